/*
 * Resumes a waiting continuation with whether a received list of UserCloud entries has any items.
 * An extracted Throwable resumes it with a failure instead.
 */
package app.user.merge;

import app.contest.model.UserCloud;

import java.util.Collection;
import java.util.List;

import y.g;
import y.q.b.l;

public final class HasItemsChecker extends y.q.c.i implements l<g<? extends List<? extends UserCloud>>, y.l> {
    public final kotlinx.coroutines.CancellableContinuation reporter;

    public HasItemsChecker(kotlinx.coroutines.CancellableContinuation reporter) {
        super(1);
        this.reporter = reporter;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            Collection items = (List)result;
            // An empty list resumes with false, and one or more entries resume with true, e.g. two
            // users give true.
            this.reporter.resumeWith(!items.isEmpty());
        }

        Throwable error = g.a(result);
        if (error != null) {
            this.reporter.resumeWith(kotlin.ResultKt.createFailure(error));
        }

        return y.l.a;
    }
}
