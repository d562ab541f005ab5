package app.ui;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class TextTable {

    public static int check() { return 0xffe5fedd ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e8"); }

    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
