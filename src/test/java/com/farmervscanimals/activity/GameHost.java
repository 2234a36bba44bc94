package com.farmervscanimals.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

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

	static void back(final GameActivity pActivity) {
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
