/*
 * Base screen for the invite and share flows. onCreate inflates the subclass layout, sets up
 * Amplitude and an AdManager, and requests the "ad_config" remote value, whose handler chooses the
 * ad loaders and then calls onAdConfigLoaded. While the screen is resumed, a polling connectivity
 * Observable drives two dialogs: a no-internet dialog when the connection is lost, and a loading
 * dialog plus a server-time subscription when it returns. onPause clears the shared
 * CompositeDisposable, which ends those subscriptions. inviteReferral and shareImage build a share
 * Intent from text and a FileProvider image Uri; inviteReferral first makes sure the user has a
 * referral code in the users collection. Ad helpers run a handler after an interstitial or
 * rewarded step, and onActivityResult passes a picked Uri to uriCallback.
 */
package app.claim.ui;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.DefaultErrorHandler;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.WalledGardenInternetObservingStrategy;
import com.greedygame.core.adview.GGAdview;

import app.ads.AdManager;
import app.ads.AdEventLogger;
import app.ads.SdkxStatusHandler;
import app.ads.CallbackRunner;
import app.ads.AdMobManager;
import app.ads.AppodealManager;
import app.ads.FanManager;
import app.ads.GreedyGameInterstitial;
import app.clock.TimeFormatter;
import app.auth.FirestoreCollections;
import app.config.RemoteConfigFetcher;
import app.contest.callbacks.FailureResumerB;
import app.contest.callbacks.VoidSuccessResumerA;
import app.claim.TextHelper;
import app.contest.list.ContestViewModel;
import app.claim.ui.user.AdConfigCallback;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.user.merge.StringResultForwarder;
import app.data.model.GameCategory;
import app.data.model.UserProfile;

import games.minijoy.minigames.social.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import kafeen.lib.ads.AdItems;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import panda.contest.earn.dailycash.ui.offers.OffersActivity;

import unnamed.FinishActivityAction;

public abstract class BaseInviteActivity extends q.b.c.h {

    /**
     * Created in onCreate and replaced on each connectivity loss. The connected branch of onResume
     * dismisses it and throws if it is null, so it must exist before the first emission arrives.
     */
    public c.a.a.d internetDialog;
    /**
     * Stays null until the first connected emission. getTimeDialog throws while it is unset; the
     * disconnected branch checks it for null itself.
     */
    public c.a.a.d timeDialog;
    /**
     * Subclasses set this before starting a request. onActivityResult calls it with the returned
     * Uri when request 100 succeeds, and with null in every other case.
     */
    public y.q.b.l<? super Uri, y.l> uriCallback;
    /**
     * Built in onCreate. The ad-config handler fills its loader slots, and each ad method here
     * checks it for null before use.
     */
    public AdManager adManager;
    /**
     * Picasso holds targets only weakly, so this field keeps the remote-image share target alive
     * until its callback fires.
     */
    private c.o.c.c0_2 shareTarget;

    /**
     * Emits true or false for internet reachability using the settings built in the constructor.
     * Each onResume subscribes to it again.
     */
    public final Observable<Boolean> networkObservable;

    /**
     * Lazily created UserViewModel. Nothing is built until getReferralViewModel is first called.
     */
    public final kotlin.Lazy referralViewModel;

    /**
     * Shared by the connectivity subscription and every server-time subscription. onPause clears
     * it rather than disposing it, so it can take new subscriptions on the next onResume.
     */
    public CompositeDisposable disposables;
    public final kotlin.Lazy dataViewModel;

    /**
     * Sets up both view models as ViewModelLazy instances and builds the connectivity Observable.
     * No network request is made here; polling starts only when onResume subscribes.
     */
    public BaseInviteActivity() {
        DefaultFactoryGetter referralFactory = new DefaultFactoryGetter(0, this);
        kotlin.reflect.KClass referralClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        ViewModelStoreGetter referralStore = new ViewModelStoreGetter(0, this);
        this.referralViewModel = new androidx.lifecycle.ViewModelLazy<>(referralClass, referralStore, referralFactory);
        DefaultFactoryGetter dataFactory = new DefaultFactoryGetter(1, this);
        kotlin.reflect.KClass dataClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContestViewModel.class);
        ViewModelStoreGetter dataStore = new ViewModelStoreGetter(1, this);
        this.dataViewModel = new androidx.lifecycle.ViewModelLazy<>(dataClass, dataStore, dataFactory);

        // polls the generate_204 endpoint every 8 seconds and emits only when the state changes
        String host = System.getProperty("connectivity.url", "http://clients3.google.com/generate_204");
        // URI.getPort returns -1 when the URL names no port, so the builder falls back to 80. For
        // example, the default URL has no port and is polled on 80.
        int port = java.net.URI.create(host).getPort();
        // With an initial interval of 0, the first check fires as soon as a subscriber arrives.
        // Each later check waits up to 5000 ms, and only an HTTP 204 reply counts as online.
        InternetObservingSettings settings = InternetObservingSettings.builder()
                .initialInterval(0).interval(8000).host(host).port(port > 0 ? port : 80).timeout(5000).httpResponse(204)
                .errorHandler(new DefaultErrorHandler()).strategy(new WalledGardenInternetObservingStrategy()).build();
        this.networkObservable = ReactiveNetwork.observeInternetConnectivity(settings);
        this.disposables = new CompositeDisposable();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the internal files directory, using the name
     * returned by c.d.b.a.a.s(name, extension) and overwriting any file of that name. Returns null
     * only when the stream cannot be opened. A failing close is printed, and the file is still
     * returned. Callers pass the result to FileProvider and require it to be non-null.
     */
    public static final File saveBitmapToFile(BaseInviteActivity activity, Bitmap bitmap, String name, String extension) {
        File file = new File(activity.getFilesDir(), c.d.b.a.a.s(name, extension));
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("FILE: " + file.getAbsolutePath());
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * When timeDialog is null, this hands the field name to y.q.c.h.l and then throws. Callers may
     * use it only after the connected branch of onResume has assigned the dialog.
     */
    public static final c.a.a.d getTimeDialog(BaseInviteActivity activity) {
        c.a.a.d timeDialog = activity.timeDialog;
        if (timeDialog == null) {
            y.q.c.h.l("timeDialog");
            throw null;
        }

        return timeDialog;
    }

    /**
     * Subclasses return the layout resource that onCreate sets as content before any other setup.
     */
    public abstract int getLayoutId();

    /**
     * The first call creates the ContestViewModel through the lazy; later calls return that same
     * instance.
     */
    public final ContestViewModel getDataViewModel() {
        return (ContestViewModel) this.dataViewModel.getValue();
    }

    public final UserViewModel getReferralViewModel() {
        return (UserViewModel) this.referralViewModel.getValue();
    }

    /**
     * Empty hooks that subclasses may override. No code in this class calls them.
     */
    public void onPrepareUi() {
    }

    public void onGameCategorySelected(GameCategory gameCategory) {
    }

    public void onPostLoad() {
    }

    public void onRefresh() {
    }

    public void openProfile() {
    }

    /**
     * Called at the end of the ad-config handler. It runs even when adManager is null, so
     * subclasses receive it in every case.
     */
    public abstract void onAdConfigLoaded();

    /**
     * Called at the end of onCreate, after the ad_config fetch has been requested. The fetch
     * result arrives separately, through the handler that ends in onAdConfigLoaded.
     */
    public abstract void loadAdConfig();

    /**
     * Bit 2 of mask forces showLoader to false; otherwise showLoader passes through. For example,
     * mask 2 or 3 gives no loader, while mask 0 or 1 keeps the caller's value.
     */
    public static void showInterstitialWithDefaults(BaseInviteActivity activity, AdManager.ShowHandler callback,
            boolean showLoader, int mask) {
        activity.showInterstitial(callback, (mask & 2) != 0 ? false : showLoader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());
        // From here on an internetDialog exists, so the connected branch in onResume can dismiss
        // it without reaching its null check.
        this.internetDialog = new c.a.a.d(this, c.a.a.a.a);

        // analytics client setup
        com.amplitude.api.AmplitudeClient amplitude = com.amplitude.api.Amplitude.getInstance();
        // The key comes from string resources. The server URL can be overridden through a system
        // property, and foreground tracking is attached to the Application.
        String apiKey = this.getResources().getString(R.string.amp_api_key);
        amplitude.initialize(getApplicationContext(), apiKey);
        amplitude.setServerUrl(System.getProperty("amplitude.url", "https://api.amplitude.com/"));
        final Application application = this.getApplication();
        amplitude.enableForegroundTracking(application);

        // Built before the ad-config handler is registered, because that handler fills this
        // manager's loaders.
        this.adManager = new AdManager(this, this, false);
        // makes sure the view model exists
        this.getReferralViewModel();

        // Handles the ad_config result. If the result is a y.g.a, or the string is null or empty,
        // it uses the ad_items string resource instead. The JSON is parsed with Gson into AdItems
        // and stored on the manager, and then one loader is installed for each active app key.
        final class AdConfigLoadedCallback extends y.q.c.i implements y.q.b.l<y.g<? extends String>, y.l> {
            @Override
            public Object e(Object o) { y.g<? extends String> result = (y.g<? extends String>) o;
                Object value = result.j;
                String fallback = BaseInviteActivity.this.getString(R.string.ad_items);
                String json = (String) (value instanceof y.g.a ? fallback : value);
                if (json == null || json.length() == 0) {
                    json = BaseInviteActivity.this.getString(R.string.ad_items);
                }
                AdManager manager = BaseInviteActivity.this.adManager;
                if (manager != null) {
                    AdItems items = new com.google.gson.Gson().fromJson(json, AdItems.class);
                    manager.setAdItems(items);
                    // Inactive keys are dropped first. For example, with FAN active and AD_MOB
                    // inactive, only a FanManager is installed.
                    ArrayList<AdItems.AppKey> activeKeys = new ArrayList<>();
                    for (AdItems.AppKey appKey : items.getAppKeys()) {
                        if (appKey.getActive()) {
                            activeKeys.add(appKey);
                        }
                    }
                    for (AdItems.AppKey key : activeKeys) {
                        // Each known name fills a different AdManager slot. A later active key
                        // with the same name replaces the earlier loader, and unknown names are
                        // skipped.
                        switch (key.getName()) {
                            case "FAN":
                                manager.setFacebookLoader(new FanManager(manager.getContext(), manager.getDebugMode()));
                                continue;
                            case "GG_SDKX":
                                manager.setCallback(new GreedyGameInterstitial(manager.getContext(), key.getKey(), manager.getDebugMode()));
                                continue;
                            case "AD_MOB":
                                manager.setRewardedLoader(new AdMobManager(manager.getContext(), manager.getDebugMode()));
                                continue;
                            case "APPODEAL":
                                manager.setHandler(new AppodealManager(manager.getActivity(), key.getKey(), manager.getDebugMode()));
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                BaseInviteActivity.this.onAdConfigLoaded();
                return y.l.a;
            }

            public AdConfigLoadedCallback() {
                super(1);
            }
        }
        AdConfigLoadedCallback response = new AdConfigLoadedCallback();
        // Requests the remote value. AdConfigCallback wraps the handler above, which receives the
        // result.
        RemoteConfigFetcher.instance.fetchValue("ad_config", new AdConfigCallback(response));
        this.loadAdConfig();
    }

    @Override
    public void onDestroy() {
        // Flushes queued Amplitude events before the activity is destroyed.
        com.amplitude.api.Amplitude.getInstance().uploadEvents();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Subscribes again on every resume. onPause clears the composite, so at most one
        // connectivity subscription is alive per resumed period.
        super.onResume();
        CompositeDisposable disposable = this.disposables;
        Observable<Boolean> observable = this.networkObservable;
        // Emissions are delivered on the main thread because the observer shows and dismisses
        // dialogs.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainThread, "scheduler == null");
        u.c.z.d onNext = new ExitDialogListener() {
            @Override
            public void e(Object o) {
                Boolean conn = (Boolean) o;
                // On connection, the no-internet dialog is dismissed, a "Loading ..." dialog is
                // shown and stored in timeDialog, and the server time is requested.
                if (conn) {
                    c.a.a.d menuItem = BaseInviteActivity.this.internetDialog;
                    if (menuItem == null) {
                        y.q.c.h.l("internetDialog");
                        throw null;
                    }
                    menuItem.dismiss();

                    BaseInviteActivity activity = BaseInviteActivity.this;
                    c.a.a.d dialog = new c.a.a.d(BaseInviteActivity.this, null, 2);
                    c.a.a.d.g(dialog, null, "Loading ...", null, 5);
                    dialog.a(false);
                    dialog.b(true);
                    c.a.a.e_2.x(dialog, new FinishActivityAction(0, this));
                    dialog.show();
                    activity.timeDialog = dialog;
                    // The dialog was assigned just above, so getTimeDialog's null check passes
                    // here.
                    c.a.a.d timeDialog = getTimeDialog(BaseInviteActivity.this);
                    timeDialog.s.setBackgroundResource(R.drawable.bg_layout_trans);

                    CompositeDisposable timeDisposables = BaseInviteActivity.this.disposables;
                    Single<Long> serverTime = TimeFormatter.serverTimeSingle;
                    // retry() resubscribes to the server-time Single after each error. The
                    // subscription joins disposables, so onPause ends it along with the
                    // connectivity stream.
                    Single<Long> single = serverTime.retry().observeOn(Schedulers.io());
                    DismissOnSuccess onSuccess = new DismissOnSuccess<>(this);
                    PrintErrorConsumer onError = PrintErrorConsumer.INSTANCE;
                    timeDisposables.add(single.subscribe(onSuccess, onError));
                } else {
                    // On loss, any time dialog and the previous internetDialog are dismissed
                    // before a fresh no-internet dialog is shown. This keeps a single such dialog
                    // in the field.
                    c.a.a.d timeOuterMenuItem = BaseInviteActivity.this.timeDialog;
                    if (timeOuterMenuItem != null) {
                        timeOuterMenuItem.dismiss();
                    }

                    BaseInviteActivity activity = BaseInviteActivity.this;
                    c.a.a.d previousInternetDialog = BaseInviteActivity.this.internetDialog;
                    if (previousInternetDialog != null) {
                        previousInternetDialog.dismiss();
                    }
                    c.a.a.d menuInnerItem = new c.a.a.d(BaseInviteActivity.this, null, 2);
                    c.a.a.d.g(menuInnerItem, R.string.message_no_internet, null, null, 6);
                    menuInnerItem.a(false);
                    menuInnerItem.b(true);
                    c.a.a.e_2.x(menuInnerItem, new FinishActivityAction(1, this));
                    menuInnerItem.show();
                    activity.internetDialog = menuInnerItem;
                    c.a.a.d innerDialog = BaseInviteActivity.this.internetDialog;
                    if (innerDialog == null) {
                        y.q.c.h.l("internetDialog");
                        throw null;
                    }
                    innerDialog.s.setBackgroundResource(R.drawable.bg_layout_trans);
                }

            }
        };
        // An error on the connectivity stream goes to ThrowableLogger and ends the subscription
        // until the next onResume.
        ThrowableLogger onError = ThrowableLogger.INSTANCE;
        disposable.add(observable.observeOn(mainThread).subscribe(onNext, onError));
    }

    /**
     * The connectivity observer. It shows the no-internet dialog or the time check, and those
     * dialogs reach the activity through it.
     */
    public abstract class ExitDialogListener implements u.c.z.d {
        /**
         * Captures the enclosing activity so that objects handed this listener, such as
         * FinishActivityAction, can reach it.
         */
        public final BaseInviteActivity activity = BaseInviteActivity.this;
    }

    @Override
    public void onPause() {
        // clears the composite disposable
        try {
            // clear() disposes the connectivity and server-time subscriptions but leaves the
            // composite usable for the next onResume.
            this.disposables.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    /**
     * Adds a banner only when adManager exists and a GG_SDKX key has installed a
     * GreedyGameInterstitial through setCallback. Otherwise the layout is left unchanged.
     */
    public final void loadBannerAd(LinearLayout linearLayout) {
        AdManager manager = this.adManager;
        if (manager != null) {
            String ggBnrId = this.getString(R.string.ad_sdkx_bnr);
            if (manager.getCallback() != null) {
                Context context = linearLayout.getContext();
                GGAdview adview = new GGAdview(context);
                adview.setUnitId(ggBnrId);
                adview.setAdsMaxHeight(150);
                try {
                    // A freshly built view has no parent, so it is added. loadAd still runs even
                    // if addView throws.
                    if (adview.getParent() == null) {
                        linearLayout.addView(adview);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                }
                adview.loadAd(new AdEventLogger());
            }
        }

    }

    /**
     * Shows the interstitial and tells the callback once it is over.
     */
    public final void showAdWithCallback(app.ads.AdShowCallback callback, boolean showLoader) {
        // Passes the callback's onComplete as the ShowHandler, so this follows showInterstitial's
        // path with the same showLoader flag.
        this.showInterstitial(callback::onComplete, showLoader);
    }

    /**
     * Runs the rewarded waterfall, then the handler once, whether the ad rewarded, closed or failed.
     */
    public final void runWithRewardedAd(app.ads.AdManager.ShowHandler handler, boolean showLoader) {
        // Without a manager or parsed AdItems, the handler runs at once and no ad is requested.
        AdManager manager = this.adManager;
        if (manager == null || manager.getAdItems() == null) {
            handler.onReady();
            return;
        }
        // A one-element array lets the local class set a flag it cannot reassign as a local
        // variable. It makes sure handler.onReady runs once, even if a reward and a close both
        // arrive.
        final boolean[] ran = {false};
        final class ActionAfterAd implements AdManager.RewardListener {
            private void run() {
                if (!ran[0]) {
                    ran[0] = true;
                    handler.onReady();
                }
            }
            @Override public void onReward(double reward) { run(); }
            @Override public void onAdFailed() { run(); }
            @Override public void onAdClosed() { run(); }
        }
        // Passes the ContestViewModel to q.i.b.e_2.E and hands the result, together with a lambda,
        // to u.c.b0.a.C. The lambda calls the suspend method showRewardedAd with an ActionAfterAd
        // listener and its continuation.
        u.c.b0.a.C(q.i.b.e_2.E(getDataViewModel()), null, null,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> manager.showRewardedAd(new ActionAfterAd(), continuation), 3, null);
    }

    /**
     * Opens the offer wall: apps to install from Google Play for coins.
     */
    public void startGPlayOffers() {
        // Starts OffersActivity with an explicit Intent; no result comes back to this activity.
        this.startActivity(new Intent(this, OffersActivity.class));
    }

    public final void showInterstitial(AdManager.ShowHandler callback, final boolean showLoader) {
        // Both operands are the same literal, so this branch is taken. The callback, if non-null,
        // runs at once, and no loader or ad request follows.
        if (Objects.equals("minigames", "minigames")) {
            if (callback != null) {
                callback.onReady();
            }

        } else {
            System.out.println("SHOW INTR ADDDDD.............");
            if (this.adManager == null) {
                if (callback != null) {
                    callback.onReady();
                }

            } else {
                System.out.println("SHOW INTR ADDDDD............. 2");
                c.a.a.d loader = new c.a.a.d(this, c.a.a.a.a);
                c.a.a.e_2.g(loader, R.layout.layout_loader, null, false, false, false, false, 62);
                loader.a(false);
                loader.b(false);
                loader.s.setBackgroundResource(R.drawable.bg_layout_trans);

                if (showLoader) {
                    loader.show();
                }

                final y.q.c.q_2 dismissed = new y.q.c.q_2();
                dismissed.j = false;
                AdManager manager = this.adManager;
                if (manager != null) {
                    String ggIntrId = this.getString(R.string.ad_sdkx_intr);
                    AdManager.ShowHandler listener = new OnceDismissListener(loader, dismissed, callback);
                    try {
                        Looper looper = Looper.myLooper();
                        Objects.requireNonNull(looper);
                        Handler handler = new Handler(looper);
                        CallbackRunner timeout = new CallbackRunner(listener);
                        handler.postDelayed(timeout, 5000L);
                        GreedyGameInterstitial ggSdkxAds = manager.getCallback();
                        if (ggSdkxAds != null) {
                            ggSdkxAds.loadAd(ggIntrId, new SdkxStatusHandler(listener, handler, timeout));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onReady();
                    }
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is interpreted. For it, resultCode -1 (RESULT_OK) hands data's
        // Uri, which may be null, to uriCallback and returns early. Every other outcome, including
        // other request codes, ends by calling uriCallback with null.
        super.onActivityResult(requestCode, resultCode, data);
        String var4 = "RESULT CODE: " + resultCode + "     REQ_CODE: " + requestCode;
        System.out.println(var4);
        if (requestCode == 100) {
            if (resultCode == -1) {
                y.q.b.l<? super Uri, y.l> callback = this.uriCallback;
                if (callback != null) {
                    callback.e(data != null ? data.getData() : null);
                }
                return;
            }

            // Result code 64 reads an error text from the "extra.error" extra and passes it to
            // u.c.b0.a.l0, using "Unknown Error!" when the extra is absent. Any other non-OK code
            // passes "Task Cancelled" to u.c.b0.a.n0.
            if (resultCode != 64) {
                u.c.b0.a.n0(this, "Task Cancelled", 0);
            } else {
                String innerBtnMsg = data != null ? data.getStringExtra("extra.error") : null;
                u.c.b0.a.l0(this, innerBtnMsg == null ? "Unknown Error!" : innerBtnMsg, 0);
            }
        }

        y.q.b.l<? super Uri, y.l> callback = this.uriCallback;
        if (callback != null) {
            callback.e(null);
        }
    }

    /**
     * Requires a user session; without one it only passes a prompt to u.c.b0.a.o0. With a session
     * it logs a REFERRAL event, obtains a referral code, and hands it to ReferralCodeCallback,
     * which builds the invite and starts the share.
     */
    public void inviteReferral() {
        if (this.getReferralViewModel().hasUserSession()) {
            String userId = getReferralViewModel().getUserId();
            // A missing id is logged as UNKNOWN so the click event is still recorded.
            if (userId == null) {
                userId = "UNKNOWN";
            }

            y.f[] params = new y.f[2];
            params[0] = new y.f<>("user_id", userId);
            params[1] = new y.f<>("action", "REFER_CLICKED");
            u.c.b0.a.G("REFERRAL", y.m.c_2.g(params));

            UserViewModel quizReferralViewModel = this.getReferralViewModel();
            final class ReferralCodeCallback extends y.q.c.i implements y.q.b.l<y.g<? extends String>, y.l> {
                @Override
                public Object e(Object o) { y.g<? extends String> result = (y.g<? extends String>) o;
                    Object value = result.j;
                    // A y.g.a(value) that is not null makes this pass the failure message to
                    // u.c.b0.a.m0. The share below runs only when the value is not a y.g.a.
                    if (y.g.a(value) != null) {
                        u.c.b0.a.m0(BaseInviteActivity.this, "Unable to create your referral code !!!", 0, 4);
                    }
                    if (!(value instanceof y.g.a)) {
                        String referralCode = (String) value;
                        String inviteText = c.d.b.a.a.v(new StringBuilder()
                                .append("Hey!I just got Rs. 20 in my Wallet!!\ud83d\udcb5\ud83d\udcb5\ud83d\udcb0\ud83d\udcb0\n")
                                .append("My Referral Code is : ").append(referralCode).append('\n')
                                .append("Download the app from the link below, enter my Referral code and Start Earning\n"),
                                "\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\u2b07\ufe0f\n",
                                "?dist=_pstore&action=invite");
                        Bitmap inviteBitmap = BitmapFactory.decodeResource(BaseInviteActivity.this.getResources(),
                                R.mipmap.img_invite);
                        BaseInviteActivity activity = BaseInviteActivity.this;
                        File inviteFile = saveBitmapToFile(activity, inviteBitmap, "img_invite", ".jpg");
                        // If the image could not be written, this throws NullPointerException
                        // before any share starts.
                        Objects.requireNonNull(inviteFile);
                        // The authority must match a FileProvider declared for this app; otherwise
                        // getUriForFile throws IllegalArgumentException.
                        Uri imageUri = FileProvider.getUriForFile(activity, "games.minijoy.minigames.social.provider", inviteFile);
                        System.out.println(imageUri.toString());
                        try {
                            // The intent is limited to one package. If that package is missing,
                            // startActivity throws ActivityNotFoundException, and the fallback
                            // opens a text-only chooser without calling trackInvite.
                            Intent shareIntent = BaseInviteActivity.this.createShareIntent(inviteText, imageUri);
                            BaseInviteActivity.this.startActivity(shareIntent);
                            TextHelper.trackInvite(BaseInviteActivity.this.getReferralViewModel());
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Intent textIntent = new Intent("android.intent.action.SEND");
                            textIntent.setType("text/plain");
                            textIntent.putExtra("android.intent.extra.TEXT", inviteText);
                            BaseInviteActivity.this.startActivity(Intent.createChooser(textIntent, "Invite Using ..."));
                        }
                    }
                    return y.l.a;
                }

                public ReferralCodeCallback() {
                    super(1);
                }
            }
            ReferralCodeCallback responseCallback = new ReferralCodeCallback();

            // A missing or empty stored code counts as none, so a new code is derived.
            UserProfile profile = quizReferralViewModel.getUserProfile();
            String existingCode = profile != null ? profile.getReferralCode() : null;
            if (existingCode == null || existingCode.length() == 0) {
                String codeUserId = quizReferralViewModel.getUserId();
                Objects.requireNonNull(codeUserId);
                // hashUserId derives the code from the user id, and the code is written to the
                // referralCode field. Both the success and failure listeners wrap the same
                // StringResultForwarder, built from responseCallback and newCode.
                String newCode = quizReferralViewModel.hashUserId(codeUserId);
                String documentUserId = quizReferralViewModel.getUserId();
                Objects.requireNonNull(documentUserId);
                StringResultForwarder saveResponse = new StringResultForwarder(responseCallback, newCode);
                Task<Void> updateTask = FirestoreCollections.usersCollection.document(documentUserId)
                        .update("referralCode", newCode);
                VoidSuccessResumerA successListener = new VoidSuccessResumerA<>(saveResponse);
                Executor executor = c.h.b.d.l.l.a;
                updateTask.addOnSuccessListener(executor, successListener);
                updateTask.addOnFailureListener(executor, new FailureResumerB(saveResponse));
            } else {
                // An existing code is wrapped in a y.g and passed to the callback directly, on the
                // calling thread, with no Firestore write.
                UserProfile savedProfile = quizReferralViewModel.getUserProfile();
                String savedCode = savedProfile != null ? savedProfile.getReferralCode() : null;
                Objects.requireNonNull(savedCode);
                responseCallback.e(new y.g<>(savedCode));
            }
        } else {
            u.c.b0.a.o0(this, "Please verify to Invite And Earn !!!", 0, 4);
        }

    }

    /**
     * When isLocal is true, imageUrl is treated as a file path and shared through FileProvider.
     * Otherwise Picasso loads it, and the bitmap is saved to its own file before sharing.
     */
    public void shareImage(final String title, String imageUrl, boolean isLocal) {
        if (isLocal) {
            Uri imageUri = FileProvider.getUriForFile(this, "games.minijoy.minigames.social.provider", new File(imageUrl));
            String shareText = c.d.b.a.a.B("IMAGE; ").append(imageUri != null ? imageUri.getHost() : null).append(' ')
                    .append(imageUri != null ? imageUri.getPath() : null).toString();
            System.out.println(shareText);
            String sharableText = title + "\n?dist=_pstore&action=share";
            Intent shareIntent = this.createShareIntent(sharableText, imageUri);

            // Any exception from starting the chooser gets the not-found message and a Crashlytics
            // log line. trackInvite runs only when the chooser starts.
            try {
                this.startActivity(Intent.createChooser(shareIntent, "Share ..."));
                TextHelper.trackInvite(this.getReferralViewModel());
            } catch (Exception e) {
                u.c.b0.a.m0(this, "WhatsApp Application Not Found !!!", 0, 4);
                FirebaseCrashlytics.getInstance().log("Whatsapp not found !!!");
                e.printStackTrace();
            }
        } else {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl);
            c.o.c.c0_2 target = new c.o.c.c0_2() {
                // Empty, so a call here shares nothing and shows no message.
                @Override
                public void a(Exception error, Drawable placeHolderDrawable) {
                }

                @Override
                public void b(Bitmap imageBitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                    BaseInviteActivity activity = BaseInviteActivity.this;
                    Objects.requireNonNull(imageBitmap);
                    // currentTimeMillis in the name gives each remote share its own file in the
                    // files directory.
                    File imageFile = saveBitmapToFile(activity, imageBitmap, "share_image_" + System.currentTimeMillis(), ".jpg");
                    Objects.requireNonNull(imageFile);
                    Uri imageUri = FileProvider.getUriForFile(activity, "games.minijoy.minigames.social.provider", imageFile);
                    String sharableText = title + "\n?dist=_pstore&action=share";
                    Intent shareIntent = BaseInviteActivity.this.createShareIntent(sharableText, imageUri);
                    BaseInviteActivity.this.startActivity(Intent.createChooser(shareIntent, "Share ..."));
                    TextHelper.trackInvite(BaseInviteActivity.this.getReferralViewModel());
                }
            };

            // loads the image into the target, using the memory cache when possible
            this.shareTarget = target;
            // The target is held by the shareTarget field set just above; if the image is already
            // in Picasso's memory cache, the callback can run before this call returns.
            request.into(target);
        }
    }

    public final Intent createShareIntent(String text, Uri imageUri) {
        Intent intent = new Intent();
        intent.setPackage("com.whatsapp");
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.STREAM", imageUri);
        intent.setType("image/*");
        intent.addFlags(1);
        return intent;
    }
}
