/*
 * A two-choice dialog with two TextEditor buttons stacked above the bottom edge, a block of
 * wrapped text above them, and a selected index of 0 (left) or 1 (right). Call setLabels first to
 * size and place the buttons from the wider label and the screen size. Then call initMenu to set
 * icons, wrap the text, store the two menu items and register the dialog as GameCanvas.dialog.
 * Each update changes the selection by key or pointer, marks the chosen button and places three
 * bottom items, and render draws the text block and then each caption with its button. The static
 * accessors reach fields only when a guard probe passes, and return 0 or null otherwise.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.TextPainter;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;
import game.main.TextMetrics;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;
import ui.main.DrawGuard;
import app.main2.GameConstants;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class MenuScreen2 extends Dialog implements Updatable {

    // Encoded character data for the button captions.
    private static final short[] decodeKeys = {2664, 2674, 3263, 3237};

    public TextEditor leftButton;
    public TextEditor rightButton;
    /**
     * Wrapped body text built by initMenu; null until initMenu runs.
     */
    private String[] textLines;
    /**
     * Horizontal margin: 40, or 10 when the screen is 176 pixels wide or less. It is 0 until
     * setLabels runs, so initMenu would then wrap to the full screen width.
     */
    private int rowHeight;
    /**
     * 0 selects the left button and 1 the right; no other value is ever assigned.
     */
    private int selectedIndex;
    /**
     * Holds the line count from initMenu, not a pixel width. render multiplies it by 13 to size
     * the text block.
     */
    private int textWidth;
    /**
     * Width of the wider of the two labels, measured in setLabels and reserved to the left of both
     * buttons for their captions.
     */
    private int maxTextWidth;

    public MenuScreen2() {
        new MenuItem(GuardedAccessors.defaultLabel(), 1000, null);
        this.leftButton = new TextEditor();
        this.rightButton = new TextEditor();
    }

    /**
     * Returns 0 when the probe fails, so the XOR arguments in render pass their constant through
     * unchanged.
     */
    public static int guardedHash(Object value) {
        return FieldAccessHelper.probe() > 0 ? RuntimeGuards.hash(value) : 0;
    }

    /**
     * The cast throws ClassCastException for any other type. A failed probe yields 0, which update
     * then treats as the left button.
     */
    public static int selectedOf(final Object x) {
        return (ConfigAccessor.probe() > 0) ? (( MenuScreen2) x).selectedIndex : 0;
    }

    public static String[] textLinesOf(final Object x) {
        // The condition is the reverse of the other accessors: the lines come back only when the
        // probe is not positive.
        return (ValueHelper.probeValue() > 0) ? null : (( MenuScreen2) x).textLines;
    }

    public static short[] decodeKeys() {
        // Returns the shared static array itself, not a copy, so callers must not write to it.
        return (StringDecryptor.probeDecrypt() >= 0) ? MenuScreen2.decodeKeys : null;
    }

    public static int rowHeightOf(final Object x) {
        return (GuardedAccess.probeGuard() >= 0) ? (( MenuScreen2) x).rowHeight : 0;
    }

    public static int textWidthOf(final Object x) {
        return (GameConstants.probeConst() >= 0) ? (( MenuScreen2) x).textWidth : 0;
    }

    public static int maxTextWidthOf(final Object x) {
        return (ConditionalAccessors.level() <= 0) ? (( MenuScreen2) x).maxTextWidth : 0;
    }

    /**
     * render passes null for fontObj; the remaining arguments are cast to their drawing types.
     */
    public static void drawTextLinesOf(final Object g, final int rowH, final int y, final int width, final int h,
            final Object lines, final Object fontObj) {
        if (DrawGuard.probeFlag() >= 0) {
            UiDraw.drawTextLines((ScaledGraphics) g, rowH, y, width, h, (String[]) lines, (Image) fontObj);
        }
    }

    public static String decodeText(final Object o, final int arg1, final int arg2, final int arg3) {

        return(GuardedAccess.probeGuard() >= 0)
            ? GuardedAccessors.decodeChars((short[]) o, arg1, arg2, arg3)
            : null;
    }

    /**
     * Differs from decodeText in two ways: it requires a strictly positive probe and it uses a
     * different decoder.
     */
    public static String decodeText2(final Object o, final int arg1, final int arg2, final int arg3) {
        return(GuardedAccess.probeGuard() > 0)
            ? StringDecryptor.decodeChars2((short[]) o, arg1, arg2, arg3)
            : null;
    }

    @Override
    public final void update() {
        // Keys are checked in order, so if both are pressed index 8 wins. The pointer checks below
        // run afterwards and override either key.
        if (FieldAccessHelper.pressedKeys()[2]) {
            this.selectedIndex = 0;
        }
        if (FieldAccessHelper.pressedKeys()[8]) {
            this.selectedIndex = 1;
        }
        // Only the selected button gets its icon flag set, supplies slotC and is refreshed.
        if (selectedOf(this) == 0) {
            GuardedAccess.leftOf(this).icon = true;
            GuardedLookups.rightOf(this).icon = false;
            this.slotC = FieldAccessHelper.pickTarget(GuardedAccess.leftOf(this));
            GuardedAccessors.refresh(GuardedAccess.leftOf(this));
        } else {
            GuardedAccess.leftOf(this).icon = false;
            GuardedLookups.rightOf(this).icon = true;
            this.slotC = FieldAccessHelper.pickTarget(GuardedLookups.rightOf(this));
            GuardedAccessors.refresh(GuardedLookups.rightOf(this));
        }
        // Selection by pointer over one of the two buttons.
        if (ValueHelper.isReady() && TextPainter.isEnabled() && ActionTimer.isElapsed()) {
            if (ConstantAccessors2.isInRect(Accessors2.xOf(GuardedAccess.leftOf(this)), Accessors.yOf(GuardedAccess.leftOf(this)), StaticFieldReader.widthOf(GuardedAccess.leftOf(this)), StringDecryptor.heightOf(GuardedAccess.leftOf(this)))) {
                this.selectedIndex = 0;
            }
            if (ConstantAccessors2.isInRect(Accessors2.xOf(GuardedLookups.rightOf(this)), Accessors.yOf(GuardedLookups.rightOf(this)), StaticFieldReader.widthOf(GuardedLookups.rightOf(this)), StringDecryptor.heightOf(GuardedLookups.rightOf(this)))) {
                this.selectedIndex = 1;
            }
        }
        if (RuntimeGuards.itemOf(this) != null) {
            // The three items are centred horizontally and sit 26 pixels above the bottom edge. On
            // a 320-wide screen their x values are 0, 125 and 248.
            RuntimeGuards.itemOf(this).x = GuardedAccess.screenWidth() / 2 - 160;
            RuntimeGuards.itemOf(this).y = FieldAccessHelper.screenHeight() - 26;
        }
        if (StaticFieldReader.centerOf(this) != null) {
            StaticFieldReader.centerOf(this).x = GuardedAccess.screenWidth() / 2 - 35;
            StaticFieldReader.centerOf(this).y = FieldAccessHelper.screenHeight() - 26;
        }
        if (ConstantAccessors2.rightOf(this) != null) {
            ConstantAccessors2.rightOf(this).x = GuardedAccess.screenWidth() / 2 + 88;
            ConstantAccessors2.rightOf(this).y = FieldAccessHelper.screenHeight() - 26;
        }
        // The base dialog updates only after the slots have been placed.
        super.update();
    }

    @Override
    public final void onKeyCode(final int keyCode) {
        // Key input goes only to the selected button before the base handler sees it.
        if (selectedOf(this) == 0) {
            ValueHelper.setOption(GuardedAccess.leftOf(this), keyCode);
        } else {
            ValueHelper.setOption(GuardedLookups.rightOf(this), keyCode);
        }
        super.onKeyCode(keyCode);
    }

    @Override
    public final void onMessage(final int n, final Object o) {
    }

    @Override
    public final void render(final ScaledGraphics g) {
        // The text block is anchored above the buttons. On a 320-high screen with no top margin
        // and 3 lines, y is 320-85-39=196 and the height is 119, so the block ends at 315.
        StaticFieldReader.resetDraw();
        drawTextLinesOf(g, rowHeightOf(this),
        FieldAccessHelper.screenHeight() - 85 - FieldAccessHelper.topMargin() - textWidthOf(this) * 13,
        GuardedAccess.screenWidth() - (rowHeightOf(this) << 1), textWidthOf(this) * 13 + 80,
        textLinesOf(this), null);
        BitmapFont font = GuardedAccessors2.currentFont();
        StringBuffer buffer = new StringBuffer(FieldAccessHelper.decorate(Accessors.labelOf(GuardedAccess.leftOf(this))));
        short[] decodeKeys = decodeKeys();
        int seed = guardedHash(ConfigAccessor.configSeed());
        Object configKey = ConfigAccessor.configKey();
        // Each decode argument is a constant XORed with a guarded hash. The decoded text is
        // appended to the left button's decorated label.
        String str2 = decodeText(decodeKeys, 0x1ac627 ^ guardedHash(configKey), 0x1ac604 ^ guardedHash(GuardedLookups.rightKeyObject()), 0x1abcb3 ^ seed);
        StringBuffer appendChars = GameLauncher.appendChars(buffer, str2);
        String toStr = GameLauncher.toStr(appendChars);

        // The caption goes in the reserved strip left of the button: maxTextWidth plus 5 pixels
        // before its x, and 5 pixels lower.
        TextPainter.drawText(font, g, toStr, Accessors2.xOf(GuardedAccess.leftOf(this)) - maxTextWidthOf(this) - 5, Accessors.yOf(GuardedAccess.leftOf(this)) + 5, 0);
        GuardedFieldAccess.drawButton(GuardedAccess.leftOf(this), g);
        // Restores the full-screen clip before the right caption is drawn.
        ConstantAccessors.setClip(g, 0, 0, GuardedAccess.screenWidth(), FieldAccessHelper.screenHeight());
        BitmapFont font2 = GuardedAccessors2.currentFont();
        StringBuffer buffer2 = new StringBuffer(FieldAccessHelper.decorate(Accessors.labelOf(GuardedLookups.rightOf(this))));
        short[] decodeKeys2 = decodeKeys();
        int seed2 = guardedHash(GameLauncher.currentKeyObject());
        String str3 = decodeText2(decodeKeys2, 0x1ac1a8 ^ guardedHash(GuardedLookups.rightKeyArray()), 0x1ac1a7 ^ guardedHash(GuardedAccess.leftKeyObject()), 0x1abac3 ^ seed2);
        StringBuffer appendChars2 = GameLauncher.appendChars(buffer2, str3);
        String toStr2 = GameLauncher.toStr(appendChars2);

        TextPainter.drawText(font2, g, toStr2, Accessors2.xOf(GuardedLookups.rightOf(this)) - maxTextWidthOf(this) - 5, Accessors.yOf(GuardedLookups.rightOf(this)) + 5, 0);
        GuardedFieldAccess.drawButton(GuardedLookups.rightOf(this), g);
        // The base dialog is drawn last, on top of the text and buttons.
        super.render(g);
    }

    /**
     * n and n2 set the left and right icon indices. The String textLines is wrapped into the
     * textLines field.
     */
    public final void initMenu(final String textLines, final MenuItem su1Item, final MenuItem su2Item, final int n, final int n2) {
        Accessors2.setIconKey(GuardedAccess.leftOf(this), GuardedAccessors.defaultLabel());
        GuardedAccessors3.setIconIndex(GuardedAccess.leftOf(this), n);
        Accessors2.setIconKey(GuardedLookups.rightOf(this), GuardedAccessors.defaultLabel());
        GuardedAccessors3.setIconIndex(GuardedLookups.rightOf(this), n2);
        // Wrapping uses screen width minus three margins, one margin narrower than the block
        // render draws. At a width of 240 with a margin of 40, text wraps at 120 while the block
        // is 160 wide.
        this.textLines = FieldAccessHelper.wrapLines(GuardedAccessors2.currentFont(), textLines, GuardedAccess.screenWidth() - rowHeightOf(this) * 3);
        String wrapLines = GuardedAccessors.splitLines(GuardedAccessors2.currentFont(), textLines, GuardedAccess.screenWidth() - rowHeightOf(this) * 3);
        this.textWidth = TextMetrics.lineCount(wrapLines);
        this.slotA = su1Item;
        this.slotB = su2Item;
        // Registration comes last, so the dialog is fully set up before GameCanvas sees it.
        GameCanvas.dialog = this;
    }

    public final void setLabels(final String s, final String s2) {
        // Ties take s2's measure, which is equal anyway. The font measure may be called up to
        // three times.
        int n = (ActionTimer.measure(GuardedAccessors2.currentFont(), s) > ActionTimer.measure(GuardedAccessors2.currentFont(), s2)) ? ActionTimer.measure(GuardedAccessors2.currentFont(), s) : ActionTimer.measure(GuardedAccessors2.currentFont(), s2);
        this.maxTextWidth = n;
        this.rowHeight = 40;
        this.selectedIndex = 0;
        if (GuardedAccess.screenWidth() <= 176) {
            this.rowHeight = 10;
        }
        // The left offset skips the margin, the caption strip and 10 pixels. At a width of 240
        // with a margin of 40 and a label width of 60, left is 110 and the span is
        // 240-80-60-20=80, which leaves 50 pixels on the right.
        GuardedAccess.leftOf(this).left = rowHeightOf(this) + maxTextWidthOf(this) + 10;
        // The left button sits fontHeight+7 higher than the right one. With fontHeight 12 the two
        // are at H-74 and H-55, each 14 tall, leaving a 5-pixel gap.
        GuardedAccess.leftOf(this).y = FieldAccessHelper.screenHeight() - StringDecryptor.fontHeight() * 2 - 50;
        GuardedAccess.leftOf(this).type = GuardedAccess.screenWidth() - rowHeightOf(this) * 2 - maxTextWidthOf(this) - 20;
        GuardedAccess.leftOf(this).target = StringDecryptor.fontHeight() + 2;
        GuardedAccess.leftOf(this).icon = true;
        GuardedAccess.leftOf(this).x = s;
        GuardedLookups.rightOf(this).left = rowHeightOf(this) + maxTextWidthOf(this) + 10;
        GuardedLookups.rightOf(this).y = FieldAccessHelper.screenHeight() - StringDecryptor.fontHeight() - 43;
        GuardedLookups.rightOf(this).type = GuardedAccess.screenWidth() - rowHeightOf(this) * 2 - maxTextWidthOf(this) - 20;
        GuardedLookups.rightOf(this).target = StringDecryptor.fontHeight() + 2;
        GuardedLookups.rightOf(this).x = s2;
        // Selection resets to the left button here, but the right icon flag is not cleared until
        // the next update.
        this.slotC = FieldAccessHelper.pickTarget(GuardedAccess.leftOf(this));
    }
}
