// Stand-in name for com.squareup.picasso.Callback: onSuccess -> b, onError -> a.
package c.o.c;

import com.squareup.picasso.Callback;

public interface e_2 extends Callback {
    void b();

    void a(Exception e);

    @Override
    default void onSuccess() {
        b();
    }

    @Override
    default void onError(Exception e) {
        a(e);
    }
}
