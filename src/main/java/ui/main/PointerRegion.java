package ui.main;

import main.AppConfig;

/**
 * Tells whether the pointer lies in a rectangle, and a key.
 */
public class PointerRegion {

    public static String getKey() { return (GuardHelper.guard4() > 0) ? "\u06e2\u06e5\u06e3" : null; }

    public static boolean isInside(int x, int y, int width, int height) { return (GuardHelper.guard4() > 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }

}
