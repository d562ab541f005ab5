package app;

import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.Actor2;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ItemActions {

    public static int guard() { return 0xffe53a5a ^ RuntimeGuards.hashOf("\u06e4\u06e6\u06e3"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String getKeyDefault() { return (guard() < 0) ? "\u06e6\u06e6\u06e1" : null; }
    public static String seed1() { return (guard() < 0) ? "\u06e8\u06df" : null; }
    public static String seed2() { return (guard() < 0) ? "\u06e4\u06e1\u06df" : null; }
    public static String seed3() { return (guard() < 0) ? "\u06e3\u06e1" : null; }
    public static String seed4() { return (guard() < 0) ? "\u06df\u06e0\u06e3" : null; }
    public static void setLevel(Object client, int slot, int count) { if (guard() < 0) ((SocketClient) client).sendItemCount(slot, count); }
    public static int getTick() { return (guard() < 0) ? Actor2.zoneId : 0; }
    /** The current character's bag item of the id holding exactly count (the part a split left; GameSession.findItem). */
    public static unnamed.Upgrade findItem(int itemId, int count) { return (guard() < 0) ? unnamed.GameSession.findItem(itemId, count) : null; }
}
