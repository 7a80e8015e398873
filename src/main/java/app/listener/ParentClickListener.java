package app.listener;

import android.view.View;

import com.greedygame.core.uii.GGParentViewGroup;

import y.l;

/**
 * Invokes the click callback of the given {@link GGParentViewGroup}, if one is set.
 */
public final class ParentClickListener implements View.OnClickListener {

    public final GGParentViewGroup parentGroup;

    public ParentClickListener(GGParentViewGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, so a callback set after construction still runs; null means clicks
        // do nothing.
        kotlin.jvm.functions.Function0<?> f = parentGroup.onClickCallback;
        if (f != null) {
            f.invoke();
        }
    }
}
