// Stand-in for the Mobile Ads ad size; BANNER is 320x50.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	final int width, height;

	AdSize(final int width, final int height) {
		this.width = width;
		this.height = height;
	}
}
