// Stand-in for AndEngine's TMXObject: an object's place (top-down, as
// the map gives it), size and properties.
package org.andengine.extension.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class TMXObject {
	private final int mX, mY, mWidth, mHeight;
	private final ArrayList<TMXProperty> mTMXObjectProperties;

	TMXObject(final Element pObject) {
		mX = read(pObject, "x");
		mY = read(pObject, "y");
		mWidth = read(pObject, "width");
		mHeight = read(pObject, "height");
		mTMXObjectProperties = TMXProperty.of(pObject);
	}

	private static int read(final Element pObject, final String pAttribute) {
		final String value = pObject.getAttribute(pAttribute);
		// Missing attributes give 0 and fractions round; AndEngine parses integers, throwing on
		// missing x or y.
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}

	public int getX() { return mX; }
	public int getY() { return mY; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public ArrayList<TMXProperty> getTMXObjectProperties() { return mTMXObjectProperties; }
}
