/*
 * Keeps a singleton list of message pages with a wrapping cursor, plus a separate list of unique
 * strings. The constructor seeds four pages and gives each one text built from a decoded fragment
 * of the encoded table joined to a label. Every decodeText helper, getEncodedStrings and toIntKey
 * checks a guard value from another class first. When the guard fails, they return null or 0. Page
 * lookups and edits reach the page list through StringTable.getBackStack(this), and the string
 * list through ValueHelper.getForwardStack(this).
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.MessageLine;
import unnamed.RuntimeGuards;

public final class PageNavigator
{
    /**
     * Within this class only clears writes these four flags, setting each to false.
     */
    public static boolean initialized;
    public static boolean dirty;
    public static boolean locked;
    public static boolean ready;
    /**
     * Set by getInstance and dropped by clears or releaseInstance. It is read back only through
     * peekInstance.
     */
    private static PageNavigator instance;
    // Encoded text, decoded at run time by the decodeText helpers
    private static final short[] encodedStrings = new short[] {
        0x05AE,
        0x05F5,
        0x0BCF,
        0x0B94,
        0x0B6E,
        0x0B35,
        0x044F,
        0x0414,
        0x023B,
        0x0260,
        0x01F8,
        0x01A3,
        0x0693,
        0x06C2
    };
    /**
     * Created empty in the constructor. Other methods reach the page list through
     * StringTable.getBackStack(this) rather than reading this field directly.
     */
    public ItemList backStack;
    /**
     * Position in the page list used by currentPage. advance and retreat keep it inside 0..size-1
     * by wrapping.
     */
    public int currentIndex;
    /**
     * String entries without duplicates, kept by addToList and reached through
     * ValueHelper.getForwardStack(this).
     */
    public ItemList forwardStack;
    
    static {
        // Runs once when the class initializes, so both calls happen before any method or
        // constructor here executes.
        StringDecryptor.configure(16);
        StringDecryptor.prepare();
    }
    
    public static void cinitclone() {
    }
    
    /**
     * Unlike releaseInstance, this also resets all four static flags.
     */
    public static void clears() {
        instance = null;
        PageNavigator.initialized = false;
        PageNavigator.dirty = false;
        PageNavigator.locked = false;
        PageNavigator.ready = false;
    }
    
    /**
     * A new navigator is built and stored whenever peekInstance yields null. Because peekInstance
     * returns the stored one only while unnamed.Accessors.getState2() is negative, other states
     * produce a fresh instance on each call.
     */
    public static PageNavigator getInstance() {
        final PageNavigator instance;
        if (peekInstance() == null) {
            instance = new PageNavigator();
            PageNavigator.instance = instance;
        }
        else {
            instance = peekInstance();
        }
        return instance;
    }
    
    public static void releaseInstance() {
        instance = null;
    }
    
    /**
     * Each decodeText variant has the same shape. It casts data to short[], and if its own guard
     * passes it delegates start, count and key to a different decoder; otherwise it returns null.
     */
    public static String decodeText1(final Object data, final int start, final int count, final int key) {
        return (GuardedAccessors3.getState() >= 0) ? StringTable.decodeText((short[])data, start, count, key) : null;
    }
    
    public static short[] getEncodedStrings() {
        // Yields the table only while the flag is strictly positive. A zero or negative flag gives
        // null, which then reaches the decoder cast.
        return (StaticFieldReader.getFlag() > 0) ? PageNavigator.encodedStrings : null;
    }
    
    public static String decodeText2(final Object data, final int start, final int count, final int key) {
        return (StringTable.getMode2() < 0) ? GuardedLookups.decodeName((short[])data, start, count, key) : null;
    }
    
    public static String decodeText3(final Object data, final int start, final int count, final int key) {
        return (StaticFieldReader.getFlag() >= 0) ? Accessors2.decodeChars((short[])data, start, count, key) : null;
    }
    
    public static String decodeText4(final Object data, final int start, final int count, final int key) {
        return (ConditionalAccessors.getMode() <= 0) ? unnamed.Accessors.decodeChunk((short[])data, start, count, key) : null;
    }
    
    public static String decodeText5(final Object data, final int start, final int count, final int key) {
        return (ConfigAccessor.getKeyO() >= 0) ? GuardedAccessors2.decodeSpan((short[])data, start, count, key) : null;
    }
    
    public static int toIntKey(final Object value) {
        // Yields 0 instead of converting whenever getState2() is positive. Any argument built from
        // this result then keeps only the constant it is XORed with.
        return (unnamed.Accessors.getState2() <= 0) ? RuntimeGuards.toInt(value) : 0;
    }
    
    public static String decodeText6(final Object data, final int start, final int count, final int key) {
        return (ConditionalAccessors.getMode() < 0) ? ConstantAccessors.decodeSlice((short[])data, start, count, key) : null;
    }
    
    public static String decodeText7(final Object data, final int start, final int count, final int key) {
        return (app.main.GuardedAccess.getState() >= 0) ? RuntimeGuards.decodeSegment((short[])data, start, count, key) : null;
    }
    
    public static PageNavigator peekInstance() {
        return (unnamed.Accessors.getState2() < 0) ? PageNavigator.instance : null;
    }
    
    /**
     * Linear scan in list order, so the first page whose title matches wins. Returns null when the
     * list is empty or nothing matches.
     */
    public final MessageLine findPage(final String title) {
        for (int i = 0; i < Accessors.sizeOf(StringTable.getBackStack(this)); ++i) {
            final MessageLine page = (MessageLine)Accessors.getAt(StringTable.getBackStack(this), i);
            if (ValueHelper.matches(GuardedAccessors3.getTitle(page), title)) {
                return page;
            }
        }
        return null;
    }
    
    /**
     * Wraps forward. With four pages and index 3, the increment gives 4, which exceeds 3, so the
     * index becomes 0.
     */
    public final void advance() {
        this.currentIndex = GuardedAccessors2.getCurrentIndex(this) + 1;
        if (GuardedAccessors2.getCurrentIndex(this) > Accessors.sizeOf(StringTable.getBackStack(this)) - 1) {
            this.currentIndex = 0;
        }
    }
    
    public final void setCurrentIndex(final int idx) {
        this.currentIndex = idx;
    }
    
    public final void setCurrentPage(final MessageLine page) {
        // The index comes from GuardedFieldAccess.indexOf on the page list.
        this.currentIndex = GuardedFieldAccess.indexOf(StringTable.getBackStack(this), page);
    }
    
    /**
     * Finds the page by title, creating it through GameConstants.createPage if absent, so the two
     * lines are always added to some page.
     */
    public final void updatePage(final String title, final String line, final String lastLine) {
        MessageLine page = Accessors.getPageByName(this, title);
        if (page == null) {
            page = GameConstants.createPage(this, title);
        }
        StringDecryptor.addEntries(page, line, lastLine);
    }
    
    /**
     * The new page is tagged 2; the constructor uses 0, 1, 3 and 4.
     */
    public final MessageLine addPage(final String title) {
        final MessageLine page = new MessageLine(title, 2);
        // When GuardedFieldAccess.isLocked() is true, the text step is skipped, but the page is
        // still appended and returned.
        if (!GuardedFieldAccess.isLocked()) {
            final short[] encodedStrings = getEncodedStrings();
            final int toIntKey = toIntKey(app.main.GuardedAccess.getKeyR());
            // Start, count and key are each a constant XORed with a toIntKey result. The decoded
            // fragment is then joined with Accessors.getSuffix().
            GuardedAccessors3.setText(page, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText7(encodedStrings, 0x1AC946 ^ toIntKey(app.main.GuardedAccess.getKeyS()), 0x1AC206 ^ toIntKey(ValueHelper.getKeyG()), 0x1AA194 ^ toIntKey)), Accessors.getSuffix())));
        }
        ConfigAccessor.add(StringTable.getBackStack(this), page);
        return page;
    }
    
    /**
     * Wraps backward. From index 0 the decrement gives -1, so the index moves to size-1; for
     * example, 3 with four pages.
     */
    public final void retreat() {
        this.currentIndex = GuardedAccessors2.getCurrentIndex(this) - 1;
        if (GuardedAccessors2.getCurrentIndex(this) < 0) {
            this.currentIndex = Accessors.sizeOf(StringTable.getBackStack(this)) - 1;
        }
    }
    
    public final void goToLast() {
        // On an empty page list this yields -1.
        this.currentIndex = Accessors.sizeOf(StringTable.getBackStack(this)) - 1;
    }
    
    /**
     * Acts as a set insert: the item is appended only if no existing entry matches it.
     */
    public final void addToList(final String item) {
        for (int i = 0; i < Accessors.sizeOf(ValueHelper.getForwardStack(this)); ++i) {
            final String s = (String)Accessors.getAt(ValueHelper.getForwardStack(this), i);
            if (ValueHelper.matches(s, item)) {
                return;
            }
        }
        ConfigAccessor.add(ValueHelper.getForwardStack(this), item);
    }
    
    public final boolean containsEntry(final String item) {
        for (int i = 0; i < Accessors.sizeOf(ValueHelper.getForwardStack(this)); ++i) {
            final String s = (String)Accessors.getAt(ValueHelper.getForwardStack(this), i);
            if (ValueHelper.matches(s, item)) {
                return true;
            }
        }
        return false;
    }
    
    public final MessageLine currentPage() {
        return (MessageLine)Accessors.getAt(StringTable.getBackStack(this), GuardedAccessors2.getCurrentIndex(this));
    }
    
    /**
     * Removes only the first matching entry. Nothing changes when there is no match.
     */
    public final void removeEntry(final String item) {
        for (int i = 0; i < Accessors.sizeOf(ValueHelper.getForwardStack(this)); ++i) {
            final String s = (String)Accessors.getAt(ValueHelper.getForwardStack(this), i);
            if (ValueHelper.matches(s, item)) {
                GuardedFieldAccess.removeAt(ValueHelper.getForwardStack(this), i);
                break;
            }
        }
    }
    
    /**
     * Both lists must exist before the pages are added, because every add goes through the list
     * accessors on this instance.
     */
    public PageNavigator() {
        this.backStack = new ItemList();
        this.currentIndex = 0;
        this.forwardStack = new ItemList();
        ConfigAccessor.add(StringTable.getBackStack(this), new MessageLine(ConstantAccessors2.getTitles()[0], 0));
        ConfigAccessor.add(StringTable.getBackStack(this), new MessageLine(StringTable.getLabels()[0], 1));
        ConfigAccessor.add(StringTable.getBackStack(this), new MessageLine(app.main.GuardedAccess.getNames()[0], 3));
        ConfigAccessor.add(StringTable.getBackStack(this), new MessageLine(GuardedAccessors3.getLabels()[0], 4));
        // The page titled by getNames()[0] receives three setText calls in sequence. Each call
        // pairs a different decoder and key set with getNames()[1], [2] and [3].
        final MessageLine pageByName = Accessors.getPageByName(this, app.main.GuardedAccess.getNames()[0]);
        final short[] encodedStrings = getEncodedStrings();
        final int toIntKey = toIntKey(GuardedAccess.seed());
        GuardedAccessors3.setText(pageByName, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText4(encodedStrings, 0x1AAB9C ^ toIntKey(GameConstants.getKeyP()), 0x1AC8CA ^ toIntKey(GuardedLookups.getMask()), 0x1ACD20 ^ toIntKey)), app.main.GuardedAccess.getNames()[1])));
        final short[] encodedStrings2 = getEncodedStrings();
        final int toIntKey2 = toIntKey(RuntimeGuards.getKeyL());
        GuardedAccessors3.setText(pageByName, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText1(encodedStrings2, 0x1ABAE1 ^ toIntKey(Accessors2.getKeyA()), 0x1ABE43 ^ toIntKey(ConstantAccessors.getKeyD()), 0x1AA012 ^ toIntKey2)), app.main.GuardedAccess.getNames()[2])));
        final short[] encodedStrings3 = getEncodedStrings();
        final int toIntKey3 = toIntKey(GuardedAccess.seed());
        GuardedAccessors3.setText(pageByName, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText2(encodedStrings3, 0x1ABD8C ^ toIntKey(StringDecryptor.nextKey()), 0x1AB68A ^ toIntKey(ConfigAccessor.getKeyN()), 0x1AC3E0 ^ toIntKey3)), app.main.GuardedAccess.getNames()[3])));
        // The remaining three seeded pages each get one setText call. Each call joins a decoded
        // fragment with element [1] of the same label array whose element [0] named the page.
        final MessageLine pageByName2 = Accessors.getPageByName(this, StringTable.getLabels()[0]);
        final short[] encodedStrings4 = getEncodedStrings();
        final int toIntKey4 = toIntKey(FieldAccessHelper.getKeyI());
        GuardedAccessors3.setText(pageByName2, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText6(encodedStrings4, 0x1AC1C4 ^ toIntKey(GuardedAccessors.getKeyJ()), 0x1AA726 ^ toIntKey(GuardedAccessors2.getKeyH()), 0x1AB9CA ^ toIntKey4)), StringTable.getLabels()[1])));
        final MessageLine pageByName3 = Accessors.getPageByName(this, GuardedAccessors3.getLabels()[0]);
        final short[] encodedStrings5 = getEncodedStrings();
        final int toIntKey5 = toIntKey(ConstantAccessors.getKeyE());
        GuardedAccessors3.setText(pageByName3, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText3(encodedStrings5, 0x1AB6D7 ^ toIntKey(GuardedAccessors.getKeyK()), 0x1AB6A7 ^ toIntKey(Accessors2.getKeyT()), 0xDED8 ^ toIntKey5)), GuardedAccessors3.getLabels()[1])));
        final MessageLine pageByName4 = Accessors.getPageByName(this, ConstantAccessors2.getTitles()[0]);
        final short[] encodedStrings6 = getEncodedStrings();
        final int toIntKey6 = toIntKey(ConstantAccessors.getKeyF());
        GuardedAccessors3.setText(pageByName4, GameLauncher.toText(GameLauncher.concat(new StringBuffer(decodeText5(encodedStrings6, 0x1AA817 ^ toIntKey(RuntimeGuards.getKeyM()), 0x1AC5A6 ^ toIntKey(GuardedAccess.getKeyQ()), 0x1ABC5F ^ toIntKey6)), ConstantAccessors2.getTitles()[1])));
    }
}
