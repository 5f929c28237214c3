// Stand-in for AndEngine's font: a typeface at a size, measured with Android's Paint; its glyphs are
// not drawn into its texture.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	/**
	 * Unlike AndEngine, load does nothing here.
	 */
	@Override public void load() { }
	@Override public float measureText(final CharSequence pText) { return mPaint.measureText(pText.toString()); }
	@Override public float getLineHeight() { return mPaint.getFontSpacing(); }
}
