package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;

import game.GuardedAccess;
import game.ByteDecoder;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import ui.main.StringTable;
import ui.main.ItemNameFormatter;
import app.main2.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.TextAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

// This file shows one part of the GameData class. This part holds the accessors for its
// cached images, buffers and tile data, and the text readers.
// Used here, declared in other parts:
//   private static final short[] tileIndices
//   private static int computeTile(int row, int col)
//   private static int computeIndex(int row, int col)
public final class GameData
{
    /**
     * Calls prepare on the caller's thread before the task's thread starts, so that step is done
     * before LoadTask runs. Each call starts a new thread, and nothing here stops two loads from
     * running together.
     */
    public static void startLoadTask(int id)
    {
        ConstantAccessors2.prepare();
        StringTable.startThread(new Thread(new LoadTask(id)));
    }

    /**
     * Same order as startLoadTask, but it starts a SelectTask. Repeated calls each start their own
     * thread.
     */
    public static void startSaveTask(int id)
    {
        ConstantAccessors2.prepare();
        StringTable.startThread(new Thread(new SelectTask(id)));
    }

    /**
     * Each getter below returns its field only when its own check() result has the sign it tests
     * for. Otherwise it returns null for objects and 0 for ints, so callers must handle both. The
     * sign tested differs from method to method, so copy the exact comparison when editing one.
     */
    public static Image getCachedImage()
    {
        return (GameConstants.check() > 0) ? cachedImage : null;
    }

    public static int[] getIntBuffer()
    {
        return (ItemNameFormatter.check() >= 0) ? intBuffer : null;
    }

    /**
     * All read* methods share one contract: data must be a short[], or the cast throws
     * ClassCastException. When the check fails they return null without decoding, so offset,
     * length and key are ignored.
     */
    public static String readText(Object data, int offset, int length, int key)
    {
        String text = (StaticFieldReader.check() >= 0) ? DurationUnits.decode((short[]) data, offset, length, key)
    : null;
        return text;
    }

    /**
     * Returns 0 when the check fails. That 0 cannot be told apart from a real zero height.
     */
    public static int getImageHeight(Object img)
    {
        return (StringTable.check() <= 0) ? Graphics2.getScaledHeight((Image)img) : 0;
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
        return (GuardedLookups.check() <= 0) ? Graphics2.getScaledWidth((Image)img) : 0;
    }

    public static String readName(Object data, int offset, int length, int key)
    {
        String name = (ConditionalAccessors.check() < 0) ? GameConstants.decode((short[]) data, offset, length, key)
    : null;
        return name;
    }

    public static String readEntry(Object data, int offset, int length, int key)
    {
        // The condition here is written the other way round: a positive check gives null, and
        // anything else decodes.
        String entry = (StringTable.check() > 0) ? null : GameLauncher.decode((short[]) data, offset, length, key);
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
        return (StaticFieldReader.check() <= 0) ? 0 : computeTile(row, col);
    }

    /**
     * Draws nothing when the check is positive, and the caller gets no sign that the draw was
     * skipped. g must be a Graphics2 and img an Image, or the casts throw.
     */
    public static void drawRegion(Object g, Object img, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
    {
        if (StringTable.check() <= 0) {
            ((Graphics2)g).drawRegion3(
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
        return (ConstantAccessors2.check() > 0) ? 0 : cellOrigin;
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
        return (Accessors.check() < 0) ? computeIndex(row, col) : 0;
    }

    /**
     * When the check passes, this returns a new mutable image from Image.createImage. A width or
     * height of zero or less then throws IllegalArgumentException. When the check is non-negative,
     * it returns null and allocates nothing.
     */
    public static Image createBuffer(int width, int height)
    {
        return (Accessors.check() >= 0) ? null : Image.createImage(width, height);
    }

    public static Image getCursorImage()
    {
        return (Accessors.check() > 0) ? null : cursorImage;
    }

    /**
     * Returns 0 when the check is positive, which looks the same as a converted value of 0.
     */
    public static int getGuardedValue(Object value)
    {
        return (TextTable.check() > 0) ? 0 : RuntimeGuards.toInt(value);
    }

    /**
     * Skipped entirely when the check is positive. Otherwise g must be a Graphics2 and img an
     * Image.
     */
    public static void drawImage(Object g, Object img, int x, int y, int anchor)
    {
        if (ConstantAccessors2.check() <= 0) {
            ((Graphics2)g).drawImage3((Image) img, x, y, anchor);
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

    /**
     * Callers that synchronize on the result must handle null first, because synchronized(null)
     * throws NullPointerException.
     */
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

    /**
     * img must be an Image. getGraphics works only on mutable images, such as those from
     * createBuffer. An immutable image, such as a loaded one, makes it throw
     * IllegalStateException.
     */
    public static Graphics graphicsOf(Object img)
    {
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

    /**
     * path must be a String. Returns null without loading when the check is positive.
     */
    public static Image getLoadedImage(Object path)
    {
        return (TextTable.check() > 0) ? null : GameCanvas.loadImage((String) path);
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

    /**
     * These fields are never assigned in this part of the class. Until another part sets them, the
     * getters return null or 0 even when their check passes.
     */
    private static Image cachedImage;
    private static Image iconImage;

    private static Image buttonImage;

    private static Image bannerImage;

    private static Image logoImage;

    private static Image cursorImage;

    private static Image cursorImage2;
    private static int drawOriginX;
    private static int drawOriginY;
    private static int cellOrigin;
    private static int cellX;
    private static int cellOffsetX;
    private static int cellSpanX;
    private static int fontSize;
    private static int cellY;
    private static int cellOffsetY;
    private static int cellSpanY;
    private static int animFrame;

    private static int[] argbBuffer;

    private static short[][] levelTiles;
    private static boolean[] flagArray;

    private static int[] intBuffer;

    private static short[] shortBuffer;

    private static Object lockObject;

    private static byte[][] byteGrid;

    private static Image[] imageArray;

    private static Image[] imageList;
    /**
     * These two public fields are read and written directly, without going through any check.
     */
    public static byte speedLevel;
    public static byte phaseFlag;
}
