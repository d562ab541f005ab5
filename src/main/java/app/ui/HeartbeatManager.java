/*
 * Keeps one shared manager that owns a TextEditor session and two menu items with action codes
 * 8000 and 8001, the cases handleEvent handles. The constructor builds the items and sets the
 * session's title, pending action, width, height, auto-commit and border. connect and connectTo
 * store a host and may arm pending. handleEvent either clears the session and cancels the
 * heartbeat item, or sends the session value at most once per second and resets it to the
 * sentinel. Static helpers return a value only when a guard call allows, else null or 0.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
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

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;

public final class HeartbeatManager implements Updatable {

    private static HeartbeatManager instance;

    /**
     * Four values handed out by currentKeys and turned into the session title by decodeKeys in the
     * constructor.
     */
    private static final short[] encodedKeys = {
        0x0AB3, 0x0AB8, 0x0AB1, 0x0AA4
    };

    public TextEditor session;

    public boolean pending;

    public Drawable listener;

    public MenuItem heartbeatTimer;

    public MenuItem timeoutTimer;

    public MenuItem retryTimer;

    public String host;

    /**
     * Time of the last heartbeat send, compared with GuardedAccessors3.nowMillis in handleEvent; 0
     * until the first send.
     */
    private long lastTick;

    static {
        StringDecryptor.ensureLoaded(29);
        GuardedAccessors3.init();
    }

    protected HeartbeatManager() {
        pending = false;
        lastTick = 0L;

        // Both items take this as handler; they differ only in label, code and the fifth argument,
        // 1 versus width minus 53.
        heartbeatTimer = new MenuItem(
                StringDecryptor.decodeLabel(),
                this,
                8000,
                null,
                1,
                ConstantAccessors.screenHeight() - FieldAccessHelper.minRow() + 1);

        timeoutTimer = new MenuItem(
                GuardedAccessors.timeoutLabel(),
                this,
                8001,
                null,
                FieldAccessHelper.width() - 53,
                ConstantAccessors.screenHeight() - FieldAccessHelper.minRow() + 1);

        retryTimer = null;

        session = new TextEditor();
        // the title is decoded from the encoded key table
        TextEditor target = GuardedLookups.getSession(this);
        short[] keys = currentKeys();
        int seed = toInt(ItemNameFormatter.keySeed());
        // Each int argument XORs a fixed constant with a toInt result; when toInt's guard yields
        // 0, the constant alone is passed.
        target.title = decodeKeys(keys, 0xDC61 ^ toInt(GuardedLookups.keySeed()),
                0x1ABDED ^ toInt(GameConstants.xorKey()), 0x1ACF2F ^ seed);
        GuardedLookups.getSession(this).pendingAction = 16;
        TextEditor layout = GuardedLookups.getSession(this);
        Accessors2.prepare();
        // prepare runs before the width (fitted screen width less 32) and height (layoutHeight
        // plus 2) are read.
        layout.extra = GameConstants.fitWidth(GuardedAccess.screenWidth()) - 32;
        GuardedLookups.getSession(this).height = Accessors2.layoutHeight() + 2;
        GuardedLookups.getSession(this).autoCommit = true;

        GuardedAccessors2.applyBorder(GuardedLookups.getSession(this), 40);
    }

    public static HeartbeatManager getInstance() {
        HeartbeatManager manager;
        // A new manager is created and stored whenever currentInstance returns null, which happens
        // when ByteDecoder.flag() is non-negative even if instance is set.
        if (currentInstance() == null) {
            manager = new HeartbeatManager();
            instance = manager;
        } else {
            manager = currentInstance();
        }
        return manager;
    }

    public final void connect(int code, Drawable listener, String host) {
        GuardedAccess.getMainItem(this).label = RuntimeGuards.nowTick();
        this.host = host;
        GuardedLookups.setCode(GuardedLookups.getSession(this), code);
        // Listener and pending change only when the session value differs from the sentinel and no
        // task is pending; the label becomes host either way.
        if (!ValueHelper.matches(StaticFieldReader.valueOf(GuardedLookups.getSession(this)), SentinelValues.sentinel())
                && GuardedAccessors3.pendingTask() == null) {
            this.listener = listener;
            pending = true;
        }

        GuardedLookups.getSession(this).label = host;
    }

    @Override
    public final void handleEvent(int code, Object state) {
        switch (code) {
            case 8001:
                Accessors.clearSession(GuardedLookups.getSession(this));
                // pending is cleared and the heartbeat item cancelled only when the cleared
                // session value matches the sentinel.
                if (ValueHelper.matches(StaticFieldReader.valueOf(GuardedLookups.getSession(this)), SentinelValues.sentinel())) {
                    pending = false;
                    GuardedFieldAccess.cancel(GuardedAccessors.getHeartbeatTimer(this));
                }
                break;
            case 8000:
                if (GuardedAccessors.getHeartbeatTimer(this) != null) {
                    long nowMillis = GuardedAccessors3.nowMillis();
                    // With lastTick 5000, a tick at 5600 is skipped (600 < 1000) and one at 6000
                    // sends.
                    if (nowMillis - lastTickOf(this) < 1000L) {
                        break;
                    }
                    lastTick = nowMillis;
                    GameLauncher.send(
                            GuardedAccessors.getHeartbeatTimer(this),
                            StaticFieldReader.valueOf(GuardedLookups.getSession(this)),
                            GuardedFieldAccess.nextTimeout(this));

                    // After this reset, connect will not arm pending until the session value
                    // changes.
                    StringDecryptor.assignValue(GuardedLookups.getSession(this), SentinelValues.sentinel());

                    GuardedAccess.getMainItem(this).label = RuntimeGuards.nowTick();
                }
                break;
        }
    }

    public final void connectTo(String host) {
        GuardedAccess.getMainItem(this).label = RuntimeGuards.nowTick();
        this.host = host;
        // Unlike connect, this sets no code, stores no listener and skips the sentinel check; the
        // task begins only if isReady is true.
        if (GuardedAccessors3.pendingTask() == null) {
            pending = true;
            if (GuardedFieldAccess.isReady()) {
                GuardedAccessors3.beginTask(GuardedLookups.getSession(this));
            }
        }

        GuardedLookups.getSession(this).label = host;
    }

    public final void handlePacket(Graphics2 s) {
        if (!ItemNameFormatter.isActive(this)) {
            return;
        }

        StringTable.draw(GuardedLookups.getSession(this), s);
    }

    public static void clears() {
        instance = null;
    }

    public static HeartbeatManager currentInstance() {
        // Returns the stored instance only while ByteDecoder.flag() is negative.
        if (!(ByteDecoder.flag() >= 0)) {
            return instance;
        }
        return null;
    }

    public static long lastTickOf(Object o) {
        return !(RuntimeGuards.sign() >= 0) ? 0L
                : ((HeartbeatManager) o).lastTick;
    }

    public static short[] currentKeys() {
        // encodedKeys is returned only when Accessors.count() is zero or less, otherwise null.
        return !(Accessors.count() <= 0) ? null : encodedKeys;
    }

    public static int toInt(Object o) {
        return !(GuardedAccessors3.sign() >= 0) ? 0
                : RuntimeGuards.toInt(o);
    }

    public static String decodeKeys(Object o, int i, int i1, int i2) {
        // Yields null unless ConstantAccessors.flag() is positive; o must then be a short array.
        return !(ConstantAccessors.flag() > 0) ? null
                : ByteDecoder.decode((short[]) o, i, i1, i2);
    }

    public static void cinitclone() {
    }
}
