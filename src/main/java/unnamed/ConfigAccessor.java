package unnamed;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.GameData;

import game.CommandHandler;
import game.ProtocolHandler;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import main.AppConfig;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ConfigAccessor {

    public static int checkWidth() { return 0x1ab1aa ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06df"); }
    public static int check() { return 0x1aa846 ^ RuntimeGuards.hashOf("\u06e8\u06e1\u06e8"); }
    public static int configGuard() { return 0x1aa224 ^ RuntimeGuards.hashOf("\u06e8\u06e1\u06e7"); }
    public static int getFlag() { return 0x1aca47 ^ RuntimeGuards.hashOf("\u06e7\u06e2\u06e0"); }
    public static int getFlagCount() { return 0x1aa5cc ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e1"); }
    public static int getKeyO() { return 0x1ac6c1 ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e2"); }
    public static int guard() { return 0x1aaa14 ^ RuntimeGuards.hashOf("\u06e4\u06e8\u06e3"); }
    public static int guard13() { return 0x1abc0d ^ RuntimeGuards.hashOf("\u06e8\u06e7\u06e6"); }
    public static int guardAllows() { return 0x1ab20a ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e3"); }
    public static int guardScene() { return 0x1aba06 ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e1"); }
    public static int guardSign() { return 0x1ab199 ^ RuntimeGuards.hashOf("\u06e3\u06e3\u06e1"); }
    public static int guardState() { return 0x1ab6a0 ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e8"); }
    public static int guardThread() { return 0x1ac7e5 ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e8"); }
    public static int guardValue() { return 0x1aa108 ^ RuntimeGuards.hashOf("\u06e1\u06e6\u06e5"); }
    public static int guardVelocityY() { return 0x1ac033 ^ RuntimeGuards.hashOf("\u06e4\u06e3\u06e1"); }
    public static int probe() { return 0x1ac11a ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e7"); }
    public static int value() { return 0x1aa7db ^ RuntimeGuards.hashOf("\u06e4\u06e8\u06df"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String encodingLength() { return (guard() > 0) ? "\u06e2\u06e1\u06e6" : null; }
    public static String fourthEntryKey() { return (guard() > 0) ? "\u06e5\u06e7" : null; }
    public static String fourthLabelLength() { return (guard() > 0) ? "\u06e5\u06e7\u06e2" : null; }
    public static String getKeyC() { return (guard() > 0) ? "\u06df\u06e1\u06e8" : null; }
    public static String getKeyD() { return (guard() > 0) ? "\u06e5\u06e1\u06e8" : null; }
    public static String getKeyN() { return (guard() > 0) ? "\u06e2\u06e1\u06e4" : null; }
    public static String getMapId() { return (guard() > 0) ? "\u06e1\u06e3\u06e8" : null; }
    public static String getSeed() { return (guard() > 0) ? "\u06e5\u06df" : null; }
    public static String getSlotS() { return (guard() > 0) ? "\u06e7\u06e4" : null; }
    public static String key6() { return (guard() > 0) ? "\u06e3\u06df\u06e1" : null; }
    public static String key7() { return (guard() > 0) ? "\u06e8\u06e1\u06e4" : null; }
    public static String key93() { return (guard() > 0) ? "\u06e0\u06e1\u06e5" : null; }
    public static String keyAlpha() { return (guard() > 0) ? "\u06e2\u06e7\u06e6" : null; }
    public static String keyBeta() { return (guard() > 0) ? "\u06e1\u06e0\u06e8" : null; }
    public static String keyDelta() { return (guard() > 0) ? "\u06e1\u06e7\u06df" : null; }
    public static String keyEpsilon() { return (guard() > 0) ? "\u06e6\u06e6\u06e0" : null; }
    public static String keyFlag() { return (guard() > 0) ? "\u06e3\u06e5\u06e3" : null; }
    public static String keyGamma() { return (guard() > 0) ? "\u06e4\u06e0\u06df" : null; }
    public static String keyPart() { return (guard() > 0) ? "\u06e2\u06e8\u06e0" : null; }
    public static String keySeed() { return (guard() > 0) ? "\u06e8\u06df" : null; }
    public static String letters1Length() { return (guard() > 0) ? "\u06e3\u06e4\u06e3" : null; }
    public static String letters8Xor() { return (guard() > 0) ? "\u06e3\u06e2\u06df" : null; }
    public static String logPrefixSeed() { return (guard() > 0) ? "\u06df\u06e7\u06e6" : null; }
    public static String resourceDirSeed() { return (guard() > 0) ? "\u06e7\u06e5" : null; }
    public static String secondEntryLength() { return (guard() > 0) ? "\u06e2\u06df\u06e8" : null; }
    public static String seed() { return (guard() > 0) ? "\u06e2\u06e5\u06e5" : null; }
    public static String seed1() { return (guard() > 0) ? "\u06e1\u06e7\u06e4" : null; }
    public static String seed2() { return (guard() > 0) ? "\u06e6\u06e2" : null; }
    public static String seed3() { return (guard() > 0) ? "\u06e7\u06e6\u06e7" : null; }
    public static String seed4() { return (guard() > 0) ? "\u06e7\u06e6\u06df" : null; }
    public static String seed5() { return (guard() > 0) ? "\u06e3\u06e1\u06e3" : null; }
    public static String seed6() { return (guard() > 0) ? "\u06e1\u06e7\u06e4" : null; }
    public static String seed7() { return (guard() > 0) ? "\u06e6\u06df\u06e8" : null; }
    public static String seed8() { return (guard() > 0) ? "\u06e6\u06e1\u06e6" : null; }
    public static String seedF() { return (guard() > 0) ? "\u06e4\u06e8\u06e0" : null; }
    public static String seedO() { return (guard() > 0) ? "\u06e4\u06df\u06e1" : null; }
    public static String slotCountSeed() { return (guard() > 0) ? "\u06df\u06e0\u06e2" : null; }
    public static String typeFiveSecondStart() { return (guard() > 0) ? "\u06e5\u06e8\u06e7" : null; }
    public static String typeFourSecondStart() { return (guard() > 0) ? "\u06e1\u06e8\u06e5" : null; }
    public static String typeOnePrefixStart() { return (guard() > 0) ? "\u06e1\u06e3\u06e3" : null; }
    public static String typeTwoSecondStart() { return (guard() > 0) ? "\u06e6\u06df\u06e4" : null; }
    public static String typeTwoThirdKey() { return (guard() > 0) ? "\u06e7\u06e4" : null; }
    public static String zoneKey() { return (guard() > 0) ? "\u06e4\u06e7\u06e2" : null; }

    /**
     * This class holds no decoder under these names, so each returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String readString(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack16(short[] data, int offset, int length, int key) { return ""; }

    /** A hidden label text that no built member holds: the empty text. */
    public static String numberOnlyText() { return (guard() > 0) ? "" : null; }

    // Static steps: the cinitclone/clears of the class whose static init number is N.
    public static void init() { if (guard() > 0) EnemyGroup.cinitclone(); }
    public static void initDecodeTables() { if (guard() > 0) AppConfig.cinitclone(); }
    public static void resetCase8() { if (guard() > 0) EnemyGroup.cinitclone(); }
    public static void resetCase20() { if (guard() > 0) Spawn.cinitclone(); }
    public static void resetCase36() { if (guard() > 0) GameScreen3.cinitclone(); }
    public static void resetCase55() { if (guard() > 0) AppConfig.cinitclone(); }
    public static void resetCase62() { if (guard() > 0) CommandHandler.cinitclone(); }
    /** The shared EXIT command of lib.Form/List (lib.Listener): the MIDlet ends. */
    public static void handle(Object midlet) { if (guard() > 0) ((javax.microedition.midlet.MIDlet) midlet).notifyDestroyed(); }
    public static void clearCase1() { if (guard() > 0) Updater.clears(); }
    public static void clearCase31() { if (guard() > 0) MenuScreen.clears(); }
    public static void clearCase56() { if (guard() > 0) UpdateTask.clears(); }

    // Global frame counter, countdown and random numbers.
    public static int getFrameCount() { return (guard() > 0) ? AppConfig.frameCount : 0; }
    public static int getTick() { return (guard() > 0) ? AppConfig.frameCount : 0; }
    public static long tick() { return (guard() > 0) ? AppConfig.frameCount : 0L; }
    public static long getCountdownTime() { return (guard() > 0) ? AppConfig.countdownTime : 0L; }
    public static int nextInt() { return (guard() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static int nextRandom() { return (guard() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static int randomRange(int min, int max) { return (guard() > 0) ? TrigMath.randomRange(min, max) : 0; }
    public static int randomInRange(int min, int max) { return (guard() > 0) ? TrigMath.randomRange(min, max) : 0; }
    public static int normalizeAngle(int angle) { return (guard() > 0) ? TrigMath.normalizeAngle(angle) : 0; }
    public static int toAngle(int angle) { return (guard() > 0) ? TrigMath.normalizeAngle(angle) : 0; }
    public static String charToString(char c) { return (guard() > 0) ? String.valueOf(c) : null; }

    // Vector reads and writes.
    public static Object elementAt(Object list, int index) { return (guard() > 0) ? ((Vector) list).elementAt(index) : null; }
    public static Object get(Object list, int index) { return (guard() > 0) ? ((Vector) list).elementAt(index) : null; }
    public static Object getAt(Object list, int index) { return (guard() > 0) ? ((Vector) list).elementAt(index) : null; }
    public static Object getItem(Object list, int index) { return (guard() > 0) ? ((Vector) list).elementAt(index) : null; }
    public static Object itemAt(Object list, int index) { return (guard() > 0) ? ((Vector) list).elementAt(index) : null; }
    public static void add(Object list, Object item) { if (guard() > 0) ((Vector) list).addElement(item); }
    public static void addItem(Object list, Object item) { if (guard() > 0) ((Vector) list).addElement(item); }
    public static void register(Object list, Object item) { if (guard() > 0) ((Vector) list).addElement(item); }

    // Streams.
    public static int available(Object in) throws IOException { return (guard() > 0) ? ((InputStream) in).available() : 0; }
    public static void read(Object in, byte[] data) throws IOException { if (guard() > 0) ((InputStream) in).read(data); }
    public static int readLength(Object in) throws IOException { return (guard() > 0) ? ((InputStream) in).available() : 0; }
    public static void readFully(Object in, byte[] data) throws IOException { if (guard() > 0) new DataInputStream((InputStream) in).readFully(data); }
    public static void close(Object in) throws IOException { if (guard() > 0) ((DataInputStream) in).close(); }
    public static void closeInput(Object in) throws IOException { if (guard() > 0) ((DataInputStream) in).close(); }
    public static void closeQuietly(Object in) throws IOException { if (guard() > 0) ((DataInputStream) in).close(); }
    public static void closeStream(Object in) throws IOException { if (guard() > 0) ((DataInputStream) in).close(); }

    // Drawing: clip and fill on the graphics helper.
    public static void setClip(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).setClip4(x, y, width, height); }
    public static void clearArea(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).setClip4(x, y, width, height); }
    public static void drawBorder(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).setClip4(x, y, width, height); }
    public static void drawPanel(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).setClip4(x, y, width, height); }
    public static void fillBackground(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void fillScreen(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void drawRect(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).drawRect3(x, y, width, height); }

    // Field reads.
    public static int hpOf(Object monster) { return (guard() > 0) ? ((ByteTables) monster).count : 0; }
    public static int getCount(Object monster) { return (guard() > 0) ? ((ByteTables) monster).count : 0; }
    public static int countOf(Object player) { return (guard() > 0) ? ((GameSession) player).hp : 0; }
    public static int getFrameIndex(Object sprite) { return (guard() > 0) ? ((GameSession) sprite).frameIndex3 : 0; }
    public static javax.microedition.lcdui.Image iconOf(Object actor) { return (guard() > 0) ? ((Actor) actor).icon : null; }
    public static javax.microedition.lcdui.Image getIconImage(Object actor) { return (guard() > 0) ? ((Actor) actor).icon : null; }
    public static int getItemSize(Object panel) { return (guard() > 0) ? ((ScrollState) panel).itemSpacing : 0; }
    public static int getItemStep(Object panel) { return (guard() > 0) ? ((ScrollState) panel).itemSpacing : 0; }
    public static ScrollState getPanel(Object screen) { return (guard() > 0) ? ((ItemMenuScreen) screen).panel : null; }
    public static int getKind(Object channel) { return (guard() > 0) ? ((Channel) channel).type : 0; }
    public static int getTime(Object spawn) { return (guard() > 0) ? ((Spawn) spawn).delay : 0; }
    public static int getLowerA(Object record) { return (guard() > 0) ? ((StoredRecord) record).lowerA : 0; }
    public static int getLowerC(Object record) { return (guard() > 0) ? ((StoredRecord) record).lowerC : 0; }
    public static int getWeight(Object info) { return (guard() > 0) ? ((ItemInfo) info).weight : 0; }
    public static Calendar calendarOf(Object zone) { return (guard() > 0) ? Calendar.getInstance((TimeZone) zone) : null; }
    public static int getX(Vector2 point) { return (guard() > 0) ? point.x : 0; }

    // Bot task map id (Actor2.slot).
    public static int getX(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static int getKey(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static int getSlot(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static int guardedId(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static int kindOf(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static int teamOf(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }

    /** Ends the bot's current task. */
    public static void clear() { if (guard() > 0) Actor2.clearTask(); }

    /** True once the task's step is past the phases it handles (ProtocolHandler.isHigherState). */
    public static boolean check(Object task, Object player) { return (guard() > 0) ? ((ProtocolHandler) task).isHigherState((GameSession) player) : false; }

    // After a request the bot step waits for the server (one wait gate, as TurnControl.finishTurn).
    public static void flush() { if (guard() > 0) Actor2.waitForIdle(); }
    public static void commit() { if (guard() > 0) Actor2.waitForIdle(); }
    public static void finish() { if (guard() > 0) Actor2.waitForIdle(); }

    /** Items of the third upgrade table: type kind 34. */
    public static boolean isTypeC(Object item) { return (guard() > 0) ? ((Upgrade) item).isCrafted() : false; }

    /** Asks the server to open the target's page. */
    public static void open(Object client, Object target) { if (guard() > 0) ((SocketClient) client).sendOpen((GameSession) target); }

    // Actor lists: TrackBase actors (effects, carousels, missiles, paths) share bufferB; the
    // SpriteEntry animations go to bufferD.
    public static Vector getList() { return (guard() > 0) ? TrackBase.bufferB : null; }
    public static Vector getQueue() { return (guard() > 0) ? TrackBase.bufferB : null; }
    public static Vector tracks() { return (guard() > 0) ? TrackBase.bufferB : null; }
    public static Vector sprites() { return (guard() > 0) ? TrackBase.bufferD : null; }
    public static void post(Object list, Object item) { if (guard() > 0) ((Vector) list).addElement(item); }
    /** The monsters on the map. */
    public static Vector getEntries2() { return (guard() > 0) ? GameData.mapData : null; }

    // Map coordinates snapped to the 24-unit grid.
    public static int alignRow(int value) { return (guard() > 0) ? GameData.snapToGrid(value) : 0; }
    public static int rowStart(int value) { return (guard() > 0) ? GameData.snapToGrid(value) : 0; }
    public static int toCode(int value) { return (guard() > 0) ? GameData.snapToGrid(value) : 0; }
    public static int toRow(int value) { return (guard() > 0) ? GameData.snapToGrid(value) : 0; }

    public static Upgrade cloneItem(Object item) { return (guard() > 0) ? ((Upgrade) item).copy() : null; }
    /** The item record of a dropped item. */
    public static ItemInfo getItemOf(Object cell) { return (guard() > 0) ? ((Cell) cell).info : null; }
    public static int getLimit(Object item) { return (guard() > 0) ? ((ItemInfo) item).limit : 0; }
    /** The trade partner's state, as GameConstants.getState reads it. */
    /** The server's state of the running job's exchange (Updater.state: 2 done), as GameConstants.getState. */
    public static int getProgress(Object job) { return (guard() > 0) ? ((Updater) job).state : 0; }
    /** The wide-screen layout flag (DisplayMode.isCompact, ScreenInfo.isWide). */
    public static boolean isEnabled() { return (guard() > 0) ? AppConfig.wideScreen : false; }
    public static javax.microedition.lcdui.Image imageOf(Object keyboard) { return (guard() > 0) ? ((VirtualKeyboard) keyboard).image : null; }
    /** The bot's running task (ActionTimer.getTimer). */
    public static Actor2 getTimer() { return (guard() > 0) ? Actor2.getTask() : null; }

    // The character's running quest (ActorState): its step index; the steps are read by
    // StaticFieldReader.getFrames/getLabels.
    public static ActorState findEntry(Object player) { return (guard() > 0) ? ((GameSession) player).quest : null; }
    public static ActorState getStage(Object player) { return (guard() > 0) ? ((GameSession) player).quest : null; }
    public static int getEntryIndex(Object quest) { return (guard() > 0) ? ((ActorState) quest).step : 0; }
    public static int getStageIndex(Object quest) { return (guard() > 0) ? ((ActorState) quest).step : 0; }
    /** The hat part of a character's look (Sprite.tile). */
    public static int getHatIndex(Object look) { return (guard() > 0) ? ((Tile) look).hatIndex : 0; }
    /** The character's facing: a monster it hits is pushed that way. */
    public static int sizeOf(Object player) { return (guard() > 0) ? ((GameSession) player).facing : 0; }
    /** A length in map pixels as whole cells (GameData's cell size, as snapToGrid). */
    public static int toCell(int value) { return (guard() > 0) ? value / game.main.ItemList.getCellSize() : 0; }
    /** The character's hit points (set against its maximum). */
    public static int amount(Object player) { return (guard() > 0) ? ((GameSession) player).hp : 0; }
    /** A chat line of the given channel to the chat target. */
    public static void sendChat(Object client, short channel, Object text, Object target) { if (guard() > 0) ((SocketClient) client).sendChatTo(channel, (String) text, (String) target); }
    /** The state SocketClient.start puts the client back to. */
    public static int defaultState() { return (guard() > 0) ? main.GameMidlet.defaultState : 0; }
    /** The server type the login screen chose (GameMidlet.state), sent again after each re-login. */
    public static byte load() { return (guard() > 0) ? main.GameMidlet.state : (byte) 0; }
    /** The value the start-up check hands on when its text matches. */
    public static int defaultValue() { return (guard() > 0) ? UpdateTask.matchValue : 0; }
    /** The title menu the sound menu continues to. */
    public static MenuScreen2 getConfig() { return (guard() > 0) ? AppConfig.menuScreen : null; }
    /** Screen start: the input limits are restored and the dialog closed (as GameRuntime.clearAll in MenuScreen2.start). */
    public static void flushConfig() { if (guard() > 0) AppConfig.resetInputs(); }
    /** The settings holder's mode (Config.mode). */
    public static int getConfigValue() { return (guard() > 0) ? Config.mode : 0; }
    // Dialog render start: the painter's colours and line height are set (its static step, class 23).
    public static void beginFrame() { if (guard() > 0) MenuPainter.cinitclone(); }
    public static void prepareFrame() { if (guard() > 0) MenuPainter.cinitclone(); }

}
