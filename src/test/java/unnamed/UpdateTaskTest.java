package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import main.AppConfig;
import main.GameMidlet;
import main.ViewFixture;

import org.junit.Before;
import org.junit.Test;

/**
 * Job 2. The check compares a hidden text (decoded as "") with the MIDlet's title. The tests give
 * the title a non-empty value, as a title read from the JAR would be, so the check does not pass
 * and the mismatch branch runs.
 */
public class UpdateTaskTest {

    private UpdateTask screen;

    @Before
    public void setUp() {
        ViewFixture.build();
        GameMidlet.appTitle = "title";
        AppConfig.dialog = null;
        UpdateTask.tickCount = 0;
        screen = new UpdateTask();
        AppConfig.baseScreen = screen;
    }

    @Test
    public void firstSixTicksOnlyCount() {
        AppConfig.keyPressed[5] = true;
        for (int i = 0; i < 6; i++) {
            screen.reset();
        }
        assertEquals(6, UpdateTask.tickCount);
        assertNull(AppConfig.dialog);
        assertEquals(true, AppConfig.keyPressed[5]);
    }

    @Test
    public void checkAfterFiveTicksTakesTheMismatchBranch() {
        UpdateTask.tickCount = 6;
        AppConfig.keyPressed[5] = true;
        screen.reset();
        assertEquals(7, UpdateTask.tickCount);
        assertFalse(AppConfig.keyPressed[5]);
        assertSame(AppConfig.messageBox, AppConfig.dialog);
    }
}
