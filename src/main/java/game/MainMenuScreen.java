/*
 * Shows a centred box with a title plate and a list of menu rows, and moves the highlight between
 * two entries when a direction key is pressed or the list is touched. Action 1000 closes the
 * current dialog, records the choice in Audio.selection and starts playback through
 * MenuAccessors.playTrack. activate() has to run first, because it sizes and centres the box,
 * creates the soft-key items and sets the first highlight; update, paint and resetFlags read these
 * values back later. They go through the static ...Of helpers, and each helper returns either the
 * instance field or 0 (or null), depending on a guard value from another class.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.ShapeAccessors;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import unnamed.ConfigAccessor;
import unnamed.MenuAccessors;
import unnamed.RuntimeGuards;

public final class MainMenuScreen extends BaseScreen implements Updatable {
	private int originX;
	private int originY;
	private int boxWidth;
	private int boxHeight;
	private int selectedIndex = -1; // -1: no item highlighted
	private static final short[] labelChars = new short[]{1596, 1595, 1585, 1561, 1588, 1595, 1586, 1568, 1588, 1586, 1584};

	@Override
	public final void update() { // update screen
		// The camera moves one pixel right on each frame and goes back to 100 once it passes three
		// screen widths plus 100; on a 240-wide screen that happens after 820.
		MenuScreen.cameraX = GameConstants.getCameraX() + 1;
		if (MenuScreen.cameraX > GuardedAccess.getWidth() * 3 + 100) {
			MenuScreen.cameraX = 100;
		}
		super.update();
	}

	@Override
	public final void handleAction(int action, Object object) {
		switch (action) {
			case 1000:
				game.main.GameCanvas.dialog = null;
				// Every index other than 0, including -1 for no highlight, maps to choice 1.
				int choice = ((selectedIndexOf(this) == 0) ? 0 : 1);
				Audio.selection = choice;
				short[] chars = MainMenuScreen.getLabelChars();
				int ownerValue = MainMenuScreen.valueOfOwner(Accessors.getOwner());
				// The label comes from labelChars and three ints, each XORed with a value read
				// through valueOfOwner; makeLabel returns null when countFrames is not positive.
				MenuAccessors.playTrack(MainMenuScreen.makeLabel(chars
						, 0xdcde ^ MainMenuScreen.valueOfOwner(ShapeAccessors.getSeedA())
						, 0x1aab34 ^ MainMenuScreen.valueOfOwner(FieldAccessHelper.getLabelIndex())
						, 0x1ab0b5 ^ ownerValue)
						, choice);
				ConstantAccessors2.loadSpar();
				ConstantAccessors.clearKey();
				GuardedLookups.refreshAll();
				RuntimeGuards.setSlot(MenuAccessors.getSlot());
				return;
			default:
				return;
		}
	}

	@Override
	public final void paint(Graphics2 g) {
		StaticFieldReader.setColor(g, 0);
		Accessors2.fillBox(g, 0, 0, GuardedAccess.getWidth(), FieldAccessHelper.getScreenHeight());
		ConditionalAccessors.drawBackdrop(g);
		// boxHeight is the horizontal extent (paired with originX) and boxWidth the vertical one,
		// so they are passed here as frame width and height.
		GuardedAccess.drawFrame(MainMenuScreen.originXOf(this), MainMenuScreen.originYOf(this), MainMenuScreen.boxHeightOf(this), MainMenuScreen.boxWidthOf(this), g);
		StaticFieldReader.setColor(g, ValueHelper.getTextColor());
		FieldAccessHelper.drawSelectionBox(g, 
				ConfigAccessor.getBaseY() - ActionTimer.measureText(GuardedAccessors2.getFont(), StaticFieldReader.getTextHeight()) / 2 - 12,
				MainMenuScreen.originYOf(this) + 7,
				ActionTimer.measureText(GuardedAccessors2.getFont(), StaticFieldReader.getTextHeight()) + 22,
				24,
				6,
				6);
		StaticFieldReader.setColor(g, ConditionalAccessors.getHighlightColor());
		GuardedAccessors3.drawBevel(g, 
				ConfigAccessor.getBaseY() - ActionTimer.measureText(GuardedAccessors2.getFont(), StaticFieldReader.getTextHeight()) / 2 - 12,
				MainMenuScreen.originYOf(this) + 7,
				ActionTimer.measureText(GuardedAccessors2.getFont(), StaticFieldReader.getTextHeight()) + 22,
				24,
				6,
				6);
		GuardedAccessors.drawTextLine(GuardedAccessors2.getFont(), g, StaticFieldReader.getTextHeight(), ConfigAccessor.getBaseY(), MainMenuScreen.originYOf(this) + 12, 2);
		String[] items = StringDecryptor.getMenuItems();
		// Rows start 50 px below the box top and are spaced 35 px apart, each 28 px tall and inset
		// 10 px on both sides; row 1 sits at originY + 85.
		int listTop = MainMenuScreen.originYOf(this) + 50;
		for (int i = 0; i < items.length; ++i) {
			StaticFieldReader.setColor(g, ValueHelper.getTextColor());
			Accessors2.fillBox(g, MainMenuScreen.originXOf(this) + 10, i * 35 + listTop, MainMenuScreen.boxHeightOf(this) - 20, 28);
			StaticFieldReader.setColor(g, 5720393);
			ShapeAccessors.drawBox(g, MainMenuScreen.originXOf(this) + 10, i * 35 + listTop, MainMenuScreen.boxHeightOf(this) - 20, 28);
			// The selected row is drawn again over the plain one, with a highlight fill and a
			// different outline colour.
			if (i == MainMenuScreen.selectedIndexOf(this)) {
				StaticFieldReader.setColor(g, ConditionalAccessors.getHighlightColor());
				Accessors2.fillBox(g, MainMenuScreen.originXOf(this) + 10, i * 35 + listTop, MainMenuScreen.boxHeightOf(this) - 20, 28);
				StaticFieldReader.setColor(g, 11053224);
				ShapeAccessors.drawBox(g, MainMenuScreen.originXOf(this) + 10, i * 35 + listTop, MainMenuScreen.boxHeightOf(this) - 20, 28);
			}
			// The label is centred at originX + boxHeight / 2, 8 px down into its row.
			GuardedAccessors.drawTextLine(GameConstants.getMenuFont(), g, items[i], MainMenuScreen.originXOf(this) + MainMenuScreen.boxHeightOf(this) / 2, i * 35 + listTop + 8, 2);
		}
		super.paint(g);
		StringTable.drawMenu(g, MenuAccessors.getMenuX(this), Accessors2.getLeftItem(this), MenuAccessors.getRightItem(this));
	}

	@Override
	public final void resetFlags() { // use arrow keys
		// Any of key states 2, 4, 6 or 8 flips the selection between 0 and 1; from -1 it goes to
		// 0.
		if (FieldAccessHelper.getKeyStates()[2] || FieldAccessHelper.getKeyStates()[4] || FieldAccessHelper.getKeyStates()[6] || FieldAccessHelper.getKeyStates()[8]) {
			selectedIndex = ((selectedIndexOf(this) == 0) ? 1 : 0);
		}
		// The hit area starts at originY + 45 and is 70 px tall, which is exactly two 35 px rows.
		// A tap at originY + 80 gives index (80 - 45) / 35 = 1. Event 1000 is sent for any press
		// inside the area, whether or not the tap changed the index.
		if (GuardedAccessors.isPressed() && ConstantAccessors2.pointInRect(MainMenuScreen.originXOf(this) + 10, MainMenuScreen.originYOf(this) + 45, MainMenuScreen.boxHeightOf(this) - 10, 70)) {
			if (ActionTimer.isTapped()) {
				selectedIndex = (ConstantAccessors2.getTouchY() - (MainMenuScreen.originYOf(this) + 45)) / 35;
			}
			GuardedAccessors.sendEvent(this, 1000, null);
		}
		super.resetFlags();
		ActionTimer.tick();
	}

	@Override
	public final void activate() { // init screen
		MenuScreen.frameDelay = FieldAccessHelper.getScreenHeight();
		if (ValueHelper.getState() == 2) {
			FieldAccessHelper.countFrames();
		} else {
			StringTable.getMode();
			FieldAccessHelper.countFrames();
		}
		super.activate();
		if (UiAccessors.getActive() != null) {
			MenuScreen.instance = null;
		}
		// The remainder of the seed by 9 picks a value, where 5 is replaced by 4; mode 6 also
		// forces 4.
		TileMap.byteM = (byte) (GuardedAccessors3.nextSeed() % 9L);
		if (TileMap.byteM == 5 || StringTable.getMode() == 6) {
			TileMap.byteM = 4;
		}
		ConstantAccessors.setBusy(true);
		MenuScreen.cameraX = 100;
		this.boxHeight = 170;
		this.boxWidth = 175;
		// Screens 128 wide or at most 208 high get a 126 x 160 box instead of 170 x 175. The box
		// is centred, so on 240 x 320 the origin is (35, 73); screens up to 250 high move it 10 px
		// higher.
		if (GuardedAccess.getWidth() == 128 || FieldAccessHelper.getScreenHeight() <= 208) {
			this.boxHeight = 126;
			this.boxWidth = 160;
		}
		this.originX = GuardedAccess.getWidth() / 2 - MainMenuScreen.boxHeightOf(this) / 2;
		this.originY = FieldAccessHelper.getScreenHeight() / 2 - MainMenuScreen.boxWidthOf(this) / 2;
		if (FieldAccessHelper.getScreenHeight() <= 250) {
			this.originY = MainMenuScreen.originYOf(this) - 10;
		}
		// The left soft key sends action 1000 back to this screen, and its label depends on
		// whether soft keys exist.
		leftKey = new MenuItem(ValueHelper.hasSoftKeys() ? UiAccessors.getStartLabel() : ConstantAccessors2.getAltLabel(), this, 1000, null);
		rightKey = new MenuItem(RuntimeGuards.getTitle(), StringDecryptor.getLabel(), 8885, null);
		selectedIndex = -1;
		// Without soft keys the first row is highlighted at once, so key input always has a
		// target.
		if (!ValueHelper.hasSoftKeys()) {
			this.selectedIndex = 0;
		}

		// On screens at least 320 wide that have soft keys, both items move near the bottom
		// centre, 26 px above the screen bottom.
		if (ValueHelper.hasSoftKeys() && GuardedAccess.getWidth() >= 320) {
			Accessors2.getLeftItem(this).x = GuardedAccess.getWidth() / 2 - 35;
			MenuAccessors.getRightItem(this).x = GuardedAccess.getWidth() / 2 + 88;
			Accessors2.getLeftItem(this).y = MenuAccessors.getRightItem(this).y = FieldAccessHelper.getScreenHeight() - 26;
		}
	}

	public static int originXOf(Object o) {
		return Accessors.guardX() <= 0 ? ((MainMenuScreen) o).originX : 0;
	}

	public static int valueOfOwner(Object o) {
		return ConditionalAccessors.conditionA() > 0 ? 0 : RuntimeGuards.readOwnerValue(o);
	}

	public static int boxHeightOf(Object this_) {
		return Accessors2.heightState() < 0 ? ((MainMenuScreen) this_).boxHeight : 0;
	}

	public static String makeLabel(Object obj, int a, int b, int c) {
		return FieldAccessHelper.countFrames() > 0 ? GameConstants.buildLabel((short[])obj, a, b, c): null;
	}

	public static int selectedIndexOf(Object this_) {
		return MenuAccessors.selectedState() >= 0 ? 0 : ((MainMenuScreen) this_).selectedIndex;
	}

	public static short[] getLabelChars() {
		return ConfigAccessor.checkConfig() >= 0 ? labelChars : null;
	}

	public static int originYOf(Object o) {
		return StringTable.guardY() > 0 ? 0 : ((MainMenuScreen) o).originY;
	}

	public static int boxWidthOf(Object this_) {
		return GameConstants.guardWidth() >= 0 ? ((MainMenuScreen) this_).boxWidth : 0;
	}

}
