package ui.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class CipherKeys {

    public static int guard() { return 0x1ac1b4 ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e7"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String flagXor() { return (guard() >= 0) ? "\u06e2\u06e2\u06e1" : null; }
    public static String symbols1Xor() { return (guard() >= 0) ? "\u06e2\u06e5" : null; }
    public static String symbols4Length() { return (guard() >= 0) ? "\u06e6\u06e1" : null; }
    public static String symbols5Length() { return (guard() >= 0) ? "\u06e5\u06e6\u06e3" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
