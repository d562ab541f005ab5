/*
 * Holds a grid position plus tick, flag and index fields, alongside a static shared entry that
 * clears() drops. isInBounds accepts the position only when it lies inside a rectangle built from
 * helper-supplied origins and spans, with 30 extra units allowed below, and only when the current
 * selection is not of type 8.
 */
package game;

import app.main.Accessors2;
import game.main.InputState;

import app.ui.ActionTimer;
import ui.UiHelper;

import ui.main.CellAccess;
import app.main2.GameConstants;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

public final class Cell2 {

    public static Entry2 sharedState;

    public int posX;
    public int posY;

    public int ticks;
    public byte flags;
    public int index;

    /**
     * Ticks and flags start at zero, and index keeps its default of zero.
     */
    public Cell2(int x, int y) {
        this.ticks = 0;
        this.flags = (byte) 0;
        this.posX = x;
        this.posY = y;
    }

    static {
        Accessors2.init(32);
        ConstantAccessors.init();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        sharedState = null;
    }

    /**
     * Bounds are inclusive. For example, with min X 10 and span 100, x values from 10 to 110 pass.
     * The lower Y limit is the span plus 30 beyond min Y.
     */
    public final boolean isInBounds() {
        boolean result = false;
        if (CellAccess.getPosX(this) < GameConstants.getMinX()
                || CellAccess.getPosX(this) > GameConstants.getMinX() + ActionTimer.getSpanX()
                || GameLauncher.getY(this) < StringDecryptor.getMinY()
                || GameLauncher.getY(this) > StringDecryptor.getMinY() + UiHelper.getSpan() + 30) {
            return result;
        }

        // Even inside the bounds, a selection of type 8 makes the result false, while a null
        // selection lets it pass.
        if (InputState.getSelection() != null && ConstantAccessors2.getType(InputState.getSelection()) == 8) {
            return result;
        }

        result = true;
        return result;
    }
}
