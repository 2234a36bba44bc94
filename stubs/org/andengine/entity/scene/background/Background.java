// Stand-in for AndEngine's Background: the colour behind a scene; drawing it is the renderer's, which is
// not rebuilt.
package org.andengine.entity.scene.background;

public class Background {
	public Background(final float pRed, final float pGreen, final float pBlue) {
	}
}
