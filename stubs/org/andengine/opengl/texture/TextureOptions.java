// Stand-in for AndEngine's TextureOptions: filtering settings that
// only the renderer, which is not rebuilt, reads.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
