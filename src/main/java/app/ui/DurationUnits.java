package app.ui;

import unnamed.RuntimeGuards;

import unnamed.BitmapFont;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class DurationUnits {

    public static int check() { return 0xffe5b7c3 ^ RuntimeGuards.hashOf("\u06e0\u06e2\u06e6"); }

    public static String getSeed() { return (check() < 0) ? "\u06e6\u06e1\u06e5" : null; }
    public static String key12() { return (check() < 0) ? "\u06df\u06e8" : null; }

    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    public static boolean isDone(Object entry) { return (check() < 0) ? ((ByteTables) entry).actionDone : false; }
    public static int getSpacing(Object entry) { return (check() < 0) ? ((ByteTables) entry).direction : 0; }
    public static int getDuration(Object entry) { return (check() < 0) ? ((ByteTables) entry).direction : 0; }
    public static int getFacing(Object entry) { return (check() < 0) ? ((ByteTables) entry).facing : 0; }
    public static int getPhase(Object entry) { return (check() < 0) ? ((ByteTables) entry).phase : 0; }
    public static boolean isFrozen(Object entry) { return (check() < 0) ? ((ByteTables) entry).frozen : false; }
    public static BitmapFont getSpecialIcon() { return (check() < 0) ? BitmapFont.fontA : null; }
    /** Repaints the canvas once a background load or selection is done. */
    public static void tick() { if (check() < 0) main.AppConfig.repaintCanvas(unnamed.GameCanvas.getInstance()); }
    /** Frees the images just dropped before new ones load (System.gc), the J2ME step around image loads. */
    public static void reset() { if (check() < 0) System.gc(); }
}
