/*
 * Runs a menu whose selection toggles between two rows and stores the choice in Strings.soundMode
 * before the game launches. start lays out a centred panel, builds the soft keys and sets the
 * first selection. handleKeys changes selectedIndex from the direction keys or a pointer tap and
 * posts command 1000. paint draws a title pill and one row per label, highlighting the selected
 * row. handleCommand turns the selection into mode 0 or 1, clears the active dialog and passes
 * control to the launcher.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;
import app.ui.main.GameCanvas;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.MenuHolder;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class MenuScreen extends GameScreen3 implements Listener {

    // Each accessor hands out its value only while its guard check passes.
    public static int getIntValue(Object owner) {
        return GuardedAccess.getGuardValue() >= 0 ? RuntimeGuards.readInt(owner) : 0;
    }

    public static int getPanelWidth(Object owner) {
        return ItemNameFormatter.getFormatCode() > 0 ? ((MenuScreen) owner).panelWidth : 0;
    }

    public static int getSelectedIndex(Object owner) {
        return GuardedAccessors3.getOffset() >= 0 ? ((MenuScreen) owner).selectedIndex : 0;
    }

    public static String decodeLookupString(Object owner, int keyA, int keyB, int keyC) {
        return FieldAccessHelper.getFlag() > 0 ? GuardedAccessors2.decodeLookup((short[]) owner, keyA, keyB, keyC) : null;
    }

    public static short[] getLookupTable() {
        return StaticFieldReader.getSetupFlag() > 0 ? lookupTable : null;
    }

    public static int getPanelX(Object owner) {
        return ByteDecoder.getMode() <= 0 ? ((MenuScreen) owner).panelX : 0;
    }

    public static int getPanelY(Object owner) {
        return StringTable.getLayer() <= 0 ? ((MenuScreen) owner).panelY : 0;
    }

    public static int getPanelHeight(Object owner) {
        return StaticFieldReader.getSetupFlag() >= 0 ? ((MenuScreen) owner).panelHeight : 0;
    }

    private int panelX;
    private int panelY;
    private int panelHeight;
    private int panelWidth;


    @Override
    public final void onShow() {
        // Moves the camera one step past the counter and wraps it to 100 once it passes three
        // screen widths plus 100, which is 820 on a 240-pixel screen.
        int n = RuntimeGuards.getCounter() + 1;
        GameScreen.cameraX = n;
        if (n > FieldAccessHelper.getScreenWidth() * 3 + 100) GameScreen.cameraX = 100;
        super.onShow();
    }

    @Override
    public final void handleCommand(int action, Object data) {
        switch (action) {
            case 1000:

                GameCanvas.activeDialog = null;
                // Row 0 gives mode 0, and any other index gives 1.
                int newMode = getSelectedIndex(this) == 0 ? 0 : 1;
                Strings.soundMode = newMode;
                short[] nodePtr = getLookupTable();
                int lastKey = getIntValue(ScreenHelper.getObject());
                // Each key is a constant XORed with an int read through getIntValue; the decoded
                // string and the new mode go to setPayload before the launch.
                GuardedAccess.setPayload(decodeLookupString(nodePtr, 0x1ac14d ^ getIntValue(ItemNameFormatter.getNameKey()), 0x1ab603 ^ getIntValue(Accessors.getItemKey()), 0x1ac395 ^ lastKey), newMode);
                GameLauncher.launch();
                ValueHelper.reset();
                GuardedFieldAccess.prepare();
                GuardedAccessors2.setValue(ValueHelper.getSlotValue());
                break;
        }
    }

    @Override
    public final void paint(Painter2 g) {
        GuardedAccessors.setColor(g, 0);
        StringTable.fillPanel(g, 0, 0, FieldAccessHelper.getScreenWidth(), ConstantAccessors.getHeight());
        ScreenHelper.drawHeader(g);
        ValueHelper.drawPanel(getPanelX(this), getPanelY(this), getPanelWidth(this), getPanelHeight(this), g);
        GuardedAccessors.setColor(g, ConstantAccessors.getPanelColor());
        // The title pill is 22 pixels wider than the measured title and centred on getWidth; its
        // outline is drawn before the fill of the same rectangle.
        GuardedLookups.drawRoundRect(g, GuardedAccessors.getWidth() - GuardedLookups.measureWidth(ConfigAccessor.getFont(), GuardedAccess.getFontHeight()) / 2 - 12, getPanelY(this) + 7, GuardedLookups.measureWidth(ConfigAccessor.getFont(), GuardedAccess.getFontHeight()) + 22, 24, 6, 6);
        GuardedAccessors.setColor(g, StaticFieldReader.getHighlightColor());
        GuardedLookups.fillRoundRect(g, GuardedAccessors.getWidth() - GuardedLookups.measureWidth(ConfigAccessor.getFont(), GuardedAccess.getFontHeight()) / 2 - 12, getPanelY(this) + 7, GuardedLookups.measureWidth(ConfigAccessor.getFont(), GuardedAccess.getFontHeight()) + 22, 24, 6, 6);
        Accessors.drawStringAt(ConfigAccessor.getFont(), g, GuardedAccess.getFontHeight(), GuardedAccessors.getWidth(), getPanelY(this) + 12, 2);
        String[] entries = Accessors.getLabels();
        int listTop = getPanelY(this) + 50;
        for (int i = 0; i < entries.length; i++) {
            // Rows are 35 pixels apart and 28 high, inset 10 pixels from each side of the panel;
            // the first row starts 50 pixels below the panel top.
            int itemY = listTop + i * 35;
            GuardedAccessors.setColor(g, ConstantAccessors.getPanelColor());
            StringTable.fillPanel(g, getPanelX(this) + 10, itemY, getPanelWidth(this) - 20, 28);
            GuardedAccessors.setColor(g, 5720393);
            Accessors.drawFrame(g, getPanelX(this) + 10, itemY, getPanelWidth(this) - 20, 28);
            // The selected row is refilled with the highlight colour and framed in a second
            // colour; an index of -1 matches no row, so no row is highlighted.
            if (i == getSelectedIndex(this)) {
                GuardedAccessors.setColor(g, StaticFieldReader.getHighlightColor());
                StringTable.fillPanel(g, getPanelX(this) + 10, itemY, getPanelWidth(this) - 20, 28);
                GuardedAccessors.setColor(g, 11053224);
                Accessors.drawFrame(g, getPanelX(this) + 10, itemY, getPanelWidth(this) - 20, 28);
            }
            Accessors.drawStringAt(GuardedAccess.getActiveFont(), g, entries[i], getPanelX(this) + getPanelWidth(this) / 2, itemY + 8, 2);
        }
        super.paint(g);
        ConstantAccessors.drawSoftKeys(g, RuntimeGuards.getStatus(this), ItemNameFormatter.getLeftButton(this), GuardedFieldAccess.getRightButton(this));
    }

    /**
     * -1 means no row is chosen; start leaves it at -1 only in touch mode.
     */
    private int selectedIndex = -1;

    @Override
    public final void handleKeys() {
        // Any of the four direction keys toggles between rows 0 and 1; from -1, the first press
        // selects 0.
        if (StaticFieldReader.getKeyStates()[2] || StaticFieldReader.getKeyStates()[4] || StaticFieldReader.getKeyStates()[6] || StaticFieldReader.getKeyStates()[8]) {
            selectedIndex = getSelectedIndex(this) == 0 ? 1 : 0;
        }
        if (Accessors.isPressed()) {
            // The tap area covers two 35-pixel rows that start 45 pixels below the panel top.
            if (ScreenHelper.isPointInRect(getPanelX(this) + 10, getPanelY(this) + 45, getPanelWidth(this) - 10, 70)) {
                if (GuardedFieldAccess.isPointerDown()) {
                    // A pointer 40 pixels into the area gives 40/35 = row 1, and one 20 pixels in
                    // gives row 0.
                    selectedIndex = (GameConstants.getPointerY() - (getPanelY(this) + 45)) / 35;
                }
                // The command is posted for any press inside the area, even when isPointerDown is
                // false and the selection stays the same.
                GuardedAccessors.postCommand(this, 1000, null);
            }
        }
        super.handleKeys();
        // Key states are cleared only after the base handler has seen them.
        StaticFieldReader.clearKeys();
    }

    @Override
    public final void start() {
        GameScreen.counterC = ConstantAccessors.getHeight();
        if (GuardedAccessors.getState() == 2) {
            ActionTimer.startTimer();
        } else {
            ActionTimer.getTimerState();
            ActionTimer.startTimer();
        }
        super.start();
        if (MenuHolder.getPendingMenu() != null) GameScreen.instance = null;
        // phaseFlag is the random value modulo 9, set to 4 instead when it is 5 or when the timer
        // state is 6.
        GameData.phaseFlag = (byte) (GuardedAccessors3.getRandom() % 9);
        if (GameData.phaseFlag == 5 || ActionTimer.getTimerState() == 6) {
            GameData.phaseFlag = 4;
        }
        StringDecryptor.setEnabled(true);
        GameScreen.cameraX = 100;
        panelWidth = 170;
        panelHeight = 175;
        // Small screens, 128 wide or at most 208 high, get a 126 by 160 panel instead of 170 by
        // 175.
        if (FieldAccessHelper.getScreenWidth() == 128 || ConstantAccessors.getHeight() <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }
        // On a 240 by 320 screen, centring gives panelX 120-85 = 35 and panelY 160-87 = 73;
        // screens up to 250 high move the panel up 10 more.
        panelX = FieldAccessHelper.getScreenWidth() / 2 - getPanelWidth(this) / 2;
        panelY = ConstantAccessors.getHeight() / 2 - getPanelHeight(this) / 2;

        if (ConstantAccessors.getHeight() <= 250) {
            panelY = getPanelY(this) - 10;
        }
        String label = GuardedFieldAccess.isTouchMode() ? ScreenHelper.getTouchLabel() : GuardedAccessors3.getKeyLabel();
        // The right soft key is bound to this screen with command 1000, the same command a tap
        // posts.
        rightSoftKey = new MapObject(label, this, 1000, null);
        centerSoftKey = new MapObject(ConstantAccessors.getLabelText(), Accessors2.getIconImage(), 8885, null);
        selectedIndex = -1;
        // In key mode the menu starts on row 0 so a selection is visible; touch mode starts with
        // no row selected.
        if (!GuardedFieldAccess.isTouchMode()) selectedIndex = 0;
        // On touch screens at least 320 pixels wide, both soft-key buttons move onto one row 26
        // pixels above the bottom.
        if (GuardedFieldAccess.isTouchMode() && FieldAccessHelper.getScreenWidth() >= 320) {
            ItemNameFormatter.getLeftButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 - 35;
            GuardedFieldAccess.getRightButton(this).posX = FieldAccessHelper.getScreenWidth() / 2 + 88;
            ItemNameFormatter.getLeftButton(this).posY = GuardedFieldAccess.getRightButton(this).posY = ConstantAccessors.getHeight() - 26;
        }
    }

    /**
     * handleCommand passes this table to decodeLookupString through getLookupTable.
     */
    private static final short[] lookupTable = {414, 409, 403, 443, 406, 409, 400, 386, 406, 400, 402};
}
