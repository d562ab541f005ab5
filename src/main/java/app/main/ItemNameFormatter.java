package app.main;

import app.ui.ByteTables;

import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.LayoutConstants;
import unnamed.RuntimeGuards;
import unnamed.TrigMath;

import unnamed.SocketClient;
import java.util.Vector;
import app.ui.Channel;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class ItemNameFormatter {

    public static int guard() { return 0x1a29f7 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e3") ; }
    public static int guardValue() { return 0x1af233 ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e6") ; }
    public static int nameReady() { return 0x1a4f5b ^ RuntimeGuards.hashOf("\u06e3\u06e1") ; }

    public static String keyAlpha() { return (guard() > 0) ? "\u06e2\u06e4\u06e2" : null; }
    public static String keyBeta() { return (guardValue() > 0) ? "\u06e1\u06e6" : null; }
    public static String keyDelta() { return (nameReady() > 0) ? "\u06e4\u06e0\u06e7" : null; }
    public static String keyGamma() { return (guard() > 0) ? "\u06e3\u06e8" : null; }
    public static String salt() { return (guardValue() > 0) ? "\u06df\u06e3\u06e8" : null; }
    public static String seed() { return (nameReady() > 0) ? "\u06e5\u06e4" : null; }

    /** Random.nextInt can be negative. */
    public static int getSeed() { return (guard() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static int defaultWidth() { return (guardValue() > 0) ? LayoutConstants.buttonWidth : 0; }
    public static int getId(Object player) { return (nameReady() > 0) ? ((GameSession) player).id : 0; }
    public static int getItemId(Object monster) { return (guard() > 0) ? ((ByteTables) monster).kind : 0; }
    public static int itemIdOf(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).kind : 0; }
    public static int getRangeY(Object skill) { return (nameReady() > 0) ? ((Gauge) skill).getHeight() : 0; }
    public static int heightOf(Object gauge) { return (guard() > 0) ? ((Gauge) gauge).barHeight : 0; }
    public static int originY(Object g) { return (guardValue() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
    public static void setState(Object player, int state) { if (nameReady() > 0) ((GameSession) player).mode = state; }

    /**
     * The decoder of this class is not in the tree. It returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static void setBlock(Object sender, Object primary, Object secondary, int type) { if (guard() > 0) ((SocketClient) sender).sendAttack((Vector) primary, (Vector) secondary, type); }
    public static int getEffectType(Object template) { return (guardValue() > 0) ? ((Channel) template).type : 0; }
    public static void formatEntry(int playerId, int npc, int option, int sub) { if (guard() > 0) unnamed.SocketClient.getInstance().openMenu(npc, option, sub); }
    public static void refresh() { if (guard() > 0) app.main.ConditionalAccessors.flushBuffer(); }
    /** Whether the monster already carries the mark of skills 25 and 34 (as app.main2.ItemNameFormatter.isMarked). */
    public static boolean isBlockedEntry(Object monster) { return (guard() > 0) ? ((app.ui.ByteTables) monster).fleeing : false; }
}
