/*
 * Lets AndEngine open the birdsattack.png image from the app assets, so a texture can read it
 * whenever it is loaded.
 */
package com.privanex.yellowduck;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BirdsAttackStreamOpener implements IInputStreamOpener
{

	private MainActivity activity;
	BirdsAttackStreamOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/birdsattack.png");
	}
	
}
