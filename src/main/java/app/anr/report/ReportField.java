package app.anr.report;

/**
 * The fields of a crash or ANR report. The providers pick a field by its ordinal, so the order
 * stays as they read it.
 */
public enum ReportField {
    APP_VERSION_CODE,
    APP_VERSION_NAME,
    AI5,
    ANDROID_VERSION,
    STACK_TRACE,
    GAME_ID,
    PHONE_MODEL,
    // No provider answers this ordinal; it keeps the ones after it in place.
    UNUSED,
    SDK_V,
    SDK_N,
    SESSION_ID,
    CRASH_TIMESTAMP,
    IS_NON_FATAL,
    TAG,
    ADVID,
    PLATFORM
}
