package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

/**
 * Job 43 (message trigger). Nothing in the tree calls checkAnswer (the incoming-chat handler is
 * missing), and the keywords are hidden text, so no message can match: the job stops there.
 */
public class RankCheckerTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    @Test
    public void messageWithoutKeywordStartsNoZoneRunner() {
        BotFixture.setUp(10, 0);
        new RankChecker(45).checkAnswer("hello 45");
        assertNull(Actor2.getTask());
    }
}
