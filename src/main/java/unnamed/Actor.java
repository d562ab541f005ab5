/*
 * Actor is one on-screen element that can be selected. It holds a label, a position, a size, an
 * owner, a type code and some data. paint draws it in one of two ways: as an icon placed at its
 * position, or as a background image followed by the text of its kind. isPointerOver recomputes
 * the selected flag from a padded hit test, and paint reads that flag through isSelected, so the
 * result depends on which runs first in a frame. The static helpers cast their Object arguments,
 * and each does its work only when a check value passes.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.SharedAccessors;
import app.main2.StringTable;
import app.main.SessionAccess;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

public final class Actor
{
	public String label;			// base label
	public String[] lines;
	public KeyHandler owner;		// owner container
	public int posX = 0;				// x location
	public int posY = 0;				// y location
	public int type;
	public int width = GuardedAccessors.defaultWidth();
	public int height = Accessors.defaultHeight();;
	public Object data;   
	public Image icon;
	/**
	 * Written only by isPointerOver and release, and read through isSelected, which reports false
	 * whenever Accessors.checkState() is positive.
	 */
	private boolean selected = false;
	
	/**
	 * Sets width and height again to the same defaults their field initializers already gave.
	 */
	public Actor(String label, KeyHandler owner, int type, Object data, int x, int y)
	{
		this.label = label;
		this.type = type;
		this.owner = owner;
		this.data = data;
		this.posX = x;
		this.posY = y;
		this.width = (GuardedAccessors.defaultWidth());
		this.height = (Accessors.defaultHeight());
	}
	/**
	 * Type is 0 and there is no owner or data; width and height keep the field defaults.
	 */
	public Actor(String label, int x, int y)
	{
		this.label = label;
		type = ((0));
		posX = (x);
		posY = (y);
	}
	
	/**
	 * Position stays at 0,0 and there is no owner or data.
	 */
	public Actor(String label, int type)
	{
		this.label = label;
		this.type = type;
	}
	
	public Actor(String label, int type, Object action)
	{
		this.label = label;                         
		this.type = type;
		data = action;               	
	}
	
	public Actor(String captionText, KeyHandler owner, int type, Object action)
	{
		this.label = captionText;                 	
		this.type = type;           		
		this.owner = owner;     		
		data = action;                                     
	}
	
	public static boolean isSelected(Object o)
	{
		return (Accessors.checkState()) > 0 ? false : ((Actor)o).selected;
	}
	/**
	 * Returns 0 instead of the cell width when the check value is negative.
	 */
	public static int imageWidth(Object o){
		return (ConstantAccessors.checkWidth()) >= 0 ? GraphicsHelper.getCellWidth((Image)o) : 0;
	}
	public static int imageHeight(Object o){
		return (ActionTimer.checkHeight()) < 0 ? GraphicsHelper.getCellHeight((Image)o) : 0;
	}
	/**
	 * Draws nothing unless PackageAccessors.checkDraw() is negative.
	 */
	public static void drawImage(Object c, Object img, int x, int y, int anchor){
		if((PackageAccessors.checkDraw()) < 0) {
			((GraphicsHelper)c).drawImage4((Image)img, x, y, anchor);
		}
	}
	/**
	 * Runs the command: type 0 or less does nothing; the owner gets type and data, or the view
	 * when there is no owner.
	 */
	public final void drawLabel()
	{	
		// Draws only when the count for this actor is positive: with the icon from SessionAccess
		// when there is one, otherwise with the graphics from StaticFieldReader, in both cases at
		// the count and the Y offset.
		if (Accessors2.getCount(this) > 0)
		{
			if (SessionAccess.getIcon(this) != null)
			{ 	
				GuardedAccessors3.drawAt(SessionAccess.getIcon(this), Accessors2.getCount(this), SessionAccess.getOffsetY(this));
			}
			else
			{                                       
				SharedAccessors.drawAt(StaticFieldReader.getGraphics(), Accessors2.getCount(this), SessionAccess.getOffsetY(this));
			}
		}
	}
	
	/**
	 * With an icon, it is drawn with anchor 3 (horizontal and vertical centre) at the position
	 * plus half its size, so its top-left corner lands on the position; a 20x10 icon at 10,20 is
	 * centred at 20,25. Without an icon, the kind text is drawn at 36,6 from the position.
	 */
	public final void paint(GraphicsHelper c) {
		
		// draw as image
		if (ConfigAccessor.iconOf(this) != null)
		{                                         
			drawImage(c, ConfigAccessor.iconOf(this), 
				GuardedAccessors3.getX(this) + (imageWidth(ConfigAccessor.iconOf(this)) / 2),
				StringDecryptor.getY(this) + (imageHeight(ConfigAccessor.iconOf(this)) / 2), 
				3);    
		}      
		// draw from custom kind                                       
		else
		{          
			// draw background, if any                                                   
			if (StaticFieldReader.getKind(this) != SharedAccessors.emptyString()) {
				
				// draw unselected background
				if (!isSelected(this))
				{                                         
					// Anchor 0 places the background's top-left corner at the actor's position.
					drawImage(c, StringTable.getBackground(), 
						GuardedAccessors3.getX(this), StringDecryptor.getY(this), 0);
				}
				
				// draw selected background 
				else
				{                    
					// The selected state swaps in a different image at the same spot.
					drawImage(c, Accessors2.placeholder(), 
						GuardedAccessors3.getX(this), StringDecryptor.getY(this), 0);
				}                                                                                          					
			}              
			
			// draw label
			ConstantAccessors2.drawKind(GameLauncher.getScreen(), c, StaticFieldReader.getKind(this), GuardedAccessors3.getX(this) + 36, StringDecryptor.getY(this) + 6, 2);    
		}
	}
	
	/**
	 * Clears selected first, so the actor becomes unselected once the pointer leaves it. The test
	 * box grows by 3 on each side: an actor at 10,20 of size 40x30 tests the box 7,17 of size
	 * 46x36.
	 */
	public final boolean isPointerOver()
	{
		boolean canRelease;                
		
		// assume can release
		canRelease = true;                  	
		
		// not selected
		selected = false;
		
		// within the actor bounds, padded by 3 on each side
		if(StringTable.hitTest(GuardedAccessors3.getX(this) -3, StringDecryptor.getY(this) -3, GuardedAccessors.widthOf(this) +6, StaticFieldReader.heightOf(this)+6))
		{                                       
			// mark as selected
			if (GuardedAccessors3.isDown())
			{                                                              
				// Selection shows only while the pointer is down inside the box; the release test
				// below does not depend on it.
				selected = true;      			
			}                                           
			
			// hit actor
			if (StringDecryptor.isPressed() && StringTable.isClicked())
			{                                                         
				// True only when the box is hit and both isPressed and isClicked hold.
				return canRelease;     			
			}                     			 			                                                                   
		}  
		
		canRelease = false;   	
		return canRelease;   	                                                               	
	}                	
	
	public final void release()
	{               		                                                                                                   
		// Both coordinates must be strictly positive, so an actor at x 0 or y 0 is never released.
		if(GuardedAccessors3.getX(this) > 0 && StringDecryptor.getY(this) > 0  && StringTable.canRelease(this))
		{                                                          		                                         
			PackageAccessors.releaseOwner(this);                                                                         
			// Clears the global pointer-held flag together with this actor's selection.
			main.AppConfig.pointerHeld = false;  
			selected = false;
		} 	
	}
}
