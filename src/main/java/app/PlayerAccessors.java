package app;

import unnamed.GameSession;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of this class's guard. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing. The guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class PlayerAccessors {

    // Guard value that the members of this class compare against zero.
    public static int mode() { return 0xffe5d13c ^ RuntimeGuards.hashOf("\u06e2\u06e5\u06e1"); }
    /** The character's running quest (GameSession.quest: step and steps), null with none. */
    public static Object kindOf(Object player) { return (mode() < 0) ? ((GameSession) player).quest : null; }
    public static void setLevel(Object player, int value) { if (mode() < 0) ((GameSession) player).mode = value; }
}
