package ui.main;

import unnamed.RuntimeGuards;
import unnamed.TileRect;

/**
 * Static accessors gated on this class's guard, a constant XORed with the hash of a fixed text;
 * when the guard fails they return 0.
 */
public class TileAccess {

    public static int check() { return 0x1ab381 ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e2"); }
    public static int tileY(Object tile) { return (check() > 0) ? ((TileRect) tile).y : 0; }
}
