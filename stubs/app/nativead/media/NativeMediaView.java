// Stand-in for the GreedyGame SDK X ad SDK (not served): the view a served ad's video or image plays in; it keeps its content and plays nothing here.
package app.nativead.media;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeMediaView extends FrameLayout {
    public MediaContent mediaContent;

    public NativeMediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
