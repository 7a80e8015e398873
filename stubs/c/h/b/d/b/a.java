// Stand-in name for merged Play services statics (Tasks, ApiExceptionUtil): hands each call on to the real class.
package c.h.b.d.b;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {
    private a() {
    }

    public static <T> Task<T> z(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> y(Exception e) {
        return Tasks.forException(e);
    }

    public static ApiException A(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

    public static <T> Task<T> d(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
