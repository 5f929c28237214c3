// Stand-in for AndEngine's ratio resolution policy: the width to height ratio of the surface.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		mRatio = pRatio;
	}
}
