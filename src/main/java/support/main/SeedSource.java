package support.main;

import unnamed.RuntimeGuards;

/**
 * Key of the countdown form texts, behind the RuntimeGuards.hashConstant guard.
 */
public class SeedSource {

    public static String seed() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e3\u06e6\u06e8" : null; }

}
