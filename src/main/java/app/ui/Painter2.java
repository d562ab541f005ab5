/*
 * Wraps a MIDP Graphics so callers can draw in logical units. Each instance method fetches the
 * graphics through ConstantAccessors2.getGraphics, multiplies positions and sizes by
 * ScaleAccessors.getScale(), and hands them to a static helper that casts its arguments and calls
 * Graphics or Image. Each static helper acts only when a flag read from another class passes its
 * test, and otherwise does nothing or returns 0. Reading methods go the other way, dividing
 * translate offsets and image sizes by the scale. The class initializer configures StringDecryptor
 * with 60 and initializes Accessors before any member here runs.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;

import unnamed.ScaleAccessors;
import unnamed.RuntimeGuards;

public final class Painter2 
{    
    /**
     * Runs once on first use of the class, so both set-up calls happen before any drawing or
     * reading method.
     */
    static
    {
        StringDecryptor.configure(60);
        Accessors.initialize();
    }

    /**
     * Integer division drops the remainder: at scale 2 a 35-pixel-wide image gives 17, and a scale
     * of 0 throws ArithmeticException.
     */
    public static int getScaledWidth(Image o)
    {
        return getImageWidth(o) / ScaleAccessors.getScale();
    }

    /**
     * Same rounding as getScaledWidth; gives 0 whenever the guard in getImageHeight fails.
     */
    public static int getScaledHeight(Image o)
    {
        return getImageHeight(o) / ScaleAccessors.getScale();
    }

    /**
     * Target for drawing, set by the second constructor; the no-argument constructor leaves it
     * null.
     */
    public Graphics graphics;
    /**
     * Set to 1 by cinitclone and back to 0 by clears; no method shown here reads it.
     */
    public static int active;
    
    public static void cinitclone(){
        active = 1;
    }
    public static void clears(){
        active = 0;
    }
    
    public Painter2() 
    {
    }

    public Painter2(Graphics graphics) 
    {
        this.graphics = graphics;
    }                
    
    /**
     * Helpers take Object and cast, so a wrong argument type throws ClassCastException, but only
     * when the guard lets the call through.
     */
    public static int getTranslateX(Object obj){
        return GameConstants.getFlag() >= 0 ? 
            ((Graphics) obj).getTranslateX() : 0;
    }
    public static int getTranslateY(Object obj){
        return RuntimeGuards.getFlag() >= 0 ? 
            ((Graphics) obj).getTranslateY() : 0;
    }
    public static void setClip(Object obj, int x, int y, int width, int height){
        if(StaticFieldReader.getFlag() >= 0){
            ((Graphics) obj).setClip(
                x, y, width, height);
        }
    }
    public static int getImageHeight(Object obj){
        return GuardedAccessors3.getFlag() >= 0 ? 
            ((Image) obj).getHeight() : 0;
    }
    public static int getImageWidth(Object obj){
        return GuardedAccessors.getFlag() >= 0 ? 
            ((Image) obj).getWidth() : 0;
    }
    public static void drawRoundRect(Object obj, int x, int y, int width, int height, int arcWidth, int arcHeight){
        if(StringDecryptor.getFlag() >= 0){
            ((Graphics) obj).drawRoundRect(
                        x,
                        y,
                        width,
                        height,
                        arcWidth,
                        arcHeight);
        }
    }
    public static void drawRect(Object obj, int x, int y, int width, int height){
        if(StaticFieldReader.getFlag() >= 0)
            ((Graphics) obj).drawRect(
                    x, 
                    y, 
                    width, 
                    height);
    }
    public static void fillRect(Object obj, int x, int y, int width, int height){
        if(FieldAccessHelper.getCount() > 0)
            ((Graphics) obj).fillRect(x, y, width, height);
    }
    public static void drawArc(Object obj, int x, 
            int y, int width, int height, int startAngle, int arcAngle){
        // Unlike most helpers, this one draws only when the flag is zero or negative.
        if(Accessors2.getFlag() <= 0)
            ((Graphics) obj).drawArc(
                    x, 
                    y,
                    width, 
                    height,
                    startAngle,
                    arcAngle);
    }
    public static void translate(Object obj, int x, int y){
        // Translates only when the flag is negative; if it does not, later scaled drawing is not
        // shifted and getX and getY do not change.
        if(ConditionalAccessors.getFlag() < 0)
            ((Graphics) obj).translate(x, y);
    }
    public static void drawLine(Object obj, int x0, int y0, int x1, int y1){
        if(GuardedAccessors.getFlag() > 0)
            ((Graphics) obj).drawLine(x0, y0, x1, y1);
    }
    public static void drawRegion(Object object, Object image, int x_src, int y_src, int 
                    width, int height, int transform, int x_dest, int y_dest, 
                    int anchor){
        if(GuardedAccessors.getFlag() > 0)
            ( (Graphics) object ).drawRegion( 
                    (Image) image, 
                    x_src, 
                    y_src, 
                    width, 
                    height, 
                    transform, 
                    x_dest, 
                    y_dest, 
                    anchor );
    }
    public static void fillRoundRect(Object obj, int x, int y, int width, int height, int arcWidth, int arcHeight){
        if(ScaleAccessors.getOffset() < 0)
            ( (Graphics) obj ).fillRoundRect(
                    x,
                    y,
                    width,
                    height,
                    arcWidth,
                    arcHeight
            );
    }
    public static void setColor(Object obj, int color){
        if(GuardedAccessors3.getFlag() >= 0)
            ((Graphics) obj).setColor(color);
    }
    public static void drawImage(Object obj, Object img, int x, int y, int anchor){
        if(ByteDecoder.getCount() > 0)
            ((Graphics) obj).drawImage((Image) img, x, y, anchor);
    }
    
    
    /**
     * Turns the pixel translation back into logical units: at scale 3 a pixel offset of 10 gives
     * 3.
     */
    public final int getX(){
            return getTranslateX(ConstantAccessors2.getGraphics(this)) / ScaleAccessors.getScale();
    }
    public final void setColor2(int color){
           setColor(ConstantAccessors2.getGraphics(this), color);
    }
    /**
     * Translation is scaled like coordinates, so from a zero origin translate3(5, 0) at scale 2
     * moves the origin by 10 pixels and getX then returns 5.
     */
    public final void translate3(int x, int y){
        translate(
                    ConstantAccessors2.getGraphics(this),
                    x * ScaleAccessors.getScale(), 
                    y * ScaleAccessors.getScale());
    }
    public final void drawLine3(int x0, int y0, int x1, int y1){
        drawLine(
                    ConstantAccessors2.getGraphics(this), 
                    x0 * ScaleAccessors.getScale(), 
                    y0 * ScaleAccessors.getScale(), 
                    x1 * ScaleAccessors.getScale(), 
                    y1 * ScaleAccessors.getScale());
    }
    public final void drawRoundRect3(int x, int y, int width, int height, int arcWidth, int arcHeight){
        drawRoundRect(
                    ConstantAccessors2.getGraphics(this),
                        x * ScaleAccessors.getScale(),
                        y * ScaleAccessors.getScale(),
                        width * ScaleAccessors.getScale(),
                        height * ScaleAccessors.getScale(),
                        arcWidth * ScaleAccessors.getScale(),
                        arcHeight * ScaleAccessors.getScale());
    }
    public final void drawImage3(Image img, int x, int y, int anchor){
        drawImage(
                ConstantAccessors2.getGraphics(this), 
                img, 
                x * ScaleAccessors.getScale(), 
                y * ScaleAccessors.getScale(), 
                anchor);
    }
    /**
     * Source offsets and size are scaled as well as the destination, so at scale 2 a region with
     * x_src 8 and width 16 reads 32 pixels starting at pixel 16 of the image.
     */
    public final void drawRegion3(Image image, int x_src, int y_src, int 
            width, int height, int transform, int x_dest, int y_dest, 
            int anchor){
        drawRegion(
                ConstantAccessors2.getGraphics(this), 
                image, 
                (x_src * ScaleAccessors.getScale()), 
                (y_src * ScaleAccessors.getScale()), 
                width * ScaleAccessors.getScale(), 
                height * ScaleAccessors.getScale(), 
                transform, 
                x_dest * ScaleAccessors.getScale(), 
                y_dest * ScaleAccessors.getScale(), 
                anchor);
    }    
    public final int getY(){
            return getTranslateY(ConstantAccessors2.getGraphics(this)) / ScaleAccessors.getScale();
    }
    public final void drawRect2(int x, int y, int width, int height){
        drawRect(
                ConstantAccessors2.getGraphics(this),
                x * ScaleAccessors.getScale(), 
                y * ScaleAccessors.getScale(), 
                width * ScaleAccessors.getScale(), 
                height * ScaleAccessors.getScale());
    }        
    public final void fillRoundRect3(int x, int y, int width, int height, int arc_width, int arc_height){
        fillRoundRect(
                ConstantAccessors2.getGraphics(this),
                x * ScaleAccessors.getScale(),
                y * ScaleAccessors.getScale(),
                width * ScaleAccessors.getScale(),
                height * ScaleAccessors.getScale(),
                arc_width * ScaleAccessors.getScale(),
                arc_height * ScaleAccessors.getScale());
    }    
    public final void fillRect3(int x, int y, int width, int height){
        fillRect(ConstantAccessors2.getGraphics(this),
                x * ScaleAccessors.getScale(),
                y * ScaleAccessors.getScale(),
                width * ScaleAccessors.getScale(),
                height * ScaleAccessors.getScale());
    }

    // Draws the arc from startAngle over arcAngle degrees.
    public final void drawOval(int x, int y, int width, int height, int startAngle, int arcAngle) {
            // Angles go through unscaled because they are degrees, while position and bounds are
            // multiplied by the scale.
            drawArc(
                    ConstantAccessors2.getGraphics(this),
                    x * ScaleAccessors.getScale(), 
                    y * ScaleAccessors.getScale(),
                            width * ScaleAccessors.getScale(),
                            height * ScaleAccessors.getScale(),
                            startAngle,
                            arcAngle
            );
    }
    

    /**
     * Each product is plain int multiplication, so a logical value larger than Integer.MAX_VALUE
     * divided by the scale wraps around before reaching setClip.
     */
    public final void setClip3(int x_0, int y_0, int w_0, int h_0) {
            setClip(
                ConstantAccessors2.getGraphics(this),
                x_0 * ScaleAccessors.getScale(), 
                y_0 * ScaleAccessors.getScale(), 
                w_0 * ScaleAccessors.getScale(), 
                h_0 * ScaleAccessors.getScale());
    }
}
