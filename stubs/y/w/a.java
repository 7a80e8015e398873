// Stand-in name for kotlin.text.Charsets: hands the constant on from the real class.
package y.w;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
