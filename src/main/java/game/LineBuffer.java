/*
 * Keeps a labelled list of text lines and appends incoming text to it, split into pieces of width
 * 160 by TextSplitter. addText appends the pieces as they are, while addTextPair first adds a
 * heading line made of a decoded prefix plus its first argument, then adds each piece behind a
 * second decoded prefix. Before appending, both methods note whether the view is on this buffer's
 * last line. Afterwards they scroll to the end only in that case, then may trim the list to 50
 * lines.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;

import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.TextSplitter;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

//Dòng bộ đệm , thuộc tính , hành vi - buffer
public final class LineBuffer {
    /**
     * Created empty by the constructor; the add methods reach the list through
     * GameLauncher.linesOf(this).
     */
    public CommandList lines;
    public int size;
    public String label;

    public long lastAccess = 0;

    /**
     * Label and size are stored as given; trimming uses the constant 50, not this size.
     */
    public LineBuffer(String lb_, int s_) {
        this.lines = new CommandList();
        this.label = lb_;
        this.size = s_;
    }

    public final void addText(final String rq_) {
        boolean endToBottom;

        // Scroll along only when this buffer is the active one and its last line is the current one
        endToBottom = Accessors.isActive() && ConfigAccessor.activeBuffer(Accessors2.current()) == this
                && GameConstants.scrollIndex() == Accessors.sizeOf(GameLauncher.linesOf(this)) - 1;

        CommandList textLines = TextSplitter.split(StaticFieldReader.defaultSource(), rq_, 160);
        // Pieces are appended in split order, so the text reads top to bottom.
        for (int i = 0; i < Accessors.sizeOf(textLines); i++)
            GuardedLookups.addElement(GameLauncher.linesOf(this), ConstantAccessors2.elementAt(textLines, i));

        // The check was made before appending, so it compares against the old count; with 10 lines
        // and scroll index 9 it is true, and after three more lines the view jumps to the end.
        if (endToBottom)
            ValueHelper.goToEnd(RuntimeGuards.endPosition());

        trimTarget(this);
    }

    public final void addTextPair(String string, String rq_) {
        boolean atBottom;
        atBottom = Accessors.isActive() && ConfigAccessor.activeBuffer(Accessors2.current()) == this
                && GameConstants.scrollIndex() == Accessors.sizeOf(GameLauncher.linesOf(this)) - 1;

        CommandList target = GameLauncher.linesOf(this);
        short[] table = loadEncodedTable();
        int symbolHash = keyHash(Accessors2.symbol());
        // The heading is the decoded prefix, built from the table and three constants each XORed
        // with a key hash, followed by the string argument.
        GuardedLookups.addElement(target, GameLauncher.bufferToString(GameLauncher.append(new StringBuffer(decodeKeyed(table,
                0x1ac205 ^ keyHash(GuardedAccessors.sign()), 0x1aaba2 ^ keyHash(GuardedAccessors.key()),
                0x1ac143 ^ symbolHash)), string)));

        CommandList textLines = TextSplitter.split(StaticFieldReader.defaultSource(), rq_, 160);
        for (int i = 0; i < Accessors.sizeOf(textLines); i++) {
            CommandList lineTarget = GameLauncher.linesOf(this);
            short[] lineTable = loadEncodedTable();
            int thirdHash = keyHash(GuardedAccessors2.thirdKey());
            // Each split piece gets its own decoded prefix, and the table and third hash are
            // fetched again on every pass.
            GuardedLookups.addElement(lineTarget, GameLauncher.bufferToString(GuardedFieldAccess.append(new StringBuffer(decodeKeyed2(lineTable,
                    0x1ab323 ^ keyHash(Accessors2.secondKey()), 0x1ac5cb ^ keyHash(GuardedAccess.value()),
                    0x1aca5c ^ thirdHash)), ConstantAccessors2.elementAt(textLines, i))));
        }

        if (atBottom)
            ValueHelper.goToEnd(RuntimeGuards.endPosition());

        trimTarget(this);
    }

    private static final short[] encodedTable = new short[] { 2539, 2491, 2504, 3102, 3149 };

    public static int keyHash(Object o) {
        // When guardLevel is not positive this returns 0, so a key such as 0x1ac205 ^ 0 stays
        // 0x1ac205.
        return StaticFieldReader.guardLevel() > 0 ? RuntimeGuards.objectHash(o) : 0;
    }

    /**
     * Casts its argument to LineBuffer, so any other object throws ClassCastException once
     * checkState is positive.
     */
    public static void trimTarget(Object o) {
        if (GameConstants.checkState() > 0)
            ((LineBuffer) o).trimToLimit();
    }

    // Keeps at most 50 lines, dropping the oldest
    private void trimToLimit() {
        // Removes one line from the front per pass; 53 lines take three passes to reach 50.
        while (Accessors.sizeOf(GameLauncher.linesOf(this)) > 50)
            StaticFieldReader.removeFirst(GameLauncher.linesOf(this), 1);
    }

    public static String decodeKeyed(Object p1, int p2, int p3, int p4) {
        // Gives null when guardSign is negative; otherwise the table and three keys go to
        // StringDecryptor.decode.
        return RuntimeGuards.guardSign() < 0 ? null : StringDecryptor.decode((short[]) p1, p2, p3, p4);
    }

    public static String decodeKeyed2(Object p1, int p2, int p3, int p4) {
        return GameConstants.checkState() < 0 ? null : ActionTimer.decode((short[]) p1, p2, p3, p4);
    }

    public static short[] loadEncodedTable() {
        // Hands out the shared static array itself, or null when guardCheck is positive.
        return ByteDecoder.guardCheck() > 0 ? null : LineBuffer.encodedTable;
    }
}
