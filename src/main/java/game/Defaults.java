/*
 * Holds eight static int settings that cinitclone fills with fixed values and clears resets to
 * zero; loading the class first runs Accessors2.init(44) and ConstantAccessors.load(). cinitclone
 * also builds local int tables that nothing outside that method can see.
 */
package game;

import app.main.Accessors2;

import lib.ConstantAccessors;

public final class Defaults {

    public static int topStart;
    public static int topMiddle;
    public static int topEnd;
    public static int bottomStart;
    public static int bottomMiddle;
    public static int bottomEnd;
    public static int smallStep;
    public static int largeStep;


    static {
        Accessors2.init(44);
        ConstantAccessors.load();
    }

    public static void cinitclone() {
        topStart = 17;
        topMiddle = 20;
        topEnd = 24;
        // Each bottom value is its top counterpart plus 16: 17+16=33, 20+16=36, 24+16=40.
        bottomStart = 33;
        bottomMiddle = 36;
        bottomEnd = 40;
        smallStep = 3;
        largeStep = 6;

        // The tables below are built but never read.
        int[] emptyRow = new int[4];
        int[] onesRow = {1, 1, 1, 1};
        int[] secondEmptyRow = new int[4];
        int[] twosRow = {2, 2, 2, 2};
        int[] threesRow = {3, 3, 3, 3};
        int[] foursRow = {4, -1, -1, 4};
        int[] eightsRow = {8, 8, 8, 7};
        int[] elevensRow = {11, -1, -1, -1};

        // Slots 5, 10 and 13 are never assigned, so they keep Java's default of 0.
        int[] _CLOSE_BACKGROUND_COLOR = new int[17];
        _CLOSE_BACKGROUND_COLOR[0] = 5614318;
        _CLOSE_BACKGROUND_COLOR[1] = 4751608;
        _CLOSE_BACKGROUND_COLOR[2] = 1052688;
        _CLOSE_BACKGROUND_COLOR[3] = 2081781;
        _CLOSE_BACKGROUND_COLOR[4] = 2081781;
        _CLOSE_BACKGROUND_COLOR[6] = 10541304;
        _CLOSE_BACKGROUND_COLOR[7] = 2526662;
        _CLOSE_BACKGROUND_COLOR[8] = 1513480;
        _CLOSE_BACKGROUND_COLOR[9] = 16760764;
        _CLOSE_BACKGROUND_COLOR[11] = 1285290;
        _CLOSE_BACKGROUND_COLOR[12] = 1285290;
        _CLOSE_BACKGROUND_COLOR[14] = 4882101;
        _CLOSE_BACKGROUND_COLOR[15] = 3018762;
        _CLOSE_BACKGROUND_COLOR[16] = 4352644;
    }

    /**
     * Zeroes the same eight fields that cinitclone sets.
     */
    public static void clears() {
        topStart = 0;
        topMiddle = 0;
        topEnd = 0;
        bottomStart = 0;
        bottomMiddle = 0;
        bottomEnd = 0;
        smallStep = 0;
        largeStep = 0;
    }
}
