/*
 * Draws frames from a sprite sheet whose frames are stacked vertically in one column. The
 * constructor measures the image height, derives the frame count, and stores each frame's top Y
 * offset. drawFrame then copies the region at X 0 with the stored offset, the frame width and the
 * frame height. The static accessors return the field, or 0 or null, depending on a check value.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main.SessionAccess;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors2;

public final class AnimatedSprite2
{                                                                                                                                                                                        
	private Image image;
	private int frameWidth;
	private int frameHeight;
	private int sheetHeight;
	private int[] frameOffsets;
	private int frameCount;
	
	public AnimatedSprite2(Image image, int frameWidth, int frameHeight)
	{                                                                           
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.sheetHeight = heightOf(image);
		// Integer division drops any partial frame at the bottom: a sheet 100 high with 32-pixel
		// frames gives 3 frames at offsets 0, 32 and 64, and the last 4 rows are never drawn. A
		// frameHeight of 0 throws ArithmeticException.
		this.frameCount = sheetHeightOf(this) / frameHeight;
		
		frameOffsets = new int[frameCountOf(this)];
		for (int i = 0; i < frameCountOf(this); i++)
			offsetsOf(this)[i] = i * frameHeight;
	}          
	
	public final void drawFrame(int frameIndex, int x, int y, int transform, int anchor, GraphicsHelper c)
	{
		// Indices outside 0 to frameCount-1 are ignored without drawing anything.
		if (frameIndex < 0 || frameIndex >= frameCountOf(this))
			return;  				
		
		drawRegion(c, imageOf(this), 0, offsetsOf(this)[frameIndex], frameWidthOf(this), frameHeightOf(this), transform, x, y, anchor);
	}     
	public static int sheetHeightOf(Object o){
	
		return StringDecryptor.checkSheet() >= 0 ? ((AnimatedSprite2)o).sheetHeight : 0;	
	}
	public static int heightOf(Object o){
	
		return GuardedAccessors3.checkHeight() >= 0 ? ((Image)o).getHeight() : 0;	
	}
	
	public static Image imageOf(Object o)
	{		
		return GameConstants.checkImage() >= 0 ? ((AnimatedSprite2)o).image : null;
	}
	public static int frameWidthOf(Object o)
	{		
		return SessionAccess.checkWidth() > 0 ? ((AnimatedSprite2)o).frameWidth : 0;
	}
	public static int[] offsetsOf(Object o)
	{		
		return Accessors.checkState() <= 0 ? ((AnimatedSprite2)o).frameOffsets : null;
	}
	
	public static int frameHeightOf(Object o)
	{		
		return Accessors2.checkFrameHeight() <= 0 ? ((AnimatedSprite2)o).frameHeight : 0;
	}
	public static int frameCountOf(Object o)
	{		
		return GuardedAccess.checkCount() >= 0 ? ((AnimatedSprite2)o).frameCount : 0;
	}
	/**
	 * Draws only when ConstantAccessors2.checkRegion() is negative.
	 */
	public static void drawRegion(Object c, Object img, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor)
	{
		if((ConstantAccessors2.checkRegion()) < 0) {
			((GraphicsHelper)c).drawRegion4((Image)img, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);	
		
		}
	}		
}
