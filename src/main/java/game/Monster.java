/*
 * A homing actor that flies toward a Player or a Hitbox, turning its heading by at most 15 per
 * update. It is removed once it is within 16 of its goal on both axes, or once its tick count
 * passes 60. spawn builds a mode 1 monster that sets the hitbox's reached flag on arrival, and
 * spawnTargeted builds a mode 0 monster that calls onArrive on its player. Every instance shares
 * the static state: the level from the last spawnTargeted call, the particle vector, a frame timer
 * and three tables that cinitclone fills and clears drops. Each field is read through a static
 * getter that returns it only when some helper's status() check passes, and returns 0 or null
 * otherwise.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import core.PositionReader;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import core.main.VectorHelper;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.PlayerAccessors;
import unnamed.RuntimeGuards;

public final class Monster extends DrawableActor {
	private int    angle;
	private int    velocityX;
	private int    velocityY;
	/**
	 * Speed is multiplied into the cos and sin lookups and the product is shifted right by 10, so
	 * it acts as a scaled factor and not a pixel count.
	 */
	private short  speed = 256;
	private int    posX;
	private int    posY;
	private int    ticks;
	private int    width;
	private int    height;
	/**
	 * Set to 1 by the hitbox constructor and to 0 by the player constructor. Any other value
	 * leaves the goal offsets at zero in update.
	 */
	private int    mode;
	private Player target;
	private Hitbox tileMap;
	private boolean isAligned;
	private int spriteId;
	private int sectorIndex;
	/**
	 * Static, so successive aligned monsters share it and cycle through 1, 2 and 3.
	 */
	private static int phase   = 1;
	private int frameIndex     = 0;

	private static Vector activeSprites;
    /**
     * Shared by all monsters. It is overwritten from animFrames on each homing step and passed as
     * the transform argument when paint draws a region.
     */
    private static int    frameTimer;
    private static byte[] animCycle;
    private static int[]  animFrames;
    /**
     * Ascending bounds that update scans to place a movement angle in a sector between two
     * neighbouring entries.
     */
    private static int[]  angleBounds;

	/**
	 * Static and set only by spawnTargeted, so the last call decides particle kind and sprite size
	 * for every monster.
	 */
	private static int level;

	static {
		Accessors2.prepare(13);
		StaticFieldReader.prepare();
	}

	/**
	 * Aims at the hitbox's position and carries no target or sprite data.
	 */
	private Monster(int posX, int posY, Hitbox tileMap) {
		this.mode = 1;
		this.posX = posX;
		this.posY = posY;
		this.tileMap = tileMap;
		
		// The 240 or 300 heading chosen here is overwritten a few lines below by the fixed angle
		// of 180.
		if (posX > GuardedFieldAccess.getX(tileMap)) {
			setAngleOn(this, 240);
		} else {
			setAngleOn(this, 300);
		}
		
		this.speed = 256;
        this.angle = 180;
        // Velocities are recomputed because the angle was assigned directly instead of through
        // setAngle.
        this.velocityX = getSpeed(this) * GuardedLookups.cos(getAngle(this)) >> 10;
        this.velocityY = getSpeed(this) * Accessors.sin(getAngle(this)) >> 10;
	}

	/**
	 * Aims at a player. An aligned monster takes its starting heading from the shared phase, and
	 * the others face 240 or 300 depending on which side of the player they start.
	 */
	private Monster(int posX, int posY, boolean isAligned, int spriteId, int width, int height, Player target) {
		this.mode = 0;
		this.posX = posX;
		this.posY = posY;
		this.isAligned = isAligned;
		this.spriteId = spriteId;
		this.width = width;
		this.height = height;
		this.target = target;
		if (isAligned) {
			// With phase starting at 1, three aligned spawns in a row get 90, 180 and 270, and the
			// fourth wraps back to 90.
			setAngleOn(this, getPhase(this) * 90);
			this.phase = getPhase(this) + 1;
            if (getPhase(this) > 3)
            this.phase = 1;
		} else if (posX > PlayerAccessors.getX(target)) {
			setAngleOn(this, 240);
		} else {
			setAngleOn(this, 300);
		}
	}

	/**
	 * Keeps velocityX and velocityY consistent with the heading, using the current speed.
	 */
	private void setAngle(int angle) {
		this.angle = angle;
        this.velocityX = getSpeed(this) * GuardedLookups.cos(angle) >> 10;
        this.velocityY = getSpeed(this) * Accessors.sin(angle) >> 10;
	}
	
	public static void spawn(int x, int y, Hitbox trigger) {
		GuardedLookups.addEntity(GameLauncher.getScreen(), new Monster(x, y, trigger));
	}

	/**
	 * Overwrites the static level for all live monsters, not just the new one.
	 */
	public static void spawnTargeted(int posX, int posY, boolean isAligned, short level, int spriteId, int width,
			int height, Player target) {
		Monster.level = level;
		GuardedLookups.addEntity(GameLauncher.getScreen(), new Monster(posX, posY, isAligned, spriteId, width, height, target));
	}
	
	/**
	 * Builds the shared vector and tables. update reads angleBounds.length when a target is set,
	 * so this has to run before such updates. Array entries that are not assigned stay 0.
	 */
	public static void cinitclone() {
		Monster.activeSprites = new Vector();
        Monster.frameTimer = 0;
        byte[] frameData = new byte[25];
        frameData[1] = 1;
        frameData[2] = 2;
        frameData[3] = 1;
        frameData[5] = 1;
        frameData[6] = 2;
        frameData[7] = 1;
        frameData[9] = 1;
        frameData[10] = 2;
        frameData[11] = 1;
        frameData[13] = 1;
        frameData[14] = 2;
        frameData[15] = 1;
        frameData[17] = 1;
        frameData[18] = 2;
        frameData[19] = 1;
        frameData[21] = 1;
        frameData[22] = 2;
        frameData[23] = 1;
        Monster.animCycle = frameData;
        int[] loopCounts = new int[16];
        loopCounts[3] = 7;
        loopCounts[4] = 6;
        loopCounts[5] = 6;
        loopCounts[6] = 6;
        loopCounts[7] = 2;
        loopCounts[8] = 2;
        loopCounts[9] = 3;
        loopCounts[10] = 3;
        loopCounts[11] = 4;
        loopCounts[12] = 5;
        loopCounts[13] = 5;
        loopCounts[14] = 5;
        loopCounts[15] = 1;
        Monster.animFrames = loopCounts;
        // The 18 bounds yield sectors 0 to 16 in the lookup loop, and update folds sector 16 and
        // beyond back to 0.
        int[] directionBounds = new int[18];
        directionBounds[1] = 15;
        directionBounds[2] = 37;
        directionBounds[3] = 52;
        directionBounds[4] = 75;
        directionBounds[5] = 105;
        directionBounds[6] = 127;
        directionBounds[7] = 142;
        directionBounds[8] = 165;
        directionBounds[9] = 195;
        directionBounds[10] = 217;
        directionBounds[11] = 232;
        directionBounds[12] = 255;
        directionBounds[13] = 285;
        directionBounds[14] = 307;
        directionBounds[15] = 322;
        directionBounds[16] = 345;
        directionBounds[17] = 370;
        Monster.angleBounds = directionBounds;
    }
	
	/**
	 * Drops the shared state. Calling update or paint afterwards relies on getters that now return
	 * null arrays and a null vector.
	 */
	public static void clears() {
		Monster.level = 0;
		Monster.activeSprites = null;
        Monster.frameTimer = 0;
        Monster.animCycle = null;
        Monster.animFrames = null;
        Monster.angleBounds = null;
	}

	public static int getSectorIndex(Object o) {
		return (StateProbe.status() >= 0) ? ((Monster) o).sectorIndex : 0;
	}

	public static void setAngleOn(Object o, int angle) {
		if (GameConstants.status() >= 0) {
			((Monster) o).setAngle(angle);
		}
	}

	public static boolean isAligned(Object o) {
		return (StaticFieldReader.status() > 0) ? ((Monster) o).isAligned : false;
	}

	public static int getSpriteId(Object o) {
		return (GameLauncher.status() < 0) ? ((Monster) o).spriteId : 0;
	}

	public static int[] getAngleBounds() {
		return (VectorHelper.status() >= 0) ? Monster.angleBounds : null;
	}

	public static int getFrameIndex(Object o) {
		return (GuardedLookups.status() < 0) ? ((Monster) o).frameIndex : 0;
	}

	public static Hitbox getTileMap(Object o) {
		return (GuardedAccessors3.status() >= 0) ? ((Monster) o).tileMap : null;
	}

	public static int getVelocityY(Object o) {
		return (AngleUtil.status() > 0) ? ((Monster) o).velocityY : 0;
	}

	public static byte[] getAnimCycle() {
		return (RuntimeGuards.status() >= 0) ? Monster.animCycle : null;
	}

	public static int getPosX(Object o) {
		return (ValueHelper.status() <= 0) ? ((Monster) o).posX : 0;
	}

	public static int[] getAnimFrames() {
		return (ValueHelper.status() <= 0) ? Monster.animFrames : null;
	}

	public static int getAngle(Object o) {
		return (Accessors.status() <= 0) ? ((Monster) o).angle : 0;
	}

	public static Vector getActiveSprites() {
		return (PlayerAccessors.status() <= 0) ? Monster.activeSprites : null;
	}

	public static int getWidth(Object o) {
		return (ConstantAccessors2.status() < 0) ? ((Monster) o).width : 0;
	}

	public static int getFrameTimer() {
		return (GuardedFieldAccess.status() < 0) ? Monster.frameTimer : 0;
	}

	public static Player getTarget(Object o) {
		return (VectorHelper.status() > 0) ? ((Monster) o).target : null;
	}

	/**
	 * Casts the arguments to ScaledGraphics and Image, and draws only when the guard passes.
	 */
	public static void drawRegionOn(Object graphics, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		if (GuardedAccessors.status() >= 0) {
			((ScaledGraphics) graphics).drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
		}
	}

	public static int getTicks(Object o) {
		return (GameConstants.status() >= 0) ? ((Monster) o).ticks : 0;
	}

	public static int getPhase(Object o) {
		return (PositionReader.status() < 0) ? ((Monster) o).phase : 0;
	}

	public static int getVelocityX(Object o) {
		return (RuntimeGuards.status() > 0) ? ((Monster) o).velocityX : 0;
	}

	public static int getPosY(Object o) {
		return (ConstantAccessors.status() > 0) ? ((Monster) o).posY : 0;
	}

	public static int getHeight(Object o) {
		return (GuardedFieldAccess.status() <= 0) ? ((Monster) o).height : 0;
	}

	public static short getSpeed(Object o) {
		return (ConstantAccessors2.status() <= 0) ? ((Monster) o).speed : 0;
	}

	public static int getMode(Object o) {
		return (ConfigAccessor.status() > 0) ? ((Monster) o).mode : 0;
	}
	
	@Override
	public final void update() {
		int i = 0;
		// Level bands: above 100 gives particle kind 2, 51 to 100 gives 5, 31 to 50 gives 4, 1 to
		// 30 gives 3, and 0 or below emits nothing.
		if (getLevel() > 100) {
			SpriteAnimation particle = new SpriteAnimation(getPosX(this), getPosY(this), 2);
			VectorHelper.add(getActiveSprites(), particle);
		} else if (getLevel() > 50 && getLevel() <= 100) {
			SpriteAnimation particle = new SpriteAnimation(getPosX(this), getPosY(this), 5);
			VectorHelper.add(getActiveSprites(), particle);
		} else if (getLevel() > 30 && getLevel() <= 50) {
			SpriteAnimation particle = new SpriteAnimation(getPosX(this), getPosY(this), 4);
			VectorHelper.add(getActiveSprites(), particle);
		} else if (getLevel() > 0 && getLevel() <= 30) {
			SpriteAnimation particle = new SpriteAnimation(getPosX(this), getPosY(this), 3);
			VectorHelper.add(getActiveSprites(), particle);
		}

		if (getTarget(this) != null) {
			final int a = PlayerAccessors.getX(getTarget(this)) - getPosX(this);
			// The goal is the player's vertical centre: half its height is subtracted from its y.
			final int b = PlayerAccessors.getY(getTarget(this))
					- (StaticFieldReader.getHeight(getTarget(this)) >> 1) - getPosY(this);
			// When a target is set, ticks is incremented here and again in the mode 0 branch
			// below.
			ticks = getTicks(this) + 1;
			if ((ConditionalAccessors.abs(a) >= 16 || ConditionalAccessors.abs(b) >= 16)
					&& getTicks(this) <= 60) {
				int d = Accessors2.atan2(a, b);

				// The heading changes only if the goal lies within 90 of it, or if the squared
				// distance exceeds 4096, that is, beyond 64.
				if (RuntimeGuards.absolute(d - getAngle(this)) < 90 || a * a + b * b > 64 * 64) {
					if (RuntimeGuards.absolute(d - getAngle(this)) < 15) {
						this.angle = d;
					} else {
						// Picks the shorter way round. With angle 350 and d 10 the difference is
						// -340, which is below -180, so the heading turns +15. With angle 40 and d
						// 100 it also turns +15, to 55.
						if (d - getAngle(this) >= 0 && d - getAngle(this) < 180 || d - getAngle(this) < -180) {
							this.angle = AngleUtil.normalizeAngle(getAngle(this) + 15);
						} else {
							this.angle = AngleUtil.normalizeAngle(getAngle(this) - 15);
						}
					}
				}

				// Speed climbs 256, 1280, 2304 and so on up to 7424. The next step gives 8448,
				// which is no longer below 8192, so it then stays there and fits in a short.
				if (getSpeed(this) < 8 << 10) {
					this.speed = (short) (getSpeed(this) + 1024);
				}
				this.velocityX = getSpeed(this) * GuardedLookups.cos(getAngle(this)) >> 10;
				this.velocityY = getSpeed(this) * Accessors.sin(getAngle(this)) >> 10;

				// The gap to the goal is added to the velocity and the sum is shifted right by 10.
				// For example a = 2048 and velocityX = 1024 give a step of 3.
				int x = (a + getVelocityX(this)) >> 10;
				this.posX = getPosX(this) + x;
				int y = (b + getVelocityY(this)) >> 10;
				this.posY = getPosY(this) + y;
				// The angle of this step's displacement, with y negated, picks the animation
				// sector.
				int angle8 = Accessors2.atan2(x, -y);
				// find the direction sector that contains the movement angle
				int sector;
				// The loop breaks on the first bound pair that contains angle8. If none matches,
				// sector ends at 17.
				for (sector = 0; sector < getAngleBounds().length - 1; sector++) {
					if (angle8 >= getAngleBounds()[sector] && angle8 <= getAngleBounds()[sector + 1]) {
						break;
					}
				}
				if (sector >= 16)
					sector = 0;
				sectorIndex = sector;
                // Both tables are indexed by the sector found above, which stays within 0 to 15.
                frameIndex = getAnimCycle()[getSectorIndex(this)];
                Monster.frameTimer = getAnimFrames()[getSectorIndex(this)];
			}
		}
		int a;
		int b;
		if (getMode(this) == 0) {
			a = PlayerAccessors.getX(getTarget(this)) - getPosX(this);
			b = PlayerAccessors.getY(getTarget(this)) - 10 - getPosY(this);
			this.ticks = getTicks(this) + 1;
			// For player kinds 5 and 14, the monster closes half the remaining distance each
			// update.
			if (ConstantAccessors.getKind(getTarget(this)) == 5 || ConstantAccessors.getKind(getTarget(this)) == 14) {
				this.posX = getPosX(this) + (PlayerAccessors.getX(getTarget(this)) - getPosX(this)) / 2;
				this.posY = getPosY(this) + (PlayerAccessors.getY(getTarget(this)) - getPosY(this)) / 2;
			}
			// Arrival is judged on a and b, which are taken before the halving jump. After
			// removal, the return skips movement and particle aging for this update.
			if ((ConditionalAccessors.abs(a) < 16 && ConditionalAccessors.abs(b) < 16)
					|| getTicks(this) > 60) {
				GuardedAccessors2.onArrive(getTarget(this), getWidth(this), getHeight(this), isAligned(this),
						getSpriteId(this));
				FieldAccessHelper.removeEntity(GameLauncher.getScreen(), this);
				return;
			}
		} else if (getMode(this) == 1) {
			a = GuardedFieldAccess.getX(getTileMap(this)) - getPosX(this);
			b = PositionReader.getY(getTileMap(this)) - 10 - getPosY(this);
			this.ticks = getTicks(this) + 1;
			if ((ConditionalAccessors.abs(a) < 16 && ConditionalAccessors.abs(b) < 16)
					|| getTicks(this) > 60) {
				// Flags the hitbox directly before the monster removes itself from the screen.
				getTileMap(this).reached = true;
				FieldAccessHelper.removeEntity(GameLauncher.getScreen(), this);
				return;
			}
		} else {
			a = 0;
			b = 0;
		}
		// This is the same turn rule as above, applied to the mode's goal offsets. The velocities
		// are not recomputed here, so they reflect the previous heading.
		int d = Accessors2.atan2(a, b);

		if (RuntimeGuards.absolute(d - getAngle(this)) < 90 || a * a + b * b > 64 * 64) {
			if (RuntimeGuards.absolute(d - getAngle(this)) < 15) {
				this.angle = d;
			} else {
				if (d - getAngle(this) >= 0 && d - getAngle(this) < 180 || d - getAngle(this) < -180) {
					this.angle = AngleUtil.normalizeAngle(getAngle(this) + 15);
				} else {
					this.angle = AngleUtil.normalizeAngle(getAngle(this) - 15);
				}
			}
		}
		this.posX = ((a + getVelocityX(this)) >> 10) + getPosX(this);
		this.posY = ((getVelocityY(this) + b) >> 10) + getPosY(this);
		// Each particle is advanced once. Those whose state passes 3 are removed, and the index
		// steps back so the element shifted into that slot is not skipped.
		for (int index = i; index < Accessors.size(getActiveSprites()); ++index) {
            final SpriteAnimation particle = (SpriteAnimation) RuntimeGuards.elementAt(getActiveSprites(), index);
            GameLauncher.updateParticle(particle);
            if (FieldAccessHelper.getState(particle) > 3) {
            	GuardedAccessors2.removeAt(getActiveSprites(), index);
            	--index;
            }
        }
	}

	@Override
	public final void paint(ScaledGraphics g) {
		int i = 0;
		if (isAligned(this)) {
            final int a = Accessors.random();
            // For 114, a random value mod 7 below 4 picks the first frame, and anything else picks
            // the second.
            if (getSpriteId(this) == 114) {
                if (a % 7 < 4) {
                	GuardedAccessors.drawFrame(g, 1299, getPosX(this), getPosY(this), 0, 3);
                }
                else {
                    GuardedAccessors.drawFrame(g, 1307, getPosX(this), getPosY(this), 0, 3);
                }
            }
            else if (getSpriteId(this) == 115) {
                // Remainders 16 to 19 match no branch, so nothing is drawn on those paints. For
                // sprite 116, only remainder 16 draws nothing.
                final int b = Accessors.random() % 20;
                if (b < 4) {
                    GuardedAccessors.drawFrame(g, 1379, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 8) {
                    GuardedAccessors.drawFrame(g, 1380, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 12) {
                    GuardedAccessors.drawFrame(g, 1379, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 16) {
                    GuardedAccessors.drawFrame(g, 1382, getPosX(this), getPosY(this), 0, 3);
                }
            }
            else if (getSpriteId(this) == 116) {
                final int b = Accessors.random() % 17;
                if (b < 4) {
                    GuardedAccessors.drawFrame(g, 1399, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 8) {
                    GuardedAccessors.drawFrame(g, 1400, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 12) {
                    GuardedAccessors.drawFrame(g, 1401, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 16) {
                    GuardedAccessors.drawFrame(g, 1402, getPosX(this), getPosY(this), 0, 3);
                }
            }
            else if (getSpriteId(this) == 139) {
                final int b = Accessors.random() % 20;
                if (b < 4) {
                    GuardedAccessors.drawFrame(g, 1459, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 8) {
                    GuardedAccessors.drawFrame(g, 1380, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 12) {
                    GuardedAccessors.drawFrame(g, 1461, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 16) {
                    GuardedAccessors.drawFrame(g, 1382, getPosX(this), getPosY(this), 0, 3);
                }
            }
            else if (getSpriteId(this) == 144 || getSpriteId(this) == 163) {
                final int b = Accessors.random() % 20;
                if (b < 4) {
                    GuardedAccessors.drawFrame(g, 1459, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 8) {
                    GuardedAccessors.drawFrame(g, 1380, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 12) {
                    GuardedAccessors.drawFrame(g, 1461, getPosX(this), getPosY(this), 0, 3);
                }
                else if (b < 16) {
                    GuardedAccessors.drawFrame(g, 1382, getPosX(this), getPosY(this), 0, 3);
                }
            }
        } else {
			if (getLevel() > 100) {
				// Only the top level band steps through rows. frameIndex times 23 selects a 31 by
				// 23 region, while the lower bands always draw from the origin at 14 or 8 square.
				drawRegionOn(g, ConditionalAccessors.getSpriteImage(), 0, getFrameIndex(this) * 23, 31, 23, getFrameTimer(), getPosX(this),
						getPosY(this), 0);
			} else if (getLevel() > 50 && getLevel() <= 100) {
				drawRegionOn(g, ConditionalAccessors.getSpriteImage(), 0, 0, 14, 14, getFrameTimer(), getPosX(this),
						getPosY(this), 0);
			} else if (getLevel() > 30 && getLevel() <= 50) {
				drawRegionOn(g, ConditionalAccessors.getSpriteImage(), 0, 0, 8, 8, getFrameTimer(), getPosX(this),
						getPosY(this), 0);
			} else if (getLevel() > 0 && getLevel() <= 30) {
				drawRegionOn(g, ConditionalAccessors.getSpriteImage(), 0, 0, 8, 8, getFrameTimer(), getPosX(this),
						getPosY(this), 0);
			}
			// Null elements are skipped. Particles are drawn here but aged only in update.
			for (; i < Accessors.size(getActiveSprites()); ++i) {
                final SpriteAnimation a = (SpriteAnimation) RuntimeGuards.elementAt(getActiveSprites(), i);
                if (a != null) {
                    GuardedLookups.drawParticle(a, g);
                }
            }
		}
	}

	/**
	 * Static, so paint and update for every monster read the same value.
	 */
	public static int getLevel() {
		return (ConstantAccessors.status() > 0) ? Monster.level : 0;
	}
}
