/*
 * Gathers static wrappers that each test one signed value against zero before acting: either a
 * class's value() or check(). Only when that test passes does a wrapper read a field, call a
 * method, or return a fixed string. Targets come in as Object and are cast inside the passing
 * branch. The one longer routine is decode. It builds a hex digit table through toHex and a key
 * from Dice.random, turns pairs of hex chars into bytes through writeByte, and XORs them with that
 * key. The wrappers keep no state of their own, so they can be called in any order.
 */
package app.main;

import CyroRia.Probe;
import CyroRia.Signal;
import CyroRia.Witness;
import game.Beacon;
import game.Anchor;
import game.Pivot;
import game.Lexicon;
import game.Placement;
import game.Dispatch;
import game.Registry;
import game.Painter;
import game.Record;
import game.Option;
import game.Cache;
import game.Profile;
import game.Counter;
import game.Session;
import game.Cell;
import game.Entry;
import game.Packet;
import game.Screen;
import game.World;
import game.Lines;
import game.Timer;
import game.Slot;
import game.Notice;
import game.Actor;
import game.Sound;
import game.Task;
import game.Storage;
import game.Handler;
import game.Surface;
import game.Engine;
import game.Sync;
import game.Stage;
import app.ui.Frame;
import game.Tile;
import game.Status;
import game.main.Dice;
import game.main.Hinge;
import game.main.Valve;
import game.main.Relay;
import game.main.Launcher;
import app.Chars;
import app.StringOps;
import app.Lever;
import app.Clock;
import app.Audio;
import app.Message;
import app.Link;
import app.Badge;
import app.Sprite;
import app.Node;
import app.chat;
import app.Pool;
import app.Coin;
import app.Quest;
import app.Table;
import app.Stat;
import app.Checkbox;
import app.Slider;
import app.Scene;
import app.Loader;
import game.Effect;
import app.Fade;
import app.Box;
import app.Setup;
import app.Member;
import app.Widget;
import app.Canvas;
import app.Resources;
import app.Panel;
import app.Unit;
import app.View;
import app.Settings;
import app.Avatar;
import app.Layer;
import app.Brush;
import app.Popup;
import app.Input;
import app.Field;
import app.Shape;
import app.Phrases;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import lib.Ticket;
import lib.Token;
import lib.Pulse;
import lib.Tally;
import main.Buffers;
import main.Config;
import unnamed.Gauge;
import unnamed.Meter;
import unnamed.Dial;
import unnamed.Button;
import unnamed.Boot;
import unnamed.Assets;
import unnamed.Bridge;
import unnamed.Bar;
import unnamed.Tab;
import unnamed.Hint;
import unnamed.Pin;
import game.Holder;
import unnamed.Card;
import unnamed.Column;
import unnamed.Cursor;
import unnamed.Code;
import unnamed.Zone;
import unnamed.Area;
import unnamed.Filter;
import unnamed.Decoder;
import unnamed.Picture;
import unnamed.Effects;
import unnamed.Form;
import unnamed.Stats;
import unnamed.Prices;
import unnamed.Region;
import unnamed.Board;
import unnamed.Desk;
import unnamed.Mob;
import unnamed.Gem;
import unnamed.Game;
import unnamed.Music;
import unnamed.Window;
import unnamed.Stack;
import unnamed.Grid;
import unnamed.Ref;
import unnamed.Response;
import unnamed.Wording;

/**
 * Members of the hub app.main.ValueGuards that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class ValueGuards {

    /**
     * In every guarded member, a failing gate makes getters return false, 0, 0L or null, and makes
     * actions do nothing. The target is then never cast, so a null or mistyped argument only
     * throws NullPointerException or ClassCastException once the gate passes.
     */
    public static boolean isTimerExpired(Object target){ if(Lever.value()<=0) return ((Timer)target).expired();
        // Reached whenever Lever.value() is above zero. This false cannot be told apart from an
        // expired() result of false, so a caller that needs the difference has to test the gate
        // itself.
        return false;}

    /**
     * The four ints go to clip unchanged and in the same order. A Buffers.value() of exactly 0
     * fails this strict gate, so no clip is applied then.
     */
    public static void clipSurface(Object target, int first, int second, int third, int fourth){ if(Buffers.value()<0) ((Surface)target).clip(first, second, third, fourth);}

    /**
     * Returns a fixed string only while Switch.value() is above zero. Otherwise it returns null,
     * so callers must test for null before using the result.
     */
    public static String tokenAlfa(){ if(Switch.value()>0) return "\u06e5\u06e4\u06e5";
        return null;}

    /**
     * Passes for any Tally.value() of 0 or below, so only a positive value makes this return null
     * instead of Lexicon.title.
     */
    public static String lexiconTitle(){ if(Tally.value()<=0) return Lexicon.title;
        return null;}

    /**
     * Needs a Ticket.value() of 1 or more. At 0 the fixed string is withheld and null comes back.
     */
    public static String tokenBravo(){ if(Ticket.value()>0) return "\u06e5\u06e7\u06e4";
        return null;}

    /**
     * Uses the same strictly negative Buffers gate as clipSurface, so for one value the two either
     * both act or both skip.
     */
    public static String tokenCharlie(){ if(Buffers.value()<0) return "\u06e2\u06df\u06e0";
        return null;}

    /**
     * The >= gate lets a value of exactly zero through, unlike the strict > and < gates elsewhere.
     * Gates on the same class can therefore disagree when its value is zero.
     */
    public static void setScreenTitle(Object target, Object text){ if(Beacon.value()>=0) ((Screen)target).setTitle((String)text);}

    /**
     * Reads the key field directly, so a tab whose key is 0 gives the same result as a failed
     * gate.
     */
    public static int tabKey(Object target){ if(Switch.value()>0) return ((Tab)target).key;
        return 0;}

    /**
     * Reads a static field, so no instance is involved. The gate is Valve.value() strictly below
     * zero.
     */
    public static Image sceneLogo(){ if(Valve.value()<0) return Scene.logo;
        return null;}

    /**
     * Each passing call asks Clock.timestamp() anew, and nothing is kept here between calls.
     */
    public static String clockTimestamp(){ if(Hinge.value()<=0) return Clock.timestamp();
        return null;}

    /**
     * Forwards value to select as is. A Relay.value() of 0 fails this strict gate, and nothing is
     * selected.
     */
    public static void selectOnScreen(Object target, int value){ if(Relay.value()<0) ((Screen)target).select(value);}

    /**
     * Dial.value() has to be positive here. A coin holding 0 and a failed gate both give 0.
     */
    public static int coinAmount(Object target){ if(Dial.value()>0) return ((Coin)target).amount;
        return 0;}

    /**
     * Hinge gates here with strict <, while clockTimestamp uses <= on the same class. At a
     * Hinge.value() of 0 the timestamp is returned, but this method gives null.
     */
    public static String wordingAlert(){ if(Hinge.value()<0) return Wording.alert;
        return null;}

    /**
     * Pivot.value() has to be positive here, yet actorType and unitQuantity accept 0 through >=.
     * At 0 those read their fields while no scroll happens.
     */
    public static void scrollScreen(Object target, int value){ if(Pivot.value()>0) ((Screen)target).scroll(value);}

    /**
     * busy is read as a field, so the result is the stored flag at the moment of the call.
     */
    public static boolean isActorBusy(Object target){ if(Pulse.value()<0) return ((Actor)target).busy;
        return false;}

    /**
     * A Valve.value() of 0 passes this <= gate. sceneLogo on the same class needs < 0, so at 0 it
     * returns null while this reads the bonus.
     */
    public static int worldBonus(Object target){ if(Valve.value()<=0) return ((World)target).bonus;
        return 0;}

    /**
     * The name field is returned as stored, so null can mean either a name that holds null or a
     * failed gate.
     */
    public static String entryName(Object target){ if(Dial.value()>0) return ((Entry)target).name;
        return null;}

    /**
     * Unlike the nearby field reads, this calls profile() on the actor. Whatever that method does
     * runs only when Lever.value() is negative.
     */
    public static Profile actorProfile(Object target){ if(Lever.value()<0) return ((Actor)target).profile();
        return null;}

    /**
     * The argument is what gets attached, not a receiver: the static Canvas.attach takes it as a
     * Widget.
     */
    public static void attachWidget(Object target){ if(Switch.value()>0) Canvas.attach((Widget)target);}

    /**
     * Stops through the static Sound.stop, so no instance is needed. A positive Tally.value()
     * leaves sound untouched.
     */
    public static void stopSound(){ if(Tally.value()<=0) Sound.stop();}

    /**
     * A null text passes the String cast without error and reaches the midlet's static display as
     * null.
     */
    public static void displayMessage(Object text){ if(Lever.value()<0) main.GameMidlet.display((String)text);}

    /**
     * This gate is check() instead of a class's value(). check() calls Meter.code again on every
     * call, so the gate is worked out afresh each time rather than cached.
     */
    public static void loadResource(int value, Object source){ if(check()>0) Resources.load(value, (InputStream)source);}

    /**
     * command is a byte, so real values run from -128 to 127. A stored 0 and a failed Anchor gate
     * both come back as 0.
     */
    public static byte packetCommand(Object target){ if(Anchor.value()<0) return ((Packet)target).command;
        return 0;}

    /**
     * A Tally.value() of 0 passes this <= gate. isCanvasDebug on the same class uses < and fails
     * at 0.
     */
    public static boolean isCardFlipped(Object target){ if(Tally.value()<=0) return ((Card)target).flipped;
        return false;}

    /**
     * redraw runs only on the board passed in. The strict > gate skips it when Switch.value() is
     * 0.
     */
    public static void redrawBoard(Object target){ if(Switch.value()>0) ((Board)target).redraw();}

    /**
     * Calls the static Desk.clears and takes no desk object.
     */
    public static void clearDesk(){ if(Gauge.value()<=0) Desk.clears();}

    public static void clearEffects(Object target){ if(Ticket.value()>0) ((Effects)target).clear();}

    /**
     * A Token.value() of 0 passes here through >=. questStage on the same class uses > and returns
     * 0 at that value.
     */
    public static int gemColor(Object target){ if(Token.value()>=0) return ((Gem)target).color;
        return 0;}

    /**
     * cancel runs on the given task only when Gauge.value() is 0 or below.
     */
    public static void cancelTask(Object target){ if(Gauge.value()<=0) ((Task)target).cancel();}

    /**
     * refresh needs a strictly positive Meter.value(), while renderAvatar and lineRows on the same
     * class also accept 0.
     */
    public static void refreshPanel(Object target){ if(Meter.value()>0) ((Panel)target).refresh();}

    public static String wordingSubtitle(){ if(Switch.value()>0) return Wording.subtitle;
        return null;}

    /**
     * Reads the static Unit.locked, whereas isMobQuiet under the same Probe gate reads a flag on a
     * passed object.
     */
    public static boolean isUnitLocked(){ if(Probe.value()>0) return Unit.locked;
        return false;}

    public static boolean isMobQuiet(Object target){ if(Probe.value()>0) return ((Mob)target).quiet;
        return false;}

    /**
     * stamp is a long, so the failed-gate result is written as 0L. Callers cannot tell it from a
     * stored stamp of zero.
     */
    public static long boardStamp(Object target){ if(Relay.value()<=0) return ((Board)target).stamp;
        return 0L;}

    /**
     * init runs on the passed desk only when Pulse.value() is strictly negative.
     */
    public static void initDesk(Object target){ if(Pulse.value()<0) ((Desk)target).init();}

    public static String tokenDelta(){ if(Gauge.value()<0) return "\u06e5\u06e0\u06e3";
        return null;}

    /**
     * Shares the strict Lever < 0 gate with actorProfile, so for one Lever value the two pass or
     * fail together.
     */
    public static int cellHeight(Object target){ if(Lever.value()<0) return ((Cell)target).height;
        return 0;}

    /**
     * The >= gate lets a Dial.value() of 0 pause the launcher, while coinAmount on the same class
     * needs > 0.
     */
    public static void pauseLauncher(Object target){ if(Dial.value()>=0) ((Launcher)target).pause();}

    /**
     * Needs Tally.value() strictly below zero, a narrower range than the <= 0 gates used by most
     * Tally wrappers here.
     */
    public static boolean isCanvasDebug(){ if(Tally.value()<0) return Canvas.debug;
        return false;}

    public static int actorType(Object target){ if(Pivot.value()>=0) return ((Actor)target).type;
        return 0;}

    /**
     * Reads Config.sound, although the gate is on Meter. The setting therefore reads as false
     * whenever Meter.value() is 0 or below.
     */
    public static boolean isSoundEnabled(){ if(Meter.value()>0) return Config.sound;
        return false;}

    /**
     * The >= test passes even when Meter.code returns 0x1ab9c6 and check() is 0. At that point the
     * > 0 gates, such as clearMidlet, fail.
     */
    public static String tokenEcho(){ if(check()>=0) return "\u06df\u06e8\u06e7";
        return null;}

    /**
     * Returns the view's link field as stored. A Pulse.value() of 0 fails this strict gate.
     */
    public static Link viewLink(Object target){ if(Pulse.value()<0) return ((View)target).link;
        return null;}

    /**
     * first and second go to move unchanged, in that order.
     */
    public static void moveWindow(Object target, int first, int second){ if(Dial.value()>0) ((Window)target).move(first, second);}

    public static int boxWidth(Object target){ if(Probe.value()>0) return ((Box)target).width;
        return 0;}

    /**
     * Board.card is called with value as given, and no range check on value happens here.
     */
    public static Card boardCard(int value){ if(Relay.value()<=0) return Board.card(value);
        return null;}

    public static String tokenFoxtrot(){ if(Anchor.value()<0) return "\u06e7\u06df\u06e2";
        return null;}

    /**
     * Calls the static cinitclone on the app.chat class, gated on a Valve.value() of 0 or below.
     */
    public static void initChat(){ if(Valve.value()<=0) chat.cinitclone();}

    public static String tokenGolf(){ if(Token.value()>=0) return "\u06e1\u06e2\u06e5";
        return null;}

    /**
     * Game.tick is read at call time, so repeated calls can return different values if tick
     * changes in between.
     */
    public static int gameTick(){ if(Meter.value()>0) return Game.tick;
        return 0;}

    /**
     * Needs check() strictly above zero, so Meter.code has to return a non-negative value other
     * than 0x1ab9c6.
     */
    public static void clearMidlet(){ if(check()>0) main.GameMidlet.clears();}

    /**
     * Returns the array field itself, not a copy. Writing into the returned array changes
     * Phrases.names for every other reader.
     */
    public static String[] phraseNames(){ if(Signal.value()>0) return Phrases.names;
        return null;}

    /**
     * The >= gate lets a Switch.value() of 0 reset the world, though the > 0 Switch gates, such as
     * attachWidget, skip at 0.
     */
    public static void resetWorld(){ if(Switch.value()>=0) World.reset();}

    public static String tokenHotel(){ if(Lookup.value()<=0) return "\u06df\u06e1\u06e4";
        return null;}

    /**
     * Reads quantity from the passed unit, while unitTotal reads the static Unit.total.
     */
    public static int unitQuantity(Object target){ if(Pivot.value()>=0) return ((Unit)target).quantity;
        return 0;}

    /**
     * Launcher.open receives text as a String and value unchanged. A null text passes the cast and
     * reaches open as null.
     */
    public static void openLauncher(Object text, int value){ if(Lever.value()<=0) Launcher.open((String)text, value);}

    /**
     * wait() needs the caller to hold target's monitor, or it throws IllegalMonitorStateException.
     * When the gate fails, the method returns at once without waiting, even though it still
     * declares InterruptedException.
     */
    public static void waitOn(Object target) throws InterruptedException { if(Switch.value()>0) target.wait();}

    /**
     * Music.play receives value unchanged when Anchor.value() is 0 or below.
     */
    public static void playMusic(int value){ if(Anchor.value()<=0) Music.play(value);}

    public static Picture gameScreen(){ if(Probe.value()>0) return Game.screen;
        return null;}

    /**
     * Scene.resize receives both ints unchanged, in the order given.
     */
    public static void resizeScene(int first, int second){ if(Relay.value()<=0) Scene.resize(first, second);}

    public static String tokenIndia(){ if(Valve.value()<=0) return "\u06e3\u06e4\u06e4";
        return null;}

    public static String tokenJuliett(){ if(Beacon.value()>0) return "\u06df\u06e4\u06e0";
        return null;}

    public static String[] midletArguments(){ if(Beacon.value()>=0) return GameMidlet.arguments;
        return null;}

    /**
     * Reads an instance field of a Phrases object, unlike phraseMessage and the other Phrases
     * getters, which read static fields.
     */
    public static int phraseIndex(Object target){ if(check()>=0) return ((Phrases)target).index;
        return 0;}

    /**
     * Phrases.lines is a static array returned as is, the same way phraseNames returns
     * Phrases.names.
     */
    public static String[] phraseLines(){ if(Tally.value()<=0) return Phrases.lines;
        return null;}

    public static void initSetup(){ if(StringOps.value()<0) Setup.cinitclone();}

    /**
     * highlight gets value unchanged. A Hinge.value() of 0 passes here but fails the strict <
     * gates on Hinge.
     */
    public static void highlightOnScreen(Object target, int value){ if(Hinge.value()<=0) ((Screen)target).highlight(value);}

    /**
     * A Ticket.value() of 0 passes here through >=, though tokenBravo and pressButton on the same
     * class need > 0.
     */
    public static boolean isWidgetDirty(Object target){ if(Ticket.value()>=0) return ((Widget)target).dirty;
        return false;}

    public static int boardBonus(Object target){ if(Hinge.value()<=0) return ((Board)target).bonus;
        return 0;}

    /**
     * Relay uses <= here but < in selectOnScreen, so at a Relay.value() of 0 this token is
     * returned while select is skipped.
     */
    public static String tokenKilo(){ if(Relay.value()<=0) return "\u06e7\u06e1\u06e3";
        return null;}

    public static String phraseMessage(){ if(Switch.value()>0) return Phrases.message;
        return null;}

    public static String tokenLima(){ if(Anchor.value()<=0) return "\u06e6";
        return null;}

    public static String phraseQuestion(){ if(Switch.value()>0) return Phrases.question;
        return null;}

    /**
     * Returns the static Lexicon.options array itself, so it is shared with every other reader.
     */
    public static String[] lexiconOptions(){ if(Beacon.value()>=0) return Lexicon.options;
        return null;}

    public static String wordingDescription(){ if(Token.value()>=0) return Wording.description;
        return null;}

    /**
     * press runs on the button only when Ticket.value() is 1 or more.
     */
    public static void pressButton(Object target){ if(Ticket.value()>0) ((Button)target).press();}

    /**
     * Runs find on the board with the filter cast to Filter. It returns the Area found, or null
     * when StringOps.value() is 0 or above.
     */
    public static Area findArea(Object target, Object filter){ if(StringOps.value()<0) return ((Board)target).find((Filter)filter);
        return null;}

    public static void selectOnPanel(Object target, int value){ if(Lever.value()<=0) ((Panel)target).select(value);}

    /**
     * Gates on Beacon while boxWidth gates on Probe, so one box can report a width but a height of
     * 0 at the same moment.
     */
    public static int boxHeight(Object target){ if(Beacon.value()>=0) return ((Box)target).height;
        return 0;}

    /**
     * Returns the static int array Scene.colors, not a copy.
     */
    public static int[] sceneColors(){ if(Lever.value()<=0) return Scene.colors;
        return null;}

    /**
     * The four arguments are cast in place, two to String and then two to Ref, before
     * Bridge.connect runs.
     */
    public static void connectBridge(Object first, Object second, Object third, Object fourth){ if(Lookup.value()<=0) Bridge.connect((String)first, (String)second, (Ref)third, (Ref)fourth);}

    public static String wordingConfirm(){ if(Lookup.value()<0) return Wording.confirm;
        return null;}

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits, so 0x1FF is stored as 0xFF, and so is
     * -1. When Chars.value() is above zero nothing is written, and decode then produces fewer
     * bytes than there are pairs.
     */
    public static void writeByte(Object stream, int value){ if(Chars.value()<=0) ((ByteArrayOutputStream)stream).write(value);}

    /**
     * Vector accepts duplicates and null elements, and appends at the end, so insertion order is
     * kept.
     */
    public static void addElement(Object vector, Object element){ if(Lookup.value()<=0) ((Vector)vector).addElement(element);}

    /**
     * A Probe.value() of 0 passes this >= gate, while isUnitLocked and isMobQuiet on the same
     * class need > 0.
     */
    public static void tickEngine(){ if(Probe.value()>=0) Engine.tick();}

    /**
     * Reads delay as a field. A timer whose delay is 0 gives the same result as a positive
     * Buffers.value().
     */
    public static int timerDelay(Object target){ if(Buffers.value()<=0) return ((Timer)target).delay;
        return 0;}

    public static String phraseReply(){ if(check()>0) return Phrases.reply;
        return null;}

    public static String tokenMike(){ if(Lookup.value()<=0) return "\u06e8\u06df\u06e8";
        return null;}

    /**
     * count is a short, so values above 32767 cannot be held. A failed gate yields 0.
     */
    public static short boardCount(Object target){ if(Valve.value()<=0) return ((Board)target).count;
        return 0;}

    /**
     * Reads the static Stats.count only while Dice.value() is strictly negative.
     */
    public static int statsCount(){ if(Dice.value()<0) return Stats.count;
        return 0;}

    public static String tokenNovember(){ if(Chars.value()<0) return "\u06e6\u06e8\u06e0";
        return null;}

    /**
     * close runs on the window when Anchor.value() is 0 or below.
     */
    public static void closeWindow(Object target){ if(Anchor.value()<=0) ((Window)target).close();}

    public static String tokenOscar(){ if(StringOps.value()<0) return "\u06e6\u06e3\u06e8";
        return null;}

    /**
     * Returns Wording.cancel when Lever.value() is 0 or below, the opposite range from the strict
     * < 0 Lever gates.
     */
    public static String wordingCancel(){ if(Lever.value()<=0) return Wording.cancel;
        return null;}

    /**
     * Calls the static Loader.cinitclone with a >= gate, so a Beacon.value() of 0 still runs it.
     */
    public static void initLoader(){ if(Beacon.value()>=0) Loader.cinitclone();}

    public static String tokenPapa(){ if(Valve.value()<0) return "\u06e2\u06e5\u06df";
        return null;}

    /**
     * Reads number from the pin when StringOps.value() is 0 or below.
     */
    public static int pinNumber(Object target){ if(StringOps.value()<=0) return ((Pin)target).number;
        return 0;}

    /**
     * Returns Lexicon.caption when Pivot.value() is 0 or above.
     */
    public static String lexiconCaption(){ if(Pivot.value()>=0) return Lexicon.caption;
        return null;}

    public static String tokenQuebec(){ if(Switch.value()>0) return "\u06e1\u06e1\u06e7";
        return null;}

    public static String tokenRomeo(){ if(Valve.value()<=0) return "\u06e0\u06df\u06e4";
        return null;}

    /**
     * Writes the low 16 bits, high byte first. For example, 0x1234 becomes 0x12 then 0x34, and
     * 70000 (0x11170) is written as 0x11, 0x70. Any IOException from the stream passes straight to
     * the caller.
     */
    public static void writeShort(Object stream, int value) throws IOException { if(Hinge.value()<0) ((DataOutputStream)stream).writeShort(value);}

    /**
     * size() is called on the stack at the moment of the call, so the count reflects its contents
     * then.
     */
    public static int stackSize(Object target){ if(Buffers.value()<=0) return ((Stack)target).size();
        return 0;}

    /**
     * Returns the static Assets.icon when Witness.value() is 0 or above.
     */
    public static Picture assetIcon(){ if(Witness.value()>=0) return Assets.icon;
        return null;}

    /**
     * indent receives value only when Tally.value() is strictly negative.
     */
    public static void indentPanel(Object target, int value){ if(Tally.value()<0) ((Panel)target).indent(value);}

    public static String lexiconNotice(){ if(Switch.value()>=0) return Lexicon.notice;
        return null;}

    public static String tokenSierra(){ if(Buffers.value()<0) return "\u06e0\u06e7\u06e3";
        return null;}

    public static String[] wordingMenu(){ if(Token.value()>=0) return Wording.menu;
        return null;}

    /**
     * render receives the brush cast to Brush, and the avatar is the receiver.
     */
    public static void renderAvatar(Object target, Object brush){ if(Meter.value()>=0) ((Avatar)target).render((Brush)brush);}

    /**
     * move on the slider receives value unchanged when Signal.value() is 0 or above.
     */
    public static void moveSlider(Object target, int value){ if(Signal.value()>=0) ((Slider)target).move(value);}

    public static void initWidget(){ if(StringOps.value()<0) Widget.cinitclone();}

    public static void clearEngine(){ if(Buffers.value()<0) Engine.clears();}

    /**
     * Storage.luu is called with no arguments, and a positive Tally.value() skips it.
     */
    public static void saveStorage(){ if(Tally.value()<=0) Storage.luu();}

    /**
     * Returns the unit's children array as stored, shared with the unit itself.
     */
    public static Unit[] unitChildren(Object target){ if(Witness.value()>=0) return ((Unit)target).children;
        return null;}

    /**
     * blit receives the brush and then the two ints, in that order. A Dial.value() of 0 passes
     * this >= gate.
     */
    public static void blitLayer(Object target, Object brush, int first, int second){ if(Dial.value()>=0) ((Layer)target).blit((Brush)brush, first, second);}

    public static boolean isWorldPaused(){ if(Signal.value()>=0) return World.paused;
        return false;}

    /**
     * contains receives the three ints unchanged. false comes both from the call itself and from a
     * negative Signal.value().
     */
    public static boolean configContains(Object target, int first, int second, int third){ if(Signal.value()>=0) return ((Config)target).contains(first, second, third);
        return false;}

    /**
     * Reads visible when Chars.value() is 0 or below, the same range writeByte uses.
     */
    public static boolean isNoticeVisible(Object target){ if(Chars.value()<=0) return ((Notice)target).visible;
        return false;}

    public static void initBoot(){ if(Lookup.value()<0) Boot.cinitclone();}

    public static String tokenTango(){ if(Relay.value()<0) return "\u06e5\u06e8\u06df";
        return null;}

    /**
     * Needs Buffers.value() strictly below zero, like clipSurface.
     */
    public static boolean isLauncherMuted(){ if(Buffers.value()<0) return Launcher.muted;
        return false;}

    /**
     * Returns Wording.error only for a strictly negative Gauge.value(). At 0 it gives null, while
     * clearDesk still runs.
     */
    public static String wordingError(){ if(Gauge.value()<0) return Wording.error;
        return null;}

    /**
     * Returns the static Lexicon.choices array itself, not a copy.
     */
    public static String[] lexiconChoices(){ if(Dial.value()>0) return Lexicon.choices;
        return null;}

    /**
     * The constant has bit 31 clear, so the XOR keeps the sign bit of Meter.code's result. check()
     * is negative exactly when that call returns a negative value, and zero only when it returns
     * 0x1ab9c6 itself.
     */
    public static int check(){ return 0x1ab9c6 ^ Meter.code("\u06e4\u06e0\u06e4");}

    public static String wordingInfo(){ if(Dial.value()>0) return Wording.info;
        return null;}

    /**
     * Gates on Hinge, while isEngineReady gates on Pivot, so the two Engine flags can be visible
     * under different conditions.
     */
    public static boolean isEngineRunning(){ if(Hinge.value()<0) return Engine.running;
        return false;}

    /**
     * Returns the holder's picture field when Switch.value() is 0 or above.
     */
    public static Picture holderPicture(Object target){ if(Switch.value()>=0) return ((Holder)target).picture;
        return null;}

    public static String phraseStatus(){ if(Valve.value()<=0) return Phrases.status;
        return null;}

    /**
     * Returns the rows array of the passed Lines object, shared with that object.
     */
    public static String[] lineRows(Object target){ if(Meter.value()>=0) return ((Lines)target).rows;
        return null;}

    public static boolean isVibrateEnabled(){ if(Relay.value()<0) return Config.vibrate;
        return false;}

    /**
     * value is a short, so results range from -32768 to 32767. A failed gate yields 0.
     */
    public static short statValue(Object target){ if(Dial.value()>0) return ((Stat)target).value;
        return 0;}

    /**
     * Returns the static Region.current as stored, which may itself be null.
     */
    public static Region currentRegion(){ if(Lookup.value()<=0) return Region.current;
        return null;}

    public static void showPanel(Object target){ if(Lookup.value()<=0) ((Panel)target).show();}

    /**
     * The two pictures are cast to Picture in argument order, then passed with value to setImages.
     */
    public static void setWindowImages(Object target, Object first, Object second, int value){ if(Lookup.value()<0) ((Window)target).setImages((Picture)first, (Picture)second, value);}

    public static int badgeRank(Object target){ if(Relay.value()<=0) return ((Badge)target).rank;
        return 0;}

    /**
     * lastTick is a long, and the failed-gate result is 0L.
     */
    public static long launcherLastTick(){ if(Valve.value()<=0) return Launcher.lastTick;
        return 0L;}

    /**
     * Needs check() above zero, so a Meter.code result of exactly 0x1ab9c6 makes this return 0.
     */
    public static int worldScore(Object target){ if(check()>0) return ((World)target).score;
        return 0;}

    public static String phraseDetail(){ if(Hinge.value()<0) return Phrases.detail;
        return null;}

    /**
     * Reads the static Engine.frame at call time when Signal.value() is 0 or above.
     */
    public static int engineFrame(){ if(Signal.value()>=0) return Engine.frame;
        return 0;}

    public static int areaHeight(Object target){ if(Lookup.value()<=0) return ((Area)target).height;
        return 0;}

    public static String tokenUniform(){ if(Gauge.value()<0) return "\u06e1\u06e2\u06e0";
        return null;}

    /**
     * The return type is app.Item, while stageItems and worldItem return game.Item. These are
     * different types despite the shared simple name.
     */
    public static app.Item[] sceneItems(){ if(Anchor.value()<0) return Scene.items;
        return null;}

    /**
     * Returns the message body as stored, so null can come from an unset body or a failed gate.
     */
    public static String messageBody(Object target){ if(Lookup.value()<=0) return ((Message)target).body;
        return null;}

    /**
     * Reads mask only when Gauge.value() is strictly negative.
     */
    public static int filterMask(Object target){ if(Gauge.value()<0) return ((Filter)target).mask;
        return 0;}

    /**
     * Resources.assign receives both ints unchanged, in order.
     */
    public static void assignResource(int first, int second){ if(Valve.value()<=0) Resources.assign(first, second);}

    /**
     * Audio.stop runs only when Dial.value() is positive, while startAudio gates on Switch >= 0.
     * Start and stop therefore answer to different classes.
     */
    public static void stopAudio(){ if(Dial.value()>0) Audio.stop();}

    /**
     * Returns Settings.wide when Switch.value() is 0 or above.
     */
    public static boolean isSettingsWide(){ if(Switch.value()>=0) return Settings.wide;
        return false;}

    /**
     * Only text is cast. The two Objects after first and third pass to Controller.post uncast.
     */
    public static void postToController(Object text, int first, Object second, int third, Object fourth){ if(Valve.value()<=0) Controller.post((String)text, first, second, third, fourth);}

    public static String tokenVictor(){ if(Witness.value()>0) return "\u06e2\u06e0\u06e4";
        return null;}

    /**
     * The text is cast to String, and accepts decides the result when Valve.value() is 0 or below.
     */
    public static boolean inputAccepts(Object target, Object text){ if(Valve.value()<=0) return ((Input)target).accepts((String)text);
        return false;}

    public static String lexiconPrompt(){ if(Lookup.value()<0) return Lexicon.prompt;
        return null;}

    /**
     * Returns the static Registry.session when Gauge.value() is 0 or below.
     */
    public static Session registrySession(){ if(Gauge.value()<=0) return Registry.session;
        return null;}

    public static String phraseSummary(){ if(Lookup.value()<=0) return Phrases.summary;
        return null;}

    /**
     * color receives the three ints unchanged, in order.
     */
    public static void colorPanel(Object target, int first, int second, int third){ if(Switch.value()>=0) ((Panel)target).color(first, second, third);}

    public static String[] lexiconEntries(){ if(Hinge.value()<0) return Lexicon.entries;
        return null;}

    public static boolean isEngineReady(){ if(Pivot.value()>0) return Engine.ready;
        return false;}

    /**
     * Returns Music.mix's own result when Ticket.value() is positive. A mix that yields 0 looks
     * the same as a failed gate.
     */
    public static int mixMusic(int first, int second){ if(Ticket.value()>0) return Music.mix(first, second);
        return 0;}

    /**
     * Needs Signal.value() above zero, while setWindowWidth accepts 0. At 0 the width changes but
     * resize is skipped.
     */
    public static void resizeWindow(Object target, int first, int second){ if(Signal.value()>0) ((Window)target).resize(first, second);}

    /**
     * Differs from unitEnergy only when check() is 0: there this returns 0 while unitEnergy reads
     * the field.
     */
    public static short unitWeight(Object target){ if(check()>0) return ((Unit)target).weight;
        return 0;}

    public static String tokenWhiskey(){ if(Token.value()>0) return "\u06e3";
        return null;}

    public static String tokenXray(){ if(Chars.value()<=0) return "\u06e7\u06e2\u06e6";
        return null;}

    public static String tokenYankee(){ if(Pivot.value()>=0) return "\u06e5\u06e2\u06e0";
        return null;}

    /**
     * layer receives value only when Hinge.value() is strictly negative.
     */
    public static void setWindowLayer(Object target, int value){ if(Hinge.value()<0) ((Window)target).layer(value);}

    /**
     * The actor is cast to Actor and passed with value to the static Stage.add. A Pulse.value() of
     * 0 passes this <= gate, unlike isActorBusy, which needs < 0.
     */
    public static void addToStage(Object actor, int value){ if(Pulse.value()<=0) Stage.add((Actor)actor, value);}

    /**
     * The only Witness gate here that is strict. A Witness.value() of 0 skips the flush, though
     * the >= 0 Witness gates still act.
     */
    public static void flushSync(){ if(Witness.value()>0) Sync.flush();}

    public static int[] deskOffsets(){ if(Tally.value()<=0) return Desk.offsets;
        return null;}

    /**
     * Reads capacity as an int field when Buffers.value() is 0 or below.
     */
    public static int slotCapacity(Object target){ if(Buffers.value()<=0) return ((Slot)target).capacity;
        return 0;}

    public static String tokenZulu(){ if(Lever.value()<=0) return "\u06e7\u06e7\u06df";
        return null;}

    public static String lexiconHint(){ if(Beacon.value()>0) return Lexicon.hint;
        return null;}

    public static String phraseHeading(){ if(Pulse.value()<0) return Phrases.heading;
        return null;}

    /**
     * The frame and lexicon are cast to Frame and Lexicon and passed with value to
     * Placement.place.
     */
    public static void placeFrame(Object frame, Object lexicon, int value){ if(Lookup.value()<=0) Placement.place((Frame)frame, (Lexicon)lexicon, value);}

    /**
     * Decoder.read takes the response cast to Response. Nothing is returned, so a skipped read
     * leaves no sign for the caller.
     */
    public static void decodeResponse(Object target, Object response){ if(Tally.value()<=0) ((Decoder)target).read((Response)response);}

    public static String tokenBeta(){ if(Beacon.value()>=0) return "\u06e1\u06e6\u06e2";
        return null;}

    /**
     * Returns the member's title when Switch.value() is 0 or above.
     */
    public static String memberTitle(Object target){ if(Switch.value()>=0) return ((Member)target).title;
        return null;}

    /**
     * Reads count only when StringOps.value() is strictly negative.
     */
    public static int counterCount(Object target){ if(StringOps.value()<0) return ((Counter)target).count;
        return 0;}

    /**
     * Calls the static Stage.layout when Probe.value() is 0 or above.
     */
    public static void layoutStage(){ if(Probe.value()>=0) Stage.layout();}

    public static int gridGap(Object target){ if(StringOps.value()<=0) return ((Grid)target).gap;
        return 0;}

    /**
     * Returns an app.Node, while refNode returns unnamed.Node, a different type.
     */
    public static Node linkNode(Object target){ if(Lever.value()<0) return ((Link)target).node;
        return null;}

    public static String wordingWelcome(){ if(Probe.value()>0) return Wording.welcome;
        return null;}

    public static String tokenGamma(){ if(Meter.value()>=0) return "\u06e4\u06e4\u06e3";
        return null;}

    /**
     * Reads level when Chars.value() is 0 or below.
     */
    public static int unitLevel(Object target){ if(Chars.value()<=0) return ((Unit)target).level;
        return 0;}

    /**
     * Reads area from the passed world when Lookup.value() is 0 or below.
     */
    public static int worldArea(Object target){ if(Lookup.value()<=0) return ((World)target).area;
        return 0;}

    public static String tokenEpsilon(){ if(Switch.value()>0) return "\u06e6\u06e0\u06e6";
        return null;}

    public static String tokenZeta(){ if(Tally.value()<=0) return "\u06e1\u06e6\u06e4";
        return null;}

    /**
     * Returns the static frames count at call time.
     */
    public static int midletFrames(){ if(Relay.value()<=0) return GameMidlet.frames;
        return 0;}

    /**
     * Returns the static Controller.popup when Dice.value() is 0 or below.
     */
    public static Popup controllerPopup(){ if(Dice.value()<=0) return Controller.popup;
        return null;}

    /**
     * draw receives five ints and then the brush, in the same order as taken here.
     */
    public static void drawSprite(Object target, int first, int second, int third, int fourth, int fifth, Object brush){ if(Tally.value()<=0) ((Sprite)target).draw(first, second, third, fourth, fifth, (Brush)brush);}

    public static int stageWidth(){ if(Witness.value()>=0) return Stage.width;
        return 0;}

    public static boolean isDeskEnabled(){ if(Token.value()>=0) return Desk.enabled;
        return false;}

    public static void initLines(){ if(Chars.value()<0) Lines.cinitclone();}

    /**
     * refresh runs on the passed desk when Dice.value() is 0 or below.
     */
    public static void refreshDesk(Object target){ if(Dice.value()<=0) ((Desk)target).refresh();}

    /**
     * Returns the static Desk.cards array itself, and only when check() is strictly positive.
     */
    public static Card[] deskCards(){ if(check()>0) return Desk.cards;
        return null;}

    /**
     * Stage.background is typed as the app.ui Frame, the same type placeFrame casts its first
     * argument to.
     */
    public static Frame stageBackground(){ if(Token.value()>=0) return Stage.background;
        return null;}

    public static void startAudio(){ if(Switch.value()>=0) Audio.start();}

    /**
     * Needs Beacon.value() above zero, while setScreenTitle accepts 0. At 0 a screen title is set,
     * but panel text is not.
     */
    public static void setPanelText(Object target, Object text){ if(Beacon.value()>0) ((Panel)target).setText((String)text);}

    /**
     * Returns the static Stage.items array of game.Item when Dial.value() is positive.
     */
    public static game.Item[] stageItems(){ if(Dial.value()>0) return Stage.items;
        return null;}

    public static String phraseRemark(){ if(Probe.value()>0) return Phrases.remark;
        return null;}

    public static String tokenEta(){ if(Ticket.value()>=0) return "\u06df\u06e2\u06e7";
        return null;}

    /**
     * available() is only an estimate of the bytes readable without blocking. A result of 0 comes
     * both from a drained stream and from a closed gate, so callers cannot tell the two apart.
     */
    public static int availableBytes(Object stream) throws IOException { if(Valve.value()<0) return ((DataInputStream)stream).available();
        return 0;}

    /**
     * remove receives value unchanged when Pulse.value() is 0 or below.
     */
    public static void removeFromScreen(Object target, int value){ if(Pulse.value()<=0) ((Screen)target).remove(value);}

    public static String tokenTheta(){ if(Gauge.value()<0) return "\u06e3\u06e5\u06e6";
        return null;}

    /**
     * The text is cast to String and passed to the static Desk.say.
     */
    public static void sayOnDesk(Object text){ if(Relay.value()<=0) Desk.say((String)text);}

    public static String tokenIota(){ if(StringOps.value()<0) return "\u06e7\u06e5\u06e7";
        return null;}

    public static String tokenKappa(){ if(Lever.value()<=0) return "\u06df\u06e2\u06e0";
        return null;}

    /**
     * Reads the static Unit.total, unlike unitQuantity, which reads a field of a passed unit.
     */
    public static int unitTotal(){ if(Dial.value()>=0) return Unit.total;
        return 0;}

    /**
     * Returns the table's columns array as stored.
     */
    public static String[] tableColumns(Object target){ if(Dial.value()>0) return ((Table)target).columns;
        return null;}

    /**
     * Calls Scene.isActive rather than reading a field, so that method works out the answer on
     * each passing call.
     */
    public static boolean isSceneActive(){ if(Chars.value()<0) return Scene.isActive();
        return false;}

    /**
     * Integer.toHexString gives lowercase digits with no leading zeros, and gives negatives as
     * their 32-bit two's complement. For example, 10 gives "a", 255 gives "ff" and -1 gives
     * "ffffffff". decode builds its digit table through this method.
     */
    public static String toHex(int value){ if(Beacon.value()>=0) return Integer.toHexString(value);
        return null;}

    public static boolean isFullscreen(){ if(Witness.value()>=0) return Config.fullscreen;
        return false;}

    /**
     * volume is a byte, so results range from -128 to 127. A failed gate yields 0.
     */
    public static byte soundVolume(){ if(Ticket.value()>0) return Sound.volume;
        return 0;}

    /**
     * Reads alive only when Anchor.value() is strictly negative.
     */
    public static boolean isUnitAlive(Object target){ if(Anchor.value()<0) return ((Unit)target).alive;
        return false;}

    public static String lexiconHeader(){ if(Signal.value()>0) return Lexicon.header;
        return null;}

    public static String tokenLambda(){ if(Lookup.value()<=0) return "\u06e6\u06e7\u06e5";
        return null;}

    public static String tokenMu(){ if(Relay.value()<0) return "\u06e6\u06e6";
        return null;}

    /**
     * Returns the static Status.online when Beacon.value() is 0 or above.
     */
    public static boolean isOnline(){ if(Beacon.value()>=0) return Status.online;
        return false;}

    /**
     * value is a byte field read from the passed Code object.
     */
    public static byte codeValue(Object target){ if(Lookup.value()<0) return ((Code)target).value;
        return 0;}

    public static int unitAttack(Object target){ if(Signal.value()>0) return ((Unit)target).attack;
        return 0;}

    public static void hidePanel(Object target){ if(Pivot.value()>=0) ((Panel)target).hide();}

    /**
     * has receives value unchanged. Its answer is returned only when Chars.value() is strictly
     * negative.
     */
    public static boolean boardHas(Object target, int value){ if(Chars.value()<0) return ((Board)target).has(value);
        return false;}

    public static String phraseTip(){ if(Lookup.value()<=0) return Phrases.tip;
        return null;}

    /**
     * startTime is a long, and a failed gate gives 0L.
     */
    public static long engineStartTime(){ if(Probe.value()>0) return Engine.startTime;
        return 0L;}

    /**
     * The handler receives the packet cast to Packet when Token.value() is 0 or above.
     */
    public static void handlePacket(Object target, Object packet){ if(Token.value()>=0) ((Handler)target).handle((Packet)packet);}

    public static String tokenNu(){ if(Pivot.value()>0) return "\u06e6\u06df\u06e6";
        return null;}

    /**
     * The three Objects are cast to String in order and passed as show's three arguments.
     */
    public static void showOnScreen(Object target, Object first, Object second, Object third){ if(Meter.value()>=0) ((Screen)target).show((String)first, (String)second, (String)third);}

    public static String tokenXi(){ if(Switch.value()>=0) return "\u06e0\u06e7\u06e0";
        return null;}

    /**
     * setWidth receives value unchanged when Signal.value() is 0 or above.
     */
    public static void setWindowWidth(Object target, int value){ if(Signal.value()>=0) ((Window)target).setWidth(value);}

    public static boolean isTabActive(Object target){ if(Tally.value()<=0) return ((Tab)target).active;
        return false;}

    public static String[] lexiconItems(){ if(Chars.value()<=0) return Lexicon.items;
        return null;}

    /**
     * duration is a short read from a game.Effect, and a failed gate gives 0.
     */
    public static short effectDuration(Object target){ if(Dial.value()>=0) return ((Effect)target).duration;
        return 0;}

    /**
     * Reads hsl from unnamed.chat, a different class from the app.chat that initChat uses.
     */
    public static boolean chatHsl(){ if(Gauge.value()<0) return unnamed.chat.hsl;
        return false;}

    public static String lexiconLabel(){ if(Anchor.value()<0) return Lexicon.label;
        return null;}

    public static void placeOnDesk(int first, int second, int third){ if(Gauge.value()<=0) Desk.place(first, second, third);}

    /**
     * Names game.main.GameMidlet in full, whereas displayMessage names main.GameMidlet.
     */
    public static String[] midletPaths(){ if(Lookup.value()<=0) return game.main.GameMidlet.paths;
        return null;}

    public static int tileFlags(Object target){ if(Valve.value()<0) return ((Tile)target).flags;
        return 0;}

    public static void clearCache(){ if(Witness.value()>0) Cache.clears();}

    /**
     * add receives the text cast to String, the ref cast to Ref, and value, in that order.
     */
    public static void addToForm(Object target, Object text, Object ref, int value){ if(Witness.value()>=0) ((Form)target).add((String)text, (Ref)ref, value);}

    public static int controllerState(){ if(Pivot.value()>=0) return Controller.state;
        return 0;}

    public static String tokenOmicron(){ if(Tally.value()<=0) return "\u06e7\u06e3\u06e7";
        return null;}

    /**
     * Accepts a check() of 0, so the pool is cleared even when Meter.code returns 0x1ab9c6.
     */
    public static void clearPool(){ if(check()>=0) Pool.clears();}

    public static int questStage(Object target){ if(Token.value()>0) return ((Quest)target).stage;
        return 0;}

    /**
     * paint receives the surface cast to Surface, with the painter as the receiver.
     */
    public static void paintSurface(Object target, Object surface){ if(Switch.value()>=0) ((Painter)target).paint((Surface)surface);}

    public static void applyFade(){ if(Pivot.value()>=0) Fade.apply();}

    public static String tokenPi(){ if(Valve.value()<0) return "\u06df\u06e6\u06e2";
        return null;}

    public static String tokenRho(){ if(Hinge.value()<=0) return "\u06e1\u06e7\u06e3";
        return null;}

    public static int fieldColumn(Object target){ if(Witness.value()>=0) return ((Field)target).column;
        return 0;}

    /**
     * Reads position only for a strictly positive Meter.value().
     */
    public static int cursorPosition(Object target){ if(Meter.value()>0) return ((Cursor)target).position;
        return 0;}

    public static String lexiconFooter(){ if(Chars.value()<=0) return Lexicon.footer;
        return null;}

    public static String tokenSigma(){ if(Buffers.value()<=0) return "\u06e2\u06e4\u06e5";
        return null;}

    public static String tokenTau(){ if(Chars.value()<0) return "\u06e4\u06e2\u06e6";
        return null;}

    public static String tokenUpsilon(){ if(Dice.value()<0) return "\u06e8\u06df\u06e4";
        return null;}

    /**
     * kind is a byte read from the hint, and a failed gate gives 0.
     */
    public static byte hintKind(Object target){ if(Tally.value()<0) return ((Hint)target).kind;
        return 0;}

    public static String tokenPhi(){ if(Pivot.value()>0) return "\u06e2\u06e2\u06df";
        return null;}

    /**
     * Returns the record's text only when Tally.value() is strictly negative.
     */
    public static String recordText(Object target){ if(Tally.value()<0) return ((Record)target).text;
        return null;}

    /**
     * Hashtable rejects null keys. A null key throws NullPointerException when the gate passes,
     * but yields false when the gate fails.
     */
    public static boolean containsKey(Object table, Object key){ if(Buffers.value()<0) return ((Hashtable)table).containsKey(key);
        return false;}

    /**
     * isPlaying is asked about the given value. A Pivot.value() of 0 passes this >= gate.
     */
    public static boolean isSoundPlaying(int value){ if(Pivot.value()>=0) return Sound.isPlaying(value);
        return false;}

    public static String tokenChi(){ if(Witness.value()>=0) return "\u06e0\u06e2\u06e6";
        return null;}

    /**
     * Returns the world's actors array as stored, shared with the world.
     */
    public static Actor[] worldActors(Object target){ if(Dial.value()>=0) return ((World)target).actors;
        return null;}

    public static String tokenPsi(){ if(Switch.value()>=0) return "\u06e8\u06e3\u06e5";
        return null;}

    public static void clearBoard(){ if(Signal.value()>=0) Board.clears();}

    /**
     * Dispatch.send receives first, then the world cast to World, then second, in that order.
     */
    public static void sendDispatch(int first, Object world, int second){ if(StringOps.value()<=0) Dispatch.send(first, (World)world, second);}

    public static void focusOnScreen(Object target, int value){ if(Ticket.value()>=0) ((Screen)target).focus(value);}

    /**
     * Accepts a check() of 0, unlike unitWeight, so the two differ only when Meter.code returns
     * 0x1ab9c6.
     */
    public static int unitEnergy(Object target){ if(check()>=0) return ((Unit)target).energy;
        return 0;}

    public static int worldLevel(){ if(Hinge.value()<0) return World.level;
        return 0;}

    public static int zoneId(Object target){ if(Pulse.value()<0) return ((Zone)target).id;
        return 0;}

    /**
     * Returns the stored value as Object with no cast, so an object of any type can come back.
     */
    public static Object refValue(Object target){ if(Signal.value()>=0) return ((Ref)target).value;
        return null;}

    /**
     * Returns unnamed.Node, not the app.Node that linkNode returns.
     */
    public static unnamed.Node refNode(Object target){ if(Switch.value()>=0) return ((Ref)target).node;
        return null;}

    public static String tokenOmega(){ if(Hinge.value()<0) return "\u06e0\u06e0\u06e8";
        return null;}

    /**
     * prompt receives the two Objects cast to String, in order.
     */
    public static void promptPanel(Object target, Object first, Object second){ if(Ticket.value()>=0) ((Panel)target).prompt((String)first, (String)second);}

    /**
     * Returns the static Scene.shape when Probe.value() is 0 or above.
     */
    public static Shape sceneShape(){ if(Probe.value()>=0) return Scene.shape;
        return null;}

    /**
     * Reads level from the passed board when Switch.value() is 0 or above.
     */
    public static int boardLevel(Object target){ if(Switch.value()>=0) return ((Board)target).level;
        return 0;}

    public static String[] wordingTopics(){ if(Gauge.value()<=0) return Wording.topics;
        return null;}

    public static String tokenMercury(){ if(Buffers.value()<0) return "\u06e1\u06e4\u06e6";
        return null;}

    public static String wordingResult(){ if(Dial.value()>0) return Wording.result;
        return null;}

    /**
     * Reads checked only when Lever.value() is strictly negative.
     */
    public static boolean isChecked(Object target){ if(Lever.value()<0) return ((Checkbox)target).checked;
        return false;}

    // Builds the hex digit table and the XOR key, then turns the hex pairs into bytes and XORs them with the key.
    public static String decode(String encoded) {
        // Bytes from this index onward get XORed with the key. Starting at 0 means the whole
        // output is keyed.
        int start = 0;
        // Both tables start from StringOps.blank() and are rebuilt through fresh buffers each
        // round rather than changed in place.
        String digits = StringOps.blank();
        String key = StringOps.blank();
        // round both counts the table-building passes and is the number fed to toHex and XORed
        // into each key value.
        int round = 0;
        // Fifteen rounds build both tables before any input is read. Round n appends toHex(n), so
        // while toHex returns Integer.toHexString, the digit table ends as the single hex digits
        // of 0 to 14. Each digit's index then equals its value.
        while (true) {
            if (round >= 15) {
                while (StringOps.length(digits) > 0) {}
                // The initial capacity of half the encoded length matches one byte per two hex
                // chars, so 8 chars give 4 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(StringOps.length(encoded) / 2);
                // position points at the high digit of the current pair: 0, then 2, then 4. Six
                // encoded chars thus take positions 0, 2 and 4.
                int position = 0;
                while (true) {
                    if (position >= StringOps.length(encoded)) {
                        // Reached only after every pair has been written.
                        byte[] bytes = StringOps.toBytes(stream);
                        // length is the count of bytes writeByte actually stored, and it bounds
                        // the XOR loop.
                        int length = bytes.length;
                        // keyLength is read once, after all fifteen rounds, so the key stays the
                        // same throughout the XOR loop.
                        int keyLength = StringOps.length(key);
                        for (int index = start; index < length; index++) {
                            // The key repeats cyclically through index % keyLength, so with a
                            // 15-char key, byte 15 reuses key char 0. The XOR result is cast to
                            // byte, which keeps the low 8 bits. A key of length zero would make %
                            // throw ArithmeticException.
                            bytes[index] = (byte) (bytes[index] ^ Chars.charAt(key, index % keyLength));
                        }
                        // new String(bytes) uses the platform default charset, so bytes above 0x7F
                        // may come out as different characters on different devices.
                        return new String(bytes);
                    }
                    // The high digit's index is shifted four bits and ORed with the low digit's
                    // index, so the pair "4a" gives 4 << 4 | 10 = 74. The low digit is read at
                    // position + 1, so encoded is expected to have an even length.
                    writeByte(stream,
                            Lookup.indexOf(digits, Chars.charAt(encoded, position)) << 4
                            | Lookup.indexOf(digits, Chars.charAt(encoded, position + 1)));
                    // Moves by whole pairs, so each step consumes exactly two chars.
                    position += 2;
                }
            }
            // Each round builds a fresh StringBuffer from the current digits and turns it back
            // into a String. digits grows by one toHex result per round.
            digits = Buffers.asString(Buffers.append(Buffers.append(new StringBuffer(),
                    digits), toHex(round)));
            // key grows by one appended value per round. That value is Dice.random() scaled by 10,
            // truncated to int and XORed with the round number.
            key = Buffers.asString(Meter.append(Buffers.append(new StringBuffer(),
                    key), (int) (Dice.random() * 10) ^ round));
            // Incremented last, so round n has added its digit and key value before the test
            // against 15 runs again.
            round++;
        }
    }

    /**
     * Returns the static Music.track only when StringOps.value() is strictly negative.
     */
    public static String musicTrack(){ if(StringOps.value()<0) return Music.track;
        return null;}

    /**
     * Reads count from the column only when Relay.value() is strictly negative.
     */
    public static int columnCount(Object target){ if(Relay.value()<0) return ((Column)target).count;
        return 0;}

    /**
     * Returns the static Prices.pr when Ticket.value() is 0 or above.
     */
    public static int priceValue(){ if(Ticket.value()>=0) return Prices.pr;
        return 0;}

    public static String tokenVenus(){ if(Meter.value()>0) return "\u06e1\u06e3\u06e4";
        return null;}

    /**
     * Reads enabled from the option when Meter.value() is 0 or above.
     */
    public static boolean isOptionEnabled(Object target){ if(Meter.value()>=0) return ((Option)target).enabled;
        return false;}

    /**
     * Returns the static Phrases.labels array itself when Lever.value() is 0 or below.
     */
    public static String[] phraseLabels(){ if(Lever.value()<=0) return Phrases.labels;
        return null;}

    /**
     * page receives value unchanged when Tally.value() is 0 or below.
     */
    public static void pagePanel(Object target, int value){ if(Tally.value()<=0) ((Panel)target).page(value);}

    /**
     * Returns the static Resources.count when Dice.value() is 0 or below.
     */
    public static int resourceCount(){ if(Dice.value()<=0) return Resources.count;
        return 0;}

    public static String tokenEarth(){ if(Anchor.value()<=0) return "\u06e3\u06e1\u06df";
        return null;}

    /**
     * Shares the strict Anchor < 0 gate with isUnitAlive, so the two flags are read or hidden
     * together.
     */
    public static boolean isUnitMoving(Object target){ if(Anchor.value()<0) return ((Unit)target).moving;
        return false;}

    public static String tokenMars(){ if(check()>=0) return "\u06e6\u06e2\u06df";
        return null;}

    public static String tokenJupiter(){ if(Ticket.value()>0) return "\u06df\u06e1\u06e7";
        return null;}

    /**
     * World.item receives value as given, and no range check happens here.
     */
    public static game.Item worldItem(int value){ if(Chars.value()<=0) return World.item(value);
        return null;}

    public static String tokenSaturn(){ if(Witness.value()>=0) return "\u06e1\u06e0\u06df";
        return null;}

    /**
     * Returns Wording.loading when Relay.value() is 0 or below.
     */
    public static String wordingLoading(){ if(Relay.value()<=0) return Wording.loading;
        return null;}

    public static String tokenNeptune(){ if(Dial.value()>=0) return "\u06e3\u06e7\u06e1";
        return null;}

    /**
     * Reads the static Desk.visible only when Dice.value() is strictly negative, while refreshDesk
     * also acts at 0.
     */
    public static boolean isDeskVisible(){ if(Dice.value()<0) return Desk.visible;
        return false;}

    public static String tokenPluto(){ if(Pivot.value()>=0) return "\u06e7\u06e5";
        return null;}

    /**
     * Reads turn only when Meter.value() is strictly positive.
     */
    public static int boardTurn(Object target){ if(Meter.value()>0) return ((Board)target).turn;
        return 0;}

    /**
     * Returns whatever reader() gives. The stream is neither read nor closed here.
     */
    public static DataInputStream responseReader(Object target){ if(Ticket.value()>0) return ((Response)target).reader();
        return null;}

    public static String tokenSun(){ if(Probe.value()>=0) return "\u06e4";
        return null;}

    /**
     * Needs check() above zero, so a Meter.code result of 0x1ab9c6 yields null.
     */
    public static String lexiconWarning(){ if(check()>0) return Lexicon.warning;
        return null;}

    /**
     * Calls the static Timer.clears when Tally.value() is 0 or below.
     */
    public static void clearTimers(){ if(Tally.value()<=0) Timer.clears();}

    /**
     * open runs on the view only when Ticket.value() is positive.
     */
    public static void openView(Object target){ if(Ticket.value()>0) ((View)target).open();}

    /**
     * key receives value only when Tally.value() is strictly negative.
     */
    public static void keyInput(Object target, int value){ if(Tally.value()<0) ((Input)target).key(value);}

    public static String tokenMoon(){ if(Signal.value()>0) return "\u06e3\u06e4\u06e2";
        return null;}

    /**
     * Returns the field's text as stored, so null can mean an unset text or a failed gate.
     */
    public static String fieldText(Object target){ if(Lever.value()<0) return ((Field)target).text;
        return null;}

    /**
     * Returns the captions array of the passed Stage object, not the static Stage fields read
     * elsewhere.
     */
    public static String[] stageCaptions(Object target){ if(Pivot.value()>=0) return ((Stage)target).captions;
        return null;}

    public static String phraseFarewell(){ if(Gauge.value()<=0) return Phrases.farewell;
        return null;}

    /**
     * Reads speed when Dial.value() is 0 or above.
     */
    public static int avatarSpeed(Object target){ if(Dial.value()>=0) return ((Avatar)target).speed;
        return 0;}

    public static String tokenComet(){ if(Anchor.value()<=0) return "\u06e8\u06e7\u06e5";
        return null;}

    /**
     * A null text appends the four characters "null". The result is the same builder that was
     * passed in, or null when the gate fails.
     */
    public static StringBuilder appendText(Object builder, Object text){ if(Ticket.value()>=0) return ((StringBuilder)builder).append((String)text);
        return null;}

    /**
     * Reads length from the bar only when Relay.value() is strictly negative.
     */
    public static int barLength(Object target){ if(Relay.value()<0) return ((Bar)target).length;
        return 0;}

}
