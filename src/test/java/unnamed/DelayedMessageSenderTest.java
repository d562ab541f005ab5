package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.After;
import org.junit.Test;

/**
 * Job 45 (scripted step bots): the send-once step and the move/wait steps. Nothing in the tree
 * builds the step bots (the in-game bot menu is missing). The send step reads the character's
 * quest phase: done from phase 17.
 */
public class DelayedMessageSenderTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void sendStepIsDoneFromPhase17() {
        GameSession self = BotFixture.setUp(10, 0);
        DelayedMessageSender step = new DelayedMessageSender(10, "hi");
        self.mode = 16;
        assertFalse(step.isHigherState(self));
        self.mode = 17;
        assertTrue(step.isHigherState(self));
    }

    @Test
    public void moveAndWaitStepsAskForTheirZone() throws Exception {
        BotFixture.setUp(10, 0);
        Tile move = new Tile();
        move.checkPath(0, 10, 3);
        move.update();
        assertEquals(3, Actor2.zoneId);
        Enemy wait = new Enemy();
        wait.reset();
        Actor2.zoneId = 4;
        Actor2.setTask(wait);
        assertTrue(Emulator.waitFor(() -> Actor2.zoneId == 3, 2000));
    }
}
