package unnamed;

import static org.junit.Assert.assertTrue;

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
}
