// Stand-in for AndEngine's tiled texture region: a region cut into equal tiles.
package org.andengine.opengl.texture.region;

/**
 * Declares no tile methods here, unlike AndEngine.
 */
public interface ITiledTextureRegion extends ITextureRegion {
}
