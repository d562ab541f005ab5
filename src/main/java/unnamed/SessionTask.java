/*
 * Runs a multi-step session as a state machine that update advances one step per call. It moves to
 * a fixed point, then takes queued pairs from the two vectors and sends a composed message for
 * each. Then it travels to a destination and hands off to an AutoTasker, or, when the queue is
 * empty, sends a single message and travels to the code location. Field getters and decoders are
 * static and check another class before they return, yielding null or 0 when that check fails.
 */
package unnamed;

import java.util.Vector;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;
import game.main.Accessors;
import app.ui.ActionTimer;
import ui.DataAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.ItemNameFormatter;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class SessionTask extends Actor2 {

    /**
     * Paired queues: element i of first becomes slot and element i of second becomes target, so
     * second must be at least as long as first.
     */
    private Vector first;
    private Vector second;
    /**
     * Location used by state 4; replaced with 22 there when it is not positive.
     */
    private int code;
    /**
     * Encoded data that the decode methods read; which part is decoded comes from constants XORed
     * with seeds.
     */
    private final static short[] shortTable = {1845, 1838, 1832, 1846,
        1893, 1043, 819, 808, 806, 816, 3005, 2982, 2991, 2946, 2974, 2974,
        3021, 3006};

    /**
     * Yields 0 when the check is negative, leaving an XORed argument equal to its constant.
     */
    public static int getInt(Object data) {
        if (RuntimeGuards.check() >= 0) {
            return RuntimeGuards.readInt(data);
        } else {
            return 0;
        }
    }

    /**
     * Stays -1 until state 2 takes a pair from second.
     */
    public int target;
    /**
     * Steps run from 0 to 5; the code-only constructor starts at 1 and the vector constructor at
     * 0.
     */
    public int state;
    /**
     * Set only by the code-only constructor and when state 5 falls back to 1; the vector
     * constructor leaves it at 0.
     */
    private long startTime;

    /**
     * Starts in state 1, where the three-minute limit is measured from now.
     */
    public SessionTask(int code) {
        target = -1;
        state = 1;
        this.code = code;
        startTime = GuardedAccessors3.now();
    }

    /**
     * Starts in state 0; startTime stays 0, so state 1 is not meant to be the first step here.
     */
    public SessionTask(Vector first, Vector second, int code) {
        target = -1;
        state = 0;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    protected final void update() {
        // When this check fails, nothing advances and updateState(true) is called instead.
        if (GameConstants.check(GuardedAccessors2.index()) > 0) {
            // Branches on the state value read through FieldAccessHelper.getState.
            switch (FieldAccessHelper.getState(this)) {
                case 0:
                    // Keeps moving toward 38,21 until both the code and the key match, one move
                    // per update.
                    if (Accessors.getCode() != 38 || DataAccessors.getKey() != 21) {
                        performAction(this, 38, 21, -1, -1);
                        break;
                    }
                    // On arrival, sets a 60000 ms timeout and moves on to take queued pairs.
                    ConditionalAccessors.setTimeout(60000);
                    state = 2;
                    break;
                case 1:
                    // Ends the session when more than 180000 ms have passed since startTime; for
                    // example, a start at 0 ends at any time past 180000.
                    if (GuardedAccessors3.now() - getStartTime(this) > 180000) { //3min
                        GuardedAccess.reset();
                        RuntimeGuards.clear();
                        break;
                    }
                    // Until the limit is reached, this state only holds at 38,21 and never changes
                    // state by itself.
                    if (Accessors.getCode() != 38 || DataAccessors.getKey() != 21) {
                        performAction(this, 38, 21, -1, -1);
                        break;
                    }
                    break;
                case 2:
                    int i;
                    // Takes pairs from the end: with 3 queued, i is 2.
                    if (Accessors.size(getFirst(this)) > 0) {
                        i = Accessors.size(getFirst(this)) - 1;
                        slot = GameConstants.toInt((Integer) ConfigAccessor.get(getFirst(this), i));
                        target = GameConstants.toInt((Integer) ConfigAccessor.get(getSecond(this), i));
                        // Ticks both vectors at the same index so the pair stays aligned.
                        ActionTimer.tick(getFirst(this), i);
                        ActionTimer.tick(getSecond(this), i);
                        // Sets the next state before sending, so the next update handles the
                        // destination.
                        state = 3;
                        SocketClient sender = GuardedAccess.acquire();
                        short[] encoded = getShortTable();
                        int key1 = getInt(ValueHelper.keySeed());
                        // Message is a decoded prefix, this task's key, a second decoded part and
                        // the destination.
                        StringBuffer buffer = RuntimeGuards.wrap(new StringBuffer(decodeWithLookup(encoded, 0x1aaee3 ^ getInt(Accessors.offsetSeed()), 0x1ac1e3 ^ getInt(ActionTimer.lengthSeed()), (0x1aac92 ^ key1))), ConfigAccessor.getKey(this));
                        short[] encoded1 = getShortTable();
                        int key2 = getInt(GuardedFieldAccess.keySeed());
                        OutputHelper.send(sender, GameLauncher.wrap(RuntimeGuards.wrap(GameLauncher.append(buffer, decodeWithGuard(encoded1, (0x1aa819 ^ getInt(ConstantAccessors2.offsetSeed())), 0x1abde3 ^ getInt(GuardedLookups.lengthSeed()), 0x1aaefa ^ key2)), Accessors2.getDestination(this))));
                        break;
                    }
                    // With an empty queue, switches to state 4 and sends one decoded message
                    // instead.
                    state = 4;
                    SocketClient sender = GuardedAccess.acquire();
                    short[] encoded = getShortTable();
                    int key = getInt(GuardedAccessors2.keySeed());
                    OutputHelper.send(sender, decodeWithConditional(encoded, (0x1aab24 ^ getInt(FieldAccessHelper.offsetSeed())), 0x1abab8 ^ getInt(GuardedLookups.countSeed()), 0x1ac562 ^ key));
                    break;
                case 3:
                    // A destination of 0 or less returns without changing state, so this check
                    // repeats on each update.
                    if (Accessors2.getDestination(this) > 0) {
                        if (Accessors.getCode() != Accessors2.getDestination(this)) {
                            performAction(this, Accessors2.getDestination(this), -2, -1, -1);
                            break;
                        }
                        // Once at the destination, writes 5,1,0 and waits for
                        // FieldAccessHelper.isReady.
                        ItemNameFormatter.write(5, 1, 0);
                        if (FieldAccessHelper.isReady()) {
                            state = 5;
                            GuardedAccess.reset();
                            // Moves to state 5 and hands this task's key to a new AutoTasker.
                            GuardedAccessors.push(new AutoTasker(ConfigAccessor.getKey(this)));
                        }
                        break;
                    }
                    return;
                case 4:
                    // Moves toward code, then writes 5,1,0 and ends the session when ready.
                    if (getCode(this) > 0) {
                        if (Accessors.getCode() != getCode(this)) {
                            performAction(this, getCode(this), -2, -1, -1);
                            break;
                        }
                        ItemNameFormatter.write(5, 1, 0);
                        if (FieldAccessHelper.isReady()) {
                            GuardedAccess.reset();
                            RuntimeGuards.clear();
                        }
                        break;
                    }
                    // A code of 0 or less becomes 22, so the next update heads for location 22.
                    code = 22;
                    break;
                case 5:
                    // Waits 10000 ms before choosing the next state.
                    ConditionalAccessors.delay(10000);
                    // No current value, or one equal to the id at the current index, goes back to
                    // take more pairs; any other value restarts the timed wait in state 1.
                    if (GuardedAccessors.current() == null || ValueHelper.equals(ActionTimer.getId(GuardedAccessors2.index()), GuardedAccessors.current())) {
                        state = 2;
                    } else {
                        state = 1;
                        startTime = GuardedAccessors3.now();
                    }
                    break;
                default:
                    break;
            }
        } else {
            updateState(true);
        }
    }

    /**
     * Yields 0 when peek() is not negative, which state 4 treats as having no location.
     */
    public static int getCode(Object data) {
        if (ValueHelper.peek() < 0) {
            return ((SessionTask) data).code;
        } else {
            return 0;
        }
    }
    
    public static long getStartTime(Object data) {
        if (StringDecryptor.size() > 0) {
            return ((SessionTask) data).startTime;
        } else {
            return 0;
        }
    }

    /**
     * The four decoders share one shape: check, then decode the short array with the given three
     * arguments, or yield null.
     */
    public static String decodeString(Object data, int p1, int p2, int p3) {
        if (GuardedAccessors.count() > 0) {
            return GuardedAccessors3.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    public static String decodeWithConditional(Object data, int p1, int p2, int p3) {
        if (ConditionalAccessors.check() < 0) {
            return ActionTimer.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    public static String decodeWithLookup(Object data, int p1, int p2, int p3) {
        if (OutputHelper.level() < 0) {
            return ValueHelper.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    public static String decodeWithGuard(Object data, int p1, int p2, int p3) {
        if (GuardedAccess.count() > 0) {
            return GuardedAccess.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    /**
     * Forwards to Actor2.updateState only when the level is not positive.
     */
    public static void updateState(boolean value) {
        if (ConstantAccessors2.level() <= 0) {
            Actor2.updateState(value);
        }
    }

    /**
     * Casts data to Actor2 and moves it; callers pass -1 for the last two arguments, and -2 as the
     * second when heading to a destination or code.
     */
    public static void performAction(Object data, int p1, int p2, int p3, int p4) {
        if (ConstantAccessors2.level() <= 0) {
            ((Actor2) data).moveTo(p1, p2, p3, p4);
        }
    }

    @Override
    public final String toString() {
        // The task's text form is decoded from the shared table with its own constants.
        short[] encoded = getShortTable();
        int key3 = getInt(ConfigAccessor.keySeed());
        return decodeString(encoded, 0x1ab606 ^ getInt(GuardedAccessors3.offsetSeed()), 0x1ab6ec ^ getInt(Accessors.lengthSeed()), 0x1abd30 ^ key3);
    }

    /**
     * Yields the table only when the count is not positive; callers then pass null to the
     * decoders.
     */
    public static short[] getShortTable() {
        if (GuardedLookups.count() <= 0) {
            return shortTable;
        } else {
            return null;
        }
    }

    /**
     * Yields first only when the level is negative.
     */
    public static Vector getFirst(Object data) {
        if (ConstantAccessors2.level() < 0) {
            return ((SessionTask) data).first;
        } else {
            return null;
        }
    }

    /**
     * Yields second when the level is zero or negative.
     */
    public static Vector getSecond(Object data) {
        if (ConstantAccessors2.level() <= 0) {
            return ((SessionTask) data).second;
        } else {
            return null;
        }
    }
}
