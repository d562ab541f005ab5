package app.ui;


import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.PositionAccess;
import game.StringDecryptor;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.GuardedAccess;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntityCommands;
import unnamed.ConfigAccessor;

/**
 * Per-entry movement state. posX and posY hold the target position chosen each frame, direction
 * and facing hold the horizontal and vertical heading, and mode and action hold the chosen state
 * and action codes.
 */
public final class ByteTables extends HudComponent {
    public int posY;
    public int posX;
    public int mode;
    public int direction = 1;
    private int action;
    private int facing;
    private int level;
    private int phase;
    private int attackRange;
    private byte frameIndex;
    public int baseY;
    public int startY;
    private ByteTables parent;
    private long deathTime;
    private Actor lastTargetSprite;

    // Picks this frame's movement target and action from the entry's type category.
    private void computeAction() {
        // Any exception ends this frame's update without being reported. Fields already written
        // earlier in the frame keep their new values.
        try {
            if (GuardedAccess.isPaused()) {
                return;
            }
            // This runs before the isDone check, so mode, attackRange, phase and level are reset
            // even on frames that stop early.
            if (PositionAccess.isReady(this)) {
                mode = 1;
                // Shifting left by 3 multiplies the cell value by 8. For example, a cell of 5
                // gives a range of 40.
                attackRange = (ConfigAccessor.toCell(GuardedFieldAccess.getFrame(this)) << 3);
                phase = 0;
                level = -5;
            }
            if (DurationUnits.isDone(this)) {
                return;
            }
            // A dead or frozen entry only clears its action. posX, posY and direction keep their
            // last values.
            if (Accessors2.isDead(this)
                    || GuardedAccessors.isFrozen(this)) {
                action = 0;
                return;
            }
            // Only categories 0 to 5 do anything. Any other category leaves every field unchanged.
            switch (ConstantAccessors2.getCategory(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                case 0:
                    if (GuardedAccess.getTypeId(this) == 176) {
                        mode = 9;
                    }
                    action = 0;
                    break;
                case 1:
                case 2:
                case 3: {
                    byte base = FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)]);
                    byte result;
                    if (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)]) == 1) {
                        // In Java the remainder takes the sign of the dividend. A negative odd
                        // value gives -1, so only positive odd values skip this frame. A skip
                        // leaves both posX and action untouched.
                        if (GuardedAccess.nextRandom() % 2 == 1) {
                            break;
                        }
                        result = base;
                    } else if (base > 2) {
                        // The remainder is taken before the addition. Base 3 with an odd parity
                        // gives a step of 4, and with an even parity a step of 3.
                        result = (byte) (base + GuardedAccessors3.getParity(this) % 2);
                    } else {
                        // Base 2 gives a step of 2 or 1, and base 0 gives a step of 0 or -1.
                        result = base;
                        if (GuardedAccess.nextRandom() % 2 == 1) {
                            result = (byte) (base - 1);
                        }
                    }
                    // The target moves by step times spacing. From x 100, a step of 2 with spacing
                    // 3 gives 106.
                    posX = (PositionAccess.getPosX(this) + (result * DurationUnits.getSpacing(this)));
                    // range / 3 truncates, so a range of 50 compares against 16.
                    if (PositionAccess.clamp(0, ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) == (ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)]) / 3)) {
                        mode = 2;
                        deathTime = (GuardedAccessors3.currentTime());
                    }
                    // The comparisons are strict, so an entry exactly on the edge of center ±
                    // range keeps its direction.
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = -1;
                        if (GuardedAccess.getTypeId(this) == 168
                                || GuardedAccess.getTypeId(this) == 177) {
                            mode = 9;
                            level = 0;
                        }
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (GuardedAccess.getTypeId(this) == 168
                                || GuardedAccess.getTypeId(this) == 177) {
                            mode = 9;
                            level = 0;
                        }
                    }
                    // Outside the locked table, remainders of 2 and 3 give action 0. Remainders of
                    // 0 and 1, and any negative remainder, give action 1.
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])[getTableIndex(this)];
                    } else if (GuardedAccess.getTypeId(this) < 168) {
                        action = (GuardedAccess.nextRandom() % 4 > 1 ? 0 : 1);
                    } else {
                        action = pickAction(this, GuardedAccess.nextRandom());
                    }
                    break;
                }
                case 4: {
                    byte move1 = (byte) (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)]) + (GuardedAccessors3.getParity(this) % 2));
                    posX = (PositionAccess.getPosX(this) + (move1 * DurationUnits.getSpacing(this)));
                    // Types 205 to 208 never take the vertical step. Other types take it only for
                    // remainders 3 to 9.
                    if (GuardedAccess.nextRandom() % 10 > 2 && GuardedAccess.getTypeId(this) != 205
                            && GuardedAccess.getTypeId(this) != 206
                            && GuardedAccess.getTypeId(this) != 207
                            && GuardedAccess.getTypeId(this) != 208) {
                        frameIndex = (byte) -1;
                        posY = (FieldAccessHelper.getPosY(this) + (move1 * getScale(this)));
                    }
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = -1;
                        if (GuardedAccess.getTypeId(this) == 179
                                || GuardedAccess.getTypeId(this) == 175) {
                            mode = 9;
                        }
                        // Unlike categories 1 to 3, every bounce here resets level, not only the
                        // bounces of the special types.
                        level = 0;
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (GuardedAccess.getTypeId(this) == 179
                                || GuardedAccess.getTypeId(this) == 175) {
                            mode = 9;
                        }
                        level = 0;
                    }
                    // There is no change between the two bounds. The lower bound is centerY minus
                    // 20 to 29 for a non-negative random value.
                    if (FieldAccessHelper.getPosY(this) > (CenterAccess.getCenterY(this) + 24)) {
                        facing = -1;
                    } else if (FieldAccessHelper.getPosY(this) < (CenterAccess.getCenterY(this) - (GuardedAccess.nextRandom() % 10 + 20))) {
                        facing = 1;
                    }
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])[getTableIndex(this)];
                    } else if (GuardedAccess.getTypeId(this) < 168) {
                        action = (GuardedAccess.nextRandom() % 4 > 1 ? 0 : 1);
                    } else {
                        action = pickAction(this, GuardedAccess.nextRandom());
                    }
                    break;
                }
                case 5: {
                    byte move2 = (byte) (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)]) + (GuardedAccessors3.getParity(this) % 2));
                    posX = (PositionAccess.getPosX(this) + (move2 * DurationUnits.getSpacing(this)));
                    // An odd positive sum makes the vertical step one larger than the horizontal
                    // one. For example, move2 of 2 gives 2 or 3.
                    byte move3 = (byte) (move2 + (GuardedAccess.nextRandom() + GuardedAccessors3.getParity(this)) % 2);
                    if (GuardedAccess.nextRandom() % 10 > 2) {
                        posY = (FieldAccessHelper.getPosY(this) + (move3 * getScale(this)));
                    }
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = -1;
                        if (GuardedAccess.getTypeId(this) != 179
                                && GuardedAccess.getTypeId(this) != 175) {
                            mode = 2;
                        } else {
                            mode = 9;
                        }
                        level = 0;
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (GuardedAccess.getTypeId(this) != 179
                                && GuardedAccess.getTypeId(this) != 175) {
                            mode = 2;
                        } else {
                            mode = 9;
                        }
                        level = 0;
                    }
                    if (FieldAccessHelper.getPosY(this) > (CenterAccess.getCenterY(this) + 24)) {
                        facing = -1;
                    } else if (FieldAccessHelper.getPosY(this) < (CenterAccess.getCenterY(this) - (GuardedAccess.nextRandom() % 10 + 20))) {
                        facing = 1;
                    }
                    // Near this point, facing is always set to -1. The row snap and mode 4 happen
                    // only on remainders 6 to 9.
                    if (GameConstants.isNear(PositionAccess.getPosX(this), FieldAccessHelper.getPosY(this), 2)) {
                        if (GuardedAccess.nextRandom() % 10 > 5) {
                            posY = (ConfigAccessor.toRow(FieldAccessHelper.getPosY(this)));
                            mode = 4;
                            level = 0;
                        }
                        facing = -1;
                    }
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[GuardedAccess.getTypeId(this)])[getTableIndex(this)];
                    } else if (GuardedAccess.getTypeId(this) < 168) {
                        // For these types, category 5 picks between actions 3 and 1 instead of 0
                        // and 1.
                        action = (GuardedAccess.nextRandom() % 4 > 1 ? 3 : 1);
                    } else {
                        action = pickAction(this, GuardedAccess.nextRandom());
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    // Moves a quarter of the way toward the linked entry or target and fires its command once close enough.
    private void applyLinkedMotion() {
        // The parent step runs first, then the target step. If both links are set, the second
        // overwrites posX, posY and direction.
        if (getParentEntry(this) != null) {
            if (GuardedLookups.isLocked(this)) {
                mode = 3;
            } else {
                int dx = (PositionAccess.getPosX(getParentEntry(this)) - PositionAccess.getPosX(this));
                int dy = (FieldAccessHelper.getPosY(getParentEntry(this)) - FieldAccessHelper.getPosY(this));
                // Integer division truncates toward zero. A gap of 10 moves 2, and any gap of 3 or
                // less does not move at all on that axis.
                posX = (PositionAccess.getPosX(this) + (dx / 4));
                posY = (FieldAccessHelper.getPosY(this) + (dy / 4));
                // Here direction is 0 or 1, not the -1 or 1 used by computeAction.
                direction = (PositionAccess.getPosX(this) >= PositionAccess.getPosX(getParentEntry(this)) ? 0 : 1);
                // The gap is measured before this frame's quarter step.
                if (DurationUnits.getFacing(getParentEntry(this)) == 1
                        || DurationUnits.getFacing(getParentEntry(this)) == 0
                        || (StringTable.magnitude(dx) < 20 && StringTable.magnitude(dy) < 20)) {
                    if (getCommandKind(this) == 0) {
                        // A sound id of -1 falls back to 59.
                        short soundId = (getSoundId(this) == -1 ? 59 : getSoundId(this));
                        int xPos = PositionAccess.getPosX(getParentEntry(this));
                        int yPos = (FieldAccessHelper.getPosY(getParentEntry(this)));
                        // This local shadows the direction field, so the field is not changed by
                        // the command.
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        ConstantAccessors.sendMove(soundId, xPos, yPos, direction);
                    } else if (getCommandKind(this) == 1 && getSoundId(this) >= 0) {
                        short soundId = getSoundId(this);
                        int xPos = PositionAccess.getPosX(getParentEntry(this));
                        int yPos = (FieldAccessHelper.getPosY(getParentEntry(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        EntityCommands.sendCommand(soundId, xPos, yPos, (byte) 1, (short) -1, direction);
                    }
                    // The stored link is cleared after the close-enough check, so the command is
                    // not sent again from this link.
                    parent = (null);
                }
            }
        }
        if (getLastTarget(this) != null) {
            if (GuardedLookups.isLocked(this)) {
                mode = 3;
            } else {
                int dx = (Accessors.getX(getLastTarget(this)) - PositionAccess.getPosX(this));
                int dy = (GameLauncher.getY(getLastTarget(this)) - FieldAccessHelper.getPosY(this));
                posX = (PositionAccess.getPosX(this) + (dx / 4));
                posY = (FieldAccessHelper.getPosY(this) + (dy / 4));
                direction = (PositionAccess.getPosX(this) >= Accessors.getX(getLastTarget(this)) ? 0 : 1);
                // Target kinds 5 and 14 fire at once, at any distance.
                if (GameLauncher.getKind(getLastTarget(this)) == 5
                        || GameLauncher.getKind(getLastTarget(this)) == 14
                        || (StringTable.magnitude(dx) < 20 && StringTable.magnitude(dy) < 20)) {
                    if (getCommandKind(this) == 0) {
                        short soundId = (getSoundId(this) == -1 ? 59 : getSoundId(this));
                        int xPos = Accessors.getX(getLastTarget(this));
                        int yPos = (GameLauncher.getY(getLastTarget(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        ConstantAccessors.sendMove(soundId, xPos, yPos, direction);
                    } else if (getCommandKind(this) == 1 && getSoundId(this) >= 0) {
                        short soundId = getSoundId(this);
                        int xPos = Accessors.getX(getLastTarget(this));
                        int yPos = (GameLauncher.getY(getLastTarget(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        EntityCommands.sendCommand(soundId, xPos, yPos, (byte) 1, (short) -1, direction);
                    }
                    // The target link is dropped the same way, whether or not a command was sent.
                    lastTargetSprite = (null);
                }
            }
        }
    }
}
