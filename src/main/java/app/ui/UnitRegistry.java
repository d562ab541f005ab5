/*
 * Units stored and looked up by their short id, boxed as Short, in the map from
 * Accessors2.getRegistry().
 */
package app.ui;

import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.Accessors2;

import app.main2.StringTable;

import lib.GuardedFieldAccess;

public final class UnitRegistry {
    public static Cache registry;

    static {
        StringDecryptor.initCodes(19);
        GuardedFieldAccess.ensureLoaded();
    }

    public static UnitData getUnit(short unitId) {
        return (UnitData) GuardedAccessors3.mapGet(Accessors2.getRegistry(), new Short(unitId));
    }

    public static void putUnit(UnitData unit) {
        StringTable.put(Accessors2.getRegistry(), new Short(ConditionalAccessors.getUnitId(unit)), unit);
    }

    /**
     * Resolves the unit through StringDecryptor.lookupUnit rather than through getUnit, then reads
     * its cost.
     */
    public static short getUnitCost(short unitId) {
        return UnitAccessors.getCost(StringDecryptor.lookupUnit(unitId));
    }

    /**
     * Creates a new, empty registry field; clears sets the field back to null.
     */
    public static void cinitclone() {
        registry = new Cache();
    }

    public static void clears() {
        registry = null;
    }
}
