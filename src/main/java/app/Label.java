package app;

import java.util.Vector;

/**
 * A map location that GameData.findPath can reach in one step from every secondary-key location;
 * index is the location's row in the adjacency table. Nothing in the tree creates labels yet.
 */
public final class Label {
    /** The known labels, looked up by position; nothing in the tree fills this yet. */
    public static Vector labels = new Vector();
    public int index;

    /** The label at position i, or null when there is none (findPath then skips the extra step). */
    public static Label find(int i) {
        return (i >= 0 && i < labels.size()) ? (Label) labels.elementAt(i) : null;
    }
}
