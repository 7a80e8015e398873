/*
 * Static view helpers: set a TextView's selected state, test a CharSequence for null or empty, and
 * load a URL into an ImageView with Picasso.
 */
package app.claim.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import games.minijoy.minigames.social.R;

public final class ViewUtils {

    public static Context context;

    public static final void setSelectedState(
            TextView tv, final boolean usedState) {

        tv.setSelected(usedState);
    }


    public static boolean isNullOrEmpty(CharSequence arr) {
        // Returns true for null as well as for length 0, so "" and null are treated alike.
        return (arr == null ? true : arr.length() == 0);

    }

    public static final void loadImage(ImageView imageView,
                                       final String imageUrl) {
        // A null or empty URL returns without touching the ImageView, so the view keeps its
        // previous image.
        if (imageUrl != null && !isNullOrEmpty(imageUrl)) {
            com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(imageUrl);
            // ic_panda_256 is shown while the image loads.
            requestCreator.placeholder(R.drawable.ic_panda_256);

            // With a null callback, no success or error is reported back.
            requestCreator.into(imageView, null);
        }
    }
}
