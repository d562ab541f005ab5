package app.main;

import unnamed.Actor2;
import unnamed.Badge;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.SocketClient;
import unnamed.Upgrade;

/**
 * Static accessors, each gated on the sign of Accessors2.check(). When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing.
 */
public class GameActions {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String item143SeedKey() { return (Accessors2.check() < 0) ? "\u06e1\u06e0\u06e4" : null; }
    public static String item19LengthKey() { return (Accessors2.check() < 0) ? "\u06e5\u06e2\u06e7" : null; }
    public static String item19SeedKey() { return (Accessors2.check() < 0) ? "\u06e1\u06e5" : null; }
    public static String item45SeedKey() { return (Accessors2.check() < 0) ? "\u06e3\u06e5\u06e2" : null; }
    public static String repeatingExactOffsetKey() { return (Accessors2.check() < 0) ? "\u06e0\u06e7\u06e4" : null; }
    public static int getCharId(Object character) { return (Accessors2.check() < 0) ? ((GameSession) character).id : 0; }
    public static int getMax(Object badge) { return (Accessors2.check() < 0) ? ((Badge) badge).max : 0; }
    public static Upgrade findSkill(int id) { return (Accessors2.check() < 0) ? GameSession.findItem(id) : null; }
    public static void openMenu(int menu, int first, int second) { if (Accessors2.check() < 0) SocketClient.instance.openMenu(menu, first, second); }
    public static void prepareTask(Object task) { if (Accessors2.check() < 0) Actor2.setTask((Actor2) task); }
    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
}
