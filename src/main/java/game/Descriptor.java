/*
 * Holds a code, decoded name and label arrays, notes, raw short data and flags. The constructor
 * widens the byte code to int and decodes the two raw strings with separate keys through
 * FieldAccessHelper.decodeString, storing notes and data as passed.
 */
package game;

import CyroRia.FieldAccessHelper;

import app.main2.GameConstants;

import unnamed.ConfigAccessor;

public final class Descriptor {
    public short[] data;
    public String[] names;
    public String[] labels;
    public String[] notes;
    public int code;
    public short flags;
    
    public Descriptor(final byte code, final String rawNames, final String rawLabels, final String[] notes, final short[] data, final short flags) {
        this.code = code;
        this.names = FieldAccessHelper.decodeString(GameConstants.nameKey(), rawNames, 155);
        this.labels = FieldAccessHelper.decodeString(ConfigAccessor.labelKey(), rawLabels, 155);
        this.notes = notes;
        this.data = data;
        this.flags = flags;
    }
}
