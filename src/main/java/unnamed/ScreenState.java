package unnamed;

/**
 * Screen height and the status panel flag, behind the guard of RuntimeGuards.
 */
public class ScreenState {

    public static int getScreenHeight() { return (RuntimeGuards.check() > 0) ? GameCanvas.heightOf(GameCanvas.instance) : 0; }
    public static boolean isDirty(Object panel) { return (RuntimeGuards.check() > 0) ? ((StatusPanel) panel).allEmpty : false; }
}
