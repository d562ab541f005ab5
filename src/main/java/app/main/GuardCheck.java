package app.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardCheck {

    public static int check() { return 0x1a9a4a ^ RuntimeGuards.hashOf("\u06e5\u06e0") ; }

    public static String key1() { return (check() >= 0) ? "\u06e0\u06e1\u06e7" : null; }
    public static String key2() { return (check() >= 0) ? "\u06df\u06e5\u06e8" : null; }
    public static String key3() { return (check() >= 0) ? "\u06e4\u06e2" : null; }
    public static String key4() { return (check() >= 0) ? "\u06df\u06e5\u06e7" : null; }

    /**
     * The decoder of this class is not in the tree. It returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
