/*
 * Advances one entity by a single frame. tick first checks that the entity's token has a usable
 * frame-table entry and a nonzero state. It then fires any ready action outside state 3 and
 * switches on the state to choose a frame index, a step counter, target coordinates x2 and y2, an
 * animSpeed and an attackRange value. State 1 drifts the entity and resets it when it leaves the
 * scaled bounds; states 2, 4, 5 and 6 run timed counters; state 3 approaches an aim point, fires
 * labels, projectiles or key handling by action code, then walks back toward homeX and homeY. The
 * shape field links the ready-action step, which clears it, to the state-3 tracking path, which
 * needs it; the tick ends with an entry-list check and an updateState report, except after a
 * state-1 reset.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;
import ui.UnitAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;
import ui.main.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.TargetAccessors;

/**
 * Keeps per-entity animation and attack state in instance fields, while actionTable and itemTypes
 * are static and so shared by every instance, both indexed by kind. tick reads most of its inputs
 * through static accessor calls that take this, and writes its results into the fields declared
 * below.
 */
public final class ByteTables extends EntityManager {
    /**
     * Rows are indexed by kind - 168, so only kinds from 168 upward have a row. State 9 picks one
     * entry of that row with the global frame counter modulo the row length.
     */
    private static byte[][] actionTable;
    /**
     * Indexed by kind. Each entry supplies moveSpeed, range, animations and idleFrames, which the
     * state-3 return and tracking paths and state 5 read; a kind outside the array bounds throws
     * there.
     */
    public static ItemType[] itemTypes;
    /**
     * Cleared by the ready-action step before the switch and after each state-3 strike, collider
     * check or projectile spawn; tick only ever assigns false to it.
     */
    public boolean busy;
    /**
     * Frame chosen for this tick. Depending on the state it comes from a fixed per-token value, a
     * random roll, pickFrame or pickVariant, or a frame-table row indexed by the current step.
     */
    private int frameIndex;
    /**
     * Meaning depends on the state: states 1 and 2 set it to getStep + 1, or to a negative rise on
     * a flagged tile; in state 3 it is a phase flag where 1 means walk back home and 0 means idle
     * or tracking; states 4 and 6 use it as a per-tick counter.
     */
    private int frameIndex2;
    /**
     * Derived from getDrift. State 1 pushes it away from zero by 5 or pulls it toward zero by 1 on
     * random ticks, the state-3 approach sets it to drift + 1, and a state-1 reset or arrival at
     * home sets it to 0.
     */
    private int animSpeed;
    /**
     * Written only in state 1: 16 when the entity has no charges and stands on a tile whose flags
     * include mask 2, otherwise charges - 1 when it has charges.
     */
    private int cooldown;
    /**
     * Set to 0 by states 2, 4, 5 and 6 and by the state-1 reset; tick never reads it.
     */
    private int argCount;
    /**
     * Player tracked by the state-3 tracking path and acted on by the ranged strikes that read
     * getCurrentBlock. The ready-action step sets it to null, and tick itself never stores a
     * non-null value in it.
     */
    private Player shape;
    /**
     * Hitbox used by the state-3 branch taken when the mode is not 0 and animIndex is 1: it is
     * marked done when the aim lies within 24 by 15 of x2 and y2, otherwise it is handed to
     * Projectiles.spawnAt.
     */
    private Hitbox collider;
    /**
     * Copied from defaultAnim at the start of the tracking path, and tested against 1 to select
     * the collider branch of the approach.
     */
    private int animIndex;
    /**
     * Step within an animation row. It advances once per tick in the hidden tracking path and once
     * every fourth frame in hidden state 5, wrapping to 0 at the row end; elites in the approach
     * set it to getStepIndex + 1.
     */
    private int animStep;
    /**
     * Cleared together with altTarget when the hidden tracking animation runs past its last step.
     */
    private ByteTables parent;
    private Player altTarget;
    /**
     * Effect id for the tracking path: passed to scheduleDirected for effectType 0 and for every
     * non-hidden tick, and to ParticleEffects.spawn for effectType 1 only when it is zero or
     * positive.
     */
    private short attackPower;
    /**
     * Animation row of the tracking path. It is copied into animIndex and also indexes animations
     * directly when the frame is read, so both name the same row.
     */
    private byte defaultAnim;
    /**
     * Chooses how the last step of a hidden tracking animation releases its effect: 0 schedules a
     * directed event, 1 spawns particles, and any other value releases nothing.
     */
    private byte effectType;
    /**
     * Refilled from KindAccessors.getCount of the action id when state 1 finds the entity outside
     * the bounds.
     */
    public int count;
    /**
     * Target x for this frame: state 1 sets it to x plus drift, and state 3 moves it toward the
     * aim, toward shape or back toward homeX.
     */
    public int x2;
    /**
     * Target y: state 1 sets it to y plus step, state 3 moves it toward the aim or home, state 4
     * lowers it by 2 per cycle, and state 6 adds a growing step until it reaches homeY.
     */
    public int y2;
    /**
     * Starts at 1. The approach writes 1 or -1 to face the aim, the tracking path writes 0 or 1 to
     * face shape, and the effect code treats any nonzero value as direction 1. Projectile offsets
     * use (direction2 - 1) * 30, which is 0 for 1, -60 for -1 and -30 for 0.
     */
    public int direction2 = 1;
    /**
     * Written with the values 0, 1, 2, 5 and 8 by many branches below; tick never reads it back.
     */
    public int attackRange;
    /**
     * Point the state-3 return phase walks back to, and the centre of the range test that starts
     * that phase; homeY is also the floor of the state-6 fall.
     */
    public int homeX;
    public int homeY;
    public int count2;
    /**
     * State 4 waits until its counter exceeds spawnIndex % 5 + 40, so a non-negative index gives
     * thresholds from 40 to 44. With index 7 the threshold is 42, reached on the 43rd tick after
     * the counter restarts at 0.
     */
    public short spawnIndex;
    /**
     * Cleared with canFly, canSwim, isFrozen and burning on every state-1 tick, so none of these
     * flags survive one.
     */
    public boolean hit;
    /**
     * Together with isFrozen and burning, blocks the quarter-step move back home in state 3.
     */
    public boolean canFly;
    public boolean canSwim;
    public boolean isFrozen;
    public boolean burning;
    /**
     * Index into itemTypes and, after subtracting 168, into actionTable, so state 9 needs a kind
     * of at least 168.
     */
    public int kind;
    /**
     * Passed, with mana, as the first two arguments of handleKey and Projectiles.spawn in the
     * state-3 strikes that act on shape.
     */
    public int defense;
    public int mana;
    /**
     * Projectiles spawned by elites carry hitboxX; those spawned by other entities carry hitboxY.
     */
    public short hitboxX;
    public short hitboxY;
    /**
     * Chooses the animated tracking path over a plain directed event, lifts collider projectiles
     * by 20, and is passed on to handleKey and Projectiles.spawn.
     */
    public boolean hidden;

    /**
     * Nothing runs unless the token's frame-table entry and its frames array exist, the state is
     * nonzero, and the entity is elite or its sub-index points at a non-null frame. Special mode
     * with a positive cooldown also suspends the update, as does having no source while the entry
     * reports a nonzero size.
     */
    public final void tick() {
        // Direction byte for scheduleDirected: stays -1 unless direction2 is nonzero, then becomes
        // 1. Only one of its two uses runs in a tick, so it needs no reset between them.
        int effectDirection = -1;
        // Stays 0; the state-2 roll for tokens below 168 picks it as the alternative to frame 1.
        int defaultFrame = 0;
        // Short-circuit order matters here: the entry is tested for null before getFrames is
        // called on it, getFrames is tested for null before its length is read, and the sub-index
        // is bounds-checked before it indexes the frames. Elites skip both sub-index checks.
        if (ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)] != null
                && RuntimeGuards.getFrames(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                != null && (ConstantAccessors.isElite(this) || getSubIndex(this)
                < RuntimeGuards.getFrames(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)]).length
                && RuntimeGuards.getFrames(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[getSubIndex(this)]
                != null) && ConstantAccessors2.getState(this) != 0) {
            // With no target, tokens 168, 179 and 175 get attackRange 8 on every qualifying tick,
            // though a state branch below may overwrite it in the same tick.
            if (getTarget(this) == null && (RuntimeGuards.token(this) == 168
                    || RuntimeGuards.token(this) == 179 || RuntimeGuards.token(this) == 175)) {
                attackRange = 8;
            }
            // Outside special mode the cooldown does not matter here. The entity must then have a
            // source, or its frame-table entry must report size 0.
            if ((!RuntimeGuards.isSpecialMode() || UnitAccessors.getCooldown(this) <= 0) && (getSource(this)
                    != null
                    || FieldAccessHelper.getSizeOf(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                    == 0)) {
                // Ready action outside state 3: the target receives the action with this entity's
                // anim index, side, elite flag and action code. State 3 is left out, and its
                // approach calls triggerAction itself.
                if (ConstantAccessors2.getState(this) != 3 && GuardedAccess.isActionReady(this)) {
                    if (getTarget(this) != null) {
                        GuardedAccessors2.triggerAction(getTarget(this), GuardedAccess.getAnimIndex(this),
                                GuardedAccessors2.getSide(this), ConstantAccessors.isElite(this),
                                GameConstants.getActionCode(GuardedAccess.getActionId(this)));
                        // After this, shape is null until something assigns it again. The state-3
                        // attack code waits while shape is null.
                        shape = null;
                    }
                    // busy clears whenever the action is ready, even when there is no target to
                    // trigger it on.
                    busy = false;
                }
                // Written before the switch, so any state branch may overwrite it within the same
                // tick; a variant of -1 leaves attackRange as it was.
                if (UnitAccessors.getCooldown(this) <= 0 && StringTable.getVariant(this) != -1) {
                    attackRange = 1;
                }
                // Each state from 1 to 9 updates frame and position fields; any other value skips
                // straight to the finish check after the switch.
                switch (ConstantAccessors2.getState(this)) {
                    case 1:
                        this.hit = false;
                        canFly = false;
                        canSwim = false;
                        isFrozen = false;
                        burning = false;
                        // Tokens 98 and 99 skip movement, frame choice and the bounds reset; for
                        // them state 1 only runs the timeout test further down.
                        if (RuntimeGuards.token(this) != 98 && RuntimeGuards.token(this) != 99) {
                            // frameIndex2 and y2 both follow the step: step 3 gives frameIndex2 4
                            // and y2 equal to y + 3.
                            frameIndex2 = getStep(this) + 1;
                            y2 = ConfigAccessor.getY(this) + getStep(this);
                            // The level test reads the current item's image when a current item
                            // exists, and falls back to the player's image only when there is
                            // none. A current item with a null image skips the adjustment with no
                            // fallback.
                            if (ConstantAccessors2.getCurrentItem() != null) {
                                if (GuardedAccessors2.getImageOf(ConstantAccessors2.getCurrentItem()) != null) {
                                    // Above level 72, when nextInt() % 9 is 0, a drift of
                                    // magnitude 2 or more is pushed 5 further from zero: drift 3
                                    // gives animSpeed 8, drift -4 gives -9. A drift of -1, 0 or 1
                                    // leaves animSpeed unchanged.
                                    if (ConstantAccessors2.getLevel(GuardedFieldAccess.getCode(GuardedAccessors2.getImageOf(ConstantAccessors2.getCurrentItem())))
                                            > 72) {
                                        if (Accessors.nextInt() % 9 == 0) {
                                            if (getDrift(this) > 1) {
                                                animSpeed = getDrift(this) + 5;
                                            } else if (getDrift(this) < -1) {
                                                animSpeed = getDrift(this) - 5;
                                            }
                                        }
                                    } else if (Accessors.nextInt() % 2 == 0) {
                                        // At level 72 or below, when nextInt() % 2 is 0, the drift
                                        // is pulled one step toward zero instead: drift 3 gives
                                        // animSpeed 2 and drift -3 gives -2.
                                        if (getDrift(this) > 1) {
                                            animSpeed = getDrift(this) - 1;
                                        } else if (getDrift(this) < -1) {
                                            animSpeed = getDrift(this) + 1;
                                        }
                                    }
                                }
                            } else if (GameConstants.getPlayer() != null
                                    && GuardedAccessors2.getImageOf(GameConstants.getPlayer()) != null) {
                                // Same level rule as above, applied to the player's image when
                                // there is no current item.
                                if (ConstantAccessors2.getLevel(GuardedFieldAccess.getCode(GuardedAccessors2.getImageOf(GameConstants.getPlayer())))
                                        > 72) {
                                    if (Accessors.nextInt() % 9 == 0) {
                                        if (getDrift(this) > 1) {
                                            animSpeed = getDrift(this) + 5;
                                        } else if (getDrift(this) < -1) {
                                            animSpeed = getDrift(this) - 5;
                                        }
                                    }
                                } else if (Accessors.nextInt() % 2 == 0) {
                                    if (getDrift(this) > 1) {
                                        animSpeed = getDrift(this) - 1;
                                    } else if (getDrift(this) < -1) {
                                        animSpeed = getDrift(this) + 1;
                                    }
                                }
                            }
                            x2 = GuardedAccessors2.getX(this) + getDrift(this);
                            int frame;
                            // Frame per token: 209 and 210 give 6; 168, 176, 177, 179, 180 and 191
                            // give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173 and 184
                            // give 6; 175 gives 8; 170, 186, 189, 190 and 195 to 197 give 3; 187
                            // gives 9; 193 gives 5; 174 gives 10; any other elite gives 10, and
                            // everything else 2.
                            if (RuntimeGuards.token(this) != 209 && RuntimeGuards.token(this) != 210) {
                                if (RuntimeGuards.token(this) != 168 && RuntimeGuards.token(this) != 176
                                        && RuntimeGuards.token(this) != 177
                                        && RuntimeGuards.token(this) != 179
                                        && RuntimeGuards.token(this) != 180
                                        && RuntimeGuards.token(this) != 191) {
                                    if (RuntimeGuards.token(this) != 178
                                            && RuntimeGuards.token(this) != 181
                                            && RuntimeGuards.token(this) != 183
                                            && RuntimeGuards.token(this) != 185
                                            && RuntimeGuards.token(this) != 188
                                            && RuntimeGuards.token(this) != 192
                                            && RuntimeGuards.token(this) != 194) {
                                        if (RuntimeGuards.token(this) != 173
                                                && RuntimeGuards.token(this) != 184) {
                                            if (RuntimeGuards.token(this) == 175) {
                                                frame = 8;
                                            } else if (RuntimeGuards.token(this) != 170
                                                    && RuntimeGuards.token(this) != 195
                                                    && RuntimeGuards.token(this) != 196
                                                    && RuntimeGuards.token(this) != 197
                                                    && RuntimeGuards.token(this) != 186
                                                    && RuntimeGuards.token(this) != 189
                                                    && RuntimeGuards.token(this) != 190) {
                                                if (RuntimeGuards.token(this) == 187) {
                                                    frame = 9;
                                                } else if (RuntimeGuards.token(this) == 193) {
                                                    frame = 5;
                                                } else if (RuntimeGuards.token(this) == 174) {
                                                    frame = 10;
                                                } else if (ConstantAccessors.isElite(this)) {
                                                    frame = 10;
                                                } else {
                                                    frame = 2;
                                                }
                                            } else {
                                                frame = 3;
                                            }
                                        } else {
                                            frame = 6;
                                        }
                                    } else {
                                        frame = 4;
                                    }
                                } else {
                                    frame = 7;
                                }
                            } else {
                                frame = 6;
                            }
                            frameIndex = frame;
                            // Bounds test on values scaled by 24: y must not exceed getMaxX() *
                            // 24, and x must lie from getMinY() * 24 to getMaxY() * 24 inclusive.
                            // With getMinY() 2 and getMaxY() 30, x from 48 to 720 passes. Only an
                            // upper limit is tested for y.
                            if (ConfigAccessor.getY(this) <= GuardedAccessors.getMaxX() * 24
                                    && GuardedAccessors2.getX(this) >= FieldAccessHelper.getMinY() * 24
                                    && GuardedAccessors2.getX(this) <= Accessors.getMaxY() * 24) {
                                // With no charges and flag mask 2 set on the tile at the current
                                // position, frameIndex2 becomes a negative rise of at most 4 and
                                // cooldown becomes 16. This test needs zero charges and the next
                                // one a positive count, so at most one of them applies.
                                if (getCharges(this) == 0
                                        && (StaticFieldReader.getTileFlags(GuardedAccessors2.getX(this),
                                        ConfigAccessor.getY(this)) & 2) == 2) {
                                    int rise;
                                    // Step 7 gives a rise of -4, step 2 gives -2, and step 0 gives
                                    // 0.
                                    if (getStep(this) > 4) {
                                        rise = -4;
                                    } else {
                                        rise = -getStep(this);
                                    }
                                    frameIndex2 = rise;
                                    cooldown = 16;
                                }
                                // For example 5 charges give cooldown 4.
                                if (getCharges(this) > 0) {
                                    cooldown = getCharges(this) - 1;
                                }
                                // Inside the bounds the computed targets and frame stand, and the
                                // tick carries on to the finish check after the switch.
                                break;
                            }
                            // outside the map bounds: reset position and state
                            frameIndex2 = 0;
                            // Reset: motion fields go to 0, count is refilled from the action id,
                            // attackRange clears and a spawn frame is picked before argCount is
                            // cleared.
                            animSpeed = 0;
                            y2 = 0;
                            x2 = 0;
                            count = KindAccessors.getCount(GuardedAccess.getActionId(this));
                            attackRange = 0;
                            // Tokens below 168 restart at frame 0. Tokens from 168 pick a random
                            // entry of their spawn-frame row, token - 168, so getSpawnFrames needs
                            // a row for each such token. A row of length 3 with a roll of 7 gives
                            // entry 1.
                            if (RuntimeGuards.token(this) < 168) {
                                frameIndex = 0;
                            } else {
                                // This first draw is discarded, so the roll takes the second
                                // value; removing the call would shift every later random draw.
                                Accessors.nextInt();
                                int roll = Accessors.nextInt();
                                int length = getSpawnFrames()[RuntimeGuards.token(this) - 168].length;
                                frameIndex = getSpawnFrames()[RuntimeGuards.token(this) - 168][roll % length];
                            }
                            argCount = 0;
                            // Returning here skips the finish check and the updateState call at
                            // the end of tick, so a reset tick reports no state.
                            return;
                        }
                        // Tokens 98 and 99 lose their attackRange once more than 1200 units of
                        // timestamp2() have passed since the entity's stamp.
                        if (GuardedAccessors3.timestamp2() - getStamp(this) > 1200L) {
                            attackRange = 0;
                        }
                        break;
                    case 2:
                        // State 2 picks a frame by the frame kind of the token's entry: kinds 0 to
                        // 3 share one rule, kinds 4 and 5 another, and other kinds only clear
                        // argCount.
                        argCount = 0;
                        switch (KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Kinds 0 to 3: tokens 209 and 210 and the listed group from 173
                                // to 185 use frame 1, the next test sends 168 to frame 6, 174 uses
                                // 4, and any other token 0.
                                if (RuntimeGuards.token(this) != 209 && RuntimeGuards.token(this) != 210) {
                                    if (RuntimeGuards.token(this) != 173
                                            && RuntimeGuards.token(this) != 175
                                            && RuntimeGuards.token(this) != 176
                                            && RuntimeGuards.token(this) != 177
                                            && RuntimeGuards.token(this) != 179
                                            && RuntimeGuards.token(this) != 180
                                            && RuntimeGuards.token(this) != 181
                                            && RuntimeGuards.token(this) != 183
                                            && RuntimeGuards.token(this) != 184
                                            && RuntimeGuards.token(this) != 185) {
                                        if (RuntimeGuards.token(this) != 168
                                                && RuntimeGuards.token(this) != 179) {
                                            if (RuntimeGuards.token(this) == 174) {
                                                frameIndex = 4;
                                            } else {
                                                frameIndex = 0;
                                            }
                                        } else {
                                            frameIndex = 6;
                                        }
                                    } else {
                                        frameIndex = 1;
                                    }
                                } else {
                                    frameIndex = 1;
                                }
                                // The step drives frameIndex2 as in state 1, for every kind 0 to 3
                                // token.
                                frameIndex2 = getStep(this) + 1;
                                // attackRange becomes 5 once the step exceeds variant % 10 + 10
                                // and the time offset plus delay has passed. Variant 23 gives a
                                // threshold of 13, so step 14 qualifies; a negative variant such
                                // as -1 gives -1 % 10 = -1 in Java and a threshold of 9.
                                if (getStep(this) > StringTable.getVariant(this) % 10 + 10
                                        && GuardedAccessors3.timestamp2() - (getTimeOffset(this) + getDelay()) >= 0L) {
                                    attackRange = 5;
                                }
                                // Elites replace the chosen frame with a roll: nextInt() % 101
                                // above 1 gives frame 0, while 0, 1 or a negative remainder gives
                                // frame 1.
                                if (ConstantAccessors.isElite(this)) {
                                    int frame;
                                    if (Accessors.nextInt() % 101 > 1) {
                                        frame = 0;
                                    } else {
                                        frame = 1;
                                    }
                                    frameIndex = frame;
                                }
                                break;
                            case 4:
                            case 5:
                                // Kinds 4 and 5: non-elite tokens below 168 roll nextInt() % 4,
                                // where 2 or 3 keeps defaultFrame (0) and any other remainder
                                // gives frame 1; tokens from 168 let pickFrame choose from a fresh
                                // random value.
                                if (!ConstantAccessors.isElite(this)) {
                                    if (RuntimeGuards.token(this) < 168) {
                                        int frame;
                                        if (Accessors.nextInt() % 4 > 1) {
                                            frame = defaultFrame;
                                        } else {
                                            frame = 1;
                                        }
                                        frameIndex = frame;
                                    } else {
                                        frameIndex = pickFrame(this, Accessors.nextInt());
                                    }
                                } else {
                                    // Elites read their frame from the entry's frame row at the
                                    // current step index, so that index must stay inside the row.
                                    frameIndex = TargetAccessors.getFrameRow(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[getStepIndex(this)];
                                }
                                frameIndex2 = getStep(this) + 1;
                                // attackRange becomes 5 once the step exceeds variant % 3: variant
                                // 7 gives 1, so steps from 2 on qualify.
                                if (getStep(this) > StringTable.getVariant(this) % 3) {
                                    attackRange = 5;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // State 3 runs its own approach only for an unlinked entity; with a
                        // previous or next link it goes to updateAttack instead.
                        if (getPrevLink(this) == null && getNextLink(this) == null) {
                            // A negative countdown drives the approach and return phases; a
                            // countdown of 0 or more runs the shape-tracking path further down.
                            if (getCountdown(this) < 0) {
                                int frame;
                                // Frame before the approach: 209, 210, 176, 177 and 179 give 6;
                                // 175 gives 7; 173, 180, 181, 183, 184, 188, 192, 194 and 202 give
                                // 3; 193 gives 4; 187, 168 and 174 use pickVariant; any other
                                // token rolls nextInt() % 4, where 2 or 3 gives 3 for frame kind 5
                                // and 0 otherwise, and any other remainder gives 1.
                                if (RuntimeGuards.token(this) != 209 && RuntimeGuards.token(this) != 210) {
                                    if (RuntimeGuards.token(this) != 176
                                            && RuntimeGuards.token(this) != 177
                                            && RuntimeGuards.token(this) != 179) {
                                        if (RuntimeGuards.token(this) == 175) {
                                            frame = 7;
                                        } else if (RuntimeGuards.token(this) != 180
                                                && RuntimeGuards.token(this) != 181
                                                && RuntimeGuards.token(this) != 183
                                                && RuntimeGuards.token(this) != 184
                                                && RuntimeGuards.token(this) != 173
                                                && RuntimeGuards.token(this) != 188
                                                && RuntimeGuards.token(this) != 192
                                                && RuntimeGuards.token(this) != 194
                                                && RuntimeGuards.token(this) != 202) {
                                            if (RuntimeGuards.token(this) == 193) {
                                                frame = 4;
                                            } else if (RuntimeGuards.token(this) != 187
                                                    && RuntimeGuards.token(this) != 168
                                                    && RuntimeGuards.token(this) != 175
                                                    && RuntimeGuards.token(this) != 176
                                                    && RuntimeGuards.token(this) != 179
                                                    && RuntimeGuards.token(this) != 174) {
                                                if (Accessors.nextInt() % 4 > 1) {
                                                    if (KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                                            == 5) {
                                                        frame = 3;
                                                    } else {
                                                        frame = 0;
                                                    }
                                                } else {
                                                    frame = 1;
                                                }
                                            } else {
                                                frame = pickVariant(this, Accessors.nextInt());
                                            }
                                        } else {
                                            frame = 3;
                                        }
                                    } else {
                                        frame = 6;
                                    }
                                } else {
                                    frame = 6;
                                }
                                frameIndex = frame;
                                // Everything up to the break below runs only on step 0; any other
                                // step falls through to the return phase.
                                if (getStep(this) == 0) {
                                    int targetX;
                                    int targetY;
                                    // Mode 0 aims at the target's position and mode 1 at the
                                    // linked point; any other mode aims at 0,0, so the distance
                                    // tests below measure from the origin.
                                    if (getMode(this) == 0) {
                                        targetX = TargetAccessors.getPosX(getTarget(this));
                                        targetY = TargetAccessors.getPosY(getTarget(this));
                                    } else if (getMode(this) == 1) {
                                        targetX = ConstantAccessors2.getLinkX(getLinkedId(this));
                                        targetY = ValueHelper.getLinkY(getLinkedId(this));
                                    } else {
                                        targetY = 0;
                                        targetX = 0;
                                    }
                                    // Within 24 horizontally of the aim, or with frame kind 0, the
                                    // approach frame chosen here replaces the one picked above.
                                    if (ConditionalAccessors.absValue(targetX - GuardedAccessors2.getX(this))
                                            < 24 || ConditionalAccessors.absValue(targetX
                                            - GuardedAccessors2.getX(this)) < 5
                                            || KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            == 0) {
                                        int nextFrame;
                                        // Approach frames: 168, 176, 177 and 179 give 6; 175 gives
                                        // 7; 173, 180, 181, 183, 184 and 202 give 3; 187 and 174
                                        // use pickVariant; any other token gives 0 when its frames
                                        // array has 3 entries and 3 otherwise.
                                        if (RuntimeGuards.token(this) != 168
                                                && RuntimeGuards.token(this) != 176
                                                && RuntimeGuards.token(this) != 177
                                                && RuntimeGuards.token(this) != 179) {
                                            if (RuntimeGuards.token(this) == 175) {
                                                nextFrame = 7;
                                            } else if (RuntimeGuards.token(this) != 180
                                                    && RuntimeGuards.token(this) != 181
                                                    && RuntimeGuards.token(this) != 183
                                                    && RuntimeGuards.token(this) != 184
                                                    && RuntimeGuards.token(this) != 173
                                                    && RuntimeGuards.token(this) != 202) {
                                                if (RuntimeGuards.token(this) == 187
                                                        || RuntimeGuards.token(this) == 168
                                                        || RuntimeGuards.token(this) == 179
                                                        || RuntimeGuards.token(this) == 174) {
                                                    nextFrame = pickVariant(this, Accessors.nextInt());
                                                } else if (RuntimeGuards.getFrames(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)]).length
                                                        == 3) {
                                                    nextFrame = 0;
                                                } else {
                                                    nextFrame = 3;
                                                }
                                            } else {
                                                nextFrame = 3;
                                            }
                                        } else {
                                            nextFrame = 6;
                                        }
                                        frameIndex = nextFrame;
                                    }
                                    // Elites use a wider 48 by 10 window. Their frame depends only on
                                    // whether the frames array has 3 entries.
                                    if (ConstantAccessors.isElite(this) && (ConditionalAccessors.absValue(targetX
                                            - GuardedAccessors2.getX(this)) < 48
                                            && ConditionalAccessors.absValue(targetY
                                            - ConfigAccessor.getY(this)) < 10
                                            || KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            == 0)) {
                                        int nextFrame;
                                        if (RuntimeGuards.getFrames(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)]).length
                                                == 3) {
                                            nextFrame = 0;
                                        } else {
                                            nextFrame = 3;
                                        }
                                        frameIndex = nextFrame;
                                    }
                                    // Elites step through a frame-set row: row 1 when the aim is
                                    // at least 48 away horizontally and at least 10 vertically,
                                    // otherwise row 0, so dx 60 with dy 5 still uses row 0.
                                    // animStep becomes getStepIndex + 1 and drops to 0 once the
                                    // step index reaches the row length.
                                    if (ConstantAccessors.isElite(this)) {
                                        animStep = getStepIndex(this) + 1;
                                        if (ConditionalAccessors.absValue(targetX
                                                - GuardedAccessors2.getX(this)) >= 48
                                                && ConditionalAccessors.absValue(targetY
                                                - ConfigAccessor.getY(this)) >= 10) {
                                            if (getStepIndex(this)
                                                    >= GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[1].length) {
                                                animStep = 0;
                                            }
                                            frameIndex = GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[1][getStepIndex(this)];
                                        } else {
                                            if (getStepIndex(this)
                                                    >= GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[0].length) {
                                                animStep = 0;
                                            }
                                            frameIndex = GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[0][getStepIndex(this)];
                                        }
                                    }
                                    // Sub-indices 3, 6 and 7 start the return phase after this
                                    // approach tick.
                                    if (getSubIndex(this) == 3 || getSubIndex(this) == 6 || getSubIndex(this) == 7) {
                                        frameIndex2 = 1;
                                    }
                                    // For non-zero frame kinds that are unlocked and allowed to
                                    // enter and approach, x2 covers a third of the gap to the aim:
                                    // x 100 aiming at 160 gives 120, aiming at 40 gives 80.
                                    // Integer division truncates toward zero, so a gap of 2 or
                                    // less moves nothing.
                                    if (KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            != 0 && !GuardedAccessors.isLocked(this)
                                            && ValueHelper.canEnter(this)
                                            && KindAccessors.canApproach(this)) {
                                        x2 = GuardedAccessors2.getX(this)
                                                + (targetX - GuardedAccessors2.getX(this)) / 3;
                                    }
                                    // Straying past getLimit plus the entry size, on this side or
                                    // the other side tested below, starts the return phase.
                                    if (GuardedAccessors2.getX(this) > GuardedAccessors.getLimit(this)
                                            + FieldAccessHelper.getSizeOf(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])) {
                                        frameIndex2 = 1;
                                    }
                                    if (GuardedAccessors2.getX(this) < GuardedAccessors.getLimit(this)
                                            - FieldAccessHelper.getSizeOf(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])) {
                                        frameIndex2 = 1;
                                    }
                                    // Frame kinds 4 and 5 also close a twentieth of the vertical
                                    // gap when unlocked: y 100 aiming at 140 gives 102, and a gap
                                    // under 20 gives no vertical move.
                                    if ((KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            == 4
                                            || KindAccessors.getFrameKind(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            == 5) && !GuardedAccessors.isLocked(this)) {
                                        y2 = ConfigAccessor.getY(this)
                                                + (targetY - ConfigAccessor.getY(this)) / 20;
                                    }
                                    // animSpeed is drift plus one on every approach tick, whether
                                    // or not the strike test below passes.
                                    animSpeed = getDrift(this) + 1;
                                    // Strike test, with && binding tighter than ||: an elite
                                    // within 48 by 15, any entity within 12 by 12, a drift above
                                    // 12, a step of 1, or a frame-set step index two before the
                                    // end of row 0 while the action code is 166 or 167. That last
                                    // clause tests the frame table and frame set for null before
                                    // reading the row.
                                    if (ConstantAccessors.isElite(this) && ConditionalAccessors.absValue(targetX
                                            - GuardedAccessors2.getX(this)) < 48
                                            && ConditionalAccessors.absValue(targetY - ConfigAccessor.getY(this))
                                            < 15 || ConditionalAccessors.absValue(targetX
                                            - GuardedAccessors2.getX(this)) < 12
                                            && ConditionalAccessors.absValue(targetY - ConfigAccessor.getY(this))
                                            < 12 || getDrift(this) > 12 || getStep(this) == 1
                                            || ConditionalAccessors.getFrameTable() != null
                                            && GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])
                                            != null && getStepIndex(this)
                                            == GameConstants.getFrameSet(ConditionalAccessors.getFrameTable()[RuntimeGuards.token(this)])[0].length
                                            - 2 && (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                            == 166
                                            || GameConstants.getActionCode(GuardedAccess.getActionId(this)) == 167)) {
                                        // Any strike starts the return phase, which runs on the
                                        // next tick whose step is not 0.
                                        frameIndex2 = 1;
                                        // Mode 0 strikes the target: elites within 48 by 15
                                        // trigger the action plus a code-specific label, a gap of
                                        // at least 24 horizontally or 15 vertically fires a ranged
                                        // attack, and anything closer calls handleKey on shape.
                                        // Other modes act only when animIndex is 1, through the
                                        // collider.
                                        if (getMode(this) == 0) {
                                            if (ConstantAccessors.isElite(this) && ConditionalAccessors.absValue(targetX
                                                    - GuardedAccessors2.getX(this)) < 48
                                                    && ConditionalAccessors.absValue(targetY
                                                    - ConfigAccessor.getY(this)) < 15) {
                                                // The elite close strike triggers the action on the
                                                // target, then adds visuals chosen by action code.
                                                // Where a side matters, a target with greater x than
                                                // this entity gets showMenuLabel with direction 1,
                                                // and any other target gets scheduleEvent with byte
                                                // -1.
                                                GuardedAccessors2.triggerAction(getTarget(this),
                                                        GuardedAccess.getAnimIndex(this),
                                                        GuardedAccessors2.getSide(this),
                                                        ConstantAccessors.isElite(this),
                                                        GameConstants.getActionCode(GuardedAccess.getActionId(this)));
                                                busy = false;
                                                // Codes 210 and 209 place labels 142 and 108 at this
                                                // entity's own position.
                                                if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 210) {
                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                            > GuardedAccessors2.getX(this)) {
                                                        GuardedFieldAccess.showMenuLabel(142,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this), 1);
                                                    } else {
                                                        TargetAccessors.scheduleEvent(142,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this), 1, (byte) -1);
                                                    }
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 209) {
                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                            > GuardedAccessors2.getX(this)) {
                                                        GuardedFieldAccess.showMenuLabel(108,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this), 1);
                                                    } else {
                                                        TargetAccessors.scheduleEvent(108,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this), 1, (byte) -1);
                                                    }
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 114) {
                                                    // Code 114 only dispatches action 79 on the target
                                                    // with argument 3.
                                                    GuardedAccess.dispatchAction(79, getTarget(this), 3);
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 115) {
                                                    // For 115, bindPoint is set only when the target is
                                                    // the player, but cycleCount resets for every
                                                    // target. Three labels 81 then sit at the target's x
                                                    // and 40 either side, at getAnchorX plus getRange.
                                                    if (getTarget(this) == GameConstants.getPlayer()) {
                                                        MenuScreen.bindPoint = 1;
                                                    }
                                                    MenuScreen.cycleCount = 0;
                                                    GuardedFieldAccess.showMenuLabel(81,
                                                            TargetAccessors.getPosX(getTarget(this)),
                                                            ValueHelper.getAnchorX(this)
                                                            + GuardedAccess.getRange(), 2);
                                                    GuardedFieldAccess.showMenuLabel(81,
                                                            TargetAccessors.getPosX(getTarget(this)) - 40,
                                                            ValueHelper.getAnchorX(this)
                                                            + GuardedAccess.getRange(), 2);
                                                    GuardedFieldAccess.showMenuLabel(81,
                                                            TargetAccessors.getPosX(getTarget(this)) + 40,
                                                            ValueHelper.getAnchorX(this)
                                                            + GuardedAccess.getRange(), 2);
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 116) {
                                                    if (getTarget(this) == GameConstants.getPlayer()) {
                                                        MenuScreen.bindPoint = 1;
                                                        MenuScreen.cycleCount = 0;
                                                    }
                                                    // Code 116 places label 86 or 88, by side, at this
                                                    // entity's y minus half its height plus 5: y 200
                                                    // with height 40 gives 185. Three labels 87 then
                                                    // mark the target's x and 40 either side, at the
                                                    // target's y minus half its height.
                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                            > GuardedAccessors2.getX(this)) {
                                                        GuardedFieldAccess.showMenuLabel(86,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this)
                                                                - UnitAccessors.getHeight(this) / 2 + 5, 1);
                                                    } else {
                                                        GuardedFieldAccess.showMenuLabel(88,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this)
                                                                - UnitAccessors.getHeight(this) / 2 + 5, 1);
                                                    }
                                                    GuardedFieldAccess.showMenuLabel(87,
                                                            TargetAccessors.getPosX(getTarget(this)),
                                                            TargetAccessors.getPosY(getTarget(this))
                                                            - StaticFieldReader.getHeight(getTarget(this)) / 2, 2);
                                                    GuardedFieldAccess.showMenuLabel(87,
                                                            TargetAccessors.getPosX(getTarget(this)) - 40,
                                                            TargetAccessors.getPosY(getTarget(this))
                                                            - StaticFieldReader.getHeight(getTarget(this)) / 2, 2);
                                                    GuardedFieldAccess.showMenuLabel(87,
                                                            TargetAccessors.getPosX(getTarget(this)) + 40,
                                                            TargetAccessors.getPosY(getTarget(this))
                                                            - StaticFieldReader.getHeight(getTarget(this)) / 2, 2);
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 138) {
                                                    // Code 138 places label 89 half the extent toward
                                                    // the target's side, at y minus half the height
                                                    // minus 5, then dispatches action 90 on the target
                                                    // with argument 2.
                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                            > GuardedAccessors2.getX(this)) {
                                                        GuardedFieldAccess.showMenuLabel(89,
                                                                GuardedAccessors2.getX(this)
                                                                + StringTable.getExtent(this) / 2,
                                                                ConfigAccessor.getY(this)
                                                                - UnitAccessors.getHeight(this) / 2 - 5, 1);
                                                    } else {
                                                        TargetAccessors.scheduleEvent(89,
                                                                GuardedAccessors2.getX(this)
                                                                - StringTable.getExtent(this) / 2,
                                                                ConfigAccessor.getY(this)
                                                                - UnitAccessors.getHeight(this) / 2 - 5, 1,
                                                                (byte) -1);
                                                    }
                                                    GuardedAccess.dispatchAction(90, getTarget(this), 2);
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        == 139) {
                                                    // Code 139 resets the player bind fields when the
                                                    // target is the player, then dispatches action 91
                                                    // with argument 2.
                                                    if (getTarget(this) == GameConstants.getPlayer()) {
                                                        MenuScreen.bindPoint = 1;
                                                        MenuScreen.cycleCount = 0;
                                                    }
                                                    GuardedAccess.dispatchAction(91, getTarget(this), 2);
                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        != 140
                                                        && GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                        != 161) {
                                                    // These nested tests route 140 and 161 to the last
                                                    // branch of this chain, 141 and 162 to the branch
                                                    // that adds event 122, and 144 and 163 to the branch
                                                    // with four 109 labels.
                                                    if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            != 141
                                                            && GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            != 162) {
                                                        if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                != 144
                                                                && GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                != 163) {
                                                            // Code 160 places label 123 at the side edge 5 off
                                                            // this entity's y, then dispatches action 91 with
                                                            // argument 1.
                                                            if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                    == 160) {
                                                                if (TargetAccessors.getPosX(getTarget(this))
                                                                        > GuardedAccessors2.getX(this)) {
                                                                    GuardedFieldAccess.showMenuLabel(123,
                                                                            GuardedAccessors2.getX(this)
                                                                            + StringTable.getExtent(this) / 2,
                                                                            ConfigAccessor.getY(this) - 5, 1);
                                                                } else {
                                                                    TargetAccessors.scheduleEvent(123,
                                                                            GuardedAccessors2.getX(this)
                                                                            - StringTable.getExtent(this) / 2,
                                                                            ConfigAccessor.getY(this) - 5, 1,
                                                                            (byte) -1);
                                                                }
                                                                GuardedAccess.dispatchAction(91, getTarget(this), 1);
                                                            } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                    != 164
                                                                    && GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                    != 165) {
                                                                // Codes 167, 166 and 198 to 201 each place one label
                                                                // at the side edge at this entity's y: 125, 108,
                                                                // 143, 144, 142 and 144 respectively. A code
                                                                // matching none of the tests in this chain adds no
                                                                // visuals.
                                                                if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 167) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(125,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(125,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 166) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(108,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(108,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 198) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(143,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(143,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 199) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(144,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(144,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 200) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(142,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(142,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 201) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(144,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(144,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 203) {
                                                                    // Codes 203 and 204 add label 159 at the side edge
                                                                    // plus a second label on the target, 156 or 173,
                                                                    // whose direction is 1 or -1 to match the side.
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(159,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                        GuardedFieldAccess.showMenuLabel(156,
                                                                                TargetAccessors.getPosX(getTarget(this)),
                                                                                TargetAccessors.getPosY(getTarget(this)),
                                                                                1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(159,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                        GuardedFieldAccess.showMenuLabel(156,
                                                                                TargetAccessors.getPosX(getTarget(this)),
                                                                                TargetAccessors.getPosY(getTarget(this)),
                                                                                -1);
                                                                    }
                                                                } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                        == 204) {
                                                                    if (TargetAccessors.getPosX(getTarget(this))
                                                                            > GuardedAccessors2.getX(this)) {
                                                                        GuardedFieldAccess.showMenuLabel(159,
                                                                                GuardedAccessors2.getX(this)
                                                                                + StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1);
                                                                        GuardedFieldAccess.showMenuLabel(173,
                                                                                TargetAccessors.getPosX(getTarget(this)),
                                                                                TargetAccessors.getPosY(getTarget(this)),
                                                                                1);
                                                                    } else {
                                                                        TargetAccessors.scheduleEvent(159,
                                                                                GuardedAccessors2.getX(this)
                                                                                - StringTable.getExtent(this) / 2,
                                                                                ConfigAccessor.getY(this), 1,
                                                                                (byte) -1);
                                                                        GuardedFieldAccess.showMenuLabel(173,
                                                                                TargetAccessors.getPosX(getTarget(this)),
                                                                                TargetAccessors.getPosY(getTarget(this)),
                                                                                -1);
                                                                    }
                                                                }
                                                            } else {
                                                                // Codes 164 and 165: label 125 at the side edge,
                                                                // then action 90 dispatched with argument 1.
                                                                if (TargetAccessors.getPosX(getTarget(this))
                                                                        > GuardedAccessors2.getX(this)) {
                                                                    GuardedFieldAccess.showMenuLabel(125,
                                                                            GuardedAccessors2.getX(this)
                                                                            + StringTable.getExtent(this) / 2,
                                                                            ConfigAccessor.getY(this), 1);
                                                                } else {
                                                                    TargetAccessors.scheduleEvent(125,
                                                                            GuardedAccessors2.getX(this)
                                                                            - StringTable.getExtent(this) / 2,
                                                                            ConfigAccessor.getY(this), 1,
                                                                            (byte) -1);
                                                                }
                                                                GuardedAccess.dispatchAction(90, getTarget(this), 1);
                                                            }
                                                        } else {
                                                            // Codes 144 and 163: dispatch 112 on the target with
                                                            // argument 2, then four 109 labels, two 40 either
                                                            // side at the target's y minus 40 and two 20 either
                                                            // side at its y.
                                                            if (getTarget(this) == GameConstants.getPlayer()) {
                                                                MenuScreen.bindPoint = 1;
                                                                MenuScreen.cycleCount = 0;
                                                            }
                                                            GuardedAccess.dispatchAction(112, getTarget(this), 2);
                                                            GuardedFieldAccess.showMenuLabel(109,
                                                                    TargetAccessors.getPosX(getTarget(this))
                                                                    - 40,
                                                                    TargetAccessors.getPosY(getTarget(this))
                                                                    - 40, 1);
                                                            GuardedFieldAccess.showMenuLabel(109,
                                                                    TargetAccessors.getPosX(getTarget(this))
                                                                    + 40,
                                                                    TargetAccessors.getPosY(getTarget(this))
                                                                    - 40, 1);
                                                            GuardedFieldAccess.showMenuLabel(109,
                                                                    TargetAccessors.getPosX(getTarget(this))
                                                                    - 20,
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    2);
                                                            GuardedFieldAccess.showMenuLabel(109,
                                                                    TargetAccessors.getPosX(getTarget(this))
                                                                    + 20,
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    2);
                                                        }
                                                    } else {
                                                        // Codes 141 and 162: label 108 at the side edge,
                                                        // event 122 at this entity with its facing as the
                                                        // direction byte, then dispatch 91 with argument 1.
                                                        if (TargetAccessors.getPosX(getTarget(this))
                                                                > GuardedAccessors2.getX(this)) {
                                                            GuardedFieldAccess.showMenuLabel(108,
                                                                    GuardedAccessors2.getX(this)
                                                                    + StringTable.getExtent(this) / 2,
                                                                    ConfigAccessor.getY(this), 1);
                                                        } else {
                                                            TargetAccessors.scheduleEvent(108,
                                                                    GuardedAccessors2.getX(this)
                                                                    - StringTable.getExtent(this) / 2,
                                                                    ConfigAccessor.getY(this), 1, (byte) -1);
                                                        }
                                                        TargetAccessors.scheduleEvent(122,
                                                                GuardedAccessors2.getX(this),
                                                                ConfigAccessor.getY(this), 1,
                                                                (byte) GuardedLookups.getFacing(this));
                                                        GuardedAccess.dispatchAction(91, getTarget(this), 1);
                                                    }
                                                } else {
                                                    // Codes 140 and 161 produce the same dispatch and
                                                    // four 109 labels as 144 and 163.
                                                    if (getTarget(this) == GameConstants.getPlayer()) {
                                                        MenuScreen.bindPoint = 1;
                                                        MenuScreen.cycleCount = 0;
                                                    }
                                                    GuardedAccess.dispatchAction(112, getTarget(this), 2);
                                                    GuardedFieldAccess.showMenuLabel(109,
                                                            TargetAccessors.getPosX(getTarget(this)) - 40,
                                                            TargetAccessors.getPosY(getTarget(this)) - 40, 1);
                                                    GuardedFieldAccess.showMenuLabel(109,
                                                            TargetAccessors.getPosX(getTarget(this)) + 40,
                                                            TargetAccessors.getPosY(getTarget(this)) - 40, 1);
                                                    GuardedFieldAccess.showMenuLabel(109,
                                                            TargetAccessors.getPosX(getTarget(this)) - 20,
                                                            TargetAccessors.getPosY(getTarget(this)), 2);
                                                    GuardedFieldAccess.showMenuLabel(109,
                                                            TargetAccessors.getPosX(getTarget(this)) + 20,
                                                            TargetAccessors.getPosY(getTarget(this)), 2);
                                                }
                                            } else if (ConditionalAccessors.absValue(targetX
                                                    - GuardedAccessors2.getX(this)) >= 24
                                                    || ConditionalAccessors.absValue(targetY
                                                    - ConfigAccessor.getY(this)) >= 15) {
                                                // Ranged strike. Elites choose by action code;
                                                // non-elites spawn one projectile at x2 - 5, y2 +
                                                // direction2 * 10 carrying hitboxY. busy clears
                                                // after either path.
                                                if (ConstantAccessors.isElite(this)) {
                                                    // Codes 210 and 209 place labels 178 and 179 on the
                                                    // target rather than on this entity.
                                                    if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            == 210) {
                                                        if (TargetAccessors.getPosX(getTarget(this))
                                                                > GuardedAccessors2.getX(this)) {
                                                            GuardedFieldAccess.showMenuLabel(178,
                                                                    TargetAccessors.getPosX(getTarget(this)),
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    1);
                                                        } else {
                                                            TargetAccessors.scheduleEvent(178,
                                                                    TargetAccessors.getPosX(getTarget(this)),
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    1, (byte) -1);
                                                        }
                                                    } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            == 209) {
                                                        if (TargetAccessors.getPosX(getTarget(this))
                                                                > GuardedAccessors2.getX(this)) {
                                                            GuardedFieldAccess.showMenuLabel(179,
                                                                    TargetAccessors.getPosX(getTarget(this)),
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    1);
                                                        } else {
                                                            TargetAccessors.scheduleEvent(179,
                                                                    TargetAccessors.getPosX(getTarget(this)),
                                                                    TargetAccessors.getPosY(getTarget(this)),
                                                                    1, (byte) -1);
                                                        }
                                                    } else if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            != 114
                                                            && GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                            != 115) {
                                                        // Code 116 still reads the code from GameConstants
                                                        // and calls handleKey on the target; the tests from
                                                        // here on read getCurrentBlock().actionCode instead
                                                        // and act on shape, passing defense, mana and hidden
                                                        // to handleKey.
                                                        if (GameConstants.getActionCode(GuardedAccess.getActionId(this))
                                                                == 116) {
                                                            GuardedAccess.dispatchAction(84, getTarget(this), 2);
                                                            busy = false;
                                                            getTarget(this)
                                                                    .handleKey(GuardedAccess.getAnimIndex(this),
                                                                    GuardedAccessors2.getSide(this),
                                                                    ConstantAccessors.isElite(this),
                                                                    GameConstants.getActionCode(GuardedAccess.getActionId(this)));
                                                        } else if (getCurrentBlock().actionCode == 138) {
                                                            // Code 138: bind reset when shape is the Player
                                                            // instance, event 83 on shape with argument 2, then
                                                            // handleKey.
                                                            if (shape == Player.getInstance()) {
                                                                MenuScreen.bindPoint = 1;
                                                                MenuScreen.cycleCount = 0;
                                                            }
                                                            TimedEvent.scheduleTarget(83, shape, 2);
                                                            busy = false;
                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                        } else if (getCurrentBlock().actionCode == 139) {
                                                            // Code 139 spawns a projectile at y2 - 30, offset by
                                                            // (direction2 - 1) * 30: 0 when direction2 is 1, -60
                                                            // when it is -1.
                                                            Projectiles.spawn(x2 + (direction2 - 1) * 30, y2 - 30, hidden, hitboxX,
                                                                    getCurrentBlock().actionCode, defense, mana, shape);
                                                        } else if (getCurrentBlock().actionCode != 140
                                                                && getCurrentBlock().actionCode != 161) {
                                                            if (getCurrentBlock().actionCode != 141
                                                                    && getCurrentBlock().actionCode != 162) {
                                                                if (getCurrentBlock().actionCode != 144
                                                                        && getCurrentBlock().actionCode != 163) {
                                                                    // Code 160 and the codes after it schedule visuals
                                                                    // on shape and then call handleKey; 167, 166, 198 to
                                                                    // 201, 203 and 204 add a pair of animations 5 either
                                                                    // side of shape, and 203 and 204 add a second event
                                                                    // on shape.
                                                                    if (getCurrentBlock().actionCode == 160) {
                                                                        TimedEvent.scheduleTarget(124, shape, 2);
                                                                        busy = false;
                                                                        shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                    } else if (getCurrentBlock().actionCode != 164
                                                                            && getCurrentBlock().actionCode != 165) {
                                                                        if (getCurrentBlock().actionCode == 167) {
                                                                            TimedEvent.scheduleAnimation(112, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(112, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(112, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 166) {
                                                                            TimedEvent.scheduleAnimation(92, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(92, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(92, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 198) {
                                                                            TimedEvent.scheduleAnimation(142, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(142, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(142, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 199) {
                                                                            TimedEvent.scheduleAnimation(143, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(143, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(143, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 200) {
                                                                            TimedEvent.scheduleAnimation(144, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(144, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(144, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 201) {
                                                                            TimedEvent.scheduleAnimation(108, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(108, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(108, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 203) {
                                                                            TimedEvent.scheduleAnimation(149, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(149, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(149, shape, 1);
                                                                            TimedEvent.scheduleTarget(156, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        } else if (getCurrentBlock().actionCode == 204) {
                                                                            TimedEvent.scheduleAnimation(153, shape.posX2 + 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleAnimation(153, shape.posX2 - 5, shape.posY3, 1);
                                                                            TimedEvent.scheduleTarget(153, shape, 1);
                                                                            TimedEvent.scheduleTarget(173, shape, 1);
                                                                            busy = false;
                                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                        }
                                                                    } else {
                                                                        // Codes 164 and 165: event 126 on shape, then
                                                                        // handleKey.
                                                                        TimedEvent.scheduleTarget(126, shape, 1);
                                                                        busy = false;
                                                                        shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                                    }
                                                                } else {
                                                                    // Codes 144 and 163 spawn a projectile at y2 - 20
                                                                    // with an offset of (direction2 - 1) * 15.
                                                                    Projectiles.spawn(x2 + (direction2 - 1) * 15, y2 - 20, hidden, hitboxX,
                                                                            getCurrentBlock().actionCode, defense, mana, shape);
                                                                }
                                                            } else {
                                                                // Codes 141 and 162: bind reset when shape is the
                                                                // Player instance, event 121 on shape, then
                                                                // handleKey.
                                                                if (shape == Player.getInstance()) {
                                                                    MenuScreen.bindPoint = 1;
                                                                    MenuScreen.cycleCount = 0;
                                                                }
                                                                TimedEvent.scheduleTarget(121, shape, 1);
                                                                busy = false;
                                                                shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                            }
                                                        } else {
                                                            // Codes 140 and 161: bind reset, event 110 on shape
                                                            // and animations 104 placed 20 either side of it,
                                                            // then handleKey.
                                                            if (shape == Player.getInstance()) {
                                                                MenuScreen.bindPoint = 1;
                                                                MenuScreen.cycleCount = 0;
                                                            }
                                                            TimedEvent.scheduleTarget(110, shape, 2);
                                                            TimedEvent.scheduleAnimation(104, shape.posX2 - 20, shape.posY3, 2);
                                                            TimedEvent.scheduleAnimation(104, shape.posX2 + 20, shape.posY3, 2);
                                                            busy = false;
                                                            shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                        }
                                                    } else {
                                                        // Codes 114 and 115 spawn the same 15-offset
                                                        // projectile as 144 and 163.
                                                        Projectiles.spawn(x2 + (direction2 - 1) * 15, y2 - 20, hidden, hitboxX,
                                                                getCurrentBlock().actionCode, defense, mana, shape);
                                                    }
                                                } else {
                                                    Projectiles.spawn(x2 - 5, y2 + direction2 * 10, hidden, hitboxY,
                                                            getCurrentBlock().actionCode, defense, mana, shape);
                                                }
                                                busy = false;
                                            } else {
                                                // Close range outside the elite window: handleKey on
                                                // shape with the current block's action code.
                                                shape.handleKey(defense, mana, hidden, getCurrentBlock().actionCode);
                                                busy = false;
                                            }
                                        } else if (animIndex == 1) {
                                            // The collider branch measures from x2 and y2, not the
                                            // current position: within 24 by 15 the hitbox is
                                            // marked done; otherwise it is launched from x2 - 5
                                            // and y2 + direction2 * 10, with 20 subtracted from y
                                            // when hidden.
                                            if (MathUtil.abs(targetX - x2) < 24 && MathUtil.abs(targetY - y2) < 15) {
                                                collider.done = true;
                                            } else if (hidden) {
                                                Projectiles.spawnAt(x2 - 5, y2 + direction2 * 10 - 20, collider);
                                            } else {
                                                Projectiles.spawnAt(x2 - 5, y2 + direction2 * 10, collider);
                                            }
                                            busy = false;
                                        }
                                    }
                                    int direction;
                                    // Faces the aim after every step-0 tick: 1 when x is below
                                    // targetX, -1 otherwise, including when they are equal.
                                    if (GuardedAccessors2.getX(this) < targetX) {
                                        direction = 1;
                                    } else {
                                        direction = -1;
                                    }
                                    direction2 = direction;
                                    break;
                                }
                                // return to the home position
                                if (frameIndex2 == 1) {
                                    // Return phase: each tick closes a quarter of the gap to home,
                                    // unless moveSpeed is 0 or canFly, isFrozen or burning is set.
                                    // With homeX 200 and x2 100, x2 goes 125, 143, 157 and so on.
                                    if (itemTypes[kind].moveSpeed != 0 && !canFly && !isFrozen && !burning) {
                                        x2 += (homeX - x2) / 4;
                                        y2 += (homeY - y2) / 4;
                                    }
                                    // Arrival within 5 on both axes restores attackRange 2 and the
                                    // idle phase. The window of 5 matters because the quarter step
                                    // stalls once the gap drops below 4: a gap of 3 gives 3 / 4 =
                                    // 0.
                                    if (MathUtil.abs(homeX - x2) < 5 && MathUtil.abs(homeY - y2) < 5) {
                                        attackRange = 2;
                                        frameIndex2 = 0;
                                        animSpeed = 0;
                                    }
                                }
                                break;
                            }
                            // With no shape (a fired action clears it) this path waits.
                            if (frameIndex2 == 0 && shape != null) {
                                // Tracking path: aims at shape's position, faces it with 0 when x2
                                // is at or past shapeX and 1 otherwise, and plays row defaultAnim.
                                int shapeX = shape.posX2;
                                int shapeY = shape.posY3;
                                animIndex = defaultAnim;
                                int facing;
                                if (x2 >= shapeX) {
                                    facing = 0;
                                } else {
                                    facing = 1;
                                }
                                direction2 = facing;
                                // Hidden entities play the row one step per tick; past the row end
                                // the step wraps to 0 and the entity drops parent and altTarget
                                // and returns to idle with attackRange 2.
                                if (hidden) {
                                    animStep++;
                                    if (animStep >= itemTypes[kind].animations[animIndex].length) {
                                        animStep = 0;
                                        attackRange = 2;
                                        parent = null;
                                        altTarget = null;
                                        frameIndex2 = 0;
                                        animSpeed = 0;
                                    }
                                    // on the last frame of the animation the effect is released
                                    if (animStep == itemTypes[kind].animations[animIndex].length - 1) {
                                        // effectType 0: a directed event with attackPower as its
                                        // id at shape's position; direction2 0 gives byte -1, and
                                        // 1 gives 1.
                                        if (effectType == 0) {
                                            short effectId = attackPower;
                                            if (direction2 != 0) {
                                                effectDirection = 1;
                                            }
                                            TimedEvent.scheduleDirected(effectId, shapeX, shapeY, 1, (byte) effectDirection);
                                        } else if (effectType == 1 && attackPower >= 0) {
                                            // effectType 1 with a non-negative attackPower:
                                            // particles at shape's position, with side -1 for
                                            // direction2 0 and 1 otherwise.
                                            short effectId = attackPower;
                                            int side;
                                            if (direction2 == 0) {
                                                side = -1;
                                            } else {
                                                side = 1;
                                            }
                                            ParticleEffects.spawn(effectId, shapeX, shapeY, (byte) 1, (short) -1, side);
                                        }
                                    }
                                    // The frame comes from row defaultAnim at the current step,
                                    // which the wrap above keeps inside the row.
                                    frameIndex = itemTypes[kind].animations[defaultAnim][animStep];
                                } else {
                                    // Not hidden: the directed effect is scheduled on every tick
                                    // of this path, not only once.
                                    short effectId = attackPower;
                                    if (direction2 != 0) {
                                        effectDirection = 1;
                                    }
                                    TimedEvent.scheduleDirected(effectId, shapeX, shapeY, 1, (byte) effectDirection);
                                }
                                if (itemTypes[kind].moveSpeed != 0 && !canFly && isFrozen && burning) {
                                    x2 += (shapeX - x2) / 3;
                                }
                                // Moving past homeX plus or minus the kind's range starts the
                                // return phase: range 50 with homeX 300 allows x2 from 250 to 350.
                                if (x2 > homeX + itemTypes[kind].range) {
                                    frameIndex2 = 1;
                                }
                                if (x2 < homeX - itemTypes[kind].range) {
                                    frameIndex2 = 1;
                                }
                                break;
                            }
                            // return to the home position
                            if (frameIndex2 == 1) {
                                // Same quarter-step return as in the approach branch, except that
                                // arrival also resets animStep for the next animation.
                                if (itemTypes[kind].moveSpeed != 0 && !canFly && !isFrozen && !burning) {
                                    x2 += (homeX - x2) / 4;
                                    y2 += (homeY - y2) / 4;
                                }
                                if (MathUtil.abs(homeX - x2) < 5 && MathUtil.abs(homeY - y2) < 5) {
                                    attackRange = 2;
                                    animStep = 0;
                                    frameIndex2 = 0;
                                    animSpeed = 0;
                                }
                            }
                            break;
                        }
                        // Linked entities hand state 3 to updateAttack.
                        updateAttack();
                        break;
                    case 4:
                        // State 4 holds frame 0 and counts ticks; each time the counter passes the
                        // threshold, y2 decreases by 2, attackRange becomes 5 and the count
                        // restarts.
                        argCount = 0;
                        frameIndex = 0;
                        frameIndex2++;
                        if (frameIndex2 > this.spawnIndex % 5 + 40) {
                            y2 -= 2;
                            attackRange = 5;
                            frameIndex2 = 0;
                        }
                        break;
                    case 5:
                        // Every fourth global frame a hidden entity advances through its kind's
                        // idle frames, wrapping after the last; updateIdle runs on every state-5
                        // tick.
                        if (GameCanvas.frameCounter % 4 == 0 && hidden) {
                            animStep++;
                            if (animStep > itemTypes[kind].idleFrames.length - 1) {
                                animStep = 0;
                            }
                        }
                        argCount = 0;
                        updateIdle();
                        break;
                    case 6:
                        // State 6 falls in growing steps: frameIndex2 rises by one each tick and
                        // is added to y2. From y2 100 with homeY 110 and a zero counter, y2 goes
                        // 101, 103, 106, then reaches 110, where it clamps, the counter resets and
                        // attackRange becomes 5.
                        argCount = 0;
                        frameIndex2++;
                        y2 += frameIndex2;
                        if (y2 >= homeY) {
                            y2 = homeY;
                            frameIndex2 = 0;
                            attackRange = 5;
                        }
                        break;
                    case 7:
                        updateSpecial();
                        break;
                    case 8:
                        frameIndex = 0;
                        break;
                    case 9:
                        {
                            // State 9 cycles through the kind's actionTable row with the global
                            // frame counter: a row of length 4 and counter 10 give entry 2.
                            // Landing on value 1 sets attackRange 8.
                            int frame = GameCanvas.frameCounter;
                            int frameTick = GameCanvas.frameCounter;
                            int length = actionTable[kind - 168].length;
                            frameIndex = actionTable[kind - 168][frameTick % length];
                            if (frameIndex == 1) {
                                attackRange = 8;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // A finished entity with no cooldown is passed to addEntry on every tick while
                // both conditions hold.
                if (isFinished(this) && UnitAccessors.getCooldown(this) <= 0) {
                    FieldAccessHelper.addEntry(GameConstants.getEntryList(), this);
                }
                // Reports the state, read again after the switch, with byte 1; the state-1 reset
                // returns before reaching this call.
                GuardedAccessors3.updateState(this, (byte) 1, ConstantAccessors2.getState(this));
            }
        }
    }
}
