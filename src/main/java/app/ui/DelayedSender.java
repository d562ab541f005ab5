/*
 * Runnable that, once run, calls GameConstants.configure(26), waits a second, sends its stored id
 * and argument with the menu key and code 14 through StringTable.send, then waits again; any
 * exception is swallowed.
 */
package app.ui;

import CyroRia.GuardedAccessors2;

import app.main2.GameConstants;
import app.main2.StringTable;

import main.GameLauncher;

public class DelayedSender implements Runnable {
	private int cmdId;
	private int cmdArg;

	DelayedSender(int cmdId, int cmdArg) {
		this.cmdId = cmdId;
		this.cmdArg = cmdArg;
	}

	/**
	 * Each getter returns the field only while its guard check holds, else 0.
	 */
	public static int getCmdArg(Object sender) {
		return GameConstants.getLimit() > 0 ? ((DelayedSender)sender).cmdArg : 0;
	}

	public static int getCmdId(Object sender) {
		return StringTable.getState() < 0 ? ((DelayedSender)sender).cmdId : 0;
	}

	@Override
	public void run() {
		try {
			GameConstants.configure(26);
			GuardedAccessors2.sleep(1000L);
			StringTable.send(GameLauncher.getMenuKey(), 14, getCmdId(this), getCmdArg(this));
			GuardedAccessors2.sleep(1000L);
		} catch (Exception e) {
		}
	}

}
