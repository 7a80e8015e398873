/*
 * Tracks an okdownload batch through Ref.IntRef counters shared with whoever built the listener.
 * Each task that ends with cause ordinal 0 raises the completed count and reports the new
 * percentage through resultCallback. Tasks ending with ordinal 1 or 2 report a failure through the
 * same callback. When the whole queue ends, onComplete receives the last percentage computed.
 */
package app.quiz.base;

import app.util.ResultBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DownloadListener implements com.liulishuo.okdownload.DownloadContextListener {
    public final Ref.IntRef completedCount;
    public final Function1 resultCallback;
    public final Ref.IntRef totalCount;
    public final Function1 onComplete;
    public final Ref.IntRef progressCount;

    @Override
    public void taskEnd(com.liulishuo.okdownload.DownloadContext context, com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception exception, int index) {
        // ordinal 0 counts as a finished download, 1 and 2 as failures
        switch (cause.ordinal()) {
            case 0: {
                synchronized (Integer.valueOf(this.completedCount.element)) {
                    this.completedCount.element = this.completedCount.element + 1;
                    // Percentage of finished tasks, truncated: 3 of 4 gives 0.75 * 100 = 75, and 1
                    // of 3 gives 33. Because the division is in float, a zero totalCount yields
                    // infinity, which the int cast turns into Integer.MAX_VALUE.
                    this.progressCount.element = (int) ((float) this.completedCount.element / this.totalCount.element * 100);
                    Function1 callback = this.resultCallback;
                    Integer n = this.progressCount.element;
                    callback.invoke(ResultBox.box(n));
                    return;
                }
            }
            // Causes with ordinals above 2 match no case, so those tasks change no counter and
            // send no callback.
            case 1:
            case 2: {
                if (exception != null) {
                    exception.printStackTrace();
                }
                Function1 callback = this.resultCallback;
                // A null exception is replaced by one whose message is the cause name, so the
                // failure always carries a Throwable.
                Exception error = (exception == null ? new Exception(cause.name()) : exception);
                callback.invoke(ResultBox.box(kotlin.ResultKt.createFailure(error)));
                return;
            }
        }
    }

    @Override
    public void queueEnd(com.liulishuo.okdownload.DownloadContext context) {
        System.out.println("BUILDER QUEUE ENDED");
        // Failures never update progressCount, so a batch where three of four tasks finish ends by
        // passing 75.
        onComplete.invoke(this.progressCount.element);
    }

    public DownloadListener(Function1 resultCallback, Ref.IntRef completedCount, Ref.IntRef progressCount, Ref.IntRef totalCount, Function1 r1) {
        this.resultCallback = resultCallback;
        this.completedCount = completedCount;
        this.progressCount = progressCount;
        this.totalCount = totalCount;
        this.onComplete = r1;
    }
}
