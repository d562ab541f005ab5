/*
 * Routes reads of static and instance fields of game, screen and network classes, plus a few
 * calls, through one-line static methods that each test one of twenty guard methods before acting.
 * The gated members take the guards in a fixed rotation, in declaration order from check through
 * lookupLevel and then back to check, so which guard a member uses follows from its position.
 * Object parameters are cast to their real type only inside the passing branch, so a failing guard
 * returns the default without touching the argument. Several accessors reach the same field or
 * call under different names, and the decoders at the end ignore their arguments.
 */
package app.main;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.GameData;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.GameMidlet;

import unnamed.Actor2;
import unnamed.AnimatedSprite;
import unnamed.Audio;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.Cell;
import unnamed.DisplayConfig;
import unnamed.Enemy2;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemTable;
import unnamed.ItemInfo;
import unnamed.Label;
import unnamed.ListMenu;
import unnamed.MessageBox;
import unnamed.MessagePanel;
import unnamed.RecordCache;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.Sprite;
import unnamed.StatusPanel;
import unnamed.T9TextInput;
import unnamed.Tile;
import unnamed.TileRect;
import unnamed.Timer2;
import unnamed.TrackBase;
import unnamed.Upgrade;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedLookups {

    // Guard values that the members of this class compare against zero.
    public static int check() { return 0xffe5ae08 ^ RuntimeGuards.hashOf("\u06e2\u06e1\u06df"); }
    /**
     * All twenty guards here have the same form, and every gated member in this class passes only
     * when its guard is negative, unlike GuardedAccess, whose members test for a positive value.
     */
    public static int checkH() { return 0xffe59d97 ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e4"); }
    public static int checkImageBytes() { return 0xffe56905 ^ RuntimeGuards.hashOf("\u06df\u06df\u06e3"); }
    public static int checkKeys() { return 0xffe57a74 ^ RuntimeGuards.hashOf("\u06e1\u06e3\u06e2"); }
    public static int code() { return 0xffe550c3 ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e1"); }
    public static int count() { return 0xffe50e14 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e7"); }
    public static int countF() { return 0xffe53832 ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e7"); }
    public static int getBoundsState() { return 0xffe5864a ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e0"); }
    public static int getMode() { return 0xffe59c23 ^ RuntimeGuards.hashOf("\u06e3\u06e5\u06e5"); }
    public static int getState() { return 0xffe555c4 ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e8"); }
    public static int getStateG() { return 0xffe5ed9f ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e6"); }
    public static int guard() { return 0xffe5c485 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06df"); }
    public static int guard12() { return 0xffe54a3e ^ RuntimeGuards.hashOf("\u06e1\u06e2\u06e8"); }
    public static int guardLevel() { return 0xffe585ef ^ RuntimeGuards.hashOf("\u06e0\u06e3\u06e3"); }
    public static int guardPhase() { return 0xffe51bbf ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e2"); }
    public static int guardShiftPhase() { return 0xffe51a1e ^ RuntimeGuards.hashOf("\u06df\u06e5\u06e2"); }
    public static int guardSign() { return 0xffe5bbc1 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06df"); }
    public static int guardTime() { return 0xffe5d6ad ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e8"); }
    public static int guardValue() { return 0xffe579ed ^ RuntimeGuards.hashOf("\u06df\u06df\u06e6"); }
    /**
     * lookupLevel closes the rotation: the member after one gated by lookupLevel goes back to
     * check, as key100 followed by key105 shows.
     */
    public static int lookupLevel() { return 0xffe5e631 ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e3"); }
    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String choiceOneKey() { return (check() < 0) ? "\u06e3\u06df" : null; }
    /**
     * Each key names its guard directly, so moving or adding a member does not change the guard of
     * any other member; only the declared order shows the rotation.
     */
    public static String countSeed() { return (checkH() < 0) ? "\u06e8\u06e3\u06e0" : null; }
    public static String dateMonthStartKey() { return (checkImageBytes() < 0) ? "\u06e5\u06e6\u06e1" : null; }
    public static String daysStartKey() { return (checkKeys() < 0) ? "\u06df\u06e6\u06e8" : null; }
    public static String eleventhEntryLength() { return (code() < 0) ? "\u06e7\u06e0\u06e4" : null; }
    public static String getConfigKey() { return (count() < 0) ? "\u06e7\u06e8\u06e5" : null; }
    public static String getKeyD() { return (countF() < 0) ? "\u06e3\u06e8\u06e2" : null; }
    public static String getKeyE() { return (getBoundsState() < 0) ? "\u06e0\u06e6\u06e2" : null; }
    public static String getKeyH() { return (getMode() < 0) ? "\u06e7\u06e5" : null; }
    public static String getMask() { return (getState() < 0) ? "\u06e1\u06e0\u06e1" : null; }
    public static String getSlotX() { return (getStateG() < 0) ? "\u06df\u06e1\u06e7" : null; }
    public static String helpUserKey() { return (guard() < 0) ? "\u06e3\u06e4\u06e7" : null; }
    public static String iconExtKeySeed() { return (guard12() < 0) ? "\u06e1\u06e5\u06e4" : null; }
    public static String imageDirOffsetSeed() { return (guardLevel() < 0) ? "\u06e4\u06e5\u06e5" : null; }
    public static String item141SeedKey() { return (guardPhase() < 0) ? "\u06e3\u06e3\u06e0" : null; }
    public static String item16SeedKey() { return (guardShiftPhase() < 0) ? "\u06e6\u06e7\u06e6" : null; }
    public static String item44SeedKey() { return (guardSign() < 0) ? "\u06e8\u06e7" : null; }
    public static String key1() { return (guardTime() < 0) ? "\u06e5\u06e2\u06e1" : null; }
    public static String key10() { return (guardValue() < 0) ? "\u06e1\u06e7" : null; }
    public static String key100() { return (lookupLevel() < 0) ? "\u06e0\u06e6\u06e5" : null; }
    public static String key105() { return (check() < 0) ? "\u06e0\u06e5" : null; }
    public static String key107() { return (checkH() < 0) ? "\u06e2\u06e0\u06e5" : null; }
    public static String key11() { return (checkImageBytes() < 0) ? "\u06e3\u06e2\u06e2" : null; }
    public static String key118() { return (checkKeys() < 0) ? "\u06e2\u06e6\u06e6" : null; }
    public static String key124() { return (code() < 0) ? "\u06e4\u06e1" : null; }
    public static String key2() { return (count() < 0) ? "\u06e1\u06e4\u06e3" : null; }
    public static String key3() { return (countF() < 0) ? "\u06e6\u06e3" : null; }
    public static String key34() { return (getBoundsState() < 0) ? "\u06e2\u06df\u06e0" : null; }
    public static String key52() { return (getMode() < 0) ? "\u06e4\u06e7\u06e6" : null; }
    public static String key53() { return (getState() < 0) ? "\u06e8\u06e1\u06e2" : null; }
    public static String key65() { return (getStateG() < 0) ? "\u06e2\u06e7\u06e3" : null; }
    public static String key69() { return (guard() < 0) ? "\u06e5\u06e2" : null; }
    public static String keyAlpha() { return (guard12() < 0) ? "\u06e2\u06e2\u06e2" : null; }
    public static String keyB() { return (guardLevel() < 0) ? "\u06e4\u06e5\u06e8" : null; }
    public static String keyBase() { return (guardPhase() < 0) ? "\u06df\u06e7\u06e8" : null; }
    public static String keyBeta() { return (guardShiftPhase() < 0) ? "\u06e0\u06e7\u06e6" : null; }
    public static String keyDelta() { return (guardSign() < 0) ? "\u06e3\u06e3" : null; }
    public static String keyEpsilon() { return (guardTime() < 0) ? "\u06e4\u06df\u06e5" : null; }
    public static String keyGamma() { return (guardValue() < 0) ? "\u06e5\u06e2\u06df" : null; }
    public static String keySeed() { return (lookupLevel() < 0) ? "\u06e7\u06e5\u06df" : null; }
    public static String labelOffset() { return (check() < 0) ? "\u06e6\u06df\u06e5" : null; }
    public static String lengthSeed() { return (checkH() < 0) ? "\u06e1\u06e3\u06e7" : null; }
    public static String logSuffixSeed() { return (checkImageBytes() < 0) ? "\u06e4\u06e1\u06df" : null; }
    public static String lowerCSeparatorKey() { return (checkKeys() < 0) ? "\u06e4\u06e1\u06e2" : null; }
    public static String missingExtraMask() { return (code() < 0) ? "\u06e6\u06e0\u06e5" : null; }
    public static String passClearKeyOffset() { return (count() < 0) ? "\u06e2\u06df\u06df" : null; }
    public static String range50HeadOffset() { return (countF() < 0) ? "\u06e8\u06e1\u06e8" : null; }
    public static String referenceOffsetSeed() { return (getBoundsState() < 0) ? "\u06e3\u06e5\u06df" : null; }
    public static String reportSeparatorLengthKey() { return (getMode() < 0) ? "\u06e6\u06e4\u06e1" : null; }
    public static String reportSuffixLengthKey() { return (getState() < 0) ? "\u06e6\u06e0\u06e2" : null; }
    public static String salt() { return (getStateG() < 0) ? "\u06e5\u06df\u06e0" : null; }
    public static String seed() { return (guard() < 0) ? "\u06e7\u06e7\u06e1" : null; }
    public static String seed1() { return (guard12() < 0) ? "\u06e7\u06e2\u06e0" : null; }
    public static String seed2() { return (guardLevel() < 0) ? "\u06e2\u06e3\u06e7" : null; }
    public static String seed3() { return (guardPhase() < 0) ? "\u06df\u06e8\u06e1" : null; }
    public static String seedE() { return (guardShiftPhase() < 0) ? "\u06e7\u06e6" : null; }
    public static String selectFirstOffset() { return (guardSign() < 0) ? "\u06e8\u06e2\u06e8" : null; }
    public static String selectSecondOffset() { return (guardTime() < 0) ? "\u06e0\u06e8\u06df" : null; }
    public static String selectThirdKey() { return (guardValue() < 0) ? "\u06df\u06df\u06e5" : null; }
    public static String separatorKey() { return (lookupLevel() < 0) ? "\u06e1\u06e5" : null; }
    public static String separatorLength() { return (check() < 0) ? "\u06e0\u06df\u06e8" : null; }
    public static String settingOnMask() { return (checkH() < 0) ? "\u06e7\u06e4\u06e8" : null; }
    public static String settingXor() { return (checkImageBytes() < 0) ? "\u06e1\u06df" : null; }
    public static String symbols11Length() { return (checkKeys() < 0) ? "\u06e3\u06e0\u06e6" : null; }
    public static String symbols11Xor() { return (code() < 0) ? "\u06e7\u06e6\u06e2" : null; }
    public static String symbols4Start() { return (count() < 0) ? "\u06e3\u06e1\u06e1" : null; }
    public static String tenthEntryOffset() { return (countF() < 0) ? "\u06df\u06e0\u06e0" : null; }
    public static String token() { return (getBoundsState() < 0) ? "\u06e8\u06df\u06e7" : null; }
    public static String typeFiveSecondKey() { return (getMode() < 0) ? "\u06e3\u06e0" : null; }
    public static String typeFiveThirdKey() { return (getState() < 0) ? "\u06e1\u06e4\u06e8" : null; }
    public static String typeThreeFirstStart() { return (getStateG() < 0) ? "\u06df\u06e8" : null; }
    public static String typeZeroPrefixKey() { return (guard() < 0) ? "\u06e8\u06e2\u06df" : null; }
    public static String typeZeroPrefixLength() { return (guard12() < 0) ? "\u06e7\u06e0\u06e2" : null; }
    public static String typeZeroSecondLength() { return (guardLevel() < 0) ? "\u06e7\u06df" : null; }
    public static String upperBSeparatorOffset() { return (guardPhase() < 0) ? "\u06e7\u06e8\u06e7" : null; }
    /**
     * Fixed texts (messages) no built member holds: the empty text.
     */
    public static String helpText() { return (guardShiftPhase() < 0) ? "" : null; }
    /**
     * recoverPattern returns the empty text when guardSign passes and null when it fails, so a
     * caller can tell the two cases apart only by testing for null.
     */
    public static String recoverPattern() { return (guardSign() < 0) ? "" : null; }
    /**
     * flags, getTileFlags and indexTable all return the same GameData.indexMap array under three
     * different guards; a write through any of them changes that one shared array.
     */
    public static int[] flags() { return (guardTime() < 0) ? GameData.indexMap : null; }
    /** The effect animations by number (Animation.table; the monster kinds are ByteTables.channels). */
    public static unnamed.Animation[] getAnimations() { return (guardValue() < 0) ? unnamed.Animation.table : null; }
    /**
     * getBarHeight gives CanvasScreen.lineHeight, or 0 when lookupLevel fails.
     */
    public static int getBarHeight() { return (lookupLevel() < 0) ? CanvasScreen.lineHeight : 0; }
    public static int getBaseY() { return (check() < 0) ? GameData.scrollY : 0; }
    /**
     * getFirstPlayer returns the GameSession.current reference itself, so changes made through it
     * reach the shared session.
     */
    public static GameSession getFirstPlayer() { return (checkH() < 0) ? GameSession.current : null; }
    /**
     * getFont and toastStyle both return BitmapFont.fontA, while getLabelFont returns fontB.
     */
    public static BitmapFont getFont() { return (checkImageBytes() < 0) ? BitmapFont.fontA : null; }
    /**
     * getImageSet reads AppConfig.themeId and getRowCount reads AppConfig.delayTicks.
     */
    public static int getImageSet() { return (checkKeys() < 0) ? AppConfig.themeId : 0; }
    public static BitmapFont getLabelFont() { return (code() < 0) ? BitmapFont.fontB : null; }
    public static Hashtable getRecords() { return (count() < 0) ? RecordCache.timestamps : null; }
    public static int getRowCount() { return (countF() < 0) ? AppConfig.delayTicks : 0; }
    public static int getScale() { return (getBoundsState() < 0) ? DisplayConfig.scale : 0; }
    /**
     * getSlotList returns the TrackBase.bufferC vector itself; adding or removing elements through
     * it changes that buffer for every other user.
     */
    public static Vector getSlotList() { return (getMode() < 0) ? TrackBase.bufferC : null; }
    public static int[] getTileFlags() { return (getState() < 0) ? GameData.indexMap : null; }
    public static char[] getTileMap() { return (getStateG() < 0) ? GameData.charBuffer : null; }
    public static Tile[] getTiles() { return (guard() < 0) ? Sprite.tileCache : null; }
    public static int[] indexTable() { return (guard12() < 0) ? GameData.indexMap : null; }
    /**
     * isAllowed reads GameData.isLoaded and isRewardReady reads ReminderTask.notified; a false
     * result can mean either a false field or a failing guard.
     */
    public static boolean isAllowed() { return (guardLevel() < 0) ? GameData.isLoaded : false; }
    public static boolean isRewardReady() { return (guardPhase() < 0) ? ReminderTask.notified : false; }
    public static BitmapFont toastStyle() { return (guardShiftPhase() < 0) ? BitmapFont.fontA : null; }
    public static boolean useWide() { return (guardSign() < 0) ? SocketClient.isServer : false; }
    public static byte value() { return (guardTime() < 0) ? GameMidlet.state : (byte) 0; }
    /**
     * flagOf, getFlagC, getSpan, getTargetY and posYOf all return the same Actor2.startY field
     * under five different guards.
     */
    public static int flagOf(Object bot) { return (guardValue() < 0) ? ((Actor2) bot).startY : 0; }
    public static byte[] frameDelaysOf(Object sprite) { return (lookupLevel() < 0) ? ((AnimatedSprite) sprite).frameDelays : null; }
    /**
     * getCellB returns the StatusPanel's cellIndexB array itself.
     */
    public static int[] getCellB(Object panel) { return (check() < 0) ? ((StatusPanel) panel).cellIndexB : null; }
    public static int getClipHeight(Object part) { return (checkH() < 0) ? ((TileRect) part).height : 0; }
    public static int getDuration(Object item) { return (checkImageBytes() < 0) ? ((Spawn) item).level : 0; }
    public static int getEntryType(Object entry) { return (checkKeys() < 0) ? ((ByteTables) entry).mode : 0; }
    /**
     * getFirstField and leftListOf both return the panel's leftList field, a T9TextInput.
     */
    public static T9TextInput getFirstField(Object form) { return (code() < 0) ? ((MessagePanel) form).leftList : null; }
    public static int getFlagC(Object bot) { return (count() < 0) ? ((Actor2) bot).startY : 0; }
    /**
     * getHeight and heightOf both read T9TextInput.tickCount, one under countF and the other under
     * guardValue.
     */
    public static int getHeight(Object input) { return (countF() < 0) ? ((T9TextInput) input).tickCount : 0; }
    public static int getKind(Object entry) { return (getBoundsState() < 0) ? ((ByteTables) entry).mode : 0; }
    public static int getSpan(Object bot) { return (getMode() < 0) ? ((Actor2) bot).startY : 0; }
    /**
     * Inside this overload the call getState() resolves to the no-argument guard, not to the
     * method itself, so there is no recursion; the value returned is the Actor2 slot field.
     */
    public static int getState(Object bot) { return (getState() < 0) ? ((Actor2) bot).slot : 0; }
    public static int getTargetY(Object bot) { return (getStateG() < 0) ? ((Actor2) bot).startY : 0; }
    /**
     * The two getType overloads are picked at compile time by the argument's declared type: a
     * Channel reads channel.type under guard, an Enemy2 reads enemy.type under guard12.
     */
    public static int getType(Channel channel) { return (guard() < 0) ? channel.type : 0; }
    public static int getType(Enemy2 enemy) { return (guard12() < 0) ? enemy.type : 0; }
    public static boolean hasFlag(Object box) { return (guardLevel() < 0) ? ((MessageBox) box).visible : false; }
    /**
     * hasMore and hasMoreKeys make the same hasMoreElements test; a loop built on them stops when
     * its guard fails, because the failing branch returns false.
     */
    public static boolean hasMore(Object keys) { return (guardPhase() < 0) ? ((Enumeration) keys).hasMoreElements() : false; }
    public static boolean hasMoreKeys(Object keys) { return (guardShiftPhase() < 0) ? ((Enumeration) keys).hasMoreElements() : false; }
    public static boolean hasShield(Object entry) { return (guardSign() < 0) ? ((ByteTables) entry).collidable : false; }
    public static boolean hasTarget(Object entry) { return (guardTime() < 0) ? ((ByteTables) entry).aggressive : false; }
    public static int heightOf(Object input) { return (guardValue() < 0) ? ((T9TextInput) input).tickCount : 0; }
    public static Image iconOf(Object timer) { return (lookupLevel() < 0) ? ((Timer2) timer).icon : null; }
    /**
     * isActive(ByteTables) reads the entry's fleeing field and isActive(ListMenu) reads the menu's
     * active field; the declared type of the argument decides which runs.
     */
    public static boolean isActive(ByteTables entry) { return (check() < 0) ? entry.fleeing : false; }
    public static boolean isActive(ListMenu menu) { return (checkH() < 0) ? menu.active : false; }
    public static boolean isAnimating(Object entry) { return (checkImageBytes() < 0) ? ((ByteTables) entry).moving : false; }
    /**
     * isBoss reads the field boss while isElite reads the field isBoss; these are two separate
     * ByteTables fields.
     */
    public static boolean isBoss(Object entry) { return (checkKeys() < 0) ? ((ByteTables) entry).boss : false; }
    public static boolean isElite(Object entry) { return (code() < 0) ? ((ByteTables) entry).isBoss : false; }
    /**
     * isEquipment returns the result of Upgrade.isShield on the cast item.
     */
    public static boolean isEquipment(Object item) { return (count() < 0) ? ((Upgrade) item).isShield() : false; }
    public static boolean isFree(Object unit) { return (countF() < 0) ? ((Cell) unit).moved : false; }
    public static boolean isLocked(Object entry) { return (getBoundsState() < 0) ? ((ByteTables) entry).hurt : false; }
    public static boolean isValid(Object item) { return (getMode() < 0) ? ((ItemInfo) item).valid : false; }
    public static Enumeration keys(Object table) { return (getState() < 0) ? ((Hashtable) table).keys() : null; }
    public static Enumeration keysOf(Object table) { return (getStateG() < 0) ? ((Hashtable) table).keys() : null; }
    public static T9TextInput leftListOf(Object panel) { return (guard() < 0) ? ((MessagePanel) panel).leftList : null; }
    /**
     * lookupIndex passes the code to ItemTable.getTemplateType; it returns 0 when guard12 fails,
     * so a result of 0 does not show which case occurred.
     */
    public static int lookupIndex(int code) { return (guard12() < 0) ? ItemTable.getTemplateType(code) : 0; }
    public static int posYOf(Object bot) { return (guardLevel() < 0) ? ((Actor2) bot).startY : 0; }
    /**
     * resolve reads kind straight off the entry that ByteTables.findById returns, with no test or
     * caching of that entry here.
     */
    public static int resolve(int id) { return (guardPhase() < 0) ? ByteTables.findById(id).kind : 0; }
    public static int stateOf(Object entry) { return (guardShiftPhase() < 0) ? ((ByteTables) entry).mode : 0; }
    public static int timeOf(Object label) { return (guardSign() < 0) ? ((Label) label).counter : 0; }
    /**
     * typeOf reads byteId, while getEntryType, getKind and stateOf all read mode.
     */
    public static int typeOf(Object entry) { return (guardTime() < 0) ? ((ByteTables) entry).byteId : 0; }
    public static int y(Object point) { return (guardValue() < 0) ? ((Audio) point).y : 0; }
    /**
     * readByte returns a signed value from -128 to 127 and, per DataInputStream, throws
     * EOFException at the end of the stream; when lookupLevel fails nothing is read, so the stream
     * position does not move.
     */
    public static byte readByte(Object in) throws IOException { return (lookupLevel() < 0) ? ((DataInputStream) in).readByte() : (byte) 0; }
    /** Sends the use of the skill (the player id names the own character; the client is the one socket client). */
    public static void setAction(int playerId, int skillId) { if (check() < 0) SocketClient.getInstance().useSkill(skillId); }
    /** Puts the character into the target list of the next attack. */
    public static void bindTarget(Object list, Object player) { if (checkH() < 0) ((java.util.Vector) list).addElement(player); }
    /**
     * clearCase40 calls ByteTables.clears when checkImageBytes passes, in the same form as the
     * clearCase steps of EntryRegistry.
     */
    public static void clearCase40() { if (checkImageBytes() < 0) ByteTables.clears(); }
    /**
     * find looks the name up in ItemTable.registry; a name not in the table gives null, the same
     * as a failing guard, and Hashtable.get throws NullPointerException for a null key.
     */
    public static ItemInfo find(Object name) { return (checkKeys() < 0) ? (ItemInfo) ItemTable.registry.get(name) : null; }
    public static void finishMenuUpdate(Object menu) { if (code() < 0) ((ListMenu) menu).scroll(); }
    /**
     * flushQueue and refresh both call AppConfig.clearHeld, while refreshScreen, resetInput and
     * tickBase all call AppConfig.clearPressed; only the guard differs between them.
     */
    public static void flushQueue() { if (count() < 0) AppConfig.clearHeld(); }
    public static void init() { if (countF() < 0) AppConfig.initScreens(); }
    /**
     * prepareSlot casts g to GraphicsHelper and hands it to AppConfig.clearScreen.
     */
    public static void prepareSlot(Object g) { if (getBoundsState() < 0) AppConfig.clearScreen((GraphicsHelper) g); }
    public static void refresh() { if (getMode() < 0) AppConfig.clearHeld(); }
    public static void refreshScreen() { if (getState() < 0) AppConfig.clearPressed(); }
    /**
     * reset passes the negated current origin to translate4: with an origin of (12, 30) the call
     * is translate4(-12, -30), and both origin values are read before the call runs.
     */
    public static void reset(Object g) { if (getStateG() < 0) ((GraphicsHelper) g).translate4(-((GraphicsHelper) g).getOriginX(), -((GraphicsHelper) g).getOriginY()); }
    public static void resetInput() { if (guard() < 0) AppConfig.clearPressed(); }
    /**
     * sendAmount takes an int and sendShort a short; each calls the matching method on the
     * SocketClient passed in, not on SocketClient.instance.
     */
    public static void sendAmount(Object sender, int value) { if (guard12() < 0) ((SocketClient) sender).sendAmount(value); }
    public static void sendShort(Object sender, short value) { if (guardLevel() < 0) ((SocketClient) sender).sendShort(value); }
    public static void tickBase() { if (guardPhase() < 0) AppConfig.clearPressed(); }
    /**
     * toLower and toUpper use Character case mapping, so 'A' gives 'a' and '5' stays '5'; a
     * failing guard returns the char 0 rather than the input.
     */
    public static char toLower(char c) { return (guardShiftPhase() < 0) ? Character.toLowerCase(c) : (char) 0; }
    public static char toUpper(char c) { return (guardSign() < 0) ? Character.toUpperCase(c) : (char) 0; }
    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String buildName(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Every decoder here returns the same empty text whatever data, offset, length and key it
     * gets, and none of them tests a guard.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeName(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String lookup(short[] data, int offset, int length, int key) { return ""; }
}
