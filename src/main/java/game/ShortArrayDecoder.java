package game;

/**
 * A decoder this class lacks gives the empty text.
 */
public class ShortArrayDecoder {

    public static String shortsToStringD(short[] data, int offset, int count, int key) { return ""; }
}
