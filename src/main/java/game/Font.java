/*
 * Defines a bitmap font: a character-set string, a glyph sheet image and a table of per-glyph
 * rectangles on that sheet, read from a data resource. cinitclone decodes the character sets and
 * resource paths from one shared short table and builds every static font instance. loadGlyphImage
 * must run before a font draws, because drawing takes glyph rectangles from the table and pixels
 * from the loaded image. Text is measured, wrapped and drawn by looking up each character's
 * position in the font's character set and using that position as a glyph row. Unknown characters
 * fall back to glyph 0.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.TextHelper;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.ItemNameFormatter;
import app.main2.StringTable;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.ValueConverter;

/**
 * Instances are only created inside cinitclone through the private constructor, so the static
 * fields below are the only fonts. Each stays null until cinitclone runs and becomes null again
 * after clears.
 */
public final class Font {
    /**
     * Each font from defaultFont through symbolFont is built with sharedText as its character set.
     * numberFont through noteFont each decode their own.
     */
    public static Font defaultFont;
    public static Font smallFont;
    public static Font largeFont;
    public static Font titleFont;
    public static Font menuFont;
    public static Font scoreFont;
    public static Font hintFont;
    public static Font dialogFont;
    public static Font captionFont;
    public static Font labelFont;
    public static Font buttonFont;
    public static Font tooltipFont;
    public static Font headerFont;
    public static Font footerFont;
    public static Font symbolFont;
    public static Font numberFont;
    public static Font messageFont;
    public static Font bannerFont;
    public static Font subtitleFont;
    public static Font noteFont;

    /**
     * Character set. The position StringTable.indexOf reports for a character is used directly as
     * the row in glyphRegions, so this string's order must match the order of records in the glyph
     * data resource.
     */
    private String name;
    /**
     * Added after every glyph's width when measuring and drawing, including after the last glyph.
     * Zero packs glyphs edge to edge, and a negative value overlaps neighbours.
     */
    private int spacing;
    /**
     * Ends up as the fourth value of the last glyph record read, not a maximum over all glyphs. It
     * stays 0 if the resource lists no glyphs or cannot be opened.
     */
    private int height;

    private Image image;
    private String imagePath; // resource path of the glyph sheet image
    private int[][] glyphRegions; // per glyph: x, y, width, height on the sheet
    /**
     * Character set decoded once in cinitclone and handed to fifteen of the fonts as their name.
     * It has to be set before those constructors run.
     */
    private static String sharedText;

    /**
     * One pooled table from which every string in cinitclone is decoded. Each call passes the
     * whole array with its own offset, length and key, so editing any entry shifts the text of
     * whichever strings cover that range.
     */
    private static final short[] encodedTable = {
        1548, 1564, 1565, 1566, 1567, 1560, 1561, 1562, 1563, 1556, 1557, 1543, 1537, 1542, 1553, 1547, 1651, 1555, 1538, 1536, 1552, 1554, 1539, 1655, 1649, 1623, 1617, 1549, 1644, 1551, 1544, 1545, 1650, 1546, 1542, 1540, 1541, 1558, 1613, 1741, 1740, 6287, 1743, 6285, 1742, 6281, 6283, 6277, 6279, 6273, 1839, 6275, 6301, 6303, 6297, 6299, 1614, 1615, 1608, 1853, 1609, 1733, 1732, 6295, 6289, 6293, 1734, 6291, 6381, 6383, 6377, 6379, 1610, 1611, 1604, 1605, 1729, 1728, 6373, 1797, 6375, 1606, 1607, 1600, 1601, 1602, 1603, 1759, 1758, 6371, 1753, 6369, 1752, 6397, 6399, 6393, 6395, 6389, 1933, 6391, 6385, 6387, 6349, 6351, 1628, 1629, 1630, 1631, 1624, 1625, 1750, 1749, 6347, 1861, 6345, 1948, 6341, 6343, 6337, 6339, 6365, 1626, 1620, 1621, 1745, 6367, 6363, 6357, 6361, 1622, 1627, 1645, 1773, 1772, 6286, 1775, 6284, 1838, 6300, 6274, 6302, 6296, 6298, 1774, 6280, 6282, 6276, 6278, 6272, 1646, 1647, 1640, 1852, 1641, 1765, 1764, 6294, 6288, 6292, 1766, 6290, 6380, 6382, 6376, 6378, 1642, 1643, 1636, 1637, 1761, 1760, 6372, 1796, 6374, 1638, 1639, 1632, 1633, 1634, 1635, 1791, 1790, 6370, 1785, 6368, 1784, 6396, 6398, 6392, 6394, 6388, 1932, 6390, 6384, 6386, 6348, 6350, 1660, 1661, 1662, 1663, 1656, 1657, 1782, 1781, 6346, 1860, 6344, 1923, 6340, 6342, 6336, 6338, 6364, 1658, 1652, 1653, 1777, 6366, 6362, 6356, 6360, 1654, 1659, 3001, 3056, 3065, 3064, 3042, 3001, 3042, 3063, 3070, 3065, 3067, 3063, 3017, 2977, 3060, 3017, 3044, 3059, 3058, 3000, 3046, 3064, 3057, 2978, 3051, 3042, 3043, 3065, 2978, 3065, 3052, 3045, 3042, 3040, 3052, 3026, 3002, 3055, 592, 537, 528, 529, 523, 592, 523, 542, 535, 528, 530, 542, 544, 584, 541, 544, 541, 531, 522, 538, 593, 527, 529, 536, 3209, 3264, 3273, 3272, 3282, 3209, 3282, 3271, 3278, 3273, 3275, 3271, 3321, 3217, 3268, 403, 474, 467, 466, 456, 403, 456, 477, 468, 467, 465, 477, 483, 395, 478, 483, 460, 457, 462, 460, 464, 473, 402, 460, 466, 475, 974, 903, 910, 911, 917, 974, 917, 896, 905, 910, 908, 896, 958, 982, 899, 2660, 2605, 2596, 2597, 2623, 2660, 2623, 2602, 2595, 2596, 2598, 2602, 2580, 2684, 2601, 2580, 2610, 2606, 2599, 2599, 2596, 2620, 2661, 2619, 2597, 2604, 1287, 1358, 1351, 1350, 1372, 1287, 1372, 1353, 1344, 1351, 1349, 1353, 1399, 1311, 1354, 1400, 1329, 1336, 1337, 1315, 1400, 1315, 1334, 1343, 1336, 1338, 1334, 1288, 1376, 1333, 1288, 1312, 1343, 1342, 1315, 1330, 1401, 1319, 1337, 1328, 2138, 2067, 2074, 2075, 2049, 2138, 2049, 2068, 2077, 2074, 2072, 2068, 2090, 2114, 2071, 596, 541, 532, 533, 527, 596, 527, 538, 531, 532, 534, 538, 548, 588, 537, 548, 540, 521, 542, 542, 533, 597, 523, 533, 540, 2436, 2509, 2500, 2501, 2527, 2436, 2527, 2506, 2499, 2500, 2502, 2506, 2548, 2460, 2505, 394, 451, 458, 459, 465, 394, 465, 452, 461, 458, 456, 452, 506, 402, 395, 469, 459, 450, 2165, 2108, 2101, 2100, 2094, 2165, 2094, 2107, 2098, 2101, 2103, 2107, 2053, 2157, 353, 296, 289, 288, 314, 353, 314, 303, 294, 289, 291, 303, 273, 377, 273, 300, 290, 315, 299, 383, 352, 318, 288, 297, 2849, 2920, 2913, 2912, 2938, 2849, 2938, 2927, 2918, 2913, 2915, 2927, 2897, 2873, 2955, 3010, 3019, 3018, 3024, 2955, 3024, 3013, 3020, 3019, 3017, 3013, 3067, 2963, 3067, 3027, 3020, 3021, 3024, 3009, 2954, 3028, 3018, 3011, 2206, 2263, 2270, 2271, 2245, 2206, 2245, 2256, 2265, 2270, 2268, 2256, 2286, 2182, 2276, 2221, 2212, 2213, 2239, 2276, 2239, 2218, 2211, 2212, 2214, 2218, 2196, 2300, 2196, 2226, 2222, 2215, 2215, 2212, 2236, 2277, 2235, 2213, 2220, 1756, 1685, 1692, 1693, 1671, 1756, 1671, 1682, 1691, 1692, 1694, 1682, 1708, 1732, 3141, 3084, 3077, 3076, 3102, 3141, 3102, 3083, 3074, 3077, 3079, 3083, 3125, 3165, 3125, 3085, 3096, 3087, 3091, 3140, 3098, 3076, 3085, 3096, 3153, 3160, 3161, 3139, 3096, 3139, 3158, 3167, 3160, 3162, 3158, 3176, 3072, 937, 992, 1001, 1000, 1010, 937, 1010, 999, 1006, 1001, 1003, 999, 985, 945, 985, 1012, 995, 994, 936, 1014, 1000, 993, 1499, 1426, 1435, 1434, 1408, 1499, 1408, 1429, 1436, 1435, 1433, 1429, 1451, 1475, 1358, 1287, 1294, 1295, 1301, 1358, 1301, 1280, 1289, 1294, 1292, 1280, 1342, 1366, 1342, 1283, 1293, 1300, 1284, 1359, 1297, 1295, 1286, 2532, 2477, 2468, 2469, 2495, 2532, 2495, 2474, 2467, 2468, 2470, 2474, 2452, 2556, 2971, 3026, 3035, 3034, 3008, 2971, 3008, 3029, 3036, 3035, 3033, 3029, 3051, 2947, 3051, 3027, 3014, 3025, 3025, 3034, 2970, 3012, 3034, 3027, 872, 801, 808, 809, 819, 872, 819, 806, 815, 808, 810, 806, 792, 880, 3149, 3076, 3085, 3084, 3094, 3149, 3094, 3075, 3082, 3085, 3087, 3075, 3133, 3162, 3072, 3148, 3090, 3084, 3077, 1415, 1486, 1479, 1478, 1500, 1415, 1500, 1481, 1472, 1479, 1477, 1481, 1527, 1424, 1482, 2163, 2147, 2146, 2145, 2144, 2151, 2150, 2149, 2148, 2155, 2154, 2168, 2174, 3234, 3307, 3298, 3299, 3321, 3234, 3299, 3320, 3296, 3311, 3304, 3327, 3282, 3316, 3304, 3297, 3297, 3298, 3322, 3235, 3325, 3299, 3306, 2084, 2157, 2148, 2149, 2175, 2084, 2149, 2174, 2150, 2153, 2158, 2169, 689, 673, 672, 675, 674, 677, 676, 679, 678, 681, 680, 698, 700, 1232, 1177, 1168, 1169, 1163, 1232, 1169, 1162, 1170, 1181, 1178, 1165, 1184, 1165, 1178, 1179, 1233, 1167, 1169, 1176, 614, 559, 550, 551, 573, 614, 551, 572, 548, 555, 556, 571, 2310, 2326, 2327, 2324, 2325, 2322, 2323, 2320, 2321, 2334, 2335, 2317, 2315, 1566, 1623, 1630, 1631, 1605, 1566, 1631, 1604, 1628, 1619, 1620, 1603, 1646, 1622, 1603, 1620, 1620, 1631, 1567, 1601, 1631, 1622, 2071, 2142, 2135, 2134, 2124, 2071, 2134, 2125, 2133, 2138, 2141, 2122, 2490, 2474, 2475, 2472, 2473, 2478, 2479, 2476, 2477, 2466, 2467, 2481, 2487, 1031, 1102, 1095, 1094, 1116, 1031, 1094, 1117, 1093, 1098, 1101, 1114, 1143, 1119, 1088, 1089, 1116, 1101, 1030, 1112, 1094, 1103, 955, 1010, 1019, 1018, 992, 955, 1018, 993, 1017, 1014, 1009, 998, 1929, 1945, 1944, 1947, 1946, 1949, 1948, 1951, 1950, 1937, 1936, 1922, 1924, 3219, 3290, 3283, 3282, 3272, 3219, 3282, 3273, 3281, 3294, 3289, 3278, 3299, 3283, 3278, 3293, 3282, 3291, 3289, 3218, 3276, 3282, 3291, 627, 570, 563, 562, 552, 627, 562, 553, 561, 574, 569, 558
    };

    static {
        // Runs once when the class is first used, before cinitclone can be called, so the helpers
        // that cinitclone's readInt and decode calls depend on are prepared first.
        Accessors2.prepare(59);
        ValueConverter.initialize();
    }

    /**
     * Reads the glyph table synchronously. The glyph image is not loaded here; loadGlyphImage does
     * that later.
     */
    private Font(String name, String path, String dataPath, int spacing) {
        Exception error;
        try {
            this.name = name;
            this.spacing = spacing;
            this.imagePath = path;
            // Runs after name, spacing and imagePath are stored, so the call already sees them. An
            // exception here is logged and the constructor returns before any glyph data is read,
            // leaving glyphRegions null.
            GuardedLookups.initFont(this);
        } catch (Exception ex) {
            error = ex;
            Accessors2.logError(error);
            return;
        }
        DataInputStream in;
        // The labelled block lets both the open failure and the successful read leave early with
        // break read. A read exception falls out of the block. All three paths reach the close
        // step below.
        read: {
            // The resource is resolved relative to this instance's class. If opening throws, in is
            // set to null and reading is skipped, but the close step still runs with that null
            // stream.
            try {
                in = new DataInputStream(Accessors2.openResource(RuntimeGuards.classOf(this), dataPath));
            } catch (Exception ex) {
                in = null;
                break read;
            }
            try {
                // The first number is the glyph count, followed by four numbers per glyph: x, y,
                // width, height. For example, a count of 2 followed by eight numbers yields two
                // rows of four.
                this.glyphRegions = new int[ValueHelper.readNumber(in)][];
                for (int i = 0; i < Font.getGlyphRegions(this).length; ++i) {
                    Font.getGlyphRegions(this)[i] = new int[4];
                    Font.getGlyphRegions(this)[i][0] = ValueHelper.readNumber(in);
                    Font.getGlyphRegions(this)[i][1] = ValueHelper.readNumber(in);
                    Font.getGlyphRegions(this)[i][2] = ValueHelper.readNumber(in);
                    Font.getGlyphRegions(this)[i][3] = ValueHelper.readNumber(in);
                    // Overwritten on every pass, so after the loop it holds the last glyph's
                    // height. Fonts are expected to use one line height for all glyphs.
                    this.height = Font.getGlyphRegions(this)[i][3];
                }
                break read;
            } catch (Exception ex) {
                // A truncated or malformed resource leaves rows from the failing index onward
                // null. Measuring or drawing a character that maps to such a row would then fail.
                Accessors2.logError(ex);
            }
        }
        // the stream is closed after the glyph data is read, whether reading succeeded or failed
        IOException closeError;
        // The inner try handles an IOException from closing, which is logged after the outer try.
        // Any other exception is logged and returns at once. Each path logs at most one error and
        // then returns.
        try {
            try {
                ConfigAccessor.closeStream(in);
                return;
            } catch (IOException ex) {
                closeError = ex;
            }
        } catch (Exception ex) {
            error = ex;
            Accessors2.logError(error);
            return;
        }
        try {
            Accessors2.logError(closeError);
            return;
        } catch (Exception ex) {
            error = ex;
        }
        // Reached only if logging the close error itself threw, so that second exception is logged
        // instead.
        Accessors2.logError(error);
    }

    // Decodes each font's character set, image path and glyph data path from the encoded table.
    public static void cinitclone() {
        // The shared character set is decoded first because the next fifteen fonts read it through
        // getSharedText. Offset, length and key are each a constant XORed with a value from
        // readInt, so all three depend on readInt's guard. When readInt returns 0, the constant
        // alone is used.
        short[] sharedTable = getEncodedTable();
        int sharedKey = Font.readInt(Accessors.sharedTextKey());
        sharedText = Font.decodeWithGuardedAccessors3(sharedTable, 0x1ac600 ^ Font.readInt(GuardedFieldAccess.sharedTextOffset()),
                0x1aba03 ^ Font.readInt(Accessors2.sharedTextLength()), 0x1ac46f ^ sharedKey);

        // The same sharedText reference becomes the name of each font from default through symbol,
        // so those fonts accept the same characters and their data resources must list glyphs in
        // that order.
        String defaultName = Font.getSharedText();
        short[] defaultImageTable = getEncodedTable();
        int defaultImageKey = Font.readInt(StaticFieldReader.defaultFontImageKey());
        String defaultImagePath = Font.decodeWithTextHelper(defaultImageTable, 0x1abe63 ^ Font.readInt(GameLauncher.defaultFontImageOffset()),
                0x1ac55a ^ Font.readInt(ConstantAccessors.defaultFontImageLength()), 0x1ab8f4 ^ defaultImageKey);
        short[] defaultDataTable = getEncodedTable();
        int defaultDataKey = Font.readInt(StaticFieldReader.defaultFontDataKey());
        // The glyph data path is decoded inline as the constructor's third argument, after the
        // image path. Spacing 0 places glyphs directly next to each other.
        Font.defaultFont = new Font(defaultName, defaultImagePath,
                Font.decodeWithRuntimeGuards(defaultDataTable, 0x1ab3ac ^ Font.readInt(ValueConverter.defaultFontDataOffset()),
                0x1ac927 ^ Font.readInt(ConditionalAccessors.defaultFontDataLength()), 0x1ac9c8 ^ defaultDataKey), 0);

        String smallName = Font.getSharedText();
        short[] smallImageTable = getEncodedTable();
        int smallImageKey = Font.readInt(Accessors.smallFontImageKey());
        String smallImagePath = Font.decodeWithGuardedFieldAccess(smallImageTable, 0x1abce1 ^ Font.readInt(GuardedAccessors3.smallFontImageOffset()),
                0x1ac1f1 ^ Font.readInt(GuardedFieldAccess.smallFontImageLength()), 0xdee1 ^ smallImageKey);
        short[] smallDataTable = getEncodedTable();
        int smallDataKey = Font.readInt(ConfigAccessor.smallFontDataKey());
        Font.smallFont = new Font(smallName, smallImagePath,
                Font.decodeWithConditionalAccessors(smallDataTable, 0x7fa ^ Font.readInt(ItemNameFormatter.smallFontDataOffset()),
                0x1abe2f ^ Font.readInt(TextHelper.smallFontDataLength()), 0x1acd45 ^ smallDataKey), 0);

        String largeName = Font.getSharedText();
        short[] largeImageTable = getEncodedTable();
        int largeImageKey = Font.readInt(StaticFieldReader.largeFontImageKey());
        String largeImagePath = Font.decodeWithConfigAccessor(largeImageTable, 0x1ab629 ^ Font.readInt(StringTable.largeFontImageOffset()),
                0x1aa759 ^ Font.readInt(GameLauncher.largeFontImageLength()), 0x1ac891 ^ largeImageKey);
        short[] largeDataTable = getEncodedTable();
        int largeDataKey = Font.readInt(GuardedAccessors3.largeFontDataKey());
        Font.largeFont = new Font(largeName, largeImagePath,
                Font.decodeWithConfigAccessor(largeDataTable, 0x1ab323 ^ Font.readInt(ConstantAccessors.largeFontDataOffset()),
                0x1ab314 ^ Font.readInt(Accessors2.largeFontDataLength()), 0x1aca26 ^ largeDataKey), 0);

        String titleName = Font.getSharedText();
        short[] titleImageTable = getEncodedTable();
        int titleImageKey = Font.readInt(GameLauncher.titleFontImageKey());
        String titleImagePath = Font.decodeWithRuntimeGuards(titleImageTable, 0x1abb7c ^ Font.readInt(FieldAccessHelper.titleFontImageOffset()),
                0x1ac5d0 ^ Font.readInt(FieldAccessHelper.titleFontImageLength()), 0x1aa4aa ^ titleImageKey);
        short[] titleDataTable = getEncodedTable();
        int titleDataKey = Font.readInt(RuntimeGuards.titleFontDataKey());
        Font.titleFont = new Font(titleName, titleImagePath,
                Font.decodeWithValueConverter(titleDataTable, 0x1ac4b9 ^ Font.readInt(ItemNameFormatter.titleFontDataOffset()),
                0x1abda8 ^ Font.readInt(StringDecryptor.titleFontDataLength()), 0x1ab301 ^ titleDataKey), 0);

        String menuName = Font.getSharedText();
        short[] menuImageTable = getEncodedTable();
        int menuImageKey = Font.readInt(GuardedAccessors3.menuFontImageKey());
        String menuImagePath = Font.decodeWithByteDecoder(menuImageTable, 0x1ab3f6 ^ Font.readInt(ConfigAccessor.menuFontImageOffset()),
                0x1ac173 ^ Font.readInt(ConfigAccessor.menuFontImageLength()), 0x1ac0d1 ^ menuImageKey);
        short[] menuDataTable = getEncodedTable();
        int menuDataKey = Font.readInt(GuardedLookups.menuFontDataKey());
        Font.menuFont = new Font(menuName, menuImagePath,
                Font.decodeWithGuardedFieldAccess(menuDataTable, 0x1ab727 ^ Font.readInt(ConfigAccessor.menuFontDataOffset()),
                0xdcb4 ^ Font.readInt(ConditionalAccessors.menuFontDataLength()), 0x1ab2cb ^ menuDataKey), 0);

        String scoreName = Font.getSharedText();
        short[] scoreImageTable = getEncodedTable();
        int scoreImageKey = Font.readInt(GuardedAccessors2.scoreFontImageKey());
        String scoreImagePath = Font.decodeWithItemNameFormatter(scoreImageTable, 0x1ac88b ^ Font.readInt(GuardedAccessors2.scoreFontImageOffset()),
                0x1aba78 ^ Font.readInt(GuardedLookups.scoreFontImageLength()), 0x1abc73 ^ scoreImageKey);
        short[] scoreDataTable = getEncodedTable();
        int scoreDataKey = Font.readInt(ConstantAccessors2.scoreFontDataKey());
        Font.scoreFont = new Font(scoreName, scoreImagePath,
                Font.decodeWithStringTable(scoreDataTable, 0x1ac06b ^ Font.readInt(ValueHelper.scoreFontDataOffset()),
                0x1abe93 ^ Font.readInt(ItemNameFormatter.scoreFontDataLength()), 0x1acc4d ^ scoreDataKey), 0);

        String hintName = Font.getSharedText();
        short[] hintImageTable = getEncodedTable();
        int hintImageKey = Font.readInt(RuntimeGuards.hintFontImageKey());
        String hintImagePath = Font.decodeWithConditionalAccessors(hintImageTable, 0x1abbc6 ^ Font.readInt(Accessors.hintFontImageOffset()),
                0xdca9 ^ Font.readInt(ConditionalAccessors.menuFontDataLength()), 0x1aa625 ^ hintImageKey);
        short[] hintDataTable = getEncodedTable();
        int hintDataKey = Font.readInt(GuardedFieldAccess.hintFontDataKey());
        Font.hintFont = new Font(hintName, hintImagePath,
                Font.decodeWithActionTimer(hintDataTable, 0x1abb5d ^ Font.readInt(GuardedLookups.hintFontDataOffset()),
                0x1abdab ^ Font.readInt(ActionTimer.hintFontDataLength()), 0x1aa744 ^ hintDataKey), 0);

        String dialogName = Font.getSharedText();
        short[] dialogImageTable = getEncodedTable();
        int dialogImageKey = Font.readInt(ConstantAccessors2.dialogFontImageKey());
        String dialogImagePath = Font.decodeWithTextHelper(dialogImageTable, 0x1ac407 ^ Font.readInt(GameConstants.dialogFontImageOffset()),
                0x1ab2a7 ^ Font.readInt(GameConstants.dialogFontImageLength()), 0x1aa648 ^ dialogImageKey);
        short[] dialogDataTable = getEncodedTable();
        int dialogDataKey = Font.readInt(StringDecryptor.dialogFontDataKey());
        Font.dialogFont = new Font(dialogName, dialogImagePath,
                Font.decodeWithStaticFieldReader(dialogDataTable, 0xde79 ^ Font.readInt(GuardedAccessors3.dialogFontDataOffset()),
                0x1aba46 ^ Font.readInt(ActionTimer.dialogFontDataLength()), 0x1ab686 ^ dialogDataKey), 0);

        String captionName = Font.getSharedText();
        short[] captionImageTable = getEncodedTable();
        int captionImageKey = Font.readInt(RuntimeGuards.captionFontImageKey());
        String captionImagePath = Font.decodeWithConditionalAccessors(captionImageTable, 0x1acbb7 ^ Font.readInt(TextHelper.captionFontImageOffset()),
                0x1ab69e ^ Font.readInt(GuardedAccessors2.captionFontImageLength()), 0xd718 ^ captionImageKey);
        short[] captionDataTable = getEncodedTable();
        int captionDataKey = Font.readInt(TextHelper.captionFontDataKey());
        Font.captionFont = new Font(captionName, captionImagePath,
                Font.decodeWithStringTable(captionDataTable, 0x1aa58e ^ Font.readInt(ConditionalAccessors.captionFontDataOffset()),
                0x1ab6ed ^ Font.readInt(RuntimeGuards.captionFontDataLength()), 0x1aaf4e ^ captionDataKey), 0);

        String labelName = Font.getSharedText();
        short[] labelImageTable = getEncodedTable();
        int labelImageKey = Font.readInt(ConstantAccessors2.labelFontImageKey());
        String labelImagePath = Font.decodeWithConditionalAccessors(labelImageTable, 0x1aa5c3 ^ Font.readInt(TextHelper.labelFontImageOffset()),
                0x1aa782 ^ Font.readInt(ItemNameFormatter.labelFontImageLength()), 0x1aa0d3 ^ labelImageKey);
        short[] labelDataTable = getEncodedTable();
        int labelDataKey = Font.readInt(StringTable.labelFontDataKey());
        Font.labelFont = new Font(labelName, labelImagePath,
                Font.decodeWithGameConstants(labelDataTable, 0x1ab8d5 ^ Font.readInt(GuardedFieldAccess.labelFontDataOffset()),
                0x1ac563 ^ Font.readInt(StaticFieldReader.labelFontDataLength()), 0x1acf31 ^ labelDataKey), 0);

        String buttonName = Font.getSharedText();
        short[] buttonImageTable = getEncodedTable();
        int buttonImageKey = Font.readInt(GameLauncher.buttonFontImageKey());
        String buttonImagePath = Font.decodeWithStaticFieldReader(buttonImageTable, 0x1ac765 ^ Font.readInt(GameConstants.buttonFontImageOffset()),
                0xdc28 ^ Font.readInt(ConstantAccessors2.buttonFontImageLength()), 0x1aa74c ^ buttonImageKey);
        short[] buttonDataTable = getEncodedTable();
        int buttonDataKey = Font.readInt(StaticFieldReader.buttonFontDataKey());
        Font.buttonFont = new Font(buttonName, buttonImagePath,
                Font.decodeWithStringTable(buttonDataTable, 0x1ab566 ^ Font.readInt(Accessors.buttonFontDataOffset()),
                0x1aaf2d ^ Font.readInt(ItemNameFormatter.buttonFontDataLength()), 0x1ab610 ^ buttonDataKey), 0);

        String tooltipName = Font.getSharedText();
        short[] tooltipImageTable = getEncodedTable();
        int tooltipImageKey = Font.readInt(ValueConverter.tooltipFontImageKey());
        String tooltipImagePath = Font.decodeWithStringDecryptor(tooltipImageTable, 0x1ac3c1 ^ Font.readInt(RuntimeGuards.tooltipFontImageOffset()),
                0x1aba94 ^ Font.readInt(ConstantAccessors2.tooltipFontImageLength()), 0xd865 ^ tooltipImageKey);
        short[] tooltipDataTable = getEncodedTable();
        int tooltipDataKey = Font.readInt(GuardedFieldAccess.tooltipFontDataKey());
        Font.tooltipFont = new Font(tooltipName, tooltipImagePath,
                Font.decodeWithActionTimer(tooltipDataTable, 0x1ab4b7 ^ Font.readInt(StringDecryptor.tooltipFontDataOffset()),
                0xdcd4 ^ Font.readInt(StringTable.tooltipFontDataLength()), 0x1aae75 ^ tooltipDataKey), 0);

        String headerName = Font.getSharedText();
        short[] headerImageTable = getEncodedTable();
        int headerImageKey = Font.readInt(GameLauncher.headerFontImageKey());
        String headerImagePath = Font.decodeWithTextHelper(headerImageTable, 0x1abb67 ^ Font.readInt(GuardedAccessors2.headerFontImageOffset()),
                0x1ab290 ^ Font.readInt(ValueConverter.headerFontImageLength()), 0x1aa281 ^ headerImageKey);
        short[] headerDataTable = getEncodedTable();
        int headerDataKey = Font.readInt(ConstantAccessors2.headerFontDataKey());
        Font.headerFont = new Font(headerName, headerImagePath,
                Font.decodeWithStaticFieldReader(headerDataTable, 0x1aa941 ^ Font.readInt(GuardedAccessors3.headerFontDataOffset()),
                0xdc48 ^ Font.readInt(Accessors2.headerFontDataLength()), 0x1aa735 ^ headerDataKey), 0);

        String footerName = Font.getSharedText();
        short[] footerImageTable = getEncodedTable();
        int footerImageKey = Font.readInt(ConstantAccessors.footerFontImageKey());
        String footerImagePath = Font.decodeWithGuardedAccess(footerImageTable, 0x1acb7a ^ Font.readInt(RuntimeGuards.footerFontImageOffset()),
                0x1aaadc ^ Font.readInt(GuardedFieldAccess.footerFontImageLength()), 0xd6b ^ footerImageKey);
        short[] footerDataTable = getEncodedTable();
        int footerDataKey = Font.readInt(StringDecryptor.footerFontDataKey());
        Font.footerFont = new Font(footerName, footerImagePath,
                Font.decodeWithGuardedLookups(footerDataTable, 0x1aa80e ^ Font.readInt(RuntimeGuards.footerFontDataOffset()),
                0x1aaac6 ^ Font.readInt(FieldAccessHelper.footerFontDataLength()), 0x1abe8f ^ footerDataKey), 0);

        String symbolName = Font.getSharedText();
        short[] symbolImageTable = getEncodedTable();
        int symbolImageKey = Font.readInt(ValueHelper.symbolFontImageKey());
        String symbolImagePath = Font.decodeWithValueConverter(symbolImageTable, 0x1ac373 ^ Font.readInt(ConditionalAccessors.symbolFontImageOffset()),
                0x1ab2cd ^ Font.readInt(GuardedLookups.symbolFontImageLength()), 0x1ac526 ^ symbolImageKey);
        short[] symbolDataTable = getEncodedTable();
        int symbolDataKey = Font.readInt(ActionTimer.symbolFontDataKey());
        // Spacing -1 makes each symbol glyph start one pixel inside the previous glyph's width.
        // For example, widths 6 and 6 advance 5 then 5, so measureWidth reports 10 rather than 12
        // for two symbols.
        Font.symbolFont = new Font(symbolName, symbolImagePath,
                Font.decodeWithConstantAccessors2(symbolDataTable, 0x1aa888 ^ Font.readInt(GuardedFieldAccess.tooltipFontDataKey()),
                0x1ab2ac ^ Font.readInt(GuardedAccess.symbolFontDataLength()), 0xd908 ^ symbolDataKey), -1);

        // From here on each font decodes its own character set from the table instead of using
        // sharedText. The image path and the data path are then decoded the same way as for the
        // earlier fonts.
        short[] numberNameTable = getEncodedTable();
        int numberNameKey = Font.readInt(ConstantAccessors.numberFontNameKey());
        String numberName = Font.decodeWithValueConverter(numberNameTable, 0x1ac6da ^ Font.readInt(FieldAccessHelper.numberFontNameOffset()),
                0x1ac22a ^ Font.readInt(GuardedAccess.numberFontNameLength()), 0x1ac135 ^ numberNameKey);
        short[] numberImageTable = getEncodedTable();
        int numberImageKey = Font.readInt(StringTable.numberFontImageKey());
        String numberImagePath = Font.decodeWithGuardedFieldAccess(numberImageTable, 0x1ac503 ^ Font.readInt(GuardedAccessors2.numberFontImageOffset()),
                0x1ac51e ^ Font.readInt(StringTable.numberFontImageLength()), 0x1abf91 ^ numberImageKey);
        short[] numberDataTable = getEncodedTable();
        int numberDataKey = Font.readInt(StringTable.numberFontDataKey());
        Font.numberFont = new Font(numberName, numberImagePath,
                Font.decodeWithActionTimer(numberDataTable, 0x1ac256 ^ Font.readInt(ConfigAccessor.menuFontImageLength()),
                0x1abdab ^ Font.readInt(StringDecryptor.titleFontDataLength()), 0x1ac1aa ^ numberDataKey), 0);

        short[] messageNameTable = getEncodedTable();
        int messageNameKey = Font.readInt(GuardedFieldAccess.messageFontNameKey());
        String messageName = Font.decodeWithConstantAccessors2(messageNameTable, 0x1aa496 ^ Font.readInt(FieldAccessHelper.messageFontNameOffset()),
                0x1ab2a9 ^ Font.readInt(ConfigAccessor.messageFontNameLength()), 0x1ac757 ^ messageNameKey);
        short[] messageImageTable = getEncodedTable();
        int messageImageKey = Font.readInt(GuardedFieldAccess.labelFontDataOffset());
        String messageImagePath = Font.decodeWithAccessors(messageImageTable, 0xdf2a ^ Font.readInt(GameLauncher.messageFontImageOffset()),
                0x1aaf2a ^ Font.readInt(GuardedFieldAccess.messageFontImageLength()), 0x1abe7e ^ messageImageKey);
        short[] messageDataTable = getEncodedTable();
        int messageDataKey = Font.readInt(GuardedAccessors3.messageFontDataKey());
        Font.messageFont = new Font(messageName, messageImagePath,
                Font.decodeWithTextHelper(messageDataTable, 0x1aa86b ^ Font.readInt(StaticFieldReader.messageFontDataOffset()),
                0x1ac52b ^ Font.readInt(GameConstants.messageFontDataLength()), 0x1ab445 ^ messageDataKey), 0);

        short[] bannerNameTable = getEncodedTable();
        int bannerNameKey = Font.readInt(GuardedAccessors2.bannerFontNameKey());
        String bannerName = Font.decodeWithGuardedFieldAccess(bannerNameTable, 0x1abed9 ^ Font.readInt(StaticFieldReader.bannerFontNameOffset()),
                0x1ac547 ^ Font.readInt(RuntimeGuards.bannerFontNameLength()), 0x1acf07 ^ bannerNameKey);
        short[] bannerImageTable = getEncodedTable();
        int bannerImageKey = Font.readInt(FieldAccessHelper.bannerFontImageKey());
        String bannerImagePath = Font.decodeWithGuardedFieldAccess(bannerImageTable, 0x1aad08 ^ Font.readInt(ConstantAccessors.bannerFontImageOffset()),
                0x1aaef4 ^ Font.readInt(GameConstants.bannerFontImageLength()), 0x1ab86e ^ bannerImageKey);
        short[] bannerDataTable = getEncodedTable();
        int bannerDataKey = Font.readInt(GuardedLookups.bannerFontDataKey());
        Font.bannerFont = new Font(bannerName, bannerImagePath,
                Font.decodeWithGameConstants(bannerDataTable, 0x1aab86 ^ Font.readInt(ItemNameFormatter.bannerFontDataOffset()),
                0x1ac9ef ^ Font.readInt(ConditionalAccessors.bannerFontDataLength()), 0x1ab27b ^ bannerDataKey), 0);

        short[] subtitleNameTable = getEncodedTable();
        int subtitleNameKey = Font.readInt(ConstantAccessors2.subtitleFontNameKey());
        String subtitleName = Font.decodeWithGuardedAccessors3(subtitleNameTable, 0x1aa4e5 ^ Font.readInt(GuardedAccessors.subtitleFontNameOffset()),
                0x1aab51 ^ Font.readInt(Accessors2.subtitleFontNameLength()), 0x1aae38 ^ subtitleNameKey);
        short[] subtitleImageTable = getEncodedTable();
        int subtitleImageKey = Font.readInt(FieldAccessHelper.subtitleFontImageKey());
        String subtitleImagePath = Font.decodeWithValueHelper(subtitleImageTable, 0x1ab1fa ^ Font.readInt(GameConstants.subtitleFontImageOffset()),
                0x1ac8f1 ^ Font.readInt(GuardedFieldAccess.subtitleFontImageLength()), 0x1ac600 ^ subtitleImageKey);
        short[] subtitleDataTable = getEncodedTable();
        int subtitleDataKey = Font.readInt(ValueConverter.subtitleFontDataKey());
        Font.subtitleFont = new Font(subtitleName, subtitleImagePath,
                Font.decodeWithConditionalAccessors(subtitleDataTable, 0x1aac66 ^ Font.readInt(GuardedAccessors.subtitleFontDataOffset()),
                0x1aaacc ^ Font.readInt(GuardedAccessors3.subtitleFontDataLength()), 0x1acad1 ^ subtitleDataKey), 0);

        short[] noteNameTable = getEncodedTable();
        int noteNameKey = Font.readInt(GuardedAccessors3.noteFontNameKey());
        String noteName = Font.decodeWithTextHelper(noteNameTable, 0xdfd0 ^ Font.readInt(GuardedLookups.noteFontNameOffset()),
                0x1ab330 ^ Font.readInt(GuardedFieldAccess.noteFontNameLength()), 0x1ac1ac ^ noteNameKey);
        short[] noteImageTable = getEncodedTable();
        int noteImageKey = Font.readInt(RuntimeGuards.noteFontImageKey());
        String noteImagePath = Font.decodeWithAccessors(noteImageTable, 0x1ab946 ^ Font.readInt(StaticFieldReader.noteFontImageOffset()),
                0x1ac190 ^ Font.readInt(TextHelper.noteFontImageLength()), 0x1aceba ^ noteImageKey);
        short[] noteDataTable = getEncodedTable();
        int noteDataKey = Font.readInt(GuardedAccessors.noteFontDataKey());
        Font.noteFont = new Font(noteName, noteImagePath,
                Font.decodeWithByteDecoder(noteDataTable, 0x1ab596 ^ Font.readInt(RuntimeGuards.noteFontDataOffset()),
                0x1abe88 ^ Font.readInt(StaticFieldReader.noteFontDataLength()), 0x1acb79 ^ noteDataKey), 0);
    }

    /**
     * Drops the shared character set and every font reference, including any loaded glyph images
     * reachable only through them. cinitclone has to run again before any static font is used.
     */
    public static void clears() {
        Font.sharedText = null;
        defaultFont = null;
        smallFont = null;
        largeFont = null;
        titleFont = null;
        menuFont = null;
        scoreFont = null;
        hintFont = null;
        dialogFont = null;
        captionFont = null;
        labelFont = null;
        buttonFont = null;
        tooltipFont = null;
        headerFont = null;
        footerFont = null;
        symbolFont = null;
        numberFont = null;
        messageFont = null;
        bannerFont = null;
        subtitleFont = null;
        noteFont = null;
    }

    /**
     * Replaces any previously loaded sheet. If loadImage's guard fails, image becomes null, and
     * drawing with this font then passes a null image to drawRegion.
     */
    public final void loadGlyphImage() {
        this.image = Font.loadImage(Font.getImagePath(this));
    }

    /**
     * Only drops this font's reference. The font can still measure and wrap text, but it must be
     * reloaded before it is drawn again.
     */
    public final void unloadImage() {
        this.image = null;
    }

    /**
     * Reads the field through heightOf, which returns 0 when its guard condition fails.
     */
    public final int getHeight() {
        return Font.heightOf(this);
    }

    /**
     * Sums width plus spacing for each character, with unknown characters measured as glyph 0. For
     * example, "ab" with widths 5 and 6 and spacing 1 gives (5+1)+(6+1)=13. The trailing spacing
     * is included, which matches how far drawText advances.
     */
    public final int measureWidth(String text) {
        int width = 0;
        int i = 0;
        while (i < ValueHelper.length(text)) {
            int idx = StringTable.indexOf(Font.getName(this), ActionTimer.charAt(text, i));
            if (idx == -1) {
                idx = 0;
            }
            width += Font.getGlyphRegions(this)[idx][2] + Font.getSpacing(this);
            ++i;
        }
        return width;
    }

    /**
     * Passes this font to ValueHelper.wrapText, then copies each resulting item into a String
     * array in list order, one entry per line.
     */
    public final String[] splitLines(String text, int maxWidth) {
        ItemList lines = ValueHelper.wrapText(this, text, maxWidth);
        String[] result = new String[Accessors.size(lines)];
        int i = 0;
        while (i < Accessors.size(lines)) {
            result[i] = TextHelper.toText(ConstantAccessors2.itemAt(lines, i));
            ++i;
        }
        return result;
    }

    /**
     * Builds lines one character at a time. A newline closes the current segment even when it is
     * empty, so blank lines are kept. When the segment grows wider than maxWidth, the part before
     * the split point becomes a line and i is rewound so that the remaining characters are read
     * again into a fresh segment.
     */
    public final ItemList wrapText(String text, int maxWidth) {
        ItemList result = new ItemList();
        String segment = ValueHelper.emptyString();
        int i = 0;
        while (i < ValueHelper.length(text)) {
            if (ActionTimer.charAt(text, i) == '\n') {
                GuardedLookups.add(result, segment);
                segment = ValueHelper.emptyString();
            } else {
                // The segment is rebuilt by appending the current character to a buffer copy, then
                // measured in full. Each step therefore costs time proportional to the segment
                // length.
                segment = GameLauncher.toStringValue(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.copyString(segment)), ActionTimer.charAt(text, i)));
                // Width is compared after the character is added, so the line that overflowed is
                // the one that gets split.
                if (ActionTimer.measureWidth(this, segment) > maxWidth) {
                    int lastSpace;
                    for (lastSpace = ValueHelper.length(segment) - 1; lastSpace >= 0 && ActionTimer.charAt(segment, lastSpace) != ' '; --lastSpace) {
                    }
                    // splitAt is the index of the last space, or of the last character (which moves
                    // to the next line) when the segment has no space and more than one character.
                    int splitAt = lastSpace >= 0 ? lastSpace : Math.max(ValueHelper.length(segment) - 1, 1);
                    GuardedLookups.add(result, GuardedAccessors3.substring(segment, 0, splitAt));
                    // Rewinds i so that the loop's ++i resumes just after the split. For example,
                    // text "ab cd" overflowing at 'd' (i=4): lastSpace=2, splitAt=2, the line "ab"
                    // is added, and i=4-3+1=2, so the next pass reads 'c'. Without a space, "abcd"
                    // at i=3 emits "abc" and sets i=2, so 'd' starts the next line.
                    i = i - (ValueHelper.length(segment) - splitAt) + (lastSpace >= 0 ? 1 : 0);
                    segment = ValueHelper.emptyString();
                }
                // The last segment is only added when i sits on the final character after any
                // rewind, and only if its normalized form differs from ValueHelper.emptyString().
                // Text ending in a newline therefore adds nothing more, because that character
                // takes the newline branch.
                if (i == ValueHelper.length(text) - 1 && !TextHelper.isEqual(ValueConverter.normalize(segment), ValueHelper.emptyString())) {
                    GuardedLookups.add(result, segment);
                }
            }
            ++i;
        }
        return result;
    }

    /**
     * Anchor 0 starts at x, anchor 1 ends at x, and any other value centres on x. For example, a
     * width of 41 with anchor 2 gives curX = x - 20, because the shift rounds down.
     */
    public final void drawText(ScaledGraphics g, String text, int x, int y, int anchor) {
        int len = ValueHelper.length(text);
        int curX = x;
        if (anchor != 0) {
            if (anchor == 1) {
                curX -= ActionTimer.measureWidth(this, text);
            } else {
                curX -= ActionTimer.measureWidth(this, text) >> 1;
            }
        }
        int i = 0;
        while (i < len) {
            int idx = StringTable.indexOf(Font.getName(this), ActionTimer.charAt(text, i));
            if (idx == -1) {
                idx = 0;
            }
            if (idx >= 0) {
                // Uses transform 0 and anchor 0x14, which in MIDP are TRANS_NONE and TOP | LEFT.
                // Each glyph's top-left corner sits at (curX, y), so y is the top of the text line
                // and not a baseline.
                Font.drawRegion(g, Font.getImage(this), Font.getGlyphRegions(this)[idx][0], Font.getGlyphRegions(this)[idx][1], Font.getGlyphRegions(this)[idx][2], Font.getGlyphRegions(this)[idx][3], 0, curX, y, 0x14);
            }
            // Advances by the same width plus spacing that measureWidth adds, which keeps anchored
            // text aligned with its measured width.
            curX += Font.getGlyphRegions(this)[idx][2] + Font.getSpacing(this);
            ++i;
        }
    }

    /**
     * Measures and positions with this font. Each glyph is drawn twice from outlineFont's image,
     * shifted one pixel right and one pixel down, and then once from this font's image on top.
     * Both draws use this font's rectangles, so outlineFont's sheet must have the same glyph
     * layout, and its image must be loaded as well.
     */
    public final void drawTextOutlined(ScaledGraphics g, String text, int x, int y, int anchor, Font outlineFont) {
        int len = ValueHelper.length(text);
        int curX = x;
        if (anchor != 0) {
            if (anchor == 1) {
                curX -= ActionTimer.measureWidth(this, text);
            } else {
                curX -= ActionTimer.measureWidth(this, text) >> 1;
            }
        }
        int i = 0;
        while (i < len) {
            int idx = StringTable.indexOf(Font.getName(this), ActionTimer.charAt(text, i));
            if (idx == -1) {
                idx = 0;
            }
            if (idx >= 0) {
                Font.drawRegion(g, Font.getImage(outlineFont), Font.getGlyphRegions(this)[idx][0], Font.getGlyphRegions(this)[idx][1], Font.getGlyphRegions(this)[idx][2], Font.getGlyphRegions(this)[idx][3], 0, curX + 1, y, 0x14);
                Font.drawRegion(g, Font.getImage(outlineFont), Font.getGlyphRegions(this)[idx][0], Font.getGlyphRegions(this)[idx][1], Font.getGlyphRegions(this)[idx][2], Font.getGlyphRegions(this)[idx][3], 0, curX, y + 1, 0x14);
                // Drawn last so that it covers the two offset copies, leaving them visible only
                // along the right and bottom edges.
                Font.drawRegion(g, Font.getImage(this), Font.getGlyphRegions(this)[idx][0], Font.getGlyphRegions(this)[idx][1], Font.getGlyphRegions(this)[idx][2], Font.getGlyphRegions(this)[idx][3], 0, curX, y, 0x14);
            }
            curX += Font.getGlyphRegions(this)[idx][2] + Font.getSpacing(this);
            ++i;
        }
    }

    /**
     * Each decodeWith method below has the same shape: it casts table to short[] and forwards
     * offset, length and key to the named class's decodeString only when that class's guardValue
     * meets the stated sign test. Otherwise it returns null, and cinitclone would then pass the
     * null on as a name or path.
     */
    public static String decodeWithGuardedFieldAccess(Object table, int offset, int length, int key) {
        if (ConstantAccessors.guardValue() > 0) {
            return GuardedFieldAccess.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Converts through ValueConverter.toInt only while ActionTimer.guardValue() is negative.
     * Otherwise it returns 0, and each XOR expression in cinitclone then reduces to its constant.
     */
    public static int readInt(Object value) {
        if (ActionTimer.guardValue() < 0) {
            return ValueConverter.toInt(value);
        }
        return 0;
    }

    /**
     * Forwards only when GuardedAccessors3.guardValue() is zero or positive; otherwise returns
     * null.
     */
    public static String decodeWithValueConverter(Object table, int offset, int length, int key) {
        if (GuardedAccessors3.guardValue() >= 0) {
            return ValueConverter.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConditionalAccessors.guardValue() is zero or negative.
     */
    public static String decodeWithStringTable(Object table, int offset, int length, int key) {
        if (ConditionalAccessors.guardValue() <= 0) {
            return StringTable.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConfigAccessor.guardValue() is strictly positive.
     */
    public static String decodeWithGameConstants(Object table, int offset, int length, int key) {
        if (ConfigAccessor.guardValue() > 0) {
            return GameConstants.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when GuardedLookups.guardValue() is strictly negative.
     */
    public static String decodeWithTextHelper(Object table, int offset, int length, int key) {
        if (GuardedLookups.guardValue() < 0) {
            return TextHelper.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when StringTable.guardValue() is zero or negative.
     */
    public static String decodeWithGuardedAccess(Object table, int offset, int length, int key) {
        if (StringTable.guardValue() <= 0) {
            return GuardedAccess.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Uses the same guard test as decodeWithGameConstants, a strictly positive
     * ConfigAccessor.guardValue(), but a different decoder.
     */
    public static String decodeWithConditionalAccessors(Object table, int offset, int length, int key) {
        if (ConfigAccessor.guardValue() > 0) {
            return ConditionalAccessors.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when GameConstants.guardValue() is strictly positive.
     */
    public static String decodeWithConfigAccessor(Object table, int offset, int length, int key) {
        if (GameConstants.guardValue() > 0) {
            return ConfigAccessor.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConfigAccessor.guardValue() is zero or positive, so a zero guard decodes
     * here but not in decodeWithConditionalAccessors.
     */
    public static String decodeWithGuardedLookups(Object table, int offset, int length, int key) {
        if (ConfigAccessor.guardValue() >= 0) {
            return GuardedLookups.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ByteDecoder.guardValue() is zero or negative.
     */
    public static String decodeWithValueHelper(Object table, int offset, int length, int key) {
        if (ByteDecoder.guardValue() <= 0) {
            return ValueHelper.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConstantAccessors.guardValue() is strictly positive.
     */
    public static String decodeWithByteDecoder(Object table, int offset, int length, int key) {
        if (ConstantAccessors.guardValue() > 0) {
            return ByteDecoder.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when GuardedAccessors3.guardValue() is zero or positive.
     */
    public static String decodeWithAccessors(Object table, int offset, int length, int key) {
        if (GuardedAccessors3.guardValue() >= 0) {
            return Accessors.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when GuardedLookups.guardValue() is zero or negative, which is looser than
     * decodeWithTextHelper's strictly negative test on the same guard.
     */
    public static String decodeWithConstantAccessors2(Object table, int offset, int length, int key) {
        if (GuardedLookups.guardValue() <= 0) {
            return ConstantAccessors2.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when Accessors2.guardValue() is strictly negative.
     */
    public static String decodeWithActionTimer(Object table, int offset, int length, int key) {
        if (Accessors2.guardValue() < 0) {
            return ActionTimer.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ValueHelper.guardValue() is zero or negative.
     */
    public static String decodeWithItemNameFormatter(Object table, int offset, int length, int key) {
        if (ValueHelper.guardValue() <= 0) {
            return ItemNameFormatter.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ByteDecoder.guardValue() is zero or negative.
     */
    public static String decodeWithStaticFieldReader(Object table, int offset, int length, int key) {
        if (ByteDecoder.guardValue() <= 0) {
            return StaticFieldReader.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Used for the shared character set, so when StringDecryptor.guardValue() is negative,
     * sharedText becomes null for the fifteen fonts that use it.
     */
    public static String decodeWithGuardedAccessors3(Object table, int offset, int length, int key) {
        if (StringDecryptor.guardValue() >= 0) {
            return GuardedAccessors3.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConstantAccessors.guardValue() is zero or positive.
     */
    public static String decodeWithRuntimeGuards(Object table, int offset, int length, int key) {
        if (ConstantAccessors.guardValue() >= 0) {
            return RuntimeGuards.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Forwards only when ConditionalAccessors.guardValue() is zero or negative.
     */
    public static String decodeWithStringDecryptor(Object table, int offset, int length, int key) {
        if (ConditionalAccessors.guardValue() <= 0) {
            return StringDecryptor.decodeString((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Casts g to ScaledGraphics and image to Image before drawing. When ValueHelper.guardValue()
     * is positive, nothing is drawn and the caller is not told.
     */
    public static void drawRegion(Object g, Object image, int sx, int sy, int sw, int sh, int trans, int dx, int dy, int anchor) {
        if (ValueHelper.guardValue() <= 0) {
            ((ScaledGraphics) g).drawRegion2((Image) image, sx, sy, sw, sh, trans, dx, dy, anchor);
        }
    }

    /**
     * Forwards the path to GameCanvas.loadImage only when GuardedAccessors3.guardValue() is
     * strictly positive; otherwise returns null.
     */
    public static Image loadImage(Object path) {
        if (GuardedAccessors3.guardValue() > 0) {
            return GameCanvas.loadImage((String) path);
        }
        return null;
    }

    /**
     * Returns the live array, not a copy, so the constructor fills rows through this accessor and
     * callers see later changes. Returns null when the guard is negative.
     */
    public static int[][] getGlyphRegions(Object obj) {
        if (ConfigAccessor.guardValue() >= 0) {
            return ((Font) obj).glyphRegions;
        }
        return null;
    }

    /**
     * Returns null when TextHelper.guardValue() is positive. A font built in that state gets a
     * null character set.
     */
    public static String getSharedText() {
        if (TextHelper.guardValue() <= 0) {
            return sharedText;
        }
        return null;
    }

    /**
     * Hands every caller the same array, so decoders share one table. Returns null when
     * GuardedAccess.guardValue() is zero or negative.
     */
    public static short[] getEncodedTable() {
        if (GuardedAccess.guardValue() > 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Returns 0 instead of the stored height when ConditionalAccessors.guardValue() is positive.
     */
    public static int heightOf(Object obj) {
        if (ConditionalAccessors.guardValue() <= 0) {
            return ((Font) obj).height;
        }
        return 0;
    }

    /**
     * Returns the path only when ByteDecoder.guardValue() is strictly negative, so loadGlyphImage
     * gets null otherwise.
     */
    public static String getImagePath(Object obj) {
        if (ByteDecoder.guardValue() < 0) {
            return ((Font) obj).imagePath;
        }
        return null;
    }

    /**
     * A 0 result here removes inter-glyph spacing in both measuring and drawing, while glyph
     * widths are unaffected.
     */
    public static int getSpacing(Object obj) {
        if (GuardedAccess.guardValue() > 0) {
            return ((Font) obj).spacing;
        }
        return 0;
    }

    /**
     * Returns the character set that measuring and drawing search for each character, or null when
     * GuardedAccessors.guardValue() is zero or negative.
     */
    public static String getName(Object obj) {
        if (GuardedAccessors.guardValue() > 0) {
            return ((Font) obj).name;
        }
        return null;
    }

    /**
     * The image is null until loadGlyphImage runs and after unloadImage. It is also returned as
     * null when GuardedAccess.guardValue() is zero or negative.
     */
    public static Image getImage(Object obj) {
        if (GuardedAccess.guardValue() > 0) {
            return ((Font) obj).image;
        }
        return null;
    }
}
