// Stand-in for AndEngine's TextureRegion: an image's place and size
// in its texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final int mSourceWidth, mSourceHeight;
	// where the builder placed it, which only the renderer reads
	private int mTextureX, mTextureY;

	public TextureRegion(final ITexture pTexture, final int pTextureX, final int pTextureY, final int pWidth, final int pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mSourceWidth = pWidth;
		mSourceHeight = pHeight;
	}

	@Override
	public ITexture getTexture() { return mTexture; }
	@Override
	public float getWidth() { return mSourceWidth; }
	@Override
	public float getHeight() { return mSourceHeight; }
	public int getSourceWidth() { return mSourceWidth; }
	public int getSourceHeight() { return mSourceHeight; }

	public void setTexturePosition(final int pTextureX, final int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
	}
}
