// Stand-in for AndEngine's font manager; with no GPU here it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
