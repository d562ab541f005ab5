/*
 * Tests fill the form's three fields, send it OK or an exit command, and check
 * TimerSettings.durationMillis and which screen the emulator shows; updateFields is checked in the
 * other direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import main.Emulator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CountdownFormTest {

    private CountdownForm form;

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
        Screens.startMidlet();
    }

    @Before
    public void freshForm() {
        // clears drops the shared form so getOrCreate builds a fresh one, and 42 is a mark that
        // shows whether a command wrote a duration.
        CountdownForm.clears();
        form = CountdownForm.getOrCreate();
        TimerSettings.durationMillis = 42L;
    }

    /**
     * The fields, in the order set here, hold days, hours and minutes.
     */
    private void type(String days, String hours, String minutes) {
        CountdownForm.getHoursField(form).setString(days);
        CountdownForm.getMinutesField(form).setString(hours);
        CountdownForm.getSecondsField(form).setString(minutes);
    }

    @Test
    public void okStoresDaysHoursMinutesAsMillisAndReturnsToCanvas() throws Exception {
        type("1", "2", "3");
        form.commandAction(CountdownForm.getOkCommand(form), form);
        // 1 day is 86400000, 2 h are 7200000 and 3 min are 180000, which sum to 93780000 ms.
        assertEquals(93780000L, TimerSettings.durationMillis);
        assertTrue(Screens.shows(GameCanvas.getInstance()));
    }

    @Test
    public void emptyFirstFieldStoresZero() throws Exception {
        type("", "2", "3");
        form.commandAction(CountdownForm.getOkCommand(form), form);
        // An empty first field makes the whole stored duration 0, not just its days part.
        assertEquals(0L, TimerSettings.durationMillis);
    }

    @Test
    public void exitLeavesDurationUnchanged() throws Exception {
        type("1", "2", "3");
        form.commandAction(new Command("", Command.EXIT, 0), form);
        assertEquals(42L, TimerSettings.durationMillis);
        assertTrue(Screens.shows(GameCanvas.getInstance()));
    }

    @Test
    public void updateFieldsSplitsStoredDurationAndShowsForm() throws Exception {
        // updateFields splits 93780000 back into 1, 2 and 3.
        TimerSettings.durationMillis = 93780000L;
        form.updateFields();
        TextField days = CountdownForm.getHoursField(form);
        assertEquals("1", days.getString());
        assertEquals("2", CountdownForm.getMinutesField(form).getString());
        assertEquals("3", CountdownForm.getSecondsField(form).getString());
        assertTrue(Screens.shows(form));
    }
}
