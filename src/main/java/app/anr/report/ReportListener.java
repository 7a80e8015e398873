/*
 * Empty interface that declares no members.
 */
package app.anr.report;

public interface ReportListener {
}
