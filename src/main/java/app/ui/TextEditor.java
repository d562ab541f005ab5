/*
 * A single-line text field for keypad and QWERTY phones that holds the text, a caret index and a
 * horizontal pixel scroll, and turns key codes into characters. keyPressed picks the path: direct
 * insertion through keyHandler, or multi-tap insertion inline. After each edit, updateDisplay
 * rebuilds the masked password text and then updateScrollStatic keeps the caret visible. clear
 * counts down holdTicks to commit a multi-tap character, and paint or paint2 draw displayText,
 * scrollX and the caret. The static tables are filled by cinitclone and released by clears. Most
 * reads go through static helpers that touch the field only when an outside value() check passes,
 * and otherwise return 0 or null.
 */
package app.ui;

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

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.TitleAccess;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.KeyTable;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Implements Updatable so the MenuItem built in the constructor can call onTimer with the id it
 * was given.
 */
public final class TextEditor implements Updatable
{
    public String hint;
    public String label;
    public boolean changed;
    public String title;
    /**
     * Built with this editor as its owner and the id 1000, which is the only id onTimer acts on.
     */
    public MenuItem ticker;
    /**
     * Set to false by clear whenever the pointer check finds the press outside the field's
     * rectangle.
     */
    public boolean autoCommit;
    public int posX;
    public int posY;
    public int width;
    public int height;
    private String text;
    /**
     * Password-mode rendering of text, rebuilt by updateCandidate from one decoded piece per
     * character of text.
     */
    private String candidate;
    /**
     * What paint, paint2 and updateScroll measure and draw: candidate in mode 2, text otherwise,
     * or a substitute from CharUtil.decodeText when that is empty.
     */
    private String displayText;
    /**
     * Insertion index into text, kept between 0 and the text length by every edit and caret move
     * in this class.
     */
    private int caretPos;
    /**
     * Increases by one on every clear call; paint uses holdCount / 5 % 2 to blink the caret, shown
     * for five ticks and hidden for the next five.
     */
    private int holdCount;
    /**
     * Default 500 characters; keyHandler and the multi-tap new-character path stop inserting once
     * text reaches this length.
     */
    private int maxSize;
    /**
     * Pixel offset added to the text's x position; updateScroll keeps it at 0 or below.
     */
    private int scrollX;
    // -1984 marks that no key is pending
    private int lastKey;
    /**
     * Countdown in clear ticks. While it is above zero the last multi-tap character can still be
     * cycled, the caret is hidden, and password mode shows that character unmasked.
     */
    private int holdTicks;
    /**
     * Position inside the current key's character string; it wraps modulo that string's length.
     */
    private int cycleIndex;
    /**
     * Key code that steps tapCount instead of typing; cinitclone sets it to 11.
     */
    private static int cycleKey;
    public static boolean licensed;
    /**
     * Index into fontSizes. That entry is the number of ticks a multi-tap or '-' press stays open;
     * with index 2 it is 11.
     */
    private static int sizeIndex;
    /**
     * Read only as a tick-count table for holdTicks, not for drawing.
     */
    private static int[] fontSizes;
    /**
     * Height of the caret line; the constructor sets it to the font height plus one.
     */
    private static int sectionCount;
    /**
     * Set to 10 on each caret move and counted down by clear. While it is above zero the caret is
     * drawn without blinking. It is read through getMinSize.
     */
    private int repeatDelay; 
    private int inputMode; // 1 = numeric, 2 = password; 2 and 3 accept only letters and digits
    /**
     * Case state cycled by cycleKey from 0 to 3. State 0 types lowercase, states 1 and 2 type
     * uppercase, and state 3 types the last character of the key's table string.
     */
    private int tapCount;
    /**
     * Twelve strings indexed by key code minus 48: digits 0-9 at 0-9, '*' at 10 and '#' at 11.
     * Used in input mode 0.
     */
    private static String[] multiTapChars;
    /**
     * Same layout as multiTapChars, used instead of it in input modes 2 and 3.
     */
    private static String[] digitChars;
    
    /**
     * Shared source for every decodeStringN call in this class. Each call passes an offset, a
     * length and a key, each made by XORing a constant with xorKey of an accessor value.
     */
    private static final short[] encodedData = {3100, 3098, 3080, 3103, 3097, 3092, 1464, 1448, 1206, 1204, 1240, 1191, 1209,
            1223, 1193, 1210, 1207, 1212, 1205, 1200, 1201, 1186, 1202, 1203, 1188, 1189, 1190, 1187, 1213, 1214, 1254,
            1211, 1213, 1222, 1214, 1202, 1251, 1253, 1219, 1221, 1187, 1215, 1207, 1193, 1503, 1500, 1501, 1420, 1375,
            1374, 6941, 1373, 6943, 1372, 6939, 6937, 6935, 6933, 6931, 1213, 6929, 6927, 6925, 6923, 6921, 1420, 864,
            865, 866, 823, 533, 1005, 1004, 7615, 7609, 7613, 1006, 7611, 7621, 7623, 7617, 7619, 823, 1364, 1371, 1370,
            1287, 1502, 1503, 7162, 1050, 7160, 1287, 1732, 1733, 1730, 1691, 2966, 2965, 2964, 3021, 2824, 2825, 5428,
            2830, 5430, 2831, 5418, 5416, 5422, 5420, 5410, 2650, 5408, 5414, 5412, 5402, 5400, 3021, 2578, 2579, 2576,
            2577, 2645, 730, 731, 728, 662, 596, 599, 7241, 967, 7243, 798, 7239, 7237, 7235, 7233, 7263, 662, 1654,
            1657, 1656, 1659, 1592, 1788, 6386, 6390, 6392, 6388, 1592, 3107, 3071, 528, 1576, 935, 932, 933, 1012,
            1866, 1867, 1864, 1821, 997, 1002, 1003, 950, 2380, 2381, 2378, 2323, 1199, 1196, 1197, 1268, 1290, 1291,
            1288, 1289, 1357, 839, 838, 837, 779, 2615, 2616, 2617, 2618, 2681, 1728, 2280, 2278, 2623, 2589, 2578,
            2591, 2585, 2576, 1125, 1123, 1137, 1126, 1120, 1133};
    
    static {
        // Runs once when the class loads, so it precedes the constructor and cinitclone.
        StringDecryptor.init(0x003a);
        RuntimeGuards.init();
    }
    
    /**
     * Sets per-instance defaults. It also sets the shared static sectionCount, so each new editor
     * overwrites the caret height for all editors.
     */
    public TextEditor()
    {
        super();
        this.hint = TextUtil.emptyString();
        this.repeatDelay = 0x000a;
        this.label = TextUtil.emptyString();
        this.inputMode = 0x0000;
        this.tapCount = 0x0000;
        this.title = TextUtil.emptyString();
        this.text = TextUtil.emptyString();
        this.candidate = TextUtil.emptyString();
        this.displayText = TextUtil.emptyString();
        this.caretPos = 0x0000;
        this.holdCount = 0x0000;
        this.maxSize = 0x01f4;
        this.scrollX = 0x0000;
        // -1984 means no key is pending, so the next digit key starts a new character rather than
        // cycling.
        this.lastKey = -1984;
        this.holdTicks = 0x0000;
        this.cycleIndex = 0x0000;
        // Caret height is one pixel taller than the font; paint centres it vertically on the
        // field.
        sectionCount = GuardedAccess.fontHeight(ConfigAccessor.font()) + 1;
        // The timer id 1000 ties this MenuItem to the case handled in onTimer.
        this.ticker = new MenuItem(GuardedAccessors.create(), this, 0x03e8, null);
        final short[] data = getEncodedData();
        final int key = xorKey(StringDecryptor.settingKey());
        
        // A string decoded from encodedData is handed to GuardedFieldAccess.check; only a result
        // of exactly 1 sets the shared licensed flag, and any other result leaves it as it was.
        if (GuardedFieldAccess.check(decodeString1(data, 0x001aba25 ^ xorKey(StaticFieldReader.settingOffset()), 0x001ac5ad ^ xorKey(Widgets.settingLength()), 0x001abaed ^ key)) == 1) {
            licensed = true;
        }
    }
    
    /**
     * Inserts code n as a character at the caret. In modes 2 and 3 only ASCII letters and digits
     * pass, the same ranges isAlphanumeric tests; other modes accept any code. Nothing happens
     * once text has maxSize characters. Example: text "abc", caret 1, n 'x': head is "ax", the
     * tail "bc" is appended to give "axbc", and the caret moves to 2.
     */
    private void keyHandler(final int n) {
        if ((getInputMode(this) != 0x0002 && getInputMode(this) != 0x0003 || n >= 0x0030 && n <= 0x0039
                || n >= 0x0041 && n <= 0x005a || n >= 0x0061 && n <= 0x007a)
                && TextUtil.length(getText(this)) < getMaxSize(this)) {
            final String head = GameLauncher.bufferToString(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getText(this), 0x0000, getCaretPos(this)))), (char)n));
            String append = head;
            
            // The tail is joined only when the caret is before the end; at the end, head alone is
            // the whole new text.
            if (getCaretPos(this) < TextUtil.length(getText(this))) {
                append = GameLauncher.bufferToString(GameLauncher.insert(new StringBuffer(FieldAccessHelper.valueOf(head)), GuardedAccessors3.substring(getText(this), getCaretPos(this), TextUtil.length(getText(this)))));
            }
            this.text = append;
            this.caretPos = getCaretPos(this) + 1;
            // The candidate is rebuilt before scrolling because in password mode updateScroll
            // measures candidate, not text.
            updateDisplay(this);
            updateScrollStatic(this);
        }
    }
    
    // Keeps the caret inside the visible part of the field.
    private void updateScroll() {
        if (getInputMode(this) == 0x0002) {
            this.displayText = getCandidate(this);
        }
        else {
            this.displayText = getText(this);
        }
        // If the field is scrolled left and the text's end now stops more than 17 px short of the
        // right edge, the scroll is pulled back so the end sits 10 px from it. Example: width 100,
        // text width 60, scrollX -20: 40 < 83 gives scrollX 30, which the final clamp makes 0.
        if (getScrollX(this) < 0 && GuardedLookups.stringWidth(ConfigAccessor.font(), getDisplayText(this)) + getScrollX(this) < Widgets.getWidth(this) - 0x0004 - 0x000d) {
            this.scrollX = Widgets.getWidth(this) - 0x000a - GuardedLookups.stringWidth(ConfigAccessor.font(), getDisplayText(this));
        }
        // When the caret would sit at or left of the field's left edge, the scroll is reset so the
        // caret lands 40 px in. Example: prefix width 120, scrollX -130: the sum is -10, so
        // scrollX becomes -120 + 40 = -80.
        if (getScrollX(this) + GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this))) <= 0x0000) {
            this.scrollX = -GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this)));
            this.scrollX = getScrollX(this) + 0x0028;
        }
        else if (getScrollX(this) + GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this))) >= Widgets.getWidth(this) - 0x000c) {
            this.scrollX = Widgets.getWidth(this) - 0x000a - GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this))) - 0x0008;
        }
        // Positive offsets are dropped so short text always starts at the left padding.
        if (getScrollX(this) > 0) {
            this.scrollX = 0;
        }
    }
    
    // In password mode builds the masked text, showing the last typed character while it is held.
    private void updateCandidate() {
        if (getInputMode(this) == 0x0002) {
            this.candidate = TextUtil.emptyString();
            // Appends one freshly decoded mask piece per character of text, then leaves the loop
            // when i reaches the text length.
            int i = 0;
            do {
                if (i >= TextUtil.length(getText(this))) {
                    
                    // While a multi-tap character is open, the mask at caret-1 is swapped for the
                    // real character. The splice uses candidate positions, which match text
                    // positions only if each mask piece is one character long.
                    if (getHoldTicks(this) > 0 && getCaretPos(this) > 0) {
                        this.candidate = GameLauncher.bufferToString(GameLauncher.insert(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getCandidate(this), 0x0000, getCaretPos(this) - 0x0001))), CharUtil.charAt(getText(this), getCaretPos(this) - 0x0001)), GuardedAccessors3.substring(getCandidate(this), getCaretPos(this), TextUtil.length(getCandidate(this)))));
                    }
                    break;
                }
                final StringBuffer buffer = new StringBuffer(FieldAccessHelper.valueOf(getCandidate(this)));
                final short[] data = getEncodedData();
                final int key = xorKey(GuardedAccess.maskKey());
                this.candidate = GameLauncher.bufferToString(GameLauncher.insert(buffer, getCandidateText(data, 0x001ac2b6 ^ xorKey(CharUtil.maskOffset()), 0x001aa81a ^ xorKey(StringDecryptor.maskLength()), 0x001ab293 ^ key)));
                ++i;
            } while (true);
        }
    }
    
    // Fills the multi-tap tables: one string per key 0-9, '*' and '#'.
    public static void cinitclone() {
        // With sizeIndex 2, the hold window read from fontSizes is 11 ticks.
        TextEditor.sizeIndex = 0x0002;
        TextEditor.fontSizes = new int[] { 0x0012, 0x000e, 0x000b, 0x0009, 0x0006, 0x0004, 0x0002 };
        // Resets the caret height shared with every editor; the constructor sets it again to font
        // height plus one.
        TextEditor.sectionCount = 0x0000;
        // Each table entry is decoded separately with its own derived offset, length and key. The
        // array order below defines the key-code-minus-48 indexing used by keyPressed.
        short[] data = getEncodedData();
        int key = xorKey(StringTable.tapZeroKey());
        final String tapZero = decodeString2(data, 0x001aaf58 ^ xorKey(Accessors2.tapZeroOffset()), 0x001ab307 ^ xorKey(GuardedAccessors.tapZeroLength()), 0x001aa298 ^ key);
        data = getEncodedData();
        key = xorKey(RuntimeGuards.tapOneKey());
        final String tapOne = decodeString16(data, 0x001aba0a ^ xorKey(KeyTable.tapOneOffset()), 0x001aab9e ^ xorKey(GuardedAccess.tapOneLength()), 0x0000d81b ^ key);
        data = getEncodedData();
        key = xorKey(StringTable.tapTwoKey());
        final String tapTwo = decodeString18(data, 0x0000dcad ^ xorKey(GuardedAccessors3.tapTwoOffset()), 0x001abe11 ^ xorKey(GuardedAccessors2.tapTwoLength()), 0x001acc1f ^ key);
        data = getEncodedData();
        key = xorKey(Accessors2.tapThreeKey());
        final String tapThree = decodeString3(data, 0x001aabfd ^ xorKey(TextUtil.tapThreeOffset()), 0x001ab255 ^ xorKey(GuardedAccessors3.tapThreeLength()), 0x001aa825 ^ key);
        data = getEncodedData();
        key = xorKey(GuardedAccessors.tapFourKey());
        final String tapFour = decodeString19(data, 0x001ab357 ^ xorKey(StaticFieldReader.tapFourOffset()), 0x001abe4e ^ xorKey(Widgets.tapFourLength()), 0x001ab672 ^ key);
        data = getEncodedData();
        key = xorKey(Widgets.tapFiveKey());
        final String tapFive = decodeString7(data, 0x001ac538 ^ xorKey(FieldAccessHelper.tapFiveOffset()), 0x000006db ^ xorKey(ConstantAccessors.tapFiveLength()), 0x001aa174 ^ key);
        data = getEncodedData();
        key = xorKey(GuardedAccess.tapSixKey());
        final String tapSix = decodeString6(data, 0x001aa740 ^ xorKey(GameConstants.tapSixOffset()), 0x001ac990 ^ xorKey(GuardedAccess.tapSixLength()), 0x001ac9b9 ^ key);
        data = getEncodedData();
        key = xorKey(StringTable.tapSevenKey());
        final String tapSeven = decodeString6(data, 0x001abe52 ^ xorKey(KeyTable.tapSevenOffset()), 0x001aabba ^ xorKey(TextUtil.tapThreeOffset()), 0x001abc2b ^ key);
        data = getEncodedData();
        key = xorKey(ConstantAccessors2.tapEightKey());
        final String tapEight = decodeString1(data, 0x001aaba1 ^ xorKey(Accessors2.tapEightOffset()), 0x001abe73 ^ xorKey(CharUtil.tapEightLength()), 0x001ab58c ^ key);
        data = getEncodedData();
        key = xorKey(GuardedAccessors.tapNineKey());
        final String tapNine = decodeString7(data, 0x001aaa6e ^ xorKey(GameConstants.tapNineOffset()), 0x001abe2d ^ xorKey(TitleAccess.tapNineLength()), 0x001ac404 ^ key);
        data = getEncodedData();
        key = xorKey(RuntimeGuards.tapStarKey());
        final String tapStar = decodeString17(data, 0x001ac85b ^ xorKey(StaticFieldReader.tapStarOffset()), 0x001aab9e ^ xorKey(ConfigAccessor.tapStarLength()), 0x001ac583 ^ key);
        data = getEncodedData();
        key = xorKey(FieldAccessHelper.tapHashKey());
        TextEditor.multiTapChars = new String[] { tapZero, tapOne, tapTwo, tapThree, tapFour, tapFive, tapSix, tapSeven, tapEight, tapNine, tapStar, decodeString13(data, 0x001ac9b1 ^ xorKey(CharUtil.tapHashOffset()), 0x001ac1a2 ^ xorKey(TitleAccess.tapHashLength()), 0x0000d7c3 ^ key) };
        // The second table, built the same way, used by keyPressed in input modes 2 and 3.
        data = getEncodedData();
        key = xorKey(GuardedAccessors2.alnumZeroKey());
        final String alnumZero = decodeString2(data, 0x001aa73b ^ xorKey(ConstantAccessors2.alnumZeroOffset()), 0x001ac602 ^ xorKey(Accessors.alnumZeroLength()), 0x001aa998 ^ key);
        data = getEncodedData();
        key = xorKey(CharUtil.alnumOneKey());
        final String alnumOne = decodeString3(data, 0x0000dce4 ^ xorKey(GuardedAccessors3.alnumOneOffset()), 0x0000dd01 ^ xorKey(GuardedAccess.alnumOneLength()), 0x001abc1e ^ key);
        data = getEncodedData();
        key = xorKey(ConditionalAccessors.alnumTwoKey());
        final String alnumTwo = decodeString12(data, 0x001ab6b3 ^ xorKey(Widgets.alnumTwoOffset()), 0x001abe44 ^ xorKey(ConstantAccessors.alnumTwoLength()), 0x0000df1a ^ key);
        data = getEncodedData();
        key = xorKey(TextUtil.alnumThreeKey());
        final String alnumThree = decodeString19(data, 0x001aa73d ^ xorKey(ConstantAccessors2.alnumZeroOffset()), 0x001aaf38 ^ xorKey(GuardedAccess.alnumThreeLength()), 0x001ac685 ^ key);
        data = getEncodedData();
        key = xorKey(StaticFieldReader.alnumFourKey());
        final String alnumFour = decodeString6(data, 0x001ab3e1 ^ xorKey(FieldAccessHelper.alnumFourOffset()), 0x001ac92e ^ xorKey(ConstantAccessors.alnumFourLength()), 0x001aa842 ^ key);
        data = getEncodedData();
        key = xorKey(GuardedFieldAccess.alnumFiveKey());
        final String alnumFive = decodeString10(data, 0x001ab6e3 ^ xorKey(Accessors2.alnumFiveOffset()), 0x001ab2f8 ^ xorKey(TitleAccess.alnumFiveLength()), 0x001abe26 ^ key);
        data = getEncodedData();
        key = xorKey(GuardedAccess.alnumSixKey());
        final String alnumSix = decodeString15(data, 0x0000dc70 ^ xorKey(Widgets.alnumSixOffset()), 0x001aaba4 ^ xorKey(GuardedLookups.alnumSixLength()), 0x001ab239 ^ key);
        data = getEncodedData();
        key = xorKey(RuntimeGuards.alnumSevenKey());
        final String alnumSeven = decodeString1(data, 0x001ac5ca ^ xorKey(FieldAccessHelper.tapFiveOffset()), 0x001ac949 ^ xorKey(GameLauncher.alnumSevenLength()), 0x0000d985 ^ key);
        data = getEncodedData();
        key = xorKey(Accessors2.alnumEightKey());
        final String alnumEight = decodeString9(data, 0x001ac2f0 ^ xorKey(TitleAccess.alnumEightOffset()), 0x001aaf7b ^ xorKey(CharUtil.alnumEightLength()), 0x001ac274 ^ key);
        data = getEncodedData();
        key = xorKey(ConstantAccessors.alnumNineKey());
        final String alnumNine = decodeString13(data, 0x001ab61a ^ xorKey(GuardedAccess.alnumNineOffset()), 0x001aaf05 ^ xorKey(GuardedLookups.alnumNineLength()), 0x001ab403 ^ key);
        data = getEncodedData();
        key = xorKey(KeyTable.alnumStarKey());
        final String alnumStar = decodeString1(data, 0x0000dce3 ^ xorKey(CharUtil.alnumStarOffset()), 0x001ac1e4 ^ xorKey(StringDecryptor.alnumStarLength()), 0x001ab032 ^ key);
        data = getEncodedData();
        key = xorKey(StaticFieldReader.alnumHashKey());
        TextEditor.digitChars = new String[] { alnumZero, alnumOne, alnumTwo, alnumThree, alnumFour, alnumFive, alnumSix, alnumSeven, alnumEight, alnumNine, alnumStar, decodeString2(data, 0x0000dc24 ^ xorKey(KeyTable.alnumHashOffset()), 0x001ab269 ^ xorKey(GuardedAccessors.alnumHashLength()), 0x001ac1f5 ^ key) };
        // Key code 11 becomes the case-cycling key checked first in keyPressed.
        TextEditor.cycleKey = 0x000b;
    }
    
    /**
     * Checks only ASCII ranges, the same ones keyHandler allows in modes 2 and 3; other letters
     * return false.
     */
    public static boolean isAlphanumeric(final char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z';
    }
    
    /**
     * Drops every static table and flag. cinitclone must run again before a digit key reaches the
     * multi-tap branch, because that branch indexes multiTapChars, digitChars and fontSizes
     * directly.
     */
    public static void clears() {
        TextEditor.sizeIndex = 0x0000;
        TextEditor.fontSizes = null;
        TextEditor.sectionCount = 0x0000;
        TextEditor.multiTapChars = null;
        TextEditor.digitChars = null;
        TextEditor.licensed = false;
        TextEditor.cycleKey = 0;
    }
    
    /**
     * Each static helper from here to decodeString19 does its cast, read or call only when the
     * named class's value() passes the given comparison. Otherwise it returns 0 or null, or does
     * nothing.
     */
    public static void setListener(final Object o, final Object o2) { if (Accessors2.value() <= 0) { ((Displayable)o).setCommandListener((CommandListener)o2); } } 
    public static String decodeString1(final Object o, final int n, final int n2, final int n3) { if (StringTable.value() < 0) { return FieldAccessHelper.decode((short[])o, n, n2, n3); } return null; } 
    /**
     * Returns tapCount, the case state, not holdCount.
     */
    public static int getHoldCountStatic(final Object o) { if (KeyTable.value() < 0) { return ((TextEditor)o).tapCount; } return 0; } 
    public static int getHoldTicks(final Object o) { if (RuntimeGuards.value() >= 0) { return ((TextEditor)o).holdTicks; } return 0; } 
    public static String decodeString2(final Object o, final int n, final int n2, final int n3) { if (ByteDecoder.value() <= 0) { return CharUtil.decode((short[])o, n, n2, n3); } return null; } 
    public static int getInputMode(final Object o) { if (TextUtil.value() <= 0) { return ((TextEditor)o).inputMode; } return 0; } 
    public static int getSectionCount() { if (ConditionalAccessors.value() < 0) { return TextEditor.sectionCount; } return 0; } 
    public static String getText(final Object o) { if (ConfigAccessor.value() > 0) { return ((TextEditor)o).text; } return null; } 
    public static String getDisplayText(final Object o) { if (ConstantAccessors2.value() < 0) { return ((TextEditor)o).displayText; } return null; } 
    public static String decodeString3(final Object o, final int n, final int n2, final int n3) { if (Widgets.value() < 0) { return GuardedLookups.decode((short[])o, n, n2, n3); } return null; } 
    public static int getScrollX(final Object o) { if (StringDecryptor.value() > 0) { return ((TextEditor)o).scrollX; } return 0; } 
    public static int getCycleIndex(final Object o) { if (GuardedFieldAccess.value() < 0) { return ((TextEditor)o).cycleIndex; } return 0; } 
    public static void updateScrollStatic(final Object o) { if (StaticFieldReader.value() >= 0) { ((TextEditor)o).updateScroll(); } } 
    public static String getCandidateText(final Object o, final int n, final int n2, final int n3) { if (Accessors.value() < 0) { return StringTable.decode((short[])o, n, n2, n3); } return null; } 
    /**
     * Callers pass the returned array straight to a decodeStringN helper along with the derived
     * offset, length and key.
     */
    public static short[] getEncodedData() { if (KeyTable.value() < 0) { return TextEditor.encodedData; } return null; } 
    public static int setMaxSize3Static(final Object o, final int n) { if (StringDecryptor.value() >= 0) { return ((TextBox)o).setMaxSize(n); } return 0; } 
    public static String decodeString12(final Object o, final int n, final int n2, final int n3) { if (CharUtil.value() <= 0) { return KeyTable.decode((short[])o, n, n2, n3); } return null; } 
    public static void setDisplayStatic(final Object o, final Object o2) { if (StringDecryptor.value() > 0) { ((Display)o).setCurrent((Displayable)o2); } } 
    /**
     * Returns repeatDelay; paint treats a value above zero as keep the caret steady.
     */
    public static int getMinSize(final Object o) { if (Accessors.value() <= 0) { return ((TextEditor)o).repeatDelay; } return 0; } 
    public static int[] getFontSizes() { if (StringTable.value() <= 0) { return TextEditor.fontSizes; } return null; } 
    public static int getLastKey(final Object o) { if (StringDecryptor.value() >= 0) { return ((TextEditor)o).lastKey; } return 0; } 
    public static String[] getMultiTapChars() { if (Widgets.value() < 0) { return TextEditor.multiTapChars; } return null; } 
    public static int getMaxSize(final Object o) { if (CharUtil.value() <= 0) { return ((TextEditor)o).maxSize; } return 0; } 
    public static String decodeString13(final Object o, final int n, final int n2, final int n3) { if (ConstantAccessors.value() >= 0) { return ByteDecoder.decode((short[])o, n, n2, n3); } return null; } 
    public static void setConstraintsStatic(final Object o, final int n) { if (GuardedLookups.value() < 0) { ((TextBox)o).setConstraints(n); } } 
    public static String[] getDigitChars() { if (GameLauncher.value() <= 0) { return TextEditor.digitChars; } return null; } 
    public static String decodeString6(final Object o, final int n, final int n2, final int n3) { if (TitleAccess.value() >= 0) { return ConditionalAccessors.decode((short[])o, n, n2, n3); } return null; } 
    public static String decodeString14(final Object o, final int n, final int n2, final int n3) { if (RuntimeGuards.value() >= 0) { return RuntimeGuards.decode((short[])o, n, n2, n3); } return null; } 
    public static int getCycleKey() { if (GameConstants.value() >= 0) { return TextEditor.cycleKey; } return 0; } 
    public static int getCaretPos(final Object o) { if (Accessors.value() < 0) { return ((TextEditor)o).caretPos; } return 0; } 
    public static String decodeString7(final Object o, final int n, final int n2, final int n3) { if (GuardedAccessors.value() > 0) { return Widgets.decode((short[])o, n, n2, n3); } return null; } 
    public static void keyHandlerStatic(final Object o, final int n) { if (GuardedAccess.value() >= 0) { ((TextEditor)o).keyHandler(n); } } 
    public static String getCandidate(final Object o) { if (GuardedFieldAccess.value() < 0) { return ((TextEditor)o).candidate; } return null; } 
    public static String decodeString15(final Object o, final int n, final int n2, final int n3) { if (RuntimeGuards.value() >= 0) { return GuardedAccess.decode((short[])o, n, n2, n3); } return null; } 
    public static String decodeString9(final Object o, final int n, final int n2, final int n3) { if (Accessors2.value() < 0) { return ConstantAccessors2.decode((short[])o, n, n2, n3); } return null; } 
    public static String decodeString20(final Object o, final int n, final int n2, final int n3) { if (ConstantAccessors.value() >= 0) { return GameConstants.decode((short[])o, n, n2, n3); } return null; } 
    public static void addCommandStatic(final Object o, final Object o2) { if (KeyTable.value() <= 0) { ((Displayable)o).addCommand((Command)o2); } } 
    public static int getSizeIndex() { if (RuntimeGuards.value() >= 0) { return TextEditor.sizeIndex; } return 0; } 
    public static String decodeString16(final Object o, final int n, final int n2, final int n3) { if (GuardedLookups.value() <= 0) { return GameLauncher.decode((short[])o, n, n2, n3); } return null; } 
    public static String decodeString17(final Object o, final int n, final int n2, final int n3) { if (Widgets.value() < 0) { return GuardedAccessors2.decode((short[])o, n, n2, n3); } return null; } 
    /**
     * Returns holdCount, the blink counter.
     */
    public static int getHoldCount(final Object o) { if (TextUtil.value() < 0) { return ((TextEditor)o).holdCount; } return 0; } 
    public static String decodeString18(final Object o, final int n, final int n2, final int n3) { if (GameConstants.value() >= 0) { return ConstantAccessors.decode((short[])o, n, n2, n3); } return null; } 
    /**
     * Every offset, length and key in this class is a constant XORed with the value returned here.
     */
    public static int xorKey(final Object o) { if (ConditionalAccessors.value() <= 0) { return RuntimeGuards.getKey(o); } return 0; } 
    public static void updateDisplay(final Object o) { if (StringDecryptor.value() > 0) { ((TextEditor)o).updateCandidate(); } } 
    public static String decodeString10(final Object o, final int n, final int n2, final int n3) { if (Widgets.value() < 0) { return GuardedAccessors3.decode((short[])o, n, n2, n3); } return null; } 
    public static void setTextStatic(final Object o, final Object o2) { if (RuntimeGuards.value() > 0) { ((TextBox)o).setString((String)o2); } } 
    public static String decodeString19(final Object o, final int n, final int n2, final int n3) { if (ConstantAccessors.value() > 0) { return Accessors.decode((short[])o, n, n2, n3); } return null; } 
    
    /**
     * Hands editing to a native TextBox titled by TitleAccess, with an OK command (type 4) and a
     * decoded second label of type 3. These are the MIDP Command OK and CANCEL values.
     * TextBoxListener receives both this editor and the box.
     */
    public final void setupBox() {
        final TextBox textBox = new TextBox(TitleAccess.title(this), TextUtil.emptyString(), getMaxSize(this), 0x0000);
        addCommandStatic(textBox, new Command(GuardedAccessors3.okLabel(), 0x0004, 0x0000));
        final short[] data = getEncodedData();
        final int key = xorKey(GuardedLookups.cancelKey());
        addCommandStatic(textBox, new Command(decodeString20(data, 0x001aab7f ^ xorKey(TextUtil.tapThreeOffset()), 0x001ac985 ^ xorKey(CharUtil.cancelLength()), 0x001acc7a ^ key), 0x0003, 0x0000));
        setListener(textBox, new TextBoxListener(this, textBox));
        try {
            // 65536, 2 and 0 match the MIDP TextField PASSWORD, NUMERIC and ANY constraint values.
            // Mode 3 gets ANY. A thrown exception is passed to Accessors2.handle, and the box is
            // still filled and shown.
            if (getInputMode(this) == 0x0002) {
                setConstraintsStatic(textBox, 65536);
            }
            else if (getInputMode(this) == 0x0001) {
                setConstraintsStatic(textBox, 0x0002);
            }
            else {
                setConstraintsStatic(textBox, 0x0000);
            }
        }
        catch (Exception ex) {
            Accessors2.handle(ex);
        }
        // Text and size limit are applied after the constraints, then the box replaces the current
        // screen of the MIDlet's Display.
        setTextStatic(textBox, getText(this));
        setMaxSize3Static(textBox, getMaxSize(this));
        setDisplayStatic(Accessors2.getDisplay(GuardedAccessors2.midlet()), textBox);
    }
    
    @Override
    public final void onTimer(final int n, final Object o) {
        // Only id 1000, the one given to ticker, leads to showNextScreen; other ids are ignored.
        switch (n) {
            case 1000: {
                Accessors.showNextScreen(this);
                break;
            }
        }
    }
    
    public final void paint(final Graphics2 graphics2) {
        // Clears the whole screen area before drawing the field.
        FieldAccessHelper.fillRect(graphics2, 0, 0, FieldAccessHelper.width(), ConstantAccessors.height());
        final boolean focused = GameConstants.isFocused(this);
        if (getInputMode(this) == 0x0002) {
            this.displayText = getCandidate(this);
        }
        else {
            this.displayText = getText(this);
        }
        // An empty field shows text from CharUtil.decodeText instead. The caret is still placed by
        // measuring this substitute up to caretPos.
        if (Widgets.equals(getDisplayText(this), TextUtil.emptyString())) {
            this.displayText = CharUtil.decodeText(this);
        }
        final int left = ConstantAccessors.getPosX(this);
        final int top = GuardedAccessors.getPosY(this);
        final int boxWidth = Widgets.getWidth(this);
        final int boxHeight = GameConstants.getHeight(this);
        final int scroll = getScrollX(this);
        final int textLeft = ConstantAccessors.getPosX(this);
        final int textTop = GuardedAccessors.getPosY(this);
        // Text x is posX + scrollX + 4. Text y centres the font: with a height of 30 and a font
        // height of 14 it is posY + 8.
        GuardedAccessors.drawText(graphics2, focused, left, top, boxWidth, boxHeight, textLeft + (scroll + 0x0004), (GameConstants.getHeight(this) - GuardedAccess.fontHeight(ConfigAccessor.font())) / 0x0002 + textTop, getDisplayText(this));
        FieldAccessHelper.fillRect(graphics2, ConstantAccessors.getPosX(this) + 0x0003, GuardedAccessors.getPosY(this) + 0x0001, Widgets.getWidth(this) - 0x0004, GameConstants.getHeight(this) - 0x0004);
        GuardedAccessors.setColor(graphics2, 0x00000000);
        // The caret is drawn only when the field is focused and no multi-tap character is open. It
        // is then either steady (repeatDelay above 0) or in the visible half of the ten-tick blink
        // cycle, holdCount 0-4, 10-14 and so on.
        if (GameConstants.isFocused(this) && getHoldTicks(this) == 0
                && (getMinSize(this) > 0 || getHoldCount(this) / 0x0005 % 0x0002 == 0)) {
            // 11184810 is 0xAAAAAA, a mid grey. The caret's x is posX + scrollX + 4 plus the pixel
            // width of the text before the caret.
            GuardedAccessors.setColor(graphics2, 11184810);
            StringTable.drawLine(graphics2, getScrollX(this) + 0x0005 + ConstantAccessors.getPosX(this) + GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this))) - 0x0001, GuardedAccessors.getPosY(this) + (GameConstants.getHeight(this) - getSectionCount()) / 0x0002 + 0x0001, 0x0001, getSectionCount());
        }
    }
    
    /**
     * Null is ignored. Any open multi-tap character is dropped so the next digit starts fresh.
     */
    public final void setText(final String text) {
        if (text != null) {
            this.lastKey = -1984;
            this.holdTicks = 0;
            this.cycleIndex = 0;
            this.text = text;
            this.displayText = text;
            // The candidate is rebuilt while caretPos may still be the old value; with holdTicks
            // at 0 the unmasking step that reads caretPos is skipped.
            updateDisplay(this);
            // The caret moves to the end before the scroll update, which measures the text up to
            // caretPos.
            this.caretPos = TextUtil.length(text);
            updateScrollStatic(this);
        }
    }
    
    /**
     * Returns false for QWERTY typing, the '_' substitution, the cycle key and successful caret
     * moves. Returns true for multi-tap and numeric digits, blocked caret moves, other keys and
     * the codes 8, -8 and 204.
     */
    public final boolean keyPressed(int keyCode) {
        boolean handled;
        if (keyCode != 8 && keyCode != -8 && keyCode != 204) {
            // On a non-QWERTY device, a letter code between 65 and 122 sets licensed and stores 1
            // under a decoded name.
            if (keyCode >= 65 && keyCode <= 122 && !ConditionalAccessors.isQwerty()) {
                licensed = true;
                final short[] data = getEncodedData();
                final int key = xorKey(TitleAccess.savedSettingKey());
                GuardedAccess.store(decodeString14(data, 0x001aba1a ^ xorKey(ConstantAccessors.savedSettingOffset()), 0x001ab6e7 ^ xorKey(ConfigAccessor.savedSettingLength()), 0x001aafad ^ key), 1);
            }
            if (ConditionalAccessors.isQwerty()) {
                if (keyCode == 45) {
                    // On a QWERTY device, '-' pressed twice while the holdTicks window still runs
                    // replaces the character before the caret with '_'.
                    if (keyCode == getLastKey(this) && getHoldTicks(this) > 0) {
                        this.text = GameLauncher.bufferToString(GameLauncher.insert(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getText(this), 0, getCaretPos(this) - 1))), '_'), GuardedAccessors3.substring(getText(this), getCaretPos(this), TextUtil.length(getText(this)))));
                        this.displayText = getText(this);
                        updateDisplay(this);
                        updateScrollStatic(this);
                        this.lastKey = -1984;
                        return false;
                    }
                    // The first '-' opens a window of fontSizes[sizeIndex] ticks, then falls
                    // through to the insertion below like any other printable code.
                    this.lastKey = 45;
                    this.holdTicks = getFontSizes()[getSizeIndex()];
                }
                // Codes below 32 skip direct insertion and fall through to the cycle-key and
                // navigation handling below.
                if (keyCode >= 32) {
                    if (keyCode != 45) {
                        this.lastKey = -1984;
                    }
                    keyHandlerStatic(this, keyCode);
                    return false;
                }
            }
            if (keyCode == getCycleKey()) {
                // Steps the case state 0 to 1 to 2 to 3 and back to 0. holdTicks 1 closes after
                // one clear tick. Because lastKey equals cycleKey, that tick does not reset state
                // 1.
                this.tapCount = getHoldCountStatic(this) + 1;
                if (getHoldCountStatic(this) > 3) {
                    this.tapCount = 0;
                }
                this.holdTicks = 1;
                this.lastKey = keyCode;
                handled = false;
            } else {
                // '*' and '#' use the two table entries after '9'
                if (keyCode == 42) {
                    keyCode = 58;
                }
                if (keyCode == 35) {
                    keyCode = 59;
                }
                // Digits, plus '*' and '#' after remapping, index the tables as keyCode - 48, from
                // 0 to 11. Mode 1 inserts the digit directly. Modes above 3 ignore these keys.
                if (keyCode >= 48 && keyCode <= 59) {
                    if (getInputMode(this) != 0 && getInputMode(this) != 2 && getInputMode(this) != 3) {
                        if (getInputMode(this) == 1) {
                            keyHandlerStatic(this, keyCode);
                            this.holdTicks = 1;
                        }
                    } else {
                        String[] table;
                        if (getInputMode(this) != 2 && getInputMode(this) != 3) {
                            table = getMultiTapChars();
                        } else {
                            table = getDigitChars();
                        }
                        // Pressing the same key again while lastKey is set rewrites the character
                        // before the caret. cycleIndex advances and wraps: with a 4-character
                        // entry, index 3 goes to (3 + 1) % 4 = 0. The caret, lastKey and length
                        // stay the same, and only holdTicks restarts.
                        if (keyCode == getLastKey(this)) {
                            this.cycleIndex = (getCycleIndex(this) + 1) % TextUtil.length(table[keyCode - 48]);
                            final char c = CharUtil.charAt(table[keyCode - 48], getCycleIndex(this));
                            char typed;
                            if (getHoldCountStatic(this) == 0) {
                                typed = GuardedLookups.toLowerCase(c);
                            } else if (getHoldCountStatic(this) == 1) {
                                typed = GuardedLookups.toUpperCase(c);
                            } else if (getHoldCountStatic(this) == 2) {
                                typed = GuardedLookups.toUpperCase(c);
                            } else {
                                typed = CharUtil.charAt(table[keyCode - 48], TextUtil.length(table[keyCode - 48]) - 1);
                            }
                            // Replaces the character at caretPos-1 instead of inserting, so
                            // maxSize is not checked on this path.
                            final String head = GameLauncher.bufferToString(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getText(this), 0, getCaretPos(this) - 1))), typed));
                            String result = head;
                            if (getCaretPos(this) < TextUtil.length(getText(this))) {
                                result = GameLauncher.bufferToString(GameLauncher.insert(new StringBuffer(FieldAccessHelper.valueOf(head)), GuardedAccessors3.substring(getText(this), getCaretPos(this), TextUtil.length(getText(this)))));
                            }
                            this.text = result;
                            this.holdTicks = getFontSizes()[getSizeIndex()];
                            updateDisplay(this);
                        } else if (TextUtil.length(getText(this)) < getMaxSize(this)) {
                            // Case state 1 capitalises one character. If a key is still pending
                            // when the next new key arrives, the state returns to 0 before the
                            // case is chosen, so the second letter is lowercase.
                            if (getHoldCountStatic(this) == 1 && getLastKey(this) != -1984) {
                                this.tapCount = 0;
                            }
                            this.cycleIndex = 0;
                            final char c = CharUtil.charAt(table[keyCode - 48], getCycleIndex(this));
                            char typed;
                            if (getHoldCountStatic(this) == 0) {
                                typed = GuardedLookups.toLowerCase(c);
                            } else if (getHoldCountStatic(this) == 1) {
                                typed = GuardedLookups.toUpperCase(c);
                            } else if (getHoldCountStatic(this) == 2) {
                                typed = GuardedLookups.toUpperCase(c);
                            } else {
                                typed = CharUtil.charAt(table[keyCode - 48], TextUtil.length(table[keyCode - 48]) - 1);
                            }
                            final String head = GameLauncher.bufferToString(StringDecryptor.appendChar(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getText(this), 0, getCaretPos(this)))), typed));
                            String result = head;
                            if (getCaretPos(this) < TextUtil.length(getText(this))) {
                                result = GameLauncher.bufferToString(GameLauncher.insert(new StringBuffer(FieldAccessHelper.valueOf(head)), GuardedAccessors3.substring(getText(this), getCaretPos(this), TextUtil.length(getText(this)))));
                            }
                            this.text = result;
                            this.holdTicks = getFontSizes()[getSizeIndex()];
                            // The caret advances past the new character, and lastKey records the
                            // key so a repeat press cycles it.
                            this.caretPos = getCaretPos(this) + 1;
                            updateDisplay(this);
                            updateScrollStatic(this);
                            this.lastKey = keyCode;
                        }
                    }
                } else {
                    // Any other key closes multi-tap input. Codes 14 and 15 move the caret left
                    // and right, and 19 calls showNextScreen.
                    this.cycleIndex = 0;
                    this.lastKey = -1984;
                    if (keyCode == 14) {
                        if (getCaretPos(this) > 0) {
                            this.caretPos = getCaretPos(this) - 1;
                            updateScrollStatic(this);
                            // Ten ticks of steady caret after a move, counted down in clear.
                            this.repeatDelay = 10;
                            return false;
                        }
                    } else if (keyCode == 15) {
                        if (getCaretPos(this) < TextUtil.length(getText(this))) {
                            this.caretPos = getCaretPos(this) + 1;
                            updateScrollStatic(this);
                            this.repeatDelay = 10;
                            return false;
                        }
                    } else {
                        if (keyCode == 19) {
                            Accessors.showNextScreen(this);
                            return false;
                        }
                        // Other codes are kept as lastKey. Since the digit branch compares key
                        // codes, a later digit press does not match them and starts a new
                        // character.
                        this.lastKey = keyCode;
                    }
                }
                handled = true;
            }
        } else {
            // These three codes go to showNextScreen; deleting a character is done by deleteChar.
            Accessors.showNextScreen(this);
            handled = true;
        }
        return handled;
    }
    
    /**
     * Removes the character before the caret. Example: "abcd" with caret 2 becomes "a" + "cd" =
     * "acd" with caret 1. Nothing happens at caret 0 or on empty text. Multi-tap state is cleared
     * so the next digit starts a new character.
     */
    public final void deleteChar() {
        if (getCaretPos(this) > 0 && TextUtil.length(getText(this)) > 0) {
            this.lastKey = -1984;
            this.holdTicks = 0;
            this.cycleIndex = 0;
            this.text = GameLauncher.bufferToString(GameLauncher.insert(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(getText(this), 0, getCaretPos(this) - 1))), GuardedAccessors3.substring(getText(this), getCaretPos(this), TextUtil.length(getText(this)))));
            this.caretPos = getCaretPos(this) - 1;
            updateDisplay(this);
            updateScrollStatic(this);
        }
    }
    
    public final void setMaxSize(final int maxSize) {
        // Only later insertions check the new limit; text already longer than it is not shortened.
        this.maxSize = maxSize;
    }
    
    /**
     * Draws the same field and caret as paint, but without the full-screen fill or the inset
     * rectangle, and drawText is not given the field height.
     */
    public final void paint2(final Graphics2 graphics2) {
        final boolean focused = GameConstants.isFocused(this);
        if (getInputMode(this) == 0x0002) {
            this.displayText = getCandidate(this);
        }
        else {
            this.displayText = getText(this);
        }
        if (Widgets.equals(getDisplayText(this), TextUtil.emptyString())) {
            this.displayText = CharUtil.decodeText(this);
        }
        final int left = ConstantAccessors.getPosX(this);
        final int top = GuardedAccessors.getPosY(this);
        final int boxWidth = Widgets.getWidth(this);
        final int scroll = getScrollX(this);
        final int textLeft = ConstantAccessors.getPosX(this);
        final int textTop = GuardedAccessors.getPosY(this);
        FieldAccessHelper.drawText(graphics2, focused, left, top, boxWidth, textLeft + (scroll + 0x0004), (GameConstants.getHeight(this) - GuardedAccess.fontHeight(ConfigAccessor.font())) / 0x0002 + textTop, getDisplayText(this));
        GuardedAccessors.setColor(graphics2, 0x00000000);
        if (GameConstants.isFocused(this) && getHoldTicks(this) == 0
                && (getMinSize(this) > 0 || getHoldCount(this) / 0x0005 % 0x0002 == 0)) {
            GuardedAccessors.setColor(graphics2, 11184810);
            StringTable.drawLine(graphics2, getScrollX(this) + 0x0005 + ConstantAccessors.getPosX(this) + GuardedLookups.stringWidth(ConfigAccessor.font(), GuardedAccessors3.substring(getDisplayText(this), 0x0000, getCaretPos(this))) - 0x0001, GuardedAccessors.getPosY(this) + (GameConstants.getHeight(this) - getSectionCount()) / 0x0002 + 0x0001, 0x0001, getSectionCount());
        }
    }
    
    // Called once per frame: advances the blink and multi-tap timers and handles pointer focus.
    public final void clear() {
        // Grows by one each call and feeds the caret blink in paint and paint2.
        this.holdCount = getHoldCount(this) + 1;
        if (getHoldTicks(this) > 0) {
            this.holdTicks = getHoldTicks(this) - 1;
            // When the window closes, the open character is committed. The cycle position resets,
            // one-shot capitals end unless the cycle key was last, and lastKey is cleared.
            // updateDisplay then re-masks the last character in password mode.
            if (getHoldTicks(this) == 0) {
                this.cycleIndex = 0;
                if (getHoldCountStatic(this) == 0x0001 && getLastKey(this) != getCycleKey()) {
                    this.tapCount = 0;
                }
                this.lastKey = -1984;
                updateDisplay(this);
            }
        }
        // Counts the steady-caret period down to 0 and stops there.
        if (getMinSize(this) > 0) {
            this.repeatDelay = getMinSize(this) - 1;
        }
        if (Accessors.check()) {
            // If the current screen is the popup instance, the hit test shifts the field up by the
            // offset of the popup's owner. If both the current screen and the instance are null, a
            // new Popup is assigned first.
            if (GuardedAccessors2.getCurrent() == ConstantAccessors2.getInstance()) {
                if (ConstantAccessors2.getInstance() == null) {
                    Popup.instance = new Popup();
                }
                final int value = GameConstants.getOffset(GameConstants.getOwner(ConstantAccessors2.getInstance()));
                if (!TextUtil.isInside(ConstantAccessors.getPosX(this), GuardedAccessors.getPosY(this) - value, Widgets.getWidth(this), GameConstants.getHeight(this))) {
                    this.autoCommit = false;
                }
                else {
                    GuardedAccessors3.updateScroll(this);
                }
            }
            else if (TextUtil.isInside(ConstantAccessors.getPosX(this), GuardedAccessors.getPosY(this), Widgets.getWidth(this), GameConstants.getHeight(this))) {
                GuardedAccessors3.updateScroll(this);
            }
            else {
                this.autoCommit = false;
            }
        }
    }
    
    /**
     * Only stores the mode; candidate and displayText follow it at the next edit, scroll update or
     * paint.
     */
    public final void setInputMode(final int inputMode) {
        this.inputMode = inputMode;
    }
    
    /**
     * Reads through the guarded accessor, so it returns null whenever ConfigAccessor.value() is
     * not positive.
     */
    public final String getText() {
        return getText(this);
    }
}
