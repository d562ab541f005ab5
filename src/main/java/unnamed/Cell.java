/*
 * Cell is an item placed on the grid. It keeps its origin point, its current position, and
 * quarter-distance offsets from the origin, and state records which constructor or move last set
 * it.
 */
package unnamed;

import game.GuardedAccess;

import app.ui.ActionTimer;

public final class Cell
{
	public ItemInfo info;
	
	public int originX;
	public int originY;
	
	public int offsetX;
	public int offsetY;
	
	public int posX = 0;
	public int posY = 0;
	public boolean moved = false;
	public long stamp = 0;                                    
	
	public int type;
	public byte state;
	
	public Timer2 icon;
	
	/**
	 * Starts with the position equal to the origin and state 1; both offsets stay 0.
	 */
	public Cell(short item, short value, int nextX, int nextY)
	{
		info = GuardedAccess.itemInfo(value);
		this.type = item;
		
		posX = nextX;
		originX = nextX;
		
		posY = nextY;
		originY = nextY;	
		
		state = 1;
	}                      		
	
	/**
	 * The shift rounds toward minus infinity: item2X 100 and startY 20 give an offsetX of 20, and
	 * a difference of -10 gives -3. State stays at its default of 0.
	 */
	public Cell(short item, short value, int startY, int item2Y, int item2X, int nextY)
	{
		this.type = item;
		info = GuardedAccess.itemInfo(value);
		
		originX = item2X;
		originY = item2Y;
		
		posX = item2X;
		posY = nextY;
		
		// a quarter of the horizontal distance
		offsetX = (item2X - startY) >> 2;
		offsetY = 5;
	}	
	
	/**
	 * Offsets become a quarter of the displacement from the origin (origin 40 and x 60 give 5),
	 * and state becomes 2.
	 */
	public final void setPosition(int x, int y)
	{
		posX = x;
		posY = y;
		
		offsetX = (x - ActionTimer.getOriginX(this)) >> 2;
		offsetY = (y - ActionTimer.getOriginY(this)) >> 2;
		
		state = 2;
	}
}
