package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Job 44 (remote request bot). Nothing in the tree starts it or hands it a player's message
 * (handleCommand); the command words are hidden text. The bot keeps to the spot it was started on.
 */
public class UpdaterTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void botMovedOffItsZoneAsksToGoBack() {
        BotFixture.setUp(40, 3);
        Updater bot = new Updater();
        bot.reset();
        Actor2.zoneId = 5;
        bot.update();
        assertTrue(BotFixture.queued(SocketClient.REQUEST_ZONE));
    }
}
