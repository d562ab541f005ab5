/*
 * Draws sprites by id, either as a sub-rectangle of one of five atlas images or as a separately
 * loaded image kept in a Hashtable of Timer2 entries. loadRegions reads a table of five-int rows,
 * and drawRegion and isReady test each row against its image size to choose between the two paths.
 * A missing fallback image is requested through StaticFieldReader.save at most once a minute, and
 * evictStale drops entries idle for three minutes. Most small helpers call through only when
 * another class's stateFlag has a given sign, and otherwise return zero or null or do nothing.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import ui.main.GuardedSeedAccess;
import app.main2.StringTable;

import app.ui.ActionTimer;
import ui.ShortReader;
import app.ui.ValueHelper;

import java.util.Hashtable;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class SpriteCache {
    /**
     * Clip bounds are set only by the four-argument constructor, and each int is narrowed to
     * short, so 40000 is stored as -25536.
     */
    public short clipLeft;
    public short clipTop;
    public short clipRight;
    public short clipBottom;
    /**
     * This table goes to the decode helpers along with three ints, each a constant XORed with
     * toInt of a seed; the decoded strings name the region resource and the atlas images.
     */
    private static final short[] encodedStrings = {2555, 2493, 2489, 2483, 2555, 2454, 2493, 2483, 2532, 2554, 2468, 2490, 2483,
            2298, 2236, 2232, 2226, 2298, 2199, 2236, 2226, 2276, 2299, 2213, 2235, 2226, 2226, 2292, 2288, 2298, 2226,
            2271, 2292, 2298, 2223, 2227, 2285, 2291, 2298, 2273, 2215, 2211, 2217, 2273, 2188, 2215, 2217, 2301, 2272,
            2238, 2208, 2217, 1303, 1361, 1365, 1375, 1303, 1402, 1361, 1375, 1292, 1302, 1352, 1366, 1375, 741, 737,
            724, 738, 742, 746, 748, 750};
    /**
     * Maps GuardedAccessors3.keyOf(id) to a Timer2 whose icon, startTime and duration drive the
     * fallback path; it is null until cinitclone runs and again after clears.
     */
    private static Hashtable store;
    /**
     * Holds the five atlas images in load order; slot 0 of a region row is an index into this
     * array.
     */
    private static Image[] images;
    // each row: image index followed by four region values
    public static int[][] regions;

    /**
     * Reads a short row count n, allocates an n by 5 table through GameLauncher.newArray, and
     * fills each row with an index followed by four shorts. Any exception is passed to
     * Accessors2.logError, and rows read before it stay in place.
     */
    private static void loadRegions() {
        try {
            short[] strings = getEncodedStrings();
            int key = toInt(ConstantAccessors2.regionsNameSeed());
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(GuardedAccessors.readResource(decodeTextB(strings,
                    0x1aaf5d ^ toInt(GuardedAccessors2.regionsNameSeed()),
                    0x1aa81f ^ toInt(RuntimeGuards.regionsNameSeed()), 0x1ac76f ^ key))));
            short readShort = ShortReader.readShort(dataInputStream);
            regions = (int[][]) GameLauncher.newArray(GuardedAccessors3.intArrayClass(), new int[]{readShort, 5});
            for (int i = 0; i < readShort; i++) {
                ActionTimer.getRegions()[i][0] = Accessors.readIndex(dataInputStream);
                ActionTimer.getRegions()[i][1] = ShortReader.readShort(dataInputStream);
                ActionTimer.getRegions()[i][2] = ShortReader.readShort(dataInputStream);
                ActionTimer.getRegions()[i][3] = ShortReader.readShort(dataInputStream);
                ActionTimer.getRegions()[i][4] = ShortReader.readShort(dataInputStream);
            }
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

    public static void init() {
        new SpriteCache();
    }

    /**
     * Creating an instance runs loadRegions only when GameLauncher.stateFlag() is negative; init
     * creates one for this side effect and discards the object.
     */
    public SpriteCache() {
        ensureLoaded();
    }

    public SpriteCache(int left, int top, int right, int bottom) {
        this.clipLeft = (short) left;
        this.clipTop = (short) top;
        this.clipRight = (short) right;
        this.clipBottom = (short) bottom;
    }

    /**
     * Walks every key in the store and removes each entry whose later value of startTime and
     * duration lies more than 180000 ms before now.
     */
    public static void evictStale() {
        try {
            Enumeration keysOf = GuardedLookups.keysOf(getStore());
            while (GuardedLookups.hasMoreKeys(keysOf)) {
                String str = (String) GuardedAccessors3.nextKey(keysOf);
                // Example: at time 530001, an entry with startTime 100000 and duration 350000 has
                // been idle 180001 ms and is removed; at 530000 it is kept.
                Timer2 timerEntry = (Timer2) GuardedAccess.get(getStore(), str);
                // drop entries not used for three minutes
                if (GuardedAccessors3.currentTime() - Math.max(GuardedFieldAccess.startTimeOf(timerEntry), timerEntry.duration) > 180000L) {
                    Accessors.remove(getStore(), str);
                }
            }
        } catch (Exception e) {
            // eviction is best effort
        }
    }

    /**
     * Reuses or creates the entry for id and replaces its icon with the decoded data, which may be
     * null. Unless GuardedAccessors2.getMode() returns 1, the raw bytes are also written under the
     * same key. startTime and duration are left unchanged.
     */
    public static void cacheImage(int id, byte[] data) {
        Timer2 timerEntry = (Timer2) GuardedAccess.get(getStore(), GuardedAccessors3.keyOf(id));
        if (timerEntry == null) {
            timerEntry = new Timer2();
            Accessors.put(getStore(), GuardedAccessors3.keyOf(id), timerEntry);
        }
        timerEntry.icon = decodeImage(data);
        if (GuardedAccessors2.getMode() != 1) {
            GuardedFieldAccess.writeBytes(GuardedAccessors3.keyOf(id), data);
        }
    }

    /**
     * An id inside the table whose four values fit within its image is drawn from the atlas. Slots
     * 1 plus 3 are checked against width and slots 2 plus 4 against height. With a 100 by 80 image,
     * row {0, 10, 5, 90, 70} passes, while a fourth value of 80 sends the id to the fallback.
     */
    public static void drawRegion(GraphicsHelper graphicsHelper, int id, int x, int y, int transform, int anchor) {
        // The source rectangle uses slots 1 and 2 as its origin and slots 3 and 4 as its size.
        // These go to drawImageRegion with the transform, ahead of the destination x, y and
        // anchor.
        if (id < ActionTimer.getRegions().length && ActionTimer.getRegions()[id][1] + ActionTimer.getRegions()[id][3]
                <= imageWidth(getImages()[ActionTimer.getRegions()[id][0]])
                && ActionTimer.getRegions()[id][2] + ActionTimer.getRegions()[id][4] <= imageHeight(getImages()[ActionTimer.getRegions()[id][0]])) {
            drawImageRegion(graphicsHelper, getImages()[ActionTimer.getRegions()[id][0]], ActionTimer.getRegions()[id][1],
                    ActionTimer.getRegions()[id][2], ActionTimer.getRegions()[id][3],
                    ActionTimer.getRegions()[id][4], transform, x, y, anchor);
        } else {
            // not in the atlas: use a separately loaded image, requested again at most once a minute
            Timer2 timerEntry = (Timer2) GuardedAccess.get(getStore(), GuardedAccessors3.keyOf(id));
            // A first miss creates the entry and tries the resource at once. If the resource
            // decodes to null, startTime records the attempt and StaticFieldReader.save is called
            // with the id.
            if (timerEntry == null) {
                timerEntry = new Timer2();
                Accessors.put(getStore(), GuardedAccessors3.keyOf(id), timerEntry);
                timerEntry.icon = decodeImage(GuardedAccessors.readResource(GuardedAccessors3.keyOf(id)));
                if (GuardedLookups.iconOf(timerEntry) == null) {
                    timerEntry.startTime = GuardedAccessors3.currentTime();
                    StaticFieldReader.save(GuardedAccess.storeName(), id);
                }
            } else if (GuardedLookups.iconOf(timerEntry) == null
                    && GuardedAccessors3.currentTime() - GuardedAccess.startTimeOf(timerEntry) > 60000L) {
                // Reached only when an entry still has no icon and more than 60000 ms have passed
                // since the last request; an entry requested at 10000 is retried no sooner than
                // 70001.
                timerEntry.startTime = GuardedAccessors3.currentTime();
                StaticFieldReader.save(GuardedAccess.storeName(), id);
            }
            if (timerEntry != null) {
                if (GuardedLookups.iconOf(timerEntry) != null) {
                    drawImageRegion(graphicsHelper, GuardedLookups.iconOf(timerEntry), 0, 0,
                            imageWidth(GuardedLookups.iconOf(timerEntry)),
                            imageHeight(GuardedLookups.iconOf(timerEntry)), transform, x, y, anchor);
                }
                // Records the last-use time even while the icon is missing, so evictStale does not
                // drop an entry that is still being drawn.
                timerEntry.duration = GuardedAccessors3.currentTime();
            }
        }
    }

    /**
     * This uses the same atlas test as drawRegion. An id outside the atlas reports false until its
     * image is cached, and true once it is.
     */
    public static boolean isReady(int id) {
        if (id >= ActionTimer.getRegions().length || ActionTimer.getRegions()[id][1] + ActionTimer.getRegions()[id][3]
                > imageWidth(getImages()[ActionTimer.getRegions()[id][0]])
                || ActionTimer.getRegions()[id][2] + ActionTimer.getRegions()[id][4]
                > imageHeight(getImages()[ActionTimer.getRegions()[id][0]])) {
            Timer2 timerEntry = (Timer2) GuardedAccess.get(getStore(), GuardedAccessors3.keyOf(id));
            // The call that creates the entry returns false even if the resource decoded, so the
            // first true can only come on a later call.
            if (timerEntry == null) {
                Timer2 timerEntry2 = new Timer2();
                Accessors.put(getStore(), GuardedAccessors3.keyOf(id), timerEntry2);
                timerEntry2.icon = decodeImage(GuardedAccessors.readResource(GuardedAccessors3.keyOf(id)));
                if (GuardedLookups.iconOf(timerEntry2) == null) {
                    timerEntry2.startTime = GuardedAccessors3.currentTime();
                    StaticFieldReader.save(GuardedAccess.storeName(), id);
                }
                return false;
            }
            // Unlike drawRegion, this method never updates duration, so checking readiness alone
            // does not protect an entry from eviction.
            if (GuardedLookups.iconOf(timerEntry) != null) {
                return true;
            }
            if (GuardedLookups.iconOf(timerEntry) == null
                    && GuardedAccessors3.currentTime() - GuardedAccess.startTimeOf(timerEntry) > 60000L) {
                timerEntry.startTime = GuardedAccessors3.currentTime();
                StaticFieldReader.save(GuardedAccess.storeName(), id);
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns slot 4, the extent that drawRegion checks against the image height; id is not
     * bounds-checked.
     */
    public static int getRegionBottom(int id) {
        return ActionTimer.getRegions()[id][4];
    }

    public static void releaseImages() {
        images = null;
        ActionTimer.reset();
    }

    /**
     * Each image name comes from decoding encodedStrings with a different decode helper and three
     * keys, each a constant XORed with toInt of a seed. A helper that returns null passes a null
     * name on to loadImageByName.
     */
    public static void loadImages() {
        images = null;
        ActionTimer.reset();
        short[] strings = getEncodedStrings();
        int key = toInt(GuardedLookups.seedE());
        Image first = loadImageByName(decodeTextB(strings, 0x1aab9f ^ toInt(ConfigAccessor.seedF()),
                0xdc76 ^ toInt(ActionTimer.seedB()), 0x1ab7d2 ^ key));
        strings = getEncodedStrings();
        key = toInt(GuardedAccessors3.seedJ());
        Image second = loadImageByName(decodeChars(strings, 0xdc93 ^ toInt(Accessors.seedD()),
                0x1aa770 ^ toInt(ActionTimer.seedA()), 0x1aafdd ^ key));
        strings = getEncodedStrings();
        key = toInt(ActionTimer.seedC());
        Image third = loadImageByName(decodeTextA(strings, 0x1aaefe ^ toInt(GuardedSeedAccess.seedL()),
                0x1ac166 ^ toInt(RuntimeGuards.seedN()), 0x1aa37d ^ key));
        strings = getEncodedStrings();
        key = toInt(GuardedAccessors2.seedI());
        Image fourth = loadImageByName(decodeChars(strings, 0x1aba41 ^ toInt(ConstantAccessors2.seedP()),
                0x1aba4b ^ toInt(ConfigAccessor.seedO()), 0x1aceca ^ key));
        strings = getEncodedStrings();
        key = toInt(GuardedAccessors3.seedK());
        // The array order fixes the indices used in region slot 0: first is 0, and the image
        // loaded inline is 4.
        images = new Image[]{first, second, third, fourth,
                loadImageByName(decodeShorts(strings, 0x1ac179 ^ toInt(GuardedSeedAccess.seedM()),
                0x1aab4e ^ toInt(FieldAccessHelper.seedG()), 0x1ab7fd ^ key))};
        createRgbImage(new int[]{-2013265920}, 1, 1, true);
    }

    /**
     * Must run before the store is used, since getStore returns null until then; a second call
     * discards every cached entry.
     */
    public static void cinitclone() {
        store = new Hashtable();
    }

    public static void clears() {
        regions = null;
        images = null;
        store = null;
    }

    /**
     * Returns null when GuardedAccess.stateFlag() is negative; cacheImage and the fallback path
     * handle that the same way as an image that failed to load.
     */
    public static Image decodeImage(Object obj) {
        if (GuardedAccess.stateFlag() >= 0) {
            return ImageDecoder.decode((byte[]) obj);
        }
        return null;
    }

    /**
     * When ByteDecoder.stateFlag() is nonnegative the width is 0, so any row whose slots 1 and 3
     * sum to a positive value fails the atlas test.
     */
    public static int imageWidth(Object obj) {
        if (ByteDecoder.stateFlag() >= 0) {
            return 0;
        }
        return ((Image) obj).getWidth();
    }

    public static int imageHeight(Object obj) {
        if (ConditionalAccessors.stateFlag() > 0) {
            return 0;
        }
        return ((Image) obj).getHeight();
    }

    public static Hashtable getStore() {
        if (GuardedAccess.stateFlag() >= 0) {
            return store;
        }
        return null;
    }

    /**
     * Returns 0 when ValueHelper.stateFlag() is nonnegative, so each XOR key then equals its
     * constant alone.
     */
    public static int toInt(Object obj) {
        if (ValueHelper.stateFlag() >= 0) {
            return 0;
        }
        return RuntimeGuards.toInt(obj);
    }

    /**
     * Draws only when RuntimeGuards.stateFlag() is positive. The arguments are graphics, image,
     * source x, y, width and height, transform, then destination x, y and anchor.
     */
    public static void drawImageRegion(Object obj, Object obj2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (RuntimeGuards.stateFlag() > 0) {
            ((GraphicsHelper) obj).drawRegion4((Image) obj2, i, i2, i3, i4, i5, i6, i7, i8);
        }
    }

    public static Image createRgbImage(Object obj, int i, int i2, boolean z) {
        if (StringTable.stateFlag() > 0) {
            return null;
        }
        return Image.createRGBImage((int[]) obj, i, i2, z);
    }

    public static String decodeTextB(Object obj, int i, int i2, int i3) {
        if (ByteDecoder.stateFlag() > 0) {
            return null;
        }
        return RuntimeGuards.decodeText((short[]) obj, i, i2, i3);
    }

    public static String decodeChars(Object obj, int i, int i2, int i3) {
        if (Accessors.stateFlag() > 0) {
            return null;
        }
        return GuardedLookups.decodeChars((short[]) obj, i, i2, i3);
    }

    public static Image loadImageByName(Object obj) {
        if (ActionTimer.stateFlag() < 0) {
            return main.AppConfig.loadImage((String) obj);
        }
        return null;
    }

    public static String decodeTextA(Object obj, int i, int i2, int i3) {
        if (StaticFieldReader.stateFlag() >= 0) {
            return GuardedAccessors2.decodeText((short[]) obj, i, i2, i3);
        }
        return null;
    }

    public static String decodeShorts(Object obj, int i, int i2, int i3) {
        if (RuntimeGuards.stateFlag() >= 0) {
            return ShortDecoder.decode((short[]) obj, i, i2, i3);
        }
        return null;
    }

    /**
     * Returns the table only when ActionTimer.stateFlag() is negative, the same condition under
     * which loadImageByName loads anything.
     */
    public static short[] getEncodedStrings() {
        if (ActionTimer.stateFlag() < 0) {
            return encodedStrings;
        }
        return null;
    }

    public static Image[] getImages() {
        if (ActionTimer.stateFlag() > 0) {
            return null;
        }
        return images;
    }

    public static void ensureLoaded() {
        if (GameLauncher.stateFlag() < 0) {
            loadRegions();
        }
    }

    static {
        StaticFieldReader.initClass(43);
        RuntimeGuards.resetCase43();
    }
}
