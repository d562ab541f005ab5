/*
 * Holds a map position with level, frame and flag fields and decides whether that position lies
 * inside a window around the viewport.
 */
package unnamed;

import app.ui.ByteTables;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Viewport;

import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

public final class Zone {
    public int x, y;
    public int level;
    public int frames = 0;
    public static ByteTables sharedTimer;

    public byte flags = (byte) 0;
    static {
        StaticFieldReader.initialize(32);
        FieldAccessHelper.resetCase32();
    }

    public Zone(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static void clears() {
        sharedTimer = null;
    }

    public static void cinitclone() {
    }

    /**
     * True only when x, as read through its getter, is within rangeMin() to rangeMin()+rangeSpan()
     * and y within minY() to minY()+rangeY()+30, both inclusive, and no neighbour of type 8
     * exists; e.g. rangeMin 100 and span 200 accept x from 100 to 300, while 99 or 301 give false.
     */
    public final boolean isInRange() {
        boolean visible = false;
        if (StringDecryptor.getX(this) < Viewport.rangeMin()) {
            visible = false;
        } else if (StringDecryptor.getX(this) <= Viewport.rangeMin() + GameConstants.rangeSpan()) {
            if (GuardedAccessors3.getY(this) < ConditionalAccessors.minY()) {
                visible = false;
            } else if (GuardedAccessors3.getY(this) <= ConditionalAccessors.minY() + GuardedFieldAccess.rangeY() + 30) {
                if (GuardedFieldAccess.getNeighbor() != null && GuardedLookups.typeOf(GuardedFieldAccess.getNeighbor()) == 8 ) {
                    visible = false;
                } else {
                    visible = true;
                }
            }
        }
        return visible;
    }

}
