/*
 * Runs a two-field input dialog: a wrapped message is drawn above two text editors, each with a
 * label drawn to its left, and focus moves between the two editors. setLabels sizes and places the
 * editors and resets focus to the left one. initOptions sets each editor's font and index, wraps
 * the message, stores the two callbacks and registers the dialog as GameCanvas.activeDialog. On
 * each frame, update moves focus from key flags or pointer taps and places the bottom buttons,
 * onKey sends keys to the focused editor, and draw paints the message, the labels and the editor
 * frames, with selectedIndex tying these together.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import ui.main.GameCanvas;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.DialogAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class ChoiceDialog extends BaseView
        implements Listener {

    /**
     * Message lines wrapped by initOptions; they stay null until initOptions runs.
     */
    private String[] lines;
    /**
     * Set only in initOptions from the measured message; draw multiplies it by 13 to size the
     * message box. The local of the same name in setLabels does not change this field.
     */
    private int labelWidth;
    /**
     * Width of the wider label, set by setLabels; it is added into each editor's pendingAction,
     * subtracted from its extra, and each label is drawn at the editor's x minus this width minus
     * 5.
     */
    private int optionWidth;
    /**
     * Margin set by setLabels to 40, or to 10 when the screen is at most 176 pixels wide; it stays
     * 0 until setLabels runs.
     */
    private int rowHeight;
    /**
     * 0 means the left editor has focus and 1 means the right one; update and onKey branch on it.
     */
    private int selectedIndex;
    // Encoded data for the option label suffixes.
    private static final short[] codeTable = {
        3150, 3156, 1095, 1117
    };

    /**
     * Returns the decoded left-label suffix only when guardLevel is positive, and null otherwise.
     */
    public static String decodeText(Object in, int len, int offset, int xorMask) {
        if (ConstantAccessors.guardLevel() > 0) {
            return ValueHelper.decodeChars((short[]) in, len, offset, xorMask);
        }
        return null;
    }

    /**
     * Each static accessor below reads a field of the dialog passed as Object, but only when its
     * check passes; otherwise it returns null or 0, and draw then works with that value.
     */
    public static String[] getLines(Object o) {
        if (GameLauncher.checkGuard() <= 0) {
            return ((ChoiceDialog) o).lines;
        }
        return null;
    }

    public static int getOptionWidth(Object o) {
        if (StringTable.checkTable() <= 0) {
            return ((ChoiceDialog) o).optionWidth;
        }
        return 0;
    }

    public static short[] getCodeTable() {
        if (ConfigAccessor.checkConfig() > 0) {
            return codeTable;
        }
        return null;
    }

    public static void drawLines(Object g, int x, int y, int w, int h, Object lines, Object helper) {
        if (ActionTimer.checkTimer() <= 0) {
            UiPainter.drawTextLines((Painter2) g, x, y, w, h,
                    (String[]) lines, (Image) helper);
        }
    }

    public static int getRowHeight(Object o) {
        if (StringTable.checkTable() <= 0) {
            return ((ChoiceDialog) o).rowHeight;
        }
        return 0;
    }

    /**
     * Returns RuntimeGuards.keyOf(o) when guardLevel is zero or more, and 0 otherwise; draw XORs
     * these keys into the decode arguments.
     */
    public static int computeKey(Object o) {
        if (ConstantAccessors.guardLevel() >= 0) {
            return RuntimeGuards.keyOf(o);
        }
        return 0;
    }

    /**
     * Does for the right label what decodeText does for the left, but it is gated on checkConfig
     * and decodes through GuardedAccess.
     */
    public static String decodeLabel(Object o, int k0, int k1, int k2) {
        if (ConfigAccessor.checkConfig() > 0) {
            return GuardedAccess.decodeChars((short[]) o, k0, k1, k2);
        }
        return null;
    }

    public static int getLabelWidth(Object o) {
        if (GuardedAccessors3.checkLevel() >= 0) {
            return ((ChoiceDialog) o).labelWidth;
        }
        return 0;
    }

    public static int getSelectedIndex(Object o) {
        if (GuardedAccess.checkAccess() > 0) {
            return ((ChoiceDialog) o).selectedIndex;
        }
        return 0;
    }

    /**
     * Creates both editors; setLabels and initOptions later give them size, position, hint text,
     * font and index.
     */
    public ChoiceDialog() {
        new MapObject(ViewHelper.getDefaultValue(), 1000, null);
        leftItems = new TextEditor();
        rightItems = new TextEditor();
    }

    @Override
    public final void update() {
        // Selection follows the key flags and pointer taps on either field.
        if (StaticFieldReader.getFlags()[2]) {
            // Flag 2 selects the left editor and flag 8 the right one; if both are set in one
            // frame, the later check leaves the right one selected.
            selectedIndex = 0;
        }
        if (StaticFieldReader.getFlags()[8]) {
            selectedIndex = 1;
        }
        // Only the focused editor gets autoCommit and is updated, and idleTimer is rebuilt from it
        // on every frame.
        if (getSelectedIndex(this) == 0) {
            DialogAccessors.getLeftItems(this).autoCommit = true;
            ConstantAccessors.getRightItems(this).autoCommit = false;
            idleTimer = Accessors.createTimer(DialogAccessors.getLeftItems(this));
            Accessors2.updateItems(DialogAccessors.getLeftItems(this));
        } else {
            DialogAccessors.getLeftItems(this).autoCommit = false;
            ConstantAccessors.getRightItems(this).autoCommit = true;
            idleTimer = Accessors.createTimer(ConstantAccessors.getRightItems(this));
            Accessors2.updateItems(ConstantAccessors.getRightItems(this));
        }
        // A tap inside an editor's bounds selects it, and the right editor wins if both tests
        // pass. Because the autoCommit switch above has already run, a focus change made by a tap
        // takes effect on the next frame.
        if (GuardedFieldAccess.isReady() && Accessors.isActive() && GuardedFieldAccess.isEnabled()) {
            if (ViewHelper.isInside(ConstantAccessors.getX(DialogAccessors.getLeftItems(this)), GuardedAccessors.getY(DialogAccessors.getLeftItems(this)), ValueHelper.getWidth(DialogAccessors.getLeftItems(this)), GameConstants.getHeight(DialogAccessors.getLeftItems(this)))) {
                selectedIndex = 0;
            }
            if (ViewHelper.isInside(ConstantAccessors.getX(ConstantAccessors.getRightItems(this)), GuardedAccessors.getY(ConstantAccessors.getRightItems(this)), ValueHelper.getWidth(ConstantAccessors.getRightItems(this)), GameConstants.getHeight(ConstantAccessors.getRightItems(this)))) {
                selectedIndex = 1;
            }
        }
        // Buttons sit 26 pixels above the bottom edge at fixed offsets from the screen centre: OK
        // at -160, cancel at -35, extra at +88. On a 360-pixel-wide screen that gives x values of
        // 20, 145 and 268.
        if (GameConstants.getOkButton(this) != null) {
            GameConstants.getOkButton(this).x = FieldAccessHelper.getScreenWidth() / 2 - 20 - 140;
            GameConstants.getOkButton(this).y = ConstantAccessors.getScreenHeight() - 26;
        }
        if (ConditionalAccessors.getCancelButton(this) != null) {
            ConditionalAccessors.getCancelButton(this).x = FieldAccessHelper.getScreenWidth() / 2 - 35;
            ConditionalAccessors.getCancelButton(this).y = ConstantAccessors.getScreenHeight() - 26;
        }
        if (GuardedAccess.getExtraButton(this) != null) {
            GuardedAccess.getExtraButton(this).x = FieldAccessHelper.getScreenWidth() / 2 + 2 + 86;
            GuardedAccess.getExtraButton(this).y = ConstantAccessors.getScreenHeight() - 26;
        }
        // Runs after the buttons are placed, so the base update sees this frame's positions.
        super.update();
    }

    @Override
    public final void onKey(int k) {
        // Keys reach only the focused editor, then the base view.
        if (getSelectedIndex(this) == 0) {
            GuardedLookups.applyKey(DialogAccessors.getLeftItems(this), k);
        } else {
            GuardedLookups.applyKey(ConstantAccessors.getRightItems(this), k);
        }
        super.onKey(k);
    }

    @Override
    public final void onEvent(int a, Object b) {
    }

    @Override
    public final void draw(Painter2 g) {
        ConfigAccessor.prepare();
        // The box's bottom edge, y plus height, works out to screen height minus title height
        // minus 5 for any labelWidth, so the box grows upward. With height 320, title 20 and
        // labelWidth 3, y is 176, height is 119 and the bottom is 295.
        drawLines(g, getRowHeight(this), ConstantAccessors.getScreenHeight() - 85 - FieldAccessHelper.getTitleHeight() - getLabelWidth(this) * 13, FieldAccessHelper.getScreenWidth() - (getRowHeight(this) << 1), getLabelWidth(this) * 13 + 80, getLines(this), null);
        BitmapFont font = ConfigAccessor.getFont();
        StringBuffer text = new StringBuffer(FieldAccessHelper.getOptionText(ActionTimer.getText(DialogAccessors.getLeftItems(this))));
        short[] table = getCodeTable();
        int key = computeKey(FieldAccessHelper.getKeySource());
        // Each of the three decode arguments is a constant XORed with a computeKey result, so the
        // suffix depends on those key sources.
        Accessors.drawText(font, g, GameLauncher.toText(GameLauncher.appendText(text, decodeText(table, 0xdca0 ^ computeKey(ActionTimer.getKeyA()), 0x1ab720 ^ computeKey(ConstantAccessors2.getKeyB()), 0x1ac964 ^ key))), ConstantAccessors.getX(DialogAccessors.getLeftItems(this)) - getOptionWidth(this) - 5, GuardedAccessors.getY(DialogAccessors.getLeftItems(this)) + 5, 0);
        StringTable.drawFrame(DialogAccessors.getLeftItems(this), g);
        // Resets the clip to the whole screen between the two fields, so the right label and frame
        // start from a full-screen clip.
        FieldAccessHelper.setClip(g, 0, 0, FieldAccessHelper.getScreenWidth(), ConstantAccessors.getScreenHeight());
        font = ConfigAccessor.getFont();
        text = new StringBuffer(FieldAccessHelper.getOptionText(ActionTimer.getText(ConstantAccessors.getRightItems(this))));
        table = getCodeTable();
        key = computeKey(GuardedAccessors.getKeySeed());
        // Mirrors the left label, using other key sources and decodeLabel.
        Accessors.drawText(font, g, GameLauncher.toText(GameLauncher.appendText(text, decodeLabel(table, 0x1abe3d ^ computeKey(FieldAccessHelper.getKeySource2()), 0x1ac94e ^ computeKey(GameLauncher.getKeySource3()), 0x1ac5b4 ^ key))), ConstantAccessors.getX(ConstantAccessors.getRightItems(this)) - getOptionWidth(this) - 5, GuardedAccessors.getY(ConstantAccessors.getRightItems(this)) + 5, 0);
        StringTable.drawFrame(ConstantAccessors.getRightItems(this), g);
        super.draw(g);
    }

    public final void initOptions(String message, MapObject leftCallback, MapObject rightCallback, int leftIndex, int rightIndex) {
        // Both editors get the same default font and their own index.
        StringDecryptor.setFont(DialogAccessors.getLeftItems(this), ViewHelper.getDefaultValue());
        ActionTimer.setIndex(DialogAccessors.getLeftItems(this), leftIndex);
        StringDecryptor.setFont(ConstantAccessors.getRightItems(this), ViewHelper.getDefaultValue());
        ActionTimer.setIndex(ConstantAccessors.getRightItems(this), rightIndex);
        // The wrap width uses rowHeight, which is still 0 unless setLabels has run first.
        lines = StringDecryptor.wrapLines(ConfigAccessor.getFont(), message, FieldAccessHelper.getScreenWidth() - getRowHeight(this) * 3);
        labelWidth = Accessors.measureWidth(GameLauncher.measureText(ConfigAccessor.getFont(), message, FieldAccessHelper.getScreenWidth() - getRowHeight(this) * 3));
        // The callbacks go into the base view's mainTimer and backupTimer, and the dialog
        // registers itself as active only once its content is set.
        mainTimer = leftCallback;
        backupTimer = rightCallback;
        GameCanvas.activeDialog = this;
    }

    public final void setLabels(String left, String right) {
        int labelWidth;

        // On a tie the right label is measured, which gives the same width.
        if (GuardedLookups.stringWidth(ConfigAccessor.getFont(), left) > GuardedLookups.stringWidth(ConfigAccessor.getFont(), right)) {
            labelWidth = GuardedLookups.stringWidth(ConfigAccessor.getFont(), left);
        } else {
            labelWidth = GuardedLookups.stringWidth(ConfigAccessor.getFont(), right);
        }
        optionWidth = labelWidth;
        rowHeight = 40;
        selectedIndex = 0;
        if (FieldAccessHelper.getScreenWidth() <= 176) {
            rowHeight = 10;
        }
        // Example: on a 240x320 screen with labels 30 and 50 wide and item height 20, optionWidth
        // is 50 and rowHeight is 40. Both editors get pendingAction 100, extra 90 and height 22,
        // with flags 230 on the left and 257 on the right.
        DialogAccessors.getLeftItems(this).pendingAction = getRowHeight(this) + getOptionWidth(this) + 10;
        DialogAccessors.getLeftItems(this).flags = ConstantAccessors.getScreenHeight() - Accessors2.getItemHeight() * 2 - 50;
        DialogAccessors.getLeftItems(this).extra = FieldAccessHelper.getScreenWidth() - getRowHeight(this) * 2 - getOptionWidth(this) - 20;
        DialogAccessors.getLeftItems(this).height = Accessors2.getItemHeight() + 2;
        // Only the left editor starts with autoCommit, and idleTimer is built from it below,
        // matching the reset of selectedIndex to 0.
        DialogAccessors.getLeftItems(this).autoCommit = true;
        DialogAccessors.getLeftItems(this).hint = left;
        ConstantAccessors.getRightItems(this).pendingAction = getRowHeight(this) + getOptionWidth(this) + 10;
        ConstantAccessors.getRightItems(this).flags = ConstantAccessors.getScreenHeight() - Accessors2.getItemHeight() - 43;
        ConstantAccessors.getRightItems(this).extra = FieldAccessHelper.getScreenWidth() - getRowHeight(this) * 2 - getOptionWidth(this) - 20;
        ConstantAccessors.getRightItems(this).height = Accessors2.getItemHeight() + 2;
        ConstantAccessors.getRightItems(this).hint = right;
        idleTimer = Accessors.createTimer(DialogAccessors.getLeftItems(this));
    }

    public TextEditor leftItems;
    public TextEditor rightItems;
}
