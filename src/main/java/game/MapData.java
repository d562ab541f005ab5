package game;

import CyroRia.GuardedAccessors3;

public final class MapData {
    public cursor[] cursors;
    public step[] steps;
    public short[] indexes;
    public long lastUsed;
    public long createdAt;

    /**
     * lastUsed starts at 0, and createdAt records the clock at construction.
     */
    public MapData() {
        this.lastUsed = 0L;
        this.createdAt = GuardedAccessors3.currentTimeMillis();
    }
}
