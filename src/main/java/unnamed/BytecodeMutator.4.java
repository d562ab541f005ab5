/*
 * Decides how one entry moves: advanceState reads a behaviour class for the entry from a shared
 * table indexed by GuardedAccessors3.getOpcode, then writes a horizontal target into count, a
 * vertical target into dirIndex, and updates facing, vertical direction, state, counter and
 * actionType. Each horizontal target is the current position plus a multiplier j times
 * ConfigAccessor.getStep. Facing flips only when the position leaves the band of getRange around
 * getCenter. Many branches draw from ConfigAccessor.nextRandom, so the order of draws shapes the
 * results. Any exception is printed and swallowed, and fields written before it keep their new
 * values.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;
import app.main.ConditionalAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main2.GuardedAccess;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

/**
 * Per-entry movement state that advanceState reads and rewrites; the public fields count,
 * dirIndex, state, facing and index2 can be read or set from outside.
 */
public final class BytecodeMutator extends SpriteList {

    /**
     * Stamped with GuardedAccessors3.currentTime() when the random range check in cases 1 to 3
     * switches the state to 2.
     */
    private long lastHitTime;
    public int facing = 1; // 1 = right, -1 = left

    /**
     * Action code: 0 when the entry is inactive or blocked, otherwise a random 0 or 1 (3 or 1 in
     * case 5), a pickAction result, or a fixed entry from the table's choices when locked.
     */
    private int actionType;
    /**
     * Horizontal target, written by cases 1 to 5 as position plus j times getStep.
     */
    public int count;
    private int direction; // 1 = moving down, -1 = moving up
    /**
     * Set to -5 by a reset and to 0 by several branches that flip facing or enter state 4 or 9.
     */
    private int counter;
    public int dirIndex;
    /**
     * Set on reset to the scaled seed shifted left by 3, which multiplies it by 8; a scaled value
     * of 5 gives 40.
     */
    private int animFrame;
    /**
     * Only cleared on reset here.
     */
    private int cooldown;
    /**
     * advanceState writes the values 1, 2, 4 and 9 here.
     */
    public int state;
    public int index2;
    /**
     * Set to -1 in case 4 whenever the vertical target is rewritten.
     */
    private byte frameIndex2;

    // Picks the next target, facing, state and action from the entry's behaviour kind.
    private void advanceState() {
        try {
            // No field changes while app.ui.GuardedAccessors.isActive() reports true.
            if (!app.ui.GuardedAccessors.isActive()) {
                // The reset runs before the frozen and blocked checks, so a reset entry can still
                // get a new target and action in the same call.
                if (ConstantAccessors2.shouldReset(this)) {
                    state = 1;
                    animFrame = ValueHelper.scaleValue(GuardedAccessors.getSeed(this)) << 3;
                    counter = -5;
                    cooldown = 0;
                }

                // A frozen entry keeps any reset values but makes no new choice.
                if (!GuardedAccess.isFrozen(this)) {
                    // Inactive or blocked entries only clear the action; targets, facing and state
                    // stay as they were.
                    if (ConditionalAccessors.isInactive(this) || RuntimeGuards.isBlocked(this)) {
                        actionType = 0;
                    } else {

                        // A classify result other than 0 to 5 matches no case and leaves every
                        // field unchanged.
                        switch (ConstantAccessors2.classify(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                            case 0:
                                // Only the value 176 forces state 9 here; other values just clear
                                // the action.
                                if (GuardedAccessors3.getOpcode(this) == 176) {
                                    state = 9;
                                }
                                actionType = 0;
                                break;

                            case 1, 2, 3:
                                // kind is the step multiplier base for cases 1 to 3.
                                byte kind = Accessors.getKind(Accessors.getTable()[GuardedAccessors3.getOpcode(this)]);
                                byte j;
                                if (Accessors.getKind(Accessors.getTable()[GuardedAccessors3.getOpcode(this)]) == 1) {
                                    // kind 1 skips the rest of this update on odd random values
                                    if (ConfigAccessor.nextRandom() % 2 == 1) {
                                        break;
                                    }
                                    j = kind;
                                } else if (kind > 2) {
                                    j = (byte) (kind + FieldAccessHelper.getParityBit(this) % 2);
                                } else {
                                    j = kind;
                                    if (ConfigAccessor.nextRandom() % 2 == 1) {
                                        j = (byte) (kind - 1);
                                    }
                                }
                                // With position 100, j 2 and step 8 the target becomes 116.
                                this.count = ConstantAccessors2.getPosition(this) + j * ConfigAccessor.getStep(this);
                                // The state switches to 2 only when the random value equals the
                                // range divided by 3 with integer division; for a range of 30 that
                                // value is 10.
                                if (ConfigAccessor.randomBetween(0, ConditionalAccessors
                                        .getRange(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) == ConditionalAccessors
                                                .getRange(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])
                                                / 3) {
                                    state = 2;
                                    lastHitTime = GuardedAccessors3.currentTime();
                                }

                                // With center 200 and range 30, position 231 faces left, 169 faces
                                // right, and 170 to 230 keep the current facing.
                                if (ConstantAccessors2.getPosition(this) > Accessors
                                        .getCenter(this)
                                        + ConditionalAccessors.getRange(
                                                Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    facing = -1;
                                    // Only the values 168 and 177 also enter state 9 and restart
                                    // the counter on a flip in this case.
                                    if (GuardedAccessors3.getOpcode(this) == 168
                                            || GuardedAccessors3.getOpcode(this) == 177) {
                                        state = 9;
                                        counter = 0;
                                    }
                                } else if (ConstantAccessors2.getPosition(this) < Accessors.getCenter(this)
                                        - ConditionalAccessors.getRange(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    facing = 1;
                                    if (GuardedAccessors3.getOpcode(this) == 168
                                            || GuardedAccessors3.getOpcode(this) == 177) {
                                        state = 9;
                                        counter = 0;
                                    }
                                }
                                // When unlocked, values below 168 take remainder 2 or 3 of the
                                // draw to mean action 0 and any other remainder to mean 1; 168 and
                                // above defer to pickAction.
                                if (!ConstantAccessors2.isLocked(this)) {
                                    if (GuardedAccessors3.getOpcode(this) < 168) {
                                        actionType = (ConfigAccessor.nextRandom() % 4) > 1 ? 0 : 1;
                                    } else {
                                        actionType = pickAction(this, ConfigAccessor.nextRandom());
                                    }
                                } else {
                                    // A locked entry takes its action from the table's choice
                                    // array at the index getSlot returns.
                                    actionType = app.ui.GuardedAccessors.getChoices(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])[getSlot(this)];
                                }
                                break;

                            case 4:
                                // Unlike cases 1 to 3, the multiplier gets no random adjustment
                                // here.
                                j = (byte) (Accessors.getKind(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])
                                        + FieldAccessHelper.getParityBit(this) % 2);
                                this.count = ConstantAccessors2.getPosition(this) + j * ConfigAccessor.getStep(this);
                                // A draw remainder above 2, with the value not 205 to 208, moves
                                // the vertical target by j times getDirStep.
                                if (ConfigAccessor.nextRandom() % 10 > 2
                                        && GuardedAccessors3.getOpcode(this) != 205
                                        && GuardedAccessors3.getOpcode(this) != 206
                                        && GuardedAccessors3.getOpcode(this) != 207
                                        && GuardedAccessors3.getOpcode(this) != 208) {
                                    frameIndex2 = (byte) -1;
                                    dirIndex = GameConstants.getPositionY(this) + j * getDirStep(this);
                                }
                                // Here the counter restarts on any flip, while only 179 and 175
                                // enter state 9.
                                if (ConstantAccessors2.getPosition(this) > Accessors
                                        .getCenter(this)
                                        + ConditionalAccessors.getRange(
                                                Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    facing = -1;
                                    if (GuardedAccessors3.getOpcode(this) == 179
                                            || GuardedAccessors3.getOpcode(this) == 175) {
                                        state = 9;
                                    }
                                    counter = 0;
                                } else if (ConstantAccessors2.getPosition(this) < Accessors
                                        .getCenter(this)
                                        - ConditionalAccessors.getRange(
                                                Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    facing = 1;
                                    if (GuardedAccessors3.getOpcode(this) == 179
                                            || GuardedAccessors3.getOpcode(this) == 175) {
                                        state = 9;
                                    }
                                    counter = 0;
                                }
                                // With baseY 100, y above 124 sets direction -1; y below a
                                // threshold of 80 down to 71, from a draw remainder of 0 to 9,
                                // sets 1; other heights keep the direction.
                                if (GameConstants
                                        .getPositionY(this) > ConstantAccessors
                                                .getBaseY(this) + 24) {
                                    direction = -1;
                                } else if (GameConstants
                                        .getPositionY(this) < ConstantAccessors
                                                .getBaseY(this)
                                                - (ConfigAccessor.nextRandom() % 10 + 20)) {
                                    direction = 1;
                                }
                                if (!ConstantAccessors2.isLocked(this)) {
                                    if (GuardedAccessors3.getOpcode(this) < 168) {
                                        actionType = (ConfigAccessor.nextRandom() % 4) > 1 ? 0 : 1;
                                    } else {
                                        actionType = pickAction(this, ConfigAccessor.nextRandom());
                                    }
                                } else {
                                    actionType = app.ui.GuardedAccessors.getChoices(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])[getSlot(this)];
                                }
                                break;

                            case 5:
                                // count uses j before the random increment on the next line, so
                                // only the vertical target sees it.
                                j = (byte) (Accessors.getKind(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])
                                        + FieldAccessHelper.getParityBit(this) % 2);
                                this.count = ConstantAccessors2.getPosition(this) + j * ConfigAccessor.getStep(this);
                                // With kind 2 and parity bit 1, count uses 3 and the vertical
                                // target uses 3 or 4.
                                j += (ConfigAccessor.nextRandom() + FieldAccessHelper.getParityBit(this)) % 2;
                                if (ConfigAccessor.nextRandom() % 10 > 2) {
                                    dirIndex = GameConstants.getPositionY(this) + j * getDirStep(this);
                                }
                                if (ConstantAccessors2.getPosition(this) > Accessors
                                        .getCenter(this)
                                        + ConditionalAccessors.getRange(
                                                Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    // In this case every flip changes state: 9 for 179 and 175, 2
                                    // for any other value.
                                    facing = -1;
                                    if (GuardedAccessors3.getOpcode(this) == 179
                                            || GuardedAccessors3.getOpcode(this) == 175) {
                                        state = 9;
                                    } else {
                                        state = 2;
                                    }
                                    counter = 0;
                                } else if (ConstantAccessors2.getPosition(this) < Accessors
                                        .getCenter(this)
                                        - ConditionalAccessors.getRange(
                                                Accessors.getTable()[GuardedAccessors3.getOpcode(this)])) {
                                    facing = 1;
                                    if (GuardedAccessors3.getOpcode(this) == 179
                                            || GuardedAccessors3.getOpcode(this) == 175) {
                                        state = 9;
                                    } else {
                                        state = 2;
                                    }
                                    counter = 0;
                                }
                                if (GameConstants
                                        .getPositionY(this) > ConstantAccessors
                                                .getBaseY(this) + 24) {
                                    direction = -1;
                                } else if (GameConstants
                                        .getPositionY(this) < ConstantAccessors
                                                .getBaseY(this)
                                                - (ConfigAccessor.nextRandom() % 10 + 20)) {
                                    direction = 1;
                                }
                                // When isNear reports the position and positionY within 2,
                                // direction is forced to -1 regardless of the earlier height
                                // check, and a draw remainder above 5 also sets dirIndex from
                                // StringTable.lookup and enters state 4.
                                if (app.main.Accessors.isNear(ConstantAccessors2.getPosition(this),
                                        GameConstants.getPositionY(this), 2)) {
                                    if (ConfigAccessor.nextRandom() % 10 > 5) {
                                        dirIndex = StringTable.lookup(GameConstants.getPositionY(this));
                                        state = 4;
                                        counter = 0;
                                    }
                                    direction = -1;
                                }
                                if (!ConstantAccessors2.isLocked(this)) {
                                    if (GuardedAccessors3.getOpcode(this) < 168) {
                                        // Case 5 picks between actions 3 and 1 instead of 0 and 1.
                                        actionType = ((ConfigAccessor.nextRandom() % 4) > 1) ? 3 : 1;
                                    } else {
                                        actionType = pickAction(this, ConfigAccessor.nextRandom());
                                    }
                                } else {
                                    actionType = app.ui.GuardedAccessors.getChoices(Accessors.getTable()[GuardedAccessors3.getOpcode(this)])[getSlot(this)];
                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // The exception does not propagate, so callers see a normal return with fields partly
            // updated.
            exception.printStackTrace();
        }
    }
}
