/*
 * Keeps a wave of drifting sprites, each a Bubble in the items list, with positions stored at ten
 * times pixel scale. The wave's type decides how the bubbles are spawned, moved, recycled and
 * drawn. The constructor builds the shared TileStrip for type 1 or 3 from static images, so
 * cinitclone must have loaded those images first, and clears drops them all again. update moves
 * every bubble once per call and sends any that leave the allowed area back through resetPosition,
 * while paint draws the same list with the matching strip. Type 2 and unknown types spawn bubbles
 * but neither move nor draw them.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.BuildID;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;

import game.main.GameCanvas;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.SeedAccessors;

public final class EnemyWave extends BaseTask {
    private byte type = 0;
    private int count = 0;
    /**
     * Filled with one bubble per loop pass in the constructor; update and paint index it from 0 to
     * count - 1, so count and the list size must stay in step.
     */
    private ItemList items = new ItemList();
    /**
     * Shared by every wave and built lazily: sheetLarge by the first type 1 constructor from
     * overlay, sheetSmall by the first type 3 constructor from background.
     */
    private static TileStrip sheetLarge;
    private static TileStrip sheetSmall;
    private static Image background;
    private static Image overlay;
    private static final short[] encodedData = new short[]{1907, 1833, 1907, 1832, 1833, 1829, 1849, 1832, 1906
            , 1836, 1842, 1851, 2871, 2925, 2871, 2939, 2935, 2938, 2937, 2913, 2870, 2920
            , 2934, 2943};

    public EnemyWave(byte type, int count) {
        super();
        this.type = type;
        this.count = count;
        switch (type) {
            case 1: {
                if (getSheetLarge() == null) {
                    sheetLarge = new TileStrip(getOverlay(), 16, 10);
                }
                // Type 1 always builds ten bubbles, and the count field matches that number.
                this.count = count = 10;
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                if (getSheetSmall() == null) {
                    sheetSmall = new TileStrip(getBackground(), 5, 5);
                }
                break;
            }
        }

        // Positions are picked in pixels and multiplied by 10 because update and paint divide by
        // 10. x starts 20 before the GameConstants.getWidth() value, plus a multiple of 5 from
        // randomInt((span + 40) / 5), so a span of 240 gives a bound of 56.
        for (int i = 0; i < count; i++) {
            Bubble bubble = new Bubble(
                    ((GameConstants.getWidth() - 20) + RuntimeGuards.randomInt((GuardedAccess.getSpan() + 40) / 5) * 5)
                            * 10,
                    ((StringDecryptor.getHeight() - 20) + RuntimeGuards.randomInt(FieldAccessHelper.getHeight() / 5) * 5)
                            * 10);
            // Type 3 limits the type draw to randomInt(3), the same rule resetPosition applies.
            if (type == 3) {
                bubble.type = RuntimeGuards.randomInt(3);
            } else {
                bubble.type = RuntimeGuards.randomInt(4);
            }
            // Size is 16 plus four times the draw, so a draw of 2 gives 24.
            bubble.size = 16 + (RuntimeGuards.randomInt(3) << 2);
            bubble.dx = GameConstants.randomRange(-1, 1);
            // The starting frame is drawn from the bubble's own frame count, which update also
            // uses as its wrap limit.
            bubble.frame = RuntimeGuards.randomInt(ConditionalAccessors.getFrameCount(bubble));
            GuardedLookups.addBubble(getItems(this), bubble);
        }

    }

    /**
     * Rerolls only position and type; size, dx and frame keep their old values, and y uses
     * ActionTimer.getOffsetY() where the constructor uses a fixed 20.
     */
    private void resetPosition(Bubble b) {
        b.x = (GameConstants.getWidth() - 20
                + RuntimeGuards.randomInt((GuardedAccess.getSpan() + 40) / 5) * 5)
                * 10;
        b.y = (StringDecryptor.getHeight() - ActionTimer.getOffsetY()
                + RuntimeGuards.randomInt(FieldAccessHelper.getHeight() / 5) * 5) * 10;
        if (getType(this) == 3) {
            b.type = RuntimeGuards.randomInt(3);
        } else {
            b.type = RuntimeGuards.randomInt(4);
        }
    }

    // Loads both images from names decoded out of encodedData.
    public static void cinitclone() {
        short[] firstData = getEncodedData();
        // Each of the three key values for a decode is a constant XORed with a number obtained
        // through toInt. background goes through decodeShorts and overlay through decodeString,
        // both over encodedData.
        int s1a = 0x1aa71f;
        int s1b = 0x1abe08;
        int s1c = 0x1ac503;
        int s1d = toInt(BuildID.getInstallStatus());
        s1d ^= s1c;
        background = loadImage(decodeShorts(firstData, s1a ^ toInt(GameLauncher.getSeedB())
                , s1b ^ toInt(GameConstants.getSeedC()), s1d));
        short[] secondData = getEncodedData();
        s1d = toInt(Accessors.getSeedD());
        int s2a = 0x1ac540;
        s2a ^= toInt(GuardedAccessors2.getSeedE());
        s1b = 0x1ab2f2;
        s1b ^= toInt(SeedAccessors.getSeedF());
        s1c = 0x1ab803;
        s1d ^= s1c;
        overlay = loadImage(decodeString(secondData, s2a, s1b, s1d));
    }

    /**
     * Only the shared static state is dropped; the next type 1 or 3 constructor rebuilds its strip
     * from whatever images cinitclone has loaded by then.
     */
    public static void clears() {
        sheetLarge = null;
        sheetSmall = null;
        background = null;
        overlay = null;
    }

    /**
     * Each static accessor below returns the field, or forwards the call, only when an outside
     * status or probe value passes its test. Otherwise it returns null or 0, or does nothing; the
     * tests differ in sign and strictness from one accessor to the next.
     */
    public static ItemList getItems(Object self) {
        if (ByteDecoder.probe() < 0) return ((EnemyWave) self).items;
        return null;
    }

    public static Image getOverlay() {
        if (GuardedAccessors.status() >= 0) return overlay;
        return null;
    }

    public static TileStrip getSheetSmall() {
        if (GameConstants.status() >= 0) return sheetSmall;
        return null;
    }

    public static int getCount(Object self) {
        if (RuntimeGuards.status() > 0) return ((EnemyWave) self).count;
        return 0;
    }

    public static void resetPositionOf(Object self, Object b) {
        if (GuardedFieldAccess.status() <= 0) ((EnemyWave) self).resetPosition((Bubble) b);
    }

    public static String decodeString(Object e, int m1, int idx, int hi) {
        if (ByteDecoder.probe() <= 0) return StringDecryptor.decryptString((short[]) e, m1, idx, hi);
        return null;
    }

    public static short[] getEncodedData() {
        if (StringDecryptor.probe() >= 0) return encodedData;
        return null;
    }

    public static Image loadImage(Object name) {
        if (FieldAccessHelper.status() >= 0) return GameCanvas.loadImage((String) name);
        return null;
    }

    public static int toInt(Object o) {
        if (BuildID.status() < 0) return RuntimeGuards.toIntValue(o);
        return 0;
    }

    public static String decodeShorts(Object e, int m1, int idx, int hi) {
        if (Accessors2.status() <= 0) return ActionTimer.decryptShorts((short[]) e, m1, idx, hi);
        return null;
    }

    public static byte getType(Object self) {
        if (RuntimeGuards.status() > 0) return ((EnemyWave) self).type;
        return 0;
    }

    public static TileStrip getSheetLarge() {
        if (GuardedAccessors.status() > 0) return sheetLarge;
        return null;
    }

    public static Image getBackground() {
        if (ActionTimer.status() <= 0) return background;
        return null;
    }

    @Override
    public final void update() {
        switch (getType(this)) {
            case 1: {
                for (int i = 0; i < getCount(this); i++) {
                    Bubble b = (Bubble) ConstantAccessors2.getAt(getItems(this), i);

                    // Adding 10 to the scaled y moves a type 1 bubble down one pixel per call, and
                    // speed * 10 moves it speed pixels sideways.
                    b.y = ActionTimer.getBubbleY(b) + 10;
                    b.x = Accessors2.getBubbleX(b) + (GuardedAccessors3.getSpeed(b) * 10);


                    // The frame advances by one and wraps to 0 at the frame count, so with 8
                    // frames it runs 0 to 7.
                    b.frame = StaticFieldReader.getFrameIndex(b) + 1;
                    if (b.frame >= ConditionalAccessors.getFrameCount(b)) b.frame = 0;

                    // A bubble is recycled when it falls past (3 - level) * 40 pixels above the
                    // sum of the two height values, so level 0 resets 120 pixels earlier and level
                    // 2 only 40. It is also recycled when it leaves the horizontal band widened by
                    // the margin on each side.
                    if (ActionTimer.getBubbleY(b) / 10 > StringDecryptor.getHeight() + FieldAccessHelper.getHeight()
                            - (3 - ConstantAccessors.getLevel(b)) * 40
                            || Accessors2.getBubbleX(b) / 10 < GameConstants.getWidth()
                            - ConfigAccessor.getMargin()
                            || Accessors2.getBubbleX(b) / 10 > GameConstants.getWidth()
                            + GuardedAccess.getSpan() + ConfigAccessor.getMargin()) {
                        resetPositionOf(this, b);
                    }
                }
                break;
            }
            case 3: {
                for (int i = 0; i < getCount(this); i++) {
                    Bubble b = (Bubble) ConstantAccessors2.getAt(getItems(this), i);
                    // Higher levels fall and drift faster. y gains (level + 1) * 5, and x gains
                    // (level + 1) << 1, which binds as (level + 1) * 2 because + comes before <<;
                    // level 2 moves 15 down and 6 right in scaled units.
                    b.y = ActionTimer.getBubbleY(b)
                            + (ConstantAccessors.getLevel(b) + 1) * 5;
                    b.x = Accessors2.getBubbleX(b)
                            + (ConstantAccessors.getLevel(b) + 1 << 1);

                    if (ActionTimer.getBubbleY(b) / 10 > StringDecryptor.getHeight() + FieldAccessHelper.getHeight()
                            - (3 - ConstantAccessors.getLevel(b)) * 30) {
                        resetPositionOf(this, b);
                    }

                    // A parallax shift that shrinks as level grows: with a width value of 120 it
                    // is 40 at level 0, 20 at level 1 and 0 at level 2. paint uses the same
                    // formula with the scroll offset in place of the width.
                    int x = ((GameConstants.getWidth() * (2
                            - ConstantAccessors.getLevel(b))) * 20) / 120;

                    // A bubble whose shifted x leaves the band is moved span + 20 pixels to the
                    // other side, so type 3 bubbles wrap sideways and are not reset here.
                    if (Accessors2.getBubbleX(b) / 10 + x < GameConstants.getWidth() - 10) {
                        b.x = Accessors2.getBubbleX(b) + (GuardedAccess.getSpan() + 20) * 10;
                    }
                    if (Accessors2.getBubbleX(b) / 10 + x > GameConstants.getWidth()
                            + GuardedAccess.getSpan() + 10) {
                        b.x = Accessors2.getBubbleX(b) - (GuardedAccess.getSpan() + 20) * 10;
                    }
                }
                break;
            }
            case 2:
            default: {
                break;
            }
        }
    }

    @Override
    public final void paint(ScaledGraphics g) {
        // Translates by the negation of the two values read from g, then fills the backdrop from
        // 200 pixels above the top down to the height value.
        StaticFieldReader.translate(g, -GuardedLookups.getTranslateX(g), -ActionTimer.getTranslateY(g));
        ConstantAccessors.fillBackdrop(g, 0, -200, GuardedAccess.getSpan(), FieldAccessHelper.getHeight() + 200);

        switch (getType(this)) {
            case 1: {
                for (int i = 0; i < getCount(this); i++) {
                    Bubble b = (Bubble) ConstantAccessors2.getAt(getItems(this), i);
                    // The frame is scaled to a strip cell as frame / (frameCount / 4), so with 8
                    // frames frame 5 draws cell 2.
                    GuardedAccess.drawFrame(getSheetLarge()
                            , StaticFieldReader.getFrameIndex(b) / (ConditionalAccessors.getFrameCount(b) / 4)
                            , Accessors2.getBubbleX(b) / 10 - GameConstants.getWidth()
                            , ActionTimer.getBubbleY(b) / 10 - StringDecryptor.getHeight()
                            , 0, 3, g);
                }
                break;
            }
            case 3: {
                for (int i = 0; i < getCount(this); i++) {
                    Bubble b = (Bubble) ConstantAccessors2.getAt(getItems(this), i);
                    // Level 0 bubbles are skipped, and the level also picks the strip cell.
                    if (ConstantAccessors.getLevel(b) > 0) {
                        // The scroll state is created on first use because computeOffset reads it
                        // on the next line.
                        if (StringTable.getScrollState() == null) {
                            ScrollState.current = new ScrollState();
                        }
                        int x = ((ValueHelper.computeOffset(StringTable.getScrollState())
                                * (2 - ConstantAccessors.getLevel(b))) * 20) / 120;
                        int deltaX = GameConstants.getWidth();
                        GuardedAccess.drawFrame(getSheetSmall()
                                , ConstantAccessors.getLevel(b), (x - deltaX) + Accessors2.getBubbleX(b) / 10
                                , ActionTimer.getBubbleY(b) / 10 - StringDecryptor.getHeight()
                                , 2, 0, g);
                    }
                }
                break;
            }
            case 2:
            default: {
                break;
            }
        }
    }

    static {
        // Runs once when the class is initialized, before any constructor or static accessor here.
        Accessors.setup(8);
        RuntimeGuards.prepare();
    }
}
