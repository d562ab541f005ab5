/*
 * Keeps a group of Enemy2 entities of one kind and moves and draws them around the camera, with
 * positions stored in tenths of a pixel. The constructor places each entity at a random spot near
 * the view, update advances kinds 1 and 3 and resets any that leave their band, and draw paints
 * them from the shared sprite sheets. cinitclone must load the static images before a kind 1 or 3
 * group is built, because each lazily creates its sheet from one of those images. clears drops all
 * the shared static state.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Camera;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ValueHelper;

import app.main2.StringTable;
import app.main.ViewHelper;

import java.util.Vector;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;

public final class EnemyGroup extends TrackBase {
	/**
	 * Built on first use by a kind 1 group from effectImage as 16 by 10 frames, then shared by
	 * every group until clears.
	 */
	private static AnimatedSprite2 tileSheet;
	/**
	 * Built on first use by a kind 3 group from spriteImage as 5 by 5 frames.
	 */
	private static AnimatedSprite2 smallSheet;
	private static Image spriteImage;
	private static Image effectImage;
	private static final short[] keyCodes = new short[]{834, 792, 834, 793, 792, 788, 776, 793, 835, 797, 771, 778, 1882, 1792, 1882, 1814, 1818, 1815, 1812, 1804, 1883, 1797, 1819, 1810};
	private byte kind = (byte)0;
	private int count = 0;
	/**
	 * Holds Enemy2 objects added once by the constructor; update and draw read indexes 0 to
	 * count-1, so count must not exceed its size.
	 */
	private Vector entities = new Vector();

	static {
		// Runs once at class load, before any constructor or static loader here.
		StaticFieldReader.init(8);
		ConfigAccessor.init();
	}
	
	public EnemyGroup(byte kind, int count) {
		this.kind = kind;
		this.count = count;
		int index;
		switch(kind) {
		case 1:
			if (getTileSheet() == null) {
				tileSheet = new AnimatedSprite2(getEffectImage(), 16, 10);
			}

			// This sets both the parameter and the count field, so kind 1 always creates and uses
			// 10 entities.
			this.count = count = 10;
			break;
		case 2:
			break;
		case 3:
			if (getSmallSheet() == null) {
				smallSheet = new AnimatedSprite2(getSpriteImage(), 5, 5);
			}
			break;
		default:
			break;
		}

		// Kinds 2 and default still get entities, but update and draw do nothing with them.
		for(index = 0; index < count; ++index) {
			// Each coordinate is a screen pixel times 10; for example refX 100 and a random result
			// of 3 give x = (100 - 20 + 15) * 10 = 950, i.e. 95 px.
			Enemy2 enemy = new Enemy2((Camera.getRefX() - 20 + RuntimeGuards.randomBelow((GuardedAccess.getWidth() + 40) / 5) * 5) * 10, (ConditionalAccessors.getBaseY() - 20 + RuntimeGuards.randomBelow(Accessors.getHeight() / 5) * 5) * 10);
			if (kind == 3) {
				enemy.type = RuntimeGuards.randomBelow(3);
			} else {
				enemy.type = RuntimeGuards.randomBelow(4);
			}

			// Gives 16, 20 or 24 when the random call yields 0, 1 or 2.
			enemy.speed = (RuntimeGuards.randomBelow(3) << 2) + 16;
			enemy.dir = ConfigAccessor.randomRange(-1, 1);
			enemy.frame = RuntimeGuards.randomBelow(Accessors.getFrameCount(enemy));
			ConstantAccessors.add(getEntities(this), enemy);
		}

	}
	
	/**
	 * Moves an entity back to a random spot and picks a new type, keeping its speed, dir and
	 * frame.
	 */
	private void resetEntity(Enemy2 entity) {
		entity.x = (Camera.getRefX() - 20 + RuntimeGuards.randomBelow((GuardedAccess.getWidth() + 40) / 5) * 5) * 10;
		entity.y = (ConditionalAccessors.getBaseY() - app.GuardedAccessors.getOffsetY() + RuntimeGuards.randomBelow(Accessors.getHeight() / 5) * 5) * 10;
		if (getKind(this) == 3) {
			entity.type = RuntimeGuards.randomBelow(3);
		} else {
			entity.type = RuntimeGuards.randomBelow(4);
		}

	}
	
	// Loads both images by names decoded from keyCodes.
	public static void cinitclone() {
		short[] spriteKeys = getKeyCodes();
		int tileKey = sizeOf(Camera.getTileId());
		// The sprite image later feeds the kind 3 sheet and the effect image the kind 1 sheet;
		// both names come from the same keyCodes table with three keys each, made by XOR with
		// sizeOf results.
		spriteImage = loadImage(decodeSpriteKeys(spriteKeys, 0x1aae81 ^ sizeOf(ConstantAccessors2.getLevel()), 0x1aa816 ^ sizeOf(Accessors.getLimit()), 0xdff3 ^ tileKey));
		short[] effectKeys = getKeyCodes();
		int mapKey = sizeOf(ConfigAccessor.getMapId());
		effectImage = loadImage(decodeEffectKeys(effectKeys, 0x1ac906 ^ sizeOf(GuardedAccessors.getCountKey()), 0xdcd2 ^ sizeOf(ViewHelper.getKeyIndex()), 0x1ab415 ^ mapKey));
	}

	public static void clears() {
		tileSheet = null;
		smallSheet = null;
		spriteImage = effectImage = null;
	}
	
	/**
	 * Each of these static accessors returns the field or result only when its probe() check
	 * passes and otherwise returns null or 0.
	 */
	public static Image getEffectImage() {
		return ConstantAccessors2.probe() >= 0 ? null : effectImage;
	}

	public static short[] getKeyCodes() {
		return GuardedAccessors.probe() <= 0 ? null : keyCodes;
	}

	public static byte getKind(Object instance) {
		return ValueHelper.probe() > 0 ? 0 : ((EnemyGroup)instance).kind;
	}

	/**
	 * If the probe check fails, the entity is not reset and keeps moving past its bound.
	 */
	public static void resetEntityOf(Object instance, Object entity) {
		if (ConfigAccessor.probe() >= 0) {
			((EnemyGroup)instance).resetEntity((Enemy2)entity);
		}

	}
	public static AnimatedSprite2 getTileSheet() {
		return ValueHelper.probe() < 0 ? tileSheet : null;
	}

	public static AnimatedSprite2 getSmallSheet() {
		return GuardedFieldAccess.probe() > 0 ? null : smallSheet;
	}

	public static Vector getEntities(Object instance) {
		return StringDecryptor.probe() >= 0 ? ((EnemyGroup)instance).entities : null;
	}

	public static String decodeEffectKeys(Object keyCodes, int ins, int kind, int count) {
		return GuardedAccessors3.probe() >= 0 ? ConstantAccessors.decode((short[])keyCodes, ins, kind, count) : null;
	}

	public static int getCount(Object instance) {
		return app.GuardedAccessors.probe() > 0 ? 0 : ((EnemyGroup)instance).count;
	}

	public static Image getSpriteImage() {
		return GuardedAccessors3.probe() >= 0 ? spriteImage : null;
	}

	public static String decodeSpriteKeys(Object keyCodes, int ins, int kind, int count) {
		return StringTable.probe() < 0 ? app.GuardedAccessors.decode((short[])keyCodes, ins, kind, count) : null;
	}

	public static int sizeOf(Object object) {
		return StringDecryptor.probe() > 0 ? RuntimeGuards.sizeOf(object) : 0;
	}

	public static Image loadImage(Object name) {
		return ConstantAccessors2.probe() < 0 ? AppConfig.loadImage((String)name) : null;
	}

	@Override
	public final void update() {
		int index = 0;
		Enemy2 target;
		switch(getKind(this)) {
		case 1:
			// Kind 1 moves every entity down 1 px and sideways by speed px each step and cycles
			// its frame.
			for(index = 0; index < getCount(this); ++index) {
				target = (Enemy2)ConfigAccessor.get(getEntities(this), index);
				target.y = GuardedAccessors2.getY(target) + 10;
				// Each step falls 1 px and drifts dir px sideways.
				target.x = RuntimeGuards.getX(target) + GuardedAccessors2.getSpeed(target) * 10;
				int frame = Accessors.getFrame(target) + 1;
				target.frame = frame;
				if (frame >= Accessors.getFrameCount(target)) {
					target.frame = 0;
				}

				// The bottom limit rises by 40 px per type below 3, so type 0 resets 120 px above
				// baseY + height; leaving the view horizontally by more than the margin also
				// resets.
				if (GuardedAccessors2.getY(target) / 10 > ConditionalAccessors.getBaseY() + Accessors.getHeight() - (3 - GuardedLookups.getType(target)) * 40 || RuntimeGuards.getX(target) / 10 < Camera.getRefX() - StringTable.getMargin() || RuntimeGuards.getX(target) / 10 > Camera.getRefX() + GuardedAccess.getWidth() + StringTable.getMargin()) {
					resetEntityOf(this, target);
				}
			}
			break;
		case 3:
			for(; index < getCount(this); ++index) {
				target = (Enemy2)ConfigAccessor.get(getEntities(this), index);
				// Higher types move faster: type 2 gains 15 in y (1.5 px) and (2+1)<<1 = 6 in x
				// per step, since + binds before <<.
				target.y = GuardedAccessors2.getY(target) + (GuardedLookups.getType(target) + 1) * 5;
				target.x = RuntimeGuards.getX(target) + (GuardedLookups.getType(target) + 1 << 1);
				if (GuardedAccessors2.getY(target) / 10 > ConditionalAccessors.getBaseY() + Accessors.getHeight() - (3 - GuardedLookups.getType(target)) * 30) {
					resetEntityOf(this, target);
				}

				// horizontal parallax shift, smaller for higher types
				int parallax = Camera.getRefX() * (2 - GuardedLookups.getType(target)) * 20 / 120;
				if (RuntimeGuards.getX(target) / 10 + parallax < Camera.getRefX() - 10) {
					// Wrapping by the view width plus 20 px keeps the entity in the band instead
					// of resetting it.
					target.x = RuntimeGuards.getX(target) + (GuardedAccess.getWidth() + 20) * 10;
				}

				if (parallax + RuntimeGuards.getX(target) / 10 > Camera.getRefX() + GuardedAccess.getWidth() + 10) {
					target.x = RuntimeGuards.getX(target) - (GuardedAccess.getWidth() + 20) * 10;
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	public final void draw(GraphicsHelper g) {
		// Negating the current translation draws in untranslated screen coordinates.
		ValueHelper.translate(g, -FieldAccessHelper.getTranslateX(g), -ViewHelper.getTranslateY(g));
		// The clip extends 200 px above the top so entities just above the view still show.
		ConfigAccessor.setClip(g, 0, -200, GuardedAccess.getWidth(), Accessors.getHeight() + 200);
		int index;
		Enemy2 enemy;
		switch(getKind(this)) {
		case 1:
			for(index = 0; index < getCount(this); ++index) {
				enemy = (Enemy2) ConfigAccessor.get(getEntities(this), index);
				// Maps the frame counter to four sheet frames; with 8 frames, frame 5 draws sheet
				// frame 5 / 2 = 2.
				GuardedAccessors2.drawFrame(getTileSheet(), Accessors.getFrame(enemy) / (Accessors.getFrameCount(enemy) / 4), RuntimeGuards.getX(enemy) / 10 - Camera.getRefX(), GuardedAccessors2.getY(enemy) / 10 - ConditionalAccessors.getBaseY(), 0, 3, g);
			}
			break;
		case 3:
			for(index = 0; index < getCount(this); ++index) {
				enemy = (Enemy2) ConfigAccessor.get(getEntities(this), index);
				// Type 0 entities of kind 3 are moved but never drawn.
				if (GuardedLookups.getType(enemy) > 0) {
					if (GuardedAccessors2.getScrollState() == null) {
						// Creates the shared scroll state on first draw so getScrollX has an
						// instance.
						ScrollState.instance = new ScrollState();
					}
					int off = ScrollState.getScrollX(GuardedAccessors2.getScrollState()) * (2 - GuardedLookups.getType(enemy)) * 20 / 120;
					int refX = Camera.getRefX();
					GuardedAccessors2.drawFrame(getSmallSheet(), GuardedLookups.getType(enemy), off - refX + RuntimeGuards.getX(enemy) / 10, GuardedAccessors2.getY(enemy) / 10 - ConditionalAccessors.getBaseY(), 2, 0, g);
				}
			}
			break;
		default:
			break;
		}

	}
}
