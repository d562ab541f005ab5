/*
 * Defines an Actor2 subclass whose update callback reads the player from GameConstants.getPlayer
 * and, depending on health, kind and zone index, either calls refreshState, issues actions through
 * static helpers, or clears state and stops. Each static helper checks a guard value before
 * forwarding to an Actor2 method or StringDecryptor. toString passes the encodedKeys table and
 * three values built from countOf results to decodeString.
 */
package game;

import unnamed.Spawn;

import unnamed.GameSession;

import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.GuardedFlags;

import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import core.GuardedAccessors;
import app.main2.GameConstants;
import core.main.GuardedAccess;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.ConfigAccessor;
import unnamed.Actor2;
import unnamed.RuntimeGuards;

public final class GameState extends Actor2 {
    /**
     * Read only through getEncodedKeys, which yields null instead while RuntimeGuards.isActive()
     * is not positive.
     */
    private static final short[] encodedKeys = { 2602, 3035, 2900, 2898, 2842, 2930, 2911, 2901 };

    public GameState() {
        super.reset();
    }

    /**
     * Yields 0 whenever the guard level is positive; otherwise the measured value of obj.
     */
    public static int countOf(Object obj) {
        return GuardedFieldAccess.getLevel() > 0 ? 0 : RuntimeGuards.measure(obj);
    }

    public static void refreshState(boolean force) {
        if (RuntimeGuards.isActive() > 0) updateState(force);
    }

    public static short[] getEncodedKeys() {
        return RuntimeGuards.isActive() > 0 ? encodedKeys : null;
    }

    /**
     * Returns null while ActionTimer.getState() is positive; otherwise casts encoded to short[]
     * and forwards it, so a non-array argument throws ClassCastException.
     */
    public static String decodeString(Object encoded, int offset, int length, int key) {
        return ActionTimer.getState() > 0 ? null : StringDecryptor.decrypt((short[]) encoded, offset, length, key);
    }

    public static void rebuild(Object obj, int id) {
        if (GuardedFlags.getFlag() > 0) ((Actor2) obj).scheduleAction(id);
    }

    public static void process(Object obj, int arg0, int arg1) {
        if (GuardedFieldAccess.getLevel() <= 0) ((Actor2) obj).setPosition(arg0, arg1);
    }

    public static void act(Object obj, int action, int type, int x, int y) {
        if (ActionGuards.getCode() >= 0) ((Actor2) obj).moveTo(action, type, x, y);
    }

    @Override
    protected final void update() {
        GameSession player = GameConstants.getPlayer();
        // Non-positive health calls refreshState(true), which runs updateState only when
        // RuntimeGuards is active.
        if (GuardedAccessors2.getHealth(player) <= 0) {
            refreshState(true);
        } else if (StringDecryptor.getKind(player) == 20 && RuntimeGuards.indexOfZone(GuardedAccessors.getZoneId(player)) < ConstantAccessors2.getArray(GuardedAccessors.getZoneId(player)).length - 1) {
            if (ConstantAccessors.getSelectedKey() == 74) {
                process(this, 69, -1);
                rebuild(this, 221);
                // The threshold uses integer division, so a max size of 7 gives 3.
                if (GuardedAccess.getDistance(GameConstants.getPlayer()) < Accessors2.getMaxSize(GameConstants.getPlayer()) / 2) {
                    RuntimeGuards.setAction(GameConstants.getPlayer(), 17);
                }

                // Three quarters of max health in integer math, so a max of 99 gives 297 / 4 = 74.
                if (GuardedAccessors2.getHealth(GameConstants.getPlayer()) < GuardedAccessors.getMaxHealth(GameConstants.getPlayer()) * 3 / 4) {
                    // Milliseconds become whole seconds, and the cast keeps only the low 32 bits.
                    int now = (int)(GuardedAccessors3.getTimeMillis() / 1000L);

                    // Skip if a matching item still has at least two seconds left
                    for(int index = 0; index < Accessors.getCount(GameConstants.getSlotId(GameConstants.getPlayer())); ++index) {
                        Spawn item = (Spawn)ConstantAccessors2.getItem(GameConstants.getSlotId(GameConstants.getPlayer()), index);
                        // Remaining time is getTime minus elapsed time (now minus getDuration), so
                        // time 10, now 100 and duration 95 leave 5, and the method returns before
                        // action 16.
                        if (ConfigAccessor.getKind(GuardedFieldAccess.getTypeOf(item)) == 21 && ConfigAccessor.getTime(item) - (now - GuardedLookups.getDuration(item)) >= 2) {
                            return;
                        }
                    }

                    RuntimeGuards.setAction(GameConstants.getPlayer(), 16);
                }
            } else {
                act(this, 74, -2, -1, -1);
            }

        } else {
            // Reached when the player's kind is not 20 or the zone index is at or past the last
            // slot.
            Accessors2.clearAll();
            GuardedAccess.stop();
        }
    }
    
    @Override
    public final String toString() {
        short[] path = getEncodedKeys();
        int step1 = countOf(GuardedAccessors3.getMode());
        // When the guard level is positive, countOf gives 0 and each step reduces to its bare
        // constant.
        int step2 = 0x1AABDB ^ countOf(ConstantAccessors2.getName());
        int step3 = 0x1AABB1 ^ countOf(GuardedAccess.getLabel());
        int finalKey = 0x1AA458 ^ step1;
        return decodeString(path, step2, step3, finalKey);
    }
}
