package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import game.main.ItemList;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ScreenLayout;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class GameData {
	
	private static Image cachedImage;
	private static int animFrame;
	public static byte direction;
	
	/**
	 * Clears bit 0x200 of the cell holding pixel (x, y); the index is row * stride + column, e.g.
	 * with a cell size of 24, (50, 30) is column 2, row 1.
	 */
	public static final void clearTileFlag(int paramInt1, int paramInt2) {
		GuardedLookups.getTileFlags()[paramInt2 / ItemList.getCellSize() * ConstantAccessors2.getStride()
				+ paramInt1 / ItemList.getCellSize()] &= 0xFFFFFDFF;
	}
	
	/**
	 * Integer division truncates toward zero, so 50 snaps to 48 with a cell size of 24, but -5
	 * snaps to 0 rather than -24.
	 */
	public static final int snapToGrid(int paramInt) {
		return paramInt / ItemList.getCellSize() * ItemList.getCellSize();
	}

	public static void releaseImage() {
		cachedImage = null;
		ActionTimer.reset();
	}

public static final void drawMap2(Painter2 paramGraphics) {
    // Nothing is drawn unless the clip is taller than 176; the code after this if/else runs only
    // on that path.
    if (FieldAccessHelper.getClipHeight() > 176) {
      GuardedLookups.reset(paramGraphics);
      ConditionalAccessors.translate(paramGraphics, ScreenLayout.getMarginX() + 1, GuardedAccess.getMarginY() + 2);
      GuardedAccessors.setColor(paramGraphics, 0);
      StringTable.fillRect(paramGraphics, -2, -2, GameLauncher.getWidth() + 2, GameConstants.getHeight());
      FieldAccessHelper.drawRect(paramGraphics, -2, -2, GameLauncher.getWidth() + 4, GameConstants.getHeight() + 4);
      // Two nested outlines, each pass inset by one pixel and two pixels narrower, coloured from
      // getLevels()[0] and [1].
      for (int b1 = 0; b1 < 2; b1++) {
        GuardedAccessors.setColor(paramGraphics, getLevels()[b1]);
        Accessors.drawFrame(paramGraphics, b1 - 2, b1 - 2, GameLauncher.getWidth() + 2 - (b1 << 1), GameConstants.getHeight() - (b1 << 1));
      } 
      FieldAccessHelper.drawRect(paramGraphics, 0, 0, GameLauncher.getWidth() - 2, GameConstants.getHeight() - 3);
      // The map is scrolled only when the selected cell lies beyond the drawable width or height.
      if (cellX(StringTable.getSelectedIndex()) > GameLauncher.getWidth() || cellY(StringTable.getSelectedIndex()) > GameConstants.getHeight())
        ConditionalAccessors.translate(paramGraphics, -getOffsetX(), -getOffsetY()); 
      drawIcon(paramGraphics, StringTable.getSelectedIndex(), 0, 0, 0);
      for (int b2 = 0; b2 < Accessors.size(ConfigAccessor.getEntries2()); b2++) {
        Entry2 entry2 = (Entry2)Accessors.get(ConfigAccessor.getEntries2(), b2);
        // World coordinates are divided by 12 for the map; markers are then clamped to the visible
        // window.
        int i = GuardedAccess.getEntryX(entry2) / 12;
        int j = FieldAccessHelper.getEntryY(entry2) / 12;
        if (i < getMinX())
          i = getMinX(); 
        if (j < getMinY())
          j = getMinY(); 
        if (i > getMinX() + GameLauncher.getWidth())
          i = getMinX() + GameLauncher.getWidth(); 
        if (j > getMinY() + GameConstants.getHeight())
          j = getMinY() + GameConstants.getHeight(); 
        // A marker is skipped when the remainder is 8 or 9, so entries flicker instead of always
        // showing.
        if (ItemNameFormatter.nextRandom() % 10 < 8) {
          GuardedAccessors.setColor(paramGraphics, 16777215);
          StringTable.fillRect(paramGraphics, i - 2, j - 2, 5, 5);
          // Kind 1 is 0x0000FF, kind 2 is 0xFF00FF, any other kind 0x00FFFF, inside a white 5x5
          // border.
          GuardedAccessors.setColor(paramGraphics, (FieldAccessHelper.getKind(entry2) == 1)
              ? 255 : ((FieldAccessHelper.getKind(entry2) == 2)
              ? 16711935 : 65535));
          StringTable.fillRect(paramGraphics, i - 1, j - 1, 3, 3);
        } 
      } 
      // The cursor item is always drawn, in red, with no clamping or flicker.
      int i = Accessors.getItemX(StringTable.getCursorItem()) / 12;
      int j = GameLauncher.toRow(StringTable.getCursorItem()) / 12;
      GuardedAccessors.setColor(paramGraphics, 16777215);
      StringTable.fillRect(paramGraphics, i - 2, j - 2, 5, 5);
      GuardedAccessors.setColor(paramGraphics, 16711680);
      StringTable.fillRect(paramGraphics, i - 1, j - 1, 3, 3);
      if (Accessors.hasEntries())
        for (int b = 0; b < Accessors.size(StringTable.getLabels()); b++) {
          // Labels and extras are read with the same index, so extras must be at least as long as
          // labels.
          int k = GameConstants.toCell((Integer)Accessors.get(StringTable.getLabels(), b)) / 12;
          int m = GameConstants.toCell((Integer)Accessors.get(ConstantAccessors2.getExtras(), b)) / 12;
          if (GuardedFieldAccess.getSelectedSlot() == b) {
            GuardedAccessors.setColor(paramGraphics, 16777215);
            StringTable.fillRect(paramGraphics, k - 2, m - 2, 5, 5);
          } 
          GuardedAccessors.setColor(paramGraphics, 16777215);
          StringTable.fillRect(paramGraphics, k - 1, m - 1, 3, 3);
        }  
    } else {
      return;
    }
      int n;
      for (n = 0; n < Accessors.size(RuntimeGuards.getEntries()); n++) {
        Task task = (Task)Accessors.get(RuntimeGuards.getEntries(), n);
        // Tasks with no owner, or owned by the cursor item, are skipped so the red cursor marker
        // is not overdrawn.
        if (GuardedFieldAccess.getOwner(task) != null && GuardedFieldAccess.getOwner(task) != StringTable.getCursorItem()) {
          int b = Accessors.getItemX(GuardedFieldAccess.getOwner(task)) / 12;
          int k = GameLauncher.toRow(GuardedFieldAccess.getOwner(task)) / 12;
          if (b < getMinX())
            b = getMinX(); 
          if (k < getMinY())
            k = getMinY(); 
          if (b > getMinX() + GameLauncher.getWidth())
            b = getMinX() + GameLauncher.getWidth(); 
          if (k > getMinY() + GameConstants.getHeight())
            k = getMinY() + GameConstants.getHeight(); 
          if (ItemNameFormatter.nextRandom() % 10 < 8) {
            GuardedAccessors.setColor(paramGraphics, 16777215);
            StringTable.fillRect(paramGraphics, b - 2, k - 2, 5, 5);
            GuardedAccessors.setColor(paramGraphics, 65280);
            StringTable.fillRect(paramGraphics, b - 1, k - 1, 3, 3);
          } 
        } 
      } 
      GuardedLookups.reset(paramGraphics);
      if (GuardedFieldAccess.isActive())
        drawIcon(paramGraphics, ItemNameFormatter.getBarY(), ScreenLayout.getMarginX() - 1, GuardedAccess.getMarginY(), 0); 
    }

public static final void drawTiles2(Painter2 paramGraphics) {
      if (Accessors.isDisabled()) {
        return;
      } else {
        int i = GuardedAccessors2.getStartIndex();
        while (i < Accessors.getEndIndex()) {
          for (int b = ViewportState.getStartCol(); b < ActionTimer.getRowCount(); b++) {
            Image b1 = (GuardedAccessors3.getMode() == 4) ? getAltSprite() : getSprite();
            // A cell can carry several flags; each matching layer is drawn in turn.
            if ((getFlags(i, b) & 0x800) == 2048) {
            	drawIcon(paramGraphics, getIconId(), i, b, 0);
            }
			  if ((getFlags(i, b) & 0x40) == 64) {
				  // For a non-negative random value this yields 0 or 1, choosing one of two
				  // 24-pixel frames.
				  int b2 = (ItemNameFormatter.nextRandom() % 8) >> 2;
				  drawRegion(paramGraphics, b1, 0, b2 * '\030', 24, 24, 0, i * ItemList.getCellSize(), b * ItemList.getCellSize(), 0);
			  } 
			  if ((getFlags(i, b) & 0x100) == 256) {
				  b1 = getOverlaySprite();
				  // The buffer value is 1-based; a 0 here would give a negative source offset.
				  char b2 = GameConstants.getBuffer()[b * ConstantAccessors2.getStride() + i];
				  drawRegion(paramGraphics, b1, 0, (b2 - 1) * ItemList.getCellSize(), 24, 24, 0, i * ItemList.getCellSize(), b * ItemList.getCellSize(), 0);
			  }
          } 
          i++;
        } 
        // The strip below the map is drawn only when at least tileSize - 2 rows exist.
        if (GuardedAccessors3.getMode() == 4 ||
          !GuardedFieldAccess.isActive() || !GameLauncher.isVisible() ||
          ActionTimer.getRowCount() < StringDecryptor.getTileSize() - 2) {
          return;
      } else
        
        for (i = GuardedAccessors2.getStartIndex(); i < Accessors.getEndIndex(); i++) {
          // Each column draws four cells beneath row tileSize - 2.
          int b = StringDecryptor.getTileSize() - 2;
			int b1 = GameConstants.getBuffer()[b * ConstantAccessors2.getStride() + i];
          if ((getFlags(i, b) & 0x20) == 32) {
            for (int b2 = 1; b2 <= 4; b2++)
              drawRegion(paramGraphics, getBaseImage(), 0, ItemNameFormatter.nextRandom() % 4 * 24, 24, 24, 0, i * ItemList.getCellSize(), ItemList.getCellSize() * (b + b2), 0); 
          } else {
            if (GuardedAccessors3.getFlagBits() == 64)
              animFrame = 115; 
            if ((getFlags(i, b) & 0x2) == 2 || (getFlags(i, b) & 0x40) == 64) {
              b1 = getDefaultIndex();
            } else {
              b1--;
            } 
            // A negative index leaves this column's strip undrawn.
            if (b1 < 0)
              continue; 
            for (int b2 = 1; b2 <= 4; b2++)
              drawRegion(paramGraphics, getOverlaySprite(), 0, b1 * ItemList.getCellSize(), 24, 24, 0, i * ItemList.getCellSize(), ItemList.getCellSize() * (b + b2), 0); 
          } 
        } 
        return;
      } 
    }
  
}
