// Stand-in for AndEngine's FontManager: on a device it keeps the GPU's or
// the audio system's resources; there is none here, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
