/*
 * Reads framed packets from the session's input stream until the session stops being active, and
 * either installs a session key or hands each packet to a handler thread. Each frame starts with
 * one byte: -32 means a type byte and a four-byte length follow; any other value is itself the
 * type, followed by a two-byte length. Once markStopped has set the session flag, isStopped
 * reports true and header and body bytes pass through decryptByte in arrival order. While a body
 * arrives, the session's byte counter and a progress text in its host field are updated. Any
 * exception ends the loop, and the catch block closes the stream and interrupts or stops the
 * handler thread.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.BorderDrawer;
import CyroRia.TextUtil;

import game.GuardedAccess;
import game.ByteDecoder;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import ui.main.PacketRouter;
import app.main2.StringTable;

import java.io.IOException;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class Receiver implements Runnable {

    /**
     * Handed out by keys() to the two decode calls in run, each together with an offset, a length
     * and a third int built from lengthOf results XORed with constants.
     */
    private static final short[] keyTable = {
            0x023F, 0x05B3, 0x059A
    };

    /**
     * Everything run reads or writes (input stream, buffer, count, host, time, active flag,
     * thread) is reached through this session via sessionOf(this).
     */
    private SocketClient session;

    Receiver(SocketClient session) {
        this.session = session;
    }

    // reads the session key, chains each byte with the one before it and marks the key as received
    private void readPayload(PacketStream ps) throws IOException {
        // The first byte is the key length and is signed, so a value of 0x80 or more gives a
        // negative n; the array allocation then throws, which ends run through its catch block.
        byte n = GuardedLookups.readByte(PacketRouter.nextByte(ps));
        sessionOf(this).buffer = new byte[n];

        for (int i = 0; i < n; ++i) {
            Metrics.bufferOf(sessionOf(this))[i] = GuardedLookups.readByte(PacketRouter.nextByte(ps));
        }

        // Each step uses the byte already updated by the previous step, so every byte becomes the
        // XOR of all bytes up to it: [3, 5, 6] becomes [3, 6, 0] (5^3=6, then 6^6=0).
        for (int i = 0; i < (Metrics.bufferOf(sessionOf(this)).length - 1); ++i) {
            Metrics.bufferOf(sessionOf(this))[i + 1] = (byte) (Metrics.bufferOf(sessionOf(this))[i + 1] ^ Metrics.bufferOf(sessionOf(this))[i]);
        }

        markStopped(sessionOf(this), true);
    }

    /**
     * Gives 0 instead of the session's last time when PacketRouter.countE() is negative; run
     * compares the result with the current time to choose between interrupt and stop.
     */
    public static long lastTimeOf(Object s) {
        if (PacketRouter.countE() >= 0) {
            return SocketClient.lastTimeOf((SocketClient) s);
        }
        return 0L;
    }

    public static void readPayloadOf(Object r, Object ps) throws IOException {
        if (GuardedLookups.countF() <= 0) {
            ((Receiver) r).readPayload((PacketStream) ps);
        }
    }

    /**
     * Returns null instead of the field when TextUtil.countC() is negative.
     */
    public static SocketClient sessionOf(Object r) {
        if (TextUtil.countC() >= 0) {
            return ((Receiver) r).session;
        }
        return null;
    }

    public static String decodeKeysA(Object a, int b, int c, int d) {
        if (StringTable.countH() < 0) {
            return ByteDecoder.decodeKeysB((short[]) a, b, c, d);
        }
        return null;
    }

    public static void markStopped(Object s, boolean stopped) {
        if (GuardedAccess.countI() >= 0) {
            SocketClient.markStopped((SocketClient) s, stopped);
        }
    }

    /**
     * Returns the result of SocketClient.xorNextFor only when Accessors2.countJ() is negative,
     * otherwise 0.
     */
    public static byte decryptByte(Object s, byte b) {
        if (Accessors2.countJ() < 0) {
            return SocketClient.xorNextFor((SocketClient) s, b);
        }
        return 0;
    }

    public static String decodeKeysC(Object a, int b, int c, int d) {
        if (PacketRouter.countE() >= 0) {
            return StringTable.decodeKeysD((short[]) a, b, c, d);
        }
        return null;
    }

    /**
     * Returns null instead of keyTable when GuardedFieldAccess.countK() is positive.
     */
    public static short[] keys() {

        if (GuardedFieldAccess.countK() <= 0) {
            return keyTable;
        }
        return null;
    }

    public static int lengthOf(Object o) {
        if (GuardedFieldAccess.countK() <= 0) {
            return RuntimeGuards.length(o);
        }
        return 0;
    }

    /**
     * Reports false without asking the session unless FieldAccessHelper.countL() is positive.
     */
    public static boolean isStopped(Object s) {
        if (FieldAccessHelper.countL() > 0) {
            return SocketClient.isStoppedOf((SocketClient) s);
        }
        return false;
    }

    @Override
    public final void run() {
        try {
            // Each pass handles exactly one packet: header, body, optional decryption, then key
            // install or dispatch.
            while (Accessors.isActive(sessionOf(this))) {
                byte b = GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this)));

                if (isStopped(sessionOf(this))) {
                    b = decryptByte(sessionOf(this), b);
                }

                int len;
                byte type;

                // -32 announces a packet whose type follows, with a four-byte length
                if (b == -32) {
                    type = GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this)));
                    if (isStopped(sessionOf(this))) {
                        type = decryptByte(sessionOf(this), type);
                    }

                    // the four length bytes always pass through decryptByte
                    byte b2 = decryptByte(sessionOf(this), GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this))));
                    int b2e = b2 & 255;

                    byte b3 = decryptByte(sessionOf(this), GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this))));
                    int b3e = b3 & 255;

                    byte b4 = decryptByte(sessionOf(this), GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this))));
                    int b4e = b4 & 255;

                    byte b5 = decryptByte(sessionOf(this), GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this))));
                    int b5e = b5 & 255;

                    // Big-endian: decrypted bytes 00 00 01 02 give len 258; a first byte of 0x80
                    // or more makes len negative, and the buffer allocation below then throws.
                    len = b2e << 24 | b3e << 16 | b4e << 8 | b5e;
                } else {
                    type = b;
                    if (isStopped(sessionOf(this))) {
                        // Both raw bytes are read before either is decrypted, giving a big-endian
                        // length from 0 to 65535.
                        byte b2 = GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this)));
                        byte b3 = GuardedLookups.readByte(GuardedFieldAccess.inputOf(sessionOf(this)));
                        int a = (decryptByte(sessionOf(this), b2) & 255);
                        int bq = (decryptByte(sessionOf(this), b3) & 255);
                        len = (a << 8) | bq;
                    } else {
                        len = GameConstants.readLength(GuardedFieldAccess.inputOf(sessionOf(this)));
                    }
                }

                // the buffer grows with the bytes that actually arrive, up to the announced length
                byte[] data = new byte[Math.min(len, 4096)];
                int len2 = 0;
                int n = 0;

                // len2 holds the last readChunk result, and -1 ends the loop; a zero-length packet
                // skips the loop and yields an empty body.
                while (len2 != -1 && n < len) {
                    if (n == data.length) {
                        // Doubles the buffer but never past len, e.g. len 10000 goes 4096, 8192,
                        // 10000, so a complete body fills data exactly.
                        byte[] grown = new byte[(int) Math.min((long) len, data.length * 2L)];
                        System.arraycopy(data, 0, grown, 0, n);
                        data = grown;
                    }
                    len2 = GuardedAccess.readChunk(GuardedFieldAccess.inputOf(sessionOf(this)), data, n, data.length - n);

                    if (len2 > 0) {
                        n += len2;
                        // Adds the chunk size, plus 5 only on the first chunk of a packet, where n
                        // still equals len2.
                        sessionOf(this).count = Accessors.counterOf(sessionOf(this)) + len2 + (n == len2 ? 5 : 0);

                        int totalSize = Accessors.counterOf(sessionOf(this)) + GameConstants.valueOf(sessionOf(this));
                        // Example: totalSize 2560 gives totalMB 2 and remainderKB 512, so kb10 is
                        // 5; remainderKB can reach 1023, which makes kb10 10.
                        int totalMB = totalSize / 1024;
                        int remainderKB = totalSize % 1024;
                        int kb10 = remainderKB / 102;

                        // The text is built as totalMB, the decoded fp, kb10, then the decoded
                        // kbStr, and replaces session.host after every chunk.
                        StringBuffer sb = new StringBuffer(TextUtil.toText(totalMB));
                        short[] ks = keys();
                        int poly = lengthOf(GuardedFieldAccess.keyC()) ^ 0x1AB4D7;
                        int off = lengthOf(GuardedFieldAccess.keyOf()) ^ 0x1AA784;
                        int len3 = lengthOf(ConstantAccessors.keyD()) ^ 0x6DE;
                        String fp = decodeKeysC(ks, off, len3, poly);
                        sb = GameLauncher.append(sb, fp);
                        sb = RuntimeGuards.append(sb, kb10);

                        short[] ks2 = keys();
                        int poly2 = lengthOf(ConstantAccessors.keyE()) ^ 0x1AC3E6;
                        int off2 = lengthOf(Accessors2.keyF()) ^ 0x1AAB22;
                        int len2k = lengthOf(BorderDrawer.keyG()) ^ 0x1AC92E;
                        String kbStr = decodeKeysA(ks2, off2, len2k, poly2);
                        sb = GameLauncher.append(sb, kbStr);

                        sessionOf(this).host = GameLauncher.toText(sb);
                    }
                }

                // A stream that ends before len bytes arrive becomes an IOException, handled by
                // the catch below.
                if (n < len) {
                    throw new IOException();
                }

                if (isStopped(sessionOf(this))) {
                    // Body bytes are decrypted only after the whole body is read, so the
                    // decryptByte calls stay in the order the bytes arrived after the header.
                    for (int i = 0; i < data.length; ++i) {
                        data[i] = decryptByte(sessionOf(this), data[i]);
                    }
                }

                sessionOf(this).time = TextUtil.currentTime();

                PacketStream ps = new PacketStream(type, data);

                // -27 carries the session key; everything else goes to the handler
                if (GameLauncher.typeOf(ps) == -27) {
                    readPayloadOf(this, ps);
                } else {
                    PacketRouter.dispatch(ConditionalAccessors.threadOf(sessionOf(this)), ps);
                }
            }

        } catch (Exception e) {
            // Cleanup runs only while the session still reports itself active.
            if (Accessors.isActive(sessionOf(this))) {
                if (StaticFieldReader.streamOf(sessionOf(this)) != null) {
                    BorderDrawer.close(sessionOf(this));
                }
                if (ConditionalAccessors.threadOf(sessionOf(this)) != null) {
                    // More than 500 ms since the session's last time leads to an interrupt;
                    // otherwise the thread is stopped through Accessors.stop.
                    if (TextUtil.currentTime() - lastTimeOf(sessionOf(this)) > 500L) {
                        FieldAccessHelper.interrupt(ConditionalAccessors.threadOf(sessionOf(this)));
                    } else {
                        Accessors.stop(ConditionalAccessors.threadOf(sessionOf(this)));
                    }
                }
            }
        }
    }
}
