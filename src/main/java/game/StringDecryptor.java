/*
 * Provides static pass-through accessors that first test one of eighteen int guards and then read
 * a field, call a method on a cast argument, or return a fixed key text; when the test fails a
 * getter gives its default and a void method does nothing. Guards are recomputed from
 * RuntimeGuards.hashOf on every call and nothing is cached here, so the class holds no state of
 * its own. Many accessors still read or write state owned elsewhere, such as the AppConfig pointer
 * flags, Updater.busy and any Vector passed in. Object parameters are cast only inside the passing
 * branch, so a failed guard never touches the argument.
 */
package game;

import app.ui.Channel;
import app.ui.GameData;
import app.ui.step;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.GameMidlet;

import unnamed.Actor;
import unnamed.Actor2;
import unnamed.BitmapFont;
import unnamed.Entry;
import unnamed.FrameEntry;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameScreen;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemInfo;
import unnamed.ItemTable;
import unnamed.LayoutConstants;
import unnamed.ListMenu;
import unnamed.MenuPainter;
import unnamed.MessageBox;
import unnamed.PlayerSession;
import unnamed.Profile;
import unnamed.RecordCache;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.SpriteCache;
import unnamed.Static;
import unnamed.StatusPanel;
import unnamed.T9TextInput;
import unnamed.TaskRunner;
import unnamed.Upgrade;
import unnamed.Zone;

import app.ui.ByteTables;
import app.ui.PageNavigator;

import unnamed.MessageLine;
import unnamed.ScrollState;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class StringDecryptor {

    /**
     * Each accessor below tests its guard with > 0, so a guard that works out to exactly 0 counts
     * as failing. GuardedTables.guard is tested with >= 0 instead, where 0 would pass.
     */
    public static int checkSheet() { return 0x1ab320 ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06df"); }
    public static int count() { return 0x1ac9d8 ^ RuntimeGuards.hashOf("\u06e8\u06e7\u06e2"); }
    public static int decryptGuard() { return 0x1ac278 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e1"); }
    public static int decryptorGuard() { return 0x1abe72 ^ RuntimeGuards.hashOf("\u06e5\u06e6\u06e5"); }
    public static int getGuard() { return 0x1ab61a ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06e5"); }
    public static int getPositionState() { return 0x1aab2f ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e6"); }
    /**
     * The bulk of the accessors below test this guard, so if it fails nearly the whole class falls
     * back to defaults while the accessors gated on the other guards may still pass.
     */
    public static int guard() { return 0x1ac584 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e7"); }
    public static int guardB() { return 0x1ab620 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06e6"); }
    public static int guardHigh() { return 0x1aaea0 ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e8"); }
    public static int guardLock() { return 0x1ac255 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e8"); }
    public static int guardPosX() { return 0x1ac964 ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06e4"); }
    public static int guardPosition() { return 0x1ab9ea ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e0"); }
    public static int guardSign() { return 0x1aba47 ^ RuntimeGuards.hashOf("\u06e4\u06e4\u06e0"); }
    public static int guardValue() { return 0x1ac591 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e4"); }
    public static int probe() { return 0x1ab24c ^ RuntimeGuards.hashOf("\u06e2\u06df\u06e5"); }
    public static int regionGuard() { return 0x1ab2b2 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06e1"); }
    public static int sign() { return 0x1ac1d9 ^ RuntimeGuards.hashOf("\u06e6\u06e4\u06e7"); }
    public static int size() { return 0x1ab635 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06e3"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String activationLength() { return (checkSheet() > 0) ? "\u06e5\u06e2" : null; }
    /**
     * The key accessors take the guards in their declared order, one per key: activationLength
     * uses checkSheet, this one count, the next decryptGuard, and so on down to size.
     */
    public static String backupServerKeyLength() { return (count() > 0) ? "\u06e6\u06e5\u06e4" : null; }
    public static String eleventhEntryKey() { return (decryptGuard() > 0) ? "\u06df\u06df\u06e3" : null; }
    public static String exactSeedKey() { return (decryptorGuard() > 0) ? "\u06e2\u06e6\u06e6" : null; }
    public static String extraTitleLength() { return (getGuard() > 0) ? "\u06e2\u06e0" : null; }
    public static String extraTitleMask() { return (getPositionState() > 0) ? "\u06e7\u06e7\u06e5" : null; }
    public static String flagOffsetSeed() { return (guard() > 0) ? "\u06e1\u06df\u06e7" : null; }
    public static String focusedExtraHintOffset() { return (guardB() > 0) ? "\u06e5\u06e1" : null; }
    public static String getKeyD() { return (guardHigh() > 0) ? "\u06df\u06e1" : null; }
    public static String getKeyJ() { return (guardLock() > 0) ? "\u06e6\u06e0\u06e3" : null; }
    public static String getSeed() { return (guardPosX() > 0) ? "\u06df\u06e1\u06df" : null; }
    public static String getSlotT() { return (guardPosition() > 0) ? "\u06e8\u06df\u06e2" : null; }
    /**
     * This returns the same text as nextKey under the same guard, so the two always agree, null
     * included.
     */
    public static String item24SeedKey() { return (guardSign() > 0) ? "\u06e8\u06df" : null; }
    public static String item52SeedKey() { return (guardValue() > 0) ? "\u06df\u06e8" : null; }
    public static String key1() { return (probe() > 0) ? "\u06e3\u06e5" : null; }
    public static String key111() { return (regionGuard() > 0) ? "\u06e2\u06e6\u06e7" : null; }
    /**
     * The text here equals keyBeta's, but keyBeta is gated on guardB rather than sign, so one of
     * the two can be null while the other is not.
     */
    public static String key2() { return (sign() > 0) ? "\u06e4\u06e7" : null; }
    public static String key26() { return (size() > 0) ? "\u06e3\u06e1\u06df" : null; }
    /**
     * The rotation wraps here: after key26 used size, key3 starts again at checkSheet.
     */
    public static String key3() { return (checkSheet() > 0) ? "\u06e2\u06e4\u06e3" : null; }
    public static String key35() { return (count() > 0) ? "\u06e7\u06e2\u06e1" : null; }
    public static String key4() { return (decryptGuard() > 0) ? "\u06e4\u06e8\u06e4" : null; }
    public static String key46() { return (decryptorGuard() > 0) ? "\u06e5\u06e4\u06e0" : null; }
    public static String key5() { return (getGuard() > 0) ? "\u06e3\u06e8\u06e1" : null; }
    public static String key89() { return (getPositionState() > 0) ? "\u06e8\u06e8" : null; }
    public static String keyAlpha() { return (guard() > 0) ? "\u06e4\u06e1\u06df" : null; }
    public static String keyBeta() { return (guardB() > 0) ? "\u06e4\u06e7" : null; }
    public static String keyGamma() { return (guardHigh() > 0) ? "\u06e2\u06e8" : null; }
    public static String languageTwoLength() { return (guardLock() > 0) ? "\u06e1\u06e1\u06e6" : null; }
    public static String menuCheckKey() { return (guardPosX() > 0) ? "\u06e0\u06e4\u06e2" : null; }
    public static String nameSeed() { return (guardPosition() > 0) ? "\u06e8\u06e3" : null; }
    public static String nextKey() { return (guardSign() > 0) ? "\u06e8\u06df" : null; }
    public static String range3LowOffset() { return (guardValue() > 0) ? "\u06df\u06e0\u06e7" : null; }
    public static String range50HighKey() { return (probe() > 0) ? "\u06e7\u06e4\u06e6" : null; }
    public static String seed() { return (regionGuard() > 0) ? "\u06df\u06e0\u06df" : null; }
    public static String seed1() { return (sign() > 0) ? "\u06e2\u06e5" : null; }
    public static String seed2() { return (size() > 0) ? "\u06e0\u06e8" : null; }
    public static String seed3() { return (checkSheet() > 0) ? "\u06e8\u06e4\u06e0" : null; }
    public static String seed4() { return (count() > 0) ? "\u06e1\u06e3\u06e8" : null; }
    public static String server4KeyMask() { return (decryptGuard() > 0) ? "\u06e5\u06e8\u06e7" : null; }
    public static String settingKeyLength() { return (decryptorGuard() > 0) ? "\u06e7\u06e1\u06e1" : null; }
    public static String showMenuMask() { return (getGuard() > 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String sixthEntryLength() { return (getPositionState() > 0) ? "\u06e5\u06e5\u06e3" : null; }
    public static String startPropertyOffset() { return (guard() > 0) ? "\u06e4\u06e0\u06e3" : null; }
    public static String symbols3Xor() { return (guardB() > 0) ? "\u06e3\u06e4\u06e6" : null; }
    public static String touchIconExtOffsetSeed() { return (guardHigh() > 0) ? "\u06e0\u06df" : null; }
    public static String userLabelOffset() { return (guardLock() > 0) ? "\u06e6\u06e7\u06e4" : null; }

    /**
     * Label texts no built member holds: the empty text, the code's own value for text it cannot
     * read.
     */
    public static String cancelLabel() { return (guard() > 0) ? "" : null; }
    /**
     * These return the empty text when the guard passes and null when it fails. A caller must test
     * for null, not for emptiness, to tell the cases apart.
     */
    public static String closeLabel() { return (guard() > 0) ? "" : null; }
    public static String connectingText() { return (guard() > 0) ? "" : null; }
    public static String passwordLabel() { return (guard() > 0) ? "" : null; }

    // The popup list menu of the view, the message box and the socket client.
    public static ListMenu canvas() { return (guard() > 0) ? AppConfig.listMenu : null; }
    /**
     * All four ListMenu accessors return the same AppConfig.listMenu reference, so a change made
     * through one is seen through the others.
     */
    public static ListMenu getConfig() { return (guard() > 0) ? AppConfig.listMenu : null; }
    public static ListMenu getMenu() { return (guard() > 0) ? AppConfig.listMenu : null; }
    public static ListMenu getRoot() { return (guard() > 0) ? AppConfig.listMenu : null; }
    public static MessageBox currentFlag() { return (guard() > 0) ? AppConfig.messageBox : null; }
    /**
     * This is gated on guardLock rather than guard, so the socket client can be null while the
     * list menu and message box are not, or the other way round.
     */
    public static SocketClient instance() { return (guardLock() > 0) ? SocketClient.instance : null; }
    public static boolean shouldEncode() { return (guardLock() > 0) ? AppConfig.platformMatched : false; }

    // Pointer state kept by the view: pointerDown while pressed, pointerReleased for the frame of a
    // release, pointerTap while the gesture has not moved 10 px from the press point.
    public static boolean hasFocus() { return (guard() > 0) ? AppConfig.pointerDown : false; }
    /**
     * hasFocus, isKeyPressed and pointerPressed all read pointerDown. The accessors from
     * hasPointer to isReleased all read pointerReleased, and the last two read pointerTap.
     */
    public static boolean isKeyPressed() { return (guard() > 0) ? AppConfig.pointerDown : false; }
    public static boolean pointerPressed() { return (guard() > 0) ? AppConfig.pointerDown : false; }
    public static boolean hasPointer() { return (guard() > 0) ? AppConfig.pointerReleased : false; }
    public static boolean isClicked() { return (guard() > 0) ? AppConfig.pointerReleased : false; }
    public static boolean isPointerReleased() { return (guard() > 0) ? AppConfig.pointerReleased : false; }
    public static boolean isReady() { return (guard() > 0) ? AppConfig.pointerReleased : false; }
    public static boolean isReleased() { return (guard() > 0) ? AppConfig.pointerReleased : false; }
    public static boolean isEnabled() { return (guard() > 0) ? AppConfig.pointerTap : false; }
    public static boolean isPressed() { return (guard() > 0) ? AppConfig.pointerTap : false; }

    // Fonts, the frame corner image width and its anchor.
    public static BitmapFont getBitmapFont() { return (guard() > 0) ? BitmapFont.fontA : null; }
    /**
     * Five font names, getImage among them, return fontA. Only getSmallFont returns fontB.
     */
    public static BitmapFont getFont() { return (guard() > 0) ? BitmapFont.fontA : null; }
    public static BitmapFont getImage() { return (guard() > 0) ? BitmapFont.fontA : null; }
    public static BitmapFont getTitleFont() { return (guard() > 0) ? BitmapFont.fontA : null; }
    public static BitmapFont hintFont() { return (guard() > 0) ? BitmapFont.fontA : null; }
    public static BitmapFont getSmallFont() { return (guard() > 0) ? BitmapFont.fontB : null; }
    /**
     * Both accessors here are gated on regionGuard. With MIDP's values BOTTOM = 32 and RIGHT = 8,
     * the anchor works out to 40.
     */
    public static int getWidth() { return (regionGuard() > 0) ? AppConfig.iconW : 0; }
    public static int getBottomRightAnchor() { return (regionGuard() > 0) ? Graphics.BOTTOM | Graphics.RIGHT : 0; }

    // Server table rows (host, port, type, id) kept by the MIDlet, indexed 1 to 6.
    public static byte[] getFlags() { return (guard() > 0) ? GameMidlet.flags : null; }
    /**
     * getFlags and serverTypes hand back the same byte array reference, not a copy, and the
     * no-argument getTable and serverIds share one int array. A write through either name shows up
     * through the other.
     */
    public static byte[] serverTypes() { return (guard() > 0) ? GameMidlet.flags : null; }
    public static int[] getTable() { return (guard() > 0) ? GameMidlet.levels : null; }
    public static int[] serverIds() { return (guard() > 0) ? GameMidlet.levels : null; }

    // World map: the map height in tiles and the tile table.
    public static int getMapHeight() { return (guard() > 0) ? GameData.selectedItem : 0; }
    /**
     * All five map-size names read GameData.selectedItem, so they cannot differ from one another
     * within one guard result.
     */
    public static int getRows() { return (guard() > 0) ? GameData.selectedItem : 0; }
    public static int getTileSize() { return (guard() > 0) ? GameData.selectedItem : 0; }
    public static int height() { return (guard() > 0) ? GameData.selectedItem : 0; }
    public static int rows() { return (guard() > 0) ? GameData.selectedItem : 0; }
    public static java.util.Hashtable tiles() { return (guard() > 0) ? GameData.leftPanel : null; }
    public static int flagsAt(int x, int y) { return (guard() > 0) ? GameData.getTile(x, y) : 0; }
    /**
     * This makes the same GameData.getTile call as flagsAt but is gated on decryptGuard, so the
     * two can disagree only when one guard passes and the other fails.
     */
    public static int getTileFlags(int x, int y) { return (decryptGuard() > 0) ? GameData.getTile(x, y) : 0; }

    /**
     * This reads GameBot.paused.
     */
    public static boolean hasOverride() { return (guard() > 0) ? GameBot.paused : false; }
    /**
     * Actor2.isBusy runs only when the guard passes. Otherwise false comes back without calling
     * it.
     */
    public static boolean isBusy() { return (guard() > 0) ? Actor2.isBusy() : false; }

    // Fields read through the object handed in.
    public static Actor backgroundOf(Object dialog) { return (guard() > 0) ? ((GameScreen) dialog).background : null; }
    /**
     * The four background names read the same field. Only getOverlay reads overlay.
     */
    public static Actor getBackground(Object dialog) { return (guard() > 0) ? ((GameScreen) dialog).background : null; }
    public static Actor getLeftSoftKey(Object dialog) { return (guard() > 0) ? ((GameScreen) dialog).background : null; }
    public static Actor rightOf(Object dialog) { return (guard() > 0) ? ((GameScreen) dialog).background : null; }
    public static Actor getOverlay(Object dialog) { return (guard() > 0) ? ((GameScreen) dialog).overlay : null; }
    /**
     * A failed guard yields 0 here just as in heightOf, so a zero clip edge does not prove the
     * frame's value is zero.
     */
    public static short clipTopOf(Object frame) { return (guard() > 0) ? ((SpriteCache) frame).clipTop : (short) 0; }
    public static int heightOf(Object frame) { return (guard() > 0) ? ((SpriteCache) frame).clipBottom : 0; }
    public static SpriteCache[] getFrames(Object profile) { return (guard() > 0) ? ((Profile) profile).frames : null; }
    public static int spriteIndexOf(Object entry) { return (guard() > 0) ? ((FrameEntry) entry).spriteIndex : 0; }
    /**
     * getTable is overloaded by arity. This one-argument form returns the channel's idleFrames
     * byte array under decryptGuard, while the no-argument form returns GameMidlet.levels under
     * guard.
     */
    public static byte[] getBossFrames(Object channel) { return (decryptGuard() > 0) ? ((Channel) channel).idleFrames : null; }
    public static byte[] getTable(Object channel) { return (decryptGuard() > 0) ? ((Channel) channel).idleFrames : null; }
    public static short[] getOffsetY(Object frame) { return (decryptGuard() > 0) ? ((step) frame).offsetY : null; }
    public static int getBoundsY(Object actor) { return (guard() > 0) ? ((Actor) actor).posY : 0; }
    /**
     * getBoundsY and getY both read posY. getIndex and getStackSize both read the actor's height
     * field.
     */
    public static int getY(Object actor) { return (guard() > 0) ? ((Actor) actor).posY : 0; }
    public static int getIndex(Object actor) { return (guard() > 0) ? ((Actor) actor).height : 0; }
    public static int getStackSize(Object actor) { return (guard() > 0) ? ((Actor) actor).height : 0; }
    /**
     * This delegates to GameCanvas.scaleOf with the argument uncast.
     */
    public static int getThemeId(Object canvas) { return (guard() > 0) ? GameCanvas.scaleOf(canvas) : 0; }
    /**
     * getIdOf and getState are gated on guardHigh, while getKind and phaseOf use guard. getState
     * and phaseOf therefore read the same mode field under different guards.
     */
    public static int getIdOf(Object player) { return (guardHigh() > 0) ? ((GameSession) player).id : 0; }
    public static int getKind(Object player) { return (guard() > 0) ? ((GameSession) player).kind : 0; }
    public static int getState(Object player) { return (guardHigh() > 0) ? ((GameSession) player).mode : 0; }
    public static int phaseOf(Object player) { return (guard() > 0) ? ((GameSession) player).mode : 0; }
    public static int getMaxHp(Object player) { return (guard() > 0) ? ((GameSession) player).maxHp : 0; }
    /**
     * maxHealth reads the same maxHp as getMaxHp but is gated on getGuard. limit reads maxMp under
     * count.
     */
    public static int maxHealth(Object player) { return (getGuard() > 0) ? ((GameSession) player).maxHp : 0; }
    public static int limit(Object player) { return (count() > 0) ? ((GameSession) player).maxMp : 0; }
    public static int getItemId(Object item) { return (guardHigh() > 0) ? ((Upgrade) item).slot : 0; }
    public static int getRank(Object item) { return (guardValue() > 0) ? ((Upgrade) item).rank : 0; }
    /**
     * Overloads are chosen by the argument's static type, so an ItemInfo held in an Object
     * variable takes this Entry cast rather than the ItemInfo form below.
     */
    public static boolean isFlagged(Object entry) { return (guard() > 0) ? ((Entry) entry).locked : false; }
    /** A dropped item's record (AutoTasker): its flag, the record's stackable bit. */
    public static boolean isFlagged(unnamed.ItemInfo info) { return (guard() > 0) ? info.stackable : false; }
    public static String[] labelsOf(Object screen) { return (guard() > 0) ? ((GameScreen2) screen).labels : null; }
    /**
     * The T9 field keeps its left edge in cursorPos.
     */
    public static int getX(T9TextInput field) { return (guard() > 0) ? field.cursorPos : 0; }
    /**
     * The Zone form reads zone.x directly. The T9TextInput forms read cursorPos, either through
     * the typed overload or through xOf's cast.
     */
    public static int getX(Zone zone) { return (guard() > 0) ? zone.x : 0; }
    public static int xOf(Object field) { return (guard() > 0) ? ((T9TextInput) field).cursorPos : 0; }
    /**
     * getTitle reads the field's title and textOf its label. They are separate fields.
     */
    public static String getTitle(Object field) { return (guard() > 0) ? ((T9TextInput) field).title : null; }
    public static String textOf(Object field) { return (guard() > 0) ? ((T9TextInput) field).label : null; }
    /**
     * A bot task keeps its target position in startX and startY.
     */
    public static int getLength(Actor2 task) { return (guard() > 0) ? task.startX : 0; }
    /**
     * This calls text.length(), so a null text raises NullPointerException when the guard passes.
     * For example, "abc" gives 3, while a failed guard gives 0 for any text.
     */
    public static int getLength(String text) { return (guard() > 0) ? text.length() : 0; }
    public static int getOffsetA(Object task) { return (guard() > 0) ? ((Actor2) task).startX : 0; }
    public static int getTargetX(Object task) { return (guard() > 0) ? ((Actor2) task).startX : 0; }
    /**
     * rateOf reads the same startX as getTargetX but is gated on count.
     */
    public static int rateOf(Object task) { return (count() > 0) ? ((Actor2) task).startX : 0; }

    // Item table look-ups by item id.
    public static boolean isMulti(int id) { return (guard() > 0) ? ItemTable.getItem((short) id).stackable : false; }
    public static int kindOf(int id) { return (decryptorGuard() > 0) ? ItemTable.getTemplateType(id) : 0; }

    // Calls on the object handed in.
    public static StringBuffer appendChar(Object buffer, char value) { return (guard() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static void clear(Object list) { if (guard() > 0) ((Vector) list).removeAllElements(); }
    /**
     * Every clear variant empties the Vector with removeAllElements. clearEntries is gated on
     * guardSign and setCurrent on guardB, so those two can act when the others do not.
     */
    public static void clearEntries(Object list) { if (guardSign() > 0) ((Vector) list).removeAllElements(); }
    public static void clearLinks(Object list) { if (guard() > 0) ((Vector) list).removeAllElements(); }
    public static void clearList(Object list) { if (guard() > 0) ((Vector) list).removeAllElements(); }
    /** Shows a text in the message box (the game screen's about button). */
    public static void open(Object text) { if (guard() > 0) AppConfig.showMessage((String) text); }
    /** Starts a screen (the item menu returns to the game screen). */
    public static void setActive(Object screen) { if (guard() > 0) ((unnamed.CanvasScreen) screen).start(); }
    /**
     * Vector.contains compares with equals, unlike isAlly, which compares references.
     */
    public static boolean contains(Object list, Object element) { return (guard() > 0) ? ((Vector) list).contains(element) : false; }
    /**
     * The arguments reach MenuPainter.drawListTitle in the same order, with only g and text cast.
     */
    public static void drawField(Object g, boolean selected, int x, int y, int width, int height, int textX, int textY, Object text) { if (guard() > 0) MenuPainter.drawListTitle((GraphicsHelper) g, selected, x, y, width, height, textX, textY, (String) text); }
    public static void showDialog(Object box, Object text, Object left, Object middle, Object right) { if (guard() > 0) ((MessageBox) box).setMessage((String) text, (Actor) left, (Actor) middle, (Actor) right); }
    /**
     * showMenu makes exactly the same setMessage call as showDialog. Each of left, middle and
     * right must be an Actor or null for the cast to succeed.
     */
    public static void showMenu(Object box, Object text, Object left, Object middle, Object right) { if (guard() > 0) ((MessageBox) box).setMessage((String) text, (Actor) left, (Actor) middle, (Actor) right); }

    // Static set-up: init(N) and configure(N) register class N; the others run the static set-up
    // of the class that calls them, and the reset and clear steps run that of class N.
    public static void init(int id) { if (guard() > 0) Static.regClass(id); }
    /**
     * configure and init(int) make the same Static.regClass call. The no-argument init is a
     * separate overload that runs LayoutConstants.cinitclone.
     */
    public static void configure(int id) { if (guard() > 0) Static.regClass(id); }
    public static void init() { if (guard() > 0) LayoutConstants.cinitclone(); }
    /**
     * initialize and resetCase14 both run RecordCache.cinitclone. resetCase44 repeats the
     * no-argument init.
     */
    public static void initialize() { if (guard() > 0) RecordCache.cinitclone(); }
    public static void prepare() { if (guard() > 0) PageNavigator.cinitclone(); }
    public static void resetCase14() { if (guard() > 0) RecordCache.cinitclone(); }
    /**
     * This runs ByteTables.initTables.
     */
    public static void resetCase40() { if (guard() > 0) ByteTables.initTables(); }
    public static void resetCase44() { if (guard() > 0) LayoutConstants.cinitclone(); }
    /**
     * The clear steps delegate to each class's clears method: TaskRunner here, then PlayerSession
     * and LayoutConstants.
     */
    public static void clearCase3() { if (guard() > 0) TaskRunner.clears(); }
    public static void clearCase34() { if (guard() > 0) PlayerSession.clears(); }
    public static void clearCase44() { if (guard() > 0) LayoutConstants.clears(); }

    /**
     * No class of the tree registers as class 2, 10 or 18, so these have nothing to reset.
     */
    public static void clearCase2() { }
    /**
     * These bodies are empty and test no guard, so a call has no effect under any guard result.
     */
    public static void clearCase10() { }
    public static void resetCase18() { }

    /**
     * This class holds no decoder under these names, so each returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Each decoder returns the empty text whatever its arguments are, tests no guard and never
     * reads data, so a null array is accepted.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String decrypt(short[] data, int offset, int length, int key) { return ""; }
    public static String decryptChars(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack31(short[] data, int offset, int length, int key) { return ""; }
    /**
     * A failed guard gives false, the same as a dead monster, so false alone does not show that
     * ByteTables.isDead was true.
     */
    public static boolean isActive(Object monster) { return (guard() > 0) ? !ByteTables.isDead(monster) : false; }
    /**
     * The quantity goes to SocketClient.sendQuantity unchanged.
     */
    public static void sendQuantity(Object client, int quantity) { if (guard() > 0) ((SocketClient) client).sendQuantity(quantity); }
    /**
     * The first argument must be a MessageLine. line and lastLine are passed to addFormatted in
     * that order.
     */
    public static void addEntries(Object page, Object line, Object lastLine) { if (guard() > 0) ((MessageLine) page).addFormatted((String) line, (String) lastLine); }
    /**
     * This compares with ==, so two distinct objects that are equal by equals give false.
     */
    public static boolean isAlly(Object first, Object second) { return (guard() > 0) ? first == second : false; }
    /**
     * This resets the ScrollState passed in.
     */
    public static void startPanel(Object panel) { if (guard() > 0) ((ScrollState) panel).reset(); }
    /**
     * This delegates to app.Label.find with the index unchanged.
     */
    public static app.Label findLabel(int index) { return (guard() > 0) ? app.Label.find(index) : null; }
    public static void setCurrent(Object list) { if (guardB() > 0) ((Vector) list).removeAllElements(); }
    /**
     * The text is drawn through the font's drawText at x and y with align, and the result goes
     * onto the GraphicsHelper passed in.
     */
    public static void drawIcon(Object font, Object g, Object text, int x, int y, int align, int color) { if (guard() > 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    /**
     * Each passing call allocates a new zero-length array, so two results are never the same
     * reference.
     */
    public static short[] tableA() { return (guard() > 0) ? new short[0] : null; }
    /**
     * The coordinates go straight to Actor2.walkTo.
     */
    public static void setPosition(int x, int y) { if (guard() > 0) Actor2.walkTo(x, y); }
    /**
     * The first argument must be a ByteTables. scope and tab reach updateEntities unchanged.
     */
    public static void notifyUpdate(Object entry, byte scope, int tab) { if (guard() > 0) ((ByteTables) entry).updateEntities(scope, tab); }
    /** The create screen's look names [column][row] (2 x 4, as MenuScreen.cellTable): hidden labels no built member holds, the empty text. */
    public static String[][] getGrid() { return (guard() > 0) ? new String[][] { { "", "", "", "" }, { "", "", "", "" } } : null; }
    /** True for the current character: the view is repainted once its pointer has arrived. */
    public static boolean shouldRefresh(Object player) { return (guard() > 0) ? player == GameSession.current : false; }
    /**
     * The canvas repainted is the one GameCanvas.getInstance returns at the time of the call, and
     * nothing happens when the guard fails.
     */
    public static void refresh(Object player) { if (guard() > 0) AppConfig.repaintCanvas(unnamed.GameCanvas.getInstance()); }
    /** Kind 15 marks a character that is not present (ActorInfo.isHidden). */
    public static boolean isPlayable(int kind) { return (guard() > 0) ? kind != 15 : false; }
    /** Whether the item stacks (ItemInfo.stackable), as isMulti(id) for its id. */
    public static boolean isMulti(ItemInfo info) { return (guard() > 0) ? info.stackable : false; }
    /** The job answers a player: Updater.busy is set while the reply line goes out, cleared after it. */
    public static void markBusy(Object name) { if (guard() > 0) unnamed.Updater.busy = true; }
    /**
     * Nothing else here resets Updater.busy, so a caller that sets it with markBusy must reach
     * clearBusy on every path. When guard fails, both calls do nothing and the flag keeps its
     * previous value.
     */
    public static void clearBusy(Object name) { if (guard() > 0) unnamed.Updater.busy = false; }
}
