/*
 * Builds and draws jittered line paths from an anchor point out to a list of target points. start
 * keeps only targets near the anchor, plans in chained mode and registers the controller with the
 * main scheduler. plan fills one ItemList bucket per target with stepped walk nodes, a closing
 * node and random side spurs; walk nodes and spurs are created with the bucket index of the node
 * they connect to. On odd ticks, update resets flags, may promote the first target to anchor,
 * replans and reschedules. render draws each in-range link and stops early once combo reaches
 * limit.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import ui.main.PointAccess;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.Guards;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class MoveController
        extends Controller {
    /**
     * Index 0 colours every drawn link. Index 1, which start overwrites with palIdx, colours the
     * offset highlight lines drawn for nodes whose flag is -1.
     */
    private int[] palette = {0xFCFCFD, 0xAAB7FC};
    /**
     * Target points. plan replaces this with the list it is given, and update may pop its first
     * entry to become the new anchor.
     */
    private ItemList path = new ItemList();
    /**
     * One node list per target, the same length as path. Entry i holds the walk toward target i,
     * its closing node and its spurs; it stays null until the first non-empty plan.
     */
    private ItemList[] pathBuckets;
    private Strings anchor;
    /**
     * Holds GuardedAccessors3.now() / 10 from the last anchor advance; update advances again only
     * after more than 30 of those units.
     */
    private long lastTime = 0L;
    private boolean paused = false;
    private boolean active = true;
    /**
     * Counts odd-tick updates; once it is above 3, every further odd tick resets limit and
     * schedules again.
     */
    private int phase = 0;
    private int frame = 0;
    /**
     * Links counted in the current render pass while paused and active; reset at the start of each
     * render.
     */
    private int combo = 0;
    /**
     * Cap on links counted per render. Each time combo reaches it the pass stops and the cap grows
     * by 7, so 7, 14, 21 links are counted on successive frames until update resets it to 7.
     */
    private int limit = 7;

    /**
     * Keeps only non-null entries within 99 horizontally and 49 vertically of p. Then plans in
     * chained mode and schedules the controller.
     */
    public static void start(ItemList results, Strings p, int palIdx) {
        MoveController mc = new MoveController();
        paletteOf(mc)[1] = palIdx;
        // Decrementing i after a removal makes the next pass look at the element that moved into
        // index i, so no element is skipped. Example with p at (200, 100): a target at (260, 130)
        // stays, one at (320, 100) fails the under-100 x test, and one at (200, 160) fails the
        // under-50 y test.
        for (int i = 0; i < Accessors.size(results); ++i) {
            Strings cycleOf = (Strings) Accessors.get(results, i);
            if (cycleOf != null && StringTable.abs(PointAccess.x(cycleOf) - PointAccess.x(p)) < 100) {
                if (StringTable.abs(ConstantAccessors.y(cycleOf) - ConstantAccessors.y(p)) < 50) continue;
            }
            GuardedFieldAccess.removeAt(results, i--);
        }
        invokePlan(mc, results, p, true);
        ConfigAccessor.add(ConstantAccessors.mainScheduler(), mc);
    }

    private void plan(ItemList results, Strings p, boolean insertRandoms) {
        // An empty target list leaves the earlier buckets, path and anchor untouched.
        if (Accessors.size(results) == 0) {
            return;
        }
        // paused records the mode. True means chained planning, and update also uses it to advance
        // the anchor while render uses it to draw the extra highlight line.
        this.paused = insertRandoms;
        if (!insertRandoms) {
            // order the targets by x
            int len = Accessors.size(results);
            // Swaps whenever a later element has a smaller x, then keeps comparing against the
            // swapped-in value. Example: xs 30, 10, 20 become 10, 30, 20 after i = 0 and 10, 20,
            // 30 after i = 1.
            for (int i = 0; i < len - 1; ++i) {
                Strings left = (Strings) Accessors.get(results, i);
                for (int j = i + 1; j < len; ++j) {
                    Strings right = (Strings) Accessors.get(results, j);
                    if (PointAccess.x(left) <= PointAccess.x(right)) continue;
                    FieldAccessHelper.set(results, left, j);
                    FieldAccessHelper.set(results, right, i);
                    left = right;
                }
            }
        }
        this.path = results;
        this.anchor = p;
        this.pathBuckets = new ItemList[Accessors.size(results)];
        for (int i = 0; i < pathBucketsOf(this).length; ++i) {
            pathBucketsOf(this)[i] = new ItemList();
        }
        // The origin goes into bucket 0 with flag -1, so the first walk built in bucket 0 links
        // its first node back to index 0, this origin.
        p.flag = -1;
        ConfigAccessor.add(pathBucketsOf(this)[0], p);
        int previousIndex = -1;
        int pos = 0;
        while (pos < Accessors.size(results)) {
            int ox = PointAccess.x(p);
            int oy = ConstantAccessors.y(p);
            // In chained mode each walk after the first starts from the previous target, so
            // targets are joined in list order; otherwise every walk starts from p.
            if (insertRandoms && previousIndex != -1) {
                Strings anchor = (Strings) Accessors.get(results, previousIndex);
                ox = PointAccess.x(anchor);
                oy = ConstantAccessors.y(anchor);
            }
            if (!insertRandoms) {
                // pick one of the targets whose flag is -1 at random
                int cnt = 0;
                // Counts the candidates, then takes the randomOne-th target with flag -1 in list
                // order; if no target has flag -1, previousIndex stays -1.
                for (int k = 0; k < Accessors.size(results); ++k) {
                    if (ValueHelper.flagOf((Strings) Accessors.get(results, k)) == -1) {
                        ++cnt;
                    }
                }
                previousIndex = -1;
                if (cnt != 0) {
                    int randomOne = RuntimeGuards.random(cnt);
                    int seen = 0;
                    for (int k = 0; k < Accessors.size(results); ++k) {
                        Strings one = (Strings) Accessors.get(results, k);
                        if (ValueHelper.flagOf(one) == -1) {
                            if (randomOne == seen) {
                                one.slot = 0;
                                previousIndex = k;
                                break;
                            }
                            ++seen;
                        }
                    }
                }
            } else {
                // Chained mode builds the walk for target pos into bucket pos.
                previousIndex = pos;
            }
            int bucketLen = Accessors.size(pathBucketsOf(this)[previousIndex]);
            Strings item = (Strings) Accessors.get(results, previousIndex);
            // The y difference is negated so the angle is measured with y growing upward, which
            // matches the negated sine used below.
            int angle = GuardedAccessors3.angleOf(PointAccess.x(item) - ox, -(ConstantAccessors.y(item) - oy));
            // Step length d comes from random(15) + 10 and stays fixed for the whole walk.
            int d = RuntimeGuards.random(15) + 10;
            // oIndex starts at bucketLen - 1 and rises with each added node, so it is always the
            // index of the node appended just before; each walk node therefore links to its
            // predecessor, and in an empty bucket the first node gets -1.
            int oIndex = bucketLen - 1;
            // walk from the origin towards the target in jittered steps
            for (int j = 0; ; ++oIndex, ++j) {
                int heading = 0;
                // The first node sits at distance 0, so only later nodes use a heading jittered
                // around angle.
                if (j != 0) {
                    heading = angle - 5 + RuntimeGuards.random(10);
                }
                int angleIdx = GuardedAccessors2.angleIndex(heading);
                // Each node is placed d * j from the origin along its own heading, not stepped
                // from the previous node; the shift by 10 divides out the 1024 fixed-point scale
                // of the trig values.
                int dx = d * j * ActionTimer.cos(angleIdx) >> 10;
                int dy = -(GuardedAccessors2.sin(angleIdx) * (d * j)) >> 10;
                Strings node = new Strings(ox + dx, oy + dy, oIndex);
                ConfigAccessor.add(pathBucketsOf(this)[previousIndex], node);
                // Stops once the node is about as far out as the target, comparing squared
                // distances with 20 of slack. Example: a target 100 away with d = 20 gives nodes
                // at 0, 20, 40, 60, 80 and 100; at j = 5, 10000 reaches 10000 - 20 and the walk
                // ends with six nodes.
                if (GuardedFieldAccess.distSq(ox, oy, ox + dx, dy + oy)
                        >= GuardedFieldAccess.distSq(ox, oy, PointAccess.x(item), ConstantAccessors.y(item)) - 20) {
                    break;
                }
            }
            ++pos;
        }
        // close every path at its target and add short side branches
        for (int i = 0; i < pathBucketsOf(this).length; ++i) {
            // count is taken before the closing node and spurs are appended, so spurs grow only
            // from nodes already in the bucket.
            int count = Accessors.size(pathBucketsOf(this)[i]);
            Strings item = (Strings) Accessors.get(results, i);
            // Each target's flag becomes the last index of its bucket before the closing node is
            // added; the byte cast wraps bucket sizes above 128.
            item.flag = (byte) (Accessors.size(pathBucketsOf(this)[i]) - 1);
            item.slot = -1;
            Strings end = new Strings(PointAccess.x(item), ConstantAccessors.y(item), ActionTimer.slotOf(item));
            end.slot = -1;
            ConfigAccessor.add(pathBucketsOf(this)[i], end);
            // k starts at 1, so index 0 (the walk's first node, or the origin in bucket 0) never
            // gets spurs.
            for (int k = 1; k < count; ++k) {
                Strings base = (Strings) Accessors.get(pathBucketsOf(this)[i], k);
                // Adds random(2) spurs per node. Each spur has angle random(180) + 180 and length
                // random(10) + 5, and links back to base index k.
                int extra = RuntimeGuards.random(2);
                for (int branch = 0; branch < extra; ++branch) {
                    int deg = RuntimeGuards.random(180) + 180;
                    int len = RuntimeGuards.random(10) + 5;
                    int cos = ActionTimer.cos(GuardedAccessors2.angleIndex(deg));
                    int sinScaled = -(GuardedAccessors2.sin(GuardedAccessors2.angleIndex(deg)) * len);
                    Strings spur = new Strings((cos * len >> 10) + PointAccess.x(base),
                            (sinScaled >> 10) + ConstantAccessors.y(base), k);
                    spur.slot = 0;
                    ConfigAccessor.add(pathBucketsOf(this)[i], spur);
                }
            }
        }
    }

    /**
     * Like each static accessor below, this casts o to MoveController and returns the field only
     * when its check passes; otherwise it returns null, 0 or false.
     */
    public static ItemList pathOf(Object o) {
        if (ConstantAccessors2.guardState() < 0) {
            return ((MoveController) o).path;
        }
        return null;
    }

    public static int[] paletteOf(Object o) {
        if (ByteDecoder.paletteGuard() <= 0) {
            return ((MoveController) o).palette;
        }
        return null;
    }

    public static int frameOf(Object o) {
        if (GameConstants.frameGuard() >= 0) {
            return ((MoveController) o).frame;
        }
        return 0;
    }

    public static ItemList[] pathBucketsOf(Object o) {
        if (StringTable.bucketsGuard() <= 0) {
            return ((MoveController) o).pathBuckets;
        }
        return null;
    }

    public static boolean isActive(Object o) {
        if (RuntimeGuards.activeGuard() >= 0) {
            return ((MoveController) o).active;
        }
        return false;
    }

    /**
     * Runs plan only when guardAccess() is negative; otherwise the call does nothing and the
     * buckets from the last plan remain.
     */
    public static void invokePlan(Object o, Object a, Object b, boolean c) {
        if (ConditionalAccessors.guardAccess() < 0) {
            ((MoveController) o).plan((ItemList) a, (Strings) b, c);
        }
    }

    public static long lastTimeOf(Object o) {
        if (ConditionalAccessors.guardAccess() < 0) {
            return ((MoveController) o).lastTime;
        }
        return 0L;
    }

    public static boolean isPaused(Object o) {
        if (FieldAccessHelper.pausedGuard() >= 0) {
            return ((MoveController) o).paused;
        }
        return false;
    }

    public static int phaseOf(Object o) {
        if (GuardedFieldAccess.sizeGuard() <= 0) {
            return ((MoveController) o).phase;
        }
        return 0;
    }

    public static Strings anchorOf(Object o) {
        if (Guards.anchorGuard() <= 0) {
            return ((MoveController) o).anchor;
        }
        return null;
    }

    public static int comboOf(Object o) {
        if (GuardedAccess.comboGuard() > 0) {
            return ((MoveController) o).combo;
        }
        return 0;
    }

    public static int limitOf(Object o) {
        if (ConstantAccessors2.guardState() <= 0) {
            return ((MoveController) o).limit;
        }
        return 0;
    }

    @Override
    public final void update() {
        // Without an anchor no plan exists yet, so the controller re-registers itself with the
        // default scheduler and returns.
        if (anchorOf(this) == null) {
            ConfigAccessor.add(Accessors2.defaultScheduler(), this);
            return;
        }
        try {
            // Work happens only when tick() is odd.
            int frameStep = PointAccess.tick() % 2;
            if (frameStep == 1) {
                // Resetting flags to -1 makes every target a candidate again for non-chained
                // picking.
                anchorOf(this).flag = -1;
                anchorOf(this).slot = -1;
                for (int i = 0; i < Accessors.size(pathOf(this)); ++i) {
                    Strings node = (Strings) Accessors.get(pathOf(this), i);
                    node.slot = -1;
                    node.flag = -1;
                }
                // In chained mode with more than one target, once more than 30 now()/10 units have
                // passed, the first target becomes the anchor and leaves path, so the chain moves
                // forward one target at a time.
                if (isPaused(this) && isActive(this)) {
                    long j;
                    if (Accessors.size(pathOf(this)) > 1) {
                        j = GuardedAccessors3.now() / 10L;
                        if (j - lastTimeOf(this) > 30L) {
                            this.lastTime = GuardedAccessors3.now() / 10L;
                            anchor = (Strings) Accessors.get(pathOf(this), 0);
                            GuardedFieldAccess.removeAt(pathOf(this), 0);
                        }
                    }
                }
                // Replans on every odd tick, so all buckets are rebuilt with fresh jitter.
                invokePlan(this, pathOf(this), anchorOf(this), isPaused(this));
                // After four odd ticks, each further one resets the render cap to 7 and schedules
                // on the main scheduler again.
                if (phaseOf(this) > 3) {
                    this.limit = 7;
                    StringTable.schedule(ConstantAccessors.mainScheduler(), this);
                }
                phase = phaseOf(this) + 1;
            }
        } catch (Exception ex) {
            Accessors2.logError(ex);
        }
    }

    @Override
    public final void render(Painter2 g) {
        // combo counts from 0 on every pass; frame cycles from 0 to 11 and is not otherwise used
        // here.
        this.combo = 0;
        this.frame = frameOf(this) + 1;
        if (frame >= 12) {
            this.frame = 0;
        }
        if (pathBucketsOf(this) == null) {
            return;
        }
        for (int i = 0; i < pathBucketsOf(this).length; ++i) {
            for (int j = 0; j < Accessors.size(pathBucketsOf(this)[i]); ++j) {
                Strings startNode = (Strings) Accessors.get(pathBucketsOf(this)[i], j);
                // Only nodes whose link index falls inside their own bucket are drawn, which skips
                // the -1 links.
                if (ActionTimer.slotOf(startNode) >= 0 && ActionTimer.slotOf(startNode) < Accessors.size(pathBucketsOf(this)[i])) {
                    Strings endNode = (Strings) Accessors.get(pathBucketsOf(this)[i], ActionTimer.slotOf(startNode));
                    if (Accessors2.isValid(PointAccess.x(startNode), ConstantAccessors.y(startNode)) && Accessors2.isValid(PointAccess.x(endNode), ConstantAccessors.y(endNode))) {
                        GuardedAccessors.setColor(g, paletteOf(this)[0]);
                        ConditionalAccessors.drawLine(g, PointAccess.x(startNode), ConstantAccessors.y(startNode), PointAccess.x(endNode), ConstantAccessors.y(endNode));
                        // Nodes with flag -1 get a second line one pixel to the left in
                        // palette[1], and in chained active mode a third one pixel to the right.
                        if (ValueHelper.flagOf(startNode) == -1) {
                            GuardedAccessors.setColor(g, paletteOf(this)[1]);
                            ConditionalAccessors.drawLine(g, PointAccess.x(startNode) - 1, ConstantAccessors.y(startNode), PointAccess.x(endNode) - 1, ConstantAccessors.y(endNode));
                            if (isPaused(this) && isActive(this)) {
                                ConditionalAccessors.drawLine(g, PointAccess.x(startNode) + 1, ConstantAccessors.y(startNode), PointAccess.x(endNode) + 1, ConstantAccessors.y(endNode));
                            }
                        }
                    }
                    // Counted for every linked node, even one whose ends fail isValid; reaching
                    // limit ends the pass and leaves the later nodes undrawn this frame.
                    if (isPaused(this) && isActive(this)) {
                        this.combo = comboOf(this) + 1;
                        if (comboOf(this) >= limitOf(this)) {
                            this.limit = limitOf(this) + 7;
                            return;
                        }
                    }
                }
            }
        }
    }
}
