/*
 * Runs the game on AndEngine's lifecycle. onCreateEngineOptions builds a fixed-portrait engine
 * around a ShakeCamera of ResourcesManager's size, and onCreateResources hands the engine, camera
 * and vbom to ResourcesManager and reads GameData. onCreateScene shows the splash through
 * SceneManager, and onPopulateScene arms a two-second timer that swaps in the menu. The back key
 * goes to whichever scene SceneManager holds as current. onCreate lays a banner and an
 * interstitial over the game view; the show and hide methods pass their work to the UI thread.
 */
package com.farmervscanimals.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The program's start: a 480 x 800 portrait game that shows the splash, then the main menu.
 */
public class GameActivity extends BaseGameActivity {

	public static final boolean DEBUG = false;

	/**
	 * Made in onCreateEngineOptions and handed to ResourcesManager in onCreateResources, which the
	 * engine calls later, so it is set by then.
	 */
	private ShakeCamera camera;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private boolean mPaused;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mAdView = new AdView(this);
		mAdView.setVisibility(View.GONE);
		// The banner covers the bottom 100 pixels of the game view and stays GONE until
		// showBannerAds is called.
		addContentView(mAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, Gravity.BOTTOM));
		mInterstitialAd = new InterstitialAd(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new ShakeCamera(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT), camera);
		// The music and the sounds are only made when the options ask for them.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Must run before any BaseScene is built, since each scene's constructor reads engine,
		// activity and vbom from ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, camera, this, getVertexBufferObjectManager());
		// The stored best score and switches are read before the first scene shows them.
		GameData.getInstance().init(this);
		SFXManager.getInstance();
		// The engine waits for this call before it asks for the first scene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The handler removes itself inside its own callback, so the menu is created once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The key is consumed in every case and each scene decides what it means: the menu
			// finishes the activity, and the splash ignores it.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPaused = true;
		SFXManager.pauseMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only music that a pause stopped is resumed; the menu starts it.
		if (mPaused) {
			mPaused = false;
			SFXManager.resumeMusic();
		}
	}

	public void savePreferences() {
		GameData.getInstance().save();
	}

	public void showBannerAds() {
		setBannerVisibility(View.VISIBLE);
	}

	public void hideBannerAds() {
		setBannerVisibility(View.GONE);
	}

	/**
	 * Android views may only be changed on the UI thread, which is not the engine's update thread.
	 */
	private void setBannerVisibility(final int pVisibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(pVisibility);
			}
		});
	}

	public void showInterstitialAds() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitialAd.show();
			}
		});
	}
}
