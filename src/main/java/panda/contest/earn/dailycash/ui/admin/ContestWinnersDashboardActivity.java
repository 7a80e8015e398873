/*
 * An admin screen that loads contest claim requests from Firestore and shows them in a
 * RecyclerView, then lets the operator filter by payment address, export the shown rows to CSV and
 * mark each claim paid or failed. loadAdConfig wires everything: it builds the adapter with three
 * callbacks, starts the claim query, and attaches the search watcher. The full list in allClaims,
 * the search results in filteredClaims and the adapter's own items list are kept apart, and every
 * change copies rows into adapter.items before a redraw. The Volley queue behind the push
 * notifications is created lazily and stopped in onDestroy only if it was ever built.
 */
package panda.contest.earn.dailycash.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.ui.BaseInviteActivity;
import app.claim.ui.CompactCountFormatter;
import app.admin.redeem.AuthHeaderRequest;
import app.admin.redeem.ErrorLogger;
import app.admin.redeem.NoOpClickListener;
import app.admin.redeem.RedeemCoroutine;
import app.admin.redeem.ResponseLogger;
import app.admin.redeem.ResultIgnorer;
import app.admin.redeem.TokenLaunchHandler;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.UserProfile;
import app.auth.FirestoreCollections;
import app.contest.callbacks.DocumentsListener;
import app.contest.callbacks.ExceptionPassListener2;
import app.contest.callbacks.FailureResumerA;
import app.contest.callbacks.FailureResumerJ;
import app.contest.callbacks.SingleDocListener2;
import app.contest.callbacks.VoidSuccessResumerC;
import app.contest.model.ClaimReqCloud;
import app.contest.model.ContestUserCloud;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import games.minijoy.minigames.social.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.json.JSONException;
import org.json.JSONObject;

import panda.contest.earn.dailycash.ui.profile.ProfileActivity;

import unnamed.WinnerItemClickListener;

/**
 * The adapter exists only after loadAdConfig has run, so any code that reads the adapter field
 * must run after that setup.
 */
public final class ContestWinnersDashboardActivity extends BaseInviteActivity {

    public ContestWinnersDashboardActivity.ContestWinnersAdapter adapter;
    /**
     * Reassigned on every CSV export and closed in that export's finally block, so neither writer
     * stays open between taps.
     */
    public FileWriter fileWriter;
    public CSVPrinter csvWriter;
    public HashMap viewCache;
    /**
     * Unfiltered source list that the search watcher falls back to when the query is empty; it is
     * final, so it is changed in place and never replaced.
     */
    public final List<ContestWinnersDashboardActivity.ContestClaimData> allClaims = new ArrayList<>();
    /**
     * Reused scratch list, cleared at the start of every keystroke; the adapter gets a copy of its
     * contents, not the list itself.
     */
    public List<ContestWinnersDashboardActivity.ContestClaimData> filteredClaims = new ArrayList<>();
    /**
     * Resolved once per activity instance: the JVM system property "fcm.url" if set, otherwise the
     * default FCM send endpoint.
     */
    public final String fcmSendUrl;
    public final String fcmServerKey;
    public final String contentType;
    /**
     * kotlin.Lazy wrapper, so the queue and its disk cache are built on the first getValue() call,
     * not when the activity is constructed.
     */
    public final Lazy requestQueue;

    /**
     * Builds a push payload of the form {"to": token, "notification": {title, body}} and posts it
     * with AuthHeaderRequest to fcmSendUrl. The response and errors go only to the logger
     * instances. Reading requestQueue here is what first creates the Volley queue.
     */
    public static final void sendPaymentNotification(ContestWinnersDashboardActivity activity, String token,
            ContestWinnersDashboardActivity.ContestClaimData claim, boolean failed) throws JSONException {
        System.out.println("SENDING NOTIF ....");
        JSONObject payload = new JSONObject();
        JSONObject notification = new JSONObject();
        String title = "Payment Successful";
        ClaimReqCloud claimReqCloud = claim.claimReqCloud;
        // With redeemableCash 25.0 the body reads "Congratulations, Your payment of 25.0 has been
        // successfully transferred to your account X." A claim without claimReqCloud puts the word
        // null where the address goes.
        String body = "Congratulations, Your payment of " + claim.redeemableCash
                + " has been successfully transferred to your account "
                + (claimReqCloud != null ? claimReqCloud.getPaymentAddress() : null) + '.';
        // The failure text replaces the success text completely and does not include the payment
        // address.
        if (failed) {
            title = "Payment Failed";
            body = "Your payment of " + claim.redeemableCash
                    + " has failed probably due to paytm wallet credit limit exceed, try changing paytm number or contact panda support.";
        }
        notification.put("title", title);
        notification.put("body", body);
        payload.put("to", token);
        payload.put("notification", notification);
        Request request = new AuthHeaderRequest(activity, payload, activity.fcmSendUrl, payload,
                ResponseLogger.INSTANCE, ErrorLogger.INSTANCE);
        RequestQueue queue = (RequestQueue) activity.requestQueue.getValue();
        queue.add(request);
    }

    /**
     * Sets up the screen rather than loading ads: the export button, the adapter and its
     * callbacks, the claim query and the search box. This order matters, because the query result
     * and the watcher both need the adapter.
     */
    @Override
    public void loadAdConfig() {
        ((Button) findViewCached(R.id.btn_csv_gen)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContestWinnersDashboardActivity activity = ContestWinnersDashboardActivity.this;
                try {
                    // FileWriter without the append flag, so each export overwrites the same
                    // customers.csv in app-private storage, and the share intent below points at
                    // that file.
                    activity.fileWriter = new FileWriter(activity.getFilesDir() + "/customers.csv");
                    // With a header set, CSVPrinter writes the four column names as soon as it is
                    // constructed, so the file has a header row even when the list is empty.
                    activity.csvWriter = new CSVPrinter(activity.fileWriter,
                            CSVFormat.DEFAULT.withHeader("User's Mobile Number/Email", "Amount", "Beneficiary Name",
                                    "Comment"));
                    // Exports adapter.items, which is the list on screen, so an active search
                    // limits the CSV to the matching claims only. The claim type fills the Comment
                    // column.
                    for (ContestClaimData claim : activity.adapter.items) {
                        Object[] row = new Object[4];
                        ClaimReqCloud claimReqCloud = claim.claimReqCloud;
                        row[0] = claimReqCloud != null ? claimReqCloud.getPaymentAddress() : null;
                        row[1] = claim.redeemableCash;
                        row[2] = claimReqCloud != null ? claimReqCloud.getBeneficiaryName() : null;
                        row[3] = claimReqCloud != null ? claimReqCloud.getType() : null;
                        List<Object> record = CollectionsKt.listOf(row);
                        activity.csvWriter.printRecord(record);
                    }
                    u.c.b0.a.q0(activity, "CSV Created", 0, 4);
                } catch (Exception e) {
                    u.c.b0.a.m0(activity, "CSV Created ERROR !!!", 0, 4);
                    e.printStackTrace();
                } finally {
                    try {
                        activity.fileWriter.flush();
                        activity.fileWriter.close();
                        activity.csvWriter.close();
                    } catch (IOException e) {
                        u.c.b0.a.m0(activity, "CSV FLUSH ERROR !!!", 0, 4);
                        System.out.println("Flushing/closing error!");
                        e.printStackTrace();
                    }
                }

                // Runs after the finally block on both the success and error paths, offering the
                // file through a chooser as a plain-text attachment.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "File");
                intent.putExtra("android.intent.extra.TEXT", "PFA");
                // FileProvider only gives a content URI if a provider with this exact authority is
                // declared and its paths cover getFilesDir(); otherwise getUriForFile throws.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity,
                        "games.minijoy.minigames.social.provider",
                        new File(activity.getFilesDir() + "/customers.csv")));
                activity.startActivity(Intent.createChooser(intent, "Send email..."));
            }
        });

        // Opens ProfileActivity for the claim's user, passing userId as the "user_id" extra.
        final class OpenProfileCallback extends Lambda<Unit> implements Function1<ContestClaimData, Unit> {
            @Override
            public Unit invoke(ContestClaimData it) {
                ContestWinnersDashboardActivity.this.startActivity(new Intent(ContestWinnersDashboardActivity.this,
                        ProfileActivity.class).putExtra("user_id", it.userId));
                return Unit.INSTANCE;
            }

            OpenProfileCallback() {
                super(1);
            }
        }

        // Shows a progress message and then passes a lambda that runs RedeemCoroutine with this
        // activity and the claim. The Float argument given by the adapter is not used in this
        // body.
        final class MarkPaidCallback extends Lambda<Unit> implements Function2<ContestClaimData, Float, Unit> {
            @Override
            public Unit invoke(ContestClaimData claimReqData, Float amount) {
                u.c.b0.a.n0(ContestWinnersDashboardActivity.this, "Updating please wait...", 0);
                ContestWinnersDashboardActivity activity = ContestWinnersDashboardActivity.this;
                u.c.b0.a.C(q.i.b.e_2.E(activity.getDataViewModel()), null, null,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                                new RedeemCoroutine(activity, claimReqData).invoke(continuation), 3, null);
                return Unit.INSTANCE;
            }

            MarkPaidCallback() {
                super(2);
            }
        }

        // Marks a claim failed: it updates the row locally, writes the failure to Firestore, then
        // looks up the user's push token. The two Firestore calls start one after the other, but
        // neither waits for the other to finish.
        final class MarkFailedCallback extends Lambda<Unit> implements Function1<ContestClaimData, Unit> {
            @Override
            public Unit invoke(ContestClaimData it) {
                // Set before notifyDataSetChanged so the rebind paints the card red at once,
                // without waiting for Firestore.
                it.paymentFailed = true;
                ContestWinnersAdapter currentAdapter = ContestWinnersDashboardActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyDataSetChanged();
                }

                String uid = it.userId;
                ResultIgnorer response = ResultIgnorer.INSTANCE;
                // Zeroes redeemableCash on the claim document, which is keyed by userId, and
                // stores the reason text. Because the claim query needs redeemableCash >= 10, this
                // claim drops out of the next load.
                HashMap updates = MapsKt.hashMapOf(new Pair<>("redeemableCash", 0.0F),
                        new Pair<>("redeemFailReason",
                                "Your payment has failed probably due to paytm wallet credit limit exceed, try changing paytm number or contact panda support."));

                // Both the success and the failure result go to ResultIgnorer, so a failed write
                // leaves the local row red while the server still holds the old amount.
                FirestoreCollections.claimRequestCollection.document(uid).update(updates)
                        .addOnSuccessListener(new VoidSuccessResumerC<>(response))
                        .addOnFailureListener(new FailureResumerJ(response));

                String tokenUserId = it.userId;
                TokenLaunchHandler tokenHandler = new TokenLaunchHandler(ContestWinnersDashboardActivity.this, it);

                // The token document is also keyed by userId. TokenLaunchHandler gets both the
                // document and any failure, together with the claim.
                FirestoreCollections.fcmTokensCollection.document(tokenUserId).get()
                        .addOnSuccessListener(new SingleDocListener2<>(tokenHandler))
                        .addOnFailureListener(new FailureResumerA(tokenHandler));
                return Unit.INSTANCE;
            }

            MarkFailedCallback() {
                super(1);
            }
        }

        // The callbacks are local classes that capture this activity, so the adapter holds a
        // reference to it while it is alive.
        adapter = new ContestWinnersDashboardActivity.ContestWinnersAdapter(new OpenProfileCallback(),
                new MarkPaidCallback(), new MarkFailedCallback());
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) findViewCached(R.id.recycler_view)).setHasFixedSize(true);
        recyclerView = (RecyclerView) findViewCached(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // Mutable holders, passed into LoadResultHandler together with this activity, because Java
        // lambdas and callbacks cannot reassign captured local variables.
        Ref.IntRef totalBoosts = new Ref.IntRef();
        totalBoosts.element = 0;
        Ref.FloatRef totalContestCash = new Ref.FloatRef();
        totalContestCash.element = 0.0F;

        UserViewModel viewModel = getReferralViewModel();
        LoadResultHandler response = new LoadResultHandler(
                this, totalBoosts, totalContestCash);
        Objects.requireNonNull(viewModel);

        // Contest claims with at least the minimum redeemable amount
        FirestoreCollections.claimRequestCollection.whereEqualTo("type", "contest").whereGreaterThanOrEqualTo("redeemableCash", 10.0F).get()
                .addOnSuccessListener(new DocumentsListener<>(response))
                .addOnFailureListener(new ExceptionPassListener2(response));

        ((EditText) findViewCached(R.id.mobile_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Searching 98 keeps claims whose payment address contains 98 anywhere, such as 9876…
            // or 1983…. The match is case-sensitive because ignoreCase is false. Claims with no
            // claimReqCloud or no address never match. An empty or null query shows allClaims
            // again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("TEXT: " + s);
                ContestWinnersDashboardActivity.this.filteredClaims.clear();
                ContestWinnersAdapter currentAdapter;
                List<ContestClaimData> newDataSet;
                if (s != null && s.length() != 0) {
                    for (ContestClaimData claim : ContestWinnersDashboardActivity.this.allClaims) {
                        ClaimReqCloud claimReqCloud = claim.claimReqCloud;
                        String paymentAddress = claimReqCloud != null ? claimReqCloud.getPaymentAddress() : null;
                        if (paymentAddress != null && StringsKt.contains(paymentAddress, s, false)) {
                            System.out.println("FILTER: " + paymentAddress);
                            ContestWinnersDashboardActivity.this.filteredClaims.add(claim);
                        }
                    }
                    currentAdapter = ContestWinnersDashboardActivity.this.adapter;
                    newDataSet = ContestWinnersDashboardActivity.this.filteredClaims;
                } else {
                    currentAdapter = ContestWinnersDashboardActivity.this.adapter;
                    newDataSet = ContestWinnersDashboardActivity.this.allClaims;
                }

                // adapter.items is final, so the list is refilled in place. newDataSet is a
                // different list from items, so clearing items first loses nothing.
                currentAdapter.items.clear();
                currentAdapter.items.addAll(newDataSet);
                currentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The constructor runs before onCreate, so it only stores strings and a factory; the Context
     * is read later, when the factory runs.
     */
    public ContestWinnersDashboardActivity() {
        fcmSendUrl = System.getProperty("fcm.url", "https://fcm.googleapis.com/fcm/send");
        fcmServerKey = "key=YOUR_FCM_SERVER_KEY";
        contentType = "application/json";

        final class RequestQueueFactory extends Lambda<RequestQueue> implements Function0<RequestQueue> {
            @Override
            public RequestQueue invoke() {
                // The application context is used, so the queue and cache directory are not tied
                // to this activity's views.
                Context applicationContext = ContestWinnersDashboardActivity.this.getApplicationContext();
                BasicNetwork network = new BasicNetwork(new HurlStack());
                File cacheDir = new File(applicationContext.getCacheDir(), "volley");
                RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
                // A RequestQueue built directly must be started before it dispatches anything;
                // Volley.newRequestQueue would normally do this step.
                queue.start();
                return queue;
            }

            RequestQueueFactory() {
                super(0);
            }
        }
        requestQueue = u.c.b0.a.D(new RequestQueueFactory());
    }

    @Override
    public void onAdConfigLoaded() {
    }

    /**
     * Checking isInitialized avoids building a queue and cache just to stop them when no
     * notification was sent.
     */
    @Override
    public void onDestroy() {
        if (requestQueue.isInitialized()) {
            ((RequestQueue) requestQueue.getValue()).stop();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contest_winners_dashboard;
    }

    /**
     * Looks up a view once per id and keeps it in a map created on first use. A null result is
     * stored but also read back as null, so ids missing from the layout are looked up again on
     * each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * A mutable per-user row that joins the claim request, the user profile and contest totals.
     * The adapter and the callbacks change paymentFailed and paymentSuccess on the same instance
     * the list holds.
     */
    public static final class ContestClaimData {
        public String userId;
        public UserProfile user;
        public ClaimReqCloud claimReqCloud;
        public int contestJoined;
        public int contestPlayed;
        public int contestRedeemed;
        public float earningTotal;
        public float earningRedeemed;
        public List<ContestUserCloud> contestUserCloudList;
        public float redeemableCash;
        public boolean paymentFailed;
        public boolean paymentSuccess;

        public ContestClaimData(String userId, UserProfile user, ClaimReqCloud claimReqCloud, int contestJoined,
                int contestPlayed, int contestRedeemed, float earningTotal, float earningRedeemed,
                List<ContestUserCloud> contestUserCloudList, float redeemableCash, boolean paymentFailed,
                boolean paymentSuccess) {
            this.userId = userId;
            this.user = user;
            this.claimReqCloud = claimReqCloud;
            this.contestJoined = contestJoined;
            this.contestPlayed = contestPlayed;
            this.contestRedeemed = contestRedeemed;
            this.earningTotal = earningTotal;
            this.earningRedeemed = earningRedeemed;
            this.contestUserCloudList = contestUserCloudList;
            this.redeemableCash = redeemableCash;
            this.paymentFailed = paymentFailed;
            this.paymentSuccess = paymentSuccess;
        }

        /**
         * Equal when the object is the same, or when all twelve fields match. Floats are compared
         * with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ContestClaimData) {
                    ContestClaimData other = (ContestClaimData) o;
                    if (Objects.equals(userId, other.userId) && Objects.equals(user, other.user)
                            && Objects.equals(claimReqCloud, other.claimReqCloud)
                            && contestJoined == other.contestJoined && contestPlayed == other.contestPlayed
                            && contestRedeemed == other.contestRedeemed
                            && Float.compare(earningTotal, other.earningTotal) == 0
                            && Float.compare(earningRedeemed, other.earningRedeemed) == 0
                            && Objects.equals(contestUserCloudList, other.contestUserCloudList)
                            && Float.compare(redeemableCash, other.redeemableCash) == 0
                            && paymentFailed == other.paymentFailed && paymentSuccess == other.paymentSuccess) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same fields as equals, combined with a multiplier of 31. Because the fields are
         * mutable, an instance's hash changes when, for example, paymentFailed flips, so it should
         * not stay in a hash-based set or map key across such changes.
         */
        @Override
        public int hashCode() {
            int result = userId != null ? userId.hashCode() : 0;
            result = result * 31 + (user != null ? user.hashCode() : 0);
            result = result * 31 + (claimReqCloud != null ? claimReqCloud.hashCode() : 0);
            result = result * 31 + contestJoined;
            result = result * 31 + contestPlayed;
            result = result * 31 + contestRedeemed;
            result = result * 31 + Float.floatToIntBits(earningTotal);
            result = result * 31 + Float.floatToIntBits(earningRedeemed);
            result = result * 31 + (contestUserCloudList != null ? contestUserCloudList.hashCode() : 0);
            result = result * 31 + Float.floatToIntBits(redeemableCash);
            result = result * 31 + (paymentFailed ? 1 : 0);
            result = result * 31 + (paymentSuccess ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ContestClaimData(userId=" + userId + ", user=" + user + ", claimReqCloud=" + claimReqCloud
                    + ", contestJoined=" + contestJoined + ", contestPlayed=" + contestPlayed
                    + ", contestRedeemed=" + contestRedeemed + ", earningTotal=" + earningTotal
                    + ", earningRedeemed=" + earningRedeemed + ", contestUserCloudList=" + contestUserCloudList
                    + ", redeemableCash=" + redeemableCash + ", paymentFailed=" + paymentFailed
                    + ", paymentSuccess=" + paymentSuccess + ")";
        }
    }

    /**
     * Binds ContestClaimData rows to card_contest_winners_dashboard and keeps the three callbacks
     * that the row buttons reach through WinnerItemClickListener.
     */
    public static final class ContestWinnersAdapter
            extends RecyclerView.Adapter<ContestWinnersAdapter.ContestWinnersViewHolder> {
        public final Function1<ContestWinnersDashboardActivity.ContestClaimData, Unit> onItemClick;
        public final Function2<ContestWinnersDashboardActivity.ContestClaimData, Float, Unit> onItemPaid;
        public final Function1<ContestWinnersDashboardActivity.ContestClaimData, Unit> onItemFailed;
        /**
         * Created by the constructor and only changed in place by the activity, so outside code
         * can clear and refill it but not swap it.
         */
        public final List<ContestWinnersDashboardActivity.ContestClaimData> items;

        @Override
        public void onBindViewHolder(ContestWinnersViewHolder viewHolder, int position) {
            final ContestWinnersDashboardActivity.ContestClaimData item = this.items.get(position);
            View itemView = viewHolder.itemView;
            TextView textView = (TextView) itemView.findViewById(R.id.tv_payment_address);
            ClaimReqCloud claimReqCloud = item.claimReqCloud;
            // Labels are prefixed by screen convention: PA for the payment address, ATP for the
            // amount and UID for the user. A missing claimReqCloud shows PA: null.
            textView.setText("PA: " + (claimReqCloud != null ? claimReqCloud.getPaymentAddress() : null));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_amount);
            textView.setText("ATP: " + item.redeemableCash);
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_userid);
            textView.setText("UID: " + item.userId);
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_contest_joined);
            textView.setText(String.valueOf(item.contestJoined));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_contest_played);
            textView.setText(String.valueOf(item.contestPlayed));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_earning_total);
            textView.setText(String.valueOf(item.earningTotal));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_contest_redeemed);
            textView.setText(String.valueOf(item.contestRedeemed));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_cash_redeemed);
            textView.setText(String.valueOf(item.earningRedeemed));
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_coins);
            UserProfile user = item.user;
            // Without a profile, -1 is passed to formatCompact rather than leaving the field
            // blank.
            textView.setText(new StringBuilder()
                    .append(CompactCountFormatter.formatCompact(user != null ? user.getCoins() : -1L))
                    .append(" Coins").toString());
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_gems);
            user = item.user;
            textView.setText(new StringBuilder()
                    .append(CompactCountFormatter.formatCompact(user != null ? user.getGems() : -1L))
                    .append(" Gems").toString());
            itemView = viewHolder.itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_games_win);

            user = item.user;
            // Boxed so a missing profile prints "null / null Wins" instead of throwing; with 12
            // wins in 40 games it shows 12 / 40 Wins.
            Long winsTotal = user != null ? Long.valueOf(user.getWinsTotal()) : null;
            user = item.user;
            Long gamesTotal = user != null ? Long.valueOf(user.getGamesTotal()) : null;

            textView.setText(winsTotal + " / " + gamesTotal + " Wins");
            // btn_paid and btn_failed share one listener class, told apart by the first argument 0
            // or 1, and each carries this adapter and the bound item.
            itemView = viewHolder.itemView;
            ((Button) itemView.findViewById(R.id.btn_paid)).setOnClickListener(new WinnerItemClickListener(0, this, item));
            itemView = viewHolder.itemView;
            ((Button) itemView.findViewById(R.id.btn_failed)).setOnClickListener(new WinnerItemClickListener(1, this, item));
            // Sets the card to opaque white (ARGB -1) first because view holders are recycled, and
            // a reused card would otherwise keep the previous row's red or green.
            itemView = viewHolder.itemView;

            ((CardView) itemView.findViewById(R.id.card_view)).setCardBackgroundColor(-1);
            // Opaque red (-65536 as ARGB) when the claim was marked failed.
            if (item.paymentFailed) {
                itemView = viewHolder.itemView;
                ((CardView) itemView.findViewById(R.id.card_view)).setCardBackgroundColor(-65536);
            }

            // Opaque green (-16711936 as ARGB); it is checked after the failed flag, so green wins
            // if both flags are set.
            if (item.paymentSuccess) {
                itemView = viewHolder.itemView;
                ((CardView) itemView.findViewById(R.id.card_view)).setCardBackgroundColor(-16711936);
            }

            viewHolder.itemView.setOnClickListener(NoOpClickListener.instance);
        }

        /**
         * viewType is ignored because all rows use the same card layout; attachToRoot is false
         * because RecyclerView attaches the view itself.
         */
        @Override
        public ContestWinnersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.card_contest_winners_dashboard, viewGroup, false);
            return new ContestWinnersViewHolder(v);
        }

        /**
         * The wildcard callback types are narrowed by unchecked casts. This is safe for callers
         * because the adapter only ever passes ContestClaimData and Float into them.
         */
        @SuppressWarnings("unchecked")
        public ContestWinnersAdapter(Function1<? super ContestWinnersDashboardActivity.ContestClaimData, Unit> onClick,
                Function2<? super ContestWinnersDashboardActivity.ContestClaimData, ? super Float, Unit> onClickPaid,
                Function1<? super ContestWinnersDashboardActivity.ContestClaimData, Unit> onClickFailed) {
            super();
            this.onItemClick = (Function1<ContestWinnersDashboardActivity.ContestClaimData, Unit>) onClick;
            this.onItemPaid = (Function2<ContestWinnersDashboardActivity.ContestClaimData, Float, Unit>) onClickPaid;
            this.onItemFailed = (Function1<ContestWinnersDashboardActivity.ContestClaimData, Unit>) onClickFailed;
            // The list starts empty, so getItemCount returns 0 until the activity fills items.
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static final class ContestWinnersViewHolder extends RecyclerView.ViewHolder {
            public ContestWinnersViewHolder(View v) {
                super(v);
            }
        }
    }
}
