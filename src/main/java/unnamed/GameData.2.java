/*
 * Prepares a level for play: it sets two size counters, builds a bit-flag value for every map cell
 * and renders the whole map into an image. One pass over the cells ORs bits into the shared array
 * returned by GuardedAccessors.tileFlags(). Each cell can get a bit from its cell-table entry, and
 * for levels 1 to 4 more bits from its tile id in MapData.tiles(). The same pass records a marker
 * value in frame. The map is then drawn tile by tile, enemy groups may be queued depending on the
 * map id, and any exception on the way prints diagnostics and shuts the game down.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.MapLayout;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;
import java.io.PrintStream;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;

import main.GameMidlet;

/**
 * All state is static, so each loadLevel call overwrites the counters and the buffer of the
 * previous level.
 */
public final class GameData {

    /**
     * Set by loadLevel to the map row count times GuardedAccessors3.cellScale().
     */
    public static int      CELL_COUNT;
    /**
     * Set by loadLevel to the map column count times GuardedAccessors3.cellScale().
     */
    public static int      STOPPER_COUNT;
    /**
     * Replaced on each load with an image sized to the whole map, with tile size and scale factor
     * applied.
     */
    public static Image    BUFFER;

    /**
     * Holds one less than the id of the last marker tile found in scan order, or the id itself for
     * tiles 109 and 110 on level 3; a map with no marker tile leaves the previous level's value in
     * place.
     */
    private static int     frame;

    /** Builds the tile flag table for the given tile set and renders the map into the buffer image. */
    public static void loadLevel(int levelID) {
        // Example: with 15 rows and a cell scale of 4, CELL_COUNT becomes 60.
        CELL_COUNT = GameConstants.mapRows() * GuardedAccessors3.cellScale();
        STOPPER_COUNT = MapLayout.mapColumns() * GuardedAccessors3.cellScale();

        // The flag pass, the image build and the spawn step all share this try, so a failure in
        // any of them goes to the shutdown handler below.
        try {
            // Cells are visited in row-major order, so index i is row * columns + column; with 20
            // columns and 15 rows the loop covers indices 0 to 299.
            for (int i = 0; i < MapLayout.mapColumns() * GameConstants.mapRows(); ++i) {
                // The null check runs first, so the lookup is never attempted without a table. A
                // cell whose boxIndex key is found gets bit 2 whatever the level id; flags are
                // ORed, so bits already in the array are kept.
                if (Accessors.cellTable() != null
                    && GuardedAccess.lookup(Accessors.cellTable(), GuardedAccessors3.boxIndex(i)) != null) {
                    GuardedAccessors.tileFlags()[i] |= 2;
                }

                // Only level ids 1 to 4 have tile tables; any other id leaves cells with at most
                // the cell-table bit. Each level uses its own tile numbering, so the same id can
                // mean different flags on different levels.
                if (levelID == 4) {
                    // On level 4 these ids get bit 2; several of them also get a more specific bit
                    // in the checks below.
                    if (MapData.tiles()[i] == 1 || MapData.tiles()[i] == 2
                        || MapData.tiles()[i] == 3 || MapData.tiles()[i] == 4
                        || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6
                        || MapData.tiles()[i] == 9 || MapData.tiles()[i] == 10
                        || MapData.tiles()[i] == 79 || MapData.tiles()[i] == 80
                        || MapData.tiles()[i] == 13 || MapData.tiles()[i] == 14
                        || MapData.tiles()[i] == 43 || MapData.tiles()[i] == 44
                        || MapData.tiles()[i] == 45 || MapData.tiles()[i] == 50) {
                        GuardedAccessors.tileFlags()[i] |= 2;
                    }

                    // Ids 9 and 11 get bit 4; tile 9 is also in the list above, so it ends with 2
                    // | 4 = 6.
                    if (MapData.tiles()[i] == 9 || MapData.tiles()[i] == 11) {
                        GuardedAccessors.tileFlags()[i] |= 4;
                    }
                    // Ids 10 and 12 get bit 8; tile 10 ends with 2 | 8 = 10, tile 12 with just 8.
                    if (MapData.tiles()[i] == 10 || MapData.tiles()[i] == 12) {
                        GuardedAccessors.tileFlags()[i] |= 8;
                    }
                    // Ids 13 and 14 end with 2 | 1024 = 1026.
                    if (MapData.tiles()[i] == 13 || MapData.tiles()[i] == 14) {
                        GuardedAccessors.tileFlags()[i] |= 1024;
                    }

                    // Ids 76 to 78 get bit 64, and 78 also gets 4096, giving 4160.
                    if (MapData.tiles()[i] == 76 || MapData.tiles()[i] == 77 || MapData.tiles()[i] == 78) {
                        GuardedAccessors.tileFlags()[i] |= 64;
                        if (MapData.tiles()[i] == 78) {
                            GuardedAccessors.tileFlags()[i] |= 4096;
                        }
                    }
                }

                // Level 1 table; the checks are independent, so one id can collect bits from
                // several of them.
                if (levelID == 1) {
                    // Tile 22 sets frame to 21.
                    if (MapData.tiles()[i] == 22) {
                        frame = MapData.tiles()[i] - 1;
                    }

                    // Ids that get bit 2 on level 1.
                    if (MapData.tiles()[i] == 1 || MapData.tiles()[i] == 2 || MapData.tiles()[i] == 3
                        || MapData.tiles()[i] == 4 || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6
                        || MapData.tiles()[i] == 7 || MapData.tiles()[i] == 36 || MapData.tiles()[i] == 37
                        || MapData.tiles()[i] == 54 || MapData.tiles()[i] == 91 || MapData.tiles()[i] == 92
                        || MapData.tiles()[i] == 93 || MapData.tiles()[i] == 94 || MapData.tiles()[i] == 73
                        || MapData.tiles()[i] == 74 || MapData.tiles()[i] == 97 || MapData.tiles()[i] == 98
                        || MapData.tiles()[i] == 116 || MapData.tiles()[i] == 117 || MapData.tiles()[i] == 118
                        || MapData.tiles()[i] == 120 || MapData.tiles()[i] == 61) {
                        GuardedAccessors.tileFlags()[i] |= 2;
                    }

                    // Ids that get bit 4096 on level 1. Ids 2 to 6, 36, 37 and 61 also got bit 2
                    // above, so tile 3, for example, ends with 4098.
                    if (MapData.tiles()[i] == 2 || MapData.tiles()[i] == 3 || MapData.tiles()[i] == 4
                        || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6 || MapData.tiles()[i] == 20
                        || MapData.tiles()[i] == 21 || MapData.tiles()[i] == 22 || MapData.tiles()[i] == 23
                        || MapData.tiles()[i] == 36 || MapData.tiles()[i] == 37 || MapData.tiles()[i] == 38
                        || MapData.tiles()[i] == 39 || MapData.tiles()[i] == 61) {
                        GuardedAccessors.tileFlags()[i] |= 4096;
                    }

                    // Ids that get bit 16 on level 1.
                    if (MapData.tiles()[i] == 8 || MapData.tiles()[i] == 9 || MapData.tiles()[i] == 10
                        || MapData.tiles()[i] == 12 || MapData.tiles()[i] == 13 || MapData.tiles()[i] == 14
                        || MapData.tiles()[i] == 30) {
                        GuardedAccessors.tileFlags()[i] |= 16;
                    }

                    // Only tile 17 gets bit 32 and only tile 18 gets bit 128 on this level.
                    if (MapData.tiles()[i] == 17) {
                        GuardedAccessors.tileFlags()[i] |= 32;
                    }

                    if (MapData.tiles()[i] == 18) {
                        GuardedAccessors.tileFlags()[i] |= 128;
                    }

                    // Ids that get bit 4; tile 61 is in both this list and the bit 8 list below.
                    if (MapData.tiles()[i] == 37 || MapData.tiles()[i] == 38 || MapData.tiles()[i] == 61) {
                        GuardedAccessors.tileFlags()[i] |= 4;
                    }

                    // Tile 61 ends with 2 | 4096 | 4 | 8 = 4110 on level 1.
                    if (MapData.tiles()[i] == 36 || MapData.tiles()[i] == 39 || MapData.tiles()[i] == 61) {
                        GuardedAccessors.tileFlags()[i] |= 8;
                    }

                    // inherits the 4096 flag from the tile above
                    if (MapData.tiles()[i] == 19) {
                        // The cell one row up (index i minus the column count) has a lower index,
                        // so its flags are already final for this pass. Example: with 20 columns,
                        // cell 47 copies bit 4096 only if cell 27 has it.
                        GuardedAccessors.tileFlags()[i] |= 64;
                        if ((GuardedAccessors.tileFlags()[i - MapLayout.mapColumns()] & 4096) == 4096) {
                            GuardedAccessors.tileFlags()[i] |= 4096;
                        }
                    }

                    // Bit 2048 for tile 35, bit 1024 for tile 7 and bit 256 for ids 32 to 34
                    // follow the same pattern as other single-purpose bits.
                    if (MapData.tiles()[i] == 35) {
                        GuardedAccessors.tileFlags()[i] |= 2048;
                    }

                    if (MapData.tiles()[i] == 7) {
                        GuardedAccessors.tileFlags()[i] |= 1024;
                    }

                    if (MapData.tiles()[i] == 32 || MapData.tiles()[i] == 33 || MapData.tiles()[i] == 34) {
                        GuardedAccessors.tileFlags()[i] |= 256;
                    }
                }

                // Level 2 reuses most of level 1's ids and adds more, including bit 8192.
                if (levelID == 2) {
                    // Tiles 22, 103 and 111 set frame to 21, 102 or 110; if several are on the
                    // map, the one with the highest index wins.
                    if (MapData.tiles()[i] == 22 || MapData.tiles()[i] == 103 || MapData.tiles()[i] == 111) {
                        frame = MapData.tiles()[i] - 1;
                    }

                    // Ids that get bit 2 on level 2.
                    if (MapData.tiles()[i] == 1 || MapData.tiles()[i] == 2 || MapData.tiles()[i] == 3
                        || MapData.tiles()[i] == 4 || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6
                        || MapData.tiles()[i] == 7 || MapData.tiles()[i] == 36 || MapData.tiles()[i] == 37
                        || MapData.tiles()[i] == 54 || MapData.tiles()[i] == 61 || MapData.tiles()[i] == 73
                        || MapData.tiles()[i] == 76 || MapData.tiles()[i] == 77 || MapData.tiles()[i] == 78
                        || MapData.tiles()[i] == 79 || MapData.tiles()[i] == 82 || MapData.tiles()[i] == 83
                        || MapData.tiles()[i] == 98 || MapData.tiles()[i] == 99 || MapData.tiles()[i] == 100
                        || MapData.tiles()[i] == 102 || MapData.tiles()[i] == 103 || MapData.tiles()[i] == 108
                        || MapData.tiles()[i] == 109 || MapData.tiles()[i] == 110 || MapData.tiles()[i] == 112
                        || MapData.tiles()[i] == 113 || MapData.tiles()[i] == 116 || MapData.tiles()[i] == 117
                        || MapData.tiles()[i] == 125 || MapData.tiles()[i] == 126 || MapData.tiles()[i] == 127
                        || MapData.tiles()[i] == 129 || MapData.tiles()[i] == 130) {
                        GuardedAccessors.tileFlags()[i] |= 2;
                    }

                    // Ids that get bit 4096 on level 2; unlike level 1, tile 2 is not in this list
                    // but tile 1 is.
                    if (MapData.tiles()[i] == 1 || MapData.tiles()[i] == 3 || MapData.tiles()[i] == 4
                        || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6 || MapData.tiles()[i] == 20
                        || MapData.tiles()[i] == 21 || MapData.tiles()[i] == 22 || MapData.tiles()[i] == 23
                        || MapData.tiles()[i] == 36 || MapData.tiles()[i] == 37 || MapData.tiles()[i] == 38
                        || MapData.tiles()[i] == 39 || MapData.tiles()[i] == 55 || MapData.tiles()[i] == 109
                        || MapData.tiles()[i] == 111 || MapData.tiles()[i] == 112 || MapData.tiles()[i] == 113
                        || MapData.tiles()[i] == 114 || MapData.tiles()[i] == 115 || MapData.tiles()[i] == 116
                        || MapData.tiles()[i] == 127 || MapData.tiles()[i] == 129 || MapData.tiles()[i] == 130) {
                        GuardedAccessors.tileFlags()[i] |= 4096;
                    }

                    // Ids that get bit 16 on level 2; 135 is the only id added to level 1's list.
                    if (MapData.tiles()[i] == 8 || MapData.tiles()[i] == 9 || MapData.tiles()[i] == 10
                        || MapData.tiles()[i] == 12 || MapData.tiles()[i] == 13 || MapData.tiles()[i] == 14
                        || MapData.tiles()[i] == 30 || MapData.tiles()[i] == 135) {
                        GuardedAccessors.tileFlags()[i] |= 16;
                    }

                    if (MapData.tiles()[i] == 17) {
                        GuardedAccessors.tileFlags()[i] |= 32;
                    }

                    if (MapData.tiles()[i] == 18) {
                        GuardedAccessors.tileFlags()[i] |= 128;
                    }

                    // Ids 61, 127 and 130 are in both the bit 4 list and the bit 8 list below when
                    // their lists overlap; 127 is in both.
                    if (MapData.tiles()[i] == 61 || MapData.tiles()[i] == 37 || MapData.tiles()[i] == 38 || MapData.tiles()[i] == 127 || MapData.tiles()[i] == 130 || MapData.tiles()[i] == 131) {
                        GuardedAccessors.tileFlags()[i] |= 4;
                    }
                    if (MapData.tiles()[i] == 61 || MapData.tiles()[i] == 36 || MapData.tiles()[i] == 39 || MapData.tiles()[i] == 127 || MapData.tiles()[i] == 129 || MapData.tiles()[i] == 132) {
                        GuardedAccessors.tileFlags()[i] |= 8;
                    }
                    // inherits the 4096 flag from the tile above
                    if (MapData.tiles()[i] == 19) {
                        // Tile 19 works as on level 1: bit 64 plus 4096 copied from the cell
                        // above.
                        GuardedAccessors.tileFlags()[i] |= 64;
                        if ((GuardedAccessors.tileFlags()[i - MapLayout.mapColumns()] & 4096) == 4096) {
                            GuardedAccessors.tileFlags()[i] |= 4096;
                        }
                    }
                    // Tile 134 gets the same treatment as tile 19.
                    if (MapData.tiles()[i] == 134) {
                        GuardedAccessors.tileFlags()[i] |= 64;
                        if ((GuardedAccessors.tileFlags()[i - MapLayout.mapColumns()] & 4096) == 4096) {
                            GuardedAccessors.tileFlags()[i] |= 4096;
                        }
                    }
                    if (MapData.tiles()[i] == 35) {
                        GuardedAccessors.tileFlags()[i] |= 2048;
                    }
                    if (MapData.tiles()[i] == 7) {
                        GuardedAccessors.tileFlags()[i] |= 1024;
                    }
                    if (MapData.tiles()[i] == 32 || MapData.tiles()[i] == 33 || MapData.tiles()[i] == 34) {
                        GuardedAccessors.tileFlags()[i] |= 256;
                    }
                    // Tile 127 collects 2, 4, 8, 4096 and 8192, giving 12302.
                    if (MapData.tiles()[i] == 61 || MapData.tiles()[i] == 127) {
                        GuardedAccessors.tileFlags()[i] |= 8192;
                    }
                }

                // Level 3 uses different ids for the shared bits: 23 for 32, 24 for 128, 25 for
                // the row-above tile, 34 for 2048 and 17 for 1024. It also uses bits up to 524288.
                if (levelID == 3) {
                    if (MapData.tiles()[i] == 12 || MapData.tiles()[i] == 51 || MapData.tiles()[i] == 88 || MapData.tiles()[i] == 116 || MapData.tiles()[i] == 128) {
                        // For these ids frame is the id minus one, for example 51 gives 50.
                        frame = MapData.tiles()[i] - 1;
                    }
                    // Tiles 109 and 110 store their own id instead. Neither is in the list above,
                    // so only one of the two assignments applies to a cell.
                    if (MapData.tiles()[i] == 109 || MapData.tiles()[i] == 110) {
                        frame = MapData.tiles()[i];
                    }

                    // Ids that get bit 2 on level 3.
                    if (MapData.tiles()[i] == 1 || MapData.tiles()[i] == 2 || MapData.tiles()[i] == 3
                        || MapData.tiles()[i] == 4 || MapData.tiles()[i] == 5 || MapData.tiles()[i] == 6
                        || MapData.tiles()[i] == 7 || MapData.tiles()[i] == 11 || MapData.tiles()[i] == 14
                        || MapData.tiles()[i] == 17 || MapData.tiles()[i] == 43 || MapData.tiles()[i] == 51
                        || MapData.tiles()[i] == 63 || MapData.tiles()[i] == 65 || MapData.tiles()[i] == 67
                        || MapData.tiles()[i] == 68 || MapData.tiles()[i] == 71 || MapData.tiles()[i] == 72
                        || MapData.tiles()[i] == 83 || MapData.tiles()[i] == 84 || MapData.tiles()[i] == 85
                        || MapData.tiles()[i] == 87 || MapData.tiles()[i] == 91 || MapData.tiles()[i] == 94
                        || MapData.tiles()[i] == 97 || MapData.tiles()[i] == 98 || MapData.tiles()[i] == 106
                        || MapData.tiles()[i] == 107 || MapData.tiles()[i] == 111 || MapData.tiles()[i] == 113
                        || MapData.tiles()[i] == 117 || MapData.tiles()[i] == 118 || MapData.tiles()[i] == 119
                        || MapData.tiles()[i] == 125 || MapData.tiles()[i] == 126 || MapData.tiles()[i] == 129
                        || MapData.tiles()[i] == 130 || MapData.tiles()[i] == 131 || MapData.tiles()[i] == 133
                        || MapData.tiles()[i] == 136 || MapData.tiles()[i] == 138 || MapData.tiles()[i] == 139
                        || MapData.tiles()[i] == 142) {
                        GuardedAccessors.tileFlags()[i] |= 2;
                    }

                    // Ids that get bit 4096 on level 3.
                    if (MapData.tiles()[i] == 124 || MapData.tiles()[i] == 116 || MapData.tiles()[i] == 123
                        || MapData.tiles()[i] == 44 || MapData.tiles()[i] == 12 || MapData.tiles()[i] == 15
                        || MapData.tiles()[i] == 16 || MapData.tiles()[i] == 45 || MapData.tiles()[i] == 10
                        || MapData.tiles()[i] == 9) {
                        GuardedAccessors.tileFlags()[i] |= 4096;
                    }

                    if (MapData.tiles()[i] == 23) {
                        GuardedAccessors.tileFlags()[i] |= 32;
                    }

                    if (MapData.tiles()[i] == 24) {
                        GuardedAccessors.tileFlags()[i] |= 128;
                    }

                    // Ids that get bit 4; 51 and 111 are also in the bit 8 list below, so they
                    // carry both.
                    if (MapData.tiles()[i] == 6 || MapData.tiles()[i] == 15 || MapData.tiles()[i] == 51
                        || MapData.tiles()[i] == 95 || MapData.tiles()[i] == 97 || MapData.tiles()[i] == 106
                        || MapData.tiles()[i] == 111 || MapData.tiles()[i] == 123 || MapData.tiles()[i] == 125
                        || MapData.tiles()[i] == 138 || MapData.tiles()[i] == 140) {
                        GuardedAccessors.tileFlags()[i] |= 4;
                    }

                    if (MapData.tiles()[i] == 7 || MapData.tiles()[i] == 16 || MapData.tiles()[i] == 51
                        || MapData.tiles()[i] == 96 || MapData.tiles()[i] == 98 || MapData.tiles()[i] == 107
                        || MapData.tiles()[i] == 111 || MapData.tiles()[i] == 124 || MapData.tiles()[i] == 126
                        || MapData.tiles()[i] == 139 || MapData.tiles()[i] == 141) {
                        GuardedAccessors.tileFlags()[i] |= 8;
                    }

                    // inherits the 4096 flag from the tile above
                    if (MapData.tiles()[i] == 25) {
                        // Tile 25 gets bit 64 and copies 4096 from the cell one row up, like tile
                        // 19 on levels 1 and 2.
                        GuardedAccessors.tileFlags()[i] |= 64;
                        if ((GuardedAccessors.tileFlags()[i - MapLayout.mapColumns()] & 4096) == 4096) {
                            GuardedAccessors.tileFlags()[i] |= 4096;
                        }
                    }

                    if (MapData.tiles()[i] == 34) {
                        GuardedAccessors.tileFlags()[i] |= 2048;
                    }

                    if (MapData.tiles()[i] == 17) {
                        GuardedAccessors.tileFlags()[i] |= 1024;
                    }

                    // Ids that get bit 256 on level 3.
                    if (MapData.tiles()[i] == 33 || MapData.tiles()[i] == 103 || MapData.tiles()[i] == 104
                        || MapData.tiles()[i] == 105 || MapData.tiles()[i] == 26 || MapData.tiles()[i] == 33) {
                        GuardedAccessors.tileFlags()[i] |= 256;
                    }

                    // Ids that get bit 8192; tile 51 collects 2, 4, 8 and 8192, giving 8206.
                    if (MapData.tiles()[i] == 51 || MapData.tiles()[i] == 111 || MapData.tiles()[i] == 68) {
                        GuardedAccessors.tileFlags()[i] |= 8192;
                    }

                    // Ids that get bit 16384. Tile 110 also gets 262144 and tile 143 also gets
                    // 524288 below, so each of those has two high bits set.
                    if (MapData.tiles()[i] == 82 || MapData.tiles()[i] == 110 || MapData.tiles()[i] == 143) {
                        GuardedAccessors.tileFlags()[i] |= 16384;
                    }

                    // Single-tile bits: 113 gets 65536 and 142 gets 32768.
                    if (MapData.tiles()[i] == 113) {
                        GuardedAccessors.tileFlags()[i] |= 65536;
                    }

                    if (MapData.tiles()[i] == 142) {
                        GuardedAccessors.tileFlags()[i] |= 32768;
                    }

                    // Ids 40 and 41 get bit 131072.
                    if (MapData.tiles()[i] == 40 || MapData.tiles()[i] == 41) {
                        GuardedAccessors.tileFlags()[i] |= 131072;
                    }

                    if (MapData.tiles()[i] == 110) {
                        GuardedAccessors.tileFlags()[i] |= 262144;
                    }

                    if (MapData.tiles()[i] == 143) {
                        GuardedAccessors.tileFlags()[i] |= 524288;
                    }
                }
            }

            // Example: 20 columns, a tile size of 16 and a scale factor of 2 give an image 640
            // pixels wide.
            BUFFER = createImage(MapLayout.mapColumns() * MapLayout.tileSize() * GuardedLookups.scaleFactor(),
                    GameConstants.mapRows() * MapLayout.tileSize() * GuardedLookups.scaleFactor());
            // Drawing goes to the image returned by StringTable.bufferImage(), through this
            // context.
            GraphicsContext g = new GraphicsContext(graphicsOf(StringTable.bufferImage()));
            // Color 0 is black as an RGB int. The fill covers columns × tileSize by rows ×
            // tileSize, with no scale factor applied.
            GraphicsCalls.setColor(g, 0);
            GraphicsCalls.fillRect(g, 0, 0,
                    MapLayout.mapColumns() * MapLayout.tileSize(),
                    GameConstants.mapRows() * MapLayout.tileSize());

            // draw every non-empty tile from the tile strip into the map image
            for (int col = 0; col < MapLayout.mapColumns(); col++) {
                for (int row = 0; row < GameConstants.mapRows(); row++) {
                    // Tile ids are stored row-major and are one-based, so subtracting one gives
                    // the strip index and id 0 gives -1, meaning an empty cell.
                    int tile = MapData.tiles()[MapLayout.mapColumns() * row + col] - 1;
                    if (tile != -1) {
                        // The source rectangle starts at x 0 and at tile × tileSize down the tile
                        // strip. Example: tile size 16, id 5, column 3, row 2 copies strip y 64 to
                        // position (48, 32).
                        drawRegion(g, tileImage(), 0, tile * MapLayout.tileSize(),
                                MapLayout.tileSize(), MapLayout.tileSize(), 0,
                                MapLayout.tileSize() * col,
                                MapLayout.tileSize() * row, 0);
                    }
                }
            }

            // When spawning is blocked, no enemy group is queued for this map.
            if (!GuardedAccess.isSpawnBlocked()) {
                // The first test, mapId() <= 4, already covers 0, so map ids up to 4 match, along
                // with the listed ids and ranges.
                if (Accessors.mapId() == 0 || Accessors.mapId() <= 4
                    || Accessors.mapId() >= 16 && Accessors.mapId() <= 18
                    || Accessors.mapId() >= 24 && Accessors.mapId() <= 27
                    || Accessors.mapId() == 22 || Accessors.mapId() == 33
                    || Accessors.mapId() == 34 || Accessors.mapId() == 38
                    || Accessors.mapId() == 57 || Accessors.mapId() == 58
                    || Accessors.mapId() == 60 || Accessors.mapId() == 68
                    || Accessors.mapId() >= 70 && Accessors.mapId() <= 75
                    || Accessors.mapId() == 81) {
                    // Queues one group built with type 1 and a second argument of 10.
                    ConstantAccessors.addElement(ItemNameFormatter.spawnQueue(), new EnemyGroup((byte) 1, 10));
                }

                // These ids do not overlap the list above, so a load queues at most one group.
                if (Accessors.mapId() >= 39 && Accessors.mapId() <= 44
                    || Accessors.mapId() >= 46 && Accessors.mapId() <= 48
                    || Accessors.mapId() == 56
                    || Accessors.mapId() >= 62 && Accessors.mapId() <= 65) {
                    // The second argument is drawn by randomBetween with bounds 150 and 200.
                    ConstantAccessors.addElement(ItemNameFormatter.spawnQueue(),
                            new EnemyGroup((byte) 3, ConfigAccessor.randomBetween(150, 200)));
                }
            }
        } catch (Exception e) {
            // report the failure and shut the game down
            PrintStream stream = GuardedAccessors.out();
            // The message is decoded from the short array with three keys, each an XOR of a
            // constant and a seed value.
            short[] encoded = encodedText();
            int seed = toInt(GuardedAccessors.seedC());
            ConstantAccessors.println(stream,
                    decodeText(encoded, 0x1ac94b ^ toInt(GuardedAccessors3.seedA()),
                            0x1abdc8 ^ toInt(GuardedAccessors.seedB()), 0x1acb18 ^ seed));
            // The exception itself is printed after the message.
            Accessors2.printError(e);
            GameMidlet midlet = ConstantAccessors.midlet();
            // The loop flag is cleared first, then timers are stopped, and only then does the
            // midlet exit.
            GameLoop.running = false;
            ActionTimer.stopAll();
            ActionTimer.exitApp(midlet);
        }
    }

}
