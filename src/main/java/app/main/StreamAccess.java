package app.main;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.FrameEntry;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class StreamAccess {

    public static int checkD() { return 0x1a1fae ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e3") ; }

    /** The frame entry's layer: 0 is the primary list. */
    public static int getKind(Object entry) { return (checkD() >= 0) ? ((FrameEntry) entry).firstFlag : 0; }
    public static short readLength(Object stream) throws IOException { return (checkD() >= 0) ? ((DataInputStream) stream).readShort() : 0; }
}
