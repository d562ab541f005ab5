package unnamed;

/**
 * What one ScrollState update reports: the picked item index (-1 when none), whether the list moved
 * and whether it has come to rest.
 */
public final class ScrollResult {

	public int index;
	public boolean moved;
	public boolean settled;

}
