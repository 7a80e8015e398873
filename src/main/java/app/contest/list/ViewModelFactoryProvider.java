/*
 * Supplies the activity's default view-model factory for the result dialog's UserViewModel, paired
 * with ViewModelStoreProvider so the instance is shared with the activity. The activity is looked
 * up on each call, so a detached fragment makes it throw IllegalStateException.
 */
package app.contest.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
