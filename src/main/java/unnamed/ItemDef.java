/*
 * Holds one item definition: its kind, data, flags and options, and two label arrays that the
 * constructor decodes from encoded strings.
 */
package unnamed;

import game.StringDecryptor;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

public final class ItemDef {
    public int kind;
    public short[] data;
    public String[] labels;
    public String[] altLabels;
    public String[] options;
    public short flags;

    public ItemDef(byte kind, String enc1, String enc2, String[] options, short[] data, short flags) {
        this.kind = kind;
        // Both arrays are decoded with the same third argument but against two different tables.
        this.labels = ConstantAccessors2.decodeTable(StringDecryptor.tableA(), enc1, 155);
        this.altLabels = ConstantAccessors2.decodeTable(GuardedFieldAccess.tableB(), enc2, 155);
        this.options = options;
        this.data = data;
        this.flags = (short) flags;
    }

}
