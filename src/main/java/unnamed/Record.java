package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A cached image of RecordCache: the image, null until a load succeeds, and the time in seconds
 * of the last failed load, which holds back the next attempt.
 */
public final class Record {
    public Image image;
    public int timestamp;
}
