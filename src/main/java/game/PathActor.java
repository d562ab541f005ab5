/*
 * Draws a jagged, branching path effect from a start node through a list of waypoint nodes.
 * pruneNear keeps the points near an origin, builds an actor and registers it among the effects.
 * layoutPoints turns the points into one node group per point: a jittered walk, an end node and
 * short side twigs. update rebuilds that layout on odd ticks and removes the actor after several
 * rebuilds. When the actor is paused and enabled, it also hops its start to the next point, and
 * paint reveals the segments seven more at a time.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.GuardedAccessors;
import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Metrics;
import unnamed.RuntimeGuards;

public final class PathActor extends DrawableActor {
    /**
     * Start node of every walk: group 0 holds it first, and update may replace it with the head of
     * points.
     */
    private Audio target;
    /**
     * Index 0 colours every segment and index 1 colours the extra line beside nodes whose mark is
     * -1; pruneNear overwrites index 1.
     */
    private int[] colors = {16579837, 11188220};
    private ItemList points = new ItemList();
    /**
     * One node list per point, rebuilt by each layoutPoints call; null until a non-empty layout
     * happens.
     */
    private ItemList[] groups;
    /**
     * Time of the last hop, in currentTimeMillis()/10 units; starting at 0 lets the first eligible
     * update hop at once.
     */
    private long lastTick = 0L;
    private boolean paused = false;
    private boolean enabled = true;
    /**
     * Counts processed updates; the actor leaves the effects list once this exceeds 3.
     */
    private int frames = 0;
    /**
     * Counts paints from 0 to 11 and then wraps.
     */
    private int phase = 0;
    /**
     * Segments counted in the current paint while paused and enabled.
     */
    private int step = 0;
    /**
     * Reveal limit for a paused, enabled paint; it starts at 7 and grows by 7 each time a paint
     * reaches it.
     */
    private int state = 7;

    /**
     * Drops null entries and points that are 100 or more apart in x or 50 or more in y from
     * origin. It then lays out the rest from origin in list order and registers the actor as an
     * effect.
     */
    public static void pruneNear(ItemList points, Audio origin, int color) {
        PathActor actor = new PathActor();
        // Only the highlight colour is replaced; the main line colour keeps its default.
        getColors(actor)[1] = color;

        for (int index = 0; index < Accessors.size(points); ++index) {
            Audio point = (Audio) ConstantAccessors2.itemAt(points, index);
            // Example: with origin (200,100), a point at (290,140) stays (dx 90, dy 40), while one
            // at (300,100) is dropped because dx reaches 100.
            if (point == null || (ConditionalAccessors.abs(Flags.getX(point) - Flags.getX(origin)) >= 100 || ConditionalAccessors.abs(Metrics.getY(point) - Metrics.getY(origin)) >= 50)) {
                StaticFieldReader.removeItemAt(points, index);
                // Removal shifts later items down by one, so the index steps back to visit the
                // item that moved into this slot.
                --index;
            }
        }

        // Passing true keeps the list order, so the walks chain from point to point in sequence
        // and update may hop the start along them.
        callLayoutPoints(actor, points, origin, true);
        GuardedLookups.addItem(GameLauncher.getEffects(), actor);
    }

    /**
     * Does nothing on an empty list, so groups and target keep their old values.
     */
    private void layoutPoints(ItemList points, Audio target, boolean paused) {
        if (Accessors.size(points) != 0) {
            this.paused = paused;
            if (!paused) {
                // Sort the points by x.
                int count = Accessors.size(points);

                // Exchange sort: lower tracks the current minimum, and each smaller item found is
                // swapped into slot first, giving ascending x.
                for (int first = 0; first < count - 1; ++first) {
                    Audio lower = (Audio) ConstantAccessors2.itemAt(points, first);

                    for (int second = first + 1; second < count; ++second) {
                        Audio other = (Audio) ConstantAccessors2.itemAt(points, second);
                        if (Flags.getX(lower) > Flags.getX(other)) {
                            FieldAccessHelper.setItemAt(points, lower, second);
                            FieldAccessHelper.setItemAt(points, other, first);
                            lower = other;
                        }
                    }
                }
            }

            this.points = points;
            this.target = target;
            // The group count equals the point count, so group i later receives the end node for
            // point i.
            this.groups = new ItemList[Accessors.size(points)];

            for (int groupIndex = 0; groupIndex < getGroups(this).length; ++groupIndex) {
                getGroups(this)[groupIndex] = new ItemList();
            }

            // Clearing tailIndex before the target goes into group 0 gives it a known state as the
            // root of group 0.
            target.tailIndex = -1;
            GuardedLookups.addItem(getGroups(this)[0], target);
            // Holds the index of the point being walked to; when paused it advances by one each
            // pass, starting from -1.
            int current = -1;

            for (int pointIndex = 0; pointIndex < Accessors.size(points); ++pointIndex) {
                int startX = Flags.getX(target);
                int startY = Metrics.getY(target);
                // In paused mode each walk after the first starts at the previous point, so the
                // walks form one chain instead of a fan from target.
                if (paused && current != -1) {
                    Audio previous = (Audio) ConstantAccessors2.itemAt(points, current);
                    startX = Flags.getX(previous);
                    startY = Metrics.getY(previous);
                }

                if (!paused) {
                    int unmarked = 0;

                    // Unmarked means mark == -1; marks are cleared to -1 by update and by the end
                    // of each layout, so a fresh layout starts with every point unmarked.
                    for (int index = 0; index < Accessors.size(points); ++index) {
                        if (Flags.getMark((Audio) ConstantAccessors2.itemAt(points, index)) == -1) {
                            ++unmarked;
                        }
                    }

                    // Pick one of the unmarked points at random and mark it.
                    choose:
                    {
                        if (unmarked != 0) {
                            // pick is a position among the unmarked points only; the loop counts
                            // unmarked items in seen until it reaches pick.
                            int pick = RuntimeGuards.nextInt(unmarked);
                            int seen = 0;

                            for (current = 0; current < Accessors.size(points); ++current) {
                                Audio candidate = (Audio) ConstantAccessors2.itemAt(points, current);
                                if (Flags.getMark(candidate) == -1) {
                                    if (pick == seen) {
                                        candidate.mark = 0;
                                        break choose;
                                    }

                                    ++seen;
                                }
                            }
                        }

                        // Reached only when no unmarked point was found; a successful pick leaves
                        // the block early with current set.
                        current = -1;
                    }
                } else {
                    ++current;
                }

                // The first new node links to the last node already in this group. In group 0 that
                // is the target at index 0; an empty group gives -1, so paint draws no line from
                // that node.
                int parentIndex = Accessors.size(getGroups(this)[current]);
                Audio destination = (Audio) ConstantAccessors2.itemAt(points, current);
                // The y difference is negated, so angleOf receives y pointing up, the opposite of
                // screen rows.
                int angle = Accessors2.angleOf(Flags.getX(destination) - startX, -(Metrics.getY(destination) - startY));
                // Each walk uses a fixed random step length from 10 to 24.
                int stepLength = RuntimeGuards.nextInt(15) + 10;
                --parentIndex;
                int stepIndex = 0;

                // Walk towards the destination with a slightly jittered heading.
                while (true) {
                    int heading = 0;
                    if (stepIndex != 0) {
                        // The first node keeps heading 0, but its offset is zero anyway since
                        // stepIndex is 0; later nodes aim at angle-5 to angle+4.
                        heading = angle - 5 + RuntimeGuards.nextInt(10);
                    }

                    int normalized = Flags.normalizeAngle(heading);
                    // The whole product is shifted right by 10, which divides it by 1024. Example:
                    // stepLength 20, stepIndex 3, cosine 512 gives 60*512 = 30720, and shifting
                    // gives an x offset of 30.
                    int offsetX = stepLength * stepIndex * GuardedLookups.cos(normalized) >> 10;
                    int offsetY = -(Accessors.sin(normalized) * (stepLength * stepIndex)) >> 10;
                    Audio node = new Audio(startX + offsetX, startY + offsetY, parentIndex);
                    GuardedLookups.addItem(getGroups(this)[current], node);
                    // The walk stops once the node is within 20 of the destination distance from
                    // the start; at least one node, at the start itself, is always added.
                    if (Accessors2.distance(startX, startY, startX + offsetX, offsetY + startY) >= Accessors2.distance(startX, startY, Flags.getX(destination), Metrics.getY(destination)) - 20) {
                        break;
                    }

                    ++stepIndex;
                    ++parentIndex;
                }
            }

            for (int groupIndex = 0; groupIndex < getGroups(this).length; ++groupIndex) {
                // The size is taken before the end node and twigs are appended, so twigs grow only
                // from walk nodes and never from other twigs.
                int groupSize = Accessors.size(getGroups(this)[groupIndex]);
                Audio point = (Audio) ConstantAccessors2.itemAt(points, groupIndex);
                // The byte cast keeps only the low 8 bits of the last index in the group.
                point.tailIndex = (byte) (Accessors.size(getGroups(this)[groupIndex]) - 1);
                // Resetting the mark lets the next layout pick this point again.
                point.mark = -1;
                Audio endPoint = new Audio(Flags.getX(point), Metrics.getY(point), GameConstants.getParentIndex(point));
                endPoint.mark = -1;
                GuardedLookups.addItem(getGroups(this)[groupIndex], endPoint);

                // Add short random side branches to each node.
                for (int nodeIndex = 1; nodeIndex < groupSize; ++nodeIndex) {
                    // Twigs start at node index 1, so node 0 never gets a twig.
                    Audio node = (Audio) ConstantAccessors2.itemAt(getGroups(this)[groupIndex], nodeIndex);
                    // nextInt(2) yields 0 or 1, so each node gets at most one twig.
                    int branchCount = RuntimeGuards.nextInt(2);

                    for (int branch = 0; branch < branchCount; ++branch) {
                        // Angles from 180 to 359 and lengths from 5 to 14. Each twig links back to
                        // its node and has mark 0, so paint draws it only in the main colour.
                        int branchAngle = RuntimeGuards.nextInt(180) + 180;
                        int branchLength = RuntimeGuards.nextInt(10) + 5;
                        int cosine = GuardedLookups.cos(Flags.normalizeAngle(branchAngle));
                        int offsetY = -(Accessors.sin(Flags.normalizeAngle(branchAngle)) * branchLength);
                        Audio twig = new Audio((cosine * branchLength >> 10) + Flags.getX(node), (offsetY >> 10) + Metrics.getY(node), nodeIndex);
                        twig.mark = 0;
                        GuardedLookups.addItem(getGroups(this)[groupIndex], twig);
                    }
                }
            }

            return;
        }

    }

    @Override
    public final void update() {
        // A null target here means no layout has set one, or the getter's guard check failed.
        if (getTarget(this) == null) {
            GuardedLookups.addItem(Accessors2.getOrphanEffects(), this);
        } else {
            try {
                // Work happens only when the tick modulo 2 is 1, so at most every other tick and
                // never on even ticks.
                if (Accessors.getTick() % 2 != 1) {
                    return;
                }

                // Marks on the target and on every point are cleared to -1, so the random pick in
                // layoutPoints treats all points as unmarked.
                getTarget(this).tailIndex = -1;
                getTarget(this).mark = -1;

                for (int index = 0; index < Accessors.size(getPoints(this)); ++index) {
                    Audio point = (Audio) ConstantAccessors2.itemAt(getPoints(this), index);
                    point.mark = -1;
                    point.tailIndex = -1;
                }

                // Hops only when more than 30 units (over 300 ms) have passed since the last hop
                // and at least two points remain, so the last point is never consumed.
                if (isPaused(this) && isEnabled(this) && Accessors.size(getPoints(this)) > 1 && GuardedAccessors3.currentTimeMillis() / 10L - getLastTick(this) > 30L) {
                    this.lastTick = GuardedAccessors3.currentTimeMillis() / 10L;
                    // The first point becomes the new start and leaves the list, so the path
                    // shortens from its front with each hop.
                    this.target = (Audio) ConstantAccessors2.itemAt(getPoints(this), 0);
                    StaticFieldReader.removeItemAt(getPoints(this), 0);
                }

                callLayoutPoints(this, getPoints(this), getTarget(this), isPaused(this));
                // frames is checked before it is incremented, so the fifth processed update
                // removes the actor (frames 0 to 3 pass, 4 exceeds 3).
                if (getFrames(this) > 3) {
                    this.state = 7;
                    FieldAccessHelper.removeItem(GameLauncher.getEffects(), this);
                }

                this.frames = getFrames(this) + 1;
            } catch (Exception error) {
                // Errors are logged and not rethrown, so one failing update does not stop the
                // other effects.
                Accessors2.logError(error);
            }
        }

    }

    @Override
    public final void paint(Graphics2 graphics) {
        // The count restarts on every paint, so each frame draws up to the current state limit
        // from the first group onward.
        this.step = 0;
        this.phase = getPhase(this) + 1;
        if (this.phase >= 12) {
            this.phase = 0;
        }

        // The body always returns after one pass, so this acts as a null check on groups.
        while (getGroups(this) != null) {
            int nextStep;
            int nodeIndex;
            for (int groupIndex = 0; groupIndex < getGroups(this).length; ++groupIndex) {
                nodeIndex = 0;

                while (nodeIndex < Accessors.size(getGroups(this)[groupIndex])) {
                    Audio from = (Audio) ConstantAccessors2.itemAt(getGroups(this)[groupIndex], nodeIndex);
                    // A node is drawn only when its parent index falls inside its own group; roots
                    // with -1 are skipped.
                    if (GameConstants.getParentIndex(from) >= 0 && GameConstants.getParentIndex(from) < Accessors.size(getGroups(this)[groupIndex])) {
                        Audio to = (Audio) ConstantAccessors2.itemAt(getGroups(this)[groupIndex], GameConstants.getParentIndex(from));
                        // Both ends must be on screen, or the segment is skipped, though it may
                        // still count toward the reveal below.
                        if (GuardedLookups.isOnScreen(Flags.getX(from), Metrics.getY(from)) && GuardedLookups.isOnScreen(Flags.getX(to), Metrics.getY(to))) {
                            StaticFieldReader.setColor(graphics, getColors(this)[0]);
                            ConstantAccessors.drawLine(graphics, Flags.getX(from), Metrics.getY(from), Flags.getX(to), Metrics.getY(to));
                            // A node with mark -1 gets the highlight colour one pixel left, and
                            // also one pixel right when paused and enabled.
                            if (Flags.getMark(from) == -1) {
                                StaticFieldReader.setColor(graphics, getColors(this)[1]);
                                ConstantAccessors.drawLine(graphics, Flags.getX(from) - 1, Metrics.getY(from), Flags.getX(to) - 1, Metrics.getY(to));
                                if (isPaused(this) && isEnabled(this)) {
                                    ConstantAccessors.drawLine(graphics, Flags.getX(from) + 1, Metrics.getY(from), Flags.getX(to) + 1, Metrics.getY(to));
                                }
                            }
                        }

                        // Each node with a valid parent counts one step, whether or not it was
                        // drawn.
                        if (isPaused(this) && isEnabled(this)) {
                            nextStep = getStep(this) + 1;
                            this.step = nextStep;
                            // On reaching the limit, paint stops and raises the limit by 7. With
                            // state 7, the first paint draws up to 7 segments, the next up to 14,
                            // and so on.
                            if (getStep(this) >= getState(this)) {
                                this.state = getState(this) + 7;
                                return;
                            }
                        }
                    }

                    ++nodeIndex;
                }
            }

            return;
        }

    }

    /**
     * Like the getters below it, this returns the field only when a static guardValue() meets its
     * condition, and otherwise returns null, false or 0.
     */
    public static Audio getTarget(Object which) {
        if (StaticFieldReader.guardValue() > 0) {
            return ((PathActor) which).target;
        }

        return null;
    }

    public static boolean isEnabled(Object which) {
        if (ByteDecoder.guardValue() < 0) {
            return ((PathActor) which).enabled;
        }

        return false;
    }

    public static ItemList[] getGroups(Object which) {
        if (GuardedLookups.guardValue() <= 0) {
            return ((PathActor) which).groups;
        }

        return null;
    }

    public static boolean isPaused(Object which) {
        if (FieldAccessHelper.guardValue() > 0) {
            return ((PathActor) which).paused;
        }

        return false;
    }

    public static int getState(Object which) {
        if (GuardedAccessors.guardValue() <= 0) {
            return ((PathActor) which).state;
        }

        return 0;
    }

    public static long getLastTick(Object which) {
        if (GameConstants.guardValue() > 0) {
            return ((PathActor) which).lastTick;
        }

        return 0L;
    }

    public static int getFrames(Object which) {
        if (GuardedAccessors.guardValue() < 0) {
            return ((PathActor) which).frames;
        }

        return 0;
    }

    public static int[] getColors(Object which) {
        if (Accessors.guardValue() < 0) {
            return ((PathActor) which).colors;
        }

        return null;
    }

    public static ItemList getPoints(Object which) {
        if (TileMap.guardValue() >= 0) {
            return ((PathActor) which).points;
        }

        return null;
    }

    public static int getPhase(Object which) {
        if (Accessors2.guardValue() < 0) {
            return ((PathActor) which).phase;
        }

        return 0;
    }

    public static int getStep(Object which) {
        if (ConditionalAccessors.guardValue() < 0) {
            return ((PathActor) which).step;
        }

        return 0;
    }

    /**
     * Forwards to layoutPoints only when GuardedLookups.guardValue() is negative and otherwise
     * does nothing, while getGroups also accepts zero.
     */
    public static void callLayoutPoints(Object which, Object points, Object target, boolean paused) {
        if (GuardedLookups.guardValue() < 0) {
            ((PathActor) which).layoutPoints((ItemList) points, (Audio) target, paused);
        }

    }
}
