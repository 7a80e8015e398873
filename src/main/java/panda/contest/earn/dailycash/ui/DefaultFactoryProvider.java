/*
 * Supplies a ViewModelProvider.Factory on demand by returning the default factory of the activity
 * that hosts the stored fragment.
 */
package panda.contest.earn.dailycash.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Object fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Kinds 0 and 1 run identical code; any other kind reaches throw null, which throws a
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while it is attached.
                ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
            default:
                throw null;
        }
    }

    /**
     * The constructor accepts any object, but invoke casts it to Fragment, so a non-fragment fails
     * there with ClassCastException rather than here.
     */
    public DefaultFactoryProvider(int i, Object obj) {
        // Zero is the arity passed to Lambda, matching the no-argument Function0.
        super(0);
        this.kind = i;
        this.fragment = obj;
    }
}
