/*
 * Queue-backed writer for a SocketClient. addPacket appends packets to a Vector, and run() loops
 * while the owner runs. Whenever isStoppedOf(owner) is true, it removes packets from the front one
 * at a time and dispatches each to the owner, then sleeps 10 ms. Taking a packet happens under
 * this object's monitor, as does clearQueue, while dispatching happens outside it.
 */
package unnamed;

import java.util.Vector;

import CyroRia.GuardFlags;

import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.Accessors;

import app.ui.ActionTimer;

import lib.ConstantAccessors;

/**
 * Writer task: while the owner runs, drains the queued packets to the owner
 * and then waits 10 ms.
 */
public final class PacketSender2 implements Runnable {

    /**
     * FIFO of PacketStreams; index 0 is the oldest and is sent first.
     */
    private Vector queue;
    private SocketClient owner;

    public PacketSender2(SocketClient owner) {
        this.owner = owner;
        this.queue = new Vector();
    }

    public static void dispatch(Object o, Object packet) {
        if (GuardFlags.guard() >= 0) {
            SocketClient.dispatch((SocketClient) o, (PacketStream) packet);
        }
    }

    public static boolean isStoppedOf(Object o) {
        boolean stopped;
        if (ValueReader.guard() >= 0) {
            stopped = SocketClient.isStoppedOf((SocketClient) o);
        } else {
            stopped = false;
        }
        return stopped;
    }

    public static Vector queueOf(Object o) {
        Vector queue;
        if (ByteDecoder.guard() <= 0) {
            queue = ((PacketSender2) o).queue;
        } else {
            queue = null;
        }
        return queue;
    }

    public static SocketClient ownerOf(Object o) {
        SocketClient owner;
        if (GuardFlags.guard() >= 0) {
            owner = ((PacketSender2) o).owner;
        } else {
            owner = null;
        }
        return owner;
    }

    /**
     * Appends without taking this object's lock.
     */
    public final void addPacket(PacketStream packet) {
        ConstantAccessors.add(queueOf(this), packet);
    }

    /**
     * Synchronized so clearing cannot run between run()'s read of element 0 and its removal.
     */
    public final synchronized void clearQueue() {
        StringDecryptor.clear(queueOf(this));
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            while (Accessors.isRunning(ownerOf(this))) {
                // The queue is drained only on passes where isStoppedOf(owner) returns true;
                // otherwise packets wait.
                if (isStoppedOf(ownerOf(this))) {
                    while (true) {
                        PacketStream packet;
                        // The peek and the removal share one lock so each packet is taken exactly
                        // once. The dispatch is left outside so the lock is not held while
                        // sending.
                        synchronized (this) {
                            if (Accessors.queueSize(queueOf(this)) <= 0) {
                                break;
                            }
                            packet = (PacketStream) ConfigAccessor.elementAt(queueOf(this), 0);
                            ActionTimer.removeAt(queueOf(this), 0);
                        }
                        dispatch(ownerOf(this), packet);
                    }
                }
                // The 10 ms pause runs on every pass; an InterruptedException ends the loop and
                // the thread.
                ConditionalAccessors.sleep(10);
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }
}
