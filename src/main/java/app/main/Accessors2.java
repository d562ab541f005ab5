/*
 * Gathers static one-line accessors that the rest of the program calls instead of reading fields,
 * building objects or calling library and game methods directly. Each accessor first asks a guard
 * method for an int, formed as a constant XORed with RuntimeGuards.hashOf of a fixed text. Only
 * when that value passes its test (at most zero for most members; strictly below zero or above
 * zero for a few) does it perform its read, call or write. Otherwise it returns null, zero or
 * false, or does nothing. The guards share no state with one another and the accessors keep none
 * between calls, so they can be called in any order; xorDecode is the only decoder here with a
 * body.
 */
package app.main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;

import unnamed.StringHelper;

import app.ui.GameData;

import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import main.AppConfig;

import unnamed.Actor;
import unnamed.CacheGuard;
import unnamed.Cell;
import unnamed.CountdownForm;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.MenuScreen2;
import unnamed.MessageLine;
import unnamed.Missile;
import unnamed.Profile;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.ServiceHub;
import unnamed.SessionTask;
import unnamed.SocketClient;
import unnamed.Sprite;
import unnamed.SpriteFrame;
import unnamed.Static;
import unnamed.StoredRecord;
import unnamed.T9TextInput;
import unnamed.TaskRunner;
import unnamed.Tile2;
import unnamed.Actor2;

import app.ui.ByteTables;
import main.GameMidlet;
import unnamed.ListMenu;
import unnamed.Upgrade;
/**
 * Holds only static members, and nothing here creates an instance.
 */
public class Accessors2 {

    /**
     * Public static flag that no method of this class reads or writes, so its value is whatever
     * other classes set.
     */
    public static boolean enabled;

    /**
     * When check() is positive the result is null, so a caller that uses the returned text must
     * allow for null.
     */
    public static String azureKey() { return check() <= 0 ? "\u06e4\u06e1\u06e0" : null ; }

    public static String goldKey() { return check() <= 0 ? "\u06e8\u06e3\u06e2" : null ; }

    // Guard value that the accessors in this class compare against zero.
    public static int check() { return 0xffff23b6 ^ RuntimeGuards.hashOf("\u06e2\u06e4") ; }

    /**
     * Works the opposite way from most members: it parses only while GuardedAccessors.check() is
     * above zero and yields 0 otherwise. Byte.parseByte throws NumberFormatException for text that
     * is not a whole number in -128..127, and the cast throws ClassCastException for an argument
     * that is not a String.
     */
    public static byte parseByte( Object text ) { return GuardedAccessors.check() > 0 ? Byte.parseByte((String) text) : 0 ; }

    // XORs each char of the slice with the key.
    public static String xorDecode( short[] data, int offset, int length, int key ) {
        // Builds one char per short in the slice; offset + length must not exceed data.length, or
        // the loop throws ArrayIndexOutOfBoundsException partway through.
        char[] chars = new char[length];
        // With length 0 the loop does not run and the result is the empty text.
        for (int i = 0; i < length; i++) {
            // The short is widened to int with its sign, XORed with the key, and the cast keeps
            // only the low 16 bits. For example, data {0x41, 0x42} with key 0x03 gives 0x42 then
            // 0x41, that is "BA".
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Passes InputStream.read through unchanged: bytes read, or -1 at end of stream. A positive
     * guard returns 0 instead, the same value read gives for a zero length.
     */
    public static int read( Object in, Object buffer, int offset, int length ) throws IOException { return check() <= 0 ? ((InputStream) in).read((byte[]) buffer, offset, length) : 0 ; }

    /**
     * Like parseByte, this runs only while the other class's guard is above zero; otherwise it
     * returns null rather than an empty array.
     */
    public static String[] split( Object text, Object separator ) { return FieldAccessHelper.check() > 0 ? StringHelper.split((String) text, (String) separator) : null ; }

    /**
     * Guard values of this class. Each is a constant XORed with the hash of a fixed text, so it
     * takes the same branch on every call.
     */
    public static int checkE() { return 0xffff746d ^ RuntimeGuards.hashOf("\u06e0\u06e5") ; }
    /**
     * The accessors below cycle through the guards in a fixed order (check, checkE,
     * checkFrameHeight, checkLevel and so on) and then start again. Changing one guard's constant
     * or text therefore switches every accessor tied to it at once, not just one.
     */
    public static int checkFrameHeight() { return 0xffffee17 ^ RuntimeGuards.hashOf("\u06e2\u06e8") ; }
    public static int checkLevel() { return 0xffff9883 ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e3") ; }
    public static int checkState() { return 0xffffde91 ^ RuntimeGuards.hashOf("\u06e6\u06e4\u06e6") ; }
    public static int countJ() { return 0xffff6577 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06df") ; }
    public static int decodeReady() { return 0xfffff0b6 ^ RuntimeGuards.hashOf("\u06e7\u06e2\u06e7") ; }
    public static int getCounter() { return 0xffffccf9 ^ RuntimeGuards.hashOf("\u06e2\u06e0\u06e4") ; }
    public static int guard() { return 0xffff4d63 ^ RuntimeGuards.hashOf("\u06e7\u06e1") ; }
    public static int guardFlag() { return 0xffff7b7a ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e3") ; }
    public static int guardLevel() { return 0xffff649e ^ RuntimeGuards.hashOf("\u06e1\u06e1\u06e5") ; }
    public static int guardSign() { return 0xffff7471 ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e3") ; }
    public static int guardValue() { return 0xffffd39f ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06df") ; }
    public static int guardY() { return 0xffff9e1f ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e4") ; }
    public static int isReady() { return 0xffff2018 ^ RuntimeGuards.hashOf("\u06e6\u06e5\u06e1") ; }
    public static int probeLabelMode() { return 0xffff3744 ^ RuntimeGuards.hashOf("\u06e8\u06e0") ; }

    /**
     * Keys and seeds: each returns a fixed text while its guard passes and null otherwise.
     */
    public static String backupServerKeyMask() { return check() <= 0 ? "\u06e4\u06e6" : null ; }
    /**
     * Like every text accessor here, it returns the same literal on each passing call, and null
     * when its guard is positive.
     */
    public static String countdownCountSeed() { return checkE() <= 0 ? "\u06e3\u06e2\u06e6" : null ; }
    public static String defaultUserOffset() { return checkFrameHeight() <= 0 ? "\u06df\u06e0" : null ; }
    public static String fourthLabelOffset() { return checkLevel() <= 0 ? "\u06e1\u06e2\u06e8" : null ; }
    public static String getKeyA() { return checkState() <= 0 ? "\u06e6\u06e1\u06e6" : null ; }
    public static String getKeyC() { return countJ() <= 0 ? "\u06e1\u06e1\u06e2" : null ; }
    public static String getKeyD() { return decodeReady() <= 0 ? "\u06e4\u06e7" : null ; }
    public static String getKeyG() { return getCounter() <= 0 ? "\u06e4\u06e4" : null ; }
    public static String getKeyH() { return guard() <= 0 ? "\u06e1\u06e4\u06e0" : null ; }
    public static String getKeyT() { return guardFlag() <= 0 ? "\u06e7\u06df\u06e4" : null ; }
    public static String getSlotI() { return guardLevel() <= 0 ? "\u06e4\u06e3\u06df" : null ; }
    public static String helpSendKey() { return guardSign() <= 0 ? "\u06e7\u06e7" : null ; }
    public static String item67OffsetKey() { return guardValue() <= 0 ? "\u06e5\u06e0\u06e8" : null ; }
    public static String item68LengthKey() { return guardY() <= 0 ? "\u06e4\u06df\u06e0" : null ; }
    public static String key() { return isReady() <= 0 ? "\u06e2\u06e3\u06e7" : null ; }
    public static String key1() { return probeLabelMode() <= 0 ? "\u06df\u06e8\u06e6" : null ; }
    /**
     * The cycle of guards starts again here with check().
     */
    public static String key121() { return check() <= 0 ? "\u06df\u06e6\u06e7" : null ; }
    public static String key17() { return checkE() <= 0 ? "\u06e6\u06e7\u06e6" : null ; }
    public static String key18() { return checkFrameHeight() <= 0 ? "\u06e6\u06e1" : null ; }
    public static String key2() { return checkLevel() <= 0 ? "\u06e7\u06df\u06e2" : null ; }
    public static String key25() { return checkState() <= 0 ? "\u06e7\u06e6\u06e8" : null ; }
    public static String key3() { return countJ() <= 0 ? "\u06e0\u06e6\u06e5" : null ; }
    public static String key51() { return decodeReady() <= 0 ? "\u06e0\u06e1" : null ; }
    public static String key68() { return getCounter() <= 0 ? "\u06e7\u06e2\u06e4" : null ; }
    public static String key81() { return guard() <= 0 ? "\u06e7\u06e1\u06df" : null ; }
    public static String keyA() { return guardFlag() <= 0 ? "\u06e6\u06e0" : null ; }
    public static String keyAlpha() { return guardLevel() <= 0 ? "\u06e5\u06e2\u06e3" : null ; }
    public static String keyBeta() { return guardSign() <= 0 ? "\u06df\u06e2\u06e8" : null ; }
    public static String keyF() { return guardValue() <= 0 ? "\u06e7\u06e0" : null ; }
    public static String keyTail() { return guardY() <= 0 ? "\u06e7\u06e3\u06e0" : null ; }
    public static String labelLength() { return isReady() <= 0 ? "\u06e2\u06e2" : null ; }
    public static String languageOneLength() { return probeLabelMode() <= 0 ? "\u06e1\u06e3\u06e8" : null ; }
    public static String languageThreeOffset() { return check() <= 0 ? "\u06e0\u06e5\u06e7" : null ; }
    public static String letters11Start() { return checkE() <= 0 ? "\u06e7\u06e4\u06e1" : null ; }
    public static String letters11Xor() { return checkFrameHeight() <= 0 ? "\u06e4\u06e8" : null ; }
    public static String letters6Length() { return checkLevel() <= 0 ? "\u06e0\u06e7\u06e2" : null ; }
    public static String letters7Length() { return checkState() <= 0 ? "\u06e3\u06e5" : null ; }
    public static String letters9Length() { return countJ() <= 0 ? "\u06e8\u06e4\u06e2" : null ; }
    public static String letters9Start() { return decodeReady() <= 0 ? "\u06e5\u06e8\u06e8" : null ; }
    public static String menuStateLength() { return getCounter() <= 0 ? "\u06e1\u06e6\u06e5" : null ; }
    public static String range50HighOffset() { return guard() <= 0 ? "\u06df\u06e8" : null ; }
    public static String rememberKeyMask() { return guardFlag() <= 0 ? "\u06e7\u06e8\u06e2" : null ; }
    public static String seed1() { return guardLevel() <= 0 ? "\u06df\u06df\u06e6" : null ; }
    public static String seed2() { return guardSign() <= 0 ? "\u06e5\u06e8\u06e0" : null ; }
    public static String seed3() { return guardValue() <= 0 ? "\u06e6\u06e6\u06e4" : null ; }
    public static String seed4() { return guardY() <= 0 ? "\u06e7\u06e4\u06e4" : null ; }
    public static String seed5() { return isReady() <= 0 ? "\u06e6\u06df\u06e5" : null ; }
    public static String seed6() { return probeLabelMode() <= 0 ? "\u06e4\u06df\u06e1" : null ; }
    public static String seed7() { return check() <= 0 ? "\u06e4\u06e3\u06e8" : null ; }
    public static String seed8() { return checkE() <= 0 ? "\u06e7\u06e7\u06e5" : null ; }
    public static String selectFirstKey() { return checkFrameHeight() <= 0 ? "\u06e2\u06e8\u06e2" : null ; }
    public static String sentinelOffset() { return checkLevel() <= 0 ? "\u06e7\u06e3\u06e6" : null ; }
    public static String settingOnLength() { return checkState() <= 0 ? "\u06e1\u06e8\u06e1" : null ; }
    public static String shortExtraHintLength() { return countJ() <= 0 ? "\u06e4\u06e0" : null ; }
    public static String slotOffsetSeed() { return decodeReady() <= 0 ? "\u06e4\u06e2" : null ; }
    public static String symbols3Start() { return getCounter() <= 0 ? "\u06e0\u06e5\u06e2" : null ; }
    public static String typeFourFirstLength() { return guard() <= 0 ? "\u06e7\u06e5" : null ; }
    public static String weeksKey() { return guardFlag() <= 0 ? "\u06e3\u06e1\u06e7" : null ; }
    public static String fourthHintLength() { return guardLevel() <= 0 ? "\u06e8\u06e3\u06e1" : null ; }
    public static String getStoredValue() { return guardSign() <= 0 ? "\u06e2\u06e5\u06e6" : null ; }

    /**
     * Fixed texts (prompts, labels and messages) that no built member holds: each is the empty
     * text, the code's own value for text it cannot read.
     */
    public static String codePrompt() { return guard() <= 0 ? "" : null ; }
    /**
     * The empty text comes back only while the guard passes; otherwise a caller gets null, so the
     * two cases must be told apart with a null test, not a length test.
     */
    public static String getTitleLabel() { return guardLevel() <= 0 ? "" : null ; }
    public static String monthsSuffix() { return guardSign() <= 0 ? "" : null ; }
    public static String outerLabel() { return guardValue() <= 0 ? "" : null ; }
    public static String recoverQuestion() { return guardY() <= 0 ? "" : null ; }
    public static String rulesText() { return isReady() <= 0 ? "" : null ; }
    public static String tipsText() { return probeLabelMode() <= 0 ? "" : null ; }

    // The 14 key slots a press or a bot step marks as held; release clears them.
    public static boolean[] getFlags() { return checkE() <= 0 ? AppConfig.keyHeld : null ; }
    /**
     * All three key-state accessors hand out the same AppConfig.keyHeld array object, not a copy.
     * A write through any of them is seen by the others and by AppConfig.
     */
    public static boolean[] getKeyHeld() { return checkFrameHeight() <= 0 ? AppConfig.keyHeld : null ; }
    public static boolean[] getKeyStates() { return checkLevel() <= 0 ? AppConfig.keyHeld : null ; }

    /**
     * Reads SocketClient.instance as it stands, unlike writeLine and setSize, which go through
     * SocketClient.getInstance().
     */
    public static SocketClient getConnection() { return checkState() <= 0 ? SocketClient.instance : null ; }

    // Slot image 1 marks the selected soft-key slot; slot image 0 is the normal one.
    public static Image getSelectedImage() { return countJ() <= 0 ? AppConfig.getSlotImages()[1] : null ; }

    // The world map's tile size in pixels (24 after setup).
    public static byte getTileSize() { return decodeReady() <= 0 ? GameData.direction : 0 ; }
    /**
     * Returns the same GameData.direction value as getTileSize, under a different guard; a failing
     * guard yields 0, not a size.
     */
    public static byte tileScale() { return getCounter() <= 0 ? GameData.direction : 0 ; }

    // The stored user name.
    public static String getStoredName() { return guard() <= 0 ? MenuScreen2.userName : null ; }
    /**
     * Same field as getStoredName and savedUsername; only the guard differs.
     */
    public static String getUserName() { return guardFlag() <= 0 ? MenuScreen2.userName : null ; }
    public static String savedUsername() { return guardLevel() <= 0 ? MenuScreen2.userName : null ; }

    /**
     * Display.getDisplay returns the display of the given MIDlet; the argument must be a MIDlet or
     * the cast throws ClassCastException.
     */
    public static Display displayOf( Object midlet ) { return guardSign() <= 0 ? Display.getDisplay((MIDlet) midlet) : null ; }
    public static Display getDisplay( Object midlet ) { return guardValue() <= 0 ? Display.getDisplay((MIDlet) midlet) : null ; }

    /**
     * Reads SpriteFrame.frame; frameOf and getFrameCount return the same field under different
     * guards.
     */
    public static int frameOf( Object frame ) { return guardY() <= 0 ? ((SpriteFrame) frame).frame : 0 ; }
    public static int getFrameCount( Object frame ) { return isReady() <= 0 ? ((SpriteFrame) frame).frame : 0 ; }

    /**
     * Returns the hub's pageCache field, which is an Actor.
     */
    public static Actor getActor( Object hub ) { return probeLabelMode() <= 0 ? ((ServiceHub) hub).pageCache : null ; }

    /**
     * The argument is cast to GameSession whatever the parameter is called, so anything else
     * throws ClassCastException.
     */
    public static int getAnimIndex( Object sprite ) { return check() <= 0 ? ((GameSession) sprite).animIndex : 0 ; }

    /** A part frame row {x offset, y offset, image} (SpriteTables.getSprites): its image. */
    public static short getImageId( short[] frame ) { return check() <= 0 ? frame[2] : 0 ; }

    /**
     * Vertical position of the cell, taken from posY.
     */
    public static int getCellY( Object cell ) { return checkE() <= 0 ? ((Cell) cell).posY : 0 ; }

    /**
     * Returns the screen's own cellValues array, so changes made by a caller show up in the
     * screen.
     */
    public static int[] getCells( Object screen ) { return checkFrameHeight() <= 0 ? ((GameScreen2) screen).cellValues : null ; }

    /**
     * Returns the actor's type field; getChildCount and getRaw read the same field.
     */
    public static int getCount( Object actor ) { return checkLevel() <= 0 ? ((Actor) actor).type : 0 ; }

    /**
     * The task's target field.
     */
    public static int getDestination( Object task ) { return checkState() <= 0 ? ((SessionTask) task).target : 0 ; }

    /**
     * Both getMaxSize and getMaxValue read maxMp; only the guard differs.
     */
    public static int getMaxSize( Object player ) { return countJ() <= 0 ? ((GameSession) player).maxMp : 0 ; }
    public static int getMaxValue( Object player ) { return decodeReady() <= 0 ? ((GameSession) player).maxMp : 0 ; }

    /**
     * Horizontal scroll target of the state.
     */
    public static int getTargetX( Object state ) { return getCounter() <= 0 ? ((ScrollState) state).targetX : 0 ; }

    /**
     * Height comes from GraphicsHelper.getCellHeight, not straight from Image.getHeight.
     */
    public static int heightOf( Object image ) { return guard() <= 0 ? GraphicsHelper.getCellHeight((Image) image) : 0 ; }

    public static int idOf( Object tile ) { return guardFlag() <= 0 ? ((Tile2) tile).id : 0 ; }

    /**
     * False covers both an unloaded profile and a failing guard, so callers cannot tell the two
     * apart.
     */
    public static boolean isValid( Object profile ) { return guardLevel() <= 0 ? ((Profile) profile).loaded : false ; }

    /**
     * Returns the runner's slot2 field.
     */
    public static int offsetOf( Object task ) { return guardSign() <= 0 ? ((TaskRunner) task).slot2 : 0 ; }

    /**
     * Calls setWidth with the given length; configure does the same under the same guard.
     */
    public static void setMaxLength( Object input, int length ) { if ( guardValue() <= 0 ) ((T9TextInput) input).setWidth(length); }

    // The zone named by the decoded id text; the caller builds its calendar in it.
    public static TimeZone toDate( Object id ) { return checkState() <= 0 ? TimeZone.getTimeZone((String) id) : null ; }

    /**
     * Element count of a java.util.Vector; a failing guard reports 0, the same as an empty list.
     */
    public static int size( Object list ) { return guardY() <= 0 ? ((Vector) list).size() : 0 ; }

    /**
     * Returns the line's own words Vector, not a copy.
     */
    public static Vector wordsOf( Object line ) { return isReady() <= 0 ? ((MessageLine) line).words : null ; }

    /**
     * Builds a new Actor from the label and type on each passing call.
     */
    public static Actor newMenuItem( Object label, int type ) { return probeLabelMode() <= 0 ? new Actor((String) label, type) : null ; }

    /**
     * Class.getResourceAsStream returns null when no resource has that name, so callers get null
     * both for a missing resource and for a failing guard.
     */
    public static InputStream openStream( Object owner, Object name ) { return check() <= 0 ? ((Class) owner).getResourceAsStream((String) name) : null ; }

    // Static steps by static-init class number: 4 CacheGuard, 7 CountdownForm, 13 Missile,
    // 22 Sprite, 52 StoredRecord; 62 registers CommandHandler.
    public static void clearCase4() { if ( checkE() <= 0 ) CacheGuard.clears(); }
    /**
     * Runs CountdownForm's static clearing step.
     */
    public static void clearCase7() { if ( checkFrameHeight() <= 0 ) CountdownForm.clears(); }
    /**
     * Runs Missile's static clearing step.
     */
    public static void clearCase13() { if ( checkLevel() <= 0 ) Missile.clears(); }
    /**
     * Re-runs Sprite's static setup through cinitclone.
     */
    public static void resetCase22() { if ( checkState() <= 0 ) Sprite.cinitclone(); }
    /**
     * Re-runs StoredRecord's static setup through cinitclone.
     */
    public static void resetCase52() { if ( countJ() <= 0 ) StoredRecord.cinitclone(); }
    /**
     * Registers the class numbered id with Static.regClass.
     */
    public static void initGuard( int id ) { if ( decodeReady() <= 0 ) Static.regClass(id); }

    /**
     * Thread.sleep; the callers declare no InterruptedException, so one thrown here reaches them
     * unchanged.
     */
    public static void delay( long millis ) { try { if ( getCounter() <= 0 ) Thread.sleep(millis); } catch (Throwable thrown) { throw rethrow(thrown); } }

    // Each prints the stack trace of the exception its caller caught.
    public static void handle( Object e ) { if ( guard() <= 0 ) ((Throwable) e).printStackTrace(); }
    /**
     * The eight handlers from handle to report all do the same thing under eight different guards;
     * none of them rethrows, so the caller goes on after the trace is printed.
     */
    public static void handleException( Object e ) { if ( guardFlag() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void log( Object e ) { if ( guardLevel() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void logError( Object e ) { if ( guardSign() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void logException( Object e ) { if ( guardValue() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void printError( Object e ) { if ( guardY() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void printStackTrace( Object e ) { if ( isReady() <= 0 ) ((Throwable) e).printStackTrace(); }
    public static void report( Object e ) { if ( probeLabelMode() <= 0 ) ((Throwable) e).printStackTrace(); }

    /**
     * The decoders of this class other than xorDecode are not in the tree. Each returns the empty
     * text, the code's own value for text it cannot read.
     */
    public static String decode( short[] data, int offset, int length, int key ) { return ""; }
    /**
     * Ignores all four arguments and returns the empty text, whatever the guards give.
     */
    public static String decodeChars( short[] data, int offset, int length, int key ) { return ""; }
    public static String decodeRange( short[] data, int offset, int length, int key ) { return ""; }
    public static String decodeString( short[] data, int offset, int length, int key ) { return ""; }
    public static String decrypt( short[] data, int offset, int length, int key ) { return ""; }
    public static String decryptString( short[] data, int offset, int length, int key ) { return ""; }
    public static String loadChars( short[] data, int offset, int length, int key ) { return ""; }
    public static String shortsToStringE( short[] data, int offset, int length, int key ) { return ""; }
    public static String slice( short[] data, int offset, int length, int key ) { return ""; }
    public static String unpack26( short[] data, int offset, int length, int key ) { return ""; }
    /**
     * Asks the socket client to send its leave message.
     */
    public static void sendLeave( Object client ) { if ( guardValue() <= 0 ) ((SocketClient) client).sendLeave(); }
    /**
     * Sends one int value through the socket client.
     */
    public static void sendValue( Object client, int value ) { if ( guardValue() <= 0 ) ((SocketClient) client).sendValue(value); }
    /**
     * moveTo, setPosition and placeAt all call Actor2.walkTo with the same x and y.
     */
    public static void moveTo( int x, int y ) { if ( guardValue() <= 0 ) Actor2.walkTo(x, y); }
    public static void setPosition( int x, int y ) { if ( guardValue() <= 0 ) Actor2.walkTo(x, y); }
    /**
     * The player's classId field.
     */
    public static int getCode( Object player ) { return check() <= 0 ? ((GameSession) player).classId : 0 ; }
    /**
     * getFlagB and getTypeA both read flagB.
     */
    public static int getFlagB( Object player ) { return check() <= 0 ? ((GameSession) player).flagB : 0 ; }
    public static int getTypeA( Object player ) { return check() <= 0 ? ((GameSession) player).flagB : 0 ; }

    /**
     * Lets delay throw a checked exception without a throws clause: the caller writes throw
     * rethrow(thrown), and the RuntimeException return type only satisfies the compiler, because
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast to T is erased at runtime, so the original Throwable reaches the caller as it is.
        throw (T) thrown;
    }
    /**
     * Same call as moveTo and setPosition.
     */
    public static void placeAt( int x, int y ) { if ( guardValue() <= 0 ) Actor2.walkTo(x, y); }
    /**
     * The entry's stunned flag; a failing guard reads as not stunned.
     */
    public static boolean isStunned( Object entry ) { return checkE() <= 0 ? ((ByteTables) entry).stunned : false ; }
    /**
     * The entry's halo flag.
     */
    public static boolean hasHalo( Object entry ) { return checkLevel() <= 0 ? ((ByteTables) entry).halo : false ; }
    public static void configure( Object input, int length ) { if ( guardValue() <= 0 ) ((T9TextInput) input).setWidth(length); }
    /**
     * These three steps have empty bodies and consult no guard, so calling them has no effect.
     */
    public static void clearCase25() { }
    public static void clearCase61() { }
    public static void resetCase33() { }
    /**
     * Both readValue and loadString pass the name to StoredRecord.decodeText.
     */
    public static String readValue( Object name ) { return guardLevel() <= 0 ? StoredRecord.decodeText((String) name) : null ; }
    public static String loadString( Object name ) { return guardSign() <= 0 ? StoredRecord.decodeText((String) name) : null ; }
    /**
     * True only when GameMidlet.defaultText is set and the guard passes; serverName returns that
     * text itself.
     */
    public static boolean hasServerName() { return guardValue() <= 0 ? GameMidlet.defaultText != null : false ; }
    public static String serverName() { return guardY() <= 0 ? GameMidlet.defaultText : null ; }
    public static int getChildCount( Object item ) { return checkLevel() <= 0 ? ((Actor) item).type : 0 ; }
    public static int getRaw( Object item ) { return checkState() <= 0 ? ((Actor) item).type : 0 ; }
    /**
     * Tests whether the player's name occurs anywhere in the line. String.indexOf throws
     * NullPointerException for a null name, and a cast failure throws ClassCastException.
     */
    public static boolean containsText( Object player, Object line ) { return countJ() <= 0 ? ((String) line).indexOf(((GameSession) player).name) >= 0 : false ; }
    /**
     * Returns slot image 1, the same image as getSelectedImage.
     */
    public static Image placeholder() { return decodeReady() <= 0 ? AppConfig.getSlotImages()[1] : null ; }
    /**
     * Reads GameScreen2.rowIndex.
     */
    public static int getTick() { return getCounter() <= 0 ? GameScreen2.rowIndex : 0 ; }
    /**
     * Delegates to ListMenu.getHeartbeat with the menu object as given.
     */
    public static Actor resolveCommand( Object menu ) { return guardFlag() <= 0 ? ListMenu.getHeartbeat(menu) : null ; }
    /**
     * Sends text to the named target through the current client, sendPrivate(target, text).
     */
    public static void writeLine( Object target, Object text ) { if ( guardValue() <= 0 ) SocketClient.getInstance().sendPrivate((String) target, (String) text); }
    /**
     * Uses a strict test: a guard of exactly 0 still lets the check()-based accessors above act,
     * but here it gives 0.
     */
    public static int getEndX(Object message) { return (check() < 0) ? ((app.ui.Message) message).endX : 0; }
    /**
     * Strict test like getEndX; it returns GameSession.indexOfItem(itemId) only while check() is
     * below zero.
     */
    public static int indexOf(int itemId) { return (check() < 0) ? unnamed.GameSession.indexOfItem(itemId) : 0; }
    /**
     * getLimit and maxHpOf both read count from the monster's current entry.
     */
    public static int getLimit( Object monster ) { return guardSign() <= 0 ? ((ByteTables) monster).currentEntry().count : 0 ; }
    public static int maxHpOf( Object monster ) { return guardValue() <= 0 ? ((ByteTables) monster).currentEntry().count : 0 ; }
    /**
     * Reads index 5 of SpriteFrame.strips, so the array needs at least six entries.
     */
    public static Image getImageKind5() { return guardY() <= 0 ? SpriteFrame.strips[5] : null ; }
    /**
     * The bot task's targetKind field.
     */
    public static int getTargetValue( Object task ) { return checkFrameHeight() <= 0 ? ((Actor2) task).targetKind : 0 ; }
    /**
     * Current GameMidlet.state.
     */
    public static int getState() { return isReady() <= 0 ? GameMidlet.state : 0 ; }
    /**
     * Returns Upgrade.widthsB itself, not a copy.
     */
    public static int[] getWidthsB() { return check() <= 0 ? Upgrade.widthsB : null ; }
    /**
     * Drops GameScreen2.bankTwo; code that reads it afterwards must handle null.
     */
    public static void clearBuffer() { if ( guardSign() <= 0 ) GameScreen2.bankTwo = null; }
    /**
     * shortValueOf and getSlotOffset read row[2], the same index as getImageId.
     */
    public static short shortValueOf( short[] row ) { return checkE() <= 0 ? row[2] : 0 ; }
    public static short getSlotOffset( short[] row ) { return checkLevel() <= 0 ? row[2] : 0 ; }

    /** The countdown form the status panel centre key opens. */
    public static unnamed.CountdownForm getTimerTarget() { return guard() <= 0 ? unnamed.CountdownForm.getOrCreate() : null ; }
    /** Ends the running bot task (the task it interrupted goes on). */
    public static void reset() { if ( guard() <= 0 ) Actor2.clearTask(); }
    /** Closes the open dialog and restores the input limits (AppConfig.resetInputs), as resetSession. */
    public static void clearAll() { if ( guard() <= 0 ) AppConfig.resetInputs(); }
    /** Menu groups of the npcs by slot (EntryGroup.groups). */
    public static game.EntryGroup[] getGroups() { return guard() <= 0 ? game.EntryGroup.groups : null ; }
    /**
     * Despite its name, this sends the type through SocketClient.sendEntry.
     */
    public static void loadImages( Object client, int type ) { if ( guardValue() <= 0 ) ((SocketClient) client).sendEntry(type); }
    /**
     * The static ByteTables.effectOffsetY value.
     */
    public static int getOffsetY() { return check() <= 0 ? ByteTables.effectOffsetY : 0 ; }
    /** Request: removes the player's upgrades (AppConfig 88841). */
    public static void sendSell(Object client, Upgrade[] upgrades) { if (guard() <= 0) ((SocketClient) client).removeUpgrades(upgrades); }
    /**
     * The player's maxHp, unlike getMaxSize and getMaxValue, which read maxMp.
     */
    public static int maxOf( Object player ) { return guard() <= 0 ? ((GameSession) player).maxHp : 0 ; }
    /** True while the runner's help request is pending (TaskRunner.pending, as ValueHelper.isEnabled). */
    public static boolean isLocked() { return guard() <= 0 ? unnamed.TaskRunner.pending : false ; }
    /** The holder the MIDlet fills first at start (the other copies: A StringTable.getState(), G getSettings()). */
    public static game.CellState getInstance() { return guard() <= 0 ? game.CellState.current : null ; }
    /** The stored user name, sent first by the re-login loop (Sender); its password is Accessors.nextString. */
    public static String nextString() { return guardFlag() <= 0 ? MenuScreen2.userName : null ; }
    /** Clears the pressed keys before the start check leaves its screen (as FieldAccessHelper.flush). */
    public static void flush() { if ( guard() <= 0 ) AppConfig.clearPressed(); }
    /**
     * String.valueOf on a null text gives the four letters "null", not null; only a failing guard
     * returns null.
     */
    public static String normalize(String text) { return guard() <= 0 ? String.valueOf(text) : null ; }
    /** Asks the server for the id pair captured when the job started again (SocketClient.sendIdPair). */
    public static void setSize( int id, int index ) { if ( guard() <= 0 ) unnamed.SocketClient.getInstance().sendIdPair(id, index); }
}
