package app;

import unnamed.CanvasScreen;
import unnamed.GameFlags;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;
import unnamed.TrackBase;

/**
 * Teardown steps that unnamed.Static runs by number: each calls the clears of the class whose
 * static init registers that number. A step runs only when its guard passes; every guard is a
 * constant XORed with the hash of a fixed text, so it takes the same branch on every call.
 */
public final class StateHolder {
    public static int guard() { return 0xffe51532 ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e2"); }
    public static int check() { return 0xffe5698e ^ RuntimeGuards.hashOf("\u06e4\u06df\u06e6"); }

    public static void clearCase12() { if (guard() < 0) TrackBase.clears(); }
    public static void clearCase17() { if (check() < 0) GameFlags.clears(); }
    public static void clearCase23() { if (guard() < 0) MenuPainter.clears(); }
    public static void clearCase46() { if (check() < 0) CanvasScreen.clearConstants(); }
}
