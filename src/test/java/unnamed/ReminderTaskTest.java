package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.GameData;

import org.junit.After;
import org.junit.Test;

/**
 * Job 42 (daily routine). Nothing in the tree starts the routine, nor calls handleText (the
 * incoming-chat handler is missing); the owner's keywords are hidden text, so only the message
 * of another player (the sender named on the notice panel) is followed here.
 */
public class ReminderTaskTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void messageOfAnotherPlayerStartsTheTravelSequence() {
        BotFixture.setUp(38, 21).name = "me";
        GameBot.setMessage("go", "leader", 5000);
        ReminderTask routine = new ReminderTask();
        routine.handleStart(0, 38, 21, false, false);
        Actor2.setTask(routine);
        routine.handleText("go");
        assertTrue(Actor2.getTask() instanceof SessionTask);
    }

    /**
     * The routine's target search (findTarget): a monster of the task's kind inside the range box
     * is found even when a nearer one lies just outside the box on one axis.
     */
    @Test
    public void targetSearchFindsTheMonsterInsideTheRangeBox() {
        GameSession self = BotFixture.setUp(38, 21);
        self.posX = 100;
        self.posY = 100;
        ByteTables.channels = new Channel[10];
        ByteTables.channels[5] = new Channel();
        ByteTables.channels[5].images = new javax.microedition.lcdui.Image[0];
        GameData.mapData.addElement(monster(100, 131));
        GameData.mapData.addElement(monster(125, 125));
        ReminderTask routine = new ReminderTask();
        routine.targetKind = 5;
        assertEquals(1, routine.findTarget(30));
        assertEquals(0, routine.findTarget(0));
    }

    /** Leaving stage 0 saves the item pick-up flag (visible), which stage 0 restores later. */
    @Test
    public void leavingStageZeroSavesThePickUpFlag() {
        BotFixture.setUp(38, 21);
        ReminderTask routine = new ReminderTask();
        routine.handleStart(0, 38, 21, false, false);
        routine.isFollowingPlayer();
        assertFalse(ReminderTask.isHidden(routine));
        routine.step = 0;
        routine.visible = true;
        routine.isFollowingPlayer();
        assertTrue(ReminderTask.isHidden(routine));
    }

    private static ByteTables monster(int x, int y) {
        ByteTables monster = new ByteTables((short) 1, false, false, false, false, false, 5, 0, 10, 0, 0,
                (short) x, (short) y, (byte) 0, (byte) 0, false, false);
        monster.mode = 2;
        return monster;
    }
}
