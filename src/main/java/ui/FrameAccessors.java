package ui;

import unnamed.RuntimeGuards;

/**
 * Reads for the drawing of a character's look (unnamed.Sprite), behind a check of a state value.
 */
public class FrameAccessors {

    public static int guard() { return 0xffe5a3c1 ^ RuntimeGuards.hashOf("\u06e2\u06e4\u06e1"); }

    /** The count drawn above the looks of kind 13 (Sprite.frameCount). */
    public static int getFrameCount() { return (guard() < 0) ? unnamed.Sprite.frameCount : 0; }
    /** A look's body part: its index in the part slots (Tile.bodyIndex, beside hatIndex and setIndex). */
    public static int getBodyIndex(Object look) { return (guard() < 0) ? ((unnamed.Tile) look).bodyIndex : 0; }

}
