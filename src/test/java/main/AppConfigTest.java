/*
 * Tests drive the view through its static state. ViewFixture builds one view per test class, and
 * before each test the socket client is replaced and the dialog, exit countdown, popup menu and
 * both key arrays are cleared, so results do not depend on test order. Each test calls tick, the
 * key handlers, resume or handleMessage, then reads AppConfig's static fields or the requests
 * queued on the fresh client.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Actor;
import unnamed.GameCanvas;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.Screens;
import unnamed.ServiceHub;
import unnamed.SocketClient;

/** The view (main.AppConfig): frame tick, key mapping, reset, dialogs and the command dispatcher. */
public class AppConfigTest {

    private static AppConfig view;
    private SocketClient client;

    @BeforeClass
    public static void buildView() throws Exception {
        view = ViewFixture.build();
    }

    @Before
    public void freshState() {
        // A new client per test means queued() starts empty and isConnected and lastTime carry
        // nothing over from an earlier test.
        client = Screens.freshClient();
        AppConfig.dialog = null;
        AppConfig.countdown = 0;
        AppConfig.listMenu.active = false;
        AppConfig.clearPressed();
        AppConfig.clearHeld();
    }

    /**
     * Writes the client's private lastTime by reflection, so a test can make the last traffic look
     * as old as it needs.
     */
    private static void setLastTime(SocketClient client, long time) throws Exception {
        java.lang.reflect.Field field = SocketClient.class.getDeclaredField("lastTime");
        field.setAccessible(true);
        field.setLong(client, time);
    }

    private Vector queued() {
        return Screens.queued(client);
    }

    // Job 4: frame tick

    @Test
    public void exitCountdownStepsOncePerSecondAndDisconnectsAtZero() {
        client.isConnected = true;
        AppConfig.countdown = 2;
        // A stamp of 0 lies long past, so the first tick steps the count from 2 to 1 at once; the
        // next assertion shows that the step also renews the stamp.
        AppConfig.countdownTime = 0L;
        view.tick();
        assertEquals(1, AppConfig.countdown);
        view.tick();
        assertEquals(1, AppConfig.countdown);
        assertTrue(client.isConnected);
        // Moving the stamp back 1000 ms makes a full second look elapsed, so this tick steps the
        // count to 0, which disconnects the client.
        AppConfig.countdownTime -= 1000L;
        view.tick();
        assertEquals(0, AppConfig.countdown);
        assertFalse(client.isConnected);
    }

    @Test
    public void idleGuardDisconnectsAfterFiveMinutesWithoutTraffic() throws Exception {
        client.isConnected = true;
        // 299000 ms is one second under five minutes and 301000 one second over, so the idle limit
        // falls between these two ticks.
        setLastTime(client, System.currentTimeMillis() - 299000L);
        view.tick();
        assertTrue(client.isConnected);
        setLastTime(client, System.currentTimeMillis() - 301000L);
        view.tick();
        assertFalse(client.isConnected);
    }

    @Test
    public void blinkPulsesOnceEvery780MillisAndFramesCount() throws Exception {
        view.tick();
        int frame = AppConfig.frameCount;
        view.tick();
        assertFalse(AppConfig.blink);
        assertEquals(frame + 1, AppConfig.frameCount);
        // 800 ms is past the 780 ms period, so the next tick sets blink and the tick after clears
        // it: blink lasts one tick.
        Thread.sleep(800L);
        view.tick();
        assertTrue(AppConfig.blink);
        view.tick();
        assertFalse(AppConfig.blink);
    }

    @Test
    public void openDialogTakesTheTickBeforeThePopupMenu() {
        Vector items = new Vector();
        items.addElement(new Actor("", view, 1, null));
        items.addElement(new Actor("", view, 2, null));
        AppConfig.listMenu.setEntries(items);
        AppConfig.showMessage("");
        // Code -2 maps to slot 8; while the message dialog is open, the tick hands input to the
        // dialog and the menu's pending move stays 0.
        view.keyPressed(-2);
        view.tick();
        assertEquals(0, AppConfig.listMenu.pendingMove);
        // Command 8882 closes the message dialog, so the same key now reaches the menu.
        view.handleMessage(8882, null);
        view.keyPressed(-2);
        view.tick();
        assertEquals(1, AppConfig.listMenu.pendingMove);
    }

    // Job 5: key mapping

    @Test
    public void deviceKeysFillTheFourteenSlots() {
        // Codes and slots pair by index: -1 fills slot 2, '*' (42) slot 10, '#' (35) slot 11 and
        // '0' (48) slot 0. A press sets both flags; a release clears held.
        int[] codes = {-1, -2, -3, -4, -5, -6, -7, 42, 35, 48, 55, 57};
        int[] slots = {2, 8, 4, 6, 5, 12, 13, 10, 11, 0, 7, 9};
        for (int i = 0; i < codes.length; i++) {
            view.keyPressed(codes[i]);
            assertTrue("key " + codes[i], AppConfig.keyPressed[slots[i]] && AppConfig.keyHeld[slots[i]]);
            view.keyReleased(codes[i]);
            assertFalse("key " + codes[i], AppConfig.keyHeld[slots[i]]);
        }
    }

    @Test
    public void gameDigitsAreIgnoredWhileTheChatBarHasFocus() {
        // With this GameScreen2 as base screen and GameData.isLoaded set, digits count as game
        // keys; setting ServiceHub's dirty flag then drops '2' and '1' while '7' still gets
        // through.
        GameScreen2.instance = new GameScreen2() {
        };
        AppConfig.baseScreen = GameScreen2.instance;
        app.ui.GameData.isLoaded = true;
        try {
            view.keyPressed('2');
            assertTrue(AppConfig.keyPressed[2]);
            AppConfig.clearPressed();
            ServiceHub.getInstance().dirty = true;
            view.keyPressed('2');
            view.keyPressed('1');
            assertFalse(AppConfig.keyPressed[2]);
            assertFalse(AppConfig.keyPressed[1]);
            view.keyPressed('7');
            assertTrue(AppConfig.keyPressed[7]);
        } finally {
            // Puts back the flag and the plain CanvasScreen that ViewFixture sets, so later tests
            // start from the usual screen.
            ServiceHub.getInstance().dirty = false;
            AppConfig.baseScreen = new unnamed.CanvasScreen();
        }
    }

    @Test
    public void canvasHandsKeyPressesToTheView() {
        GameCanvas.pressKey(GameCanvas.getInstance().game, -1);
        assertTrue(AppConfig.keyPressed[2] && AppConfig.keyHeld[2]);
    }

    // Job 6: session reset

    @Test
    public void resumeSchedulesAResetThatTheNextTickRuns() {
        GameSession.current = new GameSession();
        AppConfig.showMessage("");
        // resume only schedules the reset; the view stays active until the next tick runs it,
        // clears the session and dialog and sets GameScreen2.delay to 100.
        view.resume();
        assertTrue(AppConfig.isActive(view));
        view.tick();
        assertFalse(AppConfig.isActive(view));
        assertNull(GameSession.current);
        assertNull(AppConfig.dialog);
        assertEquals(100, GameScreen2.delay);
    }

    // Job 13: dialogs

    @Test
    public void messageOkCommandClosesTheDialog() {
        AppConfig.showMessage("");
        assertSame(AppConfig.messageBox, AppConfig.dialog);
        // The overlay actor carries command 8882; sending its type and data to its owner closes
        // the dialog.
        Actor ok = AppConfig.messageBox.overlay;
        assertEquals(8882, ok.type);
        ok.owner.handleMessage(ok.type, ok.data);
        assertNull(AppConfig.dialog);
    }

    @Test
    public void confirmDialogSendsItsShortAndText() throws Exception {
        view.showConfirmDialog("", "", (short) 7, "text", "");
        // In the confirm dialog the background actor carries 8883; its dispatch queues one
        // short-text request with the short first and the text after it.
        Actor ok = AppConfig.messageBox.background;
        assertEquals(8883, ok.type);
        ok.owner.handleMessage(ok.type, ok.data);
        assertNull(AppConfig.dialog);
        assertEquals(1, queued().size());
        assertEquals(SocketClient.REQUEST_SHORT_TEXT, Screens.typeOf(queued().elementAt(0)));
        DataInputStream in = Screens.payloadOf(queued().elementAt(0));
        assertEquals(7, in.readShort());
        assertEquals("text", in.readUTF());
    }

    // Job 15: command dispatcher

    @Test
    public void goldAmountIsSentOnlyWithinTheMoneyHeld() throws Exception {
        GameSession.current = new GameSession();
        // With 50 money, 60 is refused and nothing is queued, while exactly 50 is sent, so the
        // limit is inclusive; the payload starts with the amount as an int.
        GameSession.current.money = 50;
        AppConfig.listScreen.model.setText("60");
        view.handleMessage(88833, null);
        assertEquals(0, queued().size());
        AppConfig.listScreen.model.setText("50");
        view.handleMessage(88833, null);
        assertEquals(1, queued().size());
        assertEquals(50, Screens.payloadOf(queued().elementAt(0)).readInt());
    }

    @Test
    public void splitCountThatIsNotANumberShowsAnAlert() {
        AppConfig.listScreen.model.setText("abc");
        view.handleMessage(88835, "0");
        assertSame(AppConfig.messageBox, AppConfig.dialog);
        assertEquals(0, queued().size());
    }

    @Test
    public void emptyMessageTextClosesTheFormWithoutSending() {
        // Opening the form puts a dialog up, so a null dialog after 88832 shows the empty text
        // closed it.
        AppConfig.listScreen.open("", null, 0);
        AppConfig.listScreen.model.setText("");
        view.handleMessage(88832, null);
        assertNull(AppConfig.dialog);
        assertEquals(0, queued().size());
    }

    @Test
    public void chatTextGoesToTheChannelOnShow() throws Exception {
        AppConfig.listScreen.model.setText("hi");
        // Command 1700 queues a payload of the short 100, then the text, then the current page's
        // sender.
        view.handleMessage(1700, null);
        assertEquals(1, queued().size());
        DataInputStream in = Screens.payloadOf(queued().elementAt(0));
        assertEquals(100, in.readShort());
        assertEquals("hi", in.readUTF());
        assertEquals(app.ui.PageNavigator.getInstance().currentPage().sender, in.readUTF());
    }
}
