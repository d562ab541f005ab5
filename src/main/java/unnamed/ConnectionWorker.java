/*
 * Opens a socket connection for a SocketClient and starts the threads that use it. run() first
 * starts a thread around a CloseTask. It then stamps the owner's time, sets its flags and opens
 * the connection from the URL. Next it opens the data streams and starts a writer thread over the
 * owner's PacketSender2 and a closer thread over its Receiver. Finally it dispatches a packet
 * built from -27, clears isStart and starts the owner's handler thread. Each static helper casts
 * its argument and does its one access only when a guard value passes a sign test, otherwise
 * returning null or doing nothing.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedAccessors;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;
import lib.StaticFieldReader;

import main.GameLauncher;

/**
 * Connection task: opens the socket for the owner, wires its streams,
 * starts its worker threads, sends the initial -27 packet and then tells
 * the owner's packet handler (SocketClient.session) the connection is up.
 * On exception the client is stopped and the packet handler told the connect failed.
 */
public final class ConnectionWorker implements Runnable {

    /**
     * Client whose connection fields and thread slots run() fills in; fixed for the worker's
     * lifetime.
     */
    final SocketClient owner;
    private final String url;

    /**
     * Only stores the owner and URL; nothing is opened until run() executes on its own thread.
     */
    ConnectionWorker(SocketClient owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    /**
     * Returns the owner only when ConfigAccessor.guard() is positive, otherwise null. Every step
     * of run() goes through this call.
     */
    public static SocketClient ownerOf(Object o) {
        SocketClient owner;
        if (ConfigAccessor.guard() > 0) {
            owner = ((ConnectionWorker) o).owner;
        } else {
            owner = null;
        }
        return owner;
    }

    public static PacketSender2 senderOf(Object o) {
        PacketSender2 sender;
        if (Accessors.guard() < 0) {
            sender = SocketClient.getSenderOf((SocketClient) o);
        } else {
            sender = null;
        }
        return sender;
    }

    public static Thread closerThreadOf(Object o) {
        Thread thread;
        if (GameConstants.guard() >= 0) {
            thread = SocketClient.getCloserThreadOf((SocketClient) o);
        } else {
            thread = null;
        }
        return thread;
    }

    public static void setWriterThread(Object o, Object thread) {
        if (GameLauncher.guard() <= 0) {
            SocketClient.setWriterThread((SocketClient) o, (Thread) thread);
        }
    }

    public static Thread writerThreadOf(Object o) {
        Thread thread;
        if (GuardedAccess.guard() >= 0) {
            thread = SocketClient.getWriterThreadOf((SocketClient) o);
        } else {
            thread = null;
        }
        return thread;
    }

    public static String urlOf(Object o) {
        String url;
        if (ConditionalAccessors.guard() <= 0) {
            url = ((ConnectionWorker) o).url;
        } else {
            url = null;
        }
        return url;
    }

    /**
     * The argument must be an InputConnection; the cast is applied only when the guard is
     * negative.
     */
    public static DataInputStream openInput(Object o) throws IOException {
        DataInputStream stream;
        if (GuardedAccessors.guard() < 0) {
            stream = ((InputConnection) o).openDataInputStream();
        } else {
            stream = null;
        }
        return stream;
    }

    /**
     * Passes the URL string to Connector.open. run() casts the result to SocketConnection, so a
     * URL that yields another connection type throws ClassCastException into run()'s catch.
     */
    public static Connection openConnection(Object o) throws IOException {
        Connection connection;
        if (ValueReader.guard() >= 0) {
            connection = Connector.open((String) o);
        } else {
            connection = null;
        }
        return connection;
    }

    public static Receiver readerOf(Object o) {
        Receiver receiver;
        if (FieldAccessHelper.guard() > 0) {
            receiver = SocketClient.getReaderOf((SocketClient) o);
        } else {
            receiver = null;
        }
        return receiver;
    }

    public static void setLastTime(Object o, long time) {
        if (Accessors2.guard() < 0) {
            SocketClient.setLastTime((SocketClient) o, time);
        }
    }

    public static void setCloserThread(Object o, Object thread) {
        if (ValueReader.guard() > 0) {
            SocketClient.setCloserThread((SocketClient) o, (Thread) thread);
        }
    }

    public static DataOutputStream openOutput(Object o) throws IOException {
        DataOutputStream stream;
        if (GuardedLookups.guard() < 0) {
            stream = ((OutputConnection) o).openDataOutputStream();
        } else {
            stream = null;
        }
        return stream;
    }

    public static void dispatch(Object o, Object packet) {
        if (GameLauncher.guard() < 0) {
            SocketClient.dispatch((SocketClient) o, (PacketStream) packet);
        }
    }

    public static void setReaderThread(Object o, Object thread) {
        if (GuardedAccess.guard() > 0) {
            SocketClient.setReaderThread((SocketClient) o, (Thread) thread);
        }
    }

    public static Thread readerThreadOf(Object o) {
        Thread thread;
        if (ValueSources.guard() <= 0) {
            thread = SocketClient.getReaderThreadOf((SocketClient) o);
        } else {
            thread = null;
        }
        return thread;
    }

    @Override
    public final void run() {
        try {
            // The reader-thread slot gets a thread over a CloseTask for this worker, and it is
            // started before the socket is opened.
            setReaderThread(ownerOf(this), new Thread(new CloseTask(this)));
            StringTable.startThread(readerThreadOf(ownerOf(this)));

            // The start time is taken before connecting, and isStart and isConnected are both set
            // before Connector.open has succeeded.
            ownerOf(this).time = GuardedAccessors3.currentTime();
            ownerOf(this).isStart = true;
            ownerOf(this).isConnected = true;
            ownerOf(this).conn = (SocketConnection) openConnection(urlOf(this));
            // The output and input streams are opened from the owner's socket before the writer
            // and closer threads below are created and started.
            ownerOf(this).dos = openOutput(StaticFieldReader.socketOf(ownerOf(this)));
            ownerOf(this).dis = openInput(StaticFieldReader.socketOf(ownerOf(this)));

            // The writer thread runs the owner's PacketSender2, and the closer thread runs the
            // owner's Receiver.
            setWriterThread(ownerOf(this), new Thread(senderOf(ownerOf(this))));
            setCloserThread(ownerOf(this), new Thread(readerOf(ownerOf(this))));

            StringTable.startThread(writerThreadOf(ownerOf(this)));
            StringTable.startThread(closerThreadOf(ownerOf(this)));

            // lastTime is refreshed right before the first packet goes out.
            setLastTime(ownerOf(this), GuardedAccessors3.currentTime());
            // The initial -27 packet goes straight through SocketClient.dispatch rather than
            // through the sender's queue.
            dispatch(ownerOf(this), new PacketStream((byte) -27));

            // The connecting flag is cleared only after the initial packet has been dispatched. The
            // packet handler is told the connection is up after that.
            ownerOf(this).isStart = false;
            StringTable.startThreadNow(ConditionalAccessors.threadOf(ownerOf(this)));
        } catch (Exception e) {
            // Any exception from opening, casting or starting threads ends here: the client is
            // stopped, and the handler thread is interrupted only if one exists.
            ActionTimer.stopClient(ownerOf(this));
            if (ConditionalAccessors.threadOf(ownerOf(this)) != null) {
                Accessors.interruptThread(ConditionalAccessors.threadOf(ownerOf(this)));
            }
        }
    }
}
