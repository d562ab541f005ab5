/*
 * Handles soft-key input and painting for a menu-style screen, keeping the touched soft-key area
 * in the shared static selectedSide. handleKeys consumes pending key flags and dispatches the
 * matching command. isSoftKeyPressed decides whether a key counts as pressed from either its key
 * code or a touch inside one of three bottom-of-screen areas. paint draws the background, an
 * optional status label and the soft-key captions. The static cinitclone and clears methods set
 * and reset the shared layout numbers, and start makes this instance the current menu screen.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import ui.main.AppState;
import app.main2.GameConstants;
import ui.main.ItemNameFormatter;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.SelectionAccessors;

public class BaseScreen {
	static {
		StringDecryptor.setup(46);
		Accessors2.setup();
	}

	/**
	 * Each of the three blocks fires on its own flag slot (5, 12 or 13) or when the current screen
	 * has the matching command. It clears that flag so a press is handled once, resets
	 * selectedSide to -1 and clears needsRedraw before dispatching.
	 */
	public void handleKeys() {
		if (StaticFieldReader.getFlags()[5]
				|| StringDecryptor.isPresent(ItemNameFormatter
						.getHandler(GuardedAccessors2.getCurrentScreen()))) {
			StaticFieldReader.getFlags()[5] = false;
			selectedSide = -1;
			AppState.needsRedraw = false;
			if (ItemNameFormatter.getHandler(this) != null) {
				StringDecryptor.dispatch(ItemNameFormatter.getHandler(this));
			}
		}
		if (StaticFieldReader.getFlags()[12]
				|| StringDecryptor.isPresent(RuntimeGuards
						.getTarget(GuardedAccessors2.getCurrentScreen()))) {
			StaticFieldReader.getFlags()[12] = false;
			selectedSide = -1;
			AppState.needsRedraw = false;
			// When a selection is active, its own command is dispatched in place of this screen's
			// command; a null command dispatches nothing.
			if (ItemNameFormatter.isActive(SelectionAccessors.getSelection())) {
				if (SelectionAccessors.getName(SelectionAccessors.getSelection()) != null) {
					StringDecryptor.dispatch(SelectionAccessors
							.getName(SelectionAccessors.getSelection()));
				}
			} else if (RuntimeGuards.getTarget(this) != null) {
				StringDecryptor.dispatch(RuntimeGuards.getTarget(this));
			}
		}
		if (StaticFieldReader.getFlags()[13]
				|| StringDecryptor.isPresent(GuardedFieldAccess
						.getOwner(GuardedAccessors2.getCurrentScreen()))) {
			StaticFieldReader.getFlags()[13] = false;
			selectedSide = -1;
			AppState.needsRedraw = false;
			if (ItemNameFormatter.isActive(SelectionAccessors.getSelection())) {
				if (GuardedAccess.getIndex(SelectionAccessors.getSelection()) != null) {
					StringDecryptor.dispatch(GuardedAccess
							.getIndex(SelectionAccessors.getSelection()));
				}
			} else if (GuardedFieldAccess.getOwner(this) != null) {
				StringDecryptor.dispatch(GuardedFieldAccess.getOwner(this));
			}
		}
	}

	// Checks a soft key by its code, or else by a touch on its area at the
	// bottom of the screen; selectedSide gets 0 (left), 1 (centre) or 2 (right).
	public static boolean isSoftKeyPressed(MapObject key) {
		boolean pressed = false;
		if (key == null) {
			pressed = false;
		} else if (ConstantAccessors2.getCode(key) != 0
				&& SelectionAccessors.getIndex(key) != 0) {
			pressed = FieldAccessHelper.matches(key);
		} else if (GuardedAccessors3.getCurrent() != null) {
			// Subtraction binds tighter than the shift, so the centre area starts at (screenWidth
			// - itemWidth) >> 1; width 240 and item width 80 give x = 80. Each area spans
			// rowHeight + 10 from height - rowHeight - 5: with height 320 and rowHeight 20 that is
			// y 295 to 325, reaching 5 pixels past each side of the row.
			if (ConditionalAccessors
					.getSelected(GuardedAccessors3.getCurrent()) != null
					&& ScreenHelper.isInRect(
							FieldAccessHelper.getScreenWidth()
									- StringDecryptor.getItemWidth() >> 1,
							ConstantAccessors.getScreenHeight()
									- FieldAccessHelper.getRowHeight()
									- 5,
							StringDecryptor.getItemWidth(),
							FieldAccessHelper.getRowHeight() + 10)) {
				selectedSide = 1;
				if (key == ConditionalAccessors
						.getSelected(GuardedAccessors3.getCurrent())) {
					if (GuardedFieldAccess.isEnabled()
							&& Accessors.isVisible()) {
						return true;
					}
				}
			}
			if (GameConstants.getAltSelected(
					GuardedAccessors3.getCurrent()) != null
					&& ScreenHelper.isInRect(0,
							ConstantAccessors.getScreenHeight()
									- FieldAccessHelper.getRowHeight()
									- 5,
							StringDecryptor.getItemWidth(),
							FieldAccessHelper.getRowHeight() + 10)) {
				selectedSide = 0;
				if (key == GameConstants.getAltSelected(
						GuardedAccessors3.getCurrent())) {
					if (GuardedFieldAccess.isEnabled()
							&& Accessors.isVisible()) {
						return true;
					}
				}
			}
			// The right area is flush with the right edge: x = screenWidth - itemWidth, e.g. 240 -
			// 80 = 160.
			if (GuardedAccess
					.getLeftKey(GuardedAccessors3.getCurrent()) != null
					&& ScreenHelper.isInRect(
							FieldAccessHelper.getScreenWidth()
									- StringDecryptor.getItemWidth(),
							ConstantAccessors.getScreenHeight()
									- FieldAccessHelper.getRowHeight()
									- 5,
							StringDecryptor.getItemWidth(),
							FieldAccessHelper.getRowHeight() + 10)) {
				selectedSide = 2;
				// The right area also accepts the active selection's key as well as the overlay's
				// own right key.
				if (key == GuardedAccess.getLeftKey(
						GuardedAccessors3.getCurrent())
						|| key == GuardedAccess
								.getIndex(SelectionAccessors.getSelection())) {
					if (GuardedFieldAccess.isEnabled()
							&& Accessors.isVisible()) {
						pressed = true;
					}
				}
			}
		} else {
			if (key == RuntimeGuards
					.getTarget(GuardedAccessors2.getCurrentScreen())
					&& ScreenHelper.isInRect(0,
							ConstantAccessors.getScreenHeight()
									- FieldAccessHelper.getRowHeight()
									- 5,
							StringDecryptor.getItemWidth(),
							FieldAccessHelper.getRowHeight() + 10)) {
				selectedSide = 0;
				if (GuardedFieldAccess.isEnabled()
						&& Accessors.isVisible()) {
					return true;
				}
			}
			if (key == GuardedFieldAccess.getOwner(
					GuardedAccessors2.getCurrentScreen())
					&& ScreenHelper.isInRect(
							FieldAccessHelper.getScreenWidth()
									- StringDecryptor.getItemWidth(),
							ConstantAccessors.getScreenHeight()
									- FieldAccessHelper.getRowHeight()
									- 5,
							StringDecryptor.getItemWidth(),
							FieldAccessHelper.getRowHeight() + 10)) {
				selectedSide = 2;
				if (GuardedFieldAccess.isEnabled()
						&& Accessors.isVisible()) {
					return true;
				}
			}
			// A non-null prompt lets any key pass this test, leaving only the centre-area touch to
			// decide.
			if (key == ItemNameFormatter
					.getHandler(GuardedAccessors2.getCurrentScreen())
					|| GuardedAccessors2.getPrompt() != null) {
				if (ScreenHelper
						.isInRect(
								FieldAccessHelper.getScreenWidth()
										- StringDecryptor
												.getItemWidth() >> 1,
								ConstantAccessors.getScreenHeight()
										- FieldAccessHelper.getRowHeight()
										- 5,
								StringDecryptor.getItemWidth(),
								FieldAccessHelper.getRowHeight() + 10)) {
					selectedSide = 1;
					if (GuardedFieldAccess.isEnabled()
							&& Accessors.isVisible()) {
						pressed = true;
					}
				}
			}
		}
		return pressed;
	}

	/**
	 * The translate undoes the painter's origin so drawing uses screen coordinates. The fill runs
	 * one pixel past the screen height.
	 */
	public void paint(Painter2 g) {
		ConditionalAccessors.translate(g, -ConfigAccessor.getOriginX(g),
				-GuardedAccessors2.getOriginY(g));
		FieldAccessHelper.fillBackground(g, 0, 0,
				FieldAccessHelper.getScreenWidth(),
				ConstantAccessors.getScreenHeight() + 1);
		GameConstants.drawOverlayFrame(g);
		if (GuardedAccessors2.getCurrentScreen() instanceof GameScreen
				&& GuardedAccessors2.getPendingText() != null) {
			BitmapFont font = ScreenHelper.getFont();
			// Every decode call XORs its three arguments with computeKey results, which are 0
			// whenever the level is above 0, leaving the constants unchanged.
			short[] table = loadStringTable();
			int labelKey = computeKey(ConstantAccessors2.getLabelKey());
			StringBuilder label = new StringBuilder(decodeValue(table,
					0x1aa81f ^ computeKey(Accessors2.getSeedB()),
					0x1abaa9 ^ computeKey(StaticFieldReader.getSeedD()),
					0x1ac362 ^ labelKey));
			String suffix;
			// The label suffix comes from one of two decoders, chosen by isAltMode.
			if (StringTable.isAltMode()) {
				short[] hintTable = loadStringTable();
				int hintKey = computeKey(GuardedFieldAccess.getSeedE());
				suffix = decodeHint(
						hintTable,
						0x1aab2c ^ computeKey(GameLauncher.getSeedA()),
						0xdc66 ^ computeKey(Accessors.getSeedF()),
						0x1acbf8 ^ hintKey);
			} else {
				short[] textTable = loadStringTable();
				int textKey = computeKey(GameLauncher.getSeedC());
				suffix = decodeText(
						textTable,
						0x1ac166 ^ computeKey(RuntimeGuards.getSeedG()),
						0x1aa75c ^ computeKey(GuardedFieldAccess.getSeedH()),
						0x1aa2f8 ^ textKey);
			}
			// The joined label is drawn at x 5, y 145 with anchor 0 in the screen's text colour.
			StringDecryptor.drawText(
					font,
					g,
					GameConstants
							.formatLabel(ItemNameFormatter.joinLabel(label, suffix)),
					5, 145, 0, GuardedAccessors2.getTextColor());
		}
		// Soft-key captions follow a fixed priority: a prompt first, then an active selection's
		// keys, then this screen's own keys, but only when there is no overlay and the default is
		// not hidden.
		if (GuardedAccessors2.getPrompt() != null) {
			ConstantAccessors.drawString(g, null,
					FieldAccessHelper.toText(GuardedAccessors2.getPrompt()), null);
		} else if (ItemNameFormatter
				.isActive(SelectionAccessors.getSelection())) {
			ConstantAccessors.drawString(
					g,
					SelectionAccessors.getName(SelectionAccessors.getSelection()),
					ActionTimer.getColor(SelectionAccessors.getSelection()),
					GuardedAccess.getIndex(SelectionAccessors.getSelection()));
		} else if (GuardedAccessors3.getCurrent() == null
				&& !GuardedAccessors2.isHidden(ItemNameFormatter.getDefault())) {
			ConstantAccessors.drawString(
					g,
					RuntimeGuards.getTarget(this),
					ItemNameFormatter.getHandler(this),
					GuardedFieldAccess.getOwner(this));
		}

	}

	public void hideNotify() {
	}

	/**
	 * Resets shared input state and releases the previous screen before registering this instance
	 * as the menu screen, so the release never affects this one.
	 */
	public void start() {
		StaticFieldReader.reset();
		Accessors2.resetAll();
		if (GuardedAccessors2.getCurrentScreen() != null) {
			GuardedFieldAccess.release(GuardedAccessors2.getCurrentScreen());
		}

		AppState.menuScreen = this;
		applyFullScreen(GuardedAccess.getCanvas(), true);
	}

	public void keyState(int keyCode) {
	}

	public void showNotify() {
	}

	/**
	 * The cast requires a GameCanvas whenever getValue is positive; otherwise the call does
	 * nothing.
	 */
	public static void applyFullScreen(Object canvas, boolean fullScreen) {
		if (GuardedAccessors.getValue() > 0) {
			((GameCanvas) canvas).setFullScreenMode(fullScreen);
		}

	}

	/**
	 * Returns the guard key only at level 0 or below and returns 0 for higher levels.
	 */
	public static int computeKey(Object source) {
		return GameLauncher.getLevel() <= 0 ? RuntimeGuards.getKey(source) : 0;
	}

	/**
	 * Each decode wrapper returns null unless its own gate value allows decoding.
	 */
	public static String decodeHint(Object table, int start, int length, int key) {
		return (GuardedAccessors3.getStatus() > 0
				? FieldAccessHelper.decodeHint((short[]) table, start, length, key)
				: null);
	}

	public static String decodeText(Object table, int start, int length, int key) {
		return (Accessors2.getState() <= 0
				? GuardedAccessors2.decode((short[]) table, start, length, key)
				: null);
	}

	public static String decodeValue(Object table, int start, int length, int key) {
		return (ScreenHelper.getMode() <= 0
				? ValueHelper.decodeValue((short[]) table, start, length, key)
				: null);
	}

	/**
	 * Hands out the shared table only while getState is negative and returns null otherwise.
	 */
	public static short[] loadStringTable() {
		return Accessors2.getState() < 0 ? stringTable : null;
	}

	/**
	 * Zeroes all four layout values; cinitclone must run afterwards to restore usable values such
	 * as selectedSide -1.
	 */
	public static void clears() {
		menuIndex = 0;
		scoreLimit = 0;
		lineHeight = 0;
		selectedSide = 0;
	}

	public static void cinitclone() {
		menuIndex = GuardedAccess
				.scaleOf(ConfigAccessor.getValue()) + 8;
		// scoreLimit grows by 70 per counted item, e.g. a count of 3 gives 210.
		scoreLimit = SelectionAccessors.getCount() * 70;
		lineHeight = 22;
		// -1 means no soft-key area is currently touched.
		selectedSide = -1;
	}

	/**
	 * Wide screens get a line height of 26 and others 24, replacing the initial 22.
	 */
	public static void updateLineHeight() {
		if (GuardedFieldAccess.isWideScreen()) {
			lineHeight = 26;
		} else {
			lineHeight = 24;
		}

	}

	public static int menuIndex;
	public MapObject leftSoftKey;
	public static int scoreLimit;
	public static int lineHeight;
	/**
	 * Shared by all instances and written by the static isSoftKeyPressed: 0 left, 1 centre, 2
	 * right, -1 none.
	 */
	public static int selectedSide;
	public MapObject rightSoftKey;
	public MapObject centerSoftKey;
	/**
	 * Read only through loadStringTable.
	 */
	private static final short[] stringTable = new short[]{2793, 2802, 2689,
			2797, 2833, 5186, 2767, 2758, 2715, 2689, 613, 7306, 595, 2354,
			6089, 2322};

}
