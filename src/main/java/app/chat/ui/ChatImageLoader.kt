/*
 * Loads each image URL that ChatKit asks for into its ImageView with Picasso, and ignores the
 * payload.
 */
package app.chat.ui

import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader

class ChatImageLoader : ImageLoader
{
    override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {

        Picasso.get().load(url).into(imageView, null)

    }

}
