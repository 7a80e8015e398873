/*
 * Fills the session id, game id and advertising id fields. Constructor values for the session and
 * game ids take precedence, and the private SharedPreferences file named by `prefName` supplies
 * stored fallbacks.
 */
package app.anr.report.fields;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.anr.report.ReportField;
import app.anr.report.value.ReportValue;
import app.anr.report.value.StringValue;
import y.q.c.h;

public final class SessionProvider extends FieldProvider {
    public final String sessionId;
    public final String gameId;
    public final SharedPreferences prefs;

    public SessionProvider(Context context, String prefName, String sessionId, String gameId) {
        super(ReportField.SESSION_ID, ReportField.GAME_ID, ReportField.ADVID);
        h.f(context, "context");
        h.f(prefName, "prefName");
        h.f(sessionId, "sessionId");
        h.f(gameId, "gameId");
        this.sessionId = sessionId;
        this.gameId = gameId;
        // Mode 0 opens the file as private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, 0);
        h.b(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    @Override // app.anr.report.fields.FieldProvider
    public ReportValue provide(ReportField reportField) {
        h.f(reportField, "reportField");
        int ordinal = reportField.ordinal();
        if (ordinal == 5) {
            // Ordinal 5 uses a non-empty `gameId`, otherwise the stored "app_id". If both are
            // empty, for example "" and no entry, it returns the empty value.
            String str = !TextUtils.isEmpty(this.gameId) ? this.gameId : this.prefs.getString("app_id", null);
            if (TextUtils.isEmpty(str)) {
                return AppVersionProvider.EMPTY_VALUE;
            }
            if (str == null) {
                str = "";
            }
            return new StringValue(str);
        } else if (ordinal != 10) {
            if (ordinal != 14) {
                return AppVersionProvider.EMPTY_VALUE;
            }
            // Ordinal 14 reads the stored "advid" with "" as default, so a missing entry gives a
            // StringValue of "" rather than the shared fallback.
            String advid = this.prefs.getString("advid", "");
            return new StringValue(advid != null ? advid : "");
        } else {
            // Ordinal 10 resolves the session id the same way as the game id, falling back to the
            // stored "session_id".
            String sessionValue = !TextUtils.isEmpty(this.sessionId) ? this.sessionId : this.prefs.getString("session_id", null);
            if (TextUtils.isEmpty(sessionValue)) {
                return AppVersionProvider.EMPTY_VALUE;
            }
            if (sessionValue == null) {
                sessionValue = "";
            }
            return new StringValue(sessionValue);
        }
    }
}
