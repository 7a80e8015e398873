package panda.contest.earn.dailycash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the device's Google Play services, as far as the app's push token needs them: the package, allowed
 * to send cloud messages, which answers the served firebase-iid's token requests (its com.google.iid.TOKEN_REQUEST
 * broadcasts) with a token of its own, through the messenger each request carries. It is the host's part, installed
 * by the start command and the tests.
 */
public final class PlayServices {
    private static final String PACKAGE = "com.google.android.gms";
    private static final String TOKEN_REQUEST = "com.google.iid.TOKEN_REQUEST";
    /** How many of this device's broadcasts were looked at. */
    private static int answered;

    private PlayServices() {
    }

    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = 11_000_000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.dataDir = new java.io.File(app.getFilesDir().getParentFile().getParentFile(), PACKAGE).getAbsolutePath();
        info.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        packages.installPackage(info);
        answered = 0;
    }

    /** Answers each token request sent since the last call; the token is made from the requesting app instance's id. */
    public static synchronized void answer() {
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (; answered < sent.size(); answered++) {
            Intent request = sent.get(answered);
            if (!PACKAGE.equals(request.getPackage()) || !TOKEN_REQUEST.equals(request.getAction())) {
                continue;
            }
            Message reply = Message.obtain();
            reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id",
                    request.getStringExtra("kid") + "token-" + request.getStringExtra("appid"));
            try {
                ((Messenger) request.getParcelableExtra("google.messenger")).send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
