package ui;

import app.ui.GameData;

import java.io.ByteArrayOutputStream;

import main.AppConfig;
import main.GameMidlet;

import unnamed.CountdownForm;
import unnamed.GraphicsHelper;
import unnamed.KeyHandler;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.SpriteEntry;
import unnamed.StatusPanel;
import unnamed.StoredRecord;
import unnamed.Upgrade;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class UiAccessors {

    // Guard values that the members of this class compare against zero.
    public static int guard() { return 0xffe58ebc ^ RuntimeGuards.hashOf("\u06e7\u06e0\u06e0"); }
    public static int isVisible() { return 0xffe58c64 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e5"); }
    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String choiceOffLength() { return (guard() < 0) ? "\u06e5\u06e5\u06e7" : null; }
    public static String choiceOnLength() { return (isVisible() < 0) ? "\u06e2\u06df\u06e5" : null; }
    public static String getKeyM() { return (guard() < 0) ? "\u06e6\u06e2\u06e3" : null; }
    public static String getKeyR() { return (isVisible() < 0) ? "\u06e1\u06e3\u06e2" : null; }
    public static String getKeyU() { return (guard() < 0) ? "\u06e4\u06e2\u06e8" : null; }
    public static String iconOffsetSeed() { return (isVisible() < 0) ? "\u06e4\u06e4\u06df" : null; }
    public static String menuMessageOffset() { return (guard() < 0) ? "\u06e3\u06e5\u06e1" : null; }
    public static String menuTextMask() { return (isVisible() < 0) ? "\u06e7\u06e8\u06e7" : null; }
    /** The empty text the login screen compares its fields with. */
    public static String empty() { return (guard() < 0) ? "" : null; }
    /** The empty text the view compares its input fields with. */
    public static String emptyText() { return (isVisible() < 0) ? "" : null; }
    /**
     * Fixed texts (labels and messages) no built member holds: the empty text.
     */
    public static String exitQuestion() { return (guard() < 0) ? "" : null; }
    /** The character-create screen an empty slot leads to (G twin setNextScreen(getMenuName()), A twin openDialog(defaultDialogId())). */
    public static unnamed.MenuScreen getEmptyText() { return (isVisible() < 0) ? unnamed.MenuScreen.getInstance() : null; }
    public static String getNextLabel() { return (guard() < 0) ? "" : null; }
    public static String okLabel() { return (isVisible() < 0) ? "" : null; }
    public static int baseY() { return (guard() < 0) ? GameData.scrollY : 0; }
    public static int centerY() { return (isVisible() < 0) ? AppConfig.halfWidth : 0; }
    public static KeyHandler dialogCloser() { return (guard() < 0) ? AppConfig.instance : null; }
    public static int fontHeight() { return (isVisible() < 0) ? MenuPainter.lineHeight : 0; }
    public static AppConfig getInstance() { return (guard() < 0) ? AppConfig.instance : null; }
    public static int getPort() { return (isVisible() < 0) ? GameMidlet.counter : 0; }
    public static CountdownForm getTimerHolder() { return (guard() < 0) ? CountdownForm.getOrCreate() : null; }
    public static byte[] getBytes(Object stream) { return (isVisible() < 0) ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
    public static int[] getCellC(Object panel) { return (guard() < 0) ? ((StatusPanel) panel).cellIndexC : null; }
    public static int getCount(Object item) { return (isVisible() < 0) ? ((Upgrade) item).stock : 0; }
    public static int length(Object text) { return (guard() < 0) ? ((String) text).length() : 0; }
    public static void clearGraphics(Object g) { if (isVisible() < 0) AppConfig.clearScreen((GraphicsHelper) g); }
    public static void clearTimers() { if (guard() < 0) SpriteEntry.expireTimers(); }
    public static void paintBackground(Object g) { if (isVisible() < 0) AppConfig.clearScreen((GraphicsHelper) g); }
    public static void saveString(Object path, Object text) { if (guard() < 0) StoredRecord.writeText((String) path, (String) text); }
    public static void sendCodeValue(Object sender, int value) { if (isVisible() < 0) ((SocketClient) sender).sendCodeValue(value); }
    public static void sendSelection(Object sender, int value) { if (guard() < 0) ((SocketClient) sender).sendSelection(value); }
    public static void sendSplit(Object sender, int first, int second) { if (isVisible() < 0) ((SocketClient) sender).sendSplit(first, second); }
    public static void sendTransfer(Object sender, int value) { if (guard() < 0) ((SocketClient) sender).sendTransfer(value); }
    public static void sendValue(Object sender, int value) { if (isVisible() < 0) ((SocketClient) sender).sendValue(value); }
    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
}
