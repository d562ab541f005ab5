package app.ui;
import unnamed.SocketClient;
import unnamed.GameSession;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class SessionAccessors {

    public static String getKeyA() { return (ValueHelper.checkLevel() < 0) ? "\u06e2\u06e2\u06df" : null; }
    public static void sendItem(Object client, int itemId) { if (ValueHelper.checkLevel() < 0) ((SocketClient) client).sendItem(itemId); }
    public static int getCapacity(Object player) { return (ValueHelper.checkLevel() < 0) ? ((GameSession) player).capacity : 0; }
    public static Object getPhase(Object player) { return (ValueHelper.checkLevel() < 0) ? ((GameSession) player).quest : null; }
    public static int getSide(Object player) { return (ValueHelper.checkLevel() < 0) ? ((GameSession) player).team : 0; }
    /** Pickup range of the scripted steps (Actor2.pickRange; negative: any distance). */
    public static int getRange() { return (ValueHelper.checkLevel() < 0) ? unnamed.Actor2.pickRange : 0; }
    /** Waits up to 500 ms for the server's reply (CacheGuard.isResponsive). */
    public static boolean isFinished() { return (ValueHelper.checkLevel() < 0) ? unnamed.CacheGuard.isResponsive() : false; }
}
