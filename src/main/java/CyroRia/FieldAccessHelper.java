package CyroRia;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.step;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import main.AppConfig;
import main.GameMidlet;
import secondary.main.MainGate;
import unnamed.Actor;
import unnamed.Cell;
import unnamed.GameBot;
import unnamed.GameCanvas;
import unnamed.GameFlags;
import unnamed.GameScreen;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.ItemInfo;
import unnamed.ListMenu;
import unnamed.MessageBox;
import unnamed.Profile;
import unnamed.RuntimeGuards;
import unnamed.SessionState;
import unnamed.SessionTask;
import unnamed.SiteConfig;
import unnamed.StateMachine;
import unnamed.StoredRecord;
import unnamed.Upgrade;
import unnamed.Zone;
import app.ui.GameData;
import unnamed.Gauge;
import unnamed.SocketClient;
import unnamed.SpriteFrame;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

// Static accessors that read fields or call methods of game classes; each access
// only happens when its guard state check passes, otherwise a default is returned.
public class FieldAccessHelper {

    public static boolean enabled;

    /**
     * Object.notifyAll requires the calling thread to hold target's monitor; otherwise it throws
     * IllegalMonitorStateException. If the guard fails, no waiting thread is woken.
     */
    public static void notifyAllOn(Object target) {
        if (MainGate.state() >= 0)
            target.notifyAll();
    }

    /**
     * Unlike the accessors, this always runs with no guard check. Each short is XORed with
     * xorValue, and the char cast keeps the low 16 bits: 0x0150 ^ 0x0010 gives 0x0140. The caller
     * must keep startIndex + length within elements, or ArrayIndexOutOfBoundsException is thrown.
     * A negative length throws NegativeArraySizeException, and a zero length returns an empty
     * string.
     */
    public static String shortsToString(short[] elements, int startIndex, int length, int xorValue) {
        // The buffer is sized exactly to length, so the result holds one char per input short with
        // no trimming.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (elements[startIndex + i] ^ xorValue);
        }
        return new String(buffer);
    }

    public static int check() { return 0x1aa7e6 ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e7"); }
    public static int countL() { return 0x1aa252 ^ RuntimeGuards.hashOf("\u06e3\u06e3\u06e3"); }
    public static int countReady() { return 0x1aacb1 ^ RuntimeGuards.hashOf("\u06e6\u06e3\u06e6"); }
    public static int fieldGuard() { return 0x1aa724 ^ RuntimeGuards.hashOf("\u06e5\u06e0\u06e3"); }
    public static int getFlag() { return 0x1aab8a ^ RuntimeGuards.hashOf("\u06e4\u06e4\u06e3"); }
    public static int guard() { return 0x1aa8cf ^ RuntimeGuards.hashOf("\u06e7\u06e1\u06e1"); }
    public static int guard11() { return 0x1aa3ef ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e0"); }
    public static int guardPositive() { return 0x1aa2a9 ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06df"); }
    public static int guardSign() { return 0x1aacea ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e5"); }
    public static int guardTable() { return 0x1aa305 ^ RuntimeGuards.hashOf("\u06e8\u06e6\u06e8"); }
    public static int guardTileX() { return 0x1aaba7 ^ RuntimeGuards.hashOf("\u06e0\u06e8\u06e8"); }
    public static int guardValue() { return 0x1aa633 ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e6"); }
    public static int sign() { return 0x1aa6fb ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e8"); }
    public static int state() { return 0x1aa825 ^ RuntimeGuards.hashOf("\u06e6\u06e3\u06e7"); }

    public static String baseSeed() { return (check() > 0) ? "\u06e0\u06e0" : null; }
    public static String charsetSeed() { return (countL() > 0) ? "\u06e3\u06e0\u06df" : null; }
    public static String commandLengthKey() { return (countReady() > 0) ? "\u06e5\u06e0" : null; }
    public static String dateDayKey() { return (fieldGuard() > 0) ? "\u06e7\u06e8\u06e0" : null; }
    public static String daysLengthKey() { return (getFlag() > 0) ? "\u06e6\u06e1\u06e7" : null; }
    public static String eighthLabelKey() { return (guard() > 0) ? "\u06e5\u06e5\u06e8" : null; }
    public static String extraHintMask() { return (guard11() > 0) ? "\u06e3\u06e6" : null; }
    public static String fieldSeparatorLength() { return (guardPositive() > 0) ? "\u06e2\u06e6\u06e8" : null; }
    public static String firstAccountPasswordLength() { return (guardSign() > 0) ? "\u06e0\u06e8\u06e1" : null; }
    public static String fourthEntryOffset() { return (guardTable() > 0) ? "\u06e3\u06e8\u06e6" : null; }
    public static String getKeyA() { return (guardTileX() > 0) ? "\u06e5\u06e5" : null; }
    public static String getKeyB() { return (guardValue() > 0) ? "\u06e4\u06e8" : null; }
    public static String getKeyI() { return (sign() > 0) ? "\u06e6\u06e3\u06e4" : null; }
    public static String getLength() { return (state() > 0) ? "\u06e7\u06e2\u06df" : null; }
    public static String getSeedB() { return (check() > 0) ? "\u06e7\u06e6\u06e3" : null; }
    public static String getSlotY() { return (countL() > 0) ? "\u06e2\u06e3" : null; }
    public static String getSlotZ() { return (countReady() > 0) ? "\u06df\u06e8" : null; }
    public static String getTag() { return (fieldGuard() > 0) ? "\u06e3\u06e7\u06e4" : null; }
    public static String hashTail() { return (getFlag() > 0) ? "\u06e0\u06df\u06e1" : null; }
    public static String item34And14LengthKey() { return (guard() > 0) ? "\u06df\u06e2" : null; }
    public static String key1() { return (guard11() > 0) ? "\u06e7\u06e3\u06e1" : null; }
    public static String key119() { return (guardPositive() > 0) ? "\u06e2\u06e8" : null; }
    public static String key16() { return (guardSign() > 0) ? "\u06e4\u06e3\u06e4" : null; }
    public static String key2() { return (guardTable() > 0) ? "\u06e7\u06e8" : null; }
    public static String key29() { return (guardTileX() > 0) ? "\u06e1\u06e7\u06e2" : null; }
    public static String key3() { return (guardValue() > 0) ? "\u06e6\u06e5\u06e2" : null; }
    public static String key4() { return (sign() > 0) ? "\u06e7\u06e7\u06e4" : null; }
    public static String key5() { return (state() > 0) ? "\u06e8\u06df\u06e2" : null; }
    public static String key6() { return (check() > 0) ? "\u06e5\u06e6\u06e4" : null; }
    public static String key64() { return (countL() > 0) ? "\u06e3\u06e0" : null; }
    public static String keyAlpha() { return (countReady() > 0) ? "\u06e2\u06df" : null; }
    public static String keyBeta() { return (fieldGuard() > 0) ? "\u06e1\u06e2\u06e3" : null; }
    public static String keyE() { return (getFlag() > 0) ? "\u06df\u06e0\u06e3" : null; }
    public static String keyF() { return (guard() > 0) ? "\u06e4\u06e7\u06e5" : null; }
    public static String keySource() { return (guard11() > 0) ? "\u06e1\u06e6\u06e2" : null; }
    public static String letters0Xor() { return (guardPositive() > 0) ? "\u06e1\u06e1" : null; }
    public static String letters7Start() { return (guardSign() > 0) ? "\u06e4\u06e8\u06e7" : null; }
    public static String lowerCSeparatorLength() { return (guardTable() > 0) ? "\u06df\u06e8\u06e5" : null; }
    public static String menuMessageMask() { return (guardTileX() > 0) ? "\u06e3\u06e6\u06e4" : null; }
    public static String offsetSeed() { return (guardValue() > 0) ? "\u06e4\u06df" : null; }
    public static String passKeyMask() { return (sign() > 0) ? "\u06e7\u06e0\u06e0" : null; }
    public static String range10HighKey() { return (state() > 0) ? "\u06df\u06e3" : null; }
    public static String range50HeadKey() { return (check() > 0) ? "\u06e1\u06e5" : null; }
    public static String range5TailLength() { return (countL() > 0) ? "\u06e1\u06df\u06e6" : null; }
    public static String repeatingSeedKey() { return (countReady() > 0) ? "\u06e6\u06e7\u06df" : null; }
    public static String reportPrefixSeedKey() { return (fieldGuard() > 0) ? "\u06e0\u06e3\u06e2" : null; }
    public static String seed() { return (getFlag() > 0) ? "\u06e8\u06e7\u06df" : null; }
    public static String seed1() { return (guard() > 0) ? "\u06e2\u06df\u06e4" : null; }
    public static String seed2() { return (guard11() > 0) ? "\u06e0\u06e5" : null; }
    public static String seed3() { return (guardPositive() > 0) ? "\u06e4\u06df\u06e3" : null; }
    public static String seed4() { return (guardSign() > 0) ? "\u06e3\u06e8" : null; }
    public static String seed5() { return (guardTable() > 0) ? "\u06e3\u06e2\u06e7" : null; }
    public static String seed6() { return (guardTileX() > 0) ? "\u06e6\u06df\u06e0" : null; }
    public static String seed7() { return (guardValue() > 0) ? "\u06e4\u06e8\u06e5" : null; }
    public static String seed8() { return (sign() > 0) ? "\u06e5\u06e3\u06e5" : null; }
    public static String seed9() { return (state() > 0) ? "\u06df\u06e5" : null; }
    public static String seedG() { return (check() > 0) ? "\u06e6\u06e2\u06e5" : null; }
    public static String server4KeyLength() { return (countL() > 0) ? "\u06e0\u06e2\u06e2" : null; }
    public static String settingKeyOffset() { return (countReady() > 0) ? "\u06e0\u06e6" : null; }
    public static String sixthHintKey() { return (fieldGuard() > 0) ? "\u06e7\u06df\u06df" : null; }
    public static String sixthHintOffset() { return (getFlag() > 0) ? "\u06e8\u06e3" : null; }
    public static String nextValue() { return (guard() > 0) ? "\u06e6\u06e2\u06e0" : null; }
    public static String slotExtKeySeed() { return (guard11() > 0) ? "\u06e0\u06e1\u06e4" : null; }
    public static String slotKeySeed() { return (guardPositive() > 0) ? "\u06e2\u06e5\u06e0" : null; }
    public static String startLanguageKey() { return (guardSign() > 0) ? "\u06e4\u06e6\u06e2" : null; }
    public static String startLanguageOffset() { return (guardTable() > 0) ? "\u06e4\u06e4\u06e6" : null; }
    public static String stateLabelOffset() { return (guardTileX() > 0) ? "\u06e3\u06df\u06e1" : null; }
    public static String suffixKey() { return (guardValue() > 0) ? "\u06e6\u06e1\u06e3" : null; }
    public static String symbols10Length() { return (sign() > 0) ? "\u06e3\u06e7\u06df" : null; }
    public static String symbols7Length() { return (state() > 0) ? "\u06df\u06e7" : null; }
    public static String thirteenthEntryLength() { return (check() > 0) ? "\u06e3\u06e4\u06e1" : null; }
    public static String titleFileSeed() { return (countL() > 0) ? "\u06e0\u06e1\u06e8" : null; }
    public static String typeThreeFourthStart() { return (countReady() > 0) ? "\u06e3\u06e5" : null; }
    public static String typeTwoFourthKey() { return (fieldGuard() > 0) ? "\u06e6\u06e8\u06e4" : null; }

    public static String asString(Object text) { return (getFlag() > 0) ? String.valueOf(text) : null; }
    public static String copyString(Object text) { return (guard() > 0) ? String.valueOf(text) : null; }
    public static String copyText(Object text) { return (guard11() > 0) ? String.valueOf(text) : null; }
    public static String fieldText(Object text) { return (guardPositive() > 0) ? String.valueOf(text) : null; }
    public static String getString(Object text) { return (guardSign() > 0) ? String.valueOf(text) : null; }
    public static String normalize(Object text) { return (guardTable() > 0) ? String.valueOf(text) : null; }
    public static String text(Object text) { return (guardTileX() > 0) ? String.valueOf(text) : null; }
    public static String textOf(Object text) { return (guardValue() > 0) ? String.valueOf(text) : null; }
    public static String valueOf(Object text) { return (sign() > 0) ? String.valueOf(text) : null; }
    public static String getLabelText(Object text) { return (state() > 0) ? String.valueOf(text) : null; }

    public static void clearCase52() { if (check() > 0) StoredRecord.clears(); }
    public static int countReady(Object entry) { return (countL() > 0) ? ((ByteTables) entry).count : 0; }
    public static GameScreen dialog() { return (countReady() > 0) ? AppConfig.messageBox : null; }
    public static void display(Object text) { if (fieldGuard() > 0) GameBot.showMessage((String) text); }
    public static void drawOverlay(Object entry, Object g, int x, int y, int unused) { if (getFlag() > 0) ((ByteTables) entry).drawEntities((GraphicsHelper) g, x, y, unused); }
    public static void drawRect(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).drawRect3(x, y, width, height); }
    public static int getActorKind(Object session) { return (guard11() > 0) ? ((GameSession) session).kind : 0; }
    public static byte getBase(Object channel) { return (guardPositive() > 0) ? (byte) ((Channel) channel).moveSpeed : 0; }
    public static int getBaseY(Object entry) { return (guardSign() > 0) ? ((ByteTables) entry).posY : 0; }
    public static Calendar getCalendar() { return (guardTable() > 0) ? Calendar.getInstance() : null; }
    public static int getCount(Object entry) { return (guardTileX() > 0) ? ((ByteTables) entry).count : 0; }
    public static MessageBox getDialogTarget() { return (guardValue() > 0) ? AppConfig.messageBox : null; }
    public static void clearSelection() { if (guardValue() > 0) AppConfig.clearPressed(); }
    public static Image[] getEntries(Object channel) { return (sign() > 0) ? ((Channel) channel).images : null; }
    public static int getEntryY(Object entry) { return (state() > 0) ? ((ByteTables) entry).posY : 0; }
    public static Image[] getFrames(Object channel) { return (check() > 0) ? ((Channel) channel).images : null; }
    public static int getHealth(Object entry) { return (countL() > 0) ? ((ByteTables) entry).count : 0; }
    public static Image[] getImages(Object channel) { return (countReady() > 0) ? ((Channel) channel).images : null; }
    public static String[] getKeys() { return (fieldGuard() > 0) ? new String[] { "", "" } : null; }
    public static int getKind(Object entry) { return (getFlag() > 0) ? ((ByteTables) entry).group : 0; }
    public static String getLeftIcon() { return (guard() > 0) ? "" : null; }
    public static short[] getOffsetsX(Object frame) { return (guard11() > 0) ? ((step) frame).offsetsX : null; }
    public static int getOffsetX(Object g) { return (guardPositive() > 0) ? ((GraphicsHelper) g).getOriginX() : 0; }
    public static int getOriginX(Object g) { return (guardSign() > 0) ? ((GraphicsHelper) g).getOriginX() : 0; }
    public static GameSession getPlayer() { return (guardTable() > 0) ? GameSession.current : null; }
    public static int getPosY(Object entry) { return (guardTileX() > 0) ? ((ByteTables) entry).posY : 0; }
    public static InputStream getResourceAsStream(Object name) { return (guardValue() > 0) ? GameMidlet.class.getResourceAsStream((String) name) : null; }
    public static int getState(Object task) { return (sign() > 0) ? ((SessionTask) task).state : 0; }
    public static int getTargetValue(Object entry) { return (state() > 0) ? ((ByteTables) entry).count : 0; }
    public static int getTranslateX(Object g) { return (check() > 0) ? ((GraphicsHelper) g).getOriginX() : 0; }
    /** The item record of a text entry (its position is the item id, as G Item2.id). */
    public static ItemInfo getTypeCode(Object entry) { return (countL() > 0) ? unnamed.ItemTable.getItem((short) ((unnamed.TextEntry) entry).position) : null; }
    /** The item record of a bag or equipment item (CommandHandler). */
    public static ItemInfo getTypeCode(Upgrade item) { return (countL() > 0) ? item.owner : null; }
    public static int getY(Object entry) { return (countReady() > 0) ? ((ByteTables) entry).posY : 0; }
    public static void interrupt(Object handler) { if (fieldGuard() > 0) ((SessionState) handler).onDisconnected(); }
    public static String invalidNumberText() { return (getFlag() > 0) ? "" : null; }
    public static boolean isActive(Object command) { return (guard() > 0) ? ((Actor) command).isPointerOver() : false; }
    public static boolean isAlive(Object thread) { return (guard11() > 0) ? ((Thread) thread).isAlive() : false; }
    /** Whether the soft key holding the command is pressed (CanvasScreen.hitTestCommand; false for no command). */
    public static boolean isCommandActive(Object command) { return (guardPositive() > 0) ? unnamed.CanvasScreen.hitTestCommand((Actor) command) : false; }
    public static boolean isEmptyItem(Object command) { return (guardSign() > 0) ? ((Actor) command).isPointerOver() : false; }
    public static boolean isMenuReady() { return (guardTable() > 0) ? GameFlags.ready : false; }
    public static boolean isReady() { return (guardTileX() > 0) ? GameFlags.ready : false; }
    public static boolean isRunning() { return (guardValue() > 0) ? GameCanvas.running : false; }
    public static void log(Object text) { if (sign() > 0) System.out.println((String) text); }
    public static int nextInt(Object random, int bound) { return (state() > 0) ? ((Random) random).nextInt(bound) : 0; }
    public static int nextRandom(Object random, int bound) { return (check() > 0) ? ((Random) random).nextInt(bound) : 0; }
    public static void onTimerExpired() { if (countL() > 0) GameBot.showTimedMessage(); }
    public static int originX(Object g) { return (countReady() > 0) ? ((GraphicsHelper) g).getOriginX() : 0; }
    public static void platformRequest(Object midlet, Object url) throws ConnectionNotFoundException { if (fieldGuard() > 0) ((MIDlet) midlet).platformRequest((String) url); }
    /** The monster the character attacks (a missile of the character flies to it first). */
    public static ByteTables primaryTarget(Object session) { return (getFlag() > 0) ? ((GameSession) session).targetEntry : null; }
    /** Shows the text over the character as its speech popup (TimedCarousel.open pages it). */
    public static void print(Object text, Object player) { if (guard() > 0) unnamed.TimedCarousel.open((String) text, (GameSession) player); }
    public static void put(Object list, Object value, int index) { if (guard11() > 0) ((Vector) list).setElementAt(value, index); }
    public static void releaseLock(Object lock) { if (guardPositive() > 0) lock.notify(); }
    public static void resetCase32() { if (guardSign() > 0) Zone.cinitclone(); }
    public static void resetCase35() { if (guardTable() > 0) StateMachine.cinitclone(); }
    public static void resetCase47() { if (guardTileX() > 0) SiteConfig.initConstants(); }
    public static void resetCase54() { if (guardValue() > 0) GameMidlet.cinitclone(); }
    public static void setAt(Object list, Object value, int index) { if (sign() > 0) ((Vector) list).setElementAt(value, index); }
    public static void showMenu(Object menu, Object list) { if (state() > 0) ((ListMenu) menu).setEntries((Vector) list); }
    public static int unitX(Object unit) { return (check() > 0) ? ((Cell) unit).posX : 0; }
    public static void wakeAll(Object lock) { if (countL() > 0) lock.notifyAll(); }

    public static String buildString(short[] data, int offset, int length, int key) { return ""; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeRaw(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeText(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack14(short[] data, int offset, int length, int key) { return ""; }
    public static String unpackChars(short[] data, int offset, int length, int key) { return ""; }
    public static int getLevel(Object player) { return (countL() > 0) ? ((GameSession) player).level : 0; }
    // Static step 49: no class in the build has this number, so there is nothing to clear.
    public static void clearCase49() { }
    public static void showProgress(Object text) { if (check() > 0) AppConfig.showDialog((String) text, null, null); }
    public static void showWaiting(Object text) { if (countL() > 0) AppConfig.showDialog((String) text, null, null); }
    public static Vector getSpriteSet(Object profile) { return (countReady() > 0) ? ((Profile) profile).spriteSet : null; }
    public static int getClipHeight() { return (fieldGuard() > 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int getEffectType(Object entry) { return (getFlag() > 0) ? ((ByteTables) entry).tier : 0; }
    public static Vector getEntries() { return (guard() > 0) ? GameData.mapData : null; }
    public static Vector entityList() { return (guard() > 0) ? GameData.mapData : null; }
    public static Vector getActors() { return (guard() > 0) ? GameData.characters : null; }
    public static int getStartY(Object message) { return (guard() > 0) ? ((app.ui.Message) message).startY : 0; }
    // ---- tail round (tail-t2b) ----
    /** The third size of a skill (Gauge.getDepth without the shared default): how many targets it hits. */
    public static int depthOf(Object gauge) { return (check() > 0) ? ((Gauge) gauge).count : 0; }
    public static int getGaugeLimit(Object gauge) { return (countL() > 0) ? ((Gauge) gauge).getDepth() : 0; }
    public static int maxTargetsOf(Object gauge) { return (countReady() > 0) ? ((Gauge) gauge).getDepth() : 0; }
    /** The character's target (the task compares its hit points with their maximum). */
    public static GameSession find(Object player) { return (fieldGuard() > 0) ? ((GameSession) player).target : null; }
    /** The monster the character attacks. */
    public static ByteTables findEntryFor(Object player) { return (getFlag() > 0) ? ((GameSession) player).targetEntry : null; }
    public static ByteTables targetOf(Object player) { return (guard() > 0) ? ((GameSession) player).targetEntry : null; }
    public static void flush() { if (guard11() > 0) AppConfig.clearPressed(); }
    /** The view's graphics, which the pulse thread clears and draws on. */
    public static GraphicsHelper getCurrentSlot() { return (guardPositive() > 0) ? AppConfig.getGraphics(AppConfig.instance) : null; }
    public static Image getImageKind0() { return (guardSign() > 0) ? SpriteFrame.strips[0] : null; }
    /** The theme images (GameData.getImageArray) the selection task picks from. */
    public static Image[] getItems() { return (guardTable() > 0) ? GameData.getImageArray() : null; }
    public static Vector getSessions() { return (guardTileX() > 0) ? GameData.characters : null; }
    public static GameSession getTile(int id) { return (guardValue() > 0) ? GameData.findCharacter(id) : null; }
    public static int[] getWidthsA() { return (sign() > 0) ? Upgrade.widthsA : null; }
    public static boolean hasAbility(Object player) { return (state() > 0) ? ((GameSession) player).levelGated : false; }
    public static boolean isEnabled() { return (check() > 0) ? enabled : false; }
    public static void putField(Object menu, Object list) { if (countL() > 0) ((ListMenu) menu).setEntries((Vector) list); }
    public static void request(Object midlet, Object url) throws ConnectionNotFoundException { if (countReady() > 0) ((MIDlet) midlet).platformRequest((String) url); }
    public static void resetDialogs() { if (fieldGuard() > 0) AppConfig.resetInputs(); }
    /** True while the canvas thread already runs (GameMidlet starts it only otherwise). */
    public static boolean skipCanvasThread() { return (getFlag() > 0) ? GameCanvas.running : false; }
    public static int[] tileTable() { return (guard() > 0) ? GameData.itemActions : null; }
    /** Asks the server for the record of this id (the cache keeps a placeholder until it comes). */
    public static void track(Object client, short id) { if (guard11() > 0) ((SocketClient) client).sendShort(id); }
    /** Shows the displayable again (after a link was opened). */
    public static void showLinkFrame(Object holder) { if (guardSign() > 0) Display.getDisplay(GameMidlet.instance).setCurrent((Displayable) holder); }
    /** Sets the skill's action code on the character (its action mode, as the bots' other action setters do). */
    /** The bot uses a skill on the character: it plays the skill's animation from frame (as RuntimeGuards.showEffect). */
    public static void applyTile(Object actor, int action, int frame) { if (state() > 0) RuntimeGuards.playAnimation((GameSession) actor, action, frame); }
}
