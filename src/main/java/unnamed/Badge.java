package unnamed;

import java.util.Hashtable;

/**
 * A badge the reminder task collects: once the count GameData.getValue reads reaches max, the
 * badge is handed in.
 */
public final class Badge {
    public int max;
    /** The count collected so far; nothing in the tree sets it yet. */
    public int value;
    /** The character's badges by kind (Integer), as the server reports them; nothing in the tree fills it yet. */
    public static Hashtable byKind = new Hashtable();
}
