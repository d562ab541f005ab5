/*
 * Shows a message as wrapped text lines above a row of up to three menu items along the bottom of
 * the screen. The constructor picks the margin from the screen width, places the bounds object and
 * builds slotC from it. showMessage wraps the text, fills slotA and slotB, places all three slots
 * and then makes this the current GameCanvas dialog. update, onKeyCode and render pass through the
 * bounds object before the superclass.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.LabelAccessors;

import app.main.Accessors2;

import game.main.GameCanvas;

import ui.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;

public final class TextScreen extends Dialog {

    public TextEditor panel;
    private String[] lines;
    /**
     * Used as the left and right margin of the text; set to 10 instead on screens 176 pixels wide
     * or narrower.
     */
    private int rowHeight = 40;

    public TextScreen() {

        if (GuardedAccess.getWidth() <= 176) {
            rowHeight = 10;
        }
        panel = new TextEditor();
        // x is the margin plus 10 and the width loses that amount on both sides, so the box is
        // centred: with width 240 and margin 40, x is 50 and width is 140.
        GuardedAccessors.getBounds(this).x = getRowHeight(this) + 10;
        GuardedAccessors.getBounds(this).y = FieldAccessHelper.getHeight() - StringDecryptor.getSoftkeyHeight() - 43;
        GuardedAccessors.getBounds(this).width = GuardedAccess.getWidth() - (getRowHeight(this) + 10) * 2;
        GuardedAccessors.getBounds(this).height = StringDecryptor.getSoftkeyHeight() + 2;
        GuardedAccessors.getBounds(this).visible = true;

        // Runs after the bounds are set, since slotC is made from them.
        slotC = FieldAccessHelper.createItem(GuardedAccessors.getBounds(this));

    }

    /**
     * The cast throws ClassCastException if the argument is not a TextScreen.
     */
    public static String[] getLines(Object screen) {
        return RuntimeGuards.checkState() > 0 ? ((TextScreen) screen).lines : null;
    }

    public static void drawLines(Object graphics, int x, int y, int width, int height, Object lines, Object image) {
        if (GuardedFieldAccess.checkState() > 0) {
            return;
        }
        UiDraw.drawTextLines((Graphics2) graphics, x, y, width, height, (String[]) lines, (Image) image);
    }

    public static int getRowHeight(Object screen) {
        return GameConstants.guardState() >= 0 ? ((TextScreen) screen).rowHeight : 0;
    }

    @Override
    public final void update() {
        GuardedAccessors.update(GuardedAccessors.getBounds(this));
        super.update();
    }

    @Override
    public final void onKeyCode(int n) {
        ValueHelper.handleKey(GuardedAccessors.getBounds(this), n);
        super.onKeyCode(n);
    }

    @Override
    public final void render(Graphics2 graphics) {
        StaticFieldReader.prepare();
        // The text box is 69 high and starts 77 above the menu area, leaving an 8-pixel gap; its
        // width matches the wrap width used in showMessage.
        drawLines(graphics, getRowHeight(this), FieldAccessHelper.getHeight() - 77 - FieldAccessHelper.getMenuHeight(), GuardedAccess.getWidth() - (getRowHeight(this) << 1), 69, getLines(this), null);
        GuardedFieldAccess.paintArea(GuardedAccessors.getBounds(this), graphics);
        super.render(graphics);
    }

    public final void showMessage(String msg, MenuItem menu, int background) {
        try {
            Accessors2.layout(GuardedAccessors.getBounds(this), GuardedAccessors.getSpacing());
            GuardedAccessors3.setMode(GuardedAccessors.getBounds(this), background);
            this.lines = FieldAccessHelper.wrapText(GuardedAccessors2.getFont(), msg, GuardedAccess.getWidth() - (getRowHeight(this) << 1));

            this.slotA = new MenuItem(LabelAccessors.getLabel(), GuardedAccessors2.getOptions(), 8882, null);
            this.slotB = menu;
            if (RuntimeGuards.getSlotA(this) != null) {
                // Slots sit at fixed offsets from the centre, all 26 above the bottom: on a
                // 320-wide screen x is 0, 125 and 248.
                RuntimeGuards.getSlotA(this).x = GuardedAccess.getWidth() / 2 - 160;
                RuntimeGuards.getSlotA(this).y = FieldAccessHelper.getHeight() - 26;
            }
            if (StaticFieldReader.getSlotB(this) != null) {
                StaticFieldReader.getSlotB(this).x = GuardedAccess.getWidth() / 2 - 35;
                StaticFieldReader.getSlotB(this).y = FieldAccessHelper.getHeight() - 26;
            }
            if (ConstantAccessors2.getSlotC(this) != null) {
                ConstantAccessors2.getSlotC(this).x = GuardedAccess.getWidth() / 2 + 88;
                ConstantAccessors2.getSlotC(this).y = FieldAccessHelper.getHeight() - 26;
            }
            // Set last, so if any earlier step throws, the error is only logged and this dialog is
            // not made current.
            GameCanvas.dialog = this;
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }
}
