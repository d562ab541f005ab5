package ui.main;

import javax.microedition.lcdui.Graphics;

import main.AppConfig;

/**
 * Layout of the touch screens, behind the guard of DisplayMode.
 */
public class LayoutFlags {

    /**
     * The touch layout (a pointer screen at least 240 wide): soft keys drawn as buttons and
     * frames with corner images.
     */
    public static boolean isCompactLayout() { return (DisplayMode.guardLevel() > 0) ? AppConfig.hasPointer2 : false; }
    public static int getItemAnchor() { return (DisplayMode.guardLevel() > 0) ? Graphics.TOP | Graphics.RIGHT : 0; }
}
