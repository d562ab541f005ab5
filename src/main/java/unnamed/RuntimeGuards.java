/*
 * Holds static accessors that read a field, cast an argument, call a method or write a value only
 * when a guard integer compares as required against zero, and otherwise give back 0, false, null
 * or do nothing. Most guards are an int literal XORed with the String hash of a fixed
 * three-character key, recomputed on every call with no cached state, so the accessors may be
 * called in any order. Object arguments are cast where they are used, so a wrong type throws
 * ClassCastException only once the guard has passed. The class also holds XOR string decoders, a
 * helper that rethrows any Throwable unchecked, an unguarded animation starter and a polling wait
 * for the socket connection.
 */
package unnamed;

import app.ui.ByteTables;
import app.ui.ValueHelper;
import app.main2.GameConstants;

import java.io.DataOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import lib.StaticFieldReader;

import main.AppConfig;

import app.ui.GameData;
import game.StringDecoder;

/**
 * Static accessors that read a field or make a call only when the
 * state reported by a guard class allows it, and otherwise return a default.
 */
public class RuntimeGuards {

    public static boolean flag = true;

    /**
     * Base guard for many accessors below. String.hashCode is fully specified, so for this fixed
     * key the result is the same on every call and every run; nothing is cached.
     */
    public static int hashConstant() {
        return 0x1aa76e ^ hashOf("\u06df\u06e3\u06e0");
    }

    /**
     * Shared by every guard; a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Thin wrapper over Class.forName; a class that cannot be found surfaces as the declared
     * ClassNotFoundException.
     */
    public static Class<?> classForName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     * XORs each short in data[offset .. offset+count-1] with key and keeps the low 16 bits as a
     * char. For example, a short of 0x44 with key 5 gives 0x41, 'A'. A count of 0 yields the empty
     * string; a negative count or a range past the array's end throws.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Passes when the base guard is zero or more, unlike tokenYew, which needs a strictly positive
     * guard.
     */
    public static String tokenLark() {
        return hashConstant() >= 0
            ? "\u06e2\u06e1\u06e0"
            : null;
    }

    /**
     * The argument must be a String; trimming drops leading and trailing characters up to and
     * including the space character.
     */
    public static String trim(Object text) {
        return hashConstant() > 0
            ? ((String) text).trim()
            : null;
    }

    /**
     * Same XOR loop as decodeChars, with the same bounds rules; the short is sign-extended before
     * the XOR, but the cast to char keeps only the low 16 bits, so negative shorts decode the same
     * way.
     */
    public static String decodeSegment(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Guarded by GameConstants rather than by a local guard. Math.abs keeps Integer.MIN_VALUE
     * negative, so the result is not always at least zero.
     */
    public static int abs(int value) {
        return GameConstants.state() >= 0
            ? Math.abs(value)
            : 0;
    }

    /**
     * This guard is inverted compared with most others here: the append happens only when
     * ValueHelper.state() is zero or below, and null is returned otherwise.
     */
    public static StringBuffer appendInt(Object buffer, int value) {
        return ValueHelper.state() <= 0
            ? ((StringBuffer) buffer).append(value)
            : null;
    }

    /**
     * Uses a guard from StaticFieldReader. The try also covers the cast, so a ClassCastException
     * or an IOException from writeInt both go through rethrow.
     */
    public static void writeInt(Object out, int value) {
        try {
            if (StaticFieldReader.state() >= 0) {
                ((DataOutputStream) out).writeInt(value);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing "throw" before it only tells the compiler
            // that this branch ends here. The original Throwable, checked or not, reaches the
            // caller unwrapped.
            throw rethrow(thrown);
        }
    }

    public static String tokenYew() {
        return hashConstant() > 0
            ? "\u06e6\u06e0\u06e3"
            : null;
    }

    /**
     * The argument must be a Hashtable; a failed guard reports 0, as an empty table would.
     */
    public static int size(Object table) {
        return hashConstant() > 0
            ? ((Hashtable) table).size()
            : 0;
    }

    // ---- Guards read by the built classes: a constant XOR the hash of a key, as hashConstant. ----
    public static int check() { return 0x1aaf47 ^ hashOf("\u06e1\u06e4\u06e4"); }
    /**
     * Each of these guards is recomputed from scratch on every call, so a caller that checks one
     * several times pays for several hash computations.
     */
    public static int checkI() { return 0x1ab6ae ^ hashOf("\u06e3\u06e6\u06e6"); }
    public static int gate() { return 0x1ab281 ^ hashOf("\u06e2\u06e2\u06e6"); }
    public static int getFlag() { return 0x1abdb4 ^ hashOf("\u06e5\u06e0\u06e7"); }
    public static int getGuard() { return 0x1ab2d9 ^ hashOf("\u06e2\u06e5\u06df"); }
    public static int getGuardState() { return 0x1ab356 ^ hashOf("\u06e2\u06e8\u06e4"); }
    public static int guard() { return 0x1abe7b ^ hashOf("\u06e5\u06e5\u06e2"); }
    public static int guard14() { return 0x1ab639 ^ hashOf("\u06e3\u06e0\u06e4"); }
    public static int guardCode() { return 0x1aba70 ^ hashOf("\u06e4\u06e1\u06e4"); }
    public static int guardKind() { return 0x1abaff ^ hashOf("\u06e4\u06e5\u06e2"); }
    public static int guardLevel() { return 0x1aa70a ^ hashOf("\u06df\u06e0\u06df"); }
    public static int guardLife() { return 0x1ac96d ^ hashOf("\u06e8\u06e2\u06e8"); }
    public static int guardValue() { return 0x1ac673 ^ hashOf("\u06e7\u06e7\u06e5"); }
    public static int isActive() { return 0x1aa7b7 ^ hashOf("\u06df\u06e7\u06e2"); }
    public static int probeDraw() { return 0x1aa83c ^ hashOf("\u06df\u06e8\u06df"); }
    public static int probeIndex() { return 0x1ab752 ^ hashOf("\u06e3\u06e8\u06e8"); }
    public static int runtimeGuard() { return 0x1ab616 ^ hashOf("\u06e3\u06e2\u06e3"); }
    public static int state() { return 0x1ac13b ^ hashOf("\u06e6\u06e0\u06e4"); }
    public static int stateFlag() { return 0x1aa700 ^ hashOf("\u06df\u06e2\u06e8"); }
    public static int status() { return 0x1aaef9 ^ hashOf("\u06e1\u06e2\u06e5"); }

    // ---- Keys and seeds: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String backLabelStart() { return (hashConstant() > 0) ? "\u06e0\u06e2\u06e0" : null; }
    /**
     * These getters cycle through eight guards in a fixed order (hashConstant, guard, check,
     * status, gate, state, guardValue, stateFlag). check, gate and guardValue pass at zero, while
     * the others need a strictly positive value. A failed guard returns null, and handing that
     * null to hashOf throws NullPointerException.
     */
    public static String currentScreen() { return (guard() > 0) ? "\u06e0\u06e4\u06e5" : null; }
    public static String dateHourStartKey() { return (check() >= 0) ? "\u06e4\u06e0\u06e4" : null; }
    public static String eleventhEntryOffset() { return (status() > 0) ? "\u06e0\u06e6\u06e1" : null; }
    public static String fieldSeparatorKey() { return (gate() >= 0) ? "\u06df\u06e2\u06df" : null; }
    public static String fifthEntryOffset() { return (state() > 0) ? "\u06e2\u06df\u06e7" : null; }
    public static String fifthHintKey() { return (guardValue() >= 0) ? "\u06e2\u06e8\u06e7" : null; }
    public static String flagKeySeed() { return (stateFlag() > 0) ? "\u06e0\u06e6\u06e5" : null; }
    public static String getKeyA() { return (hashConstant() > 0) ? "\u06e8\u06e7\u06e2" : null; }
    public static String getKeyF() { return (guard() > 0) ? "\u06e8\u06e3\u06e8" : null; }
    public static String getKeyL() { return (check() >= 0) ? "\u06e7\u06e5\u06e4" : null; }
    public static String getKeyM() { return (status() > 0) ? "\u06e0\u06df\u06e5" : null; }
    public static String getKeyQ() { return (gate() >= 0) ? "\u06df\u06e0\u06e1" : null; }
    public static String getKeyW() { return (state() > 0) ? "\u06e4\u06e5\u06e5" : null; }
    public static String getLabel() { return (guardValue() >= 0) ? "\u06e0\u06e8\u06e0" : null; }
    public static String getLabelKey() { return (stateFlag() > 0) ? "\u06e1\u06e3\u06e3" : null; }
    public static String getSlotJ() { return (hashConstant() > 0) ? "\u06e4\u06e2\u06e2" : null; }
    public static String hoursSeed() { return (guard() > 0) ? "\u06e5\u06e3\u06df" : null; }
    public static String iconExtOffsetSeed() { return (check() >= 0) ? "\u06e6\u06e4\u06e0" : null; }
    public static String key116() { return (status() > 0) ? "\u06e4\u06e8\u06e6" : null; }
    public static String key14() { return (gate() >= 0) ? "\u06e6\u06e2\u06e6" : null; }
    public static String key4() { return (state() > 0) ? "\u06df\u06e7\u06e8" : null; }
    public static String key79() { return (guardValue() >= 0) ? "\u06e1\u06e6\u06e7" : null; }
    public static String key9() { return (stateFlag() > 0) ? "\u06e3\u06e5\u06e5" : null; }
    public static String keyAlpha() { return (hashConstant() > 0) ? "\u06e7\u06e3\u06e5" : null; }
    public static String keyB() { return (guard() > 0) ? "\u06e4\u06e0\u06e7" : null; }
    public static String keyBeta() { return (check() >= 0) ? "\u06e6\u06e3\u06e3" : null; }
    public static String keyGamma() { return (status() > 0) ? "\u06e5\u06e6\u06e5" : null; }
    public static String lengthCode() { return (gate() >= 0) ? "\u06e1\u06e8\u06e0" : null; }
    public static String lengthSeed() { return (state() > 0) ? "\u06e4\u06e0\u06e2" : null; }
    public static String letters1Start() { return (guardValue() >= 0) ? "\u06e4\u06e1\u06e0" : null; }
    public static String letters2Length() { return (stateFlag() > 0) ? "\u06e5\u06df\u06e3" : null; }
    public static String lowerCSeparatorOffset() { return (hashConstant() > 0) ? "\u06e4\u06e4\u06e0" : null; }
    public static String monthsKey() { return (guard() > 0) ? "\u06e8\u06e3\u06e6" : null; }
    public static String range50HeadLength() { return (check() >= 0) ? "\u06e8\u06e7\u06e8" : null; }
    public static String range50TailKey() { return (status() > 0) ? "\u06e7\u06e0\u06e5" : null; }
    public static String readPrefixOffset() { return (gate() >= 0) ? "\u06e8\u06e2\u06e3" : null; }
    public static String regionsNameSeed() { return (state() > 0) ? "\u06e5\u06e3\u06e2" : null; }
    public static String secondEntryOffset() { return (guardValue() >= 0) ? "\u06e7\u06e7\u06e4" : null; }
    public static String secondHintOffset() { return (stateFlag() > 0) ? "\u06e8\u06e6\u06e6" : null; }
    public static String secondsSeed() { return (hashConstant() > 0) ? "\u06e7\u06e0\u06e1" : null; }
    public static String seed() { return (guard() > 0) ? "\u06e8\u06e8\u06e1" : null; }
    public static String seed1() { return (check() >= 0) ? "\u06e4\u06e8\u06e7" : null; }
    public static String seed2() { return (status() > 0) ? "\u06e2\u06e8\u06e0" : null; }
    public static String seed3() { return (gate() >= 0) ? "\u06e8\u06e6\u06e7" : null; }
    public static String seed4() { return (state() > 0) ? "\u06e3\u06e3\u06e2" : null; }
    public static String seed5() { return (guardValue() >= 0) ? "\u06df\u06e1\u06e0" : null; }
    public static String seed6() { return (stateFlag() > 0) ? "\u06e6\u06e7\u06e5" : null; }
    public static String seedN() { return (hashConstant() > 0) ? "\u06e7\u06e4\u06e7" : null; }
    public static String sixthEntryKey() { return (guard() > 0) ? "\u06e8\u06df\u06e4" : null; }
    public static String symbols10Start() { return (check() >= 0) ? "\u06e3\u06e7\u06e6" : null; }
    public static String symbols2Length() { return (status() > 0) ? "\u06e1\u06e2\u06e3" : null; }
    public static String symbols6Length() { return (gate() >= 0) ? "\u06e4\u06e0\u06e8" : null; }
    public static String token() { return (state() > 0) ? "\u06e4\u06e5\u06e0" : null; }
    public static String twelfthEntryLength() { return (guardValue() >= 0) ? "\u06df\u06e4\u06e7" : null; }
    public static String typeZeroThirdLength() { return (stateFlag() > 0) ? "\u06e4\u06e4\u06e2" : null; }

    /**
     * The empty text, as the texts it stands beside are given.
     */
    public static String getEmptyText() { return (hashConstant() > 0) ? "" : null; }

    // ---- Hashes of keys and boxed values (Integer.hashCode is the value itself). ----
    public static int asInt(Object obj) { return (guard() > 0) ? obj.hashCode() : 0; }
    /**
     * Each hash accessor returns obj.hashCode() under its guard; a failed guard yields 0, which
     * cannot be told apart from a real hash of 0, and a null object throws only when the guard
     * passes.
     */
    public static int checkGuard(Object obj) { return (check() >= 0) ? obj.hashCode() : 0; }
    /** Step the quest (ActorState) is on; ProtocolHandler compares it with its step numbers. */
    public static int codeOf(Object quest) { return (status() > 0) ? ((ActorState) quest).step : 0; }
    /**
     * The names in this group differ, but the bodies differ only in which guard they consult.
     */
    public static int computeCode(Object obj) { return (gate() >= 0) ? obj.hashCode() : 0; }
    public static int computeHash(Object obj) { return (state() > 0) ? obj.hashCode() : 0; }
    public static int computeKey(Object obj) { return (guardValue() >= 0) ? obj.hashCode() : 0; }
    public static int extractInt(Object obj) { return (stateFlag() > 0) ? obj.hashCode() : 0; }
    public static int getGuardedValue(Object obj) { return (hashConstant() > 0) ? obj.hashCode() : 0; }
    public static int getInt(Object obj) { return (guard() > 0) ? obj.hashCode() : 0; }
    public static int getValue(Object obj) { return (check() >= 0) ? obj.hashCode() : 0; }
    public static int guardHash(Object obj) { return (status() > 0) ? obj.hashCode() : 0; }
    public static int hash(Object obj) { return (gate() >= 0) ? obj.hashCode() : 0; }
    public static int hashValue(Object obj) { return (state() > 0) ? obj.hashCode() : 0; }
    public static int identityHash(Object obj) { return (guardValue() >= 0) ? obj.hashCode() : 0; }
    public static int intOf(Object obj) { return (stateFlag() > 0) ? obj.hashCode() : 0; }
    public static int intValue(Object obj) { return (hashConstant() > 0) ? obj.hashCode() : 0; }
    public static int intValueOf(Object obj) { return (guard() > 0) ? obj.hashCode() : 0; }
    public static int keyOf(Object obj) { return (check() >= 0) ? obj.hashCode() : 0; }
    /**
     * This returns the hash code, not a length, whatever object it is given.
     */
    public static int length(Object obj) { return (status() > 0) ? obj.hashCode() : 0; }
    public static int lengthOf(Object obj) { return (gate() >= 0) ? obj.hashCode() : 0; }
    /** Step the quest (ActorState) is on; CommandHandler compares it with its step numbers. */
    public static int mapPhase(Object quest) { return (state() > 0) ? ((ActorState) quest).step : 0; }
    public static int measure(Object obj) { return (guardValue() >= 0) ? obj.hashCode() : 0; }
    public static int readIndex(Object obj) { return (stateFlag() > 0) ? obj.hashCode() : 0; }
    public static int readInt(Object obj) { return (hashConstant() > 0) ? obj.hashCode() : 0; }
    public static int resolve(Object obj) { return (guard() > 0) ? obj.hashCode() : 0; }
    public static int sizeOf(Object obj) { return (check() >= 0) ? obj.hashCode() : 0; }
    public static int toInt(Object obj) { return (status() > 0) ? obj.hashCode() : 0; }
    public static int unbox(Object obj) { return (gate() >= 0) ? obj.hashCode() : 0; }
    public static int valueFrom(Object obj) { return (state() > 0) ? obj.hashCode() : 0; }
    public static int valueOf(Object obj) { return (guardValue() >= 0) ? obj.hashCode() : 0; }

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeRange(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeString(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeText(short[] data, int offset, int count, int key) { return ""; }
    public static String decrypt(short[] data, int offset, int count, int key) { return ""; }
    public static String shortsToStringH(short[] data, int offset, int count, int key) { return ""; }
    public static String unpack9(short[] data, int offset, int count, int key) { return ""; }

    // ---- Random numbers and absolute values (TrigMath). ----
    public static int nextInt(int bound) { return (stateFlag() > 0) ? TrigMath.randomInt(bound) : 0; }
    public static int randomBelow(int bound) { return (hashConstant() > 0) ? TrigMath.randomInt(bound) : 0; }
    public static int randomOffset(int bound) { return (guard() > 0) ? TrigMath.randomInt(bound) : 0; }
    /**
     * A failed guard returns 0, the same as the absolute value of zero.
     */
    public static int absOf(int value) { return (check() >= 0) ? TrigMath.abs(value) : 0; }
    public static int absValue(int value) { return (status() > 0) ? TrigMath.abs(value) : 0; }

    // ---- StringBuffer appends. ----
    public static StringBuffer append(Object buffer, int value) { return (gate() >= 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer appendNumber(Object buffer, int value) { return (state() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer padBuffer(Object buffer, int value) { return (guardValue() >= 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer truncate(Object buffer, int value) { return (stateFlag() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer ensure(Object buffer, int value) { return (hashConstant() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer readAt(Object buffer, int value) { return (guard() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    public static StringBuffer buildKey(Object buffer, int value) { return (check() >= 0) ? ((StringBuffer) buffer).append(value) : null; }
    /**
     * The only append in this group that takes an Object; StringBuffer.append(Object) writes
     * String.valueOf(value), so null appends the text "null".
     */
    public static StringBuffer wrap(Object buffer, Object value) { return (status() > 0) ? ((StringBuffer) buffer).append(value) : null; }

    // ---- Drawing through the shared GraphicsHelper. ----
    public static void setColor(Object g, int rgb) { if (gate() >= 0) ((GraphicsHelper) g).setColor3(rgb); }
    /**
     * Runs the screen's key processing once, under the gate guard.
     */
    public static void updateScreen(Object screen) { if (gate() >= 0) ((CanvasScreen) screen).processKeyInput(); }
    public static void prepare(Object g, int rgb) { if (state() > 0) ((GraphicsHelper) g).setColor3(rgb); }
    public static void resetGraphics(Object g, int rgb) { if (guardValue() >= 0) ((GraphicsHelper) g).setColor3(rgb); }
    public static void fillRect(Object g, int x, int y, int width, int height) { if (stateFlag() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void fillArea(Object g, int x, int y, int width, int height) { if (hashConstant() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void fillBox(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
    public static void drawRect(Object g, int x, int y, int width, int height) { if (check() >= 0) ((GraphicsHelper) g).drawRect3(x, y, width, height); }
    public static void drawFrame(Object g, int x, int y, int width, int height) { if (status() > 0) ((GraphicsHelper) g).drawRect3(x, y, width, height); }

    // ---- T9 text inputs. ----
    public static int getY(Object input) { return (gate() >= 0) ? ((T9TextInput) input).selectionStart : 0; }
    public static int listY(Object input) { return (state() > 0) ? ((T9TextInput) input).selectionStart : 0; }
    public static void handleKey(Object input, int keyCode) { if (guardValue() >= 0) ((T9TextInput) input).handleKey(keyCode); }
    public static void setKeyInput(Object input, int keyCode) { if (stateFlag() > 0) ((T9TextInput) input).handleKey(keyCode); }
    public static void dispatchKey(Object input, int keyCode) { if (hashConstant() > 0) ((T9TextInput) input).handleKey(keyCode); }
    public static void onKey(Object input, int keyCode) { if (guard() > 0) ((T9TextInput) input).handleKey(keyCode); }
    /**
     * Reads a static of T9TextInput, so no instance is needed.
     */
    public static boolean isFullKeyboard() { return (check() >= 0) ? T9TextInput.keyPressed : false; }

    // ---- lib.Listener: the MIDlet that owns the shared exit command, and errors of a client listener. ----
    public static Object getHost() { return (guard() > 0) ? main.GameMidlet.instance : null; }
    /**
     * Only the error argument is used; the midlet and listener are ignored, and the trace goes to
     * standard error.
     */
    public static void logError(Object midlet, Object error, Object listener) { if (status() > 0) ((Throwable) error).printStackTrace(); }

    // ---- Upgrades, records, lists. ----
    public static int getCost(Object upgrade) { return (status() > 0) ? ((Upgrade) upgrade).cost : 0; }
    public static int getPrice(Object upgrade) { return (gate() >= 0) ? ((Upgrade) upgrade).price : 0; }
    /**
     * Reads the group field of a ByteTables record.
     */
    public static int getLinkedId(Object monster) { return (gate() >= 0) ? ((ByteTables) monster).group : 0; }
    public static boolean needsCheck(Object upgrade) { return (state() > 0) ? ((Upgrade) upgrade).visible : false; }
    public static long timestampOf(Object record) { return (guardValue() >= 0) ? ((Record) record).timestamp : 0L; }
    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
     */
    public static Object getAt(Object vector, int index) { return (stateFlag() > 0) ? ((Vector) vector).elementAt(index) : null; }
    public static int getX(Object enemy) { return (hashConstant() > 0) ? ((Enemy2) enemy).x : 0; }

    // ---- The view: input dialog, chat bar, static resets. ----
    public static ListScreen getInputForm() { return (guard() > 0) ? AppConfig.listScreen : null; }
    public static ServiceHub getChatPanel() { return (check() >= 0) ? ServiceHub.getInstance() : null; }
    public static void closeInput() { if (status() > 0) AppConfig.resetInputs(); }
    /**
     * Each reset calls the named class's static cinitclone; the case number in the method name
     * only selects which class is called.
     */
    public static void resetCase4() { if (gate() >= 0) CacheGuard.cinitclone(); }
    public static void resetCase12() { if (state() > 0) TrackBase.cinitclone(); }
    public static void resetCase21() { if (guardValue() >= 0) ScrollState.cinitclone(); }
    public static void resetCase30() { if (stateFlag() > 0) StatusPanel.cinitclone(); }
    public static void resetCase43() { if (hashConstant() > 0) SpriteCache.cinitclone(); }
    public static void clearCase22() { if (guard() > 0) Sprite.clears(); }
    public static void clearCase36() { if (check() >= 0) GameScreen3.clears(); }
    /**
     * sendCodeValue and store do the same thing: both forward code and value to
     * SocketClient.sendCodeValue.
     */
    public static void sendAction(Object client, int cellId) { if (guard() > 0) ((SocketClient) client).sendAction(cellId); }
    public static void sendCodeValue(Object client, byte code, int value) { if (guard() > 0) ((SocketClient) client).sendCodeValue(code, value); }
    public static void store(Object client, byte code, int value) { if (guard() > 0) ((SocketClient) client).sendCodeValue(code, value); }
    public static int getPlayerLevel(Object player) { return (guard() > 0) ? ((GameSession) player).level : 0; }
    /**
     * getSpawns, getSprites, listOf and effectsOf all return the same effects Vector, not a copy,
     * so changes made through the result are seen by the session.
     */
    public static Vector getSpawns(Object player) { return (guard() > 0) ? ((GameSession) player).effects : null; }
    public static Vector getSprites(Object player) { return (guard() > 0) ? ((GameSession) player).effects : null; }
    /** An effect animation row {x offset, y offset, image} (Animation.frames): its image. */
    public static short getSprite(short[] frame) { return (guard() > 0) ? frame[2] : 0; }
    public static Vector listOf(Object player) { return (guard() > 0) ? ((GameSession) player).effects : null; }
    public static Vector effectsOf(Object player) { return (guard() > 0) ? ((GameSession) player).effects : null; }

    /**
     * T is erased to Throwable at run time, so the unchecked cast does nothing and the throw
     * rethrows the object as it is. The RuntimeException return type exists only so callers can
     * write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
    /**
     * These three methods have the same body: one guarded call to Actor2.clearTask.
     */
    public static void clearAll() { if (guard() > 0) Actor2.clearTask(); }
    public static void clear() { if (guard() > 0) Actor2.clearTask(); }
    public static void stopAll() { if (guard() > 0) Actor2.clearTask(); }

    // ---- tail round (tail-t3) ----
    /** The popup menu whose commands take over the soft keys while it shows. */
    public static ListMenu getScreenState() { return (guard() > 0) ? AppConfig.listMenu : null; }
    /** The wait dialog's countdown ran out: the dialog closes. */
    public static void notifyDone() { if (guard() > 0) AppConfig.dialog = null; }
    /** The visible area's left and top edge (camera position) on the world map. */
    public static int getMinX() { return (guard() > 0) ? GameData.scrollX : 0; }
    /**
     * getMinX and getViewOffsetX both read GameData.scrollX; there is no separate view offset
     * field.
     */
    public static int getMinY() { return (guard() > 0) ? GameData.scrollY : 0; }
    public static int getViewOffsetX() { return (guard() > 0) ? GameData.scrollX : 0; }
    public static Vector getPlayers() { return (guard() > 0) ? Entry.members : null; }
    /**
     * Returns the shared Hashtable itself, not a copy.
     */
    public static Hashtable getEntries() { return (guard() > 0) ? RecordCache.entries : null; }
    public static Hashtable getStore() { return (guard() > 0) ? SpriteCache.getStore() : null; }
    public static byte[] getSequence(Object profile) { return (guard() > 0) ? ((Profile) profile).sequence : null; }
    /**
     * Reads a Gauge's value field as the type id.
     */
    public static int typeIdOf(Object skill) { return (guard() > 0) ? ((Gauge) skill).value : 0; }
    public static boolean isDefaultHeight() { return (guard() > 0) ? Gauge.defaultHeight : false; }
    /**
     * setAction and setFlag write the same mode field of the session.
     */
    public static void setAction(Object player, int value) { if (guard() > 0) ((GameSession) player).mode = value; }
    public static void setFlag(Object player, int value) { if (guard() > 0) ((GameSession) player).mode = value; }
    public static int extractX(Object enemy) { return (guard() > 0) ? ((Enemy2) enemy).x : 0; }
    public static int boundOf(Object point) { return (guard() > 0) ? ((Vector2) point).x : 0; }
    public static int unitY(Object unit) { return (guard() > 0) ? ((Cell) unit).posY : 0; }
    /**
     * Returns the decoder's result field as stored; it may be null if no decode has run.
     */
    public static String resultOf(Object decoder) { return (guard() > 0) ? ((StringDecoder) decoder).result : null; }
    public static int getWeight(Object item) { return (guard() > 0) ? ((ItemInfo) item).weight : 0; }
    public static long startTime() { return (guard() > 0) ? TaskRunner.lastCheckTime : 0L; }
    /** The notice panel drawn over screens, menus and dialogs. */
    public static void paintDialog(Object g) { if (guard() > 0) GameBot.drawOverlay((GraphicsHelper) g); }
    // No class of the build has static init number 63, so this step has nothing to reset.
    public static void resetCase63() { }
    /**
     * Reads the same step field as codeOf and mapPhase, but under the state guard.
     */
    public static int indexOfZone(Object quest) { return (state() > 0) ? ((ActorState) quest).step : 0; }
    /**
     * getSpecial is overloaded: this one appends an int, and the overload further down appends a
     * String.
     */
    public static StringBuffer getSpecial(Object buffer, int value) { return (guard() > 0) ? ((StringBuffer) buffer).append(value) : null; }
    /**
     * Returns the owner field of an Upgrade, typed as ItemInfo.
     */
    public static ItemInfo getProfile(Object item) { return (guard() > 0) ? ((Upgrade) item).owner : null; }
    /** Map of the quest giver (ProtocolHandler.questMap). */
    public static byte firstByte() { return (state() > 0) ? game.ProtocolHandler.questMap : 0; }
    /** Background selection (SelectTask): the image set GameData.selectImages picks (GuardedAccessors3.imageIndex). */
    public static void setIndex(int index) { if (state() > 0) GameData.phase = index; }
    /**
     * Forwards the four arguments unchanged to GameSession.handleKey.
     */
    public static void applyHit(Object player, int power, int effect, boolean boss, int type) { if (guard() > 0) ((GameSession) player).handleKey(power, effect, boss, type); }
    // ---- tail round (tail-t3b) ----
    /**
     * Waits up to timeout ms for the client's connection, polling every 200 ms as Updater's ready
     * path does; true once it is connected.
     */
    public static boolean checkTimeout(long timeout) {
        // The time is taken before the first poll, so the timeout covers the whole wait. For a
        // timeout of 500 the polls come at about 0, 200, 400 and 600 ms, and the check at 600
        // returns false if no connection has shown up.
        long start = System.currentTimeMillis();
        // The guard is checked before every poll; if it fails at the start, the method returns
        // false without checking the connection.
        while (guard() > 0) {
            // Connectivity is tested before the timeout, so a client that is already connected
            // returns true even with a timeout of 0.
            if (SocketClient.getInstance().isConnected) return true;
            if (System.currentTimeMillis() - start >= timeout) return false;
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt status; the wait
                // ends with false rather than passing the interrupt on.
                return false;
            }
        }
        return false;
    }
    /** Monster targets of the next attack (the characters go to the other list). */
    public static Vector count() { return (guard() > 0) ? Actor2.entryTargets : null; }
    /**
     * Reads GameData.flagBase as the base level.
     */
    public static int getBaseLevel() { return (guard() > 0) ? GameData.flagBase : 0; }
    /** An effect animation row {x offset, y offset, image} (Animation.frames): its image. */
    public static short getImageId(short[] frame) { return (guard() > 0) ? frame[2] : 0; }
    /**
     * Index 4 of SpriteFrame.strips; an array with fewer than five entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public static javax.microedition.lcdui.Image getImageKind4() { return (guard() > 0) ? SpriteFrame.strips[4] : null; }
    /** The monsters of the map (the view empties it on reset, beside the characters). */
    public static Vector getItemList() { return (guard() > 0) ? GameData.mapData : null; }
    /**
     * Returns the shared equipment slot array itself, so callers write straight into it.
     */
    public static Upgrade[] getItems() { return (guard() > 0) ? GameScreen2.equipSlots : null; }
    /** The in-game screen shown now, whose cells the step task scans. */
    public static GameScreen2 getMenu() { return (guard() > 0) ? GameScreen2.instance : null; }
    /**
     * Reads ItemManager's static mode.
     */
    public static int getMode() { return (guard() > 0) ? ItemManager.mode : 0; }
    public static StringBuffer getSpecial(Object buffer, String text) { return (guard() > 0) ? ((StringBuffer) buffer).append(text) : null; }
    /** Skill 43 needs the monster's fifth status flag (the pairs 7/16 and 25/34 read hurt and fleeing). */
    public static boolean hasFlag(Object monster) { return (guard() > 0) ? ((ByteTables) monster).aggressive : false; }
    /**
     * hasFlag and hasStatus read the same aggressive field.
     */
    public static boolean hasStatus(Object monster) { return (guard() > 0) ? ((ByteTables) monster).aggressive : false; }
    /** Whether the id is in the item manager's id list. */
    public static boolean isAllowed(int id) { return (guard() > 0) ? ItemManager.hasItem(id) : false; }
    /**
     * Reads Actor2's noIndex static as stored.
     */
    public static int noIndex() { return (guard() > 0) ? Actor2.noIndex : 0; }
    /** Walks out through the exit at this place of the location's adjacency row. */
    public static void selectSlot(int slot) { if (guard() > 0) SocketClient.getInstance().sendSlot(slot); }
    /**
     * Moves the text input's cursor to the given value.
     */
    public static void setModelValue(Object input, int level) { if (guard() > 0) ((T9TextInput) input).setCursor(level); }
    /** Plays animation action of the animation table on the character from frame (as Sprite.update starts 57 and 62). */
    public static void showEffect(Object player, int action, int frame) { if (guard() > 0) playAnimation((GameSession) player, action, frame); }
    /**
     * showEffect, sendSingle and applyEffect all do the same thing: one guarded call to
     * playAnimation.
     */
    public static void sendSingle(Object player, int action, int frame) { if (guard() > 0) playAnimation((GameSession) player, action, frame); }
    public static void applyEffect(Object player, int action, int frame) { if (guard() > 0) playAnimation((GameSession) player, action, frame); }
    /**
     * Unlike its callers, this has no guard. It swaps the session's current sprite for entry
     * action of the animation table and sets its frame; an action outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void playAnimation(GameSession player, int action, int frame) {
        player.currentSprite = app.main.GuardedLookups.getAnimations()[action];
        // The frame is set after the sprite so that it indexes into the new animation's frames.
        player.frameIndex3 = frame;
    }
    /** Puts the id on the item list (ItemManager.themitem). */
    public static void useItem(int itemId) { if (state() > 0) ItemManager.themitem((short) itemId); }
}
