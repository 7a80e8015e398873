/*
 * Fills the app version name and version code report fields from the PackageInfo of the running
 * package. Any lookup failure gives the shared empty string value.
 */
package app.anr.report.fields;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.anr.report.ReportField;
import app.anr.report.context.AppContext;
import app.anr.report.value.NumberValue;
import app.anr.report.value.ReportValue;
import app.anr.report.value.StringValue;
import app.debug.log.DebugLog;
import y.q.c.h;

public final class AppVersionProvider extends FieldProvider {
    /**
     * Shared fallback value, which the other providers also return for fields they cannot fill.
     */
    public static final ReportValue EMPTY_VALUE = new StringValue("");
    public static final AppVersionProvider Companion = null;
    public final AppContext appContext;

    public AppVersionProvider(AppContext pm) {
        super(ReportField.APP_VERSION_NAME, ReportField.APP_VERSION_CODE);
        h.f(pm, "pm");
        this.appContext = pm;
    }

    @Override // app.anr.report.fields.FieldProvider
    public ReportValue provide(ReportField reportField) {
        h.f(reportField, "reportField");
        AppContext appContext = this.appContext;
        PackageManager packageManager = appContext.context.getPackageManager();
        PackageInfo packageInfo = null;
        // With no PackageManager, or when the lookup throws, `packageInfo` stays null and the
        // empty value is returned.
        if (packageManager != null) {
            try {
                packageInfo = packageManager.getPackageInfo(appContext.context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException unused) {
                DebugLog.logVerbose("PacWrpr", "Failed to find PackageInfo for current App : " + appContext.context.getPackageName());
            } catch (Throwable unused2) {
            }
        }
        if (packageInfo != null) {
            int ordinal = reportField.ordinal();
            // Ordinal 0 gives `versionCode` as a NumberValue, and ordinal 1 gives `versionName` as
            // a StringValue. Any other ordinal gives the empty value.
            return ordinal != 0 ? ordinal != 1 ? EMPTY_VALUE : new StringValue(packageInfo.versionName) : new NumberValue(packageInfo.versionCode);
        }
        return EMPTY_VALUE;
    }
}
