/*
 * Resumes a waiting continuation with the string carried by the received outcome. An extracted
 * Throwable is turned into a failure by kotlin.ResultKt.createFailure.
 */
package app.user.merge;

import y.g;
import y.q.b.l;

/**
 * Reports the received string. An extracted error goes to Crashlytics first and is then reported
 * wrapped.
 */
public final class StringReporter extends y.q.c.i implements l<g<? extends String>, y.l> {
    public final kotlinx.coroutines.CancellableContinuation reporter;

    public StringReporter(kotlinx.coroutines.CancellableContinuation reporter) {
        super(1);
        this.reporter = reporter;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            String value = (String)result;
            this.reporter.resumeWith(value);
        }

        Throwable error = g.a(result);
        if (error != null) {
            // Recording comes first, so the exception is logged before control goes back to the
            // suspended caller.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
            this.reporter.resumeWith(kotlin.ResultKt.createFailure(error));
        }

        return y.l.a;
    }
}
