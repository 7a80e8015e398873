package app.chat.ui

import android.widget.ImageView
import c.o.c.t_2
import com.stfalcon.chatkit.commons.ImageLoader

class ChatImageLoader : ImageLoader
{
    // Only the url is passed on. The payload is ignored.
    override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {

        t_2.d().e(url).c(imageView, null)

    }

}
