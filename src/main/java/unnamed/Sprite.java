/*
 * Sprite is a GameSession subclass that holds a position, a mode and a tile, and each frame draws
 * and animates itself through static helper lookups. render draws only when the sprite is active
 * and its status is not 15. A non-zero state hands drawing to the parent; state 0 chooses by the
 * kind of the sprite's entry, either one fixed image or three layered slot images with an overlay
 * and a name label. update sets currentSprite and frameIndex3 only when no frame set exists, then
 * defers to the parent update. isInsideRegion and clears reset shared state.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.SpriteTables;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.FrameAccessors;
import app.ui.ValueHelper;

import app.main2.StringTable;
import app.main2.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class Sprite extends GameSession {
	
	/**
	 * Looked up once in the constructor by index; nothing in this class reassigns it afterwards.
	 */
	public Tile tile;
	
	/**
	 * Static, so one reference is shared by every Sprite; clears() sets it back to null, so
	 * readers must handle null.
	 */
	public static Tile[] tileCache;
	
	/** Count drawn above the looks of kind 13 (render); nothing in the tree sets it yet. */
	public static int frameCount;
	
	static {
		// Runs once when the class loads, before any constructor, calling setup with 22 and then
		// resetCase22 in that order.
		StaticFieldReader.setup(22);
		Accessors2.resetCase22();
	}
	
	/**
	 * super() runs first so the parent fields exist before posX, posY and mode are written;
	 * p_tileIndex outside the tile array throws ArrayIndexOutOfBoundsException.
	 */
	public Sprite(int mode, int x, int y, int p_tileIndex) {
		super();
		this.posX = x;
		this.posY = y;
		this.mode = mode;
		this.tile = GuardedLookups.getTiles()[p_tileIndex];
	}
	
	/**
	 * Tests nothing despite its name: each element of the shared sprite list is cast to Sprite and
	 * gets a null currentSprite and frameIndex3 of -1, so a non-Sprite element throws
	 * ClassCastException.
	 */
	public static void isInsideRegion() {
		for(int i = 0; i < SpriteTables.size(Accessors.getSpriteList()); i++) {
			final Sprite l_Sprite = (Sprite)ConfigAccessor.getAt(Accessors.getSpriteList(), i);
			l_Sprite.currentSprite = null;
			l_Sprite.frameIndex3 = -1;
		}
	}
	
	public static void cinitclone() {
		
	}
	
	/**
	 * Releases the shared cache for every sprite at once.
	 */
	public static void clears() {
		tileCache = null;
	}

	/**
	 * Render Sprite
	 */
	@Override
	public final void render(GraphicsHelper gh) {
		// An inactive sprite or one with status 15 draws nothing at all, not even through the
		// parent.
		if(GuardedAccessors.isActive(this) && StringTable.getStatus(this) != 15) {
			if(ConditionalAccessors.getState(this) != 0) {
				super.render(gh);
			}else {
				// With state 0 and no entry, nothing is drawn.
				if(StaticFieldReader.getEntry(this) != null) {
					// Kind 13 draws the selection marker 1 pixel above the height offset, then its
					// image, then a frame-count label raised 12 pixels plus the padding height;
					// with y 100 and a measured padding of 5 the label sits at 83.
					if(GuardedAccessors2.getKind(StaticFieldReader.getEntry(this)) == 13) {
						if(GameLauncher.getSession(GuardedAccessors2.getCurrentId()) != null && StringTable.isSelected(GameLauncher.getSession(GuardedAccessors2.getCurrentId()), this)) {
							// draw select
							ConstantAccessors2.drawSprite(gh, (short)988, GuardedAccessors3.getX(this) , ValueHelper.getY(this) - StringTable.getHeightOffset(this) - 1 , 0, 33);
						}
						ConstantAccessors2.drawSprite(gh, (short)1060, GuardedAccessors3.getX(this), ValueHelper.getY(this), 0, 33);
						ConstantAccessors2.drawLabel(GuardedAccessors2.getTextFont(), gh, GuardedAccessors3.getFrameValue(FrameAccessors.getFrameCount()), GuardedAccessors3.getX(this), ValueHelper.getY(this)  - 10 - 2 - ConstantAccessors2.measure(GuardedFieldAccess.getPadding()), 2);
					}else if(GuardedAccessors2.getKind(StaticFieldReader.getEntry(this)) == 31) {
						// Kind 31 follows kind 13 but draws a different fixed image and no label.
						if(GameLauncher.getSession(GuardedAccessors2.getCurrentId()) != null && StringTable.isSelected(GameLauncher.getSession(GuardedAccessors2.getCurrentId()), this)) {
							// draw select
							ConstantAccessors2.drawSprite(gh, (short)988, GuardedAccessors3.getX(this) , ValueHelper.getY(this) - StringTable.getHeightOffset(this) - 1 , 0, 33);
						}
						ConstantAccessors2.drawSprite(gh, (short)1291, GuardedAccessors3.getX(this), ValueHelper.getY(this), 0, 33);
					}else if(GuardedAccessors2.getKind(StaticFieldReader.getEntry(this)) == 27) {
						// Kind 27 is the same as kind 31 with its own fixed image.
						if(GameLauncher.getSession(GuardedAccessors2.getCurrentId()) != null && StringTable.isSelected(GameLauncher.getSession(GuardedAccessors2.getCurrentId()), this)) {
							// draw select
							ConstantAccessors2.drawSprite(gh, (short)988, GuardedAccessors3.getX(this) , ValueHelper.getY(this) - StringTable.getHeightOffset(this) - 1 , 0, 33);
						}
						ConstantAccessors2.drawSprite(gh, (short)1224, GuardedAccessors3.getX(this), ValueHelper.getY(this), 0, 33);
					}else {
						// Each of the three slot indexes read from the entry must be a valid index
						// into the slots array.
						final Slot l_Hat = GuardedAccessors2.getSlots()[ConfigAccessor.getHatIndex(StaticFieldReader.getEntry(this))];
						final Slot l_Body = GuardedAccessors2.getSlots()[FrameAccessors.getBodyIndex(StaticFieldReader.getEntry(this))];
						final Slot l_Set = GuardedAccessors2.getSlots()[GuardedAccessors.getVariant(StaticFieldReader.getEntry(this))];
						// Each offsets row for the animation index gives, per layer, [0] the
						// sprite within the slot, [1] an x shift and [2] a y shift subtracted from
						// y. Facing 1 adds the x shifts with flags 0,0; any other facing subtracts
						// them and passes flags 2,24. With x 50, shift 4 and sprite offset 2,
						// facing 1 gives 56 and other facings give 44. Layers are drawn hat, body,
						// then set.
						if(ValueHelper.getFacing(this) == 1) {
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), GuardedAccessors3.getX(this) + SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][1] + GuardedAccessors.getOffset(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), 0, 0);
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), GuardedAccessors3.getX(this) + SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][1] + GuardedAccessors.getOffset(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), 0, 0);
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), GuardedAccessors3.getX(this) + SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][1] + GuardedAccessors.getOffset(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), 0, 0);
						}else {
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), GuardedAccessors3.getX(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][1] - GuardedAccessors.getOffset(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Hat)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][0][0]]), 2, 24);
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), GuardedAccessors3.getX(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][1] - GuardedAccessors.getOffset(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Body)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][1][0]]), 2, 24);
							ConstantAccessors2.drawSprite(gh, Accessors2.getImageId(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), GuardedAccessors3.getX(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][1] - GuardedAccessors.getOffset(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), ValueHelper.getY(this) - SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][2] + GuardedAccess.getOffsetX(SpriteTables.getSprites(l_Set)[SpriteTables.getOffsets()[Accessors2.getAnimIndex(this)][2][0]]), 2, 24);
						}
						// The overlay frame is drawn only when the frame index is non-negative and
						// a frame set exists.
						if(ConfigAccessor.getFrameIndex(this) >= 0 && ActionTimer.getFrameSet(this) != null && ConditionalAccessors.getState(this) == 0) {
							ConstantAccessors2.drawSprite(gh, RuntimeGuards.getSprite(ConstantAccessors.toArray(ActionTimer.getFrameSet(this))[ConfigAccessor.getFrameIndex(this)]), GuardedAccessors3.getX(this) +  GuardedFieldAccess.getWidth(ConstantAccessors.toArray(ActionTimer.getFrameSet(this))[ConfigAccessor.getFrameIndex(this)]), ValueHelper.getY(this) + ConstantAccessors.getOffsetY(ConstantAccessors.toArray(ActionTimer.getFrameSet(this))[ConfigAccessor.getFrameIndex(this)]), 0, 3);
							// The overlay advances only on even ticks, so each frame shows for two
							// ticks; frameIndex3 becomes the current index plus one and resets to
							// 0 once the index read by getFrameIndex reaches the array length.
							if(ConfigAccessor.getTick() % 2 == 0) {
								frameIndex3 = ConfigAccessor.getFrameIndex(this);
								frameIndex3++;
								if(ConfigAccessor.getFrameIndex(this) >= ConstantAccessors.toArray(ActionTimer.getFrameSet(this)).length) frameIndex3 = 0;
							}
						}
						// A selected sprite gets its label 7 pixels plus the padding height above
						// the height offset, with the marker 2 pixels above it; otherwise the
						// label sits 3 pixels plus the padding above.
						if(GameLauncher.getSession(GuardedAccessors2.getCurrentId()) != null && StringTable.isSelected(GameLauncher.getSession(GuardedAccessors2.getCurrentId()), this)) {
							GuardedAccessors3.drawText(GuardedLookups.getFont(), gh, GuardedAccessors.getLabel(StaticFieldReader.getEntry(this)), GuardedAccessors3.getX(this), ValueHelper.getY(this)  - StringTable.getHeightOffset(this) - ConstantAccessors2.measure(GuardedFieldAccess.getPadding()) - 7, 2, GuardedAccess.getTextColor());
							// draw select
							ConstantAccessors2.drawSprite(gh, (short)988, GuardedAccessors3.getX(this) , ValueHelper.getY(this) - StringTable.getHeightOffset(this) - 2 , 0, 33);
						}else {
							GuardedAccessors3.drawText(GuardedLookups.getFont(), gh, GuardedAccessors.getLabel(StaticFieldReader.getEntry(this)), GuardedAccessors3.getX(this), ValueHelper.getY(this) - StringTable.getHeightOffset(this) - 3 - ConstantAccessors2.measure(GuardedFieldAccess.getPadding()), 2, GuardedAccess.getTextColor());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Update Sprite
	 */
	@Override
	public final void update() {
		// The animation is chosen only when the sprite has no frame set; otherwise control goes
		// straight to the parent update.
		if(ActionTimer.getFrameSet(this) == null) {
			// Applies only for levels 9 to 10 inclusive and a decoded index above 0; l_Look has 7
			// entries, so an index above 6 throws.
			if(FieldAccessHelper.getLevel(GuardedAccessors2.getCurrentId()) >= 9 && FieldAccessHelper.getLevel(GuardedAccessors2.getCurrentId()) <= 10 && GuardedAccessors.decodeIndex(ConstantAccessors2.getPlayerIndex(GuardedAccessors2.getCurrentId())) > 0) {
				final byte[] l_Look = {	-1, 9, 9, 10, 10, 11, 11};
				int l_Type = GuardedAccessors.decodeIndex(ConstantAccessors2.getPlayerIndex(GuardedAccessors2.getCurrentId()));
				// On a kind match, an existing entry switches to animation 62 only at its last
				// index (index 4 of 5 frames) and otherwise keeps the animation; no entry gives
				// animation 57. Both paths return after the parent update, so the code below is
				// skipped.
				if(l_Look[l_Type] == GuardedAccessors2.getKind(StaticFieldReader.getEntry(this))) {
					if(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId()) != null) {
						if(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId()) != null && ConfigAccessor.getEntryIndex(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId())) + 1 == StaticFieldReader.getFrames(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId())).length) {
							this.currentSprite = GuardedLookups.getAnimations()[62];
							this.frameIndex3 = 0;
						}
						super.update();
						return;
					}
					this.currentSprite = GuardedLookups.getAnimations()[57];
					this.frameIndex3 = 0;
					super.update();
					return;
				}
			}
			// Reached only when the early block did not return; refresh is called before the byte
			// is read.
			StaticFieldReader.refresh();
			byte l_LookIndex = Accessors.nextByte();
			// No entry with a matching byte gives animation 57; no entry or a differing byte keeps
			// the current one; an entry with a matching byte gives 62 at its last index and 57
			// otherwise, with frameIndex3 reset to 0 whenever an animation is assigned.
			if (ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId()) == null && l_LookIndex == GuardedAccessors2.getKind(StaticFieldReader.getEntry(this))) {
				this.currentSprite = GuardedLookups.getAnimations()[57];
				this.frameIndex3 = 0;
			} else if (ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId()) == null || l_LookIndex != GuardedAccessors2.getKind(StaticFieldReader.getEntry(this))) {
				// keep the current animation
			} else {
				// the last entry index selects animation 62, any other 57
				if (ConfigAccessor.getEntryIndex(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId())) + 1 == StaticFieldReader.getFrames(ConfigAccessor.findEntry(GuardedAccessors2.getCurrentId())).length) {
					this.currentSprite = GuardedLookups.getAnimations()[62];
				}else {
					this.currentSprite = GuardedLookups.getAnimations()[57];
				}
				this.frameIndex3 = 0;
			}
		}
		// Every path that did not return early reaches the parent update here.
		super.update();
	}
}
