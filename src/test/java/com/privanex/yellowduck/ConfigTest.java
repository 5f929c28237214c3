/*
 * Checks how MainActivity reads Remote Config values for ad rating, interstitial interval and
 * banner, and how it forwards events to both Firebase Analytics and the app tracker.
 */
package com.privanex.yellowduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class ConfigTest extends GameHarness {

	private static Map<String, Object> server() {
		// The map the Remote Config component serves its values from; it is cleared after each
		// test.
		return FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").serverValues;
	}

	@After
	public void emptyTheServer() {
		server().clear();
	}

	@Test
	public void theRemoteConfigSetsTheRatingAndTheInterstitialInterval() {
		server().put("max_ad_content_rating", "PG");
		server().put("interstitial_period_40000", "60000");
		launch(2);
		assertEquals("PG", activity.maxAdContentRating);
		assertEquals(60000, activity.adIntervalMillis);
		assertTrue(activity.showBannerForChildren);
	}

	@Test
	public void forChildrenTheRatingStaysAnIntervalOutOfBoundsIsIgnoredAndTheBannerCanBeTurnedOff() {
		server().put("max_ad_content_rating", "MA");
		// 300001 is outside the accepted range, so the interval keeps its 40000 ms default.
		server().put("interstitial_period_40000", "300001");
		server().put("show_banner_for_children", "false");
		// With consentMode 3 rather than 2, the rating stays G even though the server sends MA.
		launch(3);
		assertEquals("G", activity.maxAdContentRating);
		assertEquals(40000, activity.adIntervalMillis);
		assertFalse(activity.showBannerForChildren);
		// With the banner turned off here, returning to the menu leaves it invisible.
		activity.hideInterstitialAd();
		settle();
		assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
	}

	@Test
	public void eventsGoToBothAnalyticsInLowerCaseWithUnderscores() {
		launch(2);
		activity.trackEvent("High Score", "New Best");
		// Firebase gets the category turned into lower case with underscores, and the value goes
		// in the bundle.
		final Pair<String, Bundle> event = FirebaseAnalytics.getInstance(activity).loggedEvents.get(FirebaseAnalytics.getInstance(activity).loggedEvents.size() - 1);
		assertEquals("high_score", event.first);
		assertEquals("new_best", event.second.getString("value"));
		// The tracker keeps the original text, under the event category Yellow duck.
		final Map<String, String> hit = ((MyApplication) activity.getApplication()).getTracker(AnalyticsTracker.APP_TRACKER).sentHits.get(0);
		assertEquals("Yellow duck", hit.get("&ec"));
		assertEquals("High Score", hit.get("&ea"));
		assertEquals("New Best", hit.get("&el"));
	}
}
