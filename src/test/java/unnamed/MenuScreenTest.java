/*
 * Tests character creation on MenuScreen. Command 8002 steps the column back and 8003 steps the
 * row forward, both wrapping inside a two-column, four-row grid. Command 8000 queues one
 * REQUEST_CREATE packet holding the panel's name, the column and a look value for the chosen cell.
 * Before each test the client is renewed and MenuScreen's static state is cleared and then
 * rebuilt, so no cell choice carries over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuScreenTest {

    private SocketClient client;
    private MenuScreen screen;

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.measurableFonts();
    }

    @Before
    public void freshScreen() {
        client = Screens.freshClient();
        MenuScreen.clears();
        MenuScreen.cinitclone();
        screen = MenuScreen.getInstance();
    }

    @Test
    public void createSendsNameColumnAndLookOfTheChosenCell() throws Exception {
        MenuScreen.getPanel().setText("Hero");
        // Two row steps move from row 0 to row 2, then one column step moves from column 1 to
        // column 0.
        screen.handleMessage(8003, null);
        screen.handleMessage(8003, null);
        screen.handleMessage(8002, null);

        screen.handleMessage(8000, null);

        Vector sent = Screens.queued(client);
        assertEquals(1, sent.size());
        assertEquals(SocketClient.REQUEST_CREATE, Screens.typeOf(sent.elementAt(0)));
        DataInputStream in = Screens.payloadOf(sent.elementAt(0));
        assertEquals("Hero", in.readUTF());
        // The column sent is 0, reached by one step back from 1.
        assertEquals(0, in.readInt());
        // 27 is the look value that the screen gives the cell at row 2, column 0.
        assertEquals(27, in.readInt());
    }

    @Test
    public void columnAndRowWrapAroundTheTwoByFourGrid() {
        // Column starts at 1: two steps back wrap to 1 again.
        screen.handleMessage(8002, null);
        // With two columns, two steps back return to column 1.
        screen.handleMessage(8002, null);
        assertEquals(1, MenuScreen.getColumn());
        // Four steps forward from row 0 wrap to row 0.
        for (int i = 0; i < 4; i++) {
            // With four rows, four steps forward return to row 0.
            screen.handleMessage(8003, null);
        }
        assertEquals(0, MenuScreen.getRow());
        screen.handleMessage(8003, null);
        assertEquals(1, MenuScreen.getRow());
    }
}
