/*
 * Gives the rest of the program one place to reach shared game state through static calls: the
 * current character with its hit points, mana, money and item arrays, the canvas size, a screen's
 * soft-key commands, GameData's tile flags and char buffer, and the SocketClient sends. Most
 * accessors take an Object and cast it to the expected type, so a wrong type throws
 * ClassCastException, and a null argument throws NullPointerException, only when the gate passes.
 * Eighteen guards gate the members, each recomputed on every call. Several accessors reach the
 * same field or call under different names and guards, so two of them can give different results
 * when one guard passes and the other does not.
 */
package app.main2;

import app.ui.ByteTables;
import app.ui.GameData;
import app.ui.PageNavigator;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.GameMidlet;

import game.StringDecoder;

import java.util.Vector;

import unnamed.Actor;
import unnamed.AnimatedSprite;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.Entry;
import unnamed.FrameEntry;
import unnamed.GameCanvas;
import unnamed.GameScreen;
import unnamed.GameScreen3;
import unnamed.GameView;
import unnamed.GraphicsHelper;
import unnamed.ItemManager;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.MessageLine;
import unnamed.ItemInfo;
import unnamed.MenuPainter;
import unnamed.PacketStream;
import unnamed.ReminderTask;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.TextEntry;
import unnamed.TileRect;
import unnamed.TrackBase;
import unnamed.TypeNames;
import unnamed.UpdateTask;
import unnamed.Updater;
import unnamed.Upgrade;
import unnamed.VirtualKeyboard;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class GameConstants {

    /**
     * Nothing is cached: each call XORs the constant with a fresh RuntimeGuards.hashOf result. In
     * this class it gates altMenuLabelMask, item67LengthKey, letters3Xor, seedTwo,
     * getBackgroundType, getDeadline and both getIndex overloads.
     */
    public static int checkImage() { return 0x1aba0c ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e5"); }
    /**
     * In this class it gates dateMinuteLengthKey, key1, letters6Xor, selectSecondKey and
     * getCancelLabel.
     */
    public static int checkSign() { return 0x1aaba1 ^ RuntimeGuards.hashOf("\u06e0\u06e7\u06e0"); }
    /**
     * In this class it gates dateYearStartKey, key12, monthsStartKey, server6KeyMask, getExitLabel
     * and getListCount.
     */
    public static int constantsGuard() { return 0x1ac8de ^ RuntimeGuards.hashOf("\u06e8\u06df\u06e7"); }
    /**
     * In this class it gates extraLanguageTwoOffset, key127, noticeSeedKey, sharedLanguageSeed and
     * getLabel.
     */
    public static int getFlag() { return 0x1aa73f ^ RuntimeGuards.hashOf("\u06df\u06e0\u06e5"); }
    /**
     * In this class it gates extraTitleOffset, key2, openUrlMessageSeed, sixthLabelKey and
     * getMiddleLabel.
     */
    public static int getLimit() { return 0x1aab3a ^ RuntimeGuards.hashOf("\u06e0\u06e2\u06e0"); }
    /**
     * In this class it gates fifthLabelKey, key3, range50HighLength, soundKeyOffset and
     * getPanelIcon.
     */
    public static int getSlotCount() { return 0x1abd86 ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e8"); }
    /**
     * In this class it gates fourthLabelKey, key49, repeatingExactSeedKey, symbols0Start and
     * getSelectLabel.
     */
    public static int getStatus() { return 0x1ab37c ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06df"); }
    /**
     * Gates more members of this class than any other guard, from the canvas size and GameData
     * reads to the SocketClient sends, all with a > 0 test. A change in its sign therefore turns
     * all of them into default-returning or do-nothing calls at once.
     */
    public static int guard() { return 0x1ac98d ^ RuntimeGuards.hashOf("\u06e8\u06e5\u06df"); }
    /**
     * Gates getKeyA, keyAlpha, seed, symbols9Start and logInfo with > 0, but register with >= 0.
     * If this returned exactly 0, register would still load the font while those five texts came
     * back null.
     */
    public static int guard7() { return 0x1aa7ea ^ RuntimeGuards.hashOf("\u06df\u06e7\u06e1"); }
    /**
     * Gates the character reads: getPlayer, the hp, mp, money and capacity getters, the slots and
     * upgrades arrays, getSlotId, getState and currentValue(Upgrade). It also gates getKeyE,
     * keyBeta, seed1 and thirdEntryOffset.
     */
    public static int guardLevel() { return 0x1abdc3 ^ RuntimeGuards.hashOf("\u06e5\u06e1\u06e7"); }
    /**
     * In this class it gates getKeyJ, keyDelta, seed2, thirdLabelKey, rangeSpan and bottomY.
     */
    public static int guardTileY() { return 0x1ac940 ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e7"); }
    /**
     * Gates getKeyP, keyEpsilon, seed3, typeFiveFirstLength, logo and getHero. It also gates the
     * four Gauge barWidth reads, keyOf, getEntryY, isAffected, isNear(Object), getValue and
     * getSlot(Object).
     */
    public static int guardValue() { return 0x1aabed ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e8"); }
    /**
     * In this class it gates getSeed, keyG, seed4, typeFivePrefixLength and labelOf.
     */
    public static int isEnabled() { return 0x1ab9ee ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e7"); }
    /**
     * Gates getSource, keyGamma, seed5 and typeFivePrefixStart, and the GameScreen reads
     * getBackground, getCenterButton, getOverlay and leftOf.
     */
    public static int probeF() { return 0x1ac8df ^ RuntimeGuards.hashOf("\u06e8\u06df\u06e8"); }
    /**
     * In this class it gates item14OffsetKey, keySeed, seed6, typeThreeThirdLength and overlayOf.
     */
    public static int probeLines() { return 0x1ac251 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e5"); }
    /**
     * In this class it gates item15SeedKey, languageFiveOffset, seed7 and typeTwoFirstKey.
     */
    public static int state() { return 0x1ac27c ^ RuntimeGuards.hashOf("\u06e6\u06e8\u06e6"); }
    /**
     * A call with no arguments reaches this guard, while check(int) and check(GameSession) further
     * down are accessors that share the name. It gates item36LengthKey, languageFourKey, seed8 and
     * fifthLabelLength.
     */
    public static int check() { return 0x1ab672 ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e1"); }
    /**
     * In this class it gates item45OffsetKey, languageTwoKey, seed9 and the no-argument getSlot.
     */
    public static int getHashGuard() { return 0x1aabf9 ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e3"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String altMenuLabelMask() { return (checkImage() > 0) ? "\u06e4\u06e5\u06e1" : null; }
    public static String dateMinuteLengthKey() { return (checkSign() > 0) ? "\u06df\u06e0\u06e1" : null; }
    public static String dateYearStartKey() { return (constantsGuard() > 0) ? "\u06e7\u06e2\u06e5" : null; }
    public static String extraLanguageTwoOffset() { return (getFlag() > 0) ? "\u06e6\u06e6" : null; }
    public static String extraTitleOffset() { return (getLimit() > 0) ? "\u06e5\u06e6\u06e8" : null; }
    public static String fifthLabelKey() { return (getSlotCount() > 0) ? "\u06e5\u06e0\u06e6" : null; }
    public static String fourthLabelKey() { return (getStatus() > 0) ? "\u06df\u06e3\u06e7" : null; }
    public static String getCaption() { return (guard() > 0) ? "\u06e6\u06e5\u06e0" : null; }
    public static String getKeyA() { return (guard7() > 0) ? "\u06e0\u06e0\u06e5" : null; }
    public static String getKeyE() { return (guardLevel() > 0) ? "\u06e0\u06df\u06e4" : null; }
    public static String getKeyJ() { return (guardTileY() > 0) ? "\u06e0\u06e6\u06e7" : null; }
    public static String getKeyP() { return (guardValue() > 0) ? "\u06e8\u06e1\u06e8" : null; }
    public static String getSeed() { return (isEnabled() > 0) ? "\u06e7\u06df" : null; }
    public static String getSource() { return (probeF() > 0) ? "\u06e2\u06e1\u06e8" : null; }
    public static String item14OffsetKey() { return (probeLines() > 0) ? "\u06e8\u06e6\u06e3" : null; }
    public static String item15SeedKey() { return (state() > 0) ? "\u06e5\u06e1\u06e1" : null; }
    public static String item36LengthKey() { return (check() > 0) ? "\u06e7\u06e4" : null; }
    public static String item45OffsetKey() { return (getHashGuard() > 0) ? "\u06e6\u06e7\u06e8" : null; }
    /**
     * The keys from altMenuLabelMask to getSlot take their guards in turn: all eighteen, in
     * declared order from checkImage to getHashGuard, four times over. This key opens the second
     * round, so each guard gates every eighteenth key.
     */
    public static String item67LengthKey() { return (checkImage() > 0) ? "\u06e3\u06e1\u06e4" : null; }
    public static String key1() { return (checkSign() > 0) ? "\u06e7\u06e0\u06e7" : null; }
    public static String key12() { return (constantsGuard() > 0) ? "\u06e4\u06e2\u06df" : null; }
    public static String key127() { return (getFlag() > 0) ? "\u06e4\u06e2\u06e3" : null; }
    public static String key2() { return (getLimit() > 0) ? "\u06e5\u06e3" : null; }
    public static String key3() { return (getSlotCount() > 0) ? "\u06e3\u06e5\u06e1" : null; }
    public static String key49() { return (getStatus() > 0) ? "\u06e0\u06e1\u06df" : null; }
    public static String key92() { return (guard() > 0) ? "\u06e1\u06e3\u06e0" : null; }
    public static String keyAlpha() { return (guard7() > 0) ? "\u06e5\u06e4" : null; }
    public static String keyBeta() { return (guardLevel() > 0) ? "\u06e8\u06e5\u06e2" : null; }
    public static String keyDelta() { return (guardTileY() > 0) ? "\u06e5\u06e8\u06e6" : null; }
    public static String keyEpsilon() { return (guardValue() > 0) ? "\u06e5\u06e0\u06e8" : null; }
    public static String keyG() { return (isEnabled() > 0) ? "\u06e3\u06e0" : null; }
    public static String keyGamma() { return (probeF() > 0) ? "\u06e0\u06e0" : null; }
    public static String keySeed() { return (probeLines() > 0) ? "\u06e1\u06e7\u06e6" : null; }
    public static String languageFiveOffset() { return (state() > 0) ? "\u06e8\u06e0\u06e2" : null; }
    public static String languageFourKey() { return (check() > 0) ? "\u06e1\u06e4" : null; }
    public static String languageTwoKey() { return (getHashGuard() > 0) ? "\u06e8\u06e0\u06e3" : null; }
    public static String letters3Xor() { return (checkImage() > 0) ? "\u06e4\u06e4\u06df" : null; }
    public static String letters6Xor() { return (checkSign() > 0) ? "\u06e2\u06df\u06e8" : null; }
    public static String monthsStartKey() { return (constantsGuard() > 0) ? "\u06e8\u06e1" : null; }
    public static String noticeSeedKey() { return (getFlag() > 0) ? "\u06e4\u06e5\u06e6" : null; }
    public static String openUrlMessageSeed() { return (getLimit() > 0) ? "\u06e0\u06e2" : null; }
    public static String range50HighLength() { return (getSlotCount() > 0) ? "\u06e6\u06e6\u06e1" : null; }
    public static String repeatingExactSeedKey() { return (getStatus() > 0) ? "\u06e0\u06e0\u06e8" : null; }
    public static String salt() { return (guard() > 0) ? "\u06e1\u06e6\u06e7" : null; }
    public static String seed() { return (guard7() > 0) ? "\u06e6\u06e8" : null; }
    public static String seed1() { return (guardLevel() > 0) ? "\u06e4\u06e6\u06e2" : null; }
    public static String seed2() { return (guardTileY() > 0) ? "\u06e2\u06df" : null; }
    public static String seed3() { return (guardValue() > 0) ? "\u06e0\u06e0\u06e2" : null; }
    public static String seed4() { return (isEnabled() > 0) ? "\u06e8\u06e8" : null; }
    public static String seed5() { return (probeF() > 0) ? "\u06e4\u06e5" : null; }
    public static String seed6() { return (probeLines() > 0) ? "\u06e8\u06e7" : null; }
    public static String seed7() { return (state() > 0) ? "\u06e7\u06e2\u06e4" : null; }
    public static String seed8() { return (check() > 0) ? "\u06e7\u06e2\u06df" : null; }
    public static String seed9() { return (getHashGuard() > 0) ? "\u06e8\u06e3\u06e0" : null; }
    public static String seedTwo() { return (checkImage() > 0) ? "\u06e5\u06e2\u06e3" : null; }
    public static String selectSecondKey() { return (checkSign() > 0) ? "\u06e7\u06e5" : null; }
    public static String server6KeyMask() { return (constantsGuard() > 0) ? "\u06e4\u06e7\u06e3" : null; }
    public static String sharedLanguageSeed() { return (getFlag() > 0) ? "\u06e3\u06e0\u06e2" : null; }
    public static String sixthLabelKey() { return (getLimit() > 0) ? "\u06e4\u06e5\u06e8" : null; }
    public static String soundKeyOffset() { return (getSlotCount() > 0) ? "\u06e2\u06e3\u06e5" : null; }
    public static String symbols0Start() { return (getStatus() > 0) ? "\u06e7\u06e4\u06e8" : null; }
    public static String symbols6Start() { return (guard() > 0) ? "\u06e5\u06e2\u06e6" : null; }
    public static String symbols9Start() { return (guard7() > 0) ? "\u06e3\u06e1" : null; }
    public static String thirdEntryOffset() { return (guardLevel() > 0) ? "\u06e6\u06e3" : null; }
    public static String thirdLabelKey() { return (guardTileY() > 0) ? "\u06e0\u06e8\u06e3" : null; }
    public static String typeFiveFirstLength() { return (guardValue() > 0) ? "\u06e3\u06e7\u06e3" : null; }
    public static String typeFivePrefixLength() { return (isEnabled() > 0) ? "\u06e5\u06e2\u06e4" : null; }
    public static String typeFivePrefixStart() { return (probeF() > 0) ? "\u06e2\u06e7\u06e6" : null; }
    public static String typeThreeThirdLength() { return (probeLines() > 0) ? "\u06e2\u06e8\u06e7" : null; }
    public static String typeTwoFirstKey() { return (state() > 0) ? "\u06e4\u06e6\u06e0" : null; }
    public static String fifthLabelLength() { return (check() > 0) ? "\u06e5\u06e0" : null; }
    /**
     * Arity picks the overload: with no argument a call gets this text, and with one argument it
     * gets getSlot(Object), the TextEntry's position.
     */
    public static String getSlot() { return (getHashGuard() > 0) ? "\u06e8\u06e5\u06df" : null; }

    /**
     * Fixed texts (labels and messages) no built member holds: the empty text.
     */
    public static String getBackgroundType() { return (checkImage() > 0) ? "" : null; }
    /**
     * Like the keys, these labels take the guards in declared order from checkImage to getStatus,
     * then logInfo passes over guard and takes guard7. A closed gate gives null rather than the
     * empty text, so appending the result to a StringBuffer adds the four letters null.
     */
    public static String getCancelLabel() { return (checkSign() > 0) ? "" : null; }
    public static String getExitLabel() { return (constantsGuard() > 0) ? "" : null; }
    public static String getLabel() { return (getFlag() > 0) ? "" : null; }
    public static String getMiddleLabel() { return (getLimit() > 0) ? "" : null; }
    public static String getPanelIcon() { return (getSlotCount() > 0) ? "" : null; }
    public static String getSelectLabel() { return (getStatus() > 0) ? "" : null; }
    public static String logInfo() { return (guard7() > 0) ? "" : null; }

    /**
     * The empty text, the code's own value for a label with nothing to show.
     */
    public static String getEmptyLabel() { return (guard() > 0) ? "" : null; }

    /**
     * charTable, getBuffer, getTileIds and tileCodes all hand out the GameData.charBuffer array
     * itself, not a copy. A write through any of them changes the buffer the others return.
     */
    public static char[] charTable() { return (guard() > 0) ? GameData.charBuffer : null; }
    public static char[] getBuffer() { return (guard() > 0) ? GameData.charBuffer : null; }
    /**
     * The flag is read at the moment of the call, and a closed gate reads as not paused.
     */
    public static boolean isPaused() { return (guard() > 0) ? GameData.isPaused : false; }
    public static Image logo() { return (guardValue() > 0) ? GameScreen3.logoImage : null; }
    /**
     * getHero, getPlayer and value() all return GameSession.current, but under guardValue,
     * guardLevel and guard respectively. If only one of those guards passes, one accessor returns
     * the character and the others return null.
     */
    public static GameSession getHero() { return (guardValue() > 0) ? GameSession.current : null; }
    public static GameSession getPlayer() { return (guardLevel() > 0) ? GameSession.current : null; }
    public static VirtualKeyboard keyboard() { return (guard() > 0) ? VirtualKeyboard.instance : null; }
    /**
     * The width is asked of GameCanvas.widthOf on the shared instance at each call. rangeSpan
     * returns the same width, but under guardTileY.
     */
    public static int getViewWidth() { return (guard() > 0) ? GameCanvas.widthOf(GameCanvas.instance) : 0; }
    public static int rangeSpan() { return (guardTileY() > 0) ? GameCanvas.widthOf(GameCanvas.instance) : 0; }
    /**
     * getViewHeight, getHeight and getButtonSize all return the full canvas height under guard, so
     * the button size here equals that height.
     */
    public static int getViewHeight() { return (guard() > 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static int getHeight() { return (guard() > 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static int getButtonSize() { return (guard() > 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    /**
     * In MIDP, HCENTER is 1 and BOTTOM is 32, so the flags are 33: x names the horizontal centre
     * and y the bottom edge of what is drawn. A closed gate gives 0, which MIDP treats as TOP |
     * LEFT.
     */
    public static int getDrawFlags() { return (guard() > 0) ? Graphics.HCENTER | Graphics.BOTTOM : 0; }

    public static String asString(Object buffer) { return (guard() > 0) ? ((StringBuffer) buffer).toString() : null; }
    /**
     * bottomY and getEntryY both return ByteTables.posY, under guardTileY and guardValue.
     */
    public static int bottomY(Object target) { return (guardTileY() > 0) ? ((ByteTables) target).posY : 0; }
    /**
     * cooldownOf, durationOf, getCooldown and getDelay all return the Gauge's barWidth, so for the
     * same gauge they always agree.
     */
    public static int cooldownOf(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).barWidth : 0; }
    public static int durationOf(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).barWidth : 0; }
    public static int getCooldown(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).barWidth : 0; }
    public static int getDelay(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).barWidth : 0; }
    /**
     * Gauge.value is a short, and the closed-gate default is cast to short to match the return
     * type.
     */
    public static short keyOf(Object gauge) { return (guardValue() > 0) ? ((Gauge) gauge).value : (short) 0; }
    /**
     * Of the accessors here, this is the only one that reads middleCommand.
     */
    public static Actor currentCommandOf(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).middleCommand : null; }
    /**
     * The centre soft key: the command the fire key (slot 5) runs and the centre touch band hits.
     */
    public static Actor getLeftCommand(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).rightCommand : null; }
    /**
     * The left soft key: the command key slot 12 runs and the left touch band hits.
     */
    public static Actor getRightCommand(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).leftCommand : null; }
    /**
     * getBarX and getLeftBtn read leftCommand, as getRightCommand does. getBarY and getMiddleBtn
     * read rightCommand, as getLeftCommand does.
     */
    public static Actor getBarX(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).leftCommand : null; }
    public static Actor getBarY(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).rightCommand : null; }
    public static Actor getLeftBtn(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).leftCommand : null; }
    public static Actor getMiddleBtn(Object screen) { return (guard() > 0) ? ((CanvasScreen) screen).rightCommand : null; }
    /**
     * getCenterButton, getOverlay and leftOf all return the dialog's overlay under probeF, and
     * overlayOf returns the same field under probeLines.
     */
    public static Actor getBackground(Object dialog) { return (probeF() > 0) ? ((GameScreen) dialog).background : null; }
    public static Actor getCenterButton(Object dialog) { return (probeF() > 0) ? ((GameScreen) dialog).overlay : null; }
    public static Actor getOverlay(Object dialog) { return (probeF() > 0) ? ((GameScreen) dialog).overlay : null; }
    public static Actor overlayOf(Object dialog) { return (probeLines() > 0) ? ((GameScreen) dialog).overlay : null; }
    public static Actor leftOf(Object dialog) { return (probeF() > 0) ? ((GameScreen) dialog).overlay : null; }
    public static int getClipX(Object part) { return (guard() > 0) ? ((TileRect) part).x : 0; }
    public static long getDeadline(Object sprite) { return (checkImage() > 0) ? ((AnimatedSprite) sprite).startTime : 0L; }
    public static int getEntryY(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).posY : 0; }
    /**
     * isAffected and isNear(Object) both return the monster's hurt flag. The call's three int
     * arguments select the other isNear, a tile-flag test.
     */
    public static boolean isAffected(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).hurt : false; }
    public static boolean isNear(Object monster) { return (guardValue() > 0) ? ((ByteTables) monster).hurt : false; }
    /**
     * Reads FrameEntry.offsetY. An argument whose static type is Tile selects getIndex(Tile)
     * instead, and any other type lands here.
     */
    public static short getIndex(Object entry) { return (checkImage() > 0) ? ((FrameEntry) entry).offsetY : (short) 0; }
    /**
     * getHp, hpOf, currentHp, getCurrentHp and currentValue(Object) all return GameSession.hp
     * under guardLevel. check(GameSession) reads the same field under guard.
     */
    public static int getHp(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).hp : 0; }
    public static int hpOf(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).hp : 0; }
    public static int currentHp(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).hp : 0; }
    public static int getCurrentHp(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).hp : 0; }
    /**
     * An argument typed Upgrade selects the next overload and reads stock. One typed Object comes
     * here and must be a GameSession.
     */
    public static int currentValue(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).hp : 0; }
    /** The stock of a bag item (StoredRecord: GuardedAccessors.targetOf); no item carried counts 0. */
    public static int currentValue(Upgrade item) { return (guardLevel() > 0 && item != null) ? item.stock : 0; }
    /**
     * getMp and countOf both return GameSession.mp.
     */
    public static int getMp(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).mp : 0; }
    public static int countOf(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).mp : 0; }
    public static int getMoney(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).money : 0; }
    public static int getCapacity(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).capacity : 0; }
    public static Upgrade[] getSlots(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).slots : null; }
    /**
     * getUpgrades and getItemAt return the character's upgrades array itself, so writes into it
     * reach the GameSession. getSlots returns the separate slots array.
     */
    public static Upgrade[] getUpgrades(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).upgrades : null; }
    public static Upgrade[] getItemAt(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).upgrades : null; }
    /**
     * getName and nameOf both return Entry.name.
     */
    public static String getName(Object entry) { return (guard() > 0) ? ((Entry) entry).name : null; }
    public static String nameOf(Object entry) { return (guard() > 0) ? ((Entry) entry).name : null; }
    public static int getTargetIndex(Object task) { return (guard() > 0) ? ((ReminderTask) task).mode : 0; }
    /**
     * getValue and getSlot(Object) both return the TextEntry's position.
     */
    public static int getValue(Object entry) { return (guardValue() > 0) ? ((TextEntry) entry).position : 0; }
    public static int getSlot(Object entry) { return (guardValue() > 0) ? ((TextEntry) entry).position : 0; }
    /**
     * headerSize and valueOf both return the client's lastFrameSize.
     */
    public static int headerSize(Object client) { return (guard() > 0) ? ((SocketClient) client).lastFrameSize : 0; }
    public static int valueOf(Object client) { return (guard() > 0) ? ((SocketClient) client).lastFrameSize : 0; }
    /**
     * intValue, intValueOf, toCell and toInt unbox an Integer. With the gate open, a null value
     * throws NullPointerException and any other boxed type throws ClassCastException; with it
     * closed, every value gives 0.
     */
    public static int intValue(Object value) { return (guard() > 0) ? ((Integer) value).intValue() : 0; }
    public static int intValueOf(Object value) { return (guard() > 0) ? ((Integer) value).intValue() : 0; }
    public static int toCell(Object value) { return (guard() > 0) ? ((Integer) value).intValue() : 0; }
    public static int toInt(Object value) { return (guard() > 0) ? ((Integer) value).intValue() : 0; }
    public static short mapIdOf(Object info) { return (guard() > 0) ? ((ItemInfo) info).id : (short) 0; }
    public static String labelOf(Object command) { return (isEnabled() > 0) ? ((Actor) command).label : null; }
    public static byte[] payloadOf(Object packet) { return (guard() > 0) ? ((PacketStream) packet).toByteArray() : null; }
    /**
     * IOException can come only when the gate passes, because the stream is not read otherwise.
     */
    public static int readLength(Object in) throws IOException { return (guard() > 0) ? ((DataInputStream) in).readUnsignedShort() : 0; }
    /**
     * readUTF reads a two-byte unsigned length, then that many bytes of modified UTF-8. A length
     * of 0 gives the empty text, and a stream that ends early throws EOFException. With the gate
     * closed nothing is read, so the next read sees the same bytes.
     */
    public static String readString(Object in) throws IOException { return (guard() > 0) ? ((DataInputStream) in).readUTF() : null; }

    /**
     * StringBuffer.append returns the same buffer, so calls can be chained: a buffer holding "hp:"
     * with 42 appended holds "hp:42". A closed gate returns null and leaves the buffer unchanged.
     */
    public static StringBuffer append(Object buffer, long value) { return (guard() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static boolean isSecondaryKey(int key) { return (guard() > 0) ? GameData.isMenuKey(key) : false; }
    /**
     * drawFrame and fillBox both forward to MenuPainter.drawFrame with the same arguments in the
     * same order.
     */
    public static void drawFrame(int x, int y, int width, int height, Object graphics) { if (guard() > 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) graphics); }
    public static void fillBox(int x, int y, int width, int height, Object graphics) { if (guard() > 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) graphics); }
    /**
     * The title is cast to String before PageNavigator.addPage, and the MessageLine that addPage
     * returns is passed back.
     */
    public static MessageLine createPage(Object navigator, Object title) { return (guard() > 0) ? ((PageNavigator) navigator).addPage((String) title) : null; }
    /**
     * resetCase56 and initialize both run UpdateTask.cinitclone under guard.
     */
    public static void resetCase56() { if (guard() > 0) UpdateTask.cinitclone(); }
    public static void initialize() { if (guard() > 0) UpdateTask.cinitclone(); }
    public static void register(Object font) { if (guard7() >= 0) ((BitmapFont) font).loadImage(); }
    public static void attachScreen(Object screen) { if (guard() > 0) ((CanvasScreen) screen).onEnter(); }
    public static void finish(Object task) { if (guard() > 0) ((ReminderTask) task).reset(); }
    public static GameScreen3 getTargetScreen() { return (guard() > 0) ? AppConfig.gameScreen3 : null; }

    /**
     * No class of the tree registers as class 0 or 25, so these two have nothing to reset.
     */
    public static void clearCase0() { }
    public static void resetCase25() { }

    public static boolean canBuild() { return (guard() > 0) ? GameData.canBuild : false; }
    public static Image getCursorImage() { return (guard() > 0) ? GameData.cursorImage : null; }
    public static int getDrawMargin() { return (guard() > 0) ? GameData.drawMargin : 0; }
    public static char[] getTileIds() { return (guard() > 0) ? GameData.charBuffer : null; }
    public static char[] tileCodes() { return (guard() > 0) ? GameData.charBuffer : null; }
    /**
     * Returns the Vector TrackBase.bufferA itself, not a number. Its size() gives the count, and
     * changes made through it reach the shared buffer.
     */
    public static Vector getListCount() { return (constantsGuard() > 0) ? TrackBase.bufferA : null; }
    /**
     * getNames and parts return the shared String arrays of Updater and StringDecoder themselves.
     */
    public static String[] getNames() { return (guard() > 0) ? Updater.names : null; }
    public static String[] parts() { return (guard() > 0) ? StringDecoder.parts : null; }
    /** The current character (LimitCheck measures it once when it starts). */
    public static GameSession value() { return (guard() > 0) ? GameSession.current : null; }
    public static int getSelected() { return (guard() > 0) ? ItemManager.selected : 0; }
    /**
     * Returns the character's items Vector itself, not a copy.
     */
    public static Vector getSlotId(Object actor) { return (guardLevel() > 0) ? ((GameSession) actor).items : null; }
    /** The server's state of the running job's exchange (Updater.state: 1 open, 2 done). */
    public static int getState(Object job) { return (guardLevel() > 0) ? ((unnamed.Updater) job).state : 0; }
    public static int normalize(int type) { return (guard() > 0) ? TypeNames.codeOf(type) : 0; }
    /**
     * check(int) and getItemCount both return GameSession.countItem for the id. An int, short,
     * char or byte argument selects this overload over check(GameSession).
     */
    public static int check(int itemId) { return (guard() > 0) ? GameSession.countItem(itemId) : 0; }
    /** Hit points of the character (SessionTask runs its step only while they are above 0). */
    public static int check(GameSession player) { return (guard() > 0) ? player.hp : 0; }
    public static int getItemCount(int itemId) { return (guard() > 0) ? GameSession.countItem(itemId) : 0; }
    /**
     * configure and spendResource both store the action in AppConfig.stateIndex, and that single
     * write is their whole effect.
     */
    public static void configure(int action) { if (guard() > 0) AppConfig.stateIndex = action; }
    public static void spendResource(int action) { if (guard() > 0) AppConfig.stateIndex = action; }
    /**
     * isBlockedAt, isFlagSet and isNear(int, int, int) all ask GameData.hasTileFlags about the
     * tile at x, y with the same flag.
     */
    public static boolean isBlockedAt(int x, int y, int flag) { return (guard() > 0) ? GameData.hasTileFlags(x, y, flag) : false; }
    public static boolean isFlagSet(int x, int y, int flag) { return (guard() > 0) ? GameData.hasTileFlags(x, y, flag) : false; }
    public static boolean isNear(int x, int y, int flag) { return (guard() > 0) ? GameData.hasTileFlags(x, y, flag) : false; }
    /**
     * sendCommand and sendUpdate both send the command and its two values through
     * SocketClient.sendCommand.
     */
    public static void sendCommand(Object sender, int command, int first, int second) { if (guard() > 0) ((SocketClient) sender).sendCommand(command, first, second); }
    public static void sendUpdate(Object sender, int command, int first, int second) { if (guard() > 0) ((SocketClient) sender).sendCommand(command, first, second); }
    /**
     * The user and password are cast to String, and the type byte passes through unchanged.
     */
    public static void sendLogin(Object sender, Object user, Object password, byte type) { if (guard() > 0) ((SocketClient) sender).sendLogin((String) user, (String) password, type); }
    public static void sendShortValue(Object sender, short value, Object text) { if (guard() > 0) ((SocketClient) sender).sendShortValue(value, (String) text); }

    /**
     * This class holds no decoder under these names, so each returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return ""; }
    public static String shortsToStringF(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack8(short[] data, int offset, int length, int key) { return ""; }
    /** Target index of a travel task (Tile.index4: the names index; the kind of monster it hunts). */
    public static int getIndex(unnamed.Tile task) { return (checkImage() > 0) ? task.index4 : 0; }
}
