package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameBotTest {

    /**
     * A 240 x 320 screen: the on-screen joystick (job 36) takes drags that start at least 100 px
     * left of the middle, which the emulator's default 176 px wide screen does not have.
     */
    @BeforeClass
    public static void startEmulator() {
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "320",
            "--rms", "memory", "--appclassloader", "system", main.HostMidlet.class.getName() });
        Emulator.start();
        TrigMath.cinitclone();
        TrigMath.buildLookupTables();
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

    /**
     * Job 36: a drag that starts in the lower left of the screen works as a joystick: dragging
     * right from the press point sets the "right" key slot (6), dragging up-left slot 1. Nothing
     * in the tree builds a GameBot or calls updateTracking (the in-game view is missing).
     */
    @Test
    public void dragInTheLowerLeftSetsTheDirectionSlot() {
        main.AppConfig.keyHeld = new boolean[14];
        main.AppConfig.keyPressed = new boolean[14];
        GameSession.current = new GameSession();
        GameSession.current.mode = 3;
        GameBot.paused = false;
        int height = GameCanvas.getInstance().getHeight();
        main.AppConfig.pointerDown = true;
        main.AppConfig.pressX = 10;
        main.AppConfig.pressY = height - 40;
        main.AppConfig.pointerX = 30;
        main.AppConfig.pointerY = height - 35;
        GameBot stick = new GameBot();
        stick.updateTracking();
        assertTrue(main.AppConfig.keyHeld[6]);
        assertTrue(main.AppConfig.keyPressed[6]);

        main.AppConfig.pointerX = 0;
        main.AppConfig.pointerY = height - 50;
        stick.updateTracking();
        assertFalse(main.AppConfig.keyHeld[6]);
        assertTrue(main.AppConfig.keyHeld[1]);
        GameSession.current = null;
    }
}
