// Stand-in for Chat SDK v5 (not served): the users of this process, kept in memory by entity id (the app's user ids); the signed-in user is the Firebase Auth user.
package sdk.chat.core.handlers;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import sdk.chat.core.dao.User;

public class CoreHandler {
    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** The user with this id; one is made for an id not seen before. A null id fails. */
    public Single<User> getUserForEntityID(String entityID) {
        return Single.fromCallable(() -> users.computeIfAbsent(entityID, id -> new User(id, null, null)))
                .subscribeOn(Schedulers.single());
    }

    /** The user is kept in memory only, so there is nothing to send anywhere. */
    public Completable pushUser() {
        return Completable.complete();
    }

    /** The signed-in user, named after the Firebase user on first use; null when nobody is signed in. */
    public User currentUser() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return null;
        }
        return users.computeIfAbsent(firebaseUser.getUid(), id -> new User(id, firebaseUser.getDisplayName(),
                firebaseUser.getPhotoUrl() == null ? null : firebaseUser.getPhotoUrl().toString()));
    }
}
