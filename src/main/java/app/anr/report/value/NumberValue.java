/*
 * A report field value holding a number, printed by its toString.
 */
package app.anr.report.value;

public final class NumberValue extends ReportValue {
    public NumberValue(Number value) {
        super(value);
    }
}
