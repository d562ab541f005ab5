package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import app.main.Accessors2;
import app.ui.EntryList;
import app.main.GuardedLookups;
import app.ui.main.GuardedAccess;

import javax.microedition.lcdui.Image;

import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class ByteTables extends GameObject {

    public static ItemList defaultEntry;
    private static TilePosition grid;
    private static long nextTime;
    private static byte[][] damageTable;
    private static byte[][] blockTables;
    private static byte[][] motionTable;
    public static Channel[] channels;
    public static Effect current;
    public boolean actionDone;
    public Effect effect;
    public boolean attacking;
    private int index;
    private int frameStep;
    private int frame;
    private int targetX;
    private int targetY;
    private int counter;
    private ItemList hitbox;
    private Effect trailEffect;
    private Behavior behavior;
    private int delay;
    private long startTime;
    private int animStep;
    private boolean dead;
    private long lastTime;
    private ByteTables target;
    private Effect hitEffect;
    private short shortArg;
    private byte animIndex;
    private byte byteArgB;
    private byte frameIndex;
    public int count;
    public int defense;
    public int posX;
    public int posY;
    public int speed = 1;
    public int byteId;
    public int startX;
    public int startY;
    public int armor;
    public int iconHeight;
    public short id;
    public boolean moving;
    public boolean hurt;
    public boolean collidable;
    public boolean fleeing;
    public boolean aggressive;
    public int kind;
    public int mode;
    public int level;
    public int group;
    public short rangeX;
    public short rangeY;
    public boolean isBoss;

    public ByteTables(short id, boolean moving, boolean hurt, boolean collidable, boolean fleeing, boolean aggressive, int type, int group, int count, int rangeY, int defense, short posX, short posY, byte byteId, byte rangeX, boolean isBoss, boolean noSpawn) {
        frameStep = 1;
        hitbox = new ItemList();
        startTime = 0L;
        animStep = 0;
        actionDone = true;
        attacking = false;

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
        this.posX = posX;
        startX = posX;
        this.posY = posY;
        startY = posY;
        // Kinds 168, 175, 177, 179 and 202 ignore the byteId argument and always get 8.
        if (type != 168 && type != 179 && type != 175 && type != 177 && type != 202) {
            this.byteId = byteId;
        } else {
            this.byteId = 8;
        }
        this.defense = defense;
        this.rangeX = (short) rangeX;
        this.isBoss = isBoss;

        // The grid position sits 100 above this object. Both the static grid and TilePosition.grid
        // are overwritten by each new kind-202 object, so the last one built wins.
        if (type == 202) {
            grid = new TilePosition(Accessors.getPosX(this), GuardedAccessors.getPosY(this) - 100);
            ConfigAccessor.register(StaticFieldReader.getCurrent(), getGrid());
            TilePosition.grid = this;
        }

        // Images load once per kind. The empty array makes the template non-null before loading,
        // so later objects of the same kind skip the load even if it adds nothing.
        if (FieldAccessHelper.getImages(GuardedAccessors2.getTemplates()[type]) == null) {
            GuardedAccessors2.getTemplates()[type].images = new Image[0];
            Accessors2.loadImages(GameLauncher.getInstance(), type);
        }

        // nextTime is static, so every new object resets the shared value.
        nextTime = game.GuardedAccess.randomBetween(2000, 3500);
        dead = noSpawn;
    }

    /**
     * Scans from the end of the list, skipping null entries. With duplicate ids the match at the
     * highest index is returned, and null if none matches.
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
     * Same scan, but removed entities are passed over.
     */
    public static ByteTables findActiveByLinkedId(int linkedId) {
        ByteTables entity;
        for (int i = EntryList.size(GuardedAccessors2.getEntities()) - 1; i >= 0; i--) {
            if ((entity = (ByteTables) EntryList.elementAt(GuardedAccessors2.getEntities(), i)) != null && RuntimeGuards.getLinkedId(entity) == linkedId && !GuardedLookups.isRemoved(entity)) {
                return entity;
            }
        }
        return null;
    }

    // Value from this kind's table (kinds start at 168); kinds 198-201, 203 and 204 always give 0.
    private int getTableValue(int index) {
        // The table row is looked up before the zero-kinds check, so the kind must be 168 or more
        // and have a row even when it yields 0.
        int len = getFrameTables()[GuardedAccess.getType(this) - 168].length;
        byte value;
        if (GuardedAccess.getType(this) == 198 || GuardedAccess.getType(this) == 199
                || GuardedAccess.getType(this) == 200 || GuardedAccess.getType(this) == 201
                || GuardedAccess.getType(this) == 203 || GuardedAccess.getType(this) == 204) {
            value = 0;
        } else {
            // The index wraps around the row; with a length of 4, index 9 reads entry 1. A
            // negative index stays negative and fails.
            value = getFrameTables()[GuardedAccess.getType(this) - 168][index % len];
        }
        return value;
    }

    static {
        StringDecryptor.init(40);
        GuardedFieldAccess.init();
    }
}
