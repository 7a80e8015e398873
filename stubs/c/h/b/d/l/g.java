// Stand-in name for com.google.android.gms.tasks.OnSuccessListener: project classes implement onSuccess directly.
package c.h.b.d.l;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g<TResult> extends OnSuccessListener<TResult> {
}
