// Stand-in for Cloud Storage for Firebase (not served): a path in the bucket, i.e. a file under <filesDir>/storage/.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(this, uri);
    }

    /** A file:// URI of the stored object; fails when nothing was uploaded here. */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (!file().isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + getPath());
            }
            return Uri.fromFile(file());
        });
    }

    File file() {
        return new File(storage.root, path);
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
