/*
 * Wraps a pair of byte-array streams for one message tagged with `type`. The one-argument
 * constructor opens only an output side to write into. The two-argument constructor opens only an
 * input side over the given bytes, and the no-argument constructor opens neither. Callers read
 * through inputStream, write through outputStream and take the written bytes with toByteArray;
 * close shuts whichever side exists.
 */
package app.ui;

import game.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lib.StaticFieldReader;
import lib.ConstantAccessors;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class DataBuffer {
    private ByteArrayOutputStream outBytes = null;
    private DataOutputStream out = null;
    private ByteArrayInputStream inBytes = null;
    private DataInputStream in = null;
    public byte type;

    public DataBuffer() {
    }

    public DataBuffer(byte type) {
        this.type = (byte)type;
        this.outBytes = new ByteArrayOutputStream();
        this.out = new DataOutputStream(outBytesOf(this));
    }

    public DataBuffer(byte type, byte[] data) {
        this.type = (byte)type;
        this.inBytes = new ByteArrayInputStream(data);
        this.in = new DataInputStream(inBytesOf(this));
    }

    /**
     * Each static accessor returns its field only when its guard's state() meets the comparison
     * shown, and null otherwise. The constructors also reach their streams through these
     * accessors.
     */
    public static DataOutputStream outputOf(Object buffer) {
        return ConstantAccessors.state() > 0 ? ((DataBuffer)buffer).out : null;
    }

    public static ByteArrayOutputStream outBytesOf(Object buffer) {
        return RuntimeGuards.state() >= 0 ? ((DataBuffer)buffer).outBytes : null;
    }

    public static DataInputStream inputOf(Object buffer) {
        return StaticFieldReader.state() >= 0 ? ((DataBuffer)buffer).in : null;
    }

    public static ByteArrayInputStream inBytesOf(Object buffer) {
        return StringDecryptor.state() >= 0 ? ((DataBuffer)buffer).inBytes : null;
    }

    public final byte[] toByteArray() {
        return GuardedAccessors.toBytes(outBytesOf(this));
    }

    public final DataInputStream inputStream() {
        return inputOf(this);
    }

    public final DataOutputStream outputStream() {
        return outputOf(this);
    }

    /**
     * Closes the input side first and then the output side, skipping a side that is null. Any
     * IOException is swallowed, so callers need no handler.
     */
    public final void close() {
        try {
            if (inputOf(this) != null) {
                ConfigAccessor.closeInput(inputOf(this));
            }
            if (outputOf(this) != null) {
                GuardedAccessors.closeOutput(outputOf(this));
            }
        } catch (IOException e) {
        }
    }
}
