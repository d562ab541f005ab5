package game.main;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;

/**
 * Static accessors that read a field or call a member only when a guard check
 * passes, and otherwise return a default value.
 */
public class Accessors {
	/**
	 * These are the key values read by decrypt through getShortKeys. The array has exactly two
	 * entries, which bounds every offset and length used against it.
	 */
	private static final short[] shortKeys = new short[] {
			0xb80, 0x3d7 };
	public static int sharedCounter;

	/**
	 * Every accessor below follows one rule. It evaluates one guard's check() and tests the sign
	 * of the result. Only when that test passes does it cast its Object arguments, read the field
	 * or make the call. Otherwise it returns the type's default (0, 0L, false or null) and void
	 * methods do nothing. The tests differ per method (< 0, <= 0, > 0, >= 0), so a check() result
	 * of exactly 0 passes the inclusive forms and fails the strict ones. Once the test passes, an
	 * argument of the wrong type throws ClassCastException, and a null target throws
	 * NullPointerException on the field read or call.
	 */
	public static int widthOf(Object targetObj) {
		return ConstantAccessors2.check() <= 0 ? ((Gauge) targetObj).barWidth
				: 0;
	}

	/**
	 * DataOutputStream writes the long as 8 bytes, high byte first. When the guard fails nothing
	 * is written, so the stream ends up 8 bytes shorter than a reader expecting the value would
	 * assume. IOException from the stream propagates.
	 */
	public static void writeLongTo(Object stream, long value) throws IOException {
		if (unnamedGuard() <= 0) {
			((DataOutputStream) stream).writeLong(value);
		}
	}

	public static int counterOf(Object targetObj) {
		return GameLauncher.check() <= 0 ? ((SocketClient) targetObj).count
				: 0;
	}

	public static String keyE5E6E6() {
		return unnamedGuard() < 0 ? "\u06e5\u06e6\u06e6"
				: null;
	}

	/**
	 * A guard failure returns 0, which looks the same as an empty Vector.
	 */
	public static int sizeOf(Object vector) {
		return unnamedGuard() < 0 ? ((Vector) vector).size()
				: 0;
	}

	/** Decodes {@code length} shorts starting at {@code offset}, each XORed with {@code key}. */
	public static String decode(short[] data, int offset, int length, int key) {
		// A length of 0 yields an empty string. A negative length throws
		// NegativeArraySizeException. If offset + length runs past data,
		// ArrayIndexOutOfBoundsException is thrown.
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// The short is sign-extended to int before the XOR, and the char cast keeps only the
			// low 16 bits. For example, 0x00F0 ^ 0x000F gives char 0x00FF. Key bits above bit 15
			// never affect the result.
			chars[index] = (char) (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	/**
	 * Unlike the other guards, this one is computed here rather than in a separate check() method.
	 */
	public static int unnamedGuard() {
		// The constant has its top bit set, so XOR flips the sign bit of the lookup result. A
		// non-negative lookup gives a negative value, and a negative lookup gives a non-negative
		// value. Callers that test "< 0" therefore pass exactly when the lookup is non-negative.
		// For example, a lookup of 0 gives 0xffe53e76, which is negative.
		return 0xffe53e76 ^ RuntimeGuards.hashOf("\u06e6\u06e4\u06e7");
	}

	public static String keyE8E5DF() {
		return unnamedGuard() < 0 ? "\u06e8\u06e5\u06df"
				: null;
	}

}
