/*
 * Base for a contest detail layout. The constructor takes the layout's buttons, card, rows and
 * text views but keeps only the last text view, as userIdText. It also holds a UserCloud field
 * that a subclass fills through setVariable and reads when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.contest.model.UserCloud;

public abstract class ContestDetailBaseBinding extends ViewDataBinding
{
    /**
     * Null until setVariable supplies a user.
     */
    public UserCloud user;
    public final TextView userIdText;
    
    public ContestDetailBaseBinding(final Object o, final View view, final int n, final Button button, final Button button2, final CardView cardView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10, final TextView textView11) {
        super(o, view, n);
        this.userIdText = textView11;
    }
}
