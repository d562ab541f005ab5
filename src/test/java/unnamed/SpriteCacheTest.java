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

    /**
     * Job 33: an atlas row as wide and tall as its sheet is ready at once, and an id outside the
     * atlas stays not ready while its requested image has not arrived.
     */
    @Test
    public void fullSheetAtlasRowIsReadyAndAnAwaitedImageIsNot() throws Exception {
        Screens.freshClient();
        SpriteCache.cinitclone();
        java.lang.reflect.Field images = SpriteCache.class.getDeclaredField("images");
        images.setAccessible(true);
        images.set(null, new javax.microedition.lcdui.Image[] {javax.microedition.lcdui.Image.createImage(16, 16)});
        SpriteCache.regions = new int[][] {{0, 0, 0, 16, 16}};
        assertTrue(SpriteCache.isReady(0));
        assertFalse(SpriteCache.isReady(301));
        assertFalse(SpriteCache.isReady(301));
    }

    /** Job 33: an image read from the store and drawn on every frame is kept by the eviction pass. */
    @Test
    public void storedImageInUseIsKeptByEviction() throws Exception {
        Screens.freshClient();
        SpriteCache.cinitclone();
        SpriteCache.regions = new int[0][5];
        StoredRecord.writeRecord("302", png(4, 4));
        javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(20, 20);
        SpriteCache.drawRegion(new GraphicsHelper(screen.getGraphics()), 302, 0, 0, 0, 0);
        SpriteCache.evictStale();
        assertTrue(SpriteCache.isReady(302));
    }

    /** PNG bytes of a width x height image. */
    static byte[] png(int width, int height) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
