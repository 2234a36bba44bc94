/*
 * Hands out sprites of one tiled region from a GenericPool. A sprite is made only when the pool
 * has none to reuse, and it is attached to the scene at that moment, so it stays a child for its
 * whole life.
 */
package com.welnetia.tiledmap;

import com.farmervscanimals.activity.GameActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * A pool of animated sprites on one tiled region, each attached to the scene once and hidden when
 * recycled.
 */
public class AnimatedSpritePool extends GenericPool<AnimatedSprite> {

	private final ITiledTextureRegion mTiledTextureRegion;
	private final GameActivity mActivity;
	private final Scene mScene;

	public AnimatedSpritePool(ITiledTextureRegion pTiledTextureRegion, GameActivity pActivity, Scene pScene) {
		mTiledTextureRegion = pTiledTextureRegion;
		mActivity = pActivity;
		mScene = pScene;
	}

	@Override
	protected AnimatedSprite onAllocatePoolItem() {
		final AnimatedSprite sprite = new AnimatedSprite(0, 0, mTiledTextureRegion, mActivity.getVertexBufferObjectManager());
		mScene.attachChild(sprite);
		return sprite;
	}

	@Override
	protected void onHandleRecycleItem(AnimatedSprite pItem) {
		// A recycled sprite stays attached but hidden; obtainAnimatedSprite moves it and makes it
		// visible again.
		pItem.setVisible(false);
	}

	public AnimatedSprite obtainAnimatedSprite(float pX, float pY) {
		final AnimatedSprite sprite = obtainPoolItem();
		sprite.setPosition(pX, pY);
		sprite.setVisible(true);
		return sprite;
	}
}
