package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.ItemAccessors;
import app.main.Accessors2;
import app.StateAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.TileAccess;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

/**
 * Holds one entity's phase data between updates and exposes much of it in public fields. update
 * reads the template, position, timer and current instruction through static accessor classes, and
 * writes its results back into these fields.
 */
public final class BytecodeMutator extends SpriteList {
    /**
     * Rows of action values indexed by typeId minus 168. State 9 picks an entry with
     * AppConfig.tick modulo the row length and moves to state 8 when that entry is 1. Because the
     * field is static, all instances share it.
     */
    private static byte[][] actionScripts;
    /**
     * Per-type template table indexed by typeId. The later part of update reads mode, range,
     * attackFrames and sequence from the entry for typeId, so that entry must be non-null whenever
     * those reads run.
     */
    public static Handler[] templates;
    /**
     * update clears this flag when a pending hit is delivered at the top, after each strike, shot
     * or launch in state 3, and after a kind-1 shot. Nothing in update sets it back to true.
     */
    public boolean hasInstruction;
    /**
     * Action row chosen for this update. Values come from type-id rules, random rolls, template
     * frame tables or the action scripts, and states 4 and 8 hold it at 0.
     */
    private int actionType;
    /**
     * Phase counter whose meaning depends on the state. In state 1 it rises each update and the
     * tile lift can make it negative. In state 2 it counts waiting updates. In state 3 it is the
     * sub-phase flag, 0 for approach or hit and 1 for the return drift. States 4 and 6 use it as a
     * tick or step count and reset it to 0 when they leave.
     */
    private int counter;
    /**
     * Set in state 1 from offsetX and nudged outward or inward by random rolls, set to offsetX
     * plus one during an approach, and cleared to 0 when the entity settles back into state 2 or
     * is reset.
     */
    private int animFrame;
    /**
     * Updates to wait before the state-1 tile lift can trigger again. The trigger sets it to 16,
     * and it drops by one per update while cooldownOf is above 0, starting in the same update that
     * set it.
     */
    private int cooldown;
    /**
     * Zeroed by the state-1 reset and at the start of states 2, 4, 5 and 6.
     */
    private int attackTimer;
    /**
     * Session the entity attacks. It is set to null after a held hit is delivered at the top of
     * update. The direct target.handleInput calls in state 3 need it non-null.
     */
    private GameSession target;
    /**
     * Used when kind is 1: marked reached when count and dirIndex are within 24 by 15 of the aim
     * point, and otherwise passed to Missile.launchAt.
     */
    private Vector2 shot;
    /**
     * Selects how state 3 finds its aim point: 0 reads the target session, 1 reads the position
     * for targetIndexOf and drives shot, and any other value aims at 0,0. The hit sub-phase copies
     * hitLayer into it.
     */
    private int kind;
    /**
     * Position in the frame list the current phase steps through: a layerData row in the ranged
     * approach, attackFrames[kind] in the hit sub-phase, or sequence in state 5. Each of these
     * paths wraps it back to 0 at the end of its list.
     */
    private int frameIndex;
    /**
     * While this or pendingMarker is non-null, state 3 skips all attack logic and calls
     * advanceRoute. Both are set to null when an autoAim attack animation wraps.
     */
    private BytecodeMutator pendingEntry;
    private GameSession pendingMarker;
    /**
     * Effect id spawned by the hit sub-phase. In mode 1 it is spawned only when it is 0 or more.
     */
    private short hitEffectId;
    /**
     * Row of attackFrames that the hit sub-phase plays. It is copied into kind and used to pick
     * actionType on each animation step.
     */
    private byte hitLayer;
    /**
     * Chooses how the last autoAim attack frame spawns hitEffectId: 0 uses Effects.spawnFacing, 1
     * uses Projectiles.spawn, and any other value spawns nothing there. Without autoAim,
     * Effects.spawnFacing runs on every such update whatever this mode is.
     */
    private byte hitEffectMode;
    /**
     * Set from Accessors.indexOf of the current instruction when state 1 resets the entity for
     * leaving the area.
     */
    public int index;
    /**
     * Working coordinate. State 1 sets it to xPos plus offsetX, the approach moves it a third of
     * the way toward the aim, the hit sub-phase can move it toward targetX, and the return drift
     * pulls it toward index2. It is also the base launch point for Missile.fire and
     * Missile.launchAt.
     */
    public int count;
    /**
     * Second working coordinate. State 1 builds it from yPos, the approach can step it toward
     * aimY, the return drift pulls it toward bonusTimer, and state 6 raises it to bonusTimer.
     * Launch heights are offsets from it.
     */
    public int dirIndex;
    /**
     * Starts at 1. The approach stores 1 or -1 depending on which side the aim lies, while the hit
     * sub-phase stores 0 or 1, so launch offsets such as (facing - 1) * 30 depend on which path
     * wrote last: 0 for facing 1, -30 for 0, -60 for -1.
     */
    public int facing = 1;
    /**
     * Next phase written by update. The switch reads the phase through GuardedLookups.stateOf, and
     * update does nothing at all while that returns 0.
     */
    public int state;
    /**
     * Anchor for count. The return drift pulls count toward it, and the hit sub-phase sets counter
     * to 1 once count lies more than the template range away from it.
     */
    public int index2;
    /**
     * Anchor for dirIndex. The return drift pulls dirIndex toward it, and state 6 clamps dirIndex
     * to it before moving to state 5.
     */
    public int bonusTimer;
    public int variant;
    /**
     * State 4 waits until counter exceeds randomSeed % 5 + 40. Java's remainder keeps the sign, so
     * a positive seed gives a threshold of 40 to 44 and a negative one 36 to 40.
     */
    public short randomSeed;
    /**
     * flipX, flipY, isSlowed, blocking and canMove are cleared when state 1 runs for types other
     * than 98 and 99. flipY, blocking and canMove then decide whether count chases the target or
     * drifts back to the anchor.
     */
    public boolean flipX;
    public boolean flipY;
    public boolean isSlowed;
    public boolean blocking;
    public boolean canMove;
    public int typeId;
    /**
     * power, speed and autoAim go with the opcode to handleInput and Missile.fire on the
     * direct-field strike paths. autoAim also makes the hit sub-phase and state 5 step frames, and
     * it lowers a kind-1 launch height by 20.
     */
    public int power;
    public int speed;
    /**
     * Projectile id for the ranged Missile.fire calls. The non-ranged launch uses
     * meleeProjectileId instead.
     */
    public short projectileId;
    public short meleeProjectileId;
    public boolean autoAim;

    /**
     * Advances the entity by one step in a fixed order: validate the template data, deliver any
     * held hit, possibly restart the cycle, run the phase logic, then track and apply the step.
     * The order matters because the held hit reads the target before it is cleared, and a forced
     * state 1 replaces the stored phase before the switch reads it.
     */
    public final void update() {
        // Facing byte for Effects.spawnFacing. It starts at -1 and becomes 1 only when facing is
        // non-zero, so facing 0 spawns mirrored; being local, it resets on every call.
        int direction = -1;
        // Fallback action for state 2 when a low type's roll misses. It stays 0 throughout.
        int defaultAction = 0;
        // Data guard: the template entry and its frame array must exist, and a non-ranged entity
        // also needs actionOf to index a non-null frame row inside that array. A ranged entity
        // skips the row check. With stateOf at 0 nothing runs, not even tracking or applyStep.
        if (Accessors.templates()[GuardedAccessors3.typeId(this)] != null
                && GuardedFieldAccess.framesOf(Accessors.templates()[GuardedAccessors3.typeId(this)])
                != null && (ConstantAccessors2.isRanged(this) || actionOf(this)
                < GuardedFieldAccess.framesOf(Accessors.templates()[GuardedAccessors3.typeId(this)]).length
                && GuardedFieldAccess.framesOf(Accessors.templates()[GuardedAccessors3.typeId(this)])[actionOf(this)]
                != null) && GuardedLookups.stateOf(this) != 0) {
            // Types 168, 179 and 175 with no target are parked in state 8, which holds actionType
            // at 0. This write comes before the main gate, so it happens even when the body below
            // is skipped.
            if (targetOf(this) == null && (GuardedAccessors3.typeId(this) == 168
                    || GuardedAccessors3.typeId(this) == 179 || GuardedAccessors3.typeId(this) == 175)) {
                state = 8;
            }
            // Main gate: the body runs when the entity is not idle or its timer is at or below 0,
            // and when a tracked target exists or the template span is 0. If the gate fails,
            // neither tracking nor applyStep runs in this update.
            if ((!StateAccessors.isIdle() || ConfigAccessor.timerOf(this) <= 0) && (trackedTargetOf(this)
                    != null
                    || ConditionalAccessors.spanOf(Accessors.templates()[GuardedAccessors3.typeId(this)])
                    == 0)) {
                // Outside state 3, an entity that canAttack delivers any held target's hit now and
                // clears hasInstruction even when no target is held. State 3 is left out because
                // it delivers its own hits in the strike branches.
                if (GuardedLookups.stateOf(this) != 3 && Accessors.canAttack(this)) {
                    if (targetOf(this) != null) {
                        // applyHit gets the held target, ownerOf, getSpeed, isRanged and the
                        // current opcode, the same arguments as the ranged in-range strike in
                        // state 3. target is set to null after the call.
                        RuntimeGuards.applyHit(targetOf(this), GuardedAccessors2.ownerOf(this),
                                GuardedAccessors.getSpeed(this), ConstantAccessors2.isRanged(this),
                                StringTable.opcodeOf(Accessors.currentInstruction(this)));
                        target = null;
                    }
                    hasInstruction = false;
                }
                // An expired timer with a repeatDelay other than -1 restarts the cycle in state 1.
                // This overrides the stored phase before the switch reads it, so a ranged timer
                // expiry interrupts any state.
                if (ConfigAccessor.timerOf(this) <= 0 && FieldAccessHelper.repeatDelay(this) != -1) {
                    state = 1;
                }
                // Dispatch on the phase. Every case ends with break except the state-1 out-of-area
                // reset, which returns and skips the tracking and applyStep calls after the
                // switch.
                switch (GuardedLookups.stateOf(this)) {
                    case 1:
                        // The movement flags are cleared at the start of state 1, so the
                        // return-drift condition of no flipY, blocking or canMove holds again
                        // after a restart.
                        flipX = false;
                        flipY = false;
                        isSlowed = false;
                        blocking = false;
                        canMove = false;
                        // Types 98 and 99 skip all positioning; they only fall to state 0 once
                        // nowMillis is more than 1200 ms past lastFrameTime.
                        if (GuardedAccessors3.typeId(this) != 98 && GuardedAccessors3.typeId(this) != 99) {
                            // counter counts updates spent in state 1. dirIndex is rebuilt from
                            // yPos plus counterOf, read after that store, so the offset grows each
                            // update until the tile lift below sets counter negative.
                            counter = counterOf(this) + 1;
                            dirIndex = GameConstants.yPos(this) + counterOf(this);
                            // The level of the active item's item, or when there is no active item
                            // the leader target's item, sets the jitter. Above 72, a roll where
                            // randomValue() % 9 is 0 pushes animFrame 5 further from zero than
                            // offsetX; otherwise an even roll pulls it 1 toward zero. Example:
                            // offsetX 3 gives 8 or 2, offsetX -3 gives -8 or -2, and offsetX from
                            // -1 to 1 leaves animFrame unchanged. A non-null active item whose
                            // item is null skips the leader branch as well.
                            if (Accessors2.activeItem() != null) {
                                if (ItemAccessors.itemOf(Accessors2.activeItem()) != null) {
                                    if (GuardedAccessors.rarityOf(GameLauncher.levelOf(ItemAccessors.itemOf(Accessors2.activeItem())))
                                            > 72) {
                                        if (ConfigAccessor.randomValue() % 9 == 0) {
                                            if (offsetX(this) > 1) {
                                                animFrame = offsetX(this) + 5;
                                            } else if (offsetX(this) < -1) {
                                                animFrame = offsetX(this) - 5;
                                            }
                                        }
                                    } else if (ConfigAccessor.randomValue() % 2 == 0) {
                                        if (offsetX(this) > 1) {
                                            animFrame = offsetX(this) - 1;
                                        } else if (offsetX(this) < -1) {
                                            animFrame = offsetX(this) + 1;
                                        }
                                    }
                                }
                            } else if (GuardedAccessors2.leaderTarget() != null
                                    && ItemAccessors.itemOf(GuardedAccessors2.leaderTarget()) != null) {
                                if (GuardedAccessors.rarityOf(GameLauncher.levelOf(ItemAccessors.itemOf(GuardedAccessors2.leaderTarget())))
                                        > 72) {
                                    if (ConfigAccessor.randomValue() % 9 == 0) {
                                        if (offsetX(this) > 1) {
                                            animFrame = offsetX(this) + 5;
                                        } else if (offsetX(this) < -1) {
                                            animFrame = offsetX(this) - 5;
                                        }
                                    }
                                } else if (ConfigAccessor.randomValue() % 2 == 0) {
                                    if (offsetX(this) > 1) {
                                        animFrame = offsetX(this) - 1;
                                    } else if (offsetX(this) < -1) {
                                        animFrame = offsetX(this) + 1;
                                    }
                                }
                            }
                            // count takes xPos plus offsetX and ignores the animFrame jitter just
                            // applied.
                            count = ConstantAccessors2.xPos(this) + offsetX(this);
                            // Action by type for state 1: 209 and 210 give 6; 168, 176, 177, 179,
                            // 180 and 191 give 7; 178, 181, 183, 185, 188, 192 and 194 give 4; 173
                            // and 184 give 6; 175 gives 8; 170, 186, 189, 190 and 195 to 197 give
                            // 3; 187 gives 9, 193 gives 5 and 174 gives 10. Any other type gives
                            // 10 if ranged and 2 if not.
                            int action;
                            if (GuardedAccessors3.typeId(this) != 209
                                    && GuardedAccessors3.typeId(this) != 210) {
                                if (GuardedAccessors3.typeId(this) != 168
                                        && GuardedAccessors3.typeId(this) != 176
                                        && GuardedAccessors3.typeId(this) != 177
                                        && GuardedAccessors3.typeId(this) != 179
                                        && GuardedAccessors3.typeId(this) != 180
                                        && GuardedAccessors3.typeId(this) != 191) {
                                    if (GuardedAccessors3.typeId(this) != 178
                                            && GuardedAccessors3.typeId(this) != 181
                                            && GuardedAccessors3.typeId(this) != 183
                                            && GuardedAccessors3.typeId(this) != 185
                                            && GuardedAccessors3.typeId(this) != 188
                                            && GuardedAccessors3.typeId(this) != 192
                                            && GuardedAccessors3.typeId(this) != 194) {
                                        if (GuardedAccessors3.typeId(this) != 173
                                                && GuardedAccessors3.typeId(this) != 184) {
                                            if (GuardedAccessors3.typeId(this) == 175) {
                                                action = 8;
                                            } else if (GuardedAccessors3.typeId(this) != 170
                                                    && GuardedAccessors3.typeId(this) != 195
                                                    && GuardedAccessors3.typeId(this) != 196
                                                    && GuardedAccessors3.typeId(this) != 197
                                                    && GuardedAccessors3.typeId(this) != 186
                                                    && GuardedAccessors3.typeId(this) != 189
                                                    && GuardedAccessors3.typeId(this) != 190) {
                                                if (GuardedAccessors3.typeId(this) == 187) {
                                                    action = 9;
                                                } else if (GuardedAccessors3.typeId(this) == 193) {
                                                    action = 5;
                                                } else if (GuardedAccessors3.typeId(this) == 174) {
                                                    action = 10;
                                                } else if (ConstantAccessors2.isRanged(this)) {
                                                    action = 10;
                                                } else {
                                                    action = 2;
                                                }
                                            } else {
                                                action = 3;
                                            }
                                        } else {
                                            action = 6;
                                        }
                                    } else {
                                        action = 4;
                                    }
                                } else {
                                    action = 7;
                                }
                            } else {
                                action = 6;
                            }
                            // The chosen row is stored before the area test, so leaving the area
                            // overwrites it right away with 0 or a script entry.
                            actionType = action;
                            // Stay active only while inside the visible tile area
                            if (GameConstants.yPos(this) <= ItemAccessors.bottomRow() * 24
                                    && ConstantAccessors2.xPos(this) >= GuardedAccess.firstRow() * 24
                                    && ConstantAccessors2.xPos(this) <= FieldAccessHelper.lastRow() * 24) {
                                // Tile lift: when the cooldown is 0 and the tile flags under the
                                // entity include the value 2, counter becomes the negative of
                                // counterOf capped at 4. counterOf 7 gives -4 and counterOf 3
                                // gives -3. Setting cooldown to 16 blocks an immediate repeat.
                                if (cooldownOf(this) == 0
                                        && (TileAccess.tileFlags(ConstantAccessors2.xPos(this),
                                        GameConstants.yPos(this)) & 2) == 2) {
                                    int lift;
                                    if (counterOf(this) > 4) {
                                        lift = -4;
                                    } else {
                                        lift = -counterOf(this);
                                    }
                                    counter = lift;
                                    cooldown = 16;
                                }
                                // The decrement also runs in the update that just set 16, so the
                                // count down starts at once.
                                if (cooldownOf(this) > 0) {
                                    cooldown = cooldownOf(this) - 1;
                                }
                                // Inside the area the phase stays 1 and update goes on to tracking
                                // and applyStep.
                                break;
                            }
                            // Leaving the area resets the entity: the working values go back to 0,
                            // index is taken from the current instruction, and the phase becomes
                            // 0.
                            counter = 0;
                            animFrame = 0;
                            dirIndex = 0;
                            count = 0;
                            // index records indexOf for the instruction current at the moment of
                            // reset.
                            index = Accessors.indexOf(Accessors.currentInstruction(this));
                            state = 0;
                            // Types below 168 restart with action 0. Higher types draw an entry
                            // from their script row using the second of two random draws; the
                            // first draw is discarded. Example: a row of length 4 and a roll of 10
                            // give entry 2.
                            if (GuardedAccessors3.typeId(this) < 168) {
                                actionType = 0;
                            } else {
                                ConfigAccessor.randomValue();
                                int roll = ConfigAccessor.randomValue();
                                // Rows are indexed by typeId minus 168, so type 168 uses row 0 and
                                // type 170 uses row 2.
                                int length = scriptTable()[GuardedAccessors3.typeId(this) - 168].length;
                                actionType = scriptTable()[GuardedAccessors3.typeId(this) - 168][roll % length];
                            }
                            // Returning here skips tracking and applyStep, so a reset entity is
                            // not stepped in this update.
                            attackTimer = 0;
                            return;
                        }
                        if (GuardedAccessors3.nowMillis() - lastFrameTime(this) > 1200L) {
                            state = 0;
                        }
                        break;
                    // State 2 is the wait before an attack. The template tileType decides how the
                    // action is picked and how long the wait lasts; a tileType outside 0 to 5
                    // leaves the entity in state 2 with only attackTimer zeroed.
                    case 2:
                        attackTimer = 0;
                        switch (ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Action by type for tileTypes 0 to 3: 209, 210, 173, 175 to 177,
                                // 179 to 181 and 183 to 185 give 1; 168 gives 6; 174 gives 4; any
                                // other type gives 0.
                                if (GuardedAccessors3.typeId(this) != 209
                                        && GuardedAccessors3.typeId(this) != 210) {
                                    if (GuardedAccessors3.typeId(this) != 173
                                            && GuardedAccessors3.typeId(this) != 175
                                            && GuardedAccessors3.typeId(this) != 176
                                            && GuardedAccessors3.typeId(this) != 177
                                            && GuardedAccessors3.typeId(this) != 179
                                            && GuardedAccessors3.typeId(this) != 180
                                            && GuardedAccessors3.typeId(this) != 181
                                            && GuardedAccessors3.typeId(this) != 183
                                            && GuardedAccessors3.typeId(this) != 184
                                            && GuardedAccessors3.typeId(this) != 185) {
                                        if (GuardedAccessors3.typeId(this) != 168
                                                && GuardedAccessors3.typeId(this) != 179) {
                                            if (GuardedAccessors3.typeId(this) == 174) {
                                                actionType = 4;
                                            } else {
                                                actionType = 0;
                                            }
                                        } else {
                                            actionType = 6;
                                        }
                                    } else {
                                        actionType = 1;
                                    }
                                } else {
                                    actionType = 1;
                                }
                                // counter counts waiting updates. The move to state 5 needs
                                // counterOf above repeatDelay % 10 + 10 and the clock at or past
                                // lastTimeOf plus timerBias. Example: repeatDelay 23 gives a
                                // threshold of 13, so state 5 comes on the first update where
                                // counterOf is 14 or more and the time test holds.
                                counter = counterOf(this) + 1;
                                if (counterOf(this) > FieldAccessHelper.repeatDelay(this) % 10 + 10
                                        && GuardedAccessors3.nowMillis() - (lastTimeOf(this) + timerBias()) >= 0L) {
                                    state = 5;
                                }
                                // Ranged entities replace the type rule with a roll: action 1 when
                                // randomValue() % 101 is 1 or less, otherwise 0.
                                if (ConstantAccessors2.isRanged(this)) {
                                    int action;
                                    if (ConfigAccessor.randomValue() % 101 > 1) {
                                        action = 0;
                                    } else {
                                        action = 1;
                                    }
                                    actionType = action;
                                }
                                break;
                            case 4:
                            case 5:
                                // For tileTypes 4 and 5, a non-ranged type below 168 gets 1 when
                                // randomValue() % 4 is 1 or less and defaultAction otherwise, and
                                // a higher type uses pickRandomType with a fresh random value.
                                if (!ConstantAccessors2.isRanged(this)) {
                                    if (GuardedAccessors3.typeId(this) < 168) {
                                        int action;
                                        if (ConfigAccessor.randomValue() % 4 > 1) {
                                            action = defaultAction;
                                        } else {
                                            action = 1;
                                        }
                                        actionType = action;
                                    } else {
                                        actionType = pickRandomType(this, ConfigAccessor.randomValue());
                                    }
                                } else {
                                    // Ranged entities take the template frameTable entry at
                                    // frameOf, so their action follows the frame position and not
                                    // a roll.
                                    actionType = StateAccessors.frameTable(Accessors.templates()[GuardedAccessors3.typeId(this)])[frameOf(this)];
                                }
                                // This wait is short: state 5 follows once counterOf exceeds
                                // repeatDelay % 3. Example: repeatDelay 7 gives 7 % 3 = 1, so the
                                // second counted update moves on.
                                counter = counterOf(this) + 1;
                                if (counterOf(this) > FieldAccessHelper.repeatDelay(this) % 3) {
                                    state = 5;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // State 3 runs the attack. With no pending entry or marker, a negative
                    // timeLeft selects the approach and strike logic and any other value the
                    // hit-animation sub-phase; a pending link sends control to advanceRoute
                    // instead.
                    case 3:
                        if (pendingMarkerOf(this) == null && pendingEntryOf(this) == null) {
                            if (timeLeft(this) < 0) {
                                // Base action by type for the approach: 209, 210, 176, 177 and 179
                                // give 6; 175 gives 7; 173, 180, 181, 183, 184, 188, 192, 194 and
                                // 202 give 3; 193 gives 4; 187, 168 and 174 use pickType. Any
                                // other type rolls: randomValue() % 4 of 2 or more gives 3 for
                                // tileType 5 and 0 otherwise, and a lower roll gives 1.
                                int action;
                                if (GuardedAccessors3.typeId(this) != 209
                                        && GuardedAccessors3.typeId(this) != 210) {
                                    if (GuardedAccessors3.typeId(this) != 176
                                            && GuardedAccessors3.typeId(this) != 177
                                            && GuardedAccessors3.typeId(this) != 179) {
                                        if (GuardedAccessors3.typeId(this) == 175) {
                                            action = 7;
                                        } else if (GuardedAccessors3.typeId(this) != 180
                                                && GuardedAccessors3.typeId(this) != 181
                                                && GuardedAccessors3.typeId(this) != 183
                                                && GuardedAccessors3.typeId(this) != 184
                                                && GuardedAccessors3.typeId(this) != 173
                                                && GuardedAccessors3.typeId(this) != 188
                                                && GuardedAccessors3.typeId(this) != 192
                                                && GuardedAccessors3.typeId(this) != 194
                                                && GuardedAccessors3.typeId(this) != 202) {
                                            if (GuardedAccessors3.typeId(this) == 193) {
                                                action = 4;
                                            } else if (GuardedAccessors3.typeId(this) != 187
                                                    && GuardedAccessors3.typeId(this) != 168
                                                    && GuardedAccessors3.typeId(this) != 175
                                                    && GuardedAccessors3.typeId(this) != 176
                                                    && GuardedAccessors3.typeId(this) != 179
                                                    && GuardedAccessors3.typeId(this) != 174) {
                                                if (ConfigAccessor.randomValue() % 4 > 1) {
                                                    if (ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                                            == 5) {
                                                        action = 3;
                                                    } else {
                                                        action = 0;
                                                    }
                                                } else {
                                                    action = 1;
                                                }
                                            } else {
                                                action = pickType(this, ConfigAccessor.randomValue());
                                            }
                                        } else {
                                            action = 3;
                                        }
                                    } else {
                                        action = 6;
                                    }
                                } else {
                                    action = 6;
                                }
                                actionType = action;
                                // The approach logic runs while counterOf is 0; once a strike or a
                                // limit sets counter to 1, the return drift below takes over on
                                // later updates.
                                if (counterOf(this) == 0) {
                                    int aimX;
                                    int aimY;
                                    // Aim point by kind: 0 uses the target session's position, 1
                                    // the position for targetIndexOf, and any other kind aims at
                                    // 0,0.
                                    if (kindOf(this) == 0) {
                                        aimX = GuardedAccessors3.xOf(targetOf(this));
                                        aimY = ValueHelper.yOf(targetOf(this));
                                    } else if (kindOf(this) == 1) {
                                        aimX = RuntimeGuards.targetX(targetIndexOf(this));
                                        aimY = GuardedAccessors2.targetY(targetIndexOf(this));
                                    } else {
                                        aimY = 0;
                                        aimX = 0;
                                    }
                                    // Close test: within 24 horizontally of the aim, or at any
                                    // distance for tileType 0, the action is replaced. 168, 176,
                                    // 177 and 179 give 6; 175 gives 7; 173, 180, 181, 183, 184 and
                                    // 202 give 3; 187 and 174 use pickType; any other type gives 0
                                    // with a three-frame template and 3 otherwise.
                                    if (GuardedAccessors2.absOf(aimX - ConstantAccessors2.xPos(this)) < 24
                                            || GuardedAccessors2.absOf(aimX
                                            - ConstantAccessors2.xPos(this)) < 5
                                            || ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            == 0) {
                                        int closeAction;
                                        if (GuardedAccessors3.typeId(this) != 168
                                                && GuardedAccessors3.typeId(this) != 176
                                                && GuardedAccessors3.typeId(this) != 177
                                                && GuardedAccessors3.typeId(this) != 179) {
                                            if (GuardedAccessors3.typeId(this) == 175) {
                                                closeAction = 7;
                                            } else if (GuardedAccessors3.typeId(this) != 180
                                                    && GuardedAccessors3.typeId(this) != 181
                                                    && GuardedAccessors3.typeId(this) != 183
                                                    && GuardedAccessors3.typeId(this) != 184
                                                    && GuardedAccessors3.typeId(this) != 173
                                                    && GuardedAccessors3.typeId(this) != 202) {
                                                if (GuardedAccessors3.typeId(this) == 187
                                                        || GuardedAccessors3.typeId(this) == 168
                                                        || GuardedAccessors3.typeId(this) == 179
                                                        || GuardedAccessors3.typeId(this) == 174) {
                                                    closeAction = pickType(this, ConfigAccessor.randomValue());
                                                } else if (GuardedFieldAccess.framesOf(Accessors.templates()[GuardedAccessors3.typeId(this)]).length
                                                        == 3) {
                                                    closeAction = 0;
                                                } else {
                                                    closeAction = 3;
                                                }
                                            } else {
                                                closeAction = 3;
                                            }
                                        } else {
                                            closeAction = 6;
                                        }
                                        actionType = closeAction;
                                    }
                                    // For ranged entities this runs after the close test and
                                    // overrides it within |dx| < 48 and |dy| < 10, or always for tileType 0.
                                    // Three-frame templates get 0; others get 3.
                                    if (ConstantAccessors2.isRanged(this) && (GuardedAccessors2.absOf(aimX
                                            - ConstantAccessors2.xPos(this)) < 48
                                            && GuardedAccessors2.absOf(aimY
                                            - GameConstants.yPos(this)) < 10
                                            || ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            == 0)) {
                                        int rangedAction;
                                        if (GuardedFieldAccess.framesOf(Accessors.templates()[GuardedAccessors3.typeId(this)]).length
                                                == 3) {
                                            rangedAction = 0;
                                        } else {
                                            rangedAction = 3;
                                        }
                                        actionType = rangedAction;
                                    }
                                    // Ranged entities step frameIndex and take actionType from a
                                    // layerData row: row 1 when the aim is at least 48 away
                                    // horizontally and 10 vertically, row 0 otherwise. frameIndex
                                    // is set back to 0 when frameOf reaches the row length, and
                                    // the row is then indexed with frameOf.
                                    if (ConstantAccessors2.isRanged(this)) {
                                        frameIndex = frameOf(this) + 1;
                                        if (GuardedAccessors2.absOf(aimX - ConstantAccessors2.xPos(this))
                                                >= 48 && GuardedAccessors2.absOf(aimY
                                                - GameConstants.yPos(this)) >= 10) {
                                            if (frameOf(this)
                                                    >= ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])[1].length) {
                                                frameIndex = 0;
                                            }
                                            actionType = ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])[1][frameOf(this)];
                                        } else {
                                            if (frameOf(this)
                                                    >= ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])[0].length) {
                                                frameIndex = 0;
                                            }
                                            actionType = ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])[0][frameOf(this)];
                                        }
                                    }
                                    // Actions 3, 6 and 7 mark the approach as done by setting
                                    // counter to 1, so the next update starts the return drift.
                                    if (actionOf(this) == 3 || actionOf(this) == 6 || actionOf(this) == 7) {
                                        counter = 1;
                                    }
                                    // Step a third of the way toward the aim when the template
                                    // tileType is not 0, the entity is not locked, and both
                                    // canStep and hasRoute pass. Example: xPos 100 and aimX 160
                                    // give count 120. Integer division truncates toward zero, so a
                                    // gap smaller than 3 gives no step.
                                    if (ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            != 0 && !ConditionalAccessors.isLocked(this)
                                            && TileAccess.canStep(this) && RuntimeGuards.hasRoute(this)) {
                                        count = ConstantAccessors2.xPos(this)
                                                + (aimX - ConstantAccessors2.xPos(this)) / 3;
                                    }
                                    // Moving outside groundLevel plus or minus the template span
                                    // also ends the approach with counter 1.
                                    if (ConstantAccessors2.xPos(this) > Accessors.groundLevel(this)
                                            + ConditionalAccessors.spanOf(Accessors.templates()[GuardedAccessors3.typeId(this)])) {
                                        counter = 1;
                                    }
                                    if (ConstantAccessors2.xPos(this) < Accessors.groundLevel(this)
                                            - ConditionalAccessors.spanOf(Accessors.templates()[GuardedAccessors3.typeId(this)])) {
                                        counter = 1;
                                    }
                                    // tileTypes 4 and 5 also close vertically by a twentieth of
                                    // the gap when not locked: yPos 50 and aimY 90 give dirIndex
                                    // 52.
                                    if ((ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            == 4
                                            || ConstantAccessors2.tileType(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            == 5) && !ConditionalAccessors.isLocked(this)) {
                                        dirIndex = GameConstants.yPos(this)
                                                + (aimY - GameConstants.yPos(this)) / 20;
                                    }
                                    // animFrame is set one past offsetX; separately, the strike
                                    // test below fires once offsetX exceeds 12.
                                    animFrame = offsetX(this) + 1;
                                    // Strike when any of these holds: ranged and within 48 by 15
                                    // of the aim; within 12 by 12; offsetX above 12; counterOf
                                    // already 1; or opcode 166 or 167 with frameOf two before the
                                    // end of layerData row 0. Each strike sets counter to 1, so
                                    // the return drift starts next update.
                                    if (ConstantAccessors2.isRanged(this) && GuardedAccessors2.absOf(aimX
                                            - ConstantAccessors2.xPos(this)) < 48
                                            && GuardedAccessors2.absOf(aimY
                                            - GameConstants.yPos(this)) < 15
                                            || GuardedAccessors2.absOf(aimX
                                            - ConstantAccessors2.xPos(this)) < 12
                                            && GuardedAccessors2.absOf(aimY
                                            - GameConstants.yPos(this)) < 12 || offsetX(this) > 12
                                            || counterOf(this) == 1 || Accessors.templates() != null
                                            && ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])
                                            != null && frameOf(this)
                                            == ConstantAccessors2.layerData(Accessors.templates()[GuardedAccessors3.typeId(this)])[0].length
                                            - 2 && (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                            == 166
                                            || StringTable.opcodeOf(Accessors.currentInstruction(this)) == 167)) {
                                        counter = 1;
                                        // kind 0 has three strike forms. A ranged entity within 48
                                        // by 15 applies the hit at once and plays opcode effects.
                                        // Otherwise an aim 24 or more away horizontally or 15
                                        // vertically fires a projectile or plays a direct hit by
                                        // opcode. A closer aim calls target.handleInput directly.
                                        if (kindOf(this) == 0) {
                                            if (ConstantAccessors2.isRanged(this)
                                                    && GuardedAccessors2.absOf(aimX
                                                    - ConstantAccessors2.xPos(this)) < 48
                                                    && GuardedAccessors2.absOf(aimY
                                                    - GameConstants.yPos(this)) < 15) {
                                                // Immediate hit: applyHit comes first, then the
                                                // effect set for the opcode. Opcodes 115, 116,
                                                // 140/161 and 144/163 also place effects at offsets
                                                // of 20 or 40 on either side of the target, and
                                                // several sets change GameScreen2.bossHealth and
                                                // currentTab when the target is the leader target.
                                                RuntimeGuards.applyHit(targetOf(this),
                                                        GuardedAccessors2.ownerOf(this),
                                                        GuardedAccessors.getSpeed(this),
                                                        ConstantAccessors2.isRanged(this),
                                                        StringTable.opcodeOf(Accessors.currentInstruction(this)));
                                                // hasInstruction is cleared right after the hit and
                                                // before the effects, so the instruction counts as
                                                // used even when no effect matches the opcode.
                                                hasInstruction = false;
                                                // Opcodes 210 and 209 only play an effect at the
                                                // entity, and 114 only sends an effect to the
                                                // target.
                                                if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 210) {
                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                            > ConstantAccessors2.xPos(this)) {
                                                        // Side test: when the target's x is greater than
                                                        // xPos, emit is called with 1; otherwise
                                                        // emitMirrored is called with a final -1. Most
                                                        // side-dependent effects below follow this same
                                                        // pattern.
                                                        ConstantAccessors2.emit(142,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this), 1);
                                                    } else {
                                                        Accessors.emitMirrored(142,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this), 1, (byte) -1);
                                                    }
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 209) {
                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                            > ConstantAccessors2.xPos(this)) {
                                                        ConstantAccessors2.emit(108,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this), 1);
                                                    } else {
                                                        Accessors.emitMirrored(108,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this), 1, (byte) -1);
                                                    }
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 114) {
                                                    Accessors2.sendEffect(79, targetOf(this), 3);
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 115) {
                                                    // 115 sets bossHealth only for the leader target but
                                                    // sets currentTab to 0 for any target. It then
                                                    // places three effects at the target's x and 40 on
                                                    // either side, at baseY plus jitter.
                                                    if (targetOf(this) == GuardedAccessors2.leaderTarget()) {
                                                        GameScreen2.bossHealth = 1;
                                                    }
                                                    GameScreen2.currentTab = 0;
                                                    ConstantAccessors2.emit(81,
                                                            GuardedAccessors3.xOf(targetOf(this)),
                                                            ConstantAccessors.baseY(this)
                                                            + GuardedAccessors3.jitter(), 2);
                                                    ConstantAccessors2.emit(81,
                                                            GuardedAccessors3.xOf(targetOf(this)) - 40,
                                                            ConstantAccessors.baseY(this)
                                                            + GuardedAccessors3.jitter(), 2);
                                                    ConstantAccessors2.emit(81,
                                                            GuardedAccessors3.xOf(targetOf(this)) + 40,
                                                            ConstantAccessors.baseY(this)
                                                            + GuardedAccessors3.jitter(), 2);
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 116) {
                                                    // 116 plays a side-dependent effect at the entity
                                                    // with y reduced by half of widthOf and then raised
                                                    // by 5, and three effects at the target's x and 40
                                                    // on either side, with y reduced by half its height.
                                                    if (targetOf(this) == GuardedAccessors2.leaderTarget()) {
                                                        GameScreen2.bossHealth = 1;
                                                        GameScreen2.currentTab = 0;
                                                    }
                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                            > ConstantAccessors2.xPos(this)) {
                                                        ConstantAccessors2.emit(86,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this)
                                                                - ConditionalAccessors.widthOf(this) / 2 + 5, 1);
                                                    } else {
                                                        ConstantAccessors2.emit(88,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this)
                                                                - ConditionalAccessors.widthOf(this) / 2 + 5, 1);
                                                    }
                                                    ConstantAccessors2.emit(87,
                                                            GuardedAccessors3.xOf(targetOf(this)),
                                                            ValueHelper.yOf(targetOf(this))
                                                            - StringTable.heightOf(targetOf(this)) / 2, 2);
                                                    ConstantAccessors2.emit(87,
                                                            GuardedAccessors3.xOf(targetOf(this)) - 40,
                                                            ValueHelper.yOf(targetOf(this))
                                                            - StringTable.heightOf(targetOf(this)) / 2, 2);
                                                    ConstantAccessors2.emit(87,
                                                            GuardedAccessors3.xOf(targetOf(this)) + 40,
                                                            ValueHelper.yOf(targetOf(this))
                                                            - StringTable.heightOf(targetOf(this)) / 2, 2);
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 138) {
                                                    // 138 places its entity effect half of spanWidth to
                                                    // the right with emit, or to the left with
                                                    // emitMirrored, then sends an effect to the target.
                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                            > ConstantAccessors2.xPos(this)) {
                                                        ConstantAccessors2.emit(89,
                                                                ConstantAccessors2.xPos(this)
                                                                + GameLauncher.spanWidth(this) / 2,
                                                                GameConstants.yPos(this)
                                                                - ConditionalAccessors.widthOf(this) / 2 - 5, 1);
                                                    } else {
                                                        Accessors.emitMirrored(89,
                                                                ConstantAccessors2.xPos(this)
                                                                - GameLauncher.spanWidth(this) / 2,
                                                                GameConstants.yPos(this)
                                                                - ConditionalAccessors.widthOf(this) / 2 - 5, 1,
                                                                (byte) -1);
                                                    }
                                                    Accessors2.sendEffect(90, targetOf(this), 2);
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        == 139) {
                                                    if (targetOf(this) == GuardedAccessors2.leaderTarget()) {
                                                        GameScreen2.bossHealth = 1;
                                                        GameScreen2.currentTab = 0;
                                                    }
                                                    Accessors2.sendEffect(91, targetOf(this), 2);
                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        != 140
                                                        && StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                        != 161) {
                                                    // The remaining opcodes are grouped in pairs that
                                                    // share an effect set: 140 with 161, 141 with 162,
                                                    // 144 with 163, and 164 with 165. Each pair's set
                                                    // sits in the else branch of its own test, further
                                                    // down.
                                                    if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            != 141
                                                            && StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            != 162) {
                                                        if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                != 144
                                                                && StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                != 163) {
                                                            // 160 and the 164/165 pair add a sendEffect on the
                                                            // target after the entity effect. 166, 167 and 198
                                                            // to 201 play a single side-dependent effect. 203
                                                            // and 204 also play one at the target.
                                                            if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                    == 160) {
                                                                if (GuardedAccessors3.xOf(targetOf(this))
                                                                        > ConstantAccessors2.xPos(this)) {
                                                                    ConstantAccessors2.emit(123,
                                                                            ConstantAccessors2.xPos(this)
                                                                            + GameLauncher.spanWidth(this)
                                                                            / 2,
                                                                            GameConstants.yPos(this) - 5, 1);
                                                                } else {
                                                                    Accessors.emitMirrored(123,
                                                                            ConstantAccessors2.xPos(this)
                                                                            - GameLauncher.spanWidth(this)
                                                                            / 2,
                                                                            GameConstants.yPos(this) - 5, 1,
                                                                            (byte) -1);
                                                                }
                                                                Accessors2.sendEffect(91, targetOf(this), 1);
                                                            } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                    != 164
                                                                    && StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                    != 165) {
                                                                if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 167) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(125,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(125,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 166) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(108,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(108,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 198) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(143,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(143,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 199) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(144,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(144,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 200) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(142,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(142,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 201) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(144,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                    } else {
                                                                        Accessors.emitMirrored(144,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 203) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(159,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                        // 203 and 204 add a second effect at the target's
                                                                        // position whose last argument carries the side, 1
                                                                        // or -1, instead of using emitMirrored.
                                                                        ConstantAccessors2.emit(156,
                                                                                GuardedAccessors3.xOf(targetOf(this)),
                                                                                ValueHelper.yOf(targetOf(this)),
                                                                                1);
                                                                    } else {
                                                                        Accessors.emitMirrored(159,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                        ConstantAccessors2.emit(156,
                                                                                GuardedAccessors3.xOf(targetOf(this)),
                                                                                ValueHelper.yOf(targetOf(this)),
                                                                                -1);
                                                                    }
                                                                } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                        == 204) {
                                                                    if (GuardedAccessors3.xOf(targetOf(this))
                                                                            > ConstantAccessors2.xPos(this)) {
                                                                        ConstantAccessors2.emit(159,
                                                                                ConstantAccessors2.xPos(this)
                                                                                + GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1);
                                                                        ConstantAccessors2.emit(173,
                                                                                GuardedAccessors3.xOf(targetOf(this)),
                                                                                ValueHelper.yOf(targetOf(this)),
                                                                                1);
                                                                    } else {
                                                                        Accessors.emitMirrored(159,
                                                                                ConstantAccessors2.xPos(this)
                                                                                - GameLauncher.spanWidth(this)
                                                                                / 2,
                                                                                GameConstants.yPos(this), 1,
                                                                                (byte) -1);
                                                                        ConstantAccessors2.emit(173,
                                                                                GuardedAccessors3.xOf(targetOf(this)),
                                                                                ValueHelper.yOf(targetOf(this)),
                                                                                -1);
                                                                    }
                                                                }
                                                            } else {
                                                                if (GuardedAccessors3.xOf(targetOf(this))
                                                                        > ConstantAccessors2.xPos(this)) {
                                                                    ConstantAccessors2.emit(125,
                                                                            ConstantAccessors2.xPos(this)
                                                                            + GameLauncher.spanWidth(this)
                                                                            / 2, GameConstants.yPos(this), 1);
                                                                } else {
                                                                    Accessors.emitMirrored(125,
                                                                            ConstantAccessors2.xPos(this)
                                                                            - GameLauncher.spanWidth(this)
                                                                            / 2, GameConstants.yPos(this), 1,
                                                                            (byte) -1);
                                                                }
                                                                Accessors2.sendEffect(90, targetOf(this), 1);
                                                            }
                                                        } else {
                                                            if (targetOf(this) == GuardedAccessors2.leaderTarget()) {
                                                                GameScreen2.bossHealth = 1;
                                                                GameScreen2.currentTab = 0;
                                                            }
                                                            // 144/163 set: sendEffect on the target, then four
                                                            // effects at its x plus or minus 40 with y reduced
                                                            // by 40, and at its x plus or minus 20 at its y.
                                                            Accessors2.sendEffect(112, targetOf(this), 2);
                                                            ConstantAccessors2.emit(109,
                                                                    GuardedAccessors3.xOf(targetOf(this))
                                                                    - 40,
                                                                    ValueHelper.yOf(targetOf(this)) - 40,
                                                                    1);
                                                            ConstantAccessors2.emit(109,
                                                                    GuardedAccessors3.xOf(targetOf(this))
                                                                    + 40,
                                                                    ValueHelper.yOf(targetOf(this)) - 40,
                                                                    1);
                                                            ConstantAccessors2.emit(109,
                                                                    GuardedAccessors3.xOf(targetOf(this))
                                                                    - 20, ValueHelper.yOf(targetOf(this)),
                                                                    2);
                                                            ConstantAccessors2.emit(109,
                                                                    GuardedAccessors3.xOf(targetOf(this))
                                                                    + 20, ValueHelper.yOf(targetOf(this)),
                                                                    2);
                                                        }
                                                    } else {
                                                        if (GuardedAccessors3.xOf(targetOf(this))
                                                                > ConstantAccessors2.xPos(this)) {
                                                            // 141/162 set: one side-dependent effect at the
                                                            // entity's leading edge, then a mirrored effect
                                                            // whose variant byte comes from pickVariant instead
                                                            // of the side, then a sendEffect on the target.
                                                            ConstantAccessors2.emit(108,
                                                                    ConstantAccessors2.xPos(this)
                                                                    + GameLauncher.spanWidth(this) / 2,
                                                                    GameConstants.yPos(this), 1);
                                                        } else {
                                                            Accessors.emitMirrored(108,
                                                                    ConstantAccessors2.xPos(this)
                                                                    - GameLauncher.spanWidth(this) / 2,
                                                                    GameConstants.yPos(this), 1, (byte) -1);
                                                        }
                                                        Accessors.emitMirrored(122,
                                                                ConstantAccessors2.xPos(this),
                                                                GameConstants.yPos(this), 1,
                                                                (byte) ConfigAccessor.pickVariant(this));
                                                        Accessors2.sendEffect(91, targetOf(this), 1);
                                                    }
                                                } else {
                                                    if (targetOf(this) == GuardedAccessors2.leaderTarget()) {
                                                        GameScreen2.bossHealth = 1;
                                                        GameScreen2.currentTab = 0;
                                                    }
                                                    // 140/161 set: the same layout as 144/163, preceded
                                                    // by the leader-target check.
                                                    Accessors2.sendEffect(112, targetOf(this), 2);
                                                    ConstantAccessors2.emit(109,
                                                            GuardedAccessors3.xOf(targetOf(this)) - 40,
                                                            ValueHelper.yOf(targetOf(this)) - 40, 1);
                                                    ConstantAccessors2.emit(109,
                                                            GuardedAccessors3.xOf(targetOf(this)) + 40,
                                                            ValueHelper.yOf(targetOf(this)) - 40, 1);
                                                    ConstantAccessors2.emit(109,
                                                            GuardedAccessors3.xOf(targetOf(this)) - 20,
                                                            ValueHelper.yOf(targetOf(this)), 2);
                                                    ConstantAccessors2.emit(109,
                                                            GuardedAccessors3.xOf(targetOf(this)) + 20,
                                                            ValueHelper.yOf(targetOf(this)), 2);
                                                }
                                            } else if (GuardedAccessors2.absOf(aimX
                                                    - ConstantAccessors2.xPos(this)) >= 24
                                                    || GuardedAccessors2.absOf(aimY
                                                    - GameConstants.yPos(this)) >= 15) {
                                                // Projectile or direct-hit path. Ranged opcodes 210
                                                // and 209 play an effect at the target; 114, 115,
                                                // 139 and 144/163 fire with projectileId; the others
                                                // listed call handleInput after their effects.
                                                // Unlisted opcodes do nothing here. Non-ranged
                                                // entities fire meleeProjectileId for any opcode.
                                                if (ConstantAccessors2.isRanged(this)) {
                                                    if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            == 210) {
                                                        if (GuardedAccessors3.xOf(targetOf(this))
                                                                > ConstantAccessors2.xPos(this)) {
                                                            // For 210 and 209 on this path the effect goes to
                                                            // the target's position, not the entity's, and no
                                                            // hit or handleInput call follows.
                                                            ConstantAccessors2.emit(178,
                                                                    GuardedAccessors3.xOf(targetOf(this)),
                                                                    ValueHelper.yOf(targetOf(this)), 1);
                                                        } else {
                                                            Accessors.emitMirrored(178,
                                                                    GuardedAccessors3.xOf(targetOf(this)),
                                                                    ValueHelper.yOf(targetOf(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            == 209) {
                                                        if (GuardedAccessors3.xOf(targetOf(this))
                                                                > ConstantAccessors2.xPos(this)) {
                                                            ConstantAccessors2.emit(179,
                                                                    GuardedAccessors3.xOf(targetOf(this)),
                                                                    ValueHelper.yOf(targetOf(this)), 1);
                                                        } else {
                                                            Accessors.emitMirrored(179,
                                                                    GuardedAccessors3.xOf(targetOf(this)),
                                                                    ValueHelper.yOf(targetOf(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            != 114
                                                            && StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                            != 115) {
                                                        if (StringTable.opcodeOf(Accessors.currentInstruction(this))
                                                                == 116) {
                                                            // 116 here sends an effect to the target and calls
                                                            // handleInput with ownerOf, getSpeed, isRanged and
                                                            // the opcode, instead of applyHit.
                                                            Accessors2.sendEffect(84, targetOf(this), 2);
                                                            hasInstruction = false;
                                                            targetOf(this)
                                                                    .handleInput(GuardedAccessors2.ownerOf(this),
                                                                    GuardedAccessors.getSpeed(this),
                                                                    ConstantAccessors2.isRanged(this),
                                                                    StringTable.opcodeOf(Accessors.currentInstruction(this)));
                                                        } else if (currentInstruction().opcode == 138) {
                                                            // From here the code reads target, the opcode and
                                                            // the entity fields directly, and the bossHealth and
                                                            // currentTab updates compare target with
                                                            // GameSession.player().
                                                            if (target == GameSession.player()) {
                                                                GameScreen2.bossHealth = 1;
                                                                GameScreen2.currentTab = 0;
                                                            }
                                                            Effects.spawnOn(83, target, 2);
                                                            hasInstruction = false;
                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                        } else if (currentInstruction().opcode == 139) {
                                                            // Launch point for 139: count shifted by (facing -
                                                            // 1) * 30 and dirIndex reduced by 30. Example:
                                                            // facing 1 keeps count as it is, facing 0 moves it
                                                            // by -30 and facing -1 by -60.
                                                            Missile.fire(count + (facing - 1) * 30, dirIndex - 30, autoAim, projectileId, currentInstruction().opcode, power, speed, target);
                                                        } else if (currentInstruction().opcode != 140 && currentInstruction().opcode != 161) {
                                                            if (currentInstruction().opcode != 141 && currentInstruction().opcode != 162) {
                                                                if (currentInstruction().opcode != 144 && currentInstruction().opcode != 163) {
                                                                    // 160 spawns one effect on the target and calls
                                                                    // handleInput; the 164/165 pair does the same with
                                                                    // its own effect in the else branch.
                                                                    if (currentInstruction().opcode == 160) {
                                                                        Effects.spawnOn(124, target, 2);
                                                                        hasInstruction = false;
                                                                        target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                    } else if (currentInstruction().opcode != 164 && currentInstruction().opcode != 165) {
                                                                        if (currentInstruction().opcode == 167) {
                                                                            // Each of these opcodes spawns one effect 5 to
                                                                            // either side of the target and one on it before
                                                                            // handleInput; 203 and 204 add a fourth effect on
                                                                            // the target.
                                                                            Effects.spawnAt(112, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(112, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(112, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 166) {
                                                                            Effects.spawnAt(92, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(92, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(92, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 198) {
                                                                            Effects.spawnAt(142, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(142, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(142, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 199) {
                                                                            Effects.spawnAt(143, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(143, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(143, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 200) {
                                                                            Effects.spawnAt(144, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(144, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(144, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 201) {
                                                                            Effects.spawnAt(108, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(108, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(108, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 203) {
                                                                            Effects.spawnAt(149, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(149, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(149, target, 1);
                                                                            Effects.spawnOn(156, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        } else if (currentInstruction().opcode == 204) {
                                                                            Effects.spawnAt(153, target.x + 5, target.y, 1);
                                                                            Effects.spawnAt(153, target.x - 5, target.y, 1);
                                                                            Effects.spawnOn(153, target, 1);
                                                                            Effects.spawnOn(173, target, 1);
                                                                            hasInstruction = false;
                                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnOn(126, target, 1);
                                                                        hasInstruction = false;
                                                                        target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                                    }
                                                                } else {
                                                                    // 144 and 163 fire with half the offsets used by
                                                                    // 139: (facing - 1) * 15 for count and dirIndex
                                                                    // minus 20.
                                                                    Missile.fire(count + (facing - 1) * 15, dirIndex - 20, autoAim, projectileId, currentInstruction().opcode, power,
                                                                            speed, target);
                                                                }
                                                            } else {
                                                                if (target == GameSession.player()) {
                                                                    GameScreen2.bossHealth = 1;
                                                                    GameScreen2.currentTab = 0;
                                                                }
                                                                Effects.spawnOn(121, target, 1);
                                                                hasInstruction = false;
                                                                target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                            }
                                                        } else {
                                                            if (target == GameSession.player()) {
                                                                GameScreen2.bossHealth = 1;
                                                                GameScreen2.currentTab = 0;
                                                            }
                                                            // 140/161 on this path spawn one effect on the
                                                            // target and two at 20 to either side before
                                                            // handleInput.
                                                            Effects.spawnOn(110, target, 2);
                                                            Effects.spawnAt(104, target.x - 20, target.y, 2);
                                                            Effects.spawnAt(104, target.x + 20, target.y, 2);
                                                            hasInstruction = false;
                                                            target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                        }
                                                    } else {
                                                        // 114 and 115 fire the ranged projectile with the
                                                        // same offsets as 144/163.
                                                        Missile.fire(count + (facing - 1) * 15, dirIndex - 20, autoAim, projectileId, currentInstruction().opcode, power, speed, target);
                                                    }
                                                } else {
                                                    // The non-ranged launch starts 5 below count, with
                                                    // dirIndex plus 10 times facing.
                                                    Missile.fire(count - 5, dirIndex + facing * 10, autoAim, meleeProjectileId, currentInstruction().opcode, power, speed, target);
                                                }
                                                // hasInstruction is cleared after this path for
                                                // every opcode, including those that neither fire
                                                // nor hit.
                                                hasInstruction = false;
                                            } else {
                                                // Close kind-0 strike: handleInput is called with no
                                                // effect.
                                                target.handleInput(power, speed, autoAim, currentInstruction().opcode);
                                                hasInstruction = false;
                                            }
                                        } else if (kind == 1) {
                                            // kind 1 measures from count and dirIndex, not xPos
                                            // and yPos. Within 24 by 15 the shot is marked
                                            // reached; otherwise it is launched, with dirIndex
                                            // lowered by a further 20 when autoAim is set.
                                            if (TrigMath.abs(aimX - count) < 24 && TrigMath.abs(aimY - dirIndex) < 15) {
                                                shot.reached = true;
                                            } else if (autoAim) {
                                                Missile.launchAt(count - 5, dirIndex + facing * 10 - 20, shot);
                                            } else {
                                                Missile.launchAt(count - 5, dirIndex + facing * 10, shot);
                                            }
                                            hasInstruction = false;
                                        }
                                    }
                                    // After each approach update, facing becomes 1 when the aim
                                    // lies beyond xPos and -1 otherwise, including when the two
                                    // are equal.
                                    int side;
                                    if (ConstantAccessors2.xPos(this) < aimX) {
                                        side = 1;
                                    } else {
                                        side = -1;
                                    }
                                    facing = side;
                                    break;
                                }
                                // Return drift: with a template mode other than 0 and none of
                                // flipY, blocking or canMove set, count and dirIndex close a
                                // quarter of their gaps to index2 and bonusTimer. Example: count
                                // 60 heading for 100 becomes 70, then 77, 82 and 86. When movement
                                // is blocked, the entity settles only if it is already within 5.
                                if (counter == 1) {
                                    // Drift back toward the anchor point
                                    if (templates[typeId].mode != 0 && !flipY && !blocking && !canMove) {
                                        count += (index2 - count) / 4;
                                        dirIndex += (bonusTimer - dirIndex) / 4;
                                    }
                                    // The settle check runs after the drift in the same update and
                                    // needs both gaps strictly below 5; it then returns the entity
                                    // to state 2.
                                    if (TrigMath.abs(index2 - count) < 5 && TrigMath.abs(bonusTimer - dirIndex) < 5) {
                                        state = 2;
                                        counter = 0;
                                        animFrame = 0;
                                    }
                                }
                                break;
                            }
                            // Hit-animation sub-phase, used while timeLeft is not negative. It
                            // waits while target is null.
                            if (counter == 0 && target != null) {
                                // targetX and targetY are read once here and used for the effects
                                // and the chase. facing becomes 0 when count is at or beyond
                                // targetX and 1 otherwise, and kind takes hitLayer, which also
                                // decides the aim method if the approach runs again.
                                int targetX = target.x;
                                int targetY = target.y;
                                kind = hitLayer;
                                int side;
                                if (count >= targetX) {
                                    side = 0;
                                } else {
                                    side = 1;
                                }
                                facing = side;
                                // With autoAim the attack animation advances one frame per update
                                // through attackFrames[kind], and wrapping returns the entity to
                                // state 2. Example: with four frames, frameIndex 2 becomes 3, the
                                // last frame, which spawns the hit effect; the next update wraps
                                // it to 0.
                                if (autoAim) {
                                    frameIndex++;
                                    if (frameIndex >= templates[typeId].attackFrames[kind].length) {
                                        frameIndex = 0;
                                        state = 2;
                                        // Ending the attack clears both pending links; if either
                                        // stayed set, the next state-3 update would go to
                                        // advanceRoute.
                                        pendingEntry = null;
                                        pendingMarker = null;
                                        counter = 0;
                                        animFrame = 0;
                                    }
                                    // Spawn the hit effect on the last frame of the attack
                                    if (frameIndex == templates[typeId].attackFrames[kind].length - 1) {
                                        // Mode 0 passes direction, which is 1 for facing 1 and
                                        // stays -1 for facing 0; mode 1 derives its sign from
                                        // facing by the same rule.
                                        if (hitEffectMode == 0) {
                                            short effectId = hitEffectId;
                                            if (facing != 0) {
                                                direction = 1;
                                            }
                                            Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) direction);
                                        } else if (hitEffectMode == 1 && hitEffectId >= 0) {
                                            short effectId = hitEffectId;
                                            int sign;
                                            if (facing == 0) {
                                                sign = -1;
                                            } else {
                                                sign = 1;
                                            }
                                            Projectiles.spawn(effectId, targetX, targetY, (byte) 1, (short) -1, sign);
                                        }
                                    }
                                    // actionType is read after any wrap, so on the update that
                                    // ends the attack it shows frame 0 of the row.
                                    actionType = templates[typeId].attackFrames[hitLayer][frameIndex];
                                } else {
                                    // Without autoAim no frames are stepped, and the hit effect
                                    // spawns on every update that the sub-phase runs.
                                    short effectId = hitEffectId;
                                    if (facing != 0) {
                                        direction = 1;
                                    }
                                    Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) direction);
                                }
                                // Chase: only with blocking and canMove both set, flipY clear and
                                // a template mode other than 0 does count follow targetX by a
                                // third of the gap, the opposite of the drift condition.
                                if (templates[typeId].mode != 0 && !flipY && blocking && canMove) {
                                    count += (targetX - count) / 3;
                                }
                                // Leaving index2 plus or minus the template range ends the hit.
                                // Example: index2 200 and range 30 end it once count goes above
                                // 230 or below 170; exactly 230 or 170 keeps it running.
                                if (count > index2 + templates[typeId].range) {
                                    counter = 1;
                                }
                                if (count < index2 - templates[typeId].range) {
                                    counter = 1;
                                }
                                break;
                            }
                            // Return drift for the hit sub-phase: the same rule as the approach
                            // drift, but settling also resets frameIndex so the next attack starts
                            // from its first frame.
                            if (counter == 1) {
                                if (templates[typeId].mode != 0 && !flipY && !blocking && !canMove) {
                                    count += (index2 - count) / 4;
                                    dirIndex += (bonusTimer - dirIndex) / 4;
                                }
                                if (TrigMath.abs(index2 - count) < 5 && TrigMath.abs(bonusTimer - dirIndex) < 5) {
                                    state = 2;
                                    frameIndex = 0;
                                    counter = 0;
                                    animFrame = 0;
                                }
                            }
                            break;
                        }
                        // A pending entry or marker sends all attack work to advanceRoute for this
                        // update.
                        advanceRoute();
                        break;
                    // State 4 holds action 0 while counting; after more than randomSeed % 5 + 40
                    // updates it lowers dirIndex by 2 and moves to state 5. Example: randomSeed 13
                    // gives a threshold of 43, so the move happens on the 44th update.
                    case 4:
                        attackTimer = 0;
                        actionType = 0;
                        counter++;
                        if (counter > randomSeed % 5 + 40) {
                            dirIndex -= 2;
                            state = 5;
                            counter = 0;
                        }
                        break;
                    // State 5 advances frameIndex through the template sequence on ticks divisible
                    // by 4 when autoAim is set, then hands control to advanceState.
                    case 5:
                        if (AppConfig.tick % 4 == 0 && autoAim) {
                            frameIndex++;
                            // The last valid index is the sequence length minus 1, so a sequence
                            // of 3 steps 0, 1, 2 and then back to 0.
                            if (frameIndex > templates[typeId].sequence.length - 1) {
                                frameIndex = 0;
                            }
                        }
                        attackTimer = 0;
                        advanceState();
                        break;
                    // State 6 moves dirIndex by a growing step, so it speeds up; on reaching
                    // bonusTimer it is clamped and state 5 follows. Example: starting with counter
                    // 0, dirIndex 10 heading for 20 goes 11, 13, 16 and then 20.
                    case 6:
                        attackTimer = 0;
                        counter++;
                        dirIndex += counter;
                        if (dirIndex >= bonusTimer) {
                            dirIndex = bonusTimer;
                            counter = 0;
                            state = 5;
                        }
                        break;
                    // State 7 is handled entirely by resolveState.
                    case 7:
                        resolveState();
                        break;
                    // State 8 holds action 0 and stays there until some other path changes the
                    // phase, such as the timer restart to state 1.
                    case 8:
                        actionType = 0;
                        break;
                    // State 9 plays actionScripts[typeId - 168] by AppConfig.tick, so it needs a
                    // typeId of 168 or more with a row in the table. Example: a row of length 5 at
                    // tick 12 uses entry 2.
                    case 9:
                        {
                            int firstTick = AppConfig.tick;
                            int tick = AppConfig.tick;
                            int length = actionScripts[typeId - 168].length;
                            actionType = actionScripts[typeId - 168][tick % length];
                            // An entry of 1 ends the script and parks the entity in state 8.
                            if (actionType == 1) {
                                state = 8;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // After the phase logic, an entity for which shouldUpdate holds and whose timer is
                // at or below 0 is passed with the session to GameLauncher.track.
                if (shouldUpdate(this) && ConfigAccessor.timerOf(this) <= 0) {
                    GameLauncher.track(FieldAccessHelper.session(), this);
                }
                // applyStep receives the phase as read after the switch, so a state changed above
                // takes effect in this same step.
                ValueHelper.applyStep(this, (byte) 1, GuardedLookups.stateOf(this));
            }
        }
    }
}
