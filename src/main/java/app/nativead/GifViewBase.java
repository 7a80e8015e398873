package app.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base type for a frame that shows a GIF; subclasses hold the image view and the source string.
 */
public abstract class GifViewBase extends FrameLayout {

    public abstract void setGifView(ImageView value);
    public abstract ImageView getGifView();
    public abstract void setSrc(String value);
    public abstract String getSrc();

    /**
     * Constructor
     * @param context the context of the view
     * @param attrs the attributes of the view
     */
    public GifViewBase(@NonNull final Context context,
                       @Nullable final AttributeSet attrs, final int default_style)
    {
        super(context, attrs, default_style);
    }
}
