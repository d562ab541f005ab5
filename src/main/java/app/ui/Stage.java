/*
 * Runs a field of moving sprite targets for a stage in one of two active modes. Mode 1 drops
 * targets downward with a sideways speed and a looping animation frame, and mode 3 slides them
 * diagonally at a level-based speed and wraps them horizontally. The constructor builds the static
 * sprite sheet for its mode from images that cinitclone loads, then spawns targets at random
 * positions. update moves each target in tenths of a unit and respawns those that leave the area,
 * and render draws them in camera space. Static accessors read each field only when a check call
 * passes, and otherwise return null or zero.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.MathUtils;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.Accessors;
import app.main.Accessors2;
import app.ui.Painter;

import ui.main.GameCanvas;
import app.main2.GameConstants;
import ui.main.ImageLoader;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.GuardedFieldAccess;
import lib.Layout;
import lib.MotionAccessors;
import app.ui.ScreenMetrics;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RandomGenerator;

public final class Stage extends BaseTask{

    /**
     * Only modes 1 and 3 move or draw anything; with any other value the spawned targets stay
     * idle.
     */
    private byte mode = 0;
    private int count = 0;
    /**
     * Encoded input for both image paths, read only by cinitclone through getShortValues.
     */
    private static final short[] shortValues = new short[] {1587, 1641, 1587, 1640, 1641, 1637, 1657, 1640, 1586, 1644, 1650, 1659, 508, 422, 508, 432, 444, 433, 434, 426, 509, 419, 445, 436};
    /**
     * Loaded by cinitclone and released by clears; sheetA is built from imageB and sheetB from
     * imageA.
     */
    private static Image imageA, imageB;
    private static SpriteSheet sheetA, sheetB;
    /**
     * update and render index this list from 0 to count - 1, so it must hold at least count
     * targets.
     */
    private ItemList targets = new ItemList();
    
    public Stage(byte mode, int count) {
        this.mode = mode;
        this.count = count;
        switch(mode) {
            case 1: {
                // The sheet is static and built once, then shared by every later Stage of this
                // mode until clears drops it.
                if (getSheetA() == null) {
                    sheetA = new SpriteSheet(getImageB(), 16, 10);
                }
                // mode 1 always spawns a fixed number of targets
                this.count = count = 10;
                break;
            }
            case 3: {
                if (getSheetB() == null) {
                    sheetB = new SpriteSheet(getImageA(), 5, 5);
                }
                break;
            }
        }
        // Coordinates are kept in tenths. x starts at width - 20 plus a random multiple of 5, so a
        // width of 100 and a draw of 3 give (100 - 20 + 15) * 10 = 950.
        for(int i = 0; i < count; i++) {
            Target target = new Target((RandomGenerator.getWidth() - 20 + 5 * RandomGenerator.randomInt(((MathUtils.getSize() + 40) / 5))) * 10, (RandomGenerator.getHeight() - 20 + 5 * RandomGenerator.randomInt(ScreenMetrics.getBottom() / 5)) * 10);
            if(mode == 3) {
                target.kind = RandomGenerator.randomInt(3);
            } else {
                target.kind = RandomGenerator.randomInt(4);
            }
            // The span grows in steps of 4 from 16, so a draw of 2 gives 24.
            target.span = 16 + (RandomGenerator.randomInt(3) << 2);
            target.direction = GuardedAccess.randomRange(-1, 1);
            // A random starting frame puts the targets out of step with each other.
            target.frame = RandomGenerator.randomInt(GameLauncher.getFrameCount(target));
            ConfigAccessor.addItem(getTargets(this), target);
        }
    }

    /**
     * Uses the constructor's x rule, but y starts from Layout.getTop() instead of 20; span,
     * direction and frame are kept.
     */
    private void resetTarget(Target target) {
        target.x = (RandomGenerator.getWidth() - 20 + 5 * RandomGenerator.randomInt(((MathUtils.getSize() + 40) / 5))) * 10;
        target.y = (RandomGenerator.getHeight() - Layout.getTop() + 5 * RandomGenerator.randomInt(ScreenMetrics.getBottom() / 5)) * 10;
        if(getMode(this) == 3) {
            target.kind = RandomGenerator.randomInt(3);
        } else {
            target.kind = RandomGenerator.randomInt(4);
        }
    }
    
    @Override
    public final void update() {
        switch(getMode(this)) {
            case 1: {
                // Each tick a target falls one unit (10 tenths), shifts by its speed times 10, and
                // advances its frame, which wraps to 0 at the frame count.
                for(int i = 0; i < getCount(this); i++) {
                    Target target = (Target)Accessors.getAt(getTargets(this), i);
                    target.y = GuardedAccessors2.getTargetY(target) + 10;
                    target.x = PositionAccessors.getTargetX(target) + MotionAccessors.getSpeed(target) * 10;
                    target.frame = ActionTimer.getTimer(target) + 1;
                    if(target.frame >= GameLauncher.getFrameCount(target)) {
                        target.frame = 0;
                    }
                    // The target respawns when it passes (height + bottom) - (3 - level) * 40,
                    // which is 80 units above the bottom at level 1, or when it leaves the
                    // horizontal band widened by the margin on both sides.
                    if(GuardedAccessors2.getTargetY(target)/10 > (RandomGenerator.getHeight() + ScreenMetrics.getBottom()) - (3 - GuardedAccess.getLevel(target)) * 40 || PositionAccessors.getTargetX(target)/10 < RandomGenerator.getWidth() - GuardedAccessors.getMargin() || PositionAccessors.getTargetX(target)/10 > RandomGenerator.getWidth() + MathUtils.getSize() + GuardedAccessors.getMargin()) {
                        resetTargetOf(this, target);
                    }
                }
                break;
            }
            case 3: {
                for(int i = 0; i < getCount(this); i++) {
                    Target target = (Target)Accessors.getAt(getTargets(this), i);
                    // Speed rises with level: at level 2 a target moves 15 tenths down and 6
                    // tenths right per tick.
                    target.y = GuardedAccessors2.getTargetY(target) + (1 + GuardedAccess.getLevel(target)) * 5;
                    target.x = PositionAccessors.getTargetX(target) + ((1 + GuardedAccess.getLevel(target)) << 1);
                    if(GuardedAccessors2.getTargetY(target)/10 > (RandomGenerator.getHeight() + ScreenMetrics.getBottom()) - (3 - GuardedAccess.getLevel(target)) * 30) {
                        resetTargetOf(this, target);
                    }
                    // startX is a horizontal offset that shrinks as level rises. With a width of
                    // 120, level 0 gives 120 * 2 * 20 / 120 = 40 and level 2 gives 0. render adds
                    // the same offset.
                    int startX = RandomGenerator.getWidth() * (2-GuardedAccess.getLevel(target)) * 20/120;
                    // Shifting by size + 20 units moves a target that leaves one side back in on
                    // the other side.
                    if(PositionAccessors.getTargetX(target)/10 + startX < RandomGenerator.getWidth() - 10) {
                        target.x = PositionAccessors.getTargetX(target) + (MathUtils.getSize() + 20) * 10;
                    }
                    if(PositionAccessors.getTargetX(target)/10 + startX > RandomGenerator.getWidth() + MathUtils.getSize() + 10) {
                        target.x = PositionAccessors.getTargetX(target) - (MathUtils.getSize() + 20) * 10;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void render(Painter2 g) {
        // Moves drawing into camera space; the clip still allows sprites up to 200 units above the
        // top.
        Painter.translate(g, -ConfigAccessor.getCameraX(g), -GuardedAccessors2.getCameraY(g));
        MathUtils.setClip(g, 0, -200, MathUtils.getSize(), ScreenMetrics.getBottom() + 200);
        switch(getMode(this)) {
            case 1: {
                for(int i = 0; i < getCount(this); i++) {
                    Target target = (Target)Accessors.getAt(getTargets(this), i);
                    // The cell index is timer / (frameCount / 4), so a frame count of 8 and a
                    // timer of 5 select cell 2.
                    GameCanvas.drawSheet(getSheetA(), ActionTimer.getTimer(target)/(GameLauncher.getFrameCount(target)/4), PositionAccessors.getTargetX(target)/10 - RandomGenerator.getWidth(), GuardedAccessors2.getTargetY(target)/10 - RandomGenerator.getHeight(), 0, 3, g);
                }
                break;
            }
            case 3: {
                for(int i = 0; i < getCount(this); i++) {
                    Target target = (Target)Accessors.getAt(getTargets(this), i);
                    // Level 0 targets still move but are never drawn; the sheet cell drawn equals
                    // the level.
                    if(GuardedAccess.getLevel(target) > 0) {
                        // GameState is created lazily here so that its value can be read for the
                        // offset.
                        if(GameConstants.getGameState() == null) {
                            GameState.instance = new GameState();
                        }
                        int startX = ScreenMetrics.getValue(GameConstants.getGameState()) * (2-GuardedAccess.getLevel(target)) * 20/120;
                        GameCanvas.drawSheet(getSheetB(), GuardedAccess.getLevel(target), startX - RandomGenerator.getWidth() + PositionAccessors.getTargetX(target)/10, GuardedAccessors2.getTargetY(target)/10 - RandomGenerator.getHeight(), 2, 0, g);
                    }
                }
                break;
            }
        }
    }

    // Decodes both image paths from the packed short table and loads the images.
    public static void cinitclone() {
        // The table is fetched twice, and each copy is decoded with three keys made by XOR with
        // sizes taken from other classes' data; the first copy goes through decodeShorts2 and the
        // second through decodeShorts.
        short[] values = getShortValues();
        int keyA = toInt(GuardedAccessors.getDataA());
        imageA = loadImage(decodeShorts2(values, 0xdcdc ^ toInt(Painter.getData()), 0x1ac1e9 ^ toInt(StringDecryptor.getKey()), 0x1aadbd ^ keyA));
        short[] values2 = getShortValues();
        int keyB = toInt(Layout.getData());
        imageB = loadImage(decodeShorts(values2, 0x1abdca ^ toInt(GuardedAccessors.getDataD()), 0x1ac5ce ^ toInt(MathUtils.getData()), 0x1aae53 ^ keyB));
    }
    
    /**
     * Constructors rebuild sheets from these images, so cinitclone must run again before a new
     * mode 1 or mode 3 Stage is created.
     */
    public static void clears() {
        sheetA = null;
        sheetB = null;
        imageA = null;
        imageB = null;
    }

    /**
     * The argument is cast to String; the result is null when the check is positive.
     */
    public static Image loadImage(Object x) {
        if (ValueHelper.check() <= 0) {
            return ImageLoader.loadImage((String) x);
        }
        return null;
    }

    public static SpriteSheet getSheetA() {
        if (ActionTimer.check() <= 0) {
            return sheetA;
        }
        return null;
    }

    /**
     * When the check does not pass, this returns 0 and the update and render loops run no
     * iterations.
     */
    public static int getCount(Object x) {
        if (MathUtils.check() > 0) {
            return ((Stage) x).count;
        }
        return 0;
    }

    /**
     * When the check is positive this does nothing and the target keeps its position.
     */
    public static void resetTargetOf(Object x, Object target) {
        if (Accessors2.check() <= 0) {
            ((Stage) x).resetTarget((Target) target);
        }
    }

    public static SpriteSheet getSheetB() {
        if (StringTable.check() < 0) {
            return sheetB;
        }
        return null;
    }

    public static Image getImageB() {
        if (StringDecryptor.check() >= 0) {
            return imageB;
        }
        return null;
    }

    public static short[] getShortValues() {
        if (StringDecryptor.check() > 0) {
            return shortValues;
        }
        return null;
    }

    public static String decodeShorts(Object x, int a, int b, int c) {
        if (GuardedFieldAccess.check() < 0) {
            return ActionTimer.decode((short[]) x, a, b, c);
        }
        return null;
    }

    public static int toInt(Object x) {
        if (Accessors2.check() <= 0) {
            return RandomGenerator.sizeOf(x);
        }
        return 0;
    }

    public static String decodeShorts2(Object x, int a, int b, int c) {
        if (GuardedAccessors3.check() > 0) {
            return Accessors2.decode((short[]) x, a, b, c);
        }
        return null;
    }

    public static Image getImageA() {
        if (PositionAccessors.check() <= 0) {
            return imageA;
        }
        return null;
    }

    /**
     * Callers cast and index the returned list directly.
     */
    public static ItemList getTargets(Object x) {
        if (GuardedAccessors.check() > 0) {
            return ((Stage) x).targets;
        }
        return null;
    }

    public static byte getMode(Object x) {
        if (Accessors.check() <= 0) {
            return ((Stage) x).mode;
        }
        return 0;
    }

    static {
        // This runs at class load, before cinitclone or any static accessor is used.
        StringDecryptor.init(8);
        GuardedFieldAccess.verify();
    }
}
