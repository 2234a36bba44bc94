// Stand-in for AndEngine's Music: plays on no device, but keeps what
// a device would: whether it plays, loops, and its volume.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	Music() {
	}

	public boolean isPlaying() { return mPlaying; }
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
	public boolean isLooping() { return mLooping; }
	public void setLooping(final boolean pLooping) { mLooping = pLooping; }
	public float getVolume() { return mVolume; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }
}
