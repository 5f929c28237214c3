package com.privanex.yellowduck;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as a phone would and plays it: frames on the Looper's clock, taps on the camera. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	/** MainActivity's saved preferences. */
	static SharedPreferences preferences() {
		// The file MainActivity saves to; written before launch so the value is there when it
		// starts.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
	}

	/** Launches with this consent saved and plays until the main menu is up. */
	MainActivity launch(final int consentMode) {
		// commit, not apply, so the value is written before the activity is built.
		preferences().edit().putInt("consentMode", consentMode).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// 1100 ms covers the one-second loading screen with time to spare.
		play(1100);
		return activity;
	}

	/** Runs the frames of this many milliseconds, letting the game's threads finish on the way. */
	static void play(final long millis) {
		// 16 ms steps, about 60 frames a second; 1100 ms takes 69 steps.
		for (long time = 0; time < millis; time += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			settle();
		}
	}

	/** Waits for the game's own threads, then runs what they handed to the UI thread. */
	static void settle() {
		// Joins every live thread whose class is in the game's package, such as AdTimerThread
		// through its 3 s wait, so settle blocks in real time.
		for (final Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getClass().getName().startsWith("com.privanex.yellowduck."))
				try {
					thread.join();
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
		// Then runs what those threads posted with runOnUiThread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap at this point of the 480x800 camera. */
	void tap(final float x, final float y) {
		final View surface = activity.rootLayout.getChildAt(0);
		// Camera to view: on a 960-wide surface, camera x 240 becomes 480.
		final float viewX = x * surface.getWidth() / MainActivity.cameraWidth, viewY = y * surface.getHeight() / MainActivity.cameraHeight;
		// Both down and up are sent, since buttons act on either.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, viewX, viewY, 0));
		settle();
	}

	/** A tap on the middle of an entity of the HUD. */
	void tap(final Entity entity) {
		// tap takes camera coordinates, so the entity's middle is converted from its own.
		final float[] center = entity.convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		tap(center[0], center[1]);
	}

	/** Whether the entity is on screen and, on the HUD, takes taps at its middle. */
	boolean takesTaps(final Entity entity) {
		// Alpha over 0 is checked too, since a faded-out entity can still be visible.
		return entity.isVisible() && entity.getAlpha() > 0 && activity.hud.getTouchAreas().contains(entity);
	}
}
