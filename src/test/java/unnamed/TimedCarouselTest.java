package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;

import CyroRia.GuardedAccessors2;

/**
 * Job 23 (speech bubble): a multi-part text is shown page by page, and event 8000 steps to the
 * next page. TimedCarousel.open cannot be run: its page separator is hidden text read as "", and
 * splitting at "" never ends (StackOverflowError), so the parts are set here as open sets them.
 */
public class TimedCarouselTest {

    @Test
    public void event8000StepsToTheNextPageAndEndsAfterTheLast() throws Exception {
        GameSession self = BotFixture.setUp(10, 0);
        Screens.measurableFonts();
        TimedCarousel first = GuardedAccessors2.create("First page", 1000, self);
        TimedCarousel.current = first;
        Field parts = TimedCarousel.class.getDeclaredField("parts");
        parts.setAccessible(true);
        parts.set(first, new String[] {"First page", "Second page"});
        first.handleMessage(8000, null);
        TimedCarousel second = TimedCarousel.current;
        assertEquals(second, self.owner3);
        assertEquals(1, TimedCarousel.getIndex(second));
        assertArrayEquals(new String[] {"Second page"}, TimedCarousel.getLines(second));
        first.handleMessage(8000, null);
        assertNull(TimedCarousel.current);
        assertNull(self.owner3);
    }
}
