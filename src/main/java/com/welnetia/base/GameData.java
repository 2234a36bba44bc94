package com.welnetia.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton that holds the best score and the music and sound switches. init reads them from
 * SharedPreferences (switches on and best 0 when nothing is stored), and save writes them back.
 */
public class GameData {

	private static final GameData INSTANCE = new GameData();
	private static final String PREFERENCES = "GameData";
	private static final String BEST = "best";
	private static final String MUSIC = "music";
	private static final String SOUND = "sound";

	private SharedPreferences mPreferences;
	public int bestscore;
	private boolean mMusicSwitch = true;
	private boolean mSoundSwitch = true;

	public static GameData getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		mPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		bestscore = mPreferences.getInt(BEST, 0);
		mMusicSwitch = mPreferences.getBoolean(MUSIC, true);
		mSoundSwitch = mPreferences.getBoolean(SOUND, true);
	}

	public void save() {
		mPreferences.edit().putInt(BEST, bestscore).putBoolean(MUSIC, mMusicSwitch).putBoolean(SOUND, mSoundSwitch).apply();
	}

	public int getmBest() {
		return bestscore;
	}

	public void setmBest(int best) {
		bestscore = best;
	}

	public boolean getmMusicSwitch() {
		return mMusicSwitch;
	}

	public void setmMusicSwitch(boolean on) {
		mMusicSwitch = on;
	}

	public boolean getmSoundSwitch() {
		return mSoundSwitch;
	}

	public void setmSoundSwitch(boolean on) {
		mSoundSwitch = on;
	}
}
