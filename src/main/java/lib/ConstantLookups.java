package lib;

import unnamed.RuntimeGuards;

/**
 * Guard of the constant lookups in CyroRia.GuardedAccessors2.
 */
public class ConstantLookups {

    public static int level() { return 0xffe5690d ^ RuntimeGuards.hashOf("\u06df\u06e4\u06e2"); }

}
