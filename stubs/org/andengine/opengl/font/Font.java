// Stand-in for AndEngine's Font: the typeface and the texture its
// glyphs would be drawn into.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;

	Font(final ITexture pTexture, final Typeface pTypeface) {
		mTexture = pTexture;
		mTypeface = pTypeface;
	}

	public ITexture getTexture() { return mTexture; }
	public Typeface getTypeface() { return mTypeface; }

	public void load() {
		mTexture.load();
	}

	public void unload() {
		mTexture.unload();
	}
}
