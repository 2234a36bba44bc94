// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs the
// regions into the atlas row by row, in the order they were added, and fails when one does not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S extends TextureRegion, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		mBorderSpacing = pTextureAtlasBorderSpacing;
		mSourceSpacing = pTextureAtlasSourceSpacing;
		mSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		final int right = pTextureAtlas.getWidth() - mBorderSpacing;
		final int top = pTextureAtlas.getHeight() - mBorderSpacing;
		int x = mBorderSpacing;
		int y = mBorderSpacing;
		int rowHeight = 0;
		// AndEngine's builder places sources by Black Pawn binary-tree splitting of free space,
		// not in rows, so its positions differ from this stub's.
		for (final S source : pTextureAtlasSources) {
			final int width = source.getSourceWidth() + 2 * mSourcePadding;
			final int height = source.getSourceHeight() + 2 * mSourcePadding;
			if (x + width > right) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > top) {
				throw new TextureAtlasBuilderException("Could not build: a " + source.getSourceWidth() + "x"
						+ source.getSourceHeight() + " region does not fit in a " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
			}
			source.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
