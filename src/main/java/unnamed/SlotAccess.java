package unnamed;

import app.ui.GameData;

/**
 * Setup and teardown steps that unnamed.Static runs by number: each step calls the cinitclone or
 * clears of the class whose static init registers that number. A step runs only when its guard
 * passes; every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public final class SlotAccess {
    public static int guard() { return 0xffe53f2f ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e8"); }
    public static int check() { return 0xffe5a313 ^ RuntimeGuards.hashOf("\u06e6\u06e4\u06e0"); }

    public static void resetCase31() { if (guard() < 0) MenuScreen.cinitclone(); }
    public static void resetCase42() { if (check() < 0) TrigMath.cinitclone(); }
    public static void resetCase50() { if (guard() < 0) ItemManager.cinitclone(); }
    public static void clearCase9() { if (check() < 0) TimedCarousel.clears(); }
    public static void clearCase30() { if (guard() < 0) StatusPanel.clears(); }
    public static void clearCase32() { if (check() < 0) Zone.clears(); }
    public static void clearCase45() { if (guard() < 0) GameData.clears(); }
    /** Before the pulse moves go out, the client's pending requests are flushed (doubt: no twin names this step). */
    public static void bindSlot(Object client, Object slot) { if (guard() < 0) ((SocketClient) client).sendFlush(); }
}
