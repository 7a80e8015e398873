/*
 * Feeds a RecyclerView with two kinds of GameCategory rows. Items whose game id is 1001 become ad
 * cards: their GGAdview takes the item's game URL as unit id and loads. All other items become
 * data-bound cards built from layoutId. Game cards route clicks through GameClickListener to
 * onItemClick, tint the coin cost red when userCoins is below it, and run a KenBurnsView pan. The
 * items list starts empty and is never filled here, and userCoins is read only during binding.
 */
package app.quiz.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.ui.CompactCountFormatter;
import app.data.model.GameCategory;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.greedygame.core.adview.GGAdview;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public GameViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Lets GameClickListener reach the outer adapter's onItemClick from a holder.
     */
    QuizAdapter getAdapter() {
      return QuizAdapter.this;
    }
  }

  public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final View adContainer;

    public AdViewHolder(View itemView) {
      super(itemView);
      this.adContainer = itemView;
    }
  }

  public final List<GameCategory> items;
  /**
   * Compared with each game's coinsNeeded at bind time, so changing it recolours only rows that
   * are bound again.
   */
  public long userCoins;
  public final int layoutId;
  public final Function2<GameCategory, View, Unit> onItemClick;

  @Override
  public int getItemCount() {
    return items.size();
  }

  // game id 1001 marks an ad slot (view type 1)
  @Override
  public int getItemViewType(int position) {
    return items.get(position).getGameId() == 1001 ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

    // View type 1 cards need no data binding, so they are inflated plainly; every other type uses
    // the data-bound layoutId.
    if (viewType == 1) {
      View adView = layoutInflater.inflate(R.layout.card_ad_view, viewGroup, false);
      return new AdViewHolder(adView);
    } else {
      ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
      return new GameViewHolder(binding);
    }

  }

  /**
   * The click function is stored through an unchecked cast from its wildcard type so it can be
   * invoked with a GameCategory and a View.
   */
  public QuizAdapter(int layoutId, Function2<? super GameCategory, ? super View, Unit> function) {
    this.layoutId = layoutId;
    this.onItemClick = (Function2<GameCategory, View, Unit>) function;
    items = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    GameCategory game = items.get(position);

    if (viewHolder.getItemViewType() == 1) {
      AdViewHolder adHolder = (AdViewHolder) viewHolder;
      String unitId = game.getGameUrl();
      // An ad item without a game URL throws NullPointerException here. Otherwise the unit id is
      // set and a load is started on every bind, including rebinds of a recycled card.
      Objects.requireNonNull(unitId);
      System.out.println("LoADING ADDDD");
      View adContainer = adHolder.adContainer;
      ((GGAdview) adContainer.findViewById(R.id.ggAdView)).setUnitId(unitId);
      View adContainer1 = adHolder.adContainer;
      ((GGAdview) adContainer1.findViewById(R.id.ggAdView)).loadAd(new AdEventLogger());
    }

    if (viewHolder.getItemViewType() == 0) {
      GameViewHolder gameHolder = (GameViewHolder) viewHolder;

      gameHolder.binding.getRoot()
          .setOnClickListener(new GameClickListener(gameHolder, game));
      gameHolder.binding.setVariable(14, game);
      // Applies the binding at once instead of on the next frame, so a recycled row does not
      // briefly show the previous item's values.
      gameHolder.binding.executePendingBindings();
      TextView txtViewCoins = (TextView) viewHolder.itemView.findViewById(R.id.txt_coins);
      long userCoinsValue = userCoins;
      long gameCoin = game.getCoinsNeeded();
      // Equal coins count as affordable: 500 coins against a cost of 500 stays gray, while 499
      // turns red.
      if (userCoinsValue < gameCoin) {
        txtViewCoins.setTextColor(
            txtViewCoins.getContext().getResources().getColor(android.R.color.holo_red_dark));
      } else {
        txtViewCoins.setTextColor(
            txtViewCoins.getContext().getResources().getColor(R.color.gray_light));
      }

      // The image is set here only when there is no cover URL. It uses the item's drawable, or
      // cover_quiz_flag when that is null.
      if (game.getCoverUrl() == null) {
        Integer drawable = game.getImageDrawable();
        ((KenBurnsView) viewHolder.itemView.findViewById(R.id.img))
                .setImageResource(drawable == null
                  ? R.mipmap.cover_quiz_flag
                  : drawable
            );
      }
      KenBurnsTransitionGenerator generator = new KenBurnsTransitionGenerator();
      // A new generator is created on each bind with a 4000 ms transition. The PLAYING label then
      // shows a random count from 1550 to 3300 inclusive, drawn again on every bind.
      generator.durationMs = 4000L;

      ((KenBurnsView) viewHolder.itemView.findViewById(R.id.img)).setTransitionGenerator(generator);
      ((TextView) viewHolder.itemView.findViewById(R.id.txt_gameplay)).setText("" + CompactCountFormatter.formatCompact(RangesKt.random(new IntRange(1550, 3300), Random.Default)) + " PLAYING");
    }
  }
}
