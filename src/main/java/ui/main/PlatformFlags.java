package ui.main;

import main.AppConfig;

/**
 * Static accessors, each gated on the sign of the ScreenInfo guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class PlatformFlags {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String choiceTwoKey() { return (ScreenInfo.getDecodeFlag() > 0) ? "\u06e2\u06e4" : null; }
    public static String choiceTwoLength() { return (ScreenInfo.getDecodeFlag() > 0) ? "\u06e7\u06e1" : null; }
    public static String languageOneKey() { return (ScreenInfo.getDecodeFlag() > 0) ? "\u06e5\u06e5" : null; }
    public static String menuStateKey() { return (ScreenInfo.getDecodeFlag() > 0) ? "\u06e3\u06e1\u06e2" : null; }
    public static String menuStateOffset() { return (ScreenInfo.getDecodeFlag() > 0) ? "\u06e3\u06e6\u06e0" : null; }

    public static boolean isTouchMode() { return (ScreenInfo.getDecodeFlag() > 0) ? AppConfig.hasPointer : false; }

}
