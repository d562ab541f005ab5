/*
 * Keeps one shared instance that owns a T9TextInput model, a title and two bottom-row actors whose
 * ids 8000 and 8001 match the commands handleMessage handles. open and setTitle replace the title
 * and label and may mark the hub dirty; command 8000 refreshes a timer at most once a second and
 * command 8001 stops it. Most static helpers return a field or value only when a global check
 * passes and null or zero otherwise, so callers see those defaults whenever the check fails.
 */
package unnamed;

import CyroRia.InputPainter;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import game.main.Viewport;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.DisplayState;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class ServiceHub implements KeyHandler {
    private static ServiceHub instance;

    public T9TextInput model;

    public TickListener selected;

    public String title;

    public Actor textCache;
    public Actor pageCache;
    public Actor lastPage;

    public boolean dirty = false;

    // time of the last once-per-second timer update
    private long lastTick = 0;

    /**
     * When getLauncherState() is zero or more, getCachedInstance yields null, so each call here
     * builds a fresh hub and overwrites instance; only a negative state lets the stored one be
     * reused.
     */
    public static ServiceHub getInstance() {
        if (getCachedInstance() == null) {
            ServiceHub m = new ServiceHub();
            instance = m;
            return m;
        } else {
            return getCachedInstance();
        }
    }

    protected ServiceHub() {
        // The ids 8000 and 8001 are the same numbers as the commands handled in handleMessage. Both
        // actors sit on the same row, one pixel below the viewport margin line.
        pageCache = new Actor(ConditionalAccessors.getRootLabel(), this, 8000, null, 1,
                Accessors.getHeight() - Viewport.getMargin() + 1);
        textCache = new Actor(GuardedAccess.getIcon(), this, 8001, null, GuardedAccess.getWidth() - 53,
                Accessors.getHeight() - Viewport.getMargin() + 1);
        lastPage = null;
        model = new T9TextInput();
        T9TextInput t9 = ValueHelper.getModel(this);
        short[] keys = getShortKeys();
        int seed = getRuntimeInt(ConfigAccessor.getSeed());
        // Each of the three arguments is a constant XORed with a runtime int; getRuntimeInt gives
        // 0 unless getLevel() is positive, and readConfigString gives null unless getSign() is
        // negative, so title can end up null.
        t9.title = readConfigString(keys,
                0x1aaf04 ^ getRuntimeInt(RuntimeGuards.getKeyA()),
                0xdc5b ^ getRuntimeInt(ConstantAccessors.getKeyB()),
                0x1abee7 ^ seed);
        ValueHelper.getModel(this).cursorPos = 16;
        T9TextInput t92 = ValueHelper.getModel(this);
        GuardedAccessors.initInput();
        // selectionEnd is 32 less than the text length, e.g. 40 characters give 8, and a text
        // shorter than 32 gives a negative value.
        t92.selectionEnd = StringDecryptor.getLength(StringTable.getText()) - 32;
        ValueHelper.getModel(this).tickCount = GuardedAccessors.getDelay() + 2;
        ValueHelper.getModel(this).dirty = true;
        Accessors2.configure(ValueHelper.getModel(this), 40);
    }

    static {
        StaticFieldReader.initialize(29);
        ValueHelper.prepare();
    }

    public final void open(int ggg, TickListener m, String tit) {
        Accessors2.getActor(this).label = GameConstants.getEmptyLabel();
        this.title = tit;
        RuntimeGuards.setModelValue(ValueHelper.getModel(this), ggg);
        // The new listener is taken and the hub marked dirty only when the model's timer is not
        // the timer key and no listener is pending; title and label change either way.
        if (!ValueHelper.isSame(ActionTimer.timerOf(ValueHelper.getModel(this)), GuardedAccessors.getTimerKey()) && ValueHelper.getPendingListener() == null) {
            this.selected = m;
            dirty = true;
        }
        ValueHelper.getModel(this).label = tit;
    }

    @Override
    public final void handleMessage(int cmd, Object arg) {
        // Any other command value falls through the switch with no effect.
        switch (cmd) {
            case 8000: {
                // updates the timer at most once per second
                if (ConditionalAccessors.getTimer(this) != null) {
                    long now = GuardedAccessors3.nowMillis();
                    // getLastTick returns 0 unless getLimit() is negative, and then now minus 0 is
                    // at least 1000 for any clock past one second, so the update runs on every
                    // 8000 message.
                    if (now - getLastTick(this) >= 1000) {
                        this.lastTick = now;
                        Accessors.update(ConditionalAccessors.getTimer(this),
                                ActionTimer.timerOf(ValueHelper.getModel(this)), GuardedFieldAccess.getTimeout(this));
                        Accessors.setMode(ValueHelper.getModel(this), GuardedAccessors.getTimerKey());
                        Accessors2.getActor(this).label = GameConstants.getEmptyLabel();
                    }
                }
                break;
            }
            case 8001: {
                GuardedAccessors.stopTimer(ValueHelper.getModel(this));
                // dirty is cleared and the timer released only if, after stopping, the model's
                // timer equals the timer key.
                if (ValueHelper.isSame(ActionTimer.timerOf(ValueHelper.getModel(this)), GuardedAccessors.getTimerKey())) {
                    dirty = false;
                    DisplayState.release(ConditionalAccessors.getTimer(this));
                }
                break;
            }
        }
    }

    public final void setTitle(String m) {
        Accessors2.getActor(this).label = GameConstants.getEmptyLabel();
        this.title = m;
        // Unlike open, no timer check is made here; only a pending listener stops dirty being set
        // and the model refresh.
        if (ValueHelper.getPendingListener() == null) {
            dirty = true;

            if (DisplayState.isEnabled()) {
                ConstantAccessors.refreshModel(ValueHelper.getModel(this));
            }
        }
        ValueHelper.getModel(this).label = m;
    }

    public final void draw(GraphicsHelper g) {
        if (GuardedAccessors3.isVisible(this)) {
            InputPainter.paintModel(ValueHelper.getModel(this), g);
        }
    }

    /**
     * After this, getInstance builds a new hub on its next call.
     */
    public static void clears() {
        instance = null;
    }

    public static void cinitclone() {
    }

    public static String readConfigString(Object data, int offset, int length, int key) {
        return ValueHelper.getSign() < 0 ? ConfigAccessor.readString((short[]) data, offset, length, key) : null;
    }

    public static int getRuntimeInt(Object source) {
        return GuardedAccessors3.getLevel() > 0 ? RuntimeGuards.toInt(source) : 0;
    }

    public static short[] getShortKeys() {
        return ConstantAccessors.getKeyC() > 0 ? shortValues : null;
    }

    private static final short[] shortValues = new short[]{0x083b, 0x0830, 0x0839, 0x0824};

    public static ServiceHub getCachedInstance() {
        return GameLauncher.getLauncherState() < 0 ? instance : null;
    }

    public static long getLastTick(Object source) {
        return Accessors.getLimit() < 0 ? ((ServiceHub) source).lastTick : 0L;
    }
}
