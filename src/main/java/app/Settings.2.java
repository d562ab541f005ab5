package app;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ItemNameFormatter;
import java.io.PrintStream;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.KeyValues;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Settings {
    public static int scrollY;

    public static boolean isPaused;

    public static int pendingCount;

    public static String cacheKey;

    // Finds the shortest route from the current location to target, then walks it step by step.
    // A negative step packs its three action arguments into bits 24-30, 20-23 and 16-19.
    public static boolean findPath(int target) {
        boolean result = false;
        // start and target must both be valid indices into getAdjacency(), and start must have at
        // least one neighbour. Otherwise path stays null and the method reports and returns false.
        short start = GuardedAccessors3.getCurrentIndex();
        // scrollY keeps the latest requested target, even when no path is found.
        scrollY = target;
        ItemList path = null;
        search:
        if (start >= 0 && start < getAdjacency().length && target >= 0 && target < getAdjacency().length && getAdjacency()[start].length > 0) {
            Label label = StringDecryptor.findLabel(0);
            for (int i = 0; i < getVisited().length; i++) {
                getVisited()[i] = true;
                getDistances()[i] = -1;
                getPrevious()[i] = -1;
            }
            getDistances()[start] = 0;
            // getVisited() is true for the locations that are not settled yet
            while (getVisited()[target]) {
                short next = -1;
                int nextDistance = -1;
                for (int i = 0; i < getAdjacency().length; i++) {
                    if (getVisited()[i]) {
                        if (getDistances()[i] != -1) {
                            // nextDistance == -1 means no candidate yet, so the first reachable
                            // unsettled location is taken and then beaten only by a strictly
                            // smaller distance.
                            if (getDistances()[i] < nextDistance || nextDistance == -1) {
                                next = (short) i;
                                nextDistance = getDistances()[i];
                            }
                        }
                    }
                }
                // No reachable unsettled location is left, so the target cannot be reached and
                // path stays null.
                if (next == -1) {
                    break search;
                }
                getVisited()[next] = false;
                boolean islabel = GameConstants.isSecondaryKey(next);
                for (short i : getAdjacency()[next]) {
                    if (getVisited()[i]) {
                        boolean allow = true;
                        if (FieldAccessHelper.hasAbility(StringTable.getLocalActor())) {
                            int level = Accessors.getLevel(StringTable.getLocalActor());
                            // Level gates apply only when the local actor has the ability. Each
                            // listed location needs the stated level before it can be entered.
                            if ((i == 1 || i == 27 || i == 72) && level < 6) {
                                allow = false;
                            } else if ((i == 10 || i == 32 || i == 48) && level < 17) {
                                allow = false;
                            } else if (i == 38 && level < 28) {
                                allow = false;
                            } else if (i == 43 && level < 33) {
                                allow = false;
                            } else if (i == 17 && level < 38) {
                                allow = false;
                            } else if (i == 7 && level < 15) {
                                allow = false;
                            }
                        }
                        // A hop between two secondary-key locations needs level 9 no matter which
                        // ability the actor has.
                        if (allow && (!islabel || !GameConstants.isSecondaryKey(i) || Accessors.getLevel(StringTable.getLocalActor()) >= 9)) {
                            // Every edge costs 1, so distances count hops.
                            if (getDistances()[i] == -1 || getDistances()[i] > getDistances()[next] + 1) {
                                getDistances()[i] = getDistances()[next] + 1;
                                getPrevious()[i] = (short) next;
                            }
                        }
                    }
                }
                if (islabel) {
                    // A secondary-key location also reaches the label's location at cost 1,
                    // provided a label was found and that location is still unsettled.
                    if (label != null && getVisited()[GuardedAccessors2.labelIndex(label)] && (getDistances()[GuardedAccessors2.labelIndex(label)] == -1 || getDistances()[GuardedAccessors2.labelIndex(label)] > getDistances()[next] + 1)) {
                        getDistances()[GuardedAccessors2.labelIndex(label)] = getDistances()[next] + 1;
                        getPrevious()[GuardedAccessors2.labelIndex(label)] = (short) next;
                    }
                    // Which extra destination a secondary-key location reaches depends on the
                    // mode: 98 in alt mode, 104 otherwise.
                    short other = StaticFieldReader.isAltMode() ? (short) 98 : (short) 104;
                    if (getDistances()[other] == -1 || getDistances()[other] > getDistances()[next] + 1) {
                        getDistances()[other] = getDistances()[next] + 1;
                        getPrevious()[other] = (short) next;
                    }
                }
                // When allowed, location 138 is one step from every settled location.
                if (GuardedLookups.isAllowed()) {
                    if (getDistances()[138] == -1 || getDistances()[138] > getDistances()[next] + 1) {
                        getDistances()[138] = getDistances()[next] + 1;
                        getPrevious()[138] = (short) next;
                    }
                }
            }
            ItemList route = new ItemList();
            // The target goes in as a plain index, so the last entry of the path is never read as
            // an action.
            ConfigAccessor.addItem(route, new Integer(target));
            int current = target;
            // If target equals start, the route holds only the target and the walking loop does
            // not run.
            while (current != start) {
                short prev = getPrevious()[current];
                int code = prev;
                // A step is encoded only when it starts at a primary-key or secondary-key
                // location. Any other step stays a plain, non-negative location index.
                if (GuardedFieldAccess.isPrimaryKey(prev)) {
                    // Primary-key locations not listed below keep value 1.
                    if (GuardedFieldAccess.isPrimaryKey(current) && current != 138) {
                        int value = 1;
                        if (current == 10) {
                            value = 0x1;
                        } else if (current == 17) {
                            value = 0x2;
                        } else if (current == 22) {
                            value = 0x3;
                        } else if (current == 32) {
                            value = 0x4;
                        } else if (current == 38) {
                            value = 0x5;
                        } else if (current == 43) {
                            value = 0x6;
                        } else if (current == 48) {
                            value = 0x7;
                        }
                        // Setting the sign bit marks this step as an action for the walking loop.
                        // The location index stays in the low 16 bits. For example, prev 22 moving
                        // to current 32 gives 0x80000016 | 0x07000000 | 0x00400000, so the key is
                        // 7 and the rotation is 4.
                        code = (prev | 0x80000000) | 0x7000000 | ((value << 20) & 0xf00000);
                    } else if (current == 139) {
                        code = (prev | 0x80000000) | 0x5000000 | (0x2 << 20);
                    }
                } else if (GameConstants.isSecondaryKey(prev)) {
                    if (GameConstants.isSecondaryKey(current)) {
                        // Secondary-key locations not listed below keep value 0.
                        int value = 0;
                        if (current == 1) {
                            value = 0;
                        } else if (current == 27) {
                            value = 1;
                        } else if (current == 72) {
                            value = 2;
                        }
                        code = (prev | 0x80000000) | 0x8000000 | ((value << 20) & 0xf00000);
                    } else if (label != null && current == GuardedAccessors2.labelIndex(label)) {
                        // The base level is masked to 4 bits. A base level of 18 yields rotation
                        // 2, because 18 << 20 is trimmed to 0x200000.
                        code = (prev | 0x80000000) | 0x19000000 | ((RuntimeGuards.getBaseLevel() << 20) & 0xf00000);
                        code |= 0x3 << 16;
                    } else {
                        switch (current) {
                            case 80:
                                // The shift binds tighter than |, so this sets only bits 20-23.
                                // The key field in bits 24-30 stays 0.
                                code = (prev | 0x80000000) | 0x1 << 20;
                                code |= 0x1 << 16;
                                break;
                            case 91:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x1 << 16;
                                break;
                            case 94:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x2 << 16;
                                break;
                            case 98:
                                // With the +2 offset, a base level of 14 wraps to rotation 0 once
                                // masked.
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 2) << 20) & 0xf00000);
                                break;
                            case 104:
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 2) << 20) & 0xf00000);
                                code |= 0x1 << 16;
                                break;
                            case 105:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x3 << 16;
                                break;
                            case 113:
                                code = (prev | 0x80000000) | 0x19000000 | (((RuntimeGuards.getBaseLevel() + 3) << 20) & 0xf00000);
                                break;
                            case 114:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x4 << 16;
                                break;
                            case 125:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x5 << 16;
                                break;
                            case 157:
                                code = (prev | 0x80000000) | 0x2 << 20;
                                code |= 0x6 << 16;
                                break;
                            case 139:
                                code = (prev | 0x80000000) | 0x5000000 | (0x2 << 20);
                                break;
                        }
                    }
                }
                ConfigAccessor.addItem(route, new Integer(code));
                current = getPrevious()[current];
            }
            path = new ItemList();
            // The route was built from the target back to the start, so it is reversed to get
            // walking order.
            for (int i = Accessors.sizeOf(route) - 1; i >= 0; i--) {
                ConfigAccessor.addItem(path, Accessors.getItem(route, i));
            }
        }
        if (path == null) {
            short[] bytes = getEncodedBytes();
            int key3 = keyOf(GuardedFieldAccess.getKeyC());
            String text = assembleText(bytes,
                    0x1ac551 ^ keyOf(ValueHelper.getKeyA()),
                    0x1abe3d ^ keyOf(ConstantAccessors.getKeyB()),
                    0x1aa4e0 ^ key3);
            Accessors.report(text, 50, RunState.getLogSink());
        } else {
            isPaused = true;
            try {
                int currentLocation = GuardedAccessors3.getCurrentIndex();
                // Entry i-1 supplies the action and entry i the destination, which is why the loop
                // starts at 1.
                for (int i = 1; i < Accessors.sizeOf(path); i++) {
                    if (!RunState.isRunning()) {
                        break;
                    }
                    // The walk stops if the location changed since the last step was planned.
                    if (currentLocation != GuardedAccessors3.getCurrentIndex()) {
                        break;
                    }
                    int current = GameConstants.intValueOf((Integer) Accessors.getItem(path, i - 1));
                    // The mask drops any action bits in the next entry and leaves only its
                    // location index. Without it, an encoded step would be compared against
                    // adjacency entries as a huge negative number.
                    int nextLocation = 0xFFFF & GameConstants.intValueOf((Integer) Accessors.getItem(path, i));
                    if (current < 0) {
                        int key = (current >> 24) & 0x7F;
                        int rotation = (current >> 20) & 0x0F;
                        int checked = (current >> 16) & 0x0F;
                        GuardedAccessors2.pressKey(key, rotation, checked);
                    } else if ((current >= 134 && current <= 138) || nextLocation != 138) {
                        // Locations 0, 56 and 73 are left through the first tile in the tile list,
                        // not through an adjacency slot. A null tile or a tile of type 0xF does
                        // nothing here.
                        if (current == 0 || current == 56 || current == 73) {
                            Tile tile = (Tile) Accessors.getItem(ConstantAccessors.getTileList(), 0);
                            if (tile != null) {
                                if (GameLauncher.getTileType(tile) != 0xF) {
                                    GuardedAccessors2.markCell(Accessors.getTileX(tile), GameLauncher.getTileY(tile));
                                    StringTable.getLocalActor().bestBuilding = tile;
                                    ActionSender.sendAction(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)));
                                    ItemNameFormatter.formatEntry(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)), 0, 0);
                                    GuardedAccessors2.clearCell(GameLauncher.getPlayerId(), GuardedAccess.toCode(Accessors.getTileId(tile)), 0);
                                }
                            }
                        } else {
                            int slot = -1;
                            for (int j = 0; j < getAdjacency()[current].length; j++) {
                                if (getAdjacency()[current][j] == nextLocation) {
                                    slot = j;
                                    break;
                                }
                            }
                            // slot is the position of nextLocation in the adjacency row, so the
                            // order of each row decides which slot gets selected.
                            if (slot == -1) {
                                short[] bytes = getEncodedBytes();
                                int key3 = keyOf(StringTable.getKeyK());
                                String text = assembleLabel(bytes,
                                        0x1aafbe ^ keyOf(ConstantAccessors2.getKeyO()),
                                        0x1ac932 ^ keyOf(StringDecryptor.getKeyD()),
                                        0x1abbe0 ^ key3);
                                Accessors.report(text, 50, RunState.getLogSink());
                                return false;
                            }
                            RuntimeGuards.selectSlot(slot);
                        }
                    } else {
                        // Having any coins blocks entry to 138, and the walk stops.
                        if (StaticFieldReader.getCoins(StringTable.getLocalActor()) > 0) {
                            short[] bytes = getEncodedBytes();
                            int key3 = keyOf(GuardedFieldAccess.getKeyN());
                            String text = assembleMessage(bytes,
                                    0x1aa7f3 ^ keyOf(ValueHelper.getKeyL()),
                                    0x1aabc9 ^ keyOf(GuardedFieldAccess.getKeyM()),
                                    0x1ac2e1 ^ key3);
                            Accessors.report(text, 50, RunState.getLogSink());
                            return false;
                        }
                        ChatMessage boss = GuardedAccess.findItem(490);
                        if (boss == null || ConditionalAccessors.normalizeCode(Accessors.getItemId(boss)) != 490) {
                            // When the 490 item is missing, it is bought only if building is
                            // possible and the resource is at least 10. The method then returns
                            // false even after buying, so a later call has to retry.
                            if (!GameConstants.canBuild() || GuardedFieldAccess.getResource(StringTable.getLocalActor()) < 10) {
                                short[] bytes = getEncodedBytes();
                                int key3 = keyOf(RunState.getKeyE());
                                String text = assembleTitle(bytes,
                                        0x1aab9c ^ keyOf(StaticFieldReader.getKeyF()),
                                        0x1ab6b4 ^ keyOf(Accessors2.getKeyG()),
                                        0x1ab8dd ^ key3);
                                Accessors.report(text, 50, RunState.getLogSink());
                                return false;
                            }
                            GameConstants.spendResource(26);
                            StringTable.showMessage(GameLauncher.getPlayerId(), 14, ConfigAccessor.getConfigValue(), ValueHelper.getSlot());
                            ItemNameFormatter.refresh();
                            return false;
                        } else {
                            PrintStream stream = GuardedAccessors.getOutput();
                            short[] bytes = getEncodedBytes();
                            int key3 = keyOf(KeyValues.getKeyI());
                            ConstantAccessors.printLine(stream, assembleBody(bytes,
                                    0x1ac2b7 ^ keyOf(StringDecryptor.getKeyJ()),
                                    0xdc49 ^ keyOf(Accessors2.getKeyH()),
                                    0x1acd2c ^ key3));
                            GuardedFieldAccess.placeTile(GameLauncher.getPlayerId(), GameLauncher.getBuildingCode(boss));
                        }
                    }
                    // A step that did not arrive at nextLocation resets state before the next
                    // pass.
                    if (GuardedAccessors3.getCurrentIndex() != nextLocation) {
                        StaticFieldReader.resetState();
                    }
                    ConditionalAccessors.pause(100L);
                    // currentLocation advances even when the move failed. The check at the top of
                    // the next pass then stops the walk instead of acting from the wrong place.
                    currentLocation = nextLocation;
                }
            } catch (Exception e) {
                Accessors2.logException(e);
                return false;
            }
            isPaused = false;
            // The result is true only if the walk actually ends on the target, not just when a
            // path was found.
            if (GuardedAccessors3.getCurrentIndex() == target) {
                result = true;
            }
        }
        return result;
    }
}
