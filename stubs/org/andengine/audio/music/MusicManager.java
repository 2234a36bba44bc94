// Stand-in for AndEngine's MusicManager: on a device it keeps the GPU's or
// the audio system's resources; there is none here, so it holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
