/*
 * Animates a sprite of one of six kinds at a fixed position. update advances the frame counter,
 * and draw cuts that frame out of the kind's image strip and draws it through drawSpriteRegion.
 * Frames are stacked vertically in each strip, so the source y is the frame number times the frame
 * height. Field reads go through guarded static accessors that return 0 when their guard fails.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.Accessors2;

import ui.SceneAccessors;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteFrame {
    /** The source strip of each kind 0 to 5; nothing in the tree loads them yet. */
    public static Image[] strips = new Image[6];
    /**
     * update only ever increments frame; no code here wraps or resets it.
     */
    public int frame = 0;
    private int x;
    private int y;
    private int kind;
    /**
     * Counts update calls for kinds 1 to 5.
     */
    private int tick = 0;

    public SpriteFrame(int x, int y, int kind) { this.x = x; this.y = y; this.kind = kind; }

    // Kind 0 advances every call; kinds 1 to 5 advance every second tick.
    public final void update() {
        // tick is incremented before the test, so the first call (tick 1) leaves frame alone and
        // the second (tick 2) advances it. A kind outside 0 to 5 never animates.
        if (kindOf(this) == 1) {
            tick = tickOf(this) + 1;
            if (tickOf(this) % 2 == 0) frame = Accessors2.frameOf(this) + 1;
        } else if (kindOf(this) == 0) {
            frame = Accessors2.frameOf(this) + 1;
        } else if (kindOf(this) == 2 || kindOf(this) == 3
                || kindOf(this) == 4 || kindOf(this) == 5) {
            tick = tickOf(this) + 1;
            if (tickOf(this) % 2 == 0) frame = Accessors2.frameOf(this) + 1;
        }
    }

    public final void draw(GraphicsHelper g) {
        if (kindOf(this) == 0) {
            // Kind 0 uses 3 by 3 frames with anchor 0 at (x, y); kind 1 uses 20 by 20 frames
            // anchored at their bottom centre.
            drawSpriteRegion(g, FieldAccessHelper.getImageKind0(), 0, Accessors2.frameOf(this) * 3, 3, 3, 0, xOf(this), yOf(this), 0);
        } else if (kindOf(this) == 1) {
            drawSpriteRegion(g, SpriteImages.getImageKind1(), 0, Accessors2.frameOf(this) * 20, 20, 20, 0, xOf(this), yOf(this), Graphics.BOTTOM | Graphics.HCENTER);
        } else if (kindOf(this) == 2) {
            // Kinds 2 to 5 all draw top-left at (x + 20, y + 4). Kind 2 frames are 14 wide and 15
            // tall, so frame 3 starts at y 45.
            drawSpriteRegion(g, SpriteImages.getImageKind2(), 0, Accessors2.frameOf(this) * 15, 14, 15, 0, xOf(this) + 20, yOf(this) + 4, Graphics.TOP | Graphics.LEFT);
        } else if (kindOf(this) == 3) {
            // Shifting left by 3 multiplies by the 8-pixel frame height, so frame 3 starts at y
            // 24.
            drawSpriteRegion(g, GuardedAccessors2.getImageKind3(), 0, Accessors2.frameOf(this) << 3, 8, 8, 0, xOf(this) + 20, yOf(this) + 4, Graphics.TOP | Graphics.LEFT);
        } else if (kindOf(this) == 4) {
            drawSpriteRegion(g, RuntimeGuards.getImageKind4(), 0, Accessors2.frameOf(this) << 3, 8, 8, 0, xOf(this) + 20, yOf(this) + 4, Graphics.TOP | Graphics.LEFT);
        } else if (kindOf(this) == 5) {
            drawSpriteRegion(g, Accessors2.getImageKind5(), 0, Accessors2.frameOf(this) * 14, 14, 14, 0, xOf(this) + 20, yOf(this) + 4, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static int xOf(Object f) { return SceneAccessors.guardX() <= 0 ? ((SpriteFrame) f).x : 0; }
    public static int yOf(Object f) { return Accessors2.guardY() <= 0 ? ((SpriteFrame) f).y : 0; }
    public static int kindOf(Object f) { return RuntimeGuards.guardKind() > 0 ? ((SpriteFrame) f).kind : 0; }
    public static int tickOf(Object f) { return GuardedAccessors.guardTick() >= 0 ? ((SpriteFrame) f).tick : 0; }

    /**
     * Forwards every argument unchanged to drawRegion4, and only when guardDraw returns a positive
     * value. The casts throw ClassCastException if g or image has another type.
     */
    public static void drawSpriteRegion(Object g, Object image, int sx, int sy, int sw, int sh, int flip, int dx, int dy, int anchor) {
        if (GuardedAccessors3.guardDraw() > 0) ((GraphicsHelper) g).drawRegion4((Image) image, sx, sy, sw, sh, flip, dx, dy, anchor);
    }
}
