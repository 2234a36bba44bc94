// Stand-in for AndEngine's RotationByModifier: turns by a number of
// degrees from wherever the entity stands when it starts.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationByModifier extends EntityModifier {
	private final float mRotation;
	private float mFromRotation;

	public RotationByModifier(final float pDuration, final float pRotation) {
		super(pDuration, null, null);
		mRotation = pRotation;
	}

	@Override
	protected void onStarted(final IEntity pEntity) {
		mFromRotation = pEntity.getRotation();
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentage) {
		pEntity.setRotation(mFromRotation + mRotation * pPercentage);
	}
}
