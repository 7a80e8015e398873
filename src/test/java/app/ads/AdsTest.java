/*
 * Drives the app's ad layer through a MainActivity under Robolectric, with LocalServers and
 * StartApp preparing a fresh device before each test. The tests cover four paths. The remote ad
 * config builds a loader for each active network and falls back to built-in items when it is
 * blanked. The rewarded waterfall runs its action once after the networks fail or when none is
 * active. The ad SDK's ANR handler files one report per blocked stretch. Banner and grid slots
 * carry the float-0001 unit and end in no fill. Every test acts on the shared main field, which
 * startMain returns only once its ad items are parsed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import ad.model.AdWrapper;
import app.ads.processor.ReportStore;
import app.ads.unit.BidInitHandler;
import app.anr.report.CrashReporter;
import app.anr.report.ReportField;
import app.anr.report.value.ReportValue;
import app.data.model.GameCategory;
import app.quiz.base.QuizAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.adview.modals.UnitConfig;
import com.greedygame.core.mediation.FillType;
import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.BidResponse;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.core.network.model.responses.TemplateMeta;
import com.greedygame.core.adview.GGAdview;
import games.minijoy.minigames.social.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kafeen.lib.ads.AdItems;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import app.value.ValueHolder;
import sdk.ads.core.unit.listeners.AdRequestListener;
import panda.contest.earn.dailycash.LocalServers;
import panda.contest.earn.dailycash.StartApp;
import panda.contest.earn.dailycash.ui.MainActivity;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModelTest;

/** The app's ad config and rewarded waterfall over the served AdMob and Audience Network SDKs, with no ad server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdsTest {
    /**
     * Started anew by start before each test; the waterfall, dialog and grid checks all act on
     * this activity and its adManager.
     */
    private MainActivity main;

    /**
     * Order matters: LocalServers.shared sets the system properties that point the app at local
     * endpoints, and createProviders clears the Firebase state of the previous test, both before
     * the activity starts.
     */
    @Before
    public void start() throws Exception {
        LocalServers.shared();
        StartApp.createProviders();
        main = startMain();
    }

    /**
     * Used by start and again after the config is blanked, so both activities are read only once
     * parsing has produced their items.
     */
    private static MainActivity startMain() throws Exception {
        MainActivity activity = panda.contest.earn.dailycash.ui.MainActivityTest.startHome();
        // runUntil polls until getAdItems is non-null, so callers never see an ad manager whose
        // items are still missing.
        UserViewModelTest.runUntil(() -> activity.adManager.getAdItems() != null);
        return activity;
    }

    @Test
    public void theAdConfigSetsUpEachActiveNetworkAndFallsBackToTheBuiltInItemsWhenEmpty() throws Exception {
        // These checks read the served config: its first rewarded entry is the Audience Network
        // test unit, and its active networks give a rewarded loader, a Facebook loader and a
        // callback, while the handler stays null.
        AdManager manager = main.adManager;
        assertEquals("test-fan-rewarded", manager.getAdItems().getRwd().get(0).getAdId());
        assertNotNull(manager.getRewardedLoader());
        assertNotNull(manager.getFacebookLoader());
        assertNotNull(manager.getCallback());
        assertNull(manager.getHandler());

        // The private active map is reached by reflection so ad_config can be blanked in place;
        // put returns the served value, which the finally block writes back so that later tests
        // see it again.
        @SuppressWarnings("unchecked")
        Map<String, String> active = (Map<String, String>) field(FirebaseRemoteConfig.getInstance(), "active");
        String served = active.put("ad_config", "");
        try {
            // A second activity started after the blanking parses an empty config, so it gets the
            // built-in items with their four app keys, and neither network loader nor the callback
            // is built.
            AdManager fallback = startMain().adManager;
            assertEquals(4, fallback.getAdItems().getAppKeys().size());
            assertNull(fallback.getRewardedLoader());
            assertNull(fallback.getFacebookLoader());
            assertNull(fallback.getCallback());
        } finally {
            active.put("ad_config", served);
        }
    }

    /**
     * Looks only at fields declared on the owner's runtime class, not on its superclasses;
     * setAccessible lets a private field be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * With no ad filled, the watch-video button still pays out: it shows the toast, and the
     * balance becomes exactly 500 above the value read before the click.
     */
    @Test
    public void watchVideoWithNoAdGoesOnWithTheCoinsItsCodeGives() throws Exception {
        long coins = main.getReferralViewModel().getCurrentUser().getCoins();
        main.findViewById(R.id.ll_coins).performClick();
        StartApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
        UserViewModelTest.runUntil(() -> "Great !!!, You got 500 .".equals(ShadowToast.getTextOfLatestToast()));
        UserViewModelTest.runUntil(() -> main.getReferralViewModel().getCurrentUser().getCoins() == coins + 500);
    }

    /** Runs the app's rewarded waterfall over these rewarded entries before an action, and counts the action's runs. */
    private int[] waterfall(String rwd) {
        // Swaps in items parsed from JSON with no app keys and the given rwd array; runs is a
        // one-element array so that the lambda can increment it.
        main.adManager.setAdItems(new com.google.gson.Gson().fromJson("{\"appKeys\":[],\"rwd\":" + rwd + "}", AdItems.class));
        int[] runs = {0};
        main.runWithRewardedAd(() -> runs[0]++, false);
        return runs;
    }

    @Test
    public void theWaterfallTriesActiveNetworksByPriorityFallsThroughAndRunsTheActionOnce() throws Exception {
        // Audience Network fails at once; AdMob's request ends at its 60-second timeout
        int[] runs = waterfall("[{\"name\":\"AD_MOB\",\"adId\":\"test-rewarded\",\"active\":true,\"priority\":2},"
                + "{\"name\":\"APPODEAL\",\"adId\":\"x\",\"active\":false,\"priority\":0},"
                + "{\"name\":\"FAN\",\"adId\":\"test-fan-rewarded\",\"active\":true,\"priority\":1}]");
        // After the first settle the Audience Network entry has failed but AdMob's request is
        // still open, so the action has not run and LOAD_FAILED's code reads -1.
        StartApp.settle();
        assertEquals(0, runs[0]);
        assertEquals(-1, (int) AdManager.AdStatus.LOAD_FAILED.getCode());
        // Moving the main looper's clock 61 s passes AdMob's 60-second timeout, which ends the
        // last active network, so the action runs once and the code reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        StartApp.settle();
        assertEquals(1, runs[0]);
        assertEquals(0, (int) AdManager.AdStatus.LOAD_FAILED.getCode());

        // an empty ad id counts as a failed load, and no active network at all still runs the action
        runs = waterfall("[{\"name\":\"FAN\",\"adId\":\"\",\"active\":true,\"priority\":1}]");
        StartApp.settle();
        assertEquals(1, runs[0]);
        // With an empty rwd array there is nothing to try, yet the action still runs exactly once.
        runs = waterfall("[]");
        StartApp.settle();
        assertEquals(1, runs[0]);
    }

    /**
     * Sleeping on the test thread, which Robolectric runs as the main thread, blocks it for three
     * ANR timeouts, so at least one report must appear.
     */
    @Test
    public void theSdkStartInstallsTheAnrHandlerThatReportsABlockedMainThreadOnceWithItsFields() throws Exception {
        CrashReporter reporter = GreedyGameAds.INSTANCE.c_4;
        StartApp.settle();
        // The count is taken after settle so that reports made during start-up are not taken for
        // the ANR's.
        int before = reporter.reports.size();
        Thread.sleep(3 * GreedyGameAds.ANR_TIMEOUT_MS);
        int after = reporter.reports.size();
        assertTrue(after > before);
        // still blocked: the same ANR is not reported again
        Thread.sleep(2 * GreedyGameAds.ANR_TIMEOUT_MS);
        assertEquals(after, reporter.reports.size());
        // The newest report is the ANR's; AI5 must equal the hash of the Android ID that
        // StartApp.createProviders writes.
        Map<ReportField, ReportValue> report = reporter.reports.get(after - 1);
        assertEquals("report", report.get(ReportField.TAG).value);
        assertEquals(true, report.get(ReportField.IS_NON_FATAL).value);
        assertEquals("android", report.get(ReportField.PLATFORM).value);
        assertEquals(games.minijoy.minigames.social.BuildConfig.VERSION_NAME, report.get(ReportField.APP_VERSION_NAME).value);
        assertEquals(app.debug.log.HashUtil.hash("a1b2c3d4e5f60718"), report.get(ReportField.AI5).value);
        assertEquals("", report.get(ReportField.SESSION_ID).value);
        assertTrue(report.get(ReportField.STACK_TRACE).toString().contains("Application Not Responding"));
    }

    /**
     * No fill is visible only as the SDK's printed "ON AD LOAD ERROR" lines, so System.out is
     * captured. Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one
     * is the exact number of occurrences: two, one for the banner and one for the grid slot.
     */
    @Test
    public void bannersAndGridSlotsGetAnAdViewWithTheirUnitWhoseLoadEndsInNoFillAndLeavesTheScreenAsItIs() throws Exception {
        // The real stream is kept so that the finally block restores it even if a load throws.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            loadBannerAndGridSlot();
        } finally {
            System.setOut(out);
        }
        // each load went through the ad unit controller and the unit's init handler to the ad server, which has no ad
        assertEquals(2, printed.toString().split("ON AD LOAD ERROR", -1).length - 1);
    }

    /**
     * BidInitHandler gets a 200 response carrying two server-to-server ads. The first ad's
     * campaign id "../escape" leads out of storage, so that ad is dropped, and only s2 reaches the
     * listener.
     */
    @Test
    public void aUnitsInitPreparesItsAdsInTurnDroppingOneWhoseCampaignLeavesStorageAndMakesTheNextActive() {
        AppConfig config = new AppConfig.Builder(main).withAppId("test-app").build();
        UnitConfig unit = new UnitConfig("unit-init");
        List<String> handedOn = new ArrayList<>();
        // The listener is registered on the shared ReportStore before the handler runs. It records
        // each ad's k or each error's name, so handedOn shows both what was passed on and in what
        // order.
        ReportStore.instance.listeners.put(unit.m, new AdRequestListener() {
            @Override
            public void onAdContainerLoaded(AdWrapper adContainer) {
                handedOn.add(adContainer.ad.k);
            }

            @Override
            public void onRequestError(AdRequestErrors adRequestError) {
                handedOn.add(adRequestError.name());
            }
        });
        BidResponse response = new BidResponse();
        response.ads = Arrays.asList(s2sAd("s1", "../escape"), s2sAd("s2", "c2"));
        new BidInitHandler(config, unit, ReportStore.instance, ReportStore.instance).onSuccess(null, new ValueHolder<>(response, 200, true));
        assertEquals(List.of("s2"), handedOn);
    }

    /**
     * Fills in only the partner, asset and template fields each test ad needs; everything else
     * stays as the three-argument constructor leaves it.
     */
    private static Ad s2sAd(String sessionId, String campaignId) {
        Ad ad = new Ad(sessionId, campaignId, null);
        ad.n = new Partner();
        ad.n.j = "s2s";
        ad.n.k = FillType.S2S;
        ad.s = new NativeMediatedAsset();
        ad.s.p = "Headline";
        ad.q = new TemplateMeta(null, "v2", 0, null);
        ad.q.k = "";
        return ad;
    }

    /**
     * Both loads happen here: the help dialog's banner, then a grid slot bound outside any
     * fragment, with settle after each so that its request can run.
     */
    private void loadBannerAndGridSlot() throws Exception {
        main.findViewById(R.id.ll_help).performClick();
        StartApp.settle();
        Dialog help = ShadowDialog.getLatestDialog();
        ViewGroup banner = help.findViewById(R.id.adView);
        assertEquals("float-0001", ((GGAdview) banner.getChildAt(0)).getUnitId());
        assertTrue(help.isShowing());

        // the grid as GameCategoryFragment binds it in the flavor that keeps the ad entry
        QuizAdapter grid = new QuizAdapter(R.layout.card_game_category, (game, view) -> kotlin.Unit.INSTANCE);
        // Every game type becomes one item, sorted by CoinsNeededComparator, as the fragment
        // orders them.
        for (GameCategory.GameType type : GameCategory.GameType.values()) {
            grid.items.add(type.getGameCategory());
        }
        grid.items.sort(new panda.contest.earn.dailycash.ui.quiz.CoinsNeededComparator<>());
        int ad = 0;
        // Scans from position 0 for the first item whose view type is 1, the type that
        // createViewHolder below is asked to build.
        while (grid.getItemViewType(ad) != 1) {
            ad++;
        }
        RecyclerView.ViewHolder slot = grid.createViewHolder(new FrameLayout(main), 1);
        grid.bindViewHolder(slot, ad);
        StartApp.settle();
        assertEquals("float-0001", ((GGAdview) slot.itemView.findViewById(R.id.ggAdView)).getUnitId());
    }
}
