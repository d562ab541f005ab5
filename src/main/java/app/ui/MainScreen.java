/*
 * Shows a screen of wrapped text above a boxed area, with up to three soft-key items along the
 * bottom, all laid out from the screen width and height. The constructor picks a side margin and
 * sizes the box. loadText must run before the text appears: it wraps the text into lines, sets up
 * the menu items and makes this screen the active dialog. On each frame, update, onKey and draw
 * pass the box bounds to their handlers before the base class runs.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import ui.main.GameCanvas;
import app.main2.GameConstants;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;

import unnamed.RenderGuards;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class MainScreen extends BaseView {

	public TextEditor menu;
	/**
	 * Stays null until loadText wraps text into it.
	 */
	private String[] lines;
	/**
	 * Used as the side margin: 40, or 10 on screens 176 pixels wide or narrower.
	 */
	private int itemHeight;

	// Returns the wrapped text lines, or null while the access check fails
	public static String[] getLines(Object instance) {
		return Accessors.getAccessLevel() <= 0 ? ((MainScreen) instance).lines : null;
	}

	/**
	 * Paints only while RenderGuards.getState() is negative, and the last argument is cast to
	 * Image.
	 */
	public static void drawLines(Object g, int x, int y, int width, int height, Object lines, Object font) {
		if (RenderGuards.getState() < 0) {
			UiPainter.drawTextLines((Graphics2) g, x, y, width, height, (String[]) lines, (Image) font);
		}
	}

	@Override
	public final void update() {
		Accessors2.updateLayout(GuardedAccessors2.getBounds(this));
		super.update();
	}

	@Override
	public final void onKey(int keyCode) {
		GuardedLookups.handleKey(GuardedAccessors2.getBounds(this), keyCode);
		super.onKey(keyCode);
	}

	@Override
	public final void draw(Graphics2 g) {
		ConfigAccessor.prepareDraw();
		// The text area is the screen width less both margins, so at width 240 and margin 40 it
		// starts at x 40 and is 160 wide, the same width loadText wraps to.
		drawLines(g, getItemHeight(this), ConstantAccessors.getHeight() - 77 - FieldAccessHelper.getBottomOffset(), FieldAccessHelper.getWidth() - (getItemHeight(this) << 1), 69,
				getLines(this), null);
		StringTable.drawItems(GuardedAccessors2.getBounds(this), g);
		super.draw(g);
	}

	public MainScreen() {
		itemHeight = 40;
		if (FieldAccessHelper.getWidth() <= 176) {
			itemHeight = 10;
		}
		menu = new TextEditor();
		// Inset 10 pixels past the margin on both sides, so width 240 and margin 40 gives x 50 and
		// width 140.
		GuardedAccessors2.getBounds(this).x = getItemHeight(this) + 10;
		// The box sits the status height plus 43 above the bottom edge and is the status height
		// plus 2 tall.
		GuardedAccessors2.getBounds(this).y = ConstantAccessors.getHeight() - Accessors2.getStatusHeight() - 43;
		GuardedAccessors2.getBounds(this).width = FieldAccessHelper.getWidth() - (getItemHeight(this) + 10) * 2;
		GuardedAccessors2.getBounds(this).height = Accessors2.getStatusHeight() + 2;
		GuardedAccessors2.getBounds(this).visible = true;
		idleTimer = Accessors.createTimer(GuardedAccessors2.getBounds(this));
	}

	public final void loadText(String text, MenuItem item, int timeout) {
		try {
			StringDecryptor.setLayout(GuardedAccessors2.getBounds(this), GuardedAccessors.getDefaultStyle());
			ActionTimer.setTimer(GuardedAccessors2.getBounds(this), timeout);
			lines = StringDecryptor.wrapText(ConfigAccessor.getConfig(), text, FieldAccessHelper.getWidth() - (getItemHeight(this) << 1));
			mainTimer = new MenuItem(RuntimeGuards.getMenuType(), FieldAccessHelper.getMenuX(), 8882, null);
			backupTimer = item;
			if (GameConstants.getLeftItem(this) != null) {
				// The items are offset from the screen centre by -160, -35 and +88, all 26 above
				// the bottom, so width 320 puts them at x 0, 125 and 248.
				GameConstants.getLeftItem(this).posX = FieldAccessHelper.getWidth() / 2 - 160;
				GameConstants.getLeftItem(this).posY = ConstantAccessors.getHeight() - 26;
			}
			if (ConditionalAccessors.getCenterItem(this) != null) {
				ConditionalAccessors.getCenterItem(this).posX = FieldAccessHelper.getWidth() / 2 - 35;
				ConditionalAccessors.getCenterItem(this).posY = ConstantAccessors.getHeight() - 26;
			}
			if (GuardedAccess.getRightItem(this) != null) {
				GuardedAccess.getRightItem(this).posX = FieldAccessHelper.getWidth() / 2 + 88;
				GuardedAccess.getRightItem(this).posY = ConstantAccessors.getHeight() - 26;
			}
			// Set last, so an exception in an earlier step is logged and this screen is not made
			// active.
			GameCanvas.activeDialog = this;
		} catch (Exception ex) {
			Accessors2.logException(ex);
		}
	}

	// Returns the side margin, or 0 while the guard check fails
	public static int getItemHeight(Object instance) {
		return RuntimeGuards.getGuardLevel() > 0 ? ((MainScreen) instance).itemHeight : 0;
	}
}
