/*
 * Holds tile cursors, frame layouts and short indexes, with lastUsed starting at zero and
 * createdAt taken from GuardedAccessors3.currentTimeMillis().
 */
package game;

import CyroRia.GuardedAccessors3;

import unnamed.FrameLayout;
import unnamed.TileRect;

public final class MapData {
    public TileRect[] cursors;
    public FrameLayout[] steps;
    public short[] indexes;
    public long lastUsed;
    public long createdAt;

    public MapData() {
        this.lastUsed = 0L;
        this.createdAt = GuardedAccessors3.currentTimeMillis();
    }
}
