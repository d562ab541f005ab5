/*
 * Lets the user edit a countdown duration in three numeric text fields and stores it as
 * milliseconds in TimerSettings.durationMillis. One shared instance is built lazily by getOrCreate
 * and dropped by clears. updateFields fills the fields from a stored millisecond value and shows
 * the form. commandAction parses the fields back and returns the display to a full-screen canvas.
 * All labels come from one encoded table, and most platform calls pass through static wrappers
 * that make the real call only when a guard value passes that wrapper's own sign test, otherwise
 * doing nothing or returning null or zero.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import core.GuardedAccess;
import game.StringDecryptor;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;

import support.main.ItemNameFormatter;
import support.main.SeedSource;
import app.main2.StringTable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import lib.Form;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * The form is its own CommandListener, so commandAction receives both of the commands added in the
 * constructor.
 */
public final class CountdownForm extends Form implements CommandListener {
    // Encoded text of the form title, field labels and command labels
    private static final short[] encodedChars = {2558, 2397, 2516, 2461, 2504, 2509, 2461, 2505, 2516, 2512, 2520, 2461, 2448,
            2461, 2558, 2397, 2516, 2461, 2524, 2513, 2513, 2461, 2445, 2461, 2220, 6014, 2461, 2504, 2509, 2461, 2523,
            2504, 2513, 2513, 2461, 2505, 2516, 2512, 2520, 1493, 1532, 1403, 1506, 1467, 1518, 1515, 2462, 2480, 5892,
            2553, 2476, 2473, 2513, 2537, 2427, 2549, 2465, 2548, 2545, 1347, 1215, 1402, 687, 659, 660, 538, 655};
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    /**
     * Shared instance: set by getOrCreate, read through getInstance and reset by clears.
     */
    private static CountdownForm instance;
    /**
     * Kept so commandAction can tell the OK command from the other command by reference.
     */
    private Command okCommand;

    static {
        // Runs once when the class loads, before any constructor.
        StaticFieldReader.init(7);
        GuardedAccessors2.init();
    }

    public CountdownForm() {
        // Each of the three decoder keys is a constant XORed with a seed value turned into an int
        // by intOf; the title and every label below follow the same pattern.
        super(decodeString1(getEncodedChars(),
                0x1ac949 ^ intOf(GameLauncher.seed()),
                0x1ab660 ^ intOf(GuardedAccessors2.seed()),
                0x1ac83a ^ intOf(ValueHelper.seed())));
        // In MIDP, maxSize 3 with constraint 2 (NUMERIC) limits each field to at most three
        // characters, which keeps the int products in commandAction small.
        TextField hoursInput = new TextField(
                decodeString2(getEncodedChars(),
                        0xdc03 ^ intOf(RuntimeGuards.hoursSeed()),
                        0x1ab305 ^ intOf(ConstantAccessors.hoursSeed()),
                        0x1abfd9 ^ intOf(GuardedAccessors3.hoursSeed())),
                GuardedAccessors.initialText(), 3, 2);
        hoursField = hoursInput;
        // Fields are appended as hours, minutes, seconds, and that is the order they show on the
        // form.
        appendItem(this, hoursInput);
        TextField minutesInput = new TextField(
                decodeString3(getEncodedChars(),
                        0x1ac8e0 ^ intOf(GuardedAccess.seed()),
                        0x1aaea5 ^ intOf(ConstantAccessors.minutesSeed()),
                        0x1aa311 ^ intOf(FieldAccessHelper.seed())),
                GuardedAccessors.initialText(), 3, 2);
        minutesField = minutesInput;
        appendItem(this, minutesInput);
        TextField secondsInput = new TextField(
                decodeString4(getEncodedChars(),
                        0x1aabec ^ intOf(RuntimeGuards.secondsSeed()),
                        0x1aa765 ^ intOf(StaticFieldReader.seed()),
                        0x1aa29e ^ intOf(ConstantAccessors2.seed())),
                GuardedAccessors.initialText(), 3, 2);
        secondsField = secondsInput;
        appendItem(this, secondsInput);
        // Command type 4 is OK in MIDP; this is the only command whose selection writes a new
        // duration.
        Command command = new Command(decodeString5(getEncodedChars(),
                0x1aaf06 ^ intOf(SeedSource.seed()),
                0x1aaf02 ^ intOf(GuardedLookups.seed()),
                0x1ab3ae ^ intOf(ItemNameFormatter.seed())), 4, 0);
        okCommand = command;
        addCommandTo(this, command);
        // Type 7 is EXIT; it is not stored, so selecting it takes the plain return path in
        // commandAction.
        addCommandTo(this, new Command(decodeString6(getEncodedChars(),
                0x1abe60 ^ intOf(ConditionalAccessors.seed()),
                0xdc7b ^ intOf(GuardedAccessors3.exitSeed()),
                0x1aa9e4 ^ intOf(ConstantAccessors2.seed())), 7, 0));
        setListener(this, this);
    }

    public static void cinitclone() {
    }

    /**
     * Builds the form on first use and then returns the same one until clears runs.
     */
    public static CountdownForm getOrCreate() {
        if (getInstance() == null) {
            instance = new CountdownForm();
        }
        return getInstance();
    }

    /**
     * The next getOrCreate then builds a fresh form whose fields start from the initial text
     * again.
     */
    public static void clears() {
        instance = null;
    }

    /**
     * The one table that all six decoders read; each constructor call passes it with its own three
     * keys.
     */
    public static short[] getEncodedChars() {
        return StringTable.guard() < 0 ? encodedChars : null;
    }

    public static int intOf(Object value) {
        return Accessors2.guard() < 0 ? RuntimeGuards.intValue(value) : 0;
    }

    /**
     * decodeString1 to decodeString6 share this shape and differ only in the guard they test and
     * the decoder class they call; on a failed guard they return null.
     */
    public static String decodeString1(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return StringDecryptor.guard() >= 0 ? ConstantAccessors2.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    public static String decodeString2(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return ActionTimer.guard() <= 0 ? Accessors2.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    public static String decodeString3(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return GuardedAccess.guard() > 0 ? GuardedAccessors3.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    public static String decodeString4(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return ItemNameFormatter.guard() > 0 ? ByteDecoder.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    public static String decodeString5(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return GuardedFieldAccess.guard() <= 0 ? ActionTimer.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    public static String decodeString6(Object encoded_chars, int chunk_key, int length_key, int secret) {
        return Accessors2.guard() < 0 ? ItemNameFormatter.decode((short[]) encoded_chars, chunk_key, length_key, secret) : null;
    }

    /**
     * These wrappers cast their Object arguments to the LCDUI types, so passing the wrong type
     * throws ClassCastException.
     */
    public static void addCommandTo(Object displayable, Object command) {
        if (GuardedFieldAccess.guard() <= 0)
            ((Displayable) displayable).addCommand((Command) command);
    }

    public static int appendItem(Object form, Object item) {
        return GameLauncher.guard() < 0 ? ((Form) form).append((Item) item) : 0;
    }

    public static void setListener(Object displayable, Object listener) {
        if (FieldAccessHelper.guard() > 0)
            ((Displayable) displayable).setCommandListener((CommandListener) listener);
    }

    public static String getText(Object textField) {
        return Accessors2.guard() <= 0 ? ((TextField) textField).getString() : null;
    }

    public static TextField getMinutesField(Object countdownForm) {
        return FieldAccessHelper.guard() > 0 ? ((CountdownForm) countdownForm).minutesField : null;
    }

    public static void setCurrent(Object display, Object displayable) {
        if (GuardedLookups.guard() < 0)
            ((Display) display).setCurrent((Displayable) displayable);
    }

    public static CountdownForm getInstance() {
        return StaticFieldReader.guard() > 0 ? instance : null;
    }

    public static void setText(Object textField, Object text) {
        if (GameLauncher.guard() <= 0)
            ((TextField) textField).setString((String) text);
    }

    public static TextField getHoursField(Object countdownForm) {
        return ValueHelper.guard() <= 0 ? ((CountdownForm) countdownForm).hoursField : null;
    }

    public static TextField getSecondsField(Object countdownForm) {
        return ItemNameFormatter.guard() > 0 ? ((CountdownForm) countdownForm).secondsField : null;
    }

    public static Command getOkCommand(Object countdownForm) {
        return RuntimeGuards.guard() >= 0 ? ((CountdownForm) countdownForm).okCommand : null;
    }

    public static void setFullScreen(Object canvas, boolean fullscreen) {
        if (ValueHelper.guard() <= 0)
            ((Canvas) canvas).setFullScreenMode(fullscreen);
    }

    // Splits the stored duration into the three fields and shows the form
    public final void updateFields() {
        // With 90061000 ms this yields 1501; the seconds field gets 1501 % 60 = 1, then 25
        // remains, the minutes field gets 25 % 24 = 1, and the hours field gets 25 / 24 = 1.
        long minutes = GuardedAccessors.millis() / 60000L;
        // The remainder of whole minutes goes into the field named seconds; commandAction reverses
        // the same split, so a round trip keeps the value except for the sub-minute part that the
        // division drops.
        setText(getSecondsField(this), ConditionalAccessors.format(minutes % 60L));
        minutes /= 60L;
        setText(getMinutesField(this), ConditionalAccessors.format(minutes % 24L));
        minutes /= 24L;
        setText(getHoursField(this), ConditionalAccessors.format(minutes));
        // Shows the form on the MIDlet's Display once all three fields hold fresh text.
        setCurrent(Accessors2.getDisplay(ConstantAccessors.midlet()), this);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Compared by reference, so only the stored OK command updates the duration.
        if (command == getOkCommand(this)) {
            int hours;
            int minutes;
            int seconds = 0;
            // A field that fails to parse leaves itself and all later fields at zero
            parse: {
                try {
                    hours = StaticFieldReader.parseInt(getText(getHoursField(this)));
                } catch (Exception e) {
                    minutes = 0;
                    hours = 0;
                    break parse;
                }
                try {
                    minutes = StaticFieldReader.parseInt(getText(getMinutesField(this)));
                } catch (Exception e) {
                    minutes = 0;
                    break parse;
                }
                try {
                    seconds = StaticFieldReader.parseInt(getText(getSecondsField(this)));
                } catch (Exception e) {
                }
            }
            // Inverse of updateFields: fields 1, 1, 1 give (1 + (1 + 24) * 60) * 60 * 1000 =
            // 90060000 ms; the 60L widens the sum to long before the larger products.
            TimerSettings.durationMillis = (seconds + (minutes + hours * 24) * 60L) * 60L * 1000L;
        }
        // Both commands end here, handing the screen back to the canvas and setting it full screen
        // again.
        setCurrent(Accessors2.getDisplay(ConstantAccessors.midlet()), StringTable.canvas());
        setFullScreen(StringTable.canvas(), true);
    }
}
