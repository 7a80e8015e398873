package panda.contest.earn.dailycash.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;
import app.auth.FirestoreCollections;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Editing the profile: the fields and the chosen picture, uploaded to storage, are saved on the user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    @Test
    public void updateSavesTheFieldsAndTheUploadedPicture() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class).setup();
        ProfileEditActivity activity = controller.get();
        ProfileEditFragment fragment = activity.editFragment;
        UserViewModelTest.runUntil(() -> fragment.getViewModel().getCurrentUser() != null);
        String uid = fragment.getViewModel().getUserId();

        File picture = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        fragment.imageUri = Uri.fromFile(picture);
        ((TextView) activity.findViewById(R.id.txt_name)).setText("Quiz Player");
        ((TextView) activity.findViewById(R.id.txt_username)).setText("quiz player");
        activity.findViewById(R.id.btn_update).performClick();
        UserViewModelTest.runUntil(() -> fragment.getViewModel().getCurrentUser().getPic() != null
                && fragment.getViewModel().getCurrentUser().getUsername() != null);

        Task<DocumentSnapshot> stored = FirestoreCollections.usersCollection.document(uid).get();
        UserViewModelTest.runUntil(stored::isComplete);
        assertEquals("quiz_player", stored.getResult().getString("username"));
        assertEquals("Quiz Player", stored.getResult().getString("name"));
        File uploaded = new File(Uri.parse(stored.getResult().getString("pic")).getPath());
        assertTrue(uploaded.getPath(), uploaded.isFile() && uploaded.getName().equals(uid + ".jpg"));
        controller.pause().stop().destroy();
    }
}
