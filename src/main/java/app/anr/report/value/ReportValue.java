package app.anr.report.value;

/**
 * One value of a report field.
 */
public abstract class ReportValue {
    public final Object value;

    public ReportValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
