package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class T9TextInputTest {

    private T9TextInput field;

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.measurableFonts();
    }

    @Before
    public void freshField() {
        T9TextInput.keyPressed = false;
        field = new T9TextInput();
    }

    private void keys(String typed) {
        for (int i = 0; i < typed.length(); i++) {
            field.handleKey(typed.charAt(i));
        }
    }

    @Test
    public void digitLevelTypesDigitsAndBackspaceErasesBeforeTheCursor() {
        field.setCursor(1);
        keys("123");
        field.handleKey(14);
        field.backspace();
        assertEquals("13", field.getText());
        // At the start of the text backspace leaves it alone.
        field.handleKey(14);
        field.backspace();
        assertEquals("13", field.getText());
    }

    @Test
    public void fullKeyboardTypesLettersAndSecondDashBecomesUnderscore() {
        keys("ab-");
        assertTrue(T9TextInput.keyPressed);
        assertEquals("ab-", field.getText());
        keys("-");
        assertEquals("ab_", field.getText());
        keys("-");
        assertEquals("ab_-", field.getText());
    }

    @Test
    public void fullKeyboardDashAfterOtherTypingOrAfterTheWindowStaysADash() {
        keys("a-b-");
        assertEquals("a-b-", field.getText());
        field.setText("a");
        keys("-");
        for (int i = 0; i < 20; i++) {
            field.update();
        }
        keys("-");
        assertEquals("a--", field.getText());
    }

    @Test
    public void alphanumericLevelDropsOtherCharacters() {
        field.setCursor(3);
        keys("a-b.1");
        assertEquals("ab1", field.getText());
    }

    @Test
    public void nativeBoxOkCopiesTextBackAndReturnsToCanvas() throws Exception {
        field.setCursor(1);
        field.setText("123");
        field.handleMessage(1000, null);
        TextBox box = (TextBox) waitForTextBox();
        assertEquals("123", box.getString());
        assertEquals(TextField.NUMERIC, box.getConstraints());

        box.setString("456");
        listenerOf(box).commandAction(okCommandOf(box), box);

        assertEquals("456", field.getText());
        assertTrue(field.active);
        assertTrue(Screens.shows(GameCanvas.getInstance()));
    }

    private static Object waitForTextBox() throws Exception {
        main.Emulator.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(Screens.current() instanceof TextBox);
            }
        }, 2000);
        return Screens.current();
    }

    /** The OK command showEditor put on the box (added first). */
    private static Command okCommandOf(TextBox box) throws Exception {
        java.lang.reflect.Method m = javax.microedition.lcdui.Displayable.class.getDeclaredMethod("getCommands");
        m.setAccessible(true);
        java.util.Vector commands = (java.util.Vector) m.invoke(box);
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getCommandType() == Command.OK) {
                return c;
            }
        }
        return null;
    }

    /** The listener showEditor registered on the box (MIDP has no public getter for it). */
    private static CommandListener listenerOf(TextBox box) throws Exception {
        java.lang.reflect.Field f = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
        f.setAccessible(true);
        return (CommandListener) f.get(box);
    }
}
