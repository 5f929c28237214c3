/*
 * Opens gfx/flyingpenguin.png from the bundled assets through the activity's AssetManager; each
 * call to open() hands back a new stream, and a missing file throws IOException.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FlyingPenguinImageOpener implements IInputStreamOpener
{
	private MainActivity activity = null;
	FlyingPenguinImageOpener(final MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
    public final InputStream open() throws IOException 
	{
		return(activity.getAssets().open("gfx/flyingpenguin.png"));
    }
}
