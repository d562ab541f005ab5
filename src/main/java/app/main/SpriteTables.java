package app.main;

import java.util.Vector;

import unnamed.GameSession;
import unnamed.Slot;

/**
 * Static accessors, each gated on the sign of a neighbour's guard (TableIndexer's). When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class SpriteTables {

    public static int size(Object list) { return (TableIndexer.accessGuard() > 0) ? ((Vector) list).size() : 0; }
    /** The body offset table of the characters' part sprites (GameSession.partOffsets). */
    public static short[][][] getOffsets() { return (TableIndexer.accessGuard() > 0) ? GameSession.partOffsets : null; }
    /** A part's frames: the rows {x offset, y offset, image} of the Slot's animation. */
    public static short[][] getSprites(Object slot) { return (TableIndexer.accessGuard() > 0) ? ((Slot) slot).info.frames : null; }
}
