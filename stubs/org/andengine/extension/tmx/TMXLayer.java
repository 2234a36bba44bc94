// Stand-in for AndEngine's TMXLayer: an entity the size of its tiles,
// lying over the map from its bottom-left corner; drawing the tiles is the renderer's, which is not rebuilt.
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {
	TMXLayer(final float pWidth, final float pHeight) {
		super(pWidth * 0.5f, pHeight * 0.5f, pWidth, pHeight);
	}
}
