// Stand-in for ChatKit (not served): loads an image url into a view (the avatars of the message list).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
