package com.belbezo.shougame;

import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game and plays the steps of the file named by -Dsteps, one a line:
 * "tap x y", "down x y", "move x y", "up x y" (screen pixels), "back", "wait ms", and "yes" or
 * "no" for the positive or negative button of the dialog that shows; '#' starts a comment.
 * After each step it prints what the game shows, and the text of a notice (toast) shown since.
 * Run: mvn -q test -Dtest=Play -Dsteps=steps.txt
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		List<String> steps = Files.readAllLines(Paths.get(System.getProperty("steps")));
		GameHost host = GameHost.launch();
		int toasts = 0;
		System.out.println("start: opening screen (left half: sound on, right half: sound off)");
		for (String line : steps) {
			String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
			switch (w[0]) {
			case "tap": host.tap(num(w[1]), num(w[2])); break;
			case "down": host.touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2])); break;
			case "move": host.touch(MotionEvent.ACTION_MOVE, num(w[1]), num(w[2])); break;
			case "up": host.touch(MotionEvent.ACTION_UP, num(w[1]), num(w[2])); break;
			case "back": host.back(); break;
			case "wait": host.frames((int) (num(w[1]) / MyGameCanvas.SLEEP_TIME) + 1); break;
			case "yes":
			case "no":
				if (!host.answer(w[0].equals("yes"))) {
					System.out.println(line.trim() + " -> no dialog with that button shows");
					continue;
				}
				break;
			case "": continue;
			default: System.out.println("unknown step: " + line); continue;
			}
			String toast = "";
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				toast = " toast=\"" + ShadowToast.getTextOfLatestToast() + '"';
			}
			System.out.println(line.trim() + " -> " + GameHost.status() + toast);
		}
	}

	private static float num(String s) {
		return Float.parseFloat(s);
	}
}
