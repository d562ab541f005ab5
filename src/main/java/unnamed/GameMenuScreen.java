/*
 * Drives a two-row menu screen whose choice sets the sound volume. start() sizes and centres the
 * panel, picks the first selection from the audio setting and builds the commands. paint() draws
 * the panel, a framed title and one box per menu item, highlighting the selected row.
 * processKeyInput() changes the selection from keys or a pointer click and, on a click inside the
 * list, dispatches event 1000. handleMessage() turns the selection into a volume and applies it.
 * The static getters return a field only when their guard probe passes, and otherwise return 0 or
 * null.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.BorderDrawer;
import CyroRia.TextUtil;

import game.GuardedAccess;
import game.StringDecryptor;

import app.ui.GameData;
import app.main.ConditionalAccessors;
import app.main.Accessors2;
import game.main.CacheState;
import app.ui.ActionTimer;
import ui.ScreenAssets;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.SettingsAccess;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.AppConfig;
import main.GameLauncher;

public final class GameMenuScreen extends CanvasScreen implements KeyHandler {
    /**
     * Left edge of the menu panel, set once in start().
     */
    private int menuX;
    /**
     * Shared table handed to buildName() through getDataTable() when event 1000 is handled.
     */
    private static final short[] dataTable = new short[]{2971, 2972, 2966, 3006, 2963, 2972, 2965, 2951, 2963, 2965, 2967};
    private int menuY;
    private int menuWidth;
    private int menuHeight;
    /**
     * -1 means no row is chosen, and 0 or 1 is a row index; paint(), processKeyInput() and
     * handleMessage() all read it.
     */
    private int selectedIndex6 = -1;

    /**
     * Reads menuY only when levelA() is positive, so callers get 0 whenever that check fails.
     */
    public static int getMenuY(Object instance) {
        int y;
        if (ConstantAccessors.levelA() > 0) {
            GameMenuScreen object = (GameMenuScreen) instance;
            y = object.menuY;
        } else y = 0;
        return y;
    }

    public static int getMenuX(Object instance) {
        int x;
        if (StringTable.probeH() <= 0) {
            GameMenuScreen object = (GameMenuScreen) instance;
            x = object.menuX;
        } else x = 0;
        return x;
    }

    public static int getMenuWidth(Object instance) {
        int width;
        if (GuardedAccess.probeGuard() > 0) {
            GameMenuScreen object = (GameMenuScreen) instance;
            width = object.menuWidth;
        } else width = 0;
        return width;
    }

    /**
     * Delegates to RuntimeGuards.readIndex() instead of reading a field of this class, returning 0
     * when probeIndex() is negative.
     */
    public static int getPackedIndex(Object instance) {
        int index;
        if (RuntimeGuards.probeIndex() >= 0) index = RuntimeGuards.readIndex(instance);
        else index = 0;
        return index;
    }

    /**
     * Hands out the static array itself, so any write by a caller changes the table for every
     * later call.
     */
    public static short[] getDataTable() {
        short[] dataTable2;
        if (SettingsAccess.probeE() >= 0) dataTable2 = dataTable;
        else dataTable2 = null;
        return dataTable2;
    }

    public static int getSelectedIndex(Object instance) {
        int index;
        if (GuardedAccessors.probeG() >= 0) {
            GameMenuScreen object = (GameMenuScreen) instance;
            index = object.selectedIndex6;
        } else index = 0;
        return index;
    }

    public static int getMenuHeight(Object instance) {
        int height;
        if (ConstantAccessors.levelA() > 0) {
            GameMenuScreen object = (GameMenuScreen) instance;
            height = object.menuHeight;
        } else height = 0;
        return height;
    }

    /**
     * Reinterprets the instance argument as a short[] and returns null unless probeB() is
     * negative.
     */
    public static String buildName(Object instance, int idx1, int idx2, int idx3) {
        String name;
        if (ValueHelper.probeB() < 0)
            name = ConditionalAccessors.assembleName((short[]) instance, idx1, idx2, idx3);
        else name = null;
        return name;
    }

    @Override
    public final void reset() {
        // Advances rowIndex one past the current tick and wraps it to 100 once it passes three
        // screen widths plus 100. On a 240-wide screen the limit is 820, so a tick of 820 gives
        // 821 and resets to 100.
        GameScreen2.rowIndex = Accessors2.getTick() + 1;
        if (GameScreen2.rowIndex > GuardedAccess.getScreenWidth() * 3 + 100) GameScreen2.rowIndex = 100;
        super.reset();
    }

    @Override
    public final void handleMessage(int eventId, Object arg) {
        switch (eventId) {
            case 1000: {
                AppConfig.dialog = null;
                int soundValue;
                // Row 0 gives volume 0, and any other value, including the unset -1, gives volume
                // 1.
                if (GameMenuScreen.getSelectedIndex(this) == 0) soundValue = 0;
                else soundValue = 1;
                Audio.volume = soundValue;
                short[] table = GameMenuScreen.getDataTable();
                int inputIndex = GameMenuScreen.getPackedIndex(StringTable.getInputValue());
                // The three indexes are each formed by XOR of a constant with a packed index, and
                // the resulting name is applied together with the chosen volume.
                ConstantAccessors.applyResult(GameMenuScreen.buildName(table, 1748863 ^ GameMenuScreen.getPackedIndex(ActionTimer.getSeedA()), 1753409 ^ GameMenuScreen.getPackedIndex(FieldAccessHelper.getSeedB()), 1745008 ^ inputIndex), soundValue);
                // These steps run only after the volume has been stored, so the flushed state and
                // reapplied config see the new value.
                StaticFieldReader.clearPressed();
                ConstantAccessors2.flushState();
                CacheState.resetCache();
                GuardedAccess.applyConfig(ConfigAccessor.getConfig());
                return;
            }
            default:
        }
    }

    @Override
    public final void paint(GraphicsHelper g) {
        RuntimeGuards.setColor(g, 0);
        RuntimeGuards.fillRect(g, 0, 0, GuardedAccess.getScreenWidth(), Accessors.getScreenHeight());
        ScreenAssets.drawBackground(g);
        ValueHelper.drawPanel(GameMenuScreen.getMenuX(this), GameMenuScreen.getMenuY(this), GameMenuScreen.getMenuWidth(this), GameMenuScreen.getMenuHeight(this), g);
        RuntimeGuards.setColor(g, StringTable.getTextColor());
        // The frame is 22 pixels wider than the title text and starts 12 pixels left of the text's
        // left edge, leaving a 10-pixel margin on the right. The fill here and the outline below
        // use the same rectangle and corner sizes.
        TextUtil.fillFrame(g, StringTable.getCenterX() - ConstantAccessors.computeSize(GameLauncher.getFont(), Accessors.getTitle()) / 2 - 12, GameMenuScreen.getMenuY(this) + 7, ConstantAccessors.computeSize(GameLauncher.getFont(), Accessors.getTitle()) + 22, 24, 6, 6);
        RuntimeGuards.setColor(g, ConstantAccessors.highlightColor());
        ValueHelper.drawFrame(g, StringTable.getCenterX() - ConstantAccessors.computeSize(GameLauncher.getFont(), Accessors.getTitle()) / 2 - 12, GameMenuScreen.getMenuY(this) + 7, ConstantAccessors.computeSize(GameLauncher.getFont(), Accessors.getTitle()) + 22, 24, 6, 6);
        ConstantAccessors2.drawText(GameLauncher.getFont(), g, Accessors.getTitle(), StringTable.getCenterX(), GameMenuScreen.getMenuY(this) + 12, 2);
        String[] menuItems = CyroRia.GuardedAccessors.getMenuItems();
        // List rows start 50 pixels below the panel top. Each box is 28 pixels high on a 35-pixel
        // pitch, so row 1 begins at menuY + 85.
        int listTop = GameMenuScreen.getMenuY(this) + 50;
        int row = 0;
        int itemCount;
        for (itemCount = menuItems.length; row < itemCount; ++row) {
            RuntimeGuards.setColor(g, StringTable.getTextColor());
            int x = GameMenuScreen.getMenuX(this);
            RuntimeGuards.fillRect(g, x + 10, listTop + row * 35, GameMenuScreen.getMenuWidth(this) - 20, 28);
            RuntimeGuards.setColor(g, 5720393);
            x = GameMenuScreen.getMenuX(this);
            BorderDrawer.drawBorder(g, x + 10, listTop + row * 35, GameMenuScreen.getMenuWidth(this) - 20, 28);
            // The selected row is painted again over its normal box, with the highlight fill and a
            // second border colour.
            if (row == GameMenuScreen.getSelectedIndex(this)) {
                RuntimeGuards.setColor(g, ConstantAccessors.highlightColor());
                x = GameMenuScreen.getMenuX(this);
                RuntimeGuards.fillRect(g, x + 10, listTop + row * 35, GameMenuScreen.getMenuWidth(this) - 20, 28);
                RuntimeGuards.setColor(g, 11053224);
                x = GameMenuScreen.getMenuX(this);
                BorderDrawer.drawBorder(g, x + 10, listTop + row * 35, GameMenuScreen.getMenuWidth(this) - 20, 28);
            }

            BitmapFont font = StringDecryptor.getBitmapFont();
            int left = GameMenuScreen.getMenuX(this);
            // Item text is centred on the panel's horizontal middle, 8 pixels below the box top.
            ConstantAccessors2.drawText(font, g, menuItems[row], left + GameMenuScreen.getMenuWidth(this) / 2, listTop + row * 35 + 8, 2);
        }
        // Drawn after the menu so that the base screen's drawing and the command bar sit above it.
        super.paint(g);
        GuardedAccess.drawCommands(g, GameConstants.getRightCommand(this), GameConstants.getLeftCommand(this), GuardedAccess.getMiddleCommand(this));
    }

    @Override
    public final void processKeyInput() {
        // Any of the four key slots flips the selection between 0 and 1. From the unset -1 the
        // flip lands on 0.
        if (ConstantAccessors.keysDown()[2] || ConstantAccessors.keysDown()[4] || ConstantAccessors.keysDown()[6] || ConstantAccessors.keysDown()[8]) {
            int toggled;
            if (GameMenuScreen.getSelectedIndex(this) == 0) toggled = 1;
            else toggled = 0;
            this.selectedIndex6 = toggled;
        }

        if (StringDecryptor.isClicked()) {
            int x = GameMenuScreen.getMenuX(this);
            // The hit box is 70 pixels tall, two 35-pixel rows, starting 45 pixels below the panel
            // top.
            if (StringTable.isInside(x + 10, GameMenuScreen.getMenuY(this) + 45, GameMenuScreen.getMenuWidth(this) - 10, 70)) {
                // Each row is 35 pixels tall, so the pointer's row picks the item.
                if (StringTable.isPressed())
                    this.selectedIndex6 = (StaticFieldReader.getPointerY() - (GameMenuScreen.getMenuY(this) + 45)) / 35;
                // Event 1000 is sent for any click inside the box. If isPressed() is false the
                // selection is left as it was.
                ActionTimer.dispatchCommand(this, 1000, null);
            }
        }
        super.processKeyInput();
        // Input is reset after the base class has handled the keys, so the next frame starts
        // clean.
        BorderDrawer.resetInput();
    }

    @Override
    public final void start() {
        GameScreen2.bottomY = Accessors.getScreenHeight();
        if (Accessors2.getState() == 2) ConfigAccessor.flushConfig();
        else {
            // The mode is read here but its result is not used; flushConfig() runs on both
            // branches.
            BorderDrawer.getMode();
            ConfigAccessor.flushConfig();
        }
        super.start();
        if (ValueHelper.getCurrentScreen() != null) GameScreen2.instance = null;
        // Takes a random phase from 0 to 8, forcing phase 5 to 4, and uses 4 whenever mode 6 is
        // active.
        byte phase = (byte) (TextUtil.nextRandom() % 9);
        GameData.phase = phase;
        if (phase == 5 || BorderDrawer.getMode() == 6) GameData.phase = 4;
        GuardedAccessors.setFlag(true);
        GameScreen2.rowIndex = 100;
        this.menuWidth = 170;
        this.menuHeight = 175;
        // Uses the default 170 by 175 panel, but shrinks it to 126 by 160 on 128-wide screens or
        // screens at most 208 high.
        if (GuardedAccess.getScreenWidth() == 128 || Accessors.getScreenHeight() <= 208) {
            this.menuWidth = 126;
            this.menuHeight = 160;
        }

        // Centres the panel through the guarded getters. On a 240 by 320 screen it lands at x =
        // 120 - 85 = 35 and y = 160 - 87 = 73.
        this.menuX = GuardedAccess.getScreenWidth() / 2 - GameMenuScreen.getMenuWidth(this) / 2;
        this.menuY = Accessors.getScreenHeight() / 2 - GameMenuScreen.getMenuHeight(this) / 2;
        // Screens at most 250 high move the panel up a further 10 pixels.
        if (Accessors.getScreenHeight() <= 250) this.menuY = GameMenuScreen.getMenuY(this) - 10;
        String label = (SettingsAccess.isAudioEnabled()) ? ScreenAssets.getSoundOnLabel() : ScreenAssets.getSoundOffLabel();
        // The right command shows the current sound state and triggers event 1000 through
        // handleMessage().
        this.rightCommand = new Actor(label, this, 1000, null);
        this.middleCommand = new Actor(GameConstants.getCancelLabel(), ScreenAssets.getCancelHint(), 8885, null);
        this.selectedIndex6 = -1;
        // With audio off the selection starts on row 0, which handleMessage() maps to volume 0.
        // Otherwise no row is chosen.
        if (!SettingsAccess.isAudioEnabled()) this.selectedIndex6 = 0;
        // Only on screens at least 320 wide with audio enabled are the left and middle commands
        // moved to a shared row 26 pixels above the bottom, 123 pixels apart.
        if (SettingsAccess.isAudioEnabled() && GuardedAccess.getScreenWidth() >= 320) {
            GameConstants.getLeftCommand(this).posX = GuardedAccess.getScreenWidth() / 2 - 35;
            GuardedAccess.getMiddleCommand(this).posX = GuardedAccess.getScreenWidth() / 2 + 88;
            Actor leftButton = GameConstants.getLeftCommand(this);
            Actor middleButton = GuardedAccess.getMiddleCommand(this);
            int buttonY = Accessors.getScreenHeight() - 26;
            middleButton.posY = buttonY;
            leftButton.posY = buttonY;
        }
    }
}
