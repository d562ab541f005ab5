/*
 * Tests the seven-field form at AppConfig.itemMenuScreen, built once by Screens.builtScreens and
 * shared by all tests. Command 1 must queue exactly one REQUEST_TEXTS packet whose payload holds
 * the seven field texts as UTF strings in field order. Keys 2 and 8 move the selection with
 * wrap-around, and paint must finish on a 240x320 image. A key press is simulated by setting its
 * AppConfig.keyPressed flag around one processKeyInput call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.util.Vector;

import main.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemMenuScreenTest {

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
    }

    @Test
    public void commandOneSendsAllSevenTextsInOneRequest() throws Exception {
        // A fresh client empties the send queue, so only this command's request can be found in
        // it.
        SocketClient client = Screens.freshClient();
        ItemMenuScreen form = AppConfig.itemMenuScreen;
        T9TextInput[] fields = ItemMenuScreen.getItems(form);
        assertEquals(7, fields.length);
        for (int i = 0; i < 7; i++) {
            fields[i].setCursor(0);
            fields[i].setText("t" + i);
        }

        form.handleMessage(1, null);

        Vector sent = Screens.queued(client);
        assertEquals(1, sent.size());
        assertEquals(SocketClient.REQUEST_TEXTS, Screens.typeOf(sent.elementAt(0)));
        DataInputStream in = Screens.payloadOf(sent.elementAt(0));
        for (int i = 0; i < 7; i++) {
            assertEquals("t" + i, in.readUTF());
        }
        // Nothing is left after the seventh string, so the payload holds no extra field.
        assertEquals(0, in.available());
    }

    @Test
    public void upFromTheFirstRowWrapsToTheLastLabelAndDownBackToTheFirst() {
        ItemMenuScreen form = AppConfig.itemMenuScreen;
        int last = ItemMenuScreen.getLabels(form).length - 1;
        // The form is shared, so another test may have left a selection; key 8 moves down until
        // the selection wraps back to row 0.
        while (ItemMenuScreen.getSelectedIndex(form) != 0) {
            press(form, 8);
        }
        // Key 2 from row 0 wraps to the last label index.
        press(form, 2);
        assertEquals(last, ItemMenuScreen.getSelectedIndex(form));
        press(form, 8);
        assertEquals(0, ItemMenuScreen.getSelectedIndex(form));
    }

    private static void press(ItemMenuScreen form, int key) {
        // The flag is cleared right after the one call, so later input sees no key still held.
        AppConfig.keyPressed[key] = true;
        form.processKeyInput();
        AppConfig.keyPressed[key] = false;
    }

    @Test
    public void paintDrawsTheScrolledPanel() throws Exception {
        // The sprite atlas is read from a resource with a hidden name: a blank one stands in.
        java.lang.reflect.Field atlas = AppConfig.class.getDeclaredField("spriteImage");
        atlas.setAccessible(true);
        atlas.set(null, javax.microedition.lcdui.Image.createImage(256, 256));
        GraphicsHelper g = new GraphicsHelper();
        g.graphics = javax.microedition.lcdui.Image.createImage(240, 320).getGraphics();
        // No assertion: the test passes if painting throws nothing.
        AppConfig.itemMenuScreen.paint(g);
    }
}
