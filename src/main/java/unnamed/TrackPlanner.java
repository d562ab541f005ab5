/*
 * Plans and draws jittered paths of points toward a list of node positions, and re-plans them on
 * later ticks. layout turns the node list and an origin into one vector of points per node. draw
 * links each point to the entry its slot index names within the same vector. update resets node
 * markers on odd ticks, may move the first node into the origin, reruns layout and, once round
 * exceeds 3, hands the planner on. Every field read goes through a static accessor that returns
 * the field only when an outside guard check passes, and a default otherwise.
 */
package unnamed;

import java.util.Vector;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.StringDecryptor;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class TrackPlanner extends TrackBase {
	// ===== Fields =====
	private int round;
	private boolean enabled;
	private Audio origin;
	/**
	 * Count of points visited in the current draw call; reset at its start.
	 */
	private int hits;
	private int[] colors;
	/**
	 * One point vector per node, built by layout; group i belongs to node i of the laid-out list.
	 */
	private Vector[] groups;
	private int step;
	private Vector nodes;
	private boolean sorted;
	/**
	 * Number of points draw visits before stopping in sorted, enabled mode; grows by 7 each frame
	 * that reaches it and drops back to 7 in update once round passes 3.
	 */
	private int limit;
	private long lastTime;

	// ===== Constructor =====
	public TrackPlanner() {
		this.lastTime = 0L;
		this.sorted = false;
		// Index 0 colors every drawn segment; index 1 colors the extra offset strokes, and
		// pruneFar overwrites it.
		this.colors = new int[] { 16579837, 11188220 };
		this.enabled = true;
		this.round = 0;
		this.step = 0;
		this.nodes = new Vector();
		this.hits = 0;
		this.limit = 7;
	}

	// ===== Methods =====
	public static void pruneFar(Vector list, Audio ref, int col) {
		// A fresh planner whose second color is col.
		TrackPlanner pss = new TrackPlanner();
		getColors(pss)[1] = col;

		for (int i = 0; i < Accessors.size(list); i++) {
			Audio ev = (Audio) ConfigAccessor.get(list, i);
			// Drops null nodes and nodes 100 or more away horizontally or 50 or more vertically
			// from ref.
			if (ev == null || (GuardedAccessors2.abs(PointAccessors.x(ev) - PointAccessors.x(ref)) >= 100 || GuardedAccessors2.abs(GuardedLookups.y(ev) - GuardedLookups.y(ref)) >= 50)) {
				ActionTimer.removeAt(list, i);
				// Steps back after a removal so the element that shifted into slot i is tested
				// too.
				i--;
			}
		}

		// Lays out in sorted mode, chaining each remaining node from the one before it and
		// starting at ref; if every node was pruned, layout returns at once and the planner is
		// added with no groups.
		applyLayout(pss, list, ref, true);
		ConstantAccessors.add(ConfigAccessor.tracks(), pss);
	}

	// Builds, per node, a jittered chain of points leading to it from the origin or from the previous node.
	private void layout(Vector evs, Audio c, boolean s) {
		// With no nodes nothing changes, so groups may stay null, which draw checks for.
		if (Accessors.size(evs) == 0) return;
		sorted = s;
		// When s is false, an exchange sort orders the nodes by ascending x in place, and chain
		// targets are later picked at random.
		if (!sorted) {
			int n = Accessors.size(evs);
			for (int i = 0; i < n - 1; i++) {
				Audio a = (Audio) ConfigAccessor.get(evs, i);
				for (int j = i + 1; j < n; j++) {
					Audio b = (Audio) ConfigAccessor.get(evs, j);
					if (PointAccessors.x(a) > PointAccessors.x(b)) {
						FieldAccessHelper.setAt(evs, a, j);
						FieldAccessHelper.setAt(evs, b, i);
						a = b;
					}
				}
			}
		}
		this.nodes = evs;
		this.origin = c;
		groups = new Vector[Accessors.size(evs)];

		for (int i = 0; i < getGroups(this).length; i++) {
			getGroups(this)[i] = new Vector();
		}

		// The origin becomes entry 0 of group 0, so the first chain can link back to it.
		c.lastIndex = (byte) (-1);
		ConstantAccessors.add(getGroups(this)[0], c);

		int lastIdx = -1;
		for (int idx = 0; idx < Accessors.size(evs); idx++) {
			int gi;
			int refX = PointAccessors.x(c);
			int refY = GuardedLookups.y(c);
			// In sorted mode every chain after the first starts at the previous node rather than
			// at the origin.
			if (sorted && lastIdx != -1) {
				Audio prev = (Audio) ConfigAccessor.get(evs, lastIdx);
				refX = PointAccessors.x(prev);
				refY = GuardedLookups.y(prev);
			}

			if (sorted) gi = ++lastIdx;
			else {
				// Counts nodes whose groupOf is -1, then takes the one at a random position among
				// them, in list order, and sets its flag to 0.
				int count = 0;
				for (int i = 0; i < Accessors.size(evs); i++) {
					if (ConstantAccessors.groupOf((Audio) ConfigAccessor.get(evs, i)) == -1) count++;
				}
				if (count != 0) {
					int sel = RuntimeGuards.nextInt(count);
					int pos = 0;
					gi = -1;
					for (int i = 0; i < Accessors.size(evs); i++) {
						Audio target = (Audio) ConfigAccessor.get(evs, i);
						if (ConstantAccessors.groupOf(target) == -1) {
							if (sel == pos) {
								gi = i;
								target.flag = (short) 0;
								break;
							}
							pos++;
						}
					}
				} else gi = -1;
			}

			int size = Accessors.size(getGroups(this)[gi]);
			Audio ref = (Audio) ConfigAccessor.get(evs, gi);
			// The y difference is negated so the angle is taken with y growing upward.
			int angle = Accessors.angleOf(PointAccessors.x(ref) - refX, -(GuardedLookups.y(ref) - refY));

			int step = 10 + RuntimeGuards.nextInt(15);
			// size now equals the index of the group's last entry, and it is incremented after
			// each point, so each new point is given the index of the entry added just before it.
			size--;
			int r = 0;
			while (true) {
				int ta = 0;
				// The first point, at radius zero, sits on the reference; later points deviate
				// from the heading by a random amount starting at -5.
				if (r != 0) ta = angle - 5 + RuntimeGuards.nextInt(10);
				int rad = ConfigAccessor.toAngle(ta);
				// The product is shifted right by 10, dividing it by 1024.
				int nx = (step * r * StaticFieldReader.cos(rad)) >> 10;
				int ny = (-(GuardedAccessors.sin(rad) * (step * r))) >> 10;
				Audio np = new Audio(refX + nx, refY + ny, size);
				ConstantAccessors.add(getGroups(this)[gi], np);

				// Stops once a point comes within 20 of the target's distance; for a target 100
				// away with step 20, points land at 0, 20, 40, 60 and 80, and the loop ends at r =
				// 4 because 80 >= 80.
				if (ConstantAccessors.distance(refX, refY, refX + nx, ny + refY) >= ConstantAccessors.distance(refX, refY, PointAccessors.x(ref), GuardedLookups.y(ref)) - 20) break;

				r++;
				size++;
			}
		}

		// Marks each node with its chain's last index and flag -1, appends a copy of the node
		// itself, then scatters short spurs.
		for (int i = 0; i < getGroups(this).length; i++) {
			// c3 is read before anything is added, so the node copy and the spurs added below get
			// no spurs of their own.
			int c3 = Accessors.size(getGroups(this)[i]);
			Audio c2 = (Audio) ConfigAccessor.get(evs, i);
			c2.lastIndex = (byte) (Accessors.size(getGroups(this)[i]) - 1);
			c2.flag = (short) (-1);
			Audio narx = new Audio(PointAccessors.x(c2), GuardedLookups.y(c2), GuardedAccessors3.slotOf(c2));
			narx.flag = (short) (-1);
			ConstantAccessors.add(getGroups(this)[i], narx);

			// Starting at 1 skips the group's first entry; each other chain point gets a random
			// number of spurs, each 5 plus a random amount away at angle 180 plus a random amount,
			// carrying j, the index of its parent point.
			for (int j = 1; j < c3; j++) {
				Audio p = (Audio) ConfigAccessor.get(getGroups(this)[i], j);
				int jl = 0 + RuntimeGuards.nextInt(2);
				for (int k = 0; k < jl; k++) {
					int arx = 180 + RuntimeGuards.nextInt(180);
					int r = 5 + RuntimeGuards.nextInt(10);
					int dx = StaticFieldReader.cos(ConfigAccessor.toAngle(arx));
					int dy = -(GuardedAccessors.sin(ConfigAccessor.toAngle(arx)) * r);
					Audio child = new Audio((dx * r >> 10) + PointAccessors.x(p), (dy >> 10) + GuardedLookups.y(p), j);
					child.flag = (short) 0;
					ConstantAccessors.add(getGroups(this)[i], child);
				}
			}
		}
	}

	@Override
	public void draw(GraphicsHelper g) {
		this.hits = 0;
		// step cycles from 0 to 11, advancing once per call.
		int next = getStep(this) + 1;
		step = next;
		if (next >= 12) step = 0;
		if (getGroups(this) == null) return;
		for (int gi = 0; gi < getGroups(this).length; gi++) {
			for (int i = 0; i < Accessors.size(getGroups(this)[gi]); i++) {
				Audio p = (Audio) ConfigAccessor.get(getGroups(this)[gi], i);
				// Skips entries whose slot index falls outside their own group.
				if (GuardedAccessors3.slotOf(p) < 0 || GuardedAccessors3.slotOf(p) >= Accessors.size(getGroups(this)[gi])) continue;
				Audio q = (Audio) ConfigAccessor.get(getGroups(this)[gi], GuardedAccessors3.slotOf(p));
				// Draws only when both endpoints pass inBounds.
				if (StaticFieldReader.inBounds(PointAccessors.x(p), GuardedLookups.y(p)) && StaticFieldReader.inBounds(PointAccessors.x(q), GuardedLookups.y(q))) {
					RuntimeGuards.setColor(g, getColors(this)[0]);
					Accessors.drawLine(g, PointAccessors.x(p), GuardedLookups.y(p), PointAccessors.x(q), GuardedLookups.y(q));
					// Entries whose groupOf is -1 get a second stroke one pixel to the left in
					// colors[1], and a third one pixel to the right when sorted and enabled.
					if (ConstantAccessors.groupOf(p) == -1) {
						RuntimeGuards.setColor(g, getColors(this)[1]);
						Accessors.drawLine(g, PointAccessors.x(p) - 1, GuardedLookups.y(p), PointAccessors.x(q) - 1, GuardedLookups.y(q));
						if (isSorted(this) && isEnabled(this)) Accessors.drawLine(g, PointAccessors.x(p) + 1, GuardedLookups.y(p), PointAccessors.x(q) + 1, GuardedLookups.y(q));
					}
				}

				// In sorted, enabled mode, draw stops after limit points reach this check and
				// raises limit by 7, so successive frames visit 7, 14, 21 points and so on.
				if (isSorted(this) && isEnabled(this)) {
					hits = getHits(this) + 1;
					if (getHits(this) >= getLimit(this)) {
						limit = getLimit(this) + 7;
						return;
					}
				}
			}
		}
	}

	@Override
	public void update() {
		// Without an origin the planner is added to the queue and not laid out.
		if (getOrigin(this) == null) {
			ConstantAccessors.add(GuardedFieldAccess.queue(), this);
			return;
		}
		try {
			long tk = ConfigAccessor.tick();
			// Work happens only on odd ticks.
			if (tk % 2 == 1) {
				getOrigin(this).lastIndex = (byte) (-1);
				getOrigin(this).flag = (short) (-1);
				for (int i = 0; i < Accessors.size(getNodes(this)); i++) {
					Audio ev = (Audio) ConfigAccessor.get(getNodes(this), i);
					ev.flag = (short) (-1);
					ev.lastIndex = (byte) (-1);
				}

				// When sorted, enabled, holding at least two nodes and more than 30 units of
				// now()/10 past the last advance, the first node becomes the origin and leaves the
				// list, moving the path one node along.
				if (isSorted(this) && isEnabled(this) && Accessors.size(getNodes(this)) > 1 && GuardedAccessors3.now() / 10L - getLastTime(this) > 30L) {
					this.lastTime = GuardedAccessors3.now() / 10L;
					origin = (Audio) ConfigAccessor.get(getNodes(this), 0);
					ActionTimer.removeAt(getNodes(this), 0);
				}

				applyLayout(this, getNodes(this), getOrigin(this), isSorted(this));
				// Once round exceeds 3, limit resets to 7 and the planner is submitted to tracks
				// on every later odd tick.
				if (getRound(this) > 3) {
					limit = 7;
					GameLauncher.submit(ConfigAccessor.tracks(), this);
				}
				this.round = getRound(this) + 1;
			}
		} catch (Exception ex) {
			Accessors2.report(ex);
		}
	}

	/**
	 * Like the accessors below, returns the field only when its guard check passes, and otherwise
	 * a default of null, 0 or false; the guard and its comparison differ from one accessor to the
	 * next.
	 */
	public static Audio getOrigin(Object tp) {
		if (GuardedFieldAccess.guard() <= 0) return ((TrackPlanner) tp).origin;
		return null;
	}

	public static int getRound(Object tp) {
		if (ConstantAccessors.guard() > 0) return ((TrackPlanner) tp).round;
		return 0;
	}

	public static long getLastTime(Object tp) {
		if (ByteDecoder.guard() < 0) return ((TrackPlanner) tp).lastTime;
		return 0L;
	}

	public static boolean isEnabled(Object tp) {
		if (StringTable.guard() <= 0) return ((TrackPlanner) tp).enabled;
		return false;
	}

	public static Vector getNodes(Object tp) {
		if (GuardedAccessors3.guard() > 0) return ((TrackPlanner) tp).nodes;
		return null;
	}

	public static Vector[] getGroups(Object tp) {
		if (RuntimeGuards.guard() >= 0) return ((TrackPlanner) tp).groups;
		return null;
	}

	public static int[] getColors(Object tp) {
		if (GameConstants.guard() > 0) return ((TrackPlanner) tp).colors;
		return null;
	}

	public static boolean isSorted(Object tp) {
		if (ConstantAccessors.guard() > 0) return ((TrackPlanner) tp).sorted;
		return false;
	}

	public static int getLimit(Object tp) {
		if (GuardedAccessors3.guard() >= 0) return ((TrackPlanner) tp).limit;
		return 0;
	}

	public static int getHits(Object tp) {
		if (ValueHelper.guard() <= 0) return ((TrackPlanner) tp).hits;
		return 0;
	}

	public static int getStep(Object tp) {
		if (StringDecryptor.guard() > 0) return ((TrackPlanner) tp).step;
		return 0;
	}

	/**
	 * Runs layout only when the guard is positive; otherwise the call does nothing.
	 */
	public static void applyLayout(Object tp, Object evs, Object c, boolean s) {
		if (ConstantAccessors.guard() > 0) ((TrackPlanner) tp).layout((Vector) evs, (Audio) c, s);
	}

}
