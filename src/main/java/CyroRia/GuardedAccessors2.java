/*
 * Wraps reads of shared game state, casts of untyped objects and calls into screens, fonts, the
 * socket client and input flags behind one of two checks: GuardedAccess.level() above zero, or
 * ConstantLookups.level() below zero, with neighbouring methods usually taking turns. When its
 * check fails a method returns 0, false or null, or does nothing, so callers must cope with those
 * fallbacks. Parameters typed Object are cast only after the check passes, so a null or
 * wrong-typed argument fails only on the guarded path. Several methods hand back the same value
 * under different names, such as GameSession.current, BitmapFont.fontA or GameData.scrollX2. The
 * class also holds an XOR helper that turns shorts into text, a run of fixed-string getters, and a
 * helper that rethrows checked exceptions unchanged.
 */
package CyroRia;

import unnamed.Actor2;
import unnamed.AnimatedSprite;
import game.GuardedAccess;

import lib.ConstantLookups;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.GameData;
import app.ui.PageNavigator;

import game.MapData;

import java.util.Vector;

import main.AppConfig;
import main.GameMidlet;

import unnamed.AnimatedSprite2;
import unnamed.BitmapFont;
import unnamed.CanvasScreen;
import unnamed.Cell;
import unnamed.CountdownForm;
import unnamed.Enemy2;
import unnamed.GameFlags;
import unnamed.GameScreen;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemInfo;
import unnamed.ListMenu;
import unnamed.Profile;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.SocketClient;
import unnamed.SpriteFrame;
import unnamed.StateMachine;
import unnamed.StatusPanel;
import unnamed.T9TextInput;
import unnamed.TaskRunner;
import unnamed.TimedCarousel;
import unnamed.Upgrade;
import unnamed.Vector2;
import unnamed.TrackBase;
import unnamed.MenuPainter;
import unnamed.EntryStore;
import unnamed.SpriteEntry;
import unnamed.GameBot;
import javax.microedition.lcdui.Image;

/**
 * Static accessors that only read or call through when their guard check holds;
 * otherwise they return 0, false or null, or do nothing.
 */
public class GuardedAccessors2 {
    public static int seed = -91;

    /**
     * The condition is written inverted: the count field is read only when ConstantLookups.level()
     * is below zero, the same check the other ConstantLookups accessors use. When the check fails,
     * o is never cast, so a null or non-Actor2 argument yields 0 without error.
     */
    public static int countOf(Object o) {
        return ConstantLookups.level() >= 0 ? 0 : ((Actor2) o).count;
    }

    /**
     * The condition is inverted in the same way: finished is read only when GuardedAccess.level()
     * is positive. Any other level gives false, which callers cannot tell apart from a sprite that
     * has really not finished.
     */
    public static boolean isFinished(Object o) {
        return GuardedAccess.level() <= 0 ? false : ((AnimatedSprite) o).finished;
    }

    // Builds a string from `length` shorts starting at `offset`, each XORed with `key`.
    public static String xorChars(short[] data, int offset, int length, int key) {
        // Length sets the size of the result exactly. A length of 0 gives the empty string without
        // reading data, and a negative length throws NegativeArraySizeException from this
        // allocation.
        char[] cs = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            // Each short is widened to int with its sign kept, XORed with key, and cast to char,
            // which keeps the low 16 bits. For example, a data value of 72 with key 1 gives 73, or
            // 'I'; a short of -1 with key 0 gives the char 0xFFFF. If offset + length runs past
            // the end of data, the loop throws ArrayIndexOutOfBoundsException partway through, and
            // no partial string is returned.
            cs[i3] = (char) (data[offset + i3] ^ key);
        }
        return new String(cs);
    }

    /**
     * Each getter from here to typeTwoThirdLength returns its own fixed literal when its check
     * holds, and null otherwise. The two checks alternate line by line, so under a given pair of
     * levels some of these getters return text and the rest return null. Callers that use the
     * result as text must test for null first.
     */
    public static String altMenuLabelOffset() { return (GuardedAccess.level() > 0) ? "\u06e1\u06e0\u06df" : null; }
    public static String backLabelXor() { return (ConstantLookups.level() < 0) ? "\u06e6\u06e8" : null; }
    public static String confirmEndMask() { return (GuardedAccess.level() > 0) ? "\u06e2\u06e5" : null; }
    public static String confirmEndOffset() { return (ConstantLookups.level() < 0) ? "\u06e5\u06e7\u06e7" : null; }
    public static String cornerTextLength() { return (GuardedAccess.level() > 0) ? "\u06e5\u06e1\u06df" : null; }
    public static String extraLanguageOneLength() { return (ConstantLookups.level() < 0) ? "\u06e2\u06e8\u06df" : null; }
    public static String flags() { return (GuardedAccess.level() > 0) ? "\u06e5\u06e3" : null; }
    public static String getKeyE() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e0\u06e3" : null; }
    public static String getKeyH() { return (GuardedAccess.level() > 0) ? "\u06df\u06e7\u06e0" : null; }
    public static String getKeyO() { return (ConstantLookups.level() < 0) ? "\u06df\u06e2\u06e0" : null; }
    public static String getSlotE() { return (GuardedAccess.level() > 0) ? "\u06df\u06e2" : null; }
    public static String item59LengthKey() { return (ConstantLookups.level() < 0) ? "\u06e5\u06e3\u06e7" : null; }
    public static String key1() { return (GuardedAccess.level() > 0) ? "\u06e4\u06e2" : null; }
    public static String key103() { return (ConstantLookups.level() < 0) ? "\u06e1\u06e4\u06e7" : null; }
    public static String key122() { return (GuardedAccess.level() > 0) ? "\u06e4\u06df" : null; }
    public static String key14() { return (ConstantLookups.level() < 0) ? "\u06e1\u06e2" : null; }
    public static String key15() { return (GuardedAccess.level() > 0) ? "\u06e6\u06e8" : null; }
    public static String key56() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e2" : null; }
    public static String key86() { return (GuardedAccess.level() > 0) ? "\u06e8\u06df\u06e8" : null; }
    public static String keyAlpha() { return (ConstantLookups.level() < 0) ? "\u06e2\u06e7" : null; }
    public static String keyBeta() { return (GuardedAccess.level() > 0) ? "\u06e2\u06e8\u06e1" : null; }
    public static String keyDelta() { return (ConstantLookups.level() < 0) ? "\u06e3\u06e2" : null; }
    public static String keyEpsilon() { return (GuardedAccess.level() > 0) ? "\u06e2\u06df\u06e7" : null; }
    public static String keyEta() { return (ConstantLookups.level() < 0) ? "\u06e5\u06e7" : null; }
    public static String keyGamma() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e3\u06e5" : null; }
    public static String keyIota() { return (ConstantLookups.level() < 0) ? "\u06e6\u06df" : null; }
    public static String keySeed() { return (GuardedAccess.level() > 0) ? "\u06e5\u06e0\u06e5" : null; }
    public static String keyTheta() { return (ConstantLookups.level() < 0) ? "\u06e6\u06e1\u06e3" : null; }
    public static String keyZeta() { return (GuardedAccess.level() > 0) ? "\u06e8\u06e7\u06e5" : null; }
    public static String languageFiveKey() { return (ConstantLookups.level() < 0) ? "\u06e4\u06e3\u06e6" : null; }
    public static String languageFourOffset() { return (GuardedAccess.level() > 0) ? "\u06e6\u06e8\u06e5" : null; }
    public static String letters7Xor() { return (ConstantLookups.level() < 0) ? "\u06e1\u06e3" : null; }
    public static String letters9Xor() { return (GuardedAccess.level() > 0) ? "\u06e2\u06e1" : null; }
    public static String linkMask() { return (ConstantLookups.level() < 0) ? "\u06e5\u06e1" : null; }
    public static String modeLabelSeedKey() { return (GuardedAccess.level() > 0) ? "\u06e5\u06e0\u06e8" : null; }
    public static String range3HighKey() { return (ConstantLookups.level() < 0) ? "\u06e2\u06e2" : null; }
    public static String range3LowKey() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e3" : null; }
    public static String range3LowLength() { return (ConstantLookups.level() < 0) ? "\u06e4\u06e6\u06e5" : null; }
    public static String range3TailKey() { return (GuardedAccess.level() > 0) ? "\u06e6\u06e3\u06e5" : null; }
    public static String recordKeyMask() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e4\u06e0" : null; }
    public static String regionsNameSeed() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e5\u06e2" : null; }
    public static String registrationMenuMask() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e4" : null; }
    public static String repeatingLengthKey() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e2" : null; }
    public static String salt() { return (ConstantLookups.level() < 0) ? "\u06e1\u06e0\u06df" : null; }
    /**
     * This static method shares its name with the int field seed above. That is legal, because
     * Java keeps fields and methods in separate namespaces: seed reads the field, and seed() calls
     * this getter.
     */
    public static String seed() { return (GuardedAccess.level() > 0) ? "\u06e0\u06e3\u06e8" : null; }
    public static String seed1() { return (ConstantLookups.level() < 0) ? "\u06df\u06e0\u06e1" : null; }
    public static String seed2() { return (GuardedAccess.level() > 0) ? "\u06e0\u06e6" : null; }
    public static String seed3() { return (ConstantLookups.level() < 0) ? "\u06e4\u06e1" : null; }
    public static String seed4() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e4\u06e7" : null; }
    public static String seed5() { return (ConstantLookups.level() < 0) ? "\u06e7\u06e3" : null; }
    public static String seedI() { return (GuardedAccess.level() > 0) ? "\u06e8\u06e6\u06e5" : null; }
    public static String server5KeyLength() { return (ConstantLookups.level() < 0) ? "\u06e7\u06e1" : null; }
    public static String seventhLabelKey() { return (GuardedAccess.level() > 0) ? "\u06df\u06e7" : null; }
    public static String showMenuOffset() { return (ConstantLookups.level() < 0) ? "\u06e7\u06e0" : null; }
    public static String sourceValue() { return (GuardedAccess.level() > 0) ? "\u06e3\u06e0\u06df" : null; }
    public static String spriteKeySeed() { return (ConstantLookups.level() < 0) ? "\u06e6\u06e2\u06e2" : null; }
    public static String startMessageSeed() { return (GuardedAccess.level() > 0) ? "\u06e2\u06e2" : null; }
    public static String symbols0Xor() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e7\u06e5" : null; }
    public static String symbols3Length() { return (GuardedAccess.level() > 0) ? "\u06e7\u06e1\u06e6" : null; }
    public static String touchIconExtKeySeed() { return (ConstantLookups.level() < 0) ? "\u06e8\u06e0\u06e5" : null; }
    public static String typeFiveFourthLength() { return (GuardedAccess.level() > 0) ? "\u06e6\u06df" : null; }
    public static String typeTwoSecondKey() { return (ConstantLookups.level() < 0) ? "\u06df\u06e1" : null; }
    public static String typeTwoThirdLength() { return (GuardedAccess.level() > 0) ? "\u06e4\u06e3\u06e1" : null; }

    /**
     * The value is copied out of AppConfig.delayTicks at call time. A later change to that field
     * is not reflected in an int the caller already holds.
     */
    public static int getDelayTicks() { return (ConstantLookups.level() < 0) ? AppConfig.delayTicks : 0; }
    /**
     * getCurrentScreen and currentScreen return the same AppConfig.baseScreen, each under the
     * opposite check. Which one returns non-null depends on the current levels.
     */
    public static CanvasScreen getCurrentScreen() { return (GuardedAccess.level() > 0) ? AppConfig.baseScreen : null; }
    public static CanvasScreen currentScreen() { return (ConstantLookups.level() < 0) ? AppConfig.baseScreen : null; }
    public static int frameDelay() { return (GuardedAccess.level() > 0) ? GameScreen2.delay : 0; }
    /**
     * From here to getCurrentId, each method returns the same GameSession.current under
     * alternating checks. Callers that hold the result share one object, so a change made through
     * one reference can be seen through the others. A null result can mean either that the check
     * failed or that no session is set.
     */
    public static GameSession getPlayer() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static GameSession currentSession() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    public static GameSession defaultSession() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static GameSession getCurrentActor() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    public static GameSession getSelf() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static GameSession guardedCurrent() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    public static GameSession getMyChar() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static GameSession getSession() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    public static GameSession current() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static GameSession index() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    public static GameSession getCurrentId() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    /**
     * The six Channel[] getters down to getTemplates all return the array reference
     * ByteTables.channels itself. Writing into an element through one of them changes the shared
     * table.
     */
    public static Channel[] getChannels() { return (GuardedAccess.level() > 0) ? ByteTables.channels : null; }
    public static Channel[] getCodes() { return (ConstantLookups.level() < 0) ? ByteTables.channels : null; }
    public static Channel[] getDefinitions() { return (GuardedAccess.level() > 0) ? ByteTables.channels : null; }
    public static Channel[] getSpriteSheets() { return (ConstantLookups.level() < 0) ? ByteTables.channels : null; }
    public static Channel[] getTables() { return (GuardedAccess.level() > 0) ? ByteTables.channels : null; }
    public static Channel[] getTemplates() { return (ConstantLookups.level() < 0) ? ByteTables.channels : null; }
    /**
     * All three return the GameData.mapData Vector itself. removeAt below edits a Vector in place,
     * so removals through it affect every holder of this reference.
     */
    public static Vector getEntities() { return (GuardedAccess.level() > 0) ? GameData.mapData : null; }
    public static Vector getEntityList() { return (ConstantLookups.level() < 0) ? GameData.mapData : null; }
    public static Vector getList() { return (GuardedAccess.level() > 0) ? GameData.mapData : null; }
    /**
     * fontA is returned by defaultTarget, getTextFont and splitConfig, and fontB by getSmallFont
     * and smallFont. Each pair spans both checks.
     */
    public static BitmapFont defaultTarget() { return (ConstantLookups.level() < 0) ? BitmapFont.fontA : null; }
    public static BitmapFont getTextFont() { return (GuardedAccess.level() > 0) ? BitmapFont.fontA : null; }
    public static BitmapFont getSmallFont() { return (ConstantLookups.level() < 0) ? BitmapFont.fontB : null; }
    public static BitmapFont smallFont() { return (GuardedAccess.level() > 0) ? BitmapFont.fontB : null; }
    public static ScrollState getScrollState() { return (ConstantLookups.level() < 0) ? ScrollState.instance : null; }
    public static GameMidlet midlet() { return (GuardedAccess.level() > 0) ? GameMidlet.instance : null; }
    /**
     * GameMidlet.status is a byte. logExtra keeps it as a byte, while getMode and level() below
     * widen it to int with its sign kept.
     */
    public static byte logExtra() { return (ConstantLookups.level() < 0) ? GameMidlet.status : 0; }
    /**
     * These four return the empty string when their check holds and null otherwise. Code that
     * tests only for emptiness will treat both fallbacks differently.
     */
    public static String getBackLabel() { return (GuardedAccess.level() > 0) ? "" : null; }
    public static String getDefaultIcon() { return (ConstantLookups.level() < 0) ? "" : null; }
    public static String shortUsernameLabel() { return (GuardedAccess.level() > 0) ? "" : null; }
    public static String loggingInText() { return (ConstantLookups.level() < 0) ? "" : null; }
    /**
     * Math.abs leaves Integer.MIN_VALUE negative, so abs, absValue, magnitude and sequenceLength
     * all return -2147483648 for that input when their check holds. A failed check gives 0, the
     * same as a real input of 0.
     */
    public static int abs(int value) { return (GuardedAccess.level() > 0) ? Math.abs(value) : 0; }
    public static int absValue(int value) { return (ConstantLookups.level() < 0) ? Math.abs(value) : 0; }
    public static int magnitude(int value) { return (GuardedAccess.level() > 0) ? Math.abs(value) : 0; }
    /**
     * extractY and getY read the same Enemy2.y field under opposite checks. On the guarded path, a
     * null argument throws NullPointerException and a non-Enemy2 argument throws
     * ClassCastException.
     */
    public static int extractY(Object o) { return (ConstantLookups.level() < 0) ? ((Enemy2) o).y : 0; }
    public static int getY(Object o) { return (GuardedAccess.level() > 0) ? ((Enemy2) o).y : 0; }
    /** Sideways drift of a group member (Enemy2.dir, -1 to 1; A Stage direction, G EnemyWave dx). */
    public static int getSpeed(Object o) { return (ConstantLookups.level() < 0) ? ((Enemy2) o).dir : 0; }
    /**
     * The argument here is cast to Vector2, not Enemy2, even though the name resembles the Y
     * readers above.
     */
    public static int sourceY(Object o) { return (GuardedAccess.level() > 0) ? ((Vector2) o).y : 0; }
    public static int getCellId(Object o) { return (ConstantLookups.level() < 0) ? ((Cell) o).type : 0; }
    /**
     * This calls a method on the ByteTables instance, where the getters above read a static field.
     * The returned Channel is whatever currentEntry() gives at the moment of the call.
     */
    public static Channel getChannel(Object o) { return (GuardedAccess.level() > 0) ? ((ByteTables) o).currentEntry() : null; }
    public static int getCurrentIndex(Object o) { return (ConstantLookups.level() < 0) ? ((PageNavigator) o).currentIndex : 0; }
    /**
     * getDurability, getStock, getLocked, getSlot and getItemRef each read one field of the same
     * Upgrade. A failed check returns 0, false or null, values that can also be real field values.
     */
    public static int getDurability(Object o) { return (GuardedAccess.level() > 0) ? ((Upgrade) o).durability : 0; }
    public static int getStock(Object o) { return (ConstantLookups.level() < 0) ? ((Upgrade) o).stock : 0; }
    public static boolean getLocked(Object o) { return (GuardedAccess.level() > 0) ? ((Upgrade) o).locked : false; }
    public static int getSlot(Object o) { return (ConstantLookups.level() < 0) ? ((Upgrade) o).slot : 0; }
    public static ItemInfo getItemRef(Object o) { return (GuardedAccess.level() > 0) ? ((Upgrade) o).owner : null; }
    /**
     * Five names here all return ItemInfo.type, with alternating checks.
     */
    public static int getGaugeKind(Object o) { return (ConstantLookups.level() < 0) ? ((ItemInfo) o).type : 0; }
    public static int getItemType(Object o) { return (GuardedAccess.level() > 0) ? ((ItemInfo) o).type : 0; }
    public static int getType(Object o) { return (ConstantLookups.level() < 0) ? ((ItemInfo) o).type : 0; }
    public static int typeOf(Object o) { return (GuardedAccess.level() > 0) ? ((ItemInfo) o).type : 0; }
    public static int getKind(Object o) { return (ConstantLookups.level() < 0) ? ((ItemInfo) o).type : 0; }
    /**
     * An overload of getId. A call whose argument is statically typed GameSession picks
     * getId(GameSession) further down, and any other static type picks this one, which casts to
     * ByteTables.
     */
    public static int getId(Object o) { return (GuardedAccess.level() > 0) ? ((ByteTables) o).id : 0; }
    /** A character's look (Sprite.tile): its kind. */
    public static int getKind(unnamed.Tile look) { return (ConstantLookups.level() < 0) ? look.kind : 0; }
    /**
     * Like the second getKind above, this overload is chosen by the argument's static type. A bare
     * null argument resolves to the Tile version, because Tile is more specific than Object.
     */
    public static int getMaxFrameSize(Object o) { return (ConstantLookups.level() < 0) ? ((Profile) o).maxFrameSize : 0; }
    /**
     * The StatusPanel's label array is returned as the same reference, not a copy, so writing into
     * it changes what the panel holds.
     */
    public static String[] getSlotLabel(Object o) { return (GuardedAccess.level() > 0) ? ((StatusPanel) o).slotLabels : null; }
    /**
     * The viewport height is taken from the paddingEnd field of ScrollState.
     */
    public static int getViewportHeight(Object o) { return (ConstantLookups.level() < 0) ? ((ScrollState) o).paddingEnd : 0; }
    /**
     * The value is widened to long, and 0L is also the fallback, so a failed check and a zero
     * timestamp look the same to the caller.
     */
    public static long loadedAtOf(Object o) { return (GuardedAccess.level() > 0) ? ((MapData) o).createdAt : 0L; }
    public static void advance(Object frame) { if (ConstantLookups.level() < 0) ((SpriteFrame) frame).update(); }
    /**
     * The index is passed straight to Vector.removeElementAt. An index outside 0..size-1 throws
     * ArrayIndexOutOfBoundsException, and elements after it shift down by one.
     */
    public static void removeAt(Object list, int index) { if (GuardedAccess.level() > 0) ((Vector) list).removeElementAt(index); }
    public static void drawRect(Object g, int x, int y, int width, int height) { if (ConstantLookups.level() < 0) ((GraphicsHelper) g).drawRect3(x, y, width, height); }
    /**
     * Both sheet and g are cast inside the check. A failed check skips drawing silently, even when
     * g is not a GraphicsHelper.
     */
    public static void drawFrame(Object sheet, int frameIndex, int x, int y, int transform, int anchor, Object g) { if (GuardedAccess.level() > 0) ((AnimatedSprite2) sheet).drawFrame(frameIndex, x, y, transform, anchor, (GraphicsHelper) g); }
    public static void paintItem(Object input, Object g) { if (ConstantLookups.level() < 0) ((T9TextInput) input).paint((GraphicsHelper) g); }
    public static void paintMenu(Object menu, Object g) { if (GuardedAccess.level() > 0) ((ListMenu) menu).paint((GraphicsHelper) g); }
    /**
     * StateMachine.draw is static, so only g is cast here, and no StateMachine instance is needed.
     */
    public static void paintStatus(Object g) { if (ConstantLookups.level() < 0) StateMachine.draw((GraphicsHelper) g); }
    public static void popupKeyPressed(Object popup, int keyCode) { if (GuardedAccess.level() > 0) ((GameScreen) popup).handleKey(keyCode); }
    public static void updateScreenState(Object screen) { if (ConstantLookups.level() < 0) ((CanvasScreen) screen).update(); }
    public static void stopReader(Object client) { if (GuardedAccess.level() > 0) ((SocketClient) client).reset(); }
    /**
     * clearKeys, refresh, update and clearPending all make the same AppConfig.clearPressed() call
     * under the ConstantLookups check. updateLayout, updateFrame and updateInput call clearHeld()
     * instead.
     */
    public static void clearKeys() { if (ConstantLookups.level() < 0) AppConfig.clearPressed(); }
    /**
     * init and resetCase7 both call CountdownForm.cinitclone(), under opposite checks.
     */
    public static void init() { if (GuardedAccess.level() > 0) CountdownForm.cinitclone(); }
    /**
     * nextScene and stopAll have no check. Each XORs a fixed int with RuntimeGuards.hashOf of a
     * literal, so the result depends entirely on that hash, and the call runs whatever the levels
     * are.
     */
    public static int nextScene() { return 0x1ab5c3 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e1"); }
    public static int stopAll() { return 0x1aa8d4 ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e7"); }
    public static void refresh() { if (ConstantLookups.level() < 0) AppConfig.clearPressed(); }
    public static void update() { if (ConstantLookups.level() < 0) AppConfig.clearPressed(); }
    public static void updateLayout() { if (ConstantLookups.level() < 0) AppConfig.clearHeld(); }
    public static void updateFrame() { if (ConstantLookups.level() < 0) AppConfig.clearHeld(); }
    public static void updateInput() { if (ConstantLookups.level() < 0) AppConfig.clearHeld(); }
    /**
     * prepare and resetCase46 both call CanvasScreen.initConstants(), under opposite checks.
     */
    public static void prepare() { if (GuardedAccess.level() > 0) CanvasScreen.initConstants(); }
    public static void resetCase46() { if (ConstantLookups.level() < 0) CanvasScreen.initConstants(); }
    public static void resetCase3() { if (GuardedAccess.level() > 0) TaskRunner.cinitclone(); }
    public static void resetCase7() { if (ConstantLookups.level() < 0) CountdownForm.cinitclone(); }
    public static void clearCase38() { if (GuardedAccess.level() > 0) ListMenu.clears(); }
    public static void clearCase53() { if (ConstantLookups.level() < 0) SocketClient.clears(); }
    /**
     * When the check fails, no carousel is created and null is returned. When it passes, the
     * result of TimedCarousel.create is returned unchanged.
     */
    public static TimedCarousel create(String text, int delay, GameSession anchor) { return (GuardedAccess.level() > 0) ? TimedCarousel.create(text, delay, anchor) : null; }
    /**
     * Thread.sleep can throw the checked InterruptedException. The catch hands any Throwable to
     * rethrow, which throws it unchanged, so the caller gets the interrupt as it was even though
     * sleep declares no checked exception.
     */
    public static void sleep(long millis) { try { if (ConstantLookups.level() < 0) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }

    // Decoders this class does not have: they give the empty text.
    public static String convertChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSpan(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeText(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeTextAlt(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeWith(short[] data, int offset, int length, int key) { return ""; }
    public static String shortsToStringB(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack2(short[] data, int offset, int length, int key) { return ""; }
    /**
     * getHealth, getSlotCount and sizeOf all read the same GameSession.hp field, under different
     * checks.
     */
    public static int getHealth(Object player) { return (GuardedAccess.level() > 0) ? ((GameSession) player).hp : 0; }
    /** The bag (GameSession.upgrades): CommandHandler walks it for the items it sells and the stones it takes out. */
    public static Upgrade[] getSlots(Object player) { return (GuardedAccess.level() > 0) ? ((GameSession) player).upgrades : null; }
    /** The shared table of character part sprites (ByteTables.slots), indexed by an entry's part numbers. */
    public static unnamed.Slot[] getSlots() { return (GuardedAccess.level() > 0) ? ByteTables.slots : null; }
    /**
     * This reads GameSession.slots, a different array from the upgrades field that
     * getSlots(Object) returns, even though both are typed Upgrade[].
     */
    public static Upgrade[] slotsOf(Object player) { return (GuardedAccess.level() > 0) ? ((GameSession) player).slots : null; }
    /**
     * The singleton client is fetched on every call, so whichever SocketClient instance is current
     * at that moment sends the move.
     */
    public static void markPosition(int x, int y) { if (GuardedAccess.level() > 0) SocketClient.getInstance().sendMove(x, y); }
    // Static step 10: no class in the build has this number, so there is nothing to set up.
    public static void resetCase10() { }
    public static int sequenceLength(int offset) { return (GuardedAccess.level() > 0) ? Math.abs(offset) : 0; }
    /**
     * The result is whatever PageNavigator.peekInstance() returns at the moment of the call.
     */
    public static PageNavigator currentOwner() { return (ConstantLookups.level() < 0) ? PageNavigator.peekInstance() : null; }
    public static BitmapFont splitConfig() { return (GuardedAccess.level() > 0) ? BitmapFont.fontA : null; }
    /**
     * This reads Actor2.index, a different field from the count field that countOf reads.
     */
    public static int getCursor(Object task) { return (ConstantLookups.level() < 0) ? ((Actor2) task).index : 0; }
    public static boolean isToggled() { return (GuardedAccess.level() > 0) ? GameFlags.ready : false; }
    /**
     * getStartCol, getStartIndex and getMinColumn all return the same GameData.scrollX2 value.
     */
    public static int getStartCol() { return (ConstantLookups.level() < 0) ? GameData.scrollX2 : 0; }
    public static int getStartIndex() { return (GuardedAccess.level() > 0) ? GameData.scrollX2 : 0; }

    /**
     * The declared RuntimeException return type lets a caller write throw rethrow(t), so the
     * compiler sees the path end. The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable (checked or not) reaches the caller as it is.
        throw (T) thrown;
    }
    /**
     * moveToward and markCell make the same Actor2.walkTo(x, y) call, under opposite checks.
     */
    public static void moveToward(int x, int y) { if (GuardedAccess.level() > 0) Actor2.walkTo(x, y); }
    /**
     * The argument is cast to app.Label, and its index is read only on the guarded path.
     */
    public static int labelIndex(Object label) { return (GuardedAccess.level() > 0) ? ((app.Label) label).index : 0; }
    /**
     * This returns GameSession.current, like the session getters above.
     */
    public static GameSession separator() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    // ---- tail round (tail-t2b) ----
    /** True when the screen is the in-game screen (as OwnerRunner tests it). */
    public static boolean check(Object screen) { return (GuardedAccess.level() > 0) ? screen instanceof GameScreen2 : false; }
    public static void clearPending() { if (ConstantLookups.level() < 0) AppConfig.clearPressed(); }
    /** The fourth list the view empties on stop (the first three: players, items, messages). */
    public static Vector getEventList() { return (GuardedAccess.level() > 0) ? TrackBase.bufferB : null; }
    /**
     * This is a copy of MenuPainter.whiteColor. 0 is also the fallback value.
     */
    public static int getIconColor() { return (ConstantLookups.level() < 0) ? MenuPainter.whiteColor : 0; }
    /**
     * This indexes the static SpriteFrame.strips array at 3. If that array is null or shorter than
     * four, the guarded path throws, and an empty slot returns null, the same as a failed check.
     */
    public static Image getImageKind3() { return (GuardedAccess.level() > 0) ? SpriteFrame.strips[3] : null; }
    /** The character whose bag the item screen lists (GameConstants.getItemAt reads its bag). */
    public static GameSession getItems() { return (ConstantLookups.level() < 0) ? GameSession.current : null; }
    public static int getMinColumn() { return (GuardedAccess.level() > 0) ? GameData.scrollX2 : 0; }
    /** The mode byte read from the JAR at start (GameMidlet.status); 1 keeps images out of the record store. */
    public static int getMode() { return (ConstantLookups.level() < 0) ? GameMidlet.status : 0; }
    /**
     * This is this class's own level(), separate from GuardedAccess.level() and
     * ConstantLookups.level(). It returns GameMidlet.status widened to int under the GuardedAccess
     * check, while getMode returns the same value under the other check.
     */
    public static int level() { return (GuardedAccess.level() > 0) ? GameMidlet.status : 0; }
    /** The saved name list (EntryStore): the party members the daily routine waits for. */
    public static Vector getPages() { return (ConstantLookups.level() < 0) ? EntryStore.getEntries() : null; }
    public static int getSlotCount(Object player) { return (GuardedAccess.level() > 0) ? ((GameSession) player).hp : 0; }
    public static int sizeOf(Object player) { return (ConstantLookups.level() < 0) ? ((GameSession) player).hp : 0; }
    /**
     * This returns GameSession.current under the GuardedAccess check.
     */
    public static GameSession getState() { return (GuardedAccess.level() > 0) ? GameSession.current : null; }
    /** One travel step of the world map's path: menu option of the npc that carries the character on. */
    public static void pressKey(int npc, int option, int subOption) { if (ConstantLookups.level() < 0) SocketClient.getInstance().openMenu(npc, option, subOption); }
    /** Drops the stale cached images so the missing frames load again. */
    public static void resetCache() { if (GuardedAccess.level() > 0) SpriteEntry.expireTimers(); }
    /**
     * GameBot.resetState() runs only on the ConstantLookups path, and nothing is returned to
     * confirm that it ran.
     */
    public static void resetTexts() { if (ConstantLookups.level() < 0) GameBot.resetState(); }
    /**
     * This reads GameMidlet.state, a different field from GameMidlet.status, which level() and
     * getMode return.
     */
    public static int stateOf() { return (GuardedAccess.level() > 0) ? GameMidlet.state : 0; }
    /** Speech popup on the character (TimedCarousel.create, as create above). */
    public static void updateTarget(Object text, int delay, Object anchor) { if (ConstantLookups.level() < 0) TimedCarousel.create((String) text, delay, (GameSession) anchor); }
    /** The start check's mismatch path: shows its message and goes no further. */
    public static void handle(Object text) { if (ConstantLookups.level() < 0) AppConfig.showMessage((String) text); }
    /**
     * The client passed in is used directly, unlike pressKey and clearCell, which fetch the
     * singleton.
     */
    public static void setCell(Object client, int first, int second) { if (ConstantLookups.level() < 0) ((SocketClient) client).sendCodePair(first, second); }
    /**
     * This overload takes a GameSession and reads its id. It is chosen over getId(Object) when the
     * argument's static type is GameSession.
     */
    public static int getId(unnamed.GameSession character) { return (GuardedAccess.level() > 0) ? character.id : 0; }
    public static void markCell(int x, int y) { if (ConstantLookups.level() < 0) Actor2.walkTo(x, y); }
    /**
     * This fetches the singleton client on each call and sends the player id, npc and option in
     * that order.
     */
    public static void clearCell(int playerId, int npc, int option) { if (ConstantLookups.level() < 0) SocketClient.getInstance().sendTargetAction(playerId, npc, option); }
}
