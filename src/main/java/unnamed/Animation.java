package unnamed;

/**
 * An effect animation: its frames in play order, each drawn at an offset from the effect's
 * position, and its code. An effect whose animation has code 120 clears GameView.enabled when it
 * is removed.
 */
public final class Animation {
    /**
     * The animation's code (120: the animation that holds GameView.enabled while it plays).
     */
    public int code;

    /**
     * One row per frame: x offset, y offset, image number.
     */
    public short[][] frames;

    /**
     * The effect animations by number (GuardedLookups.getAnimations: TimedEffect, the players'
     * action animations 57 and 62). Nothing in the tree fills it yet.
     */
    public static Animation[] table;
}
