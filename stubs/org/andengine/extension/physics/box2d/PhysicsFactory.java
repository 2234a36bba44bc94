// Stand-in for AndEngine's PhysicsFactory: fixture definitions, and
// box and circle bodies made from an entity's position and size, 32 pixels to a metre.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.shape.RectangularShape;

public class PhysicsFactory {
	static final float PIXEL_TO_METER_RATIO = 32;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor) {
		return createFixtureDef(pDensity, pElasticity, pFriction, pSensor, (short) 1, (short) -1, (short) 0);
	}

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor,
			final short pCategoryBits, final short pMaskBits, final short pGroupIndex) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		fixtureDef.filter.categoryBits = pCategoryBits;
		fixtureDef.filter.maskBits = pMaskBits;
		fixtureDef.filter.groupIndex = pGroupIndex;
		return fixtureDef;
	}

	/**
	 * The shape's rotation is not passed on, so the body starts at angle zero, unlike AndEngine,
	 * which also sets the body's angle from the shape's rotation.
	 */
	public static Body createBoxBody(final FixedStepPhysicsWorld pPhysicsWorld, final RectangularShape pShape, final BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		return createBoxBody(pPhysicsWorld, pShape.getX(), pShape.getY(), pShape.getWidth(), pShape.getHeight(), pBodyType, pFixtureDef);
	}

	public static Body createBoxBody(final FixedStepPhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final float pWidth,
			final float pHeight, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final PolygonShape box = new PolygonShape();
		box.setAsBox(pWidth * 0.5f / PIXEL_TO_METER_RATIO, pHeight * 0.5f / PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pCenterX, pCenterY, box, pBodyType, pFixtureDef);
	}

	/**
	 * Here too the body's angle stays zero, while AndEngine's version takes it from the shape's
	 * rotation.
	 */
	public static Body createCircleBody(final FixedStepPhysicsWorld pPhysicsWorld, final RectangularShape pShape, final BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		final CircleShape circle = new CircleShape();
		circle.setRadius(pShape.getWidth() * 0.5f / PIXEL_TO_METER_RATIO);
		return createBody(pPhysicsWorld, pShape.getX(), pShape.getY(), circle, pBodyType, pFixtureDef);
	}

	private static Body createBody(final FixedStepPhysicsWorld pPhysicsWorld, final float pCenterX, final float pCenterY, final Shape pShape,
			final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pCenterX / PIXEL_TO_METER_RATIO, pCenterY / PIXEL_TO_METER_RATIO);
		final Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}
}
