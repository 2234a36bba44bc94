/*
 * Receives the physics world's begin, end, pre-solve and post-solve contact events and changes
 * nothing in any of them, so the solver's defaults stand and no game logic runs on contact.
 */
package com.welnetia.scene;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.farmervscanimals.activity.GameActivity;

/**
 * The physics world's contact listener. The game gives contacts no rule yet.
 */
public class WorldContact implements ContactListener {

	public WorldContact(GameActivity activity) {
	}

	@Override
	public void beginContact(Contact contact) {
	}

	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
