package ui;

import java.io.DataInputStream;
import java.io.IOException;
import unnamed.Actor2;
import unnamed.BitmapFont;
import unnamed.LayoutConstants;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;
import unnamed.Spawn;
import unnamed.T9TextInput;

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

    // ---- The in-game input bar (ServiceHub) and the bots. ----
    /** Static step of the bar's layout (the G twin calls StringDecryptor.init(): LayoutConstants). */
    public static void initInput() { if (guard() < 0) LayoutConstants.cinitclone(); }
    /** Height of the bar's font (GameLauncher.font(): fontA); the field is 2 taller. */
    public static int getDelay() { return (guard() < 0) ? BitmapFont.fontA.getHeight() : 0; }
    /** The empty text: the bar's text once it was sent or cleared. */
    public static String getTimerKey() { return (guard9() <= 0) ? "" : null; }
    /** The bar's clear key: removes the character before the cursor. */
    public static void stopTimer(Object input) { if (guard() < 0) ((T9TextInput) input).backspace(); }
    /** The empty text an opened input starts with (ListScreen). */
    public static String getSpacing() { return (guard9() <= 0) ? "" : null; }
    /** Zone the character stands in (Actor2.zoneId): the farm task works there. */
    public static int initialIndex() { return (guard() < 0) ? Actor2.zoneId : 0; }
    /** When the effect started, in seconds (Spawn.startTime). */
    public static int getSpawnTime(Object spawn) { return (guard() < 0) ? ((Spawn) spawn).startTime : 0; }

}
