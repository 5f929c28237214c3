// Stand-in for AndEngine's font: how wide a text is set in it, and how high a line.
package org.andengine.opengl.font;

public interface IFont {
	void load();

	float measureText(CharSequence pText);

	float getLineHeight();
}
