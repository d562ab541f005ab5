/*
 * The chat navigator is tested through its shared instance. Its back stack holds four fixed
 * channel pages that wrap at both ends, and its forward stack is a partner list that holds each
 * name once. Both tests mutate that same instance.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class PageNavigatorTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @Test
    public void fourFixedChannelsWrapAroundBothWays() {
        PageNavigator chat = PageNavigator.getInstance();
        assertEquals(4, chat.backStack.size());
        assertEquals(0, chat.currentPage().channel);

        // Going back from index 0 wraps to the last page (index 3), which is channel 4.
        chat.retreat();
        assertEquals(3, chat.currentIndex);
        assertEquals(4, chat.currentPage().channel);
        chat.advance();
        assertEquals(0, chat.currentIndex);
        chat.goToLast();
        // Choosing a page object makes its position in backStack the current index.
        chat.setCurrentPage((unnamed.MessageLine) chat.backStack.elementAt(1));
        assertEquals(1, chat.currentIndex);
        assertNull(chat.findPage("nobody"));
    }

    @Test
    public void partnerListKeepsEachNameOnce() {
        PageNavigator chat = PageNavigator.getInstance();
        chat.addToList("Ann");
        chat.addToList("Bob");
        // A repeated name is not added again, so two entries remain.
        chat.addToList("Ann");
        assertEquals(2, chat.forwardStack.size());
        chat.removeEntry("Ann");
        assertFalse(chat.containsEntry("Ann"));
        assertTrue(chat.containsEntry("Bob"));
        // getInstance still returns the same object after these edits.
        assertSame(chat, PageNavigator.getInstance());
    }
}
