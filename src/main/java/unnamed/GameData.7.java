/*
 * Finds the shortest route, in hops, between numbered nodes and then carries it out one hop at a
 * time. computeEncoding first runs a Dijkstra-style search over the shared neighbors(), visited(),
 * distance() and previous() arrays, where every edge costs one. Some edges are gated by session
 * phase, and some extra edges are added for alt-key nodes and for the bonus node 138. The route is
 * then rebuilt from previous() into a list ordered from the start node to the target, with bits
 * packed into each entry that describe the hop after it. The walk loop reads that list pairwise
 * and, for each hop, sends a key, uses an upgrade, removes a neighbor entry or places a sprite.
 * The walk stops at the first mismatch or failure.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import java.io.PrintStream;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;
import main.GameLauncher;
import app.ui.ActionTimer;
import ui.AltKeyHelper;
import app.ui.ValueHelper;
import ui.main.GameActions;
import app.main2.GameConstants;
import app.main2.StringTable;

/**
 * Finds a route between numbered nodes and walks it step by step.
 */
public final class GameData {

    public static String label;
    /**
     * Holds the target most recently passed to computeEncoding. It is set before any check, so it
     * changes even when no route is found.
     */
    public static int mapHeight;
    /**
     * Raised by computeEncoding only around its walk loop and lowered in that loop's finally
     * block, so it is false again once the method has returned.
     */
    public static boolean isPaused;
    public static int cellStride;


    /**
     * Computes whether target is reachable and, if so, builds an "encoded" list describing
     * the step-by-step actions to reach it, then performs those steps. If not reachable, shows a message.
     * @param target index of destination
     * @return true if the current index equals target after the steps, false otherwise
     */
    public static boolean computeEncoding(int target) {

        // The start node is read once here. The walk later compares the live index against the
        // node it expected to reach.
        int current = Accessors.currentIndex();
        mapHeight = target;
        // Stays null on every failure path: bad indices, a start node with no neighbors, or an
        // unreachable target. A null value leads to the error message below.
        Settings encoded = null;

        // Both indices must lie within neighbors(), and the start node needs at least one
        // neighbor. Otherwise the search is skipped.
        if (current < 0 || current >= neighbors().length || target < 0 || target >= neighbors().length
                || neighbors()[current].length <= 0) {
        } else {
            // reset BFS arrays
            Unit unit = GuardedAccessors.getUnit(0);
                // In visited(), true means not yet settled. Settling a node flips it to false, and
                // only true nodes may have their distance lowered.
                for (int i = 0; i < visited().length; i++) {
                    visited()[i] = true;     // not visited yet
                    distance()[i] = -1;    // no distance
                    previous()[i] = -1;     // no previous
                }

                distance()[current] = 0;      // start node

                // Each pass settles one node. The loop ends only through a break: either no
                // reachable node is left, or the target has been settled and the route is built.
                for (;;) {
                    // While the target is still unsettled, keep settling nodes. Once it flips to
                    // false, control falls through to building the route.
                    if (visited()[target]) {
                        short v = -1;
                        int d = -1;
                        // Picks the unsettled node with the smallest known distance. Because the
                        // comparison is strict, ties go to the lowest index. For example, nodes 4
                        // and 9 both at distance 2 give v = 4.
                        for (int i = 0; i < neighbors().length; i++) {
                            if (visited()[i] && distance()[i] != -1
                                    && (distance()[i] < d || d == -1)) {
                                d = distance()[i];
                                v = (short) i;
                            }
                        }

                        // Every unsettled node still has distance -1, so the target cannot be
                        // reached from the start.
                        if (v == -1) {
                            encoded = null; // no path
                            break;           // fail
                        }

                        visited()[v] = false; // visit node
                        // Computed once per settled node. It is used both for the alt-to-alt phase
                        // gate and for the extra edges added below.
                        boolean isA = AltKeyHelper.isAltKey(v);
                        for (int i = 0; i < neighbors()[v].length; i++) {
                            short u = neighbors()[v][i];
                            // update distances
                            if (visited()[u]) {
                                // Decides whether the edge v to u may be used. Phase thresholds
                                // apply to the listed nodes only when the session is unlocked. For
                                // example, at phase 16, node 7 (needs 15) is allowed but node 10
                                // (needs 17) is not.
                                boolean flag = true;
                                if (StringTable.isUnlocked(GuardedAccessors2.currentSession())) {
                                    // some nodes need a minimum phase
                                    if (u == 1 || u == 27 || u == 72) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 6) flag = false;
                                    } else if (u == 10 || u == 32 || u == 48) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 17) flag = false;
                                    } else if (u == 38) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 28) flag = false;
                                    } else if (u == 43) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 33) flag = false;
                                    } else if (u == 17) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 38) flag = false;
                                    } else if (u == 7) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 15) flag = false;
                                    }
                                }
                                if (flag) {
                                    // An edge between two alt-key nodes needs phase 9 or more.
                                    // This applies whether or not the session is unlocked.
                                    if (isA && AltKeyHelper.isAltKey(u)) {
                                        if (FieldAccessHelper.phaseOf(GuardedAccessors2.currentSession()) < 9) flag = false;
                                    }
                                    // The usual relaxation with unit edge cost. previous() records
                                    // the predecessor that route building later follows back from
                                    // the target.
                                    if (flag && (distance()[u] == -1
                                            || distance()[u] > distance()[v] + 1)) {
                                        distance()[u] = distance()[v] + 1;
                                        previous()[u] = v;
                                    }
                                }
                            }
                        }

                        // An alt-key node also gets a one-hop edge to the node of unit 0, if such
                        // a unit exists. This edge has no phase gate.
                        if (isA && unit != null
                                && visited()[GuardedAccessors3.unitIndex(unit)]
                                && (distance()[GuardedAccessors3.unitIndex(unit)] == -1
                                || distance()[GuardedAccessors3.unitIndex(unit)] > distance()[v] + 1)) {
                            distance()[GuardedAccessors3.unitIndex(unit)] = distance()[v] + 1;
                            previous()[GuardedAccessors3.unitIndex(unit)] = v;
                        }

                        // Alt-key nodes also reach either node 98 or node 104, depending on
                        // useAltSlot. Only one of the two edges is added on any pass.
                        if (isA) {
                            if (GuardedAccessors.useAltSlot()) {
                                if (distance()[98] == -1
                                        || distance()[98] > distance()[v] + 1) {
                                    distance()[98] = distance()[v] + 1;
                                    previous()[98] = v;
                                }
                            } else {
                                if (distance()[104] == -1
                                        || distance()[104] > distance()[v] + 1) {
                                    distance()[104] = distance()[v] + 1;
                                    previous()[104] = v;
                                }
                            }
                        }

                        // When the bonus holds, every settled node gets a one-hop edge to node
                        // 138. This makes node 138 reachable from anywhere.
                        if (StringDecryptor.hasBonus()) {
                            if (distance()[138] == -1
                                    || distance()[138] > distance()[v] + 1) {
                                distance()[138] = distance()[v] + 1;
                                previous()[138] = v;
                            }
                        }

                        continue;
                    }

                    // The target is added first with no extra bits. Predecessors are then appended
                    // while walking back through previous().
                    encoded = new Settings();
                    ConstantAccessors.add(encoded, new Integer(target));

                    for (int origin = target;; ) {
                        // On reaching the start node the list is reversed. For a route 5 to 12 to
                        // 30, the list goes from [30, 12, 5] to [5, 12, 30], where 5 and 12 may
                        // carry bits for the hop that follows them.
                        if (origin == current) {
                            Settings sequence = new Settings();
                            for (int i = Accessors.sizeOf(encoded) - 1; i >= 0; i--) {
                                ConstantAccessors.add(sequence, ConfigAccessor.itemAt(encoded, i));
                            }
                            encoded = sequence;
                            break;
                        }

                        // neighbor is the node just before origin on the route. Any bits packed
                        // into it describe the hop from neighbor to origin.
                        int neighbor = previous()[origin];
                        // Encode the step together with its modifier masks
                        if (Accessors.isModifierKey(neighbor)) {
                            if (Accessors.isModifierKey(origin) && origin != 138) {
                                // Maps the destination to a value from 1 to 7, with 1 as the
                                // fallback. This value is placed in bits 20–23. For example,
                                // origin 32 gives 4, and 4 << 20 is 0x400000.
                                int func = origin == 10 ? 1
                                        : origin == 17 ? 2
                                        : origin == 22 ? 3
                                        : origin == 32 ? 4
                                        : origin == 38 ? 5
                                        : origin == 43 ? 6
                                        : origin == 48 ? 7 : 1;
                                // Setting bit 31 makes the entry negative, which the walk loop
                                // treats as a key press. For origin 10: bits 24–30 hold 7, bits
                                // 20–23 hold 1, and bits 16–19 hold 0, so the walk sends
                                // sendKey(7, 1, 0).
                                neighbor |= 0x80000000 | 0x7000000 | (func << 20) & 0xf00000;
                            } else if (origin == 139) {
                                neighbor |= 0x80000000 | 0x5000000 | 0x200000;
                            }
                        } else if (AltKeyHelper.isAltKey(neighbor)) {
                            if (AltKeyHelper.isAltKey(origin)) {
                                int func = origin == 1 ? 0
                                        : origin == 27 ? 1
                                        : origin == 72 ? 2 : 0;
                                // Alt-to-alt hops put 8 in bits 24–30 and the mapped value in bits
                                // 20–23. For example, origin 27 gives sendKey(8, 1, 0).
                                neighbor |= 0x80000000 | 0x8000000 | (func << 20) & 0xf00000;
                            } else if (unit != null && origin == GuardedAccessors3.unitIndex(unit)) {
                                // The hop to the unit's node uses type 0x19, the flagBase value in
                                // bits 20–23, and 3 in bits 16–19.
                                neighbor |= 0x80000000 | 0x19000000 | (ConstantAccessors2.flagBase() << 20) & 0xf00000;
                                neighbor |= 0x30000;
                            } else {
                                // Each listed destination packs its own bits. A destination not
                                // listed leaves neighbor as a plain index, so the walk handles
                                // that hop by index instead of by key.
                                switch (origin) {
                                    case 80:
                                        neighbor |= 0x80000000 | 0x100000 | 0x10000;
                                        break;
                                    case 91:
                                        neighbor |= 0x80000000 | 0x200000 | 0x10000;
                                        break;
                                    case 94:
                                        neighbor |= 0x80000000 | 0x200000 | 0x20000;
                                        break;
                                    case 98:
                                        neighbor |= 0x80000000 | 0x19000000 | ((ConstantAccessors2.flagBase() + 2) << 20) & 0xf00000;
                                        break;
                                    case 104:
                                        neighbor |= 0x80000000 | 0x19000000 | ((ConstantAccessors2.flagBase() + 2) << 20) & 0xf00000 | 0x10000;
                                        break;
                                    case 114:
                                        neighbor |= 0x80000000 | 0x200000 | 0x40000;
                                        break;
                                    case 157:
                                        neighbor |= 0x80000000 | 0x200000 | 0x60000;
                                        break;
                                    case 105:
                                        neighbor |= 0x80000000 | 0x200000 | 0x30000;
                                        break;
                                    case 113:
                                        neighbor |= 0x80000000 | 0x19000000 | ((ConstantAccessors2.flagBase() + 3) << 20) & 0xf00000;
                                        break;
                                    case 125:
                                        neighbor |= 0x80000000 | 0x200000 | 0x50000;
                                        break;
                                    case 139:
                                        neighbor |= 0x80000000 | 0x5000000 | 0x200000;
                                        break;
                                }
                            }
                        }

                        // Entries are boxed Integers, and the walk reads them back through
                        // GameConstants.codeOf.
                        ConstantAccessors.add(encoded, new Integer(neighbor));
                        // Steps back through the unmasked previous() value, not through neighbor.
                        // neighbor may now be negative and could not be used as an array index.
                        origin = previous()[origin];
                    }

                    break;
                }
        }

        // Shows a message built from messageChars() with three derived keys, then returns false
        // without walking or touching isPaused.
        if (encoded == null) {
            short[] buf = messageChars();
            int key = unmask(FieldAccessHelper.seedC());
            ConstantAccessors2.showMessage(
                    buildMessage(buf,
                            unmask(GuardedAccess.seedA()) ^ 0x1ac218,
                            unmask(GuardedAccessors.keyA()) ^ 0x1ac9bc,
                            0x1abb3e ^ key),
                    50,
                    GuardedLookups.errorCode());
            return false;
        }

        // Set for the duration of the walk. It is cleared on every path that leaves the walk.
        isPaused = true;

        try {
            int next = Accessors.currentIndex();

            // Starts at 1 because each hop pairs entry i-1 with entry i. The loop also stops as
            // soon as isRunning reports false.
            for (int i = 1; i < Accessors.sizeOf(encoded) && Accessors2.isRunning(); i++) {

                // If the previous hop did not land on the node it aimed for, the walk stops here.
                // The final index check then decides the result.
                if (next != Accessors.currentIndex()) break;

                // prev keeps its packed bits, so a negative value marks a key hop. cur is cut to
                // its low 16 bits, leaving only the node index.
                int prev = GameConstants.codeOf((Integer) ConfigAccessor.itemAt(encoded, i - 1));
                int cur = 0xffff & GameConstants.codeOf((Integer) ConfigAccessor.itemAt(encoded, i));

                if (prev < 0) {
                    // Unpacks the bits set during route building. For example, 0x87100000 | 5
                    // gives sendKey(7, 1, 0), because bits 16–19 are 0.
                    GameActions.sendKey(((prev >> 24) & 0x7f), (prev >> 20) & 0xf, (prev >> 16) & 0xf);

                } else if (!(prev >= 134 && prev <= 138) && cur == 138) {
                    // Special mask/bonus handling
                    if (ValueHelper.pendingCount(GuardedAccessors2.currentSession()) > 0) {
                        short[] buf = messageChars();
                        int key = unmask(GameLauncher.seedD());
                        ConstantAccessors2.showMessage(
                                buildMessage3(buf,
                                        unmask(GuardedAccessors3.keyK()) ^ 0x1ac66a,
                                        unmask(Accessors2.keyH()) ^ 0x1aab4f,
                                        0x1ab89f ^ key),
                                50,
                                GuardedLookups.errorCode());
                        return false;
                    }
                    // Use the upgrade with id 490 if present
                    Upgrade up = GameActions.upgradeAt(490);
                    // The upgrade is used only if its id maps to cost 490. It is used by printing
                    // a message and binding the upgrade's slot.
                    if (up != null && GuardedAccessors.costOf(GameLauncher.idOf(up)) == 490) {
                        {
                            PrintStream out = GuardedAccessors.getStream();
                            short[] buf = messageChars();
                            int key = unmask(ConditionalAccessors.seedF());
                            ConstantAccessors.printTo(out,
                                    buildMessage2(buf,
                                            unmask(ConfigAccessor.keyG()) ^ 0x1ab3b2,
                                            unmask(StringTable.seedG()) ^ 0x1ac96b,
                                            0xdff8 ^ key));
                        }
                        ActionTimer.bindUpgrade(GuardedAccess.playerId(),
                                GuardedAccessors2.upgradeSlot(up));

                    } else {
                        // Otherwise requires the special action and level 10 or more
                        if (!ConstantAccessors.canDoSpecial() || GameConstants.levelOf(GuardedAccessors2.currentSession()) < 10) {
                            short[] buf = messageChars();
                            int key = unmask(StringDecryptor.seedA());
                            ConstantAccessors2.showMessage(
                                    buildMessage3(buf,
                                            unmask(RuntimeGuards.seedE()) ^ 0x1abee4,
                                            unmask(ConfigAccessor.keyF()) ^ 0x1ab2d0,
                                            0x1ab7d4 ^ key),
                                    50,
                                    GuardedLookups.errorCode());
                            return false;
                        }
                        // Even when the special-action path succeeds, the method returns false
                        // right after halt. Any hops left in the list are not walked.
                        GuardedLookups.setState(26);
                        GuardedLookups.drawText(GuardedAccess.playerId(), 14,
                                GuardedFieldAccess.flagA(), ActionTimer.timeoutMs());
                        RuntimeGuards.halt();
                        return false;
                    }

                } else if (prev != 0 && prev != 56 && prev != 73) {
                    // Pick the neighbor by its index
                    int idx = -1;
                    for (int a = 0; a < neighbors()[prev].length; a++) {
                        if (neighbors()[prev][a] == cur) {
                            idx = a;
                            break;
                        }
                    }
                    // cur is not among prev's neighbors, so the hop cannot be made by index. This
                    // can happen when cur came from one of the added edges.
                    if (idx == -1) {
                        short[] buf = messageChars();
                        int key = unmask(ConfigAccessor.keyH());
                        ConstantAccessors2.showMessage(
                                buildMessage4(buf,
                                        unmask(GuardedAccessors.keyB()) ^ 0x1aaf3e,
                                        unmask(StaticFieldReader.keyC()) ^ 0x1aba50,
                                        0x1ab435 ^ key),
                                50,
                                GuardedLookups.errorCode());
                        return false;
                    }
                    ConstantAccessors2.removeEntry(idx);

                } else {
                    // First sprite in the list
                    Sprite sp = (Sprite) ConfigAccessor.itemAt(SpriteRegistry.spriteList(), 0);
                    // A null first sprite, or one of kind 15, is skipped without failing. The walk
                    // then goes on to the index check and the pause.
                    if (sp != null && StringTable.kindOf(sp) != 15) {
                        Accessors2.placeSprite(GuardedAccessors3.spriteX(sp), ValueHelper.spriteY(sp));
                        // Stores the sprite on the session before its slot is used for the tag and
                        // cell calls that follow.
                        GuardedAccessors2.currentSession().bestCounter = sp;
                        ConstantAccessors2.setTag(GuardedAccess.playerId(),
                                GuardedAccessors2.slotFor(StaticFieldReader.spriteIdOf(sp)));
                        GuardedAccessors3.setCell(GuardedAccess.playerId(),
                                GuardedAccessors2.slotFor(StaticFieldReader.spriteIdOf(sp)),
                                0, 0);
                        AltKeyHelper.clearCell(GuardedAccess.playerId(),
                                GuardedAccessors2.slotFor(StaticFieldReader.spriteIdOf(sp)),
                                0);
                    }
                }

                // Refreshes the timer when the live index has not yet moved onto cur.
                if (Accessors.currentIndex() != cur) {
                    ActionTimer.refresh();
                }

                // Waits 100 ms between hops. next then becomes cur, which the check at the top of
                // the next pass compares against the live index.
                ConditionalAccessors.pause(100L);
                next = cur;
            }

        } catch (Exception ex) {
            // Any exception during the walk is logged and gives false. The finally block still
            // lowers isPaused.
            Accessors2.logError(ex);
            return false;
        } finally {
            isPaused = false;
        }

        // Success means the live index equals the target after the walk. A break or a stopped loop
        // therefore returns false unless the player is already on the target.
        if (Accessors.currentIndex() == target) {
            return true;
        }

        return false;
    }

}
