/*
 * Plays a frame strip at a fixed position, with the state choosing the sprite sheet, cell size,
 * draw offset and frame rate. update advances the frame, and draw cuts the cell for that frame
 * from a vertical strip and passes it to drawSprite.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.main2.GameConstants;
import app.main.StateGuard;

import lib.ConstantAccessors2;

import javax.microedition.lcdui.Image;

public final class SpriteAnimation {

    /**
     * Frame index raised by update and never wrapped here; draw uses it as the row of the strip.
     */
    public int frame = 0;
    private int posX, posY;
    /**
     * Picks the sheet and cell geometry in draw; only values 0 to 5 are handled, and any other
     * value neither advances nor draws.
     */
    private int state;
    /**
     * Counts updates for the states that advance at half rate.
     */
    private int tick = 0;

    public SpriteAnimation(int x, int y, int state) {
        posX = x;
        posY = y;
        this.state = state;
    }

    public static int getState(Object obj) {
        if (StringDecryptor.check() > 0) {
            return ((SpriteAnimation) obj).state;
        }
        return 0;
    }

    public static int getPosY(Object obj) {
        if (StateGuard.check() > 0) {
            return ((SpriteAnimation) obj).posY;
        }
        return 0;
    }

    public static int getTick(Object obj) {
        if (GuardedAccessors.check() >= 0) {
            return ((SpriteAnimation) obj).tick;
        }
        return 0;
    }

    public static int getPosX(Object obj) {
        if (ActionTimer.check() <= 0) {
            return ((SpriteAnimation) obj).posX;
        }
        return 0;
    }

    /**
     * Draws only when the ConstantAccessors2 check returns zero or less, casting the untyped
     * arguments to Graphics2 and Image.
     */
    public static void drawSprite(Object gObj, Object imgObj,
            int srcX, int srcY, int srcW, int srcH,
            int transform, int x, int y, int anchor) {
        if (ConstantAccessors2.check() <= 0) {
            Graphics2 g = (Graphics2) gObj;
            g.drawRegion2((Image) imgObj, srcX, srcY, srcW, srcH, transform, x, y, anchor);
        }
    }

    public final void update() {
        // States other than 0 advance the frame only on every second tick.
        if (getState(this) == 1) {
            // Tick is raised before the even test, so ticks 1, 2, 3 and 4 advance the frame only
            // on 2 and 4.
            tick = getTick(this) + 1;
            if (getTick(this) % 2 == 0) {
                frame = FieldAccessHelper.getFrame(this) + 1;
            }
        } else if (getState(this) == 0) {
            frame = FieldAccessHelper.getFrame(this) + 1;
        } else if (getState(this) == 2 || getState(this) == 3 || getState(this) == 4 || getState(this) == 5) {
            tick = getTick(this) + 1;
            if (getTick(this) % 2 == 0) {
                frame = FieldAccessHelper.getFrame(this) + 1;
            }
        }
    }

    public final void draw(Graphics2 g) {
        if (getState(this) == 0) {
            // Cells are stacked vertically, so the source y is the frame times the cell height;
            // for example, frame 4 of a 3-pixel strip starts at y 12.
            drawSprite(g, GuardedAccess.getSheet(), 0, FieldAccessHelper.getFrame(this) * 3, 3, 3, 0, getPosX(this), getPosY(this), 0);
            return;
        }
        if (getState(this) == 1) {
            drawSprite(g, GameConstants.getSheet(), 0, FieldAccessHelper.getFrame(this) * 20, 20, 20, 0, getPosX(this), getPosY(this), 33);
            return;
        }
        if (getState(this) == 2) {
            // States 2 to 5 draw 20 pixels right of and 4 pixels below the stored position.
            drawSprite(g, GuardedAccessors3.getSheet(), 0, FieldAccessHelper.getFrame(this) * 15, 14, 15, 0, (getPosX(this) + 20), (getPosY(this) + 4), 20);
            return;
        }
        if (getState(this) == 3) {
            // Shifting left by 3 multiplies the frame by 8, the cell height of this 8x8 strip.
            drawSprite(g, StringDecryptor.getSheet(), 0, FieldAccessHelper.getFrame(this) << 3, 8, 8, 0, (getPosX(this) + 20), (getPosY(this) + 4), 20);
            return;
        }
        if (getState(this) == 4) {
            drawSprite(g, GuardedAccessors3.getSmallSheet(), 0, FieldAccessHelper.getFrame(this) << 3, 8, 8, 0, (getPosX(this) + 20), (getPosY(this) + 4), 20);
            return;
        }
        if (getState(this) == 5) {
            drawSprite(g, GuardedLookups.getSheet(), 0, FieldAccessHelper.getFrame(this) * 14, 14, 14, 0, (getPosX(this) + 20), (getPosY(this) + 4), 20);
        }
    }
}
