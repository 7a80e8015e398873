package app.anr.report.context;

import android.content.Context;

/**
 * The application context that the report's fields are read from.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
