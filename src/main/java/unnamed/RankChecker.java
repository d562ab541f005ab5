/*
 * Holds a numeric level and checks a submitted answer string against entries decoded from a shared
 * short table. The table is read through getStrings, and each decodeStringN wrapper turns a slice
 * of it into text, with three int arguments built by XORing a constant with a guardedInt value.
 * checkAnswer first decodes a required string and, if the input passes ValueHelper.isCorrect,
 * compares the input with the entries of the level band that getLevel falls in. The last matching
 * entry sets a task id, and a positive id ends in an AutoTasker being dispatched.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ValueDecoder;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.GuardCheck;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

// Matches an input string against level-dependent entries and dispatches the matching task
public final class RankChecker extends Actor2 {

      /**
       * Set only by the constructor and never changed in this class, so one instance always checks
       * against the same level bands; read through getLevel, not directly, in checkAnswer and
       * toString.
       */
      private int level;

      /**
       * Encoded character data shared by every decode call in this class; callers pass slices of
       * it into the decode helpers rather than reading it as text.
       */
      private static final short[] strings = new short[]{422, 410, 8021, 412, 466, 390, 410, 264, 466, 227, 273, 466, 394, 391, 8023, 390, 466, 410, 411, 7989, 412, 466, 390, 8019, 411, 142, 7997, 497, 446, 470, 507, 508, 503, 621, 580, 587, 578, 517, 616, 576, 588, 599, 586, 843, 7666, 887, 894, 825, 850, 888, 873, 873, 888, 828, 7557, 768, 777, 846, 815, 769, 773, 775, 777, 783, 774, 783, 796, 783, 423, 272, 402, 409, 465, 415, 267, 408, 465, 440, 389, 414, 792, 940, 831, 886, 791, 824, 812, 819, 824, 1437, 1441, 1468, 1447, 1454, 1513, 1445, 1184, 1447, 1454, 1513, 1437, 1448, 1440, 1467, 1448, 1423, 1339, 1448, 1505, 1422, 1455, 1461, 1440, 1450, 1444, 1762, 6459, 1948, 1946, 2002, 1981, 1945, 1939, 1951, 1939, 444, 415, 386, 471, 230, 278, 471, 230, 7992, 471, 438, 412, 406, 414, 2469, 2177, 2433, 2504, 2464, 2439, 2438, 2445, 3452, 4773, 3074, 3076, 3148, 3109, 3087, 3076, 3077, 3080, 3085, 3077, 566, 543, 528, 537, 606, 528, 644, 535, 606, 565, 523, 524, 543, 535, 471, 510, 365, 496, 441, 136, 8024, 503, 441, 470, 491, 502, 506, 497, 496, 699, 7544, 965, 972, 907, 992, 962, 984, 974, 962, 3467, 4698, 3317, 3259, 3283, 3322, 3305, 3310, 3318, 3316, 3311, 3316, 1299, 1132, 6818, 1133, 1059, 1104, 1442, 1133, 657, 7458, 1006, 929, 976, 1012, 7542, 1138, 1096, 1103, 1097, 1025, 1141, 6860, 1025, 1130, 1096, 6880, 1108, 559, 516, 7345, 588, 526, 515, 543, 543, 588};

      /**
       * Every decodeStringN wrapper has the same shape: it runs one class's check, and only if its
       * comparison holds does it pass the table and the three ints to another class's decode;
       * otherwise it returns null.
       */
      public static String decodeString1(Object instance, int inner, int offset, int length) {
            // Here the guard must be strictly negative; a zero or positive result yields null.
            String result = GuardedFieldAccess.check() < 0 ? GuardedAccess.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Passes on zero or negative guard values; only a strictly positive result gives null.
       */
      public static String decodeString2(Object instance, int inner, int offset, int length) {
            String result = ActionTimer.check() <= 0 ? GuardCheck.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Accepts a zero guard result as well as positive ones.
       */
      public static String decodeString3(Object instance, int inner, int offset, int length) {
            String result = GuardCheck.check() >= 0 ? ConstantAccessors2.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Same pattern, with StringHelper's check required to be zero or more before decoding.
       */
      public static String decodeString4(Object instance, int inner, int offset, int length) {
            String result = StringHelper.check() >= 0 ? GuardedFieldAccess.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Produces the key parts that checkAnswer and toString XOR with their constants; when
       * ConstantAccessors2.check is positive it returns 0 instead of StringHelper.intOf.
       */
      public static int guardedInt(Object instance) {
            int value = ConstantAccessors2.check() <= 0 ? StringHelper.intOf(instance) : 0;
            return value;
      }

      /**
       * Requires a strictly positive guard value, so zero gives null here.
       */
      public static String decodeString6(Object instance, int inner, int offset, int length) {
            String result = GuardFlags.check() > 0 ? StringHelper.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Overridden with an empty body, so this actor does nothing on update; all its work happens
       * in checkAnswer.
       */
      @Override
      protected final void update() {
      }

      /**
       * Decodes only while StringTable.check is strictly negative.
       */
      public static String decodeString7(Object instance, int inner, int offset, int length) {
            String result = StringTable.check() < 0 ? GameLauncher.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Hands out the shared table only while ValueHelper.check is negative; otherwise callers
       * receive null and pass that on to the decode helpers.
       */
      public static short[] getStrings() {
            short[] result = ValueHelper.check() < 0 ? RankChecker.strings : null;
            return result;
      }

      /**
       * Accepts zero or negative guard results before delegating to Accessors2.
       */
      public static String decodeString9(Object instance, int inner, int offset, int length) {
            String result = ByteDecoder.check() <= 0 ? Accessors2.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Decodes only on a strictly negative guard value.
       */
      public static String decodeString10(Object instance, int inner, int offset, int length) {
            String result = ConditionalAccessors.check() < 0 ? ValueHelper.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Needs a strictly positive FieldAccessHelper.check result.
       */
      public static String decodeString11(Object instance, int inner, int offset, int length) {
            String result = FieldAccessHelper.check() > 0 ? ConstantAccessors.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Uses the same guard class as decodeString11 but also accepts zero.
       */
      public static String decodeString12(Object instance, int inner, int offset, int length) {
            String result = FieldAccessHelper.check() >= 0 ? GuardedAccessors2.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Used both for the required string at the start of checkAnswer and for the prefix in
       * toString.
       */
      public static String decodeString13(Object instance, int inner, int offset, int length) {
            String result = GuardedAccessors.check() >= 0 ? ValueDecoder.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Casts its argument to RankChecker, so passing any other type throws ClassCastException;
       * returns 0 instead of the level whenever ValueDecoder.check is zero or positive.
       */
      public static int getLevel(Object instance) {
            int value = ValueDecoder.check() < 0 ? ((RankChecker) instance).level : 0;
            return value;
      }

      /**
       * Requires GameConstants.check to be strictly positive.
       */
      public static String decodeString15(Object instance, int inner, int offset, int length) {
            String result = GameConstants.check() > 0 ? StringDecryptor.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Accepts a zero guard result from GuardedAccess.check.
       */
      public static String decodeString16(Object instance, int inner, int offset, int length) {
            String result = GuardedAccess.check() >= 0 ? GuardedLookups.decode((short[]) instance, inner, offset, length) : null;
            return result;
      }

      /**
       * Each band below is a half-open range of ten levels plus an open-ended band from 110 up, so
       * at most one band runs for a given level. Within a band every entry is tested and each
       * match overwrites id, so the last matching entry wins. Example: at level 45 only the 40 to
       * 49 band runs; if the input matches both the second and fifth entries, id ends as 15, not
       * 35.
       */
      public final void checkAnswer(String string) {
            // Starts as -1 so that, when nothing matches, the id > 0 test at the end skips
            // dispatching.
            int id = -1;
            // The key parts for each decode come from a different accessor class each time, so
            // every decoded slice is located by its own pair of values.
            short[] shorts = getStrings();
            int key = guardedInt(GuardFlags.key1());
            // Decodes the string the input must satisfy before any level-specific entry is
            // compared.
            String expected = RankChecker.decodeString13(shorts, (0x1abe82 ^ guardedInt(GuardCheck.key1())), (0x1ac17c ^ guardedInt(ConditionalAccessors.key1())), (0x1ac098 ^ key));
            // If this check fails, the method returns without comparing any entries or dispatching
            // anything.
            if (ValueHelper.isCorrect(string, expected)) {
                  // getLevel runs its guard again on every call, so each band condition calls it
                  // twice rather than caching the value.
                  if (getLevel(this) >= 40 && getLevel(this) < 50) {
                        shorts = getStrings();
                        key = guardedInt(GuardedLookups.key1());
                        // A matchAnswer result greater than zero counts as a match; zero or
                        // negative leaves id as it was.
                        if ((ConstantAccessors2.matchAnswer(string, decodeString16(shorts, (0xdc5d ^ guardedInt(GameConstants.key1())), (0x1ac5e9 ^ guardedInt(GameConstants.key2())), (0x1ab739 ^ key))) > 0)) {
                              id = 34;
                        }
                        // The table is fetched again before every decode, so each entry goes
                        // through a fresh ValueHelper guard check instead of reusing the earlier
                        // array.
                        shorts = getStrings();
                        key = guardedInt(ConstantAccessors.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString10(shorts, (0x1ac52a ^ guardedInt(ValueHelper.key1())), (0x1aaacf ^ guardedInt(GuardCheck.key2())), (0x1ab127 ^ key))) > 0)) {
                              id = 35;
                        }
                        shorts = getStrings();
                        key = guardedInt(FieldAccessHelper.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString3(shorts, (0x1ab329 ^ guardedInt(ConstantAccessors.key1())), (0x1abdef ^ guardedInt(ConstantAccessors2.key1())), (0x1aca90 ^ key))) > 0)) {
                              id = 52;
                        }
                        shorts = getStrings();
                        key = guardedInt(StringDecryptor.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString16(shorts, (0x1ac91f ^ guardedInt(ConstantAccessors.key2())), (0xdc72 ^ guardedInt(FieldAccessHelper.key2())), (0x1ac14a ^ key))) > 0)) {
                              id = 14;
                        }
                        shorts = getStrings();
                        key = guardedInt(StaticFieldReader.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString11(shorts, (0x1aa7db ^ guardedInt(GuardedAccessors.key1())), (0x1aaaeb ^ guardedInt(GuardedLookups.key2())), (0x1aaab5 ^ key))) > 0)) {
                              id = 15;
                        }
                        shorts = getStrings();
                        key = guardedInt(GuardedLookups.key3());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString3(shorts, (0xdc76 ^ guardedInt(ConstantAccessors2.key2())), (0x1abaac ^ guardedInt(GameLauncher.key1())), (0x1ab133 ^ key))) > 0)) {
                              id = 68;
                        }
                        shorts = getStrings();
                        key = guardedInt(StringHelper.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString6(shorts, (0x1ac5b0 ^ guardedInt(GuardedFieldAccess.key1())), (0x1ac575 ^ guardedInt(FieldAccessHelper.key3())), (0x1aab6b ^ key))) > 0)) {
                              id = 16;
                        }
                  }
                  // Band for levels 50 to 59 with two candidate entries.
                  if (getLevel(this) >= 50 && getLevel(this) < 60) {
                        shorts = getStrings();
                        key = guardedInt(StaticFieldReader.key2());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString10(shorts, (0xdc2c ^ guardedInt(Accessors2.key1())), (0xdbf5 ^ guardedInt(StringDecryptor.key2())), (0xd9fc ^ key))) > 0)) {
                              id = 67;
                        }
                        shorts = getStrings();
                        key = guardedInt(GuardedAccess.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString7(shorts, (0x1ac58c ^ guardedInt(GuardCheck.key3())), (0x1abd82 ^ guardedInt(StringDecryptor.key3())), (0x1abd96 ^ key))) > 0)) {
                              id = 44;
                        }
                  }
                  // Band for levels 60 to 69; the last of its four matches decides between ids 41,
                  // 59, 24 and 45.
                  if (getLevel(this) >= 60 && getLevel(this) < 70) {
                        shorts = getStrings();
                        key = guardedInt(GuardedFieldAccess.key2());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString11(shorts, (0x1ac258 ^ guardedInt(ConditionalAccessors.key2())), (0xdc0e ^ guardedInt(Accessors.key1())), (0x1aaa2d ^ key))) > 0)) {
                              id = 41;
                        }
                        shorts = getStrings();
                        key = guardedInt(GuardCheck.key4());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString3(shorts, (0x1ab275 ^ guardedInt(KeySource.key1())), (0x1ac505 ^ guardedInt(StringDecryptor.key4())), (0x1ac884 ^ key))) > 0)) {
                              id = 59;
                        }
                        shorts = getStrings();
                        key = guardedInt(ValueHelper.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString1(shorts, (0x1aae1a ^ guardedInt(GuardFlags.key2())), (0x1abae8 ^ guardedInt(StringHelper.key2())), (0x1ac967 ^ key))) > 0)) {
                              id = 24;
                        }
                        shorts = getStrings();
                        key = guardedInt(GuardedAccessors2.key1());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString15(shorts, (0x1ac593 ^ guardedInt(ActionTimer.key1())), (0xdcf9 ^ guardedInt(StaticFieldReader.key3())), (0x1ac751 ^ key))) > 0)) {
                              id = 45;
                        }
                  }
                  // Band for levels 70 to 79 with three candidate entries.
                  if (getLevel(this) >= 70 && getLevel(this) < 80) {
                        shorts = getStrings();
                        key = guardedInt(GuardFlags.key3());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString2(shorts, (0x1ab3b3 ^ guardedInt(StringDecryptor.key5())), (0x1ac98d ^ guardedInt(Accessors.key2())), (0x1ab711 ^ key))) > 0)) {
                              id = 19;
                        }
                        shorts = getStrings();
                        key = guardedInt(StaticFieldReader.key4());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString11(shorts, (0x1ab386 ^ guardedInt(GuardedAccessors.key2())), (0x1abe28 ^ guardedInt(GameConstants.key3())), (0xdfc9 ^ key))) > 0)) {
                              id = 36;
                        }
                        shorts = getStrings();
                        key = guardedInt(Accessors.key3());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString4(shorts, (0x1ab683 ^ guardedInt(FieldAccessHelper.key4())), (0x1aa772 ^ guardedInt(FieldAccessHelper.key5())), (0x1ab2fe ^ key))) > 0)) {
                              id = 54;
                        }
                  }
                  // Each band from here on has exactly one entry, so a match there sets id
                  // directly.
                  if (getLevel(this) >= 90 && getLevel(this) < 100) {
                        shorts = getStrings();
                        key = guardedInt(ConstantAccessors2.key3());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString12(shorts, (0x1ac510 ^ guardedInt(FieldAccessHelper.key6())), (0x1abd81 ^ guardedInt(ConstantAccessors.key3())), (0x1aaec5 ^ key))) > 0)) {
                              id = 141;
                        }
                  }
                  // Levels 100 to 109 can set only id 142.
                  if (getLevel(this) >= 100 && getLevel(this) < 110) {
                        shorts = getStrings();
                        key = guardedInt(StaticFieldReader.key5());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString10(shorts, (0x1ac932 ^ guardedInt(Accessors2.key2())), (0xdcfb ^ guardedInt(ActionTimer.key2())), (0x1aba4c ^ key))) > 0)) {
                              id = 142;
                        }
                  }
                  // Has no upper bound, so every level from 110 up is checked against this single
                  // entry.
                  if (getLevel(this) >= 110) {
                        shorts = getStrings();
                        key = guardedInt(GuardedAccessors.key3());
                        if ((ConstantAccessors2.matchAnswer(string, decodeString9(shorts, (0x1abe42 ^ guardedInt(GuardedFieldAccess.key3())), (0x1ab2cc ^ guardedInt(ValueHelper.key2())), (0x1acce8 ^ key))) > 0)) {
                              id = 143;
                        }
                  }

                  // All ids assigned above are positive, so any match leads to a dispatch.
                  if (id > 0) {
                        // Runs before the task is created, so the flush always comes ahead of the
                        // dispatch.
                        GuardedAccess.flush();
                        // Builds the task from whichever id was set last.
                        AutoTasker task = new AutoTasker(id);
                        GuardedAccessors.dispatch(task);
                  }
            }
      }

      /**
       * Joins a decoded prefix with the guarded level into a StringBuffer and turns it into the
       * returned text.
       */
      public final String toString() {
            short[] shorts = getStrings();
            int key = guardedInt(StringHelper.key3());
            // StringHelper.append receives the getLevel result as an int, so a failed level guard
            // shows 0 here instead of the real level.
            String string = GameLauncher.bufferToString(StringHelper.append(new StringBuffer(decodeString13(shorts, (0x1abd05 ^ guardedInt(Accessors2.key3())), (0x1aab6d ^ guardedInt(ConstantAccessors.key4())), (0x1abc0a ^ key))), getLevel(this)));
            return string;
      }

      /**
       * Fixes the level for this instance's lifetime; no range is checked, so levels below 40 are
       * kept but match no band in checkAnswer.
       */
      public RankChecker(int i) {
            super();
            level = i;
      }
}
