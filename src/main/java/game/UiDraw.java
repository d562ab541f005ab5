/*
 * Draws the game's interface chrome on a ScaledGraphics: bordered panels with optional corner
 * icons, a bottom divider band, centred text lines, a bottom row of up to three menu items, and
 * tiled button or label frames. Layout branches on ValueHelper.isWide(), which switches fonts,
 * offsets and whether decorative images are drawn. Every image draw goes through drawImageRegion
 * or drawImageAt, which only draw when their guard flag allows it. A static initializer runs setup
 * before any method is used, and six static colour and size fields are filled by cinitclone and
 * zeroed by clears.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import game.LayoutSize;

import app.ui.ActionTimer;
import ui.AnchorAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.RectOutline;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.ConfigAccessor;

public final class UiDraw {
    /**
     * Six public style values, assigned only by cinitclone and reset to zero by clears; nothing
     * else in this class writes them.
     */
    public static int colorBorder;
    public static int colorShadow;
    public static int colorHighlight;
    public static int colorBackground;
    public static int colorWhite;
    public static int barHeight;

    /**
     * Fills the panel rectangle with ConstantAccessors.getFillColor(), then draws the same frame
     * as drawPanelBorder over it, so any change to the frame must be made in both methods.
     */
    public static void drawPanel(int x, int y, int w, int h, ScaledGraphics g) {
        StaticFieldReader.setColor(g, ConstantAccessors.getFillColor());
        LayoutSize.fillRect(g, x, y, w, h);
        // Three nested outlines, black outermost, then light grey, then dark brown. Each ring is
        // offset one pixel further out, for example x=10, w=20 gives starts of 8, 9 and 10 with
        // widths 23, 21 and 19.
        StaticFieldReader.setColor(g, 0);
        RectOutline.drawRect(g, x-2, y-2, w+3, h+3);
        StaticFieldReader.setColor(g, 0xD4D4D4);
        RectOutline.drawRect(g, x-1, y-1, w+1, h+1);
        StaticFieldReader.setColor(g, 0x574949);
        RectOutline.drawRect(g, x, y, w-1, h-1);

        // The decoration applies only when ValueHelper.isWide() is true. The top-left corner uses
        // icons[0] as it is. The other three corners redraw the full icons[0] region with sequence
        // codes 2, 1 and 3, each at a point four pixels outside the matching corner.
        if (ValueHelper.isWide()) {
            drawImageAt(g, GuardedAccessors.getIcons()[0], x-4, y-3, 20);
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 2, x+w+4, y-3, GuardedAccessors2.getAnchorBottom());
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 1, x-4, y+h+3, ConstantAccessors2.getAnchorLeft());
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 3, x+w+4, y+h+3, GuardedLookups.getAnchorRight());
            // icons[1] is placed at the horizontal middle of the panel (x + w/2), four pixels
            // above its top edge.
            drawImageAt(g, GuardedAccessors.getIcons()[1], w/2+x, y-4, AnchorAccessors.getTitleAnchor());
        }
    }

    /**
     * Draws the outline and optional corner icons of drawPanel without filling the inside, so
     * whatever is already drawn there stays visible.
     */
    public static void drawPanelBorder(int x, int y, int w, int h, ScaledGraphics g) {
        StaticFieldReader.setColor(g, 0);
        RectOutline.drawRect(g, x-2, y-2, w+3, h+3);
        StaticFieldReader.setColor(g, 0xD4D4D4);
        RectOutline.drawRect(g, x-1, y-1, w+1, h+1);
        StaticFieldReader.setColor(g, 0x574949);
        RectOutline.drawRect(g, x, y, w-1, h-1);

        if (ValueHelper.isWide()) {
            drawImageAt(g, GuardedAccessors.getIcons()[0], x-4, y-3, 20);
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 2, x+w+4, y-3, GuardedAccessors2.getAnchorBottom());
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 1, x-4, y+h+3, ConstantAccessors2.getAnchorLeft());
            drawImageRegion(g, GuardedAccessors.getIcons()[0], 0, 0, Accessors.getIconWidth(),
                    ConditionalAccessors.getIconHeight(), 3, x+w+4, y+h+3, GuardedLookups.getAnchorRight());
            drawImageAt(g, GuardedAccessors.getIcons()[1], w/2+x, y-4, AnchorAccessors.getTitleAnchor());
        }
    }

    /**
     * Only draws when ValueHelper.isWide() is false. It fills a black band of getRowOffset()+1
     * rows ending at the screen bottom, then draws a grey line one row below the band's top. For
     * example, height 320 and offset 20 give black from 300 to 320 and grey at 301.
     */
    public static void drawDivider(ScaledGraphics g) {
        if (!ValueHelper.isWide()) {
            StaticFieldReader.setColor(g, 0);
            LayoutSize.fillRect(g, 0, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getRowOffset(),
                    GuardedAccess.getScreenWidth(), FieldAccessHelper.getRowOffset() + 1);
            StaticFieldReader.setColor(g, 0x888888);
            LayoutSize.fillRect(g, 0, FieldAccessHelper.getScreenHeight() - (FieldAccessHelper.getRowOffset()-1),
                    GuardedAccess.getScreenWidth(), 1);
        }
    }

    /**
     * Fills the box through GuardedAccess.fillPanel and then stacks the lines one font height
     * apart, each centred on x + w/2 with anchor argument 2. The image parameter is not read here.
     */
    public static void drawTextLines(ScaledGraphics g, int x, int y, int w, int h,
                                     String[] lines, Image image) {
        GuardedAccess.fillPanel(x, y, w, h, g);
        // The first line starts 20 pixels below y less one font height, so with a 12-pixel font
        // and y=100 the lines sit at 108, 120, 132 and so on.
        int ty = y + 20 - StaticFieldReader.getFontHeight(GuardedAccessors2.getFont());
        for (int i = 0; i < lines.length; i++) {
            GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, lines[i], x + w / 2, ty, 2);
            ty += StaticFieldReader.getFontHeight(GuardedAccessors2.getFont());
        }
    }

    /**
     * Draws up to three bottom-row items, and any of them may be null, in which case it is
     * skipped. All text baselines use screenHeight - lineHeight + 4 + offset; for example 320, 24
     * and a wide offset of 3 give 303.
     */
    public static void drawItemRow(ScaledGraphics g, MenuItem leftItem,
                                   MenuItem rightItem, MenuItem centerItem) {
        Font fnt = ValueHelper.isWide() ? GuardedAccessors2.getFontLarge() : GuardedAccessors2.getFont();
        int offset = ValueHelper.isWide() ? 3 : 1;

        // In the narrow layout only text is drawn: left at x=5, right at
        // ConfigAccessor.getRightX(), and the centre item near the right edge, as its image when
        // one exists and otherwise as text.
        if (!ValueHelper.isWide()) {
            if (leftItem != null) {
                GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(leftItem), 5,
                        FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 0);
            }
            if (rightItem != null) {
                GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(rightItem),
                        ConfigAccessor.getRightX(),
                        FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 2);
            }
            if (centerItem != null) {
                if (GuardedAccessors3.getItemImage(centerItem) != null) {
                    drawImageAt(g, GuardedAccessors3.getItemImage(centerItem),
                            GuardedAccess.getScreenWidth() - 5, FieldAccessHelper.getScreenHeight() - 11, 10);
                } else {
                    GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(centerItem),
                            GuardedAccess.getScreenWidth() - 5,
                            FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 1);
                }
            }
        } else {
            // In the wide layout an item is skipped when its text measures zero width. An item
            // with positive stock and positive value is handed whole to GameLauncher.drawItem.
            // Otherwise a marker image is drawn, the selected variant when getSelectedIndex()
            // matches the item's slot, followed by its text.
            if (leftItem != null &&
                    ActionTimer.measureWidth(fnt, FieldAccessHelper.getItemIcon(leftItem)) > 0) {
                if (GameConstants.getStock(leftItem) > 0 &&
                        ValueHelper.getValue(leftItem) > 0) {
                    GameLauncher.drawItem(leftItem, g);
                } else {
                    // Slot numbers are fixed: left is 0, right is 1 and centre is 2, so the marker
                    // highlight follows getSelectedIndex() in that order.
                    if (GuardedAccessors2.getSelectedIndex() == 0) {
                        drawImageAt(g, GuardedAccess.getMarkerImage(), 1,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    } else {
                        drawImageAt(g, GuardedAccessors2.getMarkerImageAlt(), 1,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    }
                    GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(leftItem), 35,
                            FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 2);
                }
            }
            if (rightItem != null &&
                    ActionTimer.measureWidth(fnt, FieldAccessHelper.getItemIcon(rightItem)) > 0) {
                if (GameConstants.getStock(rightItem) > 0 &&
                        ValueHelper.getValue(rightItem) > 0) {
                    GameLauncher.drawItem(rightItem, g);
                } else {
                    if (GuardedAccessors2.getSelectedIndex() == 1) {
                        drawImageAt(g, GuardedAccess.getMarkerImage(),
                                ConfigAccessor.getRightX() - 35,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    } else {
                        drawImageAt(g, GuardedAccessors2.getMarkerImageAlt(),
                                ConfigAccessor.getRightX() - 35,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    }
                    GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(rightItem),
                            ConfigAccessor.getRightX(),
                            FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 2);
                }
            }
            if (centerItem != null &&
                    ActionTimer.measureWidth(fnt, FieldAccessHelper.getItemIcon(centerItem)) > 0) {
                if (GameConstants.getStock(centerItem) > 0 &&
                        ValueHelper.getValue(centerItem) > 0) {
                    GameLauncher.drawItem(centerItem, g);
                } else {
                    if (GuardedAccessors2.getSelectedIndex() == 2) {
                        // The centre slot's marker sits 71 pixels from the right edge and its text
                        // 35 pixels from it, the same 36-pixel gap used for the left slot (marker
                        // at 1, text at 35).
                        drawImageAt(g, GuardedAccess.getMarkerImage(),
                                GuardedAccess.getScreenWidth() - 71,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    } else {
                        drawImageAt(g, GuardedAccessors2.getMarkerImageAlt(),
                                GuardedAccess.getScreenWidth() - 71,
                                FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 1, 0);
                    }
                    GuardedAccessors.drawText(fnt, g, FieldAccessHelper.getItemIcon(centerItem),
                            GuardedAccess.getScreenWidth() - 35,
                            FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getLineHeight() + 4 + offset, 2);
                }
            }
        }
    }

    /**
     * Builds a frame from 29x27 tiles cut from the button image. Focused frames take their tiles
     * from source rows 81 (left cap), 108 (middle) and 135 (right cap), and unfocused ones from
     * rows 0, 27 and 54. The inner area is then filled and the label drawn at (iconIndex, anchor).
     */
    public static void drawButtonFrame(ScaledGraphics g, boolean focused, int x, int y, int w, int h,
                                       int iconIndex, int anchor, String label) {
        StaticFieldReader.setColor(g, 0);
        if (focused) {
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 81, 29, 27, 0,
                     x, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 135, 29, 27, 0,
                     x + w - 29, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 108, 29, 27, 0,
                     x + w - 58, y, 0);
            // The loop fills (w-58)/29 middle tiles from x+29, and one more middle tile at x+w-58
            // closes any remainder. For example, w=150 gives three tiles covering x+29 to x+116, a
            // tile at x+92 and the right cap at x+121.
            for (int i = 0; i < (w - 58) / 29; i++) {
                drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 108, 29, 27, 0,
                         i * 29 + (x + 29), y, 0);
            }
        } else {
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 0, 29, 27, 0, x, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 54, 29, 27, 0, x + w - 29, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 27, 29, 27, 0,
                         i * 29 + (x + 29), y, 0);
            }
        }
        // The inner fill is inset 3 pixels on the left and 1 on top and shrunk by 4 in both sizes.
        // It runs after the tiles so it covers their centres.
        ConstantAccessors.fillInner(g, x + 3, y + 1, w - 4, h - 4);
        GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, label, iconIndex, anchor, 0);
    }

    /**
     * Uses the same tiled frame as drawButtonFrame but with no inner fill, so the tile artwork
     * shows behind the label.
     */
    public static void drawLabelFrame(ScaledGraphics g, boolean focused, int x, int y, int w, int h,
                                      int iconIndex, String label) {
        StaticFieldReader.setColor(g, 0);
        if (focused) {
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 81, 29, 27, 0, x, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 135, 29, 27, 0, x + w - 29, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 108, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 108, 29, 27, 0,
                         i * 29 + (x + 29), y, 0);
            }
        } else {
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 0, 29, 27, 0, x, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 54, 29, 27, 0, x + w - 29, y, 0);
            drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                drawImageRegion(g, ConstantAccessors.getButtonImage(), 0, 27, 29, 27, 0,
                         i * 29 + (x + 29), y, 0);
            }
        }
        // The label is drawn at (h, iconIndex).
        GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, label, h, iconIndex, 0);
    }

    /**
     * A plain rectangle in ConstantAccessors.getFillColor(), the same colour drawPanel fills with
     * but with no outline.
     */
    public static void fillArea(int x, int y, int w, int h, ScaledGraphics g) {
        StaticFieldReader.setColor(g, ConstantAccessors.getFillColor());
        LayoutSize.fillRect(g, x, y, w, h);
    }

    /**
     * A plain rectangle in ConditionalAccessors.getHighlightFill().
     */
    public static void drawHighlightArea(int x, int y, int w, int h, ScaledGraphics g) {
        StaticFieldReader.setColor(g, ConditionalAccessors.getHighlightFill());
        LayoutSize.fillRect(g, x, y, w, h);
    }

    /**
     * Sets the six style fields to fixed values. Until this runs, or after clears runs, every
     * field is 0.
     */
    public static void cinitclone() {
        colorBorder = 0x642200;
        colorShadow = 0x923200;
        colorHighlight = 0x3C1400;
        colorBackground = 0xE84F00;
        colorWhite = 0xFFFFFF;
        barHeight = 24;
    }

    /**
     * Zeroes every style field, so reading them after this call gives 0 until cinitclone runs
     * again.
     */
    public static void clears() {
        colorBorder = 0;
        colorShadow = 0;
        colorHighlight = 0;
        colorBackground = 0;
        colorWhite = 0;
        barHeight = 0;
    }

    // Draws an image region only while the guard flag is non-negative.
    public static void drawImageRegion(Object g, Object image, int src_x, int src_y,
                              int w, int h, int sequence_code, int x_dest,
                              int y_dest, int anchor) {
        // When the guard allows drawing, g must be a ScaledGraphics and image an Image, or the
        // casts throw ClassCastException. When it does not, nothing is checked or drawn.
        if (ConstantAccessors.getImageFlag() >= 0) {
            ScaledGraphics gr = (ScaledGraphics) g;
            gr.drawRegion2((javax.microedition.lcdui.Image) image,
                          src_x, src_y, w, h, sequence_code, x_dest, y_dest, anchor);
        }
    }

    // Draws an image only while the guard flag is negative.
    public static void drawImageAt(Object g, Object image, int x, int y, int anchor) {
        // The same cast rules apply here, but this method reads AnchorAccessors.getDrawFlag(), a
        // different flag from the one drawImageRegion reads.
        if (AnchorAccessors.getDrawFlag() < 0) {
            ScaledGraphics gr = (ScaledGraphics) g;
            gr.drawImage2((javax.microedition.lcdui.Image) image, x, y, anchor);
        }
    }

    static { LayoutSize.setup(23); FieldAccessHelper.init(); }
}
