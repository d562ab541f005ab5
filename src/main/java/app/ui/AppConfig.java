/*
 * Holds one static string: cinitclone assigns its fixed value and clears sets it back to null.
 */
package app.ui;

import game.StringDecryptor;

import app.main.GuardedLookups;

public class AppConfig {
	static {
		StringDecryptor.setup(47);
		GuardedLookups.load();
	}

	public static void cinitclone() {
		kien = new String(new char[]{'p', 'o', 'r', 't', 'a', 'l', '.', 'e',
				'x', 'a', 'm', 'p', 'l', 'e'});
	}

	public static void clears() {
		kien = null;
	}

	public static String kien;

}
