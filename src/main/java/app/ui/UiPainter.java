/*
 * Draws the game's interface chrome onto a Painter2: framed and filled panels, a bottom status
 * strip, centered text lines, three-slot soft-key labels and tiled caption tabs. Most methods
 * branch on GuardedFieldAccess.isSkinned(), drawing plain rectangles and text in one mode and
 * adding or switching to images from GameConstants.frameImages() and ActionTimer.tabImage() in the
 * other. Every image and region draw goes through drawImageSafe and drawRegionSafe, so a negative
 * guard value turns off all image output here while rectangles and text still appear. The public
 * static colour and height fields are shared state that only cinitclone sets and only clears
 * zeroes.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ObjectMetrics;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class UiPainter {
    /**
     * Shared values that hold Java's default of 0 until cinitclone runs; clears puts all six back
     * to 0, so a reader must call cinitclone again after clears.
     */
    public static int colorBorder;
    public static int colorShadow;
    public static int colorFill;
    public static int colorText;
    public static int colorWhite;
    public static int itemHeight;

    /**
     * Fills the panel area, then draws three nested outlines, each one pixel further in; with
     * x=10, y=20, w=100, h=50 they are (8,18,103,53), (9,19,101,51) and (10,20,99,49).
     */
    public static void drawFrame(int i, int i2, int i3, int i4, Painter2 painter2) {
        GuardedAccessors.setColor(painter2, Accessors2.panelColor());
        StringTable.fillRect(painter2, i, i2, i3, i4);
        GuardedAccessors.setColor(painter2, 0);
        Accessors.drawRect(painter2, i - 2, i2 - 2, i3 + 3, i4 + 3);
        GuardedAccessors.setColor(painter2, 13948116);
        Accessors.drawRect(painter2, i - 1, i2 - 1, i3 + 1, i4 + 1);
        GuardedAccessors.setColor(painter2, 5720393);
        Accessors.drawRect(painter2, i, i2, i3 - 1, i4 - 1);
        // When skinned, four corner pieces and a top ornament are drawn over the outlines.
        if (GuardedFieldAccess.isSkinned()) {
            drawImageSafe(painter2, GameConstants.frameImages()[0], i - 4, i2 - 3, 20);
            // The three other corners reuse the same source region with transforms 2, 1 and 3,
            // placed at x+w+4 and y+h+3 to mirror the top-left offset of 4 and 3.
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 2, i + i3 + 4, i2 - 3, GuardedAccess.topRightAnchor());
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 1, i - 4, i2 + i4 + 3, GameLauncher.bottomLeftAnchor());
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 3, i + i3 + 4, i2 + i4 + 3, LayoutValues.bottomRightAnchor());
            // The ornament's x is the frame's horizontal midpoint, x + w/2, four pixels above the
            // top edge.
            drawImageSafe(painter2, GameConstants.frameImages()[1], (i3 / 2) + i, i2 - 4, FieldAccessHelper.topCenterAnchor());
        }
    }

    /**
     * Draws nothing when skinned; otherwise paints a black strip of statusBarHeight+1 rows
     * starting statusBarHeight rows above the screen bottom, then a one-pixel line on its second
     * row. With screenHeight 320 and bar height 16 the strip starts at y 304, 17 rows tall, and
     * the line is at y 305.
     */
    public static void drawStatusBar(Painter2 painter2) {
        if (!GuardedFieldAccess.isSkinned()) {
            GuardedAccessors.setColor(painter2, 0);
            StringTable.fillRect(painter2, 0, ConstantAccessors.screenHeight() - LayoutValues.statusBarHeight(), FieldAccessHelper.screenWidth(), LayoutValues.statusBarHeight() + 1);
            GuardedAccessors.setColor(painter2, 8947848);
            StringTable.fillRect(painter2, 0, ConstantAccessors.screenHeight() - (LayoutValues.statusBarHeight() - 1), FieldAccessHelper.screenWidth(), 1);
        }
    }

    /**
     * A null strings array throws NullPointerException at strings.length, after the box has
     * already been drawn.
     */
    public static void drawTextLines(Painter2 painter2, int i, int i2, int i3, int i4, String[] strings, Image image) {
        ValueHelper.drawBox(i, i2, i3, i4, painter2);
        // Starts one font height above i2+20 and moves down one font height per line; with i2=30
        // and a 12-pixel font the lines go at y 38, 50, 62.
        int i5 = (i2 + 20) - GuardedAccess.fontHeight(ConfigAccessor.defaultFont());
        for (int i6 = 0; i6 < strings.length; i6++) {
            // Every line uses x = i + i3/2 with anchor 2, the horizontal centre of the box.
            Accessors.drawString(ConfigAccessor.defaultFont(), painter2, strings[i6], i + (i3 / 2), i5, 2);
            i5 += GuardedAccess.fontHeight(ConfigAccessor.defaultFont());
        }
    }

    /**
     * Draws up to three labels along the soft-key bar, left, centre and right, skipping any null
     * object; the text row is screenHeight - softKeyBarHeight + 4 + i, so with 320, 20 and skinned
     * i=3 it is y 307.
     */
    public static void drawItemSlots(Painter2 painter2, MapObject transitionObj, MapObject cameraSource, MapObject object) {
        BitmapFont font;
        int i;
        if (GuardedFieldAccess.isSkinned()) {
            font = Accessors2.skinFont();
        } else {
            font = ConfigAccessor.defaultFont();
        }
        // Skinned text sits two pixels lower than plain text (offset 3 against 1).
        if (GuardedFieldAccess.isSkinned()) {
            i = 3;
        } else {
            i = 1;
        }
        if (!GuardedFieldAccess.isSkinned()) {
            if (transitionObj != null) {
                Accessors.drawString(font, painter2, ConstantAccessors.labelOf(transitionObj), 5, ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 0);
            }
            if (cameraSource != null) {
                Accessors.drawString(font, painter2, ConstantAccessors.labelOf(cameraSource), GuardedAccessors.centerX(), ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 2);
            }
            if (object != null) {
                // Unskinned, the right slot shows the object's image if it has one, at a fixed 11
                // pixels above the screen bottom, and only falls back to text when there is none.
                if (LayoutValues.imageOf(object) != null) {
                    drawImageSafe(painter2, LayoutValues.imageOf(object), FieldAccessHelper.screenWidth() - 5, ConstantAccessors.screenHeight() - 11, 10);
                } else {
                    Accessors.drawString(font, painter2, ConstantAccessors.labelOf(object), FieldAccessHelper.screenWidth() - 5, ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 1);
                }
            }
        } else {
            // Skinned slots are shown only when the label has positive width in the chosen font,
            // so empty labels draw nothing.
            if (transitionObj != null && GuardedLookups.stringWidth(font, ConstantAccessors.labelOf(transitionObj)) > 0) {
                // An object whose icon has positive width and height draws that icon instead of a
                // key background and label.
                if (ConstantAccessors2.iconWidth(transitionObj) > 0 && ObjectMetrics.iconHeight(transitionObj) > 0) {
                    ConditionalAccessors.drawIcon(transitionObj, painter2);
                } else {
                    // Slot indexes 0, 1 and 2 stand for left, centre and right; only the slot
                    // equal to selectedKey gets selectedKeyImage, the others get keyImage.
                    if (RuntimeGuards.selectedKey() == 0) {
                        drawImageSafe(painter2, RuntimeGuards.selectedKeyImage(), 1, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                    } else {
                        drawImageSafe(painter2, ConstantAccessors.keyImage(), 1, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                    }
                    // The label is centred at x 35, 34 pixels right of where the background image
                    // starts at x 1.
                    Accessors.drawString(font, painter2, ConstantAccessors.labelOf(transitionObj), 35, ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 2);
                }
            }
            if (cameraSource != null && GuardedLookups.stringWidth(font, ConstantAccessors.labelOf(cameraSource)) > 0) {
                if (ConstantAccessors2.iconWidth(cameraSource) > 0 && ObjectMetrics.iconHeight(cameraSource) > 0) {
                    ConditionalAccessors.drawIcon(cameraSource, painter2);
                } else {
                    if (RuntimeGuards.selectedKey() == 1) {
                        drawImageSafe(painter2, RuntimeGuards.selectedKeyImage(), GuardedAccessors.centerX() - 35, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                    } else {
                        drawImageSafe(painter2, ConstantAccessors.keyImage(), GuardedAccessors.centerX() - 35, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                    }
                    Accessors.drawString(font, painter2, ConstantAccessors.labelOf(cameraSource), GuardedAccessors.centerX(), ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 2);
                }
            }
            if (object != null && GuardedLookups.stringWidth(font, ConstantAccessors.labelOf(object)) > 0) {
                if (ConstantAccessors2.iconWidth(object) > 0 && ObjectMetrics.iconHeight(object) > 0) {
                    ConditionalAccessors.drawIcon(object, painter2);
                    // Returning here skips nothing, since the right slot is the last step of the
                    // method.
                    return;
                }
                if (RuntimeGuards.selectedKey() == 2) {
                    drawImageSafe(painter2, RuntimeGuards.selectedKeyImage(), FieldAccessHelper.screenWidth() - 71, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                } else {
                    drawImageSafe(painter2, ConstantAccessors.keyImage(), FieldAccessHelper.screenWidth() - 71, (ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 1, 0);
                }
                // The right background starts at screenWidth-71 and its label is centred at
                // screenWidth-35, the same offsets as the left slot.
                Accessors.drawString(font, painter2, ConstantAccessors.labelOf(object), FieldAccessHelper.screenWidth() - 35, ((ConstantAccessors.screenHeight() - FieldAccessHelper.softKeyBarHeight()) + 4) + i, 2);
            }
        }
    }

    /**
     * z picks the source rows: true uses pieces at y 81, 108 and 135, false uses 0, 27 and 54,
     * each 29 by 27 pixels. The left cap goes at i, the right cap at i+i3-29, and middle tiles
     * fill the gap.
     */
    public static void drawCaptionBox(Painter2 painter2, boolean z, int i, int i2, int i3, int i4, int i5, String caption) {
        GuardedAccessors.setColor(painter2, 0);
        if (z) {
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 81, 29, 27, 0, i, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 135, 29, 27, 0, (i + i3) - 29, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 108, 29, 27, 0, (i + i3) - 58, i2, 0);
            int i6 = 0;
            // Integer division leaves a shortfall when i3-58 is not a multiple of 29, which the
            // extra middle piece at i+i3-58 covers. With i3=150 the loop draws 3 tiles ending at
            // i+116, the extra piece spans i+92 to i+121, and the cap fills to i+150. A width
            // below 87 gives a quotient of 0, so only the fixed pieces are drawn.
            while (i6 < (i3 - 58) / 29) {
                drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 108, 29, 27, 0, (i6 * 29) + i + 29, i2, 0);
                i6++;
            }
        } else {
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 0, 29, 27, 0, i, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 54, 29, 27, 0, (i + i3) - 29, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 27, 29, 27, 0, (i + i3) - 58, i2, 0);
            int i7 = 0;
            while (i7 < (i3 - 58) / 29) {
                drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 27, 29, 27, 0, (i7 * 29) + i + 29, i2, 0);
                i7++;
            }
        }
        // The caption position comes from i4 and i5 unchanged, not from the box geometry, so
        // callers must place it inside the tab themselves.
        Accessors.drawString(ConfigAccessor.defaultFont(), painter2, caption, i4, i5, 0);
    }

    /**
     * Draws the same tiled tab as drawCaptionBox, then fills an inner area before the caption, so
     * the text lands on top of the fill.
     */
    public static void drawLabeledBox(Painter2 painter2, boolean z, int i, int i2, int i3, int i4, int i5, int i6, String caption) {
        GuardedAccessors.setColor(painter2, 0);
        if (z) {
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 81, 29, 27, 0, i, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 135, 29, 27, 0, (i + i3) - 29, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 108, 29, 27, 0, (i + i3) - 58, i2, 0);
            int i7 = 0;
            while (i7 < (i3 - 58) / 29) {
                drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 108, 29, 27, 0, (i7 * 29) + i + 29, i2, 0);
                i7++;
            }
        } else {
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 0, 29, 27, 0, i, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 54, 29, 27, 0, (i + i3) - 29, i2, 0);
            drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 27, 29, 27, 0, (i + i3) - 58, i2, 0);
            int i8 = 0;
            while (i8 < (i3 - 58) / 29) {
                drawRegionSafe(painter2, ActionTimer.tabImage(), 0, 27, 29, 27, 0, (i8 * 29) + i + 29, i2, 0);
                i8++;
            }
        }
        // The fill is inset 3 pixels left and 1 pixel from the top and is 4 pixels narrower and
        // shorter than the i3 by i4 box.
        FieldAccessHelper.fillInner(painter2, i + 3, i2 + 1, i3 - 4, i4 - 4);
        Accessors.drawString(ConfigAccessor.defaultFont(), painter2, caption, i5, i6, 0);
    }

    /**
     * The same outlines and skinned corner pieces as drawFrame, but without filling the interior
     * first, so whatever was drawn underneath stays visible.
     */
    public static void drawOutlineBox(int x, int y, int w, int h, Painter2 painter2) {
        GuardedAccessors.setColor(painter2, 0);
        Accessors.drawRect(painter2, x - 2, y - 2, w + 3, h + 3);
        GuardedAccessors.setColor(painter2, 13948116);
        Accessors.drawRect(painter2, x - 1, y - 1, w + 1, h + 1);
        GuardedAccessors.setColor(painter2, 5720393);
        Accessors.drawRect(painter2, x, y, w - 1, h - 1);
        if (GuardedFieldAccess.isSkinned()) {
            drawImageSafe(painter2, GameConstants.frameImages()[0], x - 4, y - 3, 20);
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 2, x + w + 4, y - 3, GuardedAccess.topRightAnchor());
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 1, x - 4, y + h + 3, GameLauncher.bottomLeftAnchor());
            drawRegionSafe(painter2, GameConstants.frameImages()[0], 0, 0, RuntimeGuards.cornerWidth(), GuardedAccess.cornerHeight(), 3, x + w + 4, y + h + 3, LayoutValues.bottomRightAnchor());
            drawImageSafe(painter2, GameConstants.frameImages()[1], (w / 2) + x, y - 4, FieldAccessHelper.topCenterAnchor());
        }
    }

    /**
     * Uses the same panel colour that drawFrame fills with.
     */
    public static void fillPanel(int x, int y, int w, int h, Painter2 painter2) {
        GuardedAccessors.setColor(painter2, Accessors2.panelColor());
        StringTable.fillRect(painter2, x, y, w, h);
    }

    /**
     * Sets the six shared fields; it must run before any code reads them, or they read as 0.
     */
    public static void cinitclone() {
        colorBorder = 6562304;
        colorShadow = 9581056;
        colorFill = 3937280;
        colorText = 15224576;
        colorWhite = 16777215;
        itemHeight = 24;
    }

    public static void clears() {
        colorBorder = 0;
        colorShadow = 0;
        colorFill = 0;
        colorText = 0;
        colorWhite = 0;
        itemHeight = 0;
    }

    /**
     * Unlike fillPanel, the colour comes from StaticFieldReader.backgroundColor().
     */
    public static void fillBackground(int x, int y, int w, int h, Painter2 painter2) {
        GuardedAccessors.setColor(painter2, StaticFieldReader.backgroundColor());
        StringTable.fillRect(painter2, x, y, w, h);
    }

    // Draws the image only while the guard value is non-negative.
    public static void drawImageSafe(Object painter, Object image, int x, int y, int anchor) {
        // Both arguments are cast, so a painter that is not a Painter2 or an image that is not an
        // Image throws ClassCastException, but only when the guard lets the draw through.
        if (GuardedAccess.imageGuard() >= 0) {
            ((Painter2) painter).drawImage3((Image) image, x, y, anchor);
        }
    }

    // Draws the image region only while the guard value is non-negative.
    public static void drawRegionSafe(Object painter, Object image, int xSrc, int ySrc, int width, int height, int transform, int xDst, int yDst, int anchor) {
        // The casts behave as in drawImageSafe; the guard read here is
        // RuntimeGuards.regionGuard(), a separate value from the one drawImageSafe checks.
        if (RuntimeGuards.regionGuard() >= 0) {
            ((Painter2) painter).drawRegion3((Image) image, xSrc, ySrc, width, height, transform, xDst, yDst, anchor);
        }
    }

    static {
        // Runs once when the class loads, before any method here can execute, and always in this
        // order: StringDecryptor first, then ConstantAccessors.
        StringDecryptor.init(23);
        ConstantAccessors.init();
    }
}
