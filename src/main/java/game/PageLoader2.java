/*
 * Drives a bot that tracks a page together with a selected and a current index. onTick picks one
 * action per call, in a fixed order: wait while blocked, use a skill, then either wait for or
 * process a target when the position matches constants, or otherwise perform an action with
 * freshly read coordinates. Each static helper forwards to an AbstractBot method only when its own
 * state check passes, so any of them can do nothing. toString prefixes a decoded label to a
 * looked-up name when the index is in range.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.MainAccessors;
import app.main.Accessors2;

import ui.ActionGuards;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class PageLoader2 extends AbstractBot {

    /**
     * reset runs first, so the fields written afterwards are not overwritten by it; done is
     * derived from the selected index.
     */
    public final void isNearby(int page, int selected, int current) {
        super.reset();
        this.selectedIndex = selected;
        this.currentIndex = current;
        done = TileMap.tileFor(selected);
        this.pageIndex = page;
    }

    /**
     * Written only by isNearby in this class.
     */
    public int pageIndex;

    // Encoded text, decoded by the helpers below
    private static final short[] encodedTable = new short[]{ 2846, 2986, 2852, 2922, 2873, 2987, 2878, 2922, 1271, 1091, 1229, 1155, 1232, 1090, 1239 };

    @Override
    public final void onTick() {
        // A blocked tick always returns here; the state update happens only if the ready check
        // also holds.
        if (super.isCurrentBlocked()) {
            if (GuardedAccessors.isReady()) {
                updateGuard(true);
            }
            return;
        }

        boolean launcherFlag = GameLauncher.flag();
        // The skill is used only when the launcher flag is false and the constant check passes.
        if (!launcherFlag && ValueHelper.check(GameConstants.value())) {
            activateGuard(this);
            return;
        }

        int value = GuardedAccessors2.getValue(this);
        // Position matches when the value equals the constant and either the check holds or Y
        // equals the runtime value.
        if (value == ConstantAccessors.value() && (ConstantAccessors2.check(this) || GuardedAccessors2.getY(this) == RuntimeGuards.value())) {
            // All four conditions must hold to wait instead of acting; a count of 4 passes, a
            // count of 5 does not.
            if (MainAccessors.flag() && ConfigAccessor.enabled() && Accessors.count() < 5
                    && !TargetChecks.check(ConstantAccessors.value())) {
                waitGuard();
                return;
            }
            // The target is processed first, then targets are rebuilt with -1.
            processGuard(this, ConditionalAccessors.index(this),
                    GuardedFieldAccess.pick(this, GuardedAccessors3.value(), Accessors.amount(), GuardedAccessors.flagValue(), false));
            rebuildGuard(this, -1);
        } else {
            // Every argument is read again here rather than reusing the value read above.
            performGuard(this, GuardedAccessors2.getValue(this), GuardedAccessors2.getY(this),
                    GuardedAccessors3.getWidth(this), GuardedAccess.readOffset(this));
        }
    }

    @Override
    public final String toString() {
        // The index is bounds-checked before indexing names; -1 or an index equal to the length
        // falls through to the plain decoded text.
        if (ConditionalAccessors.index(this) >= 0 && ConditionalAccessors.index(this) < ConditionalAccessors.names().length) {
            short[] table = PageLoader2.getEncodedTable();
            int mask = sizeOf(GuardedAccess.name());
            return GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeLabel(table, 0x1AC606 ^ sizeOf(GuardedLookups.value1()), 0x1AC200 ^ sizeOf(GuardedLookups.value2()), 0x1ACAE9 ^ mask)),
                    GameConstants.lookup(ConditionalAccessors.names()[ConditionalAccessors.index(this)])));
        }

        short[] table = PageLoader2.getEncodedTable();
        int mask = sizeOf(ConditionalAccessors.value());
        return decodeText(table, 0x1AB64C ^ sizeOf(Accessors2.value()), 0xDC23 ^ sizeOf(RuntimeGuards.value2()),
                0xD842 ^ mask);
    }

    /**
     * Acts only when the state is negative; zero or positive skips the update.
     */
    public static void updateGuard(boolean flag) {
        if(StringTable.state() < 0) {
            AbstractBot.updateState(flag);
        }
    }
    
    public static void processGuard(Object resource, int param1, int param2) {
        if(ActionGuards.state() < 0) {
            ((AbstractBot)resource).processTarget(param1, param2);
        }
    }
    
    /**
     * Unlike the other forwarding helpers, a state of exactly zero still triggers the rebuild.
     */
    public static void rebuildGuard(Object resource, int param) {
        if(ConditionalAccessors.state() <= 0) {
            ((AbstractBot)resource).rebuildTargets(param);
        }
    }
    
    public static void performGuard(Object resource, int param1, int param2, int param3, int param4) {
        if(ValueHelper.state() < 0) {
            ((AbstractBot)resource).performAction(param1, param2, param3, param4);
        }
    }
    
    public static void waitGuard() {
        if(ConstantAccessors2.state() < 0) {
            AbstractBot.waitForTarget();
        }
    }
    
    public static void activateGuard(Object resource) {
        if(Accessors2.state() < 0) {
            ((AbstractBot)resource).activateSkill();
        }
    }
    
    /**
     * Returns null when the state is negative, which the decoders would then receive as their
     * table.
     */
    public static short[] getEncodedTable() {
        return GuardedAccessors3.state() >= 0 ? encodedTable : null;
    }
    
    public static int sizeOf(Object object) {
        return GameConstants.state() >= 0 ? RuntimeGuards.sizeOf(object) : 0;
    }
    
    public static String decodeLabel(Object object, int param1, int param2, int param3) {
        return GameConstants.state() >= 0 ? GuardedAccess.decode((short[])object, param1, param2, param3) : null;
    }
    
    /**
     * Returns null unless the state is negative, so toString can return null on this path.
     */
    public static String decodeText(Object object, int param1, int param2, int param3) {
        return Accessors.state() < 0 ? RuntimeGuards.decodeChars((short[])object, param1, param2, param3) : null;
    }
}
