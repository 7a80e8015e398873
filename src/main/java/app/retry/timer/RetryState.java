package app.retry.timer;

/**
 * Represents the state of a retry cycle.
 */
public abstract class RetryState {

    public int mRetryCount = 0;
    /**
     * Fixed at construction; the constructor accepts any value without a range check.
     */
    public final int mMaxRetries;
    public Listener mListener;


    // Try a specific task
    public abstract void execute();

    public RetryState(int maxRetries, Listener listener) {
        this.mMaxRetries = maxRetries;
        this.mListener = listener;
    }


    /**
     * Listener Events for retry timers
     */
    public interface Listener {

    }

    public static abstract class Config<T, R> {

        public Listener mListener;

        public int mCurrentRetry;
        /**
         * Defaults to three retries unless overwritten.
         */
        public int mMaxRetries = 3;
    }
}
