package unnamed;

/**
 * A point of a planned track (position and the index of the point it links to, with the group
 * markers TrackPlanner resets before each layout). Also holds the stored sound settings.
 */
public class Audio {

	/**
	 * The sound setting: read from the record store at start (never below 0) and set by the
	 * sound menu (0 for its first row, otherwise 1).
	 */
	public static int volume;

	public int x;
	public int y;
	/** Index of the point this one links to. */
	public int slot;
	/** -1 while the point belongs to no group. */
	public short flag;
	/** Index of the last point of the point's own group, -1 when reset. */
	public byte lastIndex;

	public Audio(int x, int y, int slot) {
		this.x = x;
		this.y = y;
		this.slot = slot;
	}
}
