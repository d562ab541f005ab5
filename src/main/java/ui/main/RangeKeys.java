package ui.main;

import unnamed.RuntimeGuards;

/**
 * Key texts for the item text builder's decoders. The guard is a constant XORed with the hash of
 * a fixed text; a key is handed out only while it is non-negative.
 */
public class RangeKeys {

    public static int guardValue() { return 0x1ab282 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06e5"); }

    public static String plainKey() { return (guardValue() >= 0) ? "\u06e6\u06e3\u06e3" : null; }
    public static String range5HeadOffset() { return (guardValue() >= 0) ? "\u06e2\u06e0\u06e0" : null; }
    public static String range5HighLength() { return (guardValue() >= 0) ? "\u06e3\u06e7\u06e4" : null; }
}
