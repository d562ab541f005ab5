package app.main2;

import app.ui.ByteTables;

import java.util.Vector;

import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.ItemDef;
import unnamed.SocketClient;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ItemNameFormatter {

    public static int guard() { return 0x1aaf52 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e5"); }
    public static int guardValue() { return 0x1ac18b ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e6"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String charsetSeed() { return (guard() > 0) ? "\u06e2\u06df\u06e8" : null; }
    public static String titleFileSeed() { return (guardValue() > 0) ? "\u06e1\u06e0\u06e4" : null; }

    /**
     * The label kinds and the counter start at 0; both branches give that value.
     */
    public static int defaultKind() { return (guard() > 0) ? 0 : 0; }
    public static int idOf(Object actor) { return (guardValue() > 0) ? ((GameSession) actor).id : 0; }
    public static boolean isMarked(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).fleeing : false; }
    public static int rangeYOf(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).tickY : 0; }
    /** Effect type of a timed effect's template (Spawn.template is a Channel). */
    public static int typeOf(Object template) { return (guardValue() > 0) ? ((app.ui.Channel) template).type : 0; }
    public static void sendAttack(Object sender, Object primary, Object secondary, int type) { if (guardValue() > 0) ((SocketClient) sender).sendAttack((Vector) primary, (Vector) secondary, type); }
}
