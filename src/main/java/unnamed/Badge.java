package unnamed;

/**
 * A badge the reminder task collects: once the count GameData.getValue reads reaches max, the
 * badge is handed in.
 */
public final class Badge {
    public int max;
    /** The count collected so far; nothing in the tree sets it yet. */
    public int value;
}
