package com.welnetia.tiledmap;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.farmervscanimals.activity.GameActivity;
import com.welnetia.scene.GameScene;

import java.util.HashMap;

import org.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * Puts the level map's objects into the scene's physics world.
 */
public class Entities {

	/**
	 * Adds one map object as a static box of its size. The map gives x and y top-down from the
	 * object's top-left corner; the scene is bottom-up with positions at the centre, so y is turned
	 * over with the map height.
	 */
	public static void addEntity(GameActivity activity, GameScene scene, float x, float y, float width, float height,
			String type, float mapWidth, float mapHeight, HashMap<String, String> userData) {
		final Body body = PhysicsFactory.createBoxBody(scene.mPhysicsWorld, x + width * 0.5f, mapHeight - y - height * 0.5f,
				width, height, BodyType.StaticBody, GameScene.STATIC_FIXTURE_DEF);
		body.setUserData(userData);
	}
}
