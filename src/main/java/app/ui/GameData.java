/*
 * Keeps the static state of the current map and draws it. load() parses per-phase byte blocks that
 * cinitclone or loadData store. computeTileFlags turns tile codes into per-cell flag bits and
 * animFrame. drawTiles paints the base layer, drawTiles2 paints overlays and a four-row strip
 * under one row, and drawMap2 plots entries, the cursor item, markers and task owners on a
 * bordered panel at one twelfth of their coordinates. Pixel helpers such as getTile, hasTileFlags
 * and markTileBlocked index the same row-major arrays as x / tileSize + (y / tileSize) * width.
 * findPath runs a unit-weight shortest-route search over the location graph that cinitclone builds
 * in levelTiles, then walks the route by pressing encoded keys or choosing neighbour slots;
 * pauseAndWait and resume share one lock object. Nearly every field is read through an accessor
 * that returns it only when some check() has the sign its test expects, and clears() nulls and
 * zeroes the state again.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.FieldAccessHelper;
import game.StringDecryptor;
import game.GuardedAccess;
import game.main.LoadState;
import game.main.Accessors;
import game.ByteDecoder;
import app.main.GuardedLookups;
import app.main.Accessors2;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ConditionalAccessors;
import ui.main.ItemNameFormatter;
import java.io.PrintStream;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Graphics;
import lib.ConstantAccessors2;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import main.GameLauncher;
import main.GameMidlet;
import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.ScreenLayout;
import unnamed.TextAccessors;
import unnamed.KeyValues;
import unnamed.EnemyGroup;
import unnamed.Entry;
import unnamed.GameCanvas;
import unnamed.GraphicsHelper;
import unnamed.Tile;
import unnamed.Upgrade;
import unnamed.GameSession;

/**
 * Every member is static, so the class is a single shared store: a write from any method changes
 * what every drawing, lookup and path method sees on its next call, and there is no instance whose
 * state could be reset apart from the others.
 */
public final class GameData {
    public static int pageX;
    public static int pageY;
    public static int cursorX;
    public static int cursorY;
    public static int scrollX;
    /*
     * The build permission and the draw margin; nothing in the tree sets them yet. (The map's
     * tile codes are charBuffer, which load() fills.)
     */
    public static boolean canBuild;
    /**
     * Horizontal margin used by drawTiles' 0x10 branch, which reads it through
     * GameConstants.getDrawMargin(), and by nothing else here.
     */
    public static int drawMargin;
    public static boolean isPaused;
    public static boolean isLoaded;
    /**
     * Tile sheet of the current map: a vertical strip of frames, one tile high each, where
     * zero-based frame n starts at y = n * tileSize. selectImages picks it from imageArray;
     * releaseImage and clears() null it.
     */
    private static Image cachedImage;
    /**
     * Companion sheet taken from imageList with the same index as cachedImage; drawTiles reads its
     * animated frames for zero-based tile 17 on theme 2 and tile 23 on theme 3.
     */
    private static Image iconImage;
    private static Image buttonImage;
    /**
     * Animated frames drawn over cells with flag 0x20, and under cells whose upper neighbour has
     * 0x20, in both drawTiles and drawTiles2.
     */
    private static Image bannerImage;
    private static Image logoImage;
    /**
     * drawTiles2 draws one of two frames from this sheet (or from cursorImage2 on theme 4) over
     * every cell with flag 0x40.
     */
    public static Image cursorImage;
    private static Image cursorImage2;
    /**
     * Scratch values of drawTiles' 0x10 branch; each is rewritten for every such cell and means
     * nothing between cells.
     */
    private static int drawOriginX;
    private static int drawOriginY;
    /**
     * Vertical scroll origin of the drawMap2 panel, in panel pixels (map pixels divided by 12);
     * layoutView sets and clamps it and getCellOrigin returns it. fontSize is the horizontal one.
     */
    private static int cellSize;
    /**
     * Eased horizontal position that updateScrollCells moves toward fontSize; cellOffsetX carries
     * four fraction bits (0..15) between calls and cellSpanX holds the last step times four.
     */
    private static int cellX;
    private static int cellOffsetX;
    private static int cellSpanX;
    private static int fontSize;
    /**
     * Vertical twins of cellX, cellOffsetX and cellSpanX, eased toward the value of
     * getCellOrigin().
     */
    private static int cellY;
    private static int cellOffsetY;
    private static int cellSpanY;
    public static int menuIndex;
    /**
     * Location graph for findPath: entry i lists the neighbours of location i. cinitclone fills
     * all 160 entries.
     */
    private static short[][] levelTiles;
    /**
     * findPath scratch, all three sized like levelTiles: flagArray marks locations not yet
     * settled, intBuffer holds the step count from the start (-1 for unknown), shortBuffer the
     * predecessor on the best route (-1 for none).
     */
    private static boolean[] flagArray;
    private static int[] intBuffer;
    private static short[] shortBuffer;
    private static Image[] imageList;
    public static int selectedItem;
    /**
     * Map size in pixels, set by computeTileFlags as cell count times Accessors2.tileScale().
     */
    public static int mapHeight;
    public static int mapWidth;
    public static int pendingCount;
    /**
     * load() allocates this with the length prefix of the phase block; the tile characters
     * themselves go into GameConstants.charTable().
     */
    public static char[] charBuffer;
    /**
     * load() allocates it with the length of GameConstants.charTable() and leaves every element
     * zero.
     */
    public static int[] indexMap;
    /**
     * Allocated by computeTileFlags at stride * tileSize * scale by rows * tileSize * scale
     * pixels.
     */
    public static Image backImage;
    public static String playerName;

    /**
     * Shared short table that the decode and assemble calls receive, each with its own offset,
     * length and key; getTileIndices() hands it out only while RuntimeGuards.check() is positive.
     */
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
    public static String[] labelList;
    public static Hashtable leftPanel;
    public static Hashtable rightPanel;
    public static int mode;
    public static int phase;

    static {
        // Runs once at class initialisation, so both calls happen before the first static method
        // of this class can run.
        StringDecryptor.init(45);
        ActionTimer.resetCase45();
    }

    // Tile value at the given pixel position; 1000 when it lies outside the map
    public static final int getTile(int x, int y) {
        try {
            // The explicit column test keeps an x past the right edge from wrapping into the next
            // row, where it would read a real cell. Division truncates toward zero, so x = -5
            // would give column 0 without the x < 0 test. No row test is made: y below the last
            // row indexes past the array and ends in the catch, while y between -tileSize and 0
            // still reads row 0. Example with tile size 24 and 20 columns: (50, 30) gives column
            // 2, row 1, index 22.
            if (x < 0 || x / Accessors2.getTileSize() >= ConstantAccessors2.getColumns()) {
                return 1000;
            }
            return GuardedLookups.getTileMap()[((y / Accessors2.getTileSize()) * ConstantAccessors2.getColumns())
                    + (x / Accessors2.getTileSize())];
        } catch (Exception e) {
        }

        return 1000;
    }

    public static void layoutView() {
        // Both origins start from the screen width divided by 12, the same reduction drawMap2
        // applies to map positions, and are then turned from a centre into the top-left corner of
        // the panel.
        fontSize = app.main.Accessors.measure(ui.main.StringTable.getScreenWidth()) / 12;
        cellSize = GameLauncher.scale(ui.main.StringTable.getScreenWidth()) / 12;
        // Horizontal clamp to [0, columns * scale - panel]. Example with columns * scale = 150 and
        // a panel of 80: centre 100 gives 60, centre 130 (above 110) gives 70, and centre 30
        // (below 40) gives 0. The thresholds sit half a panel from each end, so 109 gives 69 and
        // 110 gives 70 with no jump.
        if (getFontSize() > ConstantAccessors2.getColumns() * GuardedAccessors.getScale() - GameLauncher.getPanelSize() / 2) {
            fontSize = ConstantAccessors2.getColumns() * GuardedAccessors.getScale() - GameLauncher.getPanelSize();
        } else if (getFontSize() < GameLauncher.getPanelSize() / 2) {
            fontSize = 0;
        } else {
            fontSize = getFontSize() - GameLauncher.getPanelSize() / 2;
        }
        // Vertical clamp on cellSize: the lower bound is applied first and the upper bound last,
        // so the upper one wins. Example with rows * scale = 30 and a button size of 40: any
        // centre ends at -10.
        if (getCellOrigin() < GameConstants.getButtonSize() / 2) {
            cellSize = 0;
        } else {
            cellSize = getCellOrigin() - GameConstants.getButtonSize() / 2;
        }
        if (getCellOrigin() > StringDecryptor.getRows() * GuardedAccessors.getScale() - GameConstants.getButtonSize()) {
            cellSize = StringDecryptor.getRows() * GuardedAccessors.getScale() - GameConstants.getButtonSize();
        }
    }

    private static int animFrame;

    /**
     * Sets the per-tile flag bits for the given map mode, then renders the tile map
     * into backImage and queues the stage events for the current tile.
     */
    public static final void computeTileFlags(final int n) {
        // Pixel size of the map. The tile loop below uses the same stride * rows cell count.
        GameData.mapWidth = ConstantAccessors2.stride() * Accessors2.tileScale();
        GameData.mapHeight = StringDecryptor.rows() * Accessors2.tileScale();
        // All of the work sits in one try, so any exception (a row-0 lookup below, a missing
        // image) skips the rest and ends in the catch block at the bottom.
        try {
            // Row-major pass over every cell. Bits are only ORed in, so whatever the flag array
            // held before this call stays set. Across the drawing code, 0x100 makes drawTiles skip
            // a cell for drawTiles2, 0x20 animates it with bannerImage, 0x40 and 0x800 take
            // overlays, 0x10 draws it shifted, 0x1000 tells a 0x40 or 0x800 cell below which frame
            // to show, and 0x4002 is what nearestOpenPosition treats as occupied.
            for (int i = 0; i < ConstantAccessors2.stride() * StringDecryptor.rows(); ++i) {
                // Applies in every mode: any cell with an entry in StringDecryptor.tiles() gets
                // 0x2 whatever its code. For n other than 1 to 4, this is the only bit set.
                if (StringDecryptor.tiles() != null && GuardedAccessors3.lookup(StringDecryptor.tiles(), GuardedAccessors3.tileIndex(i)) != null) {
                    final int[] flags = GuardedLookups.flags();
                    final int n2 = i;
                    flags[n2] |= 0x2;
                }
                // Each mode has its own code lists. A code can sit in several lists and then
                // collects every bit whose list names it.
                if (n == 4) {
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 79 || GameConstants.tileCodes()[i] == 80 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 43 || GameConstants.tileCodes()[i] == 44 || GameConstants.tileCodes()[i] == 45 || GameConstants.tileCodes()[i] == 50) {
                        final int[] flags2 = GuardedLookups.flags();
                        final int n3 = i;
                        flags2[n3] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 11) {
                        final int[] flags3 = GuardedLookups.flags();
                        final int n4 = i;
                        flags3[n4] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12) {
                        final int[] flags4 = GuardedLookups.flags();
                        final int n5 = i;
                        flags4[n5] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14) {
                        final int[] flags5 = GuardedLookups.flags();
                        final int n6 = i;
                        flags5[n6] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 76 || GameConstants.tileCodes()[i] == 77) {
                        final int[] flags6 = GuardedLookups.flags();
                        final int n7 = i;
                        flags6[n7] |= 0x40;
                    }
                    if (GameConstants.tileCodes()[i] == 78) {
                        final int[] flags7 = GuardedLookups.flags();
                        final int n8 = i;
                        flags7[n8] |= 4096;
                    }
                }
                // Example in mode 1: code 61 sits in the 0x2, 0x1000, 0x4 and 0x8 lists, so its
                // cell ends with 0x100E.
                if (n == 1) {
                    if (GameConstants.tileCodes()[i] == 22) {
                        // Stores the zero-based frame of the last matching cell in scan order;
                        // drawTiles reads animFrame for its animations and drawTiles2 for its
                        // strip.
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 54 || GameConstants.tileCodes()[i] == 91 || GameConstants.tileCodes()[i] == 92 || GameConstants.tileCodes()[i] == 93 || GameConstants.tileCodes()[i] == 94 || GameConstants.tileCodes()[i] == 73 || GameConstants.tileCodes()[i] == 74 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 118 || GameConstants.tileCodes()[i] == 120 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags8 = GuardedLookups.flags();
                        final int n9 = i;
                        flags8[n9] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 20 || GameConstants.tileCodes()[i] == 21 || GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 23 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags9 = GuardedLookups.flags();
                        final int n10 = i;
                        flags9[n10] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 8 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 30) {
                        final int[] flags10 = GuardedLookups.flags();
                        final int n11 = i;
                        flags10[n11] |= 0x10;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags11 = GuardedLookups.flags();
                        final int n12 = i;
                        flags11[n12] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 18) {
                        final int[] flags12 = GuardedLookups.flags();
                        final int n13 = i;
                        flags12[n13] |= 0x80;
                    }
                    if (GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags13 = GuardedLookups.flags();
                        final int n14 = i;
                        flags13[n14] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags14 = GuardedLookups.flags();
                        final int n15 = i;
                        flags14[n15] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 19) {
                        final int[] flags15 = GuardedLookups.flags();
                        final int n16 = i;
                        flags15[n16] |= 0x40;
                        // Reads the cell one row up. The row-major order guarantees that cell was
                        // already processed, so its 0x1000 bit is final. A code-19 cell in row 0
                        // gives a negative index, which throws into the catch at the bottom and
                        // stops the game loop.
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags16 = GuardedLookups.flags();
                            final int n17 = i;
                            flags16[n17] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 35) {
                        final int[] flags17 = GuardedLookups.flags();
                        final int n18 = i;
                        flags17[n18] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 7) {
                        final int[] flags18 = GuardedLookups.flags();
                        final int n19 = i;
                        flags18[n19] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 32 || GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 34) {
                        final int[] flags19 = GuardedLookups.flags();
                        final int n20 = i;
                        flags19[n20] |= 0x100;
                    }
                }
                // Example in mode 2: code 127 collects 0x2, 0x1000, 0x4, 0x8 and 0x2000, ending at
                // 0x300E.
                if (n == 2) {
                    if (GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 111) {
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 54 || GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 73 || GameConstants.tileCodes()[i] == 76 || GameConstants.tileCodes()[i] == 77 || GameConstants.tileCodes()[i] == 78 || GameConstants.tileCodes()[i] == 79 || GameConstants.tileCodes()[i] == 82 || GameConstants.tileCodes()[i] == 83 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 99 || GameConstants.tileCodes()[i] == 100 || GameConstants.tileCodes()[i] == 102 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 108 || GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 110 || GameConstants.tileCodes()[i] == 112 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130) {
                        final int[] flags20 = GuardedLookups.flags();
                        final int n21 = i;
                        flags20[n21] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 20 || GameConstants.tileCodes()[i] == 21 || GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 23 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 55 || GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 112 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 114 || GameConstants.tileCodes()[i] == 115 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130) {
                        final int[] flags21 = GuardedLookups.flags();
                        final int n22 = i;
                        flags21[n22] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 8 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 30 || GameConstants.tileCodes()[i] == 135) {
                        final int[] flags22 = GuardedLookups.flags();
                        final int n23 = i;
                        flags22[n23] |= 0x10;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags23 = GuardedLookups.flags();
                        final int n24 = i;
                        flags23[n24] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 18) {
                        final int[] flags24 = GuardedLookups.flags();
                        final int n25 = i;
                        flags24[n25] |= 0x80;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 130 || GameConstants.tileCodes()[i] == 131) {
                        final int[] flags25 = GuardedLookups.flags();
                        final int n26 = i;
                        flags25[n26] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 132) {
                        final int[] flags26 = GuardedLookups.flags();
                        final int n27 = i;
                        flags26[n27] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 19) {
                        final int[] flags27 = GuardedLookups.flags();
                        final int n28 = i;
                        flags27[n28] |= 0x40;
                        // Same upward copy as in mode 1; mode 2 applies it to code 19 and, at the
                        // next step, to code 134.
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags28 = GuardedLookups.flags();
                            final int n29 = i;
                            flags28[n29] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 134) {
                        final int[] flags29 = GuardedLookups.flags();
                        final int n30 = i;
                        flags29[n30] |= 0x40;
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags30 = GuardedLookups.flags();
                            final int n31 = i;
                            flags30[n31] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 35) {
                        final int[] flags31 = GuardedLookups.flags();
                        final int n32 = i;
                        flags31[n32] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 7) {
                        final int[] flags32 = GuardedLookups.flags();
                        final int n33 = i;
                        flags32[n33] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 32 || GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 34) {
                        final int[] flags33 = GuardedLookups.flags();
                        final int n34 = i;
                        flags33[n34] |= 0x100;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 127) {
                        final int[] flags34 = GuardedLookups.flags();
                        final int n35 = i;
                        flags34[n35] |= 0x2000;
                    }
                }
                // Codes 109 and 110 store animFrame as the code itself, one frame further than the
                // minus-one cases above. Example: code 110 sets animFrame to 110 and the bits
                // 0x4000 and 0x40000.
                if (n == 3) {
                    if (GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 88 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 128) {
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    if (GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 110) {
                        animFrame = GameConstants.tileCodes()[i];
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 11 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 17 || GameConstants.tileCodes()[i] == 43 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 63 || GameConstants.tileCodes()[i] == 65 || GameConstants.tileCodes()[i] == 67 || GameConstants.tileCodes()[i] == 68 || GameConstants.tileCodes()[i] == 71 || GameConstants.tileCodes()[i] == 72 || GameConstants.tileCodes()[i] == 83 || GameConstants.tileCodes()[i] == 84 || GameConstants.tileCodes()[i] == 85 || GameConstants.tileCodes()[i] == 87 || GameConstants.tileCodes()[i] == 91 || GameConstants.tileCodes()[i] == 94 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 106 || GameConstants.tileCodes()[i] == 107 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 118 || GameConstants.tileCodes()[i] == 119 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130 || GameConstants.tileCodes()[i] == 131 || GameConstants.tileCodes()[i] == 133 || GameConstants.tileCodes()[i] == 136 || GameConstants.tileCodes()[i] == 138 || GameConstants.tileCodes()[i] == 139 || GameConstants.tileCodes()[i] == 142) {
                        final int[] flags35 = GuardedLookups.flags();
                        final int n36 = i;
                        flags35[n36] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 124 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 123 || GameConstants.tileCodes()[i] == 44 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 15 || GameConstants.tileCodes()[i] == 16 || GameConstants.tileCodes()[i] == 45 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 9) {
                        final int[] flags36 = GuardedLookups.flags();
                        final int n37 = i;
                        flags36[n37] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 23) {
                        final int[] flags37 = GuardedLookups.flags();
                        final int n38 = i;
                        flags37[n38] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 24) {
                        final int[] flags38 = GuardedLookups.flags();
                        final int n39 = i;
                        flags38[n39] |= 0x80;
                    }
                    if (GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 15 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 95 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 106 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 123 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 138 || GameConstants.tileCodes()[i] == 140) {
                        final int[] flags39 = GuardedLookups.flags();
                        final int n40 = i;
                        flags39[n40] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 16 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 96 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 107 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 124 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 139 || GameConstants.tileCodes()[i] == 141) {
                        final int[] flags40 = GuardedLookups.flags();
                        final int n41 = i;
                        flags40[n41] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 25) {
                        final int[] flags41 = GuardedLookups.flags();
                        final int n42 = i;
                        flags41[n42] |= 0x40;
                        // Mode 3 performs the same upward 0x1000 copy for code 25, so the row-0
                        // rule holds here too.
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags42 = GuardedLookups.flags();
                            final int n43 = i;
                            flags42[n43] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 34) {
                        final int[] flags43 = GuardedLookups.flags();
                        final int n44 = i;
                        flags43[n44] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags44 = GuardedLookups.flags();
                        final int n45 = i;
                        flags44[n45] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 104 || GameConstants.tileCodes()[i] == 105 || GameConstants.tileCodes()[i] == 26 || GameConstants.tileCodes()[i] == 33) {
                        final int[] flags45 = GuardedLookups.flags();
                        final int n46 = i;
                        flags45[n46] |= 0x100;
                    }
                    if (GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 68) {
                        final int[] flags46 = GuardedLookups.flags();
                        final int n47 = i;
                        flags46[n47] |= 0x2000;
                    }
                    if (GameConstants.tileCodes()[i] == 82 || GameConstants.tileCodes()[i] == 110 || GameConstants.tileCodes()[i] == 143) {
                        final int[] flags47 = GuardedLookups.flags();
                        final int n48 = i;
                        flags47[n48] |= 0x4000;
                    }
                    if (GameConstants.tileCodes()[i] == 113) {
                        final int[] flags48 = GuardedLookups.flags();
                        final int n49 = i;
                        flags48[n49] |= 0x10000;
                    }
                    if (GameConstants.tileCodes()[i] == 142) {
                        final int[] flags49 = GuardedLookups.flags();
                        final int n50 = i;
                        flags49[n50] |= 0x8000;
                    }
                    if (GameConstants.tileCodes()[i] == 40 || GameConstants.tileCodes()[i] == 41) {
                        final int[] flags50 = GuardedLookups.flags();
                        final int n51 = i;
                        flags50[n51] |= 0x20000;
                    }
                    if (GameConstants.tileCodes()[i] == 110) {
                        final int[] flags51 = GuardedLookups.flags();
                        final int n52 = i;
                        flags51[n52] |= 0x40000;
                    }
                    if (GameConstants.tileCodes()[i] == 143) {
                        final int[] flags52 = GuardedLookups.flags();
                        final int n53 = i;
                        flags52[n53] |= 0x80000;
                    }
                }
            }
            // Only allocated here; the painting below goes to the graphics of
            // StringTable.imageSource().
            GameData.backImage = createBuffer(ConstantAccessors2.stride() * GuardedAccessors.tileSize() * unnamed.Accessors.scale(), StringDecryptor.rows() * GuardedAccessors.tileSize() * unnamed.Accessors.scale());
            final GraphicsHelper painter2 = new GraphicsHelper(graphicsOf(StringTable.imageSource()));
            GuardedAccessors.attach(painter2, 0);
            // The whole map area is filled first, because cells with code 0 are skipped below and
            // keep only this fill.
            StringTable.fill(painter2, 0, 0, ConstantAccessors2.stride() * GuardedAccessors.tileSize(), StringDecryptor.rows() * GuardedAccessors.tileSize());
            for (int j = 0; j < ConstantAccessors2.stride(); ++j) {
                for (int k = 0; k < StringDecryptor.rows(); ++k) {
                    // Codes are one-based; zero-based frame code - 1 is read at srcY = frame *
                    // tileSize. Example with tile size 24: code 5 at column 3, row 2 copies srcY
                    // 96 to (72, 48). Columns form the outer loop here, unlike the flag pass.
                    final int n54 = GameConstants.tileCodes()[ConstantAccessors2.stride() * k + j] - 1;
                    if (n54 != -1) {
                        drawRegion(painter2, getCachedImage(), 0, n54 * GuardedAccessors.tileSize(), GuardedAccessors.tileSize(), GuardedAccessors.tileSize(), 0, GuardedAccessors.tileSize() * j, GuardedAccessors.tileSize() * k, 0);
                    }
                }
            }
            // Skipped while LoadState.isLoading(). The two lists below share no value, so at most
            // one EnemyGroup is posted. The first list also accepts 0 and every value up to 4,
            // negatives included.
            if (!LoadState.isLoading()) {
                if (GuardedAccessors3.currentTile() == 0 || GuardedAccessors3.currentTile() <= 4 || (GuardedAccessors3.currentTile() >= 16 && GuardedAccessors3.currentTile() <= 18) || (GuardedAccessors3.currentTile() >= 24 && GuardedAccessors3.currentTile() <= 27) || GuardedAccessors3.currentTile() == 22 || GuardedAccessors3.currentTile() == 33 || GuardedAccessors3.currentTile() == 34 || GuardedAccessors3.currentTile() == 38 || GuardedAccessors3.currentTile() == 57 || GuardedAccessors3.currentTile() == 58 || GuardedAccessors3.currentTile() == 60 || GuardedAccessors3.currentTile() == 68 || (GuardedAccessors3.currentTile() >= 70 && GuardedAccessors3.currentTile() <= 75) || GuardedAccessors3.currentTile() == 81) {
                    ConfigAccessor.post(EventChannel.key(), new EnemyGroup((byte)1, 10));
                }
                if ((GuardedAccessors3.currentTile() >= 39 && GuardedAccessors3.currentTile() <= 44) || (GuardedAccessors3.currentTile() >= 46 && GuardedAccessors3.currentTile() <= 48) || GuardedAccessors3.currentTile() == 56 || (GuardedAccessors3.currentTile() >= 62 && GuardedAccessors3.currentTile() <= 65)) {
                    ConfigAccessor.post(EventChannel.key(), new EnemyGroup((byte)3, GuardedAccess.randomRange(150, 200)));
                }
            }
        } catch (Exception e) {
            // Failure path: prints a decoded line and the exception, stops GameCanvas.running,
            // then captures the midlet reference before ActionTimer.reset() and passes it back
            // after. The return also skips the enemy posting.
            final PrintStream stream = GuardedAccessors.errorStream();
            final short[] keys = getTileIndices();
            final int seed = getGuardedValue(ActionTimer.keySeed());
            ConstantAccessors.printLine(stream, decodeChars(keys, 0xdc3f ^ getGuardedValue(ConstantAccessors2.keyOffset()), 0x1ac1a4 ^ getGuardedValue(GuardedLookups.keyBase()), 0xddec ^ seed));
            Accessors2.logError(e);
            final GameMidlet midlet = GuardedAccessors2.midlet();
            GameCanvas.running = false;
            ActionTimer.reset();
            ActionTimer.setMidlet(midlet);
            return;
        }
    }

   public static int scrollX2;
   public static int scrollY2;
   public static int mapHeight2;

   /**
    * Argument order is width, height, then the two scroll values, which differs from the order in
    * which the fields are declared.
    */
   public static void setBounds(int mapWidth2, int mapHeight2, int scrollX2, int scrollY2) {
      GameData.scrollX2 = scrollX2;
      GameData.scrollY2 = scrollY2;
      GameData.mapWidth2 = mapWidth2;
      GameData.mapHeight2 = mapHeight2;
   }

   public static final void drawTiles(GraphicsHelper painter) {
      // Columns form the outer loop and rows the inner one; a cell's index is mapWidth * row +
      // col. Tile ids are one-based, and each branch makes the id zero-based before drawRegion
      // computes srcY = tile * tileSize.
      int col = GuardedAccessors2.getStartCol();

      while(col < app.main.Accessors.getColumnCount()) {
         int row = app.RowRange.getStartRow();

         while(true) {
            if(row >= app.ActionTimer.getRowCount()) {
               ++col;
               break;
            }

            int tile = GameConstants.getTileIds()[ConstantAccessors2.getMapWidth() * row + col];
            // Every "break drawTile" ends this cell and moves on to ++row. A cell with 0x100 draws
            // nothing here; drawTiles2 paints it later from its own buffer.
            drawTile: {
               if((computeIndexValue(col, row) & 0x100) != 256) {
                  // on theme 4, flag 0x40 takes the tile from the row above
                  if(GuardedAccessors3.getTheme() == 4 && (computeIndexValue(col, row) & 0x40) == 64) {
                     // Needs row >= 1, because row 0 gives a negative index into getTileIds(), and
                     // nothing here catches the resulting exception. The id is made zero-based on
                     // this line, so the tests below compare frames, not codes.
                     tile = GameConstants.getTileIds()[(row - 1) * ConstantAccessors2.getMapWidth() + col] - 1;
                     if(tile == 15) {
                        drawRegion(painter, getCachedImage(), 0, Accessors2.getTileSize() * 17, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 5) {
                        drawRegion(painter, getCachedImage(), 0, Accessors2.getTileSize() * 7, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 18 || tile == 22 || tile == 15) {
                        drawRegion(painter, getCachedImage(), 0, Accessors2.getTileSize() * 17, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 44 || tile == 52 || tile == 51) {
                        drawRegion(painter, getCachedImage(), 0, Accessors2.getTileSize() * 56, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     // These frames are left undrawn on purpose: the cell keeps whatever was
                     // painted under it.
                     if(tile == 24 || tile == 23 || tile == 20 || tile == 21 || tile == 19 || tile == 12 || tile == 13) {
                        break drawTile;
                     }

                     // Neither branch breaks, so the cell falls through to the theme and flag
                     // checks below with tile already zero-based, and the plain draw at the end
                     // can paint it a second time.
                     if(tile != -1) {
                        drawRegion(painter, getCachedImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                     } else if(tile == -1) {
                        break drawTile;
                     }
                  } else {
                     // Every other cell converts its one-based id here, so all code below works on
                     // zero-based frames, with -1 meaning empty.
                     --tile;
                  }

                  if(GuardedAccessors3.getTheme() == 1) {
                     if((computeIndexValue(col, row) & 0x20) == 32) {
                        // Four-frame banner cycle: animFrame 6 gives 6 % 4 = 2, so srcY = 48.
                        drawRegion(painter, getBannerImage(), 0, getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((computeIndexValue(col, row) & 0x40) == 64 || (computeIndexValue(col, row) & 0x800) == 2048) {
                        // For a cell in row 0, computeIndexValue(col, -1) falls into indexAt's
                        // catch and yields 1000 (0x3E8), which has 0x20 set; such a cell therefore
                        // draws the banner.
                        if((computeIndexValue(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getBannerImage(), 0, getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((computeIndexValue(col, row - 1) & 0x1000) == 4096) {
                           // 504 is 21 * 24, so this is zero-based frame 21, the frame theme 2
                           // uses for low codes.
                           drawRegion(painter, getCachedImage(), 0, 504, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  if(GuardedAccessors3.getTheme() == 2) {
                     if((computeIndexValue(col, row) & 0x20) == 32) {
                        // (animFrame % 8) >> 1 holds each of four frames for two counts: animFrame
                        // 5 gives 5 >> 1 = 2, so srcY = 48.
                        drawRegion(painter, getBannerImage(), 0, (getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 17) {
                        drawRegion(painter, getIconImage(), 0, (getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 133) {
                        drawRegion(painter, getCachedImage(), 0, Accessors2.getTileSize() * 132, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((computeIndexValue(col, row) & 0x40) == 64 || (computeIndexValue(col, row) & 0x800) == 2048) {
                        if((computeIndexValue(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getBannerImage(), 0, getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((computeIndexValue(col, row - 1) & 0x1000) == 4096) {
                           // computeTileValue reads raw one-based codes. Examples: above 55 gives
                           // 54 (srcY 1296); above 45 gives 110 (srcY 2640); above 19 with
                           // two-above 30 gives 21; above 19 with two-above 60 uses 60 itself
                           // (srcY 1440), not 110.
                           int above = computeTileValue(col, row - 1);
                           int frame;
                           if(above == 55) {
                              frame = 54;
                           } else if(above != 19 && above != 35) {
                              if(above < 40) {
                                 frame = 21;
                              } else {
                                 frame = 110;
                              }
                           } else {
                              int twoAbove = computeTileValue(col, row - 2);
                              if(twoAbove == 55) {
                                 frame = 54;
                              } else {
                                 frame = twoAbove;
                                 if(twoAbove < 40) {
                                    frame = 21;
                                 }
                              }
                           }

                           drawRegion(painter, getCachedImage(), 0, frame * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  if(GuardedAccessors3.getTheme() == 3) {
                     if((computeIndexValue(col, row) & 0x20) == 32) {
                        drawRegion(painter, getBannerImage(), 0, (getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 23) {
                        drawRegion(painter, getIconImage(), 0, (getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((computeIndexValue(col, row) & 0x40) == 64 || (computeIndexValue(col, row) & 0x800) == 2048) {
                        if((computeIndexValue(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getBannerImage(), 0, getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((computeIndexValue(col, row - 1) & 0x1000) == 4096) {
                           // Theme 3 looks one cell further up only for code 25, and converts the
                           // one-based code only at the draw. Example: above 25 with two-above 45
                           // becomes 44, so srcY = 43 * 24 = 1032.
                           int above = computeTileValue(col, row - 1);
                           int source = above;
                           if(above == 25) {
                              source = computeTileValue(col, row - 2);
                           }

                           int frame = source;
                           if(source == 45) {
                              frame = 44;
                           }

                           drawRegion(painter, getCachedImage(), 0, (frame - 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  if((computeIndexValue(col, row) & 0x10) == 16) {
                     // Cells with 0x10 are drawn pulled toward the view offset by a factor of
                     // (tileSize - 2) / tileSize. Example with tile size 24, column 10, view
                     // offset 100 and margin 0: drawOriginX = 140, drawOriginY = 22 * 140 / 24 =
                     // 128, so the cell lands at x = 228 instead of 240.
                     drawOriginX = Accessors2.getTileSize() * col - RuntimeGuards.getViewOffsetX() - GameConstants.getDrawMargin();
                     drawOriginY = (Accessors2.getTileSize() - 2) * getDrawOriginX() / Accessors2.getTileSize() + GameConstants.getDrawMargin();
                     Image image = getCachedImage();
                     byte tileSize = Accessors2.getTileSize();
                     int animOffset = getDrawOriginY();
                     drawRegion(painter, image, 0, tile * tileSize, 24, 24, 0, RuntimeGuards.getViewOffsetX() + animOffset, row * Accessors2.getTileSize(), 0);
                  } else if((computeIndexValue(col, row) & 0x200) == 512) {
                     if(tile != -1) {
                        drawRegion(painter, getCachedImage(), 0, tile * Accessors2.getTileSize(), 24, 1, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        drawRegion(painter, getCachedImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), Accessors2.getTileSize() * row + 1, 0);
                     }
                  } else if(tile != -1) {
                     drawRegion(painter, getCachedImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                  }
               }
            }

            ++row;
         }
      }

   }

   public static final boolean hasTileFlags(int x, int y, int mask) {
      boolean result = false;

      int flags;
      try {
         // Every bit of mask must be set; a mask of 0 is always met. Example: flags 0x300E with
         // mask 0x6 gives true, with mask 0x12 gives false. Only the array bounds are checked, so
         // an x past the right edge reads the start of the next row, and an index outside the
         // array returns false.
         flags = GuardedLookups.getTileFlags()[y / Accessors2.getTileSize() * ConstantAccessors2.getMapWidth() + x / Accessors2.getTileSize()];
      } catch (Exception e) {
         return result;
      }

      if((flags & mask) == mask) {
         result = true;
      }

      return result;
   }

   public static void loadData(int index, InputStream stream) {
      try {
         // grow the table when the index is past its end
         if(getByteGrid().length <= index) {
            // Grows to index + 10. Example: a table of 160 with index 165 becomes 175 long,
            // leaving entries 160 to 174 other than 165 null.
            byte[][] grown = new byte[index + 10][];
            GuardedAccess.copyArray(getByteGrid(), 0, grown, 0, getByteGrid().length);
            byteGrid = grown;
         }

         // Reads a length prefix, then that many bytes. Any exception, including one from a null
         // table, is swallowed; a failed readFully leaves a partly filled array in place.
         getByteGrid()[index] = new byte[ConfigAccessor.readLength(stream)];
         ConfigAccessor.readFully(stream, getByteGrid()[index]);
      } catch (Exception e) {
         ;
      }

   }

   public static boolean findNearbySpot(int x, int y, int[] out) {
      // out needs at least two elements. The aligned point itself is tried first, with none of the
      // bounds checks the grid search applies.
      int alignedY = ConfigAccessor.alignRow(y);
      if(GameConstants.isBlockedAt(x, alignedY, 2)) {
         out[0] = x;
         out[1] = alignedY;
         return true;
      } else {
         // search a 5x5 grid in 24-pixel steps below and around the point
         for(int stepY = 0; stepY < 5; ++stepY) {
            int candidateY = alignedY + stepY * 24;

            for(int stepX = 0; stepX < 5; ++stepX) {
               int candidateX = x - 48 + stepX * 24;
               // The x must fall strictly between 24 and getViewWidth() - 24, and the y below
               // getMapRowCount(). Rows are scanned top to bottom and left to right within each,
               // and the first hit wins. Example: x = 100 and aligned y = 200 try x values 52, 76,
               // 100, 124 and 148 on rows 200 to 296.
               if(candidateY < GuardedAccessors.getMapRowCount() && candidateX > 24 && candidateX < ConstantAccessors.getViewWidth() - 24 && GameConstants.isBlockedAt(candidateX, candidateY, 2)) {
                  out[0] = candidateX;
                  out[1] = candidateY;
                  return true;
               }
            }
         }

         return false;
      }
   }

   public static final int snapToTile(int value) {
      // Rounds toward zero: with tile size 24, 50 gives 48, but -5 gives 0, not -24.
      return value / Accessors2.getTileSize() * Accessors2.getTileSize();
   }

   public static void updateScrollCells() {
      // No easing is done while the scaled map fits the screen in both directions.
      if(ConstantAccessors2.getMapWidth() * GuardedAccessors.getZoom() < GameLauncher.getScreenWidth() && StringDecryptor.getMapHeight() * GuardedAccessors.getZoom() < GameConstants.getViewHeight()) {
         return;
      }

      // Moves a quarter of the remaining distance per call in fixed point with four fraction bits.
      // Example: target 100, cellX 60, offset 0 gives a span of 160, so cellX becomes 70. The next
      // call: span 120 adds 7 (77) and keeps 8 in cellOffsetX. A negative span works the same way:
      // -40 steps by -3 and leaves 8, because >> floors and & 15 stays in 0..15.
      if(getCellX() != getFontSize()) {
         cellSpanX = getFontSize() - getCellX() << 2;
         cellOffsetX = getCellOffsetX() + getCellSpanX();
         cellX = getCellX() + (getCellOffsetX() >> 4);
         cellOffsetX = getCellOffsetX() & 15;
      }

      if(getCellY() != getCellOrigin()) {
         cellSpanY = getCellOrigin() - getCellY() << 2;
         cellOffsetY = getCellOffsetY() + getCellSpanY();
         cellY = getCellY() + (getCellOffsetY() >> 4);
         cellOffsetY = getCellOffsetY() & 15;
      }

   }

   public static final void markTileBlocked(int x, int y) {
      // Sets 0x200, which makes drawTiles draw the cell one pixel lower. There is no range check,
      // so a position off the array throws to the caller.
      GuardedLookups.getTileFlags()[y / Accessors2.getTileSize() * ConstantAccessors2.getMapWidth() + x / Accessors2.getTileSize()] |= 512;
   }

	public static final void clearTileFlag(int paramInt1, int paramInt2) {
		// Clears only 0x200, since 0xFFFFFDFF is ~0x200. It addresses a cell with
		// ItemList.getCellSize() and getStride(), so it undoes markTileBlocked only while those
		// equal Accessors2.getTileSize() and getMapWidth().
		GuardedLookups.getTileFlags()[paramInt2 / game.main.ItemList.getCellSize() * ConstantAccessors2.getStride()
				+ paramInt1 / game.main.ItemList.getCellSize()] &= 0xFFFFFDFF;
	}
	
	public static final int snapToGrid(int paramInt) {
		// Same truncating rounding as snapToTile, but on ItemList.getCellSize().
		return paramInt / game.main.ItemList.getCellSize() * game.main.ItemList.getCellSize();
	}

	public static void releaseImage() {
		// Until selectImages runs again, getCachedImage() returns null, and every sheet draw in
		// drawTiles and drawTiles2 receives null.
		cachedImage = null;
		ActionTimer.reset();
	}

public static final void drawMap2(GraphicsHelper paramGraphics) {
    // The whole panel, including the task markers and the bar image after this block, is drawn
    // only when the clip is taller than 176; otherwise the method returns before any drawing.
    if (FieldAccessHelper.getClipHeight() > 176) {
      GuardedLookups.reset(paramGraphics);
      // Everything up to the reset near the end is drawn relative to the margins. The background
      // fill starts two pixels left of and above that origin, under the frame.
      ConditionalAccessors.translate(paramGraphics, ScreenLayout.getMarginX() + 1, GuardedAccess.getMarginY() + 2);
      GuardedAccessors.setColor(paramGraphics, 0);
      StringTable.fillRect(paramGraphics, -2, -2, GameLauncher.getWidth() + 2, GameConstants.getHeight());
      FieldAccessHelper.drawRect(paramGraphics, -2, -2, GameLauncher.getWidth() + 4, GameConstants.getHeight() + 4);
      // Two nested outlines, each pass inset by one pixel and two pixels narrower, coloured from
      // getArgbBuffer()[0] and [1].
      for (int b1 = 0; b1 < 2; b1++) {
        GuardedAccessors.setColor(paramGraphics, getArgbBuffer()[b1]);
        Accessors.drawFrame(paramGraphics, b1 - 2, b1 - 2, GameLauncher.getWidth() + 2 - (b1 << 1), GameConstants.getHeight() - (b1 << 1));
      } 
      FieldAccessHelper.drawRect(paramGraphics, 0, 0, GameLauncher.getWidth() - 2, GameConstants.getHeight() - 3);
      // Scrolls only when the selected image is larger than the panel. The shift uses the origins
      // layoutView computed, in the same one-twelfth units as the positions below.
      if (getImageWidth(StringTable.getSelectedIndex()) > GameLauncher.getWidth() || getImageHeight(StringTable.getSelectedIndex()) > GameConstants.getHeight())
        ConditionalAccessors.translate(paramGraphics, -getFontSize(), -getCellOrigin()); 
      drawImage(paramGraphics, StringTable.getSelectedIndex(), 0, 0, 0);
      for (int b2 = 0; b2 < Accessors.size(ConfigAccessor.getEntries2()); b2++) {
        ByteTables entry2 = (ByteTables)Accessors.get(ConfigAccessor.getEntries2(), b2);
        // Map positions are divided by 12, then pinned into the visible window. Example with
        // fontSize 60 and width 80: x 1200 gives 100 and stays there; x 2400 gives 200 and is
        // pinned to 140 on the right edge.
        int i = GuardedAccess.getEntryX(entry2) / 12;
        int j = FieldAccessHelper.getEntryY(entry2) / 12;
        if (i < getFontSize())
          i = getFontSize(); 
        if (j < getCellOrigin())
          j = getCellOrigin(); 
        if (i > getFontSize() + GameLauncher.getWidth())
          i = getFontSize() + GameLauncher.getWidth(); 
        if (j > getCellOrigin() + GameConstants.getHeight())
          j = getCellOrigin() + GameConstants.getHeight(); 
        // Skipped when nextRandom() % 10 is 8 or 9, so from frame to frame an entry may be
        // missing. Each dot is a 5x5 square of 0xFFFFFF under a 3x3 centre coloured by kind: 255
        // for kind 1, 0xFF00FF for kind 2, 0xFFFF otherwise.
        if (app.ui.main.ItemNameFormatter.nextRandom() % 10 < 8) {
          GuardedAccessors.setColor(paramGraphics, 16777215);
          StringTable.fillRect(paramGraphics, i - 2, j - 2, 5, 5);
          GuardedAccessors.setColor(paramGraphics, (FieldAccessHelper.getKind(entry2) == 1)
              ? 255 : ((FieldAccessHelper.getKind(entry2) == 2)
              ? 16711935 : 65535));
          StringTable.fillRect(paramGraphics, i - 1, j - 1, 3, 3);
        } 
      } 
      // The cursor item is always drawn, never clamped into the window, and given a centre of
      // 0xFF0000.
      int i = Accessors.getItemX(StringTable.getCursorItem()) / 12;
      int j = GameLauncher.toRow(StringTable.getCursorItem()) / 12;
      GuardedAccessors.setColor(paramGraphics, 16777215);
      StringTable.fillRect(paramGraphics, i - 2, j - 2, 5, 5);
      GuardedAccessors.setColor(paramGraphics, 16711680);
      StringTable.fillRect(paramGraphics, i - 1, j - 1, 3, 3);
      if (Accessors.hasEntries())
        for (int b = 0; b < Accessors.size(StringTable.getMarkers()); b++) {
          // Marker xs and ys are read with the same index, so the ys must be at least as long as
          // the xs.
          int k = GameConstants.toCell((Integer)Accessors.get(StringTable.getMarkers(), b)) / 12;
          int m = GameConstants.toCell((Integer)Accessors.get(ConstantAccessors2.getExtras(), b)) / 12;
          // The selected marker gets a 5x5 square of 0xFFFFFF and the others only the 3x3 centre;
          // both colours are 0xFFFFFF, so selection shows only as size.
          if (GuardedFieldAccess.getSelectedSlot() == b) {
            GuardedAccessors.setColor(paramGraphics, 16777215);
            StringTable.fillRect(paramGraphics, k - 2, m - 2, 5, 5);
          } 
          GuardedAccessors.setColor(paramGraphics, 16777215);
          StringTable.fillRect(paramGraphics, k - 1, m - 1, 3, 3);
        }  
    } else {
      return;
    }
      int n;
      for (n = 0; n < Accessors.size(GuardedFieldAccess.getEntries()); n++) {
        Entry task = (Entry)Accessors.get(GuardedFieldAccess.getEntries(), n);
        // Owners equal to the cursor item are skipped because that item was already drawn above.
        // The rest go through the same clamp and random skip as the entries, with a centre of
        // 0xFF00.
        if (GuardedFieldAccess.getOwner(task) != null && GuardedFieldAccess.getOwner(task) != StringTable.getCursorItem()) {
          int b = Accessors.getItemX(GuardedFieldAccess.getOwner(task)) / 12;
          int k = GameLauncher.toRow(GuardedFieldAccess.getOwner(task)) / 12;
          if (b < getFontSize())
            b = getFontSize(); 
          if (k < getCellOrigin())
            k = getCellOrigin(); 
          if (b > getFontSize() + GameLauncher.getWidth())
            b = getFontSize() + GameLauncher.getWidth(); 
          if (k > getCellOrigin() + GameConstants.getHeight())
            k = getCellOrigin() + GameConstants.getHeight(); 
          if (app.ui.main.ItemNameFormatter.nextRandom() % 10 < 8) {
            GuardedAccessors.setColor(paramGraphics, 16777215);
            StringTable.fillRect(paramGraphics, b - 2, k - 2, 5, 5);
            GuardedAccessors.setColor(paramGraphics, 65280);
            StringTable.fillRect(paramGraphics, b - 1, k - 1, 3, 3);
          } 
        } 
      } 
      // Ends the margin translation, so the bar image below is placed in screen coordinates.
      GuardedLookups.reset(paramGraphics);
      if (GuardedFieldAccess.isActive())
        drawImage(paramGraphics, app.ui.main.ItemNameFormatter.getBarY(), ScreenLayout.getMarginX() - 1, GuardedAccess.getMarginY(), 0); 
    }

public static final void drawTiles2(GraphicsHelper paramGraphics) {
      if (Accessors.isDisabled()) {
        return;
      } else {
        // i is the column and b the row here, since computeIndexValue adds its second argument
        // times the width. Per cell, the logo, the two-frame overlay and the deferred tile are
        // drawn in that order, each over the previous one.
        int i = GuardedAccessors2.getStartIndex();
        while (i < Accessors.getEndIndex()) {
          for (int b = ViewportState.getStartCol(); b < ActionTimer.getRowCount(); b++) {
            Image b1 = (GuardedAccessors3.getTheme() == 4) ? getCursorImage2() : getCursorImage();
            if ((computeIndexValue(i, b) & 0x800) == 2048) {
            	drawImage(paramGraphics, getLogoImage(), i * game.main.ItemList.getCellSize(), b * game.main.ItemList.getCellSize(), 0);
            }
			  if ((computeIndexValue(i, b) & 0x40) == 64) {
				  // For non-negative random values, 0..3 gives frame 0 and 4..7 gives frame 1, so
				  // srcY is 0 or 24; the char '\030' equals 24.
				  int b2 = (app.ui.main.ItemNameFormatter.nextRandom() % 8) >> 2;
				  drawRegion(paramGraphics, b1, 0, b2 * '\030', 24, 24, 0, i * game.main.ItemList.getCellSize(), b * game.main.ItemList.getCellSize(), 0);
			  } 
			  if ((computeIndexValue(i, b) & 0x100) == 256) {
				  b1 = getCachedImage();
				  // Cells with 0x100 were skipped by drawTiles and are painted here from
				  // getBuffer(), whose codes are one-based.
				  char b2 = GameConstants.getBuffer()[b * ConstantAccessors2.getStride() + i];
				  drawRegion(paramGraphics, b1, 0, (b2 - 1) * game.main.ItemList.getCellSize(), 24, 24, 0, i * game.main.ItemList.getCellSize(), b * game.main.ItemList.getCellSize(), 0);
			  }
          } 
          i++;
        } 
        // The strip is drawn only off theme 4, only while active and visible, and only when the
        // drawn rows reach row StringDecryptor.getTileSize() - 2.
        if (GuardedAccessors3.getTheme() == 4 ||
          !GuardedFieldAccess.isActive() || !GameLauncher.isVisible() ||
          ActionTimer.getRowCount() < StringDecryptor.getTileSize() - 2) {
          return;
      } else
        
        for (i = GuardedAccessors2.getStartIndex(); i < Accessors.getEndIndex(); i++) {
          // Each column of that row is repeated into the four rows below it, b + 1 to b + 4.
          // Example: if b is 18, rows 19 to 22 are filled.
          int b = StringDecryptor.getTileSize() - 2;
			int b1 = GameConstants.getBuffer()[b * ConstantAccessors2.getStride() + i];
          if ((computeIndexValue(i, b) & 0x20) == 32) {
            for (int b2 = 1; b2 <= 4; b2++)
              drawRegion(paramGraphics, getBannerImage(), 0, app.ui.main.ItemNameFormatter.nextRandom() % 4 * 24, 24, 24, 0, i * game.main.ItemList.getCellSize(), game.main.ItemList.getCellSize() * (b + b2), 0); 
          } else {
            // With flag bits exactly 64, animFrame is forced to 115. Cells with 0x2 or 0x40 then
            // use animFrame; others use their own code made zero-based, and code 0 (now -1) is
            // skipped.
            if (GuardedAccessors3.getFlagBits() == 64)
              animFrame = 115; 
            if ((computeIndexValue(i, b) & 0x2) == 2 || (computeIndexValue(i, b) & 0x40) == 64) {
              b1 = getAnimFrame();
            } else {
              b1--;
            } 
            if (b1 < 0)
              continue; 
            for (int b2 = 1; b2 <= 4; b2++)
              drawRegion(paramGraphics, getCachedImage(), 0, b1 * game.main.ItemList.getCellSize(), 24, 24, 0, i * game.main.ItemList.getCellSize(), game.main.ItemList.getCellSize() * (b + b2), 0); 
          } 
        } 
        return;
      } 
    }

    public static void cinitclone() {
        try {
            direction = 24;
            playerName = null;
            cacheKey = NameAccessors.getClassName();
            shakeLevel = 0;
            mapData = new Vector();
            characters = new Vector();
            leftPanel = new Hashtable();
            rightPanel = new Hashtable();
            mode = 2;
            // The two colours of drawMap2's nested outlines, index 0 for the outer one.
            argbBuffer = new int[] { 5257738, 8807192 };
            int size = 160;
            // All four arrays share this length because findPath indexes each of them by location,
            // so every neighbour listed below must stay under 160.
            levelTiles = new short[size][];
            flagArray = new boolean[size];
            intBuffer = new int[size];
            shortBuffer = new short[size];
            // Entry i lists the locations reachable in one move from i. The order inside each list
            // matters: findPath passes a neighbour's position in this list to
            // RuntimeGuards.selectSlot. Locations 0, 56 and 73 appear in no list, so they can only
            // be starting points; the walk treats those three specially.
            getLevelTiles()[0] = (new short[] { 27 });
            // 1, 27 and 72 each list the other two and the same nine entry points (91, 94, 105,
            // 114, 125, 157, 139, 113, 80); findPath gives moves between them level rules and key
            // 8 codes.
            short[] row1 = new short[13];
            row1[0] = 2;
            row1[1] = 3;
            row1[2] = 27;
            row1[3] = 72;
            row1[4] = 91;
            row1[5] = 94;
            row1[6] = 105;
            row1[7] = 114;
            row1[8] = 125;
            row1[9] = 157;
            row1[10] = 139;
            row1[11] = 113;
            row1[12] = 80;
            getLevelTiles()[1] = row1;
            getLevelTiles()[2] = (new short[] { 6, 1 });
            getLevelTiles()[3] = (new short[] { 1, 4 });
            getLevelTiles()[4] = (new short[] { 3, 5 });
            getLevelTiles()[5] = (new short[] { 7, 4 });
            getLevelTiles()[6] = (new short[] { 7, 2, 20, 21 });
            getLevelTiles()[7] = (new short[] { 6, 5, 8 });
            getLevelTiles()[8] = (new short[] { 7, 9 });
            getLevelTiles()[9] = (new short[] { 8, 10 });
            // 10, 17, 22, 32, 38, 43 and 48 each list all the others plus 139, forming the group
            // that findPath encodes with key 7.
            short[] row10 = new short[9];
            row10[0] = 9;
            row10[1] = 11;
            row10[2] = 17;
            row10[3] = 22;
            row10[4] = 32;
            row10[5] = 38;
            row10[6] = 43;
            row10[7] = 48;
            row10[8] = 139;
            getLevelTiles()[10] = row10;
            getLevelTiles()[11] = (new short[] { 12, 10 });
            getLevelTiles()[12] = (new short[] { 11, 57 });
            getLevelTiles()[13] = (new short[] { 57, 14 });
            getLevelTiles()[14] = (new short[] { 13, 15 });
            getLevelTiles()[15] = (new short[] { 14, 16 });
            getLevelTiles()[16] = (new short[] { 15, 17 });
            short[] row17 = new short[9];
            row17[0] = 16;
            row17[1] = 18;
            row17[2] = 10;
            row17[3] = 22;
            row17[4] = 32;
            row17[5] = 38;
            row17[6] = 43;
            row17[7] = 48;
            row17[8] = 139;
            getLevelTiles()[17] = row17;
            getLevelTiles()[18] = (new short[] { 17, 19 });
            getLevelTiles()[19] = (new short[] { 18, 58 });
            getLevelTiles()[20] = (new short[] { 6 });
            getLevelTiles()[21] = (new short[] { 22, 6 });
            short[] row22 = new short[9];
            row22[0] = 23;
            row22[1] = 21;
            row22[2] = 10;
            row22[3] = 17;
            row22[4] = 32;
            row22[5] = 38;
            row22[6] = 43;
            row22[7] = 48;
            row22[8] = 139;
            getLevelTiles()[22] = row22;
            getLevelTiles()[23] = (new short[] { 22, 69, 25 });
            getLevelTiles()[24] = (new short[] { 59, 36 });
            getLevelTiles()[25] = (new short[] { 23, 26 });
            getLevelTiles()[26] = (new short[] { 27, 25 });
            short[] row27 = new short[13];
            row27[0] = 26;
            row27[1] = 28;
            row27[2] = 1;
            row27[3] = 72;
            row27[4] = 91;
            row27[5] = 94;
            row27[6] = 105;
            row27[7] = 114;
            row27[8] = 125;
            row27[9] = 157;
            row27[10] = 139;
            row27[11] = 113;
            row27[12] = 80;
            getLevelTiles()[27] = row27;
            getLevelTiles()[28] = (new short[] { 27, 60 });
            getLevelTiles()[29] = (new short[] { 60, 30 });
            getLevelTiles()[30] = (new short[] { 29, 31 });
            getLevelTiles()[31] = (new short[] { 32, 30 });
            short[] row32 = new short[9];
            row32[0] = 31;
            row32[1] = 61;
            row32[2] = 10;
            row32[3] = 17;
            row32[4] = 22;
            row32[5] = 38;
            row32[6] = 43;
            row32[7] = 48;
            row32[8] = 139;
            getLevelTiles()[32] = row32;
            getLevelTiles()[33] = (new short[] { 61, 34 });
            getLevelTiles()[34] = (new short[] { 35, 33 });
            getLevelTiles()[35] = (new short[] { 34, 66 });
            getLevelTiles()[36] = (new short[] { 37, 24 });
            getLevelTiles()[37] = (new short[] { 36 });
            getLevelTiles()[38] = (new short[] { 67, 68, 10, 17, 22, 32, 43, 48, 139 });
            getLevelTiles()[39] = (new short[] { 72, 46, 40 });
            getLevelTiles()[40] = (new short[] { 39, 65, 41 });
            getLevelTiles()[41] = (new short[] { 42, 40, 43 });
            getLevelTiles()[42] = (new short[] { 62, 41 });
            short[] row43 = new short[9];
            row43[0] = 41;
            row43[1] = 44;
            row43[2] = 10;
            row43[3] = 17;
            row43[4] = 22;
            row43[5] = 32;
            row43[6] = 38;
            row43[7] = 48;
            row43[8] = 139;
            getLevelTiles()[43] = row43;
            getLevelTiles()[44] = (new short[] { 43, 45 });
            getLevelTiles()[45] = (new short[] { 44, 53 });
            getLevelTiles()[46] = (new short[] { 63, 39, 47 });
            getLevelTiles()[47] = (new short[] { 46, 48 });
            short[] row48 = new short[9];
            row48[0] = 47;
            row48[1] = 50;
            row48[2] = 10;
            row48[3] = 17;
            row48[4] = 22;
            row48[5] = 32;
            row48[6] = 38;
            row48[7] = 43;
            row48[8] = 139;
            getLevelTiles()[48] = row48;
            getLevelTiles()[49] = (new short[] { 50, 51 });
            getLevelTiles()[50] = (new short[] { 48, 49 });
            getLevelTiles()[51] = (new short[] { 52, 49 });
            getLevelTiles()[52] = (new short[] { 51, 64 });
            getLevelTiles()[53] = (new short[] { 54, 45 });
            getLevelTiles()[54] = (new short[] { 55, 53 });
            getLevelTiles()[55] = (new short[] { 54 });
            getLevelTiles()[56] = (new short[] { 72 });
            getLevelTiles()[57] = (new short[] { 12, 13 });
            getLevelTiles()[58] = (new short[] { 19 });
            getLevelTiles()[59] = (new short[] { 68, 24 });
            getLevelTiles()[60] = (new short[] { 28, 29 });
            getLevelTiles()[61] = (new short[] { 33, 32 });
            getLevelTiles()[62] = (new short[] { 42 });
            getLevelTiles()[63] = (new short[] { 46 });
            getLevelTiles()[64] = (new short[] { 52 });
            getLevelTiles()[65] = (new short[] { 40 });
            getLevelTiles()[66] = (new short[] { 67, 35 });
            getLevelTiles()[67] = (new short[] { 66, 38 });
            getLevelTiles()[68] = (new short[] { 59, 38 });
            getLevelTiles()[69] = (new short[] { 70, 23 });
            getLevelTiles()[70] = (new short[] { 69, 71 });
            getLevelTiles()[71] = (new short[] { 72, 70 });
            short[] row72 = new short[13];
            row72[0] = 71;
            row72[1] = 39;
            row72[2] = 1;
            row72[3] = 27;
            row72[4] = 91;
            row72[5] = 94;
            row72[6] = 105;
            row72[7] = 114;
            row72[8] = 125;
            row72[9] = 157;
            row72[10] = 139;
            row72[11] = 113;
            row72[12] = 80;
            getLevelTiles()[72] = row72;
            getLevelTiles()[73] = (new short[] { 1 });
            // An empty list makes a location unusable as a start, since findPath requires at least
            // one neighbour. Among the empty entries only 90 is listed by another location, so it
            // is the only one a search can reach.
            getLevelTiles()[74] = (new short[0]);
            getLevelTiles()[75] = (new short[0]);
            getLevelTiles()[76] = (new short[0]);
            getLevelTiles()[77] = (new short[0]);
            getLevelTiles()[78] = (new short[0]);
            getLevelTiles()[79] = (new short[0]);
            // 80 branches into three two-step chains (81-84-87, 82-85-88, 83-86-89) that all end
            // in 90.
            getLevelTiles()[80] = (new short[] { 81, 82, 83 });
            getLevelTiles()[81] = (new short[] { 80, 84 });
            getLevelTiles()[82] = (new short[] { 80, 85 });
            getLevelTiles()[83] = (new short[] { 80, 86 });
            getLevelTiles()[84] = (new short[] { 81, 87 });
            getLevelTiles()[85] = (new short[] { 82, 88 });
            getLevelTiles()[86] = (new short[] { 83, 89 });
            getLevelTiles()[87] = (new short[] { 84, 90 });
            getLevelTiles()[88] = (new short[] { 85, 90 });
            getLevelTiles()[89] = (new short[] { 86, 90 });
            getLevelTiles()[90] = (new short[0]);
            getLevelTiles()[91] = (new short[] { 92 });
            getLevelTiles()[92] = (new short[] { 91, 93 });
            getLevelTiles()[93] = (new short[] { 92 });
            getLevelTiles()[94] = (new short[] { 95 });
            getLevelTiles()[95] = (new short[] { 94, 96 });
            getLevelTiles()[96] = (new short[] { 95, 97 });
            getLevelTiles()[97] = (new short[] { 96 });
            getLevelTiles()[98] = (new short[] { 99 });
            getLevelTiles()[99] = (new short[] { 98, 101, 100, 102 });
            getLevelTiles()[100] = (new short[] { 99, 103 });
            getLevelTiles()[101] = (new short[] { 99, 103 });
            getLevelTiles()[102] = (new short[] { 99, 103 });
            getLevelTiles()[103] = (new short[] { 101, 102, 104, 100 });
            getLevelTiles()[104] = (new short[] { 103 });
            getLevelTiles()[105] = (new short[] { 107, 106, 108 });
            getLevelTiles()[106] = (new short[] { 105, 109 });
            getLevelTiles()[107] = (new short[] { 105, 109 });
            getLevelTiles()[108] = (new short[] { 105, 109 });
            getLevelTiles()[109] = (new short[] { 106, 107, 108 });
            getLevelTiles()[110] = (new short[0]);
            getLevelTiles()[111] = (new short[0]);
            getLevelTiles()[112] = (new short[] { 113 });
            getLevelTiles()[113] = (new short[] { 112 });
            getLevelTiles()[114] = (new short[] { 115 });
            getLevelTiles()[115] = (new short[] { 114, 116 });
            getLevelTiles()[116] = (new short[] { 115 });
            getLevelTiles()[117] = (new short[0]);
            getLevelTiles()[118] = (new short[0]);
            getLevelTiles()[119] = (new short[0]);
            getLevelTiles()[120] = (new short[0]);
            getLevelTiles()[121] = (new short[0]);
            getLevelTiles()[122] = (new short[0]);
            getLevelTiles()[123] = (new short[0]);
            getLevelTiles()[124] = (new short[0]);
            getLevelTiles()[125] = (new short[] { 126 });
            getLevelTiles()[126] = (new short[] { 125, 127 });
            getLevelTiles()[127] = (new short[] { 126, 128 });
            getLevelTiles()[128] = (new short[] { 127 });
            getLevelTiles()[129] = (new short[0]);
            getLevelTiles()[130] = (new short[0]);
            getLevelTiles()[131] = (new short[0]);
            getLevelTiles()[132] = (new short[0]);
            getLevelTiles()[133] = (new short[0]);
            // 134 to 137 each link only to 138, which links back to all four; isRangeKey covers
            // exactly 134 to 138.
            getLevelTiles()[134] = (new short[] { 138 });
            getLevelTiles()[135] = (new short[] { 138 });
            getLevelTiles()[136] = (new short[] { 138 });
            getLevelTiles()[137] = (new short[] { 138 });
            getLevelTiles()[138] = (new short[] { 134, 135, 136, 137 });
            // 139 links only forward to 140, so a search that enters 139 from the hub or group
            // lists continues along 140 to 148, and the chain has no link back out of 139.
            getLevelTiles()[139] = (new short[] { 140 });
            getLevelTiles()[140] = (new short[] { 139, 141 });
            getLevelTiles()[141] = (new short[] { 140, 142 });
            getLevelTiles()[142] = (new short[] { 141, 143 });
            getLevelTiles()[143] = (new short[] { 142, 144 });
            getLevelTiles()[144] = (new short[] { 143, 145 });
            getLevelTiles()[145] = (new short[] { 144, 146 });
            getLevelTiles()[146] = (new short[] { 145, 147 });
            getLevelTiles()[147] = (new short[] { 146, 148 });
            getLevelTiles()[148] = (new short[] { 147 });
            getLevelTiles()[149] = (new short[0]);
            getLevelTiles()[150] = (new short[0]);
            getLevelTiles()[151] = (new short[0]);
            getLevelTiles()[152] = (new short[0]);
            getLevelTiles()[153] = (new short[0]);
            getLevelTiles()[154] = (new short[0]);
            getLevelTiles()[155] = (new short[0]);
            getLevelTiles()[156] = (new short[0]);
            // A three-way cycle, matching nextKey's 157 to 158 to 159 to 157.
            getLevelTiles()[157] = (new short[] { 158, 159 });
            getLevelTiles()[158] = (new short[] { 157, 159 });
            getLevelTiles()[159] = (new short[] { 158, 157 });
            // -1 before any findPath call, which then stores its target here.
            scrollY = -1;
            isPaused = false;
            isLoaded = false;
            // A new object on each run; a thread still waiting on the previous lock cannot be
            // reached by resume() after this.
            lockObject = new Object();
            byteGrid = new byte[size][];
            int index = 0;
            while (true) {
                if (index >= 160) {
                    // Five slots each; loadImageSets fills slots 1 to 4 and leaves slot 0 null.
                    imageArray = new Image[5];
                    imageList = new Image[5];
                    return;
                }
                // Load one byte block per entry from its resource stream
                InputStream stream = null;
                try {
                    Class owner = unnamed.Accessors.loadClass(NameAccessors.getClassName());
                    short[] table = getTileIndices();
                    int seedKey = getGuardedValue(DurationUnits.getSeed());
                    StringBuffer path = new StringBuffer(decodeChars(table, 0x1aaf74 ^ getGuardedValue(unnamed.Accessors.getKeyA()), 0x1aba87 ^ getGuardedValue(ConstantAccessors2.getKeyB()), 0xd0f0 ^ seedKey));
                    // Each block is length-prefixed: readLength gives the size, readFully fills a
                    // new array with it.
                    stream = Accessors2.openStream(owner, GameLauncher.open(RuntimeGuards.readAt(path, index)));
                    getByteGrid()[index] = new byte[ConfigAccessor.readLength(stream)];
                    ConfigAccessor.readFully(stream, getByteGrid()[index]);
                    GuardedAccess.close(stream);
                } catch (Exception e) {
                    // A failed index is reported and the loop moves on, leaving that entry null. A
                    // later load() for that phase then fails in ByteArrayInputStream's constructor
                    // with a NullPointerException.
                    Accessors2.report(e);
                } finally {
                    try {
                        // On success the stream is closed a second time here. Errors from that
                        // close are ignored.
                        GuardedAccess.close(stream);
                    } catch (Exception e) {
                    }
                }
                index++;
            }
        } catch (Throwable undeclared$) {
            // Passes any Throwable on unwrapped, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    public static void clears() {
        // After this, most accessors return null or 0, and drawing or searching fails until
        // cinitclone runs again. With lockObject null, pauseAndWait and resume throw a
        // NullPointerException at their synchronized statements.
        menuIndex = 0;
        selectedItem = 0;
        mapHeight = 0;
        mapWidth = 0;
        pendingCount = 0;
        charBuffer = null;
        indexMap = null;
        cachedImage = null;
        iconImage = null;
        backImage = null;
        buttonImage = null;
        bannerImage = null;
        logoImage = null;
        cursorImage = null;
        cursorImage2 = null;
        direction = 0;
        drawOriginX = 0;
        drawOriginY = 0;
        playerName = null;
        cacheKey = null;
        speedLevel = 0;
        phaseFlag = 0;
        musicLevel = 0;
        effectLevel = 0;
        shakeLevel = 0;
        cellX = 0;
        cellOffsetX = 0;
        cellSpanX = 0;
        fontSize = 0;
        cellY = 0;
        cellOffsetY = 0;
        cellSpanY = 0;
        animFrame = 0;
        scrollX2 = 0;
        scrollY2 = 0;
        mapWidth2 = 0;
        mapHeight2 = 0;
        mapData = null;
        characters = null;
        labelList = null;
        leftPanel = null;
        rightPanel = null;
        cellSize = 0;
        mode = 0;
        phase = 0;
        pageX = 0;
        pageY = 0;
        cursorX = 0;
        cursorY = 0;
        scrollX = 0;
        argbBuffer = null;
        levelTiles = null;
        flagArray = null;
        intBuffer = null;
        shortBuffer = null;
        scrollY = 0;
        isPaused = false;
        isLoaded = false;
        lockObject = null;
        byteGrid = null;
        imageArray = null;
        imageList = null;
    }

    public static int adjustCoordinate(int flags, int raw) {
        int code = ConfigAccessor.toCode(raw);
        if (!GameConstants.isFlagSet(flags, code, 2)) {
            // Try up to seven candidates spaced 24 apart, starting 48 below the code
            for (int k = 0; k < 7; k++) {
                // Seven candidates in 24 steps, from 48 below to 96 above; each must lie strictly
                // between 0 and getLimit(). Example: code 30 skips -18, then tries 6, 30, 54 and
                // so on. When none passes, the unchanged code is returned.
                int candidate = code - 48 + k * 24;
                if (candidate > 0 && candidate < GuardedAccessors.getLimit()) {
                    if (GameConstants.isFlagSet(flags, candidate, 2)) {
                        return candidate;
                    }
                }
            }
        }
        return code;
    }

    /**
     * Target of the last findPath call; -1 after cinitclone.
     */
    public static int scrollY;

    private static int[] argbBuffer;

    /**
     * Monitor that pauseAndWait waits on and resume signals through FieldAccessHelper.releaseLock.
     */
    private static Object lockObject;

    /**
     * One byte block per phase; load() parses the entry for GuardedAccessors3.currentPhase(), and
     * loadData replaces or grows entries.
     */
    private static byte[][] byteGrid;

    /**
     * Tile sheets per map set; selectImages picks cachedImage from here and iconImage from
     * imageList by the same index.
     */
    private static Image[] imageArray;

    public static byte direction;
    public static String cacheKey;
    public static byte speedLevel;
    public static byte phaseFlag;
    public static byte musicLevel;
    public static short effectLevel;
    public static short shakeLevel;
    public static Vector mapData;
    /** The other characters on the current map (GameSession), beside its monsters in mapData. */
    public static Vector characters;
    /** Flag bits of the strip drawn below the map (0x40: animated cells); nothing in the tree sets it yet. */
    public static int flagBits;

    /** The character of this id among the map's characters, or null when it is not on the map. */
    public static GameSession findCharacter(int id) {
        // characters is tested for null on every pass. Every element before the match is cast to
        // GameSession, so an element of another type there throws a ClassCastException; findSprite
        // skips such elements with instanceof instead. With duplicate ids, the first match wins.
        for (int i = 0; characters != null && i < characters.size(); i++) {
            GameSession character = (GameSession) characters.elementAt(i);
            if (character != null && character.id == id) {
                return character;
            }
        }
        return null;
    }
    /** The map rectangles scrollTo walks to (Message); nothing in the tree fills it yet. */
    public static Vector messages;
    /** Whether the map shows the target markers and the animated strip below the last row; nothing in the tree sets them yet. */
    public static boolean showMarkers;
    public static boolean showStrip;
    /**
     * The extra markers of the map view: x and y of each (Integer, same index) and the index of the
     * selected one (-1 for none); nothing in the tree fills them yet.
     */
    public static final Vector markerXs = new Vector();
    public static final Vector markerYs = new Vector();
    public static int selectedMarker = -1;
    /** Whether the secondary-key locations of the path lead to location 98 rather than 104; nothing in the tree sets it yet. */
    public static boolean altRoute;
    /** Rotation base of the label's location in the path codes (U twin: flagBase); nothing in the tree sets it yet. */
    public static int flagBase;
    /** Action code per skill id, set on the character when a bot uses the skill; nothing in the tree sets it yet. */
    public static int[] itemActions;
    /** Labels of the reminder task's targets, by the task's mode; nothing in the tree sets them yet. */
    public static String[] targets;

    static final void loadImages() {
        // Each image loads only while its field is null, so repeated calls reload nothing;
        // clears() is what nulls them again.
        if (getCursorImage() == null) {
            short[] s = getTileIndices();

            int i0 = getGuardedValue(StaticFieldReader.key0());
            cursorImage = getLoadedImage(decodeName(s, 0x1ac275 ^ getGuardedValue(ConditionalAccessors.key1()), 0x1abd86 ^ getGuardedValue(Accessors2.key2()), 0x1aaf7b ^ i0));
        }
        if (getButtonImage() == null) {
            short[] s = getTileIndices();

            int i1 = getGuardedValue(GameConstants.key3());
            buttonImage = getLoadedImage(decodeTitle(s, 0xdc5e ^ getGuardedValue(GameLauncher.key4()), 0x1ac921 ^ getGuardedValue(GameLauncher.key5()), 0x1aa804 ^ i1));
        }
        if (getBannerImage() == null) {
            short[] s = getTileIndices();

            int i2 = getGuardedValue(GuardedFieldAccess.key6());
            bannerImage = getLoadedImage(decodeSub(s, 0x1ab6c6 ^ getGuardedValue(ConfigAccessor.key7()), 0x1ac5ef ^ getGuardedValue(ConstantAccessors2.key8()), 0x1ab697 ^ i2));
        }
        if (getLogoImage() == null) {
            short[] s = getTileIndices();

            int i3 = getGuardedValue(RuntimeGuards.key9());
            logoImage = getLoadedImage(decodeName(s, 0x1aa753 ^ getGuardedValue(GuardedLookups.key10()), 0x1aaac9 ^ getGuardedValue(GuardedLookups.key11()), 0x1ab6a6 ^ i3));
        }
        if (getCursorImage2() == null) {
            short[] s = getTileIndices();

            int i4 = getGuardedValue(DurationUnits.key12());
            cursorImage2 = getLoadedImage(decodeTitle(s, 0x1ac1bb ^ getGuardedValue(SeedTable.key13()), 0x1ac1ad ^ getGuardedValue(GuardedAccessors2.key14()), 0x1abd62 ^ i4));
        }
        // Runs on every call, even when every image was already loaded.
        DurationUnits.reset();
    }

    // If the cell above is blocked (flags 0x4002), searches upward, then downward,
    // from the row start for a free cell.
    public static int nearestOpenPosition(int j, int i) {
        // The first test uses i - 16 before snapping. The searches then work from the row start:
        // up to nine steps of 24 upward, then four downward. Example: with a row start of 192, an
        // occupied 168 and a free 144, the upward loop returns 192 - 48 + 24 = 168.
        int k = i;
        if ((0x4002 & StringDecryptor.flagsAt(j, i - 16)) == 0) {
            return k;
        }

        i = ConfigAccessor.rowStart(i);
        for (int i1 = 24; i1 < 240; i1 += 24) {
            int j1 = StringDecryptor.flagsAt(j, i - i1);
            if (i - i1 > 0 && (0x4002 & j1) == 0) return i - i1 + 24;
        }

        for (int l = 24; l < 120; l += 24) {
            int k1 = StringDecryptor.flagsAt(j, i + l);
            if (i + l < GuardedAccessors.mapHeight() && (0x4002 & k1) == 0) return i + l;
        }

        return i;
    }

    public static void updatePhase() {
        if (GuardedAccessors3.previousPhase() == GuardedAccessors3.currentPhase()) return;
        switch (GuardedAccessors3.currentPhase()) {
        default:
            break;
        }
    }

    public static int nextKey(int i) {
        // Steps along the chains 91-93, 94-97, 105-109, 114-116 and 125-128 and round the cycle
        // 157-159-157. A chain's last key returns -1, as does any key when ignoreKey is false.
        // Every key answered here is in isTileKey.
        if (GuardedFieldAccess.ignoreKey(i)) switch (i) {
        case 94: // '^'
            return 95;

        case 95: // '_'
            return 96;

        case 96: // '`'
            return 97;

        case 108: // 'l'
            return 109;

        case 107: // 'k'
            return 108;

        case 106: // 'j'
            return 107;

        case 105: // 'i'
            return 106;

        case 92: // '\\'
            return 93;

        case 91: // '['
            return 92;

        case 115: // 's'
            return 116;

        case 114: // 'r'
            return 115;

        case 127: // '\177'
            return 128;

        case 126: // '~'
            return 127;

        case 125: // '}'
            return 126;

        case 157:
            return 158;

        case 158:
            return 159;

        case 159:
            return 157;
        }
        return -1;
    }

    public static void resume() {
        // Does nothing unless GameConstants.isPaused(). Otherwise it clears isLoaded and calls
        // releaseLock while holding the same lock pauseAndWait waits on.
        if (!GameConstants.isPaused()) return;
        isLoaded = false;
        synchronized (getLockObject()) {
            FieldAccessHelper.releaseLock(getLockObject());
        }
    }

    public static int previousKey(int i) {
        // Inverse of nextKey, except that 157 has no predecessor: nextKey(159) is 157, but
        // previousKey(157) is -1.
        if (GuardedFieldAccess.ignoreKey(i)) switch (i) {
        case 95: // '_'
            return 94;

        case 96: // '`'
            return 95;

        case 97: // 'a'
            return 96;

        case 109: // 'm'
            return 108;

        case 108: // 'l'
            return 107;

        case 107: // 'k'
            return 106;

        case 106: // 'j'
            return 105;

        case 93: // ']'
            return 92;

        case 92: // '\\'
            return 91;

        case 116: // 't'
            return 115;

        case 115: // 's'
            return 114;

        case 128: // '\200'
            return 127;

        case 127: // '\177'
            return 126;

        case 126: // '~'
            return 125;

        case 158:
            return 157;

        case 159:
            return 158;
        }
        return -1;
    }

    public static void load() throws IOException {
        // The block for the current phase must exist; a null entry fails here. Any IOException
        // from the reads propagates to the caller.
        byte row[] = getByteGrid()[GuardedAccessors3.currentPhase()];
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(row));
        // The block layout is two chars for menuIndex and selectedItem, a length prefix that sizes
        // charBuffer, then width * height chars written into GameConstants.charTable().
        menuIndex = (char) app.main.Accessors.readChar(in);
        selectedItem = (char) app.main.Accessors.readChar(in);
        charBuffer = new char[ItemNameFormatter.readLength(in)];
        for (int j = 0; j < ConstantAccessors2.width() * StringDecryptor.height(); j++)
            GameConstants.charTable()[j] = (char) app.main.Accessors.readChar(in);

        indexMap = new int[GameConstants.charTable().length];
    }

    public static boolean isTileKey(int key) {
        // Exactly the keys nextKey or previousKey can map from or to.
        return key == 91 || key == 92 || key == 93 || key == 94 || key == 95 || key == 96 || key == 97 || key == 105 || key == 106 || key == 107 || key == 108 || key == 109 || key == 114 || key == 115 || key == 116 || key == 125 || key == 126 || key == 127 || key == 128 || key == 157 || key == 158 || key == 159;
    }

    public static boolean isRangeKey(int key) {
        return key >= 134 && key <= 138;
    }

    public static boolean isActionKey(int key) {
        // The seven group locations plus 138, not 139 — the group's lists name 139, and 138 is the
        // hub of 134 to 137.
        return key == 10 || key == 17 || key == 22 || key == 32 || key == 38 || key == 43 || key == 48 || key == 138;
    }

    public static boolean isMenuKey(int key) {
        // The three hub locations that findPath gates by level and encodes with key 8.
        return key == 1 || key == 27 || key == 72;
    }

    public static void loadImageSets() {
        // Starts at 1, leaving slot 0 of both arrays untouched. imageList must be at least as long
        // as imageArray because both use k.
        for (int k = 1; k < getImageArray().length; k++) {
            getImageArray()[k] = getLoadedImage(GameLauncher.key19(GameLauncher.key20(RuntimeGuards.ensure(new StringBuffer(decodeText(getTileIndices(), 0x1ac1cc ^ getGuardedValue(FieldAccessHelper.key16()), 0x1ac240 ^ getGuardedValue(app.main.Accessors.key17()), 0x1ac974 ^ getGuardedValue(GuardedAccessors2.key15()))), k), decodeHint(getTileIndices(), 0x1ac920 ^ getGuardedValue(GameLauncher.key21()), 0x1ac8ec ^ getGuardedValue(GuardedAccessors.key22()), 0x1aaeb1 ^ getGuardedValue(ConstantAccessors.key18())))));
            getImageList()[k] = getLoadedImage(GameLauncher.key19(GameLauncher.key20(RuntimeGuards.ensure(new StringBuffer(decodeLabel(getTileIndices(), 0x1ac948 ^ getGuardedValue(SeedSource.key24()), 0x1ac9e0 ^ getGuardedValue(Accessors2.key25()), 0x1aa2f1 ^ getGuardedValue(ConstantAccessors2.key23()))), k), decodeTag(getTileIndices(), 0x1abe54 ^ getGuardedValue(SeedTable.key27()), 0x1abe01 ^ getGuardedValue(ConstantAccessors.key28()), 0x1aab3c ^ getGuardedValue(StringDecryptor.key26())))));
        }
    }

    private static int charAt(int i, int j) {
        char c;
        try {
            // The first argument is the column and the second the row, multiplied by the width. An
            // index outside the table gives 1000, but a column past the width silently reads the
            // next row.
            c = GameConstants.charTable()[i + j * ConstantAccessors2.width()];
        } catch (Exception exception) {
            c = '\u03E8';
        }
        return c;
    }

    private static int indexAt(int i, int j) {
        int k;
        try {
            // Same layout and sentinel as charAt. 1000 is 0x3E8, so it tests as having 0x20, 0x40,
            // 0x100 and 0x200 set; the drawing code relies on that when it looks above row 0.
            k = GuardedLookups.indexTable()[i + j * ConstantAccessors2.width()];
        } catch (Exception exception) {
            k = 1000;
        }
        return k;
    }

    public static void checkSpawn() {
        if (ItemNameFormatter.frameCounter() % 700 != 0) return;
        if (GuardedAccessors3.currentPhase() == 0) return;
        if (GuardedAccessors3.currentPhase() <= 4) return;
        if (GuardedAccessors3.currentPhase() >= 16 && GuardedAccessors3.currentPhase() <= 18) return;
        if (GuardedAccessors3.currentPhase() >= 24 && GuardedAccessors3.currentPhase() <= 27) return;
        if (GuardedAccessors3.currentPhase() == 22) return;
        if (GuardedAccessors3.currentPhase() == 33) return;
        if (GuardedAccessors3.currentPhase() == 34) return;
        if (GuardedAccessors3.currentPhase() == 38) return;
        if (GuardedAccessors3.currentPhase() == 57) return;
        if (GuardedAccessors3.currentPhase() == 58) return;
        if (GuardedAccessors3.currentPhase() == 60) return;
        if (GuardedAccessors3.currentPhase() == 68) return;
        if (GuardedAccessors3.currentPhase() >= 70 && GuardedAccessors3.currentPhase() <= 75) return;
        if (GuardedAccessors3.currentPhase() == 81) return;
        if (GuardedAccessors3.currentPhase() >= 39 && GuardedAccessors3.currentPhase() <= 44) return;
        if (GuardedAccessors3.currentPhase() >= 46 && GuardedAccessors3.currentPhase() <= 48) return;
        if (GuardedAccessors3.currentPhase() == 56) return;
        if (GuardedAccessors3.currentPhase() >= 62 && GuardedAccessors3.currentPhase() <= 65) return;
        if (GuardedAccessors3.currentPhase() == 29) return;
        if (GuardedAccessors3.currentPhase() == 35) return;
        if (GuardedAccessors3.currentPhase() == 50) return;
        if (GuardedAccessors3.currentPhase() == 51) return;
        if (GuardedAccessors3.currentPhase() == 52) return;
        if (GuardedAccessors3.currentPhase() != 64) return;
        if (GuardedAccess.mix(0, 8) % 2 != 0) {
            return;
        } else {
            return;
        }
    }

    public static void scrollTo(int i) {
        Message message = (Message) app.main.Accessors.pick(messages, i);
        int j = Accessors2.getEndX(message);
        int k = FieldAccessHelper.getStartY(message);
        // A rectangle touching the top or the bottom is aimed at vertically. Example with map
        // height 480: startX 40, endX 140, startY 0, endY 100 gives x 90, y 124. If it spans the
        // middle (startY 0, endY 400), neither half applies and endX, startY remain.
        if (FieldAccessHelper.getStartY(message) == 0 || ItemNameFormatter.getEndY(message) >= GuardedAccessors.mapHeight() - 24) {
            if (ItemNameFormatter.getEndY(message) <= GuardedAccessors.mapHeight() / 2) {
                j = (GameLauncher.getStartX(message) + Accessors2.getEndX(message)) / 2;
                k = ItemNameFormatter.getEndY(message) + 24;
            } else
            if (FieldAccessHelper.getStartY(message) >= GuardedAccessors.mapHeight() / 2) {
                j = (GameLauncher.getStartX(message) + Accessors2.getEndX(message)) / 2 + 24;
                k = ItemNameFormatter.getEndY(message) - 48;
            }
        }
        else
        if (GameLauncher.getStartX(message) <= ConstantAccessors.screenWidth() / 2) {
            j = GameLauncher.getStartX(message) + 12;
            k = ItemNameFormatter.getEndY(message);
        } else
        if (Accessors2.getEndX(message) >= ConstantAccessors.screenWidth() / 2) {
            j = Accessors2.getEndX(message) - 12;
            k = ItemNameFormatter.getEndY(message);
        }
        // Phases 114 to 116 use GuardedAccessors.moveCell; all others use
        // GuardedAccessors2.moveToward. Then the method waits 10 ms and dispatches the canvas.
        if (GuardedAccessors3.currentPhase() == 114 || GuardedAccessors3.currentPhase() == 115 || GuardedAccessors3.currentPhase() == 116)
            GuardedAccessors.moveCell(j, k);
        else
            GuardedAccessors2.moveToward(j, k);
        ConditionalAccessors.delay(10L);
        GuardedAccess.dispatch(StringTable.getCanvas());
    }

    public static void pauseAndWait() {
        // isLoaded stays true after a 10000 ms timeout or an interrupt; only resume() clears it.
        // An InterruptedException simply ends the wait.
        isLoaded = true;
        synchronized (getLockObject()) {
            try {
                GuardedAccess.waitOn(getLockObject(), 10000L);
            } catch (InterruptedException ignored) { }
        }
    }

    public static void selectImages() {
        // The index must be 0 to 4 for the arrays cinitclone creates. Index 0 gives null sheets,
        // since loadImageSets never fills slot 0.
        cachedImage = null;
        DurationUnits.reset();
        cachedImage = getImageArray()[GuardedAccessors3.imageIndex()];
        iconImage = getImageList()[GuardedAccessors3.imageIndex()];
    }

    public static void startLoadTask(int id)
    {
        // prepare() runs on the calling thread before the new thread starts.
        ConstantAccessors2.prepare();
        ui.main.StringTable.startThread(new Thread(new LoadTask(id)));
    }

    public static void startSaveTask(int id)
    {
        // Same pattern, running SelectTask(id).
        ConstantAccessors2.prepare();
        ui.main.StringTable.startThread(new Thread(new SelectTask(id)));
    }

    public static Image getCachedImage()
    {
        // Every accessor from here to getCellOffsetY reads its field, or draws, only when one
        // class's check() has the sign its test names; otherwise it gives null or 0, or draws
        // nothing. The tests differ (> 0, >= 0, < 0, <= 0), so each one must be kept as written.
        return (GameConstants.check() > 0) ? cachedImage : null;
    }

    public static int[] getIntBuffer()
    {
        return (ItemNameFormatter.check() >= 0) ? intBuffer : null;
    }

    public static String readText(Object data, int offset, int length, int key)
    {
        String text = (StaticFieldReader.check() >= 0) ? DurationUnits.decode((short[]) data, offset, length, key)
    : null;
        return text;
    }

    public static int getImageHeight(Object img)
    {
        return (ui.main.StringTable.check() <= 0) ? GraphicsHelper.getCellHeight((Image)img) : 0;
    }

    public static int getAnimFrame()
    {
        return (Accessors2.check() < 0) ? animFrame : 0;
    }

    public static String readLabel(Object data, int offset, int length, int key)
    {
        String label = (TextTable.check() < 0) ? ConfigAccessor.decode((short[]) data, offset, length, key)
    : null;
        return label;
    }

    public static int getDrawOriginX()
    {
        return (GuardedAccess.check() > 0) ? drawOriginX : 0;
    }

    public static int getCellSpanY()
    {
        return (ConstantAccessors.check() > 0) ? cellSpanY : 0;
    }

    public static Image getCursorImage2()
    {
        return (GuardedFieldAccess.check() < 0) ? cursorImage2 : null;
    }

    public static int getCellY()
    {
        return (Accessors2.check() <= 0) ? cellY : 0;
    }

    public static int getImageWidth(Object img)
    {
        return (GuardedLookups.check() <= 0) ? GraphicsHelper.getCellWidth((Image)img) : 0;
    }

    public static String readName(Object data, int offset, int length, int key)
    {
        String name = (ConditionalAccessors.check() < 0) ? GameConstants.decode((short[]) data, offset, length, key)
    : null;
        return name;
    }

    public static String readEntry(Object data, int offset, int length, int key)
    {
        String entry = (ui.main.StringTable.check() > 0) ? null : GameLauncher.decode((short[]) data, offset, length, key);
        return entry;
    }

    public static int getCellOffsetX()
    {
        return (Accessors.check() > 0) ? 0 : cellOffsetX;
    }

    public static String readValue(Object data, int offset, int length, int key)
    {
        String value = (Accessors2.check() > 0) ? null : ConditionalAccessors.decode((short[]) data, offset, length, key);
        return value;
    }

    public static short[][] getLevelTiles()
    {
        return (RenderChecks.check() >= 0) ? null : levelTiles;
    }

    public static short[] getTileIndices()
    {
        return (RuntimeGuards.check() <= 0) ? null : tileIndices;
    }

    public static int computeTileValue(int row, int col)
    {
        // Wraps charAt: the first argument is the column, whatever the parameter name says.
        return (StaticFieldReader.check() <= 0) ? 0 : charAt(row, col);
    }

    public static void drawRegion(Object g, Object img, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
    {
        // When the check fails, nothing is drawn and no error is raised. The arguments reach
        // drawRegion4 in the same order.
        if (ui.main.StringTable.check() <= 0) {
            ((GraphicsHelper)g).drawRegion4(
                (Image) img,
                srcX,
                srcY,
                width,
                height,
                transform,
                x,
                y,
                anchor
            );
        }
    }

    public static Image getBannerImage()
    {
        return (RenderChecks.check() < 0) ? bannerImage : null;
    }

    public static int getCellSpanX()
    {
        return (RenderChecks.check() < 0) ? cellSpanX : 0;
    }

    public static int getCellOrigin()
    {
        return (ConstantAccessors2.check() > 0) ? 0 : cellSize;
    }

    public static int getCellX()
    {
        return (ByteDecoder.check() <= 0) ? cellX : 0;
    }

    public static String readCaption(Object data, int offset, int length, int key)
    {
        String caption = (GuardedAccessors.check() >= 0) ? GuardedAccess.decode((short[]) data, offset, length, key)
    : null;
        return caption;
    }

    public static int getFontSize()
    {
        return (FieldAccessHelper.check() >= 0) ? fontSize : 0;
    }

    public static String readHint(Object data, int offset, int length, int key)
    {
        String hint = (Accessors2.check() <= 0) ? TextAccessors.decode((short[]) data, offset, length, key)
    : null;
        return hint;
    }

    public static String readNote(Object data, int offset, int length, int key)
    {
        String note = (StaticFieldReader.check() > 0) ? StaticFieldReader.decode((short[]) data, offset, length, key)
    : null;
        return note;
    }

    public static boolean[] getFlagArray()
    {
        return (ItemNameFormatter.check() > 0) ? flagArray : null;
    }

    public static int computeIndexValue(int row, int col)
    {
        // Wraps indexAt with the column first, as computeTileValue does.
        return (Accessors.check() < 0) ? indexAt(row, col) : 0;
    }

    public static Image createBuffer(int width, int height)
    {
        // Creates a mutable image through Image.createImage(width, height) only when
        // Accessors.check() is negative.
        return (Accessors.check() >= 0) ? null : Image.createImage(width, height);
    }

    public static Image getCursorImage()
    {
        return (Accessors.check() > 0) ? null : cursorImage;
    }

    public static int getGuardedValue(Object value)
    {
        // Every key expression in this class XORs a constant with this value, so when the check is
        // positive each key collapses to its bare constant.
        return (TextTable.check() > 0) ? 0 : RuntimeGuards.toInt(value);
    }

    public static void drawImage(Object g, Object img, int x, int y, int anchor)
    {
        if (ConstantAccessors2.check() <= 0) {
            ((GraphicsHelper)g).drawImage4((Image) img, x, y, anchor);
        }
    }

    public static short[] getShortBuffer()
    {
        return (ConfigAccessor.check() > 0) ? shortBuffer : null;
    }

    public static Image getIconImage()
    {
        return (ByteDecoder.check() >= 0) ? null : iconImage;
    }

    public static String readTitle(Object data, int offset, int length, int key)
    {
        String title = (TextAccessors.check() > 0) ? null : FieldAccessHelper.decode((short[]) data, offset, length, key);
        return title;
    }

    public static int[] getArgbBuffer()
    {
        return (GuardedAccess.check() >= 0) ? argbBuffer : null;
    }

    public static Object getLockObject()
    {
        return (DurationUnits.check() > 0) ? null : lockObject;
    }

    public static String readRow(Object data, int offset, int length, int key)
    {
        String row = (Accessors.check() < 0) ? RuntimeGuards.decode((short[]) data, offset, length, key)
    : null;
        return row;
    }

    public static Graphics graphicsOf(Object img)
    {
        // The argument must be an Image, or the cast throws a ClassCastException.
        return (Accessors.check() > 0) ? null : ((Image) img).getGraphics();
    }

    public static Image getButtonImage()
    {
        return (TextTable.check() > 0) ? null : buttonImage;
    }

    public static String readCell(Object data, int offset, int length, int key)
    {
        String cell = (GuardedFieldAccess.check() >= 0) ? null : Accessors.decode((short[]) data, offset, length, key);
        return cell;
    }

    public static Image getLogoImage()
    {
        return (GuardedAccess.check() > 0) ? logoImage : null;
    }

    public static Image[] getImageArray()
    {
        return (ConstantAccessors.check() >= 0) ? imageArray : null;
    }

    public static int getDrawOriginY()
    {
        return (TextTable.check() > 0) ? 0 : drawOriginY;
    }

    public static byte[][] getByteGrid()
    {
        return (ConstantAccessors.check() >= 0) ? byteGrid : null;
    }

    public static Image getLoadedImage(Object path)
    {
        return (TextTable.check() > 0) ? null : main.AppConfig.createImage((String) path);
    }

    public static Image[] getImageList()
    {
        return (FieldAccessHelper.check() > 0) ? imageList : null;
    }

    public static String readUnit(Object data, int offset, int length, int key)
    {
        String unit = (FieldAccessHelper.check() >= 0) ? TextTable.decode((short[]) data, offset, length, key) : null;
        return unit;
    }

    public static int getCellOffsetY()
    {
        return (TextTable.check() >= 0) ? 0 : cellOffsetY;
    }

    // Finds the shortest route from the current location to target, then walks it step by step.
    // A negative step packs its three action arguments into bits 24-30, 20-23 and 16-19.
    public static boolean findPath(int target) {
        boolean result = false;
        // start and target must both be valid indices into getLevelTiles(), and start must have at
        // least one neighbour. Otherwise path stays null and the method reports and returns false.
        short start = GuardedAccessors3.getCurrentIndex();
        // Stored even when no route is found.
        scrollY = target;
        Vector path = null;
        search:
        if (start >= 0 && start < getLevelTiles().length && target >= 0 && target < getLevelTiles().length && getLevelTiles()[start].length > 0) {
            // Fetched once; its location gets an extra edge from each secondary key below.
            app.Label label = StringDecryptor.findLabel(0);
            // Every location starts unsettled, at unknown distance, with no predecessor; the start
            // then gets distance 0.
            for (int i = 0; i < getFlagArray().length; i++) {
                getFlagArray()[i] = true;
                getIntBuffer()[i] = -1;
                getShortBuffer()[i] = -1;
            }
            getIntBuffer()[start] = 0;
            // getFlagArray() is true for the locations that are not settled yet
            while (getFlagArray()[target]) {
                short next = -1;
                int nextDistance = -1;
                // Picks the unsettled location with the smallest known distance; the strict <
                // keeps the lowest index on ties. Each pick scans all 160 locations.
                for (int i = 0; i < getLevelTiles().length; i++) {
                    if (getFlagArray()[i]) {
                        if (getIntBuffer()[i] != -1) {
                            if (getIntBuffer()[i] < nextDistance || nextDistance == -1) {
                                next = (short) i;
                                nextDistance = getIntBuffer()[i];
                            }
                        }
                    }
                }
                // No reachable unsettled location is left, so the target cannot be reached; path
                // stays null.
                if (next == -1) {
                    break search;
                }
                getFlagArray()[next] = false;
                boolean islabel = GameConstants.isSecondaryKey(next);
                for (short i : getLevelTiles()[next]) {
                    if (getFlagArray()[i]) {
                        boolean allow = true;
                        // Level gates apply only when the local actor hasAbility. Example: at
                        // level 10, moves into 1, 27 and 72 are allowed, but 7, 10, 32, 48, 38, 43
                        // and 17 are refused; at level 20 only 38, 43 and 17 are.
                        if (FieldAccessHelper.hasAbility(StringTable.getLocalActor())) {
                            int level = Accessors.getLevel(StringTable.getLocalActor());
                            if ((i == 1 || i == 27 || i == 72) && level < 6) {
                                allow = false;
                            } else if ((i == 10 || i == 32 || i == 48) && level < 17) {
                                allow = false;
                            } else if (i == 38 && level < 28) {
                                allow = false;
                            } else if (i == 43 && level < 33) {
                                allow = false;
                            } else if (i == 17 && level < 38) {
                                allow = false;
                            } else if (i == 7 && level < 15) {
                                allow = false;
                            }
                        }
                        // A move between two secondary keys also needs level 9 or more, whether or
                        // not hasAbility holds. All edges weigh 1, so a distance counts moves.
                        if (allow && (!islabel || !GameConstants.isSecondaryKey(i) || Accessors.getLevel(StringTable.getLocalActor()) >= 9)) {
                            if (getIntBuffer()[i] == -1 || getIntBuffer()[i] > getIntBuffer()[next] + 1) {
                                getIntBuffer()[i] = getIntBuffer()[next] + 1;
                                getShortBuffer()[i] = (short) next;
                            }
                        }
                    }
                }
                // From a secondary key, the label location and 98 (alt mode) or 104 also become
                // reachable in one step, with no level gate. A settled location cannot be lowered
                // here, because its distance is already at most next's.
                if (islabel) {
                    if (label != null && getFlagArray()[GuardedAccessors2.labelIndex(label)] && (getIntBuffer()[GuardedAccessors2.labelIndex(label)] == -1 || getIntBuffer()[GuardedAccessors2.labelIndex(label)] > getIntBuffer()[next] + 1)) {
                        getIntBuffer()[GuardedAccessors2.labelIndex(label)] = getIntBuffer()[next] + 1;
                        getShortBuffer()[GuardedAccessors2.labelIndex(label)] = (short) next;
                    }
                    short other = StaticFieldReader.isAltMode() ? (short) 98 : (short) 104;
                    if (getIntBuffer()[other] == -1 || getIntBuffer()[other] > getIntBuffer()[next] + 1) {
                        getIntBuffer()[other] = getIntBuffer()[next] + 1;
                        getShortBuffer()[other] = (short) next;
                    }
                }
                // When isAllowed, location 138 is one step from every settled location; the walk
                // handles entering 138 separately.
                if (GuardedLookups.isAllowed()) {
                    if (getIntBuffer()[138] == -1 || getIntBuffer()[138] > getIntBuffer()[next] + 1) {
                        getIntBuffer()[138] = getIntBuffer()[next] + 1;
                        getShortBuffer()[138] = (short) next;
                    }
                }
            }
            // Builds the route from the target back to the start. Each added entry keeps the
            // predecessor's location in its low 16 bits, and a negative entry also carries the key
            // press for the move out of it.
            Vector route = new Vector();
            ConfigAccessor.addItem(route, new Integer(target));
            int current = target;
            while (current != start) {
                short prev = getShortBuffer()[current];
                int code = prev;
                // Example, if 10 and 22 are both primary keys: value 3 gives 0x8730000A, which
                // decodes as key 7, rotation 3, checked 0, location 10. Primary ids not listed
                // keep value 1.
                if (GuardedFieldAccess.isPrimaryKey(prev)) {
                    if (GuardedFieldAccess.isPrimaryKey(current) && current != 138) {
                        int value = 1;
                        if (current == 10) {
                            value = 0x1;
                        } else if (current == 17) {
                            value = 0x2;
                        } else if (current == 22) {
                            value = 0x3;
                        } else if (current == 32) {
                            value = 0x4;
                        } else if (current == 38) {
                            value = 0x5;
                        } else if (current == 43) {
                            value = 0x6;
                        } else if (current == 48) {
                            value = 0x7;
                        }
                        code = (prev | 0x80000000) | 0x7000000 | ((value << 20) & 0xf00000);
                    } else if (current == 139) {
                        // Entering 139 from a primary key encodes key 5, rotation 2.
                        code = (prev | 0x80000000) | 0x5000000 | (0x2 << 20);
                    }
                } else if (GameConstants.isSecondaryKey(prev)) {
                    if (GameConstants.isSecondaryKey(current)) {
                        int value = 0;
                        if (current == 1) {
                            value = 0;
                        } else if (current == 27) {
                            value = 1;
                        } else if (current == 72) {
                            value = 2;
                        }
                        // Example: 1 to 27 gives 0x88100001, which decodes as key 8, rotation 1,
                        // checked 0, location 1.
                        code = (prev | 0x80000000) | 0x8000000 | ((value << 20) & 0xf00000);
                    } else if (label != null && current == GuardedAccessors2.labelIndex(label)) {
                        // Key 0x19 (25) with the low four bits of the base level as rotation and
                        // checked 3. Example: base level 5 gives 0x99530000 | prev.
                        code = (prev | 0x80000000) | 0x19000000 | ((RuntimeGuards.getBaseLevel() << 20) & 0xf00000);
                        code |= 0x3 << 16;
                    } else {
                        switch (current) {
                            // Entries for 80, 91, 94, 105, 114, 125 and 157 carry key 0 and differ
                            // only in rotation and checked. Any current with no case here keeps
                            // the plain, non-negative code.
                            case 80:
                                code = (prev | 0x80000000) | 0x1 << 20;
                                code |= 0x1 << 16;
                                break;
                            case 91:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x1 << 16;
                                break;
                            case 94:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x2 << 16;
                                break;
                            case 98:
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 2) << 20) & 0xf00000);
                                break;
                            case 104:
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 2) << 20) & 0xf00000);
                                code |= 0x1 << 16;
                                break;
                            case 105:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x3 << 16;
                                break;
                            case 113:
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 3) << 20) & 0xf00000);
                                break;
                            case 114:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x4 << 16;
                                break;
                            case 125:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x5 << 16;
                                break;
                            case 157:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x6 << 16;
                                break;
                            case 139:
                                code = (prev | 0x80000000) | 0x5000000 | (0x2 << 20);
                                break;
                        }
                    }
                }
                ConfigAccessor.addItem(route, new Integer(code));
                current = getShortBuffer()[current];
            }
            path = new Vector();
            // Reverses the route. Example: start 2 to 1 to 27 gives route [27, code(1), code(2)]
            // and path [code(2), code(1), 27].
            for (int i = Accessors.sizeOf(route) - 1; i >= 0; i--) {
                ConfigAccessor.addItem(path, Accessors.getItem(route, i));
            }
        }
        if (path == null) {
            short[] bytes = getTileIndices();
            int key3 = getGuardedValue(GuardedFieldAccess.getKeyC());
            String text = assembleText(bytes,
                    0x1ac551 ^ getGuardedValue(app.ValueHelper.getKeyA()),
                    0x1abe3d ^ getGuardedValue(ConstantAccessors.getKeyB()),
                    0x1aa4e0 ^ key3);
            Accessors.report(text, 50, app.RunState.getLogSink());
        } else {
            // Set for the whole walk; the finally clears it on every exit, the early returns
            // inside the loop included.
            isPaused = true;
            try {
                int currentLocation = GuardedAccessors3.getCurrentIndex();
                for (int i = 1; i < Accessors.sizeOf(path); i++) {
                    if (!app.RunState.isRunning()) {
                        break;
                    }
                    // Stops when the location no longer matches the one the previous step
                    // expected, or when RunState stops running; the result is then false unless
                    // the target was already reached.
                    if (currentLocation != GuardedAccessors3.getCurrentIndex()) {
                        break;
                    }
                    int current = GameConstants.intValueOf((Integer) Accessors.getItem(path, i - 1));
                    int nextLocation = 0xFFFF & GameConstants.intValueOf((Integer) Accessors.getItem(path, i));
                    // A negative entry decodes its key from bits 24-30, rotation from bits 20-23
                    // and checked from bits 16-19; the location bits are not needed for the press.
                    if (current < 0) {
                        int key = (current >> 24) & 0x7F;
                        int rotation = (current >> 20) & 0x0F;
                        int checked = (current >> 16) & 0x0F;
                        GuardedAccessors2.pressKey(key, rotation, checked);
                    } else if ((current >= 134 && current <= 138) || nextLocation != 138) {
                        // For start-only locations 0, 56 and 73, the move uses the first tile of
                        // the tile list instead of a neighbour slot. A null tile or one of type
                        // 0xF sends nothing.
                        if (current == 0 || current == 56 || current == 73) {
                            unnamed.Sprite tile = (unnamed.Sprite) Accessors.getItem(ConstantAccessors.getTileList(), 0);
                            if (tile != null) {
                                if (GameLauncher.getTileType(tile) != 0xF) {
                                    GuardedAccessors2.markCell(Accessors.getTileX(tile), GameLauncher.getTileY(tile));
                                    StringTable.getLocalActor().bestBuilding = tile;
                                    app.ActionSender.sendAction(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)));
                                    app.main.ItemNameFormatter.formatEntry(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)), 0, 0);
                                    GuardedAccessors2.clearCell(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)), 0);
                                }
                            }
                        } else {
                            int slot = -1;
                            // The slot is nextLocation's position in current's neighbour list, so
                            // reordering a list in cinitclone changes the slot pressed here. Not
                            // finding nextLocation ends the walk with false.
                            for (int j = 0; j < getLevelTiles()[current].length; j++) {
                                if (getLevelTiles()[current][j] == nextLocation) {
                                    slot = j;
                                    break;
                                }
                            }
                            if (slot == -1) {
                                short[] bytes = getTileIndices();
                                int key3 = getGuardedValue(StringTable.getKeyK());
                                String text = assembleLabel(bytes,
                                        0x1aafbe ^ getGuardedValue(ConstantAccessors2.getKeyO()),
                                        0x1ac932 ^ getGuardedValue(StringDecryptor.getKeyD()),
                                        0x1abbe0 ^ key3);
                                Accessors.report(text, 50, app.RunState.getLogSink());
                                return false;
                            }
                            RuntimeGuards.selectSlot(slot);
                        }
                    } else {
                        // Entering 138 from outside 134 to 137 is refused while the local actor
                        // has coins; without item 490 it needs canBuild and at least 10 of the
                        // resource.
                        if (StaticFieldReader.getCoins(StringTable.getLocalActor()) > 0) {
                            short[] bytes = getTileIndices();
                            int key3 = getGuardedValue(GuardedFieldAccess.getKeyN());
                            String text = assembleMessage(bytes,
                                    0x1aa7f3 ^ getGuardedValue(app.ValueHelper.getKeyL()),
                                    0x1aabc9 ^ getGuardedValue(GuardedFieldAccess.getKeyM()),
                                    0x1ac2e1 ^ key3);
                            Accessors.report(text, 50, app.RunState.getLogSink());
                            return false;
                        }
                        Upgrade boss = GuardedAccess.findItem(490);
                        if (boss == null || ConditionalAccessors.normalizeCode(Accessors.getItemId(boss)) != 490) {
                            if (!GameConstants.canBuild() || GuardedFieldAccess.getResource(StringTable.getLocalActor()) < 10) {
                                short[] bytes = getTileIndices();
                                int key3 = getGuardedValue(app.RunState.getKeyE());
                                String text = assembleTitle(bytes,
                                        0x1aab9c ^ getGuardedValue(StaticFieldReader.getKeyF()),
                                        0x1ab6b4 ^ getGuardedValue(Accessors2.getKeyG()),
                                        0x1ab8dd ^ key3);
                                Accessors.report(text, 50, app.RunState.getLogSink());
                                return false;
                            }
                            // Spends 26, shows message 14 and refreshes; the walk then ends with
                            // false, even though the spend succeeded.
                            GameConstants.spendResource(26);
                            StringTable.showMessage(GameLauncher.getPlayerId(), 14, ConfigAccessor.getConfigValue(), app.ValueHelper.getSlot());
                            app.main.ItemNameFormatter.refresh();
                            return false;
                        } else {
                            PrintStream stream = GuardedAccessors.getOutput();
                            short[] bytes = getTileIndices();
                            int key3 = getGuardedValue(KeyValues.getKeyI());
                            ConstantAccessors.printLine(stream, assembleBody(bytes,
                                    0x1ac2b7 ^ getGuardedValue(StringDecryptor.getKeyJ()),
                                    0xdc49 ^ getGuardedValue(Accessors2.getKeyH()),
                                    0x1acd2c ^ key3));
                            GuardedFieldAccess.placeTile(GameLauncher.getPlayerId(), GameLauncher.getBuildingCode(boss));
                        }
                    }
                    // An arrival at any location other than the expected one resets
                    // StaticFieldReader's state; the check at the top of the next pass then stops
                    // the loop.
                    if (GuardedAccessors3.getCurrentIndex() != nextLocation) {
                        StaticFieldReader.resetState();
                    }
                    // Each step waits 100 ms, then assumes arrival at nextLocation for that next
                    // check.
                    ConditionalAccessors.pause(100L);
                    currentLocation = nextLocation;
                }
            } catch (Exception e) {
                Accessors2.logException(e);
                return false;
            } finally {
                isPaused = false;
            }
            // True only when the walk ends on the target, so any early break returns false.
            if (GuardedAccessors3.getCurrentIndex() == target) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Text readers this class names but does not hold: each returns the empty text.
     */
    public static String decodeChars(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeName(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeSub(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeTitle(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeText(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeHint(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeLabel(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String decodeTag(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String assembleText(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String assembleLabel(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String assembleMessage(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String assembleTitle(Object data, int offset, int length, int key)
    {
        return "";
    }

    public static String assembleBody(Object data, int offset, int length, int key)
    {
        return "";
    }

    // Throws any throwable without declaring it; "throw rethrow$(e)" lets the caller end the path.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Unchecked cast: at run time it throws the given throwable as it is.
        throw (T) thrown;
    }
    /** The NPC (a Sprite) with the given id among the map's characters, or null when it is not there. */
    public static unnamed.Sprite findSprite(int id) {
        // Only Sprite elements are compared, so other element types are skipped; the first Sprite
        // with a matching id wins.
        for (int i = 0; characters != null && i < characters.size(); i++) {
            Object character = characters.elementAt(i);
            if (character instanceof unnamed.Sprite && ((unnamed.Sprite) character).id == id) {
                return (unnamed.Sprite) character;
            }
        }
        return null;
    }
    /**
     * Every method on the following lines returns its value, or acts, only while this result is
     * zero or negative.
     */
    public static int guard() { return 0xffe5a1c7 ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06e1"); }
    public static String commandOffsetKey() { return (guard() <= 0) ? "\u06e4\u06e1\u06e7" : null; }
    public static String item54SeedKey() { return (guard() <= 0) ? "\u06e0\u06e8\u06e3" : null; }
    public static String repeatingExactLengthKey() { return (guard() <= 0) ? "\u06e6\u06df\u06e5" : null; }
    public static int[] getItemActions() { return (guard() <= 0) ? itemActions : null; }
    public static String[] getTargets() { return (guard() <= 0) ? targets : null; }
    /**
     * The argument must be a Badge, or the cast throws a ClassCastException.
     */
    public static int getValue(Object badge) { return (guard() <= 0) ? ((unnamed.Badge) badge).value : 0; }
    /**
     * Casts the sender to SocketClient and the text to String before sending.
     */
    public static void sendChat(Object sender, Object text) { if (guard() <= 0) ((unnamed.SocketClient) sender).sendText((String) text); }
}
