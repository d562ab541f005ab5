package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameDataTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /**
     * Job 34: a 3 x 2 map gets its tile flags and is drawn into the back image, one tile of the
     * sheet per cell (code c reads sheet row c - 1; code 0 leaves the background).
     */
    @Test
    public void mapGetsTileFlagsAndIsDrawnFromTheSheet() throws Exception {
        int[] sheet = new int[4 * 4 * 80];
        for (int i = 0; i < sheet.length; i++) {
            sheet[i] = 0xff000000 | (i / 16 + 1);
        }
        smallMap(Image.createRGBImage(sheet, 4, 4 * 80, false));

        GameData.computeTileFlags(4);

        assertEquals(0x402, GameData.indexMap[0]);
        assertEquals(0x6, GameData.indexMap[1]);
        assertEquals(0, GameData.indexMap[2]);
        assertEquals(0xA, GameData.indexMap[3]);
        assertEquals(0x40, GameData.indexMap[4]);
        assertEquals(0x2, GameData.indexMap[5]);
        assertEquals(12, GameData.backImage.getWidth());
        assertEquals(8, GameData.backImage.getHeight());
        assertEquals(13, pixel(0, 0));
        assertEquals(9, pixel(5, 1));
        assertEquals(0, pixel(9, 2));
        assertEquals(1, pixel(10, 6));
    }

    /**
     * Job 34: a map of 3 columns and 2 rows at tile size 4 is 12 wide and 8 high, as its back
     * image is; and a pixel left of the map or past its right edge lies outside it (1000) rather
     * than on a cell of another row.
     */
    @Test
    public void mapSizeFollowsColumnsAndRowsAndPixelsOffTheSidesAreOutside() throws Exception {
        smallMap(Image.createImage(4, 4 * 80));
        GameData.computeTileFlags(4);
        assertEquals(12, GameData.mapWidth);
        assertEquals(8, GameData.mapHeight);

        assertEquals(0, GameData.getTile(8, 0));
        assertEquals(10, GameData.getTile(0, 4));
        assertEquals(1000, GameData.getTile(12, 0));
        assertEquals(1000, GameData.getTile(-2, 4));
    }

    /**
     * Job 35: a walk that stops early (leaving node 0 through its first building, and the map
     * lists none) returns false and no longer counts as walking.
     */
    @Test
    public void travelThatStopsEarlyEndsTheWalk() {
        GameData.cinitclone();
        GameData.isLoaded = false;
        unnamed.GameSession.current = new unnamed.GameSession();
        unnamed.GameSession.current.level = 10;
        GameData.effectLevel = 0;
        assertFalse(GameData.findPath(27));
        assertFalse(GameData.isPaused);
        unnamed.GameSession.current = null;
    }

    /**
     * A 3 x 2 map (codes 13, 9, 0 over 10, 76, 1) at tile size 4, whose tiles come from the given
     * sheet. The map and the sheet come from resources with hidden names, so both are given here.
     */
    private static void smallMap(Image sheet) throws Exception {
        unnamed.DisplayConfig.scale = 1;
        GameData.direction = 4;
        GameData.menuIndex = 3;
        GameData.selectedItem = 2;
        GameData.charBuffer = new char[] {13, 9, 0, 10, 76, 1};
        GameData.indexMap = new int[6];
        GameData.leftPanel = new Hashtable();
        GameData.effectLevel = 100;
        GameData.isLoaded = false;
        java.lang.reflect.Field tiles = GameData.class.getDeclaredField("cachedImage");
        tiles.setAccessible(true);
        tiles.set(null, sheet);
    }

    private static int pixel(int x, int y) {
        int[] rgb = new int[1];
        GameData.backImage.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /**
     * Job 35: with a level-1 character every way out of node 0 is gated (node 27 needs level 6),
     * so the target cannot be reached and the message box shows (its text is hidden); at level
     * 10 the first step from node 2 to node 1 selects exit slot 1 of node 2 ({6, 1}).
     */
    @Test
    public void travelReportsAnUnreachableTargetAndWalksAReachableOne() throws Exception {
        unnamed.Screens.builtScreens();
        unnamed.SocketClient client = unnamed.Screens.freshClient();
        GameData.cinitclone();
        GameData.isLoaded = false;
        unnamed.GameSession.current = new unnamed.GameSession();
        unnamed.GameSession.current.level = 1;
        GameData.effectLevel = 0;
        main.AppConfig.dialog = null;
        assertFalse(GameData.findPath(5));
        assertSame(main.AppConfig.messageBox, main.AppConfig.dialog);
        assertEquals(50, main.AppConfig.messageBox.overlay.type);
        assertEquals(0, unnamed.Screens.queued(client).size());

        unnamed.GameSession.current.level = 10;
        GameData.effectLevel = 2;
        main.AppConfig.dialog = null;
        GameData.findPath(1);
        assertEquals(null, main.AppConfig.dialog);
        java.util.Vector queued = unnamed.Screens.queued(client);
        assertEquals(1, queued.size());
        assertEquals(unnamed.SocketClient.REQUEST_SLOT, unnamed.Screens.typeOf(queued.elementAt(0)));
        assertEquals(1, unnamed.Screens.payloadOf(queued.elementAt(0)).readInt());
        unnamed.GameSession.current = null;
    }
}
