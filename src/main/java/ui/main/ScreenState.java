package ui.main;

import unnamed.RuntimeGuards;

/**
 * A guard value and a key of the ticker screen.
 */
public class ScreenState {

    public static int active() { return 0x1ab6fa ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e2"); }

    public static String getTag() { return (active() > 0) ? "\u06e0\u06e4\u06e6" : null; }

}
