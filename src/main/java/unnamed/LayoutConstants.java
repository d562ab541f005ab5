/*
 * Holds eight static layout integers that stay zero until cinitclone assigns them fixed values,
 * and that clears sets back to zero. Loading the class first runs StaticFieldReader.initClass(44)
 * and then StringDecryptor.init, so both have run before either method can be called.
 */
package unnamed;

import game.StringDecryptor;

import lib.StaticFieldReader;

public final class LayoutConstants {
    public static int rowHeight;
    public static int colWidth;
    public static int labelWidth;
    public static int buttonWidth;
    public static int buttonHeight;
    public static int panelHeight;
    public static int borderWidth;
    public static int borderHeight;

    static {
        StaticFieldReader.initClass(44);
        StringDecryptor.init();
    }

    /**
     * Must run before any field is read, since until then each one holds zero. A repeated call
     * only reassigns the same values.
     */
    public static void cinitclone() {
        rowHeight = 17;
        colWidth = 20;
        labelWidth = 24;
        buttonWidth = 33;
        buttonHeight = 36;
        panelHeight = 40;
        borderWidth = 3;
        borderHeight = 6;
        // the tables built below are not stored anywhere
        int[] zeroRow = new int[4];
        int[] oneRow = {1, 1, 1, 1};
        int[] blankRow = new int[4];
        int[] twoRow = {2, 2, 2, 2};
        int[] threeRow = {3, 3, 3, 3};
        int[] fourRow = {4, -1, -1, 4};
        int[] fiveRow = {5, 5, 5, -1};
        int[] sixRow = {6, 6, 6, 5};
        int[] tenRow = {10, -1, -1, 9};
        int[] elevenRow = {11, -1, -1, -1};
        int[] fifteenRow = {15, 15, -1, -1};
        int[] colors = new int[17];
        colors[0] = 5614318;
        colors[1] = 4751608;
        colors[2] = 1052688;
        colors[3] = 2081781;
        colors[4] = 2081781;
        colors[6] = 10541304;
        colors[7] = 2526662;
        colors[8] = 1513480;
        colors[9] = 16760764;
        colors[11] = 1285290;
        colors[12] = 1285290;
        colors[14] = 4882101;
        colors[15] = 3018762;
        colors[16] = 4352644;
    }

    /**
     * Resets every field to the zero it held before cinitclone ran, so a later cinitclone call
     * restores the same values.
     */
    public static void clears() {
        rowHeight = 0;
        colWidth = 0;
        labelWidth = 0;
        buttonWidth = 0;
        buttonHeight = 0;
        panelHeight = 0;
        borderWidth = 0;
        borderHeight = 0;
    }
}
