package panda.contest.earn.dailycash;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: boots the app from its manifest (Robolectric as the Android host), starts the launcher
 * activity or the one named by -Dstart.activity (with string extras from -Dstart.extras=key=value,...), lets
 * the main looper run until the screen settles, saves the window as target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @BeforeClass
    public static void startServers() throws Exception {
        LocalServers.shared();
    }

    @Test
    public void startsAndShowsAScreen() throws Exception {
        String name = System.getProperty("start.activity", "panda.contest.earn.dailycash.ui.MainActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        createProviders();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen of " + name + " saved to " + png.getAbsolutePath());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertFalse("no text on screen", texts.isEmpty());
    }

    /**
     * Android creates the manifest's content providers (Firebase's and WorkManager's start-up ones) at start;
     * Robolectric on first use. Firebase's instances and the signed-in user outlive a test, so they are cleared
     * first: each test starts on a new device.
     */
    public static void createProviders() throws Exception {
        // as in a new process: FileProvider keeps the roots of the files folder it first saw
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        PlayServices.install();
        // a device has an Android ID, which the ad SDK's crash report hashes
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        // and free space in its files folder, which OkDownload checks before it pre-allocates a file
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000, 1000, 1000);
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        // as in a new process: no view model of an earlier test still hears sign-ins
        java.lang.reflect.Field listeners = com.google.firebase.auth.FirebaseAuth.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(com.google.firebase.auth.FirebaseAuth.getInstance())).clear();
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Runs the main looper, with its clock, for a few seconds of app time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            PlayServices.answer();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
