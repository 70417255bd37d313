/*
 * Stand-in for the China Mobile game billing SDK, which no registry serves. It is not the SDK:
 * it bills nothing and answers every purchase as unpaid (onBillingFail), on the main thread.
 * exit() asks in a plain dialog, viewMoreGames() shows a plain notice.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class GameInterface {

	public interface BillingCallback {
		void onBillingSuccess(String billingIndex);

		void onBillingFail(String billingIndex);

		void onUserOperCancel(String billingIndex);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface AnimationCompleteCallback {
		void onAnimationCompleted(boolean sound);
	}

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static void initializeApp(Activity activity) {
	}

	/** No purchase can be made here: the answer is always unpaid. */
	public static void doBilling(Activity activity, boolean useSms, boolean repeated,
			final String billingIndex, final BillingCallback callback) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				callback.onBillingFail(billingIndex);
			}
		});
	}

	public static void exit(final Activity activity, final GameExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setMessage("Exit the game?")
						.setCancelable(false)
						.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
						.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
						.show();
			}
		});
	}

	public static void viewMoreGames(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity).setMessage("No more games to show.")
						.setPositiveButton("OK", null).show();
			}
		});
	}
}
