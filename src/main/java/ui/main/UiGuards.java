package ui.main;

import main.AppConfig;

import unnamed.RuntimeGuards;
import unnamed.Actor;
import unnamed.BitmapFont;
import unnamed.ListScreen;

/**
 * Keys, screen flags and message calls of the login and settings screen, each behind this
 * class's guard.
 */
public class UiGuards {

    public static int guard() { return 0x1aa230 ^ RuntimeGuards.hashOf("\u06e6\u06df\u06e4"); }

    /**
     * Each key returns a fixed text while the guard passes and null otherwise.
     */
    public static String logoPathLength() { return (guard() > 0) ? "\u06e4\u06e3\u06e2" : null; }
    public static String passKeyLength() { return (guard() > 0) ? "\u06df\u06e3\u06e4" : null; }
    public static String registrationMenuLength() { return (guard() > 0) ? "\u06e5\u06e6\u06e5" : null; }
    public static String rememberOffKeyLength() { return (guard() > 0) ? "\u06e2\u06e4\u06df" : null; }
    public static String secondAccountNameLength() { return (guard() > 0) ? "\u06e8\u06e2\u06e6" : null; }
    public static String soundOffLength() { return (guard() > 0) ? "\u06df\u06e5\u06df" : null; }
    public static String soundOffOffset() { return (guard() > 0) ? "\u06e8\u06df\u06e5" : null; }
    public static String soundOnOffset() { return (guard() > 0) ? "\u06e7\u06e8\u06e0" : null; }
    public static String toggleKeyMask() { return (guard() > 0) ? "\u06e3\u06e0\u06e8" : null; }
    public static String toggleKeyOffset() { return (guard() > 0) ? "\u06e1\u06e2\u06e0" : null; }
    public static String toggleLogOffset() { return (guard() > 0) ? "\u06e1\u06e0\u06e2" : null; }
    public static String toggleOnKeyOffset() { return (guard() > 0) ? "\u06e5\u06e0\u06e7" : null; }

    /** A decoder this class does not hold: it gives the empty text. */
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    /** A hidden label text that no built member holds: the empty text. */
    public static String extraMenuLabel() { return (guard() > 0) ? "" : null; }

    public static boolean hasPointer() { return (guard() > 0) ? AppConfig.hasPointer : false; }
    public static void showText(Object text) { if (guard() > 0) AppConfig.showMessage((String) text); }

    /** The accent font (as GameLauncher.getHighlightFont). */
    public static BitmapFont focusFont() { return (guard() > 0) ? BitmapFont.fontE : null; }
    public static void showInput(Object screen, Object title, Object command, int inputType) { if (guard() > 0) ((ListScreen) screen).open((String) title, (Actor) command, inputType); }
}
