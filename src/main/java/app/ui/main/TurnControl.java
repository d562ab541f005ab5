package app.ui.main;

import unnamed.Actor2;
import unnamed.GameSession;
import unnamed.SocketClient;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class TurnControl {

    public static int guard() { return 0x1abd9c ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e2"); }

    public static int getCountA(Object player) { return (guard() > 0) ? ((GameSession) player).hp : 0; }
    public static void endTurn() { if (guard() > 0) Actor2.waitForIdle(); }
    public static void finishTurn() { if (guard() > 0) Actor2.waitForIdle(); }
    public static void sendUnitId(Object writer, Object unitId) { if (guard() > 0) ((SocketClient) writer).sendUnitId(((Integer) unitId).intValue()); }
}
