// Stand-in name for pl.droidsonroids.gif.GifDrawable: the real class, built from the GIF's bytes.
package d0.a.a;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class c_2 extends GifDrawable {
    public c_2(byte[] bytes) throws IOException {
        super(bytes);
    }
}
