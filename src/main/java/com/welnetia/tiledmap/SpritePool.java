package com.welnetia.tiledmap;

import com.farmervscanimals.activity.GameActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * A pool of boards on one region. Each new board is attached to the scene once; a recycled board
 * is hidden, and an obtained one comes back with its flags, colour, alpha and rotation fresh.
 */
public class SpritePool extends GenericPool<board> {

	private final ITextureRegion mTextureRegion;
	private final GameActivity mActivity;
	private final Scene mScene;

	public SpritePool(ITextureRegion pTextureRegion, GameActivity pActivity, Scene pScene) {
		mTextureRegion = pTextureRegion;
		mActivity = pActivity;
		mScene = pScene;
	}

	@Override
	protected board onAllocatePoolItem() {
		final board sprite = new board(0, 0, mTextureRegion, mActivity.getVertexBufferObjectManager());
		mScene.attachChild(sprite);
		return sprite;
	}

	@Override
	protected void onHandleObtainItem(board pItem) {
		pItem.setDead(false);
		pItem.setMove(false);
		pItem.setSafe(false);
		pItem.setColor(1, 1, 1);
		pItem.setAlpha(1);
		pItem.setRotation(0);
	}

	@Override
	protected void onHandleRecycleItem(board pItem) {
		pItem.clearEntityModifiers();
		pItem.setVisible(false);
	}

	public board obtainSprite(float pX, float pY) {
		final board sprite = obtainPoolItem();
		sprite.setPosition(pX, pY);
		return sprite;
	}
}
