// Stand-in for Cloud Firestore (not served): a document of the in-memory database; writes land at once and
// their Tasks complete on the main thread after the snapshot listeners they touch were notified.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return firestore.store.complete(firestore.store.snapshot(path), null);
    }

    @NonNull
    public Task<Void> set(@NonNull Object data) {
        Map<String, Object> fields = Mapper.encodeDocument(data);
        // Writes change the in-memory store at once, and the Task completes without any server
        // round trip, unlike Firestore, whose write Tasks complete when the backend acknowledges
        // them.
        return firestore.store.write(path, false, old -> (Map<String, Object>) Mapper.apply(fields, null, false));
    }

    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
        Map<String, Object> fields = Mapper.encodeDocument(data);
        return firestore.store.write(path, false, old -> (Map<String, Object>) Mapper.apply(fields, old, options.merge));
    }

    /** Keys are field paths: "a.b" changes field b of map a. Fails with NOT_FOUND when the document is missing. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        Map<String, Object> fields = Mapper.encodeDocument(data);
        return firestore.store.write(path, true, old -> {
            Map<String, Object> doc = new LinkedHashMap<>(old);
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Mapper.put(doc, e.getKey(), e.getValue());
            }
            return doc;
        });
    }

    @NonNull
    public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    @NonNull
    public Task<Void> delete() {
        return firestore.store.write(path, false, old -> null);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.store.listen(path, null, listener);
    }

    @Override
    public boolean equals(Object o) {
        // Only the path is compared here; Firestore's DocumentReference also requires the same
        // FirebaseFirestore instance.
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
