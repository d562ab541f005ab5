/*
 * Holds the game's shared static state, such as camera, cursor, scroll, timer, image and text
 * fields, and provides two helpers over the map grid from GuardedAccessors. lookupTile turns a
 * pixel position into a row-major grid index and reads the cell. clampScroll centres the scroll
 * offsets on the focus position and keeps them inside the map's pixel bounds. The static block
 * runs once, when the class is first loaded, before either helper can be called.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.ui.ActionTimer;
import app.GuardedAccessors4;
import app.ui.ValueHelper;
import app.main.ElementScore;
import app.main2.GameConstants;
import javax.microedition.lcdui.Image;

import lib.GLib;

public final class GameData {

    public static int offsetX;
    public static int offsetY;
    public static int cursorX;
    public static int cursorY;
    public static int targetX;
    public static int targetY;
    public static boolean redrawNeeded;
    public static boolean paused;
    private static Image waterTile;
    private static Image dirtTile;
    private static Image darkDirtTile;
    private static Image pathTile;
    private static Image wallTile;
    private static Image hpBarTile;
    private static Image grassTile;
    private static int tileW;
    private static int tileH;
    private static int scrollY;
    private static int frameCount;
    private static int cameraStartX;
    private static int cameraStartY;
    private static int scrollX;
    private static int cameraYOffset;
    private static int tileOffX;
    private static int touchStartY;
    private static int hoverX;
    public static int levelName;
    private static int[] terrainMap;
    private static short[][] candidateMoveTable;
    private static boolean[] visitedList;
    private static int[] elementList;
    private static short[] stackElementList;
    private static java.lang.Object threadLock;
    private static byte[][] unitTable;
    private static javax.microedition.lcdui.Image[] playNormal;
    private static javax.microedition.lcdui.Image[] playReverse;
    public static int selectedIndex;
    public static int menuIndex;
    public static int stepCount;
    public static int moveCount;
    public static char[] charBuffer;
    public static int[] valueBuffer;
    public static Image backgroundImage;
    public static byte gameMode;
    public static String titleText;
    public static String messageText;
    public static byte stateId;
    public static byte subStateId;
    public static byte menuState;
    public static short frameIndex;
    public static short animFrame;
    public static int cameraX;
    public static int cameraY;
    public static int tickCount;
    private static final short[] stringData = {2708, 2723, 2723, 2750, 2723, 2801, 2717, 2750, 2736, 2741, 2801, 2716, 2736,
            2721, 1494, 1428, 1432, 1417, 1494, 1661, 1574, 1661, 1575, 1573, 1574, 1660, 1570, 1596, 1589, 2517, 2446,
            2517, 2445, 2446, 2460, 2516, 2442, 2452, 2461, 2842, 2881, 2842, 2881, 2882, 2881, 2899, 2843, 2885, 2907,
            2898, 3262, 3301, 3262, 3302, 3301, 3298, 3263, 3297, 3327, 3318, 1596, 1639, 1596, 1636, 1639, 1632, 1570,
            1597, 1635, 1661, 1652, 2134, 2061, 2134, 2548, 2474, 2484, 2493, 368, 299, 368, 306, 310, 305, 310, 256,
            2004, 1930, 1940, 1949, 1407, 1372, 1472, 1370, 1363, 1300, 1344, 1372, 7159, 1300, 1367, 1372, 1345, 1357,
            7159, 1370, 1300, 1369, 1365, 1348, 1301, 1682, 1715, 6245, 1711, 1786, 1721, 1714, 1715, 6245, 1716, 1786,
            1707, 1711, 1595, 1786, 1721, 1723, 1717, 1787, 1309, 1342, 1442, 1336, 1329, 1398, 1095, 7089, 1398, 1333,
            7043, 1398, 1338, 7057, 1336, 1342, 1399, 861, 876, 887, 894, 825, 890, 886, 825, 885, 892, 887, 881, 538,
            569, 677, 575, 566, 625, 549, 569, 7314, 625, 562, 569, 548, 552, 7314, 575, 625, 572, 560, 545, 624};
    public static int timer;
    public static GameEntity activeEntity;
    public static String[] textLines;
    public static Actor firstActor;
    public static Actor secondActor;
    public static int viewX;
    public static int viewY;

    static {
        // Runs once at class initialisation, so these calls complete before any static member of
        // this class is first used.
        GLib.readImage(45);
        ActionTimer.ManageRes();
    }

    // Returns the grid value at the given pixel position, or 1000 when it lies outside the map.
    public static final int lookupTile(int terrainX, int terrainY) {
        try {
            // The explicit negative test is needed because integer division truncates toward zero,
            // so an X from -1 down to one pixel past -tileSize would otherwise land in column 0. Y
            // has no such test: a Y past the grid's end, or a null grid, throws and is caught as
            // 1000, but a Y just above zero still maps to row 0.
            if (terrainX < 0 || terrainX / GuardedAccessors3.getTileSize() >= GuardedAccessors4.getColumns()) {
                return 1000;
            }
            // Row-major index: with tile size 16 and 10 columns, pixel (35, 20) gives row 1 and
            // column 2, so index 1*10+2 = 12.
            return GuardedAccessors.getGrid()[terrainY / GuardedAccessors3.getTileSize() * GuardedAccessors4.getColumns() + terrainX / GuardedAccessors3.getTileSize()];
        } catch (Exception ex) {
            return 1000;
        }
    }

    public static void clampScroll() {
        scrollX = GuardedAccessors3.getPixelX(GuardedAccessors2.getTarget()) / 12;
        scrollY = ValueHelper.getPixelY(GuardedAccessors2.getTarget()) / 12;
        // scroll X
        if (getFocusX() > GuardedAccessors4.getColumns() * GuardedAccessors4.getUid1Id() - ElementScore.getTileWidth() / 2) {
            // The right-edge case is tested before the left one. On a map narrower than the view,
            // this can leave scrollX negative.
            scrollX = GuardedAccessors4.getColumns() * GuardedAccessors4.getUid1Id() - ElementScore.getTileWidth();
        } else if (getFocusX() < ElementScore.getTileWidth() / 2) {
            scrollX = 0;
        } else {
            scrollX = getFocusX() - ElementScore.getTileWidth() / 2;
        }

        // scroll Y
        if (getFocusY() < ActionTimer.getPanelX() / 2) {
            scrollY = 0;
        } else {
            scrollY = getFocusY() - ActionTimer.getPanelX() / 2;
        }
        // don't scroll off the bottom
        if (getFocusY() > GameConstants.getOrder() * GuardedAccessors4.getUid1Id() - ActionTimer.getPanelX() / 2) {
            scrollY = GameConstants.getOrder() * GuardedAccessors4.getUid1Id() - ActionTimer.getPanelX();
        }
    }
}
