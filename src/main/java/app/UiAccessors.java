package app;

import CyroRia.GuardedAccessors3;

import unnamed.Actor;
import unnamed.BitmapFont;
import unnamed.RuntimeGuards;
import unnamed.TimedCarousel;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class UiAccessors {

    public static int guard() { return 0x1aab21 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e7"); }

    public static BitmapFont getDefaultFont() { return (guard() > 0) ? BitmapFont.fontA : null; }
    public static int measure(Object text) { return (guard() > 0) ? ((String) text).length() : 0; }
    public static Actor createTimer(Object popup) { return (guard() > 0) ? new Actor(GuardedAccessors3.getDisplay(), (TimedCarousel) popup, 8000, null) : null; }
}
