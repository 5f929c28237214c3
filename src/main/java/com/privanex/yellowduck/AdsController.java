package com.privanex.yellowduck;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * The game's own full-screen ads between rounds: fetches the weighted ad list from the ads address,
 * then one ad's picture, and shows it in a layer over the HUD.
 */
final class AdsController {

	/** Where the ad list and the pictures are, as AdBitmapLoader fetches them. */
	private static final String adsUrl = "https://ads.example/ads/";

	final MainActivity activity;
	/** Each name appears as many times as its weight. */
	final ArrayList<String> adList = new ArrayList<String>();
	/**
	 * Set by AdListLoader once a list has been parsed, even when few of its entries were kept.
	 */
	boolean listLoaded = false;
	/** Whether a picture is ready to show. */
	boolean loaded = false;
	String adName;
	String url;
	InputStream stream;
	Bitmap bitmap;
	BitmapTextureSource bitmapSource;
	BitmapTextureAtlas atlas;
	ITextureRegion region;
	final Entity adLayer = new Entity();
	AdSprite adSprite;
	/**
	 * The last fetch started, list or picture; isLoading reads it.
	 */
	private AsyncTask<String, Void, ?> task;

	AdsController(final MainActivity activity) {
		this.activity = activity;
		// AdBitmapLoader swaps this sprite for the fetched picture.
		adSprite = new AdSprite(null, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.loadingRegion, activity.vertexBufferManager);
		adLayer.attachChild(adSprite);
		// activity.hud must already exist when this controller is built.
		activity.hud.attachChild(adLayer);
		setAdVisible(false);
	}

	/** Fetches the list, and so a picture, when the network is up and nothing is loading. */
	final void loadAd() {
		// Offline, nothing is requested at all, and rounds go on without the game's own ad.
		if (activity.isNetworkAvailable() && !isLoading())
			(task = new AdListLoader(this)).execute(adsUrl);
	}

	final boolean isLoading() {
		// Before the first fetch the task is null, which counts as not loading.
		return task != null && task.getStatus() != AsyncTask.Status.FINISHED;
	}

	/** Picks an entry of the list, so each name by its weight, and fetches its picture. */
	final void refreshAds() {
		// Random.nextInt throws on a bound of 0, so an empty list fetches nothing.
		if (adList.isEmpty())
			return;
		// For the list a, a, b, a is picked two times in three.
		final String name = adList.get(activity.random.nextInt(adList.size()));
		(task = new AdBitmapLoader(this)).execute(name, name);
	}

	/** The ad takes all taps while it is on screen. */
	final void setAdVisible(final boolean visible) {
		adLayer.setVisible(visible);
		if (visible)
			activity.hud.registerTouchArea(adSprite);
		else
			activity.hud.unregisterTouchArea(adSprite);
	}

	/** Puts the ad on screen; it leaves as the next round starts. */
	final void show() {
		setAdVisible(true);
		// This scene name keeps the round waiting until AdTimerThread starts the next one.
		activity.currentScene = "homeAdsScene";
	}
}
