package ui;

import unnamed.RuntimeGuards;

/**
 * Keys and texts of the menu screen, read only when this class's guard lets them.
 */
public class TextStore {

    public static int guard() { return 0xffe50cb8 ^ RuntimeGuards.hashOf("\u06e3\u06e5\u06e0"); }

    public static String startSaveKey() { return (guard() < 0) ? "\u06e7\u06e8" : null; }
    public static String startSaveLength() { return (guard() < 0) ? "\u06e7\u06e6" : null; }
    public static String getDefaultLabel() { return (guard() < 0) ? "" : null; }
    public static String getEmpty() { return (guard() < 0) ? "" : null; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
