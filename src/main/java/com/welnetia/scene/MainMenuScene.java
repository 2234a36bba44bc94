package com.welnetia.scene;

import com.welnetia.base.BaseScene;
import com.welnetia.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * The main menu.
 */
public class MainMenuScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(240, 400, resourcesManager.menu_background_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}
}
