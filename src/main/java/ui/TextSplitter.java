package ui;

import unnamed.TrigMath;

/**
 * Text split with a slot limit, behind the KeyTable guard.
 */
public class TextSplitter {

    public static String[] split(String text, String separator, int limit) { return (KeyTable.guardSign() < 0) ? TrigMath.splitAt(text, separator, limit) : null; }

}
