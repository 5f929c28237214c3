// Stand-in for AndEngine's bitmap texture: sized from the image its opener reads.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
	private final int mWidth, mHeight;

	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener) throws IOException {
		final int[] size = readSize(pInputStreamOpener);
		mWidth = size[0];
		mHeight = size[1];
	}

	/** The width and height of the image the opener reads; a missing image throws. */
	public static int[] readSize(final IInputStreamOpener pInputStreamOpener) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		return new int[] { options.outWidth, options.outHeight };
	}

	@Override public int getWidth() { return mWidth; }
	@Override public int getHeight() { return mHeight; }
	/**
	 * Uploads nothing here, unlike AndEngine, which loads the bitmap into GL.
	 */
	@Override public void load() { }
}
