package app.ui;

import javax.microedition.lcdui.Image;

import unnamed.TileRect;

/**
 * Template of one monster kind (ByteTables.channels is indexed by kind): its frames, moves and
 * attack/idle frame rows.
 */
public final class Channel {
    /** Frame images; null until loaded, an empty array while loading. */
    public Image[] images;
    /** Frame layout blocks of an elite kind, indexed by action. */
    public step[] blocks;
    /** 0 for kinds that never move. */
    public int moveSpeed;
    /** How far an entry may stray from its home x. */
    public int range;
    /** Action id rows of the attack animations. */
    public byte[][] attackFrames;
    /** Action ids of the idle animation. */
    public byte[] idleFrames;
    /** Type code handed on with a hit. */
    public int type;
    /** Part rectangles the blocks' indices point at; nothing in the tree fills them yet. */
    public TileRect[] cursors;
    /** Full count (health) of an entry of this kind, given to it on reset; nothing in the tree sets it yet. */
    public int count;
}
