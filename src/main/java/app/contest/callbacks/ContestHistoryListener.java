/*
 * Turns a Firestore query event into a list of CashReward objects and passes it, wrapped in y.g,
 * to the stored continuation's e method; on error it passes y.g of u.c.b0.a.n's result instead.
 */
package app.contest.callbacks;

import app.contest.model.CashReward;
import java.util.ArrayList;

public final class ContestHistoryListener<T> implements com.google.firebase.firestore.EventListener {

    public final y.q.b.l continuation;

    public ContestHistoryListener(y.q.b.l continuation) {
        this.continuation = continuation;
    }

    @Override // EventListener
    public final void onEvent(Object value, com.google.firebase.firestore.FirebaseFirestoreException error) {
        com.google.firebase.firestore.QuerySnapshot querySnapshot = (com.google.firebase.firestore.QuerySnapshot) value;
        // An error resumes with the failure and returns, so the continuation is resumed only once.
        if (error != null) {
            this.continuation.e(new y.g<>(u.c.b0.a.n(error)));
            return;
        }
        // A null or empty snapshot still yields an empty list, never null; a snapshot of three
        // documents gives three CashReward entries.
        ArrayList arrayList = new ArrayList();
        if (querySnapshot != null && !querySnapshot.isEmpty()) {
            arrayList.addAll(querySnapshot.toObjects(CashReward.class));
        }
        this.continuation.e(new y.g<>(arrayList));
    }
}
