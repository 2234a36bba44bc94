/*
 * A sprite carrying an int type and three flags that the game reads and writes. SpritePool clears
 * the flags on each obtain but leaves the type, so whoever obtains a board must set its type.
 */
package com.welnetia.tiledmap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A board the witch throws: its type (1-6 wrong, 7-9 good guys) and the flags the game sets on it.
 */
public class board extends Sprite {

	/**
	 * Zero until setType is first called.
	 */
	private int mType;
	private boolean mDead;
	private boolean mMove;
	private boolean mSafe;

	public board(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public int getType() {
		return mType;
	}

	public void setType(int pType) {
		mType = pType;
	}

	public boolean isDead() {
		return mDead;
	}

	public void setDead(boolean pDead) {
		mDead = pDead;
	}

	public boolean isMove() {
		return mMove;
	}

	public void setMove(boolean pMove) {
		mMove = pMove;
	}

	public boolean isSafeSet() {
		return mSafe;
	}

	public void setSafe(boolean pSafe) {
		mSafe = pSafe;
	}
}
