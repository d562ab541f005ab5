package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Static accessors for the source strips of SpriteFrame kinds 1 and 2, behind the guard of
 * RuntimeGuards, which reads kind 4 the same way.
 */
public class SpriteImages {
    public static Image getImageKind1() { return (RuntimeGuards.guard() > 0) ? SpriteFrame.strips[1] : null; }
    public static Image getImageKind2() { return (RuntimeGuards.guard() > 0) ? SpriteFrame.strips[2] : null; }
}
