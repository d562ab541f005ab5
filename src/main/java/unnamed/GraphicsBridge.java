package unnamed;

/**
 * Drawing through the shared GraphicsHelper, behind the guard of RuntimeGuards.
 */
public class GraphicsBridge {
    public static void setColor(Object g, int rgb){if(RuntimeGuards.guard()>0)((GraphicsHelper)g).setColor3(rgb);}
    public static void fillRect(Object g, int x, int y, int width, int height){if(RuntimeGuards.guard()>0)((GraphicsHelper)g).fillRect4(x,y,width,height);}
}
