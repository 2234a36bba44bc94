package com.farmervscanimals.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.welnetia.scene.GameScene;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;

/** The host's part that a device's update thread and touch controller play: time, touches, keys. */
final class GameHost {
	private static final long FRAME_MILLIS = 20;

	private GameHost() {
	}

	static GameActivity start() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Lets the seconds pass, 50 engine steps a second, with Android's clock in step. */
	static void step(final GameActivity pActivity, final float pSeconds) {
		for (int i = 0; i < Math.round(pSeconds * 1000 / FRAME_MILLIS); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
			pActivity.getEngine().onUpdate(FRAME_MILLIS * 1_000_000);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(final GameActivity pActivity, final float pX, final float pY) {
		pActivity.getEngine().onTouchEvent(TouchEvent.obtain(pX, pY, TouchEvent.ACTION_DOWN));
		pActivity.getEngine().onTouchEvent(TouchEvent.obtain(pX, pY, TouchEvent.ACTION_UP));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** From the start to a new game: the splash, the menu, then Play. */
	static GameScene play(final GameActivity pActivity) {
		step(pActivity, 2.1f);
		tap(pActivity, 240, 350);
		return (GameScene) pActivity.getEngine().getScene();
	}

	/** Taps the help panel and waits out Ready and Go. */
	static void startRound(final GameActivity pActivity) {
		tap(pActivity, 240, 400);
		step(pActivity, 3f);
	}

	/** The witch throws these board types, one at each chance, then no more. */
	static void rig(final GameScene pScene, final Integer... pTypes) {
		final List<Integer> types = new ArrayList<>(Arrays.asList(pTypes));
		set(pScene, "mRandom", new Random() {
			@Override
			public boolean nextBoolean() {
				return !types.isEmpty();
			}

			@Override
			public int nextInt(final int pBound) {
				return types.remove(0) - 1;
			}
		});
	}

	/** A field of the object, or a static one of a class. */
	@SuppressWarnings("unchecked")
	static <T> T get(final Object pTarget, final String pName) {
		try {
			return (T) field(pTarget, pName).get(pTarget);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(final Object pTarget, final String pName, final Object pValue) {
		try {
			field(pTarget, pName).set(pTarget, pValue);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(final Object pTarget, final String pName) throws NoSuchFieldException {
		final Field field = (pTarget instanceof Class ? (Class<?>) pTarget : pTarget.getClass()).getDeclaredField(pName);
		field.setAccessible(true);
		return field;
	}

	static void back(final GameActivity pActivity) {
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
