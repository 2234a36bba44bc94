// Stand-in for AndEngine's Camera: the visible part of the scene,
// the HUD that stays on it and the entity it follows.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/**
 * Keeps no rotation or near and far z values, which AndEngine's Camera also has.
 */
public class Camera {
	private final float mWidth, mHeight;
	private float mCenterX, mCenterY;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		mCenterX = pX + pWidth * 0.5f;
		mCenterY = pY + pHeight * 0.5f;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (mChaseEntity != null) {
			setCenter(mChaseEntity.getSceneX(), mChaseEntity.getSceneY());
		}
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
	}
}
