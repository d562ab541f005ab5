/*
 * Wraps reads of fields of other game classes, and calls into them, behind integer level checks.
 * Most members ask one probe (guardLevel, guard, check, ValueProbe, StepProbe, StateProbe or
 * SwitchProbe) for a level and act only when their comparison holds; otherwise they return null, 0
 * or false, or do nothing. Each local level function XORs an int constant with HashProbe.hash of a
 * short text and runs afresh on every call, so each gated access costs one hash. Targets arrive
 * typed as Object and are cast only inside the passing branch. Many members are the same access
 * under different names, so one field can be reached through several entry points.
 */
package lib;

import CyroRia.StateProbe;

import core.main.StepProbe;

import extra.main.ValueProbe;

import app.ui.Channel;
import app.ui.GameData;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.io.SocketConnection;
import javax.microedition.lcdui.Graphics;

import main.AppConfig;
import main.GameMidlet;

import ui.TextSplitter;

import unnamed.Actor;
import unnamed.Caption;
import unnamed.GameSession;
import unnamed.ListMenu;
import unnamed.GraphicsHelper;
import unnamed.HashProbe;
import unnamed.ItemInfo;
import unnamed.ListScreen;
import unnamed.MenuPainter;
import unnamed.RecordCache;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.SpriteCache;
import unnamed.Static;
import unnamed.T9TextInput;
import unnamed.TimedEffect;
import unnamed.TrigMath;
import unnamed.Updater;

// Each member reads a field or calls its target only when the probe level passes; otherwise it returns the default value.
public class StaticFieldReader {

    /**
     * Starts at -23. It is public and non-final, so its value at any moment depends on whatever
     * other classes have assigned to it.
     */
    public static int baseOffset = -23;

    /**
     * The gates differ: keyBolt passes on any non-negative level, while keyCliff needs a strictly
     * positive one. At level 0, keyBolt returns its text but keyCliff returns null.
     */
    public static String keyBolt() { return (guardLevel() >= 0) ? "\u06e2\u06e8\u06e8" : null; }
    public static String keyCliff() { return (guardLevel() > 0) ? "\u06e4\u06e2\u06e5" : null; }

    /**
     * Nothing is cached, so every member gated on guardLevel repeats this XOR and hash. A change
     * to the constant or to the hashed text moves every such gate at once.
     */
    public static int guardLevel() {
        return 0x1ac175 ^ HashProbe.hash("\u06e6\u06e0\u06e3");
    }

    /**
     * This gate is ValueProbe.level() rather than guardLevel(), so this key can be null while its
     * neighbours are not.
     */
    public static String keyDelta() { return (ValueProbe.level() >= 0) ? "\u06df\u06e2\u06e5" : null; }

    /**
     * Like keyCliff, this needs a strictly positive level, unlike the >= 0 keys further down.
     */
    public static String keyJasper() { return (guardLevel() > 0) ? "\u06df\u06e5\u06e0" : null; }
    /**
     * The cast happens only when the gate passes. Then a non-Caption target throws
     * ClassCastException and a null target throws NullPointerException; when the gate fails,
     * either one just yields null.
     */
    public static String captionText(Object target) { return (guardLevel() >= 0) ? ((Caption) target).text : null; }
    /**
     * This acts only when StepProbe.level() is negative. A level of zero or above leaves the
     * calendar's zone unchanged, and the caller gets no signal either way.
     */
    public static void setTimeZone(Object calendar, Object zone) { if (StepProbe.level() < 0) ((Calendar) calendar).setTimeZone((TimeZone) zone); }
    /**
     * null here can mean the gate failed or TextSplitter.split gave null; callers should check before
     * indexing.
     */
    public static String[] splitText(Object first, Object second, int value) { return (StateProbe.level() > 0) ? TextSplitter.split((String) first, (String) second, value) : null; }
    /**
     * The SwitchProbe group acts when the level is zero or below, the reverse direction of the
     * guardLevel() > 0 members. It reaches the same Static.regClass as init and its aliases, but
     * through a different gate.
     */
    public static void registerClass(int id) { if (SwitchProbe.level() <= 0) Static.regClass(id); }
    /**
     * Advances the given ListMenu by one tick. A non-ListMenu argument fails the cast only when
     * the gate passes.
     */
    public static void updateMenu(Object menu) { if (SwitchProbe.level() <= 0) ((ListMenu) menu).tick(); }
    /**
     * Clears AppConfig's pressed state through its static method.
     */
    public static void clearPressed() { if (SwitchProbe.level() <= 0) AppConfig.clearPressed(); }
    /**
     * Returns null whenever SwitchProbe reports a positive level, so callers must check before
     * use. flush and the other client calls below would otherwise throw NullPointerException.
     */
    public static SocketClient getClient() { return (SwitchProbe.level() <= 0) ? SocketClient.getInstance() : null; }
    /**
     * Despite the name, this returns GameMidlet.defaultText, read directly from that static field.
     */
    public static String getHost() { return (SwitchProbe.level() <= 0) ? GameMidlet.defaultText : null; }
    /**
     * Sends whatever SocketClient.sendFlush sends on the given client.
     */
    public static void flush(Object client) { if (SwitchProbe.level() <= 0) ((SocketClient) client).sendFlush(); }

    /**
     * This block and the getters below it are ungated plain ints, each a distinct constant XORed
     * with the hash of a distinct text. check() is the gate of drawAt.
     */
    public static int check() { return 0x1aae9f ^ HashProbe.hash("\u06e1\u06e8\u06e0"); }
    public static int checkM() { return 0x1aaa44 ^ HashProbe.hash("\u06e0\u06e6\u06e6"); }
    public static int checkPositive() { return 0x1abc17 ^ HashProbe.hash("\u06e5\u06e2\u06e0"); }
    public static int checkPreview() { return 0x1aa5d0 ^ HashProbe.hash("\u06df\u06e5\u06e5"); }
    public static int countA() { return 0x1aa53f ^ HashProbe.hash("\u06df\u06e6\u06e3"); }
    public static int flagA() { return 0x1ab0c6 ^ HashProbe.hash("\u06e2\u06e8\u06e0"); }
    public static int getDataCount() { return 0x1ab9df ^ HashProbe.hash("\u06e4\u06df\u06df"); }
    public static int getState() { return 0x1ac7b2 ^ HashProbe.hash("\u06e7\u06df\u06e5"); }
    public static int getStateI() { return 0x1ab0e1 ^ HashProbe.hash("\u06e2\u06e5\u06df"); }
    /**
     * guard() is the gate of the three-argument setState, setMode, getFlags, getSearchRange,
     * getScreen, getInstance and isEqual.
     */
    public static int guard() { return 0x1ab115 ^ HashProbe.hash("\u06e2\u06e6\u06e6"); }
    public static int guardLayer() { return 0x1ab056 ^ HashProbe.hash("\u06e2\u06e4\u06e2"); }
    public static int guardTarget() { return 0x1ab0aa ^ HashProbe.hash("\u06e2\u06e6\u06e3"); }
    public static int guardValue() { return 0x1aa470 ^ HashProbe.hash("\u06df\u06e5\u06e7"); }
    public static int isPositive() { return 0x1aab7e ^ HashProbe.hash("\u06e0\u06e1\u06e3"); }
    public static int probeSize() { return 0x1ab8ca ^ HashProbe.hash("\u06e4\u06e7\u06e5"); }
    public static int readFlag() { return 0x1ab098 ^ HashProbe.hash("\u06e2\u06e3\u06e3"); }
    public static int readLevel() { return 0x1ac018 ^ HashProbe.hash("\u06e6\u06e7\u06e5"); }
    public static int readerGuard() { return 0x1aa521 ^ HashProbe.hash("\u06df\u06e6\u06e2"); }
    public static int readerState() { return 0x1abf39 ^ HashProbe.hash("\u06e5\u06e5\u06e1"); }
    public static int state() { return 0x1ac461 ^ HashProbe.hash("\u06e7\u06e4\u06e0"); }
    public static int stateFlag() { return 0x1ac73e ^ HashProbe.hash("\u06e7\u06e0\u06e1"); }
    public static int getFlag() { return 0x1aadca ^ HashProbe.hash("\u06e1\u06e5\u06e5"); }

    /**
     * Each of these returns a fixed three-character text when guardLevel() >= 0, and null
     * otherwise. Some share their text: choiceTwoOffset, seed8 and storedStateOffset are
     * identical, as are cornerTextOffset and key2, and typeTwoSecondLength and weeksLengthKey.
     * Editing one of a pair therefore leaves its twin unchanged.
     */
    public static String baseSeed() { return (guardLevel() >= 0) ? "\u06e4\u06e1\u06e5" : null; }
    public static String charsetKey() { return (guardLevel() >= 0) ? "\u06df\u06e0\u06e7" : null; }
    public static String choiceTwoOffset() { return (guardLevel() >= 0) ? "\u06e0\u06e4\u06e8" : null; }
    public static String confirmSecondLength() { return (guardLevel() >= 0) ? "\u06df\u06e7\u06e2" : null; }
    public static String confirmSecondOffset() { return (guardLevel() >= 0) ? "\u06df\u06e0\u06e5" : null; }
    public static String continueLabelLength() { return (guardLevel() >= 0) ? "\u06e5\u06e0\u06e2" : null; }
    public static String cornerTextOffset() { return (guardLevel() >= 0) ? "\u06e0\u06e7\u06e5" : null; }
    public static String firstEntryOffset() { return (guardLevel() >= 0) ? "\u06df\u06e8\u06e0" : null; }
    public static String firstLabelKey() { return (guardLevel() >= 0) ? "\u06e2\u06e8\u06df" : null; }
    public static String getKey() { return (guardLevel() >= 0) ? "\u06e8\u06e8\u06e5" : null; }
    public static String getKeyA() { return (guardLevel() >= 0) ? "\u06df\u06e2\u06df" : null; }
    public static String getKeyC() { return (guardLevel() >= 0) ? "\u06e7\u06e1\u06e3" : null; }
    public static String getKeyF() { return (guardLevel() >= 0) ? "\u06e5\u06e1\u06e7" : null; }
    public static String getKeyJ() { return (guardLevel() >= 0) ? "\u06e0\u06e8\u06e3" : null; }
    public static String getKeyN() { return (guardLevel() >= 0) ? "\u06e7\u06e1\u06e0" : null; }
    public static String helpSendOffset() { return (guardLevel() >= 0) ? "\u06e8\u06e8\u06e2" : null; }
    public static String helpStateKey() { return (guardLevel() >= 0) ? "\u06e4\u06e0\u06e7" : null; }
    public static String helpTextOffset() { return (guardLevel() >= 0) ? "\u06e0\u06e8\u06df" : null; }
    public static String hoursKey() { return (guardLevel() >= 0) ? "\u06e8\u06e2\u06e6" : null; }
    public static String item16OffsetKey() { return (guardLevel() >= 0) ? "\u06e7\u06e5\u06e4" : null; }
    public static String item19OffsetKey() { return (guardLevel() >= 0) ? "\u06e6\u06e8\u06e6" : null; }
    public static String item35OffsetKey() { return (guardLevel() >= 0) ? "\u06e4\u06e3\u06e2" : null; }
    public static String item52LengthKey() { return (guardLevel() >= 0) ? "\u06e1\u06e2\u06e0" : null; }
    public static String item54OffsetKey() { return (guardLevel() >= 0) ? "\u06e8\u06e3\u06e7" : null; }
    public static String key0() { return (guardLevel() >= 0) ? "\u06e6\u06e4\u06e6" : null; }
    public static String key1() { return (guardLevel() >= 0) ? "\u06e3\u06e8\u06e0" : null; }
    public static String key2() { return (guardLevel() >= 0) ? "\u06e0\u06e7\u06e5" : null; }
    public static String key25() { return (guardLevel() >= 0) ? "\u06e1\u06e4\u06e1" : null; }
    public static String key3() { return (guardLevel() >= 0) ? "\u06e6\u06e5\u06df" : null; }
    public static String key36() { return (guardLevel() >= 0) ? "\u06e0\u06e7\u06e8" : null; }
    public static String key4() { return (guardLevel() >= 0) ? "\u06e4\u06e4\u06e4" : null; }
    public static String key5() { return (guardLevel() >= 0) ? "\u06e8\u06e6\u06e8" : null; }
    public static String key58() { return (guardLevel() >= 0) ? "\u06e6\u06e0\u06e0" : null; }
    public static String key72() { return (guardLevel() >= 0) ? "\u06e3\u06e6\u06e0" : null; }
    public static String keyAlpha() { return (guardLevel() >= 0) ? "\u06df\u06e3\u06e8" : null; }
    public static String keyBeta() { return (guardLevel() >= 0) ? "\u06e6\u06e3\u06e5" : null; }
    public static String keyGamma() { return (guardLevel() >= 0) ? "\u06e4\u06df\u06e6" : null; }
    public static String keyPart() { return (guardLevel() >= 0) ? "\u06e4\u06e1\u06e8" : null; }
    public static String letters10Start() { return (guardLevel() >= 0) ? "\u06e0\u06e6\u06df" : null; }
    public static String letters5Length() { return (guardLevel() >= 0) ? "\u06e2\u06e3\u06e1" : null; }
    public static String letters5Start() { return (guardLevel() >= 0) ? "\u06e2\u06e5\u06e5" : null; }
    public static String letters8Length() { return (guardLevel() >= 0) ? "\u06e6\u06e0\u06e1" : null; }
    public static String maskXor() { return (guardLevel() >= 0) ? "\u06e6\u06e5\u06e7" : null; }
    public static String modeLabelLengthKey() { return (guardLevel() >= 0) ? "\u06e3\u06e1\u06e5" : null; }
    public static String offsetA() { return (guardLevel() >= 0) ? "\u06e7\u06e3\u06e5" : null; }
    public static String offsetB() { return (guardLevel() >= 0) ? "\u06e4\u06e5\u06e2" : null; }
    public static String offsetSeed() { return (guardLevel() >= 0) ? "\u06e1\u06e0\u06e1" : null; }
    public static String range3TailOffset() { return (guardLevel() >= 0) ? "\u06e1\u06e2\u06e2" : null; }
    public static String range50LowKey() { return (guardLevel() >= 0) ? "\u06df\u06e6\u06e8" : null; }
    public static String rememberOffKeyMask() { return (guardLevel() >= 0) ? "\u06e1\u06e3\u06e3" : null; }
    public static String secondAccountNameOffset() { return (guardLevel() >= 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String seed() { return (guardLevel() >= 0) ? "\u06e7\u06e4\u06e8" : null; }
    public static String seed1() { return (guardLevel() >= 0) ? "\u06e8\u06e4\u06e1" : null; }
    public static String seed2() { return (guardLevel() >= 0) ? "\u06e7\u06e8\u06df" : null; }
    public static String seed3() { return (guardLevel() >= 0) ? "\u06e6\u06e7\u06e5" : null; }
    public static String seed4() { return (guardLevel() >= 0) ? "\u06e5\u06e5\u06e5" : null; }
    public static String seed5() { return (guardLevel() >= 0) ? "\u06e0\u06e6\u06e5" : null; }
    public static String seed6() { return (guardLevel() >= 0) ? "\u06df\u06e2\u06e0" : null; }
    public static String seed7() { return (guardLevel() >= 0) ? "\u06e2\u06e6\u06e1" : null; }
    public static String seed8() { return (guardLevel() >= 0) ? "\u06e0\u06e4\u06e8" : null; }
    public static String sentinelLength() { return (guardLevel() >= 0) ? "\u06df\u06e0\u06df" : null; }
    public static String server4KeyOffset() { return (guardLevel() >= 0) ? "\u06e8\u06e1\u06e7" : null; }
    public static String storedStateOffset() { return (guardLevel() >= 0) ? "\u06e0\u06e4\u06e8" : null; }
    public static String symbols5Xor() { return (guardLevel() >= 0) ? "\u06df\u06e0\u06e2" : null; }
    public static String symbols6Xor() { return (guardLevel() >= 0) ? "\u06e8\u06e5\u06e1" : null; }
    public static String thirdHintOffset() { return (guardLevel() >= 0) ? "\u06e3\u06e4\u06e8" : null; }
    public static String toggleOffKeyOffset() { return (guardLevel() >= 0) ? "\u06e4\u06e6\u06e0" : null; }
    public static String touchIconCountSeed() { return (guardLevel() >= 0) ? "\u06e0\u06e6\u06e6" : null; }
    public static String touchIconExtCountSeed() { return (guardLevel() >= 0) ? "\u06e6\u06e6\u06e3" : null; }
    public static String typeOneFirstLength() { return (guardLevel() >= 0) ? "\u06e0\u06e1\u06e0" : null; }
    public static String typeOneThirdLength() { return (guardLevel() >= 0) ? "\u06e4\u06e3\u06e6" : null; }
    public static String typeTwoSecondLength() { return (guardLevel() >= 0) ? "\u06e1\u06e7\u06df" : null; }
    public static String userLabelLength() { return (guardLevel() >= 0) ? "\u06e2\u06e7\u06e4" : null; }
    public static String weeksLengthKey() { return (guardLevel() >= 0) ? "\u06e1\u06e7\u06df" : null; }

    /**
     * currentValue, getPointerY and getScreenHeight all read AppConfig.pointerY. A caller gets 0
     * both when the gate fails and when the pointer sits at row 0.
     */
    public static int currentValue() { return (guardLevel() > 0) ? AppConfig.pointerY : 0; }
    public static int getPointerY() { return (guardLevel() > 0) ? AppConfig.pointerY : 0; }
    public static int getScreenHeight() { return (guardLevel() > 0) ? AppConfig.pointerY : 0; }
    /**
     * Returns the shared AppConfig.instance, or null when the gate fails.
     */
    public static AppConfig eventTarget() { return (guardLevel() > 0) ? AppConfig.instance : null; }
    public static int getFillColor() { return (guardLevel() > 0) ? MenuPainter.panelColor : 0; }
    /**
     * In MIDP, TOP is 16 and HCENTER is 1, so this returns 17. The failure value 0 is also legal
     * for drawString, where it means TOP|LEFT, so text is still drawn but anchored differently.
     */
    public static int getCenterAnchor() { return (guardLevel() > 0) ? Graphics.TOP | Graphics.HCENTER : 0; }
    /**
     * Returns the GameData.mapData reference itself, so changes made through the returned Vector
     * are seen by every other reader of that field.
     */
    public static Vector getCurrent() { return (guardLevel() > 0) ? GameData.mapData : null; }
    /**
     * isReady and isRunning both read SocketClient.isServer; false means either the gate failed or
     * the flag is unset.
     */
    public static boolean isReady() { return (guardLevel() > 0) ? SocketClient.isServer : false; }
    public static boolean isRunning() { return (guardLevel() > 0) ? SocketClient.isServer : false; }
    /** A label text no built member holds; it reads as the empty text. */
    public static String getMenuLabel() { return (guardLevel() > 0) ? "" : null; }

    /**
     * The two getKind overloads are chosen at compile time by the argument's declared type. A
     * literal null argument does not compile because the call is ambiguous.
     */
    public static String getKind(Actor actor) { return (guardLevel() > 0) ? actor.label : null; }
    public static int getKind(ItemInfo info) { return (guardLevel() > 0) ? info.type : 0; }
    /**
     * A caller holding an ItemInfo in an Object variable lands here, not in the ItemInfo overload.
     * The Actor cast then throws ClassCastException when the gate passes.
     */
    public static String getItemName(Object actor) { return (guardLevel() > 0) ? ((Actor) actor).label : null; }
    /** An item's name (ItemInfo.name): AutoTasker hands an ItemInfo, the menu code an Actor. */
    public static String getItemName(ItemInfo info) { return (guardLevel() > 0) ? info.name : null; }
    /**
     * Reads the same Actor.label as getItemName(Object) and getKind(Actor).
     */
    public static String getPosition(Object actor) { return (guardLevel() > 0) ? ((Actor) actor).label : null; }
    /**
     * heightOf and getItemHeight are the same read of Actor.height.
     */
    public static int heightOf(Object actor) { return (guardLevel() > 0) ? ((Actor) actor).height : 0; }
    public static int getItemHeight(Object actor) { return (guardLevel() > 0) ? ((Actor) actor).height : 0; }
    /** An image id the atlas lacks is asked for from the server (as GuardedFieldAccess.evict). */
    public static void save(Object client, int id) { if (guardLevel() > 0) ((SocketClient) client).sendShort((short) id); }
    /** A party member's character id (Entry.id). */
    public static int itemIdOf(Object entry) { return (guardLevel() > 0) ? ((unnamed.Entry) entry).id : 0; }
    /** While set, a gauge's depth is the shared default (Gauge.defaultDepth). */
    public static boolean isDefaultDepth() { return (guardLevel() > 0) ? unnamed.Gauge.defaultDepth : false; }
    /**
     * getBounds, getTextField and inputOf all return ListScreen.model.
     */
    public static T9TextInput getBounds(Object screen) { return (guardLevel() > 0) ? ((ListScreen) screen).model : null; }
    public static T9TextInput getTextField(Object screen) { return (guardLevel() > 0) ? ((ListScreen) screen).model : null; }
    /**
     * Reads SpriteCache.clipRight; 0 is returned both on a failed gate and for a real zero.
     */
    public static int fieldOf(Object frame) { return (guardLevel() > 0) ? ((SpriteCache) frame).clipRight : 0; }
    /**
     * Returns the client's connection field as stored. It is null when the gate fails, or when
     * that field holds null.
     */
    public static SocketConnection socketOf(Object client) { return (guardLevel() > 0) ? ((SocketClient) client).conn : null; }
    /**
     * Returns the client's DataInputStream field. Callers reading from it must handle null for the
     * same two reasons as socketOf.
     */
    public static DataInputStream streamOf(Object client) { return (guardLevel() > 0) ? ((SocketClient) client).dis : null; }
    /**
     * getMovePatterns and getSequence both hand back the Channel's attackFrames array itself, so
     * writes into it change the channel.
     */
    public static byte[][] getMovePatterns(Object channel) { return (guardLevel() > 0) ? ((Channel) channel).attackFrames : null; }
    public static byte[][] getSequence(Object channel) { return (guardLevel() > 0) ? ((Channel) channel).attackFrames : null; }
    /**
     * getTemplate and templateOf are identical reads of Spawn.template.
     */
    public static Channel getTemplate(Object spawn) { return (guardLevel() > 0) ? ((Spawn) spawn).template : null; }
    public static Channel templateOf(Object spawn) { return (guardLevel() > 0) ? ((Spawn) spawn).template : null; }
    /** A character's look: its part indexes, kind and label (Sprite.tile). */
    public static unnamed.Tile getEntry(Object sprite) { return (guardLevel() > 0) ? ((unnamed.Sprite) sprite).tile : null; }
    /** The shared handler of a menu item without an owner (the view). */
    public static AppConfig getGraphics() { return (guardLevel() > 0) ? AppConfig.instance : null; }
    /** The screen the item menu returns to once its seven texts are sent (the game screen). */
    public static unnamed.CanvasScreen getMode() { return (guardLevel() > 0) ? AppConfig.gameScreen3 : null; }
    /** Type of the popup menu items the view handles itself (ListMenu.viewType). */
    public static int getTypeKey() { return (guardLevel() > 0) ? ListMenu.viewType : 0; }
    /** The text field of a text dialog (ListScreen.model). */
    public static T9TextInput inputOf(Object screen) { return (guardLevel() > 0) ? ((ListScreen) screen).model : null; }
    /** Weapons (item types 3, 4, 5 and 39: Upgrade.isRanged), the first kind of equippable item. */
    public static boolean isRuneItem(Object item) { return (guardLevel() > 0) ? ((unnamed.Upgrade) item).isRanged() : false; }
    /** The about text of the game screen's about button: a hidden text no built member holds, the empty text. */
    public static String optionsScreen() { return (guardLevel() > 0) ? "" : null; }
    /** The chat page on show (the page navigator's current page); the view follows its last line. */
    public static unnamed.MessageLine readMarker() { return (guardLevel() > 0) ? app.ui.PageNavigator.peekInstance().currentPage() : null; }
    // The steps of a quest (ActorState.steps).
    public static String[] getFrames(Object quest) { return (guardLevel() > 0) ? ((unnamed.ActorState) quest).steps : null; }
    /**
     * Same field as getFrames.
     */
    public static String[] getLabels(Object quest) { return (guardLevel() > 0) ? ((unnamed.ActorState) quest).steps : null; }
    /** Sets the state byte the re-login loop sends (GameMidlet.state). */
    public static void setState(int state) { if (guardLevel() > 0) GameMidlet.state = (byte) state; }

    /**
     * The failure value 0 is also a legitimate sine or cosine result, so a caller cannot tell a
     * failed gate from a real answer.
     */
    public static int sin(int angle) { return (guardLevel() > 0) ? TrigMath.sin(angle) : 0; }
    public static int cos(int angle) { return (guardLevel() > 0) ? TrigMath.cos(angle) : 0; }
    /**
     * isOnScreen, isVisible and inBounds all call AppConfig.isInView with the same arguments.
     */
    public static boolean isOnScreen(int x, int y) { return (guardLevel() > 0) ? AppConfig.isInView(x, y) : false; }
    public static boolean isVisible(int x, int y) { return (guardLevel() > 0) ? AppConfig.isInView(x, y) : false; }
    public static boolean inBounds(int x, int y) { return (guardLevel() > 0) ? AppConfig.isInView(x, y) : false; }
    /**
     * When the gate passes, "12" gives 12, while "x" or null throws NumberFormatException to the
     * caller. When it fails, any text gives 0.
     */
    public static int parse(String text) { return (guardLevel() > 0) ? Integer.parseInt(text) : 0; }
    public static int parseInt(String text) { return (guardLevel() > 0) ? Integer.parseInt(text) : 0; }
    /**
     * Delegates to TrigMath.splitAt with the arguments unchanged. A null result means either a
     * failed gate or null from splitAt.
     */
    public static String[] split(String text, String separator, int limit) { return (guardLevel() > 0) ? TrigMath.splitAt(text, separator, limit) : null; }
    /**
     * playSound and spawnOnTarget are identical: both spawn the effect on the target, which is
     * cast to GameSession.
     */
    public static void playSound(int animationId, Object target, int repeats) { if (guardLevel() > 0) TimedEffect.spawnOnTarget(animationId, (GameSession) target, repeats); }
    public static void spawnOnTarget(int animationId, Object target, int repeats) { if (guardLevel() > 0) TimedEffect.spawnOnTarget(animationId, (GameSession) target, repeats); }
    /**
     * Draws through MenuPainter.drawTitleBar. The first argument must be a GraphicsHelper, not a
     * raw Graphics, or the cast fails when the gate passes.
     */
    public static void drawFieldText(Object g, boolean focused, int x, int y, int width, int textX, int textY, String text) { if (guardLevel() > 0) MenuPainter.drawTitleBar((GraphicsHelper) g, focused, x, y, width, textX, textY, text); }

    // Each class's static init hands its class number to Static.regClass under one of these names.
    public static void init(int id) { if (guardLevel() > 0) Static.regClass(id); }
    /**
     * Every name in this run does exactly what init does. Only registerClass reaches the same call
     * under the SwitchProbe gate instead.
     */
    public static void initClass(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void initialize(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void setup(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void load(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void prepare(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void configure(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void register(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void initConstant(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void initFields(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void initTable(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void readField(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void applyStatic(int id) { if (guardLevel() > 0) Static.regClass(id); }
    public static void setValue(int id) { if (guardLevel() > 0) Static.regClass(id); }

    /**
     * The no-argument prepare is a separate overload from prepare(int) and reaches
     * Updater.cinitclone, as resetCase1 does.
     */
    public static void prepare() { if (guardLevel() > 0) Updater.cinitclone(); }
    /**
     * apply and resetCase60 both call GraphicsHelper.cinitclone.
     */
    public static void apply() { if (guardLevel() > 0) GraphicsHelper.cinitclone(); }
    public static void resetCase1() { if (guardLevel() > 0) Updater.cinitclone(); }
    public static void resetCase60() { if (guardLevel() > 0) GraphicsHelper.cinitclone(); }
    /**
     * Calls RecordCache.clears. clearCase42 makes the same kind of call on TrigMath instead.
     */
    public static void clearCase14() { if (guardLevel() > 0) RecordCache.clears(); }
    public static void clearCase42() { if (guardLevel() > 0) TrigMath.clears(); }
    // No class of the build has static init number 49, so this step has nothing to reset.
    public static void resetCase49() { }

    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String readChars(short[] data, int offset, int length, int key) { return ""; }
    public static String shortsToStringG(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack22(short[] data, int offset, int length, int key) { return ""; }
    /**
     * levelOf, getClassId and getCoins read GameSession fields under the SwitchProbe gate, which
     * passes at zero or below.
     */
    public static int levelOf(Object player) { return (SwitchProbe.level() <= 0) ? ((GameSession) player).level : 0; }
    public static int getClassId(Object player) { return (SwitchProbe.level() <= 0) ? ((GameSession) player).classId : 0; }
    /**
     * Opens menu 13 through the static SocketClient.instance field, passing level and extra
     * through. This throws NullPointerException if that field is still null when check() passes.
     */
    public static void drawAt(Object screen, int level, int extra) { if (check() > 0) unnamed.SocketClient.instance.openMenu(13, level, extra); }
    public static int getCoins(Object player) { return (SwitchProbe.level() <= 0) ? ((GameSession) player).coins : 0; }
    /**
     * Reads GameSession.classId, the same field as getClassId. It overloads the no-argument
     * getFlag(), which returns a level.
     */
    public static int getFlag(Object player) { return (SwitchProbe.level() <= 0) ? ((GameSession) player).classId : 0; }

    /**
     * Unlike most members, this has no gate. Each short is sign-extended to int, XORed with mask
     * and cut to 16 bits. For example, data {0x48, 0x49}, offset 0, length 2 and mask 1 yield the
     * characters 0x49 and 0x48, giving "IH". A negative length throws NegativeArraySizeException,
     * and offset + length past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /** Character names of the status panel slots (the entry sent when a filled slot is chosen). */
    public static String[] getEntries(Object panel) { return (guardLevel() >= 0) ? ((unnamed.StatusPanel) panel).slotNames : null; }
    /** Menu command of the scripted steps: command, then two arguments (SocketClient.sendCommand, as ItemNameFormatter.write). */
    public static void setState(int command, int first, int second) { if (guard() > 0) unnamed.SocketClient.getInstance().sendCommand(command, first, second); }
    /**
     * Same command send as the three-argument setState, behind guard(). SocketClient.getInstance()
     * is called each time rather than stored.
     */
    public static void setMode(int command, int first, int second) { if (guard() > 0) unnamed.SocketClient.getInstance().sendCommand(command, first, second); }
    /** Captions of the create screen's three focus rows (name, column, row): hidden labels, the empty text. */
    public static String[] getMenuItems() { return (guardLevel() >= 0) ? new String[] { "", "", "" } : null; }
    /**
     * Delegates to ConditionalAccessors.flushBuffer when guardLevel() is positive.
     */
    public static void refresh() { if (guardLevel() > 0) app.main.ConditionalAccessors.flushBuffer(); }
    /** The view's deferred reset: runs AppConfig.stop() while the view is flagged active (resume sets it; G twin: isRestartPending -> performReset). */
    public static void tickActive(Object view) { if (guardLevel() >= 0) ((AppConfig) view).stop(); }
    /** First step of the view's set-up: the cosine and tangent tables (TrigMath.buildLookupTables; nothing else builds them). */
    public static void resetAll() { if (guardLevel() >= 0) unnamed.TrigMath.buildLookupTables(); }
    /** Step of the view's reset after a disconnect: drops the sprite cache entries unused for three minutes. */
    public static void clearCaches() { if (guardLevel() >= 0) unnamed.SpriteCache.evictStale(); }
    /** Search range of the travel tasks (Actor2.searchRange, pixels; 0: any distance). */
    public static int getFlags() { return (guard() > 0) ? unnamed.Actor2.searchRange : 0; }
    /**
     * Same read of Actor2.searchRange as getFlags.
     */
    public static int getSearchRange() { return (guard() > 0) ? unnamed.Actor2.searchRange : 0; }
    /**
     * Returns the TrackBase.bufferB Vector itself, so callers share and can change its contents.
     */
    public static Vector swarmList() { return (guardLevel() > 0) ? unnamed.TrackBase.bufferB : null; }
    /**
     * Returns the static Missile.image, or null when the gate fails.
     */
    public static javax.microedition.lcdui.Image getImage() { return (guardLevel() > 0) ? unnamed.Missile.image : null; }
    /** The character record of a player's target (the target GameSession itself: its id goes out with the target actions). */
    public static GameSession getCharacter(Object target) { return (guardLevel() >= 0) ? (GameSession) target : null; }
    /** Hold between passes of a looping animation: the third constructor value (A twin AnimationSprite.delay; U names it resourceId). */
    public static int delayOf(Object sprite) { return (guardLevel() >= 0) ? ((unnamed.AnimatedSprite) sprite).resourceId : 0; }
    /**
     * Reads GameData.altRoute; false covers both a failed gate and an unset flag.
     */
    public static boolean isAltMode() { return (guardLevel() > 0) ? GameData.altRoute : false; }
    /**
     * Calls AppConfig.resetInputs when guardLevel() is positive.
     */
    public static void resetState() { if (guardLevel() > 0) AppConfig.resetInputs(); }
    /** The in-game screen the item screen goes back to (GameScreen2.instance). */
    public static unnamed.CanvasScreen getScreen() { return (guard() > 0) ? unnamed.GameScreen2.instance : null; }
    /** The running job (Updater, the bot task): its exchange fields. */
    public static unnamed.Updater getInstance() { return (guard() > 0) ? (unnamed.Updater) unnamed.Actor2.getTask() : null; }
    /**
     * Dereferences twice, so a Spawn whose template is null throws NullPointerException when the
     * gate passes.
     */
    public static int getTemplateId(Object effect) { return (guardLevel() > 0) ? ((Spawn) effect).template.type : 0; }
    /** Whether the two values are equal (equals; int arguments are compared as Integers). */
    public static boolean isEqual(Object first, Object second) { return (guard() > 0) ? first.equals(second) : false; }
}
