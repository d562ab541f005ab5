package unnamed;

/**
 * Guard of the record cache's loader: a constant XORed with the hash of a key.
 */
public class LoaderGuards {

    public static int checkLoader() { return 0xffe53e85 ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e6"); }

}
