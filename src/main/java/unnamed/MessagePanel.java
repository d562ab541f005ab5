/*
 * A two-field message dialog. setup wraps a text to the screen width, stores the background and
 * overlay actors and registers the panel as AppConfig.dialog. layoutTexts sizes and places the
 * left and right T9TextInput fields from two hint widths and the screen size. releaseResources
 * picks the active field from key states or a pointer press, marks it dirty and refreshes it, then
 * anchors the actors near the bottom edge. handleKey sends keys to the active field, and render
 * draws the wrapped text, then each field with its label.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.UiDefaults;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.TouchInput;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

/**
 * The mode field is shared by releaseResources, handleKey and layoutTexts to decide which field is
 * active.
 */
public final class MessagePanel extends GameScreen implements KeyHandler {
    private String[] lines;
    /**
     * 0 makes leftList the active field and 1 makes rightList the active field.
     */
    private int mode;
    /**
     * The larger of the two hint widths measured in layoutTexts, used as the label column width.
     */
    private int maxWidth;
    /**
     * A horizontal margin despite its name: 40 normally, 10 on screens at most 176 wide.
     */
    private int rowHeight;
    public T9TextInput leftList;
    public T9TextInput rightList;
    /**
     * Holds a line count, not a width: render multiplies it by 13 pixels per line.
     */
    private int textWidth;

    /**
     * Each static helper reads a field or forwards a call only when its probe test passes;
     * otherwise it returns 0 or null, or draws nothing.
     */
    public static int maxWidthOf(Object o) { return ScreenInfo.probeMaxWidth() > 0 ? 0 : ((MessagePanel) o).maxWidth; }
    public static String[] linesOf(Object o) { return GameConstants.probeLines() >= 0 ? ((MessagePanel) o).lines : null; }
    public static String readShortString(Object shorts, int cipher, int param, int container) { return GameConstants.probeLines() > 0 ? FieldAccessHelper.decodeShorts((short[]) shorts, cipher, param, container) : null; }
    public static int rowHeightOf(Object o) { return ConditionalAccessors.probeRowHeight() > 0 ? 0 : ((MessagePanel) o).rowHeight; }
    public static int modeOf(Object o) { return ByteDecoder.probeMode() > 0 ? 0 : ((MessagePanel) o).mode; }
    public static short[] encodedShortsOf() { return ConstantAccessors2.probeShortKeys() < 0 ? encodedShorts : null; }
    public static int intOf(Object o) { return GuardedAccessors.probeInt() >= 0 ? RuntimeGuards.extractInt(o) : 0; }
    public static int textWidthOf(Object o) { return GuardedFieldAccess.probeWidth() > 0 ? 0 : ((MessagePanel) o).textWidth; }
    public static String readShortStringAlt(Object shorts, int cipher, int param, int container) { return Accessors2.probeLabelMode() < 0 ? ConstantAccessors2.decodeShorts((short[]) shorts, cipher, param, container) : null; }
    public static void drawTextBlock(Object g, int x, int y, int w, int h, Object lines, Object image) { if (RuntimeGuards.probeDraw() >= 0) MenuPainter.printStrings((GraphicsHelper) g, x, y, w, h, (String[]) lines, (Image) image); }

    /**
     * Both fields are created here, so every later method can use leftList and rightList directly.
     */
    public MessagePanel() {
        new Actor(UiDefaults.defaultImage(), 1000, null);
        this.leftList = new T9TextInput();
        this.rightList = new T9TextInput();
    }

    @Override
    public final void releaseResources() {
        // Key state 2 selects the left field and 8 the right one; if both are set, 8 wins because
        // it is checked second.
        if (ConstantAccessors.keyStates()[2]) this.mode = 0;
        if (ConstantAccessors.keyStates()[8]) this.mode = 1;
        // Exactly one field ends up dirty, and the cursor and refresh follow that same field.
        if (modeOf(this) == 0) {
            GuardedLookups.leftListOf(this).dirty = true;
            GuardedAccess.rightListOf(this).dirty = false;
            this.cursor = ConstantAccessors2.cursorFor(GuardedLookups.leftListOf(this));
            ConditionalAccessors.refreshList(GuardedLookups.leftListOf(this));
        } else {
            GuardedLookups.leftListOf(this).dirty = false;
            GuardedAccess.rightListOf(this).dirty = true;
            this.cursor = ConstantAccessors2.cursorFor(GuardedAccess.rightListOf(this));
            ConditionalAccessors.refreshList(GuardedAccess.rightListOf(this));
        }
        // A pointer press inside a list makes that list the active one.
        if (TouchInput.ready() && StringDecryptor.hasFocus() && StringTable.isVisible()) {
            // If a point fell inside both rectangles, the right field would win because its test
            // runs last.
            if (StringTable.containsPoint(StringDecryptor.xOf(GuardedLookups.leftListOf(this)), RuntimeGuards.listY(GuardedLookups.leftListOf(this)), ActionTimer.widthOf(GuardedLookups.leftListOf(this)), GuardedLookups.heightOf(GuardedLookups.leftListOf(this)))) this.mode = 0;
            if (StringTable.containsPoint(StringDecryptor.xOf(GuardedAccess.rightListOf(this)), RuntimeGuards.listY(GuardedAccess.rightListOf(this)), ActionTimer.widthOf(GuardedAccess.rightListOf(this)), GuardedLookups.heightOf(GuardedAccess.rightListOf(this)))) this.mode = 1;
        }
        // All three actors sit 26 px above the bottom, offset from the screen centre; on a
        // 240-wide screen the x values are -40, 85 and 208.
        if (StringDecryptor.backgroundOf(this) != null) {
            StringDecryptor.backgroundOf(this).posX = GuardedAccess.screenWidth() / 2 - 160;
            StringDecryptor.backgroundOf(this).posY = ScreenInfo.screenHeight() - 26;
        }
        if (GameConstants.overlayOf(this) != null) {
            GameConstants.overlayOf(this).posX = GuardedAccess.screenWidth() / 2 - 35;
            GameConstants.overlayOf(this).posY = ScreenInfo.screenHeight() - 26;
        }
        if (ConditionalAccessors.cursorOf(this) != null) {
            ConditionalAccessors.cursorOf(this).posX = GuardedAccess.screenWidth() / 2 + 88;
            ConditionalAccessors.cursorOf(this).posY = ScreenInfo.screenHeight() - 26;
        }
        // The superclass runs only after the actors have been repositioned.
        super.releaseResources();
    }

    @Override
    public final void handleKey(int key) {
        // The key reaches the active field before the superclass sees it.
        if (modeOf(this) == 0) RuntimeGuards.onKey(GuardedLookups.leftListOf(this), key);
        else RuntimeGuards.onKey(GuardedAccess.rightListOf(this), key);
        super.handleKey(key);
    }

    @Override
    public final void handleMessage(int event, Object arg) {
    }

    /**
     * bgWidth sizes the left field and overlayWidth the right one; both fields get the default
     * image as their label.
     */
    public final void setup(String text, Actor background, Actor overlay, int bgWidth, int overlayWidth) {
        ScreenInfo.setLabel(GuardedLookups.leftListOf(this), UiDefaults.defaultImage());
        GameLauncher.setWidth(GuardedLookups.leftListOf(this), bgWidth);
        ScreenInfo.setLabel(GuardedAccess.rightListOf(this), UiDefaults.defaultImage());
        GameLauncher.setWidth(GuardedAccess.rightListOf(this), overlayWidth);
        // The wrap width is the screen width minus three margins, for example 240 - 3*40 = 120. If
        // layoutTexts has not run yet, rowHeight still holds its default 0 and the text wraps to
        // the full width.
        this.lines = ConstantAccessors2.wrapText(GameLauncher.defaultFont(), text, GuardedAccess.screenWidth() - rowHeightOf(this) * 3);
        // The same text is wrapped again at the same width so the line count matches the stored
        // lines.
        this.textWidth = Accessors.countLines(StringTable.wrapLines(GameLauncher.defaultFont(), text, GuardedAccess.screenWidth() - rowHeightOf(this) * 3));
        this.background = background;
        this.overlay = overlay;
        // setup makes this panel the open dialog.
        AppConfig.dialog = this;
    }

    public final void layoutTexts(String hint1, String hint2) {
        // If the two widths are equal, the value comes from hint2, which gives the same result.
        this.maxWidth = ConstantAccessors.measureText(GameLauncher.defaultFont(), hint1) > ConstantAccessors.measureText(GameLauncher.defaultFont(), hint2) ? ConstantAccessors.measureText(GameLauncher.defaultFont(), hint1) : ConstantAccessors.measureText(GameLauncher.defaultFont(), hint2);
        this.rowHeight = 40;
        this.mode = 0;
        if (GuardedAccess.screenWidth() <= 176) this.rowHeight = 10;
        // Both fields share this offset: margin plus label width plus 10, for example 40 + 50 + 10
        // = 100.
        GuardedLookups.leftListOf(this).cursorPos = rowHeightOf(this) + maxWidthOf(this) + 10;
        // The left field sits two line heights plus 50 above the bottom. With height 320 and line
        // height 14 that is 242, while the right field gets 263, so the left one is lineHeight + 7
        // higher.
        GuardedLookups.leftListOf(this).selectionStart = ScreenInfo.screenHeight() - UiDefaults.lineHeight() * 2 - 50;
        // With width 240, margin 40 and label width 50 this is 90. Added to cursorPos 100 it
        // reaches 190, which is 10 px short of the right margin.
        GuardedLookups.leftListOf(this).selectionEnd = GuardedAccess.screenWidth() - rowHeightOf(this) * 2 - maxWidthOf(this) - 20;
        GuardedLookups.leftListOf(this).tickCount = UiDefaults.lineHeight() + 2;
        GuardedLookups.leftListOf(this).dirty = true;
        GuardedLookups.leftListOf(this).hint = hint1;
        GuardedAccess.rightListOf(this).cursorPos = rowHeightOf(this) + maxWidthOf(this) + 10;
        GuardedAccess.rightListOf(this).selectionStart = ScreenInfo.screenHeight() - UiDefaults.lineHeight() - 43;
        GuardedAccess.rightListOf(this).selectionEnd = GuardedAccess.screenWidth() - rowHeightOf(this) * 2 - maxWidthOf(this) - 20;
        GuardedAccess.rightListOf(this).tickCount = UiDefaults.lineHeight() + 2;
        GuardedAccess.rightListOf(this).hint = hint2;
        // layoutTexts resets mode to 0, so the cursor starts on the left field, matching its dirty
        // flag.
        this.cursor = ConstantAccessors2.cursorFor(GuardedLookups.leftListOf(this));
    }

    @Override
    public final void render(GraphicsHelper g) {
        ConfigAccessor.beginFrame();
        // The block's height grows by 13 px per line and its top moves up by the same amount. With
        // 3 lines, height 320 and a top margin of 0, it spans 196 to 315, so its bottom stays 5 px
        // above the screen edge.
        drawTextBlock(g, rowHeightOf(this), ScreenInfo.screenHeight() - 85 - Accessors.topMargin() - textWidthOf(this) * 13, GuardedAccess.screenWidth() - (rowHeightOf(this) << 1), textWidthOf(this) * 13 + 80, linesOf(this), null);
        // The label is the field's text plus a decoded suffix, drawn in the column maxWidth + 5 px
        // left of the field and 5 px below its top.
        ConstantAccessors2.drawText(GameLauncher.defaultFont(), g, GameLauncher.finish(GameLauncher.appendText(new StringBuffer(FieldAccessHelper.asString(StringDecryptor.textOf(GuardedLookups.leftListOf(this)))), readShortString(encodedShortsOf(), 0x1abea1 ^ intOf(Accessors2.keyA()), 0x1aaf03 ^ intOf(GuardedLookups.keyB()), 0x1aaf52 ^ intOf(RuntimeGuards.currentScreen())))), StringDecryptor.xOf(GuardedLookups.leftListOf(this)) - maxWidthOf(this) - 5, RuntimeGuards.listY(GuardedLookups.leftListOf(this)) + 5, 0);
        GuardedAccessors.paintField(GuardedLookups.leftListOf(this), g);
        ConfigAccessor.clearArea(g, 0, 0, GuardedAccess.screenWidth(), ScreenInfo.screenHeight());
        // Built the same way as the left label but through the alternate decoder, with its own
        // three XOR-combined keys.
        ConstantAccessors2.drawText(GameLauncher.defaultFont(), g, GameLauncher.finish(GameLauncher.appendText(new StringBuffer(FieldAccessHelper.asString(StringDecryptor.textOf(GuardedAccess.rightListOf(this)))), readShortStringAlt(encodedShortsOf(), 0x1abade ^ intOf(ConstantAccessors.keyC()), 0x1aaf7b ^ intOf(GuardedAccessors.keyD()), 0x1abb76 ^ intOf(GuardedAccessors3.keyStore())))), StringDecryptor.xOf(GuardedAccess.rightListOf(this)) - maxWidthOf(this) - 5, RuntimeGuards.listY(GuardedAccess.rightListOf(this)) + 5, 0);
        GuardedAccessors.paintField(GuardedAccess.rightListOf(this), g);
        // The superclass draws last, on top of the panel's own content.
        super.render(g);
    }

    // Encoded data for the list label suffixes.
    private static final short[] encodedShorts = { 1238, 1228, 1325, 1335 };
}
