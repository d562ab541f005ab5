package unnamed;

/**
 * Static settings holder; Updater sets mode.
 */
public final class Config {
    public static int mode;
}
