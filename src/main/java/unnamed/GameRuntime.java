package unnamed;

import main.AppConfig;
import main.GameMidlet;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GameRuntime {

    public static int guard() { return 0x1ab604 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06df"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise; the last one is a
     * label no built member holds, so it gives the empty text.
     */
    public static String languageThreeLength() { return (guard() > 0) ? "\u06e8\u06e1\u06e2" : null; }
    public static String selectFirstLength() { return (guard() > 0) ? "\u06e2\u06e1\u06e0" : null; }
    public static String startLanguageLength() { return (guard() > 0) ? "\u06e3\u06df\u06e6" : null; }
    public static String startPropertyKey() { return (guard() > 0) ? "\u06e0\u06df\u06e7" : null; }
    public static String stateLabelKey() { return (guard() > 0) ? "\u06e6\u06e6\u06e3" : null; }
    public static String getContinueLabel() { return (guard() > 0) ? "" : null; }

    public static int getChoice() { return (guard() > 0) ? GameMidlet.mode : 0; }
    public static String[] getTexts() { return (guard() > 0) ? GameMidlet.labels : null; }
    public static void clearAll() { if (guard() > 0) AppConfig.resetInputs(); }
    public static int randomBetween(int min, int max) { return (guard() > 0) ? TrigMath.randomRange(min, max) : 0; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
