/*
 * Acts as a watchdog for one connection attempt. It waits 20 seconds, then stops the connect
 * thread if the connection reached through its ConnectionTask is open. An interrupt during the
 * wait, or any exception while checking or stopping, is ignored.
 */
package app.ui;

import CyroRia.FieldAccessHelper;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import lib.ConstantAccessors2;

import unnamed.Accessors;
import unnamed.ConfigAccessor;

public final class CloseTask implements Runnable {

    /**
     * This is the connection task the watchdog serves. The connection itself is read from that
     * task's owner field through connectionOf.
     */
    private ConnectionTask owner;

    CloseTask(ConnectionTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            // An interrupt only ends the wait early; the check below still runs.
            ConditionalAccessors.sleep(20000L);
        } catch (InterruptedException e1) {
        }
        try {
            // The check walks from this task to its ConnectionTask and then to its Connection3. A
            // failure anywhere on that chain is caught and ignored below.
            if (FieldAccessHelper.isOpen(connectionOf(ownerOf(this)))) {
                ConstantAccessors2.stopThread(connectThreadOf(connectionOf(ownerOf(this))));
            }
        } catch (Exception e2) {
        }
    }

    public static Connection3 connectionOf(Object o) {
        return (ConfigAccessor.guard() > 0) ? ((ConnectionTask) o).owner : null;
    }

    public static ConnectionTask ownerOf(Object o) {
        return (GuardedLookups.guard() <= 0) ? ((CloseTask) o).owner : null;
    }

    public static Thread connectThreadOf(Object o) {
        return (Accessors.guard() <= 0) ? Connection3.getConnectThread((Connection3) o) : null;
    }
}
