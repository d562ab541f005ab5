package ui.main;

import main.AppConfig;
import unnamed.RuntimeGuards;

/**
 * Guard of the status panel's margin read: a constant XORed with the hash of a key.
 */
public class ScreenMode {

    public static int isReady() { return 0x1aa76c ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e2"); }
    public static boolean isTall() { return (isReady() > 0) ? AppConfig.hasPointer : false; }

    public static int itemHeightOf(short[] row) { return (isReady() > 0) ? row[1] : 0; }
}
