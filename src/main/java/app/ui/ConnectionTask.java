/*
 * Runs on its own thread to bring up a network session for its owner Session. It starts a
 * CloseTask thread, opens a socket to the stored address, attaches data streams, starts two worker
 * threads built from the session's reader and writer, and sends an opening packet. Each static
 * helper casts its Object argument and forwards to a Session accessor or a connection call, but
 * only when its guard call returns a value in the expected range; otherwise it returns null or
 * does nothing. Any exception during setup closes the session and logs its last recorded error.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;
import CyroRia.SessionGuards;

import game.GuardedAccess;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.ui.main.StartupGuards;
import app.main2.StringTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.SessionAccessors;

public final class ConnectionTask implements Runnable {
    /**
     * Session that this task fills in; run writes its socket, streams, flags and threads.
     */
    final Session owner;
    /**
     * Target string passed to Connector.open by run.
     */
    private final String address;

    ConnectionTask(Session owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    public static String getAddress(Object task) {
        if (FieldAccessHelper.guardToken() >= 0) {
            return ((ConnectionTask)task).address;
        } else {
            return null;
        }
    }

    public static void setDeadline(Object session, long time) {
        if (ConstantAccessors2.guardLive() <= 0) {
            Session.setDeadline((Session)session, time);
        }
    }

    public static DataOutputStream openOutput(Object connection) throws IOException {
        if (Accessors.guardNeg() < 0) {
            return ((OutputConnection)connection).openDataOutputStream();
        } else {
            return null;
        }
    }

    public static Session getOwner(Object task) {
        if (GuardedFieldAccess.guardOwner() < 0) {
            return ((ConnectionTask)task).owner;
        } else {
            return null;
        }
    }

    public static void sendPacket(Object session, Object packet) {
        if (SessionGuards.guardSession() >= 0) {
            Session.sendPacket((Session)session, (DataBuffer)packet);
        }
    }

    public static void setHeartbeatThread(Object session, Object thread) {
        if (GuardedLookups.guardThread() < 0) {
            Session.setHeartbeatThread((Session)session, (Thread)thread);
        }
    }

    public static void setReceiveThread(Object session, Object thread) {
        if (GuardedLookups.guardThread() <= 0) {
            Session.setReceiveThread((Session)session, (Thread)thread);
        }
    }

    public static MessageSender getReader(Object session) {
        if (ConstantAccessors2.guardLive() <= 0) {
            return Session.getReader((Session)session);
        } else {
            return null;
        }
    }

    public static Thread getReceiveThread(Object session) {
        if (SessionAccessors.guardState() <= 0) {
            return Session.getReceiveThread((Session)session);
        } else {
            return null;
        }
    }

    /**
     * Casts its argument to String, so run must pass the address string; it returns null when the
     * guard value is zero or above.
     */
    public static Connection openConnection(Object url) throws IOException {
        if (Accessors2.guardOpen() < 0) {
            return Connector.open((String)url);
        } else {
            return null;
        }
    }

    public static MessageReader getWriter(Object session) {
        if (SessionAccessors.guardState() <= 0) {
            return Session.getWriter((Session)session);
        } else {
            return null;
        }
    }

    public static void setSendThread(Object session, Object thread) {
        if (Accessors2.guardOpen() < 0) {
            Session.setSendThread((Session)session, (Thread)thread);
        }
    }

    public static DataInputStream openInput(Object connection) throws IOException {
        if (GuardedFieldAccess.guardOwner() <= 0) {
            return ((InputConnection)connection).openDataInputStream();
        } else {
            return null;
        }
    }

    public static Thread getHeartbeatThread(Object session) {
        if (GameConstants.guardHeartbeat() > 0) {
            return Session.getHeartbeatThread((Session)session);
        } else {
            return null;
        }
    }

    public static Thread getSendThread(Object session) {
        if (StartupGuards.guardAccess() >= 0) {
            return Session.getSendThread((Session)session);
        } else {
            return null;
        }
    }

    @Override
    public final void run() {
        try {
            // The CloseTask thread is created and started first, before any connection exists.
            setReceiveThread(getOwner(this), new Thread(new CloseTask(this)));
            StringTable.startThread(getReceiveThread(getOwner(this)));
            // Activity time and both flags are set before the socket is opened, so they already
            // hold these values if opening throws and the catch closes the session.
            getOwner(this).lastActivity = GuardedAccessors3.currentTime();
            getOwner(this).authenticated = true;
            getOwner(this).opened = true;
            // The cast fails with a ClassCastException for any other connection type, and the
            // catch below handles it by closing the session.
            getOwner(this).socket = (SocketConnection)openConnection(getAddress(this));
            // Both streams come from the connection that GuardedLookups returns for the session,
            // read after the socket has been stored.
            getOwner(this).output = openOutput(GuardedLookups.getConnection(getOwner(this)));
            getOwner(this).input = openInput(GuardedLookups.getConnection(getOwner(this)));
            // The send thread runs the MessageSender returned by getReader and the heartbeat
            // thread runs the MessageReader returned by getWriter; both are set on the session
            // before either is started.
            setSendThread(getOwner(this), new Thread(getReader(getOwner(this))));
            setHeartbeatThread(getOwner(this), new Thread(getWriter(getOwner(this))));
            StringTable.startThread(getSendThread(getOwner(this)));
            StringTable.startThread(getHeartbeatThread(getOwner(this)));
            // The deadline is set to the current time just before the opening packet is handed to
            // the session.
            setDeadline(getOwner(this), GuardedAccessors3.currentTime());
            // first packet sent once the streams are open
            sendPacket(getOwner(this), new DataBuffer((byte)-27));
            // The authenticated flag, set true before the connection was opened, goes back to
            // false once the opening packet has been handed off, and any recorded error is then
            // passed on.
            getOwner(this).authenticated = false;
            GuardedAccess.handleError(SessionAccessors.getLastError(getOwner(this)));
        } catch (Exception e) {
            // Any exception in setup, including an IOException from opening the socket or streams,
            // closes the session; the last error is logged only when one is recorded.
            StringTable.closeSession(getOwner(this));
            if (SessionAccessors.getLastError(getOwner(this)) != null) {
                FieldAccessHelper.logError(SessionAccessors.getLastError(getOwner(this)));
            }

        }
    }
}
