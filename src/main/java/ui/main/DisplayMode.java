package ui.main;

import main.AppConfig;
import unnamed.RuntimeGuards;

/**
 * Layout mode and text key of the chat panel, behind this class's guard.
 */
public class DisplayMode {

    public static int guardLevel() { return 0x1aa6b1 ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06df"); }

    public static String token() { return (guardLevel() > 0) ? "\u06e4\u06e4" : null; }
    public static boolean isCompact() { return (guardLevel() > 0) ? AppConfig.wideScreen : false; }

}
