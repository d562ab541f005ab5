package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Job 45 (scripted step bots): the send-once step. Nothing in the tree builds the step bots (the
 * in-game bot menu is missing). The step reads the character's quest phase: done from phase 17.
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
}
