/*
 * Runs a menu screen: a centered box of three or four rows, a selection that moves by keys or
 * pointer, and commands whose numeric message codes come back through handleMessage. start() must
 * run first, because it sets the box geometry, creates the command actors and builds menuItems,
 * and paint and processKeyInput read all of these. Which command group a row maps to, and which
 * labels and suffixes are drawn, depend on whether the user name and the state text read through
 * other classes are empty. Static fields hold the strings and command actors that cinitclone fills
 * and clears nulls. Labels and storage keys are decoded from encodedData by the static decodeWith*
 * helpers.
 */
package unnamed;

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
import ui.TextStore;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.PlatformFlags;

import java.util.Vector;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameMidlet;
import main.GameLauncher;

/**
 * Hooks into the CanvasScreen lifecycle through start, reset, paint, processKeyInput and
 * handleMessage, and each override calls its super method at the end or, in start, partway
 * through.
 */
public final class MenuScreen2 extends CanvasScreen implements KeyHandler {
   /**
    * Set by cinitclone from a stored value read through Accessors2.readValue and replaced by the
    * state text in messages 1003 and 10001; clears sets it to null.
    */
   public static String userName;
   /**
    * Filled alongside userName: read from storage in cinitclone, and taken from
    * ConditionalAccessors.getStateCode in messages 1003 and 10001.
    */
   public static String stateCode;
   /**
    * This class only sets it to the empty text (cinitclone, 1003, 10001) or to null (clears).
    */
   public static String tempText;
   public static String tempNote;
   /**
    * Row labels built by each start(): four entries (continue, select, exit, menu) when a user
    * name or state text is present, otherwise three (select, exit, menu); its length bounds the
    * selection in processKeyInput and the rows in paint.
    */
   private static String[] menuItems;
   /**
    * Created once in start() with message code 1000; cinitclone and clears null it, so the next
    * start() builds all four commands again.
    */
   private static Actor cmdSelect;
   private static Actor cmdExit;
   private static Actor cmdHelp;
   private static Actor cmdMenu;
   /**
    * Row 0 holds {select, exit, menu} for the three-row list and row 1 holds {help, select, exit,
    * menu} for the four-row list, so the command at selectedIndex lines up with the label drawn in
    * that row.
    */
   private static Actor[][] commandGroups;
   // Encoded string data, read back through the decodeWith* helpers
   private static final short[] encodedData = new short[]{
      2471,
      2464,
      2474,
      2461,
      2475,
      2492,
      2488,
      2475,
      2492,
      2558,
      2535,
      2554,
      2559,
      2553,
      2552,
      1530,
      1528,
      1528,
      1342,
      1327,
      1341,
      1341,
      1773,
      1777,
      1249,
      1250,
      1251,
      1252,
      1253,
      1822,
      1793,
      1817,
      1793,
      1816,
      882,
      881,
      893,
      895,
      882,
      798,
      778,
      778,
      3100,
      3099,
      3089,
      3110,
      3088,
      3079,
      3075,
      3088,
      3079,
      2771,
      2772,
      2782,
      2793,
      2783,
      2760,
      2764,
      2783,
      2760,
      620,
      623,
      611,
      609,
      620,
      512,
      532,
      534,
      1146,
      1144,
      1144,
      2990,
      3007,
      2989,
      2989,
      1998,
      2001,
      1993,
      2001,
      1992,
      2616,
      2596,
      2735,
      2732,
      2733,
      2730,
      2731,
      2475,
      2484,
      2476,
      2484,
      2477,
      3170,
      3168,
      3168,
      1228,
      1245,
      1231,
      1231,
      3319,
      3312,
      3322,
      3277,
      3323,
      3308,
      3304,
      3323,
      3308,
      2094,
      2089,
      2083,
      2068,
      2082,
      2101,
      2097,
      2082,
      2101,
      1099,
      1100,
      1094,
      1137,
      1095,
      1104,
      1108,
      1095,
      1104,
      985,
      990,
      980,
      995,
      981,
      962,
      966,
      981,
      962,
      2361,
      2366,
      2356,
      2307,
      2357,
      2338,
      2342,
      2357,
      2338,
      1922,
      1925,
      1935,
      1976,
      1934,
      1945,
      1949,
      1934,
      1945,
      542,
      537,
      531,
      548,
      530,
      517,
      513,
      530,
      517,
      1000,
      1007,
      997,
      978,
      996,
      1011,
      1015,
      996,
      1011,
      1271,
      1261,
      1272,
      1249,
      1276,
      1273,
      1279,
      1278,
      1116,
      1094,
      1327,
      1340,
      1331,
      1337,
      1330,
      1328,
      467,
      448,
      463,
      453,
      462,
      460,
      2658,
      2661,
      2671,
      2648,
      2670,
      2681,
      2685,
      2670,
      2681
   };
   /**
    * Box geometry set in start(): 170 by 175 normally, or 126 by 160 on narrow or short screens,
    * then centered on the screen.
    */
   private int menuWidth;
   private int menuHeight;
   private int menuX;
   private int menuY;
   /**
    * Index into menuItems and the command groups; -1 means no row is selected, which start() sets
    * in touch mode, and reset and the pointer code skip any index outside the group's bounds.
    */
   private int selectedIndex = -1;

   static {
      // Runs once when the class loads, before any constructor; the initPlatform called here
      // belongs to GuardedAccessors3, not to the private method of that name below.
      StaticFieldReader.configure(39);
      GuardedAccessors3.initPlatform();
   }

   public MenuScreen2() {
      // Falls back to entry 6 of the table and the default text before the scan, so these values
      // stay if no entry matches.
      StringDecryptor.getConfig().pendingMove = StringDecryptor.getTable()[6];
      GameMidlet.defaultText = GuardedAccess.getDefaultText();

      // The same index is used in the table and in the texts array, so a match at index 2 sets
      // pendingMove to table[2] and defaultText to texts[2]; the first match wins because of the
      // break.
      for (int index = 0; index < StringDecryptor.getTable().length; index++) {
         if (ConstantAccessors2.indexOfText(decodeWithGameRuntime(getEncodedData(), 0x1aba83 ^ toInt(GameLauncher.languageOffset()), 0x1aaaed ^ toInt(ScreenInfo.languageLength()), 0x1ac869 ^ toInt(ConstantAccessors.languageKey())))
            == StringDecryptor.getTable()[index]) {
            StringDecryptor.getConfig().pendingMove = StringDecryptor.getTable()[index];
            GameMidlet.defaultText = GameRuntime.getTexts()[index];
            break;
         }
      }
   }

   /**
    * Gives true only when the user name is non-null and either matches the decoded text or equals
    * the empty text; a null name gives false without calling matches.
    */
   public static boolean isActivated() {
      if (Accessors2.getUserName() != null
         && (
            ValueHelper.matches(
                  Accessors2.getUserName(),
                  decodeWithGameRuntime(getEncodedData(), 0x1abe29 ^ toInt(ValueHelper.activationOffset()), 0x1ac1c1 ^ toInt(StringDecryptor.activationLength()), 0x1ab7cf ^ toInt(GameLauncher.activationKey()))
               )
               || ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())
         )) {
         return true;
      }

      return false;
   }

   /**
    * Resets the temporary texts and command actors, so the next start() recreates the commands,
    * then loads userName and stateCode from storage under decoded keys.
    */
   public static void cinitclone() {
      tempText = TextStore.getEmpty();
      tempNote = TextStore.getEmpty();
      cmdSelect = null;
      cmdExit = null;
      cmdHelp = null;
      cmdMenu = null;
      commandGroups = null;
      userName = Accessors2.readValue(decodeWithTextStore(getEncodedData(), 0x1ab288 ^ toInt(Painter.storedUserOffset()), 0xdc27 ^ toInt(Painter.storedUserLength()), 0x1aaafa ^ toInt(StringTable.storedUserKey())));
      stateCode = Accessors2.readValue(decodeWithConstantAccessors2(getEncodedData(), 0x1ac976 ^ toInt(StaticFieldReader.storedStateOffset()), 0x1ac56c ^ toInt(GameLauncher.storedStateLength()), 0x1ac0cd ^ toInt(GuardedAccess.storedStateKey())));
      // The null check goes through Accessors2.getUserName rather than the field just read; when
      // it reports null, userName becomes the empty text.
      if (Accessors2.getUserName() == null) {
         userName = TextStore.getEmpty();
      }

      // Likewise, stateCode becomes the empty text when Accessors.getSettingsName reports null.
      if (Accessors.getSettingsName() == null) {
         stateCode = TextStore.getEmpty();
      }
   }

   /**
    * Nulls all static state, menuItems included; start() has to run again before paint or
    * processKeyInput, which both read menuItems.length.
    */
   public static void clears() {
      menuItems = null;
      userName = null;
      stateCode = null;
      tempText = null;
      tempNote = null;
      cmdSelect = null;
      cmdExit = null;
      cmdHelp = null;
      cmdMenu = null;
      commandGroups = null;
   }

   // Twelve random digits in a row
   public static String buildKey() {
      // Starts from the empty text and appends one chunk per pass, each from
      // GuardedAccessors3.getChunk applied to GameRuntime.randomBetween(0, 9).
      String key = TextStore.getEmpty();

      for (int index = 0; index < 12; index++) {
         String digit = GuardedAccessors3.getChunk(GameRuntime.randomBetween(0, 9));
         key = GameLauncher.concat(GameLauncher.append(new StringBuffer(FieldAccessHelper.getString(key)), digit));
      }

      return key;
   }

   /**
    * The reset of ConstantAccessors2 happens only when the stored name is set according to
    * Accessors.isNotSet; the flush happens on every call.
    */
   private static void initPlatform() {
      if (!Accessors.isNotSet(Accessors2.getStoredName())) {
         ConstantAccessors2.reset();
      }

      FieldAccessHelper.flush();
   }

   /**
    * Each decodeWith* helper casts data to short[] and passes offset, length and key to the decode
    * method of the class it names, returning null when its guard check fails; the guard class and
    * comparison differ from one helper to the next.
    */
   public static String decodeWithGameRuntime(Object data, int offset, int length, int key) {
      return TextStore.guard() < 0 ? GameRuntime.decode((short[])data, offset, length, key) : null;
   }

   /**
    * The accessors below share one pattern: the field comes back only when the named guard check
    * holds, otherwise null or 0; the instance versions cast their argument to MenuScreen2, so any
    * other type throws ClassCastException.
    */
   public static String[] getMenuItems() {
      return GuardedAccessors.guard() > 0 ? menuItems : null;
   }

   public static Actor getCmdMenu() {
      return ConstantAccessors2.guard() <= 0 ? cmdMenu : null;
   }

   public static Actor[][] getCommandGroups() {
      return GameLauncher.guard() < 0 ? commandGroups : null;
   }

   public static int getSelectedIndex(Object screen) {
      return GuardedAccessors.guard() > 0 ? ((MenuScreen2)screen).selectedIndex : 0;
   }

   /**
    * Runs initPlatform only when GuardedFieldAccess.guard() is zero or less; handleMessage calls
    * this before it sends in messages 1000, 1003 and 10001.
    */
   public static void ensureInit() {
      if (GuardedFieldAccess.guard() <= 0) {
         initPlatform();
      }
   }

   public static String decodeWithGuardedAccessors3(Object data, int offset, int length, int key) {
      return StringTable.guard() <= 0 ? GuardedAccessors3.decode((short[])data, offset, length, key) : null;
   }

   public static int getMenuY(Object screen) {
      return Accessors2.guard() <= 0 ? ((MenuScreen2)screen).menuY : 0;
   }

   public static Actor getCmdHelp() {
      return ConstantAccessors.guard() >= 0 ? cmdHelp : null;
   }

   public static String decodeWithGameConstants(Object data, int offset, int length, int key) {
      return GuardedAccess.guard() > 0 ? GameConstants.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithConstantAccessors(Object data, int offset, int length, int key) {
      return GameLauncher.guard() <= 0 ? ConstantAccessors.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithGuardedAccess(Object data, int offset, int length, int key) {
      return TextStore.guard() < 0 ? GuardedAccess.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithConditionalAccessors(Object data, int offset, int length, int key) {
      return StringDecryptor.guard() >= 0 ? ConditionalAccessors.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithTextStore(Object data, int offset, int length, int key) {
      return GuardedAccessors.guard() > 0 ? TextStore.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithByteDecoder(Object data, int offset, int length, int key) {
      return ScreenInfo.guard() <= 0 ? ByteDecoder.decode((short[])data, offset, length, key) : null;
   }

   public static int getMenuX(Object screen) {
      return Painter.guard() > 0 ? ((MenuScreen2)screen).menuX : 0;
   }

   public static String decodeWithGuardedAccessors2(Object data, int offset, int length, int key) {
      return GuardedAccessors3.guard() >= 0 ? GuardedAccessors2.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithGuardedLookups(Object data, int offset, int length, int key) {
      return StaticFieldReader.guard() > 0 ? GuardedLookups.decode((short[])data, offset, length, key) : null;
   }

   public static Actor getCmdSelect() {
      return GuardedAccessors.guard() > 0 ? cmdSelect : null;
   }

   /**
    * A result of 0 makes paint place the cursor image's left edge at the screen center instead of
    * centering the image.
    */
   public static int getImageWidth(Object image) {
      return ActionTimer.guard() <= 0 ? ((Image)image).getWidth() : 0;
   }

   /**
    * Draws through GraphicsHelper.drawImage4 with the given anchor, or draws nothing when the
    * guard check fails.
    */
   public static void drawImage(Object graphics, Object image, int x, int y, int anchor) {
      if (GuardedAccessors.guard() > 0) {
         ((GraphicsHelper)graphics).drawImage4((Image)image, x, y, anchor);
      }
   }

   public static String decodeWithStringTable(Object data, int offset, int length, int key) {
      return GuardedAccessors3.guard() > 0 ? StringTable.decode((short[])data, offset, length, key) : null;
   }

   public static int getMenuWidth(Object screen) {
      return Accessors.guard() < 0 ? ((MenuScreen2)screen).menuWidth : 0;
   }

   /**
    * Every decode call forms its offset, length and key by XORing a constant with a value passed
    * through here, so a result of 0 leaves the constant unchanged: 0x1aba83 ^ 0 stays 0x1aba83.
    */
   public static int toInt(Object value) {
      return GuardedAccessors3.guard() >= 0 ? Painter.asInt(value) : 0;
   }

   public static String decodeWithGuardedFieldAccess(Object data, int offset, int length, int key) {
      return GuardedAccessors.guard() > 0 ? GuardedFieldAccess.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithStaticFieldReader(Object data, int offset, int length, int key) {
      return GuardedFieldAccess.guard() <= 0 ? StaticFieldReader.decode((short[])data, offset, length, key) : null;
   }

   public static Actor getCmdExit() {
      return GameConstants.guard() >= 0 ? cmdExit : null;
   }

   public static int getMenuHeight(Object screen) {
      return GameConstants.guard() >= 0 ? ((MenuScreen2)screen).menuHeight : 0;
   }

   public static String decodeWithStringDecryptor(Object data, int offset, int length, int key) {
      return GuardedLookups.guard() <= 0 ? StringDecryptor.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithConstantAccessors2(Object data, int offset, int length, int key) {
      return GuardedAccessors3.guard() >= 0 ? ConstantAccessors2.decode((short[])data, offset, length, key) : null;
   }

   public static String decodeWithActionTimer(Object data, int offset, int length, int key) {
      return StringTable.guard() <= 0 ? ActionTimer.decode((short[])data, offset, length, key) : null;
   }

   public static int getImageHeight(Object image) {
      return ActionTimer.guard() <= 0 ? ((Image)image).getHeight() : 0;
   }

   /**
    * Feeds every decode call in this class; a failed guard hands null to the decode helpers.
    */
   public static short[] getEncodedData() {
      return GuardedAccessors.guard() > 0 ? encodedData : null;
   }

   @Override
   public final void reset() {
      // Chooses group 0 when both the user name and the state text are empty and group 1
      // otherwise, and sets rightCommand only when the selection is inside that group, so -1
      // leaves rightCommand unchanged.
      if (ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty()) && ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
         if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < getCommandGroups()[0].length) {
            this.rightCommand = getCommandGroups()[0][getSelectedIndex(this)];
         }
      } else if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < getCommandGroups()[1].length) {
         this.rightCommand = getCommandGroups()[1][getSelectedIndex(this)];
      }

      // The row index grows by one tick and returns to 100 past three screen widths plus 100: with
      // a width of 240 the limit is 820, so a tick of 820 gives 821 and resets it to 100.
      int row = Accessors.currentTick() + 1;
      GameScreen2.rowIndex = row;
      if (row > GuardedAccess.getScreenWidth() * 3 + 100) {
         GameScreen2.rowIndex = 100;
      }

      // Called after the screen's own updates so the base class sees the new rightCommand.
      super.reset();
   }

   @Override
   public final void handleMessage(int message, Object data) {
      switch (message) {
         case 1000: {
            // Select: with a session and a non-empty user name, this only opens a dialog whose
            // continue action sends 10001 back here and whose cancel action sends 8882 to the
            // default handler; nothing is sent yet.
            if (GameLauncher.hasSession() && !ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())) {
               ConditionalAccessors.showDialog(
                  ScreenInfo.getDialogTitle(),
                  new Actor(GameRuntime.getContinueLabel(), this, 10001, null),
                  new Actor(StringTable.getCancelLabel(), TextStore.getDefaultHandler(), 8882, null)
               );
               break;
            }

            // Without a session or a user name, this sends three decoded texts through the packet
            // sender straight away.
            ensureInit();
            SocketClient sender = GuardedAccess.getPacketSender();
            String first = decodeWithByteDecoder(getEncodedData(), 0xdc15 ^ toInt(GuardedLookups.selectFirstOffset()), 0x1aaac5 ^ toInt(GameRuntime.selectFirstLength()), 0x1aa1c2 ^ toInt(Accessors2.selectFirstKey()));
            String second = decodeWithConditionalAccessors(getEncodedData(), 0x1ac592 ^ toInt(GuardedLookups.selectSecondOffset()), 0x1ab9e3 ^ toInt(ConstantAccessors2.selectSecondLength()), 0x1aaf90 ^ toInt(GameConstants.selectSecondKey()));
            GuardedAccessors3.send(
               sender,
               first,
               second,
               decodeWithStaticFieldReader(getEncodedData(), 0x1ab71c ^ toInt(ConstantAccessors.selectThirdOffset()), 0x1aba0f ^ toInt(GameLauncher.selectThirdLength()), 0x1aadc8 ^ toInt(GuardedLookups.selectThirdKey()))
            );
            break;
         }
         case 1001:
            // Exit: asks for confirmation (10004) only when a session exists, a user name is set
            // and the state text is empty; otherwise it switches to the target screen at once.
            if (GameLauncher.hasSession()
               && !ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())
               && ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
               ConditionalAccessors.showDialog(
                  ScreenInfo.getDialogTitle(),
                  new Actor(GameConstants.getExitLabel(), this, 10004, null),
                  new Actor(StringTable.getCancelLabel(), TextStore.getDefaultHandler(), 8882, null)
               );
            } else {
               ConstantAccessors.showScreen(GameConstants.getTargetScreen());
            }
            break;
         case 1002: {
            // Builds a popup list: one extra entry with code 200041 or 200042 when getChoice
            // returns 1 or 2 (any other value adds none), followed by the entry with code 20006.
            Vector settings = new Vector();
            if (GameRuntime.getChoice() == 1) {
               ConstantAccessors.addItem(
                  settings,
                  new Actor(
                     decodeWithTextStore(getEncodedData(), 0x1ac200 ^ toInt(Accessors.choiceOneOffset()), 0x1aaf93 ^ toInt(ConstantAccessors.choiceOneLength()), 0x1ac101 ^ toInt(GuardedLookups.choiceOneKey())),
                     this,
                     200041,
                     null
                  )
               );
            } else if (GameRuntime.getChoice() == 2) {
               ConstantAccessors.addItem(
                  settings,
                  new Actor(
                     decodeWithGameConstants(getEncodedData(), 0x1aaef8 ^ toInt(StaticFieldReader.choiceTwoOffset()), 0x1ac9ce ^ toInt(PlatformFlags.choiceTwoLength()), 0x1ab0dc ^ toInt(PlatformFlags.choiceTwoKey())),
                     this,
                     200042,
                     null
                  )
               );
            }

            // The 20006 label joins the suffix at index table[6], the separator and two empty
            // texts.
            ConstantAccessors.addItem(
               settings,
               new Actor(
                  GameLauncher.concat(
                     GameLauncher.append(
                        GameLauncher.append(
                           GameLauncher.append(
                              new StringBuffer(FieldAccessHelper.getString(Accessors.getSuffixes()[StringDecryptor.getTable()[6]])),
                              TextStore.getEmpty()
                           ),
                           GuardedAccessors.getSeparator()
                        ),
                        TextStore.getEmpty()
                     )
                  ),
                  this,
                  20006,
                  null
               )
            );
            FieldAccessHelper.showMenu(StringDecryptor.getConfig(), settings);
            // When the decoded text is found (index not -1) and the device is not in touch mode,
            // the popup's pendingMove moves to the position of a second decoded text.
            if (ConstantAccessors2.indexOfText(decodeWithGuardedLookups(getEncodedData(), 0x1ab374 ^ toInt(Painter.menuCheckOffset()), 0x1ab9ee ^ toInt(ValueHelper.menuCheckLength()), 0x1aa708 ^ toInt(StringDecryptor.menuCheckKey())))
                  != -1
               && !PlatformFlags.isTouchMode()) {
               ListMenu config = StringDecryptor.getConfig();
               config.pendingMove = ConstantAccessors2.indexOfText(
                  decodeWithConstantAccessors2(getEncodedData(), 0x1ac26d ^ toInt(PlatformFlags.menuStateOffset()), 0x1abaea ^ toInt(Accessors2.menuStateLength()), 0xc5c ^ toInt(PlatformFlags.menuStateKey()))
               );
            }
            break;
         }
         case 1003: {
            // Help: copies the state text into userName and the state code into stateCode, clears
            // the temporary texts and writes the user name and settings name under decoded keys,
            // but only when a state text exists.
            ensureInit();
            if (!ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
               userName = ConstantAccessors.getStateText();
               stateCode = ConditionalAccessors.getStateCode();
               tempText = TextStore.getEmpty();
               tempNote = TextStore.getEmpty();
               TextStore.writeText(
                  decodeWithActionTimer(getEncodedData(), 0x1aaee6 ^ toInt(Painter.helpUserOffset()), 0x1ac52b ^ toInt(StringTable.helpUserLength()), 0x1ab6c5 ^ toInt(GuardedLookups.helpUserKey())),
                  Accessors2.getUserName()
               );
               TextStore.writeText(
                  decodeWithStringDecryptor(getEncodedData(), 0x1aaf62 ^ toInt(ConstantAccessors2.helpStateOffset()), 0x1ac601 ^ toInt(GuardedAccessors3.helpStateLength()), 0x1aa45f ^ toInt(StaticFieldReader.helpStateKey())),
                  Accessors.getSettingsName()
               );
            }

            // Sends the current user name and settings name whether or not the copy above
            // happened.
            SocketClient sender = GuardedAccess.getPacketSender();
            String name = Accessors2.getUserName();
            String settingsName = Accessors.getSettingsName();
            GuardedAccessors3.send(
               sender,
               name,
               settingsName,
               decodeWithGuardedAccessors3(getEncodedData(), 0x1abed5 ^ toInt(StaticFieldReader.helpSendOffset()), 0x1abad8 ^ toInt(GuardedAccessors3.helpSendLength()), 0x1ac61d ^ toInt(Accessors2.helpSendKey()))
            );
            break;
         }
         case 10001: {
            // Confirmed continue from the 1000 dialog: sends first and then copies the state the
            // way 1003 does, which is the reverse of 1003's order.
            ensureInit();
            SocketClient sender = GuardedAccess.getPacketSender();
            String first = decodeWithStringDecryptor(getEncodedData(), 0x1ab74f ^ toInt(Accessors.confirmFirstOffset()), 0x1ab6a0 ^ toInt(GuardedAccess.confirmFirstLength()), 0x1ac2f8 ^ toInt(GuardedAccess.confirmFirstKey()));
            String second = decodeWithStaticFieldReader(getEncodedData(), 0x1abe7b ^ toInt(StaticFieldReader.confirmSecondOffset()), 0xdbec ^ toInt(StaticFieldReader.confirmSecondLength()), 0x1ac8b9 ^ toInt(GuardedAccess.confirmSecondKey()));
            GuardedAccessors3.send(
               sender,
               first,
               second,
               decodeWithGameRuntime(getEncodedData(), 0x1ac53d ^ toInt(Painter.confirmThirdOffset()), 0x1aab87 ^ toInt(StringTable.confirmThirdLength()), 0x1ab47d ^ toInt(GuardedAccessors3.confirmThirdKey()))
            );
            if (!ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
               userName = ConstantAccessors.getStateText();
               stateCode = ConditionalAccessors.getStateCode();
               tempText = TextStore.getEmpty();
               tempNote = TextStore.getEmpty();
               TextStore.writeText(
                  decodeWithConstantAccessors2(getEncodedData(), 0x1ac9d7 ^ toInt(GuardedAccessors.confirmUserOffset()), 0x1ac168 ^ toInt(Painter.confirmUserLength()), 0xd05e ^ toInt(ValueHelper.confirmUserKey())),
                  Accessors2.getUserName()
               );
               TextStore.writeText(
                  decodeWithStringDecryptor(getEncodedData(), 0x1aba76 ^ toInt(ScreenInfo.confirmStateOffset()), 0x1ab246 ^ toInt(GuardedFieldAccess.confirmStateLength()), 0x1acc53 ^ toInt(GameLauncher.confirmStateKey())),
                  Accessors.getSettingsName()
               );
            }
            break;
         }
         case 10004:
            // Clears AppConfig.instance before leaving, so whatever is reached next finds no
            // instance set.
            AppConfig.instance = null;
            ConstantAccessors.showScreen(GameConstants.getTargetScreen());
            break;
         // Each of the codes 20001 to 20005 turns the popup off and takes the default text,
         // counter, state byte and languageId from the same index of four parallel arrays (20003
         // reads index 3 of each), then passes a decoded text and the languageId to setMenuItem.
         case 20001: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[1];
            GameMidlet.counter = ScreenInfo.getCounters()[1];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[1];
            int languageId = StringDecryptor.getTable()[1];
            ConstantAccessors.setMenuItem(
               decodeWithGameRuntime(getEncodedData(), 0x1aafc3 ^ toInt(GameConstants.sharedLanguageSeed()), 0x1aab55 ^ toInt(Accessors2.languageOneLength()), 0x1acd3d ^ toInt(PlatformFlags.languageOneKey())),
               languageId
            );
            break;
         }
         case 20002: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[2];
            GameMidlet.counter = ScreenInfo.getCounters()[2];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[2];
            int languageId = StringDecryptor.getTable()[2];
            ConstantAccessors.setMenuItem(
               decodeWithGuardedFieldAccess(getEncodedData(), 0x1aaf17 ^ toInt(StringTable.languageTwoOffset()), 0x1ac22d ^ toInt(StringDecryptor.languageTwoLength()), 0x1ab60f ^ toInt(GameConstants.languageTwoKey())),
               languageId
            );
            break;
         }
         case 20003: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[3];
            GameMidlet.counter = ScreenInfo.getCounters()[3];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[3];
            int languageId = StringDecryptor.getTable()[3];
            ConstantAccessors.setMenuItem(
               decodeWithGuardedAccessors2(getEncodedData(), 0x1aabb4 ^ toInt(Accessors2.languageThreeOffset()), 0x1ab280 ^ toInt(GameRuntime.languageThreeLength()), 0xd8fe ^ toInt(ConditionalAccessors.languageThreeKey())),
               languageId
            );
            break;
         }
         case 20004: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[4];
            GameMidlet.counter = ScreenInfo.getCounters()[4];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[4];
            int languageId = StringDecryptor.getTable()[4];
            ConstantAccessors.setMenuItem(
               decodeWithConstantAccessors2(getEncodedData(), 0x1abae0 ^ toInt(GuardedAccessors2.languageFourOffset()), 0x1abdcd ^ toInt(ConstantAccessors.languageFourLength()), 0x1ab133 ^ toInt(GameConstants.languageFourKey())),
               languageId
            );
            break;
         }
         case 20005: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[5];
            GameMidlet.counter = ScreenInfo.getCounters()[5];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[5];
            int languageId = StringDecryptor.getTable()[5];
            ConstantAccessors.setMenuItem(
               decodeWithTextStore(getEncodedData(), 0x1abd6e ^ toInt(GameConstants.languageFiveOffset()), 0xdc69 ^ toInt(ValueHelper.languageFiveLength()), 0x1aae33 ^ toInt(GuardedAccessors2.languageFiveKey())),
               languageId
            );
            break;
         }
         case 20006: {
            // Unlike 20001 to 20005, this one takes the default text from
            // GuardedAccess.getDefaultText instead of the texts array, while the counter, flags
            // and table still use index 6.
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GuardedAccess.getDefaultText();
            GameMidlet.counter = ScreenInfo.getCounters()[6];
            GameMidlet.state = (byte)StringDecryptor.getFlags()[6];
            int languageId = StringDecryptor.getTable()[6];
            ConstantAccessors.setMenuItem(
               decodeWithConstantAccessors(getEncodedData(), 0x1ab673 ^ toInt(ScreenInfo.languageSixOffset()), 0x1ab6ec ^ toInt(GuardedAccessors.languageSixLength()), 0x1ace2f ^ toInt(GameLauncher.languageSixKey())),
               languageId
            );
            break;
         }
         // The extra entries 200041 and 200042 reuse index 6 for the text, state and languageId
         // but set fixed counters, 14444 and 14446.
         case 200041: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[6];
            GameMidlet.counter = 14444;
            GameMidlet.state = (byte)StringDecryptor.getFlags()[6];
            int languageId = StringDecryptor.getTable()[6];
            ConstantAccessors.setMenuItem(
               decodeWithGuardedAccess(getEncodedData(), 0x1aba3d ^ toInt(ActionTimer.extraLanguageOneOffset()), 0x1aabb1 ^ toInt(GuardedAccessors2.extraLanguageOneLength()), 0x1aa5f7 ^ toInt(ScreenInfo.extraLanguageOneKey())),
               languageId
            );
            break;
         }
         case 200042: {
            StringDecryptor.getConfig().active = false;
            GameMidlet.defaultText = GameRuntime.getTexts()[6];
            GameMidlet.counter = 14446;
            GameMidlet.state = (byte)StringDecryptor.getFlags()[6];
            int languageId = StringDecryptor.getTable()[6];
            ConstantAccessors.setMenuItem(
               decodeWithGuardedAccess(getEncodedData(), 0x1aafe0 ^ toInt(GameConstants.extraLanguageTwoOffset()), 0x1abe74 ^ toInt(Accessors.extraLanguageTwoLength()), 0x1aac21 ^ toInt(GameConstants.sharedLanguageSeed())),
               languageId
            );
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void paint(GraphicsHelper graphics) {
      // Clears the whole screen to color 0 before the background, so nothing from the last frame
      // shows through.
      Painter.setColor(graphics, 0);
      Painter.fillRect(graphics, 0, 0, GuardedAccess.getScreenWidth(), ScreenInfo.getScreenHeight());
      TextStore.drawBackground(graphics);
      // Centers the cursor image horizontally on the screen center and vertically on menuY + 10.
      drawImage(
         graphics,
         GameConstants.getCursorImage(),
         StringTable.getScreenCenter() - getImageWidth(GameConstants.getCursorImage()) / 2,
         getMenuY(this) + 10 - getImageHeight(GameConstants.getCursorImage()) / 2,
         0
      );
      // A flag of -1 makes this reset pendingMove to 0; the same flag is used below as an index
      // into getSuffixes.
      if (ConstantAccessors2.getCursorFlag(StringDecryptor.getConfig()) == -1) {
         StringDecryptor.getConfig().pendingMove = 0;
      }

      // Rows start 50 pixels below menuY and step 35 pixels, each 28 high with a 7-pixel gap: with
      // menuY 73, row 2 begins at 73 + 50 + 70 = 193.
      int top = getMenuY(this) + 50;

      for (int row = 0; row < getMenuItems().length; row++) {
         Painter.setColor(graphics, StringTable.getItemColor());
         Painter.fillRect(graphics, getMenuX(this) + 10, row * 35 + top, getMenuWidth(this) - 20, 28);
         GameConstants.fillBox(getMenuX(this) + 10, row * 35 + top, getMenuWidth(this) - 20, 28, graphics);
         // The selected row is filled a second time in the highlight color over the normal fill.
         if (row == getSelectedIndex(this)) {
            Painter.setColor(graphics, ConstantAccessors.getHighlight());
            Painter.fillRect(graphics, getMenuX(this) + 10, row * 35 + top, getMenuWidth(this) - 20, 28);
            GameConstants.fillBox(getMenuX(this) + 10, row * 35 + top, getMenuWidth(this) - 20, 28, graphics);
         }

         if (row < getMenuItems().length) {
            // The three-row list (no user name and no state text) puts its suffix on row 2, the
            // menu entry; the four-row list handles rows 0 and 3 below.
            if (ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())
               && ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
               if (row == 2) {
                  ConstantAccessors2.drawText(
                     StringDecryptor.getFont(),
                     graphics,
                     GameLauncher.concat(
                        GameLauncher.append(
                           new StringBuffer(FieldAccessHelper.getString(getMenuItems()[row])),
                           Accessors.getSuffixes()[ConstantAccessors2.getCursorFlag(StringDecryptor.getConfig())]
                        )
                     ),
                     getMenuWidth(this) / 2 + getMenuX(this),
                     row * 35 + top + 8,
                     2
                  );
               } else {
                  ConstantAccessors2.drawText(
                     StringDecryptor.getFont(), graphics, getMenuItems()[row], getMenuWidth(this) / 2 + getMenuX(this), row * 35 + top + 8, 2
                  );
               }
            } else if (row == 0) {
               BitmapFont font = StringDecryptor.getFont();
               StringBuffer buffer = new StringBuffer(FieldAccessHelper.getString(getMenuItems()[row]));
               String suffix;
               // Row 0 of the four-row list shows the state label and state text when a state text
               // exists; otherwise it shows the user label and name, or nothing when the name
               // matches the decoded text.
               if (!ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
                  suffix = GameLauncher.concat(
                     GameLauncher.append(
                        new StringBuffer(decodeWithGuardedAccessors3(getEncodedData(), 0x1ac6a9 ^ toInt(FieldAccessHelper.stateLabelOffset()), 0x1aa7e2 ^ toInt(GameLauncher.stateLabelLength()), 0x1ab687 ^ toInt(GameRuntime.stateLabelKey()))),
                        ConstantAccessors.getStateText()
                     )
                  );
               } else {
                  String name = Accessors2.getUserName();
                  if (ValueHelper.matches(
                     name, decodeWithConstantAccessors2(getEncodedData(), 0x1ab6e9 ^ toInt(Accessors2.defaultUserOffset()), 0x1ab9c1 ^ toInt(ConditionalAccessors.defaultUserLength()), 0x1aa376 ^ toInt(GameLauncher.defaultUserKey()))
                  )) {
                     suffix = TextStore.getEmpty();
                  } else {
                     suffix = GameLauncher.concat(
                        GameLauncher.append(
                           new StringBuffer(
                              decodeWithStringDecryptor(
                                 getEncodedData(), 0x1ac156 ^ toInt(StringDecryptor.userLabelOffset()), 0x1ac247 ^ toInt(StaticFieldReader.userLabelLength()), 0x1ac600 ^ toInt(ConditionalAccessors.userLabelKey())
                              )
                           ),
                           Accessors2.getUserName()
                        )
                     );
                  }
               }

               String text = GameLauncher.concat(GameLauncher.append(buffer, suffix));
               // Text is drawn at the horizontal center of the box, 8 pixels into the row, with
               // anchor 2.
               ConstantAccessors2.drawText(font, graphics, text, getMenuWidth(this) / 2 + getMenuX(this), row * 35 + top + 8, 2);
            } else if (row == 3) {
               // Row 3 of the four-row list is the menu entry and gets the same cursor-flag suffix
               // that row 2 gets in the three-row list.
               ConstantAccessors2.drawText(
                  StringDecryptor.getFont(),
                  graphics,
                  GameLauncher.concat(
                     GameLauncher.append(
                        new StringBuffer(FieldAccessHelper.getString(getMenuItems()[row])),
                        Accessors.getSuffixes()[ConstantAccessors2.getCursorFlag(StringDecryptor.getConfig())]
                     )
                  ),
                  getMenuWidth(this) / 2 + getMenuX(this),
                  row * 35 + top + 8,
                  2
               );
            } else {
               ConstantAccessors2.drawText(
                  StringDecryptor.getFont(), graphics, getMenuItems()[row], getMenuWidth(this) / 2 + getMenuX(this), row * 35 + top + 8, 2
               );
            }
         }
      }

      // The command bar is drawn only while no popup is open.
      if (ValueHelper.getPopup() == null) {
         GuardedAccess.drawCommandBar(graphics, GameConstants.getBarX(this), GameConstants.getBarY(this), GuardedAccess.getCommandBar(this));
      }

      // The base class paints last, so its output lies over the menu.
      super.paint(graphics);
   }

   @Override
   public final void processKeyInput() {
      // Keys 2 or 4 move up and take priority; keys 8 or 6 move down only when neither up key is
      // set.
      if (!ConstantAccessors.getKeys()[2] && !ConstantAccessors.getKeys()[4]) {
         if (ConstantAccessors.getKeys()[8] || ConstantAccessors.getKeys()[6]) {
            selectedIndex = getSelectedIndex(this) + 1;
            // Wraps past the last row: with three rows, index 2 + 1 = 3 > 2 becomes 0; from -1 a
            // down press gives 0.
            if (getSelectedIndex(this) > getMenuItems().length - 1) {
               selectedIndex = 0;
            }
         }
      } else {
         selectedIndex = getSelectedIndex(this) - 1;
         // Wraps below zero to the last row: from 0 (or from -1, which gives -2) up goes to index
         // 2 of a three-row list.
         if (getSelectedIndex(this) < 0) {
            selectedIndex = getMenuItems().length - 1;
         }
      }

      // The hit area starts at menuY + 45, 5 pixels above the first drawn row, and is 140 high,
      // four rows of 35.
      if (StringDecryptor.hasPointer()
         && StringTable.isInside(getMenuX(this) + 10, getMenuY(this) + 45, getMenuWidth(this) - 10, 140)) {
         if (StringTable.isPressed()) {
            // Row from pointer height: a pointer 80 pixels below menuY + 45 gives 80 / 35 = 2.
            selectedIndex = (StaticFieldReader.getPointerY() - (getMenuY(this) + 45)) / 35;
         }

         // Runs the row's command whenever the pointer is inside the area, pressed or not, using
         // the same group choice and bounds check as reset.
         if (ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())
            && ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
            if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < getCommandGroups()[0].length) {
               ScreenInfo.runCommand(getCommandGroups()[0][getSelectedIndex(this)]);
            }
         } else if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < getCommandGroups()[1].length) {
            ScreenInfo.runCommand(getCommandGroups()[1][getSelectedIndex(this)]);
         }
      }

      super.processKeyInput();
      // Called after the base class has handled the input.
      GuardedAccessors2.update();
   }

   @Override
   public final void start() {
      GameScreen2.bottomY = ScreenInfo.getScreenHeight();
      // Screen mode 2 only clears; any other mode stops first and then clears.
      if (Accessors.getScreenMode() == 2) {
         GameRuntime.clearAll();
      } else {
         GuardedAccessors2.stopAll();
         GameRuntime.clearAll();
      }

      super.start();
      // Drops GameScreen2.instance when a session user exists.
      if (ValueHelper.getSessionUser() != null) {
         GameScreen2.instance = null;
      }

      // The tick modulo 9 picks a variant, 0 to 8 for a non-negative tick; 5 is replaced by 4, so
      // a tick of 23 gives 5 and then 4.
      byte variant = (byte)(GuardedAccessors3.getTick() % 9L);
      SceneState.variant = variant;
      // Because || short-circuits, stopAll runs here a second time only when the variant isn't 5,
      // and a result of 6 also forces 4.
      if (variant == 5 || GuardedAccessors2.stopAll() == 6) {
         SceneState.variant = (byte)4;
      }

      GuardedAccessors.setFlag(true);
      GameScreen2.rowIndex = 100;
      menuWidth = 170;
      menuHeight = 175;
      // Small screens get the smaller box: at 176 by 208, menuX = 88 - 63 = 25 and menuY = 104 -
      // 80 = 24, then 14 after the shift below.
      if (GuardedAccess.getScreenWidth() == 128 || ScreenInfo.getScreenHeight() <= 208) {
         menuWidth = 126;
         menuHeight = 160;
      }

      menuX = GuardedAccess.getScreenWidth() / 2 - getMenuWidth(this) / 2;
      menuY = ScreenInfo.getScreenHeight() / 2 - getMenuHeight(this) / 2;
      // Screens up to 250 pixels high move the box 10 pixels up, which can make menuY negative.
      if (ScreenInfo.getScreenHeight() <= 250) {
         menuY = getMenuY(this) - 10;
      }

      middleCommand = new Actor(GameConstants.getMiddleLabel(), TextStore.getDefaultHandler(), 8885, null);
      // Touch mode starts with no row selected; key devices start on row 0.
      this.selectedIndex = -1;
      if (!PlatformFlags.isTouchMode()) {
         this.selectedIndex = 0;
      }

      // On touch screens 320 pixels wide or more, the command bar moves 88 pixels right of center.
      if (PlatformFlags.isTouchMode() && GuardedAccess.getScreenWidth() >= 320) {
         GuardedAccess.getCommandBar(this).posX = GuardedAccess.getScreenWidth() / 2 + 88;
      }

      // The commands are built only when none exist yet; their codes 1000 to 1003 are the ones
      // handleMessage handles, and their labels are empty in touch mode.
      if (getCmdSelect() == null) {
         String label;
         if (PlatformFlags.isTouchMode()) {
            label = TextStore.getEmpty();
         } else {
            label = TextStore.getDefaultLabel();
         }

         cmdSelect = new Actor(label, this, 1000, null);
         if (PlatformFlags.isTouchMode()) {
            label = TextStore.getEmpty();
         } else {
            label = TextStore.getDefaultLabel();
         }

         cmdExit = new Actor(label, this, 1001, null);
         if (PlatformFlags.isTouchMode()) {
            label = TextStore.getEmpty();
         } else {
            label = TextStore.getDefaultLabel();
         }

         cmdMenu = new Actor(label, this, 1002, null);
         if (PlatformFlags.isTouchMode()) {
            label = TextStore.getEmpty();
         } else {
            label = TextStore.getDefaultLabel();
         }

         cmdHelp = new Actor(label, this, 1003, null);
         // The two groups are rebuilt together with the commands, so their order stays in step
         // with the two layouts of menuItems below.
         commandGroups = new Actor[][]{{getCmdSelect(), getCmdExit(), getCmdMenu()}, {getCmdHelp(), getCmdSelect(), getCmdExit(), getCmdMenu()}};
      }

      // The four-row list is chosen when the name is non-null and non-empty, or when a state text
      // exists.
      if (Accessors2.getUserName() != null && !ValueHelper.sameText(Accessors2.getUserName(), TextStore.getEmpty())
         || !ValueHelper.sameText(ConstantAccessors.getStateText(), TextStore.getEmpty())) {
         menuItems = new String[]{GameRuntime.getContinueLabel(), ValueHelper.getSelectLabel(), GuardedFieldAccess.getExitItemLabel(), StaticFieldReader.getMenuLabel()};
      } else {
         menuItems = new String[]{ValueHelper.getSelectLabel(), GuardedFieldAccess.getExitItemLabel(), StaticFieldReader.getMenuLabel()};
      }

      // Repeats the constructor's scan, with a different decoded text to compare against the
      // table, each time the screen starts.
      StringDecryptor.getConfig().pendingMove = StringDecryptor.getTable()[6];
      GameMidlet.defaultText = GuardedAccess.getDefaultText();

      for (int index = 0; index < StringDecryptor.getTable().length; index++) {
         if (ConstantAccessors2.indexOfText(decodeWithGuardedAccessors3(getEncodedData(), 0x1aabfd ^ toInt(FieldAccessHelper.startLanguageOffset()), 0x1ab62e ^ toInt(GameRuntime.startLanguageLength()), 0x1ab8e9 ^ toInt(FieldAccessHelper.startLanguageKey())))
            == StringDecryptor.getTable()[index]) {
            StringDecryptor.getConfig().pendingMove = StringDecryptor.getTable()[index];
            GameMidlet.defaultText = GameRuntime.getTexts()[index];
            break;
         }
      }

      // When nothing is stored under the decoded key, the default code is written under a second
      // decoded key, so only the first start with empty storage writes it.
      if (Accessors2.readValue(decodeWithGuardedAccess(getEncodedData(), 0x1ab635 ^ toInt(StringDecryptor.startPropertyOffset()), 0x1aa7ba ^ toInt(GuardedAccessors.startPropertyLength()), 0x1ab380 ^ toInt(GameRuntime.startPropertyKey())))
         == null) {
         TextStore.writeText(
            decodeWithStringTable(getEncodedData(), 0x1ac5f6 ^ toInt(ConstantAccessors.startSaveOffset()), 0x1aba64 ^ toInt(TextStore.startSaveLength()), 0x1aaaa0 ^ toInt(TextStore.startSaveKey())),
            ScreenInfo.getDefaultCode()
         );
      }
   }
}
