/*
 * Holds one static string, built from a fixed character array in initConstants and set back to
 * null by clearConstants, with class setup on load.
 */
package unnamed;

import CyroRia.FieldAccessHelper;

import lib.StaticFieldReader;

public class SiteConfig {

	public static String kien;

	static {
		StaticFieldReader.initClass(47);
		FieldAccessHelper.resetCase47();
	}

	public static void initConstants() {
		kien = new String(new char[]{
			'G','a','m','e','P','o','r','t','a','l','.','e','x','a','m','p','l','e'
		});
	}

	public static void clearConstants() {
		kien = null;
	}
	
}
