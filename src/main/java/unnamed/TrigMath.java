/*
 * Integer trigonometry on whole-degree angles, backed by lookup tables scaled so that 1024 stands
 * for 1.0, plus integer geometry, random-number, string-splitting, resource and
 * duration-formatting helpers. cinitclone must run first to fill the sine table and the Random;
 * buildLookupTables then derives the cosine and tangent tables from it, and clears drops all four
 * again. sin, cos and atan2Angle fold every angle into the first quadrant and read those tables.
 * formatDuration and now build text from segments decoded out of the one shared encodedData array.
 * Each table and that array are read only through getters that return null unless a guard value on
 * another class passes.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.StringAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.ItemNameFormatter;
import app.main2.StringTable;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class TrigMath {
    /**
     * Sine of 0 to 90 degrees, one entry per degree, scaled by 1024, so index 30 holds 512 (0.5)
     * and index 90 holds 1024; null until cinitclone runs.
     */
    private static short[] sineTable;
    /**
     * Cosine of 0 to 90 degrees on the same scale, filled by buildLookupTables as the sine table
     * read backwards, so index 60 holds the sine entry at 30, which is 512.
     */
    private static short[] cosTable;
    /**
     * Tangent of 0 to 90 degrees scaled by 1024 and ascending, which atan2Angle's linear scan
     * relies on; index 90 holds Integer.MAX_VALUE because the cosine there is 0.
     */
    private static int[] tanTable;
    /**
     * Shared generator behind randomRange and randomInt, created by cinitclone and reached only
     * through getRandom.
     */
    private static Random random;
    /**
     * Handed whole to every decodeVia call in formatDuration and now; each call passes it together
     * with three derived ints that the target decodeChars uses to produce its text.
     */
    private static final short[] encodedData = { 
    		735, 2057, 2141, 577, 1382, 1188, 1165, 1018, 942, 1324, 3126, 2915, 2472, 2491, 2531, 
    		2576, 648, 2510, 2288, 885, 813, 1697, 556, 1510, 2745, 632, 3095, 3146, 3273, 1608, 
    		1517, 855, 778, 2341, 2159, 1948, 2048, 2956, 2950, 2975, 3040, 3068
     };

    static {
        // Runs once when the class loads, before any method; it assigns none of this class's
        // fields, so the tables still wait for cinitclone and buildLookupTables.
        StaticFieldReader.prepare(42);
        LocalAccessors.initialize();
    }

    // --- 三角函数 ---

    public static final int sin(int angle) {
        // Folds the angle into 0..359 and maps each quadrant onto the 0..90 table, negating in the
        // lower half. For example, sin(150) reads index 30 and returns 512, sin(210) reads index
        // 30 and returns -512, and sin(330) reads index 360-330=30 and returns -512. The branches
        // need the folded angle to lie in 0..359; anything else puts the index outside 0..90.
        int normalizedAngle = ConfigAccessor.normalizeAngle(angle);
        if (normalizedAngle >= 0 && normalizedAngle < 90) {
            return getSineTable()[normalizedAngle];
        } else if (normalizedAngle >= 90 && normalizedAngle < 180) {
            return getSineTable()[180 - normalizedAngle];
        } else if (normalizedAngle >= 180 && normalizedAngle < 270) {
            return -getSineTable()[normalizedAngle - 180];
        } else {
            return -getSineTable()[360 - normalizedAngle];
        }
    }

    public static final int cos(int angle) {
        // Uses the same quadrant folding as sin but over the cosine table, negating in the second
        // and third quadrants. For example, cos(120) reads index 60 and returns -512, cos(300)
        // reads index 60 and returns 512, and cos(0) returns 1024.
        int normalizedAngle = ConfigAccessor.normalizeAngle(angle);
        if (normalizedAngle >= 0 && normalizedAngle < 90) {
            return getCosTable()[normalizedAngle];
        } else if (normalizedAngle >= 90 && normalizedAngle < 180) {
            return -getCosTable()[180 - normalizedAngle];
        } else if (normalizedAngle >= 180 && normalizedAngle < 270) {
            return -getCosTable()[normalizedAngle - 180];
        } else {
            return getCosTable()[360 - normalizedAngle];
        }
    }

    /**
     * Returns the angle in whole degrees, 0..359, of the vector (deltaX, deltaY), measured from
     * the positive x axis toward positive y, using the tangent table for the first quadrant and
     * mirroring the result into the others.
     */
    public static final int atan2Angle(int deltaX, int deltaY) {
        int angle;
        if (deltaX != 0) {
            // Computes the slope |deltaY/deltaX| scaled by 1024, with integer division truncating
            // toward zero; deltaY must stay within about plus or minus 2^21 so that the shift does
            // not overflow. For example, deltaX=-10 and deltaY=10 give 1024.
            int tangentValue = RuntimeGuards.abs((deltaY << 10) / deltaX);
            int closestAngle = 0;
            // Looks for the first degree whose tangent reaches the slope, so the angle rounds up
            // to the next whole degree. Entry 90 holds Integer.MAX_VALUE, and every int is at most
            // that, so the scan always stops by 90. For slope 1024, entry 44 is 987 and entry 45
            // is 1024, so closestAngle becomes 45.
            for (int i = 0; i <= 90; i++) {
                if (getTanTable()[i] >= tangentValue) {
                    closestAngle = i;
                    break;
                }
            }
            // In the second quadrant the first-quadrant angle is reflected, so 45 becomes 135.
            if (deltaY >= 0 && deltaX < 0) {
                closestAngle = 180 - closestAngle;
            }
            // In the third quadrant the angle is shifted by half a turn, so 45 becomes 225.
            if (deltaY < 0 && deltaX < 0) {
                closestAngle += 180;
            }
            // Only the fourth quadrant (deltaY negative, deltaX zero or positive) still needs a
            // reflection, turning 45 into 315; the other cases already hold their final value.
            if (deltaY < 0) {
                if (deltaX >= 0) {
                    angle = 360 - closestAngle;
                } else {
                    angle = closestAngle;
                }
            } else {
                angle = closestAngle;
            }
        } else {
            // A vertical vector maps to 90 when it points toward positive y and to 270 otherwise,
            // which includes the zero vector (0, 0).
            if (deltaY > 0) {
                angle = 90;
            } else {
                angle = 270;
            }
        }
        return angle;
    }

    /**
     * Wraps only once, so inputs from -360 to 719 land in 0..359: 400 gives 40 and -30 gives 330,
     * while 800 gives 440.
     */
    public static final int normalizeAngle(int angle) {
        if (angle >= 360) angle -= 360;
        if (angle < 0) angle += 360;
        return angle;
    }

    // --- 查找表管理 ---

    /**
     * 由正弦表生成余弦表和正切表。
     */
    public static void buildLookupTables() {
        // cinitclone must have run first, because every entry here is read from the sine table
        // through getSineTable. Each call allocates fresh 91-entry arrays for degrees 0..90.
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; i++) {
            // cos(i) equals sin(90 - i), so reading the sine table in reverse gives the cosine on
            // the same 1024 scale.
            getCosTable()[i] = (short) getSineTable()[90 - i];
            // Only index 90 has a zero cosine, since the sine table is 0 only at index 0. Storing
            // Integer.MAX_VALUE there avoids a division by zero and caps atan2Angle's scan.
            if (getCosTable()[i] == 0) {
                getTanTable()[i] = Integer.MAX_VALUE;
            } else {
                // Shifting the sine left by 10 before dividing keeps the 1024 scale: index 45
                // gives 724*1024/724 = 1024, and index 44 gives 711*1024/737 = 987.
                getTanTable()[i] = (getSineTable()[i] << 10) / getCosTable()[i];
            }
        }
    }

    /**
     * Must run before buildLookupTables and before any trig or random call. Each call assigns a
     * new 91-entry sine table, ending in 1024 at 89 and 90, and a new Random.
     */
    public static void cinitclone() {
        sineTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178,
                195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481,
                496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737,
                749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920,
                928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011,
                1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024,};
        random = new Random();
    }

    /**
     * Drops every table and the generator. Until cinitclone and buildLookupTables run again, the
     * table getters return null, and sin, cos and atan2Angle throw NullPointerException when they
     * index them.
     */
    public static void clears() {
        sineTable = null;
        cosTable = null;
        tanTable = null;
        random = null;
    }

    // --- 工具方法 ---

	public static int keyOf(Object obj) {
		// Returns the key from RuntimeGuards.computeKey only while ItemNameFormatter's guard value
		// is positive, and 0 otherwise; formatDuration and now XOR it into each number they pass
		// to the decodeVia methods.
		return (ItemNameFormatter.guardValue() > 0) ? RuntimeGuards.computeKey(obj) : 0;
	}

    // 以下方法在条件满足时，由对应的类解码编码数据中的一段文本。

    public static String decodeViaAccessors(Object chars, int lenKey, int strKey, int keyValue) {
        // Each decodeVia method follows this shape: it checks one class's guard value, then casts
        // chars to short[] and lets another class's decodeChars build the text, returning null
        // when the guard fails. Passing anything other than a short[] throws ClassCastException
        // once the guard passes.
        if (Accessors2.guardValue() <= 0) {
            return Accessors.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaConfigAccessor(Object chars, int lenKey, int strKey, int keyValue) {
        // Reads the same GuardedAccessors guard as decodeViaGuardedFieldAccess, so at any moment
        // both routes pass or fail together.
        if (GuardedAccessors.guardValue() >= 0) {
            return ConfigAccessor.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaItemNameFormatter(Object chars, int lenKey, int strKey, int keyValue) {
        if (ItemNameFormatter.guardValue() > 0) {
            return ItemNameFormatter.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaGuardedAccess(Object chars, int lenKey, int strKey, int keyValue) {
        if (StringDecryptor.guardValue() >= 0) {
            return GuardedAccess.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaStringAccessors(Object chars, int lenKey, int strKey, int keyValue) {
        if (ActionTimer.guardValue() <= 0) {
            return StringAccessors.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaAccessors2(Object chars, int lenKey, int strKey, int keyValue) {
        if (Accessors.guardValue() <= 0) {
            return Accessors2.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaByteDecoder(Object chars, int lenKey, int strKey, int keyValue) {
        if (LocalAccessors.guardValue() <= 0) {
            return ByteDecoder.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaLocalAccessors(Object chars, int lenKey, int strKey, int keyValue) {
        // Passes only when GameLauncher's guard value is strictly negative.
        if (GameLauncher.guardValue() < 0) {
            return LocalAccessors.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaGuardedFieldAccess(Object chars, int lenKey, int strKey, int keyValue) {
        if (GuardedAccessors.guardValue() >= 0) {
            return GuardedFieldAccess.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaStaticFieldReader(Object chars, int lenKey, int strKey, int keyValue) {
        if (GuardedAccessors3.guardValue() >= 0) {
            return StaticFieldReader.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaValueHelper(Object chars, int lenKey, int strKey, int keyValue) {
        if (RuntimeGuards.guardValue() >= 0) {
            return ValueHelper.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaConstantAccessors(Object chars, int lenKey, int strKey, int keyValue) {
        if (GameConstants.guardValue() >= 0) {
            return ConstantAccessors.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaStringDecryptor(Object chars, int lenKey, int strKey, int keyValue) {
        // Also requires a strictly negative guard, here GuardedFieldAccess's, the same value whose
        // non-positive reading unlocks the tangent table.
        if (GuardedFieldAccess.guardValue() < 0) {
            return StringDecryptor.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaGuardedAccessors3(Object chars, int lenKey, int strKey, int keyValue) {
        // The guard and the decoder are the same class here.
        if (GuardedAccessors3.guardValue() > 0) {
            return GuardedAccessors3.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaActionTimer(Object chars, int lenKey, int strKey, int keyValue) {
        if (ValueHelper.guardValue() <= 0) {
            return ActionTimer.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaGuardedAccessors2(Object chars, int lenKey, int strKey, int keyValue) {
        if (Accessors.guardValue() < 0) {
            return GuardedAccessors2.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaRuntimeGuards(Object chars, int lenKey, int strKey, int keyValue) {
        if (ItemNameFormatter.guardValue() >= 0) {
            return RuntimeGuards.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaStringTable(Object chars, int lenKey, int strKey, int keyValue) {
        if (FieldAccessHelper.guardValue() > 0) {
            return StringTable.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaFieldAccessHelper(Object chars, int lenKey, int strKey, int keyValue) {
        if (ConstantAccessors2.guardValue() <= 0) {
            return FieldAccessHelper.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static String decodeViaConditionalAccessors(Object chars, int lenKey, int strKey, int keyValue) {
        // Reads the same RuntimeGuards guard as decodeViaValueHelper.
        if (RuntimeGuards.guardValue() >= 0) {
            return ConditionalAccessors.decodeChars(((short[]) chars), lenKey, strKey, keyValue);
        }
        return null;
    }

    public static int randomRange(int min, int max) {
        // Adds min back to a draw bounded by the width max - min, so min=5 and max=8 ask nextInt
        // for a bound of 3 and shift the result up by 5. The Random comes from getRandom, which is
        // null unless ConstantAccessors' guard is positive.
        return FieldAccessHelper.nextInt(getRandom(), max - min) + min;
    }

    public static int randomInt(int max) {
        // Makes the same draw without an offset, using max directly as the bound.
        return FieldAccessHelper.nextInt(getRandom(), max);
    }

    public static int abs(int value) {
        // Negates zero and negative inputs, so -7 gives 7; Integer.MIN_VALUE has no positive
        // counterpart in int and comes back unchanged.
        if (value <= 0) {
            value = -value;
        }
        return value;
    }

    public static int sqrt(int n) {
        int x, lastX;
        // Applies Newton's iteration for the integer square root, starting from (n + 1) / 2. The
        // step x/2 + n/(2x) is (x + n/x)/2 done as two truncating divisions, and it stops once
        // successive guesses differ by at most 1. For n=100 the guesses run 50, 26, 14, 10, 10,
        // and 10 is returned. Zero or negative n returns 0.
        if (n > 0) {
            x = (n + 1) / 2;
            do {
                lastX = x;
                x = x / 2 + n / (x << 1);
            } while (RuntimeGuards.abs(lastX - x) > 1);
        } else {
            x = 0;
        }
        return x;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        // The squared distance goes through sqrt, and both differences must stay within plus or
        // minus 32767 for x*x + y*y to fit in an int. For (0,0) to (6,8), 36 + 64 = 100 is
        // returned as 10.
        int x = x1 - x2;
        int y = y1 - y2;
        return sqrt((x * x) + (y * y));
    }

    public static boolean inRect(int x, int y, int rectX, int rectY, int rectWidth, int rectHeight) {
        boolean result = false;
        // Tests a half-open box: the left and top edges are inside, the right and bottom edges are
        // not. For rectX=10 and rectWidth=5, x values 10..14 pass and 15 fails; a zero or negative
        // size matches nothing.
        if ((x >= rectX) && (x < rectX + rectWidth) && (y >= rectY) && (y < rectY + rectHeight)) {
            result = true;
        }
        return result;
    }

    public static String[] splitAt(String str, String delimiter, int limit) {
        // The text before the first delimiter goes to result[limit], and the rest after that
        // delimiter is split into limit + 1 slots by StaticFieldReader.split. That array must have
        // at least limit + 1 entries, and whatever split placed in slot limit is overwritten.
        int index = ConstantAccessors2.indexOf(str, delimiter);
        String[] result;
        int position;
        if (index >= 0) {
            result = StaticFieldReader.split(
			GuardedFieldAccess.substringFrom(
				str, 
				StringAccessors.length(delimiter) + index), 
							delimiter, limit + 1
    		);
            position = index;
        } else {
            // With no delimiter the other slots stay null, and result[limit] receives the text
            // from 0 to the full length.
            result = new String[limit + 1];
            position = StringAccessors.length(str);
        }
        result[limit] = GuardedAccessors3.substring(str, 0, position);
        return result;
    }

    public static DataInputStream openResource(String path) {
        // Resolves a base through LocalAccessors and opens path with Accessors2.openStream; a null
        // stream comes back as a null result rather than a wrapper.
        InputStream stream = Accessors2.openStream(LocalAccessors.resolve(StringAccessors.emptyString()), path);
        return stream != null ? new DataInputStream(stream) : null;
    }

    public static void layout(GraphicsHelper graphics) {
        // Translates by the negated originX and originY read from the graphics object, then
        // fillScreen covers a box from (0, 0) sized by GuardedAccess.screenWidth and
        // LocalAccessors.screenHeight.
        ValueHelper.translate(graphics, -FieldAccessHelper.originX(graphics), -ItemNameFormatter.originY(graphics));
        ConfigAccessor.fillScreen(graphics, 0, 0, GuardedAccess.screenWidth(),
				LocalAccessors.screenHeight());
    }

    /**
     * 将 (millis + offset) 与基准时间之差按天、小时、分钟或秒格式化为文本。
     */
    public static String formatDuration(long millis, int offset) {
        String result = StringAccessors.emptyString();
        // Counts whole seconds past GuardedAccessors3.baseTime, truncated toward zero; offset is
        // added in the same units as millis.
        long time = (offset
						+ millis
						- GuardedAccessors3.baseTime()) / 1000;
        // A time at or before the base time yields the empty string from StringAccessors.
        if (time <= 0) {
            result = StringAccessors.emptyString();
        } else {
            long days = 0;
            long hours = 0;
            // These defaults serve the branches that do not reset them: under one minute, minutes
            // is 0 and seconds is the whole count, so 45 s reaches the seconds branches.
            long minutes = time / 60;
            long seconds = time;
            StringBuffer buffer;
            short[] data;
            int key;
            // Keeps only the two largest units. 90061 s becomes days 1 and hours 1 (3661 s left
            // over, divided by 3600), with minutes and seconds dropped; 4000 s becomes hours 1 and
            // minutes 6; 754 s becomes minutes 12 and seconds 34.
            if (time >= 86400) {
                days = time / 86400;
                hours = time % 86400 / 3600;
            } else if (time >= 3600) {
                hours = time / 3600;
                minutes = time % 3600 / 60;
            } else if (time >= 60) {
                minutes = time / 60;
                seconds = time % 60;
            }
            // Each branch writes the larger count as text, then a decoded piece, then optionally
            // the smaller count and a second decoded piece. Every piece comes from encodedData
            // through a different decodeVia route, with three numbers each XORed with keyOf of a
            // key source. In the day and hour branches the smaller unit is left out when it is 0.
            if (days > 0) {
                // Days are split into 10 or more versus under 10, and hours into 0, 1..9 and
                // 10..23. In the shown code these branches build the same shape and differ only in
                // the decode route and numbers used for the pieces.
                if (days >= 10) {
                    if (hours < 1) {
                        // 950400 s (11 days, 0 hours) lands here and gives "11" followed by one
                        // decoded piece.
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(FieldAccessHelper.keyAlpha());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringAccessors(data,
                                0x1aa784 ^ keyOf(GuardedFieldAccess.keyAlpha()),
                                0x1ab264 ^ keyOf(GuardedLookups.keyAlpha()), 0x1ab0fe ^ key)));
                    } else if (hours < 10) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(ConfigAccessor.keyAlpha());
                        // Appends the first decoded piece and then the hours count, ahead of the
                        // closing piece added next.
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaGuardedAccessors3(data,
                                0x1aa7a0 ^ keyOf(StringDecryptor.keyAlpha()),
                                0xdc3f ^ keyOf(StaticFieldReader.keyAlpha()), 0xd4cf ^ key)), hours);
                        data = getEncodedData();
                        key = keyOf(StringTable.keyAlpha());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaLocalAccessors(data,
                                0x1aabdc ^ keyOf(StringDecryptor.keyBeta()),
                                0x1ac92d ^ keyOf(GuardedAccessors2.keyAlpha()), 0x1ab048 ^ key)));
                    } else {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(GuardedLookups.keyBeta());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaByteDecoder(data,
                                0x1aa722 ^ keyOf(Accessors2.keyAlpha()),
                                0x1ab2c1 ^ keyOf(ValueHelper.keyAlpha()), 0x1ac304 ^ key)), hours);
                        data = getEncodedData();
                        key = keyOf(FieldAccessHelper.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaFieldAccessHelper(data,
                                0x1aba98 ^ keyOf(GuardedAccessors3.keyAlpha()),
                                0x1ab6fe ^ keyOf(GuardedAccessors2.keyBeta()), 0x1ab2cb ^ key)));
                    }
                } else if (days < 10) {
                    // The days < 10 test always holds here, because the days >= 10 case was taken
                    // above.
                    if (hours < 1) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(GuardedFieldAccess.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringDecryptor(data,
                                0x1aaf87 ^ keyOf(StaticFieldReader.keyBeta()),
                                0x1ab6dd ^ keyOf(GuardedAccessors2.keyGamma()), 0x1abe68 ^ key)));
                    } else if (hours < 10) {
                        // 90061 s lands here and gives "1", a decoded piece, the hour count 1 and
                        // a closing piece.
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(GuardedAccessors.keyAlpha());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaConfigAccessor(data,
                                0xdcfd ^ keyOf(ActionTimer.keyAlpha()),
                                0x1aaacb ^ keyOf(GuardedFieldAccess.keyGamma()), 0x1aa4e1 ^ key)), hours);
                        data = getEncodedData();
                        key = keyOf(GuardedAccessors.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaActionTimer(data,
                                0x1ac96c ^ keyOf(GuardedFieldAccess.keyDelta()),
                                0x1ab2c1 ^ keyOf(ValueHelper.keyAlpha()), 0x1aabed ^ key)));
                    } else {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(days));
                        data = getEncodedData();
                        key = keyOf(GameConstants.keyAlpha());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaAccessors2(data,
                                0x1aa7d5 ^ keyOf(GameLauncher.keyBeta()),
                                0x1ab267 ^ keyOf(ItemNameFormatter.keyAlpha()), 0x1abed1 ^ key)), hours);
                        data = getEncodedData();
                        key = keyOf(ItemNameFormatter.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringAccessors(data,
                                0x1ab24e ^ keyOf(FieldAccessHelper.keyAlpha()),
                                0x1aaf40 ^ keyOf(ValueHelper.keyBeta()), 0x1ace80 ^ key)));
                    }
                }
            } else if (hours > 0) {
                // Uses the same shapes for hours 1..23, with minutes in place of hours; 36000 s
                // (10 h, 0 min) takes the first branch and yields "10" plus one piece.
                if (hours >= 10) {
                    if (minutes < 1) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(GameLauncher.keyAlpha());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaAccessors2(data,
                                0x1ab6b2 ^ keyOf(LocalAccessors.keyAlpha()),
                                0x6e5 ^ keyOf(ItemNameFormatter.keyGamma()), 0x1ab3ca ^ key)));
                    } else if (minutes < 10) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(GuardedAccess.keyAlpha());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaValueHelper(data,
                                0x1ab2a5 ^ keyOf(GuardedFieldAccess.keyEpsilon()),
                                0x1aa7a1 ^ keyOf(ConditionalAccessors.keyAlpha()), 0x1abf28 ^ key)), minutes);
                        data = getEncodedData();
                        key = keyOf(StringAccessors.keyAlpha());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaRuntimeGuards(data,
                                0xdc8c ^ keyOf(RuntimeGuards.keyAlpha()),
                                0xdc3f ^ keyOf(LocalAccessors.keyBeta()), 0x1ab959 ^ key)));
                    } else {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(ConstantAccessors2.keyAlpha());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaGuardedAccess(data,
                                0x1aa76f ^ keyOf(GuardedAccessors.keyAlpha()),
                                0xdc22 ^ keyOf(GuardedAccessors2.keyDelta()), 0x1aa9ff ^ key)), minutes);
                        data = getEncodedData();
                        key = keyOf(GuardedAccessors2.keyEpsilon());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaGuardedAccessors2(data,
                                0x1ac5f0 ^ keyOf(GameConstants.keyBeta()),
                                0x1aae80 ^ keyOf(ConstantAccessors2.keyBeta()), 0x1acc0b ^ key)));
                    }
                } else if (hours < 10) {
                    if (minutes < 1) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(StringDecryptor.keyGamma());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaGuardedAccess(data,
                                0x1ab654 ^ keyOf(GameLauncher.keyGamma()),
                                0x1aabdf ^ keyOf(GuardedAccessors.keyGamma()), 0x1abeb2 ^ key)));
                    } else if (minutes < 10) {
                        // 4000 s lands here and gives "1", a piece, the minute count 6 and a
                        // closing piece.
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(Accessors.keyAlpha());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaAccessors2(data,
                                0x1ab690 ^ keyOf(StaticFieldReader.keyGamma()),
                                0x1ab240 ^ keyOf(GuardedFieldAccess.keyZeta()), 0x1aca13 ^ key)), minutes);
                        data = getEncodedData();
                        key = keyOf(GameLauncher.keyDelta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStaticFieldReader(data,
                                0x1ab375 ^ keyOf(ConfigAccessor.keyBeta()),
                                0xdca0 ^ keyOf(GuardedLookups.keyGamma()), 0x1ab42c ^ key)));
                    } else {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(hours));
                        data = getEncodedData();
                        key = keyOf(GuardedAccessors2.keyZeta());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaAccessors2(data,
                                0x1aaef1 ^ keyOf(GuardedAccessors3.keyBeta()),
                                0x1ac166 ^ keyOf(ConditionalAccessors.keyGamma()), 0x1abfef ^ key)), minutes);
                        data = getEncodedData();
                        key = keyOf(GuardedAccess.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringDecryptor(data,
                                0x1ac5d1 ^ keyOf(GuardedFieldAccess.keyEta()),
                                0x1aaee1 ^ keyOf(GameConstants.keyGamma()), 0x1ac7c9 ^ key)));
                    }
                }
            } else if (minutes > 0) {
                // Minutes with seconds always show both counts, with no zero-seconds shortcut, so
                // 600 s gives 10, a piece, 0 and a closing piece.
                if (minutes >= 10) {
                    if (seconds >= 10) {
                        // 754 s lands here with 12 and 34.
                        buffer = new StringBuffer(ConditionalAccessors.longToString(minutes));
                        data = getEncodedData();
                        key = keyOf(ItemNameFormatter.keyBeta());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaConstantAccessors(data,
                                0x1aab46 ^ keyOf(RuntimeGuards.keyBeta()),
                                0x1aabd9 ^ keyOf(RuntimeGuards.keyGamma()), 0x1acf5f ^ key)), seconds);
                        data = getEncodedData();
                        key = keyOf(ConfigAccessor.keyGamma());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringTable(data,
                                0x1ac9f8 ^ keyOf(ConstantAccessors.keyAlpha()),
                                0xdc27 ^ keyOf(ConstantAccessors2.keyGamma()), 0x1aa994 ^ key)));
                    } else if (seconds < 10) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(minutes));
                        data = getEncodedData();
                        key = keyOf(StaticFieldReader.keyDelta());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaStringTable(data,
                                0x1aaf19 ^ keyOf(ConfigAccessor.keyDelta()),
                                0x1aaf58 ^ keyOf(ConditionalAccessors.keyBeta()), 0x1aa69a ^ key)), seconds);
                        data = getEncodedData();
                        key = keyOf(Accessors.keyBeta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaAccessors(data,
                                0x1abab8 ^ keyOf(ActionTimer.keyBeta()),
                                0x1aba0b ^ keyOf(GameLauncher.keyAlpha()), 0x1ac538 ^ key)));
                    }
                } else if (minutes < 10) {
                    if (seconds >= 10) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(minutes));
                        data = getEncodedData();
                        key = keyOf(Accessors.keyGamma());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaValueHelper(data,
                                0x1ac911 ^ keyOf(ActionTimer.keyGamma()),
                                0x1abe9c ^ keyOf(StringTable.keyBeta()), 0x1ac36d ^ key)), seconds);
                        data = getEncodedData();
                        key = keyOf(GameConstants.keyDelta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaItemNameFormatter(data,
                                0x1aaf44 ^ keyOf(ConditionalAccessors.keyBeta()),
                                0x1ab245 ^ keyOf(GuardedAccessors3.keyGamma()), 0x1aaabc ^ key)));
                    } else if (seconds < 10) {
                        buffer = new StringBuffer(ConditionalAccessors.longToString(minutes));
                        data = getEncodedData();
                        key = keyOf(ConfigAccessor.keyEpsilon());
                        buffer = GameConstants.append(GameLauncher.append(buffer, decodeViaStringTable(data,
                                0x1abe9c ^ keyOf(GameLauncher.keyEpsilon()),
                                0x1ac5c3 ^ keyOf(ConstantAccessors.keyBeta()), 0x1ac15f ^ key)), seconds);
                        data = getEncodedData();
                        key = keyOf(GuardedAccessors2.keyEta());
                        result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaStringAccessors(data,
                                0xdcdf ^ keyOf(GameLauncher.keyZeta()),
                                0x1ab680 ^ keyOf(GuardedAccessors2.keyTheta()), 0x1ab3d6 ^ key)));
                    }
                }
            } else if (seconds < 10) {
                // Under ten seconds the text starts with a decoded piece rather than the number,
                // followed by the count and a closing piece; 7 s takes this path.
                data = getEncodedData();
                key = keyOf(GuardedAccessors.keyAlpha());
                buffer = GameConstants.append(new StringBuffer(decodeViaGuardedFieldAccess(data,
                        0x1ab720 ^ keyOf(ConditionalAccessors.keyDelta()),
                        0x1aaf5a ^ keyOf(GuardedLookups.keyDelta()), 0x1aaf20 ^ key)), seconds);
                data = getEncodedData();
                key = keyOf(Accessors2.keyBeta());
                result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaAccessors2(data,
                        0x1ac267 ^ keyOf(ItemNameFormatter.keyDelta()),
                        0xdcbe ^ keyOf(ConditionalAccessors.keyEpsilon()), 0x1ab14a ^ key)));
            } else {
                // From 10 to 59 seconds the result is the count followed by one decoded piece, as
                // for 45 s.
                buffer = new StringBuffer(ConditionalAccessors.longToString(seconds));
                data = getEncodedData();
                key = keyOf(GameConstants.keyEpsilon());
                result = GameLauncher.asString(GameLauncher.append(buffer, decodeViaConditionalAccessors(data,
                        0x1aaea2 ^ keyOf(GuardedFieldAccess.keyTheta()),
                        0x1ac90f ^ keyOf(Accessors.keyAlpha()), 0x1aaf51 ^ key)));
            }
        }
        return result;
    }

    public static Calendar now() {
        // Decodes one piece from encodedData through decodeViaItemNameFormatter, turns it into a
        // date with Accessors2.toDate and wraps that as a Calendar with ConfigAccessor.calendarOf.
        // If ItemNameFormatter's guard fails, the decoded text is null.
        short[] data = getEncodedData();
        int key = keyOf(GameLauncher.keyEta());
        return ConfigAccessor.calendarOf(Accessors2.toDate(decodeViaItemNameFormatter(data,
                0x1ab6e6 ^ keyOf(GuardedAccessors2.keyIota()),
                0x1aba81 ^ keyOf(GuardedLookups.keyEpsilon()), 0x1aa4f0 ^ key)));
    }

    /**
     * 返回随机数生成器。
     */
    public static Random getRandom() {
        // Returns null unless ConstantAccessors' guard value is positive, in which case
        // randomRange and randomInt hand null to nextInt.
        return (ConstantAccessors.guardValue() > 0) ? random : null;
    }

    /**
     * 返回正弦表。
     */
    public static short[] getSineTable() {
        // Returns null unless ItemNameFormatter's guard value is positive; sin and
        // buildLookupTables index the result directly.
        return (ItemNameFormatter.guardValue() > 0) ? sineTable : null;
    }

    /**
     * 返回余弦表。
     */
    public static short[] getCosTable() {
        // Returns null unless StringDecryptor's guard value is positive; buildLookupTables also
        // writes through this getter, so the guard must pass while the tables are built.
        return (StringDecryptor.guardValue() > 0) ? cosTable : null;
    }

    /**
     * 返回正切表。
     */
    public static int[] getTanTable() {
        // Unlike the other getters, this one returns the table when GuardedFieldAccess's guard
        // value is zero or negative and returns null when it is positive.
        return (GuardedFieldAccess.guardValue() <= 0) ? tanTable : null;
    }

    public static short[] getEncodedData() {
        // Returns null unless GuardedAccessors' guard value is positive; each decode call site in
        // formatDuration and now fetches the array through here again.
        return (GuardedAccessors.guardValue() > 0) ? TrigMath.encodedData : null;
    }
}
