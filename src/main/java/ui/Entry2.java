package ui;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main2.StringTable;
import ui.main.TypeAccess;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.ConfigAccessor;
import unnamed.PositionAccessors;

public final class Entry2 extends HudComponent {
    public Actor sprite;
    public static Actor linkedState;
    private int action;
    public int mode;
    private int index;
    public int defense;
    private int level;
    private int attackRange;
    private int phase;
    public int direction = 1;
    private static byte[][] damageTable;
    private static byte[][] blockTables;
    private static byte[][] animFrames;
    private static long cachedTime;
    private static TilePosition sharedCache;
    public static CommandList defaultEntry;
    public static Channel[] channels;
    public int posX;
    public int baseY;

    /**
     * Resets every static field to null or zero so no shared state carries over.
     */
    public static void clears() {
        Entry2.channels = null;
        Entry2.linkedState            = null;
        Entry2.defaultEntry           = null;
        Entry2.sharedCache                 = null;
        Entry2.cachedTime = 0L;
        Entry2.damageTable         = null;
        Entry2.blockTables             = null;
        Entry2.animFrames             = null;
    }

    // Maps n (taken modulo 5) to a per-type value; unknown types or slots yield 0.
    private int scaleForMode(final int n) {
        int result = 0;
        // Java keeps the sign of n, so a negative n gives a negative slot that matches no case and
        // yields 0. Example: n = 7 is slot 2, which gives 4 for type 176.
        final int n2 = n % 5;
        if (TypeAccess.getType(this) == 178) {
            switch (n2) {
                case 0: {
                    return 5;
                }
                case 1: {
                    return 6;
                }
                case 2: {
                    return 7;
                }
                case 3: {
                    return 8;
                }
                // Type 178 has no slot 4, so slot 4 yields 0 here, while type 174 yields 9.
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 168) {
            switch (n2) {
                case 0: {
                    return 1;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 179) {
            switch (n2) {
                case 0: {
                    return 0;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 175) {
            switch (n2) {
                case 0: {
                    return 0;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 176) {
            switch (n2) {
                case 0: {
                    return 2;
                }
                case 1: {
                    return 3;
                }
                case 2: {
                    return 4;
                }
                case 3: {
                    return 5;
                }
                case 4: {
                    return 6;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 177) {
            switch (n2) {
                case 0: {
                    return 1;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else {
            if (TypeAccess.getType(this) != 174) {
                return result;
            }
            switch (n2) {
                case 0: {
                    return 5;
                }
                case 1: {
                    return 6;
                }
                case 2: {
                    return 7;
                }
                case 3: {
                    return 8;
                }
                case 4: {
                    return 9;
                }
                default: {
                    break;
                }
            }
        }
        result = 0;
        return result;
    }

    /**
     * Chooses action from the target check and id, then either moves the entry when depth is above
     * zero or sets mode, range, level and phase.
     */
    private void initFrame() {
int i = 0;
// Returns before any field is written, so a disabled state keeps the previous action, mode and
// position.
if (TypeAccess.isDisabled()) {
return;
}
if (GuardedLookups.hasTarget(this)) {
if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 204) {
i = 9;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 203) {
i = 9;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 139) {
i = 4;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 160) {
i = 12;
} else {
i = 10;
}
} else {
i = 2;
}
action = i;
// This second chain overrides only the listed ids; any other id keeps the value chosen from the
// target check, so the second store repeats the first.
if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 209 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 210) {
i = 3;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 141) {
i = 13;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 169 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 170 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 171 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 172 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 182) {
i = 3;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 168 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 176 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 177 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 179 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 180) {
i = 7;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 173 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 184) {
i = 6;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 181 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 178 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 185 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 202) {
i = 4;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 174) {
i = 10;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 183) {
i = 5;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 175) {
i = 8;
}
action = i;
// With depth 0 or less this becomes -1; only the mode-5 path below resets it to 0, and the mode-1
// path leaves it at -1.
index = depth(this) - 1;
if (depth(this) > 0) {
// A zero flag value stops here with action and index already updated and posX unchanged.
if (ConstantAccessors2.getFlags(GuardedAccessors2.getTables()[TypeAccess.getType(this)]) == 0) {
return;
}
// The size is negated, so posX ends up as x plus twice the size: size 3 gives n = -3 and posX = x
// + 6.
final int n = -ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this));
// only moves when within the table's range around the reference position
if (GuardedAccess.getX(this) <= PositionAccessors.getY(this) - ConstantAccessors2.getRange(GuardedAccessors2.getTables()[TypeAccess.getType(this)]) || GuardedAccess.getX(this) >= PositionAccessors.getY(this) + ConstantAccessors2.getRange(GuardedAccessors2.getTables()[TypeAccess.getType(this)])) {
return;
}
posX = GuardedAccess.getX(this) - (n << 1);
}
else {
// Mode 1 applies when a visible buffer exists or the count is zero; every other case takes mode 5.
if ((GuardedFieldAccess.getBuffer(this) != null && GuardedAccess.isVisible(this)) || FieldAccessHelper.getCount(this) == 0) {
mode = 1;
// Eight per size unit: size 4 gives 32.
attackRange = ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this)) << 3;
level = -5;
phase = 0;
}
else {
mode = 5;
if (GuardedFieldAccess.getBuffer(this) != null) {
// direction keeps its initial 1 when there is no buffer.
direction = -ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this));
// Being closer than 24 to the buffer's offset switches to mode 2; a distance of exactly 24 stays
// in mode 5.
if (StringTable.abs(GuardedAccess.getX(this) - Accessors.getOffset(GuardedFieldAccess.getBuffer(this))) < 24) {
mode = 2;
}
}
level = 0;
attackRange = 0;
phase = 0;
index = 0;
}
// sprite is cleared only on this depth-zero path; the moving path leaves it as it was.
sprite = null;
}
}
}
