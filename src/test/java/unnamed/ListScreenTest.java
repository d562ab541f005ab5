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
        input.open("", confirm, 1);
        assertSame(input, AppConfig.dialog);
        assertSame(confirm, input.overlay);
        assertEquals(8882, input.background.type);
        view.keyPressed('4');
        view.keyPressed('2');
        assertEquals("42", input.model.getText());
        view.handleMessage(input.background.type, null);
        assertNull(AppConfig.dialog);
    }

    @Test
    public void twoFieldFormFocusesTheSecondFieldOnKeyDown() {
        MessagePanel form = AppConfig.messagePanel;
        form.layoutTexts("", "");
        form.setup("", null, null, 60, 60);
        form.rightList.setCursor(1);
        assertSame(form, AppConfig.dialog);
        AppConfig.keyPressed[8] = true;
        form.releaseResources();
        AppConfig.keyPressed[8] = false;
        view.keyPressed('7');
        assertEquals("", form.leftList.getText());
        assertEquals("7", form.rightList.getText());
    }
}
