package unnamed;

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
}
