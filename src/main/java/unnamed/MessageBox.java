/*
 * Displays a message panel anchored near the bottom of the screen. setMessage() wraps the text
 * into lines, places up to three commands along the bottom edge and sizes the panel from the line
 * count. render() centres the lines inside the panel, and show() opens the box and records it as
 * the current dialog. releaseResources() steps cursor3 down from a countdown and signals
 * completion when the countdown reaches 1.
 */
package unnamed;

import CyroRia.TextUtil;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.AppConfig;
import main.GameLauncher;

public final class MessageBox extends GameScreen {
    /**
     * Horizontal margin on each side of the panel: 30 pixels, or 10 on screens at most 176 wide.
     */
    private int itemSpacing;
    public int cursor3;
    public boolean visible;
    /**
     * Panel height in pixels, recomputed by each setMessage() call.
     */
    private int listHeight;
    private String[] items;

    public static int getItemSpacing(Object instance) {
        int itemSpacing;
        if (GameConstants.probeF() > 0) {
            MessageBox object = (MessageBox) instance;
            itemSpacing = object.itemSpacing;
        } else itemSpacing = 0;
        return itemSpacing;
    }

    public static String[] getItems(Object instance) {
        String[] items;
        if (GuardedAccess.probeGuard() >= 0) {
            MessageBox object = (MessageBox) instance;
            items = object.items;
        } else items = null;
        return items;
    }

    public MessageBox() {
        this.itemSpacing = 30;
        if (GuardedAccess.getScreenWidth() <= 176) this.itemSpacing = 10;
    }

    public static int getListHeight(Object instance) {
        int height;
        if (StaticFieldReader.probeSize() > 0) {
            MessageBox object = (MessageBox) instance;
            height = object.listHeight;
        } else height = 0;
        return height;
    }

    @Override
    public final void releaseResources() {
        // Sets cursor3 one below the countdown. At a countdown of 1 it also calls notifyDone() and
        // leaves cursor3 at 0.
        if (ConstantAccessors2.getCountdown(this) > 0) {
            this.cursor3 = ConstantAccessors2.getCountdown(this) - 1;
            if (ConstantAccessors2.getCountdown(this) == 1) {
                RuntimeGuards.notifyDone();
                this.cursor3 = 0;
            }
        }
        super.releaseResources();
    }

    public final void setMessage(String text, Actor left, Actor middle, Actor right) {
        // Wrap width is the screen width minus both margins and 40 more. For a 240-wide screen
        // with 30-pixel margins that is 240 - 100 = 140.
        this.items = ConstantAccessors2.wrapText(GameLauncher.getFont(), text, GuardedAccess.getScreenWidth() - ((MessageBox.getItemSpacing(this) << 1) + 40));
        this.background = left;
        this.overlay = middle;
        this.cursor = right;
        // With a middle command the buttons sit at centre -115, -35 and +45, 80 pixels apart.
        // Without one, left and right sit at centre -80 and +10. Every button is 26 pixels above
        // the bottom.
        if (middle != null) {
            GameConstants.getOverlay(this).posX = GuardedAccess.getScreenWidth() / 2 - 35;
            GameConstants.getOverlay(this).posY = Accessors.getScreenHeight() - 26;
            if (left != null) {
                StringDecryptor.getBackground(this).posX = GuardedAccess.getScreenWidth() / 2 - 115;
                StringDecryptor.getBackground(this).posY = Accessors.getScreenHeight() - 26;
            }

            if (right != null) {
                ConditionalAccessors.getCursor(this).posX = GuardedAccess.getScreenWidth() / 2 + 45;
                ConditionalAccessors.getCursor(this).posY = Accessors.getScreenHeight() - 26;
            }
        } else {
            if (left != null) {
                StringDecryptor.getBackground(this).posX = GuardedAccess.getScreenWidth() / 2 - 80;
                StringDecryptor.getBackground(this).posY = Accessors.getScreenHeight() - 26;
            }

            if (right != null) {
                ConditionalAccessors.getCursor(this).posX = GuardedAccess.getScreenWidth() / 2 + 10;
                ConditionalAccessors.getCursor(this).posY = Accessors.getScreenHeight() - 26;
            }
        }

        this.visible = false;
        this.listHeight = 80;
        // Up to four lines keep the fixed 80-pixel height. Five or more grow it to lines × font
        // height + 20, so six 16-pixel lines give 116.
        if (MessageBox.getItems(this).length >= 5) this.listHeight = MessageBox.getItems(this).length * ConstantAccessors2.fontHeight(GameLauncher.getFont()) + 20;
    }

    @Override
    public final void render(GraphicsHelper g) {
        // The panel's bottom edge stays 38 pixels above the screen bottom, whatever its height.
        int y = Accessors.getScreenHeight() - MessageBox.getListHeight(this) - 38;
        ValueHelper.drawPanel(MessageBox.getItemSpacing(this), y, GuardedAccess.getScreenWidth() - (getItemSpacing(this) << 1), MessageBox.getListHeight(this), g);
        // Centres the text block in the panel and raises it 2 pixels. For an 80-pixel panel with
        // three 16-pixel lines the offset is (80 - 48) / 2 - 2 = 14.
        y += (MessageBox.getListHeight(this) - MessageBox.getItems(this).length * ConstantAccessors2.fontHeight(GameLauncher.getFont())) / 2 - 2;
        if (ConstantAccessors.hasIcon(this)) {
            // An icon pushes the text down 8 pixels and is drawn 12 pixels above the shifted first
            // line.
            y += 8;
            ActionTimer.drawIcon(StringTable.getCenterX(), y - 12, g);
        }

        int i = 0;
        int count = MessageBox.getItems(this).length;
        while (i < count) {
            ConstantAccessors2.drawText(GameLauncher.getFont(), g, MessageBox.getItems(this)[i], StringTable.getCenterX(), y, 2);
            y += ConstantAccessors2.fontHeight(GameLauncher.getFont());
            ++i;
        }

        super.render(g);
    }

    public final void show() {
        // Opens the box with the message from TextUtil.getMessage() and no extra arguments.
        StringDecryptor.showMenu(this, TextUtil.getMessage(), null, null, null);
        // dialog is set after showMenu, so it points at this box once it is shown.
        AppConfig.dialog = this;
    }
}
