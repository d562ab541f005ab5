/*
 * Runs a repeating sequence of steps for one Connection3 on its own thread. Each pass calls
 * connect, waits, configures the connection, builds a cipher and a key string, logs in, then
 * stores state, with pauses between the steps. The loop repeats until GameLauncher.isRunning() is
 * false or the status equals the stopped state. Each static helper guards one lookup behind a
 * check value and returns null or 0, or skips its work, when that check fails.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.GameMidlet;
import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import client.StateAccessors;
import app.ui.ValueHelper;
import client.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class ConnectLoop implements Runnable {
    private Connection3 connection;
    /**
     * Passed as-is to decodeKey together with three XOR-masked ints to produce the login key
     * string.
     */
    private static final short[] keys = {2239, 2208, 2232, 2208, 2233};

    ConnectLoop(Connection3 connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                GuardedAccessors.prepare();
                Accessors.connect(ConnectLoop.connectionOf(this));
                ConditionalAccessors.sleep(5000L);
                ConfigAccessor.configure(ConnectLoop.connectionOf(this), Accessors.getFlags(), StaticFieldReader.getFlagValue());
                GameMidlet.flagB = StaticFieldReader.readFlag();
                Cipher cipher = ValueHelper.createCipher();
                String host = ConditionalAccessors.getHost();
                String port = FieldAccessHelper.getPort();
                // Each of the three ints passed to decodeKey is a constant XORed with intOf of a
                // value looked up at call time, so the key string is rebuilt on every pass.
                short[] keys = ConnectLoop.getKeys();
                int seed = intOf(FieldAccessHelper.getSeed());
                String keyStr = decodeKey(keys, 0x1ac92b ^ intOf(GameLauncher.getId()), 0xdc23 ^ intOf(ConstantAccessors2.getCode()), 0x1aa66b ^ seed);
                GuardedAccess.login(cipher, host, port, keyStr);
                // Sleeps only when StringDecryptor.isEnabled() is positive; otherwise the next
                // step runs at once.
                sleepIfEnabled(10000L);
                RuntimeGuards.store(ValueHelper.createCipher(), Accessors2.getState());
                sleepIfEnabled(5000L);
            } catch (InterruptedException interruptedException) {
                Accessors2.logError(interruptedException);
            }
            // Checked after every pass, including one cut short by an InterruptedException, so an
            // interrupt is only logged and does not end the loop by itself.
            if (!GameLauncher.isRunning() || FieldAccessHelper.getStatus() == StateAccessors.getStoppedState()) {
                break;
            }
        }
    }

    public static String decodeKey(Object s, int n, int n2, int n3) {
        // Returns null when ConstantAccessors.check() is zero or below, and that value goes
        // straight to login.
        return ConstantAccessors.check() <= 0 ? null : GuardedAccessors3.decode((short[]) s, n, n2, n3);
    }

    public static int intOf(Object object) {
        return ByteDecoder.isActive() <= 0 ? RuntimeGuards.hashOf(object) : 0;
    }

    public static void sleepIfEnabled(long l) {
        if (StringDecryptor.isEnabled() > 0) {
            Connection3.sleepQuietly(l);
        }
    }

    public static Connection3 connectionOf(Object object) {
        return StaticFieldReader.check() > 0 ? ((ConnectLoop) object).connection : null;
    }

    public static short[] getKeys() {
        return GuardedAccessors.isEnabled() >= 0 ? keys : null;
    }
}
