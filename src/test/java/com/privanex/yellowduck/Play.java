package com.privanex.yellowduck;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game the way a phone would, with Robolectric in the phone's place: launches
 * MainActivity, runs it in real time on the Looper's clock and prints what a player sees after
 * the start and after each tap of -Dtaps. A tap is "x,y" on the 480x800 camera, or a word that
 * presses the open dialog's button of that name; a few seconds of play follow each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws InterruptedException {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 2 s covers the one-second loading screen.
		run(2000);
		print(activity, "after start");
		// An unset property splits into one empty word, which is skipped.
		for (final String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			final boolean dialogOpen = dialog != null && dialog.isShowing();
			// Coordinates tap only with no dialog open; with a dialog open a word presses the
			// button of that name, ignoring case, and without one a word does nothing.
			if (tap.contains(",") && !dialogOpen) {
				final View surface = activity.rootLayout.getChildAt(0);
				// Camera to view, as in GameHarness.tap: on a 960-wide surface, x 240 becomes 480.
				final float x = Float.parseFloat(tap.split(",")[0]) * surface.getWidth() / MainActivity.cameraWidth;
				final float y = Float.parseFloat(tap.split(",")[1]) * surface.getHeight() / MainActivity.cameraHeight;
				surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
				surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
			} else if (dialogOpen) {
				for (final int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL })
					if (dialog.getButton(which) != null && dialog.getButton(which).getText().toString().equalsIgnoreCase(tap))
						dialog.getButton(which).performClick();
			}
			// Three seconds of play follow each tap, one print a second.
			for (int i = 0; i < 3; i++) {
				run(1000);
				print(activity, "tap " + tap + ", " + (i + 1) + " s");
			}
		}
	}

	/** Runs the phone for this long: the Looper's clock moves on with real time, so the game's threads keep pace. */
	private static void run(final long millis) throws InterruptedException {
		// Unlike GameHarness.play, this sleeps in real time, so threads such as AdTimerThread run
		// alongside the Looper instead of being joined.
		for (long step = 0; step < millis; step += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	private static void print(final MainActivity activity, final String when) {
		final StringBuilder screen = new StringBuilder("[" + when + "] scene " + activity.currentScene + " |");
		if (activity.hud != null)
			for (final Entity entity : activity.hud.getChildren())
				if (entity instanceof Text && entity.isVisible() && entity.getAlpha() > 0)
					screen.append(' ').append(((Text) entity).getText()).append(" |");
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			screen.append(" dialog \"").append(shadowOf(dialog).getTitle()).append("\"");
			for (final int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
				final Button button = dialog.getButton(which);
				// Only buttons the player can see are listed.
				if (button != null && button.getVisibility() == View.VISIBLE)
					screen.append(" [").append(button.getText()).append("]");
			}
		}
		System.out.println(screen);
	}
}
