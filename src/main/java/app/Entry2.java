package app;

import app.main.ItemNameFormatter;

public final class Entry2 extends EntryList {

	private Animation animator;
	private int animStep;
	private int frameTimer;
	public boolean actionDone;
	private int level;
	private int attackRange;
	private Actor reader;
	private Entry2 parent;
	public int mode;

	/**
	 * Resets level and attack range and sets mode 3. The frame timer starts at 1 here, while
	 * setReader starts it at 0.
	 */
	public final void setBuffer(Animation animation) {
		this.animator = animation;
		this.level = 0;
		this.attackRange = 0;
		this.mode = 3;
		this.frameTimer = 1;
	}

	/**
	 * Marks the action done and picks an animation step from the entry's item id. Ids 209 and 210,
	 * and any id not listed, get step 0.
	 */
	public final void setReader(Actor actor) {
		this.actionDone = true;
		this.reader = actor;
		this.level = 0;
		this.attackRange = 0;
		this.mode = 3;
		// The animation step depends on the entry's item id
		if (ItemNameFormatter.itemIdOf(this) != 209 && ItemNameFormatter.itemIdOf(this) != 210) {
			// Branches are tested in order, so an id listed in an earlier branch keeps that
			// branch's step.
			if (ItemNameFormatter.itemIdOf(this) == 168 || ItemNameFormatter.itemIdOf(this) == 176 || ItemNameFormatter.itemIdOf(this) == 177 || ItemNameFormatter.itemIdOf(this) == 179) {
				this.animStep = 6;
			} else if (ItemNameFormatter.itemIdOf(this) == 169 || ItemNameFormatter.itemIdOf(this) == 171 || ItemNameFormatter.itemIdOf(this) == 172 || ItemNameFormatter.itemIdOf(this) == 182) {
				this.animStep = 2;
			} else if (ItemNameFormatter.itemIdOf(this) == 175) {
				this.animStep = 7;
			} else if (ItemNameFormatter.itemIdOf(this) == 181 || ItemNameFormatter.itemIdOf(this) == 185 || ItemNameFormatter.itemIdOf(this) == 188 || ItemNameFormatter.itemIdOf(this) == 194 || ItemNameFormatter.itemIdOf(this) == 192) {
				this.animStep = 3;
			} else if (ItemNameFormatter.itemIdOf(this) == 183 || ItemNameFormatter.itemIdOf(this) == 170 || ItemNameFormatter.itemIdOf(this) == 193) {
				this.animStep = 4;
			} else if (ItemNameFormatter.itemIdOf(this) == 187 || ItemNameFormatter.itemIdOf(this) == 168 || ItemNameFormatter.itemIdOf(this) == 175 || ItemNameFormatter.itemIdOf(this) == 176 || ItemNameFormatter.itemIdOf(this) == 179 || ItemNameFormatter.itemIdOf(this) == 174) {
				this.animStep = computeAnimStep(this, ItemNameFormatter.getSeed());
			} else {
				this.animStep = 0;
			}
		} else {
			this.animStep = 0;
		}
		this.frameTimer = 0;
	}

	public final void setParent(Entry2 parent) {
		this.parent = parent;
	}

}
