/*
 * Holds one shared Navigator: a list of LineBuffer entries with a cursor that wraps around, plus a
 * separate list of name strings without duplicates. The constructor adds four entries tagged 0, 1,
 * 3 and 4, then looks three of them up by name and sets their text through helper calls that read
 * one shared short table. addItem appends entries tagged 2. The cursor methods read the list size
 * through Accessors.sizeOf, and current returns the entry at the cursor. getInstance builds the
 * object on first use, and clears or releaseInstance drop it.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.ItemNameFormatter;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.ListAccessor;
import unnamed.RuntimeGuards;

public final class Navigator {
  public static boolean firstFlag;
  
  public static boolean secondFlag;
  
  public static boolean thirdFlag;
  
  public static boolean fourthFlag;
  
  private static Navigator instance;
  
  /**
   * Shared table that encodedTable hands to every text-setting call. It is returned only while
   * StringTable.count() is zero or less.
   */
  private static final short[] encoded = new short[] { 1015, 940, 2577, 2634, 534, 589, 1750, 1677, 1821, 1862, 2504, 2451, 2114, 2067 };
  
  /**
   * Entry list. The methods below reach it through ListAccessor.itemsOf(this), not through this
   * field.
   */
  public ItemList items = new ItemList();
  
  /**
   * Cursor into the entry list. next and previous wrap it inside 0..size-1, while setIndex and
   * goTo store any value unchecked.
   */
  public int index = 0;
  
  /**
   * Name list. addName uses ValueHelper.sameName to keep duplicates out of it.
   */
  public ItemList names = new ItemList();
  
  static {
    Accessors2.setup(16);
    GuardedAccessors2.init();
  }
  
  public Navigator() {
    // Each entry takes its name from the first slot of a helper id array, plus a numeric tag. The
    // lookups below find entries by the same ids, so these adds must come first. The entry named
    // GuardedLookups.indices()[0] receives three setText calls in a row.
    GuardedLookups.add(ListAccessor.itemsOf(this), new LineBuffer(StringTable.ids()[0], 0));
    GuardedLookups.add(ListAccessor.itemsOf(this), new LineBuffer(ConstantAccessors2.ids()[0], 1));
    GuardedLookups.add(ListAccessor.itemsOf(this), new LineBuffer(GuardedLookups.indices()[0], 3));
    GuardedLookups.add(ListAccessor.itemsOf(this), new LineBuffer(FieldAccessHelper.ids()[0], 4));
    LineBuffer item = Accessors2.lookup(this, GuardedLookups.indices()[0]);
    short[] table = encodedTable();
    int key = keyOf(ConfigAccessor.seedR());
    // Each of the three int arguments is a constant XORed with keyOf of a seed. When keyOf's guard
    // fails it returns 0, so the argument is just the constant. If the decoder's own guard fails,
    // null reaches the StringBuffer.
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString6(table, 0x1aaf9c ^ keyOf(FieldAccessHelper.seedA()), 0x1ab340 ^ keyOf(FieldAccessHelper.seedB()), 0x1ab9d2 ^ key)), GuardedLookups.indices()[1])));
    table = encodedTable();
    key = keyOf(Accessors.seedD());
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString4(table, 0xdc66 ^ keyOf(GameLauncher.seedS()), 0x1aab5d ^ keyOf(CyroRia.GuardedAccessors.key()), 0x1acf3a ^ key)), GuardedLookups.indices()[2])));
    table = encodedTable();
    key = keyOf(ItemNameFormatter.seedH());
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString7(table, 0x1ab64d ^ keyOf(StringTable.seedL()), 0xdce3 ^ keyOf(ConditionalAccessors.seed()), 0x1ab036 ^ key)), GuardedLookups.indices()[3])));
    item = Accessors2.lookup(this, ConstantAccessors2.ids()[0]);
    table = encodedTable();
    key = keyOf(ItemNameFormatter.seedI());
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString1(table, 0x1ab9cd ^ keyOf(StringTable.seedM()), 0x1ab2c5 ^ keyOf(ConstantAccessors.seedE()), 0x1abb56 ^ key)), ConstantAccessors2.ids()[1])));
    item = Accessors2.lookup(this, FieldAccessHelper.ids()[0]);
    table = encodedTable();
    key = keyOf(Accessors.seedG());
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString5(table, 0x1aaf28 ^ keyOf(FieldAccessHelper.seedC()), 0x1aba24 ^ keyOf(ActionTimer.seedQ()), 0x1aadbf ^ key)), FieldAccessHelper.ids()[1])));
    item = Accessors2.lookup(this, StringTable.ids()[0]);
    table = encodedTable();
    key = keyOf(GameLauncher.seedT());
    ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString2(table, 0x1aa817 ^ keyOf(RuntimeGuards.seedP()), 0x1ac924 ^ keyOf(GuardedFieldAccess.seedQ()), 0xf4a ^ key)), StringTable.ids()[1])));
  }
  
  /**
   * Does nothing.
   */
  public static void cinitclone() {}
  
  /**
   * Resets the instance and all four flags. The next getInstance then runs the constructor again
   * and starts from a new entry list.
   */
  public static void clears() {
    instance = null;
    firstFlag = false;
    secondFlag = false;
    thirdFlag = false;
    fourthFlag = false;
  }
  
  /**
   * When peekInstance returns null, whether because nothing was stored or because its guard
   * failed, this builds a new Navigator and replaces whatever was stored.
   */
  public static Navigator getInstance() {
    if (peekInstance() != null)
      return peekInstance(); 
    Navigator created = new Navigator();
    instance = created;
    return created;
  }
  
  /**
   * Drops only the instance. Unlike clears, it leaves the four flags as they are.
   */
  public static void releaseInstance() {
    instance = null;
  }
  
  // Each decoder returns null when its guard check fails.
  public static String decodeString1(Object data, int start, int length, int key) {
    if (Accessors2.stateA() < 0)
      return ActionTimer.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString2(Object data, int start, int length, int key) {
    if (ValueHelper.guard() <= 0)
      return GuardedAccessors.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString3(Object data, int start, int length, int key) {
    if (GuardedFieldAccess.guard() <= 0)
      return ConditionalAccessors.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString4(Object data, int start, int length, int key) {
    if (RuntimeGuards.guardA() >= 0)
      return TextDecoder.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString5(Object data, int start, int length, int key) {
    if (Accessors2.stateA() <= 0)
      return StringTable.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString6(Object data, int start, int length, int key) {
    if (Accessors.guard() < 0)
      return GuardedAccessors2.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  public static String decodeString7(Object data, int start, int length, int key) {
    if (ItemNameFormatter.seedK() > 0)
      return GameConstants.decodeRange((short[])data, start, length, key); 
    return null;
  }
  
  /**
   * Returns RuntimeGuards.hashOf(value) only while guardA is positive, and 0 otherwise. That 0
   * leaves the XOR constants at the call sites unchanged.
   */
  public static int keyOf(Object value) {
    if (RuntimeGuards.guardA() > 0)
      return RuntimeGuards.hashOf(value); 
    return 0;
  }
  
  /**
   * Returns the stored instance, which may be null, only while the guard is zero or more.
   */
  public static Navigator peekInstance() {
    if (StaticFieldReader.guard() >= 0)
      return instance; 
    return null;
  }
  
  public static short[] encodedTable() {
    if (StringTable.count() <= 0)
      return encoded; 
    return null;
  }
  
  /**
   * Linear scan that returns the first entry whose name matches per ValueHelper.sameName, or null
   * when there is no match or the list is empty.
   */
  public final LineBuffer findByName(String name) {
    for (int p = 0; p < Accessors.sizeOf(ListAccessor.itemsOf(this)); p++) {
      LineBuffer item = (LineBuffer)ConstantAccessors2.get(ListAccessor.itemsOf(this), p);
      if (ValueHelper.sameName(ConditionalAccessors.nameOf(item), name))
        return item; 
    } 
    return null;
  }
  
  /**
   * Steps forward and wraps. The check reads the cursor again through Accessors.currentIndex. If
   * that reports the stored index, a size of 3 with the cursor at 2 gives 3, which exceeds 2, so
   * the cursor wraps to 0.
   */
  public final void next() {
    this.index = Accessors.currentIndex(this) + 1;
    if (Accessors.currentIndex(this) > Accessors.sizeOf(ListAccessor.itemsOf(this)) - 1)
      this.index = 0; 
  }
  
  /**
   * Not bounds-checked. current() will read whatever position is stored here.
   */
  public final void setIndex(int index) {
    this.index = index;
  }
  
  /**
   * Stores GuardedFieldAccess.indexOf's result as-is, whether or not the item is in the list.
   */
  public final void goTo(LineBuffer item) {
    this.index = GuardedFieldAccess.indexOf(ListAccessor.itemsOf(this), item);
  }
  
  /**
   * Tries the primary lookup first and only falls back when it returns null. setFields gets the
   * result even if both lookups return null.
   */
  public final void updateItem(String itemName, String newName, String newQuantity) {
    LineBuffer item = Accessors2.lookup(this, itemName);
    if (item == null)
      item = Accessors2.fallbackLookup(this, itemName); 
    StaticFieldReader.setFields(item, newName, newQuantity);
  }
  
  /**
   * New entries carry tag 2. Text is set only when ValueHelper.isMissing() is false, but the entry
   * is appended and returned either way.
   */
  public final LineBuffer addItem(String name) {
    LineBuffer item = new LineBuffer(name, 2);
    if (!ValueHelper.isMissing()) {
      short[] table = encodedTable();
      int key = keyOf(ConstantAccessors.seedN());
      ConditionalAccessors.setText(item, GameLauncher.itemAt(GameLauncher.prepare(new StringBuffer(decodeString3(table, 0x1ac1ee ^ keyOf(Accessors2.stateB()), 0x1aa747 ^ keyOf(ItemNameFormatter.seedJ()), 0x1ab660 ^ key)), StringDecryptor.suffix())));
    } 
    GuardedLookups.add(ListAccessor.itemsOf(this), item);
    return item;
  }
  
  /**
   * Steps back and wraps. With a size of 3 and the cursor at 0, the cursor goes to -1 and is then
   * set to 2. On an empty list it ends at -1.
   */
  public final void previous() {
    this.index = Accessors.currentIndex(this) - 1;
    if (Accessors.currentIndex(this) < 0)
      this.index = Accessors.sizeOf(ListAccessor.itemsOf(this)) - 1; 
  }
  
  /**
   * On an empty list this sets the cursor to -1.
   */
  public final void moveToLast() {
    this.index = Accessors.sizeOf(ListAccessor.itemsOf(this)) - 1;
  }
  
  /**
   * Returns without adding when an equal name per sameName is already present, so each name
   * appears at most once.
   */
  public final void addName(String name) {
    for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.namesOf(this)); i++) {
      if (ValueHelper.sameName((String)ConstantAccessors2.get(ConstantAccessors.namesOf(this), i), name))
        return; 
    } 
    GuardedLookups.add(ConstantAccessors.namesOf(this), name);
  }
  
  /**
   * Stops at the first match. Returns false for an empty list.
   */
  public final boolean hasName(String name) {
    boolean found = false;
    for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.namesOf(this)); i++) {
      if (ValueHelper.sameName((String)ConstantAccessors2.get(ConstantAccessors.namesOf(this), i), name)) {
        found = true;
        break;
      } 
    } 
    return found;
  }
  
  /**
   * Reads the entry at the cursor as reported by Accessors.currentIndex.
   */
  public final LineBuffer current() {
    return (LineBuffer)ConstantAccessors2.get(ListAccessor.itemsOf(this), Accessors.currentIndex(this));
  }
  
  /**
   * Removes only the first matching name and does nothing when there is no match.
   */
  public final void removeName(String name) {
    for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.namesOf(this)); i++) {
      if (ValueHelper.sameName((String)ConstantAccessors2.get(ConstantAccessors.namesOf(this), i), name)) {
        StaticFieldReader.removeAt(ConstantAccessors.namesOf(this), i);
        break;
      } 
    } 
  }
}
