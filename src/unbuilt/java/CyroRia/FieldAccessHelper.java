package CyroRia;

import primary.PrimaryToggle;
import primary.PrimarySwitch;
import primary.PrimaryGate;
import primary.NameSource;
import primary.Options;
import primary.Clock;
import primary.Effect;
import primary.StatePool;
import primary.Bundle;
import primary.Part;
import primary.Grid;
import primary.Counter;
import primary.Tally;
import primary.Link;
import primary.StateHolder;
import primary.Entry;
import primary.Pair;
import primary.DataCache;
import primary.Task;
import primary.Notifier;
import primary.Renderer;
import primary.World;
import app.ui.Session;
import primary.Dialog;
import primary.Panel;
import primary.Service;
import primary.FrameCache;
import primary.main.ValueGate;
import primary.main.MainCheck;
import primary.main.MainToggle;
import primary.main.MainSwitch;
import primary.Holder;
import primary.Splitter;
import primary.StateStore;
import secondary.CharGate;
import secondary.TextSource;
import secondary.SecondaryGate;
import secondary.Flags;
import secondary.SceneStore;
import unnamed.Zone;
import secondary.Samples;
import secondary.Handle;
import secondary.Brush;
import secondary.Measure;
import secondary.Timestamp;
import secondary.Dice;
import secondary.Chunk;
import secondary.Selector;
import secondary.Container;
import secondary.Cluster;
import secondary.TextPainter;
import secondary.HashStore;
import secondary.Element;
import secondary.Modifier;
import secondary.Folder;
import secondary.Track;
import secondary.Stat;
import secondary.Badge;
import secondary.Tracker;
import secondary.Connection;
import secondary.Menu;
import secondary.Node;
import secondary.EventStore;
import secondary.EffectStore;
import secondary.QueueStore;
import secondary.Region;
import secondary.Metrics;
import secondary.Scene;
import secondary.FontCache;
import secondary.Ranking;
import secondary.Packet;
import secondary.main.MainGate;
import secondary.main.IndexGate;
import secondary.main.Engine;
import secondary.main.StreamGate;
import secondary.Screen;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import lib.MIDlet;
import lib.Stack;
import lib.LibToggle;
import lib.LibCheck;
import lib.LibSwitch;
import lib.LibGate;
import main.GameMidlet;
import main.BufferGate;
import unnamed.UnnamedGate;
import unnamed.CodeGate;
import unnamed.UnnamedSwitch;
import unnamed.Mob;
import unnamed.Announcer;
import unnamed.Messages;
import unnamed.RecordSaver;
import unnamed.Tag;
import unnamed.Offer;
import app.ui.Message;
import unnamed.Sheet;
import unnamed.Group;
import unnamed.chat;
import unnamed.Drop;
import unnamed.Client;
import game.Player;
import unnamed.Roster;
import unnamed.Receiver;
import unnamed.Emblem;
import unnamed.Notice;
import unnamed.Judge;
import unnamed.Archive;
import unnamed.Journal;
import unnamed.Resources;
import unnamed.Status;
import unnamed.Score;
import unnamed.Description;

/**
 * Members of the hub CyroRia.FieldAccessHelper that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class FieldAccessHelper {

    /**
     * Every method here follows one pattern. If the guard fails, it returns the default (null, 0,
     * 0L or false) or skips the call. Callers cannot tell that default from a real null, zero or
     * false. A state of exactly zero passes <= and >= guards but fails < and > guards, so changing
     * one comparison can switch a method on or off for that state. When the guard passes, a null
     * target throws NullPointerException and a target of the wrong type throws ClassCastException.
     * This method needs the counter to be strictly positive, whereas getDyE also accepts zero.
     */
    public static Node getFirstEntry() {
        Node result = null;
        if (GuardedAccessors.getCounter() > 0)
            result = Screen.current;
        return result;
    }

    public static short getShortField(Object target) {
        short result = 0;
        if (MainGate.state() >= 0)
            result = ((Emblem) target).mark;
        return result;
    }

    public static void setIntField(Object target, int value) {
        if (LibGate.state() < 0)
            ((Client) target).setMode(value);
    }

    public static Node getDefaultEntry() {
        Node result = null;
        if (PrimaryGate.state() >= 0)
            result = Scene.root;
        return result;
    }

    /**
     * The array is returned by reference, not copied. Writes through the result change the Menu's
     * own labels array.
     */
    public static String[] getStringArrayField(Object target) {
        String[] result = null;
        if (MainSwitch.state() < 0)
            result = ((Menu) target).labels;
        return result;
    }

    public static byte getByteFromItem(Object target) {
        byte result = 0;
        if (MainToggle.state() <= 0)
            result = ((Pair) target).first;
        return result;
    }

    public static String getEventText() {
        String result = null;
        if (TextSource.state() <= 0)
            result = Messages.eventText;
        return result;
    }

    public static int getWidthOfTarget(Object target) {
        int result = 0;
        if (LibSwitch.state() < 0)
            result = ((Player) target).width();
        return result;
    }

    public static void cloneStaticsA() {
        if (CharGate.state() <= 0)
            Roster.cinitclone();
    }

    public static int getDisplayN() {
        int result = 0;
        if (StreamGate.state() >= 0)
            result = World.count;
        return result;
    }

    public static Region[] getRegionArray(Object target) {
        Region[] result = null;
        if (LibToggle.state() >= 0)
            result = ((Zone) target).regions;
        return result;
    }

    public static boolean getDsBgFlag() {
        boolean result = false;
        if (StreamGate.state() > 0)
            result = primary.Actor.visible;
        return result;
    }

    /**
     * This returns the fixed constant only when PrimarySwitch.state() is zero or below; otherwise
     * it returns null. The other getText methods follow the same shape with their own guards, so
     * callers must handle null from all of them.
     */
    public static String getTextA() {
        String result = null;
        if (PrimarySwitch.state() <= 0)
            result = "\u06e5\u06e1\u06e8";
        return result;
    }

    public static String getTextB() {
        String result = null;
        if (MainCheck.state() < 0)
            result = "\u06e0\u06e4\u06e7";
        return result;
    }

    public static void clearEventHandler() {
        if (AccessGate.state() >= 0)
            EventStore.clears();
    }

    public static String getChatTextA() {
        String result = null;
        if (PrimarySwitch.state() <= 0)
            result = secondary.SecondaryText.caption;
        return result;
    }

    public static int getDiceValue(Object target) {
        int result = 0;
        if (ValueGate.state() <= 0)
            result = ((Dice) target).face;
        return result;
    }

    public static void clearFontCache() {
        if (IndexGate.state() < 0)
            FontCache.clears();
    }

    public static String getTextC() {
        String result = null;
        if (localState() >= 0)
            result = "\u06e4\u06e2\u06e8";
        return result;
    }

    public static String getTextD() {
        String result = null;
        if (BufferGate.state() < 0)
            result = "\u06e7\u06e7\u06e7";
        return result;
    }

    public static void closeSession(Object target) {
        if (MainCheck.state() < 0)
            ((Connection) target).close();
    }

    public static Timestamp[] getItemArrayAq() {
        Timestamp[] result = null;
        if (MainSwitch.state() < 0)
            result = secondary.Level.stamps;
        return result;
    }

    public static void sortFbItems() {
        if (MainCheck.state() <= 0)
            Ranking.sapxep();
    }

    public static String getTextE() {
        String result = null;
        if (PrimaryGate.state() >= 0)
            result = "\u06e4\u06e5\u06df";
        return result;
    }

    /**
     * The delay runs only when UnnamedGate.state() is zero or below. Otherwise this returns at
     * once without waiting.
     */
    public static void callAjDelay(long l) {
        if (UnnamedGate.state() <= 0)
            Clock.delay(l);
    }

    public static String getGfText() {
        String result = null;
        if (LibToggle.state() >= 0)
            result = Messages.footer;
        return result;
    }

    public static String getTextF() {
        String result = null;
        if (SecondaryGate.state() < 0)
            result = "\u06e6\u06e1\u06e6";
        return result;
    }

    public static boolean isCardTypeB(Object target) {
        boolean result = false;
        if (localState() >= 0)
            result = ((unnamed.Piece) target).isOpen();
        return result;
    }

    public static boolean isVersionFlagV() {
        boolean result = false;
        if (StreamGate.state() > 0)
            result = Flags.verbose;
        return result;
    }

    public static void setPairOnTarget(Object target, int first, int second) {
        if (MainCheck.state() < 0)
            ((app.ui.Channel) target).move(first, second);
    }

    public static void cloneStaticsB() {
        if (PrimaryToggle.state() >= 0)
            Scene.clears();
    }

    public static void flushTarget(Object target) {
        if (LibGate.state() < 0)
            ((Client) target).flush();
    }

    public static String getTextG() {
        String result = null;
        if (CharGate.state() <= 0)
            result = "\u06e4\u06e1";
        return result;
    }

    public static void cloneStaticsC() {
        if (MainGate.state() > 0)
            EffectStore.cinitclone();
    }

    public static String getTextH() {
        String result = null;
        if (CharGate.state() < 0)
            result = "\u06df\u06e0\u06e8";
        return result;
    }

    public static int getTableFieldD(Object target) {
        int result = 0;
        if (LibSwitch.state() <= 0)
            result = ((Measure) target).delta;
        return result;
    }

    public static int getSpecialA() {
        int result = 0;
        if (CodeGate.state() > 0)
            result = Metrics.base;
        return result;
    }

    public static void callAKeyHook() {
        if (UnnamedSwitch.state() >= 0)
            Engine.next();
    }

    public static String getTextI() {
        String result = null;
        if (MainCheck.state() <= 0)
            result = "\u06e5\u06e7\u06e1";
        return result;
    }

    /**
     * Zero passes this guard. The sibling getDyEE reads Stage.back under a different guard, so the
     * two can disagree for the same state.
     */
    public static unnamed.Item getDyE() {
        unnamed.Item result = null;
        if (GuardedAccessors.getCounter() >= 0)
            result = unnamed.Stage.front;
        return result;
    }

    public static String getTextJ() {
        String result = null;
        if (localState() >= 0)
            result = "\u06e5\u06e6\u06e0";
        return result;
    }

    /**
     * text is cast to String, so any other type throws ClassCastException. A null passes the cast
     * unchanged.
     */
    public static void sendStringToTarget(Object target, short code, Object text) {
        if (GuardedAccessors.getCounter() >= 0)
            ((secondary.Output) target).sendText(code, (String) text);
    }

    public static void callMainAString(Object target) {
        if (LibCheck.state() >= 0)
            primary.main.Game.alert((String) target);
    }

    public static String getTextK() {
        String result = null;
        if (MainGate.state() >= 0)
            result = "\u06e0\u06e2\u06e4";
        return result;
    }

    public static Dialog getMainH() {
        Dialog result = null;
        if (UnnamedSwitch.state() >= 0)
            result = primary.main.Game.dialog;
        return result;
    }

    public static void disposeEi(Object target) {
        if (AccessGate.state() > 0)
            ((Dialog) target).dispose();
    }

    public static Image getBtImage() {
        Image result = null;
        if (BufferGate.state() <= 0)
            result = unnamed.Stage.background;
        return result;
    }

    public static int getNpcCount() {
        int result = 0;
        if (LibToggle.state() > 0)
            result = chat.npcnbk;
        return result;
    }

    public static void disposeDn(Object target) {
        if (LibCheck.state() >= 0)
            ((unnamed.Job) target).done();
    }

    public static boolean getCEFlag() {
        boolean result = false;
        if (PrimaryGate.state() >= 0)
            result = Player.enabled;
        return result;
    }

    public static boolean isEwAccepting(Object target) {
        boolean result = false;
        if (IndexGate.state() <= 0)
            result = Judge.accepts((Offer) target);
        return result;
    }

    public static int getFieldF(Object target) {
        int result = 0;
        if (GuardedAccessors.getCounter() >= 0)
            result = ((primary.Actor) target).frame();
        return result;
    }

    public static void callMainN() {
        if (PrimaryToggle.state() > 0)
            main.App.next();
    }

    public static String getTextL() {
        String result = null;
        if (PrimaryToggle.state() >= 0)
            result = "\u06e0\u06e3\u06e6";
        return result;
    }

    public static String getTextM() {
        String result = null;
        if (CodeGate.state() > 0)
            result = "\u06e0\u06e3\u06e4";
        return result;
    }

    public static int getDyO() {
        int result = 0;
        if (PrimaryGate.state() >= 0)
            result = unnamed.Stage.offset;
        return result;
    }

    public static String getTextN() {
        String result = null;
        if (TextSource.state() <= 0)
            result = "\u06e5\u06e5\u06df";
        return result;
    }

    public static void cloneStaticsD() {
        if (MainSwitch.state() < 0)
            SceneStore.cinitclone();
    }

    public static int getCdValue(Object target, int index) {
        int result = 0;
        if (CharGate.state() <= 0)
            result = ((primary.Card) target).valueAt(index);
        return result;
    }

    public static long getCfF(Object target) {
        long result = 0L;
        if (TextSource.state() < 0)
            result = ((Timestamp) target).time;
        return result;
    }

    public static void cloneStaticsE() {
        if (GuardedAccessors.getCounter() > 0)
            StatePool.cinitclone();
    }

    public static void cloneStaticsF() {
        if (BufferGate.state() <= 0)
            StateStore.cinitclone();
    }

    public static boolean getEnN(Object target) {
        boolean result = false;
        if (ValueGate.state() <= 0)
            result = ((primary.Marker) target).enabled;
        return result;
    }

    public static int getEnCount(Object target) {
        int result = 0;
        if (LibSwitch.state() < 0)
            result = ((secondary.Sprite) target).frame;
        return result;
    }

    public static Folder[] getCsC(Object target) {
        Folder[] result = null;
        if (PrimaryGate.state() >= 0)
            result = ((Container) target).folders;
        return result;
    }

    public static boolean getDsBxFlag() {
        boolean result = false;
        if (SecondaryGate.state() <= 0)
            result = game.Unit.frozen;
        return result;
    }

    public static void callAoA(Object target, int first, int second, int third, boolean flag, boolean otherFlag) {
        if (MainToggle.state() <= 0)
            ((Effect) target).apply(first, second, third, flag, otherFlag);
    }

    public static void cloneGameMidlet() {
        if (MainSwitch.state() < 0)
            GameMidlet.cinitclone();
    }

    public static int getEwCp() {
        int result = 0;
        if (SecondaryGate.state() < 0)
            result = secondary.Scroll.page;
        return result;
    }

    public static int getDkE(Object target) {
        int result = 0;
        if (SecondaryGate.state() <= 0)
            result = ((Tracker) target).elapsed;
        return result;
    }

    public static String getBbText() {
        String result = null;
        if (PrimaryToggle.state() >= 0)
            result = Messages.banner;
        return result;
    }

    public static int getHIField(Object target) {
        int result = 0;
        if (ValueGate.state() <= 0)
            result = ((Packet) target).index;
        return result;
    }

    public static int getG2Field() {
        int result = 0;
        if (MainToggle.state() <= 0)
            result = World.step;
        return result;
    }

    public static int getDsDAt(int index) {
        int result = 0;
        if (LibSwitch.state() <= 0)
            result = primary.Actor.valueAt(index);
        return result;
    }

    public static short[] getAwArray() {
        short[] result = null;
        if (CharGate.state() <= 0)
            result = secondary.Level.heights;
        return result;
    }

    public static short getCwField(Object target) {
        short result = 0;
        if (UnnamedSwitch.state() >= 0)
            result = ((Player) target).charge;
        return result;
    }

    public static void clearDataStore() {
        if (UnnamedGate.state() < 0)
            Resources.clears();
    }

    public static boolean getCFlag(Object target) {
        boolean result = false;
        if (PrimaryToggle.state() > 0)
            result = ((game.Unit) target).moving;
        return result;
    }

    /**
     * String.valueOf on a null target gives the four-character text "null". A failed guard gives
     * an actual null reference instead, so the two cases stay distinguishable.
     */
    public static String valueOfObject(Object target) {
        String result = null;
        if (ValueGate.state() <= 0)
            result = String.valueOf(target);
        return result;
    }

    public static String getTextO() {
        String result = null;
        if (AccessGate.state() > 0)
            result = "\u06e6\u06e3\u06e0";
        return result;
    }

    public static String getHGText() {
        String result = null;
        if (PrimaryGate.state() > 0)
            result = Messages.headline;
        return result;
    }

    public static String getTextP() {
        String result = null;
        if (AccessGate.state() > 0)
            result = "\u06e2\u06df\u06e2";
        return result;
    }

    public static String getChatFa() {
        String result = null;
        if (IndexGate.state() <= 0)
            result = secondary.SecondaryText.footer;
        return result;
    }

    /**
     * modifier must be a Modifier or null; any other type throws ClassCastException before apply
     * is reached.
     */
    public static void callDsB(Object target, Object modifier, int amount) {
        if (GuardedAccessors.getCounter() > 0)
            ((game.Unit) target).apply((Modifier) modifier, amount);
    }

    public static boolean getCiB(Object target) {
        boolean result = false;
        if (CharGate.state() <= 0)
            result = ((Entry) target).isActive();
        return result;
    }

    public static String getTextQ() {
        String result = null;
        if (SecondaryGate.state() <= 0)
            result = "\u06e6\u06e8\u06e3";
        return result;
    }

    public static int getSFieldA(Object target) {
        int result = 0;
        if (IndexGate.state() < 0)
            result = ((Score) target).value();
        return result;
    }

    public static primary.Anchor getF2Entry() {
        primary.Anchor result = null;
        if (localState() > 0)
            result = primary.Config.anchor;
        return result;
    }

    public static String getTextR() {
        String result = null;
        if (AccessGate.state() > 0)
            result = "\u06e7\u06df\u06e8";
        return result;
    }

    public static Notice getJMessage() {
        Notice result = null;
        if (BufferGate.state() < 0)
            result = main.App.notice;
        return result;
    }

    public static String getTextS() {
        String result = null;
        if (localState() > 0)
            result = "\u06e7\u06e2\u06e0";
        return result;
    }

    // Guard value of this class, derived from a looked-up code.
    public static int localState() {
        // 0x1ab2a4 has bit 31 clear, so the XOR never changes the sign. The result is negative
        // exactly when codeOf returns a negative value, and zero only when it returns 0x1ab2a4. It
        // is recomputed on every call, so guards that use it see any change in codeOf at once.
        return 0x1ab2a4 ^ CodeGate.codeOf("\u06e2\u06e2\u06e6");
    }

    public static primary.Window getBEwD() {
        primary.Window result = null;
        if (UnnamedSwitch.state() > 0)
            result = primary.main.Game.window;
        return result;
    }

    public static void cloneStaticsG() {
        if (CharGate.state() < 0)
            unnamed.Ledger.cinitclone();
    }

    public static String getTextT() {
        String result = null;
        if (LibGate.state() < 0)
            result = Messages.reply;
        return result;
    }

    public static void callEtL(int value) {
        if (SecondaryGate.state() <= 0)
            Scene.load(value);
    }

    public static void callMainI() {
        if (AccessGate.state() > 0)
            primary.main.Game.init();
    }

    public static String getTextU() {
        String result = null;
        if (SecondaryGate.state() <= 0)
            result = "\u06e7\u06e8\u06e0";
        return result;
    }

    public static void setCsItem(Object target, int index) {
        if (GuardedAccessors.getCounter() >= 0)
            ((Selector) target).select(index);
    }

    public static String getTextV() {
        String result = null;
        if (PrimaryGate.state() >= 0)
            result = "\u06e2\u06e4\u06e8";
        return result;
    }

    public static String getTostring(Object target) {
        String result = null;
        if (UnnamedSwitch.state() > 0)
            result = ((Description) target).toString();
        return result;
    }

    public static byte getCqB(Object target) {
        byte result = 0;
        if (PrimarySwitch.state() < 0)
            result = ((secondary.Icon) target).style;
        return result;
    }

    public static int getBrE(Object target) {
        int result = 0;
        if (LibSwitch.state() < 0)
            result = ((unnamed.Row) target).extent;
        return result;
    }

    public static void clearFaStore() {
        if (CharGate.state() < 0)
            Journal.clears();
    }

    public static Entry getCdA(Object target) {
        Entry result = null;
        if (PrimarySwitch.state() < 0)
            result = ((primary.Card) target).entry;
        return result;
    }

    public static boolean[] getMainK() {
        boolean[] result = null;
        if (MainGate.state() >= 0)
            result = primary.main.Game.keys;
        return result;
    }

    public static boolean getDsAoFlag(Object target) {
        boolean result = false;
        if (SecondaryGate.state() < 0)
            result = ((game.Unit) target).active;
        return result;
    }

    public static int getUnnamedYN() {
        int result = 0;
        if (MainSwitch.state() <= 0)
            result = unnamed.Tuning.number;
        return result;
    }

    public static void cloneStaticsH() {
        if (PrimarySwitch.state() <= 0)
            primary.Loader.reset();
    }

    public static String getTextW() {
        String result = null;
        if (CodeGate.state() >= 0)
            result = "\u06e3\u06e1\u06e3";
        return result;
    }

    public static String getTextX() {
        String result = null;
        if (UnnamedGate.state() < 0)
            result = "\u06e1\u06e2\u06e6";
        return result;
    }

    public static int getDiF(Object target) {
        int result = 0;
        if (MainSwitch.state() <= 0)
            result = ((Stat) target).value;
        return result;
    }

    public static String getTextY() {
        String result = null;
        if (LibToggle.state() >= 0)
            result = "\u06e6\u06df\u06e3";
        return result;
    }

    /**
     * Thread.isAlive is false both before the thread starts and after it ends. A failed guard also
     * gives false.
     */
    public static boolean isAliveThread(Object target) {
        boolean alive = false;
        if (BufferGate.state() < 0)
            alive = ((Thread) target).isAlive();
        return alive;
    }

    public static Emblem getDsAQ(Object target) {
        Emblem result = null;
        if (UnnamedSwitch.state() > 0)
            result = ((Player) target).badge;
        return result;
    }

    public static String getCaC(Object target) {
        String result = null;
        if (BufferGate.state() <= 0)
            result = ((Message) target).content;
        return result;
    }

    public static void setShortOn(Object target, short code) {
        if (StreamGate.state() >= 0)
            ((secondary.Output) target).sendCode(code);
    }

    public static Cluster getDyItem(int index) {
        Cluster result = null;
        if (PrimarySwitch.state() < 0)
            result = secondary.Level.cluster(index);
        return result;
    }

    public static void cloneStaticsI() {
        if (MainSwitch.state() <= 0)
            StateHolder.cinitclone();
    }

    public static Panel getMainG() {
        Panel result = null;
        if (TextSource.state() <= 0)
            result = primary.main.Game.panel;
        return result;
    }

    public static String getTextZ() {
        String result = null;
        if (UnnamedGate.state() < 0)
            result = "\u06df\u06e3\u06e2";
        return result;
    }

    public static int getBmB(Object target) {
        int result = 0;
        if (AccessGate.state() >= 0)
            result = ((Tally) target).total;
        return result;
    }

    public static void callDrA(Object target) {
        if (localState() >= 0)
            Notifier.show((String) target);
    }

    public static Image[] getCqH(Object target) {
        Image[] result = null;
        if (TextSource.state() < 0)
            result = ((secondary.Icon) target).frames;
        return result;
    }

    public static Engine getMainInstance() {
        Engine result = null;
        if (MainToggle.state() <= 0)
            result = Engine.getInstance();
        return result;
    }

    public static int getYV() {
        int result = 0;
        if (AccessGate.state() > 0)
            result = Screen.columns;
        return result;
    }

    public static String[] getGwArray() {
        String[] result = null;
        if (LibCheck.state() >= 0)
            result = Messages.words;
        return result;
    }

    public static String getTextAa() {
        String result = null;
        if (CharGate.state() <= 0)
            result = "\u06e4\u06e7\u06e2";
        return result;
    }

    public static int getEsD() {
        int result = 0;
        if (LibSwitch.state() < 0)
            result = primary.Layout.spacing;
        return result;
    }

    public static int getDyI() {
        int result = 0;
        if (PrimaryToggle.state() >= 0)
            result = Screen.rows;
        return result;
    }

    public static int getBrG(Object target) {
        int result = 0;
        if (MainToggle.state() < 0)
            result = ((Measure) target).gain;
        return result;
    }

    public static int getDyCc() {
        int result = 0;
        if (PrimaryToggle.state() >= 0)
            result = unnamed.Stage.count;
        return result;
    }

    public static String getBtLabel(Object target) {
        String result = null;
        if (localState() >= 0)
            result = ((app.ui.Label) target).text;
        return result;
    }

    public static int getDsV(Object target) {
        int result = 0;
        if (CodeGate.state() > 0)
            result = ((Player) target).value;
        return result;
    }

    public static String getTextAb() {
        String result = null;
        if (GuardedAccessors.getCounter() >= 0)
            result = "\u06e2\u06e4\u06e4";
        return result;
    }

    public static String getTextAc() {
        String result = null;
        if (AccessGate.state() > 0)
            result = "\u06e7\u06e5\u06e0";
        return result;
    }

    public static void callDyA(Object target) {
        if (AccessGate.state() >= 0)
            ((secondary.Level) target).update();
    }

    public static String getGzText() {
        String result = null;
        if (localState() >= 0)
            result = Messages.tagline;
        return result;
    }

    public static boolean getBRFlag() {
        boolean result = false;
        if (PrimaryToggle.state() >= 0)
            result = Player.running;
        return result;
    }

    public static void callDlA(Object target) {
        if (BufferGate.state() <= 0)
            ((Task) target).execute();
    }

    public static String getBLText() {
        String result = null;
        if (LibCheck.state() > 0)
            result = Messages.blurb;
        return result;
    }

    public static String getTextAd() {
        String result = null;
        if (SecondaryGate.state() <= 0)
            result = "\u06e0\u06e3\u06df";
        return result;
    }

    public static boolean checkCoordinates(int x, int y, int z) {
        boolean result = false;
        if (SecondaryGate.state() <= 0)
            result = secondary.Level.contains(x, y, z);
        return result;
    }

    public static Chunk[] getDyChunks() {
        Chunk[] result = null;
        if (MainSwitch.state() < 0)
            result = secondary.Level.chunks;
        return result;
    }

    public static String getTextAe() {
        String result = null;
        if (StreamGate.state() > 0)
            result = "\u06e4\u06e0\u06e6";
        return result;
    }

    /**
     * The result is false both when the guard fails and when cmd itself returns false. command
     * must be a String or null.
     */
    public static boolean callChatCmd(Object target, Object command) {
        boolean cmd = false;
        if (TextSource.state() <= 0)
            cmd = ((secondary.chat) target).cmd((String) command);
        return cmd;
    }

    public static String getCaCText(Object target) {
        String result = null;
        if (SecondaryGate.state() <= 0)
            result = ((secondary.Note) target).text;
        return result;
    }

    /**
     * element is cast to Element before the call, so a wrong type fails here, not inside place.
     */
    public static void callDyB(Object target, Object element, boolean flag) {
        if (GuardedAccessors.getCounter() >= 0)
            ((secondary.Level) target).place((Element) element, flag);
    }

    public static unnamed.Item getDyEE() {
        unnamed.Item result = null;
        if (PrimaryGate.state() >= 0)
            result = unnamed.Stage.back;
        return result;
    }

    public static boolean getDyCe() {
        boolean result = false;
        if (AccessGate.state() >= 0)
            result = unnamed.Stage.cleared;
        return result;
    }

    public static String getTextAf() {
        String result = null;
        if (PrimaryToggle.state() >= 0)
            result = "\u06df\u06e6\u06e5";
        return result;
    }

    /**
     * The arguments pass through in the same order. target must be a secondary.Painter, and text
     * must be a String or null.
     */
    public static void callDyC(Object target, boolean flag, int first, int second, int third, int fourth, int fifth, Object text) {
        if (MainSwitch.state() <= 0)
            TextPainter.drawText((secondary.Painter) target, flag, first, second, third, fourth, fifth, (String) text);
    }

    public static int[] getDyAO() {
        int[] result = null;
        if (TextSource.state() <= 0)
            result = World.offsets;
        return result;
    }

    public static void callDqE(Object target, Object text) {
        if (IndexGate.state() <= 0)
            ((Client) target).enter((String) text);
    }

    public static String getBtK() {
        String result = null;
        if (PrimarySwitch.state() < 0)
            result = unnamed.Profile.code;
        return result;
    }

    public static long getDsI(Object target) {
        long result = 0L;
        if (AccessGate.state() > 0)
            result = ((game.Unit) target).lastTime;
        return result;
    }

    public static Part[] getBaA(Object target) {
        Part[] result = null;
        if (PrimaryToggle.state() >= 0)
            result = ((Bundle) target).parts;
        return result;
    }

    public static void cloneEq() {
        if (localState() >= 0)
            QueueStore.cinitclone();
    }

    public static void cloneFg() {
        if (CharGate.state() <= 0)
            FrameCache.clears();
    }

    public static void callDqK(Object target) {
        if (MainCheck.state() <= 0)
            ((secondary.Output) target).flush();
    }

    public static short[] getBbArray(Object target) {
        short[] result = null;
        if (LibToggle.state() > 0)
            result = ((Samples) target).values;
        return result;
    }

    public static void callDwA(Object target, Object surface) {
        if (MainCheck.state() <= 0)
            ((Renderer) target).attach((primary.Surface) surface);
    }

    public static String getTextAg() {
        String result = null;
        if (CodeGate.state() >= 0)
            result = "\u06e0\u06df\u06e7";
        return result;
    }

    public static void callSFour(Object target, int first, int second, int third, int fourth, int fifth, int sixth) {
        if (LibSwitch.state() < 0)
            ((primary.Surface) target).blit(first, second, third, fourth, fifth, sixth);
    }

    public static boolean getDsSFlag(Object target) {
        boolean result = false;
        if (PrimarySwitch.state() < 0)
            result = ((game.Unit) target).isSelected();
        return result;
    }

    public static String[] getBTArray() {
        String[] result = null;
        if (PrimarySwitch.state() <= 0)
            result = primary.PrimaryText.menuItems;
        return result;
    }

    public static byte getDxD(Object target) {
        byte result = 0;
        if (LibCheck.state() > 0)
            result = ((app.ui.Tile) target).depth;
        return result;
    }

    public static String getTextAh() {
        String result = null;
        if (UnnamedGate.state() <= 0)
            result = "\u06e3\u06df\u06e3";
        return result;
    }

    public static void callDyRefresh() {
        if (PrimaryToggle.state() > 0)
            World.refresh();
    }

    public static int getDsF(Object target) {
        int result = 0;
        if (ValueGate.state() <= 0)
            result = ((primary.Actor) target).power;
        return result;
    }

    public static short getEnW(Object target) {
        short result = 0;
        if (ValueGate.state() < 0)
            result = ((secondary.Sprite) target).width;
        return result;
    }

    public static Service getEkInstance() {
        Service result = null;
        if (SecondaryGate.state() < 0)
            result = Service.getInstance();
        return result;
    }

    public static String[] getCRArray() {
        String[] result = null;
        if (AccessGate.state() >= 0)
            result = Messages.rows;
        return result;
    }

    public static int getDsG(Object target) {
        int result = 0;
        if (CodeGate.state() >= 0)
            result = ((Player) target).group;
        return result;
    }

    /**
     * Only the outer array reference is returned. Both the outer array and its row arrays are
     * shared with the Grid, so writes to any cell change the Grid.
     */
    public static byte[][] getBgC7(Object target) {
        byte[][] result = null;
        if (TextSource.state() <= 0)
            result = ((Grid) target).cells;
        return result;
    }

    /**
     * text must be a String or null, and player must be a Player or null.
     */
    public static void callAuA(Object text, Object player) {
        if (MainGate.state() >= 0)
            Announcer.announce((String) text, (Player) player);
    }

    /**
     * The returned array comes straight from split. limit is passed through unchanged, and text
     * must be a String or null.
     */
    public static String[] callRB(Object target, Object text, int limit) {
        String[] parts = null;
        if (localState() >= 0)
            parts = ((Splitter) target).split((String) text, limit);
        return parts;
    }

    public static String getInText() {
        String result = null;
        if (StreamGate.state() > 0)
            result = Messages.intro;
        return result;
    }

    public static Node getDyD() {
        Node result = null;
        if (LibToggle.state() >= 0)
            result = secondary.Level.focus;
        return result;
    }

    public static String getAeName() {
        String result = null;
        if (MainSwitch.state() < 0)
            result = NameSource.name();
        return result;
    }

    public static void callDqL(Object target, int count) {
        if (IndexGate.state() < 0)
            ((secondary.Output) target).skip(count);
    }

    public static void callDrD() {
        if (TextSource.state() < 0)
            unnamed.Popup.close();
    }

    public static boolean getMainV() {
        boolean result = false;
        if (BufferGate.state() < 0)
            result = main.App.visible;
        return result;
    }

    public static byte getCqBSecond(Object target) {
        byte result = 0;
        if (AccessGate.state() >= 0)
            result = ((Pair) target).second;
        return result;
    }

    public static String getCfC() {
        String result = null;
        if (CodeGate.state() > 0)
            result = secondary.SecondaryText.label;
        return result;
    }

    public static int getDsCc() {
        int result = 0;
        if (CodeGate.state() >= 0)
            result = primary.Actor.total;
        return result;
    }

    public static short[] getDhB(Object target) {
        short[] result = null;
        if (LibSwitch.state() <= 0)
            result = ((Track) target).samples;
        return result;
    }

    public static void callBDqJ(Object target, Object text) {
        if (localState() >= 0)
            ((app.ui.Channel) target).write((String) text);
    }

    public static String getTextAi() {
        String result = null;
        if (PrimaryGate.state() > 0)
            result = "\u06e2\u06e7\u06e7";
        return result;
    }

    public static String getTextAj() {
        String result = null;
        if (TextSource.state() < 0)
            result = "\u06df\u06df";
        return result;
    }

    public static boolean removeFromEList(Object target, Object element) {
        boolean removeElement = false;
        if (StreamGate.state() >= 0)
            removeElement = ((primary.ItemList) target).removeElement(element);
        return removeElement;
    }

    public static int getZ() {
        int result = 0;
        if (MainCheck.state() <= 0)
            result = Engine.zoom;
        return result;
    }

    public static String getTextAk() {
        String result = null;
        if (LibCheck.state() > 0)
            result = "\u06e4\u06e8\u06e6";
        return result;
    }

    /**
     * This is the packet's own stream, so anything written through it goes into that packet.
     */
    public static DataOutputStream getHStream(Object target) {
        DataOutputStream result = null;
        if (MainGate.state() >= 0)
            result = ((Packet) target).output;
        return result;
    }

    public static void clearDHash(Object target) {
        if (PrimarySwitch.state() <= 0)
            ((HashStore) target).clear();
    }

    public static byte getDsAgByte(Object target) {
        byte result = 0;
        if (MainSwitch.state() < 0)
            result = ((primary.Actor) target).kind;
        return result;
    }

    public static String getCAy() {
        String result = null;
        if (MainCheck.state() < 0)
            result = secondary.SecondaryText.prompt;
        return result;
    }

    public static boolean isDyG() {
        boolean result = false;
        if (BufferGate.state() < 0)
            result = World.isReady();
        return result;
    }

    public static String getCfEo() {
        String result = null;
        if (CharGate.state() <= 0)
            result = secondary.SecondaryText.notice;
        return result;
    }

    public static String getBtFX() {
        String result = null;
        if (PrimarySwitch.state() <= 0)
            result = primary.PrimaryText.title;
        return result;
    }

    public static String[] getBGQ() {
        String[] result = null;
        if (MainGate.state() >= 0)
            result = primary.PrimaryText.options;
        return result;
    }

    public static String getElText() {
        String result = null;
        if (IndexGate.state() < 0)
            result = Messages.ending;
        return result;
    }

    public static Element[] getDfG(Object target) {
        Element[] result = null;
        if (StreamGate.state() >= 0)
            result = ((Folder) target).elements;
        return result;
    }

    public static long getDsK(Object target) {
        long result = 0L;
        if (LibCheck.state() >= 0)
            result = ((game.Unit) target).nextTime;
        return result;
    }

    public static boolean callAjY() {
        boolean result = false;
        if (LibCheck.state() > 0)
            result = unnamed.Sound.isPlaying();
        return result;
    }

    public static void setPairOnDq(Object target, int first, int second) {
        if (MainGate.state() >= 0)
            ((Client) target).move(first, second);
    }

    public static String getEsText() {
        String result = null;
        if (PrimaryGate.state() >= 0)
            result = primary.PrimaryText.status;
        return result;
    }

    public static String[] getFvArray() {
        String[] result = null;
        if (TextSource.state() <= 0)
            result = Messages.values;
        return result;
    }

    public static String getHhText() {
        String result = null;
        if (CharGate.state() < 0)
            result = primary.PrimaryText.header;
        return result;
    }

    public static String getTextAl() {
        String result = null;
        if (LibCheck.state() > 0)
            result = "\u06e2\u06df\u06e3";
        return result;
    }

    public static String getTextAm() {
        String result = null;
        if (LibToggle.state() >= 0)
            result = "\u06e0\u06e3\u06e2";
        return result;
    }

    public static boolean getDsQFlag() {
        boolean result = false;
        if (PrimaryGate.state() > 0)
            result = primary.Config.quiet;
        return result;
    }

    public static String getTextAn() {
        String result = null;
        if (LibSwitch.state() < 0)
            result = "\u06e1\u06e8\u06e3";
        return result;
    }

    public static void cloneChat() {
        if (BufferGate.state() <= 0)
            primary.chat.cinitclone();
    }

    public static int getCvF() {
        int result = 0;
        if (MainToggle.state() < 0)
            result = primary.Cursor.position;
        return result;
    }

    public static void callCmA(Object target, Object score) {
        if (UnnamedGate.state() <= 0)
            ((unnamed.Board) target).add((Score) score);
    }

    public static String getBoA(Object target) {
        String result = null;
        if (TextSource.state() < 0)
            result = ((Tag) target).name;
        return result;
    }

    public static unnamed.Item getAwA(Object target) {
        unnamed.Item result = null;
        if (LibGate.state() <= 0)
            result = ((unnamed.Wrapper) target).item;
        return result;
    }

    public static String getTextAo() {
        String result = null;
        if (PrimaryToggle.state() > 0)
            result = "\u06e5\u06e3\u06e8";
        return result;
    }

    public static String getTextAp() {
        String result = null;
        if (LibSwitch.state() < 0)
            result = "\u06e0\u06e5\u06e0";
        return result;
    }

    public static int getUnitIField(Object target) {
        int result = 0;
        if (LibToggle.state() > 0)
            result = ((unnamed.Seat) target).index;
        return result;
    }

    public static short getBhB(Object target) {
        short result = 0;
        if (localState() >= 0)
            result = ((Badge) target).level;
        return result;
    }

    /**
     * Vector.setElementAt only replaces an existing slot and never grows the vector. index must
     * lie in 0..size() - 1, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static void setElementAtVector(Object target, Object element, int index) {
        if (MainGate.state() >= 0)
            ((Vector) target).setElementAt(element, index);
    }

    public static void cloneEx() {
        if (MainSwitch.state() < 0)
            Archive.cinitclone();
    }

    public static String[] getDbArray() {
        String[] result = null;
        if (GuardedAccessors.getCounter() > 0)
            result = secondary.SecondaryText.entries;
        return result;
    }

    public static String getIIText() {
        String result = null;
        if (MainGate.state() > 0)
            result = primary.PrimaryText.intro;
        return result;
    }

    public static unnamed.Piece[] getDyZ() {
        unnamed.Piece[] z = null;
        if (LibGate.state() <= 0)
            z = unnamed.Stage.pieces;
        return z;
    }

    public static int getCsCc() {
        int result = 0;
        if (UnnamedSwitch.state() >= 0)
            result = game.Unit.count;
        return result;
    }

    public static void callDsRect(Object target, int x, int y, int width, int height) {
        if (BufferGate.state() <= 0)
            ((secondary.Painter) target).fill(x, y, width, height);
    }

    public static int getEwCpB() {
        int result = 0;
        if (MainCheck.state() < 0)
            result = primary.Window.page;
        return result;
    }

    public static int getMainA() {
        int result = 0;
        if (SecondaryGate.state() <= 0)
            result = primary.main.Game.area;
        return result;
    }

    public static int getDyBC(Object target) {
        int result = 0;
        if (SecondaryGate.state() < 0)
            result = ((unnamed.Stage) target).baseline;
        return result;
    }

    /**
     * target must be a String or null. A failed guard returns null, just as a missing resource
     * might.
     */
    public static InputStream openResourceStream(Object target) {
        InputStream stream = null;
        if (AccessGate.state() > 0)
            stream = Resources.open((String) target);
        return stream;
    }

    public static int getBdH(Object target) {
        int result = 0;
        if (LibSwitch.state() <= 0)
            result = ((primary.Card) target).height;
        return result;
    }

    public static String getAuText() {
        String result = null;
        if (BufferGate.state() <= 0)
            result = secondary.SecondaryText.about;
        return result;
    }

    public static secondary.View getMainEj() {
        secondary.View result = null;
        if (AccessGate.state() >= 0)
            result = Engine.view;
        return result;
    }

    public static String[] getGkArray() {
        String[] result = null;
        if (localState() >= 0)
            result = Messages.keywords;
        return result;
    }

    public static String getTextAr() {
        String result = null;
        if (UnnamedGate.state() <= 0)
            result = "\u06e0\u06e4\u06df";
        return result;
    }

    public static boolean getCdBC() {
        boolean result = false;
        if (ValueGate.state() <= 0)
            result = game.Unit.hidden;
        return result;
    }

    public static secondary.Button getAuA(Object target) {
        secondary.Button result = null;
        if (LibCheck.state() > 0)
            result = ((secondary.Slot) target).button;
        return result;
    }

    public static int getBtQ() {
        int result = 0;
        if (CodeGate.state() > 0)
            result = unnamed.Profile.rank;
        return result;
    }

    public static boolean getMainG2() {
        boolean result = false;
        if (LibSwitch.state() <= 0)
            result = main.App.started;
        return result;
    }

    public static int getDyM() {
        int result = 0;
        if (PrimaryGate.state() >= 0)
            result = World.mode;
        return result;
    }

    public static boolean isGStatus(Object target) {
        boolean result = false;
        if (IndexGate.state() <= 0)
            result = ((Resources) target).isLoaded();
        return result;
    }

    public static void callMainB(Object target) {
        if (IndexGate.state() < 0)
            main.App.alert((String) target);
    }

    public static String getTextAs() {
        String result = null;
        if (PrimaryToggle.state() > 0)
            result = "\u06e7\u06e0\u06df";
        return result;
    }

    public static void cloneCt() {
        if (BufferGate.state() < 0)
            Cluster.clears();
    }

    public static boolean callPlatformRequest(Object target, Object url) {
        boolean platformRequest = false;
        if (UnnamedGate.state() < 0)
            platformRequest = ((MIDlet) target).platformRequest((String) url);
        return platformRequest;
    }

    public static primary.Card[] getDyAi() {
        primary.Card[] result = null;
        if (MainSwitch.state() < 0)
            result = World.slots;
        return result;
    }

    public static String getEjText() {
        String result = null;
        if (CodeGate.state() >= 0)
            result = secondary.SecondaryText.hint;
        return result;
    }

    public static void callMainN2() {
        if (StreamGate.state() > 0)
            primary.main.Game.next();
    }

    public static String getTextAt() {
        String result = null;
        if (ValueGate.state() < 0)
            result = "\u06e7\u06e7\u06e2";
        return result;
    }

    public static void callDqM(Object target, Object text, int value) {
        if (PrimarySwitch.state() <= 0)
            ((app.ui.Channel) target).send((String) text, value);
    }

    public static int[] getDuB(Object target) {
        int[] result = null;
        if (LibSwitch.state() < 0)
            result = ((primary.Table) target).widths;
        return result;
    }

    public static int getCeC(Object target) {
        int result = 0;
        if (LibGate.state() <= 0)
            result = ((game.Cell) target).column;
        return result;
    }

    public static byte[] getCgF(Object target) {
        byte[] result = null;
        if (PrimaryToggle.state() >= 0)
            result = ((secondary.Blob) target).data;
        return result;
    }

    public static void callAjO() {
        if (GuardedAccessors.getCounter() >= 0)
            unnamed.Sound.stop();
    }

    public static boolean getDsBD() {
        boolean result = false;
        if (StreamGate.state() > 0)
            result = game.Unit.locked;
        return result;
    }

    public static unnamed.Piece[] getDyS() {
        unnamed.Piece[] s = null;
        if (CodeGate.state() > 0)
            s = unnamed.Stage.spares;
        return s;
    }

    public static short getBhB2(Object target) {
        short result = 0;
        if (LibToggle.state() >= 0)
            result = ((Handle) target).code;
        return result;
    }

    public static String getAoText() {
        String result = null;
        if (localState() >= 0)
            result = Messages.announcement;
        return result;
    }

    public static boolean getDyAF() {
        boolean result = false;
        if (UnnamedGate.state() <= 0)
            result = secondary.Level.paused;
        return result;
    }

    public static String getTextAu() {
        String result = null;
        if (UnnamedGate.state() <= 0)
            result = "\u06e5\u06e7\u06e7";
        return result;
    }

    public static String getTextAv() {
        String result = null;
        if (UnnamedSwitch.state() > 0)
            result = "\u06e0\u06e6\u06e0";
        return result;
    }

    // Builds a lookup alphabet and a key over 15 rounds, decodes hex digit pairs
    // through the alphabet and XORs the resulting bytes with the key.
    public static String decodeString(String hexString) {
        // Unlike the accessors, this method runs with no guard check. Starting at zero means the
        // XOR pass below covers every decoded byte. A higher start would leave the leading bytes
        // exactly as they came from the hex pairs.
        int start = 0;
        // The alphabet and the key start from the same seed. They differ only through what each
        // round appends to them.
        String alphabet = TextSource.seed();
        String key = TextSource.seed();
        int round = 0;
        // Fifteen rounds run before any decoding. Rounds 0 through 14 each append once to both
        // strings, so the decode step always sees the fully grown alphabet and key.
        while (true) {
            if (round >= 15) {
                // Two input characters make one output byte, so the buffer is sized to half the
                // input length. A 10-character input yields 5 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(TextSource.length(hexString) / 2);
                while (true) {
                    // Decoding ends only when the input length reaches zero. The collected bytes
                    // are then XORed with the key and turned into the result.
                    if (TextSource.length(hexString) <= 0) {
                        byte[] bytes = TextSource.toByteArray(stream);
                        int length = bytes.length;
                        // The key must be non-empty whenever bytes were written. Otherwise the
                        // modulo below divides by zero and throws ArithmeticException.
                        int keyLength = TextSource.length(key);
                        for (int index = start; index < length; index++) {
                            // The key repeats cyclically. With a 4-character key, byte 5 is XORed
                            // with key character 1, since 5 % 4 = 1. Only the low 8 bits of the
                            // XOR survive the byte cast.
                            bytes[index] = (byte) (bytes[index] ^ CharGate.charAt(key, index % keyLength));
                        }
                        // This constructor uses the platform default character encoding. The same
                        // bytes can therefore give different text on devices with different
                        // defaults.
                        return new String(bytes);
                    }
                    // The first character of the pair supplies the high nibble and the second the
                    // low nibble. Indices 3 and 10 give 3 << 4 | 10 = 58. Both indices must stay
                    // within 0..15, or the two nibbles overlap and the byte is wrong.
                    StreamGate.write(stream,
                            IndexGate.indexOf(alphabet, CharGate.charAt(hexString, -2)) << 4
                            | IndexGate.indexOf(alphabet, CharGate.charAt(hexString, -1)));
                }
            }
            // Each round appends the round number as text. The alphabet's growth therefore depends
            // only on the round count.
            alphabet = BufferGate.asString(BufferGate.append(BufferGate.append(new StringBuffer(),
                    alphabet), StreamGate.textOf(round)));
            // Each round appends the scaled value XOR the round number. If ValueGate.value()
            // returns 0.37, (int) (0.37 * 10) is 3, and in round 5 the appended number is 3 ^ 5 =
            // 6. value() is read anew in every round, so the same input decodes the same way only
            // while it keeps returning the same value.
            key = BufferGate.asString(CodeGate.append(BufferGate.append(new StringBuffer(),
                    key), (int) (ValueGate.value() * 10) ^ round));
            round++;
        }
    }

    public static void callElA(Object target, Object item) {
        if (CharGate.state() < 0)
            ((Receiver) target).accept((unnamed.Item) item);
    }

    public static String getTextAx() {
        String result = null;
        if (IndexGate.state() <= 0)
            result = "\u06e1\u06e0";
        return result;
    }

    public static int getDsCcB() {
        int result = 0;
        if (UnnamedSwitch.state() > 0)
            result = Player.count;
        return result;
    }

    public static String getTextAy() {
        String result = null;
        if (CharGate.state() < 0)
            result = "\u06e6\u06e6\u06e8";
        return result;
    }

    public static app.ui.Label getPK(Object target) {
        app.ui.Label result = null;
        if (ValueGate.state() <= 0)
            result = ((Holder) target).item;
        return result;
    }

    public static String getTextAz() {
        String result = null;
        if (SecondaryGate.state() < 0)
            result = "\u06e1\u06e4\u06e3";
        return result;
    }

    public static String getTextBa() {
        String result = null;
        if (LibSwitch.state() <= 0)
            result = "\u06e1\u06df\u06e6";
        return result;
    }

    public static int[] getDuE(Object target) {
        int[] result = null;
        if (UnnamedSwitch.state() > 0)
            result = ((primary.Table) target).heights;
        return result;
    }

    public static boolean getDsSFlag2() {
        boolean result = false;
        if (TextSource.state() < 0)
            result = unnamed.Tuning.quick;
        return result;
    }

    public static void callDyE(Object target) {
        if (CharGate.state() < 0)
            World.load((String) target);
    }

    public static boolean getAfW() {
        boolean result = false;
        if (localState() >= 0)
            result = Options.enabled;
        return result;
    }

    public static String getTextBb() {
        String result = null;
        if (IndexGate.state() <= 0)
            result = secondary.SecondaryText.heading;
        return result;
    }

    public static int getPowerOf2(int value) {
        int result = 0;
        if (PrimaryGate.state() > 0)
            result = Scene.compute(value);
        return result;
    }

    public static int getBrF(Object target) {
        int result = 0;
        if (GuardedAccessors.getCounter() >= 0)
            result = ((Measure) target).factor;
        return result;
    }

    public static boolean getAB() {
        boolean result = false;
        if (PrimaryToggle.state() > 0)
            result = World.busy;
        return result;
    }

    public static void callDqL2(Object target) {
        if (PrimarySwitch.state() <= 0)
            ((secondary.Output) target).finish();
    }

    public static boolean getBgH(Object target) {
        boolean result = false;
        if (MainGate.state() >= 0)
            result = ((Packet) target).ready;
        return result;
    }

    public static String getEmB_9() {
        String result = null;
        if (GuardedAccessors.getCounter() > 0)
            result = primary.Version.text;
        return result;
    }

    public static int getAmV(Object target) {
        int result = 0;
        if (BufferGate.state() <= 0)
            result = ((Mob) target).velocity;
        return result;
    }

    public static int getBlA(Object target) {
        int result = 0;
        if (MainToggle.state() < 0)
            result = ((Counter) target).amount;
        return result;
    }

    public static String getTextBc() {
        String result = null;
        if (IndexGate.state() <= 0)
            result = "\u06e8\u06e0\u06e6";
        return result;
    }

    public static String getTextBd() {
        String result = null;
        if (TextSource.state() <= 0)
            result = "\u06e7\u06e5\u06e8";
        return result;
    }

    public static String[] getFnArray() {
        String[] result = null;
        if (CodeGate.state() > 0)
            result = primary.PrimaryText.names;
        return result;
    }

    public static boolean getUnitH(Object target) {
        boolean result = false;
        if (LibCheck.state() >= 0)
            result = ((unnamed.Piece) target).isHeld();
        return result;
    }

    public static unnamed.Item getDsAV(Object target) {
        unnamed.Item result = null;
        if (UnnamedGate.state() <= 0)
            result = ((Player) target).view;
        return result;
    }

    /**
     * Hashtable.get throws NullPointerException on a null key and returns null for a missing key.
     * A null result therefore means either a missing key or a failed guard.
     */
    public static Object getFromHashtable(Object target, Object key) {
        Object result = null;
        if (UnnamedGate.state() < 0)
            result = ((Hashtable) target).get(key);
        return result;
    }

    public static boolean isEnD(Object target) {
        boolean result = false;
        if (BufferGate.state() <= 0)
            result = ((Emblem) target).isDone();
        return result;
    }

    public static boolean getEdB() {
        boolean result = false;
        if (StreamGate.state() > 0)
            result = Session.isOpen();
        return result;
    }

    public static String getCfHo() {
        String result = null;
        if (IndexGate.state() < 0)
            result = secondary.SecondaryText.warning;
        return result;
    }

    public static boolean getOC7() {
        boolean result = false;
        if (MainGate.state() >= 0)
            result = Status.online;
        return result;
    }

    public static void callMainF() {
        if (CharGate.state() < 0)
            main.App.finish();
    }

    public static int getEnF(Object target) {
        int result = 0;
        if (localState() >= 0)
            result = ((secondary.Sprite) target).flags;
        return result;
    }

    /**
     * painter is cast to secondary.Painter before draw runs. The coordinates pass through
     * unchanged.
     */
    public static void callBkA(Object target, Object painter, int x, int y, int z) {
        if (IndexGate.state() < 0)
            ((Brush) target).draw((secondary.Painter) painter, x, y, z);
    }

    public static Modifier[] getDyS2() {
        Modifier[] result = null;
        if (LibToggle.state() > 0)
            result = secondary.Level.modifiers;
        return result;
    }

    public static String getTextBe() {
        String result = null;
        if (MainToggle.state() <= 0)
            result = "\u06e5\u06e2\u06e3";
        return result;
    }

    public static String getGqText() {
        String result = null;
        if (LibCheck.state() >= 0)
            result = Messages.question;
        return result;
    }

    /**
     * data must be a byte[] or null; any other type throws ClassCastException.
     */
    public static void callBiA(short id, Object data) {
        if (IndexGate.state() < 0)
            RecordSaver.save(id, (byte[]) data);
    }

    /**
     * Random.nextInt(bound) needs a positive bound, else it throws IllegalArgumentException.
     * Results lie in 0..bound - 1. A failed guard returns 0, which is also a legal draw.
     */
    public static int getRandomNext(Object target, int bound) {
        int nextInt = 0;
        if (MainToggle.state() <= 0)
            nextInt = ((Random) target).nextInt(bound);
        return nextInt;
    }

    public static Drop[] getDeB(Object target) {
        Drop[] result = null;
        if (LibToggle.state() >= 0)
            result = ((unnamed.Loot) target).drops;
        return result;
    }

    public static void callBrA(Object target, Object text) {
        if (MainCheck.state() <= 0)
            ((Measure) target).parse((String) text);
    }

    public static String[] getCkArray() {
        String[] result = null;
        if (PrimaryToggle.state() >= 0)
            result = primary.PrimaryText.choices;
        return result;
    }

    public static boolean getBtB(Object target) {
        boolean result = false;
        if (PrimaryToggle.state() > 0)
            result = ((secondary.Button) target).isPressed();
        return result;
    }

    public static boolean getUnitS(Object target) {
        boolean result = false;
        if (CharGate.state() <= 0)
            result = ((unnamed.Piece) target).isSafe();
        return result;
    }

    public static String getTextBf() {
        String result = null;
        if (TextSource.state() <= 0)
            result = "\u06e8\u06e5\u06e6";
        return result;
    }

    public static void callDrB() {
        if (localState() > 0)
            Notifier.dismiss();
    }

    public static Stack getMidletStack(Object target) {
        Stack stack = null;
        if (AccessGate.state() > 0)
            stack = ((MIDlet) target).stack;
        return stack;
    }

    public static void cloneCm() {
        if (PrimaryToggle.state() >= 0)
            Selector.cinitclone();
    }

    public static void cloneCv() {
        if (CodeGate.state() > 0)
            primary.Cursor.cinitclone();
    }

    public static void clearDg() {
        if (ValueGate.state() < 0)
            DataCache.clears();
    }

    public static primary.Actor getByDs(Object target) {
        primary.Actor result = null;
        if (LibSwitch.state() < 0)
            result = ((Link) target).target;
        return result;
    }

    public static String getTextBg() {
        String result = null;
        if (localState() >= 0)
            result = "\u06e2\u06e3";
        return result;
    }

    public static String[] getDSArray() {
        String[] result = null;
        if (ValueGate.state() <= 0)
            result = primary.PrimaryText.lines;
        return result;
    }

    public static Group getCfCShared(Object target) {
        Group result = null;
        if (LibCheck.state() >= 0)
            result = ((Sheet) target).group;
        return result;
    }

    public static String getGdText() {
        String result = null;
        if (MainGate.state() >= 0)
            result = primary.PrimaryText.greeting;
        return result;
    }

    public static String getFuText() {
        String result = null;
        if (UnnamedSwitch.state() >= 0)
            result = secondary.SecondaryText.summary;
        return result;
    }

    public static int getAoV(Object target) {
        int result = 0;
        if (UnnamedSwitch.state() >= 0)
            result = ((game.Mover) target).speed;
        return result;
    }

}
