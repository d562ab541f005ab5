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
    // ---- tail round (tail-t3b) ----
    /** The character's kind (its category decides whether it can be targeted). */
    public static int typeOf(Object actor) { return (infoGuard() <= 0) ? ((GameSession) actor).kind : 0; }
    /** Kind 15 marks a character that is not present (as Sprite and EventRelay test it). */
    public static boolean isHidden(int kind) { return (infoGuard() <= 0) ? kind == 15 : false; }
    /** The status effects on the character (GameSession.effects). */
    public static java.util.Vector getBlocks(Object actor) { return (infoGuard() <= 0) ? ((GameSession) actor).effects : null; }
    /** The skill the bots attack with (Actor2.skill). */
    public static unnamed.Gauge newItem() { return (infoGuard() <= 0) ? unnamed.Actor2.skill : null; }
    /** The attack request: monster targets, character targets and the attack type (the player id is the sender's). */
    public static void placeItem(int playerId, Object primary, Object secondary, int type) { if (infoGuard() <= 0) unnamed.SocketClient.getInstance().sendAttack((java.util.Vector) primary, (java.util.Vector) secondary, type); }
}
