/*
 * Compares a measured value for a session against a limit captured when the instance is created,
 * and builds its text form by passing an encoded short table and three computed keys to a decoder.
 * processCommand ignores its arguments. Each static helper returns its real result only when a
 * separate state check passes, and otherwise falls back to 0 or null.
 */
package game;

import CyroRia.GuardedAccessors;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;

import lib.ConstantAccessors2;

import unnamed.Accessors;
import unnamed.GameSession;
import unnamed.RuntimeGuards;

public final class LimitCheck extends ProtocolHandler {

    /**
     * Measured once, at construction, so later changes to the measured source do not move the
     * limit.
     */
    private int limit = TileMap.measure(GameConstants.value());

    @Override
    public final void processCommand(GameSession actor, byte b1, byte b2) {}

    /**
     * Strictly greater: a measurement equal to the limit is not higher. If getLimit falls back to
     * 0, any positive measurement counts as higher.
     */
    @Override
    public final boolean isHigherState(GameSession actor) {
    	int measured = TileMap.measure(actor);
    	int current = getLimit(this);
    	return measured > current;
    }

    @Override
    public final String toString() {
        short[] table = LimitCheck.getEncodedTable2();
        int mask = lengthOf(GuardedAccessors.value());
        // Each key is a constant XORed with the length of a runtime value; when lengthOf falls
        // back to 0 the constant passes through unchanged.
        return decodeString(table, 0x1AABD7 ^ lengthOf(ValueHelper.value()), 0xDC27 ^ lengthOf(Accessors.value2()), 0x1AC738 ^ mask);
    }

    // Encoded text, decoded by decodeString
	private static final short[] encodedTable2 = new short[]{ 1385, 1359, 7070, 1309, 1395, 1387 };

    public static int getLimit(Object resource) {
        // The cast requires the argument to be a LimitCheck whenever the state check passes.
        return TileMap.state() >= 0 ? ((LimitCheck) resource).limit : 0;
    }

    public static short[] getEncodedTable2() {
        return TargetChecks.state() > 0 ? encodedTable2 : null;
    }

    public static String decodeString(Object object, int v1, int v2, int v3) {
        return ByteDecoder.state() <= 0 ? ActionTimer.decode((short[])object, v1, v2, v3) : null;
    }

    public static int lengthOf(Object object) {
        return ConstantAccessors2.state() <= 0 ? RuntimeGuards.sizeOf(object) : 0;
    }
}
