package CyroRia;

import game.AbstractBot;
import game.Animation;
import game.Board;
import game.ByteDecoder;
import game.ByteTables;
import game.Commands;
import game.CountBox;
import game.Dialog;
import game.Element;
import game.EntityManager;
import game.FlagGate;
import game.FlagGroup;
import game.FontSheet;
import game.FrameRef;
import game.GuardedAccess;
import game.Item;
import game.ItemSlot;
import game.Limits;
import game.Menu;
import game.MenuScreen;
import game.OverlayState;
import game.Panel;
import game.Particles;
import game.Player;
import game.Progress;
import game.Ranking;
import game.Resource;
import game.Screen;
import game.ScrollState;
import game.StringDecryptor;
import game.StringStore;
import game.Strings;
import game.Surface;
import game.Tables;
import game.TextEditor;
import game.TextUtil;
import game.Ticker;
import game.TileMap;
import game.Unit;
import game.Weapon;
import game.World;
import game.chat;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.Controller;
import app.main.GuardedLookups;
import ui.Badge;
import ui.BitmapFont;
import ui.Camera;
import unnamed.Cell;
import ui.Chart;
import ui.Clock;
import ui.Cost;
import app.ui.DialogBox;
import ui.Effect;
import ui.Entry;
import app.ui.GeoMath;
import ui.Hero;
import ui.IoUtil;
import ui.Layer;
import app.ui.MainScreen;
import app.ui.MapObject;
import ui.MenuList;
import ui.Meter;
import ui.Notice;
import ui.Option;
import ui.Overlay;
import ui.Packet;
import ui.PacketWriter;
import ui.Painter;
import ui.Popup;
import ui.Quest;
import ui.QuestLog;
import ui.Record;
import ui.Renderer;
import ui.Reward;
import ui.Scene;
import ui.Sender;
import ui.Skill;
import ui.Sounds;
import CyroRia.SplitHelper;
import ui.Stage;
import ui.Stats;
import ui.Switch;
import ui.Sync;
import ui.Target;
import app.ui.Task;
import ui.Team;
import ui.TextOps;
import ui.Texts;
import ui.Timer;
import ui.Toast;
import ui.Toggle;
import app.ui.ValueHelper;
import ui.View;
import ui.main.Hud;
import ui.main.StateCheck;
import ui.main.StreamOps;
import app.main2.StringTable;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantLookups;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import main.GameLauncher;
import main.GameMidlet;
import main.MainCanvas;
import unnamed.AnimatedSprite2;
import unnamed.Audio;
import unnamed.Backdrop;
import unnamed.Banner;
import unnamed.Bonus;
import unnamed.Bubble;
import unnamed.CanvasScreen;
import unnamed.Chapter;
import unnamed.Choice;
import unnamed.ConfigAccessor;
import unnamed.CountdownForm;
import unnamed.Cursor;
import unnamed.Enemy2;
import unnamed.FrameLayout;
import unnamed.Fx;
import unnamed.GameFlags;
import unnamed.GameMenuScreen;
import unnamed.GameScreen;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.Grid;
import unnamed.Layout;
import unnamed.Link;
import unnamed.ListMenu;
import unnamed.Loader;
import unnamed.Messages;
import unnamed.PacketStream;
import unnamed.Page;
import unnamed.PageData;
import unnamed.Palette;
import unnamed.Profile;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.Settings;
import unnamed.Slot;
import unnamed.SocketClient;
import unnamed.SpriteAnimation;
import unnamed.SpriteFrame;
import unnamed.StaticGuards;
import unnamed.Store;
import unnamed.TaskRunner;
import app.ui.Tile;
import unnamed.Token;
import unnamed.TrackBase;
import unnamed.Tracker;
import unnamed.Upgrade;
import unnamed.Utility;
import unnamed.Vector2;
import unnamed.Wave;

/**
 * Members of the hub CyroRia.GuardedAccessors2 that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class GuardedAccessors2 {

    /**
     * Rule for every method that takes o: o is cast and read only when the guard lets the call
     * through. On the fallback path o is never touched, so null or any type passes silently. On
     * the read path, a wrong type throws ClassCastException and null throws NullPointerException.
     */
    public static int stockOf(Object o) {
        return ConditionalAccessors.level() > 0 ? 0 : ((Upgrade) o).stock;
    }

    public static void initFlagGroup() {
        // When the level is positive, FlagGroup.init is skipped without any signal. Code that
        // depends on its effects cannot assume they happened.
        if (Accessors2.level() > 0) return;
        FlagGroup.init();
    }

    public static DataOutputStream dataOutOf(Object o) {
        // A level of exactly zero reads the stream here. Compare the operator in each method
        // before assuming two guards behave alike.
        return GuardedAccessors3.level() < 0 ? null : ((PacketStream) o).getDataOut();
    }

    public static String stringsCaption() {
        // This needs a strictly positive level. At zero it returns null, the opposite of dataOutOf
        // just above.
        return GuardedAccessors3.level() <= 0 ? null : Strings.caption;
    }

    public static String keyAmber() {
        // Returns the fixed literal only on a negative level and null otherwise. Callers of every
        // key method must check for null before use.
        return GuardedLookups.level() >= 0 ? null : "\u06e7\u06e2\u06e2";
    }

    public static String keyAzure() {
        return Accessors.level() > 0 ? null : "\u06e0\u06e4";
    }

    public static MenuList menuOf(Object o) {
        return StringDecryptor.level() < 0 ? null : ((MainScreen) o).menu;
    }

    public static int unitLimitOf(Object o) {
        return TextOps.level() >= 0 ? 0 : ((Unit) o).limit;
    }

    public static DialogBox currentDialog() {
        // null comes back both when blocked and when DialogBox.current is itself null, and the
        // caller cannot tell the two apart.
        return StaticGuards.level() > 0 ? null : DialogBox.current;
    }

    public static void initStatics() {
        // This runs only on a positive level, the reverse of initFlagGroup's guard.
        if (RuntimeGuards.level() <= 0) return;
        Messages.cinitclone();
    }

    public static boolean isAllPagesCached() {
        // false means either blocked or not all pages cached. Callers cannot distinguish the two.
        return GuardedAccess.level() <= 0 ? false : FlagGate.allPagesCached();
    }

    public static int aimYOf(Object o) {
        return FieldAccessHelper.level() < 0 ? 0 : ((Player) o).aimY;
    }

    public static String keyBronze() {
        return ValueHelper.level() >= 0 ? null : "\u06e5\u06e0\u06e6";
    }

    public static String formatTimeOrNull(long l, int i) {
        // null on a negative level. Concatenating the result without a check yields the text
        // "null".
        return RuntimeGuards.level() < 0 ? null : GeoMath.formatTime(l, i);
    }

    public static void loadFontGlyph(Object o) {
        // The glyph image loads only on a positive level. At zero or below, the font stays as it
        // was.
        if (GuardedAccessors.level() <= 0) return;
        ((BitmapFont) o).loadGlyphImage();
    }

    public static String textsTitle() {
        return GuardedFieldAccess.level() >= 0 ? null : Texts.title;
    }

    public static void buildTargetsOf(Object o) {
        // Only a negative level builds targets. o must be a SpriteAnimation when it does.
        if (Accessors.level() >= 0) return;
        Tracker.buildTargets((SpriteAnimation) o);
    }

    public static String keyCedar() {
        return StringDecryptor.level() <= 0 ? null : "\u06e3\u06e3\u06e1";
    }

    public static String keyCoral() {
        return ConstantLookups.level() >= 0 ? null : "\u06e5\u06e6\u06e8";
    }

    public static String stringsHeading() {
        return GuardedAccessors.level() <= 0 ? null : Strings.heading;
    }

    public static int rankOf(Object o) {
        return ConfigAccessor.level() < 0 ? 0 : ((ByteTables) o).rank;
    }

    public static void refreshTasks() {
        if (StringTable.level() > 0) return;
        Task.refresh();
    }

    public static String keyCrimson() {
        return ByteDecoder.level() > 0 ? null : "\u06e3\u06e5\u06e5";
    }

    public static void initOverlay() {
        if (TextOps.level() >= 0) return;
        OverlayState.cinitclone();
    }

    public static String messagesCaption() {
        return StateCheck.level() <= 0 ? null : Messages.caption;
    }

    public static void showErrorMessage(Object o) {
        if (GameLauncher.level() > 0) return;
        // When the call passes, o must be a String or null. Any other type throws
        // ClassCastException at the cast.
        CyroRia_2.showError((String) o);
    }

    public static int sinOf(int i) {
        // Computing the sine needs a strictly positive level. Otherwise 0 is returned.
        return GuardedAccessors.level() <= 0 ? 0 : GeoMath.sin(i);
    }

    public static byte statusByte() {
        // A blocked call returns 0, which reads the same as a genuine status of 0.
        return ConstantLookups.level() > 0 ? 0 : GameMidlet.status;
    }

    public static String keyDune() {
        return ConstantLookups.level() >= 0 ? null : "\u06e7\u06e7\u06e4";
    }

    public static boolean isEntryEnabled(Object o) {
        return StaticFieldReader.level() <= 0 ? false : ((Entry) o).enabled;
    }

    // Hex-decodes s1 against a digit alphabet, then XORs the bytes with a generated key.
    public static String decodeStr(String s1) {
        String s2 = TextOps.blank();
        String s3 = TextOps.blank();
        // Each pass appends the loop value to s2 and a keyed digit to s3. An entry's position in
        // s2 is the value that indexOf yields below, so changing the order or count of these
        // appends changes every decoded byte.
        for (int i = 0; i < 15; i++) {
            s2 = GameLauncher.toText(GameLauncher.append(GameLauncher.append(new StringBuffer(), s2), StreamOps.valueOf(i)));
            s3 = GameLauncher.toText(RuntimeGuards.append(GameLauncher.append(new StringBuffer(), s3), (int) (ConditionalAccessors.random() * 10) ^ i));
        }
        while (TextOps.length(s2) > 0) {
        }
        // Two input characters make one output byte, so half the input length is the size hint.
        // The stream still grows if the hint falls short.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(TextOps.length(s1) / 2);
        for (int i2 = 0; i2 < TextOps.length(s1); i2 += 2) {
            // The first character's index fills the high four bits and the second fills the low
            // four. For example, indices 3 and 10 give (3 << 4) | 10 = 58. An index above 15 would
            // carry bits out of its four-bit half.
            StreamOps.write(byteArrayOutputStream, StringTable.indexOf(s2, SplitHelper.charAt(s1, i2)) << 4 | StringTable.indexOf(s2, SplitHelper.charAt(s1, i2 + 1)));
        }
        byte[] bs1 = TextOps.toBytes(byteArrayOutputStream);
        int length = bs1.length;
        // i3 is the key length used as the modulus below, so a key of length zero would throw
        // ArithmeticException as soon as there is a byte to process.
        int i3 = TextOps.length(s3);
        // The key repeats over the bytes. With a three-character key, byte 4 is XORed with key
        // character 4 % 3 = 1. The cast back to byte keeps only the low eight bits of the result.
        for (int i4 = 0; i4 < length; i4++) {
            bs1[i4] = (byte) (bs1[i4] ^ SplitHelper.charAt(s3, i4 % i3));
        }
        // new String(byte[]) decodes with the platform default charset, so bytes above 0x7F can
        // come out differently on different devices.
        return new String(bs1);
    }

    public static void setListEntries(Object o, Object o1) {
        // o must be a ListMenu and o1 a GraphicsHelper, but only when the level is positive.
        if (ConfigAccessor.level() <= 0) return;
        ((ListMenu) o).setEntries((GraphicsHelper) o1);
    }

    public static void unloadFont(Object o) {
        if (StringDecryptor.level() <= 0) return;
        ((FontSheet) o).unloadImage();
    }

    public static String keyEmber() {
        return GuardedAccessors3.level() <= 0 ? null : "\u06e7\u06e0\u06e5";
    }

    public static GameSession sessionInstance() {
        // Only a negative level reaches getInstance. Zero and above give null.
        return ConditionalAccessors.level() >= 0 ? null : GameSession.getInstance();
    }

    public static void addIntPairTo(Object o, int i, int i1) {
        // Unlike most void methods here, this one runs at level zero and is blocked only by a
        // negative level.
        if (StateCheck.level() < 0) return;
        ((PacketWriter) o).putPair(i, i1);
    }

    public static boolean isChanged(Object o) {
        return ConstantAccessors.level() <= 0 ? false : ((TextEditor) o).changed;
    }

    public static int utilityY() {
        return ConfigAccessor.level() < 0 ? 0 : Utility.offsetY;
    }

    public static int entryGroupOf(Object o) {
        return GameLauncher.level() >= 0 ? 0 : ((Entry) o).group;
    }

    public static void checkTileEvent() {
        if (StateCheck.level() < 0) return;
        TileMap.update();
    }

    public static String[] textsNames() {
        // The static array itself is returned, not a copy. Writing through the result changes
        // Texts.names for every later caller.
        return StaticGuards.level() >= 0 ? null : Texts.names;
    }

    public static int progressCurrentOf(Object o) {
        return GuardedAccessors3.level() <= 0 ? 0 : ((Progress) o).current;
    }

    public static int spawnTickOf(Object o) {
        return GuardedAccess.level() <= 0 ? 0 : ((MapObject) o).spawnTick;
    }

    public static void clearScene() {
        if (StreamOps.level() <= 0) return;
        Scene.clears();
    }

    public static int unitIndexOf(Object o) {
        return StreamOps.level() < 0 ? 0 : ((Unit) o).index;
    }

    public static int trackerGroupOf(Object o) {
        return StaticGuards.level() >= 0 ? 0 : ((Tracker) o).group;
    }

    public static String keyFern() {
        return GuardedLookups.level() > 0 ? null : "\u06e0\u06e7\u06df";
    }

    public static void processKeys(Object o) {
        if (StringTable.level() > 0) return;
        ((CanvasScreen) o).processKeyInput();
    }

    public static String keyFlint() {
        return GuardedAccessors3.level() <= 0 ? null : "\u06e3\u06e2\u06e7";
    }

    public static int cellColumnOf(Object o) {
        // Here the read sits in the true branch, so it happens when the level is zero or below.
        // This is the reverse of the layout used above, so read each ternary's branch order
        // carefully.
        return StringTable.level() <= 0 ? ((Cell) o).column : 0;
    }

    public static short[] tablesCodes() {
        return ConstantLookups.level() <= 0 ? Tables.codes : null;
    }

    public static void clearPainter() {
        if (FieldAccessHelper.level() <= 0) return;
        Painter.clears();
    }

    public static int boardValueOf(Object o) {
        return StaticGuards.level() <= 0 ? ((Board) o).value : 0;
    }

    public static byte[] packetBytes(Object o) {
        // The packet is converted only on a negative level. On any other level, o is ignored and
        // null is returned.
        return SplitHelper.level() < 0 ? IoUtil.toBytes((Packet) o) : null;
    }

    public static void clearListMenu() {
        if (StringTable.level() >= 0) return;
        ListMenu.clears();
    }

    public static Layer hudOverlay() {
        return ConditionalAccessors.level() <= 0 ? Hud.overlay : null;
    }

    public static String keyFrost() {
        return GuardedAccessors3.level() > 0 ? "\u06e7\u06e0\u06e8" : null;
    }

    public static void initSounds() {
        if (StaticFieldReader.level() <= 0) return;
        Sounds.cinitclone();
    }

    public static boolean isChatHsl() {
        // At level zero or above the flag is read. Below zero the result is false regardless of
        // chat.hsl.
        return StringDecryptor.level() >= 0 ? chat.hsl : false;
    }

    public static void clearSocketClient() {
        if (ValueHelper.level() >= 0) return;
        SocketClient.clears();
    }

    public static void scheduleReminder(Object o, int i, int i1, int i2, boolean z, boolean z1) {
        // Scheduling is skipped on a positive level, and the five arguments are then discarded.
        if (GuardedLookups.level() > 0) return;
        ((ReminderTask) o).schedule(i, i1, i2, z, z1);
    }

    public static byte countBoxValueOf(Object o) {
        return StreamOps.level() >= 0 ? ((CountBox) o).value : 0;
    }

    public static int hudPage() {
        return StaticGuards.level() <= 0 ? Hud.page : 0;
    }

    public static void movePlayer(Object o, int i, int i1, boolean z, int i2) {
        // A positive level drops the move entirely. The player is not moved and nothing reports
        // that.
        if (ByteDecoder.level() > 0) return;
        ((Player) o).move(i, i1, z, i2);
    }

    public static String keyGarnet() {
        return ValueHelper.level() < 0 ? "\u06df\u06e6\u06e4" : null;
    }

    public static String textsCaption() {
        return ByteDecoder.level() < 0 ? Texts.caption : null;
    }

    public static String stringsSubtitle() {
        return StringTable.level() <= 0 ? Strings.subtitle : null;
    }

    public static Quest currentQuestOf(Object o) {
        return StreamOps.level() >= 0 ? ((QuestLog) o).current() : null;
    }

    public static String keyGlacier() {
        return Accessors2.level() <= 0 ? "\u06e7\u06e1\u06e6" : null;
    }

    public static String messagesHeading() {
        return ConstantLookups.level() <= 0 ? Messages.heading : null;
    }

    public static String messagesHint() {
        return ConditionalAccessors.level() < 0 ? Messages.hint : null;
    }

    public static int cursorPositionOf(Object o) {
        return Accessors.level() <= 0 ? ((Cursor) o).position : 0;
    }

    public static void sortRanking() {
        if (StateCheck.level() < 0) return;
        Ranking.sapxep();
    }

    public static Animation playerAnimationOf(Object o) {
        return ConfigAccessor.level() > 0 ? ((Player) o).animation : null;
    }

    public static String textsHeading() {
        return GuardedAccessors.level() > 0 ? Texts.heading : null;
    }

    public static void initCanvasScreen() {
        if (Accessors2.level() >= 0) return;
        CanvasScreen.cinitclone();
    }

    public static String textsHint() {
        return GameLauncher.level() < 0 ? Texts.hint : null;
    }

    public static String keyHarbor() {
        return GameLauncher.level() < 0 ? "\u06e4\u06e6\u06e0" : null;
    }

    public static String messagesNotice() {
        return TextOps.level() <= 0 ? Messages.notice : null;
    }

    public static String stringsHint() {
        return StreamOps.level() >= 0 ? Strings.hint : null;
    }

    public static boolean heroCanEnter(int i, int i1) {
        return GuardedLookups.level() < 0 ? Hero.canEnter(i, i1) : false;
    }

    public static Upgrade[] screenUpgrades() {
        return GuardedFieldAccess.level() <= 0 ? GameScreen2.upgrades : null;
    }

    public static String stringsNotice() {
        return FieldAccessHelper.level() > 0 ? Strings.notice : null;
    }

    public static String keyHazel() {
        return GuardedFieldAccess.level() <= 0 ? "\u06e4\u06e5\u06e1" : null;
    }

    public static String textsNotice() {
        return ConfigAccessor.level() > 0 ? Texts.notice : null;
    }

    public static void resetMainCanvas() {
        if (StringTable.level() > 0) return;
        MainCanvas.reset();
    }

    public static void applyUpgrade(Object o) {
        if (StateCheck.level() < 0) return;
        ((Upgrade) o).apply();
    }

    public static int cosOf(int i) {
        return TextOps.level() <= 0 ? GeoMath.cos(i) : 0;
    }

    /**
     * 0L on the blocked path reads the same as a zero timestamp.
     */
    public static long pageTimestampOf(Object o) {
        return GuardedFieldAccess.level() <= 0 ? ((PageData) o).timestamp : 0L;
    }

    public static String keyIndigo() {
        return GuardedLookups.level() < 0 ? "\u06e7\u06e8\u06e2" : null;
    }

    public static String keyIris() {
        return RuntimeGuards.level() >= 0 ? "\u06e5\u06e3\u06e5" : null;
    }

    public static int sessionFrameOf(Object o) {
        // frame() is called, not a field read, so any side effects it has occur only on a negative
        // level.
        return GuardedLookups.level() < 0 ? ((GameSession) o).frame() : 0;
    }

    public static int badgeGradeOf(Object o) {
        return Accessors2.level() <= 0 ? ((Badge) o).grade : 0;
    }

    public static Calendar currentCalendar() {
        return StaticGuards.level() <= 0 ? GeoMath.calendar() : null;
    }

    public static void openController(Object o, Object o1, Object o2) {
        if (ConstantAccessors.level() <= 0) return;
        // All three casts happen before open runs. A wrong type in any of o, o1 or o2 throws
        // before anything is opened.
        Controller.open((String) o, (Element) o1, (Element) o2);
    }

    public static void moveCamera(int i, int i1, int i2, int i3) {
        if (Accessors.level() > 0) return;
        Camera.moveTo(i, i1, i2, i3);
    }

    public static int mainCanvasSpeed() {
        return GuardedAccess.level() > 0 ? MainCanvas.speed : 0;
    }

    public static String messagesPrompt() {
        return ConstantLookups.level() <= 0 ? Messages.prompt : null;
    }

    public static int targetIdOf(Object o) {
        return ConditionalAccessors.level() < 0 ? ((Target) o).id : 0;
    }

    public static Skill[] heroSkillsOf(Object o) {
        return FieldAccessHelper.level() > 0 ? ((Hero) o).skills : null;
    }

    public static Image viewBackground() {
        return ByteDecoder.level() < 0 ? View.background : null;
    }

    public static void initCountdownForm() {
        if (GuardedLookups.level() >= 0) return;
        CountdownForm.cinitclone();
    }

    public static int statsTotalOf(Object o) {
        return GuardedLookups.level() < 0 ? ((Stats) o).total : 0;
    }

    public static int limitsCapacity() {
        return StaticFieldReader.level() > 0 ? Limits.capacity : 0;
    }

    public static byte[] resourceDataOf(Object o) {
        return GuardedAccessors.level() > 0 ? ((Resource) o).data : null;
    }

    public static void removeElement(Object o, int i) {
        // When it runs, removeElementAt shifts later elements down by one. It throws
        // ArrayIndexOutOfBoundsException for an index outside 0..size-1.
        if (ConditionalAccessors.level() >= 0) return;
        ((Vector) o).removeElementAt(i);
    }

    public static Settings utilitySettings() {
        return GameLauncher.level() <= 0 ? Utility.settings : null;
    }

    public static void showToast(Object o) {
        if (Accessors.level() >= 0) return;
        Toast.show((String) o);
    }

    public static String textsPrompt() {
        return GameLauncher.level() <= 0 ? Texts.prompt : null;
    }

    public static boolean stageIsFree(int i) {
        return StaticGuards.level() <= 0 ? Stage.isFree(i) : false;
    }

    public static String keyIvory() {
        return GuardedLookups.level() < 0 ? "\u06e3\u06e3\u06e6" : null;
    }

    public static Item[] worldItems() {
        return GuardedAccess.level() > 0 ? World.items : null;
    }

    public static String textsFooter() {
        return StringDecryptor.level() > 0 ? Texts.footer : null;
    }

    public static String keyJade() {
        return GuardedAccessors3.level() > 0 ? "\u06df\u06e4\u06df" : null;
    }

    public static void putIntsTo(Object o, int i, int i1) {
        // This runs on a positive level, while addIntPairTo above also runs at zero. The two
        // writers can diverge at level zero.
        if (GuardedAccessors.level() <= 0) return;
        ((PacketWriter) o).putInts(i, i1);
    }

    public static String keyJasper() {
        return GuardedFieldAccess.level() <= 0 ? "\u06df\u06e5\u06df" : null;
    }

    public static int waveCountOf(Object o) {
        return GuardedFieldAccess.level() <= 0 ? ((Wave) o).count : 0;
    }

    public static byte scrollStepOf(Object o) {
        return TextOps.level() < 0 ? ((ScrollState) o).step : 0;
    }

    public static String keyLagoon() {
        return RuntimeGuards.level() > 0 ? "\u06df\u06e0\u06e5" : null;
    }

    public static void clearRenderer() {
        if (GameLauncher.level() > 0) return;
        Renderer.clear();
    }

    public static boolean isPending(Object o) {
        return GuardedAccessors3.level() > 0 ? ((ByteTables) o).pending : false;
    }

    public static Controller controllerInstance() {
        return Accessors2.level() < 0 ? Controller.getInstance() : null;
    }

    public static void showDialog(Object o, Object o1, Object o2, int i) {
        // The dialog is shown only on a negative level. o1 must be a String and o2 an Element at
        // that point.
        if (StringTable.level() >= 0) return;
        ((Dialog) o).show((String) o1, (Element) o2, i);
    }

    public static long recordTimeOf(Object o) {
        return RuntimeGuards.level() > 0 ? ((Record) o).time : 0L;
    }

    public static int easeOf(int i) {
        return StaticFieldReader.level() >= 0 ? Fx.ease(i) : 0;
    }

    public static void flushCommands(Object o) {
        if (ConditionalAccessors.level() > 0) return;
        ((Commands) o).flush();
    }

    public static String keyLilac() {
        return FieldAccessHelper.level() >= 0 ? "\u06e0\u06e6" : null;
    }

    public static int botBaseOf(Object o) {
        return StaticFieldReader.level() > 0 ? ((AbstractBot) o).base : 0;
    }

    public static int progressTotalOf(Object o) {
        return SplitHelper.level() < 0 ? ((Progress) o).total : 0;
    }

    public static String textsStatus() {
        return GuardedAccessors.level() > 0 ? Texts.status : null;
    }

    public static String keyMaple() {
        return GuardedLookups.level() <= 0 ? "\u06e2\u06e5\u06e0" : null;
    }

    public static int viewColumns() {
        return Accessors.level() <= 0 ? View.columns : 0;
    }

    public static int optionValueOf(Object o) {
        return ConstantLookups.level() <= 0 ? ((Option) o).value : 0;
    }

    public static int worldCursor() {
        return GuardedLookups.level() < 0 ? World.cursor : 0;
    }

    public static boolean isGameFlagEnabled() {
        return ConstantAccessors.level() > 0 ? GameFlags.enabled : false;
    }

    public static byte linkStatus() {
        return GuardedLookups.level() < 0 ? Link.status : 0;
    }

    public static String keyMarble() {
        return SplitHelper.level() < 0 ? "\u06e0\u06e6\u06e8" : null;
    }

    public static void updateSession(Object o) {
        if (ConditionalAccessors.level() >= 0) return;
        ((GameSession) o).update();
    }

    public static void showViewText(Object o) {
        if (Accessors.level() >= 0) return;
        View.showText((String) o);
    }

    public static String stringsPrompt() {
        return SplitHelper.level() < 0 ? Strings.prompt : null;
    }

    public static String keyMeadow() {
        return GuardedAccessors3.level() >= 0 ? "\u06e3\u06e6\u06df" : null;
    }

    public static int bonusValueOf(Object o) {
        return StaticFieldReader.level() >= 0 ? ((Bonus) o).value : 0;
    }

    public static void showMainScreen(Object o, Object o1, Object o2, int i) {
        if (GuardedAccessors.level() <= 0) return;
        ((MainScreen) o).show((String) o1, (MapObject) o2, i);
    }

    public static FrameLayout[] pageFramesOf(Object o) {
        return ConditionalAccessors.level() <= 0 ? ((Page) o).frames : null;
    }

    public static int upgradePriceOf(Object o) {
        return StreamOps.level() >= 0 ? ((Upgrade) o).price : 0;
    }

    public static String textsSummary() {
        return StateCheck.level() > 0 ? Texts.summary : null;
    }

    public static void dismissPopup(Object o) {
        if (SplitHelper.level() > 0) return;
        ((Popup) o).dismiss();
    }

    public static int nextTick() {
        return ValueHelper.level() < 0 ? Ticker.next() : 0;
    }

    public static BitmapFont defaultFont() {
        return Accessors.level() < 0 ? BitmapFont.defaultFont : null;
    }

    public static void selectCommand(Object o, int i) {
        if (GuardedFieldAccess.level() >= 0) return;
        ((Commands) o).select(i);
    }

    public static boolean isAudioMuted() {
        return ConstantLookups.level() < 0 ? Audio.isMuted() : false;
    }

    public static boolean isToggleOn(Object o) {
        return StringDecryptor.level() >= 0 ? ((Toggle) o).on : false;
    }

    public static void resetTileMap() {
        if (Accessors.level() > 0) return;
        TileMap.reset();
    }

    public static String textsDetail() {
        return GuardedAccess.level() > 0 ? Texts.detail : null;
    }

    public static int rewardAmountOf(Object o) {
        return StaticFieldReader.level() > 0 ? ((Reward) o).amount : 0;
    }

    public static long sessionStartOf(Object o) {
        return ConfigAccessor.level() >= 0 ? ((GameSession) o).startTime : 0L;
    }

    public static String keyMoss() {
        return GuardedAccessors.level() > 0 ? "\u06df\u06e2\u06e6" : null;
    }

    public static boolean isViewVisible() {
        return ConstantAccessors.level() >= 0 ? View.visible : false;
    }

    public static String stringsFooter() {
        return TextOps.level() < 0 ? Strings.footer : null;
    }

    public static Image screenLogo() {
        return FieldAccessHelper.level() > 0 ? GameScreen2.logo : null;
    }

    public static int sessionScoreOf(Object o) {
        return ValueHelper.level() < 0 ? ((GameSession) o).score : 0;
    }

    public static void paintEntities(Object o, Object o1, int i, int i1, int i2) {
        // Painting happens only on a negative level. Any other level leaves the surface untouched
        // for this call.
        if (ByteDecoder.level() >= 0) return;
        ((EntityManager) o).paint((Surface) o1, i, i1, i2);
    }

    public static void initTaskRunner() {
        if (Accessors2.level() >= 0) return;
        TaskRunner.cinitclone();
    }

    public static Settings screenSettings() {
        return StringDecryptor.level() >= 0 ? GameScreen2.settings : null;
    }

    public static FontSheet largeFontSheet() {
        return ConstantAccessors.level() > 0 ? FontSheet.large : null;
    }

    public static void initAbstractBot() {
        if (StaticGuards.level() > 0) return;
        AbstractBot.cinitclone();
    }

    public static short heroHealthOf(Object o) {
        return ConstantAccessors.level() >= 0 ? ((Hero) o).health : 0;
    }

    public static int statsBestOf(Object o) {
        // best() is a call, so its cost and any side effects occur only on a positive level.
        return ConfigAccessor.level() > 0 ? ((Stats) o).best() : 0;
    }

    public static void initParticles() {
        if (ConfigAccessor.level() <= 0) return;
        Particles.cinitclone();
    }

    public static int heroExperienceOf(Object o) {
        return StringDecryptor.level() >= 0 ? ((Hero) o).experience : 0;
    }

    public static void selectMenu(Object o, int i) {
        if (StateCheck.level() < 0) return;
        ((Menu) o).select(i);
    }

    public static String keyNectar() {
        return Accessors2.level() <= 0 ? "\u06e2\u06e8\u06e7" : null;
    }

    public static boolean mainCanvasContains(int i, int i1, int i2, int i3) {
        return Accessors.level() < 0 ? MainCanvas.contains(i, i1, i2, i3) : false;
    }

    public static String keyOnyx() {
        return StringDecryptor.level() >= 0 ? "\u06e1\u06e4\u06df" : null;
    }

    public static String keyOpal() {
        return Accessors.level() < 0 ? "\u06e4\u06e0\u06df" : null;
    }

    public static byte heroDirectionOf(Object o) {
        return StringDecryptor.level() > 0 ? ((Hero) o).direction : 0;
    }

    public static void showMenuScreen(Object o, Object o1, Object o2) {
        if (StreamOps.level() < 0) return;
        ((MenuScreen) o).show((String) o1, (String) o2);
    }

    public static void scrollView(int i, int i1, int i2) {
        if (GuardedAccessors3.level() <= 0) return;
        View.scroll(i, i1, i2);
    }

    public static void delayClock(long l) {
        if (GameLauncher.level() > 0) return;
        Clock.delay(l);
    }

    public static void paintLayout(Object o, Object o1) {
        if (ConfigAccessor.level() <= 0) return;
        ((Layout) o).paint((GraphicsHelper) o1);
    }

    public static long timerElapsedOf(Object o) {
        return ByteDecoder.level() < 0 ? ((Timer) o).elapsed : 0L;
    }

    public static String[] textsLabels() {
        return ConstantAccessors.level() > 0 ? Texts.labels : null;
    }

    public static int screenSelectionOf(Object o) {
        return GuardedFieldAccess.level() < 0 ? ((GameScreen2) o).selection : 0;
    }

    public static int[] screenOffsets() {
        return GuardedAccess.level() >= 0 ? GameScreen2.offsets : null;
    }

    public static String keyPebble() {
        return StringDecryptor.level() > 0 ? "\u06e6\u06e3\u06e5" : null;
    }

    public static void renderScene(Object o) {
        if (StringDecryptor.level() <= 0) return;
        // Rendering passes o to Renderer.render as a Scene. A different type throws before
        // rendering starts.
        Renderer.render((Scene) o);
    }

    public static Palette primaryPalette() {
        return StringDecryptor.level() >= 0 ? Palette.primary : null;
    }

    public static byte screenMode() {
        return StringTable.level() <= 0 ? GameScreen2.mode : 0;
    }

    public static int meterValueOf(Object o) {
        return ConstantLookups.level() <= 0 ? ((Meter) o).value : 0;
    }

    public static int usesOf(Object o) {
        return GameLauncher.level() <= 0 ? ((ByteTables) o).uses : 0;
    }

    public static boolean isStoreLoaded() {
        return GameLauncher.level() <= 0 ? Store.loaded : false;
    }

    public static String stringsStatus() {
        return ByteDecoder.level() < 0 ? Strings.status : null;
    }

    public static Image worldBackground() {
        return GuardedAccess.level() > 0 ? World.background : null;
    }

    public static void putBlockTo(Object o, Object o1, Object o2, byte b1) {
        // o1 must be a String and o2 a byte array when the level is positive. b1 is passed through
        // unchanged.
        if (RuntimeGuards.level() <= 0) return;
        ((PacketWriter) o).putBlock((String) o1, (byte[]) o2, b1);
    }

    public static byte[] readAllBytes(Object o) {
        // The stream is read only on a negative level. Otherwise the stream is left unread and
        // null is returned.
        return ByteDecoder.level() < 0 ? IoUtil.readBytes((DataInputStream) o) : null;
    }

    public static Bubble createBubble(Object o, int i, Object o1) {
        // Creation happens only on a positive level. A null result can mean either a blocked call
        // or whatever Bubble.create returned.
        return ConfigAccessor.level() > 0 ? Bubble.create((String) o, i, (GameSession) o1) : null;
    }

    public static String keyPine() {
        return ValueHelper.level() <= 0 ? "\u06df\u06e7\u06df" : null;
    }

    public static Target heroTarget() {
        return GuardedFieldAccess.level() <= 0 ? Hero.target : null;
    }

    public static int screenHeight() {
        return ConfigAccessor.level() >= 0 ? Screen.height : 0;
    }

    public static String keyQuartz() {
        return GuardedLookups.level() < 0 ? "\u06e8\u06e2\u06e6" : null;
    }

    public static void clearOverlay() {
        if (GameLauncher.level() > 0) return;
        Overlay.clears();
    }

    public static Enemy2[] screenEnemies() {
        return ConfigAccessor.level() >= 0 ? GameScreen2.enemies : null;
    }

    public static int chartHeightOf(Object o) {
        return StreamOps.level() > 0 ? ((Chart) o).height : 0;
    }

    public static void requestCommand(Object o, int i) {
        if (GuardedAccess.level() < 0) return;
        ((Commands) o).request(i);
    }

    public static Token slotOccupantOf(Object o) {
        return ConstantAccessors.level() > 0 ? ((Slot) o).occupant : null;
    }

    public static String textsRemark() {
        return ByteDecoder.level() <= 0 ? Texts.remark : null;
    }

    public static int unitDamageOf(Object o) {
        return StateCheck.level() >= 0 ? ((Unit) o).damage : 0;
    }

    public static int itemSlotIdOf(Object o) {
        return FieldAccessHelper.level() >= 0 ? ((ItemSlot) o).id : 0;
    }

    public static short heroMaxHealthOf(Object o) {
        return Accessors.level() <= 0 ? ((Hero) o).maxHealth : 0;
    }

    public static String keyRaven() {
        return GameLauncher.level() < 0 ? "\u06e7\u06e8\u06e7" : null;
    }

    public static int worldSize() {
        return ValueHelper.level() <= 0 ? World.size : 0;
    }

    public static void putRangeTo(Object o, int i, int i1) {
        if (GuardedAccessors3.level() <= 0) return;
        ((PacketWriter) o).putRange(i, i1);
    }

    public static Team heroTeamOf(Object o) {
        return GuardedFieldAccess.level() < 0 ? ((Hero) o).team : null;
    }

    public static void sendCommand(Object o, Object o1) {
        // Sending needs a strictly positive level, while requestCommand below proceeds at zero.
        if (StateCheck.level() <= 0) return;
        ((Commands) o).send((String) o1);
    }

    public static void resetTrack(Object o) {
        if (ByteDecoder.level() >= 0) return;
        ((TrackBase) o).reset();
    }

    public static String messagesFooter() {
        return ConstantLookups.level() < 0 ? Messages.footer : null;
    }

    public static String noticeTextOf(Object o) {
        return StringTable.level() < 0 ? ((Notice) o).text : null;
    }

    public static void paintPanel(Object o, Object o1) {
        if (ValueHelper.level() >= 0) return;
        ((Panel) o).paint((Surface) o1);
    }

    public static void clearStringStore() {
        if (GuardedAccessors3.level() < 0) return;
        StringStore.clears();
    }

    public static String[] messagesLabels() {
        return ByteDecoder.level() <= 0 ? Messages.labels : null;
    }

    public static String messagesStatus() {
        return ConstantAccessors.level() >= 0 ? Messages.status : null;
    }

    public static int choiceValueOf(Object o) {
        return StaticFieldReader.level() >= 0 ? ((Choice) o).value : 0;
    }

    public static Skill[] viewSkills() {
        return Accessors.level() < 0 ? View.skills : null;
    }

    public static void chooseCommand(Object o, int i) {
        if (GameLauncher.level() >= 0) return;
        ((Commands) o).choose(i);
    }

    public static int tileGroupOf(Object o) {
        return GuardedAccessors3.level() >= 0 ? ((Tile) o).group : 0;
    }

    public static int[] worldSlots() {
        return StringDecryptor.level() > 0 ? World.slots : null;
    }

    public static void closeSocketClient(Object o) {
        // A positive level skips closing, so the client stays open.
        if (GuardedFieldAccess.level() > 0) return;
        ((SocketClient) o).close();
    }

    public static String keyRiver() {
        return StaticFieldReader.level() > 0 ? "\u06e6\u06e2\u06e2" : null;
    }

    public static String[] stringsLabels() {
        return StringDecryptor.level() > 0 ? Strings.labels : null;
    }

    public static String textsBanner() {
        return RuntimeGuards.level() > 0 ? Texts.banner : null;
    }

    public static int costAmountOf(Object o) {
        return FieldAccessHelper.level() > 0 ? ((Cost) o).amount : 0;
    }

    public static int targetIndexOf(Object o) {
        return Accessors.level() <= 0 ? ((Target) o).index : 0;
    }

    public static short frameIndexOf(Object o) {
        return FieldAccessHelper.level() >= 0 ? ((FrameRef) o).index : 0;
    }

    public static Effect viewEffect() {
        return SplitHelper.level() <= 0 ? View.effect : null;
    }

    public static boolean isSlotEmpty(Object o) {
        return StaticFieldReader.level() > 0 ? ((Slot) o).empty : false;
    }

    public static long controllerStartTime() {
        return GuardedAccessors3.level() > 0 ? Controller.startTime : 0L;
    }

    public static String messagesSummary() {
        return GuardedAccessors3.level() >= 0 ? Messages.summary : null;
    }

    public static int profilePointsOf(Object o) {
        return ConfigAccessor.level() >= 0 ? ((Profile) o).points : 0;
    }

    public static String messagesDetail() {
        return RuntimeGuards.level() >= 0 ? Messages.detail : null;
    }

    public static String textsQuestion() {
        return FieldAccessHelper.level() >= 0 ? Texts.question : null;
    }

    public static int maskedKey() {
        // This method has no guard. The result is always the constant XORed with whatever
        // RuntimeGuards.parse returns for this literal, so changing either operand changes the
        // value for every caller.
        return 0xffe539c9 ^ RuntimeGuards.parse("\u06e7\u06e7\u06e8");
    }

    public static int waveIndexOf(Object o) {
        return GuardedAccessors3.level() >= 0 ? ((Wave) o).index : 0;
    }

    public static String messagesRemark() {
        return RuntimeGuards.level() >= 0 ? Messages.remark : null;
    }

    public static Image screenIcon() {
        return GameLauncher.level() < 0 ? GameScreen2.icon : null;
    }

    public static Store storeInstance() {
        return GuardedFieldAccess.level() <= 0 ? Store.getInstance() : null;
    }

    public static String[] textsEntries() {
        return StreamOps.level() > 0 ? Texts.entries : null;
    }

    public static int bonusKindOf(Object o) {
        return StateCheck.level() > 0 ? ((Bonus) o).kind : 0;
    }

    public static Palette secondaryPalette() {
        return GuardedAccess.level() > 0 ? Palette.secondary : null;
    }

    public static void stopAudio() {
        if (StringTable.level() > 0) return;
        Audio.stop();
    }

    public static String keySable() {
        return GuardedAccessors.level() > 0 ? "\u06e3\u06e7\u06e3" : null;
    }

    public static int bannerWidthOf(Object o) {
        return ConstantAccessors.level() > 0 ? ((Banner) o).width : 0;
    }

    public static long heroUpdatedAtOf(Object o) {
        return ByteDecoder.level() <= 0 ? ((Hero) o).updatedAt : 0L;
    }

    public static void drawBackdrop(Object o) {
        if (StreamOps.level() <= 0) return;
        Backdrop.draw((GraphicsHelper) o);
    }

    public static String normalizeText(Object o) {
        // null is returned both when blocked and possibly from normalize itself. Check before
        // using the result.
        return SplitHelper.level() < 0 ? TextUtil.normalize((String) o) : null;
    }

    public static void closeGameMenu(Object o) {
        if (ConditionalAccessors.level() > 0) return;
        ((GameMenuScreen) o).close();
    }

    public static FontSheet smallFontSheet() {
        return ConstantAccessors.level() >= 0 ? FontSheet.small : null;
    }

    public static byte midletMode() {
        return StaticGuards.level() < 0 ? GameMidlet.mode : 0;
    }

    public static boolean isSkillReady(Object o) {
        return GuardedAccess.level() >= 0 ? ((Skill) o).isReady() : false;
    }

    public static void respawnPlayer(Object o) {
        if (GuardedAccessors.level() <= 0) return;
        ((Player) o).respawn();
    }

    public static void sendPacket(Object o, Object o1) {
        // Sending happens only on a positive level. Otherwise the packet is dropped silently.
        if (RuntimeGuards.level() <= 0) return;
        ((Sender) o).send((Packet) o1);
    }

    public static void drawAnimatedSprite(Object o, int i, int i1, int i2, int i3, int i4, Object o1) {
        // The six drawing arguments are forwarded in order. o1 must be a GraphicsHelper when the
        // level is positive.
        if (ConfigAccessor.level() <= 0) return;
        ((AnimatedSprite2) o).draw(i, i1, i2, i3, i4, (GraphicsHelper) o1);
    }

    public static String messagesBanner() {
        return GameLauncher.level() < 0 ? Messages.banner : null;
    }

    public static void drawToken(Object o, Object o1) {
        if (GameLauncher.level() >= 0) return;
        ((Token) o).draw((GraphicsHelper) o1);
    }

    public static String[] viewLinesOf(Object o) {
        return StringTable.level() < 0 ? ((View) o).lines : null;
    }

    public static String keySaffron() {
        return GuardedAccessors.level() >= 0 ? "\u06e5\u06e7\u06e8" : null;
    }

    public static int viewMargin() {
        return RuntimeGuards.level() >= 0 ? View.margin : 0;
    }

    public static String keySilver() {
        return ByteDecoder.level() <= 0 ? "\u06e3\u06e1\u06e5" : null;
    }

    public static Effect stageEffect() {
        return FieldAccessHelper.level() > 0 ? Stage.effect : null;
    }

    public static String[] messagesOptions() {
        return GuardedAccess.level() >= 0 ? Messages.options : null;
    }

    public static String keySlate() {
        return TextOps.level() < 0 ? "\u06e7\u06e7\u06e8" : null;
    }

    public static String messagesTip() {
        return ConfigAccessor.level() > 0 ? Messages.tip : null;
    }

    public static String[] stringsOptions() {
        return Accessors2.level() <= 0 ? Strings.options : null;
    }

    public static String keySpruce() {
        return Accessors2.level() <= 0 ? "\u06e3\u06e2\u06e5" : null;
    }

    public static void submitCommand(Object o, Object o1) {
        if (FieldAccessHelper.level() <= 0) return;
        ((Commands) o).submit((String) o1);
    }

    public static ui.chat chatInstance() {
        return StateCheck.level() > 0 ? ui.chat.instance : null;
    }

    public static String keyTopaz() {
        return SplitHelper.level() < 0 ? "\u06e7\u06e4\u06e5" : null;
    }

    public static String[] chapterLinesOf(Object o) {
        return GuardedAccess.level() >= 0 ? ((Chapter) o).lines : null;
    }

    public static void selectMenuItem(Object o, int i) {
        if (GuardedLookups.level() >= 0) return;
        ((MenuList) o).select(i);
    }

    public static short vectorYOf(Object o) {
        return StaticGuards.level() < 0 ? ((Vector2) o).y : 0;
    }

    public static Weapon playerWeaponOf(Object o) {
        return StateCheck.level() >= 0 ? ((Player) o).weapon : null;
    }

    public static boolean isSyncBusy() {
        return Accessors2.level() <= 0 ? Sync.busy : false;
    }

    public static void setScreenState(Object o, int i) {
        if (GuardedAccessors3.level() < 0) return;
        ((GameScreen) o).setState(i);
    }

    public static Item[] playerItemsOf(Object o) {
        // The player's own array is returned, not a copy. Edits through the result change the
        // player's items.
        return StringTable.level() < 0 ? ((Player) o).items : null;
    }

    public static void advanceFrame(Object o) {
        if (ConditionalAccessors.level() >= 0) return;
        ((SpriteFrame) o).advance();
    }

    public static void refreshWorld(Object o) {
        if (StaticGuards.level() >= 0) return;
        ((World) o).refresh();
    }

    public static String messagesQuestion() {
        return StateCheck.level() >= 0 ? Messages.question : null;
    }

    public static String keyTundra() {
        return StaticFieldReader.level() >= 0 ? "\u06e5\u06e3\u06e6" : null;
    }

    public static String keyUmber() {
        return Accessors2.level() <= 0 ? "\u06e4\u06df\u06e7" : null;
    }

    public static Banner activeBanner() {
        return ConstantAccessors.level() > 0 ? Banner.active : null;
    }

    public static String keyVelvet() {
        return TextOps.level() <= 0 ? "\u06e1\u06e4" : null;
    }

    public static boolean isSwitchActive(Object o) {
        return GuardedAccessors.level() > 0 ? ((Switch) o).active : false;
    }

    public static String stringsSummary() {
        return FieldAccessHelper.level() > 0 ? Strings.summary : null;
    }

    public static String[] textsOptions() {
        return ConfigAccessor.level() >= 0 ? Texts.options : null;
    }

    public static Timer stageTimer() {
        return ConstantLookups.level() < 0 ? Stage.timer : null;
    }

    public static int sceneCountOf(Object o) {
        return GuardedAccessors.level() > 0 ? ((Scene) o).count() : 0;
    }

    public static main.GameMidlet uiMidlet() {
        return ConstantLookups.level() < 0 ? main.GameMidlet.instance : null;
    }

    public static void initMenu() {
        if (StringDecryptor.level() <= 0) return;
        Menu.cinitclone();
    }

    public static int tokenTurnOf(Object o) {
        return StaticGuards.level() <= 0 ? ((Token) o).turn : 0;
    }

    public static int utilityValue() {
        return GuardedFieldAccess.level() < 0 ? Utility.value : 0;
    }

    public static void fillRect(Object o, int i, int i1, int i2, int i3) {
        // This runs at level zero and above, and is skipped only when the level is negative.
        if (StaticFieldReader.level() < 0) return;
        ((GraphicsHelper) o).fillRect(i, i1, i2, i3);
    }

    public static String keyWillow() {
        return GuardedLookups.level() < 0 ? "\u06e8" : null;
    }

    public static void drawFx(Object o) {
        if (RuntimeGuards.level() <= 0) return;
        Fx.draw((GraphicsHelper) o);
    }

    public static CanvasScreen mainCanvasScreen() {
        return ConfigAccessor.level() >= 0 ? MainCanvas.screen : null;
    }

    public static CountBox playerCountBoxOf(Object o) {
        return TextOps.level() <= 0 ? ((Player) o).countBox : null;
    }

    public static void sleepChat(long l) {
        if (RuntimeGuards.level() <= 0) return;
        // Sleeping happens only on a positive level. Otherwise the call returns at once without
        // any delay.
        ui.chat.Sleep(l);
    }

    public static boolean heroCanReach(int i, int i1) {
        return StaticGuards.level() <= 0 ? Hero.canReach(i, i1) : false;
    }

    public static void runLoader(Object o) {
        if (GuardedAccess.level() <= 0) return;
        ((Loader) o).load();
    }

    public static boolean isRewardClaimed() {
        return Accessors.level() < 0 ? Reward.claimed : false;
    }

    public static String[] stringsEntries() {
        return GuardedAccess.level() >= 0 ? Strings.entries : null;
    }

    public static int gridDepthOf(Object o) {
        return ValueHelper.level() < 0 ? ((Grid) o).depth : 0;
    }

    public static String textsTip() {
        return ConfigAccessor.level() >= 0 ? Texts.tip : null;
    }

    public static String stringsDetail() {
        return TextOps.level() <= 0 ? Strings.detail : null;
    }

    public static String keyZinc() {
        return GuardedLookups.level() <= 0 ? "\u06e7\u06e5\u06e1" : null;
    }

    public static int[] screenWidths() {
        return StringTable.level() <= 0 ? GameScreen2.widths : null;
    }

    public static boolean isUpgradeOwned(Object o) {
        return FieldAccessHelper.level() >= 0 ? ((Upgrade) o).owned : false;
    }

    public static Quest[] allQuests() {
        // QuestLog.all is returned by reference, and null means the call was blocked or the field
        // was unset.
        return GuardedAccess.level() > 0 ? QuestLog.all : null;
    }

    public static short[] heroPathOf(Object o) {
        return GuardedLookups.level() <= 0 ? ((Hero) o).path : null;
    }

}
