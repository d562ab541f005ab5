package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.ui.main.GameCanvas;
import app.ui.main.GameObjects;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.EffectSystem;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntityFields;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * A game entry driven by update() once per frame. The mode field selects the state, and level,
 * attackRange and phase are counters whose meaning depends on the mode.
 */
public final class ByteTables extends EntryList {
    /**
     * Rows are indexed by kind - 168. Each row lists action ids and must not be empty, since its
     * length is used as a modulus.
     */
    private static byte[][] animFrames;
    /**
     * Indexed by kind. Each entry supplies moveSpeed, range, attackFrames and idleFrames to the
     * state code.
     */
    public static Channel[] channels;
    public boolean actionDone;
    /**
     * Frame id picked each update. For non-bosses it must index a non-null frame in the
     * definition, or the whole update is skipped.
     */
    private int action;
    private int level;
    private int attackRange;
    /**
     * Countdown that blocks the tile check in the fall state. 16 frames are set on a hit, and it
     * drops by one per frame.
     */
    private int phase;
    private int index;
    private Actor reader;
    private Projectile animator;
    private int armor;
    private int animStep;
    private ByteTables parent;
    private Actor assistTarget;
    private short shortArg;
    private byte animIndex;
    private byte attr;
    public int count;
    public int posX;
    public int posY;
    /**
     * Written as ±1 while tracking and as 0 or 1 while assisting. Shot offsets multiply by it.
     */
    public int direction = 1;
    public int mode;
    public int baseY;
    public int startY;
    public int auxValue;
    public short id;
    public boolean moving;
    public boolean hurt;
    public boolean collidable;
    public boolean fleeing;
    public boolean aggressive;
    public int kind;
    public int attackPower;
    public int attackEffect;
    public short rangeX;
    public short rangeY;
    public boolean boss;

    // Per-frame update: picks the next action for the current mode, moves the entry and spawns effects.
    public final void update() {
        // Stays -1 unless the assist path sees a non-zero direction.
        int facing = -1;
        // Action used when the random roll in modes 4 and 5 keeps the entry idle.
        int idleAction = 0;
        // Nothing is updated unless the definition for this kind and its frame table exist and the
        // entry is not in mode 0. Non-bosses also need their current action to index a non-null
        // frame; bosses skip that index check.
        if (GuardedAccessors2.getDefinitions()[StringTable.getKind(this)] != null
                && FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                != null && (GuardedLookups.isBoss(this) || getAction(this)
                < FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                && FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[getAction(this)]
                != null) && EntityState.getMode(this) != 0) {
            // Kinds 168, 179 and 175 with no reader are forced into mode 8, which pins the action
            // to 0.
            if (getReader(this) == null && (StringTable.getKind(this) == 168
                    || StringTable.getKind(this) == 179 || StringTable.getKind(this) == 175)) {
                mode = 8;
            }
            // Runs when the entry is not restricted or is already dead, and it has a holder or its
            // definition has a range of 0.
            if ((!StringTable.isRestricted() || FieldAccessHelper.getHealth(this) <= 0) && (getHolder(this)
                    != null
                    || ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                    == 0)) {
                // A pending hit is applied to the reader once, and the reader is cleared right
                // after, so the same hit cannot land again on a later frame. Mode 3 is excluded.
                if (EntityState.getMode(this) != 3 && GameCanvas.shouldDropTarget(this)) {
                    if (getReader(this) != null) {
                        GuardedFieldAccess.applyHit(getReader(this), EntityFields.getAttackPower(this),
                                GameLauncher.getAttackEffect(this), GuardedLookups.isBoss(this),
                                GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                        reader = null;
                    }
                    actionDone = false;
                }
                // A dead entry falls into mode 1 unless its seed is -1. This runs before the
                // switch, so the fall starts on the same frame.
                if (FieldAccessHelper.getHealth(this) <= 0 && GuardedAccessors3.getSeed(this) != -1) {
                    mode = 1;
                }
                switch (EntityState.getMode(this)) {
                    case 1:
                        // Entering the fall clears all movement and combat flags, so none of the
                        // flag-gated moves in mode 3 apply afterwards.
                        this.moving = false;
                        hurt = false;
                        collidable = false;
                        fleeing = false;
                        aggressive = false;
                        if (StringTable.getKind(this) != 98 && StringTable.getKind(this) != 99) {
                            // level grows by one each frame and is added to posY, so the drop
                            // speeds up by one unit per frame.
                            level = getLevel(this) + 1;
                            posY = FieldAccessHelper.getPosY(this) + getLevel(this);
                            if (GuardedLookups.getFirstPlayer() != null) {
                                if (EntityQueries.getStats(GuardedLookups.getFirstPlayer()) != null) {
                                    if (EntityState.getLevel(RuntimeGuards.getProfile(EntityQueries.getStats(GuardedLookups.getFirstPlayer())))
                                            > 72) {
                                        // In case 1 attackRange is the horizontal step added to
                                        // posX below. Against a player above level 72, about one
                                        // frame in nine pushes its size out by 5. Otherwise about
                                        // half the frames pull it in by 1. Values from -1 to 1 are
                                        // never changed.
                                        if (StringTable.nextRandom() % 9 == 0) {
                                            if (getAttackRange(this) > 1) {
                                                attackRange = getAttackRange(this) + 5;
                                            } else if (getAttackRange(this) < -1) {
                                                attackRange = getAttackRange(this) - 5;
                                            }
                                        }
                                    } else if (StringTable.nextRandom() % 2 == 0) {
                                        // Shrinking stops at magnitude 1, so 6 goes to 5, 4, 3, 2,
                                        // 1 and then stays there.
                                        if (getAttackRange(this) > 1) {
                                            attackRange = getAttackRange(this) - 1;
                                        } else if (getAttackRange(this) < -1) {
                                            attackRange = getAttackRange(this) + 1;
                                        }
                                    }
                                }
                            } else if (GameCanvas.getPlayer() != null
                                    && EntityQueries.getStats(GameCanvas.getPlayer()) != null) {
                                if (EntityState.getLevel(RuntimeGuards.getProfile(EntityQueries.getStats(GameCanvas.getPlayer())))
                                        > 72) {
                                    if (StringTable.nextRandom() % 9 == 0) {
                                        if (getAttackRange(this) > 1) {
                                            attackRange = getAttackRange(this) + 5;
                                        } else if (getAttackRange(this) < -1) {
                                            attackRange = getAttackRange(this) - 5;
                                        }
                                    }
                                } else if (StringTable.nextRandom() % 2 == 0) {
                                    if (getAttackRange(this) > 1) {
                                        attackRange = getAttackRange(this) - 1;
                                    } else if (getAttackRange(this) < -1) {
                                        attackRange = getAttackRange(this) + 1;
                                    }
                                }
                            }
                            // Horizontal drift during the fall uses the attackRange just adjusted
                            // above.
                            posX = GuardedAccess.getPosX(this) + getAttackRange(this);
                            int nextAction;
                            // Pick the fall action by kind. Any kind not listed gets 10 if it is a
                            // boss and 2 otherwise.
                            if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                if (StringTable.getKind(this) != 168 && StringTable.getKind(this) != 176
                                        && StringTable.getKind(this) != 177
                                        && StringTable.getKind(this) != 179
                                        && StringTable.getKind(this) != 180
                                        && StringTable.getKind(this) != 191) {
                                    if (StringTable.getKind(this) != 178
                                            && StringTable.getKind(this) != 181
                                            && StringTable.getKind(this) != 183
                                            && StringTable.getKind(this) != 185
                                            && StringTable.getKind(this) != 188
                                            && StringTable.getKind(this) != 192
                                            && StringTable.getKind(this) != 194) {
                                        if (StringTable.getKind(this) != 173
                                                && StringTable.getKind(this) != 184) {
                                            if (StringTable.getKind(this) == 175) {
                                                nextAction = 8;
                                            } else if (StringTable.getKind(this) != 170
                                                    && StringTable.getKind(this) != 195
                                                    && StringTable.getKind(this) != 196
                                                    && StringTable.getKind(this) != 197
                                                    && StringTable.getKind(this) != 186
                                                    && StringTable.getKind(this) != 189
                                                    && StringTable.getKind(this) != 190) {
                                                if (StringTable.getKind(this) == 187) {
                                                    nextAction = 9;
                                                } else if (StringTable.getKind(this) == 193) {
                                                    nextAction = 5;
                                                } else if (StringTable.getKind(this) == 174) {
                                                    nextAction = 10;
                                                } else if (GuardedLookups.isBoss(this)) {
                                                    nextAction = 10;
                                                } else {
                                                    nextAction = 2;
                                                }
                                            } else {
                                                nextAction = 3;
                                            }
                                        } else {
                                            nextAction = 6;
                                        }
                                    } else {
                                        nextAction = 4;
                                    }
                                } else {
                                    nextAction = 7;
                                }
                            } else {
                                nextAction = 6;
                            }
                            // Fall action chosen by kind above. It takes effect even if the entry
                            // is reset below.
                            action = nextAction;
                            // Map bounds are held in cells and positions in units of 24 per cell.
                            // For example, 30 rows give a lower limit of posY 720. Inside the
                            // bounds the entry keeps falling; outside, it is reset below.
                            if (FieldAccessHelper.getPosY(this) <= EntityState.getMapRows() * 24
                                    && GuardedAccess.getPosX(this) >= GuardedAccessors2.getMinColumn() * 24
                                    && GuardedAccess.getPosX(this) <= Accessors.getMaxColumn() * 24) {
                                // Only when no countdown is running and the tile flags at the
                                // entry's position have bit 2 set, the vertical step is turned
                                // upward and capped at 4. A level of 7 becomes -4 and a level of 3
                                // becomes -3.
                                if (getPhase(this) == 0
                                        && (StringDecryptor.getTileFlags(GuardedAccess.getPosX(this),
                                        FieldAccessHelper.getPosY(this)) & 2) == 2) {
                                    int newLevel;
                                    if (getLevel(this) > 4) {
                                        newLevel = -4;
                                    } else {
                                        newLevel = -getLevel(this);
                                    }
                                    level = newLevel;
                                    // phase counts down from 16, one per frame, and blocks the
                                    // tile check until it reaches 0, so the upward turn cannot
                                    // fire again on the next 16 frames.
                                    phase = 16;
                                }
                                if (getPhase(this) > 0) {
                                    phase = getPhase(this) - 1;
                                }
                                break;
                            }
                            // Reached only when the entry has left the map bounds. It clears all
                            // motion and counters, takes count from its channel and drops to mode
                            // 0, which the guard at the top then skips on later frames.
                            level = 0;
                            attackRange = 0;
                            posY = 0;
                            posX = 0;
                            count = GuardedAccess.getCount(GuardedAccessors2.getChannel(this));
                            mode = 0;
                            if (StringTable.getKind(this) < 168) {
                                action = 0;
                            } else {
                                // The first random value is drawn and thrown away, so the
                                // generator advances twice. Only the second value picks the frame,
                                // and removing the first call changes every later roll.
                                StringTable.nextRandom();
                                int roll = StringTable.nextRandom();
                                // Kinds from 168 up must have a row at kind - 168 in animFrames.
                                // The row must not be empty, since its length is the divisor, and
                                // the roll must not be negative, or the index is negative.
                                int length = getAnimFrames()[StringTable.getKind(this) - 168].length;
                                action = getAnimFrames()[StringTable.getKind(this) - 168][roll % length];
                            }
                            index = 0;
                            // This return skips the removal check and notifyUpdate at the end of
                            // update, so a reset entry is neither removed nor reported this frame.
                            return;
                        }
                        // Kinds 98 and 99 skip the fall motion entirely and leave mode 1 once more
                        // than 1200 currentTime units have passed since their last action.
                        if (GuardedAccessors3.currentTime() - getLastActionTime(this) > 1200L) {
                            mode = 0;
                        }
                        break;
                    case 2:
                        index = 0;
                        switch (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                    if (StringTable.getKind(this) != 173
                                            && StringTable.getKind(this) != 175
                                            && StringTable.getKind(this) != 176
                                            && StringTable.getKind(this) != 177
                                            && StringTable.getKind(this) != 179
                                            && StringTable.getKind(this) != 180
                                            && StringTable.getKind(this) != 181
                                            && StringTable.getKind(this) != 183
                                            && StringTable.getKind(this) != 184
                                            && StringTable.getKind(this) != 185) {
                                        if (StringTable.getKind(this) != 168
                                                && StringTable.getKind(this) != 179) {
                                            if (StringTable.getKind(this) == 174) {
                                                action = 4;
                                            } else {
                                                action = 0;
                                            }
                                        } else {
                                            action = 6;
                                        }
                                    } else {
                                        action = 1;
                                    }
                                } else {
                                    action = 1;
                                }
                                level = getLevel(this) + 1;
                                // level counts frames in this mode. For a non-negative seed the
                                // threshold is seed % 10 + 10, so between 10 and 19. The switch to
                                // mode 5 also waits until the action start plus the cooldown has
                                // passed.
                                if (getLevel(this) > GuardedAccessors3.getSeed(this) % 10 + 10
                                        && GuardedAccessors3.currentTime() - (getActionStart(this) + getCooldown()) >= 0L) {
                                    mode = 5;
                                }
                                if (GuardedLookups.isBoss(this)) {
                                    int nextAction;
                                    // Remainders 0 and 1, and any negative value, give action 1.
                                    // Every other remainder gives 0, so with non-negative rolls
                                    // about 2 in 101 frames pick action 1.
                                    if (StringTable.nextRandom() % 101 > 1) {
                                        nextAction = 0;
                                    } else {
                                        nextAction = 1;
                                    }
                                    action = nextAction;
                                }
                                break;
                            case 4:
                            case 5:
                                if (!GuardedLookups.isBoss(this)) {
                                    if (StringTable.getKind(this) < 168) {
                                        int nextAction;
                                        // Remainders 2 and 3 keep the idle action (0). 0, 1 or a
                                        // negative value give action 1.
                                        if (StringTable.nextRandom() % 4 > 1) {
                                            nextAction = idleAction;
                                        } else {
                                            nextAction = 1;
                                        }
                                        action = nextAction;
                                    } else {
                                        // Kinds from 168 up leave the choice to pickMoveAction.
                                        action = pickMoveAction(this, StringTable.nextRandom());
                                    }
                                } else {
                                    // Bosses read their action from the boss frame list at
                                    // animStep. animStep must stay within that list's length.
                                    action = StringDecryptor.getBossFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[getAnimStep(this)];
                                }
                                level = getLevel(this) + 1;
                                // For a non-negative seed, seed % 3 is 0 to 2, so the switch to
                                // mode 5 comes after one to three frames.
                                if (getLevel(this) > GuardedAccessors3.getSeed(this) % 3) {
                                    mode = 5;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        // Tracking runs only when the entry has neither a parent nor an assist
                        // target; the branch at 1035 handles the other case.
                        if (getParent(this) == null && getAssistTarget(this) == null) {
                            // A negative delay allows target tracking this frame. With a delay of
                            // 0 or more, only the return home below can run.
                            if (getDelay(this) < 0) {
                                int nextAction;
                                if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                    if (StringTable.getKind(this) != 176
                                            && StringTable.getKind(this) != 177
                                            && StringTable.getKind(this) != 179) {
                                        if (StringTable.getKind(this) == 175) {
                                            nextAction = 7;
                                        } else if (StringTable.getKind(this) != 180
                                                && StringTable.getKind(this) != 181
                                                && StringTable.getKind(this) != 183
                                                && StringTable.getKind(this) != 184
                                                && StringTable.getKind(this) != 173
                                                && StringTable.getKind(this) != 188
                                                && StringTable.getKind(this) != 192
                                                && StringTable.getKind(this) != 194
                                                && StringTable.getKind(this) != 202) {
                                            if (StringTable.getKind(this) == 193) {
                                                nextAction = 4;
                                            } else if (StringTable.getKind(this) != 187
                                                    && StringTable.getKind(this) != 168
                                                    && StringTable.getKind(this) != 175
                                                    && StringTable.getKind(this) != 176
                                                    && StringTable.getKind(this) != 179
                                                    && StringTable.getKind(this) != 174) {
                                                // Remainders 2 and 3 pick 3 for attack type 5 and 0
                                                // for the others. Anything else picks 1.
                                                if (StringTable.nextRandom() % 4 > 1) {
                                                    if (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                                            == 5) {
                                                        nextAction = 3;
                                                    } else {
                                                        nextAction = 0;
                                                    }
                                                } else {
                                                    nextAction = 1;
                                                }
                                            } else {
                                                nextAction = pickAttackAction(this, StringTable.nextRandom());
                                            }
                                        } else {
                                            nextAction = 3;
                                        }
                                    } else {
                                        nextAction = 6;
                                    }
                                } else {
                                    nextAction = 6;
                                }
                                action = nextAction;
                                // level 0 means "chasing". Any step below that sets level to 1
                                // ends the chase, and the next tracking frame runs the return
                                // home.
                                if (getLevel(this) == 0) {
                                    int targetX;
                                    int targetY;
                                    // armor chooses the target: 0 follows the reader, 1 follows
                                    // the animator, and any other value aims at (0, 0).
                                    if (getArmor(this) == 0) {
                                        targetX = Accessors.getX(getReader(this));
                                        targetY = GameLauncher.getY(getReader(this));
                                    } else if (getArmor(this) == 1) {
                                        targetX = ConfigAccessor.getX(getAnimator(this));
                                        targetY = DirectionalEffects.getY(getAnimator(this));
                                    } else {
                                        targetY = 0;
                                        targetX = 0;
                                    }
                                    // Close range on x, or attack type 0, replaces the action
                                    // picked above with an attack frame. A three-frame table uses
                                    // frame 0 and other tables use 3.
                                    if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 24
                                            || GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 5
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 0) {
                                        int chosenAction;
                                        if (StringTable.getKind(this) != 168
                                                && StringTable.getKind(this) != 176
                                                && StringTable.getKind(this) != 177
                                                && StringTable.getKind(this) != 179) {
                                            if (StringTable.getKind(this) == 175) {
                                                chosenAction = 7;
                                            } else if (StringTable.getKind(this) != 180
                                                    && StringTable.getKind(this) != 181
                                                    && StringTable.getKind(this) != 183
                                                    && StringTable.getKind(this) != 184
                                                    && StringTable.getKind(this) != 173
                                                    && StringTable.getKind(this) != 202) {
                                                if (StringTable.getKind(this) == 187
                                                        || StringTable.getKind(this) == 168
                                                        || StringTable.getKind(this) == 179
                                                        || StringTable.getKind(this) == 174) {
                                                    chosenAction = pickAttackAction(this, StringTable.nextRandom());
                                                } else if (FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                                                        == 3) {
                                                    chosenAction = 0;
                                                } else {
                                                    chosenAction = 3;
                                                }
                                            } else {
                                                chosenAction = 3;
                                            }
                                        } else {
                                            chosenAction = 6;
                                        }
                                        action = chosenAction;
                                    }
                                    // Bosses use a wider 48 by 10 window for the same override,
                                    // and it runs after the non-boss one, so a boss in range ends
                                    // up on this choice.
                                    if (GuardedLookups.isBoss(this) && (GameCanvas.abs(targetX
                                            - GuardedAccess.getPosX(this)) < 48
                                            || GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 10
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 0)) {
                                        int chosenAction;
                                        if (FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                                                == 3) {
                                            chosenAction = 0;
                                        } else {
                                            chosenAction = 3;
                                        }
                                        action = chosenAction;
                                    }
                                    // The boss walks one move pattern per frame. Row 1 is used
                                    // when the target is at least 48 away across and 10 down, and
                                    // row 0 otherwise. animStep wraps to 0 before it indexes the
                                    // row, so both rows must be non-empty.
                                    if (GuardedLookups.isBoss(this)) {
                                        animStep = getAnimStep(this) + 1;
                                        if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) >= 48
                                                && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this))
                                                >= 10) {
                                            if (getAnimStep(this)
                                                    >= StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[1].length) {
                                                animStep = 0;
                                            }
                                            action = StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[1][getAnimStep(this)];
                                        } else {
                                            if (getAnimStep(this)
                                                    >= StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0].length) {
                                                animStep = 0;
                                            }
                                            action = StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0][getAnimStep(this)];
                                        }
                                    }
                                    // Actions 3, 6 and 7 are one-shot attacks, so picking one also
                                    // ends the chase.
                                    if (getAction(this) == 3 || getAction(this) == 6 || getAction(this) == 7) {
                                        level = 1;
                                    }
                                    // Moves a third of the gap per frame, rounded toward zero. A
                                    // target 90 away gives a step of 30, then 20. Stunned or
                                    // blocked entries and attack type 0 stay put.
                                    if (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            != 0 && !Accessors2.isStunned(this)
                                            && EntityState.canMove(this)
                                            && GuardedAccessors.canAdvance(this)) {
                                        posX = GuardedAccess.getPosX(this)
                                                + (targetX - GuardedAccess.getPosX(this)) / 3;
                                    }
                                    // The entry may stray at most its definition's range from
                                    // baseY. Past either edge the chase ends. The edges are tested
                                    // after the move, so one step may overshoot before the entry
                                    // turns back.
                                    if (GuardedAccess.getPosX(this) > EntityFields.getBaseY(this)
                                            + ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                                        level = 1;
                                    }
                                    if (GuardedAccess.getPosX(this) < EntityFields.getBaseY(this)
                                            - ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                                        level = 1;
                                    }
                                    if ((ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 4
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 5) && !Accessors2.isStunned(this)) {
                                        // Only attack types 4 and 5 follow the target vertically,
                                        // at one twentieth of the gap per frame. A gap of 100
                                        // gives 5, and a gap under 20 gives 0.
                                        posY = FieldAccessHelper.getPosY(this)
                                                + (targetY - FieldAccessHelper.getPosY(this)) / 20;
                                    }
                                    // attackRange counts chase frames here, feeding the "> 12"
                                    // limit below.
                                    attackRange = getAttackRange(this) + 1;
                                    // Java binds && tighter than ||, so this strikes when any one
                                    // group holds: a boss within 48 across and 15 down, any entry
                                    // within 12 on both axes, attackRange past 12, level already
                                    // 1, or the boss pattern at its second-to-last step on channel
                                    // type 166 or 167.
                                    if (GuardedLookups.isBoss(this)
                                            && GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 48
                                            && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this)) < 15
                                            || GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 12
                                            && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this)) < 12
                                            || getAttackRange(this) > 12 || getLevel(this) == 1
                                            || GuardedAccessors2.getDefinitions() != null
                                            && StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            != null && getAnimStep(this)
                                            == StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0].length
                                            - 2 && (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                            == 166
                                            || GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                            == 167)) {
                                        level = 1;
                                        // armor 0 hits the reader directly or by projectile. armor
                                        // 1 hands the shot to the animator below.
                                        if (getArmor(this) == 0) {
                                            // A boss that is close enough applies the hit at once
                                            // and then spawns the effect set for its channel type.
                                            // The type checks run in order, and the first match
                                            // wins.
                                            if (GuardedLookups.isBoss(this) && GameCanvas.abs(targetX
                                                    - GuardedAccess.getPosX(this)) < 48
                                                    && GameCanvas.abs(targetY
                                                    - FieldAccessHelper.getPosY(this)) < 15) {
                                                GuardedFieldAccess.applyHit(getReader(this),
                                                        EntityFields.getAttackPower(this),
                                                        GameLauncher.getAttackEffect(this),
                                                        GuardedLookups.isBoss(this),
                                                        GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                                                actionDone = false;
                                                if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 210) {
                                                    // When the reader is strictly to the right the plain
                                                    // spawn is used. Otherwise -1 is passed as the
                                                    // direction argument; equal x counts as the left
                                                    // side.
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(142, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(142,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                    }
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 209) {
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(108, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(108,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                    }
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 114) {
                                                    StaticFieldReader.spawnOnTarget(79, getReader(this), 3);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 115) {
                                                    // bonusCount is set only when the reader is the
                                                    // player, but for type 115 bonusMax is reset for any
                                                    // reader.
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen.bonusCount = 1;
                                                    }
                                                    GameScreen.bonusMax = 0;
                                                    // Three copies 40 apart, centred on the reader's x,
                                                    // all at this entry's ground height plus the global
                                                    // offset.
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)),
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 116) {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen.bonusCount = 1;
                                                        GameScreen.bonusMax = 0;
                                                    }
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        // Effect 86 is used when the reader is to the right
                                                        // and 88 otherwise. Both sit at half this entry's
                                                        // height plus 5.
                                                        EffectSystem.spawnEffect(86, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 + 5, 1);
                                                    } else {
                                                        EffectSystem.spawnEffect(88, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 + 5, 1);
                                                    }
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)),
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 138) {
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        // The effect starts half the entry's width out on
                                                        // the side facing the reader and 5 above its
                                                        // vertical middle.
                                                        EffectSystem.spawnEffect(89,
                                                                GuardedAccess.getPosX(this)
                                                                + GameCanvas.getWidth(this) / 2,
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 - 5, 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(89,
                                                                GuardedAccess.getPosX(this)
                                                                - GameCanvas.getWidth(this) / 2,
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 - 5, 1,
                                                                (byte) -1);
                                                    }
                                                    StaticFieldReader.spawnOnTarget(90, getReader(this), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 139) {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen.bonusCount = 1;
                                                        GameScreen.bonusMax = 0;
                                                    }
                                                    StaticFieldReader.spawnOnTarget(91, getReader(this), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        != 140
                                                        && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        != 161) {
                                                    if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 141
                                                            && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 162) {
                                                        if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                != 144
                                                                && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                != 163) {
                                                            if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    == 160) {
                                                                if (Accessors.getX(getReader(this))
                                                                        > GuardedAccess.getPosX(this)) {
                                                                    EffectSystem.spawnEffect(123,
                                                                            GuardedAccess.getPosX(this)
                                                                            + GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this) - 5,
                                                                            1);
                                                                } else {
                                                                    DirectionalEffects.spawnEffectDir(123,
                                                                            GuardedAccess.getPosX(this)
                                                                            - GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this) - 5,
                                                                            1, (byte) -1);
                                                                }
                                                                StaticFieldReader.spawnOnTarget(91, getReader(this), 1);
                                                            } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    != 164
                                                                    && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    != 165) {
                                                                if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 167) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(125,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(125,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 166) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(108,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(108,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 198) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(143,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(143,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 199) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 200) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(142,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(142,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 201) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 203) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                        // The second effect is placed on the reader, and its
                                                                        // last argument copies the side: 1 to the right, -1
                                                                        // otherwise.
                                                                        EffectSystem.spawnEffect(156,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                        EffectSystem.spawnEffect(156,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 204) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                        EffectSystem.spawnEffect(173,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                        EffectSystem.spawnEffect(173,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                -1);
                                                                    }
                                                                }
                                                            } else {
                                                                if (Accessors.getX(getReader(this))
                                                                        > GuardedAccess.getPosX(this)) {
                                                                    EffectSystem.spawnEffect(125,
                                                                            GuardedAccess.getPosX(this)
                                                                            + GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this), 1);
                                                                } else {
                                                                    DirectionalEffects.spawnEffectDir(125,
                                                                            GuardedAccess.getPosX(this)
                                                                            - GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this), 1,
                                                                            (byte) -1);
                                                                }
                                                                StaticFieldReader.spawnOnTarget(90, getReader(this), 1);
                                                            }
                                                        } else {
                                                            if (getReader(this) == GameCanvas.getPlayer()) {
                                                                GameScreen.bonusCount = 1;
                                                                GameScreen.bonusMax = 0;
                                                            }
                                                            StaticFieldReader.spawnOnTarget(112, getReader(this), 2);
                                                            // A spread of four around the reader: two at ±40
                                                            // across and 40 up, and two at ±20 across at its own
                                                            // height.
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) - 40,
                                                                    GameLauncher.getY(getReader(this)) - 40,
                                                                    1);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) + 40,
                                                                    GameLauncher.getY(getReader(this)) - 40,
                                                                    1);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) - 20,
                                                                    GameLauncher.getY(getReader(this)), 2);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) + 20,
                                                                    GameLauncher.getY(getReader(this)), 2);
                                                        }
                                                    } else {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(108,
                                                                    GuardedAccess.getPosX(this)
                                                                    + GameCanvas.getWidth(this) / 2,
                                                                    FieldAccessHelper.getPosY(this), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(108,
                                                                    GuardedAccess.getPosX(this)
                                                                    - GameCanvas.getWidth(this) / 2,
                                                                    FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                        }
                                                        // The direction byte is taken from the entry's own
                                                        // facing, not from the reader's side.
                                                        DirectionalEffects.spawnEffectDir(122,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1,
                                                                (byte) EntityState.getFacing(this));
                                                        StaticFieldReader.spawnOnTarget(91, getReader(this), 1);
                                                    }
                                                } else {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen.bonusCount = 1;
                                                        GameScreen.bonusMax = 0;
                                                    }
                                                    StaticFieldReader.spawnOnTarget(112, getReader(this), 2);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            GameLauncher.getY(getReader(this)) - 40, 1);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            GameLauncher.getY(getReader(this)) - 40, 1);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) - 20,
                                                            GameLauncher.getY(getReader(this)), 2);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) + 20,
                                                            GameLauncher.getY(getReader(this)), 2);
                                                }
                                            } else if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this))
                                                    >= 24 || GameCanvas.abs(targetY
                                                    - FieldAccessHelper.getPosY(this)) >= 15) {
                                                if (GuardedLookups.isBoss(this)) {
                                                    if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            == 210) {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(178,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(178,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            == 209) {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(179,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(179,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 114
                                                            && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 115) {
                                                        if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                == 116) {
                                                            // Type 116 at range spawns an effect on the reader
                                                            // and applies the hit in the same frame, with no
                                                            // projectile.
                                                            StaticFieldReader.spawnOnTarget(84, getReader(this), 2);
                                                            actionDone = false;
                                                            getReader(this)
                                                                    .handleKey(EntityFields.getAttackPower(this),
                                                                    GameLauncher.getAttackEffect(this),
                                                                    GuardedLookups.isBoss(this),
                                                                    GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                                                        } else if (currentEntry().type == 138) {
                                                            if (reader == Actor.getInstance()) {
                                                                GameScreen.bonusCount = 1;
                                                                GameScreen.bonusMax = 0;
                                                            }
                                                            Effects.spawnOn(83, reader, 2);
                                                            actionDone = false;
                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                        } else if (currentEntry().type == 139) {
                                                            // The shot starts 30 up. direction 1 adds nothing to
                                                            // x and direction -1 moves it 60 left.
                                                            ShotLauncher.fire(posX + (direction - 1) * 30, posY - 30, boss, rangeX,
                                                                    currentEntry().type, attackPower, this.attackEffect, reader);
                                                        } else if (currentEntry().type != 140 && currentEntry().type != 161) {
                                                            if (currentEntry().type != 141 && currentEntry().type != 162) {
                                                                if (currentEntry().type != 144 && currentEntry().type != 163) {
                                                                    if (currentEntry().type == 160) {
                                                                        Effects.spawnOn(124, reader, 2);
                                                                        actionDone = false;
                                                                        reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                    } else if (currentEntry().type != 164 && currentEntry().type != 165) {
                                                                        if (currentEntry().type == 167) {
                                                                            // Two copies 5 either side of the reader's fontSize
                                                                            // position at its capacity height, plus one attached
                                                                            // to the reader.
                                                                            Effects.spawnAt(112, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(112, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(112, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 166) {
                                                                            Effects.spawnAt(92, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(92, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(92, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 198) {
                                                                            Effects.spawnAt(142, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(142, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(142, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 199) {
                                                                            Effects.spawnAt(143, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(143, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(143, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 200) {
                                                                            Effects.spawnAt(144, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(144, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(144, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 201) {
                                                                            Effects.spawnAt(108, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(108, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(108, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 203) {
                                                                            Effects.spawnAt(149, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(149, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(149, reader, 1);
                                                                            Effects.spawnOn(156, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 204) {
                                                                            Effects.spawnAt(153, reader.fontSize + 5, reader.capacity, 1);
                                                                            Effects.spawnAt(153, reader.fontSize - 5, reader.capacity, 1);
                                                                            Effects.spawnOn(153, reader, 1);
                                                                            Effects.spawnOn(173, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnOn(126, reader, 1);
                                                                        actionDone = false;
                                                                        reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                    }
                                                                } else {
                                                                    // A smaller offset than type 139: 20 up, and 30 left
                                                                    // when direction is -1.
                                                                    ShotLauncher.fire(posX + (direction - 1) * 15, posY - 20, boss, rangeX,
                                                                            currentEntry().type, attackPower, this.attackEffect, reader);
                                                                }
                                                            } else {
                                                                if (reader == Actor.getInstance()) {
                                                                    GameScreen.bonusCount = 1;
                                                                    GameScreen.bonusMax = 0;
                                                                }
                                                                Effects.spawnOn(121, reader, 1);
                                                                actionDone = false;
                                                                reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                            }
                                                        } else {
                                                            if (reader == Actor.getInstance()) {
                                                                GameScreen.bonusCount = 1;
                                                                GameScreen.bonusMax = 0;
                                                            }
                                                            Effects.spawnOn(110, reader, 2);
                                                            Effects.spawnAt(104, reader.fontSize - 20, reader.capacity, 2);
                                                            Effects.spawnAt(104, reader.fontSize + 20, reader.capacity, 2);
                                                            actionDone = false;
                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                        }
                                                    } else {
                                                        ShotLauncher.fire(posX + (direction - 1) * 15, posY - 20, boss, rangeX,
                                                                currentEntry().type, attackPower, this.attackEffect, reader);
                                                    }
                                                } else {
                                                    // A non-boss fires from 5 left of posX. Its vertical
                                                    // start moves 10 with direction, down for 1 and up
                                                    // for -1, and it uses rangeY where bosses use
                                                    // rangeX.
                                                    ShotLauncher.fire(posX - 5, posY + direction * 10, boss, rangeY,
                                                            currentEntry().type, attackPower, this.attackEffect, reader);
                                                }
                                                actionDone = false;
                                            } else {
                                                // Close enough but outside the strike windows above,
                                                // the hit is applied straight away with no effect
                                                // spawned.
                                                reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                actionDone = false;
                                            }
                                        } else if (armor == 1) {
                                            // The animator target is marked done when inside 24 by
                                            // 15. Otherwise it is fired at, 20 units higher for
                                            // bosses.
                                            if (MathUtil.abs(targetX - posX) < 24 && MathUtil.abs(targetY - posY) < 15) {
                                                animator.done = true;
                                            } else if (boss) {
                                                ShotLauncher.fireAt(posX - 5, posY + direction * 10 - 20, animator);
                                            } else {
                                                ShotLauncher.fireAt(posX - 5, posY + direction * 10, animator);
                                            }
                                            actionDone = false;
                                        }
                                    }
                                    // Face the target as ±1. Equal x faces left.
                                    int newDirection;
                                    if (GuardedAccess.getPosX(this) < targetX) {
                                        newDirection = 1;
                                    } else {
                                        newDirection = -1;
                                    }
                                    direction = newDirection;
                                    break;
                                }
                                // Each frame closes a quarter of the gap home, rounded toward
                                // zero. For a gap of 40 the steps are 10, 7, 5, 4, 3, 2, 1, and at
                                // a gap of 3 the step becomes 0. The "< 5" test catches gaps of 4
                                // and 3, so a threshold below 4 would leave the entry stuck short
                                // of home.
                                if (level == 1) {
                                    if (channels[kind].moveSpeed != 0 && !hurt && !fleeing && !aggressive) {
                                        posX += (baseY - posX) / 4;
                                        posY += (startY - posY) / 4;
                                    }
                                    if (MathUtil.abs(baseY - posX) < 5 && MathUtil.abs(startY - posY) < 5) {
                                        mode = 2;
                                        level = 0;
                                        attackRange = 0;
                                    }
                                }
                                break;
                            }
                            // With a parent or assist target set, level 0 attacks toward the
                            // reader's fontSize/capacity position using the row picked by
                            // animIndex.
                            if (level == 0) {
                                int targetX = reader.fontSize;
                                int targetY = reader.capacity;
                                // armor is copied from animIndex here, so the attackFrames row
                                // checked at 1048 and 1056 is the same row read at 1074.
                                armor = animIndex;
                                int newDirection;
                                // This path stores direction as 0 (target at or left of the entry)
                                // or 1 (target to the right). The tracking path at 1019 stores -1
                                // or 1.
                                if (posX >= targetX) {
                                    newDirection = 0;
                                } else {
                                    newDirection = 1;
                                }
                                direction = newDirection;
                                if (boss) {
                                    animStep++;
                                    // Once the boss attack row is used up, the entry drops its
                                    // parent and assist target and returns to mode 2 with counters
                                    // cleared.
                                    if (animStep >= channels[kind].attackFrames[armor].length) {
                                        animStep = 0;
                                        mode = 2;
                                        parent = null;
                                        assistTarget = null;
                                        level = 0;
                                        attackRange = 0;
                                    }
                                    // The wrap check runs first. When the step wraps to 0 this
                                    // test fails for any row longer than one frame, so the effect
                                    // fires once per cycle, on the last frame.
                                    if (animStep == channels[kind].attackFrames[armor].length - 1) {
                                        // attr 0 spawns a directional effect. attr 1 creates an
                                        // animator, and only when shortArg is not negative. Any
                                        // other attr value spawns nothing on the last frame.
                                        if (attr == 0) {
                                            short effectId = shortArg;
                                            // facing starts at -1 and becomes 1 only when
                                            // direction is non-zero. This path writes direction as
                                            // 0 or 1, so facing is -1 exactly when posX >=
                                            // targetX.
                                            if (direction != 0) {
                                                facing = 1;
                                            }
                                            Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) facing);
                                        } else if (attr == 1 && shortArg >= 0) {
                                            short effectId = shortArg;
                                            int dir;
                                            if (direction == 0) {
                                                dir = -1;
                                            } else {
                                                dir = 1;
                                            }
                                            SpriteAnimator.create(effectId, targetX, targetY, (byte) 1, (short) -1, dir);
                                        }
                                    }
                                    action = channels[kind].attackFrames[animIndex][animStep];
                                } else {
                                    short effectId = shortArg;
                                    if (direction != 0) {
                                        facing = 1;
                                    }
                                    Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) facing);
                                }
                                // Moves a third of the gap to the target per frame, and only when
                                // the channel can move.
                                if (channels[kind].moveSpeed != 0 && !hurt && fleeing && aggressive) {
                                    posX += (targetX - posX) / 3;
                                }
                                // The same leash as the tracking path, but read from
                                // channels[kind].range instead of the definition table.
                                if (posX > baseY + channels[kind].range) {
                                    level = 1;
                                }
                                if (posX < baseY - channels[kind].range) {
                                    level = 1;
                                }
                                break;
                            }
                            // Same homing step as above. Here animStep is also reset so the next
                            // attack row starts at frame 0.
                            if (level == 1) {
                                if (channels[kind].moveSpeed != 0 && !hurt && !fleeing && !aggressive) {
                                    posX += (baseY - posX) / 4;
                                    posY += (startY - posY) / 4;
                                }
                                if (MathUtil.abs(baseY - posX) < 5 && MathUtil.abs(startY - posY) < 5) {
                                    mode = 2;
                                    animStep = 0;
                                    level = 0;
                                    attackRange = 0;
                                }
                            }
                            break;
                        }
                        // Every level 0 and level 1 path above ends in break, so updateAnimation
                        // runs only when a parent or assist target is set and level is neither 0
                        // nor 1.
                        updateAnimation();
                        break;
                    case 4:
                        index = 0;
                        action = 0;
                        level++;
                        // Waits id % 5 + 40 frames, which is 41 to 45 for a non-negative id, then
                        // lifts the entry 2 units and hands it to mode 5.
                        if (level > this.id % 5 + 40) {
                            posY -= 2;
                            mode = 5;
                            level = 0;
                        }
                        break;
                    case 5:
                        // Bosses advance their idle frame every fourth tick and wrap to 0 after
                        // the last one.
                        if (GameObjects.tickCounter % 4 == 0 && boss) {
                            animStep++;
                            if (animStep > channels[kind].idleFrames.length - 1) {
                                animStep = 0;
                            }
                        }
                        index = 0;
                        computeAction();
                        break;
                    case 6:
                        index = 0;
                        level++;
                        // Falls with growing speed: after four frames posY has moved 1+2+3+4 = 10.
                        // The fall is clamped to startY, so it never passes its rest height.
                        posY += level;
                        if (posY >= startY) {
                            posY = startY;
                            level = 0;
                            mode = 5;
                        }
                        break;
                    case 7:
                        initFrame();
                        break;
                    case 8:
                        // Mode 8 pins the action to 0 every frame until another state changes the
                        // mode.
                        action = 0;
                        break;
                    case 9:
                        {
                            int unusedTick = GameObjects.tickCounter;
                            int tick = GameObjects.tickCounter;
                            // The frame is picked by global tick, so every entry of the same kind
                            // shows the same frame. kind must be 168 or more and its row must not
                            // be empty.
                            int length = animFrames[kind - 168].length;
                            action = animFrames[kind - 168][tick % length];
                            // Reaching action 1 freezes the entry in mode 8.
                            if (action == 1) {
                                mode = 8;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Removal runs after the switch, so a state set this frame has already been
                // applied. Only removable entries with health 0 or below are taken out.
                if (isRemovable(this) && FieldAccessHelper.getHealth(this) <= 0) {
                    GameCanvas.removeEntity(GuardedAccessors2.getEntityList(), this);
                }
                // Called even for an entry just removed, and it reports the mode as left by the
                // switch.
                StringDecryptor.notifyUpdate(this, (byte) 1, EntityState.getMode(this));
            }
        }
    }
}
