/*
 * Moves a homing entity toward either an Actor (state 0, built by spawnTargeted) or an Animation
 * (state 1, built by spawn), and draws it. Each update turns the heading by at most 15 degrees
 * toward the goal and moves by a fixed-point step. The entity ends once it is within 16 units on
 * both axes or too old: it then calls markTarget or sets the Animation's hit flag, and removes
 * itself from the entity list. Static state shared by every instance holds a Vector of
 * SpriteAnimator2 trail effects, the countdown, and three lookup tables; cinitclone allocates it
 * and clears drops it, so cinitclone has to run before any instance updates. Each field is read
 * through a static accessor that yields it only while an external check holds, else 0, false or
 * null.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import app.main.Accessors;
import app.main.Accessors2;
import app.main.GuardedLookups;

import core.main.Clock;
import app.main2.StringTable;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class Enemy
extends Controller {
    /**
     * Goal followed in state 0 and passed to markTarget on arrival; left null by the state-1
     * constructor, which also skips the first steering block in update.
     */
    private Actor target;
    /**
     * Goal followed in state 1; its hit flag is set true on arrival.
     */
    private Animation world;
    /**
     * Static, so the value from the latest spawnTargeted call governs every instance. Bands above
     * 100, 51 to 100, 31 to 50 and 1 to 30 pick the trail effect kind and the drawn region size;
     * zero or less picks neither.
     */
    private static int countdown;
    private int x;
    private int y;
    /**
     * Velocities are speed times a cosine or sine value shifted right by 10 bits, i.e. divided by
     * 1024 with flooring.
     */
    private int velX;
    private int velY;
    private int angle;
    /**
     * Starts at 256 and gains 1024 per steering step while below 8192, so it runs 256, 1280, 2304
     * and so on, stopping at 8448 after eight steps; this fits in a short.
     */
    private short speed = 256;
    /**
     * Counts updates; once above 60 the entity finishes on the next state check whatever its
     * distance.
     */
    private int age;
    /**
     * 0 for the Actor-following constructor, 1 for the Animation-following one; any other value
     * leaves dx and dy at zero.
     */
    private int state;
    /**
     * Shared Vector of SpriteAnimator2 trail effects; update appends one per call and drops
     * entries whose frame passes 3.
     */
    private static Vector pool;
    /**
     * Static value last copied from frameIndexTable by any instance, then passed in the fifth int
     * slot of drawRegion.
     */
    private static int poolIndex;
    /**
     * 25 entries repeating 0, 1, 2, 1; indexed by frameIndex to give the sprite row, which render
     * multiplies by 23.
     */
    private static byte[] frameTable;
    /**
     * 16 entries indexed by frameIndex, which update keeps in 0 to 15.
     */
    private static int[] frameIndexTable;
    private int width;
    private int height;
    /**
     * Static counter cycling 1, 2, 3, even though it is written through this in the constructor.
     */
    private static int variant = 1;
    private int frame = 0;
    private int frameIndex;
    // Sector bounds in degrees used to pick the sprite frame for a heading.
    private static int[] ANGLE_TABLE;
    private boolean fromSpawn;
    /**
     * render compares this with fixed values to choose a sprite sequence, and it is passed to
     * markTarget on arrival.
     */
    private int spawnDelay;

    static {
        // Runs once when the class loads, before any constructor or accessor.
        ByteDecoder.init(13);
        StaticFieldReader.init();
    }

    /**
     * Parameters map as position, fromSpawn, spawnDelay, size and target; state 0 always.
     */
    private Enemy(int x, int y, boolean fromSpawn, int spawnDelay, int width, int height, Actor target) {
        this.state = 0;
        this.x = x;
        this.y = y;
        this.fromSpawn = fromSpawn;
        this.spawnDelay = spawnDelay;
        this.width = width;
        this.height = height;
        this.target = target;
        // variant is shared by all enemies, so spawned enemies head 90, 180 and 270 in turn.
        // Values above 3 wrap back to 1.
        if (fromSpawn) {
            Enemy.setAngle(this, Enemy.getVariant(this) * 90);
            this.variant = Enemy.getVariant(this) + 1;
            if (Enemy.getVariant(this) > 3) {
                this.variant = 1;
            }
        } else {
            // Heads 240 when the entity starts right of the target, else 300; e.g. x 100 with
            // target x 50 gives 240.
            Enemy.setAngle(this, x > Accessors.getX(target) ? 240 : 300);
        }
    }

    // Guarded accessors: each yields the field only while its check holds.
    public static int getVelX(Object object) {
        int n;
        if (GuardedAccess.check() >= 0) {
            n = ((Enemy)object).velX;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * Sets the heading and derives both velocities from the current speed, so speed must be set
     * before this call; e.g. speed 256 with a cosine value of 512 gives velX 128.
     */
    private void setAngle(int n) {
        this.angle = n;
        this.velX = Enemy.getSpeed(this) * ActionTimer.cos(n) >> 10;
        this.velY = Enemy.getSpeed(this) * GuardedAccessors2.sin(n) >> 10;
    }

    /**
     * State-1 entity following an Animation; target stays null.
     */
    private Enemy(int x, int y, Animation world) {
        this.state = 1;
        this.x = x;
        this.y = y;
        this.world = world;
        Enemy.setAngle(this, x > ConfigAccessor.getX(world) ? 240 : 300);
        this.speed = 256;
        // Heading ends at 180 whichever side the Animation is on, and the velocities below are
        // recomputed from it at speed 256.
        this.angle = 180;
        this.velX = Enemy.getSpeed(this) * ActionTimer.cos(Enemy.getAngle(this)) >> 10;
        this.velY = Enemy.getSpeed(this) * GuardedAccessors2.sin(Enemy.getAngle(this)) >> 10;
    }

    public static int getVariant(Object object) {
        int n;
        if (GuardedAccessors3.check() > 0) {
            n = ((Enemy)object).variant;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * The short is stored in the shared countdown before the new entity is added, so it also
     * changes how existing instances trail and draw.
     */
    public static void spawnTargeted(int n, int n2, boolean bl2, short s2, int n3, int n4, int n5, Actor actor) {
        Enemy.countdown = s2;
        ConfigAccessor.add(ConstantAccessors.getEntities(), new Enemy(n, n2, bl2, n3, n4, n5, actor));
    }

    public static int getAge(Object object) {
        int n;
        if (GuardFlags.check() < 0) {
            n = ((Enemy)object).age;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * Inverted guard: returns 0 while the check is positive, which makes velocities computed from
     * it zero.
     */
    public static short getSpeed(Object object) {
        short s2;
        if (ConstantAccessors2.check() > 0) {
            s2 = 0;
        } else {
            s2 = ((Enemy)object).speed;
        }
        return s2;
    }

    public static int getState(Object object) {
        int n;
        if (Clock.check() > 0) {
            n = ((Enemy)object).state;
        } else {
            n = 0;
        }
        return n;
    }

    public static Vector getPool() {
        Vector vector;
        if (StaticFieldReader.check() > 0) {
            vector = Enemy.pool;
        } else {
            vector = null;
        }
        return vector;
    }

    public static int[] getAngleTable() {
        int[] nArray;
        if (GuardedAccessors.check() >= 0) {
            nArray = ANGLE_TABLE;
        } else {
            nArray = null;
        }
        return nArray;
    }

    public static int getVelY(Object object) {
        int n;
        if (ConfigAccessor.check() > 0) {
            n = ((Enemy)object).velY;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * Inverted guard: the field is returned only while the check is not positive.
     */
    public static int getPoolIndex() {
        int n;
        if (StringTable.check() > 0) {
            n = 0;
        } else {
            n = Enemy.poolIndex;
        }
        return n;
    }

    public static int getY(Object object) {
        int n;
        if (ConfigAccessor.check() > 0) {
            n = ((Enemy)object).y;
        } else {
            n = 0;
        }
        return n;
    }

    public static byte[] getFrameTable() {
        byte[] byArray;
        if (GuardedAccess.check() >= 0) {
            byArray = frameTable;
        } else {
            byArray = null;
        }
        return byArray;
    }

    public static int getAngle(Object object) {
        int n;
        if (Clock.check() > 0) {
            n = ((Enemy)object).angle;
        } else {
            n = 0;
        }
        return n;
    }

    public static boolean isFromSpawn(Object object) {
        boolean bl2;
        if (ValueHelper.check() <= 0) {
            bl2 = ((Enemy)object).fromSpawn;
        } else {
            bl2 = false;
        }
        return bl2;
    }

    public static Animation getWorld(Object object) {
        Animation animation;
        if (Accessors2.check() < 0) {
            animation = ((Enemy)object).world;
        } else {
            animation = null;
        }
        return animation;
    }

    public static int getCountdown() {
        int n;
        if (GuardedAccess.check() > 0) {
            n = countdown;
        } else {
            n = 0;
        }
        return n;
    }

    public static int getX(Object object) {
        int n;
        if (GuardedLookups.check() <= 0) {
            n = ((Enemy)object).x;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * Adds a state-1 entity following the given Animation to the entity list.
     */
    public static void spawn(int n, int n2, Animation animation) {
        ConfigAccessor.add(ConstantAccessors.getEntities(), new Enemy(n, n2, animation));
    }

    public static int getFrame(Object object) {
        int n;
        if (ConfigAccessor.check() >= 0) {
            n = ((Enemy)object).frame;
        } else {
            n = 0;
        }
        return n;
    }

    public static int getSpawnDelay(Object object) {
        int n;
        if (StringDecryptor.check() > 0) {
            n = 0;
        } else {
            n = ((Enemy)object).spawnDelay;
        }
        return n;
    }

    public static int getWidth(Object object) {
        int n;
        if (ConfigAccessor.check() > 0) {
            n = ((Enemy)object).width;
        } else {
            n = 0;
        }
        return n;
    }

    public static int getFrameIndex(Object object) {
        int n;
        if (ConstantAccessors2.check() < 0) {
            n = ((Enemy)object).frameIndex;
        } else {
            n = 0;
        }
        return n;
    }

    public static int[] getFrameIndexTable() {
        int[] nArray;
        if (GuardedLookups.check() < 0) {
            nArray = frameIndexTable;
        } else {
            nArray = null;
        }
        return nArray;
    }

    public static Actor getTarget(Object object) {
        Actor actor;
        if (FieldAccessHelper.check() >= 0) {
            actor = ((Enemy)object).target;
        } else {
            actor = null;
        }
        return actor;
    }

    public static int getHeight(Object object) {
        int n;
        if (StaticFieldReader.check() > 0) {
            n = ((Enemy)object).height;
        } else {
            n = 0;
        }
        return n;
    }

    /**
     * Casts both arguments and forwards to drawRegion3 only while the check is not positive;
     * otherwise nothing is drawn.
     */
    public static void drawRegion(Object graphics, Object image, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        if (GameLauncher.check() <= 0) {
            ((Graphics2)graphics).drawRegion3((Image)image, n, n2, n3, n4, n5, n6, n7, n8);
        }
    }

    /**
     * Applies the heading and velocities only while the check is negative; otherwise the entity
     * keeps its previous heading.
     */
    public static void setAngle(Object object, int n) {
        if (ActionTimer.check() < 0) {
            ((Enemy)object).setAngle(n);
        }
    }

    /**
     * Allocates all static state; update reads these tables without null checks.
     */
    public static void cinitclone() {
        pool = new Vector();
        Enemy.poolIndex = 0;
        frameTable = new byte[25];
        Enemy.frameTable[1] = 1;
        Enemy.frameTable[2] = 2;
        Enemy.frameTable[3] = 1;
        Enemy.frameTable[5] = 1;
        Enemy.frameTable[6] = 2;
        Enemy.frameTable[7] = 1;
        Enemy.frameTable[9] = 1;
        Enemy.frameTable[10] = 2;
        Enemy.frameTable[11] = 1;
        Enemy.frameTable[13] = 1;
        Enemy.frameTable[14] = 2;
        Enemy.frameTable[15] = 1;
        Enemy.frameTable[17] = 1;
        Enemy.frameTable[18] = 2;
        Enemy.frameTable[19] = 1;
        Enemy.frameTable[21] = 1;
        Enemy.frameTable[22] = 2;
        Enemy.frameTable[23] = 1;
        frameIndexTable = new int[16];
        Enemy.frameIndexTable[3] = 7;
        Enemy.frameIndexTable[4] = 6;
        Enemy.frameIndexTable[5] = 6;
        Enemy.frameIndexTable[6] = 6;
        Enemy.frameIndexTable[7] = 2;
        Enemy.frameIndexTable[8] = 2;
        Enemy.frameIndexTable[9] = 3;
        Enemy.frameIndexTable[10] = 3;
        Enemy.frameIndexTable[11] = 4;
        Enemy.frameIndexTable[12] = 5;
        Enemy.frameIndexTable[13] = 5;
        Enemy.frameIndexTable[14] = 5;
        Enemy.frameIndexTable[15] = 1;
        // Sector bounds run 0 to 370 in 18 entries, giving 17 sectors; the last one, 345 to 370,
        // covers the wrap past 360.
        ANGLE_TABLE = new int[18];
        Enemy.ANGLE_TABLE[1] = 15;
        Enemy.ANGLE_TABLE[2] = 37;
        Enemy.ANGLE_TABLE[3] = 52;
        Enemy.ANGLE_TABLE[4] = 75;
        Enemy.ANGLE_TABLE[5] = 105;
        Enemy.ANGLE_TABLE[6] = 127;
        Enemy.ANGLE_TABLE[7] = 142;
        Enemy.ANGLE_TABLE[8] = 165;
        Enemy.ANGLE_TABLE[9] = 195;
        Enemy.ANGLE_TABLE[10] = 217;
        Enemy.ANGLE_TABLE[11] = 232;
        Enemy.ANGLE_TABLE[12] = 255;
        Enemy.ANGLE_TABLE[13] = 285;
        Enemy.ANGLE_TABLE[14] = 307;
        Enemy.ANGLE_TABLE[15] = 322;
        Enemy.ANGLE_TABLE[16] = 345;
        Enemy.ANGLE_TABLE[17] = 370;
    }

    /**
     * Drops all static state, so cinitclone has to run again before any instance updates.
     */
    public static void clears() {
        countdown = 0;
        pool = null;
        Enemy.poolIndex = 0;
        frameTable = null;
        frameIndexTable = null;
        ANGLE_TABLE = null;
    }

    @Override
    public final void update() {
        // Starting index for the effect loops below.
        int start = 0;
        // Appends one trail effect at the current position per update, its kind chosen by the
        // countdown band; e.g. countdown 40 gives kind 4, countdown 0 adds none.
        if (Enemy.getCountdown() > 100) {
            SpriteAnimator2 effect = new SpriteAnimator2(Enemy.getX(this), Enemy.getY(this), 2);
            Clock.add(Enemy.getPool(), effect);
        } else if (Enemy.getCountdown() > 50 && Enemy.getCountdown() <= 100) {
            SpriteAnimator2 effect = new SpriteAnimator2(Enemy.getX(this), Enemy.getY(this), 5);
            Clock.add(Enemy.getPool(), effect);
        } else if (Enemy.getCountdown() > 30 && Enemy.getCountdown() <= 50) {
            SpriteAnimator2 effect = new SpriteAnimator2(Enemy.getX(this), Enemy.getY(this), 4);
            Clock.add(Enemy.getPool(), effect);
        } else if (Enemy.getCountdown() > 0 && Enemy.getCountdown() <= 30) {
            SpriteAnimator2 effect = new SpriteAnimator2(Enemy.getX(this), Enemy.getY(this), 3);
            Clock.add(Enemy.getPool(), effect);
        }
        // Only entities with a target steer here; state-1 entities skip straight to the state
        // check.
        if (Enemy.getTarget(this) != null) {
            int dx = Accessors.getX(Enemy.getTarget(this)) - Enemy.getX(this);
            // Aims at the vertical middle of the target: its y minus half its height.
            int dy = GameLauncher.getY(Enemy.getTarget(this)) - (ActionTimer.getHeight(Enemy.getTarget(this)) >> 1) - Enemy.getY(this);
            // The state check below increments age again, so while the accessors return the fields
            // a targeted entity ages by two per update.
            this.age = Enemy.getAge(this) + 1;
            // Steers only while still 16 or more away on some axis and not older than 60.
            if ((StringTable.abs(dx) >= 16 || StringTable.abs(dy) >= 16) && Enemy.getAge(this) <= 60) {
                int targetAngle = GuardedAccessors3.atan2(dx, dy);
                // Turns only when the goal lies within 90 degrees of the heading or is farther
                // than 64 units, since 64 squared is 4096.
                if (RuntimeGuards.abs(targetAngle - Enemy.getAngle(this)) < 90 || dx * dx + dy * dy > 4096) {
                    if (RuntimeGuards.abs(targetAngle - Enemy.getAngle(this)) < 15) {
                        this.angle = targetAngle;
                    } else if (targetAngle - Enemy.getAngle(this) >= 0 && targetAngle - Enemy.getAngle(this) < 180 || targetAngle - Enemy.getAngle(this) < -180) {
                        this.angle = GuardedAccessors2.wrapAngle(Enemy.getAngle(this) + 15);
                    } else {
                        this.angle = GuardedAccessors2.wrapAngle(Enemy.getAngle(this) - 15);
                    }
                }
                if (Enemy.getSpeed(this) < 8192) {
                    this.speed = (short)(Enemy.getSpeed(this) + 1024);
                }
                this.velX = Enemy.getSpeed(this) * ActionTimer.cos(Enemy.getAngle(this)) >> 10;
                this.velY = Enemy.getSpeed(this) * GuardedAccessors2.sin(Enemy.getAngle(this)) >> 10;
                // Addition binds before the shift, so the step is (dx + velX) >> 10; e.g. dx 1000
                // and velX 8448 give 9448 >> 10 = 9.
                int stepX = dx + Enemy.getVelX(this) >> 10;
                this.x = Enemy.getX(this) + stepX;
                int stepY = dy + Enemy.getVelY(this) >> 10;
                this.y = Enemy.getY(this) + stepY;
                // pick the sprite sector matching the current heading
                int heading = GuardedAccessors3.atan2(stepX, -stepY);
                int sector = 0;
                int found = 0;
                // Scans sectors in ascending order, so a heading on a shared bound takes the lower
                // sector; a heading outside 0 to 370 leaves found at 0.
                while (sector < Enemy.getAngleTable().length - 1) {
                    if (heading >= Enemy.getAngleTable()[sector] && heading <= Enemy.getAngleTable()[sector + 1]) {
                        found = sector;
                        // The 345 to 370 sector folds into sector 0, keeping frameIndex within the
                        // 16-entry frameIndexTable. E.g. heading 200 falls in 195 to 217, so
                        // frameIndex 9, frame 1, poolIndex 3.
                        if (sector >= 16) {
                            found = 0;
                        }
                        break;
                    }
                    ++sector;
                }
                this.frameIndex = found;
                this.frame = Enemy.getFrameTable()[Enemy.getFrameIndex(this)];
                Enemy.poolIndex = Enemy.getFrameIndexTable()[Enemy.getFrameIndex(this)];
            }
        }
        int dx;
        int dy;
        if (Enemy.getState(this) == 0) {
            dx = Accessors.getX(Enemy.getTarget(this)) - Enemy.getX(this);
            // State 0 aims 10 units above the target's y here, not at its half height as above.
            dy = GameLauncher.getY(Enemy.getTarget(this)) - 10 - Enemy.getY(this);
            this.age = Enemy.getAge(this) + 1;
            // For target types 5 and 14 the entity jumps halfway to the target each update; e.g. x
            // 100 and target x 40 give 70.
            if (GameLauncher.getType(Enemy.getTarget(this)) == 5 || GameLauncher.getType(Enemy.getTarget(this)) == 14) {
                this.x = Enemy.getX(this) + (Accessors.getX(Enemy.getTarget(this)) - Enemy.getX(this)) / 2;
                this.y = Enemy.getY(this) + (GameLauncher.getY(Enemy.getTarget(this)) - Enemy.getY(this)) / 2;
            }
            // On arrival or old age the target is marked, the entity leaves the entity list, and
            // the return skips movement and the effect advance for this update.
            if (StringTable.abs(dx) < 16 && StringTable.abs(dy) < 16 || Enemy.getAge(this) > 60) {
                GuardedFieldAccess.markTarget(Enemy.getTarget(this), Enemy.getWidth(this), Enemy.getHeight(this), Enemy.isFromSpawn(this), Enemy.getSpawnDelay(this));
                StringTable.despawn(ConstantAccessors.getEntities(), this);
                return;
            }
        } else if (Enemy.getState(this) == 1) {
            dx = ConfigAccessor.getX(Enemy.getWorld(this)) - Enemy.getX(this);
            dy = ValueHelper.getY(Enemy.getWorld(this)) - 10 - Enemy.getY(this);
            this.age = Enemy.getAge(this) + 1;
            if (StringTable.abs(dx) < 16 && StringTable.abs(dy) < 16 || Enemy.getAge(this) > 60) {
                // The Animation's hit flag is the only signal of arrival in state 1.
                Enemy.getWorld(this).hit = true;
                StringTable.despawn(ConstantAccessors.getEntities(), this);
                return;
            }
        } else {
            dx = 0;
            dy = 0;
        }
        // Runs for every state, so a targeted entity that already steered above can turn and move
        // a second time in the same update.
        int targetAngle = GuardedAccessors3.atan2(dx, dy);
        if (RuntimeGuards.abs(targetAngle - Enemy.getAngle(this)) < 90 || dx * dx + dy * dy > 4096) {
            if (RuntimeGuards.abs(targetAngle - Enemy.getAngle(this)) < 15) {
                this.angle = targetAngle;
            } else if (targetAngle - Enemy.getAngle(this) >= 0 && targetAngle - Enemy.getAngle(this) < 180 || targetAngle - Enemy.getAngle(this) < -180) {
                this.angle = GuardedAccessors2.wrapAngle(Enemy.getAngle(this) + 15);
            } else {
                this.angle = GuardedAccessors2.wrapAngle(Enemy.getAngle(this) - 15);
            }
        }
        // The velocities are not recomputed after this turn, so the new heading only shows in
        // velocity at the next recomputation.
        this.x = (dx + Enemy.getVelX(this) >> 10) + Enemy.getX(this);
        this.y = (Enemy.getVelY(this) + dy >> 10) + Enemy.getY(this);
        // Advances every shared effect and removes those past frame 3; the decrement re-checks the
        // index the next entry shifted into, so none is skipped.
        for (int index = start; index < Accessors.getSize(Enemy.getPool()); index++) {
            SpriteAnimator2 effect = (SpriteAnimator2)RuntimeGuards.get(Enemy.getPool(), index);
            ValueHelper.advance(effect);
            if (ActionTimer.getFrame(effect) > 3) {
                GuardedAccessors2.removeAt(Enemy.getPool(), index);
                index--;
            }
        }
    }

    @Override
    public final void render(Graphics2 graphics2) {
        int start = 0;
        // Entities built with fromSpawn draw a sprite cycle picked by spawnDelay and never draw
        // the trail effects; unmatched spawnDelay values draw nothing.
        if (Enemy.isFromSpawn(this)) {
            int tick = Clock.tick();
            if (Enemy.getSpawnDelay(this) == 114) {
                // Mod 7 shows the first sprite for 4 ticks and the second for 3.
                if (tick % 7 < 4) {
                    GuardedFieldAccess.drawSprite(graphics2, 1299, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else {
                    GuardedFieldAccess.drawSprite(graphics2, 1307, Enemy.getX(this), Enemy.getY(this), 0, 3);
                }
            } else if (Enemy.getSpawnDelay(this) == 115) {
                // Four 4-tick phases in a 20-tick cycle; ticks 16 to 19 draw nothing, giving a
                // blink.
                int phase = Clock.tick() % 20;
                if (phase < 4) {
                    GuardedFieldAccess.drawSprite(graphics2, 1379, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 8) {
                    GuardedFieldAccess.drawSprite(graphics2, 1380, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 12) {
                    GuardedFieldAccess.drawSprite(graphics2, 1379, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 16) {
                    GuardedFieldAccess.drawSprite(graphics2, 1382, Enemy.getX(this), Enemy.getY(this), 0, 3);
                }
            } else if (Enemy.getSpawnDelay(this) == 116) {
                // A 17-tick cycle, so only tick 16 draws nothing.
                int phase = Clock.tick() % 17;
                if (phase < 4) {
                    GuardedFieldAccess.drawSprite(graphics2, 1399, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 8) {
                    GuardedFieldAccess.drawSprite(graphics2, 1400, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 12) {
                    GuardedFieldAccess.drawSprite(graphics2, 1401, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 16) {
                    GuardedFieldAccess.drawSprite(graphics2, 1402, Enemy.getX(this), Enemy.getY(this), 0, 3);
                }
            } else if (Enemy.getSpawnDelay(this) == 139) {
                int phase = Clock.tick() % 20;
                if (phase < 4) {
                    GuardedFieldAccess.drawSprite(graphics2, 1459, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 8) {
                    GuardedFieldAccess.drawSprite(graphics2, 1380, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 12) {
                    GuardedFieldAccess.drawSprite(graphics2, 1461, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 16) {
                    GuardedFieldAccess.drawSprite(graphics2, 1382, Enemy.getX(this), Enemy.getY(this), 0, 3);
                }
            } else if (Enemy.getSpawnDelay(this) == 144 || Enemy.getSpawnDelay(this) == 163) {
                int phase = Clock.tick() % 20;
                if (phase < 4) {
                    GuardedFieldAccess.drawSprite(graphics2, 1459, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 8) {
                    GuardedFieldAccess.drawSprite(graphics2, 1380, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 12) {
                    GuardedFieldAccess.drawSprite(graphics2, 1461, Enemy.getX(this), Enemy.getY(this), 0, 3);
                } else if (phase < 16) {
                    GuardedFieldAccess.drawSprite(graphics2, 1382, Enemy.getX(this), Enemy.getY(this), 0, 3);
                }
            }
        } else {
            // Countdown above 100 draws a 31 by 23 region whose row is frame times 23, i.e. 0, 23
            // or 46; lower bands draw 14 by 14 or 8 by 8 regions from the origin, and zero or less
            // draws none.
            if (Enemy.getCountdown() > 100) {
                Enemy.drawRegion(graphics2, GameLauncher.getImage(), 0, Enemy.getFrame(this) * 23, 31, 23, Enemy.getPoolIndex(), Enemy.getX(this), Enemy.getY(this), 0);
            } else if (Enemy.getCountdown() > 50 && Enemy.getCountdown() <= 100) {
                Enemy.drawRegion(graphics2, GameLauncher.getImage(), 0, 0, 14, 14, Enemy.getPoolIndex(), Enemy.getX(this), Enemy.getY(this), 0);
            } else if (Enemy.getCountdown() > 30 && Enemy.getCountdown() <= 50) {
                Enemy.drawRegion(graphics2, GameLauncher.getImage(), 0, 0, 8, 8, Enemy.getPoolIndex(), Enemy.getX(this), Enemy.getY(this), 0);
            } else if (Enemy.getCountdown() > 0 && Enemy.getCountdown() <= 30) {
                Enemy.drawRegion(graphics2, GameLauncher.getImage(), 0, 0, 8, 8, Enemy.getPoolIndex(), Enemy.getX(this), Enemy.getY(this), 0);
            }
            // Draws every shared effect, so each instance's render draws the whole pool; null
            // entries are skipped.
            for (int index = start; index < Accessors.getSize(Enemy.getPool()); index++) {
                SpriteAnimator2 effect = (SpriteAnimator2)RuntimeGuards.get(Enemy.getPool(), index);
                if (effect != null) {
                    RuntimeGuards.renderEntry(effect, graphics2);
                }
            }
        }
    }
}
