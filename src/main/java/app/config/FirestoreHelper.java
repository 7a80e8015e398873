/*
 * Builds Firestore collection references whose names carry optional app, anonymity and debug
 * prefixes, and updates document fields with the outcome reported through a callback. The prefix
 * inputs appId and debugEnabled are static fields that SettingsConfigurer.configureFirestore fills
 * in. collection reads them on every call, so they must be set before it runs for the prefixes to
 * include them.
 */
package app.config;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import y.g;
import y.q.b.l;
import y.q.c.h;

public final class FirestoreHelper {
    public static boolean debugEnabled = false;
    public static final FirestoreHelper instance = new FirestoreHelper();
    public static String appId;

    static {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        new ArrayList<>();
        Objects.requireNonNull(db);
    }

    // bits set in i mark the flags that fall back to their default (true)
    public static CollectionReference collection(
            FirestoreHelper fh, String collName,
            boolean allowDebug, boolean allowAnonymous, boolean prependAppId, int i) {

        // Bit 2 forces allowDebug, bit 4 allowAnonymous and bit 8 prependAppId; other bits are
        // ignored, so i = 14 turns on all three whatever flags were passed.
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

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String nextCollectionReference = collName;

        // Prefixes are added from the inside out, so with all three on the name becomes dbg-, then
        // anony-, then the result of h.i(appId, "-"), then collName.
        if (prependAppId) nextCollectionReference = h.i(appId, "-") + nextCollectionReference;
        if (allowAnonymous) nextCollectionReference = "anony-" + nextCollectionReference;
        // The debug prefix needs both the global debugEnabled switch and this call's allowDebug.
        if (debugEnabled && allowDebug) nextCollectionReference = "dbg-" + nextCollectionReference;

        Objects.requireNonNull(nextCollectionReference, "Provided collection path must not be null.");
        return db.collection(nextCollectionReference);
    }

    public final void setDocument(
            CollectionReference collRef, String documentId,
            Map<String, ? extends Object> data, final l<? super g<y.l>, y.l> response
    ) {
        h.e(collRef, "collRef");
        h.e(documentId, "documentId");
        h.e(data, "data");
        h.e(response, "response");

        // update changes only the given fields and fails if the document does not exist, in which
        // case WriteFailureListener receives the error.
        Task<Void> t = collRef.document(documentId).update((Map<String, Object>) data);
        WriteFailureListener wfl = new WriteFailureListener(response);
        Executor executor = c.h.b.d.l.l.a;
        // Both listeners share one callback, so whichever way the write ends, the caller hears
        // through the same function.
        t.addOnFailureListener(executor, wfl);
        t.addOnSuccessListener(executor, new WriteSuccessListener<>(response));
    }
}
