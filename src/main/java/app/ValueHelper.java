package app;

import app.ui.GameData;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ValueHelper {

    public static int guard() { return 0x1aa7c3 ^ RuntimeGuards.hashOf("\u06df\u06e6\u06e0"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String getKeyA() { return (guard() > 0) ? "\u06e2\u06e1" : null; }
    public static String getKeyL() { return (guard() > 0) ? "\u06e2\u06e6\u06df" : null; }

    public static int getSlot() { return (guard() > 0) ? GameData.selectedItem : 0; }
}
