/*
 * Runs a repeating connect-and-login cycle for one Session until a stop condition holds. Each pass
 * calls a tick, processes the client, waits, and starts a worker with a host and port. It then
 * stores a new flag byte and sends a login built from a name, a path and a decoded string. After a
 * wait it executes the token step and waits again. The static helpers each check a global value
 * first and return null, 0 or nothing when that check fails, so every step depends on that global
 * state.
 */
package app.ui;

import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;

import app.main.ConditionalAccessors;
import app.main.Accessors2;
import app.main2.GameMidlet;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;

public final class ConnectionWorker implements Runnable {
    private Session client;

    /**
     * Returns the instance's session only while ByteDecoder.checkState() is zero or negative;
     * otherwise it returns null, which every later call in run receives unchanged.
     */
    public static Session getClient(Object obj) {
        return (ByteDecoder.checkState() > 0) ? null : ((ConnectionWorker) obj).client;
    }

    /**
     * Converts through RuntimeGuards.toInt only when the current level is positive; otherwise it
     * yields 0, and the fixed constant it is XORed with passes through unchanged.
     */
    public static int safeInt(Object obj) {
        return (GameConstants.currentLevel() > 0) ? RuntimeGuards.toInt(obj) : 0;
    }

    /**
     * Sleeps only when the flag is negative; otherwise it returns at once, so the pauses in run
     * can take no time at all.
     */
    public static void sleepIfNeeded(long ms) throws InterruptedException {
        if (game.main.Accessors.getFlag() < 0) {
            Session.sleepLocked(ms);
        }
    }

    public static String decodeString(Object codes, int seedAux, int seedBase, int opts) {
        return (Accessors2.getIndex() > 0) ? null : ConstantAccessors.decodeChars((short[]) codes, seedAux, seedBase, opts);
    }

    /**
     * Hands out the code table only when the count is negative; otherwise it returns null, and
     * decodeString gets that null as it is.
     */
    public static short[] getCodes() {
        return (Accessors.getCount() >= 0) ? null : codes;
    }

    private static final short[] codes = {1821, 1794, 1818, 1794, 1819};

    ConnectionWorker(Session client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // The exit test sits after the try block, so it runs after every pass, including one cut
        // short by an interruption.
        while (true) {
            try {
                ConstantAccessors2.tick();
                StringTable.process(getClient(this));
                ConditionalAccessors.pause(5000L);
                ConstantAccessors2.startWorker(getClient(this), GuardedAccessors.getHost(), Accessors2.getPort());
                GameMidlet.flagByte = ValueHelper.nextFlag();
                PacketWriter out = GameLauncher.getWriter();
                String name = GameConstants.getName();
                String version = GameLauncher.getPath();
                short[] codes = getCodes();
                int seedB = safeInt(GameLauncher.getId());
                int seedC = safeInt(ConstantAccessors2.getKeyA());
                int seedA = safeInt(GuardedAccessors2.getKeyB());
                // Each seed is XORed with its own constant before decoding; for example, seedC = 0
                // leaves 0x1aaf21 as the first key as it is.
                String obj = decodeString(codes, 0x1aaf21 ^ seedC, 0x1ab6fa ^ seedA, 0x1aa0cc ^ seedB);
                ValueHelper.sendLogin(out, name, version, obj);
                sleepIfNeeded(10000L);
                GuardedAccessors3.execute(GameLauncher.getWriter(), ValueHelper.getToken());
                sleepIfNeeded(5000L);
            } catch (InterruptedException e) {
                // The interruption is only logged, and the loop goes on to the exit test instead
                // of ending the thread.
                Accessors2.logError(e);
            }
            // Stops when the running flag is cleared, or when the state equals the mode; otherwise
            // a new connect-and-login pass begins.
            if (!GuardedFieldAccess.isRunning() || GuardedAccessors2.getState() == Accessors.getMode()) {
                break;
            }
        }
    }
}
