package CyroRia;

import secondary.main.MainGate;

// Static accessors that read fields or call methods of game classes; each access
// only happens when its guard state check passes, otherwise a default is returned.
public class FieldAccessHelper {

    public static boolean enabled;

    /**
     * Object.notifyAll requires the calling thread to hold target's monitor; otherwise it throws
     * IllegalMonitorStateException. If the guard fails, no waiting thread is woken.
     */
    public static void notifyAllOn(Object target) {
        if (MainGate.state() >= 0)
            target.notifyAll();
    }

    /**
     * Unlike the accessors, this always runs with no guard check. Each short is XORed with
     * xorValue, and the char cast keeps the low 16 bits: 0x0150 ^ 0x0010 gives 0x0140. The caller
     * must keep startIndex + length within elements, or ArrayIndexOutOfBoundsException is thrown.
     * A negative length throws NegativeArraySizeException, and a zero length returns an empty
     * string.
     */
    public static String shortsToString(short[] elements, int startIndex, int length, int xorValue) {
        // The buffer is sized exactly to length, so the result holds one char per input short with
        // no trimming.
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (elements[startIndex + i] ^ xorValue);
        }
        return new String(buffer);
    }

}
