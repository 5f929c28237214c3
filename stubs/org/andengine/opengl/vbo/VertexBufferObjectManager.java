// Stand-in for AndEngine's vertex buffer manager; with no GPU here it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
