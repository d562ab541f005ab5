/*
 * Animates a short-lived effect in one of two modes, chosen by which constructor is used. Mode 1
 * rises from a start position to a point above it and then homes in on a Player. Mode 2 moves five
 * points upward while they sway sideways. Each tick, update() moves the positions and, when the
 * effect is finished, passes the instance to FieldAccessHelper.addTo with
 * RuntimeGuards.currentList(); draw() paints the current positions. Fields are read through static
 * getters, each returning the field only while its own check passes and 0 or null otherwise.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import ui.LookupHelper;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntityAccessors;
import unnamed.RuntimeGuards;

public final class Creature {
    private int originX;
    private int originY;
    private int targetX;
    private int targetY;
    private int state;
    /**
     * Countdown used in mode 1 state 2; it is reset to 100 on every state-1 tick.
     */
    private int waitTicks;
    private Player target;
    private int mode;
    /**
     * Per-point x coordinates in mode 2, kept within originX plus or minus 20.
     */
    private int[] directions;
    /**
     * Per-point y coordinates in mode 2; the effect ends once any of them drops below 0.
     */
    private int[] offsets;
    /**
     * Per-point horizontal step of +1 or -1, flipped at the sway bounds.
     */
    private int[] speeds;
    
    public Creature(final int targetX, final int targetY, final Player target) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.originX = targetX;
        // Places the end of the rise above the start by scaled(40) + 20; update() climbs until
        // targetY reaches it.
        this.originY = targetY - (RuntimeGuards.scaled(40) + 20);
        this.state = 1;
        this.mode = 1;
        this.target = target;
    }
    
    public Creature(final int originX, final int originY) {
        this.state = 1;
        this.mode = 2;
        this.originX = originX;
        this.originY = originY;
        this.directions = new int[5];
        this.offsets = new int[5];
        this.speeds = new int[5];
        this.waitTicks = 300;
        // Seeds five points at a random x within 20 of originX and 10 above originY, with even
        // indices stepping right and odd ones left.
        for (int i = 0; i < getDirections(this).length; ++i) {
            getDirections(this)[i] = GameConstants.randomRange(originX - 20, originX + 20);
            getOffsets(this)[i] = originY - 10;
            getSpeeds(this)[i] = ((i % 2 == 0) ? 1 : -1);
        }
    }
    
    public static int getOriginY(final Object creature) {
        // Returns the field only when its check passes, otherwise 0; the other getters follow the
        // same pattern with 0 or null.
        return (GuardedFieldAccess.ready() <= 0) ? ((Creature)creature).originY : 0;
    }
    
    public static int getState(final Object creature) {
        return (GuardedAccess.isActive() >= 0) ? ((Creature)creature).state : 0;
    }
    
    public static int getTargetY(final Object creature) {
        return (GameConstants.inRange() >= 0) ? ((Creature)creature).targetY : 0;
    }
    
    public static int[] getDirections(final Object creature) {
        return (EntityAccessors.phase() < 0) ? ((Creature)creature).directions : null;
    }
    
    public static int getTargetX(final Object creature) {
        return (GameLauncher.mode() < 0) ? ((Creature)creature).targetX : 0;
    }
    
    public static Player getTarget(final Object creature) {
        return (GuardedAccess.isActive() >= 0) ? ((Creature)creature).target : null;
    }
    
    public static int[] getSpeeds(final Object creature) {
        return (StringDecryptor.keysOk() >= 0) ? ((Creature)creature).speeds : null;
    }
    
    public static int[] getOffsets(final Object creature) {
        return (RuntimeGuards.isOn() > 0) ? ((Creature)creature).offsets : null;
    }
    
    public static int getWaitTicks(final Object creature) {
        return (LookupHelper.isReady() <= 0) ? ((Creature)creature).waitTicks : 0;
    }
    
    public static int getMode(final Object creature) {
        return (StringTable.isReady() <= 0) ? ((Creature)creature).mode : 0;
    }
    
    public static int getOriginX(final Object creature) {
        return (GuardedAccessors3.isOk() >= 0) ? ((Creature)creature).originX : 0;
    }
    
    public final void update() {
        if (getMode(this) == 1) {
            if (getTarget(this) == null) {
                // With no Player to follow, the effect ends at once.
                FieldAccessHelper.addTo(RuntimeGuards.currentList(), this);
            }
            else if (getState(this) == 1) {
                // State 1 climbs 2 per tick with an x jitter of 1 - random() % 3, which is -1, 0
                // or 1 for a non-negative random(); for example, targetY 300 and originY 240 take
                // 30 ticks to reach state 2.
                if (getTargetY(this) > getOriginY(this)) {
                    this.targetY = getTargetY(this) - 2;
                    this.targetX = getTargetX(this) + (1 - Accessors.random() % 3);
                }
                else {
                    this.state = 2;
                }
                // Because this runs on every state-1 tick, state 2 always starts its countdown
                // from 100.
                this.waitTicks = 100;
            }
            else {
                this.waitTicks = getWaitTicks(this) - 1;
                // Approach the target slowly while far away, faster once close.
                if (ConditionalAccessors.abs(EntityAccessors.targetXOf(getTarget(this)) - getTargetX(this)) >= 50 && ConditionalAccessors.abs(EntityAccessors.targetYOf(getTarget(this)) - getTargetY(this)) >= 50) {
                    this.targetX = getTargetX(this) + (EntityAccessors.targetXOf(getTarget(this)) - getTargetX(this)) / 10;
                    this.targetY = getTargetY(this) + (EntityAccessors.targetYOf(getTarget(this)) - getTargetY(this)) / 10;
                }
                else {
                    this.targetX = getTargetX(this) + (EntityAccessors.targetXOf(getTarget(this)) - getTargetX(this)) / 4;
                    this.targetY = getTargetY(this) + (EntityAccessors.targetYOf(getTarget(this)) - getTargetY(this)) / 4;
                }
                // After the countdown runs out, the effect snaps to the target's x and the middle
                // of its height, and is passed on once waitTicks falls below -5, after six ticks
                // of snapping.
                if (getWaitTicks(this) < 0) {
                    this.targetX = EntityAccessors.targetXOf(getTarget(this));
                    this.targetY = EntityAccessors.targetYOf(getTarget(this)) - StaticFieldReader.heightOf(getTarget(this)) / 2;
                    if (getWaitTicks(this) < -5) {
                        FieldAccessHelper.addTo(RuntimeGuards.currentList(), this);
                    }
                }
                else if (ConditionalAccessors.abs(EntityAccessors.targetXOf(getTarget(this)) - getTargetX(this)) < 10 && ConditionalAccessors.abs(EntityAccessors.targetYOf(getTarget(this)) - getTargetY(this)) < 10) {
                    FieldAccessHelper.addTo(RuntimeGuards.currentList(), this);
                }
            }
        }
        else if (getMode(this) == 2) {
            for (int i = 0; i < getDirections(this).length; ++i) {
                // Each point rises by random() % 5 per tick and steps one unit sideways in its
                // current direction.
                getOffsets(this)[i] -= Accessors.random() % 5;
                if (getSpeeds(this)[i] == -1) {
                    getDirections(this)[i]--;
                }
                else {
                    getDirections(this)[i]++;
                }
                // Reaching 20 from originX on either side reverses the point's step.
                if (getDirections(this)[i] <= getOriginX(this) - 20 || getDirections(this)[i] >= getOriginX(this) + 20) {
                    getSpeeds(this)[i] = -getSpeeds(this)[i];
                }
                // Any single point going below 0 finishes the effect, even while other points
                // remain above it.
                if (getOffsets(this)[i] < 0) {
                    FieldAccessHelper.addTo(RuntimeGuards.currentList(), this);
                }
            }
        }
    }
    
    public final void draw(final Graphics2 g) {
        if (getMode(this) == 1) {
            // Mode 1 draws one sprite at the current position, picking between two sprite ids at
            // random each frame.
            if (Accessors.random() % 5 > 2) {
                GuardedAccessors.drawSprite(g, 1433, getTargetX(this), getTargetY(this), 0, 3);
            }
            else {
                GuardedAccessors.drawSprite(g, 1434, getTargetX(this), getTargetY(this), 0, 3);
            }
        }
        else {
            // Other modes draw every point, making the same random choice of sprite separately for
            // each point.
            for (int i = 0; i < getDirections(this).length; ++i) {
                if (Accessors.random() % 5 > 2) {
                    GuardedAccessors.drawSprite(g, 1433, getDirections(this)[i], getOffsets(this)[i], 0, 3);
                }
                else {
                    GuardedAccessors.drawSprite(g, 1434, getDirections(this)[i], getOffsets(this)[i], 0, 3);
                }
            }
        }
    }
}
