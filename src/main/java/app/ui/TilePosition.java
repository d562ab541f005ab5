/*
 * Holds a tile's column and row with a step count, direction and flags, and checks whether the
 * tile lies inside the current view window. isInBounds reads the coordinates through
 * Accessors.columnOf and DurationUnits.rowOf rather than the fields directly.
 */
package app.ui;

import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import main.GameLauncher;

import unnamed.ViewportMetrics;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class TilePosition {

    public int column;

    public int row;

    public static Entry2 grid;

    public int stepCount;

    public byte direction;

    public int flags;

    static {
        StringDecryptor.ensureLoaded(32);
        ConfigAccessor.init();
    }

    public TilePosition(int column, int row) {
        stepCount = 0;
        direction = (byte) 0;
        this.column = column;
        this.row = row;
    }

    public final boolean isInBounds() {
        boolean result = false;
        // Bounds are inclusive: with minColumn 10 and columnSpan 20, columns 10 to 30 pass. Rows
        // allow 30 more beyond minRow plus rowSpan, and a current object of type 8 fails the
        // check.
        if (Accessors.columnOf(this) >= RuntimeGuards.minColumn()
                && Accessors.columnOf(this) <= RuntimeGuards.minColumn() + ViewportMetrics.columnSpan()
                && DurationUnits.rowOf(this) >= RuntimeGuards.minRow()
                && DurationUnits.rowOf(this) <= RuntimeGuards.minRow() + GameLauncher.rowSpan() + 30
                && (ConditionalAccessors.getCurrent() == null
                || DurationUnits.typeOf(ConditionalAccessors.getCurrent()) != 8)) {
            result = true;
        }
        return result;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        grid = null;
    }
}
