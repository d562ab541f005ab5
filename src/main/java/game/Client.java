/*
 * Keeps one lazily created client that owns a text editor state and two MenuItem timers tagged
 * 8000 and 8001, the same ids handleEvent switches on. The constructor builds the timers, then
 * configures the editor's title, offset, spacing, cursor row, active flag and a limit of 40.
 * connect and reconnect store the label and suffix text and mark the client pending when nothing
 * is current. Event 8000 sends at most once per 1000 ms, and event 8001 clears pending and stops
 * the timer once the editor code reaches the limit. The static accessors return a field only when
 * a guard check passes, and otherwise return null or zero.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.GuardedLookups;
import app.main.Accessors2;

import ui.UiHelper;
import app.ui.ValueHelper;
import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Client implements Updatable {

    private static Client instance;

    /**
     * Passed through getKeyTable into decodeString to produce the editor title.
     */
    private static final short[] keyTable = new short[]{3058, 3065, 3056, 3045};

    public TextEditor state;
    /**
     * Set by connect and reconnect only when no current item exists, and cleared by event 8001
     * once the code matches the limit.
     */
    public boolean pending;
    public Drawable owner;

    public MenuItem timer;
    public MenuItem retryTimer;
    public MenuItem fallbackTimer;
    public String label;

    /**
     * Holds the time of the last send made by event 8000. Starting at 0 lets the first event
     * through whenever the clock reads at least 1000.
     */
    private long lastTick;

    protected Client() {
        this.lastTick = 0L;
        this.pending = false;
        // Uses event id 8000, matching the first case in handleEvent. Its last argument is the
        // max-minus-min range plus one, which counts the values inclusively.
        this.timer = new MenuItem(
                RuntimeGuards.getLabel(),
                this,
                8000,
                null,
                1,
                FieldAccessHelper.getMaxValue() - FieldAccessHelper.getMinValue() + 1
        );
        // Uses event id 8001, placed at the display width minus 53.
        this.retryTimer = new MenuItem(
                ConfigAccessor.getRetryLabel(),
                this,
                8001,
                null,
                GuardedAccess.getWidth() - 53,
                FieldAccessHelper.getMaxValue() - FieldAccessHelper.getMinValue() + 1
        );
        this.fallbackTimer = null;
        this.state = new TextEditor();

        // Each key is XORed with its own constant before decoding. If decodeString's flag check
        // fails, the title becomes null.
        TextEditor editor = ValueHelper.getState(this);
        short[] keys = getKeyTable();
        int code = toInt(GameConstants.getCode());
        int keyA = toInt(GuardedAccessors2.getKeyA());
        int keyB = toInt(GuardedAccessors2.getKeyB());
        editor.title = decodeString(keys, keyA ^ 0x1aba80, keyB ^ 0xdc00, code ^ 0x1aaccd);
        ValueHelper.getState(this).offsetX = 16;
        editor = ValueHelper.getState(this);
        StringDecryptor.init();
        // The editor spacing is the converted base less 32.
        int stride = GuardedAccessors3.convert(GuardedAccessors3.getBase()) - 32;
        editor.spacing = stride;
        ValueHelper.getState(this).cursorRow = StringDecryptor.getLength() + 2;
        ValueHelper.getState(this).active = true;
        StaticFieldReader.setLimit(ValueHelper.getState(this), 40);
    }

    static {
        Accessors2.init(29);
        ConfigAccessor.init();
    }

    /**
     * Builds and stores a new client whenever peekInstance returns null, which covers both the
     * first call and a failed status check.
     */
    public static Client getInstance() {
        Client client;
        if (peekInstance() == null) {
            client = new Client();
            instance = client;
        } else {
            client = peekInstance();
        }
        return client;
    }

    public static void cinitclone() {
    }

    /**
     * After this call, the next getInstance builds a fresh client.
     */
    public static void clears() {
        instance = null;
    }

    /**
     * Returns null when the config flag is zero or negative, so callers can receive a null title.
     */
    public static String decodeString(Object data, int key1, int key2, int key3) {
        String result;
        if (ConfigAccessor.getFlag() > 0) {
            result = FieldAccessHelper.decodeChars((short[]) data, key1, key2, key3);
        } else {
            result = null;
        }

        return result;
    }

    public static Client peekInstance() {
        Client current;
        if (StringDecryptor.status() >= 0) {
            current = Client.instance;
        } else {
            current = null;
        }

        return current;
    }

    /**
     * Yields 0 unless the sign check is negative.
     */
    public static int toInt(Object value) {
        int result;
        if (Accessors.checkSign() < 0) {
            result = RuntimeGuards.toIntValue(value);
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Returns 0 when the status is positive, so the interval check in handleEvent then measures
     * from time 0.
     */
    public static long getLastTick(Object client) {
        long tick;
        if (ConstantAccessors2.getStatus() <= 0) {
            tick = ((Client) client).lastTick;
        } else {
            tick = 0L;
        }

        return tick;
    }

    public static short[] getKeyTable() {
        short[] table;
        if (FieldAccessHelper.checkFlag() > 0) {
            table = Client.keyTable;
        } else {
            table = null;
        }

        return table;
    }

    /**
     * Installs a new dialog slot item and stores the label. Dispatch only happens when nothing is
     * current and the editor is ready, but the suffix is updated in every case.
     */
    public final void reconnect(String text) {
        GuardedLookups.getDialog(this).slotA = GuardedAccessors.getNewItem();
        this.label = text;
        if (RuntimeGuards.getCurrent() == null) {
            this.pending = true;
            if (ValueHelper.isReady()) {
                RuntimeGuards.dispatch(ValueHelper.getState(this));
            }
        }

        ValueHelper.getState(this).suffix = text;
    }

    public final void send(Graphics2 graphics) {
        if (StringDecryptor.isVisible(this)) {
            GuardedFieldAccess.render(ValueHelper.getState(this), graphics);
        }
    }

    /**
     * Takes the owner and sets pending only when the editor code differs from the limit and
     * nothing is current. The id and suffix are applied in every case.
     */
    public final void connect(int id, Drawable owner, String text) {
        GuardedLookups.getDialog(this).slotA = GuardedAccessors.getNewItem();
        this.label = text;
        ValueHelper.setId(ValueHelper.getState(this), id);
        if (!ValueHelper.isSame(
                ConstantAccessors.getCode(ValueHelper.getState(this)),
                UiHelper.getLimit()
        ) && RuntimeGuards.getCurrent() == null) {
            this.owner = owner;
            this.pending = true;
        }

        ValueHelper.getState(this).suffix = text;
    }

    @Override
    public final void handleEvent(int event, Object data) {
        // For event 8000 with lastTick at 5000, a clock of 5800 skips the send, while 6000 sends
        // and records 6000. After a send, the editor field is reset to the limit and the dialog
        // slot is replaced.
        switch(event) {
            case 8000:
                if (Accessors.getTimer(this) != null) {
                    long now = GuardedAccessors3.currentTime();
                    if (now - getLastTick(this) >= 1000L) {
                        this.lastTick = now;
                        GameLauncher.sendTimed(Accessors.getTimer(this), ConstantAccessors.getCode(ValueHelper.getState(this)), ConstantAccessors.getLimit(this));
                        Accessors2.setField(ValueHelper.getState(this), UiHelper.getLimit());
                        GuardedLookups.getDialog(this).slotA = GuardedAccessors.getNewItem();
                    }
                }
                break;
            case 8001:
                // The state check runs on every 8001 event, but the timer is stopped only once the
                // code equals the limit.
                Accessors.checkState(ValueHelper.getState(this));
                if (ValueHelper.isSame(
                        ConstantAccessors.getCode(ValueHelper.getState(this)),
                        UiHelper.getLimit()
                )) {
                    this.pending = false;
                    ConstantAccessors2.stopTimer(Accessors.getTimer(this));
                }
        }

    }

}
