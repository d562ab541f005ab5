/*
 * Builds a menu screen of seven single-line text inputs, each under one of eight labels and given
 * a hint, inside a scrolling panel. The constructor fills labels and hints from encodedStrings
 * through the static text helpers. It then places the inputs in 50-pixel rows. reset,
 * processKeyInput and paint share selectedRow and the inputs' dirty flags: selectedRow is the
 * chosen row, and the dirty flag marks the highlighted input. Key states 2 and 8 and pointer hits
 * move the selection, and the panel scrolls to match. Command 1 hands the seven input texts, in
 * row order, to ConstantAccessors2.drawStrings.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.DisplayHelper;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.SelectionAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

/**
 * Fields are read back through static accessors that take the screen as an Object, so each read
 * returns the field only when that accessor's check passes, and otherwise null or 0.
 */
public final class ItemMenuScreen extends CanvasScreen implements KeyHandler {
	// Encoded string data, read through the text helpers below.
	private static final short[] encodedStrings = {390, 7939, 494, 440, 302, 494, 442, 292, 416, 694, 671, 536, 641, 724, 728,
			652, 656, 537, 662, 671, 724, 728, 662, 1019, 661, 728, 651, 657, 662, 656, 628, 7599, 773, 836, 775, 780,
			7597, 836, 784, 780, 724, 7609, 778, 771, 836, 784, 790, 926, 1300, 1306, 1305, 1299, 2540, 2501, 2370,
			2523, 2434, 2497, 5895, 2514, 1303, 1272, 1328, 1401, 1338, 7164, 1321, 2348, 6062, 2399, 2158, 2326, 6072,
			2321, 2399, 2315, 2327, 2320, 6110, 2326, 2387, 2399, 2158, 6068, 2334, 2399, 2332, 2327, 6070, 2399, 2315,
			2327, 2255, 2399, 2158, 2326, 6072, 2321, 2399, 2315, 6034, 2399, 2391, 2321, 6080, 2314, 2399, 2332, 2444,
			2390, 2385, 1301, 1311, 1403, 1167, 7140, 1366, 1311, 1294, 1287, 1311, 1355, 1354, 7146, 1366, 1311, 1372,
			1367, 7158, 1311, 1372, 1484, 1311, 1355, 1367, 7164, 1311, 1372, 1367, 1182, 1366, 1311, 1294, 1287, 1295,
			1359, 1311, 1294, 1311, 1361, 1368, 1503, 1350, 842, 867, 881, 893, 865, 874, 804, 850, 869, 874, 804, 837,
			1053, 1051, 1025, 1052, 1055, 1025, 1053, 1045, 1045, 1053, 862, 857, 845, 829, 773, 780, 771, 845, 812,
			845, 797, 835, 860, 863, 845, 796, 835, 815, 825, 2408, 2409, 2406, 2407, 2404, 2405, 2402, 2403, 2400,
			2378, 2379, 2391, 2378, 2379, 2391, 2376, 2378, 2379, 2379, 483, 487, 409, 511, 8036, 407, 500, 479, 346,
			407, 506, 478, 473, 479, 981, 982, 983, 1012, 979, 985, 981, 989, 984, 922, 983, 987, 985};
	/**
	 * Laid out again on every paint with one 50-pixel row per label. It is scrolled on each
	 * selection move and started in start.
	 */
	public ScrollState panel;
	/**
	 * baseX, itemWidth, itemY and columnX are the four frame arguments passed to drawFrame,
	 * layoutPanel, drawBorder and hitTest, in that order. itemWidth also serves as the top offset:
	 * the title is drawn at itemWidth + 10 and the panel at itemWidth + 25.
	 */
	private int baseX;
	private int itemWidth;
	private int itemY;
	private int columnX;
	/**
	 * startY doubles as the width of every input (selectionEnd), and startX is the left edge that
	 * centres inputs of that width.
	 */
	private int startY;
	private int startX;
	/**
	 * Ranges over 0 to labels.length - 1. reset treats -1 as no selection.
	 */
	private int selectedRow;
	private T9TextInput[] items;
	private String[] labels;
	/**
	 * Eight hints but seven inputs: only hints 0 to 6 are attached, one per input.
	 */
	private String[] hints;
	/**
	 * Set to the most recently constructed screen and cleared by clears.
	 */
	public static ItemMenuScreen instance;
	
	public ItemMenuScreen() {
		this.items = new T9TextInput[7];
		// Each decode call fetches the array again through getEncodedStrings. Its offset, length
		// and key arguments are each a constant XORed with a value from guardedInt.
		short[] strings = getEncodedStrings();
		int key = guardedInt(StaticFieldReader.firstLabelKey());
		String label0 = formatText(strings, 0x1abadc ^ guardedInt(ConstantAccessors.firstLabelOffset()), 0x1aaf37 ^ guardedInt(GuardedFieldAccess.firstLabelLength()), 0x1aaf0f ^ key);
		strings = getEncodedStrings();
		key = guardedInt(ScreenAccessors.secondLabelKey());
		String label1 = decryptText(strings, 0x1aba69 ^ guardedInt(GameLauncher.secondLabelOffset()), 0x1aaef4 ^ guardedInt(GameLauncher.secondLabelLength()), 0x1ab47a ^ key);
		strings = getEncodedStrings();
		key = guardedInt(GameConstants.thirdLabelKey());
		String label2 = decodeText(strings, 0x1aaf7e ^ guardedInt(ConditionalAccessors.thirdLabelOffset()), 0x1ac971 ^ guardedInt(ConstantAccessors2.thirdLabelLength()), 0x1acb8f ^ key);
		strings = getEncodedStrings();
		key = guardedInt(GameConstants.fourthLabelKey());
		String label3 = formatText(strings, 0x1abe91 ^ guardedInt(Accessors2.fourthLabelOffset()), 0x1ab325 ^ guardedInt(ConfigAccessor.fourthLabelLength()), 0x1abb53 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(GameConstants.fifthLabelKey());
		String label4 = loadText(strings, 0x1ac276 ^ guardedInt(GuardedAccess.fifthLabelOffset()), 0x1aaf2a ^ guardedInt(GameConstants.fifthLabelLength()), 0x1abbc5 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(GameConstants.sixthLabelKey());
		String label5 = unpackText(strings, 0x1ab2b9 ^ guardedInt(GameLauncher.sixthLabelOffset()), 0x1ac14e ^ guardedInt(GuardedAccessors.sixthLabelLength()), 0x1ab710 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(GuardedAccessors2.seventhLabelKey());
		String label6 = convertText(strings, 0x1aa743 ^ guardedInt(StringTable.seventhLabelOffset()), 0x1ab28a ^ guardedInt(ConstantAccessors.seventhLabelLength()), 0x1aa663 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(FieldAccessHelper.eighthLabelKey());
		this.labels = new String[]{label0, label1, label2, label3, label4, label5, label6,
				unpackFieldText(strings, 0x1aab4b ^ guardedInt(SelectionAccess.eighthLabelOffset()), 0x1aa777 ^ guardedInt(SelectionAccess.eighthLabelLength()), 0x1ab7dd ^ key)};
		strings = getEncodedStrings();
		key = guardedInt(ScreenAccessors.firstHintKey());
		String hint0 = extractText(strings, 0x1aae5c ^ guardedInt(GuardedFieldAccess.firstHintOffset()), 0x1aaf8c ^ guardedInt(ConstantAccessors2.firstHintLength()), 0x1abd21 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(Accessors2.fourthLabelOffset());
		String hint1 = readText(strings, 0xdb46 ^ guardedInt(RuntimeGuards.secondHintOffset()), 0x1ab2f6 ^ guardedInt(SelectionAccess.secondHintLength()), 0x1aba8d ^ key);
		strings = getEncodedStrings();
		key = guardedInt(SelectionAccess.thirdHintKey());
		String hint2 = decodeConstantText(strings, 0x1aaf2e ^ guardedInt(StaticFieldReader.thirdHintOffset()), 0x1ab6d5 ^ guardedInt(GuardedFieldAccess.thirdHintLength()), 0x1ac692 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(DisplayHelper.fourthHintKey());
		String hint3 = formatText(strings, 0x1aa743 ^ guardedInt(StringTable.fourthHintOffset()), 0x1ab6eb ^ guardedInt(Accessors2.fourthHintLength()), 0x1aaeec ^ key);
		strings = getEncodedStrings();
		key = guardedInt(RuntimeGuards.fifthHintKey());
		String hint4 = decodeConstantText(strings, 0x1ac5e0 ^ guardedInt(DisplayHelper.fifthHintOffset()), 0x1ab675 ^ guardedInt(GameLauncher.fifthHintLength()), 0x1ac03f ^ key);
		strings = getEncodedStrings();
		key = guardedInt(FieldAccessHelper.sixthHintKey());
		String hint5 = readStaticText(strings, 0x1abaab ^ guardedInt(FieldAccessHelper.sixthHintOffset()), 0x1ab68c ^ guardedInt(ScreenAccessors.secondLabelKey()), 0x1ac959 ^ key);
		strings = getEncodedStrings();
		key = guardedInt(ConditionalAccessors.seventhHintKey());
		this.hints = new String[]{hint0, hint1, hint2, hint3, hint4, hint5,
				mapText(strings, 0x1aba3e ^ guardedInt(GuardedAccessors3.seventhHintOffset()), 0x1ab26a ^ guardedInt(GameConstants.fifthLabelKey()), 0x1aad4b ^ key),
				DisplayHelper.getDefaultHint()};
		this.panel = new ScrollState();
		instance = this;
		// If every accessor passes, with a centre x of 160: baseX = 60, startY = 200 - 40 = 160,
		// and startX = 160 - 80 = 80. That centres 160-pixel inputs.
		this.baseX = StringTable.getCenterX() - 100;
		this.itemWidth = 10;
		this.itemY = 200;
		this.columnX = ScreenAccessors.getScreenHeight() - 40;
		// getItemY runs after itemY is assigned, so it reads 200 and not the default 0.
		this.startY = getItemY(this) - 40;
		this.startX = StringTable.getCenterX() - getStartY(this) / 2;

		// Input i takes label i and sits at y = (i + 1) * 50, so input 0 is at 50 and input 6 at
		// 350. Its row height is the font height plus 2.
		for (int index = 0; index < getItems(this).length; ++index) {
			getItems(this)[index] = new T9TextInput();
			getItems(this)[index].title = getLabels(this)[index];
			getItems(this)[index].cursorPos = getStartX(this);
			getItems(this)[index].selectionStart = (index + 1) * 50;
			getItems(this)[index].selectionEnd = getStartY(this);
			getItems(this)[index].tickCount = DisplayHelper.getFontHeight() + 2;
			getItems(this)[index].dirty = false;
			GameLauncher.configureItem(getItems(this)[index], 3);
			ScreenAccessors.attachHint(getItems(this)[index], getHints(this)[index]);
			// Only input 0 starts highlighted, which matches selectedRow's initial value of 0.
			if (index == 0) {
				getItems(this)[index].dirty = true;
			}
		}

		// The left command carries code 1, which is the case handleMessage handles.
		this.leftCommand = new Actor(ValueHelper.getTitleText(), this, 1, null);
	}

	public static void cinitclone() {
	}

	/**
	 * Until another screen is constructed, instance stays null.
	 */
	public static void clears() {
		instance = null;
	}

	// The static helpers below only read or decode when their guard check passes.
	public static String decodeText(Object data, int first, int second, int third) {
		return ActionTimer.guardValue() <= 0 ? ConfigAccessor.decodeChars((short[])data, first, second, third) : null;
	}

	public static String decryptText(Object data, int first, int second, int third) {
		return GuardedLookups.guardValue() <= 0 ? StringDecryptor.decryptChars((short[])data, first, second, third) : null;
	}

	public static String[] getLabels(Object screen) {
		return Accessors.guardValue() < 0 ? ((ItemMenuScreen)screen).labels : null;
	}

	public static T9TextInput[] getItems(Object screen) {
		return StringTable.guardValue() <= 0 ? ((ItemMenuScreen)screen).items : null;
	}

	public static String unpackFieldText(Object data, int first, int second, int third) {
		return ScreenAccessors.guardValue() < 0 ? FieldAccessHelper.unpackChars((short[])data, first, second, third) : null;
	}

	public static String readStaticText(Object data, int first, int second, int third) {
		return ConfigAccessor.guardValue() > 0 ? StaticFieldReader.readChars((short[])data, first, second, third) : null;
	}

	/**
	 * Yields 0 when the check fails, which processKeyInput and handleMessage then treat as row 0.
	 */
	public static int getSelectedIndex(Object screen) {
		return Accessors2.guardValue() < 0 ? ((ItemMenuScreen)screen).selectedRow : 0;
	}

	/**
	 * When the check fails this returns 0, and x ^ 0 = x leaves each constructor constant
	 * unchanged as the offset, length or key.
	 */
	public static int guardedInt(Object value) {
		return ConstantAccessors.guardValue() >= 0 ? RuntimeGuards.getInt(value) : 0;
	}

	public static int getBaseX(Object screen) {
		return GameConstants.guardValue() > 0 ? ((ItemMenuScreen)screen).baseX : 0;
	}

	public static String decodeConstantText(Object data, int first, int second, int third) {
		return RuntimeGuards.guardValue() > 0 ? GameConstants.decodeChars((short[])data, first, second, third) : null;
	}

	public static String[] getHints(Object screen) {
		return StaticFieldReader.guardValue() > 0 ? ((ItemMenuScreen)screen).hints : null;
	}

	public static String readText(Object data, int first, int second, int third) {
		return ByteDecoder.guardValue() < 0 ? ConstantAccessors2.readChars((short[])data, first, second, third) : null;
	}

	public static String unpackText(Object data, int first, int second, int third) {
		return GuardedAccess.guardValue() >= 0 ? ActionTimer.unpackChars((short[])data, first, second, third) : null;
	}

	public static String convertText(Object data, int first, int second, int third) {
		return StaticFieldReader.guardValue() > 0 ? GuardedAccessors2.convertChars((short[])data, first, second, third) : null;
	}

	public static String mapText(Object data, int first, int second, int third) {
		return ConditionalAccessors.guardValue() < 0 ? GuardedFieldAccess.mapChars((short[])data, first, second, third) : null;
	}

	public static String extractText(Object data, int first, int second, int third) {
		return StringDecryptor.guardValue() >= 0 ? ValueHelper.extractChars((short[])data, first, second, third) : null;
	}

	public static int getItemWidth(Object screen) {
		return StaticFieldReader.guardValue() > 0 ? ((ItemMenuScreen)screen).itemWidth : 0;
	}

	public static int getColumnX(Object screen) {
		return StringTable.guardValue() < 0 ? ((ItemMenuScreen)screen).columnX : 0;
	}

	public static int getStartY(Object screen) {
		return ValueHelper.guardValue() < 0 ? ((ItemMenuScreen)screen).startY : 0;
	}

	public static int getItemY(Object screen) {
		return ActionTimer.guardValue() < 0 ? ((ItemMenuScreen)screen).itemY : 0;
	}

	public static String formatText(Object data, int first, int second, int third) {
		return GuardedAccess.guardValue() >= 0 ? SelectionAccess.formatChars((short[])data, first, second, third) : null;
	}

	public static String loadText(Object data, int first, int second, int third) {
		return GuardedAccessors3.guardValue() >= 0 ? Accessors2.loadChars((short[])data, first, second, third) : null;
	}

	public static int getStartX(Object screen) {
		return ConfigAccessor.guardValue() >= 0 ? ((ItemMenuScreen)screen).startX : 0;
	}

	/**
	 * Returns the shared static array itself, so any caller that writes into it changes the data
	 * for every later decode.
	 */
	public static short[] getEncodedStrings() {
		return ConfigAccessor.guardValue() >= 0 ? encodedStrings : null;
	}

	@Override
	public final void reset() {
		super.reset();
		int row = Accessors.nextRow() + 1;
		GameScreen2.rowIndex = row;
		if (row > GuardedAccess.getScreenWidth() * 3 + 100) {
			GameScreen2.rowIndex = 100;
		}

		// Every input is ticked on each reset, whatever the selection.
		for (int index = 0; index < getItems(this).length; index++) {
			ConditionalAccessors.tickItem(getItems(this)[index]);
		}

		new ScrollResult();
		ScrollResult result = GuardedAccessors.computeResult(ConfigAccessor.getPanel(this));
		// The panel's index is taken only when the result is ready or needs a scroll. The byte
		// cast keeps it within -128 to 127.
		if (GuardedAccessors.isReady(result) || GuardedAccessors3.needsScroll(result)) {
			selectedRow = (byte) SelectionAccess.getIndex(result);
		}

		DisplayHelper.flushState(ConfigAccessor.getPanel(this));
		// A panel index of -1 leaves no row chosen, so every highlight is removed.
		if (getSelectedIndex(this) == -1) {
			for (int index = 0; index < getItems(this).length; ++index) {
				getItems(this)[index].dirty = false;
			}
		}

	}

	@Override
	public final void onKey(int keyCode) {
		super.onKey(keyCode);
		int index = 0;

		while (index < getItems(this).length) {
			if (ConstantAccessors.isActive(getItems(this)[index])) {
				RuntimeGuards.handleKey(getItems(this)[index], keyCode);
			}

			++index;
		}

	}

	@Override
	public final void handleMessage(int command, Object source) {
		switch(command) {
		case 1:
			ConstantAccessors2.drawStrings(GuardedAccess.getFont(), ActionTimer.getText(getItems(this)[0]), ActionTimer.getText(getItems(this)[1]), ActionTimer.getText(getItems(this)[2]), ActionTimer.getText(getItems(this)[3]), ActionTimer.getText(getItems(this)[4]), ActionTimer.getText(getItems(this)[5]), ActionTimer.getText(getItems(this)[6]));
			AppConfig.flagV = false;
			StringDecryptor.setActive(StaticFieldReader.getMode());
			break;
		default:
			break;
		}

	}

	@Override
	public final void paint(GraphicsHelper graphics) {
		RuntimeGuards.resetGraphics(graphics, 0);
		RuntimeGuards.fillArea(graphics, 0, 0, GuardedAccess.getScreenWidth(), ScreenAccessors.getScreenHeight());
		DisplayHelper.drawBorder(graphics);
		ValueHelper.drawFrame(getBaseX(this), getItemWidth(this), getItemY(this), getColumnX(this), graphics);
		ConstantAccessors2.drawText(StringDecryptor.getTitleFont(), graphics, ValueHelper.getTitleText(), StringTable.getCenterX(), getItemWidth(this) + 10, 2);
		GuardedAccessors3.layoutPanel(ConfigAccessor.getPanel(this), getLabels(this).length, 50, getBaseX(this), getItemWidth(this) + 25, getItemY(this), getColumnX(this) - 25, true, 0);
		StringTable.drawBorder(ConfigAccessor.getPanel(this), graphics, getBaseX(this), getItemWidth(this) + 25, getItemY(this), getColumnX(this) - 25);

		for (int index = 0; index < getLabels(this).length; ++index) {
			// The final label, the one with no input under it, is drawn in the accent font. The
			// others use the label font.
			if (index != getLabels(this).length - 1) {
				// Labels sit 13 pixels above their input row: label 0 at y = 37, above input 0 at
				// 50.
				ConstantAccessors2.drawText(GuardedLookups.getLabelFont(), graphics, getLabels(this)[index], StringTable.getCenterX(), (index + 1) * 50 - 13, 2);
			} else {
				ConstantAccessors2.drawText(DisplayHelper.getAccentFont(), graphics, getLabels(this)[index], StringTable.getCenterX(), (index + 1) * 50 - 13, 2);
			}
		}

		for (int index = 0; index < getItems(this).length; ++index) {
			GuardedAccessors2.paintItem(getItems(this)[index], graphics);
		}

		super.paint(graphics);
	}

	@Override
	public final void processKeyInput() {
		if (ConstantAccessors.getKeyStates()[2]) {
			selectedRow = getSelectedIndex(this) - 1;
			if (getSelectedIndex(this) < 0) {
				// Selection runs over labels.length positions, 0 to 7 with eight labels. Going
				// back from 0 wraps to 7, the last label.
				selectedRow = getLabels(this).length - 1;
			}

			GuardedAccessors3.scrollTo(ConfigAccessor.getPanel(this), getSelectedIndex(this) * ConfigAccessor.getItemStep(ConfigAccessor.getPanel(this)));
		} else if (ConstantAccessors.getKeyStates()[8]) {
			selectedRow = getSelectedIndex(this) + 1;
			// Going forward past the last label wraps to 0. Position 7 has no text input behind
			// it.
			if (getSelectedIndex(this) >= getLabels(this).length) {
				selectedRow = 0;
			}

			GuardedAccessors3.scrollTo(ConfigAccessor.getPanel(this), getSelectedIndex(this) * ConfigAccessor.getItemStep(ConfigAccessor.getPanel(this)));
		}

		// Any move clears every highlight before setting the new one, so at most one input is
		// highlighted afterwards.
		if (ConstantAccessors.getKeyStates()[2] || ConstantAccessors.getKeyStates()[8]) {
			GuardedAccessors2.refresh();

			for (int index = 0; index < getItems(this).length; ++index) {
				getItems(this)[index].dirty = false;
			}

			// Only positions below items.length (0 to 6) own an input, so selecting the last label
			// leaves no input highlighted.
			if (getSelectedIndex(this) < getItems(this).length) {
				getItems(this)[getSelectedIndex(this)].dirty = true;
			}

			// The same scroll is repeated here once the highlight has been updated.
			GuardedAccessors3.scrollTo(ConfigAccessor.getPanel(this), getSelectedIndex(this) * ConfigAccessor.getItemStep(ConfigAccessor.getPanel(this)));
		}

		// A hit inside the frame, with StringDecryptor enabled, selects the input whose rectangle
		// contains the point. If several match, the highest index wins. Highlights are updated
		// only by the key branch above.
		if (StringTable.hitTest(getBaseX(this), getItemWidth(this), getItemY(this), getColumnX(this)) && StringDecryptor.isEnabled()) {
			for(int index = 0; index < getItems(this).length; ++index) {
				if (StringTable.hitTest(StringDecryptor.getX(getItems(this)[index]), RuntimeGuards.getY(getItems(this)[index]), ActionTimer.getWidth(getItems(this)[index]), GuardedLookups.getHeight(getItems(this)[index]))) {
					selectedRow = index;
				}
			}
		}

		// The base class handles input first. GuardedAccessors2.refresh then runs on every call,
		// whether or not a key moved the selection.
		super.processKeyInput();
		GuardedAccessors2.refresh();
	}

	@Override
	public final void start() {
		super.start();
		StringDecryptor.startPanel(ConfigAccessor.getPanel(this));
	}

	/**
	 * The request of command 1: the seven texts in editor order, in one packet of the texts type
	 * (as SocketClient.send writes three). The packet is backed by a byte array, so writing it
	 * cannot fail in practice; a failure leaves the texts written so far.
	 */
	public static PacketStream textsPacket(String[] texts) {
		// writeUTF prefixes each text with a two-byte length. A text over 65535 encoded bytes
		// raises UTFDataFormatException, an IOException, which is logged.
		PacketStream request = new PacketStream(SocketClient.REQUEST_TEXTS);
		try {
			java.io.DataOutputStream out = request.getDataOut();
			for (int i = 0; i < texts.length; i++) {
				out.writeUTF(texts[i]);
			}
		} catch (java.io.IOException e) {
			Accessors2.logError(e);
		}
		return request;
	}

	static {
		// StaticFieldReader.applyStatic runs before GuardedAccessors.initStatics when the class
		// loads, ahead of any constructor call.
		StaticFieldReader.applyStatic(41);
		GuardedAccessors.initStatics();
	}
}
