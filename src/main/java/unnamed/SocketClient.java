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

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

public final class SocketClient implements Connection2 {
    private static Object lock;

    public static SocketClient instance;

    public static String ip;

    public static int pt;

    public static byte havePolicySocket;

    public static boolean isServer;

    public DataOutputStream dos;

    public DataInputStream dis;

    public SessionState session;

    public SocketConnection conn;

    public boolean isStart;

    public boolean isConnected;

    public int lastFrameSize;

    public int count;

    public long time;

    private static final short[] stringEncryptionData = { 2368, 2396, 2384, 2392,
            2390, 2375, 2313, 2332, 2332, 2779, 1737, 1691, 1692, 1670, 1687,
            1664, 1684, 1683, 1681, 1687, 1743, 1669, 1691, 1684, 1691, 515,
            604, 605, 590, 593, 603, 605, 587, 593, 604, 605, 517, 588, 586,
            589, 605 };

    public byte[] buffer;

    public String host;

    private PacketSender2 sender = new PacketSender2(this);

    private Receiver reader = new Receiver(this);

    private Thread connectThread;

    private Thread readerThread;

    private Thread writerThread;

    private Thread closerThread;

    private boolean stopped;

    private byte cipherPos;

    private byte cipherIndex;

    private long lastTime;

    static {
        StaticFieldReader.register(53);
        GuardedAccess.initialize();
    }
    
    /**
     * Closes only when the guard value is negative. Otherwise the connection is left open and
     * nothing is thrown.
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
     * Takes the next byte from the array returned by BufferAccess.bufferOf and XORs it with value.
     * The cursor is cipherIndex, and every call moves it on by one.
     */
    private byte xorNext(byte value) {
        byte[] accessor = BufferAccess.bufferOf(this);

        // The current index is read before it moves on, so the first call after reset uses element
        // 0.
        final byte pos = cipherIndexOf(this);
        cipherIndex = (byte) (pos + 1);

        byte p_accessor = (byte) (accessor[pos] & 0xFF ^ value & 0xFF);

        // Wraps the cursor to the start once it reaches the array length. For example, with a
        // length of 4, index 3 is used and the cursor becomes 4, which wraps to 0.
        if (cipherIndexOf(this) >= BufferAccess.bufferOf(this).length) {
            cipherIndex = (byte) (cipherIndexOf(this) % BufferAccess.bufferOf(this).length);
        }

        return p_accessor;
    }
    
    public static byte cipherPosOf(Object sc) {
		if(ConditionalAccessors.guardPos() < 0) {
			return ((SocketClient)sc).cipherPos;
		}
		return 0;
	}
    
    public static byte cipherIndexOf(Object sc) {
		if(ConfigAccessor.guardThread() >= 0) {
			return ((SocketClient)sc).cipherIndex;
		}
		return 0;
	}

    /**
     * Same XOR step as xorNext, but it uses its own cursor, cipherPos. Calls here never shift the
     * position xorNext reads from, and xorNext never shifts this one.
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

    static void waitMillis(long accessor) {
    	synchronized(lockOf()) {
    		try {
    			GuardedAccess.waitOn(lockOf(), accessor);
    		} catch (Exception e) {
    		}
    	}
    }
    
    /**
     * Returns null unless the guard is positive. Synchronizing on null throws
     * NullPointerException, so waitMillis and wakeWaiters need cinitclone to have run, and clears
     * not to have run since.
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
     * Synchronized so that concurrent senders cannot interleave frame bytes. It also keeps the
     * cipher cursor advancing in the same order the bytes hit the stream.
     */
    private void writeFrame(PacketStream msg) {
        synchronized (this) {
            byte[] data = GameConstants.payloadOf(msg);

            try {
                // When stopped is set, the type byte, then the length, then every payload byte
                // each take one keystream byte, in that order. The reader must undo them in the
                // same order.
                if (stoppedOf(this)) {
                    GuardedAccessors.writeByte(Accessors.outputOf(this),
                            xorNextOf(this, GameLauncher.typeOf(msg)));
                } else {
                    GuardedAccessors.writeByte(Accessors.outputOf(this),
                            GameLauncher.typeOf(msg));
                }

                if (data != null) {
                    final int dataLen = data.length;

                    // Type -31 never takes the XOR-ed length path. Its length goes through
                    // LengthWriter, even when the type and payload are XOR-ed.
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

                    // Encodes in place, overwriting the array that payloadOf returned. Sending the
                    // same message again would XOR it a second time.
                    if (stoppedOf(this)) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = xorNextOf(this, data[i]);
                        }
                    }

                    GuardedAccess.writeBytes(Accessors.outputOf(this), data);
                    // For example, a 10-byte payload gives headerSize + 15.
                    this.lastFrameSize = GameConstants.headerSize(this) + (data.length + 5);
                } else {
                    LengthWriter.writeLength(Accessors.outputOf(this), 0);
                    this.lastFrameSize = GameConstants.headerSize(this) + 5;
                }

                ConstantAccessors.flush(Accessors.outputOf(this));
            } catch (Exception ex) {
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
     * Creates the shared instance and the lock that waitMillis and wakeWaiters synchronize on.
     */
    public static void cinitclone() {
        instance = new SocketClient();
        lock = new Object();
    }

    /**
     * Also nulls lock, so the waiting helpers throw until cinitclone runs again.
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

    /**
     * Only queues the message on the sender. The frame is written later by writeFrame.
     */
    @Override
    public final void sendPacket(PacketStream message) {
    	StringTable.enqueue(senderOf(this), message);
    }

    public static short[] tableOf() {
    	if(FieldAccessHelper.guardTable() > 0) {
    		return stringEncryptionData;
    	}
    	return null;
    }
    
    public static int hashOf(Object a) {
    	if(ConstantAccessors.guardLevel() >= 0) {
    		return RuntimeGuards.identityHash(a);
    	}
    	return 0;
    }
    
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
    
    public static void wakeWaiters() {
    	synchronized(lockOf()) {
    		FieldAccessHelper.wakeAll(lockOf());
    	}
    }

    // Builds the server address and starts the connect thread
    public final void sendMessage(String ip, int pt) {
    	
    	short[] guardTable = tableOf();
    	int key3 = hashOf(GameConstants.seedTwo());
    	
    	// The host is a decoded prefix, then ip, then a decoded separator, then pt. A decoded
    	// suffix is added when shouldEncode holds, and useWide chooses which suffix.
    	StringBuffer hostBuffer = GameLauncher.append(new StringBuffer(decodeSpanOf(guardTable,
                0xdce1 ^ hashOf(ConditionalAccessors.keyHead()),
                0x1ac962 ^ hashOf(Accessors2.keyTail()),
                0x1acc34 ^ key3)), ip);
    	
    	short[] guardTable2 = tableOf();
    	int key4 = hashOf(ActionTimer.seedValue());
    	
    	String host = GameLauncher.toStringResult(
        		RuntimeGuards.appendInt(
        				GameLauncher.append(hostBuffer, decodeSliceOf(guardTable2,
        						0x1ab9c3 ^ hashOf(StaticFieldReader.offsetA()),
        						0x1ab2c0 ^ hashOf(ConfigAccessor.keyFlag()),
        						0x1accc1 ^ key4)),
        				pt)
        		   );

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

        // Setting for runs on this machine: the system property game.server.url (for example
        // socket://127.0.0.1:14444) replaces the address built above.
        if (StringTable.getProperty("game.server.url") != null) {
            host = StringTable.getProperty("game.server.url");
        }

        // A connect thread starts only when neither connected nor active. Otherwise the host
        // string is built and dropped.
        if (!Accessors.isConnected(this)
                && !GameLauncher.isActive(this)) {
            // stopped is cleared first, so frames are written without XOR until something sets it
            // again.
            this.stopped = false;
            this.conn = null;
            this.connectThread = new Thread(new ConnectionWorker(this, host));
            StringTable.startThread(connectThreadOf(this));

            // ip and pt are stored only when a connect attempt was actually started.
            SocketClient.ip = ip;
            SocketClient.pt = pt;
            havePolicySocket = GuardedFieldAccess.nextMode();
        }
    }

    public final void stop() {
        GuardedAccess.haltAll();
        StateCleaner.clearAll();
        GuardedAccessors2.stopReader(this);
    }

    /**
     * Both cipher cursors go back to 0, so a new session starts at the first keystream byte.
     */
    public final void reset() {
        stopped = false;
        isStart = false;
        isConnected = false;
        buffer = null;
        cipherPos = (byte) 0;
        cipherIndex = (byte) 0;

        // The socket is closed first, then the output and input streams, and then each live thread
        // is interrupted. Thread fields are nulled whether or not the thread was alive.
        ConstantAccessors2.clearQueue(senderOf(this));
        // One try covers every step, so an exception skips the rest, including resetTimers.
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
            ActionTimer.resetTimers();
        } catch (Exception ex) {
            Accessors2.logError(ex);
        }
    }

    /**
     * If isReady holds, the work runs on the calling thread. Otherwise isServer is set and a
     * Sender thread is started.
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
     * Each xxxOf accessor returns the field only while its guard condition holds. Otherwise it
     * returns 0, false or null, and callers then take the default path; for example, a false
     * stoppedOf means no XOR.
     */
    public static byte xorNextOf(Object h, byte c){
    	if(Accessors.guardXor() < 0) {
    		return ((SocketClient)h).xorNext(c);
		}
		return 0;
    }

    public static boolean stoppedOf(Object h) {
    	if(GameLauncher.guardStopped() <= 0) {
    		return ((SocketClient)h).stopped;
    	}
    	return false;
    }
    
    public static Thread writerThreadOf(Object h) {
    	if(GuardedFieldAccess.guardSlice() < 0) {
			return ((SocketClient)h).writerThread;
		}
		return null;
    }
    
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
