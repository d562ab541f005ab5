/*
 * Static helpers for a game drawn on a javax.microedition.lcdui canvas. drawMap2 draws a framed
 * minimap panel with scaled dots for entities, the cursor, optional item markers and pending
 * targets. drawTiles draws the visible tile grid in layers chosen by per-cell bit flags, then an
 * animated strip of rows below a fixed row. clearTileFlag and snapToGrid map pixel coordinates to
 * cells with the same integer cell size. Cells are indexed as row times stride plus column. All
 * state is static, and reset clears the cached banner and the action timer.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.main.Accessors;
import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main.GameConstants2;
import app.main2.StringTable;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import main.GameLauncher;

public final class GameData {
    /**
     * Cleared by reset.
     */
    private static Image bannerImage;
    public static byte mode;
    /**
     * Written by drawTiles, which sets it to 115 when the shared counter equals 64.
     */
    private static int animFrame;

    /**
     * Rounds toward zero to a multiple of the cell size, using integer division then
     * multiplication. With a cell size of 24, 50 gives 2 * 24 = 48 and -5 gives 0. A cell size of
     * zero throws ArithmeticException.
     */
    public static final int snapToGrid(int value) {
        return value / GuardedAccessors3.getCellSize() * GuardedAccessors3.getCellSize();
    }

    /**
     * Draws only when the view is taller than 176 pixels. Everything below is drawn relative to
     * the translation set at the start.
     */
    public static final void drawMap2(GraphicsHelper g) {
        int i;
        if (GuardedAccess.getViewHeight() > 176) {
            GuardedAccessors2.beginFrame(g);
            ValueHelper.translate(g, Accessors.getLeft() + 1, GameConstants.getBaseY() + 2);
            RuntimeGuards.setColor(g, 0x000000);
            // The black backing is followed by two inset panels. Layer i starts one pixel further
            // in and is two pixels smaller, so i = 0 covers (-2,-2) at W+2 by H and i = 1 covers
            // (-1,-1) at W by H-2.
            RuntimeGuards.fillRect(g, -2, -2, StringTable.getWidth() + 2, ActionTimer.getHeight());
            ConfigAccessor.drawFrame(g, -2, -2, StringTable.getWidth() + 4, ActionTimer.getHeight() + 4);
            for (i = 0; i < 2; i++) {
                RuntimeGuards.setColor(g, palette()[i]);
                GuardedAccessors2.drawPanel(g, i - 2, i - 2, StringTable.getWidth() + 2 - (i << 1),
                        ActionTimer.getHeight() - (i << 1));
            }
            ConfigAccessor.drawFrame(g, 0, 0, StringTable.getWidth() - 2, ActionTimer.getHeight() - 3);
            // The map sprite is shifted by the scroll offset only when its tile size exceeds the
            // panel in either direction. A sprite that fits is drawn unshifted at the origin.
            if (tileX(StringTable.getPanelSprite()) > StringTable.getWidth()
                    || tileY(StringTable.getPanelSprite()) > ActionTimer.getHeight()) {
                ValueHelper.translate(g, -offsetX(), -offsetY());
            }
            drawSprite(g, StringTable.getPanelSprite(), 0, 0, 0);


            for (i = 0; i < Accessors.sizeOf(GameLauncher.getEntities()); i++) {
                BytecodeMutator e = (BytecodeMutator) ConfigAccessor.get(GameLauncher.getEntities(), i);
                // World positions are divided by 12 to get minimap pixels, so an entity at x = 120
                // maps to 10.
                int x = ConstantAccessors2.getX(e) / 12;
                int y = GameConstants.getY(e) / 12;
                // Keep the dot inside the visible map area
                int dotX = x;
                // The clamp keeps each dot between min and min plus panel size on each axis. A dot
                // at 300 with minX 0 and width 100 is drawn at 100.
                if (x < minX()) {
                    dotX = minX();
                }
                int dotY = y;
                if (y < minY()) {
                    dotY = minY();
                }
                if (dotX > minX() + StringTable.getWidth()) {
                    dotX = minX() + StringTable.getWidth();
                }
                if (dotY > minY() + ActionTimer.getHeight()) {
                    dotY = minY() + ActionTimer.getHeight();
                }
                // Blink: hidden for two out of every ten ticks
                if (ConfigAccessor.nextInt() % 10 < 8) {
                    RuntimeGuards.setColor(g, 0xffffff);
                    RuntimeGuards.fillRect(g, dotX - 2, dotY - 2, 5, 5);
                    // Kind 1 draws blue, kind 2 draws magenta, and any other kind draws cyan. Each
                    // dot is a 5x5 white square with a 3x3 coloured centre at the clamped point.
                    RuntimeGuards.setColor(g, GuardedAccessors3.getEntityKind(e) == 1 ? 0x0000ff : (GuardedAccessors3.getEntityKind(e) == 2 ? 0xff00ff : 0x00ffff));
                    RuntimeGuards.fillRect(g, dotX - 1, dotY - 1, 3, 3);
                }
            }

            // The cursor is drawn red, with no clamping and no blinking.
            int x = GuardedAccessors3.toTileX(GuardedAccessors2.getCursorIndex()) / 12;
            int y = ValueHelper.toTileY(GuardedAccessors2.getCursorIndex()) / 12;

            RuntimeGuards.setColor(g, 0xffffff);
            RuntimeGuards.fillRect(g, x - 2, y - 2, 5, 5);
            RuntimeGuards.setColor(g, 0xff0000);
            RuntimeGuards.fillRect(g, x - 1, y - 1, 3, 3);

            if (FieldAccessHelper.isShowMarkers()) {
                for (i = 0; i < Accessors.sizeOf(GameConstants2.getItems()); i++) {
                    // X comes from the items list and Y from the icons list at the same index. The
                    // icons list must therefore hold at least as many entries as items.
                    x = GameConstants.toInt((Integer) ConfigAccessor.get(GameConstants2.getItems(), i))
                            / 12;
                    y = GameConstants.toInt((Integer) ConfigAccessor.get(GuardedAccess.getIcons(), i))
                            / 12;

                    // The selected marker gets a 5x5 white square behind it, so it looks larger
                    // than the 3x3 unselected ones.
                    if (app.GuardedAccessors.getSelectedIndex() == i) {
                        RuntimeGuards.setColor(g, 0xffffff);
                        RuntimeGuards.fillRect(g, x - 2, y - 2, 5, 5);
                    }
                    RuntimeGuards.setColor(g, 0xffffff);
                    RuntimeGuards.fillRect(g, x - 1, y - 1, 3, 3);
                }
            }

            for (i = 0; i < Accessors.sizeOf(GuardedFieldAccess.getTargets()); i++) {
                Entry e = (Entry) ConfigAccessor.get(GuardedFieldAccess.getTargets(), i);
                // Targets that are null or equal the cursor index are skipped, so no green dot is
                // drawn where the red cursor dot already sits.
                if (Accessors.getTarget(e) != null && Accessors.getTarget(e) != GuardedAccessors2.getCursorIndex()) {
                    x = GuardedAccessors3.toTileX(Accessors.getTarget(e)) / 12;
                    y = ValueHelper.toTileY(Accessors.getTarget(e)) / 12;

                    int dotX = x;
                    if (x < minX()) {
                        dotX = minX();
                    }
                    int dotY = y;
                    if (y < minY()) {
                        dotY = minY();
                    }
                    if (dotX > minX() + StringTable.getWidth()) {
                        dotX = minX() + StringTable.getWidth();
                    }
                    if (dotY > minY() + ActionTimer.getHeight()) {
                        dotY = minY() + ActionTimer.getHeight();
                    }

                    if (ConfigAccessor.nextInt() % 10 < 8) {
                        RuntimeGuards.setColor(g, 0xffffff);
                        RuntimeGuards.fillRect(g, dotX - 2, dotY - 2, 5, 5);
                        RuntimeGuards.setColor(g, 0x00ff00);
                        RuntimeGuards.fillRect(g, dotX - 1, dotY - 1, 3, 3);
                    }
                }
            }

            GuardedAccessors2.beginFrame(g);
            // The label sprite is placed at left - 1 and baseY, the same values the panel
            // translation was built from.
            if (GameConstants2.isShowLabels()) {
                drawSprite(g, GuardedAccessors2.getSpriteId(), Accessors.getLeft() - 1, GameConstants.getBaseY(), 0);
            }
        }
    }

    public static void reset() {
        bannerImage = null;

        ActionTimer.reset();
    }

    public static final void clearTileFlag(int x, int y) {
        // The cell index is (y / cell) * stride + x / cell. With cell 24 and stride 20, the point
        // (50, 30) gives 1 * 20 + 2 = 22. Only bit 9 is cleared; the other bits stay set. An index
        // outside the flags array throws ArrayIndexOutOfBoundsException.
        GuardedAccessors.getFlags()[(y / GuardedAccessors3.getCellSize()) * app.GuardedAccessors.getStride() + (x / GuardedAccessors3.getCellSize())] &= ~(1 << 9);


    }

    public static final void drawTiles(GraphicsHelper g) {
        // Nothing is drawn while paused.
        if (GuardedAccess.isPaused()) {
            return;
        }

        // r advances along x and c along y, so r * cell is the destination x and c * cell the
        // destination y. The tile array is read at stride * c + r.
        for (int r = GuardedAccess.getStart(); r < FieldAccessHelper.getSize(); r++) {
            for (int c = Accessors.getMinCol(); c < Accessors.getMaxCol(); c++) {
                Image tilesImage;
                if (GuardedAccessors3.getMode() == 4) {
                    tilesImage = tileImageA();
                } else {
                    tilesImage = tileImageB();
                }

                // The layers are drawn in this order: bit 11 marker, bit 6 animation, bit 8 item.
                // A later layer paints over an earlier one in the same cell.
                if ((lookupTile(r, c) & (1 << 11)) == (1 << 11)) {
                    drawSprite(g, markerId(), r * GuardedAccessors3.getCellSize(), c * GuardedAccessors3.getCellSize(), 0);
                }

                if ((lookupTile(r, c) & (1 << 6)) == (1 << 6)) {
                    // (n % 8 >> 2) * 24 picks a source row of 0 for n % 8 from 0 to 3 and 24 for 4
                    // to 7. This alternates two 24-pixel frames.
                    drawRegion(g, tilesImage, 0, (ConfigAccessor.nextInt() % 8 >> 2) * 24, 24, 24, 0, r * GuardedAccessors3.getCellSize(), c * GuardedAccessors3.getCellSize(), 0);
                }

                if ((lookupTile(r, c) & (1 << 8)) == (1 << 8)) {
                    Image img = spriteImage();
                    char item = unnamed.Accessors.getTiles()[app.GuardedAccessors.getStride() * c + r];
                    // Item values start at 1, so item 1 reads the first source row at y 0 and item
                    // 3 reads row 2 * cell.
                    drawRegion(g, img, 0, (item - 1) * GuardedAccessors3.getCellSize(), 24, 24, 0, r * GuardedAccessors3.getCellSize(), c * GuardedAccessors3.getCellSize(), 0);
                }
            }
        }

        // Animated strip drawn below the second-to-last row
        if (GuardedAccessors3.getMode() != 4) {
            if (GameConstants2.isShowLabels() && FieldAccessHelper.isCycling()) {
                // The strip is drawn only when the visible columns reach the chosen row.
                if (Accessors.getMaxCol() >= GameConstants.getLastRow() - 2) {
                    for (int c = GuardedAccess.getStart(); c < FieldAccessHelper.getSize(); c++) {
                        int lastRow = GameConstants.getLastRow() - 2;
                        // The raw tile value is kept for cells that have neither bit 1 nor bit 6.
                        int tile = unnamed.Accessors.getTiles()[app.GuardedAccessors.getStride() * lastRow + c];

                        // Bit 5 cells draw four overlay frames in the four rows below. Each frame
                        // cycles through four 24-pixel rows using the tick value mod 4.
                        if ((lookupTile(c, lastRow) & (1 << 5)) == (1 << 5)) {
                            for (int j = 1; j <= 4; j++) {
                                drawRegion(g, overlayImage(), 0, ConfigAccessor.nextInt() % 4 * 24, 24, 24, 0, c * GuardedAccessors3.getCellSize(), GuardedAccessors3.getCellSize() * (lastRow + j), 0);
                            }
                        } else {

                            if (Accessors.getCounter() == 64) {
                                animFrame = 115;
                            }
                            // Bit 1 or bit 6 replaces the tile with pickFrame's frame. Otherwise
                            // the stored value is decremented, so a stored 0 becomes -1 and is
                            // skipped by the check below.
                            if ((lookupTile(c, lastRow) & (1 << 1)) == (1 << 1) || (lookupTile(c, lastRow) & (1 << 6)) == (1 << 6)) {
                                tile = pickFrame();
                            } else {
                                tile--;
                            }

                            if (tile >= 0) {
                                // The same tile is repeated in the four rows below lastRow, at
                                // lastRow + 1 through lastRow + 4.
                                for (int j = 1; j <= 4; j++) {
                                    drawRegion(g, spriteImage(), 0, tile * GuardedAccessors3.getCellSize(), 24, 24, 0, c * GuardedAccessors3.getCellSize(), GuardedAccessors3.getCellSize() * (lastRow + j), 0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
