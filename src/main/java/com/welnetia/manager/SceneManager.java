/*
 * Keeps one current scene for the back key and swaps scenes in a fixed order: the splash through
 * the engine's callback, then the menu, then game scenes, and back to the same menu object. Each
 * move unloads the leaving scene's textures around the loading of the next scene's.
 */
package com.welnetia.manager;

import com.welnetia.base.BaseScene;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Singleton that moves the game between its scenes and loads and unloads each scene's resources.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene currentScene;

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	private void setScene(Engine engine, BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// The engine shows the splash from the callback, so only currentScene is set here.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(ResourcesManager.getInstance().engine, menuScene);
		splashScene.disposeScene();
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene = null;
	}

	public void loadToothScene(final Engine mEngine) {
		// Coming from the menu, the menu scene is kept and only its textures are dropped, so
		// createMenuFromToothScene can show it again. Coming from a finished game, the old game
		// scene is disposed and its textures are loaded fresh.
		if (currentScene == menuScene) {
			ResourcesManager.getInstance().unloadMenuTextures();
		} else {
			currentScene.disposeScene();
			ResourcesManager.getInstance().unloadToothTextures();
		}
		ResourcesManager.getInstance().loadToothResources();
		setScene(mEngine, new GameScene());
	}

	public void createMenuFromToothScene(final Engine mEngine) {
		currentScene.disposeScene();
		ResourcesManager.getInstance().unloadToothTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(mEngine, menuScene);
	}
}
