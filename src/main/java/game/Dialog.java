/*
 * Base for dialogs with three menu slots. onKeyCode maps pairs of key codes onto indexes 8, 2, 13,
 * 12 and 5 of two flag arrays. update reads flags 5, 12 and 13, or each slot's own set state, to
 * release slots A, B and C, and each release clears the flag and resets pointer drag, redraw and
 * selection. render resets the translation, fills a full-width area, clips, then draws the slots.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.main.GameCanvas;
import app.main.GuardedLookups;
import game.main.InputState;

import app.ui.ActionTimer;
import ui.UiHelper;

import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.RuntimeGuards;

public abstract class Dialog {

    public MenuItem slotA;
    public MenuItem slotB;
    public MenuItem slotC;

    /**
     * Codes outside the listed pairs leave both flag arrays unchanged. Both arrays are set so that
     * readers of either one see the press.
     */
    public void onKeyCode(int keyCode) {
        switch(keyCode) {
            case -39:
            case -2:
                InputState.getKeyFlags()[8] = true;

                FieldAccessHelper.getFlags()[8] = true;
                break;
            case -38:
            case -1:
                InputState.getKeyFlags()[2] = true;

                FieldAccessHelper.getFlags()[2] = true;
                break;
            case -22:
            case -7:
                InputState.getKeyFlags()[13] = true;

                FieldAccessHelper.getFlags()[13] = true;
                break;
            case -21:
            case -6:
                InputState.getKeyFlags()[12] = true;

                FieldAccessHelper.getFlags()[12] = true;
                break;
            case -5:
            case 10:
                InputState.getKeyFlags()[5] = true;

                FieldAccessHelper.getFlags()[5] = true;
        }

    }

    public void render(Graphics2 graphics) {
        // Translating by the negated current offset returns the origin to 0,0, so the fill covers
        // the top-left area.
        StaticFieldReader.translate(graphics, -GuardedLookups.getTranslateX(graphics), -ActionTimer.getTranslateY(graphics));
        ConstantAccessors.fillRect(graphics, 0, 0, GuardedAccess.getWidth(), FieldAccessHelper.getMaxValue());
        GuardedAccess.clip(graphics);
        StringTable.drawSlots(graphics, RuntimeGuards.getSlotB(this), StaticFieldReader.getSlotA(this), ConstantAccessors2.getSlotC(this));
    }

    public void update() {
        // Slot A reacts to flag 5, which key codes -5 and 10 set. The flag is cleared before
        // releasing, so one press releases the slot only once.
        if (StaticFieldReader.getSlotA(this) != null && (FieldAccessHelper.getFlags()[5] || GuardedAccessors3.isSet(StaticFieldReader.getSlotA(this)))) {
            FieldAccessHelper.getFlags()[5] = false;
            GameCanvas.hasPointerDragged = false;
            BaseScreen.selection = -1;
            GameCanvas.needsRedraw = false;
            if (StaticFieldReader.getSlotA(this) != null) {
                UiHelper.release(StaticFieldReader.getSlotA(this));
            }

            BaseScreen.selection = -1;
        }

        // Slot B reacts to flag 12, which key codes -21 and -6 set.
        if (RuntimeGuards.getSlotB(this) != null && (FieldAccessHelper.getFlags()[12] || GuardedAccessors3.isSet(RuntimeGuards.getSlotB(this)))) {
            FieldAccessHelper.getFlags()[12] = false;
            GameCanvas.hasPointerDragged = false;
            BaseScreen.selection = -1;
            GameCanvas.needsRedraw = false;
            if (RuntimeGuards.getSlotB(this) != null) {
                UiHelper.release(RuntimeGuards.getSlotB(this));
            }

            BaseScreen.selection = -1;
        }

        // Slot C reacts to flag 13, which key codes -22 and -7 set.
        if (ConstantAccessors2.getSlotC(this) != null && (FieldAccessHelper.getFlags()[13] || GuardedAccessors3.isSet(ConstantAccessors2.getSlotC(this)))) {
            FieldAccessHelper.getFlags()[13] = false;
            GameCanvas.hasPointerDragged = false;
            GameCanvas.needsRedraw = false;
            BaseScreen.selection = -1;
            if (ConstantAccessors2.getSlotC(this) != null) {
                UiHelper.release(ConstantAccessors2.getSlotC(this));
            }

            BaseScreen.selection = -1;
        }

        // The timer tick and launcher update run on every call, whether or not any slot fired.
        ActionTimer.tick();
        GameLauncher.update();
    }
}
