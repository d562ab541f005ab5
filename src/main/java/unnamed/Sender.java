/*
 * Repeats a fixed cycle on its own thread: prepare, tick the session timer, wait five seconds,
 * update metrics, reload state, send one message, wait ten seconds, process, and wait five more
 * seconds. The message is made of two strings from the accessors plus a string decoded from
 * keyTable. After each cycle, including one cut short by an InterruptedException, the loop ends if
 * StaticFieldReader.isRunning() is false or BorderDrawer.current() matches ValueHelper.state().
 */
package unnamed;

import CyroRia.BorderDrawer;
import CyroRia.TextUtil;

import game.GuardedAccess;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameMidlet;
import main.GameLauncher;

public final class Sender implements Runnable {

    /**
     * Passed by keys() to decodeShorts with an offset, a length and a third int built from
     * lengthOf results XORed with constants.
     */
    private static final short[] keyTable = {
            0x0897, 0x0888, 0x0890, 0x0888, 0x0891,
    };

    private SocketClient session;

    Sender(SocketClient session) {
        this.session = session;
    }

    public static String decodeShorts(Object a, int b, int c, int d) {
        if (StaticFieldReader.countA() > 0) {
            return ConstantAccessors2.decode((short[]) a, b, c, d);
        }
        return null;
    }

    public static int lengthOf(Object o) {
        if (Metrics.countB() <= 0) {
            return RuntimeGuards.length(o);
        }
        return 0;
    }

    /**
     * Waits only when TextUtil.countC() is positive; otherwise it returns at once.
     */
    public static void pause(long l) {
        if (TextUtil.countC() > 0) {
            SocketClient.waitMillis(l);
        }
    }

    /**
     * Returns null instead of keyTable unless GameLauncher.countD() is negative.
     */
    public static short[] keys() {
        if (GameLauncher.countD() < 0) {
            return keyTable;
        }
        return null;
    }

    public static SocketClient sessionOf(Object s) {
        if (StaticFieldReader.countA() >= 0) {
            return ((Sender) s).session;
        }
        return null;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // keeps the InterruptedException handler below valid for the compiler
                if (false) {
                    throw (InterruptedException) null;
                }
                GuardedFieldAccess.prepare();
                ActionTimer.tick(sessionOf(this));
                ConditionalAccessors.pause(5000L);
                Metrics.update(sessionOf(this), StringTable.first(), StringTable.second());
                GameMidlet.state = ConfigAccessor.load();

                SocketClient s = GuardedAccess.senderInstance();
                String a = Accessors2.nextString();
                String b = Accessors.nextString();
                short[] ks = keys();
                // f, off and len come from lengthOf results XORed with constants; decodeShorts
                // returns null unless StaticFieldReader.countA() is positive.
                int f = lengthOf(ConfigAccessor.getFlag());

                int off = lengthOf(Accessors.keyA()) ^ 0x1AC603;
                int len = lengthOf(ConstantAccessors.keyB()) ^ 0x1ABD8C;

                String decoded = decodeShorts(ks, off, len, f ^ 0x1ABB87);

                TextUtil.send(s, a, b, decoded);
                pause(10000L);

                // Takes a fresh senderInstance instead of reusing s.
                ConstantAccessors2.process(GuardedAccess.senderInstance(), GuardedLookups.value());
                pause(5000L);

            } catch (InterruptedException e) {
                // An interruption is passed to Accessors2.handle, and control falls through to the
                // exit check instead of leaving run.
                Accessors2.handle(e);
            }

            if ((!StaticFieldReader.isRunning()) || (BorderDrawer.current() == ValueHelper.state())) {
                return;
            }
        }
    }
}
