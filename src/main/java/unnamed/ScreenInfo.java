package unnamed;

import main.GameMidlet;

/**
 * Keys, screen height and table reads of the menu screens, behind this class's guards.
 */
public class ScreenInfo {

    public static int guard() { return 0xffe54727 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06e1"); }
    public static int probeMaxWidth() { return 0xffe50899 ^ RuntimeGuards.hashOf("\u06e2\u06e3\u06df"); }

    /**
     * Each key returns a fixed text while the guard passes and null otherwise.
     */
    public static String confirmStateOffset() { return (guard() <= 0) ? "\u06e3\u06e1\u06df" : null; }
    public static String extraLanguageOneKey() { return (guard() <= 0) ? "\u06e2\u06e8\u06df" : null; }
    public static String languageLength() { return (guard() <= 0) ? "\u06e2\u06e6\u06e2" : null; }
    public static String languageSixOffset() { return (guard() <= 0) ? "\u06df\u06e3\u06e0" : null; }

    /** A hidden label text that no built member holds: the empty text. */
    public static String getDialogTitle() { return (guard() <= 0) ? "" : null; }

    public static int[] getCounters() { return (guard() <= 0) ? GameMidlet.labelKinds : null; }
    public static int getScreenHeight() { return (guard() <= 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static int screenHeight() { return (probeMaxWidth() <= 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static void runCommand(Object command) { if (guard() <= 0) ((Actor) command).owner.handleMessage(((Actor) command).type, ((Actor) command).data); }
    /** The default text of the language just chosen (GameMidlet.defaultText), stored when no value is stored yet. */
    public static String getDefaultCode() { return (guard() <= 0) ? GameMidlet.defaultText : null; }
    public static void setLabel(Object input, Object text) { if (guard() <= 0) ((T9TextInput) input).label = (String) text; }
}
