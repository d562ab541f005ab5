package app.main;

import app.ui.ByteTables;
import app.ui.GameData;

import main.GameMidlet;

import unnamed.RuntimeGuards;
import unnamed.TrigMath;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedAccess {

    // Guard values that the members of this class compare against zero.
    public static int guard() { return 0x1aca5e ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e6"); }
    public static int getState() { return 0x1a554a ^ RuntimeGuards.hashOf("\u06e8\u06e6\u06e5"); }
    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String getKeyR() { return (guard() > 0) ? "\u06e0\u06e3\u06e1" : null; }
    public static String getKeyS() { return (getState() > 0) ? "\u06e6\u06e0\u06e5" : null; }
    public static String separatorStart() { return (guard() > 0) ? "\u06e2\u06e2" : null; }
    public static String typeFiveThirdStart() { return (getState() > 0) ? "\u06e6\u06e6\u06e7" : null; }
    public static String typeOneFourthStart() { return (guard() > 0) ? "\u06e0\u06e0" : null; }
    public static String typeOneSecondLength() { return (getState() > 0) ? "\u06e0\u06e6\u06e8" : null; }
    public static boolean isPaused() { return (guard() > 0) ? GameData.isPaused : false; }
    public static int nextRandom() { return (getState() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static String[] getNames() { return (guard() > 0) ? GameMidlet.labels : null; }
    public static int getTypeId(Object entry) { return (getState() > 0) ? ((ByteTables) entry).kind : 0; }
    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
