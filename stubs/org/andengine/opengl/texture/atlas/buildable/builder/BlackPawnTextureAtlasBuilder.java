// Stand-in for AndEngine's Black Pawn atlas builder: packs regions, largest first, by splitting the
// free space of the atlas into a binary tree.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	/**
	 * Only sets each region's position. Unlike AndEngine's builder, nothing is added to an atlas
	 * and no callback is told.
	 */
	@Override
	public void build(final int pAtlasWidth, final int pAtlasHeight, final List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		final Node root = new Node(mBorderSpacing, mBorderSpacing, pAtlasWidth - 2 * mBorderSpacing + mSourceSpacing, pAtlasHeight - 2 * mBorderSpacing + mSourceSpacing);
		final List<TextureRegion> regions = new ArrayList<TextureRegion>(pRegions);
		regions.sort((a, b) -> b.getTotalWidth() * b.getTotalHeight() - a.getTotalWidth() * a.getTotalHeight());
		for (final TextureRegion region : regions) {
			final Node node = root.insert(region.getTotalWidth() + 2 * mSourcePadding + mSourceSpacing, region.getTotalHeight() + 2 * mSourcePadding + mSourceSpacing);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + region.getTotalWidth() + "x" + region.getTotalHeight() + " region does not fit.");
			}
			region.setTexturePosition(node.mX + mSourcePadding, node.mY + mSourcePadding);
		}
	}

	private static final class Node {
		private final int mX, mY, mWidth, mHeight;
		private Node mFirst, mSecond;
		private boolean mTaken;

		Node(final int pX, final int pY, final int pWidth, final int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		/** The free node that now holds a rectangle of this size, or null when none is big enough. */
		Node insert(final int pWidth, final int pHeight) {
			if (mFirst != null) {
				final Node node = mFirst.insert(pWidth, pHeight);
				return node != null ? node : mSecond.insert(pWidth, pHeight);
			}
			if (mTaken || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mTaken = true;
				return this;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mFirst = new Node(mX, mY, pWidth, mHeight);
				mSecond = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mFirst = new Node(mX, mY, mWidth, pHeight);
				mSecond = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mFirst.insert(pWidth, pHeight);
		}
	}
}
