/*
 * Runs one round of a tap-timing game on an AndEngine scene: a witch sprite spawns either an enemy
 * (types 1–6) or a good guy (types 7–9) near a hidden detection rectangle, and the player taps to
 * clear enemies while sparing good guys. createScene builds the pools, lists, TMX map, physics
 * world, sprites and HUD, then registers one per-frame handler. That handler scores, detects
 * misses, spawns, recycles and drives the game-over flash. Start-up runs playTextHelp, then a
 * touch on the help sprite, playReady and playGo; together these pause scene updates and finally
 * set canClick, canPlay and canBorn. Touch callbacks, engine timers and the update handler all
 * read and write the same flags (willOver, hitGoodGuy, canBorn) and the countdown ints.
 */
package com.welnetia.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.farmervscanimals.activity.GameActivity;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.AnimatedSpritePool;
import com.welnetia.tiledmap.Entities;
import com.welnetia.tiledmap.SpritePool;
import com.welnetia.tiledmap.board;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.debugdraw.DebugRenderer;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * Listens for scene touches, which trigger the player's attack, and for area touches; HUD buttons
 * handle their own touches through overridden onAreaTouched methods.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener,
		IOnAreaTouchListener {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final short WALL = 1;
	/**
	 * These are Box2D filter bits: WALL is category 1 and OBJECT is category 2. MASK is 3, the
	 * bitwise OR of both, so fixtures using it collide with walls and objects alike.
	 */
	private static final short OBJECT = 2;
	private static final short MASK = 3;

	// ===========================================================
	// public fields
	// ===========================================================

	public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(10, 0.4f, 0.3f, false, WALL, MASK,
					(short) 0);
	/**
	 * Arguments are density, elasticity, friction, sensor flag, category bits, mask bits and group
	 * index. This def differs from the static one above only in density (2 versus 10) and
	 * category.
	 */
	public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(2, 0.4f, 0.3f, false, OBJECT, MASK,
					(short) 0);
	/**
	 * No filter bits are given, so the library defaults apply. addExplodeObject uses this light
	 * def (density 0.2, elasticity 0.4, friction 0.5) for its debris bodies.
	 */
	public static final FixtureDef OBJECT_BODY_FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(0.2f, 0.4f, 0.5f, false);
	/**
	 * Registered as an update handler on this scene, so pausing the scene with setIgnoreUpdate
	 * also stops stepping. disposeScene sets it back to null.
	 */
	public FixedStepPhysicsWorld mPhysicsWorld;
	// ===========================================================
	// private instance fields
	// ===========================================================

	// Entity
	private Sprite mScoreTimeBoard;
	private Text mScoreText;
	private Text mBestText;
	/**
	 * Set by the per-frame overlap pass and cleared when a tap kills a zombie. While it is true
	 * and the witch shows tile 0, every zombie not yet moving is counted as missed.
	 */
	private boolean hasZombieInArea;
	/**
	 * Becomes true when the game-over flash ends; hideMenu checks it so the menu cannot be
	 * dismissed after that.
	 */
	private boolean isGameover;
	/**
	 * Camera centre captured in createScene and restored by exitGameScene before the scene is
	 * switched.
	 */
	private float camcenterX;
	private float camcenterY;
	/**
	 * Toggled by showMenu and hideMenu; the back key reads it to decide which of the two to call.
	 */
	private boolean ismenushowed;
	private int mLevel = 0;
	private int mChapter = 0;
	/**
	 * Taps only take effect while this is true. playGo and hideMenu set it; a miss, a good-guy hit
	 * and showMenu clear it.
	 */
	private boolean canClick;
	/**
	 * Hidden 50 by 50 detection area at (250, 160). Zombies and good guys are judged when they
	 * overlap it.
	 */
	private Rectangle mRectangle;
	private int mCountForTime;
	private int mBestScore;
	/**
	 * Holds the random type chosen when a spawn starts, because it is read later inside the
	 * witch's animation-finished callback.
	 */
	private int countForZombie;
	/**
	 * Frame counter for the game-over flash; its value mod 3 picks alpha 0.3, 0.6 or 1.
	 */
	private  int flashtime;
	private int flashtimeforGood;
	/**
	 * Millisecond timestamp of the last spawn trigger; a new spawn needs more than 2000 ms since
	 * it.
	 */
	private long mZombieTime;
	/**
	 * Spawning is only allowed while true. playGo sets it; a missed zombie or a hit good guy
	 * clears it.
	 */
	private boolean canBorn;
	/**
	 * Millisecond timestamp of the last dead-zombie recycle pass, which runs once more than 3000
	 * ms have passed.
	 */
	private long mRecycleTime;
	private long mRecycleTimeForGood;
	/**
	 * Each live list is paired with a scratch list, so dead entries are collected first and
	 * removed after the scan.
	 */
	private ArrayList<board> mZombiesArrayList;
	private ArrayList<board> mZombiesToRemoveArrayList;
	private ArrayList<board> mGoodguyArrayList;
	private ArrayList<board> mGoodguyToRemoveArrayList;
	private ArrayList<AnimatedSprite> mFrogAnimatedSprites;
	/**
	 * Set 0.2 s after a tap catches a good guy; it enables that good guy's red flash countdown in
	 * the update loop.
	 */
	private boolean hitGoodGuy;
	private SpritePool mZombie1_Pool;
	private SpritePool mZombie2_Pool;
	private SpritePool mZombie3_Pool;
	private SpritePool mZombie4_Pool;
	private SpritePool mZombie5_Pool;
	private SpritePool mZombie6_Pool;
	private SpritePool mGoodguy_Pool;
	private SpritePool mGoodguy2_Pool;
	private SpritePool mGoodguy3_Pool;
	/**
	 * Static, yet reassigned on every createScene, so the latest scene instance owns both effect
	 * pools.
	 */
	private static AnimatedSpritePool BOMBBANG_POOL; 
	private static AnimatedSpritePool FROG_POOL; 
	/**
	 * First child of the scene; mRectangle is attached to it through getFirstChild.
	 */
	private Entity firstlayer;
	private Entity lastlayer;
	private AnimatedSprite mPlayerAnimatedSprite;
	private AnimatedSprite mWitchAnimatedSprite;
	/**
	 * The back key is ignored while this is false, which covers the help, ready and go intro.
	 */
	private boolean canPlay;
	private Sprite restartMenu;
	private Sprite exitMenu;
	private Sprite mHelpSprite;
	private Sprite mReadySprite;
	private Sprite mGoSprite;
	private Sprite mGameOver;
	private ParallaxBackground2d mBackground;
	/**
	 * True while the game-over flash countdown in mReborntime is running.
	 */
	private boolean willOver;
	private Random mRandom;
	/**
	 * Integer countdown for the game-over flash. It starts at 50 and drops by one per frame (see
	 * the update loop).
	 */
	private int mReborntime;
	/**
	 * Integer countdown for a hit good guy's flash. It starts at 30, and game over begins when it
	 * reaches 1 or less.
	 */
	private int mReborntimeForGood;
	private int mScore;
	private TMXTiledMap mTMXTiledMap;
	private ContactListener mContactListener;
	private HUD hud;

	// init
	private void init() {
		// Resets every round flag. It is called first in createScene, so a reloaded scene starts
		// with taps and spawning off until playGo turns them on.
		ismenushowed = false;
		mRandom = new Random();
		mScore = 0;
		isGameover = false;
		mCountForTime = 0;
		mBestScore = 0;
		canClick = false;
		canPlay = true;
		willOver = false;
		flashtime = 0;
		flashtimeforGood = 0;
		mReborntime = 0;
		mReborntimeForGood = 0;
		canBorn = false;
		hasZombieInArea = false;
		hitGoodGuy = false;

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
		// removing all game scene objects.
		if (mPhysicsWorld != null) {
			// The world is removed from both the engine's and this scene's handler lists before
			// its connectors are cleared and it is disposed. Nulling the field makes the check
			// above skip this block on a second call.
			resourcesManager.engine.unregisterUpdateHandler(mPhysicsWorld);
			this.unregisterUpdateHandler(this.mPhysicsWorld);
			mPhysicsWorld.clearPhysicsConnectors();
			mPhysicsWorld.dispose();
			mPhysicsWorld = null;
		}

		// clear data
		this.detachChildren();
		// Children, modifiers, update handlers and touch areas are cleared before dispose, so no
		// handler of this scene runs against a disposed scene.
		this.clearEntityModifiers();
		this.clearUpdateHandlers();
		this.clearTouchAreas();
		// self Dispose
		this.dispose();

		// garbage collector
		System.gc();
	}

	@Override
	public void onBackKeyPressed() {
		// During the intro canPlay is false, so the back key does nothing; otherwise it toggles
		// the slide-in menu.
		if (canPlay) {
			if (ismenushowed) {
				hideMenu();
			} else {
				showMenu();
			}
		}

	}

	private void exitGameScene() {
		// Saves preferences first, then parks the HUD at (-1000, -1000), because the camera keeps
		// showing it until another HUD is set. It also restores the camera chase and centre before
		// asking the scene manager for the menu scene.
		ResourcesManager.getInstance().activity.savePreferences();
		hud.setPosition(-1000, -1000);
		resourcesManager.camera.setChaseEntity(null);
		resourcesManager.camera.setCenter(camcenterX, camcenterY);
		SceneManager.getInstance()
				.createMenuFromToothScene(engine);

	}

	private void createHUD() {
		// The HUD is a separate scene held by the camera, so its buttons and modifiers keep
		// working while this scene ignores updates. That is why the menu, help and ready/go
		// sprites live here.
		hud = new HUD();
		// COUNTER
		mScoreTimeBoard = new Sprite(0, 0,
				ResourcesManager.getInstance().mBoardRegion, vbom);
		mScoreTimeBoard.setPosition(240, 550);

		hud.attachChild(mScoreTimeBoard);
		//help
		mHelpSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().mHelpRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release starts the intro. Moving the help sprite off-screen keeps its
				// still-registered touch area from being hit again.
				if (pSceneTouchEvent.isActionUp()) {
					playReady();
					mHelpSprite.setVisible(false);
					mHelpSprite.setPosition(-1000, -1000);
				}
				return true;
			}
		};
		mHelpSprite.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f);
		mHelpSprite.setVisible(false);
		hud.registerTouchArea(mHelpSprite);
		hud.attachChild(mHelpSprite);
		// best
		mBestScore = GameData.getInstance().getmBest();
		// Created off-screen at (-1000, -1000), yet the update loop still refreshes its text each
		// frame. The 12-character capacity comes from the length of the placeholder string.
		mBestText = new Text(-1000, -1000,
				ResourcesManager.getInstance().font, "",
				"XXXXXXXXXXXX".length(), vbom);

		mBestText.setHorizontalAlign(HorizontalAlign.CENTER);
		mBestText.setText(mBestScore + "");
		hud.attachChild(mBestText);

		// ready go
		mReadySprite = new Sprite(0, 0,
				ResourcesManager.getInstance().mReadyRegion, vbom);
		// Centred by subtracting the sprite size from the camera size; playReady later slides it
		// in horizontally from x -512.
		mReadySprite.setPosition(
				(ResourcesManager.CAMERA_WIDTH - mReadySprite.getWidth()) * 0.5f,
				(ResourcesManager.CAMERA_HEIGHT - mReadySprite.getHeight()) * 0.5f);
		mReadySprite.setVisible(false);
		hud.attachChild(mReadySprite);

		mGoSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().mGoRegion, vbom);
		mGoSprite.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f,
				(ResourcesManager.CAMERA_HEIGHT - mGoSprite.getHeight()) * 0.5f);
		mGoSprite.setVisible(false);
		hud.attachChild(mGoSprite);

		// score
		mScoreText = new Text(0, 0, ResourcesManager.getInstance().font, "0",
				"XXXXXXXXXXXX".length(), vbom);
		// Position is in the board sprite's local coordinates because the text is attached to the
		// board, so it moves with the board.
		mScoreText.setPosition(80, 40);
		mScoreText.setHorizontalAlign(HorizontalAlign.CENTER);

		mScoreTimeBoard.attachChild(mScoreText);

		// exit
		exitMenu = new Sprite(0, 0,
				ResourcesManager.getInstance().mExitMenu, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A press enlarges the button to 1.1 and stores the best score; a release restores
				// the scale, hides the menu and leaves the scene.
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
					setBest();
				}

				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					hideMenu();
					exitGameScene();
				}
				return true;
			}
		};
		// Starts off-screen at x -500; showMenu slides it to x 170 and hideMenu slides it back.
		exitMenu.setPosition(-500, 400);
		hud.registerTouchArea(exitMenu);
		hud.attachChild(exitMenu);
		// restart
		restartMenu = new Sprite(0, 0,
				ResourcesManager.getInstance().mRestartMenu, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
					setBest();
				}
				// A release calls resetGame, which saves preferences, hides the banner and reloads
				// the scene.
				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					resetGame();
				}
				return true;
			}
		};
		// Starts off-screen at x 1618; showMenu slides it to x 330.
		restartMenu.setPosition(1618, 400);
		hud.registerTouchArea(restartMenu);
		hud.attachChild(restartMenu);
		// gameover
		mGameOver = new Sprite(0, 0,
				ResourcesManager.getInstance().mGameoverRegion, vbom);
		// Stays hidden until the update loop starts the game-over flash.
		mGameOver.setPosition(ResourcesManager.CAMERA_WIDTH * 0.5f, ResourcesManager.CAMERA_HEIGHT * 0.5f);
		mGameOver.setVisible(false);
		hud.attachChild(mGameOver);
		// ADD Hud to camera
		resourcesManager.camera.setHUD(hud);
	}

	@Override
	public void createScene() {
		// init must run before any handler below is registered, because those handlers read the
		// flags it resets.
		init();
		// The two empty layers are attached first, so getFirstChild later returns firstlayer.
		firstlayer = new Entity();
		attachChild(firstlayer);
		lastlayer = new Entity();
		attachChild(lastlayer);
		camcenterX =  resourcesManager.camera
				.getCenterX();
		camcenterY =  resourcesManager.camera
				.getCenterY();
		// ////pool
		
		mZombieTime = System.currentTimeMillis();
		// All three timestamps start now, but nothing spawns until playGo sets canBorn.
		mRecycleTime = System.currentTimeMillis();
		mRecycleTimeForGood = System.currentTimeMillis();
		// Each pool is built from one texture region, the activity and this scene. obtainSprite(x,
		// y) hands back a board whose type field decides which pool it returns to.
		mZombie1_Pool = new SpritePool(ResourcesManager.getInstance().mZombie1Region, ResourcesManager.getInstance().activity, this);
		mZombie2_Pool = new SpritePool(ResourcesManager.getInstance().mZombie2Region, ResourcesManager.getInstance().activity, this);
		mZombie3_Pool = new SpritePool(ResourcesManager.getInstance().mZombie3Region, ResourcesManager.getInstance().activity, this);
		mZombie4_Pool = new SpritePool(ResourcesManager.getInstance().mZombie4Region, ResourcesManager.getInstance().activity, this);
		mZombie5_Pool = new SpritePool(ResourcesManager.getInstance().mZombie5Region, ResourcesManager.getInstance().activity, this);
		mZombie6_Pool = new SpritePool(ResourcesManager.getInstance().mZombie6Region, ResourcesManager.getInstance().activity, this);		
		mGoodguy_Pool = new SpritePool(resourcesManager.mGoodguyRegion, ResourcesManager.getInstance().activity, this);
		mGoodguy2_Pool = new SpritePool(resourcesManager.mGoodguy2Region, ResourcesManager.getInstance().activity, this);
		mGoodguy3_Pool = new SpritePool(resourcesManager.mGoodguy3Region, ResourcesManager.getInstance().activity, this);
		BOMBBANG_POOL = new AnimatedSpritePool(ResourcesManager.getInstance().mBombBangRegion, ResourcesManager.getInstance().activity, this);
		FROG_POOL = new AnimatedSpritePool(ResourcesManager.getInstance().mFrogRegion, ResourcesManager.getInstance().activity, this);
		// ////
		mZombiesArrayList = new ArrayList<board>();
		mZombiesToRemoveArrayList = new ArrayList<board>();
		mGoodguyArrayList = new ArrayList<board>();
		mGoodguyToRemoveArrayList = new ArrayList<board>();
		mFrogAnimatedSprites = new ArrayList<AnimatedSprite>();
		
		// ////////////////
		createBackground();		
		
		// The world takes 60 fixed steps per second, with negative-y gravity, sleeping disabled,
		// and 8 velocity and 3 position iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -19.6133f), false, 8, 3);
		mChapter = 1;
		mLevel = 1;
		try {
			final TMXLoader tmxLoader = new TMXLoader(this.activity.getAssets(), engine.getTextureManager(), this.vbom);
			// The asset path is built from chapter and level, both set to 1 just above, giving
			// "tmx/Chapter1/Level1.tmx".
			this.mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + mChapter + "/Level" + mLevel + ".tmx");
		} catch (final TMXLoadException tmxle) {
			
		}
		// Only the first layer's size is recorded, since the check passes only while both values
		// are still zero. That size is passed to every Entities.addEntity call below.
		float tempWidth= 0;
		float tempHeight = 0;
		for(TMXLayer tmxlayer : this.mTMXTiledMap.getTMXLayers()) {
			if(tempWidth ==0 && tempHeight ==0) {
				tempWidth = tmxlayer.getWidth();
				tempHeight = tmxlayer.getHeight();
			}
			// Each layer is moved from the map to this scene so it draws as a scene child, and it
			// is given z-index 8.
			tmxlayer.detachSelf();
			this.attachChild(tmxlayer);
			tmxlayer.setZIndex(8);
		}
		
		for (final TMXObjectGroup group: this.mTMXTiledMap.getTMXObjectGroups()) {
			for(TMXObject obj: group.getTMXObjects()){
				String type = "";
				// An object's type starts as the value of its group's first property. A "type"
				// entry in the object's own properties overrides it.
				if(group.getTMXObjectGroupProperties().size()>0) {
					type = group.getTMXObjectGroupProperties().get(0).getValue();					
				}
				// Every object property is copied into a name-to-value map. Entities.addEntity
				// receives that map with the object's rectangle and the first layer's size.
				HashMap<String, String> userData = new HashMap<String, String>();
				int size = obj.getTMXObjectProperties().size();				
				for(int i = 0; i < size; i++) {
					userData.put(obj.getTMXObjectProperties().get(i).getName(), obj.getTMXObjectProperties().get(i).getValue());
				}
				if(userData.containsKey("type")) {
					type = userData.get("type");
				}				
				Entities.addEntity(ResourcesManager.getInstance().activity,this,obj.getX(),obj.getY(),obj.getWidth(),obj.getHeight(), type,tempWidth,tempHeight,userData);
			}		
		}	
		// The camera is clamped to a single camera-sized rectangle starting at the origin.
		resourcesManager.camera.setBounds(0.0f, 0.0f, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
		resourcesManager.camera.setBoundsEnabled(true);

		// hidden detection area in front of the witch
		mRectangle = new Rectangle(250, 160, 50, 50, vbom);
		mRectangle.setVisible(false);
		// The rectangle is hidden, but collidesWith tests geometry, so the update loop still
		// detects overlaps with it.
		getFirstChild().attachChild(mRectangle);
		//add player
		createPlayer();
		createWitch();
		// hud is created last
		createHUD();
		// This must follow createHUD, because it shows mHelpSprite, which createHUD creates. It
		// pauses scene updates until the help sprite is tapped.
		playTextHelp();

		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		
		// Registered on the scene, not the engine, so physics pauses whenever the scene ignores
		// updates.
		this.registerUpdateHandler(mPhysicsWorld);
		if (GameActivity.DEBUG) {
			final DebugRenderer debugRenderer = new DebugRenderer(mPhysicsWorld, vbom);
			attachChild(debugRenderer);
		}

		this.mContactListener = new WorldContact(resourcesManager.activity);
		mPhysicsWorld.setContactListener(mContactListener);
		// Main game loop. It stops running whenever setIgnoreUpdate(true) is in effect, such as
		// during the intro and while the menu is shown.
		registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void reset() {}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The background follows the camera centre.
				mBackground.setParallaxValue(resourcesManager.camera.getCenterX(), resourcesManager.camera.getCenterY());
				//check have passed
				for(int i=0;i<mZombiesArrayList.size();i++) {
					if(mZombiesArrayList.get(i).collidesWith(mRectangle)) {
						hasZombieInArea = true;							
					}
					if (mZombiesArrayList.get(i).isDead()) {
						hasZombieInArea = false;
					}							
				}
				//check have missed
				for (int i = 0; i < mZombiesArrayList.size(); i++) {
					// While a zombie is in the area and the witch shows tile 0, each zombie not
					// yet moving is marked moving. Taps are disabled and "You Miss" pops at (240,
					// 300); the flag to the left of the check stops a second popup for the same
					// zombie.
					if (hasZombieInArea && mWitchAnimatedSprite.getCurrentTileIndex() == 0) {
						if(!mZombiesArrayList.get(i).isMove()) {
							mZombiesArrayList.get(i).setMove(true);
							canClick = false;
							addMissText(240, 300);
						}
						
					}
				}			
				//good guy set dead
				for(int i=0;i<mGoodguyArrayList.size();i++) {
					// A good guy overlapping the rectangle while the witch shows tile 0 is marked
					// safe once and scores 1.
					if(mGoodguyArrayList.get(i).collidesWith(mRectangle) && mWitchAnimatedSprite.getCurrentTileIndex() == 0 && !mGoodguyArrayList.get(i).isSafeSet()) {
						mGoodguyArrayList.get(i).setSafe(true);
						mScore++;
					}
					// A safe good guy is marked dead at once, so updateGoodguy below recycles it
					// in the same frame.
					if(mGoodguyArrayList.get(i).isSafeSet()) {
						if(!mGoodguyArrayList.get(i).isDead())
							mGoodguyArrayList.get(i).setDead(true);
					}
				}
				updateGoodguy();
				
				//set fly
				if (System.currentTimeMillis() - mZombieTime > 2000 && canBorn && mRandom.nextBoolean() ) {
					// nextInt(9)+1 gives 1 to 9: values 1–6 spawn an enemy and 7–9 a good guy.
					countForZombie =  mRandom.nextInt(9)+1;
					mWitchAnimatedSprite.animate(150, false, new AnimatedSprite.IAnimationListener(){

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
							
						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount, int pRemainingLoopCount) {
							
						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {
							
						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							addEnemy(countForZombie);
						}
						
					});
						// The timestamp resets as soon as the animation starts, so no second spawn
						// begins while the witch is still animating.
						mZombieTime = System.currentTimeMillis();
				}				
				//recycle				
				if(System.currentTimeMillis() - mRecycleTime > 3000) {
					updateZombies();
					mRecycleTime = System.currentTimeMillis();
				}
				// missed zombies fly off and end the game
				for(int i=0;i<mZombiesArrayList.size();i++) {
					if(mZombiesArrayList.get(i).isMove() && !mZombiesArrayList.get(i).isDead()) {
						mZombiesArrayList.get(i).setDead(true);
						mZombiesArrayList.get(i).setColor(1f, 0, 0);
						mZombiesArrayList.get(i).clearEntityModifiers();
						mZombiesArrayList.get(i).registerEntityModifier(new ParallelEntityModifier(
								new MoveModifier(1, mZombiesArrayList.get(i).getX(),mZombiesArrayList.get(i).getY(), -100f, 400f, 
										new IEntityModifier.IEntityModifierListener(){

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pEntityModifier,
													IEntity pEntity) {
												
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pEntityModifier,
													IEntity pEntity) {
												// The timer sits on the engine, so it still fires 1
												// s after the fly-off starts even if the scene
												// pauses. It then stops spawning and starts the
												// game-over countdown at 50.
												resourcesManager.engine.registerUpdateHandler(new TimerHandler(1, new ITimerCallback(){

													@Override
													public void onTimePassed(
															TimerHandler pTimerHandler) {
														canBorn = false;
														willOver = true;
														mReborntime = 50;
														resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
													}
												}));
											}}, EaseStrongOut.getInstance()
										),
										// Rotate
										new RotationByModifier(.5f, 360)
										));
					}
				}			
				// Only good guys that a tap has marked moving, and that are not dead, are flashed
				// here.
				for(int i=0;i<mGoodguyArrayList.size();i++) {
					if(mGoodguyArrayList.get(i).isMove() && !mGoodguyArrayList.get(i).isDead()) {
						if(mReborntimeForGood>1 && hitGoodGuy) {
							mGoodguyArrayList.get(i).setColor(1f, 0, 0);
							// The compound assignment narrows back to int, so 30 minus about 0.016
							// s becomes 29. The countdown therefore drops by one per frame while a
							// frame lasts under a second.
							mReborntimeForGood-=pSecondsElapsed;
							flashtimeforGood++;

							// flashtimeforGood mod 3 cycles the alpha through 0.3, 0.6 and 1 on
							// successive frames.
							if (flashtimeforGood % 3 == 0) {
								mGoodguyArrayList.get(i).setAlpha(0.3f);
							};

							if (flashtimeforGood % 3 == 1) {
								mGoodguyArrayList.get(i).setAlpha(.6f);

							}
							if (flashtimeforGood % 3 == 2) {
								mGoodguyArrayList.get(i).setAlpha(1f);
							}
						}
						// Once the countdown reaches 1 or less, the good-guy flash ends and the
						// same game-over countdown as a missed zombie starts at 50.
						if(mReborntimeForGood<=1 && hitGoodGuy) {							
							mReborntimeForGood = 0;
							flashtimeforGood = 0;
							hitGoodGuy = false;
							mGoodguyArrayList.get(i).setAlpha(1f);
							mReborntime = 50;
							willOver = true;
						}
					}					
				}
				
				// Each frame the game-over sprite is shown, one unit is taken from mReborntime (50
				// becomes 49, and so on), and the alpha cycles on flashtime mod 3.
				if(mReborntime>1 && willOver) {
					mGameOver.setVisible(true);
					mReborntime -= pSecondsElapsed;
					flashtime++;
					
					if (flashtime % 3 == 0) {
						mGameOver.setAlpha(0.3f);
					};

					if (flashtime % 3 == 1) {
						mGameOver.setAlpha(.6f);

					}
					if (flashtime % 3 == 2) {
						mGameOver.setAlpha(1f);
					}
				}
				// After about 49 frames the flash stops at full alpha, the round is marked over
				// and the menu appears.
				if(mReborntime<=1 && willOver) {
					mReborntime = 0;
					flashtime = 0;
					willOver = false;
					mGameOver.setAlpha(1f);
					isGameover = true;

					// showMenu makes the scene ignore updates, so this loop stops after the
					// current frame and this block runs once per round.
					showMenu();
					// show ads
					if (mScore >= 25) {
						resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								ResourcesManager.getInstance().activity.showInterstitialAds();
								resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
							}
						}));
					} else
						ResourcesManager.getInstance().activity.showBannerAds();
				}
				
				
				// The best-score text shows whichever is larger, the current score or the stored
				// best.
				mScoreText.setText(mScore+"");
				if(mScore > mBestScore)
					mBestText.setText(mScore+"");
				else if (mScore <= mBestScore) {
					mBestText.setText(mBestScore + "");
				}
			}
			
		});
	}

	// ===========================================================
	// methods of interface
	// ===========================================================
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		// Returns false so that area touches reaching this scene are not consumed; the HUD buttons
		// handle their own touches.
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only a finger release counts, and only while canClick is true.
		if(pSceneTouchEvent.isActionUp() && canClick) {
			// The player animation plays once at 50 ms per frame; the click sound plays when it
			// starts and the attack resolves when it ends.
			mPlayerAnimatedSprite.animate(50, false, new AnimatedSprite.IAnimationListener(){

				@Override
				public void onAnimationStarted(
						AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount) {
					SFXManager.playClick(1f, 1f);							
				}

				@Override
				public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount, int pRemainingLoopCount) {
					
				}

				@Override
				public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite,
						int pOldFrameIndex, int pNewFrameIndex) {
					
				}

				@Override
				public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {
					// Resets the player to its first tile before scoring.
					mPlayerAnimatedSprite.setCurrentTileIndex(0);
					// Every live zombie in the list is killed, wherever it is. Each scores 1,
					// triggers a bomb and a frog effect at fixed points, and is hidden and parked
					// at (1000, 1000) until updateZombies recycles it. Two live zombies give +2
					// score and two of each effect.
					for(int i=0;i<mZombiesArrayList.size();i++) {
						if(!mZombiesArrayList.get(i).isDead()) {
							mZombiesArrayList.get(i).setDead(true);
						mScore++;
						showBombBang(250, 180);
						showFrog(200, 150);
						hasZombieInArea = false;
						mZombiesArrayList.get(i).setVisible(false);
						mZombiesArrayList.get(i).setPosition(1000, 1000);
						}
					}	
					for(int i=0;i<mGoodguyArrayList.size();i++) {
						// A tap also catches every good guy of type 7, 8 or 9 that is not yet
						// moving. After 0.2 s the death sound plays, spawning and tapping stop,
						// and a 30-frame flash countdown starts that ends in game over.
						if(!mGoodguyArrayList.get(i).isMove() && (mGoodguyArrayList.get(i).getType() ==7 || 
							mGoodguyArrayList.get(i).getType() ==8 || mGoodguyArrayList.get(i).getType() ==9 )) {
							mGoodguyArrayList.get(i).setMove(true);	
							resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback(){
								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									SFXManager.playDead(1f, 1f);
									canBorn = false;	
									hitGoodGuy = true;
									mReborntimeForGood = 30;
									canClick = false;
									resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
								}}));
						}
						
					}					
				}				
			});				
		}		
		return true;
	}
	
	private void createBackground() {
		// The parallax background holds one sprite centred on the camera.
		mBackground = new ParallaxBackground2d(0, 0, 0);
		mBackground.attachParallaxEntity(new ParallaxBackground2d.ParallaxBackground2dEntity(0f,0f,new Sprite(ResourcesManager.CAMERA_WIDTH / 2, ResourcesManager.CAMERA_HEIGHT / 2,resourcesManager.mGameBackgroundRegion, vbom),false,false,true));
		setBackground(mBackground);
	}

	public void GameOver() {
		// Only saves preferences; nothing here changes game state.
		resourcesManager.activity.savePreferences();
	}

	public void resetGame() {
		// Saves preferences and hides the banner before the scene manager reloads this scene.
		resourcesManager.activity.savePreferences();
		//hide banner
		ResourcesManager.getInstance().activity.hideBannerAds();
		SceneManager.getInstance().loadToothScene(engine);
	}
	
	private void showMenu() {
		// Disables taps and marks the menu shown, then pauses the scene so the game loop and
		// physics stop. The HUD buttons still slide in over 1 s with a bounce, from x -500 to 170
		// and from x 1618 to 330.
		canClick = false;
		ismenushowed = true;
		this.setIgnoreUpdate(true);
		GameData.getInstance().setmBest(GameData.getInstance().bestscore);
		exitMenu.clearEntityModifiers();
		exitMenu.registerEntityModifier(new MoveModifier(1f, -500, 400, 170, 400, EaseBounceOut.getInstance()));
		restartMenu.clearEntityModifiers();
		restartMenu.registerEntityModifier(new MoveModifier(1f, 1618, 400, 330, 400, EaseBounceOut.getInstance()));

	}
	private void hideMenu() {
		// Does nothing after game over, so from then on the menu stays and only exit or restart
		// remain.
		if (!isGameover) {
			canClick = true;
			ismenushowed = false;
			this.setIgnoreUpdate(false);
			exitMenu.clearEntityModifiers();
			exitMenu.registerEntityModifier(new MoveModifier(1f, 170, 400, -500, 400, EaseBounceOut.getInstance()));
			restartMenu.clearEntityModifiers();
			restartMenu.registerEntityModifier(new MoveModifier(1f, 330, 400, 1618, 400,
					EaseBounceOut.getInstance()));
		}
	}
	// ===========================================================
	// popup text
	// ===========================================================
	GenericPool<Text> mMissTextPool = new GenericPool<Text>()
	{
		 @Override
		 protected Text onAllocatePoolItem()
		 {
			 // Each pooled text starts off-screen at (1000, -1000) with room for 20 characters;
			 // "You Miss" needs 8.
			 return new Text(1000, -1000, resourcesManager.font, "", 20, vbom)
		        {
				 // Keeps a reference to this text so the Runnable below can detach and recycle it.
				 Text thisText = this;
		            @Override
		            protected void onManagedUpdate(float pSecondsElapsed)
		            {
		                super.onManagedUpdate(pSecondsElapsed);
		                

		                // Alpha and scale each fall by the elapsed seconds, and rotation shrinks
		                // by its own fraction of the elapsed time. Going from alpha 1 to 0.1 takes
		                // about 0.9 s, by which time the scale has fallen from 1.5 to about 0.6.
		                this.setAlpha(this.getAlpha() - pSecondsElapsed);
		                this.setScale(this.getScaleX() - pSecondsElapsed);
		                this.setRotation(this.getRotation()-this.getRotation()*pSecondsElapsed);
		                if (this.getAlpha() <= 0.1f)
		                {
		                    this.setVisible(false);
		                    // Detaching and recycling are queued to the update thread, so the text
		                    // is not removed while its parent is iterating its children.
		                    engine.runOnUpdateThread(
		                    	new Runnable() {
		    						@Override
		    						public void run() {
		    			                thisText.detachSelf();
		    			                mMissTextPool.recyclePoolItem(thisText);
		    						}                		
		                    	}
		                    );
		                }
		            }

		            @Override
		            public void onAttached()
		            {
		                // Each obtain re-attaches the text, so this reset makes a recycled popup
		                // look fresh: visible, alpha 1, scale 1.5 and a random tilt between -15
		                // and 15 degrees.
		                this.setVisible(true);
		                this.setAlpha(1);
		                this.setScale(1.5f);
		                this.setRotation(MathUtils.random(-15f, 15f));
		            }

		        };
		    }
	};
	public void addMissText(float x,float y) {
		// The popup is tinted yellow and attached to the scene, not the HUD, at the given
		// coordinates.
		Text missPopup = mMissTextPool.obtainPoolItem();
		missPopup.setColor(0.97f, 0.97f, 0.3f);
		 missPopup.setText("You Miss");
		 missPopup.setHorizontalAlign(HorizontalAlign.CENTER);
		 missPopup.setPosition(x,y);
		 attachChild(missPopup);
	}
	public int setBest() {
		// A tie also writes to GameData. For example, score 12 against best 10 stores and returns
		// 12, while score 8 returns 10 unchanged.
		if (mBestScore <= mScore) {
			mBestScore = mScore;
			GameData.getInstance().setmBest(mBestScore);
		}
		return mBestScore;
	}
	
	private void addExplodeObject(final float x, final float y, final ITextureRegion pTexture1,final ITextureRegion pTexture2,final ITextureRegion pTexture3,final ITextureRegion pTexture4) {
		// Four debris sprites sit in a 10-pixel square: (x, y), (x+10, y), (x, y+10) and (x+10,
		// y+10).
		final float dx = 10;
		final float dy = 10;
		HashMap<String, String> userData = new HashMap<String, String>();
		userData.put("type", "object1");
		final Sprite face1 = new Sprite(x, y, pTexture1, vbom);
		// The first piece gets a circle body and the other three box bodies; all four share one
		// userData map whose "type" is "object1".
		final Body body1 = PhysicsFactory.createCircleBody(mPhysicsWorld, face1, BodyDef.BodyType.DynamicBody,OBJECT_BODY_FIXTURE_DEF);		 
		body1.setUserData(userData);
		this.attachChild(face1);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face1, body1, true, true));
		// Each piece is destroyed and detached by its own 3-second engine timer.
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(3, new ITimerCallback(){
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	mPhysicsWorld.destroyBody(body1);
            	detachChild(face1);
            }
        }));
		final Sprite face2 = new Sprite(x + dx, y, pTexture2, vbom);
		final Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, face2, BodyDef.BodyType.DynamicBody,OBJECT_BODY_FIXTURE_DEF);		 
		body2.setUserData(userData);
		this.attachChild(face2);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face2, body2, true, true));
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(3, new ITimerCallback(){
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	mPhysicsWorld.destroyBody(body2);
            	detachChild(face2);
            }
        }));
		final Sprite face3 = new Sprite(x, y + dy, pTexture3, vbom);
		final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, face3, BodyDef.BodyType.DynamicBody,OBJECT_BODY_FIXTURE_DEF);		 
		body3.setUserData(userData);
		this.attachChild(face3);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face3, body3, true, true));
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(3 , new ITimerCallback(){
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	mPhysicsWorld.destroyBody(body3);
            	detachChild(face3);
            }
        }));
		final Sprite face4 = new Sprite(x + dx, y + dy, pTexture4, vbom);
		final Body body4 = PhysicsFactory.createBoxBody(mPhysicsWorld, face4, BodyDef.BodyType.DynamicBody,OBJECT_BODY_FIXTURE_DEF);		 
		body4.setUserData(userData);
		this.attachChild(face4);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face4, body4, true, true));
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(3, new ITimerCallback(){
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	mPhysicsWorld.destroyBody(body4);
            	detachChild(face4);
            }
        }));
	}
	/*
	 * update recycle the zombies	 */
	 private void updateZombies(){
		 // Dead zombies are first collected into the scratch list, so the live list is not changed
		 // while it is scanned.
		 for (int i = 0; i < mZombiesArrayList.size(); i++) {
			 if (mZombiesArrayList.get(i) != null) {
				 if (mZombiesArrayList.get(i).isDead()) {
					 mZombiesToRemoveArrayList.add(mZombiesArrayList.get(i));
				 }
			 }
		 }
			if (mZombiesToRemoveArrayList.size() > 0) {
				for (int i = 0; i < mZombiesToRemoveArrayList.size(); i++) {
					// The board's type picks the pool it returns to. A dead entry with a type
					// outside 1–6 stays in the live list, but is still dropped when the scratch
					// list is cleared.
					switch (mZombiesToRemoveArrayList.get(i).getType()) {
					case 1:
						mZombie1_Pool.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
						mZombiesArrayList.remove(mZombiesToRemoveArrayList.get(i));
						break;

					case 2:
						mZombie2_Pool.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
						mZombiesArrayList.remove(mZombiesToRemoveArrayList.get(i));
						break;

					case 3:
						mZombie3_Pool.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
						mZombiesArrayList.remove(mZombiesToRemoveArrayList.get(i));
						break;
					case 4:
						
							mZombie4_Pool
									.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
							mZombiesArrayList.remove(mZombiesToRemoveArrayList
									.get(i));
						
						break;
					case 5:
						mZombie5_Pool
								.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
						mZombiesArrayList
								.remove(mZombiesToRemoveArrayList.get(i));
						break;
					case 6:
						mZombie6_Pool
								.recyclePoolItem(mZombiesToRemoveArrayList.get(i));
						mZombiesArrayList
								.remove(mZombiesToRemoveArrayList.get(i));
						break;

					}
				}
				mZombiesToRemoveArrayList.clear();
			}
	 }
	 /*
	  * update recycle the good guys	 */
	 private void updateGoodguy(){
		 // Same two-phase recycle as updateZombies, for good-guy types 7 to 9.
		 for (int i = 0; i < mGoodguyArrayList.size(); i++) {
			 if (mGoodguyArrayList.get(i) != null) {
				 if (mGoodguyArrayList.get(i).isDead()) {
					 mGoodguyToRemoveArrayList.add(mGoodguyArrayList.get(i));
				 }
			 }
		 }
			if (mGoodguyToRemoveArrayList.size() > 0) {
				for (int i = 0; i < mGoodguyToRemoveArrayList.size(); i++) {
					switch (mGoodguyToRemoveArrayList.get(i).getType()) {
					case 7:
						mGoodguy_Pool.recyclePoolItem(mGoodguyToRemoveArrayList.get(i));
						mGoodguyArrayList.remove(mGoodguyToRemoveArrayList.get(i));
						break;

					case 8:
						mGoodguy2_Pool.recyclePoolItem(mGoodguyToRemoveArrayList.get(i));
						mGoodguyArrayList.remove(mGoodguyToRemoveArrayList.get(i));
						break;

					case 9:
						mGoodguy3_Pool.recyclePoolItem(mGoodguyToRemoveArrayList.get(i));
						mGoodguyArrayList.remove(mGoodguyToRemoveArrayList.get(i));
						break;
					}
				}
				mGoodguyToRemoveArrayList.clear();
			}
	 }
	 //create player and witch
		public void createPlayer() {
			// Attaches to whatever child is last at call time. In createScene that is the last TMX
			// layer attached, if the map had any.
			mPlayerAnimatedSprite = new AnimatedSprite(0, 0, resourcesManager.mPlayerRegion, vbom);
			this.getLastChild().attachChild(mPlayerAnimatedSprite);
			mPlayerAnimatedSprite.setPosition(100, 160);
		}
		public void createWitch() {
			// The update loop judges misses and passes only while the witch's current tile index
			// is 0.
			mWitchAnimatedSprite = new AnimatedSprite(0, 0, resourcesManager.mWitchRegion, vbom);
			this.getLastChild().attachChild(mWitchAnimatedSprite);
			mWitchAnimatedSprite.setPosition(400, 250);
		}
		
		private void addEnemy(int type) {
			// The start sound plays for any type. Sprites appear at (235, 230), except type 5 at
			// (240, 230), and a type outside 1–9 adds nothing.
			SFXManager.playStart(1f, 1f);
			switch (type) {
			case 1:
				board zombieSprite = mZombie1_Pool.obtainSprite(235, 230);
				zombieSprite.setVisible(true);
				zombieSprite.setType(1);
				mZombiesArrayList.add(zombieSprite);
				break;
			case 2:
				board zombieSprite2 = mZombie2_Pool.obtainSprite(235, 230);
				zombieSprite2.setVisible(true);
				zombieSprite2.setType(2);
				mZombiesArrayList.add(zombieSprite2);
				break;
			case 3:
				board zombieSprite3 = mZombie3_Pool.obtainSprite(235, 230);
				zombieSprite3.setVisible(true);
				zombieSprite3.setType(3);
				mZombiesArrayList.add(zombieSprite3);
				break;
			case 4:
				board zombieSprite4 = mZombie4_Pool.obtainSprite(235, 230);
				zombieSprite4.setVisible(true);
				zombieSprite4.setType(4);
				mZombiesArrayList.add(zombieSprite4);
				break;
			case 5:
				board zombieSprite5 = mZombie5_Pool.obtainSprite(240, 230);
				zombieSprite5.setVisible(true);
				zombieSprite5.setType(5);
				mZombiesArrayList.add(zombieSprite5);
				break;
			case 6:
				board zombieSprite6 = mZombie6_Pool.obtainSprite(235, 230);
				zombieSprite6.setVisible(true);
				zombieSprite6.setType(6);
				mZombiesArrayList.add(zombieSprite6);
				break;
				
			case 7:
				board goodsprite = mGoodguy_Pool.obtainSprite(235, 230);
				goodsprite.setVisible(true);
				goodsprite.setType(7);				
				mGoodguyArrayList.add(goodsprite);
				break;
				
			case 8:
				board goodsprite2 = mGoodguy2_Pool.obtainSprite(235, 230);
				goodsprite2.setVisible(true);
				goodsprite2.setType(8);				
				mGoodguyArrayList.add(goodsprite2);
				break;
				
			case 9:
				board goodsprite3 = mGoodguy3_Pool.obtainSprite(235, 230);
				goodsprite3.setVisible(true);
				goodsprite3.setType(9);											
				mGoodguyArrayList.add(goodsprite3);
				break;
			}
		}
		
		private void showBombBang(float x, float y) {

			// The explosion animates once at 50 ms per frame and returns to its static pool after
			// 0.5 s.
			final AnimatedSprite mCloud = BOMBBANG_POOL.obtainAnimatedSprite(x, y);
			mCloud.animate(50, false);

			ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						BOMBBANG_POOL.recyclePoolItem(mCloud);
						ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
				}
			}));
		}

		private void showFrog(float x, float y) {
			// The frog croaks, animates once at 50 ms per frame and returns to its pool after 0.7
			// s.
			final AnimatedSprite mFrog = FROG_POOL.obtainAnimatedSprite(x, y);
			SFXManager.playFrog(1f, 1f);
			mFrog.animate(50, false);
			ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(0.7f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						FROG_POOL.recyclePoolItem(mFrog);
						ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
				}
			}));
		}

		private void playTextHelp() {
			// Pauses the scene and blocks the back key until the help sprite is released, which
			// calls playReady.
			this.canPlay = false;
			this.setIgnoreUpdate(true);
			mHelpSprite.setVisible(true);
		}
		private void playReady() {
			// Keeps the scene paused and the back key blocked while "Ready" slides from x -512 to
			// the centre over 1 s.
			this.canPlay = false;
			SFXManager.playReady(1.0f, 1.0f);
			this.setIgnoreUpdate(true);
			mReadySprite.setVisible(true);

			mReadySprite.clearEntityModifiers();
			mReadySprite.registerEntityModifier(new MoveModifier(1, -512,
					mReadySprite.getY(), ResourcesManager.CAMERA_WIDTH * 0.5f,
					mReadySprite.getY(), EaseStrongOut.getInstance()));
			// Timers here sit on the engine because the scene is ignoring updates, so a
			// scene-level timer would not fire. After 1.8 s the Ready sprite hides and playGo
			// runs.
			ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(1.8f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					mReadySprite.setVisible(false);
					playGo();
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
				}
			}));
		}

		private void playGo() {
			this.canPlay = false;
			SFXManager.playGo(1.0f, 1.0f);
			this.setIgnoreUpdate(true);
			mGoSprite.setVisible(true);
			// Over 1.1 s "Go" grows from 0.8 to 1.6 scale and fades from alpha 1 to 0.4.
			mGoSprite.registerEntityModifier(new ParallelEntityModifier(
					new ScaleModifier(1.1f, 0.8f, 1.6f, EaseStrongOut.getInstance()),
					new AlphaModifier(1.1f, 1f, 0.4f)));
			ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(1.1f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// When the Go animation ends, the scene resumes and taps, the back key and
					// spawning are all enabled together.
					GameScene.this.setIgnoreUpdate(false);
					mGoSprite.setVisible(false);
					
					canClick = true;	
					canPlay = true;	
					canBorn = true;
					ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
				}
			}));
		}
}
