/*
 * Timer reads an int from the session that is current when it is built. isAfter then reports
 * whether another session's int is larger. onEvent does nothing. toString decodes its text from
 * codeTable through guarded helpers.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.ByteDecoder;

import app.main2.StringTable;

import lib.ConstantAccessors;

import main.GameLauncher;

public final class Timer extends Ticker {
	/**
	 * Read once at construction and never updated afterwards.
	 */
	private int count = FieldAccessHelper.intValue(GuardedAccessors2.guardedCurrent());

	@Override
	public final void onEvent(GameSession session, byte first, byte second) {
	}

	@Override
	public final boolean isAfter(GameSession session) {
		// Strictly greater: with count 10, a session at 10 gives false and one at 11 gives true.
		// If guardedCount's check fails, it reads 0, so any positive value counts as after.
		if (FieldAccessHelper.intValue(session) > guardedCount(this)) {
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		short[] decrypted = getCodeTable();
		int parts = guardedHashCode(GameLauncher.getStateValue());
		return decodeGuarded(decrypted, 56288 ^ guardedHashCode(FieldAccessHelper.getValue()), 0x1AC54D ^ guardedHashCode(ConfigAccessor.getLimit()), 0x1AC2DD ^ parts);
	}

	// Each helper below only does its work when its guard check passes.
	public static int guardedHashCode(Object object) {
		// Returns a hash only when the guard is negative; otherwise it returns 0.
		if (StringTable.getGuard() < 0) {
			return RuntimeGuards.hashOf(object);
		}
		return 0;
	}

	public static int guardedCount(Object object) {
		if (ByteDecoder.getDecodeMode() < 0) {
			// Throws ClassCastException if the object is not a Timer.
			return ((Timer)object).count;
		}
		return 0;
	}

	public static String decodeGuarded(Object encoded, int start, int length, int key) {
		if (ConfigAccessor.getCount() > 0) {
			return ConstantAccessors.decodeChars((short[])encoded, start, length, key);
		}
		return null;
	}

	public static short[] getCodeTable() {
		// Returns null when the guard state is negative, so the decode call receives null.
		if (RuntimeGuards.getGuardState() >= 0) {
			return codeTable;
		}
		return null;
	}

	private static final short[] codeTable = new short[]{800, 774, 7639, 852, 826, 802};
}
