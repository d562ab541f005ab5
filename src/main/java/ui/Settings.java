package ui;

import CyroRia.GuardedAccessors;
import game.StringDecryptor;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import ui.main.StringTable;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors2;

import main.GameLauncher;

public final class Settings {

    public static int pageX;
    public static int pageY;
    public static int cursorX;
    public static int cursorY;
    public static int scrollX;
    public static int scrollY;
    public static boolean isPaused;
    public static boolean isLoaded;
    private static Image cachedImage;
    private static Image iconImage;
    private static Image buttonImage;
    private static Image bannerImage;
    private static Image logoImage;
    private static Image cursorImage;
    private static Image cursorImage2;
    private static int drawOriginX;
    private static int drawOriginY;
    private static int cellSize;
    private static int cellX;
    private static int cellOffsetX;
    private static int cellSpanX;
    private static int fontSize;
    private static int cellY;
    private static int cellOffsetY;
    private static int cellSpanY;
    private static int animFrame;
    public static int menuIndex;
    private static int[] argbBuffer;
    private static short[][] levelTiles;
    private static boolean[] flagArray;
    private static int[] intBuffer;
    private static short[] shortBuffer;
    private static Object lockObject;
    private static byte[][] byteGrid;
    private static Image[] imageArray;
    private static Image[] imageList;
    public static int selectedItem;
    public static int mapHeight;
    public static int mapWidth;
    public static int pendingCount;
    public static char[] charBuffer;
    public static int[] indexMap;
    public static Image backImage;
    public static byte direction;
    public static String playerName;
    public static String playerTitle;
    public static byte modeByte;
    public static byte levelByte;
    public static byte stepByte;
    public static short itemId;
    public static short itemCount;
    public static int offsetX;
    public static int offsetY;
    public static int tileCount;

    private static final short tileIndices[] = {
            503, 448, 448, 477, 448, 402, 510, 477, 467, 470, 402, 511, 467, 450, 3107, 3169, 3181, 3196, 3107, 1098, 1041, 1098, 1040, 1042, 1041,
            1099, 1045, 1035, 1026, 1814, 1869, 1814, 1870, 1869, 1887, 1815, 1865, 1879, 1886, 1116, 1031, 1116, 1031, 1028, 1031, 1045, 1117,
            1027, 1053, 1044, 2287, 2228, 2287, 2231, 2228, 2227, 2286, 2224, 2222, 2215, 2669, 2614, 2669, 2613, 2614, 2609, 2675, 2668,
            2610, 2604, 2597, 2195, 2248, 2195, 2333, 2371, 2397, 2388, 1496, 1411, 1496, 1434, 1438, 1433, 1438, 1448, 3191, 3113, 3127, 3134, 2965, 2998, 2858,
            2992, 3001, 3070, 2986, 2998, 5405, 3070, 3005, 2998, 2987, 2983, 5405, 2992, 3070, 2995, 3007, 2990, 3071, 2817, 2848, 5622,
            2876, 2921, 2858, 2849, 2848, 5622, 2855, 2921, 2872, 2876, 2984, 2921, 2858, 2856, 2854, 2920, 756, 727, 587, 721, 728,
            671, 942, 7256, 671, 732, 7274, 671, 723, 7288, 721, 727, 670, 3118, 3103, 3076, 3085, 3146, 3081, 3077, 3146, 3078, 3087, 3076,
            3074, 2218, 2185, 2069, 2191, 2182, 2241, 2197, 2185, 5666, 2241, 2178, 2185, 2196, 2200, 5666, 2191, 2241, 2188, 2176, 2193,
            2240};
    public static int mapWidth2;
    public static CommandList mapData;
    public static String[] labelList;
    public static Cache leftPanel;
    public static Cache rightPanel;
    public static int mode;
    public static int phase;

    static {
        // Runs once, when the class is first initialised. StringDecryptor.init is called before
        // Accessors2.init.
        StringDecryptor.init(45);
        Accessors2.init();
    }

    // Tile value at the given pixel position; 1000 when it lies outside the map
    public static final int getTile(int x, int y) {
        try {
            // Row-major index: pixel position divided by tile size gives row and column. With tile
            // size 16 and 20 columns, (40, 35) is row 2, column 2, so index 42.
            return GuardedLookups.getTileMap()[((y / Accessors2.getTileSize()) * ConstantAccessors2.getColumns())
                    + (x / Accessors2.getTileSize())];
        } catch (Exception e) {
        }

        // Any exception from the lookup, such as an index out of range or a zero tile size, ends
        // here, so callers get 1000 instead of an exception.
        return 1000;
    }

    public static void layoutView() {
        fontSize = Accessors.measure(StringTable.getScreenWidth()) / 12;
        cellSize = GameLauncher.scale(StringTable.getScreenWidth()) / 12;
        // Clamps fontSize to 0 through columns*scale minus panelSize, placing the panel's midpoint
        // at the pointer. With 20 columns, scale 16 and panel 64: pointer 300 gives 256, pointer
        // 20 gives 0, pointer 100 gives 68.
        if (getPointerX() > ConstantAccessors2.getColumns() * GuardedAccessors.getScale() - GameLauncher.getPanelSize() / 2) {
            fontSize = ConstantAccessors2.getColumns() * GuardedAccessors.getScale() - GameLauncher.getPanelSize();
        } else if (getPointerX() < GameLauncher.getPanelSize() / 2) {
            fontSize = 0;
        } else {
            fontSize = getPointerX() - GameLauncher.getPanelSize() / 2;
        }
        // Lower clamp runs first, so the upper cap below overrides it whenever both apply.
        if (getPointerY() < GameConstants.getButtonSize() / 2) {
            cellSize = 0;
        } else {
            cellSize = getPointerY() - GameConstants.getButtonSize() / 2;
        }
        // Caps cellSize at rows*scale minus buttonSize. With 20 rows, scale 16 and button 32, any
        // pointer above 288 yields 288.
        if (getPointerY() > StringDecryptor.getRows() * GuardedAccessors.getScale() - GameConstants.getButtonSize()) {
            cellSize = StringDecryptor.getRows() * GuardedAccessors.getScale() - GameConstants.getButtonSize();
        }
    }

}
