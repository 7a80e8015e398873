/*
 * Holds one DocumentSnapshot in a static field that is shared process-wide and starts out null.
 */
package app.contest.callbacks;

import com.google.firebase.firestore.DocumentSnapshot;

public final class CachedDocumentHolder {
    public static DocumentSnapshot cachedSnapshot;

    public static final CachedDocumentHolder instance = new CachedDocumentHolder();
}
