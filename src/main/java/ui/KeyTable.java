package ui;

import unnamed.RuntimeGuards;

/**
 * Keys of the list-menu icon names, behind this class's guard.
 */
public class KeyTable {

    public static int guardSign() { return 0xffe56e59 ^ RuntimeGuards.hashOf("\u06e4\u06e7\u06e8"); }

    public static String getSeed() { return (guardSign() < 0) ? "\u06e4\u06e5\u06e7" : null; }
    public static String getSeedAlt() { return (guardSign() < 0) ? "\u06e6\u06e1\u06e6" : null; }

}
