// Stand-in for AndEngine's Entity: the scene graph without drawing.
// A position is the entity's centre, relative to its parent's bottom-left corner (y up).
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	protected float mX, mY, mWidth, mHeight;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1, mScaleX = 1, mScaleY = 1, mRotation;
	private boolean mVisible = true, mIgnoreUpdate;

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	/** The centre in scene coordinates: the parent's bottom-left corner plus this position. */
	public float getSceneX() {
		// Parents' scale and rotation are ignored here, while AndEngine transforms by them.
		return mParent == null ? mX : mParent.getSceneX() - mParent.mWidth * 0.5f + mX;
	}

	public float getSceneY() {
		return mParent == null ? mY : mParent.getSceneY() - mParent.mHeight * 0.5f + mY;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public float getGreen() { return mGreen; }

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getScaleX() { return mScaleX; }

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getRotation() { return mRotation; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	/** Drawing order, which only the renderer uses. */
	public void setZIndex(final int pZIndex) { }
	public boolean isIgnoreUpdate() { return mIgnoreUpdate; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	/** Frees what the renderer holds for it; there is no renderer. */
	public void dispose() { }
	public int getChildCount() { return mChildren.size(); }
	public IEntity getFirstChild() { return mChildren.isEmpty() ? null : mChildren.get(0); }
	public IEntity getParent() { return mParent; }
	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }
	public IEntity getLastChild() { return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1); }

	public void attachChild(final IEntity pEntity) {
		// Only Entity children work here; any other IEntity throws ClassCastException, where
		// AndEngine accepts any IEntity.
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		mChildren.add(child);
		child.mParent = this;
		child.onAttached();
	}

	public boolean detachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (!mChildren.remove(child)) {
			return false;
		}
		child.mParent = null;
		child.onDetached();
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void detachChildren() {
		for (final Entity child : new ArrayList<>(mChildren)) {
			detachChild(child);
		}
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }

	public final void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Modifiers, then update handlers, then children; each may (un)register others meanwhile. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		// Children always update here unless each ignores updates itself; AndEngine can also skip
		// them with setChildrenIgnoreUpdate.
		for (final Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
