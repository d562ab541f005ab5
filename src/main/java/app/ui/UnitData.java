/*
 * Static description of a unit, with tier checks on the value that ConditionalAccessors.getTier
 * returns for it.
 */
package app.ui;

import app.main.ConditionalAccessors;

public final class UnitData {
    public short unitId;
    public byte type;
    public String name;
    public String description;
    public short power;
    public byte level;
    public short cost;
    public boolean unlocked;
    public byte rarity;

    public UnitData(short unitId, byte type, byte level, String name, String description, byte rarity, short cost, short power, boolean unlocked) {
        this.unitId = unitId;
        this.type = type;
        this.level = level;
        this.name = name;
        this.description = description;
        this.rarity = rarity;
        this.cost = cost;
        this.power = power;
        this.unlocked = unlocked;
    }

    /**
     * Tiers 0 to 15 inclusive count as low. Tiers 16 to 22 and negative tiers are neither low nor
     * high.
     */
    public final boolean isLowTier() {
        return ConditionalAccessors.getTier(this) >= 0 && ConditionalAccessors.getTier(this) <= 15;
    }

    /**
     * Only tiers 23, 24 and 25 count as high.
     */
    public final boolean isHighTier() {
        return ConditionalAccessors.getTier(this) >= 23 && ConditionalAccessors.getTier(this) <= 25;
    }
}
