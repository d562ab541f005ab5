package ui;

/**
 * Static accessors for the menu screen layout, behind the guard of ui.UiGuards.
 */
public class ScreenLayout {
    /** A hidden label that no built member holds: the empty text. */
    public static String getArrowIcon(){return UiGuards.guardValue()<=0?"":null;}
    /** Size of the menu panel (GameScreen2.setPanelSize). */
    public static void setSize(int width, int height){if(UiGuards.guardValue()<=0)unnamed.GameScreen2.setPanelSize(width, height);}
    /** The start of the menu's paint: the view's clear to black. */
    public static void setupGraphics(Object g){if(UiGuards.guardValue()<=0)main.AppConfig.clearScreen((unnamed.GraphicsHelper) g);}
    /** Height of the name input row (MenuScreen's panel: tickCount is a T9 field's height). */
    public static int getBoxHeight(){return UiGuards.guardValue()<=0?unnamed.MenuScreen.getPanel().tickCount:0;}
    /** Registers a press of the key slot (A twin pressKey(softKeyCode)): the next key pass acts on it. */
    public static void handleMenu(int key){if(UiGuards.guardValue()<=0)main.AppConfig.keyPressed[key]=true;}
}
