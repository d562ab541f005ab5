/*
 * Starts the game application and holds its shared static tables. The constructor does all of the
 * setup. It reads a title and a mode value from resources, and prints an info line. It then
 * creates a Heartbeat screen and the game canvas, makes the canvas current, starts the view's
 * thread unless one has started, and sets a window title. Almost every string comes from the
 * encodedData table through one of the decodeStrN helpers, each keyed by XOR-ed int values. Each
 * guarded wrapper calls its delegate only when its guard value passes a sign test, and otherwise
 * returns null, 0 or does nothing. cinitclone and clears reset the static state.
 */
package app.main;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import game.Heartbeat;
import game.GameView;

import app.ui.ActionTimer;
import ui.EntryAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.FlushAccessors;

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

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class GameMidlet extends MIDlet {

    /**
     * The four tables each hold seven entries when cinitclone fills them, and clears sets them to
     * null.
     */
    public static String[] stringTable;
    public static int[] intTable;
    public static byte[] byteTable;
    public static int[] indexTable;
    public static byte flagByte;
    public static int counter;
    public static String label;
    public static byte mode;
    public static String title;
    /**
     * Set in the constructor and cleared by clears.
     */
    public static GameMidlet instance;
    public static byte flagB;
    // Encoded character table read by the decodeStr helpers.
    private static final short[] encodedData = new short[]{
             785,  791,  789,  798,  772,  862,  772,  776,
             772, 1823, 1821, 1792, 1817, 1798, 1803, 1802,
            1821, 1857, 1819, 1815, 1819,  846,  840,  842,
             833,  859,  821,  815, 2929, 2941, 2829, 2831,
            2834, 2827, 2836, 2841, 2840, 2831, 2919, 2941,
            3104, 3096, 3097, 3226, 3102, 3152, 3090, 4819,
            3102, 3152, 3425, 3520, 4755, 3091, 3152, 3091,
            3096, 3097, 3089, 3152, 3075, 4811, 3152, 3090,
            4783, 3097, 3152, 3111, 3089, 3072, 3134, 3122,
            3131, 3166, 3104, 3106, 3135, 3164, 3152, 3131,
            3226, 3102, 3096, 3152, 3113, 3103, 3077, 3076,
            3077, 3090, 3093, 3146, 3152, 3131, 3097, 3226,
            3102, 3152, 3107, 3076, 3089, 3074, 2983, 2975,
            2974, 2845, 2969, 3031, 2965, 5460, 2969, 3031,
            2790, 2631, 5396, 2964, 3031, 2964, 2975, 2974,
            2966, 3031, 2948, 5452, 3031, 2965, 5416, 2974,
            3031, 2976, 2966, 2951, 3001, 2997, 3004, 3033,
            2983, 2981, 3000, 3035, 3031, 3004, 2845, 2969,
            2975, 3031, 2990, 2968, 2946, 2947, 2946, 2965,
            2962, 3021, 3031, 3004, 2974, 2845, 2969, 3031,
            2980, 2947, 2966, 2949, 1040, 1595, 1594, 1576,
            1603, 1622
    };

    static {
        // Runs once, when the class loads, before any instance is built.
        Accessors2.init(54);
        ActionTimer.initialize();
    }

    /**
     * Setup steps run in a fixed order: title and mode first, then the info print, then the screen
     * and canvas. The canvas must be stored in the view before it is made current and before its
     * thread starts.
     */
    public GameMidlet() {
        GuardedAccessors.getSettings().depth = Accessors.getDepthValue();
        instance = this;
        short[] names = getEncodedData();
        int encA = decodeInt(GuardedFieldAccess.getKeyA());
        // Each decode call passes three ints. Each is a constant XOR-ed with a decoded key, and
        // the three select the text taken from encodedData. The decoded text is then used as a
        // resource name, and the file's contents become the title.
        GameMidlet.title = GameMidlet.decodeGuarded(GameMidlet.decodeStr4(names, 0x1aaf00 ^ decodeInt(GuardedLookups.getKeyB()), 0x1ab9e2 ^ decodeInt(StaticFieldReader.getKeyC()), 0x1ab9f7 ^ encA));
        short[] modeNames = getEncodedData();
        int encB = decodeInt(Accessors2.getStringKey());
        // The resource text read here is turned into a byte for mode.
        GameMidlet.mode = Accessors2.toByte(GameMidlet.decodeGuarded(GameMidlet.decodeStr2(modeNames, 0x1ab688 ^ decodeInt(GuardedAccessors2.getKeyD()), 0x1abe71 ^ decodeInt(ViewAccessors.getKeyE()), 0x1abd8c ^ encB)));
        PrintStream out = GuardedAccessors.getOut();
        short[] infoNames = getEncodedData();
        int encC = decodeInt(ConfigAccessor.getConfigKey());
        StringBuffer infoBuf = GameLauncher.append(new StringBuffer(GameMidlet.decodeStr1(infoNames, 0x1aaef2 ^ decodeInt(GuardedAccessors3.getKeyF()), 0x6e4 ^ decodeInt(FlushAccessors.getKeyG()), 0x1ac28b ^ encC)), GameConstants.getSuffix());
        short[] verNames = getEncodedData();
        int encD = decodeInt(GameConstants.getKeyH());
        ConstantAccessors.print(out, GameLauncher.toStr(RuntimeGuards.append(GameLauncher.append(infoBuf, GameMidlet.decodeStr6(verNames, 0x1ab6e2 ^ decodeInt(GuardedAccessors3.getKeyI()), 0x1aaf4d ^ decodeInt(ValueHelper.getKeyJ()), 0x1ab916 ^ encD)), GameConstants.getEnd())));
        Accessors2.cleanup();
        ConfigAccessor.reset();
        // The frame counter is reset before a new Heartbeat is created and stored as the canvas's
        // screen.
        Heartbeat.frameCount = 0;
        GameCanvas.ewScreen = new Heartbeat();
        GameCanvas canvas = GuardedAccessors2.createCanvas();
        ViewAccessors.getGameCanvas().display = canvas;
        GameView display = ViewAccessors.getGameCanvas();
        GameMidlet.setDisplayGuard(Accessors2.getDisplay(this), display);
        GameView thread = ViewAccessors.getGameCanvas();
        // This guard keeps a second thread from being started for the same view.
        if (!ConstantAccessors2.isStarted()) {
            StringTable.start(new Thread(thread));
        }
        short[] titleNames = getEncodedData();
        int encE = decodeInt(FieldAccessHelper.getKeyK());
        FieldAccessHelper.setTitle(GameMidlet.decodeStr2(titleNames, 0x1ab6c9 ^ decodeInt(ConfigAccessor.getKeyL()), 0x1ab6c2 ^ decodeInt(ValueHelper.getKeyM()), 0x1aa350 ^ encE));
    }

    /**
     * Opens s through the platform request unless s equals the empty value. On success it returns
     * at once. If s is empty, or the connection is not found (the error is reported first),
     * control falls through and a decoded message is set as the title instead.
     */
    public static void openUrl(String s) {
        if (!ValueHelper.equalsKey(s, EntryAccessors.getEmpty())) {
            try {
                FieldAccessHelper.platformRequest(GuardedAccess.getUrl(), s);
                ActionTimer.finish(GuardedAccess.getUrl());
                return;
            } catch (ConnectionNotFoundException e) {
                Accessors2.reportError(e);
            }
        }
        short[] reqNames = getEncodedData();
        int encF = decodeInt(GuardedFieldAccess.getKeyN());
        FieldAccessHelper.setTitle(GameMidlet.decodeStr5(reqNames, 0x1aabe4 ^ decodeInt(StringTable.getKeyO()), 0x1ac939 ^ decodeInt(GameConstants.getKeyP()), 0x1ab12c ^ encF));
    }

    /**
     * Builds a path from a decoded prefix plus s and reads the stream to its end. Any
     * exception inside the try returns the empty value instead.
     */
    private static String readResource(String s) {
        short[] assetNames = getEncodedData();
        int encG = decodeInt(GameLauncher.getStreamKey());
        InputStream is = GameLauncher.openStream(GameLauncher.toStr(GameLauncher.append(new StringBuffer(GameMidlet.decodeStr7(assetNames, 0x1aae04 ^ decodeInt(FlushAccessors.getKeyQ()), 0x1ac5fe ^ decodeInt(FlushAccessors.getKeyR()), 0xd85b ^ encG)), s)));
        try {
            // Available bytes only size the buffer's initial capacity. The loop below still reads
            // one byte at a time until read returns -1, so a low estimate loses nothing.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(ConfigAccessor.available(is));
            int b;
            while ((b = is.read()) != -1)
                bos.write(b);
            byte[] buffer = bos.toByteArray();
            short[] charsetNames = getEncodedData();
            int encH = decodeInt(RuntimeGuards.getKeyS());
            // The bytes are turned into text using a charset name decoded from encodedData. An
            // unknown charset throws, and the catch below turns that into the empty value.
            return new String(buffer, decodeStr3(charsetNames, 0xdc87 ^ decodeInt(Accessors.getKeyT()), 0x1aaf39 ^ decodeInt(GuardedAccess.getKeyU()), 0x1aadd0 ^ encH));
        } catch (Exception e) {
            return EntryAccessors.getEmpty();
        } finally {
            // Close failures are ignored, so they cannot replace the value already returned from
            // the try or catch.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Sets the static tables to their starting values. indexTable maps slots 0 to 5 to themselves
     * and slot 6 back to 0. byteTable marks only slot 3 with 1. flagByte starts at 1, and mode and
     * flagB at 0.
     */
    public static void cinitclone() {
        stringTable = new String[]{GuardedLookups.getEmptyString(), ConditionalAccessors.getName(), ConditionalAccessors.getName(), ConstantAccessors.getDefault(), ConstantAccessors.getDefault(), ConstantAccessors.getDefault(), GuardedLookups.getEmptyString()};
        intTable = new int[]{GuardedAccessors.getZero(), GuardedAccessors.getZero(), GuardedAccessors.getZero(), GuardedAccessors.getZero(), GuardedAccessors.getZero(), GuardedAccessors.getZero(), GuardedAccessors.getZero()};
        byteTable = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0, (byte) 0};
        indexTable = new int[]{0, 1, 2, 3, 4, 5, 0};
        flagByte = (byte) 1;
        counter = GuardedAccessors.getZero();
        label = EntryAccessors.getEmpty();
        mode = (byte) 0;
        flagB = (byte) 0;
    }

    /**
     * Unlike cinitclone, this also drops title and instance, so code reading them after this call
     * sees null.
     */
    public static void clears() {
        stringTable = null;
        intTable = null;
        byteTable = null;
        indexTable = null;
        flagByte = (byte) 0;
        counter = 0;
        label = null;
        mode = (byte) 0;
        title = null;
        instance = null;
        flagB = (byte) 0;
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
    }

    /**
     * Like the other decodeStrN wrappers, this casts o to short[] and forwards all four values to
     * one decoder. Each wrapper tests a different guard, with its own sign test.
     */
    public static String decodeStr1(Object o, int i, int i2, int o2) {
        if (EntryAccessors.getKeyV() < 0) {
            return ViewAccessors.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    public static String decodeStr2(Object o, int i, int i2, int o2) {
        if (ConfigAccessor.getKeyW() >= 0) {
            return RuntimeGuards.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    public static String decodeStr3(Object o, int i, int i2, int o2) {
        if (ByteDecoder.getKeyX() <= 0) {
            return Accessors.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    /**
     * When the guard is positive this returns 0. Then every key XOR in the constructor leaves its
     * constant unchanged.
     */
    public static int decodeInt(Object o) {
        if ((GameLauncher.getKeyY() <= 0)) {
            return RuntimeGuards.decodeInt(o);
        }
        return 0;
    }

    public static short[] getEncodedData() {
        if (EntryAccessors.getKeyV() <= 0) {
            return encodedData;
        }
        return null;
    }

    public static String decodeStr4(Object o, int i, int i2, int o2) {
        if (GuardedAccessors3.getKeyAA() > 0) {
            return ConstantAccessors2.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    public static String decodeStr5(Object o, int i, int i2, int o2) {
        if (ActionTimer.getKeyAB() < 0) {
            return ByteDecoder.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    /**
     * Makes o2 the current screen of display o, but only when the guard is not negative.
     */
    public static void setDisplayGuard(Object o, Object o2) {
        if (StringDecryptor.getKeyAC() >= 0) {
            ((Display) o).setCurrent((Displayable) o2);
        }
    }

    /**
     * Treats the decoded string as a resource name and returns that resource's text. It needs a
     * strictly positive guard, while setDisplayGuard accepts zero for the same guard.
     */
    public static String decodeGuarded(Object o) {
        if (StringDecryptor.getKeyAC() > 0) {
            return readResource((String) o);
        }
        return null;
    }

    public static String decodeStr6(Object o, int i, int i2, int o2) {
        if (FlushAccessors.getKeyAD() >= 0) {
            return GameLauncher.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

    public static String decodeStr7(Object o, int i, int i2, int o2) {
        if (StaticFieldReader.getKeyAE() >= 0) {
            return EntryAccessors.decodeChars((short[]) o, i, i2, o2);
        }
        return null;
    }

}
