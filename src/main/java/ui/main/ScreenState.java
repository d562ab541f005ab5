package ui.main;

import unnamed.RuntimeGuards;
import main.AppConfig;
import unnamed.GameCanvas;

/**
 * A guard value and a key of the ticker screen.
 */
public class ScreenState {

    public static int active() { return 0x1ab6fa ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e2"); }

    public static String getTag() { return (active() > 0) ? "\u06e0\u06e4\u06e6" : null; }

    /** Small touch screens (under 320 wide) draw the ticker as a plain bar. */
    public static boolean isReady() { return (active() > 0) ? AppConfig.smallScreen : false; }
    /** Opens the clip of the view's graphics to the whole canvas before the ticker is drawn. */
    public static void reset() { if (active() > 0) AppConfig.getGraphics(AppConfig.instance).setClip4(0, 0, GameCanvas.getInstance().getWidth(), GameCanvas.getInstance().getHeight()); }
}
