/*
 * Apart from decrypt, each method asks one helper class for a check() value and compares it with
 * zero, using whichever of <, <=, > or >= it was written with. Only when that comparison holds
 * does it cast its Object arguments, then read a field, call a method or return a fixed literal.
 * When the comparison fails, a getter returns its type's default (null, 0, 0L or false) and a void
 * method does nothing, so the caller cannot tell a failed check from a stored default. decrypt
 * builds a digit table and a key text over fifteen rounds. It then turns character pairs of its
 * input into bytes and resolves a marker through getShortKeys, lookupValue and decodeStrings or
 * decodeFallback before returning a String.
 */
package game.main;

import CyroRia.MidletInfo;
import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;
import game.AccessGuard;
import game.ByteDecoder;
import game.StringDecryptor;
import unnamed.Gauge;
import game.FrameRef;
import game.BorderSet;
import game.ValueBox;
import game.ResourceCache;
import game.TimedEntry;
import game.ImageSource;
import game.Counter;
import game.Marker;
import game.TextGrid;
import game.UiDraw;
import game.Waypoint;
import game.Bubble;
import game.Packet;
import game.Cell2;
import game.MenuScreen;
import game.Ticker;
import game.EffectTable;
import game.ByteTables;
import game.FlagHolder;
import app.ui.Session;
import game.Account;
import game.Options;
import game.Strings;
import game.Player;
import game.Inventory;
import game.InventoryItem;
import game.GameController;
import game.PlayerInfo;
import game.Painter;
import game.SpriteSheet;
import game.Node;
import game.Bonus;
import game.DataBlock;
import game.Layer;
import game.Renderer;
import game.EventQueue;
import game.Scheduler;
import game.ImageRef;
import game.Hud;
import game.Sound;
import game.BitTable;
import game.Payload;
import app.ui.ActionTimer;
import engine.StringOps;
import app.ui.ValueHelper;
import engine.Assets;
import engine.Chunk;
import engine.DataSink;
import engine.Group;
import engine.CatalogEntry;
import engine.Catalog;
import engine.Table;
import engine.Score;
import engine.Scene;
import app.ui.PetController;
import engine.Caption;
import engine.Dialog;
import engine.Actor;
import engine.DrawCache;
import engine.TextRenderer;
import game.GameBoard;
import game.ScrollState;
import engine.Screen;
import engine.Font;
import engine.AbstractBot;
import app.ui.PollingTask;
import engine.Messages;
import engine.World;
import engine.Entity;
import engine.EntityType;
import engine.Point;
import engine.FrameTimer;
import engine.ItemList;
import engine.Panel;
import engine.Slot;
import engine.EffectCache;
import engine.Surface;
import engine.Storage;
import engine.MapCache;
import engine.Level;
import engine.Flags;
import engine.Config;
import engine.Meter;
import engine.Host;
import engine.Clock;
import engine.Layout;
import engine.main.GameCanvas;
import app.main2.GameConstants;
import app.main2.StringTable;
import engine.main.GuardedAccess;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import lib.MIDlet;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import main.GameLauncher;
import main.App;
import unnamed.FieldGuard;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.Updater;
import unnamed.CacheGuard;
import unnamed.Texts;
import unnamed.TrackPlanner;
import unnamed.AnimatedSprite;
import unnamed.MapScroller;
import unnamed.UrlBuilder;
import unnamed.ItemInfo;
import unnamed.Entry;
import unnamed.Rule;
import unnamed.Progress;
import unnamed.Slots;
import unnamed.Piece;
import unnamed.Cache;
import unnamed.SpriteFrame2;
import unnamed.Label;
import unnamed.SessionState;
import unnamed.Link;
import unnamed.PacketStream;
import unnamed.GameBot;
import unnamed.Settings;
import unnamed.Entry2;
import unnamed.TrigMath;
import unnamed.GameData;
import unnamed.CanvasScreen;
import unnamed.Boot;
import unnamed.SocketClient;
import unnamed.GraphicsHelper;
import unnamed.GameSession;
import unnamed.GameScreen2;
import unnamed.Validator;
import unnamed.Region;
import unnamed.Note;
import unnamed.Form;
import unnamed.Pet;
import unnamed.LabelPanel;
import unnamed.ByteGrid;
import unnamed.Profile;
import unnamed.Dispatcher;
import unnamed.Names;
import unnamed.Holder;
import unnamed.Reference;
import unnamed.Command;

/**
 * Members of the hub game.main.Accessors that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class Accessors {

	public static boolean isDataLoaded() {
		// The check passes at zero as well as above it. A negative result gives false, which looks
		// the same as GameBoard.dataLoaded being false.
		return RuntimeGuards.check() >= 0
				? GameBoard.dataLoaded
				: false;
	}

	public static int cameraX2Value() {
		// The check passes for zero or any negative GameLauncher result. A positive result yields
		// 0, which matches a stored camera value of 0.
		return GameLauncher.check() <= 0 ? MenuScreen.cameraX2
				: 0;
	}

	public static void configurePolling(Object targetObj, int intervalTicks,
			int offsetTicks, boolean forceReset, boolean flagB) {
		// Only a strictly negative StringOps result reaches the call. The target is cast to
		// PollingTask after that, so a wrong argument type throws ClassCastException only on
		// passing calls. The four values go to configure in the order they were received.
		if (StringOps.check() < 0) {
			((PollingTask) targetObj).configure(intervalTicks, offsetTicks,
					forceReset, flagB);
		}
	}

	public static String textT() {
		// The check passes at zero or above. On failure the result is null, so callers must handle
		// null even when Texts.textT itself is set.
		return RuntimeGuards.check() >= 0
				? Texts.textT
				: null;
	}

	public static boolean isProbing() {
		// The check passes for zero or a negative StringTable result. Otherwise the result is
		// false, whatever CacheGuard.probing holds.
		return StringTable.check() <= 0
				? CacheGuard.probing
				: false;
	}

	public static void buildEntriesIfReady(Object targetObj) {
		// Because the method returns nothing, a caller gets no sign that buildEntries was skipped
		// when the GuardedFieldAccess result was positive.
		if (GuardedFieldAccess.check() <= 0) {
			((Actor) targetObj).buildEntries();
		}
	}

	public static short frameIndexOf(Object targetObj) {
		// This needs a strictly positive check, so a zero result from StringDecryptor also yields
		// 0, the same as a frame index of 0.
		return StringDecryptor.check() > 0 ? ((FrameRef) targetObj).index
				: 0;
	}

	public static Piece[] slotsOf(Object targetObj) {
		// The items array is returned by reference when ConstantAccessors reports a positive
		// value, so writes through it change the Slots object.
		return ConstantAccessors.check() > 0 ? ((Slots) targetObj).items
				: (Piece[]) null;
	}

	/**
	 * Both arguments are cast to String only after the guard passes. A null result means the guard
	 * failed, whatever combine would return.
	 */
	public static String concatStrings(Object obj1, Object obj2) {
		// A StaticFieldReader result of exactly zero passes here because the test is >= 0.
		if (StaticFieldReader.check() >= 0) {
			return Strings.combine((String) obj1, (String) obj2);
		} else {
			return null;
		}
	}

	public static GameSession targetOf(Object targetObj) {
		// The Entry cast and field read happen only when unnamedGuard() is strictly negative; zero
		// or above yields null.
		return unnamedGuard() < 0 ? ((Entry) targetObj).target
				: (GameSession) null;
	}

	public static ByteTables sharedTable() {
		// Cell2.sharedState is static, so every passing caller receives the same ByteTables
		// object.
		return GuardedAccessors.check() > 0 ? Cell2.sharedState
				: (ByteTables) null;
	}

	public static int markYValue() {
		// The check passes for zero or below. GameScreen2.markY is read fresh on each call, so the
		// value may change between calls.
		return ActionTimer.check() <= 0
				? GameScreen2.markY
				: 0;
	}

	public static void refreshTargets() {
		// Only a strictly positive GuardedAccess result triggers updateTargets; zero skips it,
		// just as a negative result does.
		if (GuardedAccess.check() > 0) {
			MenuScreen.updateTargets();
		}
	}

	public static boolean isGameRunning() {
		// Unlike isDataLoaded, this test is strict, so a RuntimeGuards result of zero gives false
		// here.
		return RuntimeGuards.check() > 0
				? GameCanvas.isRunning
				: false;
	}

	public static void resetBot() {
		// AbstractBot.reset is static and takes no instance; only a negative unnamedGuard() result
		// reaches it.
		if (unnamedGuard() < 0) {
			AbstractBot.reset();
		}
	}

	public static String statusText() {
		// A StringOps result of zero or below returns Strings.textFi; a positive result returns
		// null.
		return StringOps.check() <= 0
				? Strings.textFi
				: null;
	}

	public static int frameCountOf(Object targetObj) {
		// The ScrollState cast happens only on a zero or positive GameConstants result, so a wrong
		// type is not detected when the check fails.
		return GameConstants.check() >= 0 ? ((ScrollState) targetObj).count
				: 0;
	}

	public static TimedEntry selectedEntry() {
		// This returns the shared static MenuScreen.selected when ByteDecoder reports a negative
		// value.
		return ByteDecoder.check() < 0 ? MenuScreen.selected
				: (TimedEntry) null;
	}

	public static int markXValue() {
		// This pairs with markYValue but uses unnamedGuard() instead of ActionTimer, so the two
		// coordinates can pass or fail independently.
		return unnamedGuard() <= 0 ? GameScreen2.markX
				: 0;
	}

	public static void showDialogText(Object targetObj, Object text) {
		// The text is cast to String only after AccessGuard passes; a null text reaches
		// Dialog.show unchanged.
		if (AccessGuard.check() >= 0) {
			((Dialog) targetObj).show((String) text);
		}
	}

	public static String messagesTextFd() {
		// A positive GuardedFieldAccess result yields null instead of Messages.textFd.
		return GuardedFieldAccess.check() <= 0 ? Messages.textFd
				: null;
	}

	public static String bodyUiText() {
		// Methods returning a string literal give the same fixed text on every passing call, or
		// null when their guard fails.
		return MainGuard.check() < 0 ? "\u06e8\u06e1\u06e7"
				: null;
	}

	public static void clearGameFlags() {
		// Despite the method name, the call made is World.reset, and it runs only on a strictly
		// positive GuardedAccessors result.
		if (GuardedAccessors.check() > 0) {
			World.reset();
		}
	}

	public static short statusOf(Object targetObj) {
		// This reads the PetController slot field, a short, and returns 0 on a non-negative
		// ValueHelper result.
		return ValueHelper.check() < 0 ? ((PetController) targetObj).slot
				: 0;
	}

	public static short defaultOffsetO() {
		// This returns GameData.hitPoints, not an offset field, whenever StaticFieldReader reports
		// zero or above.
		return StaticFieldReader.check() >= 0 ? GameData.hitPoints
				: 0;
	}

	public static void sendStatusValue(Object targetObj, int status) {
		// The target is cast to Command and handed to the static GameScreen2.sendCommand with the
		// status value unchanged.
		if (ConstantAccessors.check() > 0) {
			GameScreen2.sendCommand((Command) targetObj, status);
		}
	}

	public static String sortedLabel() {
		// The literal is fixed, so two passing calls return equal text; a ValueHelper result of
		// zero or above gives null.
		return ValueHelper.check() < 0 ? "\u06e3\u06e8\u06e4"
				: null;
	}

	public static String textLabelB() {
		return ValueHelper.check() <= 0 ? "\u06e7\u06e4\u06e0"
				: null;
	}

	public static int mapLimitMain() {
		// This reads App.rows, passing only on a strictly negative GuardedFieldAccess result.
		return GuardedFieldAccess.check() < 0
				? App.rows
				: 0;
	}

	public static boolean isLabelShown() {
		// The check passes at zero or above; Player.showLabel is static and shared by every
		// Player.
		return GameConstants.check() >= 0
				? Player.showLabel
				: false;
	}

	public static void setRowCol(Object targetObj, int x, int y) {
		// x and y reach setPosition in the same order, whatever the method name suggests about
		// rows and columns.
		if (unnamedGuard() <= 0) {
			((Dialog) targetObj).setPosition(x, y);
		}
	}

	public static int[] borderSizes(Object targetObj) {
		// A null result means the check failed; the sizes array itself is returned, not a copy.
		return GuardedAccessors3.check() >= 0
				? ((BorderSet) targetObj).sizes
				: (int[]) null;
	}

	public static int stepCountOf(Object targetObj) {
		// Unlike the plain field getters, this calls size() on each passing call, so its cost and
		// result come from ByteTables.
		return GuardedAccess.check() >= 0
				? ((ByteTables) targetObj).size()
				: 0;
	}

	public static int lengthTableS2() {
		// This reads GameData.encounterCount when ConfigAccessor reports a strictly positive
		// value.
		return ConfigAccessor.check() > 0
				? GameData.encounterCount
				: 0;
	}

	public static UrlBuilder sessionUrls() {
		// GameSession.urls is static; a RuntimeGuards result of zero or below yields null.
		return RuntimeGuards.check() > 0 ? GameSession.urls
				: (UrlBuilder) null;
	}

	public static String pathText() {
		return GuardedAccessors.check() > 0 ? "\u06e1\u06e8\u06e0"
				: null;
	}

	public static Session sessionInstance() {
		// Session.getInstance() is called on each passing call, so any work it does repeats every
		// time.
		return StateGuard.check() <= 0 ? Session.getInstance()
				: (Session) null;
	}

	/**
	 * The cast order follows the parameter order: targetObj must be Settings and texts must be
	 * Texts.
	 */
	public static void planTrack(Object targetObj, Object texts, int value) {
		if (MainGuard.check() < 0) {
			TrackPlanner.plan((Settings) targetObj, (Texts) texts, value);
		}
	}

	public static void clearMainScreen() {
		if (MainGuard.check() <= 0) {
			// The reset runs on a MainGuard result of zero or below, a wider range than the strict
			// < 0 that planTrack uses.
			MainScreen.clears();
		}
	}

	public static void clearDrawCache() {
		if (StringOps.check() <= 0) {
			// DrawCache.clears is static and runs only when StringOps reports zero or below.
			DrawCache.clears();
		}
	}

	public static int columnsValue() {
		// App.columns pairs with App.rows in mapLimitMain, but the two use different checks and
		// can disagree on whether to return 0.
		return ValueHelper.check() <= 0 ? App.columns
				: 0;
	}

	public static Inventory inventoryAt(int index) {
		// The index goes to Player.getInventory with no range test here, so an out-of-range index
		// is handled, or fails, inside that method.
		return FieldAccessHelper.check() >= 0 ? Player.getInventory(index)
				: (Inventory) null;
	}

	public static String keyE3E6E7() {
		return AccessGuard.check() > 0 ? "\u06e3\u06e6\u06e7"
				: null;
	}

	public static void selectController(Object targetObj, int value) {
		// The value passes to select unchanged; a zero ConstantAccessors result skips the call
		// because the test is strict.
		if (ConstantAccessors.check() > 0) {
			((GameController) targetObj).select(value);
		}
	}

	public static String keyDFE7E3() {
		return ActionTimer.check() <= 0 ? "\u06df\u06e7\u06e3"
				: null;
	}

	public static int actorLevelOf(Object targetObj) {
		// A zero AccessGuard result yields 0, which looks the same as an actor level of 0.
		return AccessGuard.check() > 0 ? ((Actor) targetObj).level
				: 0;
	}

	public static void startScene(Object targetObj) {
		// The target is cast to Scene only after StaticFieldReader reports zero or above; start()
		// then runs on that instance.
		if (StaticFieldReader.check() >= 0) {
			((Scene) targetObj).start();
		}
	}

	public static String accountNameOf(Object targetObj) {
		// A null result means either a failed StateGuard check or an account whose name is null.
		return StateGuard.check() < 0 ? ((Account) targetObj).name
				: null;
	}

	public static int mainQuantity() {
		// MainScreen.quantity is static, and a zero RuntimeGuards result yields 0 because the test
		// is strict.
		return RuntimeGuards.check() > 0 ? MainScreen.quantity
				: 0;
	}

	public static int pointValueOf(Object targetObj) {
		return unnamedGuard() <= 0 ? ((Point) targetObj).value
				: 0;
	}

	public static TimedEntry[] menuEntries() {
		// The static entries array is returned directly, so callers share it with MenuScreen.
		return GuardedAccess.check() > 0 ? MenuScreen.entries
				: (TimedEntry[]) null;
	}

	public static int canvasOffset() {
		// Only a negative GameLauncher result returns CanvasScreen.offset.
		return GameLauncher.check() < 0 ? CanvasScreen.offset
				: 0;
	}

	public static String keyDFE1DF() {
		return StaticFieldReader.check() >= 0 ? "\u06df\u06e1\u06df"
				: null;
	}

	public static String[] petNamesOf(Object targetObj) {
		return StaticFieldReader.check() > 0 ? ((PetController) targetObj).names
				: (String[]) null;
	}

	public static void tickFrameTimer() {
		// FrameTimer.tick runs on a zero or positive ConfigAccessor result, while startFrameTimer
		// below needs a strictly positive one.
		if (ConfigAccessor.check() >= 0) {
			FrameTimer.tick();
		}
	}

	public static String keyE3DFE4() {
		return StringOps.check() <= 0 ? "\u06e3\u06df\u06e4"
				: null;
	}

	public static void attachStream(Object targetObj, Object stream) {
		// The stream is cast to PacketStream and the target to Link. Neither cast happens when
		// StaticFieldReader reports zero or below.
		if (StaticFieldReader.check() > 0) {
			((Link) targetObj).attach((PacketStream) stream);
		}
	}

	public static boolean optionsEnabled() {
		// A ConstantAccessors2 result of zero or below returns the static Options.enabled flag.
		return ConstantAccessors2.check() <= 0 ? Options.enabled
				: false;
	}

	/**
	 * This returns whatever put returns, or null when the guard fails, so null does not show
	 * whether the key was already present.
	 */
	public static Object putInCache(Object cache, Object key, Object value) {
		return unnamedGuard() <= 0 ? ((Cache) cache).put(key, value)
				: null;
	}

	public static String[] textListGp() {
		// The static Texts.listGp array is returned by reference when ActionTimer reports a
		// negative value.
		return ActionTimer.check() < 0 ? Texts.listGp
				: (String[]) null;
	}

	/**
	 * The array itself is returned, not a copy. Any write through the returned reference changes
	 * the values every later caller sees.
	 */
	public static short[] getShortKeys() {
		// The check is strict, so a GuardedAccess result of zero also returns null.
		return GuardedAccess.check() > 0 ? shortKeys
				: (short[]) null;
	}

	public static int playerLevelOf(Object targetObj) {
		// This reads PlayerInfo.level, unlike actorLevelOf, which reads Actor.level under a
		// different check.
		return GameLauncher.check() < 0 ? ((PlayerInfo) targetObj).level
				: 0;
	}

	public static void drawAnimated(Object targetObj, Object graphics, int x, int y) {
		// The graphics argument must be a GraphicsHelper; it is cast only after AccessGuard
		// reports a positive value.
		if (AccessGuard.check() > 0) {
			((AnimatedSprite) targetObj).draw((GraphicsHelper) graphics, x, y);
		}
	}

	public static boolean isBubbleVisible(Object targetObj) {
		// isVisible() is called on the Bubble only on a zero or positive ConstantAccessors result;
		// otherwise the result is false.
		return ConstantAccessors.check() >= 0 ? ((Bubble) targetObj).isVisible()
				: false;
	}

	public static boolean playerMoving() {
		return GuardedAccess.check() > 0 ? Player.moving
				: false;
	}

	public static int sessionStateOf(Object targetObj) {
		// getState() is called on each passing call; a FieldGuard result of zero or above yields
		// 0.
		return FieldGuard.check() < 0 ? ((Session) targetObj).getState()
				: 0;
	}

	public static int menuOffset() {
		return ByteDecoder.check() < 0 ? MenuScreen.offset
				: 0;
	}

	public static int validatorCount() {
		return ActionTimer.check() <= 0 ? Validator.count
				: 0;
	}

	public static Cache dataCache() {
		// GameData.cache is static, so the Cache returned here is the same one putInCache or
		// removeFromCache can modify when given it.
		return RuntimeGuards.check() > 0 ? GameData.cache
				: (Cache) null;
	}

	public static boolean isCanvasPaused() {
		// A negative ValueHelper result returns GameCanvas.paused; zero or above returns false.
		return ValueHelper.check() < 0 ? GameCanvas.paused
				: false;
	}

	public static String keyE7E6E1() {
		return StateGuard.check() <= 0 ? "\u06e7\u06e6\u06e1"
				: null;
	}

	public static String stringsTextBf() {
		return ActionTimer.check() <= 0 ? Strings.textBf
				: null;
	}

	public static int mainUpdates() {
		// Only a strictly negative StringTable result reads MainScreen.updates.
		return StringTable.check() < 0 ? MainScreen.updates
				: 0;
	}

	public static String textIr() {
		return FieldGuard.check() < 0 ? Texts.textIr
				: null;
	}

	public static int clientIndexOf(Object targetObj) {
		// The SocketClient index field is read directly, with no call on the client.
		return ActionTimer.check() < 0 ? ((SocketClient) targetObj).index
				: 0;
	}

	public static String textAr() {
		return ConfigAccessor.check() >= 0 ? Texts.textAr
				: null;
	}

	public static int entityNumberOf(Object targetObj) {
		// A StringDecryptor result of zero passes here, unlike frameIndexOf, which needs a
		// strictly positive one.
		return StringDecryptor.check() >= 0 ? ((Entity) targetObj).number
				: 0;
	}

	/**
	 * The data argument must be a byte[]. When the guard fails nothing is passed to DataSink.
	 */
	public static void writeShortData(short code, Object data) {
		if (StaticFieldReader.check() > 0) {
			// The short code passes to DataSink.write unchanged.
			DataSink.write(code, (byte[]) data);
		}
	}

	public static String keyE4E1E6() {
		return FieldAccessHelper.check() > 0 ? "\u06e4\u06e1\u06e6"
				: null;
	}

	/**
	 * All three object arguments are cast only after the guard passes; only name is cast to String
	 * here.
	 */
	public static void dispatchApp(Object name, int first, Object source, int second, Object target) {
		if (GuardedAccess.check() >= 0) {
			App.dispatch((String) name, first, source, second, target);
		}
	}

	public static void hideForm(Object targetObj) {
		// Only a negative LaunchGuard result calls hide(), while showForm uses ConfigAccessor with
		// >= 0, so show and hide can pass independently.
		if (LaunchGuard.check() < 0) {
			((Form) targetObj).hide();
		}
	}

	public static int playerActionOf(Object targetObj) {
		// The Player action field is read directly when GameLauncher reports a negative value.
		return GameLauncher.check() < 0 ? ((Player) targetObj).action
				: 0;
	}

	public static String keyE0E8() {
		return ConstantAccessors2.check() < 0 ? "\u06e0\u06e8"
				: null;
	}

	public static String keyE2E2E7() {
		return ConfigAccessor.check() > 0 ? "\u06e2\u06e2\u06e7"
				: null;
	}

	public static int markerIdOf(Object targetObj) {
		// A zero FieldAccessHelper result yields 0, the same as a marker id of 0.
		return FieldAccessHelper.check() > 0 ? ((Marker) targetObj).id
				: 0;
	}

	public static String stringsTextGo() {
		return FieldAccessHelper.check() > 0 ? Strings.textGo
				: null;
	}

	/**
	 * A null result means the guard failed and no stream was opened, so callers must check for
	 * null before reading.
	 */
	public static DataInputStream openResource(Object path) {
		return MainGuard.check() < 0 ? TrigMath.open((String) path)
				: (DataInputStream) null;
	}

	/**
	 * A return of 0 is ambiguous: it can mean the guard failed or that the lookup itself returned
	 * 0. Callers that XOR it with a constant then get the bare constant.
	 */
	public static int lookupValue(Object key) {
		return GuardedAccessors3.check() > 0 ? RuntimeGuards.lookup(key)
				: 0;
	}

	public static int sessionStatus() {
		// GameSession.status is static and is read on a GameLauncher result of zero or below.
		return GameLauncher.check() <= 0 ? GameSession.status
				: 0;
	}

	public static void delayClock(long time) {
		// The time is passed to Clock.delay as a long, so its unit and any blocking come from
		// Clock.
		if (AccessGuard.check() >= 0) {
			Clock.delay(time);
		}
	}

	public static String stringsTextAo() {
		return StringDecryptor.check() >= 0 ? Strings.textAo
				: null;
	}

	public static boolean isSessionValid(Object targetObj) {
		// The session is cast and passed to the static GameSession.isValid, so false can mean a
		// failed check or an invalid session.
		return ConstantAccessors.check() > 0 ? GameSession.isValid((GameSession) targetObj)
				: false;
	}

	public static String keyE6E8() {
		return ConfigAccessor.check() > 0 ? "\u06e6\u06e8"
				: null;
	}

	public static int itemIdOf(Object targetObj) {
		// Item id and item name, in itemNameOf, share StateGuard with < 0, so they pass or fail
		// together.
		return StateGuard.check() < 0 ? ((ItemInfo) targetObj).id
				: 0;
	}

	public static String textEh() {
		return AccessGuard.check() >= 0 ? Texts.textEh
				: null;
	}

	public static String[] messagesListK() {
		return StateGuard.check() <= 0 ? Messages.listK
				: (String[]) null;
	}

	public static ImageRef loadImage(Object source, Object name) {
		// The source is cast to ImageSource and the name to String, in parameter order; both casts
		// happen only on a negative GuardedFieldAccess result.
		return GuardedFieldAccess.check() < 0 ? ImageRef.load((ImageSource) source, (String) name)
				: (ImageRef) null;
	}

	public static String stringsTextDc() {
		return ValueHelper.check() < 0 ? Strings.textDc
				: null;
	}

	public static byte[] chunkBytesOf(Object targetObj) {
		// The Chunk bytes array is returned by reference, unlike payloadBytesOf, which calls
		// toBytes().
		return GameConstants.check() > 0 ? ((Chunk) targetObj).bytes
				: (byte[]) null;
	}

	public static String keyE1E8E6() {
		return ValueHelper.check() <= 0 ? "\u06e1\u06e8\u06e6"
				: null;
	}

	public static Player playerTargetOf(Object targetObj) {
		// A null result can be a failed AccessGuard check or a player whose target field is null.
		return AccessGuard.check() > 0 ? ((Player) targetObj).target
				: (Player) null;
	}

	public static String keyE6E0() {
		return StateGuard.check() < 0 ? "\u06e6\u06e0"
				: null;
	}

	public static int slotValueOf(Object targetObj) {
		return ConstantAccessors.check() >= 0 ? ((Slot) targetObj).value
				: 0;
	}

	public static EntityType entityTypeOf(Object targetObj) {
		// The Entity type field is read only when StringOps reports a negative value.
		return StringOps.check() < 0 ? ((Entity) targetObj).type
				: (EntityType) null;
	}

	public static boolean hasData(int id) {
		// The id goes to GameData.has unchanged; false covers both a failed check and a missing
		// id.
		return ConstantAccessors2.check() < 0 ? GameData.has(id)
				: false;
	}

	public static String[] stringsListGk() {
		return GuardedAccessors3.check() > 0 ? Strings.listGk
				: (String[]) null;
	}

	/**
	 * This returns whatever remove returns, or null when the guard fails, so null does not show
	 * whether the key was present.
	 */
	public static Object removeFromCache(Object cache, Object key) {
		return GameLauncher.check() < 0 ? ((Cache) cache).remove(key)
				: null;
	}

	public static String messagesTextDk() {
		return FieldGuard.check() <= 0 ? Messages.textDk
				: null;
	}

	public static String playerNameOf(Object targetObj) {
		return StringDecryptor.check() >= 0 ? ((PlayerInfo) targetObj).name
				: null;
	}

	public static String messagesTextFj() {
		return GuardedAccessors.check() >= 0 ? Messages.textFj
				: null;
	}

	public static String messagesTextGm() {
		return GameConstants.check() > 0 ? Messages.textGm
				: null;
	}

	public static Object itemAt(Object list, int index) {
		// The index goes to elementAt unchanged, so an out-of-range index fails inside ItemList.
		return ConstantAccessors2.check() < 0 ? ((ItemList) list).elementAt(index)
				: null;
	}

	public static boolean[] mainLines() {
		// MainScreen.lines is static and shared; a null result only means the check failed.
		return GuardedAccessors3.check() > 0 ? MainScreen.lines
				: (boolean[]) null;
	}

	public static void clearResourceCache() {
		if (MainGuard.check() < 0) {
			// ResourceCache.clears runs only on a strictly negative MainGuard result.
			ResourceCache.clears();
		}
	}

	public static int[] worldTiles() {
		// World.tiles is returned by reference on a strictly positive GuardedAccess result.
		return GuardedAccess.check() > 0 ? World.tiles
				: (int[]) null;
	}

	public static int regionIdOf(Object targetObj) {
		// The check passes for zero or negative GuardedFieldAccess results.
		return GuardedFieldAccess.check() <= 0 ? ((Region) targetObj).id
				: 0;
	}

	public static String textAc() {
		return MainGuard.check() < 0 ? Texts.textAc
				: null;
	}

	public static int chunkSizeOf(Object targetObj) {
		return GameConstants.check() >= 0 ? ((Chunk) targetObj).size
				: 0;
	}

	public static long playerLastTimeOf(Object targetObj) {
		// The default here is 0L because the Player lastTime field is a long.
		return LaunchGuard.check() <= 0 ? ((Player) targetObj).lastTime
				: 0L;
	}

	public static String keyE3E6E3() {
		return LaunchGuard.check() < 0 ? "\u06e3\u06e6\u06e3"
				: null;
	}

	public static String messagesTextBi() {
		return ValueHelper.check() < 0 ? Messages.textBi
				: null;
	}

	public static String keyE6DFE8() {
		return AccessGuard.check() >= 0 ? "\u06e6\u06df\u06e8"
				: null;
	}

	public static Table panelTableOf(Object targetObj) {
		// The Panel table field is read when ValueHelper reports zero or below.
		return ValueHelper.check() <= 0 ? ((Panel) targetObj).table
				: (Table) null;
	}

	public static String messagesTextFp() {
		return LaunchGuard.check() <= 0 ? Messages.textFp
				: null;
	}

	public static void setControllerValue(Object targetObj, int value) {
		// The value is forwarded to setValue; the cast to GameController happens only when
		// LaunchGuard reports zero or below.
		if (LaunchGuard.check() <= 0) {
			((GameController) targetObj).setValue(value);
		}
	}

	public static String keyE5E7DF() {
		return GuardedAccessors3.check() > 0 ? "\u06e5\u06e7\u06df"
				: null;
	}

	public static String textFo() {
		return StringDecryptor.check() > 0 ? Texts.textFo
				: null;
	}

	public static void closePanel(Object targetObj) {
		// A void call gives no sign of whether close() ran.
		if (GuardedFieldAccess.check() <= 0) {
			((Panel) targetObj).close();
		}
	}

	public static byte[] payloadBytesOf(Object targetObj) {
		// toBytes() is invoked on each passing call, so each call may do fresh work inside
		// Payload.
		return StaticFieldReader.check() > 0 ? ((Payload) targetObj).toBytes()
				: (byte[]) null;
	}

	public static MIDlet newMidlet(Object info) {
		// The result is whatever newInstance returns for this MidletInfo, or null when
		// StringDecryptor reports zero or below.
		return StringDecryptor.check() > 0 ? ((MidletInfo) info).newInstance()
				: (MIDlet) null;
	}

	public static String textHy() {
		return StaticFieldReader.check() > 0 ? Texts.textHy
				: null;
	}

	public static int playerZoneOf(Object targetObj) {
		// A zero GuardedAccess result passes here because the test is >= 0.
		return GuardedAccess.check() >= 0 ? ((Player) targetObj).zone
				: 0;
	}

	public static String keyE7E7E3() {
		return RuntimeGuards.check() > 0 ? "\u06e7\u06e7\u06e3"
				: null;
	}

	public static void clearCache(Object cache) {
		// clear() runs on the given Cache instance only for a negative ConstantAccessors2 result.
		if (ConstantAccessors2.check() < 0) {
			((Cache) cache).clear();
		}
	}

	public static String keyE0E7() {
		return ActionTimer.check() < 0 ? "\u06e0\u06e7"
				: null;
	}

	public static String messagesTextIw() {
		return StaticFieldReader.check() > 0 ? Messages.textIw
				: null;
	}

	public static int screenWidth() {
		// Screen.width is static; a positive StringTable result yields 0 instead.
		return StringTable.check() <= 0 ? Screen.width
				: 0;
	}

	public static short packetCodeOf(Object targetObj) {
		// The Packet code is a short and defaults to 0 on failure.
		return LaunchGuard.check() <= 0 ? ((Packet) targetObj).code
				: 0;
	}

	public static String[] textListIo() {
		return ConfigAccessor.check() > 0 ? Texts.listIo
				: (String[]) null;
	}

	public static int waypointPositionOf(Object targetObj) {
		// The check passes at zero as well as for negative MainGuard results.
		return MainGuard.check() <= 0 ? ((Waypoint) targetObj).position
				: 0;
	}

	public static void drawText(Object text, int value, Object font) {
		if (ConstantAccessors2.check() <= 0) {
			// Text is cast to String and font to Font; value passes through unchanged between
			// them.
			TextRenderer.draw((String) text, value, (Font) font);
		}
	}

	public static CatalogEntry findInCatalog(Object catalog, Object name) {
		// A null result can mean either a failed check or no entry found by find.
		return GuardedAccess.check() > 0 ? ((Catalog) catalog).find((String) name)
				: (CatalogEntry) null;
	}

	public static String keyE3E6() {
		return ConstantAccessors.check() >= 0 ? "\u06e3\u06e6"
				: null;
	}

	public static int actorModeOf(Object targetObj) {
		// The Actor mode field is read only when GameLauncher reports a negative value.
		return GameLauncher.check() < 0 ? ((Actor) targetObj).mode
				: 0;
	}

	public static void paintMainScreen(int x, int y, Object painter) {
		if (ValueHelper.check() <= 0) {
			// The painter comes last here but is cast first at the call; x and y go to
			// MainScreen.paint unchanged.
			MainScreen.paint(x, y, (Painter) painter);
		}
	}

	public static String[] textListCl() {
		return GuardedAccessors.check() >= 0 ? Texts.listCl
				: (String[]) null;
	}

	public static String keyDFE3() {
		return ConstantAccessors.check() > 0 ? "\u06df\u06e3"
				: null;
	}

	public static int actorRangeOf(Object targetObj) {
		return MainGuard.check() <= 0 ? ((Actor) targetObj).range
				: 0;
	}

	public static int[][][] sessionMaps() {
		// The three-level GameSession.maps array is returned by reference, so writes through it
		// reach the static field.
		return GuardedAccess.check() > 0 ? GameSession.maps
				: (int[][][]) null;
	}

	public static void reinitMapScroller() {
		// MapScroller.reinitialize runs only on a strictly negative GuardedFieldAccess result.
		if (GuardedFieldAccess.check() < 0) {
			MapScroller.reinitialize();
		}
	}

	public static void drawSpriteSheet(Object targetObj, Object painter, int x, int y) {
		// The painter is cast to Painter and passed before x and y, matching SpriteSheet.draw.
		if (GameLauncher.check() <= 0) {
			((SpriteSheet) targetObj).draw((Painter) painter, x, y);
		}
	}

	public static DataOutputStream clientOutputOf(Object targetObj) {
		// The SocketClient output stream is returned as stored; no stream is opened here.
		return GameLauncher.check() <= 0 ? ((SocketClient) targetObj).output
				: (DataOutputStream) null;
	}

	public static int spacingValue() {
		return MainGuard.check() <= 0 ? App.spacing
				: 0;
	}

	public static int gameSessionStateOf(Object targetObj) {
		// This calls getState() on a GameSession, which is distinct from sessionStateOf's call on
		// a Session.
		return ValueHelper.check() < 0 ? ((GameSession) targetObj).getState()
				: 0;
	}

	public static LabelPanel sessionPanelOf(Object targetObj) {
		return FieldGuard.check() < 0 ? ((GameSession) targetObj).panel
				: (LabelPanel) null;
	}

	public static boolean isClientConnected(Object targetObj) {
		// The connected flag is read directly; false also results when unnamedGuard() is positive.
		return unnamedGuard() <= 0 ? ((SocketClient) targetObj).connected
				: false;
	}

	public static String textFw() {
		return GuardedAccessors3.check() > 0 ? Texts.textFw
				: null;
	}

	public static String captionTextOf(Object targetObj) {
		return GuardedAccessors3.check() > 0 ? ((Caption) targetObj).text
				: null;
	}

	public static long actorLastTimeOf(Object targetObj) {
		// This returns 0L unless LaunchGuard reports a negative value.
		return LaunchGuard.check() < 0 ? ((Actor) targetObj).lastTime
				: 0L;
	}

	public static Object nodeValueOf(Object targetObj) {
		// The Node value field is typed Object and is returned without any cast.
		return RuntimeGuards.check() > 0 ? ((Node) targetObj).value
				: null;
	}

	/**
	 * The id and type pass through unchanged. Only text is cast, to String.
	 */
	public static void addDialogLine(Object targetObj, short id, Object text, byte type) {
		if (StaticFieldReader.check() >= 0) {
			((Dialog) targetObj).add(id, (String) text, type);
		}
	}

	public static void setControllerType(Object targetObj, byte type) {
		// The byte type goes to setType unchanged on a strictly positive RuntimeGuards result.
		if (RuntimeGuards.check() > 0) {
			((GameController) targetObj).setType(type);
		}
	}

	public static void clipGraphics(Object targetObj, int x, int y, int width, int height) {
		// All four ints pass to clip in the same order: x, y, width, height.
		if (StringDecryptor.check() >= 0) {
			((GraphicsHelper) targetObj).clip(x, y, width, height);
		}
	}

	public static String[] petDescriptionsOf(Object targetObj) {
		return GuardedAccess.check() >= 0 ? ((PetController) targetObj).descriptions
				: (String[]) null;
	}

	public static void moveController(Object targetObj, int x, int y) {
		// A zero StringDecryptor result skips moveTo because the test is strict.
		if (StringDecryptor.check() > 0) {
			((GameController) targetObj).moveTo(x, y);
		}
	}

	public static void reinitEffectTable() {
		if (LaunchGuard.check() < 0) {
			EffectTable.reinitialize();
		}
	}

	public static Entity[] worldEntities() {
		// World.entities is shared by reference with every caller.
		return GameConstants.check() > 0 ? World.entities
				: (Entity[]) null;
	}

	public static short playerColumnOf(Object targetObj) {
		// The Player column field is a short; a negative GameConstants result yields 0.
		return GameConstants.check() >= 0 ? ((Player) targetObj).column
				: 0;
	}

	public static boolean isAppLoaded() {
		return LaunchGuard.check() <= 0 ? App.loaded
				: false;
	}

	public static String stringsTextAq() {
		return StaticFieldReader.check() >= 0 ? Strings.textAq
				: null;
	}

	public static String playerTitleOf(Object targetObj) {
		return StringOps.check() < 0 ? ((PlayerInfo) targetObj).title
				: null;
	}

	public static String[] textListEe() {
		return StateGuard.check() <= 0 ? Texts.listEe
				: (String[]) null;
	}

	public static void setConfig(Object targetObj, Object key, Object value) {
		// Both key and value are cast to String, so a non-String of either kind throws
		// ClassCastException once AccessGuard passes.
		if (AccessGuard.check() >= 0) {
			((Config) targetObj).set((String) key, (String) value);
		}
	}

	public static String keyE0DFE0() {
		return LaunchGuard.check() < 0 ? "\u06e0\u06df\u06e0"
				: null;
	}

	public static byte frameFlagsOf(Object targetObj) {
		// The FrameRef flags byte is read on a strictly positive ConfigAccessor result; otherwise
		// 0.
		return ConfigAccessor.check() > 0 ? ((FrameRef) targetObj).flags
				: 0;
	}

	/**
	 * A guard failure returns false, which looks the same as text that failed validation.
	 */
	public static boolean isValidText(Object text) {
		return RuntimeGuards.check() >= 0 ? Validator.isValid((String) text)
				: false;
	}

	public static void reinitSurface() {
		if (ByteDecoder.check() < 0) {
			// Surface.reinitialize is static and runs only on a negative ByteDecoder result.
			Surface.reinitialize();
		}
	}

	public static String stringsTextEc() {
		return ConfigAccessor.check() >= 0 ? Strings.textEc
				: null;
	}

	public static void reinitAssets() {
		if (GuardedAccess.check() > 0) {
			// Assets.reinitialize runs only when GuardedAccess reports a strictly positive value.
			Assets.reinitialize();
		}
	}

	public static boolean isPlayerGrouped() {
		return ConstantAccessors.check() > 0 ? Player.grouped
				: false;
	}

	/**
	 * The result is 0..255 when read, and EOFException is thrown at end of stream. When the guard
	 * fails no byte is consumed and 0 is returned, which looks the same as reading a zero byte.
	 */
	public static int readUnsignedByteFrom(Object stream) throws IOException {
		return StaticFieldReader.check() > 0 ? ((DataInputStream) stream).readUnsignedByte()
				: 0;
	}

	public static boolean isMenuVisible() {
		return LaunchGuard.check() < 0 ? MenuScreen.visible
				: false;
	}

	public static int boxValueOf(Object targetObj) {
		// The ValueBox value field is read directly and is 0 when the check fails.
		return GameConstants.check() >= 0 ? ((ValueBox) targetObj).value
				: 0;
	}

	public static void loadData(int id) {
		if (LaunchGuard.check() < 0) {
			// The id goes to GameData.load unchanged; whether it is valid is decided there.
			GameData.load(id);
		}
	}

	public static void updateSessionState(Object targetObj) {
		// update() is called on the SessionState only for a ValueHelper result of zero or below.
		if (ValueHelper.check() <= 0) {
			((SessionState) targetObj).update();
		}
	}

	/**
	 * A null result means the guard failed and openOutput() was not called, so writes must be
	 * skipped rather than sent to null.
	 */
	public static DataOutputStream storageOutputOf(Object targetObj) {
		return StringOps.check() <= 0 ? ((Storage) targetObj).openOutput()
				: (DataOutputStream) null;
	}

	public static void updateSession(int x, int y) {
		if (StringTable.check() < 0) {
			// x and y are forwarded to the static GameSession.update.
			GameSession.update(x, y);
		}
	}

	public static byte[] blockDataOf(Object targetObj) {
		// The DataBlock data array is returned by reference on a strictly positive RuntimeGuards
		// result.
		return RuntimeGuards.check() > 0 ? ((DataBlock) targetObj).data
				: (byte[]) null;
	}

	public static boolean isInRange(int first, int second, int third) {
		// The three ints reach GameData.inRange in the order given, so their meaning is set by
		// that method.
		return GuardedAccessors.check() > 0 ? GameData.inRange(first, second, third)
				: false;
	}

	public static String currentName() {
		// Names.current is static and returns null on a RuntimeGuards result of zero or below.
		return RuntimeGuards.check() > 0 ? Names.current
				: null;
	}

	public static int progressOf(Object targetObj) {
		// The Progress current field is read only for a negative GuardedFieldAccess result.
		return GuardedFieldAccess.check() < 0 ? ((Progress) targetObj).current
				: 0;
	}

	public static String stringsTextGb() {
		return ValueHelper.check() < 0 ? Strings.textGb
				: null;
	}

	public static void tickTicker(Object targetObj) {
		// The check passes at zero or above, so tick() runs for a zero result too.
		if (GuardedAccessors3.check() >= 0) {
			((Ticker) targetObj).tick();
		}
	}

	public static void clearEffectCache() {
		if (FieldAccessHelper.check() > 0) {
			// EffectCache.clears needs a strictly positive FieldAccessHelper result.
			EffectCache.clears();
		}
	}

	public static void fillSurface(Object targetObj, int x, int y, int width, int height) {
		// The ints pass to fillRect as x, y, width, height; the cast to Surface happens first.
		if (unnamedGuard() <= 0) {
			((Surface) targetObj).fillRect(x, y, width, height);
		}
	}

	public static int screenPage() {
		return GameLauncher.check() < 0 ? GameScreen2.page
				: 0;
	}

	public static int gaugeValueOf(Object targetObj) {
		// The Gauge value field is read directly on a strictly positive RuntimeGuards result.
		return RuntimeGuards.check() > 0 ? ((Gauge) targetObj).value
				: 0;
	}

	public static String noteTextOf(Object targetObj) {
		return ConfigAccessor.check() > 0 ? ((Note) targetObj).text
				: null;
	}

	public static String itemNameOf(Object targetObj) {
		return StateGuard.check() < 0 ? ((ItemInfo) targetObj).name
				: null;
	}

	public static String textHw() {
		return StringOps.check() <= 0 ? Texts.textHw
				: null;
	}

	public static void startBoot() {
		// Boot.start runs for a FieldGuard result of zero or below.
		if (FieldGuard.check() <= 0) {
			Boot.start();
		}
	}

	public static int actorBodyOf(Object targetObj) {
		// The Actor body field is an int read directly when ValueHelper reports zero or below.
		return ValueHelper.check() <= 0 ? ((Actor) targetObj).body
				: 0;
	}

	public static String keyE3E8() {
		return ConstantAccessors2.check() <= 0 ? "\u06e3\u06e8"
				: null;
	}

	public static String entryTextOf(Object targetObj) {
		// Entry2 text is read directly, unlike entryTextOf's neighbour noteTextOf, which reads
		// Note text under ConfigAccessor.
		return GameConstants.check() > 0 ? ((Entry2) targetObj).text
				: null;
	}

	public static boolean isActorLocked() {
		// Actor.locked is static, so it is one flag for all actors.
		return GuardedAccessors3.check() > 0 ? Actor.locked
				: false;
	}

	public static int worldLayerCount() {
		// World.layerCount is read on a strictly positive ConstantAccessors result.
		return ConstantAccessors.check() > 0 ? World.layerCount
				: 0;
	}

	public static String textEz() {
		return ConstantAccessors2.check() < 0 ? Texts.textEz
				: null;
	}

	public static void updateScheduler() {
		if (unnamedGuard() < 0) {
			// Scheduler.update runs only when unnamedGuard() is negative, while clearScheduler
			// uses FieldAccessHelper with > 0.
			Scheduler.update();
		}
	}

	public static int scoreValueOf(Object targetObj) {
		return GameLauncher.check() < 0 ? ((Score) targetObj).value
				: 0;
	}

	public static ItemList groupItemsOf(Object targetObj) {
		// The Group items list is returned by reference; a positive ActionTimer result yields
		// null.
		return ActionTimer.check() <= 0 ? ((Group) targetObj).items
				: (ItemList) null;
	}

	public static int bonusAmountOf(Object targetObj) {
		return FieldGuard.check() < 0 ? ((Bonus) targetObj).amount
				: 0;
	}

	public static int canvasState() {
		// GameCanvas.state is static and read on a negative ByteDecoder result.
		return ByteDecoder.check() < 0 ? GameCanvas.state
				: 0;
	}

	public static String messagesTextN() {
		return GameLauncher.check() <= 0 ? Messages.textN
				: null;
	}

	public static void clearMapCache() {
		if (ConstantAccessors.check() > 0) {
			// MapCache.clears runs on a strictly positive ConstantAccessors result.
			MapCache.clears();
		}
	}

	public static void showForm(Object targetObj) {
		// show() runs for a ConfigAccessor result of zero or above.
		if (ConfigAccessor.check() >= 0) {
			((Form) targetObj).show();
		}
	}

	public static int menuScroll() {
		return ValueHelper.check() < 0 ? MenuScreen.scroll
				: 0;
	}

	/**
	 * A null result means the guard failed and openInput() was not called, so there is no stream
	 * to close.
	 */
	public static DataInputStream storageInputOf(Object targetObj) {
		return GuardedFieldAccess.check() < 0 ? ((Storage) targetObj).openInput()
				: (DataInputStream) null;
	}

	/**
	 * The argument order is font, surface, text. Swapping font and surface throws
	 * ClassCastException once the guard passes.
	 */
	public static void drawFontString(Object font, Object surface, Object text, int x, int y, int anchor) {
		if (ValueHelper.check() < 0) {
			((Font) font).drawString((Surface) surface, (String) text, x, y, anchor);
		}
	}

	public static String[] screenLinesOf(Object targetObj) {
		// The GameScreen2 lines array is returned by reference for a StateGuard result of zero or
		// below.
		return StateGuard.check() <= 0 ? ((GameScreen2) targetObj).lines
				: (String[]) null;
	}

	public static String midletClassNameOf(Object info) {
		// The classname field is read directly; null means a failed check or an unset name.
		return GuardedAccessors3.check() > 0 ? ((MidletInfo) info).classname
				: null;
	}

	public static String[] textListGy() {
		return ActionTimer.check() < 0 ? Texts.listGy
				: (String[]) null;
	}

	public static int ruleValueOf(Object targetObj) {
		// The Rule value field is read only for a negative FieldGuard result.
		return FieldGuard.check() < 0 ? ((Rule) targetObj).value
				: 0;
	}

	public static boolean isPlayerBusy() {
		return unnamedGuard() < 0 ? Player.busy
				: false;
	}

	public static String[] textListCc() {
		return GuardedAccessors.check() >= 0 ? Texts.listCc
				: (String[]) null;
	}

	public static long entryTimeOf(Object targetObj) {
		// The entry time is a long, defaulting to 0L when ConstantAccessors2 reports zero or
		// above.
		return ConstantAccessors2.check() < 0 ? ((TimedEntry) targetObj).time
				: 0L;
	}

	public static void drawUiBox(int x, int y, int width, int height, Object painter) {
		if (GuardedFieldAccess.check() < 0) {
			// The painter comes after the four box values here, the opposite of drawSpriteSheet,
			// where it precedes x and y.
			UiDraw.drawBox(x, y, width, height, (Painter) painter);
		}
	}

	public static Settings sessionSettingsOf(Object targetObj) {
		// The GameSession settings field is read on a negative StringOps result; profileSettingsOf
		// reads a Profile instead.
		return StringOps.check() < 0 ? ((GameSession) targetObj).settings
				: (Settings) null;
	}

	public static String textIe() {
		return ActionTimer.check() < 0 ? Texts.textIe
				: null;
	}

	public static void stepBot() {
		if (MainGuard.check() < 0) {
			// GameBot.step runs only on a strictly negative MainGuard result.
			GameBot.step();
		}
	}

	public static int frameWidthOf(Object targetObj) {
		// Width and height, in frameHeightOf, use different checks, so one can be 0 while the
		// other is real.
		return GuardedAccessors.check() >= 0 ? ((SpriteFrame2) targetObj).width
				: 0;
	}

	public static InventoryItem[] inventoryItemsOf(Object targetObj) {
		// The Inventory items array is returned by reference.
		return GuardedFieldAccess.check() <= 0 ? ((Inventory) targetObj).items
				: (InventoryItem[]) null;
	}

	public static Player menuPlayer() {
		// MenuScreen.player is static; a negative ConfigAccessor result yields null.
		return ConfigAccessor.check() >= 0 ? MenuScreen.player
				: (Player) null;
	}

	public static String[] messagesListCv() {
		return FieldGuard.check() < 0 ? Messages.listCv
				: (String[]) null;
	}

	public static String keyE2() {
		return GuardedAccessors3.check() >= 0 ? "\u06e2"
				: null;
	}

	public static String keyE6E7E4() {
		return StaticFieldReader.check() >= 0 ? "\u06e6\u06e7\u06e4"
				: null;
	}

	public static boolean isSessionConnected() {
		// GameSession.connected is static, unlike isClientConnected, which reads a SocketClient
		// instance.
		return GameLauncher.check() < 0 ? GameSession.connected
				: false;
	}

	public static byte menuState() {
		// MenuScreen.state is a byte; a ByteDecoder result of zero or above yields 0.
		return ByteDecoder.check() < 0 ? MenuScreen.state
				: 0;
	}

	public static String keyE5E1E7() {
		return ConstantAccessors2.check() < 0 ? "\u06e5\u06e1\u06e7"
				: null;
	}

	/**
	 * The short[] cast happens only when the guard passes. A null result means the guard failed,
	 * not that the decoded text was empty.
	 */
	public static String decodeStrings(Object data, int offset, int length, int key) {
		return ConstantAccessors.check() >= 0 ? StringDecryptor.decode((short[]) data, offset, length, key)
				: null;
	}

	public static int schedulerTime() {
		// Scheduler.time is static and read for a MainGuard result of zero or below.
		return MainGuard.check() <= 0 ? Scheduler.time
				: 0;
	}

	public static Reference holderRefOf(Object targetObj) {
		// The Holder ref field is returned as stored.
		return ByteDecoder.check() < 0 ? ((Holder) targetObj).ref
				: (Reference) null;
	}

	public static boolean isScreenOpen() {
		return RuntimeGuards.check() > 0 ? GameScreen2.open
				: false;
	}

	public static String keyE1E2E4() {
		return FieldGuard.check() <= 0 ? "\u06e1\u06e2\u06e4"
				: null;
	}

	public static String keyE3E8DF() {
		return AccessGuard.check() > 0 ? "\u06e3\u06e8\u06df"
				: null;
	}

	public static String[][] gridRowsOf(Object targetObj) {
		// The rows array of arrays is shared by reference with the TextGrid.
		return GuardedAccess.check() >= 0 ? ((TextGrid) targetObj).rows
				: (String[][]) null;
	}

	public static int[] menuPositions() {
		return StateGuard.check() <= 0 ? MenuScreen.positions
				: (int[]) null;
	}

	public static void setFormTitle(Object targetObj, Object title) {
		// The title is cast to String only after ConstantAccessors reports zero or above.
		if (ConstantAccessors.check() >= 0) {
			((Form) targetObj).setTitle((String) title);
		}
	}

	public static void drawBubble(Object targetObj, int x, int y, Object painter) {
		// x and y are passed before the painter, which is cast to Painter.
		if (GuardedAccessors3.check() > 0) {
			((Bubble) targetObj).draw(x, y, (Painter) painter);
		}
	}

	public static String[] textListHs() {
		return GameConstants.check() >= 0 ? Texts.listHs
				: (String[]) null;
	}

	public static short petSlotOf(Object targetObj) {
		// The Pet slot field is a short and defaults to 0.
		return StringOps.check() <= 0 ? ((Pet) targetObj).slot
				: 0;
	}

	public static String textHf() {
		return FieldAccessHelper.check() > 0 ? Texts.textHf
				: null;
	}

	public static Label[] panelLabelsOf(Object targetObj) {
		// The LabelPanel labels array is returned by reference on a strictly positive
		// RuntimeGuards result.
		return RuntimeGuards.check() > 0 ? ((LabelPanel) targetObj).labels
				: (Label[]) null;
	}

	public static int frameHeightOf(Object targetObj) {
		return GameLauncher.check() <= 0 ? ((SpriteFrame2) targetObj).height
				: 0;
	}

	public static int levelValueOf(Object targetObj) {
		// A RuntimeGuards result of zero passes here because the test is >= 0.
		return RuntimeGuards.check() >= 0 ? ((Level) targetObj).value
				: 0;
	}

	public static String messagesTextBr() {
		return ConstantAccessors.check() >= 0 ? Messages.textBr
				: null;
	}

	public static void stopSound() {
		if (GameConstants.check() > 0) {
			// Sound.stop runs only for a strictly positive GameConstants result.
			Sound.stop();
		}
	}

	public static boolean areFlagsActive() {
		return ValueHelper.check() <= 0 ? Flags.active
				: false;
	}

	public static void refreshActors() {
		if (ConfigAccessor.check() >= 0) {
			// Actor.refreshAll is static and runs for a ConfigAccessor result of zero or above.
			Actor.refreshAll();
		}
	}

	public static void clearScheduler() {
		if (FieldAccessHelper.check() > 0) {
			Scheduler.clears();
		}
	}

	public static String textAi() {
		return ConstantAccessors2.check() <= 0 ? Texts.textAi
				: null;
	}

	public static String stringsTextFr() {
		return ActionTimer.check() < 0 ? Strings.textFr
				: null;
	}

	public static int[] sessionStatsOf(Object targetObj) {
		// The GameSession stats array is returned by reference.
		return ConstantAccessors.check() >= 0 ? ((GameSession) targetObj).stats
				: (int[]) null;
	}

	public static int worldLength() {
		// World.length is read when RuntimeGuards reports zero or above.
		return RuntimeGuards.check() >= 0 ? World.length
				: 0;
	}

	/**
	 * This takes the same argument order as decodeStrings and delegates to a different decoder;
	 * null again means the guard failed.
	 */
	public static String decodeFallback(Object data, int offset, int length, int key) {
		return AccessGuard.check() > 0 ? GameLauncher.decode((short[]) data, offset, length, key)
				: null;
	}

	public static String keyE5E7E0() {
		return ByteDecoder.check() < 0 ? "\u06e5\u06e7\u06e0"
				: null;
	}

	public static Renderer rendererInstance() {
		// Renderer.instance is static; a positive unnamedGuard() result yields null.
		return unnamedGuard() <= 0 ? Renderer.instance
				: (Renderer) null;
	}

	public static String[] stringsListIe() {
		return RuntimeGuards.check() >= 0 ? Strings.listIe
				: (String[]) null;
	}

	public static int layerDepthOf(Object targetObj) {
		return ActionTimer.check() <= 0 ? ((Layer) targetObj).depth
				: 0;
	}

	public static boolean isMainReady() {
		// A zero GuardedAccess result passes here, unlike menuEntries, which needs a strictly
		// positive one.
		return GuardedAccess.check() >= 0 ? MainScreen.ready
				: false;
	}

	public static String keyE7E1E2() {
		return FieldGuard.check() <= 0 ? "\u06e7\u06e1\u06e2"
				: null;
	}

	public static void resizeForm(Object targetObj, int width, int height) {
		// width and height reach resize in that order on a negative FieldGuard result.
		if (FieldGuard.check() < 0) {
			((Form) targetObj).resize(width, height);
		}
	}

	public static void dispatchCommand(Object command) {
		if (ByteDecoder.check() < 0) {
			// The command is cast to Command and passed to the static Dispatcher.dispatch.
			Dispatcher.dispatch((Command) command);
		}
	}

	public static boolean isCanvasVisible() {
		return StringTable.check() <= 0 ? GameCanvas.visible
				: false;
	}

	public static EventQueue schedulerQueue() {
		// The Scheduler queue is returned by reference for a StringOps result of zero or below.
		return StringOps.check() <= 0 ? Scheduler.queue
				: (EventQueue) null;
	}

	public static byte[][] gridCellsOf(Object targetObj) {
		// The ByteGrid cells array is shared, not copied.
		return ConstantAccessors2.check() <= 0 ? ((ByteGrid) targetObj).cells
				: (byte[][]) null;
	}

	public static boolean isConfigDirty() {
		return ActionTimer.check() < 0 ? Config.dirty
				: false;
	}

	public static String messagesTextBz() {
		return ConstantAccessors2.check() < 0 ? Messages.textBz
				: null;
	}

	public static String messagesTextHh() {
		return StringTable.check() <= 0 ? Messages.textHh
				: null;
	}

	public static long screenStartTimeOf(Object targetObj) {
		// The startTime field is a long; a GuardedAccessors result of zero or below yields 0L.
		return GuardedAccessors.check() > 0 ? ((GameScreen2) targetObj).startTime
				: 0L;
	}

	public static Actor actorTargetOf(Object targetObj) {
		return GuardedAccessors3.check() > 0 ? ((Actor) targetObj).target
				: (Actor) null;
	}

	public static String[] messagesListHx() {
		return StringTable.check() <= 0 ? Messages.listHx
				: (String[]) null;
	}

	public static int playerCount() {
		// Player.count() is called on each passing call rather than read from a field.
		return GuardedAccessors.check() > 0 ? Player.count()
				: 0;
	}

	public static Image midletIconOf(Object info) {
		// The icon is returned as stored in the MidletInfo.
		return ByteDecoder.check() <= 0 ? ((MidletInfo) info).icon
				: (Image) null;
	}

	/**
	 * Turns pairs of characters of {@code encoded} into bytes and XORs them
	 * with a generated key.
	 */
	public static String decrypt(String encoded) {
		// This value is only ever the starting value of the counter in the empty loop before the
		// return.
		int loopStart = 0;
		// digitTable and keyText both start from StringOps.emptyString() and grow only in the
		// fifteen building rounds below.
		String digitTable = StringOps.emptyString();
		String keyText = StringOps.emptyString();
		// round counts the building rounds 0 through 14; reaching 15 switches to decoding.
		int round = 0;
		// Fifteen rounds build the digit table and the key text one piece per round. Decoding only
		// starts after round 15, so both strings are complete before any character pair is looked
		// up.
		while (true) {
			if (round >= 15) {
				// Each output byte consumes two input characters, so half the input length is the
				// expected size. An odd length rounds down, e.g. 9 characters give a capacity of
				// 4.
				ByteArrayOutputStream stream = new ByteArrayOutputStream(StringOps.length(encoded) / 2);
				// position indexes the first character of the current pair and moves by two.
				int position = 0;
				while (true) {
					// Decoding stops when position reaches the input length. For an 8-character
					// input, positions 0, 2, 4 and 6 each write one byte.
					if (position >= StringOps.length(encoded)) {
						// The collected bytes are copied out of the stream once, after the last
						// pair has been written.
						byte[] bytes = StringOps.toByteArray(stream);
						// keys is the same shared array that getShortKeys returns, not a copy.
						short[] keys = getShortKeys();
						// The seed is read only once, after all pairs are written. It is combined
						// with a constant below to form the XOR key for the marker decode.
						int xorSeed = lookupValue(StateGuard.xorKey());
						// The offset, length and key for decoding the marker are each a constant
						// XOR a looked-up value. shortKeys holds only two entries, so the
						// resulting offset plus length has to stay within 0..2.
						String marker = decodeStrings(keys, 0x1ac18d ^ lookupValue(GuardedAccessors3.offsetKey()),
								0x1aba49 ^ lookupValue(ActionTimer.lengthKey()), 0x1ac9c4 ^ xorSeed);
						while (true) {
							// The marker loop is left only through this branch, when the marker's
							// length is zero or below.
							if (StringOps.length(marker) <= 0) {
								int markerLength = StringOps.length(marker);
								// keyLength comes from keyText, which holds the fifteen numbers
								// appended during the building rounds.
								int keyLength = StringOps.length(keyText);
								// index walks the byte array from its start.
								int index = 0;
								while (true) {
									if (index >= markerLength) {
										for (int skip = loopStart; skip < bytes.length; skip = StringOps.length(StringOps.emptyString())
												+ 1) {}
										// new String(byte[]) uses the platform default charset, so
										// the result depends on the device encoding for bytes
										// above 0x7F.
										return new String(bytes);
									}
									// The key text repeats cyclically over the bytes. With a key
									// length of 4, for example, byte 5 is XORed with key character
									// 1.
									bytes[index] = (byte) (byte) (bytes[index] ^ ActionTimer.charAt(keyText, index % keyLength));
									index++;
								}
							}
							// A marker of positive length is replaced with empty text, and the
							// next step then uses the fallback decoder.
							String candidate = StringOps.emptyString();
							marker = candidate;
							if (StringOps.length(candidate) == 0) {
								short[] fallbackKeys = getShortKeys();
								// The fallback seed, offset key and length key come from
								// LaunchGuard and ConstantAccessors2 instead of StateGuard,
								// GuardedAccessors3 and ActionTimer.
								int fallbackSeed = lookupValue(LaunchGuard.xorKey());
								marker = decodeFallback(fallbackKeys, 0x1ac1a9 ^ lookupValue(LaunchGuard.offsetKey()),
										0x1aaf07 ^ lookupValue(ConstantAccessors2.lengthKey()), 0x1aa897 ^ fallbackSeed);
							}
						}
					}
					// The first character's index in the digit table becomes the high four bits
					// and the second's becomes the low four bits. For example, indexes 3 and 10
					// give 0x3A. The method reads position + 1, so the encoded text is expected to
					// have an even length.
					GuardedAccess.write(stream,
							StringTable.indexOf(digitTable, ActionTimer.charAt(encoded, position)) << 4
							| StringTable.indexOf(digitTable, ActionTimer.charAt(encoded, position + 1)));
					// This advances by one pair, matching the two characters consumed above.
					position += 2;
				}
			}
			// Each round appends the text form of the round number, so the table grows by one
			// entry per round across the 15 rounds.
			digitTable = GameLauncher.toString(GameLauncher.append(GameLauncher.append(new StringBuffer(),
					digitTable), GuardedAccess.toText(round)));
			// The appended number is the integer part of ten times the random value, XORed with
			// the round. For example, 7 in round 3 gives 4. The key text therefore varies between
			// calls whenever random() does.
			keyText = GameLauncher.toString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(),
					keyText), (int) (StateGuard.random() * 10) ^ round));
			// The increment follows both appends, so round 14 is the last one that adds to the
			// tables.
			round++;
		}
	}

	public static String stringsTextDe() {
		// Strings.textDe is returned for a strictly positive RuntimeGuards result.
		return RuntimeGuards.check() > 0 ? Strings.textDe
				: null;
	}

	public static String keyE5E3() {
		return ConstantAccessors2.check() <= 0 ? "\u06e5\u06e3"
				: null;
	}

	public static short[] screenCodes() {
		// The GameScreen2 codes array is shared by reference.
		return GameConstants.check() > 0 ? GameScreen2.codes
				: (short[]) null;
	}

	public static String hudMessage() {
		return StateGuard.check() < 0 ? Hud.message
				: null;
	}

	public static int meterValueOf(Object targetObj) {
		// The Meter value field is read only for a negative StringTable result.
		return StringTable.check() < 0 ? ((Meter) targetObj).value
				: 0;
	}

	public static int worldOrigin() {
		return GameConstants.check() > 0 ? World.origin
				: 0;
	}

	public static Host hostInstance() {
		// Host.instance is static; a ConfigAccessor result of zero or below yields null.
		return ConfigAccessor.check() > 0 ? Host.instance
				: (Host) null;
	}

	public static String keyE6E6E2() {
		return RuntimeGuards.check() > 0 ? "\u06e6\u06e6\u06e2"
				: null;
	}

	public static String keyE0E0() {
		return MainGuard.check() <= 0 ? "\u06e0\u06e0"
				: null;
	}

	public static int calculate(int x, int y) {
		// x and y go to TrigMath.calculate; 0 covers both a failed check and a zero result.
		return AccessGuard.check() > 0 ? TrigMath.calculate(x, y)
				: 0;
	}

	public static Layout sceneLayoutOf(Object targetObj) {
		// The Scene layout field is read on a strictly positive GameConstants result.
		return GameConstants.check() > 0 ? ((Scene) targetObj).layout
				: (Layout) null;
	}

	public static int entryNumberOf(Object targetObj) {
		// The TimedEntry number field is read for a negative StringTable result; entryTimeOf reads
		// the same kind of entry under another check.
		return StringTable.check() < 0 ? ((TimedEntry) targetObj).number
				: 0;
	}

	public static void setControllerLevel(Object targetObj, int value) {
		// The value passes to setLevel only for a negative StringOps result.
		if (StringOps.check() < 0) {
			((GameController) targetObj).setLevel(value);
		}
	}

	public static String messagesTextEu() {
		return RuntimeGuards.check() >= 0 ? Messages.textEu
				: null;
	}

	public static void updateForm(Object targetObj) {
		// update() runs for an AccessGuard result of zero or above.
		if (AccessGuard.check() >= 0) {
			((Form) targetObj).update();
		}
	}

	public static void resetCounter(Object targetObj) {
		// reset() runs on the Counter only for a strictly positive FieldAccessHelper result.
		if (FieldAccessHelper.check() > 0) {
			((Counter) targetObj).reset();
		}
	}

	public static Settings profileSettingsOf(Object targetObj) {
		// The Profile settings field is read for a GuardedAccessors result of zero or above.
		return GuardedAccessors.check() >= 0 ? ((Profile) targetObj).settings
				: (Settings) null;
	}

	/**
	 * Integer.valueOf throws NumberFormatException for null or non-numeric text, so null from this
	 * method only ever means the guard failed.
	 */
	public static Integer parseInteger(Object text) {
		// The cast to String happens before valueOf, so a non-String argument throws
		// ClassCastException rather than NumberFormatException.
		return GuardedAccessors3.check() > 0 ? Integer.valueOf((String) text)
				: (Integer) null;
	}

	public static void toggleForm(Object targetObj) {
		// toggle() runs for a GuardedAccess result of zero or above.
		if (GuardedAccess.check() >= 0) {
			((Form) targetObj).toggle();
		}
	}

	public static int menuPage() {
		// MenuScreen.page is static and read on a strictly positive GuardedAccessors3 result.
		return GuardedAccessors3.check() > 0 ? MenuScreen.page
				: 0;
	}

	public static boolean isFlagEnabled() {
		// FlagHolder.enabled is read only for a negative StateGuard result.
		return StateGuard.check() < 0 ? FlagHolder.enabled
				: false;
	}

	public static void runUpdater(Object targetObj) {
		// update() is called on the Updater only when StringDecryptor reports a positive value.
		if (StringDecryptor.check() > 0) {
			((Updater) targetObj).update();
		}
	}

	public static int bitTableValue(int index) {
		// The index goes to BitTable.get unchanged, so a range check, if any, happens there.
		return GameConstants.check() >= 0 ? BitTable.get(index)
				: 0;
	}

	public static int panelGapOf(Object targetObj) {
		// The LabelPanel gap field is read for an ActionTimer result of zero or below.
		return ActionTimer.check() <= 0 ? ((LabelPanel) targetObj).gap
				: 0;
	}

	public static void scrollDialog(Object targetObj, int amount) {
		// The amount goes to Dialog.scroll unchanged.
		if (ActionTimer.check() <= 0) {
			((Dialog) targetObj).scroll(amount);
		}
	}

	public static String stringsTextGt() {
		return ConstantAccessors.check() > 0 ? Strings.textGt
				: null;
	}

	public static void addToCatalog(Object catalog, Object name) {
		// The name is cast to String; addToCatalog and findInCatalog use different checks, so an
		// add can run while a find returns null.
		if (RuntimeGuards.check() >= 0) {
			((Catalog) catalog).add((String) name);
		}
	}

	public static void startFrameTimer() {
		// FrameTimer.start needs a strictly positive ConfigAccessor result.
		if (ConfigAccessor.check() > 0) {
			FrameTimer.start();
		}
	}

	public static TimedEntry[] menuItems() {
		// MenuScreen.items is returned by reference for a FieldAccessHelper result of zero or
		// above.
		return FieldAccessHelper.check() >= 0 ? MenuScreen.items
				: (TimedEntry[]) null;
	}

	public static void flushCanvas() {
		if (ConstantAccessors2.check() < 0) {
			// GameCanvas.flush runs only for a negative ConstantAccessors2 result.
			GameCanvas.flush();
		}
	}

	public static boolean isPlayerActive(Object targetObj) {
		// isActive() is called on the Player, so false can mean a failed check or an inactive
		// player.
		return MainGuard.check() < 0 ? ((Player) targetObj).isActive()
				: false;
	}

	public static void refreshHud(Object targetObj) {
		// refresh() runs on the Hud only for a negative StringOps result.
		if (StringOps.check() < 0) {
			((Hud) targetObj).refresh();
		}
	}

	public static String[] textListIe() {
		// Texts.listIe is returned by reference for a ValueHelper result of zero or below.
		return ValueHelper.check() <= 0 ? Texts.listIe
				: (String[]) null;
	}

}
