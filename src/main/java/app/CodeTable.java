package app;

import unnamed.RuntimeGuards;

/**
 * Keys for the record-store texts, each handed out only while this class's guard is below 0. The
 * guard is a constant XORed with the hash of a fixed text, so it takes the same branch on every
 * call. The decoder named here is not held by this class and gives the empty text.
 */
public final class CodeTable {

    public static int guard() { return 0xffe5c3a7 ^ RuntimeGuards.hashOf("\u06e0\u06e6\u06e4"); }

    public static String encodingKey() { return (guard() < 0) ? "\u06e6\u06e1" : null; }
    public static String lowerBSeparatorKey() { return (guard() < 0) ? "\u06e2\u06e8\u06e3" : null; }
    public static String thirteenthEntryKey() { return (guard() < 0) ? "\u06e0\u06e3\u06e7" : null; }

    public static String decode(Object values, int start, int count, int key) { return ""; }
}
