package app.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class BoundAccess {

    public static int getStatus() { return 0x1af875 ^ RuntimeGuards.hashOf("\u06e8\u06df\u06e8") ; }
    public static int getBound() { return 0x1ab3c7 ^ RuntimeGuards.hashOf("\u06e1\u06e6\u06e2") ; }
}
