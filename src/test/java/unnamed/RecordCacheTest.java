package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class RecordCacheTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /** Job 33: a missing id gets a placeholder at once and is asked from the server once. */
    @Test
    public void missingIdGetsAPlaceholderAndOneRequest() throws Exception {
        SocketClient client = Screens.freshClient();
        RecordCache.cinitclone();
        Profile placeholder = RecordCache.getEntry((short) 12);
        assertNotNull(placeholder);
        assertSame(placeholder, RecordCache.getEntry((short) 12));
        Vector queued = Screens.queued(client);
        assertEquals(1, queued.size());
        assertEquals(SocketClient.REQUEST_SHORT, Screens.typeOf(queued.elementAt(0)));
        assertEquals(12, Screens.payloadOf(queued.elementAt(0)).readShort());
    }

    /**
     * Empty data only stamps the time: the next load tries again only after more than 10 s. Bytes
     * become the record's image. The sprite data of the same id lives beside it.
     */
    @Test
    public void emptyDataDelaysTheRetryAndBytesBecomeTheImage() throws Exception {
        Screens.freshClient();
        RecordCache.cinitclone();
        RecordCache.getEntry((short) 5);
        RecordCache.saveRecord((short) 5, new byte[0]);
        Record record = RecordCache.loadRecord((short) 5);
        assertNotNull(record);
        assertNull(record.image);
        record.timestamp -= 9;
        int stamp = record.timestamp;
        RecordCache.loadRecord((short) 5);
        assertEquals(stamp, record.timestamp);
        record.timestamp -= 2;
        RecordCache.loadRecord((short) 5);
        assertEquals((int) (System.currentTimeMillis() / 1000), record.timestamp, 1);

        RecordCache.saveRecord((short) 5, SpriteCacheTest.png(3, 2));
        assertEquals(3, RecordCache.loadRecord((short) 5).image.getWidth());
    }
}
