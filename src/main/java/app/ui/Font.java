/*
 * Builds and draws bitmap fonts. cinitclone creates twenty shared fonts, each from three strings
 * decoded out of shortTable: a character set, a page image path and a metrics resource name. Each
 * decode key is a constant XORed with keyOf of a value taken from another class. Each constructor
 * reads one row of four ints per glyph (x, y, width, height) from the metrics stream. Drawing
 * looks up each character's position in the character set, uses glyph 0 for characters not found,
 * and draws that region of the page image. It then moves right by the glyph's width plus the
 * font's spacing. loadPageImage supplies the image that drawing passes to the painter, and
 * wrapText breaks text into lines that fit a pixel width.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ResourceAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * The class is final and its constructor is private, so the only instances are the ones cinitclone
 * builds.
 */
public final class Font {

    /**
     * These twenty fields are assigned in this order by cinitclone and set back to null by clears,
     * so each one is null before cinitclone has run.
     */
    public static Font firstFont;
    public static Font secondFont;
    public static Font thirdFont;
    public static Font fourthFont;
    public static Font fifthFont;
    public static Font sixthFont;
    public static Font seventhFont;
    public static Font eighthFont;
    public static Font ninthFont;
    public static Font tenthFont;
    public static Font eleventhFont;
    public static Font twelfthFont;
    public static Font thirteenthFont;
    public static Font fourteenthFont;
    public static Font fifteenthFont;
    public static Font sixteenthFont;
    public static Font seventeenthFont;
    public static Font eighteenthFont;
    public static Font nineteenthFont;
    public static Font twentiethFont;
    /**
     * Set from the constructor's second argument, the decoded image path. getFontName returns it,
     * and loadPageImage loads the page image from it.
     */
    private String imagePath; // imagePath  (lưu vào path ảnh)
    /**
     * Pixels added after every glyph's width when measuring and drawing. cinitclone passes 0 for
     * every font except fifteenthFont, which gets -1, so its glyphs step one pixel closer than
     * their widths.
     */
    private int spacing;
    /**
     * Taken from the height of the last glyph row read, so it stays 0 when the metrics stream
     * holds no glyphs or fails before the first row.
     */
    private int lineHeight;
    /**
     * Null until loadPageImage runs and again after releaseImage. drawString and
     * drawStringOutlined hand it to the painter as the source of every glyph.
     */
    private Image pageImage;
    /**
     * Used as the character set: a character's glyph index is its position in this string, so the
     * order of this string must match the order of the rows in glyphMetrics.
     */
    private String fontName; // fontName (nội dung text đã decode)
    /**
     * One int[4] per glyph (x, y, width, height inside pageImage). It stays null when the
     * constructor returns early after a failure in its first block.
     */
    private int[][] glyphMetrics;

    /**
     * Fonts one to fifteen all take their character set from the shared decoded string, so that
     * string is decoded first. Fonts sixteen to twenty each decode their own character set into
     * name. Every decode gets a fresh shortKeys result and a seed from keyOf. The seed is XORed
     * into the third key, and the first two keys XOR a constant with keyOf of two more values.
     */
    public static void cinitclone() {
        short[] keys = shortKeys();
        int seed = keyOf(GuardedAccessors.decodedThirdKey());
        // This must come before the first getDecoded call below. If this decode returns null
        // because its state check fails, the first fifteen fonts all receive a null character set.
        decoded = decodeViaGuardedAccess(keys, 0x1aaea6 ^ keyOf(RuntimeGuards.decodedFirstKey()),
                0x1ac98b ^ keyOf(Accessors2.decodedSecondKey()), 0x1aa44c ^ seed);

        // getDecoded is re-read in every block, but nothing in this method assigns decoded again,
        // so fonts one to fifteen share one character set string.
        String charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(StringTable.firstFontImageThirdKey());
        String image = decodeViaStringTable(keys, 0xdc1e ^ keyOf(GameLauncher.firstFontImageFirstKey()),
                0x1ac9d0 ^ keyOf(GuardedAccessors3.firstFontImageSecondKey()), 0x1abe6e ^ seed);
        keys = shortKeys();
        seed = keyOf(ConfigAccessor.firstFontDataThirdKey());
        // The constructor opens and reads the metrics resource right away. The page image is not
        // loaded here; it waits until loadPageImage is called on the font.
        firstFont = new Font(charset, image, decodeViaByteDecoder(keys, 0x1aafa9 ^ keyOf(Accessors2.firstFontDataFirstKey()),
                0x1aab6e ^ keyOf(Constants.firstFontDataSecondKey()), 0xd5a7 ^ seed), 0);

        // Each block below repeats the same pattern: shared character set, decoded image path,
        // then a decoded metrics resource name passed straight to the constructor.
        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(Constants.secondFontImageThirdKey());
        image = decodeViaRuntimeGuards(keys, 0x1aa6c7 ^ keyOf(GuardedAccessors.secondFontImageFirstKey()),
                0x1ac63a ^ keyOf(GuardedAccessors.secondFontImageSecondKey()), 0x1ab331 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedAccess.secondFontDataThirdKey());
        secondFont = new Font(charset, image, decodeViaByteDecoder(keys, 0x1ab7bf ^ keyOf(ItemNameFormatter.secondFontDataFirstKey()),
                0x1ac26f ^ keyOf(ConstantAccessors.secondFontDataSecondKey()), 0x1ab743 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ConstantAccessors2.thirdFontImageThirdKey());
        image = decodeViaGuardedAccessors3(keys, 0x1ac332 ^ keyOf(ValueHelper.thirdFontImageFirstKey()),
                0x1aaedf ^ keyOf(GuardedFieldAccess.thirdFontImageSecondKey()), 0x1ab9df ^ seed);
        keys = shortKeys();
        seed = keyOf(GameLauncher.thirdFontDataThirdKey());
        thirdFont = new Font(charset, image, decodeViaConfigAccessor(keys, 0x1ab65a ^ keyOf(StringDecryptor.thirdFontDataFirstKey()),
                0x1aba89 ^ keyOf(Constants.thirdFontDataSecondKey()), 0xd45d ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(GuardedFieldAccess.fourthFontImageThirdKey());
        image = decodeViaRuntimeGuards(keys, 0x1aa94d ^ keyOf(StringDecryptor.fourthFontImageFirstKey()),
                0x1abe10 ^ keyOf(FieldAccessHelper.fourthFontImageSecondKey()), 0x1ab0f5 ^ seed);
        keys = shortKeys();
        seed = keyOf(ConditionalAccessors.fourthFontDataThirdKey());
        fourthFont = new Font(charset, image, decodeViaConstants(keys, 0x1aaaad ^ keyOf(Accessors2.fourthFontDataFirstKey()),
                0x1ab2ea ^ keyOf(ConstantAccessors.fourthFontDataSecondKey()), 0xda2f ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(CharAccessors.fifthFontImageThirdKey());
        image = decodeViaGuardedAccessors3(keys, 0x1ac8b8 ^ keyOf(GuardedAccessors3.firstFontImageSecondKey()),
                0x1aaafa ^ keyOf(Accessors2.fifthFontImageSecondKey()), 0x1ac214 ^ seed);
        keys = shortKeys();
        seed = keyOf(ConfigAccessor.fifthFontDataThirdKey());
        fifthFont = new Font(charset, image, decodeViaGameConstants(keys, 0x1ac8f1 ^ keyOf(CharAccessors.fifthFontDataFirstKey()),
                0x1ab70d ^ keyOf(ConditionalAccessors.fifthFontDataSecondKey()), 0x1ab467 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ConstantAccessors.sixthFontImageThirdKey());
        image = decodeViaGuardedAccessors2(keys, 0xda43 ^ keyOf(Accessors.sixthFontImageFirstKey()),
                0x1aa718 ^ keyOf(Accessors2.sixthFontImageSecondKey()), 0x1ab15c ^ seed);
        keys = shortKeys();
        seed = keyOf(Accessors2.sixthFontDataThirdKey());
        sixthFont = new Font(charset, image, decodeViaAccessors2(keys, 0x1ac047 ^ keyOf(ValueHelper.sixthFontDataFirstKey()),
                0x1ac5ac ^ keyOf(Accessors.sixthFontDataSecondKey()), 0x1ac060 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(GuardedAccessors3.seventhFontImageThirdKey());
        image = decodeViaRuntimeGuards(keys, 0x1abbaa ^ keyOf(GuardedAccessors.seventhFontImageFirstKey()),
                0x1ac51e ^ keyOf(CharAccessors.seventhFontImageSecondKey()), 0x1ac085 ^ seed);
        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.seventhFontDataThirdKey());
        seventhFont = new Font(charset, image, decodeViaStaticFieldReader(keys, 0x1ac888 ^ keyOf(CharAccessors.fifthFontDataFirstKey()),
                0x1aa775 ^ keyOf(StringDecryptor.seventhFontDataSecondKey()), 0x1aae9f ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(RuntimeGuards.eighthFontImageThirdKey());
        image = decodeViaGuardedFieldAccess(keys, 0xddab ^ keyOf(GameConstants.eighthFontImageFirstKey()),
                0x1ab6fb ^ keyOf(ResourceAccessors.eighthFontImageSecondKey()), 0x1abbb1 ^ seed);
        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.eighthFontDataThirdKey());
        eighthFont = new Font(charset, image, decodeViaConditionalAccessors(keys, 0x1aad01 ^ keyOf(ConstantAccessors2.eighthFontDataFirstKey()),
                0xdc90 ^ keyOf(Accessors.eighthFontDataSecondKey()), 0x164 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.ninthFontImageThirdKey());
        image = decodeViaGuardedLookups(keys, 0x1ac3fc ^ keyOf(GuardedFieldAccess.ninthFontImageFirstKey()),
                0x1ac211 ^ keyOf(CharAccessors.ninthFontImageSecondKey()), 0x1aa05a ^ seed);
        keys = shortKeys();
        seed = keyOf(StaticFieldReader.ninthFontDataThirdKey());
        ninthFont = new Font(charset, image, decodeViaFieldAccessHelper(keys, 0x1ac362 ^ keyOf(Accessors.ninthFontDataFirstKey()),
                0x1ac9a6 ^ keyOf(GuardedFieldAccess.ninthFontDataSecondKey()), 0x1aad36 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ConditionalAccessors.tenthFontImageThirdKey());
        image = decodeViaStaticFieldReader(keys, 0xdecc ^ keyOf(StaticFieldReader.tenthFontImageFirstKey()),
                0x1ac535 ^ keyOf(GuardedAccessors2.tenthFontImageSecondKey()), 0x1ac26c ^ seed);
        keys = shortKeys();
        seed = keyOf(Accessors.eighthFontDataSecondKey());
        tenthFont = new Font(charset, image, decodeViaByteDecoder(keys, 0x1abfbe ^ keyOf(CharAccessors.tenthFontDataFirstKey()),
                0x1ac1ad ^ keyOf(ItemNameFormatter.tenthFontDataSecondKey()), 0xd02a ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(StaticFieldReader.eleventhFontImageThirdKey());
        image = decodeViaItemNameFormatter(keys, 0x1ac74a ^ keyOf(StringTable.eleventhFontImageFirstKey()),
                0x1ab297 ^ keyOf(GuardedAccessors3.eleventhFontImageSecondKey()), 0x1aa7cd ^ seed);
        keys = shortKeys();
        seed = keyOf(Accessors2.firstFontDataFirstKey());
        eleventhFont = new Font(charset, image, decodeViaItemNameFormatter(keys, 0xde99 ^ keyOf(GuardedLookups.eleventhFontDataFirstKey()),
                0x1ab2cf ^ keyOf(ConfigAccessor.eleventhFontDataSecondKey()), 0x1aa7e9 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ConstantAccessors.twelfthFontImageThirdKey());
        image = decodeViaGuardedAccessors2(keys, 0x1aa598 ^ keyOf(GameLauncher.twelfthFontImageFirstKey()),
                0x1ab332 ^ keyOf(Constants.twelfthFontImageSecondKey()), 0x1ab4d8 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedAccess.twelfthFontDataThirdKey());
        twelfthFont = new Font(charset, image, decodeViaConfigAccessor(keys, 0x1ac3fb ^ keyOf(ConditionalAccessors.twelfthFontDataFirstKey()),
                0x1aba05 ^ keyOf(CharAccessors.twelfthFontDataSecondKey()), 0xd480 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(GuardedAccessors2.thirteenthFontImageThirdKey());
        image = decodeViaStringTable(keys, 0x1ab46e ^ keyOf(GuardedFieldAccess.thirteenthFontImageFirstKey()),
                0x1ac171 ^ keyOf(ConditionalAccessors.twelfthFontDataFirstKey()), 0x1aa1f1 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedLookups.thirteenthFontDataThirdKey());
        thirteenthFont = new Font(charset, image, decodeViaRuntimeGuards(keys, 0x1ac760 ^ keyOf(CharAccessors.thirteenthFontDataFirstKey()),
                0x1aa72c ^ keyOf(GameConstants.thirteenthFontDataSecondKey()), 0x1ab93c ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(FieldAccessHelper.fourteenthFontImageThirdKey());
        image = decodeViaItemNameFormatter(keys, 0x1ac08d ^ keyOf(GuardedLookups.fourteenthFontImageFirstKey()),
                0x1ab2be ^ keyOf(ConstantAccessors.twelfthFontImageThirdKey()), 0x1ab7f1 ^ seed);
        keys = shortKeys();
        seed = keyOf(ConfigAccessor.fourteenthFontDataThirdKey());
        fourteenthFont = new Font(charset, image, decodeViaResourceAccessors(keys, 0x1ab88d ^ keyOf(GuardedAccessors.seventhFontImageFirstKey()),
                0x1ac253 ^ keyOf(GuardedLookups.fourteenthFontImageFirstKey()), 0x1aa391 ^ seed), 0);

        charset = getDecoded();
        keys = shortKeys();
        seed = keyOf(ConfigAccessor.fifteenthFontImageThirdKey());
        image = decodeViaFieldAccessHelper(keys, 0x1aa995 ^ keyOf(FieldAccessHelper.fifteenthFontImageFirstKey()),
                0x1aba50 ^ keyOf(GuardedLookups.fifteenthFontImageSecondKey()), 0x1ab5d0 ^ seed);
        keys = shortKeys();
        seed = keyOf(Accessors.fifteenthFontDataThirdKey());
        // Spacing -1 makes this the only font whose advance per glyph is one pixel less than the
        // glyph's width.
        fifteenthFont = new Font(charset, image, decodeViaStaticFieldReader(keys, 0x1ab1d4 ^ keyOf(Constants.fifteenthFontDataFirstKey()),
                0x1aab4e ^ keyOf(FieldAccessHelper.fifteenthFontDataSecondKey()), 0x1ab0d2 ^ seed), -1);

        // From here on, each font decodes its own character set into name instead of using the
        // shared decoded string.
        keys = shortKeys();
        seed = keyOf(CharAccessors.fifthFontDataFirstKey());
        String name = decodeViaConfigAccessor(keys, 0x1aa4a5 ^ keyOf(Constants.sixteenthFontNameFirstKey()),
                0x1aa7f0 ^ keyOf(ConfigAccessor.sixteenthFontNameSecondKey()), 0x1acd61 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedAccessors.sixteenthFontImageThirdKey());
        image = decodeViaItemNameFormatter(keys, 0x1ab01f ^ keyOf(GuardedAccessors.sixteenthFontImageFirstKey()),
                0x1ac573 ^ keyOf(GameConstants.sixteenthFontImageSecondKey()), 0x1ab894 ^ seed);
        keys = shortKeys();
        seed = keyOf(FieldAccessHelper.sixteenthFontDataThirdKey());
        // name, not the shared charset, becomes this font's fontName, so its lookups follow a
        // different character order than fonts one to fifteen.
        sixteenthFont = new Font(name, image, decodeViaAccessors2(keys, 0x1abeb6 ^ keyOf(StaticFieldReader.sixteenthFontDataFirstKey()),
                0x1aba06 ^ keyOf(GameLauncher.sixteenthFontDataSecondKey()), 0x1aad58 ^ seed), 0);

        keys = shortKeys();
        seed = keyOf(GameConstants.seventeenthFontNameThirdKey());
        name = decodeViaGuardedFieldAccess(keys, 0x1ab449 ^ keyOf(ConstantAccessors.seventeenthFontNameFirstKey()),
                0x1ac14a ^ keyOf(Accessors2.seventeenthFontNameSecondKey()), 0x1aadc5 ^ seed);
        keys = shortKeys();
        seed = keyOf(GameConstants.seventeenthFontImageThirdKey());
        image = decodeViaConfigAccessor(keys, 0x1aa44b ^ keyOf(StringTable.seventeenthFontImageFirstKey()),
                0x1ac9f6 ^ keyOf(GuardedAccessors.seventeenthFontImageSecondKey()), 0x1ab149 ^ seed);
        keys = shortKeys();
        seed = keyOf(Accessors2.seventeenthFontDataThirdKey());
        seventeenthFont = new Font(name, image, decodeViaStaticFieldReader(keys, 0x1ac12d ^ keyOf(ItemNameFormatter.seventeenthFontDataFirstKey()),
                0x1aa72e ^ keyOf(GameConstants.thirteenthFontDataSecondKey()), 0x1aa9db ^ seed), 0);

        keys = shortKeys();
        seed = keyOf(RuntimeGuards.eighteenthFontNameThirdKey());
        name = decodeViaGuardedAccess(keys, 0x1abedf ^ keyOf(ConstantAccessors.eighteenthFontNameFirstKey()),
                0x1ab668 ^ keyOf(CharAccessors.eighteenthFontNameSecondKey()), 0x1aa287 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedAccessors.eighteenthFontImageThirdKey());
        image = decodeViaConfigAccessor(keys, 0x1ac18a ^ keyOf(GuardedLookups.eighteenthFontImageFirstKey()),
                0x1ab32d ^ keyOf(Constants.eighteenthFontImageSecondKey()), 0x141 ^ seed);
        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.eighteenthFontDataThirdKey());
        eighteenthFont = new Font(name, image, decodeViaConstants(keys, 0x1ab1d1 ^ keyOf(GameConstants.eighteenthFontDataFirstKey()),
                0xdcaf ^ keyOf(ConditionalAccessors.eighteenthFontDataSecondKey()), 0x1aa254 ^ seed), 0);

        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.nineteenthFontNameThirdKey());
        name = decodeViaResourceAccessors(keys, 0x1aa4d9 ^ keyOf(CharAccessors.nineteenthFontNameFirstKey()),
                0x1ac1e9 ^ keyOf(ValueHelper.nineteenthFontNameSecondKey()), 0x1ac981 ^ seed);
        keys = shortKeys();
        seed = keyOf(GuardedFieldAccess.nineteenthFontImageThirdKey());
        image = decodeViaConstantAccessors(keys, 0x1acb7d ^ keyOf(StaticFieldReader.nineteenthFontImageFirstKey()),
                0x1aaf12 ^ keyOf(RuntimeGuards.nineteenthFontImageSecondKey()), 0x1aa38a ^ seed);
        keys = shortKeys();
        seed = keyOf(CharAccessors.nineteenthFontDataThirdKey());
        nineteenthFont = new Font(name, image, decodeViaGuardedFieldAccess(keys, 0x1ab565 ^ keyOf(GuardedAccess.nineteenthFontDataFirstKey()),
                0x1ac5f3 ^ keyOf(ItemNameFormatter.nineteenthFontDataSecondKey()), 0x1ab15e ^ seed), 0);

        keys = shortKeys();
        seed = keyOf(ItemNameFormatter.twentiethFontNameThirdKey());
        name = decodeViaGameLauncher(keys, 0x1aa8b7 ^ keyOf(ConstantAccessors.twentiethFontNameFirstKey()),
                0x1ac24e ^ keyOf(Accessors.twentiethFontNameSecondKey()), 0x1abccb ^ seed);
        keys = shortKeys();
        seed = keyOf(StringDecryptor.twentiethFontImageThirdKey());
        image = decodeViaGameConstants(keys, 0x1aca84 ^ keyOf(StaticFieldReader.twentiethFontImageFirstKey()),
                0x1ac99c ^ keyOf(GuardedAccessors.twentiethFontImageSecondKey()), 0x1aa187 ^ seed);
        keys = shortKeys();
        seed = keyOf(ConditionalAccessors.twentiethFontDataThirdKey());
        twentiethFont = new Font(name, image, decodeViaResourceAccessors(keys, 0x1ab0b5 ^ keyOf(FieldAccessHelper.twentiethFontDataFirstKey()),
                0x1ab352 ^ keyOf(RuntimeGuards.twentiethFontDataSecondKey()), 0x1acadf ^ seed), 0);
    }

    /**
     * Drops every font and the shared character set string. Afterwards the static font fields and
     * getDecoded give null until cinitclone runs again.
     */
    public static void clears() {
        firstFont = null;
        secondFont = null;
        thirdFont = null;
        fourthFont = null;
        fifthFont = null;
        sixthFont = null;
        seventhFont = null;
        eighthFont = null;
        ninthFont = null;
        tenthFont = null;
        eleventhFont = null;
        twelfthFont = null;
        thirteenthFont = null;
        fourteenthFont = null;
        fifteenthFont = null;
        sixteenthFont = null;
        seventeenthFont = null;
        eighteenthFont = null;
        nineteenthFont = null;
        twentiethFont = null;
        decoded = null;
    }

    /**
     * Returns the same encoded table on every call when StringTable.checkState() is at most 0,
     * otherwise null. Each decodeVia method receives that value as its array argument.
     */
    public static short[] shortKeys() { return StringTable.checkState() <= 0 ? shortTable : null; }

    // encoded text of the strings decoded in cinitclone
    private static final short[] shortTable =
            {
                    2837, 2821, 2820, 2823, 2822, 2817, 2816, 2819, 2818, 2829, 2828, 2846, 2840, 2847, 2824, 2834, 2922,
                    2826, 2843, 2841, 2825, 2827, 2842, 2926, 2920, 2894, 2888, 2836, 2933, 2838, 2833, 2832, 2923, 2835,
                    2847, 2845, 2844, 2831, 2900, 3028, 3029, 5526, 3030, 5524, 3031, 5520, 5522, 5532, 5534, 5528, 2614,
                    5530, 5508, 5510, 5504, 5506, 2903, 2902, 2897, 2596, 2896, 3036, 3037, 5518, 5512, 5516, 3039, 5514,
                    5620, 5622, 5616, 5618, 2899, 2898, 2909, 2908, 3032, 3033, 5628, 2588, 5630, 2911, 2910, 2905, 2904,
                    2907, 2906, 3014, 3015, 5626, 3008, 5624, 3009, 5604, 5606, 5600, 5602, 5612, 2708, 5614, 5608, 5610,
                    5588, 5590, 2885, 2884, 2887, 2886, 2881, 2880, 3023, 3020, 5586, 2652, 5584, 2693, 5596, 5598, 5592,
                    5594, 5572, 2883, 2893, 2892, 3016, 5574, 5570, 5580, 5568, 2895, 2882, 2932, 3060, 3061, 5527, 3062,
                    5525, 2615, 5509, 5531, 5511, 5505, 5507, 3063, 5521, 5523, 5533, 5535, 5529, 2935, 2934, 2929, 2597,
                    2928, 3068, 3069, 5519, 5513, 5517, 3071, 5515, 5621, 5623, 5617, 5619, 2931, 2930, 2941, 2940, 3064,
                    3065, 5629, 2589, 5631, 2943, 2942, 2937, 2936, 2939, 2938, 3046, 3047, 5627, 3040, 5625, 3041, 5605,
                    5607, 5601, 5603, 5613, 2709, 5615, 5609, 5611, 5589, 5591, 2917, 2916, 2919, 2918, 2913, 2912, 3055,
                    3052, 5587, 2653, 5585, 2714, 5597, 5599, 5593, 5595, 5573, 2915, 2925, 2924, 3048, 5575, 5571, 5581,
                    5569, 2927, 2914, 3300, 3245, 3236, 3237, 3263, 3300, 3263, 3242, 3235, 3236, 3238, 3242, 3220, 3324,
                    3241, 3220, 3257, 3246, 3247, 3301, 3259, 3237, 3244, 2548, 2493, 2484, 2485, 2479, 2548, 2479, 2490,
                    2483, 2484, 2486, 2490, 2436, 2540, 2489, 1333, 1404, 1397, 1396, 1390, 1333, 1390, 1403, 1394, 1397,
                    1399, 1403, 1349, 1325, 1400, 1349, 1400, 1398, 1391, 1407, 1332, 1386, 1396, 1405, 1512, 1441, 1448,
                    1449, 1459, 1512, 1459, 1446, 1455, 1448, 1450, 1446, 1432, 1520, 1445, 1975, 2046, 2039, 2038, 2028,
                    1975, 2028, 2041, 2032, 2039, 2037, 2041, 1991, 1967, 2042, 1991, 2024, 2029, 2026, 2024, 2036, 2045,
                    1974, 2024, 2038, 2047, 2098, 2171, 2162, 2163, 2153, 2098, 2153, 2172, 2165, 2162, 2160, 2172, 2114,
                    2090, 2175, 2653, 2580, 2589, 2588, 2566, 2653, 2566, 2579, 2586, 2589, 2591, 2579, 2605, 2629, 2576,
                    2605, 2571, 2583, 2590, 2590, 2589, 2565, 2652, 2562, 2588, 2581, 1761, 1704, 1697, 1696, 1722, 1761,
                    1722, 1711, 1702, 1697, 1699, 1711, 1681, 1785, 1708, 1051, 1106, 1115, 1114, 1088, 1051, 1088, 1109,
                    1116, 1115, 1113, 1109, 1131, 1027, 1110, 1131, 1091, 1116, 1117, 1088, 1105, 1050, 1092, 1114, 1107,
                    681, 736, 745, 744, 754, 681, 754, 743, 750, 745, 747, 743, 729, 689, 740, 2999, 3070, 3063, 3062, 3052,
                    2999, 3052, 3065, 3056, 3063, 3061, 3065, 3015, 2991, 3066, 3015, 3071, 3050, 3069, 3069, 3062, 2998,
                    3048, 3062, 3071, 2312, 2369, 2376, 2377, 2387, 2312, 2387, 2374, 2383, 2376, 2378, 2374, 2424, 2320,
                    2373, 1315, 1386, 1379, 1378, 1400, 1315, 1400, 1389, 1380, 1379, 1377, 1389, 1363, 1339, 1314, 1404,
                    1378, 1387, 495, 422, 431, 430, 436, 495, 436, 417, 424, 431, 429, 417, 415, 503, 378, 307, 314, 315,
                    289, 378, 289, 308, 317, 314, 312, 308, 266, 354, 266, 311, 313, 288, 304, 356, 379, 293, 315, 306,
                    1965, 2020, 2029, 2028, 2038, 1965, 2038, 2019, 2026, 2029, 2031, 2019, 2013, 1973, 2897, 2840, 2833,
                    2832, 2826, 2897, 2826, 2847, 2838, 2833, 2835, 2847, 2849, 2889, 2849, 2825, 2838, 2839, 2826, 2843,
                    2896, 2830, 2832, 2841, 991, 918, 927, 926, 900, 991, 900, 913, 920, 927, 925, 913, 943, 967, 2976,
                    3049, 3040, 3041, 3067, 2976, 3067, 3054, 3047, 3040, 3042, 3054, 3024, 3000, 3024, 3062, 3050, 3043,
                    3043, 3040, 3064, 2977, 3071, 3041, 3048, 3227, 3282, 3291, 3290, 3264, 3227, 3264, 3285, 3292, 3291,
                    3289, 3285, 3307, 3203, 3238, 3311, 3302, 3303, 3325, 3238, 3325, 3304, 3297, 3302, 3300, 3304, 3286,
                    3262, 3286, 3310, 3323, 3308, 3312, 3239, 3321, 3303, 3310, 2200, 2257, 2264, 2265, 2243, 2200, 2243,
                    2262, 2271, 2264, 2266, 2262, 2280, 2176, 1617, 1560, 1553, 1552, 1546, 1617, 1546, 1567, 1558, 1553,
                    1555, 1567, 1569, 1609, 1569, 1548, 1563, 1562, 1616, 1550, 1552, 1561, 2158, 2087, 2094, 2095, 2101,
                    2158, 2101, 2080, 2089, 2094, 2092, 2080, 2078, 2166, 2662, 2607, 2598, 2599, 2621, 2662, 2621, 2600,
                    2593, 2598, 2596, 2600, 2582, 2686, 2582, 2603, 2597, 2620, 2604, 2663, 2617, 2599, 2606, 919, 990,
                    983, 982, 972, 919, 972, 985, 976, 983, 981, 985, 999, 911, 2616, 2673, 2680, 2681, 2659, 2616, 2659,
                    2678, 2687, 2680, 2682, 2678, 2632, 2592, 2632, 2672, 2661, 2674, 2674, 2681, 2617, 2663, 2681, 2672,
                    3261, 3316, 3325, 3324, 3302, 3261, 3302, 3315, 3322, 3325, 3327, 3315, 3277, 3237, 923, 978, 987, 986,
                    960, 923, 960, 981, 988, 987, 985, 981, 1003, 908, 982, 922, 964, 986, 979, 1561, 1616, 1625, 1624,
                    1602, 1561, 1602, 1623, 1630, 1625, 1627, 1623, 1641, 1550, 1620, 1064, 1080, 1081, 1082, 1083, 1084,
                    1085, 1086, 1087, 1072, 1073, 1059, 1061, 3066, 2995, 3002, 3003, 2977, 3066, 3003, 2976, 3000, 2999,
                    2992, 2983, 2954, 2988, 2992, 3001, 3001, 3002, 2978, 3067, 2981, 3003, 2994, 2640, 2585, 2576, 2577,
                    2571, 2640, 2577, 2570, 2578, 2589, 2586, 2573, 2756, 2772, 2773, 2774, 2775, 2768, 2769, 2770, 2771,
                    2780, 2781, 2767, 2761, 813, 868, 877, 876, 886, 813, 876, 887, 879, 864, 871, 880, 861, 880, 871, 870,
                    812, 882, 876, 869, 680, 737, 744, 745, 755, 680, 745, 754, 746, 741, 738, 757, 2553, 2537, 2536, 2539,
                    2538, 2541, 2540, 2543, 2542, 2529, 2528, 2546, 2548, 1931, 1986, 1995, 1994, 2000, 1931, 1994, 2001,
                    1993, 1990, 1985, 2006, 2043, 1987, 2006, 1985, 1985, 1994, 1930, 2004, 1994, 1987, 2238, 2295, 2302,
                    2303, 2277, 2238, 2303, 2276, 2300, 2291, 2292, 2275, 2253, 2269, 2268, 2271, 2270, 2265, 2264, 2267,
                    2266, 2261, 2260, 2246, 2240, 2175, 2102, 2111, 2110, 2084, 2175, 2110, 2085, 2109, 2098, 2101, 2082,
                    2063, 2087, 2104, 2105, 2084, 2101, 2174, 2080, 2110, 2103, 3029, 2972, 2965, 2964, 2958, 3029, 2964,
                    2959, 2967, 2968, 2975, 2952, 2582, 2566, 2567, 2564, 2565, 2562, 2563, 2560, 2561, 2574, 2575, 2589,
                    2587, 1558, 1631, 1622, 1623, 1613, 1558, 1623, 1612, 1620, 1627, 1628, 1611, 1638, 1622, 1611, 1624,
                    1623, 1630, 1628, 1559, 1609, 1623, 1630, 2965, 3036, 3029, 3028, 3022, 2965, 3028, 3023, 3031, 3032,
                    3039, 3016
            };

    /**
     * The character set shared by fonts one to fifteen. It is written once at the start of
     * cinitclone, read through getDecoded, and cleared by clears.
     */
    private static String decoded;

    static {
        // This static initialiser runs once when the class is first initialised. Java runs it
        // before any static method here, cinitclone included, can execute.
        StringDecryptor.initKey(59);
        Constants.init();
    }

    /**
     * Each decodeVia method casts its first argument to short[] and passes it with the three keys
     * to the named class's decodeShorts. It does so only when checkState on a different class
     * passes its comparison, and otherwise returns null without decoding. The comparison (< 0, <=
     * 0, > 0 or >= 0) differs from method to method.
     */
    public static String decodeViaGuardedAccessors2(Object o, int key1, int key2, int key3) { return ConditionalAccessors.checkState() < 0 ? GuardedAccessors2.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaStaticFieldReader(Object o, int key1, int key2, int key3) { return Accessors2.checkState() < 0 ? StaticFieldReader.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGuardedAccessors3(Object o, int key1, int key2, int key3) { return StringTable.checkState() <= 0 ? GuardedAccessors3.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGameConstants(Object o, int key1, int key2, int key3) { return ValueHelper.checkState() < 0 ? GameConstants.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaResourceAccessors(Object o, int key1, int key2, int key3) { return ItemNameFormatter.checkState() > 0 ? ResourceAccessors.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaFieldAccessHelper(Object o, int key1, int key2, int key3) { return Accessors2.checkState() <= 0 ? FieldAccessHelper.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGameLauncher(Object o, int key1, int key2, int key3) { return ResourceAccessors.checkState() < 0 ? GameLauncher.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGuardedFieldAccess(Object o, int key1, int key2, int key3) { return ItemNameFormatter.checkState() > 0 ? GuardedFieldAccess.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaRuntimeGuards(Object o, int key1, int key2, int key3) { return ConstantAccessors.checkState() > 0 ? RuntimeGuards.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaByteDecoder(Object o, int key1, int key2, int key3) { return GuardedLookups.checkState() < 0 ? ByteDecoder.decodeShorts((short[]) o, key1, key2, key3) : null; }

    /**
     * These follow the same pattern as the methods above. Each pairs one decoding class with a
     * state check on another class.
     */
    public static String decodeViaItemNameFormatter(Object o, int key1, int key2, int key3) { return ResourceAccessors.checkState() < 0 ? ItemNameFormatter.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGuardedAccess(Object o, int key1, int key2, int key3) { return ByteDecoder.checkState() <= 0 ? GuardedAccess.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaConstantAccessors(Object o, int key1, int key2, int key3) { return StaticFieldReader.checkState() >= 0 ? ConstantAccessors.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaAccessors2(Object o, int key1, int key2, int key3) { return ResourceAccessors.checkState() <= 0 ? Accessors2.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaStringTable(Object o, int key1, int key2, int key3) { return GuardedLookups.checkState() <= 0 ? StringTable.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaConditionalAccessors(Object o, int key1, int key2, int key3) { return StringDecryptor.checkState() >= 0 ? ConditionalAccessors.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaConstants(Object o, int key1, int key2, int key3) { return GameLauncher.checkState() <= 0 ? Constants.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaConfigAccessor(Object o, int key1, int key2, int key3) { return GuardedLookups.checkState() <= 0 ? ConfigAccessor.decodeShorts((short[]) o, key1, key2, key3) : null; }
    public static String decodeViaGuardedLookups(Object o, int key1, int key2, int key3) { return ResourceAccessors.checkState() < 0 ? GuardedLookups.decodeShorts((short[]) o, key1, key2, key3) : null; }

    /**
     * Maps any object to an int through RuntimeGuards.hashOf when GuardedAccessors3.checkState()
     * is non-negative, and returns 0 otherwise. In that case each key in cinitclone is just its
     * constant, e.g. 0x1aaea6 ^ 0 stays 0x1aaea6.
     */
    public static int keyOf(Object o) { return GuardedAccessors3.checkState() >= 0 ? RuntimeGuards.hashOf(o) : 0; }

    /**
     * Returns the imagePath field (the page image path) used by loadPageImage, or null when the
     * state check fails.
     */
    public static String getFontName(Object f) { return ConstantAccessors2.checkState() < 0 ? ((Font) f).imagePath : null; }

    /**
     * nameImage becomes the character set, nameInfo the image path, and dir the metrics resource
     * name. The first block stores the fields and calls GuardedAccessors2.load(this). The second
     * block reads the glyph rows from the stream. The third block closes the stream whatever
     * happened in the second.
     */
    private Font(String nameImage, String nameInfo, String dir, int spacing) {
        try {
            this.fontName = nameImage;
            this.spacing = spacing;
            this.imagePath = nameInfo;
            GuardedAccessors2.load(this);
        } catch (Exception e) {
            Accessors2.report(e);
            // Returning here skips opening the metrics stream entirely, leaving glyphMetrics null
            // and lineHeight 0 for this font.
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            // The stream is opened with the path from ResourceAccessors.getPath(this) together
            // with dir. If opening throws, dataInputStream stays null and the catch below reports
            // it.
            dataInputStream = new DataInputStream(Accessors2.openStream(ResourceAccessors.getPath(this), dir));
            // The first int read is the glyph count. A count of 0 gives an empty table and leaves
            // lineHeight 0, while a negative count throws and is reported by the catch below.
            this.glyphMetrics = new int[Constants.readInt(dataInputStream)][];
            // each glyph: x, y, width and height inside the page image
            for (int i = 0; i < getRows(this).length; ++i) {
                // Each row is allocated before its four values are read, so a stream that ends
                // partway leaves the later rows null after the exception is reported.
                getRows(this)[i] = new int[4];
                getRows(this)[i][0] = Constants.readInt(dataInputStream);
                getRows(this)[i][1] = Constants.readInt(dataInputStream);
                getRows(this)[i][2] = Constants.readInt(dataInputStream);
                getRows(this)[i][3] = Constants.readInt(dataInputStream);
                // Each row overwrites lineHeight, so the last glyph wins. For example, heights 9,
                // 11 and 10 give a getHeight of 10, not the largest height 11.
                this.lineHeight = getRows(this)[i][3];
            }
        } catch (Exception e) {
            // the stream is closed after both a successful and a failed load
            Accessors2.report(e);
        }
        try {
            // dataInputStream may still be null here if opening failed, and it is passed to
            // closeQuietly as it is.
            ConfigAccessor.closeQuietly(dataInputStream);
        } catch (IOException e) {
            // Reporting is itself wrapped, so an exception thrown by report is reported once more
            // instead of escaping the constructor.
            try {
                Accessors2.report(e);
            } catch (Exception exception) {
                Accessors2.report(exception);
            }
        } catch (Exception exception) {
            Accessors2.report(exception);
        }
    }

    /**
     * Must be called before drawing, since drawing passes pageImage to the painter. It reads the
     * path through getFontName, so it loads from imagePath and replaces any image already held.
     */
    public final void loadPageImage() { this.pageImage = getPageImage(getFontName(this)); }
    /**
     * Casts path to String and loads it through GameCanvas.loadImage when
     * ConfigAccessor.checkState() is non-negative; otherwise it returns null without loading.
     */
    public static Image getPageImage(Object path) { return ConfigAccessor.checkState() >= 0 ? app.ui.main.GameCanvas.loadImage((String) path) : null; }
    /**
     * Takes any font, which lets drawStringOutlined read another font's page image for its offset
     * copies.
     */
    public static Image getImageField(Object o) { return GuardedLookups.checkState() <= 0 ? ((Font) o).pageImage : null; }
    /**
     * Adds width plus spacing for every character, including the last one. For widths 5 and 7 with
     * spacing 1 the result is 6 + 8 = 14; with fifteenthFont's spacing -1 it is 4 + 6 = 10. An
     * empty string gives 0.
     */
    public final int getStringWidth(String point) {
        int a = 0;

        for (int j = 0; j < Constants.length(point); ++j) {
            // Looks the character up in the character set (fontName via getImagePath). A character
            // that is not found is measured as glyph 0.
            int index = StringTable.indexOf(getImagePath(this), CharAccessors.charAt(point, j));
            int b = index;
            if (index == -1) {
                b = 0;
            }

            a += getRows(this)[b][2] + getSpacing(this);
        }

        return a;
    }

    /**
     * Returns fontName, the character set used for glyph lookups, not the imagePath field; it
     * returns null when StaticFieldReader.checkState() is not positive.
     */
    public static String getImagePath(Object f) { return StaticFieldReader.checkState() > 0 ? ((Font) f).fontName : null; }
    /**
     * Returns the glyph table, or null when StringDecryptor.checkState() is negative.
     */
    public static int[][] getRows(Object f) { return StringDecryptor.checkState() >= 0 ? ((Font) f).glyphMetrics : null; }
    /**
     * A failing check gives spacing 0, not the stored value.
     */
    public static int getSpacing(Object f) { return CharAccessors.checkState() < 0 ? ((Font) f).spacing : 0; }
    /**
     * Reads the shared character set that cinitclone decodes first.
     */
    public static String getDecoded() { return ConstantAccessors2.checkState() < 0 ? decoded : null; }
    /**
     * A failing check gives 0, which getHeight then reports as the height.
     */
    public static int getLineHeight(Object f) { return ByteDecoder.checkState() < 0 ? ((Font) f).lineHeight : 0; }

    /**
     * Passes the glyph's source rectangle (x, y, w, h) and the destination point (pivotX, pivotY)
     * on to Painter2.draw with the given transform and anchor. It draws nothing when
     * CharAccessors.checkState() is non-negative.
     */
    public static void drawRegion(Object painter, Object image, int x, int y, int w, int h, int transform, int pivotX, int pivotY, int anchor) {
        if (CharAccessors.checkState() < 0) {
            ((Painter2) painter).draw((Image) image, x, y, w, h, transform, pivotX, pivotY, anchor);
        }
    }

    /**
     * Anchor 0 keeps pivotX as the left edge. Anchor 1 moves it left by the full measured width,
     * and any other value moves it left by half. With a width of 40 and pivotX 100, drawing starts
     * at 60 for anchor 1 and at 80 for anchor 2.
     */
    public final void drawString(Painter2 d, String vt, int pivotX, int pivotY, int anchor) {
        int len = Constants.length(vt);
        if (anchor != 0) {
            if (anchor == 1) {
                pivotX -= GuardedLookups.measure(this, vt);
            } else {
                pivotX -= GuardedLookups.measure(this, vt) >> 1;
            }
        }

        // printX walks right from the aligned start, while pivotY stays the same for every glyph.
        int printX = pivotX;

        for (int i = 0; i < len; ++i) {
            int letterIdx = StringTable.indexOf(getImagePath(this), CharAccessors.charAt(vt, i));
            // A character missing from the character set is drawn as glyph 0 instead of being
            // skipped, so it still takes up that glyph's width.
            if (letterIdx == -1) letterIdx = 0;

            if (letterIdx >= 0) {
                // The glyph's row supplies the source rectangle in pageImage. Each glyph is drawn
                // with transform 0 and anchor 20 at printX, pivotY.
                drawRegion(d, getImageField(this), getRows(this)[letterIdx][0], getRows(this)[letterIdx][1], getRows(this)[letterIdx][2], getRows(this)[letterIdx][3], 0, printX, pivotY, 20);
            }

            // The advance matches getStringWidth's per-character step, width plus spacing.
            printX += getRows(this)[letterIdx][2] + getSpacing(this);
        }
    }

    /**
     * Aligns the text like drawString and draws every glyph three times. The first two copies come
     * from framedFont's page image, shifted one pixel right and one pixel down. The last copy
     * comes from this font's image at the unshifted spot, so it lands on top. All three use this
     * font's glyph rectangles, so framedFont's image has to hold its glyphs at the same places.
     */
    public final void drawStringOutlined(Painter2 d, String text, int pivotX, int pivotY, int align, Font framedFont) {
        int len = Constants.length(text);

        if (align != 0) {
            if (align == 1) {
                pivotX -= GuardedLookups.measure(this, text);
            } else {
                pivotX -= GuardedLookups.measure(this, text) >> 1;
            }
        }

        int printX = pivotX;

        for (int i = 0; i < len; ++i) {
            int drawIndex = StringTable.indexOf(getImagePath(this), CharAccessors.charAt(text, i));
            if (drawIndex == -1) drawIndex = 0;

            if (drawIndex >= 0) {
                // The one-pixel-right copy is drawn first.
                drawRegion(d, getImageField(framedFont), getRows(this)[drawIndex][0], getRows(this)[drawIndex][1], getRows(this)[drawIndex][2], getRows(this)[drawIndex][3], 0, printX + 1, pivotY, 20);
                // The one-pixel-down copy follows it.
                drawRegion(d, getImageField(framedFont), getRows(this)[drawIndex][0], getRows(this)[drawIndex][1], getRows(this)[drawIndex][2], getRows(this)[drawIndex][3], 0, printX, pivotY + 1, 20);
                // The main glyph is drawn last, over both offset copies.
                drawRegion(d, getImageField(this), getRows(this)[drawIndex][0], getRows(this)[drawIndex][1], getRows(this)[drawIndex][2], getRows(this)[drawIndex][3], 0, printX, pivotY, 20);
            }

            // The advance ignores the one-pixel offsets, so the outlined text steps exactly like
            // drawString.
            printX += getRows(this)[drawIndex][2] + getSpacing(this);
        }
    }

    /**
     * Only the page image is dropped. The glyph table stays, so calling loadPageImage again makes
     * the font drawable.
     */
    public final void releaseImage() {
        this.pageImage = null;
    }

    /**
     * Returns the height of the last glyph row read from the metrics, or 0 when the state check in
     * getLineHeight fails.
     */
    public final int getHeight() { return getLineHeight(this); }

    /**
     * Builds lines greedily, one character at a time. curr holds the line so far, and temp is curr
     * plus the next character. When temp measures wider than max, the line is cut at its last
     * space (or near its end), added to the list, and i is moved back. An empty str gives an empty
     * list.
     */
    public final ItemList wrapText(String str, int max) {
        ItemList itemList = new ItemList();
        String curr = Constants.emptyString();

        for (int i = 0; i < Constants.length(str); ++i) {
            String temp;
            // A newline adds the current line even when it is empty, so "a\n\nb" gives "a", "",
            // "b". A trailing newline adds nothing after the last line.
            if (CharAccessors.charAt(str, i) == '\n') {
                ConfigAccessor.addItem(itemList, curr);
                temp = Constants.emptyString();
            } else {
                temp = GameLauncher.bufferToString(StringDecryptor.append(new StringBuffer(FieldAccessHelper.valueOf(curr)), CharAccessors.charAt(str, i)));
                // Width is taken with GuardedLookups.measure on the whole candidate line, so every
                // added character re-measures the line from its start.
                if (GuardedLookups.measure(this, temp) > max) {
                    int spaceIndex;

                    // The loop only moves spaceIndex back to the last space in temp, or to -1 when
                    // there is none.
                    for (spaceIndex = Constants.length(temp) - 1; spaceIndex >= 0 && CharAccessors.charAt(temp, spaceIndex) != ' '; --spaceIndex) {
                    }

                    int cut = spaceIndex;
                    // With no space in temp, the line is cut just before its final character, unless
                    // temp is that single character, which then gets a line of its own.
                    if (spaceIndex < 0) cut = Math.max(1, Constants.length(temp) - 1);

                    // When the only space is at index 0, cut is 0 and an empty line is added.
                    ConfigAccessor.addItem(itemList, GuardedAccessors3.substring(temp, 0, cut));
                    // Rewinds i so the loop's ++i resumes right after the cut. For example, if
                    // temp is "ab cd" taken from str[6..10], the space is at cut 2, so i becomes
                    // 10 - 3 + 1 = 8 (the space) and reading continues at 'c'. The space is
                    // dropped and "cd" is read again onto the next line. Without a space, reading
                    // resumes at the character at cut, so it starts the next line.
                    i = i - (Constants.length(temp) - cut) + (spaceIndex < 0 ? 0 : 1);
                    // After a break, curr becomes empty. The characters carried over are then read
                    // again one by one from the rewound i and measured afresh on the new line.
                    temp = Constants.emptyString();
                }

                // Only the last character adds the remaining text, and only if it is not all
                // spaces. A break on the last character moves i back, so the tail is read again
                // and handled on a later pass.
                if (i == Constants.length(str) - 1 && !ValueHelper.equals(RuntimeGuards.trim(temp), Constants.emptyString())) {
                    ConfigAccessor.addItem(itemList, temp);
                }
            }
            // A break leaves temp empty here, so the next character starts a fresh line.
            curr = temp;
        }

        return itemList;
    }

    /**
     * Gets the line list from GameLauncher.wrapFont and copies each entry into an array of the
     * same size through ValueHelper.toStr. An empty list gives an empty array.
     */
    public final String[] splitLines(String raw, int width) {
        ItemList lines = GameLauncher.wrapFont(this, raw, width);
        String[] result = new String[Accessors.size(lines)];

        // The size is read from the list on each pass. The array was sized from the same list just
        // before.
        for (int k = 0; k < Accessors.size(lines); ++k) {
            result[k] = ValueHelper.toStr(Accessors.get(lines, k));
        }

        return result;
    }
}
