// Stand-in name for com.github.dhaval2404.imagepicker.listener.ResultListener: a(..) is onResult(..).
package c.g.a.a.d;

import com.github.dhaval2404.imagepicker.listener.ResultListener;

public interface a<T> extends ResultListener<T> {
    void a(T t);

    @Override
    default void onResult(T t) {
        a(t);
    }
}
