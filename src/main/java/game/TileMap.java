package game;

import unnamed.RuntimeGuards;

/**
 * Guard of LimitCheck.getLimit: a constant XORed with the hash of a fixed text.
 */
public class TileMap {

    public static int state() { return 0x1ac581 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e2"); }
    /** The character's level (LimitCheck stops once it rises above the level it started at). */
    public static int measure(Object player) { return (state() > 0) ? ((unnamed.GameSession) player).level : 0; }
}
