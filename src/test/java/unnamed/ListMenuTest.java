/*
 * Tests the shared popup menu through the view that ViewFixture builds. A press is keyPressed, one
 * tick, then keyReleased, so the tick sees the key held. The menu holds three Actors whose handler
 * stores its id (100, 101 or 102) in ran. pendingMove is the highlighted index: codes -2 and -1
 * step it with wrap-around, -5 fires it, and a tap picks an entry by its x position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import main.AppConfig;
import main.ViewFixture;

import org.junit.Before;
import org.junit.Test;

/** Job 16: the popup menu as the view's tick drives it (menu tick, then scroll). */
public class ListMenuTest {

    private AppConfig view;
    private ListMenu menu;
    /**
     * -1 means no entry has run yet, since every entry id is 100 or more.
     */
    private int ran = -1;

    @Before
    public void showMenu() throws Exception {
        view = ViewFixture.build();
        AppConfig.dialog = null;
        menu = AppConfig.listMenu;
        Vector items = new Vector();
        for (int i = 0; i < 3; i++) {
            items.addElement(new Actor("", new KeyHandler() {
                public void handleMessage(int id, Object data) {
                    ran = id;
                }
            }, 100 + i, null));
        }
        CyroRia.FieldAccessHelper.showMenu(menu, items);
    }

    private void press(int keyCode) {
        view.keyPressed(keyCode);
        view.tick();
        view.keyReleased(keyCode);
    }

    @Test
    public void keysStepThroughTheItemsAndWrap() {
        assertTrue(menu.active);
        assertEquals(0, menu.pendingMove);
        // Two steps from 0 reach 2, a third wraps to 0, and one step back from 0 wraps to 2.
        press(-2);
        press(-2);
        assertEquals(2, menu.pendingMove);
        press(-2);
        assertEquals(0, menu.pendingMove);
        press(-1);
        assertEquals(2, menu.pendingMove);
    }

    @Test
    public void fireClosesTheMenuOnTheSecondTickAndRunsTheEntry() {
        press(-5);
        // Fire alone leaves the menu open; the following tick closes it and runs entry 0, id 100.
        assertTrue(menu.active);
        view.tick();
        assertFalse(menu.active);
        assertEquals(100, ran);
    }

    @Test
    public void tapRunsTheEntryUnderThePointer() {
        // Cells are 60 px wide from a 1 px margin, so x 100 is the second entry.
        int y = GameCanvas.getInstance().getHeight() - 60;
        view.pointerPressed(100, y);
        view.tick();
        view.pointerReleased(100, y);
        // Further ticks let the menu close after the tap before the entry's id is checked.
        for (int i = 0; i < 10; i++) {
            view.tick();
        }
        assertEquals(101, ran);
    }
}
