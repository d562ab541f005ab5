/*
 * Keeps one game entry's movement, targeting and drawing state and steps it through a mode-driven
 * state machine, while static byte tables and a few shared values serve every entry. update()
 * reads mode on each call and dispatches on it: 1 moves the entry under gravity with horizontal
 * drift, 2 idles until counters run out, 3 chases or attacks the target given by setReader,
 * setBuffer, setParent or setOwner and then returns toward startX/startY, 4 and 6 wait or drop, 5
 * runs computeAction, 7 runs initFrame and 9 plays an animFrames row. setArgs supplies the effect
 * id, sequence row and dispatch flag that those attacks fire with. initTables must fill the tables
 * before getTableValue or the mode 1 and mode 9 paths read them, and clears drops them again. The
 * static getters hand out a field only when a guard value from another class passes, and otherwise
 * give a zero, false or null default. drawStatusEffect paints the sprite, health bar and status
 * overlays from the same state.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.Painter;
import app.main.Accessors2;
import app.main.GuardedLookups;
import app.main.ItemNameFormatter;
import app.main.ScrollBar;
import app.main.TableIndexer;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.GameCanvas;
import game.ByteDecoder;
import game.GuardedAccess;
import game.PositionAccess;
import game.StringDecryptor;
import game.main.Accessors;
import game.main.SpriteAccessors;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.EffectSystem;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import main.AppConfig;
import main.GameLauncher;
import ui.main.TypeAccess;
import unnamed.GameScreen2;
import unnamed.ConfigAccessor;
import unnamed.EntityCommands;
import unnamed.EntityFields;
import unnamed.FrameOffsets;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.PositionAccessors;
import unnamed.RuntimeGuards;
import unnamed.Slot;
import unnamed.TileRect;
import unnamed.Vector2;
import unnamed.Zone;

/**
 * All tables and the default entry are static, so every instance shares one copy.
 *
 * Per-entry movement state. posX and posY hold the target position chosen each frame, direction
 * and facing hold the horizontal and vertical heading, and mode and action hold the chosen state
 * and action codes.
 *
 * Holds an actor's position, target and animation-step state; the byte tables are static and
 * shared by all instances.
 *
 * A game entry driven by update() once per frame. The mode field selects the state, and level,
 * attackRange and phase are counters whose meaning depends on the mode.
 *
 * Draws this object's sprite, its health bar and its status effect overlays. The layers are
 * painted in the order the code runs, so later ones cover earlier ones.
 */
public final class ByteTables extends EntryList {

    /**
     * Shared by every entry, because each constructor call redraws it with randomBetween(2000,
     * 3500) and so the last entry built sets it for all of them. Mode 2 reads it through
     * getTimestamp and adds it to deathTime as the wait before leaving for mode 5. clears sets it
     * back to 0.
     */
    private static long nextTime;
    // ============= Byte tables =============
    private static byte[][] damageTable;
    /**
     * initTables builds 52 rows here, indexed 0 to 51. In this class they are reached only through
     * getBlockTables, which returns null while runtimeGuard() is negative. The damageTable
     * declared above is indexed by type minus 168 and read by getTableValue.
     */
    private static byte[][] blockTables;
    /**
     * Indexed by kind in the mode 3 reader path and in mode 5, where moveSpeed, range,
     * attackFrames and idleFrames are read from it. clears sets it to null, so it must hold a slot
     * for the entry's kind before those paths run.
     */
    public static Channel[] channels;
    public static Slot current;
    /** Part sprites of the characters (hat, body, set ...), indexed by part number; nothing in the tree fills it yet. */
    public static Slot[] slots;
    /**
     * The constructor and setReader set it to true. update sets it to false whenever it hands a
     * hit, shot or effect to the target, so it reads false from the first dispatched attack until
     * the next setReader.
     */
    public boolean actionDone;
    public Slot effect;
    /**
     * Starts as false. Both paths of reset set it to true.
     */
    public boolean attacking;
    /**
     * initFrame stores getIndex minus one here, resetIfReady stores 4 before it enters mode 7, and
     * modes 2, 4, 5 and 6 zero it on each call. initFrame reads it back through getIndex to choose
     * between moving and restarting.
     */
    private int index;
    private int frameStep;
    /**
     * Picks the target of the mode 3 chase. setReader sets 0, which follows the reader, setBuffer
     * sets 1, which follows the animator, and any other value aims at (0, 0). updateAnimation and
     * the reader attack path copy animIndex into it before they read a sequence row.
     */
    private int frame;
    /**
     * update and updateAnimation declare locals with these same names, so the target those methods
     * compute lives in the locals and is not stored in these fields.
     */
    public int targetX;
    public int targetY;
    /**
     * reset sets it to 0.
     */
    private int counter;
    /**
     * Each entry gets a fresh list, which getHitbox hands out while timerGuard() is negative.
     */
    private ItemList hitbox;
    private Slot trailEffect;
    private Behavior behavior;
    /**
     * In mode 3, with no parent and no lastTargetSprite, a value below zero selects the chase,
     * where a fresh action is picked. Any other value selects the reader attack path.
     */
    private int delay;
    /**
     * The constructor sets it to 0. For kinds 98 and 99, mode 1 switches to mode 0 once more than
     * 1200 ms have passed since this time, and the dissolve drawing shrinks their sprite by the
     * time elapsed since it.
     */
    private long startTime;
    /**
     * Position within the current attack or movement row. setReader seeds it according to item id,
     * and the boss paths advance it by one per call and wrap it at the row length. In mode 5,
     * bosses advance it on every fourth frame.
     */
    private int animStep;
    /**
     * Copied from the constructor's noSpawn argument and read through isDead. An entry that is
     * dead and has health at or below zero is removed at the end of update.
     */
    private boolean dead;
    private long lastTime;
    private ByteTables target;
    private Slot hitEffect;
    /**
     * Effect or sound id set by setArgs. On the byteArgB 0 paths the value -1 is replaced by 59,
     * while the byteArgB 1 paths fire only when it is zero or more.
     */
    private short shortArg;
    /**
     * Row selector set by setArgs. It indexes the locked action tables in computeAction, and it is
     * copied into frame before the sequence and attackFrames rows are read.
     */
    private byte animIndex;
    /**
     * Dispatch flag set by setArgs. A value of 0 sends a move or applyAction and 1 sends a command
     * or applyEffect; any other value fires nothing in the link and sequence paths.
     */
    private byte byteArgB;
    /**
     * Vertical bob index used by drawStatusEffect, where -1 means no offset. Types 205 to 208 step
     * it through the FrameOffsets table on each draw. computeAction's category 4 sets it back to
     * -1 whenever it takes a vertical step.
     */
    private byte frameIndex;
    /**
     * Set by the constructor. It is refreshed from the channel's count when a mode 1 entry leaves
     * the map area.
     */
    public int count;
    public int defense;
    /**
     * posX and posY are overwritten by whichever mode runs, usually as the current position plus a
     * fraction of the distance to a goal.
     */
    public int posX;
    public int posY;
    public int speed = 1;
    public int byteId;
    /**
     * Spawn position copied from the constructor. The mode 3 return step heads back toward it, the
     * mode 3 range limits are measured from startX, and mode 6 drops posY until it reaches startY.
     */
    public int startX;
    public int startY;
    /**
     * drawStatusEffect stores the scaled width of frame 0 here when getBaseSize reports 0. Elite
     * entries get 40.
     */
    public int armor;
    /**
     * Height counterpart of armor. It is stored when getDrawOffset reports 0, and elite entries
     * get 40.
     */
    public int iconHeight;
    public short id;
    /**
     * moving, hurt, collidable, fleeing and aggressive all come from the constructor, and mode 1
     * clears all five on each call. The mode 3 movement steps test hurt, fleeing and aggressive
     * before moving.
     */
    public boolean moving;
    public boolean hurt;
    public boolean collidable;
    public boolean fleeing;
    public boolean aggressive;
    /**
     * The type passed to the constructor. It indexes channels directly, and minus 168 it indexes
     * the animFrames row used in mode 9, so that mode needs a kind of at least 168 that falls
     * within the table.
     */
    public int kind;
    /**
     * State selector read by update. 0 is inert and skipped entirely, 1 falls under gravity, 2
     * counts idle calls, 3 chases and attacks, 4 waits, 5 roams through computeAction, 6 drops to
     * startY, 7 runs initFrame, 8 holds action 0 and 9 plays an animFrames row.
     */
    public int mode;
    /**
     * A counter whose role follows the mode. In mode 1 it is the vertical speed, starting at -5 so
     * the entry rises first. In modes 2, 4 and 6 it counts calls. In mode 3 it is a flag, where 0
     * means chasing and 1 means returning to the start.
     */
    public int level;
    public int group;
    /**
     * rangeX is passed to ShotLauncher.fire on the boss projectile paths, and rangeY on the
     * non-boss shot.
     */
    public short rangeX;
    public short rangeY;
    public boolean isBoss;
    /**
     * initTables builds it and clears sets it to null.
     */
    public static CommandList defaultEntry;
    /**
     * Rows are indexed by kind minus 168 and read modulo their length, both in mode 9 and when a
     * mode 1 entry leaves the map. Kinds that reach those reads therefore need a row holding at
     * least one value.
     */
    private static byte[][] animFrames;
    /**
     * initFrame sets it to null on its restart path.
     */
    public GameSession sprite;
    /**
     * clears sets it to null.
     */
    public static GameSession linkedState;
    /**
     * Animation or frame code picked on each call. update's gate and isApplicable check it against
     * the frame array, and drawStatusEffect draws the frame it indexes.
     */
    private int action;
    /**
     * In mode 1 it is the horizontal drift added to posX on each call. In mode 3 it counts chase
     * steps, and once it passes 12 it forces the attack. The transitions back to mode 2 reset it
     * to 0.
     */
    private int attackRange;
    /**
     * Bounce cooldown for mode 1. A bounce sets it to 16 and each in-map call lowers it, so
     * another bounce has to wait until it is back at 0.
     */
    int phase;
    /**
     * Horizontal heading. computeAction and the delay<0 chase in mode 3 write -1 and 1, while
     * updateAnimation, applyLinkedMotion and the mode 3 reader path write 0 for left and 1 for
     * right. Its meaning therefore depends on which path wrote it last.
     */
    public int direction = 1;
    /**
     * Zone built by the kind-202 path of the constructor. getSharedCache hands it out and clears
     * sets it to null.
     */
    private static Zone sharedCache;
    public int baseY;
    /**
     * Vertical heading of -1 or 1. computeAction's vertical band test chooses it and multiplies it
     * into the y step through getFacing.
     */
    int facing;
    /**
     * Linked entry followed by updateAnimation and applyLinkedMotion. setParent sets it, and it is
     * cleared when the linked step or the attack row finishes.
     */
    private ByteTables parent;
    /**
     * Timestamp recorded by computeAction. Mode 2 stays put until currentTime reaches this value
     * plus nextTime.
     */
    private long deathTime;
    /**
     * Second follow target, set by setOwner. While it is set, mode 3 runs updateAnimation, and
     * update's gate lets the entry act even when its definition range is not 0.
     */
    public GameSession lastTargetSprite;
  /**
   * Target of the frame 1 chase, set by setBuffer. The attack either sets its struck flag or fires
   * a shot at it.
   */
  private Vector2 animator;
  /**
   * Target of the frame 0 chase, set by setReader, and the receiver of hits and effects. The
   * attack paths read its position and call methods on it, so they need it to be non-null when
   * they run.
   */
  private GameSession reader;
    /**
     * Chooses the effect call at the end of a boss attack row in the mode 3 reader path. A value
     * of 0 calls spawnFacing, and 1 calls SpriteEntry.spawn when shortArg is zero or more.
     */
    private byte attr;
    public int auxValue;
    /**
     * attackPower and attackEffect are passed along with every direct hit and shot this entry
     * deals.
     */
    public int attackPower;
    public int attackEffect;
    /**
     * The mode 3 branches that use direct field access read this flag, while the other branches
     * ask GuardedLookups.isBoss.
     */
    public boolean boss;
	public int attabuffArg = 1;
	/**
	 * reset stores the result of GuardedAccessors3.now() here.
	 */
	private long startLvl;
	public int extraFirst;
	public int extraSecond;
	public int extraThird;
    /*
     * Status of the entry as the server reports it (stunned, frozen, haloed, rooted, timed and
     * ready, and the flag the walk in GameLoop tests); nothing in the tree sets them yet.
     */
    public boolean stunned;
    public boolean frozen;
    public boolean halo;
    public boolean rooted;
    public boolean timed;
    public boolean ready;
    public boolean visible;
    public int flag;
    /*
     * More status bits as the server reports them: canMove (with timed, the entry closes in on its
     * target; the U copy names it canMove), sparkle and ring (the two effect overlays); nothing in
     * the tree sets them yet.
     */
    public boolean canMove;
    public boolean sparkle;
    public boolean ring;
    /** Height added to the ground y of the three copies of effect 81; nothing in the tree sets it yet. */
    public static int effectOffsetY;
    /** Bonus tier of the entry (1 to 3, 0 for none) as the server reports it; nothing in the tree sets it yet. */
    public int tier;

    /**
     * Copies the spawn arguments, records the spawn point as the start position, special-cases a
     * few types and makes sure the type's images are loaded. type becomes kind and must index the
     * templates array, and noSpawn becomes the dead flag.
     */
    public ByteTables(short id, boolean moving, boolean hurt, boolean collidable, boolean fleeing, boolean aggressive, int type, int group, int count, int rangeY, int defense, short posX, short posY, byte byteId, byte rangeX, boolean isBoss, boolean noSpawn) {
        frameStep = 1;
        // Each entry owns its own list, so hitboxes are never shared.
        hitbox = new ItemList();
        startTime = 0L;
        animStep = 0;
        actionDone = true;
        attacking = false;

        // Starts with no bob offset. drawStatusEffect moves it to entry 0 on the first draw for
        // types 205 to 208.
        frameIndex = -1;
        this.moving = moving;
        this.hurt = hurt;
        this.collidable = collidable;
        this.fleeing = fleeing;
        this.aggressive = aggressive;
        this.group = group;
        this.id = (short) id;
        kind = type;
        this.count = count;
        this.rangeY = (short) rangeY;
        // The spawn point is stored twice, once as the live position and once as startX/startY, so
        // the return and range checks measure from where the entry was created.
        this.posX = posX;
        startX = posX;
        this.posY = posY;
        startY = posY;
        // Types 168, 175, 177, 179 and 202 get byteId 8, whatever byteId was passed.
        if (type != 168 && type != 179 && type != 175 && type != 177 && type != 202) {
            this.byteId = byteId;
        } else {
            this.byteId = 8;
        }
        this.defense = defense;
        this.rangeX = (short) rangeX;
        this.isBoss = isBoss;

        // The grid position sits 100 above this object. Both the static sharedCache and Zone.sharedTimer
        // are overwritten by each new kind-202 object, so the last one built wins.
        if (type == 202) {
            sharedCache = new Zone(unnamed.Accessors.getPosX(this), GuardedAccessors.getPosY(this) - 100);
            // getSharedCache yields the zone only while launcherGuard() is 0 or less, and null
            // otherwise. That result is what gets registered.
            ConfigAccessor.register(StaticFieldReader.getCurrent(), getSharedCache());
            Zone.sharedTimer = this;
        }

        // The empty array is stored before loadImages runs, so the type has an images array from
        // this point on. Later constructors of the same type skip the load for as long as that
        // array stays non-null.
        if (FieldAccessHelper.getImages(GuardedAccessors2.getTemplates()[type]) == null) {
            GuardedAccessors2.getTemplates()[type].images = new Image[0];
            Accessors2.loadImages(GameLauncher.getInstance(), type);
        }

        // The field is static, so this call also changes the wait that every other entry's mode 2
        // uses.
        nextTime = game.GuardedAccess.randomBetween(2000, 3500);
        dead = noSpawn;
    }

    /**
     * Walks the entity list from the end, so when two entries share an id the one added later
     * wins. It returns null for an empty list or when nothing matches. Every non-null element is
     * cast to ByteTables, so the list must hold only these.
     */
    public static ByteTables findById(int id) {
        ByteTables entity;
        for (int i = EntryList.size(GuardedAccessors2.getEntities()) - 1; i >= 0; i--) {
            if ((entity = (ByteTables) EntryList.elementAt(GuardedAccessors2.getEntities(), i)) != null && GuardedAccessors3.getId(entity) == id) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Uses the same backward walk, matching on the linked id and skipping entries that isDead
     * reports as dead. When fieldGuard() is negative, isDead returns false for every entry, so
     * dead entries can match.
     */
    public static ByteTables findActiveByLinkedId(int linkedId) {
        ByteTables entity;
        for (int i = EntryList.size(GuardedAccessors2.getEntities()) - 1; i >= 0; i--) {
            if ((entity = (ByteTables) EntryList.elementAt(GuardedAccessors2.getEntities(), i)) != null && RuntimeGuards.getLinkedId(entity) == linkedId && !isDead(entity)) {
                return entity;
            }
        }
        return null;
    }

    // Value from this kind's table (kinds start at 168); kinds 198-201, 203 and 204 always give 0.
    private int getTableValue(int index) {
        // The row is type minus 168, so type must lie between 168 and 220 to hit one of the 53
        // rows. The length is read before the zero check, so the zero types still need a valid
        // row. Example: type 170 uses row 2, which has eight values, and index 13 gives 13 % 8 = 5
        // and the value 3. A negative index leaves a negative remainder and an out-of-range read.
        int len = getDamageTable()[app.ui.main.GuardedAccess.getType(this) - 168].length;
        byte value;
        if (app.ui.main.GuardedAccess.getType(this) == 198 || app.ui.main.GuardedAccess.getType(this) == 199
                || app.ui.main.GuardedAccess.getType(this) == 200 || app.ui.main.GuardedAccess.getType(this) == 201
                || app.ui.main.GuardedAccess.getType(this) == 203 || app.ui.main.GuardedAccess.getType(this) == 204) {
            // Types 198 to 201, 203 and 204 skip the lookup, although their length was read above.
            value = 0;
        } else {
            value = getDamageTable()[app.ui.main.GuardedAccess.getType(this) - 168][index % len];
        }
        return value;
    }

    // Creates the default entry and fills the static byte tables.
    public static void initTables() {
        // Must run before anything reads the tables. Each call builds fresh arrays that replace
        // those from an earlier call.
        defaultEntry = new CommandList();

        // getTableValue returns these values as action codes, one row per type from 168 upward
        // (rows 0 to 52). Row length sets the wrap: row 2 gives 2 for remainders 0 to 3 and 3 for
        // remainders 4 to 7.
        damageTable = new byte[][] {
            /* 0*/new byte[]{3, 4, 5, 6},
            /* 1*/new byte[]{0},
            /* 2*/new byte[]{2, 2, 2, 2, 3, 3, 3, 3},
            /* 3*/new byte[]{0, 1},
            /* 4*/new byte[]{0, 1},
            /* 5*/new byte[]{3, 4, 5},
            /* 6*/new byte[]{0},
            /* 7*/new byte[]{3, 3, 4, 4, 5, 5},
            /* 8*/new byte[]{0},
            /* 9*/new byte[]{3, 4, 5},
            /*10*/new byte[]{0, 1, 2, 3, 4},
            /*11*/new byte[]{3, 4, 5},
            /*12*/new byte[]{4, 5, 6},
            /*13*/new byte[]{0},
            /*14*/new byte[]{0, 1},
            /*15*/new byte[]{0, 1},
            /*16*/new byte[]{3, 3, 4, 4, 5, 5},
            /*17*/new byte[]{0, 1, 2},
            /*18*/new byte[]{0, 1, 2},
            /*19*/new byte[]{5, 6, 7, 8},
            /*20*/new byte[]{0, 1, 2},
            /*21*/new byte[]{0, 1, 2},
            /*22*/new byte[]{0, 1, 2},
            /*23*/new byte[]{3, 4, 5, 6},
            /*24*/new byte[]{0, 1, 2},
            /*25*/new byte[]{0, 1, 2, 3},
            /*26*/new byte[]{0, 1, 2},
            /*27*/new byte[]{0, 1, 2},
            /*28*/new byte[]{0, 1, 2},
            /*29*/new byte[]{0, 1, 2},
            /*30*/new byte[]{0},
            /*31*/new byte[]{0},
            /*32*/new byte[]{0},
            /*33*/new byte[]{0},
            /*34*/new byte[]{0, 1, 2},
            /*35*/new byte[]{0},
            /*36*/new byte[]{0},
            /*37*/new byte[]{0, 0, 1, 1, 2, 2},
            /*38*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4},
            /*39*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*40*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0, 1},
            /*52*/new byte[]{0, 1}
        };

        // 52 rows that all share the same eight-value pattern except the last, which holds a
        // single 0.
        blockTables = new byte[][] {
            /* 0*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 1*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 2*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 3*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 4*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 5*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 6*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 7*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 8*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 9*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*10*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*11*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*12*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*13*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*14*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*15*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*16*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*17*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*18*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*19*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*20*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*21*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*22*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*23*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*24*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*25*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*26*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*27*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*28*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*29*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*30*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*31*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*32*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*33*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*34*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*35*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*36*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*37*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*38*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*39*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*40*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0}
        };

        // Rows for kinds 168 to 219. Mode 9 reads the row at AppConfig.frameCount modulo its
        // length and switches to mode 8 when the value is 1. For kind 168 (row 0, length 5),
        // frameCount 4 gives 4 % 5 = 4, which reads the value 1. The empty rows (1 to 6, 10 and 12
        // to 40) have length zero, so kinds using them must not reach mode 9 or the path where a
        // mode 1 entry leaves the map.
        animFrames = new byte[][] {
            /* 0*/new byte[]{5, 4, 3, 2, 1},
            /* 1*/new byte[0],
            /* 2*/new byte[0],
            /* 3*/new byte[0],
            /* 4*/new byte[0],
            /* 5*/new byte[0],
            /* 6*/new byte[0],
            /* 7*/new byte[]{5, 4, 3, 2, 1},
            /* 8*/new byte[]{5, 4, 3, 2, 1},
            /* 9*/new byte[]{5, 4, 3, 2, 1},
            /*10*/new byte[0],
            /*11*/new byte[]{5, 4, 3, 2, 1},
            /*12*/new byte[0],
            /*13*/new byte[0],
            /*14*/new byte[0],
            /*15*/new byte[0],
            /*16*/new byte[0],
            /*17*/new byte[0],
            /*18*/new byte[0],
            /*19*/new byte[0],
            /*20*/new byte[0],
            /*21*/new byte[0],
            /*22*/new byte[0],
            /*23*/new byte[0],
            /*24*/new byte[0],
            /*25*/new byte[0],
            /*26*/new byte[0],
            /*27*/new byte[0],
            /*28*/new byte[0],
            /*29*/new byte[0],
            /*30*/new byte[0],
            /*31*/new byte[0],
            /*32*/new byte[0],
            /*33*/new byte[0],
            /*34*/new byte[0],
            /*35*/new byte[0],
            /*36*/new byte[0],
            /*37*/new byte[0],
            /*38*/new byte[0],
            /*39*/new byte[0],
            /*40*/new byte[0],
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0}
        };
    }

    /**
     * Drops every static table and shared value. initTables must run again before the tables are
     * read. current, slots and effectOffsetY are left as they are.
     */
    public static void clears() {
        ByteTables.channels = null;
        ByteTables.linkedState            = null;
        ByteTables.defaultEntry           = null;
        ByteTables.sharedCache                 = null;
        ByteTables.nextTime = 0L;
        ByteTables.damageTable         = null;
        ByteTables.blockTables             = null;
        ByteTables.animFrames             = null;
    }

    // Maps n (taken modulo 5) to a per-type value; unknown types or slots yield 0.
    private int scaleForMode(final int n) {
        // Returns a per-type value for n modulo 5, chosen through getType. Type 178 gives 5 to 8
        // for remainders 0 to 3, types 168 and 177 give 1 to 5, types 175 and 179 give 0, 2, 3, 4
        // and 5, type 176 gives 2 to 6 and type 174 gives 5 to 9. Example: type 176 with n = 12
        // has remainder 2 and returns 4.
        int result = 0;
        // A negative n leaves a negative remainder, which matches no case and ends with 0.
        final int n2 = n % 5;
        if (TypeAccess.getType(this) == 178) {
            switch (n2) {
                case 0: {
                    return 5;
                }
                case 1: {
                    return 6;
                }
                case 2: {
                    return 7;
                }
                case 3: {
                    return 8;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 168) {
            switch (n2) {
                case 0: {
                    return 1;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 179) {
            switch (n2) {
                case 0: {
                    return 0;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 175) {
            switch (n2) {
                case 0: {
                    return 0;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 176) {
            switch (n2) {
                case 0: {
                    return 2;
                }
                case 1: {
                    return 3;
                }
                case 2: {
                    return 4;
                }
                case 3: {
                    return 5;
                }
                case 4: {
                    return 6;
                }
                default: {
                    break;
                }
            }
        }
        else if (TypeAccess.getType(this) == 177) {
            switch (n2) {
                case 0: {
                    return 1;
                }
                case 1: {
                    return 2;
                }
                case 2: {
                    return 3;
                }
                case 3: {
                    return 4;
                }
                case 4: {
                    return 5;
                }
                default: {
                    break;
                }
            }
        }
        else {
            // Any type outside the seven listed ones returns 0 here.
            if (TypeAccess.getType(this) != 174) {
                return result;
            }
            switch (n2) {
                case 0: {
                    return 5;
                }
                case 1: {
                    return 6;
                }
                case 2: {
                    return 7;
                }
                case 3: {
                    return 8;
                }
                case 4: {
                    return 9;
                }
                default: {
                    break;
                }
            }
        }
        // Reached only when a switch matched no case, which happens for type 178 with remainder 4
        // or for a negative remainder.
        result = 0;
        return result;
    }

    /**
     * Chooses action from the target check and id, then either moves the entry when getIndex is above
     * zero or sets mode, range, level and phase.
     */
    private void initFrame() {
// Picks the action from hasTarget and the resolved id first, then lets the second id chain
// overwrite it. An id the second chain does not list keeps the first choice. Example: with a
// target and id 139 the first chain gives 4 and the second leaves it, while id 168 ends at 7
// whether or not there is a target.
int i = 0;
// While disabled, the call leaves every field unchanged, index included, so mode 7 does nothing
// until the flag clears.
if (TypeAccess.isDisabled()) {
return;
}
if (GuardedLookups.hasTarget(this)) {
if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 204) {
i = 9;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 203) {
i = 9;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 139) {
i = 4;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 160) {
i = 12;
} else {
i = 10;
}
} else {
i = 2;
}
action = i;
if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 209 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 210) {
i = 3;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 141) {
i = 13;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 169 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 170 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 171 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 172 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 182) {
i = 3;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 168 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 176 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 177 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 179 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 180) {
i = 7;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 173 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 184) {
i = 6;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 181 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 178 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 185 || GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 202) {
i = 4;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 174) {
i = 10;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 183) {
i = 5;
} else if (GuardedLookups.resolve(GuardedAccessors2.getId(this)) == 175) {
i = 8;
}
action = i;
// With getIndex 0 or less this becomes -1; only the mode-5 path below resets it to 0, and the mode-1
// path leaves it at -1.
index = getIndex(this) - 1;
// getIndex now reads the value just stored, so the index counts down across calls. resetIfReady's
// 4 gives three moving calls, at 3, 2 and 1, followed by the restart on the fourth call, at 0.
if (getIndex(this) > 0) {
// A flags value of zero skips the move, but the countdown above has already happened for this
// call.
if (ConstantAccessors2.getFlags(GuardedAccessors2.getTables()[TypeAccess.getType(this)]) == 0) {
return;
}
// n is minus the buffer size, so the step below moves right by twice the size. A size of 3 at x
// 100 gives n = -3 and posX 106.
final int n = -ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this));
// only moves when within the table's range around the reference position
if (GuardedAccess.getX(this) <= PositionAccessors.getStartX(this) - ConstantAccessors2.getRange(GuardedAccessors2.getTables()[TypeAccess.getType(this)]) || GuardedAccess.getX(this) >= PositionAccessors.getStartX(this) + ConstantAccessors2.getRange(GuardedAccessors2.getTables()[TypeAccess.getType(this)])) {
return;
}
posX = GuardedAccess.getX(this) - (n << 1);
}
else {
// Restart. With a visible buffer, or with count at 0, the entry enters mode 1 with a drift of size
// times 8 and level -5, so it rises 4, 3, 2 and 1 pixels, 10 in all, before falling. Otherwise it
// roams in mode 5.
if ((GuardedFieldAccess.getBuffer(this) != null && GuardedAccess.isVisible(this)) || FieldAccessHelper.getCount(this) == 0) {
mode = 1;
attackRange = ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this)) << 3;
level = -5;
phase = 0;
}
else {
mode = 5;
if (GuardedFieldAccess.getBuffer(this) != null) {
// direction takes minus the buffer size, not just a sign. Within 24 pixels of the buffer's offset,
// the entry idles in mode 2 instead of roaming.
direction = -ConfigAccessor.sizeOf(GuardedFieldAccess.getBuffer(this));
if (StringTable.abs(GuardedAccess.getX(this) - Accessors.getOffset(GuardedFieldAccess.getBuffer(this))) < 24) {
mode = 2;
}
}
level = 0;
attackRange = 0;
phase = 0;
index = 0;
}
// sprite is cleared only on this getIndex-zero path; the moving path leaves it as it was.
sprite = null;
}
}

    // Picks this frame's movement target and action from the entry's type category.
    private void computeAction() {
        // Any exception from the table reads is logged and ends the call, leaving in place
        // whatever fields were already written.
        try {
            if (app.main.GuardedAccess.isPaused()) {
                return;
            }
            // A ready entry switches to mode 1 with a drift of toCell(frame) times 8, and the code
            // below still runs in the same call.
            if (PositionAccess.isReady(this)) {
                mode = 1;
                attackRange = (ConfigAccessor.toCell(GuardedFieldAccess.getFrame(this)) << 3);
                phase = 0;
                level = -5;
            }
            // A done entry stops here, and a dead or frozen one stops just after. The dead or
            // frozen case also sets the action to 0.
            if (DurationUnits.isDone(this)) {
                return;
            }
            if (isDead(this)
                    || CyroRia.GuardedAccessors.isFrozen(this)) {
                action = 0;
                return;
            }
            // The category from the type's codes row picks the movement pattern. Category 0 stands
            // still, 1 to 3 step horizontally, and 4 and 5 step on both axes.
            switch (ConstantAccessors2.getCategory(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                case 0:
                    if (app.main.GuardedAccess.getTypeId(this) == 176) {
                        mode = 9;
                    }
                    action = 0;
                    break;
                case 1:
                case 2:
                case 3: {
                    // Step size is in units of getSpacing. A base of 1 skips the rest of the case
                    // on an odd draw, a base above 2 adds parity % 2, and any other base subtracts
                    // 1 on an odd draw. Example: base 3 with parity 5 steps 4 units.
                    byte base = FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)]);
                    byte result;
                    if (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)]) == 1) {
                        if (app.main.GuardedAccess.nextRandom() % 2 == 1) {
                            // This break leaves the whole case, so neither the step, the band test
                            // nor the action change happens.
                            break;
                        }
                        result = base;
                    } else if (base > 2) {
                        result = (byte) (base + GuardedAccessors3.getParity(this) % 2);
                    } else {
                        result = base;
                        if (app.main.GuardedAccess.nextRandom() % 2 == 1) {
                            result = (byte) (base - 1);
                        }
                    }
                    posX = (PositionAccess.getPosX(this) + (result * DurationUnits.getSpacing(this)));
                    // When clamp over 0 to range returns a third of range (integer division), the
                    // entry idles in mode 2 and the time is recorded for mode 2's wait.
                    if (PositionAccess.clamp(0, ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) == (ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)]) / 3)) {
                        mode = 2;
                        deathTime = (GuardedAccessors3.currentTime());
                    }
                    // Leaving the band of range around the center turns the entry back toward it.
                    // Kinds 168 and 177 also switch to mode 9 with level 0.
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        direction = -1;
                        if (app.main.GuardedAccess.getTypeId(this) == 168
                                || app.main.GuardedAccess.getTypeId(this) == 177) {
                            mode = 9;
                            level = 0;
                        }
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (app.main.GuardedAccess.getTypeId(this) == 168
                                || app.main.GuardedAccess.getTypeId(this) == 177) {
                            mode = 9;
                            level = 0;
                        }
                    }
                    // A locked entry takes its action from the codes row at animIndex. Types below
                    // 168 take 0 when nextRandom % 4 is 2 or 3 and 1 otherwise, and the remaining
                    // types use tableValueOf.
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])[getAnimIndex(this)];
                    } else if (app.main.GuardedAccess.getTypeId(this) < 168) {
                        action = (app.main.GuardedAccess.nextRandom() % 4 > 1 ? 0 : 1);
                    } else {
                        action = tableValueOf(this, app.main.GuardedAccess.nextRandom());
                    }
                    break;
                }
                case 4: {
                    // The step is base plus parity % 2 on both axes, with the vertical step scaled
                    // by facing.
                    byte move1 = (byte) (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)]) + (GuardedAccessors3.getParity(this) % 2));
                    posX = (PositionAccess.getPosX(this) + (move1 * DurationUnits.getSpacing(this)));
                    // Remainders 3 to 9 of nextRandom % 10 also take the vertical step. Types 205
                    // to 208 are excluded, so their y and frameIndex bob are not touched here.
                    if (app.main.GuardedAccess.nextRandom() % 10 > 2 && app.main.GuardedAccess.getTypeId(this) != 205
                            && app.main.GuardedAccess.getTypeId(this) != 206
                            && app.main.GuardedAccess.getTypeId(this) != 207
                            && app.main.GuardedAccess.getTypeId(this) != 208) {
                        frameIndex = (byte) -1;
                        posY = (FieldAccessHelper.getPosY(this) + (move1 * getFacing(this)));
                    }
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        // Leaving the horizontal band turns the entry back and resets level for
                        // every kind. Kinds 179 and 175 also switch to mode 9.
                        direction = -1;
                        if (app.main.GuardedAccess.getTypeId(this) == 179
                                || app.main.GuardedAccess.getTypeId(this) == 175) {
                            mode = 9;
                        }
                        level = 0;
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (app.main.GuardedAccess.getTypeId(this) == 179
                                || app.main.GuardedAccess.getTypeId(this) == 175) {
                            mode = 9;
                        }
                        level = 0;
                    }
                    // Vertical band: a y more than 24 past centerY sets facing to -1, and a y
                    // below centerY minus (20 + nextRandom % 10) sets it to 1, with that lower
                    // bound redrawn on each call. Example: center 100 and y 130 give facing -1.
                    if (FieldAccessHelper.getPosY(this) > (CenterAccess.getCenterY(this) + 24)) {
                        facing = -1;
                    } else if (FieldAccessHelper.getPosY(this) < (CenterAccess.getCenterY(this) - (app.main.GuardedAccess.nextRandom() % 10 + 20))) {
                        facing = 1;
                    }
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])[getAnimIndex(this)];
                    } else if (app.main.GuardedAccess.getTypeId(this) < 168) {
                        action = (app.main.GuardedAccess.nextRandom() % 4 > 1 ? 0 : 1);
                    } else {
                        action = tableValueOf(this, app.main.GuardedAccess.nextRandom());
                    }
                    break;
                }
                case 5: {
                    byte move2 = (byte) (FieldAccessHelper.getBase(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)]) + (GuardedAccessors3.getParity(this) % 2));
                    posX = (PositionAccess.getPosX(this) + (move2 * DurationUnits.getSpacing(this)));
                    // move3 adds one more unit on alternate draws, so the vertical step can be one
                    // unit longer than the horizontal one.
                    byte move3 = (byte) (move2 + (app.main.GuardedAccess.nextRandom() + GuardedAccessors3.getParity(this)) % 2);
                    if (app.main.GuardedAccess.nextRandom() % 10 > 2) {
                        posY = (FieldAccessHelper.getPosY(this) + (move3 * getFacing(this)));
                    }
                    if (PositionAccess.getPosX(this) > EntityCommands.getCenterX(this)
                            + ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        // Leaving the band ends roaming. Most kinds go to mode 2, while 179 and
                        // 175 go to mode 9.
                        direction = -1;
                        if (app.main.GuardedAccess.getTypeId(this) != 179
                                && app.main.GuardedAccess.getTypeId(this) != 175) {
                            mode = 2;
                        } else {
                            mode = 9;
                        }
                        level = 0;
                    } else if (PositionAccess.getPosX(this) < EntityCommands.getCenterX(this)
                            - ConstantAccessors2.getRange(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])) {
                        direction = 1;
                        if (app.main.GuardedAccess.getTypeId(this) != 179
                                && app.main.GuardedAccess.getTypeId(this) != 175) {
                            mode = 2;
                        } else {
                            mode = 9;
                        }
                        level = 0;
                    }
                    if (FieldAccessHelper.getPosY(this) > (CenterAccess.getCenterY(this) + 24)) {
                        facing = -1;
                    } else if (FieldAccessHelper.getPosY(this) < (CenterAccess.getCenterY(this) - (app.main.GuardedAccess.nextRandom() % 10 + 20))) {
                        facing = 1;
                    }
                    // Near a spot that isNear reports, remainders 6 to 9 of nextRandom % 10 snap y
                    // to a row and enter mode 4. facing turns to -1 in either case.
                    if (GameConstants.isNear(PositionAccess.getPosX(this), FieldAccessHelper.getPosY(this), 2)) {
                        if (app.main.GuardedAccess.nextRandom() % 10 > 5) {
                            posY = (ConfigAccessor.toRow(FieldAccessHelper.getPosY(this)));
                            mode = 4;
                            level = 0;
                        }
                        facing = -1;
                    }
                    if (GuardedLookups.isLocked(this)) {
                        action = StringDecryptor.getTable(GuardedAccessors2.getCodes()[app.main.GuardedAccess.getTypeId(this)])[getAnimIndex(this)];
                    } else if (app.main.GuardedAccess.getTypeId(this) < 168) {
                        // Types below 168 pick 3 or 1 in this category, instead of the 0 or 1 used
                        // by the other categories.
                        action = (app.main.GuardedAccess.nextRandom() % 4 > 1 ? 3 : 1);
                    } else {
                        action = tableValueOf(this, app.main.GuardedAccess.nextRandom());
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

    // Moves a quarter of the way toward the linked entry or target and fires its command once close enough.
    private void applyLinkedMotion() {
        // While locked, the entry only parks in mode 3. Otherwise it closes a quarter of the gap
        // to the parent per call, truncated toward zero, so a dx of 40 moves 10 and a dx of 3 does
        // not move at all.
        if (getParent(this) != null) {
            if (GuardedLookups.isLocked(this)) {
                mode = 3;
            } else {
                int dx = (PositionAccess.getPosX(getParent(this)) - PositionAccess.getPosX(this));
                int dy = (FieldAccessHelper.getPosY(getParent(this)) - FieldAccessHelper.getPosY(this));
                posX = (PositionAccess.getPosX(this) + (dx / 4));
                posY = (FieldAccessHelper.getPosY(this) + (dy / 4));
                // direction is 0 when the entry is at or to the right of the parent, and 1 when it
                // is to the left.
                direction = (PositionAccess.getPosX(this) >= PositionAccess.getPosX(getParent(this)) ? 0 : 1);
                // Fires when the parent's facing reports 0 or 1, or when both gaps are under 20.
                if (DurationUnits.getFacing(getParent(this)) == 1
                        || DurationUnits.getFacing(getParent(this)) == 0
                        || (StringTable.magnitude(dx) < 20 && StringTable.magnitude(dy) < 20)) {
                    if (getByteArgB(this) == 0) {
                        short soundId = (getShortArg(this) == -1 ? 59 : getShortArg(this));
                        int xPos = PositionAccess.getPosX(getParent(this));
                        int yPos = (FieldAccessHelper.getPosY(getParent(this)));
                        // This local direction shadows the field. It is -1 when spacing is 0 and 1
                        // otherwise.
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        ConstantAccessors.sendMove(soundId, xPos, yPos, direction);
                    } else if (getByteArgB(this) == 1 && getShortArg(this) >= 0) {
                        short soundId = getShortArg(this);
                        int xPos = PositionAccess.getPosX(getParent(this));
                        int yPos = (FieldAccessHelper.getPosY(getParent(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        EntityCommands.sendCommand(soundId, xPos, yPos, (byte) 1, (short) -1, direction);
                    }
                    // parent is cleared whatever byteArgB held, so this link fires at most once.
                    parent = (null);
                }
            }
        }
        // The same steps run for lastTargetSprite, which counts as reached when its kind is 5 or
        // 14. With both targets set, this block runs second and its posX and posY win.
        if (getLastTargetSprite(this) != null) {
            if (GuardedLookups.isLocked(this)) {
                mode = 3;
            } else {
                int dx = (Accessors.getX(getLastTargetSprite(this)) - PositionAccess.getPosX(this));
                int dy = (GameLauncher.getY(getLastTargetSprite(this)) - FieldAccessHelper.getPosY(this));
                posX = (PositionAccess.getPosX(this) + (dx / 4));
                posY = (FieldAccessHelper.getPosY(this) + (dy / 4));
                direction = (PositionAccess.getPosX(this) >= Accessors.getX(getLastTargetSprite(this)) ? 0 : 1);
                if (GameLauncher.getKind(getLastTargetSprite(this)) == 5
                        || GameLauncher.getKind(getLastTargetSprite(this)) == 14
                        || (StringTable.magnitude(dx) < 20 && StringTable.magnitude(dy) < 20)) {
                    if (getByteArgB(this) == 0) {
                        short soundId = (getShortArg(this) == -1 ? 59 : getShortArg(this));
                        int xPos = Accessors.getX(getLastTargetSprite(this));
                        int yPos = (GameLauncher.getY(getLastTargetSprite(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        ConstantAccessors.sendMove(soundId, xPos, yPos, direction);
                    } else if (getByteArgB(this) == 1 && getShortArg(this) >= 0) {
                        short soundId = getShortArg(this);
                        int xPos = Accessors.getX(getLastTargetSprite(this));
                        int yPos = (GameLauncher.getY(getLastTargetSprite(this)));
                        int direction = (DurationUnits.getSpacing(this) == 0 ? -1 : 1);
                        EntityCommands.sendCommand(soundId, xPos, yPos, (byte) 1, (short) -1, direction);
                    }
                    lastTargetSprite = (null);
                }
            }
        }
    }

  /**
   * Runs from mode 3 when a parent or lastTargetSprite is set. At level 0 it steps the attack
   * sequence toward that target and fires the effect near the end of the row. At level 1 it glides
   * toward getTargetX/getTargetY until it is within 5 pixels.
   */
  private void updateAnimation() {
    int targetX = 0, targetY = 0;
    if (getLevel(this) == 0) {
      // lastTargetSprite overrides the parent when both are set. With neither set, the target
      // stays at (0, 0).
      if (getParent(this) != null) {
        targetX = GuardedAccess.getPosX(getParent(this));
        targetY = FieldAccessHelper.getPosY(getParent(this));
      }
      if (getLastTargetSprite(this) != null) {
        targetX = SpriteAccessors.getSpriteX(getLastTargetSprite(this));
        targetY = GameLauncher.getSpriteY(getLastTargetSprite(this));
      }
      int idx = getAnimIndex(this);
      frame = idx;
      // 1 when the target lies to the right
      direction = GuardedAccess.getPosX(this) < targetX ? 1 : 0;
      if (GuardedLookups.isAnimating(this)) {
        animStep = getAnimStep(this) + 1;
        // Reaching the row length after the step restarts the row and ends the attack: mode goes
        // to 2, both targets are cleared and the counters are zeroed. With a row of length 6, step
        // 4 fires the effect and the call that reaches 6 resets the step to 0.
        if (getAnimStep(this) >= StaticFieldReader
            .getSequence(
                GuardedAccessors2.getTables()[
                    TableIndexer.getTableIndex(this)
                ]
            )[getFrame(this)].length) {
          animStep = 0;
          mode = 2;
          parent = null;
          lastTargetSprite = null;
          level = 0;
          attackRange = 0;
        }

        // Fires on the second-to-last step of the row. Because the reset above has already run, a
        // row of length 2 also fires on its restart call, when the step is 0.
        if (getAnimStep(this) == StaticFieldReader
            .getSequence(
                GuardedAccessors2.getTables()[
                    TableIndexer.getTableIndex(this)
                ]
            )[getFrame(this)].length - 2) {
          // byteArgB 0 sends shortArg, or 59 when shortArg is -1, with facing -1 when
          // getActionFlag is 0 and 1 otherwise. byteArgB 1 sends only when shortArg is
          // non-negative.
          if (getByteArgB(this) == 0) {
            ValueHelper.applyAction(
                getShortArg(this) == -1
                    ? (short) 59
                    : getShortArg(this),
                targetX, targetY, 1,
                
                (byte) (ActionTimer.getActionFlag(this) == 0
                ? -1 : 1));
          } else if (getByteArgB(this) == 1) {
            if (getShortArg(this) >= 0) {
              unnamed.Accessors.applyEffect(getShortArg(this),
                  targetX, targetY, (byte) 1, (short) -1,
                  ActionTimer.getActionFlag(this) == 0
                      ? -1 : 1);
            }
          }
        }
        // The action comes from the animIndex row at the current step, read after any reset above,
        // so a finished row shows its first frame.
        action = StaticFieldReader.getSequence(
            GuardedAccessors2.getTables()[
                TableIndexer.getTableIndex(this)
            ])[getAnimIndex(this)][getAnimStep(this)];
      }

      // With a non-zero rowCount, the entry unlocked, timed and paused, it moves a third of the
      // way to the target x.
      if (ConstantAccessors2
          .rowCount(GuardedAccessors2.getTables()[
              TableIndexer.getTableIndex(this)
          ]) != 0 && !GuardedLookups.isLocked(this)) {
        if (ActionTimer.isTimed(this)) {
          if (CyroRia.GuardedAccessors.isPaused(this)) {
            posX = GuardedAccess.getPosX(this)
                + (targetX - GuardedAccess.getPosX(this)) / 3;
          }
        }
      }

      // Straying more than rowOffset from getTargetX on either side switches to level 1, the glide
      // back.
      if (GuardedAccess.getPosX(this) > unnamed.Accessors.getTargetX(this) + ConstantAccessors2
          .rowOffset(
              GuardedAccessors2.getTables()[TableIndexer
                  .getTableIndex(this)]
          )) {
        level = 1;
      }
      if (GuardedAccess.getPosX(this) < unnamed.Accessors.getTargetX(this) - ConstantAccessors2
          .rowOffset(
              GuardedAccessors2.getTables()[TableIndexer
                  .getTableIndex(this)]
          )) {
        level = 1;
      }
    } else if (getLevel(this) == 1) {
      // Level 1 glides a quarter of the way on both axes unless the entry is timed or paused.
      if (ConstantAccessors2.rowCount(
          GuardedAccessors2.getTables()[TableIndexer
              .getTableIndex(this)]
      ) != 0 && !GuardedLookups.isLocked(this)) {
        if (!ActionTimer.isTimed(this)) {
          if (!CyroRia.GuardedAccessors.isPaused(this)) {
            posX = GuardedAccess.getPosX(this) + (unnamed.Accessors.getTargetX(this)
                - GuardedAccess.getPosX(this)) / 4;
            posY = FieldAccessHelper.getPosY(this) + (TargetAccessors.getTargetY(this)
                - FieldAccessHelper.getPosY(this)) / 4;
          }
        }
      }

      // Within 5 pixels on both axes, the glide ends in mode 2 with the step and counters cleared.
      if (StringTable
          .absValue(unnamed.Accessors.getTargetX(this) - GuardedAccess.getPosX(this)) < 5
          && StringTable.absValue(TargetAccessors
              .getTargetY(this) - FieldAccessHelper.getPosY(this)) < 5) {
        mode = 2;
        animStep = 0;
        level = 0;
        attackRange = 0;
      }
    }
  }

  // Each accessor below reads its value only when its guard check holds, else it returns a default.

  public static Zone getSharedCache() {
    // Returns the zone only while launcherGuard() is 0 or less. Positive guard values give null.
    return GameLauncher.launcherGuard() <= 0 ? sharedCache : null;
  }

  public static boolean isDead(Object o) {
    // With fieldGuard() negative, every entry reads as alive, so update keeps dead entries and
    // findActiveByLinkedId may return one.
    return FieldAccessHelper.fieldGuard() >= 0 ? ((ByteTables) o).dead : false;
  }

  public static byte getByteArgB(Object o) {
    // Gives 0 when readerGuard() is 0 or less, and the dispatch paths treat 0 as the move branch.
    return StaticFieldReader.readerGuard() > 0
        ? ((ByteTables) o).byteArgB
        : (byte) 0;
  }

  public static byte[][] getDamageTable() {
    // Returns the table only while valueGuard() is negative. getTableValue reads through this
    // getter, so with a non-negative guard its row lookup fails.
    return ValueHelper.valueGuard() < 0 ? damageTable : null;
  }

  public static byte getFrameIndex(Object o) {
    return CyroRia.GuardedAccessors.accessorGuard() >= 0
        ? ((ByteTables) o).frameIndex
        : (byte) 0;
  }

  public static int getFacing(Object o) {
    return SpriteAccessors.accessorsGuard() < 0 ? ((ByteTables) o).facing : 0;
  }

  public static int getLevel(Object o) {
    // getLevel shares launcherGuard with getStartTime and getDelay and needs it below 0, while
    // getSharedCache also accepts 0.
    return GameLauncher.launcherGuard() < 0 ? ((ByteTables) o).level : 0;
  }

  public static int getAttackRange(Object o) {
    return StringDecryptor.decryptGuard() >= 0
        ? ((ByteTables) o).attackRange
        : 0;
  }

  public static int scaledDefenseOf(Object item, int defense) {
    // The defense argument is the n that scaleForMode reduces modulo 5. The result is 0 unless
    // decryptGuard() is above 0.
    return StringDecryptor.decryptGuard() > 0
        ? ((ByteTables) item).scaleForMode(defense)
        : 0;
  }

  public static int getPhase(Object o) {
    return GuardedAccessors3.guardian() > 0 ? ((ByteTables) o).phase : 0;
  }

  public static int getIndex(Object o) {
    // Returns index only while accessorsGuard() is 0 or less, while getFacing above needs the same
    // guard to be strictly negative.
    return SpriteAccessors.accessorsGuard() <= 0 ? ((ByteTables) o).index : 0;
  }

  public static GameSession getLastTargetSprite(Object o) {
    return TableIndexer.accessGuard() > 0
        ? ((ByteTables) o).lastTargetSprite
        : null;
  }

  public static GameSession getReader(Object o) {
    return StaticFieldReader.readerGuard() > 0 ? ((ByteTables) o).reader : null;
  }

  public static int getAnimStep(Object o) {
    return GuardedFieldAccess.holderGuard() <= 0 ? ((ByteTables) o).animStep : 0;
  }

  public static int getFrame(Object o) {
    // When the guard fails this gives 0, which the chase treats as the reader target.
    return ByteDecoder.decoderGuard() <= 0 ? ((ByteTables) o).frame : 0;
  }

  public static long getDeathTime(Object o) {
    return RuntimeGuards.runtimeGuard() >= 0
        ? ((ByteTables) o).deathTime
        : 0L;
  }

  public static int tableValueOf(Object o, int pos) {
    // pos becomes getTableValue's index, so a negative pos leaves a negative remainder there.
    return ByteDecoder.decoderGuard() <= 0 ? ((ByteTables) o).getTableValue(pos) : 0;
  }

  public static byte getAnimIndex(Object o) {
    return ConstantAccessors2.constGuard() < 0
        ? ((ByteTables) o).animIndex
        : (byte) 0;
  }

  public static int getScaledHeight(Object o) {
    // Treats o as an Image and returns its cell height from GraphicsHelper.
    return ByteDecoder.decoderGuard() < 0
        ? GraphicsHelper.getCellHeight((Image) o)
        : 0;
  }

  /**
   * Reorders the arguments for drawRegion4, which takes the transform before the destination point
   * and the anchor last. Nothing is drawn unless guardian() is above 0.
   */
  public static void drawRegion(Object g, Object image, int sx, int sy,
      int width, int height, int x, int y, int anchor, int transform) {
    if (GuardedAccessors3.guardian() > 0) {
      ((GraphicsHelper) g).drawRegion4((Image) image, sx, sy, width, height, transform, x, y,
          anchor);
    }
  }

  public static long getTimestamp() {
    // Returns the shared nextTime wait, not the clock.
    return ConfigAccessor.configGuard() >= 0 ? nextTime : 0L;
  }

  public static int getScaledWidth(Object o) {
    // Width counterpart of getScaledHeight, but checked under configGuard instead.
    return ConfigAccessor.configGuard() >= 0
        ? GraphicsHelper.getCellWidth((Image) o)
        : 0;
  }

  public static byte[][] getBlockTables() {
    return RuntimeGuards.runtimeGuard() >= 0 ? blockTables : null;
  }

  public static int getAction(Object o) {
    // A positive tableGuard() gives 0 to every draw and check, so they all use the first frame.
    return StringTable.tableGuard() <= 0 ? ((ByteTables) o).action : 0;
  }

  public static ByteTables getParent(Object o) {
    // Returns null when parentGuard() is 0 or more, which makes mode 3 behave as if the entry were
    // unlinked.
    return TargetAccessors.parentGuard() < 0 ? ((ByteTables) o).parent : null;
  }

  public static Vector2 getAnimator(Object o) {
    return FieldAccessHelper.fieldGuard() > 0
        ? ((ByteTables) o).animator
        : null;
  }

  public static ItemList getHitbox(Object o) {
    return ActionTimer.timerGuard() < 0 ? ((ByteTables) o).hitbox : null;
  }

  public static long getStartTime(Object o) {
    return GameLauncher.launcherGuard() < 0 ? ((ByteTables) o).startTime : 0L;
  }

  public static short getShortArg(Object o) {
    // With fieldGuard() negative the id reads as 0 rather than -1, so the default of 59 does not
    // apply.
    return FieldAccessHelper.fieldGuard() >= 0
        ? ((ByteTables) o).shortArg
        : (short) 0;
  }

  public static int getDelay(Object o) {
    return GameLauncher.launcherGuard() < 0 ? ((ByteTables) o).delay : 0;
  }

  public static byte[][] getAnimFrames() {
    return FieldAccessHelper.fieldGuard() >= 0 ? animFrames : null;
  }

    // Per-frame update: picks the next action for the current mode, moves the entry and spawns effects.
    public final void update() {
        // This local facing shadows the field. The boss reader attack and the non-boss effect use
        // it as -1 unless direction is non-zero, in which case it becomes 1 for the rest of the
        // call.
        int facing = -1;
        // The action that a type below 168 takes on the common branch of mode 2's categories 4 and
        // 5.
        int idleAction = 0;
        // Nothing runs unless the kind's definition and frame list exist, the action indexes a
        // non-null frame (bosses skip that test), and mode is not 0. Mode 0 therefore freezes an
        // entry completely, including the removal at the end.
        if (GuardedAccessors2.getDefinitions()[StringTable.getKind(this)] != null
                && FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                != null && (GuardedLookups.isBoss(this) || getAction(this)
                < FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                && FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[getAction(this)]
                != null) && EntityState.getMode(this) != 0) {
            // These three kinds wait in mode 8 while no reader is set. The test repeats on each
            // call that passes the gate, so clearing reader sends them back to mode 8.
            if (getReader(this) == null && (StringTable.getKind(this) == 168
                    || StringTable.getKind(this) == 179 || StringTable.getKind(this) == 175)) {
                mode = 8;
            }
            // The mode switch runs only when the restriction is off or health is at or below 0,
            // and only when a lastTargetSprite is set or the definition range is 0.
            if ((!StringTable.isRestricted() || FieldAccessHelper.getHealth(this) <= 0) && (getLastTargetSprite(this)
                    != null
                    || ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                    == 0)) {
                // Outside mode 3, a target drop delivers the pending hit to the reader and forgets
                // the reader. actionDone drops to false even when there is no reader.
                if (EntityState.getMode(this) != 3 && GameCanvas.shouldDropTarget(this)) {
                    if (getReader(this) != null) {
                        GuardedFieldAccess.applyHit(getReader(this), EntityFields.getAttackPower(this),
                                GameLauncher.getAttackEffect(this), GuardedLookups.isBoss(this),
                                GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                        reader = null;
                    }
                    actionDone = false;
                }
                // An entry at zero health whose seed is not -1 is forced into mode 1 on each call,
                // so the fall keeps running until mode 1 itself sets mode 0.
                if (FieldAccessHelper.getHealth(this) <= 0 && GuardedAccessors3.getSeed(this) != -1) {
                    mode = 1;
                }
                switch (EntityState.getMode(this)) {
                    // The five flags are cleared on each call. Kinds 98 and 99 do not move and
                    // time out to mode 0 after 1200 ms. Other kinds fall, with level growing by 1
                    // per call and added to posY, and drift sideways by attackRange.
                    case 1:
                        this.moving = false;
                        hurt = false;
                        collidable = false;
                        fleeing = false;
                        aggressive = false;
                        if (StringTable.getKind(this) != 98 && StringTable.getKind(this) != 99) {
                            level = getLevel(this) + 1;
                            posY = FieldAccessHelper.getPosY(this) + getLevel(this);
                            // getFirstPlayer is used when it is set, and GameCanvas.getPlayer only
                            // when it is null, so a first player without stats leaves the drift
                            // unchanged.
                            if (GuardedLookups.getFirstPlayer() != null) {
                                if (EntityQueries.getStats(GuardedLookups.getFirstPlayer()) != null) {
                                    // The player level picks how the drift changes. Above 72, a 1
                                    // in 9 chance adds 5 to its size, and otherwise a 1 in 2
                                    // chance shrinks it by 1. Values from -1 to 1 are left alone,
                                    // so a drift of 8 bottoms out at 1 after seven shrinks.
                                    if (EntityState.getLevel(RuntimeGuards.getProfile(EntityQueries.getStats(GuardedLookups.getFirstPlayer())))
                                            > 72) {
                                        if (StringTable.nextRandom() % 9 == 0) {
                                            if (getAttackRange(this) > 1) {
                                                attackRange = getAttackRange(this) + 5;
                                            } else if (getAttackRange(this) < -1) {
                                                attackRange = getAttackRange(this) - 5;
                                            }
                                        }
                                    } else if (StringTable.nextRandom() % 2 == 0) {
                                        if (getAttackRange(this) > 1) {
                                            attackRange = getAttackRange(this) - 1;
                                        } else if (getAttackRange(this) < -1) {
                                            attackRange = getAttackRange(this) + 1;
                                        }
                                    }
                                }
                            } else if (GameCanvas.getPlayer() != null
                                    && EntityQueries.getStats(GameCanvas.getPlayer()) != null) {
                                if (EntityState.getLevel(RuntimeGuards.getProfile(EntityQueries.getStats(GameCanvas.getPlayer())))
                                        > 72) {
                                    if (StringTable.nextRandom() % 9 == 0) {
                                        if (getAttackRange(this) > 1) {
                                            attackRange = getAttackRange(this) + 5;
                                        } else if (getAttackRange(this) < -1) {
                                            attackRange = getAttackRange(this) - 5;
                                        }
                                    }
                                } else if (StringTable.nextRandom() % 2 == 0) {
                                    if (getAttackRange(this) > 1) {
                                        attackRange = getAttackRange(this) - 1;
                                    } else if (getAttackRange(this) < -1) {
                                        attackRange = getAttackRange(this) + 1;
                                    }
                                }
                            }
                            posX = GuardedAccess.getPosX(this) + getAttackRange(this);
                            int nextAction;
                            // Falling action by kind: 209, 210, 173 and 184 take 6; 168, 176, 177,
                            // 179, 180 and 191 take 7; 178, 181, 183, 185, 188, 192 and 194 take
                            // 4; 175 takes 8; 170, 186, 189, 190 and 195 to 197 take 3; 187 takes
                            // 9, 193 takes 5, 174 and bosses take 10, and the rest take 2.
                            if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                if (StringTable.getKind(this) != 168 && StringTable.getKind(this) != 176
                                        && StringTable.getKind(this) != 177
                                        && StringTable.getKind(this) != 179
                                        && StringTable.getKind(this) != 180
                                        && StringTable.getKind(this) != 191) {
                                    if (StringTable.getKind(this) != 178
                                            && StringTable.getKind(this) != 181
                                            && StringTable.getKind(this) != 183
                                            && StringTable.getKind(this) != 185
                                            && StringTable.getKind(this) != 188
                                            && StringTable.getKind(this) != 192
                                            && StringTable.getKind(this) != 194) {
                                        if (StringTable.getKind(this) != 173
                                                && StringTable.getKind(this) != 184) {
                                            if (StringTable.getKind(this) == 175) {
                                                nextAction = 8;
                                            } else if (StringTable.getKind(this) != 170
                                                    && StringTable.getKind(this) != 195
                                                    && StringTable.getKind(this) != 196
                                                    && StringTable.getKind(this) != 197
                                                    && StringTable.getKind(this) != 186
                                                    && StringTable.getKind(this) != 189
                                                    && StringTable.getKind(this) != 190) {
                                                if (StringTable.getKind(this) == 187) {
                                                    nextAction = 9;
                                                } else if (StringTable.getKind(this) == 193) {
                                                    nextAction = 5;
                                                } else if (StringTable.getKind(this) == 174) {
                                                    nextAction = 10;
                                                } else if (GuardedLookups.isBoss(this)) {
                                                    nextAction = 10;
                                                } else {
                                                    nextAction = 2;
                                                }
                                            } else {
                                                nextAction = 3;
                                            }
                                        } else {
                                            nextAction = 6;
                                        }
                                    } else {
                                        nextAction = 4;
                                    }
                                } else {
                                    nextAction = 7;
                                }
                            } else {
                                nextAction = 6;
                            }
                            action = nextAction;
                            // Inside the map, measured in 24-pixel cells with y up to the row
                            // count and x between the min and max columns, the entry keeps
                            // falling. Outside the map, the fall ends below.
                            if (FieldAccessHelper.getPosY(this) <= EntityState.getMapRows() * 24
                                    && GuardedAccess.getPosX(this) >= GuardedAccessors2.getMinColumn() * 24
                                    && GuardedAccess.getPosX(this) <= Accessors.getMaxColumn() * 24) {
                                // A tile with flag bit 2 under the entry bounces it when no
                                // cooldown is running. Speeds above 4 become -4 and smaller ones
                                // are negated. Example: level 7 becomes -4 with a cooldown of 16,
                                // and the entry rises 3, 2 and 1 pixels before falling again.
                                if (getPhase(this) == 0
                                        && (StringDecryptor.getTileFlags(GuardedAccess.getPosX(this),
                                        FieldAccessHelper.getPosY(this)) & 2) == 2) {
                                    int newLevel;
                                    if (getLevel(this) > 4) {
                                        newLevel = -4;
                                    } else {
                                        newLevel = -getLevel(this);
                                    }
                                    level = newLevel;
                                    phase = 16;
                                }
                                // The cooldown ticks down in the same call that sets it, so a
                                // bounce leaves 15.
                                if (getPhase(this) > 0) {
                                    phase = getPhase(this) - 1;
                                }
                                break;
                            }
                            // Leaving the map parks the entry in mode 0 at (0, 0) with a fresh
                            // count and a random resting action. The return skips the removal and
                            // notify steps for this call.
                            level = 0;
                            attackRange = 0;
                            posY = 0;
                            posX = 0;
                            count = GuardedAccess.getCount(GuardedAccessors2.getChannel(this));
                            mode = 0;
                            if (StringTable.getKind(this) < 168) {
                                action = 0;
                            } else {
                                // The first draw is discarded, and the second picks the animFrames
                                // entry.
                                StringTable.nextRandom();
                                int roll = StringTable.nextRandom();
                                int length = getAnimFrames()[StringTable.getKind(this) - 168].length;
                                action = getAnimFrames()[StringTable.getKind(this) - 168][roll % length];
                            }
                            index = 0;
                            return;
                        }
                        // Only kinds 98 and 99 reach this line.
                        if (GuardedAccessors3.currentTime() - getStartTime(this) > 1200L) {
                            mode = 0;
                        }
                        break;
                    // Idle. index is cleared, and the definition's attack type chooses between the
                    // long idle of types 0 to 3 and the short idle of types 4 and 5.
                    case 2:
                        index = 0;
                        switch (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // 209, 210 and the kinds in the next list take 1. Kind 179 is in
                                // that list, so only 168 reaches 6. Kind 174 takes 4 and all
                                // others take 0.
                                if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                    if (StringTable.getKind(this) != 173
                                            && StringTable.getKind(this) != 175
                                            && StringTable.getKind(this) != 176
                                            && StringTable.getKind(this) != 177
                                            && StringTable.getKind(this) != 179
                                            && StringTable.getKind(this) != 180
                                            && StringTable.getKind(this) != 181
                                            && StringTable.getKind(this) != 183
                                            && StringTable.getKind(this) != 184
                                            && StringTable.getKind(this) != 185) {
                                        if (StringTable.getKind(this) != 168
                                                && StringTable.getKind(this) != 179) {
                                            if (StringTable.getKind(this) == 174) {
                                                action = 4;
                                            } else {
                                                action = 0;
                                            }
                                        } else {
                                            action = 6;
                                        }
                                    } else {
                                        action = 1;
                                    }
                                } else {
                                    action = 1;
                                }
                                // The entry leaves for mode 5 once level passes seed % 10 + 10 and
                                // the clock has reached deathTime plus nextTime. Example: seed 23
                                // needs level 14.
                                level = getLevel(this) + 1;
                                if (getLevel(this) > GuardedAccessors3.getSeed(this) % 10 + 10
                                        && GuardedAccessors3.currentTime() - (getDeathTime(this) + getTimestamp()) >= 0L) {
                                    mode = 5;
                                }
                                // Bosses replace the action with 0, or with 1 when nextRandom %
                                // 101 is 1 or less.
                                if (GuardedLookups.isBoss(this)) {
                                    int nextAction;
                                    if (StringTable.nextRandom() % 101 > 1) {
                                        nextAction = 0;
                                    } else {
                                        nextAction = 1;
                                    }
                                    action = nextAction;
                                }
                                break;
                            case 4:
                            case 5:
                                // Non-boss types below 168 take idleAction on remainders 2 and 3
                                // of nextRandom % 4 and 1 otherwise. Bosses read bossFrames at
                                // animStep, which mode 5 advances.
                                if (!GuardedLookups.isBoss(this)) {
                                    if (StringTable.getKind(this) < 168) {
                                        int nextAction;
                                        if (StringTable.nextRandom() % 4 > 1) {
                                            nextAction = idleAction;
                                        } else {
                                            nextAction = 1;
                                        }
                                        action = nextAction;
                                    } else {
                                        // Kinds from 168 up leave the choice to tableValueOf.
                                        action = tableValueOf(this, StringTable.nextRandom());
                                    }
                                } else {
                                    action = StringDecryptor.getBossFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[getAnimStep(this)];
                                }
                                // The short idle leaves once level passes seed % 3, so within one
                                // to three calls. Example: seed 7 leaves when level reaches 2.
                                level = getLevel(this) + 1;
                                if (getLevel(this) > GuardedAccessors3.getSeed(this) % 3) {
                                    mode = 5;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    // Chase and attack. With no parent and no lastTargetSprite, a negative delay
                    // selects the chase below and any other delay selects the reader attack
                    // further down. With either link set, updateAnimation runs instead.
                    case 3:
                        if (getParent(this) == null && getLastTargetSprite(this) == null) {
                            // Chase action by kind: 209, 210, 176, 177 and 179 take 6; 175 takes
                            // 7; 173, 180, 181, 183, 184, 188, 192, 194 and 202 take 3; 193 takes
                            // 4; 187, 168 and 174 use scaledDefenseOf. The rest take 1 on
                            // remainders 0 and 1 of nextRandom % 4, and otherwise 3 for attack
                            // type 5 or 0 for any other type.
                            if (getDelay(this) < 0) {
                                int nextAction;
                                if (StringTable.getKind(this) != 209 && StringTable.getKind(this) != 210) {
                                    if (StringTable.getKind(this) != 176
                                            && StringTable.getKind(this) != 177
                                            && StringTable.getKind(this) != 179) {
                                        if (StringTable.getKind(this) == 175) {
                                            nextAction = 7;
                                        } else if (StringTable.getKind(this) != 180
                                                && StringTable.getKind(this) != 181
                                                && StringTable.getKind(this) != 183
                                                && StringTable.getKind(this) != 184
                                                && StringTable.getKind(this) != 173
                                                && StringTable.getKind(this) != 188
                                                && StringTable.getKind(this) != 192
                                                && StringTable.getKind(this) != 194
                                                && StringTable.getKind(this) != 202) {
                                            if (StringTable.getKind(this) == 193) {
                                                nextAction = 4;
                                            } else if (StringTable.getKind(this) != 187
                                                    && StringTable.getKind(this) != 168
                                                    && StringTable.getKind(this) != 175
                                                    && StringTable.getKind(this) != 176
                                                    && StringTable.getKind(this) != 179
                                                    && StringTable.getKind(this) != 174) {
                                                if (StringTable.nextRandom() % 4 > 1) {
                                                    if (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                                            == 5) {
                                                        nextAction = 3;
                                                    } else {
                                                        nextAction = 0;
                                                    }
                                                } else {
                                                    nextAction = 1;
                                                }
                                            } else {
                                                nextAction = scaledDefenseOf(this, StringTable.nextRandom());
                                            }
                                        } else {
                                            nextAction = 3;
                                        }
                                    } else {
                                        nextAction = 6;
                                    }
                                } else {
                                    nextAction = 6;
                                }
                                action = nextAction;
                                // Level 0 is the chase step. Level 1 is handled by the return
                                // block that follows it.
                                if (getLevel(this) == 0) {
                                    int targetX;
                                    int targetY;
                                    // frame chooses the target: 0 follows the reader, 1 follows
                                    // the animator, and any other value aims at (0, 0).
                                    if (getFrame(this) == 0) {
                                        targetX = Accessors.getX(getReader(this));
                                        targetY = GameLauncher.getY(getReader(this));
                                    } else if (getFrame(this) == 1) {
                                        targetX = ConfigAccessor.getX(getAnimator(this));
                                        targetY = DirectionalEffects.getY(getAnimator(this));
                                    } else {
                                        targetY = 0;
                                        targetX = 0;
                                    }
                                    // Within 24 pixels horizontally, or for attack type 0, the
                                    // close action replaces the chase action. Kinds 168, 176, 177
                                    // and 179 take 6; 175 takes 7; 173, 180, 181, 183, 184 and 202
                                    // take 3; 187 and 174 use scaledDefenseOf; others take 0 when
                                    // they have three frames and 3 otherwise.
                                    if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 24
                                            || GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 5
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 0) {
                                        int chosenAction;
                                        if (StringTable.getKind(this) != 168
                                                && StringTable.getKind(this) != 176
                                                && StringTable.getKind(this) != 177
                                                && StringTable.getKind(this) != 179) {
                                            if (StringTable.getKind(this) == 175) {
                                                chosenAction = 7;
                                            } else if (StringTable.getKind(this) != 180
                                                    && StringTable.getKind(this) != 181
                                                    && StringTable.getKind(this) != 183
                                                    && StringTable.getKind(this) != 184
                                                    && StringTable.getKind(this) != 173
                                                    && StringTable.getKind(this) != 202) {
                                                if (StringTable.getKind(this) == 187
                                                        || StringTable.getKind(this) == 168
                                                        || StringTable.getKind(this) == 179
                                                        || StringTable.getKind(this) == 174) {
                                                    chosenAction = scaledDefenseOf(this, StringTable.nextRandom());
                                                } else if (FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                                                        == 3) {
                                                    chosenAction = 0;
                                                } else {
                                                    chosenAction = 3;
                                                }
                                            } else {
                                                chosenAction = 3;
                                            }
                                        } else {
                                            chosenAction = 6;
                                        }
                                        action = chosenAction;
                                    }
                                    // Bosses within 48 by 10, or with attack type 0, take action 0
                                    // when they have three frames and 3 otherwise.
                                    if (GuardedLookups.isBoss(this) && (GameCanvas.abs(targetX
                                            - GuardedAccess.getPosX(this)) < 48
                                            && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this)) < 10
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 0)) {
                                        int chosenAction;
                                        if (FieldAccessHelper.getFrames(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)]).length
                                                == 3) {
                                            chosenAction = 0;
                                        } else {
                                            chosenAction = 3;
                                        }
                                        action = chosenAction;
                                    }
                                    // Bosses step through their move pattern. They use row 1 when
                                    // at least 48 away horizontally and at least 10 vertically,
                                    // and row 0 otherwise, wrapping at the row's length.
                                    if (GuardedLookups.isBoss(this)) {
                                        animStep = getAnimStep(this) + 1;
                                        if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) >= 48
                                                && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this))
                                                >= 10) {
                                            if (getAnimStep(this)
                                                    >= StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[1].length) {
                                                animStep = 0;
                                            }
                                            action = StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[1][getAnimStep(this)];
                                        } else {
                                            if (getAnimStep(this)
                                                    >= StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0].length) {
                                                animStep = 0;
                                            }
                                            action = StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0][getAnimStep(this)];
                                        }
                                    }
                                    // Actions 3, 6 and 7 set level 1, which also satisfies the
                                    // attack test below, so picking one of them attacks in this
                                    // same call.
                                    if (getAction(this) == 3 || getAction(this) == 6 || getAction(this) == 7) {
                                        level = 1;
                                    }
                                    // The horizontal chase covers a third of the gap per call, so
                                    // a target at 160 seen from 100 moves the entry to 120.
                                    if (ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            != 0 && !Accessors2.isStunned(this)
                                            && EntityState.canMove(this)
                                            && CyroRia.GuardedAccessors.canAdvance(this)) {
                                        posX = GuardedAccess.getPosX(this)
                                                + (targetX - GuardedAccess.getPosX(this)) / 3;
                                    }
                                    // The entry may stray at most its definition's range from
                                    // startX. Past either edge the chase ends. The edges are tested
                                    // after the move, so one step may overshoot before the entry
                                    // turns back.
                                    if (GuardedAccess.getPosX(this) > EntityFields.getStartX(this)
                                            + ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                                        level = 1;
                                    }
                                    if (GuardedAccess.getPosX(this) < EntityFields.getStartX(this)
                                            - ConstantAccessors2.getRange(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])) {
                                        level = 1;
                                    }
                                    // Attack types 4 and 5 also close a twentieth of the vertical
                                    // gap, so gaps under 20 pixels give no vertical step.
                                    if ((ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 4
                                            || ConstantAccessors2.getAttackType(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            == 5) && !Accessors2.isStunned(this)) {
                                        posY = FieldAccessHelper.getPosY(this)
                                                + (targetY - FieldAccessHelper.getPosY(this)) / 20;
                                    }
                                    // attackRange counts chase calls, and the thirteenth call
                                    // forces the attack through the test below.
                                    attackRange = getAttackRange(this) + 1;
                                    // && binds tighter than ||, so the attack fires for a boss
                                    // within 48 by 15, any entry within 12 by 12, more than 12
                                    // chase calls, level 1, or a boss move pattern at its
                                    // second-to-last step when the channel type is 166 or 167.
                                    if (GuardedLookups.isBoss(this)
                                            && GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 48
                                            && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this)) < 15
                                            || GameCanvas.abs(targetX - GuardedAccess.getPosX(this)) < 12
                                            && GameCanvas.abs(targetY - FieldAccessHelper.getPosY(this)) < 12
                                            || getAttackRange(this) > 12 || getLevel(this) == 1
                                            || GuardedAccessors2.getDefinitions() != null
                                            && StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])
                                            != null && getAnimStep(this)
                                            == StaticFieldReader.getMovePatterns(GuardedAccessors2.getDefinitions()[StringTable.getKind(this)])[0].length
                                            - 2 && (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                            == 166
                                            || GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                            == 167)) {
                                        // Attacking sets level 1, so the next call returns toward
                                        // the start.
                                        level = 1;
                                        // frame 0 hits the reader directly or by projectile. frame
                                        // 1 hands the shot to the animator below.
                                        if (getFrame(this) == 0) {
                                            // A boss close to the reader hits it at once and adds
                                            // effects by channel type. When the reader is to the
                                            // right, spawnEffect runs with 1 at the near edge x +
                                            // width / 2. Otherwise spawnEffectDir runs with -1 at
                                            // x - width / 2.
                                            if (GuardedLookups.isBoss(this) && GameCanvas.abs(targetX
                                                    - GuardedAccess.getPosX(this)) < 48
                                                    && GameCanvas.abs(targetY
                                                    - FieldAccessHelper.getPosY(this)) < 15) {
                                                GuardedFieldAccess.applyHit(getReader(this),
                                                        EntityFields.getAttackPower(this),
                                                        GameLauncher.getAttackEffect(this),
                                                        GuardedLookups.isBoss(this),
                                                        GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                                                actionDone = false;
                                                if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 210) {
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(142, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(142,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                    }
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 209) {
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(108, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(108,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                    }
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 114) {
                                                    StaticFieldReader.spawnOnTarget(79, getReader(this), 3);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 115) {
                                                    // bonusCount changes only when the reader is the
                                                    // player, while type 115 zeroes bonusMax whoever the
                                                    // reader is.
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen2.bonusCount = 1;
                                                    }
                                                    GameScreen2.bonusMax = 0;
                                                    // Type 115 drops three copies of effect 81, on the
                                                    // reader's x and 40 to each side, at this entry's
                                                    // ground y plus the offset.
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)),
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                    EffectSystem.spawnEffect(81,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            EntityQueries.getGroundY(this)
                                                            + Accessors2.getOffsetY(), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 116) {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen2.bonusCount = 1;
                                                        GameScreen2.bonusMax = 0;
                                                    }
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(86, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 + 5, 1);
                                                    } else {
                                                        EffectSystem.spawnEffect(88, GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 + 5, 1);
                                                    }
                                                    // Places three copies of effect 87 over the reader,
                                                    // at its x and 40 to each side, half its height
                                                    // above its y.
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)),
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                    EffectSystem.spawnEffect(87,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            GameLauncher.getY(getReader(this))
                                                            - EntityState.getHeight(getReader(this)) / 2, 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 138) {
                                                    if (Accessors.getX(getReader(this))
                                                            > GuardedAccess.getPosX(this)) {
                                                        EffectSystem.spawnEffect(89,
                                                                GuardedAccess.getPosX(this)
                                                                + GameCanvas.getWidth(this) / 2,
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 - 5, 1);
                                                    } else {
                                                        DirectionalEffects.spawnEffectDir(89,
                                                                GuardedAccess.getPosX(this)
                                                                - GameCanvas.getWidth(this) / 2,
                                                                FieldAccessHelper.getPosY(this)
                                                                - GuardedAccessors3.getHeight(this) / 2 - 5, 1,
                                                                (byte) -1);
                                                    }
                                                    StaticFieldReader.spawnOnTarget(90, getReader(this), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        == 139) {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen2.bonusCount = 1;
                                                        GameScreen2.bonusMax = 0;
                                                    }
                                                    StaticFieldReader.spawnOnTarget(91, getReader(this), 2);
                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        != 140
                                                        && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                        != 161) {
                                                    // Each != pair sends its two types to the else
                                                    // branch that closes it. 140 and 161 get the burst
                                                    // of 112 with four 109s, 141 and 162 get 108, 122
                                                    // and 91, 144 and 163 get another 112 burst, and 164
                                                    // and 165 get 125 and 90.
                                                    if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 141
                                                            && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 162) {
                                                        if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                != 144
                                                                && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                != 163) {
                                                            if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    == 160) {
                                                                if (Accessors.getX(getReader(this))
                                                                        > GuardedAccess.getPosX(this)) {
                                                                    EffectSystem.spawnEffect(123,
                                                                            GuardedAccess.getPosX(this)
                                                                            + GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this) - 5,
                                                                            1);
                                                                } else {
                                                                    DirectionalEffects.spawnEffectDir(123,
                                                                            GuardedAccess.getPosX(this)
                                                                            - GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this) - 5,
                                                                            1, (byte) -1);
                                                                }
                                                                StaticFieldReader.spawnOnTarget(91, getReader(this), 1);
                                                            } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    != 164
                                                                    && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                    != 165) {
                                                                // Types 167, 166 and 198 to 201 spawn only the
                                                                // mirrored effect at the entry. Types 203 and 204
                                                                // add a second effect on the reader, whose last
                                                                // argument flips with the side.
                                                                if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 167) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(125,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(125,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 166) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(108,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(108,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 198) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(143,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(143,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 199) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 200) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(142,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(142,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 201) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(144,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 203) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                        EffectSystem.spawnEffect(156,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                        EffectSystem.spawnEffect(156,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                -1);
                                                                    }
                                                                } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                        == 204) {
                                                                    if (Accessors.getX(getReader(this))
                                                                            > GuardedAccess.getPosX(this)) {
                                                                        EffectSystem.spawnEffect(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                + GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1);
                                                                        EffectSystem.spawnEffect(173,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                1);
                                                                    } else {
                                                                        DirectionalEffects.spawnEffectDir(159,
                                                                                GuardedAccess.getPosX(this)
                                                                                - GameCanvas.getWidth(this) / 2,
                                                                                FieldAccessHelper.getPosY(this),
                                                                                1, (byte) -1);
                                                                        EffectSystem.spawnEffect(173,
                                                                                Accessors.getX(getReader(this)),
                                                                                GameLauncher.getY(getReader(this)),
                                                                                -1);
                                                                    }
                                                                }
                                                            } else {
                                                                if (Accessors.getX(getReader(this))
                                                                        > GuardedAccess.getPosX(this)) {
                                                                    EffectSystem.spawnEffect(125,
                                                                            GuardedAccess.getPosX(this)
                                                                            + GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this), 1);
                                                                } else {
                                                                    DirectionalEffects.spawnEffectDir(125,
                                                                            GuardedAccess.getPosX(this)
                                                                            - GameCanvas.getWidth(this) / 2,
                                                                            FieldAccessHelper.getPosY(this), 1,
                                                                            (byte) -1);
                                                                }
                                                                StaticFieldReader.spawnOnTarget(90, getReader(this), 1);
                                                            }
                                                        } else {
                                                            if (getReader(this) == GameCanvas.getPlayer()) {
                                                                GameScreen2.bonusCount = 1;
                                                                GameScreen2.bonusMax = 0;
                                                            }
                                                            StaticFieldReader.spawnOnTarget(112, getReader(this), 2);
                                                            // Four copies of effect 109: two placed 40 to each
                                                            // side of the reader and 40 above it, and two placed
                                                            // 20 to each side at its y.
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) - 40,
                                                                    GameLauncher.getY(getReader(this)) - 40,
                                                                    1);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) + 40,
                                                                    GameLauncher.getY(getReader(this)) - 40,
                                                                    1);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) - 20,
                                                                    GameLauncher.getY(getReader(this)), 2);
                                                            EffectSystem.spawnEffect(109,
                                                                    Accessors.getX(getReader(this)) + 20,
                                                                    GameLauncher.getY(getReader(this)), 2);
                                                        }
                                                    } else {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(108,
                                                                    GuardedAccess.getPosX(this)
                                                                    + GameCanvas.getWidth(this) / 2,
                                                                    FieldAccessHelper.getPosY(this), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(108,
                                                                    GuardedAccess.getPosX(this)
                                                                    - GameCanvas.getWidth(this) / 2,
                                                                    FieldAccessHelper.getPosY(this), 1, (byte) -1);
                                                        }
                                                        DirectionalEffects.spawnEffectDir(122,
                                                                GuardedAccess.getPosX(this),
                                                                FieldAccessHelper.getPosY(this), 1,
                                                                (byte) EntityState.getFacing(this));
                                                        StaticFieldReader.spawnOnTarget(91, getReader(this), 1);
                                                    }
                                                } else {
                                                    if (getReader(this) == GameCanvas.getPlayer()) {
                                                        GameScreen2.bonusCount = 1;
                                                        GameScreen2.bonusMax = 0;
                                                    }
                                                    StaticFieldReader.spawnOnTarget(112, getReader(this), 2);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) - 40,
                                                            GameLauncher.getY(getReader(this)) - 40, 1);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) + 40,
                                                            GameLauncher.getY(getReader(this)) - 40, 1);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) - 20,
                                                            GameLauncher.getY(getReader(this)), 2);
                                                    EffectSystem.spawnEffect(109,
                                                            Accessors.getX(getReader(this)) + 20,
                                                            GameLauncher.getY(getReader(this)), 2);
                                                }
                                            } else if (GameCanvas.abs(targetX - GuardedAccess.getPosX(this))
                                                    >= 24 || GameCanvas.abs(targetY
                                                    - FieldAccessHelper.getPosY(this)) >= 15) {
                                                // Beyond 24 horizontally or 15 vertically, the entry
                                                // attacks from range, bosses by channel type and
                                                // others with a plain shot. Closer non-bosses hit
                                                // the reader directly in the final else.
                                                if (GuardedLookups.isBoss(this)) {
                                                    // Types 210 and 209 only place an effect on the
                                                    // reader, with no hit or shot.
                                                    if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            == 210) {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(178,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(178,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            == 209) {
                                                        if (Accessors.getX(getReader(this))
                                                                > GuardedAccess.getPosX(this)) {
                                                            EffectSystem.spawnEffect(179,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1);
                                                        } else {
                                                            DirectionalEffects.spawnEffectDir(179,
                                                                    Accessors.getX(getReader(this)),
                                                                    GameLauncher.getY(getReader(this)), 1,
                                                                    (byte) -1);
                                                        }
                                                    } else if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 114
                                                            && GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                            != 115) {
                                                        // From this point the branches read the type through
                                                        // currentEntry(), the channels row for the item id,
                                                        // and access the fields directly.
                                                        if (GuardedLookups.getType(GuardedAccessors2.getChannel(this))
                                                                == 116) {
                                                            StaticFieldReader.spawnOnTarget(84, getReader(this), 2);
                                                            actionDone = false;
                                                            // Type 116 marks the reader with effect 84 and
                                                            // delivers the hit through handleKey.
                                                            getReader(this)
                                                                    .handleKey(EntityFields.getAttackPower(this),
                                                                    GameLauncher.getAttackEffect(this),
                                                                    GuardedLookups.isBoss(this),
                                                                    GuardedLookups.getType(GuardedAccessors2.getChannel(this)));
                                                        } else if (currentEntry().type == 138) {
                                                            if (reader == GameSession.current) {
                                                                GameScreen2.bonusCount = 1;
                                                                GameScreen2.bonusMax = 0;
                                                            }
                                                            Effects.spawnOn(83, reader, 2);
                                                            actionDone = false;
                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                        } else if (currentEntry().type == 139) {
                                                            // The shot origin shifts 60 to the left when
                                                            // direction is -1 and stays at posX when it is 1, in
                                                            // both cases 30 above posY.
                                                            ShotLauncher.fire(posX + (direction - 1) * 30, posY - 30, boss, rangeX,
                                                                    currentEntry().type, attackPower, this.attackEffect, reader);
                                                        } else if (currentEntry().type != 140 && currentEntry().type != 161) {
                                                            if (currentEntry().type != 141 && currentEntry().type != 162) {
                                                                if (currentEntry().type != 144 && currentEntry().type != 163) {
                                                                    if (currentEntry().type == 160) {
                                                                        Effects.spawnOn(124, reader, 2);
                                                                        actionDone = false;
                                                                        reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                    } else if (currentEntry().type != 164 && currentEntry().type != 165) {
                                                                        // Types 167, 166 and 198 to 204 place the effect 5
                                                                        // to each side of the reader and on it, then hit.
                                                                        // Types 203 and 204 add a fourth effect on the
                                                                        // reader.
                                                                        if (currentEntry().type == 167) {
                                                                            // Two copies 5 either side of the reader's posX
                                                                            // position at its posY height, plus one attached
                                                                            // to the reader.
                                                                            Effects.spawnAt(112, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(112, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(112, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 166) {
                                                                            Effects.spawnAt(92, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(92, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(92, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 198) {
                                                                            Effects.spawnAt(142, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(142, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(142, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 199) {
                                                                            Effects.spawnAt(143, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(143, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(143, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 200) {
                                                                            Effects.spawnAt(144, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(144, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(144, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 201) {
                                                                            Effects.spawnAt(108, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(108, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(108, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 203) {
                                                                            Effects.spawnAt(149, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(149, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(149, reader, 1);
                                                                            Effects.spawnOn(156, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        } else if (currentEntry().type == 204) {
                                                                            Effects.spawnAt(153, reader.posX + 5, reader.posY, 1);
                                                                            Effects.spawnAt(153, reader.posX - 5, reader.posY, 1);
                                                                            Effects.spawnOn(153, reader, 1);
                                                                            Effects.spawnOn(173, reader, 1);
                                                                            actionDone = false;
                                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnOn(126, reader, 1);
                                                                        actionDone = false;
                                                                        reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                                    }
                                                                } else {
                                                                    // Same shot with a narrower offset: 30 to the left
                                                                    // for direction -1 and 20 above posY.
                                                                    ShotLauncher.fire(posX + (direction - 1) * 15, posY - 20, boss, rangeX,
                                                                            currentEntry().type, attackPower, this.attackEffect, reader);
                                                                }
                                                            } else {
                                                                if (reader == GameSession.current) {
                                                                    GameScreen2.bonusCount = 1;
                                                                    GameScreen2.bonusMax = 0;
                                                                }
                                                                Effects.spawnOn(121, reader, 1);
                                                                actionDone = false;
                                                                reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                            }
                                                        } else {
                                                            if (reader == GameSession.current) {
                                                                GameScreen2.bonusCount = 1;
                                                                GameScreen2.bonusMax = 0;
                                                            }
                                                            Effects.spawnOn(110, reader, 2);
                                                            Effects.spawnAt(104, reader.posX - 20, reader.posY, 2);
                                                            Effects.spawnAt(104, reader.posX + 20, reader.posY, 2);
                                                            actionDone = false;
                                                            reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                        }
                                                    } else {
                                                        ShotLauncher.fire(posX + (direction - 1) * 15, posY - 20, boss, rangeX,
                                                                currentEntry().type, attackPower, this.attackEffect, reader);
                                                    }
                                                } else {
                                                    // Non-bosses fire from 5 left of posX, 10 lower for
                                                    // direction 1 and 10 higher for -1, using rangeY.
                                                    ShotLauncher.fire(posX - 5, posY + direction * 10, boss, rangeY,
                                                            currentEntry().type, attackPower, this.attackEffect, reader);
                                                }
                                                // actionDone drops on every ranged path, including
                                                // the effect-only 209 and 210.
                                                actionDone = false;
                                            } else {
                                                // A boss this close would already have passed the 48
                                                // by 15 test above, so only non-bosses hit the
                                                // reader here.
                                                reader.handleKey(attackPower, this.attackEffect, boss, currentEntry().type);
                                                actionDone = false;
                                            }
                                        } else if (frame == 1) {
                                            if (MathUtil.abs(targetX - posX) < 24 && MathUtil.abs(targetY - posY) < 15) {
                                                animator.struck = true;
                                            } else if (boss) {
                                                ShotLauncher.fireAt(posX - 5, posY + direction * 10 - 20, animator);
                                            } else {
                                                ShotLauncher.fireAt(posX - 5, posY + direction * 10, animator);
                                            }
                                            actionDone = false;
                                        }
                                    }
                                    // The heading for the next call points at the target, and is
                                    // -1 when the entry is at or to the right of it.
                                    int newDirection;
                                    if (GuardedAccess.getPosX(this) < targetX) {
                                        newDirection = 1;
                                    } else {
                                        newDirection = -1;
                                    }
                                    direction = newDirection;
                                    break;
                                }
                                // Return step. The entry moves a quarter of the way to the start
                                // when its channel can move and none of hurt, fleeing and
                                // aggressive is set, and idles in mode 2 once within 5 on both
                                // axes. Example: a gap of 40 shrinks to 30, 23, 18, 14, 11, 9, 7,
                                // 6, 5 and 4, then stops.
                                if (level == 1) {
                                    if (channels[kind].moveSpeed != 0 && !hurt && !fleeing && !aggressive) {
                                        posX += (startX - posX) / 4;
                                        posY += (startY - posY) / 4;
                                    }
                                    if (MathUtil.abs(startX - posX) < 5 && MathUtil.abs(startY - posY) < 5) {
                                        mode = 2;
                                        level = 0;
                                        attackRange = 0;
                                    }
                                }
                                break;
                            }
                            // With a parent or assist target set, level 0 attacks toward the
                            // reader's posX/posY position using the row picked by
                            // animIndex. With no reader (a hit clears it) it waits.
                            if (level == 0 && reader != null) {
                                // The reader path aims at the reader's posX and posY fields
                                // directly.
                                int targetX = reader.posX;
                                int targetY = reader.posY;
                                // frame is copied from animIndex here, so the attackFrames row
                                // checked at 1048 and 1056 is the same row read at 1074.
                                frame = animIndex;
                                int newDirection;
                                // On this path direction uses 0 for left and 1 for right.
                                if (posX >= targetX) {
                                    newDirection = 0;
                                } else {
                                    newDirection = 1;
                                }
                                direction = newDirection;
                                // Bosses walk the kind's attackFrames row and fire on its last
                                // step. The call that runs past the end restarts at step 0 and
                                // returns to mode 2. With a row of 5, step 4 fires and the next
                                // call resets.
                                if (boss) {
                                    animStep++;
                                    if (animStep >= channels[kind].attackFrames[frame].length) {
                                        animStep = 0;
                                        mode = 2;
                                        parent = null;
                                        lastTargetSprite = null;
                                        level = 0;
                                        attackRange = 0;
                                    }
                                    if (animStep == channels[kind].attackFrames[frame].length - 1) {
                                        if (attr == 0) {
                                            short effectId = shortArg;
                                            // The local facing becomes 1 when direction is 1 and
                                            // otherwise stays -1.
                                            if (direction != 0) {
                                                facing = 1;
                                            }
                                            Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) facing);
                                        } else if (attr == 1 && shortArg >= 0) {
                                            short effectId = shortArg;
                                            int dir;
                                            if (direction == 0) {
                                                dir = -1;
                                            } else {
                                                dir = 1;
                                            }
                                            unnamed.SpriteEntry.spawn(effectId, targetX, targetY, (byte) 1, (short) -1, dir);
                                        }
                                    }
                                    action = channels[kind].attackFrames[animIndex][animStep];
                                } else {
                                    // Non-bosses spawn the shortArg effect on the reader on every
                                    // call through this path.
                                    short effectId = shortArg;
                                    if (direction != 0) {
                                        facing = 1;
                                    }
                                    Effects.spawnFacing(effectId, targetX, targetY, 1, (byte) facing);
                                }
                                // This chase needs fleeing and aggressive both set, while the
                                // return step needs both clear.
                                if (channels[kind].moveSpeed != 0 && !hurt && fleeing && aggressive) {
                                    posX += (targetX - posX) / 3;
                                }
                                // Range is measured from startX using the channel's range, and
                                // past it the entry returns.
                                if (posX > startX + channels[kind].range) {
                                    level = 1;
                                }
                                if (posX < startX - channels[kind].range) {
                                    level = 1;
                                }
                                break;
                            }
                            // With level 0 and no reader, neither block runs and the entry waits.
                            // Level 1 runs the same return step as the chase path.
                            if (level == 1) {
                                if (channels[kind].moveSpeed != 0 && !hurt && !fleeing && !aggressive) {
                                    posX += (startX - posX) / 4;
                                    posY += (startY - posY) / 4;
                                }
                                if (MathUtil.abs(startX - posX) < 5 && MathUtil.abs(startY - posY) < 5) {
                                    mode = 2;
                                    animStep = 0;
                                    level = 0;
                                    attackRange = 0;
                                }
                            }
                            break;
                        }
                        // Reached only when a parent or lastTargetSprite is set.
                        updateAnimation();
                        break;
                    case 4:
                        // Waits id % 5 + 41 calls, then rises 2 pixels and roams. Example: id 12
                        // leaves when level reaches 43.
                        index = 0;
                        action = 0;
                        level++;
                        if (level > this.id % 5 + 40) {
                            posY -= 2;
                            mode = 5;
                            level = 0;
                        }
                        break;
                    case 5:
                        // Bosses advance animStep on every fourth frame, wrapping at the
                        // idleFrames length. That step is what mode 2 uses to read bossFrames.
                        if (AppConfig.frameCount % 4 == 0 && boss) {
                            animStep++;
                            if (animStep > channels[kind].idleFrames.length - 1) {
                                animStep = 0;
                            }
                        }
                        index = 0;
                        computeAction();
                        break;
                    case 6:
                        // Drops with growing speed until it reaches startY. Levels 1, 2 and 3 move
                        // it 1, 3 and 6 pixels in total, and the landing snaps to startY and
                        // switches to roaming.
                        index = 0;
                        level++;
                        posY += level;
                        if (posY >= startY) {
                            posY = startY;
                            level = 0;
                            mode = 5;
                        }
                        break;
                    case 7:
                        initFrame();
                        break;
                    case 8:
                        // Holds action 0 until something else changes the mode, such as setReader.
                        action = 0;
                        break;
                    case 9:
                        {
                            int unusedTick = AppConfig.frameCount;
                            // tick picks the animFrames entry for this frame, and a value of 1
                            // ends the loop in mode 8.
                            int tick = AppConfig.frameCount;
                            int length = animFrames[kind - 168].length;
                            action = animFrames[kind - 168][tick % length];
                            if (action == 1) {
                                mode = 8;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Removal comes after the mode step, so this call's final state is in place when
                // the entry leaves the list.
                if (isDead(this) && FieldAccessHelper.getHealth(this) <= 0) {
                    GameCanvas.removeEntity(GuardedAccessors2.getEntityList(), this);
                }
                // Reports the mode as it stands after this call's changes.
                StringDecryptor.notifyUpdate(this, (byte) 1, EntityState.getMode(this));
            }
        }
    }

	/**
	 * Aims the entry at an animator. Mode 3 with frame 1 makes the chase read the animator's
	 * position, and level and attackRange restart at 0 so the chase counts anew. actionDone is
	 * left unchanged.
	 */
	public final void setBuffer(Vector2 animation) {
		this.animator = animation;
		this.level = 0;
		this.attackRange = 0;
		this.mode = 3;
		this.frame = 1;
	}

	/**
	 * Aims the entry at an actor. It sets mode 3 with frame 0, re-arms actionDone, zeroes the
	 * counters and chooses a starting animStep by item id.
	 */
	public final void setReader(GameSession actor) {
		this.actionDone = true;
		this.reader = actor;
		this.level = 0;
		this.attackRange = 0;
		this.mode = 3;
		// The animation step depends on the entry's item id
		if (ItemNameFormatter.itemIdOf(this) != 209 && ItemNameFormatter.itemIdOf(this) != 210) {
			// Ids 168, 176, 177 and 179 start at 6; 169, 171, 172 and 182 at 2; 175 at 7; 181,
			// 185, 188, 192 and 194 at 3; 170, 183 and 193 at 4. Ids 187 and 174 use
			// scaledDefenseOf, and 209, 210 and all the rest start at 0.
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
				// scaleForMode chooses by getType, not by item id. With type 174 and a seed of 7,
				// 7 % 5 = 2 gives 7. It returns 0 while decryptGuard() is 0 or less.
				this.animStep = scaledDefenseOf(this, ItemNameFormatter.getSeed());
			} else {
				this.animStep = 0;
			}
		} else {
			this.animStep = 0;
		}
		// frame 0 makes the mode 3 chase read the reader's position.
		this.frame = 0;
	}

	public final void setParent(ByteTables parent) {
		// With a parent set, mode 3 runs updateAnimation toward it, and the link clears itself
		// when the attack row ends.
		this.parent = parent;
	}

	public final void setArgs(short shortArg, byte animIndex, byte byteArgB) {
		// These supply the effect id, sequence row and dispatch flag that the attack and link
		// paths fire with. They must be in place before the next update call after a target is
		// set.
		this.shortArg = shortArg;
		this.animIndex = animIndex;
		this.byteArgB = byteArgB;
	}
	
	public final void resetIfReady() {
		// Index 4 and mode 7 make the following updates run initFrame, whose countdown gives three
		// moving calls before the restart.
		if (FieldAccessHelper.countReady(this) > 0) {
			index = 4;
			mode = 7;
		}
	}
	
	public final void setOwner(GameSession lastTargetSprite) {
		// Setting this turns mode 3 over to updateAnimation and lets update's gate pass even when
		// the definition range is non-zero.
		this.lastTargetSprite = lastTargetSprite;
	}
	
	public final Channel currentEntry() {
		// An item id outside the channels array throws, and a null slot is returned as null.
		return GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)];
	}
	
	// True when the item lies inside the visible area and has a usable entry
	public final boolean isApplicable() {
		// Rejects entries outside the view box and ids without a channel. The box spans the width
		// from minX and the height from minY, plus 30 more below.
		if (GuardedAccess.getX(this) < RuntimeGuards.getMinX()
				|| GuardedAccess.getX(this) > RuntimeGuards.getMinX() + unnamed.Accessors.getWidth()
				|| FieldAccessHelper.getY(this) < RuntimeGuards.getMinY()
				|| FieldAccessHelper.getY(this) > RuntimeGuards.getMinY() + GameLauncher.getHeight() + 30
				|| GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)] == null) {
			return false;
		}
		
		// Unlocked entries also need an action that indexes a non-null entry. Ids 179, 175 and 202
		// are hidden when condBarFrame is 8, and 176 is hidden for actions 0 and 1.
		if (!GuardedLookups.isLocked(this)) {
			if (getAction(this) >= FieldAccessHelper.getEntries(GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)]).length) {
				return false;
			}
			if (FieldAccessHelper.getEntries(GuardedAccessors2.getChannels()[ItemNameFormatter.getItemId(this)])[getAction(this)] == null) {
				return false;
			}
			if (ItemNameFormatter.getItemId(this) == 179 || ItemNameFormatter.getItemId(this) == 175
					|| ItemNameFormatter.getItemId(this) == 202) {
				if (Range.condBarFrame(this) == 8) {
					return false;
				}
			} else if (ItemNameFormatter.getItemId(this) == 176) {
				if (getAction(this) == 1 || getAction(this) == 0) {
					return false;
				}
			}
		}
		// condBarFrame decides last, and a value of 0 hides the entry.
		return Range.condBarFrame(this) != 0;
	}
	
	public final int getColor() {
		// Kind 2 gives 0x0080FF and kind 3 gives 0x719563. Every other kind, whether below 2 or
		// above 3, gives red 0xFF0000.
		if (CyroRia.GuardedAccessors.getKind(this) > 1) {
			if (CyroRia.GuardedAccessors.getKind(this) == 2) return 0x0080FF;
			if (CyroRia.GuardedAccessors.getKind(this) == 3) return 0x719563;
		}
		return 0xFF0000;
	}

	public final void reset() {
		// Both paths set attacking. Without an owner, the entry also enters mode 1 with level -5
		// and a drift of minus range times 4. Unary minus binds before the shift, so a range of 3
		// gives -12 per call.
		counter = 0;
		startLvl = GuardedAccessors3.now();
		
		if (GuardedFieldAccess.getOwner(this) != null) {
			attacking = true;
		} else {
			attacking = true;
			counter = 0;
			mode = 1;
			level = -5;
			attackRange = -Range.getRange(this) << 2;
			phase = 0;
		}
	}
	
	// Plays the sound that belongs to the item id
	public final void playSound() {
		// Ids 116, 115, 138, 139, 160, 140/161, 141/162 and 144/163 play on the scroll bar's sound
		// target, while 164/165, 166 and 167 play on the reader. Other ids play nothing. Only
		// 140/161 pass 2 as the last argument.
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
							StaticFieldReader.playSound(103, getReader(this), 1);
						} else if (ItemNameFormatter.getItemId(this) == 167) {
							StaticFieldReader.playSound(105, getReader(this), 1);
						}
					} else {
						StaticFieldReader.playSound(126, getReader(this), 1);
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

    public final void drawStatusEffect(GraphicsHelper g) {
        // Inactive entries return at once. Otherwise the base, sprite, overlay, health bar, icons
        // and effects are painted at the entry's x and the bobbed y, cy.
        if (!StringDecryptor.isActive(this)) {
            return;
        }
        int baseY = FieldAccessHelper.getBaseY(this);
        // Types 205 to 208 advance the bob on every draw and wrap past the end of the table, so
        // starting from -1 the first draw uses entry 0.
        if (ui.main.ItemNameFormatter.getType(this) == 205 || ui.main.ItemNameFormatter.getType(this) == 206
                || ui.main.ItemNameFormatter.getType(this) == 207 || ui.main.ItemNameFormatter.getType(this) == 208) {
            frameIndex = (byte) (getFrameIndex(this) + 1);
            if (getFrameIndex(this) > FrameOffsets.getFrameTable().length - 1) {
                frameIndex = 0;
            }
        }
        int cy = baseY;
        // Other types keep -1 unless computeAction changed it, and they draw at baseY.
        if (getFrameIndex(this) >= 0) {
            cy = baseY + FrameOffsets.getFrameTable()[getFrameIndex(this)];
        }
        Channel spriteSheet = GuardedAccessors2.getSpriteSheets()[ui.main.ItemNameFormatter.getType(this)];
        // Width and height are cached into armor and iconHeight only when getBaseSize or
        // getDrawOffset reports 0. Elite entries use 40 by 40.
        if (!GuardedLookups.isElite(this)) {
            if (StringTable.getBaseSize(this) == 0) {
                armor = getScaledWidth(FieldAccessHelper.getFrames(spriteSheet)[0]);
            }
            if (GuardedAccessors3.getDrawOffset(this) == 0) {
                iconHeight = getScaledHeight(FieldAccessHelper.getFrames(spriteSheet)[0]);
            }
        } else {
            armor = 40;
            iconHeight = 40;
        }
        // The base is drawn before the try block, so a failure there is not caught by it.
        ConstantAccessors2.drawBase(this, g, GuardedAccess.getX(this), cy, 0);
        try {
            int paint = 0;
            // The transform is 2 when the duration has run out and 0 otherwise, and type 219 keeps
            // 0.
            if (DurationUnits.getDuration(this) <= 0) {
                paint = 2;
            }
            if (ui.main.ItemNameFormatter.getType(this) == 219) {
                paint = 0;
            }
            // Kinds 98 and 99 in phase 1 take the dissolve branch below, and everything else draws
            // normally.
            if (ui.main.ItemNameFormatter.getType(this) != 98 && ui.main.ItemNameFormatter.getType(this) != 99
                    || DurationUnits.getPhase(this) != 1) {
                if (GuardedLookups.isElite(this)) {

                    // Elite entries are assembled from the block row for the action. Each part is
                    // cut from the channel's first image by its cursor rectangle and placed at its
                    // offset, one pixel above cy.
                    if (ConstantAccessors2.getBlocks(GuardedAccessors2.getChannel(this)) != null) {
                        step frame = ConstantAccessors2.getBlocks(GuardedAccessors2.getChannel(this))[getAction(this)];
                        for (int k = 0; k < FieldAccessHelper.getOffsetsX(frame).length; k++) {
                            TileRect part = GuardedAccessors.getCursors(GuardedAccessors2.getChannel(this))[GuardedAccessors3.getIndices(frame)[k]];
                            if (DurationUnits.getDuration(this) > 0) {
                                drawRegion(g, FieldAccessHelper.getFrames(GuardedAccessors2.getChannel(this))[0], GameConstants.getClipX(part),
                                        GuardedAccessors.getClipY(part), ConstantAccessors2.getClipWidth(part), GuardedLookups.getClipHeight(part), GuardedAccess.getX(this) + FieldAccessHelper.getOffsetsX(frame)[k], StringDecryptor.getOffsetY(frame)[k] + cy - 1, 20, 0);
                            } else {
                                // The mirrored branch subtracts each x offset and uses anchor 24
                                // with transform 2 instead of anchor 20 with transform 0.
                                drawRegion(g, FieldAccessHelper.getFrames(GuardedAccessors2.getChannel(this))[0], GameConstants.getClipX(part),
                                        GuardedAccessors.getClipY(part), ConstantAccessors2.getClipWidth(part), GuardedLookups.getClipHeight(part), GuardedAccess.getX(this) - FieldAccessHelper.getOffsetsX(frame)[k], StringDecryptor.getOffsetY(frame)[k] + cy - 1, 24, 2);
                            }
                        }
                    }
                } else {
                    if (ui.main.ItemNameFormatter.getType(this) == 168) {
                        DurationUnits.getPhase(this);
                    }
                    // Non-elite entries draw the whole action frame at (x, cy) with the shared
                    // draw flags.
                    drawRegion(g, FieldAccessHelper.getFrames(spriteSheet)[getAction(this)], 0, 0,
                            getScaledWidth(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), getScaledHeight(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), GuardedAccess.getX(this), cy, GameConstants.getDrawFlags(), paint);
                }
            } else {
                // the sprite is cut shorter in steps over time, then flickering effects are drawn
                long l = GuardedAccessors3.getTime();

                // The dissolve shortens the sprite: full height for 400 ms, three fifths until 800
                // ms, a third until 1200 ms, and nothing after that. Example: a 50-pixel frame at
                // 600 ms draws 30 rows.
                if (l - getStartTime(this) < 400) {
                    drawRegion(g, FieldAccessHelper.getFrames(spriteSheet)[getAction(this)], 0, 0,
                            getScaledWidth(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), getScaledHeight(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), GuardedAccess.getX(this), cy, GameConstants.getDrawFlags(), paint);
                } else if (l - getStartTime(this) < 800) {
                    drawRegion(g, FieldAccessHelper.getFrames(spriteSheet)[getAction(this)], 0, 0,
                            getScaledWidth(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), getScaledHeight(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]) * 3 / 5, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags(), paint);
                } else if (l - getStartTime(this) < 1200) {
                    drawRegion(g, FieldAccessHelper.getFrames(spriteSheet)[getAction(this)], 0, 0,
                            getScaledWidth(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]), getScaledHeight(FieldAccessHelper.getFrames(spriteSheet)[getAction(this)]) / 3, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags(), paint);
                }

                // Each test draws a new random number, so the three flicker frames do not split
                // the chances into plain quarters. A negative remainder picks the first.
                if (ui.main.ItemNameFormatter.nextRandom() % 8 < 2) {
                    GuardedFieldAccess.drawEffect(g, 457, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                } else if (ui.main.ItemNameFormatter.nextRandom() % 8 < 4) {
                    GuardedFieldAccess.drawEffect(g, 458, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                } else if (ui.main.ItemNameFormatter.nextRandom() % 8 < 6) {
                    GuardedFieldAccess.drawEffect(g, 459, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                }
            }
            // The overlay goes over the sprite inside the same try block, so a sprite failure
            // skips it.
            FieldAccessHelper.drawOverlay(this, g, GuardedAccess.getX(this), cy, 0);
        } catch (Exception e) {
            // The failure is logged, and drawing continues with the health bar.
            Accessors2.logError(e);
        }
        //ve thanh mau
        if (ConstantAccessors.getOwner(StringTable.getLocalPlayer()) != null
                && StringTable.isOwner(ConstantAccessors.getOwner(StringTable.getLocalPlayer()), this)
                && DurationUnits.getPhase(this) != 1) {
            // The bar appears only when the local player's owner matches this entry and phase is
            // not 1. Otherwise only icons and the shield are drawn, further down.
            int n1;
            if (GuardedLookups.isElite(this)) {
                // The fill percent is targetValue over the larger of level and targetValue,
                // computed in long arithmetic, so a targetValue above level still gives 100. Both
                // being 0 would divide by zero. Example: targetValue 30 of 120 gives 25.
                int l = ConstantAccessors.getLevel(this);
                if (ConstantAccessors.getLevel(this) < FieldAccessHelper.getTargetValue(this)) {
                    l = FieldAccessHelper.getTargetValue(this);
                }
                int hBar = (int) (FieldAccessHelper.getTargetValue(this) * 100L / l);
                // Bar width starts at the base size. Effect types 1 to 3 and elites make it one
                // and a half times as wide and 6 high instead of 4, and 2 more is added. Example:
                // base 40 becomes 62, and 25 percent fills 15, with a minimum fill of 2.
                int maxBar = StringTable.getBaseSize(this);
                int hBarH = 4;
                {
                    if (FieldAccessHelper.getEffectType(this) == 1 || FieldAccessHelper.getEffectType(this) == 2 || FieldAccessHelper.getEffectType(this) == 3) {
                        hBarH = 6;
                        maxBar += maxBar / 2;
                    } else {
                        if (GuardedLookups.isElite(this)) {
                            hBarH = 6;
                            maxBar += maxBar / 2;
                        }
                    }
                    maxBar += 2;
                }
                hBar = maxBar * hBar / 100;
                if (hBar < 2) {
                    hBar = 2;
                }
                n1 = cy;
                // Types 140 and 160 draw the bar 20 pixels higher.
                if (ui.main.ItemNameFormatter.getType(this) == 140 || ui.main.ItemNameFormatter.getType(this) == 160) {
                    n1 -= 20;
                }
                // Types 142 and 143 show effect 988 in place of the bar.
                if (ui.main.ItemNameFormatter.getType(this) == 142 || ui.main.ItemNameFormatter.getType(this) == 143) {
                    GuardedFieldAccess.drawEffect(g, 988, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this),
                            0, 33);
                } else {
                    // Draws a white background, then the shadow-colour fill, then a black border,
                    // 12 above cy less the draw offset and centred on x.
                    Painter.setColor(g, 16777215);
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                    Painter.setColor(g, GuardedAccessors3.getShadowColor(this));
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, hBar, hBarH);
                    Painter.setColor(g, 0);
                    Accessors.drawBorder(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                }
            } else {
                int l = ConstantAccessors.getLevel(this);
                if (ConstantAccessors.getLevel(this) < FieldAccessHelper.getTargetValue(this)) {
                    l = FieldAccessHelper.getTargetValue(this);
                }
                int hBar = (int) (FieldAccessHelper.getTargetValue(this) * 100L / l);
                int maxBar = StringTable.getBaseSize(this);
                // Non-elite types above 167 start from half the base size.
                if (ui.main.ItemNameFormatter.getType(this) > 167) {
                    maxBar = StringTable.getBaseSize(this) / 2;
                }
                int hBarH = 4;
                {
                    if (FieldAccessHelper.getEffectType(this) == 1 || FieldAccessHelper.getEffectType(this) == 2 || FieldAccessHelper.getEffectType(this) == 3) {
                        hBarH = 6;
                        maxBar += maxBar / 2;
                    } else {
                        if (GuardedLookups.isElite(this)) {
                            hBarH = 6;
                            maxBar += maxBar / 2;
                        }
                    }
                    maxBar += 2;
                }
                hBar = maxBar * hBar / 100;
                if (hBar < 2) {
                    hBar = 2;
                }
                n1 = cy;
                if (ui.main.ItemNameFormatter.getType(this) == 140 || ui.main.ItemNameFormatter.getType(this) == 160) {
                    n1 -= 20;
                }
                if (ui.main.ItemNameFormatter.getType(this) == 142 || ui.main.ItemNameFormatter.getType(this) == 143) {
                    GuardedFieldAccess.drawEffect(g, 988, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this),
                            0, 33);
                } else {
                    Painter.setColor(g, 16777215);
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                    Painter.setColor(g, GuardedAccessors3.getShadowColor(this));
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, hBar, hBarH);
                    Painter.setColor(g, 0);
                    Accessors.drawBorder(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                }
            }
            // Effect types 1 and 2 use the shared icon sheet and type 3 uses the special icon, 26
            // above the bar's base line. A shield sits 28 above when an icon is shown and 15 above
            // when not.
            if (FieldAccessHelper.getEffectType(this) > 0) {
                if (FieldAccessHelper.getEffectType(this) == 1) {
                    StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                } else if (FieldAccessHelper.getEffectType(this) == 2) {
                    StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                } else if (FieldAccessHelper.getEffectType(this) == 3) {
                    StringDecryptor.drawIcon(DurationUnits.getSpecialIcon(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                }
                if (GuardedLookups.hasShield(this)) {
                    GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this) - 28, 0, 33);
                }
            } else if (GuardedLookups.hasShield(this)) {
                GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this) - 15, 0, 33);
            }
        } else if (FieldAccessHelper.getEffectType(this) > 0) {
            // Without a bar, the icons sit 20 above, and the shield sits 22 above with an icon or
            // 5 above without one.
            if (FieldAccessHelper.getEffectType(this) == 1) {
                StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            } else if (FieldAccessHelper.getEffectType(this) == 2) {
                StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            } else if (FieldAccessHelper.getEffectType(this) == 3) {
                StringDecryptor.drawIcon(DurationUnits.getSpecialIcon(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            }
            if (GuardedLookups.hasShield(this)) {
                GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 22, 0, 33);
            }
        } else if (GuardedLookups.hasShield(this)) {
            GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 33);
        }
        // A halo switches between effects 1082 and 1084 at random, half the draw offset above cy.
        if (Accessors2.hasHalo(this)) {

            if (ui.main.ItemNameFormatter.nextRandom() % 2 == 0) {
                GuardedFieldAccess.drawEffect(g, 1082, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) / 2, 0, 3);

            } else {
                GuardedFieldAccess.drawEffect(g, 1084, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) / 2, 0, 3);
            }

        }
        // Frozen entries get effect 290 at cy.
        if (DurationUnits.isFrozen(this)) {
            GuardedFieldAccess.drawEffect(g, 290, GuardedAccess.getX(this), cy, 0, 33);
        }

        // Sparkles pick 998, 999 or 1000 from nextRandom % 6. A negative remainder matches no case
        // and draws nothing.
        if (Painter.hasSparkle(this)) {
            switch (ui.main.ItemNameFormatter.nextRandom() % 6) {
                case 0:
                case 1:
                    GuardedFieldAccess.drawEffect(g, 998, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
                case 2:
                case 3:
                    GuardedFieldAccess.drawEffect(g, 999, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
                case 4:
                case 5:
                    GuardedFieldAccess.drawEffect(g, 1000, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
            }
        }
        // The ring picks one of 16 cases: four frames, 1013 to 1016, at four spots. Those spots
        // are the left side three quarters of the draw offset up, the right side at the full
        // offset, the left side at cy, and the right side a quarter up. Example: an offset of 40
        // puts the upper-left spot at cy - 30.
        if (ConstantAccessors2.hasRing(this)) {
            switch (ui.main.ItemNameFormatter.nextRandom() % 16) {
                case 0:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 1:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 2:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 3:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 4:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 5:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 6:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 7:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 8:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 9:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 10:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 11:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 12:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 13:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 14:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 15:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
            }
        }

    }

    static {
        // Runs once when the class loads, before the first constructor or static call.
        StringDecryptor.init(40);
        GuardedFieldAccess.init();
    }
}
