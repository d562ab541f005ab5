/*
 * Holds level arrays and a start time, and stamps its creation time from GuardedAccessors3.now().
 */
package app.ui;

import CyroRia.GuardedAccessors3;

public final class LevelData {
    public cursor[] segments;
    public step[] tiles;
    public short[] indices;
    public long startTime = 0L;
    public long createdAt = GuardedAccessors3.now();
}
