package app.ui.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedChecks {

    public static int guardFrame() { return 0x1ac50c ^ RuntimeGuards.hashOf("\u06e7\u06e0\u06e4"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String getKeyD() { return (guardFrame() > 0) ? "\u06e8\u06df\u06e8" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decodeRange(short[] data, int offset, int length, int key) { return ""; }
}
