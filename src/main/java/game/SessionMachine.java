/*
 * Drives a bot through a fixed sequence of stages, one step per call to onTick, using the state
 * field as the stage number. The three-argument constructor starts at stage 0 with two parallel
 * lists of pending pairs, while the one-argument constructor starts at stage 1 with a timer. Stage
 * 2 takes the last pair from both lists, sends a text message built from it and moves to stage 3,
 * which travels to the pair's map and queues a TargetGoal. Once the lists are empty, stage 4
 * travels to the phase map and ends the session. The static helpers return a field or decoded
 * string only when their guard value passes and null or 0 otherwise.
 */
package game;

import CyroRia.DecodeSeeds;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import bot.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import core.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.GuardedAccess;
import core.main.InputHelper;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class SessionMachine extends AbstractBot {
    /**
     * Kept parallel with second, so entries at the same position form one pair, and stage 2
     * removes from both at once to keep them aligned.
     */
    private ItemList first;
    private ItemList second;
    /**
     * Map id that stage 4 travels to once first is empty; stage 4 replaces a value of zero or less
     * with 22.
     */
    private int phase;
    /**
     * Stage number from 0 to 5; only the constructors and onTick assign it.
     */
    public int state;
    /**
     * Reference time for the 180000 limit in stage 1, set by the one-argument constructor and
     * again when stage 5 returns to stage 1.
     */
    private long startTime;
    /**
     * Stays -1 until stage 2 reads it from second.
     */
    public int index;

    /**
     * Starts at stage 0, so the bot first travels to location 38/21 before it works through the
     * lists.
     */
    public SessionMachine(ItemList first, ItemList second, int phase) {
        state = 0;
        index = -1;
        this.phase = phase;
        this.first = first;
        this.second = second;
    }

    /**
     * Starts at stage 1 with the timer running, and first and second stay unset.
     */
    public SessionMachine(int phase) {
        state = 1;
        index = -1;
        this.phase = phase;
        this.startTime = GuardedAccessors3.currentTime();
    }

    @Override
    protected final void onTick() {
        // Stages run only while the comparison is positive; otherwise the tick calls
        // forwardUpdateState(true) instead.
        if (GuardedAccessors2.compareKey(GameConstants.currentKey()) > 0) {
            switch (Accessors.stateOf(this)) {
                case 0:
                    // Stage 0 waits until both the code reads 38 and the flag reads 21, asking for
                    // travel there on every tick until they do, then sets a 60000 timeout and
                    // moves to stage 2.
                    if (ConstantAccessors.readCode() == 38 && RuntimeGuards.readFlag() == 21) {
                        FieldAccessHelper.setTimeout(60000L);
                        state = 2;
                    } else {
                        forwardAction(this, 38, 21, -1, -1);
                    }
                    break;
                case 1:
                    // With startTime T, a tick at T+180001 resets and aborts the session, while an
                    // earlier tick only keeps asking for travel to 38/21.
                    if (GuardedAccessors3.currentTime() - startTimeOf(this) > 180000L) {
                        Accessors2.resetSession();
                        GuardedAccessors.abortSession();
                    } else if (ConstantAccessors.readCode() != 38 || RuntimeGuards.readFlag() != 21) {
                        forwardAction(this, 38, 21, -1, -1);
                    }
                    break;
                case 2:
                    if (Accessors.listSize(firstOf(this)) > 0) {
                        // Takes the last position, so for lists of size 3 this tick uses index 2
                        // and the next visit to stage 2 uses index 1.
                        int idx = Accessors.listSize(firstOf(this)) - 1;
                        selectedIndex = GameConstants.asKey((Integer) ConstantAccessors2.elementAt(firstOf(this), idx));
                        index = GameConstants.asKey((Integer) ConstantAccessors2.elementAt(secondOf(this), idx));
                        StaticFieldReader.removeAt(firstOf(this), idx);
                        StaticFieldReader.removeAt(secondOf(this), idx);
                        state = 3;
                        PacketWriter writer = ValueHelper.acquireWriter();
                        short[] data = table();
                        int requestKey = intOf(ConditionalAccessors.keySeed());
                        // Message text is the decoded request prefix, then the target id, then the
                        // decoded suffix, then the map id. Each decode argument is a fixed
                        // constant XORed with intOf of a seed, so the values used depend on those
                        // seeds.
                        StringBuffer buffer = RuntimeGuards.appendTo(new StringBuffer(decodeRequest(data,
                                0x1ac627 ^ intOf(ConfigAccessor.offsetSeed()),
                                0x1ac5ed ^ intOf(GameConstants.lengthSeed()), 0x1aa20d ^ requestKey)),
                                GuardedAccessors2.targetIdOf(this));
                        short[] suffixData = table();
                        int suffixKey = intOf(DecodeSeeds.keySeed());
                        GuardedAccessors.sendText(writer,
                                GameLauncher.bufferToString(RuntimeGuards.appendTo(GameLauncher.appendText(buffer,
                                decodeSuffix(suffixData, 0x1ac200 ^ intOf(DecodeSeeds.offsetSeed()),
                                0x1aba26 ^ intOf(StaticFieldReader.suffixLengthSeed()), 0x1aa52f ^ suffixKey)),
                                ConfigAccessor.mapIdOf(this))));
                    } else {
                        // No pairs remain, so a decoded completion message is sent and stage 4
                        // takes over.
                        state = 4;
                        PacketWriter writer = ValueHelper.acquireWriter();
                        short[] data = table();
                        int doneKey = intOf(GuardedLookups.keySeed());
                        GuardedAccessors.sendText(writer,
                                decodeDone(data, 0x1abe61 ^ intOf(GuardedAccessors2.offsetSeed()),
                                0x1abe9a ^ intOf(StaticFieldReader.doneLengthSeed()), 0x1aab2c ^ doneKey));
                    }
                    break;
                case 3:
                    // Stage 3 does nothing while the map id is zero or less, and it moves to stage
                    // 5 only after arrival on that map and a ready check.
                    if (ConfigAccessor.mapIdOf(this) > 0) {
                        if (ConstantAccessors.readCode() != ConfigAccessor.mapIdOf(this)) {
                            forwardAction(this, ConfigAccessor.mapIdOf(this), -2, -1, -1);
                        } else {
                            // Same flag arguments as in stage 4, applied once the bot is on the
                            // target map, before the ready check.
                            StaticFieldReader.setFlags(5, 1, 0);
                            if (GuardedAccessors.isReady()) {
                                state = 5;
                                Accessors2.resetSession();
                                RuntimeGuards.enqueue(new TargetGoal(GuardedAccessors2.targetIdOf(this)));
                            }
                        }
                    }
                    break;
                case 4:
                    if (phaseOf(this) > 0) {
                        if (ConstantAccessors.readCode() != phaseOf(this)) {
                            forwardAction(this, phaseOf(this), -2, -1, -1);
                        } else {
                            StaticFieldReader.setFlags(5, 1, 0);
                            if (GuardedAccessors.isReady()) {
                                Accessors2.resetSession();
                                GuardedAccessors.abortSession();
                            }
                        }
                    } else {
                        // The next tick then sees a positive phase and travels to map 22.
                        phase = 22;
                    }
                    break;
                case 5:
                    // After the wait, a non-null current target that differs from the entry for
                    // the current key restarts the timed stage 1; otherwise the next pair is taken
                    // in stage 2.
                    ConditionalAccessors.waitMillis(10000L);
                    if (GameConstants.currentTarget() != null
                            && !ValueHelper.sameValue(ListLookup.getKey(GameConstants.currentKey()),
                            GameConstants.currentTarget())) {
                        state = 1;
                        this.startTime = GuardedAccessors3.currentTime();
                    } else {
                        state = 2;
                    }
                    break;
                default:
                    break;
            }
        } else {
            forwardUpdateState(true);
        }
    }

    /**
     * Runs updateState only when the guard value is not negative.
     */
    public static void forwardUpdateState(boolean flag) {
        if (GuardedAccessors3.guardValue() >= 0) {
            updateState(flag);
        }
    }

    /**
     * Every call in onTick passes -1 for x and y, passes -2 as zone when travelling to a map id,
     * and passes 21 as zone for location 38.
     */
    public static void forwardAction(Object bot, int mapId, int zoneId, int x, int y) {
        if (GuardedAccess.guardValue() >= 0) {
            ((AbstractBot) bot).performAction(mapId, zoneId, x, y);
        }
    }

    /**
     * Returns the decoded text only when the guard value is negative, and null otherwise.
     */
    public static String decodeRequest(Object data, int offset, int length, int key) {
        return (ConditionalAccessors.guardValue() < 0) ? ConstantAccessors2.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeSuffix(Object data, int offset, int length, int key) {
        return (GuardedLookups.guardValue() <= 0) ? GuardedAccess.decode((short[]) data, offset, length, key) : null;
    }

    /**
     * Reads 0 whenever the guard value is not negative, which makes stage 4 take its else branch.
     */
    public static int phaseOf(Object machine) {
        return (GameLauncher.guardValue() >= 0) ? 0 : ((SessionMachine) machine).phase;
    }

    public static ItemList secondOf(Object machine) {
        return (FieldAccessHelper.guardValue() > 0) ? ((SessionMachine) machine).second : null;
    }

    /**
     * Gives 0 instead of the size when the guard value is negative, which changes every key built
     * from it.
     */
    public static int intOf(Object value) {
        return (GameConstants.guardValue() >= 0) ? RuntimeGuards.sizeOf(value) : 0;
    }

    public static long startTimeOf(Object machine) {
        return (InputHelper.guardValue() < 0) ? ((SessionMachine) machine).startTime : 0L;
    }

    /**
     * Label is decoded from the same table as the messages, using its own offset, length and key.
     */
    @Override
    public final String toString() {
        short[] data = table();
        int labelKey = intOf(ValueHelper.sharedSeed());
        return decodeLabel(data, 0xdc48 ^ intOf(RuntimeGuards.offsetSeed()),
                0x1ac5e8 ^ intOf(ConditionalAccessors.labelLengthSeed()), 0x1aaf69 ^ labelKey);
    }

    public static String decodeLabel(Object data, int offset, int length, int key) {
        return (ConstantAccessors.guardValue() > 0) ? GuardedAccessors.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeDone(Object data, int offset, int length, int key) {
        return (GuardedLookups.guardValue() < 0) ? Accessors2.decode((short[]) data, offset, length, key) : null;
    }

    // Encoded text; each string is read by offset, length and key.
    private static final short[] table = {1502, 1477, 1475, 1501, 1422, 2992, 443, 416, 430, 440, 1081, 1058, 1067,
            1030, 1050, 1050, 1097, 1082};

    public static ItemList firstOf(Object machine) {
        return (StaticFieldReader.guardValue() > 0) ? ((SessionMachine) machine).first : null;
    }

    /**
     * Gives null unless the guard value is negative, and every decode call receives this result.
     */
    public static short[] table() {
        return (ActionTimer.guardValue() < 0) ? table : null;
    }
}
