/*
 * Runs item jobs for a named player in response to chat commands and reports each outcome back to
 * that player as a line of text. handleCommand parses a command into two parallel Vectors (items
 * and counts) and sets key, fromCache and running. On a later update tick, update finds the
 * player's GameSession by name and calls runSequence when fromCache is true or runSlots when it is
 * false, then clears running. Both run methods drive a shared singleton from
 * StaticFieldReader.getInstance(): they write duration and phase, then poll its state or progress
 * with time limits. Every reply text is decoded from stringTable through one of the guarded
 * decodeVia* helpers.
 */
package unnamed;

import java.util.Vector;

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

import app.ui.ActionTimer;
import app.ItemActions;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ItemAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Instance fields hold at most one pending job. running stays true from the moment a command is
 * accepted until update has finished the job, so only one job exists at a time.
 */
public final class Updater extends Actor2 {
    /**
     * Every reply and command word is decoded from this table; the class holds no string literals.
     * Each decode call gets an offset, a length and a key, and each is a constant XORed with
     * unwrapInt of some seed, so the real numbers depend on what those seeds return.
     */
    private static final short[] stringTable = {1609, 1597, 1686, 1548, 1621, 1892, 6300, 1563, 1554, 1621, 6314, 1621,
            1563, 2004, 1564, 1621, 1553, 6320, 1621, 1586, 1585, 1611, 2865, 2885, 3054, 2932, 2861, 2588, 5598, 2915,
            2922, 2861, 3056, 2861, 2922, 2916, 2924, 2914, 2861, 2921, 5574, 2926, 2917, 2867, 327, 316, 274, 282, 276,
            347, 287, 8112, 280, 275, 347, 271, 265, 8106, 277, 284, 325, 2256, 2212, 2063, 2197, 2252, 2187, 2181,
            2189, 2179, 2252, 2184, 5671, 2191, 2180, 2252, 2176, 5709, 2181, 2258, 1337, 1356, 1393, 1376, 1384, 1317,
            2848, 2874, 2936, 5563, 2932, 2874, 2571, 3065, 2874, 2909, 2910, 2874, 2924, 2922, 2874, 2935, 2929, 2874,
            2929, 2933, 2874, 2935, 2927, 2939, 2852, 2574, 2682, 2651, 5365, 2652, 2578, 2655, 2649, 2578, 2649, 2653,
            2578, 2851, 5333, 2578, 2634, 2631, 2590, 2578, 2634, 2651, 2652, 2578, 2640, 5267, 2652, 2578, 2627, 2631,
            2643, 2635, 2578, 2654, 5267, 2651, 2578, 2625, 2643, 2631, 2572, 3207, 1467, 1529, 6970, 1525, 1467, 1162,
            1402, 1467, 1529, 1402, 1525, 1467, 1514, 1518, 1402, 1467, 1512, 6986, 1467, 1526, 1520, 1467, 1528, 6972,
            1525, 1467, 1526, 1518, 1530, 1445, 2684, 2568, 2723, 2617, 2656, 2599, 2601, 2593, 2607, 2656, 2596, 5259,
            2595, 2600, 2656, 2604, 5345, 2601, 2686, 2381, 2361, 2450, 2312, 2385, 2326, 2328, 2320, 2334, 2385, 2325,
            6074, 2322, 2329, 2385, 2333, 6096, 2328, 2383, 3190, 3074, 3241, 3123, 3178, 3419, 4771, 3108, 3117, 3178,
            4757, 3178, 3108, 3563, 3107, 3178, 3118, 4751, 3178, 3085, 3086, 3188, 782, 874, 859, 860, 786, 862, 7653,
            859, 798, 786, 849, 961, 786, 862, 7653, 859, 786, 849, 858, 7679, 860, 786, 859, 838, 855, 863, 780, 2837,
            2929, 2880, 2887, 2825, 2885, 5630, 2880, 2821, 2825, 2890, 3034, 2825, 2885, 5630, 2880, 2825, 2890, 2881,
            5604, 2887, 2825, 2880, 2909, 2892, 2884, 2839, 3078, 3170, 3155, 3156, 3098, 3158, 4845, 3155, 3094, 3098,
            3161, 3273, 3098, 3158, 4845, 3155, 3098, 3161, 3154, 4855, 3156, 3098, 3155, 3150, 3167, 3159, 3076, 3008,
            2996, 2847, 2949, 3036, 2797, 5423, 2962, 2971, 3036, 2817, 3036, 2971, 2965, 2973, 2963, 3036, 2968, 5431,
            2975, 2964, 3010, 2753, 2742, 2709, 2569, 2707, 2714, 2781, 3052, 5146, 2781, 2693, 2696, 2755, 1946, 2030,
            1861, 2015, 1926, 1985, 1999, 1991, 1993, 1926, 1986, 6509, 1989, 1998, 1926, 1994, 6407, 1999, 1944, 1536,
            1652, 1759, 1605, 1564, 1627, 1621, 1629, 1619, 1564, 1624, 6391, 1631, 1620, 1564, 1616, 6301, 1621, 1538,
            3101, 3170, 3145, 4840, 3073, 3174, 3173, 3073, 3161, 3156, 3103, 2650, 2606, 2693, 2591, 2630, 2561, 2575,
            2567, 2569, 2630, 2562, 5293, 2565, 2574, 2630, 2570, 5319, 2575, 2648, 1001, 925, 956, 7442, 955, 1013,
            952, 958, 1013, 958, 954, 1013, 952, 928, 948, 1013, 931, 933, 1013, 955, 821, 954, 1003, 2466, 3169, 3405,
            3132, 3123, 3130, 3197, 3130, 3124, 3132, 3122, 3197, 3129, 4758, 3134, 3125, 3197, 3115, 4742, 3124, 3197,
            3123, 3130, 3565, 4736, 3124, 3197, 3126, 3125, 3260, 3134, 3187, 3197, 3088, 3122, 3123, 3130, 3197, 3135,
            4860, 3123, 3197, 3134, 3125, 4736, 3197, 3130, 3124, 3263, 3108, 3197, 3121, 3260, 3113, 3171, 2891, 2908,
            2896, 2630, 2621, 2579, 2587, 2581, 2650, 2590, 5297, 2585, 2578, 2650, 2568, 5293, 2580, 2589, 2628, 704,
            2940, 2871, 2867, 2940, 2856, 5519, 2866, 2940, 2856, 5629, 2869, 2940, 2868, 2867, 5611, 2879, 2940, 2865,
            2871, 2940, 2871, 2867, 2940, 2878, 3005, 2866, 2940, 2858, 2860, 2940, 2866, 3004, 2853, 2914, 3022, 2288,
            2232, 5743, 2212, 2288, 2232, 2096, 2238, 2231, 2286, 414, 3229, 3278, 4716, 3229, 3281, 3341, 4702, 3283,
            3290, 3229, 3316, 3273, 3288, 3280, 3229, 3283, 3165, 3268, 3229, 3285, 3284, 4730, 3283, 3229, 3286, 3285,
            3145, 3283, 3290, 3229, 3500, 4698, 3203, 1731, 596, 519, 7333, 596, 536, 964, 7319, 538, 531, 596, 536,
            7331, 541, 586, 886, 1795, 1872, 6642, 1795, 1871, 1683, 6592, 1869, 1860, 1795, 1586, 6532, 1882, 1805,
            1795, 1909, 1907, 1795, 1872, 1858, 1878, 1795, 1872, 6558, 1795, 1864, 1795, 1863, 1856, 1795, 1879, 1998,
            1869, 1867, 1821, 2438, 2462, 2442, 2328, 2403, 2381, 2373, 2379, 2308, 2368, 6127, 2375, 2380, 2308, 2390,
            6131, 2378, 2371, 2330, 604, 1145, 1074, 1078, 1145, 1069, 6794, 1079, 1145, 1069, 6904, 1072, 1145, 1073,
            1078, 6894, 1082, 1145, 1076, 1074, 1145, 1074, 1078, 1145, 1083, 1208, 1079, 1145, 1071, 1065, 1145, 1079,
            1209, 1056, 1127, 608, 828, 884, 7587, 872, 828, 884, 1020, 882, 891, 802, 978, 1656, 1579, 6281, 1656,
            1588, 2024, 6331, 1590, 1599, 1656, 1553, 1580, 1597, 1589, 1656, 1590, 1720, 1569, 1656, 1584, 1585, 6303,
            1590, 1656, 1587, 1584, 1708, 1590, 1599, 1656, 1865, 6335, 1638, 409, 1429, 1478, 7012, 1429, 1497, 1029,
            6998, 1499, 1490, 1429, 1497, 7010, 1500, 1419, 1512, 3219, 3264, 4706, 3219, 3295, 3331, 4688, 3293, 3284,
            3219, 3490, 4628, 3274, 3229, 3219, 3301, 3299, 3219, 3264, 3282, 3270, 3219, 3264, 4622, 3219, 3288, 3219,
            3287, 3280, 3219, 3271, 3166, 3293, 3291, 3213, 2001, 2010, 2011, 2004, 1985, 2000, 2164, 2146, 2155, 2155,
            2358, 2370, 2403, 6093, 2404, 2346, 2407, 2401, 2346, 2401, 2405, 2346, 2407, 2431, 2411, 2346, 2428, 2426,
            2346, 2404, 2538, 2405, 2356, 1013, 907, 808, 935, 1001, 929, 809, 935, 942, 1001, 957, 7480, 1001, 728,
            7440, 935, 942, 1001, 959, 1021, 1001, 907, 944, 1001, 901, 940, 934, 1015, 684, 724, 753, 766, 760, 688,
            739, 625, 755, 760, 688, 760, 624, 766, 759, 686, 2885, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900,
            2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900, 2900,
            2887, 2562, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579,
            2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2579, 2560, 2833, 2917, 3022, 2900, 2829, 2620, 5522,
            2883, 2829, 1604, 1551, 1548, 1553, 1604, 1334, 1031, 7125, 1334, 1393, 1407, 1399, 1401, 1334, 1394, 7133,
            1397, 1406, 1320, 680, 668, 669, 646, 713, 698, 652, 645, 645};
    /**
     * This class only ever assigns false to it: in clears() and at the start of each run method.
     */
    public static boolean busy;

    /** Names the replies quote, by slot count; nothing in the tree fills them yet. */
    public static String[] names;
    /**
     * Selects the run method that update calls: true leads to runSequence, false to runSlots.
     * start and the fourth command set it true; the first three commands set it false.
     */
    private boolean fromCache;
    /**
     * The player name that replies go to. update also uses it to find that player's GameSession.
     * It is set from start's keyName or from the sender of an accepted command.
     */
    private String key;
    /**
     * Item list from the first or second command, indexed in step with secondary. null means the
     * job carries no item list: the third command, the fourth command and start all leave it null.
     */
    private Vector primary;
    /**
     * The Integer count for each item in primary, at the same index; the two Vectors are always
     * filled together.
     */
    private Vector secondary;
    /**
     * Time of the last key save in update. reset sets it to 0, so the first 5 s check passes at
     * once.
     */
    private long lastRefresh;
    /**
     * Session id captured by reset. Whenever the current session's id or index differs from width
     * or height, update calls Accessors2.setSize(width, height) to bring it back.
     */
    private int width;
    private int height;
    /**
     * True while a job is pending or running. handleCommand takes no new command while it is set,
     * and update clears it after running a job or after failing to find the player's session.
     */
    private boolean running;
    /**
     * Set by start and cleared by the fourth command. When true, runSequence skips the session
     * check and the open step and only waits up to 10 s for a connection.
     */
    private boolean ready;
    /**
     * The exchange of the running job: the total offered (duration) and this side's step (phase: 1
     * items sent, 2 confirmed), the server's state of the exchange (state: 1 open, 2 done) and the
     * other side's free places (available). state and available come in the server's replies:
     * nothing in the tree sets them yet.
     */
    public int duration;
    public int phase;
    public int state;
    public int available;

    static {
        // Runs StaticFieldReader.setup(1) and then prepare() once, when the class is loaded,
        // before any other static member is used.
        StaticFieldReader.setup(1);
        StaticFieldReader.prepare();
    }

    /**
     * Has an empty body; calling it has no effect.
     */
    public static void cinitclone() {}

    /**
     * Resets the shared busy flag to false.
     */
    public static void clears() {
        busy = false;
    }

    /**
     * Runs a job that offers no items. It sends a 12-slot array that stays all null, together with
     * a total duration worked out from the items listed in ValueHelper.getTable(). Each failure
     * path sends one line to key. Most of them also close the connection first, and each one ends
     * the method.
     */
    private void runSequence(GameSession session) {
        // Nothing in this method stores into the array, so applyItems and GameScreen2.equipSlots2
        // both receive 12 null slots.
        Upgrade[] upgrades = new Upgrade[12];
        busy = false;
        if (isReady(this)) {
            // Polls every 1 s, for at most 10 s, until GuardedAccess.isConnected() returns true.
            // If the connection is still down after 10 s, the method goes on to the state loop
            // anyway.
            long start = GuardedAccessors3.currentTimeMillis();
            // wait up to 10 s for the connection
            while (!GuardedAccess.isConnected() && GuardedAccessors3.currentTimeMillis() - start < 10000L) {
                ConditionalAccessors.sleep(1000L);
            }
        } else {
            // When the session's id and index do not match, the method replies and returns before
            // anything is opened, so no connection needs closing on this path.
            if (!StaticFieldReader.isEqual(GuardedAccessors3.getId(session), ValueHelper.getIndex(session))) {
                String target = getKey(this);
                short[] table = getStringTable();
                int mask = unwrapInt(Accessors.seed1());
                Accessors2.writeLine(target,
                        decodeViaActionTimer(table, 0x1aab9e ^ unwrapInt(GameLauncher.seed1()),
                        0xdc8c ^ unwrapInt(Metrics2.seed1()), 0xdaeb ^ mask));
                return;
            }
            // Opens the context toward the session's target. checkTimeout(20000) then reports
            // whether the open succeeded within 20 s.
            ConfigAccessor.open(GuardedAccess.getContext(), ItemAccess.getTarget(session));
            // On a timeout, an open connection is closed and followed by a 1 s pause, then the
            // reply is sent and the method returns.
            if (!RuntimeGuards.checkTimeout(20000L)) {
                if (GuardedAccess.isConnected()) {
                    GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                    ConditionalAccessors.sleep(1000L);
                }
                String target = getKey(this);
                short[] table = getStringTable();
                int mask = unwrapInt(ConstantAccessors2.seed1());
                Accessors2.writeLine(target,
                        decodeViaConditionalAccessors(table, 0x1aae9e ^ unwrapInt(FieldAccessHelper.seed1()),
                        0x1aba51 ^ unwrapInt(ConstantAccessors2.seed2()), 0x1aac0b ^ mask));
                return;
            }
        }
        // The 20 s limit of the state loop is measured from here, after any 10 s connection wait
        // or open step.
        long start = GuardedAccessors3.currentTimeMillis();
        // Polls every 200 ms until the shared instance reports state 1. It gives up after 20 s, or
        // as soon as GameLauncher.isActive() returns true, through the path at the end of the
        // loop.
        while (true) {
            if (GameConstants.getState(StaticFieldReader.getInstance()) == 1) {
                // found holds the distinct ItemInfo objects and counts holds one Integer per found
                // entry at the same index.
                Vector found = new Vector();
                Vector counts = new Vector();
                int index = 0;
                while (true) {
                    // Once every entry of the table has been read, the collected items are checked
                    // and their durations are summed.
                    if (index >= ValueHelper.getTable().length) {
                        // If no table entry produced an item, there is nothing to offer: the
                        // method closes the connection, replies and stops.
                        if (Accessors.sumOf(found) == 0) {
                            if (GuardedAccess.isConnected()) {
                                GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                ConditionalAccessors.sleep(1000L);
                            }
                            String target = getKey(this);
                            short[] table = getStringTable();
                            int mask = unwrapInt(FieldAccessHelper.seed2());
                            Accessors2.writeLine(target,
                                    decodeViaConstantAccessors2(table, 0x1abe2d ^ unwrapInt(Accessors2.seed1()),
                                    0x1ac1f5 ^ unwrapInt(ValueHelper.seed1()), 0x1ac353 ^ mask));
                            // This break leaves the table loop. The break after that loop then
                            // leaves the state loop and ends the method.
                            break;
                        }
                        int position = 0;
                        int total = 0;
                        while (true) {
                            if (position >= Accessors.sumOf(found)) {
                                // If the summed duration is above the session's capacity, the job
                                // is refused. On this path the disconnect is not followed by the 1
                                // s pause that other paths use.
                                if (total > GameConstants.getCapacity(GuardedAccessors2.getSession())) {
                                    if (GuardedAccess.isConnected()) {
                                        GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                    }
                                    String target = getKey(this);
                                    short[] table = getStringTable();
                                    int mask = unwrapInt(GameLauncher.seed2());
                                    Accessors2.writeLine(target,
                                            decodeViaStaticFieldReader(table, 0x1ac1e8 ^ unwrapInt(ValueHelper.seed2()),
                                            0x1aa748 ^ unwrapInt(StringTable.seed1()), 0x1ab052 ^ mask));
                                    break;
                                }
                                // The total is written to the shared instance before applyItems
                                // sends the same value, so both report one figure.
                                StaticFieldReader.getInstance().duration = total;
                                GameScreen2.equipSlots2 = upgrades;
                                applyItems(GuardedAccess.getContext(), total, upgrades);
                                // Phase 1 marks the offer as sent; sentAt starts both the 5 s wait
                                // and the 20 s limit that follow.
                                StaticFieldReader.getInstance().phase = 1;
                                long sentAt = GuardedAccessors3.currentTimeMillis();
                                while (true) {
                                    // After 5 s without GameLauncher.isActive() becoming true, the
                                    // method flushes the context, moves to phase 2 and waits for
                                    // progress 2. The 20 s limit still counts from sentAt, so
                                    // about 15 s remain after the flush.
                                    if (GuardedAccessors3.currentTimeMillis() - sentAt >= 5000L) {
                                        Accessors.flush(GuardedAccess.getContext());
                                        StaticFieldReader.getInstance().phase = 2;
                                        // Exits normally once getProgress reaches 2. A timeout, or
                                        // isActive() turning true, disconnects and replies
                                        // instead; both ways then leave through the two breaks
                                        // that follow.
                                        while (ConfigAccessor.getProgress(StaticFieldReader.getInstance()) < 2) {
                                            if (!GameLauncher.isActive()
                                                    && GuardedAccessors3.currentTimeMillis() - sentAt < 20000L) {
                                                ConditionalAccessors.sleep(200L);
                                                continue;
                                            }
                                            if (GuardedAccess.isConnected()) {
                                                GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                                ConditionalAccessors.sleep(1000L);
                                            }
                                            String target = getKey(this);
                                            short[] table = getStringTable();
                                            int mask = unwrapInt(GuardedAccessors3.seed1());
                                            Accessors2.writeLine(target,
                                                    decodeViaGuardedAccess(table, 0x1ab653 ^ unwrapInt(GuardedAccessors.seed1()),
                                                    0x1aba91 ^ unwrapInt(ConstantAccessors2.seed3()), 0x1ab3a8 ^ mask));
                                            break;
                                        }
                                        break;
                                    }
                                    // If isActive() turns true during the first 5 s, the method
                                    // replies and quits without disconnecting.
                                    if (GameLauncher.isActive()) {
                                        String target = getKey(this);
                                        short[] table = getStringTable();
                                        int mask = unwrapInt(ConstantAccessors.seed1());
                                        Accessors2.writeLine(target,
                                                decodeViaItemAccess(table,
                                                0x1aab8c ^ unwrapInt(GuardedAccessors3.seed2()),
                                                0x1ab295 ^ unwrapInt(StringTable.seed2()), 0x1aa7d2 ^ mask));
                                        break;
                                    }
                                    ConditionalAccessors.sleep(200L);
                                }
                                break;
                            }
                            // position walks found and counts together. Each item's count is the
                            // sum of amounts merged from the table.
                            ItemInfo item = (ItemInfo) ConfigAccessor.getAt(found, position);
                            int count = GameConstants.toInt((Integer) ConfigAccessor.getAt(counts, position));
                            // Refuses when check(key) plus this count goes above the item's limit.
                            // For example, check 8, count 3 and limit 10 give 11 > 10, so the
                            // method replies with the item's name and stops.
                            if (GameConstants.check(GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item)))
                                    + count > GuardedAccessors.getLimit(item)) {
                                if (GuardedAccess.isConnected()) {
                                    GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                    ConditionalAccessors.sleep(1000L);
                                }
                                String target = getKey(this);
                                short[] table = getStringTable();
                                int mask = unwrapInt(ConstantAccessors2.seed4());
                                StringBuffer message = GameLauncher.append(new StringBuffer(decodeViaGuardedLookups(table,
                                        0x1aa790 ^ unwrapInt(StringDecryptor.seed1()),
                                        0x1aab1e ^ unwrapInt(ConstantAccessors2.seed5()), 0x1ab2fc ^ mask)),
                                        Accessors.nameOf(GuardedFieldAccess.getRecordId(item)));
                                short[] suffixTable = getStringTable();
                                int suffixMask = unwrapInt(ValueHelper.seed3());
                                Accessors2.writeLine(target,
                                        GameLauncher.toStr(GameLauncher.append(message,
                                        decodeViaFieldAccessHelper(suffixTable, 0x1abe19 ^ unwrapInt(Accessors2.seed2()),
                                        0x1ac25f ^ unwrapInt(GameLauncher.seed3()), 0x1aaada ^ suffixMask))));
                                break;
                            }
                            // Duration in milliseconds, from count times weight times 1000,
                            // divided by delay in integer division. For example, count 3, weight 5
                            // and delay 2 give 15000 / 2 = 7500. A delay of 0 throws
                            // ArithmeticException, and a large product overflows int.
                            int duration = count * ItemAccess.getWeight(item) * 1000 / GuardedAccess.getDelay(item);
                            position++;
                            total += duration;
                        }
                        break;
                    }
                    // Null table entries are skipped, so gaps in the table are allowed.
                    if (ValueHelper.getTable()[index] != null) {
                        // The cast keeps only the low 16 bits of the item id, so ids above 32767
                        // reach itemInfo as negative shorts.
                        ItemInfo item = GuardedAccess.itemInfo((short) GameLauncher.getItemId(ValueHelper.getTable()[index]));
                        // An unknown or invalid item stops the whole job. The reply has the
                        // entry's table index appended between two decoded texts.
                        if (item == null || !GuardedLookups.isValid(item)) {
                            if (GuardedAccess.isConnected()) {
                                GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                ConditionalAccessors.sleep(1000L);
                            }
                            String target = getKey(this);
                            short[] table = getStringTable();
                            int mask = unwrapInt(Accessors2.seed3());
                            StringBuffer message = RuntimeGuards.append(new StringBuffer(decodeViaConstantAccessors2(table,
                                    0x1ac672 ^ unwrapInt(GuardedAccessors.seed2()),
                                    0x1abe7b ^ unwrapInt(Accessors.seed2()), 0x1ab889 ^ mask)), index);
                            short[] suffixTable = getStringTable();
                            int suffixMask = unwrapInt(ConstantAccessors2.seed6());
                            Accessors2.writeLine(target,
                                    GameLauncher.toStr(GameLauncher.append(message,
                                    decodeViaMetrics2(suffixTable, 0x1aaefe ^ unwrapInt(ConditionalAccessors.seed1()),
                                    0x1ac23d ^ unwrapInt(StringDecryptor.seed2()), 0x1aa0c1 ^ suffixMask))));
                            break;
                        }
                        int amount;
                        // For multi items the amount comes from the entry's slot value; every
                        // other entry counts as 1.
                        if (StringDecryptor.isMulti(GameLauncher.getItemId(ValueHelper.getTable()[index]))) {
                            amount = GuardedAccessors2.getSlot(ValueHelper.getTable()[index]);
                        } else {
                            amount = 1;
                        }
                        // Repeated items are merged. For example, the same item at table indices 2
                        // and 5, each with amount 1, becomes one found entry with count 2.
                        if (StringDecryptor.contains(found, item)) {
                            int existing = GuardedFieldAccess.indexOf(found, item);
                            FieldAccessHelper.put(counts,
                                    new Integer(GameConstants.toInt((Integer) ConfigAccessor.getAt(counts,
                                    existing)) + amount), existing);
                        } else {
                            ConstantAccessors.add(found, item);
                            ConstantAccessors.add(counts, new Integer(amount));
                        }
                    }
                    index++;
                }
                break;
            }
            // State is not 1 yet: the method keeps polling while isActive() is false and less than
            // 20 s have passed.
            if (!GameLauncher.isActive() && GuardedAccessors3.currentTimeMillis() - start < 20000L) {
                ConditionalAccessors.sleep(200L);
                continue;
            }
            // Gives up: closes the connection if it is open, waits 1 s, then replies.
            if (GuardedAccess.isConnected()) {
                GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                ConditionalAccessors.sleep(1000L);
            }
            String target = getKey(this);
            short[] table = getStringTable();
            int mask = unwrapInt(ConfigAccessor.seed1());
            Accessors2.writeLine(target,
                    decodeViaItemAccess(table, 0x1ac1ba ^ unwrapInt(ValueHelper.seed2()),
                    0x1ac574 ^ unwrapInt(GuardedAccessors2.seed1()), 0x1aba8e ^ mask));
            break;
        }
    }

    /**
     * Runs a job built from primary and secondary. It picks the actual Upgrade objects into a
     * 12-slot array, sends them, and waits for the other side. required is the least free space
     * that side must report. Once a multi item has been split, each exit after the picking phase
     * calls GuardedAccessors.release and flushAll.
     */
    private void runSlots(GameSession session) {
        // Filled in order through filled. The job list from handleCommand caps the summed cost at
        // 12 (count for a plain item, 1 for a multi item), which is exactly the number of slots
        // this loop can fill.
        Upgrade[] upgrades = new Upgrade[12];
        // Becomes 1 once any multi item is split by setLevel; it decides whether the later exit
        // paths call release and flushAll.
        int splitDone;
        // Least value getAvailable must report. It is the summed duration, raised to 1 when that
        // sum is 0, or 0 when there is no item list.
        int required;
        if (getPrimary(this) != null) {
            int totalDuration = 0;
            int filled = 0;
            int index = 0;
            int split = 0;
            while (true) {
                // Every item has been picked; the sums now become the thresholds used below.
                if (index >= Accessors.sumOf(getPrimary(this))) {
                    splitDone = split;
                    required = totalDuration;
                    // A zero total, for example from items whose weight is 0, is raised to 1, so
                    // the other side must still report at least 1 free place.
                    if (totalDuration == 0) {
                        required = 1;
                        splitDone = split;
                    }
                    break;
                }
                ItemInfo item = (ItemInfo) ConfigAccessor.getAt(getPrimary(this), index);
                int count = GameConstants.toInt((Integer) ConfigAccessor.getAt(getSecondary(this), index));
                // Plain items are taken one Upgrade at a time from the session's slots, once per
                // unit of count.
                if (!StringDecryptor.isMulti(GuardedFieldAccess.getRecordId(item))) {
                    GameSession current = GuardedAccessors2.getSession();
                    int taken = 0;
                    int slot = 0;
                    // slot is set back to 0 for each item but carries over between units of one
                    // item. After a pick, the next search starts past that slot.
                    while (taken < count) {
                        while (true) {
                            // Running out of slots before count matches have been found ends the
                            // job with a reply.
                            if (slot >= GameConstants.getSlots(current).length) {
                                String target = getKey(this);
                                short[] table = getStringTable();
                                int mask = unwrapInt(Accessors2.seed4());
                                Accessors2.writeLine(target,
                                        decodeViaAccessors2(table, 0x1ac8a1 ^ unwrapInt(FieldAccessHelper.seed3()),
                                        0x1ab305 ^ unwrapInt(StringDecryptor.seed3()), 0x1ace3a ^ mask));
                                return;
                            }
                            Upgrade upgrade = GameConstants.getSlots(current)[slot];
                            // A slot matches when it holds an Upgrade that has not been picked yet
                            // and whose item key equals this item's key. isPicked stops an Upgrade
                            // already taken for an earlier item from being taken again.
                            if (upgrade != null && !isPicked(upgrades, filled, upgrade)
                                    && GuardedAccessors.getKey(GameLauncher.getItemId(upgrade))
                                    == GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item))) {
                                upgrades[filled] = upgrade;
                                slot++;
                                taken++;
                                filled++;
                                break;
                            }
                            slot++;
                        }
                    }
                } else {
                    // A multi item needs an existing Upgrade with the same key; if there is none,
                    // the job ends with a reply.
                    Upgrade upgrade = ItemAccess.findUpgrade(GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item)));
                    if (upgrade == null) {
                        String target = getKey(this);
                        short[] table = getStringTable();
                        int mask = unwrapInt(Accessors2.seed5());
                        Accessors2.writeLine(target,
                                decodeViaFieldAccessHelper(table, 0x1abf89 ^ unwrapInt(StaticFieldReader.seed1()),
                                0x1ac9ff ^ unwrapInt(ValueHelper.seed4()), 0x1ac2c1 ^ mask));
                        return;
                    }
                    // Sets that Upgrade's slot to count and calls flushAll. The findItem lookup
                    // for the same key and count comes only after both calls.
                    ItemActions.setLevel(GuardedAccess.getContext(),
                            GuardedAccessors2.getSlot(upgrade), count);
                    ConstantAccessors2.flushAll();
                    Upgrade part = ItemActions.findItem(GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item)),
                            count);
                    // If findItem returns null, the job ends with a reply; no release happens on
                    // this path.
                    if (part == null) {
                        String target = getKey(this);
                        short[] table = getStringTable();
                        int mask = unwrapInt(StringTable.seed3());
                        Accessors2.writeLine(target,
                                decodeViaByteDecoder(table, 0x1ac936 ^ unwrapInt(GameLauncher.seed4()),
                                0x1aaf79 ^ unwrapInt(GuardedAccessors3.seed3()), 0x1ac6b6 ^ mask));
                        return;
                    }
                    // A multi item takes one place whatever its count, and marks the job as split.
                    upgrades[filled] = part;
                    split = 1;
                    filled++;
                }
                // Same duration formula as in runSequence, with the factors in a different order.
                // For example, weight 4, count 2 and delay 8 give 8000 / 8 = 1000.
                int duration = ConfigAccessor.getWeight(item) * count * 1000 / ConstantAccessors2.getDelay(item);
                index++;
                totalDuration += duration;
            }
        } else {
            // Without an item list nothing is split and any reported free space is enough.
            splitDone = 0;
            required = 0;
        }
        busy = false;
        // Same session check as in runSequence. On a mismatch the method replies and, if a multi
        // item was split, releases and flushes.
        if (!StaticFieldReader.isEqual(GuardedAccessors3.getId(session), ValueHelper.getIndex(session))) {
            String target = getKey(this);
            short[] table = getStringTable();
            int mask = unwrapInt(Metrics2.seed2());
            Accessors2.writeLine(target,
                    decodeViaConstantAccessors(table, 0x1ac51a ^ unwrapInt(GuardedFieldAccess.seed1()),
                    0x1ac252 ^ unwrapInt(ItemAccess.seed1()), 0x1aa6ab ^ mask));
            if (splitDone != 0) {
                GuardedAccessors.release(GuardedAccess.getContext());
                ConstantAccessors2.flushAll();
            }
        } else {
            ConfigAccessor.open(GuardedAccess.getContext(), ItemAccess.getTarget(session));
            // The item phase runs only when the open finished within 20 s; otherwise the method
            // falls through to the failure path at the end.
            if (RuntimeGuards.checkTimeout(20000L)) {
                // Duration 0 is sent: this job offers the picked upgrades, not a time total.
                StaticFieldReader.getInstance().duration = 0;
                GameScreen2.equipSlots2 = new Upgrade[12];
                // Copies the 12 picks into RuntimeGuards.getItems() and clears, in the session's
                // slot array, the entry each pick came from. For example, a pick whose getSlot is
                // 4 nulls entry 4; a getSlot outside the array is left alone.
                int slot = 0;
                while (true) {
                    if (slot >= 12) {
                        // applyItems is called only after all 12 slots have been copied and
                        // cleared.
                        applyItems(GuardedAccess.getContext(), 0, upgrades);
                        StaticFieldReader.getInstance().phase = 1;
                        long start = GuardedAccessors3.currentTimeMillis();
                        while (true) {
                            // Polls every 200 ms for state 1, for up to 20 s or until isActive()
                            // turns true.
                            if (GameConstants.getState(StaticFieldReader.getInstance()) == 1) {
                                long readyAt = GuardedAccessors3.currentTimeMillis();
                                // Refuses when the other side reports less free space than
                                // required. For example, required 1000 with available 900 leads to
                                // disconnect, release and reply.
                                if (ConstantAccessors.getAvailable(StaticFieldReader.getInstance()) < required) {
                                    if (GuardedAccess.isConnected()) {
                                        GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                        ConditionalAccessors.sleep(1000L);
                                    }
                                    if (splitDone != 0) {
                                        GuardedAccessors.release(GuardedAccess.getContext());
                                        ConstantAccessors2.flushAll();
                                    }
                                    String target = getKey(this);
                                    short[] table = getStringTable();
                                    int mask = unwrapInt(Accessors2.seed6());
                                    Accessors2.writeLine(target,
                                            decodeViaGuardedAccess(table, 0x1ac0dd ^ unwrapInt(ConfigAccessor.seed2()),
                                            0x1ab6c8 ^ unwrapInt(GuardedFieldAccess.seed2()), 0x1acb90 ^ mask));
                                    return;
                                }
                                // Each non-null table entry must have a StringTable record for its
                                // item key. The first entry without one ends the job.
                                int index = 0;
                                while (true) {
                                    if (index >= ValueHelper.getTable().length) {
                                        while (true) {
                                            // After 6 s from readyAt without isActive(), the
                                            // method flushes, moves to phase 2 and waits for state
                                            // 2, up to 20 s from readyAt.
                                            if (GuardedAccessors3.currentTimeMillis() - readyAt >= 6000L) {
                                                Accessors.flush(GuardedAccess.getContext());
                                                StaticFieldReader.getInstance().phase = 2;
                                                // This wait reads state, while runSequence reads
                                                // getProgress at the same step.
                                                while (GameConstants.getState(StaticFieldReader.getInstance())
                                                        < 2) {
                                                    if (!GameLauncher.isActive()
                                                            && GuardedAccessors3.currentTimeMillis() - readyAt < 20000L) {
                                                        ConditionalAccessors.sleep(200L);
                                                        continue;
                                                    }
                                                    if (GuardedAccess.isConnected()) {
                                                        GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                                        ConditionalAccessors.sleep(1000L);
                                                    }
                                                    if (splitDone != 0) {
                                                        GuardedAccessors.release(GuardedAccess.getContext());
                                                        ConstantAccessors2.flushAll();
                                                    }
                                                    String target = getKey(this);
                                                    short[] table = getStringTable();
                                                    int mask = unwrapInt(GuardedFieldAccess.seed3());
                                                    Accessors2.writeLine(target,
                                                            decodeViaConstantAccessors(table,
                                                            0x1ac877 ^ unwrapInt(Accessors.seed3()),
                                                            0x1ac275 ^ unwrapInt(ConditionalAccessors.seed2()),
                                                            0x1ac43b ^ mask));
                                                    return;
                                                }
                                                // State reached 2: the job ends here, with no reply
                                                // and no release.
                                                return;
                                            }
                                            // isActive() turning true during the 6 s wait releases
                                            // a split item and replies, without disconnecting.
                                            if (GameLauncher.isActive()) {
                                                if (splitDone != 0) {
                                                    GuardedAccessors.release(GuardedAccess.getContext());
                                                    ConstantAccessors2.flushAll();
                                                }
                                                String target = getKey(this);
                                                short[] table = getStringTable();
                                                int mask = unwrapInt(ConditionalAccessors.seed3());
                                                Accessors2.writeLine(target,
                                                        decodeViaItemAccess(table,
                                                        0x1ac8dd ^ unwrapInt(ItemAccess.seed2()),
                                                        0x1ab297 ^ unwrapInt(GuardedAccess.seed1()),
                                                        0xd6d9 ^ mask));
                                                return;
                                            }
                                            ConditionalAccessors.sleep(200L);
                                        }
                                    }
                                    if (ValueHelper.getTable()[index] != null
                                            && StringTable.getRecord(GuardedAccessors.getKey(GameLauncher.getItemId(ValueHelper.getTable()[index])))
                                            == null) {
                                        if (GuardedAccess.isConnected()) {
                                            GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                                            ConditionalAccessors.sleep(1000L);
                                        }
                                        if (splitDone != 0) {
                                            GuardedAccessors.release(GuardedAccess.getContext());
                                            ConstantAccessors2.flushAll();
                                        }
                                        String target = getKey(this);
                                        short[] table = getStringTable();
                                        int mask = unwrapInt(GuardedFieldAccess.seed4());
                                        Accessors2.writeLine(target,
                                                decodeViaConstantAccessors(table, 0x1aae0c ^ unwrapInt(ConstantAccessors2.seed7()),
                                                0x1aabb6 ^ unwrapInt(ConstantAccessors.seed2()), 0x1aa280 ^ mask));
                                        return;
                                    }
                                    index++;
                                }
                            }
                            // No state 1 yet: the loop gives up on isActive() or after 20 s,
                            // otherwise it sleeps 200 ms and polls again.
                            if (GameLauncher.isActive() || GuardedAccessors3.currentTimeMillis() - start >= 20000L) {
                                break;
                            }
                            ConditionalAccessors.sleep(200L);
                        }
                        // Timed out waiting for state 1: disconnect, release a split item if there
                        // is one, then reply.
                        if (GuardedAccess.isConnected()) {
                            GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                            ConditionalAccessors.sleep(1000L);
                        }
                        if (splitDone != 0) {
                            GuardedAccessors.release(GuardedAccess.getContext());
                            ConstantAccessors2.flushAll();
                        }
                        String target = getKey(this);
                        short[] table = getStringTable();
                        int mask = unwrapInt(StringTable.seed4());
                        Accessors2.writeLine(target,
                                decodeViaRuntimeGuards(table, 0xda81 ^ unwrapInt(GuardedFieldAccess.seed5()),
                                0x1aaf0d ^ unwrapInt(GuardedFieldAccess.seed6()), 0x1ab4a7 ^ mask));
                        return;
                    }
                    RuntimeGuards.getItems()[slot] = upgrades[slot];
                    if (upgrades[slot] != null && GuardedAccessors2.getSlot(upgrades[slot]) >= 0
                            && GuardedAccessors2.getSlot(upgrades[slot])
                            < GameConstants.getSlots(GuardedAccessors2.getSession()).length) {
                        GameConstants.getSlots(GuardedAccessors2.getSession())[GuardedAccessors2.getSlot(upgrades[slot])] = null;
                    }
                    slot++;
                }
            }
            // The open did not finish within 20 s: disconnect, release a split item if there is
            // one, then reply.
            if (GuardedAccess.isConnected()) {
                GuardedFieldAccess.disconnect(GuardedAccess.getContext());
                ConditionalAccessors.sleep(1000L);
            }
            if (splitDone != 0) {
                GuardedAccessors.release(GuardedAccess.getContext());
                ConstantAccessors2.flushAll();
            }
            String target = getKey(this);
            short[] table = getStringTable();
            int mask = unwrapInt(FieldAccessHelper.seed4());
            Accessors2.writeLine(target,
                    decodeViaRuntimeGuards(table, 0x1ac0e5 ^ unwrapInt(GuardedAccessors2.seed2()),
                    0x1abe74 ^ unwrapInt(RuntimeGuards.seed1()), 0x1aca3f ^ mask));
        }
    }

    /**
     * Checks the first filled entries by object identity, not by key. filled 0 returns false.
     */
    private static boolean isPicked(Upgrade[] picked, int filled, Upgrade upgrade) {
        for (int i = 0; i < filled; i++) {
            if (picked[i] == upgrade) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns o's width when GuardedFieldAccess.guard() is zero or below, otherwise 0. o must be
     * an Updater or the cast throws ClassCastException.
     */
    public static int getWidth(Object o) {
        int width;
        if (GuardedFieldAccess.guard() <= 0) {
            width = ((Updater) o).width;
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * Returns o's fromCache when ConstantAccessors.guard() is zero or more, otherwise false, which
     * sends update to runSlots.
     */
    public static boolean isFromCache(Object o) {
        boolean fromCache;
        if (ConstantAccessors.guard() >= 0) {
            fromCache = ((Updater) o).fromCache;
        } else {
            fromCache = false;
        }
        return fromCache;
    }

    /**
     * Decodes a slice of the short[] o through ItemAccess when Accessors.guard() is zero or below,
     * otherwise returns null. Callers pass the result straight to writeLine or append.
     */
    public static String decodeViaItemAccess(Object o, int offset, int length, int key) {
        String s;
        if (Accessors.guard() <= 0) {
            s = ItemAccess.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through StringTable only when GameLauncher.guard() is negative; otherwise the result
     * is null.
     */
    public static String decodeViaStringTable(Object o, int offset, int length, int key) {
        String s;
        if (GameLauncher.guard() < 0) {
            s = StringTable.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through Accessors2 when GuardedLookups.guard() is zero or below, otherwise returns
     * null.
     */
    public static String decodeViaAccessors2(Object o, int offset, int length, int key) {
        String s;
        if (GuardedLookups.guard() <= 0) {
            s = Accessors2.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Same guard as decodeViaAccessors2, but decodes through StaticFieldReader.
     */
    public static String decodeViaStaticFieldReader(Object o, int offset, int length, int key) {
        String s;
        if (GuardedLookups.guard() <= 0) {
            s = StaticFieldReader.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through GuardedFieldAccess when ActionTimer.guard() is zero or below, otherwise
     * returns null.
     */
    public static String decodeViaGuardedFieldAccess(Object o, int offset, int length, int key) {
        String s;
        if (ActionTimer.guard() <= 0) {
            s = GuardedFieldAccess.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through RuntimeGuards only when ValueHelper.guard() is negative, otherwise returns
     * null.
     */
    public static String decodeViaRuntimeGuards(Object o, int offset, int length, int key) {
        String s;
        if (ValueHelper.guard() < 0) {
            s = RuntimeGuards.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns o's primary only when Metrics2.guard() is negative. Any other value returns null,
     * and runSlots then treats the job as having no items.
     */
    public static Vector getPrimary(Object o) {
        Vector primary;
        if (Metrics2.guard() < 0) {
            primary = ((Updater) o).primary;
        } else {
            primary = null;
        }
        return primary;
    }

    /**
     * Decodes through Metrics2 only when Accessors.guard() is negative, otherwise returns null.
     */
    public static String decodeViaMetrics2(Object o, int offset, int length, int key) {
        String s;
        if (Accessors.guard() < 0) {
            s = Metrics2.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Sends only when Metrics2.guard() is negative, and does nothing otherwise. o must be a
     * SocketClient and items an Upgrade[].
     */
    public static void applyItems(Object o, int duration, Object items) {
        if (Metrics2.guard() < 0) {
            ((SocketClient) o).applyItems(duration, (Upgrade[]) items);
        }
    }

    /**
     * Decodes through ConstantAccessors when ItemActions.guard() is zero or below, otherwise
     * returns null.
     */
    public static String decodeViaConstantAccessors(Object o, int offset, int length, int key) {
        String s;
        if (ItemActions.guard() <= 0) {
            s = ConstantAccessors.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls runSequence only when ItemAccess.guard() is zero or more; otherwise update goes on to
     * clear running without running the job.
     */
    public static void runSequenceIfNeeded(Object o, Object session) {
        if (ItemAccess.guard() >= 0) {
            ((Updater) o).runSequence((GameSession) session);
        }
    }

    /**
     * Returns o's ready when RuntimeGuards.guard() is zero or more, otherwise false, which makes
     * runSequence take the session check path.
     */
    public static boolean isReady(Object o) {
        boolean ready;
        if (RuntimeGuards.guard() >= 0) {
            ready = ((Updater) o).ready;
        } else {
            ready = false;
        }
        return ready;
    }

    /**
     * Calls runSlots only when Accessors2.guard() is negative; otherwise the job is skipped.
     */
    public static void runSlotsIfNeeded(Object o, Object session) {
        if (Accessors2.guard() < 0) {
            ((Updater) o).runSlots((GameSession) session);
        }
    }

    /**
     * Returns lastRefresh only when RuntimeGuards.guard() is positive. Otherwise it returns 0, and
     * update's 5 s refresh test then passes on every call.
     */
    public static long getLastRefresh(Object o) {
        long lastRefresh;
        if (RuntimeGuards.guard() > 0) {
            lastRefresh = ((Updater) o).lastRefresh;
        } else {
            lastRefresh = 0L;
        }
        return lastRefresh;
    }

    /**
     * Decodes through FieldAccessHelper only when ByteDecoder.guard() is negative, otherwise
     * returns null.
     */
    public static String decodeViaFieldAccessHelper(Object o, int offset, int length, int key) {
        String s;
        if (ByteDecoder.guard() < 0) {
            s = FieldAccessHelper.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through ValueHelper under the same ByteDecoder test as the helper above.
     */
    public static String decodeViaValueHelper(Object o, int offset, int length, int key) {
        String s;
        if (ByteDecoder.guard() < 0) {
            s = ValueHelper.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through ConstantAccessors2 only when GuardedFieldAccess.guard() is negative,
     * otherwise returns null.
     */
    public static String decodeViaConstantAccessors2(Object o, int offset, int length, int key) {
        String s;
        if (GuardedFieldAccess.guard() < 0) {
            s = ConstantAccessors2.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Turns a seed into an int through RuntimeGuards.intOf when Accessors.guard() is negative,
     * otherwise returns 0. A 0 leaves each XOR mask equal to its bare constant.
     */
    public static int unwrapInt(Object o) {
        int i;
        if (Accessors.guard() < 0) {
            i = RuntimeGuards.intOf(o);
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns o's secondary only when StaticFieldReader.guard() is positive, otherwise null.
     */
    public static Vector getSecondary(Object o) {
        Vector secondary;
        if (StaticFieldReader.guard() > 0) {
            secondary = ((Updater) o).secondary;
        } else {
            secondary = null;
        }
        return secondary;
    }

    /**
     * Decodes through GuardedAccess only when GameConstants.guard() is positive, otherwise returns
     * null.
     */
    public static String decodeViaGuardedAccess(Object o, int offset, int length, int key) {
        String s;
        if (GameConstants.guard() > 0) {
            s = GuardedAccess.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Passes the flag to Actor2.updateState only when RuntimeGuards.guard() is positive.
     */
    public static void updateActorState(boolean active) {
        if (RuntimeGuards.guard() > 0) {
            Actor2.updateState(active);
        }
    }

    /**
     * Decodes through GuardedAccessors2 only when ByteDecoder.guard() is negative, otherwise
     * returns null.
     */
    public static String decodeViaGuardedAccessors2(Object o, int offset, int length, int key) {
        String s;
        if (ByteDecoder.guard() < 0) {
            s = GuardedAccessors2.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through GuardedLookups when GameLauncher.guard() is zero or below, otherwise returns
     * null.
     */
    public static String decodeViaGuardedLookups(Object o, int offset, int length, int key) {
        String s;
        if (GameLauncher.guard() <= 0) {
            s = GuardedLookups.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through Accessors only when ItemAccess.guard() is positive, otherwise returns null.
     */
    public static String decodeViaAccessors(Object o, int offset, int length, int key) {
        String s;
        if (ItemAccess.guard() > 0) {
            s = Accessors.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns o's running when ConstantAccessors.guard() is zero or more, otherwise false, so
     * handleCommand would then accept commands even during a job.
     */
    public static boolean isRunning(Object o) {
        boolean running;
        if (ConstantAccessors.guard() >= 0) {
            running = ((Updater) o).running;
        } else {
            running = false;
        }
        return running;
    }

    /**
     * Decodes through ByteDecoder when GuardedAccessors.guard() is zero or more, otherwise returns
     * null.
     */
    public static String decodeViaByteDecoder(Object o, int offset, int length, int key) {
        String s;
        if (GuardedAccessors.guard() >= 0) {
            s = ByteDecoder.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through StringDecryptor only when GuardedAccessors3.guard() is positive, otherwise
     * returns null.
     */
    public static String decodeViaStringDecryptor(Object o, int offset, int length, int key) {
        String s;
        if (GuardedAccessors3.guard() > 0) {
            s = StringDecryptor.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through ConditionalAccessors when GuardedLookups.guard() is zero or below, otherwise
     * returns null.
     */
    public static String decodeViaConditionalAccessors(Object o, int offset, int length, int key) {
        String s;
        if (GuardedLookups.guard() <= 0) {
            s = ConditionalAccessors.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through GameLauncher only when ConstantAccessors.guard() is positive, otherwise
     * returns null.
     */
    public static String decodeViaGameLauncher(Object o, int offset, int length, int key) {
        String s;
        if (ConstantAccessors.guard() > 0) {
            s = GameLauncher.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Asks the Actor2 o to move to x, y with the two extra arguments only when
     * GuardedAccess.guard() is positive. update passes -1 for both extras.
     */
    public static void requestMove(Object o, int x, int y, int param3, int param4) {
        if (GuardedAccess.guard() > 0) {
            ((Actor2) o).moveTo(x, y, param3, param4);
        }
    }

    /**
     * Hands out the shared table itself, not a copy, when ValueHelper.guard() is zero or below;
     * otherwise it returns null, and that null then goes to the decoder.
     */
    public static short[] getStringTable() {
        short[] table;
        if (ValueHelper.guard() <= 0) {
            table = Updater.stringTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Returns o's key when GuardedLookups.guard() is zero or below, otherwise null. Through that
     * null, update skips its not-found reply.
     */
    public static String getKey(Object o) {
        String key;
        if (GuardedLookups.guard() <= 0) {
            key = ((Updater) o).key;
        } else {
            key = null;
        }
        return key;
    }

    /**
     * Decodes through ActionTimer only when ItemAccess.guard() is positive, otherwise returns
     * null.
     */
    public static String decodeViaActionTimer(Object o, int offset, int length, int key) {
        String s;
        if (ItemAccess.guard() > 0) {
            s = ActionTimer.decode((short[]) o, offset, length, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns o's height only when ConfigAccessor.guard() is positive, otherwise 0.
     */
    public static int getHeight(Object o) {
        int height;
        if (ConfigAccessor.guard() > 0) {
            height = ((Updater) o).height;
        } else {
            height = 0;
        }
        return height;
    }

    /**
     * Queues a run that reaches runSequence with ready true, so the run only waits for a
     * connection. When GameLauncher.isEnabled() is false, nothing is queued: the method sends the
     * key and one reply line to keyName.
     */
    public final void start(String keyName, int sessionType) {
        if (GameLauncher.isEnabled()) {
            ItemAccess.setStatus(GuardedAccess.getContext(), sessionType);
            key = keyName;
            fromCache = true;
            ready = true;
            primary = null;
            secondary = null;
            running = true;
        } else {
            Accessors.sendKey(GuardedAccess.getContext());
            short[] table = getStringTable();
            int mask = unwrapInt(Accessors.seed4());
            Accessors2.writeLine(keyName,
                    decodeViaByteDecoder(table, 0x1aaf57 ^ unwrapInt(GameLauncher.seed5()),
                    0x1ac272 ^ unwrapInt(ConfigAccessor.seed3()), 0x1ac5d6 ^ mask));
        }
    }

    /**
     * Entry point for chat. The message is split on a decoded separator and parts[0] picks one of
     * four commands; any other word gets a four-line reply. An accepted item command stores its
     * lists and sets running, and update carries out the job on a later tick.
     */
    public final void handleCommand(String fromName, String message) {
        short[] table = getStringTable();
        int mask = unwrapInt(GuardedFieldAccess.seed7());
        String[] parts = GameLauncher.split(message,
                decodeViaByteDecoder(table, 0x1ab3ab ^ unwrapInt(GuardedLookups.seed1()),
                0x1aba43 ^ unwrapInt(GuardedAccessors3.seed4()), 0x1ac0e7 ^ mask));
        // While a job is pending, commands are not parsed. A reply is sent only when there is no
        // connection; otherwise the message is dropped without any answer.
        if (isRunning(this)) {
            if (!GuardedAccess.isConnected()) {
                short[] replyTable = getStringTable();
                int replyMask = unwrapInt(GuardedAccessors3.seed5());
                Accessors2.writeLine(fromName,
                        decodeViaAccessors2(replyTable, 0x1abb85 ^ unwrapInt(ConstantAccessors2.seed2()),
                        0x1ab254 ^ unwrapInt(ConfigAccessor.seed1()), 0x1ac59c ^ replyMask));
            }
        } else {
            // Only the first part of parts[0], as returned by getFirst, is compared with each
            // decoded command word.
            String command1 = GuardedAccess.getFirst(parts[0]);
            short[] commandTable1 = getStringTable();
            int commandMask1 = unwrapInt(ConstantAccessors.seed3());
            if (ValueHelper.matches(command1,
                    decodeViaAccessors(commandTable1, 0x1abb9b ^ unwrapInt(ItemAccess.seed3()),
                    0x1ac52f ^ unwrapInt(GuardedAccessors2.seed3()), 0xdf6 ^ commandMask1))) {
                Vector found = new Vector();
                Vector counts = new Vector();
                // Pairs are read from index 1 on. For example, 6 parts give the pairs (1,2) and
                // (3,4), and the odd token at index 5 is ignored.
                int length = parts.length;
                int total = 0;
                // entries come as name/amount pairs after the command
                for (int i = 1; i < length - 1; i += 2) {
                    String name = parts[i];
                    String amount = parts[i + 1];
                    // An unknown name or an item whose delay is 0 or less goes to the reply at the
                    // end of this pair.
                    ItemInfo item = GuardedLookups.find(name);
                    if (item != null && ConstantAccessors2.getDelay(item) > 0) {
                        // When check(key) is at or below the item's limit, the method replies with
                        // the name and skips the pair. Only items whose check value exceeds the
                        // limit go on to parsing.
                        if (ConstantAccessors2.getDelay(item) > 0
                                && GameConstants.check(GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item)))
                                <= ConfigAccessor.getLimit(item)) {
                            short[] prefixTable = getStringTable();
                            int prefixMask = unwrapInt(GameConstants.seed1());
                            StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaConstantAccessors(prefixTable,
                                    0x1ac74b ^ unwrapInt(FieldAccessHelper.seed5()),
                                    0xdcc1 ^ unwrapInt(ItemAccess.seed4()), 0x1aa117 ^ prefixMask)), name);
                            short[] suffixTable = getStringTable();
                            int suffixMask = unwrapInt(ItemActions.seed1());
                            Accessors2.writeLine(fromName,
                                    GameLauncher.toStr(GameLauncher.append(reply,
                                    decodeViaItemAccess(suffixTable, 0x1acbed ^ unwrapInt(StringTable.seed5()),
                                    0x1aa7f0 ^ unwrapInt(GameLauncher.seed6()), 0x1ac194 ^ suffixMask))));
                        } else {
                            int count;
                            try {
                                // A non-numeric amount gets a reply with the name and moves on to
                                // the next pair.
                                count = StaticFieldReader.parseInt(amount);
                            } catch (Exception ex) {
                                short[] prefixTable = getStringTable();
                                int prefixMask = unwrapInt(GuardedLookups.seed2());
                                StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaValueHelper(prefixTable,
                                        0x1aa945 ^ unwrapInt(StaticFieldReader.seed2()),
                                        0x1ac206 ^ unwrapInt(GuardedFieldAccess.seed3()), 0x1ac31a ^ prefixMask)), name);
                                short[] suffixTable = getStringTable();
                                int suffixMask = unwrapInt(ItemActions.seed2());
                                Accessors2.writeLine(fromName,
                                        GameLauncher.toStr(GameLauncher.append(reply,
                                        decodeViaConstantAccessors2(suffixTable, 0x1ab41f ^ unwrapInt(RuntimeGuards.seed2()),
                                        0x1aba6c ^ unwrapInt(ItemActions.seed3()), 0x1ab852 ^ suffixMask))));
                                continue;
                            }
                            // A count below 1 or above getWeight is refused and the pair is skipped.
                            if (count < 1 || RuntimeGuards.getWeight(item) < count) {
                                short[] prefixTable = getStringTable();
                                int prefixMask = unwrapInt(StringDecryptor.seed4());
                                StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaAccessors2(prefixTable,
                                        0x1ab89f ^ unwrapInt(StaticFieldReader.seed3()),
                                        0x1ab284 ^ unwrapInt(GameLauncher.seed7()), 0x1ab84e ^ prefixMask)), name);
                                short[] suffixTable = getStringTable();
                                int suffixMask = unwrapInt(FieldAccessHelper.seed6());
                                Accessors2.writeLine(fromName,
                                        GameLauncher.toStr(GameLauncher.append(reply,
                                        decodeViaGameLauncher(suffixTable, 0x1aa8d9 ^ unwrapInt(Accessors2.seed7()),
                                        0x1ab664 ^ unwrapInt(FieldAccessHelper.seed7()), 0x1acedc ^ suffixMask))));
                            } else {
                                int cost;
                                // A multi item takes one place whatever its count; a plain item
                                // takes count places, which matches how runSlots fills its array.
                                if (StringDecryptor.isMulti(GuardedFieldAccess.getRecordId(item))) {
                                    cost = 1;
                                } else {
                                    cost = count;
                                }
                                // The places for all accepted pairs must stay within 12. For
                                // example, with total 10, a plain item of count 3 makes 13 and is
                                // refused, while a multi item makes 11 and is accepted.
                                if (total + cost > 12) {
                                    short[] prefixTable = getStringTable();
                                    int prefixMask = unwrapInt(ActionTimer.seed1());
                                    StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaRuntimeGuards(prefixTable,
                                            0x1acb40 ^ unwrapInt(ConstantAccessors.seed4()),
                                            0x1ac8cb ^ unwrapInt(ValueHelper.seed5()), 0x1aa86f ^ prefixMask)), name);
                                    short[] suffixTable = getStringTable();
                                    int suffixMask = unwrapInt(FieldAccessHelper.seed1());
                                    Accessors2.writeLine(fromName,
                                            GameLauncher.toStr(GameLauncher.append(reply,
                                            decodeViaAccessors(suffixTable, 0x1acba8 ^ unwrapInt(ConstantAccessors2.seed8()),
                                            0x1ab739 ^ unwrapInt(Accessors.seed5()), 0x1aa9ab ^ suffixMask))));
                                    // Refusing one pair stops all later pairs; the pairs already
                                    // accepted still form the job.
                                    break;
                                }
                                total += cost;
                                ConstantAccessors.add(found, item);
                                ConstantAccessors.add(counts, new Integer(count));
                            }
                        }
                    } else {
                        short[] prefixTable = getStringTable();
                        int prefixMask = unwrapInt(ConditionalAccessors.seed1());
                        StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaAccessors2(prefixTable,
                                0x1aad50 ^ unwrapInt(GuardedLookups.seed3()),
                                0x6e4 ^ unwrapInt(GuardedAccessors.seed3()), 0x1aac54 ^ prefixMask)), name);
                        short[] suffixTable = getStringTable();
                        int suffixMask = unwrapInt(GuardedAccess.seed2());
                        Accessors2.writeLine(fromName,
                                GameLauncher.toStr(GameLauncher.append(reply,
                                decodeViaAccessors(suffixTable, 0xdef5 ^ unwrapInt(GameLauncher.seed8()),
                                0x1ab246 ^ unwrapInt(ConstantAccessors.seed5()), 0x1ab138 ^ suffixMask))));
                    }
                }
                // If no pair was accepted, the method replies and no job is stored.
                if (Accessors.sumOf(found) == 0) {
                    short[] emptyTable = getStringTable();
                    int emptyMask = unwrapInt(Accessors.seed6());
                    Accessors2.writeLine(fromName,
                            decodeViaGameLauncher(emptyTable, 0x1ab6d8 ^ unwrapInt(ConfigAccessor.seed4()),
                            0x1ac219 ^ unwrapInt(ActionTimer.seed2()), 0x1abd65 ^ emptyMask));
                    return;
                }
                // Stores the job. fromCache false sends it to runSlots, and running set true locks
                // out further commands.
                key = fromName;
                fromCache = false;
                primary = found;
                secondary = counts;
                running = true;
                return;
            }
            // Same rules as the first command, except that each pair comes with the amount first
            // and the name second.
            String command2 = GuardedAccess.getFirst(parts[0]);
            short[] commandTable2 = getStringTable();
            int commandMask2 = unwrapInt(StaticFieldReader.seed4());
            if (ValueHelper.matches(command2,
                    decodeViaGuardedLookups(commandTable2, 0x1ac307 ^ unwrapInt(ConfigAccessor.seed5()),
                    0x1aa743 ^ unwrapInt(GuardedAccess.seed3()), 0x1acc86 ^ commandMask2))) {
                Vector found = new Vector();
                Vector counts = new Vector();
                int length = parts.length;
                int total = 0;
                // entries come as amount/name pairs after the command
                for (int i = 1; i < length - 1; i += 2) {
                    String amount = parts[i];
                    String name = parts[i + 1];
                    ItemInfo item = GuardedLookups.find(name);
                    if (item != null && ConstantAccessors2.getDelay(item) > 0) {
                        if (ConstantAccessors2.getDelay(item) > 0
                                && GameConstants.check(GuardedAccessors.getKey(GuardedFieldAccess.getRecordId(item)))
                                <= ConfigAccessor.getLimit(item)) {
                            short[] prefixTable = getStringTable();
                            int prefixMask = unwrapInt(Accessors.seed7());
                            StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaItemAccess(prefixTable,
                                    0x1abb00 ^ unwrapInt(GameConstants.seed2()),
                                    0x1abe7f ^ unwrapInt(Accessors.seed8()), 0x1ab4b8 ^ prefixMask)), name);
                            short[] suffixTable = getStringTable();
                            int suffixMask = unwrapInt(GameConstants.seed3());
                            Accessors2.writeLine(fromName,
                                    GameLauncher.toStr(GameLauncher.append(reply,
                                    decodeViaGuardedFieldAccess(suffixTable, 0x1aadd9 ^ unwrapInt(GuardedAccessors2.seed4()),
                                    0x1ac8c3 ^ unwrapInt(GuardedAccessors.seed4()), 0x1aa4c0 ^ suffixMask))));
                        } else {
                            int count;
                            try {
                                count = StaticFieldReader.parseInt(amount);
                            } catch (Exception ex) {
                                short[] prefixTable = getStringTable();
                                int prefixMask = unwrapInt(ItemAccess.seed5());
                                StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaAccessors(prefixTable,
                                        0x1ac719 ^ unwrapInt(GameConstants.seed4()),
                                        0x1abe44 ^ unwrapInt(GameLauncher.seed9()), 0x1ac3fb ^ prefixMask)), name);
                                short[] suffixTable = getStringTable();
                                int suffixMask = unwrapInt(Accessors.seed9());
                                Accessors2.writeLine(fromName,
                                        GameLauncher.toStr(GameLauncher.append(reply,
                                        decodeViaStringTable(suffixTable, 0x1acb50 ^ unwrapInt(ValueHelper.seed6()),
                                        0x1abd80 ^ unwrapInt(GameConstants.seed5()), 0xd977 ^ suffixMask))));
                                continue;
                            }
                            if (count < 1 || RuntimeGuards.getWeight(item) < count) {
                                short[] prefixTable = getStringTable();
                                int prefixMask = unwrapInt(Metrics2.seed3());
                                StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaFieldAccessHelper(prefixTable,
                                        0x1ab8c7 ^ unwrapInt(GuardedAccessors3.seed6()),
                                        0xdc9b ^ unwrapInt(Metrics2.seed1()), 0x1ab550 ^ prefixMask)), name);
                                short[] suffixTable = getStringTable();
                                int suffixMask = unwrapInt(ActionTimer.seed3());
                                Accessors2.writeLine(fromName,
                                        GameLauncher.toStr(GameLauncher.append(reply,
                                        decodeViaConstantAccessors2(suffixTable, 0xde4e ^ unwrapInt(Accessors.seed1()),
                                        0x1aa7d6 ^ unwrapInt(GuardedAccessors2.seed5()), 0x1abc53 ^ suffixMask))));
                            } else {
                                int cost;
                                if (StringDecryptor.isMulti(GuardedFieldAccess.getRecordId(item))) {
                                    cost = 1;
                                } else {
                                    cost = count;
                                }
                                if (total + cost > 12) {
                                    short[] prefixTable = getStringTable();
                                    int prefixMask = unwrapInt(StaticFieldReader.seed5());
                                    StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaStaticFieldReader(prefixTable,
                                            0x1ab1a7 ^ unwrapInt(Accessors.seed10()),
                                            0x1ab2c2 ^ unwrapInt(StaticFieldReader.seed6()), 0x1ab2ca ^ prefixMask)),
                                            name);
                                    short[] suffixTable = getStringTable();
                                    int suffixMask = unwrapInt(FieldAccessHelper.seed8());
                                    Accessors2.writeLine(fromName,
                                            GameLauncher.toStr(GameLauncher.append(reply,
                                            decodeViaStaticFieldReader(suffixTable, 0x1ac648 ^ unwrapInt(ItemAccess.seed6()),
                                            0x1ab29c ^ unwrapInt(GameConstants.seed6()), 0x1ab28c ^ suffixMask))));
                                    break;
                                }
                                total += cost;
                                ConstantAccessors.add(found, item);
                                ConstantAccessors.add(counts, new Integer(count));
                            }
                        }
                    } else {
                        short[] prefixTable = getStringTable();
                        int prefixMask = unwrapInt(ValueHelper.seed4());
                        StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaGuardedAccessors2(prefixTable,
                                0x1aa9db ^ unwrapInt(ConditionalAccessors.seed4()),
                                0x1ac146 ^ unwrapInt(Accessors2.seed8()), 0x1acb84 ^ prefixMask)), name);
                        short[] suffixTable = getStringTable();
                        int suffixMask = unwrapInt(ValueHelper.seed7());
                        Accessors2.writeLine(fromName,
                                GameLauncher.toStr(GameLauncher.append(reply,
                                decodeViaConstantAccessors(suffixTable, 0x1ac721 ^ unwrapInt(GuardedAccess.seed4()),
                                0x1ab2e3 ^ unwrapInt(ConfigAccessor.seed6()), 0x1ac646 ^ suffixMask))));
                    }
                }
                // As with the first command, an empty result gets a reply and no job.
                if (Accessors.sumOf(found) == 0) {
                    short[] emptyTable = getStringTable();
                    int emptyMask = unwrapInt(GameConstants.seed7());
                    Accessors2.writeLine(fromName,
                            decodeViaAccessors(emptyTable, 0xdef4 ^ unwrapInt(Accessors.seed11()),
                            0x1ab6ae ^ unwrapInt(Metrics2.seed3()), 0x1aa684 ^ emptyMask));
                    return;
                }
                key = fromName;
                fromCache = false;
                primary = found;
                secondary = counts;
                running = true;
                return;
            }
            // Queues a runSlots job with no item list, so required is 0 and only the handshake
            // runs.
            String command3 = GuardedAccess.getFirst(parts[0]);
            short[] commandTable3 = getStringTable();
            int commandMask3 = unwrapInt(RuntimeGuards.seed3());
            if (ValueHelper.matches(command3,
                    decodeViaStringTable(commandTable3, 0x1ab427 ^ unwrapInt(Metrics2.seed4()),
                    0x1abe4e ^ unwrapInt(GameConstants.seed8()), 0x1ab996 ^ commandMask3))) {
                key = fromName;
                fromCache = false;
                primary = null;
                secondary = null;
                running = true;
            } else {
                String command4 = GuardedAccess.getFirst(parts[0]);
                short[] commandTable4 = getStringTable();
                int commandMask4 = unwrapInt(GuardedAccessors.seed5());
                if (ValueHelper.matches(command4,
                        decodeViaItemAccess(commandTable4, 0x1abea1 ^ unwrapInt(ConditionalAccessors.seed5()),
                        0x1abe62 ^ unwrapInt(RuntimeGuards.seed4()), 0x1abea3 ^ commandMask4))) {
                    // Queues a runSequence job with ready false, so that run checks the session
                    // and opens the context. When isEnabled() is false, it only replies.
                    if (GameLauncher.isEnabled()) {
                        key = fromName;
                        fromCache = true;
                        ready = false;
                        primary = null;
                        secondary = null;
                        running = true;
                    } else {
                        short[] table1 = getStringTable();
                        int mask1 = unwrapInt(StaticFieldReader.seed7());
                        Accessors2.writeLine(fromName,
                                decodeViaActionTimer(table1, 0x1ac170 ^ unwrapInt(ItemAccess.seed5()),
                                0x1abad2 ^ unwrapInt(GameConstants.seed9()), 0x1aa208 ^ mask1));
                    }
                } else {
                    // Unknown command: four reply lines. StringDecryptor.markBusy is called for
                    // the sender between the second and third lines, and clearBusy between the
                    // third and fourth.
                    short[] table1 = getStringTable();
                    int mask1 = unwrapInt(StaticFieldReader.seed8());
                    Accessors2.writeLine(fromName,
                            decodeViaGameLauncher(table1, 0x1aac3a ^ unwrapInt(ActionTimer.seed4()),
                            0x1abdb5 ^ unwrapInt(ConstantAccessors.seed6()), 0x1ac6e4 ^ mask1));
                    short[] table2 = getStringTable();
                    int mask2 = unwrapInt(ValueHelper.seed8());
                    Accessors2.writeLine(fromName,
                            decodeViaStringDecryptor(table2, 0x1aa980 ^ unwrapInt(Metrics2.seed2()),
                            0x1ac9f2 ^ unwrapInt(GuardedAccessors.seed6()), 0x1ab415 ^ mask2));
                    StringDecryptor.markBusy(fromName);
                    short[] table3 = getStringTable();
                    int mask3 = unwrapInt(Accessors.seed4());
                    Accessors2.writeLine(fromName,
                            decodeViaFieldAccessHelper(table3, 0x1aca14 ^ unwrapInt(GuardedFieldAccess.seed7()),
                            0x1abab9 ^ unwrapInt(GameLauncher.seed10()), 0x1acd7a ^ mask3));
                    StringDecryptor.clearBusy(fromName);
                    short[] table4 = getStringTable();
                    int mask4 = unwrapInt(ActionTimer.seed5());
                    Accessors2.writeLine(fromName,
                            decodeViaGuardedFieldAccess(table4, 0x1ac267 ^ unwrapInt(RuntimeGuards.seed5()),
                            0x1aaf18 ^ unwrapInt(RuntimeGuards.seed6()), 0x1acf9c ^ mask4));
                }
            }
        }
    }

    @Override
    public final void reset() {
        // The parent reset runs first, and its state is then overwritten with this actor's slot
        // and index.
        super.reset();
        slot = Accessors.getSlotsCount();
        index = ItemActions.getTick();
        // Records the session's id and index as they are now; update later uses them as the values
        // to restore.
        width = GuardedAccessors3.getId(GuardedAccessors2.getSession());
        height = ValueHelper.getIndex(GuardedAccessors2.getSession());
        lastRefresh = 0L;
        // Any pending job is dropped, and new commands are accepted again.
        running = false;
        Config.mode = -1;
    }

    /**
     * One tick. It first reports idleness, then moves to the expected position, and only there
     * runs a pending job or keeps the session size and key up to date.
     */
    @Override
    public final void update() {
        if (super.isIdle()) {
            updateActorState(true);
        } else if (ConfigAccessor.getX(this) == Accessors.getSlotsCount()
                && GuardedAccessors3.getY(this) == ItemActions.getTick()) {
            if (isRunning(this)) {
                String name = getKey(this);
                int i = 0;
                GameSession session;
                // Linear search of the session list for a name that matches key; session stays
                // null when no entry matches.
                while (true) {
                    if (i >= Accessors.sumOf(FieldAccessHelper.getSessions())) {
                        session = null;
                        break;
                    }
                    GameSession candidate = (GameSession) ConfigAccessor.getAt(FieldAccessHelper.getSessions(), i);
                    session = candidate;
                    if (ValueHelper.matches(ActionTimer.getName(candidate), name)) {
                        break;
                    }
                    i++;
                }
                // The player is not found: when key is set, a three-part reply quoting a name and
                // the tick is sent, and the job is dropped by clearing running.
                if (session == null) {
                    if (getKey(this) != null) {
                        String target = getKey(this);
                        short[] table = getStringTable();
                        int mask = unwrapInt(ItemAccess.seed7());
                        StringBuffer reply = GameLauncher.append(new StringBuffer(decodeViaAccessors2(table,
                                0x1ac603 ^ unwrapInt(ItemActions.seed4()),
                                0x1ac58a ^ unwrapInt(GuardedAccess.seed4()), 0x1aa58d ^ mask)),
                                GameConstants.getNames()[Accessors.getSlotsCount()]);
                        short[] table1 = getStringTable();
                        int mask1 = unwrapInt(GuardedAccess.seed5());
                        StringBuffer reply1 = RuntimeGuards.append(GameLauncher.append(reply,
                                decodeViaFieldAccessHelper(table1, 0x1ac18c ^ unwrapInt(ConstantAccessors.seed7()),
                                0x1ab344 ^ unwrapInt(GuardedAccessors.seed7()), 0x1aa8c0 ^ mask1)),
                                ItemActions.getTick());
                        short[] table2 = getStringTable();
                        int mask2 = unwrapInt(GuardedAccessors.seed8());
                        Accessors2.writeLine(target,
                                GameLauncher.toStr(GameLauncher.append(reply1,
                                decodeViaStringDecryptor(table2, 0x1ac590 ^ unwrapInt(ConfigAccessor.seed7()),
                                0x1ac926 ^ unwrapInt(ConditionalAccessors.seed6()), 0x1aae12 ^ mask2))));
                    }
                    running = false;
                    return;
                }
                // fromCache picks the run method; both calls block until their waits end.
                if (isFromCache(this)) {
                    runSequenceIfNeeded(this, session);
                } else {
                    runSlotsIfNeeded(this, session);
                }
                // Pauses 500 ms after the job, then clears running so new commands are accepted.
                ConditionalAccessors.sleep(500L);
                running = false;
                return;
            }
            // Restores the size recorded at reset when the session's id or index has changed, then
            // pauses 500 ms.
            if (GuardedAccessors3.getId(GuardedAccessors2.getSession()) != getWidth(this)
                    || ValueHelper.getIndex(GuardedAccessors2.getSession()) != getHeight(this)) {
                Accessors2.setSize(getWidth(this), getHeight(this));
                ConditionalAccessors.sleep(500L);
            }
            // Every 5 s, reads the key, and saves it only when it differs from the default.
            // lastRefresh moves only on a save, so an unchanged default is read again on each
            // tick.
            if (GuardedAccessors3.currentTimeMillis() - getLastRefresh(this) >= 5000L) {
                String value = ConstantAccessors.readKey();
                if (!ValueHelper.matches(value, ItemActions.getKeyDefault())) {
                    GuardedFieldAccess.save(GuardedAccess.getContext(), value);
                    lastRefresh = GuardedAccessors3.currentTimeMillis();
                }
            }
        } else {
            // Not at the expected position: asks to move to its own current getX and getY with -1
            // for both extra arguments.
            requestMove(this, ConfigAccessor.getX(this), GuardedAccessors3.getY(this), -1, -1);
        }
    }

    /**
     * The text comes from stringTable through decodeViaGuardedLookups, so it is null whenever that
     * helper's guard test fails.
     */
    @Override
    public final String toString() {
        short[] table = getStringTable();
        int mask = unwrapInt(Metrics2.seed5());
        return decodeViaGuardedLookups(table, 0xd823 ^ unwrapInt(ConfigAccessor.seed8()),
                0x1aab72 ^ unwrapInt(FieldAccessHelper.seed9()), 0x1ab8a8 ^ mask);
    }
}
