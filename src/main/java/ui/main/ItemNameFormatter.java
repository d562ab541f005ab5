package ui.main;

import app.ui.ByteTables;

import java.io.DataInputStream;
import java.io.IOException;

import main.AppConfig;

import unnamed.EntryStore;
import unnamed.RuntimeGuards;
import unnamed.TrigMath;
import unnamed.SocketClient;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class ItemNameFormatter {

    public static int check() { return 0x1ac95a ^ RuntimeGuards.hashOf("\u06e8\u06e2\u06e7"); }

    public static int frameCounter() { return (check() > 0) ? AppConfig.frameCount : 0; }
    public static void init() { if (check() > 0) EntryStore.cinitclone(); }
    public static int nextRandom() { return (check() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static int getType(Object entry) { return (check() > 0) ? ((ByteTables) entry).kind : 0; }
    public static int readLength(Object in) throws IOException { return (check() > 0) ? ((DataInputStream) in).readUnsignedShort() : 0; }

    // A decoder this class does not have: it gives the empty text.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static int getEndY(Object message) { return (check() > 0) ? ((app.ui.Message) message).endY : 0; }

    public static void write(int command, int first, int second) { if (check() > 0) SocketClient.getInstance().sendCommand(command, first, second); }
}
