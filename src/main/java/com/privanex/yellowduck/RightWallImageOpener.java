/*
 * Opens the bundled asset gfx/rightwall.png through the given activity's AssetManager; each open()
 * call returns a new stream, and a missing file throws IOException.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RightWallImageOpener implements IInputStreamOpener
{
	private MainActivity activity = null;
	RightWallImageOpener(final MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
    public final InputStream open() throws IOException 
	{
		return(activity.getAssets().open("gfx/rightwall.png"));
    }
}
