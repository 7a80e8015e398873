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
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import c.h.b.d.l.j0;
import c.o.c.g0;

import com.greedygame.core.adview.GGAdview;

import ads.mediation.config.remote.AwesomeService;
import ads.mediation.core.AdManager;
import ads.mediation.core.BannerAdLoadListener;
import ads.mediation.core.InterstitialLoadListener;
import ads.mediation.core.InterstitialTimeout;
import ads.mediation.core.AdMobAds;
import ads.mediation.core.AppodealAds;
import ads.mediation.core.FanAds;
import ads.mediation.core.GGSdkxAds;
import app.clock.TimeFormatter;
import app.backend.firestore.FirestoreCollections;
import app.backend.firestore.listeners.ReferralUpdateFailureListener;
import app.backend.firestore.listeners.ReferralUpdateSuccessListener;
import app.claim.TextHelper;
import app.contest.list.ContestViewModel;
import app.claim.ui.user.AdConfigCallback;
import app.user.merge.QuizViewModel;
import app.claim.ui.user.ReferralCodeResponse;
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
import java.util.concurrent.TimeUnit;

import kafeen.lib.ads.AdItems;

import u.c.z.e_2;
import unnamed.DialogButtonAction;

public abstract class BaseInviteActivity extends q.b.c.h {

    public c.a.a.d internetDialog;
    public c.a.a.d timeDialog;
    public y.q.b.l<? super Uri, y.l> uriCallback;
    public AdManager adManager;

    public final u.c.m<Boolean> networkObservable;

    public final y.c_2 referralViewModel;

    public u.c.w.a disposables;
    public final y.c_2 dataViewModel;

    public BaseInviteActivity() {
        DefaultFactoryGetter referralFactory = new DefaultFactoryGetter(0, this);
        y.u.b referralClass = y.q.c.u_2.a(QuizViewModel.class);
        ViewModelStoreGetter referralStore = new ViewModelStoreGetter(0, this);
        this.referralViewModel = new q.r.b0_2<>(referralClass, referralStore, referralFactory);
        DefaultFactoryGetter dataFactory = new DefaultFactoryGetter(1, this);
        y.u.b dataClass = y.q.c.u_2.a(ContestViewModel.class);
        ViewModelStoreGetter dataStore = new ViewModelStoreGetter(1, this);
        this.dataViewModel = new q.r.b0_2<>(dataClass, dataStore, dataFactory);

        // polls the generate_204 endpoint every 8 seconds and emits only when the state changes
        c.g.c.a.a.a.a.a.a.a errorHandler = new c.g.c.a.a.a.a.a.a.a();
        c.g.c.a.a.a.a.a.b.b strategy = new c.g.c.a.a.a.a.a.b.b();
        c.g.b.a.h.b(strategy, "strategy == null");
        c.g.b.a.h.a(8000, "intervalInMs is not a positive number");
        c.g.b.a.h.a(80, "port is not a positive number");
        c.g.b.a.h.a(5000, "timeoutInMs is not a positive number");
        c.g.b.a.h.b(errorHandler, "errorHandler is null");
        c.g.b.a.h.b(204, "httpResponse is null");
        c.g.b.a.h.a(204, "httpResponse is not a positive number");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        u.c.p_2 scheduler = u.c.c0.a.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        long initialDelay = Math.max(0L, 0);
        long period = Math.max(0L, 8000);
        u.c.a0.e.e.g interval = new u.c.a0.e.e.g(initialDelay, period, unit, scheduler);
        c.g.c.a.a.a.a.a.b.a connectivityCheck = new c.g.c.a.a.a.a.a.b.a(strategy,
                "http://clients3.google.com/generate_204", 80, 5000, 204, errorHandler);
        u.c.a0.e.e.i checks = new u.c.a0.e.e.i<>(interval, connectivityCheck);
        e_2 identity = u.c.a0.b.a.a_4;
        u.c.z.c_2 equality = u.c.a0.b.b.a;
        u.c.a0.e.e.c_2 observe_3 = new u.c.a0.e.e.c_2<>(checks, identity, equality);
        this.networkObservable = observe_3;
        this.disposables = new u.c.w.a();
    }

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

    public static final c.a.a.d getTimeDialog(BaseInviteActivity activity) {
        c.a.a.d timeDialog = activity.timeDialog;
        if (timeDialog == null) {
            y.q.c.h.l("timeDialog");
            throw null;
        }

        return timeDialog;
    }

    public abstract int getLayoutId();

    public final ContestViewModel getDataViewModel() {
        return (ContestViewModel) this.dataViewModel.getValue();
    }

    public final QuizViewModel getReferralViewModel() {
        return (QuizViewModel) this.referralViewModel.getValue();
    }

    public void onPrepareUi() {
    }

    public void onGameCategorySelected(GameCategory gameCategory) {
    }

    public void onPostLoad() {
    }

    public void onRefresh() {
    }

    public abstract void onAdConfigLoaded();

    public abstract void loadAdConfig();

    public static void showInterstitialWithDefaults(BaseInviteActivity activity, AdManager.AdListener callback,
            boolean showLoader, int mask) {
        activity.showInterstitial(callback, (mask & 2) != 0 ? false : showLoader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());
        this.internetDialog = new c.a.a.d(this, c.a.a.a.a);

        // analytics client setup
        c.c.a.f amplitude = c.c.a.b.a();
        String apiKey = this.getResources().getString(R.string.amp_api_key);
        synchronized (amplitude) {
            if (c.c.a.t_2.d(apiKey)) {
                Log.e(c.c.a.f.N, "Argument apiKey cannot be null or blank in initialize()");
            } else {
                Context context = amplitude.a_4 = getApplicationContext();
                amplitude.d = apiKey;
                amplitude.c_4 = c.c.a.p_2.z(context, amplitude.e);
                amplitude.n = c.c.a.t_2.d(null) ? "Android" : null;
                amplitude.k(new c.c.a.a(amplitude, this, null, amplitude));
            }
        }
        final Application application = this.getApplication();
        if (!amplitude.D && amplitude.a("enableForegroundTracking()")) {
            application.registerActivityLifecycleCallbacks(new c.c.a.c_2(amplitude));
        }

        this.adManager = new AdManager(this, this, false);
        // makes sure the view model exists
        this.getReferralViewModel();

        final class AdConfigLoadedCallback extends y.q.c.i implements y.q.b.l<y.g<? extends String>, y.l> {
            @Override
            public y.l e(y.g<? extends String> result) {
                Object value = result.j;
                String fallback = BaseInviteActivity.this.getString(R.string.ad_items);
                String json = (String) (value instanceof y.g.a ? fallback : value);
                if (json == null || json.length() == 0) {
                    json = BaseInviteActivity.this.getString(R.string.ad_items);
                }
                AdManager manager = BaseInviteActivity.this.adManager;
                if (manager != null) {
                    AdItems items = (AdItems) new c.h.g.i().c(json, AdItems.class);
                    manager.adItems = items;
                    ArrayList<AdItems.AppKey> activeKeys = new ArrayList<>();
                    for (AdItems.AppKey appKey : items.getAppKeys()) {
                        if (appKey.getActive()) {
                            activeKeys.add(appKey);
                        }
                    }
                    for (AdItems.AppKey key : activeKeys) {
                        switch (key.getName()) {
                            case "FAN":
                                manager.fanAds = new FanAds(manager.context, manager.testMode);
                                continue;
                            case "GG_SDKX":
                                manager.ggSdkxAds = new GGSdkxAds(manager.context, key.getKey(), manager.testMode);
                                continue;
                            case "AD_MOB":
                                manager.adMobAds = new AdMobAds(manager.context, manager.testMode);
                                continue;
                            case "APPODEAL":
                                manager.appodealAds = new AppodealAds(manager.activity, key.getKey(), manager.testMode);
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
        AwesomeService.instance.fetchValue("ad_config", new AdConfigCallback(response));
        this.loadAdConfig();
    }

    @Override
    public void onDestroy() {
        c.c.a.f amplitude = c.c.a.b.a();
        if (amplitude.a("uploadEvents()")) {
            c.c.a.u_2 worker = amplitude.L;
            c.c.a.d upload = new c.c.a.d(amplitude);
            worker.b();
            worker.j.post(upload);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        u.c.w.a disposable = this.disposables;
        u.c.m<Boolean> observable = this.networkObservable;
        u.c.p_2 mainThread = u.c.v.a.a.a_4;
        Objects.requireNonNull(mainThread, "scheduler == null");
        int bufferSize = u.c.e_2.j;
        u.c.a0.b.b.b(bufferSize, "bufferSize");
        u.c.z.d onNext = new u.c.z.d() {
            @Override
            public void e(Object o) {
                Boolean conn = (Boolean) o;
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
                    c.a.a.e_2.x(dialog, new DialogButtonAction(0, this));
                    dialog.show();
                    activity.timeDialog = dialog;
                    c.a.a.d timeDialog = getTimeDialog(BaseInviteActivity.this);
                    timeDialog.s.setBackgroundResource(R.drawable.bg_layout_trans);

                    u.c.w.a timeDisposables = BaseInviteActivity.this.disposables;
                    u.c.q_2 serverTime = TimeFormatter.serverTime;
                    u.c.e_2 flowable = serverTime instanceof u.c.a0.c.b
                            ? ((u.c.a0.c.b) serverTime).c()
                            : new u.c.a0.e.f.g<>(serverTime);
                    u.c.z.f alwaysRetry = u.c.a0.b.a.f;
                    u.c.a0.e.b.t_2 retried = new u.c.a0.e.b.t_2<>(flowable, Long.MAX_VALUE, alwaysRetry);
                    u.c.q_2 single = new u.c.a0.e.b.w_2<>(retried, null).d(u.c.c0.a.b);
                    DismissOnSuccess onSuccess = new DismissOnSuccess<>(this);
                    TimeErrorConsumer onError = TimeErrorConsumer.INSTANCE;
                    u.c.a0.d.e_2 singleTimerObserver = new u.c.a0.d.e_2<>(onSuccess, onError);
                    single.a(singleTimerObserver);
                    timeDisposables.c(singleTimerObserver);
                } else {
                    c.a.a.d timeOuterMenuItem = BaseInviteActivity.this.timeDialog;
                    if (timeOuterMenuItem != null) {
                        timeOuterMenuItem.dismiss();
                    }

                    BaseInviteActivity activity = BaseInviteActivity.this;
                    c.a.a.d menuInnerItem = new c.a.a.d(BaseInviteActivity.this, null, 2);
                    c.a.a.d.g(menuInnerItem, R.string.message_no_internet, null, null, 6);
                    menuInnerItem.a(false);
                    menuInnerItem.b(true);
                    c.a.a.e_2.x(menuInnerItem, new DialogButtonAction(1, this));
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
        NetworkErrorConsumer onError = NetworkErrorConsumer.INSTANCE;
        u.c.z.a onComplete = u.c.a0.b.a.c_4;
        u.c.z.d onSubscribe = u.c.a0.b.a.d;
        u.c.a0.d.g lst = new u.c.a0.d.g<>(onNext, onError, onComplete, onSubscribe);
        try {
            if (mainThread instanceof u.c.a0.g.m) {
                observable.e(lst);
            } else {
                u.c.p_2.c_2 worker = mainThread.a();
                observable.e(new u.c.a0.e.e.j<>(lst, worker, false, bufferSize));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            c.s.a.a.o(e);
            u.c.b0.a.V(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposable.c(lst);
    }

    @Override
    public void onPause() {
        // clears the composite disposable
        clear:
        {
            try {
                u.c.w.a disposable = this.disposables;
                if (!disposable.k) {
                    u.c.a0.j.h<u.c.w.b> items;
                    synchronized (disposable) {
                        if (disposable.k) {
                            break clear;
                        }
                        items = disposable.j;
                        disposable.j = null;
                    }
                    disposable.d(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onPause();
    }

    public final void loadBannerAd(LinearLayout linearLayout) {
        AdManager manager = this.adManager;
        if (manager != null) {
            String ggBnrId = this.getString(R.string.ad_sdkx_bnr);
            if (manager.ggSdkxAds != null) {
                Context context = linearLayout.getContext();
                GGAdview adview = new GGAdview(context);
                adview.setUnitId(ggBnrId);
                adview.setAdsMaxHeight(150);
                try {
                    if (adview.getParent() == null) {
                        linearLayout.addView(adview);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                }
                adview.l(new BannerAdLoadListener());
            }
        }

    }

    public final void showInterstitial(AdManager.AdListener callback, final boolean showLoader) {
        if (Objects.equals("minigames", "minigames")) {
            if (callback != null) {
                callback.onFinished();
            }

        } else {
            System.out.println("SHOW INTR ADDDDD.............");
            if (this.adManager == null) {
                if (callback != null) {
                    callback.onFinished();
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
                    AdManager.AdListener listener = new OnceDismissListener(loader, dismissed, callback);
                    try {
                        Looper looper = Looper.myLooper();
                        Objects.requireNonNull(looper);
                        Handler handler = new Handler(looper);
                        InterstitialTimeout timeout = new InterstitialTimeout(listener);
                        handler.postDelayed(timeout, 5000L);
                        GGSdkxAds ggSdkxAds = manager.ggSdkxAds;
                        if (ggSdkxAds != null) {
                            ggSdkxAds.showInterstitial(ggIntrId, new InterstitialLoadListener(listener, handler, timeout));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFinished();
                    }
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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

    public void inviteReferral() {
        if (this.getReferralViewModel().isUserVerified()) {
            String userId = getReferralViewModel().getUserId();
            if (userId == null) {
                userId = "UNKNOWN";
            }

            y.f[] params = new y.f[2];
            params[0] = new y.f<>("user_id", userId);
            params[1] = new y.f<>("action", "REFER_CLICKED");
            u.c.b0.a.G("REFERRAL", y.m.c_2.g(params));

            QuizViewModel quizReferralViewModel = this.getReferralViewModel();
            final class ReferralCodeCallback extends y.q.c.i implements y.q.b.l<y.g<? extends String>, y.l> {
                @Override
                public y.l e(y.g<? extends String> result) {
                    Object value = result.j;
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
                        Objects.requireNonNull(inviteFile);
                        Uri imageUri = FileProvider.getUriForFile(activity, "games.minijoy.minigames.social.provider", inviteFile);
                        System.out.println(imageUri.toString());
                        try {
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

            UserProfile profile = quizReferralViewModel.getUserProfile();
            String existingCode = profile != null ? profile.getReferralCode() : null;
            if (existingCode == null || existingCode.length() == 0) {
                String codeUserId = quizReferralViewModel.getUserId();
                Objects.requireNonNull(codeUserId);
                String newCode = quizReferralViewModel.generateReferralCode(codeUserId);
                String documentUserId = quizReferralViewModel.getUserId();
                Objects.requireNonNull(documentUserId);
                ReferralCodeResponse saveResponse = new ReferralCodeResponse(responseCallback, newCode);
                c.h.b.d.l.j<Void> updateTask = FirestoreCollections.userCollection.n(documentUserId)
                        .d("referralCode", newCode);
                ReferralUpdateSuccessListener successListener = new ReferralUpdateSuccessListener<>(saveResponse);
                j0 taskImpl = (j0) updateTask;
                Executor executor = c.h.b.d.l.l.a;
                taskImpl.g(executor, successListener);
                taskImpl.e(executor, new ReferralUpdateFailureListener(saveResponse));
            } else {
                UserProfile savedProfile = quizReferralViewModel.getUserProfile();
                String savedCode = savedProfile != null ? savedProfile.getReferralCode() : null;
                Objects.requireNonNull(savedCode);
                responseCallback.e(new y.g<>(savedCode));
            }
        } else {
            u.c.b0.a.o0(this, "Please verify to Invite And Earn !!!", 0, 4);
        }

    }

    public void shareImage(final String title, String imageUrl, boolean isLocal) {
        if (isLocal) {
            Uri imageUri = FileProvider.getUriForFile(this, "games.minijoy.minigames.social.provider", new File(imageUrl));
            String shareText = c.d.b.a.a.B("IMAGE; ").append(imageUri != null ? imageUri.getHost() : null).append(' ')
                    .append(imageUri != null ? imageUri.getPath() : null).toString();
            System.out.println(shareText);
            String sharableText = title + "\n?dist=_pstore&action=share";
            Intent shareIntent = this.createShareIntent(sharableText, imageUri);

            try {
                this.startActivity(Intent.createChooser(shareIntent, "Share ..."));
                TextHelper.trackInvite(this.getReferralViewModel());
            } catch (Exception e) {
                u.c.b0.a.m0(this, "WhatsApp Application Not Found !!!", 0, 4);
                c.h.e.s.d.a().b("Whatsapp not found !!!");
                e.printStackTrace();
            }
        } else {
            c.o.c.x_2 request = c.o.c.t_2.d().e(imageUrl);
            c.o.c.c0_2 target = new c.o.c.c0_2() {
                @Override
                public void a(Exception error, Drawable placeHolderDrawable) {
                }

                @Override
                public void b(Bitmap imageBitmap, c.o.c.t_2.d from) {
                    BaseInviteActivity activity = BaseInviteActivity.this;
                    Objects.requireNonNull(imageBitmap);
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
            long nanoTime = System.nanoTime();
            g0.a();
            c.o.c.w_2.b requestData = request.b;
            if (requestData.a == null && requestData.b == 0) {
                c.o.c.t_2 picasso = request.a;
                picasso.a(target);
                request.b();
            } else {
                c.o.c.w_2 builtRequest = request.a(nanoTime);
                String requestKey = g0.b(builtRequest);
                if (c.o.c.q_2.e(0)) {
                    Bitmap cachedBitmap = request.a.f(requestKey);
                    if (cachedBitmap != null) {
                        c.o.c.t_2 picasso = request.a;
                        picasso.a(target);
                        BaseInviteActivity activity = this;
                        Objects.requireNonNull(cachedBitmap);
                        File imageFile = saveBitmapToFile(activity, cachedBitmap, "share_image_" + System.currentTimeMillis(), ".jpg");
                        Objects.requireNonNull(imageFile);
                        Uri imageUri = FileProvider.getUriForFile(activity, "games.minijoy.minigames.social.provider", imageFile);
                        String sharableText = title + "\n?dist=_pstore&action=share";
                        Intent shareIntent = this.createShareIntent(sharableText, imageUri);
                        this.startActivity(Intent.createChooser(shareIntent, "Share ..."));
                        TextHelper.trackInvite(this.getReferralViewModel());
                        return;
                    }
                }
                request.b();
                c.o.c.d0_2 targetAction = new c.o.c.d0_2(request.a, target, builtRequest, 0, 0, null, requestKey,
                        request.d_4, 0);
                request.a.c(targetAction);
            }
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
