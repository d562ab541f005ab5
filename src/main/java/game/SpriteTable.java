/*
 * Maps numeric sprite ids to images and draws them. An id with a valid frame-table row is drawn as
 * a sub-region of one of the shared images that loadImages builds. Any other id uses a per-id
 * TimedImage in the resource cache. That image is decoded from a bundled resource or requested
 * through LoadRequests, and the request is retried after a minute. storeImage fills those cache
 * slots when bytes arrive, and evictExpired drops entries whose last update is older than its TTL.
 * Each platform call goes through a static wrapper that checks a guard value first and otherwise
 * yields null, 0 or nothing.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.DataAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntryAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class SpriteTable {


    /**
     * Each int is narrowed to short, so values outside -32768..32767 wrap: 40000 becomes -25536.
     */
    public SpriteTable(int rectX,int rectY,int rectWidth,int rectHeight)
    {
        this.rectX = (short)rectX;
        this.rectY = (short)rectY;
        this.rectWidth = (short)rectWidth;
        this.rectHeight = (short)rectHeight;
    }
    /**
     * Leaves the rect fields at 0; triggerInit calls this constructor only so that initTable runs.
     */
    public SpriteTable()
    {
        initTable();
    }
    /**
     * Runs once, when the class is first initialized, before any static method here executes.
     */
    static
    {
        Accessors2.init(43);
        Accessors2.start();
    }
    /**
     * Walks every cache key and removes entries whose lastUpdate is more than TTL milliseconds
     * old. For example, an entry last updated at 10000 is removed when the time is 200000, because
     * 190000 > 180000. Any exception ends the pass silently, and keys not yet visited stay in the
     * cache.
     */
    public static void evictExpired() {
        final long TTL = 180000; // 3 phút

        try {
            Enumeration e = GuardedLookups.keys(getCache());

            while(GuardedLookups.hasMoreElements(e))
            {
                String key = (String)GuardedAccessors3.nextKey(e);

                TimedImage ent = (TimedImage)DataAccessors.getEntry(getCache(), key);

                if(GuardedAccessors3.currentTime() - EntryAccessors.lastUpdate(ent) > TTL)
                {
                    EntryAccessors.removeEntry(getCache(), key);
                }
            }
        } catch(Exception ignored) {
        }
    }
    /**
     * Each row holds five ints: the index into the shared images, then the region's x, y, width
     * and height.
     */
    public static int[][] frameTable;
    /**
     * Only the four-argument constructor sets these fields; the static drawing code never reads
     * them.
     */
    public short rectX, rectY, rectWidth, rectHeight;
    private static Image[] images;
    private static ResourceCache resourceCache;
    /**
     * Every decode helper gets this array as its input, along with three computed int arguments.
     */
    private static final short[] encodedStrings = {
            767, 697, 701, 695, 767, 658, 697, 695, 736, 766, 672, 702, 695,
            2189, 2251, 2255, 2245, 2189, 2272, 2251, 2245, 2195, 2188, 2258, 2252, 2245,
            376, 318, 314, 304, 376, 277, 318, 304, 357, 377, 295, 313, 304,
            903, 961, 965, 975, 903, 1002, 961, 975, 923, 902, 984, 966, 975,
            2665, 2607, 2603, 2593, 2665, 2564, 2607, 2593, 2674, 2664, 2614, 2600, 2593,
            2622, 2618, 2575, 2617, 2621, 2609, 2615, 2613
    };
    /**
     * Reuses the cache slot for the id if one exists, otherwise creates and registers it, so later
     * drawFrame and isReady calls see the new image at once.
     */
    public static void storeImage(int id, byte[] data) {
        Object ent = DataAccessors.getEntry(getCache(), GuardedAccessors3.keyFor(id));
        TimedImage slot;
        if (ent == null) {
            slot = new TimedImage();
            Accessors2.putEntry(getCache(), GuardedAccessors3.keyFor(id), slot);
        } else {
            slot = (TimedImage)ent;
        }
        // If the bytes fail to decode, this stores whatever decodeImage returns, and drawFrame
        // then skips the draw.
        slot.image = decodeImage(data);
        // Unless the mode is 1, the raw bytes are also saved under the same key as the cache
        // entry.
        if(Accessors2.getMode() != 1)
            EntryAccessors.saveBytes(GuardedAccessors3.keyFor(id), data);
    }

    /**
     * An id is drawn from the shared images only if the row passes the bounds check. x plus width
     * must not exceed the image width, and y plus height must not exceed the image height. For a
     * 64-pixel-wide image, x=10 with width=40 passes. When getWidth or getHeight returns 0, only
     * empty rows at offset zero pass, and other ids fall through to the cache path.
     */
    public static void drawFrame(ScaledGraphics g, int id, int x, int y,  int flags, int anchor) {

        // The id must be below the table length, and the row's region must fit inside its source
        // image. Otherwise the id is served from the cache as if it were not in the table.
        if (id < StaticFieldReader.getTable().length && StaticFieldReader.getTable()[id][1] + StaticFieldReader.getTable()[id][3] <= getWidth(getImages()[StaticFieldReader.getTable()[id][0]]) &&
                StaticFieldReader.getTable()[id][2] + StaticFieldReader.getTable()[id][4] <= getHeight(getImages()[StaticFieldReader.getTable()[id][0]])) {
            drawRegion(g, getImages()[StaticFieldReader.getTable()[id][0]], StaticFieldReader.getTable()[id][1], StaticFieldReader.getTable()[id][2],
                    StaticFieldReader.getTable()[id][3], StaticFieldReader.getTable()[id][4],  flags, x, y, anchor);
            return;
        }
        // không nằm trong bảng: lấy ảnh riêng từ cache, thiếu thì yêu cầu tải
        TimedImage ent = (TimedImage)DataAccessors.getEntry(getCache(), GuardedAccessors3.keyFor(id));
        // The entry is registered before decoding, so an id whose resource is absent only attempts
        // the synchronous read once. Later frames go through the timed retry branch instead.
        if (ent == null) {
            ent = new TimedImage();
            Accessors2.putEntry(getCache(), GuardedAccessors3.keyFor(id), ent);
            ent.image = decodeImage(GuardedLookups.readResource(GuardedAccessors3.keyFor(id)));
            if (EntryAccessors.getImage(ent) == null) {
                ent.startTime = GuardedAccessors3.currentTime();
                LoadRequests.requestLoad(ValueHelper.currentHolder(), id);
            }
        } else if (EntryAccessors.getImage(ent) == null && (GuardedAccessors3.currentTime() -ConstantAccessors2.timestampOf(ent)) > 60000L) {
            ent.startTime = GuardedAccessors3.currentTime();
            LoadRequests.requestLoad(ValueHelper.currentHolder(), id);
        }
        if (ent != null) {
            if (EntryAccessors.getImage(ent) != null) {
                drawRegion(g, EntryAccessors.getImage(ent), 0, 0, getWidth(EntryAccessors.getImage(ent)),getHeight(EntryAccessors.getImage(ent)), flags, x, y, anchor);
            }
            // The entry's timeStamp field is refreshed on every draw that reaches the cache path,
            // even when there is no image to draw.
            ent.timeStamp = GuardedAccessors3.currentTime();
        }
    }
    /**
     * Applies the same table check and cache handling as drawFrame, but draws nothing. On the
     * first call for an uncached id this returns false, even if the bundled resource decoded
     * successfully. A later call returns true once the entry holds an image.
     */
    public static boolean isReady(int id) {

        if (id < StaticFieldReader.getTable().length && StaticFieldReader.getTable()[id][1] + StaticFieldReader.getTable()[id][3] <= getWidth(getImages()[StaticFieldReader.getTable()[id][0]]) &&
                StaticFieldReader.getTable()[id][2] + StaticFieldReader.getTable()[id][4] <= getHeight(getImages()[StaticFieldReader.getTable()[id][0]])) {
            return true;
        } else {
            TimedImage ent = (TimedImage) DataAccessors.getEntry(getCache(), GuardedAccessors3.keyFor(id));
            if (ent == null) {
                ent = new TimedImage();
                Accessors2.putEntry(getCache(), GuardedAccessors3.keyFor(id), ent);
                ent.image = decodeImage(GuardedLookups.readResource(GuardedAccessors3.keyFor(id)));
                if (EntryAccessors.getImage(ent) == null) {
                    ent.startTime = GuardedAccessors3.currentTime();
                    LoadRequests.requestLoad(ValueHelper.currentHolder(), id);
                }
                return false;
            } else {
                if (EntryAccessors.getImage(ent) != null) {
                    return true;
                }
                if (EntryAccessors.getImage(ent) == null && GuardedAccessors3.currentTime() - ConstantAccessors2.timestampOf(ent) > 60000L) {
                    ent.startTime = GuardedAccessors3.currentTime();
                    LoadRequests.requestLoad(ValueHelper.currentHolder(), id);
                    return false;
                }
            }
            return false;
        }
    }
    /**
     * Returns the fifth column of the row, the value drawFrame passes as the region height; an id
     * outside the table throws.
     */
    public static int getDelay(int id) {
        return StaticFieldReader.getTable()[id][4];
    }
    /**
     * The data begins with a short row count, followed by one byte and four shorts per row. An
     * exception is logged, and rows not yet read keep their default values.
     */
    private static void loadTable() {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(GuardedLookups.readResource(decodeBlock(getEncodedStrings(), 0x1ac54b ^ toInt(GuardedAccess.getKeyF()), 0x1ab28e ^ toInt(StringTable.getKey4()), 0x1ac280 ^ toInt(ActionTimer.getSeed())))));
            short count = DataAccessors.readShort(in);
            // The table is allocated with dimensions {count, 5}, one row per record.
            frameTable = (int[][])GameLauncher.newArray(GuardedAccessors3.arrayClass(), new int[]{count, 5});

            for(int i = 0; i < count; ++i) {
                StaticFieldReader.getTable()[i][0] = Accessors.readByte(in);
                StaticFieldReader.getTable()[i][1] = DataAccessors.readShort(in);
                StaticFieldReader.getTable()[i][2] = DataAccessors.readShort(in);
                StaticFieldReader.getTable()[i][3] = DataAccessors.readShort(in);
                StaticFieldReader.getTable()[i][4] = DataAccessors.readShort(in);
            }
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

    /**
     * Returns RuntimeGuards.asInt(o) only when ValueHelper.check() is at most 0; otherwise it
     * returns 0.
     */
    public static int toInt(Object o)
    {
        if(ValueHelper.check() <= 0)
            return RuntimeGuards.asInt(o);
        return 0;
    }
    /**
     * loadTable runs only when the guard value is negative, so a non-negative guard leaves the
     * table unset.
     */
    public static void initTable()
    {
        if(ConstantAccessors2.guardInit() < 0)
            loadTable();
    }
/**
 * Drops the shared image array and resets ActionTimer, so getImages yields null until loadImages
 * runs again.
 */
public static void releaseImages() {
    images = null;
    ActionTimer.reset();
}

    /**
     * Builds exactly five shared images. Each is loaded by a name decoded from encodedStrings, and
     * frame-table column 0 indexes into this array.
     */
    public static void loadImages() {
        releaseImages();
        images = new Image[]{loadNamedImage(decodeConstant(getEncodedStrings(), 0x1ac600 ^ toInt(GuardedFieldAccess.getKey1()), 0x1ab2af ^ toInt(Accessors2.keyB()), 0x1ab874 ^ toInt(ActionTimer.getValue()))), loadNamedImage(decodeTable(getEncodedStrings(), 0x1ac16b ^ toInt(ConditionalAccessors.getKeyD()), 0x1ac54b ^ toInt(StringTable.getKey2()), 0x1abe7f ^ toInt(ConfigAccessor.keyD()))), loadNamedImage(decodeLabel(getEncodedStrings(), 0x1aba9e ^ toInt(GuardedLookups.getKeyE()), 0x1aaea8 ^ toInt(GuardedAccessors.getSalt()), 0x1ac4ff ^ toInt(GuardedAccessors2.getCount()))), loadNamedImage(decodeItem(getEncodedStrings(), 0x1abe60 ^ toInt(ConstantAccessors2.keyC()), 0x1aba0a ^ toInt(ActionTimer.getPartC()), 0x1aac2a ^ toInt(StringTable.getKey3()))), loadNamedImage(decodeTable(getEncodedStrings(), 0x1ab2f2 ^ toInt(ActionTimer.getPartA()), 0x1aab4f ^ toInt(ActionTimer.getPartB()), 0x1ab4e7 ^ toInt(Accessors2.keySeed())))};
        // Builds a 1x1 RGB image with alpha processing enabled and discards the returned image.
        createRgbImage(new int[]{-2013265920}, 1, 1, true);
    }
    /**
     * Replaces any existing cache, so all cached entries are dropped; getCache returns null until
     * this has run.
     */
    public static void cinitclone() {
        resourceCache = new ResourceCache();
    }
    /**
     * Clears the frame table, the shared images and the cache together.
     */
    public static void clears() {
        SpriteTable.frameTable = null;
        SpriteTable.images = null;
        SpriteTable.resourceCache = null;
    }
    public static void triggerInit() {
        new SpriteTable();
    }
    /**
     * Returns the shared images only when the guard value is negative, otherwise null.
     */
    public static Image[] getImages()
    {
        if(ConditionalAccessors.guardImages() < 0)
            return images;
        return null;
    }
    /**
     * Delegates to Image.createRGBImage with the pixel array, width, height and alpha flag when
     * the guard value is at least 0.
     */
    public static Image createRgbImage(Object o1,int i,int j,boolean b)
    {
        if(GameConstants.guardRgb() >= 0)
            return Image.createRGBImage((int[])o1,i,j,b);
        return null;
    }
    public static String decodeItem(Object o1, int i, int rawlen, int rounds)
    {
        if(Accessors2.depth() <= 0)
            return GuardedAccess.decode((short[])o1, i, rawlen, rounds);
        return null;
    }
    public static String decodeConstant(Object o1, int i, int rawlen, int rounds)
    {
        if(FieldAccessHelper.guardKey() >= 0)
            return ConstantAccessors.decode((short[])o1, i, rawlen, rounds);
        return null;
    }
    /**
     * Returning 0 here makes drawFrame's bounds check reject any row with a nonzero offset or
     * size.
     */
    public static int getWidth(Object image)
    {
        if(GuardedFieldAccess.guardLoad() <= 0)
            return ((Image)image).getWidth();
        return 0;
    }
    public static String decodeBlock(Object o1, int i, int rawlen, int rounds)
    {
        if(GuardedFieldAccess.guardLoad() < 0)
            return Accessors2.decodeString((short[])o1, i, rawlen, rounds);
        return null;
    }
    public static void drawRegion(Object g, Object image, int rX, int rY, int rW, int rH, int flags, int x, int y, int anchor)
    {
        if(ConfigAccessor.guardDraw() >= 0)
            ((ScaledGraphics)g).drawRegion2((Image)image,rX,rY,rW,rH,flags,x,y,anchor);
    }
    public static String decodeTable(Object table, int seed, int idx, int salt)
    {
        if (RuntimeGuards.guardDecode() >= 0)
            return StringDecryptor.decode((short[])table, seed, idx, salt);
        return null;
    }
    /**
     * This wrapper is gated by the same guard that initTable uses.
     */
    public static int getHeight(Object image)
    {
        if(ConstantAccessors2.guardInit() < 0)
            return ((Image)image).getHeight();
        return 0;
    }
    public static short[] getEncodedStrings()
    {
        if(ConstantAccessors.guardShorts() > 0)
            return encodedStrings;
        return null;
    }
    public static String decodeLabel(Object table, int seed, int idx, int salt)
    {
        if (RuntimeGuards.guardDecode() > 0)
            return ValueHelper.decode((short[])table, seed, idx, salt);
        return null;
    }
    public static Image loadNamedImage(Object s)
    {
        if(StringDecryptor.guardLoad() > 0)
            return game.main.GameCanvas.loadImage((String) s);
        return null;
    }
    /**
     * Returns null instead of decoding when ValueHelper.check() is positive; storeImage stores
     * whatever this returns.
     */
    public static Image decodeImage(Object o)
    {
        if(ValueHelper.check() <= 0)
            return ImageDecoder.decode((byte[]) o);
        return null;
    }
    /**
     * Returns the cache only when the guard value is negative; the cache itself is created by
     * cinitclone and cleared by clears.
     */
    public static ResourceCache getCache()
    {
        if(Accessors.guardCache() < 0)
            return resourceCache;
        return null;
    }
}
