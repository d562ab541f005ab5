package app.ui;

/**
 * All tables and the default entry are static, so every instance shares one copy.
 */
public final class ByteTables extends HudComponent {

    public int posX;

    public static CommandList defaultEntry;

    // ============= Byte tables =============
    private static byte[][] damageTable;

    /**
     * Null until initTables runs, like the other two tables, so no lookup may run before it.
     */
    private static byte[][] blockTables;

    /**
     * Holds 52 rows, the same count as blockTables.
     */
    private static byte[][] animFrames;

    // Creates the default entry and fills the static byte tables.
    public static void initTables() {
        // A repeat call replaces this entry and all three tables with new arrays. Code that kept a
        // reference to the old ones will not see the change.
        defaultEntry = new CommandList();

        // This table has 53 rows (0-52), one more than blockTables and animFrames, so index 52 is
        // valid only here. Row lengths vary from 1 to 10, so each lookup must stay within its own
        // row. In the paired rows each value covers two slots, so index i gives i / 2 (index 5
        // gives 2). Row 2 covers four slots per value, giving 2 + i / 4.
        damageTable = new byte[][] {
            /* 0*/new byte[]{3, 4, 5, 6},
            /* 1*/new byte[]{0},
            /* 2*/new byte[]{2, 2, 2, 2, 3, 3, 3, 3},
            /* 3*/new byte[]{0, 1},
            /* 4*/new byte[]{0, 1},
            /* 5*/new byte[]{3, 4, 5},
            /* 6*/new byte[]{0},
            /* 7*/new byte[]{3, 3, 4, 4, 5, 5},
            /* 8*/new byte[]{0},
            /* 9*/new byte[]{3, 4, 5},
            /*10*/new byte[]{0, 1, 2, 3, 4},
            /*11*/new byte[]{3, 4, 5},
            /*12*/new byte[]{4, 5, 6},
            /*13*/new byte[]{0},
            /*14*/new byte[]{0, 1},
            /*15*/new byte[]{0, 1},
            /*16*/new byte[]{3, 3, 4, 4, 5, 5},
            /*17*/new byte[]{0, 1, 2},
            /*18*/new byte[]{0, 1, 2},
            /*19*/new byte[]{5, 6, 7, 8},
            /*20*/new byte[]{0, 1, 2},
            /*21*/new byte[]{0, 1, 2},
            /*22*/new byte[]{0, 1, 2},
            /*23*/new byte[]{3, 4, 5, 6},
            /*24*/new byte[]{0, 1, 2},
            /*25*/new byte[]{0, 1, 2, 3},
            /*26*/new byte[]{0, 1, 2},
            /*27*/new byte[]{0, 1, 2},
            /*28*/new byte[]{0, 1, 2},
            /*29*/new byte[]{0, 1, 2},
            /*30*/new byte[]{0},
            /*31*/new byte[]{0},
            /*32*/new byte[]{0},
            /*33*/new byte[]{0},
            /*34*/new byte[]{0, 1, 2},
            /*35*/new byte[]{0},
            /*36*/new byte[]{0},
            /*37*/new byte[]{0, 0, 1, 1, 2, 2},
            /*38*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4},
            /*39*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*40*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0, 1},
            /*52*/new byte[]{0, 1}
        };

        // Rows 0-50 are identical, each mapping index i to i / 2 for i in 0-7 (index 7 gives 3).
        // Row 51 has only one slot, so any index above 0 there is out of bounds.
        blockTables = new byte[][] {
            /* 0*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 1*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 2*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 3*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 4*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 5*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 6*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 7*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 8*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /* 9*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*10*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*11*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*12*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*13*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*14*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*15*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*16*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*17*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*18*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*19*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*20*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*21*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*22*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*23*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*24*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*25*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*26*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*27*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*28*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*29*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*30*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*31*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*32*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*33*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*34*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*35*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*36*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*37*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*38*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*39*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*40*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0}
        };

        // Rows 1-6, 10 and 12-40 are empty arrays, so reading element 0 of those rows throws;
        // check the row length before indexing. Row 0 counts down, so index i gives 5 - i (index 3
        // gives 2). Rows 41-50 match the blockTables rows, and 51 holds the single value 0.
        animFrames = new byte[][] {
            /* 0*/new byte[]{5, 4, 3, 2, 1},
            /* 1*/new byte[0],
            /* 2*/new byte[0],
            /* 3*/new byte[0],
            /* 4*/new byte[0],
            /* 5*/new byte[0],
            /* 6*/new byte[0],
            /* 7*/new byte[]{5, 4, 3, 2, 1},
            /* 8*/new byte[]{5, 4, 3, 2, 1},
            /* 9*/new byte[]{5, 4, 3, 2, 1},
            /*10*/new byte[0],
            /*11*/new byte[]{5, 4, 3, 2, 1},
            /*12*/new byte[0],
            /*13*/new byte[0],
            /*14*/new byte[0],
            /*15*/new byte[0],
            /*16*/new byte[0],
            /*17*/new byte[0],
            /*18*/new byte[0],
            /*19*/new byte[0],
            /*20*/new byte[0],
            /*21*/new byte[0],
            /*22*/new byte[0],
            /*23*/new byte[0],
            /*24*/new byte[0],
            /*25*/new byte[0],
            /*26*/new byte[0],
            /*27*/new byte[0],
            /*28*/new byte[0],
            /*29*/new byte[0],
            /*30*/new byte[0],
            /*31*/new byte[0],
            /*32*/new byte[0],
            /*33*/new byte[0],
            /*34*/new byte[0],
            /*35*/new byte[0],
            /*36*/new byte[0],
            /*37*/new byte[0],
            /*38*/new byte[0],
            /*39*/new byte[0],
            /*40*/new byte[0],
            /*41*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*42*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*43*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*44*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*45*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*46*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*47*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*48*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*49*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*50*/new byte[]{0, 0, 1, 1, 2, 2, 3, 3},
            /*51*/new byte[]{0}
        };
    }
}
