/*
 * Shows a list of offers and handles taps on them for the signed-in user. onResume loads the
 * user's offer records from the offers-user Firestore collection into offersById. It then requests
 * the "offer_wall" remote config value through an OfferParser and an OfferListUpdater.
 * loadAdConfig connects the RecyclerView to an OfferAdapter whose button click checks offersById:
 * a known offer opens a status dialog, and a new one is recorded locally and written to Firestore
 * before the tracking link handler runs. offersById is the shared state that lets both paths agree
 * on which offers were already started.
 */
package panda.contest.earn.dailycash.ui.offers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.auth.FirestoreCollections;
import app.contest.callbacks.CommitFailureListener;
import app.contest.callbacks.FailureResumerL;
import app.contest.callbacks.UserRecordListResumer;
import app.contest.callbacks.WriteSuccessListener;
import app.contest.model.OfferUserCloud;
import app.claim.ui.BaseInviteActivity;
import app.offers.click.InviteHost;
import app.offers.click.OfferListUpdater;
import app.offers.click.QuizCategoryHost;
import app.offers.click.TrackingLinkOpener;
import app.offers.click.TrackingLinkResultOpener;
import app.offers.click.UnitResultIgnorer;
import app.user.merge.OfferParser;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.OfferList;
import app.config.RemoteConfigFetcher;

import games.minijoy.minigames.social.R;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import y.g;
import y.q.b.l;

/**
 * Screen built on BaseInviteActivity; the layout comes from getLayoutId and the list is set up in
 * loadAdConfig, both overriding base hooks.
 */
public final class OffersActivity extends BaseInviteActivity {
    public static final int DEFAULT_VALUE;
    public OfferAdapter offerAdapter;
    /**
     * Created lazily by _$_findCachedViewById; maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;
    // Offers the user has already started, keyed by offer id.
    public final Map<String, OfferUserCloud> offersById = new LinkedHashMap<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so offersById is refreshed each time; putAll only
        // adds or replaces entries and never drops offers recorded locally before.
        super.onResume();
        UserViewModel viewModel = getReferralViewModel();
        // Single-argument callback shared by the success and failure listeners below; it receives
        // the wrapped query result.
        final class OnOffersFetched extends y.q.c.i implements l<g<? extends List<? extends OfferUserCloud>>, y.l> {
            @Override
            public Object e(Object o) {
                Object value = ((g) o).j;
                // A value that is not a g.a instance is treated as the list of this user's offer
                // records.
                if (!(value instanceof g.a)) {
                    Iterable<OfferUserCloud> records = (List<OfferUserCloud>) value;
                    Map<String, OfferUserCloud> map = OffersActivity.this.offersById;
                    int capacity = u.c.b0.a.J(u.c.b0.a.i(records, 10));
                    // Sizes the temporary map from the record count with a floor of 16, so small
                    // results still get the default capacity.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map<String, OfferUserCloud> recordsById = new LinkedHashMap<>(initialCapacity);
                    for (OfferUserCloud record : records) {
                        String offerId = record.getOfferId();
                        // A record without an offer id throws here inside the callback, so the
                        // merge and the offer wall fetch below are skipped for the whole batch.
                        Objects.requireNonNull(offerId);
                        // If two records share an offer id, the later one in the list wins.
                        recordsById.put(offerId, record);
                    }
                    map.putAll(recordsById);
                    OffersActivity.this.getReferralViewModel();
                    OfferListUpdater updater = new OfferListUpdater(new QuizCategoryHost(OffersActivity.this));
                    // The offer wall is fetched only after the user's records are merged, so
                    // anything built from it can already see which offers were started.
                    RemoteConfigFetcher.instance.fetchValue("offer_wall", new OfferParser(updater));
                }
                // Reached in both branches; error is non-null only for a failed result, which is
                // reported with a stack trace and the message below.
                Throwable error = g.a(value);
                if (error != null) {
                    error.printStackTrace();
                    u.c.b0.a.m0(OffersActivity.this, "Unable to fetch your offers. Please try after sometime !!!", 0, 4);
                }
                return y.l.a;
            }

            public OnOffersFetched() {
                super(1);
            }
        }
        OnOffersFetched callback = new OnOffersFetched();
        String userId = viewModel.getUserId();
        Objects.requireNonNull(userId);
        // Queries every offer record whose userId field equals the current user; a missing user id
        // throws before any query is sent.
        Task<QuerySnapshot> task = FirestoreCollections.offersUserCollection.whereEqualTo("userId", userId).get();
        UserRecordListResumer resumer = new UserRecordListResumer<>(callback);
        Executor executor = c.h.b.d.l.l.a;
        // A Task completes either successfully or with a failure, so the callback runs once
        // through one of these two listeners.
        task.addOnSuccessListener(executor, resumer);
        task.addOnFailureListener(executor, new FailureResumerL(callback));
    }

    @Override
    public void onAdConfigLoaded() {
        BaseInviteActivity.showInterstitialWithDefaults(this, null, false, 2);
    }

    @Override
    public void loadAdConfig() {
        // Handles a tap on an offer's action button; it acts only for users with a session and
        // otherwise shows a verification prompt.
        final class OnOfferActionClicked extends y.q.c.i implements l<OfferList.OffersItem, y.l> {
            @Override
            public Object e(Object o) {
                OfferList.OffersItem offer = (OfferList.OffersItem) o;
                if (OffersActivity.this.getReferralViewModel().hasUserSession()) {
                    // An entry here means the user started this offer before, either from
                    // Firestore in onResume or from an earlier tap on this screen, so no second
                    // record is written.
                    if (OffersActivity.this.offersById.containsKey(offer.getOfferId())) {
                        c.a.a.d dialog = new c.a.a.d(OffersActivity.this, null, 2);
                        c.a.a.d.c(dialog, 32.0F, null, 2);
                        c.a.a.d.k(dialog, null, "Ok, I Understand", null, 5);
                        dialog.s.setBackgroundResource(R.drawable.bg_dialog_gradient);
                        OfferUserCloud record = OffersActivity.this.offersById.get(offer.getOfferId());
                        Objects.requireNonNull(record);
                        // An unredeemed offer gets an alert that explains the pending install
                        // check and, through TrackingLinkOpener, a way to open the offer's
                        // tracking link again; a redeemed one only gets a congratulation.
                        if (!record.getRedeemed()) {
                            c.a.a.d.m(dialog, null, "Alert", 1);
                            c.a.a.d.g(dialog, null,
                                    "It seems you have tried to install this app before.\n\nIf you have already installed the app, then please wait. We will credit rewards oncethe install has been verified.\n\nIn case, you were not able to install the app successfully last time, then please try installing the app again.",
                                    null, 5);
                            c.a.a.e_2.z(dialog, new TrackingLinkOpener(new InviteHost(OffersActivity.this), offer));
                        } else {
                            c.a.a.d.m(dialog, null, "Congratulations", 1);
                            c.a.a.d.g(dialog, null, "It seems your reward for this offer has already been credited.", null,
                                    5);
                        }
                        dialog.show();
                    } else {
                        Date date;
                        boolean followed;
                        // Follow offers are credited right away.
                        if (offer.getC_flow().contains("FOLLOW")) {
                            date = new Date();
                            if (Objects.equals(offer.getCurrency(), "COINS")) {
                                OffersActivity.this.getReferralViewModel().addCoins((int) offer.getPayoutAmount(), UnitResultIgnorer.INSTANCE);
                            }
                            followed = true;
                        } else {
                            date = null;
                            followed = false;
                        }
                        UserViewModel viewModel = OffersActivity.this.getReferralViewModel();
                        String offerId = offer.getOfferId();
                        float payoutAmount = offer.getPayoutAmount();
                        String currency = offer.getCurrency();
                        TrackingLinkResultOpener response = new TrackingLinkResultOpener(new InviteHost(OffersActivity.this), offer);
                        // The record id joins the user id and the offer id with no separator, so
                        // user "u1" and offer "o9" give document id "u1o9", one document per user
                        // and offer.
                        OfferUserCloud offerUserCloud = new OfferUserCloud(viewModel.getUserId() + offerId, viewModel.getUserId(), offerId, payoutAmount, currency, followed, date);
                        // Stored locally before the write finishes, so a quick second tap already
                        // takes the dialog path, even if the write later fails.
                        OffersActivity.this.offersById.put(offerId, offerUserCloud);
                        CollectionReference collection = FirestoreCollections.offersUserCollection;
                        String offerUserId = offerUserCloud.getOfferUserId();
                        Objects.requireNonNull(offerUserId);
                        Task<Void> task = collection.document(offerUserId).set(offerUserCloud);
                        WriteSuccessListener successListener = new WriteSuccessListener<>(response);
                        Executor executor = c.h.b.d.l.l.a;
                        // Success and failure both hand off to the same TrackingLinkResultOpener,
                        // so the tracking flow continues whatever the write outcome.
                        task.addOnSuccessListener(executor, successListener);
                        task.addOnFailureListener(executor, new CommitFailureListener(response));
                    }
                } else {
                    u.c.b0.a.m0(OffersActivity.this, "Please Verify First ....", 0, 4);
                }
                return y.l.a;
            }

            public OnOfferActionClicked() {
                super(1);
            }
        }
        // The adapter has to exist before any click can arrive; it starts with no items.
        offerAdapter = new OfferAdapter(R.layout.card_offer, new OnOfferActionClicked());
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list_offers);
        // Orientation 1 is vertical, and the list is not reversed.
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) _$_findCachedViewById(R.id.list_offers)).setHasFixedSize(true);
        RecyclerView offersList = (RecyclerView) _$_findCachedViewById(R.id.list_offers);
        offersList.setAdapter(offerAdapter);
        c.g.d.a.a overScroll = new c.g.d.a.a(48);
        overScroll.a((RecyclerView) _$_findCachedViewById(R.id.list_offers));
        overScroll.p(Boolean.TRUE, Boolean.FALSE);
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature(1) asks for no title bar; the platform accepts this only before
        // content is set, so this relies on getLayoutId being called before the layout is
        // inflated.
        requestWindowFeature(1);
        ActionBar actionBar = y();
        if (actionBar != null) {
            actionBar.hide();
        }
        return R.layout.activity_offers;
    }

    /**
     * Returns the view for an id, calling findViewById only on the first request and reusing the
     * result after that. A null result is stored too, but because get then returns null, that id
     * is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Binds offer items to cards of the given layout and forwards button taps to the click
     * callback passed in.
     */
    public static final class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int layoutId;
        public final l<OfferList.OffersItem, y.l> onOfferActionClicked;
        public final List<OfferList.OffersItem> items;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final OfferList.OffersItem offer = items.get(position);
            View itemView = viewHolder.itemView;
            // Backgrounds cycle through three drawables by position: position 4 gives 4 % 3 + 1 =
            // 2, so bg_card_contest_2.
            if (position >= 0) {
                Context context = itemView.getContext();
                Resources resources = context.getResources();
                String backgroundName = "bg_card_contest_" + (position % 3 + 1);
                View holderView = viewHolder.itemView;
                Context holderContext = holderView.getContext();
                int identifier = resources.getIdentifier(backgroundName, "drawable", holderContext.getPackageName());
                itemView.findViewById(R.id.view).setBackgroundResource(identifier);
                TextView tvPayout = (TextView) itemView.findViewById(R.id.txt_payout);
                Context payoutContext = tvPayout.getContext();
                Bitmap bitmap = BitmapFactory.decodeResource(payoutContext.getResources(),
                        R.drawable.bg_contest_title_text);
                Shader.TileMode mode;
                // Payout text is painted with a repeating bitmap tile rather than a flat color;
                // the bitmap is decoded again on every bind.
                BitmapShader shader = new BitmapShader(bitmap, mode = Shader.TileMode.REPEAT, mode);
                TextPaint paint = tvPayout.getPaint();
                paint.setShader(shader);
                Button btnOfferAction = (Button) itemView.findViewById(R.id.btn_offer_action);
                // The listener is replaced on every bind, so a recycled card always reports the
                // offer it currently shows.
                btnOfferAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        onOfferActionClicked.e(offer);
                    }
                });
                // Only COINS payouts show a value: 1500.7 is truncated to 1500 and formatted with
                // English grouping as "1,500 Coins"; other currencies show empty text.
                if (Objects.equals(offer.getCurrency(), "COINS")) {
                    StringBuffer buffer = new StringBuffer();
                    NumberFormat.getInstance(Locale.ENGLISH)
                            .format((long) offer.getPayoutAmount(), buffer, new FieldPosition(0));
                    tvPayout.setText(new StringBuilder().append(buffer).append(" Coins").toString());
                } else {
                    tvPayout.setText("");
                }
                TextView tvNote = (TextView) itemView.findViewById(R.id.tv_note);
                // Note and button are made visible (0) on each bind because a recycled card may
                // still have them hidden (8) from an earlier INFO or FOLLOW offer.
                tvNote.setVisibility(0);
                btnOfferAction.setVisibility(0);
                String details;
                if (offer.getC_flow().contains("FOLLOW")) {
                    TextView followNote = (TextView) itemView.findViewById(R.id.tv_note);
                    followNote.setVisibility(8);
                    details = "1) Click Earn button.\n2) And Follow Us.";
                } else {
                    details = "";
                }
                // Steps build up from the flow flags: a flow with INSTALL and REGISTER yields the
                // install steps followed by step 3 on its own line.
                if (offer.getC_flow().contains("INSTALL")) {
                    details = details + "1) Click Earn button.\n2) Install and Open the app.";
                }
                if (offer.getC_flow().contains("REGISTER")) {
                    details = details + "\n3) Register and Sign up in the app.";
                }
                // INFO offers only explain something: a known offer id replaces the details with
                // its own text, and the action button and note are hidden so the card has nothing
                // to tap.
                if (offer.getC_flow().contains("INFO")) {
                    if (Objects.equals(offer.getOfferId(), "own_share_quiz_result")) {
                        details = "Play Quiz and Share your result on Whatsapp.\nEach Share will give you 500 coins\nYou can Share Maximum 5 times a day to get coins\n";
                    }
                    if (Objects.equals(offer.getOfferId(), "own_share_contest")) {
                        details = "Go to Contest screen\nClick on whatsapp icon on any Contest tile\nShare Contest with your friends\nEach Share will reward you 500 coins\nYou can Share Maximum 5 times a day to get coins\n";
                    }
                    if (Objects.equals(offer.getOfferId(), "own_invite_n_earn")) {
                        details = "Click on Refer and Earn Icon on home screen\nInvite friends on this app \nEach time you Invite Friends will reward you 500 coins\nYou can Invite Friends Maximum 5 times a day to get coins\n";
                    }
                    btnOfferAction.setVisibility(8);
                    TextView infoNote = (TextView) itemView.findViewById(R.id.tv_note);
                    infoNote.setVisibility(8);
                }
                TextView tvDetails = (TextView) itemView.findViewById(R.id.tv_details);
                tvDetails.setText(details);
                TextView txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
                txtTitle.setText(offer.getTitle());
                // A logo value that passes the y.w.h.t check against "http" is loaded as given;
                // any other value is treated as a file name and placed into an offers folder path
                // of a storage download address.
                Picasso.get().load(y.w.h.t(offer.getLogoUrl(), "http", false, 2) ? offer.getLogoUrl()
                        : "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/com.sample.rewards%2F"
                        + "offers%2F" + offer.getLogoUrl() + "?alt=media")
                        .into((CircleImageView) itemView.findViewById(R.id.iv_logo), null);
            }
        }

        /**
         * Items start empty, so getItemCount returns 0 and the list shows nothing until entries
         * are added to items.
         */
        public OfferAdapter(int layoutId, l<? super OfferList.OffersItem, y.l> onOfferActionClicked) {
            super();
            this.layoutId = layoutId;
            this.onOfferActionClicked = (l<OfferList.OffersItem, y.l>) onOfferActionClicked;
            items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            return new OfferViewHolder(view);
        }

        /**
         * Holds the inflated card; binding reads itemView directly, so the view field repeats the
         * same reference.
         */
        public final class OfferViewHolder extends RecyclerView.ViewHolder {
            public final View view;

            public OfferViewHolder(View itemView) {
                super(itemView);
                view = itemView;
            }
        }
    }
}
