package com.welnetia.scene;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;

/**
 * A background whose entities move with the camera, each by its own factor on x and y. The
 * renderer draws each entity offset by the parallax value times its factors.
 */
public class ParallaxBackground2d extends Background {

	private final ArrayList<ParallaxBackground2dEntity> mParallaxEntities = new ArrayList<ParallaxBackground2dEntity>();
	private float mParallaxValueX;
	private float mParallaxValueY;

	public ParallaxBackground2d(float pRed, float pGreen, float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void setParallaxValue(float pParallaxValueX, float pParallaxValueY) {
		mParallaxValueX = pParallaxValueX;
		mParallaxValueY = pParallaxValueY;
	}

	public void attachParallaxEntity(ParallaxBackground2dEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public static class ParallaxBackground2dEntity {
		final float mParallaxFactorX;
		final float mParallaxFactorY;
		final IEntity mEntity;
		final boolean mRepeatX;
		final boolean mRepeatY;
		final boolean mShouldCull;

		public ParallaxBackground2dEntity(float pParallaxFactorX, float pParallaxFactorY, IEntity pEntity,
				boolean pRepeatX, boolean pRepeatY, boolean pShouldCull) {
			mParallaxFactorX = pParallaxFactorX;
			mParallaxFactorY = pParallaxFactorY;
			mEntity = pEntity;
			mRepeatX = pRepeatX;
			mRepeatY = pRepeatY;
			mShouldCull = pShouldCull;
		}
	}
}
