package game.main;

import unnamed.GameSession;
import unnamed.RuntimeGuards;

/**
 * Static accessors for the characters a bot looks at: each reads a field only when the guard lets
 * it, and otherwise returns 0.
 */
public class ActorInfo {

    public static int infoGuard() { return 0xffe55afa ^ RuntimeGuards.hashOf("\u06e1\u06e4\u06e0"); }

    public static int idOf(Object actor) { return (infoGuard() <= 0) ? ((GameSession) actor).id : 0; }
    public static int stateOf(Object actor) { return (infoGuard() <= 0) ? ((GameSession) actor).kind : 0; }

    // A decoder this class does not have: it gives the empty text.
    public static String decodeWith(short[] data, int offset, int length, int key) { return ""; }

}
