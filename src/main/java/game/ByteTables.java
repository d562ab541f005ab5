/*
 * Holds one configured instance's state and finds instances in the shared spawner list. The static
 * initializer runs setup and startup once, before any instance is built. Each construction resets
 * the shared nextInterval. Each kind-202 construction replaces the shared cell and makes itself
 * Cell.sharedState, so the latest such instance wins. Both finders walk the spawner list from the
 * end, and getTableByte reads per-kind byte tables indexed from kind 168.
 */
package game;

import CyroRia.GuardedAccessors;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.StringTable;

import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;
import unnamed.RuntimeGuards;

public final class ByteTables extends HudComponent {

	public static CommandList sharedCommands;
	private static Cell cell;
	private static long nextInterval;
	private static byte[][] primaryTables;
	private static byte[][] secondaryTables;
	private static byte[][] extraTables;
	public static Slot[] slots;
	public static Actor selectedActor;

	public boolean hit;

	public boolean canFly;
	public boolean canSwim;
	public boolean isFrozen;
	public boolean burning;

	public int moveSpeed;

	public int kind;
	public int count;
	public int count2;
	public int depth;

	public int flags;
	public int gold = 1;

	public int attackRange;
	public int experience;
	public int defense;
	public int direction2;
	public int mana;

	public short hitboxX;
	public short hitboxY;
	public int homeY;
	private int direction;
	
	private int frameIndex2;
	
	private int animSpeed;
	public int homeX;
	private int cooldown;
	private int argCount;
	private int frameIndex;
	private CommandList animation;
	private Actor shape;

	private Entry collider;

	private int animIndex;
	private long lastTime;
	private int animStep;
	
	public Actor bodyPart;

	public boolean busy;
	public boolean done;
	private long lastTime2;
	
	private ByteTables parent;
	private Actor altTarget;

	private short attackPower;
	public boolean hidden;
	private boolean optionFlag;

	private byte defaultAnim;
	private byte effectType;

	public short spawnIndex;
	private byte animFrame;

	static {
		// Runs once when the class loads, so both calls finish before the constructor or the
		// finders are first used.
		Accessors2.setup(40);
		GameLauncher.ensureStarted();
	}

	public ByteTables(short spawnIndex, boolean hit, boolean canFly,
			boolean canSwim, boolean isFrozen, boolean burning,
			int kind, int moveSpeed, int count, int hitboxY, int depth,
			short count2, short flags, byte attackRange, byte hitboxX,
			boolean hidden, boolean optionFlag) {
		super();
		this.direction = 1;
		this.animation = new CommandList();
		this.lastTime = 0L;
		this.animStep = 0;
		
		this.busy = true;
		this.done = false;
		this.animFrame = -1;

		this.hit = hit;

		this.canFly = canFly;
		this.canSwim = canSwim;
		this.isFrozen = isFrozen;
		this.burning = burning;
		this.moveSpeed = moveSpeed;
		this.spawnIndex = (short) spawnIndex;
		this.kind = kind;
		this.count = count;
		this.hitboxY = (short) hitboxY;
		this.count2 = count2;
		// homeX and homeY keep the constructor's count2 and flags as starting values, so those
		// fields can change later while the originals stay available.
		this.homeX = count2;

		this.flags = flags;
		this.homeY = flags;
		// Kinds 168, 175, 177, 179 and 202 ignore the passed attackRange and always get 8.
		if (kind != 168 && kind != 179 && kind != 175 && kind != 177 && kind != 202) {
			this.attackRange = attackRange;
		}
		else {
			this.attackRange = 8;
		}

		this.depth = depth;
		this.hitboxX = (short) hitboxX;
		this.hidden = hidden;

		if (kind == 202) {
			// The static cell is overwritten, so only the most recent kind-202 instance is tied to
			// it.
			cell = new Cell(GuardedAccessors.getImageCount(this), ValueHelper.getFrameHeight(this) - 100);
			GuardedLookups.updateSoldier(ConstantAccessors2.getActiveListId(), this._getImageId());
			Cell.sharedState = this;
		}

		// When the collider for this kind has no data, it gets an empty image array before
		// ActionTimer is called for the kind.
		if (RuntimeGuards.getData(ConditionalAccessors.getColliders()[this.kind]) == null) {
			ConditionalAccessors.getColliders()[this.kind].images = new Image[0];
			ActionTimer.getInstance(ValueHelper.getFrame(), this.kind);
		}

		// Static, so every new instance re-rolls the same interval for all instances.
		nextInterval = GameConstants.randomBetween(2000, 3500);
		this.optionFlag = optionFlag;
	}

	public static ByteTables findById(int id) {
		// Searches from the highest index down and returns the first match. Null entries are
		// skipped, and an empty list returns null.
		int i = Accessors.sizeOf(GameConstants.getSpawners()) - 1;
		while (i >= 0) {
			ByteTables spawner = (ByteTables) ConstantAccessors2.elementAt(GameConstants.getSpawners(), i);
			
			if (spawner != null && StringTable.getId(spawner) == id) {
				return spawner;
			}
			i--;
		}

		return null;
	}

	public static ByteTables findActiveById(int id) {
		int i = Accessors.sizeOf(GameConstants.getSpawners()) - 1;
		while (i >= 0) {
			ByteTables spawner = (ByteTables) ConstantAccessors2.elementAt(GameConstants.getSpawners(), i);
			// A removed instance with a matching link id is passed over, so the search continues
			// toward lower indexes.
			if (spawner != null && StringTable.getLinkId(spawner) == id) {
				if (!ConstantAccessors.isRemoved(spawner)) {
					return spawner;
				}
			}
			i--;
		}

		return null;
	}

	// Kinds 198-201, 203 and 204 always read 0 instead of a table entry.
	private int getTableByte(int frame) {
		// The length is read before the kind check, so a table at kind minus 168 must exist even
		// for the kinds that read 0.
		int length = getFrameTables()[RuntimeGuards.getKind(this) - 168].length;
		byte value;
		if (RuntimeGuards.getKind(this) != 198 && RuntimeGuards.getKind(this) != 199
				&& RuntimeGuards.getKind(this) != 200 && RuntimeGuards.getKind(this) != 201
				&& RuntimeGuards.getKind(this) != 203 && RuntimeGuards.getKind(this) != 204) {
			// The frame wraps with modulo. For example, with a 4-byte table, frame 10 reads index
			// 2. An empty table would throw here.
			value = getFrameTables()[RuntimeGuards.getKind(this) - 168][frame % length];
		} else {
			value = 0;
		}

		return value;
	}

}
