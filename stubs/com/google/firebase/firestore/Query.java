// Stand-in for Cloud Firestore (not served): an immutable query over one collection of the in-memory database,
// with the real ordering rules (by value type then value, then document id; no orderBy but an inequality
// filter orders by that field; documents missing an orderBy field are left out).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * equals is not overridden, so queries compare by identity in this stub, while Firestore's Query
 * compares its query and its database.
 */
public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters = new ArrayList<>(); // {field, op, encoded value}
    private final List<Object[]> orders = new ArrayList<>(); // {field, Direction}
    private long limit = -1;
    private DocumentSnapshot afterDocument;
    private List<Object> afterValues;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(firestore, path);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit;
        q.afterDocument = afterDocument;
        q.afterValues = afterValues;
        return q;
    }

    private Query where(String field, String op, Object value) {
        Query q = copy();
        // A null value is accepted with an inequality in this stub and matches only null fields
        // for >= and <=, while Firestore throws and allows null only in equality filters.
        q.filters.add(new Object[]{field, op, Mapper.encode(value)});
        return q;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return where(field, "==", value);
    }

    @NonNull
    public Query whereGreaterThan(@NonNull String field, @NonNull Object value) {
        return where(field, ">", value);
    }

    @NonNull
    public Query whereGreaterThanOrEqualTo(@NonNull String field, @NonNull Object value) {
        return where(field, ">=", value);
    }

    @NonNull
    public Query whereLessThanOrEqualTo(@NonNull String field, @NonNull Object value) {
        return where(field, "<=", value);
    }

    @NonNull
    public Query orderBy(@NonNull String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        Query q = copy();
        q.orders.add(new Object[]{field, direction});
        return q;
    }

    @NonNull
    public Query orderBy(@NonNull FieldPath fieldPath, @NonNull Direction direction) {
        return orderBy(fieldPath.toString(), direction);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        Query q = copy();
        q.limit = limit;
        return q;
    }

    @NonNull
    public Query startAfter(@NonNull DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().");
        }
        Query q = copy();
        q.afterDocument = snapshot;
        q.afterValues = null;
        return q;
    }

    @NonNull
    public Query startAfter(Object... fieldValues) {
        Query q = copy();
        q.afterDocument = null;
        // Values beyond the number of order fields are ignored in this stub, while Firestore
        // throws when startAfter gets more values than there are orderBy clauses.
        q.afterValues = (List<Object>) Mapper.encode(Arrays.asList(fieldValues));
        return q;
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return firestore.store.complete(firestore.store.snapshot(this), null);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(null, this, listener);
    }

    /** Runs the query over all documents (path -> fields, sorted by path). */
    List<QueryDocumentSnapshot> run(Map<String, Map<String, Object>> documents) {
        List<Object[]> order = new ArrayList<>(orders);
        for (Object[] f : filters) {
            if (order.isEmpty() && !"==".equals(f[1])) {
                order.add(new Object[]{f[0], Direction.ASCENDING});
            }
        }
        boolean lastDescending = !order.isEmpty() && order.get(order.size() - 1)[1] == Direction.DESCENDING;
        // A cursor document that lacks an order field gives MISSING in this stub, which ranks
        // above all values, while Firestore throws when a cursor document lacks an orderBy field.
        List<Object> cursor = afterDocument != null ? valuesAt(afterDocument.data, order) : afterValues;
        String cursorId = afterDocument == null ? null : afterDocument.getId();

        List<String> hits = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            if (e.getKey().lastIndexOf('/') == path.length() && e.getKey().startsWith(path + "/") && matches(e.getValue(), order)) {
                hits.add(e.getKey());
            }
        }
        hits.sort((a, b) -> {
            int c = compareAt(documents.get(a), order, valuesAt(documents.get(b), order));
            return c != 0 ? c : (lastDescending ? -1 : 1) * a.compareTo(b);
        });
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (String key : hits) {
            Map<String, Object> data = documents.get(key);
            if (cursor != null) {
                int c = compareAt(data, order, cursor);
                if (c == 0 && cursorId != null) {
                    c = (lastDescending ? -1 : 1) * key.substring(path.length() + 1).compareTo(cursorId);
                }
                if (c <= 0) {
                    continue;
                }
            }
            if (limit >= 0 && out.size() >= limit) {
                break;
            }
            out.add(new QueryDocumentSnapshot(firestore, key, Mapper.copyMap(data)));
        }
        return out;
    }

    private boolean matches(Map<String, Object> data, List<Object[]> order) {
        for (Object[] o : order) {
            if (Mapper.get(data, (String) o[0]) == Mapper.MISSING) {
                return false;
            }
        }
        for (Object[] f : filters) {
            Object have = Mapper.get(data, (String) f[0]);
            int c = Mapper.compare(have, f[2]);
            boolean sameType = Mapper.rank(have) == Mapper.rank(f[2]);
            boolean ok;
            switch ((String) f[1]) {
                case "==": ok = c == 0; break;
                case ">": ok = sameType && c > 0; break;
                case ">=": ok = sameType && c >= 0; break;
                default: ok = sameType && c <= 0; break;
            }
            if (have == Mapper.MISSING || !ok) {
                return false;
            }
        }
        return true;
    }

    private static List<Object> valuesAt(Map<String, Object> data, List<Object[]> order) {
        List<Object> values = new ArrayList<>();
        for (Object[] o : order) {
            values.add(Mapper.get(data, (String) o[0]));
        }
        return values;
    }

    /** Compares a document with the given values of the order fields (fewer values compare fewer fields). */
    private static int compareAt(Map<String, Object> data, List<Object[]> order, List<Object> values) {
        for (int i = 0; i < order.size() && i < values.size(); i++) {
            int c = Mapper.compare(Mapper.get(data, (String) order.get(i)[0]), values.get(i));
            if (c != 0) {
                return order.get(i)[1] == Direction.DESCENDING ? -c : c;
            }
        }
        return 0;
    }
}
