package app;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class TextAccessors {

    public static int guard() { return 0xffe56895 ^ RuntimeGuards.hashOf("\u06e0\u06e7"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String typeFourFirstStart() { return (guard() < 0) ? "\u06e7\u06e2\u06e4" : null; }
    public static String typeThreeFourthKey() { return (guard() < 0) ? "\u06e1\u06e0" : null; }
    public static String typeThreeFourthLength() { return (guard() < 0) ? "\u06e8\u06e1\u06e3" : null; }
    public static String typeTwoThirdStart() { return (guard() < 0) ? "\u06e6\u06e3\u06e4" : null; }

    /** The empty text. */
    public static String emptyString() { return (guard() < 0) ? "" : null; }

    /** Decoders this class lacks: the empty text. */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
