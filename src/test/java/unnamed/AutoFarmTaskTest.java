package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.GameData;

import main.Emulator;

import org.junit.After;
import org.junit.Test;

/**
 * Job 38 (auto-farm). Nothing in the tree starts this task (the in-game bot menu is missing), so
 * the tests hand it to the bot thread as that menu would.
 */
public class AutoFarmTaskTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void deadCharacterIsRevivedOnTheBotThread() throws Exception {
        GameSession self = BotFixture.setUp(33, 0);
        self.hp = 0;
        Actor2.setTask(new AutoFarmTask());
        assertTrue(Emulator.waitFor(() -> BotFixture.queued(SocketClient.REQUEST_REVIVE), 2000));
    }

    @Test
    public void awayFromMap33TheTaskTravelsThere() {
        BotFixture.setUp(12, 0);
        GameData.scrollY = -1;
        new AutoFarmTask().update();
        assertEquals(33, GameData.scrollY);
    }
}
