/*
 * Reads framed packets from a Connection3's input stream on its own thread and passes each one to
 * the connection's receiver. A frame is a type byte, a length and a body, and how the length is
 * encoded depends on whether the type byte is -32 and on the connection's stop-requested flag.
 * When that flag is set, header and body bytes go through cipherByteOf. A packet whose kind is -27
 * is not dispatched: readPayload takes a byte buffer from it, chains its bytes and sets the flag.
 * Any exception ends the loop, and if the connection still reports running, its socket is closed
 * and the receiver is notified.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import client.StateAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import client.main.GuardedAccess;
import app.main2.StringTable;

import java.io.IOException;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ConnectionFields;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class PacketReader implements Runnable {
    private Connection3 connection;
    /**
     * Decoded on every body chunk to build part of the connection's label text.
     */
    private static final short[] keys = {1329, 1176, 1201};

    PacketReader(Connection3 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        try {
            while (GuardedAccessors.isRunning(PacketReader.connectionOf(this))) {
                int n;
                // The type byte is read raw and goes through cipherByteOf only when the flag is
                // set; by keeps the raw value until one of the branches below overwrites it.
                byte by = GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)));
                byte by2 = by;
                if (PacketReader.isStopRequested(PacketReader.connectionOf(this))) {
                    by2 = PacketReader.cipherByteOf(PacketReader.connectionOf(this), by);
                }
                // Type -32: a second type byte follows, then a four-byte length whose bytes always
                // go through cipherByteOf, even when the flag is clear. If cipherByteOf yields 00
                // 00 01 2C, n = 300.
                if (by2 == -32) {
                    byte by3 = GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)));
                    byte by4 = by3;
                    if (PacketReader.isStopRequested(PacketReader.connectionOf(this))) {
                        by4 = PacketReader.cipherByteOf(PacketReader.connectionOf(this), by3);
                    }
                    // 4-byte big-endian length
                    n = (PacketReader.cipherByteOf(PacketReader.connectionOf(this), GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)))) & 0xFF) << 24 | (PacketReader.cipherByteOf(PacketReader.connectionOf(this), GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)))) & 0xFF) << 16 | (PacketReader.cipherByteOf(PacketReader.connectionOf(this), GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)))) & 0xFF) << 8 | PacketReader.cipherByteOf(PacketReader.connectionOf(this), GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)))) & 0xFF;
                    by = by4;
                } else if (PacketReader.isStopRequested(PacketReader.connectionOf(this))) {
                    // Flag set and type not -32: a two-byte big-endian length, with each byte
                    // through cipherByteOf, so 01 00 gives n = 256.
                    byte by6 = GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)));
                    byte by7 = GuardedLookups.readByte(GuardedLookups.inputOf(PacketReader.connectionOf(this)));
                    n = (PacketReader.cipherByteOf(PacketReader.connectionOf(this), by6) & 0xFF) << 8 | PacketReader.cipherByteOf(PacketReader.connectionOf(this), by7) & 0xFF;
                    by = by2;
                } else {
                    // Flag clear: the length encoding is left to GameConstants.readLength.
                    n = GameConstants.readLength(GuardedLookups.inputOf(PacketReader.connectionOf(this)));
                    by = by2;
                }
                // n comes from the stream; a negative n makes this allocation throw, which the
                // catch below handles like any other read failure.
                byte[] byArray = new byte[n];
                int n2 = 0;
                int length = 0;
                // Reads until n bytes have arrived or a read returns -1. A read of 0 skips the
                // bookkeeping through continue and tries again.
                while (n2 != -1 && length < n) {
                    if ((n2 = StreamAccess.read(GuardedLookups.inputOf(PacketReader.connectionOf(this)), byArray, length, n - length)) <= 0) continue;
                    Connection3 counted = PacketReader.connectionOf(this);
                    // sequence grows by each chunk's size, plus 5 on the first chunk of a frame,
                    // where length equals n2 after the add. A 300-byte body read in chunks of 200
                    // and 100 adds 205 and then 100.
                    counted.sequence = GameLauncher.sequenceOf(counted) + n2 + ((length += n2) == n2 ? 5 : 0);
                    // The label is built from n3 / 1024, a decoded string, n3 % 1024 / 102 and a
                    // second decoded string. For example, n3 = 2560 gives 2, then 512 / 102 = 5.
                    // The label is rebuilt after every chunk.
                    int n3 = GameLauncher.sequenceOf(PacketReader.connectionOf(this)) + ConditionalAccessors.sizeOf(PacketReader.connectionOf(this));
                    Connection3 connection = PacketReader.connectionOf(this);
                    StringBuffer stringBuffer = new StringBuffer(GuardedAccessors3.toText(n3 / 1024));
                    short[] sArray = PacketReader.getKeys();
                    int n6 = PacketReader.intOf(StreamAccess.getMask());
                    String string = PacketReader.decodeKey(sArray, 0x1aba87 ^ PacketReader.intOf(GuardedFieldAccess.getA()), 0x1ac9c8 ^ PacketReader.intOf(RuntimeGuards.getB()), 0x1ac0b8 ^ n6);
                    StringBuffer stringBuffer2 = RuntimeGuards.appendSuffix(GameLauncher.append(stringBuffer, string), n3 % 1024 / 102);
                    short[] sArray2 = PacketReader.getKeys();
                    int n4 = PacketReader.intOf(FieldAccessHelper.getNonce());
                    connection.label = GameLauncher.toLabel(GameLauncher.append(stringBuffer2, PacketReader.decodeKey2(sArray2, 0x1ab248 ^ PacketReader.intOf(GameConstants.getC()), 0x1aaac5 ^ PacketReader.intOf(ConfigAccessor.getD()), 0x1ac558 ^ n4)));
                }
                // The stream hit -1 before n bytes arrived; throwing sends control to the
                // disconnect handling in the catch.
                if (length < n) {
                    throw new IOException();
                }
                // The body is deciphered in place, from index 0 upward, only when the flag is set.
                if (PacketReader.isStopRequested(PacketReader.connectionOf(this))) {
                    int n8 = 0;
                    while (n8 < byArray.length) {
                        byArray[n8] = PacketReader.cipherByteOf(PacketReader.connectionOf(this), byArray[n8]);
                        ++n8;
                    }
                }
                // Updated only after a whole frame has been read and deciphered.
                PacketReader.connectionOf(this).lastActivity = GuardedAccessors3.currentTime();
                Packet packet = new Packet(by, byArray);
                // Kind -27 is consumed here and never reaches the receiver.
                if (GuardedAccess.kindOf(packet) == -27) {
                    PacketReader.readPayloadFor(this, packet);
                    continue;
                }
                ValueHelper.dispatchTo(ConstantAccessors.receiverOf(PacketReader.connectionOf(this)), packet);
            }
        } catch (Exception exception) {
            // Once the connection no longer reports running, the exception ends the thread without
            // closing the socket or notifying the receiver.
            if (GuardedAccessors.isRunning(PacketReader.connectionOf(this))) {
                if (ConnectionFields.socketOf(PacketReader.connectionOf(this)) != null) {
                    StreamAccess.close(PacketReader.connectionOf(this));
                }
                if (ConstantAccessors.receiverOf(PacketReader.connectionOf(this)) != null) {
                    // More than 500 ms past deadlineOf is reported as a disconnect; 500 ms or less
                    // is reported as a failed connect.
                    if (GuardedAccessors3.currentTime() - PacketReader.deadlineOf(PacketReader.connectionOf(this)) > 500L) {
                        StateAccessors.notifyDisconnected(ConstantAccessors.receiverOf(PacketReader.connectionOf(this)));
                    } else {
                        ConfigAccessor.notifyConnectFailed(ConstantAccessors.receiverOf(PacketReader.connectionOf(this)));
                    }
                }
            }
        }
    }

    private void readPayload(Packet packet) throws IOException {
        int n;
        // The first byte gives the buffer length. Because it is a signed byte, a value above 127
        // is negative, and new byte[by] throws.
        byte by = GuardedLookups.readByte(StringTable.packetStream(packet));
        PacketReader.connectionOf(this).buffer = new byte[by];
        int n2 = 0;
        while (n2 < by) {
            ConnectionFields.bufferOf(PacketReader.connectionOf(this))[n2] = GuardedLookups.readByte(StringTable.packetStream(packet));
            ++n2;
        }
        // The chaining runs front to back, so each byte is XORed with the already changed byte
        // before it: raw 01 02 04 becomes 01 03 07. An empty buffer or a one-byte buffer is left
        // unchanged.
        n2 = 0;
        // each byte is XORed with the byte before it
        while (n2 < ConnectionFields.bufferOf(PacketReader.connectionOf(this)).length - 1) {
            n = n2 + 1;
            byte[] byArray = ConnectionFields.bufferOf(PacketReader.connectionOf(this));
            int n3 = n;
            byArray[n3] = (byte)((byte)(byArray[n3] ^ ConnectionFields.bufferOf(PacketReader.connectionOf(this))[n2]));
            n2 = n;
        }
        // The flag is set only after the buffer is complete, so frames read after this packet use
        // the ciphered paths.
        PacketReader.setStopRequested(PacketReader.connectionOf(this), true);
    }

    public static void readPayloadFor(Object object, Object object2) throws IOException {
        // Runs readPayload only when ConstantAccessors2.check() is negative; otherwise the packet
        // is still consumed and the flag stays as it was.
        if (ConstantAccessors2.check() < 0) {
            ((PacketReader)object).readPayload((Packet)object2);
        }
    }

    public static String decodeKey(Object s, int n, int n2, int n3) {
        return GameConstants.check() >= 0 ? GuardedLookups.decode((short[]) s, n, n2, n3) : null;
    }

    public static String decodeKey2(Object s, int n, int n2, int n3) {
        return FieldAccessHelper.check() > 0 ? ConstantAccessors2.decode((short[]) s, n, n2, n3) : null;
    }

    public static int intOf(Object object) {
        return GuardedAccessors3.check() >= 0 ? RuntimeGuards.hashOf(object) : 0;
    }

    public static void setStopRequested(Object object, boolean bl) {
        if (ActionTimer.check() < 0) {
            Connection3.setStopRequested((Connection3)object, bl);
        }
    }

    public static long deadlineOf(Object object) {
        return GuardedLookups.check() <= 0 ? Connection3.getDeadline((Connection3)object) : 0L;
    }

    public static boolean isStopRequested(Object object) {
        return StateAccessors.check() <= 0 ? Connection3.isStopRequested((Connection3)object) : false;
    }

    public static byte cipherByteOf(Object object, byte by) {
        // Returns 0 instead of a ciphered byte when GuardedFieldAccess.check() is positive.
        return GuardedFieldAccess.check() <= 0 ? Connection3.cipherByteOf((Connection3)object, by) : 0;
    }

    public static Connection3 connectionOf(Object object) {
        // Like the other static wrappers, it gates one access on its own check value and returns
        // null, 0 or false, or does nothing, when the gate fails.
        return FieldAccessHelper.check() >= 0 ? ((PacketReader)object).connection : null;
    }

    public static short[] getKeys() {
        return StringTable.check() < 0 ? keys : null;
    }
}
