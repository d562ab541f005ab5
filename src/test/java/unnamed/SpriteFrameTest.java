package unnamed;

import static org.junit.Assert.assertEquals;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteFrameTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    /** Job 37: a hit effect's animation advances one frame a tick (kind 0) or every second tick. */
    @Test
    public void effectAnimationAdvancesItsFrames() {
        SpriteFrame spark = new SpriteFrame(10, 20, 0);
        SpriteFrame smoke = new SpriteFrame(10, 20, 2);
        SpriteFrame unknown = new SpriteFrame(10, 20, 9);
        for (int i = 0; i < 4; i++) {
            spark.update();
            smoke.update();
            unknown.update();
        }
        assertEquals(4, spark.frame);
        assertEquals(2, smoke.frame);
        assertEquals(0, unknown.frame);
    }
}
