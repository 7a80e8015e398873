/*
 * Application entry point: it stores the application context in a static field and passes the
 * app_id string to SettingsConfigurer for Firestore and fetch-interval settings. When the chat SDK
 * classes can be loaded, it builds and activates the chat SDK with Firebase, UI, upload, location,
 * push and extras modules. a.e is called with this application in attachBaseContext and again in
 * onCreate, and the platform runs attachBaseContext first.
 */
package panda.contest.earn.dailycash;

import android.app.Application;
import android.content.Context;

import games.minijoy.minigames.social.R;

import androidx.appcompat.app.AppCompatDelegate;
import q.v.a;

import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.session.Configure;
import sdk.chat.core.utils.Device;
import sdk.chat.firebase.adapter.module.FirebaseModule;
import sdk.chat.firebase.push.FirebasePushModule;
import sdk.chat.firebase.upload.FirebaseUploadModule;
import sdk.chat.message.location.LocationMessageModule;
import sdk.chat.ui.extras.ExtrasModule;
import sdk.chat.ui.module.UIModule;

import app.config.SettingsConfigurer;

import y.q.c.h;

public final class MainApplication extends Application {
  public static Context appContext;

  @Override
  public void onCreate() {
    super.onCreate();
    a.e(this);

    // The application context, not the Application object, is kept in the static field, so the
    // field stays tied to the process rather than to any activity.
    appContext = this.getApplicationContext();

    // The app_id string feeds both the Firestore configuration and, after transformation by
    // y.w.h.r, the Firebase root path for chat.
    String activityName = getString(R.string.app_id);
    h.d(activityName, "getString(R.string.app_id)");
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    h.e(this, "context");

    SettingsConfigurer configurer = SettingsConfigurer.instance;
    configurer.configureFirestore(activityName, false, false);
    configurer.setFetchInterval(3600L, null, false);
    try {
      // Chat setup only runs when the chat SDK is on the classpath
      Class.forName("sdk.chat.core.session.ChatSDK");
      // The SDK configuration, each added module and activation run as one chain, so a failure
      // anywhere in it leaves the chat SDK inactive.
      ChatSDK.builder()
        .setAnonymousLoginEnabled(false).setRemoteConfigEnabled(false)
        .setPublicChatRoomLifetimeMinutes(0L).setSendSystemMessageWhenRoleChanges(true).build()
        .addModule(FirebaseModule.builder().setFirebaseRootPath(y.w.h.r(activityName, "-", "_", false, 4)).setDisableClientProfileUpdate(false).setEnableCompatibilityWithV4(true).setDevelopmentModeEnabled(true).build())
        .addModule(UIModule.builder().setPublicRoomCreationEnabled(true).setPublicRoomsEnabled(true).build())
        .addModule(FirebaseUploadModule.shared())
        .addModule(LocationMessageModule.shared())
        .addModule(FirebasePushModule.shared())
        .addModule(ExtrasModule.builder(new Configure<ExtrasModule.Config>() {
          public void with(ExtrasModule.Config config) {
            h.e(config, "config");
            // On devices for which Device.honor returns true, the chat drawer is turned off; on
            // all others the default setting is kept.
            if (Device.honor(MainApplication.this)) {
              config.setDrawerEnabled(false);
            }
          }
        }))
        .build().activate((Context)this);
    } catch (ClassNotFoundException ignore) {}
  }

  @Override
  public void attachBaseContext(Context base) {
    h.e(base, "base");
    // The base context is attached before a.e runs, so a.e receives an application that already
    // has its base context.
    super.attachBaseContext(base);
    a.e(this);
  }
}
