/*
 * Records a message with a label, kind, amount, count, slot, extra text, attributes and a level
 * range, stamped with GuardedAccessors3.now() at construction.
 */
package game;

import CyroRia.GuardedAccessors3;

import ui.LookupHelper;

public final class Message3 {
    public int slot;
    public int minLevel;
    public int maxLevel;
    public short amount;
    public short count;
    public String label;
    public String extra;
    public CommandList attributes;
    public long createdAt;
    public byte kind;
    
    public Message3(final String label, final byte kind, final short amount, final short count, final int slot, final String extra, final CommandList attributes, final int minLevel, final int maxLevel) {
        // Defaults of empty strings, slot -1, a fresh CommandList and levels of -1 are set first
        // and then replaced by every argument, so only the constructor arguments survive.
        this.label = LookupHelper.emptyString();
        this.slot = -1;
        this.extra = LookupHelper.emptyString();
        this.attributes = new CommandList();
        this.minLevel = -1;
        this.maxLevel = -1;
        this.label = label;
        this.amount = amount;
        this.count = count;
        this.slot = slot;
        this.extra = extra;
        this.attributes = attributes;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.createdAt = GuardedAccessors3.now();
        this.kind = kind;
    }
}
