package unnamed;

/**
 * Whether this build is a debug build.
 */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    public static boolean isDebug() {
        return DEBUG;
    }
}
