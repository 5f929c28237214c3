// Stand-in for AndEngine's ease functions.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** How far along, from 0 to 1, a change is after this many of its seconds. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
