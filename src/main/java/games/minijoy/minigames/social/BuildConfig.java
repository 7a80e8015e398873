package games.minijoy.minigames.social;

/** Build constants of the application module (what the Android build would generate). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "games.minijoy.minigames.social";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "minigames";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** Name of the update file in the storage bucket; %s is the channel ("prod"). */
    public static final String APP_UPDATE_URL_PREFIX = "app-update-%s.json?alt=media";
}
