package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class StoredRecordTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @Test
    public void settingIsSavedAndReadBack() {
        StoredRecord.writeRecord("sound", new byte[] {1});
        StoredRecord.writeRecord("sound", new byte[] {0, 7});
        assertArrayEquals(new byte[] {0, 7}, StoredRecord.readRecord("sound"));
    }

    @Test
    public void missingStoreReadsNull() {
        assertNull(StoredRecord.readRecord("never-written"));
    }

    /**
     * Job 30. StoredRecord.open splits its text at a hidden separator ("" here, on which the
     * split never ends), so the record is filled field by field as open would.
     */
    @Test
    public void stockRulesCompareTheOwnersCountWithBothThresholds() {
        ItemInfo potion = new ItemInfo((short) 17, (byte) 0, (byte) 0, "p", "", (byte) 0, (short) 0, (short) 0, true);
        Upgrade held = new Upgrade();
        held.owner = potion;
        held.stock = 120;
        GameSession.current = new GameSession();
        GameSession.current.upgrades = new Upgrade[] {null, held};

        StoredRecord rule = new StoredRecord();
        rule.owner = potion;
        rule.lowerB = 1;
        rule.lowerC = 100;
        rule.upperB = 1;
        rule.upperC = 50;
        assertTrue(rule.exceedsUpper());
        assertEquals(20, rule.excessAbove());
        assertFalse(rule.belowLower());
        assertEquals(0, rule.deficitBelow());

        held.stock = 30;
        assertFalse(rule.exceedsUpper());
        assertEquals(0, rule.excessAbove());
        assertTrue(rule.belowLower());
        assertEquals(20, rule.deficitBelow());

        // A switch at 0 turns its check off whatever the count.
        rule.upperB = 0;
        assertFalse(rule.belowLower());
        assertEquals(0, rule.deficitBelow());
        GameSession.current = null;
    }
}
