/*
 * Shows one centred splash sprite and ignores the back key; disposeScene detaches the sprite and
 * disposes the scene once SceneManager has moved on to the menu.
 */
package com.welnetia.scene;

import com.welnetia.base.BaseScene;
import com.welnetia.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image while the menu waits to load.
 */
public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(240, 400, resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		this.dispose();
	}
}
