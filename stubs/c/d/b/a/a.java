// Stand-in name for R8's outline helper (com.android.tools.r8.GeneratedOutlineSupport): the outlined bodies, written out.
package c.d.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    private a() {
    }

    public static ViewModelProvider.Factory Q(Fragment fragment, String activityMessage, String factoryMessage) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, factoryMessage);
        return factory;
    }

    public static ViewModelStore R(Fragment fragment, String activityMessage, String storeMessage) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, storeMessage);
        return store;
    }

    public static String s(String first, String second) {
        return first + second;
    }

    public static String v(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder B(String start) {
        return new StringBuilder(start);
    }
}
