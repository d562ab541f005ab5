package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GameMidletTest {

    /**
     * Job 1. The title resource and the status resource have hidden names (their decoders give
     * ""), so the title reads as the empty text and Byte.parseByte("") stops the constructor before
     * the startup-check screen and the view are set up (only the static set-up and the instance
 * are in place).
     */
    @Test
    public void constructorStopsAtTheHiddenStatusResource() {
        Emulator.start();
        GameMidlet midlet = null;
        try {
            midlet = new GameMidlet();
            fail("the status resource is hidden, so the constructor cannot finish");
        } catch (NumberFormatException documentedStop) {
        }
        assertNull(midlet);
        assertNotNull(GameMidlet.instance);
        assertEquals("", GameMidlet.appTitle);
        assertEquals(1, GameMidlet.mode);
    }

    /** Job 3: an empty URL is not handed to the platform; a message is shown instead. */
    @Test
    public void emptyUrlShowsAMessage() throws Exception {
        ViewFixture.build();
        AppConfig.dialog = null;
        GameMidlet.openUrl("");
        assertSame(AppConfig.messageBox, AppConfig.dialog);
        assertEquals(8882, AppConfig.messageBox.overlay.type);
    }
}
