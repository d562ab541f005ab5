package unnamed;

/**
 * Display settings shared outside the canvas: the scale the canvas divides pointer coordinates
 * by.
 */
public final class DisplayConfig {
	public static int scale;
}
