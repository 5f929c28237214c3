// Stand-in for AndEngine's region factory for bitmap atlases: regions sized from an asset image,
// placed when the atlas is built.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		return createTiledFromAsset(pAtlas, pAssetManager, pAssetPath, 1, 1);
	}

	/** A missing asset is logged and gives an empty region. */
	public static TextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		// No asset base path goes before the path here, unlike AndEngine.
		int[] size = { 0, 0 };
		try {
			size = BitmapTexture.readSize(() -> pAssetManager.open(pAssetPath));
		} catch (final IOException e) {
			Debug.e(e);
		}
		final TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1], pTileColumns, pTileRows);
		pAtlas.addRegionToBuild(region);
		return region;
	}
}
