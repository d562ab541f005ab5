/*
 * Tests the numbered teardown and set-up steps of Static on step numbers 55 and 54. For each step,
 * clears sets that step's statics to null, and cinitclones rebuilds them with their start values.
 * Step 55 covers AppConfig's input and menu state, and step 54 covers GameMidlet's instance, mode
 * and labels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import main.AppConfig;
import main.GameMidlet;

import org.junit.Test;

/** Job 6: the numbered static set-up (cinitclones) and teardown (clears) steps. */
public class StaticTest {

    @Test
    public void viewStepsClearAndRebuildItsStatics() throws Exception {
        Screens.startMidlet();
        Class.forName("main.AppConfig");
        assertTrue(Static.currentVector().contains(new Integer(55)));
        Static steps = new Static();
        ListMenu before = AppConfig.listMenu;
        // Setting key 3 before the clear shows that the rebuilt array is a new one that starts all
        // false, not the old array kept.
        AppConfig.keyPressed[3] = true;
        steps.clears(55);
        assertNull(AppConfig.keyPressed);
        assertNull(AppConfig.listMenu);
        steps.cinitclones(55);
        assertEquals(14, AppConfig.keyPressed.length);
        assertEquals(false, AppConfig.keyPressed[3]);
        assertNotNull(AppConfig.listMenu);
        // The rebuilt menu is a new instance, not the one held before the clear.
        assertNotSame(before, AppConfig.listMenu);
        assertEquals(-1, AppConfig.stateIndex);
    }

    @Test
    public void midletStepsDropAndRebuildTheStartState() {
        Screens.startMidlet();
        Static steps = new Static();
        steps.clears(54);
        assertNull(GameMidlet.instance);
        assertNull(GameMidlet.labels);
        steps.cinitclones(54);
        assertEquals(1, GameMidlet.mode);
        assertEquals(7, GameMidlet.labels.length);
    }
}
