/*
 * Holds an outgoing ByteCodec queue for one SocketSession and, on its own thread, drains that
 * queue into the session while the session runs. enqueue and wakeUp act on the same ItemList that
 * run() reads. The queue is drained only in loop turns where the session reports a stop request,
 * and every turn then sleeps 10 ms.
 */
package game;

import CyroRia.GuardedAccessors;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class MessagePump implements Runnable {
    private ItemList queue;
    private SocketSession owner;

    public MessagePump(final SocketSession session) {
        this.owner = session;
        this.queue = new ItemList();
    }

    public static ItemList queueOf(Object pumpHandle) {
        ItemList queueOrMarker = null;
        if (GameLauncher.launchState() < 0) {
            queueOrMarker = ((MessagePump)pumpHandle).queue;
        }
        return queueOrMarker;
    }

    public static boolean stopRequested(Object sessionHandle) {
        boolean stopFlag = false;
        if (Accessors.threshold() < 0) {
            stopFlag = SocketSession.isStopRequested((SocketSession)sessionHandle);
        }
        return stopFlag;
    }

    public static SocketSession ownerOf(Object pumpHandle) {
        SocketSession ownerOrMarker = null;
        if (Accessors2.guardFlag() <= 0) {
            ownerOrMarker = ((MessagePump)pumpHandle).owner;
        }
        return ownerOrMarker;
    }

    public static void dispatchSend(Object sessionHandle, Object packetHandle) {
        if (SendGuard.level() > 0) {
            SocketSession.sendPacket((SocketSession)sessionHandle, (ByteCodec)packetHandle);
        }
    }

    public final void wakeUp() {
        ConditionalAccessors.notifyQueue(queueOf(this));
    }

    public final void enqueue(final ByteCodec packet) {
        GuardedLookups.addToQueue(queueOf(this), packet);
    }

    // Sends the queued packets while the session runs
    @Override
    public final void run() {
        try {
            // The loop ends when the owner stops running or the sleep is interrupted. An interrupt
            // exits silently and leaves any queued packets unsent.
            while (GuardedAccessors.isRunning(ownerOf(this))) {
                if (stopRequested(ownerOf(this))) {
                    // The head is read before it is removed, so packets go out in insertion order.
                    // dispatchSend drops a packet without sending it when SendGuard.level() is not
                    // positive.
                    while (Accessors.size(queueOf(this)) > 0) {
                        final ByteCodec packet = (ByteCodec)ConstantAccessors2.getAt(queueOf(this), 0);
                        StaticFieldReader.removeAt(queueOf(this), 0);
                        dispatchSend(ownerOf(this), packet);
                    }
                }
                ConditionalAccessors.sleepMillis(10L);
            }
        }
        catch (InterruptedException ex) {}
    }
}
