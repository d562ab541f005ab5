/*
 * Moving object linked to a unit looked up by id, with a start point, a current point and a
 * per-step velocity. setPosition moves it and recomputes the steps.
 */
package app.ui;

import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import main.GameLauncher;

public final class Trajectory {
    public int startX;
    public int startY;
    public int x;
    public int y;
    public int stepX;
    public int stepY;
    public int id;
    public UnitData info;
    public byte state;
    public CachedImage image;
    public boolean active = false;
    public long startTime = 0;


    public Trajectory(short id, short unitId, int x0, int y0) {
        this.id = id;
        info = StringDecryptor.lookupUnit(unitId);
        x = x0;
        startX = x0;
        y = y0;
        startY = y0;
        state = 1;
    }

    /**
     * stepX is a quarter of the horizontal distance, rounded down by the shift: originX 10 and
     * startX 50 give 10, and a distance of -3 gives -1. stepY is fixed at 5 and state stays 0.
     */
    public Trajectory(short id, short unitId, int originX, int startY, int startX, int y0) {
        this.id = id;
        info = StringDecryptor.lookupUnit(unitId);
        this.startX = startX;
        this.startY = startY;
        x = startX;
        y = y0;
        stepX = (startX - originX) >> 2;
        stepY = 5;
    }

    /**
     * Each step is a quarter of the offset from the start point: moving 40 px right of startX
     * gives stepX 10. Afterwards state is 2.
     */
    public final void setPosition(int newX, int newY) {
        x = newX;
        y = newY;
        stepX = (newX - GameLauncher.getStartX(this)) >> 2;
        stepY = (newY - GuardedAccessors3.getStartY(this)) >> 2;
        state = 2;
    }
}
