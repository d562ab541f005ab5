/*
 * Reads length-prefixed messages from a Session's stream on its own thread while the session
 * reports running. A command byte may pass through a per-session byte transform once checkStopping
 * is true. An extended header (-32) carries a four-byte length, the active transform a two-byte
 * length, and the plain form a length from readLength. The payload is collected into a buffer that
 * grows as data arrives, updating a byte counter and a progress label along the way. Type -27
 * messages go to readFrame, which installs the session's key buffer and turns on the transform.
 * All other messages go to the session's handler.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;

import java.io.IOException;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class MessageReader implements Runnable {
    private Session client;

    public static int safeInt(Object obj) {
        return (ActionTimer.getTick() < 0) ? RuntimeGuards.toInt(obj) : 0;
    }

    /**
     * Yields the session while the flag is zero or negative, else null.
     */
    public static Session getClient(Object obj) {
        return (game.main.Accessors.getFlag() <= 0) ? ((MessageReader) obj).client : null;
    }

    public static boolean checkStopping(Object obj) {
        return (ConstantAccessors.getMode() < 0) ? false : Session.isStopping((Session) obj);
    }

    public static String decodeText(Object codes, int seedC, int seedAux, int salt) {
        return (StaticFieldReader.getStage() > 0) ? game.main.Accessors.decodeChars((short[]) codes, seedC, seedAux, salt) : null;
    }

    public static void markStopping(Object obj, boolean v) {
        if (GuardedAccessors.getLimit() <= 0) {
            Session.markStopping((Session) obj, v);
        }
    }

    public static String decodeTail(Object codes, int seedB, int seedA, int seedC) {
        return (Accessors.getCount() > 0) ? null : GuardedLookups.decodeTextFrom((short[]) codes, seedB, seedA, seedC);
    }

    public static long deadlineOf(Object obj) {
        return (GuardedLookups.getOffset() > 0) ? 0L : Session.getDeadline((Session) obj);
    }

    public static byte scramble(Object obj, byte value) {
        return (ConfigAccessor.getLevel() > 0) ? Session.scrambleWith((Session) obj, value) : 0;
    }

    public static short[] getCodes() {
        return (game.main.Accessors.getFlag() >= 0) ? null : codes;
    }

    /**
     * Forwards to readFrame only when the mode is positive; otherwise the -27 message is dropped.
     */
    public static void dispatchFrame(Object obj, Object body) throws IOException {
        if (ConstantAccessors.getMode() > 0) {
            ((MessageReader) obj).readFrame((DataBuffer) body);
        }
    }

    private static final short[] codes = {529, 477, 500};

    MessageReader(Session client) {
        this.client = client;
    }

    private void readFrame(DataBuffer input) throws IOException {
        // One byte gives the key length, so up to 127 bytes as a positive byte value. A negative
        // byte makes the array allocation throw.
        int payloadLength = GuardedLookups.readByte(game.main.Accessors.openInput(input));
        getClient(this).buffer = new byte[payloadLength];
        for (int i = 0; i < payloadLength; i++) {
            GameLauncher.getBuffer(getClient(this))[i] = GuardedLookups.readByte(game.main.Accessors.openInput(input));
        }
        // chain each byte with the one before it
        for (int k = 0; k < GameLauncher.getBuffer(getClient(this)).length - 1; k++) {
            byte[] bufArray = GameLauncher.getBuffer(getClient(this));
            int idx = k + 1;
            bufArray[idx] = (byte) (bufArray[idx] ^ GameLauncher.getBuffer(getClient(this))[k]);
        }
        // Turning on the transform here means every later checkStopping call, and so every later
        // read, goes through scramble.
        markStopping(getClient(this), true);
    }

    @Override
    public final void run() {
        try {
            while (GuardedAccessors2.isRunning(getClient(this))) {
                byte funcCode;
                int msgLength;
                byte rawCmd = GuardedLookups.readByte(ValueHelper.getStream(getClient(this)));
                byte decoded = rawCmd;
                if (checkStopping(getClient(this))) {
                    // The command byte is transformed only after a key frame has switched the
                    // transform on; before that it is used raw.
                    decoded = scramble(getClient(this), rawCmd);
                }
                if (decoded == -32) {
                    // extended header: command byte followed by a four-byte length
                    byte rawExt = GuardedLookups.readByte(ValueHelper.getStream(getClient(this)));
                    byte extCmd = rawExt;
                    if (checkStopping(getClient(this))) {
                        extCmd = scramble(getClient(this), rawExt);
                    }
                    // Big-endian length, with all four bytes passed through scramble whether or
                    // not the transform is active. A set top bit makes the length negative, and
                    // the check below rejects it.
                    msgLength = ((scramble(getClient(this), GuardedLookups.readByte(ValueHelper.getStream(getClient(this)))) & 255) << 24)
                            | ((scramble(getClient(this), GuardedLookups.readByte(ValueHelper.getStream(getClient(this)))) & 255) << 16)
                            | ((scramble(getClient(this), GuardedLookups.readByte(ValueHelper.getStream(getClient(this)))) & 255) << 8)
                            | (scramble(getClient(this), GuardedLookups.readByte(ValueHelper.getStream(getClient(this)))) & 255);
                    funcCode = extCmd;
                } else if (checkStopping(getClient(this))) {
                    byte b1 = GuardedLookups.readByte(ValueHelper.getStream(getClient(this)));
                    byte b2 = GuardedLookups.readByte(ValueHelper.getStream(getClient(this)));
                    // With the transform active, the length is two transformed bytes, big-endian,
                    // so from 0 to 65535.
                    msgLength = ((scramble(getClient(this), b1) & 255) << 8) | (scramble(getClient(this), b2) & 255);
                    funcCode = decoded;
                } else {
                    msgLength = GameConstants.readLength(ValueHelper.getStream(getClient(this)));
                    funcCode = decoded;
                }
                // A negative length ends the loop through the catch block below.
                if (msgLength < 0) {
                    throw new IOException("Invalid message length: " + msgLength);
                }
                // the buffer grows as data arrives, up to the announced length
                byte[] payload = new byte[Math.min(msgLength, 8192)];
                int total = 0;
                int read = 0;
                while (read != -1 && total < msgLength) {
                    if (total == payload.length) {
                        // Doubling is capped at msgLength: for 20000 the buffer goes 8192, 16384,
                        // then 20000.
                        byte[] grown = new byte[(int) Math.min((long) msgLength, (long) payload.length * 2)];
                        System.arraycopy(payload, 0, grown, 0, total);
                        payload = grown;
                    }
                    int requested = payload.length - total;
                    int chunk = GuardedAccess.readInto(ValueHelper.getStream(getClient(this)), payload, total, requested);
                    // A read of 0 adds nothing but leaves read at 0, so the loop tries again. Only
                    // -1 ends it early.
                    if (chunk > 0) {
                        total += chunk;
                        Session session = getClient(this);
                        // The first positive chunk also adds 5, since total equals chunk only
                        // then: a first chunk of 100 raises the counter by 105.
                        session.counter = FieldAccessHelper.getCounter(session) + chunk + (total == chunk ? 5 : 0);
                        int beenRead = FieldAccessHelper.getCounter(getClient(this)) + ConditionalAccessors.getLimit(getClient(this));
                        Session me = getClient(this);
                        // progress label: whole kilobytes, then tenths
                        StringBuffer stats = new StringBuffer(GuardedAccessors3.format(beenRead / 1024));
                        short[] sizeCodes = getCodes();
                        int idxA = safeInt(FieldAccessHelper.getSeed());
                        // For beenRead = 2560, the parts are 2560 / 1024 = 2 and 2560 % 1024 / 102
                        // = 5, each followed by a decoded string.
                        StringBuffer withSize = RuntimeGuards.appendValue(GameLauncher.appendText(stats,
                                decodeTail(sizeCodes, 0x1ab607 ^ safeInt(FieldAccessHelper.getSeedA()),
                                        0x1aae80 ^ safeInt(ConstantAccessors2.getOffset()), 0x1aa9a5 ^ idxA)),
                                beenRead % 1024 / 102);
                        short[] unitCodes = getCodes();
                        int delaySeed = safeInt(ActionTimer.getDelay());
                        me.label = GameLauncher.toLabel(GameLauncher.appendText(withSize,
                                decodeText(unitCodes, 0xdc9f ^ safeInt(game.main.Accessors.getSeedC()),
                                        0x1ac8ed ^ safeInt(GameLauncher.getLength()), 0x1aae08 ^ delaySeed)));
                    }
                    read = chunk;
                }
                // Reaching end of stream before the announced length also ends the reader through
                // the catch block.
                if (total < msgLength) {
                    throw new IOException("Stream ended before the full message was read");
                }
                // The transform is applied in place, byte by byte, only after the whole payload
                // has arrived.
                if (checkStopping(getClient(this))) {
                    int j = 0;
                    while (true) {
                        if (j >= payload.length) {
                            break;
                        }
                        payload[j] = scramble(getClient(this), payload[j]);
                        j++;
                    }
                }
                // The activity time is stamped before dispatch, so it marks when the message
                // finished arriving.
                getClient(this).lastActivity = GuardedAccessors3.getTime();
                DataBuffer message = new DataBuffer(funcCode, payload);
                int type = GuardedLookups.peekType(message);
                if (type == -27) {
                    dispatchFrame(this, message);
                } else {
                    GuardedAccessors2.deliver(Accessors.getHandler(getClient(this)), message);
                }
            }
        } catch (Exception e) {
            // Cleanup runs only if the session still counts as running. Otherwise the thread just
            // ends.
            if (GuardedAccessors2.isRunning(getClient(this))) {
                if (GuardedLookups.getOutput(getClient(this)) != null) {
                    ConfigAccessor.closeStream(getClient(this));
                }
                if (Accessors.getHandler(getClient(this)) != null) {
                    long now = GuardedAccessors3.getTime();
                    // More than 500 ms past the session's deadline closes the handler. Within that
                    // window, the handler is retried instead.
                    boolean overdue = now - deadlineOf(getClient(this)) > 500;
                    if (overdue) {
                        GameConstants.closeHandler(Accessors.getHandler(getClient(this)));
                    } else {
                        FieldAccessHelper.retry(Accessors.getHandler(getClient(this)));
                    }
                }
            }
        }
    }
}
