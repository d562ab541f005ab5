package core;

import unnamed.RuntimeGuards;

/**
 * Guard of the missile accessors.
 */
public class SourceAccess {

    public static int guardSource() { return 0xffe5dbd7 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e5"); }

}
