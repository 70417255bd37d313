package com.belbezo.shougame;

import static com.belbezo.shougame.GameHost.H;
import static com.belbezo.shougame.GameHost.W;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.tools.PoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Launch with sound off, then what the billing stand-in answers the game: a store purchase
 * without enough gold and a revive are both unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundOffBillingTest {

	@Test
	public void soundOffThenUnpaidPurchases() throws InterruptedException {
		GameHost host = GameHost.launch();
		host.tap(W * 3 / 4, H / 2);
		assertFalse("sound off: all sound flags off", Menu.isMusic || Menu.isEffect || Menu.isBackground);
		assertEquals(0f, PoolActivity.sound_Nub1, 0f);
		assertEquals(0f, PoolActivity.sound_Nub2, 0f);
		assertTrue("the canvas is shown", host.screen() instanceof MyGameCanvas);
		assertTrue("the main menu shows: " + GameHost.status(),
				host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN && MyGameCanvas.mn != null, 20000));
		host.frames(3);
		assertNull("no menu music", PoolActivity.music);

		// The store, as the result screen's next-level button opens it after a win.
		MyGameCanvas.mn.nextLv();
		host.frames(5);
		int gold = Map.data.gold;
		assertTrue("a new player has not the 1000 gold of attack grade 1", gold < 1000);
		host.tap(W * 226 / 533, H * 64 / 320);
		assertEquals("the attack row asks to buy grade 1", 11, MyGameCanvas.Nub);
		assertEquals("unpaid", "购买失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("the attack grade stays", 0, Map.data.atkGrade);
		assertEquals("the saved attack grade stays", 0, GameData.readData(host.activity).atkGrade);
		assertEquals(gold, Map.data.gold);
		assertTrue("the loops run", MyGameCanvas.ismove);

		// A revive, asked from the logic thread, is answered unpaid.
		Thread revive = new Thread(MyGameCanvas::send3);
		revive.start();
		revive.join();
		assertFalse("the revive question halts the loops", MyGameCanvas.ismove);
		host.idle();
		assertTrue("the answer starts the loops again", MyGameCanvas.ismove);
		assertFalse("unpaid: no revive", MyGameCanvas.isHp);
	}
}
