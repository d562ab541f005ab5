package ui;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class StreamHelper {

    public static int getMessageFlag() { return 0xffe5d32c ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e0"); }

    /** A hidden message text that no built member holds: the empty text. */
    public static String getDefaultMessage() { return (getMessageFlag() <= 0) ? "" : null; }
    public static byte[] toBytes(Object out) { return (getMessageFlag() <= 0) ? ((ByteArrayOutputStream) out).toByteArray() : null; }
    public static void closeOutput(Object out) throws IOException { if (getMessageFlag() <= 0) ((DataOutputStream) out).close(); }

}
