package unnamed;

import main.AppConfig;

/**
 * Static accessors of the login screen and the trig helper: each reads a field or makes a call
 * only when its guard allows it, and otherwise returns a default.
 */
public class LocalAccessors {

    public static int guard() { return 0x1abdbc ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e7"); }
    public static int guardValue() { return 0xffe55044 ^ RuntimeGuards.hashOf("\u06e1\u06e3\u06e4"); }

    public static String confirmEndLength() { return (guard() > 0) ? "\u06e8\u06e2\u06e4" : null; }
    public static String firstAccountNameLength() { return (guard() >= 0) ? "\u06df\u06e3\u06e7" : null; }
    public static String helpTextMask() { return (guard() > 0) ? "\u06e6\u06e7\u06e4" : null; }
    public static String keyAlpha() { return (guard() >= 0) ? "\u06e6\u06df\u06e7" : null; }
    public static String keyBeta() { return (guard() > 0) ? "\u06e4\u06e6\u06e4" : null; }
    public static String logoPathOffset() { return (guard() >= 0) ? "\u06e3\u06e0\u06e5" : null; }
    public static String missingExtraLength() { return (guard() > 0) ? "\u06e8\u06e8\u06e8" : null; }
    public static String server2KeyLength() { return (guard() >= 0) ? "\u06e5\u06e7\u06e6" : null; }
    public static String soundOnLength() { return (guard() > 0) ? "\u06e5\u06e2\u06df" : null; }

    public static int random() { return (guard() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static MenuScreen2 nextScreen() { return (guard() >= 0) ? AppConfig.menuScreen : null; }
    public static Class resolve(Object obj) { return (guard() > 0) ? obj.getClass() : null; }
    public static void setClip(Object g, int x, int y, int width, int height) { if (guard() >= 0) ((GraphicsHelper) g).setClip4(x, y, width, height); }
    public static void prepare() { if (guard() > 0) GameScreen3.cinitclone(); }
    public static void initialize() { if (guard() >= 0) TrigMath.cinitclone(); }
    public static int screenHeight() { return (guard() > 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }

    // Hidden label texts that no built member holds: the empty text.
    public static String confirmLabel() { return (guard() > 0) ? "" : null; }
    public static String emptyNameMessage() { return (guard() >= 0) ? "" : null; }
    public static String shortConfirmLabel() { return (guard() > 0) ? "" : null; }

    // Decoders this class lacks: the empty text.
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int count, int key) { return ""; }
    // Server addresses are hidden server data: the empty table of the seven entries.
    public static String[] hosts() { return (guard() > 0) ? new String[] {"", "", "", "", "", "", ""} : null; }
    public static String format(Object pattern, Object name) { return (guard() >= 0) ? ((String) pattern).concat((String) name) : null; }
    /** The menu music starts again (A twin: playSound). */
    public static void resetScene() { if (guard() > 0) GameScreen2.musicPlaying = true; }
}
