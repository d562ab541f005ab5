package ui.main;

import main.AppConfig;
import unnamed.GraphicsHelper;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;

/**
 * Screen-size, colour and origin reads of the screen base class, behind this class's guard.
 */
public class ScreenInfo {

    public static int getDecodeFlag() { return 0x1aae64 ^ RuntimeGuards.hashOf("\u06e2\u06e5\u06e7"); }

    /** Shadow font of the screen's bottom status text (drawTextShadowed takes a BitmapFont; fontC, as the status panel's shadow). */
    public static unnamed.BitmapFont getColor() { return (getDecodeFlag() > 0) ? unnamed.BitmapFont.fontC : null; }
    public static boolean isWide() { return (getDecodeFlag() > 0) ? AppConfig.wideScreen : false; }
    public static int getOriginY(Object g) { return (getDecodeFlag() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
    public static StringBuilder toText(Object builder, Object suffix) { return (getDecodeFlag() > 0) ? ((StringBuilder) builder).append((String) suffix) : null; }

    public static boolean isFullMode() { return (getDecodeFlag() > 0) ? AppConfig.platformMatched : false; }
}
