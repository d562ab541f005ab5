/*
 * Holds an image with its last-use time and a timeout taken from
 * GuardedAccessors3.defaultTimeout().
 */
package app.ui;

import CyroRia.GuardedAccessors3;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image = null;
    public long lastUsed = 0L;
    public long timeout = GuardedAccessors3.defaultTimeout();
}
