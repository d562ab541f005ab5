/*
 * Holds the game's shared state as static fields: screen and camera values, images, cell data, a
 * 160-node neighbour table with parallel per-node arrays, and 160 byte chunks read from resources.
 * cinitclone sets the starting values, fills each neighbour row through adjacencyTable(), then
 * opens and reads one resource per index into chunkBuffers(), handling a failure on one index
 * without stopping the loop. clears sets every field back to zero, false or null, so the tables
 * are gone until cinitclone runs again. findAdjacentCell maps a tile to a cell index and, if that
 * cell lacks flag 2, probes cells 24 apart for one that has it.
 */
package unnamed;

import game.GuardedAccess;
import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;
import app.ui.GuardedAccessors;
import app.main2.StringTable;
import app.main.ItemNameFormatter;
import java.io.InputStream;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;
import main.GameLauncher;

public final class GameData {
    public static int selectedIndex;
    public static int scrollOffset;
    public static int cameraX;
    public static int cameraY;
    public static int bufferWidth;
    /**
     * cinitclone sets this to -1 and clears sets it to 0, so the two states can be told apart.
     */
    public static int mapHeight;
    public static boolean isPaused;
    public static boolean isActive;
    private static Image bannerImage;
    private static Image frameShadowImage;
    private static Image frameImage;
    private static Image imageRight;
    private static Image fontSheet;
    private static Image cursorSheet;
    private static Image borderImage;
    private static int cellWidth;
    private static int cellHeight;
    private static int cellRows;
    private static int cellCount;
    private static int frameIndex;
    private static int frameDelay;
    private static int scrollX;
    private static int tileStartY;
    private static int subTileY;
    private static int dragStartX;
    private static int animFrame;
    public static int mapLevel;
    /**
     * Two-entry table set in cinitclone and nulled by clears.
     */
    private static int[] colors;
    /**
     * One row per node index, 160 rows; a row lists the indices that node links to.
     */
    private static short[][] adjacency;
    /**
     * nodeFlags, nodeValues and nodeIndices are parallel arrays, each 160 long, so any index that
     * appears in a neighbour row is also a valid index here.
     */
    private static boolean[] nodeFlags;
    private static int[] nodeValues;
    private static short[] nodeIndices;
    /**
     * A fresh object is made in cinitclone and dropped in clears, so any code holding it for
     * locking must re-read it after a reset.
     */
    private static Object lockObject;
    /**
     * One byte array per index 0 to 159, filled by the loading loop in cinitclone; a row whose
     * load failed before allocation stays null.
     */
    private static byte[][] chunkData;
    /**
     * images and altImages are five-slot arrays that cinitclone creates with every slot null.
     */
    private static Image[] images;
    private static Image[] altImages;
    public static int mapHeight2;
    public static int levelIndex;
    public static int cellCount2;
    public static int cellStride;
    public static char[] charBuffer;
    public static int[] cellFlags;
    public static Image backBuffer;
    public static byte mode;
    public static String message;
    public static String label;
    public static byte gameMode;
    public static byte phase;
    public static byte direction;
    public static short hitPoints;
    public static short bonus;
    public static int timer;
    public static int hits;
    public static int encounterCount;
    public static int elapsed;
    public static Settings eventQueue;
    public static String[] labels;
    public static Cache leftPanel;
    public static Cache rightPanel;
    public static int marginX;
    public static int marginY;

    /**
     * The order matters: the per-node arrays are allocated before the neighbour rows are written,
     * and the loading loop runs after the table is built. Values set here differ from those in
     * clears: for example mode is 24 here and 0 there, and marginX is 2 here and 0 there.
     */
    public static void cinitclone() {

        mode = (byte) 24;
        message = null;

        // The same call supplies the class name used to open each resource in the loading loop
        // below.
        label = GuardedAccessors.getLabel();

        bonus = (short) 0;
        // New objects replace whatever was held before, and clears sets all three back to null.
        eventQueue = new Settings();
        leftPanel = new Cache();
        rightPanel = new Cache();

        // Only marginX gets a start value here; marginY keeps its current value.
        marginX = 2;
        colors = new int[] { 5257738, 8807192 };
        // All four arrays share the size 160. Every index named in the rows below lies between 1
        // and 159, so a lookup through any of them stays in range.
        adjacency = new short[160][];
        nodeFlags = new boolean[160];
        nodeValues = new int[160];
        nodeIndices = new short[160];
        // 隣接セルテーブル (接続関係を直接保持)
        adjacencyTable()[0] = new short[] { 27 };
        // Rows 1, 27 and 72 each name the other two plus the same group 91, 94, 105, 114, 125,
        // 157, 139, 113 and 80, so any of the three reaches every entry of that group in one step.
        adjacencyTable()[1] = new short[] { 2, 3, 27, 72, 91, 94, 105, 114, 125, 157, 139, 113, 80 };
        adjacencyTable()[2] = new short[] { 6, 1 }; // z2→z6,z1
        adjacencyTable()[3] = new short[] { 1, 4 }; // z3→z1,z4
        adjacencyTable()[4] = new short[] { 3, 5 }; // z4→z3,z5
        adjacencyTable()[5] = new short[] { 7, 4 }; // z5→z7,z4
        adjacencyTable()[6] = new short[] { 7, 2, 20, 21 }; // z6→z7,z2,z20,z21
        adjacencyTable()[7] = new short[] { 6, 5, 8 }; // z7→z6,z5,z8
        adjacencyTable()[8] = new short[] { 7, 9 }; // z8→z7,z9
        adjacencyTable()[9] = new short[] { 8, 10 }; // z9→z8,z10
        // Rows 10, 17, 22, 32, 38, 43 and 48 each name the other six plus 139, so every one of
        // these seven is one step from all the others.
        adjacencyTable()[10] = new short[] { 9, 11, 17, 22, 32, 38, 43, 48, 139 };
        adjacencyTable()[11] = new short[] { 12, 10 }; // z11→z12,z10
        adjacencyTable()[12] = new short[] { 11, 57 }; // z12→z11,z57
        adjacencyTable()[13] = new short[] { 57, 14 }; // z13→z57,z14
        adjacencyTable()[14] = new short[] { 13, 15 }; // z14→z13,z15
        adjacencyTable()[15] = new short[] { 14, 16 }; // z15→z14,z16
        adjacencyTable()[16] = new short[] { 15, 17 }; // z16→z15,z17
        adjacencyTable()[17] = new short[] { 16, 18, 10, 22, 32, 38, 43, 48, 139 };
        adjacencyTable()[18] = new short[] { 17, 19 }; // z18→z17,z19
        adjacencyTable()[19] = new short[] { 18, 58 }; // z19→z18,z58
        adjacencyTable()[20] = new short[] { 6 }; // z20→z6
        adjacencyTable()[21] = new short[] { 22, 6 }; // z21→z22,z6
        adjacencyTable()[22] = new short[] { 23, 21, 10, 17, 32, 38, 43, 48, 139 };
        adjacencyTable()[23] = new short[] { 22, 69, 25 }; // z23→z22,z69,z25
        adjacencyTable()[24] = new short[] { 59, 36 }; // z24→z59,z36
        adjacencyTable()[25] = new short[] { 23, 26 }; // z25→z23,z26
        adjacencyTable()[26] = new short[] { 27, 25 }; // z26→z27,z25
        adjacencyTable()[27] = new short[] { 26, 28, 1, 72, 91, 94, 105, 114, 125, 157, 139, 113, 80 };
        adjacencyTable()[28] = new short[] { 27, 60 }; // z28→z27,z60
        adjacencyTable()[29] = new short[] { 60, 30 }; // z29→z60,z30
        adjacencyTable()[30] = new short[] { 29, 31 }; // z30→z29,z31
        adjacencyTable()[31] = new short[] { 32, 30 }; // z31→z32,z30
        adjacencyTable()[32] = new short[] { 31, 61, 10, 17, 22, 38, 43, 48, 139 };
        adjacencyTable()[33] = new short[] { 61, 34 }; // z33→z61,z34
        adjacencyTable()[34] = new short[] { 35, 33 }; // z34→z35,z33
        adjacencyTable()[35] = new short[] { 34, 66 }; // z35→z34,z66
        adjacencyTable()[36] = new short[] { 37, 24 }; // z36→z37,z24
        adjacencyTable()[37] = new short[] { 36 }; // z37→z36
        adjacencyTable()[38] = new short[] { 67, 68, 10, 17, 22, 32, 43, 48, 139 };
        adjacencyTable()[39] = new short[] { 72, 46, 40 }; // z39→z72,z46,z40
        adjacencyTable()[40] = new short[] { 39, 65, 41 }; // z40→z39,z65,z41
        adjacencyTable()[41] = new short[] { 42, 40, 43 }; // z41→z42,z40,z43
        adjacencyTable()[42] = new short[] { 62, 41 }; // z42→z62,z41
        adjacencyTable()[43] = new short[] { 41, 44, 10, 17, 22, 32, 38, 48, 139 };
        adjacencyTable()[44] = new short[] { 43, 45 }; // z44→z43,z45
        adjacencyTable()[45] = new short[] { 44, 53 }; // z45→z44,z53
        adjacencyTable()[46] = new short[] { 63, 39, 47 }; // z46→z63,z39,z47
        adjacencyTable()[47] = new short[] { 46, 48 }; // z47→z46,z48
        adjacencyTable()[48] = new short[] { 47, 50, 10, 17, 22, 32, 38, 43, 139 };
        adjacencyTable()[49] = new short[] { 50, 51 }; // z49→z50,z51
        adjacencyTable()[50] = new short[] { 48, 49 }; // z50→z48,z49
        adjacencyTable()[51] = new short[] { 52, 49 }; // z51→z52,z49
        adjacencyTable()[52] = new short[] { 51, 64 }; // z52→z51,z64
        adjacencyTable()[53] = new short[] { 54, 45 }; // z53→z54,z45
        adjacencyTable()[54] = new short[] { 55, 53 }; // z54→z55,z53
        adjacencyTable()[55] = new short[] { 54 }; // z55→z54
        adjacencyTable()[56] = new short[] { 72 }; // z56→z72
        adjacencyTable()[57] = new short[] { 12, 13 }; // z57→z12,z13
        adjacencyTable()[58] = new short[] { 19 }; // z58→z19
        adjacencyTable()[59] = new short[] { 68, 24 }; // z59→z68,z24
        adjacencyTable()[60] = new short[] { 28, 29 }; // z60→z28,z29
        adjacencyTable()[61] = new short[] { 33, 32 }; // z61→z33,z32
        adjacencyTable()[62] = new short[] { 42 }; // z62→z42
        adjacencyTable()[63] = new short[] { 46 }; // z63→z46
        adjacencyTable()[64] = new short[] { 52 }; // z64→z52
        adjacencyTable()[65] = new short[] { 40 }; // z65→z40
        adjacencyTable()[66] = new short[] { 67, 35 }; // z66→z67,z35
        adjacencyTable()[67] = new short[] { 66, 38 }; // z67→z66,z38
        adjacencyTable()[68] = new short[] { 59, 38 }; // z68→z59,z38
        adjacencyTable()[69] = new short[] { 70, 23 }; // z69→z70,z23
        adjacencyTable()[70] = new short[] { 69, 71 }; // z70→z69,z71
        adjacencyTable()[71] = new short[] { 72, 70 }; // z71→z72,z70
        adjacencyTable()[72] = new short[] { 71, 39, 1, 27, 91, 94, 105, 114, 125, 157, 139, 113, 80 };
        adjacencyTable()[73] = new short[] { 1 }; // z73→z1
        // Rows 74 to 79, 90, 110, 111, 117 to 124, 129 to 133 and 149 to 156 are empty arrays
        // rather than null, so code that walks a row sees zero entries instead of failing.
        adjacencyTable()[74] = new short[] {};
        adjacencyTable()[75] = new short[] {};
        adjacencyTable()[76] = new short[] {};
        adjacencyTable()[77] = new short[] {};
        adjacencyTable()[78] = new short[] {};
        adjacencyTable()[79] = new short[] {};
        // Row 80 branches three ways, and each branch takes two more steps to 90; for example 80
        // to 81, 81 to 84, 84 to 87, 87 to 90. Row 90 itself names nothing, so the walk ends
        // there.
        adjacencyTable()[80] = new short[] { 81, 82, 83 };
        adjacencyTable()[81] = new short[] { 80, 84 }; // z81→z80,z84
        adjacencyTable()[82] = new short[] { 80, 85 }; // z82→z80,z85
        adjacencyTable()[83] = new short[] { 80, 86 }; // z83→z80,z86
        adjacencyTable()[84] = new short[] { 81, 87 }; // z84→z81,z87
        adjacencyTable()[85] = new short[] { 82, 88 }; // z85→z82,z88
        adjacencyTable()[86] = new short[] { 83, 89 }; // z86→z83,z89
        adjacencyTable()[87] = new short[] { 84, 90 }; // z87→z84,z90
        adjacencyTable()[88] = new short[] { 85, 90 }; // z88→z85,z90
        adjacencyTable()[89] = new short[] { 86, 90 }; // z89→z86,z90
        adjacencyTable()[90] = new short[] {};
        adjacencyTable()[91] = new short[] { 92 }; // z91→z92
        adjacencyTable()[92] = new short[] { 91, 93 }; // z92→z91,z93
        adjacencyTable()[93] = new short[] { 92 }; // z93→z92
        adjacencyTable()[94] = new short[] { 95 }; // z94→z95
        adjacencyTable()[95] = new short[] { 94, 96 }; // z95→z94,z96
        adjacencyTable()[96] = new short[] { 95, 97 }; // z96→z95,z97
        adjacencyTable()[97] = new short[] { 96 }; // z97→z96
        adjacencyTable()[98] = new short[] { 99 }; // z98→z99
        // Rows 99 and 103 both name 100, 101 and 102, so the three middle nodes connect the two
        // ends.
        adjacencyTable()[99] = new short[] { 98, 101, 100, 102 }; // z99→z98,z101,z100,z102
        adjacencyTable()[100] = new short[] { 99, 103 }; // z100→z99,z103
        adjacencyTable()[101] = new short[] { 99, 103 }; // z101→z99,z103
        adjacencyTable()[102] = new short[] { 99, 103 }; // z102→z99,z103
        adjacencyTable()[103] = new short[] { 101, 102, 104, 100 }; // z103→z101,z102,z104,z100
        adjacencyTable()[104] = new short[] { 103 }; // z104→z103
        // Row 105 fans out to 106, 107 and 108, which all lead to 109, and 109 names those three
        // back but not 105.
        adjacencyTable()[105] = new short[] { 107, 106, 108 }; // z105→z107,z106,z108
        adjacencyTable()[106] = new short[] { 105, 109 }; // z106→z105,z109
        adjacencyTable()[107] = new short[] { 105, 109 }; // z107→z105,z109
        adjacencyTable()[108] = new short[] { 105, 109 }; // z108→z105,z109
        adjacencyTable()[109] = new short[] { 106, 107, 108 }; // z109→z106,z107,z108
        adjacencyTable()[110] = new short[] {};
        adjacencyTable()[111] = new short[] {};
        adjacencyTable()[112] = new short[] { 113 }; // z112→z113
        adjacencyTable()[113] = new short[] { 112 }; // z113→z112
        adjacencyTable()[114] = new short[] { 115 }; // z114→z115
        adjacencyTable()[115] = new short[] { 114, 116 }; // z115→z114,z116
        adjacencyTable()[116] = new short[] { 115 }; // z116→z115
        adjacencyTable()[117] = new short[] {};
        adjacencyTable()[118] = new short[] {};
        adjacencyTable()[119] = new short[] {};
        adjacencyTable()[120] = new short[] {};
        adjacencyTable()[121] = new short[] {};
        adjacencyTable()[122] = new short[] {};
        adjacencyTable()[123] = new short[] {};
        adjacencyTable()[124] = new short[] {};
        adjacencyTable()[125] = new short[] { 126 }; // z125→z126
        adjacencyTable()[126] = new short[] { 125, 127 }; // z126→z125,z127
        adjacencyTable()[127] = new short[] { 126, 128 }; // z127→z126,z128
        adjacencyTable()[128] = new short[] { 127 }; // z128→z127
        adjacencyTable()[129] = new short[] {};
        adjacencyTable()[130] = new short[] {};
        adjacencyTable()[131] = new short[] {};
        adjacencyTable()[132] = new short[] {};
        adjacencyTable()[133] = new short[] {};
        adjacencyTable()[134] = new short[] { 138 }; // z134→z138
        adjacencyTable()[135] = new short[] { 138 }; // z135→z138
        adjacencyTable()[136] = new short[] { 138 }; // z136→z138
        adjacencyTable()[137] = new short[] { 138 }; // z137→z138
        // Row 138 is a hub for 134 to 137, each of which names only 138.
        adjacencyTable()[138] = new short[] { 134, 135, 136, 137 }; // z138→z134-z137
        // Nodes 139 to 148 form a chain where each inner node names both neighbours and 139 and
        // 148 name only one; 139 does not name any of the rows that list it.
        adjacencyTable()[139] = new short[] { 140 }; // z139→z140
        adjacencyTable()[140] = new short[] { 139, 141 }; // z140→z139,z141
        adjacencyTable()[141] = new short[] { 140, 142 }; // z141→z140,z142
        adjacencyTable()[142] = new short[] { 141, 143 }; // z142→z141,z143
        adjacencyTable()[143] = new short[] { 142, 144 }; // z143→z142,z144
        adjacencyTable()[144] = new short[] { 143, 145 }; // z144→z143,z145
        adjacencyTable()[145] = new short[] { 144, 146 }; // z145→z144,z146
        adjacencyTable()[146] = new short[] { 145, 147 }; // z146→z145,z147
        adjacencyTable()[147] = new short[] { 146, 148 }; // z147→z146,z148
        adjacencyTable()[148] = new short[] { 147 }; // z148→z147
        adjacencyTable()[149] = new short[] {};
        adjacencyTable()[150] = new short[] {};
        adjacencyTable()[151] = new short[] {};
        adjacencyTable()[152] = new short[] {};
        adjacencyTable()[153] = new short[] {};
        adjacencyTable()[154] = new short[] {};
        adjacencyTable()[155] = new short[] {};
        adjacencyTable()[156] = new short[] {};
        // Nodes 157, 158 and 159 each name the other two, a closed triangle.
        adjacencyTable()[157] = new short[] { 158, 159 }; // z157→z158,z159
        adjacencyTable()[158] = new short[] { 157, 159 }; // z158→z157,z159
        adjacencyTable()[159] = new short[] { 158, 157 }; // z159→z158,z157
        mapHeight = -1;
        isPaused = false;
        isActive = false;
        lockObject = new Object();
        chunkData = new byte[160][];
        // One pass per index. A failure inside the inner try is caught and handled, and the loop
        // moves on to the next index, so one missing resource does not stop the others from
        // loading.
        for (int i = 0; i < 160; i++) {
            InputStream inputStream = null;
            try {
                try {
                    // The class is looked up again on each pass, using the same label call as the
                    // field set above.
                    Class resourceClass = Metrics.loadClass(GuardedAccessors.getLabel());

                    // The resource path comes from readPathData and three keys. Each key is mixKey
                    // of a seed, XORed with its own constant.
                    short[] data = readPathData();
                    int seedKey = mixKey(GuardedFieldAccess.getSeed());
                    String path = decodeString(data,
                            mixKey(ItemNameFormatter.getSeedA()) ^ 0x1ac250,
                            mixKey(ConditionalAccessors.getSeedB()) ^ 0x1aaf59,
                            seedKey ^ 0x1aaec4);

                    // Only the character at position i of the path goes to buildPath, so each
                    // index gets its own resource name from one character of that path.
                    inputStream = Accessors2.openStream(resourceClass,
                            GameLauncher.buildPath(RuntimeGuards.charAt(new StringBuffer(path), i)));

                    // The length is read from the stream before the body, so the buffer is sized
                    // before readFully fills it from the same stream.
                    chunkBuffers()[i] = new byte[ConfigAccessor.readLength(inputStream)];
                    ConfigAccessor.readFully(inputStream, chunkBuffers()[i]);
                    GuardedAccess.closeQuietly(inputStream);
                } catch (Exception e) {
                    // Errors are passed to handleError. If the exception came before the
                    // allocation above, row i keeps its earlier value, which is null in the array
                    // made just before the loop.
                    Accessors2.handleError(e);
                }
            } finally {
                // The finally block also runs when an exception skipped the close inside the try,
                // and any exception thrown while closing is dropped.
                try {
                    GuardedAccess.closeQuietly(inputStream);
                } catch (Exception e) {
                    // 閉じる際の例外は無視
                }
            }

        }

        images = new Image[5];
        altImages = new Image[5];
    }

    /**
     * Sets every static field to zero, false or null, including the neighbour table, the per-node
     * arrays, the chunk array and the lock object. Anything that reads those tables afterward
     * needs cinitclone to run first.
     */
    public static void clears() {
        mapLevel = 0;
        mapHeight2 = 0;
        levelIndex = 0;
        cellCount2 = 0;
        cellStride = 0;
        charBuffer = null;
        cellFlags = null;

        bannerImage = null;
        frameShadowImage = null;
        backBuffer = null;
        frameImage = null;
        imageRight = null;
        fontSheet = null;
        cursorSheet = null;
        borderImage = null;

        mode = (byte) 0;
        cellWidth = 0;
        cellHeight = 0;

        message = null;
        label = null;

        gameMode = (byte) 0;
        phase = (byte) 0;
        direction = (byte) 0;
        hitPoints = (short) 0;
        bonus = (short) 0;
        cellRows = 0;
        cellCount = 0;
        frameIndex = 0;
        frameDelay = 0;
        scrollX = 0;
        tileStartY = 0;
        subTileY = 0;
        dragStartX = 0;
        timer = 0;
        hits = 0;
        encounterCount = 0;
        elapsed = 0;
        eventQueue = null;
        labels = null;
        leftPanel = null;
        rightPanel = null;
        animFrame = 0;
        marginX = 0;
        marginY = 0;

        selectedIndex = 0;
        scrollOffset = 0;
        cameraX = 0;
        cameraY = 0;
        bufferWidth = 0;

        colors = null;
        adjacency = null;
        nodeFlags = null;
        nodeValues = null;
        nodeIndices = null;

        mapHeight = 0;
        isPaused = false;
        isActive = false;
        lockObject = null;
        chunkData = null;
        images = null;
        altImages = null;
    }

    /** タイル位置にフラグ2が無ければ、24刻みで前後の位置から最初にフラグ2を持つ位置を返す */
    public static int findAdjacentCell(int flags, int tileIndex) {
        // The tile index is converted once, and every probe below is measured from this cell
        // index.
        int cellIndex = StringTable.toTileIndex(tileIndex);
        // If the cell already has flag 2, the search is skipped and the cell is returned
        // unchanged.
        if (!Accessors.isFlagSet(flags, cellIndex, 2)) {
            for (int alt = 0; alt < 7; alt++) {
                // Offsets run from -48 to +96 in steps of 24. For cellIndex 100 the probes are 52,
                // 76, 100, 124, 148, 172 and 196, and alt 2 probes the start cell again.
                int altIdx = cellIndex - 48 + alt * 24;
                // Probes at or below 0 or at or above maxIndex are skipped; for cellIndex 30 the
                // probe at -18 is dropped and the first one checked is 6. The first probe with
                // flag 2 wins, so lower indices are preferred.
                if (altIdx > 0 && altIdx < StaticFieldReader.maxIndex() && Accessors.isFlagSet(flags, altIdx, 2)) {
                    return altIdx;
                }
            }
        }
        // This is reached when the start cell has flag 2, or when no probe has it. In the second
        // case the returned cell lacks flag 2.
        return cellIndex;
    }
}
