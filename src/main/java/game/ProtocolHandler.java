/*
 * Runs a step-by-step script for the current player, driven by the actor's update() on each call.
 * update() can stop the session, finish a slot, or pass control to GuardedAccess.handle.
 * processCommand picks a case from the phase returned by StringDecryptor.phaseOf, then a branch
 * from the sub-step RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)). Each branch moves this
 * actor, schedules or repositions it, or stores a per-slot value and then calls
 * ConfigAccessor.flush. Labels are built at run time from encodedTable by four decode helpers,
 * each guarded by a static check that returns null when it fails. The static wrappers do nothing
 * when their guard value is out of range.
 */
package game;

import unnamed.GameSession;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.PlayerAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main.SessionControl;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.Actor2;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.TargetAccessors;

/**
 * Step handlers call the inherited moveTo, setPosition and scheduleAction directly on this
 * instance, either through the static wrappers or through super.
 */
public class ProtocolHandler extends Actor2
{
    // Encoded text, decoded at runtime by the decode* helpers below.
    private static final short[] encodedTable = {
        2087, 2202, 2048, 2121, 2058, 2049, 2076, 2064, 5806, 2055, 2554, 2375, 2525, 2452, 2519, 2524,
        2497, 2509, 6003, 2522, 3311, 3288, 3289, 3280, 3222, 289, 277, 276, 271, 320,
        302, 264, 265, 8103, 269, 320, 310, 8069, 320, 337, 336
    };

    /**
     * Map and npc slot of the quest giver the scripted steps go back to (from the server; nothing
     * in the tree sets them yet).
     */
    public static byte questMap;
    public static byte questNpc;

    public ProtocolHandler()
    {
        // Puts the inherited Actor2 state back to its reset values before the first update() runs.
        super.reset();
    }

    /**
     * Returns the shared static array itself when status() is zero or above, and null otherwise.
     * Every caller passes the result straight into a decode helper, which casts it to short[].
     */
    public static short[] getEncodedTable() {
        short[] table;
        if (game.GuardedAccess.status() >= 0) {
            table = encodedTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Casts data to short[] and forwards the three ints to FieldAccessHelper.buildString only when
     * level() is zero or below. Otherwise it returns null without touching data, so a wrong data
     * type throws ClassCastException only on the building path.
     */
    public static String decodeFirst(Object data, int first, int second, int third)
    {
        String result;
        if (ValueHelper.level() <= 0) {
            result = FieldAccessHelper.buildString((short[]) data, first, second, third);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Uses the same level() test as decodeFirst, so the two helpers switch on and off together.
     * Only the builder differs, ConditionalAccessors.buildText, and toString is its one caller
     * here.
     */
    public static String decodeSecond(Object data, int first, int second, int third)
    {
        String result;
        if (ValueHelper.level() <= 0) {
            result = ConditionalAccessors.buildText((short[]) data, first, second, third);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * target must be an Actor2 or the cast throws. Nothing runs when state() is negative.
     */
    public static void process(Object target, int x, int y) {
        if (FieldAccessHelper.state() >= 0) {
            ((Actor2) target).setPosition(x, y);
        }
    }

    /**
     * Calls the static Actor2.updateState only when mode() is zero or below. update() passes false
     * here when the player's size is zero or less.
     */
    public static void applyState(boolean enabled) {
        if (PlayerAccessors.mode() <= 0) {
            Actor2.updateState(enabled);
        }
    }

    /**
     * The guard here is the reverse of most wrappers: resolve runs only when code() is negative,
     * and otherwise the result is 0. When lookup yields 0, each XOR key in the decode calls
     * reduces to its literal, for example 0x1ac9e1 ^ 0 = 0x1ac9e1.
     */
    public static int lookup(Object value) {
        int i;
        if (GuardedLookups.code() < 0) {
            i = RuntimeGuards.resolve(value);
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * target must be an Actor2. A value of -1 is passed by most callers, and 209 to 211 by a
     * few.
     */
    public static void rebuild(Object target, int value) {
        // The action is dropped when ConfigAccessor.value() is negative, so the process call that
        // follows can still run on its own.
        if (ConfigAccessor.value() >= 0) {
            ((Actor2) target).scheduleAction(value);
        }
    }

    /**
     * Differs from the other decoders in its guard: it builds only when rank() is zero or above,
     * using ConstantAccessors2.buildLabel. It is used by phase 8's label search.
     */
    public static String decodeThird(Object data, int first, int second, int third)
    {
        String result;
        if (GuardedAccessors3.rank() >= 0) {
            result = ConstantAccessors2.buildLabel((short[]) data, first, second, third);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Runs only when offset() is negative. The cast requires an Actor2.
     */
    public static void act(Object target, int first, int second, int third, int fourth) {
        if (GuardedFieldAccess.offset() < 0) {
            ((Actor2) target).moveTo(first, second, third, fourth);
        }
    }

    /**
     * Builds through GuardedLookups.buildName when depth() is zero or below, and otherwise returns
     * null. update() logs its result just before closing the session.
     */
    public static String decodeFourth(Object data, int first, int second, int third)
    {
        String result;
        if (ConstantAccessors2.depth() <= 0) {
            result = GuardedLookups.buildName((short[]) data, first, second, third);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * slot indexes Accessors2.getGroups() and is the key passed to setState and store. kind is the
     * target that phase 7 and phase 8 pass to moveTo. A phase outside 0 to 8, or a sub-step code
     * that matches no branch, falls out of the switch with no effect.
     */
    public void processCommand(GameSession player, byte kind, byte slot)
    {

        switch (StringDecryptor.phaseOf(player))
        {
            case 0:
            {
                // Phase 0 scans the group's entries for one whose first column equals the decoded
                // label. On a match it records that row with setState(slot, index, 0) and flushes.
                // If no row matches it returns with nothing changed, and it returns rather than
                // breaks in both cases.
                EntryGroup group = Accessors2.getGroups()[slot];
                for (int index = 0; index < Accessors.entriesOf(group).length; index++)
                {
                    String label = Accessors.entriesOf(group)[index][0];
                    short[] table = getEncodedTable();
                    // The lookups run in a fixed order: the source lookup is taken here, before
                    // keyA and keyB are looked up inside the argument list. Each decode argument
                    // is a literal XORed with one lookup result.
                    int code = lookup(GameConstants.getSource());
                    if (ValueHelper.matches(label, decodeFirst(table, 0x1ac9e1 ^ lookup(ConstantAccessors.keyA()), 0x1abd8d ^ lookup(ConstantAccessors.keyB()), 0x1aba22 ^ code)))
                    {
                        StaticFieldReader.setState(slot, index, 0);
                        ConfigAccessor.flush();
                        return;
                    }
                }
                return;
            }

            case 1:
            {
                // Codes 0 to 4 each store 0, 1 or 2 for the slot under getCurrent(), then flush.
                // Only code 0 resets the slot with setState first. For example, code 3 gives
                // store(current, slot, 2), and code 5 or above changes nothing.
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    StaticFieldReader.setState(slot, 0, 0);
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 2)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 3)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 4)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                    ConfigAccessor.flush();
                }
            } break;
            case 2:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    // The level is cleared only when the first entry of slotsOf(player) is
                    // non-null. The flush runs either way.
                    if (GuardedAccessors2.slotsOf(player)[0] != null)
                    {
                        PlayerAccessors.setLevel(ValueHelper.getCurrent(), 0);
                    }
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    // This is the pattern used throughout: while getAction() differs from the
                    // wanted value (22 here), act issues moveTo(22, -1, -1, -1) on this actor.
                    // Only when getAction() reports 22 does the rebuild(-1) and process(0, 1) pair
                    // run.
                    if (ConstantAccessors.getAction() == 22)
                    {
                        rebuild(this, -1);
                        process(this, 0, 1);
                    }
                    else
                    {
                        act(this, 22, -1, -1, -1);
                    }
                }
            } break;
            case 3:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    // The pause comes before the state write and the command. The literal 4 is
                    // passed instead of slot, so this branch writes the same entry whatever slot
                    // was given.
                    ConditionalAccessors.pause(2000L);
                    StaticFieldReader.setState(4, 0, 0);
                    GameConstants.sendCommand(ValueHelper.getCurrent(), 9, 0, 3);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    if (GuardedAccessors2.slotsOf(player)[0] != null)
                    {
                        PlayerAccessors.setLevel(ValueHelper.getCurrent(), 0);
                    }
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 2)
                {
                    // Codes 2 and 3 wait for the same action, 23, and differ only in the first
                    // argument to process: 1 for code 2 and 2 for code 3.
                    if (ConstantAccessors.getAction() == 23)
                    {
                        rebuild(this, -1);
                        process(this, 1, 1);
                    }
                    else
                    {
                        act(this, 23, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 3)
                {
                    if (ConstantAccessors.getAction() == 23)
                    {
                        rebuild(this, -1);
                        process(this, 2, 1);
                    }
                    else
                    {
                        act(this, 23, -1, -1, -1);
                    }
                }
            } break;
            case 4:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    if (ConstantAccessors.getAction() == 21)
                    {
                        rebuild(this, -1);
                        process(this, -1, 1);
                    }
                    else
                    {
                        act(this, 21, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    if (ConstantAccessors.getAction() == 21)
                    {
                        // Here rebuild receives 209, not -1, and phase 4 code 2 and phase 5 code 1
                        // use 210 and 211. These three branches are the only ones that pass a
                        // value other than -1.
                        rebuild(this, 209);
                        process(this, 3, 1);
                    }
                    else
                    {
                        act(this, 21, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 2)
                {
                    if (ConstantAccessors.getAction() == 23)
                    {
                        rebuild(this, 210);
                        process(this, 4, 1);
                    }
                    else
                    {
                        act(this, 23, -1, -1, -1);
                    }
                }
            } break;
            case 5:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    if (ConstantAccessors.getAction() == 20)
                    {
                        rebuild(this, -1);
                        process(this, 3, 1);
                    }
                    else
                    {
                        act(this, 20, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    if (ConstantAccessors.getAction() == 20)
                    {
                        rebuild(this, 211);
                        // This is the only place process is called with a first argument of 54.
                        // The other calls use -1 to 4.
                        process(this, 54, 1);
                    }
                    else
                    {
                        act(this, 20, -1, -1, -1);
                    }
                }
            } break;
            case 6:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    if (ConstantAccessors.getAction() == 26)
                    {
                        rebuild(this, -1);
                        process(this, -1, 1);
                    }
                    else
                    {
                        act(this, 26, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    // Codes 1 to 3 call the inherited moveTo directly with the fixed first
                    // arguments 2, 71 and 26 and a second argument of -2, then pause 500 ms.
                    // Unlike most branches, they do not flush.
                    super.moveTo(2, -2, -1, -1);
                    ConditionalAccessors.pause(500L);
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 2)
                {
                    super.moveTo(71, -2, -1, -1);
                    ConditionalAccessors.pause(500L);
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 3)
                {
                    super.moveTo(26, -2, -1, -1);
                    ConditionalAccessors.pause(500L);
                }
            } break;
            case 7:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    if (ConstantAccessors.getAction() == 71)
                    {
                        rebuild(this, -1);
                        process(this, -1, 1);
                    }
                    else
                    {
                        act(this, 71, -1, -1, -1);
                    }
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 1)
                {
                    // Code 1 first moves toward kind, then applies the same reset, store 1 and
                    // flush as phase 1 code 0.
                    super.moveTo(kind, -2, -1, -1);
                    StaticFieldReader.setState(slot, 0, 0);
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 2)
                {
                    // Across codes 1 to 15 the stored value is 0 for codes 2, 7 and 11, 1 for
                    // codes 1, 3, 4, 10, 12 and 15, and 2 for codes 5, 6, 8, 9, 13 and 14. Codes
                    // 1, 6 and 11 also reset the slot with setState first, and codes above 15 do
                    // nothing.
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 3)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 4)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 5)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 6)
                {
                    StaticFieldReader.setState(slot, 0, 0);
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 7)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 8)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 9)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 10)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 11)
                {
                    StaticFieldReader.setState(slot, 0, 0);
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 12)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 13)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 14)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 2);
                    ConfigAccessor.flush();
                }
                else if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 15)
                {
                    RuntimeGuards.store(ValueHelper.getCurrent(), slot, 1);
                    ConfigAccessor.flush();
                }
            } break;
            case 8:
            {
                if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) == 0)
                {
                    if (ConstantAccessors.getAction() == 26)
                    {
                        rebuild(this, -1);
                        process(this, -1, 1);
                    }
                    else
                    {
                        act(this, 26, -1, -1, -1);
                    }
                }
                else
                {
                    // Any non-zero code moves toward kind and prepares the slot. It then runs the
                    // same label search as phase 0, but builds the label with decodeThird and uses
                    // the target lookup as the third key. On a match it flushes, waits 1000 ms and
                    // returns; with no match it simply breaks.
                    super.moveTo(kind, -2, -1, -1);
                    StaticFieldReader.prepare(slot);
                    EntryGroup group = Accessors2.getGroups()[slot];
                    for (int index = 0; index < Accessors.entriesOf(group).length; index++)
                    {
                        String label = Accessors.entriesOf(group)[index][0];
                        short[] table = getEncodedTable();
                        int code = lookup(TargetAccessors.getTarget());
                        if (ValueHelper.matches(label, decodeThird(table, 0xdcb0 ^ lookup(Accessors.keyD()), 0x1aa774 ^ lookup(FieldAccessHelper.keyE()), 0x1aa736 ^ code)))
                        {
                            StaticFieldReader.setState(slot, index, 0);
                            ConfigAccessor.flush();
                            ConditionalAccessors.pause(1000L);
                            return;
                        }
                    }
                }

            } break;
        }
    }

    /**
     * Returns true for phase 9 or above, which covers every phase past the last case
     * processCommand handles (0 to 8).
     */
    public boolean isHigherState(GameSession player)
    {
        boolean result;
        if (StringDecryptor.phaseOf(player) >= 9) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void update()
    {
        GameSession player = GameConstants.getPlayer();
        // When check(this, player) holds, update() logs the decoded message, resets Accessors2,
        // closes the session and returns. This comes before any byte is read, so no other step
        // runs.
        if (ConfigAccessor.check(this, player))
        {
            short[] table = getEncodedTable();
            int index = lookup(ConditionalAccessors.nextId());
            FieldAccessHelper.log(decodeFourth(table, 0x1abd9a ^ lookup(GameConstants.keyG()), 0x1ab602 ^ lookup(FieldAccessHelper.keyF()), 0x1aab34 ^ index));
            Accessors2.reset();
            SessionControl.close();
            return;
        }
        // kind and slot are read once per update. Both finish branches below use them, and so does
        // handle.
        byte kind = RuntimeGuards.firstByte();
        byte slot = ConditionalAccessors.secondByte();

        // The size is checked on a fresh getPlayer() result. When it is zero or below,
        // applyState(false) runs, subject to its own mode guard, and nothing else happens.
        if (GuardedAccessors2.sizeOf(GameConstants.getPlayer()) <= 0)
        {
            applyState(false);
            return;
        }

        // A null kind is treated as finished. The actor first moves toward kind; only once
        // getAction() equals kind is the slot reset, stored as 0, flushed, and index set to -1.
        if (PlayerAccessors.kindOf(player) == null)
        {
            if (ConstantAccessors.getAction() != kind)
            {
                super.moveTo(kind, -2, -1, -1);
            }
            else
            {
                StaticFieldReader.setState(slot, 0, 0);
                RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                ConfigAccessor.flush();
                index = -1;
            }
            return;
        }

        // The finish test for a non-null kind: a table of length 5 sends codes 4 and up down this
        // path. The handling is the same as for the null case.
        if (RuntimeGuards.codeOf(PlayerAccessors.kindOf(player)) >= ConstantAccessors2.tableOf(PlayerAccessors.kindOf(player)).length - 1)
        {
            if (ConstantAccessors.getAction() != kind)
            {
                super.moveTo(kind, -2, -1, -1);
            }
            else
            {
                StaticFieldReader.setState(slot, 0, 0);
                RuntimeGuards.store(ValueHelper.getCurrent(), slot, 0);
                ConfigAccessor.flush();
                index = -1;
            }
            return;
        }

        // All other states are passed to GuardedAccess.handle together with kind and slot;
        // processCommand is not called from update() itself.
        game.GuardedAccess.handle(this, player, kind, slot);
    }

    @Override
    public String toString() {
        // Returns whatever decodeSecond yields, which is null whenever ValueHelper.level() is
        // positive.
        short[] table = getEncodedTable();
        int index = lookup(GuardedAccessors.seed());
        return decodeSecond(table, 0x6f1 ^ lookup(GuardedAccessors2.salt()), 0x1ac557 ^ lookup(ConstantAccessors.keyC()), 0x1ab25a ^ index);
    }

}
