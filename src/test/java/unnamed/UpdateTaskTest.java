package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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

    private AppConfig view;

    @Before
    public void setUp() throws Exception {
        view = ViewFixture.build();
        GameMidlet.appTitle = "title";
        AppConfig.dialog = null;
        UpdateTask.tickCount = 0;
        AppConfig.baseScreen = new UpdateTask();
    }

    @Test
    public void viewTicksDriveTheCheckOnlyAfterFiveTicks() {
        for (int i = 0; i < 6; i++) {
            view.tick();
        }
        assertEquals(6, UpdateTask.tickCount);
        assertNull(AppConfig.dialog);
        view.tick();
        assertEquals(7, UpdateTask.tickCount);
        assertSame(AppConfig.messageBox, AppConfig.dialog);
    }

    @Test
    public void mismatchClearsPressedKeysAndShowsTheMessage() {
        UpdateTask.tickCount = 6;
        AppConfig.keyPressed[5] = true;
        AppConfig.baseScreen.reset();
        assertFalse(AppConfig.keyPressed[5]);
        assertTrue(AppConfig.dialog == AppConfig.messageBox);
    }
}
