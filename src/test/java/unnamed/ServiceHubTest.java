package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceHubTest {

    /** The listener a screen hands the bar: records each submitted text with its title. */
    static final class Submitted implements TickListener {
        final Vector texts = new Vector();
        int released;

        public void update(String text, String title) {
            texts.addElement(title + ":" + text);
        }

        public void release() {
            released++;
        }
    }

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.measurableFonts();
    }

    @Test
    public void submitsTypedTextToListenerAtMostOncePerSecond() throws Exception {
        ServiceHub.clears();
        ServiceHub bar = ServiceHub.getInstance();
        Submitted listener = new Submitted();
        // The bar's opener (the in-game world screen) is not in the tree; it leaves the bar
        // holding the listener and the title.
        bar.selected = listener;
        bar.title = "chat";

        bar.model.setText("hello");
        bar.handleMessage(8000, null);
        bar.model.setText("again");
        bar.handleMessage(8000, null);

        assertEquals(1, listener.texts.size());
        assertEquals("chat:hello", listener.texts.elementAt(0));
        // The submitted text is cleared from the bar; the second text waits for the next second.
        assertEquals("again", bar.model.getText());

        Thread.sleep(1050);
        bar.handleMessage(8000, null);
        assertEquals(2, listener.texts.size());
        assertEquals("chat:again", listener.texts.elementAt(1));
        assertEquals("", bar.model.getText());
    }

    @Test
    public void closeErasesLastCharacterAndReleasesListenerOnceEmpty() {
        ServiceHub.clears();
        ServiceHub bar = ServiceHub.getInstance();
        Submitted listener = new Submitted();
        // The bar's opener (the in-game world screen) is not in the tree; it leaves the bar
        // holding the listener and the title.
        bar.selected = listener;
        bar.title = "chat";
        bar.model.setText("ab");

        bar.handleMessage(8001, null);
        assertEquals("a", bar.model.getText());
        assertEquals(0, listener.released);

        bar.handleMessage(8001, null);
        assertEquals("", bar.model.getText());
        assertEquals(1, listener.released);
    }
}
