package app;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import app.main.FrameCounter;
import java.io.InputStream;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Settings {
   private static int drawOriginX;
   private static int drawOriginY;
   private static int cellX;
   private static int cellOffsetX;
   private static int cellSpanX;
   private static int cellY;
   private static int cellOffsetY;
   private static int cellSpanY;
   private static byte[][] byteGrid;
   public static int scrollX2;
   public static int scrollY2;
   public static int mapWidth2;
   public static int mapHeight2;


   public static void setBounds(int mapWidth2, int mapHeight2, int scrollX2, int scrollY2) {
      Settings.scrollX2 = scrollX2;
      Settings.scrollY2 = scrollY2;
      Settings.mapWidth2 = mapWidth2;
      Settings.mapHeight2 = mapHeight2;
   }

   public static final void drawTiles(Painter2 painter) {
      int col = GuardedAccessors2.getStartCol();

      while(col < Accessors.getColumnCount()) {
         int row = RowRange.getStartRow();

         while(true) {
            if(row >= ActionTimer.getRowCount()) {
               ++col;
               break;
            }

            // Tile ids are stored row-major, mapWidth entries per row.
            int tile = GameConstants.getTileIds()[ConstantAccessors2.getMapWidth() * row + col];
            drawTile: {
               // Tiles carrying flag 0x100 are skipped without drawing anything.
               if((getTileFlagsAt(col, row) & 0x100) != 256) {
                  // on theme 4, flag 0x40 takes the tile from the row above
                  if(GuardedAccessors3.getTheme() == 4 && (getTileFlagsAt(col, row) & 0x40) == 64) {
                     // Reads the row above, so a tile with flag 0x40 on theme 4 must not sit in
                     // row 0, or the index goes negative.
                     tile = GameConstants.getTileIds()[(row - 1) * ConstantAccessors2.getMapWidth() + col] - 1;
                     if(tile == 15) {
                        drawRegion(painter, getTileImage(), 0, Accessors2.getTileSize() * 17, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 5) {
                        drawRegion(painter, getTileImage(), 0, Accessors2.getTileSize() * 7, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 18 || tile == 22 || tile == 15) {
                        drawRegion(painter, getTileImage(), 0, Accessors2.getTileSize() * 17, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 44 || tile == 52 || tile == 51) {
                        drawRegion(painter, getTileImage(), 0, Accessors2.getTileSize() * 56, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 24 || tile == 23 || tile == 20 || tile == 21 || tile == 19 || tile == 12 || tile == 13) {
                        break drawTile;
                     }

                     if(tile != -1) {
                        drawRegion(painter, getTileImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                     } else if(tile == -1) {
                        break drawTile;
                     }
                  } else {
                     // Map ids are stored one higher than the sheet index, so a stored 0 becomes
                     // -1, which means nothing is drawn.
                     --tile;
                  }

                  if(GuardedAccessors3.getTheme() == 1) {
                     if((getTileFlagsAt(col, row) & 0x20) == 32) {
                        // Four frames advance one per tick. At tick 6, 6 % 4 = 2, so the source y
                        // is 48.
                        drawRegion(painter, getAnimatedTileImage(), 0, FrameCounter.getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((getTileFlagsAt(col, row) & 0x40) == 64 || (getTileFlagsAt(col, row) & 0x800) == 2048) {
                        if((getTileFlagsAt(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getAnimatedTileImage(), 0, FrameCounter.getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((getTileFlagsAt(col, row - 1) & 0x1000) == 4096) {
                           drawRegion(painter, getTileImage(), 0, 504, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  if(GuardedAccessors3.getTheme() == 2) {
                     if((getTileFlagsAt(col, row) & 0x20) == 32) {
                        // Four frames each held for two ticks. At tick 5, (5 % 8) >> 1 = 2, so the
                        // source y is 48.
                        drawRegion(painter, getAnimatedTileImage(), 0, (FrameCounter.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 17) {
                        drawRegion(painter, getAnimatedOverlayImage(), 0, (FrameCounter.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 133) {
                        drawRegion(painter, getTileImage(), 0, Accessors2.getTileSize() * 132, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((getTileFlagsAt(col, row) & 0x40) == 64 || (getTileFlagsAt(col, row) & 0x800) == 2048) {
                        if((getTileFlagsAt(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getAnimatedTileImage(), 0, FrameCounter.getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((getTileFlagsAt(col, row - 1) & 0x1000) == 4096) {
                           int above = getTileIdAt(col, row - 1);
                           int frame;
                           // An id of 55 uses frame 54, and 19 or 35 defers to the tile two rows
                           // up. Otherwise ids below 40 use frame 21 and the rest use 110.
                           if(above == 55) {
                              frame = 54;
                           } else if(above != 19 && above != 35) {
                              if(above < 40) {
                                 frame = 21;
                              } else {
                                 frame = 110;
                              }
                           } else {
                              int twoAbove = getTileIdAt(col, row - 2);
                              if(twoAbove == 55) {
                                 frame = 54;
                              } else {
                                 frame = twoAbove;
                                 if(twoAbove < 40) {
                                    frame = 21;
                                 }
                              }
                           }

                           drawRegion(painter, getTileImage(), 0, frame * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  if(GuardedAccessors3.getTheme() == 3) {
                     if((getTileFlagsAt(col, row) & 0x20) == 32) {
                        drawRegion(painter, getAnimatedTileImage(), 0, (FrameCounter.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if(tile == 23) {
                        drawRegion(painter, getAnimatedOverlayImage(), 0, (FrameCounter.getAnimFrame() % 8 >> 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        break drawTile;
                     }

                     if((getTileFlagsAt(col, row) & 0x40) == 64 || (getTileFlagsAt(col, row) & 0x800) == 2048) {
                        if((getTileFlagsAt(col, row - 1) & 0x20) == 32) {
                           drawRegion(painter, getAnimatedTileImage(), 0, FrameCounter.getAnimFrame() % 4 * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }

                        if((getTileFlagsAt(col, row - 1) & 0x1000) == 4096) {
                           int above = getTileIdAt(col, row - 1);
                           int source = above;
                           if(above == 25) {
                              source = getTileIdAt(col, row - 2);
                           }

                           int frame = source;
                           if(source == 45) {
                              frame = 44;
                           }

                           // Unlike the theme 2 branch, the id is reduced by one before indexing
                           // the sheet. An id of 45 maps to 44, giving a source y of 43 * 24 =
                           // 1032.
                           drawRegion(painter, getTileImage(), 0, (frame - 1) * 24, 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                           break drawTile;
                        }
                     }
                  }

                  // Besides drawing, this stores drawOriginX and drawOriginY as a side effect. The
                  // tile is placed at the view offset plus the animation offset instead of at its
                  // column.
                  if((getTileFlagsAt(col, row) & 0x10) == 16) {
                     drawOriginX = Accessors2.getTileSize() * col - RuntimeGuards.getViewOffsetX() - GameConstants.getDrawMargin();
                     drawOriginY = (Accessors2.getTileSize() - 2) * getViewScale() / Accessors2.getTileSize() + GameConstants.getDrawMargin();
                     Image image = getTileImage();
                     byte tileSize = Accessors2.getTileSize();
                     int animOffset = getAnimOffset();
                     drawRegion(painter, image, 0, tile * tileSize, 24, 24, 0, RuntimeGuards.getViewOffsetX() + animOffset, row * Accessors2.getTileSize(), 0);
                  } else if((getTileFlagsAt(col, row) & 0x200) == 512) {
                     if(tile != -1) {
                        drawRegion(painter, getTileImage(), 0, tile * Accessors2.getTileSize(), 24, 1, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                        drawRegion(painter, getTileImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), Accessors2.getTileSize() * row + 1, 0);
                     }
                  } else if(tile != -1) {
                     drawRegion(painter, getTileImage(), 0, tile * Accessors2.getTileSize(), 24, 24, 0, col * Accessors2.getTileSize(), row * Accessors2.getTileSize(), 0);
                  }
               }
            }

            ++row;
         }
      }

   }

   /**
    * Converts pixel coordinates to a row-major tile index. Every bit of mask must be set, so a
    * mask of 0 is true for any in-range point. A point off the table returns false instead of
    * throwing.
    */
   public static final boolean hasTileFlags(int x, int y, int mask) {
      boolean result = false;

      int flags;
      try {
         flags = GuardedLookups.getTileFlags()[y / Accessors2.getTileSize() * ConstantAccessors2.getMapWidth() + x / Accessors2.getTileSize()];
      } catch (Exception e) {
         return result;
      }

      if((flags & mask) == mask) {
         result = true;
      }

      return result;
   }

   /**
    * Stores one length-prefixed block per index. Any failure, including a negative index or a
    * short stream, is swallowed, which can leave the slot allocated but only partly filled.
    */
   public static void loadData(int index, InputStream stream) {
      try {
         // grow the table when the index is past its end
         if(getByteGrid().length <= index) {
            // Grows to index + 10 to leave spare slots; index 12 on a table of 5 grows it to 22.
            byte[][] grown = new byte[index + 10][];
            GuardedAccess.copyArray(getByteGrid(), 0, grown, 0, getByteGrid().length);
            byteGrid = grown;
         }

         // An existing entry at this index is replaced.
         getByteGrid()[index] = new byte[ConfigAccessor.readLength(stream)];
         ConfigAccessor.readFully(stream, getByteGrid()[index]);
      } catch (Exception e) {
         ;
      }

   }

   /**
    * out needs at least two elements and is written only when true is returned. The aligned point
    * itself is tried first.
    */
   public static boolean findNearbySpot(int x, int y, int[] out) {
      int alignedY = ConfigAccessor.alignRow(y);
      if(GameConstants.isBlockedAt(x, alignedY, 2)) {
         out[0] = x;
         out[1] = alignedY;
         return true;
      } else {
         // search a 5x5 grid in 24-pixel steps below and around the point
         for(int stepY = 0; stepY < 5; ++stepY) {
            int candidateY = alignedY + stepY * 24;

            for(int stepX = 0; stepX < 5; ++stepX) {
               int candidateX = x - 48 + stepX * 24;
               if(candidateY < GuardedAccessors.getMapRowCount() && candidateX > 24 && candidateX < ConstantAccessors.getViewWidth() - 24 && GameConstants.isBlockedAt(candidateX, candidateY, 2)) {
                  out[0] = candidateX;
                  out[1] = candidateY;
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * Integer division rounds toward zero. With a tile size of 24, 50 becomes 48 but -10 becomes 0.
    */
   public static final int snapToTile(int value) {
      return value / Accessors2.getTileSize() * Accessors2.getTileSize();
   }

   public static void updateScrollCells() {
      // Nothing scrolls while the whole map at this zoom fits inside the screen in both
      // directions.
      if(ConstantAccessors2.getMapWidth() * GuardedAccessors.getZoom() < GameLauncher.getScreenWidth() && StringDecryptor.getMapHeight() * GuardedAccessors.getZoom() < GameConstants.getViewHeight()) {
         return;
      }

      if(getCellX() != getTargetCellX()) {
         // Shift binds looser than minus, so this is (target - current) * 4; a gap of 3 cells
         // gives a span of 12.
         cellSpanX = getTargetCellX() - getCellX() << 2;
         cellOffsetX = getPosX() + getVelocityX();
         // Position is in sixteenths of a cell: a position of 37 moves 2 whole cells (37 >> 4) and
         // leaves an offset of 5 (37 & 15).
         cellX = getCellX() + (getPosX() >> 4);
         cellOffsetX = getPosX() & 15;
      }

      if(getCellY() != getTargetCellY()) {
         cellSpanY = getTargetCellY() - getCellY() << 2;
         cellOffsetY = getPosY() + getVelocityY();
         cellY = getCellY() + (getPosY() >> 4);
         cellOffsetY = getPosY() & 15;
      }

   }

   public static final void markTileBlocked(int x, int y) {
      // Unlike hasTileFlags, there is no range guard, so a point off the map throws.
      GuardedLookups.getTileFlags()[y / Accessors2.getTileSize() * ConstantAccessors2.getMapWidth() + x / Accessors2.getTileSize()] |= 512;
   }

}
