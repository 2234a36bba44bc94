package com.farmervscanimals.activity;

import org.andengine.engine.camera.BoundCamera;

/**
 * The game's camera: the engine's bounded camera.
 */
public class ShakeCamera extends BoundCamera {

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
