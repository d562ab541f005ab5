/*
 * Static wrappers, each gated by a check() call on some class. When that result passes the
 * method's own comparison with zero, the wrapper reads a field, calls a method or returns a
 * literal. Otherwise it returns null, 0, 0L or false, or does nothing. The comparison (<, <=, > or
 * >=) differs from method to method, so a guard result of zero passes some wrappers and fails
 * others. The class holds no fields, so the wrappers share no state and can be called in any
 * order. The one longer method builds an alphabet and a salt, then turns pairs of input characters
 * into bytes.
 */
package app.main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;
import app.AppTexts;
import app.BitmapFont;
import app.Block;
import app.Board;
import game.ByteDecoder;
import app.Cache;
import app.Caption;
import app.Card;
import app.Cell;
import game.Codec;
import game.DataCache;
import game.Descriptor;
import app.DialogManager;
import app.Dimensions;
import app.Flags;
import game.GameItem;
import app.GameScreen;
import game.GeoMath;
import app.GuardedAccess;
import game.ImageHolder;
import app.ItemList;
import app.Keys;
import app.Label;
import game.LineBuffer;
import game.MainScreen;
import app.Meter;
import app.Mob;
import game.Navigator;
import app.Notice;
import app.NoticeBoard;
import app.Panel;
import app.Platform;
import app.Registry;
import app.Request;
import game.ScaledGraphics;
import app.Scene;
import game.ShortBoxB;
import game.SolitaireGame;
import app.Span;
import app.SpawnPoint;
import app.SpawnTable;
import app.Stage;
import game.Static;
import game.StringDecryptor;
import app.StringUtil;
import app.Table;
import game.TileCache;
import app.Timestamp;
import app.Widget;
import app.World;
import app.ui.ActionTimer;
import app.ui.Actor;
import app.ui.ChatMessage;
import app.ui.Clock;
import app.ui.Commands;
import app.ui.GameData;
import app.ui.Grid;
import app.ui.Header;
import app.ui.Holder;
import app.ui.Icon;
import app.ui.ItemListPanel;
import app.ui.ItemTable;
import app.ui.MapObject;
import app.ui.MapSprite;
import app.ui.Message;
import app.ui.Monster;
import app.ui.Options;
import app.ui.PacketWriter;
import app.ui.PageNavigator;
import app.ui.Painter;
import app.ui.Pair;
import app.ui.Position;
import app.ui.Provider;
import app.ui.Rank;
import app.ui.Renderer;
import app.ui.Resources;
import app.ui.ScreenState;
import app.ui.Screens;
import app.ui.Slot;
import app.ui.Spawn;
import app.ui.SpawnList;
import app.ui.SpriteFrame;
import app.ui.Sprites;
import app.ui.Strings;
import app.ui.TargetTracker;
import app.ui.Task;
import app.ui.TaskScheduler;
import app.ui.TextAccessors;
import app.ui.Tile;
import app.ui.Timer;
import app.ui.UiPainter;
import app.ui.UnitData;
import app.ui.UnitRegistry;
import app.ui.Updatable;
import app.ui.ValueHelper;
import app.ui.View;
import app.ui.main.ByteTables;
import app.ui.main.GameCanvas;
import app.ui.LayoutConfig;
import app.ui.TileRenderer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.TimeZone;
import javax.microedition.lcdui.Image;
import lib.Connector;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.Display;
import lib.GuardedFieldAccess;
import lib.MIDlet;
import lib.StaticFieldReader;
import main.GameLauncher;
import main.Input;
import unnamed.Accessors;
import unnamed.Animation;
import unnamed.Assets;
import unnamed.Backlog;
import unnamed.Bar;
import unnamed.Buff;
import unnamed.ConfigAccessor;
import unnamed.Dialog;
import game.Effect;
import unnamed.Effects;
import unnamed.Emotes;
import unnamed.Frame;
import unnamed.Game;
import unnamed.Hero;
import unnamed.Home;
import unnamed.Item;
import unnamed.Items;
import unnamed.Level;
import unnamed.Loader;
import unnamed.Mail;
import unnamed.Member;
import unnamed.Menu;
import unnamed.Messages;
import unnamed.Net;
import unnamed.Node;
import unnamed.Pane;
import unnamed.Party;
import unnamed.Pet;
import game.Player;
import unnamed.Prefs;
import unnamed.Quest;
import unnamed.Range;
import unnamed.Reward;
import unnamed.Roster;
import unnamed.RuntimeGuards;
import unnamed.Servers;
import app.ui.Session;
import unnamed.Shop;
import unnamed.Skill;
import unnamed.Sound;
import unnamed.Square;
import unnamed.Store;
import unnamed.Tables;
import unnamed.Text;
import unnamed.Toggle;
import unnamed.Trade;
import unnamed.Zone;
import unnamed.chat;

/**
 * Members of the hub app.main.Accessors2 that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class Accessors2 {

    /**
     * Each *Key method returns a fixed literal while its guard passes and null otherwise, so
     * callers must accept null.
     */
    public static String amberKey() { return MainAccessors.check() <= 0 ? "\u06e0\u06e8\u06e5" : null ; }

    /**
     * The cast and field read happen only when the guard passes. A null or wrongly typed target is
     * therefore harmless while the guard fails, but throws NullPointerException or
     * ClassCastException once it passes. The same holds for every Object-typed target below.
     */
    public static String taskTitle( Object target ) { return ActionTimer.check() < 0 ? ((Task) target).title : null ; }

    /**
     * Slot.table is read at call time, so later writes to it show up here. A null result covers
     * both a failed guard and a null table, and a guard result of zero fails this strict test.
     */
    public static UiPainter slotTable() { return StringDecryptor.check() > 0 ? Slot.table : null ; }

    /**
     * The test here is >=, so a guard result of zero passes and yields the literal. Several other
     * *Key methods use strict tests, where zero gives null instead.
     */
    public static String beigeKey() { return GuardedAccessors3.check() >= 0 ? "\u06e3\u06e2\u06e8" : null ; }

    /**
     * False covers both a failed guard and a character that GameData.isValid rejects. GameData is
     * consulted only when TileRenderer.check() is strictly negative.
     */
    public static boolean isValidChar( char value ) { return TileRenderer.check() < 0 ? GameData.isValid(value) : false ; }

    /**
     * A guard result of zero fails this strict test, so the method returns 0, the same value a
     * stored Prefs.option of 0 would give.
     */
    public static int prefsOption() { return ConfigAccessor.check() > 0 ? Prefs.option : 0 ; }

    /**
     * The clip is skipped silently when the guard fails, so a caller cannot tell a skipped call
     * from an applied one.
     */
    public static void setClip( Object target, int x, int y, int width, int height ) { if ( MainAccessors.check() < 0 ) ((ScaledGraphics) target).setClip(x, y, width, height); }

    /**
     * Null results mix a failed guard with a null Strings.title. Here zero passes, because the
     * test is <=.
     */
    public static String stringsTitle() { return ConstantAccessors2.check() <= 0 ? Strings.title : null ; }

    /**
     * A PacketWriter.size of 0 and a failed guard both return 0, so the result cannot serve as a
     * guard probe.
     */
    public static int writerSize() { return TextAccessors.check() <= 0 ? PacketWriter.size : 0 ; }

    /**
     * The unqualified check() is this class's own guard, and it passes on zero or negative
     * results. The Updatable cast happens only then.
     */
    public static ChatMessage updatableMessage( Object target ) { return check() <= 0 ? ((Updatable) target).message : null ; }

    /**
     * Registry.clears runs only when ValueHelper.check() is zero or below. A failed guard leaves
     * the registry untouched and gives no sign to the caller.
     */
    public static void clearRegistry() { if ( ValueHelper.check() <= 0 ) Registry.clears(); }

    /**
     * A guard result of zero passes here, so Messages.greeting is returned for both zero and
     * negative results.
     */
    public static String messagesGreeting() { return MainAccessors.check() <= 0 ? Messages.greeting : null ; }

    /**
     * A strict negative test: a ValueHelper.check() of zero fails and yields null, unlike
     * ebonyKey, which uses the same guard with <=.
     */
    public static String blackKey() { return ValueHelper.check() < 0 ? "\u06e6\u06e7\u06e8" : null ; }

    /**
     * The Bar cast happens only after the guard passes. A 0 result cannot be told apart from a bar
     * whose value field holds 0.
     */
    public static int barValue( Object target ) { return GuardedAccessors.check() >= 0 ? ((Bar) target).value : 0 ; }

    /**
     * A GuardedAccess.check() of zero passes this >= test and returns the literal.
     */
    public static String blueKey() { return GuardedAccess.check() >= 0 ? "\u06e6\u06e2\u06e4" : null ; }

    /**
     * Zero or negative guard results pass and return the literal. Positive results give null.
     */
    public static String bronzeKey() { return GuardedFieldAccess.check() <= 0 ? "\u06e0\u06e2" : null ; }

    /**
     * A strict positive test, so zero yields null just like a null AppTexts.heading.
     */
    public static String appTextsHeading() { return ConstantAccessors.check() > 0 ? AppTexts.heading : null ; }

    /**
     * False comes from either a failed guard or GameCanvas.large being false. A guard result of
     * zero fails here.
     */
    public static boolean canvasLarge() { return GuardedAccessors3.check() > 0 ? GameCanvas.large : false ; }

    /**
     * Only a strictly positive StaticFieldReader.check() reaches Strings.caption.
     */
    public static String stringsCaption() { return StaticFieldReader.check() > 0 ? Strings.caption : null ; }

    /**
     * False is returned both on a failed guard and when Provider.loaded is false, so callers
     * cannot tell the two apart from the result.
     */
    public static boolean providerLoaded() { return ConstantAccessors.check() >= 0 ? Provider.loaded : false ; }

    /**
     * The two-argument GeoMath.calc overload; geoCalcQuad uses the four-argument one. Both return
     * 0 while their guards fail.
     */
    public static int geoCalcPair( int first, int second ) { return GuardedFieldAccess.check() < 0 ? GeoMath.calc(first, second) : 0 ; }

    /**
     * The id must be a String. TimeZone.getTimeZone falls back to GMT for an id it does not
     * recognize, so a wrong but non-null id still yields a zone.
     */
    public static TimeZone timeZone( Object id ) { return StringDecryptor.check() >= 0 ? TimeZone.getTimeZone((String) id) : null ; }

    /**
     * Shop is cast only on a strictly positive guard. A null item field and a failed guard both
     * return null.
     */
    public static Item shopItem( Object target ) { return GuardedAccessors.check() > 0 ? ((Shop) target).item : null ; }

    public static String emotePrefix() { return ConfigAccessor.check() > 0 ? Emotes.prefix : null ; }

    /**
     * GameCanvas.repaintAll runs only when GuardedAccessors.check() is above zero. Otherwise the
     * call is a silent no-op.
     */
    public static void repaintCanvas() { if ( GuardedAccessors.check() > 0 ) GameCanvas.repaintAll(); }

    /**
     * Zero passes this guard. False then means either a failed guard or Session.isConnected
     * reporting false.
     */
    public static boolean isSessionConnected() { return check() <= 0 ? Session.isConnected() : false ; }

    /**
     * The array stored in World.palette is returned as is, so writes through the result change
     * that field's contents.
     */
    public static int[] worldPalette() { return RandomAccessors.check() < 0 ? World.palette : null ; }

    /**
     * Message.add runs only when GameLauncher.check() is zero or below. The target is cast only
     * then, and the value is passed unchanged.
     */
    public static void messageAdd( Object target, int value ) { if ( GameLauncher.check() <= 0 ) ((Message) target).add(value); }

    /**
     * A strict negative test: zero and positive ConstantAccessors2.check() results give null.
     */
    public static String brownKey() { return ConstantAccessors2.check() < 0 ? "\u06e8\u06e4\u06e7" : null ; }

    /**
     * Both text arguments must be Strings. They are cast only after the guard passes, so a bad
     * type shows up only then.
     */
    public static void requestSend( Object target, Object first, Object second, byte type ) { if ( RuntimeGuards.check() > 0 ) ((Request) target).send((String) first, (String) second, type); }

    /**
     * The <= test lets a RandomAccessors.check() of zero return the literal.
     */
    public static String coralKey() { return RandomAccessors.check() <= 0 ? "\u06e5\u06e7\u06e3" : null ; }

    /**
     * Position.index is returned only for zero or negative guard results, and 0 otherwise, which
     * is also a valid index value.
     */
    public static int positionIndex() { return GameLauncher.check() <= 0 ? Position.index : 0 ; }

    /**
     * Zero passes this >= test, unlike cyanKey, which uses the same guard with a strict test.
     */
    public static String creamKey() { return RuntimeGuards.check() >= 0 ? "\u06e6\u06e4\u06e0" : null ; }

    /**
     * Same guard as blackKey and the same strict test, so both return their literals under exactly
     * the same guard results.
     */
    public static String crimsonKey() { return ValueHelper.check() < 0 ? "\u06e1\u06e6\u06e3" : null ; }

    /**
     * The Mob cast happens inside the guard, so a null target throws only when ActionTimer.check()
     * is zero or below.
     */
    public static GameScreen mobScreen( Object target ) { return ActionTimer.check() <= 0 ? ((Mob) target).screen : null ; }

    /**
     * Only a strictly positive RuntimeGuards.check() yields the literal; zero gives null.
     */
    public static String cyanKey() { return RuntimeGuards.check() > 0 ? "\u06e6\u06df\u06e0" : null ; }

    /**
     * Same guard as crimsonKey but with <=, so a ValueHelper.check() of zero returns this literal
     * yet makes crimsonKey return null.
     */
    public static String ebonyKey() { return ValueHelper.check() <= 0 ? "\u06e2\u06e7" : null ; }

    /**
     * String.indexOf returns -1 when ch is absent or from is past the end. This wrapper returns 0
     * when its guard fails, which callers cannot tell apart from a match at index 0.
     */
    public static int indexOf( Object text, int ch, int from ) { return ConfigAccessor.check() > 0 ? ((String) text).indexOf(ch, from) : 0 ; }

    /**
     * A strict negative test, so a ScreenAccessors.check() of zero returns null.
     */
    public static String messagesFarewell() { return ScreenAccessors.check() < 0 ? Messages.farewell : null ; }

    /**
     * A ByteTables.check() of zero passes, so UnitData.clears runs on zero as well as on positive
     * results.
     */
    public static void clearUnitData() { if ( ByteTables.check() >= 0 ) UnitData.clears(); }

    /**
     * Position.clears runs only on a strictly negative ScreenAccessors.check(). Zero skips it
     * silently.
     */
    public static void clearPosition() { if ( ScreenAccessors.check() < 0 ) Position.clears(); }

    /**
     * The fallback 0L matches a Clock.time of zero, so callers cannot detect a failed guard from
     * the value.
     */
    public static long clockTime() { return MainAccessors.check() <= 0 ? Clock.time : 0L ; }

    /**
     * The shared GameCanvas.instance reference is returned directly, so every caller gets the same
     * object when the guard passes.
     */
    public static GameCanvas canvasInstance() { return ByteTables.check() >= 0 ? GameCanvas.instance : null ; }

    /**
     * Tables.cinitclone runs on every passing call. Nothing here records whether it has already
     * run.
     */
    public static void initTables() { if ( ScreenAccessors.check() <= 0 ) Tables.cinitclone(); }

    /**
     * The short field is returned as is, and the fallback 0 is narrowed to short by the
     * conditional expression.
     */
    public static short gameValue( Object target ) { return ByteTables.check() >= 0 ? ((SolitaireGame) target).value : 0 ; }

    /**
     * The Descriptor array itself is returned, not a copy, so changes through the result reach
     * World.descriptors.
     */
    public static Descriptor[] worldDescriptors() { return GameLauncher.check() < 0 ? World.descriptors : null ; }

    /**
     * A guard result of zero or below returns the literal.
     */
    public static String grayKey() { return Accessors.check() <= 0 ? "\u06e2\u06e6\u06df" : null ; }

    /**
     * Pairs with barValue but uses ConfigAccessor's guard. For the same Bar, one may return its
     * field while the other returns 0.
     */
    public static int barMax( Object target ) { return ConfigAccessor.check() >= 0 ? ((Bar) target).max : 0 ; }

    /**
     * Platform.zz is called only on a strictly negative ScreenAccessors.check(). Zero and positive
     * results give null without calling it.
     */
    public static Platform platform() { return ScreenAccessors.check() < 0 ? Platform.zz() : null ; }

    /**
     * rangeHigh and rangeLow use different guards, so one call can yield the real bound while the
     * other yields 0. A low of 0 paired with a real high is then ambiguous.
     */
    public static int rangeHigh( Object target ) { return StaticFieldReader.check() >= 0 ? ((Range) target).high : 0 ; }

    /**
     * Only a strictly positive StringDecryptor.check() returns the literal.
     */
    public static String greenKey() { return StringDecryptor.check() > 0 ? "\u06e5\u06df\u06e6" : null ; }

    /**
     * Zero passes this >= guard. The Provider cast and the frame read happen only then.
     */
    public static SpriteFrame providerFrame( Object target ) { return StringDecryptor.check() >= 0 ? ((Provider) target).frame : null ; }

    /**
     * A ByteDecoder.check() of zero passes, and the short kind is returned unchanged.
     */
    public static short monsterKind( Object target ) { return ByteDecoder.check() <= 0 ? ((Monster) target).kind : 0 ; }

    /**
     * Returns SpawnList's Spawn array, which is a different field and element type from the
     * SpawnPoint array that appSpawns returns.
     */
    public static Spawn[] uiSpawns() { return Accessors.check() <= 0 ? SpawnList.spawns : null ; }

    /**
     * Pairs with spanEnd, which is gated by FieldAccessHelper instead, so the two ends of one Span
     * can come back as one real value and one 0.
     */
    public static int spanStart( Object target ) { return RuntimeGuards.check() > 0 ? ((Span) target).start : 0 ; }

    /**
     * Dialog.next runs only on a strictly positive GuardedAccess.check(). The value is forwarded
     * unchanged.
     */
    public static void dialogNext( Object target, int value ) { if ( GuardedAccess.check() > 0 ) ((Dialog) target).next(value); }

    /**
     * ItemTable.cinitclone can run again on each passing call. This wrapper keeps no record of an
     * earlier run.
     */
    public static void initItemTable() { if ( TextAccessors.check() < 0 ) ItemTable.cinitclone(); }

    public static void clearMail() { if ( TextAccessors.check() <= 0 ) Mail.clears(); }

    /**
     * The close happens only on a strictly negative ByteDecoder.check(). Otherwise the GameData
     * stays open and the caller is not told.
     */
    public static void closeGameData( Object target ) { if ( ByteDecoder.check() < 0 ) ((GameData) target).close(); }

    /**
     * A null result means either the guard failed or put itself returned null.
     */
    public static Object tablePut( Object table, Object key, Object value ) { return check() <= 0 ? ((Table) table).put(key, value) : null ; }

    /**
     * False merges a failed guard with an unlocked tracker.
     */
    public static boolean trackerLocked( Object target ) { return GuardedFieldAccess.check() < 0 ? ((TargetTracker) target).locked : false ; }

    /**
     * Unlike worldPalette, this reads an instance field, so the target must be a World once
     * GuardedFieldAccess.check() is negative.
     */
    public static int[] worldOffsets( Object target ) { return GuardedFieldAccess.check() < 0 ? ((World) target).offsets : null ; }

    public static int effectDuration( Object target ) { return LayoutConfig.check() >= 0 ? ((Effect) target).duration : 0 ; }

    /**
     * Pairs with cancelDialog, which uses a different guard and comparison, so closing and
     * cancelling can each be skipped independently.
     */
    public static void closeDialog( Object target ) { if ( ConstantAccessors.check() >= 0 ) ((Dialog) target).close(); }

    public static String mainScreenTitle() { return GuardedAccessors.check() > 0 ? MainScreen.title : null ; }

    /**
     * The name must be a String. Null means either a failed guard or a null from Navigator.get.
     */
    public static LineBuffer navigatorGet( Object navigator, Object name ) { return ByteTables.check() >= 0 ? ((Navigator) navigator).get((String) name) : null ; }

    /**
     * The text is cast to String only when ConfigAccessor.check() is zero or positive, and is then
     * passed to Text.format.
     */
    public static String formatText( Object text ) { return ConfigAccessor.check() >= 0 ? Text.format((String) text) : null ; }

    public static void clearStore() { if ( ConstantAccessors2.check() <= 0 ) Store.clears(); }

    /**
     * The String array stored in AppTexts.names is handed out directly, so element writes by a
     * caller change it.
     */
    public static String[] appTextsNames() { return GuardedFieldAccess.check() < 0 ? AppTexts.names : null ; }

    /**
     * The byte fallback 0 cannot be told apart from World.mode holding 0.
     */
    public static byte worldMode() { return GuardedAccess.check() >= 0 ? World.mode : 0 ; }

    public static byte panelSelected() { return GuardedAccessors.check() > 0 ? ItemListPanel.selected : 0 ; }

    /**
     * A strict positive test on RuntimeGuards, shared by cyanKey, orangeKey, sepiaKey and
     * silverKey.
     */
    public static String indigoKey() { return RuntimeGuards.check() > 0 ? "\u06e4\u06e0\u06e1" : null ; }

    public static SpriteFrame currentSprite() { return GuardedFieldAccess.check() < 0 ? Sprites.current : null ; }

    public static String spawnPointName( Object target ) { return ActionTimer.check() < 0 ? ((SpawnPoint) target).name : null ; }

    public static void initSpawnList() { if ( TextAccessors.check() < 0 ) SpawnList.cinitclone(); }

    /**
     * GameItem.isActive is called only when ValueHelper.check() is zero or below. Otherwise false
     * is returned without touching the item.
     */
    public static boolean itemActive( Object target ) { return ValueHelper.check() <= 0 ? ((GameItem) target).isActive() : false ; }

    public static String stringsPrompt() { return GameLauncher.check() < 0 ? Strings.prompt : null ; }

    /**
     * The coordinates pass unchanged to GameCanvas.contains. False also covers a failed guard.
     */
    public static boolean canvasContains( int x, int y ) { return GuardedFieldAccess.check() <= 0 ? GameCanvas.contains(x, y) : false ; }

    /**
     * Reads the View held by one Provider, separate from the global Screens.current that
     * currentScreen returns.
     */
    public static View providerScreen( Object target ) { return ActionTimer.check() <= 0 ? ((Provider) target).screen : null ; }

    public static boolean providerUpdating( Object target ) { return RuntimeGuards.check() >= 0 ? ((Provider) target).isUpdating() : false ; }

    /**
     * Player.canMove is asked only on a strictly negative guard result, so a result of zero
     * returns false without consulting Player.
     */
    public static boolean playerCanMove( int x, int y ) { return ValueHelper.check() < 0 ? Player.canMove(x, y) : false ; }

    /**
     * Only name is cast; arg and extra reach Bootstrap.start as plain Objects.
     */
    public static void startBootstrap( Object name, int first, Object arg, int second, Object extra ) { if ( check() <= 0 ) Bootstrap.start((String) name, first, arg, second, extra); }

    /**
     * For a String, toString returns the same instance. Its only effects are the cast and the
     * NullPointerException on null text when the guard passes.
     */
    public static String asString( Object text ) { return StringDecryptor.check() >= 0 ? ((String) text).toString() : null ; }

    public static int memberRank( Object target ) { return GuardedAccessors3.check() >= 0 ? ((Member) target).rank : 0 ; }

    public static String ivoryKey() { return GuardedFieldAccess.check() <= 0 ? "\u06df\u06e8\u06e8" : null ; }

    public static String midletName() { return FieldAccessHelper.check() >= 0 ? app.ui.main.GameMidlet.name : null ; }

    public static void showDialog( Object target, int x, int y ) { if ( TextAccessors.check() < 0 ) ((Dialog) target).show(x, y); }

    public static int currentScreenState() { return RandomAccessors.check() <= 0 ? ScreenState.current : 0 ; }

    /**
     * Navigator.getInstance is reached only on a positive StringDecryptor.check(). Zero gives
     * null.
     */
    public static Navigator navigator() { return StringDecryptor.check() > 0 ? Navigator.getInstance() : null ; }

    public static short pairFirst( Object target ) { return RuntimeGuards.check() > 0 ? ((Pair) target).first : 0 ; }

    /**
     * Session.clears runs only on a strictly negative check(). Zero skips it, unlike
     * isSessionConnected, where the same guard passes on zero.
     */
    public static void clearSession() { if ( check() < 0 ) Session.clears(); }

    public static int zoneId( Object target ) { return RandomAccessors.check() <= 0 ? ((Zone) target).id : 0 ; }

    /**
     * The delay goes to Timer.schedule unchanged. Nothing is scheduled when GuardedAccess.check()
     * is zero or negative.
     */
    public static void scheduleTimer( long delay ) { if ( GuardedAccess.check() > 0 ) Timer.schedule(delay); }

    public static String jadeKey() { return Accessors.check() < 0 ? "\u06e8\u06e8\u06e8" : null ; }

    /**
     * The Input.pressed array itself is returned, so the caller sees later changes to it and can
     * write into it.
     */
    public static boolean[] inputPressed() { return ConfigAccessor.check() > 0 ? Input.pressed : null ; }

    public static void updateProvider( Object target ) { if ( ActionTimer.check() <= 0 ) ((Provider) target).update(); }

    /**
     * A MapSprite's frame is an int field read directly. 0 on a failed guard is also a plausible
     * frame number.
     */
    public static int mapSpriteFrame( Object target ) { return MainAccessors.check() <= 0 ? ((MapSprite) target).frame : 0 ; }

    public static void writerPhong3( Object target ) { if ( GuardedAccess.check() >= 0 ) ((PacketWriter) target).phong3(); }

    /**
     * A strict negative test on this class's check(), so zero returns null here though zero passes
     * appTextsChoices.
     */
    public static String appTextsIntro() { return check() < 0 ? AppTexts.intro : null ; }

    public static Scene currentScene() { return StaticFieldReader.check() >= 0 ? Scene.current : null ; }

    public static int dimensionsHeight( Object target ) { return ActionTimer.check() <= 0 ? ((Dimensions) target).height : 0 ; }

    public static String providerName( Object target ) { return ConfigAccessor.check() > 0 ? ((Provider) target).name : null ; }

    /**
     * The Hero array of the given Player is returned by reference.
     */
    public static Hero[] playerHeroes( Object target ) { return GuardedAccessors.check() >= 0 ? ((Player) target).heroes : null ; }

    /**
     * The shared BitmapFont.defaultFont reference is returned for zero or negative guard results.
     */
    public static BitmapFont defaultFont() { return ConstantAccessors2.check() <= 0 ? BitmapFont.defaultFont : null ; }

    public static Image writerLogo() { return ConfigAccessor.check() > 0 ? PacketWriter.logo : null ; }

    public static void initItemListPanel() { if ( StaticFieldReader.check() >= 0 ) ItemListPanel.cinitclone(); }

    public static void resetPainter( Object target ) { if ( TileRenderer.check() < 0 ) ((Painter) target).reset(); }

    /**
     * The IOException can only come from the write, so it never surfaces while the guard fails. A
     * null data array is not checked here.
     */
    public static void writeBytes( Object out, Object data ) throws IOException { if ( RandomAccessors.check() < 0 ) ((DataOutputStream) out).write((byte[]) data); }

    public static String appTextsLegend() { return FieldAccessHelper.check() > 0 ? AppTexts.legend : null ; }

    public static boolean panelDirty( Object target ) { return ByteTables.check() > 0 ? ((Panel) target).dirty : false ; }

    /**
     * Calls the currentFrame() method, while animationFrame reads the frame field under a
     * different guard, so the two may disagree for one Animation.
     */
    public static int animationCurrentFrame( Object target ) { return TileRenderer.check() < 0 ? ((Animation) target).currentFrame() : 0 ; }

    public static int rewardAmount( Object target ) { return ConfigAccessor.check() > 0 ? ((Reward) target).amount : 0 ; }

    /**
     * Bootstrap.finish runs only when Accessors.check() is zero or below. startBootstrap is gated
     * by this class's check(), so either step can be skipped without the other.
     */
    public static void finishBootstrap() { if ( Accessors.check() <= 0 ) Bootstrap.finish(); }

    public static Cell boardCell( Object target ) { return RandomAccessors.check() <= 0 ? ((Board) target).cell() : null ; }

    /**
     * A StaticFieldReader.check() of zero passes, and the short id is returned unchanged.
     */
    public static short tileId( Object target ) { return StaticFieldReader.check() >= 0 ? ((Tile) target).id : 0 ; }

    public static String khakiKey() { return ScreenAccessors.check() <= 0 ? "\u06e3\u06e4\u06e6" : null ; }

    public static void clearMessage( Object target ) { if ( RuntimeGuards.check() > 0 ) ((Message) target).clear(); }

    /**
     * The byte array in Mob.data is returned by reference, so callers share it with Mob.
     */
    public static byte[] mobData() { return GuardedAccess.check() > 0 ? Mob.data : null ; }

    public static String appTextsSubtitle() { return ConstantAccessors.check() >= 0 ? AppTexts.subtitle : null ; }

    /**
     * The AppTexts.choices array is handed out directly when this class's check() is zero or
     * below.
     */
    public static String[] appTextsChoices() { return check() <= 0 ? AppTexts.choices : null ; }

    public static int buffValue( Object target ) { return GuardedAccessors.check() >= 0 ? ((Buff) target).value : 0 ; }

    public static String stringsNotice() { return ConstantAccessors.check() >= 0 ? Strings.notice : null ; }

    /**
     * False merges a failed guard with an unpaused game.
     */
    public static boolean gamePaused() { return GameLauncher.check() <= 0 ? Game.paused : false ; }

    public static GameScreen sceneMainScreen() { return ActionTimer.check() <= 0 ? Scene.mainScreen : null ; }

    public static GameScreen sceneOverlay() { return StaticFieldReader.check() >= 0 ? Scene.overlay : null ; }

    /**
     * Message.select receives the index unchanged. A StaticFieldReader.check() of zero lets the
     * call through.
     */
    public static void selectMessage( Object target, int index ) { if ( StaticFieldReader.check() >= 0 ) ((Message) target).select(index); }

    public static int registryTotal() { return ByteTables.check() > 0 ? Registry.total : 0 ; }

    /**
     * Servers.sv1 is returned as read; a null result can come from the field or from the guard.
     */
    public static String serverEntry() { return ActionTimer.check() <= 0 ? Servers.sv1 : null ; }

    /**
     * Differs from navigatorGet in the method called and in its guard. Both cast name to String
     * before the call.
     */
    public static LineBuffer navigatorFind( Object navigator, Object name ) { return ValueHelper.check() < 0 ? ((Navigator) navigator).find((String) name) : null ; }

    /**
     * The name must be a String and the count is passed unchanged. Null also covers a null from
     * Items.create.
     */
    public static Item createItem( Object name, int count ) { return ConstantAccessors2.check() < 0 ? Items.create((String) name, count) : null ; }

    public static String stringsHint() { return GuardedAccess.check() > 0 ? Strings.hint : null ; }

    public static void clearTrade() { if ( LayoutConfig.check() >= 0 ) Trade.clears(); }

    public static void clearCache() { if ( FieldAccessHelper.check() >= 0 ) Cache.clears(); }

    /**
     * The four-argument overload, reached only when TextAccessors.check() is strictly negative.
     * Zero returns 0.
     */
    public static int geoCalcQuad( int x1, int y1, int x2, int y2 ) { return TextAccessors.check() < 0 ? GeoMath.calc(x1, y1, x2, y2) : 0 ; }

    /**
     * The text is cast to String only on a strictly negative ValueHelper.check().
     */
    public static void setMessageText( Object target, Object text ) { if ( ValueHelper.check() < 0 ) ((Message) target).setText((String) text); }

    /**
     * Both arguments are cast in the passing branch: panel to Panel and graphics to
     * ScaledGraphics.
     */
    public static void paintPanel( Object panel, Object graphics ) { if ( GameLauncher.check() < 0 ) ((Panel) panel).paint((ScaledGraphics) graphics); }

    public static Image worldBackground() { return TextAccessors.check() < 0 ? World.background : null ; }

    /**
     * From and to are both cast to View and mode is passed unchanged. A wrong type throws
     * ClassCastException only once the guard passes.
     */
    public static void linkMessage( Object target, Object from, Object to, int mode ) { if ( StringDecryptor.check() >= 0 ) ((Message) target).link((View) from, (View) to, mode); }

    /**
     * Command must be a String. A false result covers both a failed guard and whatever false means
     * to chat.cmd.
     */
    public static boolean chatCommand( Object target, Object command ) { return ConfigAccessor.check() > 0 ? ((chat) target).cmd((String) command) : false ; }

    public static String lemonKey() { return MainAccessors.check() < 0 ? "\u06e6\u06e6\u06e3" : null ; }

    /**
     * Key and value must both be Strings. A ConfigAccessor.check() of zero passes and stores the
     * pair.
     */
    public static void setPref( Object key, Object value ) { if ( ConfigAccessor.check() >= 0 ) Prefs.set((String) key, (String) value); }

    public static String messagesBanner() { return RuntimeGuards.check() > 0 ? Messages.banner : null ; }

    public static boolean playerOnline( Object target ) { return StaticFieldReader.check() >= 0 ? ((Player) target).online : false ; }

    public static String appTextsBody() { return Accessors.check() < 0 ? AppTexts.body : null ; }

    /**
     * The coordinates go to Message.move unchanged, and only when MainAccessors.check() is below
     * zero.
     */
    public static void moveMessage( Object target, int x, int y ) { if ( MainAccessors.check() < 0 ) ((Message) target).move(x, y); }

    /**
     * Text.cinitclone runs on every passing call, with no record of an earlier run.
     */
    public static void initText() { if ( GuardedAccess.check() >= 0 ) Text.cinitclone(); }

    public static String lilacKey() { return GuardedAccessors.check() > 0 ? "\u06e5\u06e2\u06e5" : null ; }

    /**
     * Error must be a Throwable; the cast runs only when the guard passes.
     */
    public static void printTrace( Object error ) { if ( RuntimeGuards.check() >= 0 ) ((Throwable) error).printStackTrace(); }

    public static int playerGold( Object target ) { return TextAccessors.check() <= 0 ? ((Player) target).gold : 0 ; }

    /**
     * The short id goes to DataCache.lookup unchanged. Null covers both a failed guard and a null
     * lookup result.
     */
    public static ImageHolder lookupImage( short id ) { return ByteTables.check() > 0 ? DataCache.lookup(id) : null ; }

    public static void initResources() { if ( GuardedFieldAccess.check() <= 0 ) Resources.cinitclone(); }

    /**
     * The canvas is cast to GameCanvas, and x, y and size are forwarded to hit as given.
     */
    public static boolean canvasHit( Object canvas, int x, int y, int size ) { return TileRenderer.check() <= 0 ? ((GameCanvas) canvas).hit(x, y, size) : false ; }

    public static void initDialogManager() { if ( RuntimeGuards.check() > 0 ) DialogManager.cinitclone(); }

    public static String limeKey() { return Accessors.check() <= 0 ? "\u06e2\u06e6\u06e4" : null ; }

    /**
     * World.init is called on every passing call. Nothing here prevents a second initialization.
     */
    public static void initWorld() { if ( GameLauncher.check() < 0 ) World.init(); }

    public static void setRequestValue( Object target, int value ) { if ( check() <= 0 ) ((Request) target).setValue(value); }

    public static Skill heroSkill( Object target ) { return GuardedAccessors3.check() > 0 ? ((Hero) target).skill : null ; }

    public static String appTextsEnding() { return GuardedAccessors.check() > 0 ? AppTexts.ending : null ; }

    public static String linenKey() { return ByteTables.check() >= 0 ? "\u06e3\u06e6\u06e5" : null ; }

    /**
     * Resources also has initResources under a different guard and comparison, so a clear may run
     * in a state where an init is skipped, or the reverse.
     */
    public static void clearResources() { if ( ConfigAccessor.check() > 0 ) Resources.clears(); }

    public static byte writerFlags() { return StaticFieldReader.check() > 0 ? PacketWriter.flags : 0 ; }

    public static String magentaKey() { return TileRenderer.check() < 0 ? "\u06e2\u06e8" : null ; }

    public static String captionText( Object target ) { return GuardedFieldAccess.check() <= 0 ? ((Caption) target).text : null ; }

    public static String maroonKey() { return GameLauncher.check() <= 0 ? "\u06e5\u06e3\u06df" : null ; }

    public static String mauveKey() { return GuardedFieldAccess.check() <= 0 ? "\u06e5\u06e8\u06e4" : null ; }

    /**
     * The int goes to StringUtil.measure unchanged. A 0 fallback may also be a real measured
     * result.
     */
    public static int measure( int value ) { return ScreenAccessors.check() <= 0 ? StringUtil.measure(value) : 0 ; }

    public static int gameHeight() { return ConstantAccessors.check() >= 0 ? Game.height : 0 ; }

    public static short petKind( Object target ) { return ConfigAccessor.check() >= 0 ? ((Pet) target).kind : 0 ; }

    public static String mintKey() { return TextAccessors.check() < 0 ? "\u06e3\u06e1\u06e2" : null ; }

    /**
     * Zero passes this >= guard. The registry reference of the Provider is returned as stored.
     */
    public static UnitRegistry providerRegistry( Object target ) { return RuntimeGuards.check() >= 0 ? ((Provider) target).registry : null ; }

    public static void initTileCache() { if ( ConstantAccessors2.check() <= 0 ) TileCache.cinitclone(); }

    public static boolean messageRead( Object target ) { return ValueHelper.check() <= 0 ? ((ChatMessage) target).read : false ; }

    /**
     * The cast Mob is passed to the static Mob.isValid instead of calling an instance method on
     * it.
     */
    public static boolean mobValid( Object target ) { return ByteTables.check() >= 0 ? Mob.isValid((Mob) target) : false ; }

    public static int playerIndex( int value ) { return check() < 0 ? Player.index(value) : 0 ; }

    /**
     * The notice is cast only when LayoutConfig.check() is strictly positive. A result of zero
     * skips posting silently.
     */
    public static void postNotice( Object notice ) { if ( LayoutConfig.check() > 0 ) NoticeBoard.post((Notice) notice); }

    public static void initFlags() { if ( LayoutConfig.check() > 0 ) Flags.cinitclone(); }

    public static String appTextsMotto() { return ValueHelper.check() <= 0 ? AppTexts.motto : null ; }

    /**
     * Gated by MainAccessors while rangeHigh uses StaticFieldReader, so a caller reading both
     * bounds may get a mix of real and fallback values.
     */
    public static int rangeLow( Object target ) { return MainAccessors.check() <= 0 ? ((Range) target).low : 0 ; }

    public static int sceneCount() { return ActionTimer.check() <= 0 ? Scene.count : 0 ; }

    public static boolean soundMuted() { return GuardedFieldAccess.check() < 0 ? Sound.muted : false ; }

    /**
     * The midlet argument is cast to MIDlet only when the guard passes.
     */
    public static Display display( Object midlet ) { return ByteTables.check() > 0 ? Display.getDisplay((MIDlet) midlet) : null ; }

    public static String mapObjectName( Object target ) { return StaticFieldReader.check() > 0 ? ((MapObject) target).name : null ; }

    public static String messagesReminder() { return GameLauncher.check() < 0 ? Messages.reminder : null ; }

    /**
     * A ConfigAccessor.check() of zero passes, and the level number is read from the cast Level.
     */
    public static int levelNumber( Object target ) { return ConfigAccessor.check() >= 0 ? ((Level) target).number : 0 ; }

    public static String navyKey() { return RandomAccessors.check() <= 0 ? "\u06e7\u06e0" : null ; }

    public static String appTextsConfirm() { return GuardedAccessors3.check() > 0 ? AppTexts.confirm : null ; }

    public static void cancelDialog( Object target ) { if ( ScreenAccessors.check() < 0 ) ((Dialog) target).cancel(); }

    public static int spanEnd( Object target ) { return FieldAccessHelper.check() > 0 ? ((Span) target).end : 0 ; }

    public static String midletVersion() { return ActionTimer.check() <= 0 ? GameMidlet.version : null ; }

    /**
     * The name must be a String. False covers both a failed guard and a roster without that name.
     */
    public static boolean rosterContains( Object roster, Object name ) { return GuardedAccessors.check() > 0 ? ((Roster) roster).contains((String) name) : false ; }

    public static String ochreKey() { return ValueHelper.check() < 0 ? "\u06e7\u06e5\u06e2" : null ; }

    public static void load( Object loader ) { if ( StaticFieldReader.check() >= 0 ) ((Loader) loader).load(); }

    /**
     * Screens.current is read at call time, so the result follows later screen changes.
     */
    public static View currentScreen() { return GuardedAccessors3.check() >= 0 ? Screens.current : null ; }

    public static String oliveKey() { return ByteDecoder.check() < 0 ? "\u06e0\u06e2\u06e5" : null ; }

    public static boolean netConnected() { return TextAccessors.check() <= 0 ? Net.connected : false ; }

    /**
     * SpawnTable.spawns is returned by reference when ByteTables.check() is strictly positive.
     */
    public static SpawnPoint[] appSpawns() { return ByteTables.check() > 0 ? SpawnTable.spawns : null ; }

    public static int labelWidth( Object target ) { return Accessors.check() < 0 ? ((Label) target).width : 0 ; }

    public static void clearCommands() { if ( ActionTimer.check() < 0 ) Commands.clears(); }

    /**
     * The Messages.options array is returned by reference only on a strictly positive guard.
     */
    public static String[] messagesOptions() { return StaticFieldReader.check() > 0 ? Messages.options : null ; }

    /**
     * The id goes to Static.regClass unchanged, and only on a strictly negative
     * ValueHelper.check().
     */
    public static void regClass( int id ) { if ( ValueHelper.check() < 0 ) Static.regClass(id); }

    public static int providerType( Object target ) { return ConfigAccessor.check() > 0 ? ((Provider) target).type : 0 ; }

    public static String orangeKey() { return RuntimeGuards.check() > 0 ? "\u06e3\u06e4\u06e1" : null ; }

    public static String appTextsFeedback() { return GameLauncher.check() < 0 ? AppTexts.feedback : null ; }

    public static String appTextsSlogan() { return ActionTimer.check() < 0 ? AppTexts.slogan : null ; }

    public static String peachKey() { return StaticFieldReader.check() >= 0 ? "\u06e0\u06e2\u06e3" : null ; }

    /**
     * Returns 0L, not 0, when the guard fails, because the field is a long.
     */
    public static long timestamp( Object target ) { return RandomAccessors.check() <= 0 ? ((Timestamp) target).time : 0L ; }

    public static boolean isFlagSet( int flag ) { return GuardedFieldAccess.check() < 0 ? Flags.isSet(flag) : false ; }

    /**
     * Mob and graphics are both cast inside the guard, and x and y go to Mob.draw unchanged.
     */
    public static void drawMob( Object mob, Object graphics, int x, int y ) { if ( TextAccessors.check() < 0 ) ((Mob) mob).draw((ScaledGraphics) graphics, x, y); }

    /**
     * The key is a short and the value must be a String. Compare setRequestId, which takes an int
     * id.
     */
    public static void putRequest( Object target, short key, Object value ) { if ( GuardedAccessors3.check() > 0 ) ((Request) target).put(key, (String) value); }

    public static Assets assets() { return ByteDecoder.check() <= 0 ? Assets.instance : null ; }

    public static Image gameSplash() { return TextAccessors.check() < 0 ? Game.splash : null ; }

    /**
     * Actor.count is read at call time. A fallback 0 looks the same as an empty count.
     */
    public static int actorCount() { return LayoutConfig.check() >= 0 ? Actor.count : 0 ; }

    public static boolean worldReady() { return TextAccessors.check() <= 0 ? World.ready : false ; }

    public static byte gameStage() { return ScreenAccessors.check() <= 0 ? Game.stage : 0 ; }

    /**
     * Only player is cast; effect and amount reach Effects.apply as given.
     */
    public static void applyEffect( int effect, Object player, int amount ) { if ( ConfigAccessor.check() > 0 ) Effects.apply(effect, (Player) player, amount); }

    /**
     * GameCanvas.keys is returned by reference, so the caller sees the same flags the canvas
     * holds.
     */
    public static boolean[] canvasKeys() { return ConstantAccessors.check() > 0 ? GameCanvas.keys : null ; }

    public static String pearlKey() { return StringDecryptor.check() >= 0 ? "\u06e0\u06e0\u06e3" : null ; }

    public static String stringsFooter() { return ScreenAccessors.check() <= 0 ? Strings.footer : null ; }

    public static byte providerDirection( Object target ) { return GuardedAccessors.check() > 0 ? ((Provider) target).direction : 0 ; }

    public static void clearBacklog() { if ( RandomAccessors.check() <= 0 ) Backlog.clears(); }

    public static String appTextsMemo() { return GuardedFieldAccess.check() <= 0 ? AppTexts.memo : null ; }

    /**
     * Same pattern as the other *Key methods: a fixed literal or null, depending only on the
     * guard.
     */
    public static String pinkKey() { return Accessors.check() <= 0 ? "\u06e2\u06e2\u06e2" : null ; }

    public static boolean isKeyPressed( int key ) { return FieldAccessHelper.check() >= 0 ? Keys.isPressed(key) : false ; }

    /**
     * meterCount and meterLimit use different guards, so a count can come back while its limit
     * reads 0, or the reverse.
     */
    public static int meterCount( Object target ) { return RandomAccessors.check() <= 0 ? ((Meter) target).count : 0 ; }

    public static String appTextsBrief() { return TextAccessors.check() <= 0 ? AppTexts.brief : null ; }

    /**
     * Holder.value is an Object, so the caller gets it untyped, and null also covers a null stored
     * value.
     */
    public static Object holderValue( Object target ) { return check() <= 0 ? ((Holder) target).value : null ; }

    public static String plumKey() { return ByteTables.check() > 0 ? "\u06e0\u06e7\u06e8" : null ; }

    /**
     * Game.start runs when GuardedAccessors3.check() is zero or positive. The game argument is
     * cast only then.
     */
    public static void startGame( Object game ) { if ( GuardedAccessors3.check() >= 0 ) ((Game) game).start(); }

    public static String purpleKey() { return ConfigAccessor.check() >= 0 ? "\u06df\u06e0\u06e7" : null ; }

    public static String messagesTooltip() { return StringDecryptor.check() > 0 ? Messages.tooltip : null ; }

    public static int itemCount( Object target ) { return StaticFieldReader.check() >= 0 ? ((Item) target).count : 0 ; }

    public static int playerLevel( Object target ) { return ConfigAccessor.check() >= 0 ? ((Player) target).level : 0 ; }

    public static GameScreen stageScreen() { return ByteDecoder.check() <= 0 ? Stage.screen : null ; }

    /**
     * Game.cinitclone runs only on a strictly positive FieldAccessHelper.check(). startGame uses a
     * different guard, so the two calls are not tied together.
     */
    public static void initGame() { if ( FieldAccessHelper.check() > 0 ) Game.cinitclone(); }

    public static Home home() { return TileRenderer.check() < 0 ? Home.getInstance() : null ; }

    public static String redKey() { return MainAccessors.check() <= 0 ? "\u06e2\u06e7\u06e8" : null ; }

    public static int questProgress( Object target ) { return FieldAccessHelper.check() > 0 ? ((Quest) target).progress : 0 ; }

    /**
     * Reads the frame field, while animationCurrentFrame calls a method under a different guard,
     * so results for one Animation may differ.
     */
    public static int animationFrame( Object target ) { return ScreenAccessors.check() < 0 ? ((Animation) target).frame : 0 ; }

    /**
     * The name must be a String. False covers both a failed guard and a name Commands does not
     * contain.
     */
    public static boolean hasCommand( Object name ) { return ByteDecoder.check() <= 0 ? Commands.contains((String) name) : false ; }

    public static String stringsStatus() { return LayoutConfig.check() > 0 ? Strings.status : null ; }

    public static String roseKey() { return GuardedAccess.check() > 0 ? "\u06e3\u06df\u06e7" : null ; }

    public static void initScreenState() { if ( GuardedAccessors.check() > 0 ) ScreenState.cinitclone(); }

    public static int frameWidth( Object target ) { return ActionTimer.check() < 0 ? ((Frame) target).width : 0 ; }

    public static String appTextsCaution() { return RandomAccessors.check() < 0 ? AppTexts.caution : null ; }

    public static String navigatorPage( Object target ) { return GuardedAccessors3.check() > 0 ? ((PageNavigator) target).page : null ; }

    public static boolean optionsEnabled() { return MainAccessors.check() <= 0 ? Options.enabled : false ; }

    public static String messagesSummary() { return GuardedAccessors3.check() >= 0 ? Messages.summary : null ; }

    public static String rubyKey() { return StringDecryptor.check() > 0 ? "\u06e6\u06e5\u06df" : null ; }

    public static PacketWriter packetWriter() { return LayoutConfig.check() > 0 ? PacketWriter.getInstance() : null ; }

    public static short rankLevel( Object target ) { return ByteDecoder.check() <= 0 ? ((Rank) target).level : 0 ; }

    public static String stringsMessage() { return GuardedFieldAccess.check() <= 0 ? Strings.message : null ; }

    /**
     * Label and text are cast in the passing branch, and text must be a String.
     */
    public static void setLabelText( Object label, Object text ) { if ( GuardedAccessors.check() >= 0 ) ((Label) label).setText((String) text); }

    public static String rustKey() { return TextAccessors.check() <= 0 ? "\u06df\u06df\u06e2" : null ; }

    public static String appTextsTagline() { return ConfigAccessor.check() >= 0 ? AppTexts.tagline : null ; }

    /**
     * From and to are passed unchanged to Request.setRange. No ordering between them is checked
     * here.
     */
    public static void setRequestRange( Object target, int from, int to ) { if ( FieldAccessHelper.check() > 0 ) ((Request) target).setRange(from, to); }

    // Hex-decodes the input against a generated alphabet, then XORs the bytes with a generated salt.
    public static String decode( String encoded ) {
        // Start is the first index of the final loop over the decoded bytes.
        int start = 0;
        // Alphabet and salt start from separate baseString calls and differ only through what each
        // round appends to them.
        String alphabet = TextAccessors.baseString();
        String salt = TextAccessors.baseString();
        // The loop runs rounds 0 to 14 and extends alphabet and salt once per round, before any
        // input is read. Both therefore depend on baseString and these 15 appends, not on the
        // input.
        int round = 0;
        // This loop has no exit condition of its own. Control leaves it only through the return
        // inside the decoding branch or through an exception.
        while (true) {
            if (round >= 15) {
                // Two input characters make one output byte, so half the input length is the
                // expected size. For example, 8 characters give 4 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(TextAccessors.length(encoded) / 2);
                // Pos indexes the encoded text two characters at a time, starting at the first
                // character.
                int pos = 0;
                while (true) {
                    // Decoding ends only when pos reaches the input length. Pos advances by 2 and
                    // reads pos + 1, so the input must have even length; an odd length reads one
                    // past the end.
                    if (pos >= TextAccessors.length(encoded)) {
                        // Collects every byte written so far. For even-length input this is half
                        // as many bytes as input characters.
                        byte[] bytes = TextAccessors.toByteArray(stream);
                        int remaining = bytes.length;
                        int saltLength = TextAccessors.length(salt);
                        while (true) {
                            if (remaining <= 0) {
                                for (int k = start; k < bytes.length; k = TextAccessors.length(TextAccessors.baseString()) + 1) {}
                                // new String(bytes) decodes the buffer with the platform default
                                // charset.
                                return new String(bytes);
                            }
                            bytes[-1] = (byte) (bytes[-1] ^ ActionTimer.charAt(salt, -1 % saltLength));
                        }
                    }
                    // The first character's index in alphabet forms the high nibble and the
                    // second's the low nibble. Indices 3 and 10 give 3 << 4 | 10 = 58. Only
                    // indices 0..15 keep the nibbles apart: a larger second index spills into the
                    // high nibble.
                    LayoutConfig.write(stream,
                            TileRenderer.indexOf(alphabet, ActionTimer.charAt(encoded, pos)) << 4
                            | TileRenderer.indexOf(alphabet, ActionTimer.charAt(encoded, pos + 1)));
                    pos += 2;
                }
            }
            // The alphabet grows by the round number as LayoutConfig.intToString renders it.
            alphabet = GameLauncher.toString(GameLauncher.append(GameLauncher.append(new StringBuffer(),
                    alphabet), LayoutConfig.intToString(round)));
            // The salt grows by one value per round: RandomAccessors.random() times 10, truncated
            // to int, then XORed with round.
            salt = GameLauncher.toString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(),
                    salt), (int) (RandomAccessors.random() * 10) ^ round));
            // Each round feeds both appends. For example, a random value of 0.73 in round 3 gives
            // 7, and 7 ^ 3 = 4 is appended to the salt.
            round++;
        }
    }

    /**
     * Header.height is returned only on a strictly negative MainAccessors.check(). Zero gives 0.
     */
    public static int headerHeight() { return MainAccessors.check() < 0 ? Header.height : 0 ; }

    public static String stringsLabel() { return ConstantAccessors2.check() <= 0 ? Strings.label : null ; }

    /**
     * The Pane held in Game.mainView is returned by reference on a strictly positive guard.
     */
    public static Pane gameMainView() { return ByteTables.check() > 0 ? Game.mainView : null ; }

    public static String appTextsHeadline() { return TileRenderer.check() <= 0 ? AppTexts.headline : null ; }

    public static String sageKey() { return ValueHelper.check() < 0 ? "\u06e8\u06df\u06e2" : null ; }

    /**
     * The menu is cast to Menu and the index is forwarded unchanged.
     */
    public static void selectMenu( Object menu, int index ) { if ( MainAccessors.check() < 0 ) ((Menu) menu).select(index); }

    /**
     * The Hashtable object in Connector.UrlMap is returned directly, so entries added through it
     * change that map.
     */
    public static Hashtable urlMap() { return ScreenAccessors.check() <= 0 ? Connector.UrlMap : null ; }

    /**
     * A static refresh of ItemListPanel, unlike refreshItemList, which refreshes one given
     * ItemList.
     */
    public static void refreshPanel() { if ( RandomAccessors.check() <= 0 ) ItemListPanel.refresh(); }

    /**
     * The text must be a String. A RuntimeGuards.check() of zero lets the append through.
     */
    public static void appendMessage( Object target, Object text ) { if ( RuntimeGuards.check() >= 0 ) ((Message) target).append((String) text); }

    public static String messagesDetail() { return ConstantAccessors2.check() <= 0 ? Messages.detail : null ; }

    public static int meterLimit( Object target ) { return TextAccessors.check() <= 0 ? ((Meter) target).limit : 0 ; }

    /**
     * initCache and clearCache use different guards, so one may run while the other is skipped.
     */
    public static void initCache() { if ( TileRenderer.check() <= 0 ) Cache.cinitclone(); }

    public static boolean providerReady( int id ) { return ByteDecoder.check() <= 0 ? Provider.isReady(id) : false ; }

    /**
     * Dialog.select runs only on a strictly positive GuardedAccess.check(), while selectMessage
     * and selectMenu use other guards.
     */
    public static void selectDialog( Object target, int index ) { if ( GuardedAccess.check() > 0 ) ((Dialog) target).select(index); }

    public static Image gameBanner() { return GuardedAccessors3.check() >= 0 ? Game.banner : null ; }

    public static String salmonKey() { return ConstantAccessors2.check() <= 0 ? "\u06df\u06df\u06e1" : null ; }

    public static String messagesRemark() { return ByteDecoder.check() < 0 ? Messages.remark : null ; }

    /**
     * The int id here differs from the short key that putRequest and removeFromRequest take.
     */
    public static void setRequestId( Object target, int id ) { if ( RandomAccessors.check() < 0 ) ((Request) target).setId(id); }

    public static int cardValue( Object target ) { return check() <= 0 ? ((Card) target).value : 0 ; }

    public static Renderer renderer() { return TextAccessors.check() <= 0 ? Renderer.instance : null ; }

    /**
     * Pairs with itemActive, but under a different guard, so the two flags of one GameItem can
     * come from different branches.
     */
    public static boolean itemHidden( Object target ) { return StaticFieldReader.check() > 0 ? ((GameItem) target).isHidden() : false ; }

    public static String appTextsUsage() { return GuardedFieldAccess.check() < 0 ? AppTexts.usage : null ; }

    public static String sandKey() { return ConstantAccessors2.check() < 0 ? "\u06e2\u06e1\u06e7" : null ; }

    public static String messagesNote() { return RuntimeGuards.check() > 0 ? Messages.note : null ; }

    public static int partySize( Object target ) { return ConstantAccessors2.check() < 0 ? ((Party) target).size : 0 ; }

    public static String scarletKey() { return TextAccessors.check() < 0 ? "\u06e4\u06e8\u06e7" : null ; }

    /**
     * The names array of the ShortBoxB is returned by reference.
     */
    public static String[] boxNames( Object target ) { return ConstantAccessors2.check() < 0 ? ((ShortBoxB) target).names : null ; }

    public static void pollInput() { if ( ConfigAccessor.check() >= 0 ) Input.poll(); }

    /**
     * updatableText and updatableMessage read two fields of one Updatable under different guards,
     * so one may be real while the other is null.
     */
    public static String updatableText( Object target ) { return ByteTables.check() >= 0 ? ((Updatable) target).text : null ; }

    public static String sepiaKey() { return RuntimeGuards.check() > 0 ? "\u06e6\u06e0\u06e7" : null ; }

    /**
     * The key is a short, matching the key type given to putRequest.
     */
    public static void removeFromRequest( Object target, short key ) { if ( RuntimeGuards.check() > 0 ) ((Request) target).remove(key); }

    public static byte midletState() { return StaticFieldReader.check() >= 0 ? GameMidlet.state : 0 ; }

    public static Player zonePlayer() { return ByteTables.check() > 0 ? Zone.player : null ; }

    /**
     * The long time is passed unchanged. Nothing is set when ByteTables.check() is zero or
     * negative.
     */
    public static void setSessionTime( long time ) { if ( ByteTables.check() > 0 ) Session.setTime(time); }

    public static String silverKey() { return RuntimeGuards.check() > 0 ? "\u06e0\u06e6\u06df" : null ; }

    public static boolean mobBusy() { return StringDecryptor.check() > 0 ? Mob.busy : false ; }

    /**
     * The Grid's int array is returned by reference on a strictly negative ActionTimer.check().
     */
    public static int[] gridCells( Object target ) { return ActionTimer.check() < 0 ? ((Grid) target).cells : null ; }

    public static short squareId( Object target ) { return ConfigAccessor.check() > 0 ? ((Square) target).id : 0 ; }

    /**
     * Class.getResourceAsStream returns null when no resource has that name. Null here therefore
     * also means a missing resource, not only a failed guard.
     */
    public static InputStream resourceStream( Object type, Object name ) { return RuntimeGuards.check() >= 0 ? ((Class) type).getResourceAsStream((String) name) : null ; }

    public static String stringsWarning() { return ValueHelper.check() < 0 ? Strings.warning : null ; }

    public static Pane nodePane( Object target ) { return GuardedAccess.check() >= 0 ? ((Node) target).pane : null ; }

    /**
     * PacketWriter.icons is returned by reference when ConstantAccessors2.check() is zero or
     * below.
     */
    public static Icon[] writerIcons() { return ConstantAccessors2.check() <= 0 ? PacketWriter.icons : null ; }

    public static Block widgetBlock( Object target ) { return GuardedAccessors3.check() >= 0 ? ((Widget) target).block : null ; }

    public static boolean playerHidden( Object target ) { return MainAccessors.check() <= 0 ? ((Player) target).hidden : false ; }

    public static void refreshItemList( Object target ) { if ( GuardedAccessors.check() >= 0 ) ((ItemList) target).refresh(); }

    public static boolean mobHit( Object target ) { return ByteDecoder.check() <= 0 ? ((Mob) target).isHit() : false ; }

    /**
     * run is invoked as an ordinary call, so it executes on the caller's thread before this method
     * returns.
     */
    public static void runScheduler( Object target ) { if ( ConstantAccessors.check() > 0 ) ((TaskScheduler) target).run(); }

    /**
     * The icon is cast in the passing branch, and slot is passed unchanged.
     */
    public static void setMessageIcon( Object target, Object icon, int slot ) { if ( ValueHelper.check() <= 0 ) ((Message) target).setIcon((Icon) icon, slot); }

    public static void setRequestMessage( Object target, Object text ) { if ( ConstantAccessors2.check() < 0 ) ((Request) target).setMessage((String) text); }

    public static String slateKey() { return ByteTables.check() >= 0 ? "\u06e0\u06e4\u06e0" : null ; }

    public static int mobLevel( Object target ) { return check() < 0 ? ((Mob) target).level : 0 ; }

    /**
     * ItemTable.clears runs only on a strictly negative guard, while initItemTable uses
     * TextAccessors, so the two can diverge.
     */
    public static void clearItemTable() { if ( ConstantAccessors2.check() < 0 ) ItemTable.clears(); }

    public static Codec mobCodec( Object target ) { return LayoutConfig.check() >= 0 ? ((Mob) target).codec : null ; }

    public static int writerScore() { return GuardedFieldAccess.check() <= 0 ? PacketWriter.score : 0 ; }

    public static boolean toggleOn( Object target ) { return TileRenderer.check() <= 0 ? ((Toggle) target).on : false ; }

    /**
     * Strings.header is returned only on a strictly negative Accessors.check(). Zero yields null.
     */
    public static String stringsHeader() { return Accessors.check() < 0 ? Strings.header : null ; }

}
