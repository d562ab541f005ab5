package unnamed;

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

import app.ui.ActionTimer;
import ui.ScreenLayout;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.DisplayAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class MenuScreen extends CanvasScreen
        implements KeyHandler {

    private static MenuScreen activeRow;

    private static T9TextInput panel;

    private static int column;

    private static int row;

    private static int focus;

    private static int[][] cellTable;

    private static int[] rowTable;

    private static int[] colTable;

    /**
     * Read only through getShortTable and decoded by decodeText in paint's exception handler to
     * build the logged error message.
     */
    private static final short[] shortTable = {1272, 1225, 1246, 1242, 1231, 1246, 1272, 1235, 1242, 1225, 1256, 1240,
            1225, 1173, 1227, 1242, 1234, 1237, 1231, 1171, 1170, 1153, 1179, 1163};

    private Actor prevButton;

    private Actor nextButton;

    private int activeIndex = 0;

    static {
        StaticFieldReader.registerClass(31);
        ScreenAccessors.initialize();
    }

    public MenuScreen() {
        // 128-wide screens get a 128x120 layout at the top. All other widths get 170x190, centred
        // horizontally and vertically within 220 px. With width 176 and height 240, panelX = (176
        // - 170) / 2 = 3 and panelY = (240 - 220) / 2 = 10.
        if (GuardedAccess.getScreenWidth() == Integer.valueOf(128)) {
            ScreenLayout.setSize(128, 120);
            GameScreen2.panelX = (GuardedAccess.getScreenWidth() - Integer.valueOf(128)) / Integer
                    .valueOf(2);
            GameScreen2.panelY = 0;
        } else {
            ScreenLayout.setSize(170, 190);
            GameScreen2.panelX = (GuardedAccess.getScreenWidth() - Integer.valueOf(170)) / Integer
                    .valueOf(2);
            GameScreen2.panelY = (ScreenAccessors.getScreenHeight() - Integer.valueOf(220)) / Integer
                    .valueOf(2);
        }
        column = 1;
        panel = new T9TextInput();
        panel.title = GameConstants.getLabel();

        getPanel().selectionEnd = 100;

        getPanel().cursorPos = ScreenAccessors.getBaseX() + 45;
        // Centres the panel. With a screen width of 170 and a measured width of 60, cursorPos =
        // baseX + 85 - 30 = baseX + 55.
        getPanel().cursorPos = ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / Integer.valueOf(2))
                - (ActionTimer.measure(getPanel()) / Integer
                .valueOf(2));
        getPanel().selectionStart = GuardedLookups.getBaseY() + Integer.valueOf(62);

        // On 128-wide screens selectionEnd drops from 100 to 60.
        if (GuardedAccess.getScreenWidth() == Integer.valueOf(128)) {
            getPanel().selectionEnd = Integer.valueOf(60);
        }
        getPanel().tickCount = 26;
        getPanel().dirty = true;

        GameLauncher.showPanel(getPanel(), 0);

        column = 1;
        row = 0;
        // Command ids 8000 to 8003 are the cases handled in handleMessage.
        rightCommand = new Actor(ScreenAccessors.getRightIcon(), this,
                8000, null
        );
        leftCommand = new Actor(FieldAccessHelper.getLeftIcon(), this,
                8001, null
        );
        // Both arrow buttons are centred horizontally. The previous button sits at baseY + 100 and
        // the next one at baseY + 140, 40 px apart.
        this.prevButton = new Actor(ScreenLayout.getArrowIcon(), this,
                8002, null,
                ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / Integer
                        .valueOf(2)) - (GuardedAccessors.getButtonWidth() / Integer
                        .valueOf(2)),
                GuardedLookups.getBaseY()
                        + Integer.valueOf(70) + Integer.valueOf(30)
        );
        this.nextButton =
                new Actor(ScreenLayout.getArrowIcon(), this, 8003, null,
                        ScreenAccessors.getBaseX() + (ConstantAccessors
                                .getScreenWidth() / Integer.valueOf(2)) - ((
                                GuardedAccessors.getButtonWidth() / Integer.valueOf(2)
                        )), GuardedLookups.getBaseY() + Integer.valueOf(70) + Integer.valueOf(70));

        // The middle command starts as the panel's scroll state, matching focus 0.
        middleCommand = ConstantAccessors2.createScrollState(getPanel());
    }

    /**
     * Creates the instance on the first call. clears() drops it, so a later call builds a fresh
     * one.
     */
    public static MenuScreen getInstance() {
        if (getActiveRow() == null) {
            activeRow = new MenuScreen();
        }
        return getActiveRow();
    }

    /**
     * Fills the lookup tables that paint indexes by [column][row]: cellTable has 2 columns of 4
     * entries, so column must stay in 0..1 and row in 0..3. rowTable is {9, 0} and colTable is
     * {10, 1}, one entry per column.
     */
    public static void cinitclone() {
        cellTable = new int[][] { { 11, 26, 27, 28 }, { 2, 23, 24, 25 } };
        int[] rows = new int[2];
        rows[0] = 9;
        rowTable = rows;
        colTable = new int[] { 10, 1 };
    }

    /**
     * Resets every static field, including the tables. cinitclone must run again before paint can
     * index them.
     */
    public static void clears() {
        activeRow = null;
        panel = null;
        column = 0;
        row = 0;
        focus = 0;
        cellTable = null;
        rowTable = null;
        colTable = null;
    }

    // The accessors below hand out a value only while their guard check passes.
    public static int[][] getCellTable() {
        if (GameLauncher.launcherGuard() < Integer.valueOf(0)) {
            return cellTable;
        }
        return null;
    }

    public static Actor getNextButton(Object obj) {
        if (ConstantAccessors.constGuard() > Integer
                .valueOf(0)) {
            return ((MenuScreen) obj).nextButton;
        }
        return null;
    }

    public static int[] getColTable() {
        if (GuardedFieldAccess.fieldGuard() < Integer
                .valueOf(0)) {
            return colTable;
        }
        return null;
    }

    /**
     * Returns 0 instead of the hash while the guard is negative.
     */
    public static int hashOf(Object obj) {
        if (GameConstants.getHashGuard() >= Integer.valueOf(0)) {
            return RuntimeGuards.computeHash(obj);
        }
        return 0;
    }

    public static int[] getRowTable() {
        if (ScreenAccessors.getCheckValue() < Integer
                .valueOf(0)) {
            return rowTable;
        }
        return null;
    }

    public static MenuScreen getActiveRow() {
        if (GuardedAccess.guardActive() >
                Integer.valueOf(0)) {
            return activeRow;
        }
        return null;
    }

    public static Actor getPrevButton(Object obj) {
        if (GuardedAccessors3.guardPrev() >= Integer
                .valueOf(0)) {
            return ((MenuScreen) obj).prevButton;
        }
        return null;
    }

    public static int getActiveIndex(Object obj) {
        if (StringTable.getTableGuard() <= Integer
                .valueOf(0)) {
            return ((MenuScreen) obj).activeIndex;
        }
        return 0;
    }

    public static short[] getShortTable() {
        if (ConditionalAccessors.conditionalGuard() <= Integer
                .valueOf(0)) {
            return shortTable;
        }
        return null;
    }

    public static int getFocus() {
        if (GameLauncher.launcherGuard() <= Integer
                .valueOf(0)) {
            return focus;
        }
        return 0;
    }

    public static int getColumn() {
        if (GuardedFieldAccess.fieldGuard() <= Integer
                .valueOf(0)) {
            return column;
        }
        return 0;
    }

    public static String decodeText(Object obj, int i, int i2, int i3) {
        if (DisplayAccess
                .decodeGuard() >= Integer.valueOf(0)) {
            return ConfigAccessor.decodeChars((short[]) obj, i, i2, i3);
        }
        return null;
    }

    public static T9TextInput getPanel() {
        if (Accessors.accessorsGuard() <= Integer.valueOf(0)) {
            return panel;
        }
        return null;
    }

    public static int getRow() {
        if (GameLauncher.launcherGuard() <
                Integer.valueOf(0)) {
            return row;
        }
        return 0;
    }

    @Override
    public final void reset() {
        // rowIndex counts up once per reset and wraps back to 100 past width * 3 + 100. With a
        // width of 176 the limit is 628, so 629 becomes 100.
        GameScreen2.rowIndex = Accessors.getRowIndex() + Integer.valueOf(1);
        if (GameScreen2.rowIndex > (
                (GuardedAccess.getScreenWidth() * Integer
                        .valueOf(3)
                )) + Integer.valueOf(100)) {
            GameScreen2.rowIndex = 100;
        }
        // On wide display-mode screens the soft buttons sit along the bottom edge.
        if ((DisplayAccess.isDisplayMode())
                && GuardedAccess.getScreenWidth()
                >= Integer.valueOf(320)) {
            if (GameConstants.getLeftBtn(this) != null) {
                // Left, middle and right buttons sit at centre - 160, centre - 35 and centre + 88,
                // all 26 px above the bottom. With a width of 320 the left button lands at x = 0.
                GameConstants.getLeftBtn(this).posX = (GuardedAccess.getScreenWidth() / Integer
                        .valueOf(2)) - Integer
                        .valueOf(
                                160);
                GameConstants.getLeftBtn(this).posY = ((ScreenAccessors
                        .getScreenHeight() - Integer.valueOf(26)
                ));
            }
            if (GameConstants.getMiddleBtn(this) != null) {
                GameConstants.getMiddleBtn(this).posX = (
                        GuardedAccess.getScreenWidth() / Integer.valueOf(2)) - Integer.valueOf(35);
                GameConstants.getMiddleBtn(this).posY = ScreenAccessors.getScreenHeight() - Integer.valueOf(26);
            }
            if (GuardedAccess.getRightBtn(this) != null) {
                GuardedAccess.getRightBtn(this).posX = ((
                        GuardedAccess.getScreenWidth() / Integer.valueOf(2)))
                        + Integer.valueOf(88);
                GuardedAccess.getRightBtn(this).posY =
                        ScreenAccessors.getScreenHeight()
                                - (Integer.valueOf(26));
            }
        }
        if (getNextButton(this) != null) {
            ConstantAccessors2.updateButton(getNextButton(this));
        }
        if (getPrevButton(this) != null) {
            ConstantAccessors2.updateButton(getPrevButton(this));
        }
    }

    @Override
    public final void onKey(int i) {
        // Every key code goes straight to the text input panel.
        RuntimeGuards.setKeyInput(getPanel(), i);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        switch (i) {
            // The right command acts on the cell chosen by the current column and row.
            case 8000:
                ActionTimer.drawCell(
                        GuardedAccess.getContext(),
                        ActionTimer.getPanelIndex(getPanel()), getColumn(),
                        getCellTable()[getColumn()][getRow()]);
                return;
            case 8001:
                // With the flag set, the configured value is passed to handleInput. Otherwise the
                // current menu is handled.
                if ((ScreenAccessors.isFlagSet(ConstantAccessors2.getCurrentMenu()))) {
                    GuardedAccess.handleInput(ConfigAccessor.getConfigValue());
                } else {
                    ScreenLayout.handleMenu(ConstantAccessors2.getCurrentMenu());
                }
                return;
            case 8002:
                // activeIndex and focus are both set to 1 just before the comparison, so the
                // column steps back whenever both guarded reads return their fields. It wraps from
                // 0 to the last label index.
                this.activeIndex = Integer.valueOf(1);
                focus = Integer.valueOf(1);
                if (getActiveIndex(this) ==
                        getFocus()) {
                    column = getColumn() - Integer.valueOf(1);
                    if (column < Integer.valueOf(0)) {
                        column = GuardedAccessors.getLabelTable().length - Integer.valueOf(1);
                    }
                }
                return;
            case 8003:
                // Same pattern for the row: it steps forward and wraps to 0 after the last entry
                // of getGrid()[0].
                this.activeIndex = Integer.valueOf(2);
                focus = Integer.valueOf(2);
                if (getActiveIndex(this) ==
                        getFocus()) {
                    row = getRow() + Integer.valueOf(1);
                    if (row > StringDecryptor.getGrid()[0].length - Integer.valueOf(1)) {
                        row = 0;
                    }
                }
        }
    }

    @Override
    public final void paint(GraphicsHelper g) {
        try {
            ScreenLayout.setupGraphics(g);
            ValueHelper.drawBackground(ScreenAccessors.getBaseX(), GuardedLookups.getBaseY(),
                    ConstantAccessors.getScreenWidth(),
                    GuardedAccess.getBodyHeight(), g);
            // Vertical spacing between rows is 40 px, or 20 px on 128-wide screens.
            int j = Integer.valueOf(40);
            if (GuardedAccess.getScreenWidth() == Integer.valueOf(128)) {
                j = Integer.valueOf(20);
            }
            // Three slot indices for the current column: one from cellTable at the current row,
            // one from rowTable and one from colTable. Each picks the Slot drawn by one of the
            // three layered sprites below.
            int i = getCellTable()[getColumn()][getRow()];
            int k = getRowTable()[getColumn()];
            int l = getColTable()[getColumn()];
            Slot p = GuardedAccessors2.getSlots()[i];
            Slot p2 = GuardedAccessors2.getSlots()[k];
            Slot p3 = GuardedAccessors2.getSlots()[l];
            int m = GuardedAccess.getScreenWidth() / Integer.valueOf(2);
            int q = GuardedLookups.getBaseY() + Integer.valueOf(50);
            // Each sprite uses one getSlotLayout()[0][n] entry. Element 0 selects the item in the
            // slot, element 1 is added to the centre x m, and element 2 is subtracted from q =
            // baseY + 50.
            ConstantAccessors2.drawSprite(g, Accessors2.getSlotOffset(
                            Accessors.getSlotItems(p)[Accessors.getSlotLayout()[0][0][0]]), Accessors
                            .getSlotLayout()[0][0][1] + m +
                            (GuardedAccessors.getSlotPad(Accessors.getSlotItems(p)[
                            Accessors.getSlotLayout()[0][0][0]])),
                    (q - Accessors.getSlotLayout()[0][0][2])
                            + (DisplayAccess.getSlotWidth(Accessors.getSlotItems(p)[Accessors.getSlotLayout()[0][0][0]])),
                    0, 0);

            ConstantAccessors2.drawSprite(
                    g, Accessors2.getSlotOffset(Accessors.getSlotItems(p2
                    )[Accessors.getSlotLayout()[0][1][0]]),
                    Accessors.getSlotLayout()[0][1][1]
                            + m + ((GuardedAccessors.getSlotPad(Accessors.getSlotItems(p2)[Accessors.getSlotLayout()
                                    [0][1][0]]))),
                    (q - Accessors.getSlotLayout()[0][1][2])
                            + (DisplayAccess.getSlotWidth(Accessors.getSlotItems(p2)[Accessors.getSlotLayout()[0][1][0]])),
                    0, 0);

            ConstantAccessors2.drawSprite(
                    g, Accessors2.getSlotOffset(Accessors.getSlotItems(p3
                    )[Accessors.getSlotLayout()[0][2][0]]),
                    Accessors.getSlotLayout()[0][2][1] + m +
                            (GuardedAccessors.getSlotPad(Accessors.getSlotItems(p3)[Accessors.getSlotLayout()[0][2][0]])),
                    (q - Accessors.getSlotLayout()[0][2][2]) +
                            (DisplayAccess.getSlotWidth(Accessors.getSlotItems(p3)[Accessors
                                    .getSlotLayout()[0][2][0]])), 0,
                    0
            );
            if (!DisplayAccess.isDisplayMode()) {
                // Blinking arrows on both sides of the focused row.
                for (int a = 0; a < StaticFieldReader.getMenuItems().length; a++) {
                    // Arrows are drawn only beside the focused row, and every row after the first
                    // is lifted by 5 px.
                    if (getFocus() == a) {
                        int n = 0;
                        if (a > Integer.valueOf(0)) {
                            n = -Integer.valueOf(5);
                        }
                        int e = 0;
                        // tick % 7 is 4, 5 or 6 on 3 of every 7 ticks. On those ticks both arrows
                        // shift 1 px inward, which makes them blink.
                        if (ConfigAccessor.getTick()
                                % Integer.valueOf(7) > Integer.valueOf(3)) {
                            e = Integer.valueOf(1);
                        }
                        ConstantAccessors2.drawSprite(g, 989,
                                ScreenAccessors.getBaseX()
                                        + Integer.valueOf(10) + e,
                                (GuardedLookups.getBaseY() + Integer.valueOf(76))
                                        + (a * j) + n, 2, ConstantAccessors.getTextSpacing());
                        e = 0;
                        if (ConfigAccessor.getTick()
                                % Integer.valueOf(7) > Integer.valueOf(3)) {
                            e = Integer.valueOf(1);
                        }
                        ConstantAccessors2.drawSprite(g, 989,
                                ScreenAccessors.getBaseX()
                                        + ConstantAccessors.getScreenWidth() - Integer
                                        .valueOf(15) - e, (GuardedLookups
                                        .getBaseY() + Integer.valueOf(76))
                                        + (a * j) + n,
                                0, ConstantAccessors.getTextSpacing()
                        );
                    }
                }
            }
            // In display mode the buttons carry their labels. Otherwise frames are drawn, and the
            // one matching focus 1 or 2 is highlighted.
            if (DisplayAccess.isDisplayMode()) {
                getPrevButton(this).label = GuardedAccessors.getLabelTable()[getColumn()];

                ConditionalAccessors.drawActor(getPrevButton(this), g);

                getNextButton(this).label = StringDecryptor.getGrid()[getColumn()][getRow()];

                ConditionalAccessors.drawActor(getNextButton(this), g);
            } else {
                GameConstants.drawFrame(
                        GuardedAccessors3.getBoundsX(getPrevButton(this)),
                        StringDecryptor.getBoundsY(getPrevButton(this)),
                        GuardedAccessors.getBoundsW(getPrevButton(this)),
                        StaticFieldReader.getItemHeight(getPrevButton(this)), g);
                if (getFocus() == Integer.valueOf(1)) {
                    RuntimeGuards.setColor(g, ConstantAccessors.getHighlightColor());
                    RuntimeGuards.drawRect(
                            g, GuardedAccessors3.getBoundsX(getPrevButton(this)),
                            StringDecryptor.getBoundsY(getPrevButton(this)),
                            GuardedAccessors.getBoundsW(getPrevButton(this)),
                            StaticFieldReader.getItemHeight(getPrevButton(this)));
                    // The frame is redrawn after the highlight rectangle so that it stays on top
                    // of it.
                    GameConstants.drawFrame(
                            GuardedAccessors3.getBoundsX(getPrevButton(this)),
                            StringDecryptor.getBoundsY(getPrevButton(this)),
                            GuardedAccessors.getBoundsW(getPrevButton(this)),
                            StaticFieldReader.getItemHeight(getPrevButton(this)), g);
                }
                GameConstants
                        .drawFrame(GuardedAccessors3.getBoundsX(getNextButton(this)),
                                StringDecryptor.getBoundsY(getNextButton(this)),
                                GuardedAccessors.getBoundsW(getNextButton(this)),
                                StaticFieldReader.getItemHeight(getNextButton(this)), g);

                if (getFocus() == Integer.valueOf(2)) {
                    RuntimeGuards.setColor(g, ConstantAccessors.getHighlightColor());
                    RuntimeGuards.drawRect(g,
                            GuardedAccessors3.getBoundsX(getNextButton(this)),
                            StringDecryptor.getBoundsY(getNextButton(this)),
                            GuardedAccessors.getBoundsW(getNextButton(this)),
                            StaticFieldReader.getItemHeight(getNextButton(this)));
                    GameConstants.drawFrame(
                            GuardedAccessors3.getBoundsX(getNextButton(this)),
                            StringDecryptor.getBoundsY(getNextButton(this)),
                            GuardedAccessors.getBoundsW(getNextButton(this)),
                            StaticFieldReader.getItemHeight(getNextButton(this)), g);
                }
                // Labels sit at baseY + 66 + j and baseY + 66 + 2j, which is 106 and 146 px below
                // baseY when j is 40.
                ConstantAccessors2
                        .drawText(StringDecryptor.getImage(), g,
                                GuardedAccessors.getLabelTable()[getColumn()],
                                ScreenAccessors.getBaseX() + Integer.valueOf(85),
                                GuardedLookups.getBaseY() + Integer.valueOf(66) + j,
                                2
                        );
                ConstantAccessors2
                        .drawText(StringDecryptor.getImage(), g, StringDecryptor.getGrid()[getColumn()]
                                        [getRow()], ScreenAccessors.getBaseX() + Integer.valueOf(85),
                                GuardedLookups.getBaseY() + Integer.valueOf(66) + (j << Integer.valueOf(1)), 2
                        );
            }
            // Recentred on every frame so that the panel stays centred if its measured width
            // changes.
            getPanel().cursorPos = ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / Integer
                    .valueOf(2))
                    - (ActionTimer.measure(getPanel()) / Integer.valueOf(2));
            getPanel().selectionStart = GuardedLookups.getBaseY() + Integer.valueOf(62);
            getPanel().title = GameConstants.getLabel();

            GuardedAccessors.drawPanel(getPanel(), g);
            super.paint(g);
            // Colour is reset to 0 after the frame.
            RuntimeGuards.setColor(g, 0);
        } catch (Exception ex) {
            ConstantAccessors.printLine(GuardedAccessors.getErrorStream(),
                    GameLauncher.buildString(new StringBuffer(
                            decodeText(
                                    getShortTable(), 0x1ac1c6 ^ hashOf(GameConstants
                                            .getKeyA()),
                                    0x1ab67d ^ hashOf(ActionTimer.getKeyB()),
                                    0x1ab27d ^ hashOf(GuardedFieldAccess
                                            .fieldValue())
                            ))));
            Accessors2.logError(ex);
        }
    }

    @Override
    public final void processKeyInput() {
        // Key state 2 moves focus back and key state 8 moves it forward. Both wrap across the menu
        // items.
        if (ConstantAccessors.getKeyStates()[Integer
                .valueOf(2)]) {
            focus = getFocus() - Integer.valueOf(1);
            if (focus < Integer.valueOf(0)) {
                focus =
                        StaticFieldReader.getMenuItems().length - Integer.valueOf(1);
            }
        }
        if (ConstantAccessors.getKeyStates()[Integer
                .valueOf(8)]) {
            focus = getFocus() + Integer.valueOf(1);
            if (focus >= StaticFieldReader.getMenuItems().length) {
                focus = 0;
            }
        }
        // Focus 0 is the text panel. It restores the scroll-state middle command and updates the
        // panel each tick.
        if (getFocus() == Integer.valueOf(0)) {
            middleCommand = ConstantAccessors2.createScrollState(getPanel());
            ConditionalAccessors.updatePanel(getPanel());
        }
        if (getFocus() == Integer.valueOf(1)) {
            // Key states 4 and 6 step the column, wrapping at both ends of the label table.
            if (ConstantAccessors.getKeyStates()[Integer
                    .valueOf(4)]) {
                column = getColumn() - Integer.valueOf(1);
                if (column < Integer.valueOf(0)) {
                    column = GuardedAccessors.getLabelTable().length - Integer.valueOf(1);
                }
            }
            if (ConstantAccessors.getKeyStates()[Integer
                    .valueOf(6)]) {
                column = getColumn() + Integer.valueOf(1);
                if (column > GuardedAccessors.getLabelTable().length - Integer.valueOf(1)) {
                    column = 0;
                }
            }

            // While the column row has focus there is no middle command. Focus 2 leaves it as it
            // was.
            middleCommand = null;
        }
        if (getFocus() == Integer.valueOf(2)) {
            // Key states 4 and 6 step the row, wrapping at both ends of getGrid()[0].
            if (ConstantAccessors.getKeyStates()[Integer
                    .valueOf(4)]) {
                row = getRow() - Integer.valueOf(1);
                if (row < Integer.valueOf(0)) {
                    row = StringDecryptor.getGrid()[0].length
                            - Integer.valueOf(1);
                }
            }
            if (ConstantAccessors.getKeyStates()[Integer
                    .valueOf(6)]) {
                row = getRow() + Integer.valueOf(1);
                if (row > StringDecryptor.getGrid()[0].length
                        - Integer.valueOf(1)) {
                    row = 0;
                }
            }
        }
        // A touch on the input row moves the focus back to it.
        if ((StringDecryptor.isEnabled())
                && StringTable.containsPoint(ScreenAccessors
                .getBaseX() + Integer.valueOf(5), GuardedLookups.getBaseY() + Integer.valueOf(65),
                ConstantAccessors.getScreenWidth()
                        - (Integer
                        .valueOf(5)), ScreenLayout.getBoxHeight())) {
            focus = 0;
        }
        // The base class runs after focus, column and row have been updated for this tick.
        super.processKeyInput();
        GuardedLookups.tickBase();
        GuardedAccessors2.updateLayout();
    }

    @Override
    public final void start() {
        // tick % 2 and tick % 4 keep the starting column and row inside the 2 by 4 cellTable.
        column = ConfigAccessor.getTick() % 2;
        row = ConfigAccessor.getTick() % 4;
        super.start();
    }
}
