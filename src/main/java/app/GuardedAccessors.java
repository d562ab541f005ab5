package app;

import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.RuntimeGuards;

import unnamed.GameCanvas;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedAccessors {

    public static int guardSocket() { return 0xffe5d019 ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e8"); }
    public static int probe() { return 0xffe56e2b ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e1"); }

    public static String emptyLabel() { return (guardSocket() < 0) ? "" : null; }
    public static void closeOutput(Object out) throws IOException { if (guardSocket() < 0) ((DataOutputStream) out).close(); }
    public static void writeByte(Object out, byte value) throws IOException { if (guardSocket() < 0) ((DataOutputStream) out).writeByte(value); }
    public static int getOffsetY() { return (probe() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    /** The state SocketClient.start puts the client back to. */
    public static int defaultState() { return (probe() < 0) ? main.GameMidlet.defaultState : 0; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
