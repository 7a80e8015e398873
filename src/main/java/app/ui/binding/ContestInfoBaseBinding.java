/*
 * Holds the card and four text views of a contest info item, together with the GameStats it shows.
 * The two LinearLayouts passed to the constructor are not kept, and the binding logic is left to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.model.GameStats;

public abstract class ContestInfoBaseBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final TextView extraText;
    public final TextView footerText;
    /**
     * Not final, unlike the views, so a binding can replace it.
     */
    public GameStats infoItem;
    public final TextView labelText;
    public final TextView valueText;
    
    public ContestInfoBaseBinding(final Object o, final View view, final int n, final CardView cardView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final TextView labelText, final TextView valueText, final TextView extraText, final TextView footerText) {
        super(o, view, n);
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
