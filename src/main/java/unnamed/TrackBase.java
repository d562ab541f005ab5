/*
 * Abstract base for items that are drawn with a graphics helper and updated, plus four shared
 * static vectors. They stay null until cinitclone gives each a new empty Vector, and clears sets
 * all four back to null.
 */
package unnamed;

import java.util.Vector;

import lib.StaticFieldReader;

public abstract class TrackBase {
	// ===== Static Fields =====
	public static Vector bufferA;
	public static Vector bufferB;
	public static Vector bufferC;
	public static Vector bufferD;

	static {
		StaticFieldReader.setup(12);
		RuntimeGuards.resetCase12();
	}

	// ===== Methods =====
	public static void cinitclone() {
		bufferA = new Vector();
		bufferB = new Vector();
		bufferC = new Vector();
		bufferD = new Vector();
	}

	public abstract void draw(GraphicsHelper g);

	public static void clears() {
		bufferA = null;
		bufferB = null;
		bufferC = null;
		bufferD = null;
	}

	public abstract void update();

}
