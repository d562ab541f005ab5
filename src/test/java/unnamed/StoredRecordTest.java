package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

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
}
