/*
 * Delayed timeout task: run sleeps through ConditionalAccessors.pause, then walks from its
 * ConnectionWorker to that worker's SocketClient and, if GameLauncher.isActive reports that
 * client, interrupts the client's connect thread. The static helpers read each link of that chain
 * and return null when their StringTable, ConfigAccessor or GuardedAccessors check fails.
 */
package unnamed;

import app.main.ConditionalAccessors;

import app.GuardedAccessors;
import app.main2.StringTable;

import lib.ConstantAccessors2;

import main.GameLauncher;

public final class CloseTask implements Runnable {
	private ConnectionWorker owner;

	public static ConnectionWorker ownerOf(Object close) {
		if (StringTable.guardOwner() <= 0) {
			return ((CloseTask) close).owner;
		}
		return null;
	}

	public static Thread connectThreadOf(Object client) {
		if (ConfigAccessor.guardThread() >= 0) {
			return SocketClient.getConnectThread((SocketClient) client);
		}
		return null;
	}

	public static SocketClient socketOf(Object worker) {
		if (GuardedAccessors.guardSocket() <= 0) {
			return ((ConnectionWorker) worker).owner;
		}
		return null;
	}

	CloseTask(ConnectionWorker owner) {
		this.owner = owner;
	}

	// After 20 seconds, interrupts the connect thread if it is still active
	@Override
	public final void run() {
		try {
			if (false) {
				throw (InterruptedException) null;
			}
			ConditionalAccessors.pause(20000L);
		} catch (InterruptedException ex2) {
		}

		// An exception here, such as one caused by a null link returned by the helpers, is
		// swallowed and the task simply ends.
		try {
			if (GameLauncher.isActive(socketOf(ownerOf(this)))) {
				ConstantAccessors2.interrupt(connectThreadOf(socketOf(ownerOf(this))));
			}
		} catch (Exception ex) {
		}
	}
}
