package CyroRia;

import unnamed.RuntimeGuards;

/**
 * Guard and key texts for the bitmap font's decoders. The guard is a constant XORed with the hash
 * of a fixed text, so it takes the same branch on every call; a key is handed to the caller only
 * while the guard is non-negative.
 */
public class GuardConstants {

    public static int guard8() { return 0x1aaf68 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e5"); }

    public static String key19() { return (guard8() >= 0) ? "\u06e1\u06e2\u06df" : null; }
    public static String key33() { return (guard8() >= 0) ? "\u06e8\u06e6\u06e1" : null; }
    public static String key37() { return (guard8() >= 0) ? "\u06e0\u06e4\u06e0" : null; }
    public static String key40() { return (guard8() >= 0) ? "\u06e2\u06e3\u06df" : null; }
    public static String key66() { return (guard8() >= 0) ? "\u06e4\u06e8\u06e1" : null; }
    public static String key70() { return (guard8() >= 0) ? "\u06e7\u06e5\u06df" : null; }
    public static String key95() { return (guard8() >= 0) ? "\u06e8\u06df\u06e8" : null; }
    public static String key125() { return (guard8() >= 0) ? "\u06e3\u06e3\u06e5" : null; }
}
