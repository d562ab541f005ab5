package ui;

import javax.microedition.lcdui.Image;

import unnamed.Record2;
import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class SceneAccessors {

    public static int guardX() { return 0xffe5cba3 ^ RuntimeGuards.hashOf("\u06e6\u06df\u06e7"); }

    public static Image[] imagesOf(Object record) { return (guardX() <= 0) ? ((Record2) record).images : null; }

}
