/*
 * Provides static one-line wrappers that each ask a guard() method on some class for an int and
 * then either read a static or instance field, call a method, return a fixed string literal, or
 * fall back to a default. Object parameters are cast to their concrete types inside each wrapper,
 * so callers can pass untyped references. decodeString is the one multi-step method: it grows an
 * alphabet and a key over 15 rounds through appendTo and bufferToString, turns pairs of input
 * characters into bytes, and XORs those bytes with the key. The class declares no fields, so every
 * value the wrappers read or change belongs to another class.
 */
package main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;
import game.AbstractBot;
import game.ActionScheduler;
import game.ByteCodec;
import game.ByteDecoder;
import game.ByteTables;
import game.Cell;
import game.Cell2;
import game.ChatPanel;
import game.Codec;
import game.Defaults;
import game.Drawable;
import game.DrawableActor;
import game.Entry;
import game.FileDownloader;
import game.FlagGate;
import game.GameFont;
import game.GameItem;
import game.GuardedAccess;
import game.Holder;
import game.ItemManager;
import game.LineBuffer;
import game.MenuScreen;
import game.MenuScreen3;
import game.ObjectList;
import game.OverlayState;
import game.PacketWriter;
import game.Player;
import game.ResourceCache;
import game.SaveData;
import game.ScaledGraphics;
import game.SceneData;
import game.Slot;
import game.SocketSession;
import game.Sprite2;
import game.SpriteActor;
import game.SpriteAnimation;
import game.StringDecoder;
import game.StringDecryptor;
import game.StringUtil;
import game.TapEvent;
import game.TileInfo;
import game.TileMap;
import game.TimedBar;
import game.chat;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.MainCanvas;
import app.ui.ActionTimer;
import ui.Actor;
import app.ui.ActorCache;
import ui.BitmapFont;
import ui.BoxManager;
import app.ui.CacheGate;
import ui.CellInfo;
import app.ui.ChatMessage;
import ui.Counter;
import ui.DataBlock;
import app.ui.DataBuffer;
import ui.DataRecord;
import app.ui.Event;
import ui.GameData;
import ui.GameScreen;
import app.ui.GameScreen3;
import app.ui.HeartbeatManager;
import ui.ItemList;
import app.ui.ItemListPanel;
import ui.LanguageInfo;
import app.ui.LayoutConfig;
import ui.LinkEntry;
import ui.ListHolder;
import app.ui.MainScreen;
import app.ui.Message;
import ui.MessageWriter;
import ui.PageNavigator;
import app.ui.Session;
import ui.Setup;
import ui.Strings;
import ui.Target;
import app.ui.TargetTracker;
import ui.TextForm;
import ui.TextHelper;
import ui.TextPrompt;
import app.ui.TileRenderer;
import app.ui.Trajectory;
import app.ui.ValueBoxH;
import app.ui.ValueHelper;
import ui.main.GameCanvas;
import app.main2.GameConstants;
import ui.main.GameMidlet;
import ui.main.ItemNameFormatter;
import app.main2.StringTable;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import unnamed.Actor2;
import unnamed.ActorState;
import unnamed.Audio;
import unnamed.BytecodeMutator;
import unnamed.CacheGuard;
import unnamed.Config;
import unnamed.ConfigAccessor;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GaugePanel;
import unnamed.ItemInfo;
import unnamed.LayoutConstants;
import unnamed.ListEntry;
import unnamed.ListMenu;
import unnamed.Marker;
import unnamed.MenuState;
import unnamed.MessageLine;
import unnamed.MessageLog;
import unnamed.PacketSender;
import unnamed.PacketStream;
import unnamed.RuntimeGuards;
import unnamed.Settings;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteFrame;
import unnamed.Square;
import unnamed.StaticAccessors;
import unnamed.StringHelper;
import unnamed.Surface;
import unnamed.T9TextInput;
import unnamed.TextStore;
import unnamed.TextStyle;
import unnamed.TileGrid;
import unnamed.TurnHandler;
import unnamed.UrlBuilder;
import unnamed.Updater;
import unnamed.Upgrade;
import unnamed.View;
import unnamed.menuItems;

/**
 * Members of the hub main.GameLauncher that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class GameLauncher {

    /**
     * Every accessor here follows one rule: if its guard comparison holds, it returns the field or
     * call result; if not, it returns null, 0, 0L or false. The argument cast and the field read
     * happen only after the guard passes, so a wrong-typed argument throws only then. Each
     * accessor uses its own operator (<, <=, >, >=), so changing one changes which guard results
     * give the default.
     */
    public static String audioTitle(){return ConstantAccessors2.guard()<0?Audio.title:null;}

    /**
     * BitmapFont.largeFont is returned only for a strictly positive guard result. A guard of
     * exactly 0 already gives null, unlike the accessors written with >=.
     */
    public static BitmapFont largeFontOrNull(){return GameConstants.guard()>0?BitmapFont.largeFont:null;}

    /**
     * Reads the static MenuScreen.count when the guard is zero or positive. For a guard of -1 the
     * caller gets 0, which it cannot tell apart from a real count of zero.
     */
    public static int menuCount(){return ItemNameFormatter.guard()>=0?MenuScreen.count:0;}

    /**
     * GameView.fpsTimeLast is read for a non-negative guard. A negative guard gives 0L, which
     * looks the same as a stored timestamp of zero.
     */
    public static long fpsTimeLast(){return RuntimeGuards.guard()>=0?GameView.fpsTimeLast:0L;}

    /**
     * The else value 0 is an int constant that fits in a byte, so the whole conditional has type
     * byte. GameMidlet.state is returned only when the guard is zero or below.
     */
    public static byte gameMidletState(){return ActionTimer.guard()<=0?GameMidlet.state:0;}

    /**
     * The argument is cast to GameSession only on a negative guard. A guard of 0 returns 0 without
     * touching the argument, so even a null session goes through without an exception.
     */
    public static short shortCxOf(Object session){return ValueHelper.guard()<0?((GameSession)session).shortCx:0;}

    /**
     * Strings here is ui.Strings from the single-type import. The accessors that read game.Strings
     * spell out its package because the simple name is already taken.
     */
    public static String captionText(){return GuardedLookups.guard()<=0?Strings.caption:null;}

    /**
     * Literal accessors return their fixed string or null. Callers must handle null whenever the
     * guard fails.
     */
    public static String literalAA(){return StaticFieldReader.guard()>0?"\u06e2\u06e2":null;}

    /**
     * With &&, a failed guard short-circuits: Actor.enabled is never read and the result is false.
     * The same holds for every boolean accessor written with &&.
     */
    public static boolean actorsEnabled(){return ConstantAccessors.guard()>=0&&Actor.enabled;}

    /**
     * Returns the ItemInfo held by an Upgrade. Null comes back both when the guard fails and when
     * the Upgrade's info field is itself null.
     */
    public static ItemInfo itemInfoOf(Object upgrade){return StaticFieldReader.guard()>0?((Upgrade)upgrade).info:null;}

    /**
     * SocketSession.sequence is read only for a positive guard, so a sequence of 0 and a failed
     * guard look identical to the caller.
     */
    public static int socketSequenceOf(Object session){return ItemNameFormatter.guard()>0?((SocketSession)session).sequence:0;}

    public static String languageName(){return ItemNameFormatter.guard()>0?LanguageInfo.language:null;}

    /**
     * Void wrappers do nothing when the guard fails, and they return nothing. A caller cannot tell
     * a skipped call from one that ran.
     */
    public static void dispatchTwoStrings(Object target, Object first, Object second){if(ConditionalAccessors.guard()<=0){((Drawable)target).put((String)first,(String)second);}}

    /**
     * Both operands of && must hold: a positive ConfigAccessor guard and a GameItem whose active
     * field is true.
     */
    public static boolean isActiveItem(Object item){return ConfigAccessor.guard()>0&&((GameItem)item).active;}

    /**
     * GameCanvas comes from ui.main, and its static mainScreen has the app.ui MainScreen type. A
     * guard of -1 yields null.
     */
    public static MainScreen mainScreenOrNull(){return ItemNameFormatter.guard()>=0?GameCanvas.mainScreen:null;}

    public static String textOf(Object builder){return FieldAccessHelper.guard()>=0?((UrlBuilder)builder).text:null;}

    public static int columnWidthMedium(){return ConfigAccessor.guard()>=0?LayoutConfig.columnWidthMedium:0;}

    /**
     * PacketSender.process runs only for a strictly positive guard. Any exception it throws
     * propagates unchanged, because nothing here catches it.
     */
    public static void processOne(Object sender){if(RuntimeGuards.guard()>0){((PacketSender)sender).process();}}

    /**
     * Like every literal accessor, the string is a compile-time constant. Each passing call
     * therefore returns the same interned String instance.
     */
    public static String literalB(){return GuardedAccessors.guard()>0?"\u06e8\u06e6\u06e1":null;}

    /**
     * chat resolves to game.chat through the single-type import. chatEvent further down reaches
     * ui.chat only by its full name.
     */
    public static ChatPanel chatPanel(){return GuardedAccess.guard()>0?chat.x:null;}

    public static int squarePosX(Object square){return GuardedAccess.guard()>=0?((Square)square).posX:0;}

    public static String noticeText(){return GuardedAccessors.guard()>0?Strings.notice:null;}

    /**
     * The guard here is hashConstant(), which is called unqualified and so is a member of this
     * class rather than a guard() on another class. It must be zero or negative for TextPrompt.put
     * to run.
     */
    public static void dispatchTwoStringsC(Object target, Object first, Object second){if(hashConstant()<=0){((TextPrompt)target).put((String)first,(String)second);}}

    /**
     * MenuScreen.showResultDialog is called on the given screen only when GuardedAccessors.guard()
     * is zero or more. For a guard of -1 nothing is shown.
     */
    public static void showResultDialogIfAllowed(Object screen){if(GuardedAccessors.guard()>=0){((MenuScreen)screen).showResultDialog();}}

    public static String audioCaption(){return GameConstants.guard()>0?Audio.caption:null;}

    public static int trajectoryIndex(Object trajectory){return StaticFieldReader.guard()>0?((Trajectory)trajectory).index:0;}

    /**
     * BytecodeMutator.level is returned only on a strictly negative guard. A guard of 0 already
     * gives 0.
     */
    public static int levelOf(Object mutator){return ActionTimer.guard()<0?((BytecodeMutator)mutator).level:0;}

    /**
     * The result is a short. When the guard is positive, the int literal 0 is narrowed to a short
     * 0 as a constant.
     */
    public static short actorWidth(Object state){return ConstantAccessors2.guard()<=0?((ActorState)state).width:0;}

    public static GameFont dialogFontOrNull(){return TextHelper.guard()<=0?GameFont.dialogFont:null;}

    public static void dispatchTwoStringsD(Object target, Object first, Object second){if(GuardedLookups.guard()<0){((TextForm)target).put((String)first,(String)second);}}

    /**
     * The width goes unchanged to BitmapFont.wrap. For a guard of 0 or less no wrapping happens
     * and null is returned instead of an ItemList.
     */
    public static ItemList wrapTextOf(Object font, Object text, int width){return GuardedAccessors3.guard()>0?((BitmapFont)font).wrap((String)text,width):null;}

    public static String headingText(){return Accessors2.guard()<=0?Strings.heading:null;}

    /**
     * TextStore.split receives both strings only for a negative guard. A guard of zero or more
     * returns null rather than an empty array, so a caller that iterates the result must check for
     * null first.
     */
    public static String[] splitPair(Object text, Object separator){return StringTable.guard()<0?TextStore.split((String)text,(String)separator):null;}

    /**
     * The panel's own slotWidths array reference is returned, so any write through the returned
     * array changes the panel's array.
     */
    public static int[] slotWidthsOf(Object panel){return GuardedAccessors3.guard()>=0?((ItemListPanel)panel).slotWidths:null;}

    public static String literalD(){return StaticFieldReader.guard()>0?"\u06e1\u06e5\u06df":null;}

    public static String literalE(){return ConstantAccessors.guard()>0?"\u06e5\u06e5\u06e5":null;}

    /**
     * Actor2.count is read only when TextHelper.guard() is negative. A guard of 0 returns 0.
     */
    public static int actor2Count(){return TextHelper.guard()<0?Actor2.count:0;}

    /**
     * ByteTables.cinitclone is a static call that runs for a guard of zero or below. A positive
     * guard leaves ByteTables untouched.
     */
    public static void initByteTables(){if(GuardedLookups.guard()<=0){ByteTables.cinitclone();}}

    // Turns pairs of alphabet digits into bytes and XORs them with a key built over 15 rounds.
    public static String decodeString(String value) {
        // start is never reassigned. It serves only as the first index of the loop before the
        // return.
        int start = 0;
        // alphabet and key start from the same seed() call pattern. They diverge only through what
        // each round appends.
        String alphabet = TextHelper.seed();
        String key = TextHelper.seed();
        // round counts the 15 growth steps. It also supplies the suffix appended to the alphabet
        // and the value XOR-ed into the key's appended number.
        int round = 0;
        while (true) {
            // Decoding starts only after rounds 0 through 14 have each appended once to alphabet
            // and key, 15 appends in all. Changing the bound changes both strings and therefore
            // every decoded result.
            if (round >= 15) {
                // Two input chars make one byte, so the capacity is half the input length. For
                // example, 8 chars give 4 bytes. The capacity is only an initial size; the stream
                // grows if needed.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(TextHelper.lengthOf(value) / 2);
                // position walks the input two characters at a time from 0, so the first byte
                // comes from characters 0 and 1 and the second from characters 2 and 3.
                int position = 0;
                while (true) {
                    // All pairs are written to the stream before any XOR is applied. The key step
                    // always sees the full byte array.
                    if (position >= TextHelper.lengthOf(value)) {
                        // For an empty value the pair loop ends at once and bytes is empty. The
                        // XOR loop below then never runs, and the result is an empty String.
                        byte[] bytes = TextHelper.toBytes(stream);
                        int length = bytes.length;
                        // key no longer changes after the rounds, so its length is read once here.
                        int keyLength = TextHelper.lengthOf(key);
                        // index is the byte position and also picks the key character through
                        // index % keyLength. A key of length 0 would make that remainder throw
                        // ArithmeticException, since int division by zero throws.
                        int index = 0;
                        while (true) {
                            // index runs from 0 to length - 1. For a 4-byte array and a 3-char
                            // key, the key positions used are 0, 1, 2 and 0. For example, byte
                            // 0x41 XOR key char '1' (0x31) gives 0x70.
                            if (index >= length) {
                                for (int i = start; i < bytes.length; i = TextHelper.lengthOf(TextHelper.seed()) + 1) {}
                                // new String(byte[]) decodes with the platform default charset.
                                // The same bytes can give different text on platforms with
                                // different defaults.
                                return new String(bytes);
                            }
                            // The key repeats cyclically. With a 3-char key, byte 4 uses key char
                            // 1 (4 % 3). The XOR works on an int, and the (byte) cast keeps only
                            // the low 8 bits.
                            bytes[index] = (byte) (bytes[index] ^ ActionTimer.charAt(key, index % keyLength));
                            index++;
                        }
                    }
                    // The first char of each pair supplies the upper four bits and the second char
                    // the lower four. Alphabet positions 3 and 10 give 0x3A, which is 58.
                    ItemNameFormatter.writeByte(stream,
                            StringTable.indexOf(alphabet, ActionTimer.charAt(value, position)) << 4
                            | StringTable.indexOf(alphabet, ActionTimer.charAt(value, position + 1)));
                    // The position advances by two, and position + 1 is read on each pass. The
                    // input is therefore expected to have an even length.
                    position += 2;
                }
            }
            // Each round appends that round's number to the alphabet, so the final alphabet
            // depends on all 15 rounds in order.
            alphabet = bufferToString(appendTo(appendTo(new StringBuffer(), alphabet), ItemNameFormatter.intToString(round)));
            // Each round appends one int to the key: a value from randomValue() scaled by 10,
            // truncated to int, then XOR-ed with the round number.
            key = bufferToString(RuntimeGuards.appendInt(appendTo(new StringBuffer(), key),
                    (int) (ConditionalAccessors.randomValue() * 10) ^ round));
            round++;
        }
    }

    /**
     * Both casts, Sprite2 for the receiver and ScaledGraphics for the argument, happen only once
     * the guard is zero or above.
     */
    public static void paintSprite(Object sprite, Object graphics){if(GuardedAccessors.guard()>=0){((Sprite2)sprite).paint((ScaledGraphics)graphics);}}

    /**
     * MenuScreen.loadLevels is static and takes no argument. Calling this wrapper twice with a
     * passing guard calls it twice, because no flag here records an earlier load.
     */
    public static void loadLevelsIfNeeded(){if(Accessors.guard()<=0){MenuScreen.loadLevels();}}

    public static String literalG(){return ConfigAccessor.guard()>0?"\u06e6\u06e7\u06e2":null;}

    /**
     * updateButtons runs only on a strictly negative ActionTimer guard. A guard of 0 skips it.
     */
    public static void updateButtonsIfAllowed(Object screen){if(ActionTimer.guard()<0){((MenuScreen)screen).updateButtons();}}

    public static String literalH(){return StringDecryptor.guard()>=0?"\u06e4\u06e6\u06e7":null;}

    public static String stepTableOrNull(){return GuardedAccessors.guard()>=0?Audio.stepTable:null;}

    public static String literalI(){return TextHelper.guard()<=0?"\u06e7\u06e2\u06e1":null;}

    /**
     * Slot.count is read when StringTable.guard() is zero or below. A positive guard gives 0.
     */
    public static int slotCount(Object slot){return StringTable.guard()<=0?((Slot)slot).count:0;}

    /**
     * A SocketClient counts as ready here only if the guard is positive and its ready field is
     * true. A null client with a failing guard still gives false without an exception.
     */
    public static boolean socketReady(Object client){return ConfigAccessor.guard()>0&&((SocketClient)client).ready;}

    /**
     * The int and the value reach MenuScreen.handleAction unchanged. The value is passed on as an
     * Object, with no cast.
     */
    public static void handleActionIfAllowed(Object screen, int arg, Object value){if(TextHelper.guard()<=0){((MenuScreen)screen).handleAction(arg,value);}}

    /**
     * The returned Sprite is unnamed.Sprite from the imports, read from the session's bestCounter
     * field when the guard is zero or more.
     */
    public static Sprite bestCounterOf(Object session){return FieldAccessHelper.guard()>=0?((GameSession)session).bestCounter:null;}

    /**
     * PacketSender.cinitclone runs for a guard of zero or below. A positive guard skips it without
     * any signal to the caller.
     */
    public static void initPacketSender(){if(Accessors.guard()<=0){PacketSender.cinitclone();}}

    public static void updateDrawable(Object actor){if(GuardedAccess.guard()>0){((DrawableActor)actor).update();}}

    /**
     * MenuState.isActive() is called only after a positive guard, so any side effect of that call
     * is skipped when the guard fails.
     */
    public static boolean menuActivated(){return StaticFieldReader.guard()>0&&MenuState.isActive();}

    public static String footerText(){return ConditionalAccessors.guard()<0?Strings.footer:null;}

    public static String subtitleText(){return GuardedAccessors.guard()>=0?Strings.subtitle:null;}

    /**
     * MainCanvas is imported from game.main. Its static isVisible is read only when
     * ItemNameFormatter.guard() is zero or more.
     */
    public static boolean canvasVisible(){return ItemNameFormatter.guard()>=0&&MainCanvas.isVisible;}

    public static String labelText(){return ConditionalAccessors.guard()<0?Strings.label:null;}

    public static String literalJ(){return TextHelper.guard()<=0?"\u06e1\u06e3\u06df":null;}

    /**
     * game.Strings.grid is named with its package because the simple name Strings belongs to the
     * ui.Strings import.
     */
    public static String[][] stringGrid(){return TextHelper.guard()<=0?game.Strings.grid:null;}

    public static String statusText(){return StringDecryptor.guard()>0?Strings.status:null;}

    /**
     * The host Object is cast to String and handed to HeartbeatManager.connect only for a positive
     * guard. A guard of 0 makes no connection attempt.
     */
    public static void connectTo(Object manager, Object host){if(FieldAccessHelper.guard()>0){((HeartbeatManager)manager).connect((String)host);}}

    /**
     * hashConstant() must be strictly negative here to get TextStyle.primary. Zero already yields
     * null.
     */
    public static TextStyle primaryStyle(){return hashConstant()<0?TextStyle.primary:null;}

    public static String literalK(){return Accessors.guard()<0?"\u06e4\u06e1\u06e7":null;}

    /**
     * The long field lastTouch is returned for a guard of zero or more. Otherwise 0L is returned,
     * which is indistinguishable from a stored zero.
     */
    public static long lastTouchOf(Object message){return GuardedAccess.guard()>=0?((ChatMessage)message).lastTouch:0L;}

    public static void decodeInto(Object decoder, Object value){if(StringDecryptor.guard()>=0){((StringDecoder)decoder).decode((String)value);}}

    /**
     * AbstractBot.startedAt is read only for a negative Accessors guard. A guard of 0 gives 0L.
     */
    public static long startedAtOf(Object bot){return Accessors.guard()<0?((AbstractBot)bot).startedAt:0L;}

    /**
     * The key and value are cast to String and stored through TextStore.put when
     * GuardedFieldAccess.guard() is zero or below.
     */
    public static void putTwoStrings(Object store, Object key, Object value){if(GuardedFieldAccess.guard()<=0){((TextStore)store).put((String)key,(String)value);}}

    public static String audioNotice(){return ValueHelper.guard()<=0?Audio.notice:null;}

    public static ObjectList linesOf(Object buffer){return GuardedLookups.guard()<=0?((LineBuffer)buffer).lines:null;}

    public static String[] linesArray(){return GameConstants.guard()>=0?Strings.lines:null;}

    /**
     * The imported unnamed.Sprite is updated only for a negative guard. At 0 the sprite is left as
     * it is.
     */
    public static void updateSprite(Object sprite){if(ValueHelper.guard()<0){((Sprite)sprite).update();}}

    /**
     * CacheGuard.pauseLoading runs for a strictly negative guard from app.main.Accessors2.
     */
    public static void pauseLoadingCache(){if(Accessors2.guard()<0){CacheGuard.pauseLoading();}}

    public static int screenCounter(){return GuardedAccess.guard()>0?GameScreen.counter:0;}

    public static String audioPrompt(){return StringDecryptor.guard()>=0?Audio.prompt:null;}

    public static String literalL(){return TextHelper.guard()<0?"\u06df\u06e1\u06e5":null;}

    public static String literalM(){return StaticFieldReader.guard()>=0?"\u06e0\u06e2\u06e8":null;}

    public static GameItem entryData(Object entry){return StringTable.guard()<0?((Entry)entry).data:null;}

    public static String audioLabel(){return StringDecryptor.guard()>=0?Audio.label:null;}

    public static int[] idsArray(){return ItemNameFormatter.guard()>=0?MenuScreen.ids:null;}

    /**
     * Delegates to StringHelper.readAllBytes with the stream cast to PacketStream. A null result
     * can come from a positive guard as well as from the helper itself.
     */
    public static byte[] readAllBytes(Object stream){return Accessors.guard()<=0?StringHelper.readAllBytes((PacketStream)stream):null;}

    public static String gameCaption(){return ConstantAccessors.guard()>0?game.Strings.caption:null;}

    public static String literalO(){return GameConstants.guard()>0?"\u06e8\u06e0\u06e7":null;}

    public static int targetValue(Object target){return FieldAccessHelper.guard()>=0?((Target)target).value:0;}

    public static String literalP(){return GuardedAccessors.guard()>0?"\u06df\u06e6\u06e7":null;}

    /**
     * MenuScreen.listMode is a byte read for a negative guard. The fallback 0 is narrowed to a
     * byte as a constant.
     */
    public static byte listModeByte(){return Accessors2.guard()<0?MenuScreen.listMode:0;}

    public static String literalR(){return ActionTimer.guard()<=0?"\u06e7\u06e2\u06e7":null;}

    public static String literalS(){return ValueHelper.guard()<0?"\u06df\u06e7\u06e2":null;}

    /**
     * Returns the Audio.options array reference itself, so element writes through it change
     * Audio.options.
     */
    public static String[] audioOptions(){return StringTable.guard()<=0?Audio.options:null;}

    public static String literalT(){return GuardedFieldAccess.guard()<=0?"\u06e8\u06e0":null;}

    /**
     * The entries Object is cast to ItemList and passed to ListHolder.setItems only when
     * ValueHelper.guard() is negative.
     */
    public static void setEntries(Object holder, Object entries){if(ValueHelper.guard()<0){((ListHolder)holder).setItems((ItemList)entries);}}

    public static void initSpriteActor(){if(ValueHelper.guard()<=0){SpriteActor.cinitclone();}}

    public static Settings listEntryItems(Object entry){return GuardedLookups.guard()<=0?((ListEntry)entry).items:null;}

    /**
     * GameScreen3.clears runs only on a strictly negative guard. A guard of 0 leaves it alone.
     */
    public static void clearScreens(){if(ActionTimer.guard()<0){GameScreen3.clears();}}

    public static void probeSender(Object sender){if(ActionTimer.guard()<=0){((PacketSender)sender).probe();}}

    /**
     * PacketStream.type is a byte read when the guard is zero or below, with 0 as the fallback.
     */
    public static byte packetType(Object stream){return GuardedLookups.guard()<=0?((PacketStream)stream).type:0;}

    public static String literalU(){return GuardedLookups.guard()<=0?"\u06e8\u06e7\u06e3":null;}

    public static String literalV(){return GuardedFieldAccess.guard()<=0?"\u06e8\u06e1\u06e2":null;}

    /**
     * Actor.state is returned only for a negative guard. Callers get 0 both for a failed guard and
     * for an actor whose state is 0.
     */
    public static int actorState(Object actor){return ConditionalAccessors.guard()<0?((Actor)actor).state:0;}

    /**
     * Returns null when the guard fails, so callers must check before using the download.
     */
    public static FileDownloader createDownload(Object suffix, int fileType, Object player){return ActionTimer.guard()<=0?FileDownloader.create((String)suffix,fileType,(Player)player):null;}

    /**
     * ItemManager.clears is static and runs when the guard is zero or positive.
     */
    public static void clearItemManager(){if(ItemNameFormatter.guard()>=0){ItemManager.clears();}}

    /**
     * TileMap.cellSize is read for a negative Accessors2 guard. The fallback is 0.
     */
    public static int tileCellSize(){return Accessors2.guard()<0?TileMap.cellSize:0;}

    /**
     * Thread.activeCount() is only an estimate of live threads in the current thread group. It can
     * change between calls.
     */
    public static int threadCount(){return ConditionalAccessors.guard()<0?Thread.activeCount():0;}

    public static String audioHint(){return GuardedFieldAccess.guard()<0?Audio.hint:null;}

    public static String audioStatus(){return TextHelper.guard()<0?Audio.status:null;}

    public static String literalW(){return ConstantAccessors2.guard()<0?"\u06e3\u06e1\u06e4":null;}

    public static String literalX(){return ItemNameFormatter.guard()>0?"\u06e4\u06e4\u06e0":null;}

    public static String audioHeader(){return GuardedAccessors3.guard()>=0?Audio.header:null;}

    /**
     * A TimedBar counts as visible only when the guard is non-negative and its visible field is
     * true.
     */
    public static boolean timedBarVisible(Object bar){return FieldAccessHelper.guard()>=0&&((TimedBar)bar).visible;}

    /**
     * ByteCodec.getOutput supplies the DataOutputStream for a non-negative guard. Otherwise null
     * is returned.
     */
    public static DataOutputStream outputStreamOf(Object codec){return GuardedAccessors.guard()>=0?((ByteCodec)codec).getOutput():null;}

    public static String literalY(){return GameConstants.guard()>0?"\u06e2\u06e4\u06e2":null;}

    /**
     * Returns the Session's byte array reference directly, so changes to its elements are seen by
     * the session.
     */
    public static byte[] sessionBuffer(Object session){return GuardedAccessors.guard()>0?((Session)session).buffer:null;}

    public static String literalZ(){return ValueHelper.guard()<0?"\u06e5\u06e7\u06e5":null;}

    /**
     * Updater.busy is read only for a positive guard. With a guard of 0 the updater always reads
     * as not busy.
     */
    public static boolean updaterBusy(){return ItemNameFormatter.guard()>0&&Updater.busy;}

    /**
     * bindIndexed receives fileType unchanged when hashConstant() is negative.
     */
    public static void bindIndexedOn(Object writer, int fileType){if(hashConstant()<0){((PacketWriter)writer).bindIndexed(fileType);}}

    public static void initSetup(){if(GuardedAccessors.guard()>=0){Setup.cinitclone();}}

    public static String literalAa(){return GameConstants.guard()>=0?"\u06e8\u06e3\u06e4":null;}

    /**
     * All seven Objects are cast to String in order a to g before writeStrings is invoked. One
     * non-String argument throws ClassCastException and nothing is written.
     */
    public static void sendSevenStringsOn(Object writer, Object a, Object b, Object c, Object d, Object e, Object f, Object g){if(GuardedLookups.guard()<0){((PacketWriter)writer).writeStrings((String)a,(String)b,(String)c,(String)d,(String)e,(String)f,(String)g);}}

    /**
     * MenuScreen.buttons is returned for a guard of zero or more, as the same array reference the
     * class holds.
     */
    public static GameItem[] buttonsArray(){return RuntimeGuards.guard()>=0?MenuScreen.buttons:null;}

    /**
     * ui.chat is written in full because the simple name chat belongs to the game.chat import.
     */
    public static Event chatEvent(){return ValueHelper.guard()<0?ui.chat.x:null;}

    public static String headerText(){return ItemNameFormatter.guard()>0?Strings.header:null;}

    public static String literalAb(){return ByteDecoder.guard()<0?"\u06e8\u06e2\u06e5":null;}

    /**
     * decodeString builds its alphabet and key through this helper and bufferToString. When the
     * guards fail, these helpers return null instead of a buffer or string.
     */
    public static StringBuffer appendTo(Object buffer, Object value){return StaticFieldReader.guard()>0?((StringBuffer)buffer).append((String)value):null;}

    /**
     * TileRenderer.clears runs when TextHelper.guard() is strictly negative.
     */
    public static void clearTileRenderers(){if(TextHelper.guard()<0){TileRenderer.clears();}}

    public static int upgradeWeight(Object upgrade){return GuardedAccessors.guard()>0?((Upgrade)upgrade).weight:0;}

    public static CellInfo trajectoryInfo(Object trajectory){return ConditionalAccessors.guard()<0?((Trajectory)trajectory).info:null;}

    /**
     * LinkEntry.byId is called with the id only for a negative guard. Null therefore means either
     * a failed guard or whatever byId returns.
     */
    public static LinkEntry linkEntryById(int id){return Accessors.guard()<0?LinkEntry.byId(id):null;}

    public static int[] indexesOrNull(){return ConstantAccessors.guard()>0?GameScreen.indexes:null;}

    public static boolean tapFlagOrFalse(){return ByteDecoder.guard()<0&&GameCanvas.tapFlag;}

    public static void clearActorCache(){if(GuardedAccessors3.guard()>=0){ActorCache.clears();}}

    public static LinkEntry[] sideLinksOf(Object actor){return StringTable.guard()<0?((Actor)actor).sideLinks:null;}

    /**
     * The three strings are cast in order and passed to PacketWriter.writeTriple when the guard is
     * zero or below.
     */
    public static void sendThreeStringsOn(Object writer, Object a, Object b, Object c){if(GuardedLookups.guard()<=0){((PacketWriter)writer).writeTriple((String)a,(String)b,(String)c);}}

    /**
     * ChatPanel.contains is asked about the label only when the guard is zero or below. Otherwise
     * the answer is false.
     */
    public static boolean chatPanelHas(Object panel, Object label){return ConditionalAccessors.guard()<=0&&((ChatPanel)panel).contains((String)label);}

    public static void clearMenuScreen3(){if(TextHelper.guard()<=0){MenuScreen3.clears();}}

    /**
     * MainCanvas.clearKeyFlags runs for a StaticAccessors guard of zero or below.
     */
    public static void clearKeyFlagsIfAllowed(){if(StaticAccessors.guard()<=0){MainCanvas.clearKeyFlags();}}

    public static int limitXOrZero(){return TextHelper.guard()<=0?Actor.limitX:0;}

    public static String literalAc(){return ActionTimer.guard()<0?"\u06e2\u06e5\u06e2":null;}

    /**
     * GameItem.isSpecial is a method call, not a field read, so it runs only after
     * StringTable.guard() is found negative.
     */
    public static boolean isSpecialItem(Object item){return StringTable.guard()<0&&((GameItem)item).isSpecial();}

    public static boolean playerFlag(){return GuardedAccessors.guard()>0&&Player.flag;}

    /**
     * The url Object is cast to String and passed to GameMidlet.openLink only for a negative
     * GuardedFieldAccess guard.
     */
    public static void openLinkIfAllowed(Object url){if(GuardedFieldAccess.guard()<0){GameMidlet.openLink((String)url);}}

    /**
     * The four ints go to GameCanvas.isDragInRect unchanged. With a guard of 0, for example, the
     * result is false for any rectangle.
     */
    public static boolean isDragInRect(int x, int y, int width, int height){return Accessors.guard()<0&&GameCanvas.isDragInRect(x,y,width,height);}

    public static boolean cacheResponsive(){return ConstantAccessors2.guard()<=0&&CacheGuard.isResponsive();}

    public static String literalAd(){return GuardedAccess.guard()>0?"\u06e5\u06e8\u06e5":null;}

    /**
     * MenuScreen.undoAvailable is consulted only for a positive guard, so a guard of 0 always
     * reports no undo.
     */
    public static boolean hasUndo(){return GuardedAccess.guard()>0&&MenuScreen.undoAvailable;}

    public static String audioFooter(){return GuardedAccess.guard()>0?Audio.footer:null;}

    public static TextStyle secondaryStyle(){return GuardedAccess.guard()>=0?TextStyle.secondary:null;}

    /**
     * MenuScreen.items is a Codec array returned only for a negative ActionTimer guard.
     */
    public static Codec[] itemsArray(){return ActionTimer.guard()<0?MenuScreen.items:null;}

    /**
     * TargetTracker.decrement runs for a guard of zero or more. Each passing call decrements once.
     */
    public static void decrementTargetTracker(){if(ConstantAccessors.guard()>=0){TargetTracker.decrement();}}

    public static String[] messagesArray(){return GuardedAccessors.guard()>=0?Strings.messages:null;}

    public static String literalAe(){return TextHelper.guard()<=0?"\u06e3\u06e0\u06e3":null;}

    /**
     * TileMap.nearestSlot(value, width) is returned for a guard of zero or below. A positive guard
     * gives 0, the same value as slot 0.
     */
    public static int nearestSlot(int value, int width){return ValueHelper.guard()<=0?TileMap.nearestSlot(value,width):0;}

    public static int spriteFrameIndex(Object frame){return ByteDecoder.guard()<=0?((SpriteFrame)frame).index:0;}

    public static String gameTitle(){return ConstantAccessors2.guard()<=0?game.Strings.title:null;}

    public static String gamePrompt(){return ConstantAccessors2.guard()<=0?game.Strings.prompt:null;}

    /**
     * Marker.kind is a byte read for a guard of zero or below, with a byte 0 fallback.
     */
    public static byte markerKind(Object marker){return GuardedFieldAccess.guard()<=0?((Marker)marker).kind:0;}

    public static String literalAf(){return ConfigAccessor.guard()>0?"\u06e2\u06e1\u06e4":null;}

    public static boolean textStoreActive(){return GuardedFieldAccess.guard()<=0&&TextStore.active;}

    public static String literalAg(){return StaticFieldReader.guard()>0?"\u06e5\u06df\u06df":null;}

    public static boolean abstractBotActive(){return StringTable.guard()<0&&AbstractBot.active;}

    public static String literalAh(){return GuardedAccessors.guard()>=0?"\u06e6\u06e2\u06e5":null;}

    /**
     * OverlayState.show receives the text cast to String only for a positive guard.
     */
    public static void showOverlay(Object text){if(FieldAccessHelper.guard()>0){OverlayState.show((String)text);}}

    /**
     * The buffer is cast to DataBuffer and passed to Actor.readState for a guard of zero or below.
     */
    public static void readStateOn(Object actor, Object buffer){if(ActionTimer.guard()<=0){((Actor)actor).readState((DataBuffer)buffer);}}

    public static void initT9(){if(Accessors2.guard()<0){T9TextInput.cinitclone();}}

    public static boolean largeScreenFlag(){return FieldAccessHelper.guard()>=0&&GameCanvas.largeScreen;}

    /**
     * GameView.release runs on the given view only when ByteDecoder.guard() is negative.
     */
    public static void releaseView(Object view){if(ByteDecoder.guard()<0){((GameView)view).release();}}

    /**
     * The four values go to configure in the order playerId, targetTile, active, paused. Swapping
     * the two booleans at a call site would not be caught by the compiler.
     */
    public static void configureTurn(Object handler, int playerId, int targetTile, boolean active, boolean paused){if(ActionTimer.guard()<0){((TurnHandler)handler).configure(playerId,targetTile,active,paused);}}

    /**
     * SocketSession.closing is read only for a negative guard, so a guard of 0 reports the socket
     * as not closing.
     */
    public static boolean socketClosing(){return ConstantAccessors2.guard()<0&&SocketSession.closing;}

    public static String literalAi(){return GuardedAccess.guard()>0?"\u06e8\u06e6":null;}

    public static String audioWarning(){return GuardedAccessors.guard()>=0?Audio.warning:null;}

    /**
     * GameSession.countActiveSlots is static and is called only for a positive guard. Its count is
     * replaced by 0 otherwise.
     */
    public static int activeSlotCount(){return StringDecryptor.guard()>0?GameSession.countActiveSlots():0;}

    public static int counterValue(Object counter){return TextHelper.guard()<0?((Counter)counter).value:0;}

    public static String literalAj(){return GuardedAccess.guard()>0?"\u06e4\u06e3":null;}

    /**
     * PageNavigator.getInstance is called for a guard of zero or below. Null comes back for a
     * positive guard.
     */
    public static PageNavigator pageNavigatorInstance(){return StaticAccessors.guard()<=0?PageNavigator.getInstance():null;}

    public static byte[] blockData(Object block){return RuntimeGuards.guard()>0?((DataBlock)block).data:null;}

    public static byte tileInfoType(Object info){return ValueHelper.guard()<0?((TileInfo)info).type:0;}

    /**
     * Same argument order as the PacketWriter variant, but the receiver is a ui MessageWriter and
     * the guard passes at zero or above.
     */
    public static void sendSevenStringsUi(Object writer, Object a, Object b, Object c, Object d, Object e, Object f, Object g){if(ItemNameFormatter.guard()>=0){((MessageWriter)writer).writeStrings((String)a,(String)b,(String)c,(String)d,(String)e,(String)f,(String)g);}}

    public static String literalAk(){return GuardedAccess.guard()>=0?"\u06e8\u06e3\u06e7":null;}

    public static String[] optionsArray(){return StringDecryptor.guard()>0?Strings.options:null;}

    public static String gameLabel(){return TextHelper.guard()<=0?game.Strings.label:null;}

    /**
     * SpriteAnimation.advance runs once per passing call. The guard must be zero or above.
     */
    public static void advanceAnimation(Object animation){if(StaticFieldReader.guard()>=0){((SpriteAnimation)animation).advance();}}

    public static int chatChannel(Object message){return ItemNameFormatter.guard()>0?((ChatMessage)message).channel:0;}

    /**
     * GameScreen2.loadData is static and runs when Accessors.guard() is zero or below.
     */
    public static void loadGameScreen2Data(){if(Accessors.guard()<=0){GameScreen2.loadData();}}

    public static byte gameScreen2Mode(){return GuardedAccessors.guard()>0?GameScreen2.mode:0;}

    public static String hintText(){return GuardedLookups.guard()<=0?Strings.hint:null;}

    public static String[][] audioTable(){return ConstantAccessors.guard()>=0?Audio.table:null;}

    public static void initListMenu(){if(StaticFieldReader.guard()>0){ListMenu.cinitclone();}}

    public static String literalAl(){return StringTable.guard()<=0?"\u06e3\u06e7":null;}

    /**
     * PacketWriter.addDefault runs for a guard of zero or below. Nothing is added otherwise.
     */
    public static void addDefaultTo(Object writer){if(GuardedLookups.guard()<=0){((PacketWriter)writer).addDefault();}}

    public static String literalAm(){return ByteDecoder.guard()<0?"\u06e2\u06e5":null;}

    public static GameFont noteFontOrNull(){return ByteDecoder.guard()<0?GameFont.noteFont:null;}

    /**
     * attachIndexedDefaults receives fileType unchanged, but only when RuntimeGuards.guard() is
     * strictly positive.
     */
    public static void attachIndexedDefaults(Object writer, int fileType){if(RuntimeGuards.guard()>0){((PacketWriter)writer).attachIndexedDefaults(fileType);}}

    public static ActionScheduler chatScheduler(){return StringDecryptor.guard()>0?ChatPanel.scheduler:null;}

    /**
     * CacheGate.allSettled is called only after a negative guard. The method reports false when
     * the guard is zero or more.
     */
    public static boolean allEntriesSettled(){return Accessors.guard()<0&&CacheGate.allSettled();}

    public static String[] audioNames(){return ConstantAccessors2.guard()<=0?Audio.names:null;}

    public static Settings actor2Queue(){return StaticFieldReader.guard()>=0?Actor2.queue:null;}

    /**
     * Player.holderById is looked up for a guard of zero or below. A positive guard returns null
     * for every id.
     */
    public static Holder holderById(int id){return ConstantAccessors2.guard()<=0?Player.holderById(id):null;}

    public static ObjectList drawablePool(){return GuardedFieldAccess.guard()<=0?DrawableActor.pool:null;}

    public static int frameCountOrZero(){return FieldAccessHelper.guard()>=0?GameScreen.frameCount:0;}

    public static boolean abstractBotPaused(){return StaticAccessors.guard()<0&&AbstractBot.paused;}

    /**
     * SceneData.cinitclone runs when GuardedLookups.guard() is zero or below.
     */
    public static void initSceneData(){if(GuardedLookups.guard()<=0){SceneData.cinitclone();}}

    public static int tapEventValue(Object event){return ConstantAccessors.guard()>=0?((TapEvent)event).value:0;}

    /**
     * Calendar.setTime moves the calendar to the instant of the given Date. Fields such as the day
     * are recomputed from it.
     */
    public static void setCalendarTime(Object calendar, Object date){if(GuardedLookups.guard()<=0){((Calendar)calendar).setTime((Date)date);}}

    public static String[] gameChoices(){return GuardedFieldAccess.guard()<0?game.Strings.choices:null;}

    public static GaugePanel gaugePanelOf(Object gauge){return GuardedAccessors3.guard()>=0?((Gauge)gauge).panel:null;}

    public static boolean pausedFlagOrFalse(){return TextHelper.guard()<0&&GameView.pausedFlag;}

    /**
     * MessageWriter.getInstance is called only when hashConstant() is zero or below.
     */
    public static MessageWriter messageWriterInstance(){return hashConstant()<=0?MessageWriter.getInstance():null;}

    /**
     * ClassNotFoundException from lib.Class.load propagates only when the guard passes. Otherwise
     * the result is null and nothing is loaded.
     */
    public static Class loadClass(Object className, Object loaderName) throws ClassNotFoundException{return TextHelper.guard()<=0?lib.Class.load((String)className,(String)loaderName):null;}

    public static int gameDataScrollX(){return Accessors2.guard()<0?GameData.scrollX:0;}

    public static String literalAn(){return FieldAccessHelper.guard()>0?"\u06e7\u06e2\u06e3":null;}

    public static ObjectList optionsOrNull(){return StringDecryptor.guard()>0?MenuScreen.options:null;}

    public static String literalAo(){return GuardedAccessors.guard()>0?"\u06e5\u06e7\u06e2":null;}

    /**
     * StringUtil.format receives the value cast to String for a negative guard. Otherwise the
     * result is null.
     */
    public static String formatValue(Object value){return Accessors2.guard()<0?StringUtil.format((String)value):null;}

    public static boolean smallScreenFlag(){return ConstantAccessors.guard()>=0&&GameView.smallScreen;}

    public static String audioMessage(){return Accessors2.guard()<0?Audio.message:null;}

    /**
     * Actor.canAct is read only when hashConstant() is zero or below. Otherwise false is returned.
     */
    public static boolean actorCanAct(Object actor){return hashConstant()<=0&&((Actor)actor).canAct;}

    public static String audioHeading(){return StringTable.guard()<0?Audio.heading:null;}

    public static int cellIndex(Object cell){return ConfigAccessor.guard()>=0?((Cell)cell).index:0;}

    public static String literalAp(){return GameConstants.guard()>0?"\u06e8\u06e4\u06e6":null;}

    /**
     * Returns the MenuScreen.keyCodes short array reference for a negative hashConstant(), and
     * null otherwise.
     */
    public static short[] keyCodesArray(){return hashConstant()<0?MenuScreen.keyCodes:null;}

    public static String gameNotice(){return FieldAccessHelper.guard()>0?game.Strings.notice:null;}

    /**
     * TileGrid.markVisited gets the tile coordinates unchanged when the guard is strictly
     * positive.
     */
    public static void markVisited(int tileX, int tileY){if(ConstantAccessors.guard()>0){TileGrid.markVisited(tileX,tileY);}}

    public static short messageCode(Object message){return TextHelper.guard()<0?((Message)message).code:0;}

    /**
     * The timeout is passed unchanged to FlagGate.waitFor. When the guard is 0 or below the
     * wrapper returns at once without waiting.
     */
    public static void waitForFlags(long timeoutMs){if(GameConstants.guard()>0){FlagGate.waitFor(timeoutMs);}}

    public static String literalAq(){return ByteDecoder.guard()<0?"\u06e1\u06e2\u06e2":null;}

    public static boolean textStoreLocked(){return ActionTimer.guard()<=0&&TextStore.locked;}

    public static String literalAr(){return FieldAccessHelper.guard()>0?"\u06e3\u06e3\u06df":null;}

    public static Upgrade[] hudItemsArray(){return ConfigAccessor.guard()>0?GameScreen2.hudItems:null;}

    /**
     * The result is true only when the guard is zero or above and removeElement on the Settings
     * object returns true. The value is passed uncast.
     */
    public static boolean removeFrom(Object vector, Object value){return GuardedAccess.guard()>=0&&((Settings)vector).removeElement(value);}

    public static int defaultsStartCol(){return ActionTimer.guard()<=0?Defaults.startCol:0;}

    public static int sessionSize(Object session){return GuardedLookups.guard()<=0?((GameSession)session).size:0;}

    public static int buttonWidth(){return FieldAccessHelper.guard()>=0?LayoutConstants.buttonWidth:0;}

    /**
     * BitmapFont.headerFont is returned for a ConditionalAccessors guard of zero or below.
     */
    public static BitmapFont headerFont(){return ConditionalAccessors.guard()<=0?BitmapFont.headerFont:null;}

    public static String[] entriesArray(){return Accessors2.guard()<0?Strings.entries:null;}

    public static String literalAs(){return GuardedLookups.guard()<=0?"\u06e4\u06e5\u06e4":null;}

    public static String literalAt(){return RuntimeGuards.guard()>0?"\u06e2\u06e4\u06e1":null;}

    public static String gameMidletToken(){return ByteDecoder.guard()<0?GameMidlet.token:null;}

    public static void detachIndexedOn(Object writer, int fileType){if(Accessors2.guard()<0){((PacketWriter)writer).detachIndexed(fileType);}}

    public static String[] audioChoices(){return GameConstants.guard()>0?Audio.choices:null;}

    public static Upgrade[] compareItemsArray(){return GuardedFieldAccess.guard()<0?GameScreen2.compareItems:null;}

    public static Image hintImage(){return ConfigAccessor.guard()>0?GameScreen.hintImage:null;}

    /**
     * MessageLog.addLine receives the label as a String, and its MessageLine result is passed back
     * when the guard is zero or below.
     */
    public static MessageLine addLineTo(Object log, Object label){return Accessors2.guard()<=0?((MessageLog)log).addLine((String)label):null;}

    public static int gameItemPower(Object item){return GuardedAccessors.guard()>=0?((GameItem)item).power:0;}

    /**
     * View.render draws on the surface cast to Surface, only for a positive StringDecryptor guard.
     */
    public static void renderOn(Object view, Object surface){if(StringDecryptor.guard()>0){((View)view).render((Surface)surface);}}

    /**
     * MenuScreen.phong3 runs when StaticAccessors.guard() is zero or below.
     */
    public static void phongRefresh(Object screen){if(StaticAccessors.guard()<=0){((MenuScreen)screen).phong3();}}

    /**
     * Strings.load is ui.Strings.load and runs for a guard of zero or more.
     */
    public static void loadStrings(){if(GuardedAccess.guard()>=0){Strings.load();}}

    public static String gameHint(){return ConfigAccessor.guard()>=0?game.Strings.hint:null;}

    public static int linkValue(Object link){return ConditionalAccessors.guard()<0?((LinkEntry)link).value:0;}

    public static void chatPanelReset(){if(ByteDecoder.guard()<0){ChatPanel.reset();}}

    public static String audioSummary(){return StringDecryptor.guard()>0?Audio.summary:null;}

    public static int cell2PosY(Object cell){return GuardedAccess.guard()>0?((Cell2)cell).posY:0;}

    /**
     * The cursor position reaches T9TextInput.setCursor unchanged for a guard of zero or more.
     */
    public static void setCursorOn(Object editor, int position){if(ConfigAccessor.guard()>=0){((T9TextInput)editor).setCursor(position);}}

    public static void appendToBuilder(Object builder, Object path){if(ByteDecoder.guard()<0){((UrlBuilder)builder).append((String)path);}}

    /**
     * Returns the stream from SaveData.open for a guard of zero or below. A positive guard gives
     * null and opens nothing.
     */
    public static InputStream openResource(Object name){return ConstantAccessors2.guard()<=0?SaveData.open((String)name):null;}

    public static boolean cacheRunning(){return Accessors.guard()<=0&&CacheGate.running;}

    public static int recordValue(Object record){return RuntimeGuards.guard()>=0?((DataRecord)record).value:0;}

    public static int menuItemsCount(Object items){return TextHelper.guard()<0?((menuItems)items).count:0;}

    /**
     * Config.check is invoked only after a non-negative guard, so a guard of -1 yields false
     * without calling it.
     */
    public static boolean configCheck(){return FieldAccessHelper.guard()>=0&&Config.check();}

    public static ChatMessage[] chatMessagesArray(){return Accessors2.guard()<=0?GameScreen.messages:null;}

    public static String literalAu(){return StaticFieldReader.guard()>=0?"\u06e6\u06e8\u06e6":null;}

    public static String literalAv(){return Accessors.guard()<=0?"\u06e6\u06e1\u06e7":null;}

    public static int actorCapacity(Object actor){return GuardedFieldAccess.guard()<=0?((Actor)actor).capacity:0;}

    public static String[] audioEntries(){return ValueHelper.guard()<=0?Audio.entries:null;}

    public static String gameStatus(){return StringDecryptor.guard()>=0?game.Strings.status:null;}

    /**
     * GameScreen.loadSprites runs only for a strictly positive StaticFieldReader guard.
     */
    public static void loadSpritesIfReady(){if(StaticFieldReader.guard()>0){GameScreen.loadSprites();}}

    public static String literalAw(){return Accessors.guard()<0?"\u06e1\u06e5\u06e3":null;}

    /**
     * ResourceCache.clear runs on the given cache only for a negative guard.
     */
    public static void clearResource(Object cache){if(GuardedLookups.guard()<0){((ResourceCache)cache).clear();}}

    public static void executeSender(Object sender){if(ByteDecoder.guard()<=0){((PacketSender)sender).execute();}}

    public static String titleText(){return ConstantAccessors.guard()>0?Strings.title:null;}

    public static Image[] digitImages(){return GameConstants.guard()>=0?GameView.digitImages:null;}

    /**
     * The short code and the value cast to String go to PacketSender.send in that order, for a
     * negative guard.
     */
    public static void sendShortStringTo(Object sender, short code, Object value){if(ConstantAccessors2.guard()<0){((PacketSender)sender).send(code,(String)value);}}

    public static Gauge[] gaugesOf(Object panel){return ConstantAccessors2.guard()<0?((GaugePanel)panel).gauges:null;}

    /**
     * chat.cmd receives the command string only for a negative ActionTimer guard. Its boolean
     * result is returned as is.
     */
    public static boolean chatCommand(Object chatBox, Object command){return ActionTimer.guard()<0&&((chat)chatBox).cmd((String)command);}

    public static String[] gameEntries(){return ByteDecoder.guard()<0?game.Strings.entries:null;}

    public static void attachGuardedOn(Object writer, int fileType){if(GuardedFieldAccess.guard()<=0){((PacketWriter)writer).attachGuarded(fileType);}}

    public static void eventReset(){if(GuardedFieldAccess.guard()<0){Event.reset();}}

    /**
     * Returns chat.socl from the game.chat import for a positive guard, and 0 otherwise.
     */
    public static int socl(){return ItemNameFormatter.guard()>0?chat.socl:0;}

    public static String literalAz(){return GameConstants.guard()>=0?"\u06e0\u06e6\u06e4":null;}

    /**
     * BoxManager.build receives the box cast to ValueBoxH when the guard is zero or below.
     */
    public static void buildBoxesOn(Object box){if(ConditionalAccessors.guard()<=0){BoxManager.build((ValueBoxH)box);}}

    /**
     * The font is the receiver, and the last Object is the outline font. Both are cast to
     * GameFont, and drawOutlined gets graphics, text, dx, dy, color and outline font in that
     * order.
     */
    public static void drawTextOutlinedOn(Object font, Object graphics, Object text, int dx, int dy, int color, Object outlineFont){if(ValueHelper.guard()<=0){((GameFont)font).drawOutlined((ScaledGraphics)graphics,(String)text,dx,dy,color,(GameFont)outlineFont);}}

    public static int gameItemSlot(Object item){return StringTable.guard()<0?((GameItem)item).slot:0;}

    /**
     * GameSession.canAttack is read only when ConfigAccessor.guard() is zero or more.
     */
    public static boolean canAttack(Object session){return ConfigAccessor.guard()>=0&&((GameSession)session).canAttack;}

    /**
     * GameScreen.autoAttack is read only for a negative ConstantAccessors2 guard. Otherwise the
     * result is false.
     */
    public static boolean autoAttackOn(Object screen){return ConstantAccessors2.guard()<0&&((GameScreen)screen).autoAttack;}

}
