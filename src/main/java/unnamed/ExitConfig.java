package unnamed;

/**
 * Whether the back key may always leave the app's guide screens.
 */
public final class ExitConfig {
    public static final boolean EXIT_ALLOWED = false;

    public static boolean isExitAllowed() {
        return EXIT_ALLOWED;
    }
}
