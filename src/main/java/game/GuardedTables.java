package game;

import unnamed.RuntimeGuards;

/**
 * Guard and key texts for StringDecoder's tables. The guard is a constant XORed with the hash of a
 * fixed text; a key is handed to the caller only while the guard passes.
 */
public class GuardedTables {

    public static int guard() { return 0x1ac73c ^ RuntimeGuards.hashOf("\u06e1\u06e2\u06df"); }
    public static String typeFiveFirstKey() { return (guard() >= 0) ? "\u06e6\u06e1\u06e0" : null; }
    public static String typeZeroFirstLength() { return (guard() >= 0) ? "\u06e4\u06e0\u06e2" : null; }
    public static String typeZeroPrefixStart() { return (guard() >= 0) ? "\u06e3\u06df\u06e4" : null; }

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
}
