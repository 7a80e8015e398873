// Stand-in name for com.liulishuo.okdownload.DownloadContextListener: taskEnd -> a, queueEnd -> b.
package c.j.a;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

public interface b extends com.liulishuo.okdownload.DownloadContextListener {
    void a(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount);

    void b(DownloadContext context);

    @Override
    default void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount) {
        a(context, task, cause, realCause, remainCount);
    }

    @Override
    default void queueEnd(DownloadContext context) {
        b(context);
    }
}
