package app.debug.anr;

/**
 * An ANR, carrying the main thread's stack at the moment it was seen.
 */
public final class AnrError extends Error {
    public AnrError(StackTraceElement[] mainStack) {
        super("Application Not Responding");
        setStackTrace(mainStack);
    }
}
