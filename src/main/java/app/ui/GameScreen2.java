/*
 * A J2ME login and registration screen built from four text fields, soft-key commands and popup
 * dialogs. The constructor lays out the fields and commands. init or initRegister prepares the
 * screen for login mode or registration mode, where the flag `transitioning` reveals panels C and
 * D. Each frame, onShow, handleInput and paint run the scrolling, bounce and news animations, move
 * focus and draw the fields. onEvent maps menu ids to login, registration, server selection, code
 * entry and persisted settings. Setting keys, labels and links are decoded at runtime from the
 * shared encodedStrings table. Nearly every field read goes through a static accessor that returns
 * the value only when another class's guardValue passes a sign test.
 */
package app.ui;

import CyroRia.ScreenInfo;
import CyroRia.DisplayUtil;
import CyroRia.GameContext;
import CyroRia.TextResources;

import core.Settings;
import core.CoreDecoder;
import core.Strings;
import core.main.Dialogs;
import core.main.Input;
import core.main.Widgets;
import core.main.UiToolkit;

import ui.main.Engine;
import app.main2.GameMidlet;
import app.ui.GameData;
import ui.main.GameState;
import ui.main.Session;

import java.io.PrintStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

import lib.Controls;
import lib.ScreenSize;
import lib.Layout;
import lib.Platform;

import main.NetHelper;

import unnamed.Labels;
import unnamed.Fonts;
import unnamed.MenuUtil;

public final class GameScreen2 extends BaseScreen implements Updatable {

    /**
     * Single live screen; the constructor sets it, getInstance and getInstanceField read it, and
     * clears drops it.
     */
    private static GameScreen2 instance;
    /**
     * Reset to 0 by cinitclone and clears. login sets it to 1 or 2 when the trimmed name and
     * password equal one of two decoded name/password pairs, and leaves it unchanged otherwise.
     */
    public static int loadStatus;
    /**
     * Image loaded by cinitclone from a decoded resource path; clears nulls it.
     */
    public static Image logoImage;
    /**
     * Set true by login once the login request has been handed to StringHelper.sendLogin; cleared
     * only by clears.
     */
    public static boolean dataLoaded;
    /**
     * Name field labelled Strings.userLabel(), input mode 3; its text is the name sent by login
     * and register.
     */
    private TextField panelA;
    /**
     * Password field labelled Strings.passwordLabel(), input mode 2; its text is the second value
     * sent by login and register.
     */
    private TextField panelB;
    /**
     * Confirmation field, input mode 2, painted and edited only while transitioning is true; case
     * 2002 compares it with panelB before registering.
     */
    private TextField panelC;
    /**
     * Extra field with a decoded label, input mode 3, shown only in registration mode; register
     * sends its text, and case 2002 picks the confirmation dialog according to whether it is
     * empty.
     */
    private TextField panelD;
    /**
     * Index 0 to 3 of the selected row: 0 and 1 are panels A and B, while 2 and 3 are panels C and
     * D in registration mode. In login mode, 2 makes onShow show the remember command.
     */
    private int selection;
    /**
     * Used as the width of every text field; the constructor derives it from screen width and
     * clamps it to 135..155.
     */
    private int originY;
    /**
     * Vertical offset eased toward baseY by onShow, halving the gap each frame; init and
     * initRegister restart it at -50.
     */
    private int scrollOffset;
    /**
     * Target for scrollOffset: centerY minus 80 on screens taller than 200 pixels, otherwise
     * centerY minus 65.
     */
    private int baseY;
    /**
     * Remember toggle, true after construction. When true, login stores the name and password, and
     * when false it stores empty strings. Flipped by event 2001 and by tapping the remember area.
     */
    private boolean flagM = false;
    /**
     * True in registration mode, which adds panels C and D to input, editing and painting. Set by
     * event 1002 and initRegister, cleared by event 10021, the constructor and init.
     */
    private boolean transitioning = false;
    private MenuItem timerA;
    private MenuItem timerB;
    private MenuItem timerC;
    private MenuItem mainButton;
    /**
     * Running y cursor while the constructor stacks the fields; after construction it holds panel
     * D's y.
     */
    private int spacing;
    /**
     * Wrapped lines of the current news entry, filled by login and refreshed by onShow, then drawn
     * by paint while a notice is active.
     */
    private String[] messages;
    /**
     * Index into GameContext.news(); it stays -1 until login picks a random entry, and onShow only
     * rotates pages once it is 0 or more.
     */
    private int pageIndex = -1;
    /**
     * Acceleration added to speedX each frame of the bounce animation in onShow.
     */
    private int itemCount = 2;
    /**
     * Velocity of the bounce animation; the animation keeps running only while this stays at 0 or
     * above.
     */
    private int speedX = 0;
    /**
     * Position of the bounce animation, starting 40 above zero; reaching a positive value triggers
     * the bounce.
     */
    private int speedY = -40;
    /**
     * Sign (+1 or -1) applied to both the position and velocity updates; it flips on each bounce
     * and on each stop.
     */
    private int direction = 1;
    /**
     * Code typed into the input dialog of event 20041, reused by events 200421 and 200422.
     */
    private String title = UiHelper.empty();
    // Encoded string table read by the decode helpers below.
    private static final short[] encodedStrings = {2427, 2387, 2399, 2391, 2386, 2321, 2413, 6127, 2334, 2394, 2391,
            2334, 2095, 6119, 2384, 2393, 715, 722, 719, 714, 716, 717, 2148, 2075, 2168, 5784, 2113, 2069, 2174, 2141,
            5788, 2112, 3129, 4758, 3080, 2150, 2172, 2120, 2143, 2141, 2140, 1529, 1442, 1442, 1528, 1446, 1464, 1457,
            1838, 2600, 827, 984, 1321, 1334, 1326, 1334, 1327, 2059, 2048, 2061, 2059, 2051, 2429, 2431, 2431, 3117,
            3132, 3118, 3118, 3188, 3199, 3186, 3188, 3196, 892, 894, 894, 287, 270, 284, 284, 1062, 1082, 1082, 1086,
            1140, 1121, 1121, 1056, 1063, 1056, 1060, 1071, 1085, 1069, 1062, 1057, 1057, 1058, 1120, 1080, 1056, 940,
            943, 951, 903, 946, 929, 944, 936, 937, 931, 782, 890, 786, 874, 852, 859, 852, 980, 963, 961, 960, 1530,
            1504, 1472, 1532, 1510, 1533, 1527, 1552, 1546, 1578, 1558, 1548, 1559, 1565, 2075, 2062, 2075, 2127, 2062,
            2050, 2127, 2075, 2055, 2062, 2049, 2055, 3061, 330, 326, 1459, 6992, 1439, 1489, 1426, 1433, 1089, 1424,
            1489, 1439, 1433, 7004, 1409, 1489, 1460, 1436, 1424, 1432, 1437, 1502, 1410, 6944, 1489, 1429, 1432, 1489,
            1248, 6952, 1439, 1430, 1501, 1489, 1460, 1436, 1424, 1432, 1437, 1502, 1410, 6944, 1489, 1429, 1432, 1489,
            1248, 6952, 1439, 1430, 1489, 1430, 1432, 1291, 1409, 1489, 1427, 6992, 1439, 1489, 1437, 6996, 1416, 1489,
            1437, 6992, 1432, 1489, 1436, 7004, 1413, 1489, 1434, 1433, 7000, 1412, 1489, 1434, 1433, 1432, 1489, 1436,
            6996, 1413, 1489, 1436, 7004, 1413, 1489, 1434, 1433, 7000, 1412, 2262, 2283, 5693, 2290, 2210, 2262, 5735,
            2273, 1663, 1635, 1635, 1639, 1581, 1592, 1592, 1651, 1651, 1593, 1657, 1662, 1657, 1661, 1654, 1636, 1652,
            1663, 1656, 1656, 1659, 1593, 1633, 1657, 1592, 1654, 1639, 1639, 1592, 1662, 1657, 1651, 1650, 1647, 1593,
            1639, 1663, 1639, 1576, 1649, 1656, 1637, 1578, 1650, 1633, 1650, 1657, 1635, 1585, 1651, 1656, 1578, 1637,
            1650, 1636, 1650, 1635, 1639, 1654, 1636, 1636, 1925, 6502, 1961, 2023, 1956, 1844, 2023, 1962, 1970, 6422,
            1961, 2023, 1973, 1954, 1972, 1954, 1971, 2023, 1962, 6506, 1971, 2023, 1964, 1967, 6510, 1970, 2023, 1964,
            1967, 1843, 1961, 1952, 2040, 510, 509, 485, 469, 480, 499, 482, 506, 507, 497, 2223, 2220, 2228, 2180,
            2225, 2210, 2227, 2219, 2218, 2208, 1845, 1839, 1807, 1843, 1850, 1832, 1815, 1849, 1829, 951, 941, 909,
            945, 952, 938, 917, 955, 935, 789, 786, 792, 816, 797, 786, 795, 777, 797, 795, 793, 2458, 2461, 2455, 2464,
            2454, 2433, 2437, 2454, 2433, 1754, 1757, 1751, 1760, 1750, 1729, 1733, 1750, 1729, 1554, 1557, 1567, 1576,
            1566, 1545, 1549, 1566, 1545, 1220, 1219, 1225, 1278, 1224, 1247, 1243, 1224, 1247, 1831, 1824, 1834, 1821,
            1835, 1852, 1848, 1835, 1852, 415, 408, 402, 421, 403, 388, 384, 403, 388, 1834, 1846, 1846, 1842, 1912,
            1901, 1901, 1830, 1830, 1900, 1836, 1835, 1836, 1832, 1827, 1841, 1825, 1834, 1837, 1837, 1838, 1900, 1844,
            1836, 1901, 1827, 1842, 1842, 1901, 1835, 1836, 1830, 1831, 1850, 1900, 1842, 1834, 1842, 1917, 1828, 1837,
            1840, 1919, 1831, 1844, 1831, 1836, 1846, 1892, 1830, 1837, 1919, 1840, 1831, 1841, 1831, 1846, 1842, 1827,
            1841, 1841, 2372, 2371, 2377, 2430, 2376, 2399, 2395, 2376, 2399, 2544, 2551, 2557, 2506, 2556, 2539, 2543,
            2556, 2539, 2101, 2077, 2065, 2073, 2076, 2143, 2051, 5793, 2128, 2068, 2073, 2128, 2401, 5801, 2078, 2071,
            1975, 1960, 1968, 1960, 1969, 2119, 2159, 2147, 2155, 2158, 2093, 2161, 5843, 2082, 2150, 2155, 2082, 2323,
            5851, 2156, 2149, 1525, 1501, 1489, 1497, 1500, 1439, 1475, 7009, 1424, 1492, 1497, 1424, 1185, 7017, 1502,
            1495, 1667, 6188, 1714, 1536, 1555, 1564, 1558, 1565, 1567, 1380, 1399, 1400, 1394, 1401, 1403, 1145, 1123,
            1091, 1151, 1142, 1124, 1115, 1141, 1129, 1589, 1583, 1551, 1587, 1594, 1576, 1559, 1593, 1573, 1529, 1507,
            1475, 1535, 1509, 1534, 1524, 703, 677, 645, 697, 675, 696, 690, 878, 785, 882, 7570, 843, 799, 884, 855,
            7574, 842};

    static {
        // Runs once at class load, so the Strings helper is prepared before any decoder below is
        // called.
        Strings.init(36);
        Strings.prepare();
    }

    /**
     * Registration request, reached only through callRegister from events 4000 and 4001. It points
     * GameMidlet at host index 6 and shows two status texts around a GameState reset. It then
     * connects and sends the name with panelB and panelD text; panelC is only checked in case 2002
     * and is never sent.
     */
    private void register(String name) {
        GameMidlet.host = Session.hosts()[6];
        ScreenHelper.showStatus(ScreenInfo.loadingText());
        GameState.reset();
        ScreenHelper.showStatus(Layout.registeringText());
        Platform.connect(NetHelper.connection());
        UiHelper.sendRegister(NetHelper.connection(), name,
                Controls.textOf(getPanelB(this)), Controls.textOf(getPanelD(this)));
    }

    /**
     * Reached through callSaveOption from events 3000 and 3001. It mirrors the choice in
     * Engine.optionEnabled and persists it as 1 for on and 2 for off under a decoded setting name.
     */
    private static void saveOption(boolean enabled) {
        Engine.optionEnabled = enabled;
        short[] table = getEncodedTable();
        int key = keyOf(Widgets.optionKey());
        String settingName = decodeViaWidgets(table, 0x1aba66 ^ keyOf(Controls.optionStart()),
                0x1abea6 ^ keyOf(Layout.optionCount()), 0x1aa2ce ^ key);
        Settings.saveInt(settingName, enabled ? 1 : 2);
    }

    /**
     * Resets loadStatus and loads logoImage from a decoded resource path through Engine.loadImage.
     */
    public static void cinitclone() {
        loadStatus = 0;
        short[] table = getEncodedTable();
        int key = keyOf(Strings.logoKey());
        logoImage = loadImage(decodeViaPlatform(table, 0x1aaeef ^ keyOf(Controls.logoStart()),
                0x1ab345 ^ keyOf(DisplayUtil.logoCount()), 0xde29 ^ key));
    }

    /**
     * Drops the static instance and resets loadStatus, logoImage and dataLoaded so the next screen
     * starts clean.
     */
    public static void clears() {
        instance = null;
        loadStatus = 0;
        logoImage = null;
        dataLoaded = false;
    }

    /**
     * Returns the stored instance, or null when Strings.guardValue() is not positive.
     */
    public static GameScreen2 getInstance() {
        return getInstanceField();
    }

    /**
     * Login, run through callLogin after a server event (20001 to 20006, 200041, 200042) has set
     * the host. It first picks a random news page. It checks the typed pair against two decoded
     * pairs. It stops early on null or empty input, and otherwise sends the request and saves or
     * clears the remembered credentials.
     */
    private void login() {
        // With 5 news entries and a random value of 12, the page is 12 % 5 = 2.
        this.pageIndex = Session.random() % GameContext.news().length;
        // The wrap width is the screen width minus 40, e.g. 200 pixels on a 240-pixel screen.
        this.messages = Strings.wrapText(Fonts.smallFont(),
                GameContext.news()[getPageIndex(this)], DisplayUtil.width() - 40);
        // Both inputs are normalized and trimmed, so surrounding spaces don't affect the
        // comparisons or what is sent.
        String record0Name = Fonts.trim(Settings.normalize(Controls.textOf(getPanelA(this))));
        String record1Name = Fonts.trim(Settings.normalize(Controls.textOf(getPanelB(this))));
        short[] table = getEncodedTable();
        int userKey = keyOf(UiToolkit.preset1UserKey());
        // The labelled block lets a match on the first pair set loadStatus to 1 and jump past the
        // second check; a name that matches neither pair leaves loadStatus as it was.
        presetCheck: {
            if (StringHelper.isEqual(record0Name,
                    decodeViaGameState(table, 0x1abe19 ^ keyOf(Controls.preset1UserStart()),
                    0x1ac549 ^ keyOf(Widgets.preset1UserCount()), 0x1ab126 ^ userKey))) {
                short[] passTable = getEncodedTable();
                int passKey = keyOf(Session.preset1PassKey());
                if (StringHelper.isEqual(record1Name,
                        decodeViaCoreDecoder(passTable, 0x1ac197 ^ keyOf(GameContext.preset1PassStart()),
                        0x1ac92b ^ keyOf(ScreenSize.preset1PassCount()), 0x1acb04 ^ passKey))) {
                    loadStatus = 1;
                    break presetCheck;
                }
            }
            short[] userTable = getEncodedTable();
            int secondUserKey = keyOf(StringHelper.preset2UserKey());
            if (StringHelper.isEqual(record0Name,
                    decodeViaControls(userTable, 0x1ac8df ^ keyOf(Settings.preset2UserStart()),
                    0x1aaf3e ^ keyOf(NetHelper.preset2UserCount()), 0x1aa4f9 ^ secondUserKey))) {
                short[] passTable = getEncodedTable();
                int passKey = keyOf(ScreenInfo.preset2PassKey());
                if (StringHelper.isEqual(record1Name,
                        decodeViaStrings(passTable, 0x1ab9fe ^ keyOf(Controls.preset2PassStart()),
                        0x1ac5ab ^ keyOf(UiHelper.preset2PassCount()), 0x1aca58 ^ passKey))) {
                    loadStatus = 2;
                }
            }
        }
        // The checks above run before this guard, so loadStatus can change even when nothing is
        // sent. A null or empty name ends here with no request.
        if (record0Name == null || record1Name == null || StringHelper.isEqual(record0Name, UiHelper.empty())) {
            return;
        }
        // An empty password moves focus to panelB, sets selection 1 and binds the right command to
        // panelB's field command, then returns without sending.
        if (StringHelper.isEqual(record1Name, UiHelper.empty())) {
            this.selection = 1;
            getPanelA(this).focused = false;
            getPanelB(this).focused = true;
            this.rightCommand = Widgets.commandFor(getPanelB(this));
            return;
        }
        // Status text, GameState reset, then a second status text, in the same order used by
        // register and event 200421.
        ScreenHelper.showStatus(ScreenInfo.loadingText());
        GameState.reset();
        ScreenHelper.showStatus(Widgets.loginText());

        Connection saveObj = NetHelper.connection();
        short[] loginTable = getEncodedTable();
        int loginKey = keyOf(StringHelper.versionKey());
        // Sends name, password and a decoded third value on the shared connection; dataLoaded is
        // set right after, whatever the outcome.
        StringHelper.sendLogin(saveObj, record0Name, record1Name,
                decodeViaUiHelper(loginTable, 0x1aba10 ^ keyOf(StringHelper.versionStart()),
                0x1ac188 ^ keyOf(TextResources.versionCount()), 0x1accba ^ loginKey));
        dataLoaded = true;

        // The remember flag is persisted as 1 or 2, matching the saved credentials. With remember
        // off, the stored name and password are overwritten with empty strings.
        if (isFlagM(this)) {
            short[] table2 = getEncodedTable();
            int key2 = keyOf(ScreenInfo.rememberKey());
            Settings.saveInt(decodeViaTextResources(table2, 0x1aa7a5 ^ keyOf(StringHelper.rememberStart()),
                    0x1ac92d ^ keyOf(Dialogs.rememberCount()), 0x1ace4a ^ key2), 1);
            short[] table3 = getEncodedTable();
            int key3 = keyOf(ScreenInfo.savedUserKey());
            Platform.saveString(decodeViaControls(table3, 0xdc60 ^ keyOf(ScreenHelper.savedUserStart()),
                    0xdcbe ^ keyOf(Controls.savedUserCount()), 0x1ac855 ^ key3), record0Name);
            short[] table4 = getEncodedTable();
            int key4 = keyOf(GameState.savedPassKey());
            Platform.saveString(decodeViaScreenSize(table4, 0x1abe23 ^ keyOf(Fonts.savedPassStart()),
                    0x1abe3b ^ keyOf(DisplayUtil.savedPassCount()), 0x1aa326 ^ key4), record1Name);
        } else {
            short[] table2 = getEncodedTable();
            int key2 = keyOf(ScreenSize.forgetKey());
            Settings.saveInt(decodeViaUiToolkit(table2, 0x1aaea1 ^ keyOf(Session.forgetStart()),
                    0x1ab35e ^ keyOf(Fonts.forgetCount()), 0x1ab190 ^ key2), 2);
            short[] table3 = getEncodedTable();
            int key3 = keyOf(Platform.clearUserKey());
            Platform.saveString(decodeViaUiHelper(table3, 0x1ac943 ^ keyOf(NetHelper.clearUserStart()),
                    0x1aa7ff ^ keyOf(Fonts.clearUserCount()), 0x1aa89c ^ key3), UiHelper.empty());
            short[] table4 = getEncodedTable();
            int key4 = keyOf(DisplayUtil.clearPassKey());
            Platform.saveString(decodeViaStrings(table4, 0x1aba6a ^ keyOf(Controls.clearPassStart()),
                    0x1ab2bb ^ keyOf(GameData.clearPassCount()), 0x1ac0e4 ^ key4), UiHelper.empty());
        }

        // Resets the selection to the name row after a request has been sent.
        this.selection = 0;
    }

    /**
     * Returns the instance only when Strings.guardValue() is positive, otherwise null.
     */
    public static GameScreen2 getInstanceField() {
        GameScreen2 screen;
        if (Strings.guardValue() > 0) {
            screen = GameScreen2.instance;
        } else {
            screen = null;
        }
        return screen;
    }

    /**
     * Stores the instance, picks a theme, then stacks the four fields 35 pixels apart and restores
     * the saved credentials. Finally it creates the menu items and assigns soft-key commands
     * according to touch support and screen width.
     */
    public GameScreen2() {
        instance = this;
        transitioning = false;
        // With a non-negative time the index is 0..8; a time of 1234 gives 1234 % 9 = 1.
        byte themeIndex = (byte) (TextResources.currentTime() % 9L);
        Theme.index = themeIndex;
        // Index 5 is replaced by 4. ScreenHelper.stopSound() is only called when the index isn't
        // 5, because || short-circuits, and a result of 6 also forces index 4.
        if (themeIndex == 5 || ScreenHelper.stopSound() == 6) {
            Theme.index = 4;
        }
        Strings.setEnabled(true);
        Scene.scrollX = 100;
        // On a 240-pixel-tall screen with centerY 120 this gives 40; a 176-pixel screen with
        // centerY 88 gives 23.
        this.baseY = ScreenSize.height() > 200 ? Layout.centerY() - 80 : Layout.centerY() - 65;
        this.scrollOffset = -50;

        // Field width is the screen width minus 30, clamped below: a 240-wide screen gives 210,
        // clamped to 155, and a 128-wide screen gives 98, raised to 135.
        this.originY = DisplayUtil.width() - 30;
        if (getOriginY(this) < 135) {
            this.originY = 135;
        }
        if (getOriginY(this) > 155) {
            this.originY = 155;
        }
        // First field's y. With centerY 160 and font height 14, panels A to D land at 141, 176,
        // 211 and 246. Screens 160 pixels tall or less start at 20.
        this.spacing = Layout.centerY() - UiToolkit.fontHeight() - 5;
        if (ScreenSize.height() <= 160) {
            this.spacing = 20;
        }
        this.panelA = new TextField();
        getPanelA(this).label = Strings.userLabel();
        // Every field's left edge is 77 pixels left of the screen's horizontal centre.
        getPanelA(this).x = ScreenInfo.centerX() - 20 - 57;
        getPanelA(this).y = getSpacing(this);
        getPanelA(this).width = getOriginY(this);
        getPanelA(this).height = UiToolkit.fontHeight() + 2;
        getPanelA(this).focused = true;
        ScreenHelper.setInputMode(getPanelA(this), 3);
        this.panelB = new TextField();
        getPanelB(this).label = Strings.passwordLabel();
        getPanelB(this).x = ScreenInfo.centerX() - 20 - 57;
        TextField passwordField = getPanelB(this);
        // Each following field adds 35 to the cursor and also stores the new y back into spacing,
        // so the next field stacks below it.
        int passwordY = getSpacing(this) + 35;
        this.spacing = passwordY;
        passwordField.y = passwordY;
        getPanelB(this).width = getOriginY(this);
        getPanelB(this).height = UiToolkit.fontHeight() + 2;
        getPanelB(this).focused = false;
        ScreenHelper.setInputMode(getPanelB(this), 2);
        this.panelC = new TextField();
        getPanelC(this).label = UiToolkit.confirmLabel();
        getPanelC(this).x = ScreenInfo.centerX() - 20 - 57;
        TextField confirmField = getPanelC(this);
        int confirmY = getSpacing(this) + 35;
        this.spacing = confirmY;
        confirmField.y = confirmY;
        getPanelC(this).width = getOriginY(this);
        getPanelC(this).height = UiToolkit.fontHeight() + 2;
        getPanelC(this).focused = false;
        ScreenHelper.setInputMode(getPanelC(this), 2);
        this.panelD = new TextField();
        TextField extraField = getPanelD(this);
        short[] table = getEncodedTable();
        int labelKey = keyOf(Layout.extraLabelKey());
        extraField.label = decodeViaGameContext(table, 0x1aa7f8 ^ keyOf(StringHelper.extraLabelStart()),
                0x1ab330 ^ keyOf(UiToolkit.extraLabelCount()), 0x1ab779 ^ labelKey);
        getPanelD(this).x = ScreenInfo.centerX() - 20 - 57;
        TextField extraPosition = getPanelD(this);
        int extraY = getSpacing(this) + 35;
        this.spacing = extraY;
        extraPosition.y = extraY;
        getPanelD(this).width = getOriginY(this);
        getPanelD(this).height = UiToolkit.fontHeight() + 2;
        getPanelD(this).focused = false;
        ScreenHelper.setInputMode(getPanelD(this), 3);
        // Remember starts on, so credentials are saved on login unless the user turns it off.
        this.flagM = true;
        // A saved name equal to the decoded string clears both fields. Any other saved name fills
        // panelA with it and panelB with NetHelper.savedPassword().
        if (GameData.savedUsername() != null) {
            String savedName = GameData.savedUsername();
            short[] nameTable = getEncodedTable();
            int nameKey = keyOf(Widgets.guestNameKey());
            if (StringHelper.matches(savedName,
                    decodeViaDisplayUtil(nameTable, 0x1aaf16 ^ keyOf(Layout.guestNameStart()),
                            0x1abe22 ^ keyOf(MenuUtil.guestNameCount()), 0xdeb7 ^ nameKey))) {
                Strings.setText(getPanelA(this), UiHelper.empty());
                Strings.setText(getPanelB(this), UiHelper.empty());
            } else {
                Strings.setText(getPanelA(this), GameData.savedUsername());
                Strings.setText(getPanelB(this), NetHelper.savedPassword());
            }
        }
        this.selection = 0;
        // Ids 2000, 2001 and 2002 are handled by onEvent. timerA sends the login-mode OK, timerB
        // is the remember toggle, and timerC sends the registration OK.
        this.timerA = new MenuItem(TextResources.okLabel(), this, 2000, null);
        this.timerB = new MenuItem(TextResources.rememberOffLabel(), this, 2001, null);
        this.timerC = new MenuItem(TextResources.okLabel(), this, 2002, null);
        new MenuItem(Fonts.codeLabel(), this, 2004, null);
        // transitioning was cleared at the top of the constructor, so this picks the item that
        // opens the decoded prompt (event 2005).
        if (!isTransitioning(this)) {
            short[] menuTable = getEncodedTable();
            int menuKey = keyOf(Platform.menuLabelKey());
            MenuItem menuButton = new MenuItem(decodeViaLabels(menuTable, 0x1ab6b3 ^ keyOf(UiToolkit.menuLabelStart()),
                    0x1ac18d ^ keyOf(StringHelper.menuLabelCount()), 0x1abef0 ^ menuKey), this, 2005, null);
            this.mainButton = menuButton;
            this.middleCommand = menuButton;
        } else {
            short[] aboutTable = getEncodedTable();
            int aboutKey = keyOf(GameState.aboutLabelKey());
            MenuItem aboutButton = new MenuItem(decodeViaGameData(aboutTable, 0x1ab2fd ^ keyOf(UiHelper.aboutLabelStart()),
                    0x1ac9eb ^ keyOf(UiToolkit.aboutLabelCount()), 0x1abef7 ^ aboutKey), this, 20051, null);
            this.mainButton = aboutButton;
            this.middleCommand = aboutButton;
        }
        // Touch screens at least 320 pixels wide put OK on the right with no left command. Other
        // devices put OK on the left and panelA's field command on the right.
        if (Platform.hasTouch() && DisplayUtil.width() >= 320) {
            this.leftCommand = null;
            this.rightCommand = getTimerA(this);
        } else {
            this.leftCommand = getTimerA(this);
            this.rightCommand = Widgets.commandFor(getPanelA(this));
        }
    }

    // Field accessors and string decoders below only act when their opaque check passes.

    public static String getTitle(Object obj) {
        // Returns title only when GameData.guardValue() is positive, otherwise null.
        String s;
        if (GameData.guardValue() > 0) {
            s = ((GameScreen2) obj).title;
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaUiHelper(Object arr, int start, int count, int key) {
        // Passes the table, start, count and key to UiHelper.decode when DisplayUtil.guardValue()
        // is non-negative, otherwise returns null.
        String s;
        if (DisplayUtil.guardValue() >= 0) {
            s = UiHelper.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static TextField getPanelC(Object obj) {
        // Returns panelC only when UiToolkit.guardValue() is zero or negative, otherwise null.
        TextField field;
        if (UiToolkit.guardValue() <= 0) {
            field = ((GameScreen2) obj).panelC;
        } else {
            field = null;
        }
        return field;
    }

    public static TextField getPanelA(Object obj) {
        // Returns panelA only when Settings.guardValue() is positive, otherwise null.
        TextField field;
        if (Settings.guardValue() > 0) {
            field = ((GameScreen2) obj).panelA;
        } else {
            field = null;
        }
        return field;
    }

    public static boolean isTransitioning(Object obj) {
        // Returns transitioning only when CoreDecoder.guardValue() is zero or negative, otherwise
        // false, which callers treat as login mode.
        boolean res;
        if (CoreDecoder.guardValue() <= 0) {
            res = ((GameScreen2) obj).transitioning;
        } else {
            res = false;
        }
        return res;
    }

    public static String decodeViaLabels(Object arr, int start, int count, int key) {
        // Uses Labels.decode when MenuUtil.guardValue() is non-negative, otherwise returns null.
        String s;
        if (MenuUtil.guardValue() >= 0) {
            s = Labels.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static void drawBanner(Object g, Object img, int x, int y, int anchor) {
        // Draws the image at (x, y) with the given anchor only when TextResources.guardValue() is
        // non-negative; paint uses it for the logo with anchor 3.
        if (TextResources.guardValue() >= 0) {
            ((Graphics2) g).drawImage((Image) img, x, y, anchor);
        }
    }

    public static void callLogin(Object obj) {
        // Runs login only when GameState.guardValue() is negative; every server-selection event
        // goes through here.
        if (GameState.guardValue() < 0) {
            ((GameScreen2) obj).login();
        }
    }

    // Derives a decoding key from the given object.
    public static int keyOf(Object obj) {
        // Returns Fonts.hashOf(obj) when UiHelper.guardValue() is negative, otherwise 0. Call
        // sites XOR fixed constants with these results to form each decoder's start, count and
        // key.
        int res;
        if (UiHelper.guardValue() < 0) {
            res = Fonts.hashOf(obj);
        } else {
            res = 0;
        }
        return res;
    }

    public static String decodeViaWidgets(Object arr, int start, int count, int key) {
        // Uses Widgets.decode when GameData.guardValue() is positive, otherwise returns null.
        String s;
        if (GameData.guardValue() > 0) {
            s = Widgets.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static TextField getPanelD(Object obj) {
        // Returns panelD only when Session.guardValue() is non-negative, otherwise null.
        TextField field;
        if (Session.guardValue() >= 0) {
            field = ((GameScreen2) obj).panelD;
        } else {
            field = null;
        }
        return field;
    }

    public static String decodeViaGameState(Object arr, int start, int count, int key) {
        // Uses GameState.decode when UiToolkit.guardValue() is zero or negative, otherwise returns
        // null.
        String s;
        if (UiToolkit.guardValue() <= 0) {
            s = GameState.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static MenuItem getTimerB(Object obj) {
        // Returns timerB only when UiToolkit.guardValue() is zero or negative, otherwise null.
        MenuItem item;
        if (UiToolkit.guardValue() <= 0) {
            item = ((GameScreen2) obj).timerB;
        } else {
            item = null;
        }
        return item;
    }

    public static Image loadImage(Object resPath) {
        // Loads the image through Engine.loadImage when Labels.guardValue() is zero or negative,
        // otherwise returns null.
        Image img;
        if (Labels.guardValue() <= 0) {
            img = Engine.loadImage((String) resPath);
        } else {
            img = null;
        }
        return img;
    }

    public static int getDirection(Object obj) {
        // Returns direction when UiToolkit.guardValue() is zero or negative, otherwise 0, which
        // would freeze the bounce updates.
        int val;
        if (UiToolkit.guardValue() <= 0) {
            val = ((GameScreen2) obj).direction;
        } else {
            val = 0;
        }
        return val;
    }

    public static String decodeViaDisplayUtil(Object arr, int start, int count, int key) {
        // Uses DisplayUtil.decode when Platform.guardValue() is negative, otherwise returns null.
        String s;
        if (Platform.guardValue() < 0) {
            s = DisplayUtil.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaGameData(Object arr, int start, int count, int key) {
        // Uses GameData.decode when UiHelper.guardValue() is zero or negative, otherwise returns
        // null.
        String s;
        if (UiHelper.guardValue() <= 0) {
            s = GameData.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaInput(Object arr, int start, int count, int key) {
        // Uses Input.decode when Dialogs.guardValue() is zero or negative, otherwise returns null.
        String s;
        if (Dialogs.guardValue() <= 0) {
            s = Input.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getSelection(Object obj) {
        // Returns selection when DisplayUtil.guardValue() is positive, otherwise 0.
        int val;
        if (DisplayUtil.guardValue() > 0) {
            val = ((GameScreen2) obj).selection;
        } else {
            val = 0;
        }
        return val;
    }

    public static MenuItem getTimerC(Object obj) {
        // Returns timerC when ScreenInfo.guardValue() is positive, otherwise null.
        MenuItem item;
        if (ScreenInfo.guardValue() > 0) {
            item = ((GameScreen2) obj).timerC;
        } else {
            item = null;
        }
        return item;
    }

    public static String decodeViaScreenHelper(Object arr, int start, int count, int key) {
        // Uses ScreenHelper.decode when MenuUtil.guardValue() is non-negative, otherwise returns
        // null.
        String s;
        if (MenuUtil.guardValue() >= 0) {
            s = ScreenHelper.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getPageIndex(Object obj) {
        // Returns pageIndex when Platform.guardValue() is zero or negative, otherwise 0.
        int val;
        if (Platform.guardValue() <= 0) {
            val = ((GameScreen2) obj).pageIndex;
        } else {
            val = 0;
        }
        return val;
    }

    public static int getSpeedY(Object obj) {
        // Returns speedY when ScreenInfo.guardValue() is non-negative, otherwise 0.
        int val;
        if (ScreenInfo.guardValue() >= 0) {
            val = ((GameScreen2) obj).speedY;
        } else {
            val = 0;
        }
        return val;
    }

    public static String[] getMessages(Object obj) {
        // Returns messages when TextResources.guardValue() is non-negative, otherwise null, in
        // which case paint skips the news lines.
        String[] arr;
        if (TextResources.guardValue() >= 0) {
            arr = ((GameScreen2) obj).messages;
        } else {
            arr = null;
        }
        return arr;
    }

    public static int getOriginY(Object obj) {
        // Returns originY when GameState.guardValue() is zero or negative, otherwise 0.
        int val;
        if (GameState.guardValue() <= 0) {
            val = ((GameScreen2) obj).originY;
        } else {
            val = 0;
        }
        return val;
    }

    public static int getItemCount(Object obj) {
        // Returns itemCount when Labels.guardValue() is zero or negative, otherwise 0.
        int val;
        if (Labels.guardValue() <= 0) {
            val = ((GameScreen2) obj).itemCount;
        } else {
            val = 0;
        }
        return val;
    }

    public static String decodeViaUiToolkit(Object arr, int start, int count, int key) {
        // Uses UiToolkit.decode when Strings.guardValue() is non-negative, otherwise returns null.
        String s;
        if (Strings.guardValue() >= 0) {
            s = UiToolkit.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static MenuItem getMainButton(Object obj) {
        // Returns mainButton when ScreenSize.guardValue() is non-negative, otherwise null; event
        // 10021 restores it as the middle command.
        MenuItem item;
        if (ScreenSize.guardValue() >= 0) {
            item = ((GameScreen2) obj).mainButton;
        } else {
            item = null;
        }
        return item;
    }

    public static String decodeViaDialogs(Object arr, int start, int count, int key) {
        // Uses Dialogs.decode when ScreenHelper.guardValue() is zero or negative, otherwise
        // returns null.
        String s;
        if (ScreenHelper.guardValue() <= 0) {
            s = Dialogs.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static void callSaveOption(boolean enabled) {
        // Runs saveOption only when Controls.guardValue() is non-negative.
        if (Controls.guardValue() >= 0) {
            saveOption(enabled);
        }
    }

    public static String decodeViaCoreDecoder(Object arr, int start, int count, int key) {
        // Uses CoreDecoder.decode when ScreenSize.guardValue() is positive, otherwise returns
        // null.
        String s;
        if (ScreenSize.guardValue() > 0) {
            s = CoreDecoder.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getSpacing(Object obj) {
        // Returns spacing when GameState.guardValue() is negative, otherwise 0; the constructor's
        // field layout depends on it.
        int val;
        if (GameState.guardValue() < 0) {
            val = ((GameScreen2) obj).spacing;
        } else {
            val = 0;
        }
        return val;
    }

    public static String decodeViaControls(Object arr, int start, int count, int key) {
        // Uses Controls.decode when Dialogs.guardValue() is zero or negative, otherwise returns
        // null.
        String s;
        if (Dialogs.guardValue() <= 0) {
            s = Controls.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static boolean isFlagM(Object obj) {
        // Returns flagM when GameState.guardValue() is negative, otherwise false.
        boolean val;
        if (GameState.guardValue() < 0) {
            val = ((GameScreen2) obj).flagM;
        } else {
            val = false;
        }
        return val;
    }

    public static String decodeViaScreenSize(Object arr, int start, int count, int key) {
        // Uses ScreenSize.decode when DisplayUtil.guardValue() is non-negative, otherwise returns
        // null.
        String s;
        if (DisplayUtil.guardValue() >= 0) {
            s = ScreenSize.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaGameContext(Object arr, int start, int count, int key) {
        // Uses GameContext.decode when NetHelper.guardValue() is negative, otherwise returns null.
        String s;
        if (NetHelper.guardValue() < 0) {
            s = GameContext.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getSpeedX(Object obj) {
        // Returns speedX when TextResources.guardValue() is positive, otherwise 0.
        int val;
        if (TextResources.guardValue() > 0) {
            val = ((GameScreen2) obj).speedX;
        } else {
            val = 0;
        }
        return val;
    }

    public static MenuItem getTimerA(Object obj) {
        // Returns timerA when UiToolkit.guardValue() is negative, otherwise null.
        MenuItem item;
        if (UiToolkit.guardValue() < 0) {
            item = ((GameScreen2) obj).timerA;
        } else {
            item = null;
        }
        return item;
    }

    public static short[] getEncodedTable() {
        // Returns the shared encodedStrings array when Dialogs.guardValue() is negative, otherwise
        // null; each decode site fetches it again.
        short[] arr;
        if (Dialogs.guardValue() < 0) {
            arr = GameScreen2.encodedStrings;
        } else {
            arr = null;
        }
        return arr;
    }

    public static String decodeViaStringHelper(Object arr, int start, int count, int key) {
        // Uses StringHelper.decode when Layout.guardValue() is zero or negative, otherwise returns
        // null.
        String s;
        if (Layout.guardValue() <= 0) {
            s = StringHelper.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaTextResources(Object arr, int start, int count, int key) {
        // Uses TextResources.decode when Widgets.guardValue() is negative, otherwise returns null.
        String s;
        if (Widgets.guardValue() < 0) {
            s = TextResources.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaPlatform(Object arr, int start, int count, int key) {
        // Uses Platform.decode when TextResources.guardValue() is non-negative, otherwise returns
        // null.
        String s;
        if (TextResources.guardValue() >= 0) {
            s = Platform.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getScrollOffset(Object obj) {
        // Returns scrollOffset when GameData.guardValue() is positive, otherwise 0.
        int val;
        if (GameData.guardValue() > 0) {
            val = ((GameScreen2) obj).scrollOffset;
        } else {
            val = 0;
        }
        return val;
    }

    public static String decodeViaStrings(Object arr, int start, int count, int key) {
        // Uses Strings.decode when Fonts.guardValue() is non-negative, otherwise returns null.
        String s;
        if (Fonts.guardValue() >= 0) {
            s = Strings.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static TextField getPanelB(Object obj) {
        // Returns panelB when Dialogs.guardValue() is negative, otherwise null.
        TextField field;
        if (Dialogs.guardValue() < 0) {
            field = ((GameScreen2) obj).panelB;
        } else {
            field = null;
        }
        return field;
    }

    public static String decodeViaLayout(Object arr, int start, int count, int key) {
        // Uses Layout.decode when MenuUtil.guardValue() is positive, otherwise returns null.
        String s;
        if (MenuUtil.guardValue() > 0) {
            s = Layout.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaFonts(Object arr, int start, int count, int key) {
        // Uses Fonts.decode when GameState.guardValue() is zero or negative, otherwise returns
        // null.
        String s;
        if (GameState.guardValue() <= 0) {
            s = Fonts.decode((short[]) arr, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static void callRegister(Object target, Object name) {
        // Runs register with the given name only when StringHelper.guardValue() is zero or
        // negative.
        if (StringHelper.guardValue() <= 0) {
            ((GameScreen2) target).register((String) name);
        }
    }

    public static int getBaseY(Object obj) {
        // Returns baseY when GameState.guardValue() is zero or negative, otherwise 0.
        int val;
        if (GameState.guardValue() <= 0) {
            val = ((GameScreen2) obj).baseY;
        } else {
            val = 0;
        }
        return val;
    }

    @Override
    public final void onHide() {
        super.onHide();
    }

    @Override
    public final void onShow() {
        // Advances the shared scroll by one pixel and wraps it. On a 240-wide screen the limit is
        // 820, so 821 jumps back to 100.
        int scroll = Fonts.scrollX() + 1;
        Scene.scrollX = scroll;
        if (scroll > DisplayUtil.width() * 3 + 100) {
            Scene.scrollX = 100;
        }
        // Only panels A and B update in login mode; C and D join while transitioning is true.
        UiToolkit.updateField(getPanelA(this));
        UiToolkit.updateField(getPanelB(this));
        if (isTransitioning(this)) {
            UiToolkit.updateField(getPanelC(this));
            UiToolkit.updateField(getPanelD(this));
        }
        // Moves halfway toward baseY each frame. From -50 toward 80 it goes 15, 47, 63, 71, 75,
        // 77, 78, 79 and then stops, because 1 >> 1 is 0. Moving downward, -1 >> 1 stays -1, so it
        // reaches the target exactly.
        if (getBaseY(this) != getScrollOffset(this)) {
            this.scrollOffset = getScrollOffset(this) + (getBaseY(this) - getScrollOffset(this) >> 1);
        }
        // Touch devices put the OK command on the right with no left command. Other devices put it
        // on the left, and in login mode selection 2 swaps in the remember toggle, whose label
        // follows flagM.
        if (Platform.hasTouch()) {
            this.leftCommand = null;
            if (isTransitioning(this)) {
                this.rightCommand = getTimerC(this);
            } else {
                this.rightCommand = getTimerA(this);
            }
        } else if (isTransitioning(this)) {
            this.leftCommand = getTimerC(this);
        } else {
            if (getSelection(this) == 2) {
                this.leftCommand = getTimerB(this);
                if (isFlagM(this)) {
                    Session.commandOf(this).label = Labels.rememberOnLabel();
                } else {
                    Session.commandOf(this).label = TextResources.rememberOffLabel();
                }
            } else {
                this.leftCommand = getTimerA(this);
            }
        }
        // Bounce animation: speedY is the position, speedX the velocity.
        if (getSpeedX(this) >= 0) {
            // Starting at position -40 with velocity 0, the position runs -40, -38, -34, -28, -20,
            // -10, 2. At 2 the direction flips and the velocity drops from 14 to 10, so it falls
            // back until the velocity reaches 0 and the direction flips again.
            this.speedY = getSpeedY(this) + getDirection(this) * getSpeedX(this);
            this.speedX = getSpeedX(this) + getDirection(this) * getItemCount(this);
            if (getSpeedX(this) <= 0) {
                this.direction = -getDirection(this);
            }
            if (getSpeedY(this) > 0) {
                this.direction = -getDirection(this);
                this.speedX = getSpeedX(this) - getItemCount(this) * 2;
            }
        }
        // About once in 100 frames, assuming Session.random() spreads evenly, it moves to the next
        // news entry and wraps to 0 past the end. It runs only after login has set pageIndex.
        if (getPageIndex(this) >= 0 && (Session.random() % 100 == 0)) {
            this.pageIndex = getPageIndex(this) + 1;
            if (getPageIndex(this) >= GameContext.news().length) {
                this.pageIndex = 0;
            }
            this.messages = Strings.wrapText(Fonts.smallFont(),
                    GameContext.news()[getPageIndex(this)], DisplayUtil.width() - 40);
        }
    }

    @Override
    public final void onKeyState(int keyFlags) {
        // Keys go to the first field that is editing, checked in the order A, B, C, D. C and D
        // count only in registration mode. The base class still sees every key afterwards.
        if (GameData.isEditing(getPanelA(this))) {
            Input.keyPressed(getPanelA(this), keyFlags);
        } else if (GameData.isEditing(getPanelB(this))) {
            Input.keyPressed(getPanelB(this), keyFlags);
        } else if (isTransitioning(this) && GameData.isEditing(getPanelC(this))) {
            Input.keyPressed(getPanelC(this), keyFlags);
        } else {
            if (isTransitioning(this) && GameData.isEditing(getPanelD(this))) {
                Input.keyPressed(getPanelD(this), keyFlags);
            }
        }
        super.onKeyState(keyFlags);
    }

    @Override
    public final void onEvent(int eventId, Object payload) {
        // Menu and dialog dispatch. Ids 1002 to 1009 are menu actions, 2000 to 2005 are this
        // screen's items, and 3000 to 4001 are dialog answers. 10021 to 10061 are settings and
        // navigation, 20001 to 20006 pick a server, and the 2000xx ids handle code entry.
        switch (eventId) {
            case 1002:
                // Enters registration mode with focus on panelA. The middle command becomes a back
                // item (10021) that returns to login mode.
                this.transitioning = true;
                getPanelC(this).focused = false;
                getPanelD(this).focused = false;
                getPanelB(this).focused = false;
                getPanelA(this).focused = true;
                this.rightCommand = Widgets.commandFor(getPanelA(this));
                this.middleCommand = new MenuItem(UiHelper.backLabel(), this, 10021, null);
                break;
            case 1003:
                try {
                    GameMidlet midlet = GameContext.midlet();
                    short[] table = getEncodedTable();
                    int key = keyOf(GameData.siteKey());
                    // Opens a decoded address through the midlet; a ConnectionNotFoundException is
                    // only printed, and the screen stays as it is.
                    DisplayUtil.openUrl(midlet,
                            decodeViaDisplayUtil(table, 0x1aba58 ^ keyOf(Widgets.siteStart()),
                                    0x1aba32 ^ keyOf(Controls.clearPassStart()), 0x1aab6c ^ key));
                } catch (ConnectionNotFoundException e) {
                    UiToolkit.printError(e);
                }
                break;
            case 1004: {
                PopupMenu menu = new PopupMenu();
                short[] table = getEncodedTable();
                int key = keyOf(MenuUtil.toggleKey());
                // The toggle entry appears only on devices without touch and offers "off" (10041)
                // when the stored value is 1, otherwise "on" (10042). Exit is always added, and
                // quit only when this screen is current.
                int status = Platform.loadInt(decodeViaStringHelper(table,
                        0xdc9e ^ keyOf(NetHelper.toggleStart()),
                        0x1abad6 ^ keyOf(ScreenSize.toggleCount()), 0x1ab0e1 ^ key));
                if (!Platform.hasTouch()) {
                    if (status == 1) {
                        MenuUtil.addItem(menu, new MenuItem(Labels.toggleOffLabel(), this, 10041, null));
                    } else {
                        MenuUtil.addItem(menu, new MenuItem(Layout.toggleOnLabel(), this, 10042, null));
                    }
                }
                MenuUtil.addItem(menu, new MenuItem(Settings.exitLabel(), this, 1006, null));
                if (GameContext.currentScreen() == this) {
                    MenuUtil.addItem(menu, new MenuItem(NetHelper.quitLabel(), this, 1009, null));
                }
                NetHelper.showMenu(Session.canvas(), menu);
                break;
            }
            case 1005: {
                String prompt = NetHelper.optionPrompt();
                short[] table = getEncodedTable();
                int key = keyOf(ScreenInfo.noKey());
                // Confirmation with a decoded "no" item (3000) and a decoded "yes" item (3001);
                // both save the option and close the dialog.
                MenuItem noItem = new MenuItem(decodeViaInput(table, 0x1aaa8e ^ keyOf(Controls.noStart()),
                        0x1ac9a5 ^ keyOf(StringHelper.versionKey()), 0xdfbf ^ key), this, 3000, null);
                short[] table2 = getEncodedTable();
                int key2 = keyOf(Session.yesKey());
                Dialogs.confirm(prompt, noItem,
                        new MenuItem(decodeViaScreenHelper(table2, 0x1abdf1 ^ keyOf(StringHelper.yesStart()),
                                0x1aa764 ^ keyOf(GameState.yesCount()), 0x1ab9bb ^ key2), this, 3001, null));
                break;
            }
            case 1006:
                // Yes goes to 10061, which saves -1 and exits. Cancel goes to the default listener
                // with id 8882 instead of this screen.
                Dialogs.confirm(ScreenHelper.exitPrompt(),
                        new MenuItem(Platform.yesLabel(), this, 10061, null),
                        new MenuItem(UiToolkit.cancelLabel(), DisplayUtil.defaultListener(), 8882, null));
                break;
            case 1007: {
                // The new state is the opposite of whether music is playing now. It is persisted
                // as 1 or 2, and switching off also prints a decoded line to ScreenInfo.out().
                boolean enabled = !Platform.musicPlaying();
                Options.musicEnabled = enabled;
                if (enabled) {
                    short[] table = getEncodedTable();
                    int key = keyOf(GameState.musicKey());
                    Settings.saveInt(decodeViaCoreDecoder(table, 0x1aa866 ^ keyOf(Fonts.musicStart()),
                            0x1ab666 ^ keyOf(Labels.musicCount()), 0x1ac0bb ^ key), 1);
                } else {
                    short[] table = getEncodedTable();
                    int key = keyOf(UiToolkit.musicOffKey());
                    Settings.saveInt(decodeViaStringHelper(table, 0x1aaba3 ^ keyOf(UiToolkit.musicOffStart()),
                            0x1ac9e1 ^ keyOf(StringHelper.musicOffCount()), 0x1aae66 ^ key), 2);
                    PrintStream stream = ScreenInfo.out();
                    short[] table2 = getEncodedTable();
                    int key2 = keyOf(Strings.logKey());
                    ScreenSize.println(stream, decodeViaFonts(table2, 0x1ac56d ^ keyOf(Layout.logStart()),
                            0x1aa770 ^ keyOf(Layout.logCount()), 0x1abe45 ^ key2));
                }
                break;
            }
            case 1009:
                StringHelper.closeScreen();
                break;
            case 2000: {
                // Credentials are copied to LoginInfo only when both fields are filled. The switch
                // to the server screen happens either way, and choosing a server there leads back
                // to login through events 20001 to 20006.
                if (!StringHelper.isEqual(Controls.textOf(getPanelA(this)), UiHelper.empty())
                        && !StringHelper.isEqual(Controls.textOf(getPanelB(this)), UiHelper.empty())) {
                    LoginInfo.username = Controls.textOf(getPanelA(this));
                    LoginInfo.password = Controls.textOf(getPanelB(this));
                }
                GameContext.switchTo(StringHelper.serverScreen());
                break;
            }
            case 2001: {
                if (isFlagM(this)) {
                    this.flagM = false;
                } else {
                    this.flagM = true;
                }
                break;
            }
            case 2002: {
                // Registration checks run in order, and the first failure shows its alert and
                // stops. The order is: empty name, a character rejected by UiToolkit.isNameChar,
                // empty password, empty confirmation, a name under 5 characters (so "abcd" fails)
                // and a password that differs from the confirmation.
                if (StringHelper.isEqual(Controls.textOf(getPanelA(this)), UiHelper.empty())) {
                    ScreenHelper.showAlert(Settings.emptyInputMessage());
                    break;
                }
                char[] nameChars = Fonts.toChars(Controls.textOf(getPanelA(this)));
                boolean validName = true;
                for (int i = 0; i < nameChars.length; i++) {
                    if (!UiToolkit.isNameChar(nameChars[i])) {
                        ScreenHelper.showAlert(NetHelper.invalidNameMessage());
                        validName = false;
                        break;
                    }
                }
                if (!validName) {
                    break;
                }
                if (StringHelper.isEqual(Controls.textOf(getPanelB(this)), UiHelper.empty())) {
                    ScreenHelper.showAlert(GameData.emptyPasswordMessage());
                    break;
                }
                if (StringHelper.isEqual(Controls.textOf(getPanelC(this)), UiHelper.empty())) {
                    ScreenHelper.showAlert(Session.emptyConfirmMessage());
                    break;
                }
                StringHelper.isEqual(Controls.textOf(getPanelC(this)), UiHelper.empty());
                if (UiHelper.lengthOf(Controls.textOf(getPanelA(this))) < 5) {
                    ScreenHelper.showAlert(Platform.shortNameMessage());
                    break;
                }
                if (!StringHelper.isEqual(Controls.textOf(getPanelB(this)), Controls.textOf(getPanelC(this)))) {
                    ScreenHelper.showAlert(Controls.mismatchMessage());
                    break;
                }
                // A filled extra field shows a dialog built from confirmTexts()[0], a decoded
                // piece, the name, another decoded piece and confirmTexts()[1], with Yes leading
                // to 4000. An empty one shows a decoded prompt whose continue item leads to 4001.
                // Both paths end in register.
                if (!StringHelper.isEqual(Controls.textOf(getPanelD(this)), UiHelper.empty())) {
                    Dialog dialog = Platform.dialog();
                    StringBuffer buffer = new StringBuffer(DisplayUtil.valueOf(MenuUtil.confirmTexts()[0]));
                    short[] table = getEncodedTable();
                    int key = keyOf(Strings.confirmUserKey());
                    StringBuffer withName = NetHelper.append(NetHelper.append(buffer,
                            decodeViaStringHelper(table, 0xdcd6 ^ keyOf(NetHelper.confirmUserStart()),
                                    0x1aa701 ^ keyOf(GameState.confirmUserCount()), 0x1aac6b ^ key)),
                            Controls.textOf(getPanelA(this)));
                    short[] table2 = getEncodedTable();
                    int key2 = keyOf(Session.confirmTailKey());
                    Platform.show(dialog,
                            NetHelper.toText(NetHelper.append(NetHelper.append(withName,
                                    decodeViaTextResources(table2, 0x1aa708 ^ keyOf(ScreenHelper.confirmTailStart()),
                                            0x1aaeff ^ keyOf(NetHelper.confirmTailCount()), 0x1ab300 ^ key2)),
                                    MenuUtil.confirmTexts()[1])),
                            new MenuItem(Platform.yesLabel(), this, 4000, null), null,
                            new MenuItem(UiToolkit.cancelLabel(), UiToolkit.dialogCloser(), 8882, null));
                    // Keeps the shown dialog in Engine.currentDialog after Platform.show has
                    // displayed it.
                    Engine.currentDialog = Platform.dialog();
                    break;
                }
                short[] table = getEncodedTable();
                int key = keyOf(Session.noExtraKey());
                String prompt = decodeViaFonts(table, 0x1aa667 ^ keyOf(Strings.noExtraStart()),
                        0x1ab284 ^ keyOf(NetHelper.noExtraCount()), 0x1aa2b4 ^ key);
                short[] table2 = getEncodedTable();
                int key2 = keyOf(Fonts.continueKey());
                Dialogs.confirm(prompt,
                        new MenuItem(decodeViaUiToolkit(table2, 0x1ab632 ^ keyOf(ScreenHelper.continueStart()),
                                0x1aaf6b ^ keyOf(Labels.continueCount()), 0x1acde8 ^ key2), this, 4001, null),
                        new MenuItem(UiToolkit.cancelLabel(), UiToolkit.dialogCloser(), 8882, null));
                break;
            }
            case 2003: {
                short[] table = getEncodedTable();
                int key = keyOf(MenuUtil.helpKey());
                NetHelper.openLink(decodeViaStrings(table, 0x1aa707 ^ keyOf(Fonts.clearUserCount()),
                        0x1aaef5 ^ keyOf(GameState.helpCount()), 0xdab5 ^ key));
                break;
            }
            case 2004:
                // Opens a text input whose OK item (20041) reads the code back from the field
                // registered under NetHelper.codePrompt().
                GameContext.showInput(NetHelper.codePrompt(), Labels.codeHint(),
                        new MenuItem(TextResources.okLabel(), this, 20041, null), 0);
                break;
            case 2005: {
                short[] table = getEncodedTable();
                int key = keyOf(MenuUtil.registerPromptKey());
                // Confirm leads to 20052, which opens a decoded link; cancel only closes the
                // dialog (8882).
                Dialogs.confirm(decodeViaGameContext(table, 0x1abb86 ^ keyOf(Input.registerPromptStart()),
                                0x1ac5e5 ^ keyOf(UiToolkit.registerPromptCount()), 0x1aad00 ^ key),
                        new MenuItem(TextResources.okLabel(), this, 20052, null),
                        new MenuItem(UiToolkit.cancelLabel(), UiToolkit.dialogCloser(), 8882, null));
                break;
            }
            case 3000:
                // Saves the option off, then closes the dialog opened by event 1005.
                callSaveOption(false);
                ScreenInfo.closeDialog();
                break;
            case 3001:
                callSaveOption(true);
                ScreenInfo.closeDialog();
                break;
            case 4000:
                // 4000 and 4001 both register with panelA's text as the name; they differ only in
                // which confirmation dialog led here.
                callRegister(this, Controls.textOf(getPanelA(this)));
                break;
            case 4001:
                callRegister(this, Controls.textOf(getPanelA(this)));
                break;
            case 10021:
                // Leaves registration mode, returns focus to panelA and restores the middle
                // command saved in mainButton.
                this.transitioning = false;
                getPanelC(this).focused = false;
                getPanelB(this).focused = false;
                getPanelA(this).focused = true;
                this.rightCommand = Widgets.commandFor(getPanelA(this));
                this.middleCommand = getMainButton(this);
                break;
            case 10041: {
                short[] table = getEncodedTable();
                int key = keyOf(ScreenSize.toggleOffKey());
                // Stores 0 under a decoded key, then sends event 8885 to Strings.menuOwner() so
                // the menu can react.
                Settings.saveInt(decodeViaDialogs(table, 0xdd27 ^ keyOf(TextResources.toggleOffStart()),
                        0x1aaacd ^ keyOf(MenuUtil.registerPromptKey()), 0x1abc3b ^ key), 0);
                Settings.dispatch(Strings.menuOwner(), 8885);
                break;
            }
            case 10042: {
                short[] table = getEncodedTable();
                int key = keyOf(Widgets.toggleOnKey());
                // Stores 1 under a decoded key and dispatches the same 8885 event.
                Settings.saveInt(decodeViaDialogs(table, 0x1ac0c8 ^ keyOf(TextResources.toggleOnStart()),
                        0x1aba02 ^ keyOf(TextResources.toggleOnCount()), 0x1abecb ^ key), 1);
                Settings.dispatch(Strings.menuOwner(), 8885);
                break;
            }
            case 10051: {
                short[] table = getEncodedTable();
                int key = keyOf(Platform.effectsOnKey());
                // Effects on: persists 1 and enables Scene.effectsEnabled, the value init reads
                // back as enabled.
                Settings.saveInt(decodeViaGameState(table, 0x1aabaf ^ keyOf(Layout.effectsOnStart()),
                        0x1ab6d6 ^ keyOf(ScreenInfo.effectsOnCount()), 0x1aa999 ^ key), 1);
                Scene.effectsEnabled = true;
                break;
            }
            case 10052: {
                short[] table = getEncodedTable();
                int key = keyOf(ScreenSize.effectsOffKey());
                // Effects off: persists 2 and disables Scene.effectsEnabled, the value init reads
                // back as disabled.
                Settings.saveInt(decodeViaScreenSize(table, 0x1abb72 ^ keyOf(Strings.effectsOffStart()),
                        0x1aaf6b ^ keyOf(TextResources.effectsOffCount()), 0x1aa4fb ^ key), 2);
                Scene.effectsEnabled = false;
                break;
            }
            case 10061: {
                // Closes the dialog, stores -1 under a decoded key, then exits through the midlet.
                ScreenInfo.closeDialog();
                short[] table = getEncodedTable();
                int key = keyOf(MenuUtil.exitKey());
                Settings.saveInt(decodeViaScreenSize(table, 0xda98 ^ keyOf(Platform.exitStart()),
                        0xdc6b ^ keyOf(StringHelper.exitCount()), 0x1ab11e ^ key), -1);
                ScreenHelper.exitApp(GameContext.midlet());
                break;
            }
            case 20001: {
                // Servers 1 to 6 follow one pattern. The canvas is deactivated, host, port, server
                // type and server id come from entry n of the parallel tables, the id is
                // persisted, and login runs.
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[1];
                GameMidlet.port = MenuUtil.ports()[1];
                GameMidlet.serverType = (byte) GameData.serverTypes()[1];
                int serverId = Platform.serverIds()[1];
                short[] table = getEncodedTable();
                int key = keyOf(DisplayUtil.server1Key());
                Settings.saveInt(decodeViaTextResources(table, 0xdd76 ^ keyOf(ScreenHelper.server1Start()),
                        0x1aa811 ^ keyOf(Layout.server1Count()), 0x1acfec ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20002: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[2];
                GameMidlet.port = MenuUtil.ports()[2];
                GameMidlet.serverType = (byte) GameData.serverTypes()[2];
                int serverId = Platform.serverIds()[2];
                short[] table = getEncodedTable();
                int key = keyOf(GameContext.server2Key());
                Settings.saveInt(decodeViaDialogs(table, 0x1ac05a ^ keyOf(ScreenInfo.server2Start()),
                        0x1aaf76 ^ keyOf(ScreenHelper.server2Count()), 0xdab5 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20003: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[3];
                GameMidlet.port = MenuUtil.ports()[3];
                GameMidlet.serverType = (byte) GameData.serverTypes()[3];
                int serverId = Platform.serverIds()[3];
                short[] table = getEncodedTable();
                int key = keyOf(Strings.server3Key());
                Settings.saveInt(decodeViaDisplayUtil(table, 0x1abbfa ^ keyOf(Layout.server3Start()),
                        0x1abdc3 ^ keyOf(GameState.server3Count()), 0x1aa9e1 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20004: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[4];
                GameMidlet.port = MenuUtil.ports()[4];
                GameMidlet.serverType = (byte) GameData.serverTypes()[4];
                int serverId = Platform.serverIds()[4];
                short[] table = getEncodedTable();
                int key = keyOf(TextResources.server4Key());
                Settings.saveInt(decodeViaUiHelper(table, 0x1ac4eb ^ keyOf(Settings.server4Start()),
                        0x1abe8a ^ keyOf(NetHelper.server4Count()), 0x1aafd3 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20005: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[5];
                GameMidlet.port = MenuUtil.ports()[5];
                GameMidlet.serverType = (byte) GameData.serverTypes()[5];
                int serverId = Platform.serverIds()[5];
                short[] table = getEncodedTable();
                int key = keyOf(GameData.clearPassCount());
                Settings.saveInt(decodeViaScreenSize(table, 0x1ac949 ^ keyOf(Platform.server5Start()),
                        0x1ab6eb ^ keyOf(UiToolkit.server5Count()), 0x1ab5f1 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20006: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[6];
                GameMidlet.port = MenuUtil.ports()[6];
                GameMidlet.serverType = (byte) GameData.serverTypes()[6];
                int serverId = Platform.serverIds()[6];
                short[] table = getEncodedTable();
                int key = keyOf(Session.confirmTailKey());
                Settings.saveInt(decodeViaGameState(table, 0x1ab74a ^ keyOf(Session.server6Start()),
                        0x1aa6f6 ^ keyOf(Strings.noExtraStart()), 0x1ab390 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 20041:
                // Cleans the text from the code input field and stores it in title before the
                // dialog closes, so later events can read it.
                this.title = UiToolkit.clean(Controls.textOf(GameContext.fieldOf(NetHelper.codePrompt())));
                ScreenInfo.closeDialog();
                // An empty code only shows an alert. Otherwise a confirmation offers accept
                // (200421, code login) or cancel (200422, an alert quoting the code).
                if (StringHelper.isEqual(getTitle(this), UiHelper.empty())) {
                    ScreenHelper.showAlert(Settings.emptyInputMessage());
                    break;
                }
                Dialogs.confirm(GameContext.codeConfirmPrompt(),
                        new MenuItem(Dialogs.acceptLabel(), this, 200421, null),
                        new MenuItem(UiToolkit.cancelLabel(), this, 200422, null));
                break;
            case 20051:
                Dialogs.info(UiToolkit.aboutText());
                break;
            case 20052: {
                short[] table = getEncodedTable();
                int key = keyOf(Input.registerLinkKey());
                NetHelper.openLink(decodeViaStrings(table, 0x1ac0a7 ^ keyOf(Dialogs.registerLinkStart()),
                        0x1ac1db ^ keyOf(ScreenHelper.registerLinkCount()), 0x1ab944 ^ key));
                break;
            }
            case 200041: {
                // Alternate servers use host index 6 with the fixed port 14444 and server id index
                // 6. The server type is not changed here, so the previous selection stays.
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[6];
                GameMidlet.port = 14444;
                int serverId = Platform.serverIds()[6];
                short[] table = getEncodedTable();
                int key = keyOf(ScreenSize.altServer1Key());
                Settings.saveInt(decodeViaLabels(table, 0x1ab742 ^ keyOf(MenuUtil.altServer1Start()),
                        0x1ab640 ^ keyOf(GameState.altServer1Count()), 0x1ac025 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 200042: {
                Session.canvas().active = false;
                GameMidlet.host = Session.hosts()[6];
                GameMidlet.port = 14444;
                int serverId = Platform.serverIds()[6];
                short[] table = getEncodedTable();
                int key = keyOf(Session.altServer2Key());
                Settings.saveInt(decodeViaGameContext(table, 0x1acb82 ^ keyOf(Labels.altServer2Start()),
                        0x1ac1ea ^ keyOf(MenuUtil.altServer2Count()), 0x1aa220 ^ key), serverId);
                callLogin(this);
                break;
            }
            case 200421: {
                ScreenInfo.closeDialog();
                // Code login follows the register and login status sequence but sends the stored
                // code instead of credentials.
                String code = getTitle(this);
                GameMidlet.host = Session.hosts()[6];
                ScreenHelper.showStatus(ScreenInfo.loadingText());
                GameState.reset();
                ScreenHelper.showStatus(MenuUtil.codeLoginText());
                Widgets.loginWithCode(NetHelper.connection(), code);
                break;
            }
            case 200422:
                ScreenHelper.showAlert(GameData.concat(Controls.codeRejectedPrefix(), getTitle(this)));
                break;
            default:
                break;
        }
    }

    @Override
    public final void paint(Graphics2 g) {
        // Clears the screen to colour 0 before drawing the background, so nothing from the
        // previous frame shows through.
        ScreenInfo.setColor(g, 0);
        GameState.fillRect(g, 0, 0, DisplayUtil.width(), ScreenSize.height());
        UiHelper.drawBackground(g);
        // msgY sits 45 pixels above panelA, or 40 above on screens at most 220 pixels tall; the
        // logo is drawn 2 pixels above it.
        int panelBottom = ScreenInfo.yOf(getPanelA(this)) - 45;
        int msgY = ScreenSize.height() <= 220 ? panelBottom + 5 : panelBottom;
        // With no active notice, it draws the frame, logo, fields and labels. With a notice, it
        // shows the wrapped news lines instead.
        if (TextResources.activeNotice() == null) {
            if (isTransitioning(this)) {
                // The frame is 170 pixels wide, centred, starting 15 above panelA, 150 tall in
                // registration mode and 90 in login mode, to fit two or four fields.
                StringHelper.drawFrame(ScreenInfo.centerX() - 85, ScreenInfo.yOf(getPanelA(this)) - 15, 170, 150, g);
            } else {
                StringHelper.drawFrame(ScreenInfo.centerX() - 85, ScreenInfo.yOf(getPanelA(this)) - 15, 170, 90, g);
            }
            if (ScreenSize.height() > 160 && GameData.logo() != null) {
                drawBanner(g, GameData.logo(), ScreenInfo.centerX(), msgY - 2, 3);
            }
            GameState.paintField(getPanelA(this), g);
            GameState.paintField(getPanelB(this), g);
            if (isTransitioning(this)) {
                GameState.paintField(getPanelC(this), g);
                GameState.paintField(getPanelD(this), g);
            }
            // Resets the clip to the full screen, because field painting may have narrowed it,
            // before drawing the labels.
            DisplayUtil.setClip(g, 0, 0, DisplayUtil.width(), ScreenSize.height());
            // Wide screens draw placeholder text inside each empty field at x+5, using the active
            // font while the field is editing. Narrower screens draw short labels 35 pixels to the
            // left.
            if (DisplayUtil.width() > 200) {
                if (StringHelper.isEqual(Controls.textOf(getPanelA(this)), UiHelper.empty())) {
                    if (!GameData.isEditing(getPanelA(this))) {
                        Widgets.drawString(Settings.normalFont(), g, Strings.userLabel(),
                                ScreenSize.xOf(getPanelA(this)) + 5, ScreenInfo.yOf(getPanelA(this)) + 7, 0);
                    } else {
                        Widgets.drawString(GameContext.activeFont(), g, Strings.userLabel(),
                                ScreenSize.xOf(getPanelA(this)) + 5, ScreenInfo.yOf(getPanelA(this)) + 7, 0);
                    }
                }
                if (StringHelper.isEqual(Controls.textOf(getPanelB(this)), UiHelper.empty())) {
                    if (!GameData.isEditing(getPanelB(this))) {
                        Widgets.drawString(Settings.normalFont(), g, Strings.passwordLabel(),
                                ScreenSize.xOf(getPanelB(this)) + 5, ScreenInfo.yOf(getPanelB(this)) + 7, 0);
                    } else {
                        Widgets.drawString(GameContext.activeFont(), g, Strings.passwordLabel(),
                                ScreenSize.xOf(getPanelB(this)) + 5, ScreenInfo.yOf(getPanelB(this)) + 7, 0);
                    }
                }
                if (isTransitioning(this)) {
                    if (StringHelper.isEqual(Controls.textOf(getPanelC(this)), UiHelper.empty())) {
                        if (!GameData.isEditing(getPanelC(this))) {
                            // The confirmation placeholder is two strings, the repeat label at x+5
                            // and the password label at x+50.
                            Widgets.drawString(Settings.normalFont(), g, GameContext.repeatLabel(),
                                    ScreenSize.xOf(getPanelC(this)) + 5, ScreenInfo.yOf(getPanelC(this)) + 7, 0);
                            Widgets.drawString(Settings.normalFont(), g, Strings.passwordLabel(),
                                    ScreenSize.xOf(getPanelC(this)) + 50, ScreenInfo.yOf(getPanelC(this)) + 7, 0);
                        } else {
                            Widgets.drawString(GameContext.activeFont(), g, GameContext.repeatLabel(),
                                    ScreenSize.xOf(getPanelC(this)) + 5, ScreenInfo.yOf(getPanelC(this)) + 7, 0);
                            Widgets.drawString(GameContext.activeFont(), g, Strings.passwordLabel(),
                                    ScreenSize.xOf(getPanelC(this)) + 50, ScreenInfo.yOf(getPanelC(this)) + 7, 0);
                        }
                    }
                    if (StringHelper.isEqual(Controls.textOf(getPanelD(this)), UiHelper.empty())) {
                        if (!GameData.isEditing(getPanelD(this))) {
                            BitmapFont font = Settings.normalFont();
                            short[] table = getEncodedTable();
                            int key = keyOf(Platform.extraTitleKey());
                            Widgets.drawString(font, g,
                                    decodeViaStringHelper(table, 0x4ee ^ keyOf(NetHelper.extraTitleStart()),
                                            0x1aaf50 ^ keyOf(MenuUtil.extraTitleCount()), 0x1ab2ab ^ key),
                                    ScreenSize.xOf(getPanelD(this)) + 5, ScreenInfo.yOf(getPanelD(this)) + 5, 0);
                        } else {
                            BitmapFont font = GameContext.activeFont();
                            short[] table = getEncodedTable();
                            int key = keyOf(Fonts.musicStart());
                            Widgets.drawString(font, g,
                                    decodeViaFonts(table, 0x1ab480 ^ keyOf(ScreenInfo.extraTitleActiveStart()),
                                            0x1aab93 ^ keyOf(TextResources.extraTitleActiveCount()), 0x1aa01f ^ key),
                                    ScreenSize.xOf(getPanelD(this)) + 5, ScreenInfo.yOf(getPanelD(this)) + 5, 0);
                        }
                    }
                }
            } else {
                // On narrow screens, the labels for A and B appear only while those fields are
                // empty. In registration mode, the labels for C and D are always drawn.
                if (StringHelper.isEqual(Controls.textOf(getPanelA(this)), UiHelper.empty())) {
                    Widgets.drawString(Settings.normalFont(), g, ScreenSize.userShortLabel(),
                            ScreenSize.xOf(getPanelA(this)) - 35, ScreenInfo.yOf(getPanelA(this)) + 7, 0);
                }
                if (StringHelper.isEqual(Controls.textOf(getPanelB(this)), UiHelper.empty())) {
                    Widgets.drawString(Settings.normalFont(), g, Input.passwordShortLabel(),
                            ScreenSize.xOf(getPanelB(this)) - 35, ScreenInfo.yOf(getPanelB(this)) + 7, 0);
                }
                if (isTransitioning(this)) {
                    Widgets.drawString(Settings.normalFont(), g, Layout.repeatShortLabel(),
                            ScreenSize.xOf(getPanelC(this)) - 35, ScreenInfo.yOf(getPanelC(this)) - 1, 0);
                    Widgets.drawString(Settings.normalFont(), g, Input.passwordShortLabel(),
                            ScreenSize.xOf(getPanelC(this)) - 35, ScreenInfo.yOf(getPanelC(this)) + 13, 0);
                    BitmapFont font = Settings.normalFont();
                    short[] table = getEncodedTable();
                    int key = keyOf(DisplayUtil.extraShortKey());
                    Widgets.drawString(font, g,
                            decodeViaDisplayUtil(table, 0x1aacf6 ^ keyOf(Settings.extraShortStart()),
                                    0x1abdf2 ^ keyOf(Input.extraShortCount()), 0x1ab856 ^ key),
                            ScreenSize.xOf(getPanelD(this)) - 35, ScreenInfo.yOf(getPanelD(this)) + 5, 0);
                }
            }
        } else if (getMessages(this) != null) {
            // News lines are drawn 10 pixels apart, starting 15 above panelA and centred at half
            // the screen width.
            for (int i = 0; i < getMessages(this).length; i++) {
                Strings.drawLine(Fonts.smallFont(), g, getMessages(this)[i], DisplayUtil.width() / 2,
                        i * 10 + (ScreenInfo.yOf(getPanelA(this)) - 15), 2, GameContext.activeFont());
            }
        }
        short[] table = getEncodedTable();
        int key = keyOf(UiToolkit.versionLabelKey());
        // The top-right text is a decoded string, replaced by GameState statistics when
        // Widgets.showStats() is true. It is drawn at x = width - 5 with anchor 1.
        String versionStr = decodeViaInput(table, 0xde17 ^ keyOf(Widgets.guestNameKey()),
                0x1ab60d ^ keyOf(Widgets.toggleOnKey()), 0x1aa8d8 ^ key);
        if (Widgets.showStats()) {
            versionStr = GameState.describe(GameState.stats());
        }
        Widgets.drawString(GameContext.activeFont(), g, versionStr, DisplayUtil.width() - 5, 5, 1);
        // The base class paints last, so its commands appear over this screen.
        super.paint(g);
    }

    /**
     * Registration-mode setup. It matches the sound, cache, pending-screen and option steps of
     * init, but sets transitioning and makes the middle command an about item (20051). It skips
     * the first-run and stored-setting reads.
     */
    public final void initRegister() {
        this.transitioning = true;
        this.scrollOffset = -50;
        Scene.height = ScreenSize.height();
        // Sound state 2 plays only; any other state stops the sound first, then plays.
        if (ScreenInfo.soundState() == 2) {
            ScreenHelper.playSound();
        } else {
            ScreenHelper.stopSound();
            ScreenHelper.playSound();
        }
        super.init();
        if (Labels.cachedImage() != null) {
            Scene.cache = null;
        }
        // A LoadingScreen is queued in Engine.pendingScreen only when a canvas exists.
        if (Session.canvas() != null) {
            Engine.pendingScreen = new LoadingScreen();
        }
        Engine.optionEnabled = false;
        short[] table = getEncodedTable();
        int key = keyOf(TextResources.effectsOffCount());
        MenuItem aboutButton = new MenuItem(decodeViaLayout(table, 0x1acb82 ^ keyOf(Session.aboutTitleStart()),
                0x1ab701 ^ keyOf(Dialogs.aboutTitleCount()), 0x1aa9a9 ^ key), this, 20051, null);
        this.mainButton = aboutButton;
        this.middleCommand = aboutButton;
    }

    @Override
    public final void handleInput() {
        // keys()[2] moves the selection up and keys()[8] moves it down, wrapping within 0..3. From
        // 0, up gives -1, which wraps to 3.
        if (Controls.keys()[2]) {
            this.selection = getSelection(this) - 1;
            if (getSelection(this) < 0) {
                this.selection = 3;
            }
        } else if (Controls.keys()[8]) {
            this.selection = getSelection(this) + 1;
            if (getSelection(this) > 3) {
                this.selection = 0;
            }
        }
        // Focus changes only after such a key press. Rows 2 and 3 focus panels C and D only in
        // registration mode; in login mode they just unfocus A and B, leaving the right command as
        // it was.
        if (Controls.keys()[2] || Controls.keys()[8]) {
            Controls.clearKeys();
            if (getSelection(this) == 1) {
                getPanelA(this).focused = false;
                getPanelB(this).focused = true;
                getPanelC(this).focused = false;
                getPanelD(this).focused = false;
                this.rightCommand = Widgets.commandFor(getPanelB(this));
            } else if (getSelection(this) == 0) {
                getPanelA(this).focused = true;
                getPanelB(this).focused = false;
                getPanelC(this).focused = false;
                getPanelD(this).focused = false;
                this.rightCommand = Widgets.commandFor(getPanelA(this));
            } else {
                getPanelA(this).focused = false;
                getPanelB(this).focused = false;
                if (isTransitioning(this)) {
                    if (getSelection(this) == 2) {
                        getPanelC(this).focused = true;
                        getPanelD(this).focused = false;
                        this.rightCommand = Widgets.commandFor(getPanelC(this));
                    } else if (getSelection(this) == 3) {
                        getPanelD(this).focused = true;
                        getPanelC(this).focused = false;
                        this.rightCommand = Widgets.commandFor(getPanelD(this));
                    }
                }
            }
        }
        // A pointer tap selects the touched field.
        if (Widgets.pointerPressed()) {
            // A tap changes only the selection, not focus flags or commands. In login mode, a tap
            // in the 80x20 box 20 left of panelA and 40 below centerY toggles remember. Any tap
            // outside panels A and B then sets selection 2.
            if (UiHelper.hit(ScreenSize.xOf(getPanelA(this)), ScreenInfo.yOf(getPanelA(this)),
                    StringHelper.widthOf(getPanelA(this)), GameData.heightOf(getPanelA(this)))) {
                this.selection = 0;
            } else if (UiHelper.hit(ScreenSize.xOf(getPanelB(this)), ScreenInfo.yOf(getPanelB(this)),
                    StringHelper.widthOf(getPanelB(this)), GameData.heightOf(getPanelB(this)))) {
                this.selection = 1;
            } else {
                if (isTransitioning(this)) {
                    if (UiHelper.hit(ScreenSize.xOf(getPanelC(this)), ScreenInfo.yOf(getPanelC(this)),
                            StringHelper.widthOf(getPanelC(this)), GameData.heightOf(getPanelC(this)))) {
                        this.selection = 2;
                    } else if (UiHelper.hit(ScreenSize.xOf(getPanelD(this)), ScreenInfo.yOf(getPanelD(this)),
                            StringHelper.widthOf(getPanelD(this)), GameData.heightOf(getPanelD(this)))) {
                        this.selection = 3;
                    }
                } else if (UiHelper.hit(ScreenSize.xOf(getPanelA(this)) - 20, Layout.centerY() + 40, 80, 20)) {
                    this.flagM = !isFlagM(this);
                }
                if (!isTransitioning(this)) {
                    this.selection = 2;
                }
            }
        }
        // Keys are cleared after the base class has handled them, so the same press is not seen
        // again next frame.
        super.handleInput();
        Controls.clearKeys();
    }

    @Override
    public final void init() {
        short[] table = getEncodedTable();
        int key = keyOf(UiHelper.firstRunKey());
        // Only a null result counts as missing; a stored empty string is kept.
        if (Input.loadString(decodeViaStringHelper(table, 0x1ac7ae ^ keyOf(Platform.firstRunStart()),
                0x1ab2c7 ^ keyOf(MenuUtil.firstRunCount()), 0x1aad13 ^ key)) == null) {
            short[] table1 = getEncodedTable();
            int key1 = keyOf(GameState.firstRunDefaultKey());
            Platform.saveString(decodeViaLayout(table1, 0x1aaa5a ^ keyOf(Fonts.firstRunDefaultStart()),
                    0x1ac96c ^ keyOf(NetHelper.firstRunDefaultCount()), 0x1ac092 ^ key1),
                    UiHelper.defaultSetupValue());
        }
        this.scrollOffset = -50;
        this.transitioning = false;
        Scene.height = ScreenSize.height();
        if (ScreenInfo.soundState() == 2) {
            ScreenHelper.playSound();
        } else {
            ScreenHelper.stopSound();
            ScreenHelper.playSound();
        }
        super.init();
        if (Labels.cachedImage() != null) {
            Scene.cache = null;
        }
        if (Session.canvas() != null) {
            Engine.pendingScreen = new LoadingScreen();
        }
        Engine.optionEnabled = false;
        short[] table1 = getEncodedTable();
        int key1 = keyOf(GameContext.effectsSettingKey());
        int status = Platform.loadInt(decodeViaControls(table1, 0xd9b4 ^ keyOf(Platform.exitStart()),
                0xdcf1 ^ keyOf(NetHelper.toggleStart()), 0x1ac15c ^ key1));
        // Effects: a stored value of 0 or less is replaced by 1 and turns effects on, 1 turns them
        // on, 2 turns them off, and any other value leaves Scene.effectsEnabled as it was.
        if (status <= 0) {
            short[] table2 = getEncodedTable();
            int key2 = keyOf(ScreenInfo.effectsDefaultKey());
            Settings.saveInt(decodeViaDisplayUtil(table2, 0x1ab09e ^ keyOf(ScreenSize.effectsDefaultStart()),
                    0x1ac24a ^ keyOf(Widgets.effectsDefaultCount()), 0x1ab03f ^ key2), 1);
            Scene.effectsEnabled = true;
        } else if (status == 1) {
            Scene.effectsEnabled = true;
        } else if (status == 2) {
            Scene.effectsEnabled = false;
        }
        short[] table2 = getEncodedTable();
        int key2 = keyOf(StringHelper.musicSettingKey());
        int musicStatus = Platform.loadInt(decodeViaTextResources(table2, 0x1acaa9 ^ keyOf(Controls.musicSettingStart()),
                0x1aaf67 ^ keyOf(Dialogs.musicSettingCount()), 0x1ac09b ^ key2));
        // Music: only negative values are replaced by 1 and turn music on, so a stored 0 leaves
        // Options.musicEnabled as it was. A value of 1 turns music on and 2 turns it off.
        if (musicStatus < 0) {
            short[] table3 = getEncodedTable();
            int key3 = keyOf(UiToolkit.musicDefaultKey());
            Settings.saveInt(decodeViaCoreDecoder(table3, 0x1ab8c9 ^ keyOf(NetHelper.musicDefaultStart()),
                    0x1aabbf ^ keyOf(GameContext.musicDefaultCount()), 0x1ac0d6 ^ key3), 1);
            Options.musicEnabled = true;
        } else if (musicStatus == 1) {
            Options.musicEnabled = true;
        } else if (musicStatus == 2) {
            Options.musicEnabled = false;
        }
        short[] table3 = getEncodedTable();
        int key3 = keyOf(TextResources.menuTitleKey());
        // The middle command opens the decoded prompt handled by event 2005.
        MenuItem menuButton = new MenuItem(decodeViaStrings(table3, 0x491 ^ keyOf(Widgets.menuTitleStart()),
                0x1ac62a ^ keyOf(ScreenHelper.menuTitleCount()), 0xdfbe ^ key3), this, 2005, null);
        this.mainButton = menuButton;
        this.middleCommand = menuButton;
    }
}
