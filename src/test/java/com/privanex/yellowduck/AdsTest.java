/*
 * Checks the two kinds of ad between rounds, plus the banner. The AdMob interstitial shows when
 * enough landings and enough time have passed. The game's own ad comes from a weighted list and a
 * picture fetched over https. The banner shows only on the menu, and the ad sign replaces it once
 * the banner fails. https fetches are answered from an in-memory map, so every request is recorded
 * and can be made to fail.
 */
package com.privanex.yellowduck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends GameHarness {

	/** What the ads address answers here, and what was asked of it. */
	private static final Map<String, byte[]> served = new HashMap<String, byte[]>();
	private static final List<String> asked = new ArrayList<String>();

	@BeforeClass
	public static void answerTheAdsAddress() {
		// The factory can be set only once per JVM, which is why this runs once per class.
		// Returning null for other protocols leaves their default handlers in place.
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(final URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() { }

					@Override
					public InputStream getInputStream() throws IOException {
						asked.add(url.toString());
						// An unserved address fails the way a network error would, so a test
						// serves only the files it needs.
						if (!served.containsKey(url.toString()))
							throw new IOException("Nothing at " + url);
						return new ByteArrayInputStream(served.get(url.toString()));
					}
				};
			}
		});
	}

	@Before
	public void answerNothingYet() {
		// Both maps are static and shared by every test, so each test starts with nothing served
		// and nothing asked.
		served.clear();
		asked.clear();
	}

	private static void serve(final String name, final byte[] content) {
		served.put("https://ads.example/ads/" + name, content);
	}

	private InterstitialAd interstitial() throws ReflectiveOperationException {
		// The field is read by reflection, and its shown count tells whether the interstitial was
		// shown.
		final java.lang.reflect.Field field = MainActivity.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return (InterstitialAd) field.get(activity);
	}

	@Test
	public void theInterstitialShowsFromTheSecondLandingOnAndNeverTwiceIn40Seconds() throws ReflectiveOperationException {
		launch(3);
		tap(activity.menuScene.playButton);
		activity.advanceScene();
		settle();
		assertEquals(0, interstitial().shown);

		activity.advanceScene();
		settle();
		assertEquals(1, interstitial().shown);
		assertEquals(0, activity.adCounter);
		assertTrue(activity.lastAdTime > 0);
		// The next round goes on without a tap.
		assertEquals("gameScene", activity.currentScene);
		assertFalse(activity.menuScene.isIgnoreUpdate());
		assertTrue(activity.playing);

		// The counter is well past due here, so time alone decides. The gap is 39000 ms, under the
		// 40000 ms interval, so nothing shows. At 40000 ms the interstitial shows a second time.
		activity.adCounter = 10;
		activity.lastAdTime = System.currentTimeMillis() - 39000;
		activity.advanceScene();
		settle();
		assertEquals(1, interstitial().shown);
		activity.lastAdTime = System.currentTimeMillis() - 40000;
		activity.advanceScene();
		settle();
		assertEquals(2, interstitial().shown);
	}

	@Test
	public void theGamesOwnAdListLoadsAndItsPictureShowsBetweenRounds() throws IOException, InterruptedException {
		// The weights expand into the list a, a, b, so a is picked twice as often as b.
		serve("home_ads.txt", "a 2 b 1".getBytes());
		final byte[] picture = RuntimeEnvironment.getApplication().getAssets().open("gfx/yes.png").readAllBytes();
		serve("a.png", picture);
		serve("b.png", picture);
		launch(3);
		final AdsController ads = activity.interstitialController;
		// The list and the picture load on AsyncTask background threads. Waits up to 500 polls of
		// 10 ms each, 5 s in all.
		for (int wait = 0; !ads.loaded && wait < 500; wait++) {
			Thread.sleep(10);
			settle();
		}
		assertEquals(Arrays.asList("a", "a", "b"), ads.adList);
		assertTrue(ads.loaded);
		assertTrue(ads.adLayer.getChildren().contains(ads.adSprite));
		// The width is that of the served picture, so the sprite now carries the fetched region
		// instead of the loading region.
		assertEquals(64, ads.adSprite.getTextureRegion().getWidth(), 0);
		assertFalse(ads.adLayer.isVisible());

		tap(activity.menuScene.playButton);
		activity.adCounter = 6;
		activity.advanceScene();
		// Only the Looper is idled here. settle would join AdTimerThread through its 3 s sleep,
		// and the ad would already be gone when checked.
		for (int wait = 0; !activity.currentScene.equals("homeAdsScene") && wait < 100; wait++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("homeAdsScene", activity.currentScene);
		assertTrue(ads.adLayer.isVisible());
		assertTrue(activity.hud.getTouchAreas().contains(ads.adSprite));
		assertTrue(activity.menuScene.loadingLabel.isVisible());

		// Joins AdTimerThread, whose final UI task hides the layer and starts the next round.
		settle();
		assertFalse(ads.adLayer.isVisible());
		assertEquals("gameScene", activity.currentScene);
		assertFalse(activity.menuScene.isIgnoreUpdate());
	}

	@Test
	public void theAdListSkipsABadCountAndStopsAtANameWithoutOne() {
		launch(3);
		final AdsController ads = activity.interstitialController;
		// The count x is not a number, so a is skipped. b is added once. c has no count, so
		// parsing stops there.
		new AdListLoader(ads).onPostExecute("a x b 1 c");
		assertEquals(Arrays.asList("b"), ads.adList);
		assertTrue(ads.listLoaded);
	}

	@Test
	public void offlineNothingIsFetchedAndRoundsGoOn() {
		// With no active network, loadAd starts nothing, so no address is asked.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		launch(3);
		assertFalse(activity.interstitialController.isLoading());
		assertTrue(asked.isEmpty());

		tap(activity.menuScene.playButton);
		activity.adCounter = 6;
		activity.advanceScene();
		settle();
		assertEquals("gameScene", activity.currentScene);
		assertFalse(activity.menuScene.isIgnoreUpdate());
	}

	@Test
	public void theBannerShowsOnTheMenuOnlyAndTheSignTakesItsPlaceWhenItFails() {
		launch(3);
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
		tap(activity.menuScene.playButton);
		assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
		activity.onBackPressed();
		settle();
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
		tap(activity.menuScene.infoButton);
		assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());

		// A fresh activity is built and only 300 ms is played, so the failure arrives before the
		// menu and its sign exist. The further 800 ms brings the menu up, and the earlier failure
		// must still hide the banner and show the sign.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		play(300);
		new AdStateListener(activity).onAdFailedToLoad(3);
		play(800);
		assertEquals("mainMenuScene", activity.currentScene);
		assertEquals(View.INVISIBLE, activity.bannerAd.getVisibility());
		Entity sign = null;
		// The sign is recognised by its texture region, since the HUD holds no other reference to
		// it.
		for (Entity entity : activity.hud.getChildren())
			if (entity instanceof FadingSprite && ((FadingSprite) entity).getTextureRegion() == activity.adSignRegion)
				sign = entity;
		assertTrue(sign.isVisible() && sign.getAlpha() > 0);
		tap(activity.menuScene.playButton);
		play(500);
		assertFalse(sign.isVisible());
	}
}
