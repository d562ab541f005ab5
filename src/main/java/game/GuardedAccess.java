package game;

import app.ui.ByteTables;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import main.AppConfig;

import unnamed.Actor;
import unnamed.Actor2;
import unnamed.CanvasScreen;
import unnamed.EntryStore;
import unnamed.FrameLayout;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemInfo;
import unnamed.ItemManager;
import unnamed.ItemTable;
import unnamed.MapScroller;
import unnamed.MenuPainter;
import unnamed.MessagePanel;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.StoredRecord;
import unnamed.T9TextInput;
import unnamed.TimedCarousel;
import unnamed.Timer2;
import unnamed.TrigMath;

import app.ui.Channel;
import unnamed.Upgrade;
import unnamed.GameScreen2;
/**
 * Static accessors that read a field or make a call only when one of this class's guards allows
 * it, and otherwise return 0, false or null, or do nothing. Each guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class GuardedAccess {

    // ---- Guards read by the built classes. ----
    public static int accessLevel() { return 0x1ac9ba ^ RuntimeGuards.hashOf("\u06e3\u06e3\u06e1"); }
    public static int check() { return 0x1ac905 ^ RuntimeGuards.hashOf("\u06e2\u06e1\u06e2"); }
    public static int checkCount() { return 0x1ac201 ^ RuntimeGuards.hashOf("\u06e1\u06e1\u06e0"); }
    public static int count() { return 0x1abb9f ^ RuntimeGuards.hashOf("\u06e2\u06e3\u06df"); }
    public static int countI() { return 0x1ab1a7 ^ RuntimeGuards.hashOf("\u06e1\u06e8\u06df"); }
    public static int gate() { return 0x1abcde ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e3"); }
    public static int getGuardValue() { return 0x1ab6c4 ^ RuntimeGuards.hashOf("\u06e5\u06e1\u06e3"); }
    public static int guard() { return 0x1ac41a ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06e7"); }
    public static int guard2() { return 0x1ac8df ^ RuntimeGuards.hashOf("\u06e5\u06e4\u06e5"); }
    public static int guardActive() { return 0x1ac60f ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e4"); }
    public static int guardFrame() { return 0x1ac71d ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e7"); }
    public static int guardOk() { return 0x1ac24d ^ RuntimeGuards.hashOf("\u06e1\u06e6\u06e6"); }
    public static int guardSign() { return 0x1aab7b ^ RuntimeGuards.hashOf("\u06e1\u06e3\u06e2"); }
    public static int guardState() { return 0x1ab7c0 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e3"); }
    public static int guardValue() { return 0x1ab1ed ^ RuntimeGuards.hashOf("\u06e6\u06e3\u06e8"); }
    public static int level() { return 0x1abf6a ^ RuntimeGuards.hashOf("\u06e5\u06e1\u06e8"); }
    public static int probeGuard() { return 0x1aaf15 ^ RuntimeGuards.hashOf("\u06e7\u06e2\u06e8"); }
    public static int stateFlag() { return 0x1aa4b0 ^ RuntimeGuards.hashOf("\u06e2\u06e4\u06e1"); }
    public static int status() { return 0x1aa023 ^ RuntimeGuards.hashOf("\u06e5\u06e6\u06e5"); }

    // ---- Keys and seeds: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String confirmFirstKey() { return (guard() > 0) ? "\u06e0\u06e8\u06e7" : null; }
    public static String confirmFirstLength() { return (level() > 0) ? "\u06e2\u06e3\u06e3" : null; }
    public static String confirmSecondKey() { return (check() > 0) ? "\u06e3\u06e0\u06e6" : null; }
    public static String continueLabelMask() { return (status() >= 0) ? "\u06e3\u06e6\u06e5" : null; }
    public static String fifthLabelOffset() { return (gate() >= 0) ? "\u06e5\u06e0\u06e3" : null; }
    public static String getKeyK() { return (stateFlag() >= 0) ? "\u06e2\u06e4\u06e4" : null; }
    public static String getKeyQ() { return (guardValue() > 0) ? "\u06e3\u06e4\u06e7" : null; }
    public static String getTitle() { return (guard() > 0) ? "\u06e1\u06e1\u06e7" : null; }
    public static String getValueD() { return (level() > 0) ? "\u06e3\u06e1\u06df" : null; }
    public static String hoursStartKey() { return (check() > 0) ? "\u06e0\u06e0\u06e8" : null; }
    public static String imageDirCountSeed() { return (status() >= 0) ? "\u06e4\u06df\u06e0" : null; }
    public static String item141LengthKey() { return (gate() >= 0) ? "\u06e3\u06e2\u06e5" : null; }
    public static String item14SeedKey() { return (stateFlag() >= 0) ? "\u06e5\u06e8\u06e6" : null; }
    public static String item24OffsetKey() { return (guardValue() > 0) ? "\u06e8\u06e0\u06e0" : null; }
    public static String item67SeedKey() { return (guard() > 0) ? "\u06e8\u06e8\u06e4" : null; }
    public static String item68OffsetKey() { return (level() > 0) ? "\u06e1\u06e0\u06e6" : null; }
    public static String key1() { return (check() > 0) ? "\u06e7\u06e2\u06e3" : null; }
    public static String key120() { return (status() >= 0) ? "\u06e6\u06e8\u06e2" : null; }
    public static String key42() { return (gate() >= 0) ? "\u06e6\u06e3\u06e7" : null; }
    public static String key54() { return (stateFlag() >= 0) ? "\u06e3\u06e0\u06e0" : null; }
    public static String key74() { return (guardValue() > 0) ? "\u06e0\u06e3\u06e3" : null; }
    public static String key90() { return (guard() > 0) ? "\u06e0\u06df\u06e1" : null; }
    public static String keyAlpha() { return (level() > 0) ? "\u06e5\u06e0\u06e7" : null; }
    public static String keyBeta() { return (check() > 0) ? "\u06e8\u06e0\u06e5" : null; }
    public static String keyD() { return (status() >= 0) ? "\u06e6\u06e1\u06e7" : null; }
    public static String letters0Length() { return (gate() >= 0) ? "\u06e5\u06e6\u06e3" : null; }
    public static String letters8Start() { return (stateFlag() >= 0) ? "\u06e6\u06e6\u06e5" : null; }
    public static String loginExtraLength() { return (guardValue() > 0) ? "\u06e5\u06e8\u06e0" : null; }
    public static String lowerASeparatorOffset() { return (guard() > 0) ? "\u06e3\u06e6\u06e5" : null; }
    public static String range10TailOffset() { return (level() > 0) ? "\u06e2\u06e6\u06e8" : null; }
    public static String range3HeadKey() { return (check() > 0) ? "\u06e6\u06e0\u06e8" : null; }
    public static String range5HighKey() { return (status() >= 0) ? "\u06e1\u06e6\u06e3" : null; }
    public static String recordKeyOffset() { return (gate() >= 0) ? "\u06e8\u06e6\u06df" : null; }
    public static String resourceDirSeed() { return (stateFlag() >= 0) ? "\u06e5\u06e5\u06df" : null; }
    public static String seed() { return (guardValue() > 0) ? "\u06e4\u06e8\u06e4" : null; }
    public static String seed1() { return (guard() > 0) ? "\u06e6\u06e3\u06e4" : null; }
    public static String seed2() { return (level() > 0) ? "\u06e3\u06e7\u06e2" : null; }
    public static String seed3() { return (check() > 0) ? "\u06df\u06e7\u06e6" : null; }
    public static String seed4() { return (status() >= 0) ? "\u06e3\u06e0\u06e5" : null; }
    public static String seed5() { return (gate() >= 0) ? "\u06e0\u06df\u06e2" : null; }
    public static String server5KeyMask() { return (stateFlag() >= 0) ? "\u06e3\u06df\u06df" : null; }
    public static String stepValue() { return (guardValue() > 0) ? "\u06e8\u06e7\u06e3" : null; }
    public static String storedStateKey() { return (guard() > 0) ? "\u06e7\u06e4\u06e3" : null; }
    public static String toggleOnKeyMask() { return (level() > 0) ? "\u06e0\u06df\u06e1" : null; }
    public static String userKeyLength() { return (check() > 0) ? "\u06e2\u06df\u06e2" : null; }

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int count, int key) { return ""; }
    public static String unpack6(short[] data, int offset, int count, int key) { return ""; }

    /**
     * The empty text, as the texts it stands beside are given.
     */
    public static String centerLabel() { return (guard() > 0) ? "" : null; }
    public static String getDefaultText() { return (level() > 0) ? "" : null; }
    public static String getIcon() { return (check() > 0) ? "" : null; }
    public static String invalidCountText() { return (status() >= 0) ? "" : null; }
    public static String timerOwner() { return (gate() >= 0) ? "" : null; }

    // ---- The socket client every request goes through. ----
    public static SocketClient acquire() { return (guard() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient eventQueue() { return (level() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getContext() { return (check() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getFont() { return (status() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getGame() { return (gate() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getPacketSender() { return (stateFlag() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getSender() { return (guardValue() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getService() { return (guard() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getSession() { return (level() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getStore() { return (check() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient getTarget() { return (status() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient senderInstance() { return (gate() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient service() { return (stateFlag() >= 0) ? SocketClient.getInstance() : null; }
    public static SocketClient session() { return (guardValue() > 0) ? SocketClient.getInstance() : null; }
    public static SocketClient storeName() { return (guard() > 0) ? SocketClient.getInstance() : null; }
    public static boolean isConnected() { return (level() > 0) ? SocketClient.getInstance().isConnected : false; }
    public static void initialize() { if (status() >= 0) SocketClient.cinitclone(); }
    public static void resetCase53() { if (gate() >= 0) SocketClient.cinitclone(); }

    // ---- Screen width (the canvas's). ----
    public static int getMode() { return (stateFlag() >= 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int getScreenSize() { return (guardValue() > 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int getScreenWidth() { return (guard() > 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int getWidth() { return (level() > 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int screenWidth() { return (check() > 0) ? GameCanvas.getInstance().getWidth() : 0; }
    public static int width() { return (status() >= 0) ? GameCanvas.getInstance().getWidth() : 0; }

    // ---- Flags and settings. ----
    public static boolean isActive() { return (gate() >= 0) ? ItemManager.item : false; }
    public static boolean isHidden() { return (stateFlag() >= 0) ? AppConfig.hidden : false; }
    public static boolean isPingEnabled() { return (guardValue() > 0) ? StoredRecord.enabled : false; }
    public static int percent() { return (guard() > 0) ? Actor2.hpPercent : 0; }
    public static short[] getItems() { return (level() > 0) ? ItemManager.itembo : null; }

    // ---- Bot tasks (unnamed.Actor2). ----
    public static Actor2 clearTask() { return (check() > 0) ? Actor2.clearTask() : null; }
    public static void flush() { if (status() >= 0) Actor2.clearTask(); }
    /** Closes the open dialog and restores the input limits (AppConfig.resetInputs) as the zone runner ends; RuntimeGuards.clearAll then ends it (as reset, clear in SessionTask). */
    public static void stopAll() { if (gate() >= 0) AppConfig.resetInputs(); }
    public static int posXOf(Object bot) { return (stateFlag() >= 0) ? ((Actor2) bot).startX : 0; }
    public static int maxHpOf(Object player) { return (guardValue() > 0) ? ((GameSession) player).maxHp : 0; }
    public static GameSession attachmentOf(Object player) { return (guard() > 0) ? ((GameSession) player).target : null; }
    public static GameSession getTarget(Object player) { return (level() > 0) ? ((GameSession) player).target : null; }
    public static Actor2 getTask(Object bot) { return (guard() > 0) ? Actor2.getTask() : null; }
    public static void clear() { if (level() > 0) Actor2.clearTask(); }
    public static void clear(Object list) { if (check() > 0) ((Vector) list).removeAllElements(); }

    // ---- Screens, commands and their drawing. ----
    public static CanvasScreen screen() { return (guardValue() > 0) ? AppConfig.baseScreen : null; }
    public static Actor getCommandBar(Object screen) { return (status() >= 0) ? ((CanvasScreen) screen).middleCommand : null; }
    public static Actor getMiddleCommand(Object screen) { return (gate() >= 0) ? ((CanvasScreen) screen).middleCommand : null; }
    public static Actor getPosition(Object screen) { return (stateFlag() >= 0) ? ((CanvasScreen) screen).middleCommand : null; }
    public static Actor getRightBtn(Object screen) { return (guardValue() > 0) ? ((CanvasScreen) screen).middleCommand : null; }
    public static T9TextInput rightListOf(Object panel) { return (guard() > 0) ? ((MessagePanel) panel).rightList : null; }
    public static T9TextInput getSecondField(Object form) { return (level() > 0) ? ((MessagePanel) form).rightList : null; }
    public static void screenKeyPressed(Object screen, int keyCode) { if (check() > 0) ((CanvasScreen) screen).onKey(keyCode); }
    public static void switchTo(Object screen) { if (status() >= 0) ((CanvasScreen) screen).start(); }
    public static void drawCommandBar(Object g, Object left, Object middle, Object right) { if (gate() >= 0) MenuPainter.drawCommands((GraphicsHelper) g, (Actor) left, (Actor) middle, (Actor) right); }
    public static void drawCommands(Object g, Object left, Object middle, Object right) { if (stateFlag() >= 0) MenuPainter.drawCommands((GraphicsHelper) g, (Actor) left, (Actor) middle, (Actor) right); }
    public static void drawLayers(Object g, Object left, Object middle, Object right) { if (guardValue() > 0) MenuPainter.drawCommands((GraphicsHelper) g, (Actor) left, (Actor) middle, (Actor) right); }
    public static void drawText(Object g, Object left, Object middle, Object right) { if (guard() > 0) MenuPainter.drawCommands((GraphicsHelper) g, (Actor) left, (Actor) middle, (Actor) right); }
    public static void fillHighlight(int x, int y, int width, int height, Object g) { if (level() > 0) MenuPainter.fillPanel(x, y, width, height, (GraphicsHelper) g); }

    // ---- Monsters (app.ui.ByteTables). ----
    public static int getEntryX(Object monster) { return (check() > 0) ? ((ByteTables) monster).posX : 0; }
    public static int getPosX(Object monster) { return (status() >= 0) ? ((ByteTables) monster).posX : 0; }
    public static int getX(Object monster) { return (gate() >= 0) ? ((ByteTables) monster).posX : 0; }

    // ---- Items, records and upgrades. ----
    public static int getTier(Object upgrade) { return (stateFlag() >= 0) ? ((unnamed.Upgrade) upgrade).tier : 0; }
    public static int getLevel(Object upgrade) { return (guardValue() > 0) ? ((unnamed.Upgrade) upgrade).level : 0; }
    public static int getUpperB(Object record) { return (guard() > 0) ? ((StoredRecord) record).upperB : 0; }
    public static String lookupName(Object info) { return (level() > 0) ? ((ItemInfo) info).name : null; }
    public static ItemInfo itemInfo(short id) { return (check() > 0) ? ItemTable.getItem(id) : null; }
    public static long startTimeOf(Object timer) { return (status() >= 0) ? ((Timer2) timer).startTime : 0L; }
    public static short[] sequenceOf(Object page) { return (gate() >= 0) ? ((MapData) page).indexes : null; }
    public static byte[] tileIdsOf(Object layout) { return (stateFlag() >= 0) ? ((FrameLayout) layout).tileIds : null; }

    // ---- Lists, tables and boxed values. ----
    public static Object entryAt(Object list) { return (guardValue() > 0) ? ((Vector) list).firstElement() : null; }
    public static Object firstElement(Object list) { return (guard() > 0) ? ((Vector) list).firstElement() : null; }
    public static Object firstOf(Object list) { return (level() > 0) ? ((Vector) list).firstElement() : null; }
    public static Object getFirst(Object list) { return (check() > 0) ? ((Vector) list).firstElement() : null; }
    public static Object get(Object table, Object key) { return (status() >= 0) ? ((Hashtable) table).get(key) : null; }
    public static Object lookup(Object table, Object key) { return (gate() >= 0) ? ((Hashtable) table).get(key) : null; }
    public static short shortValue(Object value) { return (stateFlag() >= 0) ? ((Short) value).shortValue() : 0; }
    public static String stringOf(Object value) { return (guardValue() > 0) ? value.toString() : null; }
    public static String describe(Object thrown) { return (guard() > 0) ? ((Throwable) thrown).toString() : null; }
    public static void copyArray(Object source, int sourceIndex, Object target, int targetIndex, int count) { if (level() > 0) System.arraycopy(source, sourceIndex, target, targetIndex, count); }

    // ---- Random numbers (TrigMath). ----
    public static int mix(int min, int max) { return (check() > 0) ? TrigMath.randomRange(min, max) : 0; }
    public static int randomBetween(int min, int max) { return (status() >= 0) ? TrigMath.randomRange(min, max) : 0; }
    public static int randomRange(int min, int max) { return (gate() >= 0) ? TrigMath.randomRange(min, max) : 0; }

    // ---- Streams and waiting. ----
    public static void close(Object stream) throws IOException { if (stateFlag() >= 0) ((InputStream) stream).close(); }
    public static void readFully(Object stream, byte[] data, int offset, int length) throws IOException { if (guardValue() > 0) ((DataInputStream) stream).readFully(data, offset, length); }
    public static int readChunk(Object stream, byte[] data, int offset, int length) throws IOException { return (guard() > 0) ? ((DataInputStream) stream).read(data, offset, length) : 0; }
    public static void writeBytes(Object stream, byte[] data) throws IOException { if (level() > 0) ((DataOutputStream) stream).write(data); }
    public static void waitOn(Object lock, long millis) throws InterruptedException { if (check() > 0) lock.wait(millis); }

    // ---- Static steps: the cinitclone()/clears() of the class whose static init number is N. ----
    public static void init() { if (status() >= 0) TimedCarousel.cinitclone(); }
    public static void resetCase9() { if (gate() >= 0) TimedCarousel.cinitclone(); }
    public static void clearCase5() { if (stateFlag() >= 0) EntryStore.clears(); }
    public static void clearCase15() { if (guardValue() > 0) MapScroller.clears(); }
    public static void sendPlayerId(Object client, int playerId) { if (status() >= 0) ((SocketClient) client).sendPlayerId(playerId); }
    public static void sendAction(int command, int first, int second) { if (status() >= 0) SocketClient.getInstance().sendCommand(command, first, second); }
    public static boolean isVisible(Object monster) { return (guard() > 0) ? ((ByteTables) monster).visible : false; }
    public static boolean isMenuActive() { return (guard() > 0) ? AppConfig.effectsDisabled : false; }
    public static void haltAll() { if (gate() >= 0) Actor2.stopAll(); }
    public static int getCount(Object channel) { return (guard() > 0) ? ((Channel) channel).count : 0; }
    public static Upgrade findItem(int itemId) { return (guard() > 0) ? GameSession.findItem(itemId) : null; }
    public static Upgrade findChat(int itemId) { return (level() > 0) ? GameSession.findItem(itemId) : null; }
    public static int getBodyHeight() { return (check() > 0) ? GameScreen2.bottomY : 0; }
    public static boolean isAdvanced(Object item) { return (guard() > 0) ? ((Upgrade) item).isGloves() : false; }
    public static void dispatch(Object canvas) { if (guard() > 0) AppConfig.repaintCanvas(canvas); }
    public static int getMarginY() { return (guard() > 0) ? unnamed.GameScreen2.panelY : 0; }
    public static boolean isSpecial(Object info) { return (guard() > 0) ? ((ItemInfo) info).isSpecial() : false; }
    public static boolean isEnabled() { return (level() > 0) ? AppConfig.effectsDisabled : false; }
    public static void complete() { if (status() >= 0) SocketClient.getInstance().requestReward(); }
    public static boolean firstOption() { return (guard() > 0) ? Actor2.hasTargets : false; }
    public static boolean secondOption() { return (guard() > 0) ? Actor2.support : false; }
    /** Items of the first upgrade table: type kinds 0 to 15 (A twin isLowTier, 0 to 15). */
    public static boolean isTypeA(Object item) { return (guard() > 0) ? ((Upgrade) item).isBasic() : false; }
    public static int getLimitA() { return (guard() > 0) ? GameSession.current.coins : 0; }

    /** Whether the sprite image of this id is cached (SpriteCache.isReady). */
    public static boolean isValidEntry(int image) { return (guard() > 0) ? unnamed.SpriteCache.isReady(image) : false; }
    /** Hands the quest step on to the step bot (ProtocolHandler.processCommand). */
    public static void handle(Object handler, Object player, byte kind, byte slot) { if (guard() > 0) ((ProtocolHandler) handler).processCommand((GameSession) player, kind, slot); }
    /** Runs a command of the view's dispatcher (AppConfig.handleMessage), as the A twin runAction(code). */
    public static void handleInput(int code) { if (guard() > 0) AppConfig.instance.handleMessage(code, null); }
    /** Stops the given running bot task together with every other task and the bot thread (null-safe: the view's reset calls it with no task running). */
    public static void stopAll(Object task) { if (gate() >= 0) Actor2.stopAll(); }
    /** True for a map where the party tasks do not wait for the party (Actor2.blockedMaps). */
    public static boolean isLocked(int map) { return (guard() > 0) ? Actor2.blockedMaps.contains(new Integer(map)) : false; }
    public static boolean isBlockedMap(int map) { return (guard() > 0) ? Actor2.blockedMaps.contains(new Integer(map)) : false; }
    /** Id of the item (stones 0..3 index the stone table; 212 and 23 are the items the steps look for). */
    public static int rankOf(Object info) { return (guard() > 0) ? ((ItemInfo) info).id : 0; }
    /** Starts the given screen (the login screen after the sound choice), as ConstantAccessors.showScreen. */
    public static void applyConfig(Object screen) { if (guard() > 0) ((CanvasScreen) screen).start(); }
    /** A character id as the NPC code the menu requests take (the same number). */
    public static int toCode(int id) { return (guard() > 0) ? id : 0; }
    /** The other list of the item screen (ItemManager.mode: 0 the id list, 1 the bag). */
    public static int getId() { return (guard() > 0) ? 1 - ItemManager.mode : 0; }
    /** Closes the open dialog and restores the input limits (AppConfig.resetInputs), once the menu step is done. */
    public static void reset() { if (guard() > 0) AppConfig.resetInputs(); }
    /** A re-login loop is already running (SocketClient.isServer): wakes it from its pause so it tries at once (SocketClient.wakeWaiters). */
    public static void runSync() { if (guard() > 0) SocketClient.wakeWaiters(); }
    /** Price of the item (ItemInfo.price): the exchange total divides by it. */
    public static int getDelay(Object info) { return (guard() > 0) ? ((ItemInfo) info).price : 0; }
    /** The command word of a chat request, without surrounding blanks. */
    public static String getFirst(String word) { return (guard() > 0) ? word.trim() : null; }
}
