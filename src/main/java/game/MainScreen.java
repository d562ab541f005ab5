/*
 * Runs a menu screen with a text editor and two selector buttons: one picks a row from a label
 * list, the other picks a column in a code grid. A static state number chooses which control has
 * focus: 0 for the editor, 1 for the row selector, 2 for the column selector. The state changes
 * through key flags in resetFlags or button messages 8002 and 8003 in onMessage. The chosen row
 * and column index gridTable, indexG and indexH. paint turns those indices into three slot icons
 * and the button captions. The selection lives in static fields shared by every instance, and
 * cinitclone must fill the tables before paint or message 8000 reads them.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import java.io.PrintStream;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.ScreenKeys;

/**
 * One screen object is shared through getInstance. Its position state is kept in static fields, so
 * clears resets it for every caller.
 */
public final class MainScreen extends BaseScreen implements Updatable {

    /**
     * Lazily created by getInstance and reset to null by clears.
     */
    private static MainScreen instance;
    /**
     * Editor shown at the top of the panel. It is built in the constructor and repositioned and
     * drawn on every paint.
     */
    private static TextEditor player;
    /**
     * Row selected in gridTable, indexG, indexH, the label list and the code grid. It wraps from 0
     * back to labels.length - 1 and from the last row to 0.
     */
    private static int rowIndex;
    /**
     * Column selected in gridTable's row and in the code grid. It wraps using the length of
     * getCodeGrid()[0].
     */
    private static int colIndex;
    /**
     * Focused control: 0 editor, 1 row selector, 2 column selector. It cycles over
     * Display.getMenuItems().length in resetFlags.
     */
    private static int state;
    /**
     * Per-instance copy of the state set by button messages. onMessage moves the selection only
     * when it matches getState().
     */
    private int stateValue;
    /**
     * Two rows of four slot indices, filled by cinitclone. paint reads
     * gridTable[rowIndex][colIndex] to pick the first icon's slot.
     */
    private static int[][] gridTable;
    /**
     * Second slot index per row, read in paint as indexG[rowIndex].
     */
    private static int[] indexG;
    private static int[] indexH;
    /**
     * Passed only to decodeText when paint builds its error message.
     */
    private static final short[] codeTable = new short[]{949, 900, 915, 919, 898, 915, 949, 926, 919, 900, 933, 917, 900, 984, 902, 919, 927, 920, 898, 990, 991, 972, 982, 966};
    /**
     * Button whose message 8002 steps the row. In large layout its caption is the selected label.
     */
    private MenuItem leftButton;
    private MenuItem rightButton;

    static {
        // Runs once when the class loads, before any instance or static accessor is used.
        Accessors2.init(31);
        ScreenKeys.init();
    }

    public MainScreen() {
        this.stateValue = 0;
        // A 128-pixel-wide display gets a 128x120 layout flush to the top. Other widths get
        // 170x190 centred both ways. For example, width 240 and height 320 give panelLeft
        // (240-170)/2 = 35 and panelTop (320-220)/2 = 50.
        if (Display.getWidth() == 128) {
            ActionTimer.setLayout(128, 120);
            MenuScreen.panelLeft = (Display.getWidth() - 128) / 2;
            MenuScreen.panelTop = 0;
        } else {
            ActionTimer.setLayout(170, 190);
            MenuScreen.panelLeft = (Display.getWidth() - 170) / 2;
            MenuScreen.panelTop = (FieldAccessHelper.getHeight() - 220) / 2;
        }
        MainScreen.rowIndex = 1;
        player = new TextEditor();
        // The first offsetX below is replaced at once by a centred value: left offset plus half
        // the canvas width minus half the text width.
        MainScreen.player.title = GuardedAccessors2.getDefaultValue();
        this.getPlayer().spacing = 100;
        this.getPlayer().offsetX = GuardedLookups.getLeftOffset() + 45;
        this.getPlayer().offsetX = GuardedLookups.getLeftOffset() + GuardedAccess.getCanvasWidth() / 2 - StaticFieldReader.getTextWidth(this.getPlayer()) / 2;
        this.getPlayer().offsetY = ValueHelper.getBaseY() + 62;
        // Narrow displays use tighter editor spacing, 60 instead of 100.
        if (Display.getWidth() == 128) {
            this.getPlayer().spacing = 60;
        }
        this.getPlayer().cursorRow = 26;
        this.getPlayer().active = true;
        // The editor is created with row cursor 26 and made active before being attached.
        GuardedAccessors3.attachPlayer(this.getPlayer(), 0);
        MainScreen.rowIndex = 1;
        MainScreen.colIndex = 0;
        // The numbers 8000 to 8003 are the message types these items send; onMessage switches on
        // them. 8000 starts an action and 8001 plays a pending clip.
        this.rightKey = new MenuItem(StringDecryptor.loadImage(), this, 8000, null);
        this.leftKey = new MenuItem(GuardedFieldAccess.loadImage2(), this, 8001, null);
        // Both selector buttons are centred horizontally at the same x. They sit 40 pixels apart,
        // at baseY + 100 and baseY + 140.
        this.leftButton = new MenuItem(UiAccessors.getButtonIcon(), this, 8002, null, GuardedLookups.getLeftOffset() + GuardedAccess.getCanvasWidth() / 2 - StringTable.getButtonWidth() / 2, ValueHelper.getBaseY() + 70 + 30);
        this.rightButton = new MenuItem(UiAccessors.getButtonIcon(), this, 8003, null, GuardedLookups.getLeftOffset() + GuardedAccess.getCanvasWidth() / 2 - StringTable.getButtonWidth() / 2, ValueHelper.getBaseY() + 70 + 70);
        // The centre key is derived from the editor. resetFlags rebuilds it while state is 0 and
        // sets it to null while state is 1.
        this.centerKey = FieldAccessHelper.createState(this.getPlayer());
    }

    /**
     * Builds the screen only when peekInstance returns null, then returns what peekInstance
     * reports.
     */
    public static MainScreen getInstance() {
        if (peekInstance() == null) {
            instance = new MainScreen();
        }
        return peekInstance();
    }

    /**
     * Must run before paint or message 8000. Those read gridTable, indexG and indexH without
     * checking for null, and clears sets them to null.
     */
    public static void cinitclone() {
        gridTable = new int[][]{{11, 26, 27, 28}, {2, 23, 24, 25}};
        indexG = new int[]{9, 0};
        indexH = new int[]{10, 1};
    }

    /**
     * Resets every static field, including the tables, so a later screen starts from row 0, column
     * 0 and state 0.
     */
    public static void clears() {
        instance = null;
        player = null;
        rowIndex = 0;
        colIndex = 0;
        state = 0;
        gridTable = null;
        indexG = null;
        indexH = null;
    }

    // Guarded accessors: each returns the field only while its check passes, else null or 0.
    public static MenuItem getLeftButton(Object instance) {
        // Casts the argument to MainScreen, so any other non-null object throws
        // ClassCastException.
        return (GuardedAccessors.gateA() >= 0 ? ((MainScreen) instance).leftButton : null);
    }

    public static TextEditor getPlayer() {
        return (ConfigAccessor.configGate() > 0 ? player : null);
    }

    public static int[] getIndexH() {
        return (ByteDecoder.decodeGate() < 0 ? indexH : null);
    }

    public static int getColIndex() {
        return (GuardedAccess.accessGate() > 0 ? colIndex : 0);
    }

    /**
     * Unlike the other accessors, this returns the field when its flag is not positive and 0 when
     * it is.
     */
    public static int getState() {
        return (Accessors2.getStateFlag() > 0 ? 0 : state);
    }

    /**
     * Reads the instance copy set by onMessage. onMessage compares it against getState() before
     * moving the selection.
     */
    public static int getStateValue(Object instance) {
        return (GuardedAccessors.gateA() > 0 ? ((MainScreen) instance).stateValue : 0);
    }

    public static int[][] getGridTable() {
        return (ByteDecoder.decodeGate() < 0 ? gridTable : null);
    }

    public static MenuItem getRightButton(Object instance) {
        return (ConditionalAccessors.gateB() <= 0 ? ((MainScreen) instance).rightButton : null);
    }

    public static int[] getIndexG() {
        return (ValueHelper.guardFlag() <= 0 ? indexG : null);
    }

    public static MainScreen peekInstance() {
        return (StaticFieldReader.staticGate() >= 0 ? instance : null);
    }

    public static short[] getCodeTable() {
        return (StringDecryptor.decryptGate() >= 0 ? MainScreen.codeTable : null);
    }

    public static int getRowIndex() {
        return (StringDecryptor.decryptGate() >= 0 ? rowIndex : 0);
    }

    /**
     * Turns a seed value into one key part for decodeText. The result is 0 when the gate is
     * positive.
     */
    public static int guardedIndex(Object instance) {
        return (ByteDecoder.decodeGate() <= 0 ? RuntimeGuards.getGuardIndex(instance) : 0);
    }

    /**
     * Casts the first argument to short[] and hands it, with the three keys, to
     * ValueHelper.decodeShorts.
     */
    public static String decodeText(Object instance, int key1, int key2, int key3) {
        return (ValueHelper.guardFlag() <= 0 ? ValueHelper.decodeShorts((short[]) instance, key1, key2, key3) : null);
    }

    @Override
    public final void onShowEvent() {
        // Advances the camera by one frame. It restarts at 100 once it passes three screen widths
        // plus 100; for example, with width 240 the limit is 820.
        MenuScreen.cameraX = GameConstants.nextFrame() + 1;
        if (MenuScreen.cameraX > Display.getWidth() * 3 + 100) {
            MenuScreen.cameraX = 100;
        }
        // On large layouts at least 320 wide, the three soft keys sit 26 pixels above the bottom.
        // Their x is centre minus 160, centre minus 35 and centre plus 88, so width 320 gives x 0,
        // 125 and 248.
        if (ValueHelper.isLargeLayout() && Display.getWidth() >= 320) {
            if (ScreenKeys.getLeftKey(this) != null) {
                ScreenKeys.getLeftKey(this).x = Display.getWidth() / 2 - 160;
                ScreenKeys.getLeftKey(this).y = FieldAccessHelper.getHeight() - 26;
            }
            if (Accessors2.getCenterKey(this) != null) {
                Accessors2.getCenterKey(this).x = Display.getWidth() / 2 - 35;
                Accessors2.getCenterKey(this).y = FieldAccessHelper.getHeight() - 26;
            }
            if (ScreenKeys.getRightKey(this) != null) {
                ScreenKeys.getRightKey(this).x = Display.getWidth() / 2 + 88;
                ScreenKeys.getRightKey(this).y = FieldAccessHelper.getHeight() - 26;
            }
        }
        // Each selector button is refreshed only when its guarded accessor returns it.
        if (getRightButton(this) != null) {
            GuardedFieldAccess.updateItem(getRightButton(this));
        }
        if (getLeftButton(this) != null) {
            GuardedFieldAccess.updateItem(getLeftButton(this));
        }
    }

    @Override
    public final void onKeyEvent(int keyCode) {
        // Keys go straight to the editor's handler, whatever the focused state.
        ValueHelper.handleKey(this.getPlayer(), keyCode);
    }

    @Override
    public final void onMessage(int messageType, Object sender) {
        switch (messageType) {
            case 8000: {
                // Passes the sound id, the editor's player id, the selected row and that row's
                // gridTable entry for the selected column. For example, row 1, column 2 gives 24.
                ActionTimer.startAction(ValueHelper.getSoundId(), ConstantAccessors.getPlayerId(MainScreen.getPlayer()), getRowIndex(), MainScreen.getGridTable()[getRowIndex()][MainScreen.getColIndex()]);
                break;
            }
            case 8001: {
                // A valid pending key plays the ScreenKeys sound; otherwise the pending key is
                // played as a clip.
                if (ConstantAccessors.isValid(ActionTimer.getPendingKey())) {
                    RuntimeGuards.playSound(ScreenKeys.getSoundKey());
                    break;
                }
                GuardedAccessors.playClip(ActionTimer.getPendingKey());
                break;
            }
            // The row button focuses the row selector and steps the row back by one. From row 0 it
            // wraps to labels.length - 1; with two labels that is 1.
            case 8002: {
                this.stateValue = 1;
                MainScreen.state = 1;
                // The step happens only when both guarded reads agree. A failing gate makes one
                // side 0 and the other 1, so the selection stays put.
                if (MainScreen.getStateValue(this) == MainScreen.getState()) {
                    MainScreen.rowIndex = MainScreen.getRowIndex() - 1;
                    if (MainScreen.rowIndex < 0) {
                        MainScreen.rowIndex = ConfigAccessor.getLabels().length - 1;
                    }
                }
                break;
            }
            // The column button focuses the column selector and steps forward. With four columns,
            // column 3 becomes 4, which exceeds 3 and wraps to 0.
            case 8003: {
                this.stateValue = 2;
                MainScreen.state = 2;
                if (MainScreen.getStateValue(this) == MainScreen.getState()) {
                    MainScreen.colIndex = MainScreen.getColIndex() + 1;
                    if (MainScreen.colIndex > GameLauncher.getCodeGrid()[0].length - 1) {
                        MainScreen.colIndex = 0;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Errors anywhere in drawing are caught below, so one bad frame logs and returns instead of
     * propagating.
     */
    @Override
    public final void paint(Graphics2 graphics) {
        try {
            ConditionalAccessors.beginPaint(graphics);
            Display.fillArea(GuardedLookups.getLeftOffset(), ValueHelper.getBaseY(), GuardedAccess.getCanvasWidth(), RuntimeGuards.getPanelHeight(), graphics);
            // Vertical step between menu lines: 20 on a 128-wide display, 40 otherwise. Both the
            // selection markers and the captions use it.
            int lineLength = 0;
            if (Display.getWidth() == 128) {
                lineLength = 20;
            } else {
                lineLength = 40;
            }
            // Row 0, column 0 picks slots 11, 9 and 10 from gridTable, indexG and indexH. Row 1
            // picks gridTable[1][col], 0 and 1.
            int indexA = MainScreen.getGridTable()[MainScreen.getRowIndex()][MainScreen.getColIndex()];
            int indexGValue = MainScreen.getIndexG()[MainScreen.getRowIndex()];
            int indexHValue = MainScreen.getIndexH()[MainScreen.getRowIndex()];
            Slot slotA = ConfigAccessor.getSlots()[indexA];
            Slot slotG = ConfigAccessor.getSlots()[indexGValue];
            Slot slotH = ConfigAccessor.getSlots()[indexHValue];
            int xOffset = Display.getWidth() / 2;
            int yOffset = ValueHelper.getBaseY() + 50;
            // For each of the three slots, icon table entry [0][k][0] selects the slot item to
            // draw. Entry [1] adds to the centre x, and entry [2] is subtracted from baseY + 50.
            // Each item's own byte and icon height adjust x and y further.
            GuardedAccessors.drawIcon(graphics, GameConstants.iconOf(Accessors.getSlotItems(slotA)[ConstantAccessors2.getIconTable()[0][0][0]]), ConstantAccessors2.getIconTable()[0][0][1] + xOffset + StringDecryptor.byteOf(Accessors.getSlotItems(slotA)[ConstantAccessors2.getIconTable()[0][0][0]]), yOffset - ConstantAccessors2.getIconTable()[0][0][2] + StringTable.getIconHeight(Accessors.getSlotItems(slotA)[ConstantAccessors2.getIconTable()[0][0][0]]), 0, 0);
            GuardedAccessors.drawIcon(graphics, GameConstants.iconOf(Accessors.getSlotItems(slotG)[ConstantAccessors2.getIconTable()[0][1][0]]), ConstantAccessors2.getIconTable()[0][1][1] + xOffset + StringDecryptor.byteOf(Accessors.getSlotItems(slotG)[ConstantAccessors2.getIconTable()[0][1][0]]), StringTable.getIconHeight(Accessors.getSlotItems(slotG)[ConstantAccessors2.getIconTable()[0][1][0]]) + (yOffset - ConstantAccessors2.getIconTable()[0][1][2]), 0, 0);
            GuardedAccessors.drawIcon(graphics, GameConstants.iconOf(Accessors.getSlotItems(slotH)[ConstantAccessors2.getIconTable()[0][2][0]]), ConstantAccessors2.getIconTable()[0][2][1] + xOffset + StringDecryptor.byteOf(Accessors.getSlotItems(slotH)[ConstantAccessors2.getIconTable()[0][2][0]]), StringTable.getIconHeight(Accessors.getSlotItems(slotH)[ConstantAccessors2.getIconTable()[0][2][0]]) + (yOffset - ConstantAccessors2.getIconTable()[0][2][2]), 0, 0);
            if (!ValueHelper.isLargeLayout()) {
                for (int i = 0; i < Display.getMenuItems().length; ++i) {
                    if (MainScreen.getState() == i) {
                        // Markers for lines after the first are raised 5 pixels. For example,
                        // state 1 with lineLength 40 draws at baseY + 76 + 40 - 5 = baseY + 111.
                        final int n = (i > 0) ? -5 : 0;
                        // A random value modulo 7 above 3 nudges each marker 1 pixel. The left
                        // marker moves right and the right marker moves left, so they jitter on
                        // repaints.
                        GuardedAccessors.drawIcon(graphics, 989, GuardedLookups.getLeftOffset() + 10 + ((Accessors.random() % 7 > 3) ? 1 : 0), ValueHelper.getBaseY() + 76 + i * lineLength + n, 2, RuntimeGuards.getColor());
                        GuardedAccessors.drawIcon(graphics, 989, GuardedLookups.getLeftOffset() + GuardedAccess.getCanvasWidth() - 15 - ((Accessors.random() % 7 > 3) ? 1 : 0), ValueHelper.getBaseY() + 76 + i * lineLength + n, 0, RuntimeGuards.getColor());
                    }
                }
            }
            // Large layout puts the selected label and code straight onto the two buttons. Other
            // layouts draw boxes, highlight the focused one, and write the captions at baseY + 66
            // plus one or two line steps.
            if (ValueHelper.isLargeLayout()) {
                MainScreen.getLeftButton(this).iconImage = ConfigAccessor.getLabels()[MainScreen.getRowIndex()];
                GameLauncher.drawButton(MainScreen.getLeftButton(this), graphics);
                MainScreen.getRightButton(this).iconImage = GameLauncher.getCodeGrid()[MainScreen.getRowIndex()][MainScreen.getColIndex()];
                GameLauncher.drawButton(MainScreen.getRightButton(this), graphics);
            } else {
                ValueHelper.drawSlot(GameConstants.getItemLeft(MainScreen.getLeftButton(this)), ValueHelper.getItemTop(getLeftButton(this)), StringDecryptor.getItemWidth(getLeftButton(this)), ConditionalAccessors.getItemHeight(MainScreen.getLeftButton(this)), graphics);
                // The focused box is drawn again after the selection fill, so its outline stays on
                // top.
                if (MainScreen.getState() == 1) {
                    StaticFieldReader.setColor(graphics, ConditionalAccessors.getColorId());
                    Accessors2.drawSelection(graphics, GameConstants.getItemLeft(getLeftButton(this)), ValueHelper.getItemTop(MainScreen.getLeftButton(this)), StringDecryptor.getItemWidth(MainScreen.getLeftButton(this)), ConditionalAccessors.getItemHeight(getLeftButton(this)));
                    ValueHelper.drawSlot(GameConstants.getItemLeft(getLeftButton(this)), ValueHelper.getItemTop(MainScreen.getLeftButton(this)), StringDecryptor.getItemWidth(MainScreen.getLeftButton(this)), ConditionalAccessors.getItemHeight(MainScreen.getLeftButton(this)), graphics);
                }
                ValueHelper.drawSlot(GameConstants.getItemLeft(getRightButton(this)), ValueHelper.getItemTop(getRightButton(this)), StringDecryptor.getItemWidth(getRightButton(this)), ConditionalAccessors.getItemHeight(getRightButton(this)), graphics);
                if (MainScreen.getState() == 2) {
                    StaticFieldReader.setColor(graphics, ConditionalAccessors.getColorId());
                    Accessors2.drawSelection(graphics, GameConstants.getItemLeft(getRightButton(this)), ValueHelper.getItemTop(getRightButton(this)), StringDecryptor.getItemWidth(getRightButton(this)), ConditionalAccessors.getItemHeight(getRightButton(this)));
                    ValueHelper.drawSlot(GameConstants.getItemLeft(getRightButton(this)), ValueHelper.getItemTop(getRightButton(this)), StringDecryptor.getItemWidth(getRightButton(this)), ConditionalAccessors.getItemHeight(getRightButton(this)), graphics);
                }
                GuardedAccessors.drawFrame(GameConstants.getFrameImage(), graphics, ConfigAccessor.getLabels()[MainScreen.getRowIndex()], GuardedLookups.getLeftOffset() + 85, ValueHelper.getBaseY() + 66 + lineLength, 2);
                GuardedAccessors.drawFrame(GameConstants.getFrameImage(), graphics, GameLauncher.getCodeGrid()[MainScreen.getRowIndex()][MainScreen.getColIndex()], GuardedLookups.getLeftOffset() + 85, ValueHelper.getBaseY() + 66 + (lineLength << 1), 2);
            }
            // The editor is re-centred on each paint using its current text width, so the editor
            // stays centred when its text width changes.
            MainScreen.getPlayer().offsetX = GuardedLookups.getLeftOffset() + GuardedAccess.getCanvasWidth() / 2 - StaticFieldReader.getTextWidth(this.getPlayer()) / 2;
            MainScreen.getPlayer().offsetY = ValueHelper.getBaseY() + 62;
            MainScreen.getPlayer().suffix = GuardedAccessors2.getDefaultValue();
            GuardedFieldAccess.drawEditor(this.getPlayer(), graphics);
            super.paint(graphics);
            StaticFieldReader.setColor(graphics, 0);
        }
        catch (Exception ex) {
            // Logs a message made by decodeText from codeTable, with keys XORed from three runtime
            // values, then reports the exception itself.
            ConstantAccessors.printError(GuardedAccessors.getErrorStream(), GameLauncher.toText(new StringBuffer(MainScreen.decodeText(MainScreen.getCodeTable(), 0x1abac2 ^ MainScreen.guardedIndex(Display.getSeed()), 0x1aa7b8 ^ MainScreen.guardedIndex(ValueHelper.getSeed()), 0x1abe5a ^ MainScreen.guardedIndex(StaticFieldReader.getKeyCode())))));
            Accessors2.reportError(ex);
        }
    }

    /**
     * Handles one input tick. It changes focus first, so the arrow keys below act on the newly
     * focused control in the same tick. It then hands on to the base class, the session and the
     * action timer.
     */
    @Override
    public final void resetFlags() {
        // Flag 2 moves focus back and flag 8 forward, wrapping over the menu item count. With
        // three items, state 0 goes back to 2 and state 2 goes forward to 0.
        if (FieldAccessHelper.getKeyFlags()[2]) {
            MainScreen.state = this.getState() - 1;
            if (MainScreen.state < 0) {
                MainScreen.state = Display.getMenuItems().length - 1;
            }
        }
        if (FieldAccessHelper.getKeyFlags()[8]) {
            MainScreen.state = this.getState() + 1;
            if (MainScreen.state >= Display.getMenuItems().length) {
                MainScreen.state = 0;
            }
        }
        // While the editor has focus, the centre key is rebuilt from it on every tick and the
        // editor is refreshed.
        if (this.getState() == 0) {
            this.centerKey = FieldAccessHelper.createState(this.getPlayer());
            UiAccessors.refreshEditor(this.getPlayer());
        }
        // Flags 4 and 6 step the row down or up, wrapping at both ends of the label list. The
        // centre key is cleared while the row selector has focus.
        if (this.getState() == 1) {
            if (FieldAccessHelper.getKeyFlags()[4]) {
                MainScreen.rowIndex = MainScreen.getRowIndex() - 1;
                if (MainScreen.rowIndex < 0) {
                    MainScreen.rowIndex = ConfigAccessor.getLabels().length - 1;
                }
            }
            if (FieldAccessHelper.getKeyFlags()[6]) {
                MainScreen.rowIndex = MainScreen.getRowIndex() + 1;
                if (MainScreen.rowIndex > ConfigAccessor.getLabels().length - 1) {
                    MainScreen.rowIndex = 0;
                }
            }
            this.centerKey = null;
        }
        // Same stepping for the column, bounded by the first code-grid row's length.
        if (this.getState() == 2) {
            if (FieldAccessHelper.getKeyFlags()[4]) {
                MainScreen.colIndex = MainScreen.getColIndex() - 1;
                if (MainScreen.colIndex < 0) {
                    MainScreen.colIndex = GameLauncher.getCodeGrid()[0].length - 1;
                }
            }
            if (FieldAccessHelper.getKeyFlags()[6]) {
                MainScreen.colIndex = MainScreen.getColIndex() + 1;
                if (MainScreen.colIndex > GameLauncher.getCodeGrid()[0].length - 1) {
                    MainScreen.colIndex = 0;
                }
            }
        }
        // A touch in the editor band returns focus to the editor. The band starts 5 pixels in and
        // 65 below the base y.
        if (GuardedAccessors.isTouchActive() && ConstantAccessors2.isTouchInside(GuardedLookups.getLeftOffset() + 5, ValueHelper.getBaseY() + 65, GuardedAccess.getCanvasWidth() - 5, StringDecryptor.getTouchHeight())) {
            MainScreen.state = 0;
        }
        // Runs after this screen's own state changes, so the base class works on the updated
        // selection.
        super.resetFlags();
        GameLauncher.updateSession();
        ActionTimer.tickTimer();
    }

    @Override
    public final void activate() {
        // Picks a starting cell from random() modulo 2 and 4, which match gridTable's two rows and
        // four columns.
        MainScreen.rowIndex = Accessors.random() % 2;
        MainScreen.colIndex = Accessors.random() % 4;
        super.activate();
    }

}
