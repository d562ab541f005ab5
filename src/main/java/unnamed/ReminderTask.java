/*
 * Runs a staged routine for the local character on top of Actor2. handleStart sets the mode and
 * flags and records a reference day, isFollowingPlayer moves the stored step on according to the
 * current stage, and each update call acts for stages 0 to 3 until it calls GameConstants.finish.
 * Those actions include map moves, NPC menus, item purchases and uses, skill use and chat reports.
 * handleText reads chat lines that begin with a decoded command string and matches keywords by
 * level band, building parallel item and map id lists for a SessionTask. Strings are decoded at
 * run time from encodedShorts through guarded wrappers, with offset, length and seed each formed
 * by XORing a constant with keyOf(...).
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.ui.GameData;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.CommonUtils;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.GameActions;

import java.util.Vector;
import java.util.Calendar;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Installed as the current task through GuardedAccessors.setTask, always after
 * GuardedAccess.clearTask. StringTable.getStage(this) selects the branch that both update and
 * isFollowingPlayer take.
 */
public final class ReminderTask extends Actor2 {
   /**
    * Shared by every instance; within this class it is only ever reset, in clearFlags.
    */
   public static boolean stopped;
   /**
    * Source data for every decoded string in this class. Each decode call reads a slice chosen by
    * an offset and length derived at run time, so changing this array shifts every slice taken
    * from it.
    */
   private static final short[] encodedShorts = {1717, 1673, 6214, 1679, 1729, 1685, 1673, 1563, 1729, 2032, 1538, 1729, 1689, 1684, 6212, 1685, 1729, 1673, 1672, 6182, 1679, 1729, 1685, 6208, 1672, 3042, 5201, 2717, 2770, 2746, 2711, 2704, 2715, 2659, 2634, 2629, 2636, 2571, 2662, 2638, 2626, 2649, 2628, 2691, 5178, 2751, 2742, 2801, 2714, 2736, 2721, 2721, 2736, 2577, 5288, 2605, 2596, 2659, 2562, 2604, 2600, 2602, 2596, 2594, 2603, 2594, 2609, 2594, 2738, 2565, 2695, 2700, 2756, 2698, 2590, 2701, 2756, 2733, 2704, 2699, 2630, 2802, 2657, 2600, 2633, 2662, 2674, 2669, 2662, 3222, 3242, 3255, 3244, 3237, 3298, 3246, 3499, 3244, 3237, 3298, 3222, 3235, 3243, 3248, 3235, 2170, 2254, 2141, 2068, 2171, 2138, 2112, 2133, 2143, 2129, 2047, 6182, 1665, 1671, 1743, 1696, 1668, 1678, 1666, 1678, 817, 786, 783, 858, 619, 923, 858, 619, 7605, 858, 827, 785, 795, 787, 1768, 1996, 1740, 1669, 1773, 1738, 1739, 1728, 2824, 5329, 2678, 2672, 2616, 2641, 2683, 2672, 2673, 2684, 2681, 2673, 1109, 1148, 1139, 1146, 1085, 1139, 1255, 1140, 1085, 1110, 1128, 1135, 1148, 1140, 3173, 3148, 3295, 3138, 3083, 3386, 4842, 3141, 3083, 3172, 3161, 3140, 3144, 3139, 3138, 645, 7494, 1019, 1010, 949, 990, 1020, 998, 1008, 1020, 786, 7363, 620, 546, 586, 611, 624, 631, 623, 621, 630, 621, 941, 919, 912, 918, 990, 938, 7443, 990, 949, 919, 7487, 907, 3400, 3127, 4857, 3126, 3192, 3083, 3577, 3126, 3125, 3122, 3125, 1578, 1599, 1599, 1643, 2898, 1562, 447, 408, 397, 386, 389, 385, 397, 460, 430, 409, 394, 394, 460, 420, 447, 2075, 2108, 2089, 2086, 2081, 2085, 2089, 2152, 2058, 2109, 2094, 2094, 1985, 2022, 2035, 2044, 2043, 2047, 2035, 1970, 2010, 1985, 1990, 2017, 2036, 2043, 2044, 2040, 2036, 1973, 1437, 1466, 1455, 1440, 1447, 1443, 1455};
   /**
    * Shared flag, cleared when isFollowingPlayer moves a stage-2 task on to step 1, and in
    * clearFlags.
    */
   public static boolean suspended;
   /**
    * Set when update hands control to a BotController at level 90 or above. Cleared on the stage-0
    * transition in isFollowingPlayer, after a reward request in stage 2, and in clearFlags.
    */
   public static boolean notified;
   /**
    * Shared flag, cleared on the stage-0 transition in isFollowingPlayer and in clearFlags;
    * nothing here sets it.
    */
   public static boolean warned;
   /** The option of npc 25's badge menu the task takes (0-based; the menu shows it as option + 1); nothing in the tree sets it yet. */
   public static int badgeIndex;
   /**
    * Fixed in handleStart together with exact. The pair selects the item-use branch in update
    * stage 0 and the label that toString returns.
    */
   private boolean repeating;
   private boolean exact;
   /**
    * -1 after handleStart means no return map has been recorded yet. Update stage 0 stores the
    * current map id the first time the character stands on a home or special map, and that id
    * later serves as the map to return to and as the map paired with items 143 and 141.
    */
   private int pendingId;
   /**
    * Marks that the menu step of the current stage has been completed; each stage in update tests
    * it before repeating its setup.
    */
   private boolean active;
   /**
    * phase, count and hidden hold a snapshot of target map, zone and visibility, taken in
    * isFollowingPlayer stage 0. Update stage 0 copies them back into slot, index and visible once
    * the menu is ready.
    */
   private int phase;
   private int count;
   private boolean hidden;
   /**
    * Reference day compared with today in update stage 0 to decide when the run has crossed into a
    * new day.
    */
   private int dayOfMonth;
   /**
    * Time of the last use of skill 38. A value of 0 makes the next 602000 ms check pass at once;
    * onTick resets it to 0.
    */
   private long lastTime;
   /**
    * Set by isFollowingPlayer. Stage 1 runs for at most one hour from it and stage 2 for at most
    * three hours.
    */
   private long startTime;
   /**
    * Written by handleStart and isFollowingPlayer; isFollowingPlayer chooses the next value from
    * the current stage.
    */
   public int step;
   public int mode;

   /**
    * Returns ByteDecoder's decoding of the slice when ByteDecoder.guard() is zero or below, and
    * null otherwise. The other decodeVia methods share this shape, each with its own guard class
    * and comparison, and any null is passed on unchanged to the caller.
    */
   public static String decodeViaByteDecoder(Object data, int offset, int length, int seed) {
      String str;
      if(ByteDecoder.guard() <= 0) {
         str = ByteDecoder.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   /**
    * Note the reversed test here: the StringTable decoder runs only when GuardedAccess.guard() is
    * strictly positive.
    */
   public static String decodeViaStringTable(Object data, int offset, int length, int seed) {
      String str;
      if(GuardedAccess.guard() > 0) {
         str = StringTable.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaAccessors(Object data, int offset, int length, int seed) {
      String str;
      if(GuardedAccessors3.guard() > 0) {
         str = Accessors.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaGameActions(Object data, int offset, int length, int seed) {
      String str;
      if(GuardedAccess.guard() >= 0) {
         str = GameActions.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   /**
    * Calls setPosition only when StringTable.guard() is zero or below. taskRef must be an Actor2,
    * or the cast throws ClassCastException.
    */
   public static void invokeTwoArgs(Object taskRef, int first, int second) {
      if(StringTable.guard() <= 0) {
         ((Actor2)taskRef).setPosition(first, second);
      }
   }

   /**
    * Returns the task's chasing state, or false when GameData.guard() is positive. Update stage 0
    * requires it before a repeating task uses an item on its target.
    */
   public static boolean isChasingOf(Object taskRef) {
      boolean chasing;
      if(GameData.guard() <= 0) {
         chasing = ((Actor2)taskRef).isChasing();
      } else {
         chasing = false;
      }
      return chasing;
   }

   // Hash of a key object used to unlock an encoded string, or 0 when the guard fails.
   public static int keyOf(Object key) {
      // Callers XOR this value into offsets, lengths and seeds, so every decoded slice depends on
      // the hash returned here. It runs only for a strictly negative guard value.
      int hash;
      if(GuardedFieldAccess.guard() < 0) {
         hash = CharHelper.hashOf(key);
      } else {
         hash = 0;
      }
      return hash;
   }

   public static String decodeViaGuardedAccess(Object data, int offset, int length, int seed) {
      String str;
      if(ConditionalAccessors.guard() <= 0) {
         str = GuardedAccess.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static void applyUpdateState(boolean value) {
      if(StringTable.guard() <= 0) {
         Actor2.updateState(value);
      }
   }

   /**
    * Static read of a private field for callers outside the instance. taskRef must be a
    * ReminderTask. The get and is accessors below follow the same shape, each with its own guard
    * and its own default of 0, 0L or false.
    */
   public static int getPhase(Object taskRef) {
      return GuardedAccessors.guard() >= 0?((ReminderTask)taskRef).phase:0;
   }

   public static String decodeViaGuardedAccessors2(Object data, int offset, int length, int seed) {
      String str;
      if(FieldAccessHelper.guard() >= 0) {
         str = GuardedAccessors2.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static int getPendingId(Object taskRef) {
      return ByteDecoder.guard() <= 0?((ReminderTask)taskRef).pendingId:0;
   }

   public static boolean isHidden(Object taskRef) {
      return ActionTimer.guard() < 0?((ReminderTask)taskRef).hidden:false;
   }

   public static boolean isActive(Object taskRef) {
      return ConditionalAccessors.guard() < 0?((ReminderTask)taskRef).active:false;
   }

   public static long getLastTime(Object taskRef) {
      return CharHelper.guard() > 0?((ReminderTask)taskRef).lastTime:0L;
   }

   public static String decodeViaConstantAccessors(Object data, int offset, int length, int seed) {
      String str;
      if(GuardedAccess.guard() >= 0) {
         str = ConstantAccessors.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaActionTimer(Object data, int offset, int length, int seed) {
      String str;
      if(ConstantAccessors.guard() > 0) {
         str = ActionTimer.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static boolean isExact(Object taskRef) {
      return Accessors2.guard() < 0?((ReminderTask)taskRef).exact:false;
   }

   public static String decodeViaCharHelper(Object data, int offset, int length, int seed) {
      String str;
      if(Accessors2.guard() <= 0) {
         str = CharHelper.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   /**
    * Hands out the shared array itself rather than a copy, or null when StringDecryptor.guard() is
    * zero or below.
    */
   public static short[] getEncodedShorts() {
      return StringDecryptor.guard() > 0?ReminderTask.encodedShorts:null;
   }

   public static int getDayOfMonth(Object taskRef) {
      return ConditionalAccessors.guard() < 0?((ReminderTask)taskRef).dayOfMonth:0;
   }

   public static boolean isRepeating(Object taskRef) {
      return GuardedAccessors3.guard() > 0?((ReminderTask)taskRef).repeating:false;
   }

   public static String decodeViaGameConstants(Object data, int offset, int length, int seed) {
      String str;
      if(Accessors.guard() < 0) {
         str = GameConstants.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaGuardedLookups(Object data, int offset, int length, int seed) {
      String str;
      if(StaticFieldReader.guard() > 0) {
         str = GuardedLookups.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaStringDecryptor(Object data, int offset, int length, int seed) {
      String str;
      if(ConstantAccessors.guard() > 0) {
         str = StringDecryptor.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   /**
    * Passes value to scheduleAction only for a strictly negative ByteDecoder guard. Update always
    * calls it with -1 right after invokeTwoArgs.
    */
   public static void scheduleGuarded(Object taskRef, int value) {
      if(ByteDecoder.guard() < 0) {
         ((Actor2)taskRef).scheduleAction(value);
      }
   }

   /**
    * Used by update stage 0 to pause while a small party waits for more members.
    */
   public static void waitForIdleGuarded() {
      if(GameLauncher.guard() < 0) {
         Actor2.waitForIdle();
      }
   }

   public static String decodeViaFieldAccessHelper(Object data, int offset, int length, int seed) {
      String str;
      if(StringDecryptor.guard() > 0) {
         str = FieldAccessHelper.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaValueHelper(Object data, int offset, int length, int seed) {
      String str;
      if(TaskHelper.guard() > 0) {
         str = ValueHelper.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static String decodeViaConstantAccessors2(Object data, int offset, int length, int seed) {
      String str;
      if(ValueHelper.guard() <= 0) {
         str = ConstantAccessors2.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   public static int getCount(Object taskRef) {
      return TaskHelper.guard() > 0?((ReminderTask)taskRef).count:0;
   }

   public static long getStartTime(Object taskRef) {
      return ConstantAccessors.guard() >= 0?((ReminderTask)taskRef).startTime:0L;
   }

   public static String decodeViaConditionalAccessors(Object data, int offset, int length, int seed) {
      String str;
      if(GameLauncher.guard() <= 0) {
         str = ConditionalAccessors.decode((short[])data, offset, length, seed);
      } else {
         str = null;
      }
      return str;
   }

   /**
    * Forwards a move request of map, zone, x and y to the actor. Update passes -1 or -2 for the
    * values it leaves open, for example zone -2 with x and y of -1 when only the map matters.
    */
   public static void applyAction(Object taskRef, int mapId, int zoneId, int x, int y) {
      if(StaticFieldReader.guard() >= 0) {
         ((Actor2)taskRef).moveTo(mapId, zoneId, x, y);
      }
   }

   /**
    * Starts a run: resets the base actor, stores the placement and flags, and clears step,
    * lastTime and the pending map. The reference day counts a start before 02:00 as the previous
    * day. For example, 01:30 on the 15th stores 14, while 09:00 stores 15. On the 1st before 02:00
    * the result is 0, because no month wrap is applied.
    */
   public final void handleStart(int mode, int slot, int index, boolean repeating, boolean exact) {
      super.reset();
      this.slot = slot;
      this.index = index;
      this.mode = mode;
      this.repeating = repeating;
      this.exact = exact;
      this.step = 0;
      this.lastTime = 0L;
      this.active = true;
      // -1 lets update stage 0 record the first home or special map it reaches.
      this.pendingId = -1;
      Calendar calendar = CommonUtils.getCalendar();
      int day;
      // Calendar field 11 is HOUR_OF_DAY and field 5 is DAY_OF_MONTH.
      if(ValueHelper.getField(calendar, 11) < 2) {
         day = ValueHelper.getField(calendar, 5) - 1;
      } else {
         day = ValueHelper.getField(calendar, 5);
      }

      this.dayOfMonth = day;
   }

   /**
    * Acts only when an owner name is set and the task's target map is not blocked. Text must begin
    * with the decoded command string; anything else is ignored. Matched keywords become item ids,
    * each paired with the map id at the same position in a second vector.
    */
   public final void handleText(String text) {
      if(GuardedAccessors.getOwnerName() != null && !GuardedAccess.isBlockedMap(TaskHelper.getTargetMap(this))) {
         short[] commandData = getEncodedShorts();
         int commandSeed = keyOf(GuardedAccessors3.commandSeedKey());
         if(CommonUtils.startsWith(text, decodeViaGameConstants(commandData, 0xdc22 ^ keyOf(GameData.commandOffsetKey()), 0x1aba67 ^ keyOf(FieldAccessHelper.commandLengthKey()), 0x1ab880 ^ commandSeed))) {
            // Keywords are searched only when the local character's name equals the owner name.
            // Otherwise the current task is replaced by a SessionTask built from pendingId alone.
            if(CommonUtils.textEquals(ActionTimer.getName(GuardedAccessors2.getMyChar()), GuardedAccessors.getOwnerName())) {
               int level = CharHelper.getLevel(GuardedAccessors2.getMyChar());
               // itemIds and mapIds grow in step, one element each per match, so index i in one
               // always belongs to index i in the other.
               Vector itemIds = new Vector();
               Vector mapIds = new Vector();
               short[] data;
               int seed;
               // The level bands overlap, so one level can check more than one group. For example,
               // level 55 checks the 40–60 and 50–70 groups, level 95 checks the 70–100 and 90+
               // groups, and any level below 40 matches nothing.
               if(level >= 40 && level <= 60) {
                  data = getEncodedShorts();
                  seed = keyOf(GuardedFieldAccess.item34SeedKey());
                  // Only a match past position 0 counts. The line already starts with the command
                  // prefix, so a keyword can only follow it.
                  if(ConstantAccessors2.indexOf(text, decodeViaGuardedLookups(data, 0x1aba5f ^ keyOf(TaskHelper.item34OffsetKey()), 0x1abdc4 ^ keyOf(FieldAccessHelper.item34And14LengthKey()), 0x1ab073 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(34));
                     ConstantAccessors.addElement(mapIds, new Integer(32));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GuardedFieldAccess.item35And52Key());
                  if(ConstantAccessors2.indexOf(text, decodeViaConstantAccessors2(data, 0xdbc8 ^ keyOf(StaticFieldReader.item35OffsetKey()), 0x1ac20f ^ keyOf(GuardedAccessors.item35LengthKey()), 0x1aa116 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(35));
                     ConstantAccessors.addElement(mapIds, new Integer(32));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(StringDecryptor.item52SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaStringDecryptor(data, 0x1aab16 ^ keyOf(GuardedFieldAccess.item35And52Key()), 0x1aa768 ^ keyOf(StaticFieldReader.item52LengthKey()), 0x1ab759 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(52));
                     ConstantAccessors.addElement(mapIds, new Integer(48));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GuardedAccess.item14SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaConstantAccessors(data, 0x1aaba9 ^ keyOf(GameConstants.item14OffsetKey()), 0x1abdc3 ^ keyOf(FieldAccessHelper.item34And14LengthKey()), 0x1aa481 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(14));
                     ConstantAccessors.addElement(mapIds, new Integer(10));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GameConstants.item15SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaActionTimer(data, 0x1ac948 ^ keyOf(ActionTimer.item15OffsetKey()), 0x1ac1eb ^ keyOf(ConstantAccessors2.item15AndSuffixKey()), 0x1ab021 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(15));
                     ConstantAccessors.addElement(mapIds, new Integer(10));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(ValueHelper.item68SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaGameConstants(data, 0x1ab672 ^ keyOf(GuardedAccess.item68OffsetKey()), 0x1aabd4 ^ keyOf(Accessors2.item68LengthKey()), 0x1aad2b ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(68));
                     ConstantAccessors.addElement(mapIds, new Integer(38));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GuardedLookups.item16SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaValueHelper(data, 0x1ac974 ^ keyOf(StaticFieldReader.item16OffsetKey()), 0xdc34 ^ keyOf(CharHelper.item16LengthKey()), 0x1abac4 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(16));
                     ConstantAccessors.addElement(mapIds, new Integer(10));
                  }
               }

               if(level >= 50 && level <= 70) {
                  data = getEncodedShorts();
                  seed = keyOf(GuardedAccess.item67SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaGuardedAccessors2(data, 0x1aaf37 ^ keyOf(Accessors2.item67OffsetKey()), 0x1ab243 ^ keyOf(GameConstants.item67LengthKey()), 0x1ac0d9 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(67));
                     ConstantAccessors.addElement(mapIds, new Integer(38));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GuardedLookups.item44SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaFieldAccessHelper(data, 0x1aba97 ^ keyOf(CharHelper.item44OffsetKey()), 0x1ab28b ^ keyOf(CharHelper.item44LengthKey()), 0x1ab485 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(44));
                     ConstantAccessors.addElement(mapIds, new Integer(43));
                  }
               }

               if(level >= 60 && level <= 80) {
                  data = getEncodedShorts();
                  seed = keyOf(ConstantAccessors.item41SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaConstantAccessors2(data, 0x1aaf46 ^ keyOf(GameLauncher.item41OffsetKey()), 0x1ac22c ^ keyOf(Accessors.item41LengthKey()), 0x5a5 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(41));
                     ConstantAccessors.addElement(mapIds, new Integer(43));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(TaskHelper.item59SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaGuardedLookups(data, 0x1ab22f ^ keyOf(TaskHelper.item59OffsetKey()), 0x1aa7d5 ^ keyOf(GuardedAccessors2.item59LengthKey()), 0x1ac3ee ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(59));
                     ConstantAccessors.addElement(mapIds, new Integer(38));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(StringDecryptor.item24SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaGuardedAccess(data, 0x1aaf8c ^ keyOf(GuardedAccess.item24OffsetKey()), 0x1aba91 ^ keyOf(GuardedAccessors3.item24LengthKey()), 0x1ac390 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(24));
                     ConstantAccessors.addElement(mapIds, new Integer(38));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GameActions.item45SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaByteDecoder(data, 0x1ac874 ^ keyOf(GameConstants.item45OffsetKey()), 0x1ab9ea ^ keyOf(StringTable.item45LengthKey()), 0x1abe35 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(45));
                     ConstantAccessors.addElement(mapIds, new Integer(43));
                  }
               }

               if(level >= 70 && level <= 100) {
                  data = getEncodedShorts();
                  seed = keyOf(GameActions.item19SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaGuardedAccess(data, 0x1aaf2c ^ keyOf(StaticFieldReader.item19OffsetKey()), 0x1aa752 ^ keyOf(GameActions.item19LengthKey()), 0x1ac9d4 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(19));
                     ConstantAccessors.addElement(mapIds, new Integer(17));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(ConditionalAccessors.item36SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaFieldAccessHelper(data, 0x659 ^ keyOf(GuardedAccessors.item36OffsetKey()), 0x1ab2b5 ^ keyOf(GameConstants.item36LengthKey()), 0x1ac1f3 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(36));
                     ConstantAccessors.addElement(mapIds, new Integer(38));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GameData.item54SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaConstantAccessors(data, 0x1aa780 ^ keyOf(StaticFieldReader.item54OffsetKey()), 0x1aab51 ^ keyOf(ActionTimer.item54LengthKey()), 0x1ab501 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(54));
                     ConstantAccessors.addElement(mapIds, new Integer(43));
                  }
               }

               if(level >= 90) {
                  data = getEncodedShorts();
                  seed = keyOf(GameActions.item143SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaConditionalAccessors(data, 0x1aba0c ^ keyOf(GuardedAccessors3.item143OffsetKey()), 0x1ab36c ^ keyOf(TaskHelper.item143LengthKey()), 0x1abe1d ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(143));
                     // The paired map is pendingId, which is still -1 if no home or special map
                     // has been recorded yet.
                     ConstantAccessors.addElement(mapIds, new Integer(getPendingId(this)));
                  }

                  data = getEncodedShorts();
                  seed = keyOf(GuardedLookups.item141SeedKey());
                  if(ConstantAccessors2.indexOf(text, decodeViaAccessors(data, 0x1ab23b ^ keyOf(ConstantAccessors.item141OffsetKey()), 0x1abe6c ^ keyOf(GuardedAccess.item141LengthKey()), 0x1aa303 ^ seed)) > 0) {
                     ConstantAccessors.addElement(itemIds, new Integer(141));
                     ConstantAccessors.addElement(mapIds, new Integer(getPendingId(this)));
                  }
               }

               // The current task is replaced only if at least one keyword matched; with no match
               // the running task stays in place.
               if(Accessors.size(itemIds) > 0) {
                  GuardedAccess.clearTask();
                  GuardedAccessors.setTask(new SessionTask(itemIds, mapIds, getPendingId(this)));
               }
            } else {
               GuardedAccess.clearTask();
               GuardedAccessors.setTask(new SessionTask(getPendingId(this)));
            }

         }
      }
   }

   @Override
   public final void onTick() {
      // Cleared before the base tick so that the next stage-0 update finds more than 602000 ms
      // elapsed and may use skill 38 again.
      this.lastTime = 0L;
      super.onTick();
   }

   @Override
   public final void update() {
      // An idle actor only passes true to applyUpdateState; no stage logic runs.
      if(super.isIdle()) {
         applyUpdateState(true);
      } else {
         Calendar calendar = CommonUtils.getCalendar();
         // Calendar fields 5, 11 and 12 are DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
         int dayOfMonth = ValueHelper.getField(calendar, 5);
         int hourOfDay = ValueHelper.getField(calendar, 11);
         int minuteOfHour = ValueHelper.getField(calendar, 12);
         // A break from any case falls through to GameConstants.finish after the switch; a return
         // leaves the task running for the next update.
         switch(StringTable.getStage(this)) {
         case 0:
            // When no menu step is done and a return map is known, first move to that map, then
            // open menu 5. The snapshot is restored only once the menu reports ready, so the move
            // and menu repeat on later updates until then.
            if(!isActive(this) && getPendingId(this) > 0) {
               if(Accessors.getMapId() != getPendingId(this)) {
                  applyAction(this, getPendingId(this), -2, -1, -1);
                  return;
               }

               GameActions.openMenu(5, 1, 0);
               if(FieldAccessHelper.isMenuReady()) {
                  this.active = true;
                  slot = getPhase(this);
                  index = getCount(this);
                  visible = isHidden(this);
                  this.flagged = false;
               }

               return;
            }

            // Records the first home or special map as the return map; later visits do not
            // overwrite it because pendingId is no longer negative.
            if(getPendingId(this) < 0 && (Accessors.isHomeMap(Accessors.getMapId()) || ValueHelper.isSpecialMap(Accessors.getMapId()))) {
               this.pendingId = Accessors.getMapId();
            }

            // Ends the run once the day differs from the reference day and the clock reads at
            // least 02 hours and 30 minutes. For example, reference 14, now the 15th at 02:30,
            // finishes; at 03:10 the minute test fails and it waits until 03:30.
            if(dayOfMonth != getDayOfMonth(this) && hourOfDay >= 2 && minuteOfHour >= 30) {
               break;
            }

            // Acts in place only on the target map and, unless any zone is allowed, in the
            // matching zone; otherwise the move at the end of this case runs.
            if(TaskHelper.getTargetMap(this) == Accessors.getMapId() && (ActionTimer.isAnyZone(this) || GuardedAccessors3.getZone(this) == ValueHelper.getZoneId())) {
               // With waiting enabled in party mode, fewer than 5 members and a map that is not
               // blocked, the task waits for idle and does nothing else this update.
               if(StringTable.isWaitEnabled() && GuardedAccessors3.isPartyMode() && CommonUtils.getMemberCount() < 5 && !GuardedAccess.isBlockedMap(Accessors.getMapId())) {
                  waitForIdleGuarded();
                  return;
               }

               // A task that is neither exact nor repeating positions itself using the target
               // index and a search result, then schedules with -1.
               if(!isExact(this) && !isRepeating(this)) {
                  invokeTwoArgs(this, GameConstants.getTargetIndex(this), GuardedFieldAccess.findTarget(this, ActionTimer.getSearchMode(), GuardedFieldAccess.getSearchFlags(), StaticFieldReader.getSearchRange(), false));
                  scheduleGuarded(this, -1);
               } else {
                  // target is the character of the first party entry, or null when there are no
                  // entries.
                  GameSession cacheData = GuardedAccessors2.getMyChar();
                  GameSession target;
                  if(Accessors.size(GuardedFieldAccess.getEntries()) > 0) {
                     target = Accessors.getChar((Entry)GuardedAccess.firstElement(GuardedFieldAccess.getEntries()));
                  } else {
                     target = null;
                  }

                  // Exact mode, in a state whose info kind is 6, looks for the first item of type
                  // 4. The break after it means only that first item is considered, locked or not.
                  if(isExact(this) && Accessors.size(GuardedFieldAccess.getEntries()) > 0 && GuardedAccessors.getKind(ConstantAccessors2.getInfo(cacheData)) == 6) {
                     for(int itemIndex = 0; itemIndex < Accessors.size(GuardedAccessors3.getItems(cacheData)); ++itemIndex) {
                        Gauge item = (Gauge)TaskHelper.elementAt(GuardedAccessors3.getItems(cacheData), itemIndex);
                        if(item != null && GuardedAccessors2.getType(GameLauncher.getTemplate(item)) == 4) {
                           if(!StringTable.isLocked(item)) {
                              for(int entryIndex = 0; entryIndex < Accessors.size(GuardedFieldAccess.getEntries()); ++entryIndex) {
                                 Entry entry = (Entry)TaskHelper.elementAt(GuardedFieldAccess.getEntries(), entryIndex);
                                 // Picks the first party entry that is not the local character and
                                 // has a character with hp at or below 0.
                                 if(GuardedFieldAccess.getEntryId(entry) != GameActions.getCharId(cacheData) && Accessors.getChar(entry) != null && GameConstants.getHp(Accessors.getChar(entry)) <= 0) {
                                    // The current position is saved before moving to the entry, so
                                    // that the character returns there after the item action.
                                    int x = GuardedAccessors3.getX(cacheData);
                                    int y = CommonUtils.getY(cacheData);
                                    GameSession entryChar = Accessors.getChar(entry);
                                    Accessors2.moveTo(GuardedAccessors3.getX(entryChar), CommonUtils.getY(entryChar));
                                    ActionTimer.selectChar(GuardedAccess.getService(), GuardedFieldAccess.getEntryId(entry));
                                    item.startTime = GuardedAccessors3.currentTimeMillis();
                                    item.visible = true;
                                    CharHelper.setAction(cacheData, GameData.getItemActions()[GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item))], 0);
                                    // A one-second pause separates the item action from the move
                                    // back.
                                    ConditionalAccessors.sleep(1000L);
                                    Accessors2.moveTo(x, y);
                                    return;
                                 }
                              }
                           }
                           break;
                        }
                     }
                  }

                  // Repeating mode needs chasing, a target and info kind 6. It looks for the first
                  // unlocked type-2 item whose template id is outside 67–72.
                  if(isRepeating(this) && isChasingOf(this) && target != null && GuardedAccessors.getKind(ConstantAccessors2.getInfo(cacheData)) == 6) {
                     for(int itemIndex = 0; itemIndex < Accessors.size(GuardedAccessors3.getItems(cacheData)); ++itemIndex) {
                        Gauge item = (Gauge)TaskHelper.elementAt(GuardedAccessors3.getItems(cacheData), itemIndex);
                        // Template 47 is allowed only when the target's hp is below the set
                        // percent of its max. For example, max 1000 at 50 percent needs hp below
                        // 500.
                        if(item != null && !StringTable.isLocked(item) && GuardedAccessors2.getType(GameLauncher.getTemplate(item)) == 2 && (GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item)) < 67 || GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item)) > 72) && (GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item)) != 47 || GameConstants.getHp(target) < StringDecryptor.getMaxHp(target) * ConditionalAccessors.getHpPercent() / 100)) {
                           GuardedAccessors3.currentTimeMillis();
                           int effectIndex = 0;

                           while(true) {
                              if(effectIndex >= Accessors.size(CharHelper.getEffects(target))) {
                                 int x = GuardedAccessors3.getX(cacheData);
                                 int y = CommonUtils.getY(cacheData);
                                 Accessors2.moveTo(GuardedAccessors3.getX(target), CommonUtils.getY(target));
                                 // The item is used by template id, followed by a confirm, with
                                 // the same save, move and return pattern as the exact branch.
                                 ConstantAccessors.useItem(GuardedAccess.getService(), GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item)));
                                 ConstantAccessors.sendConfirm(GuardedAccess.getService());
                                 item.startTime = GuardedAccessors3.currentTimeMillis();
                                 item.visible = true;
                                 CharHelper.setAction(cacheData, GameData.getItemActions()[GuardedAccessors.getTemplateId(GameLauncher.getTemplate(item))], 0);
                                 ConditionalAccessors.sleep(1000L);
                                 Accessors2.moveTo(x, y);
                                 break;
                              }

                              TaskHelper.elementAt(CharHelper.getEffects(target), effectIndex);
                              ++effectIndex;
                           }
                           break;
                        }
                     }
                  }
               }

               // Uses skill 38 when more than 602000 ms have passed since lastTime and the party
               // has more than one member. The update ends only if the skill was found.
               if(GuardedAccessors3.currentTimeMillis() - getLastTime(this) > 602000L && CommonUtils.getMemberCount() > 1) {
                  Upgrade upgrade = GameActions.findSkill(38);
                  if(upgrade != null) {
                     ActionTimer.useSkill(GuardedAccess.getService(), GuardedAccessors2.getId(upgrade));
                     this.lastTime = GuardedAccessors3.currentTimeMillis();
                     return;
                  }
               }

               return;
            }

            // Not on the target map or zone: request a move there, including the target zone and
            // coordinates.
            applyAction(this, TaskHelper.getTargetMap(this), GuardedAccessors3.getZone(this), StringDecryptor.getTargetX(this), GuardedLookups.getTargetY(this));
            return;
         case 1:
            // Stage 1 runs only while an owner name is set and less than 3600000 ms (one hour)
            // have passed since startTime; otherwise the task finishes.
            if(GuardedAccessors.getOwnerName() != null && GuardedAccessors3.currentTimeMillis() - getStartTime(this) < 3600000L) {
               // Every stage-1 action happens on map 1, zone 21; elsewhere the task only requests
               // a move there.
               if(Accessors.getMapId() == 1 && ValueHelper.getZoneId() == 21) {
                  Badge badge = GuardedAccessors.getBadge(1);
                  boolean ownerPresent = CommonUtils.textEquals(ActionTimer.getName(GuardedAccessors2.getMyChar()), GuardedAccessors.getOwnerName());
                  // When completion is reported and the local character is the owner, the task
                  // finishes and then sends the decoded notice.
                  if(StringTable.isCompleted() && ownerPresent) {
                     GameConstants.finish(this);
                     SocketClient sender = GuardedAccess.getService();
                     short[] data = getEncodedShorts();
                     int seed = keyOf(GameConstants.noticeSeedKey());
                     OutputHelper.send(sender, decodeViaFieldAccessHelper(data, 0x1ab3e7 ^ keyOf(StringTable.noticeOffsetKey()), 0x1ac50c ^ keyOf(ConditionalAccessors.noticeLengthKey()), 0x1aa3e6 ^ seed));
                     return;
                  }

                  // With no badge 1 yet, walk to NPC 25 and wait; only the owner also opens its
                  // menu.
                  if(badge == null) {
                     Sprite npc = CommonUtils.findNpc(25);
                     Accessors2.moveTo(GuardedAccessors3.getX(npc), CommonUtils.getY(npc));
                     Accessors2.delay(300000L);
                     if(ownerPresent) {
                        GameActions.openMenu(25, ConstantAccessors2.getSelectedIndex() + 1, 0);
                        CharHelper.openNpcMenu();
                        ConditionalAccessors.sleep(2000L);
                     }
                     return;
                  }

                  // A badge at or above its max opens NPC 25's menu with the third argument 2 and
                  // closes the dialog.
                  if(GameData.getValue(badge) >= GameActions.getMax(badge)) {
                     GameActions.openMenu(25, ConstantAccessors2.getSelectedIndex() + 1, 2);
                     GameLauncher.closeDialog();
                     ConditionalAccessors.sleep(2000L);
                     return;
                  }

                  // The owner swaps in the saved task, made visible, then sends a chat report.
                  if(ownerPresent) {
                     Actor2 actor2 = StringTable.getSavedTask();
                     GameActions.prepareTask(actor2);
                     actor2.visible = true;
                     GuardedAccess.clearTask();
                     GuardedAccessors.setTask(actor2);
                     SocketClient sender = GuardedAccess.getService();
                     short[] data = getEncodedShorts();
                     int seed = keyOf(FieldAccessHelper.reportPrefixSeedKey());
                     // Report layout: decoded prefix, target map, decoded separator, zone, decoded
                     // suffix, then the target value.
                     StringBuffer buffer = CharHelper.appendInt(new StringBuffer(decodeViaAccessors(data, 0xdc52 ^ keyOf(ConditionalAccessors.reportPrefixOffsetKey()), 0x1ac18c ^ keyOf(ConstantAccessors2.reportPrefixLengthKey()), 0x1aa8ae ^ seed)), TaskHelper.getTargetMap(actor2));
                     short[] data1 = getEncodedShorts();
                     int seed1 = keyOf(Accessors.reportSeparatorSeedKey());
                     StringBuffer buffer1 = CharHelper.appendInt(GameLauncher.append(buffer, decodeViaGameActions(data1, 0x1ab24a ^ keyOf(Accessors.reportSeparatorOffsetKey()), 0x1ac200 ^ keyOf(GuardedLookups.reportSeparatorLengthKey()), 0x1aac89 ^ seed1)), GuardedAccessors3.getZone(actor2));
                     short[] data2 = getEncodedShorts();
                     int seed2 = keyOf(ConstantAccessors2.item15AndSuffixKey());
                     GameData.sendChat(sender, GameLauncher.asString(CharHelper.appendInt(GameLauncher.append(buffer1, decodeViaStringTable(data2, 0x1ac9e3 ^ keyOf(CharHelper.reportSuffixOffsetKey()), 0x1ab6a6 ^ keyOf(GuardedLookups.reportSuffixLengthKey()), 0x1ac7dd ^ seed2)), Accessors2.getTargetValue(actor2))));
                  }

                  return;
               }

               applyAction(this, 1, 21, -1, -1);
               return;
            }

            GameConstants.finish(this);
            return;
         case 2:
            // Stage 2 needs level 30 or above and less than 10800000 ms (three hours) since
            // startTime; otherwise the task finishes.
            if(CharHelper.getLevel(GuardedAccessors2.getMyChar()) >= 30 && GuardedAccessors3.currentTimeMillis() - getStartTime(this) < 10800000L) {
               if(!isActive(this)) {
                  if(Accessors.getMapId() == 1 && ValueHelper.getZoneId() == 21) {
                     // Keeps two of the level's item in stock. The id is taskLevel / 10 + 23,
                     // except at level 50 where it is 29. For example, 30 gives 26 and 40 gives
                     // 27. Owning 0 buys 2, owning 1 buys 1, and owning 2 or more buys none.
                     if(Accessors.getTaskLevel() <= 50) {
                        int itemId;
                        if(Accessors.getTaskLevel() == 50) {
                           itemId = 29;
                        } else {
                           itemId = Accessors.getTaskLevel() / 10 + 23;
                        }
                        int owned = GameConstants.getItemCount(itemId);
                        int missing;
                        if(owned >= 2) {
                           missing = 0;
                        } else {
                           missing = 2 - owned;
                        }
                        if(missing > 0) {
                           GameActions.openMenu(4, 0, 0);
                           if(Accessors.getTaskLevel() == 50) {
                              // The buy call passes 7 at task level 50 and taskLevel / 10 below
                              // it, for example 4 at level 40.
                              StringTable.buyItem(GuardedAccess.getService(), 9, 7, missing);
                           } else {
                              StringTable.buyItem(GuardedAccess.getService(), 9, Accessors.getTaskLevel() / 10, missing);
                           }

                           CharHelper.closeMenu();
                        }
                     }

                     // Calendar field 7 is DAY_OF_WEEK, and 2 is Calendar.MONDAY, so menu 24 is
                     // opened only on Mondays.
                     if(ValueHelper.getField(calendar, 7) == 2) {
                        GameActions.openMenu(24, 1, 0);
                        ConditionalAccessors.sleep(2000L);
                     }

                     this.active = true;
                     int level = CharHelper.getLevel(GuardedAccessors2.getMyChar());
                     // At level 90 or above, the task waits, hands control to a new BotController,
                     // and sets notified.
                     if(level >= 90) {
                        GuardedAccessors3.waitFor(300000L);
                        GuardedAccess.clearTask();
                        GuardedAccessors.setTask(new BotController());
                        ReminderTask.notified = true;
                        return;
                     }

                     int targetSlot;
                     // Slot by level band: below 40 gives 91, 40–49 gives 94, 50–59 gives 105,
                     // 60–69 gives 114, and 70–89 gives 125. Levels of 90 and above have already
                     // returned.
                     if(level < 40) {
                        targetSlot = 91;
                     } else if(level < 50) {
                        targetSlot = 94;
                     } else if(level < 60) {
                        targetSlot = 105;
                     } else if(level < 70) {
                        targetSlot = 114;
                     } else {
                        targetSlot = 125;
                     }

                     slot = targetSlot;
                     flagged = true;
                     visible = false;
                     // Levels 60–69 invite the party when it has more than one entry and keep
                     // running; this is the same band that applyMove reports.
                     if(level >= 60 && level < 70) {
                        if(Accessors.size(GuardedFieldAccess.getEntries()) > 1) {
                           Accessors.inviteParty(GuardedAccess.getService());
                        }

                        return;
                     }

                     // With an owner set, the task waits and keeps running; without one, the break
                     // finishes it right after setup.
                     if(GuardedAccessors.getOwnerName() != null) {
                        GuardedAccessors3.waitFor(300000L);
                        return;
                     }
                     break;
                  }

                  applyAction(this, 1, 21, -1, -1);
                  return;
               }

               // When a reward is ready, it is requested only on a special map. Clearing active
               // makes the next update redo the setup, unless the run is finished, in which case
               // the break ends it.
               if(GuardedLookups.isRewardReady()) {
                  if(ValueHelper.isSpecialMap(Accessors.getMapId())) {
                     GameActions.openMenu(0, 2, 0);
                     TaskHelper.requestReward(GuardedAccess.getService());
                     this.active = false;
                     ReminderTask.notified = false;
                     if(StringTable.isFinished()) {
                        break;
                     }
                  }

                  return;
               }

               // On the target map, position with -1, -1 and schedule; elsewhere, request a move
               // to that map.
               if(Accessors.getMapId() == TaskHelper.getTargetMap(this)) {
                  invokeTwoArgs(this, -1, -1);
                  scheduleGuarded(this, -1);
                  return;
               }

               applyAction(this, TaskHelper.getTargetMap(this), -2, -1, -1);
               return;
            }

            GameConstants.finish(this);
            return;
         case 3:
            // Stage 3 opens menu 5 at map 1, zone 21 (and menu 24 on Mondays) once. After active
            // is set, the next update finishes the task.
            if(!isActive(this)) {
               if(Accessors.getMapId() == 1 && ValueHelper.getZoneId() == 21) {
                  GameActions.openMenu(5, 1, 0);
                  if(FieldAccessHelper.isMenuReady()) {
                     if(ValueHelper.getField(calendar, 7) == 2) {
                        GameActions.openMenu(24, 1, 0);
                        ConditionalAccessors.sleep(2000L);
                     }

                     this.active = true;
                  }

                  return;
               }

               applyAction(this, 1, 21, -1, -1);
               return;
            }
            break;
         // Any other stage returns without finishing, so a stage-4 task stays installed.
         default:
            return;
         }

         GameConstants.finish(this);
      }
   }

   /**
    * Advances step from the current stage: 0 goes to 2 (skipped on a blocked target map), 1 to 3,
    * 2 to 1, and both 3 and 4 go to 0. It also resets timers, flags and the snapshot that update
    * relies on.
    */
   public final void isFollowingPlayer() {
      if(StringTable.getStage(this) == 0) {
         // Uses today's raw day, without the before-02:00 adjustment that handleStart applies.
         this.dayOfMonth = ValueHelper.getField(CommonUtils.getCalendar(), 5);
         if(!GuardedAccess.isBlockedMap(TaskHelper.getTargetMap(this))) {
            this.step = 2;
            this.startTime = GuardedAccessors3.currentTimeMillis();
            // Snapshot of target map, zone and visibility, restored by update stage 0 after the
            // menu step.
            this.phase = TaskHelper.getTargetMap(this);
            this.count = GuardedAccessors3.getZone(this);
            this.hidden = visible;
            this.active = false;
            ReminderTask.notified = false;
            ReminderTask.warned = false;
         }
      } else if(StringTable.getStage(this) == 1) {
         this.step = 3;
         this.startTime = GuardedAccessors3.currentTimeMillis();
         this.active = false;
      } else if(StringTable.getStage(this) == 2) {
         this.step = 1;
         this.startTime = GuardedAccessors3.currentTimeMillis();
         ReminderTask.suspended = false;
      } else if(StringTable.getStage(this) == 3) {
         this.step = 0;
         this.active = false;
         // Stage 3 also hands the task cleared from GuardedAccess to
         // ConditionalAccessors.restoreTask.
         ConditionalAccessors.restoreTask(GuardedAccess.clearTask());
      } else if(StringTable.getStage(this) == 4) {
         this.step = 0;
         this.active = false;
      }

   }

   public final boolean applyMove() {
      // True only while a ReminderTask is the current task, the stage is 2 and the character's
      // level is 60–69.
      return GuardedAccessors.getTask() instanceof ReminderTask && StringTable.getStage(this) == 2 && CharHelper.getLevel(GuardedAccessors2.getMyChar()) >= 60 && CharHelper.getLevel(GuardedAccessors2.getMyChar()) < 70;
   }

   @Override
   public final String toString() {
      String str;
      // Label precedence: repeating plus exact, then repeating alone, then exact alone, then a
      // mode label with the target's label appended, and otherwise a default label.
      if(isRepeating(this) && isExact(this)) {
         short[] data = getEncodedShorts();
         int seed = keyOf(GameConstants.repeatingExactSeedKey());
         str = decodeViaStringDecryptor(data, 0x1ab612 ^ keyOf(GameActions.repeatingExactOffsetKey()), 0x1ab68d ^ keyOf(GameData.repeatingExactLengthKey()), 0x70c ^ seed);
      } else if(isRepeating(this)) {
         short[] data = getEncodedShorts();
         int seed = keyOf(FieldAccessHelper.repeatingSeedKey());
         str = decodeViaConstantAccessors2(data, 0x1ab23b ^ keyOf(GuardedAccessors3.repeatingOffsetKey()), 0x1ab664 ^ keyOf(GuardedAccessors2.repeatingLengthKey()), 0x1ac902 ^ seed);
      } else if(isExact(this)) {
         short[] data = getEncodedShorts();
         int seed = keyOf(StringDecryptor.exactSeedKey());
         str = decodeViaGameActions(data, 0x1aa695 ^ keyOf(GuardedAccessors.exactOffsetKey()), 0xdc88 ^ keyOf(GuardedAccessors.exactLengthKey()), 0x1ac677 ^ seed);
      } else if(GameConstants.getTargetIndex(this) >= 0 && GameConstants.getTargetIndex(this) < GameData.getTargets().length) {
         short[] data = getEncodedShorts();
         int seed = keyOf(GuardedAccessors2.modeLabelSeedKey());
         str = GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaGuardedAccessors2(data, 0x1aafb2 ^ keyOf(CharHelper.modeLabelOffsetKey()), 0x1aaf4c ^ keyOf(StaticFieldReader.modeLabelLengthKey()), 0x1ac65d ^ seed)), ActionTimer.getLabel(GameData.getTargets()[GameConstants.getTargetIndex(this)])));
      } else {
         short[] data = getEncodedShorts();
         int seed = keyOf(TaskHelper.defaultLabelSeedKey());
         str = decodeViaCharHelper(data, 0xdd9c ^ keyOf(ConstantAccessors.defaultLabelOffsetKey()), 0x1abdc4 ^ keyOf(GameLauncher.defaultLabelLengthKey()), 0x1ab3e9 ^ seed);
      }

      return str;
   }

   static {
      // Runs once on class initialisation, before any accessor or decode wrapper of this class is
      // used.
      StaticFieldReader.init(6);
      ConditionalAccessors.resetCase6();
   }

   public static void initClone() {
   }

   /**
    * Resets all four shared flags; badgeIndex and every instance field are left as they are.
    */
   public static void clearFlags() {
      ReminderTask.suspended = false;
      ReminderTask.notified = false;
      ReminderTask.warned = false;
      ReminderTask.stopped = false;
   }

}
