/*
 * Checks how MainActivity starts under Robolectric: the loading scene giving way to the menu, the
 * consent dialog on a first launch, the rating dialog on the launch after consent, and the
 * rate-now path to the store. Preferences written before a launch decide which dialog appears.
 * They persist across the launches within one test, so each later launch reads the counts the
 * earlier ones stored. Robolectric's latest-dialog record also persists until reset, so a null
 * check only tells about launches since then.
 */
package com.privanex.yellowduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends GameHarness {

	@Test
	public void theLoadingScreenGivesWayToTheMenuWithTheSavedBest() {
		preferences().edit().putFloat("highScore", 1234.4f).commit();
		// A consentMode of 3, the value the OK button stores, skips the consent dialog, so no
		// dialog is expected at the end.
		preferences().edit().putInt("consentMode", 3).commit();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("loadingScene", activity.currentScene);
		assertTrue(activity.mEngine.getScene() instanceof LoadingScreen);

		play(1100);
		assertEquals("mainMenuScene", activity.currentScene);
		assertEquals(activity.menuScene, activity.mEngine.getScene());
		final GameScene menu = activity.menuScene;
		for (FadingText text : new FadingText[] { menu.playButton, menu.moreGamesButton, menu.exitButton })
			assertTrue(text.getText().toString(), takesTaps(text));
		assertEquals("YELLOW DUCK", menu.titleLabel.getText().toString());
		int icons = 0;
		for (Entity entity : activity.hud.getTouchAreas())
			if (entity instanceof FadingSprite && takesTaps(entity))
				icons++;
		assertEquals(9, icons);
		// The saved 1234.4 is shown without its fraction, as 1234.
		assertEquals("Best: 1234", activity.bestLabel.getText().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aFirstLaunchAsksForConsentAndOkStartsAdsAndAnalytics() {
		launch(0);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.consent), shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// No banner loads before consent; the stub banner reports its load on the main Looper, so
		// it shows only after OK and the play(100) that follows.
		assertFalse(activity.bannerLoaded);

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		play(100);
		assertEquals(3, preferences().getInt("consentMode", 0));
		assertEquals("mainMenuScene", activity.currentScene);
		assertTrue(activity.bannerLoaded);
	}

	@Test
	public void oneLaunchAfterConsentAsksForNothingAndTheNextAsksForARating() {
		launch(3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The preferences outlive the destroyed activity, so the next launch is the second after
		// consent.
		controller.pause().stop().destroy();

		launch(3);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals("alertDialogScene", activity.currentScene);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		play(100);
		assertEquals(2, preferences().getInt("alertShowen", 0));
		assertEquals("mainMenuScene", activity.currentScene);
		controller.pause().stop().destroy();
		// Clears the recorded dialog, so the null check below sees only the third launch.
		ShadowAlertDialog.reset();

		launch(3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateNowOpensTheStoreOnlyWhereOneIsThere() {
		// A counter of 1 makes this first launch the one that asks for a rating.
		preferences().edit().putInt("alertShowen", 1).commit();
		launch(3);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		assertTrue(preferences().getBoolean("feedbackShown", false));
		// No app resolves the market intent yet, so nothing starts, though the feedback flag is
		// still set.
		assertNull(shadowOf(activity).getNextStartedActivity());

		final Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.game"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, new ResolveInfo());
		// Runs the listener directly, with no dialog, now that a store answers the intent.
		new RateNowListener(activity).onClick(null, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
