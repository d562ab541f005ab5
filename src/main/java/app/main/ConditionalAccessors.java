/*
 * Lets game code reach shared state and services through one gate: a getter hands back a static
 * field, a field of an object passed in, or a fixed text, and a void method forwards to a painter,
 * a text input, the socket client, a dialog or a sleep. Members that take Object cast it only
 * after the guard passes, so a wrongly typed argument raises ClassCastException only on the
 * passing branch. The twenty guard methods are used in turn, in their declared order, by the key
 * getters and again by the accessors, so most guards gate a mixed set of members. The sleeps send
 * any throwable on through rethrow, unchanged and unwrapped.
 */
package app.main;

import app.ui.ByteTables;
import app.ui.GameData;

import main.AppConfig;

import unnamed.Actor;
import unnamed.Actor2;
import unnamed.Animation;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.GameCanvas;
import unnamed.GameFlags;
import unnamed.GameScreen;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.ItemDef;
import unnamed.ItemInfo;
import unnamed.KeyHandler;
import unnamed.MapScroller;
import unnamed.MenuPainter;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.ServiceHub;
import unnamed.Slot;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteFrame;
import unnamed.T9TextInput;
import unnamed.Upgrade;

import unnamed.SpriteEntry;
import unnamed.LayoutConstants;
import unnamed.TrackBase;
import unnamed.TrigMath;
import java.util.Vector;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ConditionalAccessors {

    /**
     * Members test only the sign of the result, which is bit 31 of the XOR. This constant has bit
     * 31 set, so the result is negative, and the gate passes, exactly when hashOf returns a value
     * with bit 31 clear, that is zero or more.
     */
    public static int check() { return 0xffe585f3 ^ RuntimeGuards.hashOf("\u06e8\u06e0\u06e6"); }
    public static int checkF() { return 0xffe5f0c5 ^ RuntimeGuards.hashOf("\u06df\u06df\u06e1"); }
    public static int conditionValue() { return 0xffe58b9f ^ RuntimeGuards.hashOf("\u06e4\u06e4\u06df"); }
    public static int getGuardCount() { return 0xffe5303c ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e5"); }
    public static int getMode() { return 0xffe587f2 ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06e7"); }
    public static int getSign() { return 0xffe5abd1 ^ RuntimeGuards.hashOf("\u06e8\u06e0\u06e5"); }
    public static int getStateD() { return 0xffe5803f ^ RuntimeGuards.hashOf("\u06e0\u06e4\u06e5"); }
    /**
     * The most used guard here: it gates key2, range10HighOffset, symbols7Start, yesLabel,
     * setTimeout, heightOf, pause, writeIdPair, ownerOf, secondByte, apply, placeTile, pushValue
     * and unitCode, so a change to its constant or text flips all of them together.
     */
    public static int guard() { return 0xffe59516 ^ RuntimeGuards.hashOf("\u06e6\u06e0\u06e2"); }
    public static int guard5() { return 0xffe566d8 ^ RuntimeGuards.hashOf("\u06e0\u06df\u06e8"); }
    public static int guardD() { return 0xffe50e8d ^ RuntimeGuards.hashOf("\u06e4\u06e6\u06e2"); }
    public static int guardHeading() { return 0xffe5dc00 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e8"); }
    public static int guardLevel() { return 0xffe53d3a ^ RuntimeGuards.hashOf("\u06e3\u06e4\u06e8"); }
    public static int guardPos() { return 0xffe565f3 ^ RuntimeGuards.hashOf("\u06e0\u06e7\u06e7"); }
    public static int guardSign() { return 0xffe59fe3 ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e3"); }
    public static int guardStatus() { return 0xffe5720a ^ RuntimeGuards.hashOf("\u06e2\u06e5\u06e6"); }
    public static int guardValue() { return 0xffe50669 ^ RuntimeGuards.hashOf("\u06e1\u06e8\u06e2"); }
    public static int isEnabled() { return 0xffe5aa73 ^ RuntimeGuards.hashOf("\u06e2\u06e1\u06df"); }
    public static int probeRowHeight() { return 0xffe59cbc ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e8"); }
    public static int stateFlag() { return 0xffe5c740 ^ RuntimeGuards.hashOf("\u06e4\u06e5\u06e7"); }
    /**
     * Last guard of the cycle; the next member in the rotation goes back to check.
     */
    public static int conditionalGuard() { return 0xffe51b8e ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e6"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String code() { return (check() < 0) ? "\u06e5\u06e8\u06e5" : null; }
    /**
     * From here the key getters take the guards one after another in the order declared above;
     * code, getName and so on through getKeyK use each guard once, and seed6 starts the second
     * round with check again.
     */
    public static String getName() { return (checkF() < 0) ? "\u06e6\u06e2" : null; }
    public static String getSlotV() { return (conditionValue() < 0) ? "\u06e8\u06e6" : null; }
    public static String item36SeedKey() { return (getGuardCount() < 0) ? "\u06e5\u06e0\u06e7" : null; }
    public static String key1() { return (getMode() < 0) ? "\u06e6\u06e3\u06e5" : null; }
    public static String key102() { return (getSign() < 0) ? "\u06e2\u06e3" : null; }
    public static String key13() { return (getStateD() < 0) ? "\u06e6\u06e1\u06df" : null; }
    public static String key2() { return (guard() < 0) ? "\u06e7\u06e0" : null; }
    public static String key62() { return (guard5() < 0) ? "\u06e8\u06e4\u06e2" : null; }
    public static String key63() { return (guardD() < 0) ? "\u06e7\u06e6\u06e4" : null; }
    public static String key85() { return (guardHeading() < 0) ? "\u06e5\u06e5\u06e8" : null; }
    public static String key96() { return (guardLevel() < 0) ? "\u06e3\u06e8\u06e6" : null; }
    public static String key98() { return (guardPos() < 0) ? "\u06e6\u06e1\u06e5" : null; }
    public static String keyAlpha() { return (guardSign() < 0) ? "\u06e3\u06e6\u06e4" : null; }
    public static String keyBeta() { return (guardStatus() < 0) ? "\u06e1\u06e8\u06e5" : null; }
    public static String keyDelta() { return (guardValue() < 0) ? "\u06e4\u06e5\u06e6" : null; }
    public static String keyEpsilon() { return (isEnabled() < 0) ? "\u06e3\u06e7\u06df" : null; }
    public static String keyGamma() { return (probeRowHeight() < 0) ? "\u06df\u06e1\u06df" : null; }
    public static String keyHead() { return (stateFlag() < 0) ? "\u06e4\u06e4" : null; }
    public static String keySource() { return (conditionalGuard() < 0) ? "\u06e8\u06df\u06e2" : null; }
    public static String languageThreeKey() { return (check() < 0) ? "\u06e3\u06e8\u06df" : null; }
    public static String logPrefixSeed() { return (checkF() < 0) ? "\u06e7\u06e6\u06e0" : null; }
    public static String loginExtraMask() { return (conditionValue() < 0) ? "\u06e2\u06e0\u06e4" : null; }
    public static String nextId() { return (getGuardCount() < 0) ? "\u06e1\u06e2\u06e8" : null; }
    public static String noticeLengthKey() { return (getMode() < 0) ? "\u06e1\u06df\u06e0" : null; }
    public static String range10HeadOffset() { return (getSign() < 0) ? "\u06df\u06e6" : null; }
    public static String range10HighLength() { return (getStateD() < 0) ? "\u06e0\u06df\u06e7" : null; }
    public static String range10HighOffset() { return (guard() < 0) ? "\u06e8\u06e0\u06e1" : null; }
    public static String range10TailLength() { return (guard5() < 0) ? "\u06e6\u06e6\u06df" : null; }
    public static String range3HeadOffset() { return (guardD() < 0) ? "\u06e2\u06e6\u06e6" : null; }
    public static String range3HighLength() { return (guardHeading() < 0) ? "\u06e6\u06e7\u06e3" : null; }
    public static String range50TailLength() { return (guardLevel() < 0) ? "\u06e8\u06e0\u06e3" : null; }
    public static String range50TailOffset() { return (guardPos() < 0) ? "\u06e3\u06e4\u06df" : null; }
    public static String reportPrefixOffsetKey() { return (guardSign() < 0) ? "\u06e7\u06e3" : null; }
    public static String seed() { return (guardStatus() < 0) ? "\u06e3\u06e6\u06e5" : null; }
    public static String seed1() { return (guardValue() < 0) ? "\u06e4\u06df\u06e0" : null; }
    public static String seed2() { return (isEnabled() < 0) ? "\u06e8\u06e2\u06e7" : null; }
    public static String seed3() { return (probeRowHeight() < 0) ? "\u06e1\u06e4" : null; }
    public static String seed4() { return (stateFlag() < 0) ? "\u06df\u06df\u06e2" : null; }
    public static String seed5() { return (conditionalGuard() < 0) ? "\u06e4\u06e0\u06e1" : null; }
    public static String seed6() { return (check() < 0) ? "\u06e5\u06e7" : null; }
    public static String server2KeyMask() { return (checkF() < 0) ? "\u06e6\u06e6\u06e0" : null; }
    public static String server2KeyOffset() { return (conditionValue() < 0) ? "\u06e0\u06e4\u06e7" : null; }
    public static String settingKeyMask() { return (getGuardCount() < 0) ? "\u06e1\u06e7" : null; }
    public static String settingOnOffset() { return (getMode() < 0) ? "\u06e1\u06e3\u06e1" : null; }
    public static String seventhHintKey() { return (getSign() < 0) ? "\u06e2\u06e2\u06e8" : null; }
    public static String symbols4Xor() { return (getStateD() < 0) ? "\u06e5\u06e1\u06e4" : null; }
    public static String symbols7Start() { return (guard() < 0) ? "\u06e7\u06e8\u06df" : null; }
    public static String thirdLabelOffset() { return (guard5() < 0) ? "\u06e2\u06e4\u06e5" : null; }
    public static String toggleDefaultMask() { return (guardD() < 0) ? "\u06df\u06e5\u06e7" : null; }
    public static String typeFourPrefixStart() { return (guardHeading() < 0) ? "\u06e2\u06e7\u06e4" : null; }
    public static String typeFourThirdKey() { return (guardLevel() < 0) ? "\u06e1\u06e1\u06e1" : null; }
    public static String typeOneFourthKey() { return (guardPos() < 0) ? "\u06e5\u06e0\u06df" : null; }
    public static String typeZeroFirstStart() { return (guardSign() < 0) ? "\u06e0\u06e7" : null; }
    public static String userLabelKey() { return (guardStatus() < 0) ? "\u06e4\u06e8" : null; }
    public static String volumeCountSeed() { return (guardValue() < 0) ? "\u06df\u06e7" : null; }
    public static String defaultUserLength() { return (isEnabled() < 0) ? "\u06e5\u06e2\u06e8" : null; }
    public static String extraHintLength() { return (probeRowHeight() < 0) ? "\u06e0\u06e6\u06e0" : null; }
    public static String firstAccountNameOffset() { return (stateFlag() < 0) ? "\u06e1\u06e6" : null; }
    public static String getKeyK() { return (conditionalGuard() < 0) ? "\u06e0\u06e1" : null; }

    /**
     * Fixed texts (labels and messages) no built member holds: the empty text. getStateCode is a
     * stored value (saved and sent, not shown) and keeps the key form.
     */
    public static String acceptLabel() { return (check() < 0) ? "" : null; }
    /**
     * Like the other label getters around it, this gives the empty text when its guard passes and
     * null when it fails, so a caller that concatenates the result sees "null" on the failing
     * branch.
     */
    public static String confirmHint() { return (checkF() < 0) ? "" : null; }
    public static String getRootLabel() { return (conditionValue() < 0) ? "" : null; }
    public static String getStateCode() { return (getGuardCount() < 0) ? "\u06e3\u06e7" : null; }
    public static String invalidCharMessage() { return (getMode() < 0) ? "" : null; }
    public static String invalidCodeText() { return (getSign() < 0) ? "" : null; }
    public static String tooShortText() { return (getStateD() < 0) ? "" : null; }
    public static String yesLabel() { return (guard() < 0) ? "" : null; }

    /**
     * dialogCloser, getBackgroundIcon and getSlotW all return the same AppConfig.instance as a
     * KeyHandler; they differ only in the guard that gates them.
     */
    public static KeyHandler dialogCloser() { return (guardHeading() < 0) ? AppConfig.instance : null; }
    public static KeyHandler getBackgroundIcon() { return (guardLevel() < 0) ? AppConfig.instance : null; }
    /**
     * getBaseY, getCameraY and minY all read GameData.scrollY, each under its own guard, so one of
     * them can give 0 while another gives the live value.
     */
    public static int getBaseY() { return (guardPos() < 0) ? GameData.scrollY : 0; }
    public static int getCameraY() { return (guardSign() < 0) ? GameData.scrollY : 0; }
    /**
     * getHpPercent, getThreshold and hpPercentThreshold all read the same Actor2.hpPercent field
     * under three different guards.
     */
    public static int getHpPercent() { return (guardValue() < 0) ? Actor2.hpPercent : 0; }
    public static KeyHandler getSlotW() { return (isEnabled() < 0) ? AppConfig.instance : null; }
    public static int getThreshold() { return (probeRowHeight() < 0) ? Actor2.hpPercent : 0; }
    public static boolean hasTargets() { return (stateFlag() < 0) ? Actor2.hasTargets : false; }
    public static int hpPercentThreshold() { return (conditionalGuard() < 0) ? Actor2.hpPercent : 0; }
    public static boolean isAutoSkillEnabled() { return (check() < 0) ? Actor2.autoSkill : false; }
    public static boolean isSupportEnabled() { return (checkF() < 0) ? Actor2.support : false; }
    public static boolean isTimerReady() { return (conditionValue() < 0) ? Actor2.timerReady : false; }
    public static int minY() { return (getGuardCount() < 0) ? GameData.scrollY : 0; }
    public static int ratio() { return (getMode() < 0) ? Actor2.mpPercent : 0; }
    public static boolean ready() { return (getSign() < 0) ? GameFlags.ready : false; }
    /**
     * A plain static write: when the guard fails, Actor2.timeout keeps whatever value it had
     * before.
     */
    public static void setTimeout(int value) { if (guard() < 0) Actor2.timeout = value; }
    public static Actor bottomOf(Object screen) { return (guard5() < 0) ? ((CanvasScreen) screen).rightCommand : null; }
    /**
     * Math.abs turns -5 into 5, but Integer.MIN_VALUE has no positive int and comes back
     * unchanged, still negative.
     */
    public static int clampDistance(int value) { return (guardD() < 0) ? Math.abs(value) : 0; }
    public static int countdown(Object scroller) { return (guardHeading() < 0) ? ((MapScroller) scroller).scrollX : 0; }
    public static Actor cursorOf(Object panel) { return (guardLevel() < 0) ? ((GameScreen) panel).cursor : null; }
    /**
     * String.valueOf gives the decimal form, for example 1234L becomes "1234" and -7L becomes
     * "-7".
     */
    public static String formatCount(long value) { return (guardPos() < 0) ? String.valueOf(value) : null; }
    public static Actor getCursor(Object screen) { return (guardSign() < 0) ? ((GameScreen) screen).cursor : null; }
    public static Animation getInfo(Object slot) { return (guardStatus() < 0) ? ((Slot) slot).info : null; }
    public static int getKind(Object session) { return (guardValue() < 0) ? ((GameSession) session).kind : 0; }
    /**
     * getLastTick, getTimeOf, lastUseTimeOf and startTimeOf all read Gauge.startTime; the 0L they
     * return on a failing guard looks the same as a gauge that started at time zero.
     */
    public static long getLastTick(Object gauge) { return (isEnabled() < 0) ? ((Gauge) gauge).startTime : 0L; }
    /**
     * Despite its name this reads GameScreen.cursor, the same field as cursorOf and getCursor.
     */
    public static Actor getRightSoftKey(Object screen) { return (probeRowHeight() < 0) ? ((GameScreen) screen).cursor : null; }
    public static int getState(Object sprite) { return (stateFlag() < 0) ? ((Sprite) sprite).mode : 0; }
    public static int getTeam(Object player) { return (conditionalGuard() < 0) ? ((GameSession) player).team : 0; }
    public static int getTeamKind(Object template) { return (check() < 0) ? ((ItemDef) template).kind : 0; }
    public static long getTimeOf(Object gauge) { return (checkF() < 0) ? ((Gauge) gauge).startTime : 0L; }
    public static Object getTimer(Object hub) { return (conditionValue() < 0) ? ((ServiceHub) hub).selected : null; }
    public static int getType(Object info) { return (getGuardCount() < 0) ? ((ItemInfo) info).type : 0; }
    public static int getTypeKind(Object info) { return (getMode() < 0) ? ((ItemInfo) info).type : 0; }
    public static int getWidth(Object scroll) { return (getSign() < 0) ? ((ScrollState) scroll).paddingStart : 0; }
    public static int getX(Object scroll) { return (getStateD() < 0) ? ((ScrollState) scroll).itemWidth : 0; }
    public static int heightOf(Object monster) { return (guard() < 0) ? ((ByteTables) monster).iconHeight : 0; }
    /**
     * Answers with Upgrade.isBoots(); on a failing guard the false looks the same as an item for
     * which that test is false.
     */
    public static boolean isConsumable(Object item) { return (guard5() < 0) ? ((Upgrade) item).isBoots() : false; }
    /**
     * Answers with Upgrade.isRing(), under guardD rather than the guard5 of the member above.
     */
    public static boolean isSpellItem(Object item) { return (guardD() < 0) ? ((Upgrade) item).isRing() : false; }
    public static int keyOf(Object info) { return (guardLevel() < 0) ? ((ItemInfo) info).id : 0; }
    /** Effect type of a timed effect's template (Spawn.template is a Channel). */
    public static int kindOf(Object template) { return (guardPos() < 0) ? ((app.ui.Channel) template).type : 0; }
    public static long lastUseTimeOf(Object gauge) { return (guardSign() < 0) ? ((Gauge) gauge).startTime : 0L; }
    public static int normalizeCode(Object info) { return (guardStatus() < 0) ? ((ItemInfo) info).id : 0; }
    public static long startTimeOf(Object gauge) { return (isEnabled() < 0) ? ((Gauge) gauge).startTime : 0L; }
    public static Object threadOf(Object client) { return (probeRowHeight() < 0) ? ((SocketClient) client).session : null; }
    /**
     * beginFrame and the one-argument drawFrame make the same call, MenuPainter.drawBottomBar,
     * under stateFlag and getGuardCount respectively.
     */
    public static void beginFrame(Object g) { if (stateFlag() < 0) MenuPainter.drawBottomBar((GraphicsHelper) g); }
    /**
     * clear, refreshList, tickItem, updateInput and updatePanel each just call T9TextInput.update
     * on the input passed in; only their guards differ.
     */
    public static void clear(Object input) { if (conditionalGuard() < 0) ((T9TextInput) input).update(); }
    /**
     * Shares the number 59 and the class BitmapFont with resetCase59, which calls cinitclone
     * instead of clears.
     */
    public static void clearCase59() { if (check() < 0) BitmapFont.clears(); }
    /**
     * The try covers the sleep; a throwable from it, an InterruptedException included, goes
     * through rethrow and reaches the caller as it is, and Thread.sleep has already cleared the
     * thread's interrupt flag by the time it throws one. pause, sleep and sleepFor follow the same
     * pattern.
     */
    public static void delay(long millis) { try { if (checkF() < 0) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }
    public static void drawActor(Object actor, Object g) { if (conditionValue() < 0) ((Actor) actor).paint((GraphicsHelper) g); }
    public static void drawFrame(Object frame, Object g) { if (getGuardCount() < 0) ((SpriteFrame) frame).draw((GraphicsHelper) g); }
    public static void drawFrame(Object g) { if (getGuardCount() < 0) MenuPainter.drawBottomBar((GraphicsHelper) g); }
    public static void drawItem(Object actor, Object g) { if (getMode() < 0) ((Actor) actor).paint((GraphicsHelper) g); }
    public static String format(long value) { return (getSign() < 0) ? String.valueOf(value) : null; }
    public static String longToString(long value) { return (getStateD() < 0) ? String.valueOf(value) : null; }
    public static void pause(long millis) { try { if (guard() < 0) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }
    public static void refreshList(Object input) { if (guard5() < 0) ((T9TextInput) input).update(); }
    public static void resetCase17() { if (guardD() < 0) GameFlags.cinitclone(); }
    public static void resetCase57() { if (guardHeading() < 0) GameCanvas.cinitclone(); }
    public static void resetCase59() { if (guardLevel() < 0) BitmapFont.cinitclone(); }
    public static void resetCase6() { if (guardPos() < 0) ReminderTask.initClone(); }
    /**
     * showConfirm and showDialog make the same AppConfig.showDialog call with the same casts; only
     * the guard differs.
     */
    public static void showConfirm(Object message, Object left, Object right) { if (guardSign() < 0) AppConfig.showDialog((String) message, (Actor) left, (Actor) right); }
    public static void showDialog(Object message, Object left, Object right) { if (guardStatus() < 0) AppConfig.showDialog((String) message, (Actor) left, (Actor) right); }
    public static void sleep(long millis) { try { if (guardValue() < 0) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }
    public static void sleepFor(long millis) { try { if (isEnabled() < 0) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }
    /**
     * Unlike writeIdPair, this takes no client argument and flushes the one
     * SocketClient.getInstance returns.
     */
    public static void flushBuffer() { if (guardSign() < 0) SocketClient.getInstance().sendFlush(); }
    public static void tickItem(Object input) { if (probeRowHeight() < 0) ((T9TextInput) input).update(); }
    /**
     * Forwards to GraphicsHelper.translate4 with the offsets unchanged.
     */
    public static void translate(Object g, int x, int y) { if (stateFlag() < 0) ((GraphicsHelper) g).translate4(x, y); }
    public static void updateInput(Object input) { if (conditionalGuard() < 0) ((T9TextInput) input).update(); }
    public static void updatePanel(Object input) { if (check() < 0) ((T9TextInput) input).update(); }
    /**
     * Builds a new AppConfig on each passing call; no instance is kept here.
     */
    public static AppConfig createGameView() { return (checkF() < 0) ? new AppConfig() : null; }

    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String assembleName(short[] data, int offset, int length, int key) { return ""; }
    public static String buildText(short[] data, int offset, int length, int key) { return ""; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeBlock(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChunk(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeRaw(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Sends the two ids in the order given, first then second, through the client passed in.
     */
    public static void writeIdPair(Object client, int first, int second) { if (guard() < 0) ((SocketClient) client).sendIdPair(first, second); }
    public static int ownerOf(Object player) { return (guard() < 0) ? ((GameSession) player).flagB : 0; }

    /**
     * Declared to return RuntimeException so that callers can write "throw rethrow(thrown)" and
     * the compiler accepts the method as ending there; the body itself always throws and never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable (an InterruptedException
        // from a sleep included) reaches the caller as it is.
        throw (T) thrown;
    }

    /**
     * Calls SpriteEntry.expireTimers under guardValue; there is no argument, so it acts on
     * whatever timers that class holds.
     */
    public static void clearTimers() { if (guardValue() < 0) SpriteEntry.expireTimers(); }
    public static int defaultHeight() { return (guardLevel() < 0) ? LayoutConstants.buttonHeight : 0; }
    public static Vector getCells() { return (getMode() < 0) ? TrackBase.bufferC : null; }
    /**
     * The rectangle comes first here and the point last, but TrigMath.inRect takes the point
     * first: hitTest(10, 20, 30, 40, 15, 25) calls inRect(15, 25, 10, 20, 30, 40).
     */
    public static boolean hitTest(int x, int y, int width, int height, int pointX, int pointY) { return (guardSign() < 0) ? TrigMath.inRect(pointX, pointY, x, y, width, height) : false; }
    /**
     * The task is cast to Actor2 before it is handed to Actor2.setTask, so any other type throws
     * on the passing branch.
     */
    public static void restoreTask(Object task) { if (guardPos() < 0) Actor2.setTask((Actor2) task); }
    public static void resetSession() { if (guardStatus() < 0) AppConfig.resetInputs(); }
    /**
     * Has an empty body and checks no guard, so a call has no effect either way.
     */
    public static void resetCase28() { }
    /**
     * Answers with ItemInfo.isBasic(); false on a failing guard.
     */
    public static boolean isUsable(Object info) { return (isEnabled() < 0) ? ((ItemInfo) info).isBasic() : false; }
    /**
     * Reads GameData.effectLevel, the same field that Accessors.currentTeam reads under its own
     * guard.
     */
    public static int currentRow() { return (guardValue() < 0) ? GameData.effectLevel : 0; }
    /**
     * Prints the sprite id on its own line to standard output, in decimal form.
     */
    public static void reportMissing(int spriteId) { if (guardHeading() < 0) System.out.println(spriteId); }
    /** Npc slot of the quest giver (ProtocolHandler.questNpc). */
    public static byte secondByte() { return (guard() < 0) ? game.ProtocolHandler.questNpc : 0; }
    /** Applies the state to the current screen, the in-game screen (the callers test it first). */
    public static void apply(int state) { if (guard() < 0) unnamed.GameScreen2.applyState((unnamed.GameScreen2) AppConfig.baseScreen, (byte) state); }
    /** The bot uses a skill on the character: it plays the skill's animation from frame (RuntimeGuards.playAnimation). */
    public static void placeTile(Object player, int action, int frame) { if (guard() < 0) RuntimeGuards.playAnimation((GameSession) player, action, frame); }
    /** Empties the target list before the next attack fills it. */
    public static void pushValue(Object list) { if (guard() < 0) ((java.util.Vector) list).removeAllElements(); }
    /** Item of the map cell (Cell.info). */
    public static ItemInfo unitCode(Object cell) { return (guard() < 0) ? ((unnamed.Cell) cell).info : null; }
}
