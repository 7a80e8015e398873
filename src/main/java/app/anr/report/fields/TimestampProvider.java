/*
 * Supplies the crash timestamp field as the current wall-clock time in milliseconds, read at the
 * moment `provide` is called.
 */
package app.anr.report.fields;

import app.anr.report.ReportField;
import app.anr.report.value.NumberValue;
import app.anr.report.value.ReportValue;
import y.q.c.h;

public final class TimestampProvider extends FieldProvider {
    public TimestampProvider() {
        super(ReportField.CRASH_TIMESTAMP);
    }

    @Override // app.anr.report.fields.FieldProvider
    public ReportValue provide(ReportField reportField) {
        h.f(reportField, "reportField");
        // Only ordinal 11 gets a timestamp, and any other field gets the shared empty value.
        if (reportField.ordinal() != 11) {
            return AppVersionProvider.EMPTY_VALUE;
        }
        return new NumberValue(Long.valueOf(System.currentTimeMillis()));
    }
}
