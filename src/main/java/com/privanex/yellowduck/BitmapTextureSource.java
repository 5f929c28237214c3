/*
 * Texture atlas source that copies a Bitmap's pixels into an int array when it is built, so later
 * loads and copies no longer need the original bitmap. onLoadBitmap rebuilds an ARGB_8888 bitmap
 * from that array whatever config is requested. deepCopy builds a fresh bitmap from the same array
 * and wraps it in a new source.
 */
package com.privanex.yellowduck;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class BitmapTextureSource
        extends BaseTextureAtlasSource
        implements IBitmapTextureAtlasSource
{
    /**
     * Java runs field initializers after the super constructor returns, so mTextureWidth and
     * mTextureHeight already hold the bitmap's size here.
     */
    private final int pixels[] = new int[mTextureWidth * mTextureHeight];

    public BitmapTextureSource(Bitmap bitmap)
    {
        super(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for(int i = 0; i < mTextureHeight; i++)
        {
            for(int j = 0; j < mTextureWidth; j++)
                pixels[i * mTextureWidth + j] = bitmap.getPixel(j, i);

        }

    }

    public final Bitmap onLoadBitmap(android.graphics.Bitmap.Config config)
    {
        return Bitmap.createBitmap(pixels, mTextureWidth, mTextureHeight, android.graphics.Bitmap.Config.ARGB_8888);
    }

    public final IBitmapTextureAtlasSource deepCopy()
    {
        return new BitmapTextureSource(Bitmap.createBitmap(pixels, mTextureWidth, mTextureHeight, android.graphics.Bitmap.Config.ARGB_8888));
    }
}
