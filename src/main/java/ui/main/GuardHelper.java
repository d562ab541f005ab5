package ui.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class GuardHelper {

    public static int guard4() { return 0x1aa158 ^ RuntimeGuards.hashOf("\u06e1\u06e1\u06e1"); }

    public static String key23() { return (guard4() > 0) ? "\u06e8\u06e3\u06e8" : null; }
    public static String key48() { return (guard4() > 0) ? "\u06e5\u06e5\u06e1" : null; }
    public static String key55() { return (guard4() > 0) ? "\u06e0\u06e8\u06e7" : null; }
    public static String key114() { return (guard4() > 0) ? "\u06df\u06e8\u06e5" : null; }
    public static String key123() { return (guard4() > 0) ? "\u06df\u06e6\u06e5" : null; }

    // A decoder this class does not have: it gives the empty text.
    public static String unpack5(short[] data, int offset, int length, int key) { return ""; }

}
