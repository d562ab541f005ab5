package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Tile is an Actor2 whose update path matches Enemy's, except that an actor matching the active id
 * may wait instead of moving.
 */
public final class Tile extends Actor2 {
	public int index4;

	/** Names of the targets by index4 (toString shows them); nothing in the tree fills them yet. */
	public static String[] names = new String[0];

	/**
	 * Index of the hat part in the part slots (ByteTables.slots) when this is a character's look
	 * (Sprite.tile). Nothing in the tree sets it yet.
	 */
	public int hatIndex;

	/** Index of the set part in the part slots, beside hatIndex. Nothing in the tree sets it yet. */
	public int setIndex;

	/** Index of the body part in the part slots, beside hatIndex and setIndex. Nothing in the tree sets it yet. */
	public int bodyIndex;

	/**
	 * Kind of the look: kinds 13, 31 and 27 are drawn as one fixed image instead of the three parts
	 * (Sprite.render). Nothing in the tree sets it yet.
	 */
	public int kind;

	/** Name drawn under the character's look (Sprite.render). Nothing in the tree sets it yet. */
	public String label;

	/**
	 * The base reset runs before the four assignments. The flag is derived from the same slot
	 * value that is stored.
	 */
	public final void checkPath(int tick4, int slot, int idx) {
		super.reset();
		this.slot = slot;
		index = idx;
		flag = NameTable.flagFor(slot);
		index4 = tick4;
	}

	@Override
	public final void update() {
		// An idle tile only refreshes the shared state, and only while GuardedFieldAccess reports
		// active. It never retries in that case.
		if (super.isIdle()) {
			if (GuardedFieldAccess.isActive()) {
				updateStateGuarded(true);
			}
		} else if (ActionTimer.isBusy() || !StringTable.isNearby(GuardedAccessors2.guardedCurrent())) {
			// Only an actor whose id equals the active id acts here, and only if it is ready or
			// already in the idle mode.
			if (ConfigAccessor.guardedId(this) == Accessors.getActiveId() && (ActionTimer.isReady(this) || GuardedAccessors3.guardedMode(this) == GuardedAccessors.getIdleMode())) {
				// Waiting needs all four conditions, including a bonus count of 0 to 4. Otherwise
				// the tile moves to a resolved target and schedules action -1.
				if (StringTable.canUse() && GuardedAccessors3.guardedFlagged() && ValueHelper.getBonusCount() < 5 && !GuardedAccess.isLocked(Accessors.getActiveId())) {
					waitGuarded();
				} else {
					guardedSetPosition(this, GameConstants.getIndex(this), GuardedFieldAccess.resolveTarget(this, ActionTimer.getDelay(), GuardedFieldAccess.getRange(), StaticFieldReader.getFlags(), false));
					scheduleGuarded(this, -1);
				}
			} else {
				// A non-matching actor always has its bounds refreshed, with no active check,
				// unlike in Enemy.
				guardedSetBounds(this, ConfigAccessor.guardedId(this), GuardedAccessors3.guardedMode(this), StringDecryptor.getLength(this), GuardedLookups.getSpan(this));
			}
		} else {
			guardedRetry(this);
		}
	}

	@Override
	public final String toString() {
		// The index is range-checked so that a negative or too-large index never reaches the names
		// array. Any such index falls back to the default text.
		if (GameConstants.getIndex(this) >= 0 && GameConstants.getIndex(this) < NameTable.getNames().length) {
			short[] decrypted = getCodeTable();
			int parts = guardedHash(FieldAccessHelper.getTag());
			// Each decode argument is a constant XORed with a hash. When guardedHash returns 0,
			// the constant is used unchanged.
			return GameLauncher.toStringValue(GameLauncher.appendPart(new StringBuffer(decryptGuarded(decrypted, 0x1AB6E2 ^ guardedHash(Accessors2.getKeyA()), 56320 ^ guardedHash(Accessors.getKeyB()), 0x1AC660 ^ parts)), ActionTimer.formatName(NameTable.getNames()[GameConstants.getIndex(this)])));
		} else {
			short[] decrypted = getCodeTable();
			int parts = guardedHash(ValueHelper.getDefaultText());
			return decodeGuarded(decrypted, 56398 ^ guardedHash(Accessors2.getKeyC()), 0x1AB2C0 ^ guardedHash(ConstantAccessors.getKeyD()), 0x1AB486 ^ parts);
		}
	}

	// Each helper below only does its work when its guard check passes.
	public static int guardedHash(Object object) {
		// At a guard level of zero or below the object is hashed. Above zero the result is 0.
		if (GuardedAccessors.getGuardLevel() <= 0) {
			return RuntimeGuards.hashOf(object);
		}
		return 0;
	}

	public static String decryptGuarded(Object encoded, int start, int length, int key) {
		// At a guard level of zero or above this returns null, so toString can yield null.
		if (GuardedAccessors.getGuardLevel() < 0) {
			return StringDecryptor.decrypt((short[])encoded, start, length, key);
		}
		return null;
	}

	public static void guardedSetPosition(Object object, int x, int y) {
		if (GameLauncher.getLaunchState() < 0) {
			((Actor2)object).setPosition(x, y);
		}
	}

	public static void guardedSetBounds(Object object, int id, int mode, int length, int span) {
		if (GameConstants.getSlotCount() > 0) {
			((Actor2)object).moveTo(id, mode, length, span);
		}
	}

	public static void scheduleGuarded(Object object, int action) {
		if (ConstantAccessors.getMinState() >= 0) {
			((Actor2)object).scheduleAction(action);
		}
	}

	public static void updateStateGuarded(boolean value) {
		if (ConstantAccessors2.getMaxState() <= 0) {
			Actor2.updateState(value);
		}
	}

	public static void guardedRetry(Object object) {
		if (RuntimeGuards.getGuardState() > 0) {
			((Actor2)object).retryAction();
		}
	}

	public static void waitGuarded() {
		if (ValueHelper.getWaitState() <= 0) {
			Actor2.waitForIdle();
		}
	}

	public static String decodeGuarded(Object encoded, int start, int length, int key) {
		if (ConstantAccessors.getMinState() >= 0) {
			return ActionTimer.decodeString((short[])encoded, start, length, key);
		}
		return null;
	}

	/**
	 * The table is only handed out while the max state is zero or below. Otherwise the decoders
	 * receive null.
	 */
	public static short[] getCodeTable() {
		if (ConstantAccessors2.getMaxState() <= 0) {
			return codeTable;
		}
		return null;
	}

	private static final short[] codeTable = new short[]{849, 997, 875, 805, 886, 996, 881, 805, 558, 666, 532, 602, 521, 667, 526};
}
