package ui.main;

import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.Target;
import main.AppConfig;
import unnamed.Actor;
import unnamed.SocketClient;
import java.util.Vector;

/**
 * Static accessors that read a field only when a guard lets them, and otherwise return 0; with
 * the guards and keys they use.
 */
public class GuardedAccess {

    public static int guard() { return 0x1aa148 ^ RuntimeGuards.hashOf("\u06df\u06e4\u06e8"); }
    public static int getState() { return 0x1aacb2 ^ RuntimeGuards.hashOf("\u06e0\u06e3\u06e5"); }

    // ---- Keys: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String getSlotB() { return (guard() > 0) ? "\u06e3\u06e8\u06e8" : null; }
    public static String getSlotC() { return (guard() > 0) ? "\u06df\u06e5\u06e2" : null; }
    public static String getSlotD() { return (guard() > 0) ? "\u06e2\u06e8" : null; }
    public static String key() { return (guard() > 0) ? "\u06e8\u06e5\u06df" : null; }

    public static int getActorSlot(Object actor) { return (guard() > 0) ? ((GameSession) actor).id : 0; }
    public static int maxHp(Object target) { return (guard() > 0) ? ((Target) target).maxHp : 0; }
    public static int getTolerance(Object skill) { return (guard() > 0) ? ((Gauge) skill).getHeight() : 0; }

    // ---- tail round (tail-t2b) ----
    /** Potion use 16/17 on the character: its action mode, as RuntimeGuards.setAction/setFlag write it. */
    public static void apply(Object player, int action) { if (guard() > 0) ((GameSession) player).mode = action; }
    public static void sendCommand(Object player, int action) { if (guard() > 0) ((GameSession) player).mode = action; }
    public static void send(Object text) { if (guard() > 0) SocketClient.getInstance().sendText((String) text); }
    public static void sendAction(int command, int first, int second) { if (guard() > 0) SocketClient.getInstance().sendCommand(command, first, second); }
    /** The text dialog with its two commands (the dialog has no title line: title is not shown). */
    public static void showMenu(Object title, Object text, Object left, Object right) { if (guard() > 0) AppConfig.showDialog((String) text, (Actor) left, (Actor) right); }
    /** The bot's attack request: monsters, characters and the attack type (the server knows the sender's character). */
    public static void reportAction(int playerId, Object entries, Object actors, int type) { if (guard() > 0) SocketClient.getInstance().sendAttack((Vector) entries, (Vector) actors, type); }
    public static int getItemSlot(int itemId) { return (guard() > 0) ? unnamed.ItemTable.getItem((short) itemId).slot : 0; }
}
