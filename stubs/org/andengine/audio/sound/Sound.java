// Stand-in for AndEngine's Sound: plays on no device, but keeps what
// a device would: its volume, its rate and how often it was played.
package org.andengine.audio.sound;

public class Sound {
	private float mVolume = 1;
	private float mRate = 1;
	private int mPlayCount;

	Sound() {
	}

	public float getVolume() { return mVolume; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }
	public float getRate() { return mRate; }
	public void setRate(final float pRate) { mRate = pRate; }
	public int getPlayCount() { return mPlayCount; }
	public void play() { mPlayCount++; }
}
