// Stand-in for the Mobile Ads ad size, under its shrunk name; g is the 320x50 banner.
package com.google.android.gms.ads;

public final class f {
	public static final f g = new f(320, 50);
	final int width, height;

	f(final int width, final int height) {
		this.width = width;
		this.height = height;
	}
}
