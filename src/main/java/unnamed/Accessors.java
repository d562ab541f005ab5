package unnamed;

import app.ui.ByteTables;
import app.ui.GameData;

import game.MapData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class Accessors {

    public static int checkGuard() { return 0xffe5ef82 ^ RuntimeGuards.hashOf("\u06e3\u06e7\u06e0"); }
    public static int getLimit() { return 0xffe5e221 ^ RuntimeGuards.hashOf("\u06e3\u06e8\u06e7"); }
    public static int getState() { return 0xffe53370 ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e1"); }
    public static int guard() { return 0xffe57339 ^ RuntimeGuards.hashOf("\u06e8\u06e2\u06df"); }
    public static int guardCheck() { return 0xffe5120a ^ RuntimeGuards.hashOf("\u06e5\u06e5\u06e0"); }
    public static int sign() { return 0xffe54a3c ^ RuntimeGuards.hashOf("\u06e4\u06e6\u06e6"); }
    public static int getState2() { return 0xffe5b6d1 ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e5"); }
    public static int getQueued() { return 0xffe5c92e ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06e1"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String getKeyA() { return (guard() < 0) ? "\u06e4\u06e2\u06e7" : null; }
    public static String getKeyE() { return (guard() < 0) ? "\u06e0\u06e6\u06e2" : null; }
    public static String getKeyS() { return (guard() < 0) ? "\u06e7\u06e3\u06df" : null; }
    public static String getOffset() { return (guard() < 0) ? "\u06e0\u06e3\u06e2" : null; }
    public static String getTextSeed() { return (guard() < 0) ? "\u06e7\u06e8\u06e4" : null; }
    public static String seed() { return (guard() < 0) ? "\u06e5\u06e1\u06e1" : null; }
    public static String value2() { return (guard() < 0) ? "\u06e1\u06e7" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChunk(short[] data, int offset, int length, int key) { return ""; }

    /** A hidden label text that no built member holds: the empty text. */
    public static String getTitle() { return (guard() < 0) ? "" : null; }

    // Screen height of the canvas.
    public static int getHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int getScreenHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int screenHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }

    // Screen width of the canvas and the scale the view is drawn at.
    public static int getWidth() { return (guard() < 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int scale() { return (guard() < 0) ? DisplayConfig.scale : 0; }

    /** The characters on the current map (Sprite is a GameSession). */
    public static java.util.Vector getSpriteList() { return (guard() < 0) ? GameData.characters : null; }

    // Field reads.
    public static int getFrame(Object enemy) { return (guard() < 0) ? ((Enemy2) enemy).frame : 0; }
    public static Upgrade[] getItems(Object player) { return (guard() < 0) ? ((GameSession) player).slots : null; }
    public static int getPosX(Object player) { return (guard() < 0) ? ((GameSession) player).posX : 0; }
    public static int getPosX(ByteTables monster) { return (guard() < 0) ? monster.posX : 0; }
    public static int getPosY(Object player) { return (guard() < 0) ? ((GameSession) player).posY : 0; }
    public static int getDuration(Object gauge) { return (guard() < 0) ? ((Gauge) gauge).barWidth : 0; }
    public static long loadedAtOf(Object page) { return (guard() < 0) ? ((MapData) page).createdAt : 0L; }
    public static short[] ysOf(Object layout) { return (guard() < 0) ? ((FrameLayout) layout).ys : null; }
    /** Frames in one animation cycle of the member: the 16, 20 or 24 drawn when it is built. */
    public static int getFrameCount(Object enemy) { return (guard() < 0) ? ((Enemy2) enemy).speed : 0; }
    public static int getTargetX(Object monster) { return (guard() < 0) ? ((ByteTables) monster).targetX : 0; }
    /** The items a transfer hands over, up to 18 (GameScreen2.bankTwo). */
    public static Upgrade[] getBuffer() { return (guard() < 0) ? GameScreen2.bankTwo : null; }
    public static Class loadClass(Object name) throws ClassNotFoundException { return (guard() < 0) ? Class.forName((String) name) : null; }

    /** Fires the element's command: its owner handles the element's type with its data. */
    public static void execute(Object actor) { if (guard() < 0) ((Actor) actor).owner.handleMessage(((Actor) actor).type, ((Actor) actor).data); }
    public static void release(Object actor) { if (guard() < 0) ((Actor) actor).drawLabel(); }
    public static void submitText(Object input, Object text) { if (guard() < 0) ((T9TextInput) input).setText((String) text); }
    public static void setMode(Object input, Object text) { if (guard() < 0) ((T9TextInput) input).setText((String) text); }
    public static void resetBounds(Object input, Object text) { if (guard() < 0) ((T9TextInput) input).setText((String) text); }
    public static void finish(Object out) throws IOException { if (guard() < 0) ((ByteArrayOutputStream) out).close(); }
    public static void setup() { if (guard() < 0) ItemManager.cinitclone(); }
    /** Starts an effect animation at (x, y). */
    public static void applyEffect(short key, int x, int y, byte repeats, short expirySecs, int mode) { if (guard() < 0) SpriteEntry.spawn(key, x, y, repeats, expirySecs, mode); }
    public static void sendEntry(Object client, int kind) { if (guard() < 0) ((SocketClient) client).sendEntry(kind); }
    /** Kind of the character who offers the next quest (GameSession.questKind). */
    public static byte nextByte() { return (guard() < 0) ? GameSession.questKind : (byte) 0; }
    /** Hands the input bar's text and title to its listener. */
    public static void update(Object listener, Object text, Object title) { if (guard() < 0) ((TickListener) listener).update((String) text, (String) title); }

}
