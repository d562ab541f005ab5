package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import app.ui.GameData;

import org.junit.After;
import org.junit.Test;

/**
 * Job 39 (three-stage auto-fight). Started by the daily routine (ReminderTask) once the
 * character is level 90 or above, after a 5-minute wait; the tests build it as that hand-over does.
 */
public class BotControllerTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void awayFromTheStageMapTheBotTravelsToIt() {
        BotFixture.setUp(12, 0);
        GameData.scrollY = -1;
        new BotController().update();
        assertEquals(0x9d, GameData.scrollY);
    }

    @Test
    public void stageWithNothingAliveIsMarkedClearedAndTheNextStageFollows() {
        BotFixture.setUp(0x9d, 0);
        BotController bot = new BotController();
        bot.update();
        assertTrue(BotController.flagsOf(bot)[199 - 198]);
        assertFalse(BotController.flagsOf(bot)[200 - 198]);
        assertEquals(200, BotController.phaseOf(bot));
        assertEquals(0x9e, bot.slot);
    }
}
