// Stand-in name for com.google.android.gms.tasks.TaskExecutors: hands on the real main-thread executor.
package c.h.b.d.l;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class l {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private l() {
    }
}
