package lib;

import unnamed.RuntimeGuards;

/**
 * Guard of the class registration in StaticFieldReader.
 */
public class SwitchProbe {

    public static int level() { return 0xffe52dd1 ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e5"); }

}
