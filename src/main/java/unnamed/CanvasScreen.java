/*
 * Base screen that subclasses extend by overriding the empty hooks onEnter, reset and onKey, while
 * update forwards each frame to reset. Static fields hold layout state shared by all screens, and
 * selectedIndex records which soft-key slot a touch last hit. paint clears the screen and draws
 * the frame, an optional caption and then the soft-key bar. processKeyInput turns key flags 5, 12
 * and 13 into command executions. start registers the screen as AppConfig.baseScreen and enables
 * full-screen mode; initConstants and clearConstants set and zero the statics.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.BarMetrics;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.DialogHelper;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ScreenInfo;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

public class CanvasScreen {

	/**
	 * selectedIndex is the soft-key slot by x position: 0 at the left edge, 1 centred, 2 at the
	 * right edge. It is -1 after initConstants or after processKeyInput fires a command.
	 */
	public static int baseIndex, scale, lineHeight, selectedIndex;
	public Actor leftCommand;
	public Actor rightCommand;
	public Actor middleCommand;

	public void onEnter() {
	}

	public void reset() {
	}

	public void onKey(int keyCode) {
	}

	/**
	 * Called once per frame for the current screen. Most screens (the startup check, the menus) do
	 * their frame work under the name reset(); the login screen overrides this one.
	 */
	public void update() {
		reset();
	}

	/**
	 * initConstants sets lineHeight to 22, so a call to this method made before initConstants is
	 * overwritten.
	 */
	public static void updateLineHeight() {
		if (ScreenInfo.isWide()) {
			lineHeight = 26;
		} else {
			lineHeight = 24;
		}
	}

	// Returns true when the soft-key area holding the given command is pressed; the hit slot goes to selectedIndex.
	public static boolean hitTestCommand(Actor cmd) {
		boolean result = false;
		if (cmd == null) {
			return false;
		}

		// When both codes are nonzero, StringTable.contains alone decides the result and
		// selectedIndex is left untouched.
		if (GuardedAccessors3.getCode(cmd) != 0 && StringDecryptor.getIndex(cmd) != 0) {
			return StringTable.contains(cmd);
		}

		if (ValueHelper.getFocused() != null) {
			if (GameConstants.leftOf(ValueHelper.getFocused()) != null) {
				// Every hit rectangle is itemWidth wide and barHeight + 10 tall, starting 5 pixels
				// above the bar. This one is centred: with screen width 240 and item width 80, x =
				// (240 - 80) >> 1 = 80.
				if (StringTable.inRect((GuardedAccess.screenWidth() - GuardedAccessors.itemWidth()) >> 1,
						Accessors.screenHeight() - BarMetrics.barHeight() - 5,
						GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
					// The slot is recorded as soon as its area is touched, even when cmd is
					// another command or the press is not confirmed, so the highlight can differ
					// from the return value.
					selectedIndex = 1;
					if (cmd == GameConstants.leftOf(ValueHelper.getFocused())
							&& StringTable.isPressed() && StringDecryptor.isEnabled()) {
						return true;
					}
				}
			}
			if (StringDecryptor.rightOf(ValueHelper.getFocused()) != null
					&& StringTable.inRect(0,
							Accessors.screenHeight() - BarMetrics.barHeight() - 5,
							GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
				selectedIndex = 0;
				if (cmd == StringDecryptor.rightOf(ValueHelper.getFocused())
						&& StringTable.isPressed() && StringDecryptor.isEnabled()) {
					return true;
				}
			}

			// The right-edge slot also accepts the overlay's resolved command. A hit here sets
			// result instead of returning, so control falls through to the final return.
			if (ConditionalAccessors.bottomOf(ValueHelper.getFocused()) != null
					&& StringTable.inRect(GuardedAccess.screenWidth() - GuardedAccessors.itemWidth(),
							Accessors.screenHeight() - BarMetrics.barHeight() - 5,
							GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
				selectedIndex = 2;
				if ((cmd == ConditionalAccessors.bottomOf(ValueHelper.getFocused())
						|| cmd == Accessors2.resolveCommand(RuntimeGuards.getScreenState()))
						&& StringTable.isPressed()
						&& StringDecryptor.isEnabled()) {
					result = true;
				}
			}
		} else {
			// With nothing focused, the current screen's own commands are matched against the same
			// three slots.
			if (cmd == GameConstants.getRightCommand(GuardedAccessors2.getCurrentScreen())
					&& StringTable.inRect(0,
							Accessors.screenHeight() - BarMetrics.barHeight() - 5,
							GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
				selectedIndex = 0;
				if (StringTable.isPressed() && StringDecryptor.isEnabled()) {
					return true;
				}
			}

			if (cmd == GuardedAccess.getMiddleCommand(GuardedAccessors2.getCurrentScreen())
					&& StringTable.inRect(GuardedAccess.screenWidth() - GuardedAccessors.itemWidth(),
							Accessors.screenHeight() - BarMetrics.barHeight() - 5,
							GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
				selectedIndex = 2;
				if (StringTable.isPressed() && StringDecryptor.isEnabled()) {
					return true;
				}
			}

			// While a dialog is open, any cmd can fire from the centre slot, not only the screen's
			// left command.
			if ((cmd == GameConstants.getLeftCommand(GuardedAccessors2.getCurrentScreen()))
					|| (GuardedFieldAccess.getDialog() != null)) {
				if (StringTable.inRect((GuardedAccess.screenWidth() - GuardedAccessors.itemWidth()) >> 1,
						Accessors.screenHeight() - BarMetrics.barHeight() - 5,
						GuardedAccessors.itemWidth(), BarMetrics.barHeight() + 10)) {
					selectedIndex = 1;
					if (StringTable.isPressed() && StringDecryptor.isEnabled()) {
						return true;
					}
				}
			}

		}
		return result;
	}

	public static void initConstants() {
		// For example, a 10-character name gives baseIndex 18, and 3 rows give scale 210.
		baseIndex = ConstantAccessors2.lengthOf(GameLauncher.getName()) + 8;
		scale = GuardedLookups.getRowCount() * 70;
		lineHeight = 22;
		selectedIndex = -1;
	}

	/**
	 * selectedIndex becomes 0 here, not the -1 that initConstants uses.
	 */
	public static void clearConstants() {
		baseIndex = 0;
		scale = 0;
		lineHeight = 0;
		selectedIndex = 0;
	}
	private static final short[] data = {2744, 2723, 2768, 2748, 2880, 5139, 2718, 2711, 2762, 2768, 2529, 5902, 2519, 3016, 5427, 3048};

	static {
		// This runs once at class load, after data has been initialized because data appears first
		// in the source.
		StaticFieldReader.initClass(46);
		GuardedAccessors2.prepare();
	}

	/**
	 * Each decode helper returns null unless its own gate passes. Here the gate is a negative
	 * getMode(), so callers may get null back.
	 */
	public static String decodeText(Object data, int start, int len, int xorKey) {
		if (ConstantAccessors2.getMode() < 0) {
			return FieldAccessHelper.decodeString((short[]) data, start, len, xorKey);
		}
		return null;
	}

	/**
	 * paint XORs these values into decode arguments; this method returns 0 whenever getState() is
	 * not negative.
	 */
	public static int hashOf(Object obj) {
		if (Accessors.getState() < 0) {
			return RuntimeGuards.hashValue(obj);
		}
		return 0;
	}

	public static String decodeTextAlt(Object data, int start, int len, int xorKey) {
		if (ByteDecoder.getLevel() < 0) {
			return RuntimeGuards.decodeText((short[]) data, start, len, xorKey);
		}
		return null;
	}

	/**
	 * The class's own array is returned, not a copy, so writes by a caller change later decodes.
	 */
	public static short[] getEncodedChars() {
		if (Accessors.getState() <= 0) {
			return data;
		}
		return null;
	}

	/**
	 * The canvas argument must be a GameCanvas; the call is skipped when the mode is positive.
	 */
	public static void setFullScreen(Object canvas, boolean on) {
		if (GuardedLookups.getMode() <= 0) {
			((GameCanvas) canvas).setFullScreenMode(on);
		}
	}

	public static String decodeTextB(Object data, int start, int len, int xorKey) {
		if (ScreenInfo.getDecodeFlag() > 0) {
			return GuardedAccessors2.decodeWith((short[]) data, start, len, xorKey);
		}
		return null;
	}

	public void paint(GraphicsHelper g) {
		// Translating by the negated origin moves drawing back to (0,0) before the background
		// fill, which covers one row past the screen height.
		ValueHelper.translateOrigin(g, -FieldAccessHelper.getOriginX(g), -ScreenInfo.getOriginY(g));
		ConfigAccessor.fillBackground(g, 0, 0, GuardedAccess.screenWidth(),
				Accessors.screenHeight() + 1);
		ConditionalAccessors.drawFrame(g);

		// The caption is drawn only on GameScreen2 with a session. Start, length and key for each
		// decode are a constant XORed with a hashOf result, so they depend on the hashed objects
		// and on the gate inside hashOf.
		if ((GuardedAccessors2.getCurrentScreen() instanceof GameScreen2)
				&& GuardedAccessors.hasSession() != null) {
			BitmapFont font = GuardedLookups.getFont();
			short[] encodedChars = getEncodedChars();
			int keyHash = hashOf(GameConstants.getSlot());
			int startHash = hashOf(ConstantAccessors.getKeySeed());
			int lengthHash = hashOf(RuntimeGuards.getLabel());
			StringBuilder builder = new StringBuilder(decodeText(encodedChars, 0x1ab662 ^ startHash, 0x1aaea8 ^ lengthHash, 0x1aadd1 ^ keyHash));
			String suffix;
			// Full mode picks decodeTextB for the suffix and other modes pick decodeTextAlt; each
			// has its own gate and its own hashed inputs.
			if (ScreenInfo.isFullMode()) {
				short[] encodedChars2 = getEncodedChars();
				int suffixKeyHash = hashOf(GuardedFieldAccess.getDialogSeed());
				int suffixStartHash = hashOf(StringTable.getSelected());
				int suffixLengthHash = hashOf(GuardedAccess.getTitle());
				suffix = decodeTextB(encodedChars2, 0x1ac966 ^ suffixStartHash, 0x1ac985 ^ suffixLengthHash, 0x1aa766 ^ suffixKeyHash);
			} else {
				short[] encodedChars2 = getEncodedChars();
				int suffixKeyHash = hashOf(GameConstants.getCaption());
				int suffixStartHash = hashOf(ConditionalAccessors.getName());
				int suffixLengthHash = hashOf(Accessors.getTextSeed());
				suffix = decodeTextAlt(encodedChars2, 0x1ac1a1 ^ suffixStartHash, 0xdc99 ^ suffixLengthHash, 0x1ac2da ^ suffixKeyHash);
			}
			String text = GameConstants.asString(ScreenInfo.toText(builder, suffix));
			GuardedAccessors3.drawCentered(font, g, text, 5, 145, 0, ScreenInfo.getColor());
		}

		// Bar precedence is the dialog text first, then the overlay's commands, then this screen's
		// commands. The last case applies only when nothing is focused and the current flag is
		// unset; otherwise no bar is drawn.
		if (GuardedFieldAccess.getDialog() != null) {
			GuardedAccess.drawText(g, null, DialogHelper.getDialogText(GuardedFieldAccess.getDialog()), null);
		} else if (GuardedAccessors3.isOverlayActive(RuntimeGuards.getScreenState())) {
			GuardedAccess.drawText(g, StringTable.getSelectedCommand(RuntimeGuards.getScreenState()),
					ActionTimer.getLabelOf(RuntimeGuards.getScreenState()),
					Accessors2.resolveCommand(RuntimeGuards.getScreenState()));
		} else if (ValueHelper.getFocused() == null && !GuardedLookups.hasFlag(StringDecryptor.currentFlag())) {
			GuardedAccess.drawText(g, GameConstants.getRightCommand(this), GameConstants.getLeftCommand(this),
					GuardedAccess.getMiddleCommand(this));
		}

	}

	public void processKeyInput() {
		// A command fires on its key flag or when the current screen's matching command is active.
		// The flag is cleared first so the same press is not handled again next frame, and
		// selectedIndex and AppConfig.consumed are reset before execution.
		if (ConstantAccessors.getKeyStates()[5]
				|| FieldAccessHelper.isCommandActive(GameConstants.getLeftCommand(GuardedAccessors2.getCurrentScreen()))) {
			ConstantAccessors.getKeyStates()[5] = false;
			selectedIndex = -1;
			AppConfig.consumed = false;
			if (GameConstants.getLeftCommand(this) != null) {
				Accessors.execute(GameConstants.getLeftCommand(this));
			}
		}
		if (ConstantAccessors.getKeyStates()[12]
				|| FieldAccessHelper.isCommandActive(GameConstants.getRightCommand(GuardedAccessors2.getCurrentScreen()))) {
			ConstantAccessors.getKeyStates()[12] = false;
			selectedIndex = -1;
			AppConfig.consumed = false;
			// While the overlay is active, the right key runs the overlay's selected command
			// instead of this screen's.
			if (GuardedAccessors3.isOverlayActive(RuntimeGuards.getScreenState())) {
				if (StringTable.getSelectedCommand(RuntimeGuards.getScreenState()) != null) {
					Accessors.execute(StringTable.getSelectedCommand(RuntimeGuards.getScreenState()));
				}
			} else if (GameConstants.getRightCommand(this) != null) {
				Accessors.execute(GameConstants.getRightCommand(this));
			}
		}
		if (ConstantAccessors.getKeyStates()[13]
				|| FieldAccessHelper.isCommandActive(GuardedAccess.getMiddleCommand(GuardedAccessors2.getCurrentScreen()))) {
			ConstantAccessors.getKeyStates()[13] = false;
			selectedIndex = -1;
			AppConfig.consumed = false;
			// The middle key follows the same rule, taking the overlay's resolved command in
			// preference to this screen's middle command.
			if (GuardedAccessors3.isOverlayActive(RuntimeGuards.getScreenState())) {
				if (Accessors2.resolveCommand(RuntimeGuards.getScreenState()) != null) {
					Accessors.execute(Accessors2.resolveCommand(RuntimeGuards.getScreenState()));
				}
			} else if (GuardedAccess.getMiddleCommand(this) != null) {
				Accessors.execute(GuardedAccess.getMiddleCommand(this));
			}
		}
	}

	public void start() {
		// Pending keys are cleared and lookups refreshed, then the current screen, if any, is
		// attached. Only after that does this screen become AppConfig.baseScreen and enter
		// full-screen mode on the canvas from StringTable.
		GuardedAccessors2.clearKeys();
		GuardedLookups.refresh();
		if (GuardedAccessors2.getCurrentScreen() != null) {
			GameConstants.attachScreen(GuardedAccessors2.getCurrentScreen());
		}
		AppConfig.baseScreen = this;
		setFullScreen(StringTable.getCanvas(), true);
	}
}
