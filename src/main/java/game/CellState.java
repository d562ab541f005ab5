package game;

/**
 * The shared holder the MIDlet fills first thing at start (Accessors2.getInstance(); the other
 * copies' MIDlets fill the same spot: A StringTable.getState().access, G getSettings().depth).
 */
public final class CellState {

    /** The one instance. */
    public static final CellState current = new CellState();

    /** The object the MIDlet hands in at start (GuardedAccessors3.createSource). */
    public Object source;
}
