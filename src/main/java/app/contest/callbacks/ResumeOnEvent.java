/*
 * Converts one Firestore document event into a UserCloud and passes it, wrapped in y.g, to the
 * continuation's e method; an error goes through u.c.b0.a.n instead.
 */
package app.contest.callbacks;

import app.contest.model.UserCloud;

public final class ResumeOnEvent<T> implements com.google.firebase.firestore.EventListener {

    public final y.q.b.l continuation;

    public ResumeOnEvent(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // EventListener
    public final void onEvent(Object value, com.google.firebase.firestore.FirebaseFirestoreException error) {
        com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) value;
        if (error != null) {
            this.continuation.e(new y.g<>(u.c.b0.a.n(error)));
            return;
        }
        if (snapshot != null) {
            // toObject gives null for a document that does not exist, so a missing user arrives as
            // y.g of null, like a null snapshot.
            this.continuation.e(new y.g<>(snapshot.toObject(UserCloud.class)));
        } else {
            this.continuation.e(new y.g<>(null));
        }
    }
}
