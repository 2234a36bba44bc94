/*
 * Drives the real activity under Robolectric. Each test starts it, waits out the splash, taps
 * Play, then rigs which boards the witch throws and steps engine time in 20 ms frames. Private
 * fields of the scene, the activity and SFXManager are read through GameHost's reflection. Sound
 * checks compare play counts from before and after a step, not absolute counts. Step lengths are
 * picked to land just before or just after a timed event, so two close steps bracket when it
 * happens.
 */
package com.farmervscanimals.activity;

import static com.farmervscanimals.activity.GameHost.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.physics.box2d.World;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.tiledmap.board;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.opengl.texture.ITexture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
	private GameActivity activity;
	private GameScene scene;

	/**
	 * Each test gets a fresh activity sitting in a new game scene with the help panel up.
	 */
	@Before
	public void play() {
		activity = GameHost.start();
		scene = GameHost.play(activity);
	}

	/**
	 * Reads a static Sound field of SFXManager by name.
	 */
	private static int played(final String pSound) {
		return GameHost.<Sound>get(SFXManager.class, pSound).getPlayCount();
	}

	private List<board> zombies() {
		return get(scene, "mZombiesArrayList");
	}

	private List<board> goodGuys() {
		return get(scene, "mGoodguyArrayList");
	}

	private int score() {
		return get(scene, "mScore");
	}

	@Test
	public void playOnTheMenuOpensTheLevelWithTheHelpPanelWhileTheSceneWaits() {
		assertFalse(ResourcesManager.getInstance().menu_background_region.getTexture().isLoadedToHardware());
		assertTrue(GameHost.<Sprite>get(scene, "mHelpSprite").isVisible());
		assertTrue(scene.isIgnoreUpdate());
		// The map layer is the scene's third child, and the witch hangs on it rather than on the
		// scene, so shown never counts her.
		final TMXLayer layer = (TMXLayer) scene.getChildByIndex(2);
		assertEquals(800, layer.getHeight(), 0);
		assertEquals(layer, GameHost.<AnimatedSprite>get(scene, "mWitchAnimatedSprite").getParent());
		assertEquals(1, GameHost.<World>get(scene.mPhysicsWorld, "mWorld").getBodyCount());
	}

	@Test
	public void tappingTheHelpPanelPlaysReadyThenGoThenStartsPlay() {
		final int ready = played("mReadySound");
		final int go = played("mGoSound");
		GameHost.tap(activity, 240, 400);
		assertEquals(ready + 1, played("mReadySound"));
		// Go has not played 1.7 s after the tap but has by 1.9 s, and play resumes between 1.9 s
		// and 3.0 s.
		GameHost.step(activity, 1.7f);
		assertEquals(go, played("mGoSound"));
		GameHost.step(activity, 0.2f);
		assertEquals(go + 1, played("mGoSound"));
		assertTrue(scene.isIgnoreUpdate());
		GameHost.step(activity, 1.1f);
		assertFalse(scene.isIgnoreUpdate());
	}

	@Test
	public void theWitchThrowsABoardWhenHerAnimationEnds() {
		// The rigged nextInt returns the type minus one, and the thrown board still comes out as
		// type 3.
		GameHost.rig(scene, 3);
		final int start = played("mStartSound");
		GameHost.startRound(activity);
		assertTrue(GameHost.<AnimatedSprite>get(scene, "mWitchAnimatedSprite").isAnimationRunning());
		assertTrue(zombies().isEmpty());
		// 0.4 s after the round starts, the animation has ended and one board sits at x 235.
		GameHost.step(activity, 0.4f);
		assertEquals(1, zombies().size());
		final board thrown = zombies().get(0);
		assertEquals(3, thrown.getType());
		assertEquals(235, thrown.getX(), 0);
		assertTrue(thrown.isVisible());
		assertEquals(start + 1, played("mStartSound"));
	}

	@Test
	public void aTapClearsEveryLiveWrongBoardWithAnExplosionAndAFrog() {
		GameHost.rig(scene, 2);
		GameHost.startRound(activity);
		GameHost.step(activity, 0.4f);
		final board thrown = zombies().get(0);
		final int click = played("mClick");
		final int frog = played("mFrogSound");
		// The click plays within 0.1 s of the tap, but the board is only marked dead between 0.1 s
		// and 0.4 s. After that the score is 1 and two effects are showing, and by 1.2 s both are
		// gone.
		GameHost.tap(activity, 240, 600);
		GameHost.step(activity, 0.1f);
		assertEquals(click + 1, played("mClick"));
		assertFalse(thrown.isDead());
		GameHost.step(activity, 0.3f);
		assertTrue(thrown.isDead());
		assertFalse(thrown.isVisible());
		assertEquals(1, score());
		assertEquals(frog + 1, played("mFrogSound"));
		assertEquals(2, shown(AnimatedSprite.class).size());
		GameHost.step(activity, 0.8f);
		assertTrue(shown(AnimatedSprite.class).isEmpty());
		GameHost.step(activity, 2.5f);
		assertFalse(zombies().contains(thrown));
	}

	/** The scene's visible children of that type: the pools' effects, the miss popup. */
	private <T extends Entity> List<T> shown(final Class<T> pType) {
		// Only direct children are checked, so sprites attached under the map layer are not
		// counted.
		final List<T> shown = new ArrayList<>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (pType.isInstance(scene.getChildByIndex(i)) && pType.cast(scene.getChildByIndex(i)).isVisible()) {
				shown.add(pType.cast(scene.getChildByIndex(i)));
			}
		}
		return shown;
	}

	@Test
	public void aGoodGuyStillThereAtTheWitchsNextThrowIsSaved() {
		GameHost.rig(scene, 8, 8);
		GameHost.startRound(activity);
		GameHost.step(activity, 0.4f);
		final board goodGuy = goodGuys().get(0);
		// The witch's next throw falls between 1.8 s and 2.1 s after the round starts, and the
		// good guy still waiting then is scored and removed.
		GameHost.step(activity, 1.4f);
		assertEquals(0, score());
		GameHost.step(activity, 0.3f);
		assertEquals(1, score());
		assertFalse(goodGuy.isVisible());
		assertFalse(goodGuys().contains(goodGuy));
		assertFalse(GameHost.<Sprite>get(scene, "mGameOver").isVisible());
	}

	@Test
	public void aWrongBoardStillThereAtTheWitchsNextThrowIsMissedAndEndsTheRound() {
		// Two type-1 throws: the first board is left alone, and the second throw finds it still
		// there.
		GameHost.rig(scene, 1, 1);
		GameHost.startRound(activity);
		GameHost.step(activity, 2.1f);
		final board missed = zombies().get(0);
		assertTrue(missed.isMove());
		// By 2.1 s the missed board is moving, dead and tinted with no green, and the first
		// visible Text child reads You Miss.
		assertTrue(missed.isDead());
		assertEquals(0, missed.getGreen(), 0);
		assertEquals("You Miss", shown(Text.class).get(0).getText().toString());
		GameHost.step(activity, 0.8f);
		// The board has left to the left by 2.9 s, and the game-over sprite appears between 2.9 s
		// and 3.1 s.
		assertTrue(missed.getX() < 0);
		assertFalse(GameHost.<Sprite>get(scene, "mGameOver").isVisible());
		GameHost.step(activity, 0.2f);
		assertTrue(GameHost.<Sprite>get(scene, "mGameOver").isVisible());
		assertEquals(0, score());
	}

	@Test
	public void tappingWhileAGoodGuyWaitsHitsItAndEndsTheRound() {
		GameHost.rig(scene, 9);
		GameHost.startRound(activity);
		GameHost.step(activity, 0.4f);
		final board goodGuy = goodGuys().get(0);
		final int dead = played("mDeadSound");
		// A tap while a good guy is out hits it: the board is already moving 0.4 s later, but the
		// dead sound only plays between 0.4 s and 0.6 s.
		GameHost.tap(activity, 240, 600);
		GameHost.step(activity, 0.4f);
		assertTrue(goodGuy.isMove());
		assertEquals(dead, played("mDeadSound"));
		GameHost.step(activity, 0.2f);
		assertEquals(dead + 1, played("mDeadSound"));
		assertEquals(0, goodGuy.getGreen(), 0);
		// A second tap, 0.6 s after the first, leaves the player not animating 0.4 s later.
		GameHost.tap(activity, 240, 600);
		GameHost.step(activity, 0.4f);
		assertFalse(GameHost.<AnimatedSprite>get(scene, "mPlayerAnimatedSprite").isAnimationRunning());
		GameHost.step(activity, 0.3f);
		assertTrue(GameHost.<Sprite>get(scene, "mGameOver").isVisible());
	}

	/** A wrong board missed, then the countdown, until Exit and Restart have slid in. */
	private void reachGameOver() {
		// The same two type-1 throws as the miss test, where game over shows by 3.1 s.
		GameHost.rig(scene, 1, 1);
		GameHost.startRound(activity);
		GameHost.step(activity, 5.5f);
	}

	private int banner() {
		return GameHost.<View>get(activity, "mAdView").getVisibility();
	}

	@Test
	public void gameOverFlashesThenOffersExitAndRestartForGoodWithTheBanner() {
		GameHost.rig(scene, 1, 1);
		GameHost.startRound(activity);
		GameHost.step(activity, 3.2f);
		final Sprite gameOver = GameHost.get(scene, "mGameOver");
		final float alpha = gameOver.getAlpha();
		// 0.02 s is exactly one 20 ms frame, so the alpha changes from one frame to the next while
		// the game-over sprite flashes.
		GameHost.step(activity, 0.02f);
		assertNotEquals(alpha, gameOver.getAlpha(), 0);
		assertEquals(View.GONE, banner());
		GameHost.step(activity, 2.3f);
		assertEquals(170, GameHost.<Sprite>get(scene, "exitMenu").getX(), 0.01);
		assertEquals(330, GameHost.<Sprite>get(scene, "restartMenu").getX(), 0.01);
		assertEquals(View.VISIBLE, banner());
		// Back at this point slides nothing and opens no dialog, and the scene stays frozen.
		GameHost.back(activity);
		GameHost.step(activity, 1.1f);
		assertEquals(170, GameHost.<Sprite>get(scene, "exitMenu").getX(), 0.01);
		assertTrue(scene.isIgnoreUpdate());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aScoreOf25OrMoreGetsTheInterstitialInsteadOfTheBanner() {
		GameHost.rig(scene, 1, 1);
		GameHost.startRound(activity);
		GameHost.step(activity, 3.2f);
		// The score is forced to 25 after game over has shown. The interstitial, seen as the
		// latest dialog, appears between 4.3 s and 4.8 s, and the banner stays hidden.
		GameHost.set(scene, "mScore", 25);
		GameHost.step(activity, 1.1f);
		assertNull(ShadowDialog.getLatestDialog());
		GameHost.step(activity, 0.5f);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, banner());
	}

	@Test
	public void pressingRestartStoresTheBestScoreForTheNextGameAndActivity() {
		// Three type-1 throws: the first is tapped away for a score of 1, and the round then ends
		// with a miss within the 7 s that follow.
		GameHost.rig(scene, 1, 1, 1);
		GameHost.startRound(activity);
		GameHost.step(activity, 0.4f);
		GameHost.tap(activity, 240, 600);
		GameHost.step(activity, 7f);
		assertEquals(1, score());
		GameHost.tap(activity, 330, 400);
		final GameScene next = (GameScene) activity.getEngine().getScene();
		assertEquals("1", GameHost.<Text>get(next, "mBestText").getText().toString());
		assertEquals("0", GameHost.<Text>get(next, "mScoreText").getText().toString());
		// GameData.init overwrites the best with the stored value, so the new activity shows 1
		// only if the best was written to SharedPreferences.
		final GameActivity again = GameHost.start();
		assertEquals("1", GameHost.<Text>get(GameHost.play(again), "mBestText").getText().toString());
	}

	@Test
	public void theBackKeyPausesAndResumesPlayButNotBeforeGo() {
		GameHost.tap(activity, 240, 400);
		// Back during the Ready countdown is ignored, and Exit stays off-screen at -500.
		GameHost.back(activity);
		GameHost.step(activity, 1.1f);
		assertEquals(-500, GameHost.<Sprite>get(scene, "exitMenu").getX(), 0);
		GameHost.step(activity, 2f);
		// After Go, the first back slides Exit in and freezes the scene, and the second slides it
		// out and resumes play; each 1.1 s step covers one slide.
		GameHost.back(activity);
		GameHost.step(activity, 1.1f);
		assertEquals(170, GameHost.<Sprite>get(scene, "exitMenu").getX(), 0.01);
		assertTrue(scene.isIgnoreUpdate());
		GameHost.back(activity);
		GameHost.step(activity, 1.1f);
		assertEquals(-500, GameHost.<Sprite>get(scene, "exitMenu").getX(), 0.01);
		assertFalse(scene.isIgnoreUpdate());
	}

	@Test
	public void restartBeginsANewRoundAndHidesTheBanner() {
		reachGameOver();
		// The textures are captured before the tap because the regions get new ones: the old
		// textures end unloaded while each region's current texture is loaded.
		final ITexture ended = ResourcesManager.getInstance().mGameBackgroundRegion.getTexture();
		final ITexture endedFont = ResourcesManager.getInstance().font1.getTexture();
		GameHost.tap(activity, 330, 400);
		assertFalse(ended.isLoadedToHardware());
		assertFalse(endedFont.isLoadedToHardware());
		assertTrue(ResourcesManager.getInstance().mGameBackgroundRegion.getTexture().isLoadedToHardware());
		final GameScene next = (GameScene) activity.getEngine().getScene();
		assertNotSame(scene, next);
		assertTrue(GameHost.<Sprite>get(next, "mHelpSprite").isVisible());
		assertEquals(0, (int) GameHost.<Integer>get(next, "mScore"));
		assertEquals(View.GONE, banner());
	}

	@Test
	public void exitGoesBackToTheMenuWithTheGameTexturesUnloaded() {
		reachGameOver();
		GameHost.tap(activity, 170, 400);
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		final ResourcesManager resources = ResourcesManager.getInstance();
		assertFalse(resources.mGameBackgroundRegion.getTexture().isLoadedToHardware());
		assertFalse(resources.mPlayerRegion.getTexture().isLoadedToHardware());
		assertTrue(resources.menu_background_region.getTexture().isLoadedToHardware());
	}
}
