/*
 * Binds a FeedItem to a post card. The like, comment, bookmark and share buttons get counts, and
 * the like and bookmark buttons also get an icon; the title, body, time and image views are filled
 * from the post. setVariable registers the post as observable field 0 and sets bit 0x1,
 * onFieldChange maps single post properties to bits 0x2 to 0x200, and invalidateAll uses 0x400.
 * executeBindings takes a snapshot of the bits under the lock and clears them. Each view's mask is
 * 0x1, 0x400 and its own property bit, so a single property change updates only that view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import games.minijoy.minigames.social.R;

import java.util.Date;

import app.data.model.FeedItem;

public class PostItemBinding extends PostItemBaseBinding
{
    /**
     * Slots 9 to 12 come from view ids. The card (slot 0) and the eight views in slots 1 to 8 are
     * found through layout tags, which is why their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_bg, 9);
        PostItemBinding.sViewsWithIds.put(R.id.ll_header, 10);
        PostItemBinding.sViewsWithIds.put(R.id.img, 11);
        PostItemBinding.sViewsWithIds.put(R.id.txt_live_people_count, 12);
    }
    
    public PostItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, PostItemBinding.sViewsWithIds));
    }
    
    // The layout's views are mapped once and handed to the superclass
    private PostItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The argument order must match PostItemBaseBinding's constructor; for example,
        // bindings[6] is the bookmark button and bindings[1] is the title text.
        super(dataBindingComponent, view, 1, (Button)bindings[6], (Button)bindings[5], (Button)bindings[7], (Button)bindings[8], (CardView)bindings[0], (ImageView)bindings[4], (CircleImageView)bindings[11], (ImageView)bindings[9], (RelativeLayout)bindings[10], (TextView)bindings[12], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.bookmarkButton.setTag((Object)null);
        this.commentButton.setTag((Object)null);
        this.likeButton.setTag((Object)null);
        this.shareButton.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.bodyText.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 0x400 on its own satisfies every view mask below, so the first pass writes each
            // view even with no post.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedItem post = this.post;
        Drawable likeDrawable = null;
        String commentText = null;
        String uppercase = null;
        String text = null;
        String likeText = null;
        Drawable bookmarkDrawable = null;
        String bookmarkText = null;
        String image = null;
        Date date = null;
        String shareText = null;
        // 0x7FF is the union of all eleven input bits; if none of them is set, nothing is
        // recomputed.
        if ((dirtyFlags & 0x7FFL) != 0x0L) {
            final long likeFlags = dirtyFlags & 0x481L;
            if (likeFlags != 0x0L) {
                boolean hasLiked = false;
                if (post != null) {
                    hasLiked = post.getHasLiked();
                }
                if (likeFlags != 0x0L) {
                    dirtyFlags |= hasLiked ? 0x4000L : 0x2000L;
                }
                // With no post, hasLiked stays false, so the empty-like icon is shown.
                likeDrawable = AppCompatResources.getDrawable(this.likeButton.getContext(), hasLiked ? R.drawable.ic_like_128 : R.drawable.ic_like_no_128);
            }
            if ((dirtyFlags & 0x411L) != 0x0L) {
                final long commentCount = post != null ? post.getCommentCount() : 0L;
                // A null post counts as 0, and the count is passed as a long into the
                // text_format_count resource.
                commentText = this.commentButton.getResources().getString(R.string.text_format_count, commentCount);
            }
            if ((dirtyFlags & 0x403L) != 0x0L) {
                String title = null;
                if (post != null) {
                    title = post.getTitle();
                }
                if (title != null) {
                    // Uppercasing uses the default locale. A null title leaves uppercase null, and
                    // that null is still written to the title view.
                    uppercase = title.toUpperCase();
                }
            }
            if ((dirtyFlags & 0x409L) != 0x0L && post != null) {
                text = post.getText();
            }
            if ((dirtyFlags & 0x501L) != 0x0L) {
                final long likeCount = post != null ? post.getLikeCount() : 0L;
                likeText = this.likeButton.getResources().getString(R.string.text_format_count, likeCount);
            }
            final long bookmarkFlags = dirtyFlags & 0x421L;
            if (bookmarkFlags != 0x0L) {
                boolean hasBookmarked = false;
                if (post != null) {
                    hasBookmarked = post.getHasBookmarked();
                }
                if (bookmarkFlags != 0x0L) {
                    dirtyFlags |= hasBookmarked ? 0x1000L : 0x800L;
                }
                bookmarkDrawable = hasBookmarked ? AppCompatResources.getDrawable(this.bookmarkButton.getContext(), R.drawable.ic_bookmark_128)
                        : AppCompatResources.getDrawable(this.bookmarkButton.getContext(), R.drawable.ic_bookmark_no_128);
            }
            if ((dirtyFlags & 0x441L) != 0x0L) {
                final long bookmarkCount = post != null ? post.getBookmarkCount() : 0L;
                bookmarkText = this.bookmarkButton.getResources().getString(R.string.text_format_count, bookmarkCount);
            }
            if ((dirtyFlags & 0x401L) != 0x0L && post != null) {
                image = post.getImage();
            }
            if ((dirtyFlags & 0x405L) != 0x0L && post != null) {
                date = post.getCreateTimestamp();
            }
            if ((dirtyFlags & 0x601L) != 0x0L) {
                final long shareCount = post != null ? post.getShareCount() : 0L;
                shareText = this.shareButton.getResources().getString(R.string.text_format_count, shareCount);
            }
        }
        // Each write below repeats the mask of its computation, so a value is written only in the
        // same pass that computed it.
        if ((dirtyFlags & 0x421L) != 0x0L) {
            q.i.b.e_2.P(this.bookmarkButton, bookmarkDrawable);
        }
        if ((dirtyFlags & 0x441L) != 0x0L) {
            q.i.b.e_2.a0(this.bookmarkButton, bookmarkText);
        }
        if ((dirtyFlags & 0x411L) != 0x0L) {
            q.i.b.e_2.a0(this.commentButton, commentText);
        }
        if ((dirtyFlags & 0x481L) != 0x0L) {
            q.i.b.e_2.P(this.likeButton, likeDrawable);
        }
        if ((dirtyFlags & 0x501L) != 0x0L) {
            q.i.b.e_2.a0(this.likeButton, likeText);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            q.i.b.e_2.a0(this.shareButton, shareText);
        }
        if ((dirtyFlags & 0x401L) != 0x0L) {
            final ImageView view = this.imageView;
            // Shows the post image only when there is one to load
            if (image != null && image.length() > 0) {
                // Picasso loads asynchronously with no callback, so the view is made visible
                // before the image arrives.
                com.squareup.picasso.Picasso.get().load(image).into(view, null);
                view.setVisibility(View.VISIBLE);
            }
            else {
                // GONE removes the view from layout, so a card without an image takes no space for
                // one.
                view.setVisibility(View.GONE);
            }
        }
        if ((dirtyFlags & 0x409L) != 0x0L) {
            q.i.b.e_2.a0(this.bodyText, text);
        }
        if ((dirtyFlags & 0x405L) != 0x0L) {
            final TextView view = this.timeText;
            // With no date the text is cleared, so a reused card does not keep the previous
            // post's time.
            if (date != null) {
                // The time is in milliseconds since the epoch. The last three arguments are the
                // minimum resolution, the transition resolution and the format flags of
                // DateUtils.getRelativeDateTimeString.
                view.setText(DateUtils.getRelativeDateTimeString(view.getContext(), date.getTime(), 1000L,
                        31449600000L, 262144).toString());
            }
            else {
                view.setText((CharSequence)null);
            }
        }
        if ((dirtyFlags & 0x403L) != 0x0L) {
            q.i.b.e_2.a0(this.titleText, uppercase);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after any change, until executeBindings takes and clears
            // the bits.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the registered post, is handled. Property 0 sets bit 0x1, which is in
        // every view mask, so it updates every view.
        if (n != 0) {
            return false;
        }
        final FeedItem post = (FeedItem)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        // For example, property 20 sets 0x2, which only mask 0x403 includes, so only the title is
        // recomputed and written.
        if (n2 == 20) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 6) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n2 == 18) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n2 == 4) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        // Property 8 sets 0x20 and so affects only the bookmark icon (mask 0x421); property 1 sets
        // 0x40 for the bookmark count (mask 0x441).
        if (n2 == 8) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (n2 == 1) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n2 == 9) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (n2 == 10) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        // Any property not listed returns false, so no rebind is requested for it.
        if (n2 != 16) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = false;
        if (14 == n) {
            final FeedItem post = (FeedItem)o;
            // Registering before storing moves the listener from any previous post to this one; a
            // null post unregisters field 0.
            this.updateRegistration(0, post);
            this.post = post;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
            b = true;
        }
        return b;
    }
}
