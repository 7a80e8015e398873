/*
 * Declares the view binding for an avatar card. The constructor receives the card's views from a
 * subclass and passes the binding component, root and field count to ViewDataBinding. It keeps
 * only the card, the avatar image, the name view and the status view as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.contest.model.ContestUserCloud;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final CardView cardView;
    /**
     * The profile shown by the card. It is a plain public field that this constructor leaves null,
     * so it must be set from outside.
     */
    public ContestUserCloud mProfile;
    public final TextView txtName;
    public final TextView txtStatus;

    public AvatarCardBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView, LottieAnimationView secondAnimationView, CardView cardView,
            ImageView imageView, CircleImageView avatarImage, LinearLayout linearLayout, TextView labelText,
            TextView txtName, TextView txtStatus, TextView detailText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.txtName = txtName;
        this.txtStatus = txtStatus;
    }
}
