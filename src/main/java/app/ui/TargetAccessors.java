package app.ui;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class TargetAccessors {

    public static int parentGuard() { return 0xffe59a34 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e5"); }
    public static int getTargetY(Object entry) { return (parentGuard() < 0) ? ((ByteTables) entry).targetY : 0; }
}
