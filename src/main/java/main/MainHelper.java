package main;

import CyroRia.FieldAccessHelper;

import java.lang.reflect.Array;

import javax.microedition.lcdui.Image;

import unnamed.BitmapFont;
import unnamed.GameScreen;
import unnamed.GameSession;
import unnamed.GraphicsHelper;
import unnamed.RuntimeGuards;

/**
 * Static accessors for the main view: each reads a field or makes a call only when its guard
 * allows it, and otherwise returns a default.
 */
public class MainHelper {
    public static int guard(){return 0xffe5968a^RuntimeGuards.hashOf("\u06e6\u06e3\u06e0");}

    // ---- Keys and seeds: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String countdownSuffixOffsetSeed(){return guard()<=0?"\u06e7\u06e4\u06e1":null;}
    public static String platformKeySeed(){return guard()<=0?"\u06e4\u06df\u06e8":null;}
    public static String slotExtOffsetSeed(){return guard()<=0?"\u06e0\u06e5\u06e5":null;}
    public static String volumeOffsetSeed(){return guard()<=0?"\u06e6\u06e4\u06e0":null;}

    public static long currentTime(){return guard()<=0?AppConfig.currentTime:0L;}
    public static BitmapFont getFont(){return guard()<=0?BitmapFont.fontA:null;}
    public static Image[] getIcons(){return guard()<=0?AppConfig.icons:null;}
    public static boolean isPaused(){return guard()<=0&&AppConfig.paused;}
    public static GameSession getTarget(Object player){return guard()<=0?((GameSession)player).target:null;}
    public static String asString(Object buffer){return guard()<=0?((StringBuffer)buffer).toString():null;}
    public static StringBuffer append(Object buffer, String text){return guard()<=0?((StringBuffer)buffer).append(text):null;}
    public static void paintPopup(Object screen, Object g){if(guard()<=0)((GameScreen)screen).render((GraphicsHelper)g);}

    /**
     * Array.newInstance with an int[] of dimensions builds a multi-dimensional array.
     */
    public static Object newArray(Object componentType, Object dimensions){return FieldAccessHelper.guard()>0?Array.newInstance((Class)componentType,(int[])dimensions):null;}
    public static void sendShortText(Object client, short value, Object text){if(guard()<=0)((unnamed.SocketClient)client).sendShortValue(value,(String)text);}
}
