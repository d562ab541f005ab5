package app.ui;

import CyroRia.GuardedAccessors;

import game.GuardedAccess;
import app.main.Accessors2;
import app.main2.GameConstants;
import java.io.InputStream;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Static holder for game state: cinitclone sets the starting values, loads per-entry data and
 * allocates buffers, and clears drops all of it again.
 */
public final class GameData {

    /**
     * Runs the whole setup. A failure loading one entry is reported and skipped, but any other
     * throwable aborts the setup and is rethrown.
     */
    public static void cinitclone() {
        try {
            direction = 24;
            playerName = null;
            cacheKey = NameAccessors.getClassName();
            shakeLevel = 0;
            mapData = new CommandList();
            leftPanel = new Cache();
            rightPanel = new Cache();
            mode = 2;
            argbBuffer = new int[] { 5257738, 8807192 };
            // Every per-entry table (levelTiles, flagArray, intBuffer, shortBuffer, byteGrid) uses
            // this length. The load loop below has 160 written out separately, so change both
            // together.
            int size = 160;
            // Only the outer array is created. Each row stays null until filled elsewhere.
            levelTiles = new short[size][];
            flagArray = new boolean[size];
            intBuffer = new int[size];
            shortBuffer = new short[size];
            // Entry i lists the entries linked to it. Links are not always mirrored: 73 lists 1
            // but 1 does not list 73, and 1 lists 80 while 80 does not list 1. Don't assume a link
            // can be walked back.
            adjacency()[0] = (new short[] { 27 });
            // Entries 1, 27 and 72 form one group. Each lists its two own neighbours, the other
            // two members, and the same nine outside entries (91, 94, 105, 114, 125, 157, 139,
            // 113, 80). Edit all three rows together.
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
            adjacency()[1] = row1;
            adjacency()[2] = (new short[] { 6, 1 });
            adjacency()[3] = (new short[] { 1, 4 });
            adjacency()[4] = (new short[] { 3, 5 });
            adjacency()[5] = (new short[] { 7, 4 });
            adjacency()[6] = (new short[] { 7, 2, 20, 21 });
            adjacency()[7] = (new short[] { 6, 5, 8 });
            adjacency()[8] = (new short[] { 7, 9 });
            adjacency()[9] = (new short[] { 8, 10 });
            // Entries 10, 17, 22, 32, 38, 43 and 48 form a second group. Each lists its own
            // neighbours, the other six members and 139. A member added or removed must be changed
            // in all seven rows.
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
            adjacency()[10] = row10;
            adjacency()[11] = (new short[] { 12, 10 });
            adjacency()[12] = (new short[] { 11, 57 });
            adjacency()[13] = (new short[] { 57, 14 });
            adjacency()[14] = (new short[] { 13, 15 });
            adjacency()[15] = (new short[] { 14, 16 });
            adjacency()[16] = (new short[] { 15, 17 });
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
            adjacency()[17] = row17;
            adjacency()[18] = (new short[] { 17, 19 });
            adjacency()[19] = (new short[] { 18, 58 });
            adjacency()[20] = (new short[] { 6 });
            adjacency()[21] = (new short[] { 22, 6 });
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
            adjacency()[22] = row22;
            adjacency()[23] = (new short[] { 22, 69, 25 });
            adjacency()[24] = (new short[] { 59, 36 });
            adjacency()[25] = (new short[] { 23, 26 });
            adjacency()[26] = (new short[] { 27, 25 });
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
            adjacency()[27] = row27;
            adjacency()[28] = (new short[] { 27, 60 });
            adjacency()[29] = (new short[] { 60, 30 });
            adjacency()[30] = (new short[] { 29, 31 });
            adjacency()[31] = (new short[] { 32, 30 });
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
            adjacency()[32] = row32;
            adjacency()[33] = (new short[] { 61, 34 });
            adjacency()[34] = (new short[] { 35, 33 });
            adjacency()[35] = (new short[] { 34, 66 });
            adjacency()[36] = (new short[] { 37, 24 });
            adjacency()[37] = (new short[] { 36 });
            adjacency()[38] = (new short[] { 67, 68, 10, 17, 22, 32, 43, 48, 139 });
            adjacency()[39] = (new short[] { 72, 46, 40 });
            adjacency()[40] = (new short[] { 39, 65, 41 });
            adjacency()[41] = (new short[] { 42, 40, 43 });
            adjacency()[42] = (new short[] { 62, 41 });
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
            adjacency()[43] = row43;
            adjacency()[44] = (new short[] { 43, 45 });
            adjacency()[45] = (new short[] { 44, 53 });
            adjacency()[46] = (new short[] { 63, 39, 47 });
            adjacency()[47] = (new short[] { 46, 48 });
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
            adjacency()[48] = row48;
            adjacency()[49] = (new short[] { 50, 51 });
            adjacency()[50] = (new short[] { 48, 49 });
            adjacency()[51] = (new short[] { 52, 49 });
            adjacency()[52] = (new short[] { 51, 64 });
            adjacency()[53] = (new short[] { 54, 45 });
            adjacency()[54] = (new short[] { 55, 53 });
            adjacency()[55] = (new short[] { 54 });
            adjacency()[56] = (new short[] { 72 });
            adjacency()[57] = (new short[] { 12, 13 });
            adjacency()[58] = (new short[] { 19 });
            adjacency()[59] = (new short[] { 68, 24 });
            adjacency()[60] = (new short[] { 28, 29 });
            adjacency()[61] = (new short[] { 33, 32 });
            adjacency()[62] = (new short[] { 42 });
            adjacency()[63] = (new short[] { 46 });
            adjacency()[64] = (new short[] { 52 });
            adjacency()[65] = (new short[] { 40 });
            adjacency()[66] = (new short[] { 67, 35 });
            adjacency()[67] = (new short[] { 66, 38 });
            adjacency()[68] = (new short[] { 59, 38 });
            adjacency()[69] = (new short[] { 70, 23 });
            adjacency()[70] = (new short[] { 69, 71 });
            adjacency()[71] = (new short[] { 72, 70 });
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
            adjacency()[72] = row72;
            adjacency()[73] = (new short[] { 1 });
            // Entries with no links get an empty array, never null, so every slot from 0 to 159
            // can be iterated without a null check.
            adjacency()[74] = (new short[0]);
            adjacency()[75] = (new short[0]);
            adjacency()[76] = (new short[0]);
            adjacency()[77] = (new short[0]);
            adjacency()[78] = (new short[0]);
            adjacency()[79] = (new short[0]);
            adjacency()[80] = (new short[] { 81, 82, 83 });
            adjacency()[81] = (new short[] { 80, 84 });
            adjacency()[82] = (new short[] { 80, 85 });
            adjacency()[83] = (new short[] { 80, 86 });
            adjacency()[84] = (new short[] { 81, 87 });
            adjacency()[85] = (new short[] { 82, 88 });
            adjacency()[86] = (new short[] { 83, 89 });
            adjacency()[87] = (new short[] { 84, 90 });
            adjacency()[88] = (new short[] { 85, 90 });
            adjacency()[89] = (new short[] { 86, 90 });
            adjacency()[90] = (new short[0]);
            adjacency()[91] = (new short[] { 92 });
            adjacency()[92] = (new short[] { 91, 93 });
            adjacency()[93] = (new short[] { 92 });
            adjacency()[94] = (new short[] { 95 });
            adjacency()[95] = (new short[] { 94, 96 });
            adjacency()[96] = (new short[] { 95, 97 });
            adjacency()[97] = (new short[] { 96 });
            adjacency()[98] = (new short[] { 99 });
            adjacency()[99] = (new short[] { 98, 101, 100, 102 });
            adjacency()[100] = (new short[] { 99, 103 });
            adjacency()[101] = (new short[] { 99, 103 });
            adjacency()[102] = (new short[] { 99, 103 });
            adjacency()[103] = (new short[] { 101, 102, 104, 100 });
            adjacency()[104] = (new short[] { 103 });
            adjacency()[105] = (new short[] { 107, 106, 108 });
            adjacency()[106] = (new short[] { 105, 109 });
            adjacency()[107] = (new short[] { 105, 109 });
            adjacency()[108] = (new short[] { 105, 109 });
            adjacency()[109] = (new short[] { 106, 107, 108 });
            adjacency()[110] = (new short[0]);
            adjacency()[111] = (new short[0]);
            adjacency()[112] = (new short[] { 113 });
            adjacency()[113] = (new short[] { 112 });
            adjacency()[114] = (new short[] { 115 });
            adjacency()[115] = (new short[] { 114, 116 });
            adjacency()[116] = (new short[] { 115 });
            adjacency()[117] = (new short[0]);
            adjacency()[118] = (new short[0]);
            adjacency()[119] = (new short[0]);
            adjacency()[120] = (new short[0]);
            adjacency()[121] = (new short[0]);
            adjacency()[122] = (new short[0]);
            adjacency()[123] = (new short[0]);
            adjacency()[124] = (new short[0]);
            adjacency()[125] = (new short[] { 126 });
            adjacency()[126] = (new short[] { 125, 127 });
            adjacency()[127] = (new short[] { 126, 128 });
            adjacency()[128] = (new short[] { 127 });
            adjacency()[129] = (new short[0]);
            adjacency()[130] = (new short[0]);
            adjacency()[131] = (new short[0]);
            adjacency()[132] = (new short[0]);
            adjacency()[133] = (new short[0]);
            adjacency()[134] = (new short[] { 138 });
            adjacency()[135] = (new short[] { 138 });
            adjacency()[136] = (new short[] { 138 });
            adjacency()[137] = (new short[] { 138 });
            adjacency()[138] = (new short[] { 134, 135, 136, 137 });
            adjacency()[139] = (new short[] { 140 });
            adjacency()[140] = (new short[] { 139, 141 });
            adjacency()[141] = (new short[] { 140, 142 });
            adjacency()[142] = (new short[] { 141, 143 });
            adjacency()[143] = (new short[] { 142, 144 });
            adjacency()[144] = (new short[] { 143, 145 });
            adjacency()[145] = (new short[] { 144, 146 });
            adjacency()[146] = (new short[] { 145, 147 });
            adjacency()[147] = (new short[] { 146, 148 });
            adjacency()[148] = (new short[] { 147 });
            adjacency()[149] = (new short[0]);
            adjacency()[150] = (new short[0]);
            adjacency()[151] = (new short[0]);
            adjacency()[152] = (new short[0]);
            adjacency()[153] = (new short[0]);
            adjacency()[154] = (new short[0]);
            adjacency()[155] = (new short[0]);
            adjacency()[156] = (new short[0]);
            adjacency()[157] = (new short[] { 158, 159 });
            adjacency()[158] = (new short[] { 157, 159 });
            adjacency()[159] = (new short[] { 158, 157 });
            // Starts at -1, while clears sets it to 0, so a cleared state differs from a freshly
            // set-up one.
            scrollY = -1;
            isPaused = false;
            isLoaded = false;
            lockObject = new Object();
            byteGrid = new byte[size][];
            int index = 0;
            // Loads one block per index into byteGrid. The image arrays are allocated only after
            // all 160 passes, so they stay null while loading is under way.
            while (true) {
                if (index >= 160) {
                    imageArray = new Image[5];
                    imageList = new Image[5];
                    return;
                }
                // Load one byte block per entry from its resource stream
                InputStream stream = null;
                try {
                    // The owning class and the resource path are resolved again on every pass.
                    Class owner = Accessors.loadClass(NameAccessors.getClassName());
                    short[] table = decodeTable();
                    int seedKey = keyOf(DurationUnits.getSeed());
                    StringBuffer path = new StringBuffer(decodeChars(table, 0x1aaf74 ^ keyOf(Accessors.getKeyA()), 0x1aba87 ^ keyOf(ConstantAccessors2.getKeyB()), 0xd0f0 ^ seedKey));
                    stream = Accessors2.openStream(owner, GameLauncher.open(RuntimeGuards.readAt(path, index)));
                    // The block is sized from a length read from the stream before its body. If
                    // readFully then fails, the slot keeps a partly filled array.
                    byteGrid()[index] = new byte[ConfigAccessor.readLength(stream)];
                    ConfigAccessor.readFully(stream, byteGrid()[index]);
                    GuardedAccess.close(stream);
                } catch (Exception e) {
                    // The error is reported and the loop moves on. A slot whose open or length
                    // read failed stays null, so readers of byteGrid must allow for null entries.
                    Accessors2.report(e);
                } finally {
                    try {
                        // This covers the failure path, where the close in the try block was never
                        // reached. Its own exceptions are swallowed so that one bad close cannot
                        // stop the remaining entries from loading.
                        GuardedAccess.close(stream);
                    } catch (Exception e) {
                    }
                }
                index++;
            }
        } catch (Throwable undeclared$) {
            // Any throwable from the setup is passed to rethrow$, and whatever it returns is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets every field to 0, null or false and drops all references, so buffers, images and
     * loaded blocks can be collected. The values differ from the setup ones (direction 0 not 24,
     * mode 0 not 2, scrollY 0 not -1). cinitclone must run again before the tables are used.
     */
    public static void clears() {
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
        lineSpacing = 0;
        scrollX2 = 0;
        scrollY2 = 0;
        mapWidth2 = 0;
        mapHeight2 = 0;
        mapData = null;
        labelList = null;
        leftPanel = null;
        rightPanel = null;
        menuOffset = 0;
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

    /**
     * Returns the converted code when flags mark it with bit group 2. Otherwise it returns the
     * first marked candidate spaced 24 apart around it. If no candidate is marked, the unmarked
     * code is returned unchanged.
     */
    public static int adjustCoordinate(int flags, int raw) {
        int code = ConfigAccessor.toCode(raw);
        if (!GameConstants.isFlagSet(flags, code, 2)) {
            // Try up to seven candidates spaced 24 apart, starting 48 below the code
            for (int k = 0; k < 7; k++) {
                int candidate = code - 48 + k * 24;
                // Candidates must be strictly greater than 0 and below the limit, so 0 is never
                // returned from the scan. Low codes skip their first tries: for code 30, -18 and 6
                // become 6 alone.
                if (candidate > 0 && candidate < GuardedAccessors.getLimit()) {
                    if (GameConstants.isFlagSet(flags, candidate, 2)) {
                        return candidate;
                    }
                }
            }
        }
        return code;
    }

    public static int pageX;
    public static int pageY;
    public static int cursorX;
    public static int cursorY;
    public static int scrollX;
    /**
     * Starts at -1 after cinitclone and 0 after clears.
     */
    public static int scrollY;
    public static boolean isPaused;
    public static boolean isLoaded;

    private static int drawOriginX;
    private static int drawOriginY;
    private static int cellX;
    private static int cellOffsetX;
    private static int cellSpanX;
    private static int fontSize;
    private static int cellY;
    private static int cellOffsetY;
    private static int cellSpanY;
    private static int lineSpacing;
    private static int menuOffset;
    public static int menuIndex;

    /**
     * Holds two fixed values after setup and is null after clears.
     */
    private static int[] argbBuffer;

    private static short[][] levelTiles;

    private static boolean[] flagArray;

    private static int[] intBuffer;

    private static short[] shortBuffer;

    /**
     * Exists only between cinitclone and clears. Synchronizing on it after clears throws a
     * NullPointerException.
     */
    private static Object lockObject;
    public static int selectedItem;
    public static int mapHeight;
    public static int mapWidth;
    public static int pendingCount;

    /**
     * One block per entry index from 0 to 159. A slot is null when its load failed.
     */
    private static byte[][] byteGrid;

    public static char[] charBuffer;
    public static int[] indexMap;
    private static Image cachedImage;
    private static Image iconImage;
    public static Image backImage;
    private static Image buttonImage;
    private static Image bannerImage;
    private static Image logoImage;
    private static Image cursorImage;
    private static Image cursorImage2;

    /**
     * Both image arrays have five slots and exist only after the whole load loop has finished.
     */
    private static Image[] imageArray;

    private static Image[] imageList;
    /**
     * Set to 24 by setup and 0 by clears.
     */
    public static byte direction;
    public static String playerName;
    public static String cacheKey;
    public static byte speedLevel;
    public static byte phaseFlag;
    public static byte musicLevel;
    public static short effectLevel;
    public static short shakeLevel;
    public static int scrollX2;
    public static int scrollY2;
    public static int mapWidth2;
    public static int mapHeight2;
    /**
     * Created empty by setup and null after clears. The same holds for leftPanel and rightPanel.
     */
    public static CommandList mapData;
    public static String[] labelList;
    public static Cache leftPanel;
    public static Cache rightPanel;
    public static int mode;
    public static int phase;
}
