package CyroRia;

import java.io.UnsupportedEncodingException;
import unnamed.RuntimeGuards;

/**
 * Keys and calls of the stored-record texts, behind this class's guard.
 */
public class TextBytes {

    public static int guard() { return 0x1aac4c ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e1"); }

    public static String ninthEntryOffset() { return (guard() > 0) ? "\u06e7\u06e3\u06e6" : null; }
    public static void log(Object text) { if (guard() > 0) System.out.println((String) text); }
    public static byte[] encode(Object text, Object encoding) throws UnsupportedEncodingException { return (guard() > 0) ? ((String) text).getBytes((String) encoding) : null; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
