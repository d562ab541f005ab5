package ui;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Static accessors, each gated on the sign of the KeyTable guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class ShortReader {

    public static short readShort(Object in) throws IOException { return (KeyTable.guardSign() < 0) ? ((DataInputStream) in).readShort() : 0; }

}
