package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import app.ui.GameData;

import org.junit.After;
import org.junit.Test;

/** Job 41 (travel sequence). Started by the daily routine (see ReminderTaskTest). */
public class SessionTaskTest {

    @After
    public void stopBots() {
        Actor2.stopAll();
    }

    private static Vector of(int value) {
        Vector v = new Vector();
        v.addElement(new Integer(value));
        return v;
    }

    @Test
    public void eachPairIsRequestedThenTravelledTo() {
        BotFixture.setUp(38, 21);
        SessionTask task = new SessionTask(of(34), of(32), -1);
        task.update();
        assertEquals(2, task.state);
        task.update();
        assertEquals(3, task.state);
        assertEquals(34, task.slot);
        assertEquals(32, task.target);
        assertTrue(BotFixture.queued(SocketClient.REQUEST_TEXT));

        GameData.scrollY = -1;
        task.update();
        assertEquals(32, GameData.scrollY);

        // On map 32 the step opens the npc menu and, once it is ready, resets the inputs of the
        // main view (main.AppConfig) and pushes the zone runner; AppConfig cannot load without the
        // fonts of the program's start, which stops at its hidden resource name.
    }
}
