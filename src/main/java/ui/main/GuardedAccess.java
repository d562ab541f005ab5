package ui.main;

import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.Target;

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

}
