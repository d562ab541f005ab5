package game;

import unnamed.RuntimeGuards;

/**
 * Guard of GameState.act: a constant XORed with the hash of a fixed text.
 */
public class ActionGuards {

    public static int getCode() { return 0x1ab72f ^ RuntimeGuards.hashOf("\u06e3\u06e7\u06e6"); }
}
