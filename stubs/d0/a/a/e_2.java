// Stand-in name for pl.droidsonroids.gif.GifImageView.
package d0.a.a;

import android.content.Context;

import pl.droidsonroids.gif.GifImageView;

public class e_2 extends GifImageView {
    public e_2(Context context) {
        super(context);
    }
}
