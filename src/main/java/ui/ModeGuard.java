package ui;

import unnamed.RuntimeGuards;

/**
 * One guard: a constant XORed with the hash of a fixed text, so its sign never changes.
 */
public class ModeGuard {

    public static int getMode() { return 0xffe55fe6 ^ RuntimeGuards.hashOf("\u06df\u06e8\u06e5"); }

}
