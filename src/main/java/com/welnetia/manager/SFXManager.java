/*
 * Loads the game's looping music and six sound effects, then plays, pauses and mutes them through
 * static methods backed by one shared instance. The constructor runs when the class is first used
 * and reads engine, activity and context from ResourcesManager, so prepareManager must have run
 * before that. The mute flags start from the switches stored in GameData, and each mute change is
 * written back there as the opposite boolean. Sound effects go through playSound, which skips them
 * when muted and sets rate and volume on each call.
 */
package com.welnetia.manager;

import com.welnetia.base.GameData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.util.debug.Debug;

public class SFXManager {

	/**
	 * Built during class initialization, so the first call to any static method here loads every
	 * audio asset.
	 */
	private static final SFXManager INSTANCE = new SFXManager(); //Singleton instance used by the static functions
	/**
	 * These defaults are replaced in the constructor by the stored GameData switches.
	 */
	public boolean mSoundsMuted = true;
	public boolean mMusicMuted = true;
	
	public static SFXManager getInstance()
	{
		return INSTANCE;
	}
	
    /**
     * Static fields filled by the instance constructor; any whose load throws stays null.
     */
    private static Sound mClick;
    private static Sound mReadySound;
    private static Sound mStartSound;
    private static Sound mDeadSound;
    private static Sound mGoSound;
    private static Sound mFrogSound;
    private static Music mMusic;
    

    public SFXManager()
    {        
        // Music
        MusicFactory.setAssetBasePath("sfx/");
        try
        {
          
        	// On IOException the error is only logged and mMusic is left unassigned.
        	mMusic = MusicFactory.createMusicFromAsset(ResourcesManager.getInstance().engine.getMusicManager(), ResourcesManager.getInstance().activity, "music.mp3"); //From mp3
        
            // Set to loop, so the track repeats until it is paused.
            mMusic.setLooping(true);  
        }
        catch (final IOException e)
        {
            Debug.e(e);
        }
    	// Sounds: wave and ogg are supported
        SoundManager soundManager = ResourcesManager.getInstance().engine.getSoundManager();
        SoundFactory.setAssetBasePath("sfx/");
        // All six loads share one try, so an exception on one leaves that sound and every sound
        // after it unassigned.
        try
        {
            mClick = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "hit.ogg");
            mReadySound = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "ready.ogg");
            mGoSound = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "go.ogg");
            mStartSound = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "start.ogg");
         
            mDeadSound = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "dead.ogg");
            mFrogSound = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "frog.ogg");
        }
        catch (final IOException e)
        {
            Debug.e(e);
        }
        
              
        // init must run before the switch getters below so they read the stored values; it uses
        // the context held by ResourcesManager.
        GameData.getInstance().init(ResourcesManager.getInstance().context);
        
        // A true switch means enabled, so each muted flag is set to its negation. Music is not
        // started here.
        if (GameData.getInstance().getmMusicSwitch())
         	mMusicMuted = false;
         else
         	mMusicMuted = true;
         
         if (GameData.getInstance().getmSoundSwitch())
         	mSoundsMuted = false;
         else
         	mSoundsMuted = true;
    }
    
    /**
     * Applies one volume to all six sounds; playSound later overrides it on each call.
     */
    private static void setVolumeForAllSounds(final float pVolume)
    {
        mClick.setVolume(pVolume);
        mReadySound.setVolume(pVolume);
        mGoSound.setVolume(pVolume);
        mStartSound.setVolume(pVolume);
        mDeadSound.setVolume(pVolume);
        mFrogSound.setVolume(pVolume);
    }
    
    public static boolean isSoundMuted()
    {
    	return getInstance().mSoundsMuted;
    }
    
    public static void setSoundMuted(final boolean pMuted)
    {
    	getInstance().mSoundsMuted = pMuted;
        // Volume is 0 when muted and 1 when not, and the stored switch is the inverse of pMuted.
        setVolumeForAllSounds(getInstance().mSoundsMuted ? 0 : 1);
        GameData.getInstance().setmSoundSwitch(!pMuted);
    }
    
    public static boolean toggleSoundMuted()
    {
    	getInstance().mSoundsMuted = !getInstance().mSoundsMuted;
        setVolumeForAllSounds(getInstance().mSoundsMuted ? 0 : 1);
        GameData.getInstance().setmSoundSwitch(!getInstance().mSoundsMuted);
        // Returns the new muted state; for example, toggling from unmuted returns true.
        return getInstance().mSoundsMuted;
    }
    
    
    public static boolean isMusicMuted()
    {
    	return getInstance().mMusicMuted;
    }

    public static void setMusicMuted(final boolean pMuted)
    {
    	getInstance().mMusicMuted = pMuted;
        // Muting pauses the music rather than stopping it, and unmuting calls play.
        if(getInstance().mMusicMuted) {
            mMusic.pause();
        } else {
            mMusic.play();
        }
        GameData.getInstance().setmMusicSwitch(!pMuted);
    }
    
    public static boolean toggleMusicMuted()
    {
    	getInstance().mMusicMuted = !getInstance().mMusicMuted;
        if(getInstance().mMusicMuted) {
            mMusic.pause();
        } else {
            mMusic.play();
        }
        GameData.getInstance().setmMusicSwitch(!getInstance().mMusicMuted);
        return getInstance().mMusicMuted;
    }

    public static void playMusic() 
    {            
		    	
        	// Plays whatever the mute flag is; resumeMusic is the one that checks it.
        	mMusic.play();
    }
    
    public static void pauseMusic() 
    {            
        	mMusic.pause();                
    }
    
    public static void resumeMusic() 
    {            
    	// Resumes only when music is not muted, so a muted track stays paused.
    	if (!isMusicMuted())
    		mMusic.resume();
    }
    
    public static float getMusicVolume(){
        return mMusic.getVolume();
    }

    public static void setMusicVolume(final float pVolume){
        mMusic.setVolume(pVolume);
    }

    public static void playClick(final float pRate, final float pVolume){
        playSound(mClick, pRate, pVolume);
    }

    public static void playReady(final float pRate, final float pVolume){
        playSound(mReadySound, pRate, pVolume);
    }
    
    public static void playGo(final float pRate, final float pVolume){
        playSound(mGoSound, pRate, pVolume);
    }
    
    public static void playStart(final float pRate, final float pVolume){
        playSound(mStartSound, pRate, pVolume);
    }
    
    public static void playDead(final float pRate, final float pVolume){
        playSound(mDeadSound, pRate, pVolume);
    }
    
    public static void playFrog(final float pRate, final float pVolume){
        playSound(mFrogSound, pRate, pVolume);
    }

    private static void playSound(final Sound pSound, final float pRate, final float pVolume){
    	
        // Muted sounds are skipped entirely. Rate and volume are set on every call because each
        // Sound object is shared and keeps the values from its last use.
        if (!isSoundMuted())
        {    
        	pSound.setRate(pRate);
	        pSound.setVolume(pVolume);
	        pSound.play();
        }
    }
    
}
