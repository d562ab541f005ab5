package app.main;

import unnamed.Actor;
import unnamed.GameSession;
import unnamed.KeyHandler;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class SessionAccess {

    public static int checkWidth() { return 0x1ac921 ^ RuntimeGuards.hashOf("\u06df\u06e6\u06e0"); }

    public static KeyHandler getIcon(Object actor) { return (checkWidth() > 0) ? ((Actor) actor).owner : null; }
    public static Object getOffsetY(Object actor) { return (checkWidth() > 0) ? ((Actor) actor).data : null; }
    public static int sessionId(Object session) { return (checkWidth() > 0) ? ((GameSession) session).id : 0; }

}
