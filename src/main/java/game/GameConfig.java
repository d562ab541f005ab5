/*
 * Holds one static string, kien, built from a fixed character array by cinitclone and set back to
 * null by clears.
 */
package game;

import app.main.Accessors2;

import unnamed.RuntimeGuards;

public class GameConfig {

	public static String kien;

	public static void cinitclone() {
		kien = new String( new char[] { 115, 105, 116, 101, 46, 101, 120, 97, 109, 112, 108, 101 } );
	}

	public static void clears() {
		GameConfig.kien = null;
	}

	static {
		Accessors2.initClass( 47 );
		RuntimeGuards.ensureLoaded();
	}
}
