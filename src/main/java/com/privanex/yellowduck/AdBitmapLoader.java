/*
 * Downloads an ad image on a background thread, then turns it into an AndEngine texture that
 * replaces the interstitial ad sprite. doInBackground takes two strings: the first builds the
 * image URL and the second becomes the ad name. Both phases write into fields of the shared
 * AdsController. onPostExecute rebuilds the controller's texture source, atlas, region and sprite
 * in that order, because each step is built from the one before. It then marks the ad loaded but
 * hidden.
 */
package com.privanex.yellowduck;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

final class AdBitmapLoader extends AsyncTask<String, Void, Bitmap> {
	private String adName = "com.privanex.illusion";
	private AdsController holder;
	AdBitmapLoader(AdsController external)
	{
		super();
		holder = external;
	}
	protected final void onPreExecute() {

	}
	protected final Bitmap doInBackground(String... urls)
	{
		return loadAdBitmap(urls);
	}
	protected final void onPostExecute(final Bitmap result)
	{
		// Nothing is installed while the home ads or promo scene is current. Nothing is installed
		// either when the download or decoding failed and result is null.
		if (result != null && !holder.activity.currentScene.equals("homeAdsScene") && !holder.activity.currentScene.equals("promoScene"))
		{
			try
			{
				holder.bitmapSource = null;
				holder.bitmapSource = new BitmapTextureSource(result);
				// The previous atlas is unloaded before a new one is built so its texture is
				// released. On the first run atlas is null and this step is skipped.
				if (holder.atlas != null)
				{
					holder.atlas.unload();
					holder.atlas = null;
				}
				// The atlas is sized exactly to the bitmap, so the region taken at 0,0 covers the
				// whole image.
				holder.atlas = new BitmapTextureAtlas(holder.activity.mEngine.getTextureManager(), result.getWidth(), result.getHeight());
				
				holder.atlas.addTextureAtlasSource(holder.bitmapSource, 0, 0);
				holder.atlas.load();
				holder.region = null;
				holder.region = TextureRegionFactory.createFromSource(holder.atlas, holder.bitmapSource, 0, 0);
				Log.d("MYLOG", "home ads loaded");
				// The old sprite is detached and disposed before its replacement is attached at
				// z-index 21 and the layer is re-sorted, so the old sprite does not stay in
				// adLayer.
				holder.activity.interstitialController.adSprite.detachSelf();
				holder.activity.interstitialController.adSprite.dispose();
				holder.activity.interstitialController.adSprite = null;
				holder.activity.interstitialController.adSprite = new AdSprite(this, 0, 0, MainActivity.cameraWidth, MainActivity.cameraHeight, holder.region, holder.activity.vertexBufferManager);		
				holder.activity.interstitialController.adLayer.attachChild(holder.activity.interstitialController.adSprite);
				holder.activity.interstitialController.adSprite.setZIndex(21);
				holder.activity.interstitialController.adLayer.sortChildren();
				holder.adName = adName;
				holder.loaded = true;
				holder.setAdVisible(false);
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}

	private Bitmap loadAdBitmap(String... urls)
	{	
		holder.url = null;		
		// urls[0] names the image file and urls[1] the ad. Fewer than two entries throws before
		// the try block is reached.
		holder.url = "https://ads.example/ads/" + urls[0] + ".png";
		adName = urls[1];
		holder.bitmap = null;
		try
		{
			holder.stream = null;
			holder.stream = new URL(holder.url).openStream();
			// decodeStream gives null for data it cannot decode, and any exception also leaves
			// bitmap null. In both cases onPostExecute does nothing.
			holder.bitmap = BitmapFactory.decodeStream(holder.stream);
		}
		catch (Exception e)
		{
			e.printStackTrace(); 
		}
		finally
		{
			try
			{
				if (holder.stream != null)
					holder.stream.close();
			}
			catch (Exception e)
			{
			}
		}

 
		return holder.bitmap;

		
	}
}
