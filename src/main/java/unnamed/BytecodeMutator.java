package unnamed;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

/**
 * Each instance keeps its own position, start position, movement and display flags, while the
 * static fields are shared by every instance and are overwritten by whichever instance last sets
 * them.
 */
public final class BytecodeMutator extends SpriteList {
    public static Settings currentState;
    private static Zone cachedZone;
    /**
     * Every constructor call replaces this shared value with EntityHelper.randomRange(2000, 3500),
     * so it reflects only the most recently built instance.
     */
    private static long nextSpawnTime;
    private static byte[][] frameTableA;
    private static byte[][] frameTableB;
    private static byte[][] frameTableC;
    public static Animation[] handlers;
    public static GameSession sharedContext;
    public boolean visible;
    public GameSession context;
    public boolean selected;
    private int frameIndex;
    private int frameStep;
    private int frameTimer;
    private int offsetX;
    private int offsetY;
    private int animState;
    private Settings localSettings;
    private GameSession linkedSession;
    private EffectProxy effectProxy;
    private int counter;
    private long lastUpdateTime;
    private int updateCount;
    private boolean spawnFlag;
    private long startTime;
    private BytecodeMutator linkedEntity;
    private GameSession previousSession;
    private short pendingValue;
    private byte phase;
    private byte subPhase;
    private byte lastDirection;
    public int category;
    public int layer;
    public int x;
    public int y;
    public int speed = 1;
    public int health;
    public int startX;
    public int startY;
    public int targetX;
    public int targetY;
    public short id;
    public boolean canMove;
    public boolean canAttack;
    public boolean solid;
    public boolean airborne;
    public boolean invisible;
    public int templateIndex;
    public int velocityX;
    public int velocityY;
    public int level;
    public short direction;
    public short variant;
    public boolean mirrored;

    static {
        StaticFieldReader.prepare(40);
        StringDecryptor.init();
    }

    /**
     * Copies the arguments into fields, records the start position, fixes health for some
     * templates, registers a zone for template 202, and makes sure the template's images are
     * loaded.
     */
    public BytecodeMutator(short idValue, boolean canMove, boolean canAttack, boolean solid, boolean airborne,
            boolean invisible, int templateIndex, int level, int category, int variantValue, int layer,
            short xValue, short y, byte health, byte directionValue, boolean mirrored, boolean spawnFlag) {
        frameStep = 1;
        localSettings = new Settings();
        lastUpdateTime = 0L;
        updateCount = 0;
        visible = true;
        selected = false;
        lastDirection = (byte) -1;
        this.canMove = canMove;
        this.canAttack = canAttack;
        this.solid = solid;
        this.airborne = airborne;
        this.invisible = invisible;
        this.level = level;
        id = (short) idValue;
        this.templateIndex = templateIndex;
        this.category = category;
        variant = (short) (short) variantValue;
        x = xValue;
        this.startX = xValue;
        this.y = y;
        startY = y;
        // Templates 168, 175, 177, 179 and 202 ignore the health argument; for example template
        // 179 built with health 3 still gets 8.
        if (templateIndex != 168 && templateIndex != 179 && templateIndex != 175 && templateIndex != 177
                && templateIndex != 202) {
            this.health = health;
        } else {
            this.health = 8;
        }
        this.layer = layer;
        direction = (short) directionValue;
        this.mirrored = mirrored;
        // This must run after x and y are assigned, because the zone is placed from this entity's
        // own coordinates, 100 above its y. The static Zone.owner then points at the last
        // template-202 instance built.
        if (templateIndex == 202) {
            cachedZone = new Zone(TemplateAccessors.getX(this), ConstantAccessors.getY(this) - 100);
            ConstantAccessors.addElement(WorldAccessors.getZones(), getZone());
            Zone.owner = this;
        }
        // The empty array goes in before loading, so later constructions with the same template
        // see a non-null array and skip loading again.
        if (GuardedFieldAccess.getImages(TemplateAccessors.getTemplates()[templateIndex]) == null) {
            TemplateAccessors.getTemplates()[templateIndex].images = new Image[0];
            EntityHelper.loadImages(GuardedAccess.getDisplay(), templateIndex);
        }
        nextSpawnTime = EntityHelper.randomRange(2000, 3500);
        this.spawnFlag = spawnFlag;
    }

    /**
     * Scans the entity list from the highest index down, skipping null slots, and returns the
     * first entity whose id equals i. If ids repeat, the one at the higher index wins. An empty
     * list or no match gives null.
     */
    public static BytecodeMutator findById(int i) {
        BytecodeMutator found;
        for (int i1 = Accessors.size(FieldAccessHelper.getEntities()) - 1; i1 >= 0; i1--) {
            BytecodeMutator candidate = (BytecodeMutator) EntityHelper.elementAt(FieldAccessHelper.getEntities(), i1);
            if (candidate != null) {
                found = candidate;
                if (FieldAccessHelper.getId(candidate) == i) {
                    return found;
                }
            }
        }
        found = null;
        return found;
    }

    /**
     * Uses the same top-down scan but needs two checks: the entity's group must equal i and it
     * must not be marked removed. A removed match is passed over, so a lower-index entity in the
     * same group can still be returned. Otherwise it returns null.
     */
    public static BytecodeMutator findActiveByGroup(int i) {
        BytecodeMutator found;
        for (int i1 = Accessors.size(FieldAccessHelper.getEntities()) - 1; i1 >= 0; i1--) {
            BytecodeMutator candidate = (BytecodeMutator) EntityHelper.elementAt(FieldAccessHelper.getEntities(), i1);
            if (candidate != null && EntityHelper.getGroup(candidate) == i) {
                found = candidate;
                if (!ConstantAccessors2.isRemoved(candidate)) {
                    return found;
                }
            }
        }
        found = null;
        return found;
    }

    // Frame table lookup for templates from 168 on; some templates always yield 0.
    private int frameValue(int i) {
        // The template index must be at least 168 and inside the frame tables, even for templates
        // that return 0, because the row length is read first. The row must also be non-empty,
        // since i % length divides by it.
        int length = getFrameTables()[GuardedAccessors3.getTemplateIndex(this) - 168].length;
        byte b1;
        // Templates 198 to 201, 203 and 204 return 0 without reading their row.
        if (GuardedAccessors3.getTemplateIndex(this) != 198 && GuardedAccessors3.getTemplateIndex(this) != 199
                && GuardedAccessors3.getTemplateIndex(this) != 200 && GuardedAccessors3.getTemplateIndex(this) != 201
                && GuardedAccessors3.getTemplateIndex(this) != 203 && GuardedAccessors3.getTemplateIndex(this) != 204) {
            // The index wraps around the row: with a row of length 3 and i = 7, this reads element
            // 1. A negative i gives a negative remainder, so callers need i of zero or more.
            b1 = getFrameTables()[GuardedAccessors3.getTemplateIndex(this) - 168][i % length];
        } else {
            b1 = 0;
        }
        return b1;
    }
}
