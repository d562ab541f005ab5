/*
 * Tests how the status panel selects a slot and what it sends. Each test starts from a cleared
 * panel with three slots, where the middle one is empty. The test drives the panel through the key
 * and pointer fields of AppConfig, then sends message 1000 to submit the selected slot or 1001 to
 * open the timer form. Packets that were sent are read back from the queue of a fresh client.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import main.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class StatusPanelTest {

    private StatusPanel panel;

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
    }

    @Before
    public void freshPanel() {
        StatusPanel.clears();
        panel = StatusPanel.getInstance();
        panel.slotNames = new String[] {"Alpha", null, "Gamma"};
        panel.start();
    }

    /**
     * The key flag is set for one processKeyInput call only, so each press moves the selection
     * once.
     */
    private void press(int key) {
        AppConfig.keyPressed[key] = true;
        panel.processKeyInput();
        AppConfig.keyPressed[key] = false;
    }

    @Test
    public void filledSlotIsSentByName() throws Exception {
        SocketClient client = Screens.freshClient();
        panel.selectedIndex = 0;
        // Key 4 steps back through the slots and wraps, so from slot 0 of three it reaches slot 2.
        press(4);
        assertEquals(2, panel.selectedIndex);

        panel.handleMessage(1000, null);

        Vector sent = Screens.queued(client);
        assertEquals(1, sent.size());
        assertEquals(SocketClient.REQUEST_NAME, Screens.typeOf(sent.elementAt(0)));
        assertEquals("Gamma", Screens.payloadOf(sent.elementAt(0)).readUTF());
        // Submitting a filled slot queues one name request that carries the slot's text as UTF,
        // and it sets linkOpened.
        assertTrue(AppConfig.linkOpened);
    }

    @Test
    public void emptySlotSendsNothing() {
        SocketClient client = Screens.freshClient();
        panel.selectedIndex = 2;
        // Key 6 steps forward and wraps: 2 goes to 0, and then 0 goes to 1.
        press(6);
        assertEquals(0, panel.selectedIndex);
        press(6);
        assertEquals(1, panel.selectedIndex);

        // Slot 1 holds null, so submitting it queues no packet.
        panel.handleMessage(1000, null);

        assertEquals(0, Screens.queued(client).size());
    }

    @Test
    public void nextAfterATapOutsideTheCellsSendsNothing() {
        SocketClient client = Screens.freshClient();
        // A tap at (0, 0) hits no cell and sets the selection to -1, so message 1000 then has no
        // slot to send.
        AppConfig.pointerDown = true;
        AppConfig.pointerX = 0;
        AppConfig.pointerY = 0;
        panel.processKeyInput();
        AppConfig.pointerDown = false;

        panel.handleMessage(1000, null);

        assertEquals(-1, panel.selectedIndex);
        assertEquals(0, Screens.queued(client).size());
    }

    @Test
    public void centreKeyOpensTheTimerForm() throws Exception {
        panel.handleMessage(1001, null);
        assertTrue(Screens.shows(CountdownForm.getOrCreate()));
    }
}
