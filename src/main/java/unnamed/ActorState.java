package unnamed;

import java.util.Vector;

import CyroRia.GuardedAccessors3;

import app.TextDefaults;

public final class ActorState {
    public String name = TextDefaults.emptyText();
    public byte category;
    public short width;
    public short height;
    public int level = -1;
    public String tag = TextDefaults.emptyText();
    public Vector stats = new Vector();
    public int slot = -1;
    public int rank = -1;
    public long createdAt;
    /** Index of the step the character is on (the last step is steps.length - 1). */
    public int step;
    /** The quest's steps, one text each. Nothing in the tree fills them yet: the server sends them. */
    public String[] steps;

    /**
     * Every field is assigned here, so the initializer values above are replaced on construction.
     */
    public ActorState(String name, byte category, short width, short height, int level, String tag, Vector stats, int slot, int rank) {
        this.name = name;
        this.width = (short) width;
        this.height = (short) height;
        this.level = level;
        this.tag = tag;
        this.stats = stats;
        this.slot = slot;
        this.rank = rank;
        // Uses the same clock as Gauge timing, so createdAt can be compared with its start times.
        this.createdAt = GuardedAccessors3.now();
        this.category = (byte) category;
    }

}
