/*
 * Builds a three-field numeric form with OK and Exit commands for entering a duration, and
 * converts between that duration in milliseconds and the fields' text. setupListener creates a
 * single shared form; updateFields fills it from getTimeMillis and shows it; commandAction turns
 * OK input into GameTimer.durationMillis, then any command returns the display to a full-screen
 * canvas. Each static helper runs its platform call only when a check from another class gives a
 * value in a set range; otherwise it returns null or 0, or does nothing. Labels and command titles
 * are decoded from the shared encodedText table with keys built by XOR.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardedAccess;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import lib.Canvas;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.Display;
import lib.Form;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

/**
 * Acts as its own CommandListener, so both commands are handled by commandAction on this instance.
 */
public final class TimeSetupForm extends Form implements CommandListener {
    /**
     * Shared form, set by setupListener and reset to null by clears.
     */
    private static TimeSetupForm instance;
    private TextField hoursField;
    private TextField minutesField;
    private TextField secondsField;
    private Command okCommand;
    /**
     * Every decode call gets this whole table, which the static block fills, and three ints that
     * choose what is decoded.
     */
    private static final short[] encodedText;

    public TimeSetupForm() {
        // Each key is a constant XORed with toInt of an accessor, so when toInt's check fails and
        // it returns 0, the key is just the constant.
        super(decodeText3(getEncodedText(), 0x1ac148 ^ toInt(ValueHelper.getTitleKey()), 0x1ac1a0 ^ toInt(ValueHelper.getTitleOffset()), 0x1ac665 ^ toInt(ConditionalAccessors.getHoursSeed())));
        short[] hoursText = getEncodedText();
        int hoursKey = 0xd48b ^ toInt(StaticFieldReader.getHoursValue());
        // In the MIDP TextField constructor, 3 is the maximum length and 2 is the NUMERIC
        // constraint, so each field takes at most three digits.
        TextField hours = new TextField(decodeText(hoursText, 0x1ac902 ^ toInt(GuardedAccessors.getHoursKey()), 0x1ac98e ^ toInt(FieldAccessHelper.getHoursOffset()), hoursKey), ui.GuardedAccessors.getInitialText(), 3, 2);
        hoursField = hours;
        appendItem(this, hours);
        short[] minutesText = getEncodedText();
        int minutesKey = 0x1ab63e ^ toInt(GuardedAccessors2.getMinutesKey());
        TextField minutes = new TextField(decodeText2(minutesText, 0x1ab628 ^ toInt(GuardedLookups.getTextKey()), 0x1aaac4 ^ toInt(ConstantAccessors2.getMinutesOffset()), minutesKey), ui.GuardedAccessors.getInitialText(), 3, 2);
        minutesField = minutes;
        appendItem(this, minutes);
        short[] secondsText = getEncodedText();
        int secondsKey = 0x1abe23 ^ toInt(RuntimeGuards.getSecondsTitle());
        TextField seconds = new TextField(decodeText3(secondsText, 0x1aafaa ^ toInt(ActionTimer.getSecondsTitleKey()), 0x1abe2e ^ toInt(StaticFieldReader.getSecondsKey()), secondsKey), ui.GuardedAccessors.getInitialText(), 3, 2);
        secondsField = seconds;
        appendItem(this, seconds);
        short[] okText = getEncodedText();
        int okKey = 0x1aa6e3 ^ toInt(GuardedAccess.getOkTitleKey());
        // Command type 4 is OK with priority 0, and commandAction tells it apart by comparing it
        // to the stored okCommand.
        Command ok = new Command(decodeText4(okText, 0x1ac23c ^ toInt(GuardedFieldAccess.getOkCommandKey()), 0x1aaba2 ^ toInt(GuardedAccessors.getOkKey()), okKey), 4, 0);
        okCommand = ok;
        addCommand(this, ok);
        short[] cancelText = getEncodedText();
        // Type 7 is EXIT; no reference is kept, so in commandAction it follows the same path as
        // any command other than OK.
        addCommand(this, new Command(decodeText5(cancelText, 0x1aab3b ^ toInt(game.GuardedAccess.getCancelKey()), 0x1aba64 ^ toInt(GuardedLookups.getCommandKey()), 0xd9d7 ^ toInt(GuardedLookups.getCommandKey2())), 7, 0));
        // Registered last, after all items and commands are in place.
        setListener(this, this);
    }

    /**
     * Creates the form only when getInstance returns null, then returns what getInstance gives.
     */
    public static TimeSetupForm setupListener() {
        if (getInstance() == null) {
            instance = new TimeSetupForm();
        }

        return getInstance();
    }

    public static void cinitclone() {
    }

    /**
     * Drops the shared form, so the next setupListener call builds a new one.
     */
    public static void clears() {
        instance = null;
    }

    /**
     * Returns the decrypted string only when the decryptor check is positive; otherwise it returns
     * null.
     */
    public static String decodeText(Object data, int keyA, int keyB, int keyC) {
        String result;
        if (game.StringDecryptor.isReady() > 0) {
            result = GuardedAccessors2.decrypt((short[]) data, keyA, keyB, keyC);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns the stored form only when the check is at most 0.
     */
    public static TimeSetupForm getInstance() {
        TimeSetupForm result;
        if (Accessors2.checkInstance() <= 0) {
            result = instance;
        } else {
            result = null;
        }

        return result;
    }

    public static void setFullScreen(Object canvas, boolean flag) {
        if (game.StringDecryptor.isReady() > 0) {
            ((Canvas) canvas).setFullScreenMode(flag);
        }
    }

    /**
     * The command is added only for a positive check; otherwise the call does nothing.
     */
    public static void addCommand(Object displayable, Object command) {
        if (StaticFieldReader.checkAddCommand() > 0) {
            ((Displayable) displayable).addCommand((Command) command);
        }
    }

    /**
     * Hands out the same table reference, not a copy, when the check is at most 0.
     */
    public static short[] getEncodedText() {
        short[] result;
        if (ui.GuardedAccessors.checkState() <= 0) {
            result = encodedText;
        } else {
            result = null;
        }

        return result;
    }

    public static TextField getHoursField(Object form) {
        TextField result;
        if (ConditionalAccessors.checkHours() < 0) {
            result = ((TimeSetupForm) form).hoursField;
        } else {
            result = null;
        }

        return result;
    }

    public static String decodeText4(Object data, int keyA, int keyB, int keyC) {
        String result;
        if (Accessors2.checkInstance() < 0) {
            result = Accessors2.decrypt3((short[]) data, keyA, keyB, keyC);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns the index that Form.append gives for the item, or 0 when the check is negative.
     */
    public static int appendItem(Object form, Object item) {
        int result;
        if (GuardedAccessors.checkAppend() >= 0) {
            result = ((Form) form).append((Item) item);
        } else {
            result = 0;
        }

        return result;
    }

    public static String decodeText3(Object data, int keyA, int keyB, int keyC) {
        String result;
        if (ValueHelper.checkValue() <= 0) {
            result = GameLauncher.decrypt4((short[]) data, keyA, keyB, keyC);
        } else {
            result = null;
        }

        return result;
    }

    public static String getText(Object field) {
        String result;
        if (game.GuardedAccess.checkText() > 0) {
            result = ((TextField) field).getString();
        } else {
            result = null;
        }

        return result;
    }

    public static void setListener(Object displayable, Object listener) {
        if (ConstantAccessors.checkAddCommandListener() > 0) {
            ((Displayable) displayable).setCommandListener((CommandListener) listener);
        }
    }

    public static void setText(Object field, Object text) {
        if (GameLauncher.checkSetText() <= 0) {
            ((TextField) field).setString((String) text);
        }
    }

    /**
     * All decode keys pass through here; a failed check yields 0 instead of the accessor's value.
     */
    public static int toInt(Object value) {
        int result;
        if (ConfigAccessor.checkConfig() > 0) {
            result = RuntimeGuards.asInt(value);
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Reads okCommand from the given form when the config check is non-negative.
     */
    public static Command getOkCommand(Object form) {
        Command result;
        if (ConfigAccessor.checkConfig() >= 0) {
            result = ((TimeSetupForm) form).okCommand;
        } else {
            result = null;
        }

        return result;
    }

    public static TextField getMinutesField(Object form) {
        TextField result;
        if (RuntimeGuards.checkIndex() >= 0) {
            result = ((TimeSetupForm) form).minutesField;
        } else {
            result = null;
        }

        return result;
    }

    public static TextField getSecondsField(Object form) {
        TextField result;
        if (ActionTimer.checkSeconds() <= 0) {
            result = ((TimeSetupForm) form).secondsField;
        } else {
            result = null;
        }

        return result;
    }

    public static String decodeText5(Object data, int keyA, int keyB, int keyC) {
        String result;
        if (ValueHelper.checkValue() < 0) {
            result = ui.GuardedAccessors.decryptText((short[]) data, keyA, keyB, keyC);
        } else {
            result = null;
        }

        return result;
    }

    public static void showDisplay(Object display, Object displayable) {
        if (GameConstants.checkDisplay() >= 0) {
            ((Display) display).setCurrent((Displayable) displayable);
        }
    }

    public static String decodeText2(Object data, int keyA, int keyB, int keyC) {
        String result;
        if (RuntimeGuards.checkIndex() >= 0) {
            result = ConfigAccessor.decrypt2((short[]) data, keyA, keyB, keyC);
        } else {
            result = null;
        }

        return result;
    }

    public final void updateFields() {
        // the three fields hold days, hours and minutes of the stored time
        long remaining = ui.GuardedAccessors.getTimeMillis() / 60000L;
        // Example: 93,780,000 ms gives 1563 whole minutes; 1563 % 60 = 3 goes in the first field
        // set here, 1563 / 60 = 26 and 26 % 24 = 2 go in the next, and 26 / 24 = 1 goes in the
        // last.
        setText(getSecondsField(this), ConditionalAccessors.format(remaining % 60L));
        remaining /= 60L;
        setText(getMinutesField(this), ConditionalAccessors.format(remaining % 24L));
        remaining /= 24L;
        setText(getHoursField(this), ConditionalAccessors.format(remaining));
        // The form is shown only after all three fields hold fresh text.
        showDisplay(Accessors2.getDisplayFor(game.GuardedAccess.getDisplayKey()), this);
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        int seconds = 0;
        // The field values 1, 2 and 3 from the updateFields example give (3 + (2 + 1 × 24) × 60) ×
        // 60 × 1000 = 93,780,000 ms. This shows that the two methods invert each other for whole
        // minutes. With at most three digits per field, the int part stays small before the long
        // factors widen it.
        if (command == getOkCommand(this)) {
            int hours = 0;
            int minutes = 0;
            // parsing stops at the first field that cannot be read; the rest stay 0
            try {
                hours = StaticFieldReader.parseInt(getText(getHoursField(this)));
                minutes = StaticFieldReader.parseInt(getText(getMinutesField(this)));
                seconds = StaticFieldReader.parseInt(getText(getSecondsField(this)));
            } catch (Exception e) {
            }
            // days, hours and minutes converted to milliseconds
            GameTimer.durationMillis = (seconds + (minutes + hours * 24) * 60L) * 60L * 1000L;
        }

        // Runs for OK and Exit alike, so leaving the form always shows the canvas again, whether
        // or not a value was stored.
        showDisplay(Accessors2.getDisplayFor(game.GuardedAccess.getDisplayKey()), GuardedAccessors3.getCanvas());
        // Full-screen mode is set again after the switch back to the canvas.
        setFullScreen(GuardedAccessors3.getCanvas(), true);
    }

    static {
        // The values are used only through the decode helpers, with keys picking a section each.
        short[] values = new short[]{1859, 2016, 1897, 1824, 1909, 1904, 1824, 1908, 1897, 1901, 1893, 1824, 1837,
                1824, 1859, 2016, 1897, 1824, 1889, 1900, 1900, 1824, 1840, 1824, 1553, 6595, 1824, 1909, 1904, 1824, 1894,
                1909, 1900, 1900, 1824, 1908, 1897, 1901, 1893, 2296, 2257, 2134, 2255, 2198, 2243, 2246, 1304, 1334, 7042,
                1407, 1322, 1327, 3314, 3274, 3160, 3286, 3202, 3287, 3282, 493, 17, 468, 1506, 1502, 1497, 1367, 1474};
        encodedText = values;
        // Runs after encodedText is assigned, so these initialisers can already read the table.
        Accessors2.init(7);
        ValueHelper.initialize();
    }
}
