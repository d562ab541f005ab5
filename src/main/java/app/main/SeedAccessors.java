package app.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of this class's guard. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing. The guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class SeedAccessors {

    // Guard value that the members of this class compare against zero.
    public static int getCount() { return 0x1a879c ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e2"); }
    public static String getSeedSource() { return (getCount() > 0) ? "\u06e1\u06e4\u06e5" : null; }
}
