/*
 * Tests call AutoTasker.update directly on a bot fixture: away from its map the runner sets
 * GameData.scrollY to map 34, and on that map each update lowers Actor2.countdown by one, from 29
 * after the first call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import app.ui.GameData;

import org.junit.After;
import org.junit.Test;

/** Job 40 (event/zone runner). Started by the travel sequence (SessionTaskTest) and RankChecker. */
public class AutoTaskerTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void runnerTravelsToItsMap() {
        BotFixture.setUp(10, 0);
        GameData.scrollY = -1;
        new AutoTasker(34).update();
        assertEquals(34, GameData.scrollY);
    }

    @Test
    public void onItsMapTheRunnerCountsDownTheZoneScan() {
        BotFixture.setUp(34, 0);
        AutoTasker runner = new AutoTasker(34);
        runner.update();
        assertEquals(29, Actor2.countdown);
        runner.update();
        assertEquals(28, Actor2.countdown);
    }
}
