package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameBotTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @Test
    public void noticeShowsItsTextLocksControlsAndCountsDown() {
        GameBot.clears();
        GameBot.showMessage("3");
        assertTrue(GameBot.isActive());
        assertEquals("3", GameBot.getMessage());
        assertTrue(app.main2.StringTable.isControlLocked());
        assertEquals(5000, GameBot.getTimer());
        GameBot.decrementTimer();
        GameBot.decrementTimer();
        assertEquals(4998, GameBot.getTimer());

        GameBot.setMessage(null, "ignored", 7);
        assertEquals("3", GameBot.getMessage());
        GameBot.clears();
        assertFalse(GameBot.isActive());
        assertFalse(app.main2.StringTable.isControlLocked());
    }
}
