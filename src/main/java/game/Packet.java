/*
 * Wraps a one-byte kind with either a writable in-memory buffer or a readable one, depending on
 * which constructor is used. The one-argument constructor sets up an output stream whose buffer
 * toByteArray later hands to Utils. The two-argument constructor reads a given byte array through
 * getInput. The static accessors return each stream field only while an external level check
 * holds, and null otherwise. The getters, toByteArray and close all go through these accessors.
 * close releases whichever of the two streams is present.
 */
package game;

import CyroRia.FieldAccessHelper;

import app.main.ConditionalAccessors;

import ui.Utils;
import app.main2.StringTable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ConfigAccessor;

public final class Packet {
    public byte kind;
    private ByteArrayOutputStream outBytes = null;
    private DataOutputStream output = null;
    private ByteArrayInputStream inBytes = null;
    private DataInputStream input = null;

    /**
     * Leaves kind at 0 and all four stream fields null.
     */
    public Packet() {
    }

    public Packet(byte type) {
        this.kind = (byte)type;
        this.outBytes = new ByteArrayOutputStream();
        // Wraps the buffer returned by outBytesOf rather than the field itself, so the wrapped
        // stream depends on the same guard as that accessor.
        output = new DataOutputStream(outBytesOf(this));
    }

    public Packet(byte type, byte[] bytes) {
        this.kind = (byte)type;
        this.inBytes = new ByteArrayInputStream(bytes);
        this.input = new DataInputStream(inBytesOf(this));
    }

    /**
     * Each of these four accessors returns the named field only while its level check passes, and
     * returns null otherwise.
     */
    public static ByteArrayInputStream inBytesOf(Object packet) {
        ByteArrayInputStream result;
        if (StringTable.guardState() < 0) result = ((Packet)packet).inBytes;
        else result = null;
        return result;
    }

    public static DataOutputStream outputOf(Object packet) {
        DataOutputStream result;
        if (FieldAccessHelper.flagLevel() >= 0) result = ((Packet)packet).output;
        else result = null;
        return result;
    }

    public static DataInputStream inputOf(Object packet) {
        DataInputStream result;
        if (ConditionalAccessors.conditionLevel() < 0) result = ((Packet)packet).input;
        else result = null;
        return result;
    }

    public static ByteArrayOutputStream outBytesOf(Object packet) {
        ByteArrayOutputStream result;
        if (StringTable.guardState() < 0) result = ((Packet)packet).outBytes;
        else result = null;
        return result;
    }

    public final byte[] toByteArray() {
        return Utils.toByteArray(outBytesOf(this));
    }

    public final DataInputStream getInput() {
        return inputOf(this);
    }

    public final DataOutputStream getOutput() {
        return outputOf(this);
    }

    /**
     * Both streams are checked separately. An IOException is swallowed, but one thrown while
     * closing the input skips closing the output.
     */
    public final void close() {
        try {
            if (inputOf(this) != null) {
                ConfigAccessor.closeInput(inputOf(this));
            }
            if (outputOf(this) != null) {
                Utils.closeOutput(outputOf(this));
            }
        } catch (IOException e) {
        }
    }
}
