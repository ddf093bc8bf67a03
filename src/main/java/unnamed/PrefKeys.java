/*
 * Key names for the single preference store behind PrefUtil; PrivacyManager reads
 * KEY_PRIVACY_AGREED from that store directly, defaulting to false.
 */
package unnamed;

/**
 * Keys of the app's preferences ({@link PrefUtil}).
 */
public final class PrefKeys {
    public static final String KEY_RESTORE_PROTECTION_OPEN = "restore_protection_open";
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    public static final String KEY_APP_LAUNCHED = "app_launched";
    public static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    public static final String KEY_AD_PRELOAD_ENABLED = "ad_preload_enabled";
}
