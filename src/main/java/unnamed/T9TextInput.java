/*
 * Implements a single-line keypad text field in which a digit key pressed repeatedly cycles
 * through that key's characters while a short repeat window counts down. cinitclone fills the
 * shared static tables (per-key character strings, symbol strings and repeat-window lengths), and
 * clears empties them again. handleKey turns key codes into edits at textIndex and arms
 * repeatTimer. update counts that timer down, ends the cycling and handles pointer focus.
 * insertChar and backspace splice the text, then rebuildText refreshes the masked copy and
 * updateDisplay recomputes the horizontal scroll so the cursor stays visible. Most field reads go
 * through static accessors that return the field only when a guard call on another class meets a
 * condition, and 0 or null otherwise.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;
import ui.main.CipherKeys;
import app.main2.GameConstants;
import app.main2.StringTable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import javax.microedition.lcdui.Display;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import javax.microedition.lcdui.TextBox;

import main.GameLauncher;

/**
 * A KeyHandler whose handleMessage opens the external editor on event 1000, the same value passed
 * to the Actor built in the constructor; otherwise it is driven by handleKey, update and the two
 * paint methods.
 */
public final class T9TextInput implements KeyHandler {

    /**
     * Shared flag: set when a letter key code arrives without a full keyboard, or when the
     * constructor loads a setting equal to 1; clears resets it to false.
     */
    public static boolean keyPressed;
    /**
     * Key code that cycles the letter case state lastKeyCount instead of typing; cinitclone sets
     * it to 11.
     */
    private static int lastKey;
    /**
     * Twelve character strings indexed by keyCode - 48, so key codes 48..59 map to entries 0..11;
     * used at input levels 0 and other non-symbol levels.
     */
    private static String[] keys;
    /**
     * Same layout as keys, chosen instead when inputLevel is 2 or 3.
     */
    private static String[] symbols;
    /**
     * Index into lengths that selects the repeat window; cinitclone sets 2, which picks 11 update
     * ticks.
     */
    private static int levelIndex;
    /**
     * Candidate repeat-window lengths in update ticks; only lengths[levelIndex] is read.
     */
    private static int[] lengths;
    /**
     * Cursor height in pixels, shared by all instances; each constructor sets it to font height +
     * 1, and cinitclone and clears reset it to 0, so whichever ran last decides the drawn cursor
     * height.
     */
    private static int counter;
    public String title;
    public int cursorPos;
    public boolean active;
    /**
     * -1984 is the "no key pending" sentinel; any other value is the key whose next press replaces
     * the last character instead of adding one.
     */
    private int pendingKey = -1984;
    /**
     * Upper bound on text length, checked by insertChar and by new keypad letters, and passed to
     * the editor TextBox.
     */
    private int maxLength = 500;
    public int selectionStart;
    public int selectionEnd;
    private String text = GuardedAccessors.emptyString();
    private String formattedText = GuardedAccessors.emptyString();
    private String displayText = GuardedAccessors.emptyString();
    /**
     * Cursor position inside text, from 0 (before the first character) to the text length (after
     * the last).
     */
    private int textIndex = 0;
    public int tickCount;
    /**
     * Horizontal pixel shift of the drawn text; updateDisplay keeps it at 0 or below.
     */
    private int scrollOffset = 0;
    /**
     * Input level: 0 uses keys, 1 inserts the pressed digit itself, 2 uses symbols with masked
     * display and password constraints, 3 uses symbols; levels 2 and 3 accept only ASCII letters
     * and digits in insertChar.
     */
    private int inputLevel;
    /**
     * Countdown set to 10 when the cursor moves; while above 0 the cursor is drawn without
     * blinking.
     */
    private int mode;
    /**
     * Position of the current character within the pending key's string.
     */
    private int pressCount = 0;
    /**
     * Update ticks left in which pressing pendingKey again replaces the last character; 0 means no
     * repeat window is open.
     */
    private int repeatTimer = 0;
    /**
     * Case state cycled by lastKey: 0 gives upper case, 1 and 2 lower case, 3 the last character
     * of the key's string.
     */
    private int lastKeyCount;
    public Actor timer;
    public boolean dirty;
    public String label = GuardedAccessors.emptyString();
    public String hint = GuardedAccessors.emptyString();
    /**
     * Incremented on every update; the cursor blink phase is idleTicks / 5 % 2.
     */
    private int idleTicks = 0;
    /**
     * Source table for the decode helpers; every decoded string (key strings, mask, labels,
     * setting names) comes from a start, length and xor applied to it.
     */
    private static final short[] encodedTable = {774, 768, 786, 773, 771, 782, 1750, 1734, 2577, 2579, 2687, 2560, 2590, 2656,
            2574, 2589, 2576, 2587, 2578, 2583, 2582, 2565, 2581, 2580, 2563, 2562, 2561, 2564, 2586, 2585, 2625, 2588,
            2586, 2657, 2585, 2581, 2628, 2626, 2660, 2658, 2564, 2584, 2576, 2574, 638, 637, 636, 557, 766, 767, 7356,
            764, 7358, 765, 7354, 7352, 7350, 7348, 7346, 796, 7344, 7342, 7340, 7338, 7336, 557, 678, 679, 676, 753,
            979, 555, 554, 7289, 7295, 7291, 552, 7293, 7171, 7169, 7175, 7173, 753, 2180, 2187, 2186, 2263, 2062, 2063,
            5674, 2506, 5672, 2263, 1985, 1984, 1991, 1950, 3172, 3175, 3174, 3135, 3322, 3323, 4806, 3324, 4804, 3325,
            4824, 4826, 4828, 4830, 4816, 3496, 4818, 4820, 4822, 4840, 4842, 3135, 3092, 3093, 3094, 3095, 3155, 2479,
            2478, 2477, 2531, 2337, 2338, 5948, 2226, 5950, 2155, 5938, 5936, 5942, 5940, 5930, 2531, 2750, 2737, 2736,
            2739, 2800, 2612, 5178, 5182, 5168, 5180, 2800, 1820, 1793, 2794, 383, 3095, 3092, 3093, 3140, 3187, 3186,
            3185, 3108, 1535, 1520, 1521, 1452, 1517, 1516, 1515, 1458, 2919, 2916, 2917, 2876, 724, 725, 726, 727, 659,
            2384, 2385, 2386, 2332, 1784, 1783, 1782, 1781, 1718, 2754, 1601, 995, 1618, 1648, 1663, 1650, 1652, 1661,
            2289, 2295, 2277, 2290, 2292, 2297};

    static {
        StaticFieldReader.initialize(58);
        GameLauncher.initialize();
    }

    public T9TextInput() {
        this.mode = 10;
        this.inputLevel = 0;
        this.lastKeyCount = 0;
        this.title = GuardedAccessors.emptyString();
        this.text = GuardedAccessors.emptyString();
        // counter is static, so creating another field also changes the cursor height used by
        // every existing one.
        counter = ConstantAccessors2.fontHeight(GameLauncher.font()) + 1;
        this.timer = new Actor(GuardedAccess.timerOwner(), this, 1000, null);
        short[] t = getEncodedTable();
        int k = guardedInt(CipherKeys.flagXor());
        // Loads a setting whose name is decoded from encodedTable; a stored value of 1 turns
        // keyPressed on for all fields.
        if (ConstantAccessors2.loadSetting(decodeWithRuntimeGuards(t, 0x1aa7df ^ guardedInt(GameLauncher.flagStart()),
                0x1ab2a7 ^ guardedInt(GuardedAccessors.flagLength()), 0x1aadb0 ^ k)) == 1) {
            keyPressed = true;
        }
    }

    /**
     * Checks ASCII ranges only, so accented or other non-ASCII letters return false; insertChar
     * performs the same test inline.
     */
    public static boolean isAlnum(char c) {
        return c >= '0' && c <= '9'
            || c >= 'A' && c <= 'Z'
            || c >= 'a' && c <= 'z';
    }

    /**
     * Builds the static tables that handleKey indexes; it must run before any keypad letter or
     * repeat window is used, since getKeys, getSymbols and getLengths otherwise give null and
     * indexing them fails.
     */
    public static void cinitclone() {
        levelIndex = 2;
        // With levelIndex 2 the repeat window is lengths[2] = 11 update ticks.
        lengths = new int[]{18, 14, 11, 9, 6, 4, 2};
        counter = 0;
        short[] t = getEncodedTable();
        int k = guardedInt(FieldAccessHelper.letters0Xor());
        String s0 = decodeWithCipherKeys(t, 0x1ac5e4 ^ guardedInt(Accessors.letters0Start()), 0x1abe25 ^ guardedInt(GuardedAccess.letters0Length()), 0x1aadb5 ^ k);
        short[] t1 = getEncodedTable();
        int k1 = guardedInt(GuardedFieldAccess.letters1Xor());
        String s1 = decodeWithValueHelper(t1, 0x1abe6e ^ guardedInt(RuntimeGuards.letters1Start()), 0x1ab280 ^ guardedInt(ConfigAccessor.letters1Length()), 0x1aa521 ^ k1);
        short[] t2 = getEncodedTable();
        int k2 = guardedInt(GameLauncher.letters2Xor());
        String s2 = decodeWithFieldAccessHelper(t2, 0x1aaae8 ^ guardedInt(GuardedFieldAccess.letters2Start()), 0x1aab10 ^ guardedInt(RuntimeGuards.letters2Length()), 0x1aace2 ^ k2);
        short[] t3 = getEncodedTable();
        int k3 = guardedInt(GameConstants.letters3Xor());
        String s3 = decodeWithGameLauncher(t3, 0x1ac244 ^ guardedInt(Metrics.letters3Start()), 0x1ac9d4 ^ guardedInt(GuardedAccessors.letters3Length()), 0x1ac72a ^ k3);
        short[] t4 = getEncodedTable();
        int k4 = guardedInt(ConstantAccessors.letters4Xor());
        String s4 = decodeWithActionTimer(t4, 0x1ab9bb ^ guardedInt(GuardedAccessors3.letters4Start()), 0x1ac146 ^ guardedInt(GameLauncher.letters4Length()), 0xe3c ^ k4);
        short[] t5 = getEncodedTable();
        int k5 = guardedInt(ConfigAccessor.letters1Length());
        String s5 = decodeWithGuardedAccessors2(t5, 0x1aab9d ^ guardedInt(StaticFieldReader.letters5Start()), 0x1ac8c8 ^ guardedInt(StaticFieldReader.letters5Length()), 0x1ab50f ^ k5);
        short[] t6 = getEncodedTable();
        int k6 = guardedInt(GameConstants.letters6Xor());
        String s6 = decodeWithAccessors2(t6, 0x1aa798 ^ guardedInt(GuardedAccessors3.letters6Start()), 0x1aa809 ^ guardedInt(Accessors2.letters6Length()), 0x1ab5cd ^ k6);
        short[] t7 = getEncodedTable();
        int k7 = guardedInt(GuardedAccessors2.letters7Xor());
        String s7 = decodeWithValueHelper(t7, 0x1ac670 ^ guardedInt(FieldAccessHelper.letters7Start()), 0xdcdc ^ guardedInt(Accessors2.letters7Length()), 0x1aa378 ^ k7);
        short[] t8 = getEncodedTable();
        int k8 = guardedInt(ConfigAccessor.letters8Xor());
        String s8 = decodeWithGameLauncher(t8, 0x1ac23e ^ guardedInt(GuardedAccess.letters8Start()), 0x1abaf1 ^ guardedInt(StaticFieldReader.letters8Length()), 0x1acffc ^ k8);
        short[] t9 = getEncodedTable();
        int k9 = guardedInt(GuardedAccessors2.letters9Xor());
        String s9 = decodeWithValueHelper(t9, 0x1ac548 ^ guardedInt(Accessors2.letters9Start()), 0x1aab28 ^ guardedInt(Accessors2.letters9Length()), 0x1acf61 ^ k9);
        short[] t10 = getEncodedTable();
        int k10 = guardedInt(GameLauncher.letters10Xor());
        String s10 = decodeWithAccessors2(t10, 0xdc2a ^ guardedInt(StaticFieldReader.letters10Start()), 0x1aab5c ^ guardedInt(ActionTimer.letters10Length()), 0x1d7 ^ k10);
        short[] t11 = getEncodedTable();
        int k11 = guardedInt(Accessors2.letters11Xor());
        // The array order is the key mapping: s0 answers key code 48, s9 key 57, s10 key 58 (from
        // '*') and the last entry key 59 (from '#').
        keys = new String[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10,
                decodeWithConditionalAccessors(t11, 0x1ac9f3 ^ guardedInt(Accessors2.letters11Start()), 0x1aaae7 ^ guardedInt(Metrics.letters11Length()), 0x1aceca ^ k11)};
        short[] t12 = getEncodedTable();
        int k12 = guardedInt(GuardedAccessors2.symbols0Xor());
        String ac = decodeWithConditionalAccessors(t12, 0x1ab2d0 ^ guardedInt(GameConstants.symbols0Start()), 0x1aabbe ^ guardedInt(GuardedAccessors.symbols0Length()), 0x1ab4d2 ^ k12);
        short[] t13 = getEncodedTable();
        int k13 = guardedInt(CipherKeys.symbols1Xor());
        String s12 = decodeWithGuardedFieldAccess(t13, 0x1aab27 ^ guardedInt(ConstantAccessors.symbols1Start()), 0x1ab33f ^ guardedInt(GuardedAccessors.symbols1Length()), 0x7ad ^ k13);
        short[] t14 = getEncodedTable();
        int k14 = guardedInt(Accessors.symbols2Xor());
        String s13 = decodeWithConstantAccessors2(t14, 0xdc21 ^ guardedInt(Accessors.symbols2Start()), 0xdcd9 ^ guardedInt(RuntimeGuards.symbols2Length()), 0x1aa3ef ^ k14);
        short[] t15 = getEncodedTable();
        int k15 = guardedInt(StringDecryptor.symbols3Xor());
        String s14 = decodeWithStaticFieldReader(t15, 0x1aba9c ^ guardedInt(Accessors2.symbols3Start()), 0x1ab9e7 ^ guardedInt(GuardedAccessors2.symbols3Length()), 0x1ac5f7 ^ k15);
        short[] t16 = getEncodedTable();
        int k16 = guardedInt(ConditionalAccessors.symbols4Xor());
        String s15 = decodeWithGameLauncher(t16, 0x1ac86b ^ guardedInt(GuardedLookups.symbols4Start()), 0x1ac5cd ^ guardedInt(CipherKeys.symbols4Length()), 0xd93b ^ k16);
        short[] t17 = getEncodedTable();
        int k17 = guardedInt(StaticFieldReader.symbols5Xor());
        String s16 = decodeWithGuardedAccessors2(t17, 0x1abee0 ^ guardedInt(ConstantAccessors2.symbols5Start()), 0x1aaee0 ^ guardedInt(CipherKeys.symbols5Length()), 0x1abfc2 ^ k17);
        short[] t18 = getEncodedTable();
        int k18 = guardedInt(StaticFieldReader.symbols6Xor());
        String s17 = decodeWithGuardedLookups(t18, 0x64b ^ guardedInt(GameConstants.symbols6Start()), 0x1ab718 ^ guardedInt(RuntimeGuards.symbols6Length()), 0x1aa076 ^ k18);
        short[] t19 = getEncodedTable();
        int k19 = guardedInt(StringTable.symbols7Xor());
        String s18 = decodeWithByteDecoder(t19, 0x1ac28a ^ guardedInt(ConditionalAccessors.symbols7Start()), 0xdc1a ^ guardedInt(FieldAccessHelper.symbols7Length()), 0x1ac0a7 ^ k19);
        short[] t20 = getEncodedTable();
        int k20 = guardedInt(ActionTimer.symbols8Xor());
        String s19 = decodeWithActionTimer(t20, 0x1ab397 ^ guardedInt(ConstantAccessors2.symbols8Start()), 0x1ab646 ^ guardedInt(ConstantAccessors.symbols8Length()), 0x1aae59 ^ k20);
        short[] t21 = getEncodedTable();
        int k21 = guardedInt(GameLauncher.symbols9Xor());
        String s20 = decodeWithGameLauncher(t21, 0x1ab207 ^ guardedInt(GameConstants.symbols9Start()), 0x1aa7df ^ guardedInt(ValueHelper.symbols9Length()), 0x1ac3e3 ^ k21);
        short[] t22 = getEncodedTable();
        int k22 = guardedInt(StringTable.symbols10Xor());
        String s21 = decodeWithByteDecoder(t22, 0x1aae3e ^ guardedInt(RuntimeGuards.symbols10Start()), 0x1aba7f ^ guardedInt(FieldAccessHelper.symbols10Length()), 0x1ab9ee ^ k22);
        short[] t23 = getEncodedTable();
        int k23 = guardedInt(GuardedLookups.symbols11Xor());
        symbols = new String[]{ac, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21,
                decodeWithGameConstants(t23, 0xdce2 ^ guardedInt(ConstantAccessors2.symbols11Start()), 0x1abe43 ^ guardedInt(GuardedLookups.symbols11Length()), 0x1ac077 ^ k23)};
        // Key code 11 becomes the case-cycling key tested first in handleKey's keypad branch.
        lastKey = 11;
    }

    /**
     * Returns all static state to empty; after this call, digit input needs another cinitclone
     * before it can index keys, symbols or lengths.
     */
    public static void clears() {
        levelIndex = 0;
        lengths = null;
        counter = 0;
        keys = null;
        symbols = null;
        keyPressed = false;
        lastKey = 0;
    }

    /**
     * Splices character c in at the cursor. Example: text "abd" with textIndex 2 and c = 'c' gives
     * "ab" + 'c' + "d" = "abcd" and textIndex 3. At levels 2 and 3, non-alphanumeric codes are
     * dropped silently, and nothing is inserted once the length has reached maxLength.
     */
    private void insertChar(int c) {
        if (getInputLevel(this) == 2 || getInputLevel(this) == 3) {
            if (!(c >= 48 && c <= 57 || c >= 65 && c <= 90 || c >= 97 && c <= 122)) {
                return;
            }
        }

        if (GuardedAccessors.length(getTextOf(this)) >= getMaxLength(this)) {
            return;
        }

        String result = GameLauncher.bufferToString(StringDecryptor.appendChar(
            new StringBuffer(FieldAccessHelper.asString(
                GuardedAccessors3.substring(getTextOf(this), 0, getTextIndex(this)))),
            (char) c));

        // The tail after the cursor is re-appended only when the cursor is not at the end; at the
        // end the substring would be empty anyway.
        if (getTextIndex(this) < GuardedAccessors.length(getTextOf(this))) {
            result = GameLauncher.bufferToString(GameLauncher.append(
                new StringBuffer(FieldAccessHelper.asString(result)),
                GuardedAccessors3.substring(getTextOf(this), getTextIndex(this), GuardedAccessors.length(getTextOf(this)))));
        }

        this.text = result;
        this.textIndex = getTextIndex(this) + 1;
        // rebuildText runs before updateDisplay because at level 2 updateDisplay measures
        // formattedText, which must already reflect the new text.
        callRebuildText(this);
        callUpdateDisplay(this);
    }

    /**
     * Recomputes scrollOffset from the field width W (ActionTimer.getWidth) and the pixel width of
     * the text before the cursor. Example with W = 100, a prefix 120 px wide and scrollOffset 0: 0
     * + 120 >= 88, so the offset becomes 100 - 10 - 120 - 8 = -38 and the cursor lands at x 82.
     */
    private void updateDisplay() {
        if (getInputLevel(this) == 2) {
            this.displayText = getFormattedText(this);
        } else {
            this.displayText = getTextOf(this);
        }

        // When the text is scrolled left but its end now lies left of W - 17, for example after
        // deletions, the text is pulled right so its end sits at W - 10.
        if (getScrollOffset(this) < 0
                && ConstantAccessors.measureWidth(GameLauncher.font(), getDisplayText(this)) + getScrollOffset(this)
                < ActionTimer.getWidth(this) - 4 - 13) {
            this.scrollOffset = ActionTimer.getWidth(this) - 10
                - ConstantAccessors.measureWidth(GameLauncher.font(), getDisplayText(this));
        }

        // If the cursor would be at or left of the field's left edge, the text is scrolled so the
        // cursor lands 40 px in, which shows some context before it.
        if (getScrollOffset(this) + ConstantAccessors.measureWidth(GameLauncher.font(),
                GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this))) <= 0) {
            this.scrollOffset = -ConstantAccessors.measureWidth(GameLauncher.font(),
                    GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this)));
            this.scrollOffset = getScrollOffset(this) + 40;
        } else if (getScrollOffset(this) + ConstantAccessors.measureWidth(GameLauncher.font(),
                GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this)))
                >= ActionTimer.getWidth(this) - 12) {
            this.scrollOffset = ActionTimer.getWidth(this) - 10
                - ConstantAccessors.measureWidth(GameLauncher.font(),
                    GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this)))
                - 8;
        }

        // The clamp keeps the first character from ever being pushed right of the field's start.
        if (getScrollOffset(this) > 0) {
            this.scrollOffset = 0;
        }
    }

    // Password mode: every character is masked, except the one just typed while its repeat timer runs.
    private void rebuildText() {
        // Only level 2 keeps a masked copy; other levels display text directly and leave
        // formattedText untouched.
        if (getInputLevel(this) != 2) {
            return;
        }

        this.formattedText = GuardedAccessors.emptyString();

        // The masked copy is rebuilt from empty on each call, appending one decoded mask string
        // per character of text.
        for (int i = 0; i < GuardedAccessors.length(getTextOf(this)); i++) {
            StringBuffer sb = new StringBuffer(FieldAccessHelper.asString(getFormattedText(this)));
            short[] tbl = getEncodedTable();
            int k = guardedInt(StaticFieldReader.maskXor());
            this.formattedText = GameLauncher.bufferToString(GameLauncher.append(sb,
                decodeWithGuardedLookups(tbl, 0xdc99 ^ guardedInt(ConstantAccessors2.maskStart()), 0x1aae82 ^ guardedInt(RuntimeGuards.symbols10Start()), 0x1abe65 ^ k)));
        }

        // While a repeat window is open, the character just before the cursor is shown unmasked.
        // Example: text "abc", textIndex 3, repeatTimer 5 gives mask, mask, 'c'; when update
        // brings the timer to 0 it calls this again and 'c' is masked too.
        if (getRepeatTimer(this) > 0 && getTextIndex(this) > 0) {
            this.formattedText = GameLauncher.bufferToString(GameLauncher.append(StringDecryptor.appendChar(
                new StringBuffer(FieldAccessHelper.asString(
                    GuardedAccessors3.substring(getFormattedText(this), 0, getTextIndex(this) - 1))),
                ActionTimer.charAt(getTextOf(this), getTextIndex(this) - 1)),
                GuardedAccessors3.substring(getFormattedText(this), getTextIndex(this),
                    GuardedAccessors.length(getFormattedText(this)))));
        }
    }

    /**
     * Calls TextBox.setMaxSize and returns its result only when the guard is negative; otherwise
     * it returns 0 without touching the box.
     */
    public static int applyMaxSize(Object obj, int size) {
        return ValueHelper.guard() < 0 ? ((TextBox) obj).setMaxSize(size) : 0;
    }

    /**
     * Decode helpers like this one return the decoded string only when their guard condition holds
     * and null otherwise, so callers receive either text or null.
     */
    public static String decodeWithStaticFieldReader(Object table, int start, int length, int xor) {
        return GameLauncher.guard() <= 0 ? StaticFieldReader.decode((short[]) table, start, length, xor) : null;
    }

    public static int getMaxLength(Object obj) {
        return ConstantAccessors.guard() > 0 ? ((T9TextInput) obj).maxLength : 0;
    }

    public static int getPressCount(Object obj) {
        return StringTable.guard() <= 0 ? ((T9TextInput) obj).pressCount : 0;
    }

    public static String decodeWithAccessors2(Object table, int start, int length, int xor) {
        return GameLauncher.guard() < 0 ? Accessors2.decode((short[]) table, start, length, xor) : null;
    }

    public static String decodeWithCipherKeys(Object table, int start, int length, int xor) {
        return ConfigAccessor.guard() > 0 ? CipherKeys.decode((short[]) table, start, length, xor) : null;
    }

    public static void callUpdateDisplay(Object obj) {
        if (RuntimeGuards.guard() > 0) ((T9TextInput) obj).updateDisplay();
    }

    public static String decodeWithGameLauncher(Object table, int start, int length, int xor) {
        return ConditionalAccessors.guard() < 0 ? GameLauncher.decode((short[]) table, start, length, xor) : null;
    }

    public static void setListener(Object obj, Object listener) {
        if (RuntimeGuards.guard() > 0) ((Displayable) obj).setCommandListener((CommandListener) listener);
    }

    public static String getFormattedText(Object obj) {
        return GuardedAccessors.guard() < 0 ? ((T9TextInput) obj).formattedText : null;
    }

    public static String decodeWithRuntimeGuards(Object table, int start, int length, int xor) {
        return ConstantAccessors2.guard() < 0 ? RuntimeGuards.decode((short[]) table, start, length, xor) : null;
    }

    public static String[] getSymbols() {
        return ValueHelper.guard() < 0 ? symbols : null;
    }

    public static int getIdleTicks(Object obj) {
        return GuardedFieldAccess.guard() < 0 ? ((T9TextInput) obj).idleTicks : 0;
    }

    /**
     * Every decode call site fetches the table through this accessor, so a failed guard hands null
     * to the decoder instead of the table.
     */
    public static short[] getEncodedTable() {
        return GameConstants.guard() > 0 ? encodedTable : null;
    }

    public static int getLastKeyCount(Object obj) {
        return ConfigAccessor.guard() >= 0 ? ((T9TextInput) obj).lastKeyCount : 0;
    }

    public static int getRepeatTimer(Object obj) {
        return GameConstants.guard() > 0 ? ((T9TextInput) obj).repeatTimer : 0;
    }

    public static String decodeWithGuardedAccessors2(Object table, int start, int length, int xor) {
        return ConstantAccessors.guard() > 0 ? GuardedAccessors2.decode((short[]) table, start, length, xor) : null;
    }

    public static String decodeWithGameConstants(Object table, int start, int length, int xor) {
        return GuardedAccessors3.guard() > 0 ? GameConstants.decode((short[]) table, start, length, xor) : null;
    }

    public static int getCounter() {
        return GuardedAccessors3.guard() >= 0 ? counter : 0;
    }

    public static String decodeWithConstantAccessors2(Object table, int start, int length, int xor) {
        return Accessors.guard() < 0 ? ConstantAccessors2.decode((short[]) table, start, length, xor) : null;
    }

    public static String getDisplayText(Object obj) {
        return CipherKeys.guard() >= 0 ? ((T9TextInput) obj).displayText : null;
    }

    public static String decodeWithGuardedFieldAccess(Object table, int start, int length, int xor) {
        return ConstantAccessors.guard() > 0 ? GuardedFieldAccess.decode((short[]) table, start, length, xor) : null;
    }

    public static void callInsertChar(Object obj, int c) {
        if (GuardedAccessors3.guard() >= 0) ((T9TextInput) obj).insertChar(c);
    }

    /**
     * Turns any object into an int via RuntimeGuards.hashOf when the guard holds, else 0; the
     * decode arguments XOR constants with these values.
     */
    public static int guardedInt(Object o) {
        return FieldAccessHelper.guard() >= 0 ? RuntimeGuards.hashOf(o) : 0;
    }

    public static String decodeWithActionTimer(Object table, int start, int length, int xor) {
        return GameConstants.guard() > 0 ? ActionTimer.decode((short[]) table, start, length, xor) : null;
    }

    /**
     * All text reads go through here, so with the guard failing, callers such as insertChar see
     * null rather than the field.
     */
    public static String getTextOf(Object obj) {
        return ConstantAccessors2.guard() < 0 ? ((T9TextInput) obj).text : null;
    }

    public static int getLevelIndex() {
        return ConditionalAccessors.guard() <= 0 ? levelIndex : 0;
    }

    /**
     * Returns 0 rather than the real cursor when the guard fails, which makes edits act at the
     * start of the text.
     */
    public static int getTextIndex(Object obj) {
        return FieldAccessHelper.guard() > 0 ? ((T9TextInput) obj).textIndex : 0;
    }

    public static String[] getKeys() {
        return ConstantAccessors.guard() > 0 ? keys : null;
    }

    public static int getPendingKey(Object obj) {
        return ValueHelper.guard() < 0 ? ((T9TextInput) obj).pendingKey : 0;
    }

    public static String decodeWithByteDecoder(Object table, int start, int length, int xor) {
        return ConstantAccessors2.guard() <= 0 ? ByteDecoder.decode((short[]) table, start, length, xor) : null;
    }

    public static void callRebuildText(Object obj) {
        if (Metrics.guard() <= 0) ((T9TextInput) obj).rebuildText();
    }

    public static int getScrollOffset(Object obj) {
        return Metrics.guard() < 0 ? ((T9TextInput) obj).scrollOffset : 0;
    }

    public static String decodeWithValueHelper(Object table, int start, int length, int xor) {
        return StringTable.guard() <= 0 ? ValueHelper.decode((short[]) table, start, length, xor) : null;
    }

    public static int getMode(Object obj) {
        return RuntimeGuards.guard() >= 0 ? ((T9TextInput) obj).mode : 0;
    }

    public static void setBoxText(Object obj, Object value) {
        if (GuardedAccessors3.guard() >= 0) ((TextBox) obj).setString((String) value);
    }

    public static String decodeWithGuardedLookups(Object table, int start, int length, int xor) {
        return GuardedLookups.guard() <= 0 ? GuardedLookups.decode((short[]) table, start, length, xor) : null;
    }

    public static String decodeWithConditionalAccessors(Object table, int start, int length, int xor) {
        return ConstantAccessors.guard() >= 0 ? ConditionalAccessors.decode((short[]) table, start, length, xor) : null;
    }

    public static int getLastKey() {
        return StringTable.guard() <= 0 ? lastKey : 0;
    }

    public static void setConstraints(Object obj, int c) {
        if (ActionTimer.guard() <= 0) ((TextBox) obj).setConstraints(c);
    }

    /**
     * Callers index the result directly with getLevelIndex(), so both must come from the same
     * cinitclone run.
     */
    public static int[] getLengths() {
        return ConstantAccessors2.guard() <= 0 ? lengths : null;
    }

    public static String decodeWithFieldAccessHelper(Object table, int start, int length, int xor) {
        return FieldAccessHelper.guard() > 0 ? FieldAccessHelper.decode((short[]) table, start, length, xor) : null;
    }

    public static void addCommand(Object obj, Object command) {
        if (ConditionalAccessors.guard() <= 0) ((Displayable) obj).addCommand((Command) command);
    }

    public static int getInputLevel(Object obj) {
        return ConditionalAccessors.guard() <= 0 ? ((T9TextInput) obj).inputLevel : 0;
    }

    public static void setCurrent(Object obj, Object screen) {
        if (StringDecryptor.guard() >= 0) ((Display) obj).setCurrent((Displayable) screen);
    }

    /**
     * Opens a full-screen MIDP TextBox as an editor for the current text, with an OK command (type
     * 4) and a Back command (type 3) whose label is decoded. Commands are handled by a
     * TextBoxCommandListener built with this field and the box. The box is created empty with
     * maxLength and then configured before setCurrent shows it.
     */
    public final void showEditor() {
        TextBox tb = new TextBox(StringDecryptor.getTitle(this), GuardedAccessors.emptyString(), getMaxLength(this), 0);
        addCommand(tb, new Command(GuardedAccessors.okLabel(), 4, 0));
        short[] tbl = getEncodedTable();
        int k = guardedInt(GuardedAccessors2.backLabelXor());
        String label = decodeWithByteDecoder(tbl, 0x1ac9cd ^ guardedInt(RuntimeGuards.backLabelStart()), 0x1aba66 ^ guardedInt(GameLauncher.backLabelLength()), 0x1abc91 ^ k);
        addCommand(tb, new Command(label, 3, 0));
        setListener(tb, new TextBoxCommandListener(this, tb));

        try {
            // MIDP constraint values: 65536 is PASSWORD for level 2, 2 is NUMERIC for level 1, and
            // 0 is ANY for every other level.
            if (getInputLevel(this) == 2) {
                setConstraints(tb, 65536);
            } else if (getInputLevel(this) == 1) {
                setConstraints(tb, 2);
            } else {
                setConstraints(tb, 0);
            }
        } catch (Exception e) {
            Accessors2.logError(e);
        }

        // Text and max size are applied after the constraints, so the current text is placed into
        // a box that is already restricted.
        setBoxText(tb, getTextOf(this));
        applyMaxSize(tb, getMaxLength(this));
        setCurrent(Accessors2.displayOf(ConstantAccessors.midlet()), tb);
    }

    @Override
    public final void handleMessage(int eventType, Object data) {
        // Only event 1000 has an effect; every other event type is ignored.
        switch (eventType) {
            case 1000:
                GuardedAccessors.startEditing(this);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the whole text and puts the cursor at its end; null leaves everything unchanged.
     * Clearing pendingKey, repeatTimer and pressCount first means a following keypad press starts
     * a new character rather than replacing one of the new text.
     */
    public final void setText(String s) {
        if (s != null) {
            this.pendingKey = -1984;
            this.repeatTimer = 0;
            this.pressCount = 0;
            this.text = s;
            this.displayText = s;
            // The rebuild can run before textIndex is updated because repeatTimer was just set to
            // 0, so rebuildText does not read the cursor position.
            callRebuildText(this);
            this.textIndex = GuardedAccessors.length(s);
            callUpdateDisplay(this);
        }
    }

    /**
     * Draws the framed field clipped to the whole screen, then clips to the inner area (x + 3, y +
     * 1, W - 4, H - 4) and draws the cursor inside it. The hint replaces empty text. Text is drawn
     * at x + scrollOffset + 4 and centred vertically using the font height.
     */
    public final void paint(GraphicsHelper g) {
        ConfigAccessor.setClip(g, 0, 0, GuardedAccess.screenWidth(), Metrics.screenHeight());
        boolean focused = ConstantAccessors.isFocused(this);

        if (getInputLevel(this) == 2) {
            // displayText is overwritten here regardless of what updateDisplay chose, but
            // scrollOffset from updateDisplay is kept.
            this.displayText = getFormattedText(this);
        } else {
            this.displayText = getTextOf(this);
        }

        if (ValueHelper.equalsString(getDisplayText(this), GuardedAccessors.emptyString())) {
            this.displayText = StringTable.getHint(this);
        }

        int left = StringDecryptor.getX(this);
        int top = RuntimeGuards.getY(this);
        int width = ActionTimer.getWidth(this);
        int height = GuardedLookups.getHeight(this);
        int scroll = getScrollOffset(this);
        int textLeft = StringDecryptor.getX(this);
        int textTop = RuntimeGuards.getY(this);
        StringDecryptor.drawField(g, focused, left, top, width, height, textLeft + (scroll + 4),
            (GuardedLookups.getHeight(this) - ConstantAccessors2.fontHeight(GameLauncher.font())) / 2 + textTop,
            getDisplayText(this));

        ConfigAccessor.setClip(g, StringDecryptor.getX(this) + 3, RuntimeGuards.getY(this) + 1,
            ActionTimer.getWidth(this) - 4, GuardedLookups.getHeight(this) - 4);
        RuntimeGuards.setColor(g, 0);

        // The cursor is shown only when focused and no repeat window is open. It stays steady
        // while mode > 0 after a cursor move; otherwise it blinks, on for idleTicks 0-4, off for
        // 5-9, and so on.
        if (ConstantAccessors.isFocused(this) && getRepeatTimer(this) == 0
                && (getMode(this) > 0 || getIdleTicks(this) / 5 % 2 == 0)) {
            RuntimeGuards.setColor(g, 11184810);
            // Draws a 1 px wide bar of height counter at x = scrollOffset + 5 + x + prefix width -
            // 1, centred vertically with one extra pixel down.
            RuntimeGuards.fillRect(g,
                getScrollOffset(this) + 5 + StringDecryptor.getX(this)
                    + ConstantAccessors.measureWidth(GameLauncher.font(),
                        GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this))) - 1,
                RuntimeGuards.getY(this) + (GuardedLookups.getHeight(this) - getCounter()) / 2 + 1,
                1, getCounter());
        }
    }

    /**
     * Turns one key code into an edit. Codes 8, -8 and 204 open the editor. On a full keyboard,
     * printable codes are inserted directly. Otherwise lastKey cycles the case state, digits and
     * the two mapped keys type or cycle characters, 14 and 15 move the cursor, and 19 opens the
     * editor. The return is false for the full-keyboard, lastKey, successful cursor-move and
     * key-19 paths and true for the rest.
     */
    public final boolean handleKey(int keyCode) {
        boolean handled;
        if (keyCode != 8 && keyCode != -8 && keyCode != 204) {
            // A letter code without a full keyboard records keyPressed for all fields and saves
            // the value 1 under a decoded setting name.
            if (keyCode >= 65 && keyCode <= 122 && !RuntimeGuards.isFullKeyboard()) {
                keyPressed = true;
                short[] tbl = getEncodedTable();
                int k = guardedInt(GuardedLookups.settingXor());
                ConstantAccessors.saveSetting(decodeWithGuardedAccessors2(tbl, 0x1ac926 ^ guardedInt(StringDecryptor.symbols3Xor()),
                        0x1aaf3d ^ guardedInt(GameLauncher.settingLength()), 0x1acdaa ^ k), 1);
            }

            if (RuntimeGuards.isFullKeyboard()) {
                // On a full keyboard, a second '-' while pendingKey is still 45 and the repeat
                // window still runs replaces the previous '-' with '_'. pendingKey is then cleared,
                // so a third press inserts '-' again.
                if (keyCode == 45) {
                    if (keyCode == getPendingKey(this) && getRepeatTimer(this) > 0) {
                        String replaced = GameLauncher.bufferToString(StringDecryptor.appendChar(
                            new StringBuffer(FieldAccessHelper.asString(
                                GuardedAccessors3.substring(getTextOf(this), 0, getTextIndex(this) - 1))), '_'));
                        if (getTextIndex(this) < GuardedAccessors.length(getTextOf(this))) {
                            replaced = GameLauncher.bufferToString(GameLauncher.append(
                                new StringBuffer(FieldAccessHelper.asString(replaced)),
                                GuardedAccessors3.substring(getTextOf(this), getTextIndex(this),
                                    GuardedAccessors.length(getTextOf(this)))));
                        }
                        this.text = replaced;
                        this.displayText = getTextOf(this);
                        callRebuildText(this);
                        callUpdateDisplay(this);
                        this.pendingKey = -1984;
                        return false;
                    }
                    this.pendingKey = 45;
                    // The first '-' opens a repeat window of lengths[levelIndex] ticks, during
                    // which a second '-' is replaced as described above.
                    this.repeatTimer = getLengths()[getLevelIndex()];
                }
                // Codes below 32 skip direct insertion and fall through to the keypad handling
                // below.
                if (keyCode >= 32) {
                    if (keyCode != 45) {
                        this.pendingKey = -1984;
                    }
                    callInsertChar(this, keyCode);
                    return false;
                }
            }

            // Cycles lastKeyCount 0 to 1 to 2 to 3 and back to 0, since 4 exceeds 3. The one-tick
            // repeat window hides the cursor until the next update; pendingKey is set to this key,
            // so a following digit does not count as a repeat.
            if (keyCode == getLastKey()) {
                this.lastKeyCount = getLastKeyCount(this) + 1;
                if (getLastKeyCount(this) > 3) {
                    this.lastKeyCount = 0;
                }
                this.repeatTimer = 1;
                this.pendingKey = keyCode;
                handled = false;
            } else {
                // '*' (42) and '#' (35) are remapped to 58 and 59 so that they use entries 10 and
                // 11 of the character tables.
                if (keyCode == 42) {
                    keyCode = 58;
                }
                if (keyCode == 35) {
                    keyCode = 59;
                }

                if (keyCode >= 48 && keyCode <= 59) {
                    // Level 1 inserts the digit code itself with a one-tick window; levels other
                    // than 0 to 3 ignore digit keys.
                    if (getInputLevel(this) != 0 && getInputLevel(this) != 2 && getInputLevel(this) != 3) {
                        if (getInputLevel(this) == 1) {
                            callInsertChar(this, keyCode);
                            this.repeatTimer = 1;
                        }
                    } else {
                        String[] charSet;
                        if (getInputLevel(this) != 2 && getInputLevel(this) != 3) {
                            charSet = getKeys();
                        } else {
                            charSet = getSymbols();
                        }

                        // Same key again before its repeat timer ran out: replace the last character with the next one of that key.
                        if (keyCode == getPendingKey(this)) {
                            // The index wraps around the key's string. Example: with a 4-character
                            // string and pressCount 3, (3 + 1) % 4 = 0 returns to the first
                            // character.
                            this.pressCount = (getPressCount(this) + 1) % GuardedAccessors.length(charSet[keyCode - 48]);

                            char c = ActionTimer.charAt(charSet[keyCode - 48], getPressCount(this));
                            char inserted;

                            // Case state 3 ignores pressCount and always yields the key string's
                            // last character, so repeated presses keep producing that same
                            // character.
                            if (getLastKeyCount(this) == 0) {
                                inserted = GuardedLookups.toUpper(c);
                            } else if (getLastKeyCount(this) == 1) {
                                inserted = GuardedLookups.toLower(c);
                            } else if (getLastKeyCount(this) == 2) {
                                inserted = GuardedLookups.toLower(c);
                            } else {
                                inserted = ActionTimer.charAt(charSet[keyCode - 48],
                                    GuardedAccessors.length(charSet[keyCode - 48]) - 1);
                            }

                            // Replaces the character just before the cursor with the new one;
                            // textIndex and text length stay the same.
                            String newText = GameLauncher.bufferToString(StringDecryptor.appendChar(
                                new StringBuffer(FieldAccessHelper.asString(
                                    GuardedAccessors3.substring(getTextOf(this), 0, getTextIndex(this) - 1))), inserted));

                            if (getTextIndex(this) < GuardedAccessors.length(getTextOf(this))) {
                                newText = GameLauncher.bufferToString(GameLauncher.append(
                                    new StringBuffer(FieldAccessHelper.asString(newText)),
                                    GuardedAccessors3.substring(getTextOf(this), getTextIndex(this),
                                        GuardedAccessors.length(getTextOf(this)))));
                            }

                            this.text = newText;
                            // Every repeat press restarts the full window, so the user can keep
                            // cycling as long as the presses come within 11 ticks of each other.
                            this.repeatTimer = getLengths()[getLevelIndex()];
                            callRebuildText(this);
                        } else if (GuardedAccessors.length(getTextOf(this)) < getMaxLength(this)) {
                            // State 1 lowercases a single letter. When lastKey is pressed and its
                            // one-tick window expires, update leaves the state at 1 because
                            // pendingKey equals lastKey, so the next letter comes out lower case.
                            // Once another key is pending, or that letter's window expires in
                            // update, the state drops to 0 and later letters are upper case again.
                            if (getLastKeyCount(this) == 1 && getPendingKey(this) != -1984) {
                                this.lastKeyCount = 0;
                            }

                            this.pressCount = 0;

                            char c = ActionTimer.charAt(charSet[keyCode - 48], getPressCount(this));
                            char inserted;

                            if (getLastKeyCount(this) == 0) {
                                inserted = GuardedLookups.toUpper(c);
                            } else if (getLastKeyCount(this) == 1) {
                                inserted = GuardedLookups.toLower(c);
                            } else if (getLastKeyCount(this) == 2) {
                                inserted = GuardedLookups.toLower(c);
                            } else {
                                inserted = ActionTimer.charAt(charSet[keyCode - 48],
                                    GuardedAccessors.length(charSet[keyCode - 48]) - 1);
                            }

                            String newText = GameLauncher.bufferToString(StringDecryptor.appendChar(
                                new StringBuffer(FieldAccessHelper.asString(
                                    GuardedAccessors3.substring(getTextOf(this), 0, getTextIndex(this)))), inserted));

                            if (getTextIndex(this) < GuardedAccessors.length(getTextOf(this))) {
                                newText = GameLauncher.bufferToString(GameLauncher.append(
                                    new StringBuffer(FieldAccessHelper.asString(newText)),
                                    GuardedAccessors3.substring(getTextOf(this), getTextIndex(this),
                                        GuardedAccessors.length(getTextOf(this)))));
                            }

                            this.text = newText;
                            this.repeatTimer = getLengths()[getLevelIndex()];
                            // The cursor moves past the new character, and pendingKey records this
                            // key so the next press within the window cycles it rather than adding
                            // another character.
                            this.textIndex = getTextIndex(this) + 1;
                            callRebuildText(this);
                            callUpdateDisplay(this);
                            this.pendingKey = keyCode;
                        }
                    }
                } else {
                    // Any non-digit key ends character cycling, so a later digit press starts a
                    // new character.
                    this.pressCount = 0;
                    this.pendingKey = -1984;

                    // Left move; at position 0 it falls through and returns true without moving.
                    if (keyCode == 14) {
                        if (getTextIndex(this) > 0) {
                            this.textIndex = getTextIndex(this) - 1;
                            callUpdateDisplay(this);
                            // mode 10 holds the cursor steady for 10 updates so it stays visible
                            // right after moving.
                            this.mode = 10;
                            return false;
                        }
                    } else if (keyCode == 15) {
                        // Right move, limited to the text length.
                        if (getTextIndex(this) < GuardedAccessors.length(getTextOf(this))) {
                            this.textIndex = getTextIndex(this) + 1;
                            callUpdateDisplay(this);
                            this.mode = 10;
                            return false;
                        }
                    } else {
                        if (keyCode == 19) {
                            GuardedAccessors.startEditing(this);
                            return false;
                        }
                        // Other codes are kept as pendingKey; since they are not digits they never
                        // match a later digit press, and update clears them when a window expires.
                        this.pendingKey = keyCode;
                    }
                }
                handled = true;
            }
        } else {
            GuardedAccessors.startEditing(this);
            handled = true;
        }
        return handled;
    }

    /**
     * Deletes the character before the cursor. Example: "abcd" with textIndex 2 becomes "a" + "cd"
     * = "acd" with textIndex 1. Does nothing at position 0 or on empty text. Clearing the repeat
     * state makes the next press of the same key add a character rather than replace one.
     */
    public final void backspace() {
        if (getTextIndex(this) > 0 && GuardedAccessors.length(getTextOf(this)) > 0) {
            this.text = GameLauncher.bufferToString(GameLauncher.append(
                new StringBuffer(FieldAccessHelper.asString(
                    GuardedAccessors3.substring(getTextOf(this), 0, getTextIndex(this) - 1))),
                GuardedAccessors3.substring(getTextOf(this), getTextIndex(this), GuardedAccessors.length(getTextOf(this)))));
            this.textIndex = getTextIndex(this) - 1;
            this.pendingKey = -1984;
            this.repeatTimer = 0;
            this.pressCount = 0;
            callRebuildText(this);
            callUpdateDisplay(this);
        }
    }

    /**
     * Sets maxLength, which limits insertChar, new keypad letters and the editor TextBox size;
     * text already longer than the new limit is left as is.
     */
    public final void setWidth(int w) {
        this.maxLength = w;
    }

    /**
     * Draws the field text and cursor like paint, but through drawFieldText without a height, and
     * without changing the clip region first.
     */
    public final void paintCursor(GraphicsHelper g) {
        boolean focused = ConstantAccessors.isFocused(this);

        if (getInputLevel(this) == 2) {
            this.displayText = getFormattedText(this);
        } else {
            this.displayText = getTextOf(this);
        }

        if (ValueHelper.equalsString(getDisplayText(this), GuardedAccessors.emptyString())) {
            this.displayText = StringTable.getHint(this);
        }

        int left = StringDecryptor.getX(this);
        int top = RuntimeGuards.getY(this);
        int width = ActionTimer.getWidth(this);
        int scroll = getScrollOffset(this);
        int textLeft = StringDecryptor.getX(this);
        int textTop = RuntimeGuards.getY(this);
        StaticFieldReader.drawFieldText(g, focused, left, top, width, textLeft + (scroll + 4),
            (GuardedLookups.getHeight(this) - ConstantAccessors2.fontHeight(GameLauncher.font())) / 2 + textTop,
            getDisplayText(this));
        RuntimeGuards.setColor(g, 0);

        if (ConstantAccessors.isFocused(this) && getRepeatTimer(this) == 0
                && (getMode(this) > 0 || getIdleTicks(this) / 5 % 2 == 0)) {
            RuntimeGuards.setColor(g, 11184810);
            RuntimeGuards.fillRect(g,
                getScrollOffset(this) + 5 + StringDecryptor.getX(this)
                    + ConstantAccessors.measureWidth(GameLauncher.font(),
                        GuardedAccessors3.substring(getDisplayText(this), 0, getTextIndex(this))) - 1,
                RuntimeGuards.getY(this) + (GuardedLookups.getHeight(this) - getCounter()) / 2 + 1,
                1, getCounter());
        }
    }

    /**
     * Runs once per tick. It advances the blink counter, counts down the repeat window and the
     * steady-cursor mode, and handles a pointer press by focusing this field when the press falls
     * inside it and clearing active otherwise.
     */
    public final void update() {
        this.idleTicks = getIdleTicks(this) + 1;
        if (getRepeatTimer(this) > 0) {
            this.repeatTimer = getRepeatTimer(this) - 1;
            // When the window closes, cycling ends and rebuildText masks the last character at
            // level 2.
            if (getRepeatTimer(this) == 0) {
                this.pressCount = 0;
                // State 1 survives the close of lastKey's own window, because pendingKey then
                // equals lastKey, but is reset after the window of the letter typed next.
                if (getLastKeyCount(this) == 1 && getPendingKey(this) != getLastKey()) {
                    this.lastKeyCount = 0;
                }
                this.pendingKey = -1984;
                callRebuildText(this);
            }
        }
        if (getMode(this) > 0) {
            this.mode = getMode(this) - 1;
        }
        if (StringDecryptor.pointerPressed()) {
            // While the keyboard screen is current, the hit test is shifted up by the height of
            // the keyboard's image, so the field is checked at the position it has above the
            // keyboard.
            if (GuardedAccessors2.currentScreen() == GameConstants.keyboard()) {
                // A null keyboard() can only reach this point when currentScreen() is also null; a
                // new VirtualKeyboard is then assigned to VirtualKeyboard.instance before its
                // image height is read.
                if (GameConstants.keyboard() == null) {
                    VirtualKeyboard.instance = new VirtualKeyboard();
                }
                int offset = Accessors2.heightOf(ConfigAccessor.imageOf(GameConstants.keyboard()));
                if (!StringTable.pointerInside(StringDecryptor.getX(this), RuntimeGuards.getY(this) - offset,
                        ActionTimer.getWidth(this), GuardedLookups.getHeight(this))) {
                    this.active = false;
                } else {
                    ConstantAccessors.focus(this);
                }
            } else if (StringTable.pointerInside(StringDecryptor.getX(this), RuntimeGuards.getY(this),
                    ActionTimer.getWidth(this), GuardedLookups.getHeight(this))) {
                ConstantAccessors.focus(this);
            } else {
                this.active = false;
            }
        }
    }

    /**
     * Sets inputLevel, which chooses the character table, masking, filtering and editor
     * constraints; it does not change textIndex.
     */
    public final void setCursor(int level) {
        this.inputLevel = level;
    }

    /**
     * Returns null when the guard behind getTextOf fails.
     */
    public final String getText() {
        return getTextOf(this);
    }
}
