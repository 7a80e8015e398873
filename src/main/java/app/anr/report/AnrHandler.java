/*
 * Forwards each ANR from the watchdog to the CrashReporter given at construction. Before reporting
 * it logs the error, reduces this class's own package name to a short label, and reads the `ad.k`
 * string of the first AdWrapper in the shared ReportStore.
 */
package app.anr.report;

import android.text.TextUtils;

import app.ads.processor.ReportStore;
import ad.model.AdWrapper;
import app.debug.anr.AnrError;
import app.debug.anr.AnrWatchdog;
import app.debug.log.DebugLog;

import java.util.NoSuchElementException;
import java.util.Objects;

import y.q.c.h;

public final class AnrHandler implements AnrWatchdog.AnrListener {
    public final CrashReporter reporter;

    public AnrHandler(CrashReporter crashReporter) {
        this.reporter = crashReporter;
    }

    @Override // app.debug.anr.AnrWatchdog.AnrListener
    public void onAnr(AnrError error) {
        h.f(error, "error");
        DebugLog.logVerboseError("GGCREPO", "Received an ANR", error);
        CrashReporter crashReporter = this.reporter;
        h.f(this, "clazz");
        // The package is read from the class literal, so the label always describes this class,
        // whatever `this` is.
        Package pkg = AnrHandler.class.getPackage();
        String str = "";
        String name;
        // A missing package or package name falls back to "", so `name` is never null when it is
        // sent to the reporter.
        if (pkg == null || (name = pkg.getName()) == null) {
            name = "";
        }
        // Keep only the last segment of the package name
        if (TextUtils.isEmpty(name)) {
            name = "";
        } else if (y.w.h.c(name, ".", false, 2)) {
            name = name.substring(y.w.h.n(name, ".", 0, false, 6) + 1, name.length());
            h.b(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        ReportStore companion = ReportStore.Companion;
        ReportStore store = ReportStore.instance;
        // If the store singleton is not set up yet, this throws and the ANR is not reported.
        Objects.requireNonNull(store);
        // With no stored items, `nextElement()` throws NoSuchElementException, which is ignored so
        // that `str` stays "". A null `k` also leaves it "".
        try {
            String str2 = ((AdWrapper) store.items.elements().nextElement()).ad.k;
            if (str2 != null) {
                str = str2;
            }
        } catch (NoSuchElementException unused) {
        }
        crashReporter.report(error, true, name, str);
    }
}
