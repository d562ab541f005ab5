package ui;

import unnamed.RuntimeGuards;

/**
 * Guard, keys and decoder names read by the item text builder.
 */
public class UiGuards {
    public static int guardValue(){return 0xffe57b93^RuntimeGuards.hashOf("\u06e8\u06e0\u06df");}
    public static String range10LowKey(){return guardValue()<=0?"\u06e8\u06e0\u06e8":null;}
    public static String range5LowKey(){return guardValue()<=0?"\u06e3\u06e6\u06e2":null;}

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key){return "";}
}
