package game;

import unnamed.RuntimeGuards;

/**
 * Guard and key texts for StringDecoder's tables. The guard is a constant XORed with the hash of a
 * fixed text; a key is handed to the caller only while the guard passes.
 */
public class GameGuards {

    public static int guard() { return 0x1ac5e3 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06df"); }
    public static String typeFourSecondKey() { return (guard() > 0) ? "\u06e3\u06e5\u06e5" : null; }
    public static String typeFourThirdStart() { return (guard() > 0) ? "\u06e7\u06e4\u06e1" : null; }
    public static String typeZeroSecondStart() { return (guard() > 0) ? "\u06e2\u06e3\u06e6" : null; }
}
