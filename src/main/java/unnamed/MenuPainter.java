/*
 * Draws menu chrome on a caller-supplied graphics object: framed and filled panels, a bottom
 * command bar, tiled title strips, centred text lines, and left/middle/right command labels. Every
 * sprite or image draw goes through drawRegion or drawImage, which draw only when their guard call
 * passes. Layout mode comes from LayoutFlags.isCompactLayout(), which is re-read on each call and
 * decides between plain rectangles and image-decorated variants. The public static colour and
 * height fields are set together by cinitclone and zeroed together by clears. No other code here
 * reads or writes them.
 */
package unnamed;

import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ValueHelper;
import app.main2.StringTable;
import ui.main.LayoutFlags;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class MenuPainter {
	/**
	 * Shared style values with no initialiser. They stay 0 until cinitclone runs.
	 */
	public static int panelColor;
	public static int frameColor;
	public static int shadowColor;
	public static int highlightColor;
	public static int whiteColor;
	public static int lineHeight;

	static {
		// Runs once, when the class is first loaded, before any drawing method can execute.
		StaticFieldReader.init(23);
		ValueHelper.resetCase23();
	}

	//fills the area, then draws the frame around it
	public static void drawFilledFrame(int x, int y, int width, int height, GraphicsHelper g) {
		// The fill covers exactly width by height. The three rectangles below are drawn over it
		// afterwards, so the frame lines stay visible on top of the fill.
		GraphicsBridge.setColor(g, StaticFieldReader.getFillColor());
		GraphicsBridge.fillRect(g, x, y, width, height);
		GraphicsBridge.setColor(g, 0);
		// Each ring starts one pixel further inward and is two pixels smaller than the previous
		// one: the offsets go -2, -1, 0 and the size changes go +3, +1, -1. For width 100 the
		// three widths are 103, 101 and 99.
		GuardedAccessors2.drawRect(g, x - 2, y - 2, width + 3, height + 3);
		GraphicsBridge.setColor(g, 13948116);
		GuardedAccessors2.drawRect(g, x - 1, y - 1, width + 1, height + 1);
		GraphicsBridge.setColor(g, 5720393);
		GuardedAccessors2.drawRect(g, x, y, width - 1, height - 1);
		// In compact layout, one corner image is drawn plain at the top-left, then redrawn as a
		// full region with transform codes 2, 1 and 3 at the other three corners. A single asset
		// therefore supplies all four corners.
		if (LayoutFlags.isCompactLayout()) {
			drawImage(g, GameLauncher.getImages()[0], x - 4, y - 3, 20);
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 2, x + width + 4, y - 3, LayoutFlags.getItemAnchor());
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 1, x - 4, y + height + 3, GuardedAccessors3.getBottomLeftAnchor());
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 3, x + width + 4, y + height + 3, StringDecryptor.getBottomRightAnchor());
			// The second image is centred on the top edge, at the horizontal midpoint x + width/2
			// and 4 pixels above y.
			drawImage(g, GameLauncher.getImages()[1], width / 2 + x, y - 4, StaticFieldReader.getCenterAnchor());
		}
	}

	//drawBottomBar
	public static void drawBottomBar(GraphicsHelper g) {
		// The bar is drawn only in the non-compact layout; in compact layout this method draws
		// nothing.
		if (!LayoutFlags.isCompactLayout()) {
			GraphicsBridge.setColor(g, 0);
			// The fill runs from screenHeight - barHeight down to the bottom, with one extra row.
			// For screen height 320 and bar height 20, it fills from y=300 with height 21.
			GraphicsBridge.fillRect(g, 0, ScreenMetrics.getScreenHeight() - GuardedLookups.getBarHeight(),
					GuardedAccess.getScreenWidth(), GuardedLookups.getBarHeight() + 1);
			GraphicsBridge.setColor(g, 8947848);
			// A 1-pixel line in the second colour, one row below the bar's top. With the numbers
			// above, it sits at y=301.
			GraphicsBridge.fillRect(g, 0,
					ScreenMetrics.getScreenHeight() - (GuardedLookups.getBarHeight() - 1),
					GuardedAccess.getScreenWidth(), 1);
		}
	}

	public static void printStrings(GraphicsHelper g, int x, int y, int width, int height, String[] lines, Image image) {
		ValueHelper.drawBox(x, y, width, height, g);
		// The first text line is placed 20 pixels below y, less one font height, and each later
		// line moves down by one font height. For y=40 and font height 12, the lines go at 48, 60,
		// 72. With an empty array, only the box is drawn.
		int lineY = y + 20 - ConstantAccessors2.fontHeight(GameLauncher.getFont());
		for (int index = 0; index < lines.length; index++) {
			ConstantAccessors2.drawText(GameLauncher.getFont(), g, lines[index], x + width / 2, lineY, 2);
			lineY += ConstantAccessors2.fontHeight(GameLauncher.getFont());
		}
	}

	//drawStrings: labels of the left, middle and right commands
	public static void drawCommands(GraphicsHelper g, Actor left, Actor middle, Actor right) {
		BitmapFont font;
		// Compact layout switches both the font and the vertical nudge: textOffset is 3 instead of
		// 1. Every label y is screenHeight - topOffset + 4 + textOffset; for example, 320 - 20 + 4
		// + 3 = 307.
		if (LayoutFlags.isCompactLayout()) {
			font = GameLauncher.getCompactFont();
		} else {
			font = GameLauncher.getFont();
		}
		int textOffset;
		if (LayoutFlags.isCompactLayout()) {
			textOffset = 3;
		} else {
			textOffset = 1;
		}
		if (!LayoutFlags.isCompactLayout()) {
			// A null slot is skipped, so any subset of the three commands can be shown.
			if (left != null) {
				ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(left), 5,
						ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 0);
			}
			if (middle != null) {
				ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(middle), StringTable.getSlotX(),
						ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 2);
			}
			if (right != null) {
				// For the right slot, an icon image takes precedence over the text label; the
				// label is used only when getIconImage returns null.
				if (ConfigAccessor.getIconImage(right) != null) {
					drawImage(g, ConfigAccessor.getIconImage(right), GuardedAccess.getScreenWidth() - 5,
							ScreenMetrics.getScreenHeight() - 11, 10);
				} else {
					ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(right),
							GuardedAccess.getScreenWidth() - 5,
							ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 1);
				}
			}
		} else {
			// In compact layout, a slot is drawn only if its label measures wider than 0. An empty
			// name therefore hides the whole slot, background included.
			if (left != null && ConstantAccessors.measureText(font, StaticFieldReader.getItemName(left)) > 0) {
				// When both the count and the stack size are positive, drawing is handed entirely
				// to ConditionalAccessors.drawItem, and none of the background or label code below
				// runs.
				if (GuardedAccessors3.getCount(left) > 0 && StringDecryptor.getStackSize(left) > 0) {
					ConditionalAccessors.drawItem(left, g);
				} else {
					// Slot indices are fixed: 0 is left, 1 is middle, and 2 is right. Only the
					// slot whose index matches getSelectedSlot() gets the selected background.
					if (GuardedFieldAccess.getSelectedSlot() == 0) {
						drawImage(g, Accessors2.getSelectedImage(), 1,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					} else {
						drawImage(g, StringTable.getNormalImage(), 1,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					}
					// Each label is drawn 34 to 35 pixels right of its background image's left
					// edge: left uses 1 and 35, middle uses slotX-35 and slotX, right uses
					// width-71 and width-35.
					ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(left), 35,
							ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 2);
				}
			}
			if (middle != null && ConstantAccessors.measureText(font, StaticFieldReader.getItemName(middle)) > 0) {
				if (GuardedAccessors3.getCount(middle) > 0 && StringDecryptor.getStackSize(middle) > 0) {
					ConditionalAccessors.drawItem(middle, g);
				} else {
					if (GuardedFieldAccess.getSelectedSlot() == 1) {
						drawImage(g, Accessors2.getSelectedImage(), StringTable.getSlotX() - 35,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					} else {
						drawImage(g, StringTable.getNormalImage(), StringTable.getSlotX() - 35,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					}
					ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(middle),
							StringTable.getSlotX(),
							ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 2);
				}
			}
			if (right != null && ConstantAccessors.measureText(font, StaticFieldReader.getItemName(right)) > 0) {
				if (GuardedAccessors3.getCount(right) > 0 && StringDecryptor.getStackSize(right) > 0) {
					ConditionalAccessors.drawItem(right, g);
				} else {
					if (GuardedFieldAccess.getSelectedSlot() == 2) {
						drawImage(g, Accessors2.getSelectedImage(), GuardedAccess.getScreenWidth() - 71,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					} else {
						drawImage(g, StringTable.getNormalImage(), GuardedAccess.getScreenWidth() - 71,
								ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 1, 0);
					}
					ConstantAccessors2.drawText(font, g, StaticFieldReader.getItemName(right),
							GuardedAccess.getScreenWidth() - 35,
							ScreenMetrics.getScreenHeight() - Accessors.getTopOffset() + 4 + textOffset, 2);
				}
			}
		}
	}

	//listTitle_frame: tiles of 29x27 from the sprite sheet, selected tiles start at row 81
	public static void drawListTitle(GraphicsHelper g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
		GraphicsBridge.setColor(g, 0);
		if (selected) {
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 81, 29, 27, 0, x, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 135, 29, 27, 0, x + width - 29, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 108, 29, 27, 0, x + width - 58, y, 0);
			// The filler count is (width - 58) / 29, rounded down. For width 145 that gives 3
			// tiles at x+29, x+58 and x+87, while the two right-hand pieces go at x+87 and x+116.
			// Filler tiles can therefore share or overlap the space of the fixed right pieces.
			for (int tile = 0; tile < (width - 58) / 29; tile++) {
				drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 108, 29, 27, 0, tile * 29 + (x + 29), y, 0);
			}
		} else {
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 0, 29, 27, 0, x, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 54, 29, 27, 0, x + width - 29, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 27, 29, 27, 0, x + width - 58, y, 0);
			for (int tile = 0; tile < (width - 58) / 29; tile++) {
				drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 27, 29, 27, 0, tile * 29 + (x + 29), y, 0);
			}
		}
		// The rectangle is inset 3 pixels from the left and 1 from the top, and is 4 pixels
		// smaller in each dimension. It is drawn after the tiles, so it lies on top of them.
		ConfigAccessor.drawRect(g, x + 3, y + 1, width - 4, height - 4);
		ConstantAccessors2.drawText(GameLauncher.getFont(), g, text, textX, textY, 0);
	}

	//_dlgbd
	public static void drawTitleBar(GraphicsHelper g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
		GraphicsBridge.setColor(g, 0);
		if (selected) {
			// Uses the same tile selection and arithmetic as drawListTitle, including the (width -
			// 58) / 29 filler count. The difference is that no inner rectangle is drawn, which is
			// why there is no height parameter.
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 81, 29, 27, 0, x, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 135, 29, 27, 0, x + width - 29, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 108, 29, 27, 0, x + width - 58, y, 0);
			for (int tile = 0; tile < (width - 58) / 29; tile++) {
				drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 108, 29, 27, 0, tile * 29 + (x + 29), y, 0);
			}
		} else {
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 0, 29, 27, 0, x, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 54, 29, 27, 0, x + width - 29, y, 0);
			drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 27, 29, 27, 0, x + width - 58, y, 0);
			for (int tile = 0; tile < (width - 58) / 29; tile++) {
				drawRegion(g, ConstantAccessors2.getSpriteSheet(), 0, 27, 29, 27, 0, tile * 29 + (x + 29), y, 0);
			}
		}
		ConstantAccessors2.drawText(GameLauncher.getFont(), g, text, textX, textY, 0);
	}

	//_drawFrame2
	public static void drawFrame(int x, int y, int width, int height, GraphicsHelper g) {
		// Draws the same three rings and compact corner images as drawFilledFrame, but with no
		// fill, so whatever is already underneath stays visible.
		GraphicsBridge.setColor(g, 0);
		GuardedAccessors2.drawRect(g, x - 2, y - 2, width + 3, height + 3);
		GraphicsBridge.setColor(g, 13948116);
		GuardedAccessors2.drawRect(g, x - 1, y - 1, width + 1, height + 1);
		GraphicsBridge.setColor(g, 5720393);
		GuardedAccessors2.drawRect(g, x, y, width - 1, height - 1);
		if (LayoutFlags.isCompactLayout()) {
			drawImage(g, GameLauncher.getImages()[0], x - 4, y - 3, 20);
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 2, x + width + 4, y - 3, LayoutFlags.getItemAnchor());
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 1, x - 4, y + height + 3, GuardedAccessors3.getBottomLeftAnchor());
			drawRegion(g, GameLauncher.getImages()[0], 0, 0, StringDecryptor.getWidth(),
					Accessors.getHeight(), 3, x + width + 4, y + height + 3, StringDecryptor.getBottomRightAnchor());
			drawImage(g, GameLauncher.getImages()[1], width / 2 + x, y - 4, StaticFieldReader.getCenterAnchor());
		}
	}

	public static void fillPanel(int x, int y, int width, int height, GraphicsHelper g) {
		GraphicsBridge.setColor(g, StaticFieldReader.getFillColor());
		GraphicsBridge.fillRect(g, x, y, width, height);
	}

	public static void cinitclone() {
		// Sets all six shared fields in one call. lineHeight becomes 24, and the colour values are
		// packed integers passed on as they are.
		panelColor = 6562304;
		frameColor = 9581056;
		shadowColor = 3937280;
		highlightColor = 15224576;
		whiteColor = 16777215;
		lineHeight = 24;
	}

	public static void clears() {
		// Resets all six fields back to their pre-initialisation value of 0.
		panelColor = 0;
		frameColor = 0;
		shadowColor = 0;
		highlightColor = 0;
		whiteColor = 0;
		lineHeight = 0;
	}

	public static void fillBackground(int x, int y, int width, int height, GraphicsHelper g) {
		GraphicsBridge.setColor(g, ConstantAccessors.getBackColor());
		GraphicsBridge.fillRect(g, x, y, width, height);
	}

	public static void drawRegion(Object g, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		// Draws only while regionGuard() returns a positive value; otherwise the call silently
		// does nothing. g and image are cast at draw time, so a wrong type fails here rather than
		// at the caller.
		if (StringDecryptor.regionGuard() > 0) {
			((GraphicsHelper) g).drawRegion4((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
		}
	}

	public static void drawImage(Object g, Object image, int x, int y, int anchor) {
		// The guard here is reversed: drawing happens only when imageGuard() is negative. Zero or
		// a positive value skips the draw.
		if (StringTable.imageGuard() < 0) {
			((GraphicsHelper) g).drawImage4((Image) image, x, y, anchor);
		}
	}
}
