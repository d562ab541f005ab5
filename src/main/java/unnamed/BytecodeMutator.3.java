/*
 * Derives per-instance fields of a sprite list entry from opcode and code values that it reads
 * through external accessors. frameFor maps a step count onto a five-step sequence chosen by
 * opcode. resolveState first picks an action type from the code value. Depending on the action
 * count, buffer and mode, it then either updates count or resets the state, facing, frame, timer
 * and context fields. clears nulls the shared static tables and contexts and zeroes lastTime, so
 * any later user of those statics must fill them in again.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import app.main.ConditionalAccessors;
import app.ui.ValueHelper;
import app.main2.StringTable;
import lib.ConstantAccessors2;

public final class BytecodeMutator extends SpriteList {

    public int state;
    public static Settings currentState;
    private int animFrame;
    private int attackTimer;
    /**
     * facing starts at 1, and within this class only resolveState changes it, setting it to the
     * negated buffer length when it enters state 5 with a non-null buffer.
     */
    public int facing = 1;
    public int count;
    public GameSession context;
    private int actionType;
    private int counter;
    private int cooldown;
    public int width;
    private static Zone cachedContext;
    private static long lastTime;
    public static Handler[] handlers;
    private static byte[][] lookupTableA;
    private static byte[][] animTable;
    private static byte[][] attackFrames;
    public static GameSession sharedContext;
    public int index2;

    /**
     * Resets every static field of the class: the arrays, contexts and currentState become null
     * and lastTime becomes 0, while instance fields are left untouched.
     */
    public static void clears() {
        handlers = null;
        sharedContext = null;
        currentState = null;
        cachedContext = null;
        lastTime = 0L;
        lookupTableA = animTable = attackFrames = null;
    }

    // Value for step i of a five-step cycle, depending on the opcode
    private int frameFor(int i) {
        // A negative i gives a negative remainder, which matches no case and so yields 0. For
        // example, i = 7 gives step 2, which returns 4 for opcode 176 and 7 for opcode 178.
        int step = i % 5;
        // Opcode 178 covers only steps 0 to 3, so step 4 breaks out and reaches the final return
        // 0.
        if (GuardedAccessors3.getOpcode(this) == 178) {
            switch (step) {
                case 0:
                    return 5;
                case 1:
                    return 6;
                case 2:
                    return 7;
                case 3:
                    return 8;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 168) {
            switch (step) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 179) {
            // Opcodes 179 and 175 share the sequence 0, 2, 3, 4, 5, and opcodes 168 and 177 share
            // 1 to 5.
            switch (step) {
                case 0:
                    return 0;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 175) {
            switch (step) {
                case 0:
                    return 0;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 176) {
            switch (step) {
                case 0:
                    return 2;
                case 1:
                    return 3;
                case 2:
                    return 4;
                case 3:
                    return 5;
                case 4:
                    return 6;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 177) {
            switch (step) {
                case 0:
                    return 1;
                case 1:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 5;
                default:
                    break;
            }
        } else if (GuardedAccessors3.getOpcode(this) == 174) {
            switch (step) {
                case 0:
                    return 5;
                case 1:
                    return 6;
                case 2:
                    return 7;
                case 3:
                    return 8;
                case 4:
                    return 9;
                default:
                    break;
            }
        }
        // Reached for any opcode not listed, for step 4 of opcode 178 and for a negative step.
        return 0;
    }

    /**
     * Does nothing at all while isLocked reports true.
     */
    private void resolveState() {

        if (app.ui.GuardedAccessors.isLocked()) {
            return;
        }
        int costume;
        // The first choice depends on isActive: 2 when inactive, otherwise 9, 4, 12 or 10 by code
        // value.
        if (ConstantAccessors2.isActive(this)) {
            if (StringTable.toUnsigned(Accessors.getCode(this)) == 204) {
                costume = 9;
            } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 203) {
                costume = 9;
            } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 139) {
                costume = 4;
            } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 160) {
                costume = 12;
            } else {
                costume = 10;
            }
        } else {
            costume = 2;
        }

        // actionType is written twice, and the chain below overrides the first value only for the
        // codes it lists. For example, an active entry with code 139 keeps 4, while code 175 ends
        // with 8 either way.
        actionType = costume;
        if (StringTable.toUnsigned(Accessors.getCode(this)) == 209 || StringTable.toUnsigned(Accessors.getCode(this)) == 210) {
            costume = 3;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 141) {
            costume = 13;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 169 || StringTable.toUnsigned(Accessors.getCode(this)) == 170 || StringTable.toUnsigned(Accessors.getCode(this)) == 171 || StringTable.toUnsigned(Accessors.getCode(this)) == 172 || StringTable.toUnsigned(Accessors.getCode(this)) == 182) {
            costume = 3;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 168 || StringTable.toUnsigned(Accessors.getCode(this)) == 176 || StringTable.toUnsigned(Accessors.getCode(this)) == 177 || StringTable.toUnsigned(Accessors.getCode(this)) == 179 || StringTable.toUnsigned(Accessors.getCode(this)) == 180) {
            costume = 7;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 173 || StringTable.toUnsigned(Accessors.getCode(this)) == 184) {
            costume = 6;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 181 || StringTable.toUnsigned(Accessors.getCode(this)) == 178 || StringTable.toUnsigned(Accessors.getCode(this)) == 185 || StringTable.toUnsigned(Accessors.getCode(this)) == 202) {
            costume = 4;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 174) {
            costume = 10;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 183) {
            costume = 5;
        } else if (StringTable.toUnsigned(Accessors.getCode(this)) == 175) {
            costume = 8;
        }
        actionType = costume;
        // Set before the branch. The state-5 path overwrites it with 0, while the state-1 path
        // keeps the action count minus one, which is -1 or lower there.
        attackTimer = getActionCount(this) - 1;
        if (getActionCount(this) > 0) {
            if (ConstantAccessors2.getFlag(Accessors.getTables()[GuardedAccessors3.getOpcode(this)]) != 0) {
                // backOffset is the negated buffer length, so the shift below adds twice the
                // length. For example, position 100 with length 3 gives count 100 + 6 = 106.
                int backOffset = -(ValueHelper.lengthOf(GuardedAccessors.getBuffer(this)));
                // count changes only when the position lies strictly between anchor minus the row
                // range and anchor plus the row range. At or beyond either bound, the empty branch
                // leaves it as it was.
                if (ConstantAccessors2.getPosition(this) <= (Accessors.getAnchor(this) - (ConditionalAccessors.rowRange(Accessors.getTables()[GuardedAccessors3.getOpcode(this)]))) || ConstantAccessors2.getPosition(this) >= (Accessors.getAnchor(this) + (ConditionalAccessors.rowRange(Accessors.getTables()[GuardedAccessors3.getOpcode(this)])))) {
                } else {
                    count = (ConstantAccessors2.getPosition(this) - (backOffset << 1));
                }
            }
        } else if ((GuardedAccessors.getBuffer(this) == null || !ConstantAccessors2.isReady(this)) && ConfigAccessor.getMode(this) != 0) {
            // Reached when the action count is not positive, the buffer is missing or not ready,
            // and the mode is nonzero.
            state = 5;
            if (GuardedAccessors.getBuffer(this) != null) {
                facing = -(ValueHelper.lengthOf(GuardedAccessors.getBuffer(this)));
                // A position within 23 units of the buffer offset switches state 5 to state 2.
                if (GuardedAccessors2.absolute(ConstantAccessors2.getPosition(this) - (GuardedAccessors3.bufferOffset(GuardedAccessors.getBuffer(this)))) < 24) {
                    state = 2;
                }
            }
            // Both fallback paths clear cooldown and context, and this one also zeroes the frame,
            // counter and timer.
            cooldown = 0;
            animFrame = 0;
            counter = 0;
            attackTimer = 0;
            context = null;

        } else {
            // Reached when the action count is not positive and either the buffer is present and
            // ready or the mode is 0. animFrame becomes eight times the buffer length, for example
            // 24 for length 3, and counter starts at -5.
            state = 1;
            animFrame = ValueHelper.lengthOf(GuardedAccessors.getBuffer(this)) << 3;
            counter = -5;
            cooldown = 0;
            context = null;

        }
    }

}
