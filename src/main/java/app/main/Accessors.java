package app.main;

import app.ui.GameData;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import unnamed.Actor2;
import unnamed.CacheGuard;
import unnamed.Entry;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.GameView;
import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.Spawn;

import unnamed.CanvasScreen;
import unnamed.TrigMath;
/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class Accessors {

    public static int guard() { return 0xffe5bb33 ^ RuntimeGuards.hashOf("\u06e7\u06e5\u06e3"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String charsetSeed() { return (guard() < 0) ? "\u06e1\u06e7\u06e3" : null; }
    public static String key17() { return (guard() < 0) ? "\u06df\u06e2" : null; }

    public static int currentTeam() { return (guard() < 0) ? GameData.effectLevel : 0; }
    public static int getColumnCount() { return (guard() < 0) ? GameData.mapWidth2 : 0; }
    public static boolean isProbing() { return (guard() < 0) ? CacheGuard.isProbing : false; }
    public static GameSession characterOf(Object entry) { return (guard() < 0) ? ((Entry) entry).target : null; }
    public static int durationOf(Object effect) { return (guard() < 0) ? ((Spawn) effect).delay : 0; }
    public static int getCount(Object list) { return (guard() < 0) ? ((Vector) list).size() : 0; }
    public static boolean isRunning(Object client) { return (guard() < 0) ? ((SocketClient) client).isConnected : false; }
    public static int length(Object array) { return (guard() < 0) ? ((Object[]) array).length : 0; }
    public static int queueSize(Object queue) { return (guard() < 0) ? ((Vector) queue).size() : 0; }
    public static int rangeXOf(Object gauge) { return (guard() < 0) ? ((Gauge) gauge).getWidth() : 0; }
    /**
     * DataInputStream.readChar reads two bytes, big-endian, and throws EOFException at the end.
     */
    public static char readChar(Object in) throws IOException { return (guard() < 0) ? ((DataInputStream) in).readChar() : (char) 0; }
    public static int size(Object list) { return (guard() < 0) ? ((Vector) list).size() : 0; }
    public static int sizeOf(Object list) { return (guard() < 0) ? ((Vector) list).size() : 0; }
    public static GameSession targetOf(Object entry) { return (guard() < 0) ? ((Entry) entry).target : null; }
    public static GameView viewOf(Object canvas) { return (guard() < 0) ? ((GameCanvas) canvas).game : null; }
    public static void interruptThread(Object handler) { if (guard() < 0) ((unnamed.SessionState) handler).onConnectionFail(); }
    public static Object pick(Object list, int index) { return (guard() < 0) ? ((Vector) list).elementAt(index) : null; }

    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static int getBarHeight() { return (guard() < 0) ? CanvasScreen.lineHeight : 0; }
    public static int measure(int width) { return (guard() < 0) ? TrigMath.abs(width) : 0; }

}
