// Stand-in for the Mobile Ads ad request, under its shrunk name: the extras given for each adapter.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Map;

public final class d_2 {
	final Map<Class<?>, Bundle> networkExtras;

	d_2(final Map<Class<?>, Bundle> networkExtras) {
		this.networkExtras = networkExtras;
	}
}
