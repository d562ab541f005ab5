package app.ui;

import CyroRia.GuardedAccessors2;

import game.main.Accessors;

import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;

import java.util.Vector;

import unnamed.AnimatedSprite;
import unnamed.GraphicsHelper;

public class EntryList {
    public ItemList entries = new ItemList();

    /**
     * Updates each entry and drops finished ones in the same pass. After a removal the index steps
     * back, so the entry moved into index i is updated in the same pass.
     */
    public final void updateEntities(byte scope, int tabIndex) {
        for (int i = 0; i < Accessors.size(Accessors.getEntries(this)); i++) {
            AnimatedSprite entity = (AnimatedSprite) Accessors.elementAt(Accessors.getEntries(this), i);
            if (entity != null) {
                ValueHelper.updateSprite(entity);
                if (GuardedAccessors2.isFinished(entity)) {
                    StringTable.removeElement(Accessors.getEntries(this), entity);
                    i--;
                }
            }
        }
        // The list is emptied after the tick, for scope 0 on tab 14 and for scope 1 on tab 0.
        if (scope == 0 && tabIndex == 14) {
            ActionTimer.sort(Accessors.getEntries(this));
        }
        if (scope == 1 && tabIndex == 0) {
            ActionTimer.sort(Accessors.getEntries(this));
        }
    }

    /**
     * Null slots are skipped; the last argument is not read.
     */
    public final void notifyEntities(GraphicsHelper g, int originX, int originY, int unused) {
        for (int i = 0; i < Accessors.size(Accessors.getEntries(this)); i++) {
            AnimatedSprite entity = (AnimatedSprite) Accessors.elementAt(Accessors.getEntries(this), i);
            if (entity != null) {
                ActionTimer.paintEntity(entity, g, originX, originY);
            }
        }
    }

    public final void drawEntities(GraphicsHelper g, int originX, int originY, int unused) {
        for (int i = 0; i < Accessors.size(Accessors.getEntries(this)); i++) {
            AnimatedSprite entity = (AnimatedSprite) Accessors.elementAt(Accessors.getEntries(this), i);
            if (entity != null) {
                ItemNameFormatter.drawEntity(entity, g, originX, originY);
            }
        }
    }

    /** Number of entries in an entry list. */
    public static int size(Object list) {
        return ((Vector) list).size();
    }

    /** Entry at index of an entry list. */
    public static Object elementAt(Object list, int index) {
        return ((Vector) list).elementAt(index);
    }
}
