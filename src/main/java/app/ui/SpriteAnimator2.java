/*
 * Runs a small frame animation at a fixed origin, with the state code choosing the advance rate,
 * the sheet, the frame size and the draw offset. advanceFrame sets frame to one more than
 * ActionTimer.animFrame. render then reads ActionTimer.animFrame again to pick the source row, so
 * frames are stacked vertically in each sheet. Fields are read through static accessors that
 * return the field only when a guard value passes, and 0 otherwise.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.main.Accessors;
import app.main.Accessors2;

import ui.main.ItemNameFormatter;

import javax.microedition.lcdui.Image;

import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;

/**
 * Animated sprite driven by a numeric state code. State 0 uses 3-pixel frames,
 * state 1 uses 20-pixel frames at the origin, and states 2-5 play small
 * item-sheet frames drawn beside the origin; each call to
 * {@link #render(Painter2)} draws the current frame from a sheet selected by state.
 */
public final class SpriteAnimator2 {
    private int originX;
    private int originY;
    private int state;
    public int frame = 0;
    /**
     * Counts calls to advanceFrame in states 1 to 5; only its parity matters.
     */
    private int ticks = 0;

    /**
     * A state code outside 0 to 5 makes both advanceFrame and render do nothing.
     */
    public SpriteAnimator2(int originX, int originY, int stateCode) {
        this.originX = originX;
        this.originY = originY;
        this.state = stateCode;
    }

    public static int getOriginX(Object o) {
        if (GuardedFieldAccess.fieldGuard() < 0) return ((SpriteAnimator2) o).originX;
        return 0;
    }

    public static int getOriginY(Object o) {
        if (GuardedAccessors.accessGuard() > 0) return ((SpriteAnimator2) o).originY;
        return 0;
    }

    public static int getTicks(Object o) {
        if (Accessors.tickGuard() <= 0) return ((SpriteAnimator2) o).ticks;
        return 0;
    }

    public static int getState(Object o) {
        if (ItemNameFormatter.stateGuard() >= 0) return ((SpriteAnimator2) o).state;
        return 0;
    }

    /**
     * Takes untyped arguments and casts them, so anything other than a Painter2 and an Image
     * raises ClassCastException; nothing is drawn when the guard value is negative.
     */
    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height,
            int transform, int x, int y, int anchor) {
        if (ItemNameFormatter.stateGuard() >= 0) {
            ((Painter2) painter).drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
        }
    }

    // States 1-5 advance the frame on every second tick; state 0 advances it on every call.
    public final void advanceFrame() {
        if (getState(this) == 1) {
            ticks = getTicks(this) + 1;
            // Going from tick 0 to 1 leaves frame alone and going from 1 to 2 advances it, which
            // halves the rate.
            if (getTicks(this) % 2 == 0) frame = ActionTimer.animFrame(this) + 1;
        } else if (getState(this) == 0) {
            frame = ActionTimer.animFrame(this) + 1;
        } else if (getState(this) == 2 || getState(this) == 3 || getState(this) == 4 || getState(this) == 5) {
            ticks = getTicks(this) + 1;
            if (getTicks(this) % 2 == 0) frame = ActionTimer.animFrame(this) + 1;
        }
    }

    // Picks a sheet by state and draws the current frame.
    public final void render(Painter2 g) {
        if (getState(this) == 0) {
            // Each source row starts at frame times the frame height, 3 here, so frame 4 reads
            // from y 12.
            drawRegion(g, GuardedAccess.dotSheet(), 0, ActionTimer.animFrame(this) * 3, 3, 3, 0,
                    getOriginX(this), getOriginY(this), 0);
        } else if (getState(this) == 1) {
            drawRegion(g, GuardedAccessors3.overlaySheet(), 0, ActionTimer.animFrame(this) * 20, 20, 20, 0,
                    getOriginX(this), getOriginY(this), 33);
        } else if (getState(this) == 2) {
            // Item frames are 14 wide and 15 high and are drawn 20 pixels right of and 4 pixels
            // below the origin.
            drawRegion(g, GuardedAccessors2.itemSheet(), 0, ActionTimer.animFrame(this) * 15, 14, 15, 0,
                    getOriginX(this) + 20, getOriginY(this) + 4, 20);
        } else if (getState(this) == 3) {
            // Shifting left by 3 multiplies by 8, the frame height of this 8 by 8 sheet.
            drawRegion(g, Accessors2.smallItemSheet(), 0, ActionTimer.animFrame(this) << 3, 8, 8, 0,
                    getOriginX(this) + 20, getOriginY(this) + 4, 20);
        } else if (getState(this) == 4) {
            drawRegion(g, GuardedAccess.tinyItemSheet(), 0, ActionTimer.animFrame(this) << 3, 8, 8, 0,
                    getOriginX(this) + 20, getOriginY(this) + 4, 20);
        } else if (getState(this) == 5) {
            // Square 14 by 14 frames with a row stride of 14.
            drawRegion(g, RuntimeGuards.squareItemSheet(), 0, ActionTimer.animFrame(this) * 14, 14, 14, 0,
                    getOriginX(this) + 20, getOriginY(this) + 4, 20);
        }
    }
}
