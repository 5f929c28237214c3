// Stand-in for AndEngine's buildable atlas: regions are added first and placed by a builder.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<TextureRegion> mRegionsToBuild = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addRegionToBuild(final TextureRegion pRegion) {
		mRegionsToBuild.add(pRegion);
	}

	/** Places the regions added so far. */
	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<?, ?> pBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		pBuilder.build(getWidth(), getHeight(), mRegionsToBuild);
		mRegionsToBuild.clear();
		return this;
	}
}
