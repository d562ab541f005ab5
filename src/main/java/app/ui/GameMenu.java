/*
 * A menu screen that pairs a text editor with two touch buttons: one chooses one of two tabs and
 * the other chooses one of four items within the chosen tab. All selection state is static and
 * shared with the single lazily built instance: selectedTab, selectedItem, focusState (0 editor, 1
 * tab button, 2 item button) and the item tables. handleKeys, onEvent and touch input change that
 * state, and paint reads it back to pick the effects and labels to draw. cinitclone must run
 * before paint or event 8000, because the tables start null and clears sets them back to null.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.BoundsAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class GameMenu extends GameScreen3 implements Listener {

    /**
     * The shared instance built by getInstance and set back to null by clears.
     */
    private static GameMenu instance;
    /**
     * A static editor that each constructor call replaces, so every instance shares the last one
     * built.
     */
    private static TextEditor selector;
    /**
     * A row index into itemTable, firstItems, secondItems and getTabs(). Stepping past either end
     * wraps to the other.
     */
    private static int selectedTab;
    /**
     * A column index into an itemTable row and a getSecondTable() row. Its wrap bound is the
     * length of getSecondTable()[0] for every tab.
     */
    private static int selectedItem;
    /**
     * Which control has focus: 0 for the editor, 1 for the tab button, 2 for the item button. It
     * wraps over menuEntries().length.
     */
    private static int focusState;
    /**
     * Effect indices arranged as 2 tabs by 4 items. For example, tab 1, item 2 gives effect 24.
     */
    private static int[][] itemTable;
    /**
     * The companion effect drawn beside the main item for each tab. For example, tab 0 draws
     * effect 9 here and effect 10 from secondItems.
     */
    private static int[] firstItems;
    private static int[] secondItems;
    /**
     * Touch buttons whose ids 8002 and 8003 are routed to onEvent.
     */
    private MapObject leftButton, rightButton;
    /**
     * Per instance, unlike focusState. The touch events set it, and onEvent compares it with
     * focusState before changing a selection.
     */
    private int focusIndex = 0;


    // Rebuilds the static item tables
    public static void cinitclone() {
        // Each row has four entries, matching the % 4 that start uses to pick selectedItem.
        itemTable = new int[][]{{11, 26, 27, 28}, {2, 23, 24, 25}};
        firstItems = new int[]{9, 0};
        secondItems = new int[]{10, 1};
    }

    // Resets all static state
    public static void clears() {
        instance = null;
        selector = null;
        selectedTab = 0;
        selectedItem = 0;
        focusState = 0;
        itemTable = null;
        firstItems = null;
        secondItems = null;
    }

    public GameMenu() {
        // A 128-pixel-wide screen gets a smaller panel placed flush to the top. Wider screens
        // center a 170-pixel panel, so a width of 240 gives panelX = (240 - 170) / 2 = 35.
        if (FieldAccessHelper.screenWidth() == 128) {
            ItemNameFormatter.setSize(128, 120);
            GameScreen.panelX = (FieldAccessHelper.screenWidth() - 128) / 2;
            GameScreen.panelY = 0;
        } else {
            ItemNameFormatter.setSize(170, 190);
            GameScreen.panelX = (FieldAccessHelper.screenWidth() - 170) / 2;
            GameScreen.panelY = (ConstantAccessors.getScreenHeight() - 220) / 2;
        }
        selectedTab = 1;
        selector = new TextEditor();
        selector.title = GuardedAccess.getTitle();
        getSelector().extra = 100;
        getSelector().pendingAction = GuardedAccessors2.getPanelX() + 45;
        // This assignment centers the editor on the panel: panel x plus half the panel width minus
        // half the text width.
        getSelector().pendingAction = GuardedAccessors2.getPanelX() + Accessors2.getPanelWidth() / 2 - ValueHelper.measureText(getSelector()) / 2;
        getSelector().flags = StringDecryptor.getBaseY() + 62;
        // Narrow screens use 60 here instead of 100.
        if (FieldAccessHelper.screenWidth() == 128) {
            getSelector().extra = 60;
        }
        getSelector().height = 26;
        getSelector().autoCommit = true;
        DurationUnits.bindEditor(getSelector(), 0);
        selectedTab = 1;
        selectedItem = 0;
        // The soft key ids 8000 and 8001 reach onEvent when pressed.
        rightSoftKey = new MapObject(GuardedAccessors.getRightImage(), this, 8000, null);
        leftSoftKey = new MapObject(GuardedAccessors2.getLeftImage(), this, 8001, null);
        // Both buttons are centered on the panel and placed 40 pixels apart, at baseY + 100 and
        // baseY + 140.
        leftButton = new MapObject(PanelHelper.getButtonImage(), this, 8002, null, GuardedAccessors2.getPanelX() + Accessors2.getPanelWidth() / 2 - StringDecryptor.getIconWidth() / 2, StringDecryptor.getBaseY() + 70 + 30);
        rightButton = new MapObject(PanelHelper.getButtonImage(), this, 8003, null, GuardedAccessors2.getPanelX() + Accessors2.getPanelWidth() / 2 - StringDecryptor.getIconWidth() / 2, StringDecryptor.getBaseY() + 70 + 70);
        // The center soft key starts as the editor's scroller. handleKeys rebuilds it while focus
        // is 0 and clears it while focus is 1.
        centerSoftKey = Accessors.createScroller(getSelector());
    }

    /**
     * Returns the shared instance, building it when peekInstance reports none.
     */
    public static GameMenu getInstance() {
        if (peekInstance() == null) {
            instance = new GameMenu();
        }
        return peekInstance();
    }

    public static GameMenu peekInstance() {
        if (GuardedAccessors3.guardLevel() > 0) {
            return instance;
        }
        return null;
    }

    /**
     * Every use inside this class dereferences the result, so those paths need guardPositive() to
     * be positive.
     */
    public static TextEditor getSelector() {
        if (RuntimeGuards.guardPositive() > 0) {
            return selector;
        }
        return null;
    }

    public static int getSelectedTab() {
        if (ConstantAccessors2.guardLevel2() <= 0) {
            return selectedTab;
        }
        return 0;
    }

    public static int getSelectedItem() {
        if (ItemNameFormatter.guardDepth() > 0) {
        return selectedItem;
        }
        return 0;
    }

    public static int getFocusState() {
        if (GuardedLookups.guardCheck() <= 0) {
        return focusState;
        }
        return 0;
    }

    public static int[][] getItemTable() {
        if (ConstantAccessors2.guardLevel2() <= 0) {
            return itemTable;
        }
        return null;
    }

    public static int[] getFirstItems() {
        if (StringTable.tableSize() <= 0) {
            return firstItems;
        }
        return null;
    }

    public static int[] getSecondItems() {
        if (ConfigAccessor.guardValue() >= 0) {
            return secondItems;
        }
        return null;
    }

    /**
     * Forwards to ConfigAccessor.buildString after casting labelData to short[]. Any other array
     * type throws ClassCastException.
     */
    public static String buildLabel(Object labelData, int header, int offset, int length) {
        if (GuardedAccessors3.guardLevel() >= 0) {
            return ConfigAccessor.buildString((short[])labelData, header, offset, length);
        }
        return null;
    }

    public static short[] getLabelCodes() {
        if (GameConstants.guardGate() >= 0) {
            return labelCodes;
        }
        return null;
    }

    /**
     * A code table read only through getLabelCodes, for the message in paint's error path.
     */
    private static final short[] labelCodes = new short[]{2895, 2942, 2921, 2925, 2936, 2921, 2895, 2916, 2925, 2942, 2911, 2927, 2942, 2850, 2940, 2925, 2917, 2914, 2936, 2852, 2853, 2870, 2860, 2876};

    static {
        // Runs once at class load, before any constructor or static getter runs.
        StringDecryptor.init(31);
        DurationUnits.init();
    }

    @Override
    public final void onShow() {
        // Advances cameraX from the tick counter and wraps it to 100 once it passes three screen
        // widths plus 100. A width of 240 gives a limit of 820.
        GameScreen.cameraX = RuntimeGuards.nextTick() + 1;
        if (GameScreen.cameraX > FieldAccessHelper.screenWidth() * 3 + 100) {
            GameScreen.cameraX = 100;
        }
        // Only landscape screens at least 320 wide move the soft keys into a bottom strip 26
        // pixels high. A width of 320 puts the left key at x 0, the center key at 125 and the
        // right key at 248.
        if (GuardedFieldAccess.isLandscape() && FieldAccessHelper.screenWidth() >= 320) {
            if (RuntimeGuards.getLeftSoftKey(this) != null) {
                RuntimeGuards.getLeftSoftKey(this).posX = FieldAccessHelper.screenWidth() / 2 - 160;
                RuntimeGuards.getLeftSoftKey(this).posY = ConstantAccessors.getScreenHeight() - 26;
            }
            if (ItemNameFormatter.getCenterSoftKey(this) != null) {
                ItemNameFormatter.getCenterSoftKey(this).posX = FieldAccessHelper.screenWidth() / 2 - 35;
                ItemNameFormatter.getCenterSoftKey(this).posY = ConstantAccessors.getScreenHeight() - 26;
            }
            if (GuardedFieldAccess.getRightSoftKey(this) != null) {
                GuardedFieldAccess.getRightSoftKey(this).posX = FieldAccessHelper.screenWidth() / 2 + 88;
                GuardedFieldAccess.getRightSoftKey(this).posY = ConstantAccessors.getScreenHeight() - 26;
            }
        }
        // Both touch buttons are refreshed each time the screen is shown, after the soft-key
        // layout.
        if (getRightButton(this) != null) {
            GuardedAccessors3.updateButton(getRightButton(this));
        }
        if (getLeftButton(this) != null) {
            GuardedAccessors3.updateButton(getLeftButton(this));
        }
    }

    @Override
    public final void onKeyState(int keyCode) {
        // Raw key state goes to the editor, which handles text entry itself.
        GuardedLookups.handleKeyState(getSelector(), keyCode);
    }

    @Override
    public final void onEvent(int eventId, Object data) {
        switch (eventId) {
            case 8000:
                // On the right soft key, the scene is drawn with the editor's text index, the tab
                // and the chosen effect id. For example, tab 1 with item 0 passes effect 2.
                StaticFieldReader.drawScene(GameLauncher.getCurrentScene(), StaticFieldReader.getTextIndex(getSelector()), getSelectedTab(), getItemTable()[getSelectedTab()][getSelectedItem()]);
                break;
            case 8001:
                // The first time, this simulates a press of the soft key. If that key already
                // reads as pressed, the cancel action runs instead.
                if (!GuardedAccessors3.isKeyPressed(GameConstants.getSoftKeyCode())) {
                    ValueHelper.pressKey(GameConstants.getSoftKeyCode());
                    break;
                }
                GuardedAccessors2.runAction(ValueHelper.getCancelCode());
                break;
            case 8002:
                // Touching the tab button moves focus there. When focusIndex and getFocusState()
                // agree, the tab steps backward, and 0 wraps to the last tab.
                focusIndex = 1;
                focusState = 1;
                if (getFocusIndex(this) == getFocusState()) {
                    selectedTab = getSelectedTab() - 1;
                    if (selectedTab < 0) {
                        selectedTab = GuardedLookups.getTabs().length - 1;
                    }
                }
                break;
            case 8003:
                // Touching the item button moves focus there and steps the item forward. Past the
                // last column it wraps to 0.
                focusIndex = 2;
                focusState = 2;
                if (getFocusIndex(this) == getFocusState()) {
                    selectedItem = getSelectedItem() + 1;
                    if (selectedItem > GuardedLookups.getSecondTable()[0].length - 1) {
                        selectedItem = 0;
                    }
                }
                break;
        }
    }

    /**
     * Takes Object and casts to GameMenu, so passing anything else throws ClassCastException. The
     * same holds for the two button accessors below.
     */
    public static int getFocusIndex(Object thizz) {
        if (GuardedAccessors3.guardLevel() >= 0) {
            return ((GameMenu) thizz).focusIndex;
        }
        return 0;
    }

    public static MapObject getRightButton(Object thizz) {
        if (RuntimeGuards.guardPositive() >= 0) {
            return ((GameMenu) thizz).rightButton;
        }
        return null;
    }

    public static MapObject getLeftButton(Object thizz) {
        if (GuardedFieldAccess.guardRange() < 0) {
            return ((GameMenu) thizz).leftButton;
        }
        return null;
    }

    /**
     * Hashes the object when GameLauncher.guard() is 0 or less, and otherwise returns 0. paint
     * uses the results to build the buildLabel arguments.
     */
    public static int getObjectIndex(Object objectTarget) {
        if (GameLauncher.guard() <= 0) {
            return RuntimeGuards.hashOf(objectTarget);
        }
        return 0;
    }
    
    // Draws the panel, the three item sprites, the selection arrows and the buttons
    @Override
    public final void paint(Painter2 g) {
        try {
            int rowSpacing;
            PanelHelper.prepare(g);
            ValueHelper.drawBackground(GuardedAccessors2.getPanelX(), StringDecryptor.getBaseY(), Accessors2.getPanelWidth(), GuardedAccessors3.getBackgroundHeight(), g);
            // Row spacing halves on 128-wide screens, to fit the shorter panel.
            if (FieldAccessHelper.screenWidth() == 128) {
                rowSpacing = 20;
            } else {
                rowSpacing = 40;
            }
            // One main effect comes from the item table and two companions come from the tab. For
            // example, tab 0 with item 3 draws effects 28, 9 and 10.
            int mainItem = getItemTable()[getSelectedTab()][getSelectedItem()];
            int firstItem = getFirstItems()[getSelectedTab()];
            int secondItem = getSecondItems()[getSelectedTab()];
            Effect mainEffect = GuardedLookups.getEffects()[mainItem];
            Effect firstEffect = GuardedLookups.getEffects()[firstItem];
            Effect secondEffect = GuardedLookups.getEffects()[secondItem];
            int centerX = FieldAccessHelper.screenWidth() / 2;
            int baseY = StringDecryptor.getBaseY() + 50;
            // Sprite k uses layout slot [0][k]. Entry 0 picks the frame, entry 1 is added to the
            // screen center, and entry 2 is subtracted from baseY. Per-frame offsets are then
            // added to both coordinates.
            GuardedFieldAccess.drawSprite(g, Accessors2.toShortValue(GameConstants.getFrameOffsets(mainEffect)[RuntimeGuards.getLayout()[0][0][0]]), RuntimeGuards.getLayout()[0][0][1] + centerX + DurationUnits.getByteValue(GameConstants.getFrameOffsets(mainEffect)[RuntimeGuards.getLayout()[0][0][0]]), baseY - RuntimeGuards.getLayout()[0][0][2] + PanelHelper.getOffset(GameConstants.getFrameOffsets(mainEffect)[RuntimeGuards.getLayout()[0][0][0]]), 0, 0);
            GuardedFieldAccess.drawSprite(g, Accessors2.toShortValue(GameConstants.getFrameOffsets(firstEffect)[RuntimeGuards.getLayout()[0][1][0]]), RuntimeGuards.getLayout()[0][1][1] + centerX + DurationUnits.getByteValue(GameConstants.getFrameOffsets(firstEffect)[RuntimeGuards.getLayout()[0][1][0]]), baseY - RuntimeGuards.getLayout()[0][1][2] + PanelHelper.getOffset(GameConstants.getFrameOffsets(firstEffect)[RuntimeGuards.getLayout()[0][1][0]]), 0, 0);
            GuardedFieldAccess.drawSprite(g, Accessors2.toShortValue(GameConstants.getFrameOffsets(secondEffect)[RuntimeGuards.getLayout()[0][2][0]]), RuntimeGuards.getLayout()[0][2][1] + centerX + DurationUnits.getByteValue(GameConstants.getFrameOffsets(secondEffect)[RuntimeGuards.getLayout()[0][2][0]]), baseY - RuntimeGuards.getLayout()[0][2][2] + PanelHelper.getOffset(GameConstants.getFrameOffsets(secondEffect)[RuntimeGuards.getLayout()[0][2][0]]), 0, 0);
            // Portrait mode draws arrow sprites on both sides of the focused row, with 1 pixel of
            // random jitter. Rows after the first are raised 5 pixels, so focus 2 at spacing 40
            // gives a y of baseY + 76 + 80 - 5.
            if (!GuardedFieldAccess.isLandscape()) {
                for (int i = 0; i < GuardedAccessors3.menuEntries().length; i++) {
                    if (getFocusState() == i) {
                        int j;
                        if (i > 0) {
                            j = -5;
                        } else {
                            j = 0;
                        }
                        GuardedFieldAccess.drawSprite(g, 989, GuardedAccessors2.getPanelX() + 10 + (ItemNameFormatter.nextRandom() % 7 > 3 ? 1 : 0), StringDecryptor.getBaseY() + 76 + i * rowSpacing + j, 2, Accessors2.getAnchor());
                        GuardedFieldAccess.drawSprite(g, 989, GuardedAccessors2.getPanelX() + Accessors2.getPanelWidth() - 15 - (ItemNameFormatter.nextRandom() % 7 > 3 ? 1 : 0), StringDecryptor.getBaseY() + 76 + i * rowSpacing + j, 0, Accessors2.getAnchor());
                    }
                }
            }
            // Landscape buttons take the tab and item names as labels and paint themselves.
            // Portrait mode draws the boxes by hand, fills the focused one with the highlight,
            // then redraws its outline.
            if (GuardedFieldAccess.isLandscape()) {
                getLeftButton(this).label = GuardedLookups.getTabs()[getSelectedTab()];
                ConditionalAccessors.paintObject(getLeftButton(this), g);
                getRightButton(this).label = GuardedLookups.getSecondTable()[getSelectedTab()][getSelectedItem()];
                ConditionalAccessors.paintObject(getRightButton(this), g);
            } else {
                GuardedAccessors.drawBox(ConstantAccessors2.getX(getLeftButton(this)), BoundsAccessors.getY(getLeftButton(this)), GuardedAccessors2.getWidth(getLeftButton(this)), BoundsAccessors.getHeight(getLeftButton(this)), g);
                if (getFocusState() == 1) {
                    GuardedAccessors.setColor(g, StaticFieldReader.getHighlightColor());
                    StringTable.drawHighlight(g, ConstantAccessors2.getX(getLeftButton(this)), BoundsAccessors.getY(getLeftButton(this)), GuardedAccessors2.getWidth(getLeftButton(this)), BoundsAccessors.getHeight(getLeftButton(this)));
                    GuardedAccessors.drawBox(ConstantAccessors2.getX(getLeftButton(this)), BoundsAccessors.getY(getLeftButton(this)), GuardedAccessors2.getWidth(getLeftButton(this)), BoundsAccessors.getHeight(getLeftButton(this)), g);
                }

                GuardedAccessors.drawBox(ConstantAccessors2.getX(getRightButton(this)), BoundsAccessors.getY(getRightButton(this)), GuardedAccessors2.getWidth(getRightButton(this)), BoundsAccessors.getHeight(getRightButton(this)), g);
                if (getFocusState() == 2) {
                    GuardedAccessors.setColor(g, StaticFieldReader.getHighlightColor());
                    StringTable.drawHighlight(g, ConstantAccessors2.getX(getRightButton(this)), BoundsAccessors.getY(getRightButton(this)), GuardedAccessors2.getWidth(getRightButton(this)), BoundsAccessors.getHeight(getRightButton(this)));
                    GuardedAccessors.drawBox(ConstantAccessors2.getX(getRightButton(this)), BoundsAccessors.getY(getRightButton(this)), GuardedAccessors2.getWidth(getRightButton(this)), BoundsAccessors.getHeight(getRightButton(this)), g);
                }

                Accessors.drawIcon(GuardedAccess.getIconSet(), g, GuardedLookups.getTabs()[getSelectedTab()], GuardedAccessors2.getPanelX() + 85, StringDecryptor.getBaseY() + 66 + rowSpacing, 2);
                // Shifting rowSpacing left by one doubles it, so the item name sits on the second
                // row below the tab name.
                Accessors.drawIcon(GuardedAccess.getIconSet(), g, GuardedLookups.getSecondTable()[getSelectedTab()][getSelectedItem()], GuardedAccessors2.getPanelX() + 85, StringDecryptor.getBaseY() + 66 + (rowSpacing << 1), 2);
            }
            // The editor is re-centered every frame because its text width can change while the
            // user types.
            getSelector().pendingAction = GuardedAccessors2.getPanelX() + Accessors2.getPanelWidth() / 2 - ValueHelper.measureText(getSelector()) / 2;
            getSelector().flags = StringDecryptor.getBaseY() + 62;
            getSelector().label = GuardedAccess.getTitle();
            StringTable.paintEditor(getSelector(), g);
            super.paint(g);
            // Resets the color to 0 after the base class has painted.
            GuardedAccessors.setColor(g, 0);
        } catch (Exception e) {
            // Any exception during drawing abandons the rest of the frame. The error text comes
            // from labelCodes through buildLabel, with header, offset and length each computed as
            // a constant XOR getObjectIndex of a runtime value.
            ConstantAccessors.printError(GuardedAccessors.errorStream(), GameLauncher.buildString(new StringBuffer(buildLabel(getLabelCodes(), 0xdc1f ^ getObjectIndex(FieldAccessHelper.getFlagValue()), 0x1ab29c ^ getObjectIndex(GuardedAccess.getSeed()), 0xdec ^ getObjectIndex(GameConstants.getErrorCode())))));
            Accessors2.logError(e);
        }
    }

    @Override
    public final void handleKeys() {
        // Key 2 moves focus up and key 8 moves it down, both wrapping over menuEntries().length.
        if (StaticFieldReader.getKeyStates()[2]) {
            focusState = getFocusState() - 1;
            if (focusState < 0) {
                focusState = GuardedAccessors3.menuEntries().length - 1;
            }
        }
        if (StaticFieldReader.getKeyStates()[8]) {
            focusState = getFocusState() + 1;
            if (focusState >= GuardedAccessors3.menuEntries().length) {
                focusState = 0;
            }
        }
        // While the editor has focus, it gets a fresh scroller on the center soft key and is
        // updated every frame.
        if (getFocusState() == 0) {
            centerSoftKey = Accessors.createScroller(getSelector());
            Accessors2.updateEditor(getSelector());
        }
        if (getFocusState() == 1) {
            // Keys 4 and 6 step the tab with wraparound. The center soft key is removed while this
            // button has focus.
            if (StaticFieldReader.getKeyStates()[4]) {
                selectedTab = getSelectedTab() - 1;
                if (selectedTab < 0) {
                    selectedTab = GuardedLookups.getTabs().length - 1;
                }
            }
            if (StaticFieldReader.getKeyStates()[6]) {
                selectedTab = getSelectedTab() + 1;
                if (selectedTab > GuardedLookups.getTabs().length - 1) {
                    selectedTab = 0;
                }
            }
            centerSoftKey = null;
        }
        if (getFocusState() == 2) {
            // The same keys step the item, with the count taken from getSecondTable()[0] whichever
            // tab is active.
            if (StaticFieldReader.getKeyStates()[4]) {
                selectedItem = getSelectedItem() - 1;
                if (selectedItem < 0) {
                    selectedItem = GuardedLookups.getSecondTable()[0].length - 1;
                }
            }
            if (StaticFieldReader.getKeyStates()[6]) {
                selectedItem = getSelectedItem() + 1;
                if (selectedItem > GuardedLookups.getSecondTable()[0].length - 1) {
                    selectedItem = 0;
                }
            }
        }
        // A touch inside the panel's content area hands focus back to the editor.
        if (Accessors.isTouched() && PanelHelper.hitTest(GuardedAccessors2.getPanelX() + 5, StringDecryptor.getBaseY() + 65, Accessors2.getPanelWidth() - 5, Accessors2.getPanelHeight())) {
            focusState = 0;
        }
        // Key states are cleared only after both this method and super.handleKeys have read them.
        super.handleKeys();
        Accessors2.tick();
        StaticFieldReader.resetKeys();
    }

    @Override
    public final void start() {
        // When nextRandom is non-negative, these picks fall within itemTable's 2 rows and 4
        // columns. They replace the constructor's starting tab and item.
        selectedTab = ItemNameFormatter.nextRandom() % 2;
        selectedItem = ItemNameFormatter.nextRandom() % 4;
        super.start();
    }
}
