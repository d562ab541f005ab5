/*
 * A static hub of accessors, one per use, that other classes call in place of direct field reads,
 * method calls and fixed texts. Most members first compute a guard integer by XORing a constant
 * with RuntimeGuards.hashOf of a short key, then test its sign with >= 0 or > 0. If the test
 * passes they read the field, make the call or return the text; otherwise they return 0, 0L, null
 * or false, or do nothing. The class keeps no state of its own; it reads and writes static fields
 * of GameData, AppConfig, Actor2, TrackBase and GameSession, and the objects passed in. Guards are
 * recomputed on every call and casts come after the guard, so an argument of the wrong type throws
 * ClassCastException only when the guard passes.
 */
package CyroRia;

import app.ui.ByteTables;
import app.ui.GameData;
import app.ui.step;

import engine.main.Accessors;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppConfig;

import unnamed.Actor;
import unnamed.Actor2;
import unnamed.AnimatedSprite;
import unnamed.Audio;
import unnamed.BitmapFont;
import unnamed.GameBot;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemTable;
import unnamed.KeyHandler;
import unnamed.MapScroller;
import unnamed.MenuPainter;
import unnamed.MenuScreen2;
import unnamed.MessageLine;
import unnamed.Missile;
import unnamed.RuntimeGuards;
import unnamed.ScrollResult;
import unnamed.ScrollState;
import unnamed.ServiceHub;
import unnamed.Record;
import unnamed.Timer2;
import unnamed.Target;
import unnamed.TrackBase;
import unnamed.TrigMath;
import unnamed.Upgrade;
import unnamed.Zone;
import unnamed.SocketClient;
import unnamed.GameCanvas;
import unnamed.Gauge;
import unnamed.SiteConfig;
import unnamed.ItemManager;
import unnamed.ListMenu;

/**
 * Holds only static members, so callers use it by class name without an instance.
 */
public class GuardedAccessors3 {
    /**
     * Public and not final, so any class can overwrite it; no member shown here reads it.
     */
    public static int constantValue = 62;

    // Opaque value that gates several accessors of this class.
    public static int guard() { return 0x1ab60c ^ RuntimeGuards.hashOf("\u06e3\u06df\u06e0"); }

    /**
     * Gated by Accessors.guard() rather than a guard of this class, and needs that value to be
     * negative, the opposite sign test from the other clock readers; otherwise the caller gets 0L
     * as the time.
     */
    public static long nowMillis() { return Accessors.guard() < 0 ? System.currentTimeMillis() : 0L; }

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // The length sets the array size: a negative length throws NegativeArraySizeException, and
        // offset + length past data.length throws ArrayIndexOutOfBoundsException in the loop.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended to int before the XOR and the result is narrowed to its
            // low 16 bits. For example, (short) -1 with key 0x10 gives 0xFFFFFFEF, which becomes
            // char 0xFFEF; data 0x46 with key 3 gives 0x45.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // ---- Members the built classes call. Guards: a constant XOR the hash of a key. ----
    public static int check() { return 0x1aa707 ^ RuntimeGuards.hashOf("\u06df\u06e0\u06e0"); }
    /**
     * Each guard hashes its key again on every call and caches nothing, so every gated accessor
     * pays for one hash per call.
     */
    public static int checkB() { return 0x1aaf26 ^ RuntimeGuards.hashOf("\u06e1\u06e3\u06e3"); }
    public static int checkC() { return 0x1ab37f ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06df"); }
    public static int checkHeight() { return 0x1aaf75 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e5"); }
    public static int flag() { return 0x1ac596 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e7"); }
    public static int flagE() { return 0x1ac278 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e3"); }
    public static int getIndex() { return 0x1aa71a ^ RuntimeGuards.hashOf("\u06df\u06df\u06e4"); }
    public static int getLevel() { return 0x1ababe ^ RuntimeGuards.hashOf("\u06e4\u06e5\u06e5"); }
    public static int getState() { return 0x1ac541 ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e7"); }
    public static int guardDraw() { return 0x1ab293 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06df"); }
    public static int guardPrev() { return 0x1aba25 ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e1"); }
    public static int guardStep() { return 0x1ac57f ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e6"); }
    public static int guardValue() { return 0x1abeb1 ^ RuntimeGuards.hashOf("\u06e5\u06e7\u06e4"); }
    public static int guardian() { return 0x1ac95f ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06e4"); }
    public static int isActive() { return 0x1ac1a4 ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e5"); }
    public static int probe() { return 0x1ac261 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e2"); }
    public static int rank() { return 0x1ab6c5 ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e7"); }
    // Key and seed texts handed to the decoders, and fixed texts, in this hub's own form.
    public static String choiceOffOffset() { return (check() >= 0) ? "\u06e2\u06e8\u06e7" : null; }
    /**
     * The text getters reuse the sixteen guards in turn, in alternating blocks that test >= 0 and
     * > 0. A guard that is exactly zero therefore passes the texts of the >= 0 blocks and gives
     * null for those of the > 0 blocks. Callers must handle null: concatenation turns it into
     * "null", and a method call on it throws NullPointerException.
     */
    public static String commandSeedKey() { return (checkB() >= 0) ? "\u06e1\u06e4\u06e8" : null; }
    public static String confirmThirdKey() { return (checkC() >= 0) ? "\u06e6\u06e8\u06e0" : null; }
    public static String exitSeed() { return (checkHeight() >= 0) ? "\u06e8\u06df\u06e6" : null; }
    public static String firstAccountPasswordMask() { return (flag() >= 0) ? "\u06e3\u06e7\u06e2" : null; }
    public static String getKeyB() { return (flagE() >= 0) ? "\u06e2\u06e6\u06e7" : null; }
    public static String getKeyC() { return (getLevel() >= 0) ? "\u06e7\u06e6\u06e5" : null; }
    public static String getKeyG() { return (getState() >= 0) ? "\u06e1\u06e2\u06e1" : null; }
    public static String getKeyV() { return (guardDraw() >= 0) ? "\u06e7\u06e5\u06df" : null; }
    public static String getMode() { return (guardStep() >= 0) ? "\u06e0\u06e1\u06e8" : null; }
    public static String getSlotAa() { return (guardValue() >= 0) ? "\u06df\u06e3\u06df" : null; }
    public static String getSlotAb() { return (guardian() >= 0) ? "\u06e3\u06e6\u06e8" : null; }
    public static String getSlotAe() { return (probe() >= 0) ? "\u06e5\u06e5\u06e5" : null; }
    public static String helpSendLength() { return (rank() >= 0) ? "\u06e8\u06e6\u06e1" : null; }
    public static String helpStateLength() { return (check() > 0) ? "\u06e4\u06e0\u06df" : null; }
    public static String hoursSeed() { return (checkB() > 0) ? "\u06e1\u06e6\u06e2" : null; }
    public static String item143OffsetKey() { return (checkC() > 0) ? "\u06e3\u06e5\u06e3" : null; }
    public static String item24LengthKey() { return (checkHeight() > 0) ? "\u06e5\u06e7\u06e5" : null; }
    public static String key91() { return (flag() > 0) ? "\u06e8\u06e4\u06e7" : null; }
    public static String keyAlpha() { return (flagE() > 0) ? "\u06e8\u06e5\u06e8" : null; }
    public static String keyBeta() { return (getLevel() > 0) ? "\u06e2\u06e4\u06df" : null; }
    public static String keyGamma() { return (getState() > 0) ? "\u06e3\u06e8\u06e1" : null; }
    public static String keySeed() { return (guardDraw() > 0) ? "\u06e4\u06e7\u06e8" : null; }
    public static String keySource() { return (guardStep() > 0) ? "\u06e8\u06e0\u06e2" : null; }
    public static String keyStore() { return (guardValue() > 0) ? "\u06e8\u06e3\u06e3" : null; }
    public static String letters4Start() { return (guardian() > 0) ? "\u06e0\u06e0\u06e6" : null; }
    public static String letters6Start() { return (probe() > 0) ? "\u06e6\u06e0\u06e4" : null; }
    public static String mask() { return (rank() > 0) ? "\u06e0\u06e5\u06e1" : null; }
    public static String minutesLengthKey() { return (check() >= 0) ? "\u06df\u06e3\u06e5" : null; }
    public static String offsetSeed() { return (checkB() >= 0) ? "\u06e5\u06e0\u06df" : null; }
    public static String range5LowLength() { return (checkC() >= 0) ? "\u06e8\u06e8\u06df" : null; }
    public static String repeatingOffsetKey() { return (checkHeight() >= 0) ? "\u06e5\u06e8\u06e4" : null; }
    public static String salt() { return (flag() >= 0) ? "\u06e7\u06e3\u06e7" : null; }
    public static String seed1() { return (flagE() >= 0) ? "\u06e2\u06df\u06e3" : null; }
    public static String seed2() { return (getLevel() >= 0) ? "\u06df\u06e0\u06e0" : null; }
    public static String seed3() { return (getState() >= 0) ? "\u06e8\u06e7\u06df" : null; }
    public static String seed4() { return (guardDraw() >= 0) ? "\u06e2\u06e5\u06e3" : null; }
    public static String seed5() { return (guardStep() >= 0) ? "\u06e8\u06e3\u06e1" : null; }
    public static String seed6() { return (guardValue() >= 0) ? "\u06df\u06e4\u06e4" : null; }
    public static String seedC() { return (guardian() >= 0) ? "\u06e4\u06e1\u06e5" : null; }
    public static String seedJ() { return (probe() >= 0) ? "\u06e5\u06e6\u06e7" : null; }
    public static String seedK() { return (rank() >= 0) ? "\u06e5\u06e8\u06e7" : null; }
    public static String sentinelMask() { return (check() > 0) ? "\u06e0\u06e8\u06e7" : null; }
    public static String server1KeyLength() { return (checkB() > 0) ? "\u06e3\u06e5\u06e2" : null; }
    public static String seventhHintOffset() { return (checkC() > 0) ? "\u06e4\u06df\u06e5" : null; }
    public static String statusFileSeed() { return (checkHeight() > 0) ? "\u06e8\u06e4\u06df" : null; }
    public static String toggleLogLength() { return (flag() > 0) ? "\u06e5\u06e8\u06e8" : null; }
    public static String token() { return (flagE() > 0) ? "\u06e1\u06df\u06e4" : null; }
    public static String typeOneFirstStart() { return (getLevel() > 0) ? "\u06e6\u06e4\u06e4" : null; }
    public static String typeZeroThirdKey() { return (getState() > 0) ? "\u06e8\u06e3\u06e6" : null; }
    public static String volumeKeySeed() { return (guardDraw() > 0) ? "\u06df\u06e8\u06df" : null; }
    public static String zoneStartKey() { return (guardStep() > 0) ? "\u06df\u06e4\u06e3" : null; }
    /**
     * These seven return either the empty text or null, depending on their guard. A caller that
     * calls a method on the result, such as length(), throws when the guard fails.
     */
    public static String emptyConfirmMessage() { return (guardValue() > 0) ? "" : null; }
    public static String getDefaultText() { return (guardian() > 0) ? "" : null; }
    public static String getDisplay() { return (probe() > 0) ? "" : null; }
    public static String minuteSuffix() { return (rank() > 0) ? "" : null; }
    public static String recoveringText() { return (check() >= 0) ? "" : null; }
    public static String shortNameMessage() { return (checkB() >= 0) ? "" : null; }
    public static String waitText() { return (checkC() >= 0) ? "" : null; }
    // The decoders this class lacks give the empty text.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSlice(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String decrypt(short[] data, int offset, int length, int key) { return ""; }
    public static String shortsToStringC(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack3(short[] data, int offset, int length, int key) { return ""; }

    // Clock readings (System.currentTimeMillis).
    public static long baseTime() { return (check() >= 0) ? System.currentTimeMillis() : 0L; }
    public static long currentTime() { return (checkB() > 0) ? System.currentTimeMillis() : 0L; }
    public static long currentTimeMillis() { return (flag() >= 0) ? System.currentTimeMillis() : 0L; }
    public static long defaultTime() { return (flagE() >= 0) ? System.currentTimeMillis() : 0L; }
    public static long getTick() { return (getLevel() > 0) ? System.currentTimeMillis() : 0L; }
    public static long getTime() { return (getState() >= 0) ? System.currentTimeMillis() : 0L; }
    public static long getTimeMillis() { return (guardDraw() > 0) ? System.currentTimeMillis() : 0L; }
    public static long nextRandom() { return (guardStep() > 0) ? System.currentTimeMillis() : 0L; }
    public static long now() { return (guardValue() > 0) ? System.currentTimeMillis() : 0L; }

    // World map (app.ui.GameData): current and previous map id, background theme.
    public static int currentPhase() { return (probe() >= 0) ? GameData.effectLevel : 0; }
    public static int currentTile() { return (rank() >= 0) ? GameData.effectLevel : 0; }
    public static short getCurrentIndex() { return (checkC() >= 0) ? GameData.effectLevel : (short) 0; }
    /**
     * Reads shakeLevel rather than effectLevel, and needs a strictly positive guard.
     */
    public static int previousPhase() { return (checkHeight() > 0) ? GameData.shakeLevel : 0; }
    /**
     * getTheme and imageIndex both return GameData.phase, under different guards.
     */
    public static int getTheme() { return (guardian() > 0) ? GameData.phase : 0; }
    public static int imageIndex() { return (isActive() > 0) ? GameData.phase : 0; }
    /**
     * A table that is not a Hashtable throws ClassCastException, and Hashtable.get throws
     * NullPointerException for a null key. A missing key also gives null, the same as a failed
     * guard, so the caller cannot tell the two apart.
     */
    public static Object lookup(Object table, Object key) { return (getIndex() >= 0) ? ((Hashtable) table).get(key) : null; }
    /**
     * Boxes the int in a new Integer on every call, so two equal indexes give distinct objects;
     * compare them with equals, not ==.
     */
    public static Integer tileIndex(int index) { return (check() >= 0) ? new Integer(index) : null; }

    // View state (main.AppConfig).
    public static boolean isDown() { return (checkB() > 0) && AppConfig.pointerDown; }
    public static boolean isEnabled() { return (checkC() >= 0) && AppConfig.pointerDown; }
    public static boolean isLongTickPaused() { return (checkHeight() > 0) && AppConfig.paused; }
    public static boolean isPointerDown() { return (flag() >= 0) && AppConfig.pointerDown; }
    public static boolean isPointerPressed() { return (flagE() >= 0) && AppConfig.pointerDown; }
    public static boolean isReady() { return (getLevel() > 0) && AppConfig.pointerDown; }
    /**
     * On success this is the MIDP anchor that places the drawing's bottom-left corner at the
     * point. On failure it is 0, which MIDP treats as TOP | LEFT.
     */
    public static int getBottomLeftAnchor() { return (getState() >= 0) ? Graphics.BOTTOM | Graphics.LEFT : 0; }
    /**
     * Returns int.class, the Class of the primitive int, not int[].class.
     */
    public static Class intArrayClass() { return (guardDraw() > 0) ? int.class : null; }

    // Bot settings (unnamed.Actor2) and the lists the bots read.
    public static int getHealPercent() { return (guardStep() > 0) ? Actor2.hpPercent : 0; }
    public static int getMpPercent() { return (guardValue() > 0) ? Actor2.mpPercent : 0; }
    public static int percent() { return (guardian() > 0) ? Actor2.hpPercent : 0; }
    /**
     * isPartyMode and guardedFlagged both read Actor2.partyMode, under different guards, and give
     * false when the guard fails.
     */
    public static boolean isPartyMode() { return (probe() >= 0) && Actor2.partyMode; }
    public static boolean guardedFlagged() { return (rank() >= 0) && Actor2.partyMode; }
    /**
     * Returns the shared TrackBase.bufferA reference itself, so whatever a caller adds or removes
     * is seen by every other reader of that Vector.
     */
    public static Vector getEntityList() { return (isActive() > 0) ? TrackBase.bufferA : null; }
    /**
     * Builds a new two-element array of empty texts on each call, so callers may change it without
     * affecting later calls.
     */
    public static String[] getLabels() { return (check() >= 0) ? new String[] { "", "" } : null; }

    // Bot tasks (unnamed.Actor2): map id = slot, zone = index.
    public static int getIndex(Object task) { return (checkB() > 0) ? ((Actor2) task).index : 0; }
    public static int getTaskIndex(Object task) { return (checkC() >= 0) ? ((Actor2) task).index : 0; }
    public static int getZone(Object task) { return (checkHeight() > 0) ? ((Actor2) task).index : 0; }
    public static int guardedMode(Object task) { return (flag() >= 0) ? ((Actor2) task).index : 0; }
    public static int regionOf(Object task) { return (flagE() >= 0) ? ((Actor2) task).index : 0; }
    public static int stepOf(Object task) { return (getLevel() > 0) ? ((Actor2) task).index : 0; }
    /**
     * The parameter is already typed as Actor2, so there is no cast; a null task throws
     * NullPointerException when the guard passes.
     */
    public static int getY(Actor2 task) { return (getState() >= 0) ? task.index : 0; }

    // Monsters (app.ui.ByteTables).
    public static int getActionKind(Object monster) { return (guardDraw() > 0) ? ((ByteTables) monster).group : 0; }
    public static int statusOf(Object monster) { return (guardStep() > 0) ? ((ByteTables) monster).group : 0; }
    public static int getStateId(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).kind : 0; }
    public static int templateIdOf(Object monster) { return (guardian() > 0) ? ((ByteTables) monster).kind : 0; }
    public static int getDrawOffset(Object monster) { return (probe() >= 0) ? ((ByteTables) monster).iconHeight : 0; }
    public static int getHeight(Object monster) { return (rank() >= 0) ? ((ByteTables) monster).iconHeight : 0; }
    public static int getParity(Object monster) { return (isActive() > 0) ? ((ByteTables) monster).id : 0; }
    public static int getSeed(Object monster) { return (check() >= 0) ? ((ByteTables) monster).rangeY : 0; }
    /**
     * Unlike its neighbours this calls getColor() rather than reading a field, so whatever that
     * method does runs only when checkB() is positive.
     */
    public static int getShadowColor(Object monster) { return (checkB() > 0) ? ((ByteTables) monster).getColor() : 0; }
    public static int getId(ByteTables monster) { return (checkC() >= 0) ? monster.id : 0; }
    /**
     * Casts to app.ui.step and returns its indices array directly, so writes to the result change
     * the frame.
     */
    public static short[] getIndices(Object frame) { return (checkHeight() > 0) ? ((step) frame).indices : null; }

    // Players (unnamed.GameSession; a Sprite is one).
    public static int getId(GameSession player) { return (flag() >= 0) ? player.id : 0; }
    public static int getX(GameSession player) { return (flagE() >= 0) ? player.posX : 0; }
    public static int xOf(Object player) { return (getLevel() > 0) ? ((GameSession) player).posX : 0; }
    public static int getEntityX(Object player) { return (getState() >= 0) ? ((GameSession) player).posX : 0; }
    public static int getPosX(Object player) { return (guardDraw() > 0) ? ((GameSession) player).posX : 0; }
    public static int targetX(Object player) { return (guardStep() > 0) ? ((GameSession) player).posX : 0; }
    public static int centerX(Object player) { return (guardValue() > 0) ? ((GameSession) player).posX : 0; }
    /**
     * getOpponent returns the player's target field and secondaryTarget the field of the same
     * name; both give null when the guard fails, as they do when no target is set.
     */
    public static GameSession getOpponent(Object player) { return (guardian() > 0) ? ((GameSession) player).target : null; }
    public static GameSession secondaryTarget(Object player) { return (probe() >= 0) ? ((GameSession) player).secondaryTarget : null; }
    public static int getMaxHp(Object player) { return (rank() >= 0) ? ((GameSession) player).maxHp : 0; }
    public static int maxHp(Object player) { return (isActive() > 0) ? ((GameSession) player).maxHp : 0; }
    public static int getMaxMp(Object player) { return (check() >= 0) ? ((GameSession) player).maxMp : 0; }
    /**
     * getGauges and getItems return the same items Vector, and skillsOf returns skills; each gives
     * the live collection, not a copy.
     */
    public static Vector getGauges(Object player) { return (checkB() > 0) ? ((GameSession) player).items : null; }
    public static Vector skillsOf(Object player) { return (checkC() >= 0) ? ((GameSession) player).skills : null; }
    /**
     * Casts to Target, not GameSession, so a player object passed here throws ClassCastException.
     */
    public static int idOf(Object target) { return (guardian() > 0) ? ((Target) target).id : 0; }
    public static Vector getItems(Object player) { return (checkC() >= 0) ? ((GameSession) player).items : null; }

    // Menu items (unnamed.Actor).
    public static int getX(Actor item) { return (checkHeight() > 0) ? item.posX : 0; }
    public static int getBoundsX(Object item) { return (flag() >= 0) ? ((Actor) item).posX : 0; }
    public static int getCode(Object item) { return (flagE() >= 0) ? ((Actor) item).type : 0; }
    public static int getCount(Object item) { return (getLevel() > 0) ? ((Actor) item).width : 0; }

    // Other instance fields.
    public static int getY(Zone zone) { return (getState() >= 0) ? zone.y : 0; }
    public static int offsetXOf(Object scroller) { return (guardDraw() > 0) ? ((MapScroller) scroller).offsetX : 0; }
    /**
     * Short-circuits, so the ScrollResult is not cast or read when the guard fails, and the caller
     * then sees false.
     */
    public static boolean needsScroll(Object result) { return (guardStep() > 0) && ((ScrollResult) result).moved; }
    /**
     * Casts to Audio and returns its slot field.
     */
    public static int slotOf(Object point) { return (guardValue() > 0) ? ((Audio) point).slot : 0; }
    /**
     * isVisible and isShown both return ServiceHub.dirty and differ only in their guard.
     */
    public static boolean isVisible(Object hub) { return (guardian() > 0) && ((ServiceHub) hub).dirty; }
    public static boolean isShown(Object hub) { return (checkHeight() > 0) && ((ServiceHub) hub).dirty; }
    /** Items of the second upgrade table: type kinds 29 to 33 (A twin isMidTier; tables A/B/C = isBasic/isSpecial/isCrafted). */
    public static boolean isTypeB(Object item) { return (probe() >= 0) && ((Upgrade) item).isSpecial(); }
    public static Image getImage(Object record) { return (rank() >= 0) ? ((Record) record).image : null; }
    /**
     * getTitle reads and setText writes the same MessageLine.sender field. A value stored by
     * setText comes back from getTitle only if both guards pass. A non-String text throws
     * ClassCastException; null is stored as null.
     */
    public static String getTitle(Object page) { return (isActive() > 0) ? ((MessageLine) page).sender : null; }
    public static void setText(Object page, Object text) { if (check() >= 0) ((MessageLine) page).sender = (String) text; }
    /**
     * next and nextKey each consume one element of the Enumeration, and it throws
     * NoSuchElementException once exhausted. When the guard fails no element is consumed and null
     * is returned, which a loop must not take for an element.
     */
    public static Object next(Object keys) { return (checkB() > 0) ? ((Enumeration) keys).nextElement() : null; }
    public static Object nextKey(Object keys) { return (checkC() >= 0) ? ((Enumeration) keys).nextElement() : null; }

    // Cache keys and number texts.
    public static String keyOf(int id) { return (checkHeight() > 0) ? String.valueOf(id) : null; }
    /**
     * toKey and lookup(int) both box the key in a new Integer. lookup(int) shares its name with
     * lookup(Object, Object) but consults no table.
     */
    public static Integer toKey(int key) { return (flag() >= 0) ? new Integer(key) : null; }
    public static Integer lookup(int key) { return (flagE() >= 0) ? new Integer(key) : null; }
    /**
     * format, getFrameValue, numberText, offsetOf and getChunk all give the same decimal text and
     * differ only in their guard.
     */
    public static String format(int value) { return (getLevel() > 0) ? String.valueOf(value) : null; }
    /** The count drawn above a look of kind 13, as text. */
    public static String getFrameValue(int value) { return (getLevel() > 0) ? String.valueOf(value) : null; }
    public static String numberText(int value) { return (getState() >= 0) ? String.valueOf(value) : null; }
    public static String offsetOf(int value) { return (flag() >= 0) ? String.valueOf(value) : null; }
    public static String getChunk(int value) { return (guardDraw() > 0) ? String.valueOf(value) : null; }
    /**
     * Plain decimal milliseconds: 1500 gives "1500", not a formatted duration.
     */
    public static String formatMs(long millis) { return (guardStep() > 0) ? String.valueOf(millis) : null; }
    /**
     * Start is inclusive and end exclusive, so "abcdef", 1, 3 gives "bc". Indexes out of range
     * throw StringIndexOutOfBoundsException.
     */
    public static String substring(Object text, int start, int end) { return (guardValue() > 0) ? ((String) text).substring(start, end) : null; }
    /**
     * Delegates to TrigMath.sqrt; the caller gets 0 when the guard fails, the same result as for
     * an input of 0.
     */
    public static int sqrt(int value) { return (guardian() > 0) ? TrigMath.sqrt(value) : 0; }

    // Calls.
    public static void showText(Object text, Object name, int time) { if (probe() >= 0) GameBot.setMessage((String) text, (String) name, time); }
    /**
     * The data must be a byte array, or the cast throws before AnimatedSprite.load runs.
     */
    public static void loadBytes(Object sprite, Object data) { if (rank() >= 0) ((AnimatedSprite) sprite).load((byte[]) data); }
    /**
     * Sends the event with null data; drawAt is the form that passes data.
     */
    public static void sendEvent(Object owner, int event) { if (isActive() > 0) ((KeyHandler) owner).handleMessage(event, null); }
    /**
     * Forwards all eight layout values, in the same order, to ScrollState.configure.
     */
    public static void layoutPanel(Object panel, int count, int spacing, int width, int height, int startPadding, int endPadding, boolean isHorizontal, int columns) { if (check() >= 0) ((ScrollState) panel).configure(count, spacing, width, height, startPadding, endPadding, isHorizontal, columns); }
    /**
     * Calls scrollToCenter, so the position passed in is what the panel centres on.
     */
    public static void scrollTo(Object panel, int position) { if (checkB() > 0) ((ScrollState) panel).scrollToCenter(position); }
    /**
     * Draws through GraphicsHelper.drawRoundRect4, not MIDP Graphics, so g must be a
     * GraphicsHelper.
     */
    public static void drawRoundRect(Object g, int x, int y, int width, int height, int arcWidth, int arcHeight) { if (checkC() >= 0) ((GraphicsHelper) g).drawRoundRect4(x, y, width, height, arcWidth, arcHeight); }
    /**
     * The graphics object comes last here, matching MenuPainter.drawFrame, unlike the other
     * drawing wrappers, which take it early.
     */
    public static void drawBox(int x, int y, int width, int height, Object g) { if (checkHeight() > 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) g); }
    /**
     * drawCentered, drawText and drawBorder make the same drawTextShadowed call with the same
     * arguments; only the guard differs, so none of them centres or draws a border by itself.
     */
    public static void drawCentered(Object font, Object g, Object text, int x, int y, int align, Object shadow) { if (flag() >= 0) ((BitmapFont) font).drawTextShadowed((GraphicsHelper) g, (String) text, x, y, align, (BitmapFont) shadow); }
    public static void drawText(Object font, Object g, Object text, int x, int y, int align, Object shadow) { if (flagE() >= 0) ((BitmapFont) font).drawTextShadowed((GraphicsHelper) g, (String) text, x, y, align, (BitmapFont) shadow); }
    public static void drawBorder(Object font, Object g, Object text, int x, int y, int align, Object shadow) { if (getLevel() > 0) ((BitmapFont) font).drawTextShadowed((GraphicsHelper) g, (String) text, x, y, align, (BitmapFont) shadow); }

    /** The 5-minute pause of a task (Thread.sleep); an interrupt reaches the caller as it is. */
    public static void waitFor(long millis) { try { if (getState() >= 0) Thread.sleep(millis); } catch (Throwable thrown) { throw GuardedAccessors3.<RuntimeException>rethrow(thrown); } }

    // Class set-up and tear-down by class number (the static blocks and unnamed.Static).
    public static void init() { if (guardDraw() > 0) Missile.cinitclone(); }
    public static void initPlatform() { if (guardStep() > 0) MenuScreen2.cinitclone(); }
    public static void resetCase13() { if (guardValue() > 0) Missile.cinitclone(); }
    public static void resetCase39() { if (guardian() > 0) MenuScreen2.cinitclone(); }
    /**
     * Has no body, so calling it changes nothing.
     */
    public static void resetCase61() { }
    /**
     * Each clear forwards to the static clears() of its class: ItemTable, MenuScreen2 or
     * GraphicsHelper.
     */
    public static void clearCase19() { if (probe() >= 0) ItemTable.clears(); }
    public static void clearCase39() { if (rank() >= 0) MenuScreen2.clears(); }
    public static void clearCase60() { if (isActive() > 0) GraphicsHelper.clears(); }
    /**
     * login, send, sendLevel and sendTargetAction all share the checkB() > 0 guard, so either all
     * four reach the SocketClient or none do. The String casts throw for other types.
     */
    public static void login(Object client, Object user, Object password, Object extra) { if (checkB() > 0) ((SocketClient) client).login((String) user, (String) password, (String) extra); }
    public static void send(Object client, Object first, Object second, Object third) { if (checkB() > 0) ((SocketClient) client).send((String) first, (String) second, (String) third); }
    public static void sendLevel(Object client, int level) { if (checkB() > 0) ((SocketClient) client).sendLevel(level); }
    public static void sendTargetAction(Object client, int first, int index, int second) { if (checkB() > 0) ((SocketClient) client).sendTargetAction(first, index, second); }

    /**
     * The RuntimeException return type is never produced; it lets callers write throw rethrow(t)
     * so the compiler treats the path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable reaches the caller as it is.
        throw (T) thrown;
    }

    // ---- tail round (tail-t2b) ----
    /** A fresh monitor object for the MIDlet's shared holder (GameMidlet's constructor). */
    public static Object createSource() { return (check() >= 0) ? new Object() : null; }
    /** The start check's mismatch message: a hidden text no built member holds. */
    public static String defaultToken() { return (checkB() > 0) ? "" : null; }
    /** A menu item's command to its owner (Actor.drawLabel). */
    public static void drawAt(Object owner, int type, Object data) { if (checkC() >= 0) ((KeyHandler) owner).handleMessage(type, data); }
    /**
     * Returns GameData.flagBits, or 0 when the guard fails, which the caller cannot tell from an
     * empty bit set.
     */
    public static int getFlagBits() { return (checkHeight() > 0) ? GameData.flagBits : 0; }
    /** The monsters of the next attack (Actor2.entryTargets; ActionTimer.getFromY gives the characters). */
    public static Vector getFromX() { return (flag() >= 0) ? Actor2.entryTargets : null; }
    /** The bot's attack request: monsters, characters and the attack type. */
    public static void sendMove(Object client, Object entries, Object actors, int type) { if (flagE() >= 0) ((SocketClient) client).sendAttack((Vector) entries, (Vector) actors, type); }
    /** The canvas, shown again after a link is opened. */
    public static GameCanvas getLinkHolder() { return (getLevel() > 0) ? GameCanvas.getInstance() : null; }
    /**
     * Returns GameData.itemActions itself, so writes into the result change the shared table.
     */
    public static int[] getSlotCodes() { return (getState() >= 0) ? GameData.itemActions : null; }
    /**
     * Forwards to SiteConfig.initConstants only when guardDraw() is positive; otherwise those
     * constants are not set by this call.
     */
    public static void initConstants() { if (guardDraw() > 0) SiteConfig.initConstants(); }
    /** Hit points of the current character (0 with none): an item is used again only while it lives. */
    public static int remaining() { return (guardStep() > 0 && GameSession.current != null) ? GameSession.current.hp : 0; }
    /** Takes the selected id off the item list (ItemManager.xoaitem). */
    public static void select(short itemId) { if (guardValue() > 0) ItemManager.xoaitem(itemId); }
    /**
     * Short-circuits, so the ListMenu is not cast or read when the guard fails, and the caller
     * sees false.
     */
    public static boolean isOverlayActive(Object menu) { return (guardian() > 0) && ((ListMenu) menu).active; }
    /** One pulse of the pulse thread: the position (x, y) sent to the server. */
    public static void drawPulse(Object client, Object slot, int x, int y) { if (rank() >= 0) ((SocketClient) client).sendMove(x, y); }
}
