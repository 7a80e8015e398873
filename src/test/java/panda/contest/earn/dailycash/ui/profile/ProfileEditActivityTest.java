/*
 * A Robolectric test of the profile edit screen's full save path. It picks a picture through the
 * image picker library, which in turn asks a gallery app for it, then types a name and username
 * and taps update. The picked file is a real small JPEG served through a FileProvider content Uri,
 * so the screen has to decode it. FileImageDecoder makes that decode work by sending the
 * file-descriptor path to the stream path. The test then reads the user document back and checks
 * the stored username and name, and that the uploaded picture file has the same size as the picked
 * one.
 */
package panda.contest.earn.dailycash.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import app.auth.FirestoreCollections;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import games.minijoy.minigames.social.R;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** Editing the profile: the fields and the picture picked in a gallery app, uploaded to storage, are saved on the user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProfileEditActivityTest.FileImageDecoder.class)
public class ProfileEditActivityTest {
    /** Robolectric's legacy ImageDecoder leaves SDK 35's file decoder unshadowed (it returns null); this decodes the file as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Wraps the descriptor in a FileInputStream and hands it to the stream overload with an
         * 8192-byte buffer. The length argument is not used.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    @Test
    public void updateSavesTheFieldsAndTheUploadedPicturePickedInAGallery() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the activity can be torn down at the end.
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class).setup();
        ProfileEditActivity activity = controller.get();
        ProfileEditFragment fragment = activity.editFragment;
        // The user id is read only after the view model has loaded the current user.
        UserViewModelTest.runUntil(() -> fragment.getViewModel().getCurrentUser() != null);
        String uid = fragment.getViewModel().getUserId();

        // the edit screen opens the picker, which opens a gallery app; the gallery answers with a content:// Uri
        activity.findViewById(R.id.iv_pic_edit).performClick();
        // The edit screen's click starts the picker for a result. This request intent is used both
        // to build the picker activity and to route the picker's answer back to the edit screen.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<ImagePickerActivity> picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup();
        // A real 4x4 JPEG is written so the decode and the upload have bytes to work on. Its
        // length is compared with the uploaded file's length at the end.
        File picture = new File(activity.getFilesDir(), "gallery/picked.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The authority is the package name plus .provider. It must match a FileProvider declared
        // for the app, or getUriForFile throws.
        Uri gallery = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picture);
        // The picker's own request to the gallery is answered with the content Uri. The picker is
        // then expected to finish and hold its result.
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(gallery));
        assertTrue(picker.get().isFinishing());
        // Forwards the picker's result code and intent to the edit screen, as the system would.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_pic)).getDrawable());

        ((TextView) activity.findViewById(R.id.txt_name)).setText("Quiz Player");
        ((TextView) activity.findViewById(R.id.txt_username)).setText("quiz player");
        // Saving is asynchronous, and the success toast marks that it has ended.
        activity.findViewById(R.id.btn_update).performClick();
        UserViewModelTest.runUntil(() -> "Successfully Updated Profile.".equals(ShadowToast.getTextOfLatestToast()));

        Task<DocumentSnapshot> stored = FirestoreCollections.usersCollection.document(uid).get();
        UserViewModelTest.runUntil(stored::isComplete);
        // The typed username "quiz player" is stored as quiz_player, with the space turned into an
        // underscore.
        assertEquals("quiz_player", stored.getResult().getString("username"));
        assertEquals("Quiz Player", stored.getResult().getString("name"));
        // The pic field holds a Uri whose path is a local file, so the upload can be checked on
        // disk. The file is named after the user id plus .jpg.
        File uploaded = new File(Uri.parse(stored.getResult().getString("pic")).getPath());
        assertTrue(uploaded.getPath(), uploaded.isFile() && uploaded.getName().equals(uid + ".jpg"));
        assertEquals(picture.length(), uploaded.length());
        controller.pause().stop().destroy();
    }
}
