// Stand-in for AndEngine's SoundManager: on a device it keeps the GPU's or
// the audio system's resources; there is none here, so it holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
