/*
 * Supplies the ViewModelStore of the activity hosting the stored fragment, so view models kept in
 * it are scoped to that activity.
 */
package panda.contest.earn.dailycash.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int kind;
    public final Object fragment;

    @Override
    public final ViewModelStore invoke() {
        // Kinds 0 and 1 share one branch; any other kind throws a NullPointerException through
        // throw null.
        switch (this.kind) {
            case 0:
            case 1:
                // The stored object must be a Fragment that is attached, or the cast or
                // requireActivity throws.
                ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            default:
                throw null;
        }
    }

    public ViewModelStoreProvider(int i, Object obj) {
        // Zero is the arity passed to Lambda, matching Function0.
        super(0);
        this.kind = i;
        this.fragment = obj;
    }
}
