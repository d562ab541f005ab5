/*
 * Tests ItemManager's static list of short ids, where -1 marks an empty slot. themitem adds an id
 * unless it is already there and grows a full list by ten slots. xoaitem clears every copy of an
 * id, sapxep closes the gaps, and luu saves an int count followed by each id. locitem reports
 * whether a bag item's owner id is listed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemManagerTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /** Job 32: add once, remove every copy, compact, and save the count plus the ids. */
    @Test
    public void idListAddsOnceRemovesCompactsAndSaves() throws Exception {
        // The list is static and shared between tests, so it must be reset before any add.
        ItemManager.cinitclone();
        ItemManager.themitem((short) 5);
        ItemManager.themitem((short) 7);
        // The second add of 5 changes nothing, so 9 lands in slot 2 rather than slot 3.
        ItemManager.themitem((short) 5);
        ItemManager.themitem((short) 9);
        assertEquals(5, ItemManager.itembo[0]);
        assertEquals(7, ItemManager.itembo[1]);
        assertEquals(9, ItemManager.itembo[2]);
        assertEquals(-1, ItemManager.itembo[3]);
        assertTrue(ItemManager.locitem(bagItem(7)));

        // Slot 4 lies past the -1 in slot 3, so this shows that removal also clears a copy beyond
        // the first empty slot.
        ItemManager.itembo[4] = 7;
        ItemManager.xoaitem((short) 7);
        assertFalse(ItemManager.locitem(bagItem(7)));
        // After removal the list reads 5, -1, 9; compaction moves 9 into slot 1 and leaves -1
        // behind it.
        ItemManager.sapxep();
        assertEquals(5, ItemManager.itembo[0]);
        assertEquals(9, ItemManager.itembo[1]);
        assertEquals(-1, ItemManager.itembo[2]);

        ItemManager.luu();
        // The record name is hidden text (""), and the store prefix too.
        DataInputStream saved = new DataInputStream(new ByteArrayInputStream(StoredRecord.readRecord("")));
        // Only the two live ids are written: the removed 7 and the empty slots are not counted or
        // saved.
        assertEquals(2, saved.readInt());
        assertArrayEquals(new short[] {5, 9}, new short[] {saved.readShort(), saved.readShort()});
    }

    /** A full list grows by ten empty slots and keeps the ids it held. */
    @Test
    public void fullListGrowsAndKeepsItsIds() {
        ItemManager.cinitclone();
        for (short id = 1; id <= 30; id++) {
            ItemManager.themitem(id);
        }
        ItemManager.themitem((short) 31);
        // Thirty adds leave no empty slot, so the thirty-first grows the array to 30 + 10 = 40.
        assertEquals(40, ItemManager.itembo.length);
        for (int i = 0; i < 31; i++) {
            assertEquals(i + 1, ItemManager.itembo[i]);
        }
        // Slot 31 is the first of the nine unused new slots, which start as -1.
        assertEquals(-1, ItemManager.itembo[31]);
    }

    private static Upgrade bagItem(int id) {
        Upgrade upgrade = new Upgrade();
        // Only the id matters to locitem here, so every other field is zero or empty.
        upgrade.owner = new ItemInfo((short) id, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        return upgrade;
    }
}
