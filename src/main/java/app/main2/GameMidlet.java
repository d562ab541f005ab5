/*
 * Sets up a MIDlet whose constructor registers the object as the shared instance, fills url and
 * state from resource text, prints an assembled message, installs the canvas on the display and
 * may start the screen's thread. Each piece of text comes from passing the shared short table, a
 * start, a length and a key to one of the decodeX helpers; those numbers are XOR results of
 * constants with values read through toInt. Every helper calls its worker only when a guard value
 * passes and otherwise returns null or 0. openLink tries a platform connection and falls back to a
 * message, cinitclone fills the static arrays with defaults, and clears resets every static.
 */
package app.main2;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ResourceAccessors;
import app.ui.ValueHelper;
import app.ui.Watchdog;
import app.GameScreen;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.MIDlet;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.StateAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class GameMidlet
extends MIDlet {
    /**
     * Seven entries, parallel to codes, flags and offsets, all filled by cinitclone and nulled by
     * clears.
     */
    public static String[] names;
    public static int[] codes;
    public static byte[] flags;
    public static int[] offsets;
    public static byte mode;
    public static int level;
    public static String token;
    public static byte state;
    public static String url;
    public static GameMidlet instance;
    public static byte flagByte;
    /**
     * Shared source for every decodeX call in this class; each call takes its own start and length
     * from it, so changing any entry changes the text produced by every call that covers that
     * entry.
     */
    private static final short[] table = {2130, 2132, 2134, 2141, 2119, 2077, 2119, 2123, 2119, 2530, 2528, 2557, 2532, 2555, 2550, 2551, 2528, 2492, 2534, 2538, 2534, 2241, 2247, 2245, 2254, 2260, 2234, 2208, 1492, 1496, 1448, 1450, 1463, 1454, 1457, 1468, 1469, 1450, 1474, 1496, 2134, 2158, 2159, 2284, 2152, 2086, 2148, 5797, 2152, 2086, 2327, 2486, 5861, 2149, 2086, 2149, 2158, 2159, 2151, 2086, 2165, 5821, 2086, 2148, 5849, 2159, 2086, 2129, 2151, 2166, 2120, 2116, 2125, 2088, 2134, 2132, 2121, 2090, 2086, 2125, 2284, 2152, 2158, 2086, 2143, 2153, 2163, 2162, 2163, 2148, 2147, 2108, 2086, 2125, 2159, 2284, 2152, 2086, 2133, 2162, 2151, 2164, 2289, 2249, 2248, 2123, 2255, 2177, 2243, 5634, 2255, 2177, 2480, 2321, 5698, 2242, 2177, 2242, 2249, 2248, 2240, 2177, 2258, 5658, 2177, 2243, 5758, 2248, 2177, 2294, 2240, 2257, 2287, 2275, 2282, 2191, 2289, 2291, 2286, 2189, 2177, 2282, 2123, 2255, 2249, 2177, 2296, 2254, 2260, 2261, 2260, 2243, 2244, 2203, 2177, 2282, 2248, 2123, 2255, 2177, 2290, 2261, 2240, 2259, 3118, 3105, 3104, 3122, 3161, 3148};

    static {
        // Runs once at class load, so it comes before any decode call made by the constructor.
        StringDecryptor.setKey(54);
        RuntimeGuards.reset();
    }

    public GameMidlet() {
        StringTable.getState().access = GuardedAccess.create();
        // Set early so that code reached from the later setup steps can find this object through
        // the static field.
        instance = this;
        short[] data = GameMidlet.getTable();
        int key = GameMidlet.toInt(StateAccessors.getCode());
        // decodeStr loads the resource named by the decoded text. url is null if decodeStr's guard
        // fails, and it holds the empty value if the read throws.
        GameMidlet.url = GameMidlet.decodeStr(GameMidlet.decodeE(data, 0x1AC967 ^ GameMidlet.toInt(StringTable.getKey()), 0x1AAF4A ^ GameMidlet.toInt(GuardedLookups.getC()), 0x1ACDF6 ^ key));
        short[] data2 = GameMidlet.getTable();
        int key2 = GameMidlet.toInt(ActionTimer.getLen());
        state = Accessors2.parseByte(GameMidlet.decodeStr(GameMidlet.decodeA(data2, 0x1AC5E9 ^ GameMidlet.toInt(ConditionalAccessors.getNum()), 0x1AAED3 ^ GameMidlet.toInt(KeyValues.getD()), 0x1AC09D ^ key2)));
        PrintStream printStream = GuardedAccessors.getStream();
        short[] data3 = GameMidlet.getTable();
        int key3 = GameMidlet.toInt(ActionTimer.getLen());
        // The message is built in two steps: a decoded prefix plus another value here, then a
        // second decoded piece and a further value appended before printing.
        StringBuffer stringBuffer = GameLauncher.append(new StringBuffer(GameMidlet.decodeA(data3, 0x1AA735 ^ GameMidlet.toInt(StaticFieldReader.getE()), 0x1AAB98 ^ GameMidlet.toInt(ConfigAccessor.getF()), 0x1AC18F ^ key3)), Accessors2.getG());
        short[] data4 = GameMidlet.getTable();
        int key4 = GameMidlet.toInt(RuntimeGuards.getJ());
        ConstantAccessors.print(printStream, GameLauncher.toStr(RuntimeGuards.unwrap(GameLauncher.append(stringBuffer, GameMidlet.decodeA(data4, 0x1AB610 ^ GameMidlet.toInt(GuardedAccessors3.getH()), 0x1AC522 ^ GameMidlet.toInt(GameConstants.getI()), 0x1ACC72 ^ key4)), GameLauncher.getK())));
        ConditionalAccessors.init1();
        ConditionalAccessors.init2();
        // Reset before a new Watchdog is created as the menu screen.
        Watchdog.counter = 0;
        GameCanvas.menuScreen = new Watchdog();
        GameCanvas gameCanvas = FieldAccessHelper.createCanvas();
        // The canvas is attached as the screen's listener before the screen is shown, so it is in
        // place when the screen becomes current.
        GuardedFieldAccess.getCanvas().listener = gameCanvas;
        GameScreen gameScreen = GuardedFieldAccess.getCanvas();
        GameMidlet.setDisplay(Accessors2.getDisplay(this), gameScreen);
        GameScreen gameScreen2 = GuardedFieldAccess.getCanvas();
        // The screen itself is the Runnable, and its thread is started only when isReady reports
        // false.
        if (!Accessors.isReady()) {
            StringTable.startThread(new Thread(gameScreen2));
        }
        short[] data5 = GameMidlet.getTable();
        int key5 = GameMidlet.toInt(StringTable.getSize());
        ActionTimer.showText(GameMidlet.decodeC(data5, 0x1AAF2E ^ GameMidlet.toInt(ConstantAccessors2.getM()), 0x1AC1FB ^ GameMidlet.toInt(ResourceAccessors.getN()), 0x1ABB07 ^ key5));
    }

    /**
     * An argument equal to the empty value skips the connection attempt. A successful connect
     * returns without a message, while a ConnectionNotFoundException prints the error and falls
     * through to the same message shown for an empty link.
     */
    public static void openLink(String link) {
        if (!ValueHelper.equalsKey(link, ResourceAccessors.getEmpty())) {
            try {
                FieldAccessHelper.connect(GuardedAccessors2.getUrl(), link);
                ActionTimer.close(GuardedAccessors2.getUrl());
                return;
            }
            catch (ConnectionNotFoundException connectionNotFoundException) {
                Accessors2.printError(connectionNotFoundException);
            }
        }
        short[] data = GameMidlet.getTable();
        int key = GameMidlet.toInt(FieldAccessHelper.getSize());
        ActionTimer.showText(GameMidlet.decodeD(data, 0x1AA7F9 ^ GameMidlet.toInt(GuardedAccessors.getX()), 0x1AABE0 ^ GameMidlet.toInt(GuardedAccessors.getY()), 0x1ACA89 ^ key));
    }

    /**
     * Reads a whole resource whose path is a decoded prefix followed by name, then builds a String
     * from the bytes using a decoded encoding name. Any exception, including an unsupported
     * encoding, yields the empty value. The finally block closes the stream only when it is
     * non-null.
     */
    private static String loadText(String name) {
        short[] data = GameMidlet.getTable();
        int key = GameMidlet.toInt(Accessors.getKeyA());
        InputStream inputStream = ResourceAccessors.openStream(GameLauncher.toStr(GameLauncher.append(new StringBuffer(GameMidlet.decodeF(data, 0x1AB6E6 ^ GameMidlet.toInt(ConstantAccessors.getKeyB()), 0x1ABA62 ^ GameMidlet.toInt(KeyValues.getKeyD()), 0x1AC9A2 ^ key)), name)));
        try {
            // The buffer starts at the stream's available count and grows until the stream ends.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(ConfigAccessor.available(inputStream));
            int b;
            // Reads one byte at a time until read returns -1, so the result does not depend on the
            // initial size hint.
            while ((b = inputStream.read()) != -1)
                buffer.write(b);
            byte[] bytes = buffer.toByteArray();
            short[] data2 = GameMidlet.getTable();
            int key2 = GameMidlet.toInt(RuntimeGuards.getI());
            return new String(bytes, GameMidlet.decodeB(data2, 0x1ABEC3 ^ GameMidlet.toInt(RuntimeGuards.getK()), 0x1AB2A2 ^ GameMidlet.toInt(Accessors.getKeyC()), 0xD050 ^ key2));
        }
        catch (Exception exception) {
            return ResourceAccessors.getEmpty();
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Fills seven parallel slots. Only slot 3 has flag 1. offsets ends as {0,1,2,3,4,5,0} because
     * slot 6 keeps the array's default zero.
     */
    public static void cinitclone() {
        names = new String[]{ActionTimer.getName(), GuardedAccessors3.getA(), GuardedAccessors3.getA(), GuardedLookups.getB(), GuardedLookups.getB(), GuardedLookups.getB(), ActionTimer.getName()};
        codes = new int[]{ConditionalAccessors.getInt(), ConditionalAccessors.getInt(), ConditionalAccessors.getInt(), ConditionalAccessors.getInt(), ConditionalAccessors.getInt(), ConditionalAccessors.getInt(), ConditionalAccessors.getInt()};
        byte[] bytes = new byte[7];
        bytes[3] = 1;
        flags = bytes;
        int[] values = new int[7];
        values[1] = 1;
        values[2] = 2;
        values[3] = 3;
        values[4] = 4;
        values[5] = 5;
        offsets = values;
        mode = 1;
        level = ConditionalAccessors.getInt();
        token = ResourceAccessors.getEmpty();
        state = 0;
        flagByte = 0;
    }

    /**
     * Clears url and instance too, which cinitclone does not restore; only the constructor sets
     * them again.
     */
    public static void clears() {
        names = null;
        codes = null;
        flags = null;
        offsets = null;
        mode = 0;
        level = 0;
        token = null;
        state = 0;
        url = null;
        instance = null;
        flagByte = 0;
    }

    /**
     * data must be a short[] or the cast throws ClassCastException. When the guard value is above
     * zero, the result is null.
     */
    public static String decodeA(Object data, int start, int length, int key) {
        if (Accessors2.getA() <= 0) {
            return ConditionalAccessors.decode((short[])data, start, length, key);
        }
        return null;
    }

    public static String decodeB(Object data, int start, int length, int key) {
        if (Accessors.getKeyE() <= 0) {
            return GameConstants.decode((short[])data, start, length, key);
        }
        return null;
    }

    public static String decodeC(Object data, int start, int length, int key) {
        if (StaticFieldReader.getX() >= 0) {
            return GuardedAccessors2.decode((short[])data, start, length, key);
        }
        return null;
    }

    /**
     * When the guard fails, nothing is shown and the current screen stays as it was.
     */
    public static void setDisplay(Object display, Object screen) {
        if (StateAccessors.getY() <= 0) {
            ((Display)display).setCurrent((Displayable)screen);
        }
    }

    public static String decodeD(Object data, int start, int length, int key) {
        if (RuntimeGuards.getZ() > 0) {
            return GuardedFieldAccess.decode((short[])data, start, length, key);
        }
        return null;
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes to the array
     * affects later decodes.
     */
    public static short[] getTable() {
        if (GuardedLookups.getX() <= 0) {
            return table;
        }
        return null;
    }

    public static String decodeE(Object data, int start, int length, int key) {
        if (GuardedFieldAccess.getY() < 0) {
            return ConstantAccessors2.decode((short[])data, start, length, key);
        }
        return null;
    }

    /**
     * Returns 0 when the guard fails, which then leaves each XOR key equal to its bare constant.
     */
    public static int toInt(Object object) {
        if (KeyValues.getZ() >= 0) {
            return RuntimeGuards.parseInt(object);
        }
        return 0;
    }

    /**
     * Despite its name, this loads resource text through loadText, using the argument as the
     * resource name.
     */
    public static String decodeStr(Object object) {
        if (GuardedAccessors3.getW() > 0) {
            return GameMidlet.loadText((String)object);
        }
        return null;
    }

    public static String decodeF(Object data, int start, int length, int key) {
        if (GameConstants.getV() >= 0) {
            return StaticFieldReader.decode((short[])data, start, length, key);
        }
        return null;
    }

    /**
     * All three lifecycle callbacks do nothing, so every setup step happens in the constructor and
     * none is repeated on restart or pause.
     */
    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
    }
}
