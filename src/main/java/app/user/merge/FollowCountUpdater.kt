/*
 * Runs after an earlier step reports its result. On success it adds one to the remote user's
 * followerCount in Firestore, or subtracts one when follow is false. It uses an atomic increment
 * so that concurrent updates don't overwrite each other. The Firestore outcome is handed to a
 * CompletionNotifier built around this object. An earlier failure is passed straight to callback
 * without touching Firestore.
 */
package app.user.merge

import app.auth.FirestoreCollections
import app.contest.callbacks.ResumeOnFailureB
import app.contest.callbacks.VoidSuccessResumerH
import c.h.b.d.l.l
import com.google.firebase.firestore.FieldValue

class FollowCountUpdater(
    private val remoteUserId: String,

    private val follow: Boolean,

    @JvmField val callback: (Result<Unit>) -> Unit

) : (Result<Unit?>) -> Unit {

    override fun invoke(result: Result<Unit?>) {

        result.onSuccess {

            val callbackHandler = CompletionNotifier(this)

            val updateObject = mutableMapOf<String, Any?>(

                Pair(

                    "followerCount",
                    FieldValue.increment( if (follow) 1 else -1 )
                )
            )

            FirestoreCollections.usersCollection.document(remoteUserId)
                .update(updateObject)
                .addOnSuccessListener(l.a, VoidSuccessResumerH<Any>(callbackHandler))
                .addOnFailureListener(l.a, ResumeOnFailureB(callbackHandler))
        }

        result.exceptionOrNull()?.let { callback(Result.failure(it)) }
    }
}
