// Stand-in for the Mobile Ads banner view. There is no ad server here:
// every request it is given loads, as reported to its listener on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdSize adSize;
	private AdListener adListener;
	private AdRequest request;

	public AdView(final Context context) {
		super(context);
	}

	public void setAdUnitId(final String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** The ad size, which the view takes on screen. */
	public void setAdSize(final AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	/** Loads an ad for the request. */
	public void loadAd(final AdRequest request) {
		this.request = request;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		});
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density), adSize == null ? 0 : (int) (adSize.height * density));
	}
}
