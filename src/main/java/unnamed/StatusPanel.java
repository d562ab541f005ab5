/*
 * Shows three boxes side by side, one for each entry from StaticFieldReader.getEntries. The user
 * moves a highlight among them by keys or touch, and the highlighted entry can be opened as a URL.
 * The constructor sizes the boxes from the screen width and tall mode, and paint, processKeyInput
 * and the hit test reuse those sizes through the static *Of accessors. Each accessor returns its
 * field only when its guard call allows, and 0 or null otherwise. A press inside the boxes starts
 * a countdown in selectedRow that reset() runs down before openLink fires.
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
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ScreenMode;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Man hinh chon mot trong ba o.
 */
public final class StatusPanel extends CanvasScreen implements KeyHandler {
	/**
	 * Highlighted box, 0 to 2, or -1 after a press outside the boxes; openLink and handleMessage
	 * act only when the selection reads 0 or more.
	 */
	public int selectedIndex;
	public int[] slotXs;
	public int[] slotYs;
	public int[] cellIndexA;
	public int[] cellIndexB;
	public int[] cellIndexC;
	public int[] cellIndexD;
	public String[] slotNames;
	public String[] slotLabels;
	public byte[] slotBytes;
	
	/**
	 * Starts true, and start() sets it false as soon as any entry is non-null.
	 */
	public boolean allEmpty = true;
	/**
	 * Despite the name, used as each box's width along x; 32 on screens narrower than 160, 74 in
	 * tall mode on screens wider than 200.
	 */
	private int rowHeight = 48;
	/**
	 * Used as each box's height; 85 by default, 110 in the tall layout.
	 */
	private int columnWidth = 85;
	/**
	 * Gap between neighbouring boxes, so each box starts rowHeight + topMargin to the right of the
	 * one before.
	 */
	private int topMargin;
	/**
	 * X of the first box, chosen so the three boxes are centred across the screen.
	 */
	private int leftMargin;
	/**
	 * Y of the top edge of every box; all icon and text positions are measured from it.
	 */
	private int rightMargin;
	/**
	 * The back command actor, also installed as leftCommand.
	 */
	private Actor sprites;
	/**
	 * Countdown set to 5 by a press inside the boxes and lowered by one on each reset(); the link
	 * opens when it reaches 0.
	 */
	private int selectedRow;

	/**
	 * Shared panel built lazily by getInstance and dropped by clears().
	 */
	private static StatusPanel instance;
	//chuoi hien tai
	public static String currentText;
	/**
	 * Input for the three decode helpers, reached only through shortTableOf.
	 */
	private static final short[] encodedText = {3183, 3189, 3326, 3300, 1827, 1849};

	static {
		StaticFieldReader.init(30);
		RuntimeGuards.resetCase30();
	}
  
	/**
   * ham khoi tao
   */
	public StatusPanel() {
		// Narrow screens get 32-wide boxes; the margins below are computed after this so they use
		// the final width.
		if (GuardedAccess.screenWidth() < 160) {
			rowHeight = 32;
		}
		topMargin = 7;
		// Shift binds looser than minus, so this is (width − 3·boxWidth)/2 − 5; at width 176 with
		// 48-wide boxes, (176 − 144) >> 1 = 16, giving 11.
		leftMargin = (GuardedAccess.screenWidth() - rowHeightOf(this) * 3 >> 1) - 5;
		// Centres the box height on centerY and moves it down 10; with height 85, 85 >> 1 = 42, so
		// the top is centerY − 32.
		rightMargin = UiAccessors.centerY() - (columnWidthOf(this) >> 1) + 10;
		// The tall layout on wider screens replaces every size, so both margins are recomputed
		// from the new values.
		if (ScreenMode.isTall() && GuardedAccess.screenWidth() > 200) {
			rowHeight = 74;
			topMargin = 25;
			columnWidth = 110;
			leftMargin = (GuardedAccess.screenWidth() - rowHeightOf(this) * 3 >> 1) - 20;
			rightMargin = UiAccessors.centerY() - (columnWidthOf(this) >> 1);
			// Screens 201 to 319 wide get a 6-pixel gap; at width 240, (240 − 222) >> 1 = 9, minus
			// 6 gives 3, so the boxes start at 3, 83 and 163.
			if (GuardedAccess.screenWidth() < 320) {
				topMargin = 6;
				leftMargin = (GuardedAccess.screenWidth() - rowHeightOf(this) * 3 >> 1) - 6;
			}
		}
		leftCommand = null;
		// Ids 1000 and 1001 come back through handleMessage: 1000 opens the selected link, 1001
		// starts the timer.
		sprites = new Actor(GuardedAccessors2.getBackLabel(), this, 1000, null);
		rightCommand = new Actor(UiAccessors.getNextLabel(), this, 1000, null);
		middleCommand = new Actor(GameConstants.getSelectLabel(), this, 1001, null);
		leftCommand = spritesOf(this);
		// Tall mode keeps only the middle command.
		if (ScreenMode.isTall()) {
			rightCommand = null;
			leftCommand = null;
		}
		// On tall screens at least 320 wide, places the object from getPosition at half the width
		// plus 88, and 26 above the screen height.
		if (ScreenMode.isTall() && GuardedAccess.screenWidth() >= 320) {
			GuardedAccess.getPosition(this).posX = GuardedAccess.screenWidth() / 2 + 88;
			GuardedAccess.getPosition(this).posY = ScreenState.getScreenHeight() - 26;
		}
	}

	/**
   * ham lay instance duy nhat
   */
	public static StatusPanel getInstance() {
		// Builds the panel only when currentInstance reports none, then returns through
		// currentInstance again, so the result passes the same guard as the test.
		if (currentInstance() == null) {
			instance = new StatusPanel();
		}
		return currentInstance();
	}

	public static void cinitclone() {
		// Resets the stored text to the next-label string.
		currentText = UiAccessors.getNextLabel();
	}

	/**
   * ham dat lai instance va chuoi hien tai
   */
	public static void clears() {
		// The next getInstance then builds a fresh panel, recomputing the layout from the current
		// screen size.
		instance = null;
		currentText = null;
	}
	/**
   * ham mo link
   */
	private void openLink() {
		// Indexes entries with the current selection, so callers must make sure it is not
		// negative; a null entry clears the selection with the empty text instead of opening
		// anything.
		if (StaticFieldReader.getEntries(this)[ConstantAccessors.selectedIndexOf(this)] != null) {
			currentText = StaticFieldReader.getEntries(this)[ConstantAccessors.selectedIndexOf(this)];
			// Stores the entry as currentText first, then opens it with the app context, shows the
			// link frame and sets linkOpened.
			ConstantAccessors2.openUrl(GuardedAccess.getContext(), StaticFieldReader.getEntries(this)[ConstantAccessors.selectedIndexOf(this)]);
			FieldAccessHelper.showLinkFrame(GuardedAccessors3.getLinkHolder());
			main.AppConfig.linkOpened = true;
		}else {
			ConstantAccessors.clearSelection(UiAccessors.getEmptyText());
		}
	}
	/**
   * ham lay row height
   */
	public static int rowHeightOf(Object o) {
		// This accessor and the ones below return the field, or the decoded text, only when their
		// guard call returns the tested value; otherwise they give 0 or null, and callers use the
		// result unchecked.
		return ConditionalAccessors.isEnabled() <= 0 ? ((StatusPanel) o).rowHeight : 0;
	}
	/**
   * ham giai ma chuoi
   */
	public static String decodeWithKeyA(Object source, int key, int seed, int length) {
		// Forwards the short table and three ints to a decoder; paint builds each int as a
		// constant XORed with valueOf of another accessor's result.
		return Accessors2.isReady() <= 0 ? StringDecryptor.decodeShorts((short[]) source, key, seed, length) : null;
	}
	/**
   * ham giai ma chuoi
   */
	public static String decodeWithKeyB(Object source, int key, int seed, int length) {
		return GuardedFieldAccess.isReady() <= 0 ? ActionTimer.decodeShorts((short[]) source, key, seed, length) : null;
	}
	/**
   * ham giai ma chuoi
	 */
	public static String decodeWithKeyC(Object source, int key, int seed, int length) {
		// Unlike the two above, this one decodes only when its flag is above zero.
		return GameConstants.getFlag() > 0 ? ConfigAccessor.decodeShorts((short[]) source, key, seed, length) : null;
	}
	/**
   * ham lay row index
   */
	public static int selectedRowOf(Object o) {
		return Accessors.isActive() <= 0 ? ((StatusPanel) o).selectedRow : 0;
	}
	/**
   * ham lay short table
   */
	public static short[] shortTableOf() {
		// Gives the encoded table only while isPositive is above zero, otherwise null.
		return StaticFieldReader.isPositive() > 0 ? encodedText : null;
	}
	/**
   * ham lay instance hien tai
   */
	public static StatusPanel currentInstance() {
		return ByteDecoder.isEmpty() <= 0 ? instance : null;
	}
	/**
   * ham lay right margin
   */
	public static int rightMarginOf(Object o) {
		return ScreenMode.isReady() > 0 ? ((StatusPanel) o).rightMargin : 0;
	}
	/**
   * ham lay left margin
   */
	public static int leftMarginOf(Object o) {
		return ConstantAccessors2.isActive() <= 0 ? ((StatusPanel) o).leftMargin : 0;
	}
	/**
   * ham lay sprite
   */
	public static Actor spritesOf(Object o) {
		return UiAccessors.isVisible() <= 0 ? ((StatusPanel) o).sprites : null;
	}
	/**
   * ham mo link
   */
	public static void openLinkOf(Object o) {
		// Delegates to openLink only while StaticFieldReader.isPositive is above zero.
		if (StaticFieldReader.isPositive() > 0) {
			((StatusPanel) o).openLink();
		}
	}
	/**
   * ham lay top margin
   */
	public static int topMarginOf(Object o) {
		// This guard tests for a negative offset, unlike the others.
		return ValueHelper.getOffset() < 0 ? ((StatusPanel) o).topMargin : 0;
	}
	/**
   * ham lay column width
   */
	public static int columnWidthOf(Object o) {
		return GuardedFieldAccess.isReady() <= 0 ? ((StatusPanel) o).columnWidth : 0;
	}

	public static int valueOf(Object x) {
		// Gives 0 while GuardedAccessors.isPositive is 0 or less, which changes the XORed decode
		// arguments built in paint.
		return GuardedAccessors.isPositive() > 0 ? RuntimeGuards.valueOf(x) : 0;
	}

	/**
	 * Runs the link countdown: each call lowers selectedRow by one, and when it reaches 0 with a
	 * selection of 0 or more, the link opens; starting from 5, the fifth call opens it.
	 */
	@Override
	public final void reset() {
		// Sets GameScreen2.rowIndex to one past nextRowIndex, falling back to 100 when it exceeds
		// 3·width + 100; at width 176 the limit is 628, so 629 becomes 100.
		int i = Accessors.nextRowIndex() + 1;
		GameScreen2.rowIndex = i;
		if (i > GuardedAccess.screenWidth() * 3 + 100) {
			GameScreen2.rowIndex = 100;
		}
		if (selectedRowOf(this) > 0) {
			selectedRow = selectedRowOf(this) - 1;

			// Checked only right after a decrement, so a countdown already at 0 does not reopen
			// the link on later calls.
			if (selectedRowOf(this) == 0 && ConstantAccessors.selectedIndexOf(this) >= 0) {
				openLinkOf(this);
			}
		}
	}
	/**
   * ham xu ly lenh tu nguoi dung
   */
	@Override
	public final void handleMessage(int command, Object extra) {
    // Ids match those given to the actors in the constructor; any other id is ignored.
    switch (command) {
    	case 1000:
        if (ConstantAccessors.selectedIndexOf(this) >= 0) {
          openLinkOf(this);
        }
        break;
    	case 1001:
        // Starts the timer on its target and shows the timer frame.
        ActionTimer.startTimer(Accessors2.getTimerTarget());
        GameLauncher.showFrame(UiAccessors.getTimerHolder());
        break;
    }
	}

	/**
   * ham ve
   */
	@Override
	public final void paint(GraphicsHelper g) {
		// The first loop draws three boxes at x = leftMargin + (rowHeight + topMargin)·i, filling
		// the selected one and framing all three; the second loop draws the contents of each box
		// whose entry is non-null.
		UiAccessors.clearGraphics(g);
		int i = 0;
		for (;;) {
			if (i >= 3) {
				break;
			}
			if (ConstantAccessors.selectedIndexOf(this) == i) {
				GuardedAccess.fillHighlight(leftMarginOf(this) + (rowHeightOf(this) + topMarginOf(this)) * i, rightMarginOf(this), rowHeightOf(this), columnWidthOf(this), g);
			} else {
				GuardedAccessors3.drawBox(leftMarginOf(this) + (rowHeightOf(this) + topMarginOf(this)) * i, rightMarginOf(this), rowHeightOf(this), columnWidthOf(this), g);
			}
			GameConstants.drawFrame(leftMarginOf(this) + (rowHeightOf(this) + topMarginOf(this)) * i, rightMarginOf(this), rowHeightOf(this), columnWidthOf(this), g);
			i++;
		}
		int index = 0;
		for (;;) {
			if (index >= 3) {
				// Parent painting runs only after all three boxes, so it draws over them.
				super.paint(g);
				return ;
			}
			if (StaticFieldReader.getEntries(this)[index] != null) {
				// Four slots come from the shared slot table through four per-box index arrays.
				Slot slotA = GuardedAccessors2.getSlots()[ActionTimer.getCellA(this)[index]];
				Slot slotB = GuardedAccessors2.getSlots()[GuardedLookups.getCellB(this)[index]];
				Slot slotC = GuardedAccessors2.getSlots()[UiAccessors.getCellC(this)[index]];
				Slot slotD = GuardedAccessors2.getSlots()[ValueHelper.getCellD(this)[index]];
				// Slot A falls back to a slot looked up by the box's slot name, after a cache
				// reset, when it has fewer than 8 items or any item is null or fails isValidEntry.
				if (Accessors.getItems(slotA) == null || Accessors.getItems(slotA).length < 8) {
					GuardedAccessors2.resetCache();
					slotA = StringTable.getFallbackSlot(ConstantAccessors.getSlotNames(this)[index]);
				} else {
					for (int j = 0; j < Accessors.getItems(slotA).length; j++) {
						if (Accessors.getItems(slotA)[j] == null || !GuardedAccess.isValidEntry(Accessors2.shortValueOf(Accessors.getItems(slotA)[j]))) {
							GuardedAccessors2.resetCache();
							slotA = StringTable.getFallbackSlot(ConstantAccessors.getSlotNames(this)[index]);
							break;
						}
					}
				}
				int centerX = leftMarginOf(this) + (rowHeightOf(this) + topMarginOf(this)) * index + rowHeightOf(this) / 2;
				if (!ScreenMode.isTall()) {
					// The non-tall layout puts icons 16 below the box's middle and shows text only
					// for the selected box, at rightMargin minus 45, 28 and 16.
					int baseY = rightMarginOf(this) + columnWidthOf(this) / 2 + 16;
					// Icons draw in the order D, A, B, C, so later ones paint over D; each takes
					// its item index and x and y offsets from getLayout()[0][k], plus per-item
					// byte and height adjustments.
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), centerX + Accessors.getLayout()[0][3][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), baseY - Accessors.getLayout()[0][3][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), centerX + Accessors.getLayout()[0][0][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), baseY - Accessors.getLayout()[0][0][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), centerX + Accessors.getLayout()[0][1][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), baseY - Accessors.getLayout()[0][1][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), centerX + Accessors.getLayout()[0][2][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), baseY - Accessors.getLayout()[0][2][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), 0, 0);
					if (ConstantAccessors.selectedIndexOf(this) == index) {
						// The first line joins label key 0, decoded text and the entry; the second
						// uses label key 1, other decoded text and the slot label.
						ConstantAccessors2.drawText(GameLauncher.getHighlightFont(), g, GameLauncher.formatText(GameLauncher.getText(GameLauncher.getText(new StringBuffer(FieldAccessHelper.getLabelText(FieldAccessHelper.getKeys()[0])), decodeWithKeyC(shortTableOf(), 0x1aae84 ^ valueOf(StringTable.getKeyA()), 0x1ac189 ^ valueOf(FieldAccessHelper.getKeyB()), 0x1aa775 ^ valueOf(GameConstants.getSeed()))), StaticFieldReader.getEntries(this)[index])), StringTable.getLabelColor(), rightMarginOf(this) - 45, 2);
						GuardedAccessors3.drawBorder(StringDecryptor.getSmallFont(), g, GameLauncher.formatText(RuntimeGuards.getSpecial(GameLauncher.getText(new StringBuffer(FieldAccessHelper.getLabelText(FieldAccessHelper.getKeys()[1])), decodeWithKeyA(shortTableOf(), 0x1ac245 ^ valueOf(Accessors2.getKeyD()), 0x1ac604 ^ valueOf(GuardedLookups.getKeyE()), 0x1aa7da ^ valueOf(StaticFieldReader.getKeyC()))), ConstantAccessors.getSlotLabels(this)[index])), StringTable.getLabelColor(), rightMarginOf(this) - 28, 2, ConstantAccessors2.getTextColor());
						GuardedAccessors3.drawBorder(StringDecryptor.getSmallFont(), g, GuardedAccessors2.getSlotLabel(this)[index], StringTable.getLabelColor(), rightMarginOf(this) - 16, 2, ConstantAccessors2.getTextColor());
					}
				} else {
					// The tall layout moves icons 5 above the middle and writes text under every
					// filled box; with height 110 the lines sit at rightMargin + 60, 77 and 89.
					int baseY = rightMarginOf(this) + columnWidthOf(this) / 2 - 5;
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), centerX + Accessors.getLayout()[0][3][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), baseY - Accessors.getLayout()[0][3][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotD)[Accessors.getLayout()[0][3][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), centerX + Accessors.getLayout()[0][0][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), baseY - Accessors.getLayout()[0][0][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotA)[Accessors.getLayout()[0][0][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), centerX + Accessors.getLayout()[0][1][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), baseY - Accessors.getLayout()[0][1][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotB)[Accessors.getLayout()[0][1][0]]), 0, 0);
					ConstantAccessors2.drawIcon(g, Accessors2.shortValueOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), centerX + Accessors.getLayout()[0][2][1] + GuardedAccessors.byteValueOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), baseY - Accessors.getLayout()[0][2][2] + ScreenMode.itemHeightOf(Accessors.getItems(slotC)[Accessors.getLayout()[0][2][0]]), 0, 0);
					ConstantAccessors2.drawText(GameLauncher.getHighlightFont(), g, StaticFieldReader.getEntries(this)[index], centerX, rightMarginOf(this) + columnWidthOf(this) / 2 + 5, 2);
					ConstantAccessors2.drawText(StringDecryptor.getSmallFont(), g, GameLauncher.formatText(RuntimeGuards.getSpecial(GameLauncher.getText(new StringBuffer(FieldAccessHelper.getLabelText(FieldAccessHelper.getKeys()[1])), decodeWithKeyB(shortTableOf(), 0x1ac21b ^ valueOf(ValueHelper.getKeyF()), 0x1ab667 ^ valueOf(ActionTimer.getKeyG()), 0x1aa9a6 ^ valueOf(GuardedAccessors.getSeedB()))), ConstantAccessors.getSlotLabels(this)[index])), centerX, rightMarginOf(this) + columnWidthOf(this) / 2 + 22, 2);
					// The third line is dropped on screens 200 wide or narrower.
					if (GuardedAccess.screenWidth() > 200) {
						ConstantAccessors2.drawText(StringDecryptor.getSmallFont(), g, GuardedAccessors2.getSlotLabel(this)[index], centerX, rightMarginOf(this) + columnWidthOf(this) / 2 + 34, 2);
					}
				}
			}
			index++;
		}
	}
	/**
   * ham xu ly phim va cham man hinh
   */
	@Override
	public final void processKeyInput() {
		// Defaults for the touch branch: a column past the last box keeps 2, and a negative one
		// becomes 0.
		int min = 0;
		int index = 2;
		// Parent input handling runs before the key flags are read.
		super.processKeyInput();
		// Flag 6 moves right and flag 4 moves left, wrapping; the range checks read back through
		// selectedIndexOf after the assignment, so from 2 right gives 3 then 0, and from 0 left
		// gives -1 then 2.
		if (ConstantAccessors.getKeyFlags()[6]) {
			selectedIndex = ConstantAccessors.selectedIndexOf(this) + 1;
			if (ConstantAccessors.selectedIndexOf(this) >= 3) {
				selectedIndex = 0;
			}
		}
		if (ConstantAccessors.getKeyFlags()[4]) {
			selectedIndex = ConstantAccessors.selectedIndexOf(this) - 1;
			if (ConstantAccessors.selectedIndexOf(this) < 0) {
				selectedIndex = 2;
			}
		}
		// The hit area covers all three boxes and their gaps, (rowHeight + topMargin)·3 wide and
		// columnWidth tall.
		if (GuardedAccessors3.isPointerDown() && StringTable.isInside(leftMarginOf(this), rightMarginOf(this), (rowHeightOf(this) + topMarginOf(this)) * 3, columnWidthOf(this))) {
			// Integer division picks the box; with leftMargin 11 and a step of 55, pointer x 130
			// gives 119 / 55 = 2.
			int column = (GuardedAccessors.getPointerX() - leftMarginOf(this)) / (rowHeightOf(this) + topMarginOf(this));
			if (column <= 2) {
				index = column;
			}
			if (index < 0) {
				index = min;
			}
			selectedIndex = index;
		}
		if (StringDecryptor.isKeyPressed()) {
			if (StringTable.isInside(leftMarginOf(this), rightMarginOf(this), (rowHeightOf(this) + topMarginOf(this)) * 3, columnWidthOf(this))) {
				// A press inside starts the five-call countdown in reset(); a press outside clears
				// the selection.
				selectedRow = 5;
			} else {
				selectedIndex = -1;
			}
		}
		// Input state is reset and refreshed last, after every flag for this frame has been read.
		GuardedLookups.resetInput();
		GuardedAccessors2.updateInput();
	}

	/**
   * ham bat dau
   */
	@Override
	public final void start() {
		// Stops timers before the parent start, marks the panel non-empty if any entry is present,
		// and clears the selection with the empty text when ScreenState reports the panel dirty.
		UiAccessors.clearTimers();
		ActionTimer.stopAll();
		super.start();
		for (int i = 0; i < StaticFieldReader.getEntries(this).length; i++) {
			if (StaticFieldReader.getEntries(this)[i] != null) {
				allEmpty = false;
				break;
			}
		}
		if (ScreenState.isDirty(this)) {
			ConstantAccessors.clearSelection(UiAccessors.getEmptyText());
		}
	}
}
