/*
 * AppConfig is the game's main canvas view and the hub for its global state. The constructor sets
 * up the canvas in full-screen mode, works out screen metrics and pointer support, reads stored
 * settings and loads the icon, slot, sprite and touch images. tick runs the per-frame work:
 * countdown and idle disconnects, blink and long-tick flags, the frame counter, screen and menu
 * updates, pings and a repaint. The key and pointer callbacks fill the shared static input arrays
 * that game code reads, and handleMessage turns numeric action codes carried by dialog and menu
 * Actor commands into requests to the server. Most state is public static: cinitclone gives it
 * working defaults, clears empties it, and the guarded static helpers read fields or call platform
 * methods only when their guard check passes.
 */
package main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.MainAccessors;
import app.main2.StringTable;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Canvas;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import unnamed.Actor;
import unnamed.Audio;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.ConfigAccessor;
import unnamed.Enemy2;
import unnamed.GameCanvas;
import unnamed.GameMenuScreen;
import unnamed.GameScreen;
import unnamed.GameScreen2;
import unnamed.GameScreen3;
import unnamed.GameView;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemMenuScreen;
import unnamed.KeyHandler;
import unnamed.ListMenu;
import unnamed.ListScreen;
import unnamed.MenuPainter;
import unnamed.MenuScreen2;
import unnamed.MessageBox;
import unnamed.MessagePanel;
import unnamed.SocketClient;
import unnamed.RuntimeGuards;
import unnamed.ScreenAccessors;
import unnamed.ScrollState;
import unnamed.SocketClient;
import java.util.Vector;
import unnamed.StoredRecord;
import unnamed.Upgrade;

/**
 * A single instance is kept in the static instance field, but most state is static and shared by
 * every screen. The instance fields hold only the graphics wrapper used for painting, the two
 * floating effect slots and the active flag that stop and resume toggle.
 */
public final class AppConfig extends GameView implements KeyHandler {
    /**
     * Control id read from the canvas, both in the constructor and again in initScreens.
     */
    public static int ctrlId;
    /**
     * Half of the screen width, worked out in the constructor and again in initScreens; a
     * 240-pixel-wide screen gives 120.
     */
    public static int halfWidth;
    public static int halfHeight;
    public static CanvasScreen baseScreen;
    public static ListMenu listMenu;
    public static MenuScreen2 menuScreen;
    public static GameScreen3 gameScreen3;
    public static GameMenuScreen gameMenuScreen;
    /**
     * The last dialog target shown through one of the show helpers; handleMessage sets it to null
     * when it handles the dismiss, link or confirm codes.
     */
    public static GameScreen dialog;
    public static MessageBox messageBox;
    public static ListScreen listScreen;
    public static MessagePanel messagePanel;
    public static MenuPainter menuPainter;
    public static ItemMenuScreen itemMenuScreen;
    /**
     * Set by updatePause to the value from getLastIndex minus one; once that falls below zero,
     * paused is cleared.
     */
    public static int lastIndex;
    public static Image[] icons;
    public static int iconW;
    public static int iconH;
    /**
     * Set to -1 by cinitclone and to 0 by clears.
     */
    public static int stateIndex;
    /**
     * Code of the last printable or editing key pressed: a digit (48-57), a code from 65 to 122,
     * newline, backspace, carriage return or space. onKeyReleased sets it to 0, and so does a key
     * press that a pending popup consumes.
     */
    public static int typedKey;
    public static boolean flagU;
    public static boolean flagV;
    /**
     * Set when a panel selection starts a load; the load and select tasks clear it when they finish.
     */
    public static boolean linkOpened;
    public static Image splash;
    /**
     * Seconds left on the on-screen countdown; tick lowers it by one per elapsed second, and when
     * it reaches zero the connection is dropped.
     */
    public static int countdown;
    /**
     * Time the countdown last stepped; tick compares the current time with it against a 1000 ms
     * period.
     */
    public static long countdownTime;
    public static long currentTime;
    public static boolean running;
    /**
     * Release flags for the same 14 logical keys as keyPressed and keyHeld; onKeyReleased sets
     * them, and only for some key codes.
     */
    private static boolean[] keyReleased;
    /**
     * Time of the last blink tick, compared against 780 ms in tick.
     */
    private static long lastBlinkTime;
    /**
     * Time of the last long tick, compared against 7800 ms in tick.
     */
    private static long lastLongTickTime;
    /**
     * Ring position, 0 to 3, of the latest drag point written by onPointerDragged.
     */
    private static int pointIndex;
    /**
     * Time of the last key or pointer press; isInputIdle measures 800 ms from it.
     */
    private static long lastInputTime;
    /**
     * X positions of the two slot effects; a slot is free while its entry in slotFlags is -1.
     */
    private static int[] slotXs;
    private static int[] slotYs;
    /**
     * Per-slot state for the slot effects: -1 means free, and spawnSlotEffect sets it to 0 when it
     * claims the slot.
     */
    private static int[] slotFlags;
    /**
     * Three images loaded by loadSlotImages, named by a decoded prefix, the index 0 to 2 and a
     * decoded suffix.
     */
    private static Image[] slotImages;
    /**
     * Sprite sheet for drawLoading, which cuts it into 16-by-16 frames stacked vertically.
     */
    private static Image spriteImage;
    /**
     * Animation frames for the two effect slots, two rows of five; paintEffects picks
     * iconGrid[slot][frame].
     */
    private static Image[][] iconGrid;
    /**
     * Screen width captured by cinitclone.
     */
    private static int initialWidth;
    public static boolean soundEnabled;
    public static boolean vibrate;
    public static boolean paused;
    public static boolean hidden;
    /** Set when the effect images are not to be loaded or drawn; nothing in the tree sets it yet. */
    public static boolean effectsDisabled;
    /**
     * True when the canvas reports pointer events; the constructor sets it together with the
     * width-based flags below.
     */
    public static boolean hasPointer;
    /**
     * Set only on pointer devices whose width is at least 240 pixels.
     */
    public static boolean hasPointer2;
    /**
     * Set only on pointer devices narrower than 320 pixels, so a 240-pixel pointer screen gets
     * both hasPointer2 and smallScreen.
     */
    public static boolean smallScreen;
    /**
     * Set only on pointer devices whose width is 320 or more; it is never set together with
     * smallScreen.
     */
    public static boolean wideScreen;
    public static AppConfig instance;
    /**
     * Press flags for 14 logical keys, set in onKeyPressed and cleared all at once by
     * clearPressed, so a press stays visible until game code consumes it.
     */
    public static boolean[] keyPressed;
    /**
     * Held flags for the same 14 keys; they are set on press and cleared on release, so they stay
     * true while the key is down.
     */
    public static boolean[] keyHeld;
    public static boolean pointerDown;
    /**
     * True from a pointer press until the pointer has moved 10 or more pixels on either axis, so
     * only short presses count as taps.
     */
    public static boolean pointerTap;
    /**
     * Set on pointer release and cleared by clearPressed.
     */
    public static boolean pointerReleased;
    public static int pointerX;
    public static int pointerY;
    /**
     * Position where the pointer went down; onPointerDragged measures movement from it.
     */
    public static int pressX;
    public static int pressY;
    // Encoded string data, decoded at run time.
    private static final short[] shortTable = {589, 585, 579, 594, 591, 581, 580, 585, 596, 585, 591, 590, 526, 592, 588,
            577, 596, 582, 591, 594, 589, 1192, 1203, 1207, 1593, 1598, 1588, 1564, 1585, 1598, 1591, 1573, 1585, 1591,
            1589, 1451, 1521, 1451, 1506, 1450, 1524, 1514, 1507, 1803, 1857, 1803, 1856, 1095, 1049, 1031, 1038, 2940,
            2875, 2871, 2940, 2865, 2871, 873, 823, 809, 800, 1898, 1897, 1905, 1857, 1908, 1895, 1910, 1902, 1903,
            1893, 2726, 2801, 1550, 1604, 1550, 1622, 1720, 1766, 1784, 1777, 2231, 2182, 2177, 2255, 2188, 2183, 5682,
            2255, 1403, 1318, 1318, 1318};
    /**
     * Four-entry ring of recent drag positions, allocated by cinitclone.
     */
    public static Enemy2[] points;
    /**
     * Frame counter raised each tick; after it passes 10000 it starts again from 0.
     */
    public static int frameCount;
    /**
     * Countdown in ticks that tick lowers by one while it is positive and stops at zero.
     */
    public static int delayTicks;
    /**
     * True for exactly one tick every 780 ms or more, unless blinking is paused.
     */
    public static boolean blink;
    /**
     * True for one tick every 7800 ms or more, unless long ticks are paused.
     */
    public static boolean longTick;
    /**
     * True when the property text read in the constructor equals the reference text decoded next
     * to it.
     */
    public static boolean platformMatched;
    public static int themeId;
    /**
     * Graphics wrapper reused on every paint; onPaint stores the current Graphics in it before any
     * drawing.
     */
    private GraphicsHelper graphicsHelper = new GraphicsHelper();
    private int[] effectXs;
    private int[] effectYs;
    /**
     * Animation frame of each effect slot: -1 means free, and 0 to 4 index into a row of iconGrid.
     */
    private int[] effectFrames;
    /**
     * Set by resume and cleared by stop; tick calls tickActive only while it is set.
     */
    private boolean active;

    static {
        // Both calls run once when the class loads, so they happen before the constructor or any
        // static helper here decodes text.
        StaticFieldReader.readField(55);
        ConfigAccessor.initDecodeTables();
    }

    /**
     * Construction order matters: the canvas, metrics and settings come first, then instance is
     * assigned, and image loading follows through helpers that read the static fields set earlier.
     */
    public AppConfig() {
        // The canvas is switched to full-screen mode and linked back to this view through its game
        // field before its size is read.
        GameCanvas canvas = GuardedFieldAccess.createCanvas();
        setFullScreen(canvas, true);
        canvas.game = this;
        themeId = StringDecryptor.getThemeId(canvas);
        ctrlId = ConstantAccessors2.getCtrlId(canvas);
        halfWidth = GuardedAccess.getWidth() / 2;
        halfHeight = ScreenAccessors.getHeight() / 2;
        // Each decode takes the shared short table and three keys, each made by XORing a constant
        // with keyOf of a seed; the decoded text is used as a property name.
        short[] ss = getShortTable();
        int i1 = keyOf(MainHelper.platformKeySeed());
        String s1 = StringTable.getProperty(decodeWithStringTable(ss,
                0x1ac240 ^ keyOf(GuardedAccessors.platformOffsetSeed()),
                0x1abe3d ^ keyOf(ConstantAccessors.platformCountSeed()), 0xde60 ^ i1));
        short[] ss1 = getShortTable();
        int i2 = keyOf(MainAccessors.referenceKeySeed());
        boolean z1;
        // compareText returning 0 means the two texts match, which is the only case that sets
        // platformMatched.
        if (ConstantAccessors2.compareText(s1,
                decodeWithConstants(ss1, 0xdcf5 ^ keyOf(GuardedLookups.referenceOffsetSeed()),
                0x1ac54e ^ keyOf(ConstantAccessors.referenceCountSeed()), 0x1aaa1e ^ i2)) == 0) {
            z1 = true;
        } else {
            z1 = false;
        }
        platformMatched = z1;
        // The width flags are set only on pointer devices: a width of 200 sets smallScreen alone,
        // 240 sets hasPointer2 and smallScreen, and 320 sets hasPointer2 and wideScreen.
        if (hasPointerEvents(StringTable.getCanvas())) {
            hasPointer = true;
            if (GuardedAccess.getWidth() >= 240) {
                hasPointer2 = true;
            }
            if (GuardedAccess.getWidth() < 320) {
                smallScreen = true;
            }
            if (GuardedAccess.getWidth() >= 320) {
                wideScreen = true;
            }
        }
        short[] ss2 = getShortTable();
        int i3 = keyOf(GuardedAccessors3.volumeKeySeed());
        // A stored volume setting is read under a decoded key; negative results, such as -1,
        // become volume 0.
        int i4 = ConstantAccessors2.readSetting(decodeWithConditional(ss2,
                0x1ab2f8 ^ keyOf(MainHelper.volumeOffsetSeed()),
                0xdcea ^ keyOf(ConditionalAccessors.volumeCountSeed()), 0x1ab05c ^ i3));
        if (i4 < 0) {
            Audio.volume = 0;
        } else {
            Audio.volume = i4;
        }
        StaticFieldReader.resetAll();
        messageBox = new MessageBox();
        // Screens 160 pixels tall or less get tighter line heights, 15 for menus and 17 for canvas
        // screens.
        if (ScreenAccessors.getHeight() <= 160) {
            MenuPainter.lineHeight = 15;
            CanvasScreen.lineHeight = 17;
        }
        // The static instance is assigned here, partway through construction, so code reached by
        // the remaining steps can read it.
        instance = this;
        ActionTimer.init();
        menuPainter = new MenuPainter();
        GuardedAccessors3.initConstants();
        // The effect icons and effect slots are set up only when no menu is active; the grid is
        // loaded once, and later constructions reuse it while it is non-null.
        if (!GuardedAccess.isMenuActive()) {
            if (getIconGrid() == null) {
                iconGrid = (Image[][]) MainHelper.newArray(Image.class, new int[]{2, 5});
                int i5 = 0;
                while (i5 < 2) {
                    int i6 = 0;
                    while (true) {
                        if (i6 >= 5) {
                            i5++;
                            break;
                        }
                        Image[] images = getIconGrid()[i5];
                        short[] ss3 = getShortTable();
                        int i7 = keyOf(ConstantAccessors2.iconKeySeed());
                        // File names are a decoded prefix, then the row index, then the column
                        // index, then a decoded suffix, so row 1, column 3 appends 1 and then 3
                        // between prefix and suffix.
                        StringBuffer buffer = RuntimeGuards.append(RuntimeGuards.append(new StringBuffer(decodeWithConditional(ss3,
                                0x1aa7e9 ^ keyOf(UiAccessors.iconOffsetSeed()),
                                0x1aaf7f ^ keyOf(StringTable.iconCountSeed()), 0x1aaf38 ^ i7)), i5), i6);
                        short[] ss4 = getShortTable();
                        int i8 = keyOf(GuardedLookups.iconExtKeySeed());
                        images[i6] = loadImage(MainHelper.asString(MainHelper.append(buffer,
                                decodeWithMain(ss4, 0x1aa711 ^ keyOf(RuntimeGuards.iconExtOffsetSeed()),
                                0x1ab326 ^ keyOf(GuardedAccessors.iconExtCountSeed()), 0x1aaeaa ^ i8))));
                        i6++;
                    }
                }
            }
            // Two effect slots, both marked free with -1 just below.
            effectXs = new int[2];
            effectYs = new int[2];
            effectFrames = new int[2];
            int[] is = getEffectFrames(this);
            getEffectFrames(this)[1] = -1;
            is[0] = -1;
        }
        // Slot images and slot arrays are set up through the guarded helper.
        initSlotsIfNeeded();
        short[] ss3 = getShortTable();
        int i5 = keyOf(GuardedAccessors2.spriteKeySeed());
        // The sprite sheet name is decoded in one piece, with no index appended.
        spriteImage = loadImage(decodeWithGameConstants(ss3, 0xdc05 ^ keyOf(ConstantAccessors2.spriteOffsetSeed()),
                0xdca8 ^ keyOf(ActionTimer.spriteCountSeed()), 0x1ab37b ^ i5));
        // Devices with touch icons load two icons named prefix, index, suffix; iconW and iconH
        // come from the first icon.
        if (MainAccessors.hasTouchIcons()) {
            int i6 = 0;
            while (true) {
                if (i6 >= 2) {
                    iconW = getImageWidth(MainHelper.getIcons()[0]);
                    iconH = getImageHeight(MainHelper.getIcons()[0]);
                    getImageWidth(MainHelper.getIcons()[1]);
                    getImageHeight(MainHelper.getIcons()[1]);
                    break;
                }
                Image[] images = MainHelper.getIcons();
                short[] ss4 = getShortTable();
                int i7 = keyOf(GuardedAccessors.touchIconKeySeed());
                StringBuffer buffer = RuntimeGuards.append(new StringBuffer(decodeWithGameConstants(ss4,
                        0x1ac99b ^ keyOf(GuardedFieldAccess.textSeed()),
                        0x1ab666 ^ keyOf(StaticFieldReader.touchIconCountSeed()), 0xd773 ^ i7)), i6);
                short[] ss5 = getShortTable();
                int i8 = keyOf(GuardedAccessors2.touchIconExtKeySeed());
                images[i6] = loadImage(MainHelper.asString(MainHelper.append(buffer,
                        decodeWithActionTimer(ss5, 0x1aa798 ^ keyOf(StringDecryptor.touchIconExtOffsetSeed()),
                        0x1ac960 ^ keyOf(StaticFieldReader.touchIconExtCountSeed()), 0x1ac54f ^ i8))));
                i6++;
            }
        } else {
            short[] ss4 = getShortTable();
            int i6 = keyOf(RuntimeGuards.flagKeySeed());
            // Without touch icons, a stored setting equal to 1 sets running; any other value
            // leaves it as it was.
            if (ConstantAccessors2.readSetting(decodeWithLookups(ss4, 0x1ab720 ^ keyOf(StringDecryptor.flagOffsetSeed()),
                    0x1ac98d ^ keyOf(ConstantAccessors.flagCountSeed()), 0x1ace28 ^ i6)) == 1) {
                running = true;
            }
        }
        GuardedLookups.init();
        ValueHelper.resetState();
        gameMenuScreen = new GameMenuScreen();
    }

    /**
     * The frame is frameCount modulo 3, shifted left by 4 to give the source row, so frameCount 7
     * gives frame 1 and row 16; a 16-by-16 region of the sprite is drawn at x, y.
     */
    public static void drawLoading(int x, int y, GraphicsHelper g) {
        int i3 = ConfigAccessor.getFrameCount();
        drawImageSafe(g, getSpriteImage(), 0, i3 % 3 << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * A one-button message whose OK command carries action 8882, which handleMessage handles by
     * clearing dialog.
     */
    public static void showMessage(String message) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, null,
                new Actor(UiAccessors.okLabel(), UiAccessors.getInstance(), 8882, null), null);
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * Like the one-argument form, but the OK command carries the given action and sits at half the
     * width minus 35 and 50 pixels above the bottom; on a 240-by-320 screen that is 85, 270.
     */
    public static void showMessage(String message, int action) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, null,
                new Actor(UiAccessors.okLabel(), UiAccessors.getInstance(), action, null,
                GuardedAccess.getWidth() / 2 - 35, ScreenAccessors.getHeight() - 50), null);
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * The yes command and the middle command both carry action1 with data1; the no command carries
     * action2 with data2.
     */
    public static void showConfirm(String message, int action1, Object data1, int action2, Object data2) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message,
                new Actor(ConditionalAccessors.yesLabel(), UiAccessors.getInstance(), action1, data1),
                new Actor(UiAccessors.emptyText(), UiAccessors.getInstance(), action1, data1),
                new Actor(StringTable.noLabel(), UiAccessors.getInstance(), action2, data2));
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * The caller supplies both commands; no middle command is shown.
     */
    public static void showDialog(String message, Actor leftCommand, Actor rightCommand) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, leftCommand, null, rightCommand);
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * Fills the whole view with colour 0 through the graphics wrapper.
     */
    public static void clearScreen(GraphicsHelper g) {
        RuntimeGuards.setColor(g, 0);
        RuntimeGuards.fillRect(g, 0, 0, GameConstants.getViewWidth(), GuardedFieldAccess.getViewHeight());
    }

    /**
     * The pointer is moved into world coordinates by adding the camera offset; the result is true
     * only during a press or a release and only inside the inclusive box, so x=100, w=20 accepts
     * world x from 100 to 120.
     */
    public static boolean isPointerInWorld(int x, int y, int w, int h) {
        int i5 = GuardedAccessors.getPointerX() + Accessors.getCameraX();
        int i6 = ConditionalAccessors.getCameraY() + StaticFieldReader.getPointerY();
        boolean z1;
        if (!GuardedAccessors3.isPointerPressed() && !StringDecryptor.isPointerReleased() || i5 < x || i5 > x + w
                || i6 < y || i6 > y + h) {
            z1 = false;
        } else {
            z1 = true;
        }
        return z1;
    }

    /**
     * Same test as isPointerInWorld, but the offset comes from the given scroll state rather than
     * the camera.
     */
    public static boolean isPointerInScrolled(int x, int y, int w, int h, ScrollState state) {
        int i5 = GuardedAccessors.getPointerX() + ScrollState.getScrollX(state);
        int i6 = ScrollState.getScrollY(state) + StaticFieldReader.getPointerY();
        boolean z1;
        if (!GuardedAccessors3.isPointerPressed() && !StringDecryptor.isPointerReleased() || i5 < x || i5 > x + w
                || i6 < y || i6 > y + h) {
            z1 = false;
        } else {
            z1 = true;
        }
        return z1;
    }

    /**
     * Creates the view on first use when UiAccessors reports no instance, then returns what
     * UiAccessors reports.
     */
    public static AppConfig getInstance() {
        if (UiAccessors.getInstance() == null) {
            instance = new AppConfig();
        }
        return UiAccessors.getInstance();
    }

    /**
     * Like showMessage, but with a close label, and it marks the dialog target visible right away.
     */
    public static void showNotice(String message) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, null,
                new Actor(StringDecryptor.closeLabel(), UiAccessors.getInstance(), 8882, null), null);
        dialog = FieldAccessHelper.getDialogTarget();
        FieldAccessHelper.getDialogTarget().visible = true;
    }

    /**
     * Screen-space test with no camera offset: true only while the pointer is pressed or just
     * released and lies inside the inclusive box.
     */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        boolean z1;
        if (!GuardedAccessors3.isPointerPressed() && !StringDecryptor.isPointerReleased()
                || GuardedAccessors.getPointerX() < x || GuardedAccessors.getPointerX() > x + w
                || StaticFieldReader.getPointerY() < y || StaticFieldReader.getPointerY() > y + h) {
            z1 = false;
        } else {
            z1 = true;
        }
        return z1;
    }

    /**
     * The path is a decoded directory prefix, then the current image set, then the given name; an
     * IOException from loading comes back as null.
     */
    public static Image createImage(String name) {
        short[] ss = getShortTable();
        int i1 = keyOf(GuardedAccessors.imageDirKeySeed());
        String s2 = MainHelper.asString(MainHelper.append(RuntimeGuards.append(new StringBuffer(decodeWithRuntimeGuards(ss,
                0x1abafb ^ keyOf(GuardedLookups.imageDirOffsetSeed()),
                0x1ac984 ^ keyOf(GuardedAccess.imageDirCountSeed()), 0x1aa132 ^ i1)), GuardedLookups.getImageSet()), name));
        Image image = null;
        try {
            image = loadImageFromPath(s2);
        } catch (IOException e1) {
            // A missing image is returned as null.
        }
        return image;
    }

    /**
     * Connects the shared connection to the host and port held elsewhere.
     */
    public static void connect() {
        ScreenAccessors.connect(Accessors2.getConnection(), StaticFieldReader.getHost(),
                UiAccessors.getPort());
    }

    /**
     * Same screen-space test as isPointerIn.
     */
    public static boolean isPointerOver(int x, int y, int w, int h) {
        boolean z1;
        if (!GuardedAccessors3.isPointerPressed() && !StringDecryptor.isPointerReleased()
                || GuardedAccessors.getPointerX() < x || GuardedAccessors.getPointerX() > x + w
                || StaticFieldReader.getPointerY() < y || StaticFieldReader.getPointerY() > y + h) {
            z1 = false;
        } else {
            z1 = true;
        }
        return z1;
    }

    /**
     * Sets working defaults: sound and vibration on, 14-entry key arrays, a four-point drag ring,
     * two touch icons and stateIndex -1. It also records the current width.
     */
    public static void cinitclone() {
        running = false;
        soundEnabled = true;
        vibrate = true;
        paused = false;
        hasPointer = false;
        keyPressed = new boolean[14];
        keyReleased = new boolean[14];
        keyHeld = new boolean[14];
        points = new Enemy2[4];
        listMenu = new ListMenu();
        pointIndex = 0;
        icons = new Image[2];
        stateIndex = -1;
        lastInputTime = 0L;
        flagU = false;
        flagV = false;
        initialWidth = GuardedAccess.getWidth();
    }

    /**
     * Sets every static back to false, zero or null; the key arrays, drag ring and listMenu are
     * allocated again only by cinitclone.
     */
    public static void clears() {
        running = false;
        soundEnabled = false;
        vibrate = false;
        paused = false;
        hidden = false;
        hasPointer = false;
        hasPointer2 = false;
        smallScreen = false;
        wideScreen = false;
        instance = null;
        keyPressed = null;
        keyReleased = null;
        keyHeld = null;
        pointerDown = false;
        pointerTap = false;
        pointerReleased = false;
        pointerX = 0;
        pointerY = 0;
        pressX = 0;
        pressY = 0;
        points = null;
        frameCount = 0;
        delayTicks = 0;
        blink = false;
        longTick = false;
        lastBlinkTime = 0L;
        lastLongTickTime = 0L;
        platformMatched = false;
        themeId = 0;
        ctrlId = 0;
        halfWidth = 0;
        halfHeight = 0;
        baseScreen = null;
        listMenu = null;
        menuScreen = null;
        gameScreen3 = null;
        gameMenuScreen = null;
        dialog = null;
        messageBox = null;
        listScreen = null;
        messagePanel = null;
        menuPainter = null;
        itemMenuScreen = null;
        pointIndex = 0;
        lastIndex = 0;
        icons = null;
        iconW = 0;
        iconH = 0;
        stateIndex = 0;
        lastInputTime = 0L;
        typedKey = 0;
        slotXs = null;
        slotYs = null;
        slotFlags = null;
        slotImages = null;
        spriteImage = null;
        iconGrid = null;
        flagU = false;
        flagV = false;
        splash = null;
        initialWidth = 0;
        countdown = 0;
        countdownTime = 0L;
        currentTime = 0L;
    }

    /**
     * Rebuilds the secondary screens and refreshes theme, control id and half sizes from the
     * current canvas, replacing any screens that existed before.
     */
    public static void initScreens() {
        themeId = StringDecryptor.getThemeId(StringTable.getCanvas());
        ctrlId = ConstantAccessors2.getCtrlId(StringTable.getCanvas());
        halfWidth = GuardedAccess.getWidth() / 2;
        halfHeight = ScreenAccessors.getHeight() / 2;
        gameScreen3 = new GameScreen3();
        menuScreen = new MenuScreen2();
        itemMenuScreen = new ItemMenuScreen();
        listScreen = new ListScreen();
        messagePanel = new MessagePanel();
    }

    /**
     * Slot 0 is tried first and slot 1 only when slot 0 is busy; a slot is claimed only if it is
     * free. Flags {-1,-1} claim slot 0, {0,-1} claim slot 1, and {0,3} return false.
     */
    public static boolean spawnSlotEffect(int x, int y) {
        boolean z1 = false;
        if (!GuardedAccess.isMenuActive()) {
            int i3;
            if (getSlotFlags()[0] == -1) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            if (getSlotFlags()[i3] == -1) {
                getSlotFlags()[i3] = 0;
                getSlotXs()[i3] = x;
                getSlotYs()[i3] = y;
                z1 = true;
            }
        }
        return z1;
    }

    /**
     * Visible if inside the camera rectangle, which is extended 30 pixels below the view; with
     * cameraY 100 and view height 200, y up to 330 counts.
     */
    public static boolean isInView(int x, int y) {
        boolean z1;
        if (x >= Accessors.getCameraX()
                && x <= Accessors.getCameraX() + GameConstants.getViewWidth()
                && y >= ConditionalAccessors.getCameraY()
                && y <= ConditionalAccessors.getCameraY() + GuardedFieldAccess.getViewHeight() + 30) {
            z1 = true;
        } else {
            z1 = false;
        }
        return z1;
    }

    /**
     * While paused, the index counts down by one per call; a last index of 1 leaves it paused, and
     * 0 gives -1, which unpauses.
     */
    public static void updatePause() {
        if (MainHelper.isPaused()) {
            int i1 = ConstantAccessors2.getLastIndex() - 1;
            lastIndex = i1;
            if (i1 < 0) {
                paused = false;
            }
        }
    }

    public static void onShow() {
    }

    public static void onHide() {
    }

    public static void onDispose() {
    }

    /**
     * Idle once 800 ms or more have passed since the last key or pointer press.
     */
    public static boolean isInputIdle() {
        boolean z1;
        if (GuardedAccessors3.now() - getLastInputTime() >= 800L) {
            z1 = true;
        } else {
            z1 = false;
        }
        return z1;
    }

    /**
     * Clears all 14 press flags and then pointerReleased, so a press or release is reported to
     * game code only until this is called.
     */
    public static void clearPressed() {
        int i1 = 0;
        while (true) {
            if (i1 >= 14) {
                pointerReleased = false;
                return;
            }
            ConstantAccessors.getKeyPressed()[i1] = false;
            i1++;
        }
    }

    /**
     * Clears all 14 held flags without touching the press or release flags.
     */
    public static void clearHeld() {
        for (int i1 = 0; i1 < 14; i1++) {
            Accessors2.getKeyHeld()[i1] = false;
        }
    }

    /**
     * Restores the 500-character limit on the input field and both login fields, undoing the
     * 6-character limit set for code entry, and forgets the current dialog.
     */
    public static void resetInputs() {
        Accessors2.setMaxLength(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()), 500);
        Accessors2.setMaxLength(GuardedLookups.getFirstField(ValueHelper.getLoginForm()), 500);
        Accessors2.setMaxLength(GuardedAccess.getSecondField(ValueHelper.getLoginForm()), 500);
        dialog = null;
    }

    public static void showWait() {
        FieldAccessHelper.showWaiting(GuardedAccessors3.waitText());
    }

    /**
     * cursor3 is set to 500 before the dialog is shown, and the dialog is made visible straight
     * away.
     */
    public static void showWaitDialog() {
        FieldAccessHelper.getDialogTarget().cursor3 = 500;
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), GuardedAccessors3.waitText(), null,
                null, null);
        dialog = FieldAccessHelper.getDialogTarget();
        FieldAccessHelper.getDialogTarget().visible = true;
    }

    /**
     * Runs only when no menu is active: it loads three slot images named prefix, index, suffix,
     * then allocates the two slot positions and marks both slots free.
     */
    private static void loadSlotImages() {
        if (!GuardedAccess.isMenuActive()) {
            slotImages = new Image[3];
            int i1 = 0;
            while (true) {
                if (i1 >= 3) {
                    slotXs = new int[2];
                    slotYs = new int[2];
                    int[] is = new int[2];
                    slotFlags = is;
                    getSlotFlags()[1] = -1;
                    is[0] = -1;
                    return;
                }
                Image[] images = getSlotImages();
                short[] ss = getShortTable();
                int i2 = keyOf(FieldAccessHelper.slotKeySeed());
                StringBuffer buffer = RuntimeGuards.append(new StringBuffer(decodeWithLookups(ss,
                        0xdc4b ^ keyOf(Accessors2.slotOffsetSeed()),
                        0x1ab304 ^ keyOf(ConfigAccessor.slotCountSeed()), 0x1aad03 ^ i2)), i1);
                short[] ss1 = getShortTable();
                int i3 = keyOf(FieldAccessHelper.slotExtKeySeed());
                images[i1] = loadImage(MainHelper.asString(MainHelper.append(buffer,
                        decodeWithFieldReader(ss1, 0x1aba47 ^ keyOf(MainHelper.slotExtOffsetSeed()),
                        0x1aaf1a ^ keyOf(GuardedFieldAccess.slotExtCountSeed()), 0x1aa90a ^ i3))));
                i1++;
            }
        }
    }

    // The static helpers below return a default value when their guard check fails.

    public static void sendUpgrades(Object sender, Object upgrades) {
        // The request goes out only when the guard value is positive.
        if (FieldAccessHelper.guard() > 0) {
            ((SocketClient) sender).sendUpgrades((Upgrade[]) upgrades);
        }
    }

    /**
     * Decodes a run of the short table through ActionTimer using the three keys, or returns null
     * when the guard check fails.
     */
    public static String decodeWithActionTimer(Object data, int i1, int i2, int i3) {
        String s1;
        if (ConfigAccessor.guard() > 0) {
            s1 = ActionTimer.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static String decodeWithConditional(Object data, int i1, int i2, int i3) {
        String s1;
        if (GuardedLookups.guard() < 0) {
            s1 = ConditionalAccessors.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    /**
     * Returns the shared 2-by-5 effect frame grid, or null when the guard check fails.
     */
    public static Image[][] getIconGrid() {
        Image[][] grid;
        if (RuntimeGuards.guard() >= 0) {
            grid = iconGrid;
        } else {
            grid = null;
        }
        return grid;
    }

    public static int[] getSlotFlags() {
        int[] flags;
        if (StringDecryptor.guard() > 0) {
            flags = slotFlags;
        } else {
            flags = null;
        }
        return flags;
    }

    /**
     * Uses the MIDP full-screen mode call on the canvas.
     */
    public static void setFullScreen(Object canvas, boolean full) {
        if (ByteDecoder.guard() <= 0) {
            ((Canvas) canvas).setFullScreenMode(full);
        }
    }

    /**
     * Reads the active flag of the given view; callers pass this.
     */
    public static boolean isActive(Object owner) {
        boolean value;
        if (StringDecryptor.guard() >= 0) {
            value = ((AppConfig) owner).active;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Every decode call in this class reads its encoded text from this one table.
     */
    public static short[] getShortTable() {
        short[] table;
        if (ScreenAccessors.guard() <= 0) {
            table = shortTable;
        } else {
            table = null;
        }
        return table;
    }

    public static String decodeWithConstants(Object data, int i1, int i2, int i3) {
        String s1;
        if (ByteDecoder.guard() < 0) {
            s1 = ConstantAccessors.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static Image[] getSlotImages() {
        Image[] images;
        if (FieldAccessHelper.guard() > 0) {
            images = slotImages;
        } else {
            images = null;
        }
        return images;
    }

    public static void initSlotsIfNeeded() {
        if (ValueHelper.guard() <= 0) {
            loadSlotImages();
        }
    }

    public static void drawImageSafe(Object g, Object image, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (FieldAccessHelper.guard() > 0) {
            ((GraphicsHelper) g).drawRegion4((Image) image, i1, i2, i3, i4, i5, i6, i7, i8);
        }
    }

    public static String decodeWithGameConstants(Object data, int i1, int i2, int i3) {
        String s1;
        if (StaticFieldReader.guard() > 0) {
            s1 = GameConstants.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static long getLastBlinkTime() {
        long time;
        if (StaticFieldReader.guard() >= 0) {
            time = lastBlinkTime;
        } else {
            time = 0L;
        }
        return time;
    }

    public static int[] getSlotYs() {
        int[] ys;
        if (ValueHelper.guard() < 0) {
            ys = slotYs;
        } else {
            ys = null;
        }
        return ys;
    }

    /**
     * Produces the hash that the decode calls XOR with their constants to form offset, count and
     * key.
     */
    public static int keyOf(Object value) {
        int i1;
        if (GuardedAccessors3.guard() >= 0) {
            i1 = RuntimeGuards.hashOf(value);
        } else {
            i1 = 0;
        }
        return i1;
    }

    public static int getPointIndex() {
        int index;
        if (GuardedLookups.guard() <= 0) {
            index = pointIndex;
        } else {
            index = 0;
        }
        return index;
    }

    /**
     * The wrapper returned here draws on whatever Graphics onPaint last stored in it.
     */
    public static GraphicsHelper getGraphics(Object owner) {
        GraphicsHelper helper;
        if (ConditionalAccessors.guard() < 0) {
            helper = ((AppConfig) owner).graphicsHelper;
        } else {
            helper = null;
        }
        return helper;
    }

    public static void removeUpgrades(Object sender, Object upgrades) {
        if (StringDecryptor.guard() >= 0) {
            ((SocketClient) sender).removeUpgrades((Upgrade[]) upgrades);
        }
    }

    /**
     * Delegates to GraphicsHelper.getCellWidth and gives 0 when the guard check fails.
     */
    public static int getImageWidth(Object image) {
        int width;
        if (Accessors2.guard() <= 0) {
            width = GraphicsHelper.getCellWidth((Image) image);
        } else {
            width = 0;
        }
        return width;
    }

    public static Image getSpriteImage() {
        Image image;
        if (ConstantAccessors.guard() > 0) {
            image = spriteImage;
        } else {
            image = null;
        }
        return image;
    }

    /**
     * An IOException from Image.createImage passes through to the caller; createImage turns it
     * into null.
     */
    public static Image loadImageFromPath(Object path) throws IOException {
        Image image;
        if (ActionTimer.guard() < 0) {
            image = Image.createImage((String) path);
        } else {
            image = null;
        }
        return image;
    }

    public static boolean[] getKeyReleased() {
        boolean[] keys;
        if (ByteDecoder.guard() < 0) {
            keys = keyReleased;
        } else {
            keys = null;
        }
        return keys;
    }

    public static String decodeWithMain(Object data, int i1, int i2, int i3) {
        String s1;
        if (ActionTimer.guard() < 0) {
            s1 = MainAccessors.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    /**
     * repaint only queues a paint request; the paint runs later.
     */
    public static void repaintCanvas(Object canvas) {
        if (MainHelper.guard() <= 0) {
            ((Canvas) canvas).repaint();
        }
    }

    public static int getImageHeight(Object image) {
        int height;
        if (GuardedFieldAccess.guard() < 0) {
            height = GraphicsHelper.getCellHeight((Image) image);
        } else {
            height = 0;
        }
        return height;
    }

    public static boolean hasPointerEvents(Object canvas) {
        boolean hasPointerEvents;
        if (ConditionalAccessors.guard() <= 0) {
            hasPointerEvents = ((Canvas) canvas).hasPointerEvents();
        } else {
            hasPointerEvents = false;
        }
        return hasPointerEvents;
    }

    /**
     * Goes through createImage, so a missing resource gives null rather than an exception.
     */
    public static Image loadImage(Object name) {
        Image image;
        if (GuardedAccess.guard() >= 0) {
            image = createImage((String) name);
        } else {
            image = null;
        }
        return image;
    }

    public static String decodeWithRuntimeGuards(Object data, int i1, int i2, int i3) {
        String s1;
        if (GuardedAccess.guard() >= 0) {
            s1 = RuntimeGuards.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static void drawImage(Object g, Object image, int x, int y, int anchor) {
        if (StringTable.guard() < 0) {
            ((GraphicsHelper) g).drawImage4((Image) image, x, y, anchor);
        }
    }

    public static String decodeWithLookups(Object data, int i1, int i2, int i3) {
        String s1;
        if (StringTable.guard() <= 0) {
            s1 = GuardedLookups.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static int[] getEffectYs(Object owner) {
        int[] ys;
        if (StaticFieldReader.guard() > 0) {
            ys = ((AppConfig) owner).effectYs;
        } else {
            ys = null;
        }
        return ys;
    }

    public static int[] getEffectXs(Object owner) {
        int[] xs;
        if (ConstantAccessors.guard() > 0) {
            xs = ((AppConfig) owner).effectXs;
        } else {
            xs = null;
        }
        return xs;
    }

    public static String decodeWithStringTable(Object data, int i1, int i2, int i3) {
        String s1;
        if (GuardedAccessors.guard() > 0) {
            s1 = StringTable.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    public static int[] getEffectFrames(Object owner) {
        int[] frames;
        if (ValueHelper.guard() < 0) {
            frames = ((AppConfig) owner).effectFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    public static long getLastInputTime() {
        long time;
        if (RuntimeGuards.guard() > 0) {
            time = lastInputTime;
        } else {
            time = 0L;
        }
        return time;
    }

    public static int[] getSlotXs() {
        int[] xs;
        if (MainHelper.guard() <= 0) {
            xs = slotXs;
        } else {
            xs = null;
        }
        return xs;
    }

    public static String decodeWithFieldReader(Object data, int i1, int i2, int i3) {
        String s1;
        if (StringTable.guard() < 0) {
            s1 = StaticFieldReader.decode((short[]) data, i1, i2, i3);
        } else {
            s1 = null;
        }
        return s1;
    }

    /**
     * serviceRepaints makes the pending paint run before the call returns, so tick finishes only
     * after the frame is drawn.
     */
    public static void repaintIfNeeded(Object canvas) {
        if (ActionTimer.guard() <= 0) {
            ((Canvas) canvas).serviceRepaints();
        }
    }

    public static long getLastLongTickTime() {
        long time;
        if (ScreenAccessors.guard() <= 0) {
            time = lastLongTickTime;
        } else {
            time = 0L;
        }
        return time;
    }

    /**
     * tick runs in a fixed order: countdown or idle timeout, blink and long-tick flags, delay and
     * frame counters, screen and menu updates, ping, other tickers, then a forced repaint.
     */
    @Override
    public final void tick() {
        // While a countdown runs, it drops by one for each 1000 ms or more since the last step;
        // with countdown 3 the connection is dropped after about three seconds.
        if (Accessors.getCountdown() > 0) {
            long l1 = GuardedAccessors3.now();
            currentTime = l1;
            if (l1 - ConfigAccessor.getCountdownTime() >= 1000L) {
                int i1 = Accessors.getCountdown() - 1;
                countdown = i1;
                if (i1 == 0) {
                    ConstantAccessors2.disconnect(Accessors2.getConnection());
                }
                countdownTime = MainHelper.currentTime();
            }
        } else if (Accessors.isConnected(Accessors2.getConnection()) && GuardedAccessors3.now()
                - SocketClient.lastTimeOf(Accessors2.getConnection()) > 300000L) {
            ConstantAccessors2.disconnect(Accessors2.getConnection());
        }
        long l1 = GuardedAccessors3.now();
        // Since the flag is true only on the tick that crosses 780 ms, game code sees a single
        // one-tick pulse per period.
        if (l1 - getLastBlinkTime() >= 780L && !Accessors.isBlinkPaused()) {
            lastBlinkTime = l1;
            blink = true;
        } else {
            blink = false;
        }
        // Same pulse scheme over 7800 ms, ten times the blink period.
        if (l1 - getLastLongTickTime() >= 7800L && !GuardedAccessors3.isLongTickPaused()) {
            lastLongTickTime = l1;
            longTick = true;
        } else {
            longTick = false;
        }
        // Counts down to zero and then stays there.
        if (GuardedAccessors2.getDelayTicks() > 0) {
            delayTicks = GuardedAccessors2.getDelayTicks() - 1;
        }
        int i1 = ConfigAccessor.getFrameCount() + 1;
        frameCount = i1;
        // Wraps after 10000, so the next tick after 10000 stores 0 rather than 10001.
        if (i1 > 10000) {
            frameCount = 0;
        }
        // A pending popup takes updates ahead of an active menu; the current screen itself is
        // updated only while the menu is not shown, but its state update runs every tick.
        if (GuardedAccessors2.getCurrentScreen() != null) {
            if (ValueHelper.getPendingScreen() != null) {
                GuardedAccessors.updatePending(ValueHelper.getPendingScreen());
            } else if (GuardedLookups.isActive(StringDecryptor.getMenu())) {
                StaticFieldReader.updateMenu(StringDecryptor.getMenu());
                GuardedLookups.finishMenuUpdate(StringDecryptor.getMenu());
            }
            if (!MainAccessors.isMenuShown()) {
                RuntimeGuards.updateScreen(GuardedAccessors2.getCurrentScreen());
            }
            GuardedAccessors2.updateScreenState(GuardedAccessors2.getCurrentScreen());
        }
        long l2 = GuardedAccessors3.now();
        // A ping goes out once the next ping time has passed, carrying the pending count, and only
        // when that count is positive.
        if (GuardedAccess.isPingEnabled() && l2 > StringTable.getNextPingTime()) {
            // The waiting flag is cleared before sending, so a failed send is not retried from this
            // flag. The exception is logged and the tick continues.
            StoredRecord.enabled = false;
            try {
                if (GuardedAccessors.getPendingCount() > 0) {
                    ConstantAccessors2.sendMessage(StaticFieldReader.getClient(), GuardedAccessors.getPendingCount(),
                            null);
                }
            } catch (Exception e1) {
                Accessors2.logError(e1);
            }
        }
        Accessors.tickAll();
        // Only an active view, after resume and before stop, gets the extra per-tick work.
        if (isActive(this)) {
            StaticFieldReader.tickActive(this);
        }
        repaintCanvas(StringTable.getCanvas());
        repaintIfNeeded(StringTable.getCanvas());
    }

    /**
     * Records the input time, then lets a pending popup take the key on its own; otherwise the
     * current screen receives the key and the code is mapped to one of 14 logical slots, setting
     * both held and pressed.
     */
    @Override
    protected final void onKeyPressed(int keyCode) {
        lastInputTime = GuardedAccessors3.now();
        // Codes 65 to 122 include the letters and the six codes between 'Z' and 'a'.
        if (keyCode >= 48 && keyCode <= 57 || keyCode >= 65 && keyCode <= 122 || keyCode == 10 || keyCode == 8
                || keyCode == 13 || keyCode == 32) {
            typedKey = keyCode;
        }
        if (ValueHelper.getPendingScreen() != null) {
            GuardedAccessors2.popupKeyPressed(ValueHelper.getPendingScreen(), keyCode);
            // A key consumed by a popup is not kept as the typed key.
            typedKey = 0;
        } else {
            GuardedAccess.screenKeyPressed(GuardedAccessors2.getCurrentScreen(), keyCode);
            switch (keyCode) {
                // Two codes map to one slot, so codes -2 and -39 and digit 8 (56) all set slot 8;
                // in the same way, -1, -38 and digit 2 (50) share slot 2.
                case -39:
                case -2:
                    Accessors2.getKeyHeld()[8] = true;
                    ConstantAccessors.getKeyPressed()[8] = true;
                    break;
                case -38:
                case -1:
                    Accessors2.getKeyHeld()[2] = true;
                    ConstantAccessors.getKeyPressed()[2] = true;
                    break;
                case -22:
                case -7:
                    Accessors2.getKeyHeld()[13] = true;
                    ConstantAccessors.getKeyPressed()[13] = true;
                    break;
                case -21:
                case -6:
                    Accessors2.getKeyHeld()[12] = true;
                    ConstantAccessors.getKeyPressed()[12] = true;
                    break;
                // Code -5, newline (10) and digit 5 (53) all land in slot 5.
                case -5:
                case 10:
                    Accessors2.getKeyHeld()[5] = true;
                    ConstantAccessors.getKeyPressed()[5] = true;
                    break;
                case -4:
                    Accessors2.getKeyHeld()[6] = true;
                    ConstantAccessors.getKeyPressed()[6] = true;
                    break;
                case -3:
                    Accessors2.getKeyHeld()[4] = true;
                    ConstantAccessors.getKeyPressed()[4] = true;
                    break;
                case 35:
                    Accessors2.getKeyHeld()[11] = true;
                    ConstantAccessors.getKeyPressed()[11] = true;
                    break;
                case 42:
                    Accessors2.getKeyHeld()[10] = true;
                    ConstantAccessors.getKeyPressed()[10] = true;
                    break;
                case 48:
                    Accessors2.getKeyHeld()[0] = true;
                    ConstantAccessors.getKeyPressed()[0] = true;
                    break;
                // Digits 1 and 3 count only on the game screen while playing with the chat panel
                // hidden; digits 2, 4, 5, 6 and 8 also need controls unlocked, while 0, 7 and 9
                // are never gated.
                case 49:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                        Accessors2.getKeyHeld()[1] = true;
                        ConstantAccessors.getKeyPressed()[1] = true;
                    }
                    break;
                case 50:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())
                            && !StringTable.isControlLocked()) {
                        Accessors2.getKeyHeld()[2] = true;
                        ConstantAccessors.getKeyPressed()[2] = true;
                    }
                    break;
                case 51:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                        Accessors2.getKeyHeld()[3] = true;
                        ConstantAccessors.getKeyPressed()[3] = true;
                    }
                    break;
                case 52:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())
                            && !StringTable.isControlLocked()) {
                        Accessors2.getKeyHeld()[4] = true;
                        ConstantAccessors.getKeyPressed()[4] = true;
                    }
                    break;
                case 53:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())
                            && !StringTable.isControlLocked()) {
                        Accessors2.getKeyHeld()[5] = true;
                        ConstantAccessors.getKeyPressed()[5] = true;
                    }
                    break;
                case 54:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())
                            && !StringTable.isControlLocked()) {
                        Accessors2.getKeyHeld()[6] = true;
                        ConstantAccessors.getKeyPressed()[6] = true;
                    }
                    break;
                case 55:
                    Accessors2.getKeyHeld()[7] = true;
                    ConstantAccessors.getKeyPressed()[7] = true;
                    break;
                case 56:
                    if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                            && ValueHelper.isPlaying()
                            && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())
                            && !StringTable.isControlLocked()) {
                        Accessors2.getKeyHeld()[8] = true;
                        ConstantAccessors.getKeyPressed()[8] = true;
                    }
                    break;
                case 57:
                    Accessors2.getKeyHeld()[9] = true;
                    ConstantAccessors.getKeyPressed()[9] = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A press begins a possible tap; the press point and the current point start equal, and
     * onPointerDragged compares later positions with the press point.
     */
    @Override
    protected final void onPointerPressed(int x, int y) {
        pointerDown = true;
        pointerTap = true;
        lastInputTime = GuardedAccessors3.now();
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Dispatches the action codes carried by Actor commands from dialogs, menus and forms; most
     * cases read form text or the data object, close the input form and send one request.
     */
    @Override
    public final void handleMessage(int event, Object data) {
        switch (event) {
            // Codes 1608 and 16081 send the same login fields and differ only in the last byte, 0
            // or 1.
            case 1608:
                GameConstants.sendLogin(GuardedAccess.getSender(),
                        ActionTimer.getText(GuardedLookups.getFirstField(ValueHelper.getLoginForm())),
                        ActionTimer.getText(GuardedAccess.getSecondField(ValueHelper.getLoginForm())),
                        (byte) 0);
                RuntimeGuards.closeInput();
                break;
            case 1700:
                ConfigAccessor.sendChat(GuardedAccess.getSender(), (short) 100,
                        ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm())),
                        ValueHelper.getChatTarget());
                RuntimeGuards.closeInput();
                break;
            // Data is the link string given to showLinkDialog.
            case 8881:
                GuardedFieldAccess.openLink((String) data);
                dialog = null;
                break;
            case 8882:
                dialog = null;
                break;
            // Sends the text and short value packed by showConfirmDialog, then forgets the dialog.
            case 8883: {
                short s1 = GuardedAccess.shortValue((Short) ConfigAccessor.elementAt((Vector) data, 0));
                ScreenAccessors.sendConfirm((String) ConfigAccessor.elementAt((Vector) data, 1), s1);
                dialog = null;
                break;
            }
            case 8884:
                RuntimeGuards.closeInput();
                GuardedAccess.stopAll(ConfigAccessor.getTimer());
                break;
            case 8885:
                ActionTimer.start(ConstantAccessors.getPendingAction());
                break;
            case 8887: {
                RuntimeGuards.closeInput();
                // The data object must be an Integer for this case and for the other cases that
                // read an int from it.
                int i2 = GameConstants.intValue((Integer) data);
                UiAccessors.sendSelection(GuardedAccess.getSender(), i2);
                break;
            }
            case 8888: {
                int i2 = GameConstants.intValue((Integer) data);
                UiAccessors.sendValue(GuardedAccess.getSender(), i2);
                RuntimeGuards.closeInput();
                break;
            }
            case 8889: {
                String s1 = (String) data;
                RuntimeGuards.closeInput();
                ConstantAccessors.sendName(GuardedAccess.getSender(), s1);
                break;
            }
            case 8890:
                RuntimeGuards.closeInput();
                GuardedAccessors3.sendLevel(GuardedAccess.getSender(),
                        GameConstants.intValue((Integer) data));
                break;
            case 16081:
                GameConstants.sendLogin(GuardedAccess.getSender(),
                        ActionTimer.getText(GuardedLookups.getFirstField(ValueHelper.getLoginForm())),
                        ActionTimer.getText(GuardedAccess.getSecondField(ValueHelper.getLoginForm())),
                        (byte) 1);
                RuntimeGuards.closeInput();
                break;
            case 88810: {
                int i2 = GameConstants.intValue((Integer) data);
                RuntimeGuards.closeInput();
                MainAccessors.sendSlot(GuardedAccess.getSender(), i2);
                break;
            }
            case 88811:
                RuntimeGuards.closeInput();
                Accessors.sendClear(GuardedAccess.getSender());
                break;
            case 88812: {
                GameSession session = (GameSession) data;
                RuntimeGuards.closeInput();
                ValueHelper.sendItems(GuardedAccess.getSender(), MainAccessors.getItems(session));
                break;
            }
            case 88813: {
                RuntimeGuards.closeInput();
                Upgrade[] cds = (Upgrade[]) data;
                sendUpgrades(GuardedAccess.getSender(), cds);
                break;
            }
            case 88814: {
                Upgrade[] cds = (Upgrade[]) data;
                RuntimeGuards.closeInput();
                removeUpgrades(GuardedAccess.getSender(), cds);
                break;
            }
            case 88815: {
                StaticFieldReader.getClient();
                ConditionalAccessors.resetSession();
                break;
            }
            case 88816:
                ScreenAccessors.sendRegister(GuardedAccess.getSender(),
                        ActionTimer.getText(GuardedLookups.getFirstField(ValueHelper.getLoginForm())),
                        ActionTimer.getText(GuardedAccess.getSecondField(ValueHelper.getLoginForm())));
                RuntimeGuards.closeInput();
                break;
            case 88817:
                // With a target selected, its id is sent with the menu selection; without one, id
                // 0 is sent.
                if (MainHelper.getTarget(GuardedAccessors2.getPlayer()) != null) {
                    GuardedAccessors3.sendTargetAction(GuardedAccess.getSender(),
                            GuardedAccessors2.getId(StaticFieldReader.getCharacter(MainHelper.getTarget(GuardedAccessors2.getPlayer()))),
                            ConstantAccessors2.getSelectedIndex(StringDecryptor.getMenu()), 0);
                    break;
                }
                GuardedAccessors3.sendTargetAction(GuardedAccess.getSender(), 0,
                        ConstantAccessors2.getSelectedIndex(StringDecryptor.getMenu()), 0);
                break;
            case 88818: {
                short s1 = GuardedAccess.shortValue((Short) data);
                MainHelper.sendShortText(GuardedAccess.getSender(), s1,
                        ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm())));
                RuntimeGuards.closeInput();
                break;
            }
            case 88819: {
                short s1 = GuardedAccess.shortValue((Short) data);
                GuardedLookups.sendShort(GuardedAccess.getSender(), s1);
                StaticFieldReader.flush(StaticFieldReader.getClient());
                break;
            }
            // The first string is skipped. With one string or fewer, the action is sent at once;
            // otherwise each remaining string becomes a submenu entry, so {"t","a","b"} gives
            // entries "a" and "b", each carrying action 88821 and the menu index selected now.
            case 88820: {
                String[] ss = (String[]) data;
                if (MainHelper.getTarget(GuardedAccessors2.getPlayer()) != null) {
                    Integer integer = new Integer(ConstantAccessors2.getSelectedIndex(StringDecryptor.getMenu()));
                    if (ss.length <= 1) {
                        GuardedAccessors2.updateTarget(UiAccessors.emptyText(), 1,
                                MainHelper.getTarget(GuardedAccessors2.getPlayer()));
                        GuardedAccessors3.sendTargetAction(GuardedAccess.getSender(),
                                GuardedAccessors2.getId(StaticFieldReader.getCharacter(MainHelper.getTarget(GuardedAccessors2.getPlayer()))),
                                GameConstants.intValue(integer), 0);
                        break;
                    }
                    Vector list = new Vector();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= ss.length - 1) {
                            FieldAccessHelper.showMenu(StringDecryptor.getMenu(), list);
                            break;
                        }
                        ConstantAccessors.add(list,
                                new Actor(ss[i2 + 1], UiAccessors.getInstance(), 88821, integer));
                        i2++;
                    }
                }
                break;
            }
            // The data is the index chosen in the first menu, while the fourth argument is the
            // current selection, which is the submenu entry.
            case 88821: {
                int i2 = GameConstants.intValue((Integer) data);
                GuardedAccessors2.updateTarget(UiAccessors.emptyText(), 1,
                        MainHelper.getTarget(GuardedAccessors2.getPlayer()));
                GuardedAccessors3.sendTargetAction(GuardedAccess.getSender(),
                        GuardedAccessors2.getId(StaticFieldReader.getCharacter(MainHelper.getTarget(GuardedAccessors2.getPlayer()))),
                        i2, ConstantAccessors2.getSelectedIndex(StringDecryptor.getMenu()));
                break;
            }
            case 88822: {
                GuardedAccessors2.updateTarget(UiAccessors.emptyText(), 1,
                        MainHelper.getTarget(GuardedAccessors2.getPlayer()));
                GuardedAccessors3.sendTargetAction(GuardedAccess.getSender(),
                        GuardedAccessors2.getId(StaticFieldReader.getCharacter(MainHelper.getTarget(GuardedAccessors2.getPlayer()))),
                        ConstantAccessors2.getSelectedIndex(StringDecryptor.getMenu()), 0);
                break;
            }
            // Codes 88823 to 88828 each show one fixed text in an alert.
            case 88823:
                GuardedFieldAccess.showAlert(GuardedLookups.helpText());
                break;
            case 88824:
                GuardedFieldAccess.showAlert(Accessors2.rulesText());
                break;
            case 88825:
                GuardedFieldAccess.showAlert(Accessors.controlsText());
                break;
            case 88826:
                GuardedFieldAccess.showAlert(Accessors2.tipsText());
                break;
            case 88827:
                GuardedFieldAccess.showAlert(ActionTimer.aboutText());
                break;
            case 88828:
                GuardedFieldAccess.showAlert(GuardedFieldAccess.infoText());
                break;
            // Non-empty text is sent with the id from data and a waiting note is shown; the input
            // form is left open in this case.
            case 88829: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                if (!ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    ScreenAccessors.sendTextWithId(GuardedAccess.getSender(), s1,
                            GameConstants.intValue((Integer) data));
                    FieldAccessHelper.showWaiting(GuardedAccessors3.waitText());
                }
                break;
            }
            case 88830: {
                int i2 = GameConstants.intValue((Integer) data);
                RuntimeGuards.closeInput();
                ConstantAccessors2.sendIndex(GuardedAccess.getSender(), i2);
                break;
            }
            case 88831: {
                int i2 = GameConstants.intValue((Integer) data);
                RuntimeGuards.closeInput();
                GuardedAccessors.sendChoice(GuardedAccess.getSender(), i2);
                break;
            }
            case 88832: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                if (!ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    ConstantAccessors2.sendMessageText(GuardedAccess.getSender(), s1);
                }
                break;
            }
            // The amount must lie between 0 and the player's money: with 500 money, "600" and "-1"
            // show the toast, and text that does not parse is ignored with no message.
            case 88833: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                if (!ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    try {
                        int i2 = StaticFieldReader.parseInt(s1);
                        if (GameConstants.getMoney(GuardedAccessors2.getPlayer()) >= i2 && i2 >= 0) {
                            GuardedLookups.sendAmount(GuardedAccess.getSender(), i2);
                            break;
                        }
                        ConstantAccessors2.showToast(StringTable.invalidAmountText(), 20, GuardedLookups.toastStyle());
                    } catch (Exception e1) {
                    }
                }
                break;
            }
            // Only positive quantities are sent; zero, negatives and text that does not parse are
            // dropped silently.
            case 88834: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                if (!ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    try {
                        int i2 = StaticFieldReader.parseInt(s1);
                        if (i2 > 0) {
                            StringDecryptor.sendQuantity(GuardedAccess.getSender(), i2);
                        }
                    } catch (Exception e1) {
                    }
                }
                break;
            }
            // Data names the slot index and the form holds the count, which must be above 0 and
            // below the slot's count; a slot of 5 accepts 1 to 4, and anything else, or a parse
            // failure, shows the invalid-count alert.
            case 88835: {
                int i2;
                int i3;
                dialog = null;
                try {
                    i2 = StaticFieldReader.parseInt((String) data);
                    i3 = StaticFieldReader.parseInt(ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm())));
                } catch (Exception e1) {
                    GuardedFieldAccess.showAlert(GuardedAccess.invalidCountText());
                    break;
                }
                if (i3 > 0 && i3
                        < UiAccessors.getCount(GameConstants.getSlots(GuardedAccessors2.getPlayer())[i2])) {
                    UiAccessors.sendSplit(GuardedAccess.getSender(), i2, i3);
                    break;
                }
                GuardedFieldAccess.showAlert(GuardedAccess.invalidCountText());
                break;
            }
            // Limits the input field to 6 characters and shows the code form, whose confirm
            // command carries 888361; resetInputs restores the 500 limit.
            case 88836:
                Accessors2.setMaxLength(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()), 6);
                MainAccessors.showForm(RuntimeGuards.getInputForm(), Accessors2.codePrompt(),
                        new Actor(StringTable.confirmLabel(), UiAccessors.getInstance(), 888361, null), 1);
                break;
            // The trimmed text is sent as a code; text that does not parse is dropped silently.
            case 88837: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                try {
                    GuardedAccessors.sendCode(GuardedAccess.getSender(),
                            StaticFieldReader.parseInt(RuntimeGuards.trim(s1)));
                    break;
                } catch (Exception e1) {
                    break;
                }
            }
            // Both fields need 6 or more characters and values of 99999 or more: "123456" passes,
            // "012345" has 6 characters but parses to 12345 and shows the invalid-code alert, and
            // text that does not parse shows the numbers-only alert.
            case 88838: {
                String s1 = RuntimeGuards.trim(ActionTimer.getText(GuardedLookups.getFirstField(ValueHelper.getLoginForm())));
                String s2 = RuntimeGuards.trim(ActionTimer.getText(GuardedAccess.getSecondField(ValueHelper.getLoginForm())));
                RuntimeGuards.closeInput();
                if (UiAccessors.length(s1) >= 6 && UiAccessors.length(s2) >= 6) {
                    try {
                        int i2 = StaticFieldReader.parseInt(s1);
                        int i3 = StaticFieldReader.parseInt(s2);
                        if (i2 >= 99999 && i3 >= 99999) {
                            GuardedFieldAccess.sendCodePair(GuardedAccess.getSender(), i2, i3);
                            break;
                        }
                        GuardedFieldAccess.showAlert(ConditionalAccessors.invalidCodeText());
                        break;
                    } catch (Exception e1) {
                        GuardedFieldAccess.showAlert(ConfigAccessor.numberOnlyText());
                        break;
                    }
                }
                GuardedFieldAccess.showAlert(ConditionalAccessors.tooShortText());
                break;
            }
            // The text is only checked to parse here; the confirm dialog carries it to 888391,
            // with 8882 for cancel.
            case 88839: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                try {
                    StaticFieldReader.parseInt(s1);
                    Accessors.confirm(Accessors.transferPrompt(), 888391, s1, 8882, null);
                    break;
                } catch (Exception e1) {
                    ConstantAccessors2.showToast(FieldAccessHelper.invalidNumberText(), 20,
                            GuardedLookups.toastStyle());
                    break;
                }
            }
            case 88840: {
                GameSession session = (GameSession) data;
                RuntimeGuards.closeInput();
                ValueHelper.sendBuy(GuardedAccess.getSender(), MainAccessors.getItems(session));
                break;
            }
            case 88841: {
                GameSession session = (GameSession) data;
                RuntimeGuards.closeInput();
                Accessors2.sendSell(GuardedAccess.getSender(), MainAccessors.getItems(session));
                break;
            }
            case 88842:
                Accessors2.sendLeave(GuardedAccess.getSender());
                break;
            // Empty text shows an alert instead of sending the rename.
            case 88843: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                if (ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    GuardedFieldAccess.showAlert(ValueHelper.emptyNameText());
                    break;
                }
                ValueHelper.sendRename(GuardedAccess.getSender(), s1);
                break;
            }
            case 888181: {
                short s1 = GuardedAccess.shortValue((Short) data);
                GameConstants.sendShortValue(GuardedAccess.getSender(), s1,
                        ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm())));
                RuntimeGuards.closeInput();
                break;
            }
            // Needs 6 or more characters before parsing; shorter text shows the too-short alert,
            // and text that does not parse shows the numbers-only alert.
            case 888361: {
                String s1 = ActionTimer.getText(StaticFieldReader.getTextField(RuntimeGuards.getInputForm()));
                RuntimeGuards.closeInput();
                if (UiAccessors.length(s1) >= 6
                        && !ValueHelper.sameText(s1, UiAccessors.emptyText())) {
                    try {
                        UiAccessors.sendCodeValue(GuardedAccess.getSender(),
                                StaticFieldReader.parseInt(s1));
                        break;
                    } catch (Exception e1) {
                        GuardedFieldAccess.showAlert(ConfigAccessor.numberOnlyText());
                        break;
                    }
                }
                GuardedFieldAccess.showAlert(ConditionalAccessors.tooShortText());
                break;
            }
            // Parses the number carried from 88839 and sends it; a parse failure is dropped
            // silently.
            case 888391:
                try {
                    RuntimeGuards.closeInput();
                    int i2 = StaticFieldReader.parseInt((String) data);
                    UiAccessors.sendTransfer(GuardedAccess.getSender(), i2);
                    break;
                } catch (Exception e1) {
                    break;
                }
            default:
                break;
        }
    }

    /**
     * OK carries action 8881 with the link, and cancel carries 8882, which only clears dialog.
     */
    public final void showLinkDialog(String okText, String cancelText, String link, String message) {
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, new Actor(okText, this, 8881, link), null,
                new Actor(cancelText, this, 8882, null));
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * OK carries action 8883 with a two-element Vector, and cancel carries 8882.
     */
    public final void showConfirmDialog(String okText, String cancelText, short value, String text, String message) {
        Vector list = new Vector();
        // Element order is a contract with case 8883 in handleMessage, which reads index 0 as Short
        // and index 1 as String.
        ConstantAccessors.add(list, new Short(value));
        ConstantAccessors.add(list, text);
        StringDecryptor.showDialog(FieldAccessHelper.getDialogTarget(), message, new Actor(okText, this, 8883, list), null,
                new Actor(cancelText, this, 8882, null));
        dialog = FieldAccessHelper.getDialogTarget();
    }

    /**
     * The Graphics is stored in the wrapper first, because every drawing call below goes through
     * it. The current screen is drawn unless a menu covers it, then the translation is undone so
     * the overlays use screen coordinates.
     */
    @Override
    protected final void onPaint(Graphics g2) {
        getGraphics(this).graphics = g2;
        try {
            if (GuardedAccessors2.getCurrentScreen() != null && !MainAccessors.isMenuShown()) {
                ValueHelper.paintScreen(GuardedAccessors2.getCurrentScreen(), getGraphics(this));
                ConfigAccessor.setClip(getGraphics(this), 0, 0, GuardedAccess.getWidth(),
                        ScreenAccessors.getHeight());
            }
            // Translating by the negated current offsets brings the origin back to 0, 0, whatever
            // the screen painting left behind.
            ValueHelper.translate(getGraphics(this), -FieldAccessHelper.getTranslateX(getGraphics(this)),
                    -MainAccessors.getTranslateY(getGraphics(this)));
            ConfigAccessor.setClip(getGraphics(this), 0, 0, GuardedAccess.getWidth(),
                    ScreenAccessors.getHeight());
            GuardedAccessors2.paintStatus(getGraphics(this));
            // A pending popup is drawn in place of an active menu, matching the update order in
            // tick.
            if (ValueHelper.getPendingScreen() != null) {
                MainHelper.paintPopup(ValueHelper.getPendingScreen(), getGraphics(this));
            } else if (GuardedLookups.isActive(StringDecryptor.getMenu())) {
                GuardedAccessors2.paintMenu(StringDecryptor.getMenu(), getGraphics(this));
            }
            RuntimeGuards.paintDialog(getGraphics(this));
            // The countdown panel sits 30 pixels in from each side and 118 pixels above the
            // bottom; on a 240-by-320 screen it is 180 by 80 at 30, 202, with the icon at y 222
            // and the text at y 242.
            if (Accessors.getCountdown() > 0) {
                ValueHelper.drawPanel(30, ScreenAccessors.getHeight() - 118,
                        GuardedAccess.getWidth() - 60, 80, getGraphics(this));
                ActionTimer.drawIcon(StringTable.getCenterX(), ScreenAccessors.getHeight() - 98,
                        getGraphics(this));
                BitmapFont font = MainHelper.getFont();
                GraphicsHelper graphics = getGraphics(this);
                short[] ss = getShortTable();
                int i1 = keyOf(ScreenAccessors.countdownKeySeed());
                // The text is a decoded prefix, then the remaining seconds, then a decoded suffix.
                StringBuffer buffer = RuntimeGuards.append(new StringBuffer(decodeWithGameConstants(ss,
                        0x1ac5f3 ^ keyOf(ActionTimer.countdownOffsetSeed()),
                        0x1aab54 ^ keyOf(Accessors2.countdownCountSeed()), 0x1ab24e ^ i1)),
                        Accessors.getCountdown());
                short[] ss1 = getShortTable();
                int i2 = keyOf(GuardedFieldAccess.textSeed());
                ConstantAccessors2.drawString(font, graphics,
                        MainHelper.asString(MainHelper.append(buffer,
                        decodeWithFieldReader(ss1, 0x1aaf66 ^ keyOf(MainHelper.countdownSuffixOffsetSeed()),
                        0x1ac5e0 ^ keyOf(ConstantAccessors2.countdownSuffixCountSeed()), 0x1acca0 ^ i2))),
                        StringTable.getCenterX(), ScreenAccessors.getHeight() - 78, 2);
            }
        } catch (Exception e1) {
            Accessors2.logError(e1);
        }
    }

    /**
     * Side 1 uses slot 0 and any other side uses slot 1; an effect starts only if that slot is
     * free, and the return value tells whether it did.
     */
    public final boolean spawnEffect(int side, int x, int y) {
        boolean z1 = false;
        if (!GuardedAccess.isMenuActive()) {
            int i4;
            if (side == 1) {
                i4 = 0;
            } else {
                i4 = 1;
            }
            if (getEffectFrames(this)[i4] == -1) {
                getEffectFrames(this)[i4] = 0;
                getEffectXs(this)[i4] = x;
                getEffectYs(this)[i4] = y;
                z1 = true;
            }
        }
        return z1;
    }

    /**
     * Release clears the held flag for the same slot that the press mapped. It also sets the
     * release flag, except for codes -1, -38, -2, -39, -3 and -4.
     */
    @Override
    protected final void onKeyReleased(int keyCode) {
        typedKey = 0;
        switch (keyCode) {
            case -39:
            case -2:
                Accessors2.getKeyHeld()[8] = false;
                break;
            case -38:
            case -1:
                Accessors2.getKeyHeld()[2] = false;
                break;
            case -22:
            case -7:
                Accessors2.getKeyHeld()[13] = false;
                getKeyReleased()[13] = true;
                break;
            case -21:
            case -6:
                Accessors2.getKeyHeld()[12] = false;
                getKeyReleased()[12] = true;
                break;
            case -5:
            case 10:
                Accessors2.getKeyHeld()[5] = false;
                getKeyReleased()[5] = true;
                break;
            case -4:
                Accessors2.getKeyHeld()[6] = false;
                break;
            case -3:
                Accessors2.getKeyHeld()[4] = false;
                break;
            case 35:
                Accessors2.getKeyHeld()[11] = false;
                getKeyReleased()[11] = true;
                break;
            case 42:
                Accessors2.getKeyHeld()[10] = false;
                getKeyReleased()[10] = true;
                break;
            case 48:
                Accessors2.getKeyHeld()[0] = false;
                getKeyReleased()[0] = true;
                break;
            // Digit releases check only the game screen, playing and chat conditions and not the
            // control lock, so a digit pressed before the lock is still released.
            case 49:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[1] = false;
                    getKeyReleased()[1] = true;
                }
                break;
            case 50:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[2] = false;
                    getKeyReleased()[2] = true;
                }
                break;
            case 51:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[3] = false;
                    getKeyReleased()[3] = true;
                }
                break;
            case 52:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[4] = false;
                    getKeyReleased()[4] = true;
                }
                break;
            case 53:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[5] = false;
                    getKeyReleased()[5] = true;
                }
                break;
            case 54:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[6] = false;
                    getKeyReleased()[6] = true;
                }
                break;
            case 55:
                Accessors2.getKeyHeld()[7] = false;
                getKeyReleased()[7] = true;
                break;
            case 56:
                if (GuardedAccessors2.getCurrentScreen() == ValueHelper.getGameScreen()
                        && ValueHelper.isPlaying()
                        && !GuardedAccessors3.isShown(RuntimeGuards.getChatPanel())) {
                    Accessors2.getKeyHeld()[8] = false;
                    getKeyReleased()[8] = true;
                }
                break;
            case 57:
                Accessors2.getKeyHeld()[9] = false;
                getKeyReleased()[9] = true;
                break;
            default:
                break;
        }
    }

    /**
     * Moving 10 or more pixels on either axis from the press point ends the tap; a press at 100,
     * 100 dragged to 105, 111 ends it. Each drag point then goes into the next slot of the
     * four-entry ring.
     */
    @Override
    protected final void onPointerDragged(int x, int y) {
        if (GuardedAccessors2.abs(x - ActionTimer.getPressX()) >= 10
                || GuardedAccessors2.abs(y - GuardedAccessors.getPressY()) >= 10) {
            pointerTap = false;
        }
        pointerX = x;
        pointerY = y;
        // The index goes up before the write and wraps after 3, so the first drag after a reset
        // writes slot 1.
        int i1 = getPointIndex() + 1;
        pointIndex = i1;
        if (i1 > 3) {
            pointIndex = 0;
        }
        StringTable.getPoints()[getPointIndex()] = new Enemy2(x, y);
    }

    /**
     * Each busy effect slot is drawn with frame getEffectFrames[slot] from its own row of
     * iconGrid, and only when its position is on screen.
     */
    public final void paintEffects(GraphicsHelper g) {
        if (!GuardedAccess.isMenuActive()) {
            for (int i1 = 0; i1 < 2; i1++) {
                if (getEffectFrames(this)[i1] != -1
                        && StaticFieldReader.isOnScreen(getEffectXs(this)[i1], getEffectYs(this)[i1])) {
                    drawImage(g, getIconGrid()[i1][getEffectFrames(this)[i1]], getEffectXs(this)[i1],
                            getEffectYs(this)[i1], 3);
                }
            }
        }
    }

    /**
     * A release ends the press, sets the release flag for clearPressed to clear later, and clears
     * the canvas screen selection.
     */
    @Override
    protected final void onPointerReleased(int x, int y) {
        pointerDown = false;
        pointerReleased = true;
        CanvasScreen.selectedIndex = -1;
        pointerX = x;
        pointerY = y;
    }

    /**
     * active is cleared first, so tick stops calling tickActive even if a later step fails; an
     * exception skips the remaining steps in the block and is logged.
     */
    public final void stop() {
        active = false;
        GuardedAccess.stopAll(ConfigAccessor.getTimer());
        try {
            StaticFieldReader.clearCaches();
            GuardedAccessors.clearAll();
            ConditionalAccessors.clearTimers();
            RuntimeGuards.closeInput();
            FieldAccessHelper.resetDialogs();
            GuardedAccessors.setDisconnected(true);
            GameScreen2.delay = 100;
            GuardedAccessors2.resetTexts();
            StringDecryptor.clearList(GuardedFieldAccess.getPlayerList());
            StringDecryptor.clearList(RuntimeGuards.getItemList());
            StringDecryptor.clearList(StringTable.getMessageList());
            StringDecryptor.clearList(GuardedAccessors2.getEventList());
            GameSession.current = null;
        } catch (Exception e1) {
            Accessors2.logError(e1);
        }
    }

    /**
     * Each busy slot moves to the next frame and then moves one pixel, slot 0 up and left and slot
     * 1 up and right. A slot spawned at 50, 80 in slot 0 is freed on the fifth call, after
     * reaching 45, 75; the move still applies on the call that frees it.
     */
    public final void updateEffects() {
        if (!GuardedAccess.isMenuActive()) {
            for (int i1 = 0; i1 < 2; i1++) {
                if (getEffectFrames(this)[i1] != -1) {
                    getEffectFrames(this)[i1]++;
                    if (getEffectFrames(this)[i1] >= 5) {
                        getEffectFrames(this)[i1] = -1;
                    }
                    if (i1 == 0) {
                        getEffectXs(this)[i1]--;
                    } else {
                        getEffectXs(this)[i1]++;
                    }
                    getEffectYs(this)[i1]--;
                }
            }
        }
    }

    /**
     * Marks the view visible and active again, undoing what stop does to the active flag.
     */
    public final void resume() {
        hidden = false;
        active = true;
    }
}
