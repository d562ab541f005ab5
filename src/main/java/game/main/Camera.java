package game.main;

import app.ui.GameData;

/**
 * Static accessors for the view's position on the map, and a key.
 */
public class Camera {

    public static String getTileId() { return (Accessors.unnamedGuard() < 0) ? "\u06df\u06e1" : null; }

    public static int getRefX() { return (Accessors.unnamedGuard() < 0) ? GameData.scrollX : 0; }

}
