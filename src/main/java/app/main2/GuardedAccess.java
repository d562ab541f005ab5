package app.main2;

import unnamed.FrameEntry;
import unnamed.GraphicsHelper;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of this class's guard. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise it returns 0. The guard is a constant
 * XORed with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedAccess {

    public static int guardLevel() { return 0x1ac0bc ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e1"); }

    /** Shadow font of a character's name label (drawTextShadowed takes a BitmapFont; fontC, as the status panel's shadow). */
    public static unnamed.BitmapFont getTextColor() { return (guardLevel() > 0) ? unnamed.BitmapFont.fontC : null; }
    public static int getOffsetX(Object part) { return (guardLevel() > 0) ? ((FrameEntry) part).offsetY : 0; }
    /** A part frame row {x offset, y offset, image} (SpriteTables.getSprites): its y offset. */
    public static int getOffsetX(short[] part) { return (guardLevel() > 0) ? part[1] : 0; }
    public static int getOriginY(Object g) { return (guardLevel() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
}
