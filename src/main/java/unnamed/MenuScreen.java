/*
 * Runs a singleton menu screen with a text input panel above two selectors: one steps a column
 * through a label table, the other steps a row through a grid of strings. All selection state is
 * static: column, row and focus, plus the three index tables that cinitclone fills. The
 * constructor, the key handlers and paint all read that shared state, and every read goes through
 * a guarded accessor. Key handling moves focus between the input row (0), the column selector (1)
 * and the row selector (2). Soft commands report back through handleMessage with codes 8000 to
 * 8003. paint uses the current column and row to pick three slot sprites, then draws the selectors
 * and re-centres the panel, so cinitclone must run before the first paint.
 */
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

    /**
     * Singleton returned by getInstance; clears sets it back to null so the next getInstance
     * builds a fresh screen.
     */
    private static MenuScreen activeRow;

    /**
     * Text input panel created in the constructor; paint recomputes its position and title every
     * frame.
     */
    private static T9TextInput panel;

    /**
     * Index into the first dimension of cellTable, rowTable, colTable, the label table and the
     * grid, so it must stay below each of their lengths; cellTable has two entries after
     * cinitclone.
     */
    private static int column;

    /**
     * Index into each inner cellTable array (four entries) and into a grid column; start seeds it
     * with tick % 4, which gives 0 to 3.
     */
    private static int row;

    /**
     * Focused element: 0 is the input row, 1 is the column selector (prevButton), 2 is the row
     * selector (nextButton).
     */
    private static int focus;

    /**
     * Two rows of four slot indices, filled by cinitclone and read in paint and by command 8000 as
     * cellTable[column][row].
     */
    private static int[][] cellTable;

    /**
     * One slot index per column, read in paint; cinitclone fills it with {9, 0}.
     */
    private static int[] rowTable;

    /**
     * One slot index per column, read in paint; cinitclone fills it with {10, 1}.
     */
    private static int[] colTable;

    /**
     * Encoded character data passed to decodeText to build the message that paint prints when it
     * fails.
     */
    private static final short[] shortTable = {1272, 1225, 1246, 1242, 1231, 1246, 1272, 1235, 1242, 1225, 1256, 1240,
            1225, 1173, 1227, 1242, 1234, 1237, 1231, 1171, 1170, 1153, 1179, 1163};

    /**
     * Actor for the column selector; command 8002 and paint's focus-1 highlight both refer to it.
     */
    private Actor prevButton;

    /**
     * Actor for the row selector; command 8003 and paint's focus-2 highlight both refer to it.
     */
    private Actor nextButton;

    /**
     * Set to 1 or 2 by handleMessage next to focus, and compared against focus before the selector
     * moves.
     */
    private int activeIndex = 0;

    static {
        StaticFieldReader.registerClass(31);
        ScreenAccessors.initialize();
    }

    /**
     * Picks one of two layouts. A 128-pixel-wide screen gets a 128x120 panel at the top. Any other
     * width gets a 170x190 panel centred both ways; for example, width 240 and height 320 give
     * panelX = 35 and panelY = 50.
     */
    public MenuScreen() {
        if (GuardedAccess.getScreenWidth() == 128) {
            ScreenLayout.setSize(128, 120);
            GameScreen2.panelX = (GuardedAccess.getScreenWidth() - 128) / 2;
            GameScreen2.panelY = 0;
        } else {
            ScreenLayout.setSize(170, 190);
            GameScreen2.panelX = (GuardedAccess.getScreenWidth() - 170) / 2;
            GameScreen2.panelY = (ScreenAccessors.getScreenHeight() - 220) / 2;
        }
        column = 1;
        panel = new T9TextInput();
        panel.title = GameConstants.getLabel();

        // Default selection end; on 128-wide screens it is lowered to 60 a few lines below.
        getPanel().selectionEnd = 100;

        getPanel().cursorPos = ScreenAccessors.getBaseX() + 45;
        // Centres the panel horizontally: base X plus half the screen width minus half the
        // measured panel width. For example, width 176 and a measured 80 give baseX + 48.
        getPanel().cursorPos = ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / 2)
                - (ActionTimer.measure(getPanel()) / 2);
        getPanel().selectionStart = GuardedLookups.getBaseY() + 62;

        if (GuardedAccess.getScreenWidth() == 128) {
            getPanel().selectionEnd = 60;
        }
        getPanel().tickCount = 26;
        getPanel().dirty = true;

        GameLauncher.showPanel(getPanel(), 0);

        column = 1;
        row = 0;
        // The soft commands send 8000 and 8001 to handleMessage on this screen.
        rightCommand = new Actor(ScreenAccessors.getRightIcon(), this,
                8000, null
        );
        leftCommand = new Actor(FieldAccessHelper.getLeftIcon(), this,
                8001, null
        );
        // Both arrow actors are centred horizontally; prev sits at baseY + 100 and next at baseY +
        // 140, 40 pixels lower.
        this.prevButton = new Actor(ScreenLayout.getArrowIcon(), this,
                8002, null,
                ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / 2) - (GuardedAccessors.getButtonWidth() / 2),
                GuardedLookups.getBaseY()
                        + 70 + 30
        );
        this.nextButton =
                new Actor(ScreenLayout.getArrowIcon(), this, 8003, null,
                        ScreenAccessors.getBaseX() + (ConstantAccessors
                                .getScreenWidth() / 2) - ((
                                GuardedAccessors.getButtonWidth() / 2
                        )), GuardedLookups.getBaseY() + 70 + 70);

        // The middle command starts tied to the panel, as when focus is 0.
        middleCommand = ConstantAccessors2.createScrollState(getPanel());
    }

    /**
     * Creates the screen on first use. If the guarded read of activeRow yields null, a new screen
     * is built on that call as well.
     */
    public static MenuScreen getInstance() {
        if (getActiveRow() == null) {
            activeRow = new MenuScreen();
        }
        return getActiveRow();
    }

    /**
     * Must run before paint or command 8000, because both index these tables without a null check.
     * Example: with column 0 and row 2, paint uses slots 27, 9 and 10.
     */
    public static void cinitclone() {
        cellTable = new int[][] { { 11, 26, 27, 28 }, { 2, 23, 24, 25 } };
        // Only rows[0] is set, so rowTable ends up as {9, 0}.
        int[] rows = new int[2];
        rows[0] = 9;
        rowTable = rows;
        colTable = new int[] { 10, 1 };
    }

    /**
     * Resets all static state to its defaults. The tables stay null until cinitclone runs again.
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
        if (GameLauncher.launcherGuard() < 0) {
            return cellTable;
        }
        return null;
    }

    public static Actor getNextButton(Object obj) {
        if (ConstantAccessors.constGuard() > 0) {
            return ((MenuScreen) obj).nextButton;
        }
        return null;
    }

    public static int[] getColTable() {
        if (GuardedFieldAccess.fieldGuard() < 0) {
            return colTable;
        }
        return null;
    }

    /**
     * Returns the hash from computeHash while the guard is non-negative, otherwise 0; paint XORs
     * it into the decode arguments.
     */
    public static int hashOf(Object obj) {
        if (GameConstants.getHashGuard() >= 0) {
            return RuntimeGuards.computeHash(obj);
        }
        return 0;
    }

    public static int[] getRowTable() {
        if (ScreenAccessors.getCheckValue() < 0) {
            return rowTable;
        }
        return null;
    }

    public static MenuScreen getActiveRow() {
        if (GuardedAccess.guardActive() >
                0) {
            return activeRow;
        }
        return null;
    }

    public static Actor getPrevButton(Object obj) {
        if (GuardedAccessors3.guardPrev() >= 0) {
            return ((MenuScreen) obj).prevButton;
        }
        return null;
    }

    public static int getActiveIndex(Object obj) {
        if (StringTable.getTableGuard() <= 0) {
            return ((MenuScreen) obj).activeIndex;
        }
        return 0;
    }

    public static short[] getShortTable() {
        if (ConditionalAccessors.conditionalGuard() <= 0) {
            return shortTable;
        }
        return null;
    }

    public static int getFocus() {
        if (GameLauncher.launcherGuard() <= 0) {
            return focus;
        }
        return 0;
    }

    public static int getColumn() {
        if (GuardedFieldAccess.fieldGuard() <= 0) {
            return column;
        }
        return 0;
    }

    /**
     * Casts obj to short[] and passes the three ints to decodeChars unchanged.
     */
    public static String decodeText(Object obj, int i, int i2, int i3) {
        if (DisplayAccess
                .decodeGuard() >= 0) {
            return ConfigAccessor.decodeChars((short[]) obj, i, i2, i3);
        }
        return null;
    }

    public static T9TextInput getPanel() {
        if (Accessors.accessorsGuard() <= 0) {
            return panel;
        }
        return null;
    }

    public static int getRow() {
        if (GameLauncher.launcherGuard() <
                0) {
            return row;
        }
        return 0;
    }

    @Override
    public final void reset() {
        // Advances the shared row index and wraps it back to 100 once it exceeds three times the
        // screen width plus 100. For example, width 240 gives a limit of 820, so 821 becomes 100.
        GameScreen2.rowIndex = Accessors.getRowIndex() + 1;
        if (GameScreen2.rowIndex > (
                (GuardedAccess.getScreenWidth() * 3
                )) + 100) {
            GameScreen2.rowIndex = 100;
        }
        // On wide display-mode screens the soft buttons sit along the bottom edge.
        if ((DisplayAccess.isDisplayMode())
                && GuardedAccess.getScreenWidth()
                >= 320) {
            if (GameConstants.getLeftBtn(this) != null) {
                GameConstants.getLeftBtn(this).posX = (GuardedAccess.getScreenWidth() / 2) - 160;
                GameConstants.getLeftBtn(this).posY = ((ScreenAccessors
                        .getScreenHeight() - 26
                ));
            }
            if (GameConstants.getMiddleBtn(this) != null) {
                GameConstants.getMiddleBtn(this).posX = (
                        GuardedAccess.getScreenWidth() / 2) - 35;
                GameConstants.getMiddleBtn(this).posY = ScreenAccessors.getScreenHeight() - 26;
            }
            if (GuardedAccess.getRightBtn(this) != null) {
                GuardedAccess.getRightBtn(this).posX = ((
                        GuardedAccess.getScreenWidth() / 2))
                        + 88;
                GuardedAccess.getRightBtn(this).posY =
                        ScreenAccessors.getScreenHeight()
                                - 26;
            }
        }
        // Each arrow actor is refreshed only when its guarded accessor returns it.
        if (getNextButton(this) != null) {
            ConstantAccessors2.updateButton(getNextButton(this));
        }
        if (getPrevButton(this) != null) {
            ConstantAccessors2.updateButton(getPrevButton(this));
        }
    }

    @Override
    public final void onKey(int i) {
        // Forwards every key code straight to the text input panel.
        RuntimeGuards.setKeyInput(getPanel(), i);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // 8000 draws the selected cell for the current column and row. 8001 calls handleInput or
        // handleMenu, depending on the flag of the current menu. 8002 and 8003 move focus to a
        // selector and step it.
        switch (i) {
            case 8000:
                ActionTimer.drawCell(
                        GuardedAccess.getContext(),
                        ActionTimer.getPanelIndex(getPanel()), getColumn(),
                        getCellTable()[getColumn()][getRow()]);
                return;
            case 8001:
                if ((ScreenAccessors.isFlagSet(ConstantAccessors2.getCurrentMenu()))) {
                    GuardedAccess.handleInput(ConfigAccessor.getConfigValue());
                } else {
                    ScreenLayout.handleMenu(ConstantAccessors2.getCurrentMenu());
                }
                return;
            case 8002:
                this.activeIndex = 1;
                focus = 1;
                // The step happens only when both guarded reads return the values just stored,
                // which are equal.
                if (getActiveIndex(this) ==
                        getFocus()) {
                    column = getColumn() - 1;
                    if (column < 0) {
                        // Stepping back past 0 wraps to the last label index.
                        column = GuardedAccessors.getLabelTable().length - 1;
                    }
                }
                return;
            case 8003:
                this.activeIndex = 2;
                focus = 2;
                if (getActiveIndex(this) ==
                        getFocus()) {
                    row = getRow() + 1;
                    // The upper bound comes from the row count of grid column 0, whatever the
                    // current column is.
                    if (row > StringDecryptor.getGrid()[0].length - 1) {
                        row = 0;
                    }
                }
        }
    }

    @Override
    public final void paint(GraphicsHelper g) {
        // The whole frame is drawn inside a try block, so a failure at any step skips the rest of
        // the frame and goes to the catch.
        try {
            ScreenLayout.setupGraphics(g);
            ValueHelper.drawBackground(ScreenAccessors.getBaseX(), GuardedLookups.getBaseY(),
                    ConstantAccessors.getScreenWidth(),
                    GuardedAccess.getBodyHeight(), g);
            // Vertical spacing between selector lines: 40 pixels, or 20 on 128-wide screens.
            int j = 40;
            if (GuardedAccess.getScreenWidth() == 128) {
                j = 20;
            }
            // The first slot depends on both column and row; the other two depend on column only.
            int i = getCellTable()[getColumn()][getRow()];
            int k = getRowTable()[getColumn()];
            int l = getColTable()[getColumn()];
            Slot p = GuardedAccessors2.getSlots()[i];
            Slot p2 = GuardedAccessors2.getSlots()[k];
            Slot p3 = GuardedAccessors2.getSlots()[l];
            // m is the horizontal centre and q the baseline. Sprite n (0 to 2) takes item
            // slotItems[layout[0][n][0]]; its x is layout[0][n][1] + m + pad(item) and its y is q
            // - layout[0][n][2] + slotWidth(item).
            int m = GuardedAccess.getScreenWidth() / 2;
            int q = GuardedLookups.getBaseY() + 50;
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
                    if (getFocus() == a) {
                        // Every row after the first is lifted by 5 pixels.
                        int n = 0;
                        if (a > 0) {
                            n = -5;
                        }
                        int e = 0;
                        // e is 1 on ticks 4, 5 and 6 of each 7-tick cycle, nudging both arrows one
                        // pixel inward. For a = 2 and j = 40, they sit at y = baseY + 151.
                        if (ConfigAccessor.getTick()
                                % 7 > 3) {
                            e = 1;
                        }
                        ConstantAccessors2.drawSprite(g, 989,
                                ScreenAccessors.getBaseX()
                                        + 10 + e,
                                (GuardedLookups.getBaseY() + 76)
                                        + (a * j) + n, 2, ConstantAccessors.getTextSpacing());
                        e = 0;
                        if (ConfigAccessor.getTick()
                                % 7 > 3) {
                            e = 1;
                        }
                        ConstantAccessors2.drawSprite(g, 989,
                                ScreenAccessors.getBaseX()
                                        + ConstantAccessors.getScreenWidth() - 15 - e, (GuardedLookups
                                        .getBaseY() + 76)
                                        + (a * j) + n,
                                0, ConstantAccessors.getTextSpacing()
                        );
                    }
                }
            }
            // In display mode the actors show the current label and grid string themselves.
            // Otherwise each selector gets a frame, a highlight when focused and a frame redrawn
            // over the highlight, followed by text drawn at baseX + 85.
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
                // The highlight rectangle comes after the first frame, so the frame is drawn again
                // to stay visible over it.
                if (getFocus() == 1) {
                    RuntimeGuards.setColor(g, ConstantAccessors.getHighlightColor());
                    RuntimeGuards.drawRect(
                            g, GuardedAccessors3.getBoundsX(getPrevButton(this)),
                            StringDecryptor.getBoundsY(getPrevButton(this)),
                            GuardedAccessors.getBoundsW(getPrevButton(this)),
                            StaticFieldReader.getItemHeight(getPrevButton(this)));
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

                if (getFocus() == 2) {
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
                ConstantAccessors2
                        .drawText(StringDecryptor.getImage(), g,
                                GuardedAccessors.getLabelTable()[getColumn()],
                                ScreenAccessors.getBaseX() + 85,
                                GuardedLookups.getBaseY() + 66 + j,
                                2
                        );
                // The second text line sits one spacing below the first (j << 1); with j = 40 the
                // lines fall at baseY + 106 and baseY + 146.
                ConstantAccessors2
                        .drawText(StringDecryptor.getImage(), g, StringDecryptor.getGrid()[getColumn()]
                                        [getRow()], ScreenAccessors.getBaseX() + 85,
                                GuardedLookups.getBaseY() + 66 + (j << 1), 2
                        );
            }
            // The panel is re-centred every frame because its measured width changes as its text
            // changes.
            getPanel().cursorPos = ScreenAccessors.getBaseX() + (ConstantAccessors.getScreenWidth() / 2)
                    - (ActionTimer.measure(getPanel()) / 2);
            getPanel().selectionStart = GuardedLookups.getBaseY() + 62;
            getPanel().title = GameConstants.getLabel();

            GuardedAccessors.drawPanel(getPanel(), g);
            // The base class paints after the panel, so its elements end up on top; the colour is
            // then reset to 0.
            super.paint(g);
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
        // Key state 2 moves focus back and key state 8 moves it forward, both wrapping over the
        // menu item count. States 4 and 6 then step whichever selector has focus.
        if (ConstantAccessors.getKeyStates()[2]) {
            focus = getFocus() - 1;
            if (focus < 0) {
                focus =
                        StaticFieldReader.getMenuItems().length - 1;
            }
        }
        if (ConstantAccessors.getKeyStates()[8]) {
            focus = getFocus() + 1;
            if (focus >= StaticFieldReader.getMenuItems().length) {
                focus = 0;
            }
        }
        if (getFocus() == 0) {
            // While the input row has focus, the middle command is rebuilt and the panel updated
            // on every call.
            middleCommand = ConstantAccessors2.createScrollState(getPanel());
            ConditionalAccessors.updatePanel(getPanel());
        }
        if (getFocus() == 1) {
            if (ConstantAccessors.getKeyStates()[4]) {
                column = getColumn() - 1;
                if (column < 0) {
                    column = GuardedAccessors.getLabelTable().length - 1;
                }
            }
            if (ConstantAccessors.getKeyStates()[6]) {
                column = getColumn() + 1;
                if (column > GuardedAccessors.getLabelTable().length - 1) {
                    column = 0;
                }
            }

            // Focus 1 clears the middle command; focus 2 leaves it as it was, so it stays null
            // after moving on from focus 1.
            middleCommand = null;
        }
        if (getFocus() == 2) {
            if (ConstantAccessors.getKeyStates()[4]) {
                row = getRow() - 1;
                if (row < 0) {
                    row = StringDecryptor.getGrid()[0].length
                            - 1;
                }
            }
            if (ConstantAccessors.getKeyStates()[6]) {
                row = getRow() + 1;
                if (row > StringDecryptor.getGrid()[0].length
                        - 1) {
                    row = 0;
                }
            }
        }
        // A touch on the input row moves the focus back to it.
        if ((StringDecryptor.isEnabled())
                && StringTable.containsPoint(ScreenAccessors
                .getBaseX() + 5, GuardedLookups.getBaseY() + 65,
                ConstantAccessors.getScreenWidth()
                        - 5, ScreenLayout.getBoxHeight())) {
            focus = 0;
        }
        // Base key processing runs after the focus and selector updates, followed by the layout
        // tick.
        super.processKeyInput();
        GuardedLookups.tickBase();
        GuardedAccessors2.updateLayout();
    }

    @Override
    public final void start() {
        // Randomises the start selection from the tick; values 0 to 1 and 0 to 3 match cellTable's
        // 2x4 shape.
        column = ConfigAccessor.getTick() % 2;
        row = ConfigAccessor.getTick() % 4;
        super.start();
    }
}
