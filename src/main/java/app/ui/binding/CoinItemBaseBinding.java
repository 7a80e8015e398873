/*
 * Holds the views of a coin item card and the GameCategory it shows. Change tracking and the
 * actual binding are left to a subclass, and the card and KenBurnsView passed to the constructor
 * are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

import app.data.model.GameCategory;

public abstract class CoinItemBaseBinding extends ViewDataBinding
{
    public final TextView coinsText;
    public final View divider;
    public final TextView hintText;
    /**
     * Written by the subclass's setVariable, and null until one is set.
     */
    public GameCategory item;
    public final TextView nameText;
    
    public CoinItemBaseBinding(final Object o, final View view, final int n, final CardView cardView, final KenBurnsView kenBurnsView, final TextView coinsText, final TextView nameText, final TextView hintText, final View divider) {
        super(o, view, n);
        this.coinsText = coinsText;
        this.nameText = nameText;
        this.hintText = hintText;
        this.divider = divider;
    }
}
