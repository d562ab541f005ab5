/*
 * Exposes program state through static accessors that each test one state() value, or the
 * mixedHash() result, and then either read a field, call a method, or return a fixed fallback. Two
 * methods stand apart: mixedHash, which derives a signed value from a hashed literal, and
 * hexDecodeText, which rebuilds text from pairs of characters. The accessors keep no state of
 * their own and need no call order, but each guard is evaluated afresh on every call, so two calls
 * in a row can take different branches if a state source changes in between. Related steps, such
 * as beginning, writing and sending a packet, go through separate accessors with different guards,
 * so each step runs or is skipped on its own.
 */
package lib;

import CyroRia.Beacon;
import CyroRia.Gate;
import CyroRia.MidletInfo;
import CyroRia.Ticket;
import game.ActionScheduler;
import game.Avatar;
import game.Bag;
import game.BitmapFont;
import game.Blob;
import game.Button;
import game.Cell;
import game.Channel;
import game.CountBox;
import game.Fence;
import game.FrameRef;
import game.GameBoard;
import game.GameItem;
import game.GameScreen;
import game.Guard;
import game.ItemTemplate;
import game.Loader;
import game.MenuScreen;
import game.Node;
import game.PacketWriter;
import game.Painter;
import game.Pane;
import game.PlayerData;
import game.Popup;
import game.Prompt;
import game.Request;
import game.Rules;
import game.SaveData;
import game.Scene;
import game.SocketSession;
import game.Splitter;
import game.Sprite;
import game.SpriteLayer;
import game.StateMachine;
import game.TextEditor;
import game.Texts;
import game.TileInfo;
import game.TileMap;
import game.TimedEvent;
import game.TimedTask;
import game.Valve;
import game.main.Marker;
import game.main.RandomSource;
import game.main.State;
import game.main.Switch;
import game.main.Toggle;
import ui.Action;
import ui.Animation;
import ui.Artwork;
import ui.Aura;
import ui.Barrier;
import ui.ByteStreams;
import ui.Cache;
import ui.CharAccess;
import ui.Client;
import ui.Counter;
import ui.Dialog;
import ui.Font;
import ui.Form;
import ui.Frame;
import ui.Geometry;
import ui.History;
import ui.Input;
import ui.Labels;
import ui.Layout;
import ui.Level;
import unnamed.Link;
import ui.Message;
import ui.Net;
import ui.NoticePlayer;
import ui.Packet;
import ui.Panel;
import game.Player;
import ui.Queue;
import ui.Renderer;
import ui.Resources;
import ui.Scroll;
import ui.Settings;
import app.ui.Slot;
import ui.Store;
import ui.Surface;
import ui.Table;
import ui.Target;
import app.ui.Task;
import ui.Text;
import ui.Tile;
import ui.Timer;
import game.Unit;
import ui.Validator;
import ui.View;
import ui.Window;
import ui.World;
import ui.main.ByteWriter;
import ui.main.Game;
import ui.main.IndexLookup;
import ui.main.Lock;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import main.App;
import main.BufferOps;
import main.GameMidlet;
import unnamed.Actor;
import unnamed.Arena;
import unnamed.Assets;
import unnamed.Audio;
import unnamed.Bulletin;
import unnamed.Camera;
import unnamed.Carousel;
import unnamed.Check;
import unnamed.Cooldown;
import unnamed.Effect;
import unnamed.Entity;
import unnamed.Filter;
import unnamed.Format;
import unnamed.Grid;
import unnamed.Group;
import unnamed.IconSet;
import unnamed.Job;
import unnamed.Keys;
import unnamed.Label;
import unnamed.Log;
import unnamed.Manager;
import unnamed.Matcher;
import unnamed.Member;
import unnamed.Menu;
import unnamed.Mob;
import unnamed.Note;
import unnamed.Option;
import unnamed.Pocket;
import unnamed.Pool;
import unnamed.Preferences;
import unnamed.RankList;
import unnamed.Route;
import unnamed.SavedRecord;
import unnamed.Score;
import unnamed.Screen;
import unnamed.Screens;
import unnamed.Sender;
import unnamed.SocketClient;
import app.ui.Stage;
import unnamed.Storage;
import unnamed.TextHash;
import unnamed.Trigger;
import unnamed.Words;
import unnamed.chat;

/**
 * Members of the hub lib.GuardedFieldAccess that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class GuardedFieldAccess {

    /**
     * Every accessor below has the same shape: one state() check, then either the real read or
     * call, or a fixed fallback (0, 0L, false or null) with no side effect. The comparison differs
     * from method to method. A state of exactly 0 passes the "<= 0" and ">= 0" checks but fails "<
     * 0" and "> 0", so copying a neighbour's check changes when the body runs. Object parameters
     * are cast without an instanceof test, so a value of the wrong type throws ClassCastException,
     * but only once the guard has passed.
     */
    public static long getLastActivity(Object session) {
        // CharAccess.state() guards keyE0E8E2, getScorePoints, getDataExpiry, getBoxTotal,
        // getTextsNote and isMobDead with the same "<= 0" test, so for a given state value those
        // accessors and this one take the same branch.
        return CharAccess.state() <= 0 ? ((SocketSession) session).lastActivity : 0L;
    }

    public static void runUpdate(Object board) {
        // Nothing reports whether update ran, so a caller that needs the board updated cannot
        // learn from this call that the guard failed.
        if (Latch.state() >= 0) {
            ((GameBoard) board).update();
        }
    }

    public static short getRank(Object player) {
        // The literal 0 fits in a short, so the conditional has type short and the fallback needs
        // no cast. A rank of 0 and a failed guard return the same value.
        return Toggle.state() <= 0 ? ((Player) player).rank : 0;
    }

    /**
     * The key methods return a fixed literal or null and never build the string from input, so
     * callers only have to handle the null case.
     */
    public static String keyE0E8E2() {
        return CharAccess.state() <= 0 ? "\u06e0\u06e8\u06e2" : null;
    }

    public static String keyE3E5E8() {
        // Gate tests keys both with ">= 0" (here and keyE0DFE8) and with "> 0" (keyE5E8E6,
        // keyE3E1E6). At a state of exactly 0 this method returns its literal while those two
        // return null.
        return Gate.state() >= 0 ? "\u06e3\u06e5\u06e8" : null;
    }

    public static int readWidth(Object player) {
        // width() is a call, not a field read, so whatever it does happens only when
        // Switch.state() is at most 0. Otherwise the player is not even cast.
        return Switch.state() <= 0 ? ((Player) player).width() : 0;
    }

    public static DataInputStream readInputStream(Object client) {
        // Only a negative Valve.state() yields the stream. At 0 the result is null, so reading
        // from the returned value without a null check throws NullPointerException.
        return Valve.state() < 0 ? ((SocketClient) client).inputStream : null;
    }

    public static int readRankIndex(Object list) {
        return Latch.state() >= 0 ? ((RankList) list).rankIndex : 0;
    }

    public static ItemTemplate getTemplate(Object tile) {
        // The field value is returned as it is, so a null result can mean either a failed guard or
        // a tile whose template field is null.
        return Signal.state() <= 0 ? ((TileInfo) tile).template : null;
    }

    public static String getLabelTitle() {
        return IndexLookup.state() <= 0 ? Labels.title : null;
    }

    public static boolean isGameStarted() {
        // Callers cannot tell a failed guard from Game.started being false, because both give
        // false.
        return Latch.state() >= 0 ? Game.started : false;
    }

    public static String keyE1E4E1() {
        return Marker.state() <= 0 ? "\u06e1\u06e4\u06e1" : null;
    }

    /**
     * 0xFFE5557C has its sign bit set, so the XOR flips the sign of the hash. The result is
     * negative exactly when TextHash.hash returns a non-negative value: a hash of 0x00000001 gives
     * 0xFFE5557D, which is negative. The result is zero only when the hash equals 0xFFE5557C.
     * Nothing is cached, so every method gated on mixedHash() computes the hash again on each
     * call.
     */
    public static int mixedHash() {
        // The hashed literal is the same one keyE0DFE8 returns.
        return 0xFFE5557C ^ TextHash.hash("\u06e0\u06df\u06e8");
    }

    public static String keyE5E8E6() {
        return Gate.state() > 0 ? "\u06e5\u06e8\u06e6" : null;
    }

    public static Slot[] getWorldSlots() {
        // World.slots is returned without copying, so writes into the returned array are seen by
        // every other reader of that field.
        return TextHash.state() >= 0 ? World.slots : null;
    }

    public static int getEditorCursor() {
        return Beacon.state() > 0 ? TextEditor.cursor : 0;
    }

    public static void initArtwork() {
        // Nothing records an earlier run, so two calls with a positive Latch.state() invoke
        // cinitclone twice. The same holds for initAssets, initResources, initLevel, initBulletin
        // and initCache under their own guards.
        if (Latch.state() > 0) {
            Artwork.cinitclone();
        }
    }

    public static Carousel readCarousel() {
        return Gate.state() >= 0 ? Carousel.current : null;
    }

    public static void clearPlayers() {
        if (Switch.state() <= 0) {
            Player.clearAll();
        }
    }

    public static String getTextsGreeting() {
        return Toggle.state() <= 0 ? Texts.greeting : null;
    }

    public static String keyE0E5E6() {
        return Signal.state() < 0 ? "\u06e0\u06e5\u06e6" : null;
    }

    public static int getActorDamage(Object actor) {
        return Sentinel.state() >= 0 ? ((Actor) actor).damage : 0;
    }

    public static void writePacketInt(Object packet, int value) {
        // beginPacket, this method, writePacketByte, sendPacket and resetPacket test different
        // sources (ByteWriter, Lock, IndexLookup, Ticket, RandomSource). A packet can therefore be
        // begun and sent while some of its writes are silently skipped.
        if (Lock.state() >= 0) {
            ((Packet) packet).writeInt(value);
        }
    }

    public static boolean filterAccepts(Object filter, Object actor) {
        // Both arguments are cast only in the taken branch. With the guard failed the answer is
        // false, which looks the same as a rejection by the filter.
        return IndexLookup.state() <= 0 ? ((Filter) filter).accepts((Actor) actor) : false;
    }

    public static String keyE3E5E7() {
        return Barrier.state() < 0 ? "\u06e3\u06e5\u06e7" : null;
    }

    public static Font getNormalFont() {
        return Signal.state() < 0 ? Font.normal : null;
    }

    public static int tickOrIndex(Object matcher, boolean a,
                                  boolean b, boolean c, boolean shift) {
        // The four flags reach match unchanged and in order. On the fallback path match is never
        // called, so any effect it has is skipped too.
        return Check.state() <= 0 ? ((Matcher) matcher).match(a, b, c, shift) : 0;
    }

    public static void clearActors() {
        // With "<= 0" the body runs when the hash is non-negative and also in the single case
        // where it equals 0xFFE5557C. The "< 0" variants elsewhere differ from this only in that
        // one case.
        if (mixedHash() <= 0) {
            Actor.clearAll();
        }
    }

    public static void initAssets() {
        if (TextHash.state() >= 0) {
            Assets.cinitclone();
        }
    }

    public static String keyE3E1E6() {
        return Gate.state() > 0 ? "\u06e3\u06e1\u06e6" : null;
    }

    public static boolean isDataActive(Object data) {
        // isActive() runs only for a negative Valve.state(). At 0 the answer is false whatever the
        // data holds.
        return Valve.state() < 0 ? ((PlayerData) data).isActive() : false;
    }

    public static boolean isBoardActive() {
        return RandomSource.state() <= 0 ? GameBoard.active : false;
    }

    public static void sendText(Object sender, Object text) {
        // Casting null never throws, so a null text passes the String cast and reaches sendText as
        // null.
        if (Barrier.state() <= 0) {
            ((Sender) sender).sendText((String) text);
        }
    }

    public static boolean isSoundOn() {
        return Switch.state() <= 0 ? Settings.sound : false;
    }

    /**
     * A loop that follows next through this accessor and stops on null ends both at a node whose
     * next is null and at the first call whose guard fails.
     */
    public static Node getNextNode(Object node) {
        return Switch.state() <= 0 ? ((Node) node).next : null;
    }

    public static short getItemCount(Object item) {
        return Signal.state() <= 0 ? ((GameItem) item).count : 0;
    }

    public static void resetArena() {
        // resetArena tests Beacon with "> 0" and clearArena tests Fence with ">= 0", so one can
        // run while the other is skipped.
        if (Beacon.state() > 0) {
            Arena.reset();
        }
    }

    public static boolean isActorHidden() {
        return BufferOps.state() < 0 ? Actor.hidden : false;
    }

    public static void movePlayer(Object player) {
        if (Gate.state() > 0) {
            ((Player) player).move();
        }
    }

    public static int getMachineState(Object machine) {
        return Valve.state() <= 0 ? ((StateMachine) machine).state : 0;
    }

    public static void writeShort(Object sender, short value) {
        // writeShort and sendPair both test Gate.state() > 0, while writeText, writeInt, sendText,
        // flushSender and closeSender test other sources. A run of writes to one sender can
        // therefore be partly skipped.
        if (Gate.state() > 0) {
            ((Sender) sender).writeShort(value);
        }
    }

    public static void closeChannel(Object channel) {
        if (Toggle.state() <= 0) {
            ((Channel) channel).close();
        }
    }

    public static boolean isPageIndex(int page) {
        // page is passed through unchanged. A failed guard reports false, the same answer
        // TextEditor.isPage gives for a page it rejects.
        return Ticket.state() > 0 ? TextEditor.isPage(page) : false;
    }

    public static void playNotice(short code, Object data) {
        if (Guard.state() >= 0) {
            // data is cast to byte[] inside the branch, so an argument of any other type throws
            // ClassCastException there. A null argument passes the cast.
            NoticePlayer.play(code, (byte[]) data);
        }
    }

    public static Manager getManager() {
        // Manager.instance() is called only when the guard passes. A null result here comes from
        // the failed guard unless instance() itself returns null.
        return mixedHash() <= 0 ? Manager.instance() : null;
    }

    public static String readMidletName(Object info) {
        return Gate.state() > 0 ? ((MidletInfo) info).name : null;
    }

    public static byte getBoardMode() {
        // As with getRank, the literal 0 fits the narrower type, so the conditional is a byte and
        // the fallback is the byte 0.
        return TextHash.state() >= 0 ? GameBoard.mode : 0;
    }

    public static String getWordsStatus() {
        // A null fallback here and in the other String getters means callers must check for null
        // before calling string methods on the result.
        return mixedHash() < 0 ? Words.status : null;
    }

    public static String keyE2E2E8() {
        return Ticket.state() > 0 ? "\u06e2\u06e2\u06e8" : null;
    }

    public static String getLabelCaption() {
        // Lock is tested with "> 0" here and in initResources and refreshPane, but with ">= 0" in
        // isGameMuted, writePacketInt and getLabelSummary. At a state of 0 only the latter group
        // takes the real branch.
        return Lock.state() > 0 ? Labels.caption : null;
    }

    public static boolean isGameMuted() {
        return Lock.state() >= 0 ? Game.muted : false;
    }

    public static int getFontHeight(Object font) {
        return mixedHash() <= 0 ? ((BitmapFont) font).height : 0;
    }

    public static boolean isConnected() {
        // Only a negative Toggle.state() reads Net.connected. At 0 the method reports false even
        // when the connection flag is set.
        return Toggle.state() < 0 ? Net.connected : false;
    }

    public static void writeText(Object sender, Object text) {
        if (Trigger.state() > 0) {
            ((Sender) sender).writeText((String) text);
        }
    }

    public static short[] readShortTable() {
        // Layout.offsets is handed out without copying, so a caller that changes an entry changes
        // it for all readers.
        return Marker.state() <= 0 ? Layout.offsets : null;
    }

    public static String getMessageText(Object message) {
        return ByteStreams.state() < 0 ? ((Message) message).text : null;
    }

    public static void clearLog() {
        if (Switch.state() <= 0) {
            Log.clears();
        }
    }

    public static String getWordsPrompt() {
        return Ticket.state() >= 0 ? Words.prompt : null;
    }

    public static void clearArena() {
        if (Fence.state() >= 0) {
            Arena.clear();
        }
    }

    public static int getStoreSize(Object store) {
        return ByteWriter.state() > 0 ? ((Store) store).size : 0;
    }

    public static String getTextsHeader() {
        return Fence.state() >= 0 ? Texts.header : null;
    }

    public static String getWordsHint() {
        return Valve.state() < 0 ? Words.hint : null;
    }

    public static int readCount() {
        return Ticket.state() >= 0 ? Keys.count : 0;
    }

    public static boolean isDialogVisible(Object dialog) {
        // Latch is tested with "> 0" here and in getOptionValue, initArtwork and getWorldHeight,
        // but with ">= 0" in runUpdate, isGameStarted and others. At a state of 0 these four fall
        // back while those run their real branch.
        return Latch.state() > 0 ? ((Dialog) dialog).visible : false;
    }

    public static int getOptionValue(Object option) {
        return Latch.state() > 0 ? ((Option) option).value : 0;
    }

    public static void initResources() {
        if (Lock.state() > 0) {
            Resources.cinitclone();
        }
    }

    public static long readTime(Object avatar) {
        // The long fallback 0L cannot be told apart from a time field that holds 0.
        return Beacon.state() > 0 ? ((Avatar) avatar).time : 0L;
    }

    public static String getLabelNotice() {
        return Barrier.state() < 0 ? Labels.notice : null;
    }

    public static int getTileKind(Object tile) {
        return ByteStreams.state() <= 0 ? ((Tile) tile).kind : 0;
    }

    public static void updateWorld(Object world) {
        // updateWorld tests Signal with "<= 0" and resetWorld tests Guard with "> 0", so an update
        // can run while a reset is skipped, or the other way round.
        if (Signal.state() <= 0) {
            ((World) world).update();
        }
    }

    public static int getUnitHealth(Object unit) {
        return BufferOps.state() < 0 ? ((Unit) unit).health : 0;
    }

    public static void clearInput() {
        if (Trigger.state() >= 0) {
            Input.clear();
        }
    }

    public static void clearQueue() {
        if (Toggle.state() < 0) {
            Queue.clears();
        }
    }

    public static String keyE7E5E4() {
        return Sentinel.state() >= 0 ? "\u06e7\u06e5\u06e4" : null;
    }

    public static void showApp(Object text) {
        if (Signal.state() <= 0) {
            // text is cast to String inside the branch. A failed guard skips the cast, so a
            // wrong-typed argument goes unnoticed until the guard passes.
            App.show((String) text);
        }
    }

    public static String getTextsWarning() {
        return Switch.state() < 0 ? Texts.warning : null;
    }

    public static String getLabelHeading() {
        return RandomSource.state() < 0 ? Labels.heading : null;
    }

    public static void flushWriter(Object writer) {
        // beginWriter, clearWriter, sendWriterText, sendWriterPair, sendWriterTriple and this
        // flush each have their own guard (ByteWriter, Gate, mixedHash, Check, Ticket, Switch). A
        // flush can therefore be skipped after sends that ran, or run after sends that were
        // skipped.
        if (Switch.state() < 0) {
            ((PacketWriter) writer).flush();
        }
    }

    public static int getScreenMode(Object screen) {
        return Gate.state() > 0 ? ((GameScreen) screen).mode : 0;
    }

    public static boolean isFormOpen() {
        return Ticket.state() >= 0 ? Form.open : false;
    }

    public static void resetLoader() {
        if (Beacon.state() > 0) {
            Loader.reset();
        }
    }

    public static void clearBulletins() {
        if (Barrier.state() < 0) {
            Bulletin.clears();
        }
    }

    public static String getTextsFooter() {
        return BufferOps.state() <= 0 ? Texts.footer : null;
    }

    public static String getLabelMessage() {
        return Check.state() < 0 ? Labels.message : null;
    }

    public static int getPreviousState(Object machine) {
        // getMachineState reads the same machine under Valve.state() <= 0. For one machine, one of
        // the two calls can return the real field while the other returns the fallback 0.
        return Fence.state() > 0 ? ((StateMachine) machine).previous : 0;
    }

    public static int indexOfFrom(Object text, Object part, int from) {
        // When the guard fails the result is 0, the same value a match at the very start of text
        // gives; a real miss returns -1. String.indexOf treats a negative from as 0 and returns -1
        // when from is past the end.
        return Gate.state() >= 0 ? ((String) text).indexOf((String) part, from) : 0;
    }

    public static Screen getCurrentScreen() {
        return Guard.state() >= 0 ? Screens.current : null;
    }

    public static void startAnimation(Object animation) {
        if (Latch.state() >= 0) {
            ((Animation) animation).start();
        }
    }

    public static Unit[] getWorldUnits() {
        return Marker.state() < 0 ? World.units : null;
    }

    public static String getLabelStatus() {
        return BufferOps.state() < 0 ? Labels.status : null;
    }

    public static Client getClient() {
        // Client.instance() is reached only for a negative Check.state(). At 0 the result is null
        // without any instance being looked up.
        return Check.state() < 0 ? Client.instance() : null;
    }

    public static void pauseGame(Object game) {
        // The argument is cast to ui.main.Game, the class imported here, and pause() runs only
        // while RandomSource.state() is at most 0.
        if (RandomSource.state() <= 0) {
            ((Game) game).pause();
        }
    }

    public static Member[] getGroupMembers(Object group) {
        // The members array is returned without copying, so edits through it change the group's
        // own array.
        return Latch.state() >= 0 ? ((Group) group).members : null;
    }

    public static String keyE1E5E2() {
        return ByteWriter.state() >= 0 ? "\u06e1\u06e5\u06e2" : null;
    }

    public static int getAvatarEnergy(Object avatar) {
        // energy() is a call, so it runs only for a positive Fence.state(). At 0 the fallback 0
        // comes back without calling it.
        return Fence.state() > 0 ? ((Avatar) avatar).energy() : 0;
    }

    public static int getWorldHeight() {
        return Latch.state() > 0 ? World.height : 0;
    }

    public static String getLabelDetail() {
        return Check.state() <= 0 ? Labels.detail : null;
    }

    public static boolean isVibrateOn() {
        return RandomSource.state() <= 0 ? Preferences.vibrate : false;
    }

    public static String keyDFE7E6() {
        // Other ByteWriter-gated keys (keyE1E5E2, keyE8E0DF, keyE2DFDF) use ">= 0". Only this one
        // needs a strictly positive state to return its literal.
        return ByteWriter.state() > 0 ? "\u06df\u06e7\u06e6" : null;
    }

    public static String getWordsSummary() {
        return BufferOps.state() < 0 ? Words.summary : null;
    }

    public static String getWordsNote() {
        return Gate.state() > 0 ? Words.note : null;
    }

    public static void sendPair(Object sender, int first, int second) {
        if (Gate.state() > 0) {
            ((Sender) sender).sendPair(first, second);
        }
    }

    public static String getLabelSummary() {
        return Lock.state() >= 0 ? Labels.summary : null;
    }

    public static String getFrameName(Object frame) {
        return Marker.state() <= 0 ? ((FrameRef) frame).name : null;
    }

    public static String keyE1DFE4() {
        return ByteStreams.state() < 0 ? "\u06e1\u06df\u06e4" : null;
    }

    public static int readInto(Object input, Object buffer) throws IOException {
        // DataInputStream.read returns -1 at end of stream and otherwise blocks until at least one
        // byte arrives for a non-empty buffer. The fallback 0 is what a real read returns only for
        // an empty buffer. IOException can only come from here once the guard has passed.
        return IndexLookup.state() < 0 ? ((DataInputStream) input).read((byte[]) buffer) : 0;
    }

    public static void closeMenu(Object menu) {
        if (Ticket.state() >= 0) {
            ((Menu) menu).close();
        }
    }

    public static void clearHistory() {
        if (Valve.state() < 0) {
            History.clears();
        }
    }

    public static void sendWriterText(Object writer, Object text) {
        if (mixedHash() <= 0) {
            ((PacketWriter) writer).sendText((String) text);
        }
    }

    public static String keyE0DFE8() {
        // This is the very literal that mixedHash() hashes, but it is gated on Gate.state() >= 0,
        // so its null fallback does not follow the sign of the hash.
        return Gate.state() >= 0 ? "\u06e0\u06df\u06e8" : null;
    }

    public static void refreshWindow(Object window) {
        if (Ticket.state() >= 0) {
            ((Window) window).refresh();
        }
    }

    public static String keyE3E7E4() {
        return TextHash.state() > 0 ? "\u06e3\u06e7\u06e4" : null;
    }

    public static int indexOfElement(Object vector, Object element) {
        // Vector.indexOf compares with equals and returns -1 when the element is absent. The
        // fallback 0 is the index of the first slot.
        return Check.state() < 0 ? ((Vector) vector).indexOf(element) : 0;
    }

    public static boolean areRulesEnabled() {
        return mixedHash() < 0 ? Rules.enabled : false;
    }

    public static Image[] getIconImages(Object icons) {
        // The images array is returned without copying, and a null result is ambiguous between a
        // failed guard and a null field.
        return Fence.state() >= 0 ? ((IconSet) icons).images : null;
    }

    public static int getFontSpacing() {
        return RandomSource.state() <= 0 ? BitmapFont.spacing : 0;
    }

    public static void initLevel() {
        if (RandomSource.state() <= 0) {
            Level.cinitclone();
        }
    }

    public static String getLabelWarning() {
        return Valve.state() < 0 ? Labels.warning : null;
    }

    public static String keyE7E7E0() {
        return mixedHash() < 0 ? "\u06e7\u06e7\u06e0" : null;
    }

    public static int getLayoutGap() {
        return RandomSource.state() < 0 ? Layout.gap : 0;
    }

    public static boolean arenaContains(int x, int y, int range) {
        // The three ints reach Arena.contains in the same order. A failed guard answers false, the
        // same as a point outside the arena.
        return BufferOps.state() <= 0 ? Arena.contains(x, y, range) : false;
    }

    public static String keyE8E4E1() {
        return Fence.state() > 0 ? "\u06e8\u06e4\u06e1" : null;
    }

    public static byte[][] getBoardTiles() {
        // Neither the outer array nor its rows are copied, so changing a row through the result
        // changes GameBoard.tiles itself.
        return Marker.state() <= 0 ? GameBoard.tiles : null;
    }

    public static Request getCurrentRequest() {
        return Guard.state() >= 0 ? Request.current : null;
    }

    public static Carousel getActorCarousel(Object actor) {
        return Switch.state() < 0 ? ((Actor) actor).carousel : null;
    }

    public static String keyE8E2E0() {
        return ByteStreams.state() < 0 ? "\u06e8\u06e2\u06e0" : null;
    }

    public static void fillRegion(int x, int y, int width, int height) {
        if (RandomSource.state() <= 0) {
            // The four ints go to Painter.fill unchanged. No range or sign check happens here, so
            // a negative width reaches the painter as is.
            Painter.fill(x, y, width, height);
        }
    }

    public static int getBoardScore(Object board) {
        return Valve.state() <= 0 ? ((GameBoard) board).score : 0;
    }

    public static String getWordsReply() {
        return TextHash.state() >= 0 ? Words.reply : null;
    }

    public static String keyE5E0E1() {
        return Trigger.state() >= 0 ? "\u06e5\u06e0\u06e1" : null;
    }

    public static String keyE2E4E6() {
        return Toggle.state() <= 0 ? "\u06e2\u06e4\u06e6" : null;
    }

    public static void clearPool() {
        if (Marker.state() <= 0) {
            Pool.clears();
        }
    }

    public static int getScorePoints(Object score) {
        return CharAccess.state() <= 0 ? ((Score) score).points : 0;
    }

    public static String keyE6E5E6() {
        return RandomSource.state() < 0 ? "\u06e6\u06e5\u06e6" : null;
    }

    public static void sendPacket(Object packet) {
        // sendPacket needs a strictly positive Ticket.state(), while beginPacket needs only
        // ByteWriter.state() >= 0, so a begun packet may never be sent.
        if (Ticket.state() > 0) {
            ((Packet) packet).send();
        }
    }

    public static int getChatCount() {
        // Reads chat.vtcl as it stands, and only for a positive Fence.state(). At 0 the count
        // comes back as 0.
        return Fence.state() > 0 ? chat.vtcl : 0;
    }

    public static String getTextsNotice() {
        return Check.state() < 0 ? Texts.notice : null;
    }

    public static String keyE1E1E5() {
        return BufferOps.state() <= 0 ? "\u06e1\u06e1\u06e5" : null;
    }

    public static void clearWriter(Object writer) {
        if (Gate.state() > 0) {
            ((PacketWriter) writer).clear();
        }
    }

    public static Link getNextLink(Object link) {
        // As with getNextNode, a loop that stops on null cannot tell the end of the links from a
        // failed guard.
        return Check.state() <= 0 ? ((Link) link).next : null;
    }

    public static Action getOkAction(Object window) {
        return CharAccess.state() < 0 ? ((Window) window).okAction : null;
    }

    public static String keyDFE6() {
        // Unlike most key methods, this literal has two characters, not three. keyE6E4 is the
        // other two-character one.
        return Valve.state() < 0 ? "\u06df\u06e6" : null;
    }

    public static int getGridColumns() {
        return Beacon.state() >= 0 ? Grid.columns : 0;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        // Coordinates are passed in the order x1, y1, x2, y2. A failed guard gives 0 without
        // calling Geometry.distance.
        return Marker.state() <= 0 ? Geometry.distance(x1, y1, x2, y2) : 0;
    }

    public static Player getLevelPlayer(Object level) {
        return Toggle.state() <= 0 ? ((Level) level).player : null;
    }

    public static StringBuffer appendTo(Object buffer, Object value) {
        // StringBuffer.append returns the same buffer, so chained appends keep working while the
        // guard passes. The null fallback makes any chained call throw NullPointerException.
        return Valve.state() <= 0 ? ((StringBuffer) buffer).append(value) : null;
    }

    public static boolean isActorInCombat() {
        return Valve.state() < 0 ? Actor.combat : false;
    }

    public static String keyDFE3E8() {
        return Barrier.state() < 0 ? "\u06df\u06e3\u06e8" : null;
    }

    public static void writeUtf(Object output, Object text) throws IOException {
        // writeUTF writes a two-byte length followed by modified UTF-8. Text that encodes to more
        // than 65535 bytes throws UTFDataFormatException, and the reading side has to use readUTF.
        if (BufferOps.state() < 0) {
            ((DataOutputStream) output).writeUTF((String) text);
        }
    }

    public static String getWordsQuestion() {
        return Ticket.state() > 0 ? Words.question : null;
    }

    public static String keyE4E8DF() {
        return Beacon.state() >= 0 ? "\u06e4\u06e8\u06df" : null;
    }

    public static void clearGeometry() {
        if (TextHash.state() >= 0) {
            Geometry.clears();
        }
    }

    public static String getTextsMessage() {
        return Trigger.state() >= 0 ? Texts.message : null;
    }

    public static int getStatePhase() {
        return Valve.state() <= 0 ? State.phase : 0;
    }

    public static int getAvatarCount() {
        return Marker.state() < 0 ? Avatar.count : 0;
    }

    public static String getLabelHint() {
        return Switch.state() <= 0 ? Labels.hint : null;
    }

    public static PlayerData[] getBoardRoster() {
        return Switch.state() <= 0 ? GameBoard.roster : null;
    }

    public static int getEffectDuration(Object effect) {
        return Toggle.state() <= 0 ? ((Effect) effect).duration : 0;
    }

    public static long getCooldownEnd(Object cooldown) {
        // Only a negative Switch.state() reads until. At 0 the result is 0L, which a caller
        // comparing it with the current time would see as long past.
        return Switch.state() < 0 ? ((Cooldown) cooldown).until : 0L;
    }

    public static void stopGame() {
        if (Ticket.state() > 0) {
            Game.stop();
        }
    }

    public static int getSchedulerDelay(Object scheduler) {
        // Sentinel is tested with "> 0" only here. getActorDamage, getMidletMode, getBoardLabel,
        // getWordsTooltip, getStateMenus, getDataX and keyE7E5E4 use ">= 0", so at 0 this one
        // alone falls back.
        return Sentinel.state() > 0 ? ((ActionScheduler) scheduler).delay : 0;
    }

    public static void putStore(Object key, Object value) {
        if (Fence.state() > 0) {
            // Both arguments are cast to String for the static Store.put. A null key or value
            // passes the cast and reaches Store as null.
            Store.put((String) key, (String) value);
        }
    }

    public static String getTextsDetail() {
        return Marker.state() < 0 ? Texts.detail : null;
    }

    public static String getTextsSummary() {
        return Gate.state() > 0 ? Texts.summary : null;
    }

    public static String[] getTableRows(Object table) {
        return ByteWriter.state() >= 0 ? ((Table) table).rows : null;
    }

    public static Font getTitleFont() {
        return Beacon.state() > 0 ? Font.title : null;
    }

    public static int matchNode(Object node, boolean a,
                                boolean b, boolean c, boolean shift) {
        // This has the same shape as tickOrIndex but on a Node and gated by Gate.state() >= 0, so
        // the two can disagree for identical flags.
        return Gate.state() >= 0 ? ((Node) node).match(a, b, c, shift) : 0;
    }

    public static Route getHomeRoute() {
        return Marker.state() <= 0 ? Route.home : null;
    }

    public static void playTone(short code, int start, int length,
                                byte type, short extra, int flags) {
        // All six arguments pass to Audio.playTone unchanged, with no range check on start or
        // length here.
        if (Check.state() <= 0) {
            Audio.playTone(code, start, length, type, extra, flags);
        }
    }

    public static String keyE8E0DF() {
        return ByteWriter.state() >= 0 ? "\u06e8\u06e0\u06df" : null;
    }

    public static boolean isPlayerReady() {
        return Trigger.state() > 0 ? Player.ready : false;
    }

    public static String getTextsRemark() {
        return Gate.state() >= 0 ? Texts.remark : null;
    }

    public static boolean isActorAuto() {
        return Beacon.state() >= 0 ? Actor.auto : false;
    }

    public static byte getMidletMode() {
        // getMidletKeys reads the same class through its fully qualified name main.GameMidlet, but
        // under Valve.state() < 0 instead of Sentinel.state() >= 0.
        return Sentinel.state() >= 0 ? GameMidlet.mode : 0;
    }

    public static String getWordsBanner() {
        return Switch.state() <= 0 ? Words.banner : null;
    }

    public static String keyE4E5E2() {
        return Fence.state() >= 0 ? "\u06e4\u06e5\u06e2" : null;
    }

    public static int getDataType(Object data) {
        return Valve.state() < 0 ? ((PlayerData) data).type : 0;
    }

    public static void startRoute(Object route) {
        if (TextHash.state() > 0) {
            ((Route) route).start();
        }
    }

    public static String getNoteText(Object note) {
        return Signal.state() < 0 ? ((Note) note).text : null;
    }

    public static int getUnitX(Object unit) {
        return Fence.state() > 0 ? ((Unit) unit).x : 0;
    }

    public static String getFontName(Object font) {
        return Barrier.state() <= 0 ? ((BitmapFont) font).name : null;
    }

    public static void pressButton(Object button) {
        // press() runs only for a negative Toggle.state(). At 0 the button is not pressed and the
        // caller gets no signal of that.
        if (Toggle.state() < 0) {
            ((Button) button).press();
        }
    }

    /**
     * Rebuilds bytes from pairs of characters looked up in a generated
     * alphabet, then XORs them with a generated key.
     */
    public static String hexDecodeText(String encoded) {
        // start is 0, so the closing XOR covers every decoded byte.
        int start = 0;
        // alphabet and key each begin as ByteStreams.startText(), and the 15 build rounds below
        // rewrite both before any decoding uses them.
        String alphabet = ByteStreams.startText();
        String key = ByteStreams.startText();
        // round counts the build passes. It is compared with 15 at the top of each pass and
        // incremented at the bottom.
        int round = 0;
        // The first 15 passes only extend alphabet and key. Decoding begins once round reaches 15,
        // and the method returns from inside that branch, so the outer loop has no other exit.
        while (true) {
            if (round >= 15) {
                // The initial capacity is half the input length because each output byte takes two
                // input characters.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(ByteStreams.length(encoded) / 2);
                while (true) {
                    if (ByteStreams.length(encoded) <= 0) {
                        byte[] bytes = ByteStreams.toByteArray(stream);
                        int length = bytes.length;
                        // keyLength must be non-zero whenever bytes is non-empty, since index %
                        // keyLength throws ArithmeticException on a zero divisor.
                        int keyLength = ByteStreams.length(key);
                        for (int index = start; index < length; index++) {
                            // The key repeats every keyLength bytes: with a 4-character key, byte
                            // 5 is XORed with key character 1.
                            bytes[index] = (byte) (bytes[index] ^ CharAccess.charAt(key, index % keyLength));
                        }
                        // new String(bytes) decodes with the platform default encoding, so any
                        // byte outside ASCII may come out differently on different devices.
                        return new String(bytes);
                    }
                    // The character two before the end supplies the high nibble and the last
                    // character the low nibble. Alphabet indices 3 and 10 give 0x3A.
                    ByteWriter.write(stream,
                            IndexLookup.indexOf(alphabet, CharAccess.charAt(encoded, -2)) << 4
                            | IndexLookup.indexOf(alphabet, CharAccess.charAt(encoded, -1)));
                }
            }
            // Each round appends ByteWriter.valueOf(round) to alphabet, so after 15 rounds its
            // content depends on the starting text and the values for rounds 0 through 14. Unlike
            // key, it takes no random input here.
            alphabet = BufferOps.asString(BufferOps.append(BufferOps.append(new StringBuffer(),
                    alphabet), ByteWriter.valueOf(round)));
            // Each round appends one part that mixes RandomSource.random() with the round number.
            // The resulting key therefore differs between calls unless RandomSource.random()
            // returns the same values each time.
            key = BufferOps.asString(TextHash.append(BufferOps.append(new StringBuffer(),
                    key), (int) (RandomSource.random() * 10) ^ round));
            // Because the increment comes after both appends, round runs from 0 to 14 during
            // building, and the check at the top sees 15 on the sixteenth pass.
            round++;
        }
    }

    public static void addToLayer(Object layer, Object sprite) {
        // Both arguments are cast inside the branch. A sprite of the wrong type throws
        // ClassCastException only when Valve.state() is at most 0.
        if (Valve.state() <= 0) {
            ((SpriteLayer) layer).add((Sprite) sprite);
        }
    }

    public static void drawPlayer(Object player, Object surface, int x, int y) {
        // x and y go to draw unchanged. The surface is cast to Surface, and a null surface passes
        // the cast.
        if (IndexLookup.state() < 0) {
            ((Player) player).draw((Surface) surface, x, y);
        }
    }

    public static String keyE0E3E0() {
        return Switch.state() <= 0 ? "\u06e0\u06e3\u06e0" : null;
    }

    public static void closePrompt(Object prompt) {
        if (TextHash.state() > 0) {
            ((Prompt) prompt).close();
        }
    }

    public static String getTextsBanner() {
        return Switch.state() <= 0 ? Texts.banner : null;
    }

    public static void initBulletin() {
        if (RandomSource.state() < 0) {
            // Unlike initLevel, which runs at RandomSource.state() <= 0, this init needs a
            // strictly negative state, so at 0 the level init runs and this one does not.
            Bulletin.cinitclone();
        }
    }

    public static String keyE8E6E6() {
        return Toggle.state() <= 0 ? "\u06e8\u06e6\u06e6" : null;
    }

    public static String keyE6E4() {
        return Marker.state() <= 0 ? "\u06e6\u06e4" : null;
    }

    public static String keyE5E6E1() {
        return Valve.state() < 0 ? "\u06e5\u06e6\u06e1" : null;
    }

    public static String keyE3DFE0() {
        return CharAccess.state() < 0 ? "\u06e3\u06df\u06e0" : null;
    }

    public static String[] getLabelOptions() {
        return ByteWriter.state() >= 0 ? Labels.options : null;
    }

    public static void setupPlayer(Object player,
                                   int x, int y, boolean enabled, int layer) {
        if (Latch.state() >= 0) {
            ((Player) player).setup(x, y, enabled, layer);
        }
    }

    public static String getTextsPrompt() {
        // getLabelPrompt tests ByteStreams with "< 0" while this one uses "<= 0". At a state of 0
        // the texts prompt is returned and the label prompt is null.
        return ByteStreams.state() <= 0 ? Texts.prompt : null;
    }

    public static String getLabelPrompt() {
        return ByteStreams.state() < 0 ? Labels.prompt : null;
    }

    public static Entity getStageFocus() {
        return Barrier.state() <= 0 ? Stage.focus : null;
    }

    public static String getWordsTooltip() {
        return Sentinel.state() >= 0 ? Words.tooltip : null;
    }

    public static int getPlayerTotal() {
        return Ticket.state() >= 0 ? Player.total : 0;
    }

    public static String keyE4E7E3() {
        return Toggle.state() < 0 ? "\u06e4\u06e7\u06e3" : null;
    }

    public static void printFormat(Object text) {
        if (ByteStreams.state() < 0) {
            Format.print((String) text);
        }
    }

    public static String keyE2DFDF() {
        return ByteWriter.state() >= 0 ? "\u06e2\u06df\u06df" : null;
    }

    public static boolean isKeyPressed(int key) {
        // isKeyPressed tests Trigger > 0 and isKeyDown tests Toggle < 0, so for the same key the
        // two can disagree only because one guard fails.
        return Trigger.state() > 0 ? Input.isPressed(key) : false;
    }

    public static SavedRecord loadRecord(Object storage, Object name) {
        // storage and name are cast to Storage and String for the static SavedRecord.load. A null
        // result may come from the guard or from load.
        return Gate.state() >= 0 ? SavedRecord.load((Storage) storage, (String) name) : null;
    }

    public static Bag getAvatarBag(Object avatar) {
        return Latch.state() >= 0 ? ((Avatar) avatar).bag : null;
    }

    public static long getDataExpiry(Object data) {
        return CharAccess.state() <= 0 ? ((PlayerData) data).expiresAt : 0L;
    }

    public static String getLabelGreeting() {
        return BufferOps.state() <= 0 ? Labels.greeting : null;
    }

    public static int[] getArenaTiles() {
        return Signal.state() < 0 ? Arena.tiles : null;
    }

    public static String getBoardLabel(Object board) {
        return Sentinel.state() >= 0 ? ((GameBoard) board).label : null;
    }

    public static boolean isStatePaused() {
        return Trigger.state() > 0 ? State.paused : false;
    }

    public static int[] getActorStats(Object actor) {
        // stats() is a call whose array comes back as it is, and the call happens only for a
        // negative CharAccess.state().
        return CharAccess.state() < 0 ? ((Actor) actor).stats() : null;
    }

    public static Entity getGroupLeader(Object group) {
        return CharAccess.state() < 0 ? ((Group) group).leader : null;
    }

    public static String keyE7E6E8() {
        return Beacon.state() >= 0 ? "\u06e7\u06e6\u06e8" : null;
    }

    public static void playData(byte code, Object data) {
        if (Trigger.state() > 0) {
            // playNotice sends a short code to NoticePlayer, while this method sends a byte code
            // to Audio.playData. Both cast data to byte[].
            Audio.playData(code, (byte[]) data);
        }
    }

    public static String getTextsNote() {
        return CharAccess.state() <= 0 ? Texts.note : null;
    }

    public static int getEditorLength() {
        // getEditorCursor tests Beacon > 0 and this method tests Guard > 0, so cursor and length
        // can come back from different branches, for example a real cursor with a length of 0.
        return Guard.state() > 0 ? TextEditor.length : 0;
    }

    public static String keyE8E5E2() {
        return Valve.state() <= 0 ? "\u06e8\u06e5\u06e2" : null;
    }

    public static byte getWorldMode() {
        return ByteWriter.state() > 0 ? World.mode : 0;
    }

    public static Command getSmallCommand() {
        // Reads Listener.small, a javax.microedition.lcdui Command, only when IndexLookup.state()
        // is at most 0.
        return IndexLookup.state() <= 0 ? Listener.small : null;
    }

    public static String keyE2E7E2() {
        return Beacon.state() >= 0 ? "\u06e2\u06e7\u06e2" : null;
    }

    public static void showBulletin(Object bulletin, Object text) {
        if (Marker.state() < 0) {
            ((Bulletin) bulletin).show((String) text);
        }
    }

    public static String getLabelTooltip() {
        return Valve.state() <= 0 ? Labels.tooltip : null;
    }

    public static int getBoardOffset(Object board) {
        return Marker.state() <= 0 ? ((GameBoard) board).offset : 0;
    }

    public static void writeInt(Object sender, int value) {
        if (Valve.state() <= 0) {
            ((Sender) sender).writeInt(value);
        }
    }

    public static int keyCode(int key) {
        return ByteWriter.state() > 0 ? Keys.code(key) : 0;
    }

    public static void drawSurface(Object surface,
                                   int x, int y, int width,
                                   int height, int anchor) {
        if (Ticket.state() >= 0) {
            // The surface and the five ints go to Renderer.draw unchanged. anchor is not checked
            // here.
            Renderer.draw((Surface) surface, x, y, width, height, anchor);
        }
    }

    public static String keyE8E8E5() {
        return Barrier.state() <= 0 ? "\u06e8\u06e8\u06e5" : null;
    }

    public static int getBoxTotal(Object box) {
        // getBoxFilled reads the same box under Signal.state() < 0, so the totals and fill counts
        // of one box can come from different branches.
        return CharAccess.state() <= 0 ? ((CountBox) box).total : 0;
    }

    public static Player getTargetPlayer(Object target) {
        return CharAccess.state() < 0 ? ((Target) target).player : null;
    }

    public static Entity getArenaCenter() {
        return Guard.state() > 0 ? Arena.center : null;
    }

    public static String getTextsCaption() {
        return Trigger.state() > 0 ? Texts.caption : null;
    }

    public static short getAvatarCostume(Object avatar) {
        return Gate.state() >= 0 ? ((Avatar) avatar).costume : 0;
    }

    public static String[] getWordsEntries() {
        return Marker.state() < 0 ? Words.entries : null;
    }

    public static String getLabelNote() {
        return Toggle.state() < 0 ? Labels.note : null;
    }

    public static Aura getPlayerAura(Object player) {
        return RandomSource.state() <= 0 ? ((Player) player).aura : null;
    }

    public static int[] getMidletKeys() {
        // The keys array is returned without copying. getMidletMode reads the same class under a
        // different guard.
        return Valve.state() < 0 ? main.GameMidlet.keys : null;
    }

    public static void sendWriterPair(Object writer, int first, int second) {
        if (Check.state() < 0) {
            ((PacketWriter) writer).sendPair(first, second);
        }
    }

    public static void showDialog(Object dialog, Object text,
                                  Object ok, Object cancel, Object other) {
        // Each of the three actions is cast to Action, and any of them may be null without the
        // cast failing.
        if (BufferOps.state() < 0) {
            ((Dialog) dialog).show((String) text, (Action) ok,
                    (Action) cancel, (Action) other);
        }
    }

    public static int getGameRound() {
        return Beacon.state() >= 0 ? Game.round : 0;
    }

    public static void tickTimer() {
        if (mixedHash() < 0) {
            Timer.tick();
        }
    }

    public static void sendWriterTriple(Object writer,
                                        int first, int second, int third) {
        // All three ints reach sendTriple in order. The guard is Ticket >= 0, while sendPacket on
        // Packet needs Ticket > 0.
        if (Ticket.state() >= 0) {
            ((PacketWriter) writer).sendTriple(first, second, third);
        }
    }

    public static String getInputBuffer() {
        return mixedHash() <= 0 ? Input.buffer : null;
    }

    public static boolean isJobDone(Object job) {
        return Barrier.state() < 0 ? ((Job) job).done : false;
    }

    public static Entity getCameraTarget() {
        return Switch.state() <= 0 ? Camera.target : null;
    }

    public static GameScreen getMachineScreen(Object machine) {
        return Gate.state() >= 0 ? ((StateMachine) machine).screen : null;
    }

    public static String[] getLabelChoices() {
        return Barrier.state() < 0 ? Labels.choices : null;
    }

    public static String replaceText(Object text, Object from, Object to) {
        // All three arguments are cast to String and passed in the order text, from, to. The null
        // fallback cannot be told apart from a null that Format.replace might return.
        return Valve.state() <= 0
                ? Format.replace((String) text, (String) from, (String) to) : null;
    }

    public static boolean rulesAllow(Object data) {
        return ByteStreams.state() <= 0 ? Rules.allows((PlayerData) data) : false;
    }

    public static Panel getWorldPanel() {
        return Marker.state() < 0 ? World.panel : null;
    }

    public static int getDialogResult(Object dialog) {
        // isDialogVisible reads the same dialog under Latch > 0, so visibility and result can come
        // from different branches.
        return IndexLookup.state() <= 0 ? ((Dialog) dialog).result : 0;
    }

    public static void writePacketByte(Object packet, int value) {
        // value is passed as an int, and how it is narrowed to a byte is left to Packet.writeByte.
        if (IndexLookup.state() < 0) {
            ((Packet) packet).writeByte(value);
        }
    }

    public static boolean isKeyDown(int key) {
        return Toggle.state() < 0 ? Input.isDown(key) : false;
    }

    public static String getTextsReply() {
        return mixedHash() < 0 ? Texts.reply : null;
    }

    public static boolean isBoardVisible() {
        return Signal.state() < 0 ? GameBoard.visible : false;
    }

    public static int getLastKey() {
        return Trigger.state() >= 0 ? Keys.last : 0;
    }

    public static void runTask(Object task) {
        // run() is called directly on the caller's thread, and only when Signal.state() is at most
        // 0.
        if (Signal.state() <= 0) {
            ((Task) task).run();
        }
    }

    public static boolean isPlayerLocked() {
        return Trigger.state() >= 0 ? Player.locked : false;
    }

    public static void resetWorld() {
        if (Guard.state() > 0) {
            World.reset();
        }
    }

    public static void loadTileMap(Object name, int index, Object request) {
        if (Check.state() <= 0) {
            // name, index and request reach TileMap.load unchanged after the casts. A null request
            // passes its cast.
            TileMap.load((String) name, index, (Request) request);
        }
    }

    public static void saveData(Object data) {
        // save() runs only for a negative Toggle.state(). At 0 nothing is saved and no error is
        // raised.
        if (Toggle.state() < 0) {
            ((SaveData) data).save();
        }
    }

    public static boolean isValidText(Object text) {
        return Signal.state() < 0 ? Validator.isValid((String) text) : false;
    }

    public static void quitApp() {
        if (Signal.state() < 0) {
            App.quit();
        }
    }

    public static void flushSender(Object sender) {
        if (Signal.state() <= 0) {
            ((Sender) sender).flush();
        }
    }

    public static PlayerData[] getBoardReserve() {
        // getBoardRoster reads GameBoard.roster under Switch <= 0, so the two arrays are not
        // guaranteed to come from the same branch.
        return Fence.state() >= 0 ? GameBoard.reserve : null;
    }

    public static boolean isAvatarVisible() {
        return Marker.state() <= 0 ? Avatar.visible : false;
    }

    public static int getPlayerDirection(Object player) {
        return ByteStreams.state() <= 0 ? ((Player) player).direction() : 0;
    }

    public static int getArenaLevel() {
        return Marker.state() < 0 ? Arena.level : 0;
    }

    public static boolean isActorEnabled() {
        return Valve.state() <= 0 ? Actor.enabled : false;
    }

    public static void attachLevel(Object level) {
        if (Fence.state() > 0) {
            // Calls the static Link.attach with the level cast to Level, and only for a positive
            // Fence.state().
            Link.attach((Level) level);
        }
    }

    public static String getWordsLegend() {
        return Fence.state() > 0 ? Words.legend : null;
    }

    public static int getLayoutTop() {
        return Guard.state() > 0 ? Layout.top : 0;
    }

    public static String keyDFE2E2() {
        return Marker.state() < 0 ? "\u06df\u06e2\u06e2" : null;
    }

    public static int getCellValue(Object cell) {
        return Gate.state() >= 0 ? ((Cell) cell).value : 0;
    }

    public static String[] getWordsLines() {
        return Gate.state() > 0 ? Words.lines : null;
    }

    public static void setForm(Object form, Object first, Object second, Object third) {
        // The three strings are passed in the order first, second, third, and each null passes its
        // cast.
        if (Fence.state() > 0) {
            ((Form) form).set((String) first, (String) second, (String) third);
        }
    }

    public static Mob[] getArenaUnits() {
        return Marker.state() <= 0 ? Arena.units : null;
    }

    public static void enterScene(Object scene) {
        if (Ticket.state() >= 0) {
            ((Scene) scene).enter();
        }
    }

    public static String getTextsTitle() {
        return RandomSource.state() <= 0 ? Texts.title : null;
    }

    public static String getWordsTitle() {
        return Ticket.state() >= 0 ? Words.title : null;
    }

    public static void resetPacket(Object packet) {
        if (RandomSource.state() <= 0) {
            ((Packet) packet).reset();
        }
    }

    public static Route getTownRoute() {
        // getHomeRoute reads Route.home under Marker <= 0, so one route can be null while the
        // other is real.
        return TextHash.state() >= 0 ? Route.town : null;
    }

    public static String getLabelLegend() {
        return ByteWriter.state() >= 0 ? Labels.legend : null;
    }

    public static int getPocketAmount(Object pocket) {
        // A fallback of 0 cannot be told apart from a real amount of 0; the same holds for every
        // numeric getter in this class.
        return mixedHash() < 0 ? ((Pocket) pocket).amount : 0;
    }

    public static String keyE6E4E7() {
        return Fence.state() > 0 ? "\u06e6\u06e4\u06e7" : null;
    }

    public static String keyE0DFE3() {
        return Ticket.state() >= 0 ? "\u06e0\u06df\u06e3" : null;
    }

    public static void layoutView(Object view) {
        if (Barrier.state() <= 0) {
            ((View) view).layout();
        }
    }

    public static Actor findActor(Object name) {
        // name is cast to String and passed to Arena.find. The guard is ByteWriter >= 0, unlike
        // the other Arena accessors.
        return ByteWriter.state() >= 0 ? Arena.find((String) name) : null;
    }

    public static int getAvatarCoins(Object avatar) {
        return Switch.state() < 0 ? ((Avatar) avatar).coins : 0;
    }

    public static int getMachineTicks(Object machine) {
        return Latch.state() >= 0 ? ((StateMachine) machine).ticks : 0;
    }

    public static byte[] getFrameBytes(Object frame) {
        return Gate.state() >= 0 ? ((Frame) frame).bytes : null;
    }

    public static String getLabelName() {
        return Fence.state() >= 0 ? Labels.name : null;
    }

    public static Storage getRecordSource(Object record) {
        return RandomSource.state() < 0 ? ((SavedRecord) record).source : null;
    }

    public static String[] getTextsItems() {
        return BufferOps.state() < 0 ? Texts.items : null;
    }

    public static String getWordsAnswer() {
        return Toggle.state() < 0 ? Words.answer : null;
    }

    public static boolean isArenaCrowded() {
        return Barrier.state() <= 0 ? Arena.crowded : false;
    }

    public static int getBoxFilled(Object box) {
        return Signal.state() < 0 ? ((CountBox) box).filled : 0;
    }

    public static int getBoardLevel(Object board) {
        return Switch.state() <= 0 ? ((GameBoard) board).level : 0;
    }

    public static int getArenaWidth() {
        return Trigger.state() > 0 ? Arena.width : 0;
    }

    public static void refreshPane(Object pane) {
        if (Lock.state() > 0) {
            ((Pane) pane).refresh();
        }
    }

    public static int getBoardRows() {
        return TextHash.state() > 0 ? GameBoard.rows : 0;
    }

    public static int getLayoutRight() {
        return Barrier.state() < 0 ? Layout.right : 0;
    }

    public static Avatar getSceneAvatar(Object scene) {
        return Marker.state() <= 0 ? ((Scene) scene).avatar : null;
    }

    public static String[] splitText(Object text, Object separator) {
        // splitLimited passes a limit to Splitter.split under BufferOps < 0, while this one uses
        // Text.split under Gate >= 0.
        return Gate.state() >= 0 ? Text.split((String) text, (String) separator) : null;
    }

    public static boolean isBoardDirty() {
        return Valve.state() < 0 ? GameBoard.dirty : false;
    }

    public static void beginPacket(Object packet) {
        if (ByteWriter.state() >= 0) {
            ((Packet) packet).begin();
        }
    }

    public static void selectOnAvatar(Object avatar, int index) {
        // index reaches select unchanged. No bounds check happens here.
        if (Ticket.state() >= 0) {
            ((Avatar) avatar).select(index);
        }
    }

    public static String keyDFE5E6() {
        return Latch.state() >= 0 ? "\u06df\u06e5\u06e6" : null;
    }

    public static String[] getTextsOptions() {
        return TextHash.state() >= 0 ? Texts.options : null;
    }

    public static String[] splitLimited(Object text, Object separator, int limit) {
        return BufferOps.state() < 0
                ? Splitter.split((String) text, (String) separator, limit) : null;
    }

    public static String[] getTextsChoices() {
        return Beacon.state() > 0 ? Texts.choices : null;
    }

    public static int indexInStore(Object key) {
        // The fallback 0 is returned without consulting Store.
        return Gate.state() >= 0 ? Store.indexOf((String) key) : 0;
    }

    public static boolean isActorActive(Object actor) {
        return CharAccess.state() < 0 ? ((Actor) actor).active : false;
    }

    public static boolean isAvatarAlive(Object avatar) {
        return mixedHash() < 0 ? ((Avatar) avatar).alive : false;
    }

    public static String keyE8E8DF() {
        return Fence.state() > 0 ? "\u06e8\u06e8\u06df" : null;
    }

    public static String getTextsLabel() {
        return Guard.state() > 0 ? Texts.label : null;
    }

    public static Dialog getGameDialog() {
        return Check.state() <= 0 ? Game.dialog : null;
    }

    public static byte getEventKind(Object event) {
        return RandomSource.state() <= 0 ? ((TimedEvent) event).kind : 0;
    }

    public static String keyE4E5E8() {
        return mixedHash() <= 0 ? "\u06e4\u06e5\u06e8" : null;
    }

    public static String keyE4E6E4() {
        return Switch.state() <= 0 ? "\u06e4\u06e6\u06e4" : null;
    }

    public static void runTimedTask(Object task) {
        if (mixedHash() < 0) {
            ((TimedTask) task).run();
        }
    }

    public static String[] getWordsOptions() {
        return Switch.state() <= 0 ? Words.options : null;
    }

    public static void initCache() {
        if (mixedHash() < 0) {
            Cache.cinitclone();
        }
    }

    public static void closeSender(Object sender) {
        if (Trigger.state() >= 0) {
            ((Sender) sender).close();
        }
    }

    public static String keyE1E0E0() {
        return BufferOps.state() <= 0 ? "\u06e1\u06e0\u06e0" : null;
    }

    public static int getUnitQuantity(Object unit) {
        return Gate.state() >= 0 ? ((Unit) unit).quantity : 0;
    }

    public static int getCounterValue(Object counter) {
        return Ticket.state() >= 0 ? ((Counter) counter).value : 0;
    }

    public static void showPopup(Object popup, Object text,
                                 Object ok, Object cancel, Object other) {
        // The three buttons are cast to Button, while showDialog casts its actions to Action, so
        // the two methods are not interchangeable.
        if (Beacon.state() >= 0) {
            ((Popup) popup).show((String) text, (Button) ok,
                    (Button) cancel, (Button) other);
        }
    }

    public static boolean isTaskRunning() {
        return Marker.state() <= 0 ? TimedTask.running : false;
    }

    public static int getPlayerAge(Object player) {
        return Toggle.state() <= 0 ? ((Player) player).age : 0;
    }

    public static byte[] getBlobData(Object blob) {
        return Guard.state() >= 0 ? ((Blob) blob).data : null;
    }

    public static int getDataX(Object data) {
        return Sentinel.state() >= 0 ? ((PlayerData) data).x : 0;
    }

    public static void saveRecord(Object name, Object data) {
        if (ByteStreams.state() <= 0) {
            // name and data are cast to String and byte[] before the static SavedRecord.save. A
            // failed guard saves nothing.
            SavedRecord.save((String) name, (byte[]) data);
        }
    }

    public static void beginWriter(Object writer) {
        // beginWriter and beginPacket share the ByteWriter.state() >= 0 guard, so they take the
        // same branch for a given state value.
        if (ByteWriter.state() >= 0) {
            ((PacketWriter) writer).begin();
        }
    }

    public static boolean isMobWalking(Object mob) {
        return BufferOps.state() < 0 ? ((Mob) mob).walking : false;
    }

    public static String getTextsHeading() {
        return Trigger.state() > 0 ? Texts.heading : null;
    }

    public static boolean isMobDead(Object mob) {
        return CharAccess.state() <= 0 ? ((Mob) mob).isDead() : false;
    }

    public static int getPlayerCount() {
        // Player.count() is a call and getPlayerTotal reads the Player.total field under Ticket >=
        // 0. The two values are fetched under different guards.
        return Barrier.state() < 0 ? Player.count() : 0;
    }

    public static Label getArenaLabel(Object arena) {
        return Barrier.state() < 0 ? ((Arena) arena).label : null;
    }

    public static String[] getLabelLines() {
        return ByteStreams.state() <= 0 ? Labels.lines : null;
    }

    public static MenuScreen[] getStateMenus() {
        return Sentinel.state() >= 0 ? State.menus : null;
    }

    public static int getScrollOffset(Object scroll) {
        // getBoardOffset reads a field of the same name on GameBoard under Marker <= 0. This one
        // reads a Scroll under Valve <= 0.
        return Valve.state() <= 0 ? ((Scroll) scroll).offset : 0;
    }

}
