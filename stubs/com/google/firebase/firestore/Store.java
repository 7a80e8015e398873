// Stand-in for Cloud Firestore (not served): the documents of the process, kept in memory, and the snapshot
// listeners on them. All results reach callers on the Android main thread.
//
// Initial server data: the class-path resource /firestore-data.json, read when the store is made (first use
// of FirebaseFirestore.getInstance()), in the form {"collectionPath": {"docId": {"field": value, ...}}}.
// JSON numbers without a fraction are stored as Long, others as Double; a string in ISO-8601 date-time form
// with a zone ("2021-01-01T09:00:00+05:30", "2021-01-01T03:30:00Z", seconds optional) is stored as a
// java.util.Date; objects are maps, arrays lists. A missing resource means an empty database.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

final class Store {
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d(:\\d\\d(\\.\\d+)?)?(Z|[+-]\\d\\d:\\d\\d)");

    private final FirebaseFirestore firestore;
    /** Document path -> fields. Sorted by path, so a collection's documents come in id order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    Store(FirebaseFirestore firestore) {
        this.firestore = firestore;
        load();
    }

    synchronized DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(firestore, path, data == null ? null : Mapper.copyMap(data));
    }

    synchronized QuerySnapshot snapshot(Query query) {
        return new QuerySnapshot(query.run(documents));
    }

    /** Changes one document (op gets the stored fields or null, returns the new fields or null to delete). */
    Task<Void> write(String path, boolean mustExist, UnaryOperator<Map<String, Object>> op) {
        synchronized (this) {
            Map<String, Object> old = documents.get(path);
            if (mustExist && old == null) {
                return complete(null, new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> now = op.apply(old);
            if (now == null) {
                documents.remove(path);
            } else {
                documents.put(path, now);
            }
            for (Registration r : registrations) {
                r.refresh(false);
            }
        }
        return complete(null, null);
    }

    ListenerRegistration listen(String path, Query query, EventListener<?> listener) {
        Registration r = new Registration(path, query, (EventListener<Object>) listener);
        synchronized (this) {
            registrations.add(r);
            r.refresh(true);
        }
        return r;
    }

    /** A Task completed on the main thread with the result or the error. */
    <T> Task<T> complete(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> {
            if (error != null) {
                source.setException(error);
            } else {
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private final class Registration implements ListenerRegistration {
        private final String path;
        private final Query query;
        private final EventListener<Object> listener;
        private Object last;
        private volatile boolean removed;

        Registration(String path, Query query, EventListener<Object> listener) {
            this.path = path;
            this.query = query;
            this.listener = listener;
        }

        /** Called with the store locked: posts the current snapshot if it is the first or differs from the last. */
        void refresh(boolean first) {
            Object now = query != null ? snapshot(query) : snapshot(path);
            if (first || !now.equals(last)) {
                last = now;
                post(() -> {
                    if (!removed) {
                        listener.onEvent(now, null);
                    }
                });
            }
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (Store.this) {
                registrations.remove(this);
            }
        }
    }

    private void load() {
        try (InputStream in = Store.class.getResourceAsStream("/firestore-data.json")) {
            if (in == null) {
                return;
            }
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> c = root.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject docs = root.getJSONObject(collection);
                for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                    String id = d.next();
                    documents.put(collection + "/" + id, (Map<String, Object>) fromJson(docs.getJSONObject(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read /firestore-data.json", e);
        }
    }

    private static Object fromJson(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Iterator<String> k = ((JSONObject) v).keys(); k.hasNext(); ) {
                String key = k.next();
                out.put(key, fromJson(((JSONObject) v).get(key)));
            }
            return out;
        }
        if (v instanceof JSONArray) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) {
                out.add(fromJson(((JSONArray) v).get(i)));
            }
            return out;
        }
        if (v instanceof String && DATE.matcher((String) v).matches()) {
            return new Date(OffsetDateTime.parse((String) v).toInstant().toEpochMilli());
        }
        return v == JSONObject.NULL ? null : Mapper.encode(v);
    }
}
