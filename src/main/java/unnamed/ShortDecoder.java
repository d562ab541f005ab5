package unnamed;

/**
 * Decoders this class lacks: the empty text.
 */
public class ShortDecoder {

    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
