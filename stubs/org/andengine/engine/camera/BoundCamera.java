// Stand-in for AndEngine's BoundCamera: a camera whose centre, while
// its bounds are on, keeps the view inside them.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	private boolean mBoundsEnabled;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
	}

	public void setBoundsEnabled(final boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
		setCenter(getCenterX(), getCenterY());
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		if (!mBoundsEnabled) {
			super.setCenter(pCenterX, pCenterY);
			return;
		}
		final float halfWidth = getWidth() * 0.5f;
		final float halfHeight = getHeight() * 0.5f;
		super.setCenter(bound(pCenterX, mBoundsXMin + halfWidth, mBoundsXMax - halfWidth),
				bound(pCenterY, mBoundsYMin + halfHeight, mBoundsYMax - halfHeight));
	}

	/** A view wider than the bounds stays centred on them. */
	private static float bound(final float pValue, final float pMin, final float pMax) {
		return pMin > pMax ? (pMin + pMax) * 0.5f : Math.max(pMin, Math.min(pMax, pValue));
	}
}
