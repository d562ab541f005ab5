package app;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.FrameEntry;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class DataAccessors {

    public static String decodeText(short[] data, int offset, int length, int key) { return ""; }

    public static short getOffsetX(Object entry) { return (ValueDecoder.check() < 0) ? ((FrameEntry) entry).offsetX : (short) 0; }
    public static byte readValue(Object in) throws IOException { return (ValueDecoder.check() < 0) ? ((DataInputStream) in).readByte() : (byte) 0; }
}
