package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The look a MapScroller draws toward its target: images holds the direction frames its draw
 * picks from by angle sector.
 */
public final class Record2 {
    public Image[] images;
}
