/*
 * Runs the game's main canvas. It takes key, pointer, paint and update callbacks, turns key codes
 * into 14-slot held, pressed and released flags, and handles the action ids carried by menu items
 * in onMessage. Most of those actions read a form field and send a request through
 * ValueHelper.getSender(). The constructor measures the screen, reads settings and loads slot,
 * marker, spinner and tile images, building their paths from the encoded character table through
 * the decodeVia* helpers. Most state is static and is shared through accessors: clears() zeroes
 * it, and cinitclone() gives it starting values. Each static accessor returns its field only when
 * another class's guardValue() passes its comparison, and returns null, 0 or false otherwise.
 */
package game.main;

import CyroRia.BridgeCalls;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.RuntimeBridge;

import game.Audio;
import game.BaseScreen;
import game.BitmapFont;
import game.ByteDecoder;
import game.CanvasListener;
import game.Controller;
import game.Dialog;
import game.GameBoard;
import game.GameScreen;
import game.GameState;
import game.GuardedAccess;
import game.ItemSlot;
import game.ListScreen;
import game.MainMenu;
import game.MainMenuScreen;
import game.MenuItem;
import game.MenuScreen;
import game.MessageBox;
import game.ObjectList;
import game.OptionScreen;
import game.PacketWriter;
import game.Player;
import game.PointerRecord;
import game.ScaledGraphics;
import game.Session;
import game.StringDecryptor;
import game.TextScreen;
import game.UiDraw;
import game.Updatable;

import app.ui.ActionTimer;
import engine.InputBridge;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import engine.main.ItemNameFormatter;
import app.main2.StringTable;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Canvas;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.ScreenControl;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.Metrics;
import unnamed.StateFlags;
import unnamed.StringBuilderUtil;

public final class GameCanvas extends CanvasListener implements Updatable {
    /**
     * Set from the controller in the constructor, and again from the display canvas in
     * initScreens.
     */
    public static int canvasHeight;
    /**
     * Half of the screen width from GuardedAccess, using integer division, so a width of 175 gives
     * 87; halfHeight below is derived the same way from the screen height.
     */
    public static int halfWidth;
    public static int halfHeight;
    public static BaseScreen baseScreen;
    public static GameBoard gameBoard;
    public static MainMenu mainMenu;
    public static GameScreen gameScreen;
    public static MainMenuScreen mainMenuScreen;
    public static Dialog activeDialog;
    public static MessageBox messageBox;
    public static TextScreen textScreen;
    public static ListScreen listScreen;
    public static UiDraw uiDraw;
    public static OptionScreen optionScreen;
    /**
     * Written by updateCountdown as ActionTimer.getCountdown() minus one; once it drops below 0
     * the countdownRunning flag is cleared.
     */
    public static int countdown;
    public static Image[] tileImages;
    public static int tileWidth;
    public static int tileHeight;
    /**
     * Starts at -1 in cinitclone and is set to 0 by clears.
     */
    public static int lastKey;
    /**
     * Holds the last pressed code that falls in the accepted character ranges checked in
     * onKeyPressed; it is reset to 0 on any key release and whenever an open dialog consumes the
     * key.
     */
    public static int lastKeyCode;
    public static boolean isPaused;
    public static boolean isSoundOn;
    public static Image splashImage;
    /**
     * While positive, onUpdate lowers it by one about once per 1000 ms and exits the app when it
     * reaches 0; onPaint draws the remaining count in a panel.
     */
    public static int exitCountdown;
    public static long lastCountdownTick;
    public static long lastUpdateTime;
    /**
     * Set to true only when tile images are not in use and the setting read in the constructor
     * equals 1.
     */
    public static boolean optionEnabled;
    /**
     * Fourteen release flags, indexed like keyStates; onKeyReleased sets some of them and nothing
     * in this class clears them.
     */
    private static boolean[] keyReleases;
    /**
     * Timestamps of the last fast (780 ms) and slow (7800 ms) ticks, compared against
     * RuntimeBridge.now() in onUpdate.
     */
    private static long lastFastTick;
    private static long lastSlowTick;
    /**
     * Ring position 0..3 into pointerHistory, advanced before each write in onPointerDragged.
     */
    private static int historyIndex;
    /**
     * Updated on every key press and pointer press; isIdle measures the time since this value.
     */
    private static long lastInputTime;
    /**
     * Two marker slots, with one position and frame counter per slot; a frame value of -1 marks
     * the slot as free, and showMarker claims a free slot.
     */
    private static int[] markerX;
    private static int[] markerY;
    private static int[] markerFrames;
    private static Image[] markerImages;
    private static Image spinnerImage;
    /**
     * Two rows of five images, one row per slot animation, each indexed by frame number 0..4.
     */
    private static Image[][] slotImages;
    /**
     * Screen width captured when cinitclone runs.
     */
    private static int initialWidth;
    public static boolean isActive;
    public static boolean isVisible;
    public static boolean countdownRunning;
    public static boolean running;
    public static boolean touchScreen;
    public static boolean wideScreen;
    public static boolean narrowScreen;
    public static boolean largeScreen;
    public static GameCanvas instance;
    /**
     * Fourteen held flags indexed by logical key; a press sets the slot and a release clears it,
     * so a slot stays true for as long as the key is down.
     */
    public static boolean[] keyStates;
    /**
     * Per-press flags set alongside keyStates in onKeyPressed; clearKeyPresses resets all of them,
     * so each press stays visible until the next clear.
     */
    public static boolean[] keyPresses;
    /**
     * pointerDown is true between press and release; pointerTap is set on press and cleared once a
     * drag moves 10 or more pixels; pointerReleased is set on release and cleared by
     * clearKeyPresses.
     */
    public static boolean pointerDown;
    public static boolean pointerTap;
    public static boolean pointerReleased;
    public static int pointerX;
    public static int pointerY;
    /**
     * Position where the latest pointer press began; later drags do not change it.
     */
    public static int pressX;
    public static int pressY;
    // Encoded string table, decoded at runtime by the decodeVia* helpers.
    private static final short[] encodedChars;
    /**
     * Four-entry ring of drag positions, written at historyIndex.
     */
    public static PointerRecord[] pointerHistory;
    /**
     * Incremented once per update and wrapped back to 0 after it exceeds 10000; drawSpinner
     * derives its animation frame from it.
     */
    public static int frameCount;
    public static int cooldown;
    /**
     * Each is true only during the update in which its interval elapsed, and false in every other
     * update.
     */
    public static boolean fastTick;
    public static boolean slowTick;
    /**
     * True when the property read in the constructor compares equal, meaning compareText returns
     * 0, to the decoded text it is checked against.
     */
    public static boolean configMatches;
    public static int canvasWidth;
    /**
     * Reusable drawing wrapper; onPaint installs the platform Graphics into it at the start of
     * every paint.
     */
    private ScaledGraphics graphics = new ScaledGraphics();
    /**
     * Per-instance state for two slot animations; a frame value of -1 means that slot is idle.
     * These arrays exist only when effects were enabled during construction.
     */
    private int[] slotX;
    private int[] slotY;
    private int[] slotFrames;
    /**
     * Set by scheduleInitialize and cleared by initializeGame; while it is true, every onUpdate
     * calls StateFlags.performReset(this).
     */
    private boolean restartPending;

    static {
        encodedChars =
                new short[]{
                    1131,
                    1135,
                    1125,
                    1140,
                    1129,
                    1123,
                    1122,
                    1135,
                    1138,
                    1135,
                    1129,
                    1128,
                    1064,
                    1142,
                    1130,
                    1127,
                    1138,
                    1120,
                    1129,
                    1140,
                    1131,
                    2849,
                    2874,
                    2878,
                    522,
                    525,
                    519,
                    559,
                    514,
                    525,
                    516,
                    534,
                    514,
                    516,
                    518,
                    469,
                    399,
                    469,
                    412,
                    468,
                    394,
                    404,
                    413,
                    383,
                    309,
                    383,
                    308,
                    2916,
                    2874,
                    2852,
                    2861,
                    427,
                    492,
                    480,
                    427,
                    486,
                    480,
                    548,
                    634,
                    612,
                    621,
                    1774,
                    1773,
                    1781,
                    1733,
                    1776,
                    1763,
                    1778,
                    1770,
                    1771,
                    1761,
                    3183,
                    3128,
                    1711,
                    1765,
                    1711,
                    1783,
                    3028,
                    2954,
                    2964,
                    2973,
                    1680,
                    1697,
                    1702,
                    1768,
                    1707,
                    1696,
                    6165,
                    1768,
                    1760,
                    1725,
                    1725,
                    1725
                };
        // These run once when the class loads, after the table has been filled and before any
        // constructor or static method of this class executes.
        Bootstrap.configureLevel(55);
        ValueHelper.initialize();
    }

    /**
     * Builds the canvas and loads its shared resources. The order matters: full-screen mode is
     * requested before the sizes are read, and the shared screens are created at the end, after
     * the string table and resources have been initialized.
     */
    public GameCanvas() {
        Controller controller = Accessors.getController();
        // Full-screen mode can change a MIDP canvas's reported size, so it is set before the width
        // and height are read below.
        setFullScreen(controller, true);
        controller.listener = this;
        canvasWidth = RuntimeBridge.getCanvasWidth(controller);
        canvasHeight = Accessors.getCanvasHeight(controller);
        // The half sizes come from the screen width and height helpers, not from the canvasWidth
        // and canvasHeight just read.
        halfWidth = GuardedAccess.getScreenWidth() / 2;
        halfHeight = FieldAccessHelper.getScreenHeight() / 2;
        // Each decode call passes the whole table and three ints, each formed as a constant XOR a
        // hash of some keyPart() object. toInt returns 0 when its guard fails, and then the
        // constant passes through unchanged.
        short[] chars = getEncodedChars();
        int key = toInt(InputBridge.keyPart());
        String property = StringTable.readProperty(decodeViaScreenControl(chars,
                0x1ab9c5 ^ toInt(FormAccess.keyPart()),
                0x1ac95f ^ toInt(ItemNameFormatter.keyPart()), 0x1ac12d ^ key));
        short[] chars1 = getEncodedChars();
        int key1 = toInt(GuardedFieldAccess.keyPart());
        boolean matches;
        // compareText returning 0 means the two strings are equal; any other result leaves
        // configMatches false.
        if (ScreenControl.compareText(property,
                decodeViaStateFlags(chars1, 0x1ac533 ^ toInt(FieldAccessHelper.keyPart()),
                        0xdc98 ^ toInt(ActionTimer.keyPart()), 0x1ab1f4 ^ key1)) == 0) {
            matches = true;
        } else {
            matches = false;
        }
        configMatches = matches;
        // Screen classes are set only on devices with pointer events, and a width can set two
        // flags at once. For example, a width of 240 sets wide and narrow, 320 sets wide and
        // large, and 200 sets only narrow. Without pointer events all three flags keep their
        // earlier values.
        if (hasPointerEvents(RuntimeBridge.getDisplayCanvas())) {
            touchScreen = true;
            if (GuardedAccess.getScreenWidth() >= 240) {
                wideScreen = true;
            }
            if (GuardedAccess.getScreenWidth() < 320) {
                narrowScreen = true;
            }
            if (GuardedAccess.getScreenWidth() >= 320) {
                largeScreen = true;
            }
        }
        short[] chars2 = getEncodedChars();
        int key2 = toInt(Metrics.keyPart());
        int setting = InputBridge.readSetting(decodeViaGuardedFieldAccess(chars2,
                0x1aa73d ^ toInt(ConstantAccessors.keyPart()),
                0x1aa7d1 ^ toInt(ValueHelper.keyPart()), 0x1ab15c ^ key2));
        // A negative setting is clamped, so -1 is stored as 0 and any non-negative value is kept
        // as it is.
        if (setting < 0) {
            Audio.setting = 0;
        } else {
            Audio.setting = setting;
        }
        ScreenControl.initialize();
        messageBox = new MessageBox();
        // Screens 160 pixels high or less get tighter rows (15) and menu items (17); taller
        // screens keep the defaults already in those fields.
        if (FieldAccessHelper.getScreenHeight() <= 160) {
            UiDraw.rowHeight = 15;
            BaseScreen.itemHeight = 17;
        }
        // The instance is published before the UI helpers below are created.
        instance = this;
        ActionTimer.prepare();
        uiDraw = new UiDraw();
        BridgeCalls.setup();
        // Slot images and arrays exist only while effects are enabled; startSlot, paintSlots and
        // advanceSlots check the same flag before touching them.
        if (!StateFlags.isEffectsDisabled()) {
            // slotImages is static, so a later construction reuses the images already loaded
            // instead of loading them again.
            if (getSlotImages() == null) {
                slotImages = (Image[][]) GameLauncher.newArray(Image.class, new int[]{2, 5});
                int row = 0;
                while (row < 2) {
                    int column = 0;
                    while (true) {
                        if (column >= 5) {
                            row++;
                            break;
                        }
                        Image[] images = getSlotImages()[row];
                        short[] chars3 = getEncodedChars();
                        int key3 = toInt(ListAccess.keyPart());
                        // The path is a decoded prefix, then the row, then the column, then a
                        // decoded suffix. For example, row 1 and column 3 give the prefix, then
                        // "13", then the suffix; the two numbers have no separator between them.
                        StringBuffer buffer = StringBuilderUtil.appendInt(StringBuilderUtil.appendInt(
                                new StringBuffer(decodeViaBridgeCalls(chars3,
                                        0x1abe8a ^ toInt(Bootstrap.keyPart()),
                                        0x1ac8c9 ^ toInt(ItemNameFormatter.keyMask()), 0x1ab33a ^ key3)),
                                row), column);
                        short[] chars4 = getEncodedChars();
                        int key4 = toInt(ScreenControl.keyPart());
                        // loadImageOrNull yields null when the resource cannot be read, so an
                        // entry can be missing without stopping construction.
                        images[column] = loadImageOrNull(GameLauncher.bufferToString(GameLauncher.appendText(buffer,
                                decodeViaRuntimeBridge(chars4, 0x1aaed0 ^ toInt(FormAccess.keyMask()),
                                        0x1aaec5 ^ toInt(StaticFieldReader.keyPart()), 0x1ab50d ^ key4))));
                        column++;
                    }
                }
            }
            // Both slot animations start idle at frame -1 and wait for startSlot to begin them.
            slotX = new int[2];
            slotY = new int[2];
            slotFrames = new int[2];
            int[] frames = getSlotFrames(this);
            getSlotFrames(this)[1] = -1;
            frames[0] = -1;
        }
        // The marker images are loaded only when Metrics.guardValue() is negative; see
        // loadAssetsIfNeeded.
        loadAssetsIfNeeded();
        short[] chars3 = getEncodedChars();
        int key3 = toInt(GuardedAccessors.keyPart());
        spinnerImage = loadImageOrNull(decodeViaListAccess(chars3, 0xdcf8 ^ toInt(ValueHelper.keyMask()),
                0x1ac62d ^ toInt(StateFlags.keyPart()), 0xdd78 ^ key3));
        // When tile images are used, two images are loaded with the path prefix, the index (0 or
        // 1) and a suffix. The tile size is taken from image 0 once both have loaded.
        if (ValueHelper.useTileImages()) {
            int index = 0;
            while (true) {
                if (index >= 2) {
                    tileWidth = widthOf(GuardedAccessors.getTileImages()[0]);
                    tileHeight = heightOf(GuardedAccessors.getTileImages()[0]);
                    // The size of image 1 is read here, but the results are not stored.
                    widthOf(GuardedAccessors.getTileImages()[1]);
                    heightOf(GuardedAccessors.getTileImages()[1]);
                    break;
                }
                Image[] images = GuardedAccessors.getTileImages();
                short[] chars4 = getEncodedChars();
                int key4 = toInt(StaticFieldReader.keyPart());
                StringBuffer buffer = StringBuilderUtil.appendInt(new StringBuffer(decodeViaConstantAccessors(chars4,
                        0x1aa737 ^ toInt(GuardedAccessors.keyMask()),
                        0x1ac9a5 ^ toInt(GameLauncher.keyPart()), 0x1aaf45 ^ key4)), index);
                short[] chars5 = getEncodedChars();
                int key5 = toInt(ListAccess.keyMask());
                images[index] = loadImageOrNull(GameLauncher.bufferToString(GameLauncher.appendText(buffer,
                        decodeViaMetrics(chars5, 0x1aabe2 ^ toInt(ScreenControl.keyMask()),
                                0x1abaa7 ^ toInt(StaticFieldReader.keyMask()), 0x1ac002 ^ key5))));
                index++;
            }
        } else {
            // This setting is read only when tile images are not used; optionEnabled becomes true
            // only if it equals 1.
            short[] chars4 = getEncodedChars();
            int key4 = toInt(ScreenControl.keySalt());
            if (InputBridge.readSetting(decodeViaActionTimer(chars4, 0x1aab81 ^ toInt(ItemNameFormatter.keySalt()),
                    0x1ac94e ^ toInt(InputBridge.keyMask()), 0x1ac364 ^ key4)) == 1) {
                optionEnabled = true;
            }
        }
        // The main menu screen is created last, after resources and the string table are ready.
        ScreenControl.loadResources();
        StringTable.initialize();
        mainMenuScreen = new MainMenuScreen();
    }

    /**
     * Cycles through three 16x16 frames stacked vertically in the spinner image. The % operator
     * binds tighter than <<, so the source y is (frame mod 3) times 16; for example, a frame count
     * of 14 gives 14 % 3 = 2, so source y is 32.
     */
    public static void drawSpinner(int x, int y, ScaledGraphics g) {
        int frame = Accessors.getFrameCount();
        drawImageRegion(g, getSpinnerImage(), 0, frame % 3 << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * Fills the whole view area, sized by ActionTimer.getViewWidth() and
     * InputBridge.getViewHeight(), with color value 0.
     */
    public static void clearScreen(ScaledGraphics g) {
        StaticFieldReader.setColor(g, 0);
        Bootstrap.fillRect(g, 0, 0, ActionTimer.getViewWidth(), InputBridge.getViewHeight());
    }

    /**
     * Shows the text with a single OK item on the right side. Its action 8882 makes onMessage
     * clear activeDialog when it is chosen.
     */
    public static void showMessage(String text) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text, null,
                new MenuItem(ScreenControl.getOkLabel(), StringDecryptor.getCanvas(), 8882, null), null);
        activeDialog = StringTable.getDialog();
    }

    /**
     * Like showMessage, but the OK item carries the caller's action and is placed 35 pixels left
     * of the center and 50 pixels above the bottom; on a 240x320 screen that is (85, 270).
     */
    public static void showMessageAt(String text, int action) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text, null,
                new MenuItem(ScreenControl.getOkLabel(), StringDecryptor.getCanvas(), action, null,
                        GuardedAccess.getScreenWidth() / 2 - 35, FieldAccessHelper.getScreenHeight() - 50), null);
        activeDialog = StringTable.getDialog();
    }

    /**
     * Shows three items: the yes item and the middle item both carry action and arg, while the
     * close item carries cancelAction and cancelArg.
     */
    public static void showChoice(String text, int action, Object arg, int cancelAction, Object cancelArg) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text,
                new MenuItem(StateFlags.getYesLabel(), StringDecryptor.getCanvas(), action, arg),
                new MenuItem(InputBridge.getEmptyText(), StringDecryptor.getCanvas(), action, arg),
                new MenuItem(InputBridge.getCloseLabel(), StringDecryptor.getCanvas(), cancelAction, cancelArg));
        activeDialog = StringTable.getDialog();
    }

    /**
     * Shows the caller's two items on the left and right and leaves the middle empty.
     */
    public static void showDialog(String text, MenuItem left, MenuItem right) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text, left, null, right);
        activeDialog = StringTable.getDialog();
    }

    /**
     * Adds the scroll offsets to the pointer position, so the test runs in world coordinates, and
     * it can pass only while the pointer is pressed or has just been released. Both edges are
     * inclusive: x 0 with width 10 accepts pointer x values 0 to 10, which is 11 pixels.
     */
    public static boolean isPointerInside(int x, int y, int width, int height) {
        int px = GuardedFieldAccess.getPointerX() + GameConstants.getScrollX();
        int py = StringDecryptor.getScrollY() + ScreenControl.getPointerY();
        boolean inside;
        if (!ItemNameFormatter.isPointerPressed() && !GuardedAccessors.isPointerReleased()
                || px < x
                || px > x + width
                || py < y
                || py > y + height) {
            inside = false;
        } else {
            inside = true;
        }
        return inside;
    }

    /**
     * Same test as isPointerInside, but the offsets come from the given GameState instead of the
     * global scroll.
     */
    public static boolean isTouchInside(int x, int y, int width, int height, GameState state) {
        int px = GuardedFieldAccess.getPointerX() + ValueHelper.getOffsetX(state);
        int py = FormAccess.getOffsetY(state) + ScreenControl.getPointerY();
        boolean inside;
        if (!ItemNameFormatter.isPointerPressed() && !GuardedAccessors.isPointerReleased()
                || px < x
                || px > x + width
                || py < y
                || py > y + height) {
            inside = false;
        } else {
            inside = true;
        }
        return inside;
    }

    /**
     * Creates a canvas only when StringDecryptor.getCanvas() returns null, then returns whatever
     * that getter yields; the value is not taken from the instance field.
     */
    public static GameCanvas getInstance() {
        if (StringDecryptor.getCanvas() == null) {
            instance = new GameCanvas();
        }
        return StringDecryptor.getCanvas();
    }

    /**
     * Shows a back item with action 8882 and marks the dialog modal after it is shown.
     */
    public static void showErrorDialog(String text) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text, null,
                new MenuItem(RuntimeBridge.getBackLabel(), StringDecryptor.getCanvas(), 8882, null), null);
        activeDialog = StringTable.getDialog();
        StringTable.getDialog().modal = true;
    }

    /**
     * Screen-coordinate test with no scroll offset and inclusive edges, valid only while the
     * pointer is pressed or just released; isPointerInRegion applies the same test.
     */
    public static boolean isPointerInRect(int x, int y, int width, int height) {
        boolean inside;
        if (!ItemNameFormatter.isPointerPressed() && !GuardedAccessors.isPointerReleased()
                || GuardedFieldAccess.getPointerX() < x
                || GuardedFieldAccess.getPointerX() > x + width
                || ScreenControl.getPointerY() < y
                || ScreenControl.getPointerY() > y + height) {
            inside = false;
        } else {
            inside = true;
        }
        return inside;
    }

    /**
     * The resource path is a decoded prefix, then the image scale, then the name; a scale of 2
     * with the name "a.png" gives the prefix followed by "2a.png". An IOException is swallowed and
     * gives null, while other exceptions propagate to the caller.
     */
    public static Image loadImage(String name) {
        short[] chars = getEncodedChars();
        int key = toInt(GuardedFieldAccess.keyMask());
        String path = GameLauncher.bufferToString(GameLauncher.appendText(StringBuilderUtil.appendInt(
                new StringBuffer(decodeViaGuardedAccess(chars, 0x1aab62 ^ toInt(ActionTimer.keyMask()),
                        0x1ab9c4 ^ toInt(ScreenControl.keyStep()), 0x1ab2e3 ^ key)),
                GuardedAccessors.getImageScale()), name));
        Image image = null;
        try {
            image = createImageRaw(path);
        } catch (IOException ex) {
        }
        return image;
    }

    public static void showDisplay() {
        StateFlags.switchDisplay(GuardedAccessors.getMidlet(), Bootstrap.getSwitchTarget(),
                Metrics.getSwitchSource());
    }

    public static boolean isPointerInRegion(int x, int y, int width, int height) {
        boolean inside;
        if (!ItemNameFormatter.isPointerPressed() && !GuardedAccessors.isPointerReleased()
                || GuardedFieldAccess.getPointerX() < x
                || GuardedFieldAccess.getPointerX() > x + width
                || ScreenControl.getPointerY() < y
                || ScreenControl.getPointerY() > y + height) {
            inside = false;
        } else {
            inside = true;
        }
        return inside;
    }

    /**
     * Sets the starting values; the 14-entry arrays match the 14 slots used by the key handlers
     * and clear loops. Input handlers index these arrays, so this must run before any input
     * arrives.
     */
    public static void cinitclone() {
        optionEnabled = false;
        isActive = true;
        isVisible = true;
        countdownRunning = false;
        touchScreen = false;
        keyStates = new boolean[14];
        keyReleases = new boolean[14];
        keyPresses = new boolean[14];
        pointerHistory = new PointerRecord[4];
        gameBoard = new GameBoard();
        historyIndex = 0;
        tileImages = new Image[2];
        lastKey = -1;
        lastInputTime = 0L;
        isPaused = false;
        isSoundOn = false;
        initialWidth = GuardedAccess.getScreenWidth();
    }

    /**
     * Returns every static field to zero, false or null, including the key arrays and instance.
     * cinitclone must run again before input handlers or getInstance rely on them.
     */
    public static void clears() {
        optionEnabled = false;
        isActive = false;
        isVisible = false;
        countdownRunning = false;
        running = false;
        touchScreen = false;
        wideScreen = false;
        narrowScreen = false;
        largeScreen = false;
        instance = null;
        keyStates = null;
        keyReleases = null;
        keyPresses = null;
        pointerDown = false;
        pointerTap = false;
        pointerReleased = false;
        pointerX = 0;
        pointerY = 0;
        pressX = 0;
        pressY = 0;
        pointerHistory = null;
        frameCount = 0;
        cooldown = 0;
        fastTick = false;
        slowTick = false;
        lastFastTick = 0L;
        lastSlowTick = 0L;
        configMatches = false;
        canvasWidth = 0;
        canvasHeight = 0;
        halfWidth = 0;
        halfHeight = 0;
        baseScreen = null;
        gameBoard = null;
        mainMenu = null;
        gameScreen = null;
        mainMenuScreen = null;
        activeDialog = null;
        messageBox = null;
        textScreen = null;
        listScreen = null;
        uiDraw = null;
        optionScreen = null;
        historyIndex = 0;
        countdown = 0;
        tileImages = null;
        tileWidth = 0;
        tileHeight = 0;
        lastKey = 0;
        lastInputTime = 0L;
        lastKeyCode = 0;
        markerX = null;
        markerY = null;
        markerFrames = null;
        markerImages = null;
        spinnerImage = null;
        slotImages = null;
        isPaused = false;
        isSoundOn = false;
        splashImage = null;
        initialWidth = 0;
        exitCountdown = 0;
        lastCountdownTick = 0L;
        lastUpdateTime = 0L;
    }

    /**
     * Re-reads the sizes from the display canvas and creates five fresh screens, replacing any
     * created earlier.
     */
    public static void initScreens() {
        canvasWidth = RuntimeBridge.getCanvasWidth(RuntimeBridge.getDisplayCanvas());
        canvasHeight = Accessors.getCanvasHeight(RuntimeBridge.getDisplayCanvas());
        halfWidth = GuardedAccess.getScreenWidth() / 2;
        halfHeight = FieldAccessHelper.getScreenHeight() / 2;
        gameScreen = new GameScreen();
        mainMenu = new MainMenu();
        optionScreen = new OptionScreen();
        textScreen = new TextScreen();
        listScreen = new ListScreen();
    }

    /**
     * Takes slot 0 if it is free, otherwise tries slot 1; returns false if effects are off or the
     * chosen slot is busy. For example, frames {-1, x} use slot 0, {3, -1} use slot 1, and {3, 2}
     * start nothing.
     */
    public static boolean showMarker(int x, int y) {
        boolean started = false;
        if (!StateFlags.isEffectsDisabled()) {
            int index;
            if (getMarkerFrames()[0] == -1) {
                index = 0;
            } else {
                index = 1;
            }
            if (getMarkerFrames()[index] == -1) {
                getMarkerFrames()[index] = 0;
                getMarkerX()[index] = x;
                getMarkerY()[index] = y;
                started = true;
            }
        }
        return started;
    }

    /**
     * Tests a world point against the scrolled view with inclusive edges, allowing 30 extra pixels
     * below the bottom; with scroll y 100 and view height 200, y values 100 to 330 pass.
     */
    public static boolean isInView(int x, int y) {
        boolean inside;
        if (x >= GameConstants.getScrollX()
                && x <= GameConstants.getScrollX() + ActionTimer.getViewWidth()
                && y >= StringDecryptor.getScrollY()
                && y <= StringDecryptor.getScrollY() + InputBridge.getViewHeight() + 30) {
            inside = true;
        } else {
            inside = false;
        }
        return inside;
    }

    /**
     * Runs only while ActionTimer reports the countdown as running; a countdown of 0 becomes -1,
     * which stops it.
     */
    public static void updateCountdown() {
        if (ActionTimer.isCountdownRunning()) {
            int remaining = ActionTimer.getCountdown() - 1;
            countdown = remaining;
            if (remaining < 0) {
                countdownRunning = false;
            }
        }
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void noOpThird() {
    }

    /**
     * Returns true once 800 ms or more have passed since the last key or pointer press; a press at
     * time 1000 makes the canvas idle from time 1800 onward.
     */
    public static boolean isIdle() {
        boolean idle;
        if (RuntimeBridge.now() - getLastInputTime() >= 800L) {
            idle = true;
        } else {
            idle = false;
        }
        return idle;
    }

    /**
     * Clears all 14 press flags and pointerReleased but leaves keyStates alone, so keys that are
     * still held remain held.
     */
    public static void clearKeyPresses() {
        int index = 0;
        while (true) {
            if (index >= 14) {
                pointerReleased = false;
                return;
            }
            FieldAccessHelper.getKeyPresses()[index] = false;
            index++;
        }
    }

    /**
     * Releases all 14 held flags at once, for example when focus changes; the press and release
     * flags are left as they are.
     */
    public static void clearKeyStates() {
        for (int index = 0; index < 14; index++) {
            Accessors.getKeyStates()[index] = false;
        }
    }

    /**
     * Restores a 500-character limit on the input, user and password fields; action 88836 lowers
     * the input field limit to 6. It also drops the active dialog reference.
     */
    public static void resetInputFields() {
        StaticFieldReader.setMaxSize(InputBridge.getInputField(FormAccess.getInputForm()), 500);
        StaticFieldReader.setMaxSize(GuardedAccess.getUserField(StateFlags.getLoginForm()), 500);
        StaticFieldReader.setMaxSize(ListAccess.getPasswordField(StateFlags.getLoginForm()), 500);
        activeDialog = null;
    }

    public static void showWaitStatus() {
        ScreenControl.showStatus(ScreenControl.getWaitText());
    }

    /**
     * The timeout is set before the dialog is shown. The dialog has no items and is modal, so only
     * the timeout or code elsewhere can close it.
     */
    public static void showWaitDialog() {
        StringTable.getDialog().timeout = 500;
        GuardedFieldAccess.showDialog(StringTable.getDialog(), ScreenControl.getWaitText(), null, null, null);
        activeDialog = StringTable.getDialog();
        StringTable.getDialog().modal = true;
    }

    /**
     * Loads three marker images named prefix, index (0 to 2) and suffix, then creates the two
     * marker slots with both frames set to -1, meaning free. Nothing is loaded when effects are
     * disabled.
     */
    private static void loadMarkerImages() {
        if (!StateFlags.isEffectsDisabled()) {
            markerImages = new Image[3];
            int index = 0;
            while (true) {
                if (index >= 3) {
                    markerX = new int[2];
                    markerY = new int[2];
                    int[] frames = new int[2];
                    markerFrames = frames;
                    getMarkerFrames()[1] = -1;
                    frames[0] = -1;
                    return;
                }
                Image[] images = getMarkerImages();
                short[] chars = getEncodedChars();
                int key = toInt(GuardedAccessors.keySalt());
                StringBuffer buffer = StringBuilderUtil.appendInt(new StringBuffer(decodeViaFieldAccessHelper(chars,
                        0x1aa708 ^ toInt(GuardedAccessors.keyStep()),
                        0xdc59 ^ toInt(ValueHelper.keySalt()), 0x1ab5ba ^ key)), index);
                short[] chars1 = getEncodedChars();
                int key1 = toInt(Bootstrap.keyMask());
                images[index] = loadImageOrNull(GameLauncher.bufferToString(GameLauncher.appendText(buffer,
                        decodeViaByteDecoder(chars1, 0x1ac584 ^ toInt(ItemNameFormatter.keyStep()),
                                0x1ac189 ^ toInt(RuntimeBridge.keyPart()), 0x1aacdc ^ key1))));
                index++;
            }
        }
    }

    /**
     * Returns keyReleases only when GameConstants.guardValue() is positive, otherwise null;
     * onKeyReleased writes through this result.
     */
    public static boolean[] getKeyReleases() {
        boolean[] releases;
        if (GameConstants.guardValue() > 0) {
            releases = keyReleases;
        } else {
            releases = null;
        }
        return releases;
    }

    /**
     * Returns markerImages when ConstantAccessors.guardValue() is zero or above, otherwise null.
     */
    public static Image[] getMarkerImages() {
        Image[] images;
        if (ConstantAccessors.guardValue() >= 0) {
            images = markerImages;
        } else {
            images = null;
        }
        return images;
    }

    /**
     * Casts the table to short[] and passes the three ints to GuardedAccess.decode; when the guard
     * fails it returns null instead of text. The other decodeVia* helpers follow the same pattern
     * with their own decoder and guard.
     */
    public static String decodeViaGuardedAccess(Object data, int offset, int length, int key) {
        String text;
        if (GuardedFieldAccess.guardValue() <= 0) {
            text = GuardedAccess.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Requests a repaint of the given canvas only when ValueHelper.guardValue() is negative.
     */
    public static void repaintIfNeeded(Object canvas) {
        if (ValueHelper.guardValue() < 0) {
            ((Canvas) canvas).repaint();
        }
    }

    public static String decodeViaByteDecoder(Object data, int offset, int length, int key) {
        String text;
        if (FieldAccessHelper.guardValue() >= 0) {
            text = ByteDecoder.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static String decodeViaListAccess(Object data, int offset, int length, int key) {
        String text;
        if (GameLauncher.guardValue() <= 0) {
            text = ListAccess.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static int[] getSlotX(Object canvas) {
        int[] values;
        if (RuntimeBridge.guardValue() > 0) {
            values = ((GameCanvas) canvas).slotX;
        } else {
            values = null;
        }
        return values;
    }

    /**
     * Forwards to ScaledGraphics.drawRegion only when FieldAccessHelper.guardValue() is positive;
     * otherwise nothing is drawn.
     */
    public static void drawImageRegion(Object target, Object image, int srcX, int srcY, int width, int height,
                                       int transform, int x, int y, int anchor) {
        if (FieldAccessHelper.guardValue() > 0) {
            ((ScaledGraphics) target).drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
        }
    }

    public static void drawImageAt(Object target, Object image, int x, int y, int anchor) {
        if (StaticFieldReader.guardValue() > 0) {
            ((ScaledGraphics) target).drawImage((Image) image, x, y, anchor);
        }
    }

    /**
     * Calls loadMarkerImages only when Metrics.guardValue() is negative; otherwise the marker
     * arrays stay as they were.
     */
    public static void loadAssetsIfNeeded() {
        if (Metrics.guardValue() < 0) {
            loadMarkerImages();
        }
    }

    /**
     * Gives the shared table when InputBridge.guardValue() is negative, otherwise null, which is
     * then passed on to the decoders.
     */
    public static short[] getEncodedChars() {
        short[] chars;
        if (InputBridge.guardValue() < 0) {
            chars = encodedChars;
        } else {
            chars = null;
        }
        return chars;
    }

    public static Image getSpinnerImage() {
        Image image;
        if (StateFlags.guardValue() > 0) {
            image = spinnerImage;
        } else {
            image = null;
        }
        return image;
    }

    public static void writeItemsTo(Object writer, Object items) {
        if (GuardedAccess.guardValue() > 0) {
            ((PacketWriter) writer).writeItems((ItemSlot[]) items);
        }
    }

    public static int[] getMarkerY() {
        int[] values;
        if (InputBridge.guardValue() < 0) {
            values = markerY;
        } else {
            values = null;
        }
        return values;
    }

    /**
     * Image.createImage(String) loads a resource from the application's JAR and throws IOException
     * when it cannot be read; loadImage catches that exception.
     */
    public static Image createImageRaw(Object path) throws IOException {
        Image image;
        if (GameLauncher.guardValue() <= 0) {
            image = Image.createImage((String) path);
        } else {
            image = null;
        }
        return image;
    }

    public static String decodeViaFieldAccessHelper(Object data, int offset, int length, int key) {
        String text;
        if (InputBridge.guardValue() < 0) {
            text = FieldAccessHelper.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns markerFrames when ActionTimer.guardValue() is zero or below, otherwise null;
     * showMarker reads and writes the slots through it.
     */
    public static int[] getMarkerFrames() {
        int[] values;
        if (ActionTimer.guardValue() <= 0) {
            values = markerFrames;
        } else {
            values = null;
        }
        return values;
    }

    /**
     * Returns lastInputTime only when StaticFieldReader.guardValue() is positive, otherwise 0,
     * which isIdle then measures against.
     */
    public static long getLastInputTime() {
        long time;
        if (StaticFieldReader.guardValue() > 0) {
            time = lastInputTime;
        } else {
            time = 0L;
        }
        return time;
    }

    public static long getLastFastTick() {
        long time;
        if (StateFlags.guardValue() > 0) {
            time = lastFastTick;
        } else {
            time = 0L;
        }
        return time;
    }

    public static Image[][] getSlotImages() {
        Image[][] images;
        if (GuardedAccessors.guardValue() > 0) {
            images = slotImages;
        } else {
            images = null;
        }
        return images;
    }

    /**
     * serviceRepaints blocks until pending paint requests have been handled; it is called only
     * when GameLauncher.guardValue() is negative.
     */
    public static void serviceRepaintsIfNeeded(Object canvas) {
        if (GameLauncher.guardValue() < 0) {
            ((Canvas) canvas).serviceRepaints();
        }
    }

    public static String decodeViaGuardedFieldAccess(Object data, int offset, int length, int key) {
        String text;
        if (InputBridge.guardValue() < 0) {
            text = GuardedFieldAccess.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static String decodeViaActionTimer(Object data, int offset, int length, int key) {
        String text;
        if (Bootstrap.guardValue() <= 0) {
            text = ActionTimer.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static void writeOtherItemsTo(Object writer, Object items) {
        if (StringTable.guardValue() < 0) {
            ((PacketWriter) writer).writeOtherItems((ItemSlot[]) items);
        }
    }

    /**
     * Returns this canvas's slotFrames when Bootstrap.guardValue() is zero or below, otherwise
     * null.
     */
    public static int[] getSlotFrames(Object canvas) {
        int[] values;
        if (Bootstrap.guardValue() <= 0) {
            values = ((GameCanvas) canvas).slotFrames;
        } else {
            values = null;
        }
        return values;
    }

    public static int getHistoryIndex() {
        int index;
        if (GuardedFieldAccess.guardValue() < 0) {
            index = historyIndex;
        } else {
            index = 0;
        }
        return index;
    }

    public static String decodeViaScreenControl(Object data, int offset, int length, int key) {
        String text;
        if (Accessors.guardValue() < 0) {
            text = ScreenControl.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns StringBuilderUtil.hashOf(value) when Accessors.guardValue() is zero or below,
     * otherwise 0; every decode key in this class is built from its result.
     */
    public static int toInt(Object value) {
        int result;
        if (Accessors.guardValue() <= 0) {
            result = StringBuilderUtil.hashOf(value);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Asks the canvas whether it reports pointer events, or returns false when
     * ByteDecoder.guardValue() is positive.
     */
    public static boolean hasPointerEvents(Object canvas) {
        boolean hasPointerEvents;
        if (ByteDecoder.guardValue() <= 0) {
            hasPointerEvents = ((Canvas) canvas).hasPointerEvents();
        } else {
            hasPointerEvents = false;
        }
        return hasPointerEvents;
    }

    public static String decodeViaRuntimeBridge(Object data, int offset, int length, int key) {
        String text;
        if (ScreenControl.guardValue() < 0) {
            text = RuntimeBridge.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Reads the pending-restart flag of the given canvas, or false when the guard fails.
     */
    public static boolean isRestartPending(Object canvas) {
        boolean pending;
        if (ActionTimer.guardValue() <= 0) {
            pending = ((GameCanvas) canvas).restartPending;
        } else {
            pending = false;
        }
        return pending;
    }

    public static int widthOf(Object image) {
        int width;
        if (StateFlags.guardValue() > 0) {
            width = ScaledGraphics.imageWidth((Image) image);
        } else {
            width = 0;
        }
        return width;
    }

    public static int[] getSlotY(Object canvas) {
        int[] values;
        if (StringBuilderUtil.guardValue() >= 0) {
            values = ((GameCanvas) canvas).slotY;
        } else {
            values = null;
        }
        return values;
    }

    public static String decodeViaMetrics(Object data, int offset, int length, int key) {
        String text;
        if (StateFlags.guardValue() >= 0) {
            text = Metrics.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Delegates to loadImage when StaticFieldReader.guardValue() is positive; otherwise it skips
     * the load and returns null.
     */
    public static Image loadImageOrNull(Object name) {
        Image image;
        if (StaticFieldReader.guardValue() > 0) {
            image = loadImage((String) name);
        } else {
            image = null;
        }
        return image;
    }

    public static String decodeViaStateFlags(Object data, int offset, int length, int key) {
        String text;
        if (ConstantAccessors.guardValue() >= 0) {
            text = StateFlags.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static String decodeViaGameConstants(Object data, int offset, int length, int key) {
        String text;
        if (Metrics.guardValue() <= 0) {
            text = GameConstants.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static String decodeViaConstantAccessors(Object data, int offset, int length, int key) {
        String text;
        if (FieldAccessHelper.guardValue() > 0) {
            text = ConstantAccessors.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns the canvas's drawing wrapper when StringDecryptor.guardValue() is positive; onPaint
     * calls this for every drawing step.
     */
    public static ScaledGraphics graphicsOf(Object canvas) {
        ScaledGraphics target;
        if (StringDecryptor.guardValue() > 0) {
            target = ((GameCanvas) canvas).graphics;
        } else {
            target = null;
        }
        return target;
    }

    public static int heightOf(Object image) {
        int height;
        if (ItemNameFormatter.guardValue() >= 0) {
            height = ScaledGraphics.imageHeight((Image) image);
        } else {
            height = 0;
        }
        return height;
    }

    public static String decodeViaBridgeCalls(Object data, int offset, int length, int key) {
        String text;
        if (ByteDecoder.guardValue() <= 0) {
            text = BridgeCalls.decode((short[]) data, offset, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static void setFullScreen(Object canvas, boolean fullScreen) {
        if (Accessors.guardValue() < 0) {
            ((Canvas) canvas).setFullScreenMode(fullScreen);
        }
    }

    public static int[] getMarkerX() {
        int[] values;
        if (StaticFieldReader.guardValue() > 0) {
            values = markerX;
        } else {
            values = null;
        }
        return values;
    }

    public static long getLastSlowTick() {
        long time;
        if (ListAccess.guardValue() <= 0) {
            time = lastSlowTick;
        } else {
            time = 0L;
        }
        return time;
    }

    /**
     * Runs once per frame in this order: exit countdown or idle exit, the fast and slow ticks,
     * cooldown, frame counter, screen and dialog updates, the wait timeout, the queue, a pending
     * reset, and finally the repaint. The repaint is requested and then serviced, so each update
     * finishes with a paint.
     */
    @Override
    public final void onUpdate() {
        if (RuntimeBridge.getExitCountdown() > 0) {
            long now = RuntimeBridge.now();
            lastUpdateTime = now;
            // The exit countdown drops by one per elapsed second; starting at 3, the app exits on
            // the third tick, about three seconds later.
            if (now - BridgeCalls.getCountdownTime() >= 1000L) {
                int remaining = RuntimeBridge.getExitCountdown() - 1;
                exitCountdown = remaining;
                if (remaining == 0) {
                    StringDecryptor.exitApp(GuardedAccessors.getMidlet());
                }
                lastCountdownTick = ItemNameFormatter.currentTime();
            }
        } else if (GuardedAccessors.hasIdleTimer(GuardedAccessors.getMidlet())
                && RuntimeBridge.now() - GuardedFieldAccess.getLastActivity(GuardedAccessors.getMidlet())
                > 300000L) {
            StringDecryptor.exitApp(GuardedAccessors.getMidlet());
        }
        // Both tick intervals are measured from the same timestamp. The fast tick is skipped while
        // paused and the slow tick while busy, and a skipped tick keeps its old timestamp, so it
        // fires on the first update after the block ends.
        long now = RuntimeBridge.now();
        if (now - getLastFastTick() >= 780L && !GuardedAccess.isPaused()) {
            lastFastTick = now;
            fastTick = true;
        } else {
            fastTick = false;
        }
        if (now - getLastSlowTick() >= 7800L && !StringDecryptor.isBusy()) {
            lastSlowTick = now;
            slowTick = true;
        } else {
            slowTick = false;
        }
        // The cooldown only counts down toward 0 and is never lowered below it here.
        if (ActionTimer.getCooldown() > 0) {
            cooldown = ActionTimer.getCooldown() - 1;
        }
        // The counter runs from 0 to 10000: 10000 becomes 10001, which is over the limit, so it is
        // reset to 0.
        int frame = Accessors.getFrameCount() + 1;
        frameCount = frame;
        if (frame > 10000) {
            frameCount = 0;
        }
        if (FieldAccessHelper.getCurrentScreen() != null) {
            // An open dialog takes priority over the popup menu, and only one of them is updated
            // per frame; the screen itself still ticks unless frozen and is always updated.
            if (StringBuilderUtil.getActiveDialog() != null) {
                Metrics.updateDialog(StringBuilderUtil.getActiveDialog());
            } else if (ItemNameFormatter.isShowing(ListAccess.getPopupMenu())) {
                GuardedFieldAccess.handleMenuKeys(ListAccess.getPopupMenu());
                Accessors.updateMenu(ListAccess.getPopupMenu());
            }
            if (!Metrics.isFrozen()) {
                Metrics.tickScreen(FieldAccessHelper.getCurrentScreen());
            }
            ItemNameFormatter.updateScreen(FieldAccessHelper.getCurrentScreen());
        }
        long time = RuntimeBridge.now();
        // Once the deadline passes, the waiting flag is cleared before any pending items are
        // flushed. A flush failure is only logged, so the rest of the update still runs.
        if (ScreenControl.isWaiting() && time > ActionTimer.getDeadline()) {
            Session.waiting = false;
            try {
                if (GuardedFieldAccess.getPendingCount() > 0) {
                    RuntimeBridge.flushPending(StringBuilderUtil.getConnection(),
                            GuardedFieldAccess.getPendingCount(), null);
                }
            } catch (Exception ex) {
                Bootstrap.logError(ex);
            }
        }
        // The queue is processed before the reset check, so queued work finishes ahead of a
        // pending reset in the same frame.
        ScreenControl.processQueue();
        if (isRestartPending(this)) {
            StateFlags.performReset(this);
        }
        repaintIfNeeded(RuntimeBridge.getDisplayCanvas());
        serviceRepaintsIfNeeded(RuntimeBridge.getDisplayCanvas());
    }

    /**
     * A dialog takes every key first. Otherwise the current screen receives the key, and it is
     * then mapped to a slot in keyStates and keyPresses. Digit n maps to slot n; the codes -1/-38
     * join slot 2, -2/-39 slot 8, -3 slot 4, -4 slot 6, -5 and 10 slot 5, -6/-21 slot 12, -7/-22
     * slot 13, '*' slot 10 and '#' slot 11.
     */
    @Override
    protected final void onKeyPressed(int keyCode) {
        lastInputTime = RuntimeBridge.now();
        // The accepted codes are ASCII digits '0' to '9', 65 to 122 ('A' to 'z', which includes
        // the six symbols between 'Z' and 'a'), line feed, backspace, carriage return and space.
        if (keyCode >= 48 && keyCode <= 57
                || keyCode >= 65 && keyCode <= 122
                || keyCode == 10
                || keyCode == 8
                || keyCode == 13
                || keyCode == 32) {
            lastKeyCode = keyCode;
        }
        if (StringBuilderUtil.getActiveDialog() != null) {
            RuntimeBridge.dialogKeyPressed(StringBuilderUtil.getActiveDialog(), keyCode);
            // The dialog has used the key, so no character is left recorded and no slot flags are
            // set.
            lastKeyCode = 0;
        } else {
            FormAccess.onKey(FieldAccessHelper.getCurrentScreen(), keyCode);
            switch (keyCode) {
                case -39:
                case -2:
                    Accessors.getKeyStates()[8] = true;
                    FieldAccessHelper.getKeyPresses()[8] = true;
                    break;
                case -38:
                case -1:
                    Accessors.getKeyStates()[2] = true;
                    FieldAccessHelper.getKeyPresses()[2] = true;
                    break;
                case -22:
                case -7:
                    Accessors.getKeyStates()[13] = true;
                    FieldAccessHelper.getKeyPresses()[13] = true;
                    break;
                case -21:
                case -6:
                    Accessors.getKeyStates()[12] = true;
                    FieldAccessHelper.getKeyPresses()[12] = true;
                    break;
                case -5:
                case 10:
                    Accessors.getKeyStates()[5] = true;
                    FieldAccessHelper.getKeyPresses()[5] = true;
                    break;
                case -4:
                    Accessors.getKeyStates()[6] = true;
                    FieldAccessHelper.getKeyPresses()[6] = true;
                    break;
                case -3:
                    Accessors.getKeyStates()[4] = true;
                    FieldAccessHelper.getKeyPresses()[4] = true;
                    break;
                case 35:
                    Accessors.getKeyStates()[11] = true;
                    FieldAccessHelper.getKeyPresses()[11] = true;
                    break;
                case 42:
                    Accessors.getKeyStates()[10] = true;
                    FieldAccessHelper.getKeyPresses()[10] = true;
                    break;
                case 48:
                    Accessors.getKeyStates()[0] = true;
                    FieldAccessHelper.getKeyPresses()[0] = true;
                    break;
                // Digits 1 and 3 count only on the game screen, while in game, and with the chat
                // box unfocused; digits 2, 4, 5, 6 and 8 also require that movement is not locked,
                // while 0, 7 and 9 are always mapped.
                case 49:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                        Accessors.getKeyStates()[1] = true;
                        FieldAccessHelper.getKeyPresses()[1] = true;
                    }
                    break;
                case 50:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())
                            && !GuardedFieldAccess.isMoveLocked()) {
                        Accessors.getKeyStates()[2] = true;
                        FieldAccessHelper.getKeyPresses()[2] = true;
                    }
                    break;
                case 51:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                        Accessors.getKeyStates()[3] = true;
                        FieldAccessHelper.getKeyPresses()[3] = true;
                    }
                    break;
                case 52:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())
                            && !GuardedFieldAccess.isMoveLocked()) {
                        Accessors.getKeyStates()[4] = true;
                        FieldAccessHelper.getKeyPresses()[4] = true;
                    }
                    break;
                case 53:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())
                            && !GuardedFieldAccess.isMoveLocked()) {
                        Accessors.getKeyStates()[5] = true;
                        FieldAccessHelper.getKeyPresses()[5] = true;
                    }
                    break;
                case 54:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())
                            && !GuardedFieldAccess.isMoveLocked()) {
                        Accessors.getKeyStates()[6] = true;
                        FieldAccessHelper.getKeyPresses()[6] = true;
                    }
                    break;
                case 55:
                    Accessors.getKeyStates()[7] = true;
                    FieldAccessHelper.getKeyPresses()[7] = true;
                    break;
                case 56:
                    if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                            && FormAccess.isInGame()
                            && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())
                            && !GuardedFieldAccess.isMoveLocked()) {
                        Accessors.getKeyStates()[8] = true;
                        FieldAccessHelper.getKeyPresses()[8] = true;
                    }
                    break;
                case 57:
                    Accessors.getKeyStates()[9] = true;
                    FieldAccessHelper.getKeyPresses()[9] = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts a possible tap at the pressed point. pointerReleased is left alone here;
     * clearKeyPresses resets it.
     */
    @Override
    protected final void onPointerPressed(int x, int y) {
        pointerDown = true;
        pointerTap = true;
        lastInputTime = RuntimeBridge.now();
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Handles the action ids carried by menu items and dialogs. Many cases close the open form;
     * the order of closing and sending differs between cases, and each case reads only the fields
     * it needs. Cases that cast arg expect the type their caller packed, and an unknown id does
     * nothing.
     */
    @Override
    public final void onMessage(int action, Object arg) {
        switch (action) {
            // Login submission; case 16081 sends the same two fields with the final byte 1 instead
            // of 0.
            case 1608:
                Bootstrap.sendCredentials(ValueHelper.getSender(),
                        ConstantAccessors.getString(GuardedAccess.getUserField(StateFlags.getLoginForm())),
                        ConstantAccessors.getString(ListAccess.getPasswordField(StateFlags.getLoginForm())), (byte) 0);
                GameConstants.closeForm();
                break;
            case 1700:
                ValueHelper.sendChat(ValueHelper.getSender(), (short) 100,
                        ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm())),
                        InputBridge.getTargetId());
                GameConstants.closeForm();
                break;
            case 8881:
                // arg is the request string that showConfirmDialog packed into the OK item.
                ScreenControl.handleConfirm((String) arg);
                activeDialog = null;
                break;
            case 8882:
                activeDialog = null;
                break;
            case 8883: {
                // arg is the two-element list built by showDialogWithParams: element 0 is a Short
                // and element 1 is a String name.
                short value = GuardedAccess.toShort((Short) ScreenControl.elementAt((ObjectList) arg, 0));
                RuntimeBridge.applyValue((String) ScreenControl.elementAt((ObjectList) arg, 1), value);
                activeDialog = null;
                break;
            }
            case 8884:
                GameConstants.closeForm();
                StringBuilderUtil.applyState(Metrics.getDefaultState());
                break;
            case 8885:
                ActionTimer.showScreen(GuardedAccess.getHomeScreen());
                break;
            case 8887: {
                GameConstants.closeForm();
                int value = GameConstants.toIntValue((Integer) arg);
                Metrics.sendNumber(ValueHelper.getSender(), value);
                break;
            }
            case 8888: {
                int value = GameConstants.toIntValue((Integer) arg);
                StringTable.sendOption(ValueHelper.getSender(), value);
                GameConstants.closeForm();
                break;
            }
            case 8889: {
                String text = (String) arg;
                GameConstants.closeForm();
                RuntimeBridge.sendText(ValueHelper.getSender(), text);
                break;
            }
            case 8890:
                GameConstants.closeForm();
                ValueHelper.sendIndex(ValueHelper.getSender(), GameConstants.toIntValue((Integer) arg));
                break;
            case 16081:
                Bootstrap.sendCredentials(ValueHelper.getSender(),
                        ConstantAccessors.getString(GuardedAccess.getUserField(StateFlags.getLoginForm())),
                        ConstantAccessors.getString(ListAccess.getPasswordField(StateFlags.getLoginForm())), (byte) 1);
                GameConstants.closeForm();
                break;
            case 88810: {
                int value = GameConstants.toIntValue((Integer) arg);
                GameConstants.closeForm();
                StringTable.sendSelection(ValueHelper.getSender(), value);
                break;
            }
            case 88811:
                GameConstants.closeForm();
                GuardedAccess.requestRefresh(ValueHelper.getSender());
                break;
            case 88812: {
                Player player = (Player) arg;
                GameConstants.closeForm();
                GameLauncher.sendPlayerKey(ValueHelper.getSender(), ScreenControl.getPlayerKey(player));
                break;
            }
            case 88813: {
                GameConstants.closeForm();
                ItemSlot[] slots = (ItemSlot[]) arg;
                writeItemsTo(ValueHelper.getSender(), slots);
                break;
            }
            case 88814: {
                ItemSlot[] slots = (ItemSlot[]) arg;
                GameConstants.closeForm();
                writeOtherItemsTo(ValueHelper.getSender(), slots);
                break;
            }
            case 88815: {
                // The connection is fetched and its result discarded before StateFlags.closeAll()
                // runs.
                StringBuilderUtil.getConnection();
                StateFlags.closeAll();
                break;
            }
            case 88816:
                StringDecryptor.sendRegistration(ValueHelper.getSender(),
                        ConstantAccessors.getString(GuardedAccess.getUserField(StateFlags.getLoginForm())),
                        ConstantAccessors.getString(ListAccess.getPasswordField(StateFlags.getLoginForm())));
                GameConstants.closeForm();
                break;
            case 88817:
                // With a selected item, its mapped id is sent; without one, id 0 is sent, and both
                // use the popup's current selection.
                if (InputBridge.getSelectedItem(GameConstants.getPlayer()) != null) {
                    StateFlags.sendItemAction(ValueHelper.getSender(),
                            BridgeCalls.mapItemId(GuardedAccess.getItemId(InputBridge.getSelectedItem(GameConstants.getPlayer()))),
                            RuntimeBridge.getSelectedIndex(ListAccess.getPopupMenu()), 0);
                    break;
                }
                StateFlags.sendItemAction(ValueHelper.getSender(), 0,
                        RuntimeBridge.getSelectedIndex(ListAccess.getPopupMenu()), 0);
                break;
            case 88818: {
                short value = GuardedAccess.toShort((Short) arg);
                GuardedAccess.sendValueText(ValueHelper.getSender(), value,
                        ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm())));
                GameConstants.closeForm();
                break;
            }
            case 88819: {
                short value = GuardedAccess.toShort((Short) arg);
                ListAccess.sendValue(ValueHelper.getSender(), value);
                ConstantAccessors.refresh(StringBuilderUtil.getConnection());
                break;
            }
            case 88820: {
                // With one option or none, the action is sent at once. Otherwise the menu is
                // rebuilt from options[1] onward, each entry carrying action 88821 and the popup
                // index chosen now; for example, three options give two entries. options[0] is
                // never shown.
                String[] options = (String[]) arg;
                if (InputBridge.getSelectedItem(GameConstants.getPlayer()) != null) {
                    Integer selected = new Integer(RuntimeBridge.getSelectedIndex(ListAccess.getPopupMenu()));
                    if (options.length <= 1) {
                        GameLauncher.logAction(InputBridge.getEmptyText(), 1,
                                InputBridge.getSelectedItem(GameConstants.getPlayer()));
                        StateFlags.sendItemAction(ValueHelper.getSender(),
                                BridgeCalls.mapItemId(GuardedAccess.getItemId(InputBridge.getSelectedItem(GameConstants.getPlayer()))),
                                GameConstants.toIntValue(selected), 0);
                        break;
                    }
                    ObjectList items = new ObjectList();
                    int index = 0;
                    while (true) {
                        if (index >= options.length - 1) {
                            StringDecryptor.setItems(ListAccess.getPopupMenu(), items);
                            break;
                        }
                        ListAccess.addElement(items,
                                new MenuItem(options[index + 1], StringDecryptor.getCanvas(), 88821, selected));
                        index++;
                    }
                }
                break;
            }
            case 88821: {
                // arg is the popup index captured by case 88820, sent with the popup index
                // selected in the rebuilt menu as the last value.
                int value = GameConstants.toIntValue((Integer) arg);
                GameLauncher.logAction(InputBridge.getEmptyText(), 1,
                        InputBridge.getSelectedItem(GameConstants.getPlayer()));
                StateFlags.sendItemAction(ValueHelper.getSender(),
                        BridgeCalls.mapItemId(GuardedAccess.getItemId(InputBridge.getSelectedItem(GameConstants.getPlayer()))),
                        value, RuntimeBridge.getSelectedIndex(ListAccess.getPopupMenu()));
                break;
            }
            case 88822: {
                GameLauncher.logAction(InputBridge.getEmptyText(), 1,
                        InputBridge.getSelectedItem(GameConstants.getPlayer()));
                StateFlags.sendItemAction(ValueHelper.getSender(),
                        BridgeCalls.mapItemId(GuardedAccess.getItemId(InputBridge.getSelectedItem(GameConstants.getPlayer()))),
                        RuntimeBridge.getSelectedIndex(ListAccess.getPopupMenu()), 0);
                break;
            }
            case 88823:
                FieldAccessHelper.showMessage(Metrics.getInfoText());
                break;
            case 88824:
                FieldAccessHelper.showMessage(Metrics.getHelpText());
                break;
            case 88825:
                FieldAccessHelper.showMessage(ValueHelper.getInfoText());
                break;
            case 88826:
                FieldAccessHelper.showMessage(ScreenControl.getInfoText());
                break;
            case 88827:
                FieldAccessHelper.showMessage(GuardedFieldAccess.getInfoText());
                break;
            case 88828:
                FieldAccessHelper.showMessage(ActionTimer.getInfoText());
                break;
            case 88829: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                // Empty input is ignored; this case does not close the form, and it shows the wait
                // status after sending.
                if (!ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    FieldAccessHelper.sendLabel(ValueHelper.getSender(), text,
                            GameConstants.toIntValue((Integer) arg));
                    ScreenControl.showStatus(ScreenControl.getWaitText());
                }
                break;
            }
            case 88830: {
                int value = GameConstants.toIntValue((Integer) arg);
                GameConstants.closeForm();
                ValueHelper.sendAction(ValueHelper.getSender(), value);
                break;
            }
            case 88831: {
                int value = GameConstants.toIntValue((Integer) arg);
                GameConstants.closeForm();
                GameLauncher.sendRequestId(ValueHelper.getSender(), value);
                break;
            }
            case 88832: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                if (!ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    StringDecryptor.sendName(ValueHelper.getSender(), text);
                }
                break;
            }
            case 88833: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                if (!ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    try {
                        // An amount is sent only when it lies between 0 and the player's gold,
                        // inclusive. With gold 50, "50" is sent, "51" and "-1" show a toast, and
                        // non-numeric text is ignored without a message.
                        int amount = StaticFieldReader.parseInt(text);
                        if (GuardedAccessors.getGold(GameConstants.getPlayer()) >= amount && amount >= 0) {
                            Bootstrap.sendAmount(ValueHelper.getSender(), amount);
                            break;
                        }
                        GuardedAccess.showToast(StringBuilderUtil.getTooMuchText(), 20,
                                GuardedAccessors.getToastStyle());
                    } catch (Exception ex) {
                    }
                }
                break;
            }
            case 88834: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                if (!ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    try {
                        // Only a positive quantity is sent; 0, negative values and text that
                        // cannot be parsed are ignored without feedback.
                        int amount = StaticFieldReader.parseInt(text);
                        if (amount > 0) {
                            FormAccess.sendQuantity(ValueHelper.getSender(), amount);
                        }
                    } catch (Exception ex) {
                    }
                }
                break;
            }
            // arg is the item index as text. The split amount must be at least 1 and strictly less
            // than that item's quantity; for example, quantity 5 allows 1..4. A parse error shows
            // the format message; a bad index is not caught here.
            case 88835: {
                int index;
                int amount;
                try {
                    index = StaticFieldReader.parseInt((String) arg);
                    amount = StaticFieldReader.parseInt(
                            ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm())));
                } catch (NumberFormatException ex) {
                    activeDialog = null;
                    FieldAccessHelper.showMessage(InputBridge.getFormatError());
                    break;
                }
                activeDialog = null;
                if (amount > 0 && amount
                        < GameLauncher.getQuantity(BridgeCalls.getItems(GameConstants.getPlayer())[index])) {
                    StringBuilderUtil.sendSplit(ValueHelper.getSender(), index, amount);
                    break;
                }
                FieldAccessHelper.showMessage(ScreenControl.getInvalidAmountText());
                break;
            }
            case 88836:
                // Limits the input field to 6 characters before showing the code form, whose OK
                // item leads to case 888361.
                StaticFieldReader.setMaxSize(InputBridge.getInputField(FormAccess.getInputForm()), 6);
                BridgeCalls.showForm(FormAccess.getInputForm(), ValueHelper.getFormTitle(),
                        new MenuItem(BridgeCalls.getOkLabel(), StringDecryptor.getCanvas(), 888361, null), 1);
                break;
            case 88837: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                try {
                    // The trimmed text is parsed; if parsing fails, nothing is sent and nothing is
                    // shown.
                    FormAccess.sendParsedValue(ValueHelper.getSender(),
                            StaticFieldReader.parseInt(StringBuilderUtil.trimText(text)));
                    break;
                } catch (Exception ex) {
                    break;
                }
            }
            case 88838: {
                String first = StringBuilderUtil.trimText(
                        ConstantAccessors.getString(GuardedAccess.getUserField(StateFlags.getLoginForm())));
                String second = StringBuilderUtil.trimText(
                        ConstantAccessors.getString(ListAccess.getPasswordField(StateFlags.getLoginForm())));
                GameConstants.closeForm();
                // Both trimmed fields need at least 6 characters and a value of at least 99999.
                // For example, "100000" passes, "000123" fails with a range error, "abcdef" gives
                // a format error, and "12345" gives a length error.
                if (InputBridge.lengthOf(first) >= 6 && InputBridge.lengthOf(second) >= 6) {
                    try {
                        int firstCode = StaticFieldReader.parseInt(first);
                        int secondCode = StaticFieldReader.parseInt(second);
                        if (firstCode >= 99999 && secondCode >= 99999) {
                            ConstantAccessors.sendCodes(ValueHelper.getSender(), firstCode, secondCode);
                            break;
                        }
                        FieldAccessHelper.showMessage(InputBridge.getRangeError());
                        break;
                    } catch (Exception ex) {
                        FieldAccessHelper.showMessage(InputBridge.getFormatError());
                        break;
                    }
                }
                FieldAccessHelper.showMessage(StateFlags.getLengthError());
                break;
            }
            case 88839: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                try {
                    // The text is parsed only to validate it; the confirmation then carries the
                    // original text to case 888391, while cancel uses 8882.
                    StaticFieldReader.parseInt(text);
                    Bootstrap.showConfirm(Metrics.getConfirmTitle(), 888391, text, 8882, null);
                    break;
                } catch (Exception ex) {
                    GuardedAccess.showToast(GuardedAccessors.getInvalidNumberText(), 20,
                            GuardedAccessors.getToastStyle());
                    break;
                }
            }
            case 88840: {
                Player player = (Player) arg;
                GameConstants.closeForm();
                ValueHelper.sendPlayerInfo(ValueHelper.getSender(), ScreenControl.getPlayerKey(player));
                break;
            }
            case 88841: {
                Player player = (Player) arg;
                GameConstants.closeForm();
                GameConstants.sendPlayerDetail(ValueHelper.getSender(), ScreenControl.getPlayerKey(player));
                break;
            }
            case 88842:
                FormAccess.sendRefresh(ValueHelper.getSender());
                break;
            case 88843: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                // Empty text shows the empty-name message instead of sending anything.
                if (ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    FieldAccessHelper.showMessage(FormAccess.getEmptyNameText());
                    break;
                }
                GuardedFieldAccess.sendMessage(ValueHelper.getSender(), text);
                break;
            }
            case 888181: {
                // Same flow as case 88818, but the request goes through Bootstrap.sendNamedValue.
                short value = GuardedAccess.toShort((Short) arg);
                Bootstrap.sendNamedValue(ValueHelper.getSender(), value,
                        ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm())));
                GameConstants.closeForm();
                break;
            }
            case 888361: {
                String text = ConstantAccessors.getString(InputBridge.getInputField(FormAccess.getInputForm()));
                GameConstants.closeForm();
                // Together with the 6-character limit set in case 88836, this accepts exactly six
                // characters. For example, "123456" is sent, "12345" gives a length error, and
                // "abcdef" gives a format error.
                if (InputBridge.lengthOf(text) >= 6
                        && !ValueHelper.textEquals(text, InputBridge.getEmptyText())) {
                    try {
                        GameLauncher.sendCode(ValueHelper.getSender(), StaticFieldReader.parseInt(text));
                        break;
                    } catch (Exception ex) {
                        FieldAccessHelper.showMessage(InputBridge.getFormatError());
                        break;
                    }
                }
                FieldAccessHelper.showMessage(StateFlags.getLengthError());
                break;
            }
            case 888391:
                try {
                    GameConstants.closeForm();
                    // Parses the text that case 88839 validated; a failure ends the case silently
                    // after the form has been closed.
                    int value = StaticFieldReader.parseInt((String) arg);
                    StringBuilderUtil.sendConfirmed(ValueHelper.getSender(), value);
                    break;
                } catch (Exception ex) {
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Keeps request as the OK item's argument, so onMessage case 8881 receives it back; cancel
     * only clears the dialog.
     */
    public final void showConfirmDialog(String okLabel, String cancelLabel, String request, String text) {
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text,
                new MenuItem(okLabel, this, 8881, request), null,
                new MenuItem(cancelLabel, this, 8882, null));
        activeDialog = StringTable.getDialog();
    }

    /**
     * Packs the value as a Short and the name in this order, because case 8883 reads element 0 and
     * element 1 in that order.
     */
    public final void showDialogWithParams(String okLabel, String cancelLabel, short value, String name,
                                           String text) {
        ObjectList args = new ObjectList();
        ListAccess.addElement(args, new Short(value));
        ListAccess.addElement(args, name);
        GuardedFieldAccess.showDialog(StringTable.getDialog(), text,
                new MenuItem(okLabel, this, 8883, args), null,
                new MenuItem(cancelLabel, this, 8882, null));
        activeDialog = StringTable.getDialog();
    }

    /**
     * Installs the platform Graphics, paints the current screen unless frozen, then resets
     * translation and clip before drawing overlays. The overlays are the current layer, then the
     * dialog or the popup menu, then the general overlay, then the exit panel. Any exception is
     * logged so that it does not escape the paint call.
     */
    @Override
    protected final void onPaint(Graphics g) {
        graphicsOf(this).graphics = g;
        try {
            if (FieldAccessHelper.getCurrentScreen() != null && !Metrics.isFrozen()) {
                Metrics.paintScreen(FieldAccessHelper.getCurrentScreen(), graphicsOf(this));
                ConstantAccessors.clip(graphicsOf(this), 0, 0, GuardedAccess.getScreenWidth(),
                        FieldAccessHelper.getScreenHeight());
            }
            // Translating by the negative of the current translation returns the origin to (0, 0),
            // whatever the screen painter left behind.
            StaticFieldReader.translate(graphicsOf(this), -ListAccess.getTranslateX(graphicsOf(this)),
                    -ActionTimer.getTranslateY(graphicsOf(this)));
            ConstantAccessors.clip(graphicsOf(this), 0, 0, GuardedAccess.getScreenWidth(),
                    FieldAccessHelper.getScreenHeight());
            RuntimeBridge.paintCurrent(graphicsOf(this));
            if (StringBuilderUtil.getActiveDialog() != null) {
                FieldAccessHelper.paintDialog(StringBuilderUtil.getActiveDialog(), graphicsOf(this));
            } else if (ItemNameFormatter.isShowing(ListAccess.getPopupMenu())) {
                ValueHelper.paintMenu(ListAccess.getPopupMenu(), graphicsOf(this));
            }
            ValueHelper.paintOverlay(graphicsOf(this));
            // The exit panel has 30-pixel side margins and is 80 pixels high. On a 240x320 screen
            // it sits at (30, 202) with width 180, the icon is drawn at y 222 and the text at y
            // 242.
            if (RuntimeBridge.getExitCountdown() > 0) {
                GuardedAccess.drawPanel(30, FieldAccessHelper.getScreenHeight() - 118,
                        GuardedAccess.getScreenWidth() - 60, 80, graphicsOf(this));
                Accessors.drawIcon(StateFlags.getCenterX(), FieldAccessHelper.getScreenHeight() - 98,
                        graphicsOf(this));
                BitmapFont font = BridgeCalls.getFont();
                ScaledGraphics target = graphicsOf(this);
                short[] chars = getEncodedChars();
                int key = toInt(ListAccess.keySalt());
                // The text is a decoded prefix, the remaining count and a decoded suffix.
                StringBuffer buffer = StringBuilderUtil.appendInt(new StringBuffer(decodeViaGameConstants(chars,
                                0x1ac9d7 ^ toInt(GuardedAccess.keyPart()),
                                0x1ac963 ^ toInt(Bootstrap.keySalt()), 0x1aa9c8 ^ key)),
                        RuntimeBridge.getExitCountdown());
                short[] chars1 = getEncodedChars();
                int key1 = toInt(Metrics.keyMask());
                GuardedAccessors.drawString(font, target,
                        GameLauncher.bufferToString(GameLauncher.appendText(buffer,
                                decodeViaGuardedAccess(chars1, 0x1aaefa ^ toInt(ConstantAccessors.keyMask()),
                                        0x1aba46 ^ toInt(RuntimeBridge.keyMask()), 0x1ab070 ^ key1))),
                        StateFlags.getCenterX(), FieldAccessHelper.getScreenHeight() - 78, 2);
            }
        } catch (Exception ex) {
            Bootstrap.logError(ex);
        }
    }

    /**
     * Side 1 uses slot 0 and any other side uses slot 1. The call starts nothing and returns false
     * when effects are off or that slot is still running.
     */
    public final boolean startSlot(int side, int x, int y) {
        boolean started = false;
        if (!StateFlags.isEffectsDisabled()) {
            int index;
            if (side == 1) {
                index = 0;
            } else {
                index = 1;
            }
            if (getSlotFrames(this)[index] == -1) {
                getSlotFrames(this)[index] = 0;
                getSlotX(this)[index] = x;
                getSlotY(this)[index] = y;
                started = true;
            }
        }
        return started;
    }

    /**
     * Clears the held flag for the mapped slot; apart from arrow keys 1-4 and -38/-39, a release
     * flag is also set. Releases of digits 2, 4, 5, 6 and 8 are not blocked by the move lock, so a
     * key pressed before the lock can still be released.
     */
    @Override
    protected final void onKeyReleased(int keyCode) {
        lastKeyCode = 0;
        switch (keyCode) {
            case -39:
            case -2:
                Accessors.getKeyStates()[8] = false;
                break;
            case -38:
            case -1:
                Accessors.getKeyStates()[2] = false;
                break;
            case -22:
            case -7:
                Accessors.getKeyStates()[13] = false;
                getKeyReleases()[13] = true;
                break;
            case -21:
            case -6:
                Accessors.getKeyStates()[12] = false;
                getKeyReleases()[12] = true;
                break;
            case -5:
            case 10:
                Accessors.getKeyStates()[5] = false;
                getKeyReleases()[5] = true;
                break;
            case -4:
                Accessors.getKeyStates()[6] = false;
                break;
            case -3:
                Accessors.getKeyStates()[4] = false;
                break;
            case 35:
                Accessors.getKeyStates()[11] = false;
                getKeyReleases()[11] = true;
                break;
            case 42:
                Accessors.getKeyStates()[10] = false;
                getKeyReleases()[10] = true;
                break;
            case 48:
                Accessors.getKeyStates()[0] = false;
                getKeyReleases()[0] = true;
                break;
            case 49:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[1] = false;
                    getKeyReleases()[1] = true;
                }
                break;
            case 50:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[2] = false;
                    getKeyReleases()[2] = true;
                }
                break;
            case 51:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[3] = false;
                    getKeyReleases()[3] = true;
                }
                break;
            case 52:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[4] = false;
                    getKeyReleases()[4] = true;
                }
                break;
            case 53:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[5] = false;
                    getKeyReleases()[5] = true;
                }
                break;
            case 54:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[6] = false;
                    getKeyReleases()[6] = true;
                }
                break;
            case 55:
                Accessors.getKeyStates()[7] = false;
                getKeyReleases()[7] = true;
                break;
            case 56:
                if (FieldAccessHelper.getCurrentScreen() == InputBridge.getGameScreen()
                        && FormAccess.isInGame()
                        && !StringDecryptor.isFocused(ConstantAccessors.getChatBox())) {
                    Accessors.getKeyStates()[8] = false;
                    getKeyReleases()[8] = true;
                }
                break;
            case 57:
                Accessors.getKeyStates()[9] = false;
                getKeyReleases()[9] = true;
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onPointerDragged(int x, int y) {
        // A drag of 10 or more pixels on either axis cancels the tap. With the press at (100,
        // 100), moving to (109, 100) keeps it and moving to (110, 100) cancels it.
        if (FormAccess.abs(x - Metrics.getPressX()) >= 10
                || FormAccess.abs(y - ScreenControl.getPressY()) >= 10) {
            pointerTap = false;
        }
        pointerX = x;
        pointerY = y;
        // The index advances before the write and wraps from 3 to 0, so after a reset the first
        // drag is stored in entry 1.
        int next = getHistoryIndex() + 1;
        historyIndex = next;
        if (next > 3) {
            historyIndex = 0;
        }
        GuardedFieldAccess.getPointerHistory()[getHistoryIndex()] = new PointerRecord(x, y);
    }

    /**
     * Draws each active slot's current frame from its own image row, centred by anchor 3, and only
     * when ListAccess.isOnScreen accepts the position.
     */
    public final void paintSlots(ScaledGraphics g) {
        if (!StateFlags.isEffectsDisabled()) {
            for (int index = 0; index < 2; index++) {
                if (getSlotFrames(this)[index] != -1
                        && ListAccess.isOnScreen(getSlotX(this)[index], getSlotY(this)[index])) {
                    drawImageAt(g, getSlotImages()[index][getSlotFrames(this)[index]],
                            getSlotX(this)[index], getSlotY(this)[index], 3);
                }
            }
        }
    }

    @Override
    protected final void onPointerReleased(int x, int y) {
        pointerDown = false;
        pointerReleased = true;
        // Clears the screens' pressed index so that no item stays highlighted after the finger
        // lifts.
        BaseScreen.pressedIndex = -1;
        pointerX = x;
        pointerY = y;
    }

    /**
     * The flag is cleared first, so onUpdate stops calling the reset even if a later step fails.
     * The state change happens outside the try, while the resets inside it share one catch, so a
     * failure skips every reset after it.
     */
    public final void initializeGame() {
        restartPending = false;
        StringBuilderUtil.applyState(Metrics.getDefaultState());
        try {
            ItemNameFormatter.reset();
            FieldAccessHelper.resetState();
            FormAccess.resetPlayers();
            GameConstants.closeForm();
            FieldAccessHelper.resetCache();
            ConstantAccessors.setReady(true);
            MenuScreen.offset = 100;
            StringTable.resetLayout();
            FormAccess.clearList(FormAccess.getPrimaryList());
            FormAccess.clearList(GameConstants.getSecondaryList());
            FormAccess.clearList(StaticFieldReader.getExtraList());
            FormAccess.clearList(ItemNameFormatter.getHistoryList());
            Player.cache = null;
        } catch (Exception ex) {
            Bootstrap.logError(ex);
        }
    }

    /**
     * Each active slot steps through frames 0 to 4 and becomes idle (-1) on reaching 5. Slot 0
     * drifts one pixel left and slot 1 one pixel right, and both rise one pixel per step,
     * including the final step. Starting at (50, 80), slot 0 ends at (45, 75).
     */
    public final void advanceSlots() {
        if (!StateFlags.isEffectsDisabled()) {
            for (int index = 0; index < 2; index++) {
                if (getSlotFrames(this)[index] != -1) {
                    getSlotFrames(this)[index]++;
                    if (getSlotFrames(this)[index] >= 5) {
                        getSlotFrames(this)[index] = -1;
                    }
                    if (index == 0) {
                        getSlotX(this)[index]--;
                    } else {
                        getSlotX(this)[index]++;
                    }
                    getSlotY(this)[index]--;
                }
            }
        }
    }

    /**
     * Stops the running flag and marks a restart; the next onUpdate calls StateFlags.performReset,
     * and the flag stays set until initializeGame clears it.
     */
    public final void scheduleInitialize() {
        running = false;
        restartPending = true;
    }
}
