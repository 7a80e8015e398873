// Stand-in name for com.google.android.gms.tasks.OnFailureListener: project classes implement c(e), called as onFailure(e).
package c.h.b.d.l;

import com.google.android.gms.tasks.OnFailureListener;

public interface f extends OnFailureListener {
    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}
