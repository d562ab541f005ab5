package app.ui;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field; otherwise it returns 0.
 */
public class Range {

    public static int condBarFrame(Object entry) { return (ValueHelper.peek() < 0) ? ((ByteTables) entry).byteId : 0; }
    public static int getRange(Object entry) { return (ValueHelper.peek() < 0) ? ((ByteTables) entry).attabuffArg : 0; }
}
