package lib;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.PageNavigator;

import CyroRia.Ticket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import main.AppConfig;
import main.GameMidlet;

import unnamed.AnimatedSprite;
import unnamed.BitmapFont;
import unnamed.Cell;
import unnamed.Check;
import unnamed.Entry;
import unnamed.Entry2;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameScreen;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.Gauge;
import unnamed.ItemInfo;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.SpriteCache;
import unnamed.StoredRecord;
import unnamed.StringHelper;
import unnamed.TileRect;
import unnamed.Timer2;
import unnamed.TimedCarousel;
import unnamed.Upgrade;

/**
 * Static accessors that read fields and call methods of other classes,
 * each behind a check of a state value.
 */
public class GuardedFieldAccess {

    public static int seed = 0x5D;

    // Guard values that the members below compare against zero.
    public static int check() { return 0xffe51e1c ^ RuntimeGuards.hashOf("\u06e0\u06e3\u06df"); }
    public static int checkParity() { return 0xffe5ded2 ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e7"); }
    public static int checkState() { return 0xffe5d470 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e3"); }
    public static int countK() { return 0xffe56728 ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e1"); }
    public static int fieldGuard() { return 0xffe5825e ^ RuntimeGuards.hashOf("\u06e3\u06e5\u06e6"); }
    public static int flagValue() { return 0xffe5d5b3 ^ RuntimeGuards.hashOf("\u06e8\u06df\u06e7"); }
    public static int getCount() { return 0xffe56d19 ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e4"); }
    public static int getLevel() { return 0xffe5c34e ^ RuntimeGuards.hashOf("\u06e6\u06df\u06df"); }
    public static int getStateF() { return 0xffe55f2c ^ RuntimeGuards.hashOf("\u06df\u06e2\u06df"); }
    public static int guard() { return 0xffe5bd2a ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e3"); }
    public static int guard15() { return 0xffe5f2ff ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e0"); }
    public static int guardField() { return 0xffe58e10 ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e5"); }
    public static int guardLevel() { return 0xffe55e40 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e2"); }
    public static int guardSlice() { return 0xffe57ebe ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e7"); }
    public static int guardValue() { return 0xffe5ea5e ^ RuntimeGuards.hashOf("\u06e5\u06e2\u06e5"); }
    public static int holderGuard() { return 0xffe5db4a ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e1"); }
    public static int isReady() { return 0xffe5aba6 ^ RuntimeGuards.hashOf("\u06e1\u06e1\u06e3"); }
    public static int offset() { return 0xffe502ac ^ RuntimeGuards.hashOf("\u06e3\u06e3\u06e7"); }
    public static int probe() { return 0xffe5006c ^ RuntimeGuards.hashOf("\u06e0\u06e5\u06e5"); }
    public static int probeWidth() { return 0xffe5c3a3 ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e7"); }
    public static int randomFlag() { return 0xffe58989 ^ RuntimeGuards.hashOf("\u06df\u06df\u06e3"); }
    /**
     * Each key returns a fixed text while the guard passes and null otherwise.
     */
    public static String confirmStateLength() { return (guard() < 0) ? "\u06e7\u06e5\u06e5" : null; }
    public static String dateYearKey() { return (guard() < 0) ? "\u06e7\u06e6\u06e3" : null; }
    public static String eighthEntryKey() { return (guard() < 0) ? "\u06e8\u06e7\u06e2" : null; }
    public static String fieldValue() { return (guard() < 0) ? "\u06e8\u06e5\u06e1" : null; }
    public static String fifthEntryKey() { return (guard() < 0) ? "\u06e2\u06e1\u06e0" : null; }
    public static String firstHintOffset() { return (guard() < 0) ? "\u06e7\u06df\u06e6" : null; }
    public static String firstLabelLength() { return (guard() < 0) ? "\u06e2\u06df\u06e7" : null; }
    public static String getDialogSeed() { return (guard() < 0) ? "\u06e2\u06e7\u06e3" : null; }
    public static String getKeyC() { return (guard() < 0) ? "\u06e6\u06df\u06e1" : null; }
    public static String getKeyH() { return (guard() < 0) ? "\u06e0\u06e4\u06e5" : null; }
    public static String getKeyI() { return (guard() < 0) ? "\u06e7\u06e5\u06e0" : null; }
    public static String getKeyM() { return (guard() < 0) ? "\u06e0\u06e6\u06e7" : null; }
    public static String getKeyN() { return (guard() < 0) ? "\u06e2\u06e7\u06e4" : null; }
    public static String getSeed() { return (guard() < 0) ? "\u06df\u06df\u06e5" : null; }
    public static String getSlotF() { return (guard() < 0) ? "\u06e0\u06e5\u06e8" : null; }
    public static String item34SeedKey() { return (guard() < 0) ? "\u06df\u06e6\u06e2" : null; }
    public static String item35And52Key() { return (guard() < 0) ? "\u06e6\u06e4\u06e2" : null; }
    public static String key1() { return (guard() < 0) ? "\u06e5\u06e0\u06e1" : null; }
    public static String key106() { return (guard() < 0) ? "\u06e8\u06e1\u06e3" : null; }
    public static String key2() { return (guard() < 0) ? "\u06e4\u06e0\u06e4" : null; }
    public static String key24() { return (guard() < 0) ? "\u06e7\u06e7\u06e8" : null; }
    public static String key3() { return (guard() < 0) ? "\u06e1\u06e6\u06e8" : null; }
    public static String key6() { return (guard() < 0) ? "\u06e0\u06e0\u06e4" : null; }
    public static String keyAlpha() { return (guard() < 0) ? "\u06e5\u06e4\u06e0" : null; }
    public static String keyBeta() { return (guard() < 0) ? "\u06e0\u06e2\u06e0" : null; }
    public static String keyC() { return (guard() < 0) ? "\u06e0\u06df\u06e2" : null; }
    public static String keyDelta() { return (guard() < 0) ? "\u06e7\u06e2\u06e5" : null; }
    public static String keyEpsilon() { return (guard() < 0) ? "\u06e1\u06e4\u06e3" : null; }
    public static String keyEta() { return (guard() < 0) ? "\u06e5\u06e2\u06e5" : null; }
    public static String keyGamma() { return (guard() < 0) ? "\u06df\u06e0\u06e0" : null; }
    public static String keyOf() { return (guard() < 0) ? "\u06e3\u06e3\u06e5" : null; }
    public static String keySeed() { return (guard() < 0) ? "\u06e8\u06e1\u06e1" : null; }
    public static String keySource() { return (guard() < 0) ? "\u06e7\u06e8\u06e4" : null; }
    public static String keyTheta() { return (guard() < 0) ? "\u06e2\u06e3\u06e4" : null; }
    public static String keyZeta() { return (guard() < 0) ? "\u06e3\u06e8\u06e0" : null; }
    public static String letters1Xor() { return (guard() < 0) ? "\u06e8\u06e3\u06e6" : null; }
    public static String letters2Start() { return (guard() < 0) ? "\u06e7\u06e6\u06e2" : null; }
    public static String logSuffixSeed() { return (guard() < 0) ? "\u06e6\u06e5\u06e6" : null; }
    public static String missingExtraOffset() { return (guard() < 0) ? "\u06df\u06e0\u06e7" : null; }
    public static String monthsLengthKey() { return (guard() < 0) ? "\u06e3\u06e1\u06e5" : null; }
    public static String recordSaveKeyOffset() { return (guard() < 0) ? "\u06e8\u06e8\u06e2" : null; }
    public static String resourceDirSeed() { return (guard() < 0) ? "\u06e2\u06df\u06e5" : null; }
    public static String seed1() { return (guard() < 0) ? "\u06e1\u06df\u06e8" : null; }
    public static String seed2() { return (guard() < 0) ? "\u06e2\u06e2\u06e3" : null; }
    public static String seed3() { return (guard() < 0) ? "\u06e5\u06e8\u06e7" : null; }
    public static String seed4() { return (guard() < 0) ? "\u06e1\u06e3\u06e0" : null; }
    public static String seed5() { return (guard() < 0) ? "\u06e0\u06e1\u06e7" : null; }
    public static String seed6() { return (guard() < 0) ? "\u06e8\u06e4\u06e3" : null; }
    public static String seed7() { return (guard() < 0) ? "\u06e7\u06e2\u06e8" : null; }
    public static String seedA() { return (guard() < 0) ? "\u06df\u06e3\u06df" : null; }
    public static String server3KeyOffset() { return (guard() < 0) ? "\u06e0\u06e3\u06e6" : null; }
    public static String slotExtCountSeed() { return (guard() < 0) ? "\u06df\u06e5\u06e7" : null; }
    public static String suffixStart() { return (guard() < 0) ? "\u06e2\u06e8\u06e6" : null; }
    public static String textSeed() { return (guard() < 0) ? "\u06e5\u06e6\u06e6" : null; }
    public static String thirdHintLength() { return (guard() < 0) ? "\u06e3\u06e1\u06e6" : null; }
    public static String toggleOffKeyLength() { return (guard() < 0) ? "\u06e5\u06e4\u06e1" : null; }
    public static String typeOneThirdKey() { return (guard() < 0) ? "\u06e5\u06e1\u06e6" : null; }
    public static String typeTwoPrefixLength() { return (guard() < 0) ? "\u06e2\u06e7\u06e6" : null; }
    public static String userClearKeyLength() { return (guard() < 0) ? "\u06e5\u06e2\u06e3" : null; }
    public static String userKeyOffset() { return (guard() < 0) ? "\u06e3\u06e4\u06e6" : null; }

    // ---- Decoders this class does not hold: they give the empty text. ----
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeSegment(short[] table, int offset, int length, int key) { return ""; }
    public static String mapChars(short[] table, int offset, int length, int key) { return ""; }
    public static String unpack28(short[] table, int offset, int length, int key) { return ""; }
    // ---- Hidden label texts that no built member holds: they give the empty text. ----
    public static String getExitItemLabel() { return (guard() < 0) ? "" : null; }
    public static String infoText() { return (guard() < 0) ? "" : null; }
    public static String turnOffLabel() { return (guard() < 0) ? "" : null; }
    // ---- Static fields and calls ----
    public static GameCanvas createCanvas() { return (guard() < 0) ? GameCanvas.getInstance() : null; }
    public static GameCanvas getCanvas() { return (guard() < 0) ? GameCanvas.getInstance() : null; }
    public static Command getCommand() { return (guard() < 0) ? Listener.small : null; }
    public static TimedCarousel getCurrent() { return (guard() < 0) ? TimedCarousel.current : null; }
    public static GameScreen getDialog() { return (guard() < 0) ? AppConfig.dialog : null; }
    public static int getViewHeight() { return (guard() < 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static int lastIndex() { return (guard() < 0) ? AppConfig.lastIndex : 0; }
    public static byte nextMode() { return (guard() < 0) ? GameMidlet.state : 0; }
    // ---- Instance fields ----
    public static DataInputStream inputOf(Object client) { return (guard() < 0) ? ((SocketClient) client).dis : null; }
    public static int getId(Object entry) { return (guard() < 0) ? ((Entry) entry).id : 0; }
    public static int getEntryId(Object entry) { return (guard() < 0) ? ((Entry) entry).id : 0; }
    public static int idOf(Object entry) { return (guard() < 0) ? ((Entry) entry).id : 0; }
    public static int getTag(Object entry) { return (guard() < 0) ? ((Entry) entry).id : 0; }
    /**
     * One name for the owner of three kinds of record, so the argument's declared type picks the
     * field: an entry's character, a record's item and a character's popup.
     */
    public static GameSession getOwner(Entry entry) { return (guard() < 0) ? entry.target : null; }
    public static ItemInfo getOwner(StoredRecord record) { return (guard() < 0) ? record.owner : null; }
    public static TimedCarousel getOwner(GameSession session) { return (guard() < 0) ? session.owner3 : null; }
    public static GameSession getOwner(ByteTables monster) { return (guard() < 0) ? monster.lastTargetSprite : null; }
    public static GameSession getBuffer(Object monster) { return (guard() < 0) ? ((ByteTables) monster).sprite : null; }
    public static SpriteCache[] getFrameArray(Object sprite) { return (guard() < 0) ? ((AnimatedSprite) sprite).frames : null; }
    public static Vector getFrameList(Object sprite) { return (guard() < 0) ? ((AnimatedSprite) sprite).spriteSet : null; }
    public static int getLimit(Object entry) { return (guard() < 0) ? ((Entry2) entry).priority : 0; }
    public static int priorityOf(Object entry) { return (guard() < 0) ? ((Entry2) entry).priority : 0; }
    public static long startTimeOf(Object entry) { return (guard() < 0) ? ((Timer2) entry).startTime : 0L; }
    public static int tileX(Object rect) { return (guard() < 0) ? ((TileRect) rect).x : 0; }
    public static Channel getTypeOf(Object spawn) { return (guard() < 0) ? ((Spawn) spawn).template : null; }
    public static int getUnitId(Object cell) { return (guard() < 0) ? ((Cell) cell).type : 0; }
    public static int getRadius(Object skill) { return (guard() < 0) ? ((Gauge) skill).getWidth() : 0; }
    public static int getMaxStep(Object skill) { return (guard() < 0) ? ((Gauge) skill).tickY : 0; }
    public static short getSlotOf(Object skill) { return (guard() < 0) ? ((Gauge) skill).value : 0; }
    // ---- Calls ----
    public static StringBuffer appendText(Object buffer, Object text) { return (guard() < 0) ? ((StringBuffer) buffer).append(text) : null; }
    public static String combine(Object text, Object search, Object replace) { return (guard() < 0) ? StringHelper.replaceAll((String) text, (String) search, (String) replace) : null; }
    public static String format(Object text, Object search, Object replace) { return (guard() < 0) ? StringHelper.replaceAll((String) text, (String) search, (String) replace) : null; }
    public static int indexOf(Object vector, Object element) { return (guard() < 0) ? ((Vector) vector).indexOf(element) : 0; }
    public static void showAlert(Object text) { if (guard() < 0) AppConfig.showMessage((String) text); }
    public static void showMessage(Object text) { if (guard() < 0) AppConfig.showMessage((String) text); }
    public static void openLink(Object link) { if (guard() < 0) GameMidlet.openUrl((String) link); }
    public static void readFully(Object stream, byte[] data) throws IOException { if (guard() < 0) ((DataInputStream) stream).readFully(data); }
    public static void writeString(Object stream, Object text) throws IOException { if (guard() < 0) ((DataOutputStream) stream).writeUTF((String) text); }
    public static void storeBytes(Object name, byte[] data) { if (guard() < 0) StoredRecord.writeRecord((String) name, data); }
    public static void write(Object name, byte[] data) { if (guard() < 0) StoredRecord.writeRecord((String) name, data); }
    public static void writeBytes(Object name, byte[] data) { if (guard() < 0) StoredRecord.writeRecord((String) name, data); }
    public static void writeFile(Object name, byte[] data) { if (guard() < 0) StoredRecord.writeRecord((String) name, data); }
    public static void writeRecord(Object name, byte[] data) { if (guard() < 0) StoredRecord.writeRecord((String) name, data); }
    public static void init() { if (guard() < 0) ByteTables.initTables(); }
    public static void resetCase16() { if (guard() < 0) PageNavigator.cinitclone(); }
    public static void clearCase16() { if (guard() < 0) PageNavigator.clears(); }
    public static void clearCase27() { if (guard() < 0) GameBot.clears(); }
    public static void disconnect(Object client) { if (guard() < 0) ((SocketClient) client).sendDisconnect(); }
    public static void save(Object client, Object value) { if (guard() < 0) ((SocketClient) client).sendSave((String) value); }
    public static void sendBest(Object client, int index, int value) { if (guard() < 0) ((SocketClient) client).sendBest(index, value); }
    public static void sendCodePair(Object client, int first, int second) { if (guard() < 0) ((SocketClient) client).sendCodePair(first, second); }

    // ---- Tail members ----
    public static void drawEffect(Object g, int id, int x, int y, int transform, int anchor) { if (guard() < 0) SpriteCache.drawRegion((GraphicsHelper) g, id, x, y, transform, anchor); }
    /** A monster's hit on the character: its power, effect, boss flag and type. */
    public static void applyHit(Object player, int power, int effect, boolean boss, int type) { if (guard() < 0) ((GameSession) player).handleKey(power, effect, boss, type); }
    /** The party members' entries (one list under four names). */
    public static Vector list() { return (guard() < 0) ? Entry.members : null; }
    public static Vector getList() { return (guard() < 0) ? Entry.members : null; }
    public static Vector getEntries() { return (guard() < 0) ? Entry.members : null; }
    public static Vector partyMembers() { return (guard() < 0) ? Entry.members : null; }
    /** An item in use (ReminderTask sets visible when it uses the item). */
    public static boolean isActive(Upgrade item) { return (guard() < 0) ? item.visible : false; }
    /** An effect animation frame row (x offset, y offset, image): its x offset. */
    public static int getWidth(short[] frame) { return (guard() < 0) ? frame[0] : 0; }
    public static int frameOffsetX(short[] frame) { return (guard() < 0) ? frame[0] : 0; }
    public static void resetCase2() { }
    public static void clearCase51() { }
    /** The speech bubble's font (the default font, fontA). */
    public static BitmapFont getFont() { return (guard() < 0) ? BitmapFont.fontA : null; }
    /** A party member's character (Entry.target, as getOwner(Entry)). */
    public static GameSession resolveActor(Object entry) { return (guard() < 0) ? ((Entry) entry).target : null; }
    /** The font of the labels above the map sprites (fontA); its height is the gap above the label. */
    public static BitmapFont getPadding() { return (guard() < 0) ? BitmapFont.fontA : null; }
    /** A monster's attack range in cells (its Channel's range). */
    public static int getFrame(Object monster) { return (guard() < 0) ? ((ByteTables) monster).currentEntry().range : 0; }
    /** Height of the view: a zone is visible from the camera's y down to this plus 30. */
    public static int rangeY() { return (guard() < 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    /** The monster the zones share (Zone.sharedTimer); a zone by a type 8 monster is hidden. */
    public static ByteTables getNeighbor() { return (guard() < 0) ? unnamed.Zone.sharedTimer : null; }
    /** The input bar's title, handed to its listener with the text (ServiceHub.title). */
    public static String getTimeout(Object hub) { return (guard() < 0) ? ((unnamed.ServiceHub) hub).title : null; }
    /** A record whose image could not be loaded is asked for again from the server (its id). */
    public static void evict(Object client, short id) { if (guard() < 0) ((SocketClient) client).sendShort(id); }
    /** Takes the character's chat lines from a sender out of its list (ListMenu adds the line again at the end). */
    public static void addEntry(Object player, Object sender) { if (guard() < 0) ((GameSession) player).removeMessages((String) sender); }
    /** Lines naming the current character blink (ListMenu); only while there is one. */
    public static boolean isSearchActive() { return (guard() < 0) ? GameSession.current != null : false; }
    /** The other characters on the map (GameData.characters); the view empties it on reset. */
    public static Vector getPlayerList() { return (guard() < 0) ? app.ui.GameData.characters : null; }
    /**
     * Static step of class number 1 (Updater.cinitclone), run at the start of each pass of the
     * connection loop (G twin ConnectLoop calls the prepare() its Static runs for number 1).
     */
    public static void prepare() { if (guard() < 0) unnamed.Updater.cinitclone(); }
    /** The second label table of the item definitions: a hidden table, empty like its sibling StringDecryptor.tableA. */
    public static short[] tableB() { return (guard() < 0) ? new short[0] : null; }

    /** XORs a slice of the table with the key and returns it as a string. */
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        // Reads table[offset] through table[offset + length - 1], so offset + length must not
        // exceed table.length or ArrayIndexOutOfBoundsException is thrown. A negative length
        // throws NegativeArraySizeException, and a length of 0 gives an empty string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The short is sign-extended before the XOR and the char cast keeps only the low 16
            // bits, so key bits above bit 15 have no effect. For an entry of (short) -2
            // (0xFFFFFFFE once widened), key 0x10003 gives 0xFFFEFFFD, which becomes 0xFFFD: the
            // same char that key 0x0003 gives.
            chars[index] = (char) (table[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String substringFrom(Object text, int start) {
        // A start greater than the text length throws StringIndexOutOfBoundsException; a start
        // equal to the length returns "".
        return Ticket.state() > 0 ? ((String) text).substring(start) : null;
    }

    public static void removeAt(Object vector, int index) {
        if (Check.state() < 0) {
            ((Vector) vector).removeElementAt(index);
        }
    }
    public static void dispatch(Object client, int itemId) { if (guard() < 0) ((SocketClient) client).sendItem(itemId); }
    /** While the page navigator is locked, a new page's text is left unset (PageNavigator.locked; its clears() resets it). */
    public static boolean isLocked() { return (guard() < 0) ? PageNavigator.locked : false; }
    public static Vector queue() { return (guard() < 0) ? unnamed.TrackBase.bufferD : null; }
    /** True while a bot task runs (the dead character is revived only then; the map marks it). */
    public static boolean isActive() { return (guard() < 0) ? unnamed.Actor2.getTask() != null : false; }
    /** Target the travel task picks: the nearest living monster of its kind within range (Actor2.findTarget). */
    public static int resolveTarget(Object task, int mode, int flags, int range, boolean any) { return (guard() < 0) ? ((unnamed.Actor2) task).findTarget(range) : -1; }
    public static int findTarget(Object task, int mode, int flags, int range, boolean any) { return (guard() < 0) ? ((unnamed.Actor2) task).findTarget(range) : -1; }
    /** Search flags of the travel tasks (Actor2.searchFlags). */
    public static int getRange() { return (guard() < 0) ? unnamed.Actor2.searchFlags : 0; }
    public static int getSearchFlags() { return (guard() < 0) ? unnamed.Actor2.searchFlags : 0; }
    public static int getSelectedSlot() { return (guard() < 0) ? app.ui.GameData.selectedMarker : 0; }
    public static boolean ignoreKey(int key) { return (guard() < 0) ? app.ui.GameData.isTileKey(key) : false; }
    public static boolean isPrimaryKey(int key) { return (guard() < 0) ? app.ui.GameData.isActionKey(key) : false; }
    /** True when any zone of map map will do (Actor2.anyZoneMaps, as NameTable.flagFor). */
    public static boolean blockedFor(int map) { return (guard() < 0) ? unnamed.Actor2.anyZoneMaps.contains(new Integer(map)) : false; }
    /** Kind 15 marks a character that is not present (ActorInfo.isHidden); any other kind can be targeted. */
    public static boolean isSolid(int kind) { return (guard() < 0) ? kind != 15 : false; }
    /** Uses the bag item at slot (SocketClient.sendSlot). */
    public static void sendMessage(int playerId, int slot) { if (guard() < 0) unnamed.SocketClient.getInstance().sendSlot(slot); }
    public static int getResource(Object player) { return (guard() < 0) ? ((GameSession) player).money : 0; }
    public static void placeTile(int playerId, int code) { if (guard() < 0) SocketClient.getInstance().sendAction(playerId, code); }
    public static boolean isPaused() { return (guard() < 0) ? unnamed.Actor2.partyMode : false; }
    /** The item table's record of the item (ItemTable, by id). */
    public static ItemInfo getRecordId(Object item) { return (guard() < 0) ? unnamed.ItemTable.getItem(((ItemInfo) item).id) : null; }
}
