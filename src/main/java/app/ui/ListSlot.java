/*
 * Slot in a list whose numeric value is read from its model's entry table.
 */
package app.ui;

import game.GuardedAccess;

import app.main2.StringTable;

import lib.StaticFieldReader;

public final class ListSlot {
    public int index;
    public ByteTables model;
    public Actor data;
    public ItemSlot owner;
    public boolean visible;

    /**
     * Indexes the model's entries with this slot's index, so an index outside the array throws.
     */
    public final int getValue() {
        return StringTable.toInt(StaticFieldReader.getEntries(GuardedAccess.getModel(this))[SlotAccessors.getIndex(this)]);
    }

}
