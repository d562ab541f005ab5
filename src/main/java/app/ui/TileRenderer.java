/*
 * Draws numbered images. An index first selects a row of the region table; column 0 picks one of
 * five sheet images, and columns 1 to 4 are the source x, y, width and height drawn from that
 * sheet. A row that does not fit its sheet falls back to a cache of separately decoded images,
 * keyed by toKey(index). A missing cache image is read from storage or requested from the loader,
 * with retries throttled by a per-slot timestamp, and evictStaleEntries drops slots whose stamp is
 * older than three minutes. Setup has an order: cinitclone creates the cache, ensureLoaded reads
 * the region table, loadImages loads the sheets, and clears drops all three; each small helper at
 * the end acts only when a flag read from another class passes its test.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import ui.main.GameCanvas;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.TextAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Draws images either as regions of five sheet images, described by
 * {@link #regions}, or from a cache of separately loaded images.
 */
public final class TileRenderer {
    public short left;
    public short top;
    public short right;
    public short bottom;
    /**
     * Rows of five ints: sheet index, source x, source y, width, height. loadRegionTable allocates
     * and fills this table, while drawTile and isReady read its rows through
     * ConstantAccessors2.getRegions().
     */
    public static int[][] regions;

    /**
     * The sheet images, in the order loadImages loads them; column 0 of a region row indexes this
     * array through getImages().
     */
    private static Image[] images;
    /**
     * Null until cinitclone runs, and reached only through getCache, which also returns null
     * unless the load state is negative.
     */
    private static ImageCache cache;

    /** Cache eviction window for {@link #cache} entries. */
    private static final long CACHE_TTL_MS = 3L * 60L * 1000L;

    /** Encoded text passed to the decodeText helpers. */
    private static final short[] encodedData = {
            2293, 2227, 2231, 2237, 2293, 2200, 2227, 2237, 2282, 2292, 2218, 2228, 2237,
            1740, 1674, 1678, 1668, 1740, 1697, 1674, 1668, 1746, 1741, 1683, 1677, 1668,
            2821, 2883, 2887, 2893, 2821, 2920, 2883, 2893, 2840, 2820, 2906, 2884, 2893,
            3106, 3172, 3168, 3178, 3106, 3151, 3172, 3178, 3134, 3107, 3197, 3171, 3178,
            2789, 2723, 2727, 2733, 2789, 2696, 2723, 2733, 2814, 2788, 2746, 2724, 2733,
            1533, 1529, 1484, 1530, 1534, 1522, 1524, 1526,
    };

    static {
        // Runs once, at class initialization, before any constructor or static method here
        // executes.
        StringDecryptor.setup(43);
        GuardedAccessors2.setup();
    }

    /** Loads the region table when needed. */
    public TileRenderer() {
        // instantiate calls this constructor, so creating a renderer is what loads the region
        // table.
        ensureLoaded();
    }

    /**
     * Stores the four edges narrowed to short, so values outside -32768..32767 wrap; unlike the
     * no-argument constructor, it does not load the region table.
     */
    public TileRenderer(int l, int t, int r, int b) {
        left = (short) l;
        top = (short) t;
        right = (short) r;
        bottom = (short) b;
    }

    /** Evict {@link #cache} entries older than {@link #CACHE_TTL_MS} ms. */
    public static void evictStaleEntries() {
        // Any exception, including one raised while removing entries during the walk, ends the
        // pass silently; the remaining entries are checked on the next call.
        try {
            Enumeration keys = GuardedLookups.keys(getCache());
            while (GuardedLookups.hasMoreElements(keys)) {
                String key = (String) GuardedAccessors3.nextElement(keys);
                CachedImage c = (CachedImage) GuardedAccessors3.get(getCache(), key);
                // Each slot is aged by the stamp read through StringDecryptor.getTimeout. For
                // example, a stamp of 1000 is evicted once now exceeds 181000.
                if (GuardedAccessors3.now() - StringDecryptor.getTimeout(c) > CACHE_TTL_MS) {
                    StringDecryptor.remove(getCache(), key);
                }
            }
        } catch (Exception impossible) {
            // ignored
        }
    }

    /**
     * Stores received bytes for an index. It reuses or creates the slot, replaces its image with
     * the decoded bytes, and, unless the mode is 1, also writes the raw bytes under the same key
     * that drawTile later passes to readBytes.
     */
    public static void cacheImage(int index, byte[] data) {
        CachedImage slot = (CachedImage) GuardedAccessors3.get(getCache(), GuardedAccessors3.toKey(index));
        if (slot == null) {
            slot = new CachedImage();
            StringTable.put(getCache(), GuardedAccessors3.toKey(index), slot);
        }
        // Overwrites any earlier image, so if decodeImage yields null, an image the slot held
        // before is lost.
        slot.image = decodeImage(data);
        if (ConstantAccessors.getMode() != 1) {
            ConditionalAccessors.writeBytes(GuardedAccessors3.toKey(index), data);
        }
    }

    /**
     * Draw image {@code index} into {@code canvas}.
     *
     * If the region row fits inside its sheet image, that region is drawn.
     * Otherwise the cached image is drawn; a missing one is read from
     * storage, and a load is requested if that fails too (again at most
     * once a minute).
     */
    public static void drawTile(Painter2 canvas, int index, int cx, int cy, int viewW, int flag) {
        // A row is drawn from its sheet only when columns 1 plus 3 do not exceed the sheet width
        // and columns 2 plus 4 do not exceed its height. Column 0 picks one of the five images. A
        // row that fails any test falls through to the cache.
        if (index < ConstantAccessors2.getRegions().length
                && ConstantAccessors2.getRegions()[index][1] + ConstantAccessors2.getRegions()[index][3] <= imageWidth(
                        getImages()[ConstantAccessors2.getRegions()[index][0]])
                && ConstantAccessors2.getRegions()[index][2] + ConstantAccessors2.getRegions()[index][4] <= imageHeight(
                        getImages()[ConstantAccessors2.getRegions()[index][0]])) {
            drawRegion(canvas,
                    getImages()[ConstantAccessors2.getRegions()[index][0]],
                    ConstantAccessors2.getRegions()[index][1], ConstantAccessors2.getRegions()[index][2],
                    ConstantAccessors2.getRegions()[index][3], ConstantAccessors2.getRegions()[index][4],
                    viewW, cx, cy, flag);
        } else {
            // Cache path: the slot key is toKey(index), the same key that cacheImage and isReady
            // use.
            CachedImage slot = (CachedImage) GuardedAccessors3.get(getCache(), GuardedAccessors3.toKey(index));
            // First use of this index: create the slot and try the stored bytes. If that gives no
            // image, stamp lastUsed and ask the loader; the slot stays empty until an image is
            // stored in it.
            if (slot == null) {
                slot = new CachedImage();
                StringTable.put(getCache(), GuardedAccessors3.toKey(index), slot);
                slot.image = decodeImage(GuardedAccessors.readBytes(GuardedAccessors3.toKey(index)));
                if (ConfigAccessor.getImage(slot) == null) {
                    slot.lastUsed = GuardedAccessors3.now();
                    ValueHelper.requestLoad(GameLauncher.getLoader(), index);
                }
            } else if (ConfigAccessor.getImage(slot) == null
                    && GuardedAccessors3.now() - GuardedLookups.getLastUsed(slot) > 60000L) {
                // Retries are throttled to one request per 60000 ms. For example, lastUsed 5000
                // allows the next request only once now reaches 65001.
                slot.lastUsed = GuardedAccessors3.now();
                ValueHelper.requestLoad(GameLauncher.getLoader(), index);
            }
            if (slot != null) {
                if (ConfigAccessor.getImage(slot) != null) {
                    drawRegion(canvas, ConfigAccessor.getImage(slot), 0, 0,
                            imageWidth(ConfigAccessor.getImage(slot)),
                            imageHeight(ConfigAccessor.getImage(slot)),
                            viewW, cx, cy, flag);
                }
                // Every draw attempt through the cache refreshes timeout, even when no image was
                // drawn, so a slot that is still being asked for is not aged out.
                slot.timeout = GuardedAccessors3.now();
            }
        }
    }

    /**
     * Runs the same lookup as {@link #drawTile(Painter2, int, int, int, int, int)}
     * without drawing. Returns false when the cache slot was just created or
     * holds no image yet, true otherwise.
     */
    public static boolean isReady(int index) {
        // Same fit test as drawTile; a row that fits its sheet is ready at once, without touching
        // the cache.
        if (index < ConstantAccessors2.getRegions().length
                && ConstantAccessors2.getRegions()[index][1] + ConstantAccessors2.getRegions()[index][3] <= imageWidth(
                        getImages()[ConstantAccessors2.getRegions()[index][0]])
                && ConstantAccessors2.getRegions()[index][2] + ConstantAccessors2.getRegions()[index][4] <= imageHeight(
                        getImages()[ConstantAccessors2.getRegions()[index][0]])) {
            return true;
        }
        // Mirrors the cache path of drawTile, with the same side effects: it creates slots, reads
        // storage and requests loads. It never sets timeout, though, so polling isReady alone does
        // not keep a slot from eviction.
        CachedImage slot = (CachedImage) GuardedAccessors3.get(getCache(), GuardedAccessors3.toKey(index));
        if (slot == null) {
            slot = new CachedImage();
            StringTable.put(getCache(), GuardedAccessors3.toKey(index), slot);
            slot.image = decodeImage(GuardedAccessors.readBytes(GuardedAccessors3.toKey(index)));
            if (ConfigAccessor.getImage(slot) == null) {
                slot.lastUsed = GuardedAccessors3.now();
                ValueHelper.requestLoad(GameLauncher.getLoader(), index);
            }
            // Returns false even when the stored bytes decoded into an image, so the caller sees
            // true only on the next call.
            return false;
        }
        if (ConfigAccessor.getImage(slot) != null) {
            return true;
        }
        if (ConfigAccessor.getImage(slot) == null
                && GuardedAccessors3.now() - GuardedLookups.getLastUsed(slot) > 60000L) {
            // Same 60000 ms throttle as drawTile; both methods share lastUsed, so a request made
            // by either one delays retries from the other.
            slot.lastUsed = GuardedAccessors3.now();
            ValueHelper.requestLoad(GameLauncher.getLoader(), index);
            return false;
        }
        // With no image yet, this returns false until the image arrives.
        return false;
    }

    /**
     * Returns column 4 of the row, the value drawTile passes as the source height. There is no
     * bounds check, so an index outside the table throws.
     */
    public static int getTileFlag(int index) {
        return ConstantAccessors2.getRegions()[index][4];
    }

    /**
     * While images is null, the fit test in drawTile and isReady has no sheet array to index.
     * Nothing should draw between this call and the end of the next loadImages.
     */
    public static void releaseImages() {
        images = null;
        DurationUnits.clear();
    }

    public static void loadImages() {
        // Releases first, then installs all five sheets together at the end, so images is null
        // during loading rather than partly filled.
        releaseImages();

        Image img0 = loadImageByName(decodeText1(getEncodedData(), 0x1aaf3e ^ toInt(GuardedFieldAccess.getKeyA()), 0x1aaac8 ^ toInt(ItemNameFormatter.getKeyB()), 0x1aafd2 ^ toInt(GuardedAccessors3.getKeyC())));
        Image img1 = loadImageByName(decodeText2(getEncodedData(), 0x1ab9c9 ^ toInt(GameConstants.getKeyD()), 0x1aa72f ^ toInt(GameConstants.getKeyE()), 0x1ab0e9 ^ toInt(RuntimeGuards.getKeyF())));
        Image img2 = loadImageByName(decodeText4(getEncodedData(), 0x1ac910 ^ toInt(GuardedAccessors.getKeyG()), 0x1ab289 ^ toInt(GuardedAccess.getKeyH()), 0x1ab6e1 ^ toInt(Accessors.getKeyI())));
        Image img3 = loadImageByName(decodeText1(getEncodedData(), 0x1abaa0 ^ toInt(GuardedFieldAccess.getKeyJ()), 0x1ab288 ^ toInt(GameLauncher.getKeyK()), 0x1aba69 ^ toInt(ConfigAccessor.getKeyL())));
        Image img4 = loadImageByName(decodeText5(getEncodedData(), 0x1abaf0 ^ toInt(ConstantAccessors.getKeyM()), 0x1aab4c ^ toInt(FieldAccessHelper.getKeyN()), 0x1abc49 ^ toInt(StaticFieldReader.getKeyR())));
        // This order fixes the sheet numbers used in column 0 of each region row: img0 is sheet 0,
        // and so on through img4 as sheet 4.
        images = new Image[] { img0, img1, img2, img3, img4 };

        // A 1x1 translucent image; the result is not kept.
        createRgbImage(new int[] { 0x88000000 }, 1, 1, true);
    }

    /** Creates the image cache. */
    public static void cinitclone() {
        // Must run before cacheImage, drawTile, isReady or evictStaleEntries, because all of them
        // reach the cache through getCache.
        cache = new ImageCache();
    }

    /** Drops the {@link #regions} table, the sheet images and the cache. */
    public static void clears() {
        // Afterwards, cinitclone and loadImages must run again before anything draws through the
        // cache or the sheets.
        regions = null;
        images = null;
        cache = null;
    }

    public static void instantiate() {
        // The new instance is not kept; the only effect is the constructor's call to ensureLoaded.
        new TileRenderer();
    }

    private static void loadRegionTable() {
        try {
            // The table format as read here is a row count n, then, for each row, one readInt
            // value for column 0 and four readShort values for columns 1 to 4.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(
                    GuardedAccessors.readBytes(decodeText3(getEncodedData(), 0xdc9a ^ toInt(ValueHelper.getKeyP()), 0x1ac9ec ^ toInt(ValueHelper.getKeyQ()), 0x1acc16 ^ toInt(GuardedFieldAccess.getKeyO())))));
            short n = StreamAccessors.readShort(in);
            // Allocates n rows of five ints through GameLauncher.newArray before any row is read.
            regions = (int[][]) GameLauncher.newArray(GuardedAccessors3.getRegionClass(), new int[] { n, 5 });
            for (int i = 0; i < n; i++) {
                ConstantAccessors2.getRegions()[i][0] = Accessors.readInt(in);
                ConstantAccessors2.getRegions()[i][1] = StreamAccessors.readShort(in);
                ConstantAccessors2.getRegions()[i][2] = StreamAccessors.readShort(in);
                ConstantAccessors2.getRegions()[i][3] = StreamAccessors.readShort(in);
                ConstantAccessors2.getRegions()[i][4] = StreamAccessors.readShort(in);
            }
        } catch (Exception e) {
            // A read failure is logged and swallowed; regions keeps the array already assigned,
            // and rows not yet reached keep their initial contents.
            Accessors2.logError(e);
        }
    }

    /** Loads the {@link #regions} table when the state flag is negative. */
    public static void ensureLoaded() {
        // There is no check for an existing table, so each call made while the state stays
        // negative reads and rebuilds it again.
        if (TextAccessors.getLoadState() < 0) {
            loadRegionTable();
        }
    }

    public static Image loadImageByName(Object nameRef) {
        // Returns null without loading when GameLauncher's flag is positive, and loadImages stores
        // that null as the sheet.
        return GameLauncher.getFlag() > 0 ? null : GameCanvas.loadImage((String) nameRef);
    }

    public static int toInt(Object numeric) {
        // Returns 0 unless ConstantAccessors2's flag is negative; a 0 leaves the constant it is
        // XORed with at the call site unchanged.
        return ConstantAccessors2.getFlag() < 0 ? RuntimeGuards.toInt(numeric) : 0;
    }

    public static ImageCache getCache() {
        return TextAccessors.getLoadState() < 0 ? cache : null;
    }

    public static Image[] getImages() {
        return ConfigAccessor.getFlag() >= 0 ? images : null;
    }

    public static short[] getEncodedData() {
        return StringTable.getFlag() < 0 ? encodedData : null;
    }


    public static int imageWidth(Object img) {
        // Returns 0 when Accessors2's flag is positive. A sheet test against width 0 passes only
        // for rows whose x plus width is at most 0.
        return Accessors2.getFlag() <= 0 ? ((Image) img).getWidth() : 0;
    }

    public static int imageHeight(Object img) {
        return GuardedAccessors3.getFlag() >= 0 ? ((Image) img).getHeight() : 0;
    }

    public static void drawRegion(Object canvas, Object img, int srcX, int srcY, int w, int h, int flag, int dx, int dy, int viewW) {
        // Draws nothing unless ConditionalAccessors' flag is negative, and forwards its arguments
        // to drawRegion3 in the order they arrive.
        if (ConditionalAccessors.getFlag() < 0) {
            ((Painter2) canvas).drawRegion3((Image) img, srcX, srcY, w, h, flag, dx, dy, viewW);
        }
    }

    public static String decodeText1(Object arr, int off, int len, int key) {
        // Each decodeText variant passes the array, offset, length and key to a different
        // decodeChars helper, and returns null when its own flag test fails.
        return ConfigAccessor.getFlag() >= 0 ? ConditionalAccessors.decodeChars((short[]) arr, off, len, key) : null;
    }

    public static String decodeText2(Object arr, int off, int len, int key) {
        return ConfigAccessor.getFlag() > 0 ? TextAccessors.decodeChars((short[]) arr, off, len, key) : null;
    }

    public static String decodeText3(Object arr, int off, int len, int key) {
        return StringTable.getFlag() < 0 ? GuardedAccessors2.decodeChars((short[]) arr, off, len, key) : null;
    }

    public static String decodeText4(Object arr, int off, int len, int key) {
        return DurationUnits.getFlag() <= 0 ? Accessors2.decodeChars((short[]) arr, off, len, key) : null;
    }

    public static String decodeText5(Object arr, int off, int len, int key) {
        return FieldAccessHelper.getFlag() >= 0 ? StreamAccessors.decodeChars((short[]) arr, off, len, key) : null;
    }

    public static Image createRgbImage(Object pixels, int w, int h, boolean hasAlpha) {
        // Works only when GuardedAccessors3's flag is positive. With hasAlpha true, the top byte
        // of each int is kept as alpha, so 0x88000000 gives a partly opaque black pixel.
        return GuardedAccessors3.getFlag() > 0 ? Image.createRGBImage((int[]) pixels, w, h, hasAlpha) : null;
    }

    public static Image decodeImage(Object bytes) {
        // Returns null unless GameConstants' flag is positive; drawTile and isReady treat a null
        // as a missing image and answer it with a throttled load request.
        return GameConstants.getFlag() > 0 ? ImageLoader.decode((byte[]) bytes) : null;
    }

}
