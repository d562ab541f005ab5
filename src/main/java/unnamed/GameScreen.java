/*
 * Tracks three display layers, records key presses into two shared flag arrays, releases layers
 * whose key slot was set, and draws the frame. handleKey and releaseResources share slots in the
 * ConstantAccessors flag array, so a key press marks a slot that the next releaseResources call
 * consumes for the matching layer. render resets the graphics translation and clip before handing
 * the layers over for drawing.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;

import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.DisplayState;

import lib.ConstantAccessors;

import main.AppConfig;

public abstract class GameScreen {
    public Actor cursor;
    public Actor background;
    public Actor overlay;

    /**
     * Each layer is released when present and either its key slot is set (background 5, overlay
     * 12, cursor 13) or the layer is active. Each release clears that slot and the pointer flags
     * and resets the selection. The pending list and the queue are flushed on every call.
     */
    public void releaseResources() {
        // Slot 5 is the one handleKey sets for keys -5 and 10, so pressing either releases the
        // background on the next call even when it is inactive; slot 12 (keys -21, -6) and slot 13
        // (keys -22, -7) do the same for the overlay and cursor below.
        if (GameConstants.getBackground(this) != null && (ConstantAccessors.getFlags()[5] || FieldAccessHelper.isActive(GameConstants.getBackground(this)))) {
            // Clearing the slot first means a later call releases this layer again only if it is
            // still active.
            ConstantAccessors.getFlags()[5] = false;
            AppConfig.pointerDown = false;
            CanvasScreen.selectedIndex = -1;
            AppConfig.consumed = false;

            if (GameConstants.getBackground(this) != null) {
                Accessors.release(GameConstants.getBackground(this));
            }
            CanvasScreen.selectedIndex = -1;
        }
        if (StringDecryptor.getOverlay(this) != null && (ConstantAccessors.getFlags()[12] || FieldAccessHelper.isActive(StringDecryptor.getOverlay(this)))) {
            ConstantAccessors.getFlags()[12] = false;
            AppConfig.pointerDown = false;
            CanvasScreen.selectedIndex = -1;
            AppConfig.consumed = false;

            if (StringDecryptor.getOverlay(this) != null) {
                Accessors.release(StringDecryptor.getOverlay(this));
            }
            CanvasScreen.selectedIndex = -1;
        }
        if (ConditionalAccessors.getCursor(this) != null && (ConstantAccessors.getFlags()[13] || FieldAccessHelper.isActive(ConditionalAccessors.getCursor(this)))) {
            ConstantAccessors.getFlags()[13] = false;
            AppConfig.pointerDown = false;
            AppConfig.consumed = false;
            CanvasScreen.selectedIndex = -1;

            if (ConditionalAccessors.getCursor(this) != null) {
                Accessors.release(ConditionalAccessors.getCursor(this));
            }
            CanvasScreen.selectedIndex = -1;
        }

        GuardedAccessors2.clearPending();
        GuardedLookups.flushQueue();
    }

    /**
     * Only ever sets slots to true and never clears them; of the five slots it sets,
     * releaseResources clears 5, 12 and 13 in the ConstantAccessors array, while slots 2 and 8 and
     * the whole Accessors2 array stay set as far as this class goes.
     */
    public void handleKey(int keyCode) {
        // each key and its alternate code set the same slot in both key-state arrays
        switch (keyCode) {
            case -39:
            case -2:
                Accessors2.getKeyStates()[8] = true;
                ConstantAccessors.getFlags()[8] = true;
                break;
            case -38:
            case -1:
                Accessors2.getKeyStates()[2] = true;
                ConstantAccessors.getFlags()[2] = true;
                break;
            case -22:
            case -7:
                Accessors2.getKeyStates()[13] = true;
                ConstantAccessors.getFlags()[13] = true;
                break;
            case -21:
            case -6:
                Accessors2.getKeyStates()[12] = true;
                ConstantAccessors.getFlags()[12] = true;
                break;
            case -5:
            case 10:
                Accessors2.getKeyStates()[5] = true;
                ConstantAccessors.getFlags()[5] = true;
                break;
            // Any other code leaves both arrays unchanged.
            default:
                break;
        }
    }

    public void render(GraphicsHelper g) {
        // Translating by the negated offsets read from g moves its origin back before the clip
        // rectangle is set from 0,0 across the full width and height.
        ValueHelper.translate(g, -FieldAccessHelper.getOffsetX(g), -DisplayState.getOffsetY(g));
        ConfigAccessor.setClip(g, 0, 0, GuardedAccess.getWidth(), Accessors.getHeight());
        ConditionalAccessors.beginFrame(g);
        // The layers are passed as overlay, background, cursor, not in the order the fields are
        // declared.
        GuardedAccess.drawLayers(g, StringDecryptor.getOverlay(this), GameConstants.getBackground(this), ConditionalAccessors.getCursor(this));
    }
}
