// Stand-in for the ad SDK's crash reporter (not served): builds each report from the tree's field providers and keeps it in memory; no report server is reached.
package app.anr.report;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.anr.report.context.AppContext;
import app.anr.report.fields.AppVersionProvider;
import app.anr.report.fields.DeviceInfoProvider;
import app.anr.report.fields.FieldProvider;
import app.anr.report.fields.SessionProvider;
import app.anr.report.fields.TimestampProvider;
import app.anr.report.value.ReportValue;
import app.anr.report.value.StringValue;

public final class CrashReporter {
    public static final String PREFS = "gg_sdk_prefs";
    public final Context context;
    public final String gameId;
    public final List<Map<ReportField, ReportValue>> reports = new ArrayList<>();

    public CrashReporter(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
    }

    public synchronized void report(Throwable throwable, boolean nonFatal, String tag, String sessionId) {
        Map<ReportField, ReportValue> report = new EnumMap<>(ReportField.class);
        FieldProvider[] providers = {new AppVersionProvider(new AppContext(context)), new DeviceInfoProvider(context, nonFatal, tag),
                new SessionProvider(context, PREFS, sessionId, gameId), new TimestampProvider()};
        for (FieldProvider provider : providers) {
            for (ReportField field : provider.fields) {
                report.put(field, provider.provide(field));
            }
        }
        report.put(ReportField.STACK_TRACE, new StringValue(Log.getStackTraceString(throwable)));
        reports.add(report);
    }
}
