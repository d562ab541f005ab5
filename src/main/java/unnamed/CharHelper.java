package unnamed;

/**
 * Static accessors of the reminder task: each reads a field or makes a call only when its guard
 * allows it, and otherwise returns a default.
 */
public class CharHelper {

    public static int guard() { return 0x1aba83 ^ RuntimeGuards.hashOf("\u06e4\u06e8\u06e6"); }

    public static String item16LengthKey() { return (guard() > 0) ? "\u06e1\u06e5\u06e7" : null; }
    public static String item44LengthKey() { return (guard() >= 0) ? "\u06e4\u06e1\u06e7" : null; }
    public static String item44OffsetKey() { return (guard() > 0) ? "\u06df\u06e5\u06e2" : null; }
    public static String modeLabelOffsetKey() { return (guard() >= 0) ? "\u06e4\u06e8\u06e1" : null; }
    public static String reportSuffixOffsetKey() { return (guard() > 0) ? "\u06e8\u06e8\u06e4" : null; }

    public static int hashOf(Object obj) { return (guard() > 0) ? obj.hashCode() : 0; }
    public static StringBuffer appendInt(Object buffer, Object value) { return (guard() >= 0) ? ((StringBuffer) buffer).append(value) : null; }

    // A decoder this class lacks: the empty text.
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
    public static int getLevel(Object player) { return (guard() > 0) ? ((GameSession) player).level : 0; }
    // ---- tail round (tail-t3b) ----
    /** The status effects on the character (GameSession.effects). */
    public static java.util.Vector getEffects(Object player) { return (guard() > 0) ? ((GameSession) player).effects : null; }
    /** Plays animation action on the character from frame (the bots show the used skill). */
    public static void setAction(Object player, int action, int frame) { if (guard() > 0) RuntimeGuards.playAnimation((GameSession) player, action, frame); }
    /** The shop's popup menu closes. */
    public static void closeMenu() { if (guard() > 0) main.AppConfig.listMenu.active = false; }
    /** Accepts what the npc offers (the confirm request). */
    public static void openNpcMenu() { if (guard() > 0) SocketClient.getInstance().sendConfirm(); }
}
