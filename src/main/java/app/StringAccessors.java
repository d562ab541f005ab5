package app;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class StringAccessors {

    public static int guard() { return 0x1ab282 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06e5"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String keyAlpha() { return (guard() > 0) ? "\u06e3\u06e3\u06e2" : null; }

    /**
     * The empty text, the code's own value for text it has not got.
     */
    public static String emptyString() { return (guard() > 0) ? "" : null; }
    public static int length(Object text) { return (guard() > 0) ? ((String) text).length() : 0; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
}
