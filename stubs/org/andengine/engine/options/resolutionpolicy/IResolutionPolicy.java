// Stand-in for AndEngine's IResolutionPolicy: how the render view
// fills the screen; the renderer is not rebuilt.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
