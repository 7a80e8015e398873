/*
 * A report field value holding text; a null string prints as null.
 */
package app.anr.report.value;

public final class StringValue extends ReportValue {
    public StringValue(String value) {
        super(value);
    }
}
