package game;

import unnamed.RuntimeGuards;

/**
 * Guards and decoders of the text tables. Each guard is a constant XORed with the hash of a fixed
 * text, so it takes the same branch on every call; a decoder this class lacks gives the empty text.
 */
public class ByteDecoder {

    public static int check() { return 0xffe59000 ^ RuntimeGuards.hashOf("\u06e1\u06e5\u06e5"); }
    public static int checkDecode() { return 0xffe55dfe ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e6"); }
    public static int checkL() { return 0xffe501a0 ^ RuntimeGuards.hashOf("\u06e7\u06e7\u06e2"); }
    public static int decoderGuard() { return 0xffe5db3b ^ RuntimeGuards.hashOf("\u06df\u06e4\u06e8"); }
    public static int getDecodeMode() { return 0xffe57723 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e2"); }
    public static int getFlag() { return 0xffe5e238 ^ RuntimeGuards.hashOf("\u06df\u06e5\u06e5"); }
    public static int getLevel() { return 0xffe5febf ^ RuntimeGuards.hashOf("\u06df\u06e4\u06e7"); }
    public static int getPhase() { return 0xffe54f43 ^ RuntimeGuards.hashOf("\u06e0\u06e4\u06df"); }
    public static int getStateC() { return 0xffe5e800 ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06df"); }
    public static int guard() { return 0xffe5cd7c ^ RuntimeGuards.hashOf("\u06e1\u06e7\u06e4"); }
    public static int guard6() { return 0xffe51303 ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e1"); }
    public static int guardLevel() { return 0xffe5650e ^ RuntimeGuards.hashOf("\u06e6\u06e2\u06e0"); }
    public static int guardNegative() { return 0xffe53eb5 ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06e0"); }
    public static int guardShift() { return 0xffe5c6a9 ^ RuntimeGuards.hashOf("\u06e7\u06e6\u06e7"); }
    public static int guardSign() { return 0xffe5d1b7 ^ RuntimeGuards.hashOf("\u06e2\u06e4\u06e1"); }
    public static int guardValue() { return 0xffe5c584 ^ RuntimeGuards.hashOf("\u06e3\u06e4\u06e6"); }
    public static int isEmpty() { return 0xffe5880a ^ RuntimeGuards.hashOf("\u06e4\u06e6\u06e5"); }
    public static int lowGuard() { return 0xffe5fdf5 ^ RuntimeGuards.hashOf("\u06df\u06e0\u06e1"); }
    public static int probeMode() { return 0xffe571ae ^ RuntimeGuards.hashOf("\u06df\u06e6\u06e0"); }
    public static int state() { return 0xffe539b5 ^ RuntimeGuards.hashOf("\u06e8\u06e8\u06e4"); }
    public static int sign() { return 0xffe5a3d1 ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e1"); }
    public static int stateFlag() { return 0xffe5aa2d ^ RuntimeGuards.hashOf("\u06e1\u06e1\u06e4"); }

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeChars(short[] data, int offset, int count, int key) { return ""; }
    public static String decodeKeysB(short[] data, int offset, int count, int key) { return ""; }
    public static String unpack12(short[] data, int offset, int count, int key) { return ""; }

}
