// Stand-in name for com.github.dhaval2404.imagepicker.ImagePicker.Builder with its options as fields: a(requestCode) builds the real builder from them and starts it.
package c.g.a.a;

import android.app.Activity;

import com.github.dhaval2404.imagepicker.ImagePicker;

public final class b {
    public final Activity activity;
    /** saveDir */
    public String i;
    /** crop x / y */
    public float c_4;
    public float d;
    /** crop */
    public boolean e;
    /** maximum size in bytes (0 = no limit) */
    public long h_2;
    /** maximum width / height (0 = no limit) */
    public int f;
    public int g;

    public b(Activity activity) {
        this.activity = activity;
    }

    /** start(requestCode) */
    public void a(int requestCode) {
        ImagePicker.Builder builder = new ImagePicker.Builder(activity);
        if (e) {
            builder.crop(c_4, d);
        }
        if (h_2 > 0) {
            builder.compress((int) (h_2 / 1024));
        }
        builder.maxResultSize(f, g);
        if (i != null) {
            builder.saveDir(i);
        }
        builder.start(requestCode);
    }
}
