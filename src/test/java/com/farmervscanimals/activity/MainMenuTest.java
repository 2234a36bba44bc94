/*
 * Robolectric tests of the main menu: menu() starts a GameActivity through GameHost and steps 2.1
 * seconds of engine time to get past the splash. Each test then taps screen points and checks the
 * scene's children, SFXManager's sounds and mute flags, GameData, or the intents the activity
 * starts. Mute state sits behind static SFXManager methods, so it can carry between activities and
 * between tests; unmute() clears it after each test.
 */
package com.farmervscanimals.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@After
	public void unmute() {
		if (SFXManager.isSoundMuted()) {
			SFXManager.setSoundMuted(false);
		}
		if (SFXManager.isMusicMuted()) {
			SFXManager.setMusicMuted(false);
		}
	}

	private static GameActivity menu() {
		final GameActivity activity = GameHost.start();
		GameHost.step(activity, 2.1f);
		return activity;
	}

	private static Music music() {
		// These read SFXManager's private Music and Sound objects, whose recorded state the tests
		// check.
		return GameHost.get(SFXManager.class, "mMusic");
	}

	private static Sound click() {
		return GameHost.get(SFXManager.class, "mClick");
	}

	@Test
	public void theMenuShowsItsArtAndTheStoredBestInTheMenuFont() {
		// The best score is stored before the menu is built, so a "7" on the board shows that the
		// menu reads it from preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("GameData", 0).edit().putInt("best", 7).commit();
		final Scene menu = menu().getEngine().getScene();
		final ResourcesManager resources = ResourcesManager.getInstance();
		// Children are checked by index, so their attach order is part of what is tested:
		// background, shake, board, play, share, exit, then the sound button.
		assertEquals(resources.menu_background_region, ((Sprite) menu.getChildByIndex(0)).getTextureRegion());
		assertEquals(resources.ShakeBKRegion, ((Sprite) menu.getChildByIndex(1)).getTextureRegion());
		final Sprite board = (Sprite) menu.getChildByIndex(2);
		assertEquals(resources.mHighScoreBoardRegion, board.getTextureRegion());
		assertEquals(resources.mHighScoreIconRegion, ((Sprite) board.getChildByIndex(0)).getTextureRegion());
		assertEquals("7", ((Text) board.getChildByIndex(1)).getText().toString());
		assertEquals(resources.mPlayButtonRegion, ((Sprite) menu.getChildByIndex(3)).getTextureRegion());
		assertEquals(resources.mShareButtonRegion, ((Sprite) menu.getChildByIndex(4)).getTextureRegion());
		assertEquals(resources.mExitButtonRegion, ((Sprite) menu.getChildByIndex(5)).getTextureRegion());
		// Tile 0 is the sound-on frame; the next test shows tile 1 after muting.
		assertEquals(0, ((AnimatedSprite) menu.getChildByIndex(6)).getCurrentTileIndex());
		assertTrue(resources.font.getTexture().isLoadedToHardware());
	}

	@Test
	public void theSoundButtonTogglesMusicAndSoundsAndANewActivityKeepsTheSwitches() {
		GameActivity activity = menu();
		// (420, 60) lands on the sound button; one tap mutes both sounds and music.
		GameHost.tap(activity, 420, 60);
		assertTrue(SFXManager.isSoundMuted());
		assertFalse(music().isPlaying());
		// A second activity reads the switches GameData kept, so its button starts on tile 1, and
		// a tap turns everything back on.
		activity = menu();
		assertFalse(GameData.getInstance().getmSoundSwitch());
		assertFalse(GameData.getInstance().getmMusicSwitch());
		final AnimatedSprite button = (AnimatedSprite) ((Entity) activity.getEngine().getScene()).getChildByIndex(6);
		assertEquals(1, button.getCurrentTileIndex());
		GameHost.tap(activity, 420, 60);
		assertEquals(0, button.getCurrentTileIndex());
		assertFalse(SFXManager.isSoundMuted());
		assertTrue(music().isPlaying());
	}

	@Test
	public void mutedSoundsPlayNothingAndUnmutedOnesPlayAtTheRateAndVolumeAsked() {
		final GameActivity activity = menu();
		GameHost.tap(activity, 420, 60);
		final int played = click().getPlayCount();
		SFXManager.playClick(1.5f, 0.5f);
		assertEquals(played, click().getPlayCount());
		// Muting also sets the dead sound's volume to 0 and unmuting sets it back to 1, while the
		// click is simply not played.
		assertEquals(0, GameHost.<Sound>get(SFXManager.class, "mDeadSound").getVolume(), 0);
		GameHost.tap(activity, 420, 60);
		assertEquals(1, GameHost.<Sound>get(SFXManager.class, "mDeadSound").getVolume(), 0);
		SFXManager.playClick(1.5f, 0.5f);
		assertEquals(played + 1, click().getPlayCount());
		assertEquals(1.5f, click().getRate(), 0);
		assertEquals(0.5f, click().getVolume(), 0);
	}

	@Test
	public void musicPlaysFromTheMenuPausesWithTheActivityAndResumesUnlessMuted() {
		// Built with a controller rather than menu() so the test can pause and resume the
		// activity.
		final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameHost.step(controller.get(), 2.1f);
		assertTrue(music().isPlaying());
		assertTrue(music().isLooping());
		controller.pause();
		assertFalse(music().isPlaying());
		controller.resume();
		assertTrue(music().isPlaying());
		SFXManager.setMusicMuted(true);
		assertFalse(GameData.getInstance().getmMusicSwitch());
		controller.pause().resume();
		assertFalse(music().isPlaying());
		SFXManager.setMusicVolume(0.3f);
		assertEquals(0.3f, SFXManager.getMusicVolume(), 0);
	}

	@Test
	public void shareOpensTheChooserWithTheBestScore() {
		final GameActivity activity = menu();
		// The best is changed after the menu is built, so the shared text must use the value at
		// the time of the tap.
		GameData.getInstance().setmBest(12);
		GameHost.tap(activity, 240, 250);
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the plain-text share intent as its EXTRA_INTENT.
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("12"));
	}

	@Test
	public void exitAndTheBackKeyLeaveTheApp() {
		final GameActivity exited = menu();
		// (240, 150) is the exit button; the back key on the menu must finish the activity too.
		GameHost.tap(exited, 240, 150);
		assertTrue(exited.isFinishing());
		final GameActivity backed = menu();
		GameHost.back(backed);
		assertTrue(backed.isFinishing());
	}
}
