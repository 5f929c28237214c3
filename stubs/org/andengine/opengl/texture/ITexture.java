// Stand-in for AndEngine's texture: its size; loading it to the GPU is left out.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
