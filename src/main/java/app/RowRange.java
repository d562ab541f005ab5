package app;

import app.ui.GameData;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class RowRange {

    public static int guard() { return 0x1ac91b ^ RuntimeGuards.hashOf("\u06e8\u06e1\u06e2"); }

    public static int getStartRow() { return (guard() > 0) ? GameData.scrollY2 : 0; }
}
