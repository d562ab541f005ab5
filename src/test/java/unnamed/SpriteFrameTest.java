package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import app.ui.ByteTables;
import app.ui.Channel;
import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteFrameTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
        TrigMath.cinitclone();
        TrigMath.buildLookupTables();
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

    /**
     * Job 37: a monster (kind 202, which also places the map's grid) is drawn standing at its own
     * place, and the health bar shows above it once the player targets it. The kinds' frames come
     * from the server (nothing in the tree fills ByteTables.channels), so kind 202 gets one frame.
     */
    @Test
    public void monsterIsDrawnAtItsPlaceWithTheHealthBarOfThePlayersTarget() {
        GameCanvas.getInstance();
        int[] red = new int[20 * 30];
        java.util.Arrays.fill(red, 0xffff0000);
        ByteTables.channels = new Channel[256];
        ByteTables.channels[202] = new Channel();
        ByteTables.channels[202].images = new Image[] {Image.createRGBImage(red, 20, 30, true)};
        ByteTables monster = new ByteTables((short) 1, false, false, false, false, false, 202, 0, 100, 10, 5, (short) 50, (short) 60, (byte) 3, (byte) 4, false, false);
        GameSession.current = new GameSession();
        Image screen = Image.createImage(100, 100);
        monster.drawStatusEffect(new GraphicsHelper(screen.getGraphics()));
        assertEquals(0xff0000, rgb(screen, 50, 45));
        assertEquals(0xffffff, rgb(screen, 50, 18));
        GameSession.current.targetEntry = monster;
        monster.drawStatusEffect(new GraphicsHelper(screen.getGraphics()));
        assertEquals(0x000000, rgb(screen, 50, 18));
    }

    /** Job 37: a monster that left its spawn point walks back a quarter of the gap a tick. */
    @Test
    public void monsterWalkingHomeStepsTowardItsSpawnPoint() {
        ByteTables monster = monster(10, 200);
        ByteTables.channels[10].moveSpeed = 1;
        monster.posX = 120;
        monster.mode = 3;
        monster.level = 1;
        monster.update();
        assertEquals(140, monster.posX);
    }

    /**
     * Job 37: a monster set on a point to attack while it has no target (none given, or cleared by
     * a hit) waits instead of failing.
     */
    @Test
    public void monsterSetOnAPointAfterItsTargetWasClearedUpdates() {
        ByteTables monster = monster(10, 200);
        monster.setBuffer(new Vector2());
        monster.update();
        assertEquals(200, monster.posX);
    }

    /** Job 37: a sprite animation that reaches the end of its sequence wraps to its first frame. */
    @Test
    public void animatedSpriteWrapsToItsFirstFrameAtTheEndOfItsSequence() {
        AnimatedSprite sprite = new AnimatedSprite();
        sprite.spriteSet.addElement(new Object());
        sprite.sequence = new byte[] {5, 6, 7};
        for (int i = 0; i < 3; i++) {
            sprite.advanceFrame();
        }
        assertTrue(sprite.finished);
        assertEquals(5, AnimatedSprite.getCurrentFrame(sprite));
    }

    /**
     * Job 37: a bitmap font (6 px glyphs) wraps a word wider than the line without a space, and
     * puts a glyph wider than the line on a line of its own, losing no character.
     */
    @Test
    public void bitmapFontWrapsAWordWithoutASpaceKeepingEveryCharacter() throws Exception {
        Screens.measurableFonts();
        assertEquals("[abc, def]", BitmapFont.fontA.wrapText("abcdef", 20).toString());
        assertEquals("[a, b]", BitmapFont.fontA.wrapText("ab", 4).toString());
    }

    /** Job 37: kinds 166 and 167 each play their own effect (103 and 105) on the monster's target. */
    @Test
    public void kinds166And167PlayTheirOwnEffectOnTheTarget() {
        Animation.table = new Animation[200];
        Animation.table[103] = new Animation();
        Animation.table[105] = new Animation();
        TrackBase.bufferB = new java.util.Vector();
        GameSession target = new GameSession();
        for (int kind = 166; kind <= 167; kind++) {
            ByteTables monster = monster(kind, 50);
            monster.setReader(target);
            monster.playSound();
        }
        assertEquals(2, TrackBase.bufferB.size());
        assertSame(Animation.table[103], TimedEffect.getAnimation(TrackBase.bufferB.elementAt(0)));
        assertSame(Animation.table[105], TimedEffect.getAnimation(TrackBase.bufferB.elementAt(1)));
        assertSame(target, TimedEffect.getTarget(TrackBase.bufferB.elementAt(1)));
    }

    /** Job 37: two finished effects in a row on a monster both leave its list in the same tick. */
    @Test
    public void finishedEffectsNextToEachOtherAreAllDropped() {
        ByteTables monster = monster(10, 50);
        AnimatedSprite first = new AnimatedSprite();
        AnimatedSprite second = new AnimatedSprite();
        AnimatedSprite third = new AnimatedSprite();
        first.finished = true;
        second.finished = true;
        monster.entries.addElement(first);
        monster.entries.addElement(second);
        monster.entries.addElement(third);
        monster.updateEntities((byte) 1, 5);
        assertEquals(1, monster.entries.size());
        assertSame(third, monster.entries.elementAt(0));
    }

    /** Job 37: spent trail frames next to each other all leave the shared trail in one update. */
    @Test
    public void missileDropsEverySpentTrailFrame() {
        TrackBase.cinitclone();
        Missile.cinitclone();
        Vector2 source = new Vector2();
        source.x = 1000;
        source.y = 1000;
        Missile.spawn(0, 0, source);
        for (int i = 0; i < 2; i++) {
            SpriteFrame trail = new SpriteFrame(0, 0, 0);
            trail.frame = 3;
            Missile.getEffects().addElement(trail);
        }
        ((Missile) TrackBase.bufferB.elementAt(0)).update();
        assertEquals(0, Missile.getEffects().size());
    }

    /** Job 37: hit missiles spawned one after another start at headings 90, 180 and 270 in turn. */
    @Test
    public void hitMissilesTakeTheThreeHeadingsInTurn() {
        TrackBase.cinitclone();
        Missile.cinitclone();
        java.util.Set<Integer> headings = new java.util.HashSet<Integer>();
        for (int i = 0; i < 3; i++) {
            Missile.spawnTargeted(0, 0, true, (short) 0, 114, 1, 1, new GameSession());
            headings.add(Missile.headingOf(TrackBase.bufferB.elementAt(i)));
        }
        assertEquals(new java.util.HashSet<Integer>(java.util.Arrays.asList(90, 180, 270)), headings);
    }

    /** Job 37: a track drops every node that lies too far from its origin, adjacent ones too. */
    @Test
    public void trackDropsAdjacentFarNodes() {
        TrackBase.cinitclone();
        java.util.Vector nodes = new java.util.Vector();
        nodes.addElement(new Audio(10, 10, 0));
        nodes.addElement(new Audio(300, 0, 0));
        nodes.addElement(new Audio(0, 300, 0));
        nodes.addElement(new Audio(20, 20, 0));
        TrackPlanner.pruneFar(nodes, new Audio(0, 0, 0), 0);
        assertEquals(2, nodes.size());
        nodes.insertElementAt(null, 1);
        TrackPlanner.pruneFar(nodes, new Audio(0, 0, 0), 0);
        assertEquals(2, nodes.size());
    }

    /** Job 37: a sprite less than 30 px from its target gets there in one step and ends. */
    @Test
    public void mapSpriteReachesANearTargetInOneStep() {
        GameSession actor = new GameSession();
        actor.secondaryTarget = new GameSession();
        actor.secondaryTarget.posX = 20;
        actor.overlay = "sprite";
        MapScroller sprite = new MapScroller(actor, null);
        sprite.scrollX = 5;
        sprite.updateScroll();
        assertEquals(null, actor.overlay);
    }

    /**
     * A monster of the given kind with its spawn point at (x, 60). Nothing in the tree fills the
     * kinds' frames (the server would), so the kind gets one 1 x 1 frame.
     */
    private static ByteTables monster(int kind, int x) {
        ByteTables.channels = new Channel[256];
        ByteTables.channels[kind] = new Channel();
        ByteTables.channels[kind].images = new Image[] {Image.createImage(1, 1)};
        return new ByteTables((short) 1, false, false, false, false, false, kind, 0, 100, 10, 5, (short) x, (short) 60, (byte) 3, (byte) 4, false, false);
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        return pixel[0] & 0xffffff;
    }
}
