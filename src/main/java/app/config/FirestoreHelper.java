package app.config;

import c.h.b.d.l.j;
import c.h.b.d.l.j0;
import c.h.e.y.i0.n_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import y.g;
import y.q.b.l;
import y.q.c.h;

/**
 * Shared static state. appId and debugEnabled come from SettingsConfigurer.configureFirestore and
 * shape every collection name built here.
 */
public final class FirestoreHelper {
    public static boolean debugEnabled = false;
    public static final FirestoreHelper instance = new FirestoreHelper();
    public static String appId;

    static {
        FirebaseFirestore db = c.h.b.e.a.H(c.h.e.f0.a.a);
        db.a();
        new ArrayList<>();
        Objects.requireNonNull(db);
    }

    // bits set in i mark the flags that fall back to their default (true)
    public static c.h.e.y.b collection(
            FirestoreHelper fh, String collName,
            boolean allowDebug, boolean allowAnonymous, boolean prependAppId, int i) {

        if ((i & 2) != 0) {
            allowDebug = true;
        }
        if ((i & 4) != 0) {
            allowAnonymous = true;
        }
        if ((i & 8) != 0) {
            prependAppId = true;
        }

        h.e(collName, "collName");

        FirebaseFirestore db = c.h.b.e.a.H(c.h.e.f0.a.a);
        String nextCollectionReference = collName;

        // Prefixes are added in order: appId, then "anony-", then "dbg-", so the debug prefix
        // always ends up outermost. For example, with anonymous and debug on and no appId,
        // "orders" becomes "dbg-anony-orders".
        if (prependAppId) nextCollectionReference = h.i(appId, "-") + nextCollectionReference;
        if (allowAnonymous) nextCollectionReference = "anony-" + nextCollectionReference;
        // The debug prefix needs both the global debugEnabled and the per-call allowDebug.
        if (debugEnabled && allowDebug) nextCollectionReference = "dbg-" + nextCollectionReference;

        c.h.b.e.a.r(nextCollectionReference, "Provided collection path must not be null.");
        db.a();
        return new c.h.e.y.b(n_2.H(nextCollectionReference), db);
    }

    /**
     * Writes data under documentId in collRef and reports the outcome through response: a wrapped
     * failure, or y.l.a on success.
     */
    public final void setDocument(
            c.h.e.y.b collRef, String documentId,
            Map<String, ? extends Object> data, final l<? super g<y.l>, y.l> response
    ) {
        h.e(collRef, "collRef");
        h.e(documentId, "documentId");
        h.e(data, "data");
        h.e(response, "response");

        j<Void> t = collRef.n(documentId).e((Map<String, Object>) data);
        WriteFailureListener wfl = new WriteFailureListener(response);
        j0 task = (j0) t;
        Objects.requireNonNull(task);
        Executor executor = c.h.b.d.l.l.a;
        task.e(executor, wfl);
        task.g(executor, new WriteSuccessListener<>(response));
    }
}
