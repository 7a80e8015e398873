// Stand-in for Cloud Firestore (not served): one document as read from the in-memory database.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    /** A copy of the fields, or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : Mapper.copyMap(data);
    }

    public boolean contains(@NonNull String field) {
        return data != null && Mapper.get(data, field) != Mapper.MISSING;
    }

    /** The value at a dotted field path, or null when the document or the field is missing. */
    @Nullable
    public Object get(@NonNull String field) {
        Object value = data == null ? null : Mapper.get(data, field);
        return value == Mapper.MISSING ? null : Mapper.copy(value);
    }

    @Nullable
    public String getString(@NonNull String field) {
        return (String) typed(field, String.class);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return (Boolean) typed(field, Boolean.class);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number n = (Number) typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    @Nullable
    public Double getDouble(@NonNull String field) {
        Number n = (Number) typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    private Object typed(String field, Class<?> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return value;
    }

    /** The document mapped onto a new instance of valueType, or null when it does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : Mapper.toObject(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && ((DocumentSnapshot) o).path.equals(path)
                && Objects.equals(((DocumentSnapshot) o).data, data);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
