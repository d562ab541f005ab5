package unnamed;

import lib.StaticFieldReader;

public abstract class TrackBase {
	// ===== Static Fields =====
	public static Settings bufferA;
	public static Settings bufferB;
	public static Settings bufferC;
	public static Settings bufferD;

	static {
		// Runs once when the class loads, before any track exists.
		StaticFieldReader.setup(12);
		RuntimeGuards.init();
	}

	// ===== Methods =====
	public static void cinitclone() {
		bufferA = new Settings();
		bufferB = new Settings();
		bufferC = new Settings();
		bufferD = new Settings();
	}

	public abstract void draw(GraphicsHelper g);

	/**
	 * Buffers stay null until cinitclone runs again.
	 */
	public static void clears() {
		bufferA = null;
		bufferB = null;
		bufferC = null;
		bufferD = null;
	}

	public abstract void update();

}
