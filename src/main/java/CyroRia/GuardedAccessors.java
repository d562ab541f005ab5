package CyroRia;

import app.ui.Channel;
import app.ui.GameData;
import game.MapData;
import java.io.PrintStream;
import main.AppConfig;
import main.GameMidlet;
import unnamed.Actor;
import unnamed.AnimatedSprite;
import unnamed.Entry;
import unnamed.FrameLayout;
import unnamed.ScrollResult;
import unnamed.ScrollState;
import unnamed.Upgrade;
import unnamed.GameScreen;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameFlags;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemInfo;
import unnamed.ItemManager;
import unnamed.ItemMenuScreen;
import unnamed.LayoutConstants;
import unnamed.MessageLine;
import unnamed.Profile;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.StoredRecord;
import unnamed.T9TextInput;
import unnamed.TextEntry;
import unnamed.TrigMath;
import unnamed.Actor2;
import unnamed.Target;
import unnamed.Badge;
import unnamed.Sprite;
import unnamed.EntryStore;
import unnamed.Tile;

/**
 * Static accessors that read a field or make a call only when one of this class's guards lets
 * them; otherwise they return 0, false or null, or do nothing.
 */
public class GuardedAccessors {

    public static int accessorGuard() { return 0x1aa288 ^ RuntimeGuards.hashOf("\u06e8\u06e2\u06e2"); }
    public static int check() { return 0x1aa034 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e0"); }
    public static int checkA() { return 0x1aa51a ^ RuntimeGuards.hashOf("\u06e0\u06df\u06e8"); }
    public static int count() { return 0x1aaedf ^ RuntimeGuards.hashOf("\u06e2\u06e3\u06e1"); }
    public static int flagG() { return 0x1aa00e ^ RuntimeGuards.hashOf("\u06e8\u06e7\u06e3"); }
    public static int getCount() { return 0x1aa4a9 ^ RuntimeGuards.hashOf("\u06e3\u06df\u06e6"); }
    public static int getFlag() { return 0x1aac61 ^ RuntimeGuards.hashOf("\u06e7\u06e7\u06e0"); }
    public static int guard() { return 0x1aa162 ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e4"); }
    public static int guardAngles() { return 0x1aabe0 ^ RuntimeGuards.hashOf("\u06e2\u06e2\u06e2"); }
    public static int guardLevel() { return 0x1aabbb ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e1"); }
    public static int positive() { return 0x1aa6d3 ^ RuntimeGuards.hashOf("\u06e3\u06e7\u06e2"); }
    public static int guardTick() { return 0x1aa696 ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e1"); }
    public static int guardValue() { return 0x1aa897 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06df"); }
    public static int isPositive() { return 0x1aa1b4 ^ RuntimeGuards.hashOf("\u06e6\u06e8\u06e8"); }
    public static int probe() { return 0x1aad4e ^ RuntimeGuards.hashOf("\u06df\u06e4\u06e6"); }
    public static int probeG() { return 0x1aa4a8 ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e4"); }
    public static int probeInt() { return 0x1aacb3 ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e2"); }
    public static int readGuard() { return 0x1aa4e3 ^ RuntimeGuards.hashOf("\u06df\u06e6\u06df"); }

    public static String charsetLength() { return (guard() > 0) ? "\u06e1\u06df" : null; }
    public static String choiceOffMask() { return (check() > 0) ? "\u06e1\u06e0\u06df" : null; }
    public static String choiceOnMask() { return (count() > 0) ? "\u06e2\u06e5\u06e7" : null; }
    public static String confirmUserOffset() { return (guardLevel() > 0) ? "\u06e4\u06e5" : null; }
    public static String dateMinuteKey() { return (guardValue() > 0) ? "\u06e7\u06df\u06e0" : null; }
    public static String dateYearLengthKey() { return (readGuard() > 0) ? "\u06e6\u06e0\u06e4" : null; }
    public static String exactLengthKey() { return (probe() > 0) ? "\u06e5\u06e3\u06e1" : null; }
    public static String exactOffsetKey() { return (isPositive() > 0) ? "\u06e6\u06e3\u06e7" : null; }
    public static String firstAccountPasswordOffset() { return (guard() > 0) ? "\u06e4\u06e7" : null; }
    public static String firstEntryLength() { return (check() > 0) ? "\u06e3\u06e1" : null; }
    public static String getCountKey() { return (count() > 0) ? "\u06e3\u06e8" : null; }
    public static String getKeyB() { return (guardLevel() > 0) ? "\u06e4\u06e5\u06e3" : null; }
    public static String getKeyH() { return (guardValue() > 0) ? "\u06e1\u06e3" : null; }
    public static String getKeyJ() { return (readGuard() > 0) ? "\u06e3\u06e6" : null; }
    public static String getKeyK() { return (probe() > 0) ? "\u06e2\u06e2" : null; }
    public static String getSeedB() { return (isPositive() > 0) ? "\u06e4\u06e0\u06e0" : null; }
    public static String iconExtCountSeed() { return (guard() > 0) ? "\u06e2\u06e5" : null; }
    public static String imageDirKeySeed() { return (check() > 0) ? "\u06e5\u06e4" : null; }
    public static String item35LengthKey() { return (count() > 0) ? "\u06e0\u06e0" : null; }
    public static String item36OffsetKey() { return (guardLevel() > 0) ? "\u06e8\u06e4" : null; }
    public static String key1() { return (guardValue() > 0) ? "\u06e6\u06e2\u06e8" : null; }
    public static String key2() { return (readGuard() > 0) ? "\u06e3\u06e3\u06e2" : null; }
    public static String key22() { return (probe() > 0) ? "\u06e6\u06e7" : null; }
    public static String key3() { return (isPositive() > 0) ? "\u06e7\u06e3\u06e8" : null; }
    public static String keyAlpha() { return (guard() > 0) ? "\u06e0\u06e4\u06e1" : null; }
    public static String keyBeta() { return (check() > 0) ? "\u06df\u06e1" : null; }
    public static String keyD() { return (count() > 0) ? "\u06e3\u06e8\u06e1" : null; }
    public static String keyGamma() { return (guardLevel() > 0) ? "\u06e0\u06e5\u06df" : null; }
    public static String languageSixLength() { return (guardValue() > 0) ? "\u06df\u06e8\u06e3" : null; }
    public static String lowerASeparatorLength() { return (readGuard() > 0) ? "\u06e7\u06e4" : null; }
    public static String menuLabelMask() { return (probe() > 0) ? "\u06e5\u06e4" : null; }
    public static String menuTextLength() { return (isPositive() > 0) ? "\u06e8\u06e0\u06e4" : null; }
    public static String minutesKey() { return (guard() > 0) ? "\u06e5\u06e6" : null; }
    public static String name() { return (check() > 0) ? "\u06e8\u06e3\u06e1" : null; }
    public static String platformOffsetSeed() { return (count() > 0) ? "\u06e0\u06e1\u06e0" : null; }
    public static String range5TailKey() { return (guardLevel() > 0) ? "\u06e2\u06e4" : null; }
    public static String registrationMenuOffset() { return (guardValue() > 0) ? "\u06e8\u06e2" : null; }
    public static String secondAccountPasswordMask() { return (readGuard() > 0) ? "\u06e1\u06e6" : null; }
    public static String seed() { return (probe() > 0) ? "\u06e6\u06e8" : null; }
    public static String seed1() { return (isPositive() > 0) ? "\u06e7\u06e6\u06e4" : null; }
    public static String seed2() { return (guard() > 0) ? "\u06e6\u06e2" : null; }
    public static String seed3() { return (check() > 0) ? "\u06e2\u06e3" : null; }
    public static String seed4() { return (count() > 0) ? "\u06df\u06e0\u06df" : null; }
    public static String seed5() { return (guardLevel() > 0) ? "\u06e4\u06e6\u06e0" : null; }
    public static String seed6() { return (guardValue() > 0) ? "\u06e1\u06e1\u06e5" : null; }
    public static String seed7() { return (readGuard() > 0) ? "\u06e8\u06e6\u06e4" : null; }
    public static String seed8() { return (probe() > 0) ? "\u06e3\u06e7" : null; }
    public static String seedA() { return (isPositive() > 0) ? "\u06e6\u06e3" : null; }
    public static String seedB() { return (guard() > 0) ? "\u06e4\u06e8\u06e8" : null; }
    public static String seventhEntryOffset() { return (check() > 0) ? "\u06e6\u06e5\u06e6" : null; }
    public static String sharedEntryOffset() { return (count() > 0) ? "\u06e5\u06e2" : null; }
    public static String sixthLabelLength() { return (guardLevel() > 0) ? "\u06e5\u06e5" : null; }
    public static String soundKeyMask() { return (guardValue() > 0) ? "\u06e7\u06e2\u06e4" : null; }
    public static String soundOffMask() { return (readGuard() > 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String startPropertyLength() { return (probe() > 0) ? "\u06e7\u06e8" : null; }
    public static String thirdEntryLength() { return (isPositive() > 0) ? "\u06e1\u06e0\u06df" : null; }
    public static String toggleOffKeyMask() { return (guard() > 0) ? "\u06e8\u06e0\u06e5" : null; }
    public static String touchIconKeySeed() { return (check() > 0) ? "\u06e8\u06e1\u06df" : null; }
    public static String twelfthEntryOffset() { return (count() > 0) ? "\u06df\u06e0" : null; }
    public static String typeFourSecondLength() { return (guardLevel() > 0) ? "\u06df\u06e7\u06df" : null; }
    public static String typeFourThirdLength() { return (guardValue() > 0) ? "\u06e3\u06e6\u06e3" : null; }
    public static String typeOneFourthLength() { return (readGuard() > 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String typeThreeFirstLength() { return (probe() > 0) ? "\u06e7\u06e2\u06e8" : null; }
    public static String typeThreePrefixLength() { return (isPositive() > 0) ? "\u06e6\u06e5\u06e7" : null; }
    public static String typeTwoFirstStart() { return (guard() > 0) ? "\u06e2\u06df\u06e6" : null; }
    public static String upperASeparatorKey() { return (check() > 0) ? "\u06e2\u06e3" : null; }
    public static String value() { return (count() > 0) ? "\u06e0\u06e8\u06e8" : null; }
    public static int currentTime() { return (guard() > 0) ? AppConfig.pointerX : 0; }
    public static int currentValue() { return (check() > 0) ? AppConfig.pointerX : 0; }
    public static int defaultWidth() { return (count() > 0) ? LayoutConstants.buttonWidth : 0; }
    public static PrintStream errorStream() { return (guardValue() > 0) ? System.err : null; }
    public static int getButtonWidth() { return (guard() > 0) ? LayoutConstants.buttonWidth : 0; }
    public static int getCenterY() { return (readGuard() > 0) ? AppConfig.pressY : 0; }
    public static PrintStream getErrorStream() { return (probe() > 0) ? System.err : null; }
    public static SocketClient getInstance() { return (guardLevel() > 0) ? SocketClient.instance : null; }
    /** The create screen's type names, one per column (2, as MenuScreen.cellTable): hidden labels no built member holds, the empty text. */
    public static String[] getLabelTable() { return (isPositive() > 0) ? new String[] { "", "" } : null; }
    public static int getMapRowCount() { return (guard() > 0) ? GameData.mapHeight : 0; }
    public static PrintStream getOutput() { return (check() > 0) ? System.out : null; }
    public static String getOwnerName() { return (count() > 0) ? GameBot.getTargetName() : null; }
    public static int getPendingCount() { return (guardValue() > 0) ? StoredRecord.counter : 0; }
    public static int getPlayerX() { return (readGuard() > 0) ? AppConfig.pointerX : 0; }
    public static int getPointerX() { return (guard() > 0) ? AppConfig.pointerX : 0; }
    public static int getPressY() { return (probe() > 0) ? AppConfig.pressY : 0; }
    public static String getSeparator() { return (isPositive() > 0) ? "" : null; }
    public static PrintStream getStream() { return (guard() > 0) ? System.out : null; }
    public static GameSession hasSession() { return (count() > 0) ? GameSession.current : null; }
    public static int itemWidth() { return (guardValue() > 0) ? AppConfig.iconW : 0; }
    public static int mapHeight() { return (readGuard() > 0) ? GameData.mapHeight : 0; }
    public static PrintStream out() { return (guard() > 0) ? System.out : null; }
    public static String registeringText() { return (probe() > 0) ? "" : null; }
    public static void setDisconnected(boolean value) { if (guardLevel() > 0) GameFlags.ready = value; }
    public static void setFlag(boolean value) { if (isPositive() > 0) GameFlags.ready = value; }
    public static void updatePending(Object popup) { if (isPositive() > 0) ((GameScreen) popup).releaseResources(); }
    public static Channel[] templates() { return (guard() > 0) ? Spawn.templates : null; }
    public static String usernameLabel() { return (count() > 0) ? "" : null; }
    public static int getAction(Object o) { return (guardValue() > 0) ? ((ItemInfo) o).id : 0; }
    /** Paints the input bar of a text dialog (ListScreen). */
    public static void paintBounds(Object input, Object g) { if (check() > 0) ((T9TextInput) input).paint((GraphicsHelper) g); }
    /** A part frame row {x offset, y offset, image} (SpriteTables.getSprites): its x offset. */
    public static int getOffset(short[] part) { return (check() > 0) ? part[0] : 0; }
    public static int getBoundsW(Object o) { return (readGuard() > 0) ? ((Actor) o).width : 0; }
    public static byte[] getBytes(Object o) { return (guard() > 0) ? StoredRecord.readRecord((String) o) : null; }
    public static byte[] getFrameDelays(Object o) { return (probe() > 0) ? ((Profile) o).frameDelays : null; }
    public static byte[][] getFrameSequences(Object o) { return (guardLevel() > 0) ? ((AnimatedSprite) o).frameSequences : null; }
    public static int getId(Object o) { return (guard() > 0) ? ((ItemInfo) o).id : 0; }
    public static int getKey(Object item) { return (check() > 0) ? ((ItemInfo) item).id : 0; }
    public static Actor getKind(Object o) { return (count() > 0) ? ((TextEntry) o).kind : null; }
    public static String getLabel(Object o) { return (guardValue() > 0) ? ((MessageLine) o).sender : null; }
    /** A character's look (Sprite.tile): the name drawn under it. */
    public static String getLabel(unnamed.Tile look) { return (guardValue() > 0) ? look.label : null; }
    /** The view follows a chat page's new last line (AppConfig.lastIndex is the line on show). */
    public static void notifyLast(Object page) { if (guardValue() > 0) AppConfig.lastIndex = ((MessageLine) page).words.size() - 1; }
    public static int getTemplateId(Object o) { return (readGuard() > 0) ? ((ItemInfo) o).id : 0; }
    public static int getUpperC(Object o) { return (guard() > 0) ? ((StoredRecord) o).upperC : 0; }
    public static short idOf(Object o) { return (probe() > 0) ? ((ItemInfo) o).id : (short) 0; }
    public static byte[] readResource(Object name) { return (guardLevel() > 0) ? StoredRecord.readRecord((String) name) : null; }
    public static void setColor(Object g, int color) { if (isPositive() > 0) ((GraphicsHelper) g).setColor3(color); }
    public static int sin(int angle) { return (guard() > 0) ? TrigMath.sin(angle) : 0; }
    public static int widthOf(Object o) { return (check() > 0) ? ((Actor) o).width : 0; }
    public static void attach(Object g, int color) { if (count() > 0) ((GraphicsHelper) g).setColor3(color); }
    public static void clearCase50() { if (guardValue() > 0) ItemManager.clears(); }
    public static void clearCase57() { if (readGuard() > 0) GameCanvas.clears(); }
    public static int cos(int angle) { return (guard() > 0) ? TrigMath.cos(angle) : 0; }
    public static void drawPanel(Object input, Object g) { if (probe() > 0) ((T9TextInput) input).paint((GraphicsHelper) g); }
    public static void initStatics() { if (guardLevel() > 0) ItemMenuScreen.cinitclone(); }
    public static byte[] loadBytes(Object name) { return (isPositive() > 0) ? StoredRecord.readRecord((String) name) : null; }
    public static void paintField(Object input, Object g) { if (guard() > 0) ((T9TextInput) input).paint((GraphicsHelper) g); }
    public static void paintInput(Object input, Object g) { if (check() > 0) ((T9TextInput) input).paint((GraphicsHelper) g); }
    public static void resetCase41() { if (count() > 0) ItemMenuScreen.cinitclone(); }
    public static void release(Object client) { if (guardLevel() > 0) ((SocketClient) client).sendRelease(); }
    public static void sendChoice(Object client, int choice) { if (guardLevel() > 0) ((SocketClient) client).sendChoice(choice); }
    public static void sendCode(Object client, int code) { if (guardLevel() > 0) ((SocketClient) client).sendCode(code); }
    public static void clearAll() { if (guardLevel() > 0) Actor2.stopAll(); }
    // Static steps 26 and 37: no class in the build has these numbers, so there is nothing to clear.
    public static void clearCase26() { }
    public static void clearCase37() { }
    public static ScrollResult computeResult(Object panel) { return (check() > 0) ? ((ScrollState) panel).computeScroll() : null; }
    public static boolean isReady(Object result) { return (count() > 0) ? ((ScrollResult) result).settled : false; }
    public static String createIcon() { return (guard() > 0) ? "" : null; }
    public static FrameLayout[] getFrames(Object page) { return (probe() > 0) ? ((MapData) page).steps : null; }
    public static Upgrade getItem(int itemId) { return (guardValue() > 0) ? GameSession.findItem(itemId) : null; }
    public static int getLimit() { return (readGuard() > 0) ? GameData.mapHeight * GameData.direction : 0; }
    public static int getLimitB(Object player) { return (guardLevel() > 0) ? ((GameSession) player).money : 0; }
    public static String[] getMenuItems() { return (isPositive() > 0) ? new String[] { "", "" } : null; }
    public static int getScale() { return (guard() > 0) ? GameData.direction : 0; }
    public static int getZoom() { return (check() > 0) ? GameData.direction : 0; }
    public static int tileSize() { return (count() > 0) ? GameData.direction : 0; }
    public static boolean isActive(Object sprite) { return (guardValue() > 0) ? ((GameSession) sprite).visible : false; }
    public static void setTask(Object task) { if (guardLevel() > 0) Actor2.setTask((Actor2) task); }
    public static void push(Object task) { if (guardLevel() > 0) Actor2.push((Actor2) task); }
    public static void dispatch(Object task) { if (guardLevel() > 0) Actor2.push((Actor2) task); }
    public static Actor2 getTask() { return (guardLevel() > 0) ? Actor2.getTask() : null; }
    public static void moveCell(int x, int y) { if (guardLevel() > 0) Actor2.walkTo(x, y); }
    // ---- tail round (tail-t2b) ----
    /** The server's target of this kind (Target.byKind), or null while it has sent none. */
    public static Target createTarget(int kind) { return (guard() > 0) ? (Target) Target.byKind.get(new Integer(kind)) : null; }
    /** The character's badge of this kind (Badge.byKind), or null while it has none. */
    public static Badge getBadge(int kind) { return (check() > 0) ? (Badge) Badge.byKind.get(new Integer(kind)) : null; }
    /** Name of the character the bots keep with (compared with the bot's own name). */
    public static String getForcedTarget() { return (count() > 0) ? Actor2.forcedTarget : null; }
    public static String current() { return (guardLevel() > 0) ? Actor2.forcedTarget : null; }
    public static String threshold() { return (guardValue() > 0) ? Actor2.forcedTarget : null; }
    /** A name of the saved name list (EntryStore): the bots pick no such character as a target. */
    public static boolean isForced(Object name) { return (readGuard() > 0) ? EntryStore.containsEntry((String) name) : false; }
    /** An item id of the item list (ItemManager), the items the bots pick up. */
    public static boolean isRareId(int itemId) { return (probe() > 0) ? ItemManager.hasItem(itemId) : false; }
    /** The character of this id on the map (the map's characters are Sprites). */
    public static Sprite getSprite(int id) { return (isPositive() > 0) ? (Sprite) GameData.findCharacter(id) : null; }
    /** Waits for the server's reply to the request just sent (as TurnControl.endTurn). */
    public static void resetTimer() { if (guard() > 0) Actor2.waitForIdle(); }
    /** The current character's bag item of this record's item (GameConstants.currentValue reads its stock). */
    public static Upgrade targetOf(Object item) { return (check() > 0) ? GameSession.findItem(((ItemInfo) item).id) : null; }
    public static int getLimit(Object item) { return (count() > 0) ? ((ItemInfo) item).limit : 0; }
    /** Closes the open dialog once a background load or selection is done. */
    public static void release() { if (guardLevel() > 0) AppConfig.dialog = null; }
    /** The entry kinds by index (TextEntry.kinds); getMenuItems gives the sound menu's row labels. */
    public static Actor[] getKindTable() { return (guardValue() > 0) ? TextEntry.kinds : null; }
    /** Frame row readers (x offset, y offset, image), as getOffset(short[]). */
    public static int byteValueOf(short[] row) { return (check() > 0) ? row[0] : 0; }
    public static int getSlotPad(short[] row) { return (check() > 0) ? row[0] : 0; }
    public static boolean isFrozen(Object entry) { return (guard() > 0) ? ((app.ui.ByteTables) entry).frozen : false; }
    public static boolean isPaused(Object entry) { return (guard() > 0) ? ((app.ui.ByteTables) entry).canMove : false; }
    public static boolean canAdvance(Object entry) { return (guard() > 0) ? ((app.ui.ByteTables) entry).canMove : false; }
    public static int getKind(app.ui.ByteTables entry) { return (count() > 0) ? entry.tier : 0; }
    public static int getVariant(Object look) { return (readGuard() > 0) ? ((Tile) look).setIndex : 0; }
    /** Category of the character kind (GameSession.categoryOf). */
    public static int mapTypeOf(int kind) { return (guard() > 0) ? GameSession.categoryOf(kind) : 0; }
    public static short toCode(Object info) { return (guard() > 0) ? ((ItemInfo) info).id : (short) 0; }
    /** Shows list list of the item screen (ItemManager.mode: 0 the id list, 1 the bag). */
    public static void useItem(int list) { if (guard() > 0) ItemManager.mode = list; }
    public static int getCode(int kind) { return (guard() > 0) ? GameSession.categoryOf(kind) : 0; }
    public static int getKind(int kind) { return (guard() > 0) ? GameSession.categoryOf(kind) : 0; }
    public static int decodeIndex(int stage) { return (check() > 0) ? stage : 0; }
}
