/*
 * Tests two commands of the shared menu screen. Command 1000 with no current GameSession queues
 * one REQUEST_TEXTS packet at once. Command 200042 closes the open list menu, sets
 * GameMidlet.counter and stores a one-byte record.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import main.AppConfig;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuScreen2Test {

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
    }

    @Test
    public void playWithoutSessionSendsTheBuiltInRequestAtOnce() {
        SocketClient client = Screens.freshClient();
        // Clearing the session selects the branch that sends the request straight away.
        GameSession.current = null;

        AppConfig.menuScreen.handleMessage(1000, null);

        Vector sent = Screens.queued(client);
        assertEquals(1, sent.size());
        assertEquals(SocketClient.REQUEST_TEXTS, Screens.typeOf(sent.elementAt(0)));
    }

    @Test
    public void pickingAnExtraServerSetsItsPortAndSavesTheServerId() {
        // The menu is opened by hand, so its closing can be seen.
        AppConfig.listMenu.active = true;

        AppConfig.menuScreen.handleMessage(200042, null);

        assertFalse(AppConfig.listMenu.active);
        // The command leaves its port value in GameMidlet.counter.
        assertEquals(14446, GameMidlet.counter);
        // The record's name is hidden text (""), so the id lands in the store of that name.
        assertArrayEquals(new byte[] {(byte) game.StringDecryptor.getTable()[6]}, StoredRecord.readRecord(""));
    }
}
