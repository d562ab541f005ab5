package ui;

import java.io.DataInputStream;
import java.io.IOException;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when one of this class's guards lets
 * them; otherwise they return 0 or null.
 */
public class GuardedAccessors {

    public static int getFlag() { return 0xffe5151a ^ RuntimeGuards.hashOf("\u06e0\u06e5\u06e5"); }
    public static int guard() { return 0xffe55a28 ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e6"); }
    public static int guard9() { return 0xffe56082 ^ RuntimeGuards.hashOf("\u06e0\u06e7\u06df"); }

    public static String key115() { return (getFlag() <= 0) ? "\u06e8\u06e7\u06e2" : null; }
    public static String key27() { return (getFlag() <= 0) ? "\u06e6\u06e8\u06e0" : null; }
    public static String key39() { return (getFlag() <= 0) ? "\u06e8\u06df\u06e7" : null; }
    public static String key73() { return (getFlag() <= 0) ? "\u06df\u06e5\u06e8" : null; }
    public static String keyA() { return (getFlag() <= 0) ? "\u06e3\u06df\u06e7" : null; }
    public static String empty() { return (guard9() <= 0) ? "" : null; }
    public static int getLineHeight() { return (getFlag() <= 0) ? MenuPainter.lineHeight : 0; }
    public static int readInt(Object in) throws IOException { return (guard() < 0) ? ((DataInputStream) in).readInt() : 0; }
    public static int length(Object text) { return (guard() < 0) ? ((String) text).length() : 0; }
    public static int lengthOf(Object text) { return (guard9() <= 0) ? ((String) text).length() : 0; }
    public static String unpack25(short[] data, int offset, int length, int key) { return ""; }

}
