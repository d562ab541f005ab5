/*
 * Holds shared layout sizes as static ints. cinitclone assigns fixed row heights, column widths
 * and paddings, and clears sets every one of them back to zero, so a reader sees zeros until
 * cinitclone has run.
 */
package app.ui;

import game.StringDecryptor;

import lib.GuardedFieldAccess;

/**
 * Global layout values, set by {@link #cinitclone()} and cleared by
 * {@link #clears()}.
 */
public final class LayoutConfig {

    public static int rowHeightSmall, rowHeightMedium, rowHeightLarge;
    public static int columnWidthSmall, columnWidthMedium, columnWidthLarge;
    public static int paddingSmall, paddingLarge;

    public static void clears() {
        rowHeightSmall = rowHeightMedium = rowHeightLarge = 0;
        columnWidthSmall = columnWidthMedium = columnWidthLarge = 0;
        paddingSmall = paddingLarge = 0;
    }

    static {
        // Runs once, when the class is first initialized, before either static method can execute.
        StringDecryptor.setup(44);
        GuardedFieldAccess.setup();
    }

    public static void cinitclone() {
        // Small, medium and large values step upward: rows 17, 20 and 24, columns 33, 36 and 40,
        // and paddings 3 and 6.
        rowHeightSmall = 0x11;
        rowHeightMedium = 0x14;
        rowHeightLarge = 0x18;
        columnWidthSmall = 0x21;
        columnWidthMedium = 0x24;
        columnWidthLarge = 0x28;
        paddingSmall = 3;
        paddingLarge = 6;

        // The arrays below are built but not stored.
        int[] hudAnchor = new int[4];
        int[] rowAnchors = new int[4];
        int[] packed21 = { 10, -0x1, -0x1, 0x09 };
        int[] packed20 = { 0x10, 0x10, 0x10, -0x1 };

        int[] palette = new int[] {
                0x55AAEE, 0x4880F8, 0x101010, 0x1FC3F5, 0x1FC3F5,
                0, 0xA0D8F8, 0x268DC6, 0x171808, 0xFFBFBC,
                0, 0x139CAA, 0x139CAA, 0, 0x4A7EB5,
                0x2E100A, 0x426A84,
        };
    }
}
