/*
 * Gives other code one place to read static game state and fields of objects passed as Object, and
 * to trigger actions such as ending the MIDlet, socket sends, list removals and cache resets, with
 * every member switched by one of sixteen guard methods. The guards are handed out to the members
 * in a fixed rotation, so the sign of one guard decides a whole group of accessors at once.
 * Arguments are cast inside each accessor, so a wrong type throws ClassCastException only when its
 * guard passes. The class keeps no fields; every value lives in the classes it reads.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import main.AppConfig;

import unnamed.Actor2;
import unnamed.AnimatedSprite;
import unnamed.CanvasScreen;
import unnamed.Cell;
import unnamed.GaugeCache;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.ItemTable;
import unnamed.KeyHandler;
import unnamed.MapScroller;
import unnamed.RuntimeGuards;
import unnamed.ServiceHub;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteCache;
import unnamed.SpriteEntry;
import unnamed.StatusPanel;
import unnamed.StringHelper;
import unnamed.T9TextInput;
import unnamed.Upgrade;
import unnamed.GameSession;

import unnamed.ListMenu;
import unnamed.Actor;
import app.main.Accessors2;
import unnamed.CacheGuard;
import unnamed.ItemInfo;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ActionTimer {

    /**
     * Every constant here has its top bits set, so it is negative as an int and the XOR result is
     * negative exactly when the hash's sign bit is clear. For example, a hash of 5 gives
     * 0xffe534c5, which is negative, so the accessors read; a hash of -1 gives 0x001acb3f, which
     * is positive, so they return defaults.
     */
    public static int actionGuard() { return 0xffe534c0 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06e3"); }
    public static int check() { return 0xffe5276f ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e3"); }
    public static int checkG() { return 0xffe570c9 ^ RuntimeGuards.hashOf("\u06e3\u06e4"); }
    public static int checkHeight() { return 0xffe5a507 ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06df"); }
    public static int checkNegative() { return 0xffe58c0f ^ RuntimeGuards.hashOf("\u06e2\u06e5"); }
    public static int checkState() { return 0xffe5a263 ^ RuntimeGuards.hashOf("\u06e6\u06e5\u06e8"); }
    public static int getState() { return 0xffe5bc1b ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e1"); }
    public static int getTick() { return 0xffe5daa7 ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e2"); }
    /**
     * The hash is taken of a fixed literal on every call, so each guard costs one hash per
     * accessor call and nothing is cached between calls.
     */
    public static int guard() { return 0xffe5c96a ^ RuntimeGuards.hashOf("\u06e2\u06e0\u06e0"); }
    public static int guard1() { return 0xffe543ab ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06df"); }
    public static int guardLevel() { return 0xffe580cd ^ RuntimeGuards.hashOf("\u06df\u06e5\u06e2"); }
    public static int guardRepeats() { return 0xffe519cb ^ RuntimeGuards.hashOf("\u06e5\u06e5\u06e6"); }
    public static int guardValue() { return 0xffe54d85 ^ RuntimeGuards.hashOf("\u06e6\u06e4"); }
    public static int stateFlag() { return 0xffe5583a ^ RuntimeGuards.hashOf("\u06e8\u06e7"); }
    public static int timerGuard() { return 0xffe5d242 ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06e4"); }
    /**
     * xsGuard is the sixteenth guard; after it the rotation starts again at actionGuard.
     */
    public static int xsGuard() { return 0xffe5db42 ^ RuntimeGuards.hashOf("\u06df\u06e0"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String countdownOffsetSeed() { return (actionGuard() < 0) ? "\u06e8\u06e4\u06e2" : null; }
    /**
     * The keys take their guards in rotation: countdownOffsetSeed uses actionGuard,
     * dateMinuteStartKey uses check, and so on through xsGuard at key1, then key11 starts over
     * with actionGuard. As a result, seed and statusFileSeed also depend on actionGuard.
     */
    public static String dateMinuteStartKey() { return (check() < 0) ? "\u06e4\u06df" : null; }
    public static String dateMonthKey() { return (checkG() < 0) ? "\u06e2\u06e4\u06df" : null; }
    public static String daysKey() { return (checkHeight() < 0) ? "\u06e7\u06e3\u06df" : null; }
    public static String extraLanguageOneOffset() { return (checkNegative() < 0) ? "\u06e4\u06e3" : null; }
    public static String getKeyB() { return (checkState() < 0) ? "\u06e5\u06e6" : null; }
    public static String getKeyG() { return (getState() < 0) ? "\u06e5\u06e7\u06e2" : null; }
    public static String getKeyJ() { return (getTick() < 0) ? "\u06e8\u06e3\u06e6" : null; }
    public static String getSeed() { return (guard() < 0) ? "\u06e5\u06e1\u06e0" : null; }
    public static String getSeed2() { return (guard1() < 0) ? "\u06e5\u06e0\u06e6" : null; }
    public static String getSeedA() { return (guardLevel() < 0) ? "\u06e5\u06e0\u06e8" : null; }
    public static String getTimerKey() { return (guardRepeats() < 0) ? "\u06df\u06df\u06e5" : null; }
    public static String helpTextLength() { return (guardValue() < 0) ? "\u06e1\u06e4\u06e0" : null; }
    public static String item15OffsetKey() { return (stateFlag() < 0) ? "\u06e5\u06e7\u06e7" : null; }
    public static String item54LengthKey() { return (timerGuard() < 0) ? "\u06e1\u06e0\u06e4" : null; }
    /**
     * Two-character keys and three-character keys are mixed here, so callers must not assume a
     * fixed key length.
     */
    public static String key1() { return (xsGuard() < 0) ? "\u06e6\u06e5" : null; }
    public static String key11() { return (actionGuard() < 0) ? "\u06e6\u06e7" : null; }
    public static String key112() { return (check() < 0) ? "\u06e8\u06e5\u06e4" : null; }
    public static String key113() { return (checkG() < 0) ? "\u06e1\u06e2\u06e0" : null; }
    public static String key16() { return (checkHeight() < 0) ? "\u06e4\u06e1\u06e7" : null; }
    public static String key2() { return (checkNegative() < 0) ? "\u06e4\u06e0\u06df" : null; }
    public static String key20() { return (checkState() < 0) ? "\u06e6\u06e0" : null; }
    public static String key50() { return (getState() < 0) ? "\u06df\u06e2\u06e0" : null; }
    public static String key9() { return (getTick() < 0) ? "\u06df\u06e1\u06e0" : null; }
    public static String keyAlpha() { return (guard() < 0) ? "\u06e1\u06e5" : null; }
    public static String keyBeta() { return (guard1() < 0) ? "\u06e2\u06df" : null; }
    public static String keyGamma() { return (guardLevel() < 0) ? "\u06e6\u06e3\u06df" : null; }
    public static String keySeed() { return (guardRepeats() < 0) ? "\u06e7\u06e1\u06e8" : null; }
    public static String lengthSeed() { return (guardValue() < 0) ? "\u06e3\u06e0" : null; }
    public static String letters10Length() { return (stateFlag() < 0) ? "\u06e1\u06e0\u06e0" : null; }
    public static String logoPathMask() { return (timerGuard() < 0) ? "\u06e6\u06e0\u06e5" : null; }
    public static String range10HeadLength() { return (xsGuard() < 0) ? "\u06df\u06e6\u06e0" : null; }
    public static String seed() { return (actionGuard() < 0) ? "\u06e5\u06e5\u06e8" : null; }
    public static String seed1() { return (check() < 0) ? "\u06e7\u06e8" : null; }
    public static String seed2() { return (checkG() < 0) ? "\u06e1\u06e4" : null; }
    public static String seed3() { return (checkHeight() < 0) ? "\u06e8\u06e6" : null; }
    public static String seed4() { return (checkNegative() < 0) ? "\u06e5\u06e4" : null; }
    public static String seed5() { return (checkState() < 0) ? "\u06df\u06e2\u06e3" : null; }
    public static String seedA() { return (getState() < 0) ? "\u06e5\u06e0\u06e5" : null; }
    public static String seedB() { return (getTick() < 0) ? "\u06e1\u06e0\u06e5" : null; }
    public static String seedC() { return (guard() < 0) ? "\u06e1\u06e7\u06e0" : null; }
    public static String seedE() { return (guard1() < 0) ? "\u06e3\u06e6\u06e3" : null; }
    public static String seedValue() { return (guardLevel() < 0) ? "\u06df\u06df\u06e2" : null; }
    public static String sharedKeySeed() { return (guardRepeats() < 0) ? "\u06e5\u06e8\u06e0" : null; }
    public static String sharedSeed() { return (guardValue() < 0) ? "\u06e6\u06e0\u06e2" : null; }
    public static String shortExtraHintMask() { return (stateFlag() < 0) ? "\u06df\u06e0\u06df" : null; }
    public static String spriteCountSeed() { return (timerGuard() < 0) ? "\u06e8\u06e1\u06e1" : null; }
    public static String startMessageSeed() { return (xsGuard() < 0) ? "\u06e4\u06e0\u06e7" : null; }
    public static String statusFileSeed() { return (actionGuard() < 0) ? "\u06e4\u06e6\u06e8" : null; }
    public static String symbols8Xor() { return (check() < 0) ? "\u06e8\u06e5\u06e5" : null; }
    public static String tickSource() { return (checkG() < 0) ? "\u06e8\u06e1\u06e8" : null; }
    public static String toggleDefaultLength() { return (checkHeight() < 0) ? "\u06e7\u06e8\u06e5" : null; }
    public static String typeFiveFirstStart() { return (checkNegative() < 0) ? "\u06e0\u06e6\u06e4" : null; }
    public static String typeOneFirstKey() { return (checkState() < 0) ? "\u06e0\u06e8\u06e5" : null; }
    public static String userClearKeyOffset() { return (getState() < 0) ? "\u06e7\u06df\u06e6" : null; }
    /**
     * zoneLengthKey closes the run on getTick; the members below continue the rotation from guard.
     */
    public static String zoneLengthKey() { return (getTick() < 0) ? "\u06e0\u06e8" : null; }

    /** Fixed texts with no holder in the build: the empty text. */
    public static String aboutText() { return (guard() < 0) ? "" : null; }
    /**
     * A caller can tell the two outcomes apart: a passing guard gives the empty text, whose length
     * is 0, while a failing guard gives null, and calling length() on null throws.
     */
    public static String hourSuffix() { return (guard1() < 0) ? "" : null; }
    public static String weekSuffix() { return (guardLevel() < 0) ? "" : null; }
    /** Keys read like the ones above. */
    public static String getValueC() { return (guardRepeats() < 0) ? "\u06e3\u06e0\u06e8" : null; }
    /**
     * token and lengthSeed share guardValue, so they both return text or both return null.
     */
    public static String token() { return (guardValue() < 0) ? "\u06e3\u06e0\u06e0" : null; }
    
    /**
     * getCenterX and getPressX both read AppConfig.pressX under different guards (stateFlag and
     * timerGuard), so they agree only when both guards have the same sign.
     */
    public static int getCenterX() { return (stateFlag() < 0) ? AppConfig.pressX : 0; }
    public static int getPressX() { return (timerGuard() < 0) ? AppConfig.pressX : 0; }
    /**
     * Returns the table reference held by SpriteCache itself, so writing into the returned rows
     * changes the shared regions.
     */
    public static int[][] getRegions() { return (xsGuard() < 0) ? SpriteCache.regions : null; }
    public static int getRowCount() { return (actionGuard() < 0) ? GameData.mapHeight2 : 0; }
    public static Actor2 getTimer() { return (check() < 0) ? Actor2.getTask() : null; }
    public static boolean isBusy() { return (checkG() < 0) ? Actor2.isBusy() : false; }
    public static Hashtable registry() { return (checkHeight() < 0) ? ItemTable.registry : null; }
    
    /**
     * Vector.lastElement throws NoSuchElementException on an empty list; a passing guard does not
     * protect against that, so callers must check the size first. itemAt below behaves the same
     * way under checkState.
     */
    public static Object get(Object list) { return (checkNegative() < 0) ? ((Vector) list).lastElement() : null; }
    public static Object itemAt(Object list) { return (checkState() < 0) ? ((Vector) list).lastElement() : null; }
    public static int getActionFlag(Object entry) { return (getState() < 0) ? ((ByteTables) entry).direction : 0; }
    /**
     * Returns the panel's own array, so changes made through the result are seen by the panel.
     */
    public static int[] getCellA(Object panel) { return (getTick() < 0) ? ((StatusPanel) panel).cellIndexA : null; }
    public static Object getFrameSet(Object sprite) { return (guard() < 0) ? ((Sprite) sprite).currentSprite : null; }
    public static int getName(AnimatedSprite sprite) { return (guard1() < 0) ? sprite.spriteId : 0; }
    public static int getOriginX(Object cell) { return (guardLevel() < 0) ? ((Cell) cell).originX : 0; }
    public static int getOriginY(Object cell) { return (guardRepeats() < 0) ? ((Cell) cell).originY : 0; }
    /**
     * getPanelIndex, getText, textOf and timerOf all return the input's text under different
     * guards, so the same input can yield text from one and null from another.
     */
    public static String getPanelIndex(Object input) { return (guardValue() < 0) ? ((T9TextInput) input).getText() : null; }
    public static int getPower(Object item) { return (stateFlag() < 0) ? ((Upgrade) item).power : 0; }
    public static String getText(Object input) { return (timerGuard() < 0) ? ((T9TextInput) input).getText() : null; }
    /**
     * getWidth, measure and widthOf all read the input's selectionEnd, not a measured width; a
     * failing guard gives 0, which looks the same as a selection ending at 0.
     */
    public static int getWidth(Object input) { return (xsGuard() < 0) ? ((T9TextInput) input).selectionEnd : 0; }
    /**
     * isAnyZone and isReady both read Actor2.flag, under actionGuard and checkG respectively.
     */
    public static boolean isAnyZone(Object task) { return (actionGuard() < 0) ? ((Actor2) task).flag : false; }
    public static boolean isFlashing(Object gauge) { return (check() < 0) ? ((Gauge) gauge).visible : false; }
    public static boolean isReady(Object task) { return (checkG() < 0) ? ((Actor2) task).flag : false; }
    public static int measure(Object input) { return (checkHeight() < 0) ? ((T9TextInput) input).selectionEnd : 0; }
    public static int offsetYOf(Object scroller) { return (checkNegative() < 0) ? ((MapScroller) scroller).offsetY : 0; }
    public static String textOf(Object input) { return (checkState() < 0) ? ((T9TextInput) input).getText() : null; }
    public static int widthOf(Object input) { return (getState() < 0) ? ((T9TextInput) input).selectionEnd : 0; }
    
    /**
     * Despite its name, this removes every element from the list; sort below does the same under
     * guard.
     */
    public static void addAction(Object list) { if (getTick() < 0) ((Vector) list).removeAllElements(); }
    /**
     * A failing guard returns the NUL char (char) 0. An index outside the text throws
     * StringIndexOutOfBoundsException when the guard passes.
     */
    public static char charAt(Object text, int index) { return (guard() < 0) ? ((String) text).charAt(index) : (char) 0; }
    public static void clearCase11() { if (guard1() < 0) SpriteEntry.clears(); }
    public static void clearCase29() { if (guardLevel() < 0) ServiceHub.clears(); }
    public static void clearCase48() { if (guardRepeats() < 0) StringHelper.clears(); }
    /**
     * Forwards the type and data unchanged to the handler's handleMessage.
     */
    public static void dispatchCommand(Object owner, int type, Object data) { if (guardValue() < 0) ((KeyHandler) owner).handleMessage(type, data); }
    /**
     * drawCentered and drawIcon both draw the loading indicator at the given x and y.
     */
    public static void drawCentered(int x, int y, Object g) { if (stateFlag() < 0) AppConfig.drawLoading(x, y, (GraphicsHelper) g); }
    public static void drawIcon(int x, int y, Object g) { if (timerGuard() < 0) AppConfig.drawLoading(x, y, (GraphicsHelper) g); }
    /**
     * exit, exitApp, finish and setMidlet all call notifyDestroyed. Under MIDP this does not call
     * destroyApp, so any saving has to happen before one of them is called.
     */
    public static void exit(Object midlet) { if (xsGuard() < 0) ((MIDlet) midlet).notifyDestroyed(); }
    public static void exitApp(Object midlet) { if (actionGuard() < 0) ((MIDlet) midlet).notifyDestroyed(); }
    public static void finish(Object midlet) { if (check() < 0) ((MIDlet) midlet).notifyDestroyed(); }
    public static void paintEntity(Object sprite, Object g, int x, int y) { if (checkG() < 0) ((AnimatedSprite) sprite).paintOverlay((GraphicsHelper) g, x, y); }
    /**
     * removeElementAt shifts the later elements down by one and throws
     * ArrayIndexOutOfBoundsException for an index outside the list. remove, removeAt, removeItems,
     * tick(Object, int) and trim all do this.
     */
    public static void remove(Object list, int index) { if (checkHeight() < 0) ((Vector) list).removeElementAt(index); }
    public static void removeAt(Object list, int index) { if (checkNegative() < 0) ((Vector) list).removeElementAt(index); }
    public static void removeItems(Object list, int index) { if (checkState() < 0) ((Vector) list).removeElementAt(index); }
    /**
     * reset and stopAll only request garbage collection; System.gc is a hint and frees nothing by
     * itself.
     */
    public static void reset() { if (getState() < 0) System.gc(); }
    /**
     * resetCase24 and resetCase45 call cinitclone on two different classes under different guards.
     */
    public static void resetCase24() { if (getTick() < 0) GaugeCache.cinitclone(); }
    public static void resetCase45() { if (guard() < 0) GameData.cinitclone(); }
    public static void setMidlet(Object midlet) { if (guard1() < 0) ((MIDlet) midlet).notifyDestroyed(); }
    public static void start(Object screen) { if (guardLevel() < 0) ((CanvasScreen) screen).start(); }
    public static void stopAll() { if (guardRepeats() < 0) System.gc(); }
    /**
     * Resets the socket client passed in.
     */
    public static void stopClient(Object client) { if (guardValue() < 0) ((SocketClient) client).reset(); }
    public static void tick(Object list, int index) { if (stateFlag() < 0) ((Vector) list).removeElementAt(index); }
    public static void trim(Object list, int index) { if (timerGuard() < 0) ((Vector) list).removeElementAt(index); }

    /** Decoders this class lacks: the empty text. */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Every decoder here ignores its arguments, so it never reads data and never throws for a bad
     * offset or length.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack23(short[] data, int offset, int length, int key) { return ""; }
    public static String unpackChars(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Passes the name, column and cell to createCharacter. This and the six members below it are
     * all gated by guardLevel.
     */
    public static void drawCell(Object client, Object name, int column, int cell) { if (guardLevel() < 0) ((SocketClient) client).createCharacter((String) name, column, cell); }
    /**
     * selectChar, selectCharacter and setTimer all send the same selectCharacter request with the
     * given id.
     */
    public static void selectChar(Object client, int id) { if (guardLevel() < 0) ((SocketClient) client).selectCharacter(id); }
    public static void selectCharacter(Object client, int id) { if (guardLevel() < 0) ((SocketClient) client).selectCharacter(id); }
    public static void setTimer(Object client, int id) { if (guardLevel() < 0) ((SocketClient) client).selectCharacter(id); }
    public static void useSkill(Object client, int skillId) { if (guardLevel() < 0) ((SocketClient) client).useSkill(skillId); }
    /**
     * The three tick overloads are chosen by their arguments: with none, it clears the pressed
     * state; with a client, it sends a tick; with a list and an index, it removes that element.
     */
    public static void tick(Object client) { if (guardLevel() < 0) ((SocketClient) client).sendTick(); }
    public static void tick() { if (guardLevel() < 0) AppConfig.clearPressed(); }
    /**
     * Only casts the target, so a non-String target throws ClassCastException, while null passes
     * through as null.
     */
    public static String getLabel(Object target) { return (guardLevel() < 0) ? (String) target : null; }
    public static int getId(Object player) { return (guardLevel() < 0) ? ((GameSession) player).id : 0; }
    public static String getKey(Object player) { return (guardLevel() < 0) ? ((GameSession) player).name : null; }
    /**
     * getActorTargets, secondaryTargets, getActionId and getFromY all return the same
     * Actor2.actorTargets Vector, so clearing one clears them all.
     */
    public static Vector getActorTargets() { return (guard() < 0) ? Actor2.actorTargets : null; }
    public static Vector secondaryTargets() { return (guard() < 0) ? Actor2.actorTargets : null; }
    /**
     * selectedSkill, getCurrentGauge and getGauge all return Actor2.skill under guard.
     */
    public static Gauge selectedSkill() { return (guard() < 0) ? Actor2.skill : null; }
    public static Gauge getCurrentGauge() { return (guard() < 0) ? Actor2.skill : null; }
    public static Gauge getGauge() { return (guard() < 0) ? Actor2.skill : null; }
    /**
     * Reads the timed flag of a ByteTables entry; getFlag below reads its numeric flag.
     */
    public static boolean isTimed(Object entry) { return (guard1() < 0) ? ((ByteTables) entry).timed : false; }
    public static int getFlag(Object entry) { return (guardLevel() < 0) ? ((ByteTables) entry).flag : 0; }
    /**
     * Expires the SpriteEntry timers when timerGuard is negative.
     */
    public static void resetTimers() { if (timerGuard() < 0) SpriteEntry.expireTimers(); }
    public static void resetCase37() { }
    /**
     * Delegates to ListMenu.getTimer, which takes the menu as a plain Object.
     */
    public static Actor getLabelOf(Object menu) { return (stateFlag() < 0) ? ListMenu.getTimer(menu) : null; }
    /**
     * Builds a new one-element array on each call, so callers may change it freely.
     */
    public static String[] tips() { return (guardValue() < 0) ? new String[] { Accessors2.tipsText() } : null; }
    public static String timerOf(Object input) { return (checkState() < 0) ? ((T9TextInput) input).getText() : null; }
    /**
     * Reports whether CacheGuard has all its pages; a failing guard reports false, which reads the
     * same as incomplete.
     */
    public static boolean isComplete() { return (checkG() < 0) ? CacheGuard.hasAllPages() : false; }
    /**
     * getLevel and rankOf both read the item's rarity, under guard1 and guardRepeats respectively.
     */
    public static int getLevel(Object info) { return (guard1() < 0) ? ((ItemInfo) info).rarity : 0; }
    public static int rankOf(Object info) { return (guardRepeats() < 0) ? ((ItemInfo) info).rarity : 0; }
    /**
     * isEffectHidden, isLocked and isPaused all read AppConfig.effectsDisabled under three
     * different guards.
     */
    public static boolean isEffectHidden() { return (checkHeight() < 0) ? AppConfig.effectsDisabled : false; }
    public static boolean isLocked() { return (checkNegative() < 0) ? AppConfig.effectsDisabled : false; }
    public static Vector getActionId() { return (guard() < 0) ? Actor2.actorTargets : null; }
    public static boolean isPaused() { return (checkState() < 0) ? AppConfig.effectsDisabled : false; }
    /**
     * Returns the shared GameData.characters Vector itself.
     */
    public static Vector getActionList() { return (guardValue() < 0) ? GameData.characters : null; }
    /**
     * The id is narrowed to short before lookup, so 70000 becomes 4464 (70000 minus 65536). The id
     * field of the returned item is read directly.
     */
    public static int actionIndexOf(int id) { return (guard1() < 0) ? ItemTable.getItem((short) id).id : 0; }
    /**
     * typeIndex reads the upgrade's tier and maxLevelOf reads its rank.
     */
    public static int typeIndex(Object item) { return (guard() < 0) ? ((Upgrade) item).tier : 0; }
    public static int maxLevelOf(Object item) { return (guard1() < 0) ? ((Upgrade) item).rank : 0; }

    /** Fills the countdown form from the stored duration and shows it. */
    public static void startTimer(Object form) { if (guard() < 0) ((unnamed.CountdownForm) form).updateFields(); }
    /** Empties the list (the entries of the scope are dropped after the tick; the other copies clear it at the same place). */
    public static void sort(Object list) { if (guard() < 0) ((Vector) list).removeAllElements(); }
    /** Step of the view's set-up: loads the sprite region table (SpriteCache.init; nothing else builds one). */
    public static void init() { if (guard() < 0) unnamed.SpriteCache.init(); }
    /** Search mode of the travel tasks (Actor2.searchMode). */
    public static int getDelay() { return (guard() < 0) ? unnamed.Actor2.searchMode : 0; }
    /**
     * Same value as getDelay, under the same guard.
     */
    public static int getSearchMode() { return (guard() < 0) ? unnamed.Actor2.searchMode : 0; }
    /** Name of the character (compared with the name the bots keep with). */
    public static String lookup(Object player) { return (guard() < 0) ? ((unnamed.GameSession) player).name : null; }
    /** The characters of the next attack (Actor2.actorTargets; GuardedAccessors3.getFromX gives the monsters). */
    public static java.util.Vector getFromY() { return (guard() < 0) ? unnamed.Actor2.actorTargets : null; }
    /**
     * String.valueOf turns a null name into the text "null", so a passing guard never returns null
     * here, while a failing guard does.
     */
    public static String formatName(Object name) { return (guard() < 0) ? String.valueOf(name) : null; }
    /**
     * Overloads getName(AnimatedSprite); the compiler picks one by the argument's static type, so
     * an untyped null argument does not compile.
     */
    public static String getName(GameSession player) { return (guard1() < 0) ? player.name : null; }
}
