/*
 * Holds twenty-four guard methods and many one-line members that test one of those guards before
 * acting, so callers elsewhere in the package reach shared game state only through this class. The
 * members fall into groups: fixed key texts, decode stubs, reads of shared screen, session and
 * network objects (AppConfig, GameScreen2, SocketClient, TaskRunner, Actor2, TrackBase), field
 * reads of objects passed as Object and cast, string equality tests, drawing calls passed on to
 * MenuPainter or GraphicsHelper, and setup or sending steps. The class keeps no state of its own.
 * Each call only reads or changes the classes it names, so the order of calls matters only as far
 * as those classes need it.
 */
package app.ui;

import java.util.Calendar;
import java.util.Vector;

import main.AppConfig;

import unnamed.AnimatedSprite;
import unnamed.CanvasScreen;
import unnamed.GameScreen;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.GaugeCache;
import unnamed.GraphicsHelper;
import unnamed.ItemTable;
import unnamed.MenuPainter;
import unnamed.MessagePanel;
import unnamed.RuntimeGuards;
import unnamed.ServiceHub;
import unnamed.SocketClient;
import unnamed.SpriteEntry;
import unnamed.T9TextInput;
import unnamed.TaskRunner;
import unnamed.TimedEffect;
import unnamed.Upgrade;
import unnamed.Actor2;

import unnamed.StatusPanel;
import unnamed.Sprite;
import unnamed.Gauge;
import unnamed.TrackBase;
import unnamed.ListMenu;
import unnamed.Actor;
/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ValueHelper {

    /**
     * Every guard constant begins with 0xffe5, so its top bit is set. The XOR therefore gives a
     * negative result exactly when hashOf returns a non-negative int, and any caller's "< 0" test
     * passes just in that case.
     */
    public static int check() { return 0xffe5a861 ^ RuntimeGuards.hashOf("\u06e7\u06e7\u06e1"); }
    /**
     * Members further down take these guards in turn, mostly in the order they are declared here.
     * Neighbouring members therefore rarely share a guard, and the guard a member uses decides
     * only whether its body runs.
     */
    public static int checkA() { return 0xffe524ae ^ RuntimeGuards.hashOf("\u06e2\u06e3\u06e7"); }
    public static int checkC() { return 0xffe560eb ^ RuntimeGuards.hashOf("\u06e8\u06e5\u06e5"); }
    public static int checkLevel() { return 0xffe517f2 ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e6"); }
    public static int getCount() { return 0xffe556f5 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e8"); }
    public static int getOffset() { return 0xffe5bdee ^ RuntimeGuards.hashOf("\u06e4\u06df\u06e2"); }
    public static int getSign() { return 0xffe548bf ^ RuntimeGuards.hashOf("\u06e8\u06e6\u06e4"); }
    public static int getStateB() { return 0xffe534f9 ^ RuntimeGuards.hashOf("\u06e0\u06e2\u06e4"); }
    public static int getWaitState() { return 0xffe52450 ^ RuntimeGuards.hashOf("\u06e5\u06e6\u06e6"); }
    public static int guard() { return 0xffe5a443 ^ RuntimeGuards.hashOf("\u06df\u06df\u06e1"); }
    public static int guard18() { return 0xffe52162 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e8"); }
    public static int guardLevel() { return 0xffe51f68 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06e3"); }
    public static int guardSender() { return 0xffe5b255 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e1"); }
    public static int guardSign() { return 0xffe54af1 ^ RuntimeGuards.hashOf("\u06e6\u06e6\u06df"); }
    public static int guardValue() { return 0xffe5c8f8 ^ RuntimeGuards.hashOf("\u06e5\u06e7\u06e0"); }
    public static int level() { return 0xffe5edca ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e4"); }
    public static int peek() { return 0xffe5045b ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e0"); }
    public static int probe() { return 0xffe5e919 ^ RuntimeGuards.hashOf("\u06e5\u06e2\u06e0"); }
    public static int probeB() { return 0xffe53c94 ^ RuntimeGuards.hashOf("\u06e7\u06e5\u06e3"); }
    public static int readValue() { return 0xffe5d019 ^ RuntimeGuards.hashOf("\u06e2\u06e0\u06e4"); }
    public static int state() { return 0xffe55f07 ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e7"); }
    public static int stateFlag() { return 0xffe51873 ^ RuntimeGuards.hashOf("\u06e5\u06e1\u06e7"); }
    /**
     * The members shown here use sign() only in current(). The key rotation that otherwise runs
     * through these guards skips it.
     */
    public static int sign() { return 0xffe5b236 ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06e6"); }
    public static int valueGuard() { return 0xffe5bbfc ^ RuntimeGuards.hashOf("\u06e1\u06e7\u06e0"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String activationOffset() { return (checkA() < 0) ? "\u06df\u06e6\u06e2" : null; }
    /**
     * Keys keep the rotation: activationOffset uses checkA, this one checkC, the next checkLevel,
     * and so on through valueGuard before wrapping back to check at loginExtraOffset.
     */
    public static String backupServerKeyOffset() { return (checkC() < 0) ? "\u06e8\u06e4\u06e7" : null; }
    public static String confirmUserKey() { return (checkLevel() < 0) ? "\u06e2\u06e1\u06e0" : null; }
    public static String getDefaultText() { return (getCount() < 0) ? "\u06df\u06e0\u06e6" : null; }
    public static String getKey() { return (getOffset() < 0) ? "\u06e8\u06e0\u06e5" : null; }
    public static String getKeyD() { return (getSign() < 0) ? "\u06e7\u06e5\u06df" : null; }
    public static String getKeyF() { return (getStateB() < 0) ? "\u06e1\u06e0\u06e7" : null; }
    public static String getKeyG() { return (getWaitState() < 0) ? "\u06e2\u06df" : null; }
    public static String getKeyI() { return (guard() < 0) ? "\u06e8\u06e4" : null; }
    public static String getSlotU() { return (guard18() < 0) ? "\u06e2\u06e3" : null; }
    public static String item68SeedKey() { return (guardLevel() < 0) ? "\u06e1\u06e8\u06df" : null; }
    public static String key1() { return (guardSender() < 0) ? "\u06df\u06e2\u06e2" : null; }
    public static String key2() { return (guardSign() < 0) ? "\u06e0\u06e2" : null; }
    public static String key75() { return (guardValue() < 0) ? "\u06e5\u06e5\u06e4" : null; }
    public static String key8() { return (level() < 0) ? "\u06df\u06e5\u06e8" : null; }
    public static String keyAlpha() { return (peek() < 0) ? "\u06e4\u06e6\u06e7" : null; }
    public static String keyBeta() { return (probe() < 0) ? "\u06e4\u06e3\u06e6" : null; }
    public static String keyF() { return (probeB() < 0) ? "\u06e7\u06df\u06e6" : null; }
    public static String keySeed() { return (readValue() < 0) ? "\u06e6\u06e3" : null; }
    public static String languageFiveLength() { return (state() < 0) ? "\u06e6\u06e2\u06e7" : null; }
    public static String lengthSeed() { return (stateFlag() < 0) ? "\u06e8\u06e6" : null; }
    public static String logSuffixSeed() { return (valueGuard() < 0) ? "\u06df\u06e7" : null; }
    /**
     * The rotation starts again here with check(), so loginExtraOffset and tag share a guard and
     * always pass or fail together.
     */
    public static String loginExtraOffset() { return (check() < 0) ? "\u06e3\u06e5\u06df" : null; }
    public static String menuCheckLength() { return (checkA() < 0) ? "\u06e5\u06df" : null; }
    public static String menuMessageLength() { return (checkC() < 0) ? "\u06e0\u06e8" : null; }
    public static String menuTextOffset() { return (checkLevel() < 0) ? "\u06e5\u06e2" : null; }
    public static String passKeyOffset() { return (getCount() < 0) ? "\u06e4\u06e8\u06e6" : null; }
    public static String range10LowOffset() { return (getOffset() < 0) ? "\u06df\u06e2\u06e4" : null; }
    public static String range3TailLength() { return (getSign() < 0) ? "\u06e4\u06e8\u06df" : null; }
    public static String salt() { return (getStateB() < 0) ? "\u06e1\u06e1" : null; }
    public static String secondAccountPasswordOffset() { return (getWaitState() < 0) ? "\u06e2\u06e8" : null; }
    public static String seed() { return (guard() < 0) ? "\u06e4\u06df" : null; }
    public static String seed1() { return (guard18() < 0) ? "\u06df\u06e4\u06e3" : null; }
    public static String seed2() { return (guardLevel() < 0) ? "\u06df\u06df" : null; }
    public static String seed3() { return (guardSender() < 0) ? "\u06e7\u06e8" : null; }
    public static String seed4() { return (guardSign() < 0) ? "\u06e5\u06df\u06e1" : null; }
    public static String seed5() { return (guardValue() < 0) ? "\u06e8\u06e2\u06df" : null; }
    public static String seed6() { return (level() < 0) ? "\u06e3\u06e6\u06e7" : null; }
    public static String seed7() { return (peek() < 0) ? "\u06e5\u06e0\u06e7" : null; }
    public static String seed8() { return (probe() < 0) ? "\u06e8\u06e5" : null; }
    public static String seedB() { return (probeB() < 0) ? "\u06e2\u06e3\u06e6" : null; }
    public static String server6KeyLength() { return (readValue() < 0) ? "\u06e3\u06e0" : null; }
    public static String server6KeyOffset() { return (state() < 0) ? "\u06e1\u06e5\u06e7" : null; }
    public static String soundDefaultMask() { return (stateFlag() < 0) ? "\u06e1\u06e8\u06e7" : null; }
    public static String symbols9Length() { return (valueGuard() < 0) ? "\u06df\u06e0" : null; }
    public static String tag() { return (check() < 0) ? "\u06e8\u06e7\u06e5" : null; }
    public static String thirdEntryKey() { return (checkA() < 0) ? "\u06e4\u06e2\u06e8" : null; }
    public static String typeFiveThirdLength() { return (checkC() < 0) ? "\u06e6\u06e1\u06e7" : null; }
    public static String typeTwoPrefixKey() { return (checkLevel() < 0) ? "\u06df\u06e7\u06e8" : null; }
    public static String typeTwoPrefixStart() { return (getCount() < 0) ? "\u06e1\u06e1\u06e4" : null; }
    public static String upperBSeparatorKey() { return (getOffset() < 0) ? "\u06e6\u06e6\u06e2" : null; }
    /**
     * current() is the one key that uses sign(), and value() returns to getSign(), which
     * range3TailLength and getKeyD also use. These last two keys stand outside the plain rotation.
     */
    public static String current() { return (sign() < 0) ? "\u06e8\u06e3\u06e4" : null; }
    public static String value() { return (getSign() < 0) ? "\u06e0\u06e7\u06e0" : null; }

    /**
     * Texts this class cannot read come back empty.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Like decode, these ignore every argument and never read the array. A null array or an offset
     * past its end still gives the empty text, never an exception, and the result is never null,
     * unlike the guarded keys above.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeTextAlt(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeValues(short[] data, int offset, int length, int key) { return ""; }
    public static String decrypt(short[] data, int offset, int length, int key) { return ""; }
    public static String extractChars(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack19(short[] data, int offset, int length, int key) { return ""; }

    /**
     * Screen reads begin here and go on with the rotation from getStateB. The result is the
     * current value of the static field when the call is made, so a later change to that field
     * does not reach a value already returned.
     */
    public static GameScreen currentDialog() { return (getStateB() < 0) ? AppConfig.dialog : null; }
    /**
     * currentPopup is the only member of this group that reads GameScreen2.popup. The others typed
     * GameScreen read AppConfig.dialog.
     */
    public static GameScreen currentPopup() { return (getWaitState() < 0) ? GameScreen2.popup : null; }
    /**
     * getFocused, getPendingListener, getPendingScreen and getPopup all return AppConfig.dialog,
     * as currentDialog does. Only their guards differ, so for a passing guard all of them give the
     * same object.
     */
    public static GameScreen getFocused() { return (guard() < 0) ? AppConfig.dialog : null; }
    public static GameScreen getPendingListener() { return (guard18() < 0) ? AppConfig.dialog : null; }
    public static GameScreen getPendingScreen() { return (guardLevel() < 0) ? AppConfig.dialog : null; }
    public static GameScreen getPopup() { return (guardSender() < 0) ? AppConfig.dialog : null; }
    /**
     * getCurrentScreen, getGameScreen and getSessionUser all return the same GameScreen2.instance
     * under three different guards.
     */
    public static GameScreen2 getCurrentScreen() { return (guardSign() < 0) ? GameScreen2.instance : null; }
    public static GameScreen2 getGameScreen() { return (guardValue() < 0) ? GameScreen2.instance : null; }
    public static GameScreen2 getSessionUser() { return (level() < 0) ? GameScreen2.instance : null; }
    public static MessagePanel getLoginForm() { return (peek() < 0) ? AppConfig.messagePanel : null; }
    public static int getBonusCount() { return (probe() < 0) ? GameScreen2.bonusCount : 0; }
    public static int getScreenHeight() { return (probeB() < 0) ? GameScreen2.screenHeight : 0; }
    /**
     * The array reference itself is returned, so writing into its slots changes
     * GameScreen2.bankTwo directly.
     */
    public static Upgrade[] getTable() { return (readValue() < 0) ? GameScreen2.bankTwo : null; }
    /**
     * getCurrent and getWriter both return SocketClient.instance and differ only in their guard.
     */
    public static SocketClient getCurrent() { return (state() < 0) ? SocketClient.instance : null; }
    public static SocketClient getWriter() { return (stateFlag() < 0) ? SocketClient.instance : null; }
    public static boolean isEnabled() { return (valueGuard() < 0) ? TaskRunner.pending : false; }
    public static boolean isPlaying() { return (check() < 0) ? GameData.isLoaded : false; }

    /**
     * Hidden label texts that no built member holds come back empty.
     */
    public static String emptyNameText() { return (checkA() < 0) ? "" : null; }
    /**
     * These label getters give the empty text when their guard passes and null when it fails. A
     * caller that needs a non-null text gets one only in the passing case.
     */
    public static String getSelectLabel() { return (checkC() < 0) ? "" : null; }
    public static String getTitleText() { return (checkLevel() < 0) ? "" : null; }
    public static String recoverTitle() { return (getCount() < 0) ? "" : null; }

    /**
     * A null value passes the cast and comes back as null. A value that is not a String throws
     * ClassCastException when the guard passes.
     */
    public static String asString(Object value) { return (getOffset() < 0) ? (String) value : null; }
    /**
     * bottomY, getEntityY, getPosY, getY, targetY and yOf all return GameSession.posY, each under
     * its own guard. Each casts its argument, so a non-GameSession argument fails the cast
     * whenever its guard passes.
     */
    public static int bottomY(Object target) { return (getSign() < 0) ? ((GameSession) target).posY : 0; }
    public static int getEntityY(Object target) { return (getStateB() < 0) ? ((GameSession) target).posY : 0; }
    public static int getPosY(Object player) { return (getWaitState() < 0) ? ((GameSession) player).posY : 0; }
    public static int getY(Object actor) { return (guard() < 0) ? ((GameSession) actor).posY : 0; }
    public static int targetY(Object target) { return (guard18() < 0) ? ((GameSession) target).posY : 0; }
    public static int yOf(Object session) { return (guardLevel() < 0) ? ((GameSession) session).posY : 0; }
    public static int kindOf(Object actor) { return (guardSender() < 0) ? ((GameSession) actor).kind : 0; }
    /**
     * The item's own modifiers Vector is returned, not a new list, so adding to it or removing
     * from it changes the Upgrade.
     */
    public static Vector getEntries(Object item) { return (guardSign() < 0) ? ((Upgrade) item).modifiers : null; }
    public static ItemList getForwardStack(Object navigator) { return (guardValue() < 0) ? ((PageNavigator) navigator).forwardStack : null; }
    public static T9TextInput getModel(Object hub) { return (level() < 0) ? ((ServiceHub) hub).model : null; }
    /**
     * The runner argument is never read. The value comes from the static TaskRunner.lastCheckTime,
     * so any object, or null, gives the same result.
     */
    public static long lastTime(Object runner) { return (peek() < 0) ? TaskRunner.lastCheckTime : 0L; }

    /**
     * Spawns the same layered effect as DirectionalEffects.spawnEffectDir and Effects.spawnFacing,
     * but the caller passes the animation id as a short.
     */
    public static void applyAction(short animationId, int x, int y, int repeats, byte layer) { if (probe() < 0) TimedEffect.spawnLayered(animationId, x, y, repeats, layer); }
    public static void updateSprite(Object sprite) { if (probeB() < 0) ((AnimatedSprite) sprite).advanceFrame(); }
    /**
     * Passes field straight to Calendar.get. With Calendar.MONTH, for example, January gives 0,
     * since that Calendar field counts months from zero.
     */
    public static int getField(Object calendar, int field) { return (readValue() < 0) ? ((Calendar) calendar).get(field) : 0; }
    /**
     * The answer comes from T9TextInput.isAlnum. When the guard fails, every character, letters
     * included, counts as not valid.
     */
    public static boolean isValidChar(char c) { return (state() < 0) ? T9TextInput.isAlnum(c) : false; }

    /**
     * For these tests, a null second argument gives false through String.equals. For example,
     * checkText("a", "a") is true and checkText("a", null) is false. A null first argument throws
     * NullPointerException when the guard passes.
     */
    public static boolean checkText(Object text, Object other) { return (stateFlag() < 0) ? ((String) text).equals(other) : false; }
    /**
     * equals, isSame, sameKey and test skip the String cast and call the first object's own
     * equals, so they accept any type. A failing guard still makes them report false, even for
     * identical arguments.
     */
    public static boolean equals(Object first, Object second) { return (valueGuard() < 0) ? first.equals(second) : false; }
    public static boolean equalsString(Object text, Object other) { return (check() < 0) ? ((String) text).equals(other) : false; }
    public static boolean isCorrect(Object text, Object other) { return (checkA() < 0) ? ((String) text).equals(other) : false; }
    public static boolean isEqual(Object text, Object other) { return (checkC() < 0) ? ((String) text).equals(other) : false; }
    public static boolean isSame(Object first, Object second) { return (checkLevel() < 0) ? first.equals(second) : false; }
    public static boolean matches(Object text, Object other) { return (getCount() < 0) ? ((String) text).equals(other) : false; }
    public static boolean same(Object text, Object other) { return (getOffset() < 0) ? ((String) text).equals(other) : false; }
    public static boolean sameAs(Object text, Object other) { return (getSign() < 0) ? ((String) text).equals(other) : false; }
    public static boolean sameKey(Object first, Object second) { return (getStateB() < 0) ? first.equals(second) : false; }
    public static boolean sameText(Object text, Object other) { return (getWaitState() < 0) ? ((String) text).equals(other) : false; }
    public static boolean test(Object first, Object second) { return (guard() < 0) ? first.equals(second) : false; }
    public static boolean textEquals(Object text, Object other) { return (guard18() < 0) ? ((String) text).equals(other) : false; }

    /**
     * drawBackground is the only member of these five-argument draws that calls
     * MenuPainter.fillBackground. The next five all call drawFilledFrame with identical arguments.
     */
    public static void drawBackground(int x, int y, int width, int height, Object g) { if (guardLevel() < 0) MenuPainter.fillBackground(x, y, width, height, (GraphicsHelper) g); }
    public static void drawBox(int x, int y, int width, int height, Object g) { if (guardSender() < 0) MenuPainter.drawFilledFrame(x, y, width, height, (GraphicsHelper) g); }
    public static void drawPanel(int x, int y, int width, int height, Object g) { if (guardSign() < 0) MenuPainter.drawFilledFrame(x, y, width, height, (GraphicsHelper) g); }
    public static void drawTextAt(int x, int y, int width, int height, Object g) { if (guardValue() < 0) MenuPainter.drawFilledFrame(x, y, width, height, (GraphicsHelper) g); }
    public static void drawWindow(int x, int y, int width, int height, Object g) { if (level() < 0) MenuPainter.drawFilledFrame(x, y, width, height, (GraphicsHelper) g); }
    public static void paintPanel(int x, int y, int width, int height, Object g) { if (peek() < 0) MenuPainter.drawFilledFrame(x, y, width, height, (GraphicsHelper) g); }
    /**
     * This overload takes the rectangle first and the graphics object last, and calls
     * MenuPainter.drawFrame. The overload below it takes the graphics first plus two arc sizes,
     * and draws a rounded rectangle instead.
     */
    public static void drawFrame(int x, int y, int width, int height, Object g) { if (probe() < 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) g); }
    public static void drawFrame(Object g, int x, int y, int width, int height, int arcWidth, int arcHeight) { if (probeB() < 0) ((GraphicsHelper) g).drawRoundRect4(x, y, width, height, arcWidth, arcHeight); }
    public static void fillRoundRect(Object g, int x, int y, int width, int height, int arcWidth, int arcHeight) { if (readValue() < 0) ((GraphicsHelper) g).fillRoundRect4(x, y, width, height, arcWidth, arcHeight); }
    /**
     * translate and translateOrigin both call translate4 with the same offsets. They differ only
     * in their guard.
     */
    public static void translate(Object g, int x, int y) { if (state() < 0) ((GraphicsHelper) g).translate4(x, y); }
    public static void translateOrigin(Object g, int x, int y) { if (stateFlag() < 0) ((GraphicsHelper) g).translate4(x, y); }
    /**
     * Paints the screen onto the given graphics object. Nothing is drawn at all when valueGuard
     * fails.
     */
    public static void paintScreen(Object screen, Object g) { if (valueGuard() < 0) ((CanvasScreen) screen).paint((GraphicsHelper) g); }

    /**
     * Static steps: each runs the setup or the clearing of the class whose static init number it
     * carries.
     */
    public static void prepare() { if (check() < 0) ServiceHub.cinitclone(); }
    /**
     * prepare and resetCase29 both run ServiceHub.cinitclone, so calling both runs that static
     * step twice.
     */
    public static void resetCase11() { if (checkA() < 0) SpriteEntry.cinitclone(); }
    public static void resetCase19() { if (checkC() < 0) ItemTable.cinitclone(); }
    public static void resetCase23() { if (checkLevel() < 0) MenuPainter.cinitclone(); }
    public static void resetCase29() { if (getCount() < 0) ServiceHub.cinitclone(); }
    /**
     * Calls GaugeCache.clears. This method's guard, getOffset, is the same guard used by same,
     * asString and the getKey text.
     */
    public static void clearCase24() { if (getOffset() < 0) GaugeCache.clears(); }
    /**
     * The name is cast to String before it is sent, so a non-String name throws ClassCastException
     * when getSign passes.
     */
    public static void sendRename(Object client, Object name) { if (getSign() < 0) ((SocketClient) client).sendRename((String) name); }
    public static Vector getItems(Object player) { return (getSign() < 0) ? ((GameSession) player).items : null; }
    /**
     * Reads the same Actor2.zoneId as GuardedAccessors.getIdleMode, but under this class's guard()
     * instead of that class's guard().
     */
    public static int getZoneId() { return (guard() < 0) ? Actor2.zoneId : 0; }
    public static int[] getCellD(Object panel) { return (checkA() < 0) ? ((StatusPanel) panel).cellIndexD : null; }
    public static int getFacing(Object sprite) { return (checkC() < 0) ? ((Sprite) sprite).facing : 0; }
    /**
     * The range is whatever Gauge.getHeight returns for the skill. No other field of the Gauge is
     * read here.
     */
    public static int rangeOf(Object skill) { return (checkLevel() < 0) ? ((Gauge) skill).getHeight() : 0; }
    public static void clearCase18() { }
    public static Sprite findSprite(int id) { return (guardLevel() < 0) ? app.ui.GameData.findSprite(id) : null; }
    public static Vector getBuffer() { return (guardValue() < 0) ? Actor2.actorTargets : null; }
    public static boolean isTimerOn() { return (getWaitState() < 0) ? Actor2.timerReady : false; }
    /**
     * Returns TrackBase.bufferA. EventChannel.key returns the other shared list,
     * TrackBase.bufferB.
     */
    public static Vector getRegistry() { return (guardSender() < 0) ? TrackBase.bufferA : null; }
    /**
     * Asks ListMenu for the pending event of the menu held in AppConfig.listMenu. If readValue
     * fails, ListMenu is not called and null comes back.
     */
    public static Actor pending() { return (readValue() < 0) ? ListMenu.getPendingEvent(AppConfig.listMenu) : null; }
    public static int[] getWidthsC() { return (probe() < 0) ? Upgrade.widthsC : null; }
    /** The chat target of the input (command 1700): the open chat tab's title (partner or channel). */
    public static String getChatTarget() { return (guardValue() < 0) ? PageNavigator.getInstance().currentPage().sender : null; }

    /** Last step of the view's set-up: loads the five sprite atlas images (SpriteCache.loadImages; nothing else loads them). */
    public static void resetState() { if (guardValue() < 0) unnamed.SpriteCache.loadImages(); }
    /** Requests on a player's upgrade list (AppConfig 88812 / 88840; MainAccessors.getItems gives GameSession.upgrades). G twin sends a player key there: doubt. */
    public static void sendItems(Object client, Upgrade[] upgrades) { if (guardValue() < 0) ((SocketClient) client).sendUpgrades(upgrades); }
    /**
     * Sends the same request as sendItems: both hand the whole array to SocketClient.sendUpgrades
     * under valueGuard, so the two calls cannot be told apart by what they send.
     */
    public static void sendBuy(Object client, Upgrade[] upgrades) { if (guardValue() < 0) ((SocketClient) client).sendUpgrades(upgrades); }
    /** Switches the item screen to its other list (ItemManager.mode: 0 the id list, 1 the bag). */
    public static void reset() { if (guard() < 0) unnamed.ItemManager.mode = 1 - unnamed.ItemManager.mode; }
    /** The other town maps beside the home maps 1, 27 and 72 (GameData.isActionKey lists them; the daily routine records either kind and asks its reward there). */
    public static boolean isSpecialMap(int mapId) { return (guard() < 0) ? GameData.isActionKey(mapId) : false; }
    /** The character's second id (flagB), paired with its id. */
    public static int getIndex(Object player) { return (guard() < 0) ? ((unnamed.GameSession) player).flagB : 0; }
}
