package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import main.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreen3Test {

    private GameScreen3 screen;

    @BeforeClass
    public static void startEmulator() throws Exception {
        Screens.startMidlet();
        Screens.builtScreens();
    }

    @Before
    public void freshScreen() {
        screen = new GameScreen3();
        AppConfig.dialog = null;
    }

    /**
     * The password fields mask each character with a hidden text (the empty text here), so a
     * masked field cannot lay out typed text; the tests type into them unmasked (level 0).
     */
    private void fill(String name, String password, String confirm, String extra) {
        GameScreen3.getPasswordInput(screen).setCursor(0);
        GameScreen3.getConfirmInput(screen).setCursor(0);
        GameScreen3.getUsernameInput(screen).setText(name);
        GameScreen3.getPasswordInput(screen).setText(password);
        GameScreen3.getConfirmInput(screen).setText(confirm);
        GameScreen3.getExtraInput(screen).setText(extra);
    }

    /**
     * The command of the dialog now open: a message offers only its close button (8882) in the
     * middle; a confirmation offers its yes command on the left.
     */
    private static int offered() {
        MessageBox box = AppConfig.messageBox;
        assertSame(box, AppConfig.dialog);
        return box.background != null ? box.background.type : box.overlay.type;
    }

    @Test
    public void registrationTapOnTheExtraFieldSelectsIt() {
        screen.handleMessage(1002, null);
        T9TextInput extra = GameScreen3.getExtraInput(screen);
        AppConfig.pointerDown = true;
        AppConfig.pointerX = extra.cursorPos + 1;
        AppConfig.pointerY = extra.selectionStart + 1;
        screen.processKeyInput();
        AppConfig.pointerDown = false;
        assertEquals(3, GameScreen3.getFocusIndex(screen));
    }

    @Test
    public void okStoresTypedCredentials() {
        fill("player1", "secret", "", "");
        screen.handleMessage(2000, null);
        assertEquals("player1", LoginInfo.username);
        assertEquals("secret", LoginInfo.password);
    }

    @Test
    public void registrationRejectsEachBadFormWithAMessage() {
        String[][] bad = {
            {"", "pw", "pw"},            // empty name
            {"play er", "pw", "pw"},     // invalid character
            {"play", "pw", "pw"},        // shorter than 5
            {"player", "", "pw"},        // empty password
            {"player", "pw", ""},        // empty confirm
            {"player", "pw", "px"},      // mismatch
        };
        for (int i = 0; i < bad.length; i++) {
            AppConfig.dialog = null;
            fill(bad[i][0], bad[i][1], bad[i][2], "x");
            screen.handleMessage(2002, null);
            assertEquals("case " + i, 8882, offered());
        }
    }

    @Test
    public void validRegistrationAsksToConfirm() {
        fill("player", "pw", "pw", "x");
        screen.handleMessage(2002, null);
        assertEquals(4000, offered());
    }
}
