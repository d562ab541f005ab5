package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import app.ui.ByteTables;
import app.ui.Channel;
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

    /**
     * An empty slot in the monster list while an attack gathers its nearby targets: the attack
     * still goes out, with the stage monster and its neighbour as targets.
     */
    @Test
    public void emptySlotInTheMonsterListIsSkippedWhenGatheringTargets() throws Exception {
        BotFixture.setUp(0x9d, 0);
        ByteTables.channels = new Channel[200];
        ByteTables.channels[0xc7] = new Channel();
        ByteTables.channels[0xc7].images = new javax.microedition.lcdui.Image[0];
        GameData.mapData.addElement(monster(10));
        GameData.mapData.addElement(null);
        GameData.mapData.addElement(monster(20));
        ItemTable.putItem(new ItemInfo((short) 9, (byte) 0, (byte) 0, "s", "", (byte) 0, (short) 0, (short) 0, false));
        Actor2.skill = new Gauge();
        Actor2.skill.value = 9;
        Actor2.skill.count = 3;
        main.AppConfig.effectsDisabled = true;
        BotController bot = new BotController();
        bot.update();
        assertEquals(2, app.main2.StringTable.primaryTargets().size());
        Actor2.skill = null;
        main.AppConfig.effectsDisabled = false;
        assertTrue(main.Emulator.waitFor(() -> !Actor2.isBusy(), 2000));
    }

    private static ByteTables monster(int x) {
        ByteTables monster = new ByteTables((short) x, false, false, false, true, false, 0xc7, 0, 10, 0, 0,
                (short) x, (short) 10, (byte) 0, (byte) 0, false, false);
        monster.mode = 2;
        return monster;
    }
}
