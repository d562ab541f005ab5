/*
 * Tests the message ticker in PlayerSession and the similar StateMachine. addEntry queues a
 * message, and each advance is one tick through slide-in (phase 0), hold and scroll-out before the
 * next message starts. The queue keeps at most eleven messages, ignores an exact repeat, and
 * merges a message whose first eight characters match a queued one by appending its tail.
 * measurableFonts gives every font a 6 px glyph so text can be measured, and each test empties the
 * ticker first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PlayerSessionTest {

    @BeforeClass
    public static void startEmulator() throws Exception {
        Emulator.start();
        Screens.measurableFonts();
    }

    @Before
    public void emptyTicker() {
        PlayerSession.cinitclone();
    }

    @Test
    public void messageSlidesInHoldsScrollsOutAndTheNextFollows() {
        PlayerSession.addEntry("First message");
        PlayerSession.addEntry("Second message");
        // The first advance takes the oldest message off the queue and starts showing it.
        PlayerSession.advance();
        assertEquals("First message", PlayerSession.currentEntry().text);
        assertEquals(0, PlayerSession.phase());
        int ticks = 0;
        // The 1000-tick cap makes a ticker that never moves on fail instead of hanging.
        while (PlayerSession.currentEntry().text.equals("First message") && ticks < 1000) {
            PlayerSession.advance();
            ticks++;
        }
        assertEquals("Second message", PlayerSession.currentEntry().text);
        // The first message took more than 20 + 10 = 30 ticks before the second replaced it.
        assertTrue(ticks > 20 + 10);
        while (!PlayerSession.isDone() && ticks < 2000) {
            PlayerSession.advance();
            ticks++;
        }
        // One more advance after the ticker is done clears the current entry.
        PlayerSession.advance();
        assertNull(PlayerSession.currentEntry());
    }

    @Test
    public void queueKeepsAtMostElevenAndDropsRepeats() {
        // Fifteen messages, a to o, are queued; the four oldest (a to d) are dropped so that
        // eleven remain.
        for (int i = 0; i < 15; i++) {
            PlayerSession.addEntry("Msg " + (char) ('a' + i));
        }
        assertEquals(11, PlayerSession.store().size());
        assertEquals("Msg e", ((Entry2) PlayerSession.store().elementAt(0)).text);
        // "Msg e" is already queued, so the repeat adds nothing.
        PlayerSession.addEntry("Msg e");
        assertEquals(11, PlayerSession.store().size());
    }

    @Test
    public void repeatSharingTheFirstEightCharactersIsMergedIntoTheQueuedOne() {
        PlayerSession.addEntry("Gold found: 10");
        // Both texts begin with "Gold fou", so the second is merged into the first instead of
        // being queued.
        PlayerSession.addEntry("Gold found: 25");
        assertEquals(1, PlayerSession.store().size());
        String merged = ((Entry2) PlayerSession.store().elementAt(0)).text;
        assertTrue(merged, merged.startsWith("Gold found: 10") && merged.endsWith("25"));
        // The ticker is not done while the merged message still waits.
        assertFalse(PlayerSession.isDone());
    }

    @Test
    public void stateMachineMergeRemeasuresTheShownTextAndKeepsTheQueuedOne() {
        StateMachine.cinitclone();
        StateMachine.handleInput("Gold found: 10", 20, BitmapFont.fontA);
        // update makes the first message the shown one, so the next input is merged into it rather
        // than queued.
        StateMachine.update();
        StateMachine.handleInput("Gold found: 10 and 25 gems", 20, BitmapFont.fontA);
        String shown = StateMachine.getPending().text;
        assertTrue(shown, shown.endsWith(" and 25 gems"));
        // After the merge, the offset is the width of the merged text, not of the original.
        assertEquals(BitmapFont.fontA.measureWidth(shown), StateMachine.getOffset());

        StateMachine.handleInput("Quest done: A", 20, BitmapFont.fontA);
        // These share their first eight characters with each other but not with the shown text, so
        // they merge in the queue.
        StateMachine.handleInput("Quest done: B", 20, BitmapFont.fontA);
        assertEquals(1, StateMachine.getCommands().size());
        String queued = ((Entry2) StateMachine.getCommands().elementAt(0)).text;
        assertTrue(queued, queued.startsWith("Quest done: A") && queued.endsWith("B"));
    }
}
