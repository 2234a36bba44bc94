// Stand-in for AndEngine's TiledTextureRegion: an image split into
// columns x rows equal frames.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * AndEngine's class keeps one region per tile and a current-tile index; this stub has neither.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, 0, 0, pWidth, pHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() { return mTileColumns * mTileRows; }
	@Override
	public float getWidth() { return (float) getSourceWidth() / mTileColumns; }
	@Override
	public float getHeight() { return (float) getSourceHeight() / mTileRows; }
}
