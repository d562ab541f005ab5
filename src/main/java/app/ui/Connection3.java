/*
 * Runs the client side of a socket link. connect starts a ConnectionTask thread on a URL built
 * from decoded text, the host and the port. Outgoing packets are queued by sendMessage and written
 * as frames by writeFrame. disconnect closes the socket and streams and stops up to four worker
 * threads. While the stopping flag is set, frame bytes are XORed against a session buffer. The
 * static instance and lock are created by cinitclone and cleared by clears.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.ui.main.StreamWriter;
import app.ui.main.ThreadRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.SocketConnection;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Connection3 implements Connection2 {

    /**
     * This is the shared connection, created by cinitclone and nulled by clears.
     */
    public static Connection3 instance;
    /**
     * This is the monitor for sleep and notifyWaiters. It is null until cinitclone runs, and
     * synchronizing on a null reference throws NullPointerException.
     */
    private static Object lock;

    /**
     * This is the outgoing packet queue: sendMessage adds to it and disconnect clears it.
     */
    private MessageSender reader = new MessageSender(this);
    private MessageReader writer = new MessageReader(this);
    public SocketConnection socket;
    public DataOutputStream output;
    public DataInputStream input;
    private Thread receiveThread;
    private Thread sendThread;
    private Thread heartbeatThread;
    private Thread connectThread;
    public Protocol protocol;
    public boolean opened;
    public boolean authenticated;
    /**
     * When true, writeFrame XORs the type, length and payload bytes with the session buffer.
     * connect and disconnect both reset it to false.
     */
    private boolean stopping;
    /**
     * writeFrame adds the payload length plus 5 to this running count for each frame.
     */
    public int bytesSent;
    public int counter;
    public long lastActivity;
    private long deadline;
    public static String host;
    public static int port;
    public static byte mode;
    public static boolean pending;
    public String label;
    public byte[] buffer;
    /**
     * This is the next buffer index for the static scramble. It wraps to 0 when it reaches the
     * buffer's length.
     */
    private byte sendPos;
    /**
     * This is the next buffer index for the instance scramble, which writeFrame reaches through
     * scrambleOf.
     */
    private byte recvPos;
    /**
     * Holds the encoded character table that connect passes to the decode helpers. The bounds and
     * keys used to read it are computed at run time.
     */
    private static final short[] encodedChars = {1108, 1096, 1092, 1100, 1090, 1107, 1053, 1032, 1032, 1866, 1952, 2034,
            2037, 2031, 2046, 2025, 2045, 2042, 2040, 2046, 1958, 2028, 2034, 2045, 2034, 2107, 2148, 2149, 2166, 2153,
            2147, 2149, 2163, 2153, 2148, 2149, 2109, 2164, 2162, 2165, 2149};

    static {
        // Runs once when the class loads, before connect decodes any text.
        StringDecryptor.setKey(53);
        GuardedAccessors3.reset();
    }

    public Connection3() {
        buffer = null;
        label = LocalVarsAccessors.defaultLabel();
    }

    // XORs a byte with the next byte of the session buffer, wrapping the position around
    private byte scramble(byte b) {
        byte[] buf = GameLauncher.bufferOf(this);
        byte pos = recvPosOf(this);
        recvPos = (byte) (pos + 1);
        byte result = (byte) ((buf[pos] & 0xff) ^ (b & 0xff));
        // As an example of the wrap, with a 4-byte buffer and position 3, buf[3] is used, the
        // position becomes 4, and 4 % 4 resets it to 0.
        if (recvPosOf(this) >= GameLauncher.bufferOf(this).length) {
            recvPos = (byte) (recvPosOf(this) % GameLauncher.bufferOf(this).length);
        }
        return result;
    }

    /**
     * Applies the same XOR as the instance method but advances sendPos, so each direction keeps
     * its own position in one buffer.
     */
    static byte scramble(Connection3 conn, byte b) {
        byte[] buf = GameLauncher.bufferOf(conn);
        byte pos = sendPosOf(conn);
        conn.sendPos = (byte) (pos + 1);
        byte result = (byte) ((buf[pos] & 0xff) ^ (b & 0xff));
        if (sendPosOf(conn) >= GameLauncher.bufferOf(conn).length) {
            conn.sendPos = (byte) (sendPosOf(conn) % GameLauncher.bufferOf(conn).length);
        }
        return result;
    }

    public static Connection3 getInstance() {
        return Accessors.instance();
    }

    static Thread getConnectThread(Connection3 conn) {
        return connectThreadOf(conn);
    }

    /**
     * Blocks the caller on the shared lock for up to millis ms or until notifyWaiters runs.
     * Interruption and other failures end the wait silently.
     */
    static void sleep(long millis) {
        synchronized (lockObj()) {
            try {
                GuardedAccess.waitOn(lockObj(), millis);
            } catch (Exception e) {
            }
        }
    }

    static void setDeadline(Connection3 conn, long deadline) {
        conn.deadline = deadline;
    }

    static void write(Connection3 conn, Packet packet) {
        send(conn, packet);
    }

    static void setReceiveThread(Connection3 conn, Thread t) {
        conn.receiveThread = t;
    }

    /**
     * Sets the flag to true whatever x is, which turns on scrambling in writeFrame.
     */
    static void setStopping(Connection3 conn, boolean x) {
        conn.stopping = true;
    }

    static Thread getReceiveThread(Connection3 conn) {
        return receiveThreadOf(conn);
    }

    static void setSendThread(Connection3 conn, Thread t) {
        conn.sendThread = t;
    }

    static MessageSender getReader(Connection3 conn) {
        return readerOf(conn);
    }

    static void setHeartbeatThread(Connection3 conn, Thread t) {
        conn.heartbeatThread = t;
    }

    /**
     * Must run before sleep or notifyWaiters so that the lock exists.
     */
    public static void cinitclone() {
        instance = new Connection3();
        lock = new Object();
    }

    /**
     * Resets all static state, including the lock, so cinitclone is needed again before the lock
     * is used.
     */
    public static void clears() {
        instance = null;
        host = null;
        port = 0;
        mode = (byte) 0;
        pending = false;
        lock = null;
    }

    static MessageReader getWriter(Connection3 conn) {
        return writerOf(conn);
    }

    static Thread getSendThread(Connection3 conn) {
        return sendThreadOf(conn);
    }

    static Thread getHeartbeatThread(Connection3 conn) {
        return heartbeatThreadOf(conn);
    }

    static boolean isStopping(Connection3 conn) {
        return stoppingOf(conn);
    }

    static long getDeadline(Connection3 conn) {
        return deadlineOf(conn);
    }

    @Override
    public final void sendMessage(Packet packet) {
        // Only queues the packet. Framing and writing happen in writeFrame when write is called.
        ConditionalAccessors.enqueue(readerOf(this), packet);
    }

    // Builds the connection URL from host and port and starts the connect thread
    public final void connect(String host, int port) {
        // Decodes the URL prefix from the shared table. Each bound and key is a constant XORed
        // with a seed-derived key.
        short[] table = charTable();
        int key = keyOf(SessionState.seed());
        StringBuffer urlBuffer = GameLauncher.append(new StringBuffer(decodeChars(table,
                0x1ab603 ^ keyOf(ActionTimer.seed()),
                0xdc0d ^ keyOf(GuardedAccessors2.seed()), 0x1aab66 ^ key)), host);
        short[] table1 = charTable();
        int key1 = keyOf(GuardedAccessors.seed());
        // Appends the next decoded piece and then the port number after the host.
        String connectionUrl = GameLauncher.asString(RuntimeGuards.append(GameLauncher.append(urlBuffer,
                decodeString(table1, 0xdc0d ^ keyOf(GuardedAccessors2.seed()),
                0x1ac56d ^ keyOf(GameLauncher.seed()), 0x195 ^ key1)), port));
        String finalUrl = connectionUrl;
        // In debug builds the trimmed URL gets a suffix, and which decoded suffix depends on
        // whether a retry is in progress.
        if (GameConstants.isDebug()) {
            if (!Accessors.isRetrying()) {
                StringBuffer suffixed = new StringBuffer(FieldAccessHelper.trim(connectionUrl));
                short[] table2 = charTable();
                int key2 = keyOf(ConstantAccessors2.seed());
                finalUrl = GameLauncher.asString(GameLauncher.append(suffixed,
                        decodeText(table2, 0xdca8 ^ keyOf(ConfigAccessor.seed()),
                        0x1ac525 ^ keyOf(GuardedLookups.seed()), 0x1aa8be ^ key2)));
            } else {
                StringBuffer suffixed = new StringBuffer(FieldAccessHelper.trim(connectionUrl));
                short[] table2 = charTable();
                int key2 = keyOf(GameConstants.seed());
                finalUrl = GameLauncher.asString(GameLauncher.append(suffixed,
                        decodeString(table2, 0x1aa7e1 ^ keyOf(SessionState.altSeed()),
                        0x1aabc8 ^ keyOf(RuntimeGuards.seed()), 0x1acd27 ^ key2)));
            }
        }
        // A new attempt starts only when the connection is neither authenticated nor open, so
        // repeated calls while connected do nothing.
        if (!GuardedAccessors2.isAuthenticated(this) && !FieldAccessHelper.isOpen(this)) {
            // These are reset before the thread starts, so the new session begins unscrambled and
            // without a stale socket.
            stopping = false;
            socket = null;
            connectThread = new Thread(new ConnectionTask(this, finalUrl));
            ThreadRunner.startThread(connectThreadOf(this));
            // The target is recorded only for an attempt that was actually started.
            Connection3.host = host;
            Connection3.port = port;
            mode = RuntimeGuards.modeValue();
        }
    }

    public final void startSession() {
        ConstantAccessors.prepare();
        LocalVarsAccessors.start();
        ConfigAccessor.begin(this);
    }

    public final void disconnect() {
        // Scrambling, both flags, the key buffer and both positions are reset first, so a later
        // connect starts a fresh stream.
        stopping = false;
        opened = false;
        authenticated = false;
        buffer = null;
        sendPos = (byte) 0;
        recvPos = (byte) 0;
        // Pending outgoing packets are discarded.
        GuardedFieldAccess.clearQueue(readerOf(this));
        try {
            // The socket is closed before its streams, and each field is nulled only after its
            // close call returns.
            if (GuardedLookups.socketOf(this) != null) {
                closeConnection(GuardedLookups.socketOf(this));
                socket = null;
            }
            if (FieldAccessHelper.outputOf(this) != null) {
                LocalVarsAccessors.closeStream(FieldAccessHelper.outputOf(this));
                output = null;
            }
            if (SessionState.inputOf(this) != null) {
                ConfigAccessor.closeStream(SessionState.inputOf(this));
                input = null;
            }
            // Each worker thread is stopped only if it is still alive, and its reference is
            // cleared either way.
            if (receiveThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(receiveThreadOf(this))) {
                    ConstantAccessors2.stopThread(receiveThreadOf(this));
                }
                receiveThread = null;
            }
            if (connectThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(connectThreadOf(this))) {
                    ConstantAccessors2.stopThread(connectThreadOf(this));
                }
                connectThread = null;
            }
            if (sendThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(sendThreadOf(this))) {
                    ConstantAccessors2.stopThread(sendThreadOf(this));
                }
                sendThread = null;
            }
            if (heartbeatThreadOf(this) != null) {
                if (FieldAccessHelper.isAlive(heartbeatThreadOf(this))) {
                    ConstantAccessors2.stopThread(heartbeatThreadOf(this));
                }
                heartbeatThread = null;
            }
            ActionTimer.reset();
        } catch (Exception e) {
            Accessors2.report(e);
        }
    }

    public final void requestRestart() {
        // A state mismatch is reported but does not stop the restart.
        if (GuardedAccessors2.currentState() != SessionState.expectedState()) {
            GuardedAccessors.reportError(Accessors2.lastError());
        }
        // When ready, the code retries directly. Otherwise it marks the restart as pending and
        // hands the reconnect to a ConnectionWorker on a new thread.
        if (GuardedFieldAccess.isReady()) {
            ConstantAccessors.retry();
        } else {
            pending = true;
            ThreadRunner.startThread(new Thread(new ConnectionWorker(this)));
        }
    }

    /**
     * Each accessor of this kind returns the field when its guard check passes, and otherwise 0,
     * false or null.
     */
    public static byte recvPosOf(Object o) {
        return (GuardedAccessors3.guard() >= 0) ? ((Connection3) o).recvPos : (byte) 0;
    }

    public static byte sendPosOf(Object o) {
        return (FieldAccessHelper.guard() >= 0) ? ((Connection3) o).sendPos : (byte) 0;
    }

    public static byte scrambleOf(Object o, byte b) {
        return (StringDecryptor.guard() > 0) ? ((Connection3) o).scramble(b) : (byte) 0;
    }

    public static short[] charTable() {
        return (LocalVarsAccessors.guard() < 0) ? encodedChars : null;
    }

    public static long deadlineOf(Object o) {
        return (FieldAccessHelper.guard() >= 0) ? ((Connection3) o).deadline : 0L;
    }

    public static MessageSender readerOf(Object o) {
        return (StreamWriter.guard() >= 0) ? ((Connection3) o).reader : null;
    }

    public static MessageReader writerOf(Object o) {
        return (ConditionalAccessors.guard() < 0) ? ((Connection3) o).writer : null;
    }

    public static Thread connectThreadOf(Object o) {
        return (LocalVarsAccessors.guard() <= 0) ? ((Connection3) o).connectThread : null;
    }

    public static Thread receiveThreadOf(Object o) {
        return (GuardedLookups.guard() < 0) ? ((Connection3) o).receiveThread : null;
    }

    public static Thread sendThreadOf(Object o) {
        return (ThreadRunner.guard() <= 0) ? ((Connection3) o).sendThread : null;
    }

    public static Thread heartbeatThreadOf(Object o) {
        return (StreamWriter.guard() > 0) ? ((Connection3) o).heartbeatThread : null;
    }

    public static boolean stoppingOf(Object o) {
        return (GameConstants.guard() > 0) ? ((Connection3) o).stopping : false;
    }

    /**
     * The three decoders differ only in the helper they delegate to, and each takes the table, two
     * bounds and a key.
     */
    public static String decodeString(Object o, int start, int end, int key) {
        return (GuardedAccess.guard() >= 0) ? GuardedAccess.decode((short[]) o, start, end, key) : null;
    }

    public static String decodeChars(Object o, int start, int end, int key) {
        return (RuntimeGuards.guard() > 0) ? ByteDecoder.decode((short[]) o, start, end, key) : null;
    }

    public static String decodeText(Object o, int start, int end, int key) {
        return (ConstantAccessors2.guard() <= 0) ? unnamed.Accessors.decode((short[]) o, start, end, key) : null;
    }

    public static Object lockObj() {
        return (GuardedAccess.guard() > 0) ? lock : null;
    }

    /**
     * Wakes every thread blocked in sleep, and needs the lock from cinitclone.
     */
    public static void notifyWaiters() {
        synchronized (lockObj()) {
            FieldAccessHelper.wakeAll(lockObj());
        }
    }

    /**
     * Serves as the entry point for write. It casts its arguments and writes the packet as one
     * frame.
     */
    public static void send(Object o, Object o2) {
        if (GuardedAccess.guard() >= 0) {
            ((Connection3) o).writeFrame((Packet) o2);
        }
    }

    /**
     * Closes any javax.microedition.io Connection. An IOException goes to the caller, and
     * disconnect catches it.
     */
    public static void closeConnection(Object o) throws IOException {
        if (StringDecryptor.guard() >= 0) {
            Connection con = (Connection) o;
            con.close();
        }
    }

    public static int keyOf(Object o) {
        return (SessionState.guard() <= 0) ? RuntimeGuards.keyOf(o) : 0;
    }

    /**
     * Writes the type byte, the length and the payload, then flushes. Synchronizing on this keeps
     * two writeFrame calls on one connection from interleaving.
     */
    private void writeFrame(Packet packet) {
        byte out;
        int i = 0;
        synchronized (this) {
            // With scrambling on, the payload array is XORed in place, so the packet's bytes stay
            // changed after sending.
            byte[] payload = GuardedAccessors3.payloadOf(packet);
            try {
                if (stoppingOf(this)) {
                    // With scrambling on, the type byte is XORed before it is written.
                    out = scrambleOf(this, GuardedLookups.typeOf(packet));
                    LocalVarsAccessors.writeByte(FieldAccessHelper.outputOf(this), out);
                } else {
                    LocalVarsAccessors.writeByte(FieldAccessHelper.outputOf(this), GuardedLookups.typeOf(packet));
                }
                if (payload != null) {
                    int len = payload.length;
                    // Type -31 takes the writeLength branch even with scrambling on. Other types
                    // send two XORed bytes, high then low; for example, length 300 gives 0x01 and
                    // 0x2C before the XOR.
                    if (GuardedLookups.typeOf(packet) != -31 && stoppingOf(this)) {
                        out = scrambleOf(this, (byte) (len >> 8));
                        LocalVarsAccessors.writeByte(FieldAccessHelper.outputOf(this), out);
                        out = scrambleOf(this, (byte) len);
                        LocalVarsAccessors.writeByte(FieldAccessHelper.outputOf(this), out);
                    } else {
                        StreamWriter.writeLength(FieldAccessHelper.outputOf(this), len);
                    }
                    // Each payload byte uses the next buffer position, continuing from the header
                    // bytes.
                    if (stoppingOf(this)) {
                        while (i < payload.length) {
                            payload[i] = scrambleOf(this, payload[i]);
                            i++;
                        }
                    }
                    GuardedAccess.writeBytes(FieldAccessHelper.outputOf(this), payload);
                    // For example, a 10-byte payload adds 15 to bytesSent.
                    bytesSent = ConditionalAccessors.bytesSentOf(this) + (payload.length + 5);
                } else {
                    // A null payload is sent as length 0 and adds 5 to bytesSent.
                    StreamWriter.writeLength(FieldAccessHelper.outputOf(this), 0);
                    bytesSent = ConditionalAccessors.bytesSentOf(this) + 5;
                }
                ConstantAccessors.flush(FieldAccessHelper.outputOf(this));
            } catch (Exception e) {
                Accessors2.report(e);
            }
        }
    }
}
