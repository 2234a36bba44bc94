/*
 * Loads, holds and releases the AndEngine textures, texture regions and fonts for the game screen,
 * the menu and the splash screen, as one shared instance reached through getInstance.
 * prepareManager must store the engine, activity, camera, context and buffer manager first,
 * because every loader reads activity for its texture manager, font manager or assets. Each
 * graphics loader sets the factory's global asset path, creates regions on buildable atlases, then
 * builds the atlases and loads them to the GPU; fonts get textures of their own. Regions stay in
 * public fields that scenes read directly. The game and menu unload methods free GPU textures but
 * leave those fields set, while unloadSplashScreen also clears splash_region.
 */
package com.welnetia.manager;

import android.content.Context;
import android.graphics.Color;

import com.farmervscanimals.activity.GameActivity;
import com.farmervscanimals.activity.ShakeCamera;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * All fields are public and mutable on the one instance, so any caller can read or replace them.
 */
public class ResourcesManager {

	/*
	 *  The first part of the file is used for the Tooth vs Tooth game 
	 */
	
	public static final int CAMERA_HEIGHT = 800;
	/**
	 * Portrait layout: the height of 800 is greater than the width of 480.
	 */
	public static final int CAMERA_WIDTH = 480;
	
	/**
	 * Created when the class is first loaded, before prepareManager runs, so the engine and
	 * activity references start null until prepareManager fills them.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager(); //Singleton instance of this class
	
	/**
	 * These five references stay null until prepareManager assigns them; the loaders use activity,
	 * and SFXManager reads engine, activity and context.
	 */
	public Engine engine;			
	public GameActivity activity; //BASE GAME ACTIVITY
	public Context context;
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	
	public  Font font; //Font used by the menu
	/**
	 * font and font1 are made with identical settings but on separate 1024 by 1024 textures, so
	 * unloading font1 leaves the menu font usable.
	 */
	public  Font font1; //Font used by the game
	
	// For game
	
	public  BuildableBitmapTextureAtlas PlayerTextureAtlas; 	// TextureAtlas to store Player's Region
	public  BuildableBitmapTextureAtlas EnemyTextureAtlas; 		// TextureAtlas to store Enemy Region
	public  BuildableBitmapTextureAtlas GameBackgroundTextureAtlas; // TextureAtlas to store Background Region
	/**
	 * Each game atlas is created and filled in loadNewGameGraphics and unloaded in
	 * unloadToothTextures.
	 */
	public  BuildableBitmapTextureAtlas GameMenuTextureAtlas;
	public  BuildableBitmapTextureAtlas GuyTextureAtlas;
	public  BuildableBitmapTextureAtlas GameOverTextureAtlas;
	public  BuildableBitmapTextureAtlas ReadyTextureAtlas;
	public  BuildableBitmapTextureAtlas FrogTextureAtlas;

    /**
     * Load Game Graphic and Font 
     */
	public void loadToothResources()
	{
		// Graphics load before fonts; both read activity, so prepareManager must have run first.
		loadNewGameGraphics();
		loadGameFonts();
	}
	
	public  ITextureRegion mGameBackgroundRegion; //Define a ITextureRegion to be used Background Graphic
	/**
	 * Six wrong-target and three good-guy regions share EnemyTextureAtlas, so that one atlas must
	 * be built and loaded before any of them is drawn.
	 */
	public  ITextureRegion mZombie1Region; //Regions for the wrong targets
	public  ITextureRegion mZombie2Region; 
	public  ITextureRegion mZombie3Region; 
	public  ITextureRegion mZombie4Region; 
	public  ITextureRegion mZombie5Region; 
	public  ITextureRegion mZombie6Region; 
	public  ITextureRegion mGoodguyRegion; //Regions for the good guys
	public  ITextureRegion mGoodguy2Region; 
	public  ITextureRegion mGoodguy3Region; 

	public ITextureRegion mPlayButtonRegion;
	public ITextureRegion ShakeBKRegion;
	public ITextureRegion mExitButtonRegion;
	public ITextureRegion mShareButtonRegion;
	public ITextureRegion mHighScoreBoardRegion;
	public ITextureRegion mHighScoreIconRegion;
	

	public ITextureRegion mExitMenu;
	public ITextureRegion mRestartMenu;
	public ITextureRegion mHelpRegion; 
	
	public ITextureRegion mBoardRegion;
	public ITextureRegion mGameoverRegion;
	public ITextureRegion mReadyRegion;
	public ITextureRegion mGoRegion;
	/**
	 * Tiled regions split one image into a grid of equal frames; the column and row counts are
	 * given where each is created.
	 */
	public ITiledTextureRegion mWitchRegion;
	public ITiledTextureRegion mPlayerRegion;
	public ITiledTextureRegion mFrogRegion;
    public ITiledTextureRegion mBombBangRegion;
	
	
	  /** 
     * Load Game Resources  
     */

	 private void loadNewGameGraphics()
	    {
		// The base path is static state of the factory, and every createFromAsset call resolves
		// its file name against the current value; it must be set here because the menu and splash
		// loaders switch it to other folders.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main/");
	    // Creating a region only registers its image source on the atlas; positions inside the
	    // atlas are assigned later, when build packs the sources.
	    GameBackgroundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mGameBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameBackgroundTextureAtlas, activity, "back.png");	
	    
        EnemyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mZombie1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong1.png");
        mZombie2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong2.png");
        mZombie3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong3.png");
        mZombie4Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong4.png");
        mZombie5Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong5.png");
        mZombie6Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "wrong6.png");
        mGoodguyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "goodguy.png");
        mGoodguy2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "goodguy2.png");
        mGoodguy3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "goodguy3.png");
 
         GameMenuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         mExitMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menu_exit.png");
         mRestartMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "menu_reset.png");
         mHelpRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtlas, activity, "help.png");
         
        GuyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mBoardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "score.png");
        // 2 columns by 1 row, giving 2 frames.
        mWitchRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtlas, activity, "witch.png", 2, 1);
         
        GameOverTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // 3 columns by 3 rows, giving 9 frames.
        mBombBangRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GameOverTextureAtlas, activity, "bombbang.png", 3, 3);
       
         ReadyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         mGameoverRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ReadyTextureAtlas, activity, "gameover.png");
         mReadyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ReadyTextureAtlas, activity, "ready.png");
         mGoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ReadyTextureAtlas, activity, "go.png");
         
         PlayerTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         // 3 columns by 2 rows, giving 6 frames.
         mPlayerRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(PlayerTextureAtlas, activity, "player.png", 3, 2);
         
         FrogTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         // 3 columns by 2 rows, giving 6 frames.
         mFrogRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(FrogTextureAtlas, activity, "frog.png", 3, 2);
         
     	 // All eight builds come before any load inside one try. If any build throws, the builds
     	 // after it are skipped and no atlas is loaded, so the region fields exist but have no
     	 // uploaded texture.
     	 try {
 			
         	// The arguments give zero border spacing, zero spacing between sources and one pixel
         	// of padding around each source. build throws TextureAtlasBuilderException when the
         	// sources cannot be packed into the atlas size.
         	GameBackgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		GameMenuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
  			GuyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
         	GameOverTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
         	ReadyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
         	PlayerTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
 			FrogTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
         	
        	// load hands the built atlas to the engine's texture manager for upload. It must
        	// follow build so that the packed layout exists.
        	GameBackgroundTextureAtlas.load();
    		EnemyTextureAtlas.load();
    		GameMenuTextureAtlas.load();
			GuyTextureAtlas.load();
        	GameOverTextureAtlas.load();
        	ReadyTextureAtlas.load();
        	PlayerTextureAtlas.load();
			FrogTextureAtlas.load();
        	
         	} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
         	// The error is only logged: the method returns normally and callers get no signal of
         	// the failure.
         	Debug.e(e);
         	} 	       
	    }
	    private void loadGameFonts()
	    {
	    	// FontFactory keeps its own static base path, separate from the one on the region
	    	// factory.
	    	FontFactory.setAssetBasePath("font/");
	    	final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    	// Size 40, antialiased, white fill with a black stroke of width 2. load must follow so
	    	// the font and its glyph texture are registered and glyphs can be drawn.
	    	font1 = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 40, true, Color.WHITE, 2, Color.BLACK);
	    	font1.load();
	    }
	 
///////////////////////////////////////////////////////////////////  
    /*
     *  The second part of the file is used for the menu of Tooth vs Tooth 
     */	
   public ITextureRegion splash_region; 
   /**
    * A plain, non-buildable atlas: loadSplashScreen puts its one region at a fixed position
    * instead of packing it.
    */
   private BitmapTextureAtlas splashTextureAtlas; // TextureAtlas to store Splash Region
    /** 
     * Load Menu Resources 
     */
   public void loadMenuResources()
   {
       // Of the three calls, only loadMenuGraphics and loadMenuFonts do any work, since
       // loadMenuAudio has an empty body.
       loadMenuGraphics();
       loadMenuAudio();
       loadMenuFonts();
   }
   
   public ITextureRegion menu_background_region; //Define a ITextureRegion to be used Background Graphic
   public ITextureRegion mb1Region;
   public ITextureRegion mb2Region;
   public ITextureRegion mb3Region;
   public ITextureRegion mb4Region;
   public ITiledTextureRegion soundMenuRegion;
   
   private BuildableBitmapTextureAtlas menuTextureAtlas; //Create object to load background image into
  
   
   /** 
    * Load Fonts
    */   
   private void loadMenuFonts()
   {
       FontFactory.setAssetBasePath("font/");
       final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 40, true, Color.WHITE, 2, Color.BLACK);
       font.load();
   }
   
   /** 
    * Load Music
    */   
   private void loadMenuAudio()
   {
	   //Not now since not using any sound
   }
   
 
   /** 
    * Load Graphics
    */   
   private BuildableBitmapTextureAtlas menuOtherAtlas; // TextureAtlas to store Play button and other menu Regions
   
   private void loadMenuGraphics()
   {
       // Switches the shared factory path to the menu folder, so the game loader must set its own
       // path again before it creates regions.
       BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
       // Holds only the menu background, at 512 by 1024, the same size as the game background
       // atlas.
       menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    
       //Create Background Graphic
       menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
       
       // Seven regions share this atlas, among them the two-frame sound toggle.
       menuOtherAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       
       ShakeBKRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "logo.png");
       mPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "play.png");
       // 2 columns by 1 row, giving 2 frames, one for each state of the sound toggle.
       soundMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuOtherAtlas, activity, "menu_sound.png", 2, 1);
       mExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "exit.png");
       mShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "share.png");
       mHighScoreBoardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "scoreboard.png");
       mHighScoreIconRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "rank.png");

      
       // Each atlas is built and then loaded in turn. If menuOtherAtlas fails to build, the
       // background atlas is already loaded while menuOtherAtlas stays unloaded.
       try {
    	   menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
           menuTextureAtlas.load();
           menuOtherAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
           menuOtherAtlas.load();
	   } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
		   Debug.e(e);
	   }
   }
   
   /** 
    * Unload Intro Graphics
    */   
   public void unloadSplashScreen()
   {
       // Requires loadSplashScreen to have run, since splashTextureAtlas is assigned only there;
       // clearing splash_region drops this class's reference to the region.
       splashTextureAtlas.unload();
       splash_region = null;
   }
   

   
   /** 
    * Unload Game Graphics
    */   
   public void unloadToothTextures() 
   {
	   // Unloads all eight game atlases and the game font. The region fields keep pointing at
	   // them, so loadToothResources must run again before they are drawn.
	   GameBackgroundTextureAtlas.unload();
	   EnemyTextureAtlas.unload();
	   GameMenuTextureAtlas.unload();
	   GuyTextureAtlas.unload();
	   GameOverTextureAtlas.unload();
	   ReadyTextureAtlas.unload();
	   PlayerTextureAtlas.unload();
	   FrogTextureAtlas.unload();
	   // Only the game font is released; the menu font stays loaded.
	   font1.unload();
	    // Requests a garbage collection once the textures are released; the runtime may ignore the
	    // request.
	    System.gc();
   }
   
   public void unloadMenuTextures() 
   {
       // Unloads only the background atlas: menuOtherAtlas and the menu font stay on the GPU, and
       // loadMenuTextures restores the background without rebuilding it.
       menuTextureAtlas.unload();
   }

   
   /** 
    * Reload Menu Graphics. Used when reloading the Menu
    */   
   public void loadMenuTextures() 
   {
       // Reloads the atlas that loadMenuGraphics built, so loadMenuGraphics must have run at least
       // once. The region fields still point into this atlas.
       menuTextureAtlas.load();
   }
   
   
   /** 
    * Prepare the manager to use with a Menu instance
    */   
   public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, Context context, VertexBufferObjectManager vbom)
   {
       // Each call overwrites all five references on the shared instance. It must run before any
       // load method and before SFXManager is first used, because that class's constructor reads
       // engine, activity and context.
       getInstance().engine = engine;
       getInstance().activity = activity;
       getInstance().camera = camera;
       getInstance().vbom = vbom;
       getInstance().context = context;
   }
   
   /** 
    * Get Singleton instance of ResourcesManager 
    */   
   public static ResourcesManager getInstance()
   {
       return INSTANCE;  //Return static object of itself
   }
   
   /** 
    * Loading Splash Screen
    */   
   public void loadSplashScreen() 
   {
       // Sets the region factory's base path to gfx/, the parent folder of the game and menu
       // folders.
       BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
       // 256 by 256 with bilinear filtering and no premultiplied alpha, unlike the other atlases.
       splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
      
       // Placed at the top-left corner, position 0, 0, so the image has to fit within 256 by 256.
       splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
      
       // There is no build step: a plain BitmapTextureAtlas takes explicit positions and is loaded
       // directly.
       splashTextureAtlas.load();
   }
    
}
