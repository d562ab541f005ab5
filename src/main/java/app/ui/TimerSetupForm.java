/*
 * Edits a span of time in a form with three numeric text fields and two commands, keeping one
 * shared form in a static field that setupListener creates lazily and clears resets. The
 * constructor decodes every label from the shared encodedChars array, adds the fields and
 * commands, and registers the form as its own listener. updateDisplay splits an elapsed
 * millisecond count into three parts, fills the fields and shows the form. commandAction turns OK
 * input back into milliseconds in Event.duration, then hands the display to
 * GuardedAccess.displayHolder() in full-screen mode. Almost every platform call goes through a
 * static wrapper that acts only when a guard value passes a sign test, otherwise doing nothing or
 * returning null or 0.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.FieldGuards;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import lib.Canvas;
import lib.Display;
import lib.Form;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.TitleAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class TimerSetupForm
  extends Form
  implements CommandListener
{
  /**
   * Single shared form; setupListener stores it and clears sets it to null, so the next
   * setupListener call builds a fresh form.
   */
  private static TimerSetupForm instance;
  // Encoded UI strings, decoded at runtime with keys derived from the guard classes
  private static final short[] encodedChars = {3273, 3178, 3299, 3242, 3327, 3322, 3242, 3326, 3299, 3303, 3311, 3242, 3239, 3242, 3273, 3178, 3299, 3242, 3307, 3302, 3302, 3242, 3258, 3242, 3483, 4681, 3242, 3327, 3322, 3242, 3308, 3327, 3302, 3302, 3242, 3326, 3299, 3303, 3311, 2744, 2705, 2582, 2703, 2774, 2691, 2694, 292, 266, 8126, 323, 278, 275, 2479, 2455, 2309, 2443, 2527, 2442, 2447, 2512, 2092, 2537, 497, 461, 458, 324, 465};
  /**
   * updateDisplay writes the whole-day count into this field, and commandAction reads it back and
   * multiplies it by 24.
   */
  private TextField hoursField;
  private TextField minutesField;
  private TextField secondsField;
  private Command okCommand;

  static
  {
    // Runs before Bootstrap.initStatics in the class initializer, so both happen once, on the
    // class's first use.
    StringDecryptor.init(7);
    Bootstrap.initStatics();
  }

  public TimerSetupForm()
  {
    super(decryptTitle(getEncodedChars(), keyOf(Accessors2.titleKey()) ^ 0x1aabdd, keyOf(GuardedAccess.titleSeed()) ^ 0x1ab604, keyOf(StringDecryptor.titleKey()) ^ 0x1abaa0));
    // Each key is keyOf(...) XOR a constant, so it falls back to the bare constant when keyOf
    // returns 0. Size 3 with constraint 2 (TextField.NUMERIC) allows up to three digits.
    hoursField = new TextField(decryptText(getEncodedChars(), keyOf(ConstantAccessors.hoursKey()) ^ 0x1abda0, keyOf(TextHelper.hoursKey()) ^ 0x1aa807, keyOf(LabelKeys.hoursKey()) ^ 0x1ab0f3), TextHelper.emptyText(), 3, 2);
    appendItem(this, hoursField);
    minutesField = new TextField(decryptHint(getEncodedChars(), keyOf(FieldGuards.minutesKey()) ^ 0x1ab68d, keyOf(GameConstants.minutesKey()) ^ 0x1ab24f, keyOf(ConstantAccessors.minutesKey()) ^ 0x1aaa01), TextHelper.emptyText(), 3, 2);
    appendItem(this, minutesField);
    secondsField = new TextField(decryptLabel(getEncodedChars(), keyOf(StaticFieldReader.secondsKey()) ^ 0x1aaef0, keyOf(GuardedAccessors3.fieldKey()) ^ 0x1ab287, keyOf(GuardedAccessors3.secondsKey()) ^ 0x1ac038), TextHelper.emptyText(), 3, 2);
    appendItem(this, secondsField);
    // Type 4 is Command.OK and 7 on the next line is Command.EXIT. Only the OK command is kept in
    // a field, so commandAction recognises it by identity.
    okCommand = new Command(decryptOk(getEncodedChars(), keyOf(TextHelper.okKey()) ^ 0x1aab3a, keyOf(StringTable.okKey()) ^ 0x1aaf1e, keyOf(GameLauncher.okKey()) ^ 0x1abfda), 4, 0);
    addCommand(this, okCommand);
    addCommand(this, new Command(decryptText(getEncodedChars(), keyOf(GameLauncher.exitKey()) ^ 0x1ac197, keyOf(TextHelper.exitKey()) ^ 0x1aba23, keyOf(StringDecryptor.exitKey()) ^ 0x1aa61e), 7, 0));
    attachListener(this, this);
  }

  public static TimerSetupForm setupListener()
  {
    // getInstance can return null through its guard even when a form is stored, and then a new
    // form replaces the stored one.
    if (getInstance() == null) {
      instance = new TimerSetupForm();
    }
    return getInstance();
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
    instance = null;
  }

  public static TextField getSecondsField(Object obj)
  {
    // Field getters cast the argument and return the field only when their guard passes, otherwise
    // null, which later wrappers receive as their target.
    return GuardedFieldAccess.guardSeconds() <= 0 ? ((TimerSetupForm) obj).secondsField : (TextField)null;
  }

  public static TextField getHoursField(Object obj)
  {
    return ConfigAccessor.guardHours() >= 0 ? ((TimerSetupForm) obj).hoursField : (TextField)null;
  }

  public static void setFieldString(Object obj, Object value)
  {
    // Does nothing when the guard is positive.
    if (GuardedLookups.guardText() <= 0) {
      ((TextField) obj).setString((String) value);
    }
  }

  public static Command getOkCommand(Object obj)
  {
    return FieldAccessHelper.guardFlag() > 0 ? ((TimerSetupForm) obj).okCommand : (Command)null;
  }

  public static int keyOf(Object obj)
  {
    // Used for every decryption key in the constructor; returns 0 unless the guard is positive.
    return ConfigAccessor.guardHours() > 0 ? RuntimeGuards.hashOf(obj) : 0;
  }

  public static int appendItem(Object obj, Object item)
  {
    // Returns the index from append, or 0 when skipped, the same value a first append would
    // return.
    return GuardedAccess.guardAppend() > 0 ? ((Form) obj).append((Item) item) : 0;
  }

  public static void setFullScreen(Object obj, boolean flag)
  {
    if (ConfigAccessor.guardHours() >= 0) {
      ((Canvas) obj).setFullScreenMode(flag);
    }
  }

  public static String decryptText(Object obj, int a, int b, int c)
  {
    // Each decrypt wrapper sends the same encodedChars array and three int keys to a different
    // decoder, returning null when its guard fails.
    return Bootstrap.guardText() < 0 ? GameLauncher.decryptString((short[])obj, a, b, c) : (String)null;
  }

  public static TextField getMinutesField(Object obj)
  {
    return FieldGuards.guardMinutes() > 0 ? ((TimerSetupForm) obj).minutesField : (TextField)null;
  }

  public static String decryptHint(Object obj, int a, int b, int c)
  {
    return GuardedAccessors3.guardHint() >= 0 ? GuardedLookups.decryptHint((short[])obj, a, b, c) : (String)null;
  }

  public static short[] getEncodedChars()
  {
    // Returns the static array itself, so every label decoder reads the same data.
    return GameConstants.guardChars() >= 0 ? encodedChars : (short[])null;
  }

  public static String decryptOk(Object obj, int a, int b, int c)
  {
    return TextHelper.guardOk() <= 0 ? ConstantAccessors.decryptOk((short[])obj, a, b, c) : (String)null;
  }

  public static void attachListener(Object obj, Object listener)
  {
    if (ConstantAccessors.guardListener() > 0) {
      ((Displayable) obj).setCommandListener((CommandListener) listener);
    }
  }

  public static String decryptTitle(Object obj, int a, int b, int c)
  {
    return TitleAccessors.guardTitle() <= 0 ? ByteDecoder.decodeChars((short[])obj, a, b, c) : (String)null;
  }

  public static String decryptLabel(Object obj, int a, int b, int c)
  {
    return StringDecryptor.guardLabel() >= 0 ? Accessors.decryptLabel((short[])obj, a, b, c) : (String)null;
  }

  public static void setCurrent(Object display, Object displayable)
  {
    if (Accessors.guardCurrent() <= 0) {
      ((Display) display).setCurrent((Displayable) displayable);
    }
  }

  public static String getFieldText(Object obj)
  {
    return GuardedFieldAccess.guardSeconds() < 0 ? ((TextField) obj).getString() : (String)null;
  }

  public static TimerSetupForm getInstance()
  {
    return RuntimeGuards.guardInstance() >= 0 ? instance : (TimerSetupForm)null;
  }

  public static void addCommand(Object obj, Object command)
  {
    if (ByteDecoder.guardAdd() <= 0) {
      ((Displayable) obj).addCommand((Command) command);
    }
  }

  public final void updateDisplay()
  {
    // Treats the elapsed value as milliseconds. For example, 93,780,000 divided by 60000 gives
    // 1563 total minutes.
    long totalMin = GameConstants.elapsedMillis() / 60000L;
    // 1563 % 60 = 3 goes into the field named seconds.
    setFieldString(getSecondsField(this), ConditionalAccessors.formatTwoDigits(totalMin % 60L));
    long totalHours = totalMin / 60L;
    // 1563 / 60 = 26, and 26 % 24 = 2 goes into the minutes field.
    setFieldString(getMinutesField(this), ConditionalAccessors.formatTwoDigits(totalHours % 24L));
    long totalDays = totalHours / 24L;
    // 26 / 24 = 1 goes into the hours field, with no modulus applied, so large counts are not
    // wrapped.
    setFieldString(getHoursField(this), ConditionalAccessors.formatTwoDigits(totalDays));
    // All three fields are filled before the form becomes current on the looked-up display.
    setCurrent(Accessors2.lookup(GuardedAccessors2.screenKey()), this);
  }

  @Override
  public final void commandAction(Command command, Displayable displayable)
  {
    // Any other command skips parsing and leaves Event.duration unchanged.
    if (command == getOkCommand(this)) {
      int hours = 0;
      int minutes = 0;
      int seconds = 0;
      // Parsing stops at the first invalid field; the remaining values stay 0
      try {
        hours = StaticFieldReader.parseInt(getFieldText(getHoursField(this)));
        minutes = StaticFieldReader.parseInt(getFieldText(getMinutesField(this)));
        seconds = StaticFieldReader.parseInt(getFieldText(getSecondsField(this)));
      }
      catch (Exception ignored) {}
      // Reverses updateDisplay, so hours counts days, minutes counts hours and seconds counts
      // minutes. For 1, 2, 3: 1*24+2 = 26, 26*60 = 1560, plus 3 gives 1563, and 1563*60*1000 =
      // 93,780,000 ms. The first 60L makes the rest of the arithmetic long. The value is stored
      // even after a partial parse failure.
      Event.duration = (seconds + (minutes + hours * 24) * 60L) * 60L * 1000L;
    }
    // Both commands end here. displayHolder must be a Canvas, because setFullScreen casts it.
    setCurrent(Accessors2.lookup(GuardedAccessors2.screenKey()), GuardedAccess.displayHolder());
    setFullScreen(GuardedAccess.displayHolder(), true);
  }
}
