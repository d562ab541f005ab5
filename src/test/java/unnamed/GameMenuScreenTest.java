package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import main.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameMenuScreenTest {

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
    }

    private static GameMenuScreen started() {
        GameMenuScreen menu = new GameMenuScreen();
        menu.start();
        return menu;
    }

    /** Presses key 8 until the row is highlighted (any of 2/4/6/8 flips between the two rows). */
    private static void choose(GameMenuScreen menu, int row) {
        for (int i = 0; i < 3 && GameMenuScreen.getSelectedIndex(menu) != row; i++) {
            AppConfig.keyPressed[8] = true;
            menu.processKeyInput();
            AppConfig.keyPressed[8] = false;
        }
        assertEquals(row, GameMenuScreen.getSelectedIndex(menu));
    }

    @Test
    public void firstRowConfirmedSavesSoundZero() {
        GameMenuScreen menu = started();
        choose(menu, 0);

        menu.handleMessage(1000, null);

        assertEquals(0, Audio.volume);
        // The record's name is hidden text (""), so the setting lands in the store of that name.
        assertArrayEquals(new byte[] {0}, StoredRecord.readRecord(""));
    }

    @Test
    public void secondRowConfirmedSavesSoundOne() {
        GameMenuScreen menu = started();
        choose(menu, 1);

        menu.handleMessage(1000, null);

        assertEquals(1, Audio.volume);
        assertArrayEquals(new byte[] {1}, StoredRecord.readRecord(""));
    }
}
