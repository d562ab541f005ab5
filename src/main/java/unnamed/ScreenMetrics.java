package unnamed;

/**
 * Screen size, read from the canvas behind the guard of RuntimeGuards.
 */
public class ScreenMetrics {
    public static int getScreenHeight(){return RuntimeGuards.guard()>0?GameCanvas.heightOf(GameCanvas.instance):0;}
    public static int getMetric(){return RuntimeGuards.check()>=0?GameCanvas.heightOf(GameCanvas.instance):0;}
}
