/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted to an Android Handler; run invokes it
 * and discards its return value.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final Function0 task;

    public TaskRunnable(Function0 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.invoke();
    }
}
