/*
 * Tracks a sprite-list entry's view visibility, highlight color, per-type actions and animation
 * state. Each visibility and sprite check indexes a shared template table by the entry's type id,
 * so that id must be within the table's range. reset() stamps the current time and, only when no
 * attached object exists, restarts the state counters that startAnimation() and other timers build
 * on.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

public final class BytecodeMutator extends SpriteList {

    public boolean active;

    private short counter2;
    private byte animIndex, effectMode;

    private int counter;
    private int animFrame, cooldown;
    private int attackTimer;
    private long lastTime;
    private GameSession child;

    public int index, width, count, dirIndex, facing = 1;
    public int state;

    public final void setProperties(short param1, byte param2, byte param3) {
        // Stores the three values exactly as given; nothing here range-checks them.
        this.counter2 = param1;
        this.animIndex = param2;
        this.effectMode = param3;
    }

    public final void startAnimation() {
        // With zero or negative charges nothing changes; otherwise timer and state are set
        // together, so state 7 always starts with a timer of 4.
        if (ConfigAccessor.getCharges(this) > 0) {
            this.attackTimer = 4;
            this.state = 7;
        }
    }

    public final void setTarget(GameSession mob) {
        this.child = mob;
    }

    public final SpriteTemplate getSprite() {
        // The type id is not bounds-checked, so an id past the table's end throws, and the
        // returned entry may be null, which isValid() tests for.
        return SpriteTables.getTemplates()[GuardedAccessors3.getTypeId(this)];
    }

    // Inside the visible area (with 30 extra rows below) and has something to draw.
    public final boolean isValid() {
        // The conditions short-circuit left to right: the template is null-checked before its
        // frames are read, and the frame index is compared to the frames length before indexing.
        // Types 179, 175 and 202 are rejected in action state 8, type 176 on frames 0 and 1, and
        // action state 0 rejects every type.
        return ConstantAccessors2.getX(this) >= Accessors.getViewX() && ConstantAccessors2.getX(this) <= Accessors.getViewX() + GameConstants.getViewWidth()
                && GameConstants.getY(this) >= ConditionalAccessors.getViewY() && GameConstants.getY(this) <= ConditionalAccessors.getViewY() + GuardedFieldAccess.getViewHeight() + 30
                && SpriteTables.getTemplates()[GuardedAccessors3.getTypeId(this)] != null
                && (ConstantAccessors2.isSingleFrame(this) || (getFrameIndex(this) < GuardedFieldAccess.getFrames(SpriteTables.getTemplates()[GuardedAccessors3.getTypeId(this)]).length && GuardedFieldAccess.getFrames(SpriteTables.getTemplates()[GuardedAccessors3.getTypeId(this)])[getFrameIndex(this)] != null && (!(GuardedAccessors3.getTypeId(this) == 179 || GuardedAccessors3.getTypeId(this) == 175 || GuardedAccessors3.getTypeId(this) == 202) || GuardedLookups.getActionState(this) != 8) && (GuardedAccessors3.getTypeId(this) != 176 || (getFrameIndex(this) != 1 && getFrameIndex(this) != 0))))
                && GuardedLookups.getActionState(this) != 0;
    }

    public final int getColor() {
        // Tier 2 and tier 3 each have their own color; any other tier, including 0, 1 or 4 and
        // above, falls through to the default.
        if (GameConstants.getTier(this) > 1) {
            if (GameConstants.getTier(this) == 2) {
                return 33023;
            } else if (GameConstants.getTier(this) == 3) {
                return 7443811;
            }
        }
        return 16711680;
    }

    public final void reset() {
        this.index = 0;
        this.lastTime = GuardedAccessors3.getCurrentTime();
        // With an attached object only index, the timestamp and active are updated; state, counter
        // and the timers keep their previous values.
        if (GuardedAccessors.getAttachedObject(this) != null) {
            this.active = true;
            return;
        }
        this.active = true;
        this.index = 0;
        this.state = 1;
        this.counter = -5;
        // Shifting left by 2 multiplies by 4, so a speed of 3 gives an initial frame of -12.
        this.animFrame = -ConfigAccessor.getSpeed(this) << 2;
        this.cooldown = 0;
    }

    public final void sendAction() {
        if (GuardedAccessors3.getTypeId(this) == 116) {
            Accessors2.send(84, GuardedAccessors2.getCurrentId(), 1);
        } else if (GuardedAccessors3.getTypeId(this) == 115) {
            Accessors2.send(81, GuardedAccessors2.getCurrentId(), 1);
        } else if (GuardedAccessors3.getTypeId(this) == 138) {
            Accessors2.send(90, GuardedAccessors2.getCurrentId(), 1);
        } else if (GuardedAccessors3.getTypeId(this) == 139) {
            Accessors2.send(91, GuardedAccessors2.getCurrentId(), 1);
        } else {
            // Types 140 and 161 send code 110 with an amount of 2, the only branch that does not
            // send 1.
            if (GuardedAccessors3.getTypeId(this) != 140 && GuardedAccessors3.getTypeId(this) != 161) {
                if (GuardedAccessors3.getTypeId(this) != 141 && GuardedAccessors3.getTypeId(this) != 162) {
                    // The 141/162 and 144/163 pairs both end up sending code 121.
                    if (GuardedAccessors3.getTypeId(this) != 144 && GuardedAccessors3.getTypeId(this) != 163) {
                        if (GuardedAccessors3.getTypeId(this) == 160) {
                            Accessors2.send(124, GuardedAccessors2.getCurrentId(), 1);
                        } else if (GuardedAccessors3.getTypeId(this) == 164 || GuardedAccessors3.getTypeId(this) == 165) {
                            // Types 164 to 167 pass getOffset(this) instead of the current id; any
                            // type id not listed sends nothing.
                            Accessors2.send(126, getOffset(this), 1);
                        } else if (GuardedAccessors3.getTypeId(this) == 166) {
                            Accessors2.send(103, getOffset(this), 1);
                        } else if (GuardedAccessors3.getTypeId(this) == 167) {
                            Accessors2.send(105, getOffset(this), 1);
                        }
                    } else {
                        Accessors2.send(121, GuardedAccessors2.getCurrentId(), 1);
                    }
                } else {
                    Accessors2.send(121, GuardedAccessors2.getCurrentId(), 1);
                }
            } else {
                Accessors2.send(110, GuardedAccessors2.getCurrentId(), 2);
            }
        }
    }

}
