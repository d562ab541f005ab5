/*
 * Runs a tick loop that, when the position matches constants, rebuilds targets and processes a
 * target with no wait step, and otherwise performs an action only when a ready check holds. reset
 * places the bot at indices and coordinates taken from constants. searchEntry finds the nearest
 * entry from the actor's id and kind, sometimes trying entries first. Each static helper returns
 * early, without acting, when its state check fails.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.GuardedLookups;
import game.main.MainAccessors;
import app.main.Accessors2;

import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;

public final class PageLoaderVariant extends AbstractBot {

    @Override
    public final void onTick() {
        if (super.isCurrentBlocked()) {
            if (GuardedAccessors.isReady()) {
                updateGuard2(true);
            }
            return;
        }

        boolean launcherFlag = GameLauncher.flag();
        if (!launcherFlag && ValueHelper.check(GameConstants.value())) {
            activateGuard(this);
            return;
        }

        int value = GuardedAccessors2.getValue(this);
        if (value == ConstantAccessors.value() && (ConstantAccessors2.check(this) || GuardedAccessors2.getY(this) == RuntimeGuards.value())) {
            // Rebuild must precede processing; both use -1 as their argument.
            rebuildGuard2(this, -1);
            moveGuard(this, -1, -1);
        } else if (GuardedAccessors.isReady()) {
            int first = GuardedAccessors2.getValue(this);
            int second = GuardedAccessors2.getY(this);
            int width = GuardedAccessors3.getWidth(this);
            int offset = GuardedAccess.readOffset(this);
            performGuard2(this, first, second, width, offset);
        }
    }

    @Override
    protected final Entry2 searchEntry(Actor actor, int value, int index, Actor other, boolean flag) {
        // Both branches return the same lookup; the first only calls setGuard with the index and
        // flag beforehand.
        if (FieldAccessHelper.flag() && MainAccessors.measure(TileMap.value()) > 0) {
            setGuard(this, index, flag);
            Entry2 entry = findEntry(Accessors.entryId(actor), Accessors.entryKind(actor));
            return entry;
        }
        Entry2 entry = findEntry(Accessors.entryId(actor), Accessors.entryKind(actor));
        return entry;

    }

    @Override
    public final void reset() {
        // The parent reset runs before these fields are set, so these values are the ones kept.
        super.reset();
        int selected = ConstantAccessors.value();
        this.selectedIndex = selected;
        int current = RuntimeGuards.value();
        this.currentIndex = current;
        // Uses the same id and kind accessors that searchEntry applies to an actor, here on a
        // constant value.
        int x = Accessors.entryId(GameConstants.value());
        this.posX = x;
        int y = Accessors.entryKind(GameConstants.value());
        this.posY = y;

    }

    @Override
    public final String toString() {
        short[] table = PageLoaderVariant.getEncodedTable3();
        int mask = sizeOfGuard(Accessors.value3());
        return decodeText3(table, 0x1AAB03 ^ sizeOfGuard(RuntimeGuards.value3()), 0xDBE6 ^ sizeOfGuard(ConstantAccessors2.value()), 0x1ACAA2 ^ mask);
    }

    // Encoded text, decoded by decodeText3
    private static final short[] encodedTable3 = new short[]{ 882, 7639, 774, 567, 967, 840, 846 };

    public static void activateGuard(Object resource) {
        // Every helper below follows this pattern, skipping its action when the state is positive.
        if(MainAccessors.state() > 0) return;
        ((AbstractBot)resource).activateSkill();
    }
    
    public static Entry2 findEntry(int param1, int param2) {
        if(GuardedLookups.state() > 0) return null;
        return AbstractBot.findNearestEntry(param1, param2);
    }
    
    /**
     * A zero result leaves each toString key as its raw constant.
     */
    public static int sizeOfGuard(Object object) {
        if(GuardedAccessors.state() <= 0) return 0;
        return RuntimeGuards.sizeOf(object);
    }
    
    public static String decodeText3(Object object, int param1, int param2, int param3) {
        // Returns null when the state is zero or negative, so toString can return null.
        if(FieldAccessHelper.state() <= 0) return null;
        return Accessors2.decode((short[])object, param1, param2, param3);
    }
    
    public static void updateGuard2(boolean param) {
        if(Accessors2.state() > 0) return;
    	AbstractBot.updateState(param);
    }
    
    public static void moveGuard(Object resource, int param1, int param2) {
        if(ByteDecoder.state() > 0) return;
    	((AbstractBot)resource).processTarget(param1, param2);
    }
    
    public static void rebuildGuard2(Object resource, int param) {
        if(ValueHelper.state() > 0) return;
        ((AbstractBot)resource).rebuildTargets(param);
    }
    
    public static void performGuard2(Object resource, int param1, int param2, int param3, int param4) {
        if(ConstantAccessors2.state() > 0) return;
        ((AbstractBot)resource).performAction(param1, param2, param3, param4);
    }
    
    public static void setGuard(Object resource, int param1, boolean param2) {
        // Inverted compared with the other helpers: tryEntries runs only when the state is
        // negative.
        if(ValueHelper.state() >= 0) return;
        ((AbstractBot)resource).tryEntries(param1, param2);
    }
    
    public static short[] getEncodedTable3() {
    	if(Accessors2.state() > 0) return null;
        return encodedTable3;
    }
}
