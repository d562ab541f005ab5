package unnamed;

import main.AppConfig;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class CoreAccessors {

    public static int guard() { return 0x1abf12 ^ RuntimeGuards.hashOf("\u06e1\u06e7\u06e2"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String choiceKeyLength() { return (guard() > 0) ? "\u06e4\u06e7\u06e7" : null; }
    public static String choiceOnOffset() { return (guard() > 0) ? "\u06e5\u06e1\u06e1" : null; }
    public static String exitKeyLength() { return (guard() > 0) ? "\u06e6\u06e3\u06df" : null; }
    public static String rememberKeyLength() { return (guard() > 0) ? "\u06e0\u06e0\u06e6" : null; }
    public static String settingOffMask() { return (guard() > 0) ? "\u06e2\u06e3\u06e8" : null; }
    public static String soundKeyLength() { return (guard() > 0) ? "\u06e4\u06e5\u06e5" : null; }
    public static String userKeyMask() { return (guard() > 0) ? "\u06e1\u06e8\u06e3" : null; }

    /**
     * This class holds no decoder under these names, so each returns the empty text or chars.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    /** A hidden message text that no built member holds: the empty text. */
    public static String mismatchMessage() { return (guard() > 0) ? "" : null; }
    /** A hidden label text that no built member holds: the empty text. */
    public static String checkedLabel() { return (guard() > 0) ? "" : null; }

    // The shared text input dialog, and closing the open dialog.
    public static ListScreen recoverBox() { return (guard() > 0) ? AppConfig.listScreen : null; }
    public static void closeDialog() { if (guard() > 0) AppConfig.dialog = null; }

    /** The hubs' key hash. */
    public static int toInt(Object value) { return (guard() > 0) ? value.hashCode() : 0; }
    public static String trim(Object text) { return (guard() > 0) ? ((String) text).trim() : null; }
    public static char[] toChars(Object text) { return (guard() > 0) ? ((String) text).toCharArray() : null; }

    // Text input and drawing.
    public static int yOf(Object input) { return (guard() > 0) ? ((T9TextInput) input).selectionStart : 0; }
    public static void keyPressed(Object input, int keyCode) { if (guard() > 0) ((T9TextInput) input).handleKey(keyCode); }
    public static void setColor(Object g, int rgb) { if (guard() > 0) ((GraphicsHelper) g).setColor3(rgb); }
    public static void fillRect(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }

}
