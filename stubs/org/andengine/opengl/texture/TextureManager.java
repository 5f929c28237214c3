// Stand-in for AndEngine's texture manager; with no GPU here it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
