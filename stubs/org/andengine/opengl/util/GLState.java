// Stand-in for AndEngine's GL state; nothing is drawn here, so it changes nothing.
package org.andengine.opengl.util;

public class GLState {
	/**
	 * Does nothing here; AndEngine's enables GL dithering.
	 */
	public void enableDither() { }
}
