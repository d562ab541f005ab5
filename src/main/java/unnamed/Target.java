package unnamed;

import java.util.Hashtable;

/**
 * The target a TaskRunner refreshes on every reset and tick: the map and zone the runner takes
 * as its slots, and the hit points it compares with their maximum.
 */
public final class Target {
    public int slot;
    public int id;
    public int hp;
    public int maxHp;
    /** The targets by kind (Integer), as the server reports them; nothing in the tree fills it yet. */
    public static Hashtable byKind = new Hashtable();
}
