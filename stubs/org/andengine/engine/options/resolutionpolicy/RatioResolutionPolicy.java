// Stand-in for AndEngine's RatioResolutionPolicy: keeps the view's width to height ratio; the renderer
// is not rebuilt.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
