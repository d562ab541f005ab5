/*
 * Client side of a framed socket connection. Request builders write their arguments into a
 * PacketStream typed by a REQUEST_ constant and pass it to sendPacket, which only queues it on
 * this client's PacketSender2; frames reach the wire later through dispatch and writeFrameOf into
 * writeFrame. sendMessage works out the server address and starts a ConnectionWorker on a connect
 * thread, and reset closes the socket and streams and interrupts every thread held. cinitclone
 * sets up the static instance and lock, clears wipes them, and most fields are read through static
 * helpers that return a default when their outside check fails.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.StateCleaner;

import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.ByteTables;
import app.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.LengthWriter;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

public final class SocketClient implements Connection2 {
    /**
     * Monitor shared by waitMillis and wakeWaiters; it exists only between cinitclone and clears,
     * and synchronizing while it is null throws NullPointerException.
     */
    private static Object lock;

    /**
     * Created by cinitclone and nulled by clears; getInstance does not read this field but asks
     * StringDecryptor.instance().
     */
    public static SocketClient instance;

    /**
     * ip and pt hold the address and port last passed to sendMessage, stored only when that call
     * actually started a connect thread; clears resets them to null and 0.
     */
    public static String ip;

    public static int pt;

    /**
     * Set from GuardedFieldAccess.nextMode() each time sendMessage starts a connect thread; clears
     * sets it back to 0.
     */
    public static byte havePolicySocket;

    /**
     * Set to true by start when StaticFieldReader reports it is not ready and a Sender thread is
     * launched instead; in this class only clears sets it back to false.
     */
    public static boolean isServer;

    /**
     * reset closes the stream that Accessors.outputOf returns for this client and then clears this
     * field; writeFrame writes through that same accessor rather than through this field directly.
     */
    public DataOutputStream dos;

    /**
     * reset closes the stream that GuardedFieldAccess.inputOf returns for this client and then
     * clears this field.
     */
    public DataInputStream dis;

    public SessionState session;

    /**
     * Dropped by sendMessage before a new connect attempt, and by reset after the socket from
     * StaticFieldReader.socketOf has been closed.
     */
    public SocketConnection conn;

    /**
     * reset sets both isStart and isConnected back to false.
     */
    public boolean isStart;

    public boolean isConnected;

    /**
     * Bytes counted for the last frame writeFrame sent: headerSize plus payload length plus 5, so
     * a 10-byte payload gives headerSize + 15 and an empty frame gives headerSize + 5.
     */
    public int lastFrameSize;

    public int count;

    public long time;

    /*
     * Types of the requests this client sends. The tree does not name the server's ids for them:
     * these are the client's own, one block (the stand-in server, stubs/GameServerStub.java, only
     * logs each frame and echoes it back). Each request below is one packet: its type, then its
     * arguments in order.
     */
    public static final byte REQUEST_ZONE = 50;
    public static final byte REQUEST_REVIVE = 51;
    public static final byte REQUEST_LOGIN = 52;
    public static final byte REQUEST_LOGIN_EXTRA = 53;
    public static final byte REQUEST_REGISTER = 54;
    public static final byte REQUEST_RECOVER = 55;
    public static final byte REQUEST_CHAT = 56;
    public static final byte REQUEST_TEXT = 57;
    public static final byte REQUEST_TEXTS = 58;
    public static final byte REQUEST_TEXT_ID = 59;
    public static final byte REQUEST_RENAME = 60;
    public static final byte REQUEST_SAVE = 61;
    public static final byte REQUEST_SHORT_TEXT = 62;
    public static final byte REQUEST_BUY = 63;
    public static final byte REQUEST_ACTION = 64;
    public static final byte REQUEST_CELL_ACTION = 65;
    public static final byte REQUEST_COMMAND = 66;
    public static final byte REQUEST_TARGET_ACTION = 67;
    public static final byte REQUEST_MENU = 68;
    public static final byte REQUEST_ATTACK = 69;
    public static final byte REQUEST_SKILL = 70;
    public static final byte REQUEST_MOVE = 71;
    public static final byte REQUEST_SELECT = 72;
    public static final byte REQUEST_CREATE = 73;
    public static final byte REQUEST_UNIT = 74;
    public static final byte REQUEST_PLAYER = 75;
    public static final byte REQUEST_ID_PAIR = 76;
    public static final byte REQUEST_ITEM = 77;
    public static final byte REQUEST_ITEM_REF = 78;
    public static final byte REQUEST_ITEM_COUNT = 79;
    public static final byte REQUEST_ENTRY = 80;
    public static final byte REQUEST_EQUIP = 81;
    public static final byte REQUEST_UPGRADES = 82;
    public static final byte REQUEST_REMOVE_UPGRADES = 83;
    public static final byte REQUEST_APPLY_ITEMS = 84;
    public static final byte REQUEST_OPEN = 85;
    public static final byte REQUEST_VALUE = 86;
    public static final byte REQUEST_AMOUNT = 87;
    public static final byte REQUEST_QUANTITY = 88;
    public static final byte REQUEST_SHORT = 89;
    public static final byte REQUEST_CODE = 90;
    public static final byte REQUEST_CODE_VALUE = 91;
    public static final byte REQUEST_CODE_BYTE = 92;
    public static final byte REQUEST_CODE_PAIR = 93;
    public static final byte REQUEST_SELECTION = 94;
    public static final byte REQUEST_CHOICE = 95;
    public static final byte REQUEST_INDEX = 96;
    public static final byte REQUEST_SLOT = 97;
    public static final byte REQUEST_LEVEL = 98;
    public static final byte REQUEST_SPLIT = 99;
    public static final byte REQUEST_TRANSFER = 100;
    public static final byte REQUEST_BEST = 101;
    public static final byte REQUEST_STATUS = 102;
    /**
     * The values run from 50 to 122 with 103 unused, and all fit in a signed byte, so none changes
     * sign on the wire.
     */
    public static final byte REQUEST_PROCESS = 104;
    public static final byte REQUEST_TICK = 105;
    public static final byte REQUEST_CLEAR = 106;
    public static final byte REQUEST_LEAVE = 107;
    public static final byte REQUEST_KEY = 108;
    public static final byte REQUEST_INVITE = 109;
    public static final byte REQUEST_REWARD = 110;
    public static final byte REQUEST_FLUSH = 111;
    public static final byte REQUEST_RELEASE = 112;
    public static final byte REQUEST_DISCONNECT = 113;
    public static final byte REQUEST_END = 114;
    public static final byte REQUEST_REGISTER_EXTRA = 115;
    public static final byte REQUEST_NAME = 116;
    public static final byte REQUEST_CONFIRM = 117;
    public static final byte REQUEST_STOP = 118;
    public static final byte REQUEST_SELF_SKILL = 119;
    public static final byte REQUEST_PAGE = 120;
    public static final byte REQUEST_PRIVATE = 121;
    public static final byte REQUEST_CHAT_TO = 122;

    /**
     * Table returned by tableOf; sendMessage passes it with computed arguments to decodeSpanOf,
     * decodeSliceOf and decodeRangeOf to build pieces of the server address.
     */
    private static final short[] stringEncryptionData = { 2368, 2396, 2384, 2392,
            2390, 2375, 2313, 2332, 2332, 2779, 1737, 1691, 1692, 1670, 1687,
            1664, 1684, 1683, 1681, 1687, 1743, 1669, 1691, 1684, 1691, 515,
            604, 605, 590, 593, 603, 605, 587, 593, 604, 605, 517, 588, 586,
            589, 605 };

    /**
     * Key bytes for the xor cursors, which read them through BufferAccess.bufferOf; the
     * constructor and reset set this to null.
     */
    public byte[] buffer;

    /**
     * Starts as GuardedAccessors.emptyLabel(); sendMessage builds the address in a local variable
     * of the same name and does not assign this field.
     */
    public String host;

    /**
     * Outgoing queue: sendPacket enqueues into it and reset clears it.
     */
    private PacketSender2 sender = new PacketSender2(this);

    /**
     * Receiver bound to this client, reached by other classes through readerOf and getReaderOf.
     */
    private Receiver reader = new Receiver(this);

    /**
     * Thread running the ConnectionWorker started by sendMessage; CloseTask interrupts it after
     * its delay if the client is still active, and reset interrupts it if alive.
     */
    private Thread connectThread;

    /**
     * The reader, writer and closer threads are set from outside through setReaderThread,
     * setWriterThread and setCloserThread; reset interrupts each one still alive and then nulls
     * it.
     */
    private Thread readerThread;

    private Thread writerThread;

    private Thread closerThread;

    /**
     * When true, writeFrame xors the type byte, the two-byte length of most frames and the
     * payload; markStopped sets it, while sendMessage and reset clear it.
     */
    private boolean stopped;

    /**
     * Two independent cursors into the key buffer: cipherPos is advanced by xorNextFor and
     * cipherIndex by xorNext, which is the one writeFrame uses; reset sets both to 0.
     */
    private byte cipherPos;

    private byte cipherIndex;

    /**
     * Written by setLastTime and read by lastTimeOf and getLastTime; nothing else in this class
     * uses it.
     */
    private long lastTime;

    static {
        // Runs once when the class loads, before any instance exists: registers the value 53 with
        // StaticFieldReader, then initializes GuardedAccess.
        StaticFieldReader.register(53);
        GuardedAccess.initialize();
    }
    
    /**
     * Closes conn only when ConstantAccessors2.closeGuard() is negative, otherwise does nothing;
     * conn must be a Connection or the cast throws ClassCastException, and an IOException from
     * close reaches the caller.
     */
    public static void closeConnection(Object conn) throws IOException {
    	if(ConstantAccessors2.closeGuard() < 0) {
    		((Connection)conn).close();
    	}
    }

    public SocketClient() {
        buffer = null;
        host = GuardedAccessors.emptyLabel();
        session = new SessionState();
    }

    /**
     * Xors value with the key byte at cipherIndex and advances the cursor, wrapping it to 0 at the
     * buffer length. With a 4-byte buffer and cipherIndex 3, it uses buffer[3], stores 4, then
     * wraps to 4 % 4 = 0, so the next call uses buffer[0].
     */
    private byte xorNext(byte value) {
        byte[] accessor = BufferAccess.bufferOf(this);

        final byte pos = cipherIndexOf(this);
        // The cursor is advanced before the length check below, so the wrap works on the new
        // value.
        cipherIndex = (byte) (pos + 1);

        // Both operands are masked to 0..255 before the xor, and the cast back to byte keeps the
        // low 8 bits.
        byte p_accessor = (byte) (accessor[pos] & 0xFF ^ value & 0xFF);

        if (cipherIndexOf(this) >= BufferAccess.bufferOf(this).length) {
            cipherIndex = (byte) (cipherIndexOf(this) % BufferAccess.bufferOf(this).length);
        }

        return p_accessor;
    }
    
    /**
     * Returns cipherPos only when ConditionalAccessors.guardPos() is negative, otherwise 0.
     */
    public static byte cipherPosOf(Object sc) {
		if(ConditionalAccessors.guardPos() < 0) {
			return ((SocketClient)sc).cipherPos;
		}
		return 0;
	}
    
    /**
     * Returns cipherIndex only when ConfigAccessor.guardThread() is not negative, otherwise 0,
     * which then makes xorNext use buffer[0].
     */
    public static byte cipherIndexOf(Object sc) {
		if(ConfigAccessor.guardThread() >= 0) {
			return ((SocketClient)sc).cipherIndex;
		}
		return 0;
	}

    /**
     * Same rolling xor as xorNext but on the cipherPos cursor of the given client, so bytes it
     * handles do not move the cursor writeFrame uses.
     */
    static byte xorNextFor(SocketClient accessor, byte value) {
        byte[] ib = BufferAccess.bufferOf(accessor);

        final byte pos = cipherPosOf(accessor);
        accessor.cipherPos = (byte) (pos + 1);

        byte p_accessor = (byte) (ib[pos] & 0xff ^ value & 0xff);
        if (cipherPosOf(accessor) >= BufferAccess.bufferOf(accessor).length) {
            accessor.cipherPos = (byte) (cipherPosOf(accessor) % BufferAccess
                    .bufferOf(accessor).length);
        }
        return p_accessor;
    }

    public static SocketClient getInstance() {
        return StringDecryptor.instance();
    }

    static Thread getConnectThread(SocketClient accessor) {
        return connectThreadOf(accessor);
    }

    /**
     * Blocks the calling thread on the shared lock for up to the given milliseconds through
     * GuardedAccess.waitOn; wakeWaiters takes the same lock for its wake call, and any exception
     * from the wait is dropped.
     */
    static void waitMillis(long accessor) {
    	synchronized(lockOf()) {
    		try {
    			GuardedAccess.waitOn(lockOf(), accessor);
    		} catch (Exception e) {
    		}
    	}
    }
    
    /**
     * Returns the shared lock only when StringDecryptor.guardLock() is positive; otherwise null,
     * which makes the synchronized blocks in waitMillis and wakeWaiters throw
     * NullPointerException.
     */
    public static Object lockOf() {
    	if(StringDecryptor.guardLock() > 0) {
    		return lock;
    	}
    	return null;
    }

    static void setLastTime(SocketClient accessor, long value) {
        accessor.lastTime = value;
    }

    /**
     * Passes straight to writeFrameOf, so the frame is dropped unless ConfigAccessor.guardThread()
     * is positive.
     */
    static void dispatch(SocketClient accessor, PacketStream packet) {
        writeFrameOf(accessor, packet);
    }

    static void setReaderThread(SocketClient accessor, Thread thread) {
        accessor.readerThread = thread;
    }

    static void markStopped(SocketClient accessor, boolean value) {
        accessor.stopped = true;
    }

    static Thread getReaderThreadOf(SocketClient accessor) {
        return readerThreadOf(accessor);
    }

    /**
     * Writes one frame to the output: type byte, length, then payload, and flushes. Holding this
     * object's monitor keeps frames from two threads from interleaving and keeps the xor cursor
     * advancing in the same order the bytes are written.
     */
    private void writeFrame(PacketStream msg) {
        synchronized (this) {
            // May be null, which takes the empty-frame branch below.
            byte[] data = GameConstants.payloadOf(msg);

            try {
                // When stopped is set, even the type byte consumes one key byte.
                if (stoppedOf(this)) {
                    GuardedAccessors.writeByte(Accessors.outputOf(this),
                            xorNextOf(this, GameLauncher.typeOf(msg)));
                } else {
                    GuardedAccessors.writeByte(Accessors.outputOf(this),
                            GameLauncher.typeOf(msg));
                }

                if (data != null) {
                    final int dataLen = data.length;

                    // Type -31 never gets the xored two-byte length, even when stopped; it falls
                    // through to LengthWriter, whose output is not xored.
                    if (GameLauncher.typeOf(msg) != -31 && stoppedOf(this)) {
                        // encode length
                        byte even = xorNextOf(this, (byte) (dataLen >> 8));
                        GuardedAccessors.writeByte(Accessors.outputOf(this),
                                even);
                        byte odd = xorNextOf(this, (byte) dataLen);
                        GuardedAccessors.writeByte(Accessors.outputOf(this),
                                odd);
                    } else {
                    	LengthWriter.writeLength(Accessors.outputOf(this), dataLen);
                    }

                    // Overwrites the elements of data with their xored values, one key byte each,
                    // after the length bytes, so the cursor order is type, length, payload.
                    if (stoppedOf(this)) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = xorNextOf(this, data[i]);
                        }
                    }

                    GuardedAccess.writeBytes(Accessors.outputOf(this), data);
                    // Adds 5 to the payload length; with a 10-byte payload this gives
                    // headerSize(this) + 15.
                    this.lastFrameSize = GameConstants.headerSize(this) + (data.length + 5);
                } else {
                    // Empty frame: a zero length written by LengthWriter and never xored.
                    LengthWriter.writeLength(Accessors.outputOf(this), 0);
                    this.lastFrameSize = GameConstants.headerSize(this) + 5;
                }

                ConstantAccessors.flush(Accessors.outputOf(this));
            } catch (Exception ex) {
                // The error is only logged: a failed write can leave a partial frame on the stream
                // and the cursor already advanced.
                Accessors2.logError(ex);
            }
        }
    }

    static void setWriterThread(SocketClient accessor, Thread thread) {
        accessor.writerThread = thread;
    }

    static PacketSender2 getSenderOf(SocketClient accessor) {
        return senderOf(accessor);
    }

    static void setCloserThread(SocketClient accessor, Thread thread) {
        accessor.closerThread = thread;
    }

    /**
     * Must run before waitMillis or wakeWaiters, since it creates the shared lock; each call
     * replaces both instance and lock.
     */
    public static void cinitclone() {
        instance = new SocketClient();
        lock = new Object();
    }

    /**
     * Returns every static to its default; afterwards waitMillis and wakeWaiters fail until
     * cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        ip = null;
        pt = 0;
        havePolicySocket = (byte) 0;
        isServer = false;
        lock = null;
    }

    static Receiver getReaderOf(SocketClient accessor) {
        return readerOf(accessor);
    }

    static Thread getWriterThreadOf(SocketClient accessor) {
        return writerThreadOf(accessor);
    }

    static Thread getCloserThreadOf(SocketClient accessor) {
        return closerThreadOf(accessor);
    }

    static boolean isStoppedOf(SocketClient accessor) {
        return stoppedOf(accessor);
    }

    static long getLastTime(SocketClient accessor) {
        return lastTimeOf(accessor);
    }

    @Override
    public final void sendPacket(PacketStream message) {
    	// Does not touch the socket: it only hands message to StringTable.enqueue together with
    	// this client's sender.
    	StringTable.enqueue(senderOf(this), message);
    }

    /** Login from the login form (mode 0, or 1 for the second login command). */
    public final void sendLogin(String user, String password, byte mode) {
        // Each request method follows this pattern: write the arguments into the stream from
        // getDataOut in the documented order, and on IOException return without sending. writeUTF
        // puts a two-byte length before the modified UTF-8 bytes, so a three-letter ASCII user
        // takes 5 bytes; a null string makes writeUTF throw NullPointerException, which is not
        // caught.
        PacketStream request = new PacketStream(REQUEST_LOGIN);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(user);
            out.writeUTF(password);
            // writeByte keeps only the low 8 bits of mode.
            out.writeByte(mode);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Login from the start screen, with the extra text it adds. */
    public final void login(String user, String password, String extra) {
        PacketStream request = new PacketStream(REQUEST_LOGIN_EXTRA);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(user);
            out.writeUTF(password);
            out.writeUTF(extra);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Registers a new account. */
    public final void sendRegister(String user, String password) {
        PacketStream request = new PacketStream(REQUEST_REGISTER);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(user);
            out.writeUTF(password);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Asks to recover the account of name. */
    public final void recover(String name) {
        PacketStream request = new PacketStream(REQUEST_RECOVER);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(name);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A chat message with its two extra texts. */
    public final void sendChat(String text, Object first, Object second) {
        PacketStream request = new PacketStream(REQUEST_CHAT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(text);
            // first and second are cast to String, so any other type throws ClassCastException out
            // of this method; null passes the cast but then fails in writeUTF.
            out.writeUTF((String) first);
            out.writeUTF((String) second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A chat line to the character named target only. */
    public final void sendPrivate(String target, String text) {
        PacketStream request = new PacketStream(REQUEST_PRIVATE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(target);
            out.writeUTF(text);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A chat line of the given channel to target (the chat tab's partner or channel). */
    public final void sendChatTo(short channel, String text, String target) {
        PacketStream request = new PacketStream(REQUEST_CHAT_TO);
        try {
            DataOutputStream out = request.getDataOut();
            // The channel goes first as two bytes, ahead of both texts.
            out.writeShort(channel);
            out.writeUTF(text);
            out.writeUTF(target);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** One line of text. */
    public final void sendText(String text) {
        PacketStream request = new PacketStream(REQUEST_TEXT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(text);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Three texts in one request. */
    public final void send(String first, String second, String third) {
        PacketStream request = new PacketStream(REQUEST_TEXTS);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(first);
            out.writeUTF(second);
            out.writeUTF(third);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A text with the id it belongs to. */
    public final void sendTextWithId(String text, int id) {
        PacketStream request = new PacketStream(REQUEST_TEXT_ID);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(text);
            out.writeInt(id);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Renames the character. */
    public final void sendRename(String name) {
        PacketStream request = new PacketStream(REQUEST_RENAME);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(name);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Stores a value on the server. */
    public final void sendSave(String value) {
        PacketStream request = new PacketStream(REQUEST_SAVE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A short value with a text. */
    public final void sendShortValue(short value, String text) {
        PacketStream request = new PacketStream(REQUEST_SHORT_TEXT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeShort(value);
            out.writeUTF(text);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Buys count items of the given level in shop. */
    public final void buyItem(int shop, int level, int count) {
        PacketStream request = new PacketStream(REQUEST_BUY);
        try {
            DataOutputStream out = request.getDataOut();
            // Three ints, 12 bytes, in the order shop, level, count.
            out.writeInt(shop);
            out.writeInt(level);
            out.writeInt(count);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Action code for the player playerId. */
    public final void sendAction(int playerId, int code) {
        PacketStream request = new PacketStream(REQUEST_ACTION);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(playerId);
            out.writeInt(code);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Acts on the map cell cellId. */
    public final void sendAction(int cellId) {
        PacketStream request = new PacketStream(REQUEST_CELL_ACTION);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(cellId);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Command with two values. */
    public final void sendCommand(int command, int first, int second) {
        PacketStream request = new PacketStream(REQUEST_COMMAND);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(command);
            out.writeInt(first);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Action on the target chosen in the menu. */
    public final void sendTargetAction(int first, int index, int second) {
        PacketStream request = new PacketStream(REQUEST_TARGET_ACTION);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(first);
            out.writeInt(index);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Opens menu with two values. */
    public final void openMenu(int menu, int first, int second) {
        PacketStream request = new PacketStream(REQUEST_MENU);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(menu);
            out.writeInt(first);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Attack on the monsters of primary and the characters of secondary. */
    public final void sendAttack(Vector primary, Vector secondary, int type) {
        PacketStream request = new PacketStream(REQUEST_ATTACK);
        try {
            DataOutputStream out = request.getDataOut();
            // type is written first although it is the last parameter. Counts are ints, monster
            // ids shorts and character ids ints, so two monsters and one character make 4 + 4 +
            // 2*2 + 4 + 4 = 20 bytes; a null vector or a wrong element type throws, and neither is
            // caught.
            out.writeInt(type);
            out.writeInt(primary.size());
            for (int i = 0; i < primary.size(); i++) {
                out.writeShort(((ByteTables) primary.elementAt(i)).id);
            }
            out.writeInt(secondary.size());
            for (int i = 0; i < secondary.size(); i++) {
                out.writeInt(((GameSession) secondary.elementAt(i)).id);
            }
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Uses a skill. */
    public final void useSkill(int skillId) {
        PacketStream request = new PacketStream(REQUEST_SKILL);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(skillId);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Walks the character to (x, y). */
    public final void sendMove(int x, int y) {
        PacketStream request = new PacketStream(REQUEST_MOVE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(x);
            out.writeInt(y);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Picks the map entry (character or object) id. */
    public final void selectCharacter(int id) {
        PacketStream request = new PacketStream(REQUEST_SELECT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(id);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Creates a character with the chosen look. */
    public final void createCharacter(String name, int column, int cell) {
        PacketStream request = new PacketStream(REQUEST_CREATE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(name);
            out.writeInt(column);
            out.writeInt(cell);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A unit id. */
    public final void sendUnitId(int unitId) {
        PacketStream request = new PacketStream(REQUEST_UNIT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(unitId);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A player id. */
    public final void sendPlayerId(int playerId) {
        PacketStream request = new PacketStream(REQUEST_PLAYER);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(playerId);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Two item ids. */
    public final void sendIdPair(int first, int second) {
        PacketStream request = new PacketStream(REQUEST_ID_PAIR);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(first);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Uses the item itemId. */
    public final void sendItem(int itemId) {
        PacketStream request = new PacketStream(REQUEST_ITEM);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(itemId);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** An item template with a count. */
    public final void sendItemRef(ItemInfo item, int count) {
        PacketStream request = new PacketStream(REQUEST_ITEM_REF);
        try {
            DataOutputStream out = request.getDataOut();
            // writeShort keeps only the low 16 bits of item.id.
            out.writeShort(item.id);
            out.writeInt(count);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A count for the item in slot. */
    public final void sendItemCount(int slot, int count) {
        PacketStream request = new PacketStream(REQUEST_ITEM_COUNT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(slot);
            out.writeInt(count);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** An entry kind. */
    public final void sendEntry(int kind) {
        PacketStream request = new PacketStream(REQUEST_ENTRY);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(kind);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** An item with the equipment it goes with. */
    public final void sendEquipmentFlagged(Upgrade item, Upgrade[] equipment, boolean flag) {
        PacketStream request = new PacketStream(REQUEST_EQUIP);
        try {
            DataOutputStream out = request.getDataOut();
            // Body is the slot of item, then the upgrade list as writeUpgrades encodes it, then
            // one byte for flag (1 for true, 0 for false).
            out.writeInt(item.slot);
            writeUpgrades(out, equipment);
            out.writeBoolean(flag);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Adds the upgrades. */
    public final void sendUpgrades(Upgrade[] upgrades) {
        PacketStream request = new PacketStream(REQUEST_UPGRADES);
        try {
            DataOutputStream out = request.getDataOut();
            writeUpgrades(out, upgrades);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Removes the upgrades. */
    public final void removeUpgrades(Upgrade[] upgrades) {
        PacketStream request = new PacketStream(REQUEST_REMOVE_UPGRADES);
        try {
            DataOutputStream out = request.getDataOut();
            writeUpgrades(out, upgrades);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Offers the items for duration. */
    public final void applyItems(int duration, Upgrade[] items) {
        PacketStream request = new PacketStream(REQUEST_APPLY_ITEMS);
        try {
            DataOutputStream out = request.getDataOut();
            // duration comes before the upgrade list.
            out.writeInt(duration);
            writeUpgrades(out, items);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Opens an exchange with target. */
    public final void sendOpen(GameSession target) {
        PacketStream request = new PacketStream(REQUEST_OPEN);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(target.id);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A value. */
    public final void sendValue(int value) {
        PacketStream request = new PacketStream(REQUEST_VALUE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** An amount. */
    public final void sendAmount(int amount) {
        PacketStream request = new PacketStream(REQUEST_AMOUNT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(amount);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A quantity. */
    public final void sendQuantity(int quantity) {
        PacketStream request = new PacketStream(REQUEST_QUANTITY);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(quantity);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A short value. */
    public final void sendShort(short value) {
        PacketStream request = new PacketStream(REQUEST_SHORT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeShort(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A code typed by the user. */
    public final void sendCode(int code) {
        PacketStream request = new PacketStream(REQUEST_CODE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(code);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A code value typed by the user. */
    public final void sendCodeValue(int value) {
        PacketStream request = new PacketStream(REQUEST_CODE_VALUE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A code with a value. */
    public final void sendCodeValue(byte code, int value) {
        PacketStream request = new PacketStream(REQUEST_CODE_BYTE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeByte(code);
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Two codes typed by the user. */
    public final void sendCodePair(int first, int second) {
        PacketStream request = new PacketStream(REQUEST_CODE_PAIR);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(first);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** The selected entry. */
    public final void sendSelection(int index) {
        PacketStream request = new PacketStream(REQUEST_SELECTION);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(index);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A choice. */
    public final void sendChoice(int choice) {
        PacketStream request = new PacketStream(REQUEST_CHOICE);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(choice);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** An index. */
    public final void sendIndex(int index) {
        PacketStream request = new PacketStream(REQUEST_INDEX);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(index);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A slot. */
    public final void sendSlot(int slot) {
        PacketStream request = new PacketStream(REQUEST_SLOT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(slot);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A level. */
    public final void sendLevel(int level) {
        PacketStream request = new PacketStream(REQUEST_LEVEL);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(level);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Splits: two values. */
    public final void sendSplit(int first, int second) {
        PacketStream request = new PacketStream(REQUEST_SPLIT);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(first);
            out.writeInt(second);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Transfers value. */
    public final void sendTransfer(int value) {
        PacketStream request = new PacketStream(REQUEST_TRANSFER);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** The best index with a value. */
    public final void sendBest(int index, int value) {
        PacketStream request = new PacketStream(REQUEST_BEST);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(index);
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A status. */
    public final void sendStatus(int status) {
        PacketStream request = new PacketStream(REQUEST_STATUS);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(status);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A byte value. */
    public final void sendProcess(byte value) {
        PacketStream request = new PacketStream(REQUEST_PROCESS);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeByte(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** The periodic tick. */
    public final void sendTick() {
        // Requests without arguments write no body; only the type byte tells them apart.
        PacketStream request = new PacketStream(REQUEST_TICK);
        sendPacket(request);
    }

    /** Clear. */
    public final void sendClear() {
        PacketStream request = new PacketStream(REQUEST_CLEAR);
        sendPacket(request);
    }

    /** Leave. */
    public final void sendLeave() {
        PacketStream request = new PacketStream(REQUEST_LEAVE);
        sendPacket(request);
    }

    /** Key. */
    public final void sendKey() {
        PacketStream request = new PacketStream(REQUEST_KEY);
        sendPacket(request);
    }

    /** Party invitation. */
    public final void inviteParty() {
        PacketStream request = new PacketStream(REQUEST_INVITE);
        sendPacket(request);
    }

    /** Asks for the reward. */
    public final void requestReward() {
        PacketStream request = new PacketStream(REQUEST_REWARD);
        sendPacket(request);
    }

    /** Flush. */
    public final void sendFlush() {
        PacketStream request = new PacketStream(REQUEST_FLUSH);
        sendPacket(request);
    }

    /** Release. */
    public final void sendRelease() {
        PacketStream request = new PacketStream(REQUEST_RELEASE);
        sendPacket(request);
    }

    /** Disconnect. */
    public final void sendDisconnect() {
        PacketStream request = new PacketStream(REQUEST_DISCONNECT);
        sendPacket(request);
    }

    /** Ends the session. */
    public final void endSession() {
        PacketStream request = new PacketStream(REQUEST_END);
        sendPacket(request);
    }

    /** Registers from the start screen, with the extra text. */
    public final void register(String user, String password, String extra) {
        PacketStream request = new PacketStream(REQUEST_REGISTER_EXTRA);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(user);
            out.writeUTF(password);
            out.writeUTF(extra);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A name. */
    public final void sendName(String name) {
        PacketStream request = new PacketStream(REQUEST_NAME);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeUTF(name);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Confirm. */
    public final void sendConfirm() {
        PacketStream request = new PacketStream(REQUEST_CONFIRM);
        sendPacket(request);
    }

    /** Stops the current action. */
    public final void stopAction() {
        PacketStream request = new PacketStream(REQUEST_STOP);
        sendPacket(request);
    }

    /** Uses the skill on the character itself. */
    public final void useSelfSkill() {
        PacketStream request = new PacketStream(REQUEST_SELF_SKILL);
        sendPacket(request);
    }

    /** Asks for the data of page id. */
    public final void send(byte kind, short id) {
        PacketStream request = new PacketStream(REQUEST_PAGE);
        try {
            DataOutputStream out = request.getDataOut();
            // Body is 3 bytes: kind, then id.
            out.writeByte(kind);
            out.writeShort(id);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** A request whose type the caller gives: key, id and value. */
    public final void send(int key, int type, int id, int value) {
        // type is narrowed to a byte, so only its low 8 bits count (300 would go out as 44); the
        // type is not repeated in the body, which holds key, id and value in that order, 12 bytes.
        PacketStream request = new PacketStream((byte) type);
        try {
            DataOutputStream out = request.getDataOut();
            out.writeInt(key);
            out.writeInt(id);
            out.writeInt(value);
        } catch (IOException e) {
            return;
        }
        sendPacket(request);
    }

    /** Writes the count of the items present, then the slot of each (empty places are left out). */
    private static void writeUpgrades(DataOutputStream out, Upgrade[] upgrades) throws IOException {
        // Two passes keep the count ahead of the slots. For {a, null, b} it writes 2, a.slot,
        // b.slot, 12 bytes in all; an empty array writes only a 0, and a null array throws
        // NullPointerException.
        int count = 0;
        for (int i = 0; i < upgrades.length; i++) {
            if (upgrades[i] != null) {
                count++;
            }
        }
        out.writeInt(count);
        for (int i = 0; i < upgrades.length; i++) {
            if (upgrades[i] != null) {
                out.writeInt(upgrades[i].slot);
            }
        }
    }

    /**
     * Returns the shared table only when FieldAccessHelper.guardTable() is positive, otherwise
     * null.
     */
    public static short[] tableOf() {
    	if(FieldAccessHelper.guardTable() > 0) {
    		return stringEncryptionData;
    	}
    	return null;
    }
    
    /**
     * Identity hash of a from RuntimeGuards when ConstantAccessors.guardLevel() is not negative,
     * else 0; sendMessage xors these hashes into each decode argument.
     */
    public static int hashOf(Object a) {
    	if(ConstantAccessors.guardLevel() >= 0) {
    		return RuntimeGuards.identityHash(a);
    	}
    	return 0;
    }
    
    /**
     * The three decode helpers cast a to short[] and pass the remaining values on unchanged; each
     * returns null when its own check fails.
     */
    public static String decodeSpanOf(Object a, int ab, int key, int loop) {
    	if(StringTable.guardOwner() < 0) {
    		return ConditionalAccessors.decodeChunk((short[])a, ab, key, loop);
		}
		return null;
    }
    
    public static String decodeSliceOf(Object a, int ab, int key, int loop) {
    	if(GuardedFieldAccess.guardSlice() < 0) {
    		return StaticFieldReader.decodeChars((short[])a, ab, key, loop);
		}
		return null;
    }
    
    public static String decodeRangeOf(Object a, int ab, int key, int loop) {
    	if(ConfigAccessor.guardThread() >= 0) {
    		return ValueHelper.decodeValues((short[])a, ab, key, loop);
		}
		return null;
    }
    
    /**
     * Holds the shared lock while calling FieldAccessHelper.wakeAll on it, the counterpart of the
     * wait in waitMillis.
     */
    public static void wakeWaiters() {
    	synchronized(lockOf()) {
    		FieldAccessHelper.wakeAll(lockOf());
    	}
    }

    // Builds the server address and starts the connect thread
    public final void sendMessage(String ip, int pt) {
        // Setting for runs on this machine: the system property game.server.url (for example
        // socket://127.0.0.1:14444) is the address, and the address below is not built (it is
        // made from hidden text, and its decoders throw on it).
        String host = StringTable.getProperty("game.server.url");
        // Only when the property is absent is the address assembled here; ip and pt are then part
        // of it, but when the property is set they are used only for the statics stored below.
        if (host == null) {
    	
    	// First piece: a decoded prefix from the table, with ip appended.
    	short[] guardTable = tableOf();
    	int key3 = hashOf(GameConstants.seedTwo());
    	
    	StringBuffer hostBuffer = GameLauncher.append(new StringBuffer(decodeSpanOf(guardTable,
                0xdce1 ^ hashOf(ConditionalAccessors.keyHead()),
                0x1ac962 ^ hashOf(Accessors2.keyTail()),
                0x1acc34 ^ key3)), ip);
    	
    	short[] guardTable2 = tableOf();
    	int key4 = hashOf(ActionTimer.seedValue());
    	
    	// Second piece: another decoded text with pt appended as a decimal int, after which the
    	// buffer becomes the host string.
    	host = GameLauncher.toStringResult(
        		RuntimeGuards.appendInt(
        				GameLauncher.append(hostBuffer, decodeSliceOf(guardTable2,
        						0x1ab9c3 ^ hashOf(StaticFieldReader.offsetA()),
        						0x1ab2c0 ^ hashOf(ConfigAccessor.keyFlag()),
        						0x1accc1 ^ key4)),
        				pt)
        		   );

        // When StringDecryptor.shouldEncode() is true, one more decoded text is appended to a copy
        // of host; GuardedLookups.useWide() picks which decoder and arguments produce it.
        if (StringDecryptor.shouldEncode()) {
        	if(!GuardedLookups.useWide()) {
        		StringBuffer encoded = new StringBuffer(FieldAccessHelper.copyText(host));
        		final short[] guardTable3 = tableOf();
        		key3 = hashOf(ConstantAccessors.keyTail());
        		
        		host = GameLauncher.toStringResult(GameLauncher.append(encoded, 
        			decodeRangeOf(guardTable3, 0x1aabd6 ^ hashOf(ConstantAccessors2.keyPart()),
                            0x00dc6a ^ hashOf(Accessors.keyOffset()),
                            0x001ab496 ^ key3)));	
        	}else {
        		StringBuffer encoded = new StringBuffer(FieldAccessHelper.copyText(host));
        		final short[] guardTable3 = tableOf();
        		key3 = hashOf(GuardedAccess.stepValue());
        		
        		host = GameLauncher.toStringResult(
    					GameLauncher.append(encoded, 
    							decodeSpanOf(guardTable3, 0x1ac5de ^ hashOf(StaticFieldReader.offsetB()),
                                        0x1aa7ce ^ hashOf(FieldAccessHelper.hashTail()),
                                        0x1ab41a ^ key3))
    					);
        	}
        }
        }

        // A new attempt starts only if the client is neither connected nor active; otherwise the
        // call does nothing and the statics keep their earlier values.
        if (!Accessors.isConnected(this)
                && !GameLauncher.isActive(this)) {
            // stopped is cleared so frames on the new connection start unencoded, and the old conn
            // reference is dropped.
            this.stopped = false;
            this.conn = null;
            // ConnectionWorker receives the host built above; the thread is stored first, then
            // fetched back through connectThreadOf to be started.
            this.connectThread = new Thread(new ConnectionWorker(this, host));
            StringTable.startThread(connectThreadOf(this));

            // ip and pt are recorded only after the thread has been started.
            SocketClient.ip = ip;
            SocketClient.pt = pt;
            havePolicySocket = GuardedFieldAccess.nextMode();
        }
    }

    /**
     * Calls GuardedAccess.haltAll, StateCleaner.clearAll and GuardedAccessors2.stopReader in that
     * order; unlike reset it closes nothing in this class directly.
     */
    public final void stop() {
        GuardedAccess.haltAll();
        StateCleaner.clearAll();
        GuardedAccessors2.stopReader(this);
    }

    /**
     * Returns the client to its unconnected state. Flags, key buffer and both cursors are cleared
     * and the send queue emptied before anything is closed; then the socket, output and input are
     * closed, and the reader, connect, writer and closer threads are interrupted if alive and
     * dropped.
     */
    public final void reset() {
        stopped = false;
        isStart = false;
        isConnected = false;
        buffer = null;
        cipherPos = (byte) 0;
        cipherIndex = (byte) 0;

        ConstantAccessors2.clearQueue(senderOf(this));
        // One try covers every close and interrupt: the first exception is logged and all later
        // steps are skipped, so a failing close can leave threads running and references set.
        try {
            if (StaticFieldReader.socketOf(this) != null) {
                closeConnection(StaticFieldReader.socketOf(this));
                conn = null;
            }
            if (Accessors.outputOf(this) != null) {
            	GuardedAccessors.closeOutput(Accessors.outputOf(this));
                dos = null;
            }
            if (GuardedFieldAccess.inputOf(this) != null) {
            	ConfigAccessor.closeInput(GuardedFieldAccess.inputOf(this));
                dis = null;
            }
            if (readerThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(readerThreadOf(this))) {
                    ConstantAccessors2.interrupt(readerThreadOf(this));
                }

                // The reference is cleared whether or not the thread was still alive.
                readerThread = null;
            }
            if (connectThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(connectThreadOf(this))) {
                    ConstantAccessors2.interrupt(connectThreadOf(this));
                }

                connectThread = null;
            }
            if (writerThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(writerThreadOf(this))) {
                    ConstantAccessors2.interrupt(writerThreadOf(this));
                }

                writerThread = null;
            }
            if (closerThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(closerThreadOf(this))) {
                    ConstantAccessors2.interrupt(closerThreadOf(this));
                }

                closerThread = null;
            }
            // Runs last, and only when every earlier step succeeded.
            ActionTimer.resetTimers();
        } catch (Exception ex) {
            Accessors2.logError(ex);
        }
    }

    /**
     * Moves the shared state back to its default first if it differs. Then, if
     * StaticFieldReader.isReady(), GuardedAccess.runSync is called directly; otherwise isServer is
     * set and a Sender for this client starts on a new thread.
     */
    public final void start() {
        if (GuardedAccessors2.stateOf() != ConfigAccessor.defaultState()) {
            StaticFieldReader.setState(GuardedAccessors.defaultState());
        }

        if (StaticFieldReader.isReady()) {
            GuardedAccess.runSync();
        } else {
            isServer = true;
            StringTable.startThread(new Thread(new Sender(this)));
        }
    }

    /**
     * Calls xorNext only when Accessors.guardXor() is negative; otherwise returns 0 without moving
     * the cursor, so writeFrame would write zero bytes in place of encoded ones.
     */
    public static byte xorNextOf(Object h, byte c){
    	if(Accessors.guardXor() < 0) {
    		return ((SocketClient)h).xorNext(c);
		}
		return 0;
    }

    /**
     * Reads stopped when GameLauncher.guardStopped() is not positive, else false, which makes
     * writeFrame take its unencoded branches.
     */
    public static boolean stoppedOf(Object h) {
    	if(GameLauncher.guardStopped() <= 0) {
    		return ((SocketClient)h).stopped;
    	}
    	return false;
    }
    
    /**
     * These readers share one shape: cast h to SocketClient, which throws ClassCastException for
     * any other type, and return the field only when their check passes, else null, 0 or false.
     */
    public static Thread writerThreadOf(Object h) {
    	if(GuardedFieldAccess.guardSlice() < 0) {
			return ((SocketClient)h).writerThread;
		}
		return null;
    }
    
    /**
     * CloseTask reaches this through getConnectThread, so both its own check and this one must
     * pass before it gets a thread.
     */
    public static Thread connectThreadOf(Object h) {
    	if(ConstantAccessors.guardLevel() > 0) {
			return ((SocketClient)h).connectThread;
		}
		return null;
    }

    public static Receiver readerOf(Object h) {
        if (ConditionalAccessors.guardPos() < 0) {
            return ((SocketClient) h).reader;
        }
        return null;
    }

    public static PacketSender2 senderOf(Object h) {
        if (ValueHelper.guardSender() <= 0) {
            return ((SocketClient) h).sender;
        }
        return null;
    }

    public static Thread readerThreadOf(Object h) {
        if (StringDecryptor.guardLock() >= 0) {
            return ((SocketClient) h).readerThread;
        }
        return null;
    }

    /**
     * Writes only when ConfigAccessor.guardThread() is positive; otherwise the frame is silently
     * dropped.
     */
    public static void writeFrameOf(Object h, Object stream) {
        if (ConfigAccessor.guardThread() > 0) {
            ((SocketClient) h).writeFrame((PacketStream) stream);
        }
    }

    public static long lastTimeOf(Object h) {
        if (GuardedLookups.guardTime() < 0) {
            return ((SocketClient) h).lastTime;
        }
        return 0L;
    }

    public static Thread closerThreadOf(Object h) {
        if (GuardedAccessors.guardSocket() < 0) {
            return ((SocketClient) h).closerThread;
        }
        return null;
    }
}
