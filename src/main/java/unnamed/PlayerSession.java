/*
 * Runs a one-line ticker that shows queued Entry2 messages one at a time. addEntry and
 * addEntryFull append messages unless matches merges them into the shown or next queued one.
 * advance, called once per tick, moves the shown entry through slide-in, hold, scroll-out and
 * pause before taking the next, and draw paints it at the current scroll position. All state is
 * static, cinitclone has to run before use, and most reads go through accessors that return a
 * field only when a guardLevel check passes, otherwise 0 or null.
 */
package unnamed;

import java.util.Vector;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.StringOps;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.DisplayMode;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class PlayerSession {
    /**
     * Queue of pending Entry2 messages, created by cinitclone and set to null by clears.
     */
    private static Vector store;
    private static Entry2 currentEntry;
    private static int phase;
    private static int step;
    /**
     * Horizontal x of the text, set to the screen width when an entry starts and lowered as it
     * scrolls.
     */
    private static int position;
    /**
     * Value computeDelay gives for the shown text and font; advance adds it to position to find
     * where the text ends.
     */
    private static int delay;
    /**
     * Left edge returned by baseY: cinitclone sets 2, a 128-wide screen sets 1, and compact
     * drawing sets box width plus 2.
     */
    private static int mode;
    /**
     * Box height used for the frame and panel in draw, 20 after cinitclone.
     */
    private static int limit;

    // phases: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take the next queued entry
    public static void advance() {
        if (phase() == 0) {
            // Eases in by a third of the remaining gap per tick: from 240 toward 2 it moves to 240
            // + (-238/3) = 161.
            position = position() + (baseY() - position()) / 3;
            // Integer division stalls short of the target, so the last few pixels are snapped to
            // baseY + 2.
            if (position - baseY() < 3) {
                position = baseY() + 2;
                phase = 2;
                step = 0;
            }
        } else if (phase() == 2) {
            step = step() + 1;
            // The entry's priority is the hold length in ticks; with 20 the hold ends on the 21st
            // tick.
            if (step > GuardedFieldAccess.priorityOf(currentEntry())) {
                phase = 3;
                step = 0;
            }
        } else if (phase() == 3) {
            // Scrolls 6 pixels per tick while the text end is beyond width - 20 from the left
            // edge, then 2 pixels for the tail.
            if (position() + delay() < baseY() + GuardedAccess.width() - 20) {
                position = position() - 6;
            } else {
                position = position() - 2;
            }
            // Scrolling stops once the text end has passed the left edge.
            if (position() + delay() < baseY()) {
                phase = 4;
                step = 0;
            }
        } else if (phase() == 4) {
            step = step() + 1;
            // Pauses 11 ticks before taking the next entry.
            if (step > 10) {
                phase = 5;
                step = 0;
            }
        } else if (phase() == 5) {
            if (Accessors.size(store()) > 0) {
                Entry2 entry = (Entry2) GuardedAccess.entryAt(store());
                ActionTimer.trim(store(), 0);
                // A taken entry whose text equals the shown one is dropped and the phase stays 5,
                // so the next call takes the following entry.
                if (currentEntry() == null || !ValueHelper.sameAs(Accessors.textOf(entry), Accessors.textOf(currentEntry()))) {
                    currentEntry = entry;
                    delay = ConstantAccessors.computeDelay(targetOf(entry), Accessors.textOf(currentEntry()));
                    phase = 0;
                    step = 0;
                    // Each new entry starts at the right edge and slides in.
                    position = GuardedAccess.width();
                }
            } else {
                // With nothing queued the current entry is cleared, which makes draw return early.
                currentEntry = null;
            }
        }
    }

    public static void addEntry(String text) {
        if (!matchesEntry(text)) {
            if (GuardedAccess.width() == 128) {
                mode = 1;
            }
            // Once more than 10 entries are queued, trim at index 0 runs before appending, the
            // same call advance makes after taking an entry.
            if (Accessors.size(store()) > 10) {
                ActionTimer.trim(store(), 0);
            }
            ConstantAccessors.add(store(), new Entry2(text));
        }
    }

    /**
     * Like addEntry but with the caller's font and hold length.
     */
    public static void addEntryFull(String text, int priority, BitmapFont font) {
        if (!matchesEntry(text)) {
            if (GuardedAccess.width() == 128) {
                mode = 1;
            }
            if (Accessors.size(store()) > 10) {
                ActionTimer.trim(store(), 0);
            }
            ConstantAccessors.add(store(), new Entry2(text, font, priority));
        }
    }

    public static void draw(GraphicsHelper graphics) {
        int x = baseY();
        int y = Metrics.height() - 23;
        int w = GuardedAccess.width();
        if (DisplayMode.isCompact()) {
            int boxW;
            // A screen 480 wide gives a 130 box, text width 220 and left edge 132; one 400 wide
            // gives 80, 230 and 82.
            if (GuardedAccess.width() >= 450) {
                boxW = 130;
                w = GuardedAccess.width() - 260;
            } else {
                boxW = 80;
                w = GuardedAccess.width() - 160 - 10;
            }
            y = Metrics.height() - 60;
            // This also changes baseY, so advance eases later entries toward the box edge.
            mode = boxW + 2;
            x = boxW;
        }
        if (currentEntry() == null) {
            return;
        }
        // Nothing is drawn while ValueHelper has a pending item with a label.
        if (ValueHelper.pending() != null && GameConstants.labelOf(ValueHelper.pending()) != null) {
            return;
        }
        // The full screen is passed to drawPanel before the frame, then the box before the text is
        // drawn at position.
        ConfigAccessor.drawPanel(graphics, 0, 0, GuardedAccess.width(), Metrics.height());
        if (DisplayMode.isCompact()) {
            ValueHelper.drawTextAt(x, y - 4, w + 10, limit() + 8, graphics);
        } else {
            RuntimeGuards.prepare(graphics, 0);
            RuntimeGuards.drawFrame(graphics, x - 2, y, w + 2, limit());
        }
        ConfigAccessor.drawPanel(graphics, x, y, w, limit());
        ConstantAccessors2.drawText(targetOf(currentEntry()), graphics, Accessors.textOf(currentEntry()), position(), y + 3, 0);
    }

    public static boolean isDone() {
        // True only when the last entry has finished and the queue is empty.
        return phase() == 5 && Accessors.size(store()) == 0;
    }

    // a text sharing its first 8 characters with the shown or queued entry is merged into it
    private static boolean matches(String text) {
        if (currentEntry() != null && Accessors.textOf(currentEntry()) != null && ValueHelper.sameAs(text, Accessors.textOf(currentEntry()))) {
            return true;
        } else if (Accessors.size(store()) > 0 && ValueHelper.sameAs(text, Accessors.textOf((Entry2) ActionTimer.itemAt(store())))) {
            return true;
        } else if (StringOps.length(text) < 8) {
            return false;
        } else if (currentEntry() != null && Accessors.textOf(currentEntry()) != null && phase() < 3 && StringOps.length(Accessors.textOf(currentEntry())) >= 8 && ValueHelper.sameAs(GuardedAccessors3.substring(text, 0, 8), GuardedAccessors3.substring(Accessors.textOf(currentEntry()), 0, 8))) {
            // The loop stops at the first digit or difference: for "Player1 gained 5" against
            // "Player1 gained 3" it stops at index 15, so extra is "5".
            int i = 7;
            while (i < StringOps.length(text) && i < StringOps.length(Accessors.textOf(currentEntry())) && (ActionTimer.charAt(text, i) < '0' || ActionTimer.charAt(text, i) > '9') && ActionTimer.charAt(text, i) == ActionTimer.charAt(Accessors.textOf(currentEntry()), i)) {
                i++;
            }
            String extra = GuardedAccessors3.substring(text, i, StringOps.length(text));
            Entry2 entry = currentEntry();
            StringBuffer buffer = new StringBuffer(FieldAccessHelper.fieldText(Accessors.textOf(currentEntry())));
            short[] table = keyTable();
            int key = hashInt(DisplayMode.token());
            // The entry's text is rebuilt in place as its old text, a piece decoded from keyTable
            // with hashed token keys, then extra.
            entry.text = GameLauncher.asString(GameLauncher.append(GameLauncher.append(buffer,
                    decodeChars(table, 0x1ab643 ^ hashInt(RuntimeGuards.token()),
                            0x1abe9f ^ hashInt(StringTable.token()), 0x1aaed6 ^ key)), extra));
            // Restarting the hold keeps the updated text on screen for its full priority again.
            phase = 2;
            step = 0;
            return true;
        } else if (Accessors.size(store()) > 0) {
            Entry2 queued = (Entry2) ActionTimer.itemAt(store());
            String old = Accessors.textOf(queued);
            // A queued entry sharing the 8-character prefix is rewritten the same way without
            // touching the ticker phase.
            if (StringOps.length(old) >= 8 && ValueHelper.sameAs(GuardedAccessors3.substring(text, 0, 8), GuardedAccessors3.substring(old, 0, 8))) {
                int i = 7;
                while (i < StringOps.length(text) && i < StringOps.length(old) && (ActionTimer.charAt(text, i) < '0' || ActionTimer.charAt(text, i) > '9') && ActionTimer.charAt(text, i) == ActionTimer.charAt(old, i)) {
                    i++;
                }
                String extra = GuardedAccessors3.substring(text, i, StringOps.length(text));
                StringBuffer buffer = new StringBuffer(FieldAccessHelper.fieldText(old));
                short[] table = keyTable();
                int key = hashInt(GuardedAccessors3.token());
                queued.text = GameLauncher.asString(GameLauncher.append(GameLauncher.append(buffer,
                        sliceText(table, 0x1ac5e7 ^ hashInt(GuardedLookups.token()),
                                0xdc07 ^ hashInt(ActionTimer.token()), 0x1ab570 ^ key)), extra));
                return true;
            }
        }
        return false;
    }

    public static void clears() {
        // Leaves store null; cinitclone has to run again before queueing.
        store = null;
        currentEntry = null;
        phase = 0;
        step = 0;
        position = 0;
        delay = 0;
        mode = 0;
        limit = 0;
    }

    private static final short[] keyTable = new short[] { 421, 425, 2012, 2000 };

    static {
        // Runs once when the class loads, before any method here.
        StaticFieldReader.configure(34);
        ConstantAccessors.initialize();
    }

    public static int phase() {
        // Each accessor below checks a different guardLevel with its own comparison; a failed
        // check yields 0 or null instead of the field.
        return ValueHelper.guardLevel() <= 0 ? phase : 0;
    }

    public static BitmapFont targetOf(Object owner) {
        return GuardedLookups.guardLevel() <= 0 ? ((Entry2) owner).target : null;
    }

    public static int position() {
        return GuardedAccessors.guardLevel() > 0 ? position : 0;
    }

    public static String sliceText(Object chars, int start, int end, int callerHash) {
        return Metrics.guardLevel() <= 0 ? Accessors2.slice((short[]) chars, start, end, callerHash) : null;
    }

    public static void cinitclone() {
        // Phase 5 makes the first advance take from the queue.
        store = new Vector();
        phase = 5;
        mode = 2;
        limit = 20;
    }

    public static short[] keyTable() {
        return GameLauncher.guardLevel() < 0 ? keyTable : null;
    }

    public static String decodeChars(Object values, int radix, int keyCode, int mode) {
        return ByteDecoder.guardLevel() <= 0 ? GuardedAccessors2.decodeChars((short[]) values, radix, keyCode, mode) : null;
    }

    public static Entry2 currentEntry() {
        return DisplayMode.guardLevel() > 0 ? currentEntry : null;
    }

    public static Vector store() {
        return Accessors.guardLevel() < 0 ? store : null;
    }

    public static boolean matchesEntry(Object candidate) {
        // When the check fails, matches is skipped and the text is treated as new.
        return GameLauncher.guardLevel() <= 0 && matches((String) candidate);
    }

    public static int baseY() {
        return StaticFieldReader.guardLevel() >= 0 ? mode : 0;
    }

    public static int limit() {
        return ConditionalAccessors.guardLevel() <= 0 ? limit : 0;
    }

    public static int delay() {
        return GameConstants.guardLevel() > 0 ? delay : 0;
    }

    public static int hashInt(Object value) {
        // Keys built from hashInt fall back to their constants alone when this returns 0.
        return StaticFieldReader.guardLevel() > 0 ? RuntimeGuards.hashOf(value) : 0;
    }

    public static int step() {
        return GuardedLookups.guardLevel() < 0 ? step : 0;
    }

}
