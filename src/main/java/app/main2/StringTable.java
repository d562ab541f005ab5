/*
 * Gathers static wrappers that each read a field, call a method or return a fixed string only when
 * an integer guard has the expected sign. When the guard fails they return null, 0 or false, or
 * skip the call. Most guards are a fixed constant XORed with RuntimeGuards.hashOf of a short key
 * string. The result is worked out again on every call, so a wrapper's outcome rests on what that
 * hash gives at run time. A few wrappers test outside flags instead, such as
 * StateConstants.getState, ValueHelper.getCount, RuntimeGuards.getFlag, Accessors.getFlag or
 * GameLauncher.getFlag. Parameters arrive as Object and are cast only inside the passing branch,
 * so a wrong type throws ClassCastException only when the guard passes.
 */
package app.main2;

import game.main.Accessors;

import app.ui.ByteTables;
import app.ui.GameData;
import app.ui.ItemList;
import app.ui.PageNavigator;
import app.ui.ValueHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import lib.StateConstants;

import main.AppConfig;
import main.GameLauncher;
import main.GameMidlet;

import unnamed.Actor;
import unnamed.Actor2;
import unnamed.AnimatedSprite;
import unnamed.BitmapFont;
import unnamed.Cell;
import unnamed.Enemy2;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.ItemMenuScreen;
import unnamed.LayoutConstants;
import unnamed.ListMenu;
import unnamed.MenuPainter;
import unnamed.PacketSender2;
import unnamed.PacketStream;
import unnamed.PlayerSession;
import unnamed.Record;
import unnamed.RecordCache;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.SessionState;
import unnamed.SiteConfig;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteCache;
import unnamed.StateMachine;
import unnamed.StoredRecord;
import unnamed.T9TextInput;
import unnamed.TileRect;
import unnamed.TrigMath;

/**
 * Every member is static and nothing keeps per-instance state, so callers use the class name
 * directly and never need an instance.
 */
public class StringTable {

    /**
     * Only clear() writes this flag, and it writes false; no code here sets it to true.
     */
    public static boolean clearedFlag;

    /**
     * The constant is XORed with the number RuntimeGuards gives for the fixed key string, and the
     * sign of the result drives many methods here. Some require it below 0 and others at or below
     * 0, so a result of exactly 0 runs clearPendingView, clearSlotCache and setTimeValue but makes
     * findEntry and stopGame return null or do nothing.
     */
    public static int getCodeOffset() {
        // hashOf is called again on each use, so the many wrappers that test this guard see the
        // same sign only if hashOf returns the same number for this key every time.
        return 0xffe53ad2 ^ RuntimeGuards.hashOf("\u06e7\u06e2\u06df");
    }

    /**
     * Closes only when StateConstants.getState() is at or below 0, and the argument must be a
     * ByteArrayInputStream. For that class close has no effect on the bytes, which stay readable
     * afterwards.
     */
    public static void closeStream(Object stream) throws IOException {
        if (StateConstants.getState() <= 0) {
            ((ByteArrayInputStream)stream).close();
        }
    }

    /**
     * Uses "<= 0", so unlike getRangeText and getErrorText it also returns its text when the guard
     * is exactly 0.
     */
    public static String getLineText() {
        return getCodeOffset() <= 0 ? "\u06e8\u06e4\u06e3" : null;
    }

    /**
     * The Thread is started only when ValueHelper.getCount() is negative. Passing a thread that
     * has already started throws IllegalThreadStateException.
     */
    public static void startThread(Object thread) {
        if (ValueHelper.getCount() < 0) {
            ((Thread)thread).start();
        }
    }

    // Each short is XORed with the key to give one character.
    public static String joinShorts(short[] values, int start, int count, int key) {
        // A negative count throws NegativeArraySizeException, and a count of 0 yields the empty
        // string without reading values.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Reading past the array end throws ArrayIndexOutOfBoundsException. The char cast
            // keeps the low 16 bits, so key bits above bit 15 have no effect: 0x0041 ^ 0x10003
            // gives 0x10042, which becomes 0x0042.
            chars[i] = (char)(values[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getState() {
        // Has the same shape as getCodeOffset but its own constant and key. It is separate from
        // StateConstants.getState, which closeStream tests.
        return 0xffe5154b ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e1");
    }

    public static String getEmptyText() {
        // Like getLineText, it accepts a guard of exactly 0.
        return getCodeOffset() <= 0 ? "\u06e0\u06e0\u06df" : null;
    }

    public static String formatFloat(float value) {
        // The sense is reversed from most wrappers here: a flag of 0 or more passes.
        // String.valueOf turns 1.5f into "1.5".
        return RuntimeGuards.getFlag() >= 0 ? String.valueOf(value) : null;
    }

    public static int getBaseSize(Object item) {
        // Returns the armor field of a ByteTables object whatever the method name says, and 0 when
        // Accessors.getFlag() is 0 or more.
        return Accessors.getFlag() < 0 ? ((app.ui.ByteTables)item).armor : 0;
    }

    public static String getProperty(Object key) {
        // The key must be a String. System.getProperty gives null for a key the platform does not
        // define, so callers get null in that case as well as when the guard fails.
        return GameLauncher.getFlag() < 0 ? System.getProperty((String)key) : null;
    }

    public static String getRangeText() {
        // Requires a strictly negative getCodeOffset, so a result of 0 gives null here while
        // getLineText and getEmptyText still give text.
        return getCodeOffset() < 0 ? "\u06e1\u06e6\u06e6" : null;
    }

    public static String getErrorText() {
        // Uses the same strict test as getRangeText, so the two methods are null or non-null
        // together.
        return getCodeOffset() < 0 ? "\u06df\u06e0\u06df" : null;
    }

    // ---- Guards: each is a constant XORed with the hash of its key. ----
    public static int check() { return 0xffe592f1 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06e0"); }
    /**
     * Each guard has its own constant and key, so two guards can have different signs. Changing
     * which guard a wrapper tests can change whether it returns data or its fallback.
     */
    public static int checkPosition() { return 0xffe59779 ^ RuntimeGuards.hashOf("\u06e2\u06e5\u06e4"); }
    public static int checkStatus() { return 0xffe5a851 ^ RuntimeGuards.hashOf("\u06e3\u06e8\u06e1"); }
    public static int count() { return 0xffe57970 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06e3"); }
    public static int countH() { return 0xffe5d5f6 ^ RuntimeGuards.hashOf("\u06e4\u06e3\u06e0"); }
    public static int getCount() { return 0xffe5a1b9 ^ RuntimeGuards.hashOf("\u06e4\u06e3\u06df"); }
    public static int getMode() { return 0xffe5fb9f ^ RuntimeGuards.hashOf("\u06e8\u06e2\u06e0"); }
    public static int getMode2() { return 0xffe584a2 ^ RuntimeGuards.hashOf("\u06e2\u06e0\u06e7"); }
    public static int guard() { return 0xffe57a18 ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e0"); }
    public static int guardFrameBytes() { return 0xffe5ca5d ^ RuntimeGuards.hashOf("\u06df\u06e0\u06e8"); }
    public static int guardIndex() { return 0xffe5b885 ^ RuntimeGuards.hashOf("\u06e5\u06e5\u06e6"); }
    public static int guardLevel() { return 0xffe5e574 ^ RuntimeGuards.hashOf("\u06e3\u06e8\u06e7"); }
    public static int guardOwner() { return 0xffe5d652 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e2"); }
    public static int guardValue() { return 0xffe5dd2d ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e0"); }
    public static int imageGuard() { return 0xffe53377 ^ RuntimeGuards.hashOf("\u06e2\u06e5\u06e2"); }
    public static int probe() { return 0xffe59c16 ^ RuntimeGuards.hashOf("\u06e1\u06e6\u06e0"); }
    public static int probeH() { return 0xffe5f7e9 ^ RuntimeGuards.hashOf("\u06e6\u06df\u06e6"); }
    public static int size() { return 0xffe5952a ^ RuntimeGuards.hashOf("\u06e6\u06e8\u06e0"); }
    public static int stateFlag() { return 0xffe56e7b ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e6"); }
    public static int stringLevel() { return 0xffe5f3fa ^ RuntimeGuards.hashOf("\u06e5\u06e7\u06e1"); }
    public static int tableGuard() { return 0xffe516a0 ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e0"); }
    public static int tableState() { return 0xffe52d18 ^ RuntimeGuards.hashOf("\u06e6\u06e5\u06e6"); }
    public static int getTableGuard() { return 0xffe558a1 ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e6"); }

    // ---- Keys and seeds handed to the decoders. ----
    public static String charsetOffset() { return (getCodeOffset() < 0) ? "\u06e7\u06e0" : null; }
    /**
     * Each key getter returns its fixed text only when its guard is strictly negative, and null
     * otherwise. The guards cycle through getCodeOffset, check, count, guard, probe and size in
     * that order down the list.
     */
    public static String confirmThirdLength() { return (check() < 0) ? "\u06e5\u06e4" : null; }
    public static String eighthEntryLength() { return (count() < 0) ? "\u06e8\u06e1\u06e8" : null; }
    public static String fifthEntryLength() { return (guard() < 0) ? "\u06e0\u06e3\u06e5" : null; }
    public static String getKeyA() { return (probe() < 0) ? "\u06e3\u06e0\u06e4" : null; }
    public static String getKeyC() { return (size() < 0) ? "\u06df\u06e8\u06e8" : null; }
    /**
     * getKeyF, offsetKey and seed5 return the same text under the same guard, so they can be
     * swapped for one another. getKeyK, key30 and fourthHintOffset also share text, but they test
     * check or probe, so one can be null while another is not.
     */
    public static String getKeyF() { return (getCodeOffset() < 0) ? "\u06e0\u06e2" : null; }
    public static String getKeyK() { return (check() < 0) ? "\u06e7\u06e6" : null; }
    public static String getSelected() { return (count() < 0) ? "\u06e0\u06e0\u06e5" : null; }
    public static String getSlotA() { return (guard() < 0) ? "\u06e0\u06e8" : null; }
    public static String getTarget() { return (probe() < 0) ? "\u06e5\u06e6\u06e3" : null; }
    public static String helpUserLength() { return (size() < 0) ? "\u06e5\u06e2" : null; }
    public static String iconCountSeed() { return (getCodeOffset() < 0) ? "\u06e2\u06e5" : null; }
    public static String item45LengthKey() { return (check() < 0) ? "\u06e1\u06e1" : null; }
    public static String key1() { return (count() < 0) ? "\u06e0\u06e7\u06e6" : null; }
    public static String key26() { return (guard() < 0) ? "\u06e6\u06e6" : null; }
    public static String key30() { return (probe() < 0) ? "\u06e7\u06e6" : null; }
    public static String key71() { return (size() < 0) ? "\u06e4\u06e5\u06e7" : null; }
    public static String keyAlpha() { return (getCodeOffset() < 0) ? "\u06df\u06e2" : null; }
    public static String keyBeta() { return (check() < 0) ? "\u06df\u06e6" : null; }
    public static String languageTwoOffset() { return (count() < 0) ? "\u06e6\u06e0\u06e3" : null; }
    public static String lengthKey() { return (guard() < 0) ? "\u06e6\u06e3" : null; }
    public static String ninthEntryLength() { return (probe() < 0) ? "\u06e5\u06e3\u06e1" : null; }
    public static String noticeOffsetKey() { return (size() < 0) ? "\u06e6\u06e3\u06e3" : null; }
    public static String offsetKey() { return (getCodeOffset() < 0) ? "\u06e0\u06e2" : null; }
    public static String range10TailKey() { return (check() < 0) ? "\u06e5\u06e0\u06e6" : null; }
    public static String range5HeadKey() { return (count() < 0) ? "\u06e6\u06e7" : null; }
    public static String recordKeyLength() { return (guard() < 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String salt() { return (probe() < 0) ? "\u06e0\u06e0\u06e1" : null; }
    public static String secondAccountNameMask() { return (size() < 0) ? "\u06e5\u06e3" : null; }
    public static String secondAccountPasswordLength() { return (getCodeOffset() < 0) ? "\u06e0\u06e2\u06e8" : null; }
    public static String seed() { return (check() < 0) ? "\u06e0\u06e5\u06e1" : null; }
    public static String seed1() { return (count() < 0) ? "\u06e5\u06e8" : null; }
    public static String seed2() { return (guard() < 0) ? "\u06df\u06e8\u06e7" : null; }
    public static String seed3() { return (probe() < 0) ? "\u06e3\u06e2\u06e3" : null; }
    public static String seed4() { return (size() < 0) ? "\u06df\u06df\u06e3" : null; }
    public static String seed5() { return (getCodeOffset() < 0) ? "\u06e0\u06e2" : null; }
    public static String soundDefaultLength() { return (check() < 0) ? "\u06e7\u06e6\u06e7" : null; }
    public static String storedUserKey() { return (count() < 0) ? "\u06e4\u06e7" : null; }
    public static String symbols10Xor() { return (guard() < 0) ? "\u06e7\u06e3\u06e7" : null; }
    public static String symbols7Xor() { return (probe() < 0) ? "\u06e7\u06e8\u06e5" : null; }
    public static String tenthEntryLength() { return (size() < 0) ? "\u06df\u06e2\u06e1" : null; }
    public static String toggleOnKeyLength() { return (getCodeOffset() < 0) ? "\u06e6\u06e0" : null; }
    public static String token() { return (check() < 0) ? "\u06e3\u06e6" : null; }
    public static String typeFourPrefixLength() { return (count() < 0) ? "\u06e4\u06e4\u06e4" : null; }
    public static String typeOnePrefixLength() { return (guard() < 0) ? "\u06e6\u06e4" : null; }
    public static String fourthHintOffset() { return (probe() < 0) ? "\u06e7\u06e6" : null; }
    public static String seventhLabelOffset() { return (size() < 0) ? "\u06e8\u06df\u06e4" : null; }
    public static String getTable() { return (getCodeOffset() < 0) ? "\u06e4\u06e5" : null; }
    public static String getInputValue() { return (check() < 0) ? "\u06e6\u06e8\u06e4" : null; }

    // ---- Decoders this class does not hold: they give the empty text. ----
    public static String decode(Object values, int start, int count, int key) { return ""; }
    /**
     * Every decoder ignores all four arguments and returns the empty string whatever the guards
     * give. So no decoder result depends on the key getters, none is ever null, and none can throw
     * on bad bounds.
     */
    public static String decodeChars(Object values, int start, int count, int key) { return ""; }
    public static String decodeKeysD(Object values, int start, int count, int key) { return ""; }
    public static String decodeString(Object values, int start, int count, int key) { return ""; }
    public static String decodeText(Object values, int start, int count, int key) { return ""; }
    public static String decrypt(Object values, int start, int count, int key) { return ""; }
    public static String unpack18(Object values, int start, int count, int key) { return ""; }

    // ---- Labels whose text no built member holds: the empty text. ----
    public static String confirmLabel() { return (check() < 0) ? "" : null; }
    /**
     * The labels give "" when their guard passes and null when it fails, so a caller must handle
     * both. yesLabel and confirmLabel both test check and always agree.
     */
    public static String getCancelLabel() { return (count() < 0) ? "" : null; }
    public static String innerLabel() { return (guard() < 0) ? "" : null; }
    public static String invalidAmountText() { return (probe() < 0) ? "" : null; }
    public static String noLabel() { return (size() < 0) ? "" : null; }
    public static String yesLabel() { return (check() < 0) ? "" : null; }
    public static String getText() { return (count() < 0) ? "" : null; }

    // ---- Static fields. ----
    public static GameCanvas canvas() { return (guard() < 0) ? GameCanvas.getInstance() : null; }
    /**
     * canvas and getCanvas make the same call under different guards, while getInstance reads
     * GameCanvas.instance directly and also passes when probe() is exactly 0.
     */
    public static GameCanvas getCanvas() { return (getCodeOffset() < 0) ? GameCanvas.getInstance() : null; }
    public static GameCanvas getInstance() { return (probe() <= 0) ? GameCanvas.instance : null; }
    /**
     * Five wrappers read AppConfig.halfWidth under five different guards. A failed guard gives 0,
     * so anything placed with that value lands at x 0.
     */
    public static int centerX() { return (size() < 0) ? AppConfig.halfWidth : 0; }
    public static int getCenterX() { return (getCodeOffset() < 0) ? AppConfig.halfWidth : 0; }
    public static int getScreenCenter() { return (guardValue() < 0) ? AppConfig.halfWidth : 0; }
    public static int getWidth() { return (tableState() < 0) ? AppConfig.halfWidth : 0; }
    public static int getSlotX() { return (imageGuard() < 0) ? AppConfig.halfWidth : 0; }
    /**
     * All five read GameSession.current. getPlayer alone also passes when getCodeOffset() is 0,
     * and getLocalPlayer tests guard() instead.
     */
    public static GameSession currentActor() { return (getCodeOffset() < 0) ? GameSession.current : null; }
    public static GameSession getLocalActor() { return (getCodeOffset() < 0) ? GameSession.current : null; }
    public static GameSession getLocalPlayer() { return (guard() < 0) ? GameSession.current : null; }
    public static GameSession getPlayer() { return (getCodeOffset() <= 0) ? GameSession.current : null; }
    public static GameSession getCursorItem() { return (getCodeOffset() < 0) ? GameSession.current : null; }
    public static String first() { return (guardOwner() < 0) ? GameMidlet.defaultText : null; }
    /**
     * first and second both test guardOwner, so they return data or fallbacks together.
     */
    public static int second() { return (guardOwner() < 0) ? GameMidlet.counter : 0; }
    /**
     * Both image wrappers take element 0 of AppConfig.getSlotImages(). An empty array throws
     * ArrayIndexOutOfBoundsException, but only when the guard passes.
     */
    public static Image getBackground() { return (check() < 0) ? AppConfig.getSlotImages()[0] : null; }
    public static Image getNormalImage() { return (imageGuard() < 0) ? AppConfig.getSlotImages()[0] : null; }
    public static int getItemColor() { return (getCodeOffset() < 0) ? MenuPainter.shadowColor : 0; }
    /**
     * getTextColor tests probeH with "<= 0", while getItemColor tests getCodeOffset strictly, so
     * the two can differ when either guard is 0.
     */
    public static int getTextColor() { return (probeH() <= 0) ? MenuPainter.shadowColor : 0; }
    /** Centre x of the status panel's text rows (A twin PanelHelper.centerX(); the call sites pass it as the x of drawText). */
    public static int getLabelColor() { return (getCodeOffset() < 0) ? GameCanvas.getInstance().getWidth() / 2 : 0; }
    /**
     * All three return the same Vector reference, so an element added or removed through one is
     * seen through the others.
     */
    public static Vector getEntryTargets() { return (tableState() < 0) ? Actor2.entryTargets : null; }
    public static Vector primaryTargets() { return (guardOwner() < 0) ? Actor2.entryTargets : null; }
    public static Vector getKey() { return (getCodeOffset() < 0) ? Actor2.entryTargets : null; }
    /**
     * Both this and getMapWidth test checkStatus with "<= 0", so they pass or fail together.
     */
    public static Gauge getTimedBar() { return (checkStatus() <= 0) ? Actor2.skill : null; }
    public static String[] getLabels() { return (getMode2() < 0) ? GameMidlet.labels : null; }
    public static int getMapWidth() { return (checkStatus() <= 0) ? GameData.mapWidth : 0; }
    public static int getMargin() { return (probe() < 0) ? LayoutConstants.borderWidth : 0; }
    /**
     * PlayerSession.store() is called again on every use, not read from a field.
     */
    public static Vector getMessageList() { return (guard() < 0) ? PlayerSession.store() : null; }
    /**
     * The value is returned as a long, and 0L stands in when guard() fails.
     */
    public static long getNextPingTime() { return (guard() < 0) ? StoredRecord.total : 0L; }
    /**
     * getPoints and getSamples return the same array under guard and tableState, so writes through
     * either one change AppConfig.points.
     */
    public static Enemy2[] getPoints() { return (guard() < 0) ? AppConfig.points : null; }
    public static Enemy2[] getSamples() { return (tableState() < 0) ? AppConfig.points : null; }
    public static Actor2 getSavedTask() { return (getCodeOffset() < 0) ? Actor2.getTask() : null; }
    /**
     * Returns the Image from GameData.getCachedImage, not an index, despite the method name.
     */
    public static Image getSelectedIndex() { return (getCodeOffset() < 0) ? GameData.getCachedImage() : null; }
    public static Image imageSource() { return (getCodeOffset() < 0) ? GameData.backImage : null; }
    /**
     * Tests getCount with "<= 0" and returns AppConfig.baseScreen typed only as Object, so callers
     * must cast.
     */
    public static Object getValue() { return (getCount() <= 0) ? AppConfig.baseScreen : null; }
    /**
     * isClicked and isPressed both read AppConfig.pointerReleased, while isVisible reads
     * pointerTap.
     */
    public static boolean isClicked() { return (getCodeOffset() < 0) ? AppConfig.pointerReleased : false; }
    public static boolean isPressed() { return (getCodeOffset() < 0) ? AppConfig.pointerReleased : false; }
    public static boolean isVisible() { return (getCodeOffset() < 0) ? AppConfig.pointerTap : false; }
    /**
     * Reads GameBot.paused and returns false when guard() fails, which looks the same as not
     * paused.
     */
    public static boolean isControlLocked() { return (guard() < 0) ? GameBot.paused : false; }
    /**
     * isCompleted and isFinished read the same ReminderTask.stopped flag under the same guard.
     */
    public static boolean isCompleted() { return (getCodeOffset() < 0) ? ReminderTask.stopped : false; }
    public static boolean isFinished() { return (getCodeOffset() < 0) ? ReminderTask.stopped : false; }
    /**
     * isWaitEnabled and the no-argument canUse both read Actor2.support.
     */
    public static boolean isWaitEnabled() { return (getCodeOffset() < 0) ? Actor2.support : false; }
    public static boolean canUse() { return (getCodeOffset() < 0) ? Actor2.support : false; }
    /**
     * Reads GameData.isPaused, and gives false when the guard fails.
     */
    public static boolean isRestricted() { return (getCodeOffset() < 0) ? GameData.isPaused : false; }
    /**
     * nextInt covers the whole int range, negatives included, and each passing call moves on the
     * shared generator's sequence.
     */
    public static int nextRandom() { return (getCodeOffset() < 0) ? TrigMath.getRandom().nextInt() : 0; }

    // ---- Instance fields. ----
    public static int abs(int value) { return (getCodeOffset() < 0) ? TrigMath.abs(value) : 0; }
    public static int absDiff(int value) { return (getCodeOffset() < 0) ? TrigMath.abs(value) : 0; }
    public static int absValue(int value) { return (getCodeOffset() < 0) ? TrigMath.abs(value) : 0; }
    public static int magnitude(int value) { return (getCodeOffset() < 0) ? TrigMath.abs(value) : 0; }
    /**
     * canRelease and contains both ask the Actor whether the pointer is over it.
     */
    public static boolean canRelease(Object actor) { return (getCodeOffset() < 0) ? ((Actor) actor).isPointerOver() : false; }
    public static boolean contains(Object actor) { return (getCodeOffset() < 0) ? ((Actor) actor).isPointerOver() : false; }
    /**
     * Returns the session's mode field, not a count.
     */
    public static int countOf(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).mode : 0; }
    /**
     * Returns the gauge's barWidth widened to long.
     */
    public static long delayOf(Object skill) { return (getCodeOffset() < 0) ? ((Gauge) skill).barWidth : 0L; }
    public static ItemList getBackStack(Object navigator) { return (getCodeOffset() < 0) ? ((PageNavigator) navigator).backStack : null; }
    public static String getHint(Object input) { return (getCodeOffset() < 0) ? ((T9TextInput) input).hint : null; }
    public static int getKind(Object monster) { return (getCodeOffset() < 0) ? ((ByteTables) monster).kind : 0; }
    /**
     * The id is cast to short, so values above 32767 wrap, for example 32768 becomes -32768 before
     * loadRecord sees it.
     */
    public static Record getRecord(int id) { return (getCodeOffset() < 0) ? RecordCache.loadRecord((short) id) : null; }
    /**
     * The menu is passed on without a cast, so ListMenu.getPendingEvent decides how to treat it.
     */
    public static Actor getSelectedCommand(Object menu) { return (getCodeOffset() < 0) ? ListMenu.getPendingEvent(menu) : null; }
    /**
     * Returns the sprite's own sequence array reference, not a copy made here.
     */
    public static byte[] getSequence(Object sprite) { return (getCodeOffset() < 0) ? ((AnimatedSprite) sprite).sequence : null; }
    /**
     * Returns the task's step field.
     */
    public static int getStage(Object task) { return (getCodeOffset() < 0) ? ((ReminderTask) task).step : 0; }
    public static int getStatus(Object sprite) { return (getCodeOffset() < 0) ? ((Sprite) sprite).mode : 0; }
    public static int stateOf(Object sprite) { return (getCodeOffset() < 0) ? ((Sprite) sprite).mode : 0; }
    /**
     * getTagOf, getTypeCode and targetType all return the same kind field under the same guard.
     */
    public static int getTagOf(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).kind : 0; }
    public static int getTypeCode(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).kind : 0; }
    public static int targetType(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).kind : 0; }
    /**
     * Reads height from a Sprite, while the four wrappers after it read height from a GameSession.
     */
    public static int getHeightOffset(Object sprite) { return (getCodeOffset() < 0) ? ((Sprite) sprite).height : 0; }
    public static int heightOf(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).height : 0; }
    public static int measureHeight(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).height : 0; }
    public static int sizeOf(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).height : 0; }
    public static int targetHeight(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).height : 0; }
    /**
     * All four return Gauge.isActive(), so their different names do not change the result.
     */
    public static boolean isDefault(Object gauge) { return (getCodeOffset() < 0) ? ((Gauge) gauge).isActive() : false; }
    public static boolean isFull(Object gauge) { return (getCodeOffset() < 0) ? ((Gauge) gauge).isActive() : false; }
    public static boolean isHidden(Object gauge) { return (getCodeOffset() < 0) ? ((Gauge) gauge).isActive() : false; }
    public static boolean isLocked(Object gauge) { return (getCodeOffset() < 0) ? ((Gauge) gauge).isActive() : false; }
    /** True while the character has a monster it fights: the step bots then hit again instead of travelling. */
    public static boolean isNearby(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).targetEntry != null : false; }
    /**
     * Reads four bytes big-endian. When the guard fails nothing is read and the stream does not
     * advance, so later reads stay lined up only if the guard passes every time.
     */
    public static int readInt(Object stream) throws IOException { return (getCodeOffset() < 0) ? ((DataInputStream) stream).readInt() : 0; }
    /**
     * readShort reads two bytes and extends the sign, so the bytes 0xFF 0xFF give -1, not 65535.
     */
    public static int readLength(Object stream) throws IOException { return (getCodeOffset() < 0) ? ((DataInputStream) stream).readShort() : 0; }
    /**
     * Returns the TileRect height field.
     */
    public static int tileHeight(Object rect) { return (getCodeOffset() < 0) ? ((TileRect) rect).height : 0; }
    /**
     * Returns the Cell posX field.
     */
    public static int unitX(Object unit) { return (getCodeOffset() < 0) ? ((Cell) unit).posX : 0; }

    // ---- Calls. ----
    public static boolean containsPoint(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean containsRect(int x, int y, int width, int height) { return (guardLevel() <= 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean hitTest(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean inRect(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean intersects(int x, int y, int width, int height) { return (tableState() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean isInside(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean pointerIn(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    public static boolean pointerInside(int x, int y, int width, int height) { return (getCodeOffset() < 0) ? AppConfig.isPointerIn(x, y, width, height) : false; }
    /**
     * These compare with ==, so two different objects count as different even if their contents
     * match.
     */
    public static boolean isOwner(Object owner, Object monster) { return (getCodeOffset() < 0) ? owner == monster : false; }
    public static boolean isSame(Object first, Object second) { return (getCodeOffset() < 0) ? first == second : false; }
    public static boolean isSameTeam(Object first, Object second) { return (getCodeOffset() < 0) ? first == second : false; }
    public static boolean sameEntity(Object first, Object second) { return (getCodeOffset() < 0) ? first == second : false; }
    /**
     * Compares the session's target with the sprite by reference.
     */
    public static boolean isSelected(Object player, Object sprite) { return (getCodeOffset() < 0) ? ((GameSession) player).target == sprite : false; }
    /**
     * A failed guard gives 0, which is also the index of a match at the first character. A missing
     * character gives -1 from String.indexOf.
     */
    public static int indexOf(Object text, char c) { return (getCodeOffset() < 0) ? ((String) text).indexOf(c) : 0; }
    /**
     * wrapLines and wrapText are identical, and both test stringLevel.
     */
    public static Vector wrapLines(Object font, String text, int width) { return (stringLevel() < 0) ? ((BitmapFont) font).wrapText(text, width) : null; }
    public static Vector wrapText(Object font, String text, int width) { return (stringLevel() < 0) ? ((BitmapFont) font).wrapText(text, width) : null; }
    /**
     * Casts panel to ScrollState and g to GraphicsHelper, then applies the rectangle only when
     * guardValue() is negative.
     */
    public static void drawBorder(Object panel, Object g, int x, int y, int width, int height) { if (guardValue() < 0) ((ScrollState) panel).applyLayoutRect((GraphicsHelper) g, x, y, width, height); }
    /**
     * The packet is queued only when guardOwner() is negative, otherwise it is dropped without
     * notice.
     */
    public static void enqueue(Object sender, Object packet) { if (guardOwner() < 0) ((PacketSender2) sender).addPacket((PacketStream) packet); }
    /**
     * fill and fillRect test getCodeOffset, while fillBar tests tableGuard with "<= 0", so a bar
     * can draw when the other two do not.
     */
    public static void fill(Object g, int x, int y, int width, int height) { if (getCodeOffset() < 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void fillBar(Object g, int x, int y, int width, int height) { if (tableGuard() <= 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void fillRect(Object g, int x, int y, int width, int height) { if (getCodeOffset() < 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    /**
     * Vector.removeElement removes only the first element equal to the argument, and its boolean
     * result is thrown away here.
     */
    public static void removeElement(Object list, Object element) { if (getCodeOffset() < 0) ((Vector) list).removeElement(element); }
    /**
     * Calls the handler's onConnectOK and starts no thread itself.
     */
    public static void startThreadNow(Object handler) { if (getCodeOffset() < 0) ((SessionState) handler).onConnectOK(); }
    /**
     * Arguments go to SocketClient.buyItem in the same order.
     */
    public static void buyItem(Object client, int shop, int level, int count) { if (getCodeOffset() < 0) ((SocketClient) client).buyItem(shop, level, count); }
    public static void recover(Object client, String name) { if (getCodeOffset() < 0) ((SocketClient) client).recover(name); }
    /**
     * first and second are passed on as Object with no cast.
     */
    public static void sendMessage(Object client, String text, Object first, Object second) { if (getCodeOffset() < 0) ((SocketClient) client).sendChat(text, first, second); }
    /**
     * send and showMessage both forward four ints in order to the shared SocketClient instance.
     */
    public static void send(int key, int type, int id, int value) { if (getCodeOffset() < 0) SocketClient.getInstance().send(key, type, id, value); }
    public static void showMessage(int playerId, int type, int value, int slot) { if (getCodeOffset() < 0) SocketClient.getInstance().send(playerId, type, value, slot); }

    // ---- Static resets by class number (see unnamed.Static). ----
    public static void clear() { if (getCodeOffset() < 0) clearedFlag = false; }
    /**
     * Each reset runs its class's clearing routine only when getCodeOffset() is strictly negative.
     */
    public static void clearCase35() { if (getCodeOffset() < 0) StateMachine.clears(); }
    public static void clearCase41() { if (getCodeOffset() < 0) ItemMenuScreen.clears(); }
    public static void clearCase43() { if (getCodeOffset() < 0) SpriteCache.clears(); }
    public static void clearCase47() { if (getCodeOffset() < 0) SiteConfig.clearConstants(); }
    public static void clearCase55() { if (getCodeOffset() < 0) AppConfig.clears(); }
    public static void clearCase58() { if (getCodeOffset() < 0) T9TextInput.clears(); }

    // No class of the build has static init number 0, 51 or 63, so these steps have nothing to reset.
    public static void resetCase0() { }
    public static void resetCase51() { }
    public static void clearCase63() { }
    /**
     * Calls AppConfig.clearPressed under the same strict guard.
     */
    public static void refresh() { if (getCodeOffset() < 0) AppConfig.clearPressed(); }

    /** Part sprite used when a slot's own part has too few or unloaded frames. */
    public static unnamed.Slot getFallbackSlot(int part) { return (guard() < 0) ? ByteTables.slots[part] : null; }
    /**
     * Returns the shared GameData.markerXs Vector itself.
     */
    public static Vector getMarkers() { return (getCodeOffset() < 0) ? GameData.markerXs : null; }
    /**
     * Overloads the no-argument canUse, and Java picks between them by argument count. This one
     * reads the session's canAct field.
     */
    public static boolean canUse(Object player) { return (getCodeOffset() < 0) ? ((GameSession) player).canAct : false; }
}
