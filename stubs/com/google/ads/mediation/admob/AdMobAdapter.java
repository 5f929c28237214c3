// Stand-in for the AdMob mediation adapter; ad requests use it only as the key of their extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
