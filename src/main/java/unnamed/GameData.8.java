/*
 * Holds the game's shared static images, layout numbers and data arrays, and hands them out
 * through static methods that each first ask another class for its state() and pass on the field
 * or a delegated result only when that number passes the method's own comparison. The comparisons
 * differ per method (> 0, >= 0, < 0 or <= 0), so one state value can open one accessor and close
 * another. The readText methods forward a short[] and three ints to a decode method of another
 * class. The two background methods call GuardedFieldAccess.prepare() before starting a thread for
 * an index task.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardState;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import game.main.SharedAccessors;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import unnamed.TaskRunner;
import ui.main.ItemNameFormatter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.TextAccessors;
import lib.GuardedFieldAccess;
import main.GameLauncher;
import main.AppConfig;

// Every accessor below is gated on a state check of another class and falls back to null or 0.
public final class GameData {
    private static Image bannerImage;
    private static Image frameShadowImage;
    private static Image frameImage;
    private static Image imageRight;
    private static Image fontSheet;
    private static Image cursorSheet;
    private static Image borderImage;
    private static int cellWidth;
    private static int cellHeight;
    private static int cellPadding;
    private static int cellCount;
    private static int frameIndex;
    private static int frameDelay;
    private static int scrollX;
    private static int tileStartY;
    private static int subTileY;
    private static int dragStartX;
    private static int animFrame;
    /**
     * Array fields are returned by reference, not copied, so a caller that writes into a returned
     * array changes the data every other caller sees.
     */
    private static int[] intValues;
    private static short[][] shortRows;
    private static boolean[] flags;
    private static int[] intData;
    private static short[] shortValues;
    private static short[] shortTable;
    private static Object lockObject;
    private static byte[][] byteRows;
    private static Image[] images;
    private static Image[] extraImages;
    /**
     * These two bytes are public and have no accessor, so other classes read and write them
     * directly, without any state check.
     */
    public static byte gameMode;
    public static byte phase;

    /**
     * GuardedFieldAccess.prepare() runs before the thread is built, so its setup is done before
     * the task can start; the index goes unchanged into an IndexTask, which a new Thread wraps and
     * TaskRunner.start receives.
     */
    public static void loadInBackground(final int index) {
        GuardedFieldAccess.prepare();
        TaskRunner.start(new Thread((new IndexTask(index))));
    }

    /**
     * Follows the same order as loadInBackground, but hands the index to a ClampedIndexTask
     * instead.
     */
    public static void saveInBackground(final int index) {
        GuardedFieldAccess.prepare();
        TaskRunner.start(new Thread((new ClampedIndexTask(index))));
    }

    /**
     * Returns the image only while ConfigAccessor.state() is above zero; for example, a state of 0
     * yields null here, while the same 0 opens getBannerImage, whose test is <= 0.
     */
    public static Image getFrameShadowImage() {
        return ConfigAccessor.state() > 0 ? frameShadowImage : null;
    }

    /**
     * The argument is cast to Image only inside the open branch, so a non-Image argument throws
     * ClassCastException only when ConstantAccessors.state() is above zero; a closed gate returns
     * 0 without touching it.
     */
    public static int cellHeightOf(final Object image) {
        return ConstantAccessors.state() > 0 ? GraphicsHelper.getCellHeight((Image) image) : 0;
    }

    public static Image getBannerImage() {
        return SharedAccessors.state() <= 0 ? bannerImage : null;
    }

    /**
     * The first argument must be a short[]; it and the three ints pass unchanged to
     * Accessors.decode, and a state above zero returns null without calling it.
     */
    public static String readTextA(final Object b, final int a1, final int a2, final int a3) {
        return ConditionalAccessors.state() <= 0 ? Accessors.decode((short[]) b, a1, a2, a3) : null;
    }

    public static int getValueOf(final Object object) {
        return ValueHelper.state() <= 0 ? RuntimeGuards.valueOf(object) : 0;
    }

    /**
     * The gate is reversed relative to readTextA: FieldAccessHelper.state() must be above zero
     * before GuardedAccessors.decode runs.
     */
    public static String readTextB(final Object b, final int a1, final int a2, final int a3) {
        return FieldAccessHelper.state() > 0 ? GuardedAccessors.decode((short[]) b, a1, a2, a3) : null;
    }

    public static String readTextC(final Object b, final int a1, final int a2, final int a3) {
        return StaticFieldReader.state() >= 0 ? GuardedLookups.decode((short[]) b, a1, a2, a3) : null;
    }

    public static int[] getIntData() {
        return GuardedAccessors.state() > 0 ? GameData.intData : null;
    }

    public static Image[] getExtraImages() {
        return StringTable.state() >= 0 ? GameData.extraImages : null;
    }

    public static String readTextD(final Object b, final int a1, final int a2, final int a3) {
        return GameConstants.state() <= 0 ? StaticFieldReader.decode((short[]) b, a1, a2, a3) : null;
    }

    public static int getFrameDelay() {
        return StaticFieldReader.state() > 0 ? frameDelay : 0;
    }

    public static short[] getShortTable() {
        return StaticChecks.state() <= 0 ? shortTable : null;
    }

    public static String readTextE(final Object b, final int a1, final int a2, final int a3) {
        return StringDecryptor.state() > 0 ? ValueHelper.decode((short[]) b, a1, a2, a3) : null;
    }

    public static Object getLockObject() {
        return ConditionalAccessors.state() < 0 ? GameData.lockObject : null;
    }

    public static int getSubTileY() {
        return ConstantAccessors.state() >= 0 ? subTileY : 0;
    }

    public static int getDragStartX() {
        return ConstantAccessors.state() >= 0 ? dragStartX : 0;
    }

    /**
     * Opens only when TaskRunner.state() is negative; MIDP Image.createImage throws
     * IllegalArgumentException when width or height is zero or less, so callers must pass positive
     * sizes.
     */
    public static Image createBuffer(final int width, final int height) {
        return TaskRunner.state() < 0 ? Image.createImage(width, height) : null;
    }

    public static String readTextF(final Object b, final int a1, final int a2, final int a3) {
        return ActionTimer.state() <= 0 ? ByteDecoder.decode((short[]) b, a1, a2, a3) : null;
    }

    /**
     * Opens only on a negative GuardedFieldAccess.state(), the same class whose prepare() the
     * background methods call.
     */
    public static int getCellWidth() {
        return GuardedFieldAccess.state() < 0 ? cellWidth : 0;
    }

    public static Image loadImage(final Object object) {
        return ConstantAccessors.state() >= 0 ? AppConfig.loadImage((String) object) : null;
    }

    public static Image getImageRight() {
        return ConstantAccessors.state() > 0 ? imageRight : null;
    }

    public static int getFrameIndex() {
        return ActionTimer.state() <= 0 ? frameIndex : 0;
    }

    public static String readTextG(final Object b, final int a1, final int a2, final int a3) {
        return Accessors.state() <= 0 ? ConfigAccessor.decode((short[]) b, a1, a2, a3) : null;
    }

    public static String readTextH(final Object b, final int a1, final int a2, final int a3) {
        return StringTable.state() >= 0 ? TextAccessors.decode((short[]) b, a1, a2, a3) : null;
    }

    public static int getScrollX() {
        return ConditionalAccessors.state() < 0 ? scrollX : 0;
    }

    public static String readTextI(final Object b, final int a1, final int a2, final int a3) {
        return ByteDecoder.state() <= 0 ? GameLauncher.decode((short[]) b, a1, a2, a3) : null;
    }

    /**
     * MIDP getGraphics throws IllegalStateException for an immutable image, so the argument must
     * be a mutable Image, such as one made by createBuffer.
     */
    public static Graphics getGraphics(final Object image) {
        return GameLauncher.state() <= 0 ? ((Image) image).getGraphics() : null;
    }

    public static int cellWidthOf(final Object image) {
        return GameConstants.state() <= 0 ? GraphicsHelper.getCellWidth((Image) image) : 0;
    }

    /**
     * Delegates to tileCharAt with column and row in that order; a negative ConfigAccessor.state()
     * returns 0, which a caller cannot tell apart from a real 0 result.
     */
    public static int getTileCharAt(final int column, final int row) {
        return ConfigAccessor.state() >= 0 ? tileCharAt(column, row) : 0;
    }

    public static Image getFrameImage() {
        return ConstantAccessors.state() >= 0 ? frameImage : null;
    }

    public static short[][] getShortRows() {
        return StringTable.state() >= 0 ? GameData.shortRows : null;
    }

    public static int getAnimFrame() {
        return GuardedLookups.state() <= 0 ? animFrame : 0;
    }

    public static Image getBorderImage() {
        return GuardState.state() >= 0 ? borderImage : null;
    }

    /**
     * The graphics argument must be a GraphicsHelper instance or the cast throws
     * ClassCastException; when ConstantAccessors.state() is negative nothing is drawn and no error
     * is raised.
     */
    public static void drawImage(final Object graphics, final Object image, final int x, final int y, final int anchor) {
        if (ConstantAccessors.state() >= 0) {
            ((GraphicsHelper) graphics).drawImage((Image) image, x, y, anchor);
        }
    }

    public static String readTextJ(final Object b, final int a1, final int a2, final int a3) {
        return FieldAccessHelper.state() > 0 ? ActionTimer.decode((short[]) b, a1, a2, a3) : null;
    }

    public static String readTextK(final Object b, final int a1, final int a2, final int a3) {
        return GuardState.state() >= 0 ? GuardedAccess.decode((short[]) b, a1, a2, a3) : null;
    }

    public static String readTextL(final Object b, final int a1, final int a2, final int a3) {
        return ItemNameFormatter.state() > 0 ? ItemNameFormatter.decode((short[]) b, a1, a2, a3) : null;
    }

    public static short[] getShortValues() {
        return StringDecryptor.state() >= 0 ? GameData.shortValues : null;
    }

    public static String readTextM(final Object b, final int a1, final int a2, final int a3) {
        return GameConstants.state() < 0 ? SharedAccessors.decode((short[]) b, a1, a2, a3) : null;
    }

    public static boolean[] getFlags() {
        return SharedAccessors.state() <= 0 ? GameData.flags : null;
    }

    public static int[] getIntValues() {
        return ValueHelper.state() <= 0 ? GameData.intValues : null;
    }

    /**
     * Passes the source rectangle, transform, destination point and anchor unchanged to
     * GraphicsHelper.drawRegion; a negative ItemNameFormatter.state() skips the draw silently.
     */
    public static void drawRegion(final Object graphics, final Object image, final int x_src, final int y_src, final int width, final int height, final int transform, final int x_dest, final int y_dest, final int anchor) {
        if (ItemNameFormatter.state() >= 0) {
            ((GraphicsHelper) graphics).drawRegion((Image) image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
        }
    }

    public static int getCellHeight() {
        return TextAccessors.state() < 0 ? cellHeight : 0;
    }

    /**
     * Only a positive GuardedAccess.state() reaches tileValueAt; at zero or below the method
     * returns 0 without reading the tile.
     */
    public static int getTileValueAt(final int column, final int row) {
        return GuardedAccess.state() > 0 ? tileValueAt(column, row) : 0;
    }

    public static int getCellPadding() {
        return GuardedAccess.state() > 0 ? cellPadding : 0;
    }

    public static int getCellCount() {
        return StaticChecks.state() <= 0 ? cellCount : 0;
    }

    public static byte[][] getByteRows() {
        return ConstantAccessors.state() > 0 ? GameData.byteRows : null;
    }

    public static Image[] getImages() {
        return RuntimeGuards.state() >= 0 ? GameData.images : null;
    }

    public static Image getFontSheet() {
        return ConditionalAccessors.state() < 0 ? fontSheet : null;
    }

    public static Image getCursorSheet() {
        return FieldAccessHelper.state() > 0 ? cursorSheet : null;
    }

    public static int getTileStartY() {
        return ItemNameFormatter.state() >= 0 ? tileStartY : 0;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and even a checked throwable
        // escapes as it is; the RuntimeException return type lets a caller write throw rethrow(e),
        // although control never returns.
        throw (T) thrown;
    }
}
