/*
 * Builds the menu's sprites, a best-score board whose text is refreshed on every update, and four
 * buttons that share one area listener. Play hands over to SceneManager. The sound button flips
 * both the music and sound mutes and saves them through the activity. Share sends the best score
 * as plain text through a chooser, and Exit, like the back key, finishes the activity. Music
 * starts on build unless it is muted.
 */
package com.welnetia.scene;

import android.content.Intent;

import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.manager.SceneManager.SceneType;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * The main menu: the logo, the best score on its board, and the Play, Share, Exit and sound
 * buttons. Music starts here unless it is muted.
 */
public class MainMenuScene extends BaseScene implements IOnAreaTouchListener {

	private Sprite playButton;
	private Sprite shareButton;
	private Sprite exitButton;
	// frame 0 shows sound on, frame 1 sound off
	private AnimatedSprite soundButton;
	private Text bestText;

	@Override
	public void createScene() {
		attachChild(new Sprite(240, 400, resourcesManager.menu_background_region, vbom));
		attachChild(new Sprite(240, 650, resourcesManager.ShakeBKRegion, vbom));
		final Sprite board = new Sprite(240, 480, resourcesManager.mHighScoreBoardRegion, vbom);
		board.attachChild(new Sprite(50, 60, resourcesManager.mHighScoreIconRegion, vbom));
		// The text holds at most twelve characters, the placeholder's length, and stays empty
		// until the first update fills it.
		bestText = new Text(190, 60, resourcesManager.font, "", "XXXXXXXXXXXX".length(), vbom);
		bestText.setHorizontalAlign(HorizontalAlign.CENTER);
		board.attachChild(bestText);
		attachChild(board);
		playButton = addButton(new Sprite(240, 350, resourcesManager.mPlayButtonRegion, vbom));
		shareButton = addButton(new Sprite(240, 250, resourcesManager.mShareButtonRegion, vbom));
		exitButton = addButton(new Sprite(240, 150, resourcesManager.mExitButtonRegion, vbom));
		soundButton = addButton(new AnimatedSprite(420, 60, resourcesManager.soundMenuRegion, vbom));
		// Starts on the frame that matches the stored sound state.
		soundButton.setCurrentTileIndex(SFXManager.isSoundMuted() ? 1 : 0);
		setOnAreaTouchListener(this);
		if (!SFXManager.isMusicMuted()) {
			SFXManager.playMusic();
		}
	}

	/**
	 * Generic so the returned button keeps its own type, which lets soundButton stay an
	 * AnimatedSprite.
	 */
	private <T extends Sprite> T addButton(T button) {
		attachChild(button);
		registerTouchArea(button);
		return button;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// The best score changes in the game, so the board is brought up to date while it shows.
		bestText.setText(GameData.getInstance().getmBest() + "");
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Down and move events are consumed with no action, so a button fires once per tap, on
		// release.
		if (!pSceneTouchEvent.isActionUp()) {
			return true;
		}
		if (pTouchArea == playButton) {
			SceneManager.getInstance().loadToothScene(engine);
		} else if (pTouchArea == soundButton) {
			SFXManager.toggleMusicMuted();
			// Music and sound are flipped separately, each from its own state, and the frame
			// follows the sound state.
			soundButton.setCurrentTileIndex(SFXManager.toggleSoundMuted() ? 1 : 0);
			activity.savePreferences();
		} else if (pTouchArea == shareButton) {
			final Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "My best score is " + GameData.getInstance().getmBest() + "!");
			activity.startActivity(Intent.createChooser(share, null));
		} else if (pTouchArea == exitButton) {
			activity.finish();
		}
		return true;
	}

	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	/**
	 * Nothing is released, because SceneManager shows this same scene again when a game exits.
	 */
	@Override
	public void disposeScene() {
	}
}
