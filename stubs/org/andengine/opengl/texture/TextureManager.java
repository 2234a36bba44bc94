// Stand-in for AndEngine's TextureManager: on a device it keeps the GPU's or
// the audio system's resources; there is none here, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
