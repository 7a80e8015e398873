/*
 * A report field value holding a boolean, printed as true or false.
 */
package app.anr.report.value;

public final class BooleanValue extends ReportValue {
    public BooleanValue(boolean value) {
        super(value);
    }
}
