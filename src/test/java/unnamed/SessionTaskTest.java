package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import app.ui.GameData;

import main.Emulator;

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
    }

    @Test
    public void theSequenceGoesOnOnceTheZoneRunnerEnds() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
        BotFixture.setUp(38, 21);
        final SessionTask task = new SessionTask(of(34), of(32), -1);
        Actor2.setTask(task);
        assertTrue(Emulator.waitFor(() -> task.state == 3, 2000));
        // On map 32 the step opens the npc menu and hands over to the zone runner for map 34; the
        // runner ends after its second zone scan, and the sequence goes on (state 5).
        GameData.effectLevel = 32;
        assertTrue(Emulator.waitFor(() -> Actor2.getTask() instanceof AutoTasker, 2000));
        GameData.effectLevel = 34;
        assertTrue(Emulator.waitFor(() -> Actor2.getTask() == task, 6000));
    }
}
