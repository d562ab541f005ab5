/*
 * Shows a message dialog: setContent wraps text into lines that fit the panel, picks the panel
 * height and places up to three buttons, and show makes the view the active dialog. draw places
 * the panel 38 pixels above the bottom edge and centres the wrapped lines in it. update sets the
 * cursor from the pending count before the base update runs. setContent must run before draw,
 * because draw reads the lines and the height that setContent stores.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import app.main2.GameConstants;
import app.ui.main.GameCanvas;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import unnamed.ConfigAccessor;

public final class ListScreen extends BaseView {

    /**
     * Each of these three accessors returns the field only while its guard call has the expected
     * sign, and 0 or null otherwise.
     */
    public static int getListHeight(Object owner) {
        return ActionTimer.getTimerValue() < 0 ? ((ListScreen) owner).listHeight : 0;
    }

    public static String[] getItems(Object owner) {
        return Accessors.checkGuard() < 0 ? ((ListScreen) owner).items : null;
    }

    public static int getMargin(Object owner) {
        return FieldAccessHelper.getFlag() > 0 ? ((ListScreen) owner).margin : 0;
    }

    private int margin = 30;
    private int listHeight;
    private String[] items;
    public int cursor;
    public boolean selected;


    public ListScreen() {
        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 30, which widens
        // both the panel and the wrap width.
        if (FieldAccessHelper.getScreenWidth() <= 176) margin = 10;
    }

    @Override
    public final void update() {
        // With three pending the cursor becomes 2; with exactly one, the timer is stopped and the
        // cursor is 0.
        if (GuardedFieldAccess.getPendingCount(this) > 0) {
            cursor = GuardedFieldAccess.getPendingCount(this) - 1;
            if (GuardedFieldAccess.getPendingCount(this) == 1) {
                GuardedAccessors.stopTimer();
                cursor = 0;
            }
        }
        super.update();
    }

    @Override
    public final void draw(Painter2 g) {
        // On a 320-pixel-high screen with a list height of 80, the panel top is 202.
        int listY = ConstantAccessors.getHeight() - getListHeight(this) - 38;
        ValueHelper.drawPanel(getMargin(this), listY, FieldAccessHelper.getScreenWidth() - (getMargin(this) << 1), getListHeight(this), g);
        // Centres the block of lines: 3 lines of 16 pixels in an 80-pixel panel start (80-48)/2-2
        // = 14 pixels below the panel top.
        int textY = listY + (getListHeight(this) - getItems(this).length * GuardedAccess.getLineHeight(ConfigAccessor.getFont())) / 2 - 2;

        // A header moves the text down 8 pixels and draws its icon 12 pixels above the first line.
        if (GuardedFieldAccess.hasHeader(this)) {
            textY += 8;
            ConfigAccessor.drawIcon(GuardedAccessors.getWidth(), textY - 12, g);
        }

        for (int i = 0; i < getItems(this).length; i++) {
            Accessors.drawStringAt(ConfigAccessor.getFont(), g, getItems(this)[i], GuardedAccessors.getWidth(), textY, 2);
            textY += GuardedAccess.getLineHeight(ConfigAccessor.getFont());
        }
        super.draw(g);
    }

    public final void setContent(String text, MapObject leftKey, MapObject rightKey, MapObject cancelKey) {
        // The wrap width leaves out both margins plus 40 pixels of padding, so a 240-pixel screen
        // with margin 30 wraps at 140.
        items = StringDecryptor.wrapText(ConfigAccessor.getFont(), text, FieldAccessHelper.getScreenWidth() - ((getMargin(this) << 1) + 40));
        this.mainTimer = leftKey;
        this.backupTimer = rightKey;
        this.idleTimer = cancelKey;

        // A right key means three buttons spread around the centre; without it, up to two buttons
        // sit on either side of centre, all 26 pixels above the bottom.
        if (rightKey != null) {

            ConditionalAccessors.getLeftButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 - 35;
            ConditionalAccessors.getLeftButton(this).posY = ConstantAccessors.getHeight() - 26;

            if (leftKey != null) {

                GameConstants.getFarLeftButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 - 115;
                GameConstants.getFarLeftButton(this).posY = ConstantAccessors.getHeight() - 26;
            }
            if (cancelKey != null) {

                GuardedAccess.getFarRightButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 + 45;
                GuardedAccess.getFarRightButton(this).posY = ConstantAccessors.getHeight() - 26;
            }
        } else {
            if (leftKey != null) {
                GameConstants.getFarLeftButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 - 80;
                GameConstants.getFarLeftButton(this).posY = ConstantAccessors.getHeight() - 26;
            }
            if (cancelKey != null) {
                GuardedAccess.getFarRightButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 + 10;
                GuardedAccess.getFarRightButton(this).posY = ConstantAccessors.getHeight() - 26;
            }
        }
        selected = false;
        // The height stays 80 for up to four lines; from five lines on it fits the lines plus 20,
        // so 6 lines of 14 pixels give 104.
        listHeight = 80;
        if (getItems(this).length >= 5) {
            listHeight = getItems(this).length * GuardedAccess.getLineHeight(ConfigAccessor.getFont()) + 20;
        }
    }

    public final void show() {
        GuardedFieldAccess.init(this, ConfigAccessor.getDefaultItems(), null, null, null);
        GameCanvas.activeDialog = this;
    }
}
