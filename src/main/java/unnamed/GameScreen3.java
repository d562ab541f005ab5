/*
 * Runs a login and registration screen built from four T9 text inputs (username, password,
 * confirm, extra), a panel that slides into place, a bouncing offset, rotating tip text and
 * soft-key commands. The constructor lays the inputs out in one column, 35 pixels apart, and
 * prefills saved credentials. start() and showRegistration() reset the panel and scene, and
 * start() also reads stored settings. Each frame, update() animates and processKeyInput() moves
 * focus by key or pointer. handleMessage() maps the numeric ids carried by Actor commands to
 * login, registration, recovery, server selection and settings writes. Most field reads and all
 * string lookups go through static helpers that return the field or a decoded string only when a
 * guard value passes, and zero, false or null otherwise.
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
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.UiGuards;

import javax.microedition.lcdui.Graphics;
import java.util.Vector;
import java.io.PrintStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameMidlet;
import main.GameLauncher;

/**
 * Implements KeyHandler so each Actor created with this as its target sends its numeric id back to
 * handleMessage; leftCommand, middleCommand and rightCommand are the inherited soft-key slots this
 * class keeps reassigning.
 */
public final class GameScreen3 extends CanvasScreen implements KeyHandler {
   /**
    * Set to 1 or 2 by login() when the entered username and password match one of two decoded
    * pairs; login() leaves it unchanged when neither pair matches, and cinitclone() and clears()
    * reset it to 0.
    */
   public static int accountType;
   /**
    * Filled by cinitclone() from a decoded image path and cleared by clears(); paint() draws
    * GameConstants.logo() and does not read this field.
    */
   public static Image logoImage;
   /**
    * Set to true once login() has sent a request with a non-empty username and password; only
    * clears() sets it back to false.
    */
   public static boolean loginSent;
   /**
    * Holds the most recently constructed screen; instanceOrNull() returns it only when its guard
    * passes, and clears() drops it.
    */
   private static GameScreen3 instance;
   // Encoded string data, read through getLookupTable() and the decodeWith* helpers.
   private static final short[] lookupTable = {839, 879, 867, 875, 878, 813, 849, 7635, 802, 870, 875, 802, 531, 7643,
         876, 869, 1414, 1439, 1410, 1415, 1409, 1408, 1363, 1324, 1359, 7087, 1398, 1314, 1353, 1386, 7083, 1399,
         2237, 5650, 2188, 1315, 1337, 1293, 1306, 1304, 1305, 1853, 1894, 1894, 1852, 1890, 1916, 1909, 479, 2206,
         792, 1287, 998, 1017, 993, 1017, 992, 3168, 3179, 3174, 3168, 3176, 2549, 2551, 2551, 1137, 1120, 1138,
         1138, 1449, 1442, 1455, 1449, 1441, 802, 800, 800, 3119, 3134, 3116, 3116, 1852, 1824, 1824, 1828, 1902,
         1915, 1915, 1850, 1853, 1850, 1854, 1845, 1831, 1847, 1852, 1851, 1851, 1848, 1914, 1826, 1850, 2538, 2537,
         2545, 2497, 2548, 2535, 2550, 2542, 2543, 2533, 2724, 2768, 2744, 2752, 2814, 2801, 2814, 956, 939, 937,
         936, 1410, 1432, 1464, 1412, 1438, 1413, 1423, 1433, 1411, 1443, 1439, 1413, 1438, 1428, 2355, 2342, 2355,
         2407, 2342, 2346, 2407, 2355, 2351, 2342, 2345, 2351, 2130, 3106, 3118, 1099, 6824, 1127, 1065, 1130, 1121,
         1465, 1128, 1065, 1127, 1121, 6820, 1145, 1065, 1100, 1124, 1128, 1120, 1125, 1062, 1146, 6872, 1065, 1133,
         1120, 1065, 1304, 6864, 1127, 1134, 1061, 1065, 1100, 1124, 1128, 1120, 1125, 1062, 1146, 6872, 1065, 1133,
         1120, 1065, 1304, 6864, 1127, 1134, 1065, 1134, 1120, 1267, 1145, 1065, 1131, 6824, 1127, 1065, 1125, 6828,
         1136, 1065, 1125, 6824, 1120, 1065, 1124, 6820, 1149, 1065, 1122, 1121, 6816, 1148, 1065, 1122, 1121, 1120,
         1065, 1124, 6828, 1149, 1065, 1124, 6820, 1149, 1065, 1122, 1121, 6816, 1148, 3063, 3018, 5404, 3027, 2947,
         3063, 5446, 3008, 2994, 2990, 2990, 2986, 3040, 3061, 3061, 3006, 3006, 3060, 2996, 2995, 2996, 2992, 3003,
         2985, 3001, 2994, 2997, 2997, 2998, 3060, 2988, 2996, 3061, 3003, 2986, 2986, 3061, 2995, 2996, 3006, 3007,
         2978, 3060, 2986, 2994, 2986, 3045, 3004, 2997, 2984, 3047, 3007, 2988, 3007, 2996, 2990, 3068, 3006, 2997,
         3047, 2984, 3007, 2985, 3007, 2990, 2986, 3003, 2985, 2985, 1325, 7118, 1281, 1359, 1292, 1436, 1359, 1282,
         1306, 7102, 1281, 1359, 1309, 1290, 1308, 1290, 1307, 1359, 1282, 7106, 1307, 1359, 1284, 1287, 7110, 1306,
         1359, 1284, 1287, 1435, 1281, 1288, 1360, 2350, 2349, 2357, 2309, 2352, 2339, 2354, 2346, 2347, 2337, 2200,
         2203, 2179, 2227, 2182, 2197, 2180, 2204, 2205, 2199, 1497, 1475, 1507, 1503, 1494, 1476, 1531, 1493, 1481,
         2587, 2561, 2593, 2589, 2580, 2566, 2617, 2583, 2571, 899, 900, 910, 934, 907, 900, 909, 927, 907, 909, 911,
         2426, 2429, 2423, 2368, 2422, 2401, 2405, 2422, 2401, 1270, 1265, 1275, 1228, 1274, 1261, 1257, 1274, 1261,
         2001, 2006, 2012, 2027, 2013, 1994, 1998, 2013, 1994, 1732, 1731, 1737, 1790, 1736, 1759, 1755, 1736, 1759,
         1842, 1845, 1855, 1800, 1854, 1833, 1837, 1854, 1833, 1520, 1527, 1533, 1482, 1532, 1515, 1519, 1532, 1515,
         1265, 1261, 1261, 1257, 1187, 1206, 1206, 1277, 1277, 1207, 1271, 1264, 1271, 1267, 1272, 1258, 1274, 1265,
         1270, 1270, 1269, 1207, 1263, 1271, 1206, 1272, 1257, 1257, 1206, 1264, 1271, 1277, 1276, 1249, 1207, 1257,
         1265, 1257, 1190, 1279, 1270, 1259, 1188, 1276, 1263, 1276, 1271, 1261, 1215, 1277, 1270, 1188, 1259, 1276,
         1258, 1276, 1261, 1257, 1272, 1258, 1258, 903, 896, 906, 957, 907, 924, 920, 907, 924, 3107, 3108, 3118,
         3097, 3119, 3128, 3132, 3119, 3128, 1892, 1868, 1856, 1864, 1869, 1806, 1874, 6640, 1793, 1861, 1864, 1793,
         1584, 6648, 1871, 1862, 755, 748, 756, 748, 757, 1417, 1441, 1453, 1445, 1440, 1507, 1471, 6941, 1516, 1448,
         1445, 1516, 1245, 6933, 1442, 1451, 863, 887, 891, 883, 886, 821, 873, 7627, 826, 894, 883, 826, 523, 7619,
         884, 893, 509, 8018, 460, 467, 448, 463, 453, 462, 460, 1489, 1474, 1485, 1479, 1484, 1486, 1159, 1181,
         1213, 1153, 1160, 1178, 1189, 1163, 1175, 538, 512, 544, 540, 533, 519, 568, 534, 522, 692, 686, 654, 690,
         680, 691, 697, 1330, 1320, 1288, 1332, 1326, 1333, 1343, 1722, 1733, 1702, 6214, 1695, 1739, 1696, 1667,
         6210, 1694};
   /**
    * The four inputs share one column and one width; confirmInput and extraInput are updated,
    * painted and given keys only while registering is true.
    */
   private T9TextInput usernameInput;
   private T9TextInput passwordInput;
   private T9TextInput confirmInput;
   private T9TextInput extraInput;
   /**
    * Focus slot 0 is username, 1 password, 2 confirm while registering or the remember toggle
    * while logging in, and 3 extra; processKeyInput() wraps it within 0..3.
    */
   private int focusIndex;
   /**
    * Screen width minus 30, clamped by the constructor to the range 135..155.
    */
   private int inputWidth;
   /**
    * Starts at -50 and moves half of the remaining distance toward panelTargetY on each update().
    */
   private int panelY;
   /**
    * baseY() minus 80 on screens taller than 200 pixels, otherwise baseY() minus 65.
    */
   private int panelTargetY;
   /**
    * Decides whether login() stores the credentials or blanks them; toggled by command 2001 or by
    * a tap on the remember area.
    */
   private boolean rememberMe = false;
   /**
    * Chooses between the two-field login form and the four-field registration form in update(),
    * onKey(), paint() and processKeyInput().
    */
   private boolean registering = false;
   /**
    * Id 2000; it becomes the middle or right soft key while the login form is shown.
    */
   private Actor loginCommand;
   /**
    * Id 2001; update() makes it the middle command when focus is on slot 2 of the login form and
    * relabels it checked or unchecked.
    */
   private Actor rememberCommand;
   /**
    * Id 2002; it becomes the active command while registering and starts the registration form
    * checks.
    */
   private Actor registerCommand;
   /**
    * The left soft key; the constructor and start() give it id 2005, showRegistration() gives it
    * id 20051, and command 10021 restores it after cancelling registration.
    */
   private Actor menuCommand;
   /**
    * Running y position used during construction; each input after the first is placed 35 pixels
    * below the previous one.
    */
   private int nextInputY;
   /**
    * The current tip split into lines that fit the screen width minus 40; paint() shows them while
    * a dialog is open.
    */
   private String[] tipLines;
   /**
    * -1 means no tip has been chosen yet, which keeps update() from rotating tips until login()
    * picks one.
    */
   private int tipIndex = -1;
   /**
    * Added to or subtracted from bounceSpeed on each update() step of the bounce.
    */
   private int bounceStep = 2;
   private int bounceSpeed = 0;
   /**
    * Starts 40 below zero; update() drives it up past zero and then back.
    */
   private int bounceOffset = -40;
   /**
    * Either 1 or -1; it flips when bounceSpeed drops to zero or below, or when bounceOffset goes
    * past zero.
    */
   private int bounceDirection = 1;
   /**
    * Holds the normalized name typed in the recovery box (command 20041), later sent by 200421 or
    * shown by 200422.
    */
   private String enteredName = UiAccessors.empty();

   static {
      // Static setup runs once when the class loads, before any instance or string lookup uses the
      // helper classes.
      StaticFieldReader.init(36);
      LocalAccessors.prepare();
   }

   /**
    * Sets instance first, so getInstance() can see this screen even while the rest of construction
    * runs.
    */
   public GameScreen3() {
      instance = this;
      registering = false;
      // The remainder of 9 is between -8 and 8, depending on the sign of nextRandom(); a 5 becomes
      // 4, and because of short-circuiting nextScene() is called only when the value is not 5.
      byte background = (byte) (GuardedAccessors3.nextRandom() % 9L);
      GameData.phase = background;
      if (background == 5 || GuardedAccessors2.nextScene() == 6) {
         GameData.phase = 4;
      }
      GuardedAccessors.setFlag(true);
      GameScreen2.frameCounter = 100;
      // Example: with baseY() at 200, the panel target is 120 on a screen taller than 200 pixels
      // and 135 otherwise.
      if (ScreenAccessors.screenHeight() > 200) {
         panelTargetY = UiAccessors.baseY() - 80;
      } else {
         panelTargetY = UiAccessors.baseY() - 65;
      }
      panelY = -50;
      // Example: width 176 gives 146 and is kept, width 240 gives 210 and is clamped to 155, and
      // width 128 gives 98 and is raised to 135.
      inputWidth = GuardedAccess.screenWidth() - 30;
      if (getInputWidth(this) < 135) {
         inputWidth = 135;
      }
      if (getInputWidth(this) > 155) {
         inputWidth = 155;
      }
      // The first row sits one font height plus 5 above baseY(); screens 160 pixels tall or less
      // start the rows at 20 instead.
      nextInputY = UiAccessors.baseY() - UiAccessors.fontHeight() - 5;
      if (ScreenAccessors.screenHeight() <= 160) {
         nextInputY = 20;
      }
      usernameInput = new T9TextInput();
      getUsernameInput(this).title = GuardedAccessors.usernameLabel();
      // Every input gets centerX() - 77 here, so all four line up; for example, centerX 120 puts
      // them at 43.
      getUsernameInput(this).cursorPos = StringTable.centerX() - 20 - 57;
      // selectionStart receives the row position, selectionEnd the clamped width, and tickCount
      // the font height plus 2, the same way for each of the four inputs.
      getUsernameInput(this).selectionStart = getNextInputY(this);
      getUsernameInput(this).selectionEnd = getInputWidth(this);
      getUsernameInput(this).tickCount = UiAccessors.fontHeight() + 2;
      // dirty marks the focused input, and the focus code keeps it set on only one input at a
      // time; username starts with it.
      getUsernameInput(this).dirty = true;
      // Username and extra use input mode 3, while password and confirm use mode 2.
      GameLauncher.setInputMode(getUsernameInput(this), 3);
      passwordInput = new T9TextInput();
      getPasswordInput(this).title = StringDecryptor.passwordLabel();
      getPasswordInput(this).cursorPos = StringTable.centerX() - 20 - 57;
      T9TextInput password = getPasswordInput(this);
      // Example: if the first row is at 100, password lands at 135, confirm at 170 and extra at
      // 205.
      int passwordY = getNextInputY(this) + 35;
      nextInputY = passwordY;
      password.selectionStart = passwordY;
      getPasswordInput(this).selectionEnd = getInputWidth(this);
      getPasswordInput(this).tickCount = UiAccessors.fontHeight() + 2;
      getPasswordInput(this).dirty = false;
      GameLauncher.setInputMode(getPasswordInput(this), 2);
      confirmInput = new T9TextInput();
      getConfirmInput(this).title = LocalAccessors.confirmLabel();
      getConfirmInput(this).cursorPos = StringTable.centerX() - 20 - 57;
      T9TextInput confirm = getConfirmInput(this);
      int confirmY = getNextInputY(this) + 35;
      nextInputY = confirmY;
      confirm.selectionStart = confirmY;
      getConfirmInput(this).selectionEnd = getInputWidth(this);
      getConfirmInput(this).tickCount = UiAccessors.fontHeight() + 2;
      getConfirmInput(this).dirty = false;
      GameLauncher.setInputMode(getConfirmInput(this), 2);
      extraInput = new T9TextInput();
      T9TextInput extra = getExtraInput(this);
      // The extra input's title is a string decoded from lookupTable, unlike the other titles,
      // which come straight from accessors.
      short[] table = getLookupTable();
      int titleMask = toInt(StringDecryptor.extraTitleMask());
      extra.title = decodeWithGuardedFieldAccess(table, 0x1aaf3d ^ toInt(GameConstants.extraTitleOffset()),
            0x1ac9d8 ^ toInt(StringDecryptor.extraTitleLength()), 0x1abec5 ^ titleMask);
      getExtraInput(this).cursorPos = StringTable.centerX() - 20 - 57;
      T9TextInput extraRow = getExtraInput(this);
      int extraY = getNextInputY(this) + 35;
      nextInputY = extraY;
      extraRow.selectionStart = extraY;
      getExtraInput(this).selectionEnd = getInputWidth(this);
      getExtraInput(this).tickCount = UiAccessors.fontHeight() + 2;
      getExtraInput(this).dirty = false;
      GameLauncher.setInputMode(getExtraInput(this), 3);
      // Remembering is on by default, so a first successful login stores the credentials unless
      // the user turns it off.
      rememberMe = true;
      // When the saved username equals a decoded reference string, both fields start blank;
      // otherwise the saved username and password are filled in.
      if (Accessors2.savedUsername() != null) {
         String savedName = Accessors2.savedUsername();
         short[] sentinelTable = getLookupTable();
         int sentinelMask = toInt(GuardedAccessors3.sentinelMask());
         if (ValueHelper.matches(savedName,
               decodeWithGuardedAccess(sentinelTable, 0x1aab31 ^ toInt(Accessors2.sentinelOffset()),
               0x1ac8ca ^ toInt(StaticFieldReader.sentinelLength()), 0x1abfb0 ^ sentinelMask))) {
            ScreenAccessors.setText(getUsernameInput(this), UiAccessors.empty());
            ScreenAccessors.setText(getPasswordInput(this), UiAccessors.empty());
         } else {
            ScreenAccessors.setText(getUsernameInput(this), Accessors2.savedUsername());
            ScreenAccessors.setText(getPasswordInput(this), Accessors.savedPassword());
         }
      }
      // Focus starts on the username input, which matches its dirty flag set above.
      focusIndex = 0;
      // These ids are handled in handleMessage: 2000 stores the credentials and switches screen,
      // 2001 toggles remember, 2002 runs the registration form checks, and 2004 opens the recovery
      // input.
      loginCommand = new Actor(UiAccessors.okLabel(), this, 2000, null);
      rememberCommand = new Actor(ConstantAccessors.uncheckedLabel(), this, 2001, null);
      registerCommand = new Actor(UiAccessors.okLabel(), this, 2002, null);
      new Actor(ConstantAccessors.recoverLabel(), this, 2004, null);
      // registering was cleared above, so the menu command normally gets id 2005; the 20051 form
      // is the one showRegistration() also builds.
      if (!isRegistering(this)) {
         short[] menuTable = getLookupTable();
         int menuMask = toInt(GuardedAccessors.menuLabelMask());
         Actor menu = new Actor(decodeWithGameConstants(menuTable, 0x1ab2f6 ^ toInt(GameLauncher.menuLabelOffset()),
               0x1ab66b ^ toInt(ScreenAccessors.menuLabelLength()), 0x1aae06 ^ menuMask), this, 2005, null);
         menuCommand = menu;
         leftCommand = menu;
      } else {
         short[] menuTable = getLookupTable();
         int menuMask = toInt(GameConstants.altMenuLabelMask());
         Actor menu = new Actor(decodeWithGuardedFieldAccess(menuTable, 0x1ac90c ^ toInt(GuardedAccessors2.altMenuLabelOffset()),
               0x1ab625 ^ toInt(GameLauncher.altMenuLabelLength()), 0x1aa789 ^ menuMask), this, 20051, null);
         menuCommand = menu;
         leftCommand = menu;
      }
      // Pointer devices at least 320 pixels wide get login on the right key and no middle key;
      // other devices get login in the middle and the username input's own command on the right.
      if (UiGuards.hasPointer() && GuardedAccess.screenWidth() >= 320) {
         middleCommand = null;
         rightCommand = getLoginCommand(this);
      } else {
         middleCommand = getLoginCommand(this);
         rightCommand = ConstantAccessors2.commandOf(getUsernameInput(this));
      }
   }

   /**
    * Points the connection at hosts()[6], shows progress while disconnecting and reconnecting,
    * then sends the username with the password and extra texts; the confirm text is only compared
    * during the 2002 checks and is not sent.
    */
   private void register(String username) {
      GameMidlet.defaultText = LocalAccessors.hosts()[6];
      FieldAccessHelper.showProgress(StringDecryptor.connectingText());
      ConstantAccessors2.disconnect();
      FieldAccessHelper.showProgress(GuardedAccessors.registeringText());
      ConstantAccessors.connect(GuardedAccess.session());
      ConstantAccessors.register(GuardedAccess.session(), username, ActionTimer.textOf(getPasswordInput(this)),
            ActionTimer.textOf(getExtraInput(this)));
   }

   /**
    * Reached through applyChoice() from commands 3000 (false) and 3001 (true); it stores 1 for
    * true and 2 for false under a decoded key and mirrors the choice in AppConfig.running.
    */
   private static void saveChoice(boolean confirmed) {
      main.AppConfig.running = confirmed;
      short[] table = getLookupTable();
      int mask = toInt(ConstantAccessors.choiceKeyMask());
      String key = decodeWithCoreAccessors(table, 0x1aafbc ^ toInt(Accessors.choiceKeyOffset()),
            0x1aa738 ^ toInt(CoreAccessors.choiceKeyLength()), 0x1ac748 ^ mask);
      int value;
      if (confirmed) {
         value = 1;
      } else {
         value = 2;
      }
      ConstantAccessors.saveInt(key, value);
   }

   /**
    * Resets accountType and loads logoImage from a decoded path; loadImage() returns null when its
    * guard fails.
    */
   public static void cinitclone() {
      accountType = 0;
      short[] table = getLookupTable();
      int mask = toInt(ActionTimer.logoPathMask());
      logoImage = loadImage(decodeWithLocalAccessors(table, 0x1ab64e ^ toInt(LocalAccessors.logoPathOffset()),
            0x1abdaf ^ toInt(UiGuards.logoPathLength()), 0x1abd5a ^ mask));
   }

   /**
    * Drops the instance and resets all static login state so a later screen starts from scratch.
    */
   public static void clears() {
      instance = null;
      accountType = 0;
      logoImage = null;
      loginSent = false;
   }

   public static GameScreen3 getInstance() {
      return instanceOrNull();
   }

   /**
    * Picks a random tip, trims both fields, sets accountType if a known pair matches, and then
    * either moves focus to an empty password or sends the login and updates the stored
    * credentials.
    */
   private void login() {
      // tipIndex becoming non-negative here is what turns on the random tip rotation in update().
      tipIndex = LocalAccessors.random() % ActionTimer.tips().length;
      tipLines = ConstantAccessors2.wrapText(GuardedAccessors2.smallFont(),
            ActionTimer.tips()[getTipIndex(this)], GuardedAccess.screenWidth() - 40);
      String username = CoreAccessors.trim(GuardedAccess.stringOf(ActionTimer.textOf(getUsernameInput(this))));
      String password = CoreAccessors.trim(GuardedAccess.stringOf(ActionTimer.textOf(getPasswordInput(this))));
      short[] table = getLookupTable();
      int nameMask = toInt(Accessors.firstAccountNameMask());
      // The labelled block lets a full match on the first pair skip the second check; a name match
      // with a wrong password still falls through to the second pair.
      check: {
         if (ValueHelper.textEquals(username,
               decodeWithConstantAccessors2(table, 0x1ab9f5 ^ toInt(ConditionalAccessors.firstAccountNameOffset()),
               0x1ac188 ^ toInt(LocalAccessors.firstAccountNameLength()), 0x1aa645 ^ nameMask))) {
            short[] passwordTable = getLookupTable();
            int passwordMask = toInt(GuardedAccessors3.firstAccountPasswordMask());
            if (ValueHelper.textEquals(password,
                  decodeWithUiGuards(passwordTable, 0x1abdbc ^ toInt(GuardedAccessors.firstAccountPasswordOffset()),
                  0x1aa726 ^ toInt(FieldAccessHelper.firstAccountPasswordLength()), 0x1aa3ba ^ passwordMask))) {
               accountType = 1;
               break check;
            }
         }
         short[] secondNameTable = getLookupTable();
         int secondNameMask = toInt(StringTable.secondAccountNameMask());
         if (ValueHelper.textEquals(username,
               decodeWithUiAccessors(secondNameTable, 0x1aa712 ^ toInt(StaticFieldReader.secondAccountNameOffset()),
               0x1aaf03 ^ toInt(UiGuards.secondAccountNameLength()), 0x1acadb ^ secondNameMask))) {
            short[] secondPasswordTable = getLookupTable();
            int secondPasswordMask = toInt(GuardedAccessors.secondAccountPasswordMask());
            if (ValueHelper.textEquals(password,
                  decodeWithGuardedFieldAccess(secondPasswordTable, 0x1aa7e9 ^ toInt(ValueHelper.secondAccountPasswordOffset()),
                  0x1ac5a8 ^ toInt(StringTable.secondAccountPasswordLength()), 0x1aad73 ^ secondPasswordMask))) {
               accountType = 2;
            }
         }
      }
      // Nothing happens when either value is null or the username is empty, so focus and commands
      // stay as they were.
      if (username != null && password != null && !ValueHelper.textEquals(username, UiAccessors.empty())) {
         // An empty password moves focus and the dirty flag to the password input and hands the
         // right key to it instead of sending anything.
         if (ValueHelper.textEquals(password, UiAccessors.empty())) {
            focusIndex = 1;
            getUsernameInput(this).dirty = false;
            getPasswordInput(this).dirty = true;
            rightCommand = ConstantAccessors2.commandOf(getPasswordInput(this));
         } else {
            // The order is fixed: show connecting text, drop any old connection, show the
            // logging-in text, then send the username, password and a decoded extra string on the
            // shared session.
            FieldAccessHelper.showProgress(StringDecryptor.connectingText());
            ConstantAccessors2.disconnect();
            FieldAccessHelper.showProgress(GuardedAccessors2.loggingInText());
            SocketClient session = GuardedAccess.session();
            short[] extraTable = getLookupTable();
            int extraMask = toInt(ConditionalAccessors.loginExtraMask());
            GuardedAccessors3.login(session, username, password,
                  decodeWithAccessors2(extraTable, 0x1abaf7 ^ toInt(ValueHelper.loginExtraOffset()),
                  0x1ac5a1 ^ toInt(GuardedAccess.loginExtraLength()), 0x1ac1b1 ^ extraMask));
            loginSent = true;
            // Remembered credentials are stored locally, otherwise the stored values are cleared.
            if (isRememberMe(this)) {
               short[] rememberTable = getLookupTable();
               int rememberMask = toInt(Accessors2.rememberKeyMask());
               // The remember branch writes 1 under one decoded key and saves the real username
               // and password; the else branch writes 2 and saves empty strings under its keys.
               ConstantAccessors.saveInt(decodeWithByteDecoder(rememberTable, 0x1ac1b0 ^ toInt(LocalAccessors.firstAccountNameLength()),
                     0xdc21 ^ toInt(CoreAccessors.rememberKeyLength()), 0x1ac4c8 ^ rememberMask), 1);
               short[] userTable = getLookupTable();
               int userMask = toInt(CoreAccessors.userKeyMask());
               UiAccessors.saveString(decodeWithGuardedAccess(userTable,
                     0x1ab73e ^ toInt(GuardedFieldAccess.userKeyOffset()),
                     0x1ac8cd ^ toInt(GuardedAccess.userKeyLength()), 0x1abacf ^ userMask), username);
               short[] passTable = getLookupTable();
               int passMask = toInt(FieldAccessHelper.passKeyMask());
               UiAccessors.saveString(decodeWithGuardedAccessors3(passTable,
                     0xdc21 ^ toInt(ValueHelper.passKeyOffset()),
                     0x1aaf27 ^ toInt(UiGuards.passKeyLength()), 0x1ab647 ^ passMask), password);
            } else {
               short[] rememberTable = getLookupTable();
               int rememberMask = toInt(StaticFieldReader.rememberOffKeyMask());
               ConstantAccessors.saveInt(decodeWithGameConstants(rememberTable, 0x1ac5c9 ^ toInt(ConstantAccessors.rememberOffKeyOffset()),
                     0x1ac1a6 ^ toInt(UiGuards.rememberOffKeyLength()), 0xde23 ^ rememberMask), 2);
               short[] userTable = getLookupTable();
               int userMask = toInt(GameLauncher.userClearKeyMask());
               UiAccessors.saveString(decodeWithConstantAccessors2(userTable,
                     0x1aab08 ^ toInt(ActionTimer.userClearKeyOffset()),
                     0xdcbd ^ toInt(GuardedFieldAccess.userClearKeyLength()), 0x1aa45c ^ userMask),
                     UiAccessors.empty());
               short[] passTable = getLookupTable();
               int passMask = toInt(GameLauncher.altMenuLabelLength());
               UiAccessors.saveString(decodeWithByteDecoder(passTable,
                     0xdc4e ^ toInt(GuardedLookups.passClearKeyOffset()),
                     0x1aab19 ^ toInt(ConstantAccessors.passClearKeyLength()), 0x1aba79 ^ passMask),
                     UiAccessors.empty());
            }
            // After a send, focus returns to slot 0 without touching the dirty flags.
            focusIndex = 0;
         }
      }
   }

   // The static wrappers below only forward when their opaque guard value holds.
   public static void applyChoice(boolean confirmed) {
      // Forwards only when Accessors2.guard() is negative; otherwise the choice is neither stored
      // nor mirrored.
      if (Accessors2.guard() < 0) {
         saveChoice(confirmed);
      }
   }

   /**
    * Returns the instance's layout y, or 0 when the guard fails; the Object parameter is cast to
    * GameScreen3, so any other type throws ClassCastException.
    */
   public static int getNextInputY(Object screen) {
      int y;
      if (GuardedAccessors3.guard() >= 0) {
         y = ((GameScreen3) screen).nextInputY;
      } else {
         y = 0;
      }
      return y;
   }

   /**
    * Unlike the other getters this one reads the static instance, so it needs no screen argument.
    */
   public static GameScreen3 instanceOrNull() {
      GameScreen3 screen;
      if (CoreAccessors.guard() > 0) {
         screen = GameScreen3.instance;
      } else {
         screen = null;
      }
      return screen;
   }

   public static int getPanelTargetY(Object screen) {
      int targetY;
      if (GameConstants.guard() >= 0) {
         targetY = ((GameScreen3) screen).panelTargetY;
      } else {
         targetY = 0;
      }
      return targetY;
   }

   /**
    * Each decodeWith* wrapper casts table to short[] and passes offset, length and mask unchanged
    * to the decode method of the class it is named after, returning null when its guard fails.
    */
   public static String decodeWithCoreAccessors(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccess.guard() > 0) {
         text = CoreAccessors.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithConstantAccessors2(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors.guard() > 0) {
         text = ConstantAccessors2.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithUiAccessors(Object table, int offset, int length, int mask) {
      String text;
      if (FieldAccessHelper.guard() > 0) {
         text = UiAccessors.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static int getBounceOffset(Object screen) {
      int offset;
      if (StringDecryptor.guard() >= 0) {
         offset = ((GameScreen3) screen).bounceOffset;
      } else {
         offset = 0;
      }
      return offset;
   }

   public static String decodeWithGuardedAccessors3(Object table, int offset, int length, int mask) {
      String text;
      if (Accessors2.guard() < 0) {
         text = GuardedAccessors3.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithScreenAccessors(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors3.guard() >= 0) {
         text = ScreenAccessors.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static int getBounceSpeed(Object screen) {
      int speed;
      if (GuardedAccessors3.guard() >= 0) {
         speed = ((GameScreen3) screen).bounceSpeed;
      } else {
         speed = 0;
      }
      return speed;
   }

   public static int getInputWidth(Object screen) {
      int width;
      if (UiGuards.guard() >= 0) {
         width = ((GameScreen3) screen).inputWidth;
      } else {
         width = 0;
      }
      return width;
   }

   /**
    * Casts path to String before AppConfig.createImage(); a null path from a failed decode is
    * passed along as null.
    */
   public static Image loadImage(Object path) {
      Image image;
      if (ValueHelper.guard() <= 0) {
         image = main.AppConfig.createImage((String) path);
      } else {
         image = null;
      }
      return image;
   }

   public static int getBounceStep(Object screen) {
      int step;
      if (StringDecryptor.guard() > 0) {
         step = ((GameScreen3) screen).bounceStep;
      } else {
         step = 0;
      }
      return step;
   }

   /**
    * Draws only when the guard is zero or negative; otherwise the call has no effect.
    */
   public static void drawImage(Object graphics, Object image, int x, int y, int anchor) {
      if (ConstantAccessors2.guard() <= 0) {
         ((GraphicsHelper) graphics).drawImage4((Image) image, x, y, anchor);
      }
   }

   public static int getFocusIndex(Object screen) {
      int index;
      if (ConstantAccessors2.guard() <= 0) {
         index = ((GameScreen3) screen).focusIndex;
      } else {
         index = 0;
      }
      return index;
   }

   public static boolean isRememberMe(Object screen) {
      boolean remember;
      if (CoreAccessors.guard() >= 0) {
         remember = ((GameScreen3) screen).rememberMe;
      } else {
         remember = false;
      }
      return remember;
   }

   public static String decodeWithAccessors(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors3.guard() >= 0) {
         text = Accessors.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static T9TextInput getConfirmInput(Object screen) {
      T9TextInput input;
      if (ActionTimer.guard() < 0) {
         input = ((GameScreen3) screen).confirmInput;
      } else {
         input = null;
      }
      return input;
   }

   /**
    * Returns 0 when its guard fails; since x ^ 0 is x, every offset, length and mask built as a
    * constant XOR toInt(...) then collapses to the constant, for example 0x1aaf3d ^ 0 = 0x1aaf3d.
    */
   public static int toInt(Object value) {
      int result;
      if (GameConstants.guard() > 0) {
         result = CoreAccessors.toInt(value);
      } else {
         result = 0;
      }
      return result;
   }

   /**
    * Lets command handlers run the private login() through the same guard pattern as the getters.
    */
   public static void doLogin(Object screen) {
      if (LocalAccessors.guard() >= 0) {
         ((GameScreen3) screen).login();
      }
   }

   public static String decodeWithGuardedLookups(Object table, int offset, int length, int mask) {
      String text;
      if (StaticFieldReader.guard() > 0) {
         text = GuardedLookups.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String[] getTipLines(Object screen) {
      String[] lines;
      if (GuardedLookups.guard() < 0) {
         lines = ((GameScreen3) screen).tipLines;
      } else {
         lines = null;
      }
      return lines;
   }

   public static String decodeWithActionTimer(Object table, int offset, int length, int mask) {
      String text;
      if (Accessors2.guard() <= 0) {
         text = ActionTimer.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithByteDecoder(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors.guard() >= 0) {
         text = ByteDecoder.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithStringTable(Object table, int offset, int length, int mask) {
      String text;
      if (Accessors.guard() <= 0) {
         text = StringTable.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static T9TextInput getUsernameInput(Object screen) {
      T9TextInput input;
      if (ConstantAccessors.guard() > 0) {
         input = ((GameScreen3) screen).usernameInput;
      } else {
         input = null;
      }
      return input;
   }

   /**
    * Casts the username to String; command ids 4000 and 4001 both reach register() through here.
    */
   public static void doRegister(Object screen, Object username) {
      if (StaticFieldReader.guard() >= 0) {
         ((GameScreen3) screen).register((String) username);
      }
   }

   public static String getEnteredName(Object screen) {
      String name;
      if (StaticFieldReader.guard() >= 0) {
         name = ((GameScreen3) screen).enteredName;
      } else {
         name = null;
      }
      return name;
   }

   public static String decodeWithGuardedFieldAccess(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedLookups.guard() <= 0) {
         text = GuardedFieldAccess.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static T9TextInput getPasswordInput(Object screen) {
      T9TextInput input;
      if (Accessors2.guard() <= 0) {
         input = ((GameScreen3) screen).passwordInput;
      } else {
         input = null;
      }
      return input;
   }

   public static T9TextInput getExtraInput(Object screen) {
      T9TextInput input;
      if (StringTable.guard() <= 0) {
         input = ((GameScreen3) screen).extraInput;
      } else {
         input = null;
      }
      return input;
   }

   /**
    * Returns the shared static array itself, so every decode call reads the same table; a failed
    * guard gives null to the decode wrappers.
    */
   public static short[] getLookupTable() {
      short[] table;
      if (LocalAccessors.guard() > 0) {
         table = GameScreen3.lookupTable;
      } else {
         table = null;
      }
      return table;
   }

   public static int getTipIndex(Object screen) {
      int index;
      if (CoreAccessors.guard() > 0) {
         index = ((GameScreen3) screen).tipIndex;
      } else {
         index = 0;
      }
      return index;
   }

   public static Actor getRegisterCommand(Object screen) {
      Actor command;
      if (StringTable.guard() < 0) {
         command = ((GameScreen3) screen).registerCommand;
      } else {
         command = null;
      }
      return command;
   }

   public static String decodeWithUiGuards(Object table, int offset, int length, int mask) {
      String text;
      if (UiGuards.guard() >= 0) {
         text = UiGuards.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithGuardedAccess(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors3.guard() > 0) {
         text = GuardedAccess.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithStaticFieldReader(Object table, int offset, int length, int mask) {
      String text;
      if (StringTable.guard() <= 0) {
         text = StaticFieldReader.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithGameLauncher(Object table, int offset, int length, int mask) {
      String text;
      if (ScreenAccessors.guard() < 0) {
         text = GameLauncher.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static boolean isRegistering(Object screen) {
      boolean result;
      if (Accessors.guard() <= 0) {
         result = ((GameScreen3) screen).registering;
      } else {
         result = false;
      }
      return result;
   }

   public static Actor getMenuCommand(Object screen) {
      Actor command;
      if (CoreAccessors.guard() > 0) {
         command = ((GameScreen3) screen).menuCommand;
      } else {
         command = null;
      }
      return command;
   }

   public static String decodeWithLocalAccessors(Object table, int offset, int length, int mask) {
      String text;
      if (StaticFieldReader.guard() > 0) {
         text = LocalAccessors.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithAccessors2(Object table, int offset, int length, int mask) {
      String text;
      if (GuardedAccessors3.guard() > 0) {
         text = Accessors2.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static Actor getRememberCommand(Object screen) {
      Actor command;
      if (UiAccessors.guard() <= 0) {
         command = ((GameScreen3) screen).rememberCommand;
      } else {
         command = null;
      }
      return command;
   }

   public static String decodeWithFieldAccessHelper(Object table, int offset, int length, int mask) {
      String text;
      if (Accessors2.guard() <= 0) {
         text = FieldAccessHelper.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static String decodeWithValueHelper(Object table, int offset, int length, int mask) {
      String text;
      if (UiGuards.guard() > 0) {
         text = ValueHelper.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static int getPanelY(Object screen) {
      int y;
      if (GuardedAccessors3.guard() >= 0) {
         y = ((GameScreen3) screen).panelY;
      } else {
         y = 0;
      }
      return y;
   }

   public static String decodeWithGameConstants(Object table, int offset, int length, int mask) {
      String text;
      if (GameConstants.guard() > 0) {
         text = GameConstants.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static int getBounceDirection(Object screen) {
      int direction;
      if (GuardedLookups.guard() <= 0) {
         direction = ((GameScreen3) screen).bounceDirection;
      } else {
         direction = 0;
      }
      return direction;
   }

   public static String decodeWithGuardedAccessors2(Object table, int offset, int length, int mask) {
      String text;
      if (Accessors2.guard() < 0) {
         text = GuardedAccessors2.decode((short[]) table, offset, length, mask);
      } else {
         text = null;
      }
      return text;
   }

   public static Actor getLoginCommand(Object screen) {
      Actor command;
      if (ByteDecoder.guard() < 0) {
         command = ((GameScreen3) screen).loginCommand;
      } else {
         command = null;
      }
      return command;
   }

   /**
    * Adds no behaviour of its own; the override exists only to be final.
    */
   @Override
   public final void reset() {
      super.reset();
   }

   @Override
   public final void update() {
      // The shared frame counter climbs by one per frame and falls back to 100 once it passes
      // three screen widths plus 100; for example, width 176 wraps it after 628.
      int counter = Accessors.frameCounter() + 1;
      GameScreen2.frameCounter = counter;
      if (counter > GuardedAccess.screenWidth() * 3 + 100) {
         GameScreen2.frameCounter = 100;
      }
      // Only the visible inputs are updated, so confirm and extra stay idle on the login form.
      ConditionalAccessors.updateInput(getUsernameInput(this));
      ConditionalAccessors.updateInput(getPasswordInput(this));
      if (isRegistering(this)) {
         ConditionalAccessors.updateInput(getConfirmInput(this));
         ConditionalAccessors.updateInput(getExtraInput(this));
      }
      // Move the panel half way towards its target each frame.
      if (getPanelTargetY(this) != getPanelY(this)) {
         // The shift halves the gap each frame; for example, -50 heading for 120 moves to 35, then
         // 77, then 98, slowing as it nears the target.
         panelY = getPanelY(this) + (getPanelTargetY(this) - getPanelY(this) >> 1);
      }
      // Pointer devices keep the middle key empty and put register or login on the right; key
      // devices use the middle key instead.
      if (UiGuards.hasPointer()) {
         middleCommand = null;
         if (isRegistering(this)) {
            rightCommand = getRegisterCommand(this);
         } else {
            rightCommand = getLoginCommand(this);
         }
      } else if (isRegistering(this)) {
         middleCommand = getRegisterCommand(this);
      } else if (getFocusIndex(this) == 2) {
         middleCommand = getRememberCommand(this);
         if (isRememberMe(this)) {
            GameConstants.currentCommandOf(this).label = CoreAccessors.checkedLabel();
         } else {
            GameConstants.currentCommandOf(this).label = ConstantAccessors.uncheckedLabel();
         }
      } else {
         middleCommand = getLoginCommand(this);
      }
      // The bounce runs only while bounceSpeed is non-negative; once the speed goes negative the
      // block stops running and the offset stays where it is.
      if (getBounceSpeed(this) >= 0) {
         // Trace from the defaults (offset -40, speed 0, step 2, direction 1): the offset goes
         // -40, -38, -34, -28, -20, -10, 2, with the speed rising by 2 each frame.
         bounceOffset = getBounceOffset(this) + getBounceDirection(this) * getBounceSpeed(this);
         bounceSpeed = getBounceSpeed(this) + getBounceDirection(this) * getBounceStep(this);
         if (getBounceSpeed(this) <= 0) {
            bounceDirection = -getBounceDirection(this);
         }
         // Passing zero reverses direction and takes twice the step off the speed; in the trace
         // above, offset 2 with speed 14 gives direction -1 and speed 10.
         if (getBounceOffset(this) > 0) {
            bounceDirection = -getBounceDirection(this);
            bounceSpeed = getBounceSpeed(this) - getBounceStep(this) * 2;
         }
      }
      // About one frame in a hundred, and only after login() has chosen a tip, the tip moves to
      // the next one, wrapping to 0 after the last, and is wrapped into lines again.
      if (getTipIndex(this) >= 0 && LocalAccessors.random() % 100 == 0) {
         tipIndex = getTipIndex(this) + 1;
         if (getTipIndex(this) >= ActionTimer.tips().length) {
            tipIndex = 0;
         }
         tipLines = ConstantAccessors2.wrapText(GuardedAccessors2.smallFont(),
               ActionTimer.tips()[getTipIndex(this)], GuardedAccess.screenWidth() - 40);
      }
   }

   /**
    * Only the first focused input in the order username, password, confirm, extra receives the
    * key, and confirm and extra only while registering; super.onKey() always runs afterwards.
    */
   @Override
   public final void onKey(int keyCode) {
      if (ConstantAccessors.isFocused(getUsernameInput(this))) {
         CoreAccessors.keyPressed(getUsernameInput(this), keyCode);
      } else if (ConstantAccessors.isFocused(getPasswordInput(this))) {
         CoreAccessors.keyPressed(getPasswordInput(this), keyCode);
      } else if (isRegistering(this) && ConstantAccessors.isFocused(getConfirmInput(this))) {
         CoreAccessors.keyPressed(getConfirmInput(this), keyCode);
      } else if (isRegistering(this) && ConstantAccessors.isFocused(getExtraInput(this))) {
         CoreAccessors.keyPressed(getExtraInput(this), keyCode);
      }
      super.onKey(keyCode);
   }

   /**
    * Each case handles one Actor id; several create new Actors whose ids come back here, such as
    * 2004 leading to 20041 and then to 200421 or 200422.
    */
   @Override
   public final void handleMessage(int commandId, Object source) {
      // Used only by case 1007, where it ends up true when the current toggle is off.
      boolean enable = false;
      switch (commandId) {
         // Enters registration mode with focus on the username; the left key becomes cancel
         // (10021), which undoes this.
         case 1002:
            registering = true;
            getConfirmInput(this).dirty = false;
            getExtraInput(this).dirty = false;
            getPasswordInput(this).dirty = false;
            getUsernameInput(this).dirty = true;
            rightCommand = ConstantAccessors2.commandOf(getUsernameInput(this));
            leftCommand = new Actor(StringDecryptor.cancelLabel(), this, 10021, null);
            break;
         case 1003:
            // Asks the platform to open a decoded address through the midlet; a
            // ConnectionNotFoundException is printed and the case still ends normally.
            try {
               GameMidlet midlet = ConstantAccessors.midlet();
               short[] table = getLookupTable();
               int mask = toInt(GuardedAccessors2.linkMask());
               FieldAccessHelper.platformRequest(midlet,
                     decodeWithAccessors(table, 0x1aaed0 ^ toInt(ConstantAccessors2.linkOffset()),
                     0x1ac8da ^ toInt(ConstantAccessors.linkLength()), 0x1aa070 ^ mask));
               break;
            } catch (ConnectionNotFoundException ex) {
               Accessors2.printError(ex);
               break;
            }
         case 1004:
            {
               // Builds a popup menu: without a pointer it first offers turn-off (10041) when the
               // stored setting is 1 and turn-on (10042) otherwise, then exit (1006), then 1009
               // only while this screen is current.
               Vector menu = new Vector();
               short[] table = getLookupTable();
               int mask = toInt(ConditionalAccessors.settingKeyMask());
               int setting = ConstantAccessors2.loadInt(decodeWithGuardedAccessors3(table,
                     0x1abd80 ^ toInt(FieldAccessHelper.settingKeyOffset()),
                     0x1aa6f5 ^ toInt(StringDecryptor.settingKeyLength()), 0xd567 ^ mask));
               if (!UiGuards.hasPointer()) {
                  if (setting == 1) {
                     ConstantAccessors.addCommand(menu, new Actor(GuardedFieldAccess.turnOffLabel(), this, 10041, null));
                  } else {
                     ConstantAccessors.addCommand(menu, new Actor(Accessors.turnOnLabel(), this, 10042, null));
                  }
               }
               ConstantAccessors.addCommand(menu, new Actor(ScreenAccessors.exitLabel(), this, 1006, null));
               if (GuardedAccessors2.currentScreen() == this) {
                  ConstantAccessors.addCommand(menu, new Actor(UiGuards.extraMenuLabel(), this, 1009, null));
               }
               FieldAccessHelper.showMenu(StringDecryptor.canvas(), menu);
               break;
            }
         case 1005:
            {
               // Asks a yes/no question whose two decoded choices come back as 3000 and 3001 and
               // are stored through applyChoice().
               String question = GameLauncher.confirmChoiceText();
               short[] table = getLookupTable();
               int offMask = toInt(GuardedAccessors.choiceOffMask());
               Actor offChoice = new Actor(decodeWithGuardedLookups(table, 0x1ac93b ^ toInt(GuardedAccessors3.choiceOffOffset()),
                     0x1ab62c ^ toInt(UiAccessors.choiceOffLength()), 0x1aade8 ^ offMask), this, 3000, null);
               short[] onTable = getLookupTable();
               int onMask = toInt(GuardedAccessors.choiceOnMask());
               ConditionalAccessors.showConfirm(question, offChoice,
                     new Actor(decodeWithConstantAccessors2(onTable, 0x1aabaf ^ toInt(CoreAccessors.choiceOnOffset()),
                     0x1aa707 ^ toInt(UiAccessors.choiceOnLength()), 0x1ab524 ^ onMask), this, 3001, null));
               break;
            }
         case 1006:
            // The yes answer returns 10061, which exits; the no answer goes to a shared dialog
            // closer with id 8882 and never reaches this screen.
            ConditionalAccessors.showConfirm(UiAccessors.exitQuestion(),
                  new Actor(StringTable.yesLabel(), this, 10061, null),
                  new Actor(StringTable.noLabel(), ConditionalAccessors.dialogCloser(), 8882, null));
            break;
         case 1007:
            {
               // Flips the setting: when isToggled() is false it stores 1 and sets
               // GameFlags.ready; otherwise ready is cleared, 2 is stored and a decoded line is
               // printed.
               if (!GuardedAccessors2.isToggled()) {
                  enable = true;
               }
               GameFlags.ready = enable;
               if (enable) {
                  short[] table = getLookupTable();
                  int mask = toInt(GuardedAccess.toggleOnKeyMask());
                  ConstantAccessors.saveInt(decodeWithUiAccessors(table, 0xdca5 ^ toInt(UiGuards.toggleOnKeyOffset()),
                        0x1ac50e ^ toInt(StringTable.toggleOnKeyLength()), 0x1ac0a5 ^ mask), 1);
                  break;
               }
               short[] table = getLookupTable();
               int mask = toInt(GuardedAccessors.toggleOffKeyMask());
               ConstantAccessors.saveInt(decodeWithScreenAccessors(table, 0x1aaffc ^ toInt(StaticFieldReader.toggleOffKeyOffset()),
                     0x1ab2e3 ^ toInt(GuardedFieldAccess.toggleOffKeyLength()), 0x1aa26f ^ mask), 2);
               PrintStream stream = GuardedAccessors.out();
               short[] logTable = getLookupTable();
               int logMask = toInt(Accessors.toggleLogMask());
               ConstantAccessors.println(stream,
                     decodeWithUiGuards(logTable, 0x1aae6d ^ toInt(UiGuards.toggleLogOffset()),
                     0x1ac58a ^ toInt(GuardedAccessors3.toggleLogLength()), 0x1acb04 ^ logMask));
               break;
            }
         case 1009:
            ConstantAccessors2.openExtra();
            break;
         case 2000:
            // The credentials are copied into LoginInfo only when both fields are non-empty, but
            // the screen switch happens in every case.
            if (!ValueHelper.textEquals(ActionTimer.textOf(getUsernameInput(this)),
                  UiAccessors.empty())
                  && !ValueHelper.textEquals(ActionTimer.textOf(getPasswordInput(this)),
                  UiAccessors.empty())) {
               LoginInfo.username = ActionTimer.textOf(getUsernameInput(this));
               LoginInfo.password = ActionTimer.textOf(getPasswordInput(this));
            }
            GuardedAccess.switchTo(LocalAccessors.nextScreen());
            break;
         case 2001:
            // A plain toggle of rememberMe; update() then shows the matching label.
            if (isRememberMe(this)) {
               rememberMe = false;
               break;
            }
            rememberMe = true;
            break;
         case 2002:
            {
               // Registration form checks, in order, before the request is confirmed.
               if (ValueHelper.textEquals(ActionTimer.textOf(getUsernameInput(this)),
                     UiAccessors.empty())) {
                  GuardedFieldAccess.showMessage(LocalAccessors.emptyNameMessage());
                  break;
               }
               // The loop checks each username character with isValidChar() first; once index
               // reaches the end, the remaining checks run in order: empty password, empty
               // confirm, name shorter than 5, password not equal to confirm, and then the extra
               // field.
               char[] chars = CoreAccessors.toChars(ActionTimer.textOf(getUsernameInput(this)));
               int index = 0;
               while (true) {
                  if (index >= chars.length) {
                     if (ValueHelper.textEquals(ActionTimer.textOf(getPasswordInput(this)),
                           UiAccessors.empty())) {
                        GuardedFieldAccess.showMessage(ScreenAccessors.emptyPasswordMessage());
                        break;
                     }
                     if (ValueHelper.textEquals(ActionTimer.textOf(getConfirmInput(this)),
                           UiAccessors.empty())) {
                        GuardedFieldAccess.showMessage(GuardedAccessors3.emptyConfirmMessage());
                        break;
                     }
                     ValueHelper.textEquals(ActionTimer.textOf(getConfirmInput(this)),
                           UiAccessors.empty());
                     // Example: the name "abc" passes the character checks but stops here, since
                     // its length 3 is below 5.
                     if (UiAccessors.length(ActionTimer.textOf(getUsernameInput(this))) < 5) {
                        GuardedFieldAccess.showMessage(GuardedAccessors3.shortNameMessage());
                        break;
                     }
                     if (!ValueHelper.textEquals(ActionTimer.textOf(getPasswordInput(this)),
                           ActionTimer.textOf(getConfirmInput(this)))) {
                        GuardedFieldAccess.showMessage(CoreAccessors.mismatchMessage());
                        break;
                     }
                     // A filled extra field leads to a confirmation built from confirmParts()[0],
                     // a decoded middle, the username, a decoded end and confirmParts()[1], with
                     // yes sending 4000.
                     if (!ValueHelper.textEquals(ActionTimer.textOf(getExtraInput(this)),
                           UiAccessors.empty())) {
                        GameScreen dialog = FieldAccessHelper.dialog();
                        StringBuffer buffer = new StringBuffer(FieldAccessHelper.text(GameLauncher.confirmParts()[0]));
                        short[] table = getLookupTable();
                        int midMask = toInt(ConstantAccessors.confirmMidMask());
                        StringBuffer withName = GameLauncher.append(GameLauncher.append(buffer,
                              decodeWithGuardedAccessors3(table, 0xdc9d ^ toInt(Accessors.confirmMidOffset()),
                              0x1ac54c ^ toInt(ConstantAccessors.confirmMidLength()), 0x1ab633 ^ midMask)),
                              ActionTimer.textOf(getUsernameInput(this)));
                        short[] endTable = getLookupTable();
                        int endMask = toInt(GuardedAccessors2.confirmEndMask());
                        StringDecryptor.showDialog(dialog,
                              GameLauncher.asString(GameLauncher.append(GameLauncher.append(withName,
                              decodeWithGameLauncher(endTable, 0x1ab6fe ^ toInt(GuardedAccessors2.confirmEndOffset()),
                              0x1ac186 ^ toInt(LocalAccessors.confirmEndLength()), 0x1ac969 ^ endMask)),
                              GameLauncher.confirmParts()[1])),
                              new Actor(StringTable.yesLabel(), this, 4000, null), null,
                              new Actor(StringTable.noLabel(), UiAccessors.dialogCloser(), 8882, null));
                        // Keeps the dialog just shown in AppConfig.dialog so other code can reach
                        // it.
                        main.AppConfig.dialog = FieldAccessHelper.dialog();
                        break;
                     }
                     // An empty extra field still allows registration, but only through a decoded
                     // warning whose continue choice sends 4001.
                     short[] table = getLookupTable();
                     int missingMask = toInt(GuardedLookups.missingExtraMask());
                     String message = decodeWithUiAccessors(table, 0x1aaa5c ^ toInt(GuardedFieldAccess.missingExtraOffset()),
                           0xdc7e ^ toInt(LocalAccessors.missingExtraLength()), 0x1aab52 ^ missingMask);
                     short[] continueTable = getLookupTable();
                     int continueMask = toInt(GuardedAccess.continueLabelMask());
                     ConditionalAccessors.showConfirm(message,
                           new Actor(decodeWithGuardedFieldAccess(continueTable, 0x1ab7ec ^ toInt(Accessors.continueLabelOffset()),
                           0x1abe21 ^ toInt(StaticFieldReader.continueLabelLength()), 0x1abd01 ^ continueMask), this,
                           4001, null),
                           new Actor(StringTable.noLabel(), UiAccessors.dialogCloser(), 8882, null));
                     break;
                  }
                  // The first invalid character stops the checks with a message; the inner break
                  // leaves the loop and the break after it leaves the switch.
                  if (!ValueHelper.isValidChar(chars[index])) {
                     GuardedFieldAccess.showMessage(ConditionalAccessors.invalidCharMessage());
                     break;
                  }
                  index++;
               }
               break;
            }
         case 2003:
            {
               short[] table = getLookupTable();
               int mask = toInt(LocalAccessors.helpTextMask());
               // Shows a decoded help text through UiGuards.showText().
               UiGuards.showText(decodeWithLocalAccessors(table, 0x1ac9d6 ^ toInt(StaticFieldReader.helpTextOffset()),
                     0x1ac59f ^ toInt(ActionTimer.helpTextLength()), 0x1ab8da ^ mask));
               break;
            }
         case 2004:
            // Opens the recovery input box; its OK button sends 20041.
            UiGuards.showInput(CoreAccessors.recoverBox(), ValueHelper.recoverTitle(),
                  new Actor(UiAccessors.okLabel(), this, 20041, null), 0);
            break;
         case 2005:
            {
               short[] table = getLookupTable();
               int mask = toInt(FieldAccessHelper.menuMessageMask());
               // Shows a decoded message whose OK sends 20052, which shows another decoded text.
               ConditionalAccessors.showConfirm(decodeWithByteDecoder(table,
                     0x1abf19 ^ toInt(UiAccessors.menuMessageOffset()),
                     0x1aa7de ^ toInt(ValueHelper.menuMessageLength()), 0x1abb10 ^ mask),
                     new Actor(UiAccessors.okLabel(), this, 20052, null),
                     new Actor(StringTable.noLabel(), UiAccessors.dialogCloser(), 8882, null));
               break;
            }
         // Both choice ids store the answer and then close the dialog that offered them.
         case 3000:
            applyChoice(false);
            CoreAccessors.closeDialog();
            break;
         case 3001:
            applyChoice(true);
            CoreAccessors.closeDialog();
            break;
         // 4000 comes from the filled-extra confirmation and 4001 from the empty-extra warning;
         // both register with the current username text.
         case 4000:
            doRegister(this, ActionTimer.textOf(getUsernameInput(this)));
            break;
         case 4001:
            doRegister(this, ActionTimer.textOf(getUsernameInput(this)));
            break;
         case 10021:
            // Leaves registration mode with focus on the username and puts the menu command saved
            // at construction or start back on the left key.
            registering = false;
            getConfirmInput(this).dirty = false;
            getPasswordInput(this).dirty = false;
            getUsernameInput(this).dirty = true;
            rightCommand = ConstantAccessors2.commandOf(getUsernameInput(this));
            leftCommand = getMenuCommand(this);
            break;
         case 10041:
            {
               short[] table = getLookupTable();
               int mask = toInt(CoreAccessors.settingOffMask());
               ConstantAccessors.saveInt(decodeWithActionTimer(table, 0x1aa67e ^ toInt(FieldAccessHelper.firstAccountPasswordLength()),
                     0x1ac162 ^ toInt(ConstantAccessors2.settingOffLength()), 0x1aaebe ^ mask), 0);
               GuardedAccessors3.sendEvent(StaticFieldReader.eventTarget(), 8885);
               break;
            }
         case 10042:
            {
               short[] table = getLookupTable();
               int mask = toInt(GuardedLookups.settingOnMask());
               ConstantAccessors.saveInt(decodeWithStringTable(table, 0x1aaf9c ^ toInt(ConditionalAccessors.settingOnOffset()),
                     0xdc4f ^ toInt(Accessors2.settingOnLength()), 0x1acd7e ^ mask), 1);
               GuardedAccessors3.sendEvent(StaticFieldReader.eventTarget(), 8885);
               break;
            }
         case 10051:
            {
               short[] table = getLookupTable();
               int mask = toInt(Accessors.toggleLogMask());
               ConstantAccessors.saveInt(decodeWithGuardedAccessors2(table, 0x1ac827 ^ toInt(UiGuards.soundOnOffset()),
                     0x1ab335 ^ toInt(LocalAccessors.soundOnLength()), 0x1ac7f3 ^ mask), 1);
               GameScreen2.soundEnabled = true;
               break;
            }
         case 10052:
            {
               short[] table = getLookupTable();
               int mask = toInt(GuardedAccessors.soundOffMask());
               ConstantAccessors.saveInt(decodeWithConstantAccessors2(table, 0x792 ^ toInt(UiGuards.soundOffOffset()),
                     0x1aab2d ^ toInt(UiGuards.soundOffLength()), 0x1aa5d3 ^ mask), 2);
               GameScreen2.soundEnabled = false;
               break;
            }
         case 10061:
            {
               CoreAccessors.closeDialog();
               short[] table = getLookupTable();
               int mask = toInt(ConstantAccessors2.exitKeyMask());
               ConstantAccessors.saveInt(decodeWithValueHelper(table, 0x1abfff ^ toInt(GameLauncher.exitKeyOffset()),
                     0xdc88 ^ toInt(CoreAccessors.exitKeyLength()), 0x50d ^ mask), -1);
               ActionTimer.exit(ConstantAccessors.midlet());
               break;
            }
         case 20001:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[1];
               GameMidlet.counter = ScreenAccessors.ports()[1];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[1];
               int serverId = StringDecryptor.serverIds()[1];
               short[] table = getLookupTable();
               int mask = toInt(LocalAccessors.logoPathOffset());
               ConstantAccessors.saveInt(decodeWithConstantAccessors2(table, 0x1ab728 ^ toInt(GuardedAccess.continueLabelMask()),
                     0x1ac9ce ^ toInt(GuardedAccessors3.server1KeyLength()), 0x1abf74 ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20002:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[2];
               GameMidlet.counter = ScreenAccessors.ports()[2];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[2];
               int serverId = StringDecryptor.serverIds()[2];
               short[] table = getLookupTable();
               int mask = toInt(ConditionalAccessors.server2KeyMask());
               ConstantAccessors.saveInt(decodeWithStringTable(table, 0x1aaef3 ^ toInt(ConditionalAccessors.server2KeyOffset()),
                     0x1ac1ea ^ toInt(LocalAccessors.server2KeyLength()), 0x1ab39d ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20003:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[3];
               GameMidlet.counter = ScreenAccessors.ports()[3];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[3];
               int serverId = StringDecryptor.serverIds()[3];
               short[] table = getLookupTable();
               int mask = toInt(ConditionalAccessors.loginExtraMask());
               ConstantAccessors.saveInt(decodeWithGameConstants(table, 0x1ab3de ^ toInt(GuardedFieldAccess.server3KeyOffset()),
                     0xdc01 ^ toInt(Accessors.confirmMidOffset()), 0x1ac5de ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20004:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[4];
               GameMidlet.counter = ScreenAccessors.ports()[4];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[4];
               int serverId = StringDecryptor.serverIds()[4];
               short[] table = getLookupTable();
               int mask = toInt(StringDecryptor.server4KeyMask());
               ConstantAccessors.saveInt(decodeWithStaticFieldReader(table, 0x1ab6bb ^ toInt(StaticFieldReader.server4KeyOffset()),
                     0x1ab2eb ^ toInt(FieldAccessHelper.server4KeyLength()), 0x1ab02d ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20005:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[5];
               GameMidlet.counter = ScreenAccessors.ports()[5];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[5];
               int serverId = StringDecryptor.serverIds()[5];
               short[] table = getLookupTable();
               int mask = toInt(GuardedAccess.server5KeyMask());
               ConstantAccessors.saveInt(decodeWithGuardedFieldAccess(table, 0x1abc6d ^ toInt(GameLauncher.server5KeyOffset()),
                     0x1ac60d ^ toInt(GuardedAccessors2.server5KeyLength()), 0x1ab402 ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20006:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[6];
               GameMidlet.counter = ScreenAccessors.ports()[6];
               GameMidlet.state = (byte) StringDecryptor.serverTypes()[6];
               int serverId = StringDecryptor.serverIds()[6];
               short[] table = getLookupTable();
               int mask = toInt(GameConstants.server6KeyMask());
               ConstantAccessors.saveInt(decodeWithFieldAccessHelper(table, 0x1aa62b ^ toInt(ValueHelper.server6KeyOffset()),
                     0x1ac1ed ^ toInt(ValueHelper.server6KeyLength()), 0x1aa2bb ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 20041:
            // The typed name is normalized and stored before the dialog closes; an empty name
            // shows the same message as the registration check, and any other name gets a
            // confirmation with choices 200421 and 200422.
            this.enteredName = Accessors2.normalize(ActionTimer.textOf(StaticFieldReader.inputOf(CoreAccessors.recoverBox())));
            CoreAccessors.closeDialog();
            if (ValueHelper.textEquals(getEnteredName(this), UiAccessors.empty())) {
               GuardedFieldAccess.showMessage(LocalAccessors.emptyNameMessage());
               break;
            }
            ConditionalAccessors.showConfirm(Accessors2.recoverQuestion(),
                  new Actor(ConditionalAccessors.acceptLabel(), this, 200421, null),
                  new Actor(StringTable.noLabel(), this, 200422, null));
            break;
         case 20051:
            // Opens the options screen, the target of the menu command built by
            // showRegistration().
            StringDecryptor.open(StaticFieldReader.optionsScreen());
            break;
         case 20052:
            {
               short[] table = getLookupTable();
               int mask = toInt(UiAccessors.menuTextMask());
               UiGuards.showText(decodeWithScreenAccessors(table, 0x1abbe4 ^ toInt(ValueHelper.menuTextOffset()),
                     0x1aab62 ^ toInt(GuardedAccessors.menuTextLength()), 0x1ab23f ^ mask));
               break;
            }
         case 200041:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[6];
               GameMidlet.counter = 14444;
               int serverId = StringDecryptor.serverIds()[6];
               short[] table = getLookupTable();
               int mask = toInt(LocalAccessors.helpTextMask());
               ConstantAccessors.saveInt(decodeWithAccessors(table, 0x1abb58 ^ toInt(GameLauncher.altServerKeyOffset()),
                     0x1ac9c1 ^ toInt(StringDecryptor.extraTitleLength()), 0x1ab0ee ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 200042:
            {
               StringDecryptor.canvas().active = false;
               GameMidlet.defaultText = LocalAccessors.hosts()[6];
               GameMidlet.counter = 14444;
               int serverId = StringDecryptor.serverIds()[6];
               short[] table = getLookupTable();
               int mask = toInt(Accessors2.backupServerKeyMask());
               ConstantAccessors.saveInt(decodeWithAccessors(table, 0x1aa9d1 ^ toInt(ValueHelper.backupServerKeyOffset()),
                     0x1abdc1 ^ toInt(StringDecryptor.backupServerKeyLength()), 0x1ac5a2 ^ mask), serverId);
               doLogin(this);
               break;
            }
         case 200421:
            {
               CoreAccessors.closeDialog();
               String name = getEnteredName(this);
               GameMidlet.defaultText = LocalAccessors.hosts()[6];
               FieldAccessHelper.showProgress(StringDecryptor.connectingText());
               ConstantAccessors2.disconnect();
               FieldAccessHelper.showProgress(GuardedAccessors3.recoveringText());
               StringTable.recover(GuardedAccess.session(), name);
               break;
            }
         case 200422:
            // The declined choice only shows a message formatted with the entered name; nothing is
            // sent.
            GuardedFieldAccess.showMessage(LocalAccessors.format(GuardedLookups.recoverPattern(), getEnteredName(this)));
            break;
         default:
            break;
      }
   }

   @Override
   public final void paint(GraphicsHelper g) {
      // Clears the whole screen to colour 0 before the background, so nothing from the last frame
      // shows through.
      CoreAccessors.setColor(g, 0);
      CoreAccessors.fillRect(g, 0, 0, GuardedAccess.screenWidth(), ScreenAccessors.screenHeight());
      UiAccessors.paintBackground(g);
      // The logo sits 45 pixels above the username row; for example, a row at y 100 gives 55,
      // drawn at 53, or at 58 on screens 220 pixels tall or less.
      int top = CoreAccessors.yOf(getUsernameInput(this)) - 45;
      int logoY = top;
      if (ScreenAccessors.screenHeight() <= 220) {
         logoY = top + 5;
      }
      // The form is drawn only while no dialog is open; with a dialog open, the tip lines are
      // drawn instead if there are any.
      if (ValueHelper.currentDialog() == null) {
         if (isRegistering(this)) {
            // The panel is 170 pixels wide, centred on centerX() and starting 15 above the
            // username row; it is 150 tall for four inputs and 90 tall for two. For example,
            // centerX 120 puts its left edge at 35.
            ValueHelper.paintPanel(StringTable.centerX() - 85,
                  CoreAccessors.yOf(getUsernameInput(this)) - 15, 170, 150, g);
         } else {
            ValueHelper.paintPanel(StringTable.centerX() - 85,
                  CoreAccessors.yOf(getUsernameInput(this)) - 15, 170, 90, g);
         }
         if (ScreenAccessors.screenHeight() > 160 && GameConstants.logo() != null) {
            drawImage(g, GameConstants.logo(), StringTable.centerX(), logoY - 2, 3);
         }
         GuardedAccessors.paintInput(getUsernameInput(this), g);
         GuardedAccessors.paintInput(getPasswordInput(this), g);
         if (isRegistering(this)) {
            GuardedAccessors.paintInput(getConfirmInput(this), g);
            GuardedAccessors.paintInput(getExtraInput(this), g);
         }
         // Sets a full-screen clip before the hints so they are drawn over the whole screen area.
         LocalAccessors.setClip(g, 0, 0, GuardedAccess.screenWidth(), ScreenAccessors.screenHeight());
         // Placeholder hints are drawn only over empty inputs.
         if (GuardedAccess.screenWidth() > 200) {
            // On wide screens each empty input shows its label inside the box, 5 right and 7 down,
            // in the focus font when focused and the hint font otherwise.
            if (ValueHelper.textEquals(ActionTimer.textOf(getUsernameInput(this)),
                  UiAccessors.empty())) {
               if (!ConstantAccessors.isFocused(getUsernameInput(this))) {
                  ConstantAccessors2.drawString(StringDecryptor.hintFont(), g,
                        GuardedAccessors.usernameLabel(), StringDecryptor.xOf(getUsernameInput(this)) + 5,
                        CoreAccessors.yOf(getUsernameInput(this)) + 7, 0);
               } else {
                  ConstantAccessors2.drawString(UiGuards.focusFont(), g,
                        GuardedAccessors.usernameLabel(), StringDecryptor.xOf(getUsernameInput(this)) + 5,
                        CoreAccessors.yOf(getUsernameInput(this)) + 7, 0);
               }
            }
            if (ValueHelper.textEquals(ActionTimer.textOf(getPasswordInput(this)),
                  UiAccessors.empty())) {
               if (!ConstantAccessors.isFocused(getPasswordInput(this))) {
                  ConstantAccessors2.drawString(StringDecryptor.hintFont(), g,
                        StringDecryptor.passwordLabel(), StringDecryptor.xOf(getPasswordInput(this)) + 5,
                        CoreAccessors.yOf(getPasswordInput(this)) + 7, 0);
               } else {
                  ConstantAccessors2.drawString(UiGuards.focusFont(), g,
                        StringDecryptor.passwordLabel(), StringDecryptor.xOf(getPasswordInput(this)) + 5,
                        CoreAccessors.yOf(getPasswordInput(this)) + 7, 0);
               }
            }
            if (isRegistering(this)) {
               if (ValueHelper.textEquals(ActionTimer.textOf(getConfirmInput(this)),
                     UiAccessors.empty())) {
                  if (!ConstantAccessors.isFocused(getConfirmInput(this))) {
                     ConstantAccessors2.drawString(StringDecryptor.hintFont(), g,
                           ConditionalAccessors.confirmHint(),
                           StringDecryptor.xOf(getConfirmInput(this)) + 5,
                           CoreAccessors.yOf(getConfirmInput(this)) + 7, 0);
                     // The confirm hint comes in two parts, the second being the password label 50
                     // pixels to the right.
                     ConstantAccessors2.drawString(StringDecryptor.hintFont(), g,
                           StringDecryptor.passwordLabel(),
                           StringDecryptor.xOf(getConfirmInput(this)) + 50,
                           CoreAccessors.yOf(getConfirmInput(this)) + 7, 0);
                  } else {
                     ConstantAccessors2.drawString(UiGuards.focusFont(), g,
                           ConditionalAccessors.confirmHint(),
                           StringDecryptor.xOf(getConfirmInput(this)) + 5,
                           CoreAccessors.yOf(getConfirmInput(this)) + 7, 0);
                     ConstantAccessors2.drawString(UiGuards.focusFont(), g,
                           StringDecryptor.passwordLabel(),
                           StringDecryptor.xOf(getConfirmInput(this)) + 50,
                           CoreAccessors.yOf(getConfirmInput(this)) + 7, 0);
                  }
               }
               if (ValueHelper.textEquals(ActionTimer.textOf(getExtraInput(this)),
                     UiAccessors.empty())) {
                  if (!ConstantAccessors.isFocused(getExtraInput(this))) {
                     BitmapFont font = StringDecryptor.hintFont();
                     short[] table = getLookupTable();
                     int mask = toInt(FieldAccessHelper.extraHintMask());
                     // The extra hint is drawn 5 down instead of 7, and its focused and unfocused
                     // texts are two different decoded strings.
                     ConstantAccessors2.drawString(font, g,
                           decodeWithFieldAccessHelper(table, 0x1abf82 ^ toInt(GuardedAccessors.firstAccountPasswordOffset()),
                           0xdcaf ^ toInt(ConditionalAccessors.extraHintLength()), 0x1ac509 ^ mask),
                           StringDecryptor.xOf(getExtraInput(this)) + 5,
                           CoreAccessors.yOf(getExtraInput(this)) + 5, 0);
                  } else {
                     BitmapFont font = UiGuards.focusFont();
                     short[] table = getLookupTable();
                     int mask = toInt(ConstantAccessors.linkLength());
                     ConstantAccessors2.drawString(font, g,
                           decodeWithConstantAccessors2(table, 0x1aa959 ^ toInt(StringDecryptor.focusedExtraHintOffset()),
                           0x1abe53 ^ toInt(ConstantAccessors.focusedExtraHintLength()), 0x1acd03 ^ mask),
                           StringDecryptor.xOf(getExtraInput(this)) + 5,
                           CoreAccessors.yOf(getExtraInput(this)) + 5, 0);
                  }
               }
            }
         } else {
            // Narrow screens put short labels 35 pixels left of the boxes; the username and
            // password labels appear only when empty, while the registration labels are always
            // drawn.
            if (ValueHelper.textEquals(ActionTimer.textOf(getUsernameInput(this)),
                  UiAccessors.empty())) {
               ConstantAccessors2.drawString(StringDecryptor.hintFont(), g, GuardedAccessors2.shortUsernameLabel(),
                     StringDecryptor.xOf(getUsernameInput(this)) - 35,
                     CoreAccessors.yOf(getUsernameInput(this)) + 7, 0);
            }
            if (ValueHelper.textEquals(ActionTimer.textOf(getPasswordInput(this)),
                  UiAccessors.empty())) {
               ConstantAccessors2.drawString(StringDecryptor.hintFont(), g, Accessors.shortPasswordLabel(),
                     StringDecryptor.xOf(getPasswordInput(this)) - 35,
                     CoreAccessors.yOf(getPasswordInput(this)) + 7, 0);
            }
            if (isRegistering(this)) {
               // The confirm label uses two lines, 1 above and 13 below the row's y.
               ConstantAccessors2.drawString(StringDecryptor.hintFont(), g, LocalAccessors.shortConfirmLabel(),
                     StringDecryptor.xOf(getConfirmInput(this)) - 35,
                     CoreAccessors.yOf(getConfirmInput(this)) - 1, 0);
               ConstantAccessors2.drawString(StringDecryptor.hintFont(), g, Accessors.shortPasswordLabel(),
                     StringDecryptor.xOf(getConfirmInput(this)) - 35,
                     CoreAccessors.yOf(getConfirmInput(this)) + 13, 0);
               BitmapFont font = StringDecryptor.hintFont();
               short[] table = getLookupTable();
               int mask = toInt(ActionTimer.shortExtraHintMask());
               ConstantAccessors2.drawString(font, g,
                     decodeWithGameLauncher(table, 0x4d3 ^ toInt(ConstantAccessors2.exitKeyMask()),
                     0x1aab4c ^ toInt(Accessors2.shortExtraHintLength()), 0xdfe6 ^ mask),
                     StringDecryptor.xOf(getExtraInput(this)) - 35,
                     CoreAccessors.yOf(getExtraInput(this)) + 5, 0);
            }
         }
      } else if (getTipLines(this) != null) {
         // Tip lines are centred on the screen, 10 pixels apart, starting 15 above the username
         // row.
         for (int line = 0; line < getTipLines(this).length; line++) {
            GuardedAccessors3.drawText(GuardedAccessors2.smallFont(), g, getTipLines(this)[line],
                  GuardedAccess.screenWidth() / 2,
                  line * 10 + (CoreAccessors.yOf(getUsernameInput(this)) - 15), 2, UiGuards.focusFont());
         }
      }
      // The top-right text is a decoded default, replaced by the server name when one is
      // available, and is drawn on every frame, dialog or not.
      short[] table = getLookupTable();
      int mask = toInt(GuardedAccessors3.server1KeyLength());
      String cornerText = decodeWithGameLauncher(table, 0x1acb7b ^ toInt(StaticFieldReader.cornerTextOffset()),
            0x1ac623 ^ toInt(GuardedAccessors2.cornerTextLength()), 0x1acb05 ^ mask);
      if (Accessors2.hasServerName()) {
         cornerText = ScreenAccessors.textFor(Accessors2.serverName());
      }
      ConstantAccessors2.drawString(UiGuards.focusFont(), g, cornerText, GuardedAccess.screenWidth() - 5, 5, 1);
      // super.paint() runs last, after all of this screen's own drawing.
      super.paint(g);
   }

   /**
    * Repeats start()'s scene and menu reset in registration mode, but skips the stored settings
    * and gives the menu command id 20051, which opens the options screen.
    */
   public final void showRegistration() {
      registering = true;
      panelY = -50;
      GameScreen2.screenHeight = ScreenAccessors.screenHeight();
      // Scene state 2 only needs a reset; any other state first advances with nextScene() and then
      // resets.
      if (Accessors.sceneState() == 2) {
         LocalAccessors.resetScene();
      } else {
         GuardedAccessors2.nextScene();
         LocalAccessors.resetScene();
      }
      super.start();
      if (ValueHelper.currentPopup() != null) {
         GameScreen2.popup = null;
      }
      if (StringDecryptor.canvas() != null) {
         main.AppConfig.listMenu = new ListMenu();
      }
      main.AppConfig.running = false;
      short[] table = getLookupTable();
      int mask = toInt(GuardedAccessors2.registrationMenuMask());
      Actor menu = new Actor(decodeWithGameLauncher(table, 0x1aca8d ^ toInt(GuardedAccessors.registrationMenuOffset()),
            0x1aabbf ^ toInt(UiGuards.registrationMenuLength()), 0x1aaa17 ^ mask), this, 20051, null);
      menuCommand = menu;
      leftCommand = menu;
   }

   @Override
   public final void processKeyInput() {
      boolean toggled = false;
      // keyStates()[2] moves focus back one slot and keyStates()[8] forward one slot, wrapping
      // within 0..3; for example, going back from 0 gives 3.
      if (ConstantAccessors.keyStates()[2]) {
         focusIndex = getFocusIndex(this) - 1;
         if (getFocusIndex(this) < 0) {
            focusIndex = 3;
         }
      } else if (ConstantAccessors.keyStates()[8]) {
         focusIndex = getFocusIndex(this) + 1;
         if (getFocusIndex(this) > 3) {
            focusIndex = 0;
         }
      }
      if (ConstantAccessors.keyStates()[2] || ConstantAccessors.keyStates()[8]) {
         // Clearing the key states means one press moves focus by one slot, and the dirty flag and
         // right key follow the new slot.
         GuardedAccessors2.clearKeys();
         if (getFocusIndex(this) == 1) {
            getUsernameInput(this).dirty = false;
            getPasswordInput(this).dirty = true;
            getConfirmInput(this).dirty = false;
            getExtraInput(this).dirty = false;
            rightCommand = ConstantAccessors2.commandOf(getPasswordInput(this));
         } else if (getFocusIndex(this) == 0) {
            getUsernameInput(this).dirty = true;
            getPasswordInput(this).dirty = false;
            getConfirmInput(this).dirty = false;
            getExtraInput(this).dirty = false;
            rightCommand = ConstantAccessors2.commandOf(getUsernameInput(this));
         } else {
            getUsernameInput(this).dirty = false;
            getPasswordInput(this).dirty = false;
            if (isRegistering(this)) {
               if (getFocusIndex(this) == 2) {
                  getConfirmInput(this).dirty = true;
                  getExtraInput(this).dirty = false;
                  rightCommand = ConstantAccessors2.commandOf(getConfirmInput(this));
               } else if (getFocusIndex(this) == 3) {
                  getExtraInput(this).dirty = true;
                  getConfirmInput(this).dirty = false;
                  rightCommand = ConstantAccessors2.commandOf(getExtraInput(this));
               }
            }
         }
      }
      // A tap on an input focuses it; in login mode, a tap on the 80 by 20 area 20 left of the
      // username x and 40 below baseY() flips rememberMe.
      if (StringDecryptor.pointerPressed()) {
         if (StringTable.pointerIn(StringDecryptor.xOf(getUsernameInput(this)),
               CoreAccessors.yOf(getUsernameInput(this)), ActionTimer.widthOf(getUsernameInput(this)),
               GuardedLookups.heightOf(getUsernameInput(this)))) {
            focusIndex = 0;
         } else if (StringTable.pointerIn(StringDecryptor.xOf(getPasswordInput(this)),
               CoreAccessors.yOf(getPasswordInput(this)), ActionTimer.widthOf(getPasswordInput(this)),
               GuardedLookups.heightOf(getPasswordInput(this)))) {
            focusIndex = 1;
         } else {
            if (isRegistering(this)) {
               if (StringTable.pointerIn(StringDecryptor.xOf(getConfirmInput(this)),
                     CoreAccessors.yOf(getConfirmInput(this)),
                     ActionTimer.widthOf(getConfirmInput(this)),
                     GuardedLookups.heightOf(getConfirmInput(this)))) {
                  focusIndex = 2;
               } else if (StringTable.pointerIn(StringDecryptor.xOf(getExtraInput(this)),
                     CoreAccessors.yOf(getExtraInput(this)),
                     ActionTimer.widthOf(getExtraInput(this)),
                     GuardedLookups.heightOf(getExtraInput(this)))) {
                  focusIndex = 3;
               }
            } else if (StringTable.pointerIn(StringDecryptor.xOf(getUsernameInput(this)) - 20,
                  UiAccessors.baseY() + 40, 80, 20)) {
               if (!isRememberMe(this)) {
                  toggled = true;
               }
               // toggled holds the inverse of rememberMe, so this assignment flips the flag.
               rememberMe = toggled;
            }
            // On the login form any tap that misses both inputs moves focus to slot 2, including a
            // tap on the remember area.
            if (!isRegistering(this)) {
               focusIndex = 2;
            }
         }
      }
      // The keys are cleared again after the base class has handled them, so the same press is not
      // processed on the next frame.
      super.processKeyInput();
      GuardedAccessors2.clearKeys();
   }

   @Override
   public final void start() {
      // A decoded record is read first; when it is missing, a default record is saved under a
      // second decoded key.
      short[] table = getLookupTable();
      int recordMask = toInt(GuardedAccessors2.recordKeyMask());
      if (Accessors2.loadString(decodeWithGameConstants(table, 0x1ab818 ^ toInt(GuardedAccess.recordKeyOffset()),
            0x1aaf67 ^ toInt(StringTable.recordKeyLength()), 0x749 ^ recordMask)) == null) {
         short[] saveTable = getLookupTable();
         int saveMask = toInt(Accessors.recordSaveKeyMask());
         UiAccessors.saveString(decodeWithGuardedLookups(saveTable, 0x1ab8ef ^ toInt(GuardedFieldAccess.recordSaveKeyOffset()),
               0x1ac1e2 ^ toInt(ValueHelper.server6KeyLength()), 0x1aaf62 ^ saveMask),
               ScreenAccessors.defaultRecord());
      }
      panelY = -50;
      registering = false;
      GameScreen2.screenHeight = ScreenAccessors.screenHeight();
      if (Accessors.sceneState() == 2) {
         LocalAccessors.resetScene();
      } else {
         GuardedAccessors2.nextScene();
         LocalAccessors.resetScene();
      }
      super.start();
      if (ValueHelper.currentPopup() != null) {
         GameScreen2.popup = null;
      }
      if (StringDecryptor.canvas() != null) {
         main.AppConfig.listMenu = new ListMenu();
      }
      main.AppConfig.running = false;
      short[] soundTable = getLookupTable();
      int soundMask = toInt(GuardedAccessors.soundKeyMask());
      int sound = ConstantAccessors2.loadInt(decodeWithConstantAccessors2(soundTable, 0x1aad11 ^ toInt(GameConstants.soundKeyOffset()),
            0x1ac160 ^ toInt(CoreAccessors.soundKeyLength()), 0x1abaa8 ^ soundMask));
      // Sound: a stored value of 0 or less is replaced by 1 and means on, 1 means on, 2 means off,
      // and any other value leaves the current setting alone.
      if (sound <= 0) {
         short[] defaultTable = getLookupTable();
         int defaultMask = toInt(ValueHelper.soundDefaultMask());
         ConstantAccessors.saveInt(decodeWithLocalAccessors(defaultTable, 0xde39 ^ toInt(Accessors.soundDefaultOffset()),
               0x1ac54f ^ toInt(StringTable.soundDefaultLength()), 0xdea8 ^ defaultMask), 1);
         GameScreen2.soundEnabled = true;
      } else if (sound == 1) {
         GameScreen2.soundEnabled = true;
      } else if (sound == 2) {
         GameScreen2.soundEnabled = false;
      }
      short[] toggleTable = getLookupTable();
      int toggleMask = toInt(UiGuards.toggleKeyMask());
      int toggle = ConstantAccessors2.loadInt(decodeWithScreenAccessors(toggleTable, 0x1aad38 ^ toInt(UiGuards.toggleKeyOffset()),
            0xdc99 ^ toInt(Accessors.toggleKeyLength()), 0x1ac794 ^ toggleMask));
      // The toggle is handled differently from sound: only a negative value is replaced by 1, and
      // 0 or any value above 2 leaves GameFlags.ready unchanged.
      if (toggle < 0) {
         short[] defaultTable = getLookupTable();
         int defaultMask = toInt(ConditionalAccessors.toggleDefaultMask());
         ConstantAccessors.saveInt(decodeWithAccessors2(defaultTable, 0x1ac3e5 ^ toInt(LocalAccessors.firstAccountNameLength()),
               0x1abda2 ^ toInt(ActionTimer.toggleDefaultLength()), 0x1ac4f7 ^ defaultMask), 1);
         GameFlags.ready = true;
      } else if (toggle == 1) {
         GameFlags.ready = true;
      } else if (toggle == 2) {
         GameFlags.ready = false;
      }
      short[] menuTable = getLookupTable();
      int menuMask = toInt(StringDecryptor.showMenuMask());
      // The left key gets a decoded label with id 2005, whose case shows a decoded message with OK
      // and cancel.
      Actor menu = new Actor(decodeWithStaticFieldReader(menuTable, 0x1ac75c ^ toInt(GuardedAccessors2.showMenuOffset()),
            0x1aab48 ^ toInt(ActionTimer.userClearKeyOffset()), 0x1aa133 ^ menuMask), this, 2005, null);
      menuCommand = menu;
      leftCommand = menu;
   }
}
