/*
 * Draws the tile map and keeps shared static map state. drawMap walks the visible column and row
 * range, reads each cell's tile id and flag bits, and chooses between base tiles, animated
 * overlays and per-variant replacement frames. hasTileFlag, setTileVisited and findWalkableSpot
 * turn pixel coordinates into tile cells of a flag array and test or set bits there. loadChunk
 * fills a growable table of byte arrays from a stream, and updateScrollTargets splits packed X and
 * Y positions into an upper part and low four bits held in private statics. Every field is static,
 * so all callers share one copy.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;
import CyroRia.MapFlagData;

import game.GuardedAccess;
import game.main.Accessors;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.main2.GameConstants;
import app.main2.StringTable;
import java.io.InputStream;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

public final class GameData {
    /**
     * cellWidth and cellHeight are written only by drawMap, for cells carrying flag 0x10.
     */
    private static int cellWidth;
    private static int cellHeight;
    private static int cellCount;
    /**
     * frameIndex, frameDelay and cellCount are written by the Y half of updateScrollTargets.
     */
    private static int frameIndex;
    private static int frameDelay;
    /**
     * tileStartY, subTileY and dragStartX are written by the X half of updateScrollTargets.
     */
    private static int tileStartY;
    private static int subTileY;
    private static int dragStartX;
    /**
     * Chunk table indexed by chunk number; slots that were never loaded stay null.
     */
    private static byte[][] agTable;
    public static int timer;
    public static int hits;
    public static int encounterCount;
    public static int elapsed;


    /**
     * The parameter order differs from the field order, so callers must pass encounterCount,
     * elapsed, timer, hits in that order.
     */
    public static void setViewport(int encounterCount, int elapsed, int timer, int hits) {
        GameData.timer = timer;
        GameData.hits = hits;
        GameData.encounterCount = encounterCount;
        GameData.elapsed = elapsed;
    }

    public static void loadChunk(int index, InputStream stream) {
        // Any exception, such as a negative index or a short stream, is swallowed. If reading
        // fails after the new array is stored, the slot keeps that array.
        try {
            // Grow the chunk table when the index lies past its end
            if (getAgTable().length <= index) {
                // Ten spare slots past the index: loading index 12 into a 5-slot table gives 22
                // slots, so the next few indices need no further copy.
                byte[][] grown = new byte[index + 10][];
                GuardedAccess.copyArray(getAgTable(), 0, grown, 0, getAgTable().length);
                agTable = grown;
            }
            // The length is read before the bytes, so the stream must hold a length followed by
            // that many bytes.
            getAgTable()[index] = new byte[ConfigAccessor.readLength(stream)];
            ConfigAccessor.readFully(stream, getAgTable()[index]);
        } catch (Exception ignored) {}
    }

    /**
     * Draws every visible cell column by column. Cells with flag 0x100 are skipped entirely.
     * Otherwise the variant-specific branches may draw a replacement and stop, or fall through to
     * the final flag checks that draw the base tile.
     */
    public static final void drawMap(GraphicsHelper g) {
        for (int row, col = GuardedAccess.getStartColumn(); col < FieldAccessHelper.getEndColumn(); ++col) {
            row = Accessors.getStartRow();
            while (row < Accessors.getEndRow()) {
                int tile = Metrics.getTiles()[row * GuardedAccessors.getMapWidth() + col];
                // A branch that breaks out of cell skips the remaining drawing for this tile
                cell:
                if ((lookupTile(col, row) & 0x100) != 0x100) {
                    // Apart from variant 4 cells with bit 0x40, the stored id is made zero-based,
                    // so a stored 0 becomes -1 and draws nothing.
                    if (GuardedAccessors3.getTileVariant() != 4 || (lookupTile(col, row) & 0x40) != 64) {
                        --tile;
                    } else {
                        // Variant 4 cells with bit 0x40 borrow the tile directly above, so the row
                        // must be at least 1 for this index to stay in range. Listed ids draw a
                        // fixed frame or nothing and stop; any other id is drawn and the cell goes
                        // on to the flag checks.
                        tile = Metrics.getTiles()[(row - 1) * GuardedAccessors.getMapWidth() + col] - 1;
                        if (tile == 15) {
                            drawSprite(g, getTileImage(), 0, 17 * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 5) {
                            drawSprite(g, getTileImage(), 0, 7 * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 18 || tile == 22 || tile == 15) {
                            drawSprite(g, getTileImage(), 0, 17 * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 44 || tile == 52 || tile == 51) {
                            drawSprite(g, getTileImage(), 0, 56 * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 24 || tile == 23 || tile == 20 || tile == 21 || tile == 19 || tile == 12 || tile == 13) {
                            break cell;
                        } else if (tile != -1) {
                            drawSprite(g, getTileImage(), 0, tile * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                        } else if (tile == -1) {
                            break cell;
                        }
                    }
                    // In variant 1, flag 0x20 shows a four-frame overlay that advances every tick:
                    // animFrame 6 gives 6 % 4 = 2, so source y 48.
                    if (GuardedAccessors3.getTileVariant() == 1) {
                        if ((lookupTile(col, row) & 0x20) == 32) {
                            drawSprite(g, getOverlayImage(), 0, ConfigAccessor.getAnimFrame() % 4 * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if ((lookupTile(col, row) & 0x40) == 64 || (lookupTile(col, row) & 0x800) == 2048) {
                            // Cells flagged 0x40 or 0x800 take their look from the cell above: an
                            // overlay if that cell has 0x20, or a fixed frame if it has 0x1000.
                            if ((lookupTile(col, row - 1) & 0x20) == 32) {
                                drawSprite(g, getOverlayImage(), 0, ConfigAccessor.getAnimFrame() % 4 * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            } else if ((lookupTile(col, row - 1) & 0x1000) == 4096) {
                                // Source y 504 is strip 21 of 24 pixels, the same frame variant 2
                                // uses for ids below 40.
                                drawSprite(g, getTileImage(), 0, 504, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            }
                        }
                    }
                    if (GuardedAccessors3.getTileVariant() == 2) {
                        if ((lookupTile(col, row) & 0x20) == 32) {
                            // Slow overlay: animFrame 5 gives 5 % 8 = 5, then 5 >> 1 = 2, so
                            // source y 48. Each of the four frames shows for two ticks.
                            drawSprite(g, getOverlayImage(), 0, (ConfigAccessor.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 17) {
                            drawSprite(g, getAltTileImage(), 0, (ConfigAccessor.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 133) {
                            drawSprite(g, getTileImage(), 0, 132 * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if ((lookupTile(col, row) & 0x40) == 64 || (lookupTile(col, row) & 0x800) == 2048) {
                            if ((lookupTile(col, row - 1) & 0x20) == 32) {
                                drawSprite(g, getOverlayImage(), 0, ConfigAccessor.getAnimFrame() % 4 * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            } else if ((lookupTile(col, row - 1) & 0x1000) == 4096) {
                                int frame;
                                // The frame depends on the id one or two rows up. An id of 55 maps
                                // to 54 and ids below 40 map to 21. Above 19 with 47 two rows up
                                // gives frame 47 and source y 1128. Above 35 with 30 two rows up
                                // gives 21.
                                int baseId = getTileId(col, row - 1);
                                if (baseId == 55) {
                                    frame = 54;
                                } else if (baseId == 19 || baseId == 35) {
                                    int altId = getTileId(col, row - 2);
                                    if (altId == 55) {
                                        frame = 54;
                                    } else {
                                        frame = altId;
                                        if (altId < 40) {
                                            frame = 21;
                                        }
                                    }
                                } else if (baseId < 40) {
                                    frame = 21;
                                } else {
                                    frame = 110;
                                }
                                drawSprite(g, getTileImage(), 0, frame * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            }
                        }
                    }
                    if (GuardedAccessors3.getTileVariant() == 3) {
                        if ((lookupTile(col, row) & 0x20) == 32) {
                            drawSprite(g, getOverlayImage(), 0, (ConfigAccessor.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if (tile == 23) {
                            drawSprite(g, getAltTileImage(), 0, (ConfigAccessor.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            break cell;
                        } else if ((lookupTile(col, row) & 0x40) == 64 || (lookupTile(col, row) & 0x800) == 2048) {
                            if ((lookupTile(col, row - 1) & 0x20) == 32) {
                                drawSprite(g, getOverlayImage(), 0, ConfigAccessor.getAnimFrame() % 4 * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            } else if ((lookupTile(col, row - 1) & 0x1000) == 4096) {
                                // If the id above is 25, the id two rows up is used. An id of 45
                                // is drawn as 44, and the result is made zero-based, so 44 gives
                                // (44 - 1) * 24 = 1032.
                                int baseId = getTileId(col, row - 1);
                                int frame = baseId;
                                if (baseId == 25) {
                                    frame = getTileId(col, row - 2);
                                }
                                int value = frame;
                                if (frame == 45) {
                                    value = 44;
                                }
                                drawSprite(g, getTileImage(), 0, (value - 1) * 24, 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                                break cell;
                            }
                        }
                    }
                    // Both statics are refreshed before drawing; this cell's x comes from
                    // getOffsetIndex plus the camera X, not from its column.
                    if ((lookupTile(col, row) & 0x10) == 16) {
                        cellWidth = GuardedAccessors3.getTileSize() * col - Accessors.getCameraX() - ActionTimer.getOffset();
                        cellHeight = (GuardedAccessors3.getTileSize() - 2) * getRowStride() / GuardedAccessors3.getTileSize() + ActionTimer.getOffset();
                        drawSprite(g, getTileImage(), 0, tile * GuardedAccessors3.getTileSize(), 24, 24, 0, getOffsetIndex() + Accessors.getCameraX(), row * GuardedAccessors3.getTileSize(), 0);
                    } else if ((lookupTile(col, row) & 0x200) == 512) {
                        if (tile != -1) {
                            drawSprite(g, getTileImage(), 0, tile * GuardedAccessors3.getTileSize(), 24, 1, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                            drawSprite(g, getTileImage(), 0, tile * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize() + 1, 0);
                        }
                    } else if (tile != -1) {
                        drawSprite(g, getTileImage(), 0, tile * GuardedAccessors3.getTileSize(), 24, 24, 0, col * GuardedAccessors3.getTileSize(), row * GuardedAccessors3.getTileSize(), 0);
                    }
                }
                ++row;
            }
        }
    }

    /**
     * Pixel coordinates divide down to a cell: with tile size 24, (50, 30) gives column 2 and row
     * 1. The result is true only if every bit of flag is set. Java division truncates toward zero,
     * so x from -23 to -1 still maps to column 0.
     */
    public static final boolean hasTileFlag(int x, int y, int flag) {
        boolean found = false;
        try {
            int value = MapFlagData.getMapData()[y / GuardedAccessors3.getTileSize() * GuardedAccessors.getMapWidth() + x / GuardedAccessors3.getTileSize()];
            return (value & flag) == flag;
        } catch (Exception e) {
            // Any out-of-range index, or any other exception, counts as the flag being absent.
            return found;
        }
    }

    /**
     * Looks for a cell with flag 2 near centerX, starting at the pixel row of tile y, and writes
     * the hit to out[0] and out[1]; out needs at least two slots. The centre point itself is
     * accepted without the bounds checks used in the scan.
     */
    public static boolean findWalkableSpot(int centerX, int y, int[] out) {
        int candX;
        int baseY = StringTable.tileToPixelY(y);
        if (Accessors.isFlagAt(centerX, baseY, 2)) {
            out[0] = centerX;
            out[1] = baseY;
            return true;
        }
        // Scans a 5 by 5 grid row by row, from baseY down 96 pixels and from centerX - 48 to
        // centerX + 48 in 24-pixel steps. The first match wins, so nearer rows take priority over
        // side columns.
        for (int row = 0; row < 5; ++row) {
            int candY = baseY + row * 24;
            for (int col = 0; col < 5; ++col) {
                candX = centerX - 48 + col * 24;
                // Candidates at or below the view height, or within 24 pixels of the left or right
                // edge, are rejected before the flag test.
                if (candY >= StaticFieldReader.getViewHeight() || candX <= 24 || candX >= GuardedFieldAccess.getViewWidth() - 24 || !Accessors.isFlagAt(candX, candY, 2)) continue;
                out[0] = candX;
                out[1] = candY;
                return true;
            }
        }
        // No match leaves out untouched.
        return false;
    }

    /**
     * Rounds down to a multiple of the tile size: 50 gives 48 with size 24. Negative values round
     * toward zero, so -10 gives 0.
     */
    public static final int snapToTile(int pos) {
        return pos / GuardedAccessors3.getTileSize() * GuardedAccessors3.getTileSize();
    }

    /**
     * Runs only for large maps: cell count at or above StringTable's limit, or scaled height at or
     * above ActionTimer's limit. Each axis updates only while its current value differs from its
     * target.
     */
    public static void updateScrollTargets() {
        if (GuardedAccessors.getMapWidth() * GuardedAccessors.getMapHeight() >= StringTable.getLimit() || GameConstants.getScale() * GuardedAccessors.getMapHeight() >= ActionTimer.getLimit()) {
            if (getCurrentY() != getTargetY()) {
                // Subtraction binds tighter than the shift, so this is (target - current) * 4:
                // target 10 and current 7 give 12.
                frameDelay = getTargetY() - getCurrentY() << 2;
                frameIndex = getPackedStateY() + getPackedOffsetY();
                // The packed value splits in two: the part above four bits is added to the current
                // value, and the low four bits end up in frameIndex. Packed 53 (0x35) adds 3 and
                // leaves 5.
                cellCount = getCurrentY() + (getPackedStateY() >> 4);
                frameIndex = getPackedStateY() & 0xF;
            }
            if (getCurrentX() != getTargetX()) {
                // Mirrors the Y steps for the X axis, with the same shift and the same 0xF split.
                dragStartX = getTargetX() - getCurrentX() << 2;
                subTileY = getPackedStateX() + getPackedOffsetX();
                tileStartY = getCurrentX() + (getPackedStateX() >> 4);
                subTileY = getPackedStateX() & 0xF;
            }
        }
    }

    /**
     * Sets bit 0x200 in the MapFlagData entry for the cell containing pixel (x, y), using the same
     * index formula as hasTileFlag. Coordinates outside the map throw here, since there is no
     * catch.
     */
    public static final void setTileVisited(int x, int y) {
        MapFlagData.getMapData()[y / GuardedAccessors3.getTileSize() * GuardedAccessors.getMapWidth() + x / GuardedAccessors3.getTileSize()] |= 0x200;
    }
}
