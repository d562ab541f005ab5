/*
 * Runs a single-line message ticker. addEntry queues text messages, merging a new one into a shown
 * or queued message when both share their first eight characters. update runs once per tick and
 * steps through phases 0, 2, 3, 4 and 5: slide the current message in from the right, hold it,
 * scroll it out, pause, then take the next one from the queue. draw paints the bar with the text
 * at the current x position. All state sits in static fields shared by these methods and is read
 * through guard-checked getters that yield null or 0 when their guard fails; cinitclone creates
 * the queue, and clears resets everything to zero.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.StringAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Guards;
import unnamed.RuntimeGuards;

public final class StateMachine {
    /**
     * Queue of pending Message4 entries; update consumes it from index 0 and addEntry appends to
     * its end.
     */
    private static ItemList cache;
    private static Message4 current;
    private static int phase;
    /**
     * Tick count used by the hold phases 2 and 4; each phase change resets it to 0.
     */
    private static int counter;
    /**
     * X coordinate where draw places the current text.
     */
    private static int position;
    /**
     * Measured pixel width of the current text, so position + offset is the text's right edge.
     */
    private static int offset;
    /**
     * Left x the slide-in settles near and the scroll-out must pass; cinitclone sets 2, and
     * addEntry sets 1 when the screen width is 128.
     */
    private static int flag;

    public static int level;

    /**
     * Key table read only through getKeyBytes by the decoders that build the merge joiner in
     * addEntry.
     */
    private static final short[] keyBytes = {(short)2879, (short)2867, (short)475, (short)471};

    static
    {
        // Runs once at class load, before any method here can use the helpers it prepares.
        Accessors2.init(35);
        GuardedAccessors3.init();
    }

    public static void update()
    {
        if (ValueHelper.guardBool())
            level = 20;

        // Phase 0 eases the text in: each tick covers a third of the remaining gap, e.g. position
        // 128 and flag 2 give 128 + (-126)/3 = 86, then 86 + (-84)/3 = 58.
        if (getPhase() == 0)
        {
            int next = getPosition() + (getFlag() - getPosition()) / 3;
            position = next;

            // Once within 3 pixels, snap to flag + 2, so integer division cannot leave the text
            // creeping forever.
            if (next - getFlag() < 3)
            {
                position = getFlag() + 2;
                phase = 2;
                counter = 0;
            }
        }
        else if (getPhase() == 2)
        {
            int next = getCounter() + 1;
            StateMachine.counter = next;
            // Hold phase: the text stays still until the counter passes the limit that
            // GuardedAccess.limitOf derives from the current message.
            if (next > GuardedAccess.limitOf(getCurrent()))
            {
                phase = 3;
                counter = 0;
            }
        }
        else if (getPhase() == 3)
        {
            // Scroll out fast (6 px) while the right edge is more than width - 160 pixels past
            // flag, then slow (2 px) for the last stretch.
            if (getPosition() + getOffset() < getFlag() + StringDecryptor.getWidth() - 160)
                StateMachine.position = getPosition() - 6;
            else StateMachine.position = getPosition() - 2;

            // Leave phase 3 only once the whole text has moved left of flag.
            if (getPosition() + getOffset() < getFlag())
            {
                phase = 4;
                counter = 0;
            }
        }
        else if (getPhase() == 4)
        {
            int next = getCounter() + 1;
            StateMachine.counter = next;
            // Fixed pause of 11 ticks with an empty bar position before dequeuing.
            if (next > 10)
            {
                phase = 5;
                counter = 0;
            }
        }
        else if (getPhase() == 5)
        {
            if (Accessors.size(getItems()) > 0)
            {
                Message4 sub_message = (Message4)StringDecryptor.itemAt(getItems());
                // Removing index 0 after reading keeps the queue first-in first-out.
                StaticFieldReader.removeAt(getItems(), 0);

                // A dequeued message whose text matches the one just shown is dropped, and phase 5
                // repeats on the next tick.
                if (getCurrent() == null || !ValueHelper.valuesEqual(StaticFieldReader.textOf(sub_message), StaticFieldReader.textOf(getCurrent())))
                {
                    StateMachine.current = sub_message;

                    StateMachine.offset = ActionTimer.measure(getTargetFont(sub_message), StaticFieldReader.textOf(getCurrent()));
                    StateMachine.counter = 0;
                    StateMachine.phase = 0;
                    // Starting at the screen width puts the new text just past the right edge,
                    // ready for phase 0.
                    StateMachine.position = StringDecryptor.getWidth();
                }
            }
            else
            {
                // With nothing queued, current becomes null so draw paints nothing, while phase
                // stays 5 and polls the queue each tick.
                StateMachine.current = null;
                if (ValueHelper.guardBool())
                    StateMachine.level = 0;
            }
        }
    }

    public static void draw(ScaledGraphics g)
    {
        ConstantAccessors.beginFrame();

        int width = StringDecryptor.getWidth();

        // Nothing is drawn while no message is active.
        if (getCurrent() != null)
        {
            ConstantAccessors.fillArea(g, 0, 0, StringDecryptor.getWidth(), FieldAccessHelper.getColor());

            // One guard outcome draws a framed window slightly larger than the bar; the other
            // fills a plain panel in style 0.
            if (!ValueHelper.guardBool())
                StringDecryptor.drawWindow(-6, -4, width + 10, ConstantAccessors2.getRowHeight() + 8, g);
            else
            {
                StaticFieldReader.setStyle(g, 0);
                Accessors2.fillPanel(g, 0, 0, width, ConstantAccessors2.getRowHeight());
            }

            ConstantAccessors.fillArea(g, 0, 0, width, ConstantAccessors2.getRowHeight() + 5);
            // The text is drawn at y = 5 and x = position, so update alone animates it.
            GuardedAccessors.drawFont(getTargetFont(getCurrent()), g, StaticFieldReader.textOf(getCurrent()), getPosition(), 5, 0);
        }
    }

    public static void addEntry(String text, int timer, BitmapFont target)
    {
        // Stays false until the text is a duplicate or is merged, and only then is a new entry
        // queued.
        boolean handled = false;

        if (getCurrent() != null && StaticFieldReader.textOf(getCurrent()) != null)
        {
            handled = ValueHelper.valuesEqual(text, StaticFieldReader.textOf(getCurrent()));
        }

        if (!handled)
        {
            int count = Accessors.size(getItems());
            // Skip texts equal to the queued item returned by ActionTimer.itemOf, so a message
            // repeated rapidly is queued once.
            if (count > 0 && ValueHelper.valuesEqual(text, StaticFieldReader.textOf((Message4) ActionTimer.itemOf(getItems()))))
                handled = true;
        }

        if (!handled && StringAccessors.lengthOf(text) >= 8)
        {
            // Merge into the shown message only before phase 3, i.e. while it slides in or holds,
            // not after it has begun scrolling out.
            if (getCurrent() != null && StaticFieldReader.textOf(getCurrent()) != null && getPhase() < 3
                    && StringAccessors.lengthOf(StaticFieldReader.textOf(getCurrent())) >= 8)
            {
                if (ValueHelper.valuesEqual(GuardedAccessors3.substring(text, 0, 8), GuardedAccessors3.substring(StaticFieldReader.textOf(getCurrent()), 0, 8)))
                {
                    // Index 7 is already known equal from the prefix test; the loop advances to
                    // the first differing character, e.g. "Received 5 gold" then "Received 3
                    // arrows" stops at 9, leaving "3 arrows".
                    int sub_matchIndex = 7;

                    while (sub_matchIndex < StringAccessors.lengthOf(text) && sub_matchIndex < StringAccessors.lengthOf(StaticFieldReader.textOf(getCurrent())))
                    {
                        if (ActionTimer.charAt(text, sub_matchIndex) == ActionTimer.charAt(StaticFieldReader.textOf(getCurrent()), sub_matchIndex))
                            sub_matchIndex++;
                        else break;
                    }

                    String sub_out = GuardedAccessors3.substring(text, sub_matchIndex, StringAccessors.lengthOf(text));
                    Message4 sub_current = getCurrent();
                    StringBuffer sub_buffer = new StringBuffer(FieldAccessHelper.unwrap(StaticFieldReader.textOf(getCurrent())));
                    short[] sub_keys = getKeyBytes();
                    int sub_code = codeOf(ConditionalAccessors.getSeedC());
                    // New text is old text, then a joiner decoded from keyBytes, then the
                    // differing tail of the new text.
                    sub_current.text = GameLauncher.buildString(GameLauncher.append(GameLauncher.append(

                            sub_buffer

                            , decodeForCurrent(sub_keys, 0x1aa71f ^ codeOf(GameLauncher.getKeyCode()), 0x1ac544 ^ codeOf(StringTable.getSeedA()), 0x1ace3a ^ sub_code)), sub_out));
                    // Remeasure so phase 3 scrolls the longer text fully off.
                    offset = ActionTimer.measure(getTargetFont(sub_current), StaticFieldReader.textOf(sub_current));

                    // Restart the hold so the merged text stays visible for a full hold period.
                    phase = 2;
                    counter = 0;
                    handled = true;
                }
            }

            // Same prefix merge, applied to the queued item when the shown message could not take
            // it.
            if (!handled && Accessors.size(getItems()) > 0)
            {
                String sub_text = StaticFieldReader.textOf((Message4) ActionTimer.itemOf(getItems()));

                if (StringAccessors.lengthOf(sub_text) >= 8)
                {
                    if (ValueHelper.valuesEqual(GuardedAccessors3.substring(text, 0, 8), GuardedAccessors3.substring(sub_text, 0, 8)))
                    {
                        int sub_matchIndex = 7;

                        while (sub_matchIndex < StringAccessors.lengthOf(text) && sub_matchIndex < StringAccessors.lengthOf(sub_text))
                        {
                            if (ActionTimer.charAt(text, sub_matchIndex) == ActionTimer.charAt(sub_text, sub_matchIndex))
                                sub_matchIndex++;
                            else break;
                        }

                        String sub_out = GuardedAccessors3.substring(text, sub_matchIndex, StringAccessors.lengthOf(text));
                        StringBuffer sub_buffer = new StringBuffer(FieldAccessHelper.unwrap(sub_text));
                        short[] sub_keys = getKeyBytes();
                        int sub_code = codeOf(ConstantAccessors2.getSeed());

                        // the merged text is stored in the queued message
                        ((Message4) ActionTimer.itemOf(getItems())).text = GameLauncher.buildString(GameLauncher.append(GameLauncher.append(

                                sub_buffer

                                , decodeForQueued(sub_keys, 0x1ac8ef ^ codeOf(StringDecryptor.getSeedD()), 0x1ab244 ^ codeOf(FieldAccessHelper.getSeedB()), 0xddd1 ^ sub_code)), sub_out));

                        handled = true;
                    }
                }
            }
        }

        if (!handled)
        {
            // A 128-wide screen uses a left edge of 1 instead of 2.
            if (StringDecryptor.getWidth() == 128)
                flag = 1;

            // Dropping the oldest entry when more than 10 are queued caps the queue at 11 after
            // the add.
            if (Accessors.size(getItems()) > 10)
                StaticFieldReader.removeAt(getItems(), 0);

            GuardedLookups.addItem(getItems(), new Message4(text, target, timer));
        }
    }

    public static void cinitclone()
    {
        cache = new ItemList();
        flag = 2;
        // Phase 5 makes the first update pull from the queue at once.
        phase = 5;
        level = 15;
    }

    public static void clears()
    {
        // After this getItems returns null, so cinitclone must run again before messages are
        // added.
        cache = null;
        current = null;
        phase = 0;
        position = 0;
        offset = 0;
        counter = 0;
        flag = 0;
        level = 0;
    }

    /**
     * Decodes the joiner for merges into the shown message; yields null when StateChecks.check()
     * is not positive.
     */
    public static String decodeForCurrent(Object o, int i, int i1, int i2) { return StateChecks.check() > 0 ? ActionTimer.decodeChars((short[]) o, i, i1, i2) : null; }
    public static ItemList getItems() { return GuardedAccessors.guardText() >= 0 ? cache : null; }
    public static short[] getKeyBytes() { return StaticFieldReader.guardCurrent() > 0 ? keyBytes : null; }
    public static BitmapFont getTargetFont(Object message) { return Guards.guardInt() < 0 ? ((Message4) message).target : null; }
    public static Message4 getCurrent() { return GameConstants.guardValue() >= 0 ? current : null; }
    public static int getCounter() { return StaticFieldReader.guardCurrent() > 0 ? counter : 0; }
    public static int getOffset() { return GuardedFieldAccess.guardPosition() <= 0 ? offset : 0; }
    public static int getFlag() { return ByteDecoder.guardFlag() <= 0 ? flag : 0; }
    public static int getPosition() { return GuardedFieldAccess.guardPosition() <= 0 ? position : 0; }
    public static int getPhase() { return RuntimeGuards.guardState() > 0 ? phase : 0; }
    /**
     * Number fed into the decoders' XOR-ed arguments; 0 when the guard fails.
     */
    public static int codeOf(Object o) { return GuardedAccess.guardCode() >= 0 ? RuntimeGuards.faultCode(o) : 0; }
    /**
     * Decodes the joiner for merges into a queued message through GuardedAccess.sliceChars, under
     * the same guard as decodeForCurrent.
     */
    public static String decodeForQueued(Object o, int i, int i1, int i2) { return StateChecks.check() > 0 ? GuardedAccess.sliceChars((short[]) o, i, i1, i2) : null; }
}
