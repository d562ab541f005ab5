package app.main;

import unnamed.RuntimeGuards;
import unnamed.StoredRecord;

/**
 * Static accessors, each gated on the sign of this class's guard. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing. The guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class LimitAccess {

    // Guard value that the members of this class compare against zero.
    public static int guard() { return 0x1a56ee ^ RuntimeGuards.hashOf("\u06e4\u06e5\u06df"); }
    public static String firstEntryKey() { return (guard() > 0) ? "\u06df\u06e1\u06e8" : null; }
    public static int getUpperA(Object record) { return (guard() > 0) ? ((StoredRecord) record).upperA : 0; }
}
