/*
 * Base for report field sources. Each subclass passes the fields it fills to the constructor,
 * where they are kept in `fields`, and implements `provide` to build the value for a single field.
 */
package app.anr.report.fields;

import java.util.List;

import app.anr.report.ReportField;
import app.anr.report.value.ReportValue;
import y.q.c.h;

public abstract class FieldProvider {
    public final List<ReportField> fields;

    public FieldProvider(ReportField... reportFieldArr) {
        h.f(reportFieldArr, "reportFields");
        this.fields = y.m.c_2.p(reportFieldArr);
    }

    public abstract ReportValue provide(ReportField reportField);
}
