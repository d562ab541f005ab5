/*
 * Tests time the gates by running each wait on its own thread: a wait ends on a notify or after
 * about half a second, a caller's timeout is kept, a resume sent before the wait begins does not
 * leave it stuck, and an interrupt stays set on the waiting thread.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 46 (wait/notify gates): a bot waiting at the gate wakes on the notify or after ~500 ms. */
public class CacheGuardTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /**
     * Returns how long Actor2.waitForIdle held a new thread; the 100 ms sleep lets it reach the
     * wait before any resume, and the join caps the test at two seconds.
     */
    private static long timeSuspended(boolean notify) throws Exception {
        final long[] took = new long[1];
        Thread bot = new Thread(new Runnable() {
            public void run() {
                long start = System.currentTimeMillis();
                Actor2.waitForIdle();
                took[0] = System.currentTimeMillis() - start;
            }
        });
        bot.start();
        Thread.sleep(100);
        if (notify) {
            CacheGuard.resume();
        }
        bot.join(2000);
        return took[0];
    }

    @Test
    public void waitingBotWakesOnNotify() throws Exception {
        assertTrue(timeSuspended(true) < 400);
    }

    @Test
    public void waitingBotGoesOnAfterHalfASecond() throws Exception {
        long took = timeSuspended(false);
        assertTrue(took >= 450 && took < 1500);
    }

    /**
     * Starts the gate on a thread and spins until that thread reaches the given state, so the test
     * acts only once it is really blocked or waiting; the thread records its interrupt flag when
     * the gate returns.
     */
    private static Thread waitFor(Runnable gate, Thread.State state, boolean[] interrupted) throws Exception {
        Thread bot = new Thread(() -> {
            gate.run();
            interrupted[0] = Thread.currentThread().isInterrupted();
        });
        bot.start();
        while (bot.getState() != state) {
            Thread.sleep(5);
        }
        return bot;
    }

    @Test
    public void waitsEndAtTheCallersTimeoutAndOnAResumeThatCameFirst() throws Exception {
        long start = System.currentTimeMillis();
        assertFalse(CacheGuard.waitForRelease(300));
        long took = System.currentTimeMillis() - start;
        assertTrue(took >= 250 && took < 1500);

        Thread bot;
        // Holding the lock keeps pauseSyncing blocked while resumeSyncing runs, so the resume
        // comes first; the thread must still finish within a second.
        synchronized (CacheGuard.getLock()) {
            bot = waitFor(CacheGuard::pauseSyncing, Thread.State.BLOCKED, new boolean[1]);
            CacheGuard.resumeSyncing();
        }
        bot.join(1000);
        boolean hung = bot.isAlive();
        bot.interrupt();
        assertFalse(hung);
    }

    @Test
    public void interruptedWaitsKeepTheInterrupt() throws Exception {
        boolean[] interrupted = new boolean[1];
        Thread bot = waitFor(CacheGuard::pauseSyncing, Thread.State.WAITING, interrupted);
        bot.interrupt();
        bot.join(1000);
        assertTrue(interrupted[0]);

        interrupted[0] = false;
        final boolean[] responsive = new boolean[1];
        bot = waitFor(() -> responsive[0] = CacheGuard.isResponsive(), Thread.State.TIMED_WAITING, interrupted);
        bot.interrupt();
        bot.join(1000);
        assertTrue(interrupted[0]);
        assertFalse(responsive[0]);
    }
}
