/*
 * Supplies device and build report fields: model, OS release, a hashed device id, two constant
 * strings, the platform name, the non-fatal flag and the tag. The constructor stores the context,
 * flag and tag, and `provide` picks a value by the field's ordinal. Context and flag are checked
 * only when the fields that need them are requested.
 */
package app.anr.report.fields;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.anr.report.ReportField;
import app.anr.report.value.BooleanValue;
import app.anr.report.value.ReportValue;
import app.anr.report.value.StringValue;
import app.debug.log.HashUtil;
import y.q.c.h;

public final class DeviceInfoProvider extends FieldProvider {
    public final Context context;
    /**
     * Nullable when constructed, but requesting ordinal 12 with a null flag ends in an exception
     * instead of a value.
     */
    public final Boolean nonFatal;
    public final String tag;

    public DeviceInfoProvider(Context context, Boolean nonFatal, String mTag) {
        super(ReportField.PHONE_MODEL, ReportField.ANDROID_VERSION, ReportField.AI5, ReportField.SDK_N, ReportField.SDK_V, ReportField.IS_NON_FATAL, ReportField.TAG, ReportField.PLATFORM);
        h.f(mTag, "mTag");
        this.context = context;
        this.nonFatal = nonFatal;
        this.tag = mTag;
    }

    /**
     * Reads the ANDROID_ID secure setting. A null context throws instead of returning.
     */
    public final String getAndroidId() {
        Context context = this.context;
        if (context != null) {
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            h.b(string, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
            return string;
        }
        h.j();
        throw null;
    }

    @Override // app.anr.report.fields.FieldProvider
    public ReportValue provide(ReportField reportField) {
        h.f(reportField, "reportField");
        int ordinal = reportField.ordinal();
        // Default string for ordinal 8, which reaches the return below unchanged. Ordinal 9
        // replaces it with "3018", and ordinal 15 replaces it with "android".
        String str = "0.0.85";
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 6) {
                    if (ordinal != 15) {
                        if (ordinal != 8) {
                            if (ordinal != 9) {
                                if (ordinal == 12) {
                                    Boolean bool = this.nonFatal;
                                    if (bool != null) {
                                        return new BooleanValue(bool.booleanValue());
                                    }
                                    h.j();
                                    throw null;
                                } else if (ordinal != 13) {
                                    return AppVersionProvider.EMPTY_VALUE;
                                } else {
                                    return new StringValue(this.tag);
                                }
                            } else {
                                str = "3018";
                            }
                        }
                        return new StringValue(str);
                    }
                    str = "android";
                    return new StringValue(str);
                } else {
                    String model = Build.MODEL;
                    h.b(model, "Build.MODEL");
                    return new StringValue(model);
                }
            } else {
                String release = Build.VERSION.RELEASE;
                h.b(release, "Build.VERSION.RELEASE");
                return new StringValue(release);
            }
        } else {
            // A non-empty id is passed through HashUtil.hash, and an empty id is returned as is.
            // `getAndroidId` may run up to three times here.
            String hashedId = getAndroidId().length() > 0 ? HashUtil.hash(getAndroidId()) : getAndroidId();
            if (hashedId != null) {
                return new StringValue(hashedId);
            }
            h.j();
            throw null;
        }
    }
}
