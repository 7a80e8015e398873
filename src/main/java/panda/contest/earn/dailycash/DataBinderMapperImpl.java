/*
 * Maps Android layout resource ids to generated data-binding classes for inflated views. A static
 * table turns each of fifteen resource ids into a private code from 1 to 15. b looks up that code,
 * checks the root view's tag against the exact tag expected for that layout, and constructs the
 * matching binding. c does the same for a layout given as several root views, and a returns one
 * further mapper. Layout ids missing from the table yield null rather than an error.
 */
package panda.contest.earn.dailycash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContestCardBindingImpl;
import app.ui.binding.ReferralBindingImpl;
import app.ui.binding.InviteRewardBinding;
import app.ui.binding.ContestPaymentBinding;
import app.ui.binding.PostItemBinding;
import app.ui.binding.CoinItemBinding;
import app.ui.binding.GameResultBinding;
import app.ui.binding.PlayerStatsBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.FriendItemBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.EarnedCashBinding;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.HomeHeaderBinding;
import app.ui.binding.ContestResultBinding;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import q.l.c_2;

public class DataBinderMapperImpl extends c_2 {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean an
   * unregistered layout; renumbering from 0 would make card_contest look absent.
   */
  static final int LAYOUT_CARDCONTEST = 1;

  static final int LAYOUT_CARDCONTESTRESULT = 2;

  static final int LAYOUT_CARDCONTESTWINNERSDASHBOARD = 3;

  static final int LAYOUT_CARDFEED = 4;

  static final int LAYOUT_CARDGAMECATEGORY = 5;

  static final int LAYOUT_CARDGAMEPLAYED = 6;

  static final int LAYOUT_CARDLEADERBOARD = 7;

  static final int LAYOUT_CARDMESSAGELIST = 8;

  static final int LAYOUT_CARDSOCIALGROUPS = 9;

  static final int LAYOUT_CARDUSER = 10;

  static final int LAYOUT_CARDWINNERBANNER = 11;

  static final int LAYOUT_FRAGMENTPROFILEEDIT = 12;

  static final int LAYOUT_FRAGMENTUPDATES = 13;

  static final int LAYOUT_LAYOUTCASHREDEEM = 14;

  static final int LAYOUT_LAYOUTWELCOMEBONUS = 15;

  /**
   * The capacity of 15 matches the fifteen entries put below; it only sizes the initial arrays,
   * and more entries would still fit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Keys are R.layout resource ids and values the codes above; the switches in b and c depend on
    // this exact pairing, so a new layout needs a code, an entry here and a case in b.
    layoutIds.put(R.layout.card_contest, LAYOUT_CARDCONTEST);
    layoutIds.put(R.layout.card_contest_result, LAYOUT_CARDCONTESTRESULT);
    layoutIds.put(R.layout.card_contest_winners_dashboard, LAYOUT_CARDCONTESTWINNERSDASHBOARD);
    layoutIds.put(R.layout.card_feed, LAYOUT_CARDFEED);
    layoutIds.put(R.layout.card_game_category, LAYOUT_CARDGAMECATEGORY);
    layoutIds.put(R.layout.card_game_played, LAYOUT_CARDGAMEPLAYED);
    layoutIds.put(R.layout.card_leader_board, LAYOUT_CARDLEADERBOARD);
    layoutIds.put(R.layout.card_message_list, LAYOUT_CARDMESSAGELIST);
    layoutIds.put(R.layout.card_social_groups, LAYOUT_CARDSOCIALGROUPS);
    layoutIds.put(R.layout.card_user, LAYOUT_CARDUSER);
    layoutIds.put(R.layout.card_winner_banner, LAYOUT_CARDWINNERBANNER);
    layoutIds.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    layoutIds.put(R.layout.fragment_updates, LAYOUT_FRAGMENTUPDATES);
    layoutIds.put(R.layout.layout_cash_redeem, LAYOUT_LAYOUTCASHREDEEM);
    layoutIds.put(R.layout.layout_welcome_bonus, LAYOUT_LAYOUTWELCOMEBONUS);
  }

  @Override
  public List<DataBinderMapper> a() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0, so the whole block is skipped and null is returned
    // without the view's tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch: a registered layout whose root view has no tag
      // throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDCONTEST: {
          // Each case accepts only the exact tag ending in _0; e.g. a card_contest view tagged
          // "layout/card_contest_1" fails equals and gets an IllegalArgumentException quoting that
          // tag.
          if ("layout/card_contest_0".equals(tag)) {
            // Which class binds a layout is decided by this switch alone and not by name
            // similarity; e.g. card_game_category below is bound by CoinItemBinding and
            // layout_welcome_bonus by InviteRewardBinding.
            return new ContestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTESTRESULT: {
          if ("layout/card_contest_result_0".equals(tag)) {
            return new ContestResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contest_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTESTWINNERSDASHBOARD: {
          if ("layout/card_contest_winners_dashboard_0".equals(tag)) {
            return new ContestPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_contest_winners_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFEED: {
          if ("layout/card_feed_0".equals(tag)) {
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGAMECATEGORY: {
          if ("layout/card_game_category_0".equals(tag)) {
            return new CoinItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_game_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDGAMEPLAYED: {
          if ("layout/card_game_played_0".equals(tag)) {
            return new GameResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_game_played is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLEADERBOARD: {
          if ("layout/card_leader_board_0".equals(tag)) {
            return new PlayerStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMESSAGELIST: {
          if ("layout/card_message_list_0".equals(tag)) {
            return new ProfileCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSOCIALGROUPS: {
          if ("layout/card_social_groups_0".equals(tag)) {
            return new FriendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_social_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDUSER: {
          if ("layout/card_user_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDWINNERBANNER: {
          if ("layout/card_winner_banner_0".equals(tag)) {
            return new EarnedCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_winner_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATES: {
          if ("layout/fragment_updates_0".equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHREDEEM: {
          if ("layout/layout_cash_redeem_0".equals(tag)) {
            return new ReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELCOMEBONUS: {
          if ("layout/layout_welcome_bonus_0".equals(tag)) {
            return new InviteRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcome_bonus is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because every registered code has a case
    // that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a registered layout whose first view is tagged falls through to null; an
      // untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
