// Stand-in for AndEngine's IEntity: what the game calls on an entity
// that it holds by this type.
package org.andengine.entity;

public interface IEntity {
	void attachChild(IEntity pEntity);

	float getSceneX();

	float getSceneY();

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);

	float getRotation();

	void setRotation(float pRotation);
}
