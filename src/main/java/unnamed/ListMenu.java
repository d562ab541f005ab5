/*
 * ListMenu shows a horizontal row of selectable items in a panel near the bottom of the screen and
 * drives it from keys and pointer drags. setEntries loads a Vector of Actor items and computes the
 * layout: item slots are rowHeight wide from leftMargin, with the panel resting at bottomY. tick
 * reads key and pointer input each time it is called, moving the selection, tracking drags and
 * setting a state countdown. scroll animates the fling velocity, eases scrollTarget toward
 * scrollOffset and counts state down until the menu closes. paint draws the row shifted by
 * scrollTarget. The scroll fields and the two icons are static, so every ListMenu instance shares
 * them.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import ui.KeyTable;
import ui.MessageAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.PointerRegion;
import ui.main.ItemAccessors;

import java.util.Vector;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

public final class ListMenu implements KeyHandler {

    /**
     * Built with the default icon; key 12 applies this actor's item effect when it has children,
     * and otherwise starts the close countdown.
     */
    private Actor timer;
    /**
     * Close countdown: scroll subtracts one per call, and when it reaches 0 the menu deactivates
     * and releases the selected item. tick sets it to 2, 1 or 10.
     */
    private int state;
    public boolean active;
    /**
     * Holds the sub-pixel remainder, in sixteenths, left over when scroll eases scrollTarget.
     */
    private int frameIndex;
    /**
     * True while a pointer drag that began inside the panel is in progress; tick ends it on
     * release.
     */
    private boolean moving;
    /**
     * Set when a drag starts while a fling is still running, so that press counts only as stopping
     * the fling and never as a tap or long press.
     */
    private boolean bounced;
    /**
     * Counts tick calls during a drag; more than 5 counts as a long press.
     */
    private int idleTicks;
    /**
     * X of the first slot, chosen to centre the row; never less than 1.
     */
    private int leftMargin;
    /**
     * Item index requested by keys (wrapping at both ends) or by the pointer position; tick sets
     * it to -1 when a drag moves while something is selected.
     */
    public int pendingMove;
    /**
     * Width of each item slot (60 from setEntries); text wider than this minus 8 is wrapped into
     * lines.
     */
    private int rowHeight;
    /**
     * Fling speed in hundredths of a pixel per scroll call; its sign is opposite to the drag
     * direction.
     */
    private int velocity;
    /**
     * The last three values of GuardedAccessors.currentTime(), newest first. The code uses that
     * value as the pointer position along the row.
     */
    private int[] history;
    /**
     * Rebuilt on each tick when search is active; key 5 acts on the instance left by the previous
     * tick.
     */
    private Actor pendingEvent;
    /** Type of the menu items the view handles itself (key 5 hands them to it); nothing in the tree sets it yet. */
    public static int viewType;
    /**
     * Width of the pointer hit area: count times rowHeight minus 1, capped at the screen size
     * minus 2.
     */
    private int scrollLimit;
    private Vector entries;
    /**
     * Pointer position when the drag began; -1000 marks that the item under the pointer has
     * already been picked, so a long press fires only once.
     */
    private int mode;
    /**
     * Height of the hit area, also used to centre text vertically.
     */
    private int panelHeight;
    /**
     * Current drawn y of the panel; scroll moves it toward bottomY whenever it is greater.
     */
    private int offsetY;
    /**
     * Resting y: screen height minus panelHeight minus (bar height + 1), and 3 less in compact
     * mode.
     */
    private int bottomY;
    /**
     * Gap between scrollOffset and scrollTarget, times 4, that scroll adds to frameIndex.
     */
    private int pixelOffset;
    /**
     * Actor placed at the lower right; null in compact mode. When FieldAccessHelper reports it
     * empty, tick closes the menu.
     */
    private Actor heartbeat;
    /**
     * While true, key 13, an empty heartbeat and a release outside the panel do not close the
     * menu; setEntries clears it.
     */
    boolean dirty;
    /**
     * Logical scroll position, kept within 0..maxScroll by tick and scroll.
     */
    private static int scrollOffset;
    /**
     * Drawn scroll position used by paint. During a drag it may pass either end of the range;
     * scroll then eases it back.
     */
    private static int scrollTarget;
    /**
     * Row length in pixels past the screen size, floored at 0.
     */
    private static int maxScroll;
    /**
     * Set to 50 by setEntries and halved by every scroll call until it reaches 0.
     */
    private static int scrollSpeed;
    /**
     * Passed with key values to decodeText and decodeTextAlt; the results are the image names that
     * cinitclone loads.
     */
    private static final short[] encodedText;
    private static Image itemIcon;
    private static Image selectedIcon;

    static {
        StaticFieldReader.init(38);
        short[] s = new short[] {
            2829, 2890, 2886, 2829, 2880, 2902, 2892, 2894, 2912, 2891, 2885, 2834, 2828, 2898, 2892, 2885,
            2979, 3044, 3048, 2979, 3054, 3064, 3042, 3040, 3022, 3045, 3051, 3005, 2978, 3068, 3042, 3051 };

        encodedText = s;
        GameLauncher.init();
    }

    /**
     * Each instance gets its own timer, heartbeat and a three-slot drag history. The fling sum in
     * tick reads all three slots.
     */
    public ListMenu() {
        this.timer = new Actor(GuardedAccessors2.getDefaultIcon(), 0);
        if (ItemAccessors.isCompactMode()) {
            this.heartbeat = null;
        } else {
            // Placed 71 pixels left of the screen-size edge, one pixel below the screen height
            // minus the footer height.
            this.heartbeat = new Actor(GameConstants.getPanelIcon(), GuardedAccess.getScreenSize() - 71, DisplayAccessors.getScreenHeight() - Accessors.getFooterHeight() + 1);
        }
        this.pendingEvent = null;
        this.history = new int[3];
    }

    /**
     * Fills the shared icons that paint draws, so it must run before the first paint. Each decode
     * call gets three keys, each formed by XORing a constant with a value read through
     * readGuarded.
     */
    public static void cinitclone() {
        short[] s = getEncodedText();
        int key = readGuarded(PointerRegion.getKey());
        ListMenu.itemIcon = loadImage(decodeText(s, 0x1ac929 ^ readGuarded(KeyTable.getSeed()), 0xdcad ^ readGuarded(StaticFieldReader.getKey()), 0x1ab2c6 ^ key));
        s = getEncodedText();
        key = readGuarded(KeyTable.getSeedAlt());
        ListMenu.selectedIcon = loadImage(decodeTextAlt(s, 0x1ac612 ^ readGuarded(FieldAccessHelper.getKeyB()), 0x1aa80e ^ readGuarded(ItemAccessors.getKey()), 0x1ab666 ^ key));
    }

    /**
     * Resets the static state shared by all instances, including both icons; cinitclone has to run
     * again before the icons are drawn.
     */
    public static void clears() {
        ListMenu.scrollOffset = 0;
        ListMenu.scrollTarget = 0;
        ListMenu.maxScroll = 0;
        ListMenu.scrollSpeed = 0;
        ListMenu.itemIcon = null;
        ListMenu.selectedIcon = null;
    }

    /**
     * Like every accessor below, it returns the field only when a guardSign() check passes, and
     * otherwise 0, false or null. The sign test differs from one accessor to the next, and tick,
     * scroll and paint read fields only through these accessors.
     */
    public static int getMode(Object obj) {
        int i = 0;
        if (Accessors2.guardSign() <= 0) {
            i = ((ListMenu) obj).mode;
        }
        return i;
    }

    public static int getFrameIndex(Object obj) {
        int i = 0;
        if (Accessors.guardSign() < 0) {
            i = ((ListMenu) obj).frameIndex;
        }
        return i;
    }

    public static int getOffsetY(Object obj) {
        int i = 0;
        if (ConstantAccessors2.guardSign() < 0) {
            i = ((ListMenu) obj).offsetY;
        }
        return i;
    }

    public static Actor getHeartbeat(Object obj) {
        Actor anactor = null;
        if (StringDecryptor.guardSign() >= 0) {
            anactor = ((ListMenu) obj).heartbeat;
        }
        return anactor;
    }

    public static int getScrollTarget() {
        int i = 0;
        if (MessageAccessors.guardSign() <= 0) {
            i = ListMenu.scrollTarget;
        }
        return i;
    }

    public static int getLeftMargin(Object obj) {
        int i = 0;
        if (FieldAccessHelper.guardSign() >= 0) {
            i = ((ListMenu) obj).leftMargin;
        }
        return i;
    }

    public static int getState(Object obj) {
        int i = 0;
        if (StringDecryptor.guardSign() > 0) {
            i = ((ListMenu) obj).state;
        }
        return i;
    }

    public static int getScrollLimit(Object obj) {
        int i = 0;
        if (GuardedLookups.guardSign() < 0) {
            i = ((ListMenu) obj).scrollLimit;
        }
        return i;
    }

    public static int getScrollSpeed() {
        int i = 0;
        if (GameLauncher.guardSign() <= 0) {
            i = ListMenu.scrollSpeed;
        }
        return i;
    }

    public static Image getSelectedIcon() {
        Image image = null;
        if (ConstantAccessors2.guardSign() < 0) {
            image = ListMenu.selectedIcon;
        }
        return image;
    }

    public static int getMaxScroll() {
        int i = 0;
        if (ByteDecoder.guardSign() <= 0) {
            i = ListMenu.maxScroll;
        }
        return i;
    }

    public static Actor getTimer(Object obj) {
        Actor anactor = null;
        if (FieldAccessHelper.guardSign() > 0) {
            anactor = ((ListMenu) obj).timer;
        }
        return anactor;
    }

    /**
     * Casts the argument to String and creates the image through AppConfig; gives null when the
     * guard fails.
     */
    public static Image loadImage(Object obj) {
        Image image = null;
        if (ConfigAccessor.guardSign() > 0) {
            image = AppConfig.createImage((String) obj);
        }
        return image;
    }

    public static int getRowHeight(Object obj) {
        int i = 0;
        if (ItemAccessors.guardSign() >= 0) {
            i = ((ListMenu) obj).rowHeight;
        }
        return i;
    }

    public static int getScrollOffset() {
        int i = 0;
        if (Accessors2.guardSign() <= 0) {
            i = ListMenu.scrollOffset;
        }
        return i;
    }

    public static int getVelocity(Object obj) {
        int i = 0;
        if (ValueHelper.guardSign() < 0) {
            i = ((ListMenu) obj).velocity;
        }
        return i;
    }

    public static int getPanelHeight(Object obj) {
        int i = 0;
        if (Accessors2.guardSign() < 0) {
            i = ((ListMenu) obj).panelHeight;
        }
        return i;
    }

    public static int getBottomY(Object obj) {
        int i = 0;
        if (ConstantAccessors.guardSign() > 0) {
            i = ((ListMenu) obj).bottomY;
        }
        return i;
    }

    public static int[] getHistory(Object obj) {
        int[] ai = null;
        if (MessageAccessors.guardSign() < 0) {
            ai = ((ListMenu) obj).history;
        }
        return ai;
    }

    public static boolean isDirty(Object obj) {
        boolean flag = false;
        if (MessageAccessors.guardSign() <= 0) {
            flag = ((ListMenu) obj).dirty;
        }
        return flag;
    }

    public static Image getItemIcon() {
        Image image = null;
        if (ItemAccessors.guardSign() >= 0) {
            image = ListMenu.itemIcon;
        }
        return image;
    }

    public static Vector getEntries(Object obj) {
        Vector settings = null;
        if (ConditionalAccessors.guardSign() <= 0) {
            settings = ((ListMenu) obj).entries;
        }
        return settings;
    }

    /**
     * Casts its arguments to GraphicsHelper and Image and draws at (i, j) with anchor k; draws
     * nothing when the guard fails.
     */
    public static void drawImage(Object obj, Object obj1, int i, int j, int k) {
        if (GuardedAccess.guardSign() > 0) {
            ((GraphicsHelper) obj).drawImage4((Image) obj1, i, j, k);
        }
    }

    public static Actor getPendingEvent(Object obj) {
        Actor anactor = null;
        if (GuardedLookups.guardSign() <= 0) {
            anactor = ((ListMenu) obj).pendingEvent;
        }
        return anactor;
    }

    /**
     * Delegates to DisplayAccessors.decodeText with the short array and three keys.
     */
    public static String decodeText(Object obj, int i, int j, int k) {
        String s = null;
        if (ConstantAccessors2.guardSign() < 0) {
            s = DisplayAccessors.decodeText((short[]) obj, i, j, k);
        }
        return s;
    }

    public static boolean isMoving(Object obj) {
        boolean flag = false;
        if (KeyTable.guardSign() < 0) {
            flag = ((ListMenu) obj).moving;
        }
        return flag;
    }

    /**
     * Same as decodeText, but delegates to ValueHelper.decodeTextAlt.
     */
    public static String decodeTextAlt(Object obj, int i, int j, int k) {
        String s = null;
        if (KeyTable.guardSign() < 0) {
            s = ValueHelper.decodeTextAlt((short[]) obj, i, j, k);
        }
        return s;
    }

    public static boolean isBounced(Object obj) {
        boolean flag = false;
        if (DisplayAccessors.guardSign() < 0) {
            flag = ((ListMenu) obj).bounced;
        }
        return flag;
    }

    public static short[] getEncodedText() {
        short[] as = null;
        if (GameLauncher.guardSign() <= 0) {
            as = ListMenu.encodedText;
        }
        return as;
    }

    public static int getIdleTicks(Object obj) {
        int i = 0;
        if (MessageAccessors.guardSign() <= 0) {
            i = ((ListMenu) obj).idleTicks;
        }
        return i;
    }

    public static int getPixelOffset(Object obj) {
        int i = 0;
        if (ConstantAccessors2.guardSign() <= 0) {
            i = ((ListMenu) obj).pixelOffset;
        }
        return i;
    }

    /**
     * Reads through RuntimeGuards.getGuardedValue; gives 0 when the guard fails.
     */
    public static int readGuarded(Object obj) {
        int i = 0;
        if (DisplayAccessors.guardSign() < 0) {
            i = RuntimeGuards.getGuardedValue(obj);
        }
        return i;
    }

    /**
     * Handles one round of input. Keys are checked in order of precedence: 2 or 4, then 8 or 6,
     * then 5, 12 and 13. Pointer handling follows. Every path except the two early returns ends by
     * updating the frame and refreshing the screen.
     */
    public final void tick() {
        if (!GuardedLookups.isActive(this)) {
            return;
        }
        boolean positionChanged = false;
        // Keys 2 or 4 step back with wrap-around. With 4 entries and item 0 selected, pendingMove
        // becomes -1 and wraps to 3.
        if (!ConstantAccessors.getKeyStates()[2] && !ConstantAccessors.getKeyStates()[4]) {
            if (!ConstantAccessors.getKeyStates()[8] && !ConstantAccessors.getKeyStates()[6]) {
                if (ConstantAccessors.getKeyStates()[5]) {
                    // With no pending event, key 5 starts a two-call countdown to closing.
                    if (getPendingEvent(this) == null) {
                        state = 2;
                    }
                    else if (Accessors2.getChildCount(getPendingEvent(this)) > 0) {
                        if (ItemAccessors.getItemKind(getPendingEvent(this)) == StaticFieldReader.getTypeKey()) {
                            MessageAccessors.addValue(StaticFieldReader.getTypeKey(), Accessors2.getChildCount(getPendingEvent(this)), ItemAccessors.getItemValue(getPendingEvent(this)));
                        }
                        else {
                            DisplayAccessors.applyItemEffect(this, Accessors2.getChildCount(getPendingEvent(this)), ItemAccessors.getItemValue(getPendingEvent(this)));
                        }
                    }
                }
                else if (ConstantAccessors.getKeyStates()[12]) {
                    if (Accessors2.getChildCount(getTimer(this)) > 0) {
                        DisplayAccessors.applyItemEffect(this, Accessors2.getChildCount(getTimer(this)), ItemAccessors.getItemValue(getTimer(this)));
                    }
                    else {
                        state = 2;
                    }
                }
                else if (!isDirty(this) && (ConstantAccessors.getKeyStates()[13] || FieldAccessHelper.isEmptyItem(getHeartbeat(this)))) {
                    active = false;
                    FieldAccessHelper.clearSelection();
                }
            }
            else {
                // Keys 8 or 6 step forward with wrap-around. With 4 entries and item 3 selected, 4
                // exceeds 3, so pendingMove wraps to 0.
                pendingMove = ConstantAccessors2.getSelectedIndex(this) + 1;
                if (pendingMove > Accessors.getCount(getEntries(this)) - 1) {
                    pendingMove = 0;
                }
                positionChanged = true;
            }
        }
        else {
            pendingMove = ConstantAccessors2.getSelectedIndex(this) - 1;
            if (pendingMove < 0) {
                pendingMove = Accessors.getCount(getEntries(this)) - 1;
            }
            positionChanged = true;
        }
        // Cleared only after the key handling above has used it, so key 5 always acts on the event
        // built by the previous tick.
        pendingEvent = null;
        // Only while search is active outside compact mode with an item selected. A message of
        // type 2 for that item creates an Actor with id 1000, which is the id handleMessage
        // accepts.
        if (GuardedFieldAccess.isSearchActive() && !ItemAccessors.isCompactMode() && ConstantAccessors2.getSelectedIndex(this) != -1) {
            Actor actor = (Actor) ConfigAccessor.getItem(getEntries(this), ConstantAccessors2.getSelectedIndex(this));
            MessageLine msg = MessageAccessors.findMessage(GuardedAccessors2.getSession(), StaticFieldReader.getPosition(actor));
            if (msg != null && ItemAccessors.getMessageType(msg) == 2) {
                pendingEvent = new Actor(GuardedAccessors.createIcon(), this, 1000, msg);
            }
        }
        if (positionChanged) {
            // Centres the selected slot. With rowHeight 60, index 5 and screen size 240: 300 + 60
            // - 120 = 240. With 6 entries maxScroll is 120, so scrollOffset becomes 120.
            // scrollTarget snaps only at the first or last entry; otherwise scroll eases it.
            int offset = ConstantAccessors2.getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) - GuardedAccess.getScreenSize() / 2;
            scrollOffset = offset;
            if (offset > getMaxScroll()) {
                scrollOffset = getMaxScroll();
            }
            if (getScrollOffset() < 0) {
                scrollOffset = 0;
            }
            if (ConstantAccessors2.getSelectedIndex(this) == Accessors.getCount(getEntries(this)) - 1 || ConstantAccessors2.getSelectedIndex(this) == 0) {
                scrollTarget = getScrollOffset();
            }
        }
        // A release outside the panel closes the menu
        if (!isDirty(this) && StringDecryptor.isReleased() && !PointerRegion.isInside(getLeftMargin(this), getBottomY(this), getScrollLimit(this), getPanelHeight(this)) && !isMoving(this)) {
            // Resets the drag state and returns early, so this path skips updateFrame and
            // refreshScreen.
            mode = 0;
            idleTicks = 0;
            moving = false;
            active = false;
            AppConfig.consumed = false;
            return;
        }
        if (GuardedAccessors3.isEnabled()) {
            // A press inside the panel starts a drag. Filling the history with the current
            // position makes the first movement 0, and any running fling stops.
            if (!isMoving(this) && PointerRegion.isInside(getLeftMargin(this), getBottomY(this), getScrollLimit(this), getPanelHeight(this))) {
                for (int i = 0; i < getHistory(this).length; i++) {
                    getHistory(this)[i] = GuardedAccessors.currentTime();
                }

                mode = GuardedAccessors.currentTime();
                moving = true;
                bounced = getVelocity(this) != 0;
                velocity = 0;
            }
            else if (isMoving(this)) {
                idleTicks = getIdleTicks(this) + 1;
                // Long press: more than 5 ticks at the press position, not bounced. It picks the
                // slot under the pointer. With scrollOffset 0, pointer 130, leftMargin 1 and
                // rowHeight 60: (0 + 130 - 1) / 60 = 2.
                if (getIdleTicks(this) > 5 && getMode(this) == GuardedAccessors.currentTime() && !isBounced(this)) {
                    mode = -1000;
                    pendingMove = (getScrollOffset() + GuardedAccessors.currentTime() - getLeftMargin(this)) / getRowHeight(this);
                }
                // Movement since the last sample; any movement cancels a pending pointer pick
                // while something is selected.
                int i = GuardedAccessors.currentTime() - getHistory(this)[0];
                if (i != 0 && ConstantAccessors2.getSelectedIndex(this) != -1) {
                    pendingMove = -1;
                }
                // Shifts the samples so that [0] is the newest and [2] the oldest.
                for (int j = getHistory(this).length - 1; j > 0; j--) {
                    getHistory(this)[j] = getHistory(this)[j - 1];
                }

                getHistory(this)[0] = GuardedAccessors.currentTime();
                // scrollOffset follows the drag but stays within 0..maxScroll.
                int offset = getScrollOffset() - i;
                scrollOffset = offset;
                if (offset < 0) {
                    scrollOffset = 0;
                }
                if (getScrollOffset() > getMaxScroll()) {
                    scrollOffset = getMaxScroll();
                }
                // Dragging past either end moves at half speed
                if (getScrollTarget() < 0 || getScrollTarget() > getMaxScroll()) {
                    i /= 2;
                }
                // scrollTarget follows the drag without a clamp, so the row can be pulled past
                // either end; scroll eases it back after release.
                scrollTarget = getScrollTarget() - i;
            }
        }
        if (StringDecryptor.isReleased() && isMoving(this)) {
            int j1 = GuardedAccessors.currentTime();
            int j2 = getHistory(this)[0];
            // consumed is cleared on every release that ends a drag, whatever the outcome.
            AppConfig.consumed = false;
            // Tap: moved less than 20 since the last sample and since the press. It picks the slot
            // under the pointer and sets a countdown of ten scroll calls.
            if (GuardedAccessors2.abs(j1 - j2) < 20 && GuardedAccessors2.abs(GuardedAccessors.currentTime() - getMode(this)) < 20 && !isBounced(this)) {
                // Short press without drag: select the item under the pointer
                velocity = 0;
                scrollOffset = getScrollTarget();
                mode = -1000;
                pendingMove = (getScrollOffset() + GuardedAccessors.currentTime() - getLeftMargin(this)) / getRowHeight(this);
                idleTicks = 0;
                state = 10;
            }
            else if (ConstantAccessors2.getSelectedIndex(this) != -1 && getIdleTicks(this) > 5) {
                idleTicks = 0;
                state = 1;
            }
            else if (ConstantAccessors2.getSelectedIndex(this) == -1 && !isBounced(this)) {
                // A drag released beyond an end sets scrollOffset back inside the range; scroll
                // then eases scrollTarget to it.
                if (getScrollTarget() < 0) {
                    scrollOffset = 0;
                }
                else if (getScrollTarget() > getMaxScroll()) {
                    scrollOffset = getMaxScroll();
                }
                else {
                    // The three differences telescope to currentTime() minus history[2], the
                    // travel over the last three samples. The travel is clamped to ±10 and gives a
                    // fling of up to ±1000 (10 px per call), opposite to the drag direction.
                    int k1 = GuardedAccessors.currentTime() - getHistory(this)[0]
                            + (getHistory(this)[0] - getHistory(this)[1])
                            + (getHistory(this)[1] - getHistory(this)[2]);
                    // With current 100 and history [110, 125, 140], k1 = 100 - 140 = -40, clamped
                    // to -10, so velocity = 1000.
                    int k2;

                    if (k1 > 10) {
                        k2 = 10;
                    }
                    else if (k1 < -10) {
                        k2 = -10;
                    }
                    else {
                        k2 = k1;
                    }
                    velocity = -k2 * 100;
                }
            }
            // Ends the drag whichever branch ran.
            moving = false;
            idleTicks = 0;
            AppConfig.consumed = false;
        }
        // Runs after every path that reaches here, including input that changed nothing.
        GuardedAccessors2.updateFrame();
        GuardedLookups.refreshScreen();
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Accepts only id 1000, the id tick gives the Actor it builds for a type 2 message.
        if (i != 1000) {
            return;
        }
        MessageLine msg = (MessageLine) obj;
        // Rebuilds the list. It records the message's label and the message in the session, then
        // adds one entry (id 12001, index as Integer) per session message, then two fixed entries
        // with ids 12006 and 12008.
        StringDecryptor.clearEntries(getEntries(this));
        GuardedFieldAccess.addEntry(GuardedAccessors2.getSession(), GuardedAccessors.getLabel(msg));
        GameLauncher.addMessage(ItemAccessors.getMessageList(GuardedAccessors2.getSession()), msg);
        for (int i2 = 0; i2 < Accessors.getCount(ItemAccessors.getMessageList(GuardedAccessors2.getSession())); ++i2) {
            MessageLine msg2 = (MessageLine) ConfigAccessor.getItem(ItemAccessors.getMessageList(GuardedAccessors2.getSession()), i2);
            ConstantAccessors.addItem(getEntries(this), new Actor(GuardedAccessors.getLabel(msg2), null, 12001, new Integer(i2)));
        }

        ConstantAccessors.addItem(getEntries(this), new Actor(RuntimeGuards.getLabel(), null, 12006, null));
        ConstantAccessors.addItem(getEntries(this), new Actor(Accessors2.getTitleLabel(), null, 12008, null));
        for (int j2 = 0; j2 < Accessors.getCount(getEntries(this)); ++j2) {
            Actor item = (Actor) ConfigAccessor.getItem(getEntries(this), j2);
            // Text wider than rowHeight minus 8 is split into lines, leaving 8 pixels of padding
            // per slot.
            if (ConstantAccessors.getTextWidth(GuardedLookups.getFont(), StaticFieldReader.getPosition(item)) > getRowHeight(this) - 8) {
                item.lines = ConstantAccessors2.wrapText(GuardedLookups.getFont(), StaticFieldReader.getPosition(item), getRowHeight(this) - 8);
            }
        }

        // As in setEntries, this maxScroll is floored at 0. The clamp order below still keeps
        // scrollOffset at 0 or more.
        maxScroll = Accessors.getCount(getEntries(this)) * getRowHeight(this) - GuardedAccess.getScreenSize();
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        // Recentres on the selection as tick does. leftMargin, scrollLimit and the panel position
        // keep the values set by setEntries.
        int offset = ConstantAccessors2.getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) - GuardedAccess.getScreenSize() / 2;
        scrollOffset = offset;
        if (offset > getMaxScroll()) {
            scrollOffset = getMaxScroll();
        }
        if (getScrollOffset() < 0) {
            scrollOffset = 0;
        }
        if (ConstantAccessors2.getSelectedIndex(this) == Accessors.getCount(getEntries(this)) - 1 || ConstantAccessors2.getSelectedIndex(this) == 0) {
            scrollTarget = getScrollOffset();
        }
    }

    /**
     * Selection and TimedCarousel.current are always cleared. An empty list changes nothing else and
     * does not activate the menu.
     */
    public final void setEntries(Vector settings) {
        dirty = false;
        TimedCarousel.current = null;
        FieldAccessHelper.clearSelection();
        if (Accessors.getCount(settings) != 0) {
            entries = settings;
            // Fixed slot size; layout, hit area and text wrapping all derive from these two
            // values.
            rowHeight = 60;
            panelHeight = 60;
            for (int i = 0; i < Accessors.getCount(settings); i++) {
                Actor actor = (Actor) ConfigAccessor.getItem(settings, i);
                if (ConstantAccessors.getTextWidth(GuardedLookups.getFont(), StaticFieldReader.getPosition(actor)) > getRowHeight(this) - 8) {
                    actor.lines = ConstantAccessors2.wrapText(GuardedLookups.getFont(), StaticFieldReader.getPosition(actor), getRowHeight(this) - 8);
                }
            }

            // With screen size 240 and 3 items, (240 - 180) / 2 = 30. With 6 items the result is
            // negative, so it becomes 1.
            leftMargin = (GuardedAccess.getScreenSize() - Accessors.getCount(settings) * getRowHeight(this)) / 2;
            if (getLeftMargin(this) <= 0) {
                leftMargin = 1;
            }
            bottomY = DisplayAccessors.getScreenHeight() - getPanelHeight(this) - (GuardedLookups.getBarHeight() + 1);
            if (ItemAccessors.isCompactMode()) {
                bottomY = getBottomY(this) - 3;
            }
            // Starting at bottomY means scroll has no slide to perform.
            offsetY = getBottomY(this);
            active = true;
            pendingMove = 0;
            // With 6 items and screen size 240, 360 - 240 = 120; 3 items gives -60, floored to 0.
            int limit = Accessors.getCount(getEntries(this)) * getRowHeight(this) - GuardedAccess.getScreenSize();
            maxScroll = limit;
            if (limit < 0) {
                maxScroll = 0;
            }
            scrollOffset = 0;
            scrollTarget = 0;
            // Halved by each scroll call: 25, 12, 6, 3, 1, 0.
            scrollSpeed = 50;
            // With 3 items it is 179; with 6 items 359 is capped at 238.
            scrollLimit = Accessors.getCount(settings) * getRowHeight(this) - 1;
            if (getScrollLimit(this) > GuardedAccess.getScreenSize() - 2) {
                scrollLimit = GuardedAccess.getScreenSize() - 2;
            }
            // In compact mode no pointer-pick index is pending at start.
            if (ItemAccessors.isCompactMode()) {
                pendingMove = -1;
            }
        }
    }

    /**
     * Translates g to its origin, then left by scrollTarget. Each item is drawn with the selected
     * or plain icon and its text lines. The compact and normal branches differ only in that normal
     * mode draws 23 pixels higher.
     */
    public final void paint(GraphicsHelper g) {
        try {
            ValueHelper.translate(g, -FieldAccessHelper.getOriginX(g), -ItemAccessors.getOriginY(g));
            ValueHelper.translate(g, -getScrollTarget(), 0);
            if (!ItemAccessors.isCompactMode()) {
                for (int i = 0; i < Accessors.getCount(getEntries(this)); i++) {
                    if (i == ConstantAccessors2.getSelectedIndex(this)) {
                        drawImage(g, getSelectedIcon(), getLeftMargin(this) + getRowHeight(this) * i + 1, getOffsetY(this) + 1 - 23, 0);
                    }
                    else {
                        drawImage(g, getItemIcon(), getLeftMargin(this) + getRowHeight(this) * i + 1, getOffsetY(this) + 1 - 23, 0);
                    }
                    String as[] = ConstantAccessors2.getLines((Actor) ConfigAccessor.getItem(getEntries(this), i));
                    if (as == null) {
                        as = new String[1];
                        as[0] = StaticFieldReader.getPosition((Actor) ConfigAccessor.getItem(getEntries(this), i));
                    }
                    // Centres the lines in the panel at 14 pixels each. With panelHeight 60 and 2
                    // lines, (60 - 28) / 2 = 16.
                    int l_ = (getPanelHeight(this) - as.length * 14) / 2;
                    l_ += getOffsetY(this) + 1 - 23;
                    for (int k_ = 0; k_ < as.length; k_++) {
                        if (!GuardedFieldAccess.isSearchActive()) {
                            // X is the slot centre minus 2, drawn with anchor 2.
                            ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k_], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l_ + k_ * 14, 2);
                            continue;
                        }
                        if (Accessors2.containsText(GuardedAccessors2.getSession(), as[k_])) {
                            // Matching lines blink between the two fonts
                            int j = ConfigAccessor.nextRandom();
                            // Residues 6 to 9 pick the alternate font, so matching lines flicker
                            // between the two fonts.
                            j %= 10;
                            if (j > 5) {
                                ConstantAccessors2.drawText(MessageAccessors.getAltFont(), g, as[k_], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l_ + k_ * 14, 2);
                            }
                            else {
                                ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k_], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l_ + k_ * 14, 2);
                            }
                        }
                        else {
                            ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k_], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l_ + k_ * 14, 2);
                        }
                    }

                }

            }
            else {
                for (int i = 0; i < Accessors.getCount(getEntries(this)); i++) {
                    if (i == ConstantAccessors2.getSelectedIndex(this)) {
                        drawImage(g, getSelectedIcon(), getLeftMargin(this) + getRowHeight(this) * i + 1, getOffsetY(this) + 1, 0);
                    }
                    else {
                        drawImage(g, getItemIcon(), getLeftMargin(this) + getRowHeight(this) * i + 1, getOffsetY(this) + 1, 0);
                    }
                    String as[] = ConstantAccessors2.getLines((Actor) ConfigAccessor.getItem(getEntries(this), i));
                    if (as == null) {
                        as = new String[1];
                        as[0] = StaticFieldReader.getPosition((Actor) ConfigAccessor.getItem(getEntries(this), i));
                    }
                    int l = (getPanelHeight(this) - as.length * 14) / 2;
                    l += getOffsetY(this) + 1;
                    for (int k = 0; k < as.length; k++) {
                        if (!GuardedFieldAccess.isSearchActive()) {
                            ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l + k * 14, 2);
                            continue;
                        }
                        if (Accessors2.containsText(GuardedAccessors2.getSession(), as[k])) {
                            int j = ConfigAccessor.nextRandom();
                            j %= 10;
                            if (j > 5) {
                                ConstantAccessors2.drawText(MessageAccessors.getAltFont(), g, as[k], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l + k * 14, 2);
                            }
                            else {
                                ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l + k * 14, 2);
                            }
                        }
                        else {
                            ConstantAccessors2.drawText(GuardedLookups.getFont(), g, as[k], getLeftMargin(this) + getRowHeight(this) * i + getRowHeight(this) / 2 - 2, l + k * 14, 2);
                        }
                    }

                }

            }
            // Translates by minus the origin read from g, undoing both earlier translations.
            ValueHelper.translate(g, -FieldAccessHelper.getOriginX(g), -ItemAccessors.getOriginY(g));
        }
        catch (Exception e) {
            // Any exception during drawing is logged, so it does not leave paint.
            Accessors2.logException(e);
        }
    }

    /**
     * Advances the animation: fling, easing of scrollTarget, the panel slide, the decay of
     * scrollSpeed and the close countdown, in that order.
     */
    public final void scroll() {
        if (getVelocity(this) != 0 && !isMoving(this)) {
            // Moves by velocity/100 pixels. When clamped at an end, scrollTarget is not updated
            // and the easing below takes over. Velocity 1000 gives steps of 10, 9, 8 and so on,
            // stopping once velocity drops below 100.
            int offset = getScrollOffset() + getVelocity(this) / 100;
            scrollOffset = offset;
            if (offset < 0) {
                scrollOffset = 0;
            }
            else if (getScrollOffset() > getMaxScroll()) {
                scrollOffset = getMaxScroll();
            }
            else {
                scrollTarget = getScrollOffset();
            }
            velocity = getVelocity(this) * 9 / 10;
            if (getVelocity(this) < 100 && getVelocity(this) > -100) {
                velocity = 0;
            }
        }
        // Ease the drawn position towards the scroll offset in 1/16 pixel steps
        if (getScrollTarget() != getScrollOffset() && !isMoving(this)) {
            // The subtraction binds before the shift. A gap of 40 adds 160, moves scrollTarget 10
            // and keeps remainder 0. A gap of 2 adds 8 per call, so the target moves 1 pixel every
            // second call. For negative gaps, >> and & 0xf still split the sum exactly (-8 gives
            // -1 and 8).
            pixelOffset = getScrollOffset() - getScrollTarget() << 2;
            frameIndex = getFrameIndex(this) + getPixelOffset(this);
            scrollTarget = getScrollTarget() + (getFrameIndex(this) >> 4);
            frameIndex = getFrameIndex(this) & 0xf;
        }
        if (getOffsetY(this) > getBottomY(this)) {
            // Halves the gap, with at least 1 pixel per call: gaps of 5, 3 and 1 move 2, 1 and 1.
            int i = getOffsetY(this) - getBottomY(this) >> 1;
            int step = i;
            if (i <= 0) {
                step = 1;
            }
            offsetY = getOffsetY(this) - step;
        }
        if (getScrollSpeed() != 0) {
            int speed = getScrollSpeed() >> 1;
            scrollSpeed = speed;
            if (speed < 0) {
                scrollSpeed = 0;
            }
        }
        // Each remaining count clears GameScreen2.fullScreenMode; when the count reaches 0 the
        // menu deactivates and releases the selected item.
        if (getState(this) <= 0) {
            return;
        }
        state = getState(this) - 1;
        GameScreen2.fullScreenMode = false;
        if (getState(this) != 0) {
            return;
        }
        active = false;
        if (ConstantAccessors2.getSelectedIndex(this) >= 0) {
            Actor item = (Actor) ConfigAccessor.getItem(getEntries(this), ConstantAccessors2.getSelectedIndex(this));
            if (item != null) {
                DisplayAccessors.releaseItem(item);
            }
        }
    }
}
