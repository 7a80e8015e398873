/*
 * Holds the views of a feed post card and the FeedItem it shows: four action buttons, the card, an
 * image and three text views. The constructor also receives a circle image, a second image, a
 * header layout and one more text view, which it does not keep. The binding itself is done by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.data.model.FeedItem;

public abstract class PostItemBaseBinding extends ViewDataBinding
{
    public final Button bookmarkButton;
    public final TextView bodyText;
    public final CardView cardView;
    public final Button commentButton;
    public final ImageView imageView;
    public final Button likeButton;
    /**
     * Set by the subclass's setVariable after it registers the item for property changes.
     */
    public FeedItem post;
    public final Button shareButton;
    public final TextView timeText;
    public final TextView titleText;
    
    public PostItemBaseBinding(final Object o, final View view, final int n, final Button bookmarkButton, final Button commentButton, final Button likeButton, final Button shareButton, final CardView cardView, final ImageView imageView, final CircleImageView circleImageView, final ImageView imageView2, final RelativeLayout relativeLayout, final TextView textView, final TextView bodyText, final TextView timeText, final TextView titleText) {
        super(o, view, n);
        this.bookmarkButton = bookmarkButton;
        this.commentButton = commentButton;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
