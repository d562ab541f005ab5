/*
 * One test checks that EntryStore saves on every change: after each add, remove and clear it
 * reloads the store and compares the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class EntryStoreTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /** Job 31: each change is saved, so a fresh load (cinitclone) gives the list back. */
    @Test
    public void addRemoveAndClearEachSaveTheList() {
        EntryStore.cinitclone();
        EntryStore.clearEntries();
        EntryStore.addEntry("anna");
        EntryStore.addEntry("binh");
        // A second add of the same name leaves one copy.
        EntryStore.addEntry("anna");
        assertEquals(list("anna", "binh"), reloaded());

        EntryStore.removeEntry("anna");
        assertEquals(list("binh"), reloaded());

        EntryStore.clearEntries();
        assertEquals(list(), reloaded());
    }

    private static Vector reloaded() {
        // clears drops the loaded list, so cinitclone reads what was saved in the emulator's
        // in-memory record store.
        EntryStore.clears();
        EntryStore.cinitclone();
        return EntryStore.getEntries();
    }

    private static Vector list(String... names) {
        Vector v = new Vector();
        for (int i = 0; i < names.length; i++) {
            v.addElement(names[i]);
        }
        return v;
    }
}
