package app;

import main.GameMidlet;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class AppState {

    public static int guard() { return 0xffe50ed9 ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e4"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String logPrefixKey() { return (guard() < 0) ? "\u06e2\u06df\u06e1" : null; }
    public static String writePrefixKey() { return (guard() < 0) ? "\u06e4\u06e6" : null; }

    public static GameMidlet instance() { return (guard() < 0) ? GameMidlet.instance : null; }

    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
