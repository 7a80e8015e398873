// Stand-in for Cloud Firestore (not served): a field path, kept as its dotted form.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FieldPath {
    private final String dotted;

    private FieldPath(String dotted) {
        this.dotted = dotted;
    }

    @NonNull
    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new FieldPath(String.join(".", fieldNames));
    }

    @Override
    public String toString() {
        return dotted;
    }
}
