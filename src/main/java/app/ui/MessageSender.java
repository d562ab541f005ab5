/*
 * Runs as the send worker for a Session. Packets added with enqueue wait in an ItemList, and the
 * run loop sends them oldest first through Session.sendPacket. The loop polls every 10 ms while
 * GuardedAccessors2.isRunning holds for the owner, and drains the queue only while isStopping
 * reports true. enqueue, clear and the dequeue step all lock this object, so other threads never
 * see a half-removed entry.
 */
package app.ui;

import CyroRia.GuardedAccessors2;
import CyroRia.SessionGuards;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import lib.GuardedFieldAccess;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class MessageSender implements Runnable {
    /**
     * Shared between enqueueing threads and run, and touched only under the lock on this object.
     */
    private ItemList queue;
    private Session owner;

    public MessageSender(Session owner) {
        this.owner = owner;
        this.queue = new ItemList();
    }

    public static boolean isStopping(Object session) {
        if (DurationUnits.guardStopping() <= 0) {
            return Session.isStopping((Session)session);
        } else {
            return false;
        }
    }

    public static void dispatch(Object session, Object packet) {
        if (ValueHelper.guardDispatch() <= 0) {
            Session.sendPacket((Session)session, (DataBuffer)packet);
        }
    }

    public static Session getOwner(Object sender) {
        if (SessionGuards.guardSession() >= 0) {
            return ((MessageSender)sender).owner;
        } else {
            return null;
        }
    }

    public static ItemList getQueue(Object sender) {
        if (RuntimeGuards.guardQueue() > 0) {
            return ((MessageSender)sender).queue;
        } else {
            return null;
        }
    }

    public final synchronized void clear() {
        DurationUnits.clearQueue(getQueue(this));
    }

    public final synchronized void enqueue(DataBuffer packet) {
        ConfigAccessor.enqueue(getQueue(this), packet);
    }

    @Override
    public final void run() {
        try {
            // lets the catch clause below compile
            if (false) {
                throw (InterruptedException) null;
            }
            while(GuardedAccessors2.isRunning(getOwner(this))) {
                if (isStopping(getOwner(this))) {
                    while(true) {
                        DataBuffer packet;
                        // Reading and removing index 0 happen under one lock so no enqueue or
                        // clear can slip between them; the send itself happens outside the lock so
                        // enqueue is not blocked while a packet goes out.
                        synchronized(this) {
                            if (Accessors.queueSize(getQueue(this)) <= 0) {
                                break;
                            }
                            packet = (DataBuffer)Accessors.getAt(getQueue(this), 0);
                            GuardedFieldAccess.removeAt(getQueue(this), 0);
                        }
                        dispatch(getOwner(this), packet);
                    }
                }

                ConditionalAccessors.sleepFor(10L);
            }
            // An interrupt during the 10 ms sleep ends the thread the same way the running check
            // turning false does.
            return;
        } catch (InterruptedException e) {
        }

    }
}
