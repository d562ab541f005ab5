package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.main.GuardedLookups;

import app.main.ScrollBar;
import app.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;

public final class ByteTables extends HudComponent {
	public boolean attacking;
	private int defense;
	private byte animIndex;
	public int attabuffArg = 1;
	private byte byteArgB;
	private int index;
	private int histData;
	public int counter;
	private Actor lastTargetSprite;
	public int mode;
	private long startLvl;
	private int attackRange;
	private short shortArg;
	public int extraFirst;
	public int extraSecond;
	public int extraThird;
	
	public final void setArgs(short shortArg, byte animIndex, byte byteArgB) {
		this.shortArg = shortArg;
		this.animIndex = animIndex;
		this.byteArgB = byteArgB;
	}
	
	public final void resetIfReady() {
		// A count of zero or less leaves index and mode untouched.
		if (FieldAccessHelper.countReady(this) > 0) {
			index = 4;
			mode = 7;
		}
	}
	
	public final void setOwner(Actor lastTargetSprite) {
		this.lastTargetSprite = lastTargetSprite;
	}
	
	public final Channel currentEntry() {
		return GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)];
	}
	
	// True when the item lies inside the visible area and has a usable entry
	public final boolean isApplicable() {
		// The bottom edge allows 30 pixels of slack past the screen height, while the right edge
		// has none. The channel lookup runs only once all four bounds pass.
		if (GuardedAccess.getX(this) < RuntimeGuards.getMinX()
				|| GuardedAccess.getX(this) > RuntimeGuards.getMinX() + Accessors.getWidth()
				|| FieldAccessHelper.getY(this) < RuntimeGuards.getMinY()
				|| FieldAccessHelper.getY(this) > RuntimeGuards.getMinY() + GameLauncher.getHeight() + 30
				|| GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)] == null) {
			return false;
		}
		
		if (!GuardedLookups.isLocked(this)) {
			// This is checked before the lookup below so an out-of-range target index returns
			// false instead of throwing.
			if (targetArg(this) >= FieldAccessHelper.getEntries(GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)]).length) {
				return false;
			}
			if (FieldAccessHelper.getEntries(GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)])[targetArg(this)] == null) {
				return false;
			}
			if (ItemNameFormatter.getItemId(this) == 179 || ItemNameFormatter.getItemId(this) == 175
					|| ItemNameFormatter.getItemId(this) == 202) {
				if (Range.condBarFrame(this) == 8) {
					return false;
				}
			} else if (ItemNameFormatter.getItemId(this) == 176) {
				if (targetArg(this) == 1 || targetArg(this) == 0) {
					return false;
				}
			}
		}
		// A frame of 0 rejects every item, locked or not. Locked items skip only the entry checks
		// above.
		return Range.condBarFrame(this) != 0;
	}
	
	public final int getColor() {
		// Kinds 1 and below, and any kind above 3, fall back to 0xFF0000.
		if (GuardedAccessors.getKind(this) > 1) {
			if (GuardedAccessors.getKind(this) == 2) return 0x0080FF;
			if (GuardedAccessors.getKind(this) == 3) return 0x719563;
		}
		return 0xFF0000;
	}

	public final void reset() {
		counter = 0;
		// The timestamp is taken on every reset, with or without an owner.
		startLvl = GuardedAccessors3.now();
		
		if (GuardedFieldAccess.getOwner(this) != null) {
			attacking = true;
		} else {
			attacking = true;
			counter = 0;
			mode = 1;
			defense = -5;
			// Negation binds before the shift, so a range of 3 gives -12.
			histData = -Range.getRange(this) << 2;
			attackRange = 0;
		}
	}
	
	// Plays the sound that belongs to the item id
	public final void playSound() {
		if (ItemNameFormatter.getItemId(this) == 116) {
			StaticFieldReader.playSound(84, ScrollBar.getSoundTarget(), 1);
		} else if (ItemNameFormatter.getItemId(this) == 115) {
			StaticFieldReader.playSound(81, ScrollBar.getSoundTarget(), 1);
		} else if (ItemNameFormatter.getItemId(this) == 138) {
			StaticFieldReader.playSound(90, ScrollBar.getSoundTarget(), 1);
		} else if (ItemNameFormatter.getItemId(this) == 139) {
			StaticFieldReader.playSound(91, ScrollBar.getSoundTarget(), 1);
		} else if (ItemNameFormatter.getItemId(this) != 140 && ItemNameFormatter.getItemId(this) != 161) {
			if (ItemNameFormatter.getItemId(this) != 141 && ItemNameFormatter.getItemId(this) != 162) {
				if (ItemNameFormatter.getItemId(this) != 144 && ItemNameFormatter.getItemId(this) != 163) {
					if (ItemNameFormatter.getItemId(this) == 160) {
						StaticFieldReader.playSound(124, ScrollBar.getSoundTarget(), 1);
					} else if (ItemNameFormatter.getItemId(this) != 164 && ItemNameFormatter.getItemId(this) != 165) {
						if (ItemNameFormatter.getItemId(this) == 166) {
							StaticFieldReader.playSound(103, soundTarget(this), 1);
						} else if (ItemNameFormatter.getItemId(this) == 166) {
							StaticFieldReader.playSound(105, soundTarget(this), 1);
						}
					} else {
						// Ids 164 and 165, like 166, take their target from this item rather than
						// from ScrollBar.
						StaticFieldReader.playSound(126, soundTarget(this), 1);
					}
				} else {
					StaticFieldReader.playSound(121, ScrollBar.getSoundTarget(), 1);
				}
			} else {
				StaticFieldReader.playSound(121, ScrollBar.getSoundTarget(), 1);
			}
		} else {
			StaticFieldReader.playSound(110, ScrollBar.getSoundTarget(), 2);
		}
	}
}
