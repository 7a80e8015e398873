// Stand-in for Cloud Firestore (not served): one process-wide database kept in memory (see Store).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Store store = new Store(this);
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private boolean started;

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        // No FirebaseApp is needed in this stub, unlike Firestore, whose getInstance() uses the
        // default FirebaseApp and throws if it was not initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    @NonNull
    public synchronized CollectionReference collection(@NonNull String collectionPath) {
        started = true;
        return new CollectionReference(this, collectionPath);
    }

    @NonNull
    public synchronized DocumentReference document(@NonNull String documentPath) {
        started = true;
        return new DocumentReference(this, documentPath);
    }

    public synchronized void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
        if (started && !this.settings.equals(settings)) {
            throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
        }
        this.settings = settings;
    }

    @NonNull
    public synchronized FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }
}
