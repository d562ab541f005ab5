/*
 * SpriteActor is a Player subclass that draws an actor and picks its key handler from the current
 * player's state. When its flag is set it draws through Player. Otherwise it draws a fixed image
 * for three item slots, or composes three sprite-sheet parts placed by a stance table, with an
 * optional looping overlay. update assigns keyHandler and frame only while the actor has no link.
 * resetKeyHandlers clears those same two fields across the actor list, and clears drops the shared
 * static partCache.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.FrameAccessors;
import app.main.Accessors2;

import ui.PlayerAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class SpriteActor extends Player
{
    /**
     * Static, so one cache is shared by every SpriteActor. In this class it is only ever set to
     * null, by clears.
     */
    public static ActorPart[] partCache;
    public ActorPart part;

    /**
     * Runs once when the class is loaded, before any constructor or static method here.
     * Accessors2.init(22) is called before GameLauncher.start().
     */
    static
    {
        Accessors2.init(22);
        GameLauncher.start();
    }
    
    /**
     * posX2, posY3 and type are inherited from Player. n must be a valid index into
     * Accessors2.getParts(), otherwise an ArrayIndexOutOfBoundsException is thrown. part holds a
     * reference to that array element.
     */
    public SpriteActor(final int type, final int posX2, final int posY3, final int n) {
        this.posX2 = posX2;
        this.posY3 = posY3;
        this.type = type;
        this.part = Accessors2.getParts()[n];
    }
    
    /**
     * Every entry of ConditionalAccessors.getList() is cast to SpriteActor, so the list must hold
     * only SpriteActor instances or a ClassCastException stops the loop. The list size is read
     * again on each pass.
     */
    public static void resetKeyHandlers() {
        for (int i = 0; i < FrameAccessors.size(ConditionalAccessors.getList()); ++i) {
            final SpriteActor spriteActor = (SpriteActor)ConstantAccessors2.getAt(ConditionalAccessors.getList(), i);
            spriteActor.keyHandler = null;
            spriteActor.frame = -1;
        }
    }
    
    public static void cinitclone() {
    }
    
    /**
     * Afterwards, anything that reads partCache gets null until it is assigned again.
     */
    public static void clears() {
        SpriteActor.partCache = null;
    }
    
    /**
     * Draws nothing when the actor is not visible or its status is 15. A nonzero flag hands
     * drawing to Player.draw. With a zero flag and a null item, nothing is drawn.
     */
    @Override
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (GuardedAccessors3.isVisible(this) && lib.ConstantAccessors.getStatus(this) != 15) {
            if (ValueHelper.getFlag(this) != 0) {
                super.draw(scaledGraphics);
            }
            else if (GuardedAccess.getItem(this) != null) {
                // Slots 13, 31 and 27 are drawn with a fixed image instead of the three sprite sheets
                if (GuardedAccessors2.getSlot(GuardedAccess.getItem(this)) == 13) {
                    // The extra image appears only when the current player exists and matches this
                    // actor. It sits one pixel above the actor's height, at y - height - 1.
                    if (PlayerAccessors.getPlayer(GameConstants.getPlayerId()) != null && StringTable.matches(PlayerAccessors.getPlayer(GameConstants.getPlayerId()), this)) {
                        GuardedAccessors.drawImage(scaledGraphics, 988, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - 1, 0, 33);
                    }
                    GuardedAccessors.drawImage(scaledGraphics, 1060, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this), 0, 33);
                    // The text is drawn 12 pixels plus the configured scale above the actor. For
                    // example, with y 100 and scaleOf returning 4, it is drawn at y 84.
                    GuardedAccessors.drawString(lib.StaticFieldReader.getFont(), scaledGraphics, GuardedAccessors3.getText(RuntimeGuards.getMessageKey()), unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - 10 - 2 - lib.StaticFieldReader.scaleOf(ConfigAccessor.getConfigValue()), 2);
                }
                else if (GuardedAccessors2.getSlot(GuardedAccess.getItem(this)) == 31) {
                    if (PlayerAccessors.getPlayer(GameConstants.getPlayerId()) != null && StringTable.matches(PlayerAccessors.getPlayer(GameConstants.getPlayerId()), this)) {
                        GuardedAccessors.drawImage(scaledGraphics, 988, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - 1, 0, 33);
                    }
                    GuardedAccessors.drawImage(scaledGraphics, 1291, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this), 0, 33);
                }
                else if (GuardedAccessors2.getSlot(GuardedAccess.getItem(this)) == 27) {
                    if (PlayerAccessors.getPlayer(GameConstants.getPlayerId()) != null && StringTable.matches(PlayerAccessors.getPlayer(GameConstants.getPlayerId()), this)) {
                        GuardedAccessors.drawImage(scaledGraphics, 988, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - 1, 0, 33);
                    }
                    GuardedAccessors.drawImage(scaledGraphics, 1224, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this), 0, 33);
                }
                else {
                    // Each of the item's three slot values indexes ConfigAccessor.getSlots() to
                    // give one sheet per part. Each value must be in range for that array.
                    final SpriteSheet spriteSheet = ConfigAccessor.getSlots()[lib.StaticFieldReader.getSlotA(GuardedAccess.getItem(this))];
                    final SpriteSheet spriteSheet2 = ConfigAccessor.getSlots()[GuardedAccessors2.getSlotB(GuardedAccess.getItem(this))];
                    final SpriteSheet spriteSheet3 = ConfigAccessor.getSlots()[ValueHelper.getSlotC(GuardedAccess.getItem(this))];
                    // Mode 1 draws unmirrored, otherwise the parts are mirrored around the x position
                    if (RuntimeGuards.getMode(this) == 1) {
                        // Each row of getTable()[stance][part] holds three values: the frame index
                        // into that part's sheet, an x offset that is added, and a y offset that
                        // is subtracted. For example, with x 50, x offset 3 and halfSize 8, this
                        // part is placed at x 61. Part 0 is drawn first, so parts 1 and 2 are
                        // drawn over it.
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), unnamed.Accessors.getX(this) + ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][1] + StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), 0, 0);
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), unnamed.Accessors.getX(this) + ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][1] + StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), 0, 0);
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), unnamed.Accessors.getX(this) + ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][1] + StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), 0, 0);
                    }
                    else {
                        // Both x terms are subtracted here instead of added, so with the same
                        // numbers (x 50, offset 3, halfSize 8) the part lands at x 39. The y
                        // position and the stance rows are the same as in mode 1. Only the last
                        // two drawImage arguments change, to 2 and 24.
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), unnamed.Accessors.getX(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][1] - StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][0][0]]), 2, 24);
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), unnamed.Accessors.getX(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][1] - StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet2)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][1][0]]), 2, 24);
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toShort(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), unnamed.Accessors.getX(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][1] - StringDecryptor.halfSize(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), unnamed.Accessors.getY(this) - ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][2] + StringTable.getYOffset(FrameAccessors.getFrames(spriteSheet3)[ConstantAccessors2.getTable()[FrameAccessors.getStance(this)][2][0]]), 2, 24);
                    }
                    // The overlay is drawn only when the frame index is zero or more, so a frame
                    // of -1 hides it. It also needs a link. It takes its image, x offset and y
                    // offset from the linked frame array at the current index.
                    if (FrameAccessors.getFrameIndex(this) >= 0 && GuardedAccessors2.getLink(this) != null && ValueHelper.getFlag(this) == 0) {
                        GuardedAccessors.drawImage(scaledGraphics, GameConstants.toImageId(StringDecryptor.getFrames(GuardedAccessors2.getLink(this))[FrameAccessors.getFrameIndex(this)]), unnamed.Accessors.getX(this) + GuardedAccessors2.getWidth(StringDecryptor.getFrames(GuardedAccessors2.getLink(this))[FrameAccessors.getFrameIndex(this)]), unnamed.Accessors.getY(this) + GameConstants.getYOffset(StringDecryptor.getFrames(GuardedAccessors2.getLink(this))[FrameAccessors.getFrameIndex(this)]), 0, 3);
                        // Advance the frame on every second tick and wrap around at the end
                        if (FrameAccessors.getTick() % 2 == 0) {
                            // On odd ticks the frame stays the same, so each overlay frame is held
                            // for two ticks. For example, with four linked frames, index 3 on an
                            // even tick becomes 4. The length test reads the index back through
                            // getFrameIndex, then resets it to 0.
                            this.frame = FrameAccessors.getFrameIndex(this) + 1;
                            if (FrameAccessors.getFrameIndex(this) >= StringDecryptor.getFrames(GuardedAccessors2.getLink(this)).length) {
                                this.frame = 0;
                            }
                        }
                    }
                    // For the matching player, the label is raised 7 pixels and an extra image is
                    // drawn 2 pixels above the height. For any other player the label is raised
                    // only 3 pixels and no image is added. Both include the configured scale.
                    if (PlayerAccessors.getPlayer(GameConstants.getPlayerId()) != null && StringTable.matches(PlayerAccessors.getPlayer(GameConstants.getPlayerId()), this)) {
                        GameLauncher.drawText(GuardedAccessors.getTextFont(), scaledGraphics, Accessors2.getLabel(GuardedAccess.getItem(this)), unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - lib.StaticFieldReader.scaleOf(ConfigAccessor.getConfigValue()) - 7, 2, Accessors2.getAlign());
                        GuardedAccessors.drawImage(scaledGraphics, 988, unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - 2, 0, 33);
                    }
                    else {
                        GameLauncher.drawText(GuardedAccessors.getTextFont(), scaledGraphics, Accessors2.getLabel(GuardedAccess.getItem(this)), unnamed.Accessors.getX(this), unnamed.Accessors.getY(this) - lib.StaticFieldReader.getHeight(this) - 3 - lib.StaticFieldReader.scaleOf(ConfigAccessor.getConfigValue()), 2, Accessors2.getAlign());
                    }
                }
            }
        }
    }
    
    /**
     * The handler logic runs only while getLink returns null. On every path, Player.update is
     * called exactly once, either before an early return or at the end.
     */
    @Override
    public final void update() {
        if (GuardedAccessors2.getLink(this) == null) {
            // This path applies only when the player's kind is 9 or 10 and the lookup is positive.
            if (StringDecryptor.getKind(GameConstants.getPlayerId()) >= 9 && StringDecryptor.getKind(GameConstants.getPlayerId()) <= 10 && GuardedLookups.lookup(Accessors2.toIndex(GameConstants.getPlayerId())) > 0) {
                // The lookup indexes a seven-entry byte table, so values above 6 throw. Because
                // the lookup is positive, entry 0 is never read.
                final int lookup = GuardedLookups.lookup(Accessors2.toIndex(GameConstants.getPlayerId()));
                // Slot expected for each lookup value
                if (new byte[] { -1, 9, 9, 10, 10, 11, 11 }[lookup] == GuardedAccessors2.getSlot(GuardedAccess.getItem(this))) {
                    // When an entry exists, handler 62 is chosen only when the entry's index is on
                    // its last step (index + 1 equals the number of steps). Otherwise keyHandler
                    // and frame are left as they were.
                    if (PlayerAccessors.getEntry(GameConstants.getPlayerId()) != null) {
                        if (PlayerAccessors.getEntry(GameConstants.getPlayerId()) != null && RuntimeGuards.getIndex(PlayerAccessors.getEntry(GameConstants.getPlayerId())) + 1 == ConstantAccessors2.getSteps(PlayerAccessors.getEntry(GameConstants.getPlayerId())).length) {
                            this.keyHandler = StringTable.getKeyHandlers()[62];
                            this.frame = 0;
                        }
                        super.update();
                        return;
                    }
                    // With no entry, this path always chooses handler 57 and restarts the frame at
                    // 0.
                    this.keyHandler = StringTable.getKeyHandlers()[57];
                    this.frame = 0;
                    super.update();
                    return;
                }
            }
            // Reached when the kind or lookup test fails or the slot does not match the table.
            // RuntimeGuards.reset() is called before the phase is read.
            RuntimeGuards.reset();
            final byte phase = ConditionalAccessors.getPhase();
            // Nothing changes unless the phase equals this actor's item slot. With no entry,
            // handler 57 is chosen.
            if (PlayerAccessors.getEntry(GameConstants.getPlayerId()) == null && phase == GuardedAccessors2.getSlot(GuardedAccess.getItem(this))) {
                this.keyHandler = StringTable.getKeyHandlers()[57];
                this.frame = 0;
            }
            else if (PlayerAccessors.getEntry(GameConstants.getPlayerId()) != null && phase == GuardedAccessors2.getSlot(GuardedAccess.getItem(this))) {
                // For example, an entry at index 2 with 3 steps is on its last step and gets
                // handler 62. At index 1 it would get 57.
                if (RuntimeGuards.getIndex(PlayerAccessors.getEntry(GameConstants.getPlayerId())) + 1 == ConstantAccessors2.getSteps(PlayerAccessors.getEntry(GameConstants.getPlayerId())).length) {
                    this.keyHandler = StringTable.getKeyHandlers()[62];
                }
                else {
                    this.keyHandler = StringTable.getKeyHandlers()[57];
                }
                this.frame = 0;
            }
        }
        // Runs after any handler change above, so Player.update sees the new keyHandler and frame.
        super.update();
    }
}
