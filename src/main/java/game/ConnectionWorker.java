/*
 * Runs on its own thread to bring up a socket session: it fills the owning SocketSession with a
 * closer thread, the socket, its data streams and two worker threads, then sends an opening
 * packet. Each member access goes through a static wrapper that casts an Object handle and acts
 * only when its guard check passes. When the check fails, getters return null and setters do
 * nothing. run() must store the socket on the owner before either stream is opened, because both
 * streams are taken from the session's connection.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;

import ui.UiHelpers;
import app.main2.StringTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.ConstantAccessors;
import lib.Connector;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import unnamed.ConfigAccessor;
import unnamed.SessionHelpers;

/**
 * Holds the session to fill in and the address passed to openConnection; both are fixed at
 * construction.
 */
public final class ConnectionWorker implements Runnable {
    final SocketSession owner;
    private final String url;

    ConnectionWorker(final SocketSession session, final String url) {
        this.owner = session;
        this.url = url;
    }

    /**
     * Returns null unless the guard level is positive, the same test setWatchdog uses before
     * storing the thread.
     */
    public static Thread watchdogThreadOf(Object sessionHandle) {
        Thread threadOrMarker = null;
        if (GuardedAccessors.level() > 0) {
            threadOrMarker = SocketSession.getWatchdogThread((SocketSession)sessionHandle);
        }
        return threadOrMarker;
    }

    public static DataInputStream openInput(Object connectionHandle) throws IOException {
        DataInputStream inputOrMarker = null;
        if (StringDecryptor.ready() > 0) {
            inputOrMarker = ((InputConnection)connectionHandle).openDataInputStream();
        }
        return inputOrMarker;
    }

    public static Thread readerThreadOf(Object sessionHandle) {
        Thread threadOrMarker = null;
        if (ConstantAccessors.rank() > 0) {
            threadOrMarker = SocketSession.getReaderThread((SocketSession)sessionHandle);
        }
        return threadOrMarker;
    }

    /**
     * Uses a non-negative test, so a guard mode of zero still yields the URL.
     */
    public static String urlOf(Object workerHandle) {
        String urlOrMarker = null;
        if (StaticFieldReader.mode() >= 0) {
            urlOrMarker = ((ConnectionWorker)workerHandle).url;
        }
        return urlOrMarker;
    }

    public static void sendPacket(Object sessionHandle, Object packetHandle) {
        if (ConfigAccessor.enabled() > 0) {
            SocketSession.sendPacket((SocketSession)sessionHandle, (ByteCodec)packetHandle);
        }
    }

    /**
     * The owner is returned only when guardFlag is zero or negative, and run() reaches the session
     * through this call at every step.
     */
    public static SocketSession ownerOf(Object workerHandle) {
        SocketSession ownerOrMarker = null;
        if (Accessors2.guardFlag() <= 0) {
            ownerOrMarker = ((ConnectionWorker)workerHandle).owner;
        }
        return ownerOrMarker;
    }

    public static void setWriter(Object sessionHandle, Object threadHandle) {
        if (Accessors.threshold() <= 0) {
            SocketSession.setWriterThread((SocketSession)sessionHandle, (Thread)threadHandle);
        }
    }

    public static Thread writerThreadOf(Object sessionHandle) {
        Thread threadOrMarker = null;
        if (UiHelpers.gate() <= 0) {
            threadOrMarker = SocketSession.getWriterThread((SocketSession)sessionHandle);
        }
        return threadOrMarker;
    }

    public static void setWatchdog(Object sessionHandle, Object threadHandle) {
        if (GuardedAccessors.level() > 0) {
            SocketSession.setWatchdogThread((SocketSession)sessionHandle, (Thread)threadHandle);
        }
    }

    public static void setDeadlineOf(Object sessionHandle, long deadline) {
        if (ConstantAccessors.rank() >= 0) {
            SocketSession.setDeadline((SocketSession)sessionHandle, deadline);
        }
    }

    public static MessagePump receiverOf(Object sessionHandle) {
        MessagePump pumpOrMarker = null;
        if (FieldAccessHelper.state() > 0) {
            pumpOrMarker = SocketSession.getReceiver((SocketSession)sessionHandle);
        }
        return pumpOrMarker;
    }

    public static PacketReader senderOf(Object sessionHandle) {
        PacketReader readerOrMarker = null;
        if (SessionHelpers.count() < 0) {
            readerOrMarker = SocketSession.getSender((SocketSession)sessionHandle);
        }
        return readerOrMarker;
    }

    public static DataOutputStream openOutput(Object connectionHandle) throws IOException {
        DataOutputStream outputOrMarker = null;
        if (StringTable.available() <= 0) {
            outputOrMarker = ((OutputConnection)connectionHandle).openDataOutputStream();
        }
        return outputOrMarker;
    }

    public static void setReader(Object sessionHandle, Object threadHandle) {
        if (ByteDecoder.flag() < 0) {
            SocketSession.setReaderThread((SocketSession)sessionHandle, (Thread)threadHandle);
        }
    }

    /**
     * Casts the handle to a String URI and returns null without opening anything when check() is
     * positive.
     */
    public static Connection openConnection(Object uriHandle) {
        Connection connectionOrMarker = null;
        if (GuardedFieldAccess.check() <= 0) {
            connectionOrMarker = Connector.open((String)uriHandle);
        }
        return connectionOrMarker;
    }

    // Opens the socket, starts the session threads and sends the first packet
    @Override
    public final void run() {
        try {
            // The writer slot gets a DelayedCloser thread, which is started before the socket is
            // opened, so it is already running if the open fails and control jumps to the catch
            // block.
            setWriter(ownerOf(this), new Thread(new DelayedCloser(this)));
            StringTable.startThread(writerThreadOf(ownerOf(this)));
            // The activity time and the running and connected flags are set before the connection
            // is opened.
            ownerOf(this).lastActivity = GuardedAccessors3.nowMillis();
            ownerOf(this).running = true;
            ownerOf(this).connected = true;
            // The result is cast to SocketConnection, and the two streams below are opened from
            // the session's connection, so this assignment has to come first.
            ownerOf(this).socket = (SocketConnection)openConnection(urlOf(this));
            ownerOf(this).output = openOutput(SessionHelpers.connectionOf(ownerOf(this)));
            ownerOf(this).input = openInput(SessionHelpers.connectionOf(ownerOf(this)));
            // The reader slot runs the owner's MessagePump from receiverOf, and the watchdog slot
            // runs the PacketReader from senderOf. Both threads start only after the input and
            // output streams are stored.
            setReader(ownerOf(this), new Thread(receiverOf(ownerOf(this))));
            setWatchdog(ownerOf(this), new Thread(senderOf(ownerOf(this))));
            StringTable.startThread(readerThreadOf(ownerOf(this)));
            StringTable.startThread(watchdogThreadOf(ownerOf(this)));
            // The deadline is set to the current time once both threads have started.
            setDeadlineOf(ownerOf(this), GuardedAccessors3.nowMillis());
            // The opening packet is a ByteCodec built from the single byte -27.
            sendPacket(ownerOf(this), new ByteCodec((byte) -27));
            // running is cleared once the opening packet is handed off, and any pending error left
            // on the owner is passed to UiHelpers.handle.
            ownerOf(this).running = false;
            UiHelpers.handle(ConstantAccessors.pendingError(ownerOf(this)));
        }
        catch (Exception e) {
            // Any exception in the sequence above disconnects the owner. The pending error is
            // reported only when one exists.
            Accessors.disconnect(ownerOf(this));
            if (ConstantAccessors.pendingError(ownerOf(this)) != null) {
                ConfigAccessor.reportError(ConstantAccessors.pendingError(ownerOf(this)));
            }
        }
    }
}
