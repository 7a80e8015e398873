/*
 * Shows the game categories as a two-column grid whose cards follow the user's coin balance.
 * onViewCreated builds a QuizAdapter with a click handler and makes one category per
 * GameCategory.GameType that passes a filter. It runs that list through y.m.c_2.k with
 * CoinsNeededComparator and attaches the grid to a snap helper. It then observes the shared
 * UserViewModel's current user, so each profile change copies the coin count into the adapter and
 * redraws the grid. A card click stops the entry music, plays a click sound and blinks the card,
 * and the category's select action is handed to the animation listener.
 */
package panda.contest.earn.dailycash.ui.quiz;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.base.AnimationEndListener;
import app.quiz.base.CategorySelectAction;
import app.quiz.base.QuizCategoryHost;
import app.quiz.base.QuizAdapter;
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel;
import app.data.model.GameCategory;
import app.data.model.UserProfile;
import app.clock.SoundPlayer;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import q.i.b.e_2;

import y.q.b.p_2;
import y.q.c.h;
import y.q.c.i;
import kotlin.jvm.internal.Reflection;

public final class GameCategoryFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onViewCreated before anything reads it. Its items list and userCoins field are
     * what notifyDataSetChanged redraws.
     */
    public QuizAdapter gameCategoryAdapter;
    public HashMap viewCache;
    /**
     * The store and factory come from GameCategoryStoreProvider and GameCategoryFactoryProvider.
     * The view model is created or fetched on the first getValue(), which happens in
     * onViewCreated.
     */
    public final kotlin.Lazy viewModel = e_2.q(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new GameCategoryStoreProvider(this), new GameCategoryFactoryProvider(this));

    public GameCategoryFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache when the layout is torn down, so a new layout is looked up
        // afresh.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_gamecategory, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h.e(view, "view");
        // Plays the click sound and blinks the card before opening the category
        final class GameCardClickHandler extends i implements p_2<GameCategory, View, kotlin.Unit> {
            @Override
            public Object d(Object o, Object o1) {
                GameCategory game = (GameCategory) o;
                View cardView = (View) o1;
                h.e(game, "_game");
                h.e(cardView, "_view");
                SoundPlayer soundPlayer = SoundPlayer.instance;
                // The entry music is stopped only if a player is registered for it; a missing
                // entry is skipped.
                MediaPlayer player = SoundPlayer.mediaPlayers.get(R.raw.game_entry_music);
                if (player != null) {
                    player.stop();
                }
                Number number = (Integer) SoundPlayer.soundIds.get(R.raw.game_click_effect);
                if (number != null) {
                    int intValue = number.intValue();
                    // The arguments follow the order of SoundPool.play: volume 1.0 on both sides,
                    // priority 1, loop 0 so it plays once, and rate 1.0. The sound plays only if
                    // an id was loaded for the click effect.
                    SoundPlayer.soundPool.play(intValue, 1.0F, 1.0F, 1, 0, 1.0F);
                }
                GameCategoryFragment fragment = GameCategoryFragment.this;
                // QuizCategoryHost ties the action to this fragment. The action is not run here;
                // it is handed to the animation listener below.
                CategorySelectAction selectAction = new CategorySelectAction(new QuizCategoryHost(fragment), game);
                Objects.requireNonNull(fragment);
                // Opacity goes from 0 to 1 over 300 ms after a 20 ms offset. Repeat mode 2 is
                // Animation.REVERSE, and a repeat count of 3 gives four passes (in, out, in, out),
                // about 1200 ms of blinking.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(300L);
                animation.setStartOffset(20L);
                animation.setRepeatMode(2);
                animation.setRepeatCount(3);
                animation.setAnimationListener(new AnimationEndListener(selectAction));
                // If the animation fails to start, the exception is only printed and the handler
                // still returns Unit.
                try {
                    cardView.startAnimation(animation);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return kotlin.Unit.INSTANCE;
            }

            public GameCardClickHandler() {
                super(2);
            }
        }
        // Each card uses the card_game_category layout, and the handler above is passed in for
        // card clicks.
        this.gameCategoryAdapter = new QuizAdapter(R.layout.card_game_category, new GameCardClickHandler());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list_games);
        h.d(recyclerView, "list_games");
        // Two columns, scrolling vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        ((RecyclerView) _$_findCachedViewById(R.id.list_games)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list_games);
        h.d(recyclerView2, "list_games");
        QuizAdapter quizAdapter = this.gameCategoryAdapter;
        if (quizAdapter != null) {
            recyclerView2.setAdapter(quizAdapter);
            // Built anew on each view creation from GameType.values(), in enum order.
            List arrayList = new ArrayList();
            for (GameCategory.GameType gameType : GameCategory.GameType.values()) {
                // A type is dropped only when its id is 1001 and h.a returns true for the two
                // identical strings. Every other type adds its category.
                if (gameType.getGameId() != 1001 || !h.a("minigames", "minigames")) {
                    arrayList.add(gameType.getGameCategory());
                }
            }
            // onViewCreated runs on the main thread, so Activity.runOnUiThread runs this block at
            // once instead of queuing it.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    QuizAdapter adapter = GameCategoryFragment.this.gameCategoryAdapter;
                    if (adapter == null) {
                        h.l("gameCategoryAdapter");
                        throw null;
                    }
                    // The list is passed through y.m.c_2.k with CoinsNeededComparator, which
                    // compares the second category's getCoinsNeeded() against the first's. The
                    // result replaces the adapter's items entirely, and the COUNT line prints the
                    // new size, for example COUNT:5 when five types are kept.
                    List list = y.m.c_2.k(arrayList, new CoinsNeededComparator<>());
                    h.e(list, "gameList");
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    String s = "COUNT:" + adapter.items.size();
                    System.out.println((Object) s);
                    adapter.notifyDataSetChanged();
                }
            });
            c.g.d.a.a snapHelper = new c.g.d.a.a(48);
            snapHelper.a((RecyclerView) _$_findCachedViewById(R.id.list_games));
            snapHelper.p(Boolean.TRUE, Boolean.FALSE);
            // If the view model gives no user LiveData, no coin updates arrive and the method just
            // returns.
            LiveData data = ((UserViewModel) viewModel.getValue()).getCurrentUserLiveData();
            if (data != null) {
                // Bound to the view lifecycle owner, so updates stop when the view is destroyed
                // and a recreated view registers a new observer.
                data.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        UserProfile profile = (UserProfile) o;
                        QuizAdapter adapter = GameCategoryFragment.this.gameCategoryAdapter;
                        if (adapter == null) {
                            h.l("gameCategoryAdapter");
                            throw null;
                        }
                        // Each profile change rewrites userCoins and redraws all cards rather than
                        // a single item.
                        adapter.userCoins = profile.getCoins();
                        adapter.notifyDataSetChanged();
                    }
                });
                return;
            }
            return;
        }
        // Reached only if gameCategoryAdapter is null right after being assigned. Once h.l has
        // run, throw null raises a NullPointerException.
        h.l("gameCategoryAdapter");
        throw null;
    }

    /**
     * Works like the cache in SignInFragment: it returns null when there is no view, and an id
     * that is not found is stored as null, so its search repeats.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
