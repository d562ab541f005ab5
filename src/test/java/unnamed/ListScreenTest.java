/*
 * Tests the shared one-line input dialog and the two-field form, both driven through the view that
 * ViewFixture builds. AppConfig.dialog is cleared before each test, so a dialog left open by
 * another test cannot take the input. The input dialog appends digit keys to its model and closes
 * one tick after fire. The form moves focus to its right field on key 8, and a tap on its OK frame
 * queues a REQUEST_CODE_PAIR packet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import main.AppConfig;
import main.ViewFixture;

import org.junit.Before;
import org.junit.Test;

/** Job 14: the one-line input dialog and the two-field form, opened and closed through the view. */
public class ListScreenTest {

    private AppConfig view;

    @Before
    public void setUp() throws Exception {
        view = ViewFixture.build();
        AppConfig.dialog = null;
    }

    @Test
    public void inputDialogOpensWithConfirmAndCancelAndTakesDigits() {
        ListScreen input = AppConfig.listScreen;
        Actor confirm = new Actor("", view, 888361, null);
        // Opening makes the dialog current, puts the given confirm actor in overlay and gives
        // background the close command 8882.
        input.open("", confirm, 1);
        assertSame(input, AppConfig.dialog);
        assertSame(confirm, input.overlay);
        assertEquals(8882, input.background.type);
        // Keys arrive as character codes, and each digit is appended: '4' then '2' gives "42".
        view.keyPressed('4');
        view.keyPressed('2');
        assertEquals("42", input.model.getText());
        // Fire (-5) is acted on only at the next tick, which closes the dialog.
        view.keyPressed(-5);
        view.tick();
        assertNull(AppConfig.dialog);
    }

    @Test
    public void twoFieldFormFocusesTheSecondFieldOnKeyDown() {
        MessagePanel form = AppConfig.messagePanel;
        form.layoutTexts("", "");
        form.setup("", null, null, 60, 60);
        form.rightList.setCursor(1);
        assertSame(form, AppConfig.dialog);
        // Key 8 is held only while releaseResources runs, which is where the form reads it and
        // moves focus to the right field.
        AppConfig.keyPressed[8] = true;
        form.releaseResources();
        AppConfig.keyPressed[8] = false;
        view.keyPressed('7');
        // The typed digit went to the right field only, so focus moved.
        assertEquals("", form.leftList.getText());
        assertEquals("7", form.rightList.getText());
    }

    @Test
    public void twoFieldFormTapOnOkSendsTheCodePair() {
        SocketClient client = Screens.freshClient();
        MessagePanel form = AppConfig.messagePanel;
        form.layoutTexts("", "");
        form.setup("", new Actor("", view, 88838, null), null, 60, 60);
        form.leftList.setText("123456");
        form.rightList.setText("234567");
        // The tick lets the form lay out its frame, so the position read next is where OK is
        // drawn.
        view.tick();
        // The frame moved OK to width / 2 - 160, left of the screen on a 176 px device.
        int x = form.background.posX + 5, y = form.background.posY + 5;
        // Pressing 5 px inside the frame's corner lands on OK, whatever its offset.
        view.pointerPressed(x, y);
        view.tick();
        view.pointerReleased(x, y);
        view.tick();
        // Only the first queued packet is checked.
        assertEquals(SocketClient.REQUEST_CODE_PAIR, Screens.typeOf(Screens.queued(client).elementAt(0)));
    }
}
