/*
 * Turns key presses into actions on a view's three menu items. onKey records a press in two arrays
 * at a slot chosen by key code. update checks slots 5, 12 and 13, one per item. For each item that
 * is present and either flagged or reported ready by StringDecryptor.isReady, it clears the flag,
 * resets pointer, redraw and side selection, and releases the item. draw shifts the origin, fills
 * the background and draws the three items.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.Accessors2;

import app.ui.main.GameCanvas;
import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.ConstantAccessors;

import unnamed.ConfigAccessor;

public abstract class BaseView {

    public MenuItem mainTimer;

    public MenuItem backupTimer;

    public MenuItem idleTimer;

    public BaseView() {
    }

    public void update() {
        // Slot 5 is set by onKey for key codes 10 and -5, so a press handles this item even when
        // isReady reports false.
        if (ConditionalAccessors.getMainTimer(this) != null) {
            if (StaticFieldReader.flags()[5] || StringDecryptor.isReady(ConditionalAccessors.getMainTimer(this))) {
                StaticFieldReader.flags()[5] = false;
                GameCanvas.pointerDown = false;
                BaseScreen.selectedSide = -1;
                GameCanvas.needsRedraw = false;
                // The item is fetched again rather than reused, so it is null-checked again before
                // release.
                if (ConditionalAccessors.getMainTimer(this) != null) {
                    StringDecryptor.release(ConditionalAccessors.getMainTimer(this));
                }
                // Set to -1 again after release, so -1 holds whatever release did with it.
                BaseScreen.selectedSide = -1;
            }
        }
        // Same sequence for the item from getBackupTimer, driven by slot 12 (keys -6 and -21).
        if (GameConstants.getBackupTimer(this) != null) {
            if (StaticFieldReader.flags()[12] || StringDecryptor.isReady(GameConstants.getBackupTimer(this))) {
                StaticFieldReader.flags()[12] = false;
                GameCanvas.pointerDown = false;
                BaseScreen.selectedSide = -1;
                GameCanvas.needsRedraw = false;
                if (GameConstants.getBackupTimer(this) != null) {
                    StringDecryptor.release(GameConstants.getBackupTimer(this));
                }
                BaseScreen.selectedSide = -1;
            }
        }
        // Same for getIdleTimer and slot 13 (keys -7 and -22); needsRedraw is cleared before
        // selectedSide here, which ends in the same state.
        if (GuardedAccess.getIdleTimer(this) != null) {
            if (StaticFieldReader.flags()[13] || StringDecryptor.isReady(GuardedAccess.getIdleTimer(this))) {
                StaticFieldReader.flags()[13] = false;
                GameCanvas.pointerDown = false;
                GameCanvas.needsRedraw = false;
                BaseScreen.selectedSide = -1;
                if (GuardedAccess.getIdleTimer(this) != null) {
                    StringDecryptor.release(GuardedAccess.getIdleTimer(this));
                }
                BaseScreen.selectedSide = -1;
            }
        }
        // Runs on every call, after all three checks, whether or not any item fired.
        StaticFieldReader.clearFlags();
        Accessors2.refresh();
    }

    /**
     * Each pair of codes maps to one slot and sets it in both pressed() and flags(); unlisted
     * codes change nothing. Slots 2 and 8 are set here but not read by update.
     */
    public void onKey(int key) {
        switch (key) {
            case -1:
            case -38: {
                Accessors2.pressed()[2] = true;
                StaticFieldReader.flags()[2] = true;
                break;
            }
            case -2:
            case -39: {
                Accessors2.pressed()[8] = true;
                StaticFieldReader.flags()[8] = true;
                break;
            }
            case 10:
            case -5: {
                Accessors2.pressed()[5] = true;
                StaticFieldReader.flags()[5] = true;
                break;
            }
            case -6:
            case -21: {
                Accessors2.pressed()[12] = true;
                StaticFieldReader.flags()[12] = true;
                break;
            }
            case -7:
            case -22: {
                Accessors2.pressed()[13] = true;
                StaticFieldReader.flags()[13] = true;
                break;
            }
        }
    }

    public void draw(Graphics2 s) {
        // The origin moves by the negated widthOf and heightOf of s before the fill, so the fill
        // at 0,0 is relative to the shifted origin.
        ConditionalAccessors.translate(s, -ConfigAccessor.widthOf(s), -GuardedAccessors2.heightOf(s));
        FieldAccessHelper.fillBackground(s, 0, 0, FieldAccessHelper.width(), ConstantAccessors.screenHeight());
        GameConstants.drawBackdrop(s);
        // Items are passed in the order backup, main, idle.
        ConstantAccessors.drawSprite(s, GameConstants.getBackupTimer(this), ConditionalAccessors.getMainTimer(this), GuardedAccess.getIdleTimer(this));
    }
}
