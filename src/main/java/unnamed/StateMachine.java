/*
 * Runs a single-slot scrolling message banner. handleInput queues text entries, merging a text
 * that matches the shown or a queued entry, or shares its first eight characters with one. update
 * advances a per-tick state machine: slide the pending entry in from the right edge, hold it,
 * scroll it out left, pause, then take the next queued entry. draw paints the backdrop and the
 * pending entry's text at the current x position. All state is static, so cinitclone must run
 * first to create the queue and start in state 5. clears zeroes everything and drops the queue.
 */
package unnamed;

import java.util.Vector;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.KeyProvider;

import game.GuardedAccess;
import game.ByteDecoder;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.ScreenState;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class StateMachine {
  /**
   * Queue of Entry2 items; update always takes index 0, and handleInput drops index 0 when the
   * queue is full. Stays null until cinitclone runs.
   */
  private static Vector commands;
  /**
   * Entry on screen; null once state 5 finds the queue empty, which also stops draw.
   */
  private static Entry2 pending;
  private static int state;
  private static int subState;
  /**
   * X of the text's left edge, used by draw and by the state 0 and state 3 movement.
   */
  private static int position;
  /**
   * Value from computeOffset for the pending entry's font and text; position plus offset is
   * compared against flag to tell when the text has left.
   */
  private static int offset;
  /**
   * Resting x for the slide-in and the exit threshold; cinitclone sets 2, and handleInput sets 1
   * on a 128-wide screen.
   */
  private static int flag;
  public static int timer;
  private static final short[] keyTable = {2998, 3002, 3121, 3133};

  // States: 0 slides the pending entry in, 2 holds it, 3 scrolls it out,
  // 4 pauses, 5 takes the next queued entry.
  public static void update() {
    if (ScreenState.isReady()) {
      timer = 20;
    }
    if (getState() == 0) {
      // Moves a third of the remaining gap per tick. With width 176 and flag 2, position goes 176,
      // 118, 80, 54, and so on. Because integer division stalls near the target, the check below
      // snaps to flag + 2.
      position = getPosition() + (getFlag() - getPosition()) / 3;
      if (position - getFlag() < 3) {
        position = getFlag() + 2;
        state = 2;
        subState = 0;
      }
    } else if (getState() == 2) {
      subState = getSubState() + 1;
      // Hold lasts getLimit(pending) + 1 ticks, since the count starts at 0 and must exceed the
      // limit.
      if (subState > GuardedFieldAccess.getLimit(getPending())) {
        state = 3;
        subState = 0;
      }
    } else if (getState() == 3) {
      // Scrolls 2 px per tick until the text's far end passes flag + width - 160, then 6 px. With
      // width 176 and flag 2, that threshold is 18.
      if (getPosition() + getOffset() < getFlag() + GuardedAccess.getWidth() - 160) {
        position = getPosition() - 6;
      } else {
        position = getPosition() - 2;
      }
      if (getPosition() + getOffset() < getFlag()) {
        state = 4;
        subState = 0;
      }
    } else if (getState() == 4) {
      subState = getSubState() + 1;
      // Pause is 11 ticks.
      if (subState > 10) {
        state = 5;
        subState = 0;
      }
    } else if (getState() == 5) {
      if (Accessors.size(getCommands()) > 0) {
        Entry2 next = (Entry2) GuardedAccess.getFirst(getCommands());
        ActionTimer.remove(getCommands(), 0);
        // A next entry whose text equals the pending text is discarded and state stays 5, so the
        // following tick takes the next one.
        if (getPending() == null || !ValueHelper.same(Accessors.textOf(next), Accessors.textOf(getPending()))) {
          pending = next;
          // pending is already reassigned here, so offset is computed from the new entry's text.
          offset = ConstantAccessors.computeOffset(getTarget(next), Accessors.textOf(getPending()));
          subState = 0;
          state = 0;
          // Starts just past the right edge so state 0 slides it in.
          position = GuardedAccess.getWidth();
        }
      } else {
        pending = null;
        if (ScreenState.isReady()) {
          timer = 0;
        }
      }
    }
  }

  public static void clears() {
    commands = null;
    pending = null;
    state = 0;
    subState = 0;
    position = 0;
    offset = 0;
    flag = 0;
    timer = 0;
  }

  public static void handleInput(String newText, int opType, BitmapFont targetFont) {
    boolean handled = false;

    // Exact repeats of the shown text, or of the queued entry ActionTimer.get returns, are
    // swallowed.
    if (getPending() != null && Accessors.textOf(getPending()) != null && ValueHelper.same(newText, Accessors.textOf(getPending()))) {
      handled = true;
    } else if (Accessors.size(getCommands()) > 0 && ValueHelper.same(newText, Accessors.textOf((Entry2) ActionTimer.get(getCommands())))) {
      handled = true;
    } else if (GuardedAccessors.length(newText) >= 8) {
      // Merging into the shown entry is only allowed before scroll-out (state below 3).
      if (getPending() != null && Accessors.textOf(getPending()) != null && getState() < 3 && GuardedAccessors.length(Accessors.textOf(getPending())) >= 8 && ValueHelper.same(GuardedAccessors3.substring(newText, 0, 8), GuardedAccessors3.substring(Accessors.textOf(getPending()), 0, 8))) {
        // Start at 7 because the first eight characters already match. The scan finds the first
        // differing index. For "Gained 12 gold" shown and "Gained 12 gems" new, i ends at 11 and
        // the suffix is "ems".
        int i = 7;

        while ((i < GuardedAccessors.length(newText)) && (i < GuardedAccessors.length(Accessors.textOf(getPending()))) && (ActionTimer.charAt(newText, i) == ActionTimer.charAt(Accessors.textOf(getPending()), i))) {
          i++;
        }

        String targetSuffix = GuardedAccessors3.substring(newText, i, GuardedAccessors.length(newText));
        Entry2 current = getPending();
        StringBuffer buffer = new StringBuffer(FieldAccessHelper.asString(Accessors.textOf(getPending())));
        short[] table = getKeyTable();
        int keyB = sizeOf(FieldAccessHelper.getKeyB());
        // The appended string comes from decodeTextAlt over keyTable; the new text's differing
        // tail follows it.
        buffer = GameLauncher.append(buffer, decodeTextAlt(table, 0x1aba86 ^ sizeOf(GuardedAccessors.keyA()), 0x1ac8d3 ^ sizeOf(ScreenState.getTag()), 0x1aa0a6 ^ keyB));
        buffer = GameLauncher.append(buffer, targetSuffix);

        current.text = GameLauncher.toText(buffer);
        // Offset is recomputed for the longer text. State 2 restarts the hold, even mid-slide-in,
        // without moving position.
        offset = ConstantAccessors.computeOffset(getTarget(current), Accessors.textOf(current));
        state = 2;
        subState = 0;
        handled = true;
      } else if (Accessors.size(getCommands()) > 0) {
        String alreadyQueued = Accessors.textOf((Entry2) ActionTimer.get(getCommands()));
        if (GuardedAccessors.length(alreadyQueued) >= 8 && ValueHelper.same(GuardedAccessors3.substring(newText, 0, 8), GuardedAccessors3.substring(alreadyQueued, 0, 8))) {
          int i = 7;

          while ((i < GuardedAccessors.length(newText)) && (i < GuardedAccessors.length(alreadyQueued)) && (ActionTimer.charAt(newText, i) == ActionTimer.charAt(alreadyQueued, i))) {
            i++;
          }

          String suffix = GuardedAccessors3.substring(newText, i, GuardedAccessors.length(newText));
          StringBuffer buffer = new StringBuffer(FieldAccessHelper.asString(alreadyQueued));
          short[] table = getKeyTable();
          int keyD = sizeOf(KeyProvider.getKeyD());
          buffer = GameLauncher.append(buffer, decodeText(table, 0x1aabc3 ^ sizeOf(Accessors2.getKeyA()), 0x1abe41 ^ sizeOf(ConstantAccessors.getKeyC()), 0x1aba38 ^ keyD));
          buffer = GameLauncher.append(buffer, suffix);
          ((Entry2) ActionTimer.get(getCommands())).text = GameLauncher.toText(buffer);
          handled = true;
        }
      }
    }

    if (!handled) {
      if (GuardedAccess.getWidth() == 128) {
        flag = 1;
      }
      // Drops index 0 when the queue holds more than 10, so it never exceeds 11 entries.
      if (Accessors.size(getCommands()) > 10) {
        ActionTimer.remove(getCommands(), 0);
      }
      ConstantAccessors.add(getCommands(), new Entry2(newText, targetFont, opType));
    }
  }

  public static void draw(GraphicsHelper graphics) {
    ScreenState.reset();
    int screenWidth = GuardedAccess.getWidth();
    // Nothing is painted while no entry is pending. Text goes at x = position, y = 5.
    if (getPending() != null) {
      ConfigAccessor.drawBorder(graphics, 0, 0, GuardedAccess.getWidth(), ScreenMetrics.getMetric());
      // Uses a framed window when ScreenState is not ready, otherwise a box filled with colour 0.
      if (!ScreenState.isReady()) {
        ValueHelper.drawWindow(-6, -4, screenWidth + 10, ValueHelper.getScreenHeight() + 8, graphics);
      } else {
        RuntimeGuards.setColor(graphics, 0);
        RuntimeGuards.fillBox(graphics, 0, 0, screenWidth, ValueHelper.getScreenHeight());
      }
      ConfigAccessor.drawBorder(graphics, 0, 0, screenWidth, ValueHelper.getScreenHeight() + 5);
      ConstantAccessors2.drawText(getTarget(getPending()), graphics, Accessors.textOf(getPending()), getPosition(), 5, 0);
    }
  }

  public static void cinitclone() {
    commands = new Vector();
    // State 5 makes the first update pull from the queue.
    state = 5;
    flag = 2;
    timer = 15;
  }

  public static String decodeTextAlt(Object table, int p1, int p2, int p3) {
    // Returns null when the check fails, and that null is then passed on to GameLauncher.append.
    if (ActionTimer.checkState() <= 0) {
      return GuardedAccessors2.decodeTextAlt((short[]) table, p1, p2, p3);
    }
    return null;
  }

  public static String decodeText(Object table, int p1, int p2, int p3) {
    if (GameConstants.isEnabled() > 0) {
      return GuardedAccess.decodeChars((short[]) table, p1, p2, p3);
    }
    return null;
  }

  public static short[] getKeyTable() {
    if (GuardedLookups.checkKeys() <= 0) {
      return keyTable;
    }
    return null;
  }

  /**
   * Returns RuntimeGuards.lengthOf(obj) only while ValueHelper.checkA() is negative, otherwise 0,
   * which changes the XORed decoder arguments.
   */
  public static int sizeOf(Object obj) {
    if (ValueHelper.checkA() < 0) {
      return RuntimeGuards.lengthOf(obj);
    }
    return 0;
  }

  public static int getState() {
    // Returns 0 when ScreenState.active() is not positive, and update then runs the slide-in
    // branch.
    if (ScreenState.active() > 0) {
      return state;
    }
    return 0;
  }

  public static int getFlag() {
    if (ConstantAccessors2.checkFlag() < 0) {
      return flag;
    }
    return 0;
  }

  public static int getOffset() {
    // Other getters follow the same pattern: the field when their check passes, else 0 or null.
    if (ConfigAccessor.checkWidth() >= 0) {
      return offset;
    }
    return 0;
  }

  public static BitmapFont getTarget(Object entry) {
    if (ByteDecoder.checkDecode() < 0) {
      return ((Entry2) entry).target;
    }
    return null;
  }

  public static int getPosition() {
    if (StringTable.checkPosition() < 0) {
      return position;
    }
    return 0;
  }

  public static int getSubState() {
    if (ScreenState.active() > 0) {
      return subState;
    }
    return 0;
  }

  public static Vector getCommands() {
    // A null queue here is passed straight to Accessors.size and ActionTimer.
    if (GameLauncher.checkCommands() <= 0) {
      return commands;
    }
    return null;
  }

  public static Entry2 getPending() {
    if (ValueHelper.checkA() < 0) {
      return pending;
    }
    return null;
  }

  static {
    // Runs once at class load, before any method, including cinitclone.
    StaticFieldReader.initialize(35);
    FieldAccessHelper.resetCase35();
  }
}
