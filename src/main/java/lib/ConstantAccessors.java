/*
 * Callers reach game, interface, record and network state through this one class instead of
 * touching those classes directly. Every member except the five decoders first calls one of
 * eighteen guard methods and compares the result with zero. The class holds no state of its own
 * and each accessor calls its guard itself, so there is no call order to keep. Where a guard
 * passes and an Object argument is cast, a wrong type throws ClassCastException and a null
 * receiver throws NullPointerException. Where it fails, no cast is made, so any argument, even
 * null, goes through without error.
 */
package lib;

import app.ui.ByteTables;
import app.ui.GameData;

import game.CommandHandler;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.AppConfig;
import main.GameMidlet;

import unnamed.Animation;
import unnamed.Audio;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.FrameGroup;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.Label;
import unnamed.MenuPainter;
import unnamed.MenuScreen2;
import unnamed.MessageBox;
import unnamed.PlayerSession;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteCache;
import unnamed.StatusPanel;
import unnamed.StoredRecord;
import unnamed.StringHelper;
import unnamed.T9TextInput;
import unnamed.TimedEffect;
import unnamed.TrigMath;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ConstantAccessors {

    /**
     * Each guard recomputes its value on every call, with no caching. All eighteen constants are
     * positive, so a guard's result is negative exactly when hashOf gives a negative value, and
     * zero only when the hash equals the constant. Every accessor tests > 0, so a zero result
     * fails just as a negative one does.
     */
    public static int check() { return 0x1af043 ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e7"); }
    public static int checkJ() { return 0x1a9aea ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06e5"); }
    /**
     * This guard and checkRange, constantState, getMinState, getOffset, guard16, guardLevel and
     * levelA use four-hex-digit constants with two-character texts. The other ten use larger
     * constants with three-character texts. The sign rule is the same for all eighteen.
     */
    public static int checkRange() { return 0x8093 ^ RuntimeGuards.hashOf("\u06e7\u06e5"); }
    public static int checkWidth() { return 0x1af988 ^ RuntimeGuards.hashOf("\u06e3\u06e4\u06e3"); }
    public static int constGuard() { return 0x1ab72f ^ RuntimeGuards.hashOf("\u06e0\u06e6\u06e6"); }
    public static int constantGuard() { return 0x1af7ac ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e6"); }
    public static int constantState() { return 0xb2d3 ^ RuntimeGuards.hashOf("\u06df\u06e6"); }
    public static int getCount() { return 0x1a902d ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06df"); }
    public static int getKeyC() { return 0x1a9771 ^ RuntimeGuards.hashOf("\u06e0\u06e5\u06e3"); }
    public static int getMinState() { return 0xc622 ^ RuntimeGuards.hashOf("\u06e5\u06e5"); }
    public static int getOffset() { return 0xdeb2 ^ RuntimeGuards.hashOf("\u06e3\u06e7"); }
    public static int guard() { return 0x1addd0 ^ RuntimeGuards.hashOf("\u06df\u06e1\u06e7"); }
    public static int guard16() { return 0xd821 ^ RuntimeGuards.hashOf("\u06e2\u06df"); }
    public static int guardLevel() { return 0x8555 ^ RuntimeGuards.hashOf("\u06e0\u06e6"); }
    public static int guardShiftMask() { return 0x1ae8d2 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e7"); }
    public static int guardSign() { return 0x1aca99 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e3"); }
    public static int guardValue() { return 0x1aeaef ^ RuntimeGuards.hashOf("\u06e6\u06e8\u06e7"); }
    public static int levelA() { return 0xa48e ^ RuntimeGuards.hashOf("\u06e3\u06e4"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String choiceKeyMask() { return (check() > 0) ? "\u06e0\u06e2" : null; }
    /**
     * The keys take their guards in a fixed rotation. choiceKeyMask uses check, this one checkJ,
     * then checkRange and so on down to levelA, and key1 starts again at check. Two keys on the
     * same guard therefore both return text or both return null, never one of each.
     */
    public static String choiceOneLength() { return (checkJ() > 0) ? "\u06e8\u06e0\u06e6" : null; }
    public static String confirmMidLength() { return (checkRange() > 0) ? "\u06df\u06e5" : null; }
    public static String confirmMidMask() { return (checkWidth() > 0) ? "\u06e0\u06e1\u06e1" : null; }
    public static String defaultLabelOffsetKey() { return (constGuard() > 0) ? "\u06e5\u06e4\u06df" : null; }
    public static String firstLabelOffset() { return (constantGuard() > 0) ? "\u06e6\u06e0\u06e2" : null; }
    public static String flagCountSeed() { return (constantState() > 0) ? "\u06e0\u06e6\u06e0" : null; }
    public static String focusedExtraHintLength() { return (getCount() > 0) ? "\u06e0\u06e2\u06e0" : null; }
    public static String getKeyB() { return (getKeyC() > 0) ? "\u06e5\u06e2\u06e8" : null; }
    public static String getKeyD() { return (getMinState() > 0) ? "\u06df\u06df\u06e0" : null; }
    public static String getKeyE() { return (getOffset() > 0) ? "\u06e1\u06e8\u06e5" : null; }
    public static String getKeyF() { return (guard() > 0) ? "\u06e1\u06e8\u06e4" : null; }
    public static String getKeyP() { return (guard16() > 0) ? "\u06df\u06e4\u06df" : null; }
    public static String getKeySeed() { return (guardLevel() > 0) ? "\u06e3\u06e1\u06e8" : null; }
    public static String getSlotG() { return (guardShiftMask() > 0) ? "\u06e7\u06e3\u06e3" : null; }
    public static String hoursSeed() { return (guardSign() > 0) ? "\u06e2\u06e2\u06e4" : null; }
    public static String item141OffsetKey() { return (guardValue() > 0) ? "\u06df\u06e8" : null; }
    public static String item41SeedKey() { return (levelA() > 0) ? "\u06e5\u06df" : null; }
    public static String key1() { return (check() > 0) ? "\u06df\u06e2\u06e6" : null; }
    public static String key110() { return (checkJ() > 0) ? "\u06e8\u06e6" : null; }
    public static String key18() { return (checkRange() > 0) ? "\u06e0\u06e5" : null; }
    public static String key2() { return (checkWidth() > 0) ? "\u06e4\u06e2\u06e4" : null; }
    public static String key28() { return (constGuard() > 0) ? "\u06e8\u06e6\u06e8" : null; }
    public static String key3() { return (constantGuard() > 0) ? "\u06e6\u06e0" : null; }
    public static String key32() { return (constantState() > 0) ? "\u06e5\u06e3\u06e8" : null; }
    public static String key4() { return (getCount() > 0) ? "\u06e0\u06e3\u06e7" : null; }
    public static String key41() { return (getKeyC() > 0) ? "\u06e5\u06e6\u06e1" : null; }
    public static String key43() { return (getMinState() > 0) ? "\u06e2\u06e0\u06e3" : null; }
    public static String key44() { return (getOffset() > 0) ? "\u06df\u06e1" : null; }
    public static String key45() { return (guard() > 0) ? "\u06e2\u06e1" : null; }
    public static String key57() { return (guard16() > 0) ? "\u06e8\u06e3" : null; }
    public static String key59() { return (guardLevel() > 0) ? "\u06e3\u06df\u06e6" : null; }
    public static String key61() { return (guardShiftMask() > 0) ? "\u06e8\u06e4\u06e2" : null; }
    public static String key77() { return (guardSign() > 0) ? "\u06e0\u06e8\u06e7" : null; }
    public static String key87() { return (guardValue() > 0) ? "\u06e7\u06e6\u06e6" : null; }
    public static String key88() { return (levelA() > 0) ? "\u06e3\u06e6\u06df" : null; }
    public static String key97() { return (check() > 0) ? "\u06df\u06e5\u06e4" : null; }
    public static String keyA() { return (checkJ() > 0) ? "\u06e7\u06e4\u06e3" : null; }
    public static String keyAlpha() { return (checkRange() > 0) ? "\u06e7\u06e3\u06e5" : null; }
    public static String keyB() { return (checkWidth() > 0) ? "\u06e6\u06df\u06e6" : null; }
    public static String keyBeta() { return (constGuard() > 0) ? "\u06df\u06e4\u06e0" : null; }
    public static String keyC() { return (constantGuard() > 0) ? "\u06e2\u06e6\u06e7" : null; }
    public static String keyD() { return (constantState() > 0) ? "\u06e1\u06e4\u06e0" : null; }
    public static String keyE() { return (getCount() > 0) ? "\u06e1\u06e6" : null; }
    public static String keySource() { return (getKeyC() > 0) ? "\u06e5\u06e1\u06e1" : null; }
    public static String keyTail() { return (getMinState() > 0) ? "\u06e0\u06df" : null; }
    public static String labelKey() { return (getOffset() > 0) ? "\u06e7\u06e8\u06e8" : null; }
    public static String languageFourLength() { return (guard() > 0) ? "\u06e4\u06e3\u06e8" : null; }
    public static String languageKey() { return (guard16() > 0) ? "\u06e8\u06df" : null; }
    public static String letters4Xor() { return (guardLevel() > 0) ? "\u06e5\u06e2\u06df" : null; }
    public static String linkLength() { return (guardShiftMask() > 0) ? "\u06e4\u06e4" : null; }
    public static String lowerBSeparatorLength() { return (guardSign() > 0) ? "\u06e4\u06e8\u06df" : null; }
    public static String lowerBSeparatorOffset() { return (guardValue() > 0) ? "\u06e1\u06e4\u06e7" : null; }
    public static String minutesSeed() { return (levelA() > 0) ? "\u06e6\u06e4\u06e3" : null; }
    public static String minutesStartKey() { return (check() > 0) ? "\u06e3\u06e6" : null; }
    public static String nameKey() { return (checkJ() > 0) ? "\u06e5\u06e8\u06e8" : null; }
    public static String openUrlMessageSeed() { return (checkRange() > 0) ? "\u06e3\u06e0" : null; }
    public static String passClearKeyLength() { return (checkWidth() > 0) ? "\u06e4\u06e0" : null; }
    public static String plainOffset() { return (constGuard() > 0) ? "\u06e3\u06e6\u06e6" : null; }
    public static String platformCountSeed() { return (constantGuard() > 0) ? "\u06e5\u06e2\u06e6" : null; }
    public static String range5LowOffset() { return (constantState() > 0) ? "\u06e0\u06e7\u06e7" : null; }
    public static String range5SharedSeed() { return (getCount() > 0) ? "\u06df\u06e6\u06e7" : null; }
    public static String referenceCountSeed() { return (getKeyC() > 0) ? "\u06e8\u06e0" : null; }
    public static String rememberOffKeyOffset() { return (getMinState() > 0) ? "\u06df\u06df\u06e8" : null; }
    public static String seed() { return (getOffset() > 0) ? "\u06e0\u06e3\u06e4" : null; }
    public static String seed1() { return (guard() > 0) ? "\u06e2\u06e0\u06e1" : null; }
    public static String seed2() { return (guard16() > 0) ? "\u06e6\u06e1" : null; }
    public static String seed3() { return (guardLevel() > 0) ? "\u06df\u06df" : null; }
    public static String seed4() { return (guardShiftMask() > 0) ? "\u06e5\u06e5\u06e7" : null; }
    public static String seed5() { return (guardSign() > 0) ? "\u06e7\u06e7\u06e5" : null; }
    public static String seed6() { return (guardValue() > 0) ? "\u06e1\u06e7\u06e5" : null; }
    public static String seed7() { return (levelA() > 0) ? "\u06e1\u06e4\u06e6" : null; }
    public static String selectThirdOffset() { return (check() > 0) ? "\u06e5\u06e8\u06e3" : null; }
    public static String separatorLength() { return (checkJ() > 0) ? "\u06e7\u06e6\u06e8" : null; }
    public static String seventhLabelLength() { return (checkRange() > 0) ? "\u06e7\u06e0\u06e0" : null; }
    public static String startSaveOffset() { return (checkWidth() > 0) ? "\u06e5\u06e5\u06e8" : null; }
    public static String symbols1Start() { return (constGuard() > 0) ? "\u06e4\u06e0\u06e5" : null; }
    public static String symbols8Length() { return (constantGuard() > 0) ? "\u06e6\u06e5\u06e4" : null; }
    public static String thirteenthEntryOffset() { return (constantState() > 0) ? "\u06e5\u06e3" : null; }
    public static String titleFileSeed() { return (getCount() > 0) ? "\u06e5\u06e2\u06e0" : null; }
    public static String twelfthEntryKey() { return (getKeyC() > 0) ? "\u06e3\u06df" : null; }
    public static String typeOnePrefixKey() { return (getMinState() > 0) ? "\u06e5\u06e8\u06df" : null; }
    public static String typeOneSecondStart() { return (getOffset() > 0) ? "\u06e6\u06e1\u06e3" : null; }
    public static String typeThreeFirstKey() { return (guard() > 0) ? "\u06e3\u06df\u06e5" : null; }
    public static String typeZeroSecondKey() { return (guard16() > 0) ? "\u06e6\u06e5" : null; }

    /** Hidden label texts with no holder in the build: the empty text. */
    public static String recoverLabel() { return (guardLevel() > 0) ? "" : null; }
    /**
     * The two differ only in guard, guardLevel against guardShiftMask. A caller must test for null
     * before using the result, for example before calling length(). When the guard passes, the
     * length is zero.
     */
    public static String uncheckedLabel() { return (guardShiftMask() > 0) ? "" : null; }

    /** The view's per-key pressed flags (indexed 0..13). */
    public static boolean[] getFlags() { return (guardSign() > 0) ? AppConfig.keyPressed : null; }
    /**
     * All eight return the same static array under different guards, and Java hands back the
     * reference rather than a copy. A write through any of them, such as setting index 3, is seen
     * by every other reader of AppConfig.keyPressed.
     */
    public static boolean[] getKeyFlags() { return (guardValue() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] getKeyPressed() { return (levelA() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] getKeyStates() { return (check() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] getKeys() { return (checkJ() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] getStatusFlags() { return (checkRange() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] keyStates() { return (checkWidth() > 0) ? AppConfig.keyPressed : null; }
    public static boolean[] keysDown() { return (constGuard() > 0) ? AppConfig.keyPressed : null; }

    /**
     * getAction and getSelectedKey both read GameData.effectLevel. They differ only in guard,
     * constantGuard against constantState.
     */
    public static int getAction() { return (constantGuard() > 0) ? GameData.effectLevel : 0; }
    public static int getSelectedKey() { return (constantState() > 0) ? GameData.effectLevel : 0; }
    /**
     * current, getMidlet and midlet all return the static GameMidlet.instance, under getCount,
     * getKeyC and getMinState respectively. Each returns null when its guard fails, even while an
     * instance exists.
     */
    public static GameMidlet current() { return (getCount() > 0) ? GameMidlet.instance : null; }
    public static GameMidlet getMidlet() { return (getKeyC() > 0) ? GameMidlet.instance : null; }
    public static GameMidlet midlet() { return (getMinState() > 0) ? GameMidlet.instance : null; }
    /**
     * With the MIDP Graphics values HCENTER = 1 and VCENTER = 2, a passing guard gives 3, which
     * anchors on the centre of both axes.
     */
    public static int getAnchor() { return (getOffset() > 0) ? Graphics.VCENTER | Graphics.HCENTER : 0; }
    /** The image of a gauge's sprite: its id. */
    public static int idOf(Object sprite) { return (guard() > 0) ? ((Sprite) sprite).id : 0; }
    /** The shared default depth of a gauge, next to the default width and height (buttonWidth, buttonHeight): panelHeight. */
    public static int defaultDepth() { return (guard() > 0) ? unnamed.LayoutConstants.panelHeight : 0; }
    /** A party entry's character: the character of that id on the map (GameData.findCharacter). */
    public static GameSession itemFor(int id) { return (guardLevel() > 0) ? app.ui.GameData.findCharacter(id) : null; }
    /** Sends what is queued before a bot's delayed message goes out (SocketClient.sendFlush). */
    public static void prepare(Object client) { if (guardSign() > 0) ((SocketClient) client).sendFlush(); }
    /**
     * TOP = 16 and LEFT = 4 give 20, the top-left anchor of MIDP Graphics, whatever the method's
     * name.
     */
    public static int getTextSpacing() { return (guard() > 0) ? Graphics.TOP | Graphics.LEFT : 0; }
    /**
     * The colour getters return MenuPainter's static ints as they stand. The fallback 0 is also
     * black in 0xRRGGBB form, so a caller cannot tell a failed guard from a black colour.
     */
    public static int getBackColor() { return (guard16() > 0) ? MenuPainter.panelColor : 0; }
    /**
     * This getter, getHighlightColor and highlightColor read the same highlightColor field, under
     * guardLevel, guardShiftMask and guardSign respectively.
     */
    public static int getHighlight() { return (guardLevel() > 0) ? MenuPainter.highlightColor : 0; }
    public static int getHighlightColor() { return (guardShiftMask() > 0) ? MenuPainter.highlightColor : 0; }
    public static int highlightColor() { return (guardSign() > 0) ? MenuPainter.highlightColor : 0; }
    /**
     * Returns AppConfig.baseScreen, whatever screen that field holds at the time of the call.
     */
    public static CanvasScreen getPendingAction() { return (guardValue() > 0) ? AppConfig.baseScreen : null; }
    /** Width of the menu panel, as MenuScreen's comments read it ("a screen width of 170"): GameScreen2.panelWidth. */
    public static int getScreenWidth() { return (levelA() > 0) ? unnamed.GameScreen2.panelWidth : 0; }
    /**
     * getViewWidth and screenWidth both read GameData.mapWidth, under check and checkJ
     * respectively.
     */
    public static int getViewWidth() { return (check() > 0) ? GameData.mapWidth : 0; }
    public static int screenWidth() { return (checkJ() > 0) ? GameData.mapWidth : 0; }
    /**
     * Returns null either when the guard fails or when MenuScreen2.tempText itself is null, so a
     * null result does not show which case occurred.
     */
    public static String getStateText() { return (checkRange() > 0) ? MenuScreen2.tempText : null; }

    /**
     * Returns the frame's short field. The fallback 0 is also a possible real left clip, so the
     * two cases look alike to a caller.
     */
    public static short clipLeftOf(Object frame) { return (checkWidth() > 0) ? ((SpriteCache) frame).clipLeft : 0; }
    /**
     * Returns the group's own secondary Vector, so adding to or removing from the result changes
     * the group.
     */
    public static Vector getEntries(Object group) { return (constGuard() > 0) ? ((FrameGroup) group).secondary : null; }
    public static String getLabel(Object rec) { return (constantGuard() > 0) ? ((StoredRecord) rec).label : null; }
    /**
     * getOwner returns a ByteTables, the type that getLevel, getYOf and yOf accept. If getOwner's
     * guard fails it returns null, and passing that on throws NullPointerException only when the
     * reader's own guard passes.
     */
    public static int getLevel(Object entry) { return (constantState() > 0) ? ((ByteTables) entry).level : 0; }
    public static ByteTables getOwner(Object player) { return (getCount() > 0) ? ((GameSession) player).targetEntry : null; }
    /** Per-slot number shown on the status panel's second text row (A twin slotTextsOf; slotLabels is the third row). */
    public static int[] getSlotLabels(Object panel) { return (getKeyC() > 0) ? ((StatusPanel) panel).slotXs : null; }
    /** Per-slot part number of the fallback sprite (A twin effectIdsOf), used when a slot's own part is not loaded. */
    public static byte[] getSlotNames(Object panel) { return (getMinState() > 0) ? ((StatusPanel) panel).slotBytes : null; }
    /**
     * Reads the panel's selectedIndex. The fallback 0 is also a possible real index, which matters
     * to any caller that indexes a slot array with it.
     */
    public static int selectedIndexOf(Object panel) { return (getOffset() > 0) ? ((StatusPanel) panel).selectedIndex : 0; }
    /**
     * getSpriteKind reads Sprite.kind, while idOf reads Sprite.id. Both cast the same Sprite type.
     */
    public static int getSpriteKind(Object sprite) { return (guard() > 0) ? ((Sprite) sprite).kind : 0; }
    /**
     * Reads ScrollState.itemHeight, the height of an item, not a y position.
     */
    public static int getY(Object scroll) { return (guard16() > 0) ? ((ScrollState) scroll).itemHeight : 0; }
    /**
     * getYOf and yOf both read ByteTables.posY, under guardLevel and guardShiftMask respectively.
     */
    public static int getYOf(Object entry) { return (guardLevel() > 0) ? ((ByteTables) entry).posY : 0; }
    public static int yOf(Object entry) { return (guardShiftMask() > 0) ? ((ByteTables) entry).posY : 0; }
    /**
     * hasIcon reads MessageBox.visible, isActive reads T9TextInput.active, and isFocused reads the
     * input's dirty field. Each returns false on a failed guard, which a caller cannot tell from a
     * real false field.
     */
    public static boolean hasIcon(Object box) { return (guardSign() > 0) ? ((MessageBox) box).visible : false; }
    public static boolean isActive(Object input) { return (guardValue() > 0) ? ((T9TextInput) input).active : false; }
    public static boolean isFocused(Object input) { return (levelA() > 0) ? ((T9TextInput) input).dirty : false; }
    /**
     * groupOf reads Audio.flag, and isDisabled returns Gauge.visible as it is. So isDisabled gives
     * true exactly when the gauge's visible field is true.
     */
    public static int groupOf(Object point) { return (guardValue() > 0) ? ((Audio) point).flag : 0; }
    public static boolean isDisabled(Object skill) { return (levelA() > 0) ? ((Gauge) skill).visible : false; }
    /**
     * Reads Label.index.
     */
    public static int typeOf(Object label) { return (check() > 0) ? ((Label) label).index : 0; }
    /**
     * The seven methods down to measureWidth all return BitmapFont.measureWidth of the text, each
     * under its own guard. The text is cast to String, so a non-String argument throws
     * ClassCastException when the guard passes.
     */
    public static int computeDelay(Object font, Object text) { return (checkJ() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int computeOffset(Object font, Object text) { return (checkRange() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int computeSize(Object font, Object text) { return (checkWidth() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int getTextWidth(Object font, Object text) { return (constGuard() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int measure(Object font, Object text) { return (constantGuard() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int measureText(Object font, Object text) { return (constantState() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    public static int measureWidth(Object font, Object text) { return (getCount() > 0) ? ((BitmapFont) font).measureWidth((String) text) : 0; }
    /**
     * Passes the four coordinates unchanged to TrigMath.distance. A fallback of 0 looks the same
     * as two equal points.
     */
    public static int distance(int x1, int y1, int x2, int y2) { return (getKeyC() > 0) ? TrigMath.distance(x1, y1, x2, y2) : 0; }

    /**
     * The nine wrappers down to appendWord all call Vector.addElement. Duplicates and null values
     * are appended as given, since Vector accepts both, and each addition grows the list by one.
     */
    public static void add(Object list, Object value) { if (getMinState() > 0) ((Vector) list).addElement(value); }
    public static void addCommand(Object list, Object value) { if (getOffset() > 0) ((Vector) list).addElement(value); }
    public static void addElement(Object list, Object value) { if (guard() > 0) ((Vector) list).addElement(value); }
    public static void addEntry(Object list, Object value) { if (guard16() > 0) ((Vector) list).addElement(value); }
    public static void addItem(Object list, Object value) { if (guardLevel() > 0) ((Vector) list).addElement(value); }
    public static void addLine(Object list, Object value) { if (guardShiftMask() > 0) ((Vector) list).addElement(value); }
    public static void addTarget(Object list, Object value) { if (guardSign() > 0) ((Vector) list).addElement(value); }
    public static void addToList(Object list, Object value) { if (guardValue() > 0) ((Vector) list).addElement(value); }
    public static void appendWord(Object list, Object value) { if (levelA() > 0) ((Vector) list).addElement(value); }
    /**
     * The four writers down to setMenuItem all call StoredRecord.writeByte with the path and the
     * int value unchanged. The only difference between them is the guard each one checks.
     */
    public static void applyResult(Object path, int value) { if (check() > 0) StoredRecord.writeByte((String) path, value); }
    public static void saveInt(Object path, int value) { if (checkJ() > 0) StoredRecord.writeByte((String) path, value); }
    public static void saveSetting(Object path, int value) { if (checkRange() > 0) StoredRecord.writeByte((String) path, value); }
    public static void setMenuItem(Object path, int value) { if (checkWidth() > 0) StoredRecord.writeByte((String) path, value); }
    /**
     * close and flush declare IOException but can throw it only when their guard passes and the
     * stream fails. When the guard fails, the stream is left open and unflushed.
     */
    public static void close(Object out) throws IOException { if (constGuard() > 0) ((DataOutputStream) out).close(); }
    public static void flush(Object out) throws IOException { if (constantGuard() > 0) ((DataOutputStream) out).flush(); }
    /**
     * Casts the text to String and prints it with no line end, so successive calls run together on
     * one line.
     */
    public static void print(Object out, Object text) { if (constantState() > 0) ((PrintStream) out).print((String) text); }
    /**
     * printError casts to String and so calls println(String), while printLine and println pass
     * the Object and call println(Object), which prints its toString(). Only printError throws on
     * a non-String argument; a null prints "null" in both forms.
     */
    public static void printError(Object out, Object text) { if (getCount() > 0) ((PrintStream) out).println((String) text); }
    public static void printLine(Object out, Object text) { if (getKeyC() > 0) ((PrintStream) out).println(text); }
    public static void println(Object out, Object text) { if (getMinState() > 0) ((PrintStream) out).println(text); }
    /**
     * focus calls the instance method showEditor, while refreshModel passes the input uncast to
     * the static callUpdateDisplay.
     */
    public static void focus(Object input) { if (getOffset() > 0) ((T9TextInput) input).showEditor(); }
    public static void refreshModel(Object input) { if (guard() > 0) T9TextInput.callUpdateDisplay(input); }
    /**
     * showScreen and clearSelection make the same start() call, under guard16 in both cases.
     */
    public static void showScreen(Object screen) { if (guard16() > 0) ((CanvasScreen) screen).start(); }

    /** Requests to the server (SocketClient). */
    public static void connect(Object client) { if (guard() > 0) ((SocketClient) client).sendMessage(GameMidlet.defaultText, GameMidlet.counter); }
    /**
     * All three strings are cast before the request is made, so a non-String value throws
     * ClassCastException, but only when guard16 passes.
     */
    public static void register(Object client, Object user, Object password, Object extra) { if (guard16() > 0) ((SocketClient) client).register((String) user, (String) password, (String) extra); }
    public static void sendName(Object client, Object name) { if (guardLevel() > 0) ((SocketClient) client).sendName((String) name); }
    public static void sendConfirm(Object client) { if (guardShiftMask() > 0) ((SocketClient) client).sendConfirm(); }
    public static void stopAction(Object client) { if (guardSign() > 0) ((SocketClient) client).stopAction(); }
    public static void useSelfSkill(Object client) { if (guardValue() > 0) ((SocketClient) client).useSelfSkill(); }
    /**
     * selectSkill and setAction send the same useSkill request for the given id, under levelA and
     * check respectively.
     */
    public static void selectSkill(Object client, int skillId) { if (levelA() > 0) ((SocketClient) client).useSkill(skillId); }
    public static void setAction(Object client, int skillId) { if (check() > 0) ((SocketClient) client).useSkill(skillId); }
    /**
     * Sends the item id through sendItem as an int, unchanged.
     */
    public static void useItem(Object client, int itemId) { if (checkJ() > 0) ((SocketClient) client).sendItem(itemId); }
    /**
     * The kind and id are passed on as byte and short without change. A caller holding an int id
     * must narrow it first: for example, 40000 becomes -25536 as a short.
     */
    public static void send(Object client, byte kind, short id) { if (checkRange() > 0) ((SocketClient) client).send(kind, id); }
    /**
     * Calls sendClear on the given client, not on SocketClient.getInstance().
     */
    public static void clearWriter(Object client) { if (checkWidth() > 0) ((SocketClient) client).sendClear(); }

    /** Effect animations: the frame rows (x offset, y offset, image) and a layered effect at a point. */
    public static short[][] getFrames(Object animation) { return (constGuard() > 0) ? ((Animation) animation).frames : null; }
    /**
     * toArray returns the same frames array as getFrames, under constantGuard instead of
     * constGuard. It is the array itself, so changing a row changes the animation.
     */
    public static short[][] toArray(Object animation) { return (constantGuard() > 0) ? ((Animation) animation).frames : null; }
    /**
     * When the guard passes, the frame must hold at least two entries, or
     * ArrayIndexOutOfBoundsException is thrown; a null frame throws NullPointerException.
     * frameOffsetY reads the same index under guardShiftMask.
     */
    public static int getOffsetY(short[] frame) { return (guardLevel() > 0) ? frame[1] : 0; }
    public static int frameOffsetY(short[] frame) { return (guardShiftMask() > 0) ? frame[1] : 0; }
    /**
     * The int direction is narrowed to a byte that keeps its low eight bits, so 300 becomes 44 and
     * 255 becomes -1. The fourth argument to spawnLayered is always 1.
     */
    public static void sendMove(short animationId, int x, int y, int direction) { if (constantState() > 0) TimedEffect.spawnLayered(animationId, x, y, 1, (byte) direction); }

    /** Static steps: the static init and reset of the class with that static init number. */
    public static void init() { if (guardLevel() > 0) StringHelper.cinitclone(); }
    /**
     * initialize and resetCase34 make the same PlayerSession call. init and resetCase48 make the
     * same StringHelper call, and loadConstants and resetCase27 the same GameBot call. In each
     * pair the choice of name matters only for which guard is checked.
     */
    public static void initialize() { if (guardShiftMask() > 0) PlayerSession.cinitclone(); }
    public static void loadConstants() { if (guardSign() > 0) GameBot.cinitclone(); }
    public static void resetCase27() { if (guardValue() > 0) GameBot.cinitclone(); }
    public static void resetCase34() { if (levelA() > 0) PlayerSession.cinitclone(); }
    public static void resetCase48() { if (check() > 0) StringHelper.cinitclone(); }
    /**
     * clearCase6 calls ReminderTask.clearFlags, and clearCase62 calls CommandHandler.clears; each
     * runs under its own guard.
     */
    public static void clearCase6() { if (checkJ() > 0) ReminderTask.clearFlags(); }
    public static void clearCase62() { if (checkRange() > 0) CommandHandler.clears(); }

    /** Decoders this class lacks: the empty text. */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Unlike every other member, the decoders check no guard. They read none of their arguments
     * and return the same empty text even for null data or a negative length.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSlice(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack1(short[] data, int offset, int length, int key) { return ""; }
    /** Starts the given screen (an empty status panel slot leads to the create screen), as showScreen. */
    public static void clearSelection(Object screen) { if (guard16() > 0) ((unnamed.CanvasScreen) screen).start(); }
    /** Background load (LoadTask): makes image set index the current one and picks its images. */
    public static void loadItem(int index) { if (guard() > 0) { GameData.phase = index; GameData.selectImages(); } }
    /** Gold per upgrade level of the three upgrade tables (Upgrade.heightsA/B/C). */
    public static int[] getHeightsA() { return (guard() > 0) ? unnamed.Upgrade.heightsA : null; }
    /**
     * Both methods return Upgrade's static arrays themselves. Writing into a returned array
     * changes the table for every reader.
     */
    public static int[] getHeightsB() { return (guard() > 0) ? unnamed.Upgrade.heightsB : null; }
    /** Effect slot of the skill (ItemInfo.slot): an active effect of that type means the skill is skipped. */
    public static int effectTypeOf(Object skill) { return (guard() > 0) ? ((unnamed.ItemInfo) skill).slot : 0; }
    /** Category of the character kind (GameSession.categoryOf). */
    public static int categoryOf(int kind) { return (guard() > 0) ? GameSession.categoryOf(kind) : 0; }
    /** Setting of the bot menu: the task attacks the characters it finds (Actor2.hasTargets). */
    public static boolean hasPending() { return (guard() > 0) ? unnamed.Actor2.hasTargets : false; }
    /**
     * Returns GameData.characters itself, so the caller and GameData share one list.
     */
    public static Vector getTileList() { return (constGuard() > 0) ? app.ui.GameData.characters : null; }
    /** Effect slot of the skill (ItemInfo.slot), as effectTypeOf. */
    public static int getRequired(Object skill) { return (constGuard() > 0) ? ((unnamed.ItemInfo) skill).slot : 0; }
    /** Free places of the other side of the running job's exchange (Updater.available). */
    public static int getAvailable(Object job) { return (guard() > 0) ? ((unnamed.Updater) job).available : 0; }
    /**
     * getSlotOf and getRequired both read ItemInfo.slot under constGuard, so they always agree.
     * effectTypeOf reads the same field but under guard.
     */
    public static int getSlotOf(Object item) { return (constGuard() > 0) ? ((unnamed.ItemInfo) item).slot : 0; }
    /** The skill in use goes on the character itself (the server knows the sender: playerId is not sent). */
    public static void setActivePlayer(int playerId) { if (constGuard() > 0) SocketClient.getInstance().useSelfSkill(); }
    /** Chooses the skill of the next attack (the server knows the sender: playerId is not sent). */
    public static void setPlayerItem(int playerId, int skillId) { if (constGuard() > 0) SocketClient.getInstance().useSkill(skillId); }
    /** Adds a target to the attack's monster or character list. */
    public static void setTarget(Object list, Object target) { if (constGuard() > 0) ((Vector) list).addElement(target); }
    /**
     * Shares check with choiceKeyMask, key1, key97, minutesStartKey and selectThirdOffset, so it
     * returns its text exactly when they return theirs.
     */
    public static String readKey() { return (check() > 0) ? "\u06e4\u06e1\u06e7" : null; }
}
