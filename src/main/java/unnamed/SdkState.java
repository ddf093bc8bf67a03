package unnamed;

/**
 * The state of {@link SdkHelper}: whether the open-ID service is supported, and whether init ran.
 */
public final class SdkState {
    public static volatile boolean supported;
    public static volatile boolean initialized;
}
