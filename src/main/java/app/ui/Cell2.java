/*
 * Draws one grid cell's image, found in StringTable's entries by a key built from this cell's
 * index. The constructor turns a column and row into a fixed pixel anchor. render reads the entry
 * and position back through the static helpers, each of which returns its value only when its
 * guard check passes, otherwise null or 0.
 */
package app.ui;

import CyroRia.GuardedAccessors3;

import game.main.Accessors;

import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import javax.microedition.lcdui.Image;

import lib.GuardedFieldAccess;

import unnamed.ConfigAccessor;

public final class Cell2 {
    public int index;
    private int pixelX;
    private int pixelY;

    /**
     * Columns are 24 px wide and x is the column centre; y sits 3 px below the bottom of the row.
     * Example: col 2, row 1 gives x = 60, y = 51.
     */
    public Cell2(int col, int row) {
        pixelX = col * 24 + 12;
        pixelY = row * 24 + 24 + 3;
    }

    private Object findEntry() {
        Object entry = GuardedAccessors3.mapGet(StringTable.getEntries(),
                GuardedAccessors3.toKey(ItemNameFormatter.getIndex(this)));
        if (entry == null) {
            entry = null;
        }
        return entry;
    }

    public static Object getEntry(Object o) {
        if (ConfigAccessor.guard() > 0)
            return ((Cell2) o).findEntry();
        return null;
    }

    public static int getPixelX(Object o) {
        if (ItemNameFormatter.guard() > 0)
            return ((Cell2) o).pixelX;
        return 0;
    }

    public static void drawImageAt(Object o, Object o2, int i, int i2, int i3) {
        if (GuardedFieldAccess.guard() <= 0)
            ((Painter2) o).drawImage3((Image) o2, i, i2, i3);
    }

    public static int getPixelY(Object o) {
        if (SharedAccessors.guard() <= 0)
            return ((Cell2) o).pixelY;
        return 0;
    }

    /**
     * Draws nothing while Accessors.isHidden() is true or no entry exists; the entry is looked up
     * twice and cast to Image.
     */
    public final void render(Painter2 graphics) {
        if (!Accessors.isHidden() && getEntry(this) != null) {
            drawImageAt(graphics, (Image) getEntry(this), getPixelX(this), getPixelY(this), 33);
        }
    }
}
