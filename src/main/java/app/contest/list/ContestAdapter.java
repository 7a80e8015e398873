/*
 * Binds a list of ContestCloud items to RecyclerView cards built from the layout id given at
 * construction. onCreateViewHolder creates one ViewDataBinding per card and wraps it in
 * ContestViewHolder. onBindViewHolder then picks a background by position, paints the title with a
 * tiled bitmap, and sets the button label, subtitle and countdown from the contest's status. The
 * adapter reads and mutates the same list object the caller passed in. Clicks on the join button,
 * the share area and the card go to JoinClickListener and PaymentClickListener, and each of these
 * holds this adapter and the card's contest.
 */
package app.contest.list;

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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.TimeFormatter;
import app.config.FirestoreHelper;
import app.contest.callbacks.CloudItemListResumerA;
import app.contest.callbacks.ContestUserRepository;
import app.contest.callbacks.FailureResumerC;
import app.contest.model.ContestCloud;
import app.contest.model.ContestUserCloud;

import cn.iwgang.countdownview.CountdownView;

import games.minijoy.minigames.social.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.PaymentClickListener;

public final class ContestAdapter extends RecyclerView.Adapter {

  /**
   * When true, a card in RESULTS status queries the contest users of its contest and shows their
   * summed earnings; when false, that total view is hidden.
   */
  public final boolean fetchEarnings;
  /**
   * JoinClickListener uses its host activity to run a rewarded ad before a join goes through.
   */
  public final BaseContestFragment fragment;
  public final ContestViewModel viewModel;
  public final int layoutId;
  /**
   * This is the caller's own list, not a copy; updateContests changes it in place, and
   * getItemCount and onBindViewHolder read from it.
   */
  public final List<ContestCloud> contests;
  /**
   * JoinClickListener calls this with the card's contest, but only after the rewarded-ad flow
   * reports that it is ready.
   */
  public final y.q.b.l<ContestCloud, y.l> onJoinClick;
  public final y.q.b.l<ContestCloud, y.l> onShareClick;
  public final y.q.b.l<ContestCloud, y.l> onInfoClick;

  /**
   * The list is cleared and refilled in place, then every card is redrawn; positions are not
   * diffed, so all visible rows bind again.
   */
  public final void updateContests(List<ContestCloud> contestList) {
    y.q.c.h.e(contestList, "contestList");

    contests.clear();
    contests.addAll(contestList);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ContestViewHolder viewHolder = (ContestViewHolder) holder;
    Resources resources;
    y.q.c.h.e(viewHolder, "viewHolder");
    ContestCloud contest = contests.get(position);
    if (position >= 0) {
      resources = viewHolder.itemView.getContext().getResources();
      // Backgrounds cycle through three drawables by position: positions 0, 1, 2 and 3 give
      // bg_card_contest_1, _2, _3 and then _1 again.
      int colorIndex = (position % 3) + 1;
      String colorName = "bg_card_contest_" + colorIndex;
      // getIdentifier looks the drawable up by name at run time and returns 0 when no drawable has
      // that name.
      int resId = resources.getIdentifier(colorName, "drawable", viewHolder.itemView.getContext().getPackageName());

      viewHolder.itemView.findViewById(R.id.view).setBackgroundResource(resId);
    }

    TextView tvTitle = viewHolder.itemView.findViewById(R.id.txt_title);
    y.q.c.h.d(tvTitle, "tvTitle");
    // Fill the title text with a repeating bitmap texture
    Bitmap bitmap = BitmapFactory.decodeResource(tvTitle.getContext().getResources(), R.drawable.bg_contest_title_text);
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    TextPaint paint = tvTitle.getPaint();
    y.q.c.h.d(paint, "tvTitle.paint");
    // The shader is set on the TextView's own paint, so it stays in effect for any text set on
    // this view later, including the earnings text in the RESULTS branch.
    paint.setShader(shader);
    TextView tvSubtitle = viewHolder.itemView.findViewById(R.id.txt_contest_status);
    CountdownView txtViewTimer = viewHolder.itemView.findViewById(R.id.txt_timer);
    Button btnJoin = viewHolder.itemView.findViewById(R.id.btn_join);
    ViewGroup btnShare = viewHolder.itemView.findViewById(R.id.ll_share);
    // The share area may be absent from the layout, so it is checked for null; the share listener
    // is built with mode 0, while the card listener below uses mode 1.
    if (btnShare != null) {
      btnShare.setOnClickListener(new PaymentClickListener(0, this, contest));
    }

    TextView txtViewContestTime = viewHolder.itemView.findViewById(R.id.txt_contest_time);
    // The hh:mm a pattern gives a 12-hour time with a day-half marker in the default locale, so a
    // 2:05 PM start reads "02:05 PM CONTEST" after uppercasing.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
    y.q.c.h.d(txtViewContestTime, "txtViewContestTime");
    String formattedTime = simpleDateFormat.format(contest.getStartTimestamp());
    y.q.c.h.d(formattedTime, "simpleDateFormat.format(contest.startTimestamp)");
    String formattedTime2 = formattedTime.toUpperCase();
    y.q.c.h.d(formattedTime2, "(this as java.lang.String).toUpperCase()");
    txtViewContestTime.setText(formattedTime2 + " CONTEST");
    tvTitle.setText(contest.getTitle());
    // The subtitle is made visible and empty before the status branches because a recycled row
    // still holds whatever an earlier contest set.
    if (tvSubtitle != null) {
      tvSubtitle.setVisibility(View.VISIBLE);
    }

    if (tvSubtitle != null) {
      tvSubtitle.setText("");
    }

    // The timer is stopped and hidden for the same reason; only the UPCOMING and ALREADY_JOINED
    // branches start it again.
    txtViewTimer.stop();
    txtViewTimer.setVisibility(View.GONE);
    // A status that matches no branch keeps the reset state: hidden timer, empty subtitle, and
    // button text left as it was.
    int status = contest.getStatus();
    if (status == ContestCloud.ContestStatus.UPCOMING.getStatus()) {
      if (btnJoin != null) {
        btnJoin.setText("JOIN");
      }
      if (tvSubtitle != null) {
        tvSubtitle.setVisibility(View.GONE);
      }

      Date startTimestamp = contest.getStartTimestamp();
      y.q.c.h.c(startTimestamp);
      // The countdown runs for the milliseconds from now until the start, so a start 90 s away
      // gives 90000.
      txtViewTimer.start(startTimestamp.getTime() - System.currentTimeMillis());
      txtViewTimer.setVisibility(View.VISIBLE);
    } else if (status == ContestCloud.ContestStatus.ABOUT_TO_START.getStatus()) {
      if (btnJoin != null) {
        btnJoin.setText("ABOUT TO START");
      }
      y.q.c.h.d(tvSubtitle, "tvContestStatus");
      // This state keeps the timer hidden and shows a fixed subtitle.
      tvSubtitle.setText("\uD83D\uDD25 BE READY");
    } else if (status == ContestCloud.ContestStatus.JOIN_AND_PLAY.getStatus() || status == ContestCloud.ContestStatus.PLAY.getStatus()) {
      if (btnJoin != null) {
        // One branch handles both statuses; only the button text differs.
        String text = status == ContestCloud.ContestStatus.JOIN_AND_PLAY.getStatus() ? "JOIN & PLAY" : "PLAY";
        btnJoin.setText(text);
      }
      y.q.c.h.d(tvSubtitle, "tvContestStatus");
      StringBuilder append = new StringBuilder().append("\u23F0 ENDS ");
      TimeFormatter instance = TimeFormatter.instance;
      Context context = tvSubtitle.getContext();
      y.q.c.h.d(context, "tvContestStatus.context");
      Date startTimestamp = contest.getStartTimestamp();
      y.q.c.h.c(startTimestamp);
      // The end time is the start plus the end offset in minutes, so a 30-minute offset gives
      // 30*60*1000 = 1800000 ms after the start; TimeFormatter turns that absolute time into
      // relative text.
      tvSubtitle.setText(append.append(instance.getRelativeTimeText(context, (contest.getContestEndTimeMinutes() * 60 * 1000) + startTimestamp.getTime())).toString());
    } else if (status == ContestCloud.ContestStatus.FINALIZING.getStatus()) {
      if (btnJoin != null) {
        btnJoin.setText("FINALIZING");
      }
      y.q.c.h.d(tvSubtitle, "tvContestStatus");
      StringBuilder append2 = new StringBuilder().append("\u23F0 Results ");
      TimeFormatter instance2 = TimeFormatter.instance;
      Context context2 = tvSubtitle.getContext();
      y.q.c.h.d(context2, "tvContestStatus.context");
      Date startTimestamp2 = contest.getStartTimestamp();
      y.q.c.h.c(startTimestamp2);
      // The results time adds the result offset after the end offset, so end 30 and result 10
      // place it 40 minutes, or 2400000 ms, after the start.
      tvSubtitle.setText(append2.append(instance2.getRelativeTimeText(context2, contest.getContestResultTimeMinutes() * 60L * 1000L + (contest.getContestEndTimeMinutes() * 60L * 1000L + startTimestamp2.getTime()))).toString());
    } else if (status == ContestCloud.ContestStatus.RESULTS.getStatus()) {
      TextView tvEarningsTotal = viewHolder.itemView.findViewById(R.id.tv_earning_total);
      // The total is fetched again on every bind of a RESULTS card; EarningsTotalCallback fills
      // tvEarningsTotal when the query returns.
      if (this.fetchEarnings) {
        ContestViewModel contestViewModel = this.viewModel;
        String contestId = contest.getContestId();
        y.q.c.h.c(contestId);
        contest.getWinnerTotal();
        EarningsTotalCallback callback = new EarningsTotalCallback(tvEarningsTotal);
        Objects.requireNonNull(contestViewModel);
        y.q.c.h.e(contestId, "contestId");
        y.q.c.h.e(callback, "response");
        ContestUserRepository repo = ContestUserRepository.INSTANCE;
        y.q.c.h.e(contestId, "contestId");
        y.q.c.h.e(callback, "response");
        FirestoreHelper firestoreHelper = FirestoreHelper.instance;
        // This selects every contest-user document whose contestId matches; success and failure
        // both reach the same callback, through CloudItemListResumerA and FailureResumerC.
        com.google.firebase.firestore.Query query = ContestUserRepository.contestUsersCollection.whereEqualTo("contestId", contestId);
        y.q.c.h.d(query, "contestUserCollRef\n     …o(\"contestId\", contestId)");
        com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> firebaseTask = query.get();
        firebaseTask.addOnSuccessListener(c.h.b.d.l.l.a, new CloudItemListResumerA(callback));
        firebaseTask.addOnFailureListener(c.h.b.d.l.l.a, new FailureResumerC(callback));
      } else {
        y.q.c.h.d(tvEarningsTotal, "tvETotal");
        tvEarningsTotal.setVisibility(View.GONE);
      }
      if (btnJoin != null) {
        btnJoin.setText("RESULTS");
      }
      // A joined user whose record is finished sees either the pending text or their earning in
      // the title; anyone else sees the missed text with a zero amount.
      if (contest.getHasUserJoined()) {
        ContestUserCloud contestUserCloud = contest.getContestUserCloud();
        Boolean finished = contestUserCloud != null ? contestUserCloud.getFinished() : null;
        y.q.c.h.c(finished);
        if (finished.booleanValue()) {
          ContestUserCloud contestUserCloud2 = contest.getContestUserCloud();
          if (contestUserCloud2 != null && contestUserCloud2.getEarning() == -1.0f) {
            // Earning not computed yet: the title keeps its text
            y.q.c.h.d(tvSubtitle, "tvContestStatus");
            tvSubtitle.setText("Click Results.");
          } else {
            y.q.c.h.d(tvSubtitle, "tvContestStatus");
            tvSubtitle.setText("\uD83D\uDE00 You have earned");
            ContestUserCloud contestUserCloud3 = contest.getContestUserCloud();
            Float earning = contestUserCloud3 != null ? contestUserCloud3.getEarning() : null;
            y.q.c.h.c(earning);
            if (earning.floatValue() > 0.0f) {
              tvSubtitle.setText("\uD83D\uDE00 You have earned");
            }
            StringBuilder append3 = new StringBuilder().append((char)8377);
            ContestUserCloud contestUserCloud4 = contest.getContestUserCloud();
            // The earning float is appended as is, so an earning of 12.5 shows as the prefix
            // character followed by 12.5, drawn with the tiled shader.
            tvTitle.setText(append3.append(contestUserCloud4 != null ? Float.valueOf(contestUserCloud4.getEarning()) : null).toString());
          }
        } else {
          y.q.c.h.d(tvSubtitle, "tvContestStatus");
          tvSubtitle.setText("\uD83D\uDE1E You missed this Contest.");
          tvTitle.setText("\u20b90.0");
        }
      } else {
        y.q.c.h.d(tvSubtitle, "tvContestStatus");
        tvSubtitle.setText("\uD83D\uDE1E You missed this Contest.");
        tvTitle.setText("\u20b90.0");
      }
    } else if (status == ContestCloud.ContestStatus.ALREADY_JOINED.getStatus()) {
      if (btnJoin != null) {
        btnJoin.setText("JOINED");
      }
      if (tvSubtitle != null) {
        tvSubtitle.setVisibility(View.GONE);
      }
      Date startTimestamp3 = contest.getStartTimestamp();
      y.q.c.h.c(startTimestamp3);
      txtViewTimer.start(startTimestamp3.getTime() - System.currentTimeMillis());
      txtViewTimer.setVisibility(View.VISIBLE);
    }
    if (btnJoin != null) {
      // The join listener is attached for every status, RESULTS and JOINED included.
      btnJoin.setOnClickListener(new JoinClickListener(this, contest));
    }
    View view = viewHolder.itemView;
    y.q.c.h.d(view, "viewHolder.itemView");
    // A tap on the card goes to PaymentClickListener with mode 1 and the same contest.
    view.findViewById(R.id.view).setOnClickListener(new PaymentClickListener(1, this, contest));
    y.q.c.h.e(contest, "contest");
    // The contest is passed to the binding under variable id 14; executePendingBindings applies it
    // at once instead of on the next frame, so a recycled row does not briefly show the previous
    // contest.
    viewHolder.binding.setVariable(14, contest);
    viewHolder.binding.executePendingBindings();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    y.q.c.h.e(viewGroup, "viewGroup");
    // Each holder gets its own binding built from layoutId and the parent; ContestViewHolder keeps
    // that binding for onBindViewHolder.
    ViewDataBinding binding = q.l.e_2.b(LayoutInflater.from(viewGroup.getContext()), this.layoutId, viewGroup, false);
    y.q.c.h.d(binding, "binding");
    return new ContestViewHolder(binding);
  }

  /**
   * The list is stored by reference; the casts narrow the wildcard-typed callbacks to the field
   * types.
   */
  public ContestAdapter(boolean fetchEarnings, BaseContestFragment fragment, ContestViewModel contestViewModel, int layoutId, List<ContestCloud> contestList, y.q.b.l<? super ContestCloud, y.l> onBtnJoinClick, y.q.b.l<? super ContestCloud, y.l> onBtnShareClick, y.q.b.l<? super ContestCloud, y.l> onBtnInfoClick) {
    super();
    y.q.c.h.e(fragment, "fragment");
    y.q.c.h.e(contestViewModel, "contestViewModel");
    y.q.c.h.e(contestList, "contestList");
    y.q.c.h.e(onBtnJoinClick, "onBtnJoinClick");
    y.q.c.h.e(onBtnShareClick, "onBtnShareClick");
    y.q.c.h.e(onBtnInfoClick, "onBtnInfoClick");
    this.fetchEarnings = fetchEarnings;

    this.fragment = fragment;
    this.viewModel = contestViewModel;
    this.layoutId = layoutId;
    this.contests = contestList;
    this.onJoinClick = (y.q.b.l<ContestCloud, y.l>) onBtnJoinClick;
    this.onShareClick = (y.q.b.l<ContestCloud, y.l>) onBtnShareClick;
    this.onInfoClick = (y.q.b.l<ContestCloud, y.l>) onBtnInfoClick;
  }

  @Override
  public int getItemCount() {
    return contests.size();
  }

  /**
   * The binding's root becomes itemView, and the binding itself is kept so onBindViewHolder can
   * set its variable.
   */
  public final class ContestViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ContestViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      y.q.c.h.e(binding, "binding");
      this.binding = binding;
    }
  }
}
