/*
 * Form and List wrappers get a listener of their own that sits between the platform and the
 * screen's client listener. Ordinary commands reach the client, while the shared exit command is
 * handled without forwarding and destroys the running MIDlet. Tests run in name order, so the
 * MIDlet is ended only by the last test.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import java.util.concurrent.Callable;

import main.Emulator;
import main.GameMidlet;

import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import unnamed.Screens;

import org.junit.BeforeClass;
import org.junit.Test;

/** The exit test runs last: it ends the emulated MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ListenerTest {

    /** Records every command the platform hands on to the screen's own listener. */
    static final class Client implements CommandListener {
        /**
         * Commands are stored in arrival order, so tests can check both count and identity.
         */
        final Vector received = new Vector();

        public void commandAction(Command c, Displayable d) {
            received.addElement(c);
        }
    }

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @Test
    public void formAndListForwardOtherCommandsToTheirClient() {
        Form form = new Form("");
        List list = new List("", javax.microedition.lcdui.List.IMPLICIT);
        Client formClient = new Client();
        Client listClient = new Client();
        form.setCommandListener(formClient);
        list.setCommandListener(listClient);
        Command ok = new Command("", Command.OK, 0);

        // Calling the wrapper's listener directly stands in for the platform delivering a command.
        Form.getListener(form).commandAction(ok, form);
        List.getListener(list).commandAction(ok, list);

        assertEquals(1, formClient.received.size());
        assertSame(ok, formClient.received.elementAt(0));
        assertEquals(1, listClient.received.size());
        // The shared command is of type EXIT, which the second test relies on.
        assertEquals(Command.EXIT, GuardedFieldAccess.getCommand().getCommandType());
    }

    @Test
    public void sharedExitDestroysTheMidletAndIsNeverForwarded() throws Exception {
        // A running MIDlet must exist for the exit command to destroy.
        Screens.startMidlet();
        Form form = new Form("");
        Client client = new Client();
        form.setCommandListener(client);

        Form.getListener(form).commandAction(GuardedFieldAccess.getCommand(), form);

        // The exit command never reaches the client.
        assertEquals(0, client.received.size());
        // The program's MIDlet asked to be destroyed: the emulator dropped its context.
        assertTrue(Emulator.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A null context means the emulator has dropped the destroyed MIDlet; this is
                // polled for up to two seconds.
                return Boolean.valueOf(MIDletBridge.getMIDletContext(GameMidlet.instance) == null);
            }
        }, 2000));
    }
}
