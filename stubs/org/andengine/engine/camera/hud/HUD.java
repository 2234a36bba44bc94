// Stand-in for AndEngine's HUD: a scene that stays on the camera
// and gets touches before the scene does.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
