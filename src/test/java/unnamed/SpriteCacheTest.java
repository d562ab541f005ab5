package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteCacheTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /**
     * Job 33: an id outside the atlas is requested once (no bundled image), not again within a
     * minute, and is ready once its bytes arrive; the bytes are also saved under the id. The
     * atlas table itself loads from a resource with a hidden name, so it is empty here.
     */
    @Test
    public void imageOutsideTheAtlasIsRequestedOnceThenCachedAndSaved() throws Exception {
        SocketClient client = Screens.freshClient();
        SpriteCache.cinitclone();
        SpriteCache.regions = new int[0][5];
        assertFalse(SpriteCache.isReady(300));
        SpriteCache.isReady(300);
        Vector queued = Screens.queued(client);
        assertEquals(1, queued.size());
        assertEquals(300, Screens.payloadOf(queued.elementAt(0)).readShort());

        byte[] png = png(4, 4);
        SpriteCache.cacheImage(300, png);
        assertTrue(SpriteCache.isReady(300));
        assertArrayEquals(png, StoredRecord.readRecord("300"));
        assertEquals(1, queued.size());
    }

    /** PNG bytes of a width x height image. */
    static byte[] png(int width, int height) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
