/*
 * Runs a horizontal strip of menu cells that the player moves through with keys or by dragging
 * with a pointer, and then draws it. setItems lays out the strip, update reads input once per
 * tick, updateState eases the scroll and counts down timers, and paint draws the cells at the
 * eased offset. The offset, target, limit, delay counter and both images are static, so every
 * instance shares them. Almost every field is read through a static getter that returns the field
 * only when a check in another class passes, and a default otherwise. cinitclone must load the
 * images before paint can draw them.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.ItemActions;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardedAccessors2;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.TextStore;

public final class GameBoard implements Updatable
{
	/**
	 * The offset the strip is moving toward, kept within 0..maxOffset. It is static, so all boards
	 * share it.
	 */
	private static int scrollOffset;
	
	/**
	 * The offset that paint actually draws at. updateState moves it about a quarter of the gap
	 * toward scrollOffset on each call.
	 */
	private static int targetOffset;
	
	/**
	 * Total strip width minus screen width, floored at 0. It is the upper bound for scrollOffset.
	 */
	private static int maxOffset;
	
	/**
	 * Set to 50 by setItems and halved on each updateState call: 50, 25, 12, 6, 3, 1, 0.
	 */
	private static int delayFrames;
	
	private static Image backgroundImage;
	
	private static Image cursorImage;
	
	/**
	 * A table read only through getEncodedText, which cinitclone turns into the resource names of
	 * both images.
	 */
	private static final short[] encodedText = 
	new short[]
	{
		1147, 1084, 1072, 1147, 1078, 1056, 1082, 1080, 1046, 1085, 
		1075, 1124, 1146, 1060, 1082, 1075, (short)3202, (short)3269, (short)3273, (short)3202, 
		(short)3279, (short)3289, (short)3267, (short)3265, (short)3311, (short)3268, (short)3274, (short)3228, 
		(short)3203, (short)3293, (short)3267, (short)3274
	};
	
	/**
	 * Four times the gap from targetOffset to scrollOffset, worked out on each easing step.
	 */
	private int offsetDelta;
	
	/**
	 * Carries the sixteenths of a pixel left over after each easing step, so that small gaps still
	 * close over time.
	 */
	private int frameIndex;
	
	public boolean active;
	
	/**
	 * Index of the selected cell, where -1 means no cell is selected.
	 */
	public int cursor;
	
	/**
	 * While this is true, the dismiss key and the tap-outside exit in update are ignored. setItems
	 * clears it.
	 */
	boolean dirty;
	
	private CommandList items;
	
	private int marginX;	
	private int marginY;
	private int cellWidth;
	private int cellHeight;
	private int scrollBase;
	private MenuItem headerItem;
	private MenuItem overlayItem;
	private MenuItem pendingItem;

	/**
	 * Strip width minus 1, capped at screen width minus 2. It is passed as the strip extent to the
	 * containsKey hit test.
	 */
	private int scrollLimit;

	/**
	 * Counts update calls while a drag is in progress. More than 5 lets a still pointer select a
	 * cell.
	 */
	private int idleCount;

	/**
	 * Pointer position when the press began. -1000 marks that the press has already picked a cell.
	 */
	private int pendingScroll;
	/**
	 * The last three pointer positions, with index 0 the newest. It drives the drag delta and the
	 * fling speed.
	 */
	private int[] recentValues;
	private boolean animating;
	/**
	 * Set when a press begins while a fling is still moving. That press only stops the fling and
	 * never selects.
	 */
	private boolean hasBonus;
	/**
	 * Countdown in updateState calls. When it reaches 0 the board closes and the current item is
	 * reset.
	 */
	private int delayTicks;
	/**
	 * Fling speed in hundredths of a pixel per updateState call, with the sign opposite to the
	 * finger's movement.
	 */
	private int velocity;
	
	
	public GameBoard()
	{
		// The overlay item only exists when not reversed, so getOverlayItem yields null in
		// reversed mode.
		this.headerItem = new MenuItem(GuardedFieldAccess.getStartX(), 0);
		if ( !ValueHelper.isReversed() )
		{
			this.overlayItem = new MenuItem(GuardedAccessors.getItemX(), GuardedAccess.getScreenWidth() - 71, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getFooterHeight() + 1 );
		}
		this.pendingItem = null;
		// Three slots, matching the three-sample speed estimate in update.
		this.recentValues = new int[3];
		
	}
	
	/**
	 * Loads both shared images by decoding resource names from the table. Each key argument is a
	 * constant XORed with a value from another class, and each decoded name is passed to
	 * GameCanvas.loadImage through loadImage.
	 */
	public static void cinitclone()
	{
		short[] text = GameBoard.getEncodedText();
		int key = GameBoard.unwrapInt(GuardedAccess.getNumber());
		GameBoard.backgroundImage = GameBoard.loadImage(GameBoard.buildString(text, 0x1aab3f ^ GameBoard.unwrapInt(FieldAccessHelper.getKeyValue()), 0x1aaf14 ^ GameBoard.unwrapInt(RuntimeGuards.getTextKey()), 0x1acdf1 ^ key));
		short[] text2 = GameBoard.getEncodedText();
		int key2 = GameBoard.unwrapInt(GameConstants.getStatusCode());
		GameBoard.cursorImage = GameBoard.loadImage(GameBoard.decryptString(text2, 0x1abdf3 ^ GameBoard.unwrapInt(GuardedAccessors2.getErrorCode()), 0xdcf1 ^ GameBoard.unwrapInt(ConditionalAccessors.getDefaultId()), 0x1aa24d ^ key2));
	}
	
	/**
	 * Resets all static state, including both images, so the next board starts from zero offsets.
	 */
	public static void clears()
	{		
		GameBoard.scrollOffset = 0;
		GameBoard.targetOffset = 0;
		GameBoard.maxOffset = 0;
		GameBoard.delayFrames = 0;
		GameBoard.backgroundImage = null;
		GameBoard.cursorImage = null;
	}
	
	/**
	 * Handles one tick of input in three stages: key navigation and actions, the rebuild of
	 * pendingItem, and pointer drag with tap or fling. It finishes by advancing the timers and
	 * flushing state. It returns early when isActive fails, or when the pointer is outside the
	 * strip and no drag is in progress.
	 */
	public final void update()
	{
		
		// Records that the cursor moved by key, so the strip recentres below.
		boolean b = false;
		if ( !GuardedAccessors2.isActive(this) )
		{
			return;
		}
		
		if ( FieldAccessHelper.getKeyStates()[2] || FieldAccessHelper.getKeyStates()[4] )
		{
			// Steps back. If the index read afterward is negative, the cursor wraps to the last
			// item.
			this.cursor = GuardedAccessors3.getCurrentIndex(this) - 1;
			if ( GuardedAccessors3.getCurrentIndex(this) < 0 )
			{
				this.cursor = Accessors.size(getItems(this)) - 1;
			}
			b = true;
		}
		else if ( FieldAccessHelper.getKeyStates()[8] || FieldAccessHelper.getKeyStates()[6] )
		{
			// Steps forward, and wraps to 0 past the last item.
			this.cursor = GuardedAccessors3.getCurrentIndex(this) + 1;
			if ( GuardedAccessors3.getCurrentIndex(this) > Accessors.size(getItems(this)) - 1 )
			{
				this.cursor = 0;
			}
			b = true;
		}
		else if ( FieldAccessHelper.getKeyStates()[5] )
		{
			if ( getPendingItem(this) == null )
			{
				// With no pending item, the select key closes the board after two updateState
				// calls.
				this.delayTicks = 2;
			}
			else if ( GuardedAccessors3.getCount(getPendingItem(this)) > 0 )
			{
				// The change is applied directly only when the item's owner is the current player.
				// Otherwise it goes through ActionTimer.
				if ( ConstantAccessors2.getOwnerId(getPendingItem(this)) == RuntimeGuards.getPlayerIndex() )
				{
					GameLauncher.applyChange(RuntimeGuards.getPlayerIndex(), GuardedAccessors3.getCount(getPendingItem(this)), Accessors.getAnchorIndex(getPendingItem(this)));
				}
				else
				{
					ActionTimer.setTarget(this, GuardedAccessors3.getCount(getPendingItem(this)), Accessors.getAnchorIndex(getPendingItem(this)));
				}
			}
		}
		else if ( FieldAccessHelper.getKeyStates()[12] )
		{
			if ( GuardedAccessors3.getCount(getHeaderItem(this)) > 0 )
			{
				ActionTimer.setTarget(this, GuardedAccessors3.getCount(getHeaderItem(this)), Accessors.getAnchorIndex(getHeaderItem(this)));
			}
			else
			{
				this.delayTicks = 2;
			}
		}
		else if ( !isDirty(this) && (FieldAccessHelper.getKeyStates()[13] || GuardedAccessors3.isEnabled(getOverlayItem(this))))
		{
			this.active = false;
			FieldAccessHelper.clearInput();
		}
		// Cleared every tick. It is rebuilt only when the selected item's text matches a line of
		// type 2, and then it carries that line to handleEvent under event id 1000.
		this.pendingItem = null;
		if (Accessors2.isEnabled() && !ValueHelper.isReversed() && GuardedAccessors3.getCurrentIndex(this) != -1 )
		{
			MenuItem menuItem = (MenuItem)ConstantAccessors2.getAt(getItems(this), GuardedAccessors3.getCurrentIndex(this));
			TextLine anecdote = Accessors2.findLine(Accessors2.getCurrentSet(), FieldAccessHelper.getItemText(menuItem));
			if ( anecdote != null && GuardedAccessors.getLineType(anecdote) == 2 )
			{
				this.pendingItem = new MenuItem(StringTable.getTextPrefix(), this, 1000, anecdote);
			}
		}
		if ( b )
		{
			// Centres on the selected cell. Example: index 3, cell 60, screen 240 gives 180+60-120
			// = 120, which is then clamped to 0..maxOffset.
			this.scrollOffset = GuardedAccessors3.getCurrentIndex(this) * getCellWidth(this) + getCellWidth(this) - GuardedAccess.getScreenWidth() / 2;
			if ( this.scrollOffset > getMaxOffset() )
			{
				this.scrollOffset = getMaxOffset();
			}
			if ( getScrollOffset() < 0 )
			{
				this.scrollOffset = 0;
			}
			// At either end the drawn offset jumps straight to the goal instead of easing there.
			if ( GuardedAccessors3.getCurrentIndex(this) == Accessors.size(getItems(this)) - 1 || GuardedAccessors3.getCurrentIndex(this) == 0 )
			{
				this.targetOffset = getScrollOffset();
			}
		}
		// When not dirty and the pointer is outside the strip with no drag in progress, the tick
		// resets all drag state, closes the board and skips the timer calls at the end.
		if ( !isDirty(this) && GuardedAccessors.isSupported() && !GuardedLookups.containsKey(getMarginX(this), getMarginY(this), getScrollLimit(this), getCellHeight(this)) && !isAnimating(this))
		{
			this.pendingScroll = 0;
			this.idleCount = 0;
			this.animating = false;
			this.active = false;
			GameCanvas.needsRedraw = false;
			return;
		}
		if ( GuardedAccessors2.isPointerDown() )
		{
			if ( !isAnimating(this) && GuardedLookups.containsKey(getMarginX(this), getMarginY(this), getScrollLimit(this), getCellHeight(this)) )
			{
				// A press inside the strip starts a drag. Filling the history with the press
				// position makes the first delta and the speed estimate zero.
				for ( int i = 0; i < getRecentValues(this).length; i++ )
				{
					getRecentValues(this)[i] = GuardedFieldAccess.getPlayerPos();
				}
				this.pendingScroll = GuardedFieldAccess.getPlayerPos();
				this.animating = true;
				this.hasBonus = (getVelocity(this) != 0);
				this.velocity = 0;
			}
			else if ( isAnimating(this) )
			{
				this.idleCount = getIdleCount(this) + 1;
				// After more than 5 ticks at the press position, the drag picks the cell under the
				// pointer.
				if ( getIdleCount(this) > 5 && getPendingScroll(this) == GuardedFieldAccess.getPlayerPos() && !hasBonus(this) )
				{
					this.pendingScroll = -1000;
					this.cursor = (getScrollOffset() + GuardedFieldAccess.getPlayerPos() - getMarginX(this)) / getCellWidth(this);
				}
				// Movement since the last sample. Any movement clears the selection.
				int n2 = GuardedFieldAccess.getPlayerPos() - getRecentValues(this)[0];
				if ( n2 != 0 && GuardedAccessors3.getCurrentIndex(this) != -1 )
				{
					this.cursor = -1;
				}
				for ( int j = getRecentValues(this).length - 1; j > 0; --j )
				{
					getRecentValues(this)[j] = getRecentValues(this)[j - 1];
				}
				getRecentValues(this)[0] = GuardedFieldAccess.getPlayerPos();
				// Drag direction is inverted: moving the pointer right lowers the offset.
				this.scrollOffset = getScrollOffset() - n2;
				if ( this.scrollOffset < 0 )
				{
					this.scrollOffset = 0;
				}
				if ( getScrollOffset() > getMaxOffset() )
				{
					this.scrollOffset = getMaxOffset();
				}
				int n3 = n2;
				// When the drawn offset is already out of range it follows at half the rate, which
				// gives a rubber-band feel.
				if ( getTargetOffset() < 0 || getTargetOffset() > getMaxOffset() )
				{
					n3 /= 2;
				}
				this.targetOffset = getTargetOffset() - n3;
			}
		}
		if ( GuardedAccessors.isSupported() && isAnimating(this) )
		{
			int n2 = GuardedFieldAccess.getPlayerPos();
			int n4 = getRecentValues(this)[0];
			GameCanvas.needsRedraw = false;
			// a release close to where the press started counts as a tap on the item below
			if ( ConditionalAccessors.absValue(n2 - n4) < 20 && ConditionalAccessors.absValue(GuardedFieldAccess.getPlayerPos() - getPendingScroll(this)) < 20 && !hasBonus(this) )
			{
				this.velocity = 0;
				this.scrollOffset = getTargetOffset();
				this.pendingScroll = -1000;
				// Example: scroll 40, pointer 130, marginX 1, cell 60 gives 169/60 = cell 2.
				// delayTicks 10 then closes the board after ten updateState calls.
				this.cursor = (getScrollOffset() + GuardedFieldAccess.getPlayerPos() - getMarginX(this)) / getCellWidth(this);
				this.idleCount = 0;
				this.delayTicks = 10;
			}
			else if ( GuardedAccessors3.getCurrentIndex(this) != -1 && getIdleCount(this) > 5 )
			{
				this.idleCount = 0;
				this.delayTicks = 1;
			}
			else if ( GuardedAccessors3.getCurrentIndex(this) == -1 && !hasBonus(this) )
			{
				if ( getTargetOffset() < 0 )
				{
					this.scrollOffset = 0;
				}
				else if ( getTargetOffset() > getMaxOffset() )
				{
					this.scrollOffset = getMaxOffset();
				}
				else
				{
					// The terms telescope to pointer position minus recentValues[2], the travel
					// over three samples. Example: -30 clamps to -10, giving velocity 1000.
					int n5 = GuardedFieldAccess.getPlayerPos() - getRecentValues(this)[0] + (getRecentValues(this)[0] - getRecentValues(this)[1]) + (getRecentValues(this)[1] - getRecentValues(this)[2]);
					int n6 = n5;
					if ( n5 > 10 )
					{
						n6 = 10;
					}
					else if ( n5 < -10 )
					{
						n6 = -10;
					}
					// The sign flip matches the inverted drag direction in the scroll step above.
					this.velocity = -n6 * 100;
				}
			}
			this.animating = false;
			this.idleCount = 0;
			GameCanvas.needsRedraw = false;
		}
		ActionTimer.advanceTimers();
		GameLauncher.flushState();
	}
	
	/**
	 * Handles only event 1000, which the rebuilt pendingItem raises with a TextLine. It records
	 * the line, appends one item per stored line plus two fixed items, wraps labels, and
	 * recomputes the bounds and centring as setItems and update do.
	 */
	@Override
	public final void handleEvent(int n, Object o)
	{
		if ( n == 1000 )
		{
			TextLine anecdote = (TextLine)o;
			ConditionalAccessors.resetTargets(getItems(this));
			ItemActions.markUsed(Accessors2.getCurrentSet(), ConditionalAccessors.getLineText(anecdote));
			FieldAccessHelper.addLine(TextStore.getTextHolder(Accessors2.getCurrentSet()), anecdote);
			for ( int i = 0; i < Accessors.size(TextStore.getTextHolder(Accessors2.getCurrentSet())); i++ )
			{
				TextLine anecdote2 = (TextLine)ConstantAccessors2.getAt(TextStore.getTextHolder(Accessors2.getCurrentSet()), i);
				// Each stored line becomes an item with id 12001 whose argument is its index in
				// the holder.
				GuardedLookups.addItem(getItems(this), new MenuItem(ConditionalAccessors.getLineText(anecdote2), null, 12001, new Integer(i)));
			}
			GuardedLookups.addItem(getItems(this), new MenuItem(ValueHelper.getItemId(), null, 12006, null));
			GuardedLookups.addItem(getItems(this), new MenuItem(Accessors2.getBonusLabel(), null, 12008, null));
			for ( int k = 0; k < Accessors.size(getItems(this)); k++ )
			{
				MenuItem menuItem2 = (MenuItem)ConstantAccessors2.getAt(getItems(this), k);
				// Labels wider than the cell minus 8 pixels are split into several lines in
				// labels.
				if ( ActionTimer.measureText(GuardedAccessors.getSmallFont(), FieldAccessHelper.getItemText(menuItem2)) > getCellWidth(this) - 8 )
				{
					menuItem2.labels = FieldAccessHelper.wrapText(GuardedAccessors.getSmallFont(), FieldAccessHelper.getItemText(menuItem2), getCellWidth(this) - 8);
				}
			}
			// Floored at 0, as in setItems, so a row narrower than the screen cannot give
			// the drag and fling clamps a negative limit.
			this.maxOffset = Accessors.size(getItems(this)) * getCellWidth(this) - GuardedAccess.getScreenWidth();
			if ( this.maxOffset < 0 )
			{
				this.maxOffset = 0;
			}
			// Same centring and clamping as in update, applied to the grown list.
			this.scrollOffset = GuardedAccessors3.getCurrentIndex(this) * getCellWidth(this) + getCellWidth(this) - GuardedAccess.getScreenWidth() / 2;
			if ( this.scrollOffset > getMaxOffset() )
			{
				this.scrollOffset = getMaxOffset();
			}
			if ( getScrollOffset() < 0 )
			{
				this.scrollOffset = 0;
			}
			if ( GuardedAccessors3.getCurrentIndex(this) == Accessors.size(getItems(this)) - 1 || GuardedAccessors3.getCurrentIndex(this) == 0 )
			{
				this.targetOffset = getScrollOffset();
			}
		}
	}
	
	/**
	 * Lays out a new list: 60x60 cells, centring margins, bounds and starting offsets. An empty
	 * list returns after only clearing dirty, the downloader instance and input, so the previous
	 * items, geometry and active flag remain.
	 */
	public final void setItems(final CommandList items)
	{
		this.dirty = false;
		FileDownloader.instance = null;
		FieldAccessHelper.clearInput();
		if ( Accessors.size(items) == 0 )
		{
			return;
		}
		this.items = items;
		this.cellWidth = 60;
		this.cellHeight = 60;
		for ( int i = 0; i < Accessors.size(items); i++ )
		{
			final MenuItem item = (MenuItem)ConstantAccessors2.getAt(items, i);
			if ( ActionTimer.measureText(GuardedAccessors.getSmallFont(), FieldAccessHelper.getItemText(item)) > getCellWidth(this) - 8 )
			{
				item.labels = FieldAccessHelper.wrapText(GuardedAccessors.getSmallFont(), FieldAccessHelper.getItemText(item), getCellWidth(this) - 8);
			}
		}
		// Example: screen 240 with 3 items gives (240-180)/2 = 30. With 5 items the result is -30,
		// so it becomes 1 and the strip scrolls instead.
		this.marginX = (GuardedAccess.getScreenWidth() - Accessors.size(items) * getCellWidth(this)) / 2;
		if ( getMarginX(this) <= 0 )
		{
			this.marginX = 1;
		}
		// Bottom-aligns the cells above the bar, 3 pixels higher in reversed mode.
		this.marginY = FieldAccessHelper.getScreenHeight() - getCellHeight(this) - (FieldAccessHelper.getBarHeight() + 1);
		if ( ValueHelper.isReversed() )
		{
			this.marginY = getMarginY(this) - 3;
		}
		this.scrollBase = getMarginY(this);
		this.active = true;
		this.cursor = 0;
		// Example: 5 items on a 240-wide screen gives 300-240 = 60 pixels of scroll.
		this.maxOffset = Accessors.size(getItems(this)) * getCellWidth(this) - GuardedAccess.getScreenWidth();
		if ( this.maxOffset < 0 )
		{
			this.maxOffset = 0;
		}
		this.scrollOffset = 0;
		this.targetOffset = 0;
		this.delayFrames = 50;
		// Example: 3 items give 179, and 5 items give 299 capped to 238.
		this.scrollLimit = Accessors.size(items) * getCellWidth(this) - 1;
		if ( getScrollLimit(this) > GuardedAccess.getScreenWidth() - 2 )
		{
			this.scrollLimit = GuardedAccess.getScreenWidth() - 2;
		}
		if ( ValueHelper.isReversed() )
		{
			// Reversed mode starts with no cell selected.
			this.cursor = -1;
		}
	}
	
	/**
	 * Draws each cell's image and centred label lines at the drawn offset. Any exception is logged
	 * and the frame is abandoned.
	 */
	public final void paint(final Graphics2 graphics)
	{
		try
		{
			
			// Cancels any existing translation so the origin is the screen corner, then shifts by
			// the drawn offset. The same reset at the end undoes both.
			StaticFieldReader.translate(graphics, -GuardedLookups.getTranslateX(graphics), -ActionTimer.getTranslateY(graphics));
			StaticFieldReader.translate(graphics, -getTargetOffset(), 0);
			if ( !ValueHelper.isReversed() )
			{				
				for ( int i = 0; i < Accessors.size(getItems(this)); i++ )
				{
					if ( i == GuardedAccessors3.getCurrentIndex(this) )
					{
						// The selected cell uses the cursor image and the others the background
						// image. In this layout everything sits 23 pixels above scrollBase.
						drawImage(graphics, getCursorImage(), getMarginX(this) + getCellWidth(this) * i + 1, getScrollBase(this) + 1 - 23, 0);
					}
					else
					{
						drawImage(graphics, getBackgroundImage(), getMarginX(this) + getCellWidth(this) * i + 1, getScrollBase(this) + 1 - 23, 0);
					}
					String[] array = TextStore.getLabels((MenuItem)ConstantAccessors2.getAt(getItems(this), i));
					if ( array == null )
					{
						array = new String[] { FieldAccessHelper.getItemText((MenuItem)ConstantAccessors2.getAt(getItems(this), i)) };
					}
					// Centres the label block at 14 pixels a line. Example: 2 lines in a 60-high
					// cell start (60-28)/2 = 16 pixels down, plus 1, minus 23.
					final int n = getScrollBase(this) + (getCellHeight(this) - array.length * 14) / 2 + 1 - 23;
					for ( int j = 0; j < array.length; j++ )
					{
						if ( Accessors2.isEnabled() )
						{
							if ( ActionTimer.containsSet(Accessors2.getCurrentSet(), array[j]) )
							{
								// Lines found in the current set switch between the large and
								// small font from frame to frame, based on nextRandom() % 10 > 5.
								if ( Accessors.nextRandom() % 10 > 5 )
								{
									GuardedAccessors.drawText(ActionTimer.getLargeFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
								}
								else
								{
									GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
								}
							}
							else
							{
								GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
							}
						}
						else
						{
							GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
						}
					}
				}				
			}
			else
			{
				// Reversed layout: the same drawing without the 23-pixel lift.
				for ( int i = 0; i < Accessors.size(getItems(this)); i++ )
				{
					if ( i == GuardedAccessors3.getCurrentIndex(this) )
					{
						drawImage(graphics, getCursorImage(), getMarginX(this) + getCellWidth(this) * i + 1, getScrollBase(this) + 1, 0);
					}
					else
					{
						drawImage(graphics, getBackgroundImage(), getMarginX(this) + getCellWidth(this) * i + 1, getScrollBase(this) + 1, 0);
					}
					String[] array = TextStore.getLabels((MenuItem)ConstantAccessors2.getAt(getItems(this), i));
					if ( array == null )
					{
						array = new String[] { FieldAccessHelper.getItemText((MenuItem)ConstantAccessors2.getAt(getItems(this), i)) };
					}
					final int n = getScrollBase(this) + (getCellHeight(this) - array.length * 14) / 2 + 1;
					for ( int j = 0; j < array.length; j++ )
					{
						if ( Accessors2.isEnabled() )
						{
							if ( ActionTimer.containsSet(Accessors2.getCurrentSet(), array[j]) )
							{
								if ( Accessors.nextRandom() % 10 > 5 )
								{
									GuardedAccessors.drawText(ActionTimer.getLargeFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
								}
								else
								{
									GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
								}
							}
							else
							{
								GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
							}
						}
						else
						{
							GuardedAccessors.drawText(GuardedAccessors.getSmallFont(), graphics, array[j], getMarginX(this) + getCellWidth(this) * i + getCellWidth(this) / 2 - 2, n + j * 14, 2);
						}
					}
				}
			}

			
			StaticFieldReader.translate(graphics, -GuardedLookups.getTranslateX(graphics), -ActionTimer.getTranslateY(graphics));
		}
		catch ( final Exception ex )
		{
			Accessors2.logError(ex);
		}
	}
	
	/**
	 * Runs once per call to advance animation: fling decay, easing of the drawn offset toward the
	 * goal, sliding scrollBase down to marginY, halving delayFrames, and the delayTicks countdown
	 * that closes the board.
	 */
	public final void updateState()
	{
		if ( getVelocity(this) != 0 && !isAnimating(this) )
		{
			// velocity is in hundredths, so 1000 moves 10 pixels. At a bound the drawn offset is
			// left to ease back on its own.
			this.scrollOffset = getScrollOffset() + getVelocity(this) / 100;
			if ( this.scrollOffset < 0 )
			{
				this.scrollOffset = 0;
			}
			else if ( getScrollOffset() > getMaxOffset() )
			{
				this.scrollOffset = getMaxOffset();
			}
			else
			{
				this.targetOffset = getScrollOffset();
			}
			// Each call keeps 9/10: 1000, 900, 810, 729 and so on. Below 100 in size it stops.
			this.velocity = getVelocity(this) * 9 / 10;
			if ( getVelocity(this) < 100 && getVelocity(this) > -100 )
			{
				this.velocity = 0;
			}
		}
		if ( getTargetOffset() != getScrollOffset() && !isAnimating(this) )
		{
			// Subtraction binds before the shift. Example: gap 100 gives 400, frameIndex 400,
			// target +25, remainder 0. A gap of 75 then gives 300, target +18, remainder 12.
			this.offsetDelta = getScrollOffset() - getTargetOffset() << 2;
			this.frameIndex = getFrameIndex(this) + getOffsetDelta(this);
			this.targetOffset = getTargetOffset() + (getFrameIndex(this) >> 4);
			this.frameIndex = (getFrameIndex(this) & 0xF);
		}
		if ( getScrollBase(this) > getMarginY(this) )
		{
			// Closes half the gap each call, and at least 1 pixel.
			int n = getScrollBase(this) - getMarginY(this) >> 1;
			if ( n <= 0 )
			{
				n = 1;
			}
			this.scrollBase = getScrollBase(this) - n;
		}
		if ( getDelayFrames() != 0 )
		{
			this.delayFrames = getDelayFrames() >> 1;
			if ( this.delayFrames < 0 )
			{
				this.delayFrames = 0;
			}
		}
		if ( getDelayTicks(this) <= 0 )
		{
			return;
		}
		// Every tick of a running countdown clears LayoutState.compactLayout. At zero, the
		// selected item, if any, is reset.
		this.delayTicks = getDelayTicks(this) - 1;
		LayoutState.compactLayout = false;
		if ( getDelayTicks(this) == 0 )
		{
			this.active = false;
			if ( GuardedAccessors3.getCurrentIndex(this) >= 0 )
			{
				final MenuItem item = (MenuItem)ConstantAccessors2.getAt(getItems(this), GuardedAccessors3.getCurrentIndex(this));
				if ( item != null )
				{
					ItemActions.resetItem(item);
				}
			}
		}
	}
	/**
	 * Runs once when the class is first used, before any instance method.
	 */
	static 
	{
		Accessors2.init(38);
		GuardedAccess.setup();
	}
	/**
	 * Returns maxOffset when GuardedAccessors.checkState() is not negative, and 0 otherwise. The
	 * other getters below follow this form with their own checks and defaults.
	 */
	public static int getMaxOffset() {
		int __tmpvar__ = 0;
		if ( GuardedAccessors.checkState() >= 0){
		__tmpvar__ = maxOffset;
		}
		return __tmpvar__;
	}
	public static int getCellHeight(final Object object) {
		int __tmpvar__ = 0;
		if ( ActionTimer.checkTimer() < 0){
		__tmpvar__ = ((GameBoard)object).cellHeight;
		}
		return __tmpvar__;
	}
	public static MenuItem getOverlayItem(final Object object) {
		MenuItem __tmpvar__ = null;
		if ( ConditionalAccessors.checkCount() <= 0){
		__tmpvar__ = ((GameBoard)object).overlayItem;
		}
		return __tmpvar__;
	}
	public static int getScrollLimit(final Object object) {
		int __tmpvar__ = 0;
		if ( Accessors2.checkLevel() < 0){
		__tmpvar__ = ((GameBoard)object).scrollLimit;
		}
		return __tmpvar__;
	}
	/**
	 * Draws only when GuardedAccessors.checkState() is not negative. Otherwise the call does
	 * nothing.
	 */
	public static void drawImage(final Object object, final Object object2, final int n, final int n2, final int n3) {
		if ( GuardedAccessors.checkState() >= 0){
		((Graphics2)object).drawImage2((Image)object2, n, n2, n3);
		}
	}
	public static int getIdleCount(final Object object) {
		int __tmpvar__ = 0;
		if ( StaticFieldReader.checkField() >= 0){
		__tmpvar__ = ((GameBoard)object).idleCount;
		}
		return __tmpvar__;
	}
	/**
	 * Passes the value to RuntimeGuards.unwrapInt when Accessors.checkMode2() is at most 0, and
	 * gives 0 otherwise.
	 */
	public static int unwrapInt(final Object object) {
		int __tmpvar__ = 0;
		if ( Accessors.checkMode2() <= 0){
		__tmpvar__ = RuntimeGuards.unwrapInt(object);
		}
		return __tmpvar__;
	}
	public static int getPendingScroll(final Object object) {
		int __tmpvar__ = 0;
		if ( ActionTimer.checkTimer() < 0){
		__tmpvar__ = ((GameBoard)object).pendingScroll;
		}
		return __tmpvar__;
	}
	public static MenuItem getPendingItem(final Object object) {
		MenuItem __tmpvar__ = null;
		if ( GuardedAccessors.checkState() >= 0){
		__tmpvar__ = ((GameBoard)object).pendingItem;
		}
		return __tmpvar__;
	}
	public static boolean isDirty(final Object object) {
		boolean __tmpvar__ = false;
		if ( GameLauncher.checkFlags() < 0){
		__tmpvar__ = ((GameBoard)object).dirty;
		}
		return __tmpvar__;
	}
	public static int getFrameIndex(final Object object) {
		int __tmpvar__ = 0;
		if ( Accessors.checkMode2() <= 0){
		__tmpvar__ = ((GameBoard)object).frameIndex;
		}
		return __tmpvar__;
	}
	public static MenuItem getHeaderItem(final Object object) {
		MenuItem __tmpvar__ = null;
		if ( StringTable.checkPool() < 0){
		__tmpvar__ = ((GameBoard)object).headerItem;
		}
		return __tmpvar__;
	}
	/**
	 * Decodes through GuardedLookups.buildString when the check passes. Otherwise it returns null,
	 * which loadImage then receives.
	 */
	public static String buildString(final Object object, final int n, final int n2, final int n3) {
		String __tmpvar__ = null;
		if ( ConstantAccessors2.checkMode() <= 0){
		__tmpvar__ = GuardedLookups.buildString((short[])object, n, n2, n3);
		}
		return __tmpvar__;
	}
	public static Image getBackgroundImage() {
		Image __tmpvar__ = null;
		if ( GuardedAccessors2.checkAccess() > 0){
		__tmpvar__ = backgroundImage;
		}
		return __tmpvar__;
	}
	public static short[] getEncodedText() {
		short[] __tmpvar__ = null;
		if ( GuardedAccessors2.checkAccess() > 0){
		__tmpvar__ = encodedText;
		}
		return __tmpvar__;
	}
	public static int[] getRecentValues(final Object object) {
		int[] __tmpvar__ = null;
		if ( GameConstants.checkSize() >= 0){
		__tmpvar__ = ((GameBoard)object).recentValues;
		}
		return __tmpvar__;
	}
	/**
	 * Loads through GameCanvas.loadImage when ActionTimer.checkTimer() is at most 0, and returns
	 * null otherwise.
	 */
	public static Image loadImage(final Object object) {
		Image __tmpvar__ = null;
		if ( ActionTimer.checkTimer() <= 0){
		__tmpvar__ = GameCanvas.loadImage((String)object);
		}
		return __tmpvar__;
	}
	public static int getDelayTicks(final Object object) {
		int __tmpvar__ = 0;
		if ( ConfigAccessor.checkDelay() >= 0){
		__tmpvar__ = ((GameBoard)object).delayTicks;
		}
		return __tmpvar__;
	}
	public static boolean hasBonus(final Object object) {
		boolean __tmpvar__ = false;
		if ( GuardedFieldAccess.checkPlayer() < 0){
		__tmpvar__ = ((GameBoard)object).hasBonus;
		}
		return __tmpvar__;
	}
	public static int getMarginY(final Object object) {
		int __tmpvar__ = 0;
		if ( ActionTimer.checkTimer() <= 0){
		__tmpvar__ = ((GameBoard)object).marginY;
		}
		return __tmpvar__;
	}
	public static int getOffsetDelta(final Object object) {
		int __tmpvar__ = 0;
		if ( ValueHelper.checkLayout() <= 0){
		__tmpvar__ = ((GameBoard)object).offsetDelta;
		}
		return __tmpvar__;
	}
	/**
	 * Returns the drawn offset only when FieldAccessHelper.getItemCount() is positive, and 0
	 * otherwise.
	 */
	public static int getTargetOffset() {
		int __tmpvar__ = 0;
		if ( FieldAccessHelper.getItemCount() > 0){
		__tmpvar__ = targetOffset;
		}
		return __tmpvar__;
	}
	public static Image getCursorImage() {
		Image __tmpvar__ = null;
		if ( ItemActions.checkMode() <= 0){
		__tmpvar__ = cursorImage;
		}
		return __tmpvar__;
	}
	public static int getScrollOffset() {
		int __tmpvar__ = 0;
		if ( GuardedAccessors3.checkScroll() >= 0){
		__tmpvar__ = scrollOffset;
		}
		return __tmpvar__;
	}
	public static boolean isAnimating(final Object object) {
		boolean __tmpvar__ = false;
		if ( GuardedAccessors2.checkAccess() >= 0){
		__tmpvar__ = ((GameBoard)object).animating;
		}
		return __tmpvar__;
	}
	/**
	 * Uses StringDecryptor on the table when TextStore.checkText() is negative, and returns null
	 * otherwise.
	 */
	public static String decryptString(final Object object, final int n, final int n2, final int n3) {
		String __tmpvar__ = null;
		if ( TextStore.checkText() < 0){
		__tmpvar__ = StringDecryptor.decryptString((short[])object, n, n2, n3);
		}
		return __tmpvar__;
	}
	public static CommandList getItems(final Object object) {
		CommandList __tmpvar__ = null;
		if ( GameLauncher.checkFlags() < 0){
		__tmpvar__ = ((GameBoard)object).items;
		}
		return __tmpvar__;
	}
	public static int getDelayFrames() {
		int __tmpvar__ = 0;
		if ( FieldAccessHelper.getItemCount() > 0){
		__tmpvar__ = delayFrames;
		}
		return __tmpvar__;
	}
	public static int getMarginX(final Object object) {
		int __tmpvar__ = 0;
		if ( RuntimeGuards.checkRuntime() > 0){
		__tmpvar__ = ((GameBoard)object).marginX;
		}
		return __tmpvar__;
	}
	public static int getCellWidth(final Object object) {
		int __tmpvar__ = 0;
		if ( ValueHelper.checkLayout() < 0){
		__tmpvar__ = ((GameBoard)object).cellWidth;
		}
		return __tmpvar__;
	}
	public static int getScrollBase(final Object object) {
		int __tmpvar__ = 0;
		if ( FieldAccessHelper.getItemCount() > 0){
		__tmpvar__ = ((GameBoard)object).scrollBase;
		}
		return __tmpvar__;
	}
	/**
	 * Returns the fling speed when GameLauncher.checkFlags() is at most 0, and 0 otherwise.
	 */
	public static int getVelocity(final Object object) {
		int __tmpvar__ = 0;
		if ( GameLauncher.checkFlags() <= 0){
		__tmpvar__ = ((GameBoard)object).velocity;
		}
		return __tmpvar__;
	}
}
