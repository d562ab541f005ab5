/*
 * Runs two short particle effects, advanced by update on each tick and drawn by render. Kind 2 is
 * five points that drift upward and sway inside a band 20 pixels either side of centerX; each
 * point reverses direction at the band edges. Kind 1 is a single point that rises to centerY and
 * then homes in on a target session. It is removed when it arrives, when its timer runs out, or
 * when the target is null. Both kinds remove themselves from the shared swarm list. The static
 * accessors return a field when a guard check passes, and 0 or null when it fails.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;

import main.GameLauncher;

public final class Swarm {
    /**
     * Position of the kind 1 point.
     */
    private int posX;
    private int posY;
    /**
     * For kind 1, centerY is the height where rising stops; for kind 2, centerX is the middle of
     * the sway band.
     */
    private int centerX;
    private int centerY;
    /**
     * Kind 1 phase: 1 while rising, 2 while homing on the target.
     */
    private int mode;
    /**
     * Kind 1 countdown for the homing phase; it is set to 100 on each rising tick.
     */
    private int timer;
    private int kind;
    private GameSession target;

    /**
     * Per-point positions and sway directions. Only the kind 2 constructor allocates them; for
     * kind 1 they stay null, and render and update do not reach them for kind 1.
     */
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    // kind 2: five points rising and swaying around centerX
    public Swarm(final int centerX, final int centerY) {
        mode = 1;
        kind = 2;
        this.centerX = centerX;
        this.centerY = centerY;
        this.xs = new int[5];
        ys = new int[5];
        dirs = new int[5];
        timer = 300;
        // Each point starts 10 pixels below centerY at a random x inside the band. Directions
        // alternate 1, -1, 1, -1, 1, so neighbouring points sway apart.
        for (int i = 0; i < xsOf(this).length; i++) {
            xsOf(this)[i] = ConfigAccessor.randomInRange(centerX - 20, centerX + 20);
            ysOf(this)[i] = centerY - 10;
            final int[] dirArray = dirsOf(this);
            dirArray[i] = i % 2 == 0 ? 1 : -1;
        }
    }

    // kind 1: rises first, then follows the target
    public Swarm(final int x, final int y, final GameSession t) {
        this.posX = x;
        this.posY = y;
        this.centerX = x;
        // The rise target is 20 pixels plus a random offset above the starting y.
        this.centerY = y - (RuntimeGuards.randomOffset(40) + 20);
        mode = 1;
        kind = 1;
        target = t;
    }

    public static GameSession targetOf(final Object obj) {
        return GuardedAccessors.flagG() >= 0 ? ((Swarm) obj).target : null;
    }

    public static int modeOf(final Object obj) {
        return FieldAccessHelper.countReady() >= 0 ? ((Swarm) obj).mode : 0;
    }

    public static int[] xsOf(final Object obj) {
        return ActionTimer.xsGuard() < 0 ? ((Swarm) obj).xs : null;
    }

    public static int centerYOf(final Object obj) {
        return ConditionalAccessors.guardD() < 0 ? ((Swarm) obj).centerY : 0;
    }

    public static int kindOf(final Object obj) {
        return StringDecryptor.guardB() >= 0 ? ((Swarm) obj).kind : 0;
    }

    public static int posYOf(final Object obj) {
        return StringDecryptor.guardB() >= 0 ? ((Swarm) obj).posY : 0;
    }

    public static int posXOf(final Object obj) {
        return ByteDecoder.lowGuard() <= 0 ? ((Swarm) obj).posX : 0;
    }

    public static int[] dirsOf(final Object obj) {
        return StaticFieldReader.flagA() > 0 ? ((Swarm) obj).dirs : null;
    }

    public static int timerOf(final Object obj) {
        return GuardedAccess.guardOk() >= 0 ? ((Swarm) obj).timer : 0;
    }

    public static int centerXOf(final Object obj) {
        return StaticFieldReader.flagA() > 0 ? ((Swarm) obj).centerX : 0;
    }

    public static int[] ysOf(final Object obj) {
        return GuardedAccessors3.flagE() >= 0 ? ((Swarm) obj).ys : null;
    }

    public final void update() {
        if (kindOf(this) == 1) {
            // The target is gone, so the swarm removes itself before any position is read from it.
            if (targetOf(this) == null) {
                GameLauncher.removeSwarm(StaticFieldReader.swarmList(), this);
                return;
            }
            // Rising: each tick moves up 2 pixels with a small random sideways jitter. Once the
            // point reaches centerY, the mode switches to homing. The timer is reset on every
            // rising tick, so homing always starts from 100.
            if (modeOf(this) == 1) {
                if (posYOf(this) > centerYOf(this)) {
                    posY = posYOf(this) - 2;
                    posX = posXOf(this) + (1 - ConfigAccessor.nextInt() % 3);
                } else {
                    mode = 2;
                }
                timer = 100;
                return;
            }
            timer = timerOf(this) - 1;
            // The point closes a quarter of the gap when it is within 50 on either axis, and a
            // tenth otherwise. Example: with the target 100 away in x and 30 in y, the y test
            // passes, so x moves 25. Integer division lets small gaps stall at 0.
            if (GuardedAccessors2.abs(GuardedAccessors3.xOf(targetOf(this)) - posXOf(this)) < 50 || GuardedAccessors2.abs(ValueHelper.yOf(targetOf(this)) - posYOf(this)) < 50) {
                posX = posXOf(this) + (GuardedAccessors3.xOf(targetOf(this)) - posXOf(this)) / 4;
                posY = posYOf(this) + (ValueHelper.yOf(targetOf(this)) - posYOf(this)) / 4;
            } else {
                posX = posXOf(this) + (GuardedAccessors3.xOf(targetOf(this)) - posXOf(this)) / 10;
                posY = posYOf(this) + (ValueHelper.yOf(targetOf(this)) - posYOf(this)) / 10;
            }
            // Once the timer goes below 0, the point snaps to the target's x and to half its size
            // above the target's y. With the timer starting at 100, snapping begins on homing tick
            // 101, and removal follows on tick 106, when the timer reaches -6.
            if (timerOf(this) < 0) {
                posX = GuardedAccessors3.xOf(targetOf(this));
                posY = ValueHelper.yOf(targetOf(this)) - StringTable.sizeOf(targetOf(this)) / 2;
                if (timerOf(this) < -5) {
                    GameLauncher.removeSwarm(StaticFieldReader.swarmList(), this);
                    return;
                }
                return;
            }
            // Arrival needs both axes within 10, unlike the either-axis test for the faster
            // approach.
            if (GuardedAccessors2.abs(GuardedAccessors3.xOf(targetOf(this)) - posXOf(this)) < 10 && GuardedAccessors2.abs(ValueHelper.yOf(targetOf(this)) - posYOf(this)) < 10) {
                GameLauncher.removeSwarm(StaticFieldReader.swarmList(), this);
                return;
            }
            return;
        }
        if (kindOf(this) == 2) {
            for (int i = 0; i < xsOf(this).length; i++) {
                // Each point rises by a random amount and steps one pixel sideways in its current
                // direction.
                ysOf(this)[i] -= ConfigAccessor.nextInt() % 5;
                if (dirsOf(this)[i] == -1) {
                    xsOf(this)[i]--;
                } else {
                    xsOf(this)[i]++;
                }
                // At or past either edge of the band, the point's direction flips, so it moves
                // back inward on the next tick.
                if (xsOf(this)[i] <= centerXOf(this) - 20 || xsOf(this)[i] >= centerXOf(this) + 20) {
                    dirsOf(this)[i] = -dirsOf(this)[i];
                }
                // A point above y = 0 removes the whole swarm. The loop does not stop there, so
                // the remaining points still move on this tick.
                if (ysOf(this)[i] < 0) {
                    GameLauncher.removeSwarm(StaticFieldReader.swarmList(), this);
                }
            }
        }
    }

    public final void render(final GraphicsHelper g) {
        if (kindOf(this) == 1) {
            // Each frame picks one of two sprites at random, which makes the point flicker; both
            // sprites are drawn with the same anchor argument.
            if (ConfigAccessor.nextInt() % 5 > 2) {
                ConstantAccessors2.drawSprite(g, 1433, posXOf(this), posYOf(this), 0, 3);
                return;
            } else {
                ConstantAccessors2.drawSprite(g, 1434, posXOf(this), posYOf(this), 0, 3);
                return;
            }
        }
        // Not kind 1, so the five points of kind 2 are drawn, each with its own random choice of
        // sprite.
        for (int i = 0; i < xsOf(this).length; i++) {
            if (ConfigAccessor.nextInt() % 5 > 2) {
                ConstantAccessors2.drawSprite(g, 1433, xsOf(this)[i], ysOf(this)[i], 0, 3);
            } else {
                ConstantAccessors2.drawSprite(g, 1434, xsOf(this)[i], ysOf(this)[i], 0, 3);
            }
        }
    }

}
