/*
 * Tile2 places a tile on a 24-pixel grid and draws its preview image, taken from a shared cache by
 * the tile's id, at the tile's point.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;

import app.main.Accessors2;

import app.SharedAccessors;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;

public final class Tile2
{
	public int id;
	
	private int x;
	private int y;
	
	/**
	 * X becomes the cell's horizontal centre and y the cell's bottom edge plus 3 (15/5 is 3 in
	 * integer math), so tile 2,1 maps to 60,51.
	 */
	public Tile2(int x, int y)
	{
		this.x = x * 24 + 24 / 2;
		this.y = y * 24 + 24 + 15 / 5;                          	
	}                         
	
	/**
	 * Returns null when the cache has no entry for the looked-up key.
	 */
	private Object loadPreview()
	{
		Object o = GuardedAccess.get(SharedAccessors.cache(), GuardedAccessors3.lookup(Accessors2.idOf(this)));
		
		if (o == null)
		{                          
			o = null;                        
		}
		
		return o;                      
	}  		
	
	public static int getY(Object __Tile)
	{
		return ByteDecoder.check() < 0 ? ((Tile2)__Tile).y : 0;
	}
	public static int getX(Object __Tile)
	{
		return ConstantAccessors.checkWidth() >= 0 ? ((Tile2)__Tile).x : 0;
	}
	public static Object getPreview(Object __Tile)
	{
		return StaticFieldReader.checkPreview() > 0 ? ((Tile2)__Tile).loadPreview() : null;
	}
	
	public static void drawImage(Object c, Object i, int x, int y, int anchor){
	
		if((GuardedAccessors3.checkHeight()) > 0) {
			((GraphicsHelper)c).drawImage4((Image)i, x, y, anchor);	
		
		}
		
	}
	
	/**
	 * Anchor 33 combines horizontal centre and bottom, so the preview stands on the tile's point;
	 * it is skipped while hidden or when no preview is cached.
	 */
	public final void paint(GraphicsHelper c)
	{                                                                                          
		// skip when hidden or without a preview
		if (!GuardedAccess.isHidden() && getPreview(this) != null)
		{                                  
			drawImage(c, (Image)getPreview(this), getX(this), getY(this), 
				33);    			
		}                                                   
	}                  		
}
