package app.user.merge;

import y.g;
import y.q.b.l;

/**
 * Reports the received string. An extracted error goes to c.h.e.s.d first and is then reported
 * wrapped.
 */
public final class StringReporter extends y.q.c.i implements l<g<? extends String>, y.l> {
    public final n.a.f reporter;

    public StringReporter(n.a.f reporter) {
        super(1);
        this.reporter = reporter;
    }

    @Override
    public Object e(Object outcome) {
        Object result = ((g)outcome).j;
        if (!(result instanceof g.a)) {
            String value = (String)result;
            this.reporter.c(value);
        }

        Throwable error = g.a(result);
        if (error != null) {
            c.h.e.s.d.a().c(error);
            this.reporter.c(u.c.b0.a.n(error));
        }

        return y.l.a;
    }
}
