/*
 * Sprite sheet whose frames are stacked vertically in a single image. The constructor splits the
 * image height into equal frames and precomputes the y offset of each one. drawFrame copies the
 * chosen band through drawRegion. The fields are read back through static getters that return a
 * value only when their guard check passes.
 */
package app.ui;

import CyroRia.FieldAccessHelper;

import game.GuardedAccess;

import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.ConfigAccessor;

public final class SpriteSheet {
    private int frameWidth;
    private int step;
    private int frameCount;
    private Image image;
    private int[] frameOffsets;
    private int imageHeight;

    /**
     * frameCount uses integer division, so leftover rows are never drawn. Example: a 100 px tall
     * image with frameHeight 24 gives 4 frames at offsets 0, 24, 48 and 72, and the last 4 rows
     * are unused. A frameHeight of 0 throws ArithmeticException. Frame count and offsets are read
     * back through the getters, so they depend on those getters' guard results.
     */
    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.step = frameHeight;
        this.imageHeight = imageHeightOf(image);
        this.frameCount = getImageHeight(this) / frameHeight;
        frameOffsets = new int[getFrameCount(this)];
        for (int i = 0; i < getFrameCount(this); i++) {
            getFrameOffsets(this)[i] = i * frameHeight;
        }

    }

    public static int imageHeightOf(Object o) {
        if (GuardedAccess.guard() > 0) return ((Image) o).getHeight();
        return 0;
    }

    public static int getStep(Object o) {
        if (ConfigAccessor.guard() > 0) return ((SpriteSheet) o).step;
        return 0;
    }

    public static int getImageHeight(Object o) {
        if (ConstantAccessors2.guard() < 0) return ((SpriteSheet) o).imageHeight;
        return 0;
    }

    public static int[] getFrameOffsets(Object o) {
        if (GameLauncher.guard() < 0) return ((SpriteSheet) o).frameOffsets;
        return null;
    }

    public static Image getImage(Object o) {
        if (StringTable.guard() <= 0) return ((SpriteSheet) o).image;
        return null;
    }

    public static int getFrameWidth(Object o) {
        if (ConfigAccessor.guard() >= 0) return ((SpriteSheet) o).frameWidth;
        return 0;
    }

    public static int getFrameCount(Object o) {
        if (FieldAccessHelper.guard() >= 0) return ((SpriteSheet) o).frameCount;
        return 0;
    }

    /**
     * Passes all arguments unchanged to Painter2.drawRegion3 when the guard check passes, and
     * draws nothing otherwise.
     */
    public static void drawRegion(Object painter, Object image, int x_src, int y_src,
                                  int width, int height, int transform, int x_dest, int y_dest, int anchor) {
        if (ConfigAccessor.guard() >= 0)
            ((Painter2) painter).drawRegion3((Image) image, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
    }

    /**
     * Out-of-range indices are ignored silently. The source rectangle starts at x 0 and at the
     * frame's offset, and is frameWidth wide and step tall.
     */
    public final void drawFrame(int frameIndex, int x, int y, int transform, int anchor, Painter2 painter) {
        if (frameIndex >= 0 && frameIndex < getFrameCount(this))
            drawRegion(painter, getImage(this), 0, getFrameOffsets(this)[frameIndex],
                    getFrameWidth(this),
                    getStep(this), transform, x, y, anchor);
    }
}
