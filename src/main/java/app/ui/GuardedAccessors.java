package app.ui;

import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.T9TextInput;
import unnamed.TileRect;
import unnamed.TimerSettings;
import unnamed.Actor2;

import unnamed.Animation;
import unnamed.BitmapFont;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedAccessors {

    public static int checkShortChars() { return 0xffe531fd ^ RuntimeGuards.hashOf("\u06e5\u06e5"); }
    public static int getGuardLevel() { return 0xffe5bed1 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06df"); }
    public static int guard() { return 0xffe586e2 ^ RuntimeGuards.hashOf("\u06e0\u06e4\u06df"); }
    public static int timerGuard() { return 0xffe57e1e ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e4"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String flagLength() { return (checkShortChars() < 0) ? "\u06e1\u06e6" : null; }
    public static String letters3Length() { return (getGuardLevel() < 0) ? "\u06e4\u06e7\u06e2" : null; }
    public static String seedC() { return (guard() < 0) ? "\u06e1\u06e8\u06e8" : null; }
    public static String symbols0Length() { return (timerGuard() < 0) ? "\u06e4\u06e2\u06df" : null; }
    public static String symbols1Length() { return (checkShortChars() < 0) ? "\u06e4\u06e5" : null; }

    /** The empty text, and fixed texts with no holder in the build (the empty text too). */
    public static String emptyString() { return (getGuardLevel() < 0) ? "" : null; }
    public static String initialText() { return (guard() < 0) ? "" : null; }
    public static String okLabel() { return (timerGuard() < 0) ? "" : null; }
    
    public static long millis() { return (checkShortChars() < 0) ? TimerSettings.durationMillis : 0L; }
    public static int getClipY(Object part) { return (getGuardLevel() < 0) ? ((TileRect) part).y : 0; }
    public static int getPosY(Object entry) { return (guard() < 0) ? ((ByteTables) entry).posY : 0; }
    public static int maxSlots(Object skill) { return (timerGuard() < 0) ? ((Gauge) skill).count : 0; }
    public static int length(Object text) { return (checkShortChars() < 0) ? ((String) text).length() : 0; }
    public static void startEditing(Object input) { if (getGuardLevel() < 0) ((T9TextInput) input).showEditor(); }
    public static int getIdleMode() { return (guard() < 0) ? Actor2.zoneId : 0; }
    public static int getLastFrameCode(Object animation) { return (guard() < 0) ? ((Animation) animation).code : 0; }
    public static TileRect[] getCursors(Object channel) { return (timerGuard() < 0) ? ((Channel) channel).cursors : null; }
    public static BitmapFont getIconSheet() { return (guard() < 0) ? BitmapFont.fontB : null; }
    public static String[] getIconIds() { return (getGuardLevel() < 0) ? new String[] { "", "", "", "" } : null; }
    /** Waits for the server's reply to the request just sent (as CyroRia.GuardedAccessors.resetTimer). */
    public static void resetTimer(int playerId) { if (guard() < 0) Actor2.waitForIdle(); }
    /** The chat view follows a page's new last line (AppConfig.lastIndex is the line on show). */
    public static void notifyLast(Object page) { if (guard() < 0) main.AppConfig.lastIndex = ((unnamed.MessageLine) page).words.size() - 1; }
}
