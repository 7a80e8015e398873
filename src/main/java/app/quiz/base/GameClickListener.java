/*
 * Forwards a click on a game card to the adapter's onItemClick. It passes the GameCategory
 * captured when the row was bound and the binding's root view, not the view argument of onClick.
 */
package app.quiz.base;

import android.view.View;

import app.data.model.GameCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameClickListener implements View.OnClickListener {

  public final QuizAdapter.GameViewHolder holder;

  public final GameCategory game;

  public GameClickListener(QuizAdapter.GameViewHolder gameViewHolder, GameCategory gameCategory) {
    this.holder = gameViewHolder;
    this.game = gameCategory;
  }

  @Override  // android.view.View.OnClickListener
  public final void onClick(View view) {
    Function2<GameCategory, View, Unit> onItemClick = this.holder.getAdapter().onItemClick;
    GameCategory item = this.game;
    View root = this.holder.binding.getRoot();
    onItemClick.invoke(item, root);
  }
}
