package app.user.merge

import app.auth.FirebaseAuthHolder
import app.auth.FirestoreCollections
import app.contest.callbacks.DeleteFailureListener
import app.contest.callbacks.DeleteSuccessListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel

/**
 * Merges the account through the view model, then deletes the Firestore profile document keyed by
 * userId.
 */
class MergeAccountCoroutine(
    private val viewModel: UserViewModel,
    private val name: String,
    private val userId: String,
    private val token: String,
    ) {


    suspend operator fun invoke() {
        println("MERGING........")
        // The current auth user is looked up separately for each argument. If there is no
        // signed-in user, all three values are null.
        viewModel.mergeUser(
            name,
            userId,
            token,
            FirebaseAuthHolder.firebaseAuth.currentUser?.phoneNumber,
            FirebaseAuthHolder.firebaseAuth.currentUser?.displayName,
            FirebaseAuthHolder.firebaseAuth.getCurrentUser()?.getPhotoUrl(),
        )



        // Deletes the user's profile document and waits for the result
        suspendCancellableCoroutine<Unit> {
            // UnitResultResumer wraps the continuation, so the success and failure callbacks decide
            // how this suspension ends.
            val response = UnitResultResumer(it)

            val deleteTask: Task<Void> = FirestoreCollections.usersCollection.document(userId).delete()

            deleteTask
                .addOnSuccessListener(DeleteSuccessListener<Any>(response))
                .addOnFailureListener(DeleteFailureListener(response))


        }
        // Reached only after the continuation handed to UnitResultResumer is resumed.
        println("SUCCESS MERGE...")
    }

}
