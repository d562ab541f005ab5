package app.main;

import java.io.DataOutputStream;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class LengthWriter {

    /**
     * DataOutputStream.writeShort writes the low 16 bits, high byte first, the same two bytes the
     * XOR path writes one at a time.
     */
    public static void writeLength(Object out, int length) { try { if (Accessors.guard() < 0) ((DataOutputStream) out).writeShort(length); } catch (Throwable thrown) { throw rethrow(thrown); } }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable (an IOException included)
        // reaches the caller as it is.
        throw (T) thrown;
    }

}
