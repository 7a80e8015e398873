// Stand-in name for androidx.lifecycle.Observer: bridges onChanged to the short name a.
package q.r;

import androidx.lifecycle.Observer;

public interface s_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
