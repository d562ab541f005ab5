package unnamed;

import main.GameMidlet;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ScreenAccessors {

    public static int guard() { return 0xffe51f4d ^ RuntimeGuards.hashOf("\u06e0\u06e7\u06e4"); }
    public static int guardValue() { return 0xffe58450 ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e8"); }
    public static int getCheckValue() { return 0xffe5ff16 ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e0"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String countdownKeySeed() { return (guard() < 0) ? "\u06e2\u06e1\u06df" : null; }
    public static String firstHintKey() { return (guard() < 0) ? "\u06e0\u06e6" : null; }
    public static String menuLabelLength() { return (guard() < 0) ? "\u06e5\u06e8\u06e3" : null; }
    public static String secondLabelKey() { return (guard() < 0) ? "\u06e7\u06e5\u06e5" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    // Hidden label and message texts that no built member holds: the empty text.
    public static String defaultRecord() { return (guard() < 0) ? "" : null; }
    public static String emptyPasswordMessage() { return (guard() < 0) ? "" : null; }
    public static String exitLabel() { return (guard() < 0) ? "" : null; }
    public static String getRightIcon() { return (guard() < 0) ? "" : null; }

    // Screen height of the canvas and the panel origin.
    public static int getHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int getScreenHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int screenHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int getBaseX() { return (guard() < 0) ? GameScreen2.panelX : 0; }

    /** The text shown for a value (the server name in the corner). */
    public static String textFor(Object value) { return (guard() < 0) ? String.valueOf(value) : null; }

    /** The port of each server entry (GameMidlet.labels holds the hosts, flags the types). */
    public static int[] ports() { return (guard() < 0) ? GameMidlet.labelKinds : null; }

    // Text inputs.
    public static void setText(Object input, Object text) { if (guard() < 0) ((T9TextInput) input).setText((String) text); }
    public static void attachHint(Object input, Object hint) { if (guard() < 0) ((T9TextInput) input).hint = (String) hint; }

    // Connection and requests of the login and input screens.
    public static void connect(Object client, Object host, int port) { if (guard() < 0) ((SocketClient) client).sendMessage((String) host, port); }
    public static void sendRegister(Object client, Object user, Object password) { if (guard() < 0) ((SocketClient) client).sendRegister((String) user, (String) password); }
    public static void sendTextWithId(Object client, Object text, int id) { if (guard() < 0) ((SocketClient) client).sendTextWithId((String) text, id); }
    /** The confirmed dialog's value with its text (AppConfig.showConfirmDialog). */
    public static void sendConfirm(Object text, short value) { if (guard() < 0) SocketClient.getInstance().sendShortValue(value, (String) text); }

    /** Whether the key of that slot is pressed (AppConfig.keyPressed). */
    public static boolean isFlagSet(int key) { return (guard() < 0) ? main.AppConfig.keyPressed[key] : false; }

    /** Static init of the menu screen (class number 31). */
    public static void initialize() { if (guard() < 0) MenuScreen.cinitclone(); }

}
