package app.main;

// Guarded accessors: each member only reads, calls or returns its value when its gate value has the expected sign.
public class ValueGuards {
    public static int seed = 44;

    // XORs each char of the given range with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException, and a length of zero gives an empty
        // string.
        char[] chars = new char[length];
        // Reads data[offset] through data[offset + length - 1], so offset + length must not exceed
        // data.length.
        for (int index = 0; index < length; index++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps the low 16
            // bits. For example, 0x0041 ^ 3 gives 0x0042, and a short of -1 with key 0 gives
            // 0xFFFF.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

}
