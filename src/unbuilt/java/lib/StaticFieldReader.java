/*
 * Gives gated access to static fields, instance fields and methods of many game classes, plus a
 * set of fixed short strings. Every method except decrypt asks one probe class, or guardLevel(),
 * for an integer level and compares it with zero using its own fixed operator. Only when that test
 * passes does the method read the field, make the call or return its string. When it fails, the
 * method returns null, 0, false or a zero byte or short, or does nothing. The class holds no
 * fields, so no call order is required, but each result depends on the probe's level at the moment
 * of the call. decrypt is the one multi-step routine: it grows an alphabet and a key, then turns
 * each pair of input characters into one byte and XORs it with the key.
 */
package lib;

import CyroRia.FlagSource;
import CyroRia.ModeProbe;
import CyroRia.StateProbe;
import core.Actions;
import core.Anchor;
import core.Block;
import core.Choice;
import core.Command;
import core.Container;
import core.CoreTexts;
import core.Counter;
import core.Cycle;
import core.Effects;
import core.Emblem;
import core.Entity;
import core.Entry;
import core.EntryStore;
import core.Gauge;
import core.Group;
import core.Host;
import core.Item;
import core.LevelProbe;
import core.ListModel;
import core.Loader;
import core.Marker;
import core.Network;
import core.Node;
import core.Pack;
import core.PairHandler;
import core.PhaseProbe;
import core.Pipeline;
import core.Preloader;
import core.Ref;
import core.ResetPool;
import core.Shape;
import core.SignalProbe;
import game.Slot;
import core.SlotGroup;
import core.Starter;
import app.ui.Task;
import core.Utils;
import core.ValueTable;
import core.ViewState;
import core.World;
import core.Wrapper;
import core.main.CoreCanvas;
import core.main.CycleProbe;
import core.main.RandomProbe;
import core.main.StepProbe;
import core.main.TickProbe;
import extra.Actor;
import extra.Area;
import extra.Bag;
import extra.Catalog;
import extra.CatalogEntry;
import extra.CharProbe;
import extra.Cleaner;
import extra.Cluster;
import extra.CountProbe;
import extra.Dispatcher;
import extra.Engine;
import extra.ExtraTexts;
import app.ui.Formatter;
import extra.Gadget;
import extra.Handler;
import extra.Initializer;
import extra.ItemList;
import extra.Jobs;
import extra.Ledger;
import extra.Linker;
import extra.ListOwner;
import extra.Listing;
import extra.Monitor;
import extra.Order;
import extra.Page;
import extra.Panel;
import extra.Part;
import extra.Piece;
import extra.Placer;
import extra.Pointer;
import extra.Prelude;
import extra.Purger;
import extra.Request;
import extra.Router;
import extra.Score;
import extra.Setup;
import extra.Sheet;
import extra.Slider;
import extra.Stage;
import extra.Store;
import extra.Surface;
import extra.Tag;
import extra.Tally;
import extra.TextBlock;
import extra.TextProbe;
import extra.Timer;
import extra.Timing;
import extra.Toggle;
import extra.View;
import extra.main.ExtraCanvas;
import extra.main.IndexProbe;
import extra.main.StreamProbe;
import extra.main.ValueProbe;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.io.SocketConnection;
import javax.microedition.lcdui.Image;
import main.BufferProbe;
import main.GameHost;
import main.GameMidlet;
import unnamed.Badge;
import unnamed.Being;
import unnamed.Bin;
import unnamed.Buffer;
import unnamed.Bundle;
import unnamed.Chain;
import unnamed.ChainLink;
import unnamed.Checks;
import unnamed.Clock;
import unnamed.Column;
import unnamed.Detail;
import unnamed.Dialog;
import unnamed.Editor;
import unnamed.Effect;
import unnamed.Element;
import unnamed.Flag;
import unnamed.Grid;
import unnamed.HashProbe;
import unnamed.Leaf;
import unnamed.Link;
import unnamed.Menu;
import unnamed.Meter;
import unnamed.Opening;
import unnamed.OrderProbe;
import unnamed.Painter;
import unnamed.Prompt;
import unnamed.Queue;
import unnamed.Range;
import unnamed.Saver;
import unnamed.Scene;
import unnamed.Sequence;
import unnamed.SharedTexts;
import unnamed.Slab;
import unnamed.Sprite;
import unnamed.StatusProbe;
import unnamed.Stats;
import unnamed.Tasks;
import unnamed.Token;
import unnamed.Tree;
import unnamed.Trigger;
import unnamed.Unit;
import unnamed.Warmup;

/**
 * Members of the hub lib.StaticFieldReader that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class StaticFieldReader {

    /**
     * Returns either this fixed string or null, so a caller must handle null whenever the gate
     * fails.
     */
    public static String keyAcorn() { return (StateProbe.level() > 0) ? "\u06e4\u06e2\u06e3" : null; }

    /**
     * The cast happens only when the gate passes. When it fails, any object, including null or one
     * of the wrong type, yields 0 with no ClassCastException. A returned 0 looks the same as a
     * field that really holds 0.
     */
    public static int actorEnergy(Object target) { return (SignalProbe.level() <= 0) ? ((Actor) target).energy() : 0; }

    /**
     * The >= 0 test passes for any OrderProbe level of 0 or more, so only a negative level such as
     * -1 gives null. A null can also come from CoreTexts.textAlder itself holding null.
     */
    public static String coreTextAlder() { return (OrderProbe.level() >= 0) ? CoreTexts.textAlder : null; }

    /**
     * A null here means either the gate failed or the list field is null, and the caller cannot
     * tell which.
     */
    public static ItemList ownerList(Object target) { return (IndexProbe.level() <= 0) ? ((ListOwner) target).list : null; }

    /**
     * A strict < 0 test passes only for negative levels. A level of exactly 0 returns null here,
     * while a <= 0 gate would pass it.
     */
    public static String keyAnvil() { return (RandomProbe.level() < 0) ? "\u06e6\u06e3" : null; }

    /**
     * false comes back both when the gate fails and when the field is false.
     */
    public static boolean isActorBusy() { return (ModeProbe.level() >= 0) ? Actor.busy : false; }

    /**
     * On a pass the Scene.units array comes back as the same reference, so writing into the
     * returned array changes what Scene holds. At a HashProbe level of -1 the result is null.
     */
    public static Unit[] sceneUnits() { return (HashProbe.level() >= 0) ? Scene.units : null; }

    /**
     * StepProbe levels of 0 and below return the fixed string, and levels of 1 or above return
     * null, so callers that compare keys must handle null as its own case.
     */
    public static String keyArrow() { return (StepProbe.level() <= 0) ? "\u06e6\u06e7\u06e6" : null; }

    /**
     * This gate needs a strictly positive ModeProbe level, so 0 returns null. On a pass, a null
     * target throws NullPointerException at the field read, and a non-Effect target throws
     * ClassCastException.
     */
    public static Leaf effectLeaf(Object target) { return (ModeProbe.level() > 0) ? ((Effect) target).leaf : null; }

    /**
     * The value field is read only when RangeProbe reports 0 or less. A level of 2 returns 0
     * without touching target, so even a null target is accepted then.
     */
    public static int tableValue(Object target) { return (RangeProbe.level() <= 0) ? ((ValueTable) target).value : 0; }

    /**
     * The nickname field is read after the cast, so on a pass the target must be a non-null Actor.
     * At a CharProbe level of 1, null comes back without any cast.
     */
    public static String actorNickname(Object target) { return (CharProbe.level() <= 0) ? ((Actor) target).nickname : null; }

    /**
     * Passes only for a strictly positive level; at 0 it returns 0 without calling
     * Network.combine.
     */
    public static int combineNetwork(int first, int second) { return (StateProbe.level() > 0) ? Network.combine(first, second) : 0; }

    /**
     * Actor.total is static, so no target is needed. The strict < 0 test means only negative
     * RandomProbe levels read it, and a level of 0 yields 0.
     */
    public static int actorTotal() { return (RandomProbe.level() < 0) ? Actor.total : 0; }

    /**
     * The String array comes back by reference when SignalProbe is negative. A level of 0 fails
     * this strict test and returns null, unlike the <= 0 SignalProbe gates elsewhere in the class.
     */
    public static String[] coreLinesAlder() { return (SignalProbe.level() < 0) ? CoreTexts.linesAlder : null; }

    /**
     * Only a ModeProbe level of 1 or more reads ticks. At 0 or below the method returns 0, the
     * same as a Timer whose ticks field is 0.
     */
    public static int timerTicks(Object target) { return (ModeProbe.level() > 0) ? ((Timer) target).ticks : 0; }

    /**
     * A TextProbe level of 0 or less hands back the Stage.offsets array itself, so its length and
     * contents are whatever Stage holds at that moment.
     */
    public static int[] stageOffsets() { return (TextProbe.level() <= 0) ? Stage.offsets : null; }

    /**
     * LevelProbe must be strictly positive. A level of 0 gives null, the same as a textBirch field
     * that holds null.
     */
    public static String coreTextBirch() { return (LevelProbe.level() > 0) ? CoreTexts.textBirch : null; }

    /**
     * When the gate fails the call is skipped and the caller gets no signal. Both casts are made
     * only when it passes, so a wrong type fails only then.
     */
    public static void route(Object text, int value, Object pointer) { if (IndexProbe.level() <= 0) Router.route((String) text, value, (Pointer) pointer); }

    /**
     * CoreCanvas.view is read only for a negative StepProbe level. A null result may mean either a
     * failed gate or a view field that holds null.
     */
    public static ViewState canvasView() { return (StepProbe.level() < 0) ? CoreCanvas.view : null; }

    /**
     * Tasks.tick runs only when RandomProbe is below zero. At a level of 0 the tick is dropped,
     * and the caller gets no sign of it.
     */
    public static void tickTasks() { if (RandomProbe.level() < 0) Tasks.tick(); }

    /**
     * Runs Prelude.cinitclone only for a level of 0 or above. Otherwise nothing happens, and a
     * later caller cannot see whether it ran.
     */
    public static void initPrelude() { if (ModeProbe.level() >= 0) Prelude.cinitclone(); }

    /**
     * The value passes unchanged to select. The cast happens only for a ModeProbe level of 0 or
     * more, so a non-Command target throws ClassCastException only then.
     */
    public static void selectCommand(Object target, int value) { if (ModeProbe.level() >= 0) ((Command) target).select(value); }

    /**
     * The cast and the valueAt call both run only for a negative CycleProbe level. The index goes
     * through untouched, so any range check is left to Item.valueAt.
     */
    public static int itemValueAt(Object target, int index) { return (CycleProbe.level() < 0) ? ((Item) target).valueAt(index) : 0; }

    /**
     * Gated on guardLevel(), so each call also recomputes the hash.
     */
    public static String coreTextCedar() { return (guardLevel() > 0) ? CoreTexts.textCedar : null; }

    /**
     * Casting null to Actor succeeds in Java, so on a pass a null target reaches Actor.check as
     * null instead of failing here. A BufferProbe level of 1 returns false without calling it.
     */
    public static boolean checkActor(Object target) { return (BufferProbe.level() <= 0) ? Actor.check((Actor) target) : false; }

    /**
     * IOException can come only when the gate passes, because Network.init is not reached
     * otherwise.
     */
    public static void initNetwork() throws IOException { if (TickProbe.level() < 0) Network.init(); }

    /**
     * GameHost.check receives first and second as given, and only when FlagSource is strictly
     * positive. A level of 0 returns false without calling it.
     */
    public static boolean hostCheck(int first, int second) { return (FlagSource.level() > 0) ? GameHost.check(first, second) : false; }

    /**
     * ValueProbe must be above zero for the int array to be returned by reference. A level of 0
     * gives null even when Scene.values is set.
     */
    public static int[] sceneValues() { return (ValueProbe.level() > 0) ? Scene.values : null; }

    /**
     * StreamProbe levels of 0 and up return the fixed string, so only negative levels give null.
     */
    public static String keyBell() { return (StreamProbe.level() >= 0) ? "\u06df\u06e1\u06e8" : null; }

    /**
     * With the <= 0 test, CountProbe levels of 0, -1 and below read textDahlia, while 1 and above
     * give null.
     */
    public static String coreTextDahlia() { return (CountProbe.level() <= 0) ? CoreTexts.textDahlia : null; }

    /**
     * PhaseProbe must be strictly above zero. A level of 0 returns null.
     */
    public static String sharedTextAmber() { return (PhaseProbe.level() > 0) ? SharedTexts.textAmber : null; }

    /**
     * Tasks.begin runs when SignalProbe is 0 or below. A positive level skips it, and the method
     * returns as if it had run.
     */
    public static void beginTasks() { if (SignalProbe.level() <= 0) Tasks.begin(); }

    /**
     * The handler and both strings are cast only when StepProbe is 0 or less. A non-String first
     * or second then throws ClassCastException before apply is reached.
     */
    public static void applyPair(Object target, Object first, Object second) { if (StepProbe.level() <= 0) ((PairHandler) target).apply((String) first, (String) second); }

    public static String extraTextAster() { return (BufferProbe.level() <= 0) ? ExtraTexts.textAster : null; }

    /**
     * Utils.scale gets value unchanged when CountProbe is 0 or less. Otherwise the result is 0
     * whatever value was, so scaleValue(5) gives 0 at a CountProbe level of 1.
     */
    public static int scaleValue(int value) { return (CountProbe.level() <= 0) ? Utils.scale(value) : 0; }

    /**
     * Only a strictly positive guardLevel() queues the value. A result of 0 or below skips the
     * cast and leaves the Order untouched.
     */
    public static void queueOrder(Object target, int value) { if (guardLevel() > 0) ((Order) target).queue(value); }

    public static String extraTextBasil() { return (OrderProbe.level() >= 0) ? ExtraTexts.textBasil : null; }

    public static String sharedTextBronze() { return (FlagSource.level() >= 0) ? SharedTexts.textBronze : null; }

    public static String coreTextElm() { return (CycleProbe.level() < 0) ? CoreTexts.textElm : null; }

    /**
     * The byte code passes as is, and text is cast to String on a pass. A null text is forwarded
     * as null, because casting null succeeds.
     */
    public static void sendOrder(Object target, byte code, Object text) { if (IndexProbe.level() <= 0) ((Order) target).send(code, (String) text); }

    public static String extraTextClove() { return (StreamProbe.level() > 0) ? ExtraTexts.textClove : null; }

    /**
     * The byte default (byte) 0 is returned when the gate fails, the same as a phase field holding
     * 0.
     */
    public static byte stagePhase() { return (StepProbe.level() < 0) ? Stage.phase : (byte) 0; }

    /**
     * ModeProbe must be strictly positive for the fixed string to come back; a level of 0 returns
     * null.
     */
    public static String keyBridge() { return (ModeProbe.level() > 0) ? "\u06e0\u06e1\u06df" : null; }

    /**
     * A SignalProbe level of 0 or below reads depth from the Area. A positive level returns 0
     * without any cast.
     */
    public static int areaDepth(Object target) { return (SignalProbe.level() <= 0) ? ((Area) target).depth : 0; }

    /**
     * unnamed.Sweeper.sweep runs only for a strictly negative IndexProbe level. This is the one
     * IndexProbe gate in the class that uses < 0; every other one uses <= 0 and passes a level of
     * 0.
     */
    public static void sweep() { if (IndexProbe.level() < 0) unnamed.Sweeper.sweep(); }

    /**
     * Clock.delta is a static field, read only for a BufferProbe level of 0 or less.
     */
    public static int clockDelta() { return (BufferProbe.level() <= 0) ? Clock.delta : 0; }

    /**
     * keyChalk tests the same probe with <= 0, but this one needs BufferProbe strictly negative.
     * At a level of 0, keyChalk returns its string and keyCandle returns null.
     */
    public static String keyCandle() { return (BufferProbe.level() < 0) ? "\u06e1\u06e1\u06e6" : null; }

    /**
     * PhaseProbe must be positive before points is read. At 0 the result is 0 and target is never
     * cast.
     */
    public static int scorePoints(Object target) { return (PhaseProbe.level() > 0) ? ((Score) target).points : 0; }

    public static String coreTextFig() { return (ValueProbe.level() >= 0) ? CoreTexts.textFig : null; }

    public static String keyCastle() { return (IndexProbe.level() <= 0) ? "\u06e1\u06e7\u06e7" : null; }

    /**
     * The id field is read when TickProbe is 0 or below. A positive level returns 0, which cannot
     * be told apart from a tag whose id is 0.
     */
    public static int tagId(Object target) { return (TickProbe.level() <= 0) ? ((Tag) target).id : 0; }

    /**
     * Both casts run only when CharProbe is 0 or less, and the Order receives the String
     * unchanged.
     */
    public static void sayOrder(Object target, Object text) { if (CharProbe.level() <= 0) ((Order) target).say((String) text); }

    /**
     * Any StateProbe level of 0 or more reads depth. Only negative levels return 0 without
     * touching target.
     */
    public static int entityDepth(Object target) { return (StateProbe.level() >= 0) ? ((Entity) target).depth : 0; }

    /**
     * Being.guarded is read only for a strictly negative RangeProbe level. At a level of 0 this
     * returns false.
     */
    public static boolean isBeingGuarded() { return (RangeProbe.level() < 0) ? Being.guarded : false; }

    /**
     * World.highlight gets value unchanged whenever StreamProbe is 0 or more. A negative level
     * drops the call.
     */
    public static void highlightWorld(int value) { if (StreamProbe.level() >= 0) World.highlight(value); }

    /**
     * When the gate passes, Integer.parseInt throws NumberFormatException for null, empty or
     * non-numeric text. The 0 returned on a failed gate looks the same as parsing "0".
     */
    public static int parseNumber(Object text) { return (IndexProbe.level() <= 0) ? Integer.parseInt((String) text) : 0; }

    /**
     * Container.clears runs for a RangeProbe level of 0 or below, and is skipped for any positive
     * level.
     */
    public static void clearContainers() { if (RangeProbe.level() <= 0) Container.clears(); }

    /**
     * Needs a strictly positive guardLevel(). On a pass the ExtraCanvas.flags array comes back by
     * reference, so changes made through it reach ExtraCanvas.
     */
    public static boolean[] canvasFlags() { return (guardLevel() > 0) ? ExtraCanvas.flags : null; }

    /**
     * The size field is read only for a negative StepProbe level. Level 0 returns 0.
     */
    public static int textBlockSize(Object target) { return (StepProbe.level() < 0) ? ((TextBlock) target).size : 0; }

    public static String bundleTitle(Object target) { return (TextProbe.level() <= 0) ? ((Bundle) target).title : null; }

    /**
     * Only the outer array reference of rows is returned. The inner row arrays are the ones Grid
     * holds, so writing into them changes the Grid.
     */
    public static String[][] gridRows(Object target) { return (StreamProbe.level() >= 0) ? ((Grid) target).rows : null; }

    public static String keyChalk() { return (BufferProbe.level() <= 0) ? "\u06df\u06e2\u06e1" : null; }

    /**
     * StateProbe must be above zero. keyAcorn uses the same strict test, so both return null at a
     * level of 0.
     */
    public static String coreTextGinger() { return (StateProbe.level() > 0) ? CoreTexts.textGinger : null; }

    /**
     * The short default (short) 0 keeps the return type without widening.
     */
    public static short nodeWeight(Object target) { return (CountProbe.level() < 0) ? ((Node) target).weight : (short) 0; }

    /**
     * FlagSource of 0 or more reads label from the Entry. A negative level returns null even for
     * an Entry whose label is set.
     */
    public static String entryLabel(Object target) { return (FlagSource.level() >= 0) ? ((Entry) target).label : null; }

    public static String keyComet() { return (CountProbe.level() < 0) ? "\u06e8\u06df" : null; }

    /**
     * ResetPool.clears runs for a PhaseProbe level of 0 or more. resetPoolSize reads
     * ResetPool.poolSize behind a StateProbe > 0 gate instead, so the clear and the size read can
     * pass or fail independently.
     */
    public static void clearResetPool() { if (PhaseProbe.level() >= 0) ResetPool.clears(); }

    /**
     * Engine.speed is static and is read when IndexProbe is 0 or below.
     */
    public static int engineSpeed() { return (IndexProbe.level() <= 0) ? Engine.speed : 0; }

    public static String keyCoral() { return (CycleProbe.level() <= 0) ? "\u06e8\u06e5" : null; }

    /**
     * The options array is returned by reference, and only for a negative RandomProbe level.
     */
    public static String[] menuOptions(Object target) { return (RandomProbe.level() < 0) ? ((Menu) target).options : null; }

    public static String[] textBlockLines(Object target) { return (SignalProbe.level() <= 0) ? ((TextBlock) target).lines : null; }

    /**
     * Being.near receives first and second unchanged when StateProbe is 0 or above. Otherwise the
     * result is false without the call.
     */
    public static boolean isBeingNear(int first, int second) { return (StateProbe.level() >= 0) ? Being.near(first, second) : false; }

    public static String keyCrown() { return (TextProbe.level() < 0) ? "\u06e0\u06e7\u06e7" : null; }

    public static String sharedTextCopper() { return (SignalProbe.level() <= 0) ? SharedTexts.textCopper : null; }

    /**
     * World.objects comes back only for a strictly negative SignalProbe level. At 0 the result is
     * null.
     */
    public static ListModel worldObjects() { return (SignalProbe.level() < 0) ? World.objects : null; }

    /**
     * Pipeline.flush runs for any ValueProbe level of 0 or more. runPipeline runs a Pipeline
     * instance behind a SignalProbe < 0 gate, so the two are gated separately.
     */
    public static void flushPipeline() { if (ValueProbe.level() >= 0) Pipeline.flush(); }

    public static String midletLabel() { return (RandomProbe.level() <= 0) ? GameMidlet.label : null; }

    public static String sharedTextEbony() { return (HashProbe.level() >= 0) ? SharedTexts.textEbony : null; }

    /**
     * Actions.tick runs when HashProbe is 0 or more. idleActions calls Actions.idle behind a
     * LevelProbe >= 0 gate instead.
     */
    public static void tickActions() { if (HashProbe.level() >= 0) Actions.tick(); }

    /**
     * On a pass the parent reference is returned as held. A null result may be a failed gate or an
     * Entity with no parent.
     */
    public static Entity entityParent(Object target) { return (HashProbe.level() >= 0) ? ((Entity) target).parent : null; }

    /**
     * This test is >= 0, so a guardLevel() of 0 passes here while coreTextCedar's > 0 test fails
     * at that same value.
     */
    public static int viewWidth() { return (guardLevel() >= 0) ? View.width : 0; }

    /**
     * The target goes to the static Handler.handle after a cast to Request. The call runs only for
     * a negative StepProbe level.
     */
    public static void handleRequest(Object target) { if (StepProbe.level() < 0) Handler.handle((Request) target); }

    public static String extraTextDill() { return (IndexProbe.level() <= 0) ? ExtraTexts.textDill : null; }

    /**
     * isReady is called only when PhaseProbe is 0 or above. A negative level gives false, the same
     * as a Unit that is not ready.
     */
    public static boolean isUnitReady(Object target) { return (PhaseProbe.level() >= 0) ? ((Unit) target).isReady() : false; }

    /**
     * The update call happens only for a SignalProbe level of 0 or below. At level 1 the Element
     * is not cast or touched.
     */
    public static void updateElement(Object target) { if (SignalProbe.level() <= 0) ((Element) target).update(); }

    /**
     * x and y go straight to Shape.move when BufferProbe is 0 or less. A positive level leaves the
     * shape where it is.
     */
    public static void moveShape(Object target, int x, int y) { if (BufferProbe.level() <= 0) ((Shape) target).move(x, y); }

    public static String coreTextHazel() { return (SignalProbe.level() <= 0) ? CoreTexts.textHazel : null; }

    public static String sharedTextFlax() { return (StreamProbe.level() >= 0) ? SharedTexts.textFlax : null; }

    /**
     * Only a negative CycleProbe level reads alias. Level 0 returns null.
     */
    public static String entityAlias(Object target) { return (CycleProbe.level() < 0) ? ((Entity) target).alias : null; }

    public static String extraTextEndive() { return (RandomProbe.level() <= 0) ? ExtraTexts.textEndive : null; }

    /**
     * ValueProbe must be strictly positive to read the byte. At 0 the method returns (byte) 0.
     */
    public static byte flagValue(Object target) { return (ValueProbe.level() > 0) ? ((Flag) target).value : (byte) 0; }

    /**
     * Effects.reset runs for a StatusProbe level of 0 or below. effectsGrid reads Effects.grid
     * under a SignalProbe < 0 gate, so a reset and a grid read are decided by different probes.
     */
    public static void resetEffects() { if (StatusProbe.level() <= 0) Effects.reset(); }

    public static String keyDrum() { return (RandomProbe.level() < 0) ? "\u06e5\u06e8\u06e1" : null; }

    public static String extraTextFennel() { return (RandomProbe.level() < 0) ? ExtraTexts.textFennel : null; }

    /**
     * Actor.ready is static and is read only for a negative RandomProbe level. isActorBusy reads
     * Actor.busy under a ModeProbe >= 0 test.
     */
    public static boolean isActorReady() { return (RandomProbe.level() < 0) ? Actor.ready : false; }

    /**
     * The slots array comes back by reference, and only when CycleProbe is strictly negative.
     */
    public static Slot[] groupSlots(Object target) { return (CycleProbe.level() < 0) ? ((SlotGroup) target).slots : null; }

    public static String keyEagle() { return (StateProbe.level() >= 0) ? "\u06e2\u06e3\u06e4" : null; }

    /**
     * packCapacity reads under TickProbe <= 0, while setPackCapacity writes under CycleProbe < 0.
     * A set can be skipped while a later read still runs and returns the unchanged capacity.
     */
    public static int packCapacity(Object target) { return (TickProbe.level() <= 0) ? ((Pack) target).capacity : 0; }

    public static String keyFalcon() { return (ValueProbe.level() >= 0) ? "\u06e8\u06e2\u06e7" : null; }

    /**
     * Ref.current is returned when LimitProbe is 0 or above.
     */
    public static Ref currentRef() { return (LimitProbe.level() >= 0) ? Ref.current : null; }

    /**
     * Host.number is static and read for a ValueProbe level of 0 or more.
     */
    public static int hostNumber() { return (ValueProbe.level() >= 0) ? Host.number : 0; }

    /**
     * Rebuilds a string from a text that holds two characters per byte. It first grows a 15-symbol
     * alphabet and a key over 15 rounds, then maps each character pair through the alphabet and
     * XORs the bytes with the key.
     */
    public static String decrypt(String text) {
        int start = 0;
        // The alphabet begins as TextProbe.emptyText() and gains exactly one symbol per round, so
        // after rounds 0 to 14 it holds 15 symbols at positions 0 to 14.
        String alphabet = TextProbe.emptyText();
        // The key begins the same way and gains one code per round, built in step with the
        // alphabet.
        String key = TextProbe.emptyText();
        // The round counts from 0. The enclosing loop has no exit other than the return inside the
        // decoding branch.
        int round = 0;
        // Rounds 0 to 14 each add one alphabet symbol and one key code. Only when round reaches 15
        // does the loop fall into the decoding branch, so the alphabet holds the symbols
        // StreamProbe.symbolAt gives for 0 to 14, in that order.
        while (true) {
            if (round >= 15) {
                // spins for as long as the built alphabet is not empty
                while (TextProbe.length(alphabet) > 0) {}
                // Each output byte uses two input characters, so half the text length is the final
                // size: 8 characters give 4 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(TextProbe.length(text) / 2);
                // pos always points at the first character of the current pair.
                int pos = 0;
                // Each pass turns one pair into one byte. For a text of length 6, pairs start at
                // 0, 2 and 4, which gives 3 bytes.
                while (true) {
                    // The exit test is pos >= length. In the length-6 example, pos reaches 6 after
                    // the third pair and decoding stops.
                    if (pos >= TextProbe.length(text)) {
                        // The bytes are taken out of the stream once, after every pair has been
                        // written, so the XOR loop works on a finished array.
                        byte[] bytes = TextProbe.toBytes(stream);
                        // length bounds the XOR loop, so every byte the pairs produced is
                        // transformed.
                        int length = bytes.length;
                        // keyLength is read once before the loop, so the modulo divisor stays the
                        // same for every byte.
                        int keyLength = TextProbe.length(key);
                        // start stays 0, so every byte is XORed. The key index wraps modulo the
                        // key length: with a 15-character key, byte 16 uses key character 1
                        // because 16 % 15 = 1.
                        for (int k = start; k < length; k++) {
                            // The XOR is done in int and the cast keeps the low eight bits. For
                            // example, 0x3A ^ 0x05 = 0x3F, and XOR with 0x05 again gives back
                            // 0x3A.
                            bytes[k] = (byte) (bytes[k] ^ CharProbe.charAt(key, k % keyLength));
                        }
                        // String(byte[]) decodes with the platform default charset. Bytes outside
                        // ASCII can therefore turn out differently on another device.
                        return new String(bytes);
                    }
                    // The first character's alphabet position becomes the high four bits and the
                    // second's the low four. A position above 15 would spill into the high bits.
                    // Positions 3 and 10 give (3 << 4) | 10 = 0x3A.
                    StreamProbe.write(stream,
                            IndexProbe.indexOf(alphabet, CharProbe.charAt(text, pos)) << 4
                            | IndexProbe.indexOf(alphabet, CharProbe.charAt(text, pos + 1)));
                    // Moves a whole pair at a time. An odd-length text makes the last pair read
                    // one position past its end.
                    pos += 2;
                }
            }
            // Each round copies the current alphabet into a new StringBuffer and appends
            // symbolAt(round), so symbols keep their round order: the symbol from round 0 sits at
            // position 0.
            alphabet = BufferProbe.asString(BufferProbe.append(BufferProbe.append(new StringBuffer(),
                    alphabet), StreamProbe.symbolAt(round)));
            // The key code mixes a draw from RandomProbe.random() with the round number. A draw of
            // 7 in round 3 appends code 7 ^ 3 = 4, so the key rests on RandomProbe as well as on
            // the round.
            key = BufferProbe.asString(HashProbe.appendCode(BufferProbe.append(new StringBuffer(),
                    key), (int) (RandomProbe.random() * 10) ^ round));
            // After round 14 the counter becomes 15, and the next loop pass enters the decoding
            // branch.
            round++;
        }
    }

    /**
     * ValueProbe must be strictly positive; keyFalcon tests the same probe with >= 0, so at level
     * 0 only keyFalcon returns its string.
     */
    public static String keyFeather() { return (ValueProbe.level() > 0) ? "\u06e7\u06e5\u06e5" : null; }

    /**
     * Cleaner.clears runs only for a negative CountProbe level. At 0 nothing is cleared.
     */
    public static void clearCleaner() { if (CountProbe.level() < 0) Cleaner.clears(); }

    /**
     * The short id passes unchanged to Bag.xoaitem when StepProbe is 0 or less.
     */
    public static void removeBagItem(short id) { if (StepProbe.level() <= 0) Bag.xoaitem(id); }

    /**
     * elapsed is read when LevelProbe is 0 or more. Negative levels return 0.
     */
    public static int cycleElapsed(Object target) { return (LevelProbe.level() >= 0) ? ((Cycle) target).elapsed : 0; }

    public static String keyForge() { return (LimitProbe.level() > 0) ? "\u06e4\u06df\u06e5" : null; }

    public static String keyFox() { return (SignalProbe.level() < 0) ? "\u06e3\u06e2\u06df" : null; }

    /**
     * The byte option field is read only for a negative SwitchProbe level. Otherwise (byte) 0
     * comes back.
     */
    public static byte choiceOption(Object target) { return (SwitchProbe.level() < 0) ? ((Choice) target).option : (byte) 0; }

    /**
     * Bag.labels comes back by reference for a negative CountProbe level.
     */
    public static String[] bagLabels() { return (CountProbe.level() < 0) ? Bag.labels : null; }

    /**
     * The size is read only when StateProbe is strictly positive. A level of 0 returns 0, just
     * like an empty pool.
     */
    public static int resetPoolSize() { return (StateProbe.level() > 0) ? ResetPool.poolSize : 0; }

    public static String keyGarnet() { return (RandomProbe.level() <= 0) ? "\u06e0\u06e1\u06e3" : null; }

    /**
     * x and y pass unchanged, and surface is cast to Surface only when StatusProbe is negative. A
     * null surface then reaches attach as null.
     */
    public static void attachArea(Object target, int x, int y, Object surface) { if (StatusProbe.level() < 0) ((Area) target).attach(x, y, (Surface) surface); }

    /**
     * removeElementAt gets the index as given, so an index outside the model's range fails inside
     * ListModel, not here. The call runs only when CountProbe is 0 or less.
     */
    public static void removeListElement(Object target, int index) { if (CountProbe.level() <= 0) ((ListModel) target).removeElementAt(index); }

    public static String sharedTextGold() { return (ModeProbe.level() > 0) ? SharedTexts.textGold : null; }

    /**
     * World.alive is read for any FlagSource level of 0 or more. Negative levels give false.
     */
    public static boolean isWorldAlive() { return (FlagSource.level() >= 0) ? World.alive : false; }

    public static int groupTotal(Object target) { return (StepProbe.level() <= 0) ? ((Group) target).total : 0; }

    /**
     * Saver.luu runs only for a strictly positive PhaseProbe level. At 0 the method returns
     * without running it.
     */
    public static void save() { if (PhaseProbe.level() > 0) Saver.luu(); }

    /**
     * Queue.clears needs ModeProbe above zero, while nextInQueue and describeQueue use TextProbe
     * and CharProbe, so clearing and reading the queue are gated separately.
     */
    public static void clearQueue() { if (ModeProbe.level() > 0) Queue.clears(); }

    /**
     * Jobs.run runs for a BufferProbe level of 0 or below.
     */
    public static void runJobs() { if (BufferProbe.level() <= 0) Jobs.run(); }

    public static int ledgerCount(Object target) { return (RangeProbe.level() <= 0) ? ((Ledger) target).count : 0; }

    public static boolean isStageOpen() { return (TextProbe.level() < 0) ? Stage.open : false; }

    public static String keyGlacier() { return (TextProbe.level() <= 0) ? "\u06e2\u06e5\u06e7" : null; }

    /**
     * Opening.cinitclone runs for a LevelProbe level of 0 or more. A negative level skips it, and
     * later calls cannot see that it was skipped.
     */
    public static void initOpening() { if (LevelProbe.level() >= 0) Opening.cinitclone(); }

    public static boolean isEntityMarked(Object target) { return (StepProbe.level() < 0) ? ((Entity) target).marked : false; }

    /**
     * Catalog.entries is returned by reference when HashProbe is 0 or above.
     */
    public static CatalogEntry[] catalogEntries() { return (HashProbe.level() >= 0) ? Catalog.entries : null; }

    public static int tallyTotal(Object target) { return (CycleProbe.level() < 0) ? ((Tally) target).total : 0; }

    public static String keyHarp() { return (LevelProbe.level() > 0) ? "\u06e3\u06e3\u06e3" : null; }

    public static String coreTextMaple() { return (FlagSource.level() > 0) ? CoreTexts.textMaple : null; }

    /**
     * Timing.go runs when ModeProbe is 0 or more. timingDelay reads Timing.delay behind an
     * OrderProbe >= 0 gate.
     */
    public static void goTiming() { if (ModeProbe.level() >= 0) Timing.go(); }

    public static String coreTextNutmeg() { return (StateProbe.level() >= 0) ? CoreTexts.textNutmeg : null; }

    /**
     * A null return means either the gate failed or Stage.actorAt returned null for that index.
     */
    public static Actor stageActorAt(int index) { return (TextProbe.level() < 0) ? Stage.actorAt(index) : null; }

    /**
     * The value goes to has unchanged, and only when ValueProbe is strictly positive. At 0 the
     * result is false.
     */
    public static boolean actorHas(Object target, int value) { return (ValueProbe.level() > 0) ? ((Actor) target).has(value) : false; }

    /**
     * ExtraCanvas.refresh runs for any LimitProbe level of 0 or more.
     */
    public static void refreshCanvas() { if (LimitProbe.level() >= 0) ExtraCanvas.refresh(); }

    public static String sharedTextIndigo() { return (LimitProbe.level() >= 0) ? SharedTexts.textIndigo : null; }

    public static String emblemTitle() { return (CountProbe.level() <= 0) ? Emblem.title : null; }

    /**
     * Being.bound is read only for a positive PhaseProbe level. isBeingBusy reads Being.busy under
     * BufferProbe < 0 instead.
     */
    public static boolean isBeingBound() { return (PhaseProbe.level() > 0) ? Being.bound : false; }

    public static String[] sharedLinesAmber() { return (TextProbe.level() < 0) ? SharedTexts.linesAmber : null; }

    /**
     * The index field is read for a CharProbe level of 0 or below. A positive level returns 0,
     * which matches an index of 0.
     */
    public static int bundleIndex(Object target) { return (CharProbe.level() <= 0) ? ((Bundle) target).index : 0; }

    public static boolean isBeingBusy() { return (BufferProbe.level() < 0) ? Being.busy : false; }

    /**
     * Both arguments pass straight through; a failed gate returns null without calling
     * Queue.describe.
     */
    public static String describeQueue(long time, int value) { return (CharProbe.level() < 0) ? Queue.describe(time, value) : null; }

    public static String keyHawk() { return (LimitProbe.level() >= 0) ? "\u06e4\u06e3\u06e4" : null; }

    public static int badgeHeight(Object target) { return (FlagSource.level() >= 0) ? ((Badge) target).height : 0; }

    public static String keyHelm() { return (OrderProbe.level() > 0) ? "\u06e5\u06e4\u06e8" : null; }

    /**
     * Painter.alpha is read only for a negative TickProbe level. At 0 the result is 0, as if alpha
     * were 0.
     */
    public static int painterAlpha() { return (TickProbe.level() < 0) ? Painter.alpha : 0; }

    public static String extraTextSavory() { return (RangeProbe.level() < 0) ? ExtraTexts.textSavory : null; }

    /**
     * ValueTable.clears runs only when CycleProbe is strictly negative.
     */
    public static void clearValueTables() { if (CycleProbe.level() < 0) ValueTable.clears(); }

    public static int clusterDensity(Object target) { return (StateProbe.level() >= 0) ? ((Cluster) target).density : 0; }

    /**
     * Stats.total is read for a LevelProbe level of 0 or more.
     */
    public static int statsTotal() { return (LevelProbe.level() >= 0) ? Stats.total : 0; }

    public static int beingBase(Object target) { return (PhaseProbe.level() >= 0) ? ((Being) target).base : 0; }

    /**
     * Initializer.cinitclone runs only for a negative SignalProbe level. initSetup uses
     * SignalProbe <= 0, so at level 0 only initSetup runs its call.
     */
    public static void initInitializer() { if (SignalProbe.level() < 0) Initializer.cinitclone(); }

    public static Piece[] stageLeftPieces() { return (RangeProbe.level() < 0) ? Stage.leftPieces : null; }

    public static String keyIsland() { return (ModeProbe.level() >= 0) ? "\u06e7\u06df\u06e0" : null; }

    public static String keyIvory() { return (LevelProbe.level() > 0) ? "\u06e1\u06e7\u06e4" : null; }

    /**
     * value reaches setCapacity unchanged, and only when CycleProbe is below zero.
     */
    public static void setPackCapacity(Object target, int value) { if (CycleProbe.level() < 0) ((Pack) target).setCapacity(value); }

    public static String[] extraLinesDill() { return (TextProbe.level() <= 0) ? ExtraTexts.linesDill : null; }

    /**
     * Warmup.cinitclone runs when PhaseProbe is 0 or more.
     */
    public static void initWarmup() { if (PhaseProbe.level() >= 0) Warmup.cinitclone(); }

    public static Unit[] sceneAllies() { return (LevelProbe.level() > 0) ? Scene.allies : null; }

    public static String keyKettle() { return (FlagSource.level() > 0) ? "\u06e0\u06e0\u06e0" : null; }

    /**
     * isPlaced is called for LevelProbe of 0 or more. A negative level gives false, the same as a
     * piece that is not placed.
     */
    public static boolean isPiecePlaced(Object target) { return (LevelProbe.level() >= 0) ? ((Piece) target).isPlaced() : false; }

    public static boolean isLinkPending() { return (FlagSource.level() >= 0) ? Link.pending : false; }

    /**
     * The cast of text and the note call both happen only for a negative TextProbe level.
     */
    public static void promptNote(Object target, Object text) { if (TextProbe.level() < 0) ((Prompt) target).note((String) text); }

    /**
     * Checks.valid gets the cast text, and only when LimitProbe is strictly positive. At 0 the
     * method returns false, as if the text had failed the check.
     */
    public static boolean isValidText(Object text) { return (LimitProbe.level() > 0) ? Checks.valid((String) text) : false; }

    public static void promptDelay(Object target, int value) { if (SignalProbe.level() <= 0) ((Prompt) target).delay(value); }

    public static boolean isBeingBoxed() { return (FlagSource.level() >= 0) ? Being.boxed : false; }

    /**
     * isDone is called only when SignalProbe is negative. At level 0 the result is false.
     */
    public static boolean isNodeDone(Object target) { return (SignalProbe.level() < 0) ? ((Node) target).isDone() : false; }

    public static String extraTextGarlic() { return (ValueProbe.level() >= 0) ? ExtraTexts.textGarlic : null; }

    public static String extraTextHyssop() { return (RandomProbe.level() < 0) ? ExtraTexts.textHyssop : null; }

    public static String coreTextOlive() { return (TickProbe.level() <= 0) ? CoreTexts.textOlive : null; }

    public static String keyLantern() { return (SignalProbe.level() < 0) ? "\u06e7\u06e0\u06e6" : null; }

    public static String keyLotus() { return (HashProbe.level() >= 0) ? "\u06df\u06df\u06e5" : null; }

    public static String[] extraLinesAster() { return (OrderProbe.level() >= 0) ? ExtraTexts.linesAster : null; }

    public static String keyMarble() { return (OrderProbe.level() >= 0) ? "\u06e0\u06e3\u06e7" : null; }

    public static String coreTextIris() { return (BufferProbe.level() <= 0) ? CoreTexts.textIris : null; }

    public static String keyMeadow() { return (CycleProbe.level() <= 0) ? "\u06e3\u06e5" : null; }

    public static String sharedTextJet() { return (LevelProbe.level() >= 0) ? SharedTexts.textJet : null; }

    /**
     * Gated on a strictly positive guardLevel(), so a result of 0 skips the link. All four casts
     * happen only when it passes.
     */
    public static void link(Object first, Object second, Object from, Object to) { if (guardLevel() > 0) Linker.link((String) first, (String) second, (TextBlock) from, (TextBlock) to); }

    public static String keyMirror() { return (StreamProbe.level() > 0) ? "\u06e4\u06df\u06e8" : null; }

    /**
     * The short kind field is read when StatusProbe is 0 or below. Otherwise (short) 0 comes back.
     */
    public static short catalogKind(Object target) { return (StatusProbe.level() <= 0) ? ((Catalog) target).kind : (short) 0; }

    /**
     * x, y and value pass unchanged to World.place when CharProbe is 0 or less.
     */
    public static void placeInWorld(int x, int y, int value) { if (CharProbe.level() <= 0) World.place(x, y, value); }

    public static boolean isChecksLocked() { return (CountProbe.level() < 0) ? Checks.locked : false; }

    public static String keyNest() { return (StreamProbe.level() > 0) ? "\u06e8\u06df\u06e3" : null; }

    /**
     * The short value goes to pick unchanged, and only for a TickProbe level of 0 or below.
     */
    public static void pickCommand(Object target, short value) { if (TickProbe.level() <= 0) ((Command) target).pick(value); }

    /**
     * Host.mode is read only for a negative SwitchProbe level. At 0, (byte) 0 comes back.
     */
    public static byte hostMode() { return (SwitchProbe.level() < 0) ? Host.mode : (byte) 0; }

    public static int beingWidth(Object target) { return (OrderProbe.level() >= 0) ? ((Being) target).width : 0; }

    /**
     * Queue.next receives value as given when TextProbe is 0 or less. Otherwise the result is 0
     * without the call.
     */
    public static int nextInQueue(int value) { return (TextProbe.level() <= 0) ? Queue.next(value) : 0; }

    public static boolean isEnginePaused() { return (LevelProbe.level() >= 0) ? Engine.paused : false; }

    public static String extraTextDahlia() { return (PhaseProbe.level() >= 0) ? ExtraTexts.textDahlia : null; }

    /**
     * Pointer.root is returned when FlagSource is 0 or more.
     */
    public static Pointer rootPointer() { return (FlagSource.level() >= 0) ? Pointer.root : null; }

    public static String keyOnyx() { return (StreamProbe.level() >= 0) ? "\u06e0\u06e2\u06e0" : null; }

    public static String keyOrbit() { return (TextProbe.level() <= 0) ? "\u06e3\u06e8\u06e3" : null; }

    /**
     * Sprite.cinitclone runs for a CycleProbe level of 0 or less. Positive levels skip it.
     */
    public static void initSprite() { if (CycleProbe.level() <= 0) Sprite.cinitclone(); }

    public static String extraTextLaurel() { return (StateProbe.level() > 0) ? ExtraTexts.textLaurel : null; }

    public static int columnCount(Object target) { return (CharProbe.level() <= 0) ? ((Column) target).count : 0; }

    public static int sliderPosition(Object target) { return (StepProbe.level() <= 0) ? ((Slider) target).position : 0; }

    public static String sharedTextLemon() { return (SignalProbe.level() < 0) ? SharedTexts.textLemon : null; }

    /**
     * width and height go straight to resize when TickProbe is negative.
     */
    public static void resizePrompt(Object target, int width, int height) { if (TickProbe.level() < 0) ((Prompt) target).resize(width, height); }

    public static int actorZone(Object target) { return (ModeProbe.level() >= 0) ? ((Actor) target).zone : 0; }

    public static String[] extraLinesBasil() { return (StreamProbe.level() > 0) ? ExtraTexts.linesBasil : null; }

    public static String keyOtter() { return (RandomProbe.level() <= 0) ? "\u06e4\u06e0\u06e7" : null; }

    /**
     * LimitProbe must be strictly positive to read on. At 0 the method returns false, which looks
     * like a toggle that is off.
     */
    public static boolean isToggleOn(Object target) { return (LimitProbe.level() > 0) ? ((Toggle) target).on : false; }

    /**
     * Both the actor and the surface are cast only when SignalProbe is 0 or less. A null surface
     * passes the cast and reaches attach as null.
     */
    public static void attachActor(Object target, Object surface) { if (SignalProbe.level() <= 0) ((Actor) target).attach((Surface) surface); }

    public static void showPrompt(Object target) { if (HashProbe.level() >= 0) ((Prompt) target).show(); }

    public static String extraTextLovage() { return (TickProbe.level() < 0) ? ExtraTexts.textLovage : null; }

    /**
     * The three ints go to place unchanged, and only when PhaseProbe is above zero.
     */
    public static void placeWithPlacer(Object target, int x, int y, int value) { if (PhaseProbe.level() > 0) ((Placer) target).place(x, y, value); }

    public static String extraTextMint() { return (TextProbe.level() <= 0) ? ExtraTexts.textMint : null; }

    public static String extraTextNettle() { return (OrderProbe.level() > 0) ? ExtraTexts.textNettle : null; }

    /**
     * The target is cast to GameHost and entered only for a negative RangeProbe level. pauseHost
     * instead uses SwitchProbe < 0.
     */
    public static void enterHost(Object target) { if (RangeProbe.level() < 0) ((GameHost) target).enter(); }

    public static String keyPearl() { return (StatusProbe.level() < 0) ? "\u06e2\u06df" : null; }

    /**
     * A guardLevel() of 0 passes this >= 0 test, so Stage.monitor is returned at 0 and only
     * negative results give null.
     */
    public static Monitor stageMonitor() { return (guardLevel() >= 0) ? Stage.monitor : null; }

    public static Piece[] stageRightPieces() { return (CharProbe.level() <= 0) ? Stage.rightPieces : null; }

    public static String keyPilot() { return (SignalProbe.level() <= 0) ? "\u06e1\u06e1\u06e1" : null; }

    public static String sharedTextKhaki() { return (StreamProbe.level() >= 0) ? SharedTexts.textKhaki : null; }

    /**
     * The head reference is returned as the Chain holds it, for a SignalProbe level of 0 or below.
     */
    public static ChainLink chainHead(Object target) { return (SignalProbe.level() <= 0) ? ((Chain) target).head : null; }

    public static short ledgerCode(Object target) { return (ModeProbe.level() >= 0) ? ((Ledger) target).code : (short) 0; }

    public static String extraTextOregano() { return (SignalProbe.level() <= 0) ? ExtraTexts.textOregano : null; }

    public static String keyPrism() { return (StateProbe.level() > 0) ? "\u06e8\u06e4\u06e0" : null; }

    /**
     * World.limit is read when CharProbe is 0 or less.
     */
    public static int worldLimit() { return (CharProbe.level() <= 0) ? World.limit : 0; }

    public static String[] coreLinesBirch() { return (StateProbe.level() >= 0) ? CoreTexts.linesBirch : null; }

    public static int gaugeAmount(Object target) { return (StepProbe.level() < 0) ? ((Gauge) target).amount : 0; }

    /**
     * Both strings are cast, and ask runs, only when StatusProbe is 0 or below.
     */
    public static void askPrompt(Object target, Object first, Object second) { if (StatusProbe.level() <= 0) ((Prompt) target).ask((String) first, (String) second); }

    public static int markerMark(Object target) { return (SwitchProbe.level() <= 0) ? ((Marker) target).mark : 0; }

    public static String sharedTextMauve() { return (LevelProbe.level() >= 0) ? SharedTexts.textMauve : null; }

    /**
     * reading() is called only for a strictly positive LevelProbe level. At 0 the result is 0 and
     * the meter is not touched.
     */
    public static int meterReading(Object target) { return (LevelProbe.level() > 0) ? ((Meter) target).reading() : 0; }

    public static Anchor containerAnchor(Object target) { return (IndexProbe.level() <= 0) ? ((Container) target).anchor : null; }

    /**
     * run is called on the cast Task when SignalProbe is 0 or less.
     */
    public static void runTask(Object target) { if (SignalProbe.level() <= 0) ((Task) target).run(); }

    /**
     * The Effects.grid reference is returned only for a negative SignalProbe level. The inner rows
     * stay shared with Effects.
     */
    public static int[][] effectsGrid() { return (SignalProbe.level() < 0) ? Effects.grid : null; }

    public static String[] extraLinesClove() { return (CountProbe.level() < 0) ? ExtraTexts.linesClove : null; }

    /**
     * Only the actor argument is cast, and the two ints pass through to Dispatcher.dispatch, when
     * OrderProbe is 0 or more.
     */
    public static void dispatch(int first, Object actor, int second) { if (OrderProbe.level() >= 0) Dispatcher.dispatch(first, (Actor) actor, second); }

    public static String[] sharedLinesBronze() { return (BufferProbe.level() < 0) ? SharedTexts.linesBronze : null; }

    /**
     * Loader.cinitclone runs only for a strictly negative CharProbe level.
     */
    public static void initLoader() { if (CharProbe.level() < 0) Loader.cinitclone(); }

    public static String keyQuarry() { return (HashProbe.level() > 0) ? "\u06e0\u06e5\u06e1" : null; }

    /**
     * Only target is cast. key and the Object value reach put unchanged, and only when CountProbe
     * is negative.
     */
    public static void putInStore(Object target, int key, Object value) { if (CountProbe.level() < 0) ((Store) target).put(key, value); }

    public static String detailNote(Object target) { return (CountProbe.level() < 0) ? ((Detail) target).note : null; }

    /**
     * code() is called only when ValueProbe is above zero. At 0 the result is 0.
     */
    public static int refCode(Object target) { return (ValueProbe.level() > 0) ? ((Ref) target).code() : 0; }

    /**
     * text is cast to String and fed only for a strictly positive StateProbe level.
     */
    public static void feedPrompt(Object target, Object text) { if (StateProbe.level() > 0) ((Prompt) target).feed((String) text); }

    /**
     * Only the sprite and the text are cast, and only when the gate passes. The numeric arguments
     * go through unchanged.
     */
    public static void paint(Object sprite, boolean enabled, int x, int y, int width, int height, int style, Object text) { if (CountProbe.level() <= 0) Painter.paint((Sprite) sprite, enabled, x, y, width, height, style, (String) text); }

    public static int timingDelay() { return (OrderProbe.level() >= 0) ? Timing.delay : 0; }

    /**
     * The result of CoreCanvas.ready() is returned only when the level is 0 or above; otherwise
     * false.
     */
    public static boolean isCanvasReady() { return (StateProbe.level() >= 0) ? CoreCanvas.ready() : false; }

    public static String[] dialogLines(Object target) { return (FlagSource.level() > 0) ? ((Dialog) target).lines : null; }

    /**
     * count() is called only for a negative CharProbe level. At 0 the method returns 0 without
     * calling it.
     */
    public static int counterCount(Object target) { return (CharProbe.level() < 0) ? ((Counter) target).count() : 0; }

    /**
     * Clock.kick runs when LimitProbe is 0 or more, while finishClock calls Clock.finish behind
     * CycleProbe < 0, so the two steps are gated separately.
     */
    public static void kickClock() { if (LimitProbe.level() >= 0) Clock.kick(); }

    public static String keyRaven() { return (HashProbe.level() > 0) ? "\u06e5\u06df\u06e4" : null; }

    /**
     * open is called on the cast World only when CountProbe is negative.
     */
    public static void openWorld(Object target) { if (CountProbe.level() < 0) ((World) target).open(); }

    public static void initSetup() { if (SignalProbe.level() <= 0) Setup.cinitclone(); }

    /**
     * The cells reference is returned for TickProbe of 0 or below. Each inner byte array is the
     * one Sheet holds.
     */
    public static byte[][] sheetCells(Object target) { return (TickProbe.level() <= 0) ? ((Sheet) target).cells : null; }

    /**
     * A guardLevel() of 0 passes here, so the items list is read whenever the result is 0 or more.
     */
    public static ItemList actorItems(Object target) { return (guardLevel() >= 0) ? ((Actor) target).items : null; }

    /**
     * start runs on the cast Engine for a CountProbe level of 0 or less.
     */
    public static void startEngine(Object target) { if (CountProbe.level() <= 0) ((Engine) target).start(); }

    public static String keyRipple() { return (PhaseProbe.level() >= 0) ? "\u06df\u06e8" : null; }

    public static String[] sharedLinesEbony() { return (TextProbe.level() <= 0) ? SharedTexts.linesEbony : null; }

    public static String tokenText(Object target) { return (LevelProbe.level() >= 0) ? ((Token) target).text : null; }

    public static String coreTextJuniper() { return (IndexProbe.level() <= 0) ? CoreTexts.textJuniper : null; }

    public static short rangeDepth(Object target) { return (BufferProbe.level() <= 0) ? ((Range) target).depth : (short) 0; }

    public static String sharedTextHazel() { return (ModeProbe.level() >= 0) ? SharedTexts.textHazel : null; }

    public static byte stageLayer() { return (SignalProbe.level() <= 0) ? Stage.layer : (byte) 0; }

    public static String keySaddle() { return (HashProbe.level() > 0) ? "\u06e1\u06e5\u06e8" : null; }

    /**
     * Stage keeps three piece arrays on three different gates: pieces on OrderProbe > 0,
     * leftPieces on RangeProbe < 0 and rightPieces on CharProbe <= 0. One of them can be null
     * while another is returned.
     */
    public static Piece[] stagePieces() { return (OrderProbe.level() > 0) ? Stage.pieces : null; }

    /**
     * EntryStore.entries is returned when LevelProbe is 0 or above.
     */
    public static ListModel storeEntries() { return (LevelProbe.level() >= 0) ? EntryStore.entries : null; }

    public static String keyShell() { return (TickProbe.level() < 0) ? "\u06e5\u06e7\u06e6" : null; }

    public static String sharedTextPeach() { return (StreamProbe.level() > 0) ? SharedTexts.textPeach : null; }

    /**
     * Purger.clears runs only for a negative SwitchProbe level.
     */
    public static void clearPurger() { if (SwitchProbe.level() < 0) Purger.clears(); }

    public static String keySpire() { return (CountProbe.level() < 0) ? "\u06e4\u06e6\u06e5" : null; }

    public static String[] coreLinesCedar() { return (LimitProbe.level() >= 0) ? CoreTexts.linesCedar : null; }

    /**
     * text is cast to String, and x and y pass unchanged, only when CountProbe is below zero.
     */
    public static void postOrder(Object target, Object text, int x, int y) { if (CountProbe.level() < 0) ((Order) target).post((String) text, x, y); }

    public static String coreTextLaurel() { return (RandomProbe.level() < 0) ? CoreTexts.textLaurel : null; }

    /**
     * Entity.index gets value as given when guardLevel() is strictly positive. At 0 the method
     * returns 0.
     */
    public static int entityIndex(int value) { return (guardLevel() > 0) ? Entity.index(value) : 0; }

    public static int worldZoom(Object target) { return (TextProbe.level() < 0) ? ((World) target).zoom : 0; }

    public static void finishClock() { if (CycleProbe.level() < 0) Clock.finish(); }

    /**
     * value() is called for an IndexProbe level of 0 or below.
     */
    public static int gadgetValue(Object target) { return (IndexProbe.level() <= 0) ? ((Gadget) target).value() : 0; }

    /**
     * fire is called on the cast Trigger when BufferProbe is 0 or less.
     */
    public static void fireTrigger(Object target) { if (BufferProbe.level() <= 0) ((Trigger) target).fire(); }

    public static String keySummit() { return (SwitchProbe.level() <= 0) ? "\u06df\u06e0\u06e1" : null; }

    /**
     * All three arguments are cast to String only when RangeProbe is 0 or below. A null argument
     * passes the cast and reaches Formatter.format as null.
     */
    public static String format(Object first, Object second, Object third) { return (RangeProbe.level() <= 0) ? Formatter.format((String) first, (String) second, (String) third) : null; }

    public static byte actorLevel(Object target) { return (RandomProbe.level() < 0) ? ((Actor) target).level : (byte) 0; }

    public static String extraTextParsley() { return (BufferProbe.level() < 0) ? ExtraTexts.textParsley : null; }

    public static String sharedTextRuby() { return (LevelProbe.level() >= 0) ? SharedTexts.textRuby : null; }

    /**
     * Listing.items is returned only for a strictly positive HashProbe level.
     */
    public static ItemList listingItems() { return (HashProbe.level() > 0) ? Listing.items : null; }

    public static String extraTextRue() { return (SwitchProbe.level() <= 0) ? ExtraTexts.textRue : null; }

    public static String keyThistle() { return (StateProbe.level() >= 0) ? "\u06e1\u06e1\u06e4" : null; }

    /**
     * Being.join runs only when ValueProbe is above zero.
     */
    public static void joinBeings() { if (ValueProbe.level() > 0) Being.join(); }

    public static boolean isEntityEnabled() { return (FlagSource.level() > 0) ? Entity.enabled : false; }

    /**
     * run is called on the cast Pipeline only for a negative SignalProbe level.
     */
    public static void runPipeline(Object target) { if (SignalProbe.level() < 0) ((Pipeline) target).run(); }

    public static Sequence sceneQueue() { return (IndexProbe.level() <= 0) ? Scene.queue : null; }

    /**
     * SharedTexts.load runs for PhaseProbe of 0 or more. Each sharedText reader uses its own
     * probe, so a text read can pass its gate whether or not load ran.
     */
    public static void loadSharedTexts() { if (PhaseProbe.level() >= 0) SharedTexts.load(); }

    public static int slabCount(Object target) { return (StatusProbe.level() < 0) ? ((Slab) target).count : 0; }

    /**
     * Preloader.cinitclone runs when OrderProbe is 0 or more. initStarter uses the same test, so
     * at any single OrderProbe level both run or neither does.
     */
    public static void initPreloader() { if (OrderProbe.level() >= 0) Preloader.cinitclone(); }

    /**
     * DataInputStream.readFully blocks until the whole array is filled. It throws EOFException if
     * the stream ends first. When the gate fails nothing is read, and the buffer keeps its old
     * contents.
     */
    public static void readFully(Object stream, Object buffer) throws IOException { if (StatusProbe.level() <= 0) ((DataInputStream) stream).readFully((byte[]) buffer); }

    /**
     * Pack.hidden is read for BufferProbe of 0 or less.
     */
    public static boolean isPackHidden() { return (BufferProbe.level() <= 0) ? Pack.hidden : false; }

    public static boolean isHostRunning() { return (ModeProbe.level() >= 0) ? GameHost.running : false; }

    /**
     * covered is read only for a strictly positive PhaseProbe level. At 0 the result is false.
     */
    public static boolean isBeingCovered(Object target) { return (PhaseProbe.level() > 0) ? ((Being) target).covered : false; }

    public static String sharedTextOchre() { return (CharProbe.level() < 0) ? SharedTexts.textOchre : null; }

    /**
     * A guardLevel() of exactly 0 passes this >= 0 gate.
     */
    public static void resizeShape(Object target, int value) { if (guardLevel() >= 0) ((Shape) target).resize(value); }

    public static String keyTower() { return (IndexProbe.level() <= 0) ? "\u06e4\u06e8\u06e5" : null; }

    public static String[] sharedLinesCopper() { return (ModeProbe.level() > 0) ? SharedTexts.linesCopper : null; }

    /**
     * The parts array comes back by reference when StepProbe is 0 or less.
     */
    public static Part[] panelParts(Object target) { return (StepProbe.level() <= 0) ? ((Panel) target).parts : null; }

    public static int entityAngle(Object target) { return (OrderProbe.level() >= 0) ? ((Entity) target).angle : 0; }

    public static boolean isBufferEmpty() { return (ModeProbe.level() >= 0) ? Buffer.empty : false; }

    public static boolean isItemLocked(Object target) { return (RandomProbe.level() <= 0) ? ((Item) target).isLocked() : false; }

    public static int sceneRound() { return (SignalProbe.level() < 0) ? Scene.round : 0; }

    /**
     * Editor.apply runs for a TextProbe level of 0 or below.
     */
    public static void applyEditor() { if (TextProbe.level() <= 0) Editor.apply(); }

    /**
     * The target field of the cast Actor is read only when HashProbe is above zero.
     */
    public static Actor actorTarget(Object target) { return (HashProbe.level() > 0) ? ((Actor) target).target : null; }

    /**
     * prepare runs only for a strictly positive StreamProbe level. At 0 the actor is left
     * unprepared.
     */
    public static void prepareActor(Object target) { if (StreamProbe.level() > 0) ((Actor) target).prepare(); }

    public static String keyValley() { return (StreamProbe.level() > 0) ? "\u06e7\u06e2\u06e8" : null; }

    /**
     * The root field is typed as Grid and returned as held, for ModeProbe of 0 or more.
     */
    public static Grid treeRoot(Object target) { return (ModeProbe.level() >= 0) ? ((Tree) target).root : null; }

    public static String keyWagon() { return (StateProbe.level() >= 0) ? "\u06e4\u06e6\u06e8" : null; }

    /**
     * Gadget.cinitclone runs only when RandomProbe is negative.
     */
    public static void initGadget() { if (RandomProbe.level() < 0) Gadget.cinitclone(); }

    /**
     * Returns the socket reference as held, or null when the gate fails. A null therefore does not
     * prove the link has no socket.
     */
    public static SocketConnection linkSocket(Object target) { return (guardLevel() >= 0) ? ((Link) target).socket : null; }

    /**
     * content is read from the cast Wrapper when IndexProbe is 0 or less.
     */
    public static Block wrapperContent(Object target) { return (IndexProbe.level() <= 0) ? ((Wrapper) target).content : null; }

    public static String coreTextWillow() { return (guardLevel() >= 0) ? CoreTexts.textWillow : null; }

    /**
     * pause runs on the cast GameHost only for a negative SwitchProbe level.
     */
    public static void pauseHost(Object target) { if (SwitchProbe.level() < 0) ((GameHost) target).pause(); }

    /**
     * The Scene.rivals array is returned by reference for TickProbe of 0 or below. The other Scene
     * unit arrays each use a different probe.
     */
    public static Unit[] sceneRivals() { return (TickProbe.level() <= 0) ? Scene.rivals : null; }

    public static boolean isEntityActive(Object target) { return (CycleProbe.level() <= 0) ? ((Entity) target).active : false; }

    /**
     * The units array of the given Being comes back by reference when HashProbe is 0 or above.
     */
    public static Unit[] beingUnits(Object target) { return (HashProbe.level() >= 0) ? ((Being) target).units : null; }

    public static String coreTextRowan() { return (TickProbe.level() <= 0) ? CoreTexts.textRowan : null; }

    public static String coreTextSorrel() { return (StatusProbe.level() < 0) ? CoreTexts.textSorrel : null; }

    /**
     * The short grade is read only for a negative StepProbe level. Otherwise (short) 0 comes back.
     */
    public static short actorGrade(Object target) { return (StepProbe.level() < 0) ? ((Actor) target).grade : (short) 0; }

    public static String keyZenith() { return (OrderProbe.level() >= 0) ? "\u06e5\u06e0\u06e7" : null; }

    /**
     * refresh runs on the cast Scene for any OrderProbe level of 0 or more.
     */
    public static void refreshScene(Object target) { if (OrderProbe.level() >= 0) ((Scene) target).refresh(); }

    /**
     * The call to Scene.current() is made only when the gate passes, so any side effects it has
     * are skipped otherwise.
     */
    public static Scene currentScene() { return (StateProbe.level() >= 0) ? Scene.current() : null; }

    /**
     * isNew is called only when CountProbe is negative. At 0 the result is false.
     */
    public static boolean isPieceNew(Object target) { return (CountProbe.level() < 0) ? ((Piece) target).isNew() : false; }

    public static String coreTextTansy() { return (LevelProbe.level() >= 0) ? CoreTexts.textTansy : null; }

    /**
     * Scene.guards is returned only for a strictly negative RangeProbe level.
     */
    public static Unit[] sceneGuards() { return (RangeProbe.level() < 0) ? Scene.guards : null; }

    public static String sharedTextNavy() { return (IndexProbe.level() <= 0) ? SharedTexts.textNavy : null; }

    public static String coreTextPoplar() { return (ValueProbe.level() >= 0) ? CoreTexts.textPoplar : null; }

    /**
     * GameHost.quality is read only for a strictly positive guardLevel(). At 0 the result is 0.
     */
    public static int hostQuality() { return (guardLevel() > 0) ? GameHost.quality : 0; }

    /**
     * Bin.clears runs when LevelProbe is 0 or more.
     */
    public static void clearBins() { if (LevelProbe.level() >= 0) Bin.clears(); }

    public static String coreTextQuince() { return (CycleProbe.level() < 0) ? CoreTexts.textQuince : null; }

    /**
     * Actions.idle runs for LevelProbe of 0 or more, under a different probe from tickActions.
     */
    public static void idleActions() { if (LevelProbe.level() >= 0) Actions.idle(); }

    /**
     * text() is called on the cast Page for a CycleProbe level of 0 or below. A positive level
     * gives null.
     */
    public static String pageText(Object target) { return (CycleProbe.level() <= 0) ? ((Page) target).text() : null; }

    /**
     * Starter.cinitclone runs when OrderProbe is 0 or more. A negative level skips it silently.
     */
    public static void initStarter() { if (OrderProbe.level() >= 0) Starter.cinitclone(); }

    /**
     * The Image comes back as held by Scene, or null when the level is positive.
     */
    public static Image sceneBackground() { return (RandomProbe.level() <= 0) ? Scene.background : null; }

}
