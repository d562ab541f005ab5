/*
 * Prints a decoded header line, then reports on six pages, one about every second. For each page
 * it checks cells in the held screen's cellValues, treating a cell as set when its top byte is
 * non-zero. From these it picks a status of 0, 1 or 2, prints a decoded prefix followed by the
 * screen's label for that status, and applies the status to the screen. The static accessors
 * return null or 0 instead of their value depending on sign checks elsewhere.
 */
package unnamed;

public final class StatusPrinter implements Runnable {

    /**
     * Shared by both decoders through keyTableOf.
     */
    private static final short[] keyTable = {2226, 2207, 5681, 2178, 2262, 2203, 2199, 1093, 1128, 6854, 1141, 1057, 1132, 1120, 1083, 1057};
    private GameScreen2 task;

    StatusPrinter(GameScreen2 task) {
        this.task = task;
    }

    /**
     * Returns the unboxed value only while state() is zero or below, otherwise 0.
     */
    public static int unboxInt(Object boxedIntObj) {
        if (game.main.Accessors.state() <= 0)
            return unnamed.RuntimeGuards.unbox(boxedIntObj);
        return 0;
    }

    public static GameScreen2 taskOf(Object target) {
        if (unnamed.Accessors.sign() >= 0) return null;
        return ((StatusPrinter) target).task;
    }

    public static short[] keyTableOf() {
        if (game.ByteDecoder.sign() >= 0) return null;
        return keyTable;
    }

    public static void applyStateTo(Object screen, byte state) {
        if (game.StringDecryptor.sign() >= 0)
            GameScreen2.applyState((GameScreen2) screen, state);
    }

    /**
     * Forwards to decodeString only when sign() is positive, otherwise returns null.
     */
    public static String decodeAt(Object keyTable, int ofsA, int ofsB, int highMask) {
        if (game.StringDecryptor.sign() <= 0) return null;
        return CyroRia.GuardedAccessors3.decodeString((short[]) keyTable, ofsA, ofsB, highMask);
    }

    public static int[] cellValuesOf(Object target) {
        if (unnamed.Accessors.sign() >= 0) return null;
        return ((GameScreen2) target).cellValues;
    }

    public static String decodeText(Object keyTable, int idxA, int idxB, int offset) {
        if (app.ui.ValueHelper.sign() >= 0) return null;
        return lib.StaticFieldReader.decodeString((short[]) keyTable, idxA, idxB, offset);
    }

    @Override
    public final void run() {
        short[] kt0 = keyTableOf();
        int v0 = unboxInt(app.ui.ValueHelper.current());
        // Each decoder argument is a fixed constant XORed with a runtime value, so the decoded
        // text depends on what those accessors return.
        int i0 = 0x1ab35f ^ unboxInt(lib.ConstantAccessors2.seed());
        int i1 = 0x1ac9c6 ^ unboxInt(CyroRia.GuardedAccessors3.seedC());
        int i2 = 0x1abbac ^ v0;
        CyroRia.FieldAccessHelper.print(decodeText(kt0, i0, i1, i2),
                CyroRia.GuardedAccessors2.separator());

        for (int page = 0; page < 6; page++) {
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                app.main.ConditionalAccessors.pause(1000L);
            } catch (InterruptedException e) {
                app.main.Accessors2.handle(e);
            }

            // 2 when the marker cell is set, otherwise 1 if the strided cells
            // outnumber the consecutive ones, else 0
            final int status;
            // The marker cell for page p sits at 10*p+120: for example 120 for page 0 and 170 for
            // page 5.
            if (cellValuesOf(taskOf(this))[10 * page + 120] >>> 24 != 0) {
                status = 2;
            } else {
                // For page 1, the consecutive cells are 10 to 19 and the strided cells are 10, 70
                // and so on up to 550. Page 5 reaches index 590, so cellValues must hold at least
                // 591 entries.
                int pageCount = 0, colCount = 0;
                for (int col = 0; col < 10; col++) {
                    if (cellValuesOf(taskOf(this))[10 * page + col] >>> 24 != 0)
                        pageCount++;
                }
                for (int row = 0; row < 10; row++) {
                    if (cellValuesOf(taskOf(this))[10 * page + 60 * row] >>> 24 != 0)
                        colCount++;
                }
                // A tie gives 0.
                status = pageCount < colCount ? 1 : 0;
            }

            short[] kt1 = keyTableOf();
            int p0 = unboxInt(CyroRia.FieldAccessHelper.nextValue());
            int p1 = 0x1aaf98 ^ unboxInt(game.main.Accessors.nameIndex());
            int p2 = 0x1aa76a ^ unboxInt(CyroRia.GuardedAccessors2.flags());
            int label = 0x1aaf7a ^ p0;
            StringBuffer line = main.GameLauncher.append(
                    new StringBuffer(decodeAt(kt1, p1, p2, label)),
                    game.StringDecryptor.labelsOf(taskOf(this))[status]);
            CyroRia.FieldAccessHelper.print(main.GameLauncher.asString(line),
                    CyroRia.GuardedAccessors2.separator());

            // Status is applied only after its line has been printed.
            applyStateTo(taskOf(this), (byte) status);
        }
    }
}
