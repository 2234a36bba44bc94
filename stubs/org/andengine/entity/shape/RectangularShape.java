// Stand-in for AndEngine's RectangularShape: a sized entity that
// can be touched and can overlap another, by its bounds in scene space.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * Tests unrotated, unscaled bounds around the centre, here and in contains; AndEngine checks
	 * the shape's transformed corners, so rotation and scale count there.
	 */
	public boolean collidesWith(final RectangularShape pOther) {
		return Math.abs(getSceneX() - pOther.getSceneX()) * 2 < mWidth + pOther.mWidth
				&& Math.abs(getSceneY() - pOther.getSceneY()) * 2 < mHeight + pOther.mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - getSceneX()) * 2 <= mWidth && Math.abs(pY - getSceneY()) * 2 <= mHeight;
	}

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		return new float[] { pX - getSceneX() + mWidth * 0.5f, pY - getSceneY() + mHeight * 0.5f };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
