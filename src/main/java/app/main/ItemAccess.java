package app.main;

import unnamed.GameSession;
import unnamed.ItemInfo;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class ItemAccess {

    public static int guard() { return 0x1af4ee ^ RuntimeGuards.hashOf("\u06df\u06e3\u06df"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String seed1() { return (guard() > 0) ? "\u06e2\u06e5\u06df" : null; }
    public static String seed2() { return (guard() > 0) ? "\u06e3\u06e1" : null; }
    public static String seed3() { return (guard() > 0) ? "\u06e6\u06e3\u06e3" : null; }
    public static String seed4() { return (guard() > 0) ? "\u06e4\u06e5\u06e2" : null; }
    public static String seed5() { return (guard() > 0) ? "\u06e5\u06e3\u06df" : null; }
    public static String seed6() { return (guard() > 0) ? "\u06e1\u06e8\u06e2" : null; }
    public static String seed7() { return (guard() > 0) ? "\u06e6\u06e6\u06e1" : null; }

    public static GameSession getTarget(Object session) { return (guard() > 0) ? ((GameSession) session).target : null; }
    public static int getWeight(Object info) { return (guard() > 0) ? ((ItemInfo) info).weight : 0; }

    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static void setStatus(Object client, int status) { if (guard() > 0) ((SocketClient) client).sendStatus(status); }
    /** The current character's bag item of the id (GameSession.findItem). */
    public static unnamed.Upgrade findUpgrade(int itemId) { return (guard() > 0) ? GameSession.findItem(itemId) : null; }
}
