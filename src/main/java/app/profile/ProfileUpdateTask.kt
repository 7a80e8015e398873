/*
 * Saves edits from the profile edit screen. Persistence goes through
 * ProfileEditFragment.updateProfile. A taken username ends the attempt with a toast and a hidden
 * loader before anything is written. Otherwise the gender spinner is read and the profile is saved
 * either at once or after the picked image is uploaded to Firebase Storage. A failed upload still
 * saves the text fields, so only the picture is lost.
 */
package app.profile

import android.net.Uri
import android.view.View
import android.widget.Spinner
import androidx.core.net.toFile
import app.auth.FirestoreCollections
import app.contest.callbacks.QueryFailureListener
import app.contest.callbacks.UserListListener
import app.data.UsernameCheckResponse
import app.util.showToast
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import games.minijoy.minigames.social.R
import kotlinx.coroutines.suspendCancellableCoroutine
import panda.contest.earn.dailycash.ui.profile.ProfileEditFragment

object ProfileUpdateTask {
    /**
     * Order is username check, then optional image upload, then updateProfile. The function can
     * return before the upload finishes, since saving continues in its callbacks.
     */
    suspend fun updateProfileTask(
        fragment: ProfileEditFragment,
        username: String,
        displayName: String,
        bio: String,
        phone: String,
    ) {
        // The view model is handed to the response object together with the continuation and the
        // requested username.
        val viewModel = fragment.getViewModel()
        // Resumed by the response callback once the username query finishes
        val usernameExists =
            suspendCancellableCoroutine<Boolean> { continuation ->
                val response = UsernameCheckResponse(continuation, viewModel, username)
                // Both the success and the failure listener wrap the same response object that
                // holds the continuation, so either outcome of the query reports into it.
                FirestoreCollections.usersCollection
                    .whereEqualTo("username", username)
                    .get()
                    .addOnSuccessListener(UserListListener<Any>(response))
                    .addOnFailureListener(QueryFailureListener(response))
            }
        if (usernameExists) {
            // The toast and the loader change go through runOnUiThread so they reach the main
            // thread whichever thread resumed the coroutine; returning afterwards skips all
            // saving.
            fragment.requireActivity().runOnUiThread {
                showToast(
                    fragment.requireContext(),
                    "Username already exists !!!",
                )
                (fragment.findCachedView(R.id.loader) as SpinKitView?)?.visibility = View.GONE
            }
            return
        }

        // Spinner positions 1, 2 and 3 map to m, f and o; position 0 or any other index sends a
        // null gender. For example, position 2 gives f.
        val selectedGender =
            when ((fragment.findCachedView(R.id.spinner_gender) as Spinner).selectedItemPosition) {
                1 -> "m"
                2 -> "f"
                3 -> "o"
                else -> null
            }

        if (fragment.imageUri == null) {
            // Without a picked image the profile is saved directly with a null picture URL.
            ProfileEditFragment.updateProfile(fragment, displayName, username, bio, selectedGender, null, phone)
            return
        }

        val uid = fragment.getViewModel().getUserId()
        val storageReference = FirebaseStorage.getInstance().reference
        // The object name is the user id plus the file extension; uid abc with photo.jpg gives
        // images/quiz_profile_pic/abc.jpg, so a later upload with the same extension replaces it.
        // toFile throws IllegalArgumentException unless imageUri has the file scheme.
        val uploadReference =
            storageReference.child(
                "images/quiz_profile_pic/" +
                    uid +
                    "." +
                    fragment.imageUri?.toFile()?.extension,
            )
        uploadReference
            .putFile(fragment.imageUri!!)
            .addOnCompleteListener(
                OnCompleteListener<UploadTask.TaskSnapshot> { task ->
                    if (task.isSuccessful) {
                        // A null snapshot ends the callback without saving anything.
                        val taskSnapshot = task.result ?: return@OnCompleteListener
                        val downloadUrl = taskSnapshot.storage?.downloadUrl
                        // Only a success listener is attached, so this path saves the profile only
                        // once the download URL resolves, and that URL becomes the stored picture.
                        downloadUrl?.addOnSuccessListener(
                            OnSuccessListener<Uri> { downloadedUri ->
                                println(downloadedUri.toString())
                                ProfileEditFragment.updateProfile(
                                    fragment,
                                    displayName,
                                    username,
                                    bio,
                                    selectedGender,
                                    downloadedUri.toString(),
                                    phone,
                                )
                            },
                        )
                    } else {
                        // After an upload failure a toast is shown on the main thread, and the
                        // text fields are still saved with a null picture.
                        fragment.requireActivity().runOnUiThread(
                            Runnable {
                                showToast(
                                    fragment.requireContext(),
                                    "Image upload failed !!!",
                                )
                            },
                        )
                        ProfileEditFragment.updateProfile(fragment, displayName, username, bio, selectedGender, null, phone)
                    }
                },
            )
    }
}
