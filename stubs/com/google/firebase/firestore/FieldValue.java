// Stand-in for Cloud Firestore (not served): write sentinels, resolved against the stored value when written.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldValue {
    /**
     * Only increment, arrayUnion and arrayRemove exist here; Firestore also offers delete and
     * serverTimestamp sentinels.
     */
    private static final int INCREMENT = 0, ARRAY_UNION = 1, ARRAY_REMOVE = 2;

    private final int kind;
    private final Object operand;

    private FieldValue(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @NonNull
    public static FieldValue increment(long l) {
        return new FieldValue(INCREMENT, l);
    }

    @NonNull
    public static FieldValue increment(double l) {
        return new FieldValue(INCREMENT, l);
    }

    @NonNull
    public static FieldValue arrayUnion(@NonNull Object... elements) {
        return new FieldValue(ARRAY_UNION, Mapper.encode(Arrays.asList(elements)));
    }

    @NonNull
    public static FieldValue arrayRemove(@NonNull Object... elements) {
        return new FieldValue(ARRAY_REMOVE, Mapper.encode(Arrays.asList(elements)));
    }

    /** The value to store in place of this sentinel, given the value stored before (null if none). */
    Object applyTo(Object old) {
        if (kind == INCREMENT) {
            if (old instanceof Long && operand instanceof Long) {
                return (Long) old + (Long) operand;
            }
            return old instanceof Number ? ((Number) old).doubleValue() + ((Number) operand).doubleValue() : operand;
        }
        List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
        for (Object element : (List<?>) operand) {
            int at = indexOf(list, element);
            if (kind == ARRAY_UNION && at < 0) {
                list.add(element);
            }
            for (; kind == ARRAY_REMOVE && at >= 0; at = indexOf(list, element)) {
                list.remove(at);
            }
        }
        return list;
    }

    private static int indexOf(List<Object> list, Object element) {
        for (int i = 0; i < list.size(); i++) {
            if (Mapper.compare(list.get(i), element) == 0) {
                return i;
            }
        }
        return -1;
    }
}
