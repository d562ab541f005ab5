/*
 * Enemy is an actor whose spawn looks up the nearest slot for the session's x and y, and it may
 * first set an enabled flag at the given index. reset reruns the base reset and then stores the
 * active id, the idle mode and the current session's x and y as start values. update chooses one
 * of four paths: refresh the shared state, clear the action and position, move with this actor's
 * own id, mode, length and span, or retry. Every step goes through a static helper that acts only
 * when its own check passes.
 */
package unnamed;

import app.ui.ByteTables;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;

import app.main.BoundAccess;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class Enemy extends Actor2 {
	@Override
	protected final ByteTables spawn(GameSession session, int value, int index, GameSession other, boolean enabled) {
		// Both branches return the same slot lookup. The condition only decides whether
		// setEnabledAt runs first.
		if (FieldAccessHelper.isEnabled() && Accessors.rank(BoundAccess.getBound()) > 0) {
			guardedSetEnabledAt(this, index, enabled);
			return guardedFindSlot(GuardedAccessors3.getX(session), ValueHelper.getY(session));
		} else {
			return guardedFindSlot(GuardedAccessors3.getX(session), ValueHelper.getY(session));
		}
	}

	@Override
	public final void reset() {
		super.reset();
		// These assignments come after super.reset(), so they replace any values the base reset
		// left in these fields.
		slot = Accessors.getActiveId();
		index = GuardedAccessors.getIdleMode();
		// The start position comes from the current session at reset time, not from the session
		// passed to spawn.
		startX = GuardedAccessors3.getX(GuardedAccessors2.guardedCurrent());
		startY = ValueHelper.getY(GuardedAccessors2.guardedCurrent());
	}

	@Override
	public final void update() {
		if (super.isIdle()) {
			if (GuardedFieldAccess.isActive()) {
				guardedUpdateState(true);
			}
		} else if (ActionTimer.isBusy() || StringTable.isNearby(GuardedAccessors2.guardedCurrent()) == false) {
			// The clear path needs this actor's id to equal the active id, and the actor must be
			// ready or in idle mode. Any other actor moves instead.
			if (ConfigAccessor.guardedId(this) == Accessors.getActiveId() && (ActionTimer.isReady(this) || GuardedAccessors3.guardedMode(this) == GuardedAccessors.getIdleMode())) {
				// The two helpers have separate checks, so the action can be scheduled while the
				// position is left unchanged.
				guardedSchedule(this, -1);
				guardedSetPosition(this, -1, -1);
			} else if (GuardedFieldAccess.isActive()) {
				guardedSetBounds(this, ConfigAccessor.guardedId(this), GuardedAccessors3.guardedMode(this), StringDecryptor.getLength(this), GuardedLookups.getSpan(this));
			}
		} else {
			guardedRetry(this);
		}
	}

	@Override
	public final String toString() {
		short[] decrypted = getCodeTable();
		int parts = guardedHash(ConstantAccessors.getKeyE());
		// Each argument is a constant XORed with a guarded hash. When a guard fails, the hash is 0
		// and the raw constant is used.
		return guardedDecode(decrypted, 0x1AC9C2 ^ guardedHash(StringTable.getKeyF()), 0x1AA7E7 ^ guardedHash(GameLauncher.getKeyG()), 0x1AC775 ^ parts);
	}

	// Each helper below only does its work when its guard check passes.
	public static int guardedHash(Object object) {
		// The hash is 0 whenever the guard value is zero or negative.
		if (GuardedAccess.getGuardValue() > 0) {
			return RuntimeGuards.hashOf(object);
		}
		return 0;
	}

	public static String guardedDecode(Object encoded, int start, int length, int key) {
		// Returns null when the data count is not positive, so toString can return null. A
		// non-short[] argument would throw ClassCastException.
		if (StaticFieldReader.getDataCount() > 0) {
			return ConditionalAccessors.decodeBlock((short[])encoded, start, length, key);
		}
		return null;
	}

	public static void guardedSetBounds(Object object, int id, int mode, int length, int span) {
		// This check passes on a negative state, while most helpers here need a positive or
		// non-negative value.
		if (GuardedLookups.getBoundsState() < 0) {
			((Actor2)object).moveTo(id, mode, length, span);
		}
	}

	public static void guardedSetPosition(Object object, int x, int y) {
		if (StringDecryptor.getPositionState() > 0) {
			((Actor2)object).setPosition(x, y);
		}
	}

	public static void guardedSchedule(Object object, int action) {
		if (GuardedAccess.getGuardValue() > 0) {
			((Actor2)object).scheduleAction(action);
		}
	}

	public static void guardedUpdateState(boolean value) {
		if (GuardedAccess.getGuardValue() >= 0) {
			Actor2.updateState(value);
		}
	}

	public static void guardedRetry(Object object) {
		if (ByteDecoder.getDecodeMode() <= 0) {
			((Actor2)object).retryAction();
		}
	}

	public static ByteTables guardedFindSlot(int x, int y) {
		if (BoundAccess.getStatus() >= 0) {
			// Returns null when the status is negative, and spawn passes that null straight back.
			return Actor2.findNearestSlot(x, y);
		}
		return null;
	}

	public static short[] getCodeTable() {
		if (GameConstants.getSlotCount() > 0) {
			// Returns the shared array itself, not a copy, so a caller could change it for every
			// Enemy.
			return codeTable;
		}
		return null;
	}

	public static void guardedSetEnabledAt(Object object, int index, boolean enabled) {
		if (RuntimeGuards.getGuardState() > 0) {
			((Actor2)object).setEnabledAt(index, enabled);
		}
	}

	private static final short[] codeTable = new short[]{319, 8090, 331, 122, 394, 261, 259};
}
