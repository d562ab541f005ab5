package ui.main;

import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class DataAccessors {

    public static int getStateE() { return 0x1ab2a4 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06e5"); }

    public static String getKeyA() { return (getStateE() >= 0) ? "\u06e3\u06e2\u06e5" : null; }

    /**
     * IOException can come only when the gate passes, because nothing is written otherwise.
     */
    public static void writeShort(Object out, int value) throws IOException { if (getStateE() >= 0) ((DataOutputStream) out).writeShort(value); }
}
