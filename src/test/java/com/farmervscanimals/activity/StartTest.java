/*
 * Checks start-up: right after GameHost.start the splash scene is current and its texture is
 * loaded. After 2.1 seconds of engine steps the main menu is current, ResourcesManager holds this
 * activity, and the menu background and font are loaded with a typeface.
 */
package com.farmervscanimals.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welnetia.manager.ResourcesManager;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsOnTheSplashThenShowsTheMainMenu() {
		final GameActivity activity = GameHost.start();
		final ResourcesManager resources = ResourcesManager.getInstance();
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		assertTrue(resources.splash_region.getTexture().isLoadedToHardware());
		// Only prints the scene reached; it checks nothing.
		System.out.println("Scene reached: " + activity.getEngine().getScene().getClass().getSimpleName());

		GameHost.step(activity, 2.1f);

		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		assertSame(resources.activity, activity);
		assertTrue(resources.menu_background_region.getTexture().isLoadedToHardware());
		assertTrue(resources.font.getTexture().isLoadedToHardware());
		assertFalse(resources.font.getTypeface() == null);
		System.out.println("Scene reached: " + activity.getEngine().getScene().getClass().getSimpleName());
	}
}
