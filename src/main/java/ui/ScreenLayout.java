package ui;

/**
 * Static accessors for the menu screen layout, behind the guard of ui.UiGuards.
 */
public class ScreenLayout {
    /** A hidden label that no built member holds: the empty text. */
    public static String getArrowIcon(){return UiGuards.guardValue()<=0?"":null;}
}
